/*
 * Builds a short list of setting items from a channel and a session key, keeps named boolean
 * options, and in initAsync sends one of two requests through a client session proxy and reports
 * the result through a completion handler. Each item pairs a decoded title with formatted text.
 * The constructor checks its arguments and derives a separate seed for each step from the nonce.
 * It then fills its final fields, loads the items, applies false per loaded item, and ends with a
 * state update. Most field reads, method calls and texts are reached indirectly, through
 * ReflectBridge lookups keyed by a number and a seed and through a string table that the static
 * initializer fills and decodeString decodes on demand. Failures inside reflective calls are
 * unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.intellij.ide.cache;

import com.intellij.ide.consent.ClientHandle;
import com.intellij.ide.consent.SessionKey;
import com.intellij.ide.dialogs.CardContext;
import com.intellij.ide.dialogs.Channel;
import com.intellij.ide.dialogs.ClientSessionProxy;
import com.intellij.ide.consent.events.EventKind;
import com.intellij.ide.consent.ui.ActionPresenter;
import com.intellij.ide.consent.ui.CardId;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.requests.model.RequestResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import com.jetbrains.codeWithMe.model.ReflectBridge;
import org.jetbrains.annotations.NotNull;

/**
 * The RemoteFrame methods here forward the seed they receive straight to ReflectBridge, so the
 * seed decides which field and which method each call reaches.
 */
public final class ItemLoader extends AbstractLinkPanel implements RemoteFrame {
  /**
   * Assigned at the very end of the static initializer, after both string arrays exist.
   */
  private static final Logger log;
  /**
   * True when the constructor's key equals the SessionKey that the channel returns from a
   * reflective call made with the split default-key seed. equals is called on the caller's key, so
   * a null result from the channel gives false.
   */
  private final boolean sameAsDefault;
  /**
   * Unboxed from a reflective call on the channel made with the session key and a seed derived
   * from the nonce, so that call must not return null.
   */
  private final boolean enabledFlag;
  /**
   * Stored as given and not used anywhere else in the constructor.
   */
  @NotNull
  private final Executor executor;
  /**
   * Not final, unlike its neighbours. The constructor never assigns it by name: the
   * ClientSessionProxy it builds is stored through a reflectively resolved field.
   */
  @NotNull
  private ClientSessionProxy stateHolder;
  @NotNull
  private final ApplicationInfoEx appInfo;
  /**
   * Created empty as a LinkedHashMap, so iterating over it follows insertion order.
   */
  private final Map<String, Boolean> flags;
  /**
   * Holds the List returned by a reflectively invoked instance method that receives the session
   * key, the two parts of the items seed and the channel.
   */
  private final List<SettingItem> items;
  /**
   * Unboxed from a static reflective call given a derived seed, the session key and the channel.
   * It is the last field the constructor fills before its final state update.
   */
  private final boolean featureEnabled;
  /**
   * A raw table of 22 entries, filled once by the static initializer. decodeString reads it by
   * slot and never writes to it.
   */
  private static final String[] encryptedStrings;
  /**
   * A cache that runs parallel to the raw table. A null slot has not been decoded yet, and
   * decodeString writes a slot only while it is still null.
   */
  private static final String[] decodedStrings;

