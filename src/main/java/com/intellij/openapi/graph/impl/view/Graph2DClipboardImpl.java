/*
 * Exposes the y.view graph clipboard through the facade Graph2DClipboard API by forwarding each
 * call to a held delegate. Graphs, nodes, cursors, copy factories and view containers are
 * converted with GraphBase.unwrap and GraphBase.wrap. Swing actions, property listeners, bytes and
 * booleans pass unchanged. Clipboard contents and selection state live only in the delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeCursor;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.util.GraphCopier;
import com.intellij.openapi.graph.view.Graph2DClipboard;
import com.intellij.openapi.graph.view.ViewContainer;

import java.beans.PropertyChangeListener;

import javax.swing.Action;

public class Graph2DClipboardImpl extends GraphBase implements Graph2DClipboard
{
  /**
   * This is the same object handed to GraphBase, kept with its clipboard type so calls need no
   * casts.
   */
  private final y.view.Graph2DClipboard _delegee;

  public Graph2DClipboardImpl(final y.view.Graph2DClipboard delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public GraphCopier.CopyFactory getCopyFactory()
  {
    return (GraphCopier.CopyFactory) GraphBase.wrap(_delegee.getCopyFactory(), GraphCopier.CopyFactory.class);
  }

  public void setCopyFactory(final GraphCopier.CopyFactory copyFactory)
  {
    // The facade copy factory is unwrapped to the y.util type the delegate stores. getCopyFactory
    // wraps it back.
    _delegee.setCopyFactory((y.util.GraphCopier.CopyFactory) GraphBase.unwrap(copyFactory, y.util.GraphCopier.CopyFactory.class));
  }

  public boolean isEmpty()
  {
    return _delegee.isEmpty();
  }

  public boolean isSelectionEmpty()
  {
    return _delegee.isSelectionEmpty();
  }

  public void copyToClipBoard(final Graph graph, final NodeCursor nodeCursor)
  {
    // Both the graph and the node cursor are unwrapped before the delegate copies from them.
    _delegee.copyToClipBoard((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class), (y.base.NodeCursor) GraphBase.unwrap(nodeCursor, y.base.NodeCursor.class));
  }

  public NodeList pasteFromClipBoard(final Graph graph, final double v, final double v1)
  {
    // Each of the four paste overloads unwraps the graph, and the node where one is given. The
    // doubles pass unchanged, and the delegate's NodeList is wrapped into the facade type.
    return (NodeList) GraphBase.wrap(_delegee.pasteFromClipBoard((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class), v, v1), NodeList.class);
  }

  public NodeList pasteFromClipBoard(final Graph graph, final Node node, final double v, final double v1)
  {
    return (NodeList) GraphBase.wrap(_delegee.pasteFromClipBoard((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class), v, v1), NodeList.class);
  }

  public NodeList pasteFromClipBoard(final Graph graph)
  {
    return (NodeList) GraphBase.wrap(_delegee.pasteFromClipBoard((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class)), NodeList.class);
  }

  public NodeList pasteFromClipBoard(final Graph graph, final Node node)
  {
    return (NodeList) GraphBase.wrap(_delegee.pasteFromClipBoard((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class)), NodeList.class);
  }

  public byte getPasteTargetGroupPolicy()
  {
    return _delegee.getPasteTargetGroupPolicy();
  }

  public void setPasteTargetGroupPolicy(final byte b)
  {
    // The policy is a raw byte forwarded without range checks here.
    _delegee.setPasteTargetGroupPolicy(b);
  }

  public Action getCutAction()
  {
    // The cut, copy and paste actions are the delegate's own Swing Action objects, returned
    // without wrapping.
    return _delegee.getCutAction();
  }

  public Action getCopyAction()
  {
    return _delegee.getCopyAction();
  }

  public Action getPasteAction()
  {
    return _delegee.getPasteAction();
  }

  public void addPropertyChangeListener(final PropertyChangeListener propertyChangeListener)
  {
    // Listeners are registered directly on the delegate, so events they receive come from the
    // delegate itself.
    _delegee.addPropertyChangeListener(propertyChangeListener);
  }

  public void removePropertyChangeListener(final PropertyChangeListener propertyChangeListener)
  {
    _delegee.removePropertyChangeListener(propertyChangeListener);
  }

  public ViewContainer getViewContainer()
  {
    return (ViewContainer) GraphBase.wrap(_delegee.getViewContainer(), ViewContainer.class);
  }

  public void updateSelectionState()
  {
    _delegee.updateSelectionState();
  }

  public boolean isSelectionStateObserverEnabled()
  {
    return _delegee.isSelectionStateObserverEnabled();
  }

  public void setSelectionStateObserverEnabled(final boolean b)
  {
    _delegee.setSelectionStateObserverEnabled(b);
  }
}
