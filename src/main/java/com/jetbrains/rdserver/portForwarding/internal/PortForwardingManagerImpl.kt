/*
 * Keeps the backend's observable list of forwarded ports and adds a port to it only after
 * validation, and reverse ports only after the controlling client confirms. createDirectPort and
 * createReversePort both assert the EDT and the enabled flag, build a ForwardedPortImpl, run
 * ForwardedPortValidator over a snapshot of the list, and append on success. removePort marks a
 * port invalid before dropping it, and the query methods filter the same list. Log and error texts
 * come from a companion-object table that lookupString deciphers one entry at a time and caches.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortAlreadyForwardedException
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import com.jetbrains.rdserver.unattendedHost.getControllerSessionOrNull

/**
 * Abstract base that owns the port list; subclasses reach creation through the protected
 * createPort, createDirectPort and createReversePort.
 */
abstract class PortForwardingManagerImpl : LifetimedService(), PortForwardingManager {
  /**
   * Starts false, so both creation paths fail in require with IllegalArgumentException until
   * something sets it to true.
   */
  val portForwardingEnabled: Property<Boolean> = Property(false)

  /**
   * Only this class mutates the list, and every add and remove fires the list's listeners.
   */
  private val mutableForwardedPortsList: ViewableList<ForwardedPortImpl> = ViewableList<ForwardedPortImpl>()
  /**
   * Exposes the same instance under the read-only IViewableList type, so observers see changes
   * live rather than a copy.
   */
  internal val forwardedPorts: IViewableList<ForwardedPortImpl>
    get() = mutableForwardedPortsList

  override fun isPortForwardingEnabled(): Boolean {
    return portForwardingEnabled.value
  }

  @RequiresEdt
  override fun removePort(port: ForwardedPort): Boolean {
    val seed = 48553883245416L
    logger.info(lookupString(-722016157, -722031851, seed.toInt()) + port.targetPortNumber)
    // Membership goes by the list's equality check; an unknown port leaves the list untouched and
    // yields false.
    if (port !in mutableForwardedPortsList) {
      logger.debug {
        lookupString(-722016160, -722064630 - -27715, seed.toInt()) + port.targetPortNumber +
        lookupString(-722016159, 722013691, seed.toInt())
      }
      return false
    }
    (port as ForwardedPortImpl).isValid = false
    return mutableForwardedPortsList.remove(port)
  }

  @RequiresEdt
  override fun getPorts(label: String): List<ForwardedPort> {
    // Returns a new list of the ports whose label set contains the label, empty when none match.
    return mutableForwardedPortsList.filter { label in it.labels }
  }

  @RequiresEdt
  override fun getPorts(): List<ForwardedPort> {
    // Copies the list so callers can iterate while ports are later added or removed.
    return mutableForwardedPortsList.toList()
  }

  /**
   * Turns the result of createDirectPort into either the port or an exception:
   * PortAlreadyForwarded becomes PortAlreadyForwardedException, and any other error becomes
   * IllegalStateException.
   */
  @Suppress("DeprecatedCallableAddReplaceWith")
  @Deprecated("Please use tryCreatePort() method instead.")
  protected fun createPort(portNumber: Int, labels: Set<String>, configuration: PortConfiguration, presentation: PortPresentation): ForwardedPort {
    return when (val result = createDirectPort(portNumber, configuration, presentation, labels)) {
      is PortForwardingResult.Success -> result.port
      is PortForwardingResult.Error -> {
        when (result) {
          is PortForwardingResult.PortAlreadyForwarded -> {
            // Per-client reversed configurations are looked for among frontend ports, and every
            // other kind among backend ports with the same number.
            val forwardedPorts = if (isPerClientReversedForwardedPort(configuration))
              ForwardedPortsFilter.filterFrontendForwardedPorts(this.forwardedPorts, portNumber)
            else
              ForwardedPortsFilter.filterBackendForwardedPorts(this.forwardedPorts, portNumber)
            // single() throws unless exactly one existing port matches, so the exception always
            // names one conflicting port.
            throw PortAlreadyForwardedException(result.message, forwardedPorts.single())
          }
          else -> throw IllegalStateException(result.message)
        }
      }
    }
  }