  // Unpacks the XOR-encoded string table: two packed blobs, each split into length-prefixed segments.
  static {
    // The array has room for 22 entries, the same size as the cache allocated afterwards. count
    // advances once for each decoded segment.
    String[] strings = new String[22];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    // The first segment length is stored as a char and used directly as an int width. Later widths
    // are read from the packed text itself.
    char segmentLength = '5';
    // Starts one before the text because each pass increments it first. After a segment, position
    // points at the next length character, and the increment at the top of the loop skips past it.
    int position = -1;
    // The XOR key for the first blob. The second pass switches to another key, and that switch
    // also tells the loop when to stop.
    int key = 74;
    while (true) {
      position++;
      char[] chars = packed.substring(position, position + segmentLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask repeats every seven characters and is combined with the blob key. The same
        // stored character therefore changes differently depending on its position within a
        // segment.
        switch (index % 7) {
          case 0:
            mask = 80;
            break;
          case 1:
            mask = 106;
            break;
          case 2:
            mask = 57;
            break;
          case 3:
            mask = 66;
            break;
          case 4:
            mask = 26;
            break;
          case 5:
            mask = 56;
            break;
          default:
            mask = 104;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      // Interning makes equal strings from the table share one instance.
      strings[count++] = new String(chars).intern();
      if ((position += segmentLength) < packedLength) {
        segmentLength = packed.charAt(position);
        continue;
      }
      // The current key shows which blob has just been finished. After the second blob the loop
      // ends; after the first, the state is reset for the second.
      if (key == 100) {
        break;
      }
      packed = "";
      packedLength = "".length();
      segmentLength = '\u0015';
      position = -1;
      key = 100;
    }
    encryptedStrings = strings;
    decodedStrings = new String[22];
    // Set last, after both string arrays are ready.
    log = Logger.getInstance(ItemLoader.class);
  }

  /**
   * Each derived value below is the nonce XORed with its own constant, and the superclass gets its
   * own such value. A seed handed on as a (short, long) pair is split into its top 16 bits and its
   * low 48 bits. For example, 0x0003000000000007 gives 3 and 7, and updateState and loadItems join
   * the parts again with (long) high << 48 | low << 16 >>> 16.
   */
  public ItemLoader(@NotNull ClientHandle handle, @NotNull SessionKey key, @NotNull Channel channel, @NotNull ActionPresenter presenter, @NotNull Executor executor, @NotNull long nonce, @NotNull ApplicationInfoEx appInfo, @NotNull CardContext ctx) {
    super(handle, key, channel, presenter, nonce ^ 0x751c9205a05bL, ctx);
    long defaultKeySeed = nonce ^ 0x49a0767fe966L;
    int defaultKeyHigh = (int) (defaultKeySeed >>> 48);
    // Shifting left 16 and then unsigned right 16 clears the top 16 bits, so the low part holds
    // only bits 0 to 47 and is never negative. For example, 0xFFFF000000000005 becomes 5.
    long defaultKeyLow = defaultKeySeed << 16 >>> 16;
    long enabledSeed = nonce ^ 0x6683915d12acL;
    long proxySeed = nonce ^ 0x7175a4423d68L;
    long itemsSeed = nonce ^ 0x5492e6d62584L;
    int itemsHigh = (int) (itemsSeed >>> 48);
    long itemsLow = itemsSeed << 16 >>> 16;
    long featureSeed = nonce ^ 0x191c9c1823bfL;
    long stateSeed = nonce ^ 0x18c958573734L;
    int stateHigh = (int) (stateSeed >>> 48);
    long stateLow = stateSeed << 16 >>> 16;
    // The annotations do not stop nulls at run time. Each argument is therefore checked in
    // declaration order, and the first null one makes throwFormatted raise with its position code:
    // 0 for handle, then key, channel, presenter, executor and appInfo, up to 6 for ctx. The
    // primitive nonce needs no check.
    if (handle == null) {
      throwFormatted(0);
    }

    if (key == null) {
      throwFormatted(1);
    }

    if (channel == null) {
      throwFormatted(2);
    }

    if (presenter == null) {
      throwFormatted(3);
    }

    if (executor == null) {
      throwFormatted(4);
    }

    if (appInfo == null) {
      throwFormatted(5);
    }

    if (ctx == null) {
      throwFormatted(6);
    }

    // Assigned before the try block. Every other final field is assigned inside it, which the
    // compiler accepts because the catch clause always throws.
    this.flags = new LinkedHashMap<>();
    try {
      // The pattern repeated throughout is: build an argument array, resolve a Method from an id
      // and a seed, invoke it, and unwrap InvocationTargetException. The unwrapping lets the
      // exception thrown inside the target reach the caller instead of the reflective wrapper.
      Object[] defaultKeyArgs = ReflectBridge.args((short) defaultKeyHigh, defaultKeyLow);
      Method defaultKeyMethod = ReflectBridge.method(-6422936808506771658L, nonce);
      SessionKey defaultKey;
      try {
        // Invoked on the channel. The returned SessionKey is only compared with the caller's key
        // and is not kept.
        defaultKey = (SessionKey) defaultKeyMethod.invoke(channel, defaultKeyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.sameAsDefault = key.equals(defaultKey);
      Object[] enabledArgs = ReflectBridge.args(key, enabledSeed);
      Method enabledMethod = ReflectBridge.method(-6477131002210316570L, nonce);
      boolean enabled;
      try {
        enabled = (Boolean) enabledMethod.invoke(channel, enabledArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.enabledFlag = enabled;
      this.executor = executor;
      // The proxy receives the presenter, its own derived seed, the channel and the session key.
      // It is stored through a reflective field set before the items are loaded.
      ClientSessionProxy proxy = new ClientSessionProxy(presenter, proxySeed, channel, key);
      ReflectBridge.field(-6353734138516163669L, nonce).set(this, proxy);
      this.appInfo = appInfo;
      Object[] itemsArgs = ReflectBridge.args(key, (short) itemsHigh, itemsLow, channel);
      Method itemsMethod = ReflectBridge.method(-6351006474917740489L, nonce);
      List loaded;
      try {
        // Invoked on this while the constructor is still assigning final fields. sameAsDefault,
        // enabledFlag, executor and appInfo are already set at this point, but featureEnabled is
        // not.
        loaded = (List) itemsMethod.invoke(this, itemsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.items = loaded;
      // Every loaded item starts out disabled.
      ((List) ReflectBridge.field(-6353491671160832427L, nonce).get(this)).forEach((Consumer<SettingItem>) item -> {
        try {
          // Uses a fixed seed rather than the constructor's nonce. For each item, a value is read
          // from the item by a no-argument call and then passed together with false to a method of
          // an object held in a field of this.
          long optionSeed = 103400718325150L;
          Object target = ReflectBridge.field(-2987264855425299232L, optionSeed).get(this);
          Object[] optionArgs = ReflectBridge.noArgs();
          Method optionMethod = ReflectBridge.method(-2987069906869551277L, optionSeed);
          Object option;
          try {
            option = optionMethod.invoke(item, optionArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] disableArgs = ReflectBridge.args(option, Boolean.valueOf(false));
          Method disableMethod = ReflectBridge.method(-3114057467820884848L, optionSeed);
          try {
            disableMethod.invoke(target, disableArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          // Consumer.accept declares no checked exceptions, so failures are rethrown unchecked.
          // The first failing item stops the forEach, and the constructor fails with that
          // exception.
          throw sneakyThrow(thrown);
        }
      });
      Object[] featureArgs = ReflectBridge.args(featureSeed, key, channel);
      Method featureMethod = ReflectBridge.method(-6415183338112326859L, nonce);
      boolean feature;
      try {
        // A null receiver means a static method. The Boolean result is unboxed, so a null result
        // would throw.
        feature = (Boolean) featureMethod.invoke(null, featureArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.featureEnabled = feature;
      Object[] stateArgs = ReflectBridge.args((short) stateHigh, stateLow);
      Method stateMethod = ReflectBridge.method(-6350928594573859117L, nonce);
      try {
        // The last step runs once every field is set, and its return value is ignored.
        stateMethod.invoke(this, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      // Rethrows any failure from the steps above unchanged, checked or not. A caller constructing
      // this class can therefore receive a checked exception that the constructor does not
      // declare.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Joins the two seed parts back into the 64-bit seed. It then makes three calls to one
   * reflective instance method, each passing the split state seed, a different static field value
   * and a computed value.
   */
  private void updateState(short high, long low) {
    try {
      long seed = (long) high << 48 | low << 16 >>> 16;
      long stateSeed = seed ^ 0x4c203c293a33L;
      int stateHigh = (int) (stateSeed >>> 48);
      long stateLow = stateSeed << 16 >>> 16;
      // nextToken is taken once per call and steers the second and third values. A zero token and
      // a non-zero token lead to different choices.
      int token = DismissHandler.nextToken();
      short stateKey = (short) stateHigh;
      // The first value comes from a static method applied to a field of this.
      Object firstState = ReflectBridge.field(-8005127868702014696L, seed).get(null);
      Object[] valueArgs = ReflectBridge.args(ReflectBridge.field(-8005214078142707359L, seed).get(this));
      Method valueMethod = ReflectBridge.method(-7977392705204197961L, seed);
      Object firstValue;
      try {
        firstValue = valueMethod.invoke(null, valueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] firstArgs = ReflectBridge.args(stateKey, firstState, stateLow, firstValue);
      Method firstMethod = ReflectBridge.method(-7944206321917908814L, seed);
      try {
        firstMethod.invoke(this, firstArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      DismissHandler secondState = (DismissHandler) ReflectBridge.field(-7975457133378344388L, seed).get(null);
      int flag = ReflectBridge.field(-8005708742573127369L, seed).getBoolean(this) ? 1 : 0;
      Integer secondValue;
      // With a non-zero token, the second value is the boolean field as 0 or 1. With a zero token,
      // it is null when the field is false and 30 when it is true. For example, token 0 with the
      // field true gives 30, and token 7 with the field true gives 1.
      if (token != 0) {
        secondValue = flag;
      } else if (flag == 0) {
        secondValue = null;
      } else {
        secondValue = 30;
      }
      Object[] secondArgs = ReflectBridge.args((short) stateHigh, secondState, stateLow, secondValue);
      Method secondMethod = ReflectBridge.method(-7944206321917908814L, seed);
      try {
        secondMethod.invoke(this, secondArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      DismissHandler thirdState = (DismissHandler) ReflectBridge.field(-8005074017892288062L, seed).get(null);
      // Reads the same boolean field used for the second value. Only when the token is zero and
      // that field is false does it fall back to a second boolean field.
      boolean thirdValue = ReflectBridge.field(-8005708742573127369L, seed).getBoolean(this);
      if (token == 0 && !thirdValue) {
        thirdValue = ReflectBridge.field(-8005628651363329714L, seed).getBoolean(this);
      }
      Object[] thirdArgs = ReflectBridge.args((short) stateHigh, thirdState, stateLow, Boolean.valueOf(thirdValue));
      Method thirdMethod = ReflectBridge.method(-7944206321917908814L, seed);
      try {
        thirdMethod.invoke(this, thirdArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      // Rethrows unchecked in the same way as elsewhere, since updateState declares no exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CompletionStage<Void> initAsync() {
    try {
      long seed = 127875289058230L;
      long eventSeed = seed ^ 0x61e9ab816f4fL;
      long rejectSeed = seed ^ 0x438c6a8c68f3L;
      long stateSeed = seed ^ 0x331d1f4aa275L;
      int stateHigh = (int) (stateSeed >>> 48);
      long stateLow = stateSeed << 16 >>> 16;
      long cardSeed = seed ^ 0x35d08ae42775L;
      long requestSeed = seed ^ 0xe5074eb4739L;
      int requestHigh = (int) (requestSeed >>> 48);
      long requestLow = requestSeed << 16 >>> 16;
      long linksSeed = seed ^ 0x789b5a1e7a00L;
      // The event comes from an instance method called with a derived seed and a static field
      // value. It is cast to CardEvent, so a result of any other type fails with
      // ClassCastException.
      Object[] eventArgs = ReflectBridge.args(eventSeed, ReflectBridge.field(704947091394734323L, seed).get(null));
      Method eventMethod = ReflectBridge.method(718625927434544338L, seed);
      Object eventResult;
      try {
        eventResult = eventMethod.invoke(this, eventArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      CardEvent event = (CardEvent) eventResult;
      Object[] rejectArgs = ReflectBridge.args(rejectSeed);
      Method rejectMethod = ReflectBridge.method(704732626158323909L, seed);
      boolean rejected;
      try {
        rejected = (Boolean) rejectMethod.invoke(event, rejectArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A rejected event fails synchronously. The message is logged at error level and thrown as
      // IllegalStateException from initAsync itself, so no stage is returned and callers must
      // catch it around the call.
      if (rejected) {
        String message = decodeString(1227732690 + 20314, -1227732690 + -(char) -30336, (int) seed);
        ((Logger) ReflectBridge.field(621828202252642934L, seed).get(null)).error(message);
        throw new IllegalStateException(message);
      }
      // Collects the keys whose flag value is set.
      Object source = ReflectBridge.field(622394187905897160L, seed).get(this);
      Object[] entriesArgs = ReflectBridge.noArgs();
      Method entriesMethod = ReflectBridge.method(786663017418465315L, seed);
      Object entries;
      try {
        entries = entriesMethod.invoke(source, entriesArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] streamArgs = ReflectBridge.noArgs();
      Method streamMethod = ReflectBridge.method(703527574731612036L, seed);
      Object stream;
      try {
        stream = streamMethod.invoke(entries, streamArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The predicate unboxes the Boolean taken from each entry, so entry values must be non-null
      // Booleans. An entry whose value is false is dropped.
      Object[] filterArgs = ReflectBridge.args((Predicate<Map.Entry>) entry -> {
        try {
          long entrySeed = 8974415981770L;
          Object[] accessorArgs = ReflectBridge.noArgs();
          Method accessor = ReflectBridge.method(7896501798446953444L, entrySeed);
          Object value;
          try {
            value = accessor.invoke(entry, accessorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return (Boolean) value;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method filterMethod = ReflectBridge.method(747685023969008286L, seed);
      Object filtered;
      try {
        filtered = filterMethod.invoke(stream, filterArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Each kept entry is mapped to a String taken from it, and the results are collected into a
      // List in stream order.
      Object[] mapArgs = ReflectBridge.args((Function<Map.Entry, String>) entry -> {
        try {
          long entrySeed = 98233707021608L;
          Object[] accessorArgs = ReflectBridge.noArgs();
          Method accessor = ReflectBridge.method(4932629673413973866L, entrySeed);
          Object value;
          try {
            value = accessor.invoke(entry, accessorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return (String) value;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method mapMethod = ReflectBridge.method(752554931699400065L, seed);
      Object mapped;
      try {
        mapped = mapMethod.invoke(filtered, mapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] listArgs = ReflectBridge.noArgs();
      Method listMethod = ReflectBridge.method(747742057471453785L, seed);
      List selected;
      try {
        selected = (List) listMethod.invoke(mapped, listArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // selected is used only by the links branch below; the request branch ignores it.
      short stateKey = (short) stateHigh;
      Object stateTarget = ReflectBridge.field(709748330457850958L, seed).get(null);
      Object[] stateValueArgs = ReflectBridge.noArgs();
      Method stateValueMethod = ReflectBridge.method(706756921111630244L, seed);
      Object stateValue;
      try {
        stateValue = stateValueMethod.invoke(null, stateValueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The state call receives the split state seed, a static field value and the result of a
      // no-argument static method. It runs before either request is started.
      Object[] stateArgs = ReflectBridge.args(stateKey, stateTarget, stateLow, stateValue);
      Method stateMethod = ReflectBridge.method(686514503005253876L, seed);
      try {
        stateMethod.invoke(this, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] cardArgs = ReflectBridge.args(cardSeed);
      Method cardMethod = ReflectBridge.method(704330329741402774L, seed);
      Object card;
      try {
        card = (Object) cardMethod.invoke(event, cardArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Compares by identity against a CardId read from a static field, so only that exact
      // instance matches. Any other card, including null, selects the links branch.
      boolean dispatchRequest = card == (CardId) ReflectBridge.field(716791761528499838L, seed).get(null);
      CompletableFuture future;
      // The lock is a Channel read from a field of this. Creating the request and attaching the
      // handler both happen while holding it, so two callers locking the same channel cannot
      // interleave these steps.
      synchronized ((Channel) ReflectBridge.field(704433665706078391L, seed).get(this)) {
        CompletableFuture request;
        if (dispatchRequest) {
          Object proxy = ReflectBridge.field(621892034135596249L, seed).get(this);
          Object[] requestArgs = ReflectBridge.args((short) requestHigh, requestLow);
          Method requestMethod = ReflectBridge.method(663503549955067465L, seed);
          try {
            // The request branch calls the proxy with only the two parts of the request seed.
            request = (CompletableFuture) requestMethod.invoke(proxy, requestArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          Object proxy = ReflectBridge.field(621892034135596249L, seed).get(this);
          Object[] linksArgs = ReflectBridge.args(selected, linksSeed);
          Method linksMethod = ReflectBridge.method(663571912398859154L, seed);
          try {
            // The links branch passes the selected names together with its own seed.
            request = (CompletableFuture) linksMethod.invoke(proxy, linksArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // The handler receives the request's result and throwable, reads currentToken at the time
        // it runs, and returns null on every path that does not throw.
        Object[] completionArgs = ReflectBridge.args((BiFunction<RequestResult, Throwable, Void>) (result, error) -> {
          try {
            long completionSeed = 104675089492478L;
            long kindSeed = completionSeed ^ 0x3fe9a9fb133eL;
            long reportSeed = completionSeed ^ 0x1863c7e2003dL;
            int reportHigh = (int) (reportSeed >>> 48);
            long reportLow = reportSeed << 16 >>> 16;
            long resetSeed = completionSeed ^ 0x54cc39066771L;
            long errorSeed = completionSeed ^ 0x47f5de7785baL;
            int token = DismissHandler.currentToken();
            // With a non-zero token and no error, the handler records an event kind chosen by
            // dispatchRequest and reports the result after a static conversion. It then calls a
            // reset with null as its second argument and returns without making the error report.
            if (token != 0) {
              if (error == null) {
                EventKind kind;
                if (dispatchRequest) {
                  kind = (EventKind) ReflectBridge.field(-6090138376855225079L, completionSeed).get(null);
                } else {
                  kind = (EventKind) ReflectBridge.field(-6088262155246484648L, completionSeed).get(null);
                }
                Object[] kindArgs = ReflectBridge.args(kindSeed, kind);
                Method kindMethod = ReflectBridge.method(-6087459551972002429L, completionSeed);
                try {
                  kindMethod.invoke(this, kindArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object reportTarget = ReflectBridge.field(-6083902236848208378L, completionSeed).get(null);
                Object[] resultArgs = ReflectBridge.args(result);
                Method resultMethod = ReflectBridge.method(-6084537703583063258L, completionSeed);
                Object reportValue;
                try {
                  reportValue = resultMethod.invoke(null, resultArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] reportArgs = ReflectBridge.args((short) reportHigh, reportTarget, reportLow, reportValue);
                Method reportMethod = ReflectBridge.method(-6066676132342623556L, completionSeed);
                try {
                  reportMethod.invoke(this, reportArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] resetArgs = ReflectBridge.args(ReflectBridge.field(-6086247292491794036L, completionSeed).get(null), null, resetSeed);
                Method resetMethod = ReflectBridge.method(-6087367958257790628L, completionSeed);
                try {
                  resetMethod.invoke(this, resetArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                return null;
              }
              // Reached with a non-zero token and a non-null error. A report built from a null
              // result is sent first, and control then falls through to the error report below.
              Object reportTarget = ReflectBridge.field(-6083902236848208378L, completionSeed).get(null);
              Object[] resultArgs = ReflectBridge.args(null);
              Method resultMethod = ReflectBridge.method(-6084537703583063258L, completionSeed);
              Object reportValue;
              try {
                reportValue = resultMethod.invoke(null, resultArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] reportArgs = ReflectBridge.args((short) reportHigh, reportTarget, reportLow, reportValue);
              Method reportMethod = ReflectBridge.method(-6066676132342623556L, completionSeed);
              try {
                reportMethod.invoke(this, reportArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // With a zero token, the success branch is skipped entirely and only this error report
            // runs, even when error is null. The throwable is converted by a static method before
            // it is reported.
            Object errorTarget = ReflectBridge.field(-6086247292491794036L, completionSeed).get(null);
            Object[] errorArgs = ReflectBridge.args(errorSeed, error);
            Method errorMethod = ReflectBridge.method(-6087589343323516669L, completionSeed);
            Object errorValue;
            try {
              errorValue = errorMethod.invoke(null, errorArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] reportArgs = ReflectBridge.args((short) reportHigh, errorTarget, reportLow, errorValue);
            Method reportMethod = ReflectBridge.method(-6066676132342623556L, completionSeed);
            try {
              reportMethod.invoke(this, reportArgs);
              return null;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        }, ReflectBridge.field(622018192810936101L, seed).get(this));
        Method completionMethod = ReflectBridge.method(706539670346756604L, seed);
        try {
          future = (CompletableFuture) completionMethod.invoke(request, completionArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Returns the future produced by attaching the handler, not request itself.
      return future;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void setOption(String name, boolean option, long seed) {
    try {
      Object target = ReflectBridge.field(-2669378265907740513L, seed).get(this);
      Object[] optionArgs = ReflectBridge.args(name, Boolean.valueOf(option));
      Method optionMethod = ReflectBridge.method(-2830571912716603153L, seed);
      try {
        optionMethod.invoke(target, optionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isOptionSet(long seed, String name) {
    try {
      Boolean expected = Boolean.TRUE;
      Object target = ReflectBridge.field(-7801223669920986665L, seed).get(this);
      Object[] optionArgs = ReflectBridge.args(name);
      Method optionMethod = ReflectBridge.method(-7941401047123578483L, seed);
      Object option;
      try {
        option = optionMethod.invoke(target, optionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return expected.equals(option);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean getFlag(short high, long low) {
    try {
      return ReflectBridge.field(2089960658838654924L, (long) high << 48 | low << 16 >>> 16).getBoolean(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private List loadItems(@NotNull SessionKey key, @NotNull short high, long low, @NotNull Channel channel) {
    try {
      long seed = (long) high << 48 | low << 16 >>> 16;
      long formatSeed = seed ^ 0x68c4a09e67caL;
      // nextToken is drawn once here, and every branch below reads this single value.
      int token = DismissHandler.nextToken();
      // A null key is reported with code 8, and a null channel with code 9 when low is positive,
      // through a static reflective method. Execution continues if that method returns.
      if (key == null) {
        Object[] reportArgs = ReflectBridge.args(8);
        Method reportMethod = ReflectBridge.method(-9054771961027204407L, seed);
        try {
          reportMethod.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (low > 0L && channel == null) {
        Object[] reportArgs = ReflectBridge.args(9);
        Method reportMethod = ReflectBridge.method(-9054771961027204407L, seed);
        try {
          reportMethod.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // The first item's text is the first pattern formatted with the path the channel returns for
      // the key. The second item's text is formatted with an empty argument array.
      String firstTitle = decodeString(-724817100 - -24999, 724817100 - (char) -25689, (int) seed);
      String firstPattern = decodeString(-724817100 - -24996, 724817100 - (char) -12503, (int) seed);
      Object[] firstPatternArgs = new Object[1];
      Object[] pathArgs = ReflectBridge.args(key);
      Method pathMethod = ReflectBridge.method(-8975103352664429941L, seed);
      String path;
      try {
        path = (String) pathMethod.invoke(channel, pathArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      firstPatternArgs[0] = path;
      Object[] firstFormatArgs = ReflectBridge.args(formatSeed, firstPattern, firstPatternArgs);
      Method firstFormatMethod = ReflectBridge.method(-9213176155805538236L, seed);
      String firstLink;
      try {
        firstLink = (String) firstFormatMethod.invoke(null, firstFormatArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      SettingItem firstItem = new SettingItem(firstTitle, firstLink);
      String secondTitle = decodeString(-724817100 - -24997, 724817100 - (char) -20811, (int) seed);
      Object[] secondFormatArgs = ReflectBridge.args(formatSeed, decodeString(-724817100 - -25002, 724817100 - (char) -27237, (int) seed), new Object[0]);
      Method secondFormatMethod = ReflectBridge.method(-9213176155805538236L, seed);
      String secondLink;
      try {
        secondLink = (String) secondFormatMethod.invoke(null, secondFormatArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      SettingItem secondItem = new SettingItem(secondTitle, secondLink);

      Object holder;
      readInfo: {
        skipDefaults: {
          boolean enabled;
          checkDefaults: {
            useInfo: {
              // Call the two boolean fields read here A and B. A non-zero token jumps straight to
              // the pair check with A. With a zero token, A true goes to the holder step;
              // otherwise B is read. A negative high then takes B to the pair check, and B true
              // goes to the holder step. B false returns the list from a no-argument static
              // method, reporting code 10 if that list is null.
              enabled = ReflectBridge.field(-9054964190804862073L, seed).getBoolean(this);
              if (token != 0) {
                break checkDefaults;
              }
              if (enabled) {
                break useInfo;
              }
              enabled = ReflectBridge.field(-9055041808109827074L, seed).getBoolean(this);
              if (high < 0 || token != 0) {
                break checkDefaults;
              }
              if (enabled) {
                break useInfo;
              }
              Object[] emptyArgs = ReflectBridge.noArgs();
              Method emptyListMethod = ReflectBridge.method(-9159241976911275423L, seed);
              List emptyList;
              try {
                emptyList = (List) emptyListMethod.invoke(null, emptyArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (emptyList != null) {
                return emptyList;
              }
              Object[] reportArgs = ReflectBridge.args(10);
              Method reportMethod = ReflectBridge.method(-9054771961027204407L, seed);
              try {
                reportMethod.invoke(null, reportArgs);
                return emptyList;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // holder starts as this. A low of zero or less skips to the collect block with holder
            // still this. A non-zero token skips the pair check and reads a field of this into
            // holder. Otherwise A is read again and the pair check decides.
            holder = this;
            if (low <= 0L) {
              break readInfo;
            }
            if (token != 0) {
              break skipDefaults;
            }
            enabled = ReflectBridge.field(-9054964190804862073L, seed).getBoolean(holder);
          }
          // When the flag is false, the result is a list of the two items, firstItem then
          // secondItem, built by a static method. A null result there is reported with code 11.
          if (!enabled) {
            Object[] pairArgs = ReflectBridge.args(firstItem, secondItem);
            Method pairMethod = ReflectBridge.method(-9055188524384053428L, seed);
            List pair;
            try {
              pair = (List) pairMethod.invoke(null, pairArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (pair != null) {
              return pair;
            }
            Object[] reportArgs = ReflectBridge.args(11);
            Method reportMethod = ReflectBridge.method(-9054771961027204407L, seed);
            try {
              reportMethod.invoke(null, reportArgs);
              return pair;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          // Past the pair check, holder becomes the object held in a field of this, and the code
          // then uses it as an ApplicationInfoEx.
          holder = this;
        }
        holder = ReflectBridge.field(-9054897437571032661L, seed).get(holder);
      }

      collect: {
        Object subscriptionFormId = ((ApplicationInfoEx) holder).getSubscriptionFormId();
        // With a non-negative high, a non-null subscription form id moves on to building the
        // result list. A null id returns the list from the no-argument static method instead, and
        // reports code 12 if that list is null.
        if (high >= 0) {
          if (subscriptionFormId != null) {
            break collect;
          }
          Object[] emptyArgs = ReflectBridge.noArgs();
          Method emptyListMethod = ReflectBridge.method(-9159241976911275423L, seed);
          try {
            subscriptionFormId = emptyListMethod.invoke(null, emptyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        List list = (List) subscriptionFormId;
        if (list != null) {
          return list;
        }
        Object[] reportArgs = ReflectBridge.args(12);
        Method reportMethod = ReflectBridge.method(-9054771961027204407L, seed);
        try {
          reportMethod.invoke(null, reportArgs);
          return list;
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // A new list, returned when none of the earlier branches has returned.
      ArrayList result = new ArrayList<>();
      addItems: {
        addSecond: {
          boolean areSubscriptionTipsAvailable = ((ApplicationInfoEx) ReflectBridge.field(-9054897437571032661L, seed).get(this)).areSubscriptionTipsAvailable();
          // With a negative high or a non-zero token, nothing is passed to result and it stays
          // empty. Otherwise secondItem is always passed to the same reflective method on result,
          // and when tips are available firstItem is passed before it.
          if (high < 0 || token != 0) {
            break addItems;
          }
          if (!areSubscriptionTipsAvailable) {
            break addSecond;
          }
          Object[] addArgs = ReflectBridge.args(firstItem);
          Method addMethod = ReflectBridge.method(-9155853008187049267L, seed);
          try {
            addMethod.invoke(result, addArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] addArgs = ReflectBridge.args(secondItem);
        Method addMethod = ReflectBridge.method(-9155853008187049267L, seed);
        try {
          ((Boolean) addMethod.invoke(result, addArgs)).booleanValue();
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (low >= 0L && result == null) {
        Object[] reportArgs = ReflectBridge.args(13);
        Method reportMethod = ReflectBridge.method(-9054771961027204407L, seed);
        try {
          reportMethod.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return result;
    } catch (Throwable thrown) {
      // Rethrows unchecked in the same way as the other methods.
      throw sneakyThrow(thrown);
    }
  }

  // Throws the error for a null argument (codes below 10) or a null result (codes 10 to 13).
  private static void throwFormatted(int code) {
    // The message pattern is one of two decoded strings, chosen by whether the code lies between
    // 10 and 13. The exception type follows the same split: IllegalStateException for 10 to 13 and
    // IllegalArgumentException for every other code.
    long seed = 25035685967773L;
    // currentToken decides the length of the argument array and whether its first slot is filled.
    int token = DismissHandler.currentToken();
    String message;
    switch (code) {
      case 10:
      case 11:
      case 12:
      case 13:
        message = decodeString(321645780 - (char) -19757, -321645780 - -(char) -16616, (int) seed);
        break;
      default:
        message = decodeString(321645780 - (char) -19758, -321645780 - -(char) -15352, (int) seed);
        break;
    }

    int size;
    // With a non-zero token, the array has two slots for codes 10 to 13 and three for every other
    // code. With a zero token, its length equals the code.
    if (token == 0) {
      size = code;
    } else {
      switch (code) {
        case 10:
        case 11:
        case 12:
        case 13:
          size = 2;
          break;
        default:
          size = 3;
          break;
      }
    }

    Object[] arguments = new Object[size];
    // Slot 0 gets a decoded string chosen by the code, and codes 2 and 9 share one. Any code
    // without its own case, such as 0, takes the default string.
    if (token != 0) {
      switch (code) {
        case 1:
          arguments[0] = decodeString(321645780 - (char) -19771, 321645780 - (char) -22984, (int) seed);
          break;
        case 2:
        case 9:
          arguments[0] = decodeString(321645780 - (char) -19770, 321645780 - (char) -15103, (int) seed);
          break;
        case 3:
          arguments[0] = decodeString(321645780 - (char) -19769, 321645780 - (char) -19507, (int) seed);
          break;
        case 4:
          arguments[0] = decodeString(321645780 - (char) -19768, -321645780 - -(char) -8840, (int) seed);
          break;
        case 5:
          arguments[0] = decodeString(321645780 - (char) -19767, 321645780 - (char) -27483, (int) seed);
          break;
        case 6:
          arguments[0] = decodeString(321645780 - (char) -19766, -321645780 - -(char) -26992, (int) seed);
          break;
        case 7:
          arguments[0] = decodeString(321645780 - (char) -19765, -321645780 - -(char) -21493, (int) seed);
          break;
        case 8:
          arguments[0] = decodeString(321645780 - (char) -19764, 321645780 - 30008, (int) seed);
          break;
        case 10:
        case 11:
        case 12:
        case 13:
          arguments[0] = decodeString(321645780 - (char) -19779, -321645780 - -(char) -5360, (int) seed);
          break;
        default:
          arguments[0] = decodeString(321645780 - (char) -19756, -321645780 - -(char) -17735, (int) seed);
          break;
      }
    }

    // For codes 10 to 13, slot 1 gets the string after the switch. Other codes first get a
    // different string, which stays when the token is non-zero; with a zero token it is
    // overwritten by that same later string.
    second: {
      switch (code) {
        case 10:
        case 11:
        case 12:
        case 13:
          break;
        default:
          arguments[1] = decodeString(321645780 - (char) -19778, -321645780 - -(char) -27965, (int) seed);
          if (token != 0) {
            break second;
          }
      }
      arguments[1] = decodeString(321645780 - (char) -19777, -321645780 - -(char) -22881, (int) seed);
    }

    // Slot 2 is never written for codes 10 to 13. With a non-zero token, code 7 gets the middle
    // string, codes 8 and 9 get the last one, and all other codes get the first. With a zero token
    // every path falls through and ends on the last string.
    third: {
      fallback: {
        switch (code) {
          case 7:
            break;
          case 8:
          case 9:
            break fallback;
          case 10:
          case 11:
          case 12:
          case 13:
            break third;
          default:
            arguments[2] = decodeString(321645780 - (char) -19776, 321645780 - (char) -21239, (int) seed);
            if (token != 0) {
              break third;
            }
        }
        arguments[2] = decodeString(321645780 - (char) -19775, 321645780 - 28227, (int) seed);
        if (token != 0) {
          break third;
        }
      }
      arguments[2] = decodeString(321645780 - (char) -19774, -321645780 - -(char) -29999, (int) seed);
    }

    // String.format fills the chosen pattern from the array and ignores any extra arguments.
    String text = String.format(message, arguments);
    RuntimeException error;
    switch (code) {
      case 10:
      case 11:
      case 12:
      case 13:
        error = new IllegalStateException(text);
        break;
      default:
        error = new IllegalArgumentException(text);
        break;
    }
    // The method never returns normally; every path ends in this throw.
    throw error;
  }

  // Decodes an entry of the string table once and caches it.
  private static String decodeString(int index, int salt, int seed) {
    // The slot is the low 16 bits of index ^ seed ^ 0xd9a, and it must fall inside the 22-entry
    // tables or the array access throws. The callers shown pass the low 32 bits of their own seed
    // as seed.
    int slot = (index ^ seed ^ 0xd9a) & 0xffff;
    // Each slot is decoded once. Later calls return the cached string without touching the raw
    // table.
    if (decodedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int key;
      // The low byte of the first character selects a per-string key from a fixed 256-way table.
      // That character is then decoded along with all the others.
      switch (chars[0] & 0xff) {
        case 0:
          key = 99;
          break;
        case 1:
          key = 168;
          break;
        case 2:
          key = 79;
          break;
        case 3:
          key = 156;
          break;
        case 4:
          key = 88;
          break;
        case 5:
          key = 220;
          break;
        case 6:
          key = 20;
          break;
        case 7:
          key = 138;
          break;
        case 8:
          key = 58;
          break;
        case 9:
          key = 117;
          break;
        case 10:
          key = 9;
          break;
        case 11:
          key = 93;
          break;
        case 12:
          key = 201;
          break;
        case 13:
          key = 140;
          break;
        case 14:
          key = 211;
          break;
        case 15:
          key = 234;
          break;
        case 16:
          key = 162;
          break;
        case 17:
          key = 160;
          break;
        case 18:
          key = 33;
          break;
        case 19:
          key = 235;
          break;
        case 20:
          key = 73;
          break;
        case 21:
          key = 178;
          break;
        case 22:
          key = 53;
          break;
        case 23:
          key = 10;
          break;
        case 24:
          key = 253;
          break;
        case 25:
          key = 2;
          break;
        case 26:
          key = 159;
          break;
        case 27:
          key = 182;
          break;
        case 28:
          key = 130;
          break;
        case 29:
          key = 67;
          break;
        case 30:
          key = 206;
          break;
        case 31:
          key = 179;
          break;
        case 32:
          key = 240;
          break;
        case 33:
          key = 142;
          break;
        case 34:
          key = 158;
          break;
        case 35:
          key = 77;
          break;
        case 36:
          key = 213;
          break;
        case 37:
          key = 103;
          break;
        case 38:
          key = 62;
          break;
        case 39:
          key = 188;
          break;
        case 40:
          key = 86;
          break;
        case 41:
          key = 92;
          break;
        case 42:
          key = 192;
          break;
        case 43:
          key = 50;
          break;
        case 44:
          key = 66;
          break;
        case 45:
          key = 47;
          break;
        case 46:
          key = 219;
          break;
        case 47:
          key = 82;
          break;
        case 48:
          key = 15;
          break;
        case 49:
          key = 177;
          break;
        case 50:
          key = 143;
          break;
        case 51:
          key = 147;
          break;
        case 52:
          key = 187;
          break;
        case 53:
          key = 0;
          break;
        case 54:
          key = 63;
          break;
        case 55:
          key = 1;
          break;
        case 56:
          key = 150;
          break;
        case 57:
          key = 176;
          break;
        case 58:
          key = 94;
          break;
        case 59:
          key = 39;
          break;
        case 60:
          key = 127;
          break;
        case 61:
          key = 193;
          break;
        case 62:
          key = 197;
          break;
        case 63:
          key = 89;
          break;
        case 64:
          key = 251;
          break;
        case 65:
          key = 166;
          break;
        case 66:
          key = 74;
          break;
        case 67:
          key = 223;
          break;
        case 68:
          key = 218;
          break;
        case 69:
          key = 196;
          break;
        case 70:
          key = 40;
          break;
        case 71:
          key = 122;
          break;
        case 72:
          key = 154;
          break;
        case 73:
          key = 175;
          break;
        case 74:
          key = 85;
          break;
        case 75:
          key = 124;
          break;
        case 76:
          key = 184;
          break;
        case 77:
          key = 215;
          break;
        case 78:
          key = 189;
          break;
        case 79:
          key = 246;
          break;
        case 80:
          key = 217;
          break;
        case 81:
          key = 233;
          break;
        case 82:
          key = 23;
          break;
        case 83:
          key = 35;
          break;
        case 84:
          key = 146;
          break;
        case 85:
          key = 105;
          break;
        case 86:
          key = 169;
          break;
        case 87:
          key = 194;
          break;
        case 88:
          key = 198;
          break;
        case 89:
          key = 21;
          break;
        case 90:
          key = 57;
          break;
        case 91:
          key = 171;
          break;
        case 92:
          key = 59;
          break;
        case 93:
          key = 207;
          break;
        case 94:
          key = 27;
          break;
        case 95:
          key = 43;
          break;
        case 96:
          key = 96;
          break;
        case 97:
          key = 110;
          break;
        case 98:
          key = 244;
          break;
        case 99:
          key = 202;
          break;
        case 100:
          key = 42;
          break;
        case 101:
          key = 249;
          break;
        case 102:
          key = 109;
          break;
        case 103:
          key = 137;
          break;
        case 104:
          key = 200;
          break;
        case 105:
          key = 49;
          break;
        case 106:
          key = 221;
          break;
        case 107:
          key = 148;
          break;
        case 108:
          key = 17;
          break;
        case 109:
          key = 183;
          break;
        case 110:
          key = 151;
          break;
        case 111:
          key = 208;
          break;
        case 112:
          key = 186;
          break;
        case 113:
          key = 133;
          break;
        case 114:
          key = 204;
          break;
        case 115:
          key = 126;
          break;
        case 116:
          key = 141;
          break;
        case 117:
          key = 8;
          break;
        case 118:
          key = 131;
          break;
        case 119:
          key = 174;
          break;
        case 120:
          key = 216;
          break;
        case 121:
          key = 90;
          break;
        case 122:
          key = 155;
          break;
        case 123:
          key = 111;
          break;
        case 124:
          key = 120;
          break;
        case 125:
          key = 97;
          break;
        case 126:
          key = 48;
          break;
        case 127:
          key = 242;
          break;
        case 128:
          key = 44;
          break;
        case 129:
          key = 139;
          break;
        case 130:
          key = 78;
          break;
        case 131:
          key = 69;
          break;
        case 132:
          key = 214;
          break;
        case 133:
          key = 12;
          break;
        case 134:
          key = 91;
          break;
        case 135:
          key = 185;
          break;
        case 136:
          key = 76;
          break;
        case 137:
          key = 118;
          break;
        case 138:
          key = 75;
          break;
        case 139:
          key = 108;
          break;
        case 140:
          key = 18;
          break;
        case 141:
          key = 41;
          break;
        case 142:
          key = 31;
          break;
        case 143:
          key = 60;
          break;
        case 144:
          key = 181;
          break;
        case 145:
          key = 163;
          break;
        case 146:
          key = 116;
          break;
        case 147:
          key = 229;
          break;
        case 148:
          key = 38;
          break;
        case 149:
          key = 65;
          break;
        case 150:
          key = 68;
          break;
        case 151:
          key = 248;
          break;
        case 152:
          key = 52;
          break;
        case 153:
          key = 106;
          break;
        case 154:
          key = 114;
          break;
        case 155:
          key = 6;
          break;
        case 156:
          key = 123;
          break;
        case 157:
          key = 247;
          break;
        case 158:
          key = 180;
          break;
        case 159:
          key = 165;
          break;
        case 160:
          key = 100;
          break;
        case 161:
          key = 25;
          break;
        case 162:
          key = 95;
          break;
        case 163:
          key = 191;
          break;
        case 164:
          key = 26;
          break;
        case 165:
          key = 72;
          break;
        case 166:
          key = 37;
          break;
        case 167:
          key = 29;
          break;
        case 168:
          key = 195;
          break;
        case 169:
          key = 167;
          break;
        case 170:
          key = 84;
          break;
        case 171:
          key = 70;
          break;
        case 172:
          key = 34;
          break;
        case 173:
          key = 54;
          break;
        case 174:
          key = 119;
          break;
        case 175:
          key = 134;
          break;
        case 176:
          key = 199;
          break;
        case 177:
          key = 136;
          break;
        case 178:
          key = 11;
          break;
        case 179:
          key = 13;
          break;
        case 180:
          key = 212;
          break;
        case 181:
          key = 252;
          break;
        case 182:
          key = 55;
          break;
        case 183:
          key = 61;
          break;
        case 184:
          key = 172;
          break;
        case 185:
          key = 121;
          break;
        case 186:
          key = 205;
          break;
        case 187:
          key = 170;
          break;
        case 188:
          key = 14;
          break;
        case 189:
          key = 250;
          break;
        case 190:
          key = 157;
          break;
        case 191:
          key = 241;
          break;
        case 192:
          key = 102;
          break;
        case 193:
          key = 107;
          break;
        case 194:
          key = 81;
          break;
        case 195:
          key = 237;
          break;
        case 196:
          key = 45;
          break;
        case 197:
          key = 144;
          break;
        case 198:
          key = 32;
          break;
        case 199:
          key = 125;
          break;
        case 200:
          key = 4;
          break;
        case 201:
          key = 132;
          break;
        case 202:
          key = 135;
          break;
        case 203:
          key = 232;
          break;
        case 204:
          key = 5;
          break;
        case 205:
          key = 164;
          break;
        case 206:
          key = 87;
          break;
        case 207:
          key = 228;
          break;
        case 208:
          key = 161;
          break;
        case 209:
          key = 203;
          break;
        case 210:
          key = 22;
          break;
        case 211:
          key = 226;
          break;
        case 212:
          key = 230;
          break;
        case 213:
          key = 224;
          break;
        case 214:
          key = 222;
          break;
        case 215:
          key = 46;
          break;
        case 216:
          key = 104;
          break;
        case 217:
          key = 112;
          break;
        case 218:
          key = 255;
          break;
        case 219:
          key = 238;
          break;
        case 220:
          key = 227;
          break;
        case 221:
          key = 145;
          break;
        case 222:
          key = 243;
          break;
        case 223:
          key = 153;
          break;
        case 224:
          key = 3;
          break;
        case 225:
          key = 101;
          break;
        case 226:
          key = 190;
          break;
        case 227:
          key = 56;
          break;
        case 228:
          key = 245;
          break;
        case 229:
          key = 152;
          break;
        case 230:
          key = 236;
          break;
        case 231:
          key = 36;
          break;
        case 232:
          key = 209;
          break;
        case 233:
          key = 113;
          break;
        case 234:
          key = 149;
          break;
        case 235:
          key = 80;
          break;
        case 236:
          key = 173;
          break;
        case 237:
          key = 231;
          break;
        case 238:
          key = 51;
          break;
        case 239:
          key = 239;
          break;
        case 240:
          key = 16;
          break;
        case 241:
          key = 64;
          break;
        case 242:
          key = 24;
          break;
        case 243:
          key = 225;
          break;
        case 244:
          key = 19;
          break;
        case 245:
          key = 83;
          break;
        case 246:
          key = 115;
          break;
        case 247:
          key = 28;
          break;
        case 248:
          key = 254;
          break;
        case 249:
          key = 210;
          break;
        case 250:
          key = 98;
          break;
        case 251:
          key = 30;
          break;
        case 252:
          key = 128;
          break;
        case 253:
          key = 71;
          break;
        case 254:
          key = 7;
          break;
        default:
          key = 129;
          break;
      }

      // Even positions start from the low byte of salt ^ seed and odd positions from its second
      // byte, each minus the table key and wrapped into 0 to 255. For example, a byte of 16 with a
      // key of 40 gives 16 - 40 + 256 = 232.
      int mixed = salt ^ seed;
      int evenKey = (mixed & 0xff) - key;
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((mixed & 0xffff) >>> 8) - key;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // After each character is XORed, its key is rotated right by three within eight bits and
      // then mixed with the decoded character. Each character therefore depends on all earlier
      // characters of the same parity, so decoding must run from the start. For example, a key of
      // 1 rotates to 32 before the mix.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }

      // Interning makes repeated lookups, and equal decoded texts, share one instance.
      decodedStrings[slot] = new String(chars).intern();
    }

    return decodedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, and call sites infer T as RuntimeException, so checked
    // throwables pass through without a throws clause. The RuntimeException return type lets
    // callers write throw sneakyThrow(x), so the compiler treats that path as ending, although the
    // method never returns.
    throw (T) thrown;
  }
}
