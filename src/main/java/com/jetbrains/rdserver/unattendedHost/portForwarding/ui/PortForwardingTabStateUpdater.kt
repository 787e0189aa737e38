/*
 * Keeps the port forwarding tab's state in step with per-client port events. Each
 * PerClientPortListener callback first drops ports that ForwardedPortUtil.isNonUserTcpPort flags.
 * It then finds the matching ForwardedPortUiData in the state list picked by the port's
 * configuration, and adds, removes or updates that row's properties. All lookups go through
 * findForwardedPortUiDataForPort, so events for ports with no matching row change nothing. The
 * companion holds a string table that supplies the log messages; decodeString decodes its entries
 * on demand.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.portForwarding.utils.ForwardedPortUtil
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardPortUiDataFactory
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData
import javax.swing.Icon

/**
 * Alias for the reactive list type the state keeps per port kind; each lookup searches one of
 * these lists.
 */
private typealias ForwardedPortUiDataList = ViewableList<ForwardedPortUiData>

/**
 * The lifetime is handed to each ui data object this updater creates, and the state is both read
 * for lookups and changed by adds and removes.
 */
class PortForwardingTabStateUpdater(private val lifetime: Lifetime, private val state: PortForwardingTabState) : PerClientPortListener {
    companion object {
        /**
         * Filled once when the companion initializes; decodeString reads raw entries from it by
         * slot.
         */
        private val encodedStrings: Array<String?> = unpackEncodedStrings()
        /**
         * Per-slot cache with the same size as the table, so a slot that was already decoded is
         * returned from here without decoding it again.
         */
        private val decodedStrings = arrayOfNulls<String>(13)
        private val logger = Logger.getInstance(Companion::class.java)

        // Splits the packed blocks into length-prefixed segments and removes the per-block XOR layer.
        private fun unpackEncodedStrings(): Array<String?> {
            // Thirteen slots, filled in order across both blocks through count.
            val strings = arrayOfNulls<String>(13)
            var count = 0
            // Each triple gives the packed text, the length of its first segment and the block's
            // XOR seed.
            for ((packed, firstLength, seed) in listOf(Triple("", 8, 119), Triple("", 13, 62))) {
                var position = 0
                var length = firstLength
                while (true) {
                    val chars = packed.substring(position, position + length).toCharArray()
                    for (i in chars.indices) {
                        // Each char is XORed with the seed combined with blockKey of its index
                        // modulo 7, so the key pattern repeats every seven chars within a segment.
                        chars[i] = (chars[i].code xor (seed xor blockKey(i % 7))).toChar()
                    }
                    strings[count++] = String(chars).intern()
                    position += length
                    // The loop for a block ends once position reaches or passes the end of its
                    // packed text.
                    if (position >= packed.length) break
                    // After the first segment, each segment is preceded by one char whose code is
                    // its length, and position then skips that char.
                    length = packed[position].code
                    position++
                }
            }
            return strings
        }

        /**
         * Per-position key for unpackEncodedStrings; the callers only pass values 0 to 6, and 6
         * takes the else branch.
         */
        private fun blockKey(position: Int): Int = when (position) {
            0 -> 39
            1 -> 111
            2 -> 78
            3 -> 2
            4 -> 53
            5 -> 50
            else -> 77
        }

        // Decodes an entry of the encoded string table and caches the result.
        private fun decodeString(id: Int, mask: Int, key: Int): String {
            // The slot comes from id and key XORed with a fixed constant, keeping the low 16 bits;
            // it must fall within the 13 table entries or the array access throws.
            val slot = (id xor key xor 0xfffff3ed.toInt()) and 0xffff
            // A cached result skips decoding entirely.
            decodedStrings[slot]?.let { return it }
            val chars = encodedStrings[slot]!!.toCharArray()
            // The offset is derived from the low byte of the first encoded char through
            // substitution, so that char steers both running keys.
            val offset = substitution(chars[0].code and 0xff)
            val mixed = mask xor key
            // Even-indexed chars start from the low byte of mask xor key, and odd-indexed chars
            // start from the next byte; each start value is reduced by the offset and wrapped back
            // into 0..255 when negative.
            var evenKey = (mixed and 0xff) - offset
            if (evenKey < 0) evenKey += 256
            var oddKey = ((mixed and 0xffff) ushr 8) - offset
            if (oddKey < 0) oddKey += 256
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = (chars[i].code xor evenKey).toChar()
                    // After each char, its key is rotated right by three bits within a byte and
                    // XORed with the char just decoded, so each output char depends on all earlier
                    // chars of the same parity.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            // The interned result is stored in the cache before it is returned.
            val result = String(chars).intern()
            decodedStrings[slot] = result
            return result
        }

        /**
         * Maps a byte value to another byte value; only decodeString calls it, with the first
         * encoded char's low byte, and 255 or any value outside 0..254 takes the else branch.
         */
        private fun substitution(value: Int): Int = when (value) {
            0 -> 189
            1 -> 207
            2 -> 27
            3 -> 130
            4 -> 240
            5 -> 209
            6 -> 203
            7 -> 136
            8 -> 167
            9 -> 87
            10 -> 193
            11 -> 237
            12 -> 249
            13 -> 75
            14 -> 176
            15 -> 110
            16 -> 11
            17 -> 39
            18 -> 218
            19 -> 62
            20 -> 182
            21 -> 0
            22 -> 172
            23 -> 78
            24 -> 230
            25 -> 188
            26 -> 76
            27 -> 206
            28 -> 41
            29 -> 144
            30 -> 251
            31 -> 222
            32 -> 6
            33 -> 94
            34 -> 43
            35 -> 143
            36 -> 50
            37 -> 223
            38 -> 233
            39 -> 242
            40 -> 47
            41 -> 141
            42 -> 186
            43 -> 17
            44 -> 36
            45 -> 108
            46 -> 142
            47 -> 151
            48 -> 16
            49 -> 116
            50 -> 29
            51 -> 191
            52 -> 33
            53 -> 98
            54 -> 86
            55 -> 168
            56 -> 134
            57 -> 25
            58 -> 69
            59 -> 250
            60 -> 93
            61 -> 197
            62 -> 138
            63 -> 30
            64 -> 21
            65 -> 154
            66 -> 83
            67 -> 156
            68 -> 70
            69 -> 4
            70 -> 15
            71 -> 190
            72 -> 99
            73 -> 1
            74 -> 31
            75 -> 126
            76 -> 2
            77 -> 252
            78 -> 24
            79 -> 205
            80 -> 202
            81 -> 45
            82 -> 58
            83 -> 147
            84 -> 103
            85 -> 152
            86 -> 10
            87 -> 23
            88 -> 20
            89 -> 63
            90 -> 166
            91 -> 7
            92 -> 215
            93 -> 194
            94 -> 64
            95 -> 82
            96 -> 54
            97 -> 38
            98 -> 37
            99 -> 247
            100 -> 124
            101 -> 114
            102 -> 125
            103 -> 236
            104 -> 8
            105 -> 120
            106 -> 216
            107 -> 235
            108 -> 181
            109 -> 162
            110 -> 32
            111 -> 145
            112 -> 42
            113 -> 85
            114 -> 81
            115 -> 158
            116 -> 219
            117 -> 254
            118 -> 231
            119 -> 246
            120 -> 198
            121 -> 229
            122 -> 48
            123 -> 102
            124 -> 104
            125 -> 18
            126 -> 157
            127 -> 146
            128 -> 227
            129 -> 88
            130 -> 123
            131 -> 26
            132 -> 127
            133 -> 79
            134 -> 56
            135 -> 131
            136 -> 248
            137 -> 119
            138 -> 51
            139 -> 195
            140 -> 200
            141 -> 217
            142 -> 225
            143 -> 44
            144 -> 65
            145 -> 253
            146 -> 183
            147 -> 214
            148 -> 211
            149 -> 150
            150 -> 9
            151 -> 196
            152 -> 101
            153 -> 109
            154 -> 255
            155 -> 220
            156 -> 72
            157 -> 185
            158 -> 80
            159 -> 226
            160 -> 12
            161 -> 84
            162 -> 19
            163 -> 165
            164 -> 228
            165 -> 201
            166 -> 243
            167 -> 28
            168 -> 92
            169 -> 71
            170 -> 90
            171 -> 96
            172 -> 121
            173 -> 34
            174 -> 60
            175 -> 68
            176 -> 59
            177 -> 111
            178 -> 187
            179 -> 57
            180 -> 139
            181 -> 74
            182 -> 210
            183 -> 22
            184 -> 106
            185 -> 163
            186 -> 100
            187 -> 112
            188 -> 208
            189 -> 115
            190 -> 107
            191 -> 159
            192 -> 173
            193 -> 67
            194 -> 97
            195 -> 40
            196 -> 140
            197 -> 148
            198 -> 184
            199 -> 155
            200 -> 128
            201 -> 177
            202 -> 117
            203 -> 170
            204 -> 73
            205 -> 199
            206 -> 192
            207 -> 180
            208 -> 13
            209 -> 53
            210 -> 149
            211 -> 234
            212 -> 46
            213 -> 66
            214 -> 137
            215 -> 132
            216 -> 3
            217 -> 239
            218 -> 178
            219 -> 52
            220 -> 238
            221 -> 89
            222 -> 179
            223 -> 244
            224 -> 164
            225 -> 204
            226 -> 174
            227 -> 224
            228 -> 221
            229 -> 14
            230 -> 213
            231 -> 171
            232 -> 35
            233 -> 61
            234 -> 133
            235 -> 245
            236 -> 135
            237 -> 95
            238 -> 5
            239 -> 105
            240 -> 153
            241 -> 77
            242 -> 160
            243 -> 212
            244 -> 175
            245 -> 91
            246 -> 122
            247 -> 241
            248 -> 118
            249 -> 55
            250 -> 161
            251 -> 129
            252 -> 169
            253 -> 49
            254 -> 113
            else -> 232
        }
    }

