/*
 * Bridges a y.view.AutoDragViewMode subclass to a facade-side AutoDragViewMode held in _peer, so
 * that mouse input reaching the library object goes to the facade instead of the superclass logic.
 * Each overridden event method (the MouseEvent callbacks and the coordinate-based press, release,
 * drag, click and move hooks) resolves _peer, falling back to GraphBase._currentPeer while it is
 * still null, and hands the call to it. Apart from _getPeer, each underscore-prefixed method calls
 * the superclass implementation directly, so the facade can reach library behaviour without
 * passing back through the overrides. Facade-typed arguments and results are converted with
 * GraphBase.unwrap and GraphBase.wrap at the boundary.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;

public class AutoDragViewModePeerImpl extends y.view.AutoDragViewMode implements com.intellij.openapi.graph.view.AutoDragViewMode.AutoDragViewModePeer, com.intellij.openapi.graph.PeerWrapper {
  /**
   * Facade object that receives the forwarded events. It is assigned in the constructor, but only
   * after the superclass constructor has run, and it is replaced from GraphBase._currentPeer by
   * the first event method that finds it null. Nothing in this class sets it back to null once
   * filled.
   */
  private com.intellij.openapi.graph.view.AutoDragViewMode _peer;

/**
 * Returns the peer as currently stored, which is null if the constructor received null and no
 * event method has filled it in yet.
 */
public Object _getPeer() {return _peer;}

  /**
   * Java runs the y.view.AutoDragViewMode constructor before this assignment, so any overridden
   * method invoked during that construction sees _peer as null; the event methods below guard
   * against exactly that case.
   */
  public AutoDragViewModePeerImpl(com.intellij.openapi.graph.view.AutoDragViewMode peer) {
    _peer = peer;
  }

/**
 * Disposes through the superclass only; _peer is left as it is.
 */
public void _dispose() {
    super.dispose(  );
  }


/**
 * The two ints and the event are passed unchanged to the library's setAutoDrag, with no checks in
 * this wrapper.
 */
public void _setAutoDrag(int arg0, int arg1, java.awt.event.MouseEvent arg2) {
    super.setAutoDrag( arg0,arg1,arg2 );
  }


/**
 * Library-side entry point: rather than running the superclass logic, it hands the event to the
 * peer, which can reach the superclass version through _mouseExited.
 */
public void mouseExited(java.awt.event.MouseEvent arg0) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        // The cast throws ClassCastException if the current peer is some other type, and if
        // _currentPeer is also null the next line throws NullPointerException.
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      // Nothing here calls super.mouseExited; within this class, only _mouseExited reaches it.
      _peer.mouseExited( arg0 );
    }
/**
 * Calls the superclass directly, so the peer can invoke this without looping back into mouseExited
 * above.
 */
public void _mouseExited(java.awt.event.MouseEvent arg0) {
      super.mouseExited( arg0 );
    }


/**
 * Same null fallback and forwarding as mouseExited. All event methods share the one _peer field,
 * so whichever event arrives first fixes the peer for all the others.
 */
public void mouseClicked(java.awt.event.MouseEvent arg0) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseClicked( arg0 );
    }
public void _mouseClicked(java.awt.event.MouseEvent arg0) {
      super.mouseClicked( arg0 );
    }


public void mousePressed(java.awt.event.MouseEvent arg0) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressed( arg0 );
    }
public void _mousePressed(java.awt.event.MouseEvent arg0) {
      super.mousePressed( arg0 );
    }


/**
 * This is the MouseEvent overload; the coordinate overload mouseReleased(double, double) further
 * down forwards separately to the peer's matching method.
 */
public void mouseReleased(java.awt.event.MouseEvent arg0) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleased( arg0 );
    }
public void _mouseReleased(java.awt.event.MouseEvent arg0) {
      super.mouseReleased( arg0 );
    }


public void mouseDragged(java.awt.event.MouseEvent arg0) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDragged( arg0 );
    }
public void _mouseDragged(java.awt.event.MouseEvent arg0) {
      super.mouseDragged( arg0 );
    }


/**
 * The listener and property-change methods act on the superclass alone and never involve _peer.
 */
public void _addPropertyChangeListener(java.beans.PropertyChangeListener arg0) {
    super.addPropertyChangeListener( arg0 );
  }


public void _addPropertyChangeListener(java.lang.String arg0,java.beans.PropertyChangeListener arg1) {
    super.addPropertyChangeListener( arg0,arg1 );
  }


