// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

public interface DataAcceptor {
  void set(Object key, Object value);
  void setBool(Object key, boolean value);
  void setDouble(Object key, double value);
  void setInt(Object key, int value);
}
