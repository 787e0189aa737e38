/*
 * Checks that ConnectionInfo2 decodes from JSON with its URI fields parsed from strings and unset
 * fields at their defaults, that an encode and decode round trip gives an equal value, and that a
 * SessionDescriptor reads its role by enum name.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.json.Json
import java.net.URI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ConnectionDescriptorsTest {
  @Test
  fun `connection info round-trips through JSON with URIs as strings and defaults filled in`() {
    val json = """{"name":"pair","serverUri":"tcp://host.example:5990","relayUri":"wss://relay.example/r","protocols":[{"name":"rd"}],"endpoints":[]}"""
    val info = Json.decodeFromString(ConnectionInfo2.serializer(), json)
    assertEquals(URI("tcp://host.example:5990"), info.serverUri)
    // The JSON has no alias, so null here is the field's default.
    assertNull(info.alias)
    assertEquals(info, Json.decodeFromString(ConnectionInfo2.serializer(), Json.encodeToString(ConnectionInfo2.serializer(), info)))
    val session = Json.decodeFromString(SessionDescriptor.serializer(), """{"name":"s","role":"Guest"}""")
    assertEquals(ParticipantRole.Guest, session.role)
  }
}
