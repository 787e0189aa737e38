package com.intellij.ide.reflect;

/** The default pending action. */
class DefaultKind extends PendingAction {
}
