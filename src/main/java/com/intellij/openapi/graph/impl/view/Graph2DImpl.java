/*
 * Adapts a y.view.Graph2D to the com.intellij.openapi.graph.view.Graph2D interface by forwarding
 * every call to a single delegate fixed at construction. Each method converts interface-typed
 * arguments to their delegate types with GraphBase.unwrap, calls the same-named delegate method,
 * and converts object results back with GraphBase.wrap against the interface class. Primitives,
 * strings, AWT rectangles, URLs and iterators cross unconverted in both directions. The class adds
 * no field beyond the delegate reference, so node, edge, selection, realizer, listener and view
 * state all live in the delegate. The nested BackupRealizersHandlerImpl applies the same scheme to
 * the backup handler type.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.EdgeCursor;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeCursor;
import com.intellij.openapi.graph.base.YCursor;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.LayoutGraphImpl;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.EdgeLayout;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.BendCursor;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DListener;
import com.intellij.openapi.graph.view.Graph2DSelectionListener;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.View;
import com.intellij.openapi.graph.view.YLabel;
import com.intellij.openapi.graph.view.hierarchy.HierarchyManager;

import java.awt.Rectangle;
import java.net.URL;
import java.util.Iterator;

/**
 * Inherits from LayoutGraphImpl and hands the same delegate to the superclass constructor, so this
 * class only adds the view-level methods of Graph2D; each of them is one forwarding call with
 * conversions on the way in and out.
 */
