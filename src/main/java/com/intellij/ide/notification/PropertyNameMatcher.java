/*
 * Tells whether a given property name matches.
 */
package com.intellij.ide.notification;

interface PropertyNameMatcher {
  boolean matches(String propName);
}