  @Deprecated("Please use getPorts() method instead or consider using methods from one of the dedicated interfaces: [GlobalPortForwardingManager] or [PerClientPortForwardingManager].")
  @RequiresEdt
  override fun getPorts(hostPortNumber: Int): List<ForwardedPort> {
    // Only ports of direction DIRECT whose target number equals hostPortNumber are returned.
    return ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(forwardedPorts, PortDirectionType.DIRECT, hostPortNumber)
  }

  private fun assertPortForwardingEnabled() {
    val seed = 115321223217752L
    require(isPortForwardingEnabled()) { lookupString(1351331700 + 16867, -1351331700 - 9151, seed.toInt()) }
  }

  /**
   * Used for the creation log line: a URL exposure yields its URL, TCP forwarding yields its
   * type's text, and any other configuration raises IllegalStateException.
   */
  private fun getMoniker(configuration: PortConfiguration) = when (configuration) {
    is PortConfiguration.UrlExposure -> configuration.exposedUrl
    is PortConfiguration.TcpForwarding -> configuration.type.toString()
    else -> {
      error(lookupString(-1787208001, 1787204430, 102935693962675L.toInt()) + configuration::class.java)
    }
  }

  /**
   * Checks the target number's range first, then applies the rules for the configuration's kind; a
   * failed check throws IllegalStateException or PortAlreadyForwardedException.
   */
  private fun checkPort(port: ForwardedPort, isPerClient: Boolean) {
    val seed = 85980129937117L
    check(port.targetPortNumber in PortForwardingConfiguration.validPortsRange) {
      lookupString(-820367130 - -1258, -820367130 - -5393, seed.toInt()) + port.targetPortNumber +
      lookupString(-820367130 - -1273, 820367130 - 14664, seed.toInt())
    }
    val configuration = port.configuration
    // A global configuration is handled here only when isPerClient is false; otherwise it falls
    // through to the checks below.
    if (isGlobalForwardedPort(configuration) && !isPerClient) {
      assertPortNotForwarded(port.targetPortNumber)
      return
    }
    // Per-client forwarding must also have a preferred port number within validPortsRange.
    if (configuration is PerClientTcpForwardingConfigurationImpl && isPerClient) {
      assertPortNumber(configuration.attributes.preferredPortNumber)
      assertPortNotForwarded(port.targetPortNumber)
      return
    }
    if (configuration is PerClientTcpReversedForwardingConfigurationImpl && isPerClient) {
      assertPortNumber(configuration.attributes.preferredPortNumber)
      assertPortNotForwarded(port.targetPortNumber)
      return
    }
    // Exposed ports skip the duplicate check entirely.
    if (isExposedPort(configuration)) {
      return
    }
    // Any configuration that matched no branch above ends here with IllegalStateException.
    error(lookupString(-820367130 - -1272, -820367130 - 10755, seed.toInt()) + configuration::class.java.name)
  }

  /**
   * Throws IllegalStateException through check when the number is outside validPortsRange;
   * assertPortNumberInRange tests the same condition and differs only in its message.
   */
  private fun assertPortNumber(portNumber: Int) {
    val seed = 4921888814630L
    check(portNumber in PortForwardingConfiguration.validPortsRange) {
      lookupString(-143702746, -143694178, seed.toInt()) + portNumber
    }
  }

  private fun assertPortNumberInRange(portNumber: Int) {
    val seed = 78911525752585L
    check(portNumber in PortForwardingConfiguration.validPortsRange) {
      lookupString(91651080, 91617930 + 15860, seed.toInt()) + PortForwardingConfiguration.validPortsRange +
      lookupString(91651087, 91617930 + 6838, seed.toInt()) + portNumber
    }
  }

  /**
   * Throws PortAlreadyForwardedException naming the first backend port that has this number;
   * frontend ports are not considered.
   */
  private fun assertPortNotForwarded(portNumber: Int) {
    val seed = 19307869534373L
    val ports = ForwardedPortsFilter.filterBackendForwardedPorts(forwardedPorts, portNumber)
    if (ports.isNotEmpty()) {
      throw PortAlreadyForwardedException(
        lookupString(1991510946, 1991526809, seed.toInt()) + portNumber + lookupString(1991510945, 1991535690, seed.toInt()),
        ports.first())
    }
  }

