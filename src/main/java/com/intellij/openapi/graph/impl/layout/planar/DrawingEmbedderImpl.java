/*
 * Wraps a y.layout.planar.DrawingEmbedder for the DrawingEmbedder facade. The planar information,
 * node map and edge map are unwrapped and handed to the delegate, the keep-bends flag is forwarded
 * unchanged, and embed() and dispose() run on the delegate.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.EdgeMap;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.DrawingEmbedder;
import com.intellij.openapi.graph.layout.planar.PlanarInformation;

public class DrawingEmbedderImpl extends GraphBase implements DrawingEmbedder
{
  private final y.layout.planar.DrawingEmbedder _delegee;

  public DrawingEmbedderImpl(final y.layout.planar.DrawingEmbedder delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void setPlanarInformation(PlanarInformation planarInformation)
  {
    _delegee.setPlanarInformation((y.layout.planar.PlanarInformation) GraphBase.unwrap(planarInformation, y.layout.planar.PlanarInformation.class));
  }

  public void setNoLayoutEdgeMap(EdgeMap edgeMap)
  {
    // The delegate receives the unwrapped map, and this class keeps no reference of its own.
    // setNoLayoutNodeMap below follows the same path for nodes.
    _delegee.setNoLayoutEdgeMap((y.base.EdgeMap) GraphBase.unwrap(edgeMap, y.base.EdgeMap.class));
  }

  public void setNoLayoutNodeMap(NodeMap nodeMap)
  {
    _delegee.setNoLayoutNodeMap((y.base.NodeMap) GraphBase.unwrap(nodeMap, y.base.NodeMap.class));
  }

  public void setKeepBends(boolean keepBends)
  {
    // The flag is forwarded unchanged, and getKeepBends reads it back from the delegate rather
    // than from a local field.
    _delegee.setKeepBends(keepBends);
  }

  public boolean getKeepBends()
  {
    return _delegee.getKeepBends();
  }

  public void embed()
  {
    _delegee.embed();
  }

  public void dispose()
  {
    _delegee.dispose();
  }
}
