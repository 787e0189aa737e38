// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class YCursor {
  protected final List<Object> items;
  protected int pos;
  public YCursor(Collection<?> items) { this.items = new ArrayList<>(items); }
  public boolean ok() { return pos >= 0 && pos < items.size(); }
  public void next() { pos++; }
  public void prev() { pos--; }
  public void toFirst() { pos = 0; }
  public void toLast() { pos = items.size() - 1; }
  public int size() { return items.size(); }
  public Object current() { return ok() ? items.get(pos) : null; }
}
