package com.jetbrains.thinclient.sshAgentProxy

import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import org.junit.jupiter.api.Assumptions.assumeTrue
import org.junit.jupiter.api.io.TempDir
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class IsolatedSshAgentConnectorTest {
  @TempDir
  lateinit var dir: Path

  private fun key(name: String, passphrase: String): File {
    val file = dir.resolve(name).toFile()
    val keygen = ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", passphrase, "-C", name, "-f", file.path).start()
    assertEquals(0, keygen.waitFor())
    return file
  }

  @Test
  fun `the isolated agent holds only the chosen key, asks for its passphrase, and signs for the backend`() {
    assumeTrue(listOf("ssh-agent", "ssh-add", "ssh-keygen").all { n ->
      System.getenv("PATH").split(File.pathSeparator).any { Files.isExecutable(Path.of(it, n)) }
    })
    val asked = mutableListOf<File>()
    val connector = IsolatedSshAgentConnector.createConnector({ asked += it; "secret" }, { dir.toFile() })
    val connection = SshAgentConnectionOverProxy(AgentProxy(connector))

    connector.clearKeys()
    connector.addSshKey(key("first", ""))
    connector.clearKeys()
    val second = key("second", "secret")
    connector.addSshKey(second)

    assertEquals(listOf(second), asked)
    val identities = connection.requestIdentities(RequestIdentitiesArg(null))
    assertEquals(listOf("second"), identities.map { String(it.second) })
    val result = connection.sign(SignRequestArg(identities.single().first, "data".toByteArray(), 0u, null, null))
    assertIs<SuccessSignRequestResult>(result)
  }
}
