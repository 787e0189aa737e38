// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.util;

public class DataProviders {
  public DataProviders() {}
  public static y.base.DataProvider createConstantDataProvider(Object value) { return new DataProviderAdapter() { public Object get(Object key) { return value; } }; }
}
