/*
 * Adapts a single y.view.HitInfoFactory to the HitInfoFactory interface; createHitInfo forwards
 * its arguments unchanged and wraps the resulting y.view.HitInfo as a HitInfo.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.HitInfoFactory;

public class HitInfoFactoryImpl extends GraphBase implements HitInfoFactory {
  private final y.view.HitInfoFactory _delegee;

  public HitInfoFactoryImpl(final y.view.HitInfoFactory delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public HitInfo createHitInfo(final double v, final double v1, final int i, final boolean b) {
    return (HitInfo) GraphBase.wrap(_delegee.createHitInfo(v, v1, i, b), HitInfo.class);
  }
}
