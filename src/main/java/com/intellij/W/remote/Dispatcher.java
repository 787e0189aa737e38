/*
 * Subscribes RequestHandlers under a short metric, delivers Endpoints, publishes to a Recipient
 * and answers permission checks. Every call takes a stamp, and several declare RemoteFailure
 * subclasses as failures.
 */
package com.intellij.W.remote;

import com.intellij.licensing.message.Recipient;

public interface Dispatcher {

  void subscribe(short metric, long stamp, RequestHandler handler) throws
                                                                          IoException , AuthException;

  void reset(long stamp);

  void deliver(short metric, Endpoint endpoint, long stamp) throws Exception;

  void publish(Recipient recipient, long stamp) throws SessionException;

  boolean isAllowed(short suffix, long stamp);
}
