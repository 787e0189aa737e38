/*
 * Bridges SSH agent requests from the backend, which are identity listing and signing, to an agent
 * on the client machine. When an app session starts, handlers are registered on the protocol
 * model, the forwarding switch is published, and later settings changes are followed for the
 * session lifetime. Each request passes through configureConnectionWithUserNotification, which
 * reuses saved parameters if they are still valid or else asks the user in a modal dialog. It then
 * builds a connection to either the local agent or an isolated agent loaded with one key file.
 * Failures end as a notification and an empty or failure result, not a thrown error, and all log
 * and notification texts come from the companion's cached string table.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.ui.DialogWrapper
import com.intellij.openapi.util.NlsContexts
import com.intellij.platform.split.connection.impl.SplitConnectionManager
import com.intellij.ssh.SshConnectionService
import com.intellij.util.application
import com.intellij.util.text.nullize
import com.jcraft.jsch.agentproxy.AgentProxy
import com.jcraft.jsch.agentproxy.Connector
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.SshAgentProxyModel
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.codeWithMe.model.sshAgentProxyModel
import com.jetbrains.rd.framework.createBackgroundScheduler
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import com.jetbrains.thinclient.sshAgentProxy.state.SshAgentForwardingSettings
import com.jetbrains.thinclient.sshAgentProxy.ui.SshAuthRequestDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.nio.file.Path
import kotlin.io.path.notExists

/**
 * Receives sign requests from the backend
 */
class SshAgentProxyEndPoint(private val coroutineScope: CoroutineScope) : ClientSessionListener {

  /**
   * Built at most once, on first use, and shared by every SpecifiedKey request, so its key set
   * carries over between requests until createConnectionFromParams clears it.
   */
  private val getIsolatedAgentConnector by lazy {
    IsolatedSshAgentConnector.createConnector(IsolatedSshAgentConnector.createIdeaAskPassSupport(),
                                              { MsysSshAgentBinariesLocator.getMsysSshAgentDirectory().toFile() })
  }

  override fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {
    // Handlers run on a background scheduler bound to the session lifetime, so they stop being
    // served when the session ends.
    val scheduler: IScheduler = createBackgroundScheduler(lifetime, javaClass.name)
    val model = session.protocol.sshAgentProxyModel

    initCallbacks(model, scheduler)

    val state = SshAgentForwardingSettings.getInstance()
    model.enabled.set(state.forwardingEnabled)
    // The bus connection is disposed through a disposable nested in the lifetime, so the settings
    // listener is removed together with the session.
    application.messageBus.connect(lifetime.createNestedDisposable())
      .subscribe(SshAgentForwardingSettingsListener.TOPIC,
                 SshAgentProxyEndPointAppSessionInitializedClosure(model))
  }

  private fun initCallbacks(model: SshAgentProxyModel, scheduler: IScheduler) {
    // A null connection (forwarding off, dialog declined, setup failed) answers with an empty
    // list; any exception from the agent becomes a warning notification plus a log entry, and the
    // backend still gets an empty list instead of a failed task.
    model.requestIdentities.set(null, scheduler) { lifetime, req ->
      val seed = 47147173770424L.toInt()
      if (logger.isTraceEnabled) logger.trace(decodeString(-1317777780 + 44199, 1317777780 - 23368, seed))
      // The elvis with return@set leaves the lambda at once with a completed result, so no agent
      // call is made.
      val result = configureConnectionWithUserNotification(decodeString(-1317777780 + 44196, 1317777780 - 45301, seed),
                                                            req.requesterProcess)
                   ?: return@set RdTask.fromResult(emptyList())
      try {
        RdTask.Companion.fromResult(result.requestIdentities(req))
      }
      catch (t: Throwable) {
        notify(
          PlatformFrontendSplitBundle.message(decodeString(-1317777780 + 44197, 1317777780 - 30681, seed),
                                              t.message ?: decodeString(-1317777780 + 44208, -1317777780 + 38124, seed)),
          NotificationType.WARNING
        )
        logger.warn(decodeString(-1317777780 + 44162, 1317777780 - 16007, seed), t)
        RdTask.Companion.fromResult(emptyList())
      }
    }
    // Signing follows the same path as identity listing, but each failure yields a
    // FailureSignRequestResult instead of an empty list.
    model.signRequest.set(null, scheduler) { lifetime, req ->
      val seed = 79175906412695L.toInt()
      if (logger.isTraceEnabled) logger.trace(decodeString(1815712710 - 19620, 1815712710 - 19114, seed) + req)
      val result = configureConnectionWithUserNotification(decodeString(1815712710 - 19617, -1815712710 + 19074, seed),
                                                            req.requesterProcess) ?: return@set RdTask.fromResult(FailureSignRequestResult())
      try {
        val signResult = result.sign(req)
        if (logger.isTraceEnabled) logger.trace(decodeString(1815712710 - 19618, -1815712710 + 13178, seed))
        RdTask.fromResult(signResult)
      }
      catch (t: Throwable) {
        notify(
          PlatformFrontendSplitBundle.message(decodeString(1815712710 - 19615, 1815712710 - 26537, seed),
                                              t.message ?: decodeString(1815712710 - 19635, 1815712710 - 13423, seed)),
          NotificationType.WARNING
        )
        logger.warn(decodeString(1815712710 - 19616, -1815712710 + 24688, seed), t)
        RdTask.fromResult(FailureSignRequestResult())
      }
    }
  }


