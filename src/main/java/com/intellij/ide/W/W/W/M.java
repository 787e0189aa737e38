/*
 * Builds a component whose constructor creates a session through a factory, stores an executor and
 * a Boolean listener, then runs a reflective initialization that passes link entries, Boolean
 * values and a null to a four-argument method on this. v later picks a list, applies a flag,
 * starts an asynchronous load under a lock, and registers a callback that records either the
 * result or the error. Nearly every call goes through a Method from f.d, chosen by a numeric
 * constant plus a long key, and each invoke unwraps InvocationTargetException so the target's own
 * exception surfaces. Two static arrays hold packed text: the static initializer fills a, and b
 * caches each entry the first time a(int, int, int) decodes it. sneakyThrow lets checked
 * exceptions leave methods that declare none, and c passes an IllegalArgumentException through
 * unchanged.
 */
package com.intellij.ide.W.W.W;

import com.intellij.icons.AllIcons;
import com.intellij.ide.W.W.Wr;
import com.intellij.ide.W.W.Wy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the executor, the created session and the Boolean listener as final fields, each set once
 * in the constructor; the other state its methods change is written through reflectively invoked
 * instance methods on this, not through fields declared here.
 */
final class M extends k implements D {
  /**
   * Executor passed to the constructor; it is assigned first, before any reflective call runs.
   */
  @NotNull
  private final Executor k;
  /**
   * Session returned by the reflective creation call on the factory, which receives the presenter,
   * the channel, the session key and a derived key.
   */
  @NotNull
  private final com.intellij.ide.W.W.Wt e;
  /**
   * Boolean listener taken from the raw Consumer constructor parameter and assigned only after the
   * session has been created.
   */
  @NotNull
  private final Consumer<Boolean> f_2;
  /**
   * Packed entries, indexed 0 to 15, filled once by the static initializer; a(int, int, int) reads
   * them but never writes them.
   */
  private static final String[] a;
  /**
   * Lazy cache parallel to a: slot i stays null until a(int, int, int) first decodes a[i], and
   * from then on the interned result is returned directly.
   */
  private static final String[] b;

