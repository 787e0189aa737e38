package com.intellij.ide.statistics;

/** Records the timing of a licence dialog for its logger. */
class Recorder {
  final long key;
  final FusEventLogger logger;

  Recorder(long key, FusEventLogger logger) {
    this.key = key;
    this.logger = logger;
  }
}
