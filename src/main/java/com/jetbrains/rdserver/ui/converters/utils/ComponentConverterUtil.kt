/*
 * Converts Swing component properties into backend UI model controls: visibility, enabled and
 * focusable state, tooltip, margins derived from borders, size constraints, and label or rich text
 * with mnemonic handling. The extension functions return either the same control or a decorated
 * one, so callers can chain them, and each is guarded by a BeConversionContext check. The object
 * also dispatches synthetic left clicks through the IDE event queue and decides whether a
 * component sits in a modal or settings-host window. A few string constants live in a packed table
 * that the init block fills once; decodeString then decodes and caches single entries on first
 * use.
 */
package com.jetbrains.rdserver.ui.converters.utils

import com.intellij.codeInsight.codeVision.ui.popup.layouter.getCenter
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.ui.ClickListener
import com.intellij.ui.border.IdeaTitledBorder
import com.intellij.ui.border.NamedBorder
import com.intellij.util.ui.JBInsets
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.UIUtil
import com.jetbrains.codeWithMe.model.ReflectiveMethodTable
import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeMargin
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.ide.model.uiautomation.BeTitledBorder
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.dsl.withBorder as withBeBorder
import com.jetbrains.rd.ui.bedsl.dsl.withMargin as withBeMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withPreferredSize
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rdserver.options.BackendRemoteSettingsHost
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import java.awt.Color
import java.awt.Component
import java.awt.Dialog
import java.awt.Dimension
import java.awt.Insets
import java.awt.Point
import java.awt.Rectangle
import java.awt.Window
import java.awt.event.MouseEvent
import java.lang.reflect.InvocationTargetException
import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.RootPaneContainer
import javax.swing.SwingUtilities
import javax.swing.plaf.UIResource
import org.jetbrains.annotations.Nls

object ComponentConverterUtil {
  /**
   * Both arrays have 20 slots; unpackStrings fills encodedStrings at init, and decodedStrings
   * caches decodeString results under the same slot index.
   */
  private val encodedStrings: Array<String?> = arrayOfNulls(20)
  private val decodedStrings: Array<String?> = arrayOfNulls(20)

  init {
    // The first call fills slots starting at 0 and returns the next free slot, which the second
    // call uses as its start, so the two tables sit back to back.
    val unpacked = unpackStrings("", 6, 5, 0)
    unpackStrings("", 33, 20, unpacked)
  }

  /**
   * Copies the basic state flags from the Swing component; invisibleState lets callers choose
   * which ControlVisibility a hidden component maps to.
   */
  fun BeControl.initDefaultProperties(component: JComponent,
                                      invisibleState: ControlVisibility = ControlVisibility.Hidden) {
    visible.set(component.getControlVisibility(invisibleState))
    enabled.set(component.isEnabled)
    focusable.set(component.isFocusable)
    tooltip.set(component.toolTipText)
  }

  /**
   * Only the component's own isVisible flag is checked, not whether its parents are showing.
   */
  fun Component.getControlVisibility(invisibleState: ControlVisibility = ControlVisibility.Hidden): ControlVisibility {
    if (!isVisible) {
      return invisibleState
    }

    return ControlVisibility.Visible
  }

  /**
   * Only all four sides exactly zero return true; negative values count as non-empty.
   */
  fun Insets.isEmpty(): Boolean {
    return left == 0 && top == 0 && right == 0 && bottom == 0
  }

  /**
   * Empty insets return the same control untouched, so no zero margin is added.
   */
  fun BeControl.withMargin(insets: Insets): BeControl {
    if (insets.isEmpty()) {
      return this
    }

    // JBInsets hold scaled pixel values, so each side is descaled through BeUtil; plain AWT Insets
    // are passed through as they are.
    val margin = if (insets is JBInsets) {
      BeMarginsBuilder.margin(BeUtil.descale(insets.left), BeUtil.descale(insets.top),
                              BeUtil.descale(insets.right), BeUtil.descale(insets.bottom))
    }
    else {
      BeMarginsBuilder.margin(insets.left, insets.top, insets.right, insets.bottom)
    }

    return withBeMargin(margin)
  }

