/*
 * Checks whether a new forwarded port can be added next to the existing ones, and returns a
 * PortForwardingResult describing the first problem found, or null when the port is acceptable.
 * validatePort picks a check by configuration kind. Global and per-client direct ports get the
 * direct check, per-client reversed ports get the reverse check, and exposed ports get only the
 * range check. The direct and reverse checks test, in order, the range, then an existing
 * forwarding of the same target, then a forwarding cycle, and stop at the first failure. The text
 * of error and debug messages comes from a table held in object state; each entry is decoded on
 * first use and cached.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration

/**
 * A single shared instance; its only state is the message table and its cache.
 */
internal object ForwardedPortValidator {
  // encoded message table, unpacked once when the object is initialized
  private val encodedStrings: Array<String?> = decodeStringTable()
  /**
   * Lazily filled cache for decryptString, with one slot per entry of encodedStrings, so a message
   * is decoded at most once.
   */
  private val decodedStrings: Array<String?> = arrayOfNulls(8)

  private val logger: Logger = Logger.getInstance(ForwardedPortValidator::class.java)

  /**
   * Returns null when the port passes every check for its kind; otherwise returns the failing
   * result. The order of the when branches matters only if a configuration satisfies more than one
   * predicate, in which case the first match wins.
   */
  fun validatePort(existingForwardedPorts: List<ForwardedPort>, forwardedPort: ForwardedPort): PortForwardingResult? {
    val configuration = forwardedPort.configuration
    val result: PortForwardingResult? = when {
      configuration.isGlobalForwardedPort() || configuration.isPerClientDirectForwardedPort()
      -> validateDirectPort(existingForwardedPorts, forwardedPort)

      configuration.isPerClientReversedForwardedPort() -> validateReversePort(existingForwardedPorts, forwardedPort)

      configuration.isExposedPort() -> validateExposedPort(forwardedPort)

      else -> error(decryptString(1936670441, -1936664312, -1936668654) + configuration::class.simpleName)
    }
    // The guard skips building the concatenated message when debug output is off.
    if (logger.isDebugEnabled) {
      logger.debug(decryptString(1936670440, -1936670654, -1936668654) + result, null)
    }
    return result
  }

  /**
   * Shared by all three kind-specific checks. A number outside
   * PortForwardingConfiguration.validPortsRange returns PortOutOfValidRange, which carries both
   * the number and the range; a number inside the range returns null.
   */
  fun validatePortInRange(portNumber: Int): PortForwardingResult? {
    val validPortsRange = PortForwardingConfiguration.validPortsRange
    if (portNumber !in validPortsRange) {
      return PortForwardingResult.PortOutOfValidRange(portNumber, PortForwardingConfiguration.validPortsRange)
    }
    return null
  }

  /**
   * Runs only through validatePort's first branch; the require throws IllegalArgumentException if
   * any other kind reaches it. The range check runs first, so an out-of-range number is never
   * compared with existing ports.
   */
  private fun validateDirectPort(existingForwardedPorts: List<ForwardedPort>, forwardedPort: ForwardedPort): PortForwardingResult? {
    require(forwardedPort.configuration.isGlobalForwardedPort() || forwardedPort.configuration.isPerClientDirectForwardedPort()) {
      decryptString(1922189581, -1922178594, -1922187280) + forwardedPort.configuration.javaClass.simpleName
    }
    val targetPortNumber = forwardedPort.targetPortNumber
    validatePortInRange(targetPortNumber)?.let { return it }

    // Any existing port that the backend filter returns for this target number makes the new one a
    // duplicate. That is reported before any cycle check.
    val portsWithBackendForwarding = ForwardedPortsFilter.filterBackendForwardedPorts(existingForwardedPorts, targetPortNumber)
    if (portsWithBackendForwarding.isNotEmpty()) {
      return PortForwardingResult.PortAlreadyForwarded(targetPortNumber)
    }
    if (isBackendCyclicForwarding(existingForwardedPorts, targetPortNumber)) {
      return PortForwardingResult.CyclicForwardingError(targetPortNumber)
    }
    return null
  }

