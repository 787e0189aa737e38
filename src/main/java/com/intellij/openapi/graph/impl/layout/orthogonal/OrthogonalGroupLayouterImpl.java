/*
 * Adapts a library orthogonal group layouter to the OrthogonalGroupLayouter interface. The
 * constructor gives one delegee to the multi-stage base class and keeps it typed here, so both
 * classes refer to the same layouter. Simple values go straight through. The edge layout
 * descriptor, the component layouter stage and the layout graph are converted with GraphBase.wrap
 * on the way out and GraphBase.unwrap on the way in. Nothing is cached, so getters show the
 * delegee's current state.
 */
package com.intellij.openapi.graph.impl.layout.orthogonal;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.LayoutStage;
import com.intellij.openapi.graph.layout.orthogonal.EdgeLayoutDescriptor;
import com.intellij.openapi.graph.layout.orthogonal.OrthogonalGroupLayouter;

public class OrthogonalGroupLayouterImpl extends CanonicMultiStageLayouterImpl implements OrthogonalGroupLayouter
{
  /**
   * The same object given to super, typed so that group-specific calls need no cast.
   */
  private final y.layout.orthogonal.OrthogonalGroupLayouter _delegee;

  public OrthogonalGroupLayouterImpl(final y.layout.orthogonal.OrthogonalGroupLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public boolean isAlignDegreeOneNodesEnabled()
  {
    return _delegee.isAlignDegreeOneNodesEnabled();
  }

  public void setAlignDegreeOneNodesEnabled(boolean alignDegreeOneNodesEnabled)
  {
    _delegee.setAlignDegreeOneNodesEnabled(alignDegreeOneNodesEnabled);
  }

  public boolean isPostprocessingEnabled()
  {
    return _delegee.isPostprocessingEnabled();
  }

  public void setPostprocessingEnabled(boolean postprocessingEnabled)
  {
    _delegee.setPostprocessingEnabled(postprocessingEnabled);
  }

  public boolean isPerceivedBendsOptimizationEnabled()
  {
    return _delegee.isPerceivedBendsOptimizationEnabled();
  }

  public void setPerceivedBendsOptimizationEnabled(boolean perceivedBendsOptimizationEnabled)
  {
    _delegee.setPerceivedBendsOptimizationEnabled(perceivedBendsOptimizationEnabled);
  }

  public EdgeLayoutDescriptor getEdgeLayoutDescriptor()
  {
    return (EdgeLayoutDescriptor) GraphBase.wrap(_delegee.getEdgeLayoutDescriptor(), EdgeLayoutDescriptor.class);
  }

  public void setEdgeLayoutDescriptor(EdgeLayoutDescriptor edgeLayoutDescriptor)
  {
    _delegee.setEdgeLayoutDescriptor((y.layout.orthogonal.EdgeLayoutDescriptor) GraphBase.unwrap(edgeLayoutDescriptor, y.layout.orthogonal.EdgeLayoutDescriptor.class));
  }

  public void setConsiderNodeLabelsEnabled(boolean considerNodeLabelsEnabled)
  {
    _delegee.setConsiderNodeLabelsEnabled(considerNodeLabelsEnabled);
  }

  public boolean isConsiderNodeLabelsEnabled()
  {
    return _delegee.isConsiderNodeLabelsEnabled();
  }

  public void setIntegratedEdgeLabelingEnabled(boolean integratedEdgeLabelingEnabled)
  {
    _delegee.setIntegratedEdgeLabelingEnabled(integratedEdgeLabelingEnabled);
  }

  public boolean isIntegratedEdgeLabelingEnabled()
  {
    return _delegee.isIntegratedEdgeLabelingEnabled();
  }

  public void setLayoutQuality(double layoutQuality)
  {
    // The quality is a double passed on unchanged; this class applies no range check.
    _delegee.setLayoutQuality(layoutQuality);
  }

  public double getLayoutQuality()
  {
    return _delegee.getLayoutQuality();
  }

  public void setGrid(int grid)
  {
    _delegee.setGrid(grid);
  }

  public void setComponentLayouter(LayoutStage layoutStage)
  {
    // Unwraps the interface stage to a library LayoutStage before handing it over, so the delegee
    // receives a library object rather than the interface wrapper.
    _delegee.setComponentLayouter((y.layout.LayoutStage) GraphBase.unwrap(layoutStage, y.layout.LayoutStage.class));
  }

  public LayoutStage getComponentLayouter()
  {
    // Wraps whatever stage the delegee currently holds, reflecting changes made through the setter
    // above or directly on the delegee.
    return (LayoutStage) GraphBase.wrap(_delegee.getComponentLayouter(), LayoutStage.class);
  }

  public int getGrid()
  {
    return _delegee.getGrid();
  }

  /**
   * No getter for this switch or the orientation switch below is declared here, so their values
   * can only be read from the delegee.
   */
  public void setComponentLayouterEnabled(boolean componentLayouterEnabled)
  {
    _delegee.setComponentLayouterEnabled(componentLayouterEnabled);
  }

  public void setOrientationLayouterEnabled(boolean orientationLayouterEnabled)
  {
    _delegee.setOrientationLayouterEnabled(orientationLayouterEnabled);
  }

  public void doLayout(LayoutGraph layoutGraph)
  {
    // Runs the delegee's layout on the unwrapped library graph; the interface graph serves only to
    // obtain that object.
    _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }
}
