/*
 * Adapts a graph library's magnifier view mode to the MagnifierViewModePeer interface by
 * forwarding each call to one wrapped y.view.MagnifierViewMode. Primitive, String, listener and
 * AWT event arguments pass through unchanged. Arguments typed with this package's wrapper
 * interfaces are first converted with GraphBase.unwrap into the matching y.view type, and ViewMode
 * results are converted back with GraphBase.wrap. A group of peer methods never reach the delegate
 * and instead throw IllegalStateException, so callers must use only the forwarding ones.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MagnifierViewMode;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeListener;

public class MagnifierViewModeImpl implements MagnifierViewMode.MagnifierViewModePeer
{
  /**
   * The single target of every forwarding method; it is assigned only in the constructor, so all
   * calls on one peer act on the same magnifier mode and share its state.
   */
  private y.view.MagnifierViewMode myDelegate;

  /**
   * Stores the delegate as given, with no null check; a null delegate makes every forwarding
   * method throw NullPointerException when called.
   */
  public MagnifierViewModeImpl(y.view.MagnifierViewMode magnifierviewmode)
  {
    myDelegate = magnifierviewmode;
  }

  /**
   * Coordinate-based mouse handlers hand x and y to the delegate unchanged, with no conversion in
   * this class.
   */
  public void _mousePressedLeft(double x, double y)
  {
    myDelegate.mousePressedLeft(x, y);
  }

  public void _cancelEditing()
  {
    myDelegate.cancelEditing();
  }

  public void _mouseShiftPressedLeft(double x, double y)
  {
    myDelegate.mouseShiftPressedLeft(x, y);
  }

  public void _mouseDraggedLeft(double x, double y)
  {
    myDelegate.mouseDraggedLeft(x, y);
  }

  public void _mouseReleasedLeft(double x, double y)
  {
    myDelegate.mouseReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(double x, double y)
  {
    myDelegate.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseReleasedRight(double x, double y)
  {
    myDelegate.mouseReleasedRight(x, y);
  }

  /**
   * Listeners are registered directly on the delegate, so they receive whatever property changes
   * the delegate itself reports.
   */
  public void _addPropertyChangeListener(PropertyChangeListener propertychangelistener)
  {
    myDelegate.addPropertyChangeListener(propertychangelistener);
  }

  /**
   * The String overload forwards the property name with the listener, so the delegate decides
   * which changes this listener gets.
   */
  public void _addPropertyChangeListener(String s, PropertyChangeListener propertychangelistener)
  {
    myDelegate.addPropertyChangeListener(s, propertychangelistener);
  }

  /**
   * Removal goes to the same delegate as registration, so a listener added through this peer can
   * be removed through it.
   */
  public void _removePropertyChangeListener(PropertyChangeListener propertychangelistener)
  {
    myDelegate.removePropertyChangeListener(propertychangelistener);
  }

  public void _removePropertyChangeListener(String s, PropertyChangeListener propertychangelistener)
  {
    myDelegate.removePropertyChangeListener(s, propertychangelistener);
  }

  public boolean _isEditing()
  {
    return myDelegate.isEditing();
  }

  public void _activate(boolean flag)
  {
    myDelegate.activate(flag);
  }

  public boolean _isActive()
  {
    return myDelegate.isActive();
  }

  public void _setGridMode(boolean flag)
  {
    myDelegate.setGridMode(flag);
  }

  public boolean _isGridMode()
  {
    return myDelegate.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean flag)
  {
    myDelegate.setGrabFocusEnabled(flag);
  }

  public boolean _isGrabFocusEnabled()
  {
    return myDelegate.isGrabFocusEnabled();
  }

  public void _init()
  {
    myDelegate.init();
  }

  public void _reactivateParent()
  {
    myDelegate.reactivateParent();
  }

  /**
   * AWT event overloads pass the original MouseEvent object straight to the delegate.
   */
  public void _mousePressed(MouseEvent mouseevent)
  {
    myDelegate.mousePressed(mouseevent);
  }

  public void _mouseReleased(MouseEvent mouseevent)
  {
    myDelegate.mouseReleased(mouseevent);
  }

  public void _mouseClicked(MouseEvent mouseevent)
  {
    myDelegate.mouseClicked(mouseevent);
  }

  public void _mouseDragged(MouseEvent mouseevent)
  {
    myDelegate.mouseDragged(mouseevent);
  }

  public void _mouseMoved(MouseEvent mouseevent)
  {
    myDelegate.mouseMoved(mouseevent);
  }

  public void _mouseEntered(MouseEvent mouseevent)
  {
    myDelegate.mouseEntered(mouseevent);
  }

  public void _mouseExited(MouseEvent mouseevent)
  {
    myDelegate.mouseExited(mouseevent);
  }

  public void _setName(String s)
  {
    myDelegate.setName(s);
  }

  public String _getName()
  {
    return myDelegate.getName();
  }

  public void _mouseShiftPressedRight(double x, double y)
  {
    myDelegate.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedMiddle(double x, double y)
  {
    myDelegate.mouseShiftPressedMiddle(x, y);
  }

  public void _mousePressedMiddle(double x, double y)
  {
    myDelegate.mousePressedMiddle(x, y);
  }

  public void _mousePressedRight(double x, double y)
  {
    myDelegate.mousePressedRight(x, y);
  }

  public void _mouseReleased(double x, double y)
  {
    myDelegate.mouseReleased(x, y);
  }

  public void _mouseShiftReleasedRight(double x, double y)
  {
    myDelegate.mouseShiftReleasedRight(x, y);
  }

  public void _mouseReleasedMiddle(double x, double y)
  {
    myDelegate.mouseReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(double x, double y)
  {
    myDelegate.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(double x, double y)
  {
    myDelegate.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedRight(double x, double y)
  {
    myDelegate.mouseDraggedRight(x, y);
  }

  public void _mouseClicked(double x, double y)
  {
    myDelegate.mouseClicked(x, y);
  }

  public void _mouseMoved(double x, double y)
  {
    myDelegate.mouseMoved(x, y);
  }

  public int _getModifierMask()
  {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask(int i)
  {
    myDelegate.setModifierMask(i);
  }

  /**
   * These getters return whatever event the delegate last recorded for each kind of mouse action.
   */
  public MouseEvent _getLastPressEvent()
  {
    return myDelegate.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent()
  {
    return myDelegate.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent()
  {
    return myDelegate.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent()
  {
    return myDelegate.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent()
  {
    return myDelegate.getLastClickEvent();
  }

  /**
   * Property change events cannot be fired through this peer; each overload throws
   * IllegalStateException, leaving the delegate as the only source of notifications.
   */
  public void _firePropertyChange(String s, Object oldValue, Object newValue)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String s, boolean oldValue, boolean newValue)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String s, int oldValue, int newValue)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Editing state can be read through _isEditing and ended through _cancelEditing, but setting it
   * here throws IllegalStateException.
   */
  public void _setEditing(boolean flag)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The view is unwrapped and cast to y.view.Graph2DView; if unwrap returns some other type, the
   * cast throws ClassCastException before the delegate is reached.
   */
  public void _setActiveView(Graph2DView graph2dview)
  {
    myDelegate.setActiveView((y.view.Graph2DView)GraphBase.unwrap(graph2dview, Graph2DView.class));
  }

  /**
   * The child mode is unwrapped to a y.view.ViewMode, while the press and drag events are passed
   * on unchanged.
   */
  public void _setChild(ViewMode viewmode, MouseEvent pressEvent, MouseEvent dragEvent)
  {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(viewmode, ViewMode.class), pressEvent, dragEvent);
  }

  /**
   * Same as the three-argument form, with a release event also handed to the delegate.
   */
  public void _setChild(ViewMode viewmode, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent)
  {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(viewmode, ViewMode.class), pressEvent, dragEvent, releaseEvent);
  }

  /**
   * Child deactivation is not available through this peer and throws IllegalStateException.
   */
  public void _deactivateChild(ViewMode viewmode)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The parent mode is unwrapped before forwarding, so the delegate links to the library object
   * and not to the wrapper.
   */
  public void _setParent(ViewMode viewmode)
  {
    myDelegate.setParent((y.view.ViewMode)GraphBase.unwrap(viewmode, ViewMode.class));
  }

  /**
   * Grid snapping, coordinate translation, graph lookup and hit testing all throw
   * IllegalStateException here instead of calling the delegate.
   */
  public double _getGridX(double x)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(double y)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateX(int i)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(int i)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(MouseEvent mouseevent)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double x, double y)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Unlike _getLastHitInfo, which throws, this setter forwards the unwrapped HitInfo, so a stored
   * hit info cannot be read back through this peer.
   */
  public void _setLastHitInfo(HitInfo hitinfo)
  {
    myDelegate.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hitinfo, HitInfo.class));
  }

  public boolean _isModifierPressed(MouseEvent mouseevent)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Wraps the delegate's parent mode in the ViewMode interface, the reverse of the unwrap in
   * _setParent.
   */
  public ViewMode _getParent()
  {
    return (ViewMode)GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }

  /**
   * Wraps the delegate's child mode in the same way, mirroring the unwrap in _setChild.
   */
  public ViewMode _getChild()
  {
    return (ViewMode)GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }

  /**
   * Creating the magnifier view is not exposed through this peer and throws IllegalStateException.
   */
  public Graph2DView _createMagnifierView()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Zoom factor and radius go to the delegate as given; any range checking is left to the
   * delegate.
   */
  public void _setMagnifierZoomFactor(double d)
  {
    myDelegate.setMagnifierZoomFactor(d);
  }

  public double _getMagnifierZoomFactor()
  {
    return myDelegate.getMagnifierZoomFactor();
  }

  public void _setMagnifierRadius(int i)
  {
    myDelegate.setMagnifierRadius(i);
  }

  public int _getMagnifierRadius()
  {
    return myDelegate.getMagnifierRadius();
  }

  /**
   * Wheel events are forwarded whatever the value of _isMouseWheelEnabled, so any use of that flag
   * happens inside the delegate.
   */
  public void _mouseWheelMoved(MouseWheelEvent mousewheelevent)
  {
    myDelegate.mouseWheelMoved(mousewheelevent);
  }

  /**
   * The radius and zoom calculations are not reachable through this peer; both throw
   * IllegalStateException.
   */
  public int _calcRadius(int i, int j)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _calcZoom(double d, int i)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isMouseWheelEnabled()
  {
    return myDelegate.isMouseWheelEnabled();
  }

  public void _setMouseWheelEnabled(boolean flag)
  {
    myDelegate.setMouseWheelEnabled(flag);
  }
}
