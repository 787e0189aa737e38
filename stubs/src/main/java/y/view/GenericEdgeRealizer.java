// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class GenericEdgeRealizer extends y.view.EdgeRealizer {
  public GenericEdgeRealizer() {}
  public y.view.MouseInputEditor findMouseInputEditor(y.view.Graph2DView a0, double a1, double a2, y.view.HitInfo a3) { return null; }
  private java.lang.String configuration;
  public java.lang.String getConfiguration() { return configuration; }
  /**
   * setStyleProperty stores nothing in this stub, so getStyleProperty and getStyleProperties
   * always give null, while the library keeps these values on each realizer.
   */
  public java.util.Set getStyleProperties() { return null; }
  public java.lang.Object getStyleProperty(java.lang.String a0) { return null; }
  private java.lang.Object userData;
  public java.lang.Object getUserData() { return userData; }
  public void removeStyleProperty(java.lang.String a0) { }
  /**
   * Only the name is kept here; unlike the library, which fills the realizer with the painter and
   * handler implementations registered under that configuration, nothing is looked up or applied.
   */
  public void setConfiguration(java.lang.String a0) { this.configuration = a0; }
  public void setStyleProperty(java.lang.String a0, java.lang.Object a1) { }
  public void setUserData(java.lang.Object a0) { this.userData = a0; }
  public static class ArrowPainter {
    public ArrowPainter() {}
    public void paintArrows(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.Graphics2D a3) { }
  }
  public static class BendHandler {
    public BendHandler() {}
    public void bendChanged(y.view.EdgeRealizer a0, y.view.BendList a1, y.view.Bend a2, double a3, double a4) { }
    public y.view.Bend createBend(y.view.EdgeRealizer a0, y.view.BendList a1, double a2, double a3, y.view.Bend a4, int a5) { return null; }
    public int getMinBendCount(y.view.EdgeRealizer a0) { return 0; }
    public y.view.Bend insertBend(y.view.EdgeRealizer a0, y.view.BendList a1, double a2, double a3) { return null; }
    public void reInsertBend(y.view.EdgeRealizer a0, y.view.BendList a1, y.view.Bend a2, y.view.Bend a3, int a4) { }
    public y.view.Bend removeBend(y.view.EdgeRealizer a0, y.view.BendList a1, y.view.Bend a2) { return null; }
  }
  public static class BendPainter {
    public BendPainter() {}
    public void paintBends(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.Graphics2D a3, boolean a4) { }
  }
  public static class BridgeCalculatorHandler {
    public BridgeCalculatorHandler() {}
    public void registerObstacles(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, y.view.BridgeCalculator a3) { }
  }
  public static class ContainsTest {
    public ContainsTest() {}
    public boolean contains(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, double a3, double a4) { return false; }
    public int containsSeg(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, double a3, double a4) { return 0; }
  }
  public static class Factory {
    public Factory() {}
    public void addConfiguration(java.lang.String a0, java.util.Map a1) { }
    /**
     * configure does nothing and the lookup methods give null in this stub; in the library the
     * factory holds the named configurations and applies them to realizers.
     */
    public void configure(y.view.GenericEdgeRealizer a0, java.lang.String a1) { }
    public java.util.Map createDefaultConfigurationMap() { return null; }
    public java.util.Set getAvailableConfigurations() { return null; }
    public java.lang.Object getImplementation(java.lang.String a0, java.lang.Class a1) { return null; }
    public void removeConfiguration(java.lang.String a0) { }
  }
  public static class GenericMouseInputEditorProvider {
    public GenericMouseInputEditorProvider() {}
    public y.view.MouseInputEditor findMouseInputEditor(y.view.EdgeRealizer a0, y.view.Graph2DView a1, double a2, double a3, y.view.HitInfo a4) { return null; }
  }
  public static class Initializer {
    public Initializer() {}
    public void initialize(y.view.EdgeRealizer a0) { }
  }
  public static class IntersectionTest {
    public IntersectionTest() {}
    public boolean pathIntersects(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.geom.Rectangle2D a3, boolean a4) { return false; }
  }
  public static class LabelFactory {
    public LabelFactory() {}
    public y.view.EdgeLabel createEdgeLabel(y.view.EdgeRealizer a0) { return null; }
  }
  public static class LabelPainter {
    public LabelPainter() {}
    public void paintLabels(y.view.EdgeRealizer a0, java.awt.Graphics2D a1) { }
  }
  public static class Painter {
    public Painter() {}
    public void paint(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.Graphics2D a3, boolean a4) { }
    public void paintSloppy(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.Graphics2D a3, boolean a4) { }
  }
  public static class PathCalculator {
    public PathCalculator() {}
    public byte calculatePath(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.geom.Point2D a3, java.awt.geom.Point2D a4) { return 0; }
  }
  public static class PortPainter {
    public PortPainter() {}
    public void paintPorts(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.Graphics2D a3) { }
  }
  public static class SelectionChangeHandler {
    public SelectionChangeHandler() {}
    public void selectionChanged(y.view.EdgeRealizer a0) { }
  }
  public static class UnionRectCalculator {
    public UnionRectCalculator() {}
    public void calcUnionRect(y.view.EdgeRealizer a0, y.view.BendList a1, java.awt.geom.GeneralPath a2, java.awt.geom.Rectangle2D a3) { }
  }
  public static class UserDataHandler {
    public UserDataHandler() {}
    public java.lang.Object copyUserData(y.view.EdgeRealizer a0, java.lang.Object a1, y.view.EdgeRealizer a2) { return null; }
    public java.lang.Object readUserData(y.view.EdgeRealizer a0, java.io.ObjectInputStream a1) { return null; }
    public void storeUserData(y.view.EdgeRealizer a0, java.lang.Object a1, java.io.ObjectOutputStream a2) { }
  }
}
