// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.remoteDev.tracing

import com.intellij.platform.diagnostic.telemetry.Scope

/** The remote-development tracing scope. */
object RDCT : Scope("rdct")
