/*
 * Describes the remote side by host name, socket address and connection state. It redeclares
 * equals and hashCode because Endpoint compares and hashes peers.
 */
package com.intellij.W.remote;

import java.net.InetSocketAddress;

public interface Peer {

  String getHostName(short depth, long stamp);

  InetSocketAddress getSocketAddress(long stamp);

  @Override
  boolean equals(Object obj);

  @Override
  int hashCode();

  boolean isConnected(long stamp);
}
