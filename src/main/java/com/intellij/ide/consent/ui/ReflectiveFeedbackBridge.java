/*
 * Opens feedback, consent and prompt dialogs and starts asynchronous feedback requests, making
 * nearly every call through a Method or Field that ReflectBridge resolves from a fixed long id
 * plus a long supplied by the caller. Public entry points derive further keys by XORing their long
 * parameter with a constant, or by packing a short and a long into one value, and pass them as
 * extra arguments. Several private helpers take argument lists of exactly the shape the public
 * methods assemble. The dialog paths end by hiding the splash and calling show(), while the async
 * paths return a CompletableFuture that is completed later on the event dispatch thread or an
 * application executor. Each Method.invoke call unwraps InvocationTargetException, so callers see
 * the callee's own exception, rethrown unchecked.
 */
package com.intellij.ide.consent.ui;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.reflect.FeedbackFlags;
import com.intellij.ide.reflect.FeedbackRequest;
import com.intellij.ide.reflect.FeedbackResult;
import com.intellij.ide.reflect.FeedbackSession;
import com.intellij.ide.dialogs.FeedbackStore;
import com.intellij.ide.gdpr.Consent;
import com.intellij.ide.gdpr.ConsentOptions;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.SplashManagerKt;
import com.intellij.ui.JBColor;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opens the feedback and consent dialogs. Most calls go through reflective lookups
 * keyed by long values.
 */
public final class ReflectiveFeedbackBridge {

