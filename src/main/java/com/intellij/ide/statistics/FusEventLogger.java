package com.intellij.ide.statistics;

import com.intellij.ide.statistics.StateHolder;
import com.intellij.internal.statistic.eventLog.events.EventField;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.internal.statistic.eventLog.events.VarargEventId;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FusEventLogger {
  private static final AtomicInteger sequence = new AtomicInteger(0);

  private final long sessionKey;
  private final int sessionCode;

  private volatile PendingEvent pendingEvent;
  private volatile Recorder recorder;

  private static int[] seedKeys;
  private static final String[] encodedNames;
  private static final String[] decodedCache;

  FusEventLogger() {
    try {
      long key = 67840846205554L;
      Object[] valueArgs = ReflectBridge.emptyArgs();
      Method valueMethod = ReflectBridge.resolveMethod(1440653569744891219L, key);
      long value;
      try {
        value = (Long) valueMethod.invoke(null, valueArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.sessionKey = value;
      Object counter = ReflectBridge.resolveField(1196144610600772480L, key).get(null);
      Object[] codeArgs = ReflectBridge.emptyArgs();
      Method codeMethod = ReflectBridge.resolveMethod(1196057761646801962L, key);
      int code;
      try {
        code = (Integer) codeMethod.invoke(counter, codeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.sessionCode = code;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static void logVarargs(VarargEventId eventId, List list, long key) {
    try {
      Object[] args = ReflectBridge.packArgs((Runnable) () -> eventId.log(list), key ^ 0x25bab5e4cc05L);
      Method method = ReflectBridge.resolveMethod(4802583702954655650L, key);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @NotNull
  private Record createRecord(long key) {
    try {
      long withKey = key ^ 0x43993b1bf410L;
      try {
        Record record = new Record();
        Object[] codeArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(827398373286509255L, key).get(null),
          Integer.valueOf(ReflectBridge.resolveField(827565021065444330L, key).getInt(this)), withKey);
        Method codeMethod = ReflectBridge.resolveMethod(826823563416425206L, key);
        Object withCode;
        try {
          withCode = codeMethod.invoke(record, codeArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        EventField field = (EventField) ReflectBridge.resolveField(827669778478356886L, key).get(null);
        Object[] nowArgs = ReflectBridge.emptyArgs();
        Method nowMethod = ReflectBridge.resolveMethod(584468560694081201L, key);
        long now;
        try {
          now = (Long) nowMethod.invoke(null, nowArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] elapsedArgs = ReflectBridge.packArgs(field,
          Long.valueOf(now - ReflectBridge.resolveField(827798350965457973L, key).getLong(this)), withKey);
        Method elapsedMethod = ReflectBridge.resolveMethod(826823563416425206L, key);
        Record result;
        try {
          result = (Record) elapsedMethod.invoke(withCode, elapsedArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (key >= 0L && result == null) {
          Object[] failArgs = ReflectBridge.packArgs(0);
          Method failMethod = ReflectBridge.resolveMethod(827682354075694817L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return result;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public static final EventContext PROXY_SETTINGS_EVENT = EventContext.PROXY_SETTINGS;

  public void logConfirmed(short keyPrefix, long keySuffix) { logShortEvent(keyPrefix, keySuffix); }

  public void logEvent(long key, EventContext context) { logContext(key, context); }

  public void logShortEvent(short keyPrefix, long keySuffix) {
    try {
      long key = (long) keyPrefix << 48 | keySuffix << 16 >>> 16;
      Object[] args = ReflectBridge.packArgs(key ^ 0x67b148067834L);
      Method method = ReflectBridge.resolveMethod(5387518702187872853L, key);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logThreeFlags(boolean first, boolean second, long key, boolean third) {
    try {
      long recordKey = key ^ 0x5610f529f2f6L;
      long withKey = key ^ 0x1589ce3206e6L;
      long buildKey = key ^ 0x7b7f4cdd0c3bL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x95df8f6bbc2L;
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-464026195985104704L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] firstArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-465263388895028908L, key).get(null),
        Boolean.valueOf(first), withKey);
      Method firstMethod = ReflectBridge.resolveMethod(-464115168873144320L, key);
      Object withFirst;
      try {
        withFirst = firstMethod.invoke(record, firstArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-465155529699464367L, key).get(null),
        Boolean.valueOf(second), withKey);
      Method secondMethod = ReflectBridge.resolveMethod(-464115168873144320L, key);
      Object withSecond;
      try {
        withSecond = secondMethod.invoke(withFirst, secondArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-465091384806514198L, key).get(null),
        Boolean.valueOf(third), withKey);
      Method thirdMethod = ReflectBridge.resolveMethod(-464115168873144320L, key);
      Object withThird;
      try {
        withThird = thirdMethod.invoke(withSecond, thirdArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-463967240385968050L, key);
      List pairs;
      try {
        pairs = (List) buildMethod.invoke(withThird, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-465013281633177326L, key).get(null),
        pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-463912657336659232L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logBooleanPair(boolean first, short keyPrefix, boolean second, long keySuffix) {
    try {
      long key = (long) keyPrefix << 48 | keySuffix << 16 >>> 16;
      long recordKey = key ^ 0x560bc9eae25aL;
      long withKey = key ^ 0x1592f2f1164aL;
      long buildKey = key ^ 0x7b64701e1c97L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x946c435ab6eL;
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-1647346899237859220L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] firstArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-1640923046159002500L, key).get(null),
        Boolean.valueOf(first), withKey);
      Method firstMethod = ReflectBridge.resolveMethod(-1647436008608681812L, key);
      Object withFirst;
      try {
        withFirst = firstMethod.invoke(record, firstArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-1640797588281517013L, key).get(null),
        Boolean.valueOf(second), withKey);
      Method secondMethod = ReflectBridge.resolveMethod(-1647436008608681812L, key);
      Object withSecond;
      try {
        withSecond = secondMethod.invoke(withFirst, secondArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-1647287925770856222L, key);
      List pairs;
      try {
        pairs = (List) buildMethod.invoke(withSecond, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-1640780869896936254L, key).get(null),
        pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-1647233352259403188L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logSimpleEvent(long key) {
    try {
      long recordKey = key ^ 0x587270f6dfbfL;
      long buildKey = key ^ 0x751dc9022172L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x73f7d29968bL;
      Object eventId = ReflectBridge.resolveField(-3108788211648950464L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-3114664925653750391L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-3114619426033408761L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-3114565113676611671L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logEventCount(long key) {
    try {
      long recordKey = key ^ 0x25e5814b706bL;
      long buildKey = key ^ 0x88a38bf8ea6L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x7aa88c94395fL;
      Object eventId = ReflectBridge.resolveField(8867532372906052652L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(8868152091193344605L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(8868392189852568275L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(8868337602223575165L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logDuration(long key) {
    try {
      long recordKey = key ^ 0x6739c5e62af0L;
      long buildKey = key ^ 0x4a567c12d43dL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x3874c83963c4L;
      Object eventId = ReflectBridge.resolveField(2419773122689067169L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(2416536940097231046L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(2416631355500630088L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(2416718639348304614L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logSize(long key) {
    try {
      long recordKey = key ^ 0x4cbe04ae98d3L;
      long buildKey = key ^ 0x61d1bd5a661eL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x13f30971d1e7L;
      Object eventId = ReflectBridge.resolveField(-7803019790568373512L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-7806312599379612955L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-7806230267866701205L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-7806212274701240123L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logToggle(long key, boolean flag, boolean otherFlag) {
    try {
      Object[] args = ReflectBridge.packArgs(key ^ 0x4a366d495431L, flag, otherFlag, null);
      Method method = ReflectBridge.resolveMethod(-1130760565401909033L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logSetState(long key, boolean flag, @Nullable boolean otherFlag, @Nullable Set set) {
    try {
      long recordKey = key ^ 0x3cb5b739af19L;
      long withKey = key ^ 0x7f2c8c225b09L;
      long buildKey = key ^ 0x11da0ecd51d4L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x63f8bae6e62dL;
      String[] token = ConfigHolder.get();
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-6602250633774539473L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] flagArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-6598106015580827926L, key).get(null),
        Boolean.valueOf(flag), withKey);
      Method flagMethod = ReflectBridge.resolveMethod(-6602194505487450641L, key);
      Object withFlag;
      try {
        withFlag = flagMethod.invoke(record, flagArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] otherArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-6598171558368595311L, key).get(null),
        Boolean.valueOf(otherFlag), withKey);
      Method otherMethod = ReflectBridge.resolveMethod(-6602194505487450641L, key);
      Record builder;
      try {
        builder = (Record) otherMethod.invoke(withFlag, otherArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (token == null) {
        return;
      }
      Object eventId;
      if (key < 0L) {
        eventId = set;
      } else {
        if (set != null) {
          // each entry records whether the set contains the matching value
          addContainsFlag(builder, set, -6601857505342427970L, -6601305141173064090L, key, withKey);
          addContainsFlag(builder, set, -6601946745528121511L, -6601399660093963014L, key, withKey);
          addContainsFlag(builder, set, -6601774095815458253L, -6601208749871396577L, key, withKey);
          addContainsFlag(builder, set, -6601842947233280919L, -6601243056565876836L, key, withKey);
        }
        eventId = ReflectBridge.resolveField(-6601609874010151335L, key).get(null);
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-6602062762582469215L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(builder, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-6602079965616517361L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static void addContainsFlag(Record builder, Set set, long fieldId, long valueId, long key, long withKey)
    throws Throwable {
    Object field = ReflectBridge.resolveField(fieldId, key).get(null);
    Object[] containsArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(valueId, key).get(null));
    Method containsMethod = ReflectBridge.resolveMethod(-6392209658816033337L, key);
    boolean contains;
    try {
      contains = (Boolean) containsMethod.invoke(set, containsArgs);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    Object[] withArgs = ReflectBridge.packArgs(field, Boolean.valueOf(contains), withKey);
    Method withMethod = ReflectBridge.resolveMethod(-6602194505487450641L, key);
    try {
      withMethod.invoke(builder, withArgs);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  public void logEnabled(long key, boolean enabled) {
    try {
      long recordKey = key ^ 0x8c90977272dL;
      long withKey = key ^ 0x4b50326cd33dL;
      long buildKey = key ^ 0x25a6b083d9e0L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x578404a86e19L;
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(3194226946289161499L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] enabledArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(3193144152488676495L, key).get(null),
        Boolean.valueOf(enabled), withKey);
      Method enabledMethod = ReflectBridge.resolveMethod(3194318152513943003L, key);
      Object withEnabled;
      try {
        withEnabled = enabledMethod.invoke(record, enabledArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(3194449173596249493L, key);
      List pairs;
      try {
        pairs = (List) buildMethod.invoke(withEnabled, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(3193999997784773713L, key).get(null),
        pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(3194326730046883643L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logGroupContext(@NotNull EventGroup group, @Nullable EventContext context, long key) {
    try {
      long recordKey = key ^ 0x79e1b3f1165aL;
      long withKey = key ^ 0x3a7888eae24aL;
      long buildKey = key ^ 0x548e0a05e897L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x26acbe2e5f6eL;
      try {
        if (group == null) {
          Object[] failArgs = ReflectBridge.packArgs(1);
          Method failMethod = ReflectBridge.resolveMethod(2100644824414380219L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      Object eventId = ReflectBridge.resolveField(2106278084032025974L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(2099624463876088940L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(2099883076464913675L, key).get(null),
        group, withKey);
      Method groupMethod = ReflectBridge.resolveMethod(2099537552723330220L, key);
      Object withGroup;
      try {
        withGroup = groupMethod.invoke(record, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(2100365297237658514L, key).get(null),
        context, withKey);
      Method contextMethod = ReflectBridge.resolveMethod(2099537552723330220L, key);
      Object withContext;
      try {
        withContext = contextMethod.invoke(withGroup, contextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(2099671047974989026L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withContext, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(2099792417623176780L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logGroup(@NotNull long key, @NotNull EventGroup group) {
    try {
      long recordKey = key ^ 0x4bb6610050feL;
      long withKey = key ^ 0x82f5a1ba4eeL;
      long buildKey = key ^ 0x66d9d8f4ae33L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x14fb6cdf19caL;
      try {
        if (group == null) {
          Object[] failArgs = ReflectBridge.packArgs(2);
          Method failMethod = ReflectBridge.resolveMethod(6594060409178301983L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      Object eventId = ReflectBridge.resolveField(6602078740685648886L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(6595362244592968392L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(6593404955224894383L, key).get(null),
        group, withKey);
      Method groupMethod = ReflectBridge.resolveMethod(6595306219066065416L, key);
      Object withGroup;
      try {
        withGroup = groupMethod.invoke(record, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(6595440180319611462L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withGroup, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(6595455975385051368L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logGroupContextUpdate(@NotNull EventGroup group, @Nullable EventContext context, long key) {
    try {
      long recordKey = key ^ 0x5895c3a4ad06L;
      long withKey = key ^ 0x1b0cf8bf5916L;
      long buildKey = key ^ 0x75fa7a5053cbL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x7d8ce7be432L;
      try {
        if (group == null) {
          Object[] failArgs = ReflectBridge.packArgs(3);
          Method failMethod = ReflectBridge.resolveMethod(-6450601473403331609L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      Object eventId = ReflectBridge.resolveField(-6455989853371530266L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-6449299633698480336L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-6451289934167927209L, key).get(null),
        group, withKey);
      Method groupMethod = ReflectBridge.resolveMethod(-6449384242211225616L, key);
      Object withGroup;
      try {
        withGroup = groupMethod.invoke(record, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-6450880451358936882L, key).get(null),
        context, withKey);
      Method contextMethod = ReflectBridge.resolveMethod(-6449384242211225616L, key);
      Object withContext;
      try {
        withContext = contextMethod.invoke(withGroup, contextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-6449252772038764610L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withContext, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-6449199332675990256L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logInput(@Nullable FusInputEvent inputEvent, @Nullable EventContext context, @NotNull EventGroup group,
                       long key) {
    try {
      long recordKey = key ^ 0x1f7b33c47037L;
      long withKey = key ^ 0x5ce208df8427L;
      long buildKey = key ^ 0x32148a308efaL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x40363e1b3903L;
      try {
        if (group == null) {
          Object[] failArgs = ReflectBridge.packArgs(4);
          Method failMethod = ReflectBridge.resolveMethod(8884365990634063574L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      Object eventId = ReflectBridge.resolveField(8887112587531170126L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(8885104853000946177L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] inputArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(8887441925253425412L, key).get(null),
        inputEvent, withKey);
      Method inputMethod = ReflectBridge.resolveMethod(8885154414430495425L, key);
      Object withInput;
      try {
        withInput = inputMethod.invoke(record, inputArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(8883519068215045631L, key).get(null),
        context, withKey);
      Method contextMethod = ReflectBridge.resolveMethod(8885154414430495425L, key);
      Object withContext;
      try {
        withContext = contextMethod.invoke(withInput, contextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(8883682398210804582L, key).get(null),
        group, withKey);
      Method groupMethod = ReflectBridge.resolveMethod(8885154414430495425L, key);
      Object withGroup;
      try {
        withGroup = groupMethod.invoke(withContext, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(8885286689909361295L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withGroup, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(8885198057131053089L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void notifyPendingEvent(long key) {
    try {
      long callKey = key ^ 0x7d60566589a5L;
      String[] token = ConfigHolder.get();
      PendingEvent event = (PendingEvent) ReflectBridge.resolveField(1117681977432566844L, key).get(this);
      if (token != null) {
        if (event == null) {
          return;
        }
        event = (PendingEvent) ReflectBridge.resolveField(1117681977432566844L, key).get(this);
      }
      Object[] args = ReflectBridge.packArgs(callKey);
      Method method = ReflectBridge.resolveMethod(1118722422544047748L, key);
      try {
        method.invoke(event, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void startPendingEvent(@NotNull EventGroup group, @Nullable long key, @Nullable EventContext context,
                                @Nullable String label, @Nullable FusInputEvent inputEvent) {
    try {
      long eventKey = key ^ 0x370de32357a8L;
      int eventPrefix = (int) (eventKey >>> 48);
      long eventSuffix = eventKey << 16 >>> 16;
      long recordKey = key ^ 0x5ff91e1bf10dL;
      long withKey = key ^ 0x1c602500051dL;
      long buildKey = key ^ 0x7296a7ef0fc0L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0xb413c4b839L;
      ConfigHolder.get();
      try {
        if (group == null) {
          Object[] failArgs = ReflectBridge.packArgs(5);
          Method failMethod = ReflectBridge.resolveMethod(-400297763208591380L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      PendingEvent created = new PendingEvent(this, group, context, label, (short) eventPrefix, inputEvent, eventSuffix);
      ReflectBridge.resolveField(-400895048141137455L, key).set(this, created);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-399558900734033093L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-400018802500014907L, key).get(null),
        context, withKey);
      Method contextMethod = ReflectBridge.resolveMethod(-399650076642761733L, key);
      Object withContext;
      try {
        withContext = contextMethod.invoke(record, contextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] labelArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-400968518063889492L, key).get(null),
        label, withKey);
      Method labelMethod = ReflectBridge.resolveMethod(-399650076642761733L, key);
      Object withLabel;
      try {
        withLabel = labelMethod.invoke(withContext, labelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] inputArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-401724346697291714L, key).get(null),
        inputEvent, withKey);
      Method inputMethod = ReflectBridge.resolveMethod(-399650076642761733L, key);
      Object withInput;
      try {
        withInput = inputMethod.invoke(withLabel, inputArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-399854373269583268L, key).get(null),
        group, withKey);
      Method groupMethod = ReflectBridge.resolveMethod(-399650076642761733L, key);
      Object withGroup;
      try {
        withGroup = groupMethod.invoke(withInput, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-399516719131767883L, key);
      List pairs;
      try {
        pairs = (List) buildMethod.invoke(withGroup, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      try {
        Object[] logArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-400873349748279601L, key).get(null),
          pairs, logKey);
        Method logMethod = ReflectBridge.resolveMethod(-399465714561969893L, key);
        try {
          logMethod.invoke(null, logArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        String[] token = StateHolder.get();
        if (key >= 0L) {
          if (token == null) {
            return;
          }
          token = new String[2];
        }
        ConfigHolder.set(token);
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void updateRecorder(long key, boolean flag) {
    try {
      long callKey = key ^ 0x120907fc62f1L;
      String[] token = ConfigHolder.get();
      if (token != null && (PendingEvent) ReflectBridge.resolveField(4936494262904825663L, key).get(this) != null) {
        Object event = ReflectBridge.resolveField(4936494262904825663L, key).get(this);
        Object[] args = ReflectBridge.packArgs(callKey, flag);
        Method method = ReflectBridge.resolveMethod(4937176026249760186L, key);
        try {
          method.invoke(event, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      ReflectBridge.resolveField(4936494262904825663L, key).set(this, null);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void stopRecorder(long key) {
    try {
      long callKey = key ^ 0x6bf1c548cb49L;
      String[] token = ConfigHolder.get();
      Recorder current = (Recorder) ReflectBridge.resolveField(-6530500285037713864L, key).get(this);
      if (token != null) {
        if (current == null) {
          return;
        }
        current = (Recorder) ReflectBridge.resolveField(-6530500285037713864L, key).get(this);
      }
      Object[] args = ReflectBridge.packArgs(callKey);
      Method method = ReflectBridge.resolveMethod(-6530286690400494951L, key);
      try {
        method.invoke(current, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void setRecorderFlag(long key, boolean flag) {
    try {
      long callKey = key ^ 0x643ae1f37472L;
      String[] token = ConfigHolder.get();
      Recorder current = (Recorder) ReflectBridge.resolveField(-8547974619767223752L, key).get(this);
      if (token != null) {
        if (current == null) {
          return;
        }
        current = (Recorder) ReflectBridge.resolveField(-8547974619767223752L, key).get(this);
      }
      Object[] args = ReflectBridge.packArgs(flag, callKey);
      Method method = ReflectBridge.resolveMethod(-8547875159557178260L, key);
      try {
        method.invoke(current, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void reportRecorderState(short keyPrefix, long keySuffix) {
    try {
      long key = (long) keyPrefix << 48 | keySuffix << 16 >>> 16;
      long callKey = key ^ 0x2a6fb53678c7L;
      int callPrefix = (int) (callKey >>> 48);
      long callSuffix = callKey << 16 >>> 16;
      String[] token = ConfigHolder.get();
      Recorder current = (Recorder) ReflectBridge.resolveField(-3878055505373951671L, key).get(this);
      if (token != null) {
        if (current == null) {
          return;
        }
        current = (Recorder) ReflectBridge.resolveField(-3878055505373951671L, key).get(this);
      }
      Object[] args = ReflectBridge.packArgs((short) callPrefix, callSuffix);
      Method method = ReflectBridge.resolveMethod(-3881802517076452298L, key);
      try {
        method.invoke(current, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void initRecorder(long key) {
    try {
      Recorder created = new Recorder(key ^ 0x4885d0da2f24L, this);
      ReflectBridge.resolveField(-8434388807918597740L, key).set(this, created);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void setRecorderActive(boolean active, long key) {
    try {
      long callKey = key ^ 0x3a739993845dL;
      String[] token = ConfigHolder.get();
      if (token != null && (Recorder) ReflectBridge.resolveField(5422126140684666968L, key).get(this) != null) {
        Object current = ReflectBridge.resolveField(5422126140684666968L, key).get(this);
        Object[] args = ReflectBridge.packArgs(active, callKey);
        Method method = ReflectBridge.resolveMethod(5417927727085852591L, key);
        try {
          method.invoke(current, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      ReflectBridge.resolveField(5422126140684666968L, key).set(this, null);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logGroupFlagDetails(long key, @NotNull boolean flag, @NotNull EventGroup group,
                                  @NotNull @Nullable EventKind kind, @Nullable EventDetails details) {
    try {
      long recordKey = key ^ 0x1dacfcef3308L;
      long withKey = key ^ 0x5e35c7f4c718L;
      long buildKey = key ^ 0x30c3451bcdc5L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x42e1f1307a3cL;
      try {
        if (group == null) {
          Object[] failArgs = ReflectBridge.packArgs(6);
          Method failMethod = ReflectBridge.resolveMethod(4068044707910206953L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      Object eventId = kind;
      if (key > 0L) {
        try {
          if (kind == null) {
            Object[] failArgs = ReflectBridge.packArgs(7);
            Method failMethod = ReflectBridge.resolveMethod(4068044707910206953L, key);
            try {
              failMethod.invoke(null, failArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        } catch (IllegalStateException e) {
          throw passThrough(e);
        }
        eventId = ReflectBridge.resolveField(4068806837480622842L, key).get(null);
      }
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(4067094739840909630L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] flagArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(4068235722130987178L, key).get(null),
        Boolean.valueOf(flag), withKey);
      Method flagMethod = ReflectBridge.resolveMethod(4067148531984818686L, key);
      Object withFlag;
      try {
        withFlag = flagMethod.invoke(record, flagArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(4068488538089687129L, key).get(null),
        group, withKey);
      Method groupMethod = ReflectBridge.resolveMethod(4067148531984818686L, key);
      Object withGroup;
      try {
        withGroup = groupMethod.invoke(withFlag, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] kindArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(4068692042824023883L, key).get(null),
        kind, withKey);
      Method kindMethod = ReflectBridge.resolveMethod(4067148531984818686L, key);
      Object withKind;
      try {
        withKind = kindMethod.invoke(withGroup, kindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] detailsArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(4068624320305447979L, key).get(null),
        details, withKey);
      Method detailsMethod = ReflectBridge.resolveMethod(4067148531984818686L, key);
      Object withDetails;
      try {
        withDetails = detailsMethod.invoke(withKind, detailsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(4067282613195671984L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withDetails, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(4067192851277206302L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logGroupFlag(long key, @NotNull boolean flag, @NotNull EventGroup group) {
    try {
      long recordKey = key ^ 0x39b5f744b280L;
      long withKey = key ^ 0x7a2ccc5f4690L;
      long buildKey = key ^ 0x14da4eb04c4dL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x66f8fa9bfbb4L;
      try {
        if (group == null) {
          Object[] failArgs = ReflectBridge.packArgs(8);
          Method failMethod = ReflectBridge.resolveMethod(-5044949662871665567L, key);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      Object eventId = ReflectBridge.resolveField(-5044303098716037672L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-5045969991057784650L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] flagArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-5044767376260228830L, key).get(null),
        Boolean.valueOf(flag), withKey);
      Method flagMethod = ReflectBridge.resolveMethod(-5045916061797490570L, key);
      Object withFlag;
      try {
        withFlag = flagMethod.invoke(record, flagArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] groupArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-5044584791383602735L, key).get(null),
        group, withKey);
      Method groupMethod = ReflectBridge.resolveMethod(-5045916061797490570L, key);
      Object withGroup;
      try {
        withGroup = groupMethod.invoke(withFlag, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-5045782117723862984L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withGroup, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-5045801519773298026L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logFlagKind(long key, boolean flag, EventKind kind) {
    try {
      long recordKey = key ^ 0x5168ba12ebb4L;
      long withKey = key ^ 0x12f181091fa4L;
      long buildKey = key ^ 0x7c0703e61579L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0xe25b7cda280L;
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-2248011058433353342L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] flagArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-2249255466488971242L, key).get(null),
        Boolean.valueOf(flag), withKey);
      Method flagMethod = ReflectBridge.resolveMethod(-2248097969305208510L, key);
      Object withFlag;
      try {
        withFlag = flagMethod.invoke(record, flagArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] kindArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-2248799111463163913L, key).get(null),
        kind, withKey);
      Method kindMethod = ReflectBridge.resolveMethod(-2248097969305208510L, key);
      Record withKind;
      try {
        withKind = (Record) kindMethod.invoke(withFlag, kindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object eventId = ReflectBridge.resolveField(-2248498936650658844L, key).get(null);
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-2247947981680848628L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withKind, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-2247895872364934238L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logFlagKindContext(short keyPrefix, boolean flag, @Nullable long keySuffix, EventKind kind,
                                 @Nullable EventContext context) {
    try {
      long key = (long) keyPrefix << 48 | keySuffix << 16 >>> 16;
      long recordKey = key ^ 0xb580f4497c9L;
      long withKey = key ^ 0x48c1345f63d9L;
      long buildKey = key ^ 0x2637b6b06904L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x5415029bdefdL;
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-7156167121935243777L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] flagArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-7155005804053545877L, key).get(null),
        Boolean.valueOf(flag), withKey);
      Method flagMethod = ReflectBridge.resolveMethod(-7156082375479311041L, key);
      Object withFlag;
      try {
        withFlag = flagMethod.invoke(record, flagArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] kindArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-7153982096186254454L, key).get(null),
        kind, withKey);
      Method kindMethod = ReflectBridge.resolveMethod(-7156082375479311041L, key);
      Object withKind;
      try {
        withKind = kindMethod.invoke(withFlag, kindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-7154375215322166783L, key).get(null),
        context, withKey);
      Method contextMethod = ReflectBridge.resolveMethod(-7156082375479311041L, key);
      Record withContext;
      try {
        withContext = (Record) contextMethod.invoke(withKind, contextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object eventId = ReflectBridge.resolveField(-7158095748089091000L, key).get(null);
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-7155950392326673039L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withContext, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-7156073926663505953L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logCode(short keyPrefix, long keySuffix) {
    try {
      long key = (long) keyPrefix << 48 | keySuffix << 16 >>> 16;
      long recordKey = key ^ 0x534dbc085f7dL;
      long buildKey = key ^ 0x7e2205fca1b0L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0xc00b1d71649L;
      Object eventId = ReflectBridge.resolveField(6059666638749822428L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(6054095737618476363L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(6054154141310248389L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(6054206482688622443L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logCodeWithKey(@Nullable short keyPrefix, long keySuffix, @Nullable EventContext eventContext) {
    try {
      long key = (long) keyPrefix << 48 | keySuffix << 16 >>> 16;
      long recordKey = key ^ 0x7fa0f722ee32L;
      long withKey = key ^ 0x3c39cc391a22L;
      long buildKey = key ^ 0x52cf4ed610ffL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x20edfafda706L;
      Object eventId = ReflectBridge.resolveField(-1922736861592691972L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-1924344282368566268L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-1923607286568487942L, key).get(null),
        eventContext, withKey);
      Method contextMethod = ReflectBridge.resolveMethod(-1924435591718945596L, key);
      Object withContext;
      try {
        withContext = contextMethod.invoke(record, contextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-1924301544565812086L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(withContext, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-1924180166185120220L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logAmount(long key) {
    try {
      long recordKey = key ^ 0x6e8d48ba6529L;
      long buildKey = key ^ 0x43e2f14e9be4L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x31c045652c1dL;
      Object eventId = ReflectBridge.resolveField(7947919003485741266L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(7948934979441301279L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(7949012623133237137L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(7949101251465545023L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logStatus(short keyPrefix, long keySuffix) {
    try {
      long key = (long) keyPrefix << 48 | keySuffix << 16 >>> 16;
      long recordKey = key ^ 0x33005b914821L;
      long buildKey = key ^ 0x1e6fe265b6ecL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x6c4d564e0115L;
      Object eventId = ReflectBridge.resolveField(4847194675672906381L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(4852654654773639703L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(4852854343715058329L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(4852836362335594551L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logPercent(long key) {
    try {
      long recordKey = key ^ 0x70127c952b9cL;
      long buildKey = key ^ 0x5d7dc561d551L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x2f5f714a62a8L;
      Object eventId = ReflectBridge.resolveField(2376215145330456913L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(2370393827541899690L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(2370457194087616804L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(2370582150460787594L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logMetric(long key) {
    try {
      long recordKey = key ^ 0x7f4ff502a7cL;
      long buildKey = key ^ 0x2a9b46a4d4b1L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x58b9f28f6348L;
      Object eventId = ReflectBridge.resolveField(2385270211588098718L, key).get(null);
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(2379346762087061578L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(2379582464178360516L, key);
      Object pairs;
      try {
        pairs = buildMethod.invoke(record, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(eventId, pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(2379457517871549034L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logMode(long key, EventMode mode) {
    try {
      long recordKey = key ^ 0x912f2fdf10L;
      long withKey = key ^ 0x430814342b00L;
      long buildKey = key ^ 0x2dfe96db21ddL;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0x5fdc22f09624L;
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(-3140939529019249370L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] modeArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-3137921885068492930L, key).get(null),
        mode, withKey);
      Method modeMethod = ReflectBridge.resolveMethod(-3140848185489748506L, key);
      Object withMode;
      try {
        withMode = modeMethod.invoke(record, modeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(-3140699159906589272L, key);
      List pairs;
      try {
        pairs = (List) buildMethod.invoke(withMode, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(-3138016671589911490L, key).get(null),
        pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(-3140821602256404730L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void logContext(@Nullable long key, @Nullable EventContext context) {
    try {
      long recordKey = key ^ 0x55bc0a0d16ccL;
      long withKey = key ^ 0x16253116e2dcL;
      long buildKey = key ^ 0x78d3b3f9e801L;
      int buildPrefix = (int) (buildKey >>> 48);
      long buildSuffix = buildKey << 16 >>> 16;
      long logKey = key ^ 0xaf107d25ff8L;
      Object[] createArgs = ReflectBridge.packArgs(recordKey);
      Method createMethod = ReflectBridge.resolveMethod(2140741506635523322L, key);
      Object record;
      try {
        record = createMethod.invoke(this, createArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contextArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(2140286526902536964L, key).get(null),
        context, withKey);
      Method contextMethod = ReflectBridge.resolveMethod(2140654695085425722L, key);
      Object withContext;
      try {
        withContext = contextMethod.invoke(record, contextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buildArgs = ReflectBridge.packArgs((short) buildPrefix, buildSuffix);
      Method buildMethod = ReflectBridge.resolveMethod(2140806228895640692L, key);
      List pairs;
      try {
        pairs = (List) buildMethod.invoke(withContext, buildArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] logArgs = ReflectBridge.packArgs(ReflectBridge.resolveField(2139056382801280494L, key).get(null),
        pairs, logKey);
      Method logMethod = ReflectBridge.resolveMethod(2140857207560926938L, key);
      try {
        logMethod.invoke(null, logArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static void reportNullArgument(int index) {
    long key = 117471113578675L;
    String[] token = ConfigHolder.get();
    String format;
    switch (index) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
        format = decode(536862720 + (char) -10081, -536862720 + -(char) -13515, (int) key);
        break;
      default:
        format = decode(536862720 + (char) -10082, 536862720 + (char) -23066, (int) key);
        break;
    }
    int size = index;
    if (token != null) {
      switch (index) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          size = 3;
          break;
        default:
          size = 2;
          break;
      }
    }
    Object[] args = new Object[size];
    if (token != null) {
      switch (index) {
        case 1:
        case 4:
        case 5:
        case 6:
        case 8:
          args[0] = decode(536862720 + (char) -10083, -536993790 - -(char) -7144, (int) key);
          break;
        case 2:
        case 3:
          args[0] = decode(536862720 + (char) -10086, 536862720 + (char) -17830, (int) key);
          break;
        case 7:
          args[0] = decode(536862720 + (char) -10085, 536862720 + (char) -22764, (int) key);
          break;
        default:
          args[0] = decode(536862720 + (char) -10084, 536862720 + (char) -12900, (int) key);
          break;
      }
    }
    // without a token every branch below falls through to the next one
    switch (index) {
      default:
        args[1] = decode(536862720 + (char) -10088, -536862720 + -(char) -2979, (int) key);
        if (token != null) {
          break;
        }
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
        args[1] = decode(536862720 + (char) -10087, 536862720 + (char) -21129, (int) key);
        break;
    }
    switch (index) {
      default:
        if (token != null) {
          break;
        }
      case 1:
        args[2] = decode(536862720 + (char) -10090, 536862720 + (char) -23716, (int) key);
        if (token != null) {
          break;
        }
      case 2:
        args[2] = decode(536862720 + (char) -10089, -536862720 + -(char) -17654, (int) key);
        if (token != null) {
          break;
        }
      case 3:
        args[2] = decode(536862720 + (char) -10092, -536862720 + -(char) -17679, (int) key);
        if (token != null) {
          break;
        }
      case 4:
        args[2] = decode(536862720 + (char) -10091, -536993790 - -(char) -1175, (int) key);
        if (token != null) {
          break;
        }
      case 5:
        args[2] = decode(536862720 + (char) -10094, -536862720 + -(char) -19924, (int) key);
        if (token != null) {
          break;
        }
      case 6:
      case 7:
        args[2] = decode(536862720 + (char) -10093, -536862720 + -(char) -12607, (int) key);
        if (token != null) {
          break;
        }
      case 8:
        args[2] = decode(536862720 + (char) -10096, -536862720 + -(char) -24386, (int) key);
        break;
    }
    String message = String.format(format, args);
    RuntimeException failure;
    switch (index) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
        failure = new IllegalArgumentException(message);
        break;
      default:
        failure = new IllegalStateException(message);
        break;
    }
    throw failure;
  }

  public static void setSeedKeys(int[] keys) {
    seedKeys = keys;
  }

  public static int[] getSeedKeys() {
    return seedKeys;
  }

  private static IllegalStateException passThrough(IllegalStateException e) {
    return e;
  }

  // decodes an entry of the string table once and caches the result
  private static String decode(int index, int seed, int key) {
    int slot = (index ^ key ^ 0xffffb02d) & 0xffff;
    if (decodedCache[slot] == null) {
      char[] chars = encodedNames[slot].toCharArray();
      int salt;
      switch (chars[0] & 0xff) {
        case 0: salt = 97; break;
        case 1: salt = 153; break;
        case 2: salt = 134; break;
        case 3: salt = 176; break;
        case 4: salt = 56; break;
        case 5: salt = 49; break;
        case 6: salt = 191; break;
        case 7: salt = 47; break;
        case 8: salt = 32; break;
        case 9: salt = 141; break;
        case 10: salt = 1; break;
        case 11: salt = 113; break;
        case 12: salt = 135; break;
        case 13: salt = 52; break;
        case 14: salt = 116; break;
        case 15: salt = 173; break;
        case 16: salt = 15; break;
        case 17: salt = 114; break;
        case 18: salt = 215; break;
        case 19: salt = 104; break;
        case 20: salt = 163; break;
        case 21: salt = 209; break;
        case 22: salt = 181; break;
        case 23: salt = 127; break;
        case 24: salt = 175; break;
        case 25: salt = 179; break;
        case 26: salt = 246; break;
        case 27: salt = 11; break;
        case 28: salt = 150; break;
        case 29: salt = 105; break;
        case 30: salt = 66; break;
        case 31: salt = 59; break;
        case 32: salt = 21; break;
        case 33: salt = 244; break;
        case 34: salt = 177; break;
        case 35: salt = 78; break;
        case 36: salt = 245; break;
        case 37: salt = 115; break;
        case 38: salt = 168; break;
        case 39: salt = 154; break;
        case 40: salt = 71; break;
        case 41: salt = 130; break;
        case 42: salt = 198; break;
        case 43: salt = 0; break;
        case 44: salt = 200; break;
        case 45: salt = 120; break;
        case 46: salt = 237; break;
        case 47: salt = 40; break;
        case 48: salt = 184; break;
        case 49: salt = 75; break;
        case 50: salt = 33; break;
        case 51: salt = 82; break;
        case 52: salt = 162; break;
        case 53: salt = 145; break;
        case 54: salt = 77; break;
        case 55: salt = 14; break;
        case 56: salt = 98; break;
        case 57: salt = 225; break;
        case 58: salt = 119; break;
        case 59: salt = 129; break;
        case 60: salt = 46; break;
        case 61: salt = 242; break;
        case 62: salt = 18; break;
        case 63: salt = 27; break;
        case 64: salt = 95; break;
        case 65: salt = 188; break;
        case 66: salt = 211; break;
        case 67: salt = 159; break;
        case 68: salt = 61; break;
        case 69: salt = 35; break;
        case 70: salt = 96; break;
        case 71: salt = 13; break;
        case 72: salt = 239; break;
        case 73: salt = 189; break;
        case 74: salt = 6; break;
        case 75: salt = 8; break;
        case 76: salt = 216; break;
        case 77: salt = 36; break;
        case 78: salt = 2; break;
        case 79: salt = 164; break;
        case 80: salt = 124; break;
        case 81: salt = 69; break;
        case 82: salt = 195; break;
        case 83: salt = 192; break;
        case 84: salt = 58; break;
        case 85: salt = 34; break;
        case 86: salt = 138; break;
        case 87: salt = 7; break;
        case 88: salt = 238; break;
        case 89: salt = 16; break;
        case 90: salt = 103; break;
        case 91: salt = 123; break;
        case 92: salt = 57; break;
        case 93: salt = 253; break;
        case 94: salt = 20; break;
        case 95: salt = 213; break;
        case 96: salt = 187; break;
        case 97: salt = 131; break;
        case 98: salt = 42; break;
        case 99: salt = 3; break;
        case 100: salt = 29; break;
        case 101: salt = 250; break;
        case 102: salt = 166; break;
        case 103: salt = 5; break;
        case 104: salt = 234; break;
        case 105: salt = 110; break;
        case 106: salt = 51; break;
        case 107: salt = 137; break;
        case 108: salt = 102; break;
        case 109: salt = 22; break;
        case 110: salt = 170; break;
        case 111: salt = 144; break;
        case 112: salt = 233; break;
        case 113: salt = 174; break;
        case 114: salt = 226; break;
        case 115: salt = 142; break;
        case 116: salt = 156; break;
        case 117: salt = 255; break;
        case 118: salt = 158; break;
        case 119: salt = 108; break;
        case 120: salt = 149; break;
        case 121: salt = 106; break;
        case 122: salt = 125; break;
        case 123: salt = 117; break;
        case 124: salt = 249; break;
        case 125: salt = 63; break;
        case 126: salt = 227; break;
        case 127: salt = 109; break;
        case 128: salt = 80; break;
        case 129: salt = 54; break;
        case 130: salt = 214; break;
        case 131: salt = 147; break;
        case 132: salt = 151; break;
        case 133: salt = 88; break;
        case 134: salt = 70; break;
        case 135: salt = 247; break;
        case 136: salt = 4; break;
        case 137: salt = 121; break;
        case 138: salt = 207; break;
        case 139: salt = 190; break;
        case 140: salt = 30; break;
        case 141: salt = 89; break;
        case 142: salt = 220; break;
        case 143: salt = 232; break;
        case 144: salt = 62; break;
        case 145: salt = 201; break;
        case 146: salt = 132; break;
        case 147: salt = 169; break;
        case 148: salt = 19; break;
        case 149: salt = 161; break;
        case 150: salt = 160; break;
        case 151: salt = 235; break;
        case 152: salt = 228; break;
        case 153: salt = 243; break;
        case 154: salt = 79; break;
        case 155: salt = 148; break;
        case 156: salt = 39; break;
        case 157: salt = 155; break;
        case 158: salt = 221; break;
        case 159: salt = 210; break;
        case 160: salt = 74; break;
        case 161: salt = 111; break;
        case 162: salt = 252; break;
        case 163: salt = 128; break;
        case 164: salt = 12; break;
        case 165: salt = 25; break;
        case 166: salt = 17; break;
        case 167: salt = 202; break;
        case 168: salt = 73; break;
        case 169: salt = 44; break;
        case 170: salt = 85; break;
        case 171: salt = 152; break;
        case 172: salt = 224; break;
        case 173: salt = 254; break;
        case 174: salt = 185; break;
        case 175: salt = 10; break;
        case 176: salt = 182; break;
        case 177: salt = 193; break;
        case 178: salt = 91; break;
        case 179: salt = 146; break;
        case 180: salt = 133; break;
        case 181: salt = 183; break;
        case 182: salt = 178; break;
        case 183: salt = 60; break;
        case 184: salt = 172; break;
        case 185: salt = 118; break;
        case 186: salt = 186; break;
        case 187: salt = 140; break;
        case 188: salt = 218; break;
        case 189: salt = 212; break;
        case 190: salt = 194; break;
        case 191: salt = 23; break;
        case 192: salt = 99; break;
        case 193: salt = 122; break;
        case 194: salt = 86; break;
        case 195: salt = 90; break;
        case 196: salt = 38; break;
        case 197: salt = 143; break;
        case 198: salt = 9; break;
        case 199: salt = 229; break;
        case 200: salt = 251; break;
        case 201: salt = 94; break;
        case 202: salt = 48; break;
        case 203: salt = 223; break;
        case 204: salt = 93; break;
        case 205: salt = 206; break;
        case 206: salt = 217; break;
        case 207: salt = 28; break;
        case 208: salt = 236; break;
        case 209: salt = 45; break;
        case 210: salt = 65; break;
        case 211: salt = 165; break;
        case 212: salt = 231; break;
        case 213: salt = 101; break;
        case 214: salt = 126; break;
        case 215: salt = 222; break;
        case 216: salt = 43; break;
        case 217: salt = 64; break;
        case 218: salt = 81; break;
        case 219: salt = 199; break;
        case 220: salt = 219; break;
        case 221: salt = 37; break;
        case 222: salt = 87; break;
        case 223: salt = 76; break;
        case 224: salt = 53; break;
        case 225: salt = 112; break;
        case 226: salt = 139; break;
        case 227: salt = 24; break;
        case 228: salt = 248; break;
        case 229: salt = 67; break;
        case 230: salt = 107; break;
        case 231: salt = 240; break;
        case 232: salt = 41; break;
        case 233: salt = 205; break;
        case 234: salt = 196; break;
        case 235: salt = 26; break;
        case 236: salt = 31; break;
        case 237: salt = 230; break;
        case 238: salt = 203; break;
        case 239: salt = 204; break;
        case 240: salt = 157; break;
        case 241: salt = 84; break;
        case 242: salt = 180; break;
        case 243: salt = 241; break;
        case 244: salt = 83; break;
        case 245: salt = 208; break;
        case 246: salt = 171; break;
        case 247: salt = 55; break;
        case 248: salt = 100; break;
        case 249: salt = 72; break;
        case 250: salt = 136; break;
        case 251: salt = 167; break;
        case 252: salt = 68; break;
        case 253: salt = 197; break;
        case 254: salt = 92; break;
        default: salt = 50; break;
      }
      int mixed = seed ^ key;
      int low = (mixed & 0xff) - salt;
      if (low < 0) {
        low += 256;
      }
      int high = ((mixed & 0xffff) >>> 8) - salt;
      if (high < 0) {
        high += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (c ^ low);
          low = ((low >>> 3 | low << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (c ^ high);
          high = ((high >>> 3 | high << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedCache[slot] = new String(chars).intern();
    }
    return decodedCache[slot];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // fills the encoded string table from two blocks, each split into length-prefixed chunks
  static {
    String[] strings = new String[15];
    int idx = 0;
    String str = "";
    int len = "".length();
    char c = '*';
    setSeedKeys(new int[4]);
    int mask = 113;
    int pos = -1;
    boolean lastBlock = false;
    while (true) {
      pos++;
      String s = str.substring(pos, pos + c);
      char[] values = s.toCharArray();
      int j = 0;
      do {
        int salt;
        switch (j % 7) {
          case 0: {
            salt = 113;
            break;
          }
          case 1: {
            salt = 108;
            break;
          }
          case 2: {
            salt = 62;
            break;
          }
          case 3: {
            salt = 119;
            break;
          }
          case 4: {
            salt = 73;
            break;
          }
          case 5: {
            salt = 121;
            break;
          }
          default: {
            salt = 20;
            break;
          }
        }
        values[j] = (char) (values[j] ^ (mask ^ salt));
        j++;
      } while (j < values.length);
      String value = new String(values).intern();
      strings[idx++] = value;
      pos += c;
      if (pos < len) {
        c = str.charAt(pos);
        continue;
      }
      if (lastBlock) {
        break;
      }
      str = "";
      len = "".length();
      c = '\u000f';
      pos = -1;
      mask = 125;
      lastBlock = true;
    }
    encodedNames = strings;
    decodedCache = new String[15];
  }
}
