/*
 * Adapts a y.layout.multipage.LayoutCallback to the LayoutCallback interface. A MultiPageLayout is
 * unwrapped and handed to the delegee's layoutDone, which returns nothing to pass back.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.layout.multipage.LayoutCallback;
import com.intellij.openapi.graph.layout.multipage.MultiPageLayout;

public class LayoutCallbackImpl extends com.intellij.openapi.graph.impl.GraphBase implements LayoutCallback {
  private final y.layout.multipage.LayoutCallback _delegee;

  public LayoutCallbackImpl(final y.layout.multipage.LayoutCallback delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public void layoutDone(MultiPageLayout multiPage) {
    _delegee.layoutDone((y.layout.multipage.MultiPageLayout) unwrap(multiPage, y.layout.multipage.MultiPageLayout.class));
  }
}
