/*
 * Serves as a local SSH agent: it opens an IPC endpoint (a Unix domain socket or a Windows named
 * pipe, chosen by platform in ipcFactory) and answers agent requests by relaying them to
 * sshRemoteAgentProxy. start() launches a daemon thread and suspends until the endpoint is open or
 * opening fails. That thread accepts clients one after another, reads length-prefixed messages,
 * and answers identity and sign requests through the proxy; extension requests always get a
 * failure reply. Closing agentIpc, which lifetime termination also does, ends the accept loop. The
 * companion object builds the platform factory and the table of log and error texts read through
 * decryptString.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.util.SystemInfoRt
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.CompletableDeferred
import org.jetbrains.annotations.TestOnly
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.nio.channels.ClosedChannelException
import kotlin.concurrent.thread
import kotlin.collections.emptyList

/**
 * Forwards SSH agent requests received over a local IPC channel to the [sshRemoteAgentProxy].
 */
class SshAgentForwarder(val lifetime: Lifetime, private val sshRemoteAgentProxy: SshAgentConnection, private val ipcKeyToReuse: String?) {
  /**
   * Termination closes the IPC endpoint; errors from closing are logged rather than thrown out of
   * the termination callback.
   */
  init {
    lifetime.onTermination {
      runCatching {
        close()
      }.getOrLogException(logger)
    }
  }

  /**
   * The thread is created unstarted and only start() runs it; being a daemon it does not keep the
   * JVM alive, and anything escaping startForwarding is logged here.
   */
  private val forwardingThread = thread(start = false, isDaemon = true, name = decryptString(-203246461, -203253467, -203239802)) {
    try {
      startForwarding()
    }
    catch (t: Throwable) {
      logger.error(decryptString(-82602732, -82603782, -82579700), t)
    }
  }

  /**
   * A caller-supplied key is reused only when no endpoint exists for it yet, otherwise a fresh key
   * is generated; being lazy, the choice is made once, on first read by agentIpc or a caller.
   */
  val ipcKey: String by lazy {
    if (ipcKeyToReuse != null && !ipcFactory.exists(ipcKeyToReuse)) {
      ipcKeyToReuse
    }
    else {
      ipcFactory.generateKey()
    }
  }

  /**
   * Created on first use, so close() or the test getter can also be the first to create it; the
   * forwarding thread and close() share this one instance.
   */
  private val agentIpc: SshAgentIpc by lazy { ipcFactory.create(ipcKey) }
  /**
   * Completed once the endpoint opens, or exceptionally if startup fails; a failure after a
   * successful open no longer changes it, since a CompletableDeferred completes only once.
   */
  private val agentStarted = CompletableDeferred<Unit>()

  @get:TestOnly
  val sshAgentIpc: SshAgentIpc get() = agentIpc

  private fun startForwarding() {
    try {
      agentIpc.open()
      agentStarted.complete(Unit)
      logger.info(decryptString(1662264034, 1662285356, 1662277862))
      // Clients are served strictly one at a time: the next accept happens only after the previous
      // connection's streams are closed by use.
      while (lifetime.isAlive && agentIpc.isOpen) {
        try {
          agentIpc.accept().use {
            logger.info(decryptString(1662264037, 1662255524, 1662277862))
            try {
              processAcceptedIPC(it)
            }
            catch (e: ClosedChannelException) {
              // Rethrown so a closed endpoint ends the whole loop below, while any other
              // per-client error is only logged and the next client is accepted.
              throw e
            }
            catch (t: Throwable) {
              logger.error(decryptString(1662264036, -1662277370, 1662277862), t)
            }
          }
        }
        catch (e: ClosedChannelException) {
          logger.info(decryptString(1662264039, 1662261742, 1662277862) + agentIpc.key +
                      decryptString(1662264038, 1662263280, 1662277862) + e.message)
          break
        }
      }
    }
    catch (exception: IOException) {
      logger.error(decryptString(1662264042, 1662270131, 1662277862), exception)
      agentStarted.completeExceptionally(exception)
    }
    catch (throwable: Throwable) {
      logger.error(decryptString(1662264046, -1662271793, 1662277862), throwable)
      agentStarted.completeExceptionally(throwable)
    }
    finally {
      // Runs on every exit path, normal or failed, so the endpoint is closed and its resources
      // cleaned up even when opening failed.
      try {
        agentIpc.close()
      }
      catch (e: IOException) {
        logger.error(decryptString(1662264045, -1662276518, 1662277862), e)
      }


      logger.trace(decryptString(1662264044, 1662260287, 1662277862) + agentIpc.key)
      runCatching {
        agentIpc.cleanup()
      }.getOrElse { e ->
        logger.warn(decryptString(1662264047, -1662283810, 1662277862) + e.message)
      }
    }
  }

