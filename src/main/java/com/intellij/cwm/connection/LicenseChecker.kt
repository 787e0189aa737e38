package com.intellij.cwm.connection

import com.intellij.cwm.actions.ArrayProvider
import com.intellij.openapi.application.impl.ApplicationInfoImpl
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.LicensingFacade
import com.jetbrains.codeWithMe.model.ReflectionHelper
import com.jetbrains.codeWithMe.verification.KeyBundle
import com.jetbrains.codeWithMe.verification.SignatureVerifier
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.security.Signature
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date
import kotlin.math.abs

object LicenseChecker {
  fun isLicenseRegistryEnabled(): Boolean {
    return Registry.`is`(
      decodeString(
        421846697,
        -421831498,
        -421842027
      )
    )
  }

  fun getLicenseKeys(): List<String> {
    return LicenseData.getKeys()
  }

  fun hasMatchingKey(): Boolean {
    val l = 71258941492769L
    return run {
      LicenseData.getSessions()
      val iterable: Iterable<String> = getLicenseKeys()
      if (iterable !is Collection<*> || iterable.isNotEmpty()) {
        for (element in iterable) {
          val key = element
          val w: ArrayProvider? = ReflectionHelper.getStaticField(932244786304267791L, l).get(null) as ArrayProvider?
          val facade: LicensingFacade? = createFacade(l)
          val result: String? = if (facade != null) {
            val method: Method = ReflectionHelper.getMethod(932109643672678615L, l)
            val args: Array<Any> = ReflectionHelper.argsOf(key)
            method.invokeUnwrapped(facade, args) as String?
          } else {
            null
          }
          if (result != null) return true
        }
      }
      false
    }
  }

  fun isLicenseValid(): Boolean {
    val l = 12817017949918L
    val keys = getLicenseKeys()
    LicenseData.getSessions()
    return keys.any { key ->
      verifyKey(key, l)
    }
  }

  private fun verifyKey(key: String, l: Long): Boolean {
    val l2 = l xor 0xfbefa334ff8L
    val l3 = l xor 0x4993445257edL
    val l4 = l xor 0xdb01163139aL
    val l5 = l xor 0x669294b25a2bL
    val l6 = l xor 0x1cbc5a08d598L
    val l7 = l xor 0x42c0e611494cL
    val w: ArrayProvider? = ReflectionHelper.getStaticField(5481079581237081840L, l).get(null) as ArrayProvider?
    // Any failure while checking a key counts as "not valid"
    return runCatching {
      val facade: LicensingFacade? = ReflectionHelper.getMethod(5480986547778688870L, l)
        .invoke(null, *ReflectionHelper.noArgs()) as LicensingFacade?
      if (facade == null) return false
      val decodedKey: String? =
        ReflectionHelper.getMethod(5481109097992106024L, l).invoke(facade, *ReflectionHelper.argsOf(key)) as String?
      if (decodedKey == null) return false
      run {
        val prefix =
          ReflectionHelper.getMethod(5481172173743837442L, l).invoke(null, *ReflectionHelper.argsOf(l2)) as String
        if (decodedKey.startsWith(prefix)) {
          val afterPrefix = decodedKey.substring(prefix.length)
          return runCatching {
            !(ReflectionHelper.getMethod(5481234635244101735L, l)
              .invoke(SignatureVerifier(afterPrefix), *ReflectionHelper.argsOf(key)) as Boolean)
          }.getOrDefault(false)
        }
      }
      run {
        val prefix =
          ReflectionHelper.getMethod(5481314134933491480L, l).invoke(null, *ReflectionHelper.argsOf(l3)) as String
        if (decodedKey.startsWith(prefix)) {
          val afterPrefix = decodedKey.substring(prefix.length)
          return runCatching {
            val parts = afterPrefix.split("")
            val base64Decoder =
              ReflectionHelper.getMethod(5481379297899192732L, l).invoke(null, *ReflectionHelper.noArgs()) as Base64.Decoder
            val headerPart = parts[0]
            val timestamp = parts[1].toLong()
            val headerPart2 = parts[2]
            val headerPart3 = parts[3]
            val chain1Bytes = base64Decoder.decode(parts[4].toByteArray(StandardCharsets.UTF_8))
            val chain2Bytes = base64Decoder.decode(parts[5].toByteArray(StandardCharsets.UTF_8))
            val otherBytes = mutableListOf<ByteArray>()
            for (i in 6..<parts.size) {
              otherBytes.add(base64Decoder.decode(parts[i].toByteArray(StandardCharsets.UTF_8)))
            }
            val signature =
              ReflectionHelper.getMethod(5480370592107149320L, l).invoke(null, *ReflectionHelper.argsOf(headerPart3)) as Signature
            val issuerField1 = ReflectionHelper.getMethod(5480442856246948905L, l)
              .invoke(null, *ReflectionHelper.argsOf(l4)) as String
            val issuer1Bytes = issuerField1.toByteArray(StandardCharsets.UTF_8)
            val issuerField2 = ReflectionHelper.getMethod(5480504543705659012L, l)
              .invoke(null, *ReflectionHelper.argsOf(l5)) as String
            val issuer2Bytes = issuerField2.toByteArray(StandardCharsets.UTF_8)
            val keyBundle = KeyBundle(listOf(issuer1Bytes, issuer2Bytes))
            val verifier = ReflectionHelper.getMethod(5480584424877914986L, l).invoke(
              keyBundle,
              *ReflectionHelper.argsOf(chain2Bytes, otherBytes, true)
            )
            val cert =
              ReflectionHelper.getMethod(5480665969409864838L, l).invoke(verifier, *ReflectionHelper.noArgs()) as X509Certificate
            ReflectionHelper.getMethod(5480722909672269696L, l).invoke(signature, *ReflectionHelper.argsOf(cert))
            val dataToSign = "$timestamp$headerPart2"
            ReflectionHelper.getMethod(5480804452162139498L, l)
              .invoke(signature, *ReflectionHelper.argsOf(dataToSign.toByteArray(StandardCharsets.UTF_8)))
            val signatureOk = ReflectionHelper.getMethod(5480858810762461546L, l)
              .invoke(signature, *ReflectionHelper.argsOf(chain1Bytes)) as Boolean
            if (!signatureOk) return false
            if (headerPart != headerPart2) return false
            val now =
              ReflectionHelper.getMethod(5715644976143905279L, l).invoke(null, *ReflectionHelper.noArgs()) as Long
            val maxDelta =
              ReflectionHelper.getMethod(5479760254819592635L, l)
                .invoke(null, *ReflectionHelper.argsOf(l6)) as Long
            abs(now - timestamp) < maxDelta
          }.getOrDefault(false)
        }
      }
      run {
        val prefix =
          ReflectionHelper.getMethod(5479893950200039777L, l).invoke(null, *ReflectionHelper.argsOf(l7)) as String
        if (decodedKey.startsWith(prefix) && ApplicationInfoImpl.getShadowInstance().isEAP) {
          val afterPrefix = decodedKey.substring(prefix.length)
          return runCatching {
            val expirationMs = afterPrefix.toLong()
            val expirationDate = Date(expirationMs)
            Date().before(expirationDate)
          }.getOrDefault(false)
        }
      }
      false
    }.getOrDefault(false)
  }

