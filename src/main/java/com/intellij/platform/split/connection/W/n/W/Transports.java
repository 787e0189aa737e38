package com.intellij.platform.split.connection.W.n.W;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The wire transports a client session runs over; {@code W()} lists them. */
public final class Transports {
  private final List<TransportLayer> transports = new CopyOnWriteArrayList<>();

  public void add(TransportLayer transport) {
    transports.add(transport);
  }

  public List<TransportLayer> W() {
    return List.copyOf(transports);
  }
}
