/*
 * Defines a stateless PendingAction subclass, and PendingAction keeps one shared instance of it as
 * CLIENT.
 */
package com.intellij.ide.reflect;

class ClientKind extends PendingAction {
    ClientKind() {
    }
}