  /**
   * Asks the controlling client over the protocol and suspends until it answers.
   */
  private suspend fun isForwardingConfirmed(portNumber: Int): Boolean {
    val seed = 122105184210792L
    // With no controller session this throws IllegalStateException before any request is sent.
    val sessionProxy = checkNotNull(getControllerSessionOrNull(application))
    { lookupString(-736019347, 736008211, seed.toInt()) + portNumber }
    val portForwardingModel = sessionProxy.protocol.portForwardingModel
    val isOk = portForwardingModel.askReverseForwardingConfirmation.startSuspending(portNumber)
    logger.info(lookupString(-736019374, 736024256, seed.toInt()) + portNumber +
                lookupString(-736019373, -736002228, seed.toInt()) + isOk)
    return isOk
  }

  /**
   * Returns the validator's error, or Success after the port has been appended; nothing is added
   * on error.
   */
  protected fun createDirectPort(portNumber: Int,
                                 configuration: PortConfiguration,
                                 presentation: PortPresentation,
                                 labels: Set<String> = emptySet()): PortForwardingResult {
    val seed = 93090063707477L
    // The list is read by the @RequiresEdt queries, so mutation is kept on the same thread.
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()
    val port = ForwardedPortImpl.create(portNumber, labels, configuration, presentation)
    // The validator works on a copy, so it sees the list as it stood before this port.
    val result = ForwardedPortValidator.validatePort(forwardedPorts.toList(), port)
    if (result != null) {
      return result
    }
    logger.info(lookupString(942524370 - 10634, -942524370 - -6964, seed.toInt()) + portNumber +
                lookupString(942524370 - 10635, 942524370 - 7083, seed.toInt()) + port.configuration::class.java.simpleName +
                lookupString(942524370 - 10636, 942524370 - 6177, seed.toInt()) + getMoniker(configuration) +
                lookupString(942524370 - 10637, 942524370 + 13701, seed.toInt()) + labels)
    // Adding here notifies the list's subscribers before the success result is returned.
    mutableForwardedPortsList.add(port)
    logger.info(lookupString(942524370 - 10638, 942524370 + 4062, seed.toInt()) + portNumber)
    return PortForwardingResult.Success(port)
  }

  /**
   * Same flow as createDirectPort, plus a confirmation round trip before the add.
   */
  protected suspend fun createReversePort(portNumber: Int,
                                          configuration: PortConfiguration,
                                          presentation: PortPresentation,
                                          labels: Set<String> = emptySet()): PortForwardingResult {
    val seed = 125264342839379L
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()
    val port = ForwardedPortImpl.create(portNumber, labels, configuration, presentation)
    // Validation runs before confirmation, so a port the validator rejects never prompts the user.
    val validationResult = ForwardedPortValidator.validatePort(forwardedPorts.toList(), port)
    if (validationResult != null) {
      return validationResult
    }

    // A refusal returns DeclinedByUsers and leaves the list unchanged.
    if (!isForwardingConfirmed(portNumber)) {
      return PortForwardingResult.DeclinedByUsers(portNumber)
    }
    mutableForwardedPortsList.add(port)
    logger.info(lookupString(1621598040 + 25580, -1621650949, seed.toInt()) + portNumber)
    return PortForwardingResult.Success(port)
  }

