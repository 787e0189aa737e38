package com.intellij.ide.reflect;

/** The pending action that stands for "none". */
class KeyBlob extends PendingAction {
}
