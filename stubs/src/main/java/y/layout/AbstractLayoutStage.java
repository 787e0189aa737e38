// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class AbstractLayoutStage implements LayoutStage {
  private Layouter coreLayouter;
  public AbstractLayoutStage() {}
  public AbstractLayoutStage(Layouter core) { this.coreLayouter = core; }
  public Layouter getCoreLayouter() { return coreLayouter; }
  public void setCoreLayouter(Layouter layouter) { this.coreLayouter = layouter; }
  public boolean canLayout(LayoutGraph graph) { return true; }
  // Plain stand-in: no layout algorithm is rebuilt; the stage only runs its core layouter, if any.
  public void doLayout(LayoutGraph graph) { if (coreLayouter != null) coreLayouter.doLayout(graph); }
  protected void doLayoutCore(LayoutGraph graph) { if (coreLayouter != null) coreLayouter.doLayout(graph); }
}
