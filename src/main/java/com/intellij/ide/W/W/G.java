/*
 * Builds display strings and yes/no answers from a session object and from element objects,
 * calling every collaborator through java.lang.reflect.Method objects that f.d returns for a
 * constant and the caller's key. Callers pass a 64-bit key, either whole or as a short high part
 * and a long low part. Each method joins or splits it and XORs it with constants to get a separate
 * key for each nested call. Null arguments are reported by static invocations that carry a small
 * integer code, the same codes that W(int) turns into exception messages. Text patterns come from
 * a string table that a(int, int, int) decodes and caches on first use.
 */
package com.intellij.ide.W.W;

import com.intellij.ide.W.j.n3;
import com.intellij.ide.W.j.no;
import com.intellij.ide.W.j.nq;
import com.intellij.ide.W.j.nx;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.jetbrains.codeWithMe.model.f;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class G implements WC {
  /**
   * Owner given to the constructor. The constructor passes a null owner to W(0), which never
   * returns normally, so this field is never left null once an instance exists.
   */
  @NotNull
  private final V W;

  /**
   * Encoded table entries written once by the static initializer; entry i here is decoded into
   * slot i of b.
   */
  private static final String[] a;

  /**
   * Decoded-entry cache with the same 33 slots as a. A null slot means that entry has not been
   * decoded yet, and a(int, int, int) fills it the first time it is asked for.
   */
  private static final String[] b;

  // Decodes the packed string table; entries are decrypted lazily by a(int, int, int).
  static {
    // Sized to 33 to match cache b, so every slot index that a(int, int, int) computes has to fall
    // in 0..32.
    String[] strings = new String[33];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    // Length of the first chunk; each later chunk length is read from the packed text itself.
    int chunkLength = 24;
    int position = -1;
    int seed = 101;
    boolean lastPart = false;
    while (true) {
      // position starts at -1 so that this increment moves it onto the first character of the
      // chunk. At the end of each iteration it rests on the length character, and this increment
      // skips past it.
      position++;
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int i = 0;
      do {
        int mask;
        // The mask cycles with period 7 on the character index, so characters 0, 7, 14 and so on
        // share a mask. Each mask is further XORed with the segment's seed.
        switch (i % 7) {
          case 0: mask = 46; break;
          case 1: mask = 73; break;
          case 2: mask = 105; break;
          case 3: mask = 66; break;
          case 4: mask = 105; break;
          case 5: mask = 109; break;
          default: mask = 45; break;
        }
        chars[i] = (char)(chars[i] ^ (seed ^ mask));
        i++;
      }
      while (i < chars.length);
      // The decoded chunk is interned and stored at the next table slot, so table order follows
      // chunk order.
      strings[count++] = new String(chars).intern();
      position += chunkLength;
      // When text remains, the character right after the chunk gives the next chunk's length.
      // Lengths are stored inline rather than in a separate array.
      if (position < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      // A segment has run out. The first time, the loop switches to a second segment with its own
      // chunk length and seed. lastPart makes the second exhaustion end the loop.
      if (lastPart) {
        break;
      }
      packed = "";
      packedLength = packed.length();
      chunkLength = 12;
      position = -1;
      seed = 68;
      lastPart = true;
    }
    a = strings;
    // Starts all-null; entries are decoded lazily, not here.
    b = new String[33];
  }

  public G(@NotNull long key, @NotNull V owner) {
    // W(0) takes the default branches of W(int) and ends in an IllegalArgumentException, so the
    // assignment below runs only for a non-null owner.
    if (owner == null) {
      W(0);
    }
    W = owner;
  }

  @Override
  @NlsSafe
  @NotNull
  public String W(@NotNull com.intellij.ide.W.k session, short keyHigh, long keyLow) {
    try {
      // Joins the two parts: keyHigh fills the top 16 bits and the low 48 bits of keyLow fill the
      // rest. For example, keyHigh = 1 and keyLow = 5 give 0x0001000000000005. keyLow = -1
      // contributes only 0x0000FFFFFFFFFFFF, because the shift pair clears its top 16 bits.
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      // A null session is reported by a static invocation with code 1; W(int) puts code 1 in the
      // same group as code 3 for its first message parameter.
      if (session == null) {
        Object[] args = f.a(1);
        Method method = f.d(-1056485120722084568L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          // Rethrowing the target exception hands callers the invoked method's own exception
          // instead of the reflection wrapper. The same unwrap surrounds every invoke in this
          // class.
          throw e.getTargetException();
        }
      }
      // Reads a value from this instance through the object f.c returns. The method resolved next
      // is invoked on that value with the session.
      Object owner = f.c(-1058327187573403936L, key).get(this);
      Object[] args = f.a(session);
      Method method = f.d(-1085637475514148586L, key);
      String localizedString;
      try {
        localizedString = (String)method.invoke(owner, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A null result with a non-negative keyHigh is reported with code 2, which W(int) turns into
      // an IllegalStateException. With a negative keyHigh, a null result is returned as is.
      if (keyHigh >= 0 && localizedString == null) {
        Object[] failArgs = f.a(2);
        Method failMethod = f.d(-1056485120722084568L, key);
        try {
          failMethod.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return localizedString;
    } catch (Throwable thrown) {
      // Every throwable, checked ones included, leaves through rethrow$ unchanged, so no exception
      // is wrapped here.
      throw rethrow$(thrown);
    }
  }

  @Override
  @Nullable
  public String n(@NotNull long key, @NotNull com.intellij.ide.W.k session) {
    try {
      // Splits the mixed key the opposite way from the join in W(k, short, long). For example,
      // mixed = 0x0001000000000005 gives high = 1 and low = 5, and the callee can rebuild mixed
      // from them.
      long mixed = key ^ 0x6a892f1a3440L;
      int high = (int)(mixed >>> 48);
      long low = mixed << 16 >>> 16;
      if (session == null) {
        Object[] args = f.a(3);
        Method method = f.d(-9152858760060687228L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object owner = f.c(-9152424857436029108L, key).get(this);
      // The high part is cast to short to match the (short, long) key pairs that the other methods
      // here take.
      Object[] args = f.a((short)high, low, session);
      Method method = f.d(-9152224127653638774L, key);
      try {
        return (String)method.invoke(owner, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @Nullable
  public String G(@NotNull com.intellij.W.d.K element, long key) {
    try {
      // One derived key is made for each nested call. The first, second and third checks and the
      // message call each get their own key by XOR with a different constant.
      long firstKey = key ^ 0x6e12c7e1f2cfL;
      long secondKey = key ^ 0x4a58ee47779aL;
      long messageKey = key ^ 0x3beebc38ff7dL;
      long thirdKey = key ^ 0x62c9d7d736e2L;
      // Most branches below run only while this array from Z.W() is null. A non-null array skips
      // the second and third checks and the first message.
      String[] guard = Z.W();
      if (element == null) {
        Object[] args = f.a(4);
        Method method = f.d(1908613858065200642L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] firstArgs = f.a(firstKey, element);
      Method firstCheck = f.d(1908315858845189548L, key);
      boolean matched;
      try {
        matched = (Boolean)firstCheck.invoke(this, firstArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The second check runs only when the first check failed, the key is positive and the Z.W()
      // array is null. A negative or zero key never gets a second chance.
      if (!matched && key > 0L && guard == null) {
        Object[] secondArgs = f.a(element, secondKey);
        Method secondCheck = f.d(1908355323362890443L, key);
        try {
          matched = (Boolean)secondCheck.invoke(this, secondArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (guard == null) {
        // A pass from either the first or the second check yields the first table pattern, sent
        // with an empty parameter array and the message key.
        if (matched) {
          Object[] args = f.a(messageKey, a(-932563050 - -7362, -932563050 - -9028, (int)key), new Object[0]);
          Method method = f.d(1770875848190734579L, key);
          try {
            return (String)method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // Reached only when neither earlier check matched. Its result picks between the second
        // pattern and null.
        Object[] thirdArgs = f.a(element, thirdKey);
        Method thirdCheck = f.d(1907899166933280075L, key);
        try {
          matched = (Boolean)thirdCheck.invoke(this, thirdArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (matched) {
        // The slot index for this entry differs from the first pattern's by one before the XOR
        // with the key, so the two results are distinct table entries.
        Object[] args = f.a(messageKey, a(-932563050 - -7363, 932563050 - 8714, (int)key), new Object[0]);
        Method method = f.d(1770875848190734579L, key);
        try {
          return (String)method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // None of the checks matched.
      return null;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  protected boolean W(@NotNull long key, @NotNull com.intellij.W.d.K element) {
    try {
      // The key is mixed with this method's own constant, then split into the short/long pair that
      // the invoked method receives.
      long mixed = key ^ 0x7f30914d5650L;
      int high = (int)(mixed >>> 48);
      long low = mixed << 16 >>> 16;
      String[] guard = Z.W();
      // Here the null check on element depends on the Z.W() array. In G and in this file's other
      // n(long, K), it does not.
      if (guard == null && element == null) {
        Object[] args = f.a(5);
        Method method = f.d(-1678808966387415859L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = f.a((short)high, low);
      Method method = f.d(-1645152637202555160L, key);
      try {
        // The result is unboxed from Boolean, so a null return from the invoked method ends in a
        // NullPointerException that rethrow$ passes on.
        return (Boolean)method.invoke(element, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  protected boolean n(@NotNull com.intellij.W.d.K element, long key) {
    try {
      // Unlike the methods that split the key, this one passes the mixed key whole as the only
      // argument.
      long mixed = key ^ 0x16540fc99219L;
      String[] guard = Z.W();
      if (guard == null && element == null) {
        Object[] args = f.a(6);
        Method method = f.d(7919166983107133848L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = f.a(mixed);
      Method method = f.d(7817909039224053708L, key);
      try {
        return (Boolean)method.invoke(element, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  protected boolean G_3(@NotNull com.intellij.W.d.K element, long key) {
    try {
      long dataKey = key ^ 0x7ad41e1dbd6cL;
      long valueKey = key ^ 0x26874f11a97eL;
      String[] guard = Z.W();
      if (guard == null && element == null) {
        Object[] args = f.a(7);
        Method method = f.d(3215184174634369248L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Elements that are not nq answer false at once, without any reflective call.
      if (guard == null && !(element instanceof nq)) {
        return false;
      }
      nq item = (nq)element;
      // Calling equals on the constant TRUE is null-safe. A null or non-Boolean value yields false
      // rather than an exception.
      Boolean expected = Boolean.TRUE;
      Object[] dataArgs = f.a(dataKey);
      Method dataMethod = f.d(3345929416606044056L, key);
      Object data;
      try {
        // First reads a data object from the element, then asks that data object for a value
        // selected by a new i instance.
        data = dataMethod.invoke(item, dataArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] valueArgs = f.a(valueKey, new com.intellij.ide.W.j.i());
      Method valueMethod = f.d(3346169015211366800L, key);
      Object value;
      try {
        value = valueMethod.invoke(data, valueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return expected.equals(value);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @NlsSafe
  @NotNull
  public String K(@NotNull short keyHigh, long keyLow, @NotNull com.intellij.W.d.K element) {
    try {
      // Four keys are derived from the joined key: one for the data lookup, one for value lookups,
      // one for the name lookup and one for the message call.
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long dataKey = key ^ 0x667ae86a0d95L;
      long valueKey = key ^ 0x3a29b9661987L;
      long nameKey = key ^ 0x31edd9193754L;
      long messageKey = key ^ 0x45899d987966L;
      String[] guard = Z.W();
      if (guard == null && element == null) {
        Object[] args = f.a(8);
        Method method = f.d(-7176560402850009063L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String text;
      // The prefix/suffix form is used only for nq elements, and only when keyLow is positive and
      // the Z.W() array is null. Every other element takes the single-call path in the else
      // branch.
      if (keyLow > 0L && guard == null && element instanceof nq) {
        nq item = (nq)element;
        Object[] dataArgs = f.a(dataKey);
        Method dataMethod = f.d(-7019355086075527327L, key);
        com.intellij.ide.W.j.j data;
        try {
          data = (com.intellij.ide.W.j.j)dataMethod.invoke(item, dataArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The same method is resolved twice, with the same value key. Only the marker object
        // differs, nx for the suffix and no for the prefix, and that is what selects which value
        // comes back.
        Object[] suffixArgs = f.a(valueKey, new nx());
        Method suffixMethod = f.d(-7019169723436750487L, key);
        Object suffixValue;
        try {
          suffixValue = suffixMethod.invoke(data, suffixArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // String.valueOf turns a null value into the text "null". That text is not empty, so it is
        // still appended below.
        String suffix = String.valueOf(suffixValue);
        Object[] prefixArgs = f.a(valueKey, new no());
        Method prefixMethod = f.d(-7019169723436750487L, key);
        Object prefixValue;
        try {
          prefixValue = prefixMethod.invoke(data, prefixArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        String prefix = String.valueOf(prefixValue);
        // The separator comes from the table and is added only before a non-empty suffix. For
        // example, prefix "A" and suffix "B" give "A", the separator, then "B". Prefix "A" with
        // suffix "" gives just "A".
        text = prefix + (StringUtil.isEmpty(suffix)
                         ? ""
                         : a(-372632010 - -(char) -17397, -372632010 - -(char) -6401, (int)key) + suffix);
      }
      else {
        // With a non-positive keyLow, the element's method is invoked with the Z.W() array as its
        // argument array instead of the name key.
        Object[] args = guard;
        if (keyLow > 0L) {
          args = f.a(nameKey);
        }
        Method method = f.d(-7029007640989301109L, key);
        try {
          text = (String)method.invoke(element, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Pattern that receives the text as its single parameter below.
      String message = a(-372632010 - -(char) -17398, 372632010 - (char) -12277, (int)key);
      if (keyHigh < 0) {
        // A negative keyHigh returns the pattern itself, unformatted, and skips both the message
        // call and failure reporting.
        return message;
      }
      // Code 1 is kept when the Z.W() array is non-null. Code 9 replaces it when the message call
      // returns null. W(int) groups 9 with 2 and throws IllegalStateException for both.
      int failCode = 1;
      if (guard == null) {
        Object[] args = f.a(messageKey, message, new Object[]{text});
        Method method = f.d(-7023341264903162136L, key);
        try {
          message = (String)method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // A non-null message is the normal result and returns before any failure report.
        if (message != null) {
          return message;
        }
        failCode = 9;
      }
      Object[] args = f.a(failCode);
      Method method = f.d(-7176560402850009063L, key);
      try {
        method.invoke(null, args);
        // If the reporting invocation returns normally, the current message, possibly null, is
        // returned.
        return message;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @NlsSafe
  @Nullable
  public String n(@NotNull long key, @NotNull com.intellij.W.d.K element) {
    try {
      // The two date lookups and the message call each use a differently mixed key.
      long firstKey = key ^ 0x75e0f520fe8fL;
      long secondKey = key ^ 0x4a292a7f795bL;
      long messageKey = key ^ 0x43a6cee31f45L;
      String[] guard = Z.W();
      if (element == null) {
        Object[] args = f.a(10);
        Method method = f.d(-413000234851445190L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] firstArgs = f.a(element, firstKey);
      Method firstMethod = f.d(-413367145224543658L, key);
      Date firstDate;
      try {
        firstDate = (Date)firstMethod.invoke(this, firstArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondArgs = f.a(element, secondKey);
      Method secondMethod = f.d(-413447181181975349L, key);
      Date secondDate;
      try {
        secondDate = (Date)secondMethod.invoke(this, secondArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Starts from the first date. On the non-negative-key path it is replaced before the
      // comparison.
      Date date = firstDate;
      Object[] args = guard;
      // For a non-negative key with a null Z.W() array, both dates must be non-null, otherwise the
      // result is null. The comparison then runs on the current time with secondDate as its
      // argument, so firstDate only gates. For a negative key, firstDate itself is the receiver
      // and the Z.W() array is the argument array.
      if (key >= 0L) {
        if (guard == null) {
          if (date == null) {
            return null;
          }
          date = secondDate;
          if (date == null) {
            return null;
          }
          date = new Date();
        }
        args = f.a(secondDate);
      }
      Method compare = f.d(-288935602911402313L, key);
      boolean passed;
      try {
        // The comparison result picks one of two table patterns. Both are sent with an empty
        // parameter array.
        passed = (Boolean)compare.invoke(date, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (passed) {
        Object[] messageArgs = f.a(messageKey,
                                   a(-1162721970 + -(char) -28438, 1162721970 + 17768, (int)key),
                                   new Object[]{});
        Method messageMethod = f.d(-528308207997562677L, key);
        try {
          return (String)messageMethod.invoke(null, messageArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The pattern used when the comparison did not pass.
      Object[] messageArgs = f.a(messageKey,
                                 a(-1162721970 + -(char) -28439, -1162721970 + -(char) -20192, (int)key),
                                 new Object[]{});
      Method messageMethod = f.d(-528308207997562677L, key);
      try {
        return (String)messageMethod.invoke(null, messageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Nullable
  protected Date W(@NotNull com.intellij.W.d.K element, long key) {
    try {
      // The mixed key is the only argument; the element's own method supplies the date, which may
      // be null.
      long mixed = key ^ 0x242049dbb85L;
      String[] guard = Z.W();
      if (guard == null && element == null) {
        Object[] args = f.a(11);
        Method method = f.d(345598054753511605L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = f.a(mixed);
      Method method = f.d(382017431597442355L, key);
      try {
        return (Date)method.invoke(element, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Nullable
  protected Date n_3(@NotNull com.intellij.W.d.K element, long key) {
    try {
      long dataKey = key ^ 0x2a7c916e12edL;
      long textKey = key ^ 0x4ec7caeffe1cL;
      long parserKey = key ^ 0x4cedf51e82d2L;
      long valueKey = key ^ 0x762fc06206ffL;
      String[] guard = Z.W();
      // The null check on element here does not depend on the Z.W() array.
      if (element == null) {
        Object[] args = f.a(12);
        Method method = f.d(-8998209302598930591L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Date date = null;
      // Non-nq elements give a null date without any reflective call.
      if (guard == null && !(element instanceof nq)) {
        return date;
      }
      nq item = (nq)element;
      Object[] dataArgs = f.a(dataKey);
      Method dataMethod = f.d(-9084198349327376359L, key);
      com.intellij.ide.W.j.j data;
      try {
        data = (com.intellij.ide.W.j.j)dataMethod.invoke(item, dataArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] textArgs = f.a(textKey);
      // The element's text and a parser key go into a new WF object. The data object uses that
      // object to produce the value, which is then cast to Date.
      Method textMethod = f.d(-9085089760348698132L, key);
      String text;
      try {
        text = (String)textMethod.invoke(item, textArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] valueArgs = f.a(valueKey, new com.intellij.ide.W.j.WF(text, parserKey));
      Method valueMethod = f.d(-9084136115884771823L, key);
      Object value;
      try {
        value = valueMethod.invoke(data, valueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The cast fails with ClassCastException if the value is neither null nor a Date.
      date = (Date)value;
      return date;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @NlsSafe
  @Nullable
  public String W(@NotNull com.intellij.W.d.K element, short keyHigh, long keyLow) {
    try {
      // Joins the parts, mixes the result with a constant, then splits it again, so the invoked
      // method gets a different short/long pair from the one passed in. For example, keyHigh = 0
      // and keyLow = 0 give mixed = 0x7f2a90e2e472, so high = 0 and low = 0x7f2a90e2e472.
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long mixed = key ^ 0x7f2a90e2e472L;
      int high = (int)(mixed >>> 48);
      long low = mixed << 16 >>> 16;
      String[] guard = Z.W();
      if (guard == null && element == null) {
        Object[] args = f.a(13);
        Method method = f.d(-8007490994111857503L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object[] args = f.a((short)high, low);
      Method method = f.d(-7969439878390320386L, key);
      try {
        return (String)method.invoke(element, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @NlsSafe
  @Nullable
  public String U(@NotNull com.intellij.W.d.K element, long key) {
    try {
      // Separate keys for the data lookup, the value lookup and the message call.
      long dataKey = key ^ 0x667ed2b3116bL;
      long valueKey = key ^ 0x3a2d83bf0579L;
      long messageKey = key ^ 0x458da7416598L;
      String[] guard = Z.W();
      if (guard == null && element == null) {
        Object[] args = f.a(14);
        Method method = f.d(-9180099304706757401L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String value;
      // Non-nq elements give a null value when the Z.W() array is null.
      if (guard == null && !(element instanceof nq)) {
        value = null;
      }
      else {
        nq item = (nq)element;
        Object[] dataArgs = f.a(dataKey);
        Method dataMethod = f.d(-9049915584325885025L, key);
        com.intellij.ide.W.j.j data;
        try {
          data = (com.intellij.ide.W.j.j)dataMethod.invoke(item, dataArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The value is selected by a new n3 marker and turned into text with toString. A null raw
        // value stays null.
        Object[] valueArgs = f.a(valueKey, new n3());
        Method valueMethod = f.d(-9049730188342381161L, key);
        Object raw;
        try {
          raw = valueMethod.invoke(data, valueArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        value = guard == null && raw == null ? null : raw.toString();
        if (key > 0L && guard != null) {
          value = null;
        }
      }
      String pattern = value;
      Object[] formatArgs = guard;
      // For a positive key with a null Z.W() array, a null value ends the call with null.
      // Otherwise the table pattern replaces the value as the pattern and the value becomes its
      // only parameter. For a non-positive key, the value itself is the pattern and the Z.W()
      // array is the parameter array.
      if (key > 0L) {
        if (guard == null) {
          if (value == null) {
            return null;
          }
          pattern = a(-753652500 - 24113, 753652500 + 13043, (int)key);
        }
        formatArgs = new Object[]{value};
      }
      // The message call always receives three arguments: the message key, the chosen pattern and
      // the parameter array.
      Object[] args = f.a(messageKey, pattern, formatArgs);
      Method method = f.d(-9046020465352267242L, key);
      try {
        return (String)method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @Nullable
  public String W(@NotNull short keyHigh, @NotNull long keyLow, @NotNull com.intellij.W.d.K element, @NotNull com.intellij.ide.W.k session) {
    try {
      // Five values come from the joined key. One of them is split again into the short/long pair
      // for the text call.
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long checkKey = key ^ 0x41baf5a8d8edL;
      long serviceKey = key ^ 0x27a41d613b79L;
      long providerKey = key ^ 0xc6ddd87e323L;
      long mixed = key ^ 0x5c13c785eb4L;
      int high = (int)(mixed >>> 48);
      long low = mixed << 16 >>> 16;
      long messageKey = key ^ 0x300ca7d7500aL;
      // A null element is reported with code 15 and a null session with code 16. In W(int), code
      // 15 shares its first message parameter with codes 4 to 7, and codes 15 and 16 share the
      // third parameter.
      if (element == null) {
        Object[] args = f.a(15);
        Method method = f.d(-5401001419678246539L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Object checked = session;
      // The session check and the enabled check run only for a non-negative keyHigh. Otherwise the
      // session object itself is taken as the answer and cast to Boolean below.
      if (keyHigh >= 0) {
        if (session == null) {
          Object[] args = f.a(16);
          Method method = f.d(-5401001419678246539L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] args = f.a(element, checkKey);
        Method method = f.d(-5400698945449296452L, key);
        try {
          checked = method.invoke(this, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      boolean enabled = (Boolean)checked;
      if (enabled) {
        // A chain of three calls. A static call with the service key returns an object, a provider
        // is obtained from that object, and text is requested from the provider with the session,
        // false and the split key pair.
        Object[] serviceArgs = f.a(serviceKey);
        Method serviceMethod = f.d(-5191203633873889035L, key);
        Object service;
        try {
          service = serviceMethod.invoke(null, serviceArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] providerArgs = f.a(providerKey);
        Method providerMethod = f.d(-5258978360895906658L, key);
        Object provider;
        try {
          provider = providerMethod.invoke(service, providerArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] textArgs = f.a((short)high, session, false, low);
        Method textMethod = f.d(-5258211162974167218L, key);
        String text;
        try {
          text = (String)textMethod.invoke(provider, textArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The returned message uses a table pattern with an empty parameter array.
        Object[] messageArgs = f.a(messageKey,
                                   a(-746181510 - 12626, -746181510 - 27315, (int)key),
                                   new Object[]{});
        Method messageMethod = f.d(-5195920517465006204L, key);
        try {
          return (String)messageMethod.invoke(null, messageArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Not enabled: no text and no message.
      return null;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Builds the message for the given check code and throws it.
  private static void W(int code) {
    // Fixed key for all table lookups here. Only its low 32 bits reach a(int, int, int).
    long key = 32153140164803L;
    String[] guard = Z.W();

    String format;
    // Codes 2 and 9 get one format pattern, every other code gets another. The same split decides
    // the array size and the exception type below.
    switch (code) {
      case 2:
      case 9:
        format = a(1015006080 - (char) -29157, 1015006080 - 32082, (int)key);
        break;
      default:
        format = a(1015006080 - (char) -29156, -1015006080 - -(char) -30908, (int)key);
        break;
    }

    // When the Z.W() array is null, codes 2 and 9 get two parameters and every other code gets
    // three. That is why the third-parameter switch below skips codes 2 and 9.
    int size = code;
    if (guard == null) {
      switch (code) {
        case 2:
        case 9:
          size = 2;
          break;
        default:
          size = 3;
          break;
      }
    }

    Object[] params = new Object[size];
    // The first parameter is shared by groups of codes. For example, codes 8 and 10 to 14 all get
    // the same entry, and codes 0 and 17 fall to the default entry.
    if (guard == null) {
      switch (code) {
        case 1:
        case 3:
          params[0] = a(1015006080 - (char) -29159, -1015006080 - -(char) -22667, (int)key);
          break;
        case 2:
        case 9:
          params[0] = a(1015006080 - (char) -29152, 1015006080 - (char) -30900, (int)key);
          break;
        case 4:
        case 5:
        case 6:
        case 7:
        case 15:
          params[0] = a(1015006080 - (char) -29153, 1015006080 - (char) -28076, (int)key);
          break;
        case 8:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
          params[0] = a(1015006080 - (char) -29154, 1015006080 - (char) -29638, (int)key);
          break;
        case 16:
          params[0] = a(1015006080 - (char) -29155, 1015006080 - 28544, (int)key);
          break;
        default:
          params[0] = a(1015006080 - (char) -29158, -1015006080 - -(char) -32317, (int)key);
          break;
      }
    }

    // When the Z.W() array is null, each case breaks after its own assignment. Code 2 and code 9
    // each get a distinct second parameter, and all other codes share the default one.
    switch (code) {
      default:
        params[1] = a(1015006080 - (char) -29180, 1015006080 - 29851, (int)key);
        if (guard == null) {
          break;
        }
      case 2:
        params[1] = a(1015006080 - (char) -29181, -1015006080 - -(char) -25741, (int)key);
        if (guard == null) {
          break;
        }
      case 9:
        params[1] = a(1015006080 - (char) -29182, -1015006080 - -(char) -19922, (int)key);
        break;
    }

    // Codes 2 and 9 break without writing, because their array has only two slots. Codes 15 and 16
    // share one entry, and every other code picks its own. For example, code 5 stores the case 5
    // entry and stops at that case's break.
    switch (code) {
      default:
        params[2] = a(1015006080 - (char) -29183, 1015006080 - 18805, (int)key);
        if (guard == null) {
          break;
        }
      case 1:
        params[2] = a(1015006080 - (char) -29176, 1015006080 - (char) -17095, (int)key);
        if (guard == null) {
          break;
        }
      case 2:
      case 9:
        if (guard == null) {
          break;
        }
      case 3:
        params[2] = a(1015006080 - (char) -29177, 1015006080 - (char) -20081, (int)key);
        if (guard == null) {
          break;
        }
      case 4:
        params[2] = a(1015006080 - (char) -29178, 1015006080 - 32255, (int)key);
        if (guard == null) {
          break;
        }
      case 5:
        params[2] = a(1015006080 - (char) -29179, 1015006080 - (char) -16931, (int)key);
        if (guard == null) {
          break;
        }
      case 6:
        params[2] = a(1015006080 - (char) -29172, -1015006080 - -28773, (int)key);
        if (guard == null) {
          break;
        }
      case 7:
        params[2] = a(1015006080 - (char) -29173, 1015006080 - (char) -21929, (int)key);
        if (guard == null) {
          break;
        }
      case 8:
        params[2] = a(1015006080 - (char) -29174, 1015006080 - (char) -30623, (int)key);
        if (guard == null) {
          break;
        }
      case 10:
        params[2] = a(1015006080 - (char) -29175, 1015006080 - 30455, (int)key);
        if (guard == null) {
          break;
        }
      case 11:
        params[2] = a(1015006080 - (char) -29168, -1015006080 - -26413, (int)key);
        if (guard == null) {
          break;
        }
      case 12:
        params[2] = a(1015006080 - (char) -29169, -1015006080 - -(char) -29756, (int)key);
        if (guard == null) {
          break;
        }
      case 13:
        params[2] = a(1015006080 - (char) -29170, -1015006080 - -18138, (int)key);
        if (guard == null) {
          break;
        }
      case 14:
        params[2] = a(1015006080 - (char) -29171, 1015006080 - (char) -17371, (int)key);
        if (guard == null) {
          break;
        }
      case 15:
      case 16:
        params[2] = a(1015006080 - (char) -29132, 1015006080 - (char) -21603, (int)key);
        break;
    }

    // String.format fills the chosen pattern with the collected parameters. For code 5 that is the
    // shared first entry, the default second entry and the case 5 entry.
    String message = String.format(format, params);

    // This method never returns normally. Codes 2 and 9 raise IllegalStateException, and all other
    // codes raise IllegalArgumentException carrying the formatted message.
    switch (code) {
      case 2:
      case 9:
        throw new IllegalStateException(message);
      default:
        throw new IllegalArgumentException(message);
    }
  }

  private static IllegalArgumentException a(IllegalArgumentException e) {
    return e;
  }

  // Decrypts the string table entry selected by the arguments and caches the result.
  private static String a(int index, int seed, int key) {
    // The slot comes from the index XORed with the key and a constant, keeping the low 16 bits.
    // The same index therefore reaches a different slot under a different key, and the result must
    // be below 33 to fit the table.
    int slot = (index ^ key ^ 0x4daf) & 0xffff;
    if (b[slot] == null) {
      // The first encoded character chooses a shift through the table below. That character is
      // also decoded as part of the loop.
      char[] chars = a[slot].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0: shift = 88; break;
        case 1: shift = 172; break;
        case 2: shift = 44; break;
        case 3: shift = 114; break;
        case 4: shift = 240; break;
        case 5: shift = 86; break;
        case 6: shift = 254; break;
        case 7: shift = 126; break;
        case 8: shift = 73; break;
        case 9: shift = 242; break;
        case 10: shift = 76; break;
        case 11: shift = 144; break;
        case 12: shift = 65; break;
        case 13: shift = 244; break;
        case 14: shift = 205; break;
        case 15: shift = 119; break;
        case 16: shift = 200; break;
        case 17: shift = 78; break;
        case 18: shift = 95; break;
        case 19: shift = 66; break;
        case 20: shift = 87; break;
        case 21: shift = 232; break;
        case 22: shift = 12; break;
        case 23: shift = 161; break;
        case 24: shift = 37; break;
        case 25: shift = 5; break;
        case 26: shift = 148; break;
        case 27: shift = 160; break;
        case 28: shift = 156; break;
        case 29: shift = 142; break;
        case 30: shift = 130; break;
        case 31: shift = 41; break;
        case 32: shift = 27; break;
        case 33: shift = 11; break;
        case 34: shift = 30; break;
        case 35: shift = 195; break;
        case 36: shift = 75; break;
        case 37: shift = 222; break;
        case 38: shift = 2; break;
        case 39: shift = 216; break;
        case 40: shift = 109; break;
        case 41: shift = 32; break;
        case 42: shift = 102; break;
        case 43: shift = 207; break;
        case 44: shift = 42; break;
        case 45: shift = 206; break;
        case 46: shift = 210; break;
        case 47: shift = 99; break;
        case 48: shift = 234; break;
        case 49: shift = 104; break;
        case 50: shift = 196; break;
        case 51: shift = 235; break;
        case 52: shift = 174; break;
        case 53: shift = 188; break;
        case 54: shift = 237; break;
        case 55: shift = 233; break;
        case 56: shift = 241; break;
        case 57: shift = 52; break;
        case 58: shift = 100; break;
        case 59: shift = 186; break;
        case 60: shift = 192; break;
        case 61: shift = 136; break;
        case 62: shift = 219; break;
        case 63: shift = 39; break;
        case 64: shift = 28; break;
        case 65: shift = 153; break;
        case 66: shift = 128; break;
        case 67: shift = 91; break;
        case 68: shift = 0; break;
        case 69: shift = 129; break;
        case 70: shift = 93; break;
        case 71: shift = 228; break;
        case 72: shift = 137; break;
        case 73: shift = 199; break;
        case 74: shift = 155; break;
        case 75: shift = 151; break;
        case 76: shift = 110; break;
        case 77: shift = 179; break;
        case 78: shift = 178; break;
        case 79: shift = 184; break;
        case 80: shift = 226; break;
        case 81: shift = 13; break;
        case 82: shift = 85; break;
        case 83: shift = 69; break;
        case 84: shift = 181; break;
        case 85: shift = 158; break;
        case 86: shift = 194; break;
        case 87: shift = 209; break;
        case 88: shift = 35; break;
        case 89: shift = 112; break;
        case 90: shift = 74; break;
        case 91: shift = 133; break;
        case 92: shift = 118; break;
        case 93: shift = 103; break;
        case 94: shift = 154; break;
        case 95: shift = 33; break;
        case 96: shift = 9; break;
        case 97: shift = 36; break;
        case 98: shift = 176; break;
        case 99: shift = 220; break;
        case 100: shift = 187; break;
        case 101: shift = 221; break;
        case 102: shift = 225; break;
        case 103: shift = 79; break;
        case 104: shift = 218; break;
        case 105: shift = 173; break;
        case 106: shift = 146; break;
        case 107: shift = 56; break;
        case 108: shift = 215; break;
        case 109: shift = 89; break;
        case 110: shift = 84; break;
        case 111: shift = 124; break;
        case 112: shift = 143; break;
        case 113: shift = 113; break;
        case 114: shift = 49; break;
        case 115: shift = 164; break;
        case 116: shift = 62; break;
        case 117: shift = 46; break;
        case 118: shift = 106; break;
        case 119: shift = 175; break;
        case 120: shift = 98; break;
        case 121: shift = 101; break;
        case 122: shift = 24; break;
        case 123: shift = 14; break;
        case 124: shift = 53; break;
        case 125: shift = 47; break;
        case 126: shift = 141; break;
        case 127: shift = 169; break;
        case 128: shift = 171; break;
        case 129: shift = 10; break;
        case 130: shift = 59; break;
        case 131: shift = 247; break;
        case 132: shift = 134; break;
        case 133: shift = 45; break;
        case 134: shift = 96; break;
        case 135: shift = 236; break;
        case 136: shift = 48; break;
        case 137: shift = 17; break;
        case 138: shift = 159; break;
        case 139: shift = 147; break;
        case 140: shift = 115; break;
        case 141: shift = 253; break;
        case 142: shift = 157; break;
        case 143: shift = 193; break;
        case 144: shift = 165; break;
        case 145: shift = 229; break;
        case 146: shift = 23; break;
        case 147: shift = 212; break;
        case 148: shift = 94; break;
        case 149: shift = 162; break;
        case 150: shift = 230; break;
        case 151: shift = 20; break;
        case 152: shift = 182; break;
        case 153: shift = 149; break;
        case 154: shift = 201; break;
        case 155: shift = 238; break;
        case 156: shift = 107; break;
        case 157: shift = 135; break;
        case 158: shift = 131; break;
        case 159: shift = 116; break;
        case 160: shift = 50; break;
        case 161: shift = 223; break;
        case 162: shift = 19; break;
        case 163: shift = 108; break;
        case 164: shift = 168; break;
        case 165: shift = 63; break;
        case 166: shift = 97; break;
        case 167: shift = 82; break;
        case 168: shift = 191; break;
        case 169: shift = 167; break;
        case 170: shift = 183; break;
        case 171: shift = 70; break;
        case 172: shift = 22; break;
        case 173: shift = 255; break;
        case 174: shift = 54; break;
        case 175: shift = 208; break;
        case 176: shift = 189; break;
        case 177: shift = 57; break;
        case 178: shift = 15; break;
        case 179: shift = 16; break;
        case 180: shift = 185; break;
        case 181: shift = 214; break;
        case 182: shift = 25; break;
        case 183: shift = 21; break;
        case 184: shift = 239; break;
        case 185: shift = 80; break;
        case 186: shift = 211; break;
        case 187: shift = 243; break;
        case 188: shift = 138; break;
        case 189: shift = 55; break;
        case 190: shift = 8; break;
        case 191: shift = 249; break;
        case 192: shift = 127; break;
        case 193: shift = 29; break;
        case 194: shift = 140; break;
        case 195: shift = 1; break;
        case 196: shift = 246; break;
        case 197: shift = 166; break;
        case 198: shift = 217; break;
        case 199: shift = 4; break;
        case 200: shift = 67; break;
        case 201: shift = 68; break;
        case 202: shift = 204; break;
        case 203: shift = 123; break;
        case 204: shift = 213; break;
        case 205: shift = 251; break;
        case 206: shift = 58; break;
        case 207: shift = 122; break;
        case 208: shift = 245; break;
        case 209: shift = 190; break;
        case 210: shift = 132; break;
        case 211: shift = 198; break;
        case 212: shift = 77; break;
        case 213: shift = 6; break;
        case 214: shift = 125; break;
        case 215: shift = 26; break;
        case 216: shift = 203; break;
        case 217: shift = 163; break;
        case 218: shift = 224; break;
        case 219: shift = 18; break;
        case 220: shift = 38; break;
        case 221: shift = 117; break;
        case 222: shift = 177; break;
        case 223: shift = 250; break;
        case 224: shift = 197; break;
        case 225: shift = 81; break;
        case 226: shift = 61; break;
        case 227: shift = 31; break;
        case 228: shift = 83; break;
        case 229: shift = 120; break;
        case 230: shift = 202; break;
        case 231: shift = 64; break;
        case 232: shift = 180; break;
        case 233: shift = 170; break;
        case 234: shift = 139; break;
        case 235: shift = 40; break;
        case 236: shift = 111; break;
        case 237: shift = 227; break;
        case 238: shift = 34; break;
        case 239: shift = 71; break;
        case 240: shift = 60; break;
        case 241: shift = 90; break;
        case 242: shift = 121; break;
        case 243: shift = 7; break;
        case 244: shift = 105; break;
        case 245: shift = 43; break;
        case 246: shift = 51; break;
        case 247: shift = 152; break;
        case 248: shift = 3; break;
        case 249: shift = 252; break;
        case 250: shift = 150; break;
        case 251: shift = 248; break;
        case 252: shift = 145; break;
        case 253: shift = 231; break;
        case 254: shift = 72; break;
        default: shift = 92; break;
      }
      // Two starting keys come from the low byte and the second byte of seed XOR key, each reduced
      // by the shift and wrapped into 0..255. For example, a byte of 10 with a shift of 40 gives
      // -30, which becomes 226.
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions each keep their own running key. After each character, that key is
      // rotated right by 3 within 8 bits and mixed with the decoded character; for example, 0x01
      // rotates to 0x20. Each output character therefore depends on all earlier ones at positions
      // of the same parity.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char)(chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char)(chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // The interned result is stored, so later calls for the same slot return the cached string
      // without decoding again.
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  /**
   * Throws any throwable unchecked by casting it to the type parameter, which erasure lets through
   * without a throws clause. The declared RuntimeException return lets callers write throw
   * rethrow$(e), although the method itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
