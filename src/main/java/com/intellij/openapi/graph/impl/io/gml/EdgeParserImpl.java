/*
 * Wraps a y.io.gml.EdgeParser as EdgeParser, forwarding begin, end and childFinished to the
 * delegate. The child parser is unwrapped, and the item reported by getItem is wrapped.
 */
package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.EdgeParser;
import com.intellij.openapi.graph.io.gml.ItemParser;

public class EdgeParserImpl extends ItemParserImpl implements EdgeParser {
  private final y.io.gml.EdgeParser _delegee;

  public EdgeParserImpl(final y.io.gml.EdgeParser delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void begin() {
    _delegee.begin();

  }

  /**
   * The child parser is unwrapped to y.io.gml.ItemParser so that the delegate receives its own
   * type.
   */
  public void childFinished(final ItemParser itemParser) {
    _delegee.childFinished((y.io.gml.ItemParser) GraphBase.unwrap(itemParser, y.io.gml.ItemParser.class));

  }

  public void end() {
    _delegee.end();

  }

  public Object getItem() {
    return GraphBase.wrap((Object) _delegee.getItem(), Object.class);
  }

}
