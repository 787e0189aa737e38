/*
 * Marks a session failure as a RemoteFailure with no added state.
 */
package com.intellij.W.remote;

public class SessionException extends RemoteFailure {
}
