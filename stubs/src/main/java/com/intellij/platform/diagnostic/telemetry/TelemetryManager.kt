// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.diagnostic.telemetry

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.trace.Tracer

/** A named tracing scope. */
open class Scope(val name: String)

/** Gives tracers: the stand-in host records no traces (OpenTelemetry's no-op tracer). */
object TelemetryManager {
  @JvmStatic
  fun getTracer(scope: Scope): Tracer = OpenTelemetry.noop().getTracer(scope.name)
}
