/*
 * Adapts a y.layout.tree.BalloonLayouter to the BalloonLayouter facade. Nearly every method
 * forwards a single setting in one line: ordering, wedge sizes, distances, compactness, label
 * handling and stage toggles. All configuration therefore lives in the delegate, and getters
 * return whatever it currently holds. Only doLayoutCore and canLayoutCore convert an argument,
 * unwrapping the facade LayoutGraph first. The nested NodeInfoImpl exposes the delegate's per-node
 * info in the same forwarding style.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.BalloonLayouter;

import java.util.Comparator;

public class BalloonLayouterImpl extends CanonicMultiStageLayouterImpl implements BalloonLayouter
{
  /**
   * Typed reference to the same delegate the multi-stage superclass was given, so stage toggles
   * set here and those reached through the superclass share one configuration.
   */
  private final y.layout.tree.BalloonLayouter _delegee;

  public BalloonLayouterImpl(final y.layout.tree.BalloonLayouter delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public Comparator getComparator()
  {
    return _delegee.getComparator();
  }


  public void setComparator(Comparator _comparator)
  {
    _delegee.setComparator(_comparator);
  }


  public byte getChildOrderingPolicy()
  {
    // Policy and mode values are plain bytes passed through with no range check in this wrapper;
    // how an unexpected value is handled is left to the delegate.
    return _delegee.getChildOrderingPolicy();
  }


  public void setChildOrderingPolicy(byte _b)
  {
    _delegee.setChildOrderingPolicy(_b);
  }


  public int getMinimalNodeDistance()
  {
    // Distances and wedges are ints here, while the compactness factor and label spacings are
    // doubles. Each value is passed unchanged, so no rounding or conversion happens at this layer.
    return _delegee.getMinimalNodeDistance();
  }


  public void setMinimalNodeDistance(int _i)
  {
    _delegee.setMinimalNodeDistance(_i);
  }


  public boolean isFromSketchModeEnabled()
  {
    return _delegee.isFromSketchModeEnabled();
  }


  public void setFromSketchModeEnabled(boolean _b)
  {
    // The flag is held only by the delegate, and this adapter never reads it itself.
    _delegee.setFromSketchModeEnabled(_b);
  }


  public void setRootNodePolicy(byte _b)
  {
    _delegee.setRootNodePolicy(_b);
  }


  public byte getRootNodePolicy()
  {
    return _delegee.getRootNodePolicy();
  }


  public void setPreferredChildWedge(int _i)
  {
    _delegee.setPreferredChildWedge(_i);
  }


  public void setPreferredRootWedge(int _i)
  {
    _delegee.setPreferredRootWedge(_i);
  }


  public int getPreferredRootWedge()
  {
    return _delegee.getPreferredRootWedge();
  }


  public int getPreferredChildWedge()
  {
    return _delegee.getPreferredChildWedge();
  }


  public void setAllowOverlaps(boolean _b)
  {
    _delegee.setAllowOverlaps(_b);
  }


  public boolean getAllowOverlaps()
  {
    return _delegee.getAllowOverlaps();
  }


  public void setCompactnessFactor(double _v)
  {
    _delegee.setCompactnessFactor(_v);
  }


  public double getCompactnessFactor()
  {
    return _delegee.getCompactnessFactor();
  }


  public void setMinimalEdgeLength(int _i)
  {
    _delegee.setMinimalEdgeLength(_i);
  }


  public int getMinimalEdgeLength()
  {
    return _delegee.getMinimalEdgeLength();
  }


  public boolean isConsiderNodeLabelsEnabled()
  {
    return _delegee.isConsiderNodeLabelsEnabled();
  }


  public void setConsiderNodeLabelsEnabled(boolean _b)
  {
    _delegee.setConsiderNodeLabelsEnabled(_b);
  }


  public byte getInterleavedMode()
  {
    return _delegee.getInterleavedMode();
  }


  public void setInterleavedMode(byte _b)
  {
    _delegee.setInterleavedMode(_b);
  }


  public byte getChildAlignmentPolicy()
  {
    return _delegee.getChildAlignmentPolicy();
  }


  public void setChildAlignmentPolicy(byte _b)
  {
    _delegee.setChildAlignmentPolicy(_b);
  }


  public boolean isIntegratedNodeLabelingEnabled()
  {
    return _delegee.isIntegratedNodeLabelingEnabled();
  }


  public void setIntegratedNodeLabelingEnabled(boolean _b)
  {
    _delegee.setIntegratedNodeLabelingEnabled(_b);
  }


  public boolean isIntegratedEdgeLabelingEnabled()
  {
    return _delegee.isIntegratedEdgeLabelingEnabled();
  }


  public void setIntegratedEdgeLabelingEnabled(boolean _b)
  {
    _delegee.setIntegratedEdgeLabelingEnabled(_b);
  }


  public byte getNodeLabelingPolicy()
  {
    return _delegee.getNodeLabelingPolicy();
  }


  public void setNodeLabelingPolicy(byte _b)
  {
    _delegee.setNodeLabelingPolicy(_b);
  }


  public void setNodeLabelSpacing(double _v)
  {
    _delegee.setNodeLabelSpacing(_v);
  }


  public double getNodeLabelSpacing()
  {
    return _delegee.getNodeLabelSpacing();
  }


  public void setEdgeLabelSpacing(double _v)
  {
    _delegee.setEdgeLabelSpacing(_v);
  }


  public double getEdgeLabelSpacing()
  {
    return _delegee.getEdgeLabelSpacing();
  }


  public boolean isChainStraighteningModeEnabled()
  {
    return _delegee.isChainStraighteningModeEnabled();
  }


  public void setChainStraighteningModeEnabled(boolean _b)
  {
    _delegee.setChainStraighteningModeEnabled(_b);
  }


  public void setComponentLayouterEnabled(boolean _b)
  {
    _delegee.setComponentLayouterEnabled(_b);
  }


  public void setGroupNodeHidingEnabled(boolean _b)
  {
    _delegee.setGroupNodeHidingEnabled(_b);
  }


  public void setOrientationLayouterEnabled(boolean _b)
  {
    _delegee.setOrientationLayouterEnabled(_b);
  }


  public void setParallelEdgeLayouterEnabled(boolean _b)
  {
    _delegee.setParallelEdgeLayouterEnabled(_b);
  }


  public void setSelfLoopLayouterEnabled(boolean _b)
  {
    _delegee.setSelfLoopLayouterEnabled(_b);
  }


  public void doLayoutCore(LayoutGraph _layoutGraph)
  {
    // The facade graph is unwrapped to the delegate's LayoutGraph type, so the core layout runs on
    // the underlying graph object rather than on the facade.
    _delegee.doLayoutCore((y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }


  public boolean canLayoutCore(LayoutGraph _layoutGraph)
  {
    // Uses the same unwrapping as doLayoutCore, and the delegate alone decides whether the graph
    // can be laid out.
    return _delegee.canLayoutCore((y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Read-only facade over a delegate NodeInfo that exposes only the angle sum, forwarded as-is.
   */
  public static class NodeInfoImpl extends GraphBase implements BalloonLayouter.NodeInfo
  {
    private final y.layout.tree.BalloonLayouter.NodeInfo _delegee;

    public NodeInfoImpl(final y.layout.tree.BalloonLayouter.NodeInfo delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }

    public double getAngleSum()
    {
      return _delegee.getAngleSum();
    }

  }
}
