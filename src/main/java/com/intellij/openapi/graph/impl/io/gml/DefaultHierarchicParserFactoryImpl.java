/*
 * Adapts a y.io.gml.DefaultHierarchicParserFactory to DefaultHierarchicParserFactory, producing
 * GMLTokenizer.Callback parsers. Each creator unwraps the target Graph2D and, where given, a
 * callback or HierarchicGraphParser, then asks the delegate for a parser and wraps the callback it
 * returns. Besides the edge, graph, node and top-level creators, it offers createInterEdgeParser,
 * which takes a HierarchicGraphParser instead of a callback.
 */
package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.DefaultHierarchicParserFactory;
import com.intellij.openapi.graph.io.gml.GMLTokenizer;
import com.intellij.openapi.graph.io.gml.HierarchicGraphParser;
import com.intellij.openapi.graph.view.Graph2D;

public class DefaultHierarchicParserFactoryImpl extends GraphBase implements DefaultHierarchicParserFactory {
  private final y.io.gml.DefaultHierarchicParserFactory _delegee;

  public DefaultHierarchicParserFactoryImpl(final y.io.gml.DefaultHierarchicParserFactory delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The callback is unwrapped to its y.io.gml form, so the delegate receives that object and not
   * this wrapper.
   */
  public GMLTokenizer.Callback createEdgeParser(final Graph2D graph, final GMLTokenizer.Callback callback) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createEdgeParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class),
        (y.io.gml.GMLTokenizer.Callback) GraphBase.unwrap(callback, y.io.gml.GMLTokenizer.Callback.class)), GMLTokenizer.Callback.class);
  }

  /**
   * This creator needs only the graph and takes no callback.
   */
  public GMLTokenizer.Callback createGMLParser(final Graph2D graph) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createGMLParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class)), GMLTokenizer.Callback.class);
  }

  public GMLTokenizer.Callback createGraphParser(final Graph2D graph, final GMLTokenizer.Callback callback) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createGraphParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class),
        (y.io.gml.GMLTokenizer.Callback) GraphBase.unwrap(callback, y.io.gml.GMLTokenizer.Callback.class)), GMLTokenizer.Callback.class);
  }

  /**
   * Unlike the other creators, the second argument is a HierarchicGraphParser rather than a
   * callback, and it is unwrapped to its y.io.gml type.
   */
  public GMLTokenizer.Callback createInterEdgeParser(final Graph2D graph, final HierarchicGraphParser hierarchicGraphParser) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createInterEdgeParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class),
        (y.io.gml.HierarchicGraphParser) GraphBase.unwrap(hierarchicGraphParser, y.io.gml.HierarchicGraphParser.class)), GMLTokenizer.Callback.class);
  }

  public GMLTokenizer.Callback createNodeParser(final Graph2D graph, final GMLTokenizer.Callback callback) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createNodeParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class),
        (y.io.gml.GMLTokenizer.Callback) GraphBase.unwrap(callback, y.io.gml.GMLTokenizer.Callback.class)), GMLTokenizer.Callback.class);
  }

}
