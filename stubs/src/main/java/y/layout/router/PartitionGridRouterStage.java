// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router;

public class PartitionGridRouterStage extends y.layout.AbstractLayoutStage {
  public PartitionGridRouterStage() {}
}
