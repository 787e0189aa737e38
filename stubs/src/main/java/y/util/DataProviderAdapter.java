// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.util;

public class DataProviderAdapter implements y.base.DataProvider {
  public DataProviderAdapter() {}
  public Object get(Object key) { return null; }
  public boolean getBool(Object key) { return false; }
  public double getDouble(Object key) { return 0; }
  public int getInt(Object key) { return 0; }
}
