// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

public interface DataProvider {
  java.lang.Object get(java.lang.Object a0);
  boolean getBool(java.lang.Object a0);
  double getDouble(java.lang.Object a0);
  int getInt(java.lang.Object a0);
}
