// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.PeerWrapper;
import java.awt.event.MouseEvent;

/**
 * Keeps the peer object passed to _setPeer and hands it back from _getPeer; every mouse handler
 * has an empty body, so an event does nothing here unless a subclass overrides that handler.
 */
public class ViewMode implements PeerWrapper {
  private Object _peer;
  public Object _getPeer() { return _peer; }
  public void _setPeer(Object peer) { _peer = peer; }
  public void mouseClicked(MouseEvent event) { }
  public void mouseClicked(double x, double y) { }
  public void mouseDragged(MouseEvent event) { }
  public void mouseDraggedLeft(double x, double y) { }
  public void mouseDraggedMiddle(double x, double y) { }
  public void mouseDraggedRight(double x, double y) { }
  public void mouseEntered(MouseEvent event) { }
  public void mouseExited(MouseEvent event) { }
  public void mouseMoved(MouseEvent event) { }
  public void mouseMoved(double x, double y) { }
  public void mousePressed(MouseEvent event) { }
  public void mousePressedLeft(double x, double y) { }
  public void mousePressedMiddle(double x, double y) { }
  public void mousePressedRight(double x, double y) { }
  public void mouseReleased(MouseEvent event) { }
  public void mouseReleased(double x, double y) { }
  public void mouseReleasedLeft(double x, double y) { }
  public void mouseReleasedMiddle(double x, double y) { }
  public void mouseReleasedRight(double x, double y) { }
  public void mouseShiftPressedLeft(double x, double y) { }
  public void mouseShiftPressedMiddle(double x, double y) { }
  public void mouseShiftPressedRight(double x, double y) { }
  public void mouseShiftReleasedLeft(double x, double y) { }
  public void mouseShiftReleasedMiddle(double x, double y) { }
  public void mouseShiftReleasedRight(double x, double y) { }
  public interface ViewModePeer {
  }
}
