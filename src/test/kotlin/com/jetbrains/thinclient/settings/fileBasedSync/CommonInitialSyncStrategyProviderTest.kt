/*
 * Checks which first sync step CommonInitialSyncStrategyProvider picks for a local settings file
 * compared with its backend copy.
 */
package com.jetbrains.thinclient.settings.fileBasedSync

import kotlin.test.Test
import kotlin.test.assertEquals

class CommonInitialSyncStrategyProviderTest {
  /**
   * A null remote string gives a snapshot with no backend bytes.
   */
  private fun strategy(local: String, remote: String?) =
    CommonInitialSyncStrategyProvider.getStrategy(SettingsFileSnapshot(local.toByteArray(), remote?.toByteArray()))

  @Test
  fun `equal content needs no sync, empty local content deletes, other content is copied`() {
    assertEquals(InitialSyncStrategy.NOT_REQUIRED, strategy("<a/>", "<a/>"))
    // Empty local bytes give DELETE_ON_BACKEND even though the backend has content.
    assertEquals(InitialSyncStrategy.DELETE_ON_BACKEND, strategy("", "<a/>"))
    // When the backend has no copy, the local content is copied to it.
    assertEquals(InitialSyncStrategy.COPY_TO_BACKEND, strategy("<a/>", null))
  }
}
