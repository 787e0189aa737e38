/*
 * Adapts a y.layout.planar.SubdivisionHandler to the SubdivisionHandler interface by forwarding
 * each call to the held delegee. Single edges are unwrapped with GraphBase.unwrap into y.* types
 * before each call, and Edge or Face arrays are unwrapped as whole arrays. No method returns a
 * value, so nothing is wrapped back.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.Face;
import com.intellij.openapi.graph.layout.planar.SubdivisionHandler;

public class SubdivisionHandlerImpl extends GraphBase implements SubdivisionHandler {
  private final y.layout.planar.SubdivisionHandler _delegee;

  public SubdivisionHandlerImpl(final y.layout.planar.SubdivisionHandler delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void subdivide(final Edge e, final Edge[] edges) {
    // The whole Edge array is unwrapped in one call to a y.base.Edge[] rather than element by
    // element here.
    _delegee.subdivide((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), (y.base.Edge[]) GraphBase.unwrap(edges, y.base.Edge[].class));
  }


  public void unsubdivide(final Edge[] edges, final Edge e) {
    _delegee.unsubdivide((y.base.Edge[]) GraphBase.unwrap(edges, y.base.Edge[].class), (y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class));
  }


  /**
   * The two face arrays are unwrapped separately, in parameter order, into y.layout.planar.Face[]
   * before splitFace runs on the delegee.
   */
  public void splitFace(final Edge edge, final Face[] faces1, final Face[] faces2) {
    _delegee.splitFace((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.layout.planar.Face[]) GraphBase.unwrap(faces1, y.layout.planar.Face[].class), (y.layout.planar.Face[]) GraphBase.unwrap(faces2, y.layout.planar.Face[].class));
  }


  /**
   * This has the same parameter list and conversions as splitFace.
   */
  public void unsplitFace(final Edge edge, final Face[] faces1, final Face[] faces2) {
    _delegee.unsplitFace((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.layout.planar.Face[]) GraphBase.unwrap(faces1, y.layout.planar.Face[].class), (y.layout.planar.Face[]) GraphBase.unwrap(faces2, y.layout.planar.Face[].class));
  }
}
