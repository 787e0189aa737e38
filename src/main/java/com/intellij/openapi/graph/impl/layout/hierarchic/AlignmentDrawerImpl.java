/*
 * Forwards coordinate assignment and spacing setters from the AlignmentDrawer API to a wrapped
 * y.layout.hierarchic.AlignmentDrawer, unwrapping the graph, layer lists, provider and dummy map
 * into library types first. Four nested adapters follow the same pattern for the bottom, right,
 * left and top alignment data providers. Each extends DataProviderAdapterImpl and answers
 * getDouble by unwrapping the key and asking its own delegate. Unlike AbstractDrawerImpl, this
 * wrapper offers setters for the spacing values but no getters.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.util.DataProviderAdapterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.AlignmentDrawer;

public class AlignmentDrawerImpl extends GraphBase implements AlignmentDrawer
{
  /**
   * Typed reference to the delegate that is also given to GraphBase; each forwarding call goes
   * through it.
   */
  private final y.layout.hierarchic.AlignmentDrawer _delegee;

  public AlignmentDrawerImpl(final y.layout.hierarchic.AlignmentDrawer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * The spacing and dummy map values set through this wrapper apply here, since they are stored on
   * the same delegate that performs the assignment.
   */
  public void assignCoordinates(LayoutGraph _layoutGraph, NodeList[] _nodeLists, DataProvider _dataProvider)
  {
    _delegee.assignCoordinates((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeList[])unwrap(_nodeLists, y.base.NodeList[].class),(y.base.DataProvider)unwrap(_dataProvider, y.base.DataProvider.class));
  }

  public void setDummyMap(NodeMap _nodeMap)
  {
    _delegee.setDummyMap((y.base.NodeMap)unwrap(_nodeMap, y.base.NodeMap.class));
  }

  public void setMinimalEdgeDistance(double _v)
  {
    _delegee.setMinimalEdgeDistance(_v);
  }

  public void setMinimalLayerDistance(double _v)
  {
    _delegee.setMinimalLayerDistance(_v);
  }

  public void setMinimalMultiEdgeDistance(double _v)
  {
    _delegee.setMinimalMultiEdgeDistance(_v);
  }

  public void setMinimalNodeDistance(double _v)
  {
    _delegee.setMinimalNodeDistance(_v);
  }

  /**
   * Both DataProviderAdapterImpl and this class receive the delegate; only getDouble is overridden
   * here, so any other provider method comes from the adapter base class.
   */
  public static class BottomAlignmentDataProviderImpl extends DataProviderAdapterImpl implements AlignmentDrawer.BottomAlignmentDataProvider
  {
    private final y.layout.hierarchic.AlignmentDrawer.BottomAlignmentDataProvider _delegee;

    public BottomAlignmentDataProviderImpl(final y.layout.hierarchic.AlignmentDrawer.BottomAlignmentDataProvider delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * The key is unwrapped with Object as the target type, so no cast is applied, and the
     * delegate's double is returned unchanged.
     */
    public double getDouble(Object _o)
    {
      return _delegee.getDouble(unwrap(_o, Object.class));
    }

  }

  /**
   * Follows the same forwarding pattern as the bottom variant, bound to the right alignment
   * provider type; the four nested classes differ only in the delegate type they accept.
   */
  public static class RightAlignmentDataProviderImpl extends DataProviderAdapterImpl implements AlignmentDrawer.RightAlignmentDataProvider
  {
    private final y.layout.hierarchic.AlignmentDrawer.RightAlignmentDataProvider _delegee;

    public RightAlignmentDataProviderImpl(final y.layout.hierarchic.AlignmentDrawer.RightAlignmentDataProvider delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public double getDouble(Object _o)
    {
      return _delegee.getDouble(unwrap(_o, Object.class));
    }

  }

  /**
   * Left alignment counterpart, with the same getDouble forwarding.
   */
  public static class LeftAlignmentDataProviderImpl extends DataProviderAdapterImpl implements AlignmentDrawer.LeftAlignmentDataProvider
  {
    private final y.layout.hierarchic.AlignmentDrawer.LeftAlignmentDataProvider _delegee;

    public LeftAlignmentDataProviderImpl(final y.layout.hierarchic.AlignmentDrawer.LeftAlignmentDataProvider delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public double getDouble(Object _o)
    {
      return _delegee.getDouble(unwrap(_o, Object.class));
    }

  }

  /**
   * Top alignment counterpart, with the same getDouble forwarding.
   */
  public static class TopAlignmentDataProviderImpl extends DataProviderAdapterImpl implements AlignmentDrawer.TopAlignmentDataProvider
  {
    private final y.layout.hierarchic.AlignmentDrawer.TopAlignmentDataProvider _delegee;

    public TopAlignmentDataProviderImpl(final y.layout.hierarchic.AlignmentDrawer.TopAlignmentDataProvider delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public double getDouble(Object _o)
    {
      return _delegee.getDouble(unwrap(_o, Object.class));
    }

  }
}
