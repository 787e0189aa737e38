// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class PortLocationModelParameter {
  public PortLocationModelParameter() {}
  public y.view.PortLocationModel getModel() { return null; }
}
