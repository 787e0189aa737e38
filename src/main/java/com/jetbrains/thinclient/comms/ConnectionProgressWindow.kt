package com.jetbrains.thinclient.comms

/** Shows how connecting goes: [text] names the step (the host being reached). */
class ConnectionProgressWindow {
  @Volatile
  var text: String = ""
}
