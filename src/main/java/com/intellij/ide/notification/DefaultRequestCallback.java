package com.intellij.ide.notification;

/**
 * Adds no members, so all request handling comes from AbstractRequestCallback.
 */
class DefaultRequestCallback extends AbstractRequestCallback {
}
