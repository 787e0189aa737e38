/*
 * Turns input events that arrive from a client session as Lx model objects into AWT events for a
 * target window and dispatches them through the IDE event queue. convertAndDispatchLxEvent first
 * calls convertLxEvent, which picks the fromLx conversion by event subtype and, for window events,
 * resolves the referenced window. Before dispatch it applies one side effect per kind: focus
 * events update the toolkit's focus peer, mouse events update the mouse info peer, and input
 * method events may select the character before the caret. Log and error text comes from
 * decodeString, which decodes entries of a table built in init on first use and caches them.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.rdserver.lux.util

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.openapi.wm.impl.FocusManagerImpl
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.platform.impl.toolkit.IdeToolkit
import com.intellij.util.application
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxIdeFrameRef
import com.jetbrains.rd.ide.model.LxInputMethodEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLuxWindowRef
import com.jetbrains.rd.ide.model.LxMouseEventBase
import com.jetbrains.rd.ide.model.LxNonLuxWindowRef
import com.jetbrains.rd.ide.model.LxPopupWindowRef
import com.jetbrains.rd.ide.model.LxWindowEvent
import com.jetbrains.rd.platform.codeWithMe.lux.util.fromLx
import com.jetbrains.rdserver.lux.awt.peer.LuxWindowPeer
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.ui.popup.BackendBeAbstractPopup
import com.jetbrains.rdserver.unattendedHost.controllerSessionOrNull
import java.awt.AWTEvent
import java.awt.Window
import java.awt.event.MouseEvent
import java.awt.event.WindowEvent
import javax.swing.text.JTextComponent
import sun.awt.AWTAccessor

/**
 * Singleton whose only state is the two string tables filled in init, plus the logger.
 */
object UnattendedHostEventHelper {
  // Masked string table, unmasked once here and decoded on demand by decodeString
  private val encodedStrings: Array<String?>
  /**
   * Cache parallel to encodedStrings, also 14 slots; decodeString uses the same index into both
   * and fills slots on first request.
   */
  private val decodedStrings: Array<String?>

  /**
   * Runs once when the object is initialised, so both tables exist before any method can call
   * decodeString.
   */
  init {
    // Each decoded segment takes the next slot, so more than 14 segments would overflow the array.
    val pool = arrayOfNulls<String>(14)
    var count = 0
    var blob = ""
    // The first blob is read with this key and a first segment length of 7; the second blob sets
    // its own key and length at the reset below.
    var blobKey = 70
    var secondBlob = false
    var position = -1
    var segmentLength = 7
    while (true) {
      // Position starts at -1, so this increment lands on index 0 at first; later it steps past
      // the length character read at the end of the previous segment.
      position++
      val chars = blob.substring(position, position + segmentLength).toCharArray()
      var i = 0
      do {
        // The salt cycles through seven values by character index, and each character is XORed
        // with blobKey xor salt.
        val salt = when (i % 7) {
          0 -> 85
          1 -> 20
          2 -> 50
          3 -> 36
          4 -> 40
          5 -> 96
          else -> 105
        }
        chars[i] = (chars[i].code xor (blobKey xor salt)).toChar()
        i++
      } while (i < chars.size)
      pool[count++] = String(chars).intern()
      // After the segment, position points at the character after it, whose code gives the next
      // segment's length.
      position += segmentLength
      if (position < blob.length) {
        segmentLength = blob[position].code
        continue
      }
      // Only two blobs are read; the loop ends when the second one runs out.
      if (secondBlob) break
      // Resets the cursor and switches to the second blob's key and initial segment length.
      blob = ""
      segmentLength = 20
      position = -1
      blobKey = 63
      secondBlob = true
    }
    encodedStrings = pool
    decodedStrings = arrayOfNulls(14)
  }

  private val logger: Logger = Logger.getInstance(UnattendedHostEventHelper::class.java)

