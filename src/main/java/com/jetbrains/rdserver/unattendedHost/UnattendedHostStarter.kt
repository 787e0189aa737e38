/*
 * Runs the IDE as an unattended remote-development host. The platform calls premain, then start,
 * then openProjectIfNeeded, and openProjectIfNeeded runs processExternalCommandLine on the launch
 * arguments. That method parses the options, starts unattended mode, logs and prints the
 * connection links, and optionally opens a project. Any startup failure becomes a CliResult with
 * exit code 3, which makes openProjectIfNeeded exit the application. Log, span and dialog texts
 * come from a shared string table in the companion that is decoded lazily by index and cached.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.featureStatistics.fusCollectors.LifecycleUsageTriggerCollector
import com.intellij.ide.AppLifecycleListener
import com.intellij.ide.CliResult
import com.intellij.idea.IdeStarter
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.ControlFlowException
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.progress.ProcessCanceledException
import com.intellij.openapi.rd.util.lifetime
import com.intellij.openapi.ui.messages.MessagesService
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.platform.diagnostic.telemetry.impl.span
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.remoteDev.util.RemoteDevProtocolUtil
import com.intellij.remoteDev.util.SshLinkConnectionDetails
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.ReflectionLookup
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.connectionInfo.ConnectionInfoWriter
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.ports.DefaultPortSelection
import com.jetbrains.rdserver.ports.FixedPort
import com.jetbrains.rdserver.ports.PortSelection
import com.jetbrains.rdserver.unattendedHost.connection.UnattendedModeManagerImpl
import com.jetbrains.rdserver.unattendedHost.status.UnattendedHostRecentTrackingHelper
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.apache.commons.cli.CommandLine
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.Options
import org.apache.commons.cli.ParseException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetAddress
import java.nio.file.Paths
import java.util.concurrent.CancellationException

/**
 * Subclasses can supply legacyCommandName, defaultPort and onConnectionInitialized to change the
 * warning, the fallback port and the post-connection hook.
 */
open class UnattendedHostStarter : IdeStarter() {
  companion object {
    // Per-position masks for unpacking the string blobs
    private val blobMask = intArrayOf(112, 69, 47, 33, 20, 14, 1)

    // Start offsets for the rolling keys, selected by the first char of an encoded string
    private val decodeOffsets = intArrayOf(
      29, 158, 49, 193, 30, 207, 14, 188, 58, 239,
      126, 149, 59, 56, 175, 2, 180, 189, 24, 78,
      246, 108, 226, 208, 92, 245, 219, 215, 121, 67,
      254, 45, 230, 48, 227, 186, 98, 225, 183, 252,
      139, 214, 9, 66, 96, 117, 178, 71, 80, 53,
      115, 69, 169, 0, 3, 88, 12, 129, 218, 68,
      44, 95, 91, 144, 253, 77, 140, 177, 112, 157,
      155, 152, 4, 240, 26, 132, 111, 191, 165, 127,
      241, 187, 35, 244, 237, 128, 194, 85, 10, 198,
      110, 147, 137, 173, 105, 22, 143, 52, 217, 236,
      116, 1, 28, 15, 90, 83, 37, 87, 138, 18,
      203, 210, 204, 238, 107, 235, 16, 120, 131, 223,
      104, 196, 27, 39, 172, 205, 154, 176, 36, 109,
      153, 168, 70, 167, 160, 174, 41, 6, 50, 11,
      130, 23, 150, 21, 142, 145, 7, 119, 61, 164,
      243, 81, 51, 103, 249, 209, 184, 55, 197, 79,
      101, 100, 75, 141, 166, 94, 247, 102, 251, 123,
      171, 72, 82, 32, 89, 60, 195, 229, 99, 248,
      74, 76, 255, 221, 228, 114, 220, 133, 159, 156,
      65, 199, 43, 38, 185, 8, 212, 73, 135, 206,
      224, 146, 84, 124, 46, 216, 122, 25, 20, 233,
      163, 201, 125, 34, 31, 242, 182, 57, 42, 161,
      86, 170, 17, 40, 179, 93, 162, 136, 118, 5,
      151, 113, 148, 106, 192, 231, 211, 13, 200, 232,
      250, 222, 63, 19, 202, 190, 134, 54, 97, 213,
      33, 181, 64, 47, 62, 234,
    )

    // Encoded string table, filled from two packed blobs and decoded lazily by decode()
    private val encodedStrings: Array<String?> = unpackStrings()
    /**
     * Per-index cache for decode: a slot stays null until its string is first requested, and is
     * then reused. Companion initializers run in declaration order, so blobMask, decodeOffsets,
     * encodedStrings and this array must be declared above the first property that calls decode.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(62)

    /**
     * Decoded once, while the companion is initialized.
     */
    @JvmField
    val cliPrefix: String = decode(-1725676222, 1725676454, 65625374608842L.toInt())

    @JvmField
    val canonicalCommandName: String = decode(-1725676221, 1725691937, 65625374608842L.toInt())

    @JvmStatic
    protected val logger: Logger = Logger.getInstance(UnattendedHostStarter::class.java)

    /**
     * Built once and shared by start, which receives it through UnattendedStarterUtil.start, and
     * by every parse in processExternalCommandLine.
     */
    val cliOptions: Options = buildNoLobbyStarterCliOptions()

    /**
     * Paths.toAbsolutePath resolves a relative path against the JVM working directory, not against
     * any directory passed to processExternalCommandLine.
     */
    private fun String.ensureAbsolutePath(): String = Paths.get(this).toAbsolutePath().toString()

    /**
     * The second unpackBlob call starts writing at the count returned by the first, so the two
     * blobs fill consecutive slots of one 62-entry table.
     */
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(62)
      val count = unpackBlob("", 4, 32, strings, 0)
      unpackBlob("", 43, 56, strings, count)
      return strings
    }

