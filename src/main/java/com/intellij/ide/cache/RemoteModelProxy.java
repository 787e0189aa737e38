/*
 * Keeps a current value per DismissHandler and a list of Consumer listeners per handler, and
 * passes each new value to that handler's listeners. subscribe adds a listener and replays any
 * stored value to it. notifyListeners stores a value and notifies listeners, and fetch reads the
 * stored value back. subscribePair, mapValue and combineValues build on these: they subscribe to
 * source handlers and either hand a Pair to a consumer or publish a derived value to a target
 * handler through notifyListeners. Almost every field read and call goes through ReflectBridge,
 * located by a numeric id together with a long key passed in by the caller. Reflective failures
 * are unwrapped and rethrown unchecked through sneakyThrow, and error messages come from a string
 * table that the static initializer builds and decodeString decodes lazily.
 */
package com.intellij.ide.cache;

import com.intellij.ide.dialogs.CardContext;
import com.intellij.openapi.util.Pair;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ContentItem as a small reactive store, so the handler maps below are the only
 * per-instance state shared by all subscribe and notify paths. Instances are not synchronized
 * beyond the CopyOnWriteArrayList that subscribe creates for each handler's listener list.
 */
public class RemoteModelProxy implements ContentItem {

    /**
     * Session passed at construction and returned by resolve; the constructor rejects null before
     * assigning it.
     */
    @NotNull private final CardContext session;
    /**
     * Handler to listener list; subscribe creates a list lazily the first time a handler is seen,
     * and the returned subscription removes the listener from that same list instance.
     */
    private final Map<DismissHandler<?>, List<Consumer<?>>> listeners;
    /**
     * Handler to the last value published for it, wrapped in a ValueHolder so a stored null can be
     * told apart from no entry at all.
     */
    private final Map<DismissHandler<?>, ValueHolder<?>> bindings;

    /**
     * The key argument is not read here; only the session is checked and kept.
     */
    public RemoteModelProxy(@NotNull long key, @NotNull CardContext session) {
        // A null session goes to fail(0), which always throws, so the assignment below is never
        // reached with null.
        if (session == null) {
            fail(0);
        }
        // Both maps are plain HashMaps created empty, so a new proxy has no listeners and no
        // stored values until subscribe or notifyListeners runs.
        listeners = new HashMap<>();
        bindings = new HashMap<>();
        this.session = session;
    }

