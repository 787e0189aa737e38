/*
 * Shows a modal, IDE-wide dialog around an OptionsPanel that can only be left by confirming: the
 * cancel action's listener and the window close button both lead into doOKAction. Two flags,
 * initialized and dirty, set by the constructor and by setOkEnabled, decide the OK button text and
 * whether confirming first asks the user. Confirming applies and commits session actions through
 * the Channel, logs the confirmation and then reports the closing to the Channel in a finally
 * block. Keys travel as longs split into a 16-bit high part and a 48-bit low part, and each call
 * XORs them with a constant before passing them on. Button and link texts are read from a static
 * string table that decodeString fills lazily.
 */
package com.intellij.ide.dialogs;

import com.intellij.ide.session.SessionKey;
import com.intellij.ide.statistics.FusEventLogger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.util.Disposer;
import com.intellij.platform.ide.bootstrap.SplashManagerKt;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.ActionLink;
import com.intellij.util.net.HttpConfigurable;
import com.intellij.util.ui.JBUI;

import java.awt.AWTEvent;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the DialogView for OptionsPanel, which receives this instance in the constructor and
 * drives it through showDialog, setOkEnabled and setMessage.
 */
final class SettingsDialog extends DialogWrapper implements DialogView {
  /**
   * Center content of the dialog; the constructor registers it with Disposer so it is disposed
   * together with the dialog.
   */
  private final OptionsPanel panel;
  /**
   * Receives the apply, commit and close notifications; it is also passed to OptionsPanel and
   * NotificationHelper.
   */
  private final Channel listener;
  /**
   * Gray status text shown to the right of the proxy link in the south panel; setMessage updates
   * it.
   */
  private final JLabel statusLabel;
  /**
   * Becomes true the first time setOkEnabled is called with false and is never set back in this
   * class; once set, doOKAction skips the confirmation and applies through applyWithCallback.
   */
  private boolean initialized;
  /**
   * Chooses between the two decoded OK texts (true) and NotificationHelper.getOkText (false); the
   * constructor starts it as true.
   */
  private boolean dirty;
  /**
   * Raw entries, eight slots, filled once by the static initializer and indexed by decodeString.
   */
  private static final String[] encryptedStrings;
  /**
   * Cache parallel to encryptedStrings; a null slot means the entry has not been decoded yet.
   */
  private static final String[] decodedStrings;

