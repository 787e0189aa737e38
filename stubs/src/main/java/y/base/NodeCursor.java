// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

import java.util.Collection;

public class NodeCursor extends YCursor {
  public NodeCursor(Collection<?> nodes) { super(nodes); }
  public Node node() { return (Node) current(); }
  public void cyclicNext() { pos = items.isEmpty() ? 0 : (pos + 1) % items.size(); }
  public void cyclicPrev() { pos = items.isEmpty() ? 0 : (pos + items.size() - 1) % items.size(); }
}
