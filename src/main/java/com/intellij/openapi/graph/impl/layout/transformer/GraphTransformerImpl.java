/*
 * Presents a y.layout.transformer.GraphTransformer as a GraphTransformer multi-stage layouter
 * whose settings are all held by the delegate. The core layouter is converted with
 * GraphBase.unwrap when set and GraphBase.wrap when read. The operation code, rotation angle,
 * best-fit flag, preferred size, node-size scaling, scale factors and translation pass through as
 * primitives. canLayoutCore and doLayoutCore convert the LayoutGraph to its y-library type and run
 * the delegate's own check and core step with whatever settings the delegate holds at that moment,
 * so changes made after doLayoutCore do not affect a run already done.
 */
package com.intellij.openapi.graph.impl.layout.transformer;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.Layouter;
import com.intellij.openapi.graph.layout.transformer.GraphTransformer;

public class GraphTransformerImpl extends CanonicMultiStageLayouterImpl implements GraphTransformer
{
  private final y.layout.transformer.GraphTransformer _delegee;

  public GraphTransformerImpl(final y.layout.transformer.GraphTransformer delegee)
  {
    // The delegate is passed to CanonicMultiStageLayouterImpl too, so the inherited stages and
    // this class's accessors act on one object.
    super(delegee);
    _delegee = delegee;
  }


  public void setCoreLayouter(final Layouter coreLayouter)
  {
    // The layouter must unwrap to a y.layout.Layouter, or the cast throws ClassCastException and
    // the delegate keeps its previous core layouter.
    _delegee.setCoreLayouter((y.layout.Layouter) GraphBase.unwrap(coreLayouter, y.layout.Layouter.class));
  }

  public Layouter getCoreLayouter()
  {
    return (Layouter) GraphBase.wrap(_delegee.getCoreLayouter(), Layouter.class);
  }

  public void setOperation(final int operation)
  {
    // The operation is an int code that this class neither checks nor interprets; the delegate
    // decides what each value does.
    _delegee.setOperation(operation);
  }

  public int getOperation()
  {
    return _delegee.getOperation();
  }

  public void setRotationAngle(final double rotationAngle)
  {
    _delegee.setRotationAngle(rotationAngle);
  }

  public double getRotationAngle()
  {
    return _delegee.getRotationAngle();
  }

  public void setBestFitRotationEnabled(final boolean bestFitRotationEnabled)
  {
    _delegee.setBestFitRotationEnabled(bestFitRotationEnabled);
  }

  public boolean isBestFitRotationEnabled()
  {
    return _delegee.isBestFitRotationEnabled();
  }

  public void setPreferedLayoutSize(final double width, final double height)
  {
    // Both dimensions are forwarded to the delegate in one call rather than through the two
    // single-value setters.
    _delegee.setPreferedLayoutSize(width, height);
  }

  public double getPreferredHeight()
  {
    return _delegee.getPreferredHeight();
  }

  public void setPreferredHeight(final double preferredHeight)
  {
    _delegee.setPreferredHeight(preferredHeight);
  }

  public double getPreferredWidth()
  {
    return _delegee.getPreferredWidth();
  }

  public void setPreferredWidth(final double preferredWidth)
  {
    _delegee.setPreferredWidth(preferredWidth);
  }

  public void setScaleNodeSize(final boolean scaleNodeSize)
  {
    _delegee.setScaleNodeSize(scaleNodeSize);
  }

  public boolean getScaleNodeSize()
  {
    return _delegee.getScaleNodeSize();
  }

  public void setScaleFactor(final double scaleFactor)
  {
    // The one-argument and two-argument forms are separate delegate calls; how a single factor
    // applies to each axis is left to the delegate.
    _delegee.setScaleFactor(scaleFactor);
  }

  public void setScaleFactors(final double scaleFactorX, final double scaleFactorY)
  {
    _delegee.setScaleFactors(scaleFactorX, scaleFactorY);
  }

  public double getScaleFactorY()
  {
    return _delegee.getScaleFactorY();
  }

  public void setScaleFactorY(final double scaleFactorY)
  {
    _delegee.setScaleFactorY(scaleFactorY);
  }

  public double getScaleFactorX()
  {
    return _delegee.getScaleFactorX();
  }

  public void setScaleFactorX(final double scaleFactorX)
  {
    _delegee.setScaleFactorX(scaleFactorX);
  }

  public double getTranslateX()
  {
    return _delegee.getTranslateX();
  }

  public void setTranslateX(final double translateX)
  {
    _delegee.setTranslateX(translateX);
  }

  public double getTranslateY()
  {
    return _delegee.getTranslateY();
  }

  public void setTranslateY(final double translateY)
  {
    _delegee.setTranslateY(translateY);
  }

  public boolean canLayoutCore(final LayoutGraph graph)
  {
    // The graph is converted before the delegate is asked; a graph whose unwrap result is not a
    // y.layout.LayoutGraph fails the cast with ClassCastException.
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

  public void doLayoutCore(final LayoutGraph graph)
  {
    // The core step runs on the unwrapped y-library graph object, not on the wrapper passed in.
    _delegee.doLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }

}
