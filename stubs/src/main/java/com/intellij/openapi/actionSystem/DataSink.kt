// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.actionSystem

/** Collects the data a component offers to actions: `sink[key] = value` (null values are skipped). */
interface DataSink {
  operator fun <T : Any> set(key: DataKey<T>, data: T?)
}
