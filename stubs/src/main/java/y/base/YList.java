// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

import java.util.ArrayList;
import java.util.Collection;

public class YList extends ArrayList<Object> {
  public YList() {}
  public YList(Collection<?> c) { super(c); }
  public YCursor cursor() { return new YCursor(this); }
  public Object first() { return isEmpty() ? null : get(0); }
  public Object last() { return isEmpty() ? null : get(size() - 1); }
  public Object pop() { return isEmpty() ? null : remove(0); }
  public void push(Object o) { add(0, o); }
}