public void _removePropertyChangeListener(java.beans.PropertyChangeListener arg0) {
    super.removePropertyChangeListener( arg0 );
  }


public void _removePropertyChangeListener(java.lang.String arg0,java.beans.PropertyChangeListener arg1) {
    super.removePropertyChangeListener( arg0,arg1 );
  }


/**
 * There are three overloads, for Object, boolean and int values, and each passes its values
 * unchanged to the matching superclass firePropertyChange.
 */
public void _firePropertyChange(java.lang.String arg0,java.lang.Object arg1,java.lang.Object arg2) {
    super.firePropertyChange( arg0,arg1,arg2 );
  }


public void _firePropertyChange(java.lang.String arg0,boolean arg1,boolean arg2) {
    super.firePropertyChange( arg0,arg1,arg2 );
  }


public void _firePropertyChange(java.lang.String arg0,int arg1,int arg2) {
    super.firePropertyChange( arg0,arg1,arg2 );
  }


/**
 * Reads the superclass editing flag; _setEditing and _cancelEditing below also act on the
 * superclass only.
 */
public boolean _isEditing() {
    return super.isEditing(  );
  }


public void _setEditing(boolean arg0) {
    super.setEditing( arg0 );
  }


public void _cancelEditing() {
    super.cancelEditing(  );
  }


/**
 * Unwraps the facade view to a y.view.Graph2DView before handing it to the library.
 */
public void _setActiveView(com.intellij.openapi.graph.view.Graph2DView arg0) {
    super.setActiveView( (y.view.Graph2DView) com.intellij.openapi.graph.impl.GraphBase.unwrap(arg0, y.view.Graph2DView.class) );
  }


public void _activate(boolean arg0) {
    super.activate( arg0 );
  }


public boolean _isActive() {
    return super.isActive(  );
  }


public void _setGridMode(boolean arg0) {
    super.setGridMode( arg0 );
  }


public boolean _isGridMode() {
    return super.isGridMode(  );
  }


public void _setGrabFocusEnabled(boolean arg0) {
    super.setGrabFocusEnabled( arg0 );
  }


public boolean _isGrabFocusEnabled() {
    return super.isGrabFocusEnabled(  );
  }


/**
 * Unwraps the facade child mode to y.view.ViewMode; the two MouseEvents are passed through as they
 * are.
 */
public void _setChild(com.intellij.openapi.graph.view.ViewMode arg0,java.awt.event.MouseEvent arg1,java.awt.event.MouseEvent arg2) {
    super.setChild( (y.view.ViewMode) com.intellij.openapi.graph.impl.GraphBase.unwrap(arg0, y.view.ViewMode.class),arg1,arg2 );
  }


/**
 * Four-event variant of _setChild, with the child unwrapped the same way.
 */
public void _setChild(com.intellij.openapi.graph.view.ViewMode arg0,java.awt.event.MouseEvent arg1,java.awt.event.MouseEvent arg2,java.awt.event.MouseEvent arg3) {
    super.setChild( (y.view.ViewMode) com.intellij.openapi.graph.impl.GraphBase.unwrap(arg0, y.view.ViewMode.class),arg1,arg2,arg3 );
  }


/**
 * The facade mode is unwrapped before the library call, just as in _setChild.
 */
public void _deactivateChild(com.intellij.openapi.graph.view.ViewMode arg0) {
    super.deactivateChild( (y.view.ViewMode) com.intellij.openapi.graph.impl.GraphBase.unwrap(arg0, y.view.ViewMode.class) );
  }


public void _init() {
    super.init(  );
  }


public void _reactivateParent() {
    super.reactivateParent(  );
  }


/**
 * Unwraps the facade parent before passing it to the library.
 */
public void _setParent(com.intellij.openapi.graph.view.ViewMode arg0) {
    super.setParent( (y.view.ViewMode) com.intellij.openapi.graph.impl.GraphBase.unwrap(arg0, y.view.ViewMode.class) );
  }


/**
 * Wraps the library parent into a facade ViewMode so callers on the facade side get no y.view
 * types; _getChild below does the same for the child.
 */
public com.intellij.openapi.graph.view.ViewMode _getParent() {
    return (com.intellij.openapi.graph.view.ViewMode) com.intellij.openapi.graph.impl.GraphBase.wrap( super.getParent(), com.intellij.openapi.graph.view.ViewMode.class );
  }


