package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlin.test.Test
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class LuxHostServiceTest {
  @Test
  fun `drawn windows get ids from the registered host service and are forgotten when their lifetime ends`() {
    val service = ApplicationManager.getApplication().getService(LuxHostService::class.java)
    val lifetime = LifetimeDefinition()
    val window = Any()
    val id = service.register(lifetime, window)
    assertNotEquals(id, service.register(lifetime, Any()))
    assertSame(window, service.adapterOf(id))

    lifetime.terminate()
    assertNull(service.adapterOf(id))
  }
}
