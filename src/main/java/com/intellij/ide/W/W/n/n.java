package com.intellij.ide.W.W.n;

import com.intellij.icons.AllIcons;
import com.intellij.ide.W.W.W.Wk;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.f;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class n extends JBPanel<n> {
  @NotNull
  private final AtomicBoolean W = new AtomicBoolean(false);
  @Nullable
  private com.intellij.ide.W.W.X n;
  @Nullable
  private JEditorPane G;
  final q this$0;
  private static final String[] a;
  private static final String[] b;

  // Unpacks the encoded string table.
  static {
    String[] table = new String[7];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = '=';
    int pos = -1;
    outer:
    while (true) {
      int seed = 117;
      pos++;
      String chunk = packed.substring(pos, pos + chunkLength);
      int phase = -1;
      while (true) {
        int currentPhase = phase;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int remaining = charCount;
        char[] buffer = chars;
        int xorSeed = seed;
        int check;
        if (charCount <= 1) {
          check = 0;
        } else {
          check = 1;
        }
        while (true) {
          if (check != 0) {
            if (remaining <= index) {
              String decoded = new String(buffer).intern();
              switch (currentPhase) {
                case 0:
                  table[count++] = decoded;
                  if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    break;
                  }
                  a = table;
                  b = new String[7];
                  break outer;
                default:
                  table[count++] = decoded;
                  if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    continue outer;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  chunkLength = '\u0006';
                  pos = -1;
                  break;
              }
              seed = 37;
              pos++;
              chunk = packed.substring(pos, pos + chunkLength);
              phase = 0;
              break;
            }
            check = 0;
            continue;
          }
          int xorKey = xorSeed;
          char[] target = buffer;
          int offset = index;
          while (true) {
            char current = target[offset];
            int mask;
            switch (index % 7) {
              case 0:
                mask = 115;
                break;
              case 1:
                mask = 24;
                break;
              case 2:
                mask = 27;
                break;
              case 3:
                mask = 5;
                break;
              case 4:
                mask = 114;
                break;
              case 5:
                mask = 27;
                break;
              default:
                mask = 109;
                break;
            }
            target[offset] = (char) (current ^ (xorKey ^ mask));
            index++;
            if (xorSeed != 0) {
              check = 1;
              break;
            }
            xorKey = xorSeed;
            target = buffer;
            offset = xorSeed;
          }
        }
      }
    }
  }

  n(q outer, long key, @NotNull com.intellij.ide.W.W.W.G settings) {
    super(new GridBagLayout());
    long mixed = key ^ 0x332d0950bd87L;
    int initKey = (int) (mixed >>> 48);
    long initSalt = mixed << 16 >>> 16;
    long subscribeKey = key ^ 0x3e2eb3c25bd2L;
    this$0 = outer;
    try {
      Object[] initArgs = f.a((short) initKey, this, initSalt);
      Method initMethod = f.d(-6410263118966082431L, key);
      try {
        initMethod.invoke(null, initArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] subscribeArgs = f.a(f.c(-6445205644655069826L,
          key).get(null), f.c(-6445118808515407964L, key).get(null), subscribeKey,
          (Consumer<Pair>) update -> W(settings, update));
      Method subscribeMethod = f.d(-6409690766797167732L, key);
      try {
        subscribeMethod.invoke(settings, subscribeArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rebuilds the option check boxes and the expandable details section.
  private void W(@NotNull com.intellij.ide.W.W.W.G settings, List options, long key, boolean withHeader) {
    try {
      long headerKey = key ^ 0x74aad03be0cbL;
      long focusKey = key ^ 0x49e492215c60L;
      long checkBoxKey = key ^ 0x337cccd2d779L;
      long enabledKey = key ^ 0x749c55a2b175L;
      long messageKey = key ^ 0x636eac45c756L;
      long paneKey = key ^ 0x2001385441d3L;
      long buttonKey = key ^ 0x74f298fe9aadL;
      String[] guard = o.W();
      GridBag bag = new GridBag().setDefaultAnchor(18).setDefaultWeightX(1.0).setDefaultFill(2);
      IllegalArgumentException failure;
      IllegalArgumentException pending;
      failed: {
        int flag;
        String[] guardCopy;
        prepared: {
          emptinessChecked: {
            headerAdded: {
              IllegalArgumentException stepFailure;
              try {
                flag = withHeader ? 1 : 0;
                guardCopy = guard;
                if (key <= 0L) {
                  break prepared;
                }
                if (guardCopy != null) {
                  break emptinessChecked;
                }
                if (flag == 0) {
                  break headerAdded;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw a(ex);
                } catch (IllegalArgumentException rethrown) {
                  stepFailure = rethrown;
                  throw a(stepFailure);
                }
              }
              try {
                Object owner = f.c(2494830592435092765L, key).get(this);
                Object[] headerArgs = f.a(headerKey);
                Method headerMethod = f.d(2494469376401670822L, key);
                JPanel panel;
                try {
                  panel = (JPanel) headerMethod.invoke(owner, headerArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                add(panel, bag.nextLine().insetBottom(20));
                break headerAdded;
              } catch (IllegalArgumentException ex) {
                stepFailure = ex;
              }
              throw a(stepFailure);
            }
            Object[] emptyArgs = f.d();
            Method isEmptyMethod = f.d(2324037820077494376L, key);
            try {
              flag = ((Boolean) isEmptyMethod.invoke(options, emptyArgs)).booleanValue() ? 1 : 0;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          try {
            guardCopy = guard;
          } catch (IllegalArgumentException ex) {
            failure = ex;
            break failed;
          }
        }
        loopReady: {
          notEmpty: {
            try {
              if (guardCopy != null) {
                break loopReady;
              }
              if (flag == 0) {
                break notEmpty;
              }
            } catch (IllegalArgumentException ex) {
              failure = ex;
              break failed;
            }
            try {
              Object owner = f.c(2494830592435092765L, key).get(this);
              Object ownerForField = f.c(2494830592435092765L, key).get(this);
              Object[] focusArgs = f.a(focusKey,
                  f.c(2494690076706886859L, key).get(ownerForField));
              Method focusMethod = f.d(2532019261989425194L, key);
              try {
                focusMethod.invoke(owner, focusArgs);
                return;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (IllegalArgumentException ex) {
              pending = ex;
              throw a(pending);
            }
          }
          flag = 0;
        }
        int index = flag;
        while (true) {
          int current = index;
          Object[] sizeArgs = f.d();
          Method sizeMethod = f.d(2592390650450961279L, key);
          int size;
          try {
            size = (Integer) sizeMethod.invoke(options, sizeArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object item = null;
          int finished;
          if (current < size) {
            Object[] getArgs = f.a(index);
            Method getMethod = f.d(2592507884275587250L, key);
            try {
              item = getMethod.invoke(options, getArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            finished = 0;
          } else {
            finished = 1;
          }
          while (true) {
            Object linkText;
            linkTextReady: {
              linkTextMissing: {
                if (finished == 0) {
                  Wk option = (Wk) item;
                  Object[] titleArgs = f.d();
                  Method titleMethod = f.d(2494766544324722329L, key);
                  Object title;
                  try {
                    title = titleMethod.invoke(option, titleArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object[] checkBoxArgs = f.a(checkBoxKey, title);
                  Method checkBoxMethod = f.d(2556570840658938197L, key);
                  JCheckBox created;
                  try {
                    created = (JCheckBox) checkBoxMethod.invoke(null, checkBoxArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  JCheckBox checkBox = created;
                  Object[] idArgs = f.d();
                  Method idMethod = f.d(2506773493337885457L, key);
                  Object optionId;
                  try {
                    optionId = idMethod.invoke(option, idArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object[] enabledArgs = f.a(enabledKey, optionId);
                  Method enabledMethod = f.d(2494331991303174148L, key);
                  boolean enabled;
                  try {
                    enabled = (Boolean) enabledMethod.invoke(settings, enabledArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  checkBox.setSelected(enabled);
                  checkBox.addActionListener(event -> W(settings, option, checkBox, event));
                  GridBag rowBag = bag.nextLine();
                  String[] rowGuard;
                  rowDone: {
                    indexAdvanced: {
                      int rowIndex;
                      focusChecked: {
                        IllegalArgumentException rowFailure;
                        try {
                          linkText = guard;
                          if (key < 0L) {
                            break linkTextReady;
                          }
                          if (linkText != null) {
                            break linkTextMissing;
                          }
                          rowIndex = index;
                          if (key <= 0L || guard != null) {
                            break focusChecked;
                          }
                        } catch (IllegalArgumentException ex) {
                          try {
                            throw a(ex);
                          } catch (IllegalArgumentException rethrown) {
                            rowFailure = rethrown;
                            throw a(rowFailure);
                          }
                        }
                        spacingChecked: {
                          try {
                            Object[] countArgs = f.d();
                            Method countMethod = f.d(2592390650450961279L,
                                key);
                            int count;
                            try {
                              count = (Integer) countMethod.invoke(options, countArgs);
                            } catch (InvocationTargetException ex) {
                              throw ex.getTargetException();
                            }
                            if (rowIndex == count - 1) {
                              break spacingChecked;
                            }
                          } catch (IllegalArgumentException ex) {
                            rowFailure = ex;
                            throw a(rowFailure);
                          }
                          rowBag = rowBag.insetBottom(4);
                        }
                        try {
                          add(checkBox, rowBag);
                          rowGuard = guard;
                          if (key > 0L) {
                            if (rowGuard == null) {
                              rowIndex = index;
                              break focusChecked;
                            }
                            break indexAdvanced;
                          }
                          break rowDone;
                        } catch (IllegalArgumentException ex) {
                          throw a(ex);
                        }
                      }
                      try {
                        if (rowIndex == 0) {
                          Object owner = f.c(2494830592435092765L,
                              key).get(this);
                          Object[] focusArgs = f.a(focusKey, checkBox);
                          Method focusMethod = f.d(2532019261989425194L,
                              key);
                          try {
                            focusMethod.invoke(owner, focusArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                        }
                      } catch (IllegalArgumentException ex) {
                        throw a(ex);
                      }
                      index++;
                    }
                    rowGuard = guard;
                  }
                  if (rowGuard != null) {
                    finished = 1;
                    continue;
                  }
                  break;
                }
                item = this;
                if (key <= 0L) {
                  finished = 0;
                  continue;
                }
                Object[] detailsTextArgs = f.a(messageKey,
                    a(669505560 + (char) -17081, -669505560 + -(char) -7345, (int) key),
                    new Object[0]);
                Method detailsTextMethod = f.d(2357690151469517016L, key);
                Object detailsText;
                try {
                  detailsText = detailsTextMethod.invoke(null, detailsTextArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] detailsPaneArgs = f.a(detailsText, JBUI.Fonts.label(), paneKey);
                Method detailsPaneMethod = f.d(2494513779093722997L, key);
                Object detailsPane;
                try {
                  detailsPane = detailsPaneMethod.invoke(null, detailsPaneArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                f.c(2494956205456452333L, key).set(item, detailsPane);
                ((JEditorPane) f.c(2494956205456452333L, key).get(this))
                    .addHyperlinkListener(new BrowserHyperlinkListener());
                ((JEditorPane) f.c(2494956205456452333L, key).get(this))
                    .setVisible(false);
                Object state = f.c(2494897458086082717L, key).get(this);
                Object[] resetArgs = f.a(false);
                Method resetMethod = f.d(2332544810023682212L, key);
                try {
                  resetMethod.invoke(state, resetArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }
              Object[] linkTextArgs = f.a(messageKey,
                  a(669505560 + (char) -17082, 669505560 + (char) -4906, (int) key), new Object[0]);
              Method linkTextMethod = f.d(2357690151469517016L, key);
              try {
                linkText = linkTextMethod.invoke(null, linkTextArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            Object[] linkArgs = f.a(linkText, JBUI.Fonts.label(), paneKey);
            Method linkMethod = f.d(2494513779093722997L, key);
            JEditorPane pane;
            try {
              pane = (JEditorPane) linkMethod.invoke(null, linkArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            JEditorPane link = pane;
            link.addHyperlinkListener(new N(this));
            link.setFont(JBUI.Fonts.smallFont());
            Object[] buttonArgs = f.a(buttonKey, null, AllIcons.General.ArrowRight,
                (Runnable) this::n);
            Method buttonMethod = f.d(2494378573445536036L, key);
            Object button;
            try {
              button = buttonMethod.invoke(null, buttonArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            f.c(2492870172432106584L, key).set(this, button);
            Box row = JBBox.createHorizontalBox();
            row.add((com.intellij.ide.W.W.X) f.c(2492870172432106584L, key)
                .get(this));
            row.add(link);
            add(row, bag.nextLine().insetTop(15));
            add((JEditorPane) f.c(2494956205456452333L, key).get(this),
                bag.nextLine().insetTop(10));
            return;
          }
        }
      }
      try {
        throw a(failure);
      } catch (IllegalArgumentException ex) {
        pending = ex;
      }
      throw a(pending);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Toggles the expanded state and updates the details pane and the toggle icon.
  private void W(long key) {
    try {
      String[] guard = o.W();
      AtomicBoolean state;
      boolean toggled;
      try {
        state = (AtomicBoolean) f.c(9193143690927646102L, key).get(this);
        Object holder = f.c(9193143690927646102L, key).get(this);
        Object[] getArgs = f.d();
        Method getMethod = f.d(9056520478514778691L, key);
        try {
          toggled = (Boolean) getMethod.invoke(holder, getArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (guard == null) {
          toggled = !toggled;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      Object target;
      repaintTarget: {
        IllegalArgumentException failure;
        IllegalArgumentException pending;
        failed: {
          IllegalArgumentException nested;
          failedEarly: {
            String[] guardCopy;
            iconStage: {
              paneUpdated: {
                paneChecked: {
                  IllegalArgumentException stepFailure;
                  try {
                    Object[] setArgs = f.a(toggled);
                    Method setMethod = f.d(9031386701276634543L, key);
                    try {
                      setMethod.invoke(state, setArgs);
                    } catch (InvocationTargetException cause) {
                      throw cause.getTargetException();
                    }
                    target = this;
                    guardCopy = guard;
                    if (key <= 0L) {
                      break iconStage;
                    }
                    if (guardCopy != null) {
                      break paneUpdated;
                    }
                    if ((JEditorPane) f.c(9193234478745532390L, key)
                        .get(target) == null) {
                      break paneChecked;
                    }
                  } catch (IllegalArgumentException cause) {
                    try {
                      throw a(cause);
                    } catch (IllegalArgumentException rethrown) {
                      stepFailure = rethrown;
                      throw a(stepFailure);
                    }
                  }
                  try {
                    JEditorPane pane = (JEditorPane) f.c(9193234478745532390L,
                        key).get(this);
                    Object expandedHolder = f.c(9193143690927646102L, key)
                        .get(this);
                    Object[] expandedArgs = f.d();
                    Method expandedMethod = f.d(9056520478514778691L, key);
                    boolean expanded;
                    try {
                      expanded = (Boolean) expandedMethod.invoke(expandedHolder, expandedArgs);
                    } catch (InvocationTargetException cause) {
                      throw cause.getTargetException();
                    }
                    pane.setVisible(expanded);
                    break paneChecked;
                  } catch (IllegalArgumentException cause) {
                    stepFailure = cause;
                  }
                  throw a(stepFailure);
                }
                target = this;
              }
              try {
                if (key < 0L) {
                  break repaintTarget;
                }
                guardCopy = guard;
              } catch (IllegalArgumentException ex) {
                nested = ex;
                break failedEarly;
              }
            }
            iconUpdated: {
              Object component;
              revalidateTarget: {
                iconSkipped: {
                  try {
                    if (guardCopy != null) {
                      break iconUpdated;
                    }
                    component = (com.intellij.ide.W.W.X) f.c(9192769643454454099L,
                        key).get(target);
                    if (key < 0L) {
                      break revalidateTarget;
                    }
                    if (component == null) {
                      break iconSkipped;
                    }
                  } catch (IllegalArgumentException ex) {
                    nested = ex;
                    break failedEarly;
                  }
                  com.intellij.ide.W.W.X toggle;
                  Icon icon;
                  iconChosen: {
                    collapsed: {
                      try {
                        try {
                          toggle = (com.intellij.ide.W.W.X) f.c(9192769643454454099L,
                              key).get(this);
                          Object expandedHolder = f.c(9193143690927646102L,
                              key).get(this);
                          Object[] expandedArgs = f.d();
                          Method expandedMethod = f.d(9056520478514778691L,
                              key);
                          boolean expanded;
                          try {
                            expanded = (Boolean) expandedMethod.invoke(expandedHolder, expandedArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                          if (!expanded) {
                            break collapsed;
                          }
                        } catch (IllegalArgumentException ex) {
                          failure = ex;
                          break failed;
                        }
                        icon = AllIcons.General.ArrowDown;
                        break iconChosen;
                      } catch (IllegalArgumentException ex) {
                        pending = ex;
                        throw a(pending);
                      }
                    }
                    icon = AllIcons.General.ArrowRight;
                  }
                  toggle.setIcon(icon);
                }
                component = f.c(9193069820164022294L, key).get(this);
              }
              ((q) component).revalidate();
              target = this;
            }
            target = f.c(9193069820164022294L, key).get(target);
            break repaintTarget;
          }
          try {
            throw a(nested);
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
        }
        try {
          throw a(failure);
        } catch (IllegalArgumentException ex) {
          pending = ex;
        }
        throw a(pending);
      }
      ((q) target).repaint();
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private void n() {
    try {
      long key = 123988247840097L;
      Object[] toggleArgs = f.a(key ^ 0xf3a5d8c79b6L);
      Method toggleMethod = f.d(442924322658240364L, key);
      try {
        toggleMethod.invoke(this, toggleArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static void W(com.intellij.ide.W.W.W.G settings, Wk option, JCheckBox checkBox, ActionEvent event) {
    try {
      long key = 27572220885756L;
      long updateKey = key ^ 0x2bf5b04da31dL;
      Object[] idArgs = f.d();
      Method idMethod = f.d(8784707199243669553L, key);
      Object optionId;
      try {
        optionId = idMethod.invoke(option, idArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] updateArgs = f.a(optionId, checkBox.isSelected(), updateKey);
      Method updateMethod = f.d(8770836065865297578L, key);
      try {
        updateMethod.invoke(settings, updateArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private void W(com.intellij.ide.W.W.W.G settings, Pair update) {
    try {
      long key = 31624703484147L;
      long rebuildKey = key ^ 0x5042eb20812fL;
      List options = (List) update.first;
      Boolean withHeader = (Boolean) update.second;
      removeAll();
      Object[] rebuildArgs = f.a(settings, options, rebuildKey, Boolean.TRUE.equals(withHeader));
      Method rebuildMethod = f.d(-6649638466094525503L, key);
      try {
        rebuildMethod.invoke(this, rebuildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ((q) f.c(-6651751270291964878L, key).get(this)).revalidate();
      ((q) f.c(-6651751270291964878L, key).get(this)).repaint();
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Returns the exception unchanged.
  private static IllegalArgumentException a(IllegalArgumentException e) {
    return e;
  }

  // Decodes an entry of the string table on first use and caches it.
  private static String a(int id, int salt, int key) {
    int slot = (id ^ key ^ 0xffffb483) & 0xffff;
    if (b[slot] == null) {
      char[] chars = a[slot].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0:
          shift = 63;
          break;
        case 1:
          shift = 62;
          break;
        case 2:
          shift = 26;
          break;
        case 3:
          shift = 228;
          break;
        case 4:
          shift = 1;
          break;
        case 5:
          shift = 82;
          break;
        case 6:
          shift = 27;
          break;
        case 7:
          shift = 43;
          break;
        case 8:
          shift = 51;
          break;
        case 9:
          shift = 30;
          break;
        case 10:
          shift = 202;
          break;
        case 11:
          shift = 156;
          break;
        case 12:
          shift = 89;
          break;
        case 13:
          shift = 7;
          break;
        case 14:
          shift = 59;
          break;
        case 15:
          shift = 216;
          break;
        case 16:
          shift = 191;
          break;
        case 17:
          shift = 166;
          break;
        case 18:
          shift = 73;
          break;
        case 19:
          shift = 32;
          break;
        case 20:
          shift = 35;
          break;
        case 21:
          shift = 11;
          break;
        case 22:
          shift = 24;
          break;
        case 23:
          shift = 214;
          break;
        case 24:
          shift = 146;
          break;
        case 25:
          shift = 162;
          break;
        case 26:
          shift = 185;
          break;
        case 27:
          shift = 198;
          break;
        case 28:
          shift = 254;
          break;
        case 29:
          shift = 49;
          break;
        case 30:
          shift = 148;
          break;
        case 31:
          shift = 134;
          break;
        case 32:
          shift = 251;
          break;
        case 33:
          shift = 154;
          break;
        case 34:
          shift = 93;
          break;
        case 35:
          shift = 56;
          break;
        case 36:
          shift = 206;
          break;
        case 37:
          shift = 10;
          break;
        case 38:
          shift = 255;
          break;
        case 39:
          shift = 244;
          break;
        case 40:
          shift = 29;
          break;
        case 41:
          shift = 151;
          break;
        case 42:
          shift = 15;
          break;
        case 43:
          shift = 231;
          break;
        case 44:
          shift = 13;
          break;
        case 45:
          shift = 247;
          break;
        case 46:
          shift = 91;
          break;
        case 47:
          shift = 17;
          break;
        case 48:
          shift = 94;
          break;
        case 49:
          shift = 25;
          break;
        case 50:
          shift = 41;
          break;
        case 51:
          shift = 8;
          break;
        case 52:
          shift = 4;
          break;
        case 53:
          shift = 230;
          break;
        case 54:
          shift = 153;
          break;
        case 55:
          shift = 222;
          break;
        case 56:
          shift = 64;
          break;
        case 57:
          shift = 196;
          break;
        case 58:
          shift = 245;
          break;
        case 59:
          shift = 117;
          break;
        case 60:
          shift = 173;
          break;
        case 61:
          shift = 195;
          break;
        case 62:
          shift = 243;
          break;
        case 63:
          shift = 150;
          break;
        case 64:
          shift = 103;
          break;
        case 65:
          shift = 42;
          break;
        case 66:
          shift = 2;
          break;
        case 67:
          shift = 242;
          break;
        case 68:
          shift = 96;
          break;
        case 69:
          shift = 174;
          break;
        case 70:
          shift = 248;
          break;
        case 71:
          shift = 189;
          break;
        case 72:
          shift = 113;
          break;
        case 73:
          shift = 19;
          break;
        case 74:
          shift = 253;
          break;
        case 75:
          shift = 252;
          break;
        case 76:
          shift = 16;
          break;
        case 77:
          shift = 5;
          break;
        case 78:
          shift = 169;
          break;
        case 79:
          shift = 211;
          break;
        case 80:
          shift = 175;
          break;
        case 81:
          shift = 250;
          break;
        case 82:
          shift = 110;
          break;
        case 83:
          shift = 184;
          break;
        case 84:
          shift = 122;
          break;
        case 85:
          shift = 165;
          break;
        case 86:
          shift = 95;
          break;
        case 87:
          shift = 226;
          break;
        case 88:
          shift = 131;
          break;
        case 89:
          shift = 84;
          break;
        case 90:
          shift = 88;
          break;
        case 91:
          shift = 164;
          break;
        case 92:
          shift = 215;
          break;
        case 93:
          shift = 99;
          break;
        case 94:
          shift = 171;
          break;
        case 95:
          shift = 232;
          break;
        case 96:
          shift = 97;
          break;
        case 97:
          shift = 207;
          break;
        case 98:
          shift = 40;
          break;
        case 99:
          shift = 136;
          break;
        case 100:
          shift = 12;
          break;
        case 101:
          shift = 130;
          break;
        case 102:
          shift = 75;
          break;
        case 103:
          shift = 167;
          break;
        case 104:
          shift = 22;
          break;
        case 105:
          shift = 181;
          break;
        case 106:
          shift = 126;
          break;
        case 107:
          shift = 61;
          break;
        case 108:
          shift = 224;
          break;
        case 109:
          shift = 235;
          break;
        case 110:
          shift = 78;
          break;
        case 111:
          shift = 34;
          break;
        case 112:
          shift = 121;
          break;
        case 113:
          shift = 116;
          break;
        case 114:
          shift = 80;
          break;
        case 115:
          shift = 71;
          break;
        case 116:
          shift = 168;
          break;
        case 117:
          shift = 50;
          break;
        case 118:
          shift = 39;
          break;
        case 119:
          shift = 66;
          break;
        case 120:
          shift = 92;
          break;
        case 121:
          shift = 238;
          break;
        case 122:
          shift = 218;
          break;
        case 123:
          shift = 83;
          break;
        case 124:
          shift = 176;
          break;
        case 125:
          shift = 101;
          break;
        case 126:
          shift = 201;
          break;
        case 127:
          shift = 125;
          break;
        case 128:
          shift = 149;
          break;
        case 129:
          shift = 200;
          break;
        case 130:
          shift = 142;
          break;
        case 131:
          shift = 109;
          break;
        case 132:
          shift = 86;
          break;
        case 133:
          shift = 45;
          break;
        case 134:
          shift = 159;
          break;
        case 135:
          shift = 221;
          break;
        case 136:
          shift = 112;
          break;
        case 137:
          shift = 46;
          break;
        case 138:
          shift = 213;
          break;
        case 139:
          shift = 79;
          break;
        case 140:
          shift = 98;
          break;
        case 141:
          shift = 67;
          break;
        case 142:
          shift = 127;
          break;
        case 143:
          shift = 186;
          break;
        case 144:
          shift = 155;
          break;
        case 145:
          shift = 106;
          break;
        case 146:
          shift = 240;
          break;
        case 147:
          shift = 178;
          break;
        case 148:
          shift = 190;
          break;
        case 149:
          shift = 38;
          break;
        case 150:
          shift = 111;
          break;
        case 151:
          shift = 160;
          break;
        case 152:
          shift = 47;
          break;
        case 153:
          shift = 157;
          break;
        case 154:
          shift = 104;
          break;
        case 155:
          shift = 182;
          break;
        case 156:
          shift = 246;
          break;
        case 157:
          shift = 55;
          break;
        case 158:
          shift = 52;
          break;
        case 159:
          shift = 0;
          break;
        case 160:
          shift = 120;
          break;
        case 161:
          shift = 68;
          break;
        case 162:
          shift = 77;
          break;
        case 163:
          shift = 147;
          break;
        case 164:
          shift = 158;
          break;
        case 165:
          shift = 128;
          break;
        case 166:
          shift = 219;
          break;
        case 167:
          shift = 36;
          break;
        case 168:
          shift = 192;
          break;
        case 169:
          shift = 107;
          break;
        case 170:
          shift = 85;
          break;
        case 171:
          shift = 237;
          break;
        case 172:
          shift = 28;
          break;
        case 173:
          shift = 194;
          break;
        case 174:
          shift = 115;
          break;
        case 175:
          shift = 48;
          break;
        case 176:
          shift = 234;
          break;
        case 177:
          shift = 133;
          break;
        case 178:
          shift = 20;
          break;
        case 179:
          shift = 227;
          break;
        case 180:
          shift = 118;
          break;
        case 181:
          shift = 31;
          break;
        case 182:
          shift = 65;
          break;
        case 183:
          shift = 212;
          break;
        case 184:
          shift = 145;
          break;
        case 185:
          shift = 223;
          break;
        case 186:
          shift = 135;
          break;
        case 187:
          shift = 179;
          break;
        case 188:
          shift = 203;
          break;
        case 189:
          shift = 108;
          break;
        case 190:
          shift = 102;
          break;
        case 191:
          shift = 60;
          break;
        case 192:
          shift = 9;
          break;
        case 193:
          shift = 14;
          break;
        case 194:
          shift = 139;
          break;
        case 195:
          shift = 44;
          break;
        case 196:
          shift = 140;
          break;
        case 197:
          shift = 54;
          break;
        case 198:
          shift = 23;
          break;
        case 199:
          shift = 72;
          break;
        case 200:
          shift = 163;
          break;
        case 201:
          shift = 180;
          break;
        case 202:
          shift = 129;
          break;
        case 203:
          shift = 187;
          break;
        case 204:
          shift = 57;
          break;
        case 205:
          shift = 100;
          break;
        case 206:
          shift = 87;
          break;
        case 207:
          shift = 152;
          break;
        case 208:
          shift = 217;
          break;
        case 209:
          shift = 205;
          break;
        case 210:
          shift = 138;
          break;
        case 211:
          shift = 141;
          break;
        case 212:
          shift = 69;
          break;
        case 213:
          shift = 208;
          break;
        case 214:
          shift = 204;
          break;
        case 215:
          shift = 188;
          break;
        case 216:
          shift = 18;
          break;
        case 217:
          shift = 241;
          break;
        case 218:
          shift = 210;
          break;
        case 219:
          shift = 21;
          break;
        case 220:
          shift = 90;
          break;
        case 221:
          shift = 132;
          break;
        case 222:
          shift = 76;
          break;
        case 223:
          shift = 124;
          break;
        case 224:
          shift = 33;
          break;
        case 225:
          shift = 70;
          break;
        case 226:
          shift = 249;
          break;
        case 227:
          shift = 220;
          break;
        case 228:
          shift = 161;
          break;
        case 229:
          shift = 119;
          break;
        case 230:
          shift = 183;
          break;
        case 231:
          shift = 37;
          break;
        case 232:
          shift = 74;
          break;
        case 233:
          shift = 193;
          break;
        case 234:
          shift = 123;
          break;
        case 235:
          shift = 3;
          break;
        case 236:
          shift = 58;
          break;
        case 237:
          shift = 199;
          break;
        case 238:
          shift = 6;
          break;
        case 239:
          shift = 236;
          break;
        case 240:
          shift = 53;
          break;
        case 241:
          shift = 144;
          break;
        case 242:
          shift = 197;
          break;
        case 243:
          shift = 81;
          break;
        case 244:
          shift = 170;
          break;
        case 245:
          shift = 229;
          break;
        case 246:
          shift = 105;
          break;
        case 247:
          shift = 209;
          break;
        case 248:
          shift = 137;
          break;
        case 249:
          shift = 225;
          break;
        case 250:
          shift = 233;
          break;
        case 251:
          shift = 239;
          break;
        case 252:
          shift = 114;
          break;
        case 253:
          shift = 172;
          break;
        case 254:
          shift = 143;
          break;
        default:
          shift = 177;
          break;
      }
      int mixed;
      int evenKey = ((mixed = salt ^ key) & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int pos = 0; pos < chars.length; pos++) {
        char c = chars[pos];
        if (pos % 2 == 0) {
          chars[pos] = (char) (c ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[pos] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
