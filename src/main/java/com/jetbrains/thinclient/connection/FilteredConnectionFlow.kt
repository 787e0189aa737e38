package com.jetbrains.thinclient.connection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The connection states of [upstream] other than NOT_TERMINATED. */
class FilteredConnectionFlow<T>(private val upstream: Flow<T>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(TerminationFilterCollector(collector))
  }
}
