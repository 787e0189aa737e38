package com.intellij.ide.reflect;

import com.intellij.W.license.LicenseInfoBase;
import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RemoteAssetLicense extends LicenseInfoBase {
  protected final String code;
  protected final String version;
  private final @NotNull EncodedAsset asset;
  private final @NotNull License license;

  public RemoteAssetLicense(@NotNull String code, String version, @NotNull EncodedAsset asset, @NotNull License license, long source) {
    this.asset = asset;
    this.license = license;
    this.code = code;
    this.version = version;
  }

  // Resolves an object through a reflective call and returns the string another reflective call yields on it.
  public @NotNull String callForString(short source, long second) {
    try {
      long key = (long) source << 48 | second << 16 >>> 16;
      long argumentKey = key ^ 0x24763a080975L;
      try {
        Object[] arguments = ReflectBridge.argumentsOf(argumentKey);
        Method method = ReflectBridge.findMethod(-1010936957532385593L, key);
        Object target;
        try {
          target = method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] noArguments = ReflectBridge.noArguments();
        Method stringMethod = ReflectBridge.findMethod(-940022692641054400L, key);
        String result;
        try {
          result = (String) stringMethod.invoke(target, noArguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return result;
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public @NotNull EncodedAsset getAsset(long delta) {
    try {
      try {
        return (EncodedAsset) ReflectBridge.findField(-8905460437320277079L, delta).get(this);
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  protected @NotNull License getLicense(long source) {
    try {
      try {
        return (License) ReflectBridge.findField(-179366880700046624L, source).get(this);
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public @Nullable String getCode(long cookie) {
    try {
      return (String) ReflectBridge.findField(-1278355798323037077L, cookie).get(this);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public @NotNull String getTitle(short handle, long source) {
    try {
      long key = (long) handle << 48 | source << 16 >>> 16;
      try {
        return (String) ReflectBridge.findField(7160344169053496608L, key).get(this);
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Date getStartDate(long handle) {
    return new Date();
  }

  public char getChar(short cookie, long first) {
    return '\0';
  }

  // With the flow flags present the returned char is compared to the expected letter,
  // otherwise only its lowest bit decides the result.
  public boolean isTrial(long cookie) {
    try {
      long argumentKey = cookie ^ 0x7ef731d2f099L;
      int high = (int) (argumentKey >>> 48);
      long low = argumentKey << 16 >>> 16;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.splitArguments((short) high, low);
        Method method = ReflectBridge.findMethod(4419245167656586162L, cookie);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'C' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean hasFeature(short maximum, long source) {
    try {
      long key = (long) maximum << 48 | source << 16 >>> 16;
      long argumentKey = key ^ 0x6ac63f23c674L;
      int high = (int) (argumentKey >>> 48);
      long low = argumentKey << 16 >>> 16;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.splitArguments((short) high, low);
        Method method = ReflectBridge.findMethod(844781317248351583L, key);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'P' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean isEvaluation(short identifier, long source) {
    try {
      long key = (long) identifier << 48 | source << 16 >>> 16;
      long argumentKey = key ^ 0x566b18297464L;
      int high = (int) (argumentKey >>> 48);
      long low = argumentKey << 16 >>> 16;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.splitArguments((short) high, low);
        Method method = ReflectBridge.findMethod(-5068387358903906481L, key);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'E' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final String getLabel(long offset) {
    return "";
  }

  @Override
  public boolean hasSeat(short cookie, long handle) {
    try {
      long key = (long) cookie << 48 | handle << 16 >>> 16;
      long argumentKey = key ^ 0x381096234c8aL;
      int high = (int) (argumentKey >>> 48);
      long low = argumentKey << 16 >>> 16;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.splitArguments((short) high, low);
        Method method = ReflectBridge.findMethod(-9131304467235735647L, key);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'O' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean isOffline(long source) {
    try {
      long argumentKey = source ^ 0x201856c30825L;
      int high = (int) (argumentKey >>> 48);
      long low = argumentKey << 16 >>> 16;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.splitArguments((short) high, low);
        Method method = ReflectBridge.findMethod(-4186079362063682802L, source);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'L' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean isValid(long maximum) {
    try {
      long argumentKey = maximum ^ 0x1b45af0b3578L;
      int high = (int) (argumentKey >>> 48);
      long low = argumentKey << 16 >>> 16;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.splitArguments((short) high, low);
        Method method = ReflectBridge.findMethod(-525454810421293485L, maximum);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'F' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public char getFlag(long cookie) {
    return '\0';
  }

  public boolean isAvailable(long length) {
    try {
      long argumentKey = length ^ 0x6f24cf4b064bL;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.argumentsOf(argumentKey);
        Method method = ReflectBridge.findMethod(-6988489449664067436L, length);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'A' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean isDisabled(long maximum) {
    try {
      long argumentKey = maximum ^ 0x72e6d103233aL;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.argumentsOf(argumentKey);
        Method method = ReflectBridge.findMethod(-5011670630354031131L, maximum);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'D' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean isSubscription(long cookie) {
    try {
      long argumentKey = cookie ^ 0x5f367f9ca7fbL;
      String[] flow = FlowGuard.state();
      try {
        Object[] arguments = ReflectBridge.argumentsOf(argumentKey);
        Method method = ReflectBridge.findMethod(4518189931736262948L, cookie);
        char value;
        try {
          value = (Character) method.invoke(this, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flow != null) {
          value = value == 'S' ? '\u0001' : '\0';
        }
        return (value & 1) != 0;
      } catch (IllegalArgumentException e) {
        try {
          throw passThrough(e);
        } catch (IllegalArgumentException e1) {
          throw passThrough(e1);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  private static void throwError(int kind) {
    long seed = 120952106709058L;
    String[] flow = FlowGuard.state();

    String template;
    switch(kind) {
      case 3:
      case 4:
      case 5:
      case 6:
        template = decode(1532732580 - (char) -3766, -1532732580 - -(char) -12985, (int) seed);
        break;
      default:
        template = decode(1532732580 - (char) -3767, 1532732580 - (char) -8762, (int) seed);
    }

    // without the flow flags the array length is the kind itself
    int numArgs = kind;
    if (flow != null) {
      switch(kind) {
        case 3:
        case 4:
        case 5:
        case 6:
          numArgs = 2;
          break;
        default:
          numArgs = 3;
          break;
      }
    }
    Object[] args = new Object[numArgs];

    if (flow != null) {
      switch(kind) {
        case 1:
          args[0] = decode(1532732580 - (char) -3764, 1532732580 - (char) -3064, (int) seed);
          break;
        case 2:
          args[0] = decode(1532732580 - (char) -3771, -1532601510 + -(char) -5470, (int) seed);
          break;
        case 3:
        case 4:
        case 5:
        case 6:
          args[0] = decode(1532732580 - (char) -3770, 1532601510 + (char) -3548, (int) seed);
          break;
        default:
          args[0] = decode(1532732580 - (char) -3765, -1532732580 - -(char) -10451, (int) seed);
          break;
      }
    }

    // without the flow flags every case falls through to the last one
    switch(kind) {
      default:
        args[1] = decode(1532732580 - (char) -3769, 1532732580 - (char) -18053, (int) seed);
        if (flow != null) {
          break;
        }
      case 3:
        args[1] = decode(1532732580 - (char) -3768, -1532732580 - -(char) -6903, (int) seed);
        if (flow != null) {
          break;
        }
      case 4:
        args[1] = decode(1532732580 - (char) -3759, 1532732580 - (char) -5740, (int) seed);
        if (flow != null) {
          break;
        }
      case 5:
        args[1] = decode(1532732580 - (char) -3758, -1532601510 + -(char) -8965, (int) seed);
        if (flow != null) {
          break;
        }
      case 6:
        args[1] = decode(1532732580 - (char) -3757, -1532732580 - -(char) -7356, (int) seed);
    }

    switch(kind) {
      case 3:
      case 4:
      case 5:
      case 6:
        break;
      default:
        args[2] = decode(1532732580 - (char) -3756, -1532732580 - -(char) -16826, (int) seed);
        break;
    }

    String message = String.format(template, args);

    switch(kind) {
      case 3:
      case 4:
      case 5:
      case 6:
        throw new IllegalStateException(message);
      default:
        throw new IllegalArgumentException(message);
    }
  }

  private static IllegalArgumentException passThrough(IllegalArgumentException e) {
    return e;
  }

  // Decodes the string in the selected slot once and caches it.
  private static String decode(final int arg1, final int arg2, final int arg3) {
    final int slot = (arg1 ^ arg3 ^ 0x4319) & 0xFFFF;
    if (decodedStrings[slot] == null) {
      final char[] chars = encodedStrings[slot].toCharArray();
      int char1 = chars[0] & 0xFF;
      int g1 = 4;
      switch (char1) {
        case 0: {
          g1 = 155;
          break;
        }
        case 1: {
          g1 = 32;
          break;
        }
        case 2: {
          g1 = 125;
          break;
        }
        case 3: {
          g1 = 227;
          break;
        }
        case 4: {
          g1 = 230;
          break;
        }
        case 5: {
          g1 = 10;
          break;
        }
        case 6: {
          g1 = 152;
          break;
        }
        case 7: {
          g1 = 238;
          break;
        }
        case 8: {
          g1 = 174;
          break;
        }
        case 9: {
          g1 = 57;
          break;
        }
        case 10: {
          g1 = 150;
          break;
        }
        case 11: {
          g1 = 3;
          break;
        }
        case 12: {
          g1 = 65;
          break;
        }
        case 13: {
          g1 = 42;
          break;
        }
        case 14: {
          g1 = 138;
          break;
        }
        case 15: {
          g1 = 82;
          break;
        }
        case 16: {
          g1 = 203;
          break;
        }
        case 17: {
          g1 = 251;
          break;
        }
        case 18: {
          g1 = 245;
          break;
        }
        case 19: {
          g1 = 64;
          break;
        }
        case 20: {
          g1 = 29;
          break;
        }
        case 21: {
          g1 = 52;
          break;
        }
        case 22: {
          g1 = 93;
          break;
        }
        case 23: {
          g1 = 75;
          break;
        }
        case 24: {
          g1 = 133;
          break;
        }
        case 25: {
          g1 = 176;
          break;
        }
        case 26: {
          g1 = 217;
          break;
        }
        case 27: {
          g1 = 163;
          break;
        }
        case 28: {
          g1 = 59;
          break;
        }
        case 29: {
          g1 = 19;
          break;
        }
        case 30: {
          g1 = 96;
          break;
        }
        case 31: {
          g1 = 34;
          break;
        }
        case 32: {
          g1 = 36;
          break;
        }
        case 33: {
          g1 = 118;
          break;
        }
        case 34: {
          g1 = 193;
          break;
        }
        case 35: {
          g1 = 235;
          break;
        }
        case 36: {
          g1 = 234;
          break;
        }
        case 37: {
          g1 = 136;
          break;
        }
        case 38: {
          g1 = 17;
          break;
        }
        case 39: {
          g1 = 122;
          break;
        }
        case 40: {
          g1 = 135;
          break;
        }
        case 41: {
          g1 = 221;
          break;
        }
        case 42: {
          g1 = 134;
          break;
        }
        case 43: {
          g1 = 94;
          break;
        }
        case 44: {
          g1 = 67;
          break;
        }
        case 45: {
          g1 = 68;
          break;
        }
        case 46: {
          g1 = 54;
          break;
        }
        case 47: {
          g1 = 119;
          break;
        }
        case 48: {
          g1 = 228;
          break;
        }
        case 49: {
          g1 = 158;
          break;
        }
        case 50: {
          g1 = 255;
          break;
        }
        case 51: {
          g1 = 108;
          break;
        }
        case 52: {
          g1 = 79;
          break;
        }
        case 53: {
          g1 = 12;
          break;
        }
        case 54: {
          g1 = 100;
          break;
        }
        case 55: {
          g1 = 148;
          break;
        }
        case 56: {
          g1 = 78;
          break;
        }
        case 57: {
          g1 = 179;
          break;
        }
        case 58: {
          g1 = 246;
          break;
        }
        case 59: {
          g1 = 240;
          break;
        }
        case 60: {
          g1 = 159;
          break;
        }
        case 61: {
          g1 = 145;
          break;
        }
        case 62: {
          g1 = 254;
          break;
        }
        case 63: {
          g1 = 191;
          break;
        }
        case 64: {
          g1 = 63;
          break;
        }
        case 65: {
          g1 = 18;
          break;
        }
        case 66: {
          g1 = 117;
          break;
        }
        case 67: {
          g1 = 123;
          break;
        }
        case 68: {
          g1 = 185;
          break;
        }
        case 69: {
          g1 = 55;
          break;
        }
        case 70: {
          g1 = 201;
          break;
        }
        case 71: {
          g1 = 101;
          break;
        }
        case 72: {
          g1 = 37;
          break;
        }
        case 73: {
          g1 = 4;
          break;
        }
        case 74: {
          g1 = 189;
          break;
        }
        case 75: {
          g1 = 73;
          break;
        }
        case 76: {
          g1 = 86;
          break;
        }
        case 77: {
          g1 = 218;
          break;
        }
        case 78: {
          g1 = 87;
          break;
        }
        case 79: {
          g1 = 23;
          break;
        }
        case 80: {
          g1 = 186;
          break;
        }
        case 81: {
          g1 = 182;
          break;
        }
        case 82: {
          g1 = 141;
          break;
        }
        case 83: {
          g1 = 47;
          break;
        }
        case 84: {
          g1 = 231;
          break;
        }
        case 85: {
          g1 = 222;
          break;
        }
        case 86: {
          g1 = 214;
          break;
        }
        case 87: {
          g1 = 114;
          break;
        }
        case 88: {
          g1 = 71;
          break;
        }
        case 89: {
          g1 = 236;
          break;
        }
        case 90: {
          g1 = 14;
          break;
        }
        case 91: {
          g1 = 224;
          break;
        }
        case 92: {
          g1 = 225;
          break;
        }
        case 93: {
          g1 = 35;
          break;
        }
        case 94: {
          g1 = 6;
          break;
        }
        case 95: {
          g1 = 139;
          break;
        }
        case 96: {
          g1 = 24;
          break;
        }
        case 97: {
          g1 = 243;
          break;
        }
        case 98: {
          g1 = 164;
          break;
        }
        case 99: {
          g1 = 110;
          break;
        }
        case 100: {
          g1 = 76;
          break;
        }
        case 101: {
          g1 = 151;
          break;
        }
        case 102: {
          g1 = 153;
          break;
        }
        case 103: {
          g1 = 172;
          break;
        }
        case 104: {
          g1 = 16;
          break;
        }
        case 105: {
          g1 = 209;
          break;
        }
        case 106: {
          g1 = 190;
          break;
        }
        case 107: {
          g1 = 28;
          break;
        }
        case 108: {
          g1 = 69;
          break;
        }
        case 109: {
          g1 = 167;
          break;
        }
        case 110: {
          g1 = 0;
          break;
        }
        case 111: {
          g1 = 250;
          break;
        }
        case 112: {
          g1 = 13;
          break;
        }
        case 113: {
          g1 = 253;
          break;
        }
        case 114: {
          g1 = 22;
          break;
        }
        case 115: {
          g1 = 129;
          break;
        }
        case 116: {
          g1 = 242;
          break;
        }
        case 117: {
          g1 = 233;
          break;
        }
        case 118: {
          g1 = 20;
          break;
        }
        case 119: {
          g1 = 205;
          break;
        }
        case 120: {
          g1 = 77;
          break;
        }
        case 121: {
          g1 = 106;
          break;
        }
        case 122: {
          g1 = 109;
          break;
        }
        case 123: {
          g1 = 56;
          break;
        }
        case 124: {
          g1 = 194;
          break;
        }
        case 125: {
          g1 = 43;
          break;
        }
        case 126: {
          g1 = 128;
          break;
        }
        case 127: {
          g1 = 60;
          break;
        }
        case 128: {
          g1 = 74;
          break;
        }
        case 129: {
          g1 = 85;
          break;
        }
        case 130: {
          g1 = 33;
          break;
        }
        case 131: {
          g1 = 249;
          break;
        }
        case 132: {
          g1 = 149;
          break;
        }
        case 133: {
          g1 = 46;
          break;
        }
        case 134: {
          g1 = 90;
          break;
        }
        case 135: {
          g1 = 215;
          break;
        }
        case 136: {
          g1 = 66;
          break;
        }
        case 137: {
          g1 = 112;
          break;
        }
        case 138: {
          g1 = 58;
          break;
        }
        case 139: {
          g1 = 99;
          break;
        }
        case 140: {
          g1 = 107;
          break;
        }
        case 141: {
          g1 = 11;
          break;
        }
        case 142: {
          g1 = 169;
          break;
        }
        case 143: {
          g1 = 88;
          break;
        }
        case 144: {
          g1 = 156;
          break;
        }
        case 145: {
          g1 = 192;
          break;
        }
        case 146: {
          g1 = 239;
          break;
        }
        case 147: {
          g1 = 91;
          break;
        }
        case 148: {
          g1 = 51;
          break;
        }
        case 149: {
          g1 = 200;
          break;
        }
        case 150: {
          g1 = 211;
          break;
        }
        case 151: {
          g1 = 9;
          break;
        }
        case 152: {
          g1 = 161;
          break;
        }
        case 153: {
          g1 = 103;
          break;
        }
        case 154: {
          g1 = 143;
          break;
        }
        case 155: {
          g1 = 121;
          break;
        }
        case 156: {
          g1 = 181;
          break;
        }
        case 157: {
          g1 = 41;
          break;
        }
        case 158: {
          g1 = 232;
          break;
        }
        case 159: {
          g1 = 30;
          break;
        }
        case 160: {
          g1 = 177;
          break;
        }
        case 161: {
          g1 = 92;
          break;
        }
        case 162: {
          g1 = 213;
          break;
        }
        case 163: {
          g1 = 207;
          break;
        }
        case 164: {
          g1 = 132;
          break;
        }
        case 165: {
          g1 = 1;
          break;
        }
        case 166: {
          g1 = 157;
          break;
        }
        case 167: {
          g1 = 165;
          break;
        }
        case 168: {
          g1 = 241;
          break;
        }
        case 169: {
          g1 = 130;
          break;
        }
        case 170: {
          g1 = 102;
          break;
        }
        case 171: {
          g1 = 210;
          break;
        }
        case 172: {
          g1 = 144;
          break;
        }
        case 173: {
          g1 = 83;
          break;
        }
        case 174: {
          g1 = 127;
          break;
        }
        case 175: {
          g1 = 195;
          break;
        }
        case 176: {
          g1 = 237;
          break;
        }
        case 177: {
          g1 = 61;
          break;
        }
        case 178: {
          g1 = 212;
          break;
        }
        case 179: {
          g1 = 216;
          break;
        }
        case 180: {
          g1 = 160;
          break;
        }
        case 181: {
          g1 = 111;
          break;
        }
        case 182: {
          g1 = 252;
          break;
        }
        case 183: {
          g1 = 80;
          break;
        }
        case 184: {
          g1 = 178;
          break;
        }
        case 185: {
          g1 = 115;
          break;
        }
        case 186: {
          g1 = 26;
          break;
        }
        case 187: {
          g1 = 196;
          break;
        }
        case 188: {
          g1 = 21;
          break;
        }
        case 189: {
          g1 = 38;
          break;
        }
        case 190: {
          g1 = 180;
          break;
        }
        case 191: {
          g1 = 48;
          break;
        }
        case 192: {
          g1 = 97;
          break;
        }
        case 193: {
          g1 = 126;
          break;
        }
        case 194: {
          g1 = 45;
          break;
        }
        case 195: {
          g1 = 131;
          break;
        }
        case 196: {
          g1 = 120;
          break;
        }
        case 197: {
          g1 = 81;
          break;
        }
        case 198: {
          g1 = 70;
          break;
        }
        case 199: {
          g1 = 53;
          break;
        }
        case 200: {
          g1 = 247;
          break;
        }
        case 201: {
          g1 = 146;
          break;
        }
        case 202: {
          g1 = 113;
          break;
        }
        case 203: {
          g1 = 31;
          break;
        }
        case 204: {
          g1 = 98;
          break;
        }
        case 205: {
          g1 = 219;
          break;
        }
        case 206: {
          g1 = 49;
          break;
        }
        case 207: {
          g1 = 62;
          break;
        }
        case 208: {
          g1 = 220;
          break;
        }
        case 209: {
          g1 = 229;
          break;
        }
        case 210: {
          g1 = 199;
          break;
        }
        case 211: {
          g1 = 25;
          break;
        }
        case 212: {
          g1 = 105;
          break;
        }
        case 213: {
          g1 = 188;
          break;
        }
        case 214: {
          g1 = 5;
          break;
        }
        case 215: {
          g1 = 140;
          break;
        }
        case 216: {
          g1 = 15;
          break;
        }
        case 217: {
          g1 = 170;
          break;
        }
        case 218: {
          g1 = 198;
          break;
        }
        case 219: {
          g1 = 184;
          break;
        }
        case 220: {
          g1 = 8;
          break;
        }
        case 221: {
          g1 = 202;
          break;
        }
        case 222: {
          g1 = 39;
          break;
        }
        case 223: {
          g1 = 72;
          break;
        }
        case 224: {
          g1 = 116;
          break;
        }
        case 225: {
          g1 = 183;
          break;
        }
        case 226: {
          g1 = 27;
          break;
        }
        case 227: {
          g1 = 206;
          break;
        }
        case 228: {
          g1 = 154;
          break;
        }
        case 229: {
          g1 = 208;
          break;
        }
        case 230: {
          g1 = 50;
          break;
        }
        case 231: {
          g1 = 95;
          break;
        }
        case 232: {
          g1 = 223;
          break;
        }
        case 233: {
          g1 = 84;
          break;
        }
        case 234: {
          g1 = 226;
          break;
        }
        case 235: {
          g1 = 124;
          break;
        }
        case 236: {
          g1 = 204;
          break;
        }
        case 237: {
          g1 = 2;
          break;
        }
        case 238: {
          g1 = 89;
          break;
        }
        case 239: {
          g1 = 7;
          break;
        }
        case 240: {
          g1 = 197;
          break;
        }
        case 241: {
          g1 = 187;
          break;
        }
        case 242: {
          g1 = 175;
          break;
        }
        case 243: {
          g1 = 171;
          break;
        }
        case 244: {
          g1 = 147;
          break;
        }
        case 245: {
          g1 = 244;
          break;
        }
        case 246: {
          g1 = 44;
          break;
        }
        case 247: {
          g1 = 248;
          break;
        }
        case 248: {
          g1 = 40;
          break;
        }
        case 249: {
          g1 = 168;
          break;
        }
        case 250: {
          g1 = 173;
          break;
        }
        case 251: {
          g1 = 162;
          break;
        }
        case 252: {
          g1 = 104;
          break;
        }
        case 253: {
          g1 = 137;
          break;
        }
        case 254: {
          g1 = 142;
          break;
        }
        case 255: {
          g1 = 166;
          break;
        }
      }
      final int n = g1;
      final int n3 = arg2 ^ arg3;
      int g2 = (n3 & 0xFF) - n;
      if (g2 < 0) {
        g2 += 256;
      }
      int g3 = ((n3 & 0xFFFF) >>> 8) - n;
      if (g3 < 0) {
        g3 += 256;
      }
      // even and odd positions use separate rolling keys fed by the decoded chars
      for (int n16 = 0; n16 < chars.length; ++n16) {
        char current = chars[n16];
        if (n16 % 2 == 0) {
          chars[n16] = (char)(current ^ g2);
          g2 = ((g2 >>> 3 | g2 << 5) ^ chars[n16]) & 0xFF;
        }
        else {
          chars[n16] = (char)(current ^ g3);
          g3 = ((g3 >>> 3 | g3 << 5) ^ chars[n16]) & 0xFF;
        }
      }
      RemoteAssetLicense.decodedStrings[slot] = new String(chars).intern();
    }
    return RemoteAssetLicense.decodedStrings[slot];
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    String[] strings = new String[12];
    int count = 0;
    String source = "";
    int length = ""
            .length();
    char chunkLength = '>';
    int position = -1;
    outer:
    while (true) {
      int key = 1;
      position++;
      String chunk = source.substring(position, position + chunkLength);
      int mode = -1;
      while (true) {
        int currentMode = mode;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int currentKey = key;
        int decoding;
        if (charCount <= 1) {
          decoding = 0;
        } else {
          decoding = 1;
        }
        while (true) {
          if (decoding != 0) {
            if (limit <= index) {
              String decoded = new String(buffer).intern();
              switch (currentMode) {
                case 0:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < length) {
                    chunkLength = source.charAt(position);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[12];
                  break outer;
                default:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < length) {
                    chunkLength = source.charAt(position);
                    continue outer;
                  }
                  source = "";
                  length = "".length();
                  chunkLength = '\t';
                  position = -1;
                  break;
              }
              key = 92;
              position++;
              chunk = source.substring(position, position + chunkLength);
              mode = 0;
              break;
            }
            decoding = 0;
            continue;
          }
          int charKey = currentKey;
          char[] target = buffer;
          int targetIndex = index;
          while (true) {
            char original = target[targetIndex];
            int mask;
            switch (index % 7) {
              case 0:
                mask = 29;
                break;
              case 1:
                mask = 79;
                break;
              case 2:
                mask = 6;
                break;
              case 3:
                mask = 118;
                break;
              case 4:
                mask = 114;
                break;
              case 5:
                mask = 21;
                break;
              default:
                mask = 75;
                break;
            }
            target[targetIndex] = (char) (original ^ (charKey ^ mask));
            index++;
            if (currentKey != 0) {
              decoding = 1;
              break;
            }
            charKey = currentKey;
            target = buffer;
            targetIndex = currentKey;
          }
        }
      }
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T {
    throw (T)arg;
  }


}
