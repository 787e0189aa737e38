package com.intellij.platform.split.connection.lifecycle

/** Logger category of the stats updating. */
class StatsUpdater
