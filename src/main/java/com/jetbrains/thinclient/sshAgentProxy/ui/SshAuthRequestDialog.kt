/*
 * Builds the dialog that asks whether a requesting process may use SSH authentication. It shows
 * the process pid and executable, a radio choice between the LocalAgent and SpecifiedKey
 * forwarding types with a key-file field, a ProvideAccessType combo box, and a link that shows or
 * hides the process command line. Controls are bound to AuthDialogState through the UI DSL, so
 * edited values reach the state only when applyChangesToState calls dialogPanel.apply(). The
 * commandLineVisible property is shared state: the link flips it, and listeners update the link
 * text and the command-line area. Bundle keys and layout constraints come from decodeString, which
 * decodes entries of the companion's table on first use and caches them.
 */
package com.jetbrains.thinclient.sshAgentProxy.ui

import com.intellij.icons.AllIcons
import com.intellij.openapi.observable.properties.AtomicProperty
import com.intellij.openapi.ui.DialogBuilder
import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.ui.ValidationInfo
import com.intellij.openapi.util.NlsContexts
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.dsl.builder.AlignX
import com.intellij.ui.dsl.builder.RightGap
import com.intellij.ui.dsl.builder.TopGap
import com.intellij.ui.dsl.builder.bindItem
import com.intellij.ui.dsl.builder.bindText
import com.intellij.ui.dsl.builder.panel
import com.intellij.ui.dsl.builder.selected
import com.intellij.ui.dsl.builder.toMutableProperty
import com.intellij.ui.dsl.builder.toNullableProperty
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.ForwardingType
import com.jetbrains.thinclient.sshAgentProxy.ProvideAccessType
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.awt.BorderLayout
import java.awt.Dimension
import java.nio.file.Path
import javax.swing.JPanel
import javax.swing.JTextArea
import javax.swing.ScrollPaneConstants
import javax.swing.SwingUtilities
import kotlin.io.path.exists
import kotlin.reflect.KMutableProperty0

