/*
 * Exposes a y.view.tabular.TableSelectionEditor through the TableSelectionEditor interface by
 * forwarding each call to the instance given to the constructor. Selection and mouse events arrive
 * as interface types and are unwrapped to the y.view event classes before they are handed on. The
 * policy byte and the four boolean switches pass through as primitives, so their state lives only
 * in the delegee and this wrapper keeps none. Because of that, several wrappers around one delegee
 * see each other's settings.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DSelectionEvent;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableSelectionEditor;

public class TableSelectionEditorImpl extends GraphBase implements TableSelectionEditor
{
  /**
   * The only state here; the same reference is given to GraphBase in the constructor.
   */
  private final y.view.tabular.TableSelectionEditor delegee;

  public TableSelectionEditorImpl(final y.view.tabular.TableSelectionEditor delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public boolean isValidStartPosition(final double x, final double y)
  {
    // The coordinates are forwarded without conversion; the result is the delegee's answer as is.
    return delegee.isValidStartPosition(x, y);
  }

  public void onGraph2DSelectionEvent(final Graph2DSelectionEvent graph2DSelectionEvent)
  {
    // The event is unwrapped to y.view.Graph2DSelectionEvent before forwarding; the cast fails at
    // run time if unwrap yields another type.
    delegee.onGraph2DSelectionEvent((y.view.Graph2DSelectionEvent) unwrap( graph2DSelectionEvent, y.view.Graph2DSelectionEvent.class) );
  }

  public byte getSelectionPolicy()
  {
    // The byte value is not checked or mapped here, so any value the delegee accepts can be set
    // and read back.
    return delegee.getSelectionPolicy();
  }

  public void setSelectionPolicy(final byte selectionPolicy)
  {
    delegee.setSelectionPolicy(selectionPolicy);
  }

  public boolean isUnselectOnTableBorderEnabled()
  {
    return delegee.isUnselectOnTableBorderEnabled();
  }

  public void setUnselectOnTableBorderEnabled(final boolean enabled)
  {
    delegee.setUnselectOnTableBorderEnabled(enabled);
  }

  public boolean isMixedSelectionEnabled()
  {
    return delegee.isMixedSelectionEnabled();
  }

  public void setMixedSelectionEnabled(final boolean enabled)
  {
    delegee.setMixedSelectionEnabled(enabled);
  }

  public boolean isCyclicSelectionEnabled()
  {
    return delegee.isCyclicSelectionEnabled();
  }

  public void setCyclicSelectionEnabled(final boolean enabled)
  {
    delegee.setCyclicSelectionEnabled(enabled);
  }

  public boolean isExtendedSelectionHitEnabled()
  {
    return delegee.isExtendedSelectionHitEnabled();
  }

  public void setExtendedSelectionHitEnabled(final boolean enabled)
  {
    delegee.setExtendedSelectionHitEnabled(enabled);
  }

  public boolean startsEditing(final Mouse2DEvent mouse2DEvent)
  {
    // This converts the event in the same way as mouse2DEventHappened, so both calls reach the
    // delegee with the same kind of event object.
    return delegee.startsEditing((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }

  public void mouse2DEventHappened(final Mouse2DEvent mouse2DEvent)
  {
    delegee.mouse2DEventHappened((y.view.Mouse2DEvent) unwrap( mouse2DEvent, y.view.Mouse2DEvent.class) );
  }
}
