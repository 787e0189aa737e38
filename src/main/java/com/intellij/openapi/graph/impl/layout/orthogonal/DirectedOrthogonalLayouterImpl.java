/*
 * Adapts a library directed orthogonal layouter to the DirectedOrthogonalLayouter interface. The
 * object given to the constructor goes to the multi-stage base class and is also kept here with
 * its exact type, so both classes refer to one layouter. Plain settings pass straight through. The
 * edge layout descriptor and the layout graph cross between interface and library types by way of
 * GraphBase.wrap and GraphBase.unwrap. No setting is cached here, so each getter reports the
 * delegee's current value.
 */
package com.intellij.openapi.graph.impl.layout.orthogonal;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.orthogonal.DirectedOrthogonalLayouter;
import com.intellij.openapi.graph.layout.orthogonal.EdgeLayoutDescriptor;

public class DirectedOrthogonalLayouterImpl extends CanonicMultiStageLayouterImpl implements DirectedOrthogonalLayouter
{
  /**
   * Typed reference to the same object passed to super, kept so the directed-specific settings can
   * be called without casts.
   */
  private final y.layout.orthogonal.DirectedOrthogonalLayouter _delegee;

  public DirectedOrthogonalLayouterImpl(final y.layout.orthogonal.DirectedOrthogonalLayouter delegee)
  {
    // The base class and the field must receive the same delegee; otherwise base-class settings
    // and the settings below would configure different layouters.
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The duration is a long passed on unchanged, with no range check in this class.
   */
  public long getMaximumDuration()
  {
    return _delegee.getMaximumDuration();
  }

  public void setMaximumDuration(long maximumDuration)
  {
    _delegee.setMaximumDuration(maximumDuration);
  }

  public boolean isAlignDegreeOneNodesEnabled()
  {
    return _delegee.isAlignDegreeOneNodesEnabled();
  }

  public void setAlignDegreeOneNodesEnabled(boolean alignDegreeOneNodesEnabled)
  {
    _delegee.setAlignDegreeOneNodesEnabled(alignDegreeOneNodesEnabled);
  }

  public byte getTreeStyle()
  {
    return _delegee.getTreeStyle();
  }

  public void setTreeStyle(byte treeStyle)
  {
    _delegee.setTreeStyle(treeStyle);
  }

  public int getTreeSize()
  {
    return _delegee.getTreeSize();
  }

  public void setTreeSize(int treeSize)
  {
    _delegee.setTreeSize(treeSize);
  }

  public byte getTreeOrientation()
  {
    return _delegee.getTreeOrientation();
  }

  public void setTreeOrientation(byte treeOrientation)
  {
    _delegee.setTreeOrientation(treeOrientation);
  }

  public byte getChainStyle()
  {
    return _delegee.getChainStyle();
  }

  public void setChainStyle(byte chainStyle)
  {
    _delegee.setChainStyle(chainStyle);
  }

  public int getChainSize()
  {
    return _delegee.getChainSize();
  }

  public void setChainSize(int chainSize)
  {
    _delegee.setChainSize(chainSize);
  }

  public byte getCycleStyle()
  {
    return _delegee.getCycleStyle();
  }

  public void setCycleStyle(byte cycleStyle)
  {
    _delegee.setCycleStyle(cycleStyle);
  }

  public int getCycleSize()
  {
    return _delegee.getCycleSize();
  }

  public void setCycleSize(int cycleSize)
  {
    _delegee.setCycleSize(cycleSize);
  }

  public boolean isParallelRoutesPreferenceEnabled()
  {
    return _delegee.isParallelRoutesPreferenceEnabled();
  }

  public void setParallelRoutesPreferenceEnabled(boolean parallelRoutesPreferenceEnabled)
  {
    _delegee.setParallelRoutesPreferenceEnabled(parallelRoutesPreferenceEnabled);
  }

  public EdgeLayoutDescriptor getEdgeLayoutDescriptor()
  {
    // Converts the delegee's library descriptor to the interface type on each call, so callers
    // never handle the library class directly.
    return (EdgeLayoutDescriptor) GraphBase.wrap(_delegee.getEdgeLayoutDescriptor(), EdgeLayoutDescriptor.class);
  }

  public void setEdgeLayoutDescriptor(EdgeLayoutDescriptor edgeLayoutDescriptor)
  {
    // The interface value is unwrapped back to the library type before it reaches the delegee; the
    // cast assumes unwrap returns an instance of the requested class.
    _delegee.setEdgeLayoutDescriptor((y.layout.orthogonal.EdgeLayoutDescriptor) GraphBase.unwrap(edgeLayoutDescriptor, y.layout.orthogonal.EdgeLayoutDescriptor.class));
  }

  public boolean isConsiderNodeLabelsEnabled()
  {
    return _delegee.isConsiderNodeLabelsEnabled();
  }

  public void setConsiderNodeLabelsEnabled(boolean considerNodeLabelsEnabled)
  {
    _delegee.setConsiderNodeLabelsEnabled(considerNodeLabelsEnabled);
  }

  public boolean isPerceivedBendsOptimizationEnabled()
  {
    return _delegee.isPerceivedBendsOptimizationEnabled();
  }

  public void setPerceivedBendsOptimizationEnabled(boolean perceivedBendsOptimizationEnabled)
  {
    _delegee.setPerceivedBendsOptimizationEnabled(perceivedBendsOptimizationEnabled);
  }

  public boolean isIntegratedEdgeLabelingEnabled()
  {
    return _delegee.isIntegratedEdgeLabelingEnabled();
  }

  public void setIntegratedEdgeLabelingEnabled(boolean integratedEdgeLabelingEnabled)
  {
    _delegee.setIntegratedEdgeLabelingEnabled(integratedEdgeLabelingEnabled);
  }

  public int getGrid()
  {
    return _delegee.getGrid();
  }

  public void setGrid(int grid)
  {
    _delegee.setGrid(grid);
  }

  public boolean getUseSketchDrawing()
  {
    return _delegee.getUseSketchDrawing();
  }

  public void setUseSketchDrawing(boolean useSketchDrawing)
  {
    _delegee.setUseSketchDrawing(useSketchDrawing);
  }

  public boolean isUsePostprocessing()
  {
    return _delegee.isUsePostprocessing();
  }

  public void setUsePostprocessing(boolean usePostprocessing)
  {
    _delegee.setUsePostprocessing(usePostprocessing);
  }

  /**
   * Write-only here: no matching getter is declared in this class, so the current value can only
   * be read from the delegee.
   */
  public void setComponentLayouterEnabled(boolean componentLayouterEnabled)
  {
    _delegee.setComponentLayouterEnabled(componentLayouterEnabled);
  }

  /**
   * Also write-only in this class, like the component-layouter switch above.
   */
  public void setGroupNodeHidingEnabled(boolean groupNodeHidingEnabled)
  {
    _delegee.setGroupNodeHidingEnabled(groupNodeHidingEnabled);
  }

  public void doLayout(LayoutGraph layoutGraph)
  {
    // Unwraps the interface graph to the library graph and runs the delegee's layout on it; the
    // method returns nothing, so any result shows up only as changes the delegee makes.
    _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }
}
