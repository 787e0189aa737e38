/*
 * Adapts a y.io.gml.EdgeObjectEncoder to EdgeObjectEncoder. encode unwraps the object and the
 * GMLEncoder and forwards them, and the label and realizer sub-encoders can be read and replaced.
 * Setters unwrap the given ObjectEncoder and getters wrap what the delegate holds, so the stored
 * encoders are the delegate's.
 */
package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.EdgeObjectEncoder;
import com.intellij.openapi.graph.io.gml.GMLEncoder;
import com.intellij.openapi.graph.io.gml.ObjectEncoder;

import java.io.IOException;

public class EdgeObjectEncoderImpl extends GraphBase implements EdgeObjectEncoder {
  private final y.io.gml.EdgeObjectEncoder _delegee;

  public EdgeObjectEncoderImpl(final y.io.gml.EdgeObjectEncoder delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void encode(final Object object, final GMLEncoder GMLEncoder) throws IOException {
    _delegee.encode(GraphBase.unwrap(object, Object.class), (y.io.gml.GMLEncoder) GraphBase.unwrap(GMLEncoder, y.io.gml.GMLEncoder.class));

  }

  public ObjectEncoder getLabelEncoder() {
    return (ObjectEncoder) GraphBase.wrap(_delegee.getLabelEncoder(), ObjectEncoder.class);
  }

  public void setLabelEncoder(final ObjectEncoder objectEncoder) {
    // The encoder is unwrapped and stored on the delegate, and getLabelEncoder then returns a
    // wrapper around that stored object.
    _delegee.setLabelEncoder((y.io.gml.ObjectEncoder) GraphBase.unwrap(objectEncoder, y.io.gml.ObjectEncoder.class));

  }

  public ObjectEncoder getRealizerEncoder() {
    return (ObjectEncoder) GraphBase.wrap(_delegee.getRealizerEncoder(), ObjectEncoder.class);
  }

  public void setRealizerEncoder(final ObjectEncoder objectEncoder) {
    // This works the same way as setLabelEncoder, but for the realizer encoder.
    _delegee.setRealizerEncoder((y.io.gml.ObjectEncoder) GraphBase.unwrap(objectEncoder, y.io.gml.ObjectEncoder.class));

  }

}
