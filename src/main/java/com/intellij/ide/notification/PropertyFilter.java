/*
 * Checks, for a given context, whether an operation is allowed, a property updated or a name
 * missing.
 */
package com.intellij.ide.notification;

interface PropertyFilter {
  boolean isAllowed(short operation, long context, String contextInfo);

  boolean updateValue(String propName, String propValue, long context);

  boolean isMissing(String name, long context);
}
