/*
 * A callback that handles one Recipient from a given Peer and may throw any exception.
 */
package com.intellij.W.remote;

import com.intellij.licensing.message.Recipient;

public interface RequestHandler {

  void handle(Recipient recipient, long stamp, Peer peer) throws Exception;
}
