/*
 * Connects a feedback session and request to the UI objects CardSwitcher, FeedbackPanel and
 * ConsentFilter. It reaches fields and methods through ReflectBridge lookups, each keyed by a
 * numeric id plus the caller's long key. Public methods derive helper keys by XOR with constants.
 * Some keys are split into a 16-bit high part and a 48-bit low part, which the receiving method
 * joins back together. bindSession and scheduleUiUpdate first make a reflective call on this with
 * such a pair and only then install a new UI object into a field. scheduleUiUpdate builds its
 * panel on the Swing event thread after a background step. Every reflective failure is unwrapped
 * to its real cause and sent on unchecked through rethrow.
 */
package com.intellij.ide.consent.ui;

import com.intellij.ide.dialogs.FeedbackStore;
import com.intellij.ide.reflect.FeedbackFlags;
import com.intellij.ide.reflect.FeedbackRequest;
import com.intellij.ide.reflect.FeedbackSession;
import com.intellij.ide.consent.reflect.FeedbackState;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.jetbrains.handshake.ConfigItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bridge between a running {@link FeedbackSession} and the calling IDE.
 * All members are reached through {@link ReflectBridge} by numeric ids.
 */
public final class RemoteSessionHandler implements ActionPresenter {

    /**
     * Assigned once in the constructor and final, so it never changes for the life of the handler.
     */
    private final FeedbackSession session;
    private final FeedbackRequest context;
    /**
     * Accumulated listeners to notify.
     */
    final Collection<Listener> pendingItems = new ArrayList<>();
    /**
     * List of {@link ChoiceCallback} listeners to be notified.
     */
    final Collection<ChoiceCallback> pendingListeners = new ArrayList<>();
    /**
     * Currently active handler, if any.
     */
    private ConsentFilter handler;

    // Encrypted string table and its lazily decrypted counterpart
    private static final String[] encryptedStrings;
    /**
     * Per-slot cache for decryptString. A slot stays null until its entry is first requested, then
     * holds the interned result, so each slot is computed once.
     */
    private static final String[] decryptedStrings;

    static {
        // Receives one string per block in the order the blocks are read; index is the next free
        // slot.
        String[] data = new String[4];
        int index = 0;
        String s = "";
        int length = "".length();
        // The char '*' (code 42) is used as a number: the length of the first block. Each later
        // length is read from the char just after the block it follows.
        char count = '*';
        int position = -1;

        // Outer loop: each pass starts a block read with key 56 and stage -1, so blocks reached
        // through continue use key 56.
        decryptionLoop:
        while (true) {
            int key = 56;
            position++;
            // A block spans count characters beginning at position. Position was already advanced
            // one past the length char that came before it.
            String block = s.substring(position, position + count);
            int stage = -1;

            /* decrypt block */
            while (true) {
                char[] charArray = block.toCharArray();
                int i = 0;
                /* xor each character with key */
                do {
                    // The mask cycles through seven values by index, so the char at i and at i + 7
                    // get the same mask. With key 56, i = 0 uses 56 ^ 103 = 95 and i = 1 uses 56 ^
                    // 56 = 0.
                    int mask = switch (i % 7) {
                        case 0 -> 103;
                        case 1 -> 56;
                        case 2 -> 106;
                        case 3 -> 59;
                        case 4 -> 122;
                        case 5 -> 113;
                        default -> 123;
                    };
                    // Each char is XORed with the combined key and mask. The block is changed in
                    // place in its own char array, so the source string is untouched.
                    charArray[i] = (char) (charArray[i] ^ (key ^ mask));
                    i++;
                } while (i < charArray.length);
                String replacer = new String(charArray).intern();
                // Stage -1 marks blocks read at the top of the outer loop; stage 0 marks blocks
                // read at the bottom of this inner loop with key 46.
                switch (stage) {
                    case 0:
                        data[index++] = replacer;
                        // The char after a block gives the next block's length. When position
                        // passes the end of the source, reading is finished and the tables are
                        // published.
                        if ((position += count) < length) {
                            count = s.charAt(position);
                        } else {
                            // The two static finals are assigned only on this path. The loop ends
                            // right after with the labeled break.
                            encryptedStrings = data;
                            decryptedStrings = new String[4];
                            break decryptionLoop;
                        }
                        break;
                    default:
                        data[index++] = replacer;
                        // More data in the first source sends control back to the outer loop,
                        // which resets key to 56 and stage to -1 for the next block.
                        if ((position += count) < length) {
                            count = s.charAt(position);
                            continue decryptionLoop;
                        }
                        s = "";
                        length = "".length();
                        count = '\u001b';
                        position = -1;
                        break;
                }

                // Every block read here uses key 46 and stage 0. From then on each finished block
                // lands in case 0, which either loops back here or publishes the tables.
                key = 46;
                position++;
                block = s.substring(position, position + count);
                stage = 0;
            }
        }
    }

