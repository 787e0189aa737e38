/*
 * Adapts a y.layout.planar.SimplePlanarInformation to the SimplePlanarInformation interface by
 * forwarding every call to the held delegee. Each method unwraps its edge, face, edge-order or
 * face-map arguments with GraphBase.unwrap into their y.* counterparts and calls the same-named
 * delegee method. Object results are converted back with GraphBase.wrap, while int, boolean and
 * void results pass straight through. Face, reverse-edge and inserted-edge data live only in the
 * wrapped object, and the nested SimpleEdgeInfoImpl holds an edge-info delegee the same way.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.EdgeOrder;
import com.intellij.openapi.graph.layout.planar.Face;
import com.intellij.openapi.graph.layout.planar.FaceCursor;
import com.intellij.openapi.graph.layout.planar.FaceMap;
import com.intellij.openapi.graph.layout.planar.SimplePlanarInformation;

public class SimplePlanarInformationImpl extends GraphBase implements SimplePlanarInformation {
  /**
   * This is the single target of all forwarding. It is final and set once in the constructor, so a
   * wrapper stays bound to one planar-information object for its lifetime.
   */
  private final y.layout.planar.SimplePlanarInformation _delegee;

  /**
   * The delegee goes both to the GraphBase constructor and to this typed field, so the forwarding
   * methods can call the y.layout.planar API without casting.
   */
  public SimplePlanarInformationImpl(final y.layout.planar.SimplePlanarInformation delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public Graph getGraph() {
    // The wrapped result is cast to Graph, so wrap has to return an object implementing that
    // interface, or a ClassCastException follows.
    return (Graph) GraphBase.wrap(_delegee.getGraph(), Graph.class);
  }


  /**
   * The edge is converted on each call, in both directions: the argument is unwrapped to a
   * y.base.Edge and the delegee's result is wrapped again, so this method never returns a raw y.*
   * edge.
   */
  public Edge createReverse(final Edge edge) {
    return (Edge) GraphBase.wrap(_delegee.createReverse((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class)), Edge.class);
  }


  public void setReverse(final Edge edge, final Edge reverse) {
    _delegee.setReverse((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.base.Edge) GraphBase.unwrap(reverse, y.base.Edge.class));
  }


  public Edge getReverse(final Edge edge) {
    return (Edge) GraphBase.wrap(_delegee.getReverse((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class)), Edge.class);
  }


  public FaceCursor faces() {
    return (FaceCursor) GraphBase.wrap(_delegee.faces(), FaceCursor.class);
  }


  /**
   * The face is unwrapped to y.layout.planar.Face before the delegee stores it. getOuterFace wraps
   * the stored value again on every read.
   */
  public void setOuterFace(final Face onion) {
    _delegee.setOuterFace((y.layout.planar.Face) GraphBase.unwrap(onion, y.layout.planar.Face.class));
  }


  public Face getOuterFace() {
    return (Face) GraphBase.wrap(_delegee.getOuterFace(), Face.class);
  }


  /**
   * Primitive results need no conversion and are returned exactly as the delegee reports them.
   */
  public int faceCount() {
    return _delegee.faceCount();
  }


  public Face faceOf(final Edge e) {
    return (Face) GraphBase.wrap(_delegee.faceOf((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), Face.class);
  }


  public void setFaceOf(final Edge e, final Face face) {
    _delegee.setFaceOf((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), (y.layout.planar.Face) GraphBase.unwrap(face, y.layout.planar.Face.class));
  }


  public void calcOrdering() {
    _delegee.calcOrdering();
  }


  public void calcFaces() {
    _delegee.calcFaces();
  }


  /**
   * This overload passes an explicit EdgeOrder, unwrapped to its y.layout.planar type. The
   * no-argument calcFaces leaves the order to the delegee.
   */
  public void calcFaces(final EdgeOrder eo) {
    _delegee.calcFaces((y.layout.planar.EdgeOrder) GraphBase.unwrap(eo, y.layout.planar.EdgeOrder.class));
  }


  /**
   * visitedEdges is passed on as the same boolean array reference, so any marks the delegee writes
   * into it are visible to the caller afterwards.
   */
  public Face createFace(final Edge e, final EdgeOrder order, final boolean[] visitedEdges) {
    return (Face) GraphBase.wrap(_delegee.createFace((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), (y.layout.planar.EdgeOrder) GraphBase.unwrap(order, y.layout.planar.EdgeOrder.class),
        visitedEdges), Face.class);
  }


  public FaceMap createFaceMap() {
    return (FaceMap) GraphBase.wrap(_delegee.createFaceMap(), FaceMap.class);
  }


  /**
   * The map is unwrapped back to a y.layout.planar.FaceMap before the delegee disposes of it,
   * which mirrors the wrapping done in createFaceMap.
   */
  public void disposeFaceMap(final FaceMap map) {
    _delegee.disposeFaceMap((y.layout.planar.FaceMap) GraphBase.unwrap(map, y.layout.planar.FaceMap.class));
  }


  public Edge cyclicNextEdge(final Edge e) {
    return (Edge) GraphBase.wrap(_delegee.cyclicNextEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), Edge.class);
  }


  public Edge cyclicPrevEdge(final Edge e) {
    return (Edge) GraphBase.wrap(_delegee.cyclicPrevEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), Edge.class);
  }


  public boolean isPlanar() {
    return _delegee.isPlanar();
  }


  /**
   * Disposal is forwarded to the delegee. The wrapper holds no other state to clear.
   */
  public void dispose() {
    _delegee.dispose();
  }


  public boolean isOuterFaceSetCorrectly() {
    return _delegee.isOuterFaceSetCorrectly();
  }


  /**
   * The text comes straight from the delegee, so it describes the wrapped object rather than this
   * adapter.
   */
  public String toString() {
    return _delegee.toString();
  }


  /**
   * Inserted-edge flags are written and read on the delegee, keyed by the unwrapped edge, by this
   * method, setIsInsertedEdge and isInsertedEdge.
   */
  public void markAsInsertedEdge(final Edge e) {
    _delegee.markAsInsertedEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class));
  }


  public void setIsInsertedEdge(final Edge e, final boolean value) {
    _delegee.setIsInsertedEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), value);
  }


  public boolean isInsertedEdge(final Edge e) {
    return _delegee.isInsertedEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class));
  }


  public void showCircularEdgeOrder() {
    _delegee.showCircularEdgeOrder();
  }


  public void showFaces() {
    _delegee.showFaces();
  }

  /**
   * Holds a y.layout.planar.SimplePlanarInformation.SimpleEdgeInfo the same way the outer class
   * holds its delegee, but forwards no methods of its own.
   */
  public static class SimpleEdgeInfoImpl extends GraphBase implements SimpleEdgeInfo {
    private final y.layout.planar.SimplePlanarInformation.SimpleEdgeInfo _delegee;

    public SimpleEdgeInfoImpl(final y.layout.planar.SimplePlanarInformation.SimpleEdgeInfo delegee) {
      super(delegee);
      _delegee = delegee;
    }




  }
}
