/*
 * Adapts a y.io.gml.DefaultEncoderFactory to DefaultEncoderFactory, wrapping each encoder it
 * creates. The edge, graph and node creators take an existing ObjectEncoder, unwrap it for the
 * delegate and wrap the result, so an encoder from one call can be passed into another.
 * createGMLEncoder takes no input.
 */
package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.DefaultEncoderFactory;
import com.intellij.openapi.graph.io.gml.ObjectEncoder;

public class DefaultEncoderFactoryImpl extends GraphBase implements DefaultEncoderFactory {
  private final y.io.gml.DefaultEncoderFactory _delegee;

  public DefaultEncoderFactoryImpl(final y.io.gml.DefaultEncoderFactory delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public ObjectEncoder createEdgeEncoder(final ObjectEncoder objectEncoder) {
    // The given encoder is unwrapped, the delegate builds an edge encoder from it, and that result
    // is wrapped as ObjectEncoder.
    return (ObjectEncoder) GraphBase.wrap(_delegee.createEdgeEncoder((y.io.gml.ObjectEncoder) GraphBase.unwrap(objectEncoder, y.io.gml.ObjectEncoder.class)), ObjectEncoder.class);
  }

  public ObjectEncoder createGMLEncoder() {
    return (ObjectEncoder) GraphBase.wrap(_delegee.createGMLEncoder(), ObjectEncoder.class);
  }

  public ObjectEncoder createGraphEncoder(final ObjectEncoder objectEncoder) {
    return (ObjectEncoder) GraphBase.wrap(_delegee.createGraphEncoder((y.io.gml.ObjectEncoder) GraphBase.unwrap(objectEncoder, y.io.gml.ObjectEncoder.class)), ObjectEncoder.class);
  }

  public ObjectEncoder createNodeEncoder(final ObjectEncoder objectEncoder) {
    return (ObjectEncoder) GraphBase.wrap(_delegee.createNodeEncoder((y.io.gml.ObjectEncoder) GraphBase.unwrap(objectEncoder, y.io.gml.ObjectEncoder.class)), ObjectEncoder.class);
  }

}