  /**
   * Each message is a 4-byte big-endian length followed by that many bytes; messages are handled
   * in a loop until the client disconnects, which shows up as EOFException.
   */
  private fun processAcceptedIPC(streams: SshAgentIpc.Streams) {
    DataInputStream(streams.inputStream).use { dataIn ->
      DataOutputStream(streams.outputStream).use { dataOut ->
        try {
          while (true) {
            val incomingMessageLength = dataIn.readInt()
            if (logger.isTraceEnabled)
              logger.trace(decryptString(-1194362878, 1194363194, -1194393067) + incomingMessageLength)
            val incomingMessageBinaryData = dataIn.readNBytes(incomingMessageLength)

            // Parsing each message from its own buffer keeps the connection framing intact
            // whatever a handler reads; reading past the message end raises EOFException, which
            // ends this connection like a disconnect.
            DataInputStream(ByteArrayInputStream(incomingMessageBinaryData)).use { incomingMessageStream ->

              processIncomingMessage(incomingMessageStream, dataOut)
            }
          }


        }
        catch (e: EOFException) {
          logger.info(decryptString(-1194362877, 1194369671, -1194393067))
        }
        catch (e: ClosedChannelException) {
          logger.info(decryptString(-1194362880, 1194391334, -1194393067))
          // Passed on so startForwarding stops accepting; other failures end only this connection.
          throw e
        }
        catch (t: Throwable) {
          logger.error(decryptString(-1194362879, 1194390048, -1194393067), t)
        }
      }
    }
  }

