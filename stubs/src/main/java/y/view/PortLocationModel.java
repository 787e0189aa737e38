// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class PortLocationModel {
  public PortLocationModel() {}
  public y.view.PortLocationModelParameter createParameter(y.view.NodeRealizer a0, y.geom.YPoint a1) { return null; }
  public y.geom.YPoint getLocation(y.view.NodePort a0, y.view.PortLocationModelParameter a1) { return null; }
}
