/*
 * Bundles seven values for one usage event, all final and set once by the constructor: a logger,
 * group, context, label, input event, and a key split into a short prefix and a long suffix.
 */
package com.intellij.ide.statistics;

import com.intellij.internal.statistic.eventLog.events.FusInputEvent;

/** A usage event started but not yet logged. */
class PendingEvent {
  final FusEventLogger logger;
  final EventGroup group;
  final EventContext context;
  final String label;
  final short keyPrefix;
  final FusInputEvent inputEvent;
  final long keySuffix;

  PendingEvent(FusEventLogger logger, EventGroup group, EventContext context, String label, short keyPrefix,
               FusInputEvent inputEvent, long keySuffix) {
    this.logger = logger;
    this.group = group;
    this.context = context;
    this.label = label;
    this.keyPrefix = keyPrefix;
    this.inputEvent = inputEvent;
    this.keySuffix = keySuffix;
  }
}
