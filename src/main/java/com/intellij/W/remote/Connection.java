/*
 * Represents one remote link that sends and receives Endpoints, waits up to a timeout in seconds,
 * exposes its Peer and closes.
 */
package com.intellij.W.remote;

public interface Connection {

  void close(long stamp);

  void send(Endpoint endpoint, long stamp);

  void await(short timeoutSeconds, long stamp) throws InterruptedException;

  Peer getPeer(long stamp);

  Endpoint receive(long stamp) throws NetworkException, TransportException;
}