  companion object {
    // Per-position xor keys applied while unpacking the string table.
    private val SEGMENT_KEYS = intArrayOf(42, 25, 46, 5, 22, 119, 44)

    // Key offsets selected by the first character of a table entry.
    private val CHAR_SHIFTS = intArrayOf(
      3, 128, 163, 236, 213, 214, 157, 222, 195, 89,
      26, 238, 97, 112, 91, 240, 235, 95, 84, 75,
      40, 34, 63, 28, 194, 80, 106, 160, 140, 132,
      149, 60, 175, 159, 70, 29, 255, 155, 141, 241,
      136, 247, 13, 196, 44, 254, 88, 87, 114, 137,
      38, 108, 18, 187, 193, 85, 27, 246, 243, 69,
      115, 154, 49, 55, 233, 249, 116, 234, 33, 110,
      197, 210, 191, 50, 121, 92, 15, 135, 219, 129,
      32, 142, 8, 125, 22, 161, 226, 190, 244, 250,
      78, 184, 164, 117, 215, 217, 53, 21, 94, 205,
      24, 131, 93, 67, 227, 218, 71, 225, 30, 72,
      5, 168, 98, 62, 101, 171, 181, 162, 86, 239,
      208, 12, 61, 206, 43, 4, 202, 7, 73, 83,
      14, 48, 228, 42, 133, 167, 122, 109, 56, 107,
      199, 127, 16, 11, 58, 57, 147, 156, 118, 41,
      105, 123, 174, 200, 248, 81, 150, 201, 51, 245,
      203, 153, 39, 209, 152, 76, 54, 25, 1, 77,
      145, 173, 6, 185, 183, 46, 35, 31, 180, 0,
      20, 65, 82, 103, 68, 130, 79, 220, 188, 165,
      100, 36, 104, 45, 170, 2, 66, 52, 211, 231,
      182, 10, 9, 158, 177, 252, 90, 198, 179, 148,
      124, 251, 237, 186, 192, 230, 166, 229, 37, 59,
      216, 119, 143, 17, 146, 172, 102, 134, 178, 204,
      207, 96, 139, 189, 221, 223, 113, 169, 138, 111,
      19, 224, 47, 144, 23, 74, 232, 126, 253, 212,
      99, 64, 242, 120, 176, 151)

    /**
     * Built once when the companion object initialises; entries stay enciphered until lookupString
     * first asks for them.
     */
    private val packedStrings: Array<String?> = unpackStrings()
    /**
     * Has the same 36 slots as packedStrings; a slot holds the deciphered text after its first
     * lookup.
     */
    private val stringCache: Array<String?> = arrayOfNulls(36)
    private val logger: Logger = Logger.getInstance(PortForwardingManagerImpl::class.java)

    private fun unpackStrings(): Array<String?> {
      val table = arrayOfNulls<String>(36)
      val count = unpackSegments("", 6, 64, table, 0)
      // The second pass starts at the count returned by the first, so its entries follow on in the
      // same table.
      unpackSegments("", 47, 60, table, count)
      return table
    }

    // Each segment is preceded by a length character; the first segment's length is given.
    private fun unpackSegments(blob: String, firstLength: Int, key: Int, table: Array<String?>, start: Int): Int {
      // Returns the next free table index. After each entry, the character at the new offset gives
      // the next entry's length.
      var count = start
      var length = firstLength
      var offset = -1
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + length).toCharArray()
        var j = 0
        do {
          // Each character is XORed with the call's key combined with SEGMENT_KEYS, cycling
          // through its 7 values by position.
          chars[j] = (chars[j].code xor (key xor SEGMENT_KEYS[j % 7])).toChar()
          j++
        }
        while (j < chars.size)
        table[count++] = String(chars).intern()
        offset += length
        if (offset >= blob.length) {
          return count
        }
        length = blob[offset].code
      }
    }

    // Deciphers a table entry on first use and caches the result.
    private fun lookupString(id: Int, key: Int, seed: Int): String {
      // Only the low 16 bits are kept, so callers must pass id and seed values that land in 0 to
      // 35.
      val index = (id xor seed xor 0x731a) and 0xffff
      if (stringCache[index] == null) {
        val chars = packedStrings[index]!!.toCharArray()
        // The shift is chosen by the low byte of the first still-enciphered character.
        val shift = CHAR_SHIFTS[chars[0].code and 0xff]
        val mixed = key xor seed
        // Even positions use the low byte of key xor seed and odd positions use the next byte. If
        // the shift exceeds it, 256 is added, so 10 - 30 = -20 becomes 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Rotates the 8-bit key right by 3 and folds in the character just deciphered, so 11
            // becomes 97 before the XOR. Each key depends on earlier output, so characters must be
            // processed in order.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The cache is keyed only by index, so the first call's key decides the text that later
        // calls get back.
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }
}
