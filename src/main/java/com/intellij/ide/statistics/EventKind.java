package com.intellij.ide.statistics;

/** EventKind of a licence-dialog usage event; the values are reached through the lookup only. */
public enum EventKind {
}
