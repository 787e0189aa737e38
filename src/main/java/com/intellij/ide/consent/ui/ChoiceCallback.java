package com.intellij.ide.consent.ui;

/** Told of the user's choice on a consent card. */
public interface ChoiceCallback {
}
