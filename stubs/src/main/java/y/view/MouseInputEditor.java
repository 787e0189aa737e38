// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class MouseInputEditor {
  public MouseInputEditor() {}
  public void addChangeListener(javax.swing.event.ChangeListener a0) { }
  public boolean isEditing() { return false; }
  public boolean isInterestedInEvents() { return false; }
  public void mouse2DEventHappened(y.view.Mouse2DEvent a0) { }
  public void removeChangeListener(javax.swing.event.ChangeListener a0) { }
  public void startEditing() { }
  public boolean startsEditing(y.view.Mouse2DEvent a0) { return false; }
  public void stopEditing() { }
}