    // Decodes an entry of the string table once and caches it; the index and masks come from the three ints
    private static String decodeString(int seed1, int mixSeed, int seed2) {
        // The low 16 bits of seed1 ^ seed2 ^ a fixed mask pick the table slot. Both arrays have 15
        // entries, so callers must pass seeds whose combination lands in 0..14, or the array
        // access throws ArrayIndexOutOfBoundsException.
        int index = (seed1 ^ seed2 ^ 0xfffff525) & 0xFFFF;
        // A null slot means the entry has not been decoded yet. Once it is filled, any later call
        // that maps to the same slot returns the cached string, even if its mixSeed differs from
        // the first call.
        if (decodedStrings[index] == null) {
            // The decoding works on a copy of the chars, so encodedStrings keeps its original
            // entry.
            char[] chars = encodedStrings[index].toCharArray();
            int base;
            // The low byte of the first char selects a base offset through a fixed 256-way lookup.
            // The first char is decoded as well in the loop below, so it serves both as the
            // selector and as part of the output.
            switch (chars[0] & 0xFF) {
                case 0: base = 250; break;
                case 1: base = 56; break;
                case 2: base = 138; break;
                case 3: base = 2; break;
                case 4: base = 132; break;
                case 5: base = 124; break;
                case 6: base = 30; break;
                case 7: base = 122; break;
                case 8: base = 63; break;
                case 9: base = 149; break;
                case 10: base = 194; break;
                case 11: base = 89; break;
                case 12: base = 87; break;
                case 13: base = 200; break;
                case 14: base = 94; break;
                case 15: base = 223; break;
                case 16: base = 219; break;
                case 17: base = 14; break;
                case 18: base = 28; break;
                case 19: base = 115; break;
                case 20: base = 157; break;
                case 21: base = 237; break;
                case 22: base = 58; break;
                case 23: base = 217; break;
                case 24: base = 139; break;
                case 25: base = 221; break;
                case 26: base = 54; break;
                case 27: base = 103; break;
                case 28: base = 93; break;
                case 29: base = 47; break;
                case 30: base = 136; break;
                case 31: base = 50; break;
                case 32: base = 86; break;
                case 33: base = 229; break;
                case 34: base = 236; break;
                case 35: base = 225; break;
                case 36: base = 121; break;
                case 37: base = 210; break;
                case 38: base = 84; break;
                case 39: base = 220; break;
                case 40: base = 161; break;
                case 41: base = 37; break;
                case 42: base = 151; break;
                case 43: base = 112; break;
                case 44: base = 238; break;
                case 45: base = 11; break;
                case 46: base = 88; break;
                case 47: base = 104; break;
                case 48: base = 43; break;
                case 49: base = 26; break;
                case 50: base = 113; break;
                case 51: base = 99; break;
                case 52: base = 183; break;
                case 53: base = 232; break;
                case 54: base = 117; break;
                case 55: base = 153; break;
                case 56: base = 214; break;
                case 57: base = 222; break;
                case 58: base = 34; break;
                case 59: base = 75; break;
                case 60: base = 164; break;
                case 61: base = 230; break;
                case 62: base = 204; break;
                case 63: base = 125; break;
                case 64: base = 141; break;
                case 65: base = 158; break;
                case 66: base = 242; break;
                case 67: base = 213; break;
                case 68: base = 253; break;
                case 69: base = 97; break;
                case 70: base = 60; break;
                case 71: base = 160; break;
                case 72: base = 106; break;
                case 73: base = 6; break;
                case 74: base = 240; break;
                case 75: base = 23; break;
                case 76: base = 18; break;
                case 77: base = 145; break;
                case 78: base = 19; break;
                case 79: base = 32; break;
                case 80: base = 179; break;
                case 81: base = 173; break;
                case 82: base = 172; break;
                case 83: base = 227; break;
                case 84: base = 116; break;
                case 85: base = 231; break;
                case 86: base = 92; break;
                case 87: base = 198; break;
                case 88: base = 201; break;
                case 89: base = 53; break;
                case 90: base = 64; break;
                case 91: base = 9; break;
                case 92: base = 246; break;
                case 93: base = 100; break;
                case 94: base = 102; break;
                case 95: base = 168; break;
                case 96: base = 41; break;
                case 97: base = 224; break;
                case 98: base = 249; break;
                case 99: base = 110; break;
                case 100: base = 203; break;
                case 101: base = 180; break;
                case 102: base = 35; break;
                case 103: base = 245; break;
                case 104: base = 80; break;
                case 105: base = 144; break;
                case 106: base = 187; break;
                case 107: base = 216; break;
                case 108: base = 143; break;
                case 109: base = 195; break;
                case 110: base = 76; break;
                case 111: base = 1; break;
                case 112: base = 17; break;
                case 113: base = 3; break;
                case 114: base = 81; break;
                case 115: base = 241; break;
                case 116: base = 108; break;
                case 117: base = 131; break;
                case 118: base = 96; break;
                case 119: base = 189; break;
                case 120: base = 39; break;
                case 121: base = 73; break;
                case 122: base = 239; break;
                case 123: base = 177; break;
                case 124: base = 254; break;
                case 125: base = 95; break;
                case 126: base = 4; break;
                case 127: base = 40; break;
                case 128: base = 174; break;
                case 129: base = 5; break;
                case 130: base = 162; break;
                case 131: base = 27; break;
                case 132: base = 130; break;
                case 133: base = 66; break;
                case 134: base = 178; break;
                case 135: base = 150; break;
                case 136: base = 62; break;
                case 137: base = 12; break;
                case 138: base = 49; break;
                case 139: base = 22; break;
                case 140: base = 46; break;
                case 141: base = 82; break;
                case 142: base = 61; break;
                case 143: base = 185; break;
                case 144: base = 129; break;
                case 145: base = 193; break;
                case 146: base = 186; break;
                case 147: base = 190; break;
                case 148: base = 45; break;
                case 149: base = 21; break;
                case 150: base = 13; break;
                case 151: base = 176; break;
                case 152: base = 146; break;
                case 153: base = 252; break;
                case 154: base = 244; break;
                case 155: base = 120; break;
                case 156: base = 10; break;
                case 157: base = 171; break;
                case 158: base = 109; break;
                case 159: base = 24; break;
                case 160: base = 211; break;
                case 161: base = 147; break;
                case 162: base = 118; break;
                case 163: base = 91; break;
                case 164: base = 212; break;
                case 165: base = 156; break;
                case 166: base = 169; break;
                case 167: base = 79; break;
                case 168: base = 59; break;
                case 169: base = 234; break;
                case 170: base = 208; break;
                case 171: base = 226; break;
                case 172: base = 70; break;
                case 173: base = 69; break;
                case 174: base = 7; break;
                case 175: base = 206; break;
                case 176: base = 42; break;
                case 177: base = 128; break;
                case 178: base = 140; break;
                case 179: base = 8; break;
                case 180: base = 74; break;
                case 181: base = 148; break;
                case 182: base = 55; break;
                case 183: base = 123; break;
                case 184: base = 38; break;
                case 185: base = 159; break;
                case 186: base = 255; break;
                case 187: base = 182; break;
                case 188: base = 248; break;
                case 189: base = 205; break;
                case 190: base = 181; break;
                case 191: base = 71; break;
                case 192: base = 85; break;
                case 193: base = 98; break;
                case 194: base = 175; break;
                case 195: base = 167; break;
                case 196: base = 57; break;
                case 197: base = 243; break;
                case 198: base = 52; break;
                case 199: base = 15; break;
                case 200: base = 127; break;
                case 201: base = 251; break;
                case 202: base = 218; break;
                case 203: base = 163; break;
                case 204: base = 228; break;
                case 205: base = 65; break;
                case 206: base = 111; break;
                case 207: base = 133; break;
                case 208: base = 197; break;
                case 209: base = 101; break;
                case 210: base = 33; break;
                case 211: base = 68; break;
                case 212: base = 152; break;
                case 213: base = 29; break;
                case 214: base = 170; break;
                case 215: base = 25; break;
                case 216: base = 233; break;
                case 217: base = 77; break;
                case 218: base = 184; break;
                case 219: base = 31; break;
                case 220: base = 67; break;
                case 221: base = 135; break;
                case 222: base = 165; break;
                case 223: base = 209; break;
                case 224: base = 154; break;
                case 225: base = 142; break;
                case 226: base = 166; break;
                case 227: base = 78; break;
                case 228: base = 126; break;
                case 229: base = 207; break;
                case 230: base = 134; break;
                case 231: base = 90; break;
                case 232: base = 0; break;
                case 233: base = 72; break;
                case 234: base = 51; break;
                case 235: base = 215; break;
                case 236: base = 155; break;
                case 237: base = 137; break;
                case 238: base = 188; break;
                case 239: base = 83; break;
                case 240: base = 235; break;
                case 241: base = 191; break;
                case 242: base = 44; break;
                case 243: base = 36; break;
                case 244: base = 107; break;
                case 245: base = 105; break;
                case 246: base = 202; break;
                case 247: base = 119; break;
                case 248: base = 16; break;
                case 249: base = 247; break;
                case 250: base = 192; break;
                case 251: base = 48; break;
                case 252: base = 199; break;
                case 253: base = 20; break;
                case 254: base = 114; break;
                default: base = 196; break;
            }
            // mix combines seed2 and mixSeed. Its low byte starts the key for even positions and
            // its high byte starts the key for odd positions.
            int mix = (seed2 ^ mixSeed) & 0xFFFF;
            // Subtracting base and adding 256 when the result is negative keeps each key in
            // 0..255. For example, a low byte of 10 with a base of 30 gives -20, which is
            // corrected to 236.
            int even = (mix & 0xFF) - base; if (even < 0) even += 256;
            int odd = (mix >>> 8) - base; if (odd < 0) odd += 256;
            // Even and odd positions run two independent key chains, so the chars at 0, 2, 4…
            // affect only each other, and the same holds for 1, 3, 5….
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ even);
                    // After each char is decoded, the key becomes its 8-bit left rotation by 5,
                    // XORed with the decoded char. A key of 0x81 rotates to 0x30. Because the
                    // decoded char feeds back in, changing one char changes every later char of
                    // the same parity.
                    even = ((even << 5 | even >>> 3) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ odd);
                    odd = ((odd << 5 | odd >>> 3) ^ chars[i]) & 0xFF;
                }
            }
            // The string is interned and cached before it is returned, so repeated titles share
            // one instance.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    /**
     * Filled once by the static initializer. Its indices line up with decodedStrings.
     */
    private static final String[] encodedStrings = new String[15];
    /**
     * A lazy cache of decoded entries, in which null means the entry has not been decoded yet.
     */
    private static final String[] decodedStrings = new String[15];

    static {
        // Runs once when the class loads, so the encoded table is filled before any decodeString
        // call, including the one in configureDialog.
        decodeStringTable();
    }

    // Fills the string table from two length-prefixed blocks, each masked with its own key
    private static void decodeStringTable() {
        // count is the next free slot in encodedStrings and carries over between both blocks, so
        // together the two blocks may hold at most 15 chunks.
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // The first chunk's length is set here rather than read from data. Each later length is
        // the char that directly follows the previous chunk.
        int chunkLength = '\u0012';
        // pos starts at -1 because the loop pre-increments it, so the first chunk is read from
        // index 0. After that, the pre-increment steps over the length char that pos points at.
        int pos = -1;
        int mask = 24;
        boolean secondBlock = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                int salt;
                // Each char is XORed with mask ^ salt, where the salt repeats with period 7, so
                // index 7 reuses the salt of index 0. The do-while body always runs once, so every
                // chunk length must be at least 1.
                switch (i % 7) {
                    case 0: salt = 97; break;
                    case 1: salt = 28; break;
                    case 2: salt = 117; break;
                    case 3: salt = 80; break;
                    case 4: salt = 18; break;
                    case 5: salt = 43; break;
                    default: salt = 62; break;
                }
                chars[i] = (char) (chars[i] ^ (mask ^ salt));
                i++;
            } while (i < chars.length);
            encodedStrings[count++] = new String(chars).intern();
            pos += chunkLength;
            // If more data remains, the char at pos gives the next chunk's length, and the next
            // pass skips over it.
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            // Reaching the end of the second block stops the loop. The flag ensures the reset
            // below happens only once.
            if (secondBlock) {
                break;
            }
            // Switches to the second block, which has its own data, a first chunk length of 20 and
            // mask 6. pos returns to -1 for the same pre-increment reason.
            data = "";
            dataLength = "".length();
            chunkLength = '\u0014';
            pos = -1;
            mask = 6;
            secondBlock = true;
        }
    }

    public static void submitFeedback(short revisionLo, @NotNull @NlsSafe FeedbackSession session, @NotNull @NlsSafe String description, long revisionHi) {
        try {
            // Puts revisionLo in the top 16 bits and the low 48 bits of revisionHi below it. The
            // << 16 >>> 16 step clears revisionHi's top bits so its sign cannot leak into the
            // short's bits: revisionLo 1 with revisionHi -1 gives 0x0001FFFFFFFFFFFF.
            long key = (long) revisionLo << 48 | revisionHi << 16 >>> 16;
            // The packed key drives the lookups, while this XORed copy travels as the last
            // argument.
            long derivedKey = key ^ 0x8337b098aaeL;
            // The second argument is read from a static field (get(null)) resolved with the same
            // key, giving the order: session, field value, description, derivedKey.
            Object[] args = ReflectBridge.args(session, ReflectBridge.findField(3729278265591672070L, key).get(null), description, derivedKey);
            Method submit = ReflectBridge.findMethod(3729385163729999196L, key);
            try {
                submit.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping here means callers see the target's own exception rather than
                // InvocationTargetException. Every other invoke site in the class does the same.
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Looks up a consent reflectively and, for a positive ts, builds a dialog around it, hides the
     * splash and shows it. The lookups use ts itself, and the two keys passed as arguments are
     * derived from it.
     */
    public static void showConsentDialog(@NotNull @NlsSafe String message, long ts) {
        try {
            long lookupKey = ts ^ 0x7216d69d319fL;
            long dialogKey = ts ^ 0x7a9e82e28e99L;
            // Splits dialogKey into its top 16 bits and its low 48 bits. dialogArgs then has the
            // shape (String, short, Consent, long) of createConsentDialog, whose packing high <<
            // 48 | low restores dialogKey exactly because low has its top bits cleared.
            short dialogKeyHigh = (short) (dialogKey >>> 48);
            long dialogKeyLow = dialogKey << 16 >>> 16;
            // A single long argument matches the shape of findConsent(long), and the result is
            // cast to Consent.
            Object[] lookupArgs = ReflectBridge.args(lookupKey);
            Method find = ReflectBridge.findMethod(7660711212812871012L, ts);
            Consent consent;
            try {
                consent = (Consent) find.invoke(null, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object dialog = consent;
            // The creation step runs only when ts is positive. In that branch, a null consent ends
            // the method without showing anything.
            if (ts > 0L) {
                if (dialog == null) {
                    return;
                }
                Object[] dialogArgs = ReflectBridge.args(message, dialogKeyHigh, consent, dialogKeyLow);
                Method create = ReflectBridge.findMethod(7660677205196748403L, ts);
                try {
                    dialog = create.invoke(null, dialogArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            DialogWrapper wrapper = (DialogWrapper) dialog;
            // The splash is dismissed before show() rather than after, so it is gone while the
            // dialog is open.
            SplashManagerKt.hideSplash();
            wrapper.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fetches a value from a static no-arg method, then passes it together with session, src and a
     * key derived from hash to a second static method. The order is fixed because the second call
     * consumes the first call's result.
     */
    public static void attachSession(FeedbackSession session, ConsentTextSource src, long hash) {
        try {
            long attachKey = hash ^ 0x2c43fa52f9c9L;
            Object[] noArgs = ReflectBridge.noArgs();
            Method versionMethod = ReflectBridge.findMethod(4659135283088626686L, hash);
            Object version;
            try {
                version = versionMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] attachArgs = ReflectBridge.args(session, src, version, attachKey);
            Method attach = ReflectBridge.findMethod(4658503758729602619L, hash);
            try {
                attach.invoke(null, attachArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the dialog through a static reflective call with (session, src, dialogKey, title),
     * which is the parameter shape of createSessionDialog, then hides the splash and shows the
     * dialog.
     */
    public static void showSessionDialog(FeedbackSession session, ConsentTextSource src, @NotNull @NlsSafe String title, long seed) {
        try {
            long dialogKey = seed ^ 0x2eff9157055dL;
            Object[] args = ReflectBridge.args(session, src, dialogKey, title);
            Method create = ReflectBridge.findMethod(-5088771710975297396L, seed);
            DialogWrapper wrapper;
            try {
                wrapper = (DialogWrapper) create.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            SplashManagerKt.hideSplash();
            wrapper.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Packs the key the same way as submitFeedback, with actionId in the top 16 bits and the low
     * 48 bits of size below it: actionId 2 and size 0x10 give 0x0002000000000010. It fetches a
     * value with no arguments first and passes it last, after the derived reportKey.
     */
    public static void reportEvent(ActionPresenter presenter, short actionId, @Nullable long size, boolean dontPack, @Nullable String eventAction) {
        try {
            long key = (long) actionId << 48 | size << 16 >>> 16;
            long reportKey = key ^ 0x478f42a314caL;
            Object[] noArgs = ReflectBridge.noArgs();
            Method versionMethod = ReflectBridge.findMethod(-1072548823651114421L, key);
            Object version;
            try {
                version = versionMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] reportArgs = ReflectBridge.args(presenter, dontPack, eventAction, reportKey, version);
            Method report = ReflectBridge.findMethod(-1075526312322072298L, key);
            try {
                report.invoke(null, reportArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates a dialog from presenter, a static field value, a derived key and promptText. It then
     * applies (mustDo, promptId, stateKey) through an instance call on presenter, and only after
     * that shows the dialog. Unlike the other dialog paths, it does not hide the splash.
     */
    public static void showPrompt(ActionPresenter presenter, boolean mustDo, @Nullable String promptId, @NotNull @NlsSafe long pid, @NotNull @NlsSafe String promptText) {
        try {
            long dialogKey = pid ^ 0x153b16cfa0d6L;
            long stateKey = pid ^ 0xca19622e887L;
            Object[] dialogArgs = ReflectBridge.args(presenter, ReflectBridge.findField(-1884253695139207315L, pid).get(null), dialogKey, promptText);
            Method create = ReflectBridge.findMethod(-1884163712273845121L, pid);
            DialogWrapper wrapper;
            try {
                wrapper = (DialogWrapper) create.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] stateArgs = ReflectBridge.args(mustDo, promptId, stateKey);
            Method setState = ReflectBridge.findMethod(-1884301546824084696L, pid);
            try {
                // presenter is the receiver here, so the resolved Method must belong to
                // presenter's runtime type.
                setState.invoke(presenter, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            wrapper.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The first reflective call runs synchronously on session and yields FeedbackFlags. A Supplier
     * that waits on those flags is then handed, together with the application executor, to a
     * static call whose result is returned as the future.
     */
    public static CompletableFuture requestAsync(@Nullable String triggerAction, FeedbackSession session, long seed, FeedbackRequest request, Map prompts) {
        try {
            // The derived key comes first in this argument list, whereas most other call sites put
            // it near the end.
            Object[] requestArgs = ReflectBridge.args(seed ^ 0x60387e1fef44L, triggerAction, request, prompts);
            Method start = ReflectBridge.findMethod(-6984866661767391171L, seed);
            FeedbackFlags flags;
            try {
                flags = (FeedbackFlags) start.invoke(session, requestArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The lambda captures flags and runs later on an executor thread, not on the caller's
            // thread. The (Supplier, Executor) pair has the shape of
            // CompletableFuture.supplyAsync.
            Object[] asyncArgs = ReflectBridge.args((Supplier<FeedbackResult>) () -> {
                try {
                    // The lambda uses a fixed key instead of seed, so its lookup does not depend
                    // on the caller's value.
                    long lambdaKey = 123274944337169L;
                    Object[] noArgs = ReflectBridge.noArgs();
                    Method await = ReflectBridge.findMethod(6087988644630239995L, lambdaKey);
                    Object awaited;
                    try {
                        awaited = await.invoke(flags, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    return (FeedbackResult) awaited;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }, AppExecutorUtil.getAppExecutorService());
            Method schedule = ReflectBridge.findMethod(-7176218465384472700L, seed);
            try {
                return (CompletableFuture) schedule.invoke(null, asyncArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The seven arguments match the parameters of dispatchFuture in order: forceStoreReadable is
     * true, the derived key fills the long slot, promptId is null, and action becomes
     * sessionPrompt.
     */
    public static CompletableFuture sendAsync(FeedbackSession session, FeedbackRequest request, @NotNull @NlsSafe long triggerId, @NotNull @NlsSafe String action, Map prompts) {
        try {
            long dispatchKey = triggerId ^ 0x1afbbf06c9e1L;
            Object[] args = ReflectBridge.args(session, request, true, dispatchKey, null, action, prompts);
            Method dispatch = ReflectBridge.findMethod(8322727178910794772L, triggerId);
            try {
                return (CompletableFuture) dispatch.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns a new, uncompleted future at once and runs the work later on the event dispatch
     * thread through invokeLater. The future reaches the handler inside a CompletionCallback, so
     * the future completes only when that callback acts.
     */
    private static CompletableFuture dispatchFuture(FeedbackSession session, FeedbackRequest request, boolean forceStoreReadable, @Nullable long eventAction, @Nullable @NotNull @NlsSafe String promptId, @NotNull @NlsSafe String sessionPrompt, Map prompts) {
        try {
            CompletableFuture future = new CompletableFuture<>();
            SwingUtilities.invokeLater(() -> {
                try {
                    // All three derived keys come from this fixed value rather than from any
                    // parameter.
                    long key = 25037994301719L;
                    long callbackKey = key ^ 0x7155fb1c8c01L;
                    long attachKey = key ^ 0x7e80a6717a4dL;
                    long showKey = key ^ 0x44190c917ed8L;
                    // A new handler is built on each call, wrapping the given session and request.
                    RemoteSessionHandler handler = new RemoteSessionHandler(session, request);
                    // The callback is attached before the show call, so the handler already holds
                    // the future when show runs.
                    Object[] attachArgs = ReflectBridge.args(attachKey, new CompletionCallback(callbackKey, future));
                    Method attach = ReflectBridge.findMethod(-7277628360466270077L, key);
                    try {
                        attach.invoke(handler, attachArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] showArgs = ReflectBridge.args(handler, forceStoreReadable, promptId, showKey, sessionPrompt);
                    Method show = ReflectBridge.findMethod(-7277547539614176508L, key);
                    try {
                        show.invoke(null, showArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable t) {
                    // A failure here is thrown on the event dispatch thread. This catch does not
                    // complete the future, so the caller's future depends on the callback alone.
                    throw rethrow(t);
                }
            });
            // Returned before the scheduled lambda has run, so callers must not assume any dialog
            // has appeared yet.
            return future;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @NlsSafe
    private static String getProductVersion() {
        // Reads the version name from the application info shadow instance without any reflective
        // lookup.
        return ApplicationInfoImpl.getShadowInstance().getVersionName();
    }

    /**
     * Returns true whenever a value along the chain result → store → id is null. Otherwise it
     * returns the boolean from a reflective method on result, which receives the derived key split
     * into a short and a long.
     */
    private static boolean checkConsentRequired(FeedbackResult result, long consentHash) {
        try {
            long key = consentHash ^ 0x68fd4fa8905fL;
            // The same 16/48-bit split as in showConsentDialog. Packing high << 48 | low gives
            // back key.
            short high = (short) (key >>> 48);
            long low = key << 16 >>> 16;
            // Read once and reused by both guarded blocks, so the two checks within one call
            // agree.
            boolean active = FlowState.isActive();
            Object value = result;
            if (active) {
                if (value == null) {
                    return true;
                }
                Object[] noArgs = ReflectBridge.noArgs();
                Method getStore = ReflectBridge.findMethod(8755998716246002482L, consentHash);
                try {
                    value = getStore.invoke(result, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (consentHash > 0L) {
                if (active) {
                    if (value == null) {
                        return true;
                    }
                    Object[] noArgs = ReflectBridge.noArgs();
                    Method getStore = ReflectBridge.findMethod(8755998716246002482L, consentHash);
                    try {
                        value = getStore.invoke(result, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                FeedbackStore store = (FeedbackStore) value;
                Object[] noArgs = ReflectBridge.noArgs();
                Method getId = ReflectBridge.findMethod(8792843807312417665L, consentHash);
                try {
                    value = getId.invoke(store, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // A null id short-circuits to true without making the final reflective call.
            String id = (String) value;
            if (id == null) {
                return true;
            }
            Object[] checkArgs = ReflectBridge.args(high, low);
            Method check = ReflectBridge.findMethod(8756114878344278216L, consentHash);
            boolean required;
            try {
                // The cast unboxes the result, so a null returned by the callee would throw
                // NullPointerException here.
                required = (Boolean) check.invoke(result, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return required;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    static Consent findConsent(long consentHash) {
        try {
            // The flag is read before the consent list is fetched.
            boolean inverted = FlowState.isInverted();
            List consents = ConsentOptions.getInstance().getConsents(ConsentOptions.condEAPFeedbackConsent()).getFirst();
            Object[] noArgs = ReflectBridge.noArgs();
            Method iteratorMethod = ReflectBridge.findMethod(6381212590324577411L, consentHash);
            Iterator iterator;
            try {
                iterator = (Iterator) iteratorMethod.invoke(consents, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object value = iterator;
            if (consentHash > 0L) {
                if (inverted) {
                    return (Consent) value;
                }
                Object[] hasNextArgs = ReflectBridge.noArgs();
                Method hasNext = ReflectBridge.findMethod(6380994959610481745L, consentHash);
                try {
                    value = hasNext.invoke(iterator, hasNextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // A false result from the hasNext step means there are no consents, and null is
            // returned.
            if (!(Boolean) value) {
                return null;
            }
            Object[] nextArgs = ReflectBridge.noArgs();
            Method next = ReflectBridge.findMethod(6381049402547779650L, consentHash);
            try {
                return (Consent) next.invoke(iterator, nextArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Wraps session and a request read from a static field in a new RemoteSessionHandler, then
     * builds the dialog statically from (handler, src, dialogKey, title).
     */
    private static DialogWrapper createSessionDialog(FeedbackSession session, ConsentTextSource src, @NotNull @NlsSafe long key, @NotNull @NlsSafe String title) {
        try {
            long dialogKey = key ^ 0x4855e196f93dL;
            Object[] args = ReflectBridge.args(new RemoteSessionHandler(session,
                    (FeedbackRequest) ReflectBridge.findField(-4665546221170621412L, key).get(null)), src,
                    dialogKey, title);
            Method create = ReflectBridge.findMethod(-4886046635611312748L, key);
            try {
                return (DialogWrapper) create.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Passes a Supplier rather than a finished dialog, so the DeferredDialog is built only when
     * the Supplier's get runs. The arguments (title, supplier, dialogKey) have the shape of
     * configureDialog(String, Supplier, long).
     */
    private static DialogWrapper openDialog(ActionPresenter presenter, ConsentTextSource src, @NotNull @NlsSafe long key, @NotNull @NlsSafe String title) {
        try {
            long dialogKey = key ^ 0x4c22f92e20a2L;
            Object[] args = ReflectBridge.args(title,
                    (Supplier<DialogWrapper>) () -> new DeferredDialog(presenter, src, 0x3fc1247eabdL ^ 0x29d9c42bcc00L, title), dialogKey);
            Method configure = ReflectBridge.findMethod(4972270455548210917L, key);
            try {
                return (DialogWrapper) configure.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds lookupKey from sid and grant with the same 16/48-bit packing as submitFeedback. It
     * then hands a Supplier that builds a ConsentDialog from key and consent to a configure-style
     * static call.
     */
    private static DialogWrapper createConsentDialog(@NotNull @NlsSafe String key, short sid, Consent consent, long grant) {
        try {
            long lookupKey = (long) sid << 48 | grant << 16 >>> 16;
            long dialogKey = lookupKey ^ 0x1ef694a98165L;
            Object[] args = ReflectBridge.args(key,
                    (Supplier<DialogWrapper>) () -> new ConsentDialog(0x2407b487b6a0L ^ 0x3c434af41e83L, key, consent), dialogKey);
            Method configure = ReflectBridge.findMethod(-1961775623041364190L, lookupKey);
            try {
                return (DialogWrapper) configure.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * When FlowState is active, the dialog is obtained through a no-arg reflective call on
     * factory. It is then given a fixed 600 by 500 size, the theme background on its content panel
     * and root pane, a localized title and a window listener. It is returned without being shown.
     */
    private static DialogWrapper configureDialog(@NotNull @NlsSafe String prompt, @NotNull Supplier factory, long seed) {
        try {
            boolean active = FlowState.isActive();
            Object created = factory;
            if (active) {
                Object[] noArgs = ReflectBridge.noArgs();
                Method get = ReflectBridge.findMethod(7366481867848717691L, seed);
                try {
                    created = get.invoke(factory, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            DialogWrapper w = (DialogWrapper) created;
            // The size is set before setResizable(false), so the dialog stays locked at 600 by
            // 500.
            w.setSize(600, 500);
            w.getContentPanel().setBackground(JBColor.background());
            w.getRootPane().setBackground(JBColor.background());
            w.setResizable(false);
            // The bundle key comes from the string table: the first two decodeString arguments are
            // constants and the third is the low 32 bits of seed, so seed chooses the table slot.
            // prompt is the only format argument.
            w.setTitle(IdeBundle.message(decodeString(-2142339150 - -4844, -2142339150 - -2035, (int) seed), new Object[]{prompt}));
            // The listener receives the same wrapper, so it can act on this dialog when window
            // events arrive.
            w.getWindow().addWindowListener(new DialogWindowListener(w));
            return w;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Waits on flags through a reflective call whose arguments have the shape of Future.get(long,
     * TimeUnit), limited to 30000 ms, which is 30 seconds. A timeout or other failure reaches the
     * caller unchecked through rethrow.
     */
    private static FeedbackResult awaitResult(FeedbackFlags flags) {
        try {
            long key = 68515029270418L;
            Object[] args = ReflectBridge.args(30000L, TimeUnit.MILLISECONDS);
            Method get = ReflectBridge.findMethod(4539589104374286748L, key);
            Object result;
            try {
                result = get.invoke(flags, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (FeedbackResult) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * When FlowState is active and a reflective check accepts result, dispatches a follow-up
     * request using the next prompt taken from result, with forceStoreReadable false. Otherwise it
     * passes result to a one-argument static call and returns its future.
     */
    private static CompletionStage chainRequest(FeedbackSession session, FeedbackRequest request, String baseAction, Map prompts, FeedbackResult result) {
        try {
            long key = 56328859390392L;
            long checkKey = key ^ 0x1136a99aea2eL;
            long dispatchKey = key ^ 0x2abd54829cdL;
            if (FlowState.isActive()) {
                // (result, checkKey) has the parameter shape of checkConsentRequired.
                Object[] checkArgs = ReflectBridge.args(result, checkKey);
                Method check = ReflectBridge.findMethod(-7805661680499483323L, key);
                boolean accepted;
                try {
                    accepted = (Boolean) check.invoke(null, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (accepted) {
                    Object[] noArgs = ReflectBridge.noArgs();
                    Method nextPromptMethod = ReflectBridge.findMethod(-7805808219343576384L, key);
                    Object nextPrompt;
                    try {
                        nextPrompt = nextPromptMethod.invoke(result, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // This matches the dispatchFuture shape used by sendAsync, but with false and
                    // the next prompt in the promptId slot, where sendAsync passes true and null.
                    Object[] dispatchArgs = ReflectBridge.args(session, request, false, dispatchKey, nextPrompt, baseAction, prompts);
                    Method dispatch = ReflectBridge.findMethod(-7805762802714844104L, key);
                    try {
                        return (CompletableFuture) dispatch.invoke(null, dispatchArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
            // Reached when FlowState is inactive or the check fails.
            Object[] completeArgs = ReflectBridge.args(result);
            Method complete = ReflectBridge.findMethod(-7805928150300256667L, key);
            try {
                return (CompletableFuture) complete.invoke(null, completeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // whether checked or not. The method never returns normally, and callers write throw
        // rethrow(t) only so the compiler treats the branch as ending.
        throw (T) thrown;
    }

}
