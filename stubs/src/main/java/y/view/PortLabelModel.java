// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class PortLabelModel {
  public PortLabelModel() {}
  public java.lang.Object createModelParameter(y.geom.OrientedRectangle a0, y.layout.NodeLayout a1) { return null; }
  public java.lang.Object getDefaultParameter() { return null; }
  public y.base.YList getLabelCandidates(y.layout.NodeLabelLayout a0, y.layout.NodeLayout a1) { return null; }
  public y.geom.OrientedRectangle getLabelPlacement(y.geom.YDimension a0, y.layout.NodeLayout a1, java.lang.Object a2) { return null; }
  public double getOffset() { return 0d; }
  public boolean isLocalCandidatesEnabled() { return false; }
  public static class Handler {
    public Handler() {}
    public void onHandleDeserialization(y.io.graphml.input.DeserializationEvent a0) { }
    public void onHandleSerialization(y.io.graphml.output.SerializationEvent a0) { }
  }
}
