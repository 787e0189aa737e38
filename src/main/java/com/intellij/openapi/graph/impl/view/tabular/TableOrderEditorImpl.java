/*
 * Exposes a y.view.tabular.TableOrderEditor through the TableOrderEditor interface, with each
 * method forwarding to the instance given to the constructor. The TableSupport accessors convert
 * between the interface type and the y-side type: wrap on reads and unwrap on writes. Mouse events
 * are unwrapped before startsEditing, mouse2DEventHappened and getCursor receive them. Level
 * limits, the move policy and the hit flag are primitives and pass through untouched, so any
 * meaning or range they have comes only from the delegee.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableOrderEditor;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.Cursor;

public class TableOrderEditorImpl extends GraphBase implements TableOrderEditor
{
  /**
   * Also passed to the GraphBase constructor, so the wrapper and its base refer to one delegate.
   */
  private final y.view.tabular.TableOrderEditor delegee;

  public TableOrderEditorImpl(final y.view.tabular.TableOrderEditor delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public TableSupport getTableSupport()
  {
    // The returned support is wrapped on every call; no wrapper is cached in this class.
    return (TableSupport) wrap( delegee.getTableSupport(), TableSupport.class);
  }

  public void setTableSupport(final TableSupport tableSupport)
  {
    delegee.setTableSupport((y.view.tabular.TableSupport) unwrap( tableSupport, y.view.tabular.TableSupport.class) );
  }

  /**
   * The coordinates go through unchanged, so they are in whatever coordinate space the delegee
   * expects.
   */
  public boolean isValidStartPosition(final double x, final double y)
  {
    return delegee.isValidStartPosition(x, y);
  }

  public void stopEditing()
  {
    delegee.stopEditing();
  }

  public int getMaxRowLevel()
  {
    return delegee.getMaxRowLevel();
  }

  public void setMaxRowLevel(final int level)
  {
    delegee.setMaxRowLevel(level);
  }

  public int getMaxColumnLevel()
  {
    return delegee.getMaxColumnLevel();
  }

  public void setMaxColumnLevel(final int level)
  {
    delegee.setMaxColumnLevel(level);
  }

  public byte getMovePolicy()
  {
    // The byte is returned as the delegee gives it; this class defines no constants for it.
    return delegee.getMovePolicy();
  }

  public void setMovePolicy(final byte movePolicy)
  {
    delegee.setMovePolicy(movePolicy);
  }

  public boolean startsEditing(final Mouse2DEvent mouse2DEvent)
  {
    // Only the event is converted; the boolean answer comes straight from the delegee.
    return delegee.startsEditing((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }

  public void mouse2DEventHappened(final Mouse2DEvent mouse2DEvent)
  {
    delegee.mouse2DEventHappened((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }

  public Cursor getCursor(final Mouse2DEvent mouse2DEvent)
  {
    // The Cursor is a standard AWT object and is returned without wrap.
    return delegee.getCursor((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }

  public boolean isExtendedMovementHitEnabled()
  {
    return delegee.isExtendedMovementHitEnabled();
  }

  public void setExtendedMovementHitEnabled(final boolean enabled)
  {
    delegee.setExtendedMovementHitEnabled(enabled);
  }
}
