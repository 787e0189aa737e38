/*
 * Serves as the peer behind SelectionBoxMode, passing calls on to a y.view.SelectionBoxMode held
 * in myDelegate. Mouse handlers, listener registration, activation, grid and focus flags, name,
 * modifier mask, last-event getters, parent and child links and the two selection toggles are
 * forwarded, converting ViewMode, Graph2DView and HitInfo arguments with GraphBase.unwrap and
 * wrapping returned ViewMode values with GraphBase.wrap. Property-change firing, the editing
 * setter, grid snapping, coordinate translation, hit testing, selection-box computation and
 * per-element selection methods throw IllegalStateException instead, so callers must not route
 * those calls to this peer. No state is kept apart from the delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.SelectionBoxMode;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

public class SelectionBoxModeImpl implements SelectionBoxMode.SelectionBoxModePeer
{

  /**
   * Assigned only in the constructor; if it is null, every forwarding method throws
   * NullPointerException when called.
   */
  private y.view.SelectionBoxMode myDelegate;

  /**
   * The peer is stored as given, with no copy and no null check.
   */
  public SelectionBoxModeImpl( y.view.SelectionBoxMode peer ) {
    this.myDelegate = peer;
  }

  /**
   * The x and y values reach the delegate unchanged; this wrapper does no conversion or snapping
   * of its own.
   */
  public void _mousePressedLeft( double x, double y )
  {
    myDelegate.mousePressedLeft(x,y);
  }

  public void _cancelEditing(  )
  {
    myDelegate.cancelEditing();
  }


  /**
   * The shift variant is a separate delegate call, so the delegate, not this wrapper, decides how
   * shift changes the selection.
   */
  public void _mouseShiftPressedLeft( double x, double y )
  {
    myDelegate.mouseShiftPressedLeft(x,y);
  }

  public void _mouseDraggedLeft( double x, double y )
  {
    myDelegate.mouseDraggedLeft(x,y);
  }

  public void _mouseReleasedLeft( double x, double y )
  {
    myDelegate.mouseReleasedLeft(x,y);
  }

  public void _mouseShiftReleasedLeft( double x, double y )
  {
    myDelegate.mouseShiftReleasedLeft(x,y);
  }

  public void _mouseReleasedRight( double x, double y )
  {
    myDelegate.mouseReleasedRight(x,y);
  }

  /**
   * Listeners are registered on the delegate itself, so changes it fires reach them even though
   * the _firePropertyChange overloads here refuse to fire.
   */
  public void _addPropertyChangeListener( PropertyChangeListener listener )
  {
    myDelegate.addPropertyChangeListener(listener);
  }

  /**
   * Registers the listener with the delegate under the given property name, alongside the
   * one-argument overload above.
   */
  public void _addPropertyChangeListener( String name, PropertyChangeListener listener )
  {
    myDelegate.addPropertyChangeListener(name,listener);
  }

  public void _removePropertyChangeListener( PropertyChangeListener listener )
  {
    myDelegate.removePropertyChangeListener(listener);
  }

  public void _removePropertyChangeListener( String name, PropertyChangeListener listener )
  {
    myDelegate.removePropertyChangeListener(name,listener);
  }

  /**
   * Reports the delegate's editing flag; it cannot be set through this wrapper because _setEditing
   * throws.
   */
  public boolean _isEditing(  )
  {
    return myDelegate.isEditing();
  }

  /**
   * Activation is handled by the delegate, and _isActive reads the active state back from the same
   * delegate.
   */
  public void _activate( boolean b )
  {
    myDelegate.activate(b);
  }

  public boolean _isActive(  )
  {
    return myDelegate.isActive();
  }

  public void _setGridMode( boolean b )
  {
    myDelegate.setGridMode(b);
  }

  public boolean _isGridMode(  )
  {
    return myDelegate.isGridMode();
  }

  public void _setGrabFocusEnabled( boolean b )
  {
    myDelegate.setGrabFocusEnabled(b);
  }

  public boolean _isGrabFocusEnabled(  )
  {
    return myDelegate.isGrabFocusEnabled();
  }

  /**
   * _init and _reactivateParent forward with no arguments, so any setup or hand-back to the parent
   * mode happens inside the delegate.
   */
  public void _init(  )
  {
    myDelegate.init();
  }

  public void _reactivateParent(  )
  {
    myDelegate.reactivateParent();
  }

  /**
   * The MouseEvent overloads pass the AWT event itself; the double-coordinate overloads further
   * down pass only a position.
   */
  public void _mousePressed( MouseEvent e )
  {
    myDelegate.mousePressed(e);
  }

  public void _mouseReleased( MouseEvent e )
  {
    myDelegate.mouseReleased(e);
  }

  public void _mouseClicked( MouseEvent e )
  {
    myDelegate.mouseClicked(e);
  }

  public void _mouseDragged( MouseEvent e )
  {
    myDelegate.mouseDragged(e);
  }

  public void _mouseMoved( MouseEvent e )
  {
    myDelegate.mouseMoved(e);
  }

  public void _mouseEntered( MouseEvent e )
  {
    myDelegate.mouseEntered(e);
  }

  public void _mouseExited( MouseEvent e )
  {
    myDelegate.mouseExited(e);
  }

  /**
   * The name is held by the delegate, so _getName reads it back from there.
   */
  public void _setName( String name )
  {
    myDelegate.setName(name);
  }

  public String _getName(  )
  {
    return myDelegate.getName();
  }

  public void _mouseShiftPressedRight( double x, double y )
  {
    myDelegate.mouseShiftPressedRight(x,y);
  }

  public void _mouseShiftPressedMiddle( double x, double y )
  {
    myDelegate.mouseShiftPressedMiddle(x,y);
  }

  public void _mousePressedMiddle( double x, double y )
  {
    myDelegate.mousePressedMiddle(x,y);
  }

  public void _mousePressedRight( double x, double y )
  {
    myDelegate.mousePressedRight(x,y);
  }

  public void _mouseReleased( double x, double y )
  {
    myDelegate.mouseReleased(x,y);
  }

  public void _mouseShiftReleasedRight( double x, double y )
  {
    myDelegate.mouseShiftReleasedRight(x,y);
  }

  public void _mouseReleasedMiddle( double x, double y )
  {
    myDelegate.mouseReleasedMiddle(x,y);
  }

  public void _mouseShiftReleasedMiddle( double x, double y )
  {
    myDelegate.mouseShiftReleasedMiddle(x,y);
  }

  public void _mouseDraggedMiddle( double x, double y )
  {
    myDelegate.mouseDraggedMiddle(x,y);
  }

  public void _mouseDraggedRight( double x, double y )
  {
    myDelegate.mouseDraggedRight(x,y);
  }

  public void _mouseClicked( double x, double y )
  {
    myDelegate.mouseClicked(x,y);
  }

  public void _mouseMoved( double x, double y )
  {
    myDelegate.mouseMoved(x,y);
  }

  /**
   * The mask is read from and written to the delegate; _isModifierPressed, which would test an
   * event against it, is not forwarded and throws.
   */
  public int _getModifierMask(  )
  {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask( int mask )
  {
    myDelegate.setModifierMask(mask);
  }

  /**
   * The last-event getters return the delegate's MouseEvent objects directly; they are AWT types,
   * so no wrapping is applied.
   */
  public MouseEvent _getLastPressEvent(  )
  {
    return myDelegate.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent(  )
  {
    return myDelegate.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent(  )
  {
    return myDelegate.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent(  )
  {
    return myDelegate.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent(  )
  {
    return myDelegate.getLastClickEvent();
  }

  /**
   * The three _firePropertyChange overloads throw unconditionally, so property changes can only be
   * fired from within the delegate.
   */
  public void _firePropertyChange( String propertyName, Object oldValue, Object newValue )
  {
    throw new IllegalStateException("Must not be invoked");
  }


  public void _firePropertyChange( String propertyName, boolean oldValue, boolean newValue )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange( String propertyName, int oldValue, int newValue )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Editing state cannot be changed from outside; only _isEditing and _cancelEditing reach the
   * delegate.
   */
  public void _setEditing( boolean editing )
  {
        throw new IllegalStateException("Must not be invoked");
  }


  /**
   * The view is converted from the Graph2DView interface to y.view.Graph2DView with
   * GraphBase.unwrap before it is handed over.
   */
  public void _setActiveView( Graph2DView view )
  {
        myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, Graph2DView.class));
  }

  /**
   * Both _setChild overloads unwrap the child mode and pass the triggering events unchanged; the
   * four-argument form also passes a release event.
   */
  public void _setChild( ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent )
  {
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent);
  }

  public void _setChild( ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent )
  {
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent, releaseEvent);
  }

  /**
   * Unlike _setChild, removing a child cannot go through this wrapper and fails at once.
   */
  public void _deactivateChild( ViewMode child )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The parent is stored in the delegate in unwrapped form; _getParent wraps whatever the delegate
   * returns.
   */
  public void _setParent( ViewMode parent )
  {
        myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(parent, ViewMode.class));
  }

  /**
   * Grid snapping, coordinate translation, graph lookup and hit testing from here down to
   * _isModifierPressed all throw, except _setLastHitInfo, which forwards.
   */
  public double _getGridX( double x )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY( double y )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D(  )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public double _translateX( int x )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY( int y )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo( MouseEvent e )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo( double x, double y )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo(  )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  /**
   * A hit info can be pushed into the delegate but not read back, because _getLastHitInfo throws.
   */
  public void _setLastHitInfo( HitInfo hitInfo )
  {
        myDelegate.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed( MouseEvent e )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _getParent(  )
  {
        return (ViewMode) GraphBase.wrap( myDelegate.getParent(), ViewMode.class);
  }

  public ViewMode _getChild(  )
  {
        return (ViewMode) GraphBase.wrap( myDelegate.getChild(), ViewMode.class);
  }

  /**
   * Computing the selection rectangle and acting on it are not reachable here; both the
   * Rectangle2D.Double and the Rectangle overloads of _selectionBoxAction throw as well.
   */
  public Rectangle2D.Double _updateDoubleSelectionBox( double x, double y )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _selectionBoxAction( Rectangle2D.Double box, boolean shiftMode )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The extended-type and mixed-selection flags are the only selection settings forwarded, each as
   * a getter and setter pair on the delegate.
   */
  public boolean _isExtendedTypeSelectionEnabled(  )
  {
        return myDelegate.isExtendedTypeSelectionEnabled();
  }

  public void _setExtendedTypeSelectionEnabled( boolean enabled )
  {
        myDelegate.setExtendedTypeSelectionEnabled(enabled);
  }

  public boolean _isMixedSelectionEnabled(  )
  {
        return myDelegate.isMixedSelectionEnabled();
  }

  public void _setMixedSelectionEnabled( boolean enabled )
  {
        myDelegate.setMixedSelectionEnabled(enabled);
  }

  public void _selectionBoxAction( Rectangle box, boolean shiftMode )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The five _belongsToSelection overloads, for node, edge, bend, label and port, all throw, so
   * box-membership checks are not available through this peer.
   */
  public boolean _belongsToSelection( Node node, Rectangle2D box )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _belongsToSelection( Edge edge, Rectangle2D box )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _belongsToSelection( Bend bend, Rectangle2D box )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _belongsToSelection( YLabel label, Rectangle2D box )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _belongsToSelection( NodePort port, Rectangle2D box )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  /**
   * _adjustTypes and the get and select type methods for the whole graph, for edges and for nodes
   * throw whatever int types value is passed.
   */
  public int _adjustTypes( int types )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public int _getSelectedTypes( Graph2D graph )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public int _getSelectedEdgeTypes( Graph2D graph, Edge edge )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public int _getSelectedNodeTypes( Graph2D graph, Node node )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _selectTypes( Graph2D graph, int types, Rectangle box, boolean select )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _selectEdgeTypes( Graph2D graph, Edge edge, int types, Rectangle box, boolean select )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _selectNodeTypes( Graph2D graph, Node node, int types, Rectangle box, boolean select )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Selection of individual elements can neither be cleared, set nor queried here: _unselectAll
   * and every _setSelected and _isSelected overload throw.
   */
  public void _unselectAll( Graph2D graph )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected( Graph2D graph, Node node, boolean selected )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected( Graph2D graph, Bend bend, boolean selected )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected( Graph2D graph, Edge edge, boolean selected )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected( Graph2D graph, YLabel label, boolean selected )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected( Graph2D graph, NodePort port, boolean selected )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected( Graph2D graph, Bend bend )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected( Graph2D graph, YLabel label )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected( Graph2D graph, Edge edge )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected( Graph2D graph, Node node )
  {
        throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected( Graph2D graph, NodePort port )
  {
        throw new IllegalStateException("Must not be invoked");
  }
}
