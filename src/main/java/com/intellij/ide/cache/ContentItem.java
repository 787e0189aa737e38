/*
 * Every default method except append forms a pair with another, each forwarding its arguments
 * unchanged and in the same order to its partner; calling a pair that the implementation leaves
 * un-overridden recurses until a StackOverflowError. append is the one entry point with a fixed
 * key, and it routes through subscribe.
 */
package com.intellij.ide.cache;

import com.intellij.ide.dialogs.CardContext;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Model of a licence dialog card. Its members go by two names (the model proxies use one set, the remote proxies the
 * other); each name delegates to its partner, so an implementation overrides one of each pair.
 */
public interface ContentItem {
  /**
   * Pairs with invokeRemote; the short high half and the long low half of the key pass through in
   * the same order.
   */
  default CardContext resolve(short keyHigh, long keyLow) {
    return invokeRemote(keyHigh, keyLow);
  }

  default CardContext invokeRemote(short keyHigh, long keyLow) {
    return resolve(keyHigh, keyLow);
  }

  /**
   * Pairs with subscribeConsumer; append relies on one of these two being overridden.
   */
  default RemoteSubscription subscribe(long key, DismissHandler handler, Consumer listener) {
    return subscribeConsumer(key, handler, listener);
  }

  default RemoteSubscription subscribeConsumer(long key, DismissHandler handler, Consumer listener) {
    return subscribe(key, handler, listener);
  }

  default RemoteSubscription subscribePair(DismissHandler first, DismissHandler second, long key, Consumer consumer) {
    return subscribeConsumerPair(first, second, key, consumer);
  }

  default RemoteSubscription subscribeConsumerPair(DismissHandler first, DismissHandler second, long key,
                                                   Consumer consumer) {
    return subscribePair(first, second, key, consumer);
  }

  /**
   * Pairs with invokeVoid; the value is forwarded after the split key halves, in the same order.
   */
  default void notifyListeners(short keyHigh, DismissHandler handler, long keyLow, Object value) {
    invokeVoid(keyHigh, handler, keyLow, value);
  }

  default void invokeVoid(short keyHigh, DismissHandler handler, long keyLow, Object value) {
    notifyListeners(keyHigh, handler, keyLow, value);
  }

  default Object fetch(long key, DismissHandler handler) {
    return invokeObject(key, handler);
  }

  default Object invokeObject(long key, DismissHandler handler) {
    return fetch(key, handler);
  }

  default RemoteSubscription mapValue(DismissHandler target, DismissHandler source, long key, Function mapper) {
    return subscribeFunction(target, source, key, mapper);
  }

  default RemoteSubscription subscribeFunction(DismissHandler target, DismissHandler source, long key,
                                               Function mapper) {
    return mapValue(target, source, key, mapper);
  }

  /**
   * Pairs with subscribeBiFunction, which is declared further down, after append.
   */
  default RemoteSubscription combineValues(DismissHandler target, DismissHandler first, DismissHandler second, long key,
                                           BiFunction combiner) {
    return subscribeBiFunction(target, first, second, key, combiner);
  }

  /** Calls the consumer with the slot's values from now on. */
  default <T> RemoteSubscription append(DismissHandler<T> handler, Consumer<T> consumer) {
    // The key is fixed at 0, so append(TITLE, c) becomes subscribe(0L, TITLE, c) and ends in
    // whichever of subscribe or subscribeConsumer the implementation overrides.
    return subscribe(0L, handler, consumer);
  }

  default RemoteSubscription subscribeBiFunction(DismissHandler target, DismissHandler first, DismissHandler second,
                                                 long key, BiFunction combiner) {
    return combineValues(target, first, second, key, combiner);
  }
}