  /**
   * The first byte selects the command; the reply is built in a buffer and then framed with its
   * length, e.g. a lone failure byte goes out as length 1 plus that byte, 5 bytes in total.
   */
  private fun processIncomingMessage(incomingMessageStream: DataInputStream, dataOutputStream: DataOutputStream) {
    val command = incomingMessageStream.readByte()
    val baos = ByteArrayOutputStream()

    DataOutputStream(baos).let { outgoingMessageStream ->

      when (command) {
        // The extension name is read with readUTF (2-byte length plus modified UTF-8); no
        // extension is supported, so the reply is always a single failure byte.
        SSH_AGENT_COMMAND.SSH_AGENTC_EXTENSION.value -> {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1869512381, -1869509193, 1869481134))
          }

          val extension = incomingMessageStream.readUTF()
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1869512380, -1869484478, 1869481134) + extension)
          }
          outgoingMessageStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_FAILURE.value.toInt())
        }
        SSH_AGENT_COMMAND.SSH_AGENTC_REQUEST_IDENTITIES.value -> {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1869512383, 1869483402, 1869481134))
          }
          // If the proxy call fails, the client receives an identities answer with zero keys
          // instead of a failure reply.
          val identities = try {
            val arg = RequestIdentitiesArg(agentIpc.requesterProcessInfo)
            sshRemoteAgentProxy.requestIdentities(arg)
          }
          catch (e: Throwable) {
            logger.warn(decryptString(1869512382, -1869489615, 1869481134), e)
            emptyList()
          }

          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1869512369, 1869509899, 1869481134))
          }

          // byte SSH_AGENT_IDENTITIES_ANSWER
          // uint32 num_keys
          outgoingMessageStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_IDENTITIES_ANSWER.value.toInt())
          // Each identity is destructured into a key blob and a comment byte array, each written
          // as a uint32 length followed by its bytes.
          outgoingMessageStream.writeInt(identities.size)
          for ((keyBlob, keyName) in identities) {
            // string SSH-blob
            outgoingMessageStream.writeInt(keyBlob.size)
            outgoingMessageStream.write(keyBlob)

            // string comment
            outgoingMessageStream.writeInt(keyName.size)
            outgoingMessageStream.write(keyName)
          }
        }
        SSH_AGENT_COMMAND.SSH_AGENTC_SIGN_REQUEST.value -> {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1869512368, -1869482664, 1869481134))
          }

          // The request carries the key blob and the data to sign as length-prefixed strings,
          // followed by a uint32 flags word, which is passed on unsigned.
          val keyBlobLength = incomingMessageStream.readInt()
          val keyBlob = incomingMessageStream.readNBytes(keyBlobLength)

          val dataLength = incomingMessageStream.readInt()
          val data = incomingMessageStream.readNBytes(dataLength)

          val flags = incomingMessageStream.readInt()

          // This call is not guarded here, so an exception reaches processAcceptedIPC, which logs
          // it and drops the connection without sending a reply.
          val signResult = sshRemoteAgentProxy.sign(SignRequestArg(
            keyBlob, data, flags.toUInt(),
            agentIpc.requesterProcessInfo, null))

          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1869512371, -1869494909, 1869481134))
          }

          when (signResult) {
            is SuccessSignRequestResult -> {
              if (logger.isTraceEnabled) {
                logger.trace(decryptString(1869512370, 1869490679, 1869481134))
              }

              // byte SSH_AGENT_SIGN_RESPONSE
              // string signature
              outgoingMessageStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_SIGN_RESPONSE.value.toInt())
              outgoingMessageStream.writeInt(signResult.signature.size)
              outgoingMessageStream.write(signResult.signature)
            }
            is FailureSignRequestResult -> {
              if (logger.isTraceEnabled) {
                logger.trace(decryptString(1869512373, -1869484265, 1869481134))
              }

              outgoingMessageStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_FAILURE.value.toInt())
            }
          }
        }
        else -> {
          // Unknown commands write nothing, so the framed reply below has length 0 and an empty
          // body.
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1869512372, -1869500069, 1869481134) + command)
          }
        }
      }

    }

    // The length prefix counts only the body bytes, matching how processAcceptedIPC reads incoming
    // frames.
    val outgoingMessageBinaryData = baos.toByteArray()
    dataOutputStream.writeInt(outgoingMessageBinaryData.size)
    dataOutputStream.write(outgoingMessageBinaryData)
  }

  suspend fun start() {
    // A finished thread also reports not alive, so a second call after it ends passes this check,
    // but Thread.start then throws IllegalThreadStateException.
    require(!forwardingThread.isAlive) { decryptString(789745665, 789770208, 789768728) }
    forwardingThread.start()
    // Suspends until the endpoint is open; if startup fails, the exception stored in agentStarted
    // is rethrown to the caller.
    agentStarted.await()
  }

  fun waitFor(timeoutMs: Long) {
    // Follows Thread.join, so a timeout of 0 waits until the forwarding thread ends.
    forwardingThread.join(timeoutMs)
  }

  val isAlive: Boolean get() = forwardingThread.isAlive

  @Throws(IOException::class)
  fun close() {
    // Can be called both directly and from lifetime termination; closing makes the forwarding loop
    // stop once accept fails with ClosedChannelException or isOpen turns false.
    agentIpc.close()
  }

  companion object {
    /** Per-position XOR keys for the packed string data, indexed by position modulo 7. */
    private val PACKED_DATA_KEYS = intArrayOf(17, 32, 93, 20, 7, 33, 81)

    /** Base key of an encrypted entry, selected by its first character. */
    private val ENTRY_KEYS = intArrayOf(
      200, 69, 190, 208, 148, 232, 59, 242, 45, 163, 248, 174, 233, 3, 151, 97,
      240, 25, 92, 205, 197, 75, 52, 17, 166, 57, 245, 94, 9, 46, 170, 132,
      19, 142, 82, 96, 112, 167, 206, 107, 160, 239, 74, 36, 235, 187, 189, 22,
      204, 180, 139, 162, 131, 81, 128, 193, 237, 24, 191, 164, 125, 177, 39, 234,
      29, 216, 76, 2, 143, 159, 31, 255, 23, 173, 34, 150, 147, 27, 225, 251,
      129, 156, 220, 40, 72, 169, 91, 126, 67, 168, 246, 224, 122, 1, 20, 56,
      241, 252, 161, 140, 15, 8, 105, 171, 114, 179, 229, 178, 41, 182, 172, 7,
      254, 13, 65, 184, 86, 21, 12, 117, 158, 11, 10, 137, 101, 5, 4, 207,
      133, 135, 210, 44, 90, 185, 60, 48, 84, 70, 145, 217, 152, 196, 49, 115,
      228, 238, 214, 123, 35, 78, 87, 50, 42, 108, 102, 192, 68, 77, 194, 85,
      215, 95, 63, 141, 110, 111, 89, 181, 253, 61, 199, 244, 195, 127, 186, 79,
      120, 53, 30, 227, 183, 243, 103, 71, 121, 88, 93, 188, 202, 250, 18, 165,
      0, 230, 99, 54, 157, 104, 176, 106, 198, 134, 62, 38, 109, 218, 136, 247,
      119, 249, 138, 222, 154, 153, 14, 33, 43, 47, 175, 28, 55, 51, 203, 236,
      124, 231, 226, 37, 118, 64, 73, 209, 100, 32, 146, 16, 80, 149, 144, 221,
      201, 213, 223, 211, 113, 6, 98, 212, 130, 83, 58, 66, 219, 26, 155, 116)

    /**
     * These two arrays must stay declared above ipcFactory, whose initializer can call
     * decryptString during companion initialization.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()
    private val decryptedStrings = arrayOfNulls<String>(34)

    private val logger = Logger.getInstance(SshAgentForwarder::class.java)

    /**
     * Chosen once per class load; on a platform that is neither Unix nor Windows, class
     * initialization fails with an error.
     */
    val ipcFactory: SshAgentIpcFactory =
      when {
        SystemInfoRt.isUnix -> UnixDomainSocketAgentIpcFactory()
        SystemInfoRt.isWindows -> WindowsNamedPipeSshAgentIpcFactory()
        else -> error(decryptString(1056981916, -1056964971, 1056979386))
      }

    /**
     * Splits the packed data blocks into encrypted entries. The first entry of a block has a fixed length,
     * every following one is prefixed by a character holding its length.
     */
    private fun unpackStrings(): Array<String?> {
      val entries = arrayOfNulls<String>(34)
      var count = 0
      // Within each block, every character is XORed with the block key combined with
      // PACKED_DATA_KEYS at its position modulo 7; after the first entry, each entry's length
      // comes from the code of the character just before it.
      for ((data, firstLength, blockKey) in listOf(Triple("", 8, 61), Triple("", 16, 104))) {
        var length = firstLength
        var position = 0
        while (true) {
          val chars = data.substring(position, position + length).toCharArray()
          for (index in chars.indices) {
            chars[index] = (chars[index].code xor (blockKey xor PACKED_DATA_KEYS[index % 7])).toChar()
          }
          entries[count++] = String(chars).intern()
          position += length
          // A block ends as soon as the read position reaches its end, so no length character
          // follows the last entry.
          if (position >= data.length) break
          length = data[position].code
          position++
        }
      }
      return entries
    }

    /** Decrypts and caches the entry selected by [index] and [key], using [seed] for the rolling keys. */
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The slot is index XOR key XOR a constant, cut to 16 bits; it must land in 0..33, the size
      // of both string arrays.
      val slot = (index xor key xor 0x7a07) and 0xffff
      // Each slot is decrypted at most once while its result stays cached; later calls return the
      // cached string.
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The low byte of the first encrypted character selects the entry key from ENTRY_KEYS.
      val entryKey = ENTRY_KEYS[chars[0].code and 0xff]
      val mixed = seed xor key
      // The low byte and the second byte of seed XOR key, each reduced by the entry key and
      // wrapped into 0..255, give the starting keys for even and odd positions.
      var evenKey = (mixed and 0xff) - entryKey
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - entryKey
      if (oddKey < 0) {
        oddKey += 256
      }
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // After each character the key is rotated right by 3 bits within one byte and XORed with
          // the character just decrypted, so each position's key depends on all earlier characters
          // of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        }
        else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      val decrypted = String(chars).intern()
      decryptedStrings[slot] = decrypted
      return decrypted
    }
  }
}
