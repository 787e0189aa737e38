/*
 * Runs the IDE's console and stack-trace filters on the backend for a remote client's console
 * text. The client sends text and a filter kind, and gets back highlighter and hyperlink models. A
 * click is handled by re-running the same filters and matching the clicked model. Both requests
 * build a composite filter, apply it line by line to a read-only document, and turn each result
 * item into a protocol model. The work runs in non-blocking read actions that expire with the
 * service lifetime. The id counter is the only mutable state shared between requests.
 */
package com.jetbrains.rdserver.filters

import com.intellij.execution.filters.CompositeFilter
import com.intellij.execution.filters.ConsoleFilterProvider
import com.intellij.execution.filters.Filter
import com.intellij.execution.filters.Filter.ResultItem
import com.intellij.execution.impl.EditorHyperlinkSupport
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.runAndLogException
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.DocumentImpl
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.unscramble.AnalyzeStacktraceUtil
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.FilterHighlighterModel
import com.jetbrains.rd.ide.model.FilterHighlighterModelBase
import com.jetbrains.rd.ide.model.FilterHyperlinkModel
import com.jetbrains.rd.ide.model.FilterKind
import com.jetbrains.rd.ide.model.filterProviderModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.daemon.BackendHighlighterRegistrationsHost
import com.jetbrains.rdserver.daemon.toModel

