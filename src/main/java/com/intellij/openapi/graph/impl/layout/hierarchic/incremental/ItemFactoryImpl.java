/*
 * Adapts a y.layout.hierarchic.incremental.ItemFactory to the ItemFactory interface of the
 * com.intellij.openapi.graph API. Each method converts its API-typed arguments (nodes, edges,
 * layers, swim lane descriptors, port constraints, edge data, edge group objects) to the delegee's
 * own types with GraphBase.unwrap. It then calls the same-named delegee method, passing booleans,
 * ints, bytes and the rectangle unchanged, and converts any returned object back with
 * GraphBase.wrap. The only state is the delegee, set once in the constructor and shared with
 * GraphBase through super, so any order the calls must follow is set by the delegee.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.PortConstraint;
import com.intellij.openapi.graph.layout.hierarchic.incremental.EdgeData;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ItemFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.NodeData;
import com.intellij.openapi.graph.layout.hierarchic.incremental.SwimLaneDescriptor;

import java.awt.geom.Rectangle2D;

public class ItemFactoryImpl extends GraphBase implements ItemFactory
{
  /**
   * Typed reference to the same object handed to GraphBase, kept so each call reaches the
   * delegee's methods without a cast; final, so it never changes after construction.
   */
  private final y.layout.hierarchic.incremental.ItemFactory _delegee;
  
  /**
   * The one delegee goes both to super and to _delegee, so GraphBase and this adapter always refer
   * to the same object.
   */
  public ItemFactoryImpl(final y.layout.hierarchic.incremental.ItemFactory delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public Layer insertGroupNodeLayer(boolean topOriented, int clsID)
  {
    // topOriented and clsID reach the delegee unchanged; the returned delegee layer is wrapped and
    // cast to Layer, which throws ClassCastException if wrap yields another type.
    return (Layer) GraphBase.wrap(this._delegee.insertGroupNodeLayer(topOriented,clsID),Layer.class);
  }


  public Layer insertLabelNodeLayer(boolean topOriented, int clsID)
  {
    // Same pattern as insertGroupNodeLayer: the two primitives pass through and only the result is
    // converted.
    return (Layer) GraphBase.wrap(this._delegee.insertLabelNodeLayer(topOriented,clsID),Layer.class);
  }


  public void destroyLabelNodeLayer(Layer labelNodeLayer, boolean topOriented)
  {
    // The Layer argument is unwrapped and cast to the delegee's Layer type; an object that unwraps
    // to anything else fails that cast before the delegee is called.
    this._delegee.destroyLabelNodeLayer((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(labelNodeLayer,y.layout.hierarchic.incremental.Layer.class), topOriented);
  }


  public Layer insertGroupConnectorLayer(boolean topOriented, int clsID)
  {
    // Primitives pass through; the delegee's layer comes back wrapped as a Layer.
    return (Layer) GraphBase.wrap(this._delegee.insertGroupConnectorLayer(topOriented,clsID),Layer.class);
  }


  public void destroyGroupConnectorLayer(Layer connectorLayer, boolean topOriented)
  {
    // Unwraps the layer as destroyLabelNodeLayer does; nothing is returned, so only the delegee's
    // state changes.
    this._delegee.destroyGroupConnectorLayer((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(connectorLayer,y.layout.hierarchic.incremental.Layer.class), topOriented);
  }


  public EdgeList insertEdge(Edge orgEdge)
  {
    // The original edge is unwrapped to y.base.Edge, and the delegee's edge list comes back
    // wrapped as an EdgeList.
    return (EdgeList) GraphBase.wrap(this._delegee.insertEdge((y.base.Edge)GraphBase.unwrap(orgEdge,y.base.Edge.class)),EdgeList.class);
  }


  public void registerSameLayerEdge(Edge orgSameLayerEdge)
  {
    // Void forwarder: the edge is unwrapped and nothing is handed back.
    this._delegee.registerSameLayerEdge((y.base.Edge)GraphBase.unwrap(orgSameLayerEdge,y.base.Edge.class));
  }


  public void convertToLabelNode(Node node)
  {
    // Only the node is converted; any change happens inside the delegee.
    this._delegee.convertToLabelNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
  }


  public void unconvertToLabelNode(Node node)
  {
    // Counterpart call to convertToLabelNode with the same argument conversion.
    this._delegee.unconvertToLabelNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
  }


  public Node createProxyNode(Edge proxied, boolean inTopNode)
  {
    // Two-argument overload: calls the delegee overload without a swim lane descriptor, so
    // whatever default applies is the delegee's.
    return (Node) GraphBase.wrap(this._delegee.createProxyNode((y.base.Edge)GraphBase.unwrap(proxied,y.base.Edge.class),inTopNode),Node.class);
  }


  public Node createProxyNode(Edge proxied, boolean inTopNode, SwimLaneDescriptor swimLaneDescriptor)
  {
    // Same as the two-argument overload, plus the swim lane descriptor unwrapped to the delegee's
    // SwimLaneDescriptor type.
    return (Node) GraphBase.wrap(this._delegee.createProxyNode((y.base.Edge)GraphBase.unwrap(proxied,y.base.Edge.class),inTopNode,(y.layout.hierarchic.incremental.SwimLaneDescriptor)GraphBase.unwrap(swimLaneDescriptor,y.layout.hierarchic.incremental.SwimLaneDescriptor.class)),Node.class);
  }


  public Edge destroyProxyNode(Node proxyNode)
  {
    // Converts in the reverse direction of createProxyNode: a Node goes in and the delegee's Edge
    // comes back wrapped.
    return (Edge) GraphBase.wrap(this._delegee.destroyProxyNode((y.base.Node)GraphBase.unwrap(proxyNode,y.base.Node.class)),Edge.class);
  }


  public Node createSameLayerSideProxy(Layer layer, Node node, Edge proxied)
  {
    // Layer, node and edge are each unwrapped to their delegee types, in argument order.
    return (Node) GraphBase.wrap(this._delegee.createSameLayerSideProxy((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Node)GraphBase.unwrap(node,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(proxied,y.base.Edge.class)),Node.class);
  }


  public Node createSameLayerSideProxy(Layer layer, Node node, Edge proxied, SwimLaneDescriptor swimLaneDescriptor)
  {
    // Adds the unwrapped swim lane descriptor to the four-argument delegee call.
    return (Node) GraphBase.wrap(this._delegee.createSameLayerSideProxy((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Node)GraphBase.unwrap(node,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(proxied,y.base.Edge.class),(y.layout.hierarchic.incremental.SwimLaneDescriptor)GraphBase.unwrap(swimLaneDescriptor,y.layout.hierarchic.incremental.SwimLaneDescriptor.class)),Node.class);
  }


  public void destroySameLayerSideProxy(Node proxyNode)
  {
    // The proxy node is unwrapped; nothing is returned.
    this._delegee.destroySameLayerSideProxy((y.base.Node)GraphBase.unwrap(proxyNode,y.base.Node.class));
  }


  public Node createEdgeGroupNode(Layer layer, Object edgeGroup)
  {
    // edgeGroup is an arbitrary Object, so it is unwrapped against Object.class and passed without
    // a cast, which compiles only because the delegee's parameter accepts Object.
    return (Node) GraphBase.wrap(this._delegee.createEdgeGroupNode((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),GraphBase.unwrap(edgeGroup,Object.class)),Node.class);
  }


  public Node createBendNode(Layer layer, Edge representedEdge)
  {
    // Layer and represented edge are unwrapped; the delegee's new node comes back wrapped.
    return (Node) GraphBase.wrap(this._delegee.createBendNode((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Edge)GraphBase.unwrap(representedEdge,y.base.Edge.class)),Node.class);
  }


  public Node createBendNode(Layer layer, Edge representedEdge, SwimLaneDescriptor swimLaneDescriptor)
  {
    // Swim-lane-aware overload of createBendNode; the descriptor is converted like the other
    // arguments.
    return (Node) GraphBase.wrap(this._delegee.createBendNode((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Edge)GraphBase.unwrap(representedEdge,y.base.Edge.class),(y.layout.hierarchic.incremental.SwimLaneDescriptor)GraphBase.unwrap(swimLaneDescriptor,y.layout.hierarchic.incremental.SwimLaneDescriptor.class)),Node.class);
  }


  public Node createDistanceNode(Layer layer, Rectangle2D.Double shapeBounds, Edge[] associatedEdges)
  {
    // shapeBounds is a java.awt Rectangle2D.Double, a type both APIs share, so it passes as is;
    // the Edge array is unwrapped as a whole against Edge[].class and cast to the delegee's array
    // type.
    return (Node) GraphBase.wrap(this._delegee.createDistanceNode((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),shapeBounds,(y.base.Edge[])GraphBase.unwrap(associatedEdges,y.base.Edge[].class)),Node.class);
  }


  public void destroyDistanceNode(Node distanceNode)
  {
    // The node is unwrapped; nothing is returned.
    this._delegee.destroyDistanceNode((y.base.Node)GraphBase.unwrap(distanceNode,y.base.Node.class));
  }


  public Edge createDummyEdge(Node n1, Node n2, Edge representedEdge, boolean sourceEndRepresented, boolean targetEndRepresented)
  {
    // n1, n2 and representedEdge are unwrapped one by one; the two booleans reach the delegee
    // unchanged.
    return (Edge) GraphBase.wrap(this._delegee.createDummyEdge((y.base.Node)GraphBase.unwrap(n1,y.base.Node.class),(y.base.Node)GraphBase.unwrap(n2,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(representedEdge,y.base.Edge.class),sourceEndRepresented,targetEndRepresented),Edge.class);
  }


  public Edge createReverseDummyEdge(Node n1, Node n2, Edge representedEdge, boolean sourceEndRepresented, boolean targetEndRepresented)
  {
    // Same argument shape and conversions as createDummyEdge; only the delegee method called
    // differs.
    return (Edge) GraphBase.wrap(this._delegee.createReverseDummyEdge((y.base.Node)GraphBase.unwrap(n1,y.base.Node.class),(y.base.Node)GraphBase.unwrap(n2,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(representedEdge,y.base.Edge.class),sourceEndRepresented,targetEndRepresented),Edge.class);
  }


  public Edge createRedirectedGroupEdge(Node n1, Node n2, Edge edge)
  {
    // Three arguments unwrapped, the delegee's edge wrapped back.
    return (Edge) GraphBase.wrap(this._delegee.createRedirectedGroupEdge((y.base.Node)GraphBase.unwrap(n1,y.base.Node.class),(y.base.Node)GraphBase.unwrap(n2,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class)),Edge.class);
  }


  public Edge createGroupNodeConnectorEdge(Node groupNode, Node connectorNode, Edge representedEdge)
  {
    // Group node, connector node and represented edge are unwrapped in argument order.
    return (Edge) GraphBase.wrap(this._delegee.createGroupNodeConnectorEdge((y.base.Node)GraphBase.unwrap(groupNode,y.base.Node.class),(y.base.Node)GraphBase.unwrap(connectorNode,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(representedEdge,y.base.Edge.class)),Edge.class);
  }


  public Edge createSameLayerProxy(Layer layer, Edge realEdge, Node sideProxyNode)
  {
    // Mixes a layer, an edge and a node; each is unwrapped to its own delegee type before the
    // call.
    return (Edge) GraphBase.wrap(this._delegee.createSameLayerProxy((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Edge)GraphBase.unwrap(realEdge,y.base.Edge.class),(y.base.Node)GraphBase.unwrap(sideProxyNode,y.base.Node.class)),Edge.class);
  }


  public Edge destroySameLayerProxy(Edge sameLayerProxyEdge)
  {
    // Edge in, edge out; both directions go through the GraphBase conversion.
    return (Edge) GraphBase.wrap(this._delegee.destroySameLayerProxy((y.base.Edge)GraphBase.unwrap(sameLayerProxyEdge,y.base.Edge.class)),Edge.class);
  }


  public Node createSameLayerSwitchProxy(Layer layer, Edge reversedEdge)
  {
    // Layer and reversed edge are unwrapped; the result is wrapped as a Node.
    return (Node) GraphBase.wrap(this._delegee.createSameLayerSwitchProxy((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Edge)GraphBase.unwrap(reversedEdge,y.base.Edge.class)),Node.class);
  }


  public Edge destroySameLayerSwitchProxy(Node proxyNode)
  {
    // Node in, Edge out, as in destroyProxyNode.
    return (Edge) GraphBase.wrap(this._delegee.destroySameLayerSwitchProxy((y.base.Node)GraphBase.unwrap(proxyNode,y.base.Node.class)),Edge.class);
  }


  public NodeData createNormalNodeData(Node node)
  {
    // Returns delegee node data wrapped in the API's NodeData type.
    return (NodeData) GraphBase.wrap(this._delegee.createNormalNodeData((y.base.Node)GraphBase.unwrap(node,y.base.Node.class)),NodeData.class);
  }


  public NodeData createProxyNodeData(Node proxy, Node proxyPartner, Edge proxiedEdge)
  {
    // Three graph elements are unwrapped; the delegee's node data comes back wrapped.
    return (NodeData) GraphBase.wrap(this._delegee.createProxyNodeData((y.base.Node)GraphBase.unwrap(proxy,y.base.Node.class),(y.base.Node)GraphBase.unwrap(proxyPartner,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(proxiedEdge,y.base.Edge.class)),NodeData.class);
  }


  public NodeData createBendNodeData(Node bendNode, Edge representedEdge)
  {
    // Bend node and represented edge are unwrapped.
    return (NodeData) GraphBase.wrap(this._delegee.createBendNodeData((y.base.Node)GraphBase.unwrap(bendNode,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(representedEdge,y.base.Edge.class)),NodeData.class);
  }


  public NodeData createBendNodeData(Node bendNode, Edge representedEdge, SwimLaneDescriptor swimLaneDescriptor)
  {
    // Overload that also unwraps the swim lane descriptor.
    return (NodeData) GraphBase.wrap(this._delegee.createBendNodeData((y.base.Node)GraphBase.unwrap(bendNode,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(representedEdge,y.base.Edge.class),(y.layout.hierarchic.incremental.SwimLaneDescriptor)GraphBase.unwrap(swimLaneDescriptor,y.layout.hierarchic.incremental.SwimLaneDescriptor.class)),NodeData.class);
  }


  public NodeData createEdgeGroupNodeData(Node node, Object edgeGroup, boolean anchoringPermitted)
  {
    // edgeGroup is unwrapped against Object.class as in createEdgeGroupNode; anchoringPermitted
    // passes through unchanged.
    return (NodeData) GraphBase.wrap(this._delegee.createEdgeGroupNodeData((y.base.Node)GraphBase.unwrap(node,y.base.Node.class),GraphBase.unwrap(edgeGroup,Object.class),anchoringPermitted),NodeData.class);
  }


  public Node createGroupBorderNode(Node groupNode, Layer layer, byte borderNodeType)
  {
    // borderNodeType is forwarded as a byte with no range check here; any check is left to the
    // delegee.
    return (Node) GraphBase.wrap(this._delegee.createGroupBorderNode((y.base.Node)GraphBase.unwrap(groupNode,y.base.Node.class),(y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),borderNodeType),Node.class);
  }


  public Node createGroupLayerDummyNode()
  {
    // Takes no arguments, so only the returned node is converted.
    return (Node) GraphBase.wrap(this._delegee.createGroupLayerDummyNode(),Node.class);
  }


  public EdgeData createNormalEdgeData(Edge edge)
  {
    // Edge unwrapped, delegee edge data wrapped as EdgeData.
    return (EdgeData) GraphBase.wrap(this._delegee.createNormalEdgeData((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class)),EdgeData.class);
  }


  public EdgeData createSameLayerEdgeData(Edge edge)
  {
    // Same conversions as createNormalEdgeData.
    return (EdgeData) GraphBase.wrap(this._delegee.createSameLayerEdgeData((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class)),EdgeData.class);
  }


  public EdgeData createSelfLoopEdgeData(Edge edge)
  {
    // Same conversions as createNormalEdgeData.
    return (EdgeData) GraphBase.wrap(this._delegee.createSelfLoopEdgeData((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class)),EdgeData.class);
  }


  public void setDirectlyConnectSameLayerEdge(Edge sameLayerEdge)
  {
    // Void forwarder; only the edge is converted.
    this._delegee.setDirectlyConnectSameLayerEdge((y.base.Edge)GraphBase.unwrap(sameLayerEdge,y.base.Edge.class));
  }


  public EdgeData setTemporaryPortConstraint(Edge edge, boolean sourceConstraint, PortConstraint portConstraint)
  {
    // The PortConstraint is unwrapped to y.layout.PortConstraint; sourceConstraint passes through,
    // and the edge data the delegee returns is wrapped.
    return (EdgeData) GraphBase.wrap(this._delegee.setTemporaryPortConstraint((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class),sourceConstraint,(y.layout.PortConstraint)GraphBase.unwrap(portConstraint,y.layout.PortConstraint.class)),EdgeData.class);
  }


  public EdgeData setTemporaryEdgeGroups(Edge edge, Object sourceEdgeGroup, Object targetEdgeGroup)
  {
    // The two group objects are unwrapped against Object.class independently, so each may come
    // from a different source.
    return (EdgeData) GraphBase.wrap(this._delegee.setTemporaryEdgeGroups((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class),GraphBase.unwrap(sourceEdgeGroup,Object.class),GraphBase.unwrap(targetEdgeGroup,Object.class)),EdgeData.class);
  }


  public Edge createGroupBorderEdge(Node n1, Node n2)
  {
    // Both nodes are unwrapped; the delegee's edge comes back wrapped.
    return (Edge) GraphBase.wrap(this._delegee.createGroupBorderEdge((y.base.Node)GraphBase.unwrap(n1,y.base.Node.class),(y.base.Node)GraphBase.unwrap(n2,y.base.Node.class)),Edge.class);
  }


  public Node createConnectorProxyForGroup(Node groupNode, Object edgeGroup, Layer layer, Edge edge)
  {
    // Four arguments of four kinds, each converted to its delegee type, with the group object left
    // uncast.
    return (Node) GraphBase.wrap(this._delegee.createConnectorProxyForGroup((y.base.Node)GraphBase.unwrap(groupNode,y.base.Node.class),GraphBase.unwrap(edgeGroup,Object.class),(y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class)),Node.class);
  }


  public Node createContentConnectorProxyForGroup(Node groupNode, Object edgeGroup, Layer layer, Edge edge)
  {
    // Same argument conversions as createConnectorProxyForGroup; only the delegee method differs.
    return (Node) GraphBase.wrap(this._delegee.createContentConnectorProxyForGroup((y.base.Node)GraphBase.unwrap(groupNode,y.base.Node.class),GraphBase.unwrap(edgeGroup,Object.class),(y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class)),Node.class);
  }


  public Node createRecursiveEdgeDummy(Layer layer, Edge recursiveEdge, SwimLaneDescriptor swimLaneDescriptor)
  {
    // Layer, recursive edge and swim lane descriptor are unwrapped before the call.
    return (Node) GraphBase.wrap(this._delegee.createRecursiveEdgeDummy((y.layout.hierarchic.incremental.Layer)GraphBase.unwrap(layer,y.layout.hierarchic.incremental.Layer.class),(y.base.Edge)GraphBase.unwrap(recursiveEdge,y.base.Edge.class),(y.layout.hierarchic.incremental.SwimLaneDescriptor)GraphBase.unwrap(swimLaneDescriptor,y.layout.hierarchic.incremental.SwimLaneDescriptor.class)),Node.class);
  }


  public NodeData createRecursiveEdgeNodeData(Node dummyNode, Edge recursiveEdge, SwimLaneDescriptor swimLaneDescriptor)
  {
    // Node, edge and descriptor are unwrapped; the result is wrapped as NodeData.
    return (NodeData) GraphBase.wrap(this._delegee.createRecursiveEdgeNodeData((y.base.Node)GraphBase.unwrap(dummyNode,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(recursiveEdge,y.base.Edge.class),(y.layout.hierarchic.incremental.SwimLaneDescriptor)GraphBase.unwrap(swimLaneDescriptor,y.layout.hierarchic.incremental.SwimLaneDescriptor.class)),NodeData.class);
  }


  public Edge createRecursiveDummyEdge(Node n1, Node n2, Edge recursiveEdge, boolean sourceEndRepresented, boolean targetEndRepresented)
  {
    // Same argument shape as createDummyEdge, with the two booleans passed unchanged.
    return (Edge) GraphBase.wrap(this._delegee.createRecursiveDummyEdge((y.base.Node)GraphBase.unwrap(n1,y.base.Node.class),(y.base.Node)GraphBase.unwrap(n2,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(recursiveEdge,y.base.Edge.class),sourceEndRepresented,targetEndRepresented),Edge.class);
  }


  public EdgeData createRecursiveSameLayerEdgeData(Edge edge, EdgeData recursiveEdgeData, boolean sourceSideConnected)
  {
    // recursiveEdgeData is the one API data object that goes in rather than out here; it is
    // unwrapped to the delegee's EdgeData before the call.
    return (EdgeData) GraphBase.wrap(this._delegee.createRecursiveSameLayerEdgeData((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class),(y.layout.hierarchic.incremental.EdgeData)GraphBase.unwrap(recursiveEdgeData,y.layout.hierarchic.incremental.EdgeData.class),sourceSideConnected),EdgeData.class);
  }


}
