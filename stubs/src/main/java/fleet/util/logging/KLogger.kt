// Stand-in for the fleet kernel libraries (not on Maven Central): only the members this project calls.
package fleet.util.logging

import kotlin.reflect.KClass

/** A logger whose messages are built only when their level is on (the lambdas are inlined into the caller). */
class KLogger(val name: String) {
  val isTraceEnabled: Boolean get() = System.getProperty("fleet.trace") != null

  inline fun trace(message: () -> Any?) {
    if (isTraceEnabled) System.err.println("TRACE $name: ${message()}")
  }

  inline fun warn(t: Throwable?, message: () -> Any?) {
    System.err.println("WARN $name: ${message()}" + (t?.let { " ($it)" } ?: ""))
  }
}

object KLoggers {
  fun logger(owner: KClass<*>): KLogger = KLogger(owner.qualifiedName ?: owner.toString())
}
