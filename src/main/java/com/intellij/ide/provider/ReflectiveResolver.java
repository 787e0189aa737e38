/*
 * Resolves a text by rebuilding a 64-bit key from two parts and choosing a target session key. It
 * reads a text from that target through a method ReflectBridge finds, and in some cases reads it
 * again from the caller's session key. If the two texts differ it returns null; otherwise it
 * returns what a static method gives for the decoded label. Every Throwable is rethrown unchanged.
 */
package com.intellij.ide.provider;

import com.intellij.ide.license.ClientHandle;
import com.intellij.ide.license.SessionKey;
import com.intellij.ide.license.SessionListener;
import com.intellij.ide.dialogs.DialogResult;
import com.intellij.ide.license.resolve.AbstractResolver;
import com.intellij.W.remote.FailureWrapper;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.Nullable;

class ReflectiveResolver extends AbstractResolver {
  private static final String label;

  static {
    char[] chars = ""
        .toCharArray();
    int index = 0;
    // each character is xored with 15 and a key picked by its position
    do {
      int key;
      switch (index % 7) {
        case 0:
          key = 1;
          break;
        case 1:
          key = 24;
          break;
        case 2:
          key = 84;
          break;
        case 3:
          key = 52;
          break;
        case 4:
          key = 77;
          break;
        case 5:
          key = 35;
          break;
        default:
          key = 74;
          break;
      }
      chars[index] = (char)(chars[index] ^ (15 ^ key));
      index++;
    } while (index < chars.length);
    label = new String(chars).intern();
  }

  ReflectiveResolver(Context context, final String name, long key, SessionKey sessionKey, final DialogResult result, final SessionListener listener, final String text) {
    // The superclass gets the caller's key xored with a constant, not the key itself.
    super(context, name, key ^ 0x1b1277ddedf9L, sessionKey, result, listener, text);
  }

  @Nls @Override public String resolve(short part, final long rest, @Nullable SessionKey sessionKey) {
    try {
      // part fills the top 16 bits and rest keeps only its low 48: part 1, rest 0xFFFF000000000005
      // gives 0x0001000000000005. A negative short sign-extends first, so part -1 puts 0xFFFF in
      // the top bits.
      long key = (long)part << 48 | rest << 16 >>> 16;
      // Both argument keys come from the same rebuilt key, each xored with its own constant.
      long textArgsKey = key ^ 0x4bd114d89186L;
      long labelArgsKey = key ^ 0x1025033d51bbL;
      ClientHandle[] clients = SessionKey.activeClients();
      SessionKey target;
      try {
        // With active clients the caller's sessionKey is used as is; without them a null
        // sessionKey ends the call with null, else the target comes from a static field.
        if (clients != null) {
          target = sessionKey;
        } else {
          if (sessionKey == null) {
            return null;
          }
          target = (SessionKey)ReflectBridge.field(-5404325201228583647L, key).get((Object)null);
        }

        String text;
        try {
          Object[] textArgs = ReflectBridge.arguments(textArgsKey);
          final Method textMethod = ReflectBridge.method(-5312672172187467087L, key);
          try {
            // The invoked method's own exception is unwrapped, so callers see it rather than
            // InvocationTargetException.
            text = (String)textMethod.invoke(target, textArgs);
          } catch (final InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object other = clients;
          // A non-negative part with active clients returns the first text at once, skipping the
          // comparison.
          if (part >= 0) {
            if (other != null) {
              return text;
            }
            Object[] otherArgs = ReflectBridge.arguments(textArgsKey);
            Method otherMethod = ReflectBridge.method(-5312672172187467087L, key);
            try {
              // Same method and arguments as the first read, but on the caller's sessionKey, so
              // the check asks whether both keys give the same text.
              other = otherMethod.invoke(sessionKey, otherArgs);
            } catch (final InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          // For a negative part, other still holds the clients value read earlier.
          final String otherText = (String)other;

          if (!text.equals(otherText)) {
            return null;
          }
        } catch (final FailureWrapper.LookupException e) {
          throw e;
        }
        try {
          Object[] labelArgs = ReflectBridge.argumentsFor(labelArgsKey, label, new Object[0]);
          Method labelMethod = ReflectBridge.method(-5308264051577479627L, key);
          try {
            // A null receiver means the label method is static.
            return (String)labelMethod.invoke((Object)null, labelArgs);
          } catch (final InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (final FailureWrapper.LookupException e) {
          throw e;
        }
      } catch (FailureWrapper.LookupException e) {
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same unchecked rethrow helper as in DefaultProvider.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
