package com.intellij.ide.support;

/** Source of a dialog channel's result. */
public interface ResultSource {
}
