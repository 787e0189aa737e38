package com.intellij.ide.sharing.ui;

import com.intellij.ide.collab.SessionKey;
import com.intellij.ide.collab.SessionResources;
import com.intellij.ide.dialogs.ActionHandler;
import com.intellij.ide.cache.CardEvent;
import com.intellij.ide.cache.SessionState;
import com.intellij.W.license.LicenseInfo;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.MemberTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class SessionPanel extends BannerPanel<SessionState> {
  private final @NotNull ActionHandler session;
  private final @NotNull SessionResources resources;
  private static final String[] strings;
  private static final String[] stringsCache;

  static {
    String[] decoded = new String[11];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    int chunkLength = '\r';
    int mask = 34;
    boolean lastBlob = false;
    int position = -1;
    // Each blob holds length-prefixed chunks, each XOR-masked with a repeating 7-step pattern.
    while (true) {
      position++;
      char[] chars = blob.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int step;
        switch (index % 7) {
          case 0:
            step = 1;
            break;
          case 1:
            step = 45;
            break;
          case 2:
            step = 90;
            break;
          case 3:
            step = 73;
            break;
          case 4:
            step = 40;
            break;
          case 5:
            step = 70;
            break;
          default:
            step = 73;
            break;
        }
        chars[index] = (char) (chars[index] ^ (mask ^ step));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      position += chunkLength;
      if (position < blobLength) {
        chunkLength = blob.charAt(position);
        continue;
      }
      if (lastBlob) {
        break;
      }
      blob = "";
      blobLength = "".length();
      chunkLength = '\u0006';
      mask = 97;
      lastBlob = true;
      position = -1;
    }
    strings = decoded;
    stringsCache = new String[11];
  }

  // Members are reached through MemberTable by numeric keys derived from the key parameter.
  SessionPanel(@NotNull long key, @NotNull SessionState cardState, @NotNull ActionHandler session) {
    super(cardState, key ^ 0x18248a6e84d1L);
    try {
      this.session = session;
      Object[] ownerArgs = MemberTable.args(key ^ 0x5b8e0a04755cL);
      Method ownerMethod = MemberTable.method(-445750919492036912L, key);
      Object owner = invoke(ownerMethod, null, ownerArgs);
      Object[] resourceArgs = MemberTable.args(key ^ 0x7047cae2ad06L);
      Method resourceMethod = MemberTable.method(-495071459967757637L, key);
      this.resources = (SessionResources) invoke(resourceMethod, owner, resourceArgs);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @NotNull
  JPanel createContentPanel(long key) {
    try {
      long panelKey = key ^ 0x6670b090d8d4L;
      long listenerKey = key ^ 0x3b2489379f96L;
      Object[] panelArgs = MemberTable.args(panelKey);
      Method panelMethod = MemberTable.method(2879525235185003249L, key);
      JBPanel panel = (JBPanel) invoke(panelMethod, null, panelArgs);

      SessionState eventState = (SessionState) MemberTable.field(2879205837938131827L, key).get(this);
      Object[] eventListenerArgs = MemberTable.args(listenerKey,
        MemberTable.field(2811232178905139860L, key).get(null),
        (Consumer<CardEvent>) cardEvent -> {
          try {
            long refreshKey = 33484712452220L;
            Object[] refreshArgs = MemberTable.args(panel, refreshKey ^ 0x45e03ec29dceL);
            Method refresh = MemberTable.method(2558780347211985231L, refreshKey);
            invoke(refresh, this, refreshArgs);
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      Method addEventListener = MemberTable.method(2813375244071837631L, key);
      invoke(addEventListener, eventState, eventListenerArgs);

      SessionState keyState = (SessionState) MemberTable.field(2879205837938131827L, key).get(this);
      Object[] keyListenerArgs = MemberTable.args(listenerKey,
        MemberTable.field(2816572291209305886L, key).get(null),
        (Consumer<SessionKey>) sessionKey -> {
          try {
            long refreshKey = 124383132277371L;
            Object[] refreshArgs = MemberTable.args(panel, refreshKey ^ 0x2ab44ecce7c9L);
            Method refresh = MemberTable.method(6450828669724937032L, refreshKey);
            invoke(refresh, this, refreshArgs);
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      Method addKeyListener = MemberTable.method(2813375244071837631L, key);
      invoke(addKeyListener, keyState, keyListenerArgs);

      SessionState flagState = (SessionState) MemberTable.field(2879205837938131827L, key).get(this);
      Object[] flagListenerArgs = MemberTable.args(listenerKey,
        MemberTable.field(2777125268204007221L, key).get(null),
        (Consumer<Boolean>) flag -> {
          try {
            long refreshKey = 69272748173112L;
            Object[] refreshArgs = MemberTable.args(panel, refreshKey ^ 0x6494ab2a9a8aL);
            Method refresh = MemberTable.method(2650012549650200075L, refreshKey);
            invoke(refresh, this, refreshArgs);
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
      Method addFlagListener = MemberTable.method(2813375244071837631L, key);
      invoke(addFlagListener, flagState, flagListenerArgs);

      return panel;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void configureLayout(@NotNull JPanel panel, long key) {
    try {
      long stateKey = key ^ 0x4e309809d94bL;
      long licenseKey = key ^ 0x1a09b96c9171L;
      long contentKey = key ^ 0x363d02c49c26L;
      long sessionArgKey = key ^ 0x6da4b0b3cde3L;
      long fontKey = key ^ 0x1d5fa9a61a7eL;
      long firstStepKey = key ^ 0x4ec1ef862c9aL;
      long secondStepKey = key ^ 0x5351c7c24c59L;
      long detailsKey = key ^ 0x6dd9485f0e8aL;
      long startLinkKey = key ^ 0x237ad51f1a81L;
      long buttonKey = key ^ 0x41ec9f8fe2c4L;
      long memberLinkKey = key ^ 0x7f80688fd5a0L;

      SessionState eventState = (SessionState) MemberTable.field(-4671682861280781395L, key).get(this);
      Object[] eventArgs = MemberTable.args(stateKey, MemberTable.field(-4621353467178036662L, key).get(null));
      Method eventGetter = MemberTable.method(-4623297005199176094L, key);
      CardEvent event = (CardEvent) invoke(eventGetter, eventState, eventArgs);

      SessionState sessionState = (SessionState) MemberTable.field(-4671682861280781395L, key).get(this);
      Object[] sessionArgs = MemberTable.args(stateKey, MemberTable.field(-4627344337630296128L, key).get(null));
      Method sessionGetter = MemberTable.method(-4623297005199176094L, key);
      SessionKey session = (SessionKey) invoke(sessionGetter, sessionState, sessionArgs);

      SessionState flagState = (SessionState) MemberTable.field(-4671682861280781395L, key).get(this);
      Object[] flagArgs = MemberTable.args(stateKey, MemberTable.field(-4732029817865422869L, key).get(null));
      Method flagGetter = MemberTable.method(-4623297005199176094L, key);
      Boolean nonBlocking = (Boolean) invoke(flagGetter, flagState, flagArgs);

      Object[] licenseArgs = MemberTable.args(licenseKey);
      Method licenseGetter = MemberTable.method(-4629023748206521198L, key);
      LicenseInfo premiumLicenseInfo = (LicenseInfo) invoke(licenseGetter, event, licenseArgs);
      if (premiumLicenseInfo == null) {
        return;
      }

      panel.removeAll();

      GroupLayout layout = new GroupLayout(panel);
      panel.setLayout(layout);

      GroupLayout.ParallelGroup hGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();

      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);

      final var contentPanel = new ContentPanel(
        contentKey,
        (ActionHandler) MemberTable.field(-4733487160941201066L, key).get(this)
      );
      Object[] withSessionArgs = MemberTable.args(session, (short) (sessionArgKey >>> 48), sessionArgKey << 16 >>> 16);
      Method withSessionMethod = MemberTable.method(-4706142662806830094L, key);
      Object withSession = invoke(withSessionMethod, contentPanel, withSessionArgs);
      Object[] withFontArgs = MemberTable.args(fontKey, JBFont.regular().biggerOn(7.0F));
      Method withFontMethod = MemberTable.method(-4733541255014034054L, key);
      Object withFont = invoke(withFontMethod, withSession, withFontArgs);
      Object[] firstStepArgs = MemberTable.args(firstStepKey);
      Method firstStepMethod = MemberTable.method(-4733325784239698193L, key);
      Object firstStep = invoke(firstStepMethod, withFont, firstStepArgs);
      Object[] secondStepArgs = MemberTable.args(secondStepKey);
      Method secondStepMethod = MemberTable.method(-4733412230304463552L, key);
      Object secondStep = invoke(secondStepMethod, firstStep, secondStepArgs);
      Object[] detailsArgs = MemberTable.args(premiumLicenseInfo, (short) (detailsKey >>> 48), detailsKey << 16 >>> 16, true);
      Method detailsMethod = MemberTable.method(-4705248287883326171L, key);
      JComponent content = (JComponent) invoke(detailsMethod, secondStep, detailsArgs);

      hGroup.addComponent(content);
      vGroup.addComponent(content).addGap(JBUI.scale(18));

      if (nonBlocking) {
        Object startTexts = MemberTable.field(-4735075186928294424L, key).get(this);
        Object[] startTextArgs = MemberTable.args((short) (startLinkKey >>> 48), startLinkKey << 16 >>> 16, session);
        Method startTextMethod = MemberTable.method(-4877332775886539171L, key);
        Object startText = invoke(startTextMethod, startTexts, startTextArgs);
        Object[] startButtonArgs = MemberTable.args(buttonKey, startText);
        Method startButtonMethod = MemberTable.method(-4715349002938250557L, key);
        final var copyStartLink = (JButton) invoke(startButtonMethod, this, startButtonArgs);
        copyStartLink.addActionListener(event1 -> {
          try {
            long actionKey = 6551099080478L;
            long runKey = actionKey ^ 0x55795f5fb91aL;
            SessionState actionState = (SessionState) MemberTable.field(-178306352075220735L, actionKey).get(this);
            Object[] runArgs = MemberTable.args(runKey);
            Method run = MemberTable.method(-225145375897827551L, actionKey);
            invoke(run, actionState, runArgs);
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });

        Object memberTexts = MemberTable.field(-4735075186928294424L, key).get(this);
        Object[] memberTextArgs = MemberTable.args(memberLinkKey, session);
        Method memberTextMethod = MemberTable.method(-4877198436685711477L, key);
        Object memberText = invoke(memberTextMethod, memberTexts, memberTextArgs);
        Object[] memberButtonArgs = MemberTable.args(buttonKey, memberText);
        Method memberButtonMethod = MemberTable.method(-4715349002938250557L, key);
        final var copyMemberLink = (JButton) invoke(memberButtonMethod, this, memberButtonArgs);

        copyMemberLink.addActionListener(event1 -> {
          try {
            long actionKey = 71077421561684L;
            long confirmKey = actionKey ^ 0x71bfdd47fe15L;
            Object[] confirmArgs = MemberTable.args((short) (int) (confirmKey >>> 48), session,
              confirmKey << 16 >>> 16);
            Method confirm = MemberTable.method(-5428507807351680309L, actionKey);
            invoke(confirm, this, confirmArgs);
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });

        hGroup.addGroup(layout.createSequentialGroup().addComponent(copyStartLink).addGap(JBUI.scale(16)).addComponent(copyMemberLink));
        vGroup.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(copyStartLink).addComponent(copyMemberLink));
      }

      panel.revalidate();
      panel.repaint();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void confirmAndRun(
    @Nullable short keyHigh,
    @Nullable SessionKey session,
    long keyLow
  ) {
    try {
      // The upper 16 bits of the key arrive separately from the lower 48.
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long titleKey = key ^ 0x24be3f9e2db8L;
      long yesKey = key ^ 0x6d5eafd802f0L;
      long noKey = key ^ 0x29871378596aL;
      long dialogTitleKey = key ^ 0x2329c5d4281L;
      long dialogMessageKey = key ^ 0x48a8ea1efa91L;
      long defaultYesKey = key ^ 0x150ecf182153L;
      long defaultNoKey = key ^ 0x1ef5a963afcbL;
      long runKey = key ^ 0x2b128c560a31L;

      SessionState titleState = (SessionState) MemberTable.field(5465597254931050334L, key).get(this);
      Object[] titleArgs = MemberTable.args(titleKey, MemberTable.field(5465371193259811312L, key).get(null));
      Method titleGetter = MemberTable.method(5414968670288755345L, key);
      String title = (String) invoke(titleGetter, titleState, titleArgs);

      Object yesTexts = MemberTable.field(5384837009385230619L, key).get(this);
      Object[] yesArgs = MemberTable.args(yesKey, session);
      Method yesMethod = MemberTable.method(5385510199020259124L, key);
      String yesText = (String) invoke(yesMethod, yesTexts, yesArgs);

      Object noTexts = MemberTable.field(5384837009385230619L, key).get(this);
      Object[] noArgs = MemberTable.args(session, noKey);
      Method noMethod = MemberTable.method(5385567328219081890L, key);
      String noText = (String) invoke(noMethod, noTexts, noArgs);

      Object dialogTitleTexts = MemberTable.field(5384837009385230619L, key).get(this);
      Object[] dialogTitleArgs = MemberTable.args(dialogTitleKey, session);
      Method dialogTitleMethod = MemberTable.method(5233772957301788717L, key);
      String dialogTitle = (String) invoke(dialogTitleMethod, dialogTitleTexts, dialogTitleArgs);

      Object dialogMessageTexts = MemberTable.field(5384837009385230619L, key).get(this);
      Object[] dialogMessageArgs = MemberTable.args(session, dialogMessageKey, title);
      Method dialogMessageMethod = MemberTable.method(5233842669413246237L, key);
      String dialogMessage = (String) invoke(dialogMessageMethod, dialogMessageTexts, dialogMessageArgs);

      MessageDialogBuilder.YesNo mbuilder = MessageDialogBuilder.yesNo(dialogTitle, dialogMessage);
      if (yesText == null) {
        Object defaultYesTexts = MemberTable.field(5384837009385230619L, key).get(this);
        Object[] defaultYesArgs = MemberTable.args(defaultYesKey, session);
        Method defaultYesMethod = MemberTable.method(5234272736923485048L, key);
        yesText = (String) invoke(defaultYesMethod, defaultYesTexts, defaultYesArgs);
      }
      mbuilder = mbuilder.yesText(yesText);
      if (noText == null) {
        Object[] defaultNoArgs = MemberTable.args(defaultNoKey,
          decode(-584047920 - -(char) -8187, -583916850 + -(char) -21900, (int) key), new Object[0]);
        Method defaultNoMethod = MemberTable.method(5198648380332531781L, key);
        noText = (String) invoke(defaultNoMethod, null, defaultNoArgs);
      }
      mbuilder = mbuilder.noText(noText);
      if (keyHigh >= 0 && mbuilder.ask(this)) {
        SessionState runState = (SessionState) MemberTable.field(5465597254931050334L, key).get(this);
        Object[] runArgs = MemberTable.args(runKey);
        Method run = MemberTable.method(5385618873882662541L, key);
        invoke(run, runState, runArgs);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  private static String decode(int index, int seed, int key) {
    int slot = (index ^ key ^ 19348) & '\uffff';
    if (stringsCache[slot] == null) {
      char[] chars = strings[slot].toCharArray();
      int offset;
      switch (chars[0] & 255) {
        case 0:
          offset = 0;
          break;
        case 1:
          offset = 56;
          break;
        case 2:
          offset = 48;
          break;
        case 3:
          offset = 154;
          break;
        case 4:
          offset = 193;
          break;
        case 5:
          offset = 130;
          break;
        case 6:
          offset = 197;
          break;
        case 7:
          offset = 12;
          break;
        case 8:
          offset = 212;
          break;
        case 9:
          offset = 206;
          break;
        case 10:
          offset = 176;
          break;
        case 11:
          offset = 25;
          break;
        case 12:
          offset = 239;
          break;
        case 13:
          offset = 221;
          break;
        case 14:
          offset = 228;
          break;
        case 15:
          offset = 158;
          break;
        case 16:
          offset = 120;
          break;
        case 17:
          offset = 194;
          break;
        case 18:
          offset = 242;
          break;
        case 19:
          offset = 105;
          break;
        case 20:
          offset = 250;
          break;
        case 21:
          offset = 61;
          break;
        case 22:
          offset = 27;
          break;
        case 23:
          offset = 91;
          break;
        case 24:
          offset = 219;
          break;
        case 25:
          offset = 207;
          break;
        case 26:
          offset = 237;
          break;
        case 27:
          offset = 68;
          break;
        case 28:
          offset = 79;
          break;
        case 29:
          offset = 233;
          break;
        case 30:
          offset = 50;
          break;
        case 31:
          offset = 224;
          break;
        case 32:
          offset = 198;
          break;
        case 33:
          offset = 86;
          break;
        case 34:
          offset = 3;
          break;
        case 35:
          offset = 80;
          break;
        case 36:
          offset = 31;
          break;
        case 37:
          offset = 229;
          break;
        case 38:
          offset = 67;
          break;
        case 39:
          offset = 35;
          break;
        case 40:
          offset = 18;
          break;
        case 41:
          offset = 85;
          break;
        case 42:
          offset = 5;
          break;
        case 43:
          offset = 84;
          break;
        case 44:
          offset = 217;
          break;
        case 45:
          offset = 29;
          break;
        case 46:
          offset = 246;
          break;
        case 47:
          offset = 62;
          break;
        case 48:
          offset = 103;
          break;
        case 49:
          offset = 26;
          break;
        case 50:
          offset = 146;
          break;
        case 51:
          offset = 177;
          break;
        case 52:
          offset = 133;
          break;
        case 53:
          offset = 19;
          break;
        case 54:
          offset = 160;
          break;
        case 55:
          offset = 21;
          break;
        case 56:
          offset = 211;
          break;
        case 57:
          offset = 95;
          break;
        case 58:
          offset = 39;
          break;
        case 59:
          offset = 20;
          break;
        case 60:
          offset = 15;
          break;
        case 61:
          offset = 60;
          break;
        case 62:
          offset = 49;
          break;
        case 63:
          offset = 63;
          break;
        case 64:
          offset = 93;
          break;
        case 65:
          offset = 124;
          break;
        case 66:
          offset = 98;
          break;
        case 67:
          offset = 201;
          break;
        case 68:
          offset = 42;
          break;
        case 69:
          offset = 125;
          break;
        case 70:
          offset = 232;
          break;
        case 71:
          offset = 226;
          break;
        case 72:
          offset = 134;
          break;
        case 73:
          offset = 173;
          break;
        case 74:
          offset = 9;
          break;
        case 75:
          offset = 132;
          break;
        case 76:
          offset = 147;
          break;
        case 77:
          offset = 162;
          break;
        case 78:
          offset = 17;
          break;
        case 79:
          offset = 75;
          break;
        case 80:
          offset = 57;
          break;
        case 81:
          offset = 145;
          break;
        case 82:
          offset = 244;
          break;
        case 83:
          offset = 192;
          break;
        case 84:
          offset = 111;
          break;
        case 85:
          offset = 157;
          break;
        case 86:
          offset = 248;
          break;
        case 87:
          offset = 166;
          break;
        case 88:
          offset = 181;
          break;
        case 89:
          offset = 175;
          break;
        case 90:
          offset = 227;
          break;
        case 91:
          offset = 58;
          break;
        case 92:
          offset = 213;
          break;
        case 93:
          offset = 137;
          break;
        case 94:
          offset = 148;
          break;
        case 95:
          offset = 200;
          break;
        case 96:
          offset = 4;
          break;
        case 97:
          offset = 109;
          break;
        case 98:
          offset = 142;
          break;
        case 99:
          offset = 11;
          break;
        case 100:
          offset = 218;
          break;
        case 101:
          offset = 215;
          break;
        case 102:
          offset = 65;
          break;
        case 103:
          offset = 245;
          break;
        case 104:
          offset = 251;
          break;
        case 105:
          offset = 40;
          break;
        case 106:
          offset = 191;
          break;
        case 107:
          offset = 247;
          break;
        case 108:
          offset = 209;
          break;
        case 109:
          offset = 123;
          break;
        case 110:
          offset = 94;
          break;
        case 111:
          offset = 185;
          break;
        case 112:
          offset = 165;
          break;
        case 113:
          offset = 46;
          break;
        case 114:
          offset = 107;
          break;
        case 115:
          offset = 204;
          break;
        case 116:
          offset = 7;
          break;
        case 117:
          offset = 45;
          break;
        case 118:
          offset = 184;
          break;
        case 119:
          offset = 22;
          break;
        case 120:
          offset = 169;
          break;
        case 121:
          offset = 167;
          break;
        case 122:
          offset = 255;
          break;
        case 123:
          offset = 37;
          break;
        case 124:
          offset = 34;
          break;
        case 125:
          offset = 220;
          break;
        case 126:
          offset = 110;
          break;
        case 127:
          offset = 87;
          break;
        case 128:
          offset = 72;
          break;
        case 129:
          offset = 96;
          break;
        case 130:
          offset = 8;
          break;
        case 131:
          offset = 151;
          break;
        case 132:
          offset = 115;
          break;
        case 133:
          offset = 54;
          break;
        case 134:
          offset = 64;
          break;
        case 135:
          offset = 52;
          break;
        case 136:
          offset = 88;
          break;
        case 137:
          offset = 2;
          break;
        case 138:
          offset = 164;
          break;
        case 139:
          offset = 30;
          break;
        case 140:
          offset = 117;
          break;
        case 141:
          offset = 161;
          break;
        case 142:
          offset = 70;
          break;
        case 143:
          offset = 77;
          break;
        case 144:
          offset = 243;
          break;
        case 145:
          offset = 183;
          break;
        case 146:
          offset = 128;
          break;
        case 147:
          offset = 254;
          break;
        case 148:
          offset = 69;
          break;
        case 149:
          offset = 104;
          break;
        case 150:
          offset = 28;
          break;
        case 151:
          offset = 16;
          break;
        case 152:
          offset = 127;
          break;
        case 153:
          offset = 155;
          break;
        case 154:
          offset = 240;
          break;
        case 155:
          offset = 231;
          break;
        case 156:
          offset = 238;
          break;
        case 157:
          offset = 187;
          break;
        case 158:
          offset = 90;
          break;
        case 159:
          offset = 73;
          break;
        case 160:
          offset = 55;
          break;
        case 161:
          offset = 222;
          break;
        case 162:
          offset = 234;
          break;
        case 163:
          offset = 74;
          break;
        case 164:
          offset = 203;
          break;
        case 165:
          offset = 196;
          break;
        case 166:
          offset = 83;
          break;
        case 167:
          offset = 182;
          break;
        case 168:
          offset = 235;
          break;
        case 169:
          offset = 141;
          break;
        case 170:
          offset = 149;
          break;
        case 171:
          offset = 150;
          break;
        case 172:
          offset = 136;
          break;
        case 173:
          offset = 47;
          break;
        case 174:
          offset = 14;
          break;
        case 175:
          offset = 202;
          break;
        case 176:
          offset = 32;
          break;
        case 177:
          offset = 10;
          break;
        case 178:
          offset = 138;
          break;
        case 179:
          offset = 89;
          break;
        case 180:
          offset = 188;
          break;
        case 181:
          offset = 172;
          break;
        case 182:
          offset = 225;
          break;
        case 183:
          offset = 71;
          break;
        case 184:
          offset = 78;
          break;
        case 185:
          offset = 186;
          break;
        case 186:
          offset = 140;
          break;
        case 187:
          offset = 139;
          break;
        case 188:
          offset = 180;
          break;
        case 189:
          offset = 171;
          break;
        case 190:
          offset = 144;
          break;
        case 191:
          offset = 43;
          break;
        case 192:
          offset = 53;
          break;
        case 193:
          offset = 122;
          break;
        case 194:
          offset = 97;
          break;
        case 195:
          offset = 236;
          break;
        case 196:
          offset = 106;
          break;
        case 197:
          offset = 190;
          break;
        case 198:
          offset = 208;
          break;
        case 199:
          offset = 101;
          break;
        case 200:
          offset = 23;
          break;
        case 201:
          offset = 143;
          break;
        case 202:
          offset = 38;
          break;
        case 203:
          offset = 118;
          break;
        case 204:
          offset = 119;
          break;
        case 205:
          offset = 33;
          break;
        case 206:
          offset = 116;
          break;
        case 207:
          offset = 195;
          break;
        case 208:
          offset = 24;
          break;
        case 209:
          offset = 113;
          break;
        case 210:
          offset = 153;
          break;
        case 211:
          offset = 66;
          break;
        case 212:
          offset = 223;
          break;
        case 213:
          offset = 44;
          break;
        case 214:
          offset = 168;
          break;
        case 215:
          offset = 126;
          break;
        case 216:
          offset = 51;
          break;
        case 217:
          offset = 163;
          break;
        case 218:
          offset = 230;
          break;
        case 219:
          offset = 252;
          break;
        case 220:
          offset = 214;
          break;
        case 221:
          offset = 112;
          break;
        case 222:
          offset = 76;
          break;
        case 223:
          offset = 152;
          break;
        case 224:
          offset = 174;
          break;
        case 225:
          offset = 100;
          break;
        case 226:
          offset = 92;
          break;
        case 227:
          offset = 36;
          break;
        case 228:
          offset = 159;
          break;
        case 229:
          offset = 121;
          break;
        case 230:
          offset = 216;
          break;
        case 231:
          offset = 13;
          break;
        case 232:
          offset = 156;
          break;
        case 233:
          offset = 41;
          break;
        case 234:
          offset = 59;
          break;
        case 235:
          offset = 1;
          break;
        case 236:
          offset = 205;
          break;
        case 237:
          offset = 241;
          break;
        case 238:
          offset = 179;
          break;
        case 239:
          offset = 114;
          break;
        case 240:
          offset = 135;
          break;
        case 241:
          offset = 6;
          break;
        case 242:
          offset = 189;
          break;
        case 243:
          offset = 82;
          break;
        case 244:
          offset = 210;
          break;
        case 245:
          offset = 99;
          break;
        case 246:
          offset = 249;
          break;
        case 247:
          offset = 178;
          break;
        case 248:
          offset = 131;
          break;
        case 249:
          offset = 129;
          break;
        case 250:
          offset = 108;
          break;
        case 251:
          offset = 253;
          break;
        case 252:
          offset = 199;
          break;
        case 253:
          offset = 81;
          break;
        case 254:
          offset = 102;
          break;
        default:
          offset = 170;
      }

      int mixed = seed ^ key;
      int evenMask = (mixed & 255) - offset;
      if (evenMask < 0) {
        evenMask += 256;
      }

      int oddMask = ((mixed & '\uffff') >>> 8) - offset;
      if (oddMask < 0) {
        oddMask += 256;
      }

      for (int position = 0; position < chars.length; ++position) {
        switch (position % 2) {
          case 0:
            chars[position] ^= evenMask;
            evenMask = (chars[position] ^ (evenMask >>> 3 | evenMask << 5)) & 255;
            break;
          default:
            chars[position] ^= oddMask;
            oddMask = (chars[position] ^ (oddMask >>> 3 | oddMask << 5)) & 255;
        }
      }

      stringsCache[slot] = (new String(chars)).intern();
    }

    return stringsCache[slot];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
