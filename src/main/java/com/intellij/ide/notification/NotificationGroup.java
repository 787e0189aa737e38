package com.intellij.ide.notification;

/**
 * The group a NotificationSource belongs to; it carries no data of its own.
 */
public class NotificationGroup {
}