  /**
   * Unlike withMargin, no descaling is done here, whatever the Insets subtype.
   */
  fun Insets.toBeMargin(): BeMargin {
    return BeMarginsBuilder.margin(left, top, right, bottom)
  }

  fun String.toBeLabel(): BeLabel {
    return BeLabel(false).apply {
      this.text.set(this@toBeLabel)
    }
  }

  /**
   * Toolbars and editor components never have their borders converted; trees skip it only inside a
   * scroll pane; any other component skips it only when invisible in a tree-grid context.
   */
  private fun doNotConvertBorder(component: Component, conversionContext: BeConversionContext): Boolean {
    return when (component) {
      is ActionToolbar, is EditorComponentImpl -> true
      is JTree -> conversionContext == BeConversionContext.SCROLL_PANE
      else -> !component.isVisible && conversionContext == BeConversionContext.TREE_GRID
    }
  }

  /**
   * Titled borders become a BeTitledBorder; status-bar widget named borders are dropped; every
   * other border is reduced to its insets and turned into a margin.
   */
  fun BeControl.withBorder(component: JComponent, conversionContext: BeConversionContext): BeControl {
    if (doNotConvertBorder(component, conversionContext)) {
      return this
    }

    val border = component.border

    if (border == null) {
      return this
    }

    when (border) {
      is IdeaTitledBorder -> {
        // The title indent comes from the left inside inset, and the outside insets become the
        // outer margin without descaling.
        return withBeBorder(BeTitledBorder(border.title, border.insideInsets.left, border.outsideInsets.toBeMargin()))
      }
      is NamedBorder -> {
        // Named borders matching neither status-bar widget name fall through to the inset-based
        // margin below.
        when (border.name) {
          JBUI.CurrentTheme.StatusBar.Widget.borderName() ->
            return this
          JBUI.CurrentTheme.StatusBar.Widget.iconBorderName() ->
            return this
        }
      }
      else -> {}
    }

    // Insets are requested for this specific component, since a border's insets may depend on it.
    val insets = border.getBorderInsets(component)

    return withMargin(insets)
  }

  /**
   * Only popup and tree-grid contexts carry size constraints across; everywhere else the client
   * layout decides.
   */
  private fun shouldConvertSizeConstraints(conversionContext: BeConversionContext): Boolean {
    return when(conversionContext) {
      BeConversionContext.POPUP, BeConversionContext.TREE_GRID -> true
      else -> false
    }
  }

  fun BeControl.withSizeConstraints(component: JComponent,
                                    conversionContext: BeConversionContext): BeControl {
    if (!shouldConvertSizeConstraints(conversionContext)) {
      return this
    }

    var beControl = this

    // A size is copied only if it was explicitly set and both dimensions are positive; a preferred
    // size of 200x0, for example, is ignored.
    if (component.isPreferredSizeSet && component.preferredSize.isNotEmptyDimension()) {
      beControl = beControl.withPreferredSize(component.preferredSize.width, component.preferredSize.height)
    }

    if (component.isMaximumSizeSet && component.maximumSize.isNotEmptyDimension()) {
      beControl = beControl.withMaxSize(component.maximumSize.width, component.maximumSize.height)
    }

    if (component.isMinimumSizeSet && component.minimumSize.isNotEmptyDimension()) {
      beControl = beControl.withMinSize(component.minimumSize.width, component.minimumSize.height)
    }

    return beControl
  }

