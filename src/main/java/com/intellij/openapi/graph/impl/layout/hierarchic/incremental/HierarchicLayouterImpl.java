/*
 * Adapts this API's incremental hierarchic layouter interface onto a delegate layouter from the y
 * package. Setters for the pipeline stages (layerer, sequencer, node placer, port allocator, port
 * constraint optimizer, drawing distance calculator) unwrap the given strategy to the delegate's
 * type before storing it there, and the matching getters wrap what the delegate holds back into
 * this API's types. The constructor passes the same delegate to CanonicMultiStageLayouterImpl, so
 * the inherited multi-stage calls and the calls here act on one object. A layout runs through
 * canLayoutCore and doLayoutCore, which unwrap the layout graph and forward, while the factory
 * methods wrap whatever factories the delegate creates.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.DrawingDistanceCalculator;
import com.intellij.openapi.graph.layout.hierarchic.incremental.HierarchicLayouter;
import com.intellij.openapi.graph.layout.hierarchic.incremental.IncrementalHintsFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayerConstraintFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.NodePlacer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.PortAllocator;
import com.intellij.openapi.graph.layout.hierarchic.incremental.PortConstraintOptimizer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.SequenceConstraintFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Sequencer;

public class HierarchicLayouterImpl extends CanonicMultiStageLayouterImpl implements HierarchicLayouter {
  /**
   * Holds the layouter that does all the work; final and set once in the constructor.
   */
  private final y.layout.hierarchic.incremental.HierarchicLayouter _delegee;

  public HierarchicLayouterImpl(final y.layout.hierarchic.incremental.HierarchicLayouter delegee) {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * The duration is a long forwarded unchanged; its unit and the effect of any given value are
   * decided by the delegate.
   */
  public long getMaximalDuration() {
    return _delegee.getMaximalDuration();
  }

  public void setMaximalDuration(long l) {
    _delegee.setMaximalDuration(l);
  }

  /**
   * The strategy is unwrapped and cast before the delegate stores it, and getLayerer then returns
   * the result of wrapping what the delegate holds rather than the argument itself; the other
   * stage setters and getters pair up the same way.
   */
  public void setLayerer(Layerer layerer) {
    _delegee.setLayerer((y.layout.hierarchic.incremental.Layerer)GraphBase.unwrap(layerer, y.layout.hierarchic.incremental.Layerer.class));
  }

  public Layerer getLayerer() {
    return (Layerer)GraphBase.wrap(_delegee.getLayerer(), Layerer.class);
  }

  public void setSequencer(Sequencer sequencer) {
    _delegee.setSequencer((y.layout.hierarchic.incremental.Sequencer)GraphBase.unwrap(sequencer, y.layout.hierarchic.incremental.Sequencer.class));
  }

  public Sequencer getSequencer() {
    return (Sequencer)GraphBase.wrap(_delegee.getSequencer(), Sequencer.class);
  }

  public void setNodePlacer(NodePlacer nodePlacer) {
    _delegee.setNodePlacer((y.layout.hierarchic.incremental.NodePlacer)GraphBase.unwrap(nodePlacer, y.layout.hierarchic.incremental.NodePlacer.class));
  }

  public NodePlacer getNodePlacer() {
    return (NodePlacer)GraphBase.wrap(_delegee.getNodePlacer(), NodePlacer.class);
  }

  public void setPortAllocator(PortAllocator portAllocator) {
    _delegee.setPortAllocator((y.layout.hierarchic.incremental.PortAllocator)GraphBase.unwrap(portAllocator, y.layout.hierarchic.incremental.PortAllocator.class));
  }

  public PortAllocator getPortAllocator() {
    return (PortAllocator)GraphBase.wrap(_delegee.getPortAllocator(), PortAllocator.class);
  }

  public void setPortConstraintOptimizer(PortConstraintOptimizer portConstraintOptimizer) {
    _delegee.setPortConstraintOptimizer((y.layout.hierarchic.incremental.PortConstraintOptimizer)GraphBase.unwrap(portConstraintOptimizer, y.layout.hierarchic.incremental.PortConstraintOptimizer.class));
  }

  public PortConstraintOptimizer getPortConstraintOptimizer() {
    return (PortConstraintOptimizer)GraphBase.wrap(_delegee.getPortConstraintOptimizer(), PortConstraintOptimizer.class);
  }

  public void setDrawingDistanceCalculator(DrawingDistanceCalculator drawingDistanceCalculator) {
    _delegee.setDrawingDistanceCalculator((y.layout.hierarchic.incremental.DrawingDistanceCalculator)GraphBase.unwrap(drawingDistanceCalculator, y.layout.hierarchic.incremental.DrawingDistanceCalculator.class));
  }

  public DrawingDistanceCalculator getDrawingDistanceCalculator() {
    return (DrawingDistanceCalculator)GraphBase.wrap(_delegee.getDrawingDistanceCalculator(), DrawingDistanceCalculator.class);
  }

  /**
   * Grid spacing is a plain double passed straight through in both directions, with no range check
   * here.
   */
  public double getGridSpacing() {
    return _delegee.getGridSpacing();
  }

  public void setGridSpacing(double d) {
    _delegee.setGridSpacing(d);
  }

  /**
   * Exposes a delegate hint through this API's IncrementalHint interface; getType reads the type
   * byte from the delegate on every call and stores nothing.
   */
  public static class IncrementalHintImpl extends GraphBase implements IncrementalHint {
    private final y.layout.hierarchic.incremental.HierarchicLayouter.IncrementalHint _delegee;

    public IncrementalHintImpl(final y.layout.hierarchic.incremental.HierarchicLayouter.IncrementalHint delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public byte getType() {
      return _delegee.getType();
    }
  }

  /**
   * Unwraps the layout graph and asks the delegate whether it can lay it out; nothing is checked
   * on this side.
   */
  public boolean canLayoutCore(LayoutGraph layoutGraph) {
    return _delegee.canLayoutCore((y.layout.LayoutGraph)GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Both key and returned value go through unwrap and wrap with Object.class, so graph objects
   * used as keys or values are converted just as in the typed methods; setAlgorithmProperty below
   * unwraps its key and value the same way.
   */
  public Object getAlgorithmProperty(Object object) {
    return (Object)GraphBase.wrap((java.lang.Object)_delegee.getAlgorithmProperty((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class)), java.lang.Object.class);
  }

  public void setAlgorithmProperty(Object object, Object object1) {
    _delegee.setAlgorithmProperty((java.lang.Object)GraphBase.unwrap(object, java.lang.Object.class), (java.lang.Object)GraphBase.unwrap(object1, java.lang.Object.class));
  }

  /**
   * The delegate lays out the unwrapped graph; any result is seen only through changes to that
   * graph, since nothing is returned.
   */
  public void doLayoutCore(LayoutGraph layoutGraph) {
    _delegee.doLayoutCore((y.layout.LayoutGraph)GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Each call asks the delegate for a new factory and wraps it; nothing is cached here, so
   * repeated calls may give distinct objects.
   */
  public IncrementalHintsFactory createIncrementalHintsFactory() {
    return (IncrementalHintsFactory)GraphBase.wrap(_delegee.createIncrementalHintsFactory(), IncrementalHintsFactory.class);
  }

  /**
   * The graph is unwrapped before the delegate builds a factory for it, and the factory is wrapped
   * on the way back; createLayerConstraintFactory below works the same way.
   */
  public SequenceConstraintFactory createSequenceConstraintFactory(Graph graph) {
    return (SequenceConstraintFactory)GraphBase.wrap(_delegee.createSequenceConstraintFactory((y.base.Graph)GraphBase.unwrap(graph, y.base.Graph.class)), SequenceConstraintFactory.class);
  }

  public LayerConstraintFactory createLayerConstraintFactory(Graph graph) {
    return (LayerConstraintFactory)GraphBase.wrap(_delegee.createLayerConstraintFactory((y.base.Graph)GraphBase.unwrap(graph, y.base.Graph.class)), LayerConstraintFactory.class);
  }

  /**
   * The flag is forwarded without change, and isComponentLayouterEnabled reads it back from the
   * delegate rather than from a local copy.
   */
  public void setComponentLayouterEnabled(boolean value) {
    _delegee.setComponentLayouterEnabled(value);
  }

  public boolean isComponentLayouterEnabled() {
    return _delegee.isComponentLayouterEnabled();
  }
}
