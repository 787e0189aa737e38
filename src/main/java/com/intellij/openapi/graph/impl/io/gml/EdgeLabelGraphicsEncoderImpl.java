/*
 * Adapts a y.io.gml.EdgeLabelGraphicsEncoder by extending the label graphics encoder wrapper. It
 * overrides encode to unwrap the object and the GMLEncoder before forwarding them, and any
 * IOException propagates.
 */
package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.EdgeLabelGraphicsEncoder;
import com.intellij.openapi.graph.io.gml.GMLEncoder;

import java.io.IOException;

public class EdgeLabelGraphicsEncoderImpl extends LabelGraphicsEncoderImpl implements EdgeLabelGraphicsEncoder {
  private final y.io.gml.EdgeLabelGraphicsEncoder _delegee;

  public EdgeLabelGraphicsEncoderImpl(final y.io.gml.EdgeLabelGraphicsEncoder delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void encode(final Object object, final GMLEncoder GMLEncoder) throws IOException {
    // The parameter named GMLEncoder hides the type name in expressions, so the cast names
    // y.io.gml.GMLEncoder in full.
    _delegee.encode(GraphBase.unwrap(object, Object.class), (y.io.gml.GMLEncoder) GraphBase.unwrap(GMLEncoder, y.io.gml.GMLEncoder.class));

  }

}