  /**
   * Rich text gets the foreground as a custom color unless the color comes from the look and feel;
   * labels take the plain string; other text types keep their text, although processMnemonic may
   * already have set shortcutIndex.
   */
  internal fun BeAbstractText.setTextFrom(@Nls text: String?,
                                          currentForeground: Color? = null,
                                          mnemonicIndex: Int = -1) {
    val textWithMnemonics = processMnemonic(text, mnemonicIndex)
    when (this) {
      is BeRichText -> this.text.set(textWithMnemonics.toRichText(currentForeground.getCustomForeground()))
      is BeLabel -> this.text.set(textWithMnemonics)
      else -> return
    }
  }

  /**
   * Null text is treated as empty.
   */
  private fun BeAbstractText.processMnemonic(@Nls text: String?, mnemonicIndex: Int): String {
    val textWithMnemonics = text ?: ""

    // Text starting with this table entry, compared ignoring case, is returned unchanged and
    // shortcutIndex is not touched.
    if (textWithMnemonics.startsWith(decodeString(1506420889, -1506412389, 1506435586), ignoreCase = true)) {
      return textWithMnemonics
    }
    
    // An explicit index of zero or more wins; otherwise the index is taken from the mnemonic
    // markers in the text itself.
    val displayedMnemonicIndex =
      if (mnemonicIndex >= 0)
        mnemonicIndex
      else
        UIUtil.getDisplayMnemonicIndex(textWithMnemonics)

    // Markers are stripped only when the index came from the text; with an explicit index the text
    // is kept as given.
    val textWithoutMnemonics =
      if (mnemonicIndex < 0)
        UIUtil.removeMnemonic(textWithMnemonics)
      else
        textWithMnemonics

    shortcutIndex.set(displayedMnemonicIndex)
    return textWithoutMnemonics
  }

  /**
   * Colors implementing UIResource come from the look and feel, so null is returned and the client
   * uses its own default; null input stays null.
   */
  internal fun Color?.getCustomForeground(): Color? {
    if (this is UIResource) return null
    return this
  }

  /**
   * Falls back to dataId when controlId is empty, and to an empty string when dataId is also
   * unset.
   */
  internal fun BeControl.getControlOrDataId(): String {
    val controlId = controlId.value
    if (controlId.isEmpty()) {
      val dataId = dataId.valueOrNull
      if (dataId != null) return dataId.toString()
      return ""
    }
    return controlId.toString()
  }

