/*
 * Adapts a y.layout.hierarchic.ClassicLayerSequencer to the ClassicLayerSequencer API. Options for
 * transposition, weight heuristic, false crossing removal, maximal duration, randomization rounds
 * and group use are forwarded to the delegate. getLayers runs on that same delegate, so it sees
 * those options. getRecentCrossingNumber reads a count back from the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.ClassicLayerSequencer;
import com.intellij.openapi.graph.layout.hierarchic.LayerSequencer;

public class ClassicLayerSequencerImpl extends GraphBase implements ClassicLayerSequencer
{
  private final y.layout.hierarchic.ClassicLayerSequencer _delegee;

  public ClassicLayerSequencerImpl(final y.layout.hierarchic.ClassicLayerSequencer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public void setUseTransposition(boolean _b)
  {
    _delegee.setUseTransposition(_b);
  }

  public boolean getUseTransposition()
  {
    return _delegee.getUseTransposition();
  }

  /**
   * The heuristic is a byte passed through unchanged; this wrapper does no range check on it.
   */
  public void setWeightHeuristic(byte _b)
  {
    _delegee.setWeightHeuristic(_b);
  }

  public byte getWeightHeuristic()
  {
    return _delegee.getWeightHeuristic();
  }

  public void setRemoveFalseCrossings(boolean _b)
  {
    _delegee.setRemoveFalseCrossings(_b);
  }

  public boolean getRemoveFalseCrossings()
  {
    return _delegee.getRemoveFalseCrossings();
  }

  public void setMaximalDuration(long _l)
  {
    _delegee.setMaximalDuration(_l);
  }

  public int getRecentCrossingNumber()
  {
    return _delegee.getRecentCrossingNumber();
  }

  /**
   * The other sequencer is unwrapped to y.layout.hierarchic.LayerSequencer before it is passed to
   * the delegate's adoptValues.
   */
  public void adoptValues(LayerSequencer _layerSequencer)
  {
    _delegee.adoptValues((y.layout.hierarchic.LayerSequencer)unwrap(_layerSequencer, y.layout.hierarchic.LayerSequencer.class));
  }

  /**
   * The only method here that converts a result: the library NodeList array from the delegate goes
   * through wrap and is cast to the API NodeList array, while the int argument is passed
   * unchanged.
   */
  public NodeList[] getLayers(LayoutGraph _layoutGraph, NodeMap _nodeMap, int _i)
  {
    return (NodeList[])wrap(_delegee.getLayers((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeMap)unwrap(_nodeMap, y.base.NodeMap.class),_i),NodeList[].class);
  }

  public boolean isUsingGroups()
  {
    return _delegee.isUsingGroups();
  }

  public void setUsingGroups(boolean _b)
  {
    _delegee.setUsingGroups(_b);
  }

  public long getMaximalDuration()
  {
    return _delegee.getMaximalDuration();
  }

  public int getRandomizationRounds()
  {
    return _delegee.getRandomizationRounds();
  }

  public void setRandomizationRounds(int _i)
  {
    _delegee.setRandomizationRounds(_i);
  }
}
