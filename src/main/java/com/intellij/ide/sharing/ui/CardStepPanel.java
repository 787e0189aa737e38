package com.intellij.ide.sharing.ui;

import com.intellij.icons.AllIcons;
import com.intellij.ide.dialogs.ActionHandler;
import com.intellij.ide.dialogs.CardContext;
import com.intellij.ide.cache.ContentItem;
import com.intellij.ide.cache.RemoteEditor;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;

/**
 * @param <T> the remote editor type
 */
class CardStepPanel<T extends RemoteEditor> extends ParticipantsPanelBase<T> implements Refreshable {
  private final @NotNull ActionHandler handler;

  private final @NotNull JComponent leftPanel;
  private final @NotNull JComponent rightPanel;
  private final @NotNull Disposable disposable;

  private static final String[] strings;
  private static final String[] stringCache;

  // Decodes the string table used by decodeString.
  static {
    String[] decoded = new String[11];
    int count = 0;
    String data = "";
    int dataLength = ""
        .length();
    char chunkLength = '\u000b';
    int position = -1;
    decoding:
    while (true) {
      int xorKey = 68;
      position++;
      String chunk = data.substring(position, position + chunkLength);
      int stage = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
          int mask;
          switch (index % 7) {
            case 0:
              mask = 119;
              break;
            case 1:
              mask = 108;
              break;
            case 2:
              mask = 58;
              break;
            case 3:
              mask = 102;
              break;
            case 4:
              mask = 108;
              break;
            case 5:
              mask = 58;
              break;
            default:
              mask = 9;
              break;
          }
          chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
          index++;
        } while (index < chars.length);
        String value = new String(chars).intern();
        if (stage == 0) {
          decoded[count++] = value;
          if ((position += chunkLength) < dataLength) {
            chunkLength = data.charAt(position);
          } else {
            break decoding;
          }
        } else {
          decoded[count++] = value;
          if ((position += chunkLength) < dataLength) {
            chunkLength = data.charAt(position);
            continue decoding;
          }
          data = "";
          dataLength = ""
              .length();
          chunkLength = '\u0012';
          position = -1;
        }
        xorKey = 112;
        position++;
        chunk = data.substring(position, position + chunkLength);
        stage = 0;
      }
    }
    strings = decoded;
    stringCache = new String[11];
  }

  /**
   * Adds both panels to a group layout and sets up their contents.
   *
   * @param key Key used to resolve the reflective members
   * @param content The remote editor to display
   * @param handler Handler for various actions triggered by this step
   */
  CardStepPanel(@NotNull long key, @NotNull RemoteEditor content, @NotNull ActionHandler handler) throws IllegalAccessException {
    super((CardContext) ReflectBridge.field(-8212581379165643670L, key).get(null), content, key ^ 0x39731f42a059L);
    long leftPanelKey = key ^ 0x45a887fda016L;
    long rightPanelKey = key ^ 0x20bf99e4af76L;
    long listenerKey = key ^ 0x5d0484f949dfL;
    int listenerHigh = (int) (listenerKey >>> 48);
    long listenerLow = listenerKey << 16 >>> 16;
    long secondListenerKey = key ^ 0x34941e934f9fL;
    int secondListenerHigh = (int) (secondListenerKey >>> 48);
    long secondListenerLow = secondListenerKey << 16 >>> 16;
    try {
      Object[] leftArgs = ReflectBridge.args(leftPanelKey);
      Method leftFactory = ReflectBridge.method(-8103795655794856267L, key);
      JComponent leftComponent;
      try {
        leftComponent = (JComponent) leftFactory.invoke(null, leftArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      leftPanel = leftComponent;
      Object[] rightArgs = ReflectBridge.args(rightPanelKey);
      Method rightFactory = ReflectBridge.method(-8103588105447595557L, key);
      JComponent rightComponent;
      try {
        rightComponent = (JComponent) rightFactory.invoke(null, rightArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      rightPanel = rightComponent;
      disposable = Disposer.newDisposable();
      this.handler = handler;
      ((JComponent) ReflectBridge.field(-8103717601152796648L, key).get(this))
          .setBorder(JBUI.Borders.empty(8, 40, 0, 40));
      ((JComponent) ReflectBridge.field(-8103648800246055971L, key).get(this))
          .setBorder(JBUI.Borders.empty(0, 4));
      GroupLayout layout = new GroupLayout(this);
      setLayout(layout);
      GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
      GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
      layout.setHorizontalGroup(horizontal);
      layout.setVerticalGroup(vertical);
      Object[] listenerArgs = ReflectBridge.args((short) listenerHigh, listenerLow);
      Method listenerSetup = ReflectBridge.method(-8103401411624525862L, key);
      try {
        listenerSetup.invoke(this, listenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondListenerArgs = ReflectBridge.args((short) secondListenerHigh, secondListenerLow);
      Method secondListenerSetup = ReflectBridge.method(-8103485120725223724L, key);
      try {
        secondListenerSetup.invoke(this, secondListenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      horizontal.addGap(JBUI.scale(4))
          .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent((JComponent) ReflectBridge.field(-8103717601152796648L, key).get(this))
              .addComponent((JComponent) ReflectBridge.field(-8103648800246055971L, key).get(this)))
          .addGap(JBUI.scale(4));
      vertical.addComponent((JComponent) ReflectBridge.field(-8103717601152796648L, key).get(this), -1,
              -1, -2)
          .addComponent((JComponent) ReflectBridge.field(-8103648800246055971L, key).get(this));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  void onStateChanged(short context, long content) {
  }

  @Override
  public void removeNotify() {
    try {
      Disposer.dispose((Disposable) ReflectBridge.field(1060716545060979868L, 94976608177483L)
          .get(this));
      super.removeNotify();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public void applyPresentation(long x) {
    try {
      long argsKey = x ^ 0x59ee6e9d5f2fL;
      RemoteEditor editor = (RemoteEditor) ReflectBridge.field(8886133588410949590L, x).get(this);
      Object[] args = ReflectBridge.args(argsKey);
      Method method = ReflectBridge.method(8819857671826056562L, x);
      try {
        method.invoke(editor, args);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Creates the panel reflectively; it starts hidden.
  @NotNull
  private static JComponent createPanel(long x) {
    try {
      long argsKey = x ^ 0x3536fa84d1d6L;
      String[] markers = ResourceStrings.getMarkers();
      Object[] args = ReflectBridge.args(argsKey);
      Method factory = ReflectBridge.method(3383456452678886387L, x);
      JBPanel panel;
      try {
        panel = (JBPanel) factory.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      int reason;
      try {
        if (x < 0L) {
          return panel;
        }
        reason = 0;
        if (markers == null) {
          panel.setVisible(false);
          if (panel != null) {
            return panel;
          }
          reason = 2;
        }
      } catch (IllegalArgumentException e) {
        throw wrapIllegal(e);
      }
      Object[] reportArgs = ReflectBridge.args(reason);
      Method report = ReflectBridge.method(3431151592898078904L, x);
      try {
        report.invoke(null, reportArgs);
        return panel;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private void rebuildButtons(short x, long context) {
    try {
      long key = (long) x << 48 | context << 16 >>> 16;
      long argsKey = key ^ 0x70cec0277f5dL;
      RemoteEditor editor = (RemoteEditor) ReflectBridge.field(-4089350245403040840L, key).get(this);
      Object[] args = ReflectBridge.args(argsKey,
          ReflectBridge.field(-4097467557125047174L, key).get(null),
          (Consumer<Runnable>) backAction -> {
            try {
              long lambdaKey = 52430522767803L;
              long messageKey = lambdaKey ^ 0x401afdbf31L;
              long buttonKey = lambdaKey ^ 0x35d78b8606cdL;
              String[] markers = ResourceStrings.getMarkers();
              ((JComponent) ReflectBridge.field(6506164718850813403L, lambdaKey).get(this)).removeAll();
              GroupLayout layout = new GroupLayout((JComponent) ReflectBridge.field(6506164718850813403L,
                  lambdaKey).get(this));
              ((JComponent) ReflectBridge.field(6506164718850813403L, lambdaKey).get(this))
                  .setLayout(layout);
              GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
              GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
              layout.setHorizontalGroup(horizontal);
              layout.setVerticalGroup(vertical);
              if (markers == null && backAction == null) {
                ((JComponent) ReflectBridge.field(6506164718850813403L, lambdaKey).get(this))
                    .setVisible(false);
              } else {
                if (markers == null) {
                  ((JComponent) ReflectBridge.field(6506164718850813403L, lambdaKey).get(this))
                      .setVisible(true);
                }
                Object[] messageArgs = ReflectBridge.args(messageKey,
                    decodeString(-1856999760 - -11691, -1856999760 - -26442, (int) lambdaKey), new Object[0]);
                Method messageMethod = ReflectBridge.method(6403926930810171583L, lambdaKey);
                Object message;
                try {
                  message = messageMethod.invoke(null, messageArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] buttonArgs = ReflectBridge.args(buttonKey, message);
                Method buttonMethod = ReflectBridge.method(6523115701955620554L, lambdaKey);
                JButton button;
                try {
                  button = (JButton) buttonMethod.invoke(this, buttonArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                button.putClientProperty(decodeString(-1856999760 - -11690, 1856999760 - 10440, (int) lambdaKey),
                    new JBColor(671088640, 872415231));
                button.setIcon(AllIcons.Actions.Back);
                button.addActionListener(event -> backAction.run());
                horizontal.addComponent(button);
                vertical.addComponent(button);
                if (markers != null) {
                  ((JComponent) ReflectBridge.field(6506164718850813403L, lambdaKey).get(this))
                      .setVisible(false);
                }
              }
              ((JComponent) ReflectBridge.field(6506164718850813403L, lambdaKey).get(this)).revalidate();
              ((JComponent) ReflectBridge.field(6506164718850813403L, lambdaKey).get(this)).repaint();
            } catch (Throwable e) {
              throw rethrow(e);
            }
          });
      Method method = ReflectBridge.method(-4053145060934975628L, key);
      try {
        method.invoke(editor, args);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @NotNull
  private static JComponent createHeader(long x) {
    try {
      long argsKey = x ^ 0x5021e49ddeb6L;
      try {
        Object[] args = ReflectBridge.args(argsKey);
        Method factory = ReflectBridge.method(2419583779358420115L, x);
        JBPanel panel;
        try {
          panel = (JBPanel) factory.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (x > 0L && panel == null) {
          Object[] reportArgs = ReflectBridge.args(3);
          Method report = ReflectBridge.method(2377200380895143896L, x);
          try {
            report.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return panel;
      } catch (IllegalArgumentException e) {
        throw wrapIllegal(e);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private void rebuildContent(short x, long content) {
    try {
      long key = (long) x << 48 | content << 16 >>> 16;
      long argsKey = key ^ 0x195e5a4d791dL;
      RemoteEditor editor = (RemoteEditor) ReflectBridge.field(-4503639146858650120L, key).get(this);
      Object[] args = ReflectBridge.args(argsKey,
          ReflectBridge.field(-4511150061527537969L, key).get(null),
          (Consumer<ContentItem>) item -> {
            try {
              long lambdaKey = 104543103994001L;
              long viewKey = lambdaKey ^ 0x1666801ae9baL;
              long bannerKey = lambdaKey ^ 0x644f58af4dc3L;
              String[] markers = ResourceStrings.getMarkers();
              ((JComponent) ReflectBridge.field(-3791121093950931148L, lambdaKey).get(this)).removeAll();
              GroupLayout layout = new GroupLayout((JComponent) ReflectBridge.field(-3791121093950931148L,
                  lambdaKey).get(this));
              ((JComponent) ReflectBridge.field(-3791121093950931148L, lambdaKey).get(this))
                  .setLayout(layout);
              GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
              GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
              layout.setHorizontalGroup(horizontal);
              layout.setVerticalGroup(vertical);
              if (markers != null) {
                return;
              }
              if (item != null) {
                Object[] viewArgs = ReflectBridge.args(item, viewKey,
                    ReflectBridge.field(-3791454828138971288L, lambdaKey).get(this),
                    ReflectBridge.field(-3791356446259510970L, lambdaKey).get(this));
                Method viewFactory = ReflectBridge.method(-3763889562475731273L, lambdaKey);
                ResourceStrings view;
                try {
                  view = (ResourceStrings) viewFactory.invoke(null, viewArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (view instanceof BannerPanel) {
                  BannerPanel banner = (BannerPanel) view;
                  Object[] bannerArgs = ReflectBridge.args(bannerKey, true);
                  Method bannerMethod = ReflectBridge.method(-3791194935103302250L, lambdaKey);
                  try {
                    bannerMethod.invoke(banner, bannerArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                horizontal.addComponent(view, -1, -1, 32767);
                vertical.addComponent(view, -1, -1, 32767);
              }
              ((JComponent) ReflectBridge.field(-3791121093950931148L, lambdaKey).get(this)).revalidate();
              ((JComponent) ReflectBridge.field(-3791121093950931148L, lambdaKey).get(this)).repaint();
            } catch (Throwable e) {
              throw rethrow(e);
            }
          });
      Method method = ReflectBridge.method(-4503529695744263884L, key);
      try {
        method.invoke(editor, args);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Builds and throws the exception for the given failure kind.
  private static void throwFormatted(int kind) {
    long key = 108742867019428L;
    String[] markers = ResourceStrings.getMarkers();
    String format;
    try {
      switch (kind) {
        case 2:
        case 3:
          format = decodeString(1409919990 + 30545, -1409919990 + -(char) -11719, (int) key);
          break;
        default:
          format = decodeString(1409919990 + 30544, -1409919990 + -(char) -21982, (int) key);
          break;
      }
    } catch (IllegalArgumentException e) {
      throw wrapIllegal(e);
    }
    int size = kind;
    if (markers == null) {
      switch (kind) {
        case 2:
        case 3:
          size = 2;
          break;
        default:
          size = 3;
          break;
      }
    }
    Object[] params = new Object[size];
    try {
      if (markers == null) {
        switch (kind) {
          case 1:
            params[0] = decodeString(1409919990 + 30539, 1409919990 + (char) -31315, (int) key);
            break;
          case 2:
          case 3:
            params[0] = decodeString(1409919990 + 30540, 1409919990 + (char) -19531, (int) key);
            break;
          default:
            params[0] = decodeString(1409919990 + 30538, 1409919990 + 29955, (int) key);
            break;
        }
      }
      switch (kind) {
        default:
          params[1] = decodeString(1409919990 + 30541, -1409919990 + -(char) -15996, (int) key);
          if (markers == null) {
            break;
          }
          // fall through
        case 2:
          params[1] = decodeString(1409919990 + 30550, -1409919990 - 32325, (int) key);
          if (markers == null) {
            break;
          }
          // fall through
        case 3:
          params[1] = decodeString(1409919990 + 30551, -1409919990 + -(char) -32303, (int) key);
          break;
      }
      switch (kind) {
        case 2:
        case 3:
          break;
        default:
          params[2] = decodeString(1409919990 + 30552, -1409919990 + -(char) -14032, (int) key);
          break;
      }
    } catch (IllegalArgumentException e) {
      throw wrapIllegal(e);
    }
    RuntimeException exception;
    try {
      String message = String.format(format, params);
      switch (kind) {
        case 2:
        case 3:
          exception = new IllegalStateException(message);
          break;
        default:
          exception = new IllegalArgumentException(message);
          break;
      }
    } catch (IllegalArgumentException e) {
      throw wrapIllegal(e);
    }
    throw exception;
  }

  private static IllegalArgumentException wrapIllegal(IllegalArgumentException exception) {
    return exception;
  }

  // Decodes the string at the derived index once and caches it.
  private static String decodeString(int id, int mask, int key) {
    int index = (id ^ key ^ 0xffffc5e0) & 0xffff;
    if (stringCache[index] == null) {
      char[] chars = strings[index].toCharArray();
      int offset;
      switch (chars[0] & 0xff) {
        case 0:
          offset = 166;
          break;
        case 1:
          offset = 248;
          break;
        case 2:
          offset = 185;
          break;
        case 3:
          offset = 134;
          break;
        case 4:
          offset = 219;
          break;
        case 5:
          offset = 11;
          break;
        case 6:
          offset = 50;
          break;
        case 7:
          offset = 195;
          break;
        case 8:
          offset = 74;
          break;
        case 9:
          offset = 34;
          break;
        case 10:
          offset = 9;
          break;
        case 11:
          offset = 176;
          break;
        case 12:
          offset = 251;
          break;
        case 13:
          offset = 69;
          break;
        case 14:
          offset = 16;
          break;
        case 15:
          offset = 139;
          break;
        case 16:
          offset = 209;
          break;
        case 17:
          offset = 249;
          break;
        case 18:
          offset = 38;
          break;
        case 19:
          offset = 59;
          break;
        case 20:
          offset = 200;
          break;
        case 21:
          offset = 8;
          break;
        case 22:
          offset = 154;
          break;
        case 23:
          offset = 242;
          break;
        case 24:
          offset = 211;
          break;
        case 25:
          offset = 66;
          break;
        case 26:
          offset = 240;
          break;
        case 27:
          offset = 226;
          break;
        case 28:
          offset = 145;
          break;
        case 29:
          offset = 30;
          break;
        case 30:
          offset = 196;
          break;
        case 31:
          offset = 170;
          break;
        case 32:
          offset = 255;
          break;
        case 33:
          offset = 243;
          break;
        case 34:
          offset = 184;
          break;
        case 35:
          offset = 121;
          break;
        case 36:
          offset = 253;
          break;
        case 37:
          offset = 223;
          break;
        case 38:
          offset = 79;
          break;
        case 39:
          offset = 112;
          break;
        case 40:
          offset = 230;
          break;
        case 41:
          offset = 218;
          break;
        case 42:
          offset = 63;
          break;
        case 43:
          offset = 252;
          break;
        case 44:
          offset = 155;
          break;
        case 45:
          offset = 51;
          break;
        case 46:
          offset = 10;
          break;
        case 47:
          offset = 127;
          break;
        case 48:
          offset = 205;
          break;
        case 49:
          offset = 181;
          break;
        case 50:
          offset = 60;
          break;
        case 51:
          offset = 228;
          break;
        case 52:
          offset = 149;
          break;
        case 53:
          offset = 171;
          break;
        case 54:
          offset = 190;
          break;
        case 55:
          offset = 144;
          break;
        case 56:
          offset = 193;
          break;
        case 57:
          offset = 39;
          break;
        case 58:
          offset = 182;
          break;
        case 59:
          offset = 35;
          break;
        case 60:
          offset = 117;
          break;
        case 61:
          offset = 77;
          break;
        case 62:
          offset = 105;
          break;
        case 63:
          offset = 212;
          break;
        case 64:
          offset = 57;
          break;
        case 65:
          offset = 217;
          break;
        case 66:
          offset = 28;
          break;
        case 67:
          offset = 153;
          break;
        case 68:
          offset = 118;
          break;
        case 69:
          offset = 244;
          break;
        case 70:
          offset = 147;
          break;
        case 71:
          offset = 55;
          break;
        case 72:
          offset = 116;
          break;
        case 73:
          offset = 40;
          break;
        case 74:
          offset = 65;
          break;
        case 75:
          offset = 33;
          break;
        case 76:
          offset = 191;
          break;
        case 77:
          offset = 54;
          break;
        case 78:
          offset = 137;
          break;
        case 79:
          offset = 130;
          break;
        case 80:
          offset = 235;
          break;
        case 81:
          offset = 165;
          break;
        case 82:
          offset = 129;
          break;
        case 83:
          offset = 163;
          break;
        case 84:
          offset = 4;
          break;
        case 85:
          offset = 188;
          break;
        case 86:
          offset = 82;
          break;
        case 87:
          offset = 150;
          break;
        case 88:
          offset = 44;
          break;
        case 89:
          offset = 131;
          break;
        case 90:
          offset = 75;
          break;
        case 91:
          offset = 156;
          break;
        case 92:
          offset = 239;
          break;
        case 93:
          offset = 58;
          break;
        case 94:
          offset = 208;
          break;
        case 95:
          offset = 173;
          break;
        case 96:
          offset = 115;
          break;
        case 97:
          offset = 123;
          break;
        case 98:
          offset = 194;
          break;
        case 99:
          offset = 119;
          break;
        case 100:
          offset = 189;
          break;
        case 101:
          offset = 86;
          break;
        case 102:
          offset = 96;
          break;
        case 103:
          offset = 102;
          break;
        case 104:
          offset = 45;
          break;
        case 105:
          offset = 238;
          break;
        case 106:
          offset = 229;
          break;
        case 107:
          offset = 87;
          break;
        case 108:
          offset = 36;
          break;
        case 109:
          offset = 246;
          break;
        case 110:
          offset = 100;
          break;
        case 111:
          offset = 52;
          break;
        case 112:
          offset = 142;
          break;
        case 113:
          offset = 215;
          break;
        case 114:
          offset = 197;
          break;
        case 115:
          offset = 183;
          break;
        case 116:
          offset = 5;
          break;
        case 117:
          offset = 43;
          break;
        case 118:
          offset = 106;
          break;
        case 119:
          offset = 47;
          break;
        case 120:
          offset = 24;
          break;
        case 121:
          offset = 71;
          break;
        case 122:
          offset = 254;
          break;
        case 123:
          offset = 97;
          break;
        case 124:
          offset = 120;
          break;
        case 125:
          offset = 67;
          break;
        case 126:
          offset = 27;
          break;
        case 127:
          offset = 70;
          break;
        case 128:
          offset = 157;
          break;
        case 129:
          offset = 241;
          break;
        case 130:
          offset = 168;
          break;
        case 131:
          offset = 227;
          break;
        case 132:
          offset = 68;
          break;
        case 133:
          offset = 20;
          break;
        case 134:
          offset = 108;
          break;
        case 135:
          offset = 64;
          break;
        case 136:
          offset = 78;
          break;
        case 137:
          offset = 213;
          break;
        case 138:
          offset = 114;
          break;
        case 139:
          offset = 160;
          break;
        case 140:
          offset = 161;
          break;
        case 141:
          offset = 167;
          break;
        case 142:
          offset = 85;
          break;
        case 143:
          offset = 17;
          break;
        case 144:
          offset = 203;
          break;
        case 145:
          offset = 1;
          break;
        case 146:
          offset = 95;
          break;
        case 147:
          offset = 132;
          break;
        case 148:
          offset = 225;
          break;
        case 149:
          offset = 164;
          break;
        case 150:
          offset = 169;
          break;
        case 151:
          offset = 14;
          break;
        case 152:
          offset = 210;
          break;
        case 153:
          offset = 18;
          break;
        case 154:
          offset = 128;
          break;
        case 155:
          offset = 48;
          break;
        case 156:
          offset = 175;
          break;
        case 157:
          offset = 222;
          break;
        case 158:
          offset = 42;
          break;
        case 159:
          offset = 37;
          break;
        case 160:
          offset = 107;
          break;
        case 161:
          offset = 232;
          break;
        case 162:
          offset = 234;
          break;
        case 163:
          offset = 159;
          break;
        case 164:
          offset = 109;
          break;
        case 165:
          offset = 41;
          break;
        case 166:
          offset = 233;
          break;
        case 167:
          offset = 7;
          break;
        case 168:
          offset = 113;
          break;
        case 169:
          offset = 56;
          break;
        case 170:
          offset = 247;
          break;
        case 171:
          offset = 136;
          break;
        case 172:
          offset = 81;
          break;
        case 173:
          offset = 178;
          break;
        case 174:
          offset = 99;
          break;
        case 175:
          offset = 201;
          break;
        case 176:
          offset = 90;
          break;
        case 177:
          offset = 31;
          break;
        case 178:
          offset = 80;
          break;
        case 179:
          offset = 61;
          break;
        case 180:
          offset = 3;
          break;
        case 181:
          offset = 76;
          break;
        case 182:
          offset = 124;
          break;
        case 183:
          offset = 202;
          break;
        case 184:
          offset = 32;
          break;
        case 185:
          offset = 231;
          break;
        case 186:
          offset = 103;
          break;
        case 187:
          offset = 12;
          break;
        case 188:
          offset = 101;
          break;
        case 189:
          offset = 146;
          break;
        case 190:
          offset = 125;
          break;
        case 191:
          offset = 91;
          break;
        case 192:
          offset = 158;
          break;
        case 193:
          offset = 236;
          break;
        case 194:
          offset = 133;
          break;
        case 195:
          offset = 26;
          break;
        case 196:
          offset = 162;
          break;
        case 197:
          offset = 89;
          break;
        case 198:
          offset = 94;
          break;
        case 199:
          offset = 0;
          break;
        case 200:
          offset = 84;
          break;
        case 201:
          offset = 177;
          break;
        case 202:
          offset = 221;
          break;
        case 203:
          offset = 83;
          break;
        case 204:
          offset = 186;
          break;
        case 205:
          offset = 237;
          break;
        case 206:
          offset = 199;
          break;
        case 207:
          offset = 25;
          break;
        case 208:
          offset = 19;
          break;
        case 209:
          offset = 135;
          break;
        case 210:
          offset = 198;
          break;
        case 211:
          offset = 72;
          break;
        case 212:
          offset = 180;
          break;
        case 213:
          offset = 151;
          break;
        case 214:
          offset = 148;
          break;
        case 215:
          offset = 187;
          break;
        case 216:
          offset = 207;
          break;
        case 217:
          offset = 214;
          break;
        case 218:
          offset = 126;
          break;
        case 219:
          offset = 245;
          break;
        case 220:
          offset = 15;
          break;
        case 221:
          offset = 216;
          break;
        case 222:
          offset = 224;
          break;
        case 223:
          offset = 21;
          break;
        case 224:
          offset = 93;
          break;
        case 225:
          offset = 111;
          break;
        case 226:
          offset = 174;
          break;
        case 227:
          offset = 13;
          break;
        case 228:
          offset = 98;
          break;
        case 229:
          offset = 104;
          break;
        case 230:
          offset = 29;
          break;
        case 231:
          offset = 143;
          break;
        case 232:
          offset = 49;
          break;
        case 233:
          offset = 220;
          break;
        case 234:
          offset = 88;
          break;
        case 235:
          offset = 206;
          break;
        case 236:
          offset = 179;
          break;
        case 237:
          offset = 192;
          break;
        case 238:
          offset = 152;
          break;
        case 239:
          offset = 141;
          break;
        case 240:
          offset = 92;
          break;
        case 241:
          offset = 73;
          break;
        case 242:
          offset = 122;
          break;
        case 243:
          offset = 22;
          break;
        case 244:
          offset = 6;
          break;
        case 245:
          offset = 62;
          break;
        case 246:
          offset = 204;
          break;
        case 247:
          offset = 138;
          break;
        case 248:
          offset = 2;
          break;
        case 249:
          offset = 110;
          break;
        case 250:
          offset = 140;
          break;
        case 251:
          offset = 53;
          break;
        case 252:
          offset = 23;
          break;
        case 253:
          offset = 250;
          break;
        case 254:
          offset = 46;
          break;
        default:
          offset = 172;
          break;
      }
      int combined = mask ^ key;
      int evenKey = (combined & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((combined & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (c ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      stringCache[index] = new String(chars).intern();
    }
    return stringCache[index];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
