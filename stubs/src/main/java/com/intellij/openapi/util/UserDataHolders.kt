// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
@file:JvmName("UserDataHolders")
package com.intellij.openapi.util

/** Removes [key]'s value from this holder and gives it back. */
fun <T> UserDataHolder.removeUserData(key: Key<T>): T? {
  val value = getUserData(key)
  putUserData(key, null)
  return value
}