public com.intellij.openapi.graph.view.ViewMode _getChild() {
    return (com.intellij.openapi.graph.view.ViewMode) com.intellij.openapi.graph.impl.GraphBase.wrap( super.getChild(), com.intellij.openapi.graph.view.ViewMode.class );
  }


/**
 * MouseEvent move, forwarded to the peer with the same null fallback.
 */
public void mouseMoved(java.awt.event.MouseEvent arg0) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseMoved( arg0 );
    }
public void _mouseMoved(java.awt.event.MouseEvent arg0) {
      super.mouseMoved( arg0 );
    }


public void mouseEntered(java.awt.event.MouseEvent arg0) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseEntered( arg0 );
    }
public void _mouseEntered(java.awt.event.MouseEvent arg0) {
      super.mouseEntered( arg0 );
    }


/**
 * Grid values and translations come straight from the superclass; _translateX and _translateY take
 * int values and return doubles unchanged.
 */
public double _getGridX(double arg0) {
    return super.getGridX( arg0 );
  }


public double _getGridY(double arg0) {
    return super.getGridY( arg0 );
  }


/**
 * Wraps the superclass graph into the facade Graph2D type.
 */
public com.intellij.openapi.graph.view.Graph2D _getGraph2D() {
    return (com.intellij.openapi.graph.view.Graph2D) com.intellij.openapi.graph.impl.GraphBase.wrap( super.getGraph2D(), com.intellij.openapi.graph.view.Graph2D.class );
  }


public double _translateX(int arg0) {
    return super.translateX( arg0 );
  }


public double _translateY(int arg0) {
    return super.translateY( arg0 );
  }


public void _setName(java.lang.String arg0) {
    super.setName( arg0 );
  }


public java.lang.String _getName() {
    return super.getName(  );
  }


/**
 * Each hit-info query wraps the library HitInfo result into the facade HitInfo type.
 */
public com.intellij.openapi.graph.view.HitInfo _getHitInfo(java.awt.event.MouseEvent arg0) {
    return (com.intellij.openapi.graph.view.HitInfo) com.intellij.openapi.graph.impl.GraphBase.wrap( super.getHitInfo( arg0 ), com.intellij.openapi.graph.view.HitInfo.class );
  }


public com.intellij.openapi.graph.view.HitInfo _getHitInfo(double arg0,double arg1) {
    return (com.intellij.openapi.graph.view.HitInfo) com.intellij.openapi.graph.impl.GraphBase.wrap( super.getHitInfo( arg0,arg1 ), com.intellij.openapi.graph.view.HitInfo.class );
  }


public com.intellij.openapi.graph.view.HitInfo _getLastHitInfo() {
    return (com.intellij.openapi.graph.view.HitInfo) com.intellij.openapi.graph.impl.GraphBase.wrap( super.getLastHitInfo(  ), com.intellij.openapi.graph.view.HitInfo.class );
  }


/**
 * Unwraps before passing to the library; _getLastHitInfo above wraps the library value again on
 * the way out.
 */
public void _setLastHitInfo(com.intellij.openapi.graph.view.HitInfo arg0) {
    super.setLastHitInfo( (y.view.HitInfo) com.intellij.openapi.graph.impl.GraphBase.unwrap(arg0, y.view.HitInfo.class) );
  }


/**
 * The coordinate-based button hooks from here on follow one pattern: the public method forwards to
 * the same-named peer method after the null fallback, and its underscore twin calls super.
 */
public void mousePressedLeft(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressedLeft( arg0,arg1 );
    }
public void _mousePressedLeft(double arg0,double arg1) {
      super.mousePressedLeft( arg0,arg1 );
    }


public void mouseShiftPressedLeft(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftPressedLeft( arg0,arg1 );
    }
public void _mouseShiftPressedLeft(double arg0,double arg1) {
      super.mouseShiftPressedLeft( arg0,arg1 );
    }


public void mouseShiftPressedRight(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftPressedRight( arg0,arg1 );
    }
public void _mouseShiftPressedRight(double arg0,double arg1) {
      super.mouseShiftPressedRight( arg0,arg1 );
    }


public void mouseShiftPressedMiddle(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftPressedMiddle( arg0,arg1 );
    }
public void _mouseShiftPressedMiddle(double arg0,double arg1) {
      super.mouseShiftPressedMiddle( arg0,arg1 );
    }


public void mousePressedMiddle(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressedMiddle( arg0,arg1 );
    }
public void _mousePressedMiddle(double arg0,double arg1) {
      super.mousePressedMiddle( arg0,arg1 );
    }