  // Builds the encoded string table.
  static {
    // Sixteen slots, the same size later given to b; index counts how many parts have been stored,
    // so a seventeenth part would overflow the array.
    String[] decoded = new String[16];
    int index = 0;
    // The packed source is read as consecutive parts, and every part after the first is preceded
    // by one char whose numeric value gives that part's length.
    String packed = "";
    int packedLength = ""
        .length();
    // The char literal is used as a number: '2' widens to 50, so the first part spans 50 chars.
    // Position starts at -1 because it is incremented before the first substring is taken.
    char partLength = '2';
    int position = -1;
    nextPart: while (true) {
      // The first packed segment uses 36 as its XOR base; once the code switches to the second
      // segment, the base becomes 11.
      int xorKey = 36;
      position++;
      // Takes partLength chars starting just past the length char. For example, position 0 with
      // length 50 selects indices 0 to 49.
      String part = packed.substring(position, position + partLength);
      // Stage -1 marks the first segment. The switch below uses it to decide whether running out
      // of packed text moves on to the second segment (default branch) or publishes the table
      // (stage 0).
      int stage = -1;
      while (true) {
        int currentStage = stage;
        int stageCopy = stage;
        char[] chars = part.toCharArray();
        int charCount = chars.length;
        int charIndex = 0;
        int limit = charCount;
        char[] buffer = chars;
        int keyCopy = xorKey;
        int pending;
        // A part longer than one char runs the end check first. A part of zero or one char goes
        // straight to the XOR step for index 0.
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int keySnapshot = keyCopy;
            limit = limitCopy;
            // End check: once charIndex reaches the part length every char has been XORed, so the
            // buffer becomes an interned String and is stored at the next index.
            if (limitCopy <= charIndex) {
              String value = new String(buffer).intern();
              int limitSnapshot = limit;
              switch (currentStage) {
                case 0:
                  decoded[index++] = value;
                  // Stage 0: advance past this part. If text remains, the char there gives the
                  // next part's length. Otherwise the table is published to a, b is allocated with
                  // all slots null, and the initializer ends.
                  if ((position += partLength) < packedLength) {
                    partLength = packed.charAt(position);
                    break;
                  }
                  a = decoded;
                  b = new String[16];
                  break nextPart;
                default:
                  decoded[index++] = value;
                  if ((position += partLength) < packedLength) {
                    partLength = packed.charAt(position);
                    continue nextPart;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  partLength = '\u0018';
                  position = -1;
                  break;
              }
              // Reached after either branch above leaves the switch: the next part is read with
              // key 11 and stage 0. Breaking out of the inner loop then restarts the per-part
              // setup with that part.
              xorKey = 11;
              position++;
              part = packed.substring(position, position + partLength);
              stage = 0;
              break;
            }
            // Not yet at the end: clearing pending makes the XOR step below handle the char at
            // charIndex.
            pending = 0;
            continue;
          }
          int keyValue = keyCopy;
          char[] target = buffer;
          int targetIndex = charIndex;
          while (true) {
            char[] targetCopy = target;
            int targetIndexCopy = targetIndex;
            int keyValueCopy = keyValue;
            char current = target[targetIndex];
            int mask;
            // The mask cycles with period 7 over the char index. For example, with key 36, index 0
            // uses 36 ^ 32 = 4 and index 1 uses 36 ^ 3 = 39.
            switch (charIndex % 7) {
              case 0:
                mask = 32;
                break;
              case 1:
                mask = 3;
                break;
              case 2:
                mask = 26;
                break;
              case 3:
                mask = 18;
                break;
              case 4:
                mask = 41;
                break;
              case 5:
                mask = 32;
                break;
              default:
                mask = 55;
                break;
            }
            // XORs in place, so buffer holds the converted chars by the time the String is built;
            // XOR with the same value twice restores the input.
            targetCopy[targetIndexCopy] = (char) (current ^ (keyValueCopy ^ mask));
            charIndex++;
            // keyCopy is 36 or 11 here, never zero, so each pass converts one char and returns to
            // the end check.
            if (keyCopy != 0) {
              pending = 1;
              break;
            }
            keyValue = keyCopy;
            target = buffer;
            targetIndex = keyCopy;
          }
        }
      }
    }
  }

  /**
   * seedHigh and seedLow together form the 64-bit key that selects the reflective targets used
   * below. The remaining arguments go to k's constructor or to the factory call.
   */
  M(@NotNull short seedHigh, @NotNull com.intellij.ide.W.m clientHandle, @NotNull com.intellij.ide.W.k sessionKey,
    @NotNull com.intellij.ide.W.W.V channel, @NotNull long seedLow, @NotNull com.intellij.ide.W.U.p actionPresenter,
    @NotNull Executor executor, @NotNull com.intellij.ide.W.W.F sessionFactory, @NotNull Consumer booleanListener,
    @NotNull Wr context) {
    // The superclass receives the same rebuilt key XORed with its own nonzero constant, so it gets
    // a value derived from, but unequal to, the key used in this body.
    super(clientHandle, sessionKey, channel, actionPresenter,
          ((long) seedHigh << 48 | seedLow << 16 >>> 16) ^ 0x22e7bfc62e9bL, context);
    // Rebuilds the key: seedHigh supplies bits 48 to 63, and seedLow << 16 >>> 16 keeps only
    // seedLow's low 48 bits. For example, seedHigh -1 and seedLow 5 give 0xFFFF000000000005, since
    // the sign extension of (long) -1 is shifted out.
    long key = (long) seedHigh << 48 | seedLow << 16 >>> 16;
    // Each step gets its own key by XOR with a distinct constant, so one input key yields separate
    // values for the creation call and the initialization call.
    long createKey = key ^ 0x7809b9eb2235L;
    long initKey = key ^ 0xf765caa4b0bL;
    // Splits initKey back into the two-part form this constructor took: the top 16 bits as an int
    // later cast to short, and the low 48 bits as a long.
    int initKeyHigh = (int) (initKey >>> 48);
    long initKeyLow = initKey << 16 >>> 16;
    try {
      // Assigned before the reflective calls, because those calls may run instance code on this.
      k = executor;
      Object[] createArgs = com.jetbrains.codeWithMe.model.f.a(actionPresenter, channel, sessionKey, createKey);
      Method createMethod = com.jetbrains.codeWithMe.model.f.d(2915698110285407543L, key);
      com.intellij.ide.W.W.Wt session;
      try {
        // Any exception thrown by the factory method is unwrapped from InvocationTargetException
        // and rethrown as itself, so callers never see the reflective wrapper.
        session = (com.intellij.ide.W.W.Wt) createMethod.invoke(sessionFactory, createArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // e and f_2 are set before the init call below, so an instance method invoked reflectively
      // on this already sees both fields assigned.
      this.e = session;
      this.f_2 = booleanListener;
      // The arguments are a short and a long, which is the same parameter shape as c(short, long).
      Object[] initArgs = com.jetbrains.codeWithMe.model.f.a((short) initKeyHigh, initKeyLow);
      Method initMethod = com.jetbrains.codeWithMe.model.f.d(3021406698188280101L, key);
      try {
        initMethod.invoke(this, initArgs);
        // The return ends the constructor once init succeeds; a Throwable on either path reaches
        // the outer catch.
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      // sneakyThrow rethrows the original Throwable, checked or not, so the constructor needs no
      // throws clause; the throw keyword only satisfies flow analysis.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Passes entries to the four-argument method on this, in order: a first link with a target from
   * a(...), false for another slot, a second link whose target joins item values, false for a
   * further slot, and null for a third slot. After that come an optional true for the second flag
   * slot and a third link. seedHigh and seedLow form the key as in the constructor, and the sign
   * of seedHigh also changes how the enable decision is made.
   */
  private void c(short seedHigh, long seedLow) {
    try {
      // Same key rebuild as in the constructor, followed by one XOR-derived key for each family of
      // calls below.
      long key = (long) seedHigh << 48 | seedLow << 16 >>> 16;
      long messageKey = key ^ 0x64db37218785L;
      long linkKey = key ^ 0x709eb72f6f11L;
      long addKey = key ^ 0xc641517c8ccL;
      // addKey is split into a short and a 48-bit long because every call to the four-argument
      // method takes its key in that two-part form.
      int addKeyHigh = (int) (addKey >>> 48);
      long addKeyLow = addKey << 16 >>> 16;
      long itemsKey = key ^ 0x4f15682ee35cL;
      long checkKey = key ^ 0xe3e3bf04a6eL;
      x firstSlot = (x) com.jetbrains.codeWithMe.model.f.c(7127212996541495012L, key).get(null);
      // The text comes from a static call given messageKey, a string from a(...) and an empty
      // argument array. The id and salt are built from constants, so only the caller key, the low
      // 32 bits of key, varies.
      Object[] firstTextArgs = com.jetbrains.codeWithMe.model.f.a(messageKey,
                                                                   a(-1131658380 - -30760, 1131658380 - 20767, (int) key),
                                                                   new Object[0]);
      Method messageMethod = com.jetbrains.codeWithMe.model.f.d(6947705150498883595L, key);
      String firstText;
      try {
        firstText = (String) messageMethod.invoke(null, firstTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The j entry bundles the link key, the fetched text, the external link arrow icon and a
      // second string from a(...); it is passed with the split addKey and firstSlot to a method on
      // this.
      Object[] firstLinkArgs = com.jetbrains.codeWithMe.model.f.a((short) addKeyHigh, firstSlot, addKeyLow,
                                                                   new j(linkKey, firstText, AllIcons.Ide.External_link_arrow,
                                                                         a(-1131658380 - -30761, 1131658380 - 31249, (int) key)));
      Method addFirstLink = com.jetbrains.codeWithMe.model.f.d(7151648264408095309L, key);
      try {
        addFirstLink.invoke(this, firstLinkArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // flowState is captured once from x.W() and reused by the enable check further down; nothing
      // between here and there changes this local.
      int flowState = x.W();
      // Looked up with the same constant as the link calls but given another static slot and
      // false, so that one four-argument method accepts j entries and Boolean values alike.
      Object[] firstFlagArgs = com.jetbrains.codeWithMe.model.f.a((short) addKeyHigh,
                                                                   com.jetbrains.codeWithMe.model.f.c(7127107801668662527L, key).get(null),
                                                                   addKeyLow, Boolean.valueOf(false));
      Method setFirstFlag = com.jetbrains.codeWithMe.model.f.d(7151648264408095309L, key);
      try {
        setFirstFlag.invoke(this, firstFlagArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Items come from a value held by this, queried with itemsKey. They pass through a static
      // call, a map by Wy::W and one more call that produces a String, which becomes firstIds.
      Object itemsOwner = com.jetbrains.codeWithMe.model.f.c(7169618279527471630L, key).get(this);
      Object[] itemsArgs = com.jetbrains.codeWithMe.model.f.a(itemsKey);
      Method itemsMethod = com.jetbrains.codeWithMe.model.f.d(7126790543257824649L, key);
      Object items;
      try {
        items = itemsMethod.invoke(itemsOwner, itemsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] streamArgs = com.jetbrains.codeWithMe.model.f.a(items);
      Method streamMethod = com.jetbrains.codeWithMe.model.f.d(7158472894644764087L, key);
      Object stream;
      try {
        stream = streamMethod.invoke(null, streamArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Each item is mapped through Wy::W; the cast fixes the lambda's target type so it can be
      // passed as a plain Object argument.
      Object[] mapArgs = com.jetbrains.codeWithMe.model.f.a((Function<Wy, String>) Wy::W);
      Method mapMethod = com.jetbrains.codeWithMe.model.f.d(7158728887583817535L, key);
      Object mapped;
      try {
        mapped = mapMethod.invoke(stream, mapArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] joinArgs = com.jetbrains.codeWithMe.model.f.a("");
      Method joinMethod = com.jetbrains.codeWithMe.model.f.d(7069351905459951851L, key);
      Object joined;
      try {
        joined = joinMethod.invoke(mapped, joinArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // This combined String serves as the second link's target, taking the place of a string from
      // a(...).
      String firstIds = (String) joined;
      x secondSlot = (x) com.jetbrains.codeWithMe.model.f.c(7126709153445084329L, key).get(null);
      Object[] secondTextArgs = com.jetbrains.codeWithMe.model.f.a(messageKey,
                                                                    a(-1131658380 - -30762, -1131658380 - -18099, (int) key),
                                                                    new Object[0]);
      Method secondMessageMethod = com.jetbrains.codeWithMe.model.f.d(6947705150498883595L, key);
      String secondText;
      try {
        secondText = (String) secondMessageMethod.invoke(null, secondTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The second link reuses linkKey and the icon; only its text and its target differ from the
      // first link's.
      Object[] secondLinkArgs = com.jetbrains.codeWithMe.model.f.a((short) addKeyHigh, secondSlot, addKeyLow,
                                                                    new j(linkKey, secondText, AllIcons.Ide.External_link_arrow, firstIds));
      Method addSecondLink = com.jetbrains.codeWithMe.model.f.d(7151648264408095309L, key);
      try {
        addSecondLink.invoke(this, secondLinkArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // This slot is the one given true later when the enable check passes, so it stays false on
      // every path that skips the enable step.
      Object[] secondFlagArgs = com.jetbrains.codeWithMe.model.f.a((short) addKeyHigh,
                                                                    com.jetbrains.codeWithMe.model.f.c(7126907982760027892L, key).get(null),
                                                                    addKeyLow, Boolean.valueOf(false));
      Method setSecondFlag = com.jetbrains.codeWithMe.model.f.d(7151648264408095309L, key);
      try {
        setSecondFlag.invoke(this, secondFlagArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Passes null for this slot. The same slot constant is read again as thirdSlot below, so the
      // third link is passed only after this null.
      Object[] clearArgs = com.jetbrains.codeWithMe.model.f.a((short) addKeyHigh,
                                                               com.jetbrains.codeWithMe.model.f.c(7126873631734846410L, key).get(null),
                                                               addKeyLow, null);
      Method clearMethod = com.jetbrains.codeWithMe.model.f.d(7151648264408095309L, key);
      int state;
      try {
        clearMethod.invoke(this, clearArgs);
        // state takes the value of flowState only after the null call has succeeded.
        state = flowState;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Cases: seedHigh >= 0 with state nonzero skips both the check and the enable step but still
      // adds the third link. seedHigh >= 0 with state 0 asks the check method. seedHigh < 0 uses
      // state directly. Any zero result returns with no third link.
      checked: {
        IllegalArgumentException failure;
        try {
          int enabled = state;
          if (seedHigh >= 0) {
            if (enabled != 0) {
              break checked;
            }
            Object[] checkArgs = com.jetbrains.codeWithMe.model.f.a(checkKey);
            Method checkMethod = com.jetbrains.codeWithMe.model.f.d(7153663834758848276L, key);
            try {
              // The Boolean becomes 1 or 0 so it shares the int test below with the state value.
              enabled = ((Boolean) checkMethod.invoke(null, checkArgs)).booleanValue() ? 1 : 0;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          if (enabled == 0) {
            return;
          }
        } catch (IllegalArgumentException ex) {
          try {
            // c returns ex unchanged, so this throws the original exception; the inner catch then
            // rethrows that same object through c.
            throw c(ex);
          } catch (IllegalArgumentException rethrown) {
            failure = rethrown;
            throw c(failure);
          }
        }
        try {
          // Passes true for the slot given false above; this runs only after a nonzero enable
          // result.
          Object[] enableArgs = com.jetbrains.codeWithMe.model.f.a((short) addKeyHigh,
                                                                    com.jetbrains.codeWithMe.model.f.c(7126907982760027892L, key).get(null),
                                                                    addKeyLow, Boolean.valueOf(true));
          Method enableMethod = com.jetbrains.codeWithMe.model.f.d(7151648264408095309L, key);
          try {
            enableMethod.invoke(this, enableArgs);
            break checked;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (IllegalArgumentException ex) {
          failure = ex;
        }
        // Reached only when the enable call throws IllegalArgumentException, which is rethrown
        // unchanged.
        throw c(failure);
      }
      // Third link: its slot constant is the one that received null above. Its target is built
      // from the items the same way as firstIds, except that the map uses Wy::n.
      x thirdSlot = (x) com.jetbrains.codeWithMe.model.f.c(7126873631734846410L, key).get(null);
      Object[] thirdTextArgs = com.jetbrains.codeWithMe.model.f.a(messageKey,
                                                                   a(-1131658380 - -30763, -1131658380 - -(char) -23030, (int) key),
                                                                   new Object[0]);
      Method thirdMessageMethod = com.jetbrains.codeWithMe.model.f.d(6947705150498883595L, key);
      String thirdText;
      try {
        thirdText = (String) thirdMessageMethod.invoke(null, thirdTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Icon icon = AllIcons.Ide.External_link_arrow;
      // The items are fetched again rather than reused, so the value queried with itemsKey is read
      // a second time at this point.
      Object otherItemsOwner = com.jetbrains.codeWithMe.model.f.c(7169618279527471630L, key).get(this);
      Object[] otherItemsArgs = com.jetbrains.codeWithMe.model.f.a(itemsKey);
      Method otherItemsMethod = com.jetbrains.codeWithMe.model.f.d(7126790543257824649L, key);
      Object otherItems;
      try {
        otherItems = otherItemsMethod.invoke(otherItemsOwner, otherItemsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] otherStreamArgs = com.jetbrains.codeWithMe.model.f.a(otherItems);
      Method otherStreamMethod = com.jetbrains.codeWithMe.model.f.d(7158472894644764087L, key);
      Object otherStream;
      try {
        otherStream = otherStreamMethod.invoke(null, otherStreamArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] otherMapArgs = com.jetbrains.codeWithMe.model.f.a((Function<Wy, String>) Wy::n);
      Method otherMapMethod = com.jetbrains.codeWithMe.model.f.d(7158728887583817535L, key);
      Object otherMapped;
      try {
        otherMapped = otherMapMethod.invoke(otherStream, otherMapArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] otherJoinArgs = com.jetbrains.codeWithMe.model.f.a("");
      Method otherJoinMethod = com.jetbrains.codeWithMe.model.f.d(7069351905459951851L, key);
      Object otherJoined;
      try {
        otherJoined = otherJoinMethod.invoke(otherMapped, otherJoinArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] thirdLinkArgs = com.jetbrains.codeWithMe.model.f.a((short) addKeyHigh, thirdSlot, addKeyLow,
                                                                   new j(linkKey, thirdText, icon, (String) otherJoined));
      Method addThirdLink = com.jetbrains.codeWithMe.model.f.d(7151648264408095309L, key);
      try {
        // Passing the third link is the last step, and the return skips the outer catch on
        // success.
        addThirdLink.invoke(this, thirdLinkArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      // Any Throwable, including targets unwrapped from reflective calls, leaves c unchanged
      // through sneakyThrow.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs in four steps: choose a link list, apply a flag to a value held by this, pass a fresh
   * value for a slot, then start a load of the chosen list under a lock and register a callback
   * that records the result or the error.
   */
  @Override
  public void v() {
    try {
      // v takes no key argument, so its key is a fixed constant and every key derived from it
      // below is fixed too.
      long key = 65762104449591L;
      long checkKey = key ^ 0x2e6b8c4f7eceL;
      long setKey = key ^ 0x7c9f3884b3f4L;
      int setKeyHigh = (int) (setKey >>> 48);
      long setKeyLow = setKey << 16 >>> 16;
      long loadKey = key ^ 0x307f754cd843L;
      List links;
      // If the check on this returns true, links comes from a static call given a string from
      // a(...). If it returns false, control falls out of the try to the no-argument fallback
      // call.
      chooseLinks: {
        try {
          Object[] checkArgs = com.jetbrains.codeWithMe.model.f.a(checkKey,
                                                                   com.jetbrains.codeWithMe.model.f.c(1860235358935142343L, key).get(null));
          Method checkMethod = com.jetbrains.codeWithMe.model.f.d(1763262587217196371L, key);
          Object checkResult;
          try {
            checkResult = checkMethod.invoke(this, checkArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if ((Boolean) checkResult) {
            Object[] listArgs = com.jetbrains.codeWithMe.model.f.a(a(-1860145440 + -(char) -20928,
                                                                      -1860145440 + -(char) -31583, (int) key));
            Method listMethod = com.jetbrains.codeWithMe.model.f.d(1761693607054708708L, key);
            try {
              links = (List) listMethod.invoke(null, listArgs);
              // Breaking out of chooseLinks here means the fallback call below runs only when the
              // check returned false.
              break chooseLinks;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        } catch (IllegalArgumentException ex) {
          // An IllegalArgumentException from the check call or the list call is rethrown
          // unchanged.
          throw c(ex);
        }
        Object[] fallbackArgs = com.jetbrains.codeWithMe.model.f.d();
        Method fallbackMethod = com.jetbrains.codeWithMe.model.f.d(1987399254384558358L, key);
        try {
          links = (List) fallbackMethod.invoke(null, fallbackArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      List selectedLinks = links;
      Object target = com.jetbrains.codeWithMe.model.f.c(1863932347941675880L, key).get(this);
      // Calls the same check method with another static value and passes its Boolean result to a
      // method on the value read from this.
      Object[] flagArgs = com.jetbrains.codeWithMe.model.f.a(checkKey,
                                                              com.jetbrains.codeWithMe.model.f.c(1864400050593848780L, key).get(null));
      Method flagMethod = com.jetbrains.codeWithMe.model.f.d(1763262587217196371L, key);
      Object flag;
      try {
        flag = flagMethod.invoke(this, flagArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] applyArgs = com.jetbrains.codeWithMe.model.f.a((Boolean) flag);
      Method applyMethod = com.jetbrains.codeWithMe.model.f.d(1964508131970367874L, key);
      try {
        applyMethod.invoke(target, applyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Split key parts for the four-argument call; the value passed comes from a no-argument
      // static call.
      short keyPart = (short) setKeyHigh;
      Object slot = com.jetbrains.codeWithMe.model.f.c(1754371797116253647L, key).get(null);
      Object[] valueArgs = com.jetbrains.codeWithMe.model.f.d();
      Method valueMethod = com.jetbrains.codeWithMe.model.f.d(1751803699864682533L, key);
      Object value;
      try {
        value = valueMethod.invoke(null, valueArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] setArgs = com.jetbrains.codeWithMe.model.f.a(keyPart, slot, setKeyLow, value);
      Method setMethod = com.jetbrains.codeWithMe.model.f.d(1731549187012960629L, key);
      try {
        setMethod.invoke(this, setArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The lock is the value read from this, cast to V. Starting the load and registering the
      // callback both happen while it is held, so another thread synchronizing on the same object
      // cannot run between those two steps.
      synchronized ((com.intellij.ide.W.W.V) com.jetbrains.codeWithMe.model.f.c(1749623363698073910L, key).get(this)) {
        Object loader = com.jetbrains.codeWithMe.model.f.c(1864026061214127695L, key).get(this);
        Object[] loadArgs = com.jetbrains.codeWithMe.model.f.a(loadKey, selectedLinks);
        Method loadMethod = com.jetbrains.codeWithMe.model.f.d(1864137651664005180L, key);
        Object future;
        try {
          // The loader is invoked with loadKey and the chosen list, and its result, future, is the
          // object that receives the callback below.
          future = loadMethod.invoke(loader, loadArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // The BiConsumer gets either a result or a Throwable, and a second value read from this is
        // passed alongside it to the registering method.
        Object[] callbackArgs = com.jetbrains.codeWithMe.model.f.a((BiConsumer<com.intellij.W.d.K, Throwable>) (result, error) -> {
          try {
            // The lambda uses its own fixed key, independent of the enclosing one, so every key it
            // derives is also a constant.
            long lambdaKey = 119239134725823L;
            long successKey = lambdaKey ^ 0x15aaeb3b4b3dL;
            long markKey = lambdaKey ^ 0xca8be397c7fL;
            long updateKey = lambdaKey ^ 0x2b22d0206f7cL;
            int updateKeyHigh = (int) (updateKey >>> 48);
            long updateKeyLow = updateKey << 16 >>> 16;
            long resetKey = lambdaKey ^ 0x678d2ec40830L;
            long errorKey = lambdaKey ^ 0x74b4c9b5eafbL;
            // flowState is read when the callback runs, not when the callback is registered.
            int flowState = x.W();
            errorBranch: {
              IllegalArgumentException failure;
              emptyBranch: {
                IllegalArgumentException pending;
                caught: {
                  try {
                    // Routing: a nonzero flowState jumps straight to the error recording at the
                    // end. A non-null error jumps to the empty-result step, which then also
                    // reaches the error recording. Otherwise the success steps run.
                    if (flowState != 0) {
                      break errorBranch;
                    }
                    if (error != null) {
                      break emptyBranch;
                    }
                  } catch (IllegalArgumentException ex) {
                    try {
                      throw c(ex);
                    } catch (IllegalArgumentException rethrown) {
                      pending = rethrown;
                      break caught;
                    }
                  }
                  try {
                    try {
                      // Success path order: a static call, a call on this with a static value, the
                      // wrapped result for the result slot, null for the slot the error path
                      // fills, and finally true for a done slot.
                      Object[] successArgs = com.jetbrains.codeWithMe.model.f.a(successKey);
                      Method successMethod = com.jetbrains.codeWithMe.model.f.d(-4227377499143654507L,
                                                                                 lambdaKey);
                      try {
                        successMethod.invoke(null, successArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] markArgs = com.jetbrains.codeWithMe.model.f.a(markKey,
                                                                              com.jetbrains.codeWithMe.model.f.c(-4268543202294354919L, lambdaKey)
                                                                                .get(null));
                      Method markMethod = com.jetbrains.codeWithMe.model.f.d(-4267780172949480766L,
                                                                              lambdaKey);
                      try {
                        markMethod.invoke(this, markArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      short shortKey = (short) updateKeyHigh;
                      Object resultSlot = com.jetbrains.codeWithMe.model.f.c(-4264750073659315897L, lambdaKey)
                        .get(null);
                      // The same wrapper method is applied to the result here and to null on the
                      // error path, so the result slot receives that method's output either way.
                      Object[] wrapArgs = com.jetbrains.codeWithMe.model.f.a(result);
                      Method wrapMethod = com.jetbrains.codeWithMe.model.f.d(-4265381142314120089L,
                                                                              lambdaKey);
                      Object wrapped;
                      try {
                        wrapped = wrapMethod.invoke(null, wrapArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] updateArgs = com.jetbrains.codeWithMe.model.f.a(shortKey, resultSlot, updateKeyLow, wrapped);
                      Method updateMethod = com.jetbrains.codeWithMe.model.f.d(-4282952441413829123L,
                                                                                lambdaKey);
                      try {
                        updateMethod.invoke(this, updateArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      // Uses the same static slot constant as errorSlot below, passing null with
                      // resetKey, so a successful run passes null for the slot an error run fills.
                      Object[] resetArgs = com.jetbrains.codeWithMe.model.f.a(com.jetbrains.codeWithMe.model.f.c(-4267023120401590579L,
                                                                                                                  lambdaKey).get(null), null, resetKey);
                      Method resetMethod = com.jetbrains.codeWithMe.model.f.d(-4268180611317793251L,
                                                                               lambdaKey);
                      try {
                        resetMethod.invoke(this, resetArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      // true for the done slot is passed last, after both the wrapped result and
                      // the null.
                      Object[] doneArgs = com.jetbrains.codeWithMe.model.f.a((short) updateKeyHigh,
                                                                              com.jetbrains.codeWithMe.model.f.c(-4269184437628166491L, lambdaKey)
                                                                                .get(null), updateKeyLow, Boolean.valueOf(true));
                      Method doneMethod = com.jetbrains.codeWithMe.model.f.d(-4282952441413829123L,
                                                                              lambdaKey);
                      try {
                        doneMethod.invoke(this, doneArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      if (flowState != 0) {
                        break emptyBranch;
                      }
                      // A completed success path returns here without reaching the error
                      // recording.
                      return;
                    } catch (IllegalArgumentException ex) {
                      pending = ex;
                    }
                  } catch (IllegalArgumentException ex) {
                    failure = ex;
                    throw c(failure);
                  }
                }
                try {
                  // pending holds the IllegalArgumentException caught during routing or during the
                  // success steps, and it is rethrown unchanged.
                  throw c(pending);
                } catch (IllegalArgumentException ex) {
                  failure = ex;
                  throw c(failure);
                }
              }
              // Error path, first half: the result slot gets the wrapper's output for null, then
              // control breaks out to the error recording.
              try {
                short shortKey = (short) updateKeyHigh;
                Object resultSlot = com.jetbrains.codeWithMe.model.f.c(-4264750073659315897L, lambdaKey).get(null);
                Object[] emptyArgs = com.jetbrains.codeWithMe.model.f.a(null);
                Method emptyMethod = com.jetbrains.codeWithMe.model.f.d(-4265381142314120089L, lambdaKey);
                Object emptyValue;
                try {
                  emptyValue = emptyMethod.invoke(null, emptyArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] emptyUpdateArgs = com.jetbrains.codeWithMe.model.f.a(shortKey, resultSlot, updateKeyLow, emptyValue);
                Method emptyUpdateMethod = com.jetbrains.codeWithMe.model.f.d(-4282952441413829123L, lambdaKey);
                try {
                  emptyUpdateMethod.invoke(this, emptyUpdateArgs);
                  break errorBranch;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (IllegalArgumentException ex) {
                failure = ex;
              }
              throw c(failure);
            }
            // Error recording: the Throwable and errorKey go to a static call, and its output is
            // passed for the error slot with the split update key. When flowState is nonzero this
            // runs even if error is null.
            short shortKey = (short) updateKeyHigh;
            Object errorSlot = com.jetbrains.codeWithMe.model.f.c(-4267023120401590579L, lambdaKey).get(null);
            Object[] errorArgs = com.jetbrains.codeWithMe.model.f.a(errorKey, error);
            Method errorMethod = com.jetbrains.codeWithMe.model.f.d(-4267799463399129534L, lambdaKey);
            Object errorValue;
            try {
              errorValue = errorMethod.invoke(null, errorArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] errorUpdateArgs = com.jetbrains.codeWithMe.model.f.a(shortKey, errorSlot, updateKeyLow, errorValue);
            Method errorUpdateMethod = com.jetbrains.codeWithMe.model.f.d(-4282952441413829123L, lambdaKey);
            try {
              errorUpdateMethod.invoke(this, errorUpdateArgs);
              return;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
          }
        }, com.jetbrains.codeWithMe.model.f.c(1864196517624435915L, key).get(this));
        // Registering the callback on future is the last action inside the synchronized block.
        Method whenDoneMethod = com.jetbrains.codeWithMe.model.f.d(1751401268413266602L, key);
        try {
          whenDoneMethod.invoke(future, callbackArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Returns the given exception unchanged.
  private static IllegalArgumentException c(IllegalArgumentException e) {
    // Every throw c(x) site in this class therefore throws x itself, keeping its original stack
    // trace.
    return e;
  }

  // Decodes an entry of the string table and caches it.
  private static String a(int id, int salt, int callerKey) {
    // The low 16 bits of id ^ callerKey ^ 0xffffda93 must fall in 0 to 15, since a and b have 16
    // entries. For example, if id ^ callerKey is 0xffffda90, the slot is 3. Callers pass (int)
    // key, so the same id maps to another slot under another key.
    int slot = (id ^ callerKey ^ 0xffffda93) & 0xffff;
    // Decoding happens once per slot; later calls return the cached String, even when they pass a
    // different salt.
    if (b[slot] == null) {
      char[] chars = a[slot].toCharArray();
      int shift;
      // The low byte of the first packed char picks base from a fixed 256-way table. Cases 0 to
      // 254 are listed, and only 255 falls to the default.
      switch (chars[0] & 0xff) {
        case 0:
          shift = 79;
          break;
        case 1:
          shift = 180;
          break;
        case 2:
          shift = 96;
          break;
        case 3:
          shift = 174;
          break;
        case 4:
          shift = 192;
          break;
        case 5:
          shift = 98;
          break;
        case 6:
          shift = 215;
          break;
        case 7:
          shift = 208;
          break;
        case 8:
          shift = 218;
          break;
        case 9:
          shift = 162;
          break;
        case 10:
          shift = 232;
          break;
        case 11:
          shift = 119;
          break;
        case 12:
          shift = 122;
          break;
        case 13:
          shift = 36;
          break;
        case 14:
          shift = 29;
          break;
        case 15:
          shift = 11;
          break;
        case 16:
          shift = 150;
          break;
        case 17:
          shift = 17;
          break;
        case 18:
          shift = 163;
          break;
        case 19:
          shift = 33;
          break;
        case 20:
          shift = 152;
          break;
        case 21:
          shift = 142;
          break;
        case 22:
          shift = 99;
          break;
        case 23:
          shift = 177;
          break;
        case 24:
          shift = 225;
          break;
        case 25:
          shift = 101;
          break;
        case 26:
          shift = 7;
          break;
        case 27:
          shift = 200;
          break;
        case 28:
          shift = 68;
          break;
        case 29:
          shift = 27;
          break;
        case 30:
          shift = 14;
          break;
        case 31:
          shift = 245;
          break;
        case 32:
          shift = 183;
          break;
        case 33:
          shift = 156;
          break;
        case 34:
          shift = 141;
          break;
        case 35:
          shift = 128;
          break;
        case 36:
          shift = 195;
          break;
        case 37:
          shift = 35;
          break;
        case 38:
          shift = 207;
          break;
        case 39:
          shift = 22;
          break;
        case 40:
          shift = 37;
          break;
        case 41:
          shift = 160;
          break;
        case 42:
          shift = 243;
          break;
        case 43:
          shift = 249;
          break;
        case 44:
          shift = 213;
          break;
        case 45:
          shift = 126;
          break;
        case 46:
          shift = 185;
          break;
        case 47:
          shift = 182;
          break;
        case 48:
          shift = 108;
          break;
        case 49:
          shift = 132;
          break;
        case 50:
          shift = 53;
          break;
        case 51:
          shift = 196;
          break;
        case 52:
          shift = 6;
          break;
        case 53:
          shift = 148;
          break;
        case 54:
          shift = 143;
          break;
        case 55:
          shift = 67;
          break;
        case 56:
          shift = 121;
          break;
        case 57:
          shift = 48;
          break;
        case 58:
          shift = 32;
          break;
        case 59:
          shift = 88;
          break;
        case 60:
          shift = 2;
          break;
        case 61:
          shift = 187;
          break;
        case 62:
          shift = 60;
          break;
        case 63:
          shift = 244;
          break;
        case 64:
          shift = 138;
          break;
        case 65:
          shift = 83;
          break;
        case 66:
          shift = 230;
          break;
        case 67:
          shift = 8;
          break;
        case 68:
          shift = 94;
          break;
        case 69:
          shift = 72;
          break;
        case 70:
          shift = 59;
          break;
        case 71:
          shift = 137;
          break;
        case 72:
          shift = 115;
          break;
        case 73:
          shift = 154;
          break;
        case 74:
          shift = 217;
          break;
        case 75:
          shift = 250;
          break;
        case 76:
          shift = 118;
          break;
        case 77:
          shift = 193;
          break;
        case 78:
          shift = 43;
          break;
        case 79:
          shift = 221;
          break;
        case 80:
          shift = 89;
          break;
        case 81:
          shift = 188;
          break;
        case 82:
          shift = 153;
          break;
        case 83:
          shift = 211;
          break;
        case 84:
          shift = 57;
          break;
        case 85:
          shift = 55;
          break;
        case 86:
          shift = 209;
          break;
        case 87:
          shift = 158;
          break;
        case 88:
          shift = 159;
          break;
        case 89:
          shift = 169;
          break;
        case 90:
          shift = 54;
          break;
        case 91:
          shift = 5;
          break;
        case 92:
          shift = 167;
          break;
        case 93:
          shift = 239;
          break;
        case 94:
          shift = 10;
          break;
        case 95:
          shift = 12;
          break;
        case 96:
          shift = 136;
          break;
        case 97:
          shift = 31;
          break;
        case 98:
          shift = 198;
          break;
        case 99:
          shift = 103;
          break;
        case 100:
          shift = 210;
          break;
        case 101:
          shift = 252;
          break;
        case 102:
          shift = 254;
          break;
        case 103:
          shift = 190;
          break;
        case 104:
          shift = 189;
          break;
        case 105:
          shift = 39;
          break;
        case 106:
          shift = 151;
          break;
        case 107:
          shift = 111;
          break;
        case 108:
          shift = 140;
          break;
        case 109:
          shift = 86;
          break;
        case 110:
          shift = 25;
          break;
        case 111:
          shift = 233;
          break;
        case 112:
          shift = 253;
          break;
        case 113:
          shift = 170;
          break;
        case 114:
          shift = 49;
          break;
        case 115:
          shift = 50;
          break;
        case 116:
          shift = 146;
          break;
        case 117:
          shift = 114;
          break;
        case 118:
          shift = 222;
          break;
        case 119:
          shift = 205;
          break;
        case 120:
          shift = 13;
          break;
        case 121:
          shift = 248;
          break;
        case 122:
          shift = 47;
          break;
        case 123:
          shift = 70;
          break;
        case 124:
          shift = 228;
          break;
        case 125:
          shift = 212;
          break;
        case 126:
          shift = 42;
          break;
        case 127:
          shift = 123;
          break;
        case 128:
          shift = 223;
          break;
        case 129:
          shift = 51;
          break;
        case 130:
          shift = 175;
          break;
        case 131:
          shift = 65;
          break;
        case 132:
          shift = 112;
          break;
        case 133:
          shift = 76;
          break;
        case 134:
          shift = 173;
          break;
        case 135:
          shift = 133;
          break;
        case 136:
          shift = 93;
          break;
        case 137:
          shift = 92;
          break;
        case 138:
          shift = 40;
          break;
        case 139:
          shift = 139;
          break;
        case 140:
          shift = 34;
          break;
        case 141:
          shift = 127;
          break;
        case 142:
          shift = 61;
          break;
        case 143:
          shift = 179;
          break;
        case 144:
          shift = 124;
          break;
        case 145:
          shift = 168;
          break;
        case 146:
          shift = 197;
          break;
        case 147:
          shift = 172;
          break;
        case 148:
          shift = 226;
          break;
        case 149:
          shift = 64;
          break;
        case 150:
          shift = 63;
          break;
        case 151:
          shift = 46;
          break;
        case 152:
          shift = 229;
          break;
        case 153:
          shift = 113;
          break;
        case 154:
          shift = 164;
          break;
        case 155:
          shift = 204;
          break;
        case 156:
          shift = 104;
          break;
        case 157:
          shift = 102;
          break;
        case 158:
          shift = 117;
          break;
        case 159:
          shift = 129;
          break;
        case 160:
          shift = 0;
          break;
        case 161:
          shift = 91;
          break;
        case 162:
          shift = 58;
          break;
        case 163:
          shift = 16;
          break;
        case 164:
          shift = 87;
          break;
        case 165:
          shift = 234;
          break;
        case 166:
          shift = 45;
          break;
        case 167:
          shift = 134;
          break;
        case 168:
          shift = 90;
          break;
        case 169:
          shift = 56;
          break;
        case 170:
          shift = 62;
          break;
        case 171:
          shift = 20;
          break;
        case 172:
          shift = 161;
          break;
        case 173:
          shift = 202;
          break;
        case 174:
          shift = 106;
          break;
        case 175:
          shift = 130;
          break;
        case 176:
          shift = 157;
          break;
        case 177:
          shift = 19;
          break;
        case 178:
          shift = 125;
          break;
        case 179:
          shift = 181;
          break;
        case 180:
          shift = 247;
          break;
        case 181:
          shift = 145;
          break;
        case 182:
          shift = 85;
          break;
        case 183:
          shift = 240;
          break;
        case 184:
          shift = 227;
          break;
        case 185:
          shift = 147;
          break;
        case 186:
          shift = 186;
          break;
        case 187:
          shift = 120;
          break;
        case 188:
          shift = 73;
          break;
        case 189:
          shift = 78;
          break;
        case 190:
          shift = 30;
          break;
        case 191:
          shift = 24;
          break;
        case 192:
          shift = 214;
          break;
        case 193:
          shift = 74;
          break;
        case 194:
          shift = 110;
          break;
        case 195:
          shift = 176;
          break;
        case 196:
          shift = 149;
          break;
        case 197:
          shift = 251;
          break;
        case 198:
          shift = 26;
          break;
        case 199:
          shift = 21;
          break;
        case 200:
          shift = 95;
          break;
        case 201:
          shift = 44;
          break;
        case 202:
          shift = 166;
          break;
        case 203:
          shift = 242;
          break;
        case 204:
          shift = 75;
          break;
        case 205:
          shift = 1;
          break;
        case 206:
          shift = 82;
          break;
        case 207:
          shift = 235;
          break;
        case 208:
          shift = 206;
          break;
        case 209:
          shift = 38;
          break;
        case 210:
          shift = 81;
          break;
        case 211:
          shift = 184;
          break;
        case 212:
          shift = 246;
          break;
        case 213:
          shift = 116;
          break;
        case 214:
          shift = 77;
          break;
        case 215:
          shift = 203;
          break;
        case 216:
          shift = 216;
          break;
        case 217:
          shift = 97;
          break;
        case 218:
          shift = 241;
          break;
        case 219:
          shift = 4;
          break;
        case 220:
          shift = 3;
          break;
        case 221:
          shift = 41;
          break;
        case 222:
          shift = 220;
          break;
        case 223:
          shift = 255;
          break;
        case 224:
          shift = 199;
          break;
        case 225:
          shift = 71;
          break;
        case 226:
          shift = 238;
          break;
        case 227:
          shift = 84;
          break;
        case 228:
          shift = 28;
          break;
        case 229:
          shift = 15;
          break;
        case 230:
          shift = 109;
          break;
        case 231:
          shift = 191;
          break;
        case 232:
          shift = 131;
          break;
        case 233:
          shift = 107;
          break;
        case 234:
          shift = 236;
          break;
        case 235:
          shift = 231;
          break;
        case 236:
          shift = 155;
          break;
        case 237:
          shift = 66;
          break;
        case 238:
          shift = 165;
          break;
        case 239:
          shift = 237;
          break;
        case 240:
          shift = 178;
          break;
        case 241:
          shift = 52;
          break;
        case 242:
          shift = 23;
          break;
        case 243:
          shift = 135;
          break;
        case 244:
          shift = 171;
          break;
        case 245:
          shift = 80;
          break;
        case 246:
          shift = 224;
          break;
        case 247:
          shift = 100;
          break;
        case 248:
          shift = 105;
          break;
        case 249:
          shift = 219;
          break;
        case 250:
          shift = 201;
          break;
        case 251:
          shift = 144;
          break;
        case 252:
          shift = 9;
          break;
        case 253:
          shift = 194;
          break;
        case 254:
          shift = 69;
          break;
        default:
          shift = 18;
          break;
      }
      int base = shift;
      int mixed;
      // evenKey is the low byte of salt ^ callerKey minus base, wrapped into 0 to 255. For
      // example, a low byte of 16 and a base of 40 give -24, which becomes 232.
      int evenKey = ((mixed = salt ^ callerKey) & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // oddKey takes bits 8 to 15 of the same mixed value and wraps the same way; bits above 15
      // play no part.
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even positions use evenKey and odd ones use oddKey, so each key chain advances on every
      // second char.
      for (int pos = 0; pos < chars.length; pos++) {
        int parity = pos % 2;
        int charPos = pos;
        char current = chars[charPos];
        if (parity == 0) {
          chars[charPos] = (char) (current ^ evenKey);
          // The next key is the old key rotated right by 3 within 8 bits and XORed with the char
          // just produced. For example, key 0x81 rotates to 0x30 and, with char 0x41, becomes
          // 0x71; each produced char therefore shapes every later key in its chain.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[charPos] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      // Interned and stored in b, so the table lookup and XOR work run only once per slot.
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no cast happens at runtime and thrown propagates
    // as is. The declared RuntimeException return lets callers write throw sneakyThrow(x), and the
    // method never actually returns.
    throw (T) thrown;
  }
}
