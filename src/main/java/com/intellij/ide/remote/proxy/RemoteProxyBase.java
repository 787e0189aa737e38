/*
 * Wraps a ContentItem model and carries out each ContentItem operation through reflection. Each
 * member turns its numeric key into a field lookup and a method lookup through ReflectBridge. It
 * reads the target object from that field, usually on this instance, builds the argument array and
 * invokes the method. Any InvocationTargetException is unwrapped and the cause is rethrown
 * unchanged through sneakyThrow. A static flags array, set non-null during class initialization,
 * gates many branches, and the sign of the key chooses between alternative paths. Strings for
 * error messages come from a table unpacked once in the static initializer and decoded lazily,
 * slot by slot, by decodeString.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.ide.dialogs.CardContext;
import com.intellij.ide.cache.AccessSettings;
import com.intellij.ide.cache.ConnectionPresenter;
import com.intellij.ide.cache.ContentItem;
import com.intellij.ide.cache.DialogAction;
import com.intellij.ide.cache.DismissHandler;
import com.intellij.ide.cache.ParticipantsHandler;
import com.intellij.ide.cache.ProjectAction;
import com.intellij.ide.cache.RemoteAction;
import com.intellij.ide.cache.RemoteComponent;
import com.intellij.ide.cache.RemoteEditor;
import com.intellij.ide.cache.RemoteFrame;
import com.intellij.ide.cache.RemoteHandle;
import com.intellij.ide.cache.RemoteListener;
import com.intellij.ide.cache.RemoteSubscription;
import com.intellij.ide.cache.RemoteTask;
import com.intellij.ide.statistics.EventContext;
import com.intellij.ide.statistics.EventGroup;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Members resolve the field and method they delegate to reflectively from an encoded key.
public abstract class RemoteProxyBase<M extends ContentItem> implements ContentItem {
    protected final M model;
    /**
     * Shared by all instances. When non-null, it enables the guarded branches in
     * currentActionEvent, resolveTarget and failWith. The static initializer sets it, and setFlags
     * can replace it.
     */
    private static int[] flags;
    /**
     * Stored strings, still encoded, that the static initializer unpacks. decodeString reads them
     * by index.
     */
    private static final String[] encodedStrings;
    /**
     * Cache parallel to encodedStrings, filled on demand. A null entry means that slot has not
     * been decoded yet.
     */
    private static final String[] decodedStrings;

    // Unpacks the encoded string table read by decodeString.
    static {
        // Capacity is four. count indexes the next free slot and is shared across both unpacking
        // stages, so the two sources together may yield at most four strings before a store throws
        // ArrayIndexOutOfBoundsException.
        String[] strings = new String[4];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        int[] initialFlags = new int[2];
        char chunkLength = '*';
        int position = -1;
        // Installs a non-null flags array before any member can run. As a result getFlags()
        // returns non-null, and the flag-guarded branches elsewhere are taken unless
        // setFlags(null) is called later.
        setFlags(initialFlags);
        // Each pass takes the next chunk. position first steps past the length char, then
        // substring reads chunkLength chars starting there.
        segments:
        while (true) {
            // Key for the first source; once the second stage starts, the inner loop switches it
            // to 45 below.
            int key = 80;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int index = 0;
                do {
                    int mask;
                    // The per-character mask cycles with period seven, and the effective XOR is
                    // key ^ mask. For example, with key 80 the char at index 9 uses mask 121 (9 %
                    // 7 == 2) and is XORed with 80 ^ 121 = 41.
                    switch (index % 7) {
                        case 0:
                            mask = 28;
                            break;
                        case 1:
                            mask = 6;
                            break;
                        case 2:
                            mask = 121;
                            break;
                        case 3:
                            mask = 15;
                            break;
                        case 4:
                            mask = 68;
                            break;
                        case 5:
                            mask = 79;
                            break;
                        default:
                            mask = 1;
                            break;
                    }
                    // XOR is its own inverse, so running the same key and mask sequence over the
                    // result again would restore the chunk.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                // Interned so that equal values share one instance.
                String value = new String(chars).intern();
                // stage is -1 while the first source is read and 0 once the second source has
                // started. The two branches differ only in what happens when the current source
                // runs out.
                if (stage == 0) {
                    strings[count++] = value;
                    // After the last chunk of the second source, both tables are published.
                    // decodedStrings starts with all entries null and is filled on demand by
                    // decodeString.
                    if ((position += chunkLength) >= packedLength) {
                        encodedStrings = strings;
                        decodedStrings = new String[4];
                        break segments;
                    }
                    // The char that follows each chunk is read as the length of the next chunk.
                    chunkLength = packed.charAt(position);
                } else {
                    strings[count++] = value;
                    // While chunks remain in the first source, the outer loop restarts, which
                    // resets key to 80 and stage to -1.
                    if ((position += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(position);
                        continue segments;
                    }
                    // First source exhausted: switch to the second source with its own initial
                    // length, and set position to -1 so the increment below lands on 0.
                    packed = "";
                    packedLength = ""
                            .length();
                    chunkLength = '\t';
                    position = -1;
                }
                // Shared by both branches. The second stage uses key 45, and position advances
                // past the length char (or from -1 to 0 after a switch) before the next chunk is
                // cut.
                key = 45;
                position++;
                chunk = packed.substring(position, position + chunkLength);
                stage = 0;
            }
        }
    }

    /**
     * Stores the model for subclasses. Nothing is checked here, so a null model is accepted.
     */
    protected RemoteProxyBase(M model) {
        this.model = model;
    }

    /**
     * Reads a ContentItem from a field of this instance chosen by key. Any failure, including a
     * missing field or a value that is not a ContentItem (ClassCastException), is rethrown
     * unchanged through sneakyThrow.
     */
    public ContentItem resolveModel(long key) {
        try {
            return (ContentItem) ReflectBridge.fieldOf(-111473626870803511L, key).get(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the event the AWT event queue is currently dispatching, as an ActionEvent; keyPart
     * and key are not read. With flags set, a non-ActionEvent or the absence of a current event
     * yields null. With flags null the cast is applied directly: a null event passes through, and
     * any other event type throws ClassCastException.
     */
    @Nullable
    protected ActionEvent currentActionEvent(short keyPart, long key) {
        int[] flagsSnapshot = getFlags();
        AWTEvent event = EventQueue.getCurrentEvent();
        if (flagsSnapshot != null && !(event instanceof ActionEvent)) {
            return null;
        }
        return (ActionEvent) event;
    }

    /**
     * Forwards to an object held in a field of this proxy and returns the CardContext produced by
     * the resolved method. keyPart and key are packed into one long, which selects both the field
     * and the method. That long is then split back into the short and 48-bit parts passed as
     * arguments.
     */
    @Override
    @NotNull
    public CardContext invokeRemote(short keyPart, long key) {
        try {
            // keyPart fills the top 16 bits and the low 48 bits of key fill the rest. key << 16
            // >>> 16 clears the top 16 bits of key so they cannot overlap keyPart. Example:
            // keyPart 1 and key 5 give 0x0001000000000005L, which splits back into highPart 1 and
            // lowPart 5.
            long combinedKey = (long) keyPart << 48 | key << 16 >>> 16;
            // XOR with zero leaves the value as is, so highPart and lowPart recover keyPart
            // (widened to int) and the low 48 bits of key.
            long mixedKey = combinedKey ^ 0L;
            int highPart = (int) (mixedKey >>> 48);
            long lowPart = mixedKey << 16 >>> 16;
            Object target = ReflectBridge.fieldOf(1845573467649111078L, combinedKey).get(this);
            Object[] args = ReflectBridge.argsOf((short) highPart, lowPart);
            Method method = ReflectBridge.methodOf(2231424478518499296L, combinedKey);
            CardContext result;
            try {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Unwrapping it lets callers see the target's own exception rather than the
                // reflection wrapper.
                result = (CardContext) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // For a positive key, a null result triggers a static check method resolved from the
            // same key, called with argument 0. If that call returns normally, null is still
            // returned.
            if (key > 0L && result == null) {
                Object[] checkArgs = ReflectBridge.argsOf(0);
                Method check = ReflectBridge.methodOf(1872297878841694432L, combinedKey);
                try {
                    check.invoke(null, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a CardContext for this proxy to an EventGroup. A method resolved from key is invoked on
     * this with the split key. The ordinal of the resulting context indexes a static int table,
     * and the table entry picks one of two static EventGroup fields.
     */
    @NotNull
    protected EventGroup resolveGraphics(long key) {
        try {
            // Here the key is XORed with a nonzero constant before splitting, so unlike the zero
            // masks in invokeRemote the forwarded parts differ from key.
            long mixedKey = key ^ 0x241acc54c335L;
            int highPart = (int) (mixedKey >>> 48);
            long lowPart = mixedKey << 16 >>> 16;
            int[] ordinalMap = (int[]) ReflectBridge.fieldOf(-2679991813510725199L, key).get(null);
            Object[] args = ReflectBridge.argsOf((short) highPart, lowPart);
            Method method = ReflectBridge.methodOf(-2679920565719409849L, key);
            CardContext context;
            try {
                context = (CardContext) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            EventGroup group;
            // The ordinal table turns the enum ordinal into a case number, and only entries 1 and
            // 2 are handled. Any other entry throws IncompatibleClassChangeError, and a null
            // context fails with NullPointerException on ordinal().
            switch (ordinalMap[context.ordinal()]) {
                case 1:
                    group = (EventGroup) ReflectBridge.fieldOf(-2480011912776597787L, key).get(null);
                    break;
                case 2:
                    group = (EventGroup) ReflectBridge.fieldOf(-2565091971423133977L, key).get(null);
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
            // For a non-negative key, a null group leads to the same kind of static check as in
            // invokeRemote, this time passed 1 instead of 0.
            if (key >= 0L && group == null) {
                Object[] checkArgs = ReflectBridge.argsOf(1);
                Method check = ReflectBridge.methodOf(-2680036387225904171L, key);
                try {
                    check.invoke(null, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return group;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the value of a field of this proxy, together with key XORed by a constant, to a
     * static method and returns the EventContext it gives, which may be null.
     */
    @Nullable
    public EventContext resolveOwner(long key) {
        try {
            Object[] args = ReflectBridge.argsOf(ReflectBridge.fieldOf(-6784499400044721054L,
                    key).get(this), key ^ 0x437e53d743bcL);
            Method method = ReflectBridge.methodOf(-6780387330287190785L, key);
            try {
                return (EventContext) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Classifies item by a fixed sequence of instanceof tests and returns the EventContext for the
     * first type it matches. For most types this is a static field; for the last three it is
     * computed from a nested item. Each stage first returns the constant for the type matched by
     * the previous stage and then tests the next type, so when item implements several of these
     * interfaces, the earliest one in the sequence decides.
     */
    @Nullable
    protected static EventContext resolveTarget(@Nullable ContentItem item, long key) {
        try {
            // parentKey goes to the nested lookup on item. subKey, equal to key, goes to the
            // static call that resolves the nested item's context.
            long parentKey = key ^ 0x45bdfda8200L;
            long subKey = key ^ 0L;
            int[] flagsSnapshot = getFlags();
            // The stages run only while flagsSnapshot is non-null, and every stage after the first
            // also needs key > 0 or key >= 0. A negative key therefore skips every stage after the
            // ConnectionPresenter test, and the outcome depends on the sign of key as well as on
            // the type of item.
            boolean matched = item instanceof ProjectAction;
            if (flagsSnapshot != null) {
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-2158277133291112989L, key).get(null);
                }
                matched = item instanceof ConnectionPresenter;
            }
            if (key > 0L && flagsSnapshot != null) {
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-1962964725550109776L, key).get(null);
                }
                matched = item instanceof RemoteListener;
            }
            if (key > 0L && flagsSnapshot != null) {
                // RemoteListener and AccessSettings resolve to the same static field.
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-1962850463341780107L, key).get(null);
                }
                matched = item instanceof AccessSettings;
            }
            if (key >= 0L && flagsSnapshot != null) {
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-1962850463341780107L, key).get(null);
                }
                matched = item instanceof DialogAction;
            }
            if (key >= 0L && flagsSnapshot != null) {
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-2158298155298847859L, key).get(null);
                }
                matched = item instanceof RemoteFrame;
            }
            if (key >= 0L && flagsSnapshot != null) {
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-1962893200717120796L, key).get(null);
                }
                matched = item instanceof RemoteAction;
            }
            if (key > 0L && flagsSnapshot != null) {
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-2158167780537337628L, key).get(null);
                }
                matched = item instanceof RemoteComponent;
            }
            if (key >= 0L && flagsSnapshot != null) {
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-1920266347073342577L, key).get(null);
                }
                matched = item instanceof RemoteTask;
            }
            if (key > 0L && flagsSnapshot != null) {
                // RemoteTask shares the static field used for RemoteComponent.
                if (matched) {
                    return (EventContext) ReflectBridge.fieldOf(-1920266347073342577L, key).get(null);
                }
                matched = item instanceof RemoteEditor;
            }
            // RemoteEditor, ParticipantsHandler and RemoteHandle are not mapped to a constant.
            // Instead, item is asked, through a method resolved from key, for a nested ContentItem
            // keyed by parentKey and a type-specific static value. That nested item is then turned
            // into an EventContext by a static method that takes it and subKey.
            finalCheck:
            {
                if (key >= 0L) {
                    if (flagsSnapshot != null) {
                        if (matched) {
                            Object[] args = ReflectBridge.argsOf(parentKey,
                                    ReflectBridge.fieldOf(-1982881542810221615L, key).get(null));
                            Method method = ReflectBridge.methodOf(-1973150902937545431L, key);
                            Object nested;
                            try {
                                nested = method.invoke(item, args);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object[] ownerArgs = ReflectBridge.argsOf((ContentItem) nested, subKey);
                            Method ownerMethod = ReflectBridge.methodOf(-2135978513055121597L, key);
                            try {
                                return (EventContext) ownerMethod.invoke(null, ownerArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        matched = item instanceof ParticipantsHandler;
                    }
                    // Inside the non-negative branch this test is true only for key 0. It ends the
                    // block with matched still holding the last test, and the code after the block
                    // then acts on that value.
                    if (key <= 0L) {
                        break finalCheck;
                    }
                }
                // Reached with key > 0 after the ParticipantsHandler test, or with a negative key
                // straight after the first stage. With flags null the block is left without any
                // further test.
                if (flagsSnapshot == null) {
                    break finalCheck;
                }
                if (matched) {
                    Object[] args = ReflectBridge.argsOf(parentKey,
                            ReflectBridge.fieldOf(-1891065017508737880L, key).get(null));
                    Method method = ReflectBridge.methodOf(-1973150902937545431L, key);
                    Object nested;
                    try {
                        nested = method.invoke(item, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] ownerArgs = ReflectBridge.argsOf((ContentItem) nested, subKey);
                    Method ownerMethod = ReflectBridge.methodOf(-2135978513055121597L, key);
                    try {
                        return (EventContext) ownerMethod.invoke(null, ownerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // Only a negative key gets here with no match, because key 0 left the block
                // earlier. item itself is then returned as the EventContext: a null item yields
                // null, and an item that is not an EventContext throws ClassCastException.
                if (key <= 0L) {
                    Object target = item;
                    return (EventContext) target;
                }
                // For a positive key the last test is RemoteHandle, which is handled after the
                // block.
                matched = item instanceof RemoteHandle;
            }
            // No type matched, or item was null (instanceof is false for null), so the result is
            // null.
            if (!matched) {
                return null;
            }
            Object[] args = ReflectBridge.argsOf(parentKey,
                    ReflectBridge.fieldOf(-1987065334385779945L, key).get(null));
            Method method = ReflectBridge.methodOf(-1973150902937545431L, key);
            Object nested;
            try {
                nested = (ContentItem) method.invoke(item, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] ownerArgs = ReflectBridge.argsOf(nested, subKey);
            Method ownerMethod = ReflectBridge.methodOf(-2135978513055121597L, key);
            try {
                return (EventContext) ownerMethod.invoke(null, ownerArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same packing and split as invokeRemote. The handler and value are placed between
     * and after the key parts, and the return value of the method is discarded.
     */
    @Override
    public void invokeVoid(short keyPart, DismissHandler handler, long key, Object value) {
        try {
            long combinedKey = (long) keyPart << 48 | key << 16 >>> 16;
            long mixedKey = combinedKey ^ 0L;
            int highPart = (int) (mixedKey >>> 48);
            long lowPart = mixedKey << 16 >>> 16;
            Object target = ReflectBridge.fieldOf(-5954171655977844508L, combinedKey).get(this);
            Object[] args = ReflectBridge.argsOf((short) highPart, handler, lowPart, value);
            Method method = ReflectBridge.methodOf(-6076589651133045351L, combinedKey);
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards key (unchanged by the zero XOR) and handler to a method on the object in a
     * key-selected field, and returns its result without a cast.
     */
    @Override
    public Object invokeObject(long key, DismissHandler handler) {
        try {
            long mixedKey = key ^ 0L;
            Object target = ReflectBridge.fieldOf(6945916873250049502L, key).get(this);
            Object[] args = ReflectBridge.argsOf(mixedKey, handler);
            Method method = ReflectBridge.methodOf(7394332171507341097L, key);
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes both handlers, the key and the function in the caller's order, and returns the
     * subscription the resolved method creates. A result of any other type throws
     * ClassCastException.
     */
    @Override
    public RemoteSubscription subscribeFunction(DismissHandler first, DismissHandler second, long key,
            Function function) {
        try {
            long mixedKey = key ^ 0L;
            Object target = ReflectBridge.fieldOf(2128704496701173808L, key).get(this);
            Object[] args = ReflectBridge.argsOf(first, second, mixedKey, function);
            Method method = ReflectBridge.methodOf(2156163257011485181L, key);
            try {
                return (RemoteSubscription) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three-handler form of subscribeFunction; in the forwarded list the key sits between the
     * handlers and the function.
     */
    @Override
    public RemoteSubscription subscribeBiFunction(DismissHandler first, DismissHandler second,
            DismissHandler third, long key, BiFunction function) {
        try {
            long mixedKey = key ^ 0L;
            Object target = ReflectBridge.fieldOf(-3229473307622981996L, key).get(this);
            Object[] args = ReflectBridge.argsOf(first, second, third, mixedKey, function);
            Method method = ReflectBridge.methodOf(-3222062090481533827L, key);
            try {
                return (RemoteSubscription) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards key first, then handler and consumer, matching the order of this method's own
     * parameters.
     */
    @Override
    public RemoteSubscription subscribeConsumer(long key, DismissHandler handler, Consumer consumer) {
        try {
            long mixedKey = key ^ 0L;
            Object target = ReflectBridge.fieldOf(-4726658889987861539L, key).get(this);
            Object[] args = ReflectBridge.argsOf(mixedKey, handler, consumer);
            Method method = ReflectBridge.methodOf(-5143912574455119831L, key);
            try {
                return (RemoteSubscription) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Consumer counterpart of subscribeFunction with the same argument layout: two handlers, then
     * key, then the consumer.
     */
    @Override
    public RemoteSubscription subscribeConsumerPair(DismissHandler first, DismissHandler second, long key,
            Consumer consumer) {
        try {
            long mixedKey = key ^ 0L;
            Object target = ReflectBridge.fieldOf(-371002286072883357L, key).get(this);
            Object[] args = ReflectBridge.argsOf(first, second, mixedKey, consumer);
            Method method = ReflectBridge.methodOf(-225731817704621986L, key);
            try {
                return (RemoteSubscription) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an IllegalStateException message from decoded strings and throws it on every call.
     * The format and its first argument are fixed. The second argument depends on reason: 1
     * selects one text and any other value selects another. Each decodeString call receives the
     * low 32 bits of the same long as its mask.
     */
    private static void failWith(int reason) {
        long key = 107189382116160L;
        int[] flagsSnapshot = getFlags();
        String format = decodeString(116652300 + (char) -24630, -116652300 + -(char) -5614, (int) key);
        Object[] args = new Object[2];
        args[0] = decodeString(116652300 + (char) -24629, 116652300 + (char) -13134, (int) key);
        // With flags null, args[1] is never assigned and reaches String.format as null.
        if (flagsSnapshot != null) {
            switch (reason) {
                case 1:
                    args[1] = decodeString(116652300 + (char) -24631, 116652300 + (char) -14480, (int) key);
                    break;
                default:
                    args[1] = decodeString(116652300 + (char) -24632, -116652300 + -(char) -29656, (int) key);
                    break;
            }
        }
        String message = String.format(format, args);
        throw new IllegalStateException(message);
    }

    /**
     * Replaces the shared static array that every guarded branch reads. Passing null moves those
     * branches to their flags-absent paths for all instances at once. The array is stored by
     * reference.
     */
    public static void setFlags(int[] flags) {
        RemoteProxyBase.flags = flags;
    }

    /**
     * The methods shown read this once into a local snapshot, so a single call sees one value even
     * if setFlags runs meanwhile.
     */
    public static int[] getFlags() {
        return flags;
    }

    /**
     * Returns the string at a table slot, decoding it on first use and caching the result in
     * decodedStrings. slot and mask choose the index, and key and mask give the two byte keys for
     * decoding.
     */
    private static String decodeString(int slot, int key, int mask) {
        // Only the low 16 bits of slot ^ mask ^ constant are kept. The result must fall within the
        // four-entry tables, or the lookup throws ArrayIndexOutOfBoundsException.
        int index = (slot ^ mask ^ 0xffffeb96) & 0xffff;
        // The cache is keyed by index alone, so later calls receive the first decoded value
        // whatever key or mask they pass.
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int seed;
            // The low byte of the first stored char selects a seed from a 256-entry table. Values
            // 0 to 254 each have their own case, and 255 falls to the default.
            switch (chars[0] & 0xff) {
                case 0: seed = 125; break;
                case 1: seed = 30; break;
                case 2: seed = 249; break;
                case 3: seed = 193; break;
                case 4: seed = 68; break;
                case 5: seed = 175; break;
                case 6: seed = 103; break;
                case 7: seed = 60; break;
                case 8: seed = 167; break;
                case 9: seed = 157; break;
                case 10: seed = 131; break;
                case 11: seed = 196; break;
                case 12: seed = 14; break;
                case 13: seed = 86; break;
                case 14: seed = 7; break;
                case 15: seed = 178; break;
                case 16: seed = 0; break;
                case 17: seed = 218; break;
                case 18: seed = 148; break;
                case 19: seed = 144; break;
                case 20: seed = 127; break;
                case 21: seed = 136; break;
                case 22: seed = 17; break;
                case 23: seed = 27; break;
                case 24: seed = 232; break;
                case 25: seed = 238; break;
                case 26: seed = 241; break;
                case 27: seed = 254; break;
                case 28: seed = 107; break;
                case 29: seed = 199; break;
                case 30: seed = 72; break;
                case 31: seed = 62; break;
                case 32: seed = 21; break;
                case 33: seed = 183; break;
                case 34: seed = 180; break;
                case 35: seed = 75; break;
                case 36: seed = 70; break;
                case 37: seed = 240; break;
                case 38: seed = 33; break;
                case 39: seed = 155; break;
                case 40: seed = 176; break;
                case 41: seed = 174; break;
                case 42: seed = 130; break;
                case 43: seed = 247; break;
                case 44: seed = 182; break;
                case 45: seed = 43; break;
                case 46: seed = 198; break;
                case 47: seed = 185; break;
                case 48: seed = 58; break;
                case 49: seed = 248; break;
                case 50: seed = 95; break;
                case 51: seed = 236; break;
                case 52: seed = 57; break;
                case 53: seed = 156; break;
                case 54: seed = 41; break;
                case 55: seed = 187; break;
                case 56: seed = 221; break;
                case 57: seed = 119; break;
                case 58: seed = 124; break;
                case 59: seed = 129; break;
                case 60: seed = 9; break;
                case 61: seed = 210; break;
                case 62: seed = 77; break;
                case 63: seed = 99; break;
                case 64: seed = 123; break;
                case 65: seed = 85; break;
                case 66: seed = 135; break;
                case 67: seed = 10; break;
                case 68: seed = 22; break;
                case 69: seed = 82; break;
                case 70: seed = 38; break;
                case 71: seed = 51; break;
                case 72: seed = 108; break;
                case 73: seed = 153; break;
                case 74: seed = 179; break;
                case 75: seed = 100; break;
                case 76: seed = 91; break;
                case 77: seed = 24; break;
                case 78: seed = 191; break;
                case 79: seed = 120; break;
                case 80: seed = 49; break;
                case 81: seed = 158; break;
                case 82: seed = 208; break;
                case 83: seed = 2; break;
                case 84: seed = 184; break;
                case 85: seed = 253; break;
                case 86: seed = 170; break;
                case 87: seed = 79; break;
                case 88: seed = 132; break;
                case 89: seed = 140; break;
                case 90: seed = 216; break;
                case 91: seed = 202; break;
                case 92: seed = 255; break;
                case 93: seed = 40; break;
                case 94: seed = 66; break;
                case 95: seed = 121; break;
                case 96: seed = 94; break;
                case 97: seed = 67; break;
                case 98: seed = 63; break;
                case 99: seed = 145; break;
                case 100: seed = 165; break;
                case 101: seed = 47; break;
                case 102: seed = 13; break;
                case 103: seed = 173; break;
                case 104: seed = 18; break;
                case 105: seed = 163; break;
                case 106: seed = 161; break;
                case 107: seed = 211; break;
                case 108: seed = 154; break;
                case 109: seed = 212; break;
                case 110: seed = 251; break;
                case 111: seed = 209; break;
                case 112: seed = 42; break;
                case 113: seed = 197; break;
                case 114: seed = 190; break;
                case 115: seed = 48; break;
                case 116: seed = 172; break;
                case 117: seed = 142; break;
                case 118: seed = 128; break;
                case 119: seed = 44; break;
                case 120: seed = 169; break;
                case 121: seed = 50; break;
                case 122: seed = 181; break;
                case 123: seed = 28; break;
                case 124: seed = 39; break;
                case 125: seed = 65; break;
                case 126: seed = 220; break;
                case 127: seed = 5; break;
                case 128: seed = 97; break;
                case 129: seed = 8; break;
                case 130: seed = 214; break;
                case 131: seed = 52; break;
                case 132: seed = 192; break;
                case 133: seed = 109; break;
                case 134: seed = 134; break;
                case 135: seed = 213; break;
                case 136: seed = 166; break;
                case 137: seed = 93; break;
                case 138: seed = 111; break;
                case 139: seed = 207; break;
                case 140: seed = 101; break;
                case 141: seed = 200; break;
                case 142: seed = 26; break;
                case 143: seed = 3; break;
                case 144: seed = 201; break;
                case 145: seed = 71; break;
                case 146: seed = 73; break;
                case 147: seed = 83; break;
                case 148: seed = 15; break;
                case 149: seed = 250; break;
                case 150: seed = 194; break;
                case 151: seed = 219; break;
                case 152: seed = 138; break;
                case 153: seed = 222; break;
                case 154: seed = 34; break;
                case 155: seed = 245; break;
                case 156: seed = 31; break;
                case 157: seed = 230; break;
                case 158: seed = 112; break;
                case 159: seed = 224; break;
                case 160: seed = 59; break;
                case 161: seed = 141; break;
                case 162: seed = 87; break;
                case 163: seed = 168; break;
                case 164: seed = 204; break;
                case 165: seed = 19; break;
                case 166: seed = 137; break;
                case 167: seed = 252; break;
                case 168: seed = 16; break;
                case 169: seed = 246; break;
                case 170: seed = 233; break;
                case 171: seed = 35; break;
                case 172: seed = 78; break;
                case 173: seed = 84; break;
                case 174: seed = 25; break;
                case 175: seed = 104; break;
                case 176: seed = 231; break;
                case 177: seed = 228; break;
                case 178: seed = 96; break;
                case 179: seed = 206; break;
                case 180: seed = 74; break;
                case 181: seed = 110; break;
                case 182: seed = 189; break;
                case 183: seed = 159; break;
                case 184: seed = 46; break;
                case 185: seed = 102; break;
                case 186: seed = 234; break;
                case 187: seed = 69; break;
                case 188: seed = 89; break;
                case 189: seed = 81; break;
                case 190: seed = 126; break;
                case 191: seed = 64; break;
                case 192: seed = 105; break;
                case 193: seed = 90; break;
                case 194: seed = 6; break;
                case 195: seed = 143; break;
                case 196: seed = 23; break;
                case 197: seed = 4; break;
                case 198: seed = 160; break;
                case 199: seed = 54; break;
                case 200: seed = 147; break;
                case 201: seed = 114; break;
                case 202: seed = 152; break;
                case 203: seed = 205; break;
                case 204: seed = 80; break;
                case 205: seed = 106; break;
                case 206: seed = 115; break;
                case 207: seed = 203; break;
                case 208: seed = 98; break;
                case 209: seed = 164; break;
                case 210: seed = 37; break;
                case 211: seed = 55; break;
                case 212: seed = 150; break;
                case 213: seed = 244; break;
                case 214: seed = 242; break;
                case 215: seed = 29; break;
                case 216: seed = 12; break;
                case 217: seed = 151; break;
                case 218: seed = 237; break;
                case 219: seed = 229; break;
                case 220: seed = 177; break;
                case 221: seed = 122; break;
                case 222: seed = 195; break;
                case 223: seed = 226; break;
                case 224: seed = 32; break;
                case 225: seed = 186; break;
                case 226: seed = 76; break;
                case 227: seed = 188; break;
                case 228: seed = 149; break;
                case 229: seed = 61; break;
                case 230: seed = 171; break;
                case 231: seed = 225; break;
                case 232: seed = 92; break;
                case 233: seed = 217; break;
                case 234: seed = 117; break;
                case 235: seed = 139; break;
                case 236: seed = 118; break;
                case 237: seed = 223; break;
                case 238: seed = 133; break;
                case 239: seed = 215; break;
                case 240: seed = 227; break;
                case 241: seed = 36; break;
                case 242: seed = 1; break;
                case 243: seed = 45; break;
                case 244: seed = 11; break;
                case 245: seed = 113; break;
                case 246: seed = 235; break;
                case 247: seed = 116; break;
                case 248: seed = 20; break;
                case 249: seed = 53; break;
                case 250: seed = 162; break;
                case 251: seed = 146; break;
                case 252: seed = 239; break;
                case 253: seed = 88; break;
                case 254: seed = 56; break;
                default: seed = 243; break;
            }
            // evenKey comes from the low byte of key ^ mask and oddKey from the next byte, each
            // minus seed and wrapped into 0..255. For example, a low byte of 10 with seed 30 gives
            // -20, which is corrected to 236.
            int mixed = key ^ mask;
            int evenKey = (mixed & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even positions use evenKey and odd positions use oddKey, so the two streams advance
            // independently. Every char is transformed, the first one included.
            for (int position = 0; position < chars.length; position++) {
                char current = chars[position];
                if (position % 2 == 0) {
                    chars[position] = (char) (current ^ evenKey);
                    // After each char the key is rotated right by three bits within eight, with &
                    // 0xff dropping bits shifted past bit 7, and then XORed with the decoded char.
                    // Each key thus depends on earlier output, so decoding must run front to back.
                    // For example, key 1 rotates to 32 before the XOR.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            // Interned before storing, so later calls for this index return the same instance.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    /**
     * Rethrows any Throwable without wrapping or declaring it. The unchecked cast to T is erased,
     * and T is inferred as RuntimeException at the call sites, so checked exceptions pass the
     * compiler. It never returns; its RuntimeException return type lets callers write throw
     * sneakyThrow(e), so the compiler sees the path end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
