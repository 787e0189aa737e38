// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class IntValueHolder {
  public IntValueHolder() {}
  private int value;
  public int getValue() { return value; }
  public boolean providesValue() { return false; }
  public void setValue(int a0) { this.value = a0; }
}
