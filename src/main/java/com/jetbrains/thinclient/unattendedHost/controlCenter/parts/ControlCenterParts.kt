package com.jetbrains.thinclient.unattendedHost.controlCenter.parts

/** Whether the control center was detached from the menu label into a window of its own. */
fun isDetached(): Boolean = false
