/*
 * Declares a public, stateless class whose only member is an empty no-argument constructor.
 */
package com.intellij.ide.reflect;

public class ActionFactory {
    public ActionFactory() {
    }
}
