// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class CompositeLayouter implements Layouter {
  public CompositeLayouter() {}
  public void appendStage(y.layout.LayoutStage a0) { }
  public boolean canLayout(y.layout.LayoutGraph a0) { return true; }
  public void doLayout(y.layout.LayoutGraph a0) { }
  public java.util.List getLayoutStages() { return null; }
  public void prependStage(y.layout.LayoutStage a0) { }
}