  /**
   * Looked up on every access rather than stored, so the current LuxHostService instance is always
   * used.
   */
  private val hostService: LuxHostService
    get() = LuxHostService.getInstance()

  /**
   * Returns null and does nothing else when conversion yields null; refEvent is passed only to
   * mouse conversion.
   */
  fun convertAndDispatchLxEvent(session: ClientAppSession, lxEvent: LxEvent, target: Window, refEvent: MouseEvent? = null): AWTEvent? {
    val event = convertLxEvent(session.clientId, lxEvent, target, refEvent) ?: return null

    // The check avoids decoding strings and building the message unless trace logging is on.
    if (logger.isTraceEnabled) {
      logger.trace(decodeString(-1474837528, -1474843731, 1474850567) + lxEvent + decodeString(-1474837521, 1474845011, 1474850567) + event)
    }

    if (event is WindowEvent) {
      val focusLogger = FocusManagerImpl.FOCUS_REQUESTS_LOG
      if (focusLogger.isDebugEnabled)
        focusLogger.debug(decodeString(-1474837523, 1474848533, 1474850567) + event, null)

      // Unless the registry flag is set, focus changes are mirrored into the keyboard focus manager peer
      if (!Registry.`is`(decodeString(-1474837524, 1474847488, 1474850567)))
      {
        // Only gained and lost focus change the peer; other window event ids leave it as is.
        when (event.id) {
          // This runs before dispatchEvent below, so listeners receive the event when the peer
          // already reports the new focused window.
          WindowEvent.WINDOW_GAINED_FOCUS -> IdeToolkit.getInstance().keyboardFocusManagerPeer.currentFocusedWindow = event.window
          WindowEvent.WINDOW_LOST_FOCUS -> IdeToolkit.getInstance().keyboardFocusManagerPeer.currentFocusedWindow = null
        }
      }
    }
    else if(event is MouseEvent) {
      // The mouse info peer is updated before dispatch, in the same way as the focus peer.
      IdeMouseInfoPeer.processMouseEvent(event, target)

      // Refresh the cursor of the target window once the mouse leaves it
      if(event.id == MouseEvent.MOUSE_EXITED){
        // The target's peer is read as a LuxWindowPeer, so this branch expects target to be backed
        // by that peer type.
        AWTAccessor.getComponentAccessor().getPeer<LuxWindowPeer>(target).updateCursorImmediately()
      }
    }
    else if (lxEvent is LxInputMethodEvent) {
      // Select the character before the caret so the input method event can replace it
      if(lxEvent.selectPreviousCharacter)
        // event.source is the component the converted event was built for; selectPreviousCharacter
        // ignores types it does not handle.
        selectPreviousCharacter(event.source)
    }

    // Every event that survived conversion is dispatched here after its side effects have been
    // applied.
    IdeEventQueue.getInstance().dispatchEvent(event)

    return event
  }

  /**
   * Handles IDE editors through their selection model and Swing text components through select.
   * For example, with the caret at offset 5 it selects 4..5; at offset 0 nothing changes.
   */
  private fun selectPreviousCharacter(editorComponent: Any) {
    if(editorComponent is EditorComponentImpl){
      val editor: EditorImpl = editorComponent.editor
      val offset = editor.caretModel.offset
      if(offset > 0){
        editor.selectionModel.setSelection(offset - 1, offset)
      }
    }
    else if(editorComponent is JTextComponent) {
      val offset = editorComponent.caret.dot
      if(offset > 0){
        editorComponent.select(offset - 1, offset)
      }
    }
  }