class SshAuthRequestDialog(
  private val coroutineScope: CoroutineScope,
  private val authDialogState: AuthDialogState,
  requesterProcess: SshRequesterProcessInfo
) : DialogBuilder() {
  /**
   * Starts false, so the command-line area is hidden when the dialog opens. Flipping it drives the
   * listeners registered in createAuthRequestPanel.
   */
  private val commandLineVisible = AtomicProperty(false)
  /**
   * Kept apart from the wrapping JPanel so that applyChangesToState can run the DSL bindings,
   * which only a DialogPanel holds.
   */
  private val dialogPanel: DialogPanel

  init {
    // Long.toInt() keeps the low 32 bits. The result is XORed into each decodeString call below,
    // so it must match the index and mix arguments it is paired with.
    val seed = 30285042562825L.toInt()
    // The first element is the BorderLayout wrapper shown as the center panel. The second is the
    // DSL panel that owns the bindings.
    val (authRequestPanel, panel) = createAuthRequestPanel(authDialogState, requesterProcess)
    dialogPanel = panel
    setCenterPanel(authRequestPanel)

    addCancelAction().setText(PlatformFrontendSplitBundle.message(decodeString(1228154128, -1228160773, seed)))
    addOkAction().setText(PlatformFrontendSplitBundle.message(decodeString(1228154135, -1228174429, seed)))
    setTitle(PlatformFrontendSplitBundle.message(decodeString(1228154134, -1228171387, seed)))
  }

  /**
   * Writes forwardingType, filePath and accessType from the controls back into authDialogState.
   * Until this runs, edits live only in the Swing components.
   */
  fun applyChangesToState() {
    dialogPanel.apply()
  }

  private fun createAuthRequestPanel(
    authDialogState: AuthDialogState,
    requesterProcess: SshRequesterProcessInfo
  ): Pair<JPanel, DialogPanel> {
    val panel = panel {
      // Chooses between two bundle messages by the current visibility flag. It is called again
      // from the afterChange listener, so the link text follows every toggle.
      fun getLinkText(): @NlsContexts.LinkLabel String {
        val seed = 20416762987591L.toInt()
        return when (commandLineVisible.get()) {
          true -> PlatformFrontendSplitBundle.message(decodeString(-1511532931, 1511539869, seed))
          false -> PlatformFrontendSplitBundle.message(decodeString(-1511532932, 1511528946, seed))
        }
      }

      row {
        label(PlatformFrontendSplitBundle.message(decodeString(1114855539, 1114843082, 97741685607014L.toInt())))
      }
      panel {
        customizeSpacingConfiguration(SshAuthRequestDialogCreateAuthRequestPanelPanelSpacingConfigurationClosure1x2x1()) {
          row {
            comment(PlatformFrontendSplitBundle.message(decodeString(1647756210, -1647747606, 80480744952251L.toInt()))).gap(RightGap.SMALL)
            label("${requesterProcess.pid}")
          }
          row {
            comment(PlatformFrontendSplitBundle.message(decodeString(696419289, -696419856, 81128333677015L.toInt()))).gap(RightGap.SMALL)
            label(requesterProcess.executable.toString())
          }
        }
      }
      // The group is bound to connectionParams.forwardingType by the trailing bind call. Each
      // radio button carries its ForwardingType value, and selection is read from or written to
      // that property.
      buttonsGroup("") {
        row {
          radioButton(PlatformFrontendSplitBundle.message(decodeString(-338474909, -338470203, 47020963486319L.toInt())), ForwardingType.LocalAgent)
            .gap(RightGap.SMALL)
          icon(AllIcons.General.ContextHelp).applyToComponent {
            toolTipText = PlatformFrontendSplitBundle.message(decodeString(-173658393, -173658882, 41759793364196L.toInt()))
          }
        }
        row {
          val specifiedKeyRadioButton = radioButton(
            PlatformFrontendSplitBundle.message(decodeString(-1579328924, -1579319794, 76405888862308L.toInt())),
            ForwardingType.SpecifiedKey
          ).gap(RightGap.SMALL)
          val chosenKeyTextField = textFieldWithBrowseButton(
            PlatformFrontendSplitBundle.message(decodeString(-1579328923, 1579326191, 76405888862308L.toInt()))
          )
            .align(AlignX.FILL)
            .onChanged {
              // Any edit in the key path field selects the SpecifiedKey radio, so typing a path
              // switches the forwarding type without a separate click.
              specifiedKeyRadioButton.selected(true)
            }
            .validationOnApply {
              // With LocalAgent chosen, the key path is not checked at all.
              if (!specifiedKeyRadioButton.component.isSelected) return@validationOnApply null
              validateKeyPathInput(it.text, authDialogState.connectionParams.autodetectedKeyPath)
            }
            .bindText(authDialogState.connectionParams::filePath)
          // Runs on the IO dispatcher inside the dialog's coroutineScope, so the block is
          // cancelled together with that scope. It is given the state and the key field.
          coroutineScope.launch(
            Dispatchers.IO,
            block = SshAuthRequestDialogCreateAuthRequestPanelPanelClosure1x3x2x1(authDialogState, chosenKeyTextField)
          )
        }
      }.bind(
        authDialogState.connectionParams::forwardingType.toMutableProperty(),
        ForwardingType::class.java
      )
      row(PlatformFrontendSplitBundle.message(decodeString(-9927630, -9913205, 35532254516773L.toInt()))) {
        // Offers every ProvideAccessType entry. The nullable binding reads and writes
        // authDialogState.accessType.
        comboBox(ProvideAccessType.entries)
          .align(AlignX.FILL)
          .bindItem(authDialogState::accessType.toNullableProperty())
      }.topGap(TopGap.SMALL)
      row {
        link(getLinkText()) {
          // Flipping the flag runs both afterChange listeners: the one on this link and the one on
          // the scroll pane.
          commandLineVisible.set(!commandLineVisible.get())
        }.applyToComponent {
          commandLineVisible.afterChange { text = getLinkText() }
        }
      }
    }

    val parentPanel = JPanel(BorderLayout()).apply {
      // A process tree is shown when present; otherwise the flat full command line is shown.
      val commandLine = requesterProcess.processTree ?: requesterProcess.fullCommandLine
      val textArea = JTextArea(commandLine).apply {
        // Only the flat command line is wrapped. A tree keeps its line structure and gets a
        // horizontal scrollbar instead (see the policy below).
        lineWrap = requesterProcess.processTree == null
        wrapStyleWord = requesterProcess.processTree == null
        rows = 5
        isEditable = false
      }
      val scrollPane = ScrollPaneFactory.createScrollPane(textArea, true).apply {
        isVisible = commandLineVisible.get()
        commandLineVisible.afterChange { visible ->
          val window = SwingUtilities.windowForComponent(this)
          // Before the dialog is shown, or after it closes, the listener exits without changing
          // visibility or size.
          if (window == null || !window.isShowing) return@afterChange
          isVisible = visible
          revalidate()
          window.revalidate()
          // Sets the window height to its new preferred height and keeps its width. The dialog
          // grows when the area appears and shrinks when it hides.
          val newHeight = window.preferredSize.height
          window.setSize(window.width, newHeight)
        }
        horizontalScrollBarPolicy = if (requesterProcess.processTree == null) ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
        else ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED
        verticalScrollBarPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
      }
      add(panel, decodeString(-688968935, -688970823, 81199962732805L.toInt()))
      add(scrollPane, decodeString(-688968937, 688954566, 81199962732805L.toInt()))
      // Fixes the minimum width at 450 pixels.
      minimumSize = Dimension(450, -1)
    }

    return parentPanel to panel
  }

  /**
   * Returns null when `text` names an existing path, or when it is empty and the auto-detected key path exists.
   */
  private fun validateKeyPathInput(text: String, autoDetectedKeyPath: String?): ValidationInfo? {
    // An empty field is accepted when the auto-detected key file exists. For example, text "" with
    // an existing auto-detected path returns null before the second check runs.
    if (text.isEmpty() && autoDetectedKeyPath != null && Path.of(autoDetectedKeyPath).exists()) return null
    if (Path.of(text).exists()) return null

    return ValidationInfo(
      PlatformFrontendSplitBundle.message(decodeString(17378456, -17387138, 55714333146761L.toInt()))
    )
  }

  private companion object {
    /**
     * Seven values, cycled by character position (j % 7) when the packed sections are unpacked.
     */
    private val MASK = intArrayOf(60, 28, 83, 79, 58, 23, 66)

    /**
     * A 256-entry table, indexed by the low byte of an entry's first character, that gives the
     * shift subtracted from both starting keys in decodeString.
     */
    private val SUBSTITUTION = intArrayOf(
      139, 227, 199, 6, 68, 201, 234, 33, 91, 54,
      73, 87, 202, 197, 59, 178, 15, 211, 76, 42,
      36, 38, 194, 179, 111, 232, 104, 177, 88, 154,
      237, 63, 214, 60, 209, 55, 243, 181, 51, 93,
      224, 78, 81, 92, 196, 74, 255, 52, 43, 191,
      69, 7, 143, 1, 252, 113, 37, 225, 19, 206,
      14, 159, 8, 82, 31, 153, 222, 106, 105, 162,
      77, 84, 207, 240, 72, 32, 61, 131, 146, 187,
      233, 70, 168, 97, 99, 171, 26, 133, 114, 16,
      101, 48, 244, 245, 242, 27, 150, 251, 45, 9,
      122, 142, 65, 152, 22, 102, 210, 158, 165, 89,
      136, 21, 246, 200, 163, 193, 145, 223, 229, 116,
      100, 241, 221, 189, 138, 155, 161, 141, 203, 186,
      124, 46, 235, 188, 213, 190, 164, 67, 17, 216,
      204, 169, 34, 83, 238, 117, 195, 220, 226, 110,
      118, 218, 250, 128, 62, 79, 86, 170, 172, 176,
      96, 248, 28, 39, 198, 20, 173, 125, 103, 10,
      115, 64, 0, 174, 98, 175, 167, 108, 12, 13,
      40, 5, 208, 95, 29, 219, 24, 127, 35, 121,
      75, 123, 132, 205, 4, 160, 230, 231, 239, 66,
      85, 58, 166, 80, 215, 112, 151, 134, 57, 49,
      185, 212, 183, 41, 228, 129, 94, 144, 47, 135,
      137, 254, 236, 50, 11, 90, 192, 53, 3, 253,
      157, 71, 109, 148, 23, 44, 126, 2, 56, 147,
      120, 119, 130, 18, 107, 182, 30, 25, 249, 156,
      180, 217, 184, 140, 247, 149
    )

    /**
     * Unpacked but still encoded entries, addressed by the slot that decodeString computes.
     */
    private val encodedStrings: Array<String?>
    /**
     * Cache parallel to encodedStrings. A non-null slot means that entry was already decoded.
     */
    private val decodedStrings: Array<String?>

    init {
      // Sized 35, so each slot computed by decodeString must fall in 0 to 34.
      val unpacked = arrayOfNulls<String>(35)
      var count = 0

      // Each section is a run of length-prefixed entries, XOR-masked with the section key.
      fun unpackSection(packed: String, firstLength: Int, key: Int) {
        // The first entry's length is passed in. Each later entry is preceded by one character
        // whose code is its length.
        var length = firstLength
        var pos = 0
        while (true) {
          val chars = packed.substring(pos, pos + length).toCharArray()
          var j = 0
          do {
            // Each character is XORed with the section key combined with the mask value for its
            // position.
            chars[j] = (chars[j].code xor (key xor MASK[j % 7])).toChar()
            j++
          } while (j < chars.size)
          unpacked[count++] = String(chars).intern()
          pos += length
          // Unpacking stops when the position reaches the end of the packed string, so the final
          // entry has no trailing length character.
          if (pos >= packed.length) break
          length = packed[pos].code
          pos++
        }
      }

      unpackSection("", 14, 104)
      unpackSection("", 57, 43)
      encodedStrings = unpacked
      decodedStrings = arrayOfNulls(35)
    }

    // Decodes an entry of the encoded string table once and caches it.
    fun decodeString(index: Int, mix: Int, seed: Int): String {
      // Masking with 0xffff keeps only the low 16 bits of index XOR seed XOR 0x121a, and that
      // value indexes both tables.
      val slot = (index xor seed xor 0x121a) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        val shift = SUBSTITUTION[chars[0].code and 0xff]
        val mixed = mix xor seed
        // Both keys are wrapped into 0..255. For example, a low byte of 10 with a shift of 20
        // gives -10, corrected to 246.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        // Characters alternate between the two keys. After each decode, the used key is rotated
        // right by three bits within eight bits and XORed with the character just produced. For
        // example, key 1 becomes 32 before the XOR, so each output depends on the earlier
        // same-parity characters.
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
        // Stores the interned result, so later calls for the same slot skip decoding and return
        // the cached string.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
