/*
 * Marks an authentication failure as a RemoteFailure with no added state.
 */
package com.intellij.W.remote;

public final class AuthException extends RemoteFailure {
}
