/*
 * Adds dual-graph access to the planar-information adapter it extends. Each call unwraps nodes,
 * edges, faces or arrays of them to the y.base and y.layout.planar types, calls the
 * y.layout.planar.DualPlanarInformation delegate, and wraps any returned object back into the
 * facade type. This adapter enforces no order among computeDualGraph, the real and dual lookups,
 * and the subdivide and splitFace edits; any such order belongs to the delegate.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.DualPlanarInformation;
import com.intellij.openapi.graph.layout.planar.Face;

public class DualPlanarInformationImpl extends SimplePlanarInformationImpl implements DualPlanarInformation
{
  /**
   * The same instance is given to the superclass adapter; it is kept here typed so the
   * dual-specific methods can be called.
   */
  private final y.layout.planar.DualPlanarInformation _delegee;

  public DualPlanarInformationImpl(final y.layout.planar.DualPlanarInformation delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void subscribe()
  {
    // subscribe and unsubscribe are forwarded as a pair; this class does not track whether a
    // subscription is active.
    _delegee.subscribe();
  }

  public void unsubscribe()
  {
    _delegee.unsubscribe();
  }

  public Face getRealFace(Node node)
  {
    // The node is unwrapped to y.base.Node, and the delegate's face is wrapped as a Face.
    return (Face) GraphBase.wrap(_delegee.getRealFace((y.base.Node) GraphBase.unwrap(node, y.base.Node.class)), Face.class);
  }

  public Node getDualNode(Face face)
  {
    // This is the reverse direction of getRealFace: the face goes in unwrapped and the delegate's
    // node comes back wrapped.
    return (Node) GraphBase.wrap(_delegee.getDualNode((y.layout.planar.Face) GraphBase.unwrap(face, y.layout.planar.Face.class)), Node.class);
  }

  public Edge getRealEdge(Edge edge)
  {
    return (Edge) GraphBase.wrap(_delegee.getRealEdge((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class)), Edge.class);
  }

  public Edge getDualEdge(Edge edge)
  {
    return (Edge) GraphBase.wrap(_delegee.getDualEdge((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class)), Edge.class);
  }

  public void computeDualGraph()
  {
    _delegee.computeDualGraph();
  }

  public void createCircularEdgeOrder()
  {
    _delegee.createCircularEdgeOrder();
  }

  public void subdivide(Edge edge, Edge[] edges)
  {
    // The array goes through GraphBase.unwrap, so the delegate sees the converted array. Anything
    // the delegate writes into it reaches the caller's array only if unwrap returns that same
    // array.
    _delegee.subdivide((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.base.Edge[]) GraphBase.unwrap(edges, y.base.Edge[].class));
  }

  public void unsubdivide(Edge[] edges, Edge edge)
  {
    _delegee.unsubdivide((y.base.Edge[]) GraphBase.unwrap(edges, y.base.Edge[].class), (y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class));
  }

  public void splitFace(Edge edge, Face[] faces, Face[] otherFaces)
  {
    // Each of the three arguments is unwrapped separately, so the two face arrays are converted
    // independently; the note on arrays above applies to both.
    _delegee.splitFace((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.layout.planar.Face[]) GraphBase.unwrap(faces, y.layout.planar.Face[].class), (y.layout.planar.Face[]) GraphBase.unwrap(otherFaces, y.layout.planar.Face[].class));
  }

  public void unsplitFace(Edge edge, Face[] faces, Face[] otherFaces)
  {
    _delegee.unsplitFace((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.layout.planar.Face[]) GraphBase.unwrap(faces, y.layout.planar.Face[].class), (y.layout.planar.Face[]) GraphBase.unwrap(otherFaces, y.layout.planar.Face[].class));
  }

  public void dispose()
  {
    _delegee.dispose();
  }
}
