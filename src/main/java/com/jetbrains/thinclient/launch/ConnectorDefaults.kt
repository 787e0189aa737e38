package com.jetbrains.thinclient.launch

/** Defaults shared by the connection launchers. */
class ConnectorDefaults private constructor() {
  companion object {
    @JvmField val DEFAULT: ConnectorDefaults = ConnectorDefaults()
  }
}
