package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.openapi.ui.Messages
import com.intellij.openapi.util.SystemInfoRt
import com.jcraft.jsch.agentproxy.AgentProxyException
import com.jcraft.jsch.agentproxy.Buffer
import com.jcraft.jsch.agentproxy.Connector
import java.io.File
import java.io.IOException
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/** Asks the user for the passphrase of an SSH key file (null: cancelled). */
fun interface AskPassSupport {
  fun askPassphrase(keyFile: File): String?
}

/**
 * An ssh-agent of the client's own, holding only the keys added to it, so that the backend sees one chosen key and not
 * the user's agent. The agent binaries come from [agentDirectory] where this OS needs its own ([agentName]), else from PATH.
 */
class IsolatedSshAgentConnector private constructor(
  private val askPass: AskPassSupport,
  private val agentDirectory: () -> File,
) : Connector {
  private var agent: Process? = null
  private var socket: Path? = null

  override fun getName(): String = "isolated ssh-agent"

  override fun isAvailable(): Boolean = true

  override fun query(buffer: Buffer) {
    try {
      SocketChannel.open(StandardProtocolFamily.UNIX).use { channel ->
        channel.connect(UnixDomainSocketAddress.of(startedSocket()))
        channel.write(ByteBuffer.wrap(buffer.buffer, 0, buffer.length))
        buffer.rewind()
        readFully(channel, buffer.buffer, 4)
        val length = buffer.int
        buffer.rewind()
        buffer.checkFreeSize(length)
        readFully(channel, buffer.buffer, length)
      }
    }
    catch (e: IOException) {
      throw AgentProxyException(e.toString())
    }
  }

  /** Removes all keys from the agent. */
  fun clearKeys() {
    sshAdd(listOf("-D"), null)
  }

  /** Adds the key in [file], asking for its passphrase when it has one. */
  fun addSshKey(file: File) {
    if (sshAdd(listOf(file.path), null) == 0) return
    val passphrase = askPass.askPassphrase(file) ?: throw IOException("No passphrase given for $file")
    if (sshAdd(listOf(file.path), passphrase) != 0) throw IOException("ssh-add could not add $file")
  }

  @Synchronized
  private fun startedSocket(): Path {
    socket?.let { if (agent?.isAlive == true) return it }
    val path = Files.createTempDirectory("isolated-ssh-agent").resolve("agent.sock")
    val process = ProcessBuilder(binary("ssh-agent"), "-D", "-a", path.toString()).redirectErrorStream(true).start()
    Runtime.getRuntime().addShutdownHook(Thread {
      process.destroy()
      process.waitFor(5, TimeUnit.SECONDS)
      Files.deleteIfExists(path)
      Files.deleteIfExists(path.parent)
    })
    agent = process
    val deadline = System.currentTimeMillis() + 10_000
    while (!Files.exists(path)) {
      if (!agent!!.isAlive || System.currentTimeMillis() > deadline) throw IOException("ssh-agent did not start")
      Thread.sleep(20)
    }
    socket = path
    return path
  }

  /** Runs ssh-add against this agent; a [passphrase] is handed over through a one-off askpass script. */
  private fun sshAdd(args: List<String>, passphrase: String?): Int {
    val builder = ProcessBuilder(listOf(binary("ssh-add")) + args).redirectErrorStream(true)
    builder.environment()["SSH_AUTH_SOCK"] = startedSocket().toString()
    var script: Path? = null
    if (passphrase != null) {
      script = Files.createTempFile("askpass", ".sh")
      Files.writeString(script, "#!/bin/sh\nprintf '%s\\n' \"\$ISOLATED_AGENT_PASSPHRASE\"\n")
      script.toFile().setExecutable(true, true)
      builder.environment()["ISOLATED_AGENT_PASSPHRASE"] = passphrase
      builder.environment()["SSH_ASKPASS"] = script.toString()
      builder.environment()["DISPLAY"] = builder.environment()["DISPLAY"] ?: ":0"
    }
    builder.environment()["SSH_ASKPASS_REQUIRE"] = if (passphrase != null) "force" else "never"
    try {
      val process = builder.redirectInput(ProcessBuilder.Redirect.from(File(if (SystemInfoRt.isWindows) "NUL" else "/dev/null"))).start()
      process.inputStream.readAllBytes()
      if (!process.waitFor(30, TimeUnit.SECONDS)) process.destroyForcibly()
      return process.exitValue()
    }
    finally {
      script?.let { Files.deleteIfExists(it) }
    }
  }

  private fun binary(name: String): String =
    if (agentName() == null) name else File(agentDirectory(), "$name.exe").path

  private fun readFully(channel: SocketChannel, target: ByteArray, length: Int) {
    val buffer = ByteBuffer.wrap(target, 0, length)
    while (buffer.hasRemaining()) if (channel.read(buffer) < 0) throw IOException("ssh-agent closed the connection")
  }

  companion object {
    fun createConnector(askPass: AskPassSupport, agentDirectory: () -> File): IsolatedSshAgentConnector =
      IsolatedSshAgentConnector(askPass, agentDirectory)

    /** Asks in a password dialog. */
    fun createIdeaAskPassSupport(): AskPassSupport = AskPassSupport { keyFile ->
      Messages.showPasswordDialog("Enter the passphrase of $keyFile", "SSH Key Passphrase")
    }

    /** The file name of the agent binary this OS needs from the bundled (MSYS) binaries; null: the system's agent is used. */
    fun agentName(): String? = if (SystemInfoRt.isWindows) "ssh-agent.exe" else null
  }
}