  /**
   * Checks run in a fixed order: the global switch first, then saved parameters, and the dialog
   * only when neither applies; null means the switch is off, the user declined, or the connection
   * could not be built.
   */
  private fun configureConnectionWithUserNotification(
    operationComment: String,
    requesterProcess: SshRequesterProcessInfo,
  ): SshAgentConnection? {
    val seed = 77090512042352L.toInt()
    val forwardingSettings = SshAgentForwardingSettings.getInstance()
    if (!forwardingSettings.forwardingEnabled) {
      if (logger.isTraceEnabled) logger.trace(decodeString(-144045930 + 28235, -144045930 + 7635, seed))
      return null
    }

    // A missing split connection is only traced and does not stop the request.
    if (SplitConnectionManager.getInstance().getCurrentConnection() == null) {
      if (logger.isTraceEnabled) logger.trace(decodeString(-144045930 + 28248, -144045930 + 2075, seed))
    }

    // A fresh AuthDialogState is used when none was saved; the dialog changes this same object
    // through applyChangesToState, and it is stored below only if the user confirmed.
    val state = forwardingSettings.lastDialogAuthState ?: AuthDialogState()
    val lastConnectionPrams = forwardingSettings.connectionParams

    if (lastConnectionPrams != null &&
        isConnectionParametersValid(lastConnectionPrams)) {
      if (logger.isTraceEnabled) logger.trace(decodeString(-144045930 + 28249, -144045930 + 2730, seed) + lastConnectionPrams)
      return createConnectionFromParams(lastConnectionPrams)
    }
    if (logger.isTraceEnabled) logger.trace(decodeString(-144045930 + 28246, 144045930 - 26016, seed))
    var allowed = false
    // invokeAndWait runs the modal dialog on the UI thread and blocks this scheduler thread until
    // it closes, so allowed is already set when it is read on the next line.
    application.invokeAndWait {
      val dialog = SshAuthRequestDialog(coroutineScope, state, requesterProcess)
      allowed = dialog.show() == DialogWrapper.OK_EXIT_CODE
      if (allowed)
        dialog.applyChangesToState()
    }
    if (!allowed) {
      if (logger.isDebugEnabled) logger.debug(operationComment + decodeString(-144045930 + 28247, -144045930 + 17643, seed), null as Throwable?)
      return null
    }
    // The confirmed state is saved for both access types, so the next dialog starts from the
    // previous choices.
    forwardingSettings.lastDialogAuthState = state

    // Only AllowForSession writes currentSessionParams; AllowForThisRequest stores nothing beyond
    // the dialog state.
    when (state.accessType) {
      ProvideAccessType.AllowForSession -> {
        forwardingSettings.currentSessionParams = state.connectionParams
      }
      ProvideAccessType.AllowForThisRequest -> {
        if (logger.isTraceEnabled) logger.trace(decodeString(-144045930 + 28244, -144045930 + 19883, seed))
      }
    }

    return createConnectionFromParams(
      state.connectionParams
    )
  }

