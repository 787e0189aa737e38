// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class CompositeLayoutStage extends y.layout.AbstractLayoutStage {
  public CompositeLayoutStage() {}
  public void appendStage(y.layout.LayoutStage a0) { }
  public java.util.List getLayoutStages() { return null; }
  public void prependStage(y.layout.LayoutStage a0) { }
}