    override fun portAdded(session: ClientAppSession, port: ForwardedPort) {
        // Non-user TCP ports never get a row, and every callback below starts with this same
        // check.
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        // Ports are not tracked while the state is being saved
        if (state.isSaving) return

        // An existing row with the same target port means the port is already shown, so a repeated
        // add is ignored instead of creating a duplicate row.
        if (findForwardedPortUiDataForPort(port) != null) return

        // The new ui data is bound to this updater's lifetime.
        val uiData = ForwardPortUiDataFactory.createUiDataFromForwardedPort(lifetime, port)

        state.addForwardedPort(uiData)
    }

    override fun portRemoved(session: ClientAppSession, port: ForwardedPort) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        val uiData = findForwardedPortUiDataForPort(port)

        // A remove for a port with no row only writes a message from the string table to the log
        // and returns.
        if (uiData == null) {
            logger.info(decodeString(-1573102140 - 23199, -1573102140 - 15083, 65401040138446L.toInt()))
            return
        }

        state.removeForwardedPort(uiData)
    }

    override fun nameChanged(session: ClientAppSession, port: ForwardedPort, oldName: String?, newName: String?) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        val uiData = findForwardedPortUiDataForPort(port) ?: return

        // A null name is shown as an empty string; if the row has no name property, nothing is
        // set.
        uiData.nameProperty?.set(newName.orEmpty())
    }

    override fun descriptionChanged(
        session: ClientAppSession,
        port: ForwardedPort,
        oldDescription: String?, newDescription: String?,
    ) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        val uiData = findForwardedPortUiDataForPort(port) ?: return

        // As with names, a null description becomes an empty string.
        uiData.descriptionProperty?.set(newDescription.orEmpty())
    }

    override fun iconChanged(session: ClientAppSession, port: ForwardedPort, oldIcon: Icon?, newIcon: Icon?) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        // A null icon is ignored, so the row keeps its previous icon instead of being cleared.
        newIcon ?: return

        val uiData = findForwardedPortUiDataForPort(port) ?: return

        uiData.statusProperty?.icon?.set(newIcon)
    }

    override fun tooltipChanged(session: ClientAppSession, port: ForwardedPort, oldTooltip: String?, newTooltip: String?) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        val uiData = findForwardedPortUiDataForPort(port) ?: return

        // Unlike name and description, a null tooltip is passed through unchanged.
        uiData.tooltipProperty?.set(newTooltip)
    }

    override fun becameReadOnly(session: ClientAppSession, port: ForwardedPort, reason: String?) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        val uiData = findForwardedPortUiDataForPort(port)

        // As in portRemoved, a missing row is only logged.
        if (uiData == null) {
            logger.info(decodeString(-217915216, -217909060, 17459259970394L.toInt()))
            return
        }

        // The row is marked read-only, and its tooltip is then replaced by the reason, which may
        // be null.
        uiData.isReadOnlyProperty.set(true)

        uiData.tooltipProperty.set(reason)
    }

    override fun exposedUrlChanged(session: ClientAppSession, port: ForwardedPort, newUrl: String) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        val uiData = findForwardedPortUiDataForPort(port) ?: return

        // The exposed URL is written into the row's local port value.
        uiData.localPortValueProperty?.set(newUrl)
    }

    override fun stateChanged(session: ClientAppSession, port: ForwardedPort, newState: ServerSocketPortState) {
        if (ForwardedPortUtil.isNonUserTcpPort(port)) return

        val uiData = findForwardedPortUiDataForPort(port) ?: return

        // The ui data recomputes everything that depends on the socket state itself.
        uiData.updateStateDependentData(newState)
    }

    private fun findForwardedPortUiDataForPort(port: ForwardedPort): ForwardedPortUiData? {
        // The list is chosen by configuration, checked in this order: per-client reversed forwards
        // first, then exposed ports, otherwise direct forwards. A configuration that passes both
        // checks is looked up among the reversed ports.
        val uiList: ForwardedPortUiDataList = when {
            port.configuration.isPerClientReversedForwardedPort() -> state.reverseForwardPorts
            port.configuration.isExposedPort() -> state.exposedPorts
            else -> state.directForwardPorts
        }

        // Returns the first row whose forwarded port has the same target port number, or else
        // whose remote port text parses to that number. For example, a row with remote text 8080
        // matches a port targeting 8080, while text that is not a number never matches by this
        // route.
        val uiData = uiList.find {
            val forwardedPort = it.forwardedPortProperty.value
            if (forwardedPort != null && forwardedPort.targetPortNumber == port.targetPortNumber) return@find true

            val remotePort = it.remotePortValueProperty.value.toIntOrNull()

            remotePort != null && remotePort == port.targetPortNumber
        }

        // Every lookup is logged with the found row's name and forwarded port between two table
        // strings; both print as null when nothing matched.
        logger.info(
            decodeString(-858639570 - -11946, -858639570 - 5869, 68277953729087L.toInt()) + uiData?.name +
                decodeString(-858639570 - -11947, 858639570 - 8770, 68277953729087L.toInt()) + uiData?.forwardedPortProperty?.value
        )

        return uiData
    }
}
