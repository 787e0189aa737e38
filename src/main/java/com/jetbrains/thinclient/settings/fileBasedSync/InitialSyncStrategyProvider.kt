package com.jetbrains.thinclient.settings.fileBasedSync

/** Decides what the first sync of a settings file does with the backend copy. */
interface InitialSyncStrategyProvider {
  fun getStrategy(snapshot: SettingsFileSnapshot): InitialSyncStrategy
}

/** Local and remote (null when the backend has none) content of one settings file. */
class SettingsFileSnapshot(val localContent: ByteArray, val remoteContent: ByteArray?)

enum class InitialSyncStrategy { NOT_REQUIRED, DELETE_ON_BACKEND, COPY_TO_BACKEND }
