/*
 * Calls the application's RdLanguageSplitRpc service and checks that a known plug-in id is listed
 * and that an unknown one yields empty module and missing-extension lists rather than a failure.
 */
package com.jetbrains.rdserver.lang

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitRpc
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class RdLanguageSplitRpcImplTest {
  private val rpc = ApplicationManager.getApplication().getService(RdLanguageSplitRpc::class.java)

  @Test
  fun `lists the loaded plug-ins and answers an unknown one with no modules`() = runBlocking {
    assertTrue("com.jetbrains.remotedev" in rpc.getPluginIdList())
    val info = rpc.getModulesInfo("no.such.plugin")
    assertEquals(emptyList(), info.modules)
    assertEquals(emptyList(), info.missingMandatoryExtensions)
  }
}
