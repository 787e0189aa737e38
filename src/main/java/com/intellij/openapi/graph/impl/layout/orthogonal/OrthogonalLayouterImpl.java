/*
 * Adapts a library orthogonal layouter to the OrthogonalLayouter interface, including its layout
 * entry points. The constructor hands one delegee to the multi-stage base class and keeps a typed
 * reference, so both classes refer to the same layouter. Each member forwards one call. Primitive
 * values pass unchanged, while the edge layout descriptor and the layout graph are converted
 * between interface and library types with GraphBase.wrap and unwrap. This class adds no state
 * beyond that reference.
 */
package com.intellij.openapi.graph.impl.layout.orthogonal;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.orthogonal.EdgeLayoutDescriptor;
import com.intellij.openapi.graph.layout.orthogonal.OrthogonalLayouter;

public class OrthogonalLayouterImpl extends CanonicMultiStageLayouterImpl implements OrthogonalLayouter
{
  /**
   * Typed alias of the object the base class also receives; passing the same instance to super
   * keeps the two in step.
   */
  private final y.layout.orthogonal.OrthogonalLayouter _delegee;

  public OrthogonalLayouterImpl(final y.layout.orthogonal.OrthogonalLayouter delegee)
  {
    // Passing the delegee to super first means the base class and the specific settings below work
    // on one layouter.
    super(delegee);
    _delegee = delegee;
  }


  public long getMaximumDuration()
  {
    // The maximum duration is a long forwarded as is; any interpretation or bound on it is left to
    // the delegee.
    return _delegee.getMaximumDuration();
  }

  public void setMaximumDuration(long maximumDuration)
  {
    _delegee.setMaximumDuration(maximumDuration);
  }

  public boolean isUniformPortAssignmentEnabled()
  {
    return _delegee.isUniformPortAssignmentEnabled();
  }

  public void setUniformPortAssignmentEnabled(boolean uniformPortAssignmentEnabled)
  {
    _delegee.setUniformPortAssignmentEnabled(uniformPortAssignmentEnabled);
  }

  public byte getTreeStyle()
  {
    // Style values are bytes and sizes are ints, passed through untouched; which values are valid
    // is decided by the delegee, not here.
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
    // Each call converts the delegee's current descriptor to the interface type, so a descriptor
    // set through setEdgeLayoutDescriptor shows up here.
    return (EdgeLayoutDescriptor) GraphBase.wrap(_delegee.getEdgeLayoutDescriptor(), EdgeLayoutDescriptor.class);
  }

  public void setEdgeLayoutDescriptor(EdgeLayoutDescriptor edgeLayoutDescriptor)
  {
    // The given interface object is unwrapped and cast to the library descriptor type, so the
    // delegee receives the library object, not this wrapper.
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

  public boolean isIntegratedEdgeLabelingEnabled()
  {
    return _delegee.isIntegratedEdgeLabelingEnabled();
  }

  public void setIntegratedEdgeLabelingEnabled(boolean integratedEdgeLabelingEnabled)
  {
    _delegee.setIntegratedEdgeLabelingEnabled(integratedEdgeLabelingEnabled);
  }

  public int getNodeModel()
  {
    // The node model is a plain int code handed over with no validation here.
    return _delegee.getNodeModel();
  }

  public void setNodeModel(int nodeModel)
  {
    _delegee.setNodeModel(nodeModel);
  }

  public boolean getUseRandomization()
  {
    return _delegee.getUseRandomization();
  }

  public void setUseRandomization(boolean useRandomization)
  {
    _delegee.setUseRandomization(useRandomization);
  }

  public boolean isAlignDegreeOneNodesEnabled()
  {
    return _delegee.isAlignDegreeOneNodesEnabled();
  }

  public void setAlignDegreeOneNodesEnabled(boolean alignDegreeOneNodesEnabled)
  {
    _delegee.setAlignDegreeOneNodesEnabled(alignDegreeOneNodesEnabled);
  }

  public boolean getUseFaceMaximization()
  {
    return _delegee.getUseFaceMaximization();
  }

  public void setUseFaceMaximization(boolean useFaceMaximization)
  {
    _delegee.setUseFaceMaximization(useFaceMaximization);
  }

  public boolean getUseCrossingPostprocessing()
  {
    return _delegee.getUseCrossingPostprocessing();
  }

  public void setUseCrossingPostprocessing(boolean useCrossingPostprocessing)
  {
    _delegee.setUseCrossingPostprocessing(useCrossingPostprocessing);
  }

  public boolean isPerceivedBendsOptimizationEnabled()
  {
    return _delegee.isPerceivedBendsOptimizationEnabled();
  }

  public void setPerceivedBendsOptimizationEnabled(boolean perceivedBendsOptimizationEnabled)
  {
    _delegee.setPerceivedBendsOptimizationEnabled(perceivedBendsOptimizationEnabled);
  }

  public int getGrid()
  {
    return _delegee.getGrid();
  }

  public void setGrid(int grid)
  {
    _delegee.setGrid(grid);
  }

  public int getLayoutStyle()
  {
    // The layout style is likewise an int code forwarded unchanged.
    return _delegee.getLayoutStyle();
  }

  public void setLayoutStyle(int layoutStyle)
  {
    _delegee.setLayoutStyle(layoutStyle);
  }

  public boolean getUseSpacePostprocessing()
  {
    return _delegee.getUseSpacePostprocessing();
  }

  public void setUseSpacePostprocessing(boolean useSpacePostprocessing)
  {
    _delegee.setUseSpacePostprocessing(useSpacePostprocessing);
  }

  public boolean getUseLengthReduction()
  {
    return _delegee.getUseLengthReduction();
  }

  public void setUseLengthReduction(boolean useLengthReduction)
  {
    _delegee.setUseLengthReduction(useLengthReduction);
  }

  public boolean getUseSketchDrawing()
  {
    return _delegee.getUseSketchDrawing();
  }

  public void setUseSketchDrawing(boolean useSketchDrawing)
  {
    _delegee.setUseSketchDrawing(useSketchDrawing);
  }

  public void setComponentLayouterEnabled(boolean componentLayouterEnabled)
  {
    // This switch and the two following ones are write-only in this class; read them back from the
    // delegee if needed.
    _delegee.setComponentLayouterEnabled(componentLayouterEnabled);
  }

  public void setGroupNodeHidingEnabled(boolean groupNodeHidingEnabled)
  {
    _delegee.setGroupNodeHidingEnabled(groupNodeHidingEnabled);
  }

  public void setOrientationLayouterEnabled(boolean orientationLayouterEnabled)
  {
    _delegee.setOrientationLayouterEnabled(orientationLayouterEnabled);
  }

  public void setDebugCompaction(boolean debugCompaction)
  {
    // Forwarded like the others, with no effect on this wrapper's own behaviour.
    _delegee.setDebugCompaction(debugCompaction);
  }

  public boolean canLayoutCore(LayoutGraph layoutGraph)
  {
    // Lets callers ask the delegee whether it can lay out the core of the given graph, after
    // unwrapping the graph to the library type.
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  public void doLayoutCore(LayoutGraph layoutGraph)
  {
    // Calls the delegee's core layout entry directly on the unwrapped graph, without going through
    // doLayout below.
    _delegee.doLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  public void doLayout(LayoutGraph layoutGraph)
  {
    // Full layout entry point; the graph is unwrapped the same way as in the two core methods
    // above before the delegee runs.
    _delegee.doLayout((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }
}
