/*
 * Exposes a y.view.tabular.TableSizeEditor through the TableSizeEditor interface, with each method
 * forwarding to the instance given to the constructor. The table support is wrapped when read and
 * unwrapped when set. Mouse events are unwrapped before startsEditing, mouse2DEventHappened and
 * getCursor. The resize policy, the drawable flag and epsilon are plain values held only by the
 * delegee.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableSizeEditor;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.Cursor;

public class TableSizeEditorImpl extends GraphBase implements TableSizeEditor
{
  private final y.view.tabular.TableSizeEditor delegee;

  public TableSizeEditorImpl(final y.view.tabular.TableSizeEditor delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public TableSupport getTableSupport()
  {
    // A new wrap call is made on every read, and the result is cast to the interface type.
    return (TableSupport) wrap( delegee.getTableSupport(), TableSupport.class);
  }

  public void setTableSupport(final TableSupport tableSupport)
  {
    // The argument is unwrapped and cast to y.view.tabular.TableSupport; the cast fails at run
    // time if unwrap yields another type.
    delegee.setTableSupport((y.view.tabular.TableSupport) unwrap( tableSupport, y.view.tabular.TableSupport.class) );
  }

  public boolean isValidStartPosition(final double x, final double y)
  {
    return delegee.isValidStartPosition(x, y);
  }

  public byte getResizePolicy()
  {
    return delegee.getResizePolicy();
  }

  public void setResizePolicy(final byte resizePolicy)
  {
    delegee.setResizePolicy(resizePolicy);
  }

  public boolean isTableResizeDrawableEnabled()
  {
    return delegee.isTableResizeDrawableEnabled();
  }

  public void setTableResizeDrawableEnabled(final boolean enabled)
  {
    delegee.setTableResizeDrawableEnabled(enabled);
  }

  public double getEpsilon()
  {
    // The double is returned as stored by the delegee; no tolerance logic lives in this class.
    return delegee.getEpsilon();
  }

  public void setEpsilon(final double epsilon)
  {
    delegee.setEpsilon(epsilon);
  }

  public void stopEditing()
  {
    delegee.stopEditing();
  }

  public boolean startsEditing(final Mouse2DEvent mouse2DEvent)
  {
    // The boolean answer is the delegee's; only the event is converted.
    return delegee.startsEditing((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }

  public void mouse2DEventHappened(final Mouse2DEvent mouse2DEvent)
  {
    delegee.mouse2DEventHappened((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }

  public Cursor getCursor(final Mouse2DEvent mouse2DEvent)
  {
    // The AWT Cursor comes back without wrap because it is not a graph type.
    return delegee.getCursor((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }
}
