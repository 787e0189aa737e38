/*
 * Wraps a y.io.gml.EdgeGraphicsParser as EdgeGraphicsParser, forwarding begin, beginScope,
 * attribute, childFinished and end to the delegate. Only the child parser is unwrapped; the
 * strings pass unchanged. Results are read back through getEdgeRealizer and getItem, and both are
 * wrapped before they are returned.
 */
package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.EdgeGraphicsParser;
import com.intellij.openapi.graph.io.gml.ItemParser;
import com.intellij.openapi.graph.view.EdgeRealizer;

public class EdgeGraphicsParserImpl extends ItemParserImpl implements EdgeGraphicsParser {
  private final y.io.gml.EdgeGraphicsParser _delegee;

  public EdgeGraphicsParserImpl(final y.io.gml.EdgeGraphicsParser delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The key and value strings go to the delegate exactly as received.
   */
  public void attribute(final String string, final String string1) {
    _delegee.attribute(string, string1);

  }

  public void beginScope(final String string) {
    _delegee.beginScope(string);

  }

  public void begin() {
    _delegee.begin();

  }

  public void childFinished(final ItemParser itemParser) {
    _delegee.childFinished((y.io.gml.ItemParser) GraphBase.unwrap(itemParser, y.io.gml.ItemParser.class));

  }

  public void end() {
    _delegee.end();

  }

  public EdgeRealizer getEdgeRealizer() {
    return (EdgeRealizer) GraphBase.wrap(_delegee.getEdgeRealizer(), EdgeRealizer.class);
  }

  public Object getItem() {
    // The item is wrapped with Object as the target type, so the caller gets whatever
    // GraphBase.wrap yields for it.
    return GraphBase.wrap((Object) _delegee.getItem(), Object.class);
  }

}
