package com.intellij.platform.split.connection.W.n.W;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.SocketChannel;

/** The socket layer of a client's wire transport: {@code W()} gives it while its channel is open, {@code j()} closes the channel. */
public class d implements TransportLayer {
  private final SocketChannel channel;

  public d(SocketChannel channel) {
    this.channel = channel;
  }

  /** The socket channel. */
  public SocketChannel channel() {
    return channel;
  }

  @Override
  public d W() {
    return channel.isOpen() ? this : null;
  }

  @Override
  public void j() {
    try {
      channel.close();
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