  /**
   * Mirror of validateDirectPort for reversed ports, using the frontend filter and the frontend
   * cycle test instead.
   */
  private fun validateReversePort(existingForwardedPorts: List<ForwardedPort>, forwardedPort: ForwardedPort): PortForwardingResult? {
    require(forwardedPort.configuration.isPerClientReversedForwardedPort()) {
      decryptString(-838237145, 838216503, 838234843) + forwardedPort.configuration.javaClass.simpleName
    }
    val targetPortNumber = forwardedPort.targetPortNumber
    validatePortInRange(targetPortNumber)?.let { return it }
    val portsWithFrontendForwarding = ForwardedPortsFilter.filterFrontendForwardedPorts(existingForwardedPorts, targetPortNumber)
    if (portsWithFrontendForwarding.isNotEmpty()) {
      return PortForwardingResult.PortAlreadyForwarded(targetPortNumber)
    }
    if (isFrontendCyclicForwarding(existingForwardedPorts, targetPortNumber)) {
      return PortForwardingResult.CyclicForwardingError(targetPortNumber)
    }
    return null
  }

  /**
   * Exposed ports are checked only against the valid range, with no duplicate or cycle test.
   */
  private fun validateExposedPort(forwardedPort: ForwardedPort): PortForwardingResult? {
    require(forwardedPort.configuration.isExposedPort()) {
      decryptString(-268496003, -268498734, 268494210) + forwardedPort.configuration::class.simpleName
    }
    val targetPortNumber = forwardedPort.targetPortNumber

    return validatePortInRange(targetPortNumber)
  }

  /**
   * True if either side reports a cycle; the backend test runs first and short-circuits.
   */
  private fun isCyclicForwarding(existingForwardedPorts: List<ForwardedPort>, portNumber: Int): Boolean {
    if (isBackendCyclicForwarding(existingForwardedPorts, portNumber)) {
      return true
    }
    if (isFrontendCyclicForwarding(existingForwardedPorts, portNumber)) {
      return true
    }
    return false
  }

  /**
   * Looks for a direct port whose target is portNumber and a reversed port whose counterpart is
   * portNumber, and checks each pair against isPortsCauseCyclicForwarding. Because that rule also
   * equates target with target and counterpart with counterpart, a match needs all four numbers to
   * equal portNumber. For example, with portNumber 8080, a direct port 8080/8080 and a reversed
   * port 8080/8080 give true.
   */
  private fun isBackendCyclicForwarding(existingForwardedPorts: List<ForwardedPort>, portNumber: Int): Boolean {
    // direct ports whose target port is portNumber
    val matchedDirectPorts = ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(
      existingForwardedPorts, PortDirectionType.DIRECT, portNumber
    )
    // The early exits skip the pairwise scan, which costs matched-direct count times
    // matched-reverse count.
    if (matchedDirectPorts.isEmpty()) {
      return false
    }

    // reversed ports whose counterpart port is portNumber
    val matchedReversePorts = ForwardedPortsFilter.filterForwardedPortsByCounterpartPortNumber(
      existingForwardedPorts, PortDirectionType.REVERSED, portNumber
    )
    if (matchedReversePorts.isEmpty()) {
      return false
    }

    val areForwardingPortsCauseCyclicForwarding = matchedDirectPorts.any dp@{ directPort ->
      return@dp matchedReversePorts.any rp@{ reversePort ->
        isPortsCauseCyclicForwarding(directPort, reversePort)
      }
    }
    return areForwardingPortsCauseCyclicForwarding
  }

  /**
   * Frontend mirror of the backend test: the direct port's counterpart and the reversed port's
   * target must equal portNumber. Through the pair rule, this again means all four numbers equal
   * portNumber.
   */
  private fun isFrontendCyclicForwarding(existingForwardedPorts: List<ForwardedPort>, portNumber: Int): Boolean {
    // direct ports whose counterpart port is portNumber
    val matchedDirectPorts = ForwardedPortsFilter.filterForwardedPortsByCounterpartPortNumber(
      existingForwardedPorts, PortDirectionType.DIRECT, portNumber
    )
    if (matchedDirectPorts.isEmpty()) {
      return false
    }

    // reversed ports whose target port is portNumber
    val matchedReversePorts = ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(
      existingForwardedPorts, PortDirectionType.REVERSED, portNumber
    )
    if (matchedReversePorts.isEmpty()) {
      return false
    }

    val areForwardingPortsCauseCyclicForwarding = matchedDirectPorts.any dp@{ directPort ->
      return@dp matchedReversePorts.any rp@{ reversePort ->
        isPortsCauseCyclicForwarding(directPort, reversePort)
      }
    }
    return areForwardingPortsCauseCyclicForwarding
  }

