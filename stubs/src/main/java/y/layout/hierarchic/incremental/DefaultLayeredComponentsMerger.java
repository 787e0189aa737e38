// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class DefaultLayeredComponentsMerger {
  public DefaultLayeredComponentsMerger() {}
  private byte policy;
  public byte getPolicy() { return policy; }
  public void merge(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.LayoutDataProvider a1, y.layout.hierarchic.incremental.Layers a2, y.layout.hierarchic.incremental.Layers a3) { }
  public void setPolicy(byte a0) { this.policy = a0; }
}
