// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DEvent extends java.util.EventObject {
  private final Object subject, oldValue, newValue;
  private final String propertyName;
  public Graph2DEvent(Graph2D source, Object subject, String propertyName, Object oldValue, Object newValue) {
    super(source); this.subject = subject; this.propertyName = propertyName; this.oldValue = oldValue; this.newValue = newValue;
  }
  public Graph2D getGraph2D() { return (Graph2D) getSource(); }
  public Object getSubject() { return subject; }
  public String getPropertyName() { return propertyName; }
  public Object getOldValue() { return oldValue; }
  public Object getNewValue() { return newValue; }
}