  /**
   * An Lx subtype not listed here throws IllegalStateException through error instead of returning
   * null.
   */
  private fun convertLxEvent(clientId: ClientId, e: LxEvent, target: Window, refEvent: MouseEvent?): AWTEvent? {
    val awtEvent = when (e) {
      is LxKeyEvent -> e.fromLx(clientId, target)
      is LxMouseEventBase -> e.fromLx(clientId, target, false, refEvent)
      is LxInputMethodEvent -> e.fromLx(clientId, target)
      is LxWindowEvent -> e.fromLx(clientId, target) { ref ->
        when (ref) {
          null -> null

          is LxIdeFrameRef -> IdeFocusManager.getGlobalInstance().lastFocusedIdeWindow

          is LxNonLuxWindowRef -> IdeFocusManager.getGlobalInstance().lastFocusedIdeWindow

          is LxLuxWindowRef -> {
            // An unknown adapter id yields null instead of failing.
            hostService.getAdapter(ref.id)?.window
          }
          is LxPopupWindowRef -> {
            // Without a controller session the popup window is null, which triggers the warning
            // below.
            val popupWindow = application.controllerSessionOrNull?.let { controllerSession ->
              BackendBeAbstractPopup.getPopupWindow(ref.id, controllerSession)
            }

            if (popupWindow == null) {
              logger.warn(decodeString(-1352812483, -1352817354, 1352799451) + ref.id + decodeString(-1352812484, -1352823096, 1352799451))
            }

            popupWindow
          }

          else -> error(decodeString(-1352812485, 1352814206, 1352799451) + ref)
        }
      }

      else -> error(decodeString(-1464137911, -1464138452, 1464118188) + e)
    }

    return awtEvent
  }

