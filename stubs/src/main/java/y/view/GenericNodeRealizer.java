// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class GenericNodeRealizer extends y.view.NodeRealizer {
  public GenericNodeRealizer() {}
  public GenericNodeRealizer(NodeRealizer r) { super(r); }
  public NodeRealizer createCopy(NodeRealizer r) { return new GenericNodeRealizer(r); }
  public void paintSloppy(java.awt.Graphics2D g) { paintNode(g); }
  /**
   * Always paints just a filled and outlined bounding box, whatever the configuration; the
   * library's GenericNodeRealizer delegates painting to the Painter registered for its
   * configuration.
   */
  public void paintNode(java.awt.Graphics2D g) {
    java.awt.geom.Rectangle2D.Double b = getBoundingBox();
    if (!isTransparent() && getFillColor() != null) { g.setColor(getFillColor()); g.fill(b); }
    if (getLineColor() != null) { g.setColor(getLineColor()); g.setStroke(getLineType()); g.draw(b); }
  }
  public y.view.MouseInputEditor findMouseInputEditor(y.view.Graph2DView a0, double a1, double a2, y.view.HitInfo a3) { return null; }
  private java.lang.String configuration;
  public java.lang.String getConfiguration() { return configuration; }
  private byte layer;
  public y.view.SizeConstraintProvider getSizeConstraintProvider() { return null; }
  /**
   * Style properties are not stored in this stub: both getters give null and the setter and
   * remover do nothing, unlike the library, which keeps them per realizer.
   */
  public java.lang.Object getStyleProperties() { return null; }
  public java.lang.Object getStyleProperty(java.lang.String a0) { return null; }
  private java.lang.Object userData;
  public java.lang.Object getUserData() { return userData; }
  public void removeStyleProperty(java.lang.String a0) { }
  public void setConfiguration(java.lang.String a0) { this.configuration = a0; }
  public void setStyleProperty(java.lang.String a0, java.lang.Object a1) { }
  public void setUserData(java.lang.Object a0) { this.userData = a0; }
  public static class BoundsChangedHandler {
    public BoundsChangedHandler() {}
    public void boundsChanged(y.view.NodeRealizer a0) { }
  }
  public static class ContainsTest {
    public ContainsTest() {}
    public boolean contains(y.view.NodeRealizer a0, double a1, double a2) { return false; }
  }
  public static class Factory {
    public Factory() {}
    public void addConfiguration(java.lang.String a0, java.util.Map a1) { }
    /**
     * configure ignores its arguments and the factory's getters give null in this stub, whereas
     * the library applies the named configuration's implementations to the realizer.
     */
    public void configure(y.view.GenericNodeRealizer a0, java.lang.String a1) { }
    public java.util.Map createDefaultConfigurationMap() { return null; }
    public java.lang.Object getAvailableConfigurations() { return null; }
    public java.lang.Object getImplementation(java.lang.String a0, java.lang.Class a1) { return null; }
    public void removeConfiguration(java.lang.String a0) { }
  }
  public static class GenericMouseInputEditorProvider {
    public GenericMouseInputEditorProvider() {}
    public y.view.MouseInputEditor findMouseInputEditor(y.view.NodeRealizer a0, y.view.Graph2DView a1, double a2, double a3, y.view.HitInfo a4) { return null; }
  }
  public interface GenericSizeConstraintProvider {
    y.geom.YDimension getMaximumSize(y.view.NodeRealizer a0);
    y.geom.YDimension getMinimumSize(y.view.NodeRealizer a0);
  }
  public static class HotSpotHitTest {
    public HotSpotHitTest() {}
    public byte hotSpotHit(y.view.NodeRealizer a0, double a1, double a2) { return 0; }
  }
  public static class HotSpotPainter {
    public HotSpotPainter() {}
    public void paintHotSpots(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
  }
  public static class Initializer {
    public Initializer() {}
    public void initialize(y.view.NodeRealizer a0) { }
  }
  public static class IntersectionTest {
    public IntersectionTest() {}
    public boolean findIntersection(y.view.NodeRealizer a0, double a1, double a2, double a3, double a4, java.awt.geom.Point2D a5) { return false; }
  }
  public static class LabelBoundsChangedHandler {
    public LabelBoundsChangedHandler() {}
    public void labelBoundsChanged(y.view.NodeRealizer a0, y.view.NodeLabel a1) { }
  }
  public static class LabelFactory {
    public LabelFactory() {}
    public y.view.NodeLabel createNodeLabel(y.view.NodeRealizer a0) { return null; }
  }
  public static class LayerHandler {
    public LayerHandler() {}
    public byte getLayer(y.view.NodeRealizer a0) { return 0; }
    public void setLayer(y.view.NodeRealizer a0, byte a1) { }
  }
  public static class Painter {
    public Painter() {}
    public void paint(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
    public void paintSloppy(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
  }
  public static class PortCandidateListProvider {
    public PortCandidateListProvider() {}
    public y.base.YList getPortCandidates(y.view.NodeRealizer a0, double a1) { return null; }
  }
  public static class SelectionChangeHandler {
    public SelectionChangeHandler() {}
    public void selectionChanged(y.view.NodeRealizer a0) { }
  }
  public static class UnionRectCalculator {
    public UnionRectCalculator() {}
    public void calcUnionRect(y.view.NodeRealizer a0, java.awt.geom.Rectangle2D a1) { }
  }
  public interface UserDataHandler {
    java.lang.Object copyUserData(y.view.NodeRealizer a0, java.lang.Object a1, y.view.NodeRealizer a2);
    java.lang.Object readUserData(y.view.NodeRealizer a0, java.io.ObjectInputStream a1) throws java.io.IOException;
    void storeUserData(y.view.NodeRealizer a0, java.lang.Object a1, java.io.ObjectOutputStream a2) throws java.io.IOException;
  }
}