    /**
     * @param session running feedback session
     * @param context feedback request context
     */
    public RemoteSessionHandler(FeedbackSession session, FeedbackRequest context) {
        // Both values are stored as given, with no null check.
        this.session = session;
        this.context = context;
    }

    /**
     * Returns the future obtained from a field of this handler.
     *
     * @param key call key
     * @return non-null future
     */
    @NotNull
    @Override
    public CompletableFuture requestFuture(long key) {
        try {
            // XORing with a constant maps the call key to a second key that becomes the argument
            // of the reflective call. Example: key 0 gives exactly the constant as argKey.
            long argKey = key ^ 0x4401dde2ef5aL;
            try {
                // Reads a field of this by id, then invokes a method found by id on that field's
                // value with argKey. The result is cast to CompletableFuture.
                Object target = ReflectBridge.field(7814633401171635681L, key).get(this);
                Object[] args = ReflectBridge.args(argKey);
                Method method = ReflectBridge.method(7813666347251637213L, key);
                CompletableFuture future;
                try {
                    future = (CompletableFuture) method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Rethrows the exception thrown inside the invoked method, not the reflection
                    // wrapper, so callers see the real cause. Every later catch of
                    // InvocationTargetException in this class does the same.
                    throw e.getTargetException();
                }
                // For a positive key a null result triggers a static call by id with the int 0. If
                // that call returns normally, the null is still returned. A key of zero or less
                // skips the check entirely.
                if (key > 0L && future == null) {
                    Object[] errorArgs = ReflectBridge.args(0);
                    Method errorMethod = ReflectBridge.method(7814405169092756903L, key);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return future;
            } catch (IllegalStateException e) {
                // unwrap returns the same exception. It is thrown again here and then caught once
                // more by the outer handler, which passes it on unchanged.
                throw unwrap(e);
            }
        } catch (Throwable t) {
            // Every failure, checked ones included, leaves through rethrow, so the method needs no
            // throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Disposes the current handler, then creates and shows a new {@link CardSwitcher}.
     *
     * @param key        call key
     * @param configItem current config item
     */
    @Override
    public void bindSession(long key, ConfigItem configItem) {
        try {
            // The high 16 bits of bridged become the short and the low 48 bits become the long.
            // Example: bridged 0x0001000000000005 gives high 1 and low 5. A joiner of the form
            // high << 48 | low << 16 >>> 16 rebuilds it exactly, even when the short cast makes
            // high negative.
            long bridged = key ^ 0x5dad91c1ef54L;
            int disposeHigh = (int) (bridged >>> 48);
            long disposeLow = bridged << 16 >>> 16;
            long configKey = key ^ 0x3575ec72c1e9L;
            long handlerKey = key ^ 0x67d75aa55e7dL;
            long panelKey = key ^ 0x69440810eed3L;
            int panelHigh = (int) (panelKey >>> 48);
            long panelLow = panelKey << 16 >>> 16;
            // Read once before the first reflective call. It is copied into x only after that call
            // succeeds and decides the branches below.
            boolean active = CardId.isActive();
            Object[] disposeArgs = ReflectBridge.args((short) disposeHigh, disposeLow);
            Method disposeMethod = ReflectBridge.method(3402182615094783898L, key);
            boolean x;
            try {
                // This call on this runs before anything new is created, so its work happens
                // before a new switcher replaces the field below.
                disposeMethod.invoke(this, disposeArgs);
                x = active;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // read the panel id from the config item
            String panelId;
            Object ref = configItem;
            // Three ways to get panelId. A non-positive key casts the config item itself. With x
            // false and a null item, panelId is null and no call is made. Otherwise a method found
            // by id runs on the item with configKey, and its result is the id.
            if (key <= 0L) {
                panelId = (String) ref;
            } else if (!x && ref == null) {
                panelId = null;
            } else {
                Object[] idArgs = ReflectBridge.args(configKey);
                Method idMethod = ReflectBridge.method(3401070755077500614L, key);
                try {
                    ref = idMethod.invoke(ref, idArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                panelId = (String) ref;
            }

            // Reads two fields of this by id and gets a value from a static no-argument call. The
            // creation method then runs on the first field's value with handlerKey, panelId, the
            // second field and that value.
            Object currentHandler = ReflectBridge.field(3400571795434811043L, key).get(this);
            Object configObj = ReflectBridge.field(3400697949103833981L, key).get(this);
            Object[] timeArgs = ReflectBridge.noArgs();
            Method timeMethod = ReflectBridge.method(3400516668201268988L, key);
            Object time;
            try {
                time = timeMethod.invoke(null, timeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] createArgs = ReflectBridge.args(handlerKey, panelId, configObj, time);
            Method createMethod = ReflectBridge.method(3326404378123331844L, key);
            FeedbackFlags flags;
            try {
                flags = (FeedbackFlags) createMethod.invoke(currentHandler, createArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // initialize panels
            CardSwitcher switcher = new CardSwitcher(this, flags);
            // The new switcher is stored into a field by id before any call touches it. The three
            // later reads use the same field id, so they get this switcher.
            ReflectBridge.field(3401148928567440102L, key).set(this, switcher);

            Object firstOwner = ReflectBridge.field(3401148928567440102L, key).get(this);
            // Two parts of the switcher, read by different field ids, each receive the same method
            // id. Its argument is a value read from a field of this.
            Object firstTarget = ReflectBridge.field(3400458998397905863L, key).get(firstOwner);
            Object[] firstArgs = ReflectBridge.args(ReflectBridge.field(3402113491063910167L, key).get(this));
            Method firstMethod = ReflectBridge.method(3401205842562250590L, key);
            try {
                firstMethod.invoke(firstTarget, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object secondOwner = ReflectBridge.field(3401148928567440102L, key).get(this);
            Object secondTarget = ReflectBridge.field(3400406684444696522L, key).get(secondOwner);
            Object[] secondArgs = ReflectBridge.args(ReflectBridge.field(3402022840960860197L, key).get(this));
            Method secondMethod = ReflectBridge.method(3401205842562250590L, key);
            try {
                secondMethod.invoke(secondTarget, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // final call on the new handler
            Object installed = ReflectBridge.field(3401148928567440102L, key).get(this);
            // The last call on the installed switcher takes the pair split from panelKey, in the
            // same high/low form used for the first call.
            Object[] panelArgs = ReflectBridge.args((short) panelHigh, panelLow);
            Method panelMethod = ReflectBridge.method(3401291179766753402L, key);
            try {
                panelMethod.invoke(installed, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Disposes the current handler and, in the background, waits for new flags
     * before showing a {@link FeedbackPanel} on the UI thread.
     *
     * @param flag    flag passed to the panel
     * @param msg     optional message passed to the panel
     * @param key     call key
     */
    @Override
    public void scheduleUiUpdate(boolean flag, @Nullable String msg, long key) {
        try {
            long bridged = key ^ 0x3ca5f6bdcc21L;
            // Same 16/48-bit split as in bindSession, done inline. The call on this runs on the
            // caller's thread before the task is handed to the executor.
            Object[] disposeArgs = ReflectBridge.args((short) (int) (bridged >>> 48), bridged << 16 >>> 16);
            Method disposeMethod = ReflectBridge.method(883719381891665135L, key);
            try {
                disposeMethod.invoke(this, disposeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ExecutorService executor = AppExecutorUtil.getAppExecutorService();
            // The task works with its own fixed key, not the caller's key. Its lookups therefore
            // do not depend on the key passed to this method.
            Object[] taskArgs = ReflectBridge.args((Runnable) () -> {
                try {
                    long time = 49857463787544L;
                    long requestKey = time ^ 0x2b500ca5290bL;
                    int highBits = (int) (requestKey >>> 48);
                    long lowBits = requestKey << 16 >>> 16;
                    Object source = ReflectBridge.field(2527733435762451078L, time).get(this);
                    short high = (short) highBits;
                    Object request = ReflectBridge.field(2527828812228382552L, time).get(this);
                    Object[] timeArgs = ReflectBridge.noArgs();
                    Method timeMethod = ReflectBridge.method(2527678042764704473L, time);
                    Object now;
                    try {
                        now = timeMethod.invoke(null, timeArgs);
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                    // The creation call gets the high short, a null, a field value of this, the
                    // low 48 bits and the time value, in that order.
                    Object[] createArgs = ReflectBridge.args(high, null, request, lowBits, now);
                    Method createMethod = ReflectBridge.method(2527908790255152928L, time);
                    FeedbackFlags flags;
                    try {
                        flags = (FeedbackFlags) createMethod.invoke(source, createArgs);
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                    // The call on the flags object is given a limit of 1000 milliseconds. Its
                    // result is cast to FeedbackState and captured for the UI step.
                    Object[] waitArgs = ReflectBridge.args(1000L, TimeUnit.MILLISECONDS);
                    Method waitMethod = ReflectBridge.method(2411061002702853654L, time);
                    Object result;
                    try {
                        result = waitMethod.invoke(flags, waitArgs);
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                    FeedbackState state = (FeedbackState) result;
                    // The panel is built on the Swing event dispatch thread. An exception in this
                    // inner lambda surfaces on that thread, not in the task that queued it.
                    SwingUtilities.invokeLater(() -> {
                        try {
                            long uiKey = 82959919556981L;
                            long panelKey = uiKey ^ 0x1b29fc0b8c3dL;
                            long initKey = uiKey ^ 0x1d42f597eb9bL;
                            int initHigh = (int) (initKey >>> 48);
                            long initLow = initKey << 16 >>> 16;
                            long showKey = uiKey ^ 0x75ebc606d5e7L;
                            int showHigh = (int) (showKey >>> 48);
                            long showLow = showKey << 16 >>> 16;
                            // The panel gets this handler, the state from the background step, the
                            // caller's flag and msg, and a key derived from the fixed UI key.
                            FeedbackPanel panel = new FeedbackPanel(this, state, flag, msg, panelKey);
                            // As with the switcher, two parts of the panel each get the same
                            // method id, with a value read from a field of this.
                            Object firstTarget = ReflectBridge.field(3060388875341835919L, uiKey).get(panel);
                            Object[] firstArgs = ReflectBridge.args(ReflectBridge.field(3062104935574973023L,
                                    uiKey).get(this));
                            Method firstMethod = ReflectBridge.method(3061311639587451414L, uiKey);
                            try {
                                firstMethod.invoke(firstTarget, firstArgs);
                            } catch (InvocationTargetException e2) {
                                throw e2.getTargetException();
                            }
                            Object secondTarget = ReflectBridge.field(3060442082712197762L, uiKey).get(panel);
                            Object[] secondArgs = ReflectBridge.args(ReflectBridge.field(3061917477949392237L,
                                    uiKey).get(this));
                            Method secondMethod = ReflectBridge.method(3061311639587451414L, uiKey);
                            try {
                                secondMethod.invoke(secondTarget, secondArgs);
                            } catch (InvocationTargetException e2) {
                                throw e2.getTargetException();
                            }
                            // The init and show calls each take their own high/low pair, split
                            // from a different XOR of the UI key, and run in that order.
                            Object[] initArgs = ReflectBridge.args((short) initHigh, initLow);
                            Method initMethod = ReflectBridge.method(3060957720639326653L, uiKey);
                            try {
                                initMethod.invoke(panel, initArgs);
                            } catch (InvocationTargetException e2) {
                                throw e2.getTargetException();
                            }
                            Object[] showArgs = ReflectBridge.args((short) showHigh, showLow);
                            Method showMethod = ReflectBridge.method(3054956840713303726L, uiKey);
                            try {
                                showMethod.invoke(panel, showArgs);
                            } catch (InvocationTargetException e2) {
                                throw e2.getTargetException();
                            }
                            // The panel is stored into the field only after all four calls
                            // succeed. If any call throws, the field keeps its earlier value.
                            ReflectBridge.field(3061105143307138990L, uiKey).set(this, panel);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    });
                } catch (Throwable ex) {
                    throw rethrow(ex);
                }
            });
            Method executeMethod = ReflectBridge.method(1048512265637615210L, key);
            try {
                // The Runnable is passed as the only argument to a method found by id and invoked
                // on the application executor service.
                executeMethod.invoke(executor, taskArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Detaches the current handler's listeners and closes it.
     *
     * @param high high key component
     * @param low  low key component
     */
    private void disposeHandler(short high, long low) {
        try {
            // Joins the two parts back into one key. The short's sign bits are shifted out past
            // bit 63, and the low part keeps only its lower 48 bits. Example: high 1 and low 5
            // give 0x0001000000000005.
            long key = (long) high << 48 | low << 16 >>> 16;
            long globalArg = key ^ 0x2a3986fa85a5L;
            long localArg = key ^ 0x71efb6caebcdL;
            boolean x = CardId.isActive();
            // The current filter is read from a field by id. It is read again after each step that
            // may have replaced it.
            ConsentFilter filterLocal = (ConsentFilter) ReflectBridge.field(-4582672914612511310L, key).get(this);

            // When CardId.isActive() is false, a null filter ends the method at once. Otherwise
            // two of its parts get the same method id, each with a field value of this.
            if (!x) {
                if (filterLocal == null) {
                    return;
                }
                Object firstOwner = ReflectBridge.field(-4582672914612511310L, key).get(this);
                Object firstTarget = ReflectBridge.field(-4583390238066850669L, key).get(firstOwner);
                Object[] firstArgs = ReflectBridge.args(ReflectBridge.field(-4583853408537264061L,
                        key).get(this));
                Method firstMethod = ReflectBridge.method(-4582882435083040117L, key);
                try {
                    firstMethod.invoke(firstTarget, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object secondOwner = ReflectBridge.field(-4582672914612511310L, key).get(this);
                Object secondTarget = ReflectBridge.field(-4583267557310369634L, key).get(secondOwner);
                Object[] secondArgs = ReflectBridge.args(ReflectBridge.field(-4584044217302700175L,
                        key).get(this));
                Method secondMethod = ReflectBridge.method(-4582882435083040117L, key);
                try {
                    secondMethod.invoke(secondTarget, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                filterLocal = (ConsentFilter) ReflectBridge.field(-4582672914612511310L, key).get(this);
            }

            // Tests the raw low parameter, not its 48-bit part. A low with the top bit set is
            // negative and returns here, even though its lower bits went into key.
            if (low <= 0L) {
                return;
            }
            if (!x) {
                // With x false, a check on the filter decides whether to stop. A true result
                // returns before the close call. A false result re-reads the filter and goes on.
                Object[] checkArgs = ReflectBridge.args(globalArg);
                Method checkMethod = ReflectBridge.method(-4582961066899280497L, key);
                boolean done;
                try {
                    done = (Boolean) checkMethod.invoke(filterLocal, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (done) {
                    return;
                }
                filterLocal = (ConsentFilter) ReflectBridge.field(-4582672914612511310L, key).get(this);
            }

            // The final call on the filter takes localArg, a separate XOR of the same key, so the
            // check and this call get different arguments.
            Object[] closeArgs = ReflectBridge.args(localArg);
            Method closeMethod = ReflectBridge.method(-4582756969100430618L, key);
            try {
                closeMethod.invoke(filterLocal, closeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Notifies all registered listeners with the current selection.
     *
     * @param key call key
     */
    @Override
    public void notifyListeners(long key) {
        try {
            long theKey = key ^ 0x6c3a6a3a6b7fL;
            // The first call runs on a field value of this with theKey. It finishes before any
            // listener in the collection is called.
            Object target = ReflectBridge.field(-470269082750781205L, key).get(this);
            Object[] args = ReflectBridge.args(theKey);
            Method method = ReflectBridge.method(-526075557604713717L, key);
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // notify pending listeners
            ((Collection) ReflectBridge.field(-468731750814746273L, key).get(this))
                    .forEach((Consumer<ChoiceCallback>) listener -> {
                try {
                    long m = 65996633004592L;
                    // The lambda uses its own fixed key m. The selection is computed again for
                    // each listener, by a call on this, before being passed to it.
                    Object[] selectionArgs = ReflectBridge.args(m ^ 0x3917fe561031L);
                    Method selectionMethod = ReflectBridge.method(-2801072343038706186L, m);
                    Object selection;
                    try {
                        selection = selectionMethod.invoke(this, selectionArgs);
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                    Object[] selectArgs = ReflectBridge.args(selection);
                    Method selectMethod = ReflectBridge.method(-2801101040162257440L, m);
                    try {
                        selectMethod.invoke(listener, selectArgs);
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                } catch (Throwable x) {
                    throw rethrow(x);
                }
            });
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    /**
     * Returns one of two {@link CardId} constants, depending on whether the
     * current store has an id.
     *
     * @param key call key
     * @return card id
     */
    @Override
    public CardId resolveFactory(long key) {
        try {
            // The 16/48-bit split of variant is the argument of the call on this that yields the
            // store object.
            long variant = key ^ 0x6ecbe34659faL;
            int h = (int) (variant >>> 48);
            long l = variant << 16 >>> 16;

            try {
                Object[] storeArgs = ReflectBridge.args((short) h, l);
                Method storeMethod = ReflectBridge.method(-3959686464072338341L, key);
                Object store;
                try {
                    store = storeMethod.invoke(this, storeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] idArgs = ReflectBridge.noArgs();
                Method idMethod = ReflectBridge.method(-3778146496077159914L, key);
                String id;
                try {
                    id = (String) idMethod.invoke(store, idArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // A null id from the store selects one static CardId field. Any non-null id falls
                // through to the other one.
                if (id == null) {
                    return (CardId) ReflectBridge.field(-4015523033288478775L, key).get(null);
                }
            } catch (IllegalStateException e) {
                throw unwrap(e);
            }
            // Reached only when the id is non-null.
            return (CardId) ReflectBridge.field(-4016074259001750815L, key).get(null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the {@link FeedbackStore} obtained from a field of this handler.
     *
     * @param cardId high key component
     * @param key    low key component
     * @return non-null feedback store
     */
    @Override
    @NotNull
    public FeedbackStore lookupStore(short cardId, long key) {
        try {
            // Joins cardId and key into one long. Because cardId fills the top 16 bits, l is
            // negative exactly when cardId is negative.
            long l = (long) cardId << 48 | key << 16 >>> 16;
            long m = l ^ 0x4de3973e2643L;
            try {
                Object target = ReflectBridge.field(-8000901299608940187L, l).get(this);
                Object[] args = ReflectBridge.args(m);
                Method method = ReflectBridge.method(-7896103132178349375L, l);
                FeedbackStore store;
                try {
                    store = (FeedbackStore) method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The null check runs only for a cardId of zero or more. It makes a static call
                // with the int 1, where requestFuture uses 0. If that call returns, the null store
                // is still returned.
                if (cardId >= 0 && store == null) {
                    Object[] errorArgs = ReflectBridge.args(1);
                    Method errorMethod = ReflectBridge.method(-8001092112996763357L, l);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return store;
            } catch (IllegalStateException x) {
                throw unwrap(x);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Adds a listener that will be called when the UI state changes.
     *
     * @param key      call key
     * @param listener listener
     */
    @Override
    public void addItem(long key, Listener listener) {
        try {
            // Reads a field by id and invokes a method by id on it with the listener. Nothing is
            // checked here, so a null or duplicate listener goes through unchanged.
            Object target = ReflectBridge.field(-2282974749740888254L, key).get(this);
            Object[] args = ReflectBridge.args(listener);
            Method method = ReflectBridge.method(-2201066958029221317L, key);
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Registers an item listener with short/long key.
     *
     * @param s        short part
     * @param key      long part
     * @param listener listener
     */
    @Override
    public void registerItem(short s, long key, Listener listener) {
        try {
            // Joins s and key the same way as lookupStore, and uses the combined key for both
            // lookups.
            long l = (long) s << 48 | key << 16 >>> 16;
            Object target = ReflectBridge.field(-3652679424366665124L, l).get(this);
            Object[] args = ReflectBridge.args(listener);
            Method method = ReflectBridge.method(-3720889466305588746L, l);
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Adds a {@link ChoiceCallback} listener.
     *
     * @param key      call key
     * @param listener the listener
     */
    @Override
    public void addListener(long key, ChoiceCallback listener) {
        try {
            // Same shape as addItem but with its own field and method ids. It forwards the
            // ChoiceCallback as the only argument.
            Object target = ReflectBridge.field(6728589381224029505L, key).get(this);
            Object[] args = ReflectBridge.args(listener);
            Method method = ReflectBridge.method(6648744778946064138L, key);
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Removes a {@link ChoiceCallback} listener.
     *
     * @param listener listener
     * @param key      call key
     */
    @Override
    public void removeListener(ChoiceCallback listener, long key) {
        try {
            // Forwards the listener to a method found by id on a field value of this. Whatever
            // that method does with a listener it does not hold decides the outcome.
            Object target = ReflectBridge.field(-5982558310288118568L, key).get(this);
            Object[] args = ReflectBridge.args(listener);
            Method method = ReflectBridge.method(-5914679093055082432L, key);
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /*------------------------------------------------------------------------*/

    /**
     * Builds a formatted message and always throws it; reached reflectively
     * when a non-null result is missing.
     *
     * @param code error code
     * @throws IllegalStateException always
     */
    private static void throwError(int code) {
        long seed = 23931498098654L;
        // When ok is false, neither branch below runs and args[1] stays null before formatting.
        boolean ok = CardId.isReady();
        // Each decryptString call passes compile-time constant ints. The long seed is narrowed to
        // its low 32 bits by the int cast.
        String fmt = decryptString(-59636850 + -(char) -17525, -59636850 + -(char) -17632, (int) seed);
        Object[] args = new Object[2];
        args[0] = decryptString(-59636850 + -(char) -17524, 59636850 + (char) -16279, (int) seed);
        if (ok) {
            if (code == 1) {
                args[1] = decryptString(-59636850 + -(char) -17522, -59636850 + -(char) -22931, (int) seed);
            } else {
                args[1] = decryptString(-59636850 + -(char) -17523, -59636850 + -(char) -8971, (int) seed);
                if (!ok) {
                    args[1] = decryptString(-59636850 + -(char) -17522, -59636850 + -(char) -22931, (int) seed);
                }
            }
        }
        String message = String.format(fmt, args);
        // Every path ends in this throw, so the method never returns normally despite its void
        // type.
        throw new IllegalStateException(message);
    }

    private static IllegalStateException unwrap(IllegalStateException e) {
        // Returns its argument unchanged. Callers write throw unwrap(e), so the statement still
        // ends in a throw.
        return e;
    }

    /* -----------------------------------------------------------------------------------------
     *   Runtime decryption helper (single static method)
     * ----------------------------------------------------------------------------------------- */

    private static String decryptString(int idx, int keyPart1, int keyPart2) {
        // The slot comes from XORing the first and third arguments with a constant and keeping 16
        // bits. Only slots 0 to 3 exist in the four-entry tables, and any other value fails on the
        // array access.
        int hash = (idx ^ keyPart2 ^ 0x27dd) & 0xffff;
        if (decryptedStrings[hash] == null) {
            char[] charArray = encryptedStrings[hash].toCharArray();
            /* table of shift amounts */
            int shift = switch (charArray[0] & 0xff) {
                case 0 -> 9;
                case 1 -> 183;
                case 2 -> 157;
                case 3 -> 57;
                case 4 -> 237;
                case 5 -> 85;
                case 6 -> 189;
                case 7 -> 168;
                case 8 -> 112;
                case 9 -> 226;
                case 10 -> 103;
                case 11 -> 86;
                case 12 -> 10;
                case 13 -> 131;
                case 14 -> 146;
                case 15 -> 41;
                case 16 -> 161;
                case 17 -> 48;
                case 18 -> 193;
                case 19 -> 62;
                case 20 -> 92;
                case 21 -> 207;
                case 22 -> 55;
                case 23 -> 12;
                case 24 -> 171;
                case 25 -> 54;
                case 26 -> 252;
                case 27 -> 5;
                case 28 -> 58;
                case 29 -> 176;
                case 30 -> 156;
                case 31 -> 185;
                case 32 -> 175;
                case 33 -> 96;
                case 34 -> 47;
                case 35 -> 138;
                case 36 -> 75;
                case 37 -> 78;
                case 38 -> 204;
                case 39 -> 184;
                case 40 -> 2;
                case 41 -> 164;
                case 42 -> 214;
                case 43 -> 95;
                case 44 -> 114;
                case 45 -> 177;
                case 46 -> 107;
                case 47 -> 137;
                case 48 -> 242;
                case 49 -> 250;
                case 50 -> 172;
                case 51 -> 73;
                case 52 -> 33;
                case 53 -> 37;
                case 54 -> 64;
                case 55 -> 30;
                case 56 -> 147;
                case 57 -> 201;
                case 58 -> 13;
                case 59 -> 8;
                case 60 -> 154;
                case 61 -> 16;
                case 62 -> 167;
                case 63 -> 187;
                case 64 -> 45;
                case 65 -> 210;
                case 66 -> 199;
                case 67 -> 209;
                case 68 -> 53;
                case 69 -> 91;
                case 70 -> 106;
                case 71 -> 15;
                case 72 -> 120;
                case 73 -> 3;
                case 74 -> 140;
                case 75 -> 179;
                case 76 -> 238;
                case 77 -> 253;
                case 78 -> 66;
                case 79 -> 190;
                case 80 -> 119;
                case 81 -> 180;
                case 82 -> 71;
                case 83 -> 254;
                case 84 -> 23;
                case 85 -> 232;
                case 86 -> 6;
                case 87 -> 76;
                case 88 -> 116;
                case 89 -> 70;
                case 90 -> 20;
                case 91 -> 251;
                case 92 -> 220;
                case 93 -> 81;
                case 94 -> 200;
                case 95 -> 206;
                case 96 -> 32;
                case 97 -> 65;
                case 98 -> 186;
                case 99 -> 127;
                case 100 -> 224;
                case 101 -> 104;
                case 102 -> 105;
                case 103 -> 49;
                case 104 -> 44;
                case 105 -> 43;
                case 106 -> 46;
                case 107 -> 150;
                case 108 -> 101;
                case 109 -> 170;
                case 110 -> 231;
                case 111 -> 221;
                case 112 -> 35;
                case 113 -> 133;
                case 114 -> 208;
                case 115 -> 173;
                case 116 -> 188;
                case 117 -> 240;
                case 118 -> 38;
                case 119 -> 196;
                case 120 -> 181;
                case 121 -> 178;
                case 122 -> 195;
                case 123 -> 235;
                case 124 -> 29;
                case 125 -> 28;
                case 126 -> 215;
                case 127 -> 52;
                case 128 -> 134;
                case 129 -> 82;
                case 130 -> 202;
                case 131 -> 126;
                case 132 -> 241;
                case 133 -> 102;
                case 134 -> 152;
                case 135 -> 88;
                case 136 -> 89;
                case 137 -> 118;
                case 138 -> 255;
                case 139 -> 236;
                case 140 -> 34;
                case 141 -> 19;
                case 142 -> 7;
                case 143 -> 42;
                case 144 -> 61;
                case 145 -> 4;
                case 146 -> 246;
                case 147 -> 97;
                case 148 -> 128;
                case 149 -> 213;
                case 150 -> 212;
                case 151 -> 217;
                case 152 -> 67;
                case 153 -> 228;
                case 154 -> 0;
                case 155 -> 25;
                case 156 -> 17;
                case 157 -> 194;
                case 158 -> 155;
                case 159 -> 129;
                case 160 -> 22;
                case 161 -> 160;
                case 162 -> 229;
                case 163 -> 142;
                case 164 -> 248;
                case 165 -> 39;
                case 166 -> 98;
                case 167 -> 145;
                case 168 -> 74;
                case 169 -> 143;
                case 170 -> 18;
                case 171 -> 79;
                case 172 -> 108;
                case 173 -> 21;
                case 174 -> 227;
                case 175 -> 162;
                case 176 -> 110;
                case 177 -> 77;
                case 178 -> 111;
                case 179 -> 100;
                case 180 -> 84;
                case 181 -> 203;
                case 182 -> 125;
                case 183 -> 26;
                case 184 -> 198;
                case 185 -> 14;
                case 186 -> 239;
                case 187 -> 165;
                case 188 -> 1;
                case 189 -> 216;
                case 190 -> 135;
                case 191 -> 163;
                case 192 -> 149;
                case 193 -> 40;
                case 194 -> 244;
                case 195 -> 115;
                case 196 -> 249;
                case 197 -> 234;
                case 198 -> 159;
                case 199 -> 223;
                case 200 -> 124;
                case 201 -> 151;
                case 202 -> 166;
                case 203 -> 69;
                case 204 -> 60;
                case 205 -> 243;
                case 206 -> 222;
                case 207 -> 87;
                case 208 -> 192;
                case 209 -> 130;
                case 210 -> 218;
                case 211 -> 123;
                case 212 -> 230;
                case 213 -> 90;
                case 214 -> 63;
                case 215 -> 182;
                case 216 -> 36;
                case 217 -> 122;
                case 218 -> 68;
                case 219 -> 51;
                case 220 -> 59;
                case 221 -> 141;
                case 222 -> 197;
                case 223 -> 144;
                case 224 -> 247;
                case 225 -> 109;
                case 226 -> 191;
                case 227 -> 83;
                case 228 -> 99;
                case 229 -> 225;
                case 230 -> 31;
                case 231 -> 136;
                case 232 -> 174;
                case 233 -> 24;
                case 234 -> 139;
                case 235 -> 56;
                case 236 -> 11;
                case 237 -> 169;
                case 238 -> 205;
                case 239 -> 211;
                case 240 -> 158;
                case 241 -> 132;
                case 242 -> 94;
                case 243 -> 219;
                case 244 -> 117;
                case 245 -> 27;
                case 246 -> 72;
                case 247 -> 233;
                case 248 -> 93;
                case 249 -> 113;
                case 250 -> 148;
                case 251 -> 121;
                case 252 -> 80;
                case 253 -> 153;
                case 254 -> 50;
                default -> 245;
            };
            // XORing the two key parts gives the starting bytes. Each one is reduced by shift and
            // wrapped into 0 to 255. Example: a low byte of 16 with shift 41 gives 16 - 41 = -25,
            // which becomes 231.
            int part = keyPart1 ^ keyPart2;
            int first = ((part & 0xFF) - shift);
            if (first < 0) {
                first += 256;
            }
            int second = (((part & 0xFFFF) >>> 8) - shift);
            if (second < 0) {
                second += 256;
            }
            // Even positions use first and odd positions use second. After each char, its running
            // value is rotated right by 3 within 8 bits (1 becomes 32) and XORed with the char
            // just produced. Each output therefore depends on all earlier outputs of the same
            // parity.
            for (int i = 0; i < charArray.length; i++) {
                int step = i % 2;
                int w = i;
                char cd = charArray[w];
                if (step == 0) {
                    charArray[w] = (char) (cd ^ first);
                    first = (((first >>> 3) | (first << 5)) ^ charArray[i]) & 255;
                } else {
                    charArray[w] = (char) (cd ^ second);
                    second = (((second >>> 3) | (second << 5)) ^ charArray[i]) & 255;
                }
            }
            // Interning lets equal results share one String instance. The stored value is what
            // every later call for this slot returns.
            decryptedStrings[hash] = new String(charArray).intern();
        }
        return decryptedStrings[hash];
    }

    /**
     * T is inferred as an unchecked type at each call site, so callers need no throws clause. The
     * cast is erased at runtime, and the original Throwable, checked or not, is thrown unchanged.
     * The return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
