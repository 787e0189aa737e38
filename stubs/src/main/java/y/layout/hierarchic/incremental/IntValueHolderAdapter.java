// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class IntValueHolderAdapter {
  public IntValueHolderAdapter() {}
  public java.lang.Object get(java.lang.Object a0) { return null; }
  public boolean getBool(java.lang.Object a0) { return false; }
  public double getDouble(java.lang.Object a0) { return 0d; }
  public int getInt(java.lang.Object a0) { return 0; }
}
