package com.intellij.ide.consent.ui;

/** Source of the texts a consent dialog shows. */
public interface ConsentTextSource {
}