    /**
     * Returns the stored session after reassembling a full 64-bit key from a 16-bit high part and
     * the low 48 bits of keyLow, then reading the field reflectively with that key.
     */
    @NotNull
    @Override
    public CardContext resolve(short keyHigh, long keyLow) {
        try {
            // Shift binds tighter than OR, so this is (keyHigh << 48) | ((keyLow << 16) >>> 16);
            // for example keyHigh 0x0001 and keyLow 0xABCD000000000005 give 0x0001000000000005,
            // since the top 16 bits of keyLow are dropped.
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            try {
                // The field read reflectively with the combined key supplies the result cast to
                // CardContext.
                CardContext result = (CardContext) ReflectBridge.field(2167831466607535376L, key).get(this);
                // A null result triggers a static reflective call with argument 1 before the
                // method returns.
                if (result == null) {
                    Object[] failArgs = ReflectBridge.args(1);
                    ReflectBridge.method(2167894654181767192L, key).invoke(null, failArgs);
                }
                return result;
            } catch (IllegalArgumentException e) {
                // passThrough returns its argument unchanged, so the same IllegalArgumentException
                // propagates out of the inner block.
                throw passThrough(e);
            }
        } catch (InvocationTargetException e) {
            // Reflective calls wrap the callee's exception in InvocationTargetException;
            // unwrapping it here means callers see the real cause.
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable thrown) {
            // Any other Throwable, including checked ones, is rethrown as-is without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers a listener for a handler and returns a RemoteSubscription that removes it again.
     * If a value is already stored for the handler and the key is non-negative, the listener
     * receives that value at once, before this method returns.
     */
    @Override
    public RemoteSubscription subscribe(long key, DismissHandler handler, Consumer listener) {
        try {
            // The object read here serves as the listener map for the lookup that follows.
            Object listenerMap = ReflectBridge.field(-5050614360444564100L, key).get(this);
            // The factory ignores its argument and supplies a new CopyOnWriteArrayList, so a
            // handler's list exists only after the first subscribe for it, and listeners can be
            // removed while notifyListeners iterates.
            Object[] listArgs = ReflectBridge.args(handler, (Function<DismissHandler, List>) ignored -> new CopyOnWriteArrayList<>());
            // The list returned here is captured by the unsubscribe lambda below, so removal acts
            // on the same list the listener was added to.
            List list = (List) ReflectBridge.method(-5050363721221707024L, key).invoke(listenerMap, listArgs);
            Object[] addArgs = ReflectBridge.args(listener);
            // The listener is added before the current value is replayed, so a notification
            // arriving in between reaches it through the list rather than being missed.
            ReflectBridge.method(-4947801303803723401L, key).invoke(list, addArgs);

            // The binding map is consulted next so a value published before this subscription can
            // be replayed.
            Object bindingMap = ReflectBridge.field(-5050392003836992915L, key).get(this);
            Object[] getArgs = ReflectBridge.args(handler);
            // A null holder means nothing has been published for this handler yet, and then no
            // replay happens.
            ValueHolder<?> holder = (ValueHolder) ReflectBridge.method(-4928901463168476194L, key).invoke(bindingMap, getArgs);

            try {
                // A negative key skips the replay; the listener is still registered and gets only
                // later notifications.
                if (key >= 0L && holder != null) {
                    // The value inside the holder is read reflectively and passed to the listener
                    // as its single argument.
                    Object[] valueArgs = ReflectBridge.args(ReflectBridge.field(-5050475657725614266L, key).get(holder));
                    ReflectBridge.method(-4931958880875290289L, key).invoke(listener, valueArgs);
                }
            } catch (IllegalArgumentException e) {
                throw passThrough(e);
            }

            // The subscription only removes this listener from the captured list; it does not
            // touch the stored value, so later subscribers still get the replay.
            return () -> {
                try {
                    long lambdaKey = 12695693416903L;
                    Object[] removeArgs = ReflectBridge.args(listener);
                    // The lambda uses its own fixed key instead of the key given to subscribe.
                    ReflectBridge.method(-2608704727184351511L, lambdaKey).invoke(list, removeArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Subscribes the consumer to two handlers and gives it a Pair whose first element always comes
     * from the first handler and whose second comes from the second, whichever of the two changed.
     * The returned subscription cancels both underlying subscriptions.
     */
    @Override
    public RemoteSubscription subscribePair(DismissHandler first, DismissHandler second, long key, Consumer consumer) {
        try {
            // The subscribe key is derived from the caller's key by XOR with a fixed mask, and the
            // same derived key is used for both handlers.
            long subscribeKey = key ^ 0x67aaa01044beL;
            // Runs when the first handler publishes; it fetches the second handler's current value
            // and pairs it with the new item.
            Consumer onFirst = item -> {
                try {
                    long lambdaKey = 4601168074269L;
                    Object[] fetchArgs = ReflectBridge.args(lambdaKey ^ 0x118ba85272e4L, second);
                    // The other value is read through a reflective call on this proxy with a
                    // derived key; if the second handler has never published, the pair is built
                    // with whatever that call returns.
                    Object otherValue = ReflectBridge.method(1464340697905379705L, lambdaKey).invoke(this, fetchArgs);
                    // The order (item, otherValue) puts the first handler's value in the first
                    // slot of the Pair.
                    Object[] acceptArgs = ReflectBridge.args(new Pair<>(item, otherValue));
                    ReflectBridge.method(1686996482829897128L, lambdaKey).invoke(consumer, acceptArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            // Mirror of onFirst for the second handler: it fetches the first handler's value so
            // the Pair order stays (first, second).
            Consumer onSecond = item -> {
                try {
                    long lambdaKey = 134599390707656L;
                    Object[] fetchArgs = ReflectBridge.args(lambdaKey ^ 0x6fce3e71db31L, first);
                    Object otherValue = ReflectBridge.method(-4789828485697793876L, lambdaKey).invoke(this, fetchArgs);
                    // The fetched first value goes in the first slot and the new item in the
                    // second, matching onFirst's ordering.
                    Object[] acceptArgs = ReflectBridge.args(new Pair<>(otherValue, item));
                    ReflectBridge.method(-4702861811558685571L, lambdaKey).invoke(consumer, acceptArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };

            // Both subscriptions are made through this proxy's own reflective entry point, so each
            // one may replay a stored value and call the consumer right away.
            Object[] firstArgs = ReflectBridge.args(subscribeKey, first, onFirst);
            RemoteSubscription sub1 = (RemoteSubscription) ReflectBridge.method(-284589602068805755L, key).invoke(this, firstArgs);
            Object[] secondArgs = ReflectBridge.args(subscribeKey, second, onSecond);
            // The second subscription is made after the first, so any immediate replay reaches the
            // consumer first from the first handler and then from the second.
            RemoteSubscription sub2 = (RemoteSubscription) ReflectBridge.method(-284589602068805755L, key).invoke(this, secondArgs);

            // Cancels both underlying subscriptions in order. If cancelling the first throws, the
            // second is not cancelled.
            return () -> {
                try {
                    long lambdaKey = 82815820571012L;
                    Object[] emptyArgs = ReflectBridge.noArgs();
                    ReflectBridge.method(2490848233142371276L, lambdaKey).invoke(sub1, emptyArgs);
                    Object[] moreEmptyArgs = ReflectBridge.noArgs();
                    ReflectBridge.method(2490848233142371276L, lambdaKey).invoke(sub2, moreEmptyArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores value as the handler's current value and, unless the value equals the one already
     * stored, passes it to each listener of that handler. The key is split into a 16-bit high part
     * and a 48-bit low part that are combined as in resolve.
     */
    @Override
    public void notifyListeners(short keyHigh, DismissHandler handler, long keyLow, Object value) {
        try {
            // Same combination as in resolve: the high 16 bits come from keyHigh and the low 48
            // from keyLow; mapValue and combineValues split their packed keys in exactly the
            // opposite way before calling here.
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            // The guard flag read before any work decides below whether listeners are looked up at
            // all or the replaced holder is used directly.
            int flag = DismissHandler.guardFlag();
            Object bindingMap = ReflectBridge.field(-6138292356610543276L, key).get(this);
            // The new value is wrapped in a new ValueHolder and written before any comparison, so
            // the store holds the latest value even when the notification is skipped.
            Object[] putArgs = ReflectBridge.args(handler, new ValueHolder<>(value));
            // The holder this write returns is the one it replaced, or null on the first
            // publication for the handler.
            ValueHolder previous = (ValueHolder) ReflectBridge.method(-6298921375099567923L, key).invoke(bindingMap, putArgs);

            Object targets;
            // When the guard flag is non-zero, the comparison and the listener lookup are skipped.
            if (flag != 0) {
                targets = previous;
            } else {
                // With no previous holder there is nothing to compare, so the first value
                // published for a handler always reaches its listeners.
                if (previous != null) {
                    Object previousValue = ReflectBridge.field(-6138376049145613185L, key).get(previous);
                    Object[] compareArgs = ReflectBridge.args(previousValue, value);
                    // A static reflective call compares the previous and new values and returns a
                    // Boolean; its result is unboxed, so a null return would throw.
                    boolean unchanged = (Boolean) ReflectBridge.method(-6307364403886944419L, key).invoke(null, compareArgs);
                    // An unchanged value ends the call here, so listeners are not told twice in a
                    // row about an equal value.
                    if (unchanged) {
                        return;
                    }
                }
                // The listener map is read only now, after the duplicate check, so unchanged
                // values cost no listener lookup.
                Object listenerMap = ReflectBridge.field(-6137952901494071739L, key).get(this);
                Object[] emptyArgs = ReflectBridge.noArgs();
                // A default obtained from a static no-argument call is handed to the lookup, so a
                // handler with no listener list still yields a value to iterate over.
                Object fallback = ReflectBridge.method(-6313811894780857630L, key).invoke(null, emptyArgs);
                Object[] lookupArgs = ReflectBridge.args(handler, fallback);
                // The lookup takes the handler and that fallback; the result is iterated as a List
                // below.
                targets = ReflectBridge.method(-6138186705466856631L, key).invoke(listenerMap, lookupArgs);
            }

            ((List) targets).forEach(listener -> {
                // Each listener gets the new value in list order; an exception from one listener
                // stops the loop, so listeners after it are not called.
                try {
                    long lambdaKey = 5878532005402L;
                    Object[] acceptArgs = ReflectBridge.args(value);
                    ReflectBridge.method(-2346820523228789329L, lambdaKey).invoke(listener, acceptArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the value last published for a handler. The holder is read from the binding map,
     * passed through a static wrapper, mapped with ValueHolder::getValue and finally resolved with
     * null as the argument to the last call.
     */
    @Override
    public Object fetch(long key, DismissHandler handler) {
        try {
            // The binding map is read with the caller's key; both subscribePair and combineValues
            // reach this method reflectively with keys they derive.
            Object bindingMap = ReflectBridge.field(7487856064544668782L, key).get(this);
            Object[] getArgs = ReflectBridge.args(handler);
            // The holder may be null when the handler has never been published, and the wrapping
            // step that follows receives it unchanged.
            Object holder = ReflectBridge.method(7321256966009013725L, key).invoke(bindingMap, getArgs);
            Object[] wrapArgs = ReflectBridge.args((ValueHolder) holder);
            // A static call wraps the holder so that the mapping step below runs on it.
            Object optional = ReflectBridge.method(7398956494618376257L, key).invoke(null, wrapArgs);
            Object[] mapArgs = ReflectBridge.args((Function<ValueHolder<Object>, Object>) ValueHolder::getValue);
            // Mapping with ValueHolder::getValue extracts the stored value from the wrapped
            // holder.
            Object mapped = ReflectBridge.method(7399052920926157513L, key).invoke(optional, mapArgs);
            Object[] defaultArgs = ReflectBridge.args(null);
            // The last call receives null as its single argument and its result is returned
            // directly.
            return ReflectBridge.method(7488708323034258717L, key).invoke(mapped, defaultArgs);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps target equal to mapper applied to source: each value published for source is mapped
     * and published for target through notifyListeners, so target's duplicate check and replay
     * rules apply. The returned subscription is that of the source subscription alone.
     */
    @Override
    public RemoteSubscription mapValue(DismissHandler target, DismissHandler source, long key, Function mapper) {
        try {
            // The source subscription uses the caller's key XORed with a fixed mask, and its
            // listener is the lambda that maps and republishes.
            Object[] subscribeArgs = ReflectBridge.args(key ^ 0x25be5272a3edL, source, (Consumer<Object>) item -> {
                try {
                    long lambdaKey = 133604886401098L;
                    // Each call rebuilds the packed notify key from the lambda's own constant, so
                    // it does not depend on the key given to mapValue.
                    long packed = lambdaKey ^ 0x3ed319aff989L;
                    // The high 16 bits become the short passed to notifyListeners.
                    int high = (int) (packed >>> 48);
                    // Shifting left 16 and then unsigned right 16 keeps only the low 48 bits;
                    // notifyListeners puts both parts back together, for example
                    // 0x0002_0000_0000_0007 splits into 0x0002 and 0x7 and is rebuilt unchanged.
                    long low = packed << 16 >>> 16;
                    short notifyKeyHigh = (short) high;
                    Object[] applyArgs = ReflectBridge.args(item);
                    // The mapper gets the raw source item; whatever it throws is unwrapped and
                    // rethrown from the listener call.
                    Object mapped = ReflectBridge.method(5906996216805250466L, lambdaKey).invoke(mapper, applyArgs);
                    Object[] notifyArgs = ReflectBridge.args(notifyKeyHigh, target, low, mapped);
                    // Publishing through notifyListeners means a mapped value equal to the stored
                    // target value reaches no target listeners.
                    ReflectBridge.method(5943327106286840584L, lambdaKey).invoke(this, notifyArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            // Because subscribe may replay a stored source value, target can be updated before
            // this method returns.
            return (RemoteSubscription) ReflectBridge.method(1972485751917093078L, key).invoke(this, subscribeArgs);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps target equal to combiner applied to the current values of first and second, with
     * first's value always as the combiner's first argument. A change on either handler recomputes
     * and publishes to target, and the returned subscription cancels both source subscriptions.
     */
    @Override
    public RemoteSubscription combineValues(DismissHandler target, DismissHandler first, DismissHandler second, long key, BiFunction combiner) {
        try {
            // Both source subscriptions use this one derived key, formed by XOR of the caller's
            // key with a fixed mask.
            long subscribeKey = key ^ 0x13eb50526d49L;
            // Runs on a new value from first: it fetches second's current value, combines the two
            // and publishes the result to target.
            Consumer onFirst = item -> {
                try {
                    long lambdaKey = 628457321585L;
                    // The fetch key and the packed notify key are both derived from the lambda's
                    // fixed constant by XOR, so they do not depend on the key given to
                    // combineValues.
                    long fetchKey = lambdaKey ^ 0x1536b056d088L;
                    // The packed key is split below into a 16-bit high part and a 48-bit low part,
                    // the form notifyListeners expects.
                    long packed = lambdaKey ^ 0x47c2049d1db2L;
                    int high = (int) (packed >>> 48);
                    long low = packed << 16 >>> 16;
                    Object[] fetchArgs = ReflectBridge.args(fetchKey, second);
                    // If second has not published yet, the combiner receives whatever the
                    // reflective fetch returns for it.
                    Object otherValue = ReflectBridge.method(-5314697646549984491L, lambdaKey).invoke(this, fetchArgs);
                    short notifyKeyHigh = (short) high;
                    // The arguments are ordered (item, otherValue), so the new first value is the
                    // combiner's first argument.
                    Object[] applyArgs = ReflectBridge.args(item, otherValue);
                    // The combiner is called through ReflectBridge with both values; its
                    // exceptions are unwrapped by the catch blocks below.
                    Object combined = ReflectBridge.method(-5231688633405763970L, lambdaKey).invoke(combiner, applyArgs);
                    Object[] notifyArgs = ReflectBridge.args(notifyKeyHigh, target, low, combined);
                    // Publishing through notifyListeners lets target's duplicate check drop a
                    // combined result equal to the stored one.
                    ReflectBridge.method(-5313814822895251661L, lambdaKey).invoke(this, notifyArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };

            // Mirror of onFirst for second: it fetches first's current value and keeps the
            // argument order (first, second).
            Consumer onSecond = item -> {
                try {
                    long lambdaKey = 4417397706406L;
                    long fetchKey = lambdaKey ^ 0x11a063c4aa5fL;
                    long packed = lambdaKey ^ 0x4354d70f6765L;
                    int high = (int) (packed >>> 48);
                    long low = packed << 16 >>> 16;
                    Object[] fetchArgs = ReflectBridge.args(fetchKey, first);
                    Object otherValue = ReflectBridge.method(-3681303258017898046L, lambdaKey).invoke(this, fetchArgs);
                    short notifyKeyHigh = (short) high;
                    // The fetched first value leads and the new item follows, matching onFirst's
                    // order.
                    Object[] applyArgs = ReflectBridge.args(otherValue, item);
                    Object combined = ReflectBridge.method(-3624752841732328279L, lambdaKey).invoke(combiner, applyArgs);
                    Object[] notifyArgs = ReflectBridge.args(notifyKeyHigh, target, low, combined);
                    ReflectBridge.method(-3704618593727679004L, lambdaKey).invoke(this, notifyArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };

            // As in subscribePair, each subscription may replay a stored value, so with both
            // sources set target is computed twice during this call, first from the first
            // handler's replay and then from the second's.
            Object[] firstArgs = ReflectBridge.args(subscribeKey, first, onFirst);
            RemoteSubscription sub1 = (RemoteSubscription) ReflectBridge.method(-3027655890683990414L, key).invoke(this, firstArgs);
            Object[] secondArgs = ReflectBridge.args(subscribeKey, second, onSecond);
            RemoteSubscription sub2 = (RemoteSubscription) ReflectBridge.method(-3027655890683990414L, key).invoke(this, secondArgs);

            // Cancels the first subscription, then the second; an exception from the first leaves
            // the second subscription active.
            return () -> {
                try {
                    long lambdaKey = 9245048983289L;
                    Object[] emptyArgs = ReflectBridge.noArgs();
                    ReflectBridge.method(5614869981537840305L, lambdaKey).invoke(sub1, emptyArgs);
                    Object[] moreEmptyArgs = ReflectBridge.noArgs();
                    ReflectBridge.method(5614869981537840305L, lambdaKey).invoke(sub2, moreEmptyArgs);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getTargetException());
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws the exception for a violated @NotNull contract
    private static void fail(int value) {
        // Only the low 32 bits of this constant are used, as the seed passed to decodeString.
        long key = 98274190310438L;
        // The guard flag changes both the argument count and which arguments are filled in below.
        int flag = DismissHandler.guardFlag();
        String fmt;
        // Value 1 selects one format string; every other value, including the 0 the constructor
        // passes, selects the other.
        switch (value) {
            case 1: {
                fmt = decodeString(-1043579340 - 31252, 1043579340 + 30300, (int) key);
                break;
            }
            default: {
                fmt = decodeString(-1043579340 - 31251, 1043579340 + (char) -31875, (int) key);
            }
        }

        // With the flag clear, the array has 2 slots for value 1 and 3 otherwise, matching the
        // arguments filled in below.
        int size;
        if (flag != 0) {
            size = value;
        } else {
            switch (value) {
                case 1: {
                    size = 2;
                    break;
                }
                default: {
                    size = 3;
                }
            }
        }

        // Slots not filled in below remain null when String.format reads them.
        Object[] args = new Object[size];
        // The first argument is filled in only while the guard flag is clear.
        if (flag == 0) {
            switch (value) {
                case 1: {
                    args[0] = decodeString(-1043579340 - 31250, 1043579340 + 32762, (int) key);
                    break;
                }
                default: {
                    args[0] = decodeString(-1043579340 - 31249, -1043579340 + -(char) -22754, (int) key);
                }
            }
        }

        // The second argument depends on value, and when the flag is set the default branch
        // overwrites it with the string used for value 1.
        switch (value) {
            case 1: {
                args[1] = decodeString(-1043579340 - 31248, 1043579340 + (char) -20513, (int) key);
                break;
            }
            default: {
                args[1] = decodeString(-1043579340 - 31247, -1043579340 + -(char) -17684, (int) key);
                if (flag != 0) {
                    args[1] = decodeString(-1043579340 - 31248, 1043579340 + (char) -20513, (int) key);
                }
            }
        }

        // Only non-1 values get a third argument, matching the three-slot array from the
        // flag-clear path.
        switch (value) {
            case 1: {
                break;
            }
            default: {
                args[2] = decodeString(-1043579340 - 31245, 1043579340 + 28102, (int) key);
            }
        }

        // The decoded format string and arguments are merged by String.format into the message of
        // the exception thrown next.
        String s = String.format(fmt, args);
        // Value 1 throws IllegalStateException and any other value throws
        // IllegalArgumentException, so the constructor's null check always ends in
        // IllegalArgumentException.
        switch (value) {
            case 1: {
                throw new IllegalStateException(s);
            }
            default: {
                throw new IllegalArgumentException(s);
            }
        }
    }

    /**
     * Process-wide flag shared by all instances; the static initializer sets it to true before
     * building the string table.
     */
    private static boolean ready;

    /**
     * Writes the shared flag without synchronization, so other threads are not guaranteed to see
     * the change at once.
     */
    public static void setReady(boolean value) {
        ready = value;
    }

    /**
     * Returns the shared flag as last written.
     */
    public static boolean getReady() {
        return ready;
    }

    /**
     * Negation of getReady, true until the static initializer has run setReady(true) or after
     * someone sets the flag false.
     */
    public static boolean isNotReady() {
        return !getReady();
    }

    /**
     * Returns the same exception object so call sites can write throw passThrough(e) and keep the
     * original stack trace.
     */
    private static IllegalArgumentException passThrough(IllegalArgumentException thr) {
        return thr;
    }

    /**
     * Decoded strings are looked up by index; the static initializer fills both arrays with seven
     * slots.
     */
    private static final String[] stringTable;
    /**
     * Holds each decoded string once computed, so each table entry is decoded at most once.
     */
    private static final String[] stringCache;

    // Decodes an entry of the string table on first use and caches it
    private static String decodeString(int id, int seed1, int seed2) {
        // The slot index comes from id and seed2 mixed with a fixed mask, keeping only the low 16
        // bits; seed1 is not used for the index, only for the decoding keys.
        int indx = (id ^ seed2 ^ 0xFFFFF807) & 0xFFFF;
        // A null slot means the entry has not been decoded yet; after the first call the cached
        // String is returned without decoding again.
        if (stringCache[indx] == null) {
            // The encoded entry is copied into a char array, so decoding in place does not alter
            // the table string.
            char[] chars = stringTable[indx].toCharArray();
            int offset;
            // The low byte of the entry's first character selects one of 256 offsets, each case
            // giving a different starting adjustment for the two keys below.
            switch ((int) chars[0] & 0xFF) {
                case 0:
                    offset = 38;
                    break;
                case 1:
                    offset = 73;
                    break;
                case 2:
                    offset = 132;
                    break;
                case 3:
                    offset = 204;
                    break;
                case 4:
                    offset = 194;
                    break;
                case 5:
                    offset = 94;
                    break;
                case 6:
                    offset = 43;
                    break;
                case 7:
                    offset = 12;
                    break;
                case 8:
                    offset = 130;
                    break;
                case 9:
                    offset = 60;
                    break;
                case 10:
                    offset = 192;
                    break;
                case 11:
                    offset = 188;
                    break;
                case 12:
                    offset = 120;
                    break;
                case 13:
                    offset = 220;
                    break;
                case 14:
                    offset = 95;
                    break;
                case 15:
                    offset = 187;
                    break;
                case 16:
                    offset = 14;
                    break;
                case 17:
                    offset = 74;
                    break;
                case 18:
                    offset = 0;
                    break;
                case 19:
                    offset = 77;
                    break;
                case 20:
                    offset = 36;
                    break;
                case 21:
                    offset = 17;
                    break;
                case 22:
                    offset = 105;
                    break;
                case 23:
                    offset = 250;
                    break;
                case 24:
                    offset = 39;
                    break;
                case 25:
                    offset = 154;
                    break;
                case 26:
                    offset = 231;
                    break;
                case 27:
                    offset = 212;
                    break;
                case 28:
                    offset = 242;
                    break;
                case 29:
                    offset = 224;
                    break;
                case 30:
                    offset = 136;
                    break;
                case 31:
                    offset = 57;
                    break;
                case 32:
                    offset = 127;
                    break;
                case 33:
                    offset = 2;
                    break;
                case 34:
                    offset = 184;
                    break;
                case 35:
                    offset = 4;
                    break;
                case 36:
                    offset = 78;
                    break;
                case 37:
                    offset = 117;
                    break;
                case 38:
                    offset = 22;
                    break;
                case 39:
                    offset = 49;
                    break;
                case 40:
                    offset = 25;
                    break;
                case 41:
                    offset = 181;
                    break;
                case 42:
                    offset = 75;
                    break;
                case 43:
                    offset = 106;
                    break;
                case 44:
                    offset = 3;
                    break;
                case 45:
                    offset = 98;
                    break;
                case 46:
                    offset = 28;
                    break;
                case 47:
                    offset = 90;
                    break;
                case 48:
                    offset = 63;
                    break;
                case 49:
                    offset = 170;
                    break;
                case 50:
                    offset = 18;
                    break;
                case 51:
                    offset = 205;
                    break;
                case 52:
                    offset = 55;
                    break;
                case 53:
                    offset = 251;
                    break;
                case 54:
                    offset = 237;
                    break;
                case 55:
                    offset = 178;
                    break;
                case 56:
                    offset = 104;
                    break;
                case 57:
                    offset = 64;
                    break;
                case 58:
                    offset = 196;
                    break;
                case 59:
                    offset = 148;
                    break;
                case 60:
                    offset = 198;
                    break;
                case 61:
                    offset = 1;
                    break;
                case 62:
                    offset = 121;
                    break;
                case 63:
                    offset = 241;
                    break;
                case 64:
                    offset = 213;
                    break;
                case 65:
                    offset = 243;
                    break;
                case 66:
                    offset = 201;
                    break;
                case 67:
                    offset = 11;
                    break;
                case 68:
                    offset = 46;
                    break;
                case 69:
                    offset = 229;
                    break;
                case 70:
                    offset = 21;
                    break;
                case 71:
                    offset = 206;
                    break;
                case 72:
                    offset = 84;
                    break;
                case 73:
                    offset = 157;
                    break;
                case 74:
                    offset = 51;
                    break;
                case 75:
                    offset = 143;
                    break;
                case 76:
                    offset = 199;
                    break;
                case 77:
                    offset = 141;
                    break;
                case 78:
                    offset = 65;
                    break;
                case 79:
                    offset = 76;
                    break;
                case 80:
                    offset = 168;
                    break;
                case 81:
                    offset = 253;
                    break;
                case 82:
                    offset = 10;
                    break;
                case 83:
                    offset = 150;
                    break;
                case 84:
                    offset = 215;
                    break;
                case 85:
                    offset = 223;
                    break;
                case 86:
                    offset = 169;
                    break;
                case 87:
                    offset = 48;
                    break;
                case 88:
                    offset = 91;
                    break;
                case 89:
                    offset = 166;
                    break;
                case 90:
                    offset = 125;
                    break;
                case 91:
                    offset = 195;
                    break;
                case 92:
                    offset = 124;
                    break;
                case 93:
                    offset = 160;
                    break;
                case 94:
                    offset = 108;
                    break;
                case 95:
                    offset = 81;
                    break;
                case 96:
                    offset = 139;
                    break;
                case 97:
                    offset = 123;
                    break;
                case 98:
                    offset = 135;
                    break;
                case 99:
                    offset = 232;
                    break;
                case 100:
                    offset = 71;
                    break;
                case 101:
                    offset = 173;
                    break;
                case 102:
                    offset = 203;
                    break;
                case 103:
                    offset = 254;
                    break;
                case 104:
                    offset = 234;
                    break;
                case 105:
                    offset = 54;
                    break;
                case 106:
                    offset = 82;
                    break;
                case 107:
                    offset = 156;
                    break;
                case 108:
                    offset = 119;
                    break;
                case 109:
                    offset = 226;
                    break;
                case 110:
                    offset = 107;
                    break;
                case 111:
                    offset = 145;
                    break;
                case 112:
                    offset = 240;
                    break;
                case 113:
                    offset = 9;
                    break;
                case 114:
                    offset = 255;
                    break;
                case 115:
                    offset = 235;
                    break;
                case 116:
                    offset = 126;
                    break;
                case 117:
                    offset = 190;
                    break;
                case 118:
                    offset = 249;
                    break;
                case 119:
                    offset = 227;
                    break;
                case 120:
                    offset = 24;
                    break;
                case 121:
                    offset = 122;
                    break;
                case 122:
                    offset = 146;
                    break;
                case 123:
                    offset = 23;
                    break;
                case 124:
                    offset = 6;
                    break;
                case 125:
                    offset = 222;
                    break;
                case 126:
                    offset = 153;
                    break;
                case 127:
                    offset = 37;
                    break;
                case 128:
                    offset = 66;
                    break;
                case 129:
                    offset = 219;
                    break;
                case 130:
                    offset = 53;
                    break;
                case 131:
                    offset = 59;
                    break;
                case 132:
                    offset = 13;
                    break;
                case 133:
                    offset = 239;
                    break;
                case 134:
                    offset = 35;
                    break;
                case 135:
                    offset = 41;
                    break;
                case 136:
                    offset = 216;
                    break;
                case 137:
                    offset = 131;
                    break;
                case 138:
                    offset = 183;
                    break;
                case 139:
                    offset = 134;
                    break;
                case 140:
                    offset = 102;
                    break;
                case 141:
                    offset = 210;
                    break;
                case 142:
                    offset = 69;
                    break;
                case 143:
                    offset = 164;
                    break;
                case 144:
                    offset = 186;
                    break;
                case 145:
                    offset = 172;
                    break;
                case 146:
                    offset = 230;
                    break;
                case 147:
                    offset = 202;
                    break;
                case 148:
                    offset = 31;
                    break;
                case 149:
                    offset = 155;
                    break;
                case 150:
                    offset = 45;
                    break;
                case 151:
                    offset = 138;
                    break;
                case 152:
                    offset = 30;
                    break;
                case 153:
                    offset = 80;
                    break;
                case 154:
                    offset = 248;
                    break;
                case 155:
                    offset = 233;
                    break;
                case 156:
                    offset = 245;
                    break;
                case 157:
                    offset = 115;
                    break;
                case 158:
                    offset = 56;
                    break;
                case 159:
                    offset = 238;
                    break;
                case 160:
                    offset = 26;
                    break;
                case 161:
                    offset = 58;
                    break;
                case 162:
                    offset = 40;
                    break;
                case 163:
                    offset = 44;
                    break;
                case 164:
                    offset = 171;
                    break;
                case 165:
                    offset = 217;
                    break;
                case 166:
                    offset = 89;
                    break;
                case 167:
                    offset = 62;
                    break;
                case 168:
                    offset = 161;
                    break;
                case 169:
                    offset = 87;
                    break;
                case 170:
                    offset = 110;
                    break;
                case 171:
                    offset = 133;
                    break;
                case 172:
                    offset = 211;
                    break;
                case 173:
                    offset = 177;
                    break;
                case 174:
                    offset = 162;
                    break;
                case 175:
                    offset = 72;
                    break;
                case 176:
                    offset = 246;
                    break;
                case 177:
                    offset = 193;
                    break;
                case 178:
                    offset = 149;
                    break;
                case 179:
                    offset = 61;
                    break;
                case 180:
                    offset = 68;
                    break;
                case 181:
                    offset = 167;
                    break;
                case 182:
                    offset = 207;
                    break;
                case 183:
                    offset = 92;
                    break;
                case 184:
                    offset = 113;
                    break;
                case 185:
                    offset = 33;
                    break;
                case 186:
                    offset = 67;
                    break;
                case 187:
                    offset = 109;
                    break;
                case 188:
                    offset = 42;
                    break;
                case 189:
                    offset = 96;
                    break;
                case 190:
                    offset = 79;
                    break;
                case 191:
                    offset = 140;
                    break;
                case 192:
                    offset = 7;
                    break;
                case 193:
                    offset = 228;
                    break;
                case 194:
                    offset = 97;
                    break;
                case 195:
                    offset = 185;
                    break;
                case 196:
                    offset = 200;
                    break;
                case 197:
                    offset = 85;
                    break;
                case 198:
                    offset = 116;
                    break;
                case 199:
                    offset = 93;
                    break;
                case 200:
                    offset = 158;
                    break;
                case 201:
                    offset = 137;
                    break;
                case 202:
                    offset = 191;
                    break;
                case 203:
                    offset = 83;
                    break;
                case 204:
                    offset = 118;
                    break;
                case 205:
                    offset = 112;
                    break;
                case 206:
                    offset = 88;
                    break;
                case 207:
                    offset = 208;
                    break;
                case 208:
                    offset = 165;
                    break;
                case 209:
                    offset = 27;
                    break;
                case 210:
                    offset = 221;
                    break;
                case 211:
                    offset = 247;
                    break;
                case 212:
                    offset = 174;
                    break;
                case 213:
                    offset = 100;
                    break;
                case 214:
                    offset = 29;
                    break;
                case 215:
                    offset = 244;
                    break;
                case 216:
                    offset = 8;
                    break;
                case 217:
                    offset = 147;
                    break;
                case 218:
                    offset = 182;
                    break;
                case 219:
                    offset = 52;
                    break;
                case 220:
                    offset = 236;
                    break;
                case 221:
                    offset = 15;
                    break;
                case 222:
                    offset = 225;
                    break;
                case 223:
                    offset = 180;
                    break;
                case 224:
                    offset = 176;
                    break;
                case 225:
                    offset = 197;
                    break;
                case 226:
                    offset = 99;
                    break;
                case 227:
                    offset = 20;
                    break;
                case 228:
                    offset = 32;
                    break;
                case 229:
                    offset = 86;
                    break;
                case 230:
                    offset = 144;
                    break;
                case 231:
                    offset = 50;
                    break;
                case 232:
                    offset = 214;
                    break;
                case 233:
                    offset = 142;
                    break;
                case 234:
                    offset = 159;
                    break;
                case 235:
                    offset = 163;
                    break;
                case 236:
                    offset = 16;
                    break;
                case 237:
                    offset = 19;
                    break;
                case 238:
                    offset = 209;
                    break;
                case 239:
                    offset = 152;
                    break;
                case 240:
                    offset = 114;
                    break;
                case 241:
                    offset = 47;
                    break;
                case 242:
                    offset = 189;
                    break;
                case 243:
                    offset = 175;
                    break;
                case 244:
                    offset = 103;
                    break;
                case 245:
                    offset = 5;
                    break;
                case 246:
                    offset = 101;
                    break;
                case 247:
                    offset = 111;
                    break;
                case 248:
                    offset = 218;
                    break;
                case 249:
                    offset = 70;
                    break;
                case 250:
                    offset = 34;
                    break;
                case 251:
                    offset = 179;
                    break;
                case 252:
                    offset = 128;
                    break;
                case 253:
                    offset = 252;
                    break;
                case 254:
                    offset = 151;
                    break;
                default:
                    offset = 129;
            }

            // The whole entry, including the first character used to pick the offset, is decoded
            // below.
            int length = chars.length;
            // The even-position key starts as the low byte of seed1 XOR seed2 minus the offset,
            // for example a low byte of 10 with an offset of 30 gives -20.
            int evenKey = ((seed1 ^ seed2) & 0xFF) - offset;
            // Adding 256 brings a negative start back into 0 to 255, so the example's -20 becomes
            // 236.
            if (evenKey < 0) evenKey += 256;
            // The odd-position key uses the second byte of seed1 XOR seed2, taken by masking to 16
            // bits and shifting right by 8, with the same offset and wrap.
            int oddKey = (((seed1 ^ seed2) & 0xFFFF) >>> 8) - offset;
            if (oddKey < 0) oddKey += 256;

            // Even and odd positions use separate keys, each updated from its own previous decoded
            // character.
            for (int i = 0; i < length; i++) {
                if (i % 2 == 0) {
                    chars[i] ^= evenKey;
                    // The key is rotated right by 3 within one byte and then XORed with the
                    // just-decoded char, so each output depends on all earlier chars at the same
                    // parity; for example a key of 1 rotates to 32 before the XOR.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] ^= oddKey;
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
            }
            // Interning makes repeated lookups return the same String instance as any equal
            // literal.
            stringCache[indx] = new String(chars).intern();
        }
        // The cached value is returned whether it was just decoded or already present.
        return stringCache[indx];
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions pass through
     * without a throws clause; the RuntimeException return type exists only so callers can write
     * throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original Throwable is thrown unchanged and this
        // method never returns normally.
        throw (T) thrown;
    }

    // Splits the packed data into length-prefixed chunks and unmasks each one into the string table
    static {
        // The table has room for exactly seven decoded entries, and stringCache below is sized to
        // match.
        String[] table = new String[7];
        int count = 0;
        // The packed input is read as a sequence of chunks, each preceded by one char giving its
        // length, with the first chunk's length set directly below.
        String data = "";
        int dataLength = ""
                .length();
        // The first chunk's length is given here as a char literal rather than read from the data.
        char chunkLength = '>';
        // The ready flag is set before the table exists, so getReady returns true while this
        // initializer is still running.
        setReady(true);
        // The position starts at -1 because each pass increments it before reading a chunk.
        int pos = -1;
        outer:
        while (true) {
            // Chunks of the first data string are unmasked with this key; the second pass below
            // switches to a different one.
            int key = 105;
            pos++;
            // A chunk is the next chunkLength characters starting right after the current
            // position.
            String chunk = data.substring(pos, pos + chunkLength);
            // Mode -1 marks chunks from the first data string; mode 0 marks the second, after
            // which the table is published.
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int index = 0;
                // The do-while masks every character of the chunk, using a key XORed with a mask
                // that cycles through seven values by index.
                do {
                    int mask;
                    // Position modulo 7 picks the mask, so characters 0, 7, 14 and so on share one
                    // mask value.
                    switch (index % 7) {
                        case 0:
                            mask = 104;
                            break;
                        case 1:
                            mask = 66;
                            break;
                        case 2:
                            mask = 82;
                            break;
                        case 3:
                            mask = 63;
                            break;
                        case 4:
                            mask = 3;
                            break;
                        case 5:
                            mask = 74;
                            break;
                        default:
                            mask = 21;
                    }
                    // XOR with key ^ mask undoes the per-character masking, so applying it again
                    // would restore the input.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);

                // Each unmasked chunk is interned and stored in the next free table slot.
                String value = new String(chars).intern();
                // Mode 0 publishes the table once the second data string is used up; any other
                // mode either continues the first string or moves on to the second.
                switch (mode) {
                    case 0:
                        table[count++] = value;
                        // Skipping the chunk leaves pos at its length prefix, which is read as the
                        // next chunk's length when more data remains.
                        if ((pos += chunkLength) < dataLength) {
                            chunkLength = data.charAt(pos);
                            break;
                        }
                        // The static final arrays are assigned only here, so stringTable and
                        // stringCache are set exactly once, after all chunks are stored.
                        stringTable = table;
                        stringCache = new String[7];
                        break outer;
                    default:
                        table[count++] = value;
                        // While the first data string has more data, the next length is read and
                        // the outer loop restarts with the first-pass key.
                        if ((pos += chunkLength) < dataLength) {
                            chunkLength = data.charAt(pos);
                            continue outer;
                        }
                        // At the end of the first data string, reading switches to the second one,
                        // with a new starting chunk length and the position reset.
                        data = "";
                        dataLength = "".length();
                        chunkLength = '\t';
                        pos = -1;
                        break;
                }

                // The second data string is unmasked with a different key and mode 0, which sends
                // its last chunk to the publishing branch above.
                key = 58;
                pos++;
                chunk = data.substring(pos, pos + chunkLength);
                mode = 0;
            }
        }
    }

}
