// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.components

/** A component manager whose services can be awaited. */
interface ComponentManagerEx {
  suspend fun <T : Any> getServiceAsync(keyClass: Class<T>): T
}
