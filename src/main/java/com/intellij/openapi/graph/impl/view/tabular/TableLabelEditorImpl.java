/*
 * Adapts a y.view.tabular.TableLabelEditor to the TableLabelEditor interface by forwarding each
 * call to the one delegate fixed at construction.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableLabelEditor;

public class TableLabelEditorImpl extends GraphBase implements TableLabelEditor
{
  private final y.view.tabular.TableLabelEditor _delegee;

  public TableLabelEditorImpl(y.view.tabular.TableLabelEditor delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * Both coordinates go to the delegate in the order received.
   */
  public boolean isValidStartPosition(double v, double v1) {
    return _delegee.isValidStartPosition(v, v1);
  }

  /**
   * The label-creation and extended-hit flags live only in the delegate; this adapter keeps no
   * copy.
   */
  public boolean isLabelCreationEnabled() {
    return _delegee.isLabelCreationEnabled();
  }

  public void setLabelCreationEnabled(boolean b) {
    _delegee.setLabelCreationEnabled(b);
  }

  public boolean isExtendedLabelHitEnabled() {
    return _delegee.isExtendedLabelHitEnabled();
  }

  public void setExtendedLabelHitEnabled(boolean b) {
    _delegee.setExtendedLabelHitEnabled(b);
  }

  /**
   * Both event methods unwrap the Mouse2DEvent to y.view.Mouse2DEvent before forwarding;
   * startsEditing returns the delegate's answer unchanged.
   */
  public boolean startsEditing(Mouse2DEvent mouse2DEvent) {
    return _delegee.startsEditing((y.view.Mouse2DEvent) GraphBase.unwrap(mouse2DEvent, y.view.Mouse2DEvent.class));
  }

  public void mouse2DEventHappened(Mouse2DEvent mouse2DEvent) {
    _delegee.mouse2DEventHappened((y.view.Mouse2DEvent) GraphBase.unwrap(mouse2DEvent, y.view.Mouse2DEvent.class));
  }
}
