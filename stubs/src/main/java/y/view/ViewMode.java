// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import javax.swing.SwingUtilities;

public class ViewMode implements MouseListener, MouseMotionListener {
  protected Graph2DView view;
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  private boolean active;
  private ViewMode parent;
  private ViewMode child;
  private MouseEvent lastPressEvent, lastReleaseEvent, lastDragEvent, lastMoveEvent, lastClickEvent;
  private HitInfo lastHitInfo;
  private int modifierMask = InputEvent.SHIFT_DOWN_MASK;
  private String name;
  private boolean editing;
  private boolean grabFocusEnabled = true;
  private boolean gridMode;
  public ViewMode() {}
  public ViewMode(ViewContainer vc) { if (vc != null && vc.getCurrentView() instanceof Graph2DView) view = (Graph2DView) vc.getCurrentView(); }
  public void init() { }
  public void activate(boolean b) { active = b; }
  public boolean isActive() { return active; }
  public void setActiveView(Graph2DView v) { this.view = v; }
  protected Graph2D getGraph2D() { return view == null ? null : view.getGraph2D(); }
  public void cancelEditing() { editing = false; }
  public boolean isEditing() { return editing; }
  protected void setEditing(boolean b) { editing = b; }
  public ViewMode getChild() { return child; }
  public ViewMode getParent() { return parent; }
  public void setParent(ViewMode p) { parent = p; }
  public void setChild(ViewMode c, MouseEvent press, MouseEvent drag) { setChild(c, press, drag, null); }
  public void setChild(ViewMode c, MouseEvent press, MouseEvent drag, MouseEvent release) {
    if (child != null) deactivateChild(child);
    child = c;
    if (c == null) { activate(true); return; }
    c.setParent(this); c.setActiveView(view); activate(false); c.activate(true);
    if (view != null) { view.removeMouseListener(this); view.removeMouseMotionListener(this); view.addMouseListener(c); view.addMouseMotionListener(c); }
    if (press != null) c.mousePressed(press);
    if (drag != null) c.mouseDragged(drag);
    if (release != null) c.mouseReleased(release);
  }
  protected void deactivateChild(ViewMode c) {
    c.activate(false);
    if (view != null) { view.removeMouseListener(c); view.removeMouseMotionListener(c); view.addMouseListener(this); view.addMouseMotionListener(this); }
    if (child == c) child = null;
    activate(true);
  }
  public void reactivateParent() { if (parent != null) parent.deactivateChild(this); }
  public void addPropertyChangeListener(PropertyChangeListener l) { changes.addPropertyChangeListener(l); }
  public void addPropertyChangeListener(String p, PropertyChangeListener l) { changes.addPropertyChangeListener(p, l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { changes.removePropertyChangeListener(l); }
  public void removePropertyChangeListener(String p, PropertyChangeListener l) { changes.removePropertyChangeListener(p, l); }
  protected void firePropertyChange(String p, Object o, Object n) { changes.firePropertyChange(p, o, n); }
  protected void firePropertyChange(String p, boolean o, boolean n) { changes.firePropertyChange(p, o, n); }
  protected void firePropertyChange(String p, int o, int n) { changes.firePropertyChange(p, o, n); }
  protected double translateX(int x) { return view == null ? x : view.toWorldCoordX(x); }
  protected double translateY(int y) { return view == null ? y : view.toWorldCoordY(y); }
  /**
   * Returns x unchanged even when grid mode is on, and getGridY does the same with y; the library
   * snaps the coordinate to the nearest grid point while grid mode is on.
   */
  protected double getGridX(double x) { return x; }
  protected double getGridY(double y) { return y; }
  protected HitInfo getHitInfo(double x, double y) { Graph2D g = getGraph2D(); HitInfo h = g == null ? new HitInfo() : g.getHitInfo(x, y); lastHitInfo = h; return h; }
  protected HitInfo getHitInfo(MouseEvent e) { return getHitInfo(translateX(e.getX()), translateY(e.getY())); }
  protected HitInfo getLastHitInfo() { return lastHitInfo; }
  public void setLastHitInfo(HitInfo h) { lastHitInfo = h; }
  protected boolean isModifierPressed(MouseEvent e) { return (e.getModifiersEx() & modifierMask) != 0; }
  public MouseEvent getLastPressEvent() { return lastPressEvent; }
  public MouseEvent getLastReleaseEvent() { return lastReleaseEvent; }
  public MouseEvent getLastDragEvent() { return lastDragEvent; }
  public MouseEvent getLastMoveEvent() { return lastMoveEvent; }
  public MouseEvent getLastClickEvent() { return lastClickEvent; }
  public int getModifierMask() { return modifierMask; }
  public void setModifierMask(int m) { modifierMask = m; }
  public String getName() { return name; }
  public void setName(String n) { name = n; }
  public boolean isGrabFocusEnabled() { return grabFocusEnabled; }
  public void setGrabFocusEnabled(boolean b) { grabFocusEnabled = b; }
  public boolean isGridMode() { return gridMode; }
  public void setGridMode(boolean b) { gridMode = b; }
  // Swing events are turned into world-coordinate calls of the button-specific handlers below.
  public void mousePressed(MouseEvent e) {
    lastPressEvent = e;
    if (grabFocusEnabled && view != null) view.requestFocus();
    double x = translateX(e.getX()), y = translateY(e.getY());
    boolean shift = isModifierPressed(e);
    if (SwingUtilities.isLeftMouseButton(e)) { if (shift) mouseShiftPressedLeft(x, y); else mousePressedLeft(x, y); }
    else if (SwingUtilities.isRightMouseButton(e)) { if (shift) mouseShiftPressedRight(x, y); else mousePressedRight(x, y); }
    else if (SwingUtilities.isMiddleMouseButton(e)) { if (shift) mouseShiftPressedMiddle(x, y); else mousePressedMiddle(x, y); }
  }
  public void mouseReleased(MouseEvent e) {
    lastReleaseEvent = e;
    double x = translateX(e.getX()), y = translateY(e.getY());
    boolean shift = isModifierPressed(e);
    if (SwingUtilities.isLeftMouseButton(e)) { if (shift) mouseShiftReleasedLeft(x, y); else mouseReleasedLeft(x, y); }
    else if (SwingUtilities.isRightMouseButton(e)) { if (shift) mouseShiftReleasedRight(x, y); else mouseReleasedRight(x, y); }
    else if (SwingUtilities.isMiddleMouseButton(e)) { if (shift) mouseShiftReleasedMiddle(x, y); else mouseReleasedMiddle(x, y); }
    mouseReleased(x, y);
  }
  public void mouseDragged(MouseEvent e) {
    lastDragEvent = e;
    double x = translateX(e.getX()), y = translateY(e.getY());
    if (SwingUtilities.isLeftMouseButton(e)) mouseDraggedLeft(x, y);
    else if (SwingUtilities.isRightMouseButton(e)) mouseDraggedRight(x, y);
    else if (SwingUtilities.isMiddleMouseButton(e)) mouseDraggedMiddle(x, y);
  }
  public void mouseMoved(MouseEvent e) { lastMoveEvent = e; mouseMoved(translateX(e.getX()), translateY(e.getY())); }
  public void mouseClicked(MouseEvent e) { lastClickEvent = e; mouseClicked(translateX(e.getX()), translateY(e.getY())); }
  public void mouseEntered(MouseEvent e) { }
  public void mouseExited(MouseEvent e) { }
  public void mouseClicked(double x, double y) { }
  public void mouseMoved(double x, double y) { }
  public void mouseReleased(double x, double y) { }
  public void mousePressedLeft(double x, double y) { }
  public void mousePressedMiddle(double x, double y) { }
  public void mousePressedRight(double x, double y) { }
  public void mouseReleasedLeft(double x, double y) { }
  public void mouseReleasedMiddle(double x, double y) { }
  public void mouseReleasedRight(double x, double y) { }
  public void mouseDraggedLeft(double x, double y) { }
  public void mouseDraggedMiddle(double x, double y) { }
  public void mouseDraggedRight(double x, double y) { }
  public void mouseShiftPressedLeft(double x, double y) { mousePressedLeft(x, y); }
  public void mouseShiftPressedMiddle(double x, double y) { mousePressedMiddle(x, y); }
  public void mouseShiftPressedRight(double x, double y) { mousePressedRight(x, y); }
  public void mouseShiftReleasedLeft(double x, double y) { mouseReleasedLeft(x, y); }
  public void mouseShiftReleasedMiddle(double x, double y) { mouseReleasedMiddle(x, y); }
  public void mouseShiftReleasedRight(double x, double y) { mouseReleasedRight(x, y); }
}
