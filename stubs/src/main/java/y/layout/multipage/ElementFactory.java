// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.multipage;

/**
 * Here a class whose methods return null, while the library declares this type as an interface.
 */
public class ElementFactory {
  public ElementFactory() {}
  public y.base.Edge createConnectorEdge(y.layout.multipage.LayoutContext a0, y.base.Node a1, y.base.Node a2, java.lang.Object a3, boolean a4) { return null; }
  public y.base.Node createConnectorNode(y.layout.multipage.LayoutContext a0, y.base.YList a1, java.lang.Object a2) { return null; }
  public y.base.Edge createProxyEdge(y.layout.multipage.LayoutContext a0, y.base.Node a1, y.base.Node a2, java.lang.Object a3, java.lang.Object a4) { return null; }
  public y.base.Node createProxyNode(y.layout.multipage.LayoutContext a0, java.lang.Object a1) { return null; }
  public y.base.Edge createProxyReferenceEdge(y.layout.multipage.LayoutContext a0, y.base.Node a1, y.base.Node a2, java.lang.Object a3) { return null; }
  public y.base.Node createProxyReferenceNode(y.layout.multipage.LayoutContext a0, java.lang.Object a1) { return null; }
}
