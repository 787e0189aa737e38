package com.jetbrains.thinclient.connection

/** Whether the client's connection has been terminated; [TerminationFilterCollector] drops [NOT_TERMINATED]. */
enum class ConnectionState { NOT_TERMINATED, TERMINATED }