  /**
   * A direct and a reversed port form a cycle only when their target numbers match and their
   * counterpart numbers match.
   */
  private fun isPortsCauseCyclicForwarding(directPort: ForwardedPort, reversePort: ForwardedPort): Boolean =
    (directPort.targetPortNumber == reversePort.targetPortNumber) &&
    (directPort.counterpartPortNumber == reversePort.counterpartPortNumber)

  // Unpacks the length-prefixed chunks of the two encoded segments into the message table.
  private fun decodeStringTable(): Array<String?> {
    // At most eight entries are produced; a ninth chunk would overflow the array.
    val strings = arrayOfNulls<String>(8)
    var count = 0
    var data = ""
    var dataLength = data.length
    // The first chunk length is fixed. Each later chunk's length is read from the char just before
    // that chunk.
    var chunkLength = 5
    var position = -1
    var xorKey = 11
    var lastSegment = false
    while (true) {
      // Skips the length char, or the first position of a segment, because position starts at -1.
      position++
      val chars = data.substring(position, position + chunkLength).toCharArray()
      var index = 0
      do {
        // The per-char mask cycles through seven values by index within the chunk and is combined
        // with the segment's xorKey.
        val mask = when (index % 7) {
          0 -> 81
          1 -> 120
          2 -> 15
          3 -> 40
          4 -> 104
          5 -> 44
          else -> 40
        }
        chars[index] = (chars[index].code xor (xorKey xor mask)).toChar()
        index++
      } while (index < chars.size)
      // Interning lets equal decoded entries share one String instance.
      strings[count++] = String(chars).intern()
      position += chunkLength
      // If data remains in the segment, the char at position gives the next chunk's length and
      // decoding continues.
      if (position < dataLength) {
        chunkLength = data[position].code
        continue
      }
      if (lastSegment) {
        break
      }
      // After the first segment ends, decoding switches once to the second segment with a new key
      // and starting length. The lastSegment flag makes the loop stop when that segment is used
      // up.
      data = ""
      dataLength = data.length
      chunkLength = 'C'.code
      position = -1
      xorKey = 97
      lastSegment = true
    }
    return strings
  }

  // Decodes (and caches) one entry of the message table.
  private fun decryptString(key: Int, seed: Int, salt: Int): String {
    // Only the low 16 bits of the combined key and salt select the entry; the result must fall
    // within the eight table slots.
    val index = (key xor salt xor 0xfffff6f9.toInt()) and 0xffff
    if (decodedStrings[index] == null) {
      val chars = encodedStrings[index]!!.toCharArray()
      // The low byte of the entry's first char, passed through substitute, is subtracted from both
      // starting keys.
      val shift = substitute(chars[0].code and 0xff)
      val mixed = seed xor salt
      // The even key starts from the low byte of seed xor salt, and the odd key starts from its
      // second byte.
      var evenKey = (mixed and 0xff) - shift
      // Wraps the key back into 0..255; for example, a low byte of 10 with a shift of 20 gives
      // -10, which becomes 246.
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate keys. Each key changes after every char, so an entry
      // must be decoded from its first char onward.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // The key is rotated right by 3 within 8 bits, then mixed with the char just produced.
          // For example, a key of 1 rotates to 32 before the xor.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      decodedStrings[index] = String(chars).intern()
    }
    return decodedStrings[index]!!
  }

