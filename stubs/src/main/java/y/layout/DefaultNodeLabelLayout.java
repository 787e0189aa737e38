// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class DefaultNodeLabelLayout implements NodeLabelLayout {
  public DefaultNodeLabelLayout() {}
  public y.geom.YRectangle getBox() { return null; }
  public y.layout.NodeLabelModel getLabelModel() { return null; }
  private java.lang.Object modelParameter;
  public java.lang.Object getModelParameter() { return modelParameter; }
  public y.base.Node getNode() { return null; }
  public y.geom.OrientedRectangle getOrientedBox() { return null; }
  public void setModelParameter(java.lang.Object a0) { this.modelParameter = a0; }
}
