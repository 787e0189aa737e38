package com.jetbrains.thinclient.settings.fileBasedSync

import java.util.Arrays

/**
 * Initial sync strategy for all types of settings sync files
 *
 * Decides whether the content should be copied to the backend, deleted on the backend or no action is required
 * The decision is based on whether the local and remote versions of the content are equal and whether the
 * local content is empty.
 */
object CommonInitialSyncStrategyProvider: InitialSyncStrategyProvider {
  override fun getStrategy(snapshot: SettingsFileSnapshot): InitialSyncStrategy = when {
    Arrays.equals(snapshot.localContent, snapshot.remoteContent) -> InitialSyncStrategy.NOT_REQUIRED
    snapshot.localContent.isEmpty() -> InitialSyncStrategy.DELETE_ON_BACKEND
    else -> InitialSyncStrategy.COPY_TO_BACKEND
  }
}
