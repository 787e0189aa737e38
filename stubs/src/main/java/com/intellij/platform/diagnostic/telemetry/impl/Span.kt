// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.diagnostic.telemetry.impl

/** Runs [action] as a traced span named [name]; the stand-in host records no traces. */
inline fun <T> span(name: String, action: () -> T): T = action()
