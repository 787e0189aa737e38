/*
 * Marks a transport failure as a RemoteFailure with no added state.
 */
package com.intellij.W.remote;

public final class TransportException extends RemoteFailure {
}