public class Graph2DImpl extends LayoutGraphImpl
        implements Graph2D
{
    /**
     * Typed reference to the delegate, so view-specific methods can call it without a cast; it is
     * the same object passed to the superclass, and being final it binds this wrapper to one graph
     * for its whole lifetime.
     */
    private final y.view.Graph2D _delegee;

    /**
     * Both the superclass and the field receive the same object; storing a different graph here
     * than the one given to super would make inherited and local methods act on two different
     * graphs.
     */
    public Graph2DImpl(final y.view.Graph2D delegee)
    {
        super(delegee);
        this._delegee = delegee;
    }

    /**
     * The delegate makes the copy, and the copy is wrapped against Graph rather than Graph2D, so
     * callers see the base interface type even though the method sits on a view graph.
     */
    public Graph createCopy()
    {
        return (Graph) GraphBase.wrap(this._delegee.createCopy(), Graph.class);
    }

    /**
     * Same as createCopy: the new graph comes from the delegate and is wrapped against the base
     * Graph interface.
     */
    public Graph createGraph()
    {
        return (Graph) GraphBase.wrap(this._delegee.createGraph(), Graph.class);
    }

    /**
     * Only the edge and node handles are unwrapped; the two int indices pass through untouched,
     * and all seven arguments are forwarded in the order received.
     */
    public void changeEdge(com.intellij.openapi.graph.base.Edge edge, com.intellij.openapi.graph.base.Node sourceNode, com.intellij.openapi.graph.base.Edge leftInEdge, int leftOutEdgeIndex, com.intellij.openapi.graph.base.Node targetNode, com.intellij.openapi.graph.base.Edge rightInEdge, int rightOutEdgeIndex)
    {
        this._delegee.changeEdge((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), (y.base.Node) GraphBase.unwrap(sourceNode, y.base.Node.class), (y.base.Edge) GraphBase.unwrap(leftInEdge, y.base.Edge.class), leftOutEdgeIndex, (y.base.Node) GraphBase.unwrap(targetNode, y.base.Node.class), (y.base.Edge) GraphBase.unwrap(rightInEdge, y.base.Edge.class), rightOutEdgeIndex);
    }

    public void changeEdge(com.intellij.openapi.graph.base.Edge e, com.intellij.openapi.graph.base.Node sn, com.intellij.openapi.graph.base.Node tn)
    {
        this._delegee.changeEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), (y.base.Node) GraphBase.unwrap(sn, y.base.Node.class), (y.base.Node) GraphBase.unwrap(tn, y.base.Node.class));
    }

    /**
     * mode is an int and is passed straight through, so which values it accepts is decided by the
     * delegate.
     */
    public void reverseEdge(com.intellij.openapi.graph.base.Edge e, int mode)
    {
        this._delegee.reverseEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), mode);
    }

    public void setHierarchyManager(HierarchyManager manager)
    {
        // The manager is unwrapped before it is stored, so getHierarchyManager below rebuilds an
        // interface object with wrap rather than returning the instance passed in here.
        this._delegee.setHierarchyManager((y.view.hierarchy.HierarchyManager) GraphBase.unwrap(manager, y.view.hierarchy.HierarchyManager.class));
    }

    public HierarchyManager getHierarchyManager()
    {
        return (HierarchyManager) GraphBase.wrap(this._delegee.getHierarchyManager(), HierarchyManager.class);
    }

    /**
     * The delegate edge is wrapped on return, so the caller gets an Edge of this API that it can
     * pass back to any method here, where it is unwrapped again.
     */
    public Edge createEdge(com.intellij.openapi.graph.base.Node source, com.intellij.openapi.graph.base.Node target)
    {
        return (Edge) GraphBase.wrap(this._delegee.createEdge((y.base.Node) GraphBase.unwrap(source, y.base.Node.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class)), Edge.class);
    }

    /**
     * Same as the two-node overload, with the realizer unwrapped to y.view.EdgeRealizer and passed
     * along with the new edge's endpoints.
     */
    public Edge createEdge(com.intellij.openapi.graph.base.Node source, com.intellij.openapi.graph.base.Node target, EdgeRealizer er)
    {
        return (Edge) GraphBase.wrap(this._delegee.createEdge((y.base.Node) GraphBase.unwrap(source, y.base.Node.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class), (y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class)), Edge.class);
    }

    /**
     * The argument order differs from the seven-argument changeEdge: here nodes and edges
     * alternate and both int indices come last, and they are forwarded to the delegate in exactly
     * that order.
     */
    public Edge createEdge(com.intellij.openapi.graph.base.Node source, com.intellij.openapi.graph.base.Edge leftInEdge, com.intellij.openapi.graph.base.Node target, com.intellij.openapi.graph.base.Edge rightInEdge, int leftOutEdgeIndex, int rightOutEdgeIndex)
    {
        return (Edge) GraphBase.wrap(this._delegee.createEdge((y.base.Node) GraphBase.unwrap(source, y.base.Node.class), (y.base.Edge) GraphBase.unwrap(leftInEdge, y.base.Edge.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class), (y.base.Edge) GraphBase.unwrap(rightInEdge, y.base.Edge.class), leftOutEdgeIndex, rightOutEdgeIndex), Edge.class);
    }

    /**
     * Same as the previous overload with the realizer appended as the last argument, unwrapped to
     * y.view.EdgeRealizer.
     */
    public Edge createEdge(com.intellij.openapi.graph.base.Node source, com.intellij.openapi.graph.base.Edge leftInEdge, com.intellij.openapi.graph.base.Node target, com.intellij.openapi.graph.base.Edge rightInEdge, int leftOutEdgeIndex, int rightOutEdgeIndex, EdgeRealizer er)
    {
        return (Edge) GraphBase.wrap(this._delegee.createEdge((y.base.Node) GraphBase.unwrap(source, y.base.Node.class), (y.base.Edge) GraphBase.unwrap(leftInEdge, y.base.Edge.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class), (y.base.Edge) GraphBase.unwrap(rightInEdge, y.base.Edge.class), leftOutEdgeIndex, rightOutEdgeIndex, (y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class)), Edge.class);
    }

    public Node createNode()
    {
        return (Node) GraphBase.wrap(this._delegee.createNode(), Node.class);
    }

    /**
     * The coordinates go to the delegate unchanged; how they anchor the node is decided there.
     */
    public Node createNode(double x, double y)
    {
        return (Node) GraphBase.wrap(this._delegee.createNode(x, y), Node.class);
    }

    public Node createNode(double x, double y, String text)
    {
        return (Node) GraphBase.wrap(this._delegee.createNode(x, y, text), Node.class);
    }

    public Node createNode(double x, double y, double width, double height, String text)
    {
        return (Node) GraphBase.wrap(this._delegee.createNode(x, y, width, height, text), Node.class);
    }

    /**
     * The prototype is unwrapped to y.view.NodeRealizer before the call; only the new node is
     * wrapped on return.
     */
    public Node createNode(NodeRealizer prototype)
    {
        return (Node) GraphBase.wrap(this._delegee.createNode((y.view.NodeRealizer) GraphBase.unwrap(prototype, y.view.NodeRealizer.class)), Node.class);
    }

    /**
     * Rectangle is the AWT type on both sides, so the delegate's result is returned as received
     * with no wrapping.
     */
    public Rectangle getBoundingBox()
    {
        return this._delegee.getBoundingBox();
    }

    /**
     * The byte layer is passed as is; the overload without it leaves the choice of layers to the
     * delegate.
     */
    public Rectangle getBoundingBox(byte layer)
    {
        return this._delegee.getBoundingBox(layer);
    }

    public void setLayerAll(byte layer)
    {
        this._delegee.setLayerAll(layer);
    }

    /**
     * Unlike setLocation for a single node further down, this graph-wide overload returns the
     * delegate's Rectangle directly.
     */
    public Rectangle setLocation(double x, double y)
    {
        return this._delegee.setLocation(x, y);
    }

    /**
     * The delegate's bend cursor is wrapped so it can be iterated through the BendCursor
     * interface.
     */
    public BendCursor bends()
    {
        return (BendCursor) GraphBase.wrap(this._delegee.bends(), BendCursor.class);
    }

    /**
     * The realizer is unwrapped before it is stored, so the matching getter returns a fresh wrap
     * of the delegate's object rather than the argument itself.
     */
    public void setDefaultNodeRealizer(NodeRealizer nr)
    {
        this._delegee.setDefaultNodeRealizer((y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class));
    }

    public void setDefaultEdgeRealizer(EdgeRealizer er)
    {
        this._delegee.setDefaultEdgeRealizer((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class));
    }

    public NodeRealizer getDefaultNodeRealizer()
    {
        return (NodeRealizer) GraphBase.wrap(this._delegee.getDefaultNodeRealizer(), NodeRealizer.class);
    }

    public EdgeRealizer getDefaultEdgeRealizer()
    {
        return (EdgeRealizer) GraphBase.wrap(this._delegee.getDefaultEdgeRealizer(), EdgeRealizer.class);
    }

    /**
     * Java picks the node or edge overload by the static type of the argument; each unwraps to the
     * matching delegate type and wraps the result as the matching realizer interface.
     */
    public NodeRealizer getRealizer(com.intellij.openapi.graph.base.Node v)
    {
        return (NodeRealizer) GraphBase.wrap(this._delegee.getRealizer((y.base.Node) GraphBase.unwrap(v, y.base.Node.class)), NodeRealizer.class);
    }

    public EdgeRealizer getRealizer(com.intellij.openapi.graph.base.Edge e)
    {
        return (EdgeRealizer) GraphBase.wrap(this._delegee.getRealizer((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), EdgeRealizer.class);
    }

    /**
     * Both setRealizer overloads unwrap the element and the realizer before the call.
     */
    public void setRealizer(com.intellij.openapi.graph.base.Node v, NodeRealizer realizer)
    {
        this._delegee.setRealizer((y.base.Node) GraphBase.unwrap(v, y.base.Node.class), (y.view.NodeRealizer) GraphBase.unwrap(realizer, y.view.NodeRealizer.class));
    }

    public void setRealizer(com.intellij.openapi.graph.base.Edge e, EdgeRealizer realizer)
    {
        this._delegee.setRealizer((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), (y.view.EdgeRealizer) GraphBase.unwrap(realizer, y.view.EdgeRealizer.class));
    }

    /**
     * Returns the delegate's layout for the element wrapped as NodeLayout or EdgeLayout, chosen by
     * overload.
     */
    public NodeLayout getLayout(com.intellij.openapi.graph.base.Node v)
    {
        return (NodeLayout) GraphBase.wrap(this._delegee.getLayout((y.base.Node) GraphBase.unwrap(v, y.base.Node.class)), NodeLayout.class);
    }

    public EdgeLayout getLayout(com.intellij.openapi.graph.base.Edge e)
    {
        return (EdgeLayout) GraphBase.wrap(this._delegee.getLayout((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), EdgeLayout.class);
    }

    /**
     * The array result is wrapped with the array class token, and the cast is to the array type,
     * so elements come back as NodeLabelLayout.
     */
    public NodeLabelLayout[] getLabelLayout(com.intellij.openapi.graph.base.Node v)
    {
        return (NodeLabelLayout[]) GraphBase.wrap(this._delegee.getLabelLayout((y.base.Node) GraphBase.unwrap(v, y.base.Node.class)), NodeLabelLayout[].class);
    }

    /**
     * Same as the node version, with EdgeLabelLayout[].class as the target type.
     */
    public EdgeLabelLayout[] getLabelLayout(com.intellij.openapi.graph.base.Edge e)
    {
        return (EdgeLabelLayout[]) GraphBase.wrap(this._delegee.getLabelLayout((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), EdgeLabelLayout[].class);
    }

    /**
     * Goes from a label layout to an element: the layout is unwrapped, and the Node the delegate
     * reports for it is wrapped and returned.
     */
    public Node getFeature(NodeLabelLayout layout)
    {
        return (Node) GraphBase.wrap(this._delegee.getFeature((y.layout.NodeLabelLayout) GraphBase.unwrap(layout, y.layout.NodeLabelLayout.class)), Node.class);
    }

    public Edge getFeature(EdgeLabelLayout layout)
    {
        return (Edge) GraphBase.wrap(this._delegee.getFeature((y.layout.EdgeLabelLayout) GraphBase.unwrap(layout, y.layout.EdgeLabelLayout.class)), Edge.class);
    }

    /**
     * Boolean results need no conversion and are returned directly.
     */
    public boolean isSelectionEmpty()
    {
        return this._delegee.isSelectionEmpty();
    }

    public boolean isSelectionSingleton()
    {
        return this._delegee.isSelectionSingleton();
    }

    /**
     * Both cursors are wrapped against the interface cursor types before being returned.
     */
    public NodeCursor selectedNodes()
    {
        return (NodeCursor) GraphBase.wrap(this._delegee.selectedNodes(), NodeCursor.class);
    }

    public EdgeCursor selectedEdges()
    {
        return (EdgeCursor) GraphBase.wrap(this._delegee.selectedEdges(), EdgeCursor.class);
    }

    /**
     * Labels come back wrapped as the general YCursor, since no label-specific cursor type is used
     * here.
     */
    public YCursor selectedLabels()
    {
        return (YCursor) GraphBase.wrap(this._delegee.selectedLabels(), YCursor.class);
    }

    public BendCursor selectedBends()
    {
        return (BendCursor) GraphBase.wrap(this._delegee.selectedBends(), BendCursor.class);
    }

    /**
     * The unselect methods take no arguments and forward directly, one per element kind plus
     * unselectAll.
     */
    public void unselectAll()
    {
        this._delegee.unselectAll();
    }

    public void unselectNodes()
    {
        this._delegee.unselectNodes();
    }

    public void unselectEdges()
    {
        this._delegee.unselectEdges();
    }

    public void unselectBends()
    {
        this._delegee.unselectBends();
    }

    public void unselectLabels()
    {
        this._delegee.unselectLabels();
    }

    public void unselectNodePorts()
    {
        this._delegee.unselectNodePorts();
    }

    /**
     * The cursor is unwrapped to y.base.NodeCursor; the two position changes are passed unchanged.
     */
    public void moveNodes(NodeCursor cursor, double positionChangeX, double positionChangeY)
    {
        this._delegee.moveNodes((y.base.NodeCursor) GraphBase.unwrap(cursor, y.base.NodeCursor.class), positionChangeX, positionChangeY);
    }

    /**
     * The BendCursor argument is unwrapped to y.view.BendCursor; the two position changes pass
     * through.
     */
    public void moveBends(BendCursor nodes, double positionChangeX, double positionChangeY)
    {
        this._delegee.moveBends((y.view.BendCursor) GraphBase.unwrap(nodes, y.view.BendCursor.class), positionChangeX, positionChangeY);
    }

    public void removeSelection()
    {
        this._delegee.removeSelection();
    }

    /**
     * The AWT Rectangle is passed as is; the next overload takes the same box as four doubles.
     */
    public void selectBoxContent(Rectangle box)
    {
        this._delegee.selectBoxContent(box);
    }

    public void selectBoxContent(double boxX, double boxY, double boxWidth, double boxHeight)
    {
        this._delegee.selectBoxContent(boxX, boxY, boxWidth, boxHeight);
    }

    /**
     * Only the HitInfo result is wrapped; includeLabels is forwarded, and the two-argument
     * overload leaves that choice to the delegate.
     */
    public HitInfo getHitInfo(double x, double y, boolean includeLabels)
    {
        return (HitInfo) GraphBase.wrap(this._delegee.getHitInfo(x, y, includeLabels), HitInfo.class);
    }

    public HitInfo getHitInfo(double x, double y)
    {
        return (HitInfo) GraphBase.wrap(this._delegee.getHitInfo(x, y), HitInfo.class);
    }

    /**
     * Label text is a plain String in both directions; only the node or edge handle is unwrapped.
     */
    public void setLabelText(com.intellij.openapi.graph.base.Node node, String text)
    {
        this._delegee.setLabelText((y.base.Node) GraphBase.unwrap(node, y.base.Node.class), text);
    }

    public String getLabelText(com.intellij.openapi.graph.base.Node node)
    {
        return this._delegee.getLabelText((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
    }

    public void setLabelText(com.intellij.openapi.graph.base.Edge edge, String text)
    {
        this._delegee.setLabelText((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), text);
    }

    public String getLabelText(com.intellij.openapi.graph.base.Edge edge)
    {
        return this._delegee.getLabelText((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class));
    }

    /**
     * The seven setSelected overloads differ only in argument type, so a bare null first argument
     * would not compile as ambiguous; cast it to pick one.
     */
    public void setSelected(com.intellij.openapi.graph.base.Edge e, boolean selected)
    {
        this._delegee.setSelected((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), selected);
    }

    public void setSelected(YLabel label, boolean selected)
    {
        this._delegee.setSelected((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class), selected);
    }

    public void setSelected(Bend bend, boolean selected)
    {
        this._delegee.setSelected((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), selected);
    }

    public void setSelected(NodePort port, boolean selected)
    {
        this._delegee.setSelected((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class), selected);
    }

    /**
     * The cursor overloads unwrap the cursor and pass the flag, here named value, unchanged.
     */
    public void setSelected(EdgeCursor edges, boolean value)
    {
        this._delegee.setSelected((y.base.EdgeCursor) GraphBase.unwrap(edges, y.base.EdgeCursor.class), value);
    }

    public void setSelected(com.intellij.openapi.graph.base.Node v, boolean selected)
    {
        this._delegee.setSelected((y.base.Node) GraphBase.unwrap(v, y.base.Node.class), selected);
    }

    public void setSelected(NodeCursor nodes, boolean value)
    {
        this._delegee.setSelected((y.base.NodeCursor) GraphBase.unwrap(nodes, y.base.NodeCursor.class), value);
    }

    /**
     * Three overloads take a bend cursor, one edge, or an edge cursor, each unwrapped to its
     * delegate type.
     */
    public void setBendsSelected(BendCursor label, boolean selected)
    {
        this._delegee.setBendsSelected((y.view.BendCursor) GraphBase.unwrap(label, y.view.BendCursor.class), selected);
    }

    public void setBendsSelected(com.intellij.openapi.graph.base.Edge e, boolean selected)
    {
        this._delegee.setBendsSelected((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class), selected);
    }

    public void setBendsSelected(EdgeCursor edges, boolean value)
    {
        this._delegee.setBendsSelected((y.base.EdgeCursor) GraphBase.unwrap(edges, y.base.EdgeCursor.class), value);
    }

    public void selectAllNodesAndBends(boolean value)
    {
        this._delegee.selectAllNodesAndBends(value);
    }

    /**
     * Five isSelected overloads mirror the single-element setSelected ones; each unwraps its
     * argument and returns the delegate's boolean.
     */
    public boolean isSelected(com.intellij.openapi.graph.base.Edge e)
    {
        return this._delegee.isSelected((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class));
    }

    public boolean isSelected(YLabel label)
    {
        return this._delegee.isSelected((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class));
    }

    public boolean isSelected(Bend bend)
    {
        return this._delegee.isSelected((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class));
    }

    public boolean isSelected(NodePort port)
    {
        return this._delegee.isSelected((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class));
    }

    public boolean isSelected(com.intellij.openapi.graph.base.Node v)
    {
        return this._delegee.isSelected((y.base.Node) GraphBase.unwrap(v, y.base.Node.class));
    }

    /**
     * The geometry getters all unwrap the node and return the delegate's double directly.
     */
    public double getCenterX(com.intellij.openapi.graph.base.Node v)
    {
        return this._delegee.getCenterX((y.base.Node) GraphBase.unwrap(v, y.base.Node.class));
    }

    public double getCenterY(com.intellij.openapi.graph.base.Node v)
    {
        return this._delegee.getCenterY((y.base.Node) GraphBase.unwrap(v, y.base.Node.class));
    }

    public double getX(com.intellij.openapi.graph.base.Node v)
    {
        return this._delegee.getX((y.base.Node) GraphBase.unwrap(v, y.base.Node.class));
    }

    public double getY(com.intellij.openapi.graph.base.Node v)
    {
        return this._delegee.getY((y.base.Node) GraphBase.unwrap(v, y.base.Node.class));
    }

    public double getWidth(com.intellij.openapi.graph.base.Node v)
    {
        return this._delegee.getWidth((y.base.Node) GraphBase.unwrap(v, y.base.Node.class));
    }

    public double getHeight(com.intellij.openapi.graph.base.Node v)
    {
        return this._delegee.getHeight((y.base.Node) GraphBase.unwrap(v, y.base.Node.class));
    }

    /**
     * The three setters unwrap the node and pass the doubles unchanged; they return nothing,
     * unlike the graph-wide setLocation.
     */
    public void setCenter(com.intellij.openapi.graph.base.Node v, double centerX, double centerY)
    {
        this._delegee.setCenter((y.base.Node) GraphBase.unwrap(v, y.base.Node.class), centerX, centerY);
    }

    public void setSize(com.intellij.openapi.graph.base.Node v, double width, double height)
    {
        this._delegee.setSize((y.base.Node) GraphBase.unwrap(v, y.base.Node.class), width, height);
    }

    public void setLocation(com.intellij.openapi.graph.base.Node v, double x, double y)
    {
        this._delegee.setLocation((y.base.Node) GraphBase.unwrap(v, y.base.Node.class), x, y);
    }

    /**
     * URL is a java.net type, so it is stored and returned without conversion.
     */
    public void setURL(URL url)
    {
        this._delegee.setURL(url);
    }

    public URL getURL()
    {
        return this._delegee.getURL();
    }

    /**
     * Drawables are unwrapped to y.view.Drawable both when added and when removed.
     */
    public void addDrawable(Drawable drawable)
    {
        this._delegee.addDrawable((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class));
    }

    /**
     * The drawables cursor is wrapped as a general YCursor.
     */
    public YCursor drawables()
    {
        return (YCursor) GraphBase.wrap(this._delegee.drawables(), YCursor.class);
    }

    public void removeDrawable(Drawable drawable)
    {
        this._delegee.removeDrawable((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class));
    }

    /**
     * The views cursor is wrapped as a general YCursor; getCurrentView wraps a single View.
     */
    public YCursor getViews()
    {
        return (YCursor) GraphBase.wrap(this._delegee.getViews(), YCursor.class);
    }

    public View getCurrentView()
    {
        return (View) GraphBase.wrap(this._delegee.getCurrentView(), View.class);
    }

    /**
     * setCurrentView, registerView and removeView all unwrap the View to y.view.View before the
     * call.
     */
    public void setCurrentView(View view)
    {
        this._delegee.setCurrentView((y.view.View) GraphBase.unwrap(view, y.view.View.class));
    }

    public void registerView(View view)
    {
        this._delegee.registerView((y.view.View) GraphBase.unwrap(view, y.view.View.class));
    }

    public void removeView(View view)
    {
        this._delegee.removeView((y.view.View) GraphBase.unwrap(view, y.view.View.class));
    }

    public void updateViews()
    {
        this._delegee.updateViews();
    }

    /**
     * The four doubles name the region to update and are forwarded unchanged.
     */
    public void updateViews(double x, double y, double width, double height)
    {
        this._delegee.updateViews(x, y, width, height);
    }

    public void fitGraph2DView()
    {
        this._delegee.fitGraph2DView();
    }

    /**
     * The handler is unwrapped on the way in and the getter wraps the delegate's handler on the
     * way out.
     */
    public void setBackupRealizersHandler(Graph2D.BackupRealizersHandler handler)
    {
        this._delegee.setBackupRealizersHandler((y.view.Graph2D.BackupRealizersHandler) GraphBase.unwrap(handler, y.view.Graph2D.BackupRealizersHandler.class));
    }

    public Graph2D.BackupRealizersHandler getBackupRealizersHandler()
    {
        return (Graph2D.BackupRealizersHandler) GraphBase.wrap(this._delegee.getBackupRealizersHandler(), Graph2D.BackupRealizersHandler.class);
    }

    /**
     * The no-argument form and the cursor forms each forward to the delegate overload of the same
     * shape, with cursors unwrapped.
     */
    public void backupRealizers()
    {
        this._delegee.backupRealizers();
    }

    public void backupRealizers(EdgeCursor ec)
    {
        this._delegee.backupRealizers((y.base.EdgeCursor) GraphBase.unwrap(ec, y.base.EdgeCursor.class));
    }

    public void backupRealizers(NodeCursor nc)
    {
        this._delegee.backupRealizers((y.base.NodeCursor) GraphBase.unwrap(nc, y.base.NodeCursor.class));
    }

    /**
     * Listeners are unwrapped before registration, so the delegate holds the unwrapped listener
     * objects.
     */
    public void addGraph2DSelectionListener(Graph2DSelectionListener listener)
    {
        this._delegee.addGraph2DSelectionListener((y.view.Graph2DSelectionListener) GraphBase.unwrap(listener, y.view.Graph2DSelectionListener.class));
    }

    public void removeGraph2DSelectionListener(Graph2DSelectionListener listener)
    {
        this._delegee.removeGraph2DSelectionListener((y.view.Graph2DSelectionListener) GraphBase.unwrap(listener, y.view.Graph2DSelectionListener.class));
    }

    /**
     * The delegate's Iterator is returned without wrap, so its elements are as the delegate stores
     * them.
     */
    public Iterator getGraph2DSelectionListeners()
    {
        return this._delegee.getGraph2DSelectionListeners();
    }

    /**
     * The item is unwrapped with Object.class as the target, so an element of any kind reaches the
     * delegate in its delegate form.
     */
    public void fireGraph2DSelectionEvent(Object item)
    {
        this._delegee.fireGraph2DSelectionEvent(GraphBase.unwrap(item, Object.class));
    }

    public void addGraph2DListener(Graph2DListener listener)
    {
        this._delegee.addGraph2DListener((y.view.Graph2DListener) GraphBase.unwrap(listener, y.view.Graph2DListener.class));
    }

    public void removeGraph2DListener(Graph2DListener listener)
    {
        this._delegee.removeGraph2DListener((y.view.Graph2DListener) GraphBase.unwrap(listener, y.view.Graph2DListener.class));
    }

    public Iterator getGraph2DListeners()
    {
        return this._delegee.getGraph2DListeners();
    }

    /**
     * object, oldValue and newValue are each unwrapped with Object.class; the key String passes
     * through unchanged.
     */
    public void fireGraph2DEvent(Object object, String key, Object oldValue, Object newValue)
    {
        this._delegee.fireGraph2DEvent(GraphBase.unwrap(object, Object.class), key, GraphBase.unwrap(oldValue, Object.class), GraphBase.unwrap(newValue, Object.class));
    }

    /**
     * Wraps a y.view.Graph2D.BackupRealizersHandler the same way the outer class wraps the graph,
     * extending GraphBase directly and holding one delegate.
     */
    public static class BackupRealizersHandlerImpl extends GraphBase
            implements Graph2D.BackupRealizersHandler
    {
        /**
         * Typed reference to the wrapped handler; the same object is also passed to the GraphBase
         * constructor.
         */
        private final y.view.Graph2D.BackupRealizersHandler _delegee;

        public BackupRealizersHandlerImpl(final y.view.Graph2D.BackupRealizersHandler delegee)
        {
            super(delegee);
            this._delegee = delegee;
        }

        /**
         * The graph argument is unwrapped to y.view.Graph2D and the cursor to y.base.EdgeCursor
         * before the handler is called.
         */
        public void backupRealizers(Graph2D graph, EdgeCursor ec)
        {
            this._delegee.backupRealizers((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.base.EdgeCursor) GraphBase.unwrap(ec, y.base.EdgeCursor.class));
        }

        /**
         * Same as the edge version, with the cursor unwrapped to y.base.NodeCursor.
         */
        public void backupRealizers(Graph2D graph, NodeCursor nc)
        {
            this._delegee.backupRealizers((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.base.NodeCursor) GraphBase.unwrap(nc, y.base.NodeCursor.class));
        }
    }
}
