package com.intellij.ide.statistics;

/** EventDetails of a licence-dialog usage event; the values are reached through the lookup only. */
public enum EventDetails {
}