  /**
   * Maps a byte value through a fixed table. Inputs 0 to 254 are listed, and every other value,
   * including 255, maps to the else result.
   */
  private fun substitute(value: Int): Int = when (value) {
    0 -> 188; 1 -> 237; 2 -> 30; 3 -> 65; 4 -> 158; 5 -> 173; 6 -> 234; 7 -> 160; 8 -> 50; 9 -> 227
    10 -> 26; 11 -> 143; 12 -> 171; 13 -> 254; 14 -> 5; 15 -> 79; 16 -> 84; 17 -> 17; 18 -> 243; 19 -> 204
    20 -> 244; 21 -> 209; 22 -> 228; 23 -> 216; 24 -> 44; 25 -> 126; 26 -> 187; 27 -> 135; 28 -> 205; 29 -> 121
    30 -> 59; 31 -> 12; 32 -> 207; 33 -> 148; 34 -> 40; 35 -> 235; 36 -> 180; 37 -> 46; 38 -> 67; 39 -> 49
    40 -> 130; 41 -> 245; 42 -> 85; 43 -> 10; 44 -> 161; 45 -> 71; 46 -> 80; 47 -> 251; 48 -> 247; 49 -> 166
    50 -> 248; 51 -> 138; 52 -> 165; 53 -> 62; 54 -> 4; 55 -> 164; 56 -> 60; 57 -> 41; 58 -> 210; 59 -> 73
    60 -> 81; 61 -> 152; 62 -> 221; 63 -> 225; 64 -> 21; 65 -> 19; 66 -> 162; 67 -> 183; 68 -> 141; 69 -> 203
    70 -> 16; 71 -> 70; 72 -> 122; 73 -> 48; 74 -> 37; 75 -> 120; 76 -> 213; 77 -> 140; 78 -> 206; 79 -> 226
    80 -> 53; 81 -> 233; 82 -> 125; 83 -> 95; 84 -> 13; 85 -> 149; 86 -> 61; 87 -> 87; 88 -> 75; 89 -> 83
    90 -> 102; 91 -> 36; 92 -> 185; 93 -> 2; 94 -> 42; 95 -> 145; 96 -> 194; 97 -> 90; 98 -> 66; 99 -> 172
    100 -> 117; 101 -> 151; 102 -> 142; 103 -> 24; 104 -> 133; 105 -> 230; 106 -> 11; 107 -> 1; 108 -> 128; 109 -> 198
    110 -> 39; 111 -> 177; 112 -> 250; 113 -> 45; 114 -> 107; 115 -> 196; 116 -> 192; 117 -> 101; 118 -> 74; 119 -> 199
    120 -> 118; 121 -> 113; 122 -> 56; 123 -> 190; 124 -> 103; 125 -> 182; 126 -> 82; 127 -> 249; 128 -> 168; 129 -> 178
    130 -> 104; 131 -> 146; 132 -> 241; 133 -> 34; 134 -> 54; 135 -> 170; 136 -> 238; 137 -> 88; 138 -> 236; 139 -> 98
    140 -> 77; 141 -> 154; 142 -> 255; 143 -> 27; 144 -> 212; 145 -> 47; 146 -> 93; 147 -> 159; 148 -> 246; 149 -> 232
    150 -> 240; 151 -> 252; 152 -> 127; 153 -> 214; 154 -> 92; 155 -> 193; 156 -> 134; 157 -> 15; 158 -> 219; 159 -> 109
    160 -> 176; 161 -> 97; 162 -> 119; 163 -> 132; 164 -> 110; 165 -> 112; 166 -> 51; 167 -> 218; 168 -> 181; 169 -> 242
    170 -> 0; 171 -> 78; 172 -> 6; 173 -> 123; 174 -> 167; 175 -> 72; 176 -> 195; 177 -> 217; 178 -> 63; 179 -> 28
    180 -> 201; 181 -> 14; 182 -> 136; 183 -> 99; 184 -> 3; 185 -> 25; 186 -> 96; 187 -> 147; 188 -> 202; 189 -> 131
    190 -> 64; 191 -> 105; 192 -> 155; 193 -> 220; 194 -> 91; 195 -> 139; 196 -> 150; 197 -> 33; 198 -> 169; 199 -> 224
    200 -> 189; 201 -> 52; 202 -> 76; 203 -> 8; 204 -> 106; 205 -> 253; 206 -> 231; 207 -> 94; 208 -> 114; 209 -> 86
    210 -> 229; 211 -> 9; 212 -> 239; 213 -> 163; 214 -> 68; 215 -> 55; 216 -> 222; 217 -> 211; 218 -> 144; 219 -> 156
    220 -> 129; 221 -> 58; 222 -> 89; 223 -> 179; 224 -> 174; 225 -> 215; 226 -> 23; 227 -> 100; 228 -> 69; 229 -> 29
    230 -> 175; 231 -> 108; 232 -> 18; 233 -> 200; 234 -> 153; 235 -> 137; 236 -> 20; 237 -> 35; 238 -> 124; 239 -> 7
    240 -> 43; 241 -> 223; 242 -> 32; 243 -> 191; 244 -> 115; 245 -> 38; 246 -> 157; 247 -> 186; 248 -> 31; 249 -> 116
    250 -> 22; 251 -> 111; 252 -> 57; 253 -> 197; 254 -> 208
    else -> 184
  }
}
