package com.intellij.ide.statistics;

/** EventContext of a licence-dialog usage event; the values are reached through the lookup only. */
public enum EventContext {
  PROXY_SETTINGS
}
