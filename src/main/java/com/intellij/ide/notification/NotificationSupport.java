/*
 * Empty class with no members; it only adds a type to this package.
 */
package com.intellij.ide.notification;

public class NotificationSupport {
}
