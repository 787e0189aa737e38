// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** A request the frontend sends to the backend. */
open class RdRequest

/** Asks the backend to refresh its files. */
class RdRefreshRequest : RdRequest()

/** Asks the backend to save all documents. */
class RdSaveAllRequest : RdRequest()

/** Asks the backend to save its settings. */
class RdSaveSettingsRequest(val forceSavingAllSettings: Boolean, val forceExecuteImmediately: Boolean) : RdRequest()
