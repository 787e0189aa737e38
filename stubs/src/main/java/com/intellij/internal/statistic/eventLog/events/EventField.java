// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.internal.statistic.eventLog.events;

public class EventField<T> {
}
