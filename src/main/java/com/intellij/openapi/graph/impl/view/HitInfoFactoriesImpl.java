/*
 * Groups two adapters, each of which presents a hit-info factory from y.view.HitInfoFactories
 * through the matching nested interface of HitInfoFactories. Both nested classes forward
 * createHitInfo with its two doubles, int and boolean unchanged, and wrap the returned
 * y.view.HitInfo as a HitInfo. The outer class itself only holds its delegee and adds no methods.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.HitInfoFactories;

public class HitInfoFactoriesImpl extends GraphBase implements HitInfoFactories {
  private final y.view.HitInfoFactories _delegee;

  public HitInfoFactoriesImpl(final y.view.HitInfoFactories delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Declared static, so it can be built from a delegee alone without an outer HitInfoFactoriesImpl
   * instance.
   */
  public static class BackwardCompatibilityHitInfoFactoryImpl extends GraphBase implements BackwardCompatibilityHitInfoFactory {
    private final y.view.HitInfoFactories.BackwardCompatibilityHitInfoFactory _delegee;

    public BackwardCompatibilityHitInfoFactoryImpl(final y.view.HitInfoFactories.BackwardCompatibilityHitInfoFactory delegee) {
      super(delegee);
      _delegee = delegee;
    }


    /**
     * Parameters keep the delegee's order; no argument is checked or converted, and only the
     * result is wrapped.
     */
    public HitInfo createHitInfo(final double v, final double v1, final int i, final boolean b) {
      return (HitInfo) GraphBase.wrap(_delegee.createHitInfo(v, v1, i, b), HitInfo.class);
    }
  }

  /**
   * Does the same forwarding as BackwardCompatibilityHitInfoFactoryImpl, but over the
   * DefaultHitInfoFactory delegee type.
   */
  public static class DefaultHitInfoFactoryImpl extends GraphBase implements DefaultHitInfoFactory {
    private final y.view.HitInfoFactories.DefaultHitInfoFactory _delegee;

    public DefaultHitInfoFactoryImpl(final y.view.HitInfoFactories.DefaultHitInfoFactory delegee) {
      super(delegee);
      _delegee = delegee;
    }


    public HitInfo createHitInfo(final double v, final double v1, final int i, final boolean b) {
      return (HitInfo) GraphBase.wrap(_delegee.createHitInfo(v, v1, i, b), HitInfo.class);
    }
  }
}
