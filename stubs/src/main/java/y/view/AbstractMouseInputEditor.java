// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AbstractMouseInputEditor {
  public AbstractMouseInputEditor() {}
  public void addChangeListener(javax.swing.event.ChangeListener a0) { }
  public boolean isEditing() { return false; }
  private boolean enabled;
  public boolean isEnabled() { return enabled; }
  public boolean isInterestedInEvents() { return false; }
  public void removeChangeListener(javax.swing.event.ChangeListener a0) { }
  public void setEnabled(boolean a0) { this.enabled = a0; }
  public void startEditing() { }
  public void stopEditing() { }
}