internal class BackendConsoleFilterHost(
    private val session: ClientProjectSession,
) : LifetimedService() {
    companion object {
        /**
         * Filled once by the companion init with one entry per encoded constant; decryptString
         * reads it by index and asserts the entry is non-null.
         */
        private val encryptedStrings: Array<String?>
        /**
         * Per-index cache of decoded constants, sized to match the encoded table, so each constant
         * is decoded at most once.
         */
        private val decryptedStrings: Array<String?>

        // String constants are stored encoded and decoded on first use.
        init {
            // Reads length-prefixed segments: after each segment, the character at the current
            // offset gives the next segment's length, and a second pass with a different key and
            // initial length follows.
            val strings = arrayOfNulls<String>(11)
            var count = 0
            var data = ""
            var length = data.length
            var key = 24
            var segmentLength = 7
            var offset = -1
            var lastPart = false
            while (true) {
                offset++
                val chars = data.substring(offset, offset + segmentLength).toCharArray()
                var j = 0
                do {
                    // Each character is XORed with the segment key combined with one of seven
                    // masks, cycling by position within the segment.
                    val mask = when (j % 7) {
                        0 -> 66
                        1 -> 61
                        2 -> 90
                        3 -> 49
                        4 -> 26
                        5 -> 54
                        else -> 55
                    }
                    chars[j] = (chars[j].code xor (key xor mask)).toChar()
                    j++
                } while (j < chars.size)
                // Interning lets equal decoded constants share one instance.
                strings[count++] = String(chars).intern()
                offset += segmentLength
                if (offset < length) {
                    segmentLength = data[offset].code
                    continue
                }
                // The second pass sets lastPart, so the loop ends once that pass's data is used
                // up.
                if (lastPart) break
                data = ""
                length = data.length
                segmentLength = 19
                offset = -1
                key = 33
                lastPart = true
            }
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(11)
        }

        private val LOG = logger<BackendConsoleFilterHost>()

        /**
         * Maps selector and salt to a cache index, and decodes that table entry on first request.
         * The first character picks a shift from a fixed table. Two running keys come from the low
         * and high bytes of keySeed xor salt. For example, mixed 0x1234 with shift 0x40 gives
         * evenKey 0x34-0x40 = -12, wrapped to 244, and oddKey 0x12-0x40 = -46, wrapped to 210.
         */
        private fun decryptString(selector: Int, keySeed: Int, salt: Int): String {
            val index = (selector xor salt xor 0x3891) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                val shift = when (chars[0].code and 0xff) {
                    0 -> 129
                    1 -> 109
                    2 -> 12
                    3 -> 15
                    4 -> 41
                    5 -> 119
                    6 -> 0
                    7 -> 248
                    8 -> 167
                    9 -> 146
                    10 -> 200
                    11 -> 67
                    12 -> 154
                    13 -> 98
                    14 -> 171
                    15 -> 8
                    16 -> 82
                    17 -> 19
                    18 -> 123
                    19 -> 190
                    20 -> 64
                    21 -> 215
                    22 -> 70
                    23 -> 111
                    24 -> 1
                    25 -> 104
                    26 -> 17
                    27 -> 219
                    28 -> 177
                    29 -> 145
                    30 -> 80
                    31 -> 22
                    32 -> 68
                    33 -> 159
                    34 -> 157
                    35 -> 33
                    36 -> 168
                    37 -> 182
                    38 -> 135
                    39 -> 132
                    40 -> 185
                    41 -> 103
                    42 -> 179
                    43 -> 193
                    44 -> 44
                    45 -> 88
                    46 -> 52
                    47 -> 183
                    48 -> 34
                    49 -> 227
                    50 -> 237
                    51 -> 208
                    52 -> 206
                    53 -> 210
                    54 -> 2
                    55 -> 228
                    56 -> 75
                    57 -> 85
                    58 -> 236
                    59 -> 89
                    60 -> 11
                    61 -> 250
                    62 -> 24
                    63 -> 230
                    64 -> 9
                    65 -> 58
                    66 -> 50
                    67 -> 57
                    68 -> 38
                    69 -> 172
                    70 -> 244
                    71 -> 122
                    72 -> 222
                    73 -> 202
                    74 -> 207
                    75 -> 216
                    76 -> 191
                    77 -> 226
                    78 -> 246
                    79 -> 3
                    80 -> 6
                    81 -> 66
                    82 -> 253
                    83 -> 203
                    84 -> 7
                    85 -> 101
                    86 -> 211
                    87 -> 223
                    88 -> 65
                    89 -> 86
                    90 -> 43
                    91 -> 140
                    92 -> 198
                    93 -> 115
                    94 -> 107
                    95 -> 99
                    96 -> 25
                    97 -> 233
                    98 -> 5
                    99 -> 152
                    100 -> 39
                    101 -> 136
                    102 -> 197
                    103 -> 53
                    104 -> 30
                    105 -> 214
                    106 -> 141
                    107 -> 158
                    108 -> 174
                    109 -> 45
                    110 -> 176
                    111 -> 181
                    112 -> 164
                    113 -> 249
                    114 -> 35
                    115 -> 156
                    116 -> 46
                    117 -> 28
                    118 -> 87
                    119 -> 218
                    120 -> 186
                    121 -> 162
                    122 -> 81
                    123 -> 180
                    124 -> 60
                    125 -> 201
                    126 -> 144
                    127 -> 14
                    128 -> 255
                    129 -> 21
                    130 -> 91
                    131 -> 40
                    132 -> 189
                    133 -> 254
                    134 -> 184
                    135 -> 178
                    136 -> 205
                    137 -> 48
                    138 -> 142
                    139 -> 173
                    140 -> 125
                    141 -> 170
                    142 -> 130
                    143 -> 78
                    144 -> 118
                    145 -> 26
                    146 -> 212
                    147 -> 73
                    148 -> 188
                    149 -> 238
                    150 -> 149
                    151 -> 94
                    152 -> 224
                    153 -> 199
                    154 -> 192
                    155 -> 36
                    156 -> 51
                    157 -> 71
                    158 -> 252
                    159 -> 241
                    160 -> 47
                    161 -> 240
                    162 -> 161
                    163 -> 83
                    164 -> 133
                    165 -> 251
                    166 -> 127
                    167 -> 79
                    168 -> 116
                    169 -> 59
                    170 -> 93
                    171 -> 13
                    172 -> 54
                    173 -> 204
                    174 -> 117
                    175 -> 243
                    176 -> 194
                    177 -> 242
                    178 -> 229
                    179 -> 153
                    180 -> 20
                    181 -> 110
                    182 -> 106
                    183 -> 102
                    184 -> 137
                    185 -> 124
                    186 -> 92
                    187 -> 217
                    188 -> 151
                    189 -> 209
                    190 -> 49
                    191 -> 165
                    192 -> 105
                    193 -> 120
                    194 -> 4
                    195 -> 128
                    196 -> 74
                    197 -> 18
                    198 -> 96
                    199 -> 150
                    200 -> 108
                    201 -> 148
                    202 -> 166
                    203 -> 245
                    204 -> 134
                    205 -> 126
                    206 -> 113
                    207 -> 143
                    208 -> 196
                    209 -> 147
                    210 -> 56
                    211 -> 97
                    212 -> 139
                    213 -> 247
                    214 -> 76
                    215 -> 63
                    216 -> 16
                    217 -> 42
                    218 -> 169
                    219 -> 175
                    220 -> 61
                    221 -> 231
                    222 -> 160
                    223 -> 32
                    224 -> 90
                    225 -> 62
                    226 -> 112
                    227 -> 77
                    228 -> 10
                    229 -> 163
                    230 -> 195
                    231 -> 131
                    232 -> 220
                    233 -> 114
                    234 -> 29
                    235 -> 225
                    236 -> 121
                    237 -> 213
                    238 -> 69
                    239 -> 72
                    240 -> 27
                    241 -> 235
                    242 -> 234
                    243 -> 31
                    244 -> 55
                    245 -> 37
                    246 -> 95
                    247 -> 100
                    248 -> 138
                    249 -> 84
                    250 -> 239
                    251 -> 221
                    252 -> 23
                    253 -> 232
                    254 -> 155
                    else -> 187
                }
                val mixed = keySeed xor salt
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                // The mask to 0xffff and shift by 8 take the second byte of the mixed value, the
                // same way the line above takes the first byte.
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (j in chars.indices) {
                    val c = chars[j]
                    // Even and odd positions use separate keys. After each character, its key is
                    // rotated right by 3 bits within a byte and XORed with the decoded character,
                    // so every output depends on all earlier ones at that parity.
                    if (j % 2 == 0) {
                        chars[j] = (c.code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    }
                    else {
                        chars[j] = (c.code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }

    /**
     * Supplies ids for models produced by applyFilter, increasing across all requests for the
     * lifetime of this service. Navigation instead reuses the id the client sends back.
     */
    private var idCounter: Long = 0

    init {
        // Binding runs on the UI thread under serviceLifetime, so both model handlers are dropped
        // when the service is disposed.
        serviceLifetime.launchOnUi { bindWithModel() }
    }

    internal fun bindWithModel() {
        val model = session.protocolModel.filterProviderModel
        // A navigation request carries only the text, filter kind and hyperlink model. The filters
        // are therefore run again, and each item is rebuilt as a model with the client's id. The
        // first one equal to the clicked hyperlink is navigated. This works only if filtering the
        // same text gives the same items with the same offsets and attributes.
        model.navigate.advise(serviceLifetime) { context ->
            ReadAction
                .nonBlocking<ResultItem?> {
                    val items = calculateItems(context.text, context.filterKind)
                    // createModel may return null. A null never equals the request's hyperlink, so
                    // items that cannot be turned into models are never picked.
                    items.firstOrNull { createModel(it, context.hyperlink.id) == context.hyperlink }
                }
                .expireWhen { serviceLifetime.isNotAlive }
                .withDocumentsCommitted(session.project)
                .finishOnUiThread(ModalityState.any()) { item ->
                    item?.hyperlinkInfo?.navigate(session.project)
                }
                .submit(AppExecutorUtil.getAppExecutorService())
        }
        // The handler returns the RdTask at once and completes it from the background read action.
        // This keeps the protocol thread free while the filters run.
        model.applyFilter.set { lifetime, context ->
            val task = RdTask<List<FilterHighlighterModelBase>>()
            ReadAction
                .nonBlocking(Runnable {
                    // Any exception from filtering or model building is logged, and the client
                    // then receives an empty list instead of a failure.
                    val models = LOG.runAndLogException {
                        calculateItems(context.text, context.filterKind)
                            .mapNotNull { createModel(it, idCounter++) }
                    }
                    task.set(models ?: emptyList())
                })
                .expireWhen { serviceLifetime.isNotAlive }
                .withDocumentsCommitted(session.project)
                .submit(AppExecutorUtil.getAppExecutorService())
            task
        }
    }

    /**
     * Splits the text into lines and applies the filter to each line. Every item found is
     * collected, followed by any items from the heavy pass. Offsets in the returned items are
     * relative to the whole text, not to single lines.
     */
    private fun calculateItems(text: String, filterKind: FilterKind): MutableList<ResultItem> {
        // The filters are given a detached document, so they never touch a real editor, and it is
        // made read-only.
        val doc = DocumentImpl(text, true)
        doc.setReadOnly(true)
        val filter = createFilter(filterKind)
        val result = mutableListOf<ResultItem>()
        for (line in 0 until doc.lineCount) {
            val start = doc.getLineStartOffset(line)
            val lineText = EditorHyperlinkSupport.getLineText(doc, line, true)
            val lineResult = filter.applyFilter(lineText, start + lineText.length)
            if (lineResult != null) {
                result.addAll(lineResult.resultItems)
            }
        }

        if (filter.shouldRunHeavy()) {
            filter.applyHeavyFilter(doc, 0, 0) { result.addAll(it.resultItems) }
        }

        return result
    }

    /**
     * The kind picks which extension groups are combined. StackTrace uses only the stack-trace
     * filter extensions, Console uses only the default filters of every console filter provider,
     * and All uses both, stack-trace filters first.
     */
    private fun createFilter(filterKind: FilterKind): CompositeFilter {
        val project = session.project
        val stackTrace = filterKind == FilterKind.StackTrace || filterKind == FilterKind.All
        val console = filterKind == FilterKind.Console || filterKind == FilterKind.All
        val filters = buildList<Filter> {
            if (stackTrace) addAll(AnalyzeStacktraceUtil.EP_NAME.getExtensions(project))
            if (console) ConsoleFilterProvider.FILTER_PROVIDERS.extensionList.forEach {
                addAll(it.getDefaultFilters(project))
            }
        }
        return CompositeFilter(project, filters)
    }

    /**
     * Builds a hyperlink model when the item has hyperlink info, and a plain highlighter model
     * otherwise. Both use the item's start and end offsets and the given id. The result is null
     * only for a non-link item whose attributes match no known key.
     */
    private fun createModel(item: ResultItem, id: Long): FilterHighlighterModelBase? {
        val scheme = EditorColorsManager.getInstance().globalScheme
        // Items that carry followed-hyperlink attributes always use the followed-hyperlink key.
        // Otherwise the global color scheme is asked to match the item's highlight attributes to a
        // key, which can give null.
        val textAttributesKey =
            if (item.followedHyperlinkAttributes != null) CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES
            else scheme.tryRecoverKey(item.highlightAttributes)
        val hyperlinkInfo = item.hyperlinkInfo
        if (hyperlinkInfo != null) {
            // This flag is passed along so the client can decide whether the link takes part in
            // occurrence navigation.
            val inOccurrence = hyperlinkInfo.includeInOccurenceNavigation()
            // A link whose attributes match no key still gets the standard hyperlink key, so
            // hyperlinks are never dropped.
            val key = textAttributesKey ?: CodeInsightColors.HYPERLINK_ATTRIBUTES
            val keyModel = key.toModel()
            return FilterHyperlinkModel(
                inOccurrence, keyModel, id,
                BackendHighlighterRegistrationsHost.createDefaultProperties(key),
                item.highlightStartOffset, item.highlightEndOffset
            )
        }
        else {
            // A plain highlight without a key cannot be sent. A warning is logged with the
            // unmatched attributes and the item is skipped, so it is left out of applyFilter
            // results.
            if (textAttributesKey == null) {
                LOG.warn(decryptString(-1289728800 - 1526, 1289728800 + 6546, 13205734719102L.toInt()) + item.highlightAttributes)
                return null
            }
            return FilterHighlighterModel(
                textAttributesKey.toModel(), id,
                BackendHighlighterRegistrationsHost.createDefaultProperties(textAttributesKey),
                item.highlightStartOffset, item.highlightEndOffset
            )
        }
    }
}
