package com.intellij.platform.split.connection.W.n.W;

/** A transport layer over another one (framing, encryption): closing it closes the layer below. */
public class WrappingLayer implements TransportLayer {
  private final TransportLayer inner;

  public WrappingLayer(TransportLayer inner) {
    this.inner = inner;
  }

  @Override
  public TransportLayer W() {
    return inner;
  }

  @Override
  public void j() {
    inner.j();
  }
}