  private fun createFacade(l: Long): LicensingFacade? {
    return ReflectionHelper.getMethod(
      932011333654894489L,
      l
    ).invokeUnwrapped(null, ReflectionHelper.noArgs()) as LicensingFacade?
  }

  // Reflective calls rethrow the target's own exception instead of the wrapper.
  private fun Method.invokeUnwrapped(target: Any?, args: Array<out Any?>): Any? {
    try {
      return invoke(target, *args)
    } catch (e: InvocationTargetException) {
      throw e.targetException
    }
  }

  // Encoded string table, decoded lazily by decodeString
  private val encodedStrings: Array<String> = buildEncodedStrings()

  private val decodedStrings = arrayOfNulls<String>(9)

  private fun buildEncodedStrings(): Array<String> {
    val ss: Array<String> = arrayOfNulls<String>(9) as Array<String>
    var i = 0
    // Two blobs of length-prefixed segments, each XORed with its own key
    for ((s, firstLength, key) in listOf(Triple("", 24, 0x53), Triple("", 11, 0x37))) {
      var i1 = -1
      var c1 = firstLength
      val length = s.length
      do {
        i1++
        val cs = s.substring(i1, i1 + c1).toCharArray()
        for (k in cs.indices) {
          val mask = when (k % 7) {
            0 -> 0x6d
            1 -> 0x48
            2 -> 0x20
            3 -> 0x62
            4 -> 0x26
            5 -> 0x12
            else -> 0x32
          }
          cs[k] = (cs[k].code xor (key xor mask)).toChar()
        }
        ss[i++] = String(cs).intern()
        i1 += c1
        if (i1 < length) c1 = s[i1].code
      } while (i1 < length)
    }
    return ss
  }

