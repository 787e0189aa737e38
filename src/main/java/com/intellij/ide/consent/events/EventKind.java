package com.intellij.ide.consent.events;

/** Kind of a consent-card event; the values are reached through the lookup only. */
public enum EventKind {
}