public void mousePressedRight(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressedRight( arg0,arg1 );
    }
public void _mousePressedRight(double arg0,double arg1) {
      super.mousePressedRight( arg0,arg1 );
    }


/**
 * Coordinate overload, distinct from the MouseEvent mouseReleased above; both use the same _peer
 * field and fallback.
 */
public void mouseReleased(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleased( arg0,arg1 );
    }
public void _mouseReleased(double arg0,double arg1) {
      super.mouseReleased( arg0,arg1 );
    }


public void mouseReleasedLeft(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleasedLeft( arg0,arg1 );
    }
public void _mouseReleasedLeft(double arg0,double arg1) {
      super.mouseReleasedLeft( arg0,arg1 );
    }


public void mouseShiftReleasedLeft(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftReleasedLeft( arg0,arg1 );
    }
public void _mouseShiftReleasedLeft(double arg0,double arg1) {
      super.mouseShiftReleasedLeft( arg0,arg1 );
    }


public void mouseShiftReleasedRight(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftReleasedRight( arg0,arg1 );
    }
public void _mouseShiftReleasedRight(double arg0,double arg1) {
      super.mouseShiftReleasedRight( arg0,arg1 );
    }


public void mouseReleasedMiddle(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleasedMiddle( arg0,arg1 );
    }
public void _mouseReleasedMiddle(double arg0,double arg1) {
      super.mouseReleasedMiddle( arg0,arg1 );
    }


public void mouseShiftReleasedMiddle(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftReleasedMiddle( arg0,arg1 );
    }
public void _mouseShiftReleasedMiddle(double arg0,double arg1) {
      super.mouseShiftReleasedMiddle( arg0,arg1 );
    }


public void mouseReleasedRight(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleasedRight( arg0,arg1 );
    }
public void _mouseReleasedRight(double arg0,double arg1) {
      super.mouseReleasedRight( arg0,arg1 );
    }


public void mouseDraggedLeft(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDraggedLeft( arg0,arg1 );
    }
public void _mouseDraggedLeft(double arg0,double arg1) {
      super.mouseDraggedLeft( arg0,arg1 );
    }


public void mouseDraggedMiddle(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDraggedMiddle( arg0,arg1 );
    }
public void _mouseDraggedMiddle(double arg0,double arg1) {
      super.mouseDraggedMiddle( arg0,arg1 );
    }


public void mouseDraggedRight(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDraggedRight( arg0,arg1 );
    }
public void _mouseDraggedRight(double arg0,double arg1) {
      super.mouseDraggedRight( arg0,arg1 );
    }


/**
 * mouseClicked(double, double) is separate from the MouseEvent mouseClicked above. Because both
 * are overridden, a click that reaches the library through either path goes to the peer.
 */
public void mouseClicked(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseClicked( arg0,arg1 );
    }
public void _mouseClicked(double arg0,double arg1) {
      super.mouseClicked( arg0,arg1 );
    }


public void mouseMoved(double arg0,double arg1) {
      // Workaround the peer binding problem...
      if (_peer == null) {
        _peer = (com.intellij.openapi.graph.view.AutoDragViewMode) GraphBase._currentPeer;
      }
      _peer.mouseMoved( arg0,arg1 );
    }
public void _mouseMoved(double arg0,double arg1) {
      super.mouseMoved( arg0,arg1 );
    }


/**
 * Modifier handling reads and sets the superclass state alone; the int mask is passed through
 * unchanged.
 */
public boolean _isModifierPressed(java.awt.event.MouseEvent arg0) {
    return super.isModifierPressed( arg0 );
  }


public int _getModifierMask() {
    return super.getModifierMask(  );
  }


public void _setModifierMask(int arg0) {
    super.setModifierMask( arg0 );
  }


/**
 * The last-event getters return the superclass MouseEvent objects without wrapping, since
 * MouseEvent is an AWT type used on both sides.
 */
public java.awt.event.MouseEvent _getLastPressEvent() {
    return super.getLastPressEvent(  );
  }


public java.awt.event.MouseEvent _getLastDragEvent() {
    return super.getLastDragEvent(  );
  }


public java.awt.event.MouseEvent _getLastMoveEvent() {
    return super.getLastMoveEvent(  );
  }


public java.awt.event.MouseEvent _getLastReleaseEvent() {
    return super.getLastReleaseEvent(  );
  }


public java.awt.event.MouseEvent _getLastClickEvent() {
    return super.getLastClickEvent(  );
  }
}
