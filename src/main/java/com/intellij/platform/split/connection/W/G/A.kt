package com.intellij.platform.split.connection.W.G

/** How wire statistics are gathered: not at all, in total, or per protocol entity. */
enum class A { Off, Total, PerEntity }
