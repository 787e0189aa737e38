/*
 * Adapts a y.view.MouseInputEditorProvider to MouseInputEditorProvider by forwarding its single
 * lookup to the wrapped delegee.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MouseInputEditor;
import com.intellij.openapi.graph.view.MouseInputEditorProvider;

public class MouseInputEditorProviderImpl extends GraphBase implements MouseInputEditorProvider {
   private final y.view.MouseInputEditorProvider _delegee;

  public MouseInputEditorProviderImpl(final y.view.MouseInputEditorProvider delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * Unwraps the view and the hit info, passes both coordinates unchanged, and wraps the editor
   * returned by the delegee as MouseInputEditor.
   */
  public MouseInputEditor findMouseInputEditor(Graph2DView view, double x, double yCoord, HitInfo hitInfo) {
    return (MouseInputEditor) GraphBase.wrap(_delegee.findMouseInputEditor((y.view.Graph2DView) GraphBase.unwrap(view, y.view.Graph2DView.class), x, yCoord, (y.view.HitInfo) GraphBase.unwrap(hitInfo, y.view.HitInfo.class)), MouseInputEditor.class);
  }
}
