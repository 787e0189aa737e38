package com.intellij.platform.split.connection.W.n.W;

/** A layer of a client's wire transport: {@code W()} is the layer it runs over, {@code j()} closes it. */
public interface TransportLayer {
  TransportLayer W();

  void j();
}
