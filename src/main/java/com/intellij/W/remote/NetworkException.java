/*
 * Marks a network failure as a RemoteFailure with no added state.
 */
package com.intellij.W.remote;

public final class NetworkException extends RemoteFailure {
}