  /**
   * Each branch catches any Throwable, logs it, shows an information notification and returns
   * null, so callers only ever see null on failure.
   */
  private fun createConnectionFromParams(connectionParams: ConnectionParams): SshAgentConnection? {
    val seed = 76195022571212L.toInt()
    return when (connectionParams.forwardingType) {
      ForwardingType.SpecifiedKey -> {
        try {
          // Clearing first ensures the isolated agent offers only this request's key and not keys
          // added by earlier requests.
          getIsolatedAgentConnector.clearKeys()
          getIsolatedAgentConnector.addSshKey(File(connectionParams.resolvedKeyPath))

          SshAgentConnectionOverProxy(AgentProxy(getIsolatedAgentConnector as Connector))
        }
        catch (t: Throwable) {
          logger.warn(decodeString(1992264000 - 65526, -1992264000 + 50024, seed), t)
          notify(
            PlatformFrontendSplitBundle.message(decodeString(1992264000 - 65525, 1992264000 - 53857, seed),
                                                t.message ?: decodeString(1992264000 - 65528, 1992264000 - 63540, seed)),
            NotificationType.INFORMATION
          )
          null
        }
      }

      ForwardingType.LocalAgent -> {
        try {
          // A null from getSshAgentConnection is returned as is; that method has already shown its
          // own notification.
          getSshAgentConnection() ?: return null
        }
        catch (t: Throwable) {
          logger.warn(decodeString(1992264000 - 65513, 1992264000 - 62993, seed), t)
          notify(
            PlatformFrontendSplitBundle.message(decodeString(1992264000 - 65516, -1992264000 + 51744, seed),
                                                t.message ?: decodeString(1992264000 - 65515, -1992264000 + 44069, seed)),
            NotificationType.INFORMATION
          )
          null
        }
      }
    }
  }

  /**
   * Asks the platform SSH service for an agent connector; of the returned pair, the first element
   * is wrapped in an AgentProxy and the second is only logged.
   */
  private fun getSshAgentConnection(): SshAgentConnection? {
    val seed = 83108914601384L.toInt()

    val connector = SshConnectionService.getInstance().agentProxyConnectorFactory.get()?.also {
      if (logger.isTraceEnabled) logger.trace(decodeString(-1297461930 + 17641, 1297461930 - 20107, seed) + it.second)
    }
    if (connector != null) {
      return SshAgentConnectionOverProxy(AgentProxy(connector.first))
    }

    // With no agent available, the result is a debug log, an information notification and null.
    if (logger.isDebugEnabled) logger.debug(decodeString(-1297461930 + 17638, 1297461930 - 35309, seed), null as Throwable?)
    notify(
      PlatformFrontendSplitBundle.message(decodeString(-1297461930 + 17639, 1297461930 - 26752, seed)),
      NotificationType.INFORMATION
    )
    return null
  }

  /**
   * The group id and title come from the string table and the bundle; notify(null) shows the
   * notification without tying it to a project.
   */
  private fun notify(message: @NlsContexts.NotificationContent String, notificationType: NotificationType) {
    val seed = 10225358797250L.toInt()
    Notification(
      decodeString(958383840 - 20633, 958383840 - 42776, seed),
      PlatformFrontendSplitBundle.message(decodeString(958383840 - 20640, -958383840 + 28665, seed)),
      message,
      notificationType
    )
      .notify(null)
  }

  /**
   * Only SpecifiedKey parameters are checked, so LocalAgent parameters always pass. nullize(true)
   * turns a blank filePath into null, so the autodetected path is used; for example filePath "  "
   * with no autodetected path returns false.
   */
  private fun isConnectionParametersValid(connectionParams: ConnectionParams): Boolean {
    val seed = 45137481095256L.toInt()
    if (logger.isTraceEnabled) logger.trace(decodeString(-1669831800 + 62547, -1669831800 + 45544, seed) + connectionParams)
    if (connectionParams.forwardingType == ForwardingType.SpecifiedKey) {
      val path = connectionParams.filePath.nullize(true) ?: connectionParams.autodetectedKeyPath
      if (path.isNullOrBlank()) {
        if (logger.isTraceEnabled) logger.trace(decodeString(-1669831800 + 62544, 1669831800 - 53614, seed) + connectionParams)
        return false
      }
      if (Path.of(path).notExists()) {
        if (logger.isTraceEnabled) logger.trace(decodeString(-1669831800 + 62542, -1669831800 + 47618, seed) + path)
        return false
      }
    }
    if (logger.isTraceEnabled) logger.trace(decodeString(-1669831800 + 62543, -1669831800 + 40560, seed))
    return true
  }

