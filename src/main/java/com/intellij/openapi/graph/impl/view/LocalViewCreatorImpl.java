/*
 * Adapts the local-view creators of the y.view library to this package's graph interfaces by
 * holding a delegee and forwarding each call to it. Arguments of interface types such as Node,
 * Edge and Layouter are converted back to their y.* counterparts with GraphBase.unwrap before the
 * call. Returned objects pass through GraphBase.wrap and a cast on the way out. The outer class
 * covers the model-to-view mapping, and the nested classes forward one creator kind's own
 * settings. Beyond the delegee reference and, in some nested classes, a display name, no state
 * lives here, so every setting read back comes from the delegee.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.Layouter;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.LocalViewCreator;
import com.intellij.openapi.graph.view.ViewMode;

import java.util.Iterator;

import org.jetbrains.annotations.Nls;

/**
 * The base holds the y.view creator twice: GraphBase receives it through super, and the typed
 * private field lets methods call creator operations without casting.
 */
@SuppressWarnings({"NonPrivateFieldAccessedInSynchronizedContext"})
public abstract class LocalViewCreatorImpl extends GraphBase implements LocalViewCreator
{
  // Typed handle to the same object given to GraphBase; being final, an instance stays bound to
  // one delegee for its whole life.
  private final y.view.LocalViewCreator delegee;
  // Java requires super(delegee) to run before the field is assigned, so both views of the delegee
  // are set before any method can run.
  public LocalViewCreatorImpl(final y.view.LocalViewCreator delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  // Nothing is cached here, so each call converts whatever layouter the delegee holds at that
  // moment.
  public Layouter getLayouter()
  {
    return (Layouter) GraphBase.wrap(this.delegee.getLayouter(),Layouter.class);
  }

  // The layouter is unwrapped to y.layout.Layouter before it reaches the delegee, so it must be an
  // object GraphBase.unwrap can map to that type.
  public void setLayouter(final Layouter l)
  {
    this.delegee.setLayouter((y.layout.Layouter)GraphBase.unwrap(l,y.layout.Layouter.class));
  }

  // No graph work happens in this class; the graph later returned by getViewGraph is whatever the
  // delegee's update produced.
  public void updateViewGraph()
  {
    this.delegee.updateViewGraph();
  }

  // A model graph is wrapped on each call rather than stored, so a later change of model on the
  // delegee shows up here.
  public Graph2D getModel()
  {
    return (Graph2D) GraphBase.wrap(this.delegee.getModel(),Graph2D.class);
  }

  // The view graph is the delegee's output graph, wrapped the same way as the model graph.
  public Graph2D getViewGraph()
  {
    return (Graph2D) GraphBase.wrap(this.delegee.getViewGraph(),Graph2D.class);
  }

  // The view node is unwrapped, looked up in the delegee's view-to-model mapping, and the result
  // is wrapped back into the Node interface.
  public Node getModelNode(final Node viewNode)
  {
    return (Node) GraphBase.wrap(this.delegee.getModelNode((y.base.Node)GraphBase.unwrap(viewNode,y.base.Node.class)),Node.class);
  }

  // Inverse of getModelNode: a model node goes in and the matching view node comes out, converted
  // on both sides.
  public Node getViewNode(final Node modelNode)
  {
    return (Node) GraphBase.wrap(this.delegee.getViewNode((y.base.Node)GraphBase.unwrap(modelNode,y.base.Node.class)),Node.class);
  }

  // Same unwrap, look up, wrap sequence as getModelNode, applied to edges.
  public Edge getModelEdge(final Edge viewEdge)
  {
    return (Edge) GraphBase.wrap(this.delegee.getModelEdge((y.base.Edge)GraphBase.unwrap(viewEdge,y.base.Edge.class)),Edge.class);
  }

  // Inverse of getModelEdge, mapping a model edge to its counterpart in the view graph.
  public Edge getViewEdge(final Edge modelEdge)
  {
    return (Edge) GraphBase.wrap(this.delegee.getViewEdge((y.base.Edge)GraphBase.unwrap(modelEdge,y.base.Edge.class)),Edge.class);
  }

  // Forwards a folder policy and an inner-graph binding flag. It keeps no local state and offers
  // no model-to-view mapping methods of its own.
  public static class FolderContentsImpl extends GraphBase implements FolderContents
  {
    private final y.view.LocalViewCreator.FolderContents delegee;
    public FolderContentsImpl(final y.view.LocalViewCreator.FolderContents delegee)
    {
    super(delegee);
    this.delegee = delegee;
    }

  
    /**
     * The policy is a raw byte passed through unchanged; no range check is made here, so valid
     * values are whatever the delegee accepts.
     */
    public byte getFolderPolicy()
    {
      return this.delegee.getFolderPolicy();
    }

    public void setFolderPolicy(final byte policy)
    {
      this.delegee.setFolderPolicy(policy);
    }

    public boolean isInnerGraphBindingAllowed()
    {
      return this.delegee.isInnerGraphBindingAllowed();
    }

    /**
     * Stored only in the delegee; reading it back goes through isInnerGraphBindingAllowed.
     */
    public void setInnerGraphBindingAllowed(final boolean allowed)
    {
      this.delegee.setInnerGraphBindingAllowed(allowed);
    }

  }
  // Wraps a single include-focus-nodes flag, forwarded both ways with no local state.
  public static class AncestorGroupsImpl extends GraphBase implements AncestorGroups
  {
    private final y.view.LocalViewCreator.AncestorGroups delegee;
    public AncestorGroupsImpl(final y.view.LocalViewCreator.AncestorGroups delegee)
    {
    super(delegee);
    this.delegee = delegee;
    }

  
    public boolean isIncludeFocusNodes()
    {
      return this.delegee.isIncludeFocusNodes();
    }

    public void setIncludeFocusNodes(final boolean includeFocusNodes)
    {
      this.delegee.setIncludeFocusNodes(includeFocusNodes);
    }

  }
  // Wraps a single include-descendants flag, forwarded both ways with no local state.
  public static class CommonParentGroupImpl extends GraphBase implements CommonParentGroup
  {
    private final y.view.LocalViewCreator.CommonParentGroup delegee;
    public CommonParentGroupImpl(final y.view.LocalViewCreator.CommonParentGroup delegee)
    {
    super(delegee);
    this.delegee = delegee;
    }

  
    public boolean isIncludeDescendants()
    {
      return this.delegee.isIncludeDescendants();
    }

    public void setIncludeDescendants(final boolean includeDescendants)
    {
      this.delegee.setIncludeDescendants(includeDescendants);
    }

  }
  // Extends GraphBase rather than LocalViewCreatorImpl, so it repeats the model/view mapping
  // methods itself. It meets AbstractLocalViewCreator by forwarding the focus and trigger methods.
  public static class NeighborhoodImpl extends GraphBase implements Neighborhood
    , AbstractLocalViewCreator
  {
    /**
     * Display name kept only in this wrapper. It starts as the empty string and is never passed to
     * the delegee.
     */
    @Nls
    private String myName = "";
    private final y.view.LocalViewCreator.Neighborhood delegee;
    public NeighborhoodImpl(final y.view.LocalViewCreator.Neighborhood delegee)
    {
    super(delegee);
    this.delegee = delegee;
    }

  
    @Nls
    public String getName()
    {
      return myName;
    }

    /**
     * Stores the name as given, with no null check, so getName returns exactly that reference
     * until the next call.
     */
    public void setName(@Nls final String name)
    {
      myName = name;
    }

    /**
     * The distance int is forwarded unchanged; negative or zero values are not checked here.
     */
    public int getMaximumGraphDistance()
    {
      return this.delegee.getMaximumGraphDistance();
    }

    public void setMaximumGraphDistance(final int maximumGraphDistance)
    {
      this.delegee.setMaximumGraphDistance(maximumGraphDistance);
    }

    /**
     * The type byte passes straight through; its meaning is defined by the delegee's constants.
     */
    public byte getNeighborhoodType()
    {
      return this.delegee.getNeighborhoodType();
    }

    public void setNeighborhoodType(final byte type)
    {
      this.delegee.setNeighborhoodType(type);
    }

    public byte getEdgePolicy()
    {
      return this.delegee.getEdgePolicy();
    }

    public void setEdgePolicy(final byte edgePolicy)
    {
      this.delegee.setEdgePolicy(edgePolicy);
    }

    public boolean isHierarchyAware()
    {
      return this.delegee.isHierarchyAware();
    }

    public void setHierarchyAware(final boolean hierarchyAware)
    {
      this.delegee.setHierarchyAware(hierarchyAware);
    }

    /**
     * Unlike the byte-typed policies above, this one is an int, forwarded unchanged.
     */
    public int getFocusedFolderPolicy()
    {
      return this.delegee.getFocusedFolderPolicy();
    }

    public void setFocusedFolderPolicy(final int focusedFolderPolicy)
    {
      this.delegee.setFocusedFolderPolicy(focusedFolderPolicy);
    }

    /**
     * Read-only here: no setter exists, so the element type is fixed by the delegee.
     */
    public byte getElementType()
    {
      return this.delegee.getElementType();
    }

    public boolean isSingleFocus()
    {
      return this.delegee.isSingleFocus();
    }

    public void setSingleFocus(final boolean singleFocus)
    {
      this.delegee.setSingleFocus(singleFocus);
    }

    /**
     * The delay passes straight through, in whatever unit the delegee uses.
     */
    public int getTriggerDelay()
    {
      return this.delegee.getTriggerDelay();
    }

    public void setTriggerDelay(final int triggerDelay)
    {
      this.delegee.setTriggerDelay(triggerDelay);
    }

    /**
     * The edge is unwrapped to y.base.Edge, so it must be an object GraphBase.unwrap can map to
     * that type.
     */
    public void addFocusEdge(final Edge edge)
    {
      this.delegee.addFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public void removeFocusEdge(final Edge edge)
    {
      this.delegee.removeFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public boolean isFocusEdge(final Edge edge)
    {
      return this.delegee.isFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    /**
     * Clears the delegee's edge focus set; the node focus set is handled separately by
     * clearFocusNodes.
     */
    public void clearFocusEdges()
    {
      this.delegee.clearFocusEdges();
    }

    /**
     * The iterator comes straight from the delegee without passing through GraphBase.wrap, unlike
     * the single-element methods.
     */
    public Iterator focusEdges()
    {
      return this.delegee.focusEdges();
    }

    /**
     * The node is unwrapped to y.base.Node before it is added to the delegee's focus set.
     */
    public void addFocusNode(final Node node)
    {
      this.delegee.addFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void removeFocusNode(final Node node)
    {
      this.delegee.removeFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public boolean isFocusNode(final Node node)
    {
      return this.delegee.isFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void clearFocusNodes()
    {
      this.delegee.clearFocusNodes();
    }

    /**
     * Returned as the delegee's own iterator, not wrapped element by element.
     */
    public Iterator focusNodes()
    {
      return this.delegee.focusNodes();
    }

    /**
     * Paired with removeSelectionTrigger; both forward with no arguments and keep no record here
     * of whether a trigger is installed.
     */
    public void addSelectionTrigger()
    {
      this.delegee.addSelectionTrigger();
    }

    public void removeSelectionTrigger()
    {
      this.delegee.removeSelectionTrigger();
    }

    /**
     * Returns the delegee's hover trigger wrapped as a ViewMode; installing it in a view is left
     * to the caller.
     */
    public ViewMode createHoverTrigger()
    {
      return (ViewMode) GraphBase.wrap(this.delegee.createHoverTrigger(),ViewMode.class);
    }

    /**
     * From here to the class end, the creator methods duplicate the outer class's conversions,
     * because this class does not inherit them.
     */
    public Layouter getLayouter()
    {
      return (Layouter) GraphBase.wrap(this.delegee.getLayouter(),Layouter.class);
    }

    public void setLayouter(final Layouter l)
    {
      this.delegee.setLayouter((y.layout.Layouter)GraphBase.unwrap(l,y.layout.Layouter.class));
    }

    public void updateViewGraph()
    {
      this.delegee.updateViewGraph();
    }

    public Graph2D getModel()
    {
      return (Graph2D) GraphBase.wrap(this.delegee.getModel(),Graph2D.class);
    }

    public Graph2D getViewGraph()
    {
      return (Graph2D) GraphBase.wrap(this.delegee.getViewGraph(),Graph2D.class);
    }

    public Node getModelNode(final Node viewNode)
    {
      return (Node) GraphBase.wrap(this.delegee.getModelNode((y.base.Node)GraphBase.unwrap(viewNode,y.base.Node.class)),Node.class);
    }

    public Node getViewNode(final Node modelNode)
    {
      return (Node) GraphBase.wrap(this.delegee.getViewNode((y.base.Node)GraphBase.unwrap(modelNode,y.base.Node.class)),Node.class);
    }

    public Edge getModelEdge(final Edge viewEdge)
    {
      return (Edge) GraphBase.wrap(this.delegee.getModelEdge((y.base.Edge)GraphBase.unwrap(viewEdge,y.base.Edge.class)),Edge.class);
    }

    public Edge getViewEdge(final Edge modelEdge)
    {
      return (Edge) GraphBase.wrap(this.delegee.getViewEdge((y.base.Edge)GraphBase.unwrap(modelEdge,y.base.Edge.class)),Edge.class);
    }

  }
  // Forwards edge-grouping settings plus the shared focus, trigger and mapping methods, with the
  // same local name field as NeighborhoodImpl.
  public static class EdgeGroupImpl extends GraphBase implements EdgeGroup
    , AbstractLocalViewCreator
  {
    /**
     * Held only here, starting as the empty string, and never forwarded to the delegee.
     */
    @Nls
    private String myName = "";
    private final y.view.LocalViewCreator.EdgeGroup delegee;
    public EdgeGroupImpl(final y.view.LocalViewCreator.EdgeGroup delegee)
    {
    super(delegee);
    this.delegee = delegee;
    }

  
    @Nls
    public String getName()
    {
      return myName;
    }

    public void setName(@Nls final String name)
    {
      myName = name;
    }

    /**
     * The enabled flag lives in the delegee; this wrapper only relays it.
     */
    public boolean isGroupByIdEnabled()
    {
      return this.delegee.isGroupByIdEnabled();
    }

    public void setGroupByIdEnabled(final boolean groupByIdEnabled)
    {
      this.delegee.setGroupByIdEnabled(groupByIdEnabled);
    }

    /**
     * The policy byte is forwarded unchanged, with no validation in this class.
     */
    public byte getGroupByPolicy()
    {
      return this.delegee.getGroupByPolicy();
    }

    public void setGroupByPolicy(final byte groupByPolicy)
    {
      this.delegee.setGroupByPolicy(groupByPolicy);
    }

    /**
     * Typed as Object, yet still routed through GraphBase.wrap with Object.class, so any
     * wrapper-side mapping is applied to the key.
     */
    public Object getSourceGroupidKey()
    {
      return (Object) GraphBase.wrap(this.delegee.getSourceGroupidKey(),Object.class);
    }

    /**
     * Unwrapped with Object.class before storage, mirroring the wrap in getSourceGroupidKey.
     */
    public void setSourceGroupidKey(final Object sourceGroupid)
    {
      this.delegee.setSourceGroupidKey(GraphBase.unwrap(sourceGroupid,Object.class));
    }

    public Object getTargetGroupidKey()
    {
      return (Object) GraphBase.wrap(this.delegee.getTargetGroupidKey(),Object.class);
    }

    /**
     * Same conversion pattern as setSourceGroupidKey, for the target-side key.
     */
    public void setTargetGroupidKey(final Object targetGroupid)
    {
      this.delegee.setTargetGroupidKey(GraphBase.unwrap(targetGroupid,Object.class));
    }

    public byte getElementType()
    {
      return this.delegee.getElementType();
    }

    public boolean isSingleFocus()
    {
      return this.delegee.isSingleFocus();
    }

    public void setSingleFocus(final boolean singleFocus)
    {
      this.delegee.setSingleFocus(singleFocus);
    }

    public int getTriggerDelay()
    {
      return this.delegee.getTriggerDelay();
    }

    public void setTriggerDelay(final int triggerDelay)
    {
      this.delegee.setTriggerDelay(triggerDelay);
    }

    public void addFocusEdge(final Edge edge)
    {
      this.delegee.addFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public void removeFocusEdge(final Edge edge)
    {
      this.delegee.removeFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public boolean isFocusEdge(final Edge edge)
    {
      return this.delegee.isFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public void clearFocusEdges()
    {
      this.delegee.clearFocusEdges();
    }

    /**
     * As in NeighborhoodImpl, the delegee's iterator is returned without wrapping.
     */
    public Iterator focusEdges()
    {
      return this.delegee.focusEdges();
    }

    public void addFocusNode(final Node node)
    {
      this.delegee.addFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void removeFocusNode(final Node node)
    {
      this.delegee.removeFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public boolean isFocusNode(final Node node)
    {
      return this.delegee.isFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void clearFocusNodes()
    {
      this.delegee.clearFocusNodes();
    }

    public Iterator focusNodes()
    {
      return this.delegee.focusNodes();
    }

    public void addSelectionTrigger()
    {
      this.delegee.addSelectionTrigger();
    }

    public void removeSelectionTrigger()
    {
      this.delegee.removeSelectionTrigger();
    }

    public ViewMode createHoverTrigger()
    {
      return (ViewMode) GraphBase.wrap(this.delegee.createHoverTrigger(),ViewMode.class);
    }

    /**
     * The mapping and layouter methods below repeat the outer class's conversions, since this
     * class extends GraphBase directly.
     */
    public Layouter getLayouter()
    {
      return (Layouter) GraphBase.wrap(this.delegee.getLayouter(),Layouter.class);
    }

    public void setLayouter(final Layouter l)
    {
      this.delegee.setLayouter((y.layout.Layouter)GraphBase.unwrap(l,y.layout.Layouter.class));
    }

    public void updateViewGraph()
    {
      this.delegee.updateViewGraph();
    }

    public Graph2D getModel()
    {
      return (Graph2D) GraphBase.wrap(this.delegee.getModel(),Graph2D.class);
    }

    public Graph2D getViewGraph()
    {
      return (Graph2D) GraphBase.wrap(this.delegee.getViewGraph(),Graph2D.class);
    }

    public Node getModelNode(final Node viewNode)
    {
      return (Node) GraphBase.wrap(this.delegee.getModelNode((y.base.Node)GraphBase.unwrap(viewNode,y.base.Node.class)),Node.class);
    }

    public Node getViewNode(final Node modelNode)
    {
      return (Node) GraphBase.wrap(this.delegee.getViewNode((y.base.Node)GraphBase.unwrap(modelNode,y.base.Node.class)),Node.class);
    }

    public Edge getModelEdge(final Edge viewEdge)
    {
      return (Edge) GraphBase.wrap(this.delegee.getModelEdge((y.base.Edge)GraphBase.unwrap(viewEdge,y.base.Edge.class)),Edge.class);
    }

    public Edge getViewEdge(final Edge modelEdge)
    {
      return (Edge) GraphBase.wrap(this.delegee.getViewEdge((y.base.Edge)GraphBase.unwrap(modelEdge,y.base.Edge.class)),Edge.class);
    }

  }
  // Forwards a hierarchy-aware flag plus the shared focus, trigger and mapping methods, with a
  // local display name.
  public static class SourceAndTargetImpl extends GraphBase implements SourceAndTarget
    , AbstractLocalViewCreator
  {
    /**
     * Local-only name, empty until setName is called.
     */
    @Nls
    private String myName = "";
    private final y.view.LocalViewCreator.SourceAndTarget delegee;
    public SourceAndTargetImpl(final y.view.LocalViewCreator.SourceAndTarget delegee)
    {
    super(delegee);
    this.delegee = delegee;
    }

  
    @Nls
    public String getName()
    {
      return myName;
    }

    public void setName(@Nls final String name)
    {
      myName = name;
    }

    /**
     * The flag is stored only in the delegee and read back from it.
     */
    public boolean isHierarchyAware()
    {
      return this.delegee.isHierarchyAware();
    }

    public void setHierarchyAware(final boolean hierarchyAware)
    {
      this.delegee.setHierarchyAware(hierarchyAware);
    }

    public byte getElementType()
    {
      return this.delegee.getElementType();
    }

    public boolean isSingleFocus()
    {
      return this.delegee.isSingleFocus();
    }

    public void setSingleFocus(final boolean singleFocus)
    {
      this.delegee.setSingleFocus(singleFocus);
    }

    public int getTriggerDelay()
    {
      return this.delegee.getTriggerDelay();
    }

    public void setTriggerDelay(final int triggerDelay)
    {
      this.delegee.setTriggerDelay(triggerDelay);
    }

    public void addFocusEdge(final Edge edge)
    {
      this.delegee.addFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public void removeFocusEdge(final Edge edge)
    {
      this.delegee.removeFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public boolean isFocusEdge(final Edge edge)
    {
      return this.delegee.isFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public void clearFocusEdges()
    {
      this.delegee.clearFocusEdges();
    }

    /**
     * The delegee's iterator is handed back as is.
     */
    public Iterator focusEdges()
    {
      return this.delegee.focusEdges();
    }

    public void addFocusNode(final Node node)
    {
      this.delegee.addFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void removeFocusNode(final Node node)
    {
      this.delegee.removeFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public boolean isFocusNode(final Node node)
    {
      return this.delegee.isFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void clearFocusNodes()
    {
      this.delegee.clearFocusNodes();
    }

    public Iterator focusNodes()
    {
      return this.delegee.focusNodes();
    }

    public void addSelectionTrigger()
    {
      this.delegee.addSelectionTrigger();
    }

    public void removeSelectionTrigger()
    {
      this.delegee.removeSelectionTrigger();
    }

    public ViewMode createHoverTrigger()
    {
      return (ViewMode) GraphBase.wrap(this.delegee.createHoverTrigger(),ViewMode.class);
    }

    /**
     * From here down, the creator methods are copies of the outer class's delegating conversions.
     */
    public Layouter getLayouter()
    {
      return (Layouter) GraphBase.wrap(this.delegee.getLayouter(),Layouter.class);
    }

    public void setLayouter(final Layouter l)
    {
      this.delegee.setLayouter((y.layout.Layouter)GraphBase.unwrap(l,y.layout.Layouter.class));
    }

    public void updateViewGraph()
    {
      this.delegee.updateViewGraph();
    }

    public Graph2D getModel()
    {
      return (Graph2D) GraphBase.wrap(this.delegee.getModel(),Graph2D.class);
    }

    public Graph2D getViewGraph()
    {
      return (Graph2D) GraphBase.wrap(this.delegee.getViewGraph(),Graph2D.class);
    }

    public Node getModelNode(final Node viewNode)
    {
      return (Node) GraphBase.wrap(this.delegee.getModelNode((y.base.Node)GraphBase.unwrap(viewNode,y.base.Node.class)),Node.class);
    }

    public Node getViewNode(final Node modelNode)
    {
      return (Node) GraphBase.wrap(this.delegee.getViewNode((y.base.Node)GraphBase.unwrap(modelNode,y.base.Node.class)),Node.class);
    }

    public Edge getModelEdge(final Edge viewEdge)
    {
      return (Edge) GraphBase.wrap(this.delegee.getModelEdge((y.base.Edge)GraphBase.unwrap(viewEdge,y.base.Edge.class)),Edge.class);
    }

    public Edge getViewEdge(final Edge modelEdge)
    {
      return (Edge) GraphBase.wrap(this.delegee.getViewEdge((y.base.Edge)GraphBase.unwrap(modelEdge,y.base.Edge.class)),Edge.class);
    }

  }
  // Unlike the other nested creators, this one extends LocalViewCreatorImpl, so it inherits the
  // layouter, model/view graph and mapping methods. It adds the name and focus and trigger
  // members.
  public static abstract class AbstractLocalViewCreatorImpl extends LocalViewCreatorImpl
    implements AbstractLocalViewCreator
  {
    /**
     * Name kept only in this wrapper and not forwarded; a fresh instance reports the empty string.
     */
    @Nls
    private String myName = "";
    /**
     * Narrower-typed reference to the same object passed to super, which gives access to the focus
     * and trigger operations.
     */
    private final y.view.LocalViewCreator.AbstractLocalViewCreator delegee;
    public AbstractLocalViewCreatorImpl(final y.view.LocalViewCreator.AbstractLocalViewCreator delegee)
    {
    super(delegee);
    this.delegee = delegee;
    }

  
    @Nls
    public String getName()
    {
      return myName;
    }

    public void setName(@Nls final String name)
    {
      myName = name;
    }

    /**
     * Read-only, as in the nested creators; the element type is whatever the delegee reports.
     */
    public byte getElementType()
    {
      return this.delegee.getElementType();
    }

    public boolean isSingleFocus()
    {
      return this.delegee.isSingleFocus();
    }

    public void setSingleFocus(final boolean singleFocus)
    {
      this.delegee.setSingleFocus(singleFocus);
    }

    public int getTriggerDelay()
    {
      return this.delegee.getTriggerDelay();
    }

    public void setTriggerDelay(final int triggerDelay)
    {
      this.delegee.setTriggerDelay(triggerDelay);
    }

    /**
     * Focus edges and nodes are unwrapped before reaching the delegee, the same as in the nested
     * creators.
     */
    public void addFocusEdge(final Edge edge)
    {
      this.delegee.addFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public void removeFocusEdge(final Edge edge)
    {
      this.delegee.removeFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public boolean isFocusEdge(final Edge edge)
    {
      return this.delegee.isFocusEdge((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
    }

    public void clearFocusEdges()
    {
      this.delegee.clearFocusEdges();
    }

    /**
     * The iterator is returned from the delegee without wrapping.
     */
    public Iterator focusEdges()
    {
      return this.delegee.focusEdges();
    }

    public void addFocusNode(final Node node)
    {
      this.delegee.addFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void removeFocusNode(final Node node)
    {
      this.delegee.removeFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public boolean isFocusNode(final Node node)
    {
      return this.delegee.isFocusNode((y.base.Node)GraphBase.unwrap(node,y.base.Node.class));
    }

    public void clearFocusNodes()
    {
      this.delegee.clearFocusNodes();
    }

    /**
     * The node iterator is likewise not wrapped.
     */
    public Iterator focusNodes()
    {
      return this.delegee.focusNodes();
    }

    public void addSelectionTrigger()
    {
      this.delegee.addSelectionTrigger();
    }

    public void removeSelectionTrigger()
    {
      this.delegee.removeSelectionTrigger();
    }

    /**
     * Wraps the delegee's hover trigger as a ViewMode for the caller to install.
     */
    public ViewMode createHoverTrigger()
    {
      return (ViewMode) GraphBase.wrap(this.delegee.createHoverTrigger(),ViewMode.class);
    }

  }
}