  /**
   * Clicks at the center of bounds, or at 0,0 when bounds is null, always with the left button.
   */
  internal fun JComponent.sendSyntheticClick(clickCount: Int, bounds: Rectangle?) {
    val min = bounds?.let { getCenter(it) } ?: Point()
    val arguments = ReflectiveMethodTable.invocationArguments()
    // The event id comes from a reflective static call looked up by two numeric keys; an
    // InvocationTargetException is unwrapped so the caller sees the underlying exception instead
    // of the wrapper.
    val method = ReflectiveMethodTable.lookupMethod(1763509767918839508L, 63431738333685L)
    val id = try {
      method.invoke(null, *arguments) as Long
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    val event = ClickListener.SyntheticClickEvent(this, id, 1024, min.x, min.y, clickCount, false, MouseEvent.BUTTON1)
    // Dispatching through IdeEventQueue makes the click pass through the IDE's normal event
    // processing.
    IdeEventQueue.getInstance().dispatchEvent(event)
  }


  /**
   * True when the containing window is modal or owned by a modal dialog, when its root pane is
   * flagged as the settings host window, or when the root pane holds any value under the table's
   * client property key.
   */
  internal fun isComponentInModalWindowLikeContext(component: Component?): Boolean {
    if (component == null)
      return false

    val window = SwingUtilities.getWindowAncestor(component)

    if (window == null)
      return false

    return isWindowOrItsAncestorModal(window) ||
           (window as? RootPaneContainer)?.rootPane?.getClientProperty(BackendRemoteSettingsHost.SETTINGS_HOST_WINDOW_KEY) == true ||
           (window as? RootPaneContainer)?.rootPane?.getClientProperty(decodeString(-273411326, -273388465, -273393253)) != null
  }

  internal fun isWindowOrItsAncestorModal(window: Window): Boolean {
    if (window is Dialog && window.isModal) {
      return true
    }
    // Walks the owner chain upward; a window without an owner ends the search with false.
    val parent = window.owner ?: return false
    return isWindowOrItsAncestorModal(parent)
  }

  /**
   * Zero or negative width or height counts as empty.
   */
  private fun Dimension.isNotEmptyDimension() = this.width > 0 && this.height > 0

  // Splits a packed table into length-prefixed chunks and unmasks each char by its position
  private fun unpackStrings(packed: String, firstLength: Int, mask: Int, start: Int): Int {
    // count is the next slot of encodedStrings to write.
    var count = start
    var index = 0
    var length = firstLength
    while (true) {
      val chars = packed.substring(index, index + length).toCharArray()
      for (position in chars.indices) {
        chars[position] = (chars[position].code xor (mask xor positionKey(position % 7))).toChar()
      }
      encodedStrings[count++] = String(chars).intern()
      index += length
      if (index >= packed.length) {
        return count
      }
      // After each chunk, the next char's code gives the length of the following chunk.
      length = packed[index].code
      index++
    }
  }

  /**
   * Keys repeat every seven positions because the caller passes the position modulo 7.
   */
  private fun positionKey(position: Int): Int = when (position) {
    0 -> 114
    1 -> 82
    2 -> 84
    3 -> 105
    4 -> 32
    5 -> 118
    else -> 123
  }

  // Decodes one entry of the string table on first use and caches the result
  private fun decodeString(selector: Int, key: Int, seed: Int): String {
    // The slot is derived from selector and seed and must fall within the 20 table entries.
    val slot = (selector xor seed xor 0x4a8b) and 0xffff
    if (decodedStrings[slot] == null) {
      val chars = encodedStrings[slot]!!.toCharArray()
      // The low byte of the first char picks an offset that is subtracted from both starting keys,
      // wrapping into 0..255.
      val offset = substitutionOffset(chars[0].code and 0xff)
      val mixedKey = key xor seed
      var evenKey = (mixedKey and 0xff) - offset
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixedKey and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate rolling keys; after each char, its key is rotated
      // right by three bits within a byte and mixed with the decoded char, so each char depends on
      // the earlier chars of the same parity.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        }
        else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      // Interning and caching mean later calls for the same slot return the identical String
      // without decoding again.
      decodedStrings[slot] = String(chars).intern()
    }
    return decodedStrings[slot]!!
  }

  /**
   * Maps the low byte of the first encoded char to the offset used for both starting keys; values
   * outside 0..254 map to 68.
   */
  private fun substitutionOffset(value: Int): Int = when (value) {
    0 -> 233; 1 -> 21; 2 -> 11; 3 -> 170; 4 -> 107; 5 -> 218; 6 -> 59; 7 -> 253
    8 -> 10; 9 -> 5; 10 -> 220; 11 -> 138; 12 -> 6; 13 -> 242; 14 -> 207; 15 -> 141
    16 -> 130; 17 -> 151; 18 -> 37; 19 -> 147; 20 -> 230; 21 -> 132; 22 -> 210; 23 -> 211
    24 -> 101; 25 -> 171; 26 -> 178; 27 -> 245; 28 -> 236; 29 -> 47; 30 -> 76; 31 -> 69
    32 -> 74; 33 -> 46; 34 -> 166; 35 -> 56; 36 -> 98; 37 -> 93; 38 -> 55; 39 -> 36
    40 -> 142; 41 -> 228; 42 -> 195; 43 -> 45; 44 -> 248; 45 -> 24; 46 -> 66; 47 -> 160
    48 -> 70; 49 -> 193; 50 -> 219; 51 -> 169; 52 -> 15; 53 -> 80; 54 -> 19; 55 -> 42
    56 -> 237; 57 -> 173; 58 -> 58; 59 -> 212; 60 -> 71; 61 -> 243; 62 -> 194; 63 -> 177
    64 -> 174; 65 -> 135; 66 -> 30; 67 -> 32; 68 -> 182; 69 -> 61; 70 -> 77; 71 -> 124
    72 -> 227; 73 -> 133; 74 -> 38; 75 -> 28; 76 -> 102; 77 -> 126; 78 -> 20; 79 -> 202
    80 -> 252; 81 -> 244; 82 -> 223; 83 -> 85; 84 -> 209; 85 -> 143; 86 -> 41; 87 -> 180
    88 -> 186; 89 -> 94; 90 -> 226; 91 -> 92; 92 -> 88; 93 -> 18; 94 -> 2; 95 -> 183
    96 -> 62; 97 -> 127; 98 -> 184; 99 -> 145; 100 -> 52; 101 -> 122; 102 -> 78; 103 -> 225
    104 -> 176; 105 -> 113; 106 -> 100; 107 -> 4; 108 -> 86; 109 -> 175; 110 -> 44; 111 -> 67
    112 -> 204; 113 -> 73; 114 -> 111; 115 -> 192; 116 -> 191; 117 -> 239; 118 -> 51; 119 -> 155
    120 -> 65; 121 -> 152; 122 -> 201; 123 -> 206; 124 -> 250; 125 -> 165; 126 -> 222; 127 -> 198
    128 -> 104; 129 -> 238; 130 -> 254; 131 -> 31; 132 -> 137; 133 -> 81; 134 -> 158; 135 -> 99
    136 -> 156; 137 -> 118; 138 -> 7; 139 -> 14; 140 -> 97; 141 -> 33; 142 -> 22; 143 -> 9
    144 -> 60; 145 -> 105; 146 -> 240; 147 -> 23; 148 -> 144; 149 -> 134; 150 -> 200; 151 -> 87
    152 -> 205; 153 -> 181; 154 -> 188; 155 -> 136; 156 -> 249; 157 -> 164; 158 -> 90; 159 -> 213
    160 -> 84; 161 -> 114; 162 -> 157; 163 -> 120; 164 -> 72; 165 -> 34; 166 -> 110; 167 -> 96
    168 -> 231; 169 -> 49; 170 -> 179; 171 -> 185; 172 -> 234; 173 -> 35; 174 -> 199; 175 -> 48
    176 -> 1; 177 -> 103; 178 -> 189; 179 -> 25; 180 -> 148; 181 -> 54; 182 -> 8; 183 -> 0
    184 -> 43; 185 -> 119; 186 -> 247; 187 -> 214; 188 -> 64; 189 -> 57; 190 -> 53; 191 -> 241
    192 -> 121; 193 -> 162; 194 -> 131; 195 -> 251; 196 -> 106; 197 -> 163; 198 -> 196; 199 -> 95
    200 -> 79; 201 -> 255; 202 -> 197; 203 -> 235; 204 -> 232; 205 -> 3; 206 -> 146; 207 -> 115
    208 -> 203; 209 -> 91; 210 -> 123; 211 -> 109; 212 -> 140; 213 -> 215; 214 -> 159; 215 -> 112
    216 -> 27; 217 -> 187; 218 -> 39; 219 -> 208; 220 -> 82; 221 -> 139; 222 -> 161; 223 -> 153
    224 -> 221; 225 -> 116; 226 -> 117; 227 -> 172; 228 -> 154; 229 -> 168; 230 -> 17; 231 -> 12
    232 -> 128; 233 -> 29; 234 -> 83; 235 -> 16; 236 -> 125; 237 -> 167; 238 -> 150; 239 -> 63
    240 -> 89; 241 -> 216; 242 -> 129; 243 -> 40; 244 -> 224; 245 -> 217; 246 -> 149; 247 -> 108
    248 -> 246; 249 -> 26; 250 -> 13; 251 -> 50; 252 -> 229; 253 -> 190; 254 -> 75
    else -> 68
  }
}