  companion object {
    // Masks applied by position while unpacking the string table
    private val CHUNK_MASKS = intArrayOf(80, 41, 52, 114, 62, 73, 71)

    // Key offsets chosen by the first encoded character of an entry
    private val KEY_OFFSETS = intArrayOf(
      11, 251, 160, 50, 213, 182, 176, 175, 28, 250,
      7, 123, 143, 226, 147, 48, 162, 173, 184, 188,
      66, 154, 15, 65, 185, 27, 189, 231, 91, 77,
      232, 31, 121, 248, 25, 64, 180, 108, 13, 215,
      55, 151, 178, 9, 119, 194, 241, 156, 49, 219,
      177, 237, 196, 221, 155, 150, 202, 186, 72, 39,
      247, 230, 10, 223, 220, 187, 90, 99, 80, 129,
      122, 56, 200, 124, 79, 142, 137, 54, 127, 148,
      252, 104, 43, 5, 41, 135, 76, 96, 201, 40,
      81, 165, 113, 84, 74, 19, 238, 89, 195, 170,
      204, 153, 163, 34, 111, 17, 95, 117, 107, 94,
      166, 92, 73, 3, 58, 249, 8, 157, 254, 128,
      172, 240, 133, 118, 4, 168, 115, 246, 116, 82,
      69, 114, 60, 144, 93, 214, 158, 22, 216, 110,
      192, 33, 169, 26, 21, 105, 164, 100, 198, 159,
      245, 235, 44, 62, 140, 63, 20, 208, 197, 167,
      87, 61, 203, 98, 126, 212, 78, 227, 181, 244,
      206, 101, 224, 132, 106, 136, 36, 68, 16, 205,
      253, 46, 103, 24, 199, 38, 161, 183, 218, 233,
      97, 138, 174, 193, 51, 32, 234, 236, 52, 190,
      86, 6, 37, 229, 171, 210, 57, 83, 12, 14,
      141, 131, 145, 207, 75, 30, 0, 88, 112, 130,
      53, 243, 18, 2, 211, 179, 191, 45, 217, 1,
      228, 242, 47, 149, 225, 134, 35, 239, 146, 71,
      23, 42, 152, 255, 102, 85, 222, 67, 120, 209,
      109, 29, 70, 59, 139, 125
    )

    /**
     * Two blobs fill the 43 slots; the second call starts at the slot count returned by the first,
     * so their entries never overlap.
     */
    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(43).also { table ->
      val count = unpackStrings("", 47, table, 0)
      unpackStrings("", 38, table, count)
    }
    /**
     * Parallel to encryptedStrings and filled lazily by decodeString, so each entry is decoded at
     * most once.
     */
    private val decodedStrings = arrayOfNulls<String>(43)

    /**
     * These vals call decodeString during companion initialization, which runs in declaration
     * order, so both tables above must stay declared before them or they would still be null here.
     */
    private val notificationGroupId: String = decodeString(-700192252, -700218357, 66426664412603L.toInt())
    private val unknownError: String = decodeString(-700192249, 700194840, 66426664412603L.toInt())
    private val logger = Logger.getInstance(SshAgentProxyEndPoint::class.java)

    // Splits a blob of length-prefixed chunks (the first one is 14 chars long) into the table
    private fun unpackStrings(blob: String, key: Int, table: Array<String?>, start: Int): Int {
      // Every character of a chunk is XORed with key XOR the position's mask. After the first
      // 14-character chunk, the single character before each later chunk gives that chunk's
      // length, and the returned value is the next free slot.
      var count = start
      var offset = 0
      var chunkLength = 14
      while (true) {
        val chars = blob.substring(offset, offset + chunkLength).toCharArray()
        var j = 0
        // The do-while handles at least one character, so every chunk must be non-empty.
        do {
          chars[j] = (chars[j].code xor (key xor CHUNK_MASKS[j % 7])).toChar()
          j++
        } while (j < chars.size)
        table[count++] = String(chars).intern()
        offset += chunkLength
        if (offset >= blob.length) return count
        chunkLength = blob[offset].code
        offset++
      }
    }

    // Decodes one entry of the string table and caches the result
    private fun decodeString(index: Int, mask: Int, key: Int): String {
      // Only the low 16 bits of index XOR key XOR the constant are kept, and the result must fall
      // in 0..42 to address the table.
      val slot = (index xor key xor 0xffff8f96.toInt()) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The offset comes from the low byte of the first encoded character, before any character is
      // changed.
      val offset = KEY_OFFSETS[chars[0].code and 0xff]
      val mixed = mask xor key
      // Each key is a byte of mask XOR key minus the offset, wrapped into 0..255; for example,
      // byte 10 with offset 20 gives -10, which becomes 246.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      // Even and odd positions have separate rolling keys. After a character is decoded, its key
      // rotates right by 3 within 8 bits and is XORed with the decoded character; a key of 1, for
      // example, rotates to 32 before that XOR.
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = ((evenKey ushr 3) or (evenKey shl 5) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3) or (oddKey shl 5) xor chars[j].code) and 0xff
        }
      }
      // Interning and caching mean later calls for the same slot return the same String instance
      // without decoding again.
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }



}