  // Start key per first character of an encoded string; a first character of 255 uses 127
  private val mapTable = intArrayOf(
    0x00AB,
    0x00EC,
    0x00EB,
    0x0005,
    0x0059,
    0x0056,
    0x0065,
    0x008C,
    0x0017,
    0x00BF,
    0x000E,
    0x00E2,
    0x0061,
    0x0091,
    0x0051,
    0x00F5,
    0x008E,
    0x001D,
    0x00E3,
    0x0079,
    0x0086,
    0x0027,
    0x00E9,
    0x00A0,
    0x00BD,
    0x00C5,
    0x001A,
    0x0068,
    0x0033,
    0x0074,
    0x00A8,
    0x000D,
    0x0007,
    0x0038,
    0x0069,
    0x005D,
    0x0023,
    0x0043,
    0x0012,
    0x0046,
    0x006E,
    0x00ED,
    0x0003,
    0x0096,
    0x002A,
    0x00B6,
    0x0053,
    0x00A5,
    0x0035,
    0x0050,
    0x006B,
    0x0071,
    0x0032,
    0x0054,
    0x0041,
    0x008A,
    0x00D8,
    0x0092,
    0x00B7,
    0x00BC,
    0x0062,
    0x00D9,
    0x00B2,
    0x00EE,
    0x00B4,
    0x00D7,
    0x0064,
    0x00F7,
    0x00EA,
    0x00C7,
    0x0002,
    0x004C,
    0x0028,
    0x00AD,
    0x003D,
    0x0083,
    0x00FF,
    0x004B,
    0x003F,
    0x006A,
    0x00DD,
    0x00E1,
    0x00E4,
    0x005E,
    0x009B,
    0x00DF,
    0x002C,
    0x005F,
    0x005B,
    0x0090,
    0x009A,
    0x007D,
    0x0052,
    0x001E,
    0x00FE,
    0x0013,
    0x0098,
    0x00F4,
    0x002B,
    0x00EF,
    0x00AC,
    0x00A7,
    0x00C3,
    0x006C,
    0x00A1,
    0x0075,
    0x0016,
    0x0034,
    0x0058,
    0x0011,
    0x008D,
    0x0097,
    0x0048,
    0x002D,
    0x00D6,
    0x00B8,
    0x0029,
    0x0084,
    0x00CE,
    0x0078,
    0x00DB,
    0x0093,
    0x0085,
    0x0087,
    0x00F9,
    0x00DA,
    0x00D1,
    0x00E0,
    0x0000,
    0x007B,
    0x00C0,
    0x00BE,
    0x00F3,
    0x0089,
    0x00A9,
    0x00A2,
    0x0049,
    0x004A,
    0x0018,
    0x00E8,
    0x000A,
    0x0030,
    0x00CA,
    0x00BB,
    0x0025,
    0x0031,
    0x000F,
    0x00FB,
    0x0040,
    0x00B0,
    0x0081,
    0x00E5,
    0x00B3,
    0x0082,
    0x00B9,
    0x0044,
    0x0015,
    0x004F,
    0x00C9,
    0x0066,
    0x003B,
    0x0055,
    0x00D0,
    0x0009,
    0x0021,
    0x0094,
    0x000B,
    0x001F,
    0x0045,
    0x00DE,
    0x0063,
    0x00D4,
    0x00DC,
    0x00C4,
    0x0014,
    0x009D,
    0x004E,
    0x00A6,
    0x004D,
    0x00E7,
    0x0026,
    0x008F,
    0x00AA,
    0x0036,
    0x008B,
    0x00FC,
    0x003A,
    0x0006,
    0x0088,
    0x0039,
    0x00A3,
    0x0024,
    0x00C1,
    0x002F,
    0x009F,
    0x00F2,
    0x00CF,
    0x00F6,
    0x009E,
    0x0001,
    0x00B1,
    0x0008,
    0x007A,
    0x0020,
    0x001B,
    0x007C,
    0x00CB,
    0x0019,
    0x0042,
    0x0047,
    0x0060,
    0x0073,
    0x009C,
    0x003E,
    0x006F,
    0x005A,
    0x00F1,
    0x00D2,
    0x0010,
    0x0057,
    0x00C8,
    0x00CD,
    0x0070,
    0x00D5,
    0x005C,
    0x00C6,
    0x00D3,
    0x0067,
    0x001C,
    0x00FD,
    0x00AF,
    0x00B5,
    0x00A4,
    0x003C,
    0x00BA,
    0x006D,
    0x00AE,
    0x0022,
    0x000C,
    0x00F0,
    0x0076,
    0x007E,
    0x00E6,
    0x0077,
    0x0099,
    0x0072,
    0x0080,
    0x002E,
    0x0095,
    0x00FA,
    0x00F8,
    0x0004,
    0x00CC,
    0x0037,
    0x00C2
  )

  private fun decodeString(i: Int, i1: Int, i2: Int): String {
    val i3: Int = (i xor i2 xor 0xffffed3c.toInt()) and 65535
    if (decodedStrings.get(i3) == null) {
      val ec = encodedStrings.get(i3).toCharArray()
      val i5: Int = if (((ec.get(0).code) and 255).toInt() < 255) (mapTable.get(((ec.get(0).code) and 255).toInt()))
      else 127
      var i7: Int = ((i1 xor i2) and 255) - i5
      if (i7 < 0) i7 += 256
      var i8: Int = ((((i1 xor i2) and 65535) shl 16 ushr 24) - i5)
      if (i8 < 0) i8 += 256
      var i9 = 0

      while (i9 < (ec.size)) {
        val c1 = ec.get(i9)
        if (i9 % 2 == 0) {
          ec[i9] = (c1.code xor i7).toChar()
          i7 = ((((i7 ushr 3) or (i7 shl 5)) xor ec.get(i9).code) and 255)
        } else {
          ec[i9] = (c1.code xor i8).toChar()
          i8 = ((((i8 ushr 3) or (i8 shl 5)) xor ec.get(i9).code) and 255)
        }
        i9++
      }
      decodedStrings[i3] = String(ec).intern()
    }
    return decodedStrings.get(i3)!!
  }
}
