package com.intellij.ide.statistics;

/** One usage-statistics record of the licence dialogs. */
class Record {
}
