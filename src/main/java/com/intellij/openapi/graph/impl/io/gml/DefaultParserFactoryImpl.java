/*
 * Adapts a y.io.gml.DefaultParserFactory to DefaultParserFactory, handing out
 * GMLTokenizer.Callback parsers for edges, graphs, nodes and the top-level GML structure. Each
 * creator unwraps the Graph2D, calls the delegate and wraps the callback it returns; every creator
 * except createGMLParser also unwraps an existing callback. There are no fields besides the
 * delegate, so repeated calls with the same arguments each reach the delegate.
 */
package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.DefaultParserFactory;
import com.intellij.openapi.graph.io.gml.GMLTokenizer;
import com.intellij.openapi.graph.view.Graph2D;

public class DefaultParserFactoryImpl extends GraphBase implements DefaultParserFactory {
  private final y.io.gml.DefaultParserFactory _delegee;

  public DefaultParserFactoryImpl(final y.io.gml.DefaultParserFactory delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Both arguments go through GraphBase.unwrap and are cast to their y types. If unwrap yields an
   * object of another type, the cast throws ClassCastException.
   */
  public GMLTokenizer.Callback createEdgeParser(final Graph2D graph, final GMLTokenizer.Callback callback) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createEdgeParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class),
        (y.io.gml.GMLTokenizer.Callback) GraphBase.unwrap(callback, y.io.gml.GMLTokenizer.Callback.class)), GMLTokenizer.Callback.class);
  }

  /**
   * The graph is the only input, and the delegate's result is wrapped as a GMLTokenizer.Callback.
   */
  public GMLTokenizer.Callback createGMLParser(final Graph2D graph) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createGMLParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class)), GMLTokenizer.Callback.class);
  }

  public GMLTokenizer.Callback createGraphParser(final Graph2D graph, final GMLTokenizer.Callback callback) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createGraphParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class),
        (y.io.gml.GMLTokenizer.Callback) GraphBase.unwrap(callback, y.io.gml.GMLTokenizer.Callback.class)), GMLTokenizer.Callback.class);
  }

  public GMLTokenizer.Callback createNodeParser(final Graph2D graph, final GMLTokenizer.Callback callback) {
    return (GMLTokenizer.Callback) GraphBase.wrap(_delegee.createNodeParser((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class),
        (y.io.gml.GMLTokenizer.Callback) GraphBase.unwrap(callback, y.io.gml.GMLTokenizer.Callback.class)), GMLTokenizer.Callback.class);
  }

}
