package com.intellij.openapi.graph.impl.view;

import java.awt.Component;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.view.ViewMode;

/**
 * Child mode that passes the canvas mouse events on to Swing components drawn into the graph (see
 * JBCellEditorMode). A component's transform maps its own coordinates to world coordinates; an
 * event goes to the deepest component under the mouse, and drags and the release go to the
 * component the press went to.
 */
public class JByToSwingEventsDelegatingMode extends ViewMode {
  private final boolean myConsumeDelegatedEvents;
  @NotNull private final Map<JComponent, AffineTransform> myDelegates = new LinkedHashMap<>();
  @Nullable private Component myPressedTarget;

  /**
   * @param consumeDelegatedEvents whether an event handed to a component is consumed
   */
  public JByToSwingEventsDelegatingMode(boolean consumeDelegatedEvents) {
    myConsumeDelegatedEvents = consumeDelegatedEvents;
  }

  public void addDelegateComponent(@NotNull JComponent component, @NotNull AffineTransform transform) {
    myDelegates.put(component, transform);
  }

  @Override
  public void mousePressed(MouseEvent e) {
    myPressedTarget = delegate(e, null);
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    delegate(e, myPressedTarget);
    myPressedTarget = null;
  }

  @Override
  public void mouseDragged(MouseEvent e) {
    delegate(e, myPressedTarget);
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    delegate(e, null);
  }

  @Override
  public void mouseMoved(MouseEvent e) {
    delegate(e, null);
  }

  /**
   * Sends a copy of the event, in the target's coordinates, to the fixed target or else to the
   * deepest component under the mouse. Returns the component that got it, or null.
   */
  @Nullable
  private Component delegate(@NotNull MouseEvent e, @Nullable Component fixedTarget) {
    if (view == null) {
      return null;
    }
    Point2D world = new Point2D.Double(view.toWorldCoordX(e.getX()), view.toWorldCoordY(e.getY()));
    for (Map.Entry<JComponent, AffineTransform> entry : myDelegates.entrySet()) {
      JComponent component = entry.getKey();
      Point2D local;
      try {
        local = entry.getValue().inverseTransform(world, null);
      }
      catch (NoninvertibleTransformException ex) {
        continue;
      }
      int x = (int) Math.floor(local.getX());
      int y = (int) Math.floor(local.getY());
      Component target = fixedTarget;
      if (target == null) {
        target = component.contains(x, y) ? SwingUtilities.getDeepestComponentAt(component, x, y) : null;
      }
      else if (!SwingUtilities.isDescendingFrom(target, component)) {
        continue;
      }
      if (target == null) {
        continue;
      }
      Point point = SwingUtilities.convertPoint(component, x, y, target);
      target.dispatchEvent(new MouseEvent(target, e.getID(), e.getWhen(), e.getModifiersEx(), point.x, point.y,
                                          e.getClickCount(), e.isPopupTrigger(), e.getButton()));
      if (myConsumeDelegatedEvents) {
        e.consume();
      }
      return target;
    }
    return null;
  }
}