  // Builds the string table from two segments of length-prefixed chunks, each XORed with a rotating salt.
  static {
    // Holds up to eight entries, so the two segments together must not produce more than eight
    // chunks, or table[count++] throws.
    String[] table = new String[8];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    // First segment's first chunk is 12 characters long; every later chunk length is read from the
    // character just before that chunk.
    char chunkLength = '\f';
    // Starts at -1 so that the position++ at the top of the loop lands on index 0 for the first
    // chunk; for later chunks it steps over the length character.
    int position = -1;
    // Mixed into every salt of the first segment; the second segment uses 67 instead.
    int segmentKey = 23;
    boolean lastSegment = false;
    while (true) {
      position++;
      char[] chars = data.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int salt;
        // Salt repeats every seven characters, so characters 0, 7, 14 … get 1, characters 1, 8, 15
        // … get 111, and so on.
        switch (index % 7) {
        case 0:
          salt = 1;
          break;
        case 1:
          salt = 111;
          break;
        case 2:
          salt = 90;
          break;
        case 3:
          salt = 123;
          break;
        case 4:
          salt = 29;
          break;
        case 5:
          salt = 59;
          break;
        default:
          salt = 55;
          break;
        }
        // Undoes the per-character XOR; the same key XORed twice restores the input, so this step
        // is its own inverse.
        chars[index] = (char)(chars[index] ^ (segmentKey ^ salt));
        index++;
      } while (index < chars.length);
      // Interning makes equal decoded entries share one String instance.
      table[count++] = new String(chars).intern();
      // Moves to the length character of the next chunk; if that is still inside the segment, its
      // value becomes the next chunk length.
      position += chunkLength;
      if (position < dataLength) {
        chunkLength = data.charAt(position);
        continue;
      }
      // Reached when the current segment is used up: after the second segment the loop ends,
      // otherwise the state is reset for it.
      if (lastSegment) {
        break;
      }
      lastSegment = true;
      data = "";
      dataLength = "".length();
      // Second segment starts with an 18-character chunk, at position -1 again and with segment
      // key 67.
      chunkLength = '\u0012';
      position = -1;
      segmentKey = 67;
    }
    encryptedStrings = table;
    decodedStrings = new String[8];
  }

  /**
   * Builds the panel and the OK text, then calls init(); the cancel button exists only after
   * init(), which is why it is hidden afterwards.
   */
  SettingsDialog(Channel listener, long key) {
    // Null project with IDE modality makes the dialog block the whole IDE, not a single project
    // frame.
    super((Project) null, true, IdeModalityType.IDE);
    // Derives the panel's key; the top 16 bits go to OptionsPanel as a short and the low 48 bits
    // as a long, e.g. 0x0001000000000002 becomes (short) 1 and 2.
    long panelKey = key ^ 0x76248bbdc1ccL;
    // Both flags are set here before the OK text is chosen below, so the constructor takes the
    // dirty branch.
    dirty = true;
    initialized = false;
    statusLabel = new JLabel();
    statusLabel.setForeground(JBColor.GRAY);
    this.listener = listener;
    panel = new OptionsPanel(listener, (short) (panelKey >>> 48), this, panelKey << 16 >>> 16);
    // Draws a one-pixel line only under the panel, separating it from the button row.
    panel.setBorder(JBUI.Borders.customLine(JBColor.border(), 0, 0, 1, 0));

    String result;
    if (dirty) {
      result = NotificationHelper.getString(key ^ 0x7d31c21ef8d5L,
        decodeString(1236514380 + 7456, 1236514380 - 4677, (int) key), new Object[0]);
    }
    else {
      result = NotificationHelper.getOkText(key ^ 0x8f2c696406cL, this.listener);
    }
    setOKButtonText(result);
    // Disabling alone would still leave Escape and the button able to look active; the button is
    // also made invisible after init().
    getCancelAction().setEnabled(false);
    init();
    getButton(getCancelAction()).setVisible(false);
    // Without this registration the panel would outlive the dialog and never be disposed.
    Disposer.register(getDisposable(), panel);
  }

  /**
   * Passes the session key through and XORs the low key part with a fixed constant before
   * delegating to the panel.
   */
  WindowPart getWindowPart(SessionKey sessionKey, long keyLow) {
    return panel.getWindowPart(sessionKey, keyLow ^ 0x3d2bb74c0f45L);
  }

  @Nullable
  @Override
  public JComponent getPreferredFocusedComponent() {
    long key = 74740566747614L;
    // Asks the panel first and falls back to DialogWrapper's choice when the panel returns null.
    JComponent comp = panel.getPreferredFocusedComponent(key ^ 0x73096869f5c8L);
    return comp != null ? comp : super.getPreferredFocusedComponent();
  }

  @Override
  protected JComponent createCenterPanel() {
    return panel;
  }

  @Override
  protected @Nullable Border createContentPaneBorder() {
    // Returning null drops the default padding around the content pane, so the panel's own bottom
    // line reaches the dialog edges.
    return null;
  }

  @Override
  protected JComponent createSouthPanel() {
    // Takes the standard button row and only swaps its border for the default one.
    JComponent panel = super.createSouthPanel();
    panel.setBorder(createDefaultBorder());
    return panel;
  }

  @Override
  protected void createDefaultActions() {
    super.createDefaultActions();
    // Applied after super.createDefaultActions() so that the base setup runs before
    // auto-adjustment is turned off.
    setAutoAdjustable(false);
  }

  @Override
  protected @NotNull ActionListener createCancelAction() { return this::onLinkClicked; }

  @Override
  public void doCancelAction(AWTEvent source) {
    // Only a window-closing event is redirected to the confirm path; any other AWT event gets
    // DialogWrapper's normal cancel handling.
    if (source instanceof WindowEvent) {
      if (source.getID() == WindowEvent.WINDOW_CLOSING) {
        doCancelAction();
        return;
      }
    }
    super.doCancelAction(source);
  }

  @Override
  public void doCancelAction() {
    // Cancelling is treated as confirming: every no-argument cancel closes the dialog through the
    // OK flow.
    doOKAction();
  }

  @Override
  protected void doOKAction() {
    // Every key below is this constant XORed with a per-call constant; eventKey is later split
    // into a 16-bit high part and a 48-bit low part for logConfirmed.
    long key = 32530404274834L;
    long eventKey = key ^ 0x76d7b367baa2L;
    // Once initialized is true no confirmation is needed; otherwise the user is asked, and a
    // refusal returns before the try block, so onDialogClosed is not called and the dialog stays
    // open.
    boolean reboot = initialized;
    if (!reboot) {
      reboot = NotificationHelper.askConfirmation(key ^ 0x35bb5867186cL, getContentPane());
    }
    if (!reboot) {
      return;
    }
    // Order matters: apply, then commit, then log, then close; the finally block tells the
    // listener the dialog closed even if one of these throws.
    try {
      FusEventLogger logger = WindowPart.getEventLogger(key ^ 0x86a691fc53eL);
      // The initialized state applies through applyWithCallback with a null last argument; the
      // first-time state uses the plain apply.
      if (initialized) {
        SessionActions.applyWithCallback(key ^ 0x4aaa9df0a440L, listener, SessionActions.DEFAULT_MODE, null);
      } else {
        SessionActions.apply(key ^ 0x1e074b3c1a02L, listener, SessionActions.DEFAULT_MODE);
      }
      SessionActions.commit(key ^ 0x517faed9865eL, listener);
      logger.logConfirmed((short) (eventKey >>> 48), eventKey << 16 >>> 16);
      // Closes the dialog only after commit and logging have both succeeded.
      super.doOKAction();
    } finally {
      // Passes true when the dialog closes before setOkEnabled(false) was ever called.
      listener.onDialogClosed(!initialized, key ^ 0x7e390c25ab76L);
    }
  }

  @Override
  public void showDialog(short msgChunks, long keyLow) {
    // Rebuilds the 64-bit key: the short fills bits 48–63 and the low 48 bits of keyLow fill the
    // rest, e.g. msgChunks 1 with keyLow 2 gives 0x0001000000000002.
    long key = (long) msgChunks << 48 | keyLow << 16 >>> 16;
    // Hides the startup splash first so the modal dialog is not shown behind it.
    SplashManagerKt.hideSplashBeforeShow(getWindow());
    // Notifies before show(), because show() on a modal dialog blocks until the dialog closes.
    NotificationHelper.onDialogShown(key ^ 0x3044d538b294L, listener);
    show();
  }

  @Override
  public void setOkEnabled(short msgChunks, long keyLow, boolean enabled) {
    // Same 16/48-bit reassembly as in showDialog.
    long key = (long) msgChunks << 48 | keyLow << 16 >>> 16;
    // This method only records the flags and reloads the OK text; it does not change whether the
    // OK action is enabled.
    dirty = enabled;

    if (!enabled) {
      // Passing false moves the dialog into the initialized state permanently; a later true
      // changes only dirty.
      initialized = true;
    }

    loadOkText(key ^ 0x3251dc1bfcdL);
  }

  /**
   * Three cases: dirty and initialized, dirty and not initialized, and not dirty, which reads the
   * text from NotificationHelper.getOkText.
   */
  private void loadOkText(long keyLow) {
    String okTextPart;
    if (dirty) {
      if (initialized) {
        okTextPart = NotificationHelper.getString(keyLow ^ 0x494f57a89a54L,
          decodeString(-603577350 - 29195, -603577350 - 28593, (int) keyLow), new Object[0]);
      } else {
        okTextPart = NotificationHelper.getString(keyLow ^ 0x494f57a89a54L,
          decodeString(-603577350 - 29196, 603577350 + (char) -31795, (int) keyLow), new Object[0]);
      }
    } else {
      okTextPart = NotificationHelper.getOkText(keyLow ^ 0x3c8c532022edL, listener);
    }

    setOKButtonText(okTextPart);
  }

  @Override
  public void setMessage(@Nullable String msg, short keyLow, long keyHigh) {
    // Null clears the label; the key arguments are not used.
    statusLabel.setText(msg == null ? "" : msg);
  }

  @Override
  public JButton getOKButton() {
    // Looks up the button DialogWrapper created for the OK action, so the result is null before
    // init() has built the buttons.
    return getButton(getOKAction());
  }

  /**
   * Lays out the proxy link, a 20-pixel gap and the status label from left to right in the south
   * area beside the buttons.
   */
  protected @NotNull JPanel createSouthAdditionalPanel() {
    long key = 97321813287793L;
    // Split into a 16-bit high part and a 48-bit low part for createLink, which puts them back
    // together.
    long linkKey = key ^ 0x17a6392dc9ceL;
    JPanel own = new JPanel(new FlowLayout());

    JComponent component = createLink((short) (linkKey >>> 48), linkKey << 16 >>> 16);
    own.add(component);

    own.add(Box.createHorizontalStrut(20));
    own.add(statusLabel);
    return own;
  }

  /**
   * Bound as the cancel action's listener; the event itself is not used.
   */
  private void onLinkClicked(ActionEvent e) {
    doCancelAction();
  }

  private void openProxySettings(ActionEvent e) {
    long key = 54797650050834L;
    // Logs the proxy-settings event before opening the editor, so the event is recorded even if
    // the editor is then cancelled.
    FusEventLogger logger = WindowPart.getEventLogger(key ^ 0x242ae85808beL);
    logger.logEvent(key ^ 0xe155d7a667cL, FusEventLogger.PROXY_SETTINGS_EVENT);
    // Opens the HTTP proxy configurable with the content panel as parent, on top of this modal
    // dialog.
    HttpConfigurable.editConfigurable(getContentPanel());
  }

  private JComponent createLink(short savedChunks, long keyLow) {
    // Reassembles the key as in showDialog, then uses it both for getString and, through its low
    // 32 bits, for decodeString.
    long key = (long) savedChunks << 48 | keyLow << 16 >>> 16;
    String linkText = NotificationHelper.getString(key ^ 0x60cacd630c35L,
      decodeString(1187887410 + 28251, -1187887410 + -(char) -31871, (int) key), new Object[0]);
    return new ActionLink(linkText, this::openProxySettings);
  }

  // Lazily decodes an entry of the string table and caches it.
  private static String decodeString(int id, int msgChunks, int keyHigh) {
    // Callers must pass values whose combined low 16 bits fall in 0–7, because both tables have
    // only eight slots.
    int index = (id ^ keyHigh ^ 0xffffcd33) & 0xffff;
    if (decodedStrings[index] == null) {
      // Each entry is decoded at most once; later calls return the cached interned string.
      char[] chars = encryptedStrings[index].toCharArray();
      int shift;
      // Low byte of the entry's first character chooses a shift from a fixed 256-entry table:
      // cases 0–254 are listed, and 255 falls to the default.
      switch(chars[0] & 255) {
      case 0:
        shift = 202;
        break;
      case 1:
        shift = 140;
        break;
      case 2:
        shift = 210;
        break;
      case 3:
        shift = 155;
        break;
      case 4:
        shift = 239;
        break;
      case 5:
        shift = 137;
        break;
      case 6:
        shift = 96;
        break;
      case 7:
        shift = 26;
        break;
      case 8:
        shift = 163;
        break;
      case 9:
        shift = 249;
        break;
      case 10:
        shift = 76;
        break;
      case 11:
        shift = 192;
        break;
      case 12:
        shift = 225;
        break;
      case 13:
        shift = 20;
        break;
      case 14:
        shift = 199;
        break;
      case 15:
        shift = 144;
        break;
      case 16:
        shift = 88;
        break;
      case 17:
        shift = 188;
        break;
      case 18:
        shift = 31;
        break;
      case 19:
        shift = 67;
        break;
      case 20:
        shift = 219;
        break;
      case 21:
        shift = 178;
        break;
      case 22:
        shift = 205;
        break;
      case 23:
        shift = 22;
        break;
      case 24:
        shift = 131;
        break;
      case 25:
        shift = 145;
        break;
      case 26:
        shift = 252;
        break;
      case 27:
        shift = 240;
        break;
      case 28:
        shift = 100;
        break;
      case 29:
        shift = 27;
        break;
      case 30:
        shift = 93;
        break;
      case 31:
        shift = 80;
        break;
      case 32:
        shift = 55;
        break;
      case 33:
        shift = 130;
        break;
      case 34:
        shift = 118;
        break;
      case 35:
        shift = 235;
        break;
      case 36:
        shift = 30;
        break;
      case 37:
        shift = 200;
        break;
      case 38:
        shift = 110;
        break;
      case 39:
        shift = 234;
        break;
      case 40:
        shift = 129;
        break;
      case 41:
        shift = 242;
        break;
      case 42:
        shift = 99;
        break;
      case 43:
        shift = 156;
        break;
      case 44:
        shift = 23;
        break;
      case 45:
        shift = 44;
        break;
      case 46:
        shift = 191;
        break;
      case 47:
        shift = 229;
        break;
      case 48:
        shift = 146;
        break;
      case 49:
        shift = 5;
        break;
      case 50:
        shift = 120;
        break;
      case 51:
        shift = 40;
        break;
      case 52:
        shift = 104;
        break;
      case 53:
        shift = 47;
        break;
      case 54:
        shift = 244;
        break;
      case 55:
        shift = 161;
        break;
      case 56:
        shift = 197;
        break;
      case 57:
        shift = 255;
        break;
      case 58:
        shift = 246;
        break;
      case 59:
        shift = 94;
        break;
      case 60:
        shift = 29;
        break;
      case 61:
        shift = 41;
        break;
      case 62:
        shift = 243;
        break;
      case 63:
        shift = 10;
        break;
      case 64:
        shift = 85;
        break;
      case 65:
        shift = 25;
        break;
      case 66:
        shift = 103;
        break;
      case 67:
        shift = 113;
        break;
      case 68:
        shift = 86;
        break;
      case 69:
        shift = 159;
        break;
      case 70:
        shift = 66;
        break;
      case 71:
        shift = 222;
        break;
      case 72:
        shift = 61;
        break;
      case 73:
        shift = 158;
        break;
      case 74:
        shift = 184;
        break;
      case 75:
        shift = 231;
        break;
      case 76:
        shift = 194;
        break;
      case 77:
        shift = 119;
        break;
      case 78:
        shift = 171;
        break;
      case 79:
        shift = 24;
        break;
      case 80:
        shift = 254;
        break;
      case 81:
        shift = 152;
        break;
      case 82:
        shift = 232;
        break;
      case 83:
        shift = 97;
        break;
      case 84:
        shift = 195;
        break;
      case 85:
        shift = 87;
        break;
      case 86:
        shift = 89;
        break;
      case 87:
        shift = 233;
        break;
      case 88:
        shift = 201;
        break;
      case 89:
        shift = 177;
        break;
      case 90:
        shift = 209;
        break;
      case 91:
        shift = 39;
        break;
      case 92:
        shift = 74;
        break;
      case 93:
        shift = 32;
        break;
      case 94:
        shift = 182;
        break;
      case 95:
        shift = 115;
        break;
      case 96:
        shift = 136;
        break;
      case 97:
        shift = 167;
        break;
      case 98:
        shift = 3;
        break;
      case 99:
        shift = 17;
        break;
      case 100:
        shift = 143;
        break;
      case 101:
        shift = 150;
        break;
      case 102:
        shift = 193;
        break;
      case 103:
        shift = 238;
        break;
      case 104:
        shift = 203;
        break;
      case 105:
        shift = 236;
        break;
      case 106:
        shift = 33;
        break;
      case 107:
        shift = 211;
        break;
      case 108:
        shift = 123;
        break;
      case 109:
        shift = 112;
        break;
      case 110:
        shift = 111;
        break;
      case 111:
        shift = 60;
        break;
      case 112:
        shift = 218;
        break;
      case 113:
        shift = 35;
        break;
      case 114:
        shift = 253;
        break;
      case 115:
        shift = 190;
        break;
      case 116:
        shift = 6;
        break;
      case 117:
        shift = 91;
        break;
      case 118:
        shift = 71;
        break;
      case 119:
        shift = 165;
        break;
      case 120:
        shift = 81;
        break;
      case 121:
        shift = 52;
        break;
      case 122:
        shift = 134;
        break;
      case 123:
        shift = 84;
        break;
      case 124:
        shift = 8;
        break;
      case 125:
        shift = 187;
        break;
      case 126:
        shift = 213;
        break;
      case 127:
        shift = 135;
        break;
      case 128:
        shift = 18;
        break;
      case 129:
        shift = 185;
        break;
      case 130:
        shift = 43;
        break;
      case 131:
        shift = 59;
        break;
      case 132:
        shift = 128;
        break;
      case 133:
        shift = 0;
        break;
      case 134:
        shift = 198;
        break;
      case 135:
        shift = 230;
        break;
      case 136:
        shift = 149;
        break;
      case 137:
        shift = 164;
        break;
      case 138:
        shift = 45;
        break;
      case 139:
        shift = 98;
        break;
      case 140:
        shift = 13;
        break;
      case 141:
        shift = 212;
        break;
      case 142:
        shift = 92;
        break;
      case 143:
        shift = 214;
        break;
      case 144:
        shift = 224;
        break;
      case 145:
        shift = 78;
        break;
      case 146:
        shift = 77;
        break;
      case 147:
        shift = 4;
        break;
      case 148:
        shift = 141;
        break;
      case 149:
        shift = 107;
        break;
      case 150:
        shift = 114;
        break;
      case 151:
        shift = 101;
        break;
      case 152:
        shift = 245;
        break;
      case 153:
        shift = 11;
        break;
      case 154:
        shift = 151;
        break;
      case 155:
        shift = 207;
        break;
      case 156:
        shift = 106;
        break;
      case 157:
        shift = 162;
        break;
      case 158:
        shift = 63;
        break;
      case 159:
        shift = 204;
        break;
      case 160:
        shift = 148;
        break;
      case 161:
        shift = 124;
        break;
      case 162:
        shift = 72;
        break;
      case 163:
        shift = 116;
        break;
      case 164:
        shift = 36;
        break;
      case 165:
        shift = 226;
        break;
      case 166:
        shift = 7;
        break;
      case 167:
        shift = 49;
        break;
      case 168:
        shift = 217;
        break;
      case 169:
        shift = 181;
        break;
      case 170:
        shift = 21;
        break;
      case 171:
        shift = 16;
        break;
      case 172:
        shift = 216;
        break;
      case 173:
        shift = 247;
        break;
      case 174:
        shift = 53;
        break;
      case 175:
        shift = 1;
        break;
      case 176:
        shift = 34;
        break;
      case 177:
        shift = 173;
        break;
      case 178:
        shift = 108;
        break;
      case 179:
        shift = 169;
        break;
      case 180:
        shift = 105;
        break;
      case 181:
        shift = 79;
        break;
      case 182:
        shift = 2;
        break;
      case 183:
        shift = 19;
        break;
      case 184:
        shift = 127;
        break;
      case 185:
        shift = 183;
        break;
      case 186:
        shift = 70;
        break;
      case 187:
        shift = 64;
        break;
      case 188:
        shift = 83;
        break;
      case 189:
        shift = 90;
        break;
      case 190:
        shift = 95;
        break;
      case 191:
        shift = 168;
        break;
      case 192:
        shift = 68;
        break;
      case 193:
        shift = 38;
        break;
      case 194:
        shift = 170;
        break;
      case 195:
        shift = 69;
        break;
      case 196:
        shift = 241;
        break;
      case 197:
        shift = 65;
        break;
      case 198:
        shift = 160;
        break;
      case 199:
        shift = 175;
        break;
      case 200:
        shift = 220;
        break;
      case 201:
        shift = 102;
        break;
      case 202:
        shift = 227;
        break;
      case 203:
        shift = 186;
        break;
      case 204:
        shift = 73;
        break;
      case 205:
        shift = 174;
        break;
      case 206:
        shift = 50;
        break;
      case 207:
        shift = 58;
        break;
      case 208:
        shift = 57;
        break;
      case 209:
        shift = 122;
        break;
      case 210:
        shift = 172;
        break;
      case 211:
        shift = 132;
        break;
      case 212:
        shift = 180;
        break;
      case 213:
        shift = 125;
        break;
      case 214:
        shift = 37;
        break;
      case 215:
        shift = 215;
        break;
      case 216:
        shift = 142;
        break;
      case 217:
        shift = 42;
        break;
      case 218:
        shift = 166;
        break;
      case 219:
        shift = 179;
        break;
      case 220:
        shift = 154;
        break;
      case 221:
        shift = 228;
        break;
      case 222:
        shift = 196;
        break;
      case 223:
        shift = 248;
        break;
      case 224:
        shift = 126;
        break;
      case 225:
        shift = 157;
        break;
      case 226:
        shift = 48;
        break;
      case 227:
        shift = 82;
        break;
      case 228:
        shift = 12;
        break;
      case 229:
        shift = 15;
        break;
      case 230:
        shift = 51;
        break;
      case 231:
        shift = 223;
        break;
      case 232:
        shift = 251;
        break;
      case 233:
        shift = 109;
        break;
      case 234:
        shift = 206;
        break;
      case 235:
        shift = 133;
        break;
      case 236:
        shift = 117;
        break;
      case 237:
        shift = 14;
        break;
      case 238:
        shift = 56;
        break;
      case 239:
        shift = 46;
        break;
      case 240:
        shift = 9;
        break;
      case 241:
        shift = 153;
        break;
      case 242:
        shift = 189;
        break;
      case 243:
        shift = 221;
        break;
      case 244:
        shift = 237;
        break;
      case 245:
        shift = 176;
        break;
      case 246:
        shift = 250;
        break;
      case 247:
        shift = 75;
        break;
      case 248:
        shift = 147;
        break;
      case 249:
        shift = 54;
        break;
      case 250:
        shift = 121;
        break;
      case 251:
        shift = 139;
        break;
      case 252:
        shift = 208;
        break;
      case 253:
        shift = 138;
        break;
      case 254:
        shift = 28;
        break;
      default:
        shift = 62;
        break;
      }

      // Low byte of the seed drives even positions and the next byte drives odd positions, each
      // reduced by the shift modulo 256: a low byte of 10 with shift 20 gives -10, corrected to
      // 246.
      int seed = msgChunks ^ keyHigh;
      int evenKey = (seed & 255) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((seed & '\uffff') >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // Each lane key changes after every character: it is rotated right by three within eight
      // bits, then XORed with the decoded character, so every output depends on all earlier
      // characters in its lane. For key 0x01, 0x01 >>> 3 is 0 and 0x01 << 5 is 0x20, so the
      // rotation gives 0x20 before the XOR.
      for(int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          chars[i] = (char)(chars[i] ^ evenKey);
          evenKey = (evenKey >>> 3 | evenKey << 5) ^ chars[i];
          // Masking throws away the bits the left shift moved above bit 7, keeping the key in
          // 0–255.
          evenKey &= 255;
        } else {
          chars[i] = (char)(chars[i] ^ oddKey);
          oddKey = (oddKey >>> 3 | oddKey << 5) ^ chars[i];
          oddKey &= 255;
        }
      }

      // Stored interned, so repeated lookups of the same index return the same instance.
      decodedStrings[index] = (new String(chars)).intern();
    }

    return decodedStrings[index];
  }
}
