/*
 * Serves as the peer behind an InteractiveViewMode, forwarding each underscore-prefixed call to a
 * y.view.InteractiveViewMode held in myDelegate. Mouse handlers, listener registration,
 * activation, grid and focus flags and the recorded last events pass straight through. Methods
 * that take or return view-mode, view, hit-info or node types convert with GraphBase.unwrap before
 * the call or GraphBase.wrap after it. A fixed set of methods throws IllegalStateException at once
 * instead of delegating, so callers must never route those through this peer.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.InteractiveViewMode;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

public class InteractiveViewModeImpl implements InteractiveViewMode.InteractiveViewModePeer
{
  /**
   * Assigned only by the constructor and never replaced afterwards, so one peer stays bound to one
   * delegate for its lifetime.
   */
  private y.view.InteractiveViewMode myDelegate;
  /**
   * No null check is made, so a null peer surfaces as a NullPointerException on the first
   * forwarded call.
   */
  public InteractiveViewModeImpl(final y.view.InteractiveViewMode _peer) { myDelegate = _peer; }

  /**
   * Coordinate variants hand the double x and y to the delegate as received; no grid snapping or
   * view translation happens in this class.
   */
  public void _mousePressedLeft(double x, double y) {myDelegate.mousePressedLeft(x,y);}
  public void _cancelEditing() {myDelegate.cancelEditing();}
  public void _mouseShiftPressedLeft(double x, double y) {myDelegate.mouseShiftPressedLeft(x,y);}
  public void _mouseDraggedLeft(double x, double y) {myDelegate.mouseDraggedLeft(x,y);}
  public void _mouseReleasedLeft(double x, double y) {myDelegate.mouseReleasedLeft(x,y);}
  public void _mouseShiftReleasedLeft(double x, double y) {myDelegate.mouseShiftReleasedLeft(x,y);}
  public void _mouseReleasedRight(double x, double y) {myDelegate.mouseReleasedRight(x,y);}
  /**
   * Listeners are plain java.beans objects and are registered on the delegate directly, so events
   * come from the delegate's own property support.
   */
  public void _addPropertyChangeListener(java.beans.PropertyChangeListener listener) {myDelegate.addPropertyChangeListener(listener);}
  public void _addPropertyChangeListener(java.lang.String propertyName, java.beans.PropertyChangeListener listener) {myDelegate.addPropertyChangeListener(propertyName,listener);}
  public void _removePropertyChangeListener(java.beans.PropertyChangeListener listener) {myDelegate.removePropertyChangeListener(listener);}
  public void _removePropertyChangeListener(java.lang.String propertyName, java.beans.PropertyChangeListener listener) {myDelegate.removePropertyChangeListener(propertyName,listener);}
  /**
   * Editing state is readable here, but _setEditing below throws, so it can only change inside the
   * delegate.
   */
  public boolean _isEditing() {return myDelegate.isEditing();}
  public void _activate(boolean active) {myDelegate.activate(active);}
  public boolean _isActive() {return myDelegate.isActive();}
  public void _setGridMode(boolean gridMode) {myDelegate.setGridMode(gridMode);}
  public boolean _isGridMode() {return myDelegate.isGridMode();}
  public void _setGrabFocusEnabled(boolean enabled) {myDelegate.setGrabFocusEnabled(enabled);}
  public boolean _isGrabFocusEnabled() {return myDelegate.isGrabFocusEnabled();}
  /**
   * Forwarded as is; any setup order the delegate needs is not enforced by this peer.
   */
  public void _init() {myDelegate.init();}
  public void _reactivateParent() {myDelegate.reactivateParent();}

  /**
   * Raw AWT events are passed through without wrapping, unlike the view-mode and hit-info
   * arguments further down.
   */
  public void _mousePressed(java.awt.event.MouseEvent event) {myDelegate.mousePressed(event);}
  public void _mouseReleased(java.awt.event.MouseEvent event) {myDelegate.mouseReleased(event);}
  public void _mouseClicked(java.awt.event.MouseEvent event) {myDelegate.mouseClicked(event);}
  public void _mouseDragged(java.awt.event.MouseEvent event) {myDelegate.mouseDragged(event);}
  public void _mouseMoved(java.awt.event.MouseEvent event) {myDelegate.mouseMoved(event);}
  public void _mouseEntered(java.awt.event.MouseEvent event) {myDelegate.mouseEntered(event);}
  public void _mouseExited(java.awt.event.MouseEvent event) {myDelegate.mouseExited(event);}

  public void _setName(String name) {myDelegate.setName(name);}
  public String _getName() {return myDelegate.getName();}

  public void _mouseShiftPressedRight(double x, double y) {myDelegate.mouseShiftPressedRight(x,y);}
  public void _mouseShiftPressedMiddle(double x, double y) {myDelegate.mouseShiftPressedMiddle(x,y);}
  public void _mousePressedMiddle(double x, double y) {myDelegate.mousePressedMiddle(x,y);}
  public void _mousePressedRight(double x, double y) {myDelegate.mousePressedRight(x,y);}
  public void _mouseReleased(double x, double y) {myDelegate.mouseReleased(x,y);}
  public void _mouseShiftReleasedRight(double x, double y) {myDelegate.mouseShiftReleasedRight(x,y);}
  public void _mouseReleasedMiddle(double x, double y) {myDelegate.mouseReleasedMiddle(x,y);}
  public void _mouseShiftReleasedMiddle(double x, double y) {myDelegate.mouseShiftReleasedMiddle(x,y);}
  public void _mouseDraggedMiddle(double x, double y) {myDelegate.mouseDraggedMiddle(x,y);}
  public void _mouseDraggedRight(double x, double y) {myDelegate.mouseDraggedRight(x,y);}
  public void _mouseClicked(double x, double y) {myDelegate.mouseClicked(x,y);}
  public void _mouseMoved(double x, double y) {myDelegate.mouseMoved(x,y);}

  /**
   * The mask is an int on both sides and needs no conversion in either direction.
   */
  public int _getModifierMask() {return myDelegate.getModifierMask();}
  public void _setModifierMask(int mask) {myDelegate.setModifierMask(mask);}
  /**
   * Returns the delegate's recorded event objects directly, so callers share the same MouseEvent
   * instances.
   */
  public MouseEvent _getLastPressEvent() {return myDelegate.getLastPressEvent();}
  public MouseEvent _getLastDragEvent() {return myDelegate.getLastDragEvent();}
  public MouseEvent _getLastMoveEvent() {return myDelegate.getLastMoveEvent();}
  public MouseEvent _getLastReleaseEvent() {return myDelegate.getLastReleaseEvent();}
  public MouseEvent _getLastClickEvent() {return myDelegate.getLastClickEvent();}
  /**
   * Each firePropertyChange overload throws unconditionally, so property events can only be fired
   * from within the delegate.
   */
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue) {throw new IllegalStateException("Must not be invoked");}
  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {throw new IllegalStateException("Must not be invoked");}
  public void _firePropertyChange(String propertyName, int oldValue, int newValue) {throw new IllegalStateException("Must not be invoked");}
  /**
   * Editing may be queried through _isEditing but never set through this peer.
   */
  public void _setEditing(boolean editing) {throw new IllegalStateException("Must not be invoked");}

  //-----------------------------------------------------------------------------------------------------
  // Implementation of y.view.ViewMode

  public void _setActiveView(Graph2DView view) {
    // The view is unwrapped to the y.view type before the delegate stores it.
    myDelegate.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, Graph2DView.class));
  }

  /**
   * Only the child mode is unwrapped; the mouse events reach the delegate as plain AWT events.
   */
  public void _setChild(ViewMode viewMode, MouseEvent e1, MouseEvent e2) {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(viewMode, ViewMode.class), e1, e2);
  }

  /**
   * Same as the two-event overload, with one more event forwarded unchanged.
   */
  public void _setChild(ViewMode viewMode, MouseEvent e1, MouseEvent e2, MouseEvent e3) {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(viewMode, ViewMode.class), e1, e2, e3);
  }

  /**
   * Throws, so a child set through _setChild cannot be deactivated through this peer.
   */
  public void _deactivateChild(ViewMode viewMode) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Unwrapped here; _getParent wraps the delegate's parent on the way back out.
   */
  public void _setParent(ViewMode viewMode) {
    myDelegate.setParent((y.view.ViewMode)GraphBase.unwrap(viewMode, ViewMode.class));
  }

  /**
   * Grid snapping in both axes throws here, even though _setGridMode and _isGridMode are
   * forwarded.
   */
  public double _getGridX(double x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The graph cannot be obtained through this peer.
   */
  public Graph2D _getGraph2D() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Conversion of int screen coordinates to doubles is not available through this peer; both axes
   * throw.
   */
  public double _translateX(int x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(int y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Every hit-info lookup, by event or by coordinates, throws here.
   */
  public HitInfo _getHitInfo(MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Setting is forwarded while _getLastHitInfo throws, so a hit info stored here cannot be read
   * back through this peer.
   */
  public void _setLastHitInfo(HitInfo hi) {
    myDelegate.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hi, HitInfo.class));
  }

  /**
   * Modifier checks throw, although the mask itself can be read and set above.
   */
  public boolean _isModifierPressed(MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _getParent() {
    // Wraps the delegate's parent so callers see a ViewMode of this API.
    return (ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }

  public ViewMode _getChild() {
    // Wrapped the same way as the parent.
    return (ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }

  //-----------------------------------------------------------------------------------------------------
  // Implementation of y.view.InteractiveViewMode
  //-----------------------------------------------------------------------------------------------------

  public Node _getClickedNode() {
    // The delegate's clicked node is wrapped into this API's Node type before it is returned.
    return (Node) GraphBase.wrap(myDelegate.getClickedNode(), Node.class);
  }

  public void _waitForClick() {
    // Forwarded without conversion; any blocking or state change belongs to the delegate.
    myDelegate.waitForClick();
  }

}
