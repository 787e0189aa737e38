// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class LayerConstraint {
  public LayerConstraint() {}
  private int priority;
  public int getPriority() { return priority; }
  public void setPriority(int a0) { this.priority = a0; }
}
