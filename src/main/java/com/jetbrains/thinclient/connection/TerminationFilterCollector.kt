package com.jetbrains.thinclient.connection

import kotlinx.coroutines.flow.FlowCollector

// Forwards only states other than NOT_TERMINATED to the downstream collector.
class TerminationFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as ConnectionState) != ConnectionState.NOT_TERMINATED)
            downstream.emit(value)
    }
}