  /**
   * Computes the slot index from indexKey, seed and a fixed constant, keeps the low 16 bits, and
   * decodes that slot once. Later calls return the cached string. An index of 14 or more throws.
   */
  private fun decodeString(indexKey: Int, maskKey: Int, seed: Int): String {
    val index = (indexKey xor seed xor 0xffffacec.toInt()) and 0xffff
    if (decodedStrings[index] == null) {
      // Assumes init filled this slot; an empty slot throws NullPointerException.
      val chars = encodedStrings[index]!!.toCharArray()
      // The shift is chosen by the low byte of the first stored character and subtracted from both
      // starting keys.
      val shift = when (chars[0].code and 0xff) {
        0 -> 35
        1 -> 103
        2 -> 23
        3 -> 5
        4 -> 149
        5 -> 248
        6 -> 13
        7 -> 204
        8 -> 106
        9 -> 72
        10 -> 52
        11 -> 66
        12 -> 210
        13 -> 164
        14 -> 228
        15 -> 14
        16 -> 96
        17 -> 19
        18 -> 111
        19 -> 116
        20 -> 177
        21 -> 39
        22 -> 77
        23 -> 224
        24 -> 189
        25 -> 208
        26 -> 255
        27 -> 231
        28 -> 48
        29 -> 40
        30 -> 21
        31 -> 167
        32 -> 107
        33 -> 50
        34 -> 49
        35 -> 100
        36 -> 171
        37 -> 131
        38 -> 42
        39 -> 163
        40 -> 187
        41 -> 15
        42 -> 47
        43 -> 31
        44 -> 25
        45 -> 59
        46 -> 45
        47 -> 195
        48 -> 17
        49 -> 137
        50 -> 205
        51 -> 128
        52 -> 197
        53 -> 136
        54 -> 53
        55 -> 211
        56 -> 246
        57 -> 56
        58 -> 242
        59 -> 7
        60 -> 122
        61 -> 254
        62 -> 67
        63 -> 222
        64 -> 115
        65 -> 61
        66 -> 206
        67 -> 43
        68 -> 196
        69 -> 84
        70 -> 173
        71 -> 175
        72 -> 22
        73 -> 233
        74 -> 162
        75 -> 157
        76 -> 63
        77 -> 153
        78 -> 37
        79 -> 179
        80 -> 74
        81 -> 183
        82 -> 69
        83 -> 223
        84 -> 238
        85 -> 126
        86 -> 241
        87 -> 159
        88 -> 244
        89 -> 188
        90 -> 217
        91 -> 166
        92 -> 38
        93 -> 209
        94 -> 232
        95 -> 11
        96 -> 34
        97 -> 180
        98 -> 181
        99 -> 192
        100 -> 86
        101 -> 101
        102 -> 146
        103 -> 24
        104 -> 6
        105 -> 1
        106 -> 99
        107 -> 165
        108 -> 119
        109 -> 97
        110 -> 75
        111 -> 193
        112 -> 252
        113 -> 10
        114 -> 90
        115 -> 120
        116 -> 127
        117 -> 154
        118 -> 239
        119 -> 249
        120 -> 133
        121 -> 68
        122 -> 93
        123 -> 65
        124 -> 243
        125 -> 104
        126 -> 83
        127 -> 199
        128 -> 92
        129 -> 46
        130 -> 36
        131 -> 114
        132 -> 212
        133 -> 121
        134 -> 227
        135 -> 207
        136 -> 148
        137 -> 3
        138 -> 168
        139 -> 134
        140 -> 245
        141 -> 16
        142 -> 18
        143 -> 123
        144 -> 150
        145 -> 240
        146 -> 147
        147 -> 145
        148 -> 156
        149 -> 89
        150 -> 176
        151 -> 113
        152 -> 220
        153 -> 29
        154 -> 138
        155 -> 229
        156 -> 62
        157 -> 172
        158 -> 26
        159 -> 151
        160 -> 184
        161 -> 76
        162 -> 57
        163 -> 194
        164 -> 54
        165 -> 110
        166 -> 32
        167 -> 58
        168 -> 73
        169 -> 169
        170 -> 88
        171 -> 237
        172 -> 118
        173 -> 219
        174 -> 81
        175 -> 161
        176 -> 44
        177 -> 170
        178 -> 105
        179 -> 230
        180 -> 185
        181 -> 144
        182 -> 27
        183 -> 234
        184 -> 235
        185 -> 87
        186 -> 108
        187 -> 12
        188 -> 190
        189 -> 182
        190 -> 85
        191 -> 203
        192 -> 109
        193 -> 55
        194 -> 28
        195 -> 139
        196 -> 95
        197 -> 142
        198 -> 225
        199 -> 155
        200 -> 130
        201 -> 0
        202 -> 214
        203 -> 41
        204 -> 216
        205 -> 213
        206 -> 186
        207 -> 98
        208 -> 174
        209 -> 112
        210 -> 30
        211 -> 218
        212 -> 202
        213 -> 8
        214 -> 253
        215 -> 191
        216 -> 78
        217 -> 140
        218 -> 80
        219 -> 201
        220 -> 236
        221 -> 64
        222 -> 132
        223 -> 247
        224 -> 9
        225 -> 129
        226 -> 70
        227 -> 141
        228 -> 102
        229 -> 60
        230 -> 71
        231 -> 226
        232 -> 82
        233 -> 2
        234 -> 125
        235 -> 33
        236 -> 158
        237 -> 20
        238 -> 215
        239 -> 221
        240 -> 117
        241 -> 160
        242 -> 124
        243 -> 91
        244 -> 200
        245 -> 4
        246 -> 198
        247 -> 94
        248 -> 250
        249 -> 135
        250 -> 79
        251 -> 51
        252 -> 251
        253 -> 152
        254 -> 178
        else -> 143
      }
      val mask = maskKey xor seed
      // Even positions start from the low byte of maskKey xor seed, odd positions from the second
      // byte, each minus shift and wrapped into 0..255. For example, a low byte of 10 with shift
      // 20 gives -10, and adding 256 gives 246.
      var evenKey = (mask and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mask and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // The key is rotated right by 3 within 8 bits and mixed with the decoded character, so
          // each character depends on the ones before it. For example, key 1 becomes 0x20, and
          // with decoded code 0x41 the next key is 0x61.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Interned so that repeated calls share one String instance.
      decodedStrings[index] = String(chars).intern()
    }
    return decodedStrings[index]!!
  }
}
