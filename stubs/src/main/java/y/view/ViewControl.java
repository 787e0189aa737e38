// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ViewControl {
  public ViewControl() {}
  public void add(y.view.ViewMode a0) { }
  public void addPropertyChangeListener(java.beans.PropertyChangeListener a0) { }
  public void currentViewChanged(y.view.View a0) { }
  public void dropViewContainer() { }
  public y.view.ViewMode getCurrentMode() { return null; }
  public y.base.YCursor getModes() { return null; }
  private y.view.ViewContainer viewContainer;
  public y.view.ViewContainer getViewContainer() { return viewContainer; }
  public void popMode() { }
  public void pushMode(y.view.ViewMode a0) { }
  public void remove(y.view.ViewMode a0) { }
  public void removePropertyChangeListener(java.beans.PropertyChangeListener a0) { }
  public void setMode(y.view.ViewMode a0) { }
  public void setViewContainer(y.view.ViewContainer a0) { this.viewContainer = a0; }
}
