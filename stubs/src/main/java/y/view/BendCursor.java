// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.util.Collection;

public class BendCursor extends y.base.YCursor {
  public BendCursor(Collection<?> bends) { super(bends); }
  public Bend bend() { return (Bend) current(); }
}
