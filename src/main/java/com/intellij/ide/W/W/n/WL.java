package com.intellij.ide.W.W.n;

import com.intellij.ide.W.k;
import com.intellij.ide.W.W.W.WO;
import com.intellij.ide.W.W.W.Wv;
import com.intellij.ide.W.W.WC;
import com.intellij.ide.W.W.Wr;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.f;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class WL extends Wx<Wv> implements V {

  private final @NotNull WC actionHandler;
  private final @NotNull DefaultListModel<k> listModel = new DefaultListModel<>();

  private final @NotNull i list;

  private final @NotNull JPanel panel;

  private final @NotNull Disposable disposable;

  // Decodes the string table.
  static {
    String[] decoded = new String[9];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    char chunkLength = '"';
    int offset = -1;
    int xorKey = 34;
    boolean secondTable = false;
    while (true) {
      offset++;
      char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
      int pos = 0;
      do {
        int salt;
        switch (pos % 7) {
          case 0:
            salt = 29;
            break;
          case 1:
            salt = 78;
            break;
          case 2:
            salt = 43;
            break;
          case 3:
            salt = 101;
            break;
          case 4:
            salt = 56;
            break;
          case 5:
            salt = 110;
            break;
          default:
            salt = 6;
            break;
        }
        chars[pos] = (char) (chars[pos] ^ (xorKey ^ salt));
        pos++;
      } while (pos < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((offset += chunkLength) < dataLength) {
        chunkLength = data.charAt(offset);
      } else if (!secondTable) {
        data = "";
        dataLength = "".length();
        chunkLength = '\u0006';
        offset = -1;
        xorKey = 42;
        secondTable = true;
      } else {
        break;
      }
    }
    encodedStrings = decoded;
    decodedStrings = new String[9];
  }

  WL(@NotNull Wv participants,
     @NotNull com.intellij.ide.W.W.V channel,
     @NotNull long state,
     @NotNull WC actionHandler
  ) throws IllegalAccessException {

    super((Wr) f.c(-6879452698078542852L, state).get(null), participants, state ^ 0x176befc48e2eL);
    long panelKey = state ^ 0x5e868dff5fb7L;
    long listKey = state ^ 0x7e6af0bb0da3L;
    long setupKey = state ^ 0x697baedaba1eL;
    int setupPrefix = (int) (setupKey >>> 48);
    long setupSuffix = (setupKey << 16) >>> 16;
    long messageKey = state ^ 0x6bc930074485L;
    long scrollPaneKey = state ^ 0x5cc96dbdb9fdL;
    long listenerKey = state ^ 0x3d2b45818f5L;
    try {
      Object[] panelArgs = f.a(panelKey);
      Method createPanel = f.d(-6875562834251076206L, state);
      JBPanel jbPanel;
      try {
        jbPanel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.panel = jbPanel;
      this.disposable = Disposer.newDisposable();

      this.actionHandler = actionHandler;
      this.list = new i(listKey,
              (DefaultListModel) f.c(-6799655822313624065L, state).get(this),
              channel);

      Object[] setupArgs = f.a((short) setupPrefix,
              f.c(-6799689509941389195L, state).get(this),
              setupSuffix);
      Method setup = f.d(-6876026867599068392L, state);
      try {
        setup.invoke(null, setupArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      this.list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      this.list.setExpandableItemsEnabled(true);
      AccessibleContext accessibleContext = this.list.getAccessibleContext();
      Object[] messageArgs = f.a(messageKey, decodeString(1146469290 - 10427, 1146469290 - 11815, (int) state),
              new Object[0]);
      Method message = f.d(-6671174564966986997L, state);
      String accessibleName;
      try {
        accessibleName = (String) message.invoke(null, messageArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      accessibleContext.setAccessibleName(accessibleName);

      Object[] scrollPaneArgs = f.a(scrollPaneKey, this.list);
      Method createScrollPane = f.d(-6848816338650980061L, state);
      JScrollPane jbScrollPane;
      try {
        jbScrollPane = (JScrollPane) createScrollPane.invoke(null, scrollPaneArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      jbScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jbScrollPane.setBorder(JBUI.Borders.compound(JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 1), JBUI.Borders.emptyTop(4)));

      this.panel.setBorder(JBUI.Borders.compound(JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 0),
              JBUI.Borders.emptyRight(20)));

      final GroupLayout layout = new GroupLayout(this);
      setLayout(layout);

      final GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      final GroupLayout.ParallelGroup vGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);

      hGroup.addComponent(jbScrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.panel);
      vGroup.addComponent(jbScrollPane).addComponent(this.panel);

      this.list.getSelectionModel().addListSelectionListener(event -> {
        try {
          long lambdaKey = 70895771404378L;
          long selectKey = lambdaKey ^ 0x72ae321e199L;
          Object[] selectArgs = f.a((short) (int) (selectKey >>> 48),
                  f.c(5432099652629531070L, lambdaKey).get(null), (selectKey << 16) >>> 16,
                  (k) this.list.getSelectedValue());
          Method select = f.d(5346505868563678208L, lambdaKey);
          try {
            select.invoke(participants, selectArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });

      Object[] usersListenerArgs = f.a(listenerKey,
              f.c(-6830233920288740389L, state).get(null), (Consumer<List>) users -> {
        try {
          long lambdaKey = 105757133465402L;
          long usersKey = lambdaKey ^ 0x3c9e283a9a50L;
          String[] flag = o.W();
          List current = users;
          if (flag == null && current == null) {
            Object[] emptyArgs = f.d();
            Method emptyList = f.d(7398084970558037173L, lambdaKey);
            try {
              current = (List) emptyList.invoke(null, emptyArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          Object[] usersArgs = f.a(current, usersKey);
          Method update = f.d(7247562147301549380L, lambdaKey);
          try {
            update.invoke(this, usersArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method registerUsers = f.d(-6888214850025547556L, state);
      try {
        registerUsers.invoke(participants, usersListenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] selectionListenerArgs = f.a(listenerKey,
              f.c(-6829790720831691797L, state).get(null), (Consumer<k>) selection -> {
        try {
          long lambdaKey = 4299733389349L;
          Object[] selectionArgs = f.a(lambdaKey ^ 0x326f5c4aa896L, selection);
          Method selectMethod = f.d(-3200629412671250589L, lambdaKey);
          try {
            selectMethod.invoke(this, selectionArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method registerSelection = f.d(-6888214850025547556L, state);
      try {
        registerSelection.invoke(participants, selectionListenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] contentListenerArgs = f.a(listenerKey,
              f.c(-6829775098986559394L, state).get(null), (Consumer<WO>) item -> {
        try {
          long lambdaKey = 13210744335276L;
          Object[] contentArgs = f.a(lambdaKey ^ 0x107df3e24672L, item);
          Method rebuild = f.d(2883410504626819841L, lambdaKey);
          try {
            rebuild.invoke(this, contentArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method registerContent = f.d(-6888214850025547556L, state);
      try {
        registerContent.invoke(participants, contentListenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  void n(final short userId, final long state) {
  }

  @Override
  public void removeNotify() {
    try {
      Disposer.dispose((Disposable) f.c(670208362203598649L, 135927494937314L).get(this));
      super.removeNotify();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void W_4(final long state) {
    try {
      long refreshKey = state ^ 0x59ee6e9d5f2fL;
      Wv participants = (Wv) f.c(8886133588410949590L, state).get(this);
      Object[] refreshArgs = f.a(refreshKey);
      Method method = f.d(8819857671826056562L, state);
      try {
        method.invoke(participants, refreshArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void setUsers(@NotNull List list, final long state) {
    try {
      long selectedKey = state ^ 0x49154aca9993L;
      long refreshKey = state ^ 0x2a04a334ee8bL;
      String[] flag = o.W();
      Object current = list;
      if (flag == null) {
        Wv handler = (Wv) f.c(-3696465132692619L, state).get(this);
        Object[] selectedArgs = f.a(selectedKey, f.c(-120843948798165874L, state).get(null));
        Method selectedLookup = f.d(-67913553314935110L, state);
        try {
          current = selectedLookup.invoke(handler, selectedArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      k selected = (k) current;
      this.listModel.clear();
      this.listModel.addAll(list);
      Object listComponent = f.c(-87891673122732272L, state).get(this);
      Object[] refreshArgs = f.a(refreshKey);
      Method refresh = f.d(-88919091828148177L, state);
      try {
        refresh.invoke(listComponent, refreshArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // When this stays false, the first entry gets selected.
      Object skipDefault = selected;
      if (state > 0) {
        skipDefault = null;
        if (selected != null) {
          Object[] containsArgs = f.a(selected);
          Method contains = f.d(-44887915129124815L, state);
          boolean found;
          try {
            found = (Boolean) contains.invoke(list, containsArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (flag != null) {
            skipDefault = found;
          } else if (found) {
            this.list.setSelectedValue(selected, true);
            return;
          }
        }
        if (skipDefault == null) {
          Object[] emptyArgs = f.d();
          Method isEmpty = f.d(-218789456743232290L, state);
          try {
            skipDefault = isEmpty.invoke(list, emptyArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      if (!(Boolean) skipDefault) {
        this.list.setSelectedIndex(0);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void selectItem(@Nullable final long state, @Nullable final k selection) {
    try {
      Object target = selection;
      if (state >= 0L) {
        if (target == null) {
          return;
        }
        target = f.c(8871761183807734473L, state).get(this);
      }
      ((i) target).setSelectedValue(selection, true);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void rebuildContent(@Nullable final long state, @Nullable final WO selection) {
    try {
      long viewKey = state ^ 0x550c78d24cf5L;
      this.panel.removeAll();
      GroupLayout layout = new GroupLayout(this.panel);
      this.panel.setLayout(layout);
      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      String[] flag = o.W();
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);
      hGroup.addGap(JBUI.scale(20));
      vGroup.addGap(JBUI.scale(20));
      if (flag != null) {
        return;
      }
      Object target = selection;
      if (state > 0) {
        if (selection != null) {
          Object[] viewArgs = f.a(selection, viewKey, f.c(7958302295690575750L, state).get(this),
                  f.c(7958257647309957125L, state).get(this));
          Method createView = f.d(7965945287038321656L, state);
          o view;
          try {
            view = (o) createView.invoke(null, viewArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          hGroup.addComponent(view);
          vGroup.addComponent(view);
        }
        vGroup.addGap(JBUI.scale(8));
        ((JPanel) f.c(7958021154763153884L, state).get(this)).revalidate();
        target = f.c(7958021154763153884L, state).get(this);
      }
      ((JPanel) target).repaint();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static String decodeString(int index, int seed, int key) {
    int slot = (index ^ key ^ 0x30e0) & 65535;
    if (decodedStrings[slot] == null) {
      char[] charArray = encodedStrings[slot].toCharArray();
      int shift = 40;
      switch (charArray[0] & 255) {
        case 0:
          shift = 68;
          break;
        case 1:
          shift = 206;
          break;
        case 2:
          shift = 93;
          break;
        case 3:
          shift = 218;
          break;
        case 4:
          shift = 168;
          break;
        case 5:
          shift = 95;
          break;
        case 6:
          shift = 128;
          break;
        case 7:
          shift = 161;
          break;
        case 8:
          shift = 79;
          break;
        case 9:
          shift = 14;
          break;
        case 10:
          shift = 88;
          break;
        case 11:
          shift = 195;
          break;
        case 12:
          shift = 44;
          break;
        case 13:
          shift = 154;
          break;
        case 14:
          shift = 207;
          break;
        case 15:
          shift = 107;
          break;
        case 16:
          shift = 50;
          break;
        case 17:
          shift = 51;
          break;
        case 18:
          shift = 17;
          break;
        case 19:
          shift = 43;
          break;
        case 20:
          shift = 77;
          break;
        case 21:
          shift = 30;
          break;
        case 22:
          shift = 117;
          break;
        case 23:
          shift = 172;
          break;
        case 24:
          shift = 205;
          break;
        case 25:
          shift = 182;
          break;
        case 26:
          shift = 146;
          break;
        case 27:
          shift = 142;
          break;
        case 28:
          shift = 96;
          break;
        case 29:
          shift = 5;
          break;
        case 30:
          shift = 97;
          break;
        case 31:
          shift = 253;
          break;
        case 32:
          shift = 9;
          break;
        case 33:
          shift = 122;
          break;
        case 34:
          shift = 149;
          break;
        case 35:
          shift = 81;
          break;
        case 36:
          shift = 226;
          break;
        case 37:
          shift = 174;
          break;
        case 38:
          shift = 171;
          break;
        case 39:
          shift = 131;
          break;
        case 40:
          shift = 201;
          break;
        case 41:
          shift = 72;
          break;
        case 42:
          shift = 126;
          break;
        case 43:
          shift = 10;
          break;
        case 44:
          shift = 190;
          break;
        case 45:
          shift = 252;
          break;
        case 46:
          shift = 132;
          break;
        case 47:
          shift = 217;
          break;
        case 48:
          shift = 62;
          break;
        case 49:
          shift = 138;
          break;
        case 50:
          shift = 31;
          break;
        case 51:
          shift = 136;
          break;
        case 52:
          shift = 46;
          break;
        case 53:
          shift = 32;
          break;
        case 54:
          shift = 176;
          break;
        case 55:
          shift = 145;
          break;
        case 56:
          shift = 231;
          break;
        case 57:
          shift = 157;
          break;
        case 58:
          shift = 236;
          break;
        case 59:
          shift = 203;
          break;
        case 60:
          shift = 199;
          break;
        case 61:
          shift = 87;
          break;
        case 62:
          shift = 28;
          break;
        case 63:
          shift = 144;
          break;
        case 64:
          shift = 94;
          break;
        case 65:
          shift = 163;
          break;
        case 66:
          shift = 105;
          break;
        case 67:
          shift = 177;
          break;
        case 68:
          shift = 209;
          break;
        case 69:
          shift = 75;
          break;
        case 70:
          shift = 234;
          break;
        case 71:
          shift = 165;
          break;
        case 72:
          shift = 139;
          break;
        case 73:
          shift = 247;
          break;
        case 74:
          shift = 80;
          break;
        case 75:
          shift = 52;
          break;
        case 76:
          shift = 108;
          break;
        case 77:
          shift = 235;
          break;
        case 78:
          shift = 112;
          break;
        case 79:
          shift = 185;
          break;
        case 80:
          shift = 115;
          break;
        case 81:
          shift = 49;
          break;
        case 82:
          shift = 212;
          break;
        case 83:
          shift = 244;
          break;
        case 84:
          shift = 11;
          break;
        case 85:
          shift = 178;
          break;
        case 86:
          shift = 85;
          break;
        case 87:
          shift = 65;
          break;
        case 88:
          shift = 227;
          break;
        case 89:
          shift = 242;
          break;
        case 90:
          shift = 250;
          break;
        case 91:
          shift = 167;
          break;
        case 92:
          shift = 156;
          break;
        case 93:
          shift = 84;
          break;
        case 94:
          shift = 111;
          break;
        case 95:
          shift = 73;
          break;
        case 96:
          shift = 76;
          break;
        case 97:
          shift = 254;
          break;
        case 98:
          shift = 153;
          break;
        case 99:
          shift = 255;
          break;
        case 100:
          shift = 113;
          break;
        case 101:
          shift = 129;
          break;
        case 102:
          shift = 216;
          break;
        case 103:
          shift = 71;
          break;
        case 104:
          shift = 83;
          break;
        case 105:
          shift = 45;
          break;
        case 106:
          shift = 228;
          break;
        case 107:
          shift = 159;
          break;
        case 108:
          shift = 104;
          break;
        case 109:
          shift = 37;
          break;
        case 110:
          shift = 188;
          break;
        case 111:
          shift = 186;
          break;
        case 112:
          shift = 238;
          break;
        case 113:
          shift = 173;
          break;
        case 114:
          shift = 125;
          break;
        case 115:
          shift = 127;
          break;
        case 116:
          shift = 89;
          break;
        case 117:
          shift = 22;
          break;
        case 118:
          shift = 78;
          break;
        case 119:
          shift = 38;
          break;
        case 120:
          shift = 230;
          break;
        case 121:
          shift = 48;
          break;
        case 122:
          shift = 119;
          break;
        case 123:
          shift = 57;
          break;
        case 124:
          shift = 39;
          break;
        case 125:
          shift = 0;
          break;
        case 126:
          shift = 118;
          break;
        case 127:
          shift = 210;
          break;
        case 128:
          shift = 18;
          break;
        case 129:
          shift = 198;
          break;
        case 130:
          shift = 12;
          break;
        case 131:
          shift = 109;
          break;
        case 132:
          shift = 63;
          break;
        case 133:
          shift = 90;
          break;
        case 134:
          shift = 170;
          break;
        case 135:
          shift = 60;
          break;
        case 136:
          shift = 134;
          break;
        case 137:
          shift = 202;
          break;
        case 138:
          shift = 196;
          break;
        case 139:
          shift = 221;
          break;
        case 140:
          shift = 103;
          break;
        case 141:
          shift = 197;
          break;
        case 142:
          shift = 248;
          break;
        case 143:
          shift = 86;
          break;
        case 144:
          shift = 211;
          break;
        case 145:
          shift = 74;
          break;
        case 146:
          shift = 2;
          break;
        case 147:
          shift = 204;
          break;
        case 148:
          shift = 1;
          break;
        case 149:
          shift = 120;
          break;
        case 150:
          shift = 184;
          break;
        case 151:
          shift = 143;
          break;
        case 152:
          shift = 92;
          break;
        case 153:
          shift = 34;
          break;
        case 154:
          shift = 223;
          break;
        case 155:
          shift = 33;
          break;
        case 156:
          shift = 243;
          break;
        case 157:
          shift = 13;
          break;
        case 158:
          shift = 160;
          break;
        case 159:
          shift = 237;
          break;
        case 160:
          shift = 55;
          break;
        case 161:
          shift = 123;
          break;
        case 162:
          shift = 251;
          break;
        case 163:
          shift = 233;
          break;
        case 164:
          shift = 193;
          break;
        case 165:
          shift = 56;
          break;
        case 166:
          shift = 239;
          break;
        case 167:
          shift = 100;
          break;
        case 168:
          shift = 69;
          break;
        case 169:
          shift = 179;
          break;
        case 170:
          shift = 67;
          break;
        case 171:
          shift = 102;
          break;
        case 172:
          shift = 166;
          break;
        case 173:
          shift = 27;
          break;
        case 174:
          shift = 70;
          break;
        case 175:
          shift = 135;
          break;
        case 176:
          shift = 23;
          break;
        case 177:
          shift = 16;
          break;
        case 178:
          shift = 15;
          break;
        case 179:
          shift = 26;
          break;
        case 180:
          shift = 189;
          break;
        case 181:
          shift = 35;
          break;
        case 182:
          shift = 53;
          break;
        case 183:
          shift = 41;
          break;
        case 184:
          shift = 98;
          break;
        case 185:
          shift = 133;
          break;
        case 186:
          shift = 82;
          break;
        case 187:
          shift = 91;
          break;
        case 188:
          shift = 225;
          break;
        case 189:
          shift = 245;
          break;
        case 190:
          shift = 124;
          break;
        case 191:
          shift = 181;
          break;
        case 192:
          shift = 101;
          break;
        case 193:
          shift = 187;
          break;
        case 194:
          shift = 219;
          break;
        case 195:
          shift = 59;
          break;
        case 196:
          shift = 208;
          break;
        case 197:
          shift = 141;
          break;
        case 198:
          shift = 7;
          break;
        case 199:
          shift = 99;
          break;
        case 200:
          shift = 200;
          break;
        case 201:
          shift = 116;
          break;
        case 202:
          shift = 19;
          break;
        case 203:
          shift = 194;
          break;
        case 204:
          shift = 106;
          break;
        case 205:
          shift = 3;
          break;
        case 206:
          shift = 240;
          break;
        case 207:
          shift = 214;
          break;
        case 208:
          shift = 150;
          break;
        case 209:
          shift = 249;
          break;
        case 210:
          shift = 110;
          break;
        case 211:
          shift = 61;
          break;
        case 212:
          shift = 54;
          break;
        case 213:
          shift = 180;
          break;
        case 214:
          shift = 147;
          break;
        case 215:
          shift = 241;
          break;
        case 216:
          shift = 121;
          break;
        case 217:
          shift = 36;
          break;
        case 218:
          shift = 213;
          break;
        case 219:
          shift = 4;
          break;
        case 220:
          shift = 6;
          break;
        case 221:
          shift = 130;
          break;
        case 222:
          shift = 114;
          break;
        case 223:
          shift = 222;
          break;
        case 224:
          shift = 158;
          break;
        case 225:
          shift = 58;
          break;
        case 226:
          shift = 183;
          break;
        case 227:
          shift = 25;
          break;
        case 228:
          shift = 155;
          break;
        case 229:
          shift = 66;
          break;
        case 230:
          shift = 8;
          break;
        case 231:
          shift = 29;
          break;
        case 232:
          shift = 64;
          break;
        case 233:
          shift = 164;
          break;
        case 234:
          shift = 137;
          break;
        case 235:
          shift = 162;
          break;
        case 236:
          shift = 220;
          break;
        case 237:
          shift = 140;
          break;
        case 238:
          shift = 148;
          break;
        case 239:
          shift = 229;
          break;
        case 240:
          shift = 20;
          break;
        case 241:
          shift = 152;
          break;
        case 242:
          shift = 175;
          break;
        case 243:
          shift = 151;
          break;
        case 244:
          shift = 21;
          break;
        case 245:
          shift = 191;
          break;
        case 246:
          shift = 232;
          break;
        case 247:
          shift = 224;
          break;
        case 248:
          shift = 24;
          break;
        case 249:
          shift = 42;
          break;
        case 250:
          shift = 246;
          break;
        case 251:
          shift = 47;
          break;
        case 252:
          shift = 192;
          break;
        case 253:
          shift = 169;
          break;
        case 254:
          shift = 215;
          break;
      }
      int mixed = seed ^ key;
      int evenKey = (mixed & 255) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 65535) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int pos = 0; pos < charArray.length; pos++) {
        if (pos % 2 == 0) {
          charArray[pos] = (char) (charArray[pos] ^ evenKey);
          evenKey = (((evenKey >>> 3) | (evenKey << 5)) ^ charArray[pos]) & 255;
        } else {
          charArray[pos] = (char) (charArray[pos] ^ oddKey);
          oddKey = (((oddKey >>> 3) | (oddKey << 5)) ^ charArray[pos]) & 255;
        }
      }
      decodedStrings[slot] = new String(charArray).intern();
    }
    return decodedStrings[slot];
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;
}
