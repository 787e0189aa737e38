// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

import java.util.HashMap;
import java.util.Map;

/**
 * A hash-map class in this stub, where the library's DataMap is an interface.
 */
public class DataMap implements DataProvider, DataAcceptor {
  private final Map<Object, Object> values = new HashMap<>();
  public DataMap() {}
  public Object get(Object key) { return values.get(key); }
  public boolean getBool(Object key) { return Boolean.TRUE.equals(values.get(key)); }
  public double getDouble(Object key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).doubleValue() : 0; }
  public int getInt(Object key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }
  public void set(Object key, Object value) { values.put(key, value); }
  public void setBool(Object key, boolean value) { values.put(key, value); }
  public void setDouble(Object key, double value) { values.put(key, value); }
  public void setInt(Object key, int value) { values.put(key, value); }
}
