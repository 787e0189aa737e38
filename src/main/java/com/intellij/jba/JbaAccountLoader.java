package com.intellij.jba;

import com.intellij.ide.account.ClientHandle;
import com.intellij.ide.dialogs.FeedbackStore;
import com.intellij.ide.reflect.Bundle;
import com.intellij.ide.account.reflect.LicenseListSource;
import com.intellij.ide.account.reflect.ProbeArgument;
import com.intellij.ide.reflect.RemoteAssetLicense;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.ui.JBAccountInfoService;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.messages.MessageBus;
import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.jetbrains.handshake.ConfigItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JbaAccountLoader {
  // Selects between the checked and the unchecked code paths.
  private static int flowKey;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    // Unpacks the two encoded string tables into 23 entries.
    String[] strings = new String[23];
    int count = 0;
    String encoded = "";
    int encodedLength = ""
        .length();
    char chunkLength = '\u0006';
    int offset = -1;
    setFlowKey(10);
    int xorKey = 110;
    boolean secondTable = false;
    while (true) {
      offset++;
      char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
      int pos = 0;
      do {
        int mask;
        switch (pos % 7) {
          case 0: mask = 93; break;
          case 1: mask = 82; break;
          case 2: mask = 22; break;
          case 3: mask = 29; break;
          case 4: mask = 87; break;
          case 5: mask = 87; break;
          default: mask = 66; break;
        }
        chars[pos] = (char) (chars[pos] ^ (xorKey ^ mask));
        pos++;
      } while (pos < chars.length);
      strings[count++] = new String(chars).intern();
      if ((offset += chunkLength) < encodedLength) {
        chunkLength = encoded.charAt(offset);
        continue;
      }
      if (secondTable) {
        break;
      }
      encoded = "";
      encodedLength = ""
          .length();
      chunkLength = '\u001e';
      offset = -1;
      xorKey = 105;
      secondTable = true;
    }
    encodedStrings = strings;
    decodedStrings = new String[23];
  }

  @Nullable
  public static JBAccountInfoService.JBAData fetchLegacyAuthData(@Nullable long key, @Nullable FeedbackStore profile) {
    try {
      long emailAddressesKey = key ^ 0x3039fa638a31L;
      long userNameKey = key ^ 0x4ff4de8a536fL;
      long userIdKey = key ^ 0x309d3143723fL;
      int userIdHigh = (int) (userIdKey >>> 48);
      long userIdLow = userIdKey << 16 >>> 16;
      int guard = flowGuard();
      if (guard == 0 && profile == null) {
        return null;
      }
      Object[] arguments = ReflectBridge.noArgs();
      Method method = ReflectBridge.resolve(4361255831058502913L, key);
      String credentials;
      try {
        credentials = (String) method.invoke(profile, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (credentials == null) {
        return null;
      }
      arguments = ReflectBridge.args(emailAddressesKey);
      method = ReflectBridge.resolve(4369368266805736844L, key);
      String emailAddresses;
      try {
        emailAddresses = (String) method.invoke(profile, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(userNameKey);
      method = ReflectBridge.resolve(4546389286196265885L, key);
      String userName;
      try {
        userName = (String) method.invoke(profile, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args((short) userIdHigh, userIdLow);
      method = ReflectBridge.resolve(4374034910173774482L, key);
      String userId;
      try {
        userId = (String) method.invoke(profile, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return new JBAccountInfoService.JBAData(credentials, emailAddresses, userName, userId);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  public static JBAccountInfoService.LicenseListResult.LicenseList fetchLicenseListInternal(@NotNull LicenseListSource source, short k1, long k2) {
    try {
      long k = (long) k1 << 48 | k2 << 16 >>> 16;
      int guard = flowGuard();
      Object[] arguments;
      Method method;
      if (guard == 0 && source == null) {
        arguments = ReflectBridge.args(0);
        method = ReflectBridge.resolve(-1057934829751982496L, k);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      arguments = ReflectBridge.noArgs();
      method = ReflectBridge.resolve(-1134847538027197800L, k);
      List<?> licenses;
      try {
        licenses = (List<?>) method.invoke(source, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      List<JBAccountInfoService.JbaLicense> mapped = ContainerUtil.map(licenses, license -> toJbaLicense((RemoteAssetLicense) license));
      return new JBAccountInfoService.LicenseListResult.LicenseList(mapped);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  public static JBAccountInfoService.JbaLicense fetchJbaLicense(@NotNull RemoteAssetLicense raw, long callSite) {
    try {
      long licenseIdKey = callSite ^ 0x1155ee79298aL;
      int licenseIdHigh = (int) (licenseIdKey >>> 48);
      long licenseIdLow = licenseIdKey << 16 >>> 16;
      long codeKey = callSite ^ 0x179c2462be23L;
      int codeHigh = (int) (codeKey >>> 48);
      long codeLow = codeKey << 16 >>> 16;
      long kindKey = callSite ^ 0x474cd73f54bfL;
      long licenseeKey = callSite ^ 0x7c55ee6f01cbL;
      long packKey = callSite ^ 0x4ba06965099eL;
      long productKey = callSite ^ 0x118c06107105L;
      long expirationKey = callSite ^ 0x51ec7dcf6578L;
      int flow = getFlowKey();
      Object[] arguments;
      Method method;
      if (flow != 0 && raw == null) {
        arguments = ReflectBridge.args(1);
        method = ReflectBridge.resolve(-2730571907001053910L, callSite);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      arguments = ReflectBridge.args((short) licenseIdHigh, licenseIdLow);
      method = ReflectBridge.resolve(-2600557720972920610L, callSite);
      String licenseId;
      try {
        licenseId = (String) method.invoke(raw, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args((short) codeHigh, codeLow);
      method = ReflectBridge.resolve(-2849938276437326334L, callSite);
      String code;
      try {
        code = (String) method.invoke(raw, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(raw, kindKey);
      method = ReflectBridge.resolve(-2730355693723606800L, callSite);
      JBAccountInfoService.LicenseKind licenseType;
      try {
        licenseType = (JBAccountInfoService.LicenseKind) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(raw, licenseeKey);
      method = ReflectBridge.resolve(-2730438586217697055L, callSite);
      JBAccountInfoService.LicenseeType licenseeType;
      try {
        licenseeType = (JBAccountInfoService.LicenseeType) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(packKey, raw);
      method = ReflectBridge.resolve(-2730780144332202930L, callSite);
      JBAccountInfoService.LicensePack licensePack;
      try {
        licensePack = (JBAccountInfoService.LicensePack) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(productKey);
      method = ReflectBridge.resolve(-2872501978609827622L, callSite);
      String productCode;
      try {
        productCode = (String) method.invoke(raw, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(expirationKey);
      method = ReflectBridge.resolve(-2616484206803567666L, callSite);
      Date expirationDate;
      try {
        expirationDate = (Date) method.invoke(raw, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Instant expiry;
      if (flow != 0 && expirationDate == null) {
        expiry = null;
      } else {
        expiry = expirationDate.toInstant();
      }
      JBAccountInfoService.JbaLicense license = new JBAccountInfoService.JbaLicense(licenseId, code, licenseType, licenseeType,
          licensePack, productCode, expiry);
      int size = flow;
      if (callSite > 0L) {
        if (size != 0) {
          return license;
        }
        size = 4;
      }
      ClientHandle.check(new String[size]);
      return license;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static JBAccountInfoService.LicensePack fetchLicensePack(@NotNull long callSite, @NotNull RemoteAssetLicense raw) {
    try {
      long allProductsKey = callSite ^ 0x4b25a82d4be1L;
      long dotUltimateKey = callSite ^ 0x56e7b6656e90L;
      long studentKey = callSite ^ 0x7b3718faea51L;
      int flow = getFlowKey();
      Object[] arguments;
      Method method;
      if (flow != 0 && raw == null) {
        arguments = ReflectBridge.args(2);
        method = ReflectBridge.resolve(-3205079757105429324L, callSite);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      JBAccountInfoService.LicensePack licensePack;
      resolved:
      {
        arguments = ReflectBridge.args(allProductsKey);
        method = ReflectBridge.resolve(-3205265866972162548L, callSite);
        boolean matches;
        try {
          matches = (Boolean) method.invoke(raw, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (callSite >= 0L && flow != 0) {
          if (matches) {
            licensePack = JBAccountInfoService.LicensePack.ALL_PRODUCTS_PACK;
            break resolved;
          }
          arguments = ReflectBridge.args(dotUltimateKey);
          method = ReflectBridge.resolve(-3205222823346199366L, callSite);
          try {
            matches = (Boolean) method.invoke(raw, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (flow != 0) {
          if (matches) {
            licensePack = JBAccountInfoService.LicensePack.DOTULTIMATE;
            break resolved;
          }
          arguments = ReflectBridge.args(studentKey);
          method = ReflectBridge.resolve(-3203414864358847304L, callSite);
          try {
            matches = (Boolean) method.invoke(raw, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (matches) {
          licensePack = JBAccountInfoService.LicensePack.STUDENT;
          if (callSite < 0L || flow != 0) {
            break resolved;
          }
        }
        licensePack = JBAccountInfoService.LicensePack.NONE;
      }
      if (callSite >= 0L && licensePack == null) {
        arguments = ReflectBridge.args(3);
        method = ReflectBridge.resolve(-3205079757105429324L, callSite);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return licensePack;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static JBAccountInfoService.LicenseeType fetchLicenseeType(@NotNull RemoteAssetLicense raw, long callSite) {
    try {
      long companyKey = callSite ^ 0x1bed6f91e1e3L;
      long individualKey = callSite ^ 0xfdc6160d70eL;
      int individualHigh = (int) (individualKey >>> 48);
      long individualLow = individualKey << 16 >>> 16;
      long personalKey = callSite ^ 0x7e5ff1482402L;
      long studentKey = callSite ^ 0x3371466a651eL;
      int studentHigh = (int) (studentKey >>> 48);
      long studentLow = studentKey << 16 >>> 16;
      long classroomKey = callSite ^ 0x45020880195fL;
      int flow = getFlowKey();
      Object[] arguments;
      Method method;
      if (flow != 0 && raw == null) {
        arguments = ReflectBridge.args(4);
        method = ReflectBridge.resolve(-2607457720145179423L, callSite);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      JBAccountInfoService.LicenseeType licenseeType;
      resolved:
      {
        arguments = ReflectBridge.args(companyKey);
        method = ReflectBridge.resolve(-2603506057160185129L, callSite);
        boolean matches;
        try {
          matches = (Boolean) method.invoke(raw, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (callSite > 0L && flow != 0) {
          if (matches) {
            licenseeType = JBAccountInfoService.LicenseeType.COMPANY;
            break resolved;
          }
          arguments = ReflectBridge.args((short) individualHigh, individualLow);
          method = ReflectBridge.resolve(-2603452622150509370L, callSite);
          try {
            matches = (Boolean) method.invoke(raw, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (callSite >= 0L && flow != 0) {
          if (!matches) {
            arguments = ReflectBridge.args(personalKey);
            method = ReflectBridge.resolve(-2603407417040959679L, callSite);
            try {
              matches = (Boolean) method.invoke(raw, arguments);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          if (matches) {
            licenseeType = JBAccountInfoService.LicenseeType.INDIVIDUAL;
            break resolved;
          }
          arguments = ReflectBridge.args((short) studentHigh, studentLow);
          method = ReflectBridge.resolve(-2603341031624589887L, callSite);
          try {
            matches = (Boolean) method.invoke(raw, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (flow != 0) {
          if (matches) {
            licenseeType = JBAccountInfoService.LicenseeType.STUDENT;
            break resolved;
          }
          arguments = ReflectBridge.args(classroomKey);
          method = ReflectBridge.resolve(-2603279082412682720L, callSite);
          try {
            matches = (Boolean) method.invoke(raw, arguments);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (matches) {
          licenseeType = JBAccountInfoService.LicenseeType.CLASSROOM;
          if (callSite <= 0L || flow != 0) {
            break resolved;
          }
        }
        licenseeType = JBAccountInfoService.LicenseeType.UNKNOWN;
      }
      if (callSite > 0L && licenseeType == null) {
        arguments = ReflectBridge.args(5);
        method = ReflectBridge.resolve(-2607457720145179423L, callSite);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return licenseeType;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static JBAccountInfoService.LicenseKind fetchLicenseKind(@NotNull RemoteAssetLicense raw, long callSite) {
    try {
      long bundleKey = callSite ^ 0x157e05c1f7bL;
      long offerKey = callSite ^ 0x5d04b1500b69L;
      int guard = flowGuard();
      Object[] arguments;
      Method method;
      if (guard == 0 && raw == null) {
        arguments = ReflectBridge.args(6);
        method = ReflectBridge.resolve(-8168324532357703275L, callSite);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String offerName;
      if (guard == 0 && !(raw instanceof Bundle)) {
        offerName = "";
      } else {
        Bundle bundle = (Bundle) raw;
        arguments = ReflectBridge.args(bundleKey);
        method = ReflectBridge.resolve(-8324804335362577009L, callSite);
        Object offers;
        try {
          offers = method.invoke(bundle, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        arguments = ReflectBridge.args(offerKey, new ProbeArgument());
        method = ReflectBridge.resolve(-8324761531278017657L, callSite);
        Object offer;
        try {
          offer = method.invoke(offers, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        offerName = String.valueOf(offer);
      }
      boolean matches = offerName.startsWith(decode(-503570940 - -30658, -503570940 - -32503, (int) callSite));
      if (callSite >= 0L && guard == 0) {
        if (matches) {
          JBAccountInfoService.LicenseKind kind = JBAccountInfoService.LicenseKind.TRIAL;
          if (kind != null) {
            return kind;
          }
          arguments = ReflectBridge.args(7);
          method = ReflectBridge.resolve(-8168324532357703275L, callSite);
          try {
            method.invoke(null, arguments);
            return kind;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        matches = offerName.startsWith(decode(-503570940 - -30659, 503570940 - (char) -22944, (int) callSite));
      }
      if (matches) {
        JBAccountInfoService.LicenseKind kind = JBAccountInfoService.LicenseKind.FREE;
        if (kind != null) {
          return kind;
        }
        arguments = ReflectBridge.args(8);
        method = ReflectBridge.resolve(-8168324532357703275L, callSite);
        try {
          method.invoke(null, arguments);
          return kind;
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      JBAccountInfoService.LicenseKind kind = JBAccountInfoService.LicenseKind.STANDARD;
      if (callSite > 0L && kind == null) {
        arguments = ReflectBridge.args(9);
        method = ReflectBridge.resolve(-8168324532357703275L, callSite);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return kind;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  public static JBAccountInfoService.JbaServiceConfiguration fetchServiceConfiguration(long tag) throws IOException {
    try {
      long clientIdKey = tag ^ 0x260ae36a9831L;
      int clientIdHigh = (int) (clientIdKey >>> 48);
      long clientIdLow = clientIdKey << 16 >>> 16;
      long redirectUriKey = tag ^ 0x5ef1e885828bL;
      long aiConfigKey = tag ^ 0x5bd710cb3c0dL;
      long handshakeEnvKey = tag ^ 0x62cf5026391eL;
      long configItemsKey = tag ^ 0x5dbc803d6226L;
      Object[] arguments = ReflectBridge.args((short) clientIdHigh, clientIdLow);
      Method method = ReflectBridge.resolve(6024390552215695400L, tag);
      String clientId;
      try {
        clientId = (String) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(redirectUriKey);
      method = ReflectBridge.resolve(5932943730446433832L, tag);
      String redirectUri;
      try {
        redirectUri = (String) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(aiConfigKey);
      method = ReflectBridge.resolve(6027580628888420274L, tag);
      String aiConfig;
      try {
        aiConfig = (String) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(handshakeEnvKey);
      method = ReflectBridge.resolve(5958025451458686613L, tag);
      Object handshakeEnv;
      try {
        handshakeEnv = method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(configItemsKey);
      method = ReflectBridge.resolve(5991037360455207878L, tag);
      List<?> configItems;
      try {
        configItems = (List<?>) method.invoke(handshakeEnv, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      List<JBAccountInfoService.JbaOAuthProvider> oauthProviders = ContainerUtil.map(configItems, item -> fetchOAuthProvider((ConfigItem) item));
      return new JBAccountInfoService.JbaServiceConfiguration(clientId, redirectUri, aiConfig, oauthProviders);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static JBAccountInfoService.JbaOAuthProvider fetchOAuthProvider(@NotNull ConfigItem item) {
    try {
      long provider = 2054561658517L;
      long providerIdKey = provider ^ 0xbded0161b41L;
      long authorizationUrlKey = provider ^ 0x287c7cf361d8L;
      long originalLicenseeKeyId = provider ^ 0x71e7c7c4ee11L;
      long stateValueKey = provider ^ 0x40d26dbfa5b5L;
      int flow = getFlowKey();
      Object[] arguments;
      Method method;
      if (flow != 0 && item == null) {
        arguments = ReflectBridge.args(10);
        method = ReflectBridge.resolve(-778202958857526782L, provider);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      arguments = ReflectBridge.args(providerIdKey);
      method = ReflectBridge.resolve(-748941698755070866L, provider);
      String providerId;
      try {
        providerId = (String) method.invoke(item, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(authorizationUrlKey);
      method = ReflectBridge.resolve(-789078463638230035L, provider);
      String authorizationUrl;
      try {
        authorizationUrl = (String) method.invoke(item, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(originalLicenseeKeyId);
      method = ReflectBridge.resolve(-788360900086629122L, provider);
      String originalLicenseeKey;
      try {
        originalLicenseeKey = (String) method.invoke(item, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      arguments = ReflectBridge.args(stateValueKey);
      method = ReflectBridge.resolve(-789025909227268204L, provider);
      String stateValue;
      try {
        stateValue = (String) method.invoke(item, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return new JBAccountInfoService.JbaOAuthProvider(providerId, authorizationUrl, originalLicenseeKey, stateValue);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Nullable
  private static String fetchOptionalString(long tag) {
    try {
      long optionalKey = tag ^ 0x4539ec16b875L;
      try {
        Object[] arguments = ReflectBridge.args(optionalKey);
        Method method = ReflectBridge.resolve(8045084783336361232L, tag);
        try {
          return (String) method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } catch (IOException e) {
        return null;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void publishAuthState(@Nullable long tag, @Nullable JBAccountInfoService.JBAData data) {
    try {
      int flow = getFlowKey();
      Application app = ApplicationManager.getApplication();
      Object authStateListener = app;
      if (flow != 0) {
        if (authStateListener == null) {
          return;
        }
        Object[] arguments = ReflectBridge.noArgs();
        Method method = ReflectBridge.resolve(7897126728101833056L, tag);
        MessageBus messageBus;
        try {
          messageBus = (MessageBus) method.invoke(app, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        authStateListener = messageBus.syncPublisher(JBAccountInfoService.AuthStateListener.TOPIC);
      }
      ((JBAccountInfoService.AuthStateListener) authStateListener).authStateChanged(data);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  public static ClientHandle reportUiReady(long tag) {
    try {
      long readyKey = tag ^ 0x78f9cc1f76c9L;
      long instanceKey = tag ^ 0x2ed4d85f9e93L;
      Object[] arguments = ReflectBridge.args(readyKey);
      Method method = ReflectBridge.resolve(1347873987888123300L, tag);
      boolean checking;
      try {
        checking = (Boolean) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (!checking) {
        throw new IllegalStateException(decode(381413700 - (char) -8808, -381413700 - -27122, (int) tag));
      }
      arguments = ReflectBridge.args(instanceKey);
      method = ReflectBridge.resolve(1305809405295754527L, tag);
      ClientHandle h;
      try {
        h = (ClientHandle) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (tag >= 0L && h == null) {
        arguments = ReflectBridge.args(11);
        method = ReflectBridge.resolve(1210434507475404797L, tag);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return h;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void validateIdentifier(@NotNull long ref, @NotNull String identifier) {
    try {
      int flow = getFlowKey();
      if (flow != 0 && identifier == null) {
        Object[] arguments = ReflectBridge.args(12);
        Method method = ReflectBridge.resolve(-7131396079425893831L, ref);
        try {
          method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      char[] chars = identifier.toCharArray();
      int length = chars.length;
      int index = 0;
      while (index < length) {
        char c = chars[index];
        if (ref > 0L && flow != 0) {
          if (c == '_' || Character.isLetterOrDigit(c)) {
            index++;
          } else {
            throw new IllegalArgumentException(decode(-1031914110 + -(char) -18663, 1031914110 + 21136,
                (int) ref) + identifier);
          }
        }
        if (flow == 0) {
          break;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static JBAccountInfoService.JbaLicense toJbaLicense(RemoteAssetLicense license) {
    try {
      long key = 131184300703594L;
      Object[] arguments = ReflectBridge.args(license, key ^ 0x3d488f6766d7L);
      Method method = ReflectBridge.resolve(-4844845175103030187L, key);
      try {
        return (JBAccountInfoService.JbaLicense) method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds the message for a null argument or result at the given position and throws it.
  private static void reportNull(int index) {
    long key = 17670005166342L;
    int flow = getFlowKey();
    String format;
    switch (index) {
      case 3:
      case 5:
      case 7:
      case 8:
      case 9:
      case 11:
        format = decode(509731230 - 22487, 509731230 + 3823, (int) key);
        break;
      default:
        format = decode(509731230 - 22488, -509731230 - 3104, (int) key);
        break;
    }
    int size = index;
    if (flow != 0) {
      switch (size) {
        case 3:
        case 5:
        case 7:
        case 8:
        case 9:
        case 11:
          size = 2;
          break;
        default:
          size = 3;
          break;
      }
    }
    Object[] arguments = new Object[size];
    if (flow != 0) {
      switch (index) {
        case 1:
        case 2:
        case 4:
        case 6:
          arguments[0] = decode(509731230 - 22489, -509731230 - 2510, (int) key);
          break;
        case 3:
        case 5:
        case 7:
        case 8:
        case 9:
        case 11:
          arguments[0] = decode(509731230 - 22484, 509731230 + 4878, (int) key);
          break;
        case 10:
          arguments[0] = decode(509731230 - 22483, 509731230 - 24747, (int) key);
          break;
        case 12:
          arguments[0] = decode(509731230 - 22486, -509731230 - -20944, (int) key);
          break;
        default:
          arguments[0] = decode(509731230 - 22490, 509731230 - 1186, (int) key);
          break;
      }
    }
    // Without the flow key every later entry overwrites the previous one.
    switch (index) {
      default:
        arguments[1] = decode(509731230 - 22485, 509731230 - 9718, (int) key);
        if (flow != 0) {
          break;
        }
      case 3:
        arguments[1] = decode(509731230 - 22480, 509731230 + 5675, (int) key);
        if (flow != 0) {
          break;
        }
      case 5:
        arguments[1] = decode(509731230 - 22479, 509731230 + 5296, (int) key);
        if (flow != 0) {
          break;
        }
      case 7:
      case 8:
      case 9:
        arguments[1] = decode(509731230 - 22482, 509731230 - 4529, (int) key);
        if (flow != 0) {
          break;
        }
      case 11:
        arguments[1] = decode(509731230 - 22481, 509731230 - 12008, (int) key);
    }
    switch (index) {
      default:
        arguments[2] = decode(509731230 - 22476, -509731230 - -901, (int) key);
        if (flow != 0) {
          break;
        }
      case 1:
        arguments[2] = decode(509731230 - 22475, 509731230 - 5352, (int) key);
        if (flow != 0) {
          break;
        }
      case 2:
        arguments[2] = decode(509731230 - 22478, 509731230 - 24608, (int) key);
        if (flow != 0) {
          break;
        }
      case 3:
      case 5:
      case 7:
      case 8:
      case 9:
      case 11:
        if (flow != 0) {
          break;
        }
      case 4:
        arguments[2] = decode(509731230 - 22477, 509731230 + 6625, (int) key);
        if (flow != 0) {
          break;
        }
      case 6:
        arguments[2] = decode(509731230 - 22472, -509731230 - 4814, (int) key);
        if (flow != 0) {
          break;
        }
      case 10:
        arguments[2] = decode(509731230 - 22471, -509731230 - -13384, (int) key);
        if (flow != 0) {
          break;
        }
      case 12:
        arguments[2] = decode(509731230 - 22474, -509731230 - -5860, (int) key);
    }
    String message = String.format(format, arguments);
    RuntimeException exception;
    switch (index) {
      case 3:
      case 5:
      case 7:
      case 8:
      case 9:
      case 11:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }

  public static void setFlowKey(int value) {
    flowKey = value;
  }

  public static int getFlowKey() {
    return flowKey;
  }

  public static int flowGuard() {
    int flow = getFlowKey();
    if (flow == 0) {
      return 125;
    }
    return 0;
  }

  // Decodes the string table entry selected by the ids and caches it.
  private static String decode(int id, int seed, int salt) {
    int slot = (id ^ salt ^ 0x18c4) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0: shift = 32; break;
        case 1: shift = 76; break;
        case 2: shift = 123; break;
        case 3: shift = 112; break;
        case 4: shift = 7; break;
        case 5: shift = 24; break;
        case 6: shift = 58; break;
        case 7: shift = 167; break;
        case 8: shift = 186; break;
        case 9: shift = 134; break;
        case 10: shift = 227; break;
        case 11: shift = 153; break;
        case 12: shift = 216; break;
        case 13: shift = 48; break;
        case 14: shift = 102; break;
        case 15: shift = 168; break;
        case 16: shift = 205; break;
        case 17: shift = 0; break;
        case 18: shift = 145; break;
        case 19: shift = 60; break;
        case 20: shift = 238; break;
        case 21: shift = 182; break;
        case 22: shift = 203; break;
        case 23: shift = 8; break;
        case 24: shift = 84; break;
        case 25: shift = 107; break;
        case 26: shift = 88; break;
        case 27: shift = 236; break;
        case 28: shift = 53; break;
        case 29: shift = 136; break;
        case 30: shift = 71; break;
        case 31: shift = 172; break;
        case 32: shift = 80; break;
        case 33: shift = 68; break;
        case 34: shift = 159; break;
        case 35: shift = 117; break;
        case 36: shift = 226; break;
        case 37: shift = 115; break;
        case 38: shift = 12; break;
        case 39: shift = 174; break;
        case 40: shift = 220; break;
        case 41: shift = 3; break;
        case 42: shift = 141; break;
        case 43: shift = 45; break;
        case 44: shift = 209; break;
        case 45: shift = 87; break;
        case 46: shift = 235; break;
        case 47: shift = 113; break;
        case 48: shift = 19; break;
        case 49: shift = 143; break;
        case 50: shift = 232; break;
        case 51: shift = 137; break;
        case 52: shift = 185; break;
        case 53: shift = 38; break;
        case 54: shift = 221; break;
        case 55: shift = 240; break;
        case 56: shift = 42; break;
        case 57: shift = 178; break;
        case 58: shift = 109; break;
        case 59: shift = 192; break;
        case 60: shift = 249; break;
        case 61: shift = 193; break;
        case 62: shift = 47; break;
        case 63: shift = 217; break;
        case 64: shift = 34; break;
        case 65: shift = 101; break;
        case 66: shift = 190; break;
        case 67: shift = 11; break;
        case 68: shift = 147; break;
        case 69: shift = 98; break;
        case 70: shift = 241; break;
        case 71: shift = 39; break;
        case 72: shift = 224; break;
        case 73: shift = 161; break;
        case 74: shift = 85; break;
        case 75: shift = 144; break;
        case 76: shift = 225; break;
        case 77: shift = 41; break;
        case 78: shift = 44; break;
        case 79: shift = 119; break;
        case 80: shift = 210; break;
        case 81: shift = 79; break;
        case 82: shift = 139; break;
        case 83: shift = 40; break;
        case 84: shift = 243; break;
        case 85: shift = 69; break;
        case 86: shift = 215; break;
        case 87: shift = 201; break;
        case 88: shift = 255; break;
        case 89: shift = 51; break;
        case 90: shift = 154; break;
        case 91: shift = 206; break;
        case 92: shift = 64; break;
        case 93: shift = 129; break;
        case 94: shift = 189; break;
        case 95: shift = 132; break;
        case 96: shift = 229; break;
        case 97: shift = 233; break;
        case 98: shift = 96; break;
        case 99: shift = 26; break;
        case 100: shift = 158; break;
        case 101: shift = 219; break;
        case 102: shift = 247; break;
        case 103: shift = 187; break;
        case 104: shift = 83; break;
        case 105: shift = 73; break;
        case 106: shift = 195; break;
        case 107: shift = 126; break;
        case 108: shift = 149; break;
        case 109: shift = 237; break;
        case 110: shift = 179; break;
        case 111: shift = 124; break;
        case 112: shift = 92; break;
        case 113: shift = 130; break;
        case 114: shift = 4; break;
        case 115: shift = 133; break;
        case 116: shift = 30; break;
        case 117: shift = 230; break;
        case 118: shift = 106; break;
        case 119: shift = 56; break;
        case 120: shift = 156; break;
        case 121: shift = 89; break;
        case 122: shift = 16; break;
        case 123: shift = 121; break;
        case 124: shift = 93; break;
        case 125: shift = 103; break;
        case 126: shift = 57; break;
        case 127: shift = 146; break;
        case 128: shift = 46; break;
        case 129: shift = 184; break;
        case 130: shift = 59; break;
        case 131: shift = 194; break;
        case 132: shift = 65; break;
        case 133: shift = 196; break;
        case 134: shift = 63; break;
        case 135: shift = 164; break;
        case 136: shift = 108; break;
        case 137: shift = 128; break;
        case 138: shift = 131; break;
        case 139: shift = 75; break;
        case 140: shift = 33; break;
        case 141: shift = 35; break;
        case 142: shift = 2; break;
        case 143: shift = 52; break;
        case 144: shift = 169; break;
        case 145: shift = 81; break;
        case 146: shift = 202; break;
        case 147: shift = 200; break;
        case 148: shift = 163; break;
        case 149: shift = 36; break;
        case 150: shift = 251; break;
        case 151: shift = 173; break;
        case 152: shift = 78; break;
        case 153: shift = 212; break;
        case 154: shift = 1; break;
        case 155: shift = 223; break;
        case 156: shift = 55; break;
        case 157: shift = 77; break;
        case 158: shift = 62; break;
        case 159: shift = 99; break;
        case 160: shift = 177; break;
        case 161: shift = 214; break;
        case 162: shift = 171; break;
        case 163: shift = 66; break;
        case 164: shift = 110; break;
        case 165: shift = 105; break;
        case 166: shift = 20; break;
        case 167: shift = 188; break;
        case 168: shift = 148; break;
        case 169: shift = 140; break;
        case 170: shift = 23; break;
        case 171: shift = 150; break;
        case 172: shift = 204; break;
        case 173: shift = 166; break;
        case 174: shift = 199; break;
        case 175: shift = 155; break;
        case 176: shift = 120; break;
        case 177: shift = 151; break;
        case 178: shift = 254; break;
        case 179: shift = 116; break;
        case 180: shift = 17; break;
        case 181: shift = 74; break;
        case 182: shift = 138; break;
        case 183: shift = 197; break;
        case 184: shift = 176; break;
        case 185: shift = 181; break;
        case 186: shift = 104; break;
        case 187: shift = 248; break;
        case 188: shift = 183; break;
        case 189: shift = 10; break;
        case 190: shift = 245; break;
        case 191: shift = 54; break;
        case 192: shift = 27; break;
        case 193: shift = 228; break;
        case 194: shift = 95; break;
        case 195: shift = 207; break;
        case 196: shift = 250; break;
        case 197: shift = 114; break;
        case 198: shift = 28; break;
        case 199: shift = 198; break;
        case 200: shift = 125; break;
        case 201: shift = 165; break;
        case 202: shift = 14; break;
        case 203: shift = 91; break;
        case 204: shift = 67; break;
        case 205: shift = 86; break;
        case 206: shift = 253; break;
        case 207: shift = 13; break;
        case 208: shift = 180; break;
        case 209: shift = 152; break;
        case 210: shift = 246; break;
        case 211: shift = 244; break;
        case 212: shift = 94; break;
        case 213: shift = 18; break;
        case 214: shift = 170; break;
        case 215: shift = 175; break;
        case 216: shift = 70; break;
        case 217: shift = 49; break;
        case 218: shift = 97; break;
        case 219: shift = 127; break;
        case 220: shift = 111; break;
        case 221: shift = 90; break;
        case 222: shift = 22; break;
        case 223: shift = 122; break;
        case 224: shift = 82; break;
        case 225: shift = 162; break;
        case 226: shift = 252; break;
        case 227: shift = 231; break;
        case 228: shift = 242; break;
        case 229: shift = 50; break;
        case 230: shift = 43; break;
        case 231: shift = 239; break;
        case 232: shift = 157; break;
        case 233: shift = 61; break;
        case 234: shift = 37; break;
        case 235: shift = 21; break;
        case 236: shift = 25; break;
        case 237: shift = 5; break;
        case 238: shift = 191; break;
        case 239: shift = 6; break;
        case 240: shift = 135; break;
        case 241: shift = 218; break;
        case 242: shift = 222; break;
        case 243: shift = 9; break;
        case 244: shift = 234; break;
        case 245: shift = 100; break;
        case 246: shift = 211; break;
        case 247: shift = 142; break;
        case 248: shift = 31; break;
        case 249: shift = 208; break;
        case 250: shift = 213; break;
        case 251: shift = 15; break;
        case 252: shift = 29; break;
        case 253: shift = 72; break;
        case 254: shift = 118; break;
        default: shift = 160; break;
      }
      int mixed = seed ^ salt;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int pos = 0; pos < chars.length; pos++) {
        char c = chars[pos];
        if (pos % 2 == 0) {
          chars[pos] = (char) (c ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[pos] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
