package com.jetbrains.thinclient.connection

import com.intellij.platform.split.connection.W.e
import com.intellij.platform.split.connection.W.x

import kotlinx.coroutines.flow.FlowCollector

// Forwards every value except e.K to the downstream collector.
class ConnectionFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (((value as x) != e))
            downstream.emit(value)
    }
}
