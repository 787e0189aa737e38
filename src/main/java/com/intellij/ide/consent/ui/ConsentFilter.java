package com.intellij.ide.consent.ui;

/** Filters the consents a card shows. */
class ConsentFilter {
}
