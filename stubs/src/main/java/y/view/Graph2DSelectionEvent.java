// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DSelectionEvent extends java.util.EventObject {
  private final Object subject;
  public Graph2DSelectionEvent(Graph2D source, Object subject) { super(source); this.subject = subject; }
  public Graph2D getGraph2D() { return (Graph2D) getSource(); }
  public Object getSubject() { return subject; }
  public boolean isNodeSelection() { return subject instanceof y.base.Node; }
  public boolean isEdgeSelection() { return subject instanceof y.base.Edge; }
  public boolean isBendSelection() { return subject instanceof Bend; }
}