    // Each chunk is preceded by a char holding its length; the first length is given
    private fun unpackBlob(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      // count is the next free slot in target, and the final value is returned so a later call can
      // continue after it.
      var count = start
      var chunkLength = firstLength
      // Starts at -1 so that the increment at the top of the loop skips the length char before
      // each chunk, and the first chunk starts at index 0.
      var position = -1
      while (true) {
        position++
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        for (j in chars.indices) {
          // The key for each char is the call's key XORed with blobMask[j % 7], so the mask
          // repeats every 7 chars within a chunk; it restarts at index 0 for each chunk.
          chars[j] = (chars[j].code xor (key xor blobMask[j % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        position += chunkLength
        // Stops once the position after the chunk reaches the end of the blob; otherwise the char
        // found there gives the length of the next chunk.
        if (position >= blob.length) return count
        chunkLength = blob[position].code
      }
    }

    private fun decode(id: Int, seed: Int, salt: Int): String {
      // The slot index comes from id, the salt and a constant, masked to 16 bits. Different
      // id/salt pairs can therefore address the same cached slot.
      val index = (id xor salt xor 0x8b4) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The low byte of the first encoded char selects a start offset, and both rolling keys are
        // shifted down by it.
        val offset = decodeOffsets[chars[0].code and 0xff]
        val mixed = seed xor salt
        // The low byte and the second byte of seed xor salt each minus the offset, wrapped into
        // 0..255. For example, a byte of 16 with an offset of 20 gives -4, which wraps to 252.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) oddKey += 256
        // Even and odd positions use separate rolling keys. After each char is decoded, its key is
        // rotated right by 3 bits within 8 bits and XORed with the decoded char. For example, 177
        // (10110001) rotates to 54 (00110110) before that XOR, so each char depends on every
        // earlier char of the same parity.
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }

  /**
   * A non-null value makes start log a warning that includes it before startup continues.
   */
  protected open val legacyCommandName: String?
    get() = null

  final override val isHeadless: Boolean
    get() = false

  /**
   * The unattended setup in UnattendedStarterUtil runs before the base premain.
   */
  override fun premain(args: List<String>) {
    UnattendedStarterUtil.premain()
    super.premain(args)
  }
  override suspend fun start(args: List<String>) {
    val stringKey = 84555748875237L
    // The warning is built from two decoded texts placed around legacyCommandName.
    if (legacyCommandName != null) {
      logger.warn(decode(727716688, 727726512, stringKey.toInt()) + legacyCommandName +
                  decode(727716691, -727736744, stringKey.toInt()))
    }

    // Receives defaultPort and the shared cliOptions, and runs before the base start.
    UnattendedStarterUtil.start(defaultPort, args, cliOptions)
    super.start(args)
  }

  override suspend fun openProjectIfNeeded(
    args: List<String>,
    app: Application,
    coroutineScope: CoroutineScope,
    publisher: AppLifecycleListener,
  ) {
    val stringKey = 8189423861885L
    // appFrameCreated runs inside a telemetry span. The usage collector is launched on
    // coroutineScope, so it does not delay the command-line processing below.
    span(decode(-1078769459, -1078779051, stringKey.toInt())) {
      publisher.appFrameCreated(args)
    }

    coroutineScope.launch {
      LifecycleUsageTriggerCollector.onIdeStart()
    }
    // The launch arguments go through the same path as an external command line, with no current
    // directory.
    val cliResult = processExternalCommandLine(args, null)
    // The !! requires unattended mode to have produced a direct link. The link is read before the
    // exit code is checked.
    val requestedConnection = UnattendedModeManagerImpl.getInstance().remoteDevDirectLink()!!
    // The hook gets the application lifetime only after a successful start.
    if (cliResult.exitCode == 0) {
      onConnectionInitialized(application.lifetime, requestedConnection)
    }
    val message = cliResult.message
    if (message != null) {
      logger.info(message)
      println(message)
    }
    // A non-zero result forces an exit without confirmation and without restart. The exit is
    // queued with invokeLater, so it happens after this method returns.
    if (cliResult.exitCode != 0) {
      application.invokeLater {
        application.exit(/* force = */ true, /* exitConfirmed = */ true, /* restart = */ false)
      }
    }
  }

  override fun canProcessExternalCommandLine(): Boolean {
    return true
  }

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
    val stringKey = 137689150138031L
    val commandLine = try {
      // commandLine.args keeps the positional values: index 1 is the project path and index 2 the
      // project link. Index 0 is not used here.
      DefaultParser().parse(cliOptions, args.toTypedArray())
    }
    catch (e: ParseException) {
      return printHelpAndExitWithError(decode(1088564765, 1088576649, stringKey.toInt()), cliOptions)
    }

    // When this decoded flag is present, help is printed and an error result is returned before
    // any host setup.
    if (commandLine.hasOption(decode(1088564764, 1088571195, stringKey.toInt()))) {
      return printHelpAndExitWithError(decode(1088564755, 1088574941, stringKey.toInt()), cliOptions)
    }

    logger.info(decode(1088564754, -1088572280, stringKey.toInt()))

    val unattendedHostManager = UnattendedModeManagerImpl.getInstance()
    // -p is parsed with toInt, so a non-numeric value throws instead of returning a CliResult.
    // Without -p, defaultPort is used.
    val port = commandLine.getOptionValue('p')?.toInt()?.let { FixedPort(it) } ?: defaultPort
    // InetAddress.getByName may resolve a host name here, and an unknown host throws.
    val host = commandLine.getOptionValue('l')?.let { InetAddress.getByName(it) }

    // Collects notes about SSH values that were not given explicitly; they are passed to
    // prettyPrintLinks with the links.
    val errors = mutableListOf<String>()
    val sshHost = getSshLinkHost(commandLine)
    sshHost.error?.let { errors.add(it) }
    val sshUser = getSshLinkUser(commandLine)
    sshUser.error?.let {errors.add(it)}

    val sshPortValue = commandLine.getOptionValue(decode(1088564753, -1088579327, stringKey.toInt()))?.toInt()
    // A missing SSH port is noted in errors and falls back to 22.
    val sshPort = if (sshPortValue == null) {
      val portMessage = decode(1088564752, -1088573224, stringKey.toInt())
      logger.trace(portMessage)
      errors.add(portMessage)
      22
    }
    else sshPortValue
    // Headless when the decoded flag is set or no project path is given. For example, args ["x"]
    // is headless with a null projectPath, while ["x", "p"] opens "p" made absolute unless the
    // flag is set.
    val headless = commandLine.hasOption(decode(1088564758, -1088579677, stringKey.toInt())) || commandLine.args.size <= 1
    // check throws IllegalStateException with the decoded message when more than three positional
    // values are given.
    check(commandLine.args.size <= 3) { decode(1088564757, -1088573511, stringKey.toInt()) }
    val projectPath = commandLine.args.getOrNull(1)?.ensureAbsolutePath()
    val projectLink = commandLine.args.getOrNull(2)?.ensureAbsolutePath()

    val span = TelemetryManager.getTracer(RDCT).spanBuilder(decode(1088564746, -1088563077, stringKey.toInt())).startSpan()
    // A CancellationException is rethrown without marking the span as failed; any other throwable
    // sets ERROR status first. The finally block ends the span on every path, including the early
    // return below.
    try {
      span.makeCurrent().use {
        val link = try {
          unattendedHostManager.initUnattendedMode(host, port)
        }
        catch (t: Throwable) {
          // A failure to start unattended mode is returned as exit code 3 instead of propagating.
          return processExternalCommandLine_reportStartupException(t)
        }
        val pid = ProcessHandle.current().pid()
        // The process id goes both to stdout and to the log.
        println(decode(1088564751, -1088555772, stringKey.toInt()) + pid)
        logger.info(decode(1088564750, -1088580815, stringKey.toInt()) + pid)
        logger.info(decode(1088564749, 1088574889, stringKey.toInt()) + link.address.second)
        logger.info(decode(1088564748, -1088584777, stringKey.toInt()) + link.joinToken)
        val directLink = unattendedHostManager.remoteDevDirectLink()!!
        logger.info(decode(1088564739, -1088576855, stringKey.toInt()) + directLink)

        val homePath = PathManager.getHomePath()
        logger.info(decode(1088564737, -1088559703, stringKey.toInt()) + homePath)

        // With a project path, the HTTP link and the gateway link are both built from the same SSH
        // parameters, and both are written by ConnectionInfoWriter before being printed. Without
        // one, only the direct link is printed.
        if (projectPath != null) {
          logger.info(decode(1088564736, 1088572883, stringKey.toInt()) + projectPath)
          val sshConnectionParams = SshLinkConnectionDetails(homePath, projectPath, sshHost.value, sshPort, sshUser.value)
          val httpsLink = RemoteDevProtocolUtil.createHttpUrl(sshConnectionParams.toParams())
          logger.info(decode(1088564743, 1088563108, stringKey.toInt()) + httpsLink)
          val linkFromGateway = RemoteDevProtocolUtil.createGatewayUrl(sshConnectionParams.toParams())
          logger.info(decode(1088564742, 1088569110, stringKey.toInt()) + linkFromGateway)

          ConnectionInfoWriter.getInstance().writeConnection(httpsLink, linkFromGateway)
          prettyPrintLinks(directLink, httpsLink, linkFromGateway, errors)
        }
        else {
          logger.info(decode(1088564741, 1088557758, stringKey.toInt()))
          prettyPrintLinks(directLink, null, null, errors)
        }
      }
    }
    catch (e: CancellationException) {
      throw e
    }
    catch (e: Throwable) {
      span.setStatus(StatusCode.ERROR)
      throw e
    }
    finally {
      span.end()
    }

    val openedProject = try {
      // flag value read through a reflectively resolved static method
      val flagArguments = ReflectionLookup.packArguments(decode(1088564740, -1088569478, stringKey.toInt()))
      val flagMethod: Method = ReflectionLookup.resolveMethod(2614917698759859918L, stringKey)
      val flagValue = try {
        flagMethod.invoke(null, *flagArguments) as String?
      }
      catch (e: InvocationTargetException) {
        // Rethrowing the target exception makes the outer catch see the method's own failure, not
        // the reflection wrapper.
        throw e.targetException
      }
      // Only a result of true shows the dialog; null and false skip it. invokeAndWait blocks this
      // coroutine until the modal dialog is closed.
      if (UnattendedModeManagerImpl.toBooleanWithNumerics(flagValue) == true) {
        application.invokeAndWait {
          val dialogKey = 34247878961889L
          MessagesService.getInstance().showMessageDialog(
            null,
            message = decode(-190258580, -190277111, dialogKey.toInt()),
            title = decode(-190258577, -190272737, dialogKey.toInt()),
            options = arrayOf(decode(-190258579, -190270491, dialogKey.toInt())),
            icon = null,
            doNotAskOption = null,
          )
        }
      }

      // Returns OK without opening a project. The welcome frame is postponed on the UI thread.
      if (headless || projectPath == null) {
        application.invokeLater { LuxHostService.getInstance().postponeWelcomeFrameShowing() }
        return CliResult.OK
      }

      // Status renewal starts before openProject. Any failure in this block, including the
      // reflective call, becomes exit code 3.
      UnattendedHostRecentTrackingHelper.startCommonStatusRenewal()
      unattendedHostManager.openProject(projectPath)
    }
    catch (t: Throwable) {
      return processExternalCommandLine_reportStartupException(t)
    }

    try {
      // Stores the optional project link on the opened project under a known key; it may be null
      // when no third positional value was given.
      openedProject.putUserData(UnattendedModeManagerImpl.UNATTENDED_HOST_PROJECT_LINK_KEY, projectLink)
      logger.info(decode(1088564795, -1088577127, stringKey.toInt()) + projectPath +
                  decode(1088564794, -1088580339, stringKey.toInt()) + openedProject.basePath)
    }
    catch (t: Throwable) {
      return processExternalCommandLine_reportStartupException(t)
    }
    return CliResult.OK
  }

  /**
   * Called from openProjectIfNeeded only when processing returned exit code 0, with the
   * application lifetime and the direct link. The default does nothing.
   */
  protected open fun onConnectionInitialized(lifetime: Lifetime, tcpLink: String) {}

  /**
   * Used when -p is absent, and passed to UnattendedStarterUtil.start.
   */
  open val defaultPort: PortSelection
    get() = DefaultPortSelection

  /**
   * An explicit option is returned with no description. Otherwise the value comes from
   * sshHostAddress, and a decoded description of the derived value is passed as the second
   * constructor argument; processExternalCommandLine adds it to the errors it prints.
   */
  private fun getSshLinkHost(cliResult: CommandLine): OptionWithError {
    val stringKey = 71779692231083L
    var cliArgument = cliResult.getOptionValue(decode(-2096189126, 2096191580, stringKey.toInt()))
    if (cliArgument != null) return OptionWithError(cliArgument)

    var description: String? = null
    try {
      cliArgument = sshHostAddress
      description = decode(-2096189127, 2096188316, stringKey.toInt()) + cliArgument +
                    decode(-2096189128, 2096201368, stringKey.toInt())
      logger.trace(description)
    }
    catch (ise: IllegalStateException) {
      logger.warn(decode(-2096189129, -2096177607, stringKey.toInt()) + ise.message)
    }
    catch (t: Throwable) {
      logger.error(decode(-2096189130, -2096178119, stringKey.toInt()), t)
    }

    return OptionWithError(cliArgument ?: decode(-2096189131, 2096195620, stringKey.toInt()), description)
  }

  /**
   * Same flow as getSshLinkHost, with userName as the derived source and a decoded default user as
   * the last resort.
   */
  private fun getSshLinkUser(cliResult: CommandLine): OptionWithError {
    val stringKey = 86979985176276L
    var cliArgument = cliResult.getOptionValue(decode(-1692500405, -1692503613, stringKey.toInt()))
    if (cliArgument != null) return OptionWithError(cliArgument)

    var description: String? = null
    try {
      cliArgument = userName
      description = decode(-1692500404, 1692501516, stringKey.toInt()) + cliArgument +
                    decode(-1692500403, -1692514461, stringKey.toInt())
      logger.trace(description)
    }
    catch (ise: IllegalStateException) {
      logger.warn(decode(-1692500402, -1692520312, stringKey.toInt()) + ise.message)
    }
    catch (t: Throwable) {
      logger.error(decode(-1692500401, -1692516179, stringKey.toInt()), t)
    }

    return OptionWithError(cliArgument ?: decode(-1692500400, -1692526111, stringKey.toInt()), description)
  }

  private fun logStartupException(t: Throwable) {
    val stringKey = 22501228851844L
    // ProcessCanceledException is checked first, so it gets its own message even if it is also a
    // ControlFlowException. Both control-flow cases are logged without the throwable, while any
    // other error is logged with its stack trace.
    if (t is ProcessCanceledException) {
      logger.error(decode(-104809983, -104824183, stringKey.toInt()))
    }
    else if (t is ControlFlowException) {
      logger.error(decode(-104809982, 104823727, stringKey.toInt()))
    }
    else {
      logger.error(decode(-104809981, -104817588, stringKey.toInt()), t)
    }

  }
  /**
   * Writes the reason and the stack trace to stderr between two decoded marker lines, then logs
   * the exception. It returns exit code 3 with the same text, which openProjectIfNeeded logs,
   * prints and follows with an application exit.
   */
  private fun processExternalCommandLine_reportStartupException(t: Throwable): CliResult {
    val stringKey = 127173413841594L
    val reason = t.message
    val stacktrace = t.stackTraceToString()
    val message = decode(-567795142, -567777766, stringKey.toInt()) + reason +
                  decode(-567795141, 567771771, stringKey.toInt()) + stacktrace
    System.err.println(decode(-567795144, 567787716, stringKey.toInt()))
    System.err.println(message)
    System.err.println(decode(-567795143, -567782944, stringKey.toInt()))
    logStartupException(t)
    return CliResult(3, message)
  }
}
