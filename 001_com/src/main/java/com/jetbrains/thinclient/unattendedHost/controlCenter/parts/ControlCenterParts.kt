package com.jetbrains.thinclient.unattendedHost.controlCenter.parts

@Volatile
private var detached: Boolean = false

/** Whether the control center was detached from the menu label into a window of its own. */
fun isDetached(): Boolean = detached

fun setDetached(value: Boolean) {
  detached = value
}
