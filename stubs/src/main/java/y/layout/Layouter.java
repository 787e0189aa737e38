// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public interface Layouter {
  boolean canLayout(y.layout.LayoutGraph a0);
  void doLayout(y.layout.LayoutGraph a0);
}
