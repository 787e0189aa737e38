/*
 * Exposes a delegate hint factory through this API's IncrementalHintsFactory interface. Each of
 * the six create methods unwraps its argument with Object.class, asks the delegate for the
 * matching kind of hint, and wraps the returned hint with Object.class, so callers deal only in
 * plain Objects. No state is kept beyond the final delegate reference.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.IncrementalHintsFactory;

public class IncrementalHintsFactoryImpl extends GraphBase implements IncrementalHintsFactory {
  private final y.layout.hierarchic.incremental.IncrementalHintsFactory _delegee;

  public IncrementalHintsFactoryImpl(final y.layout.hierarchic.incremental.IncrementalHintsFactory delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * The argument goes through unwrap before the delegate sees it, and the hint returned comes back
   * through wrap; every other create method here uses this same two-step pattern and differs only
   * in which delegate method it calls.
   */
  public Object createLayerIncrementallyHint(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.createLayerIncrementallyHint((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }

  public Object createSequenceIncrementallyHint(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.createSequenceIncrementallyHint((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }

  public Object createIncrementalGroupHint(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.createIncrementalGroupHint((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }

  /**
   * The three exact-coordinate variants each map to a separate delegate method, so choosing the
   * wrong one here selects a different kind of hint with no error.
   */
  public Object createUseExactCoordinatesHint(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.createUseExactCoordinatesHint((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }

  public Object createUseExactLayerCoordinatesHint(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.createUseExactLayerCoordinatesHint((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }

  public Object createUseExactSequenceCoordinatesHint(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.createUseExactSequenceCoordinatesHint((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }
}
