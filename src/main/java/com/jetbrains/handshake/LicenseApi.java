/*
 * Sends eight kinds of license-server request and returns the typed response that comes back for
 * each. Every public method runs the same fixed sequence. It forms a 64-bit key and XORs it with
 * seven constants of its own to get seven derived values. It reflectively calls a no-argument
 * method for a long and five keyed methods for strings, then builds the request object from those
 * values and the caller's arguments. Finally it fetches and sets a build number, invokes a send
 * method with the request and reads the response out of a field of the reply. Four methods receive
 * the key split into a short and a long and reassemble it, the other four take it as one long, and
 * no state is kept between calls.
 */
package com.jetbrains.handshake;

import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.jetbrains.ls.requests.ObtainAgreementRequest;
import com.jetbrains.ls.requests.ObtainAnonTrialRequest;
import com.jetbrains.ls.requests.ObtainFreeLicenseRequest;
import com.jetbrains.ls.requests.ObtainLicenseRequest;
import com.jetbrains.ls.requests.ObtainTrialDryRunRequest;
import com.jetbrains.ls.requests.ObtainTrialRequest;
import com.jetbrains.ls.requests.ValidateKeyRequest;
import com.jetbrains.ls.requests.ValidateLicenseRequest;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ObtainAnonTrialResponse;
import com.jetbrains.ls.responses.ObtainFreeLicenseResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;
import com.jetbrains.ls.responses.ValidateKeyResponse;
import com.jetbrains.ls.responses.ValidateLicenseResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builds license server requests; the request values, the build number and the sending call
 * are all resolved reflectively with keys derived from the caller's key.
 */
public class LicenseApi extends RequestBase {

  /**
   * Builds an ObtainAgreementRequest from the caller's arguments and seven reflectively obtained
   * values, sends it, and returns the ObtainAgreementResponse read from the reply. The key arrives
   * split: keyHigh supplies its top 16 bits and keyLow its low 48, and any bits of keyLow above
   * bit 47 are discarded. Every failure, checked or not, leaves unwrapped through rethrow$, so a
   * caller can receive exceptions beyond the declared IOException and ProviderException.
   */
  public static ObtainAgreementResponse obtainAgreement(
      String request, String dryRun, short keyHigh, @Nullable String processInfo, @Nullable String instance,
      @Nullable String host, long keyLow, @Nullable String streamId, long requestCounter, boolean tryAgainTrigger)
      throws IOException, ProviderException {
    // The try spans the whole body so that any Throwable reaches the catch at the end and is
    // passed on unchanged. That includes the exceptions unwrapped below and IllegalAccessException
    // from Method.invoke.
    try {
      // high 16 bits from the short, low 48 bits from the long
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      // Example of the key assembled above: with keyHigh = 0x0001 and keyLow = 0xFFFF000000000002,
      // keyLow << 16 >>> 16 clears the top 16 bits to leave 0x2. The widened short shifted by 48
      // gives 0x0001000000000000, so key = 0x0001000000000002. A negative keyHigh such as -1
      // sign-extends to all ones, but the shift by 48 pushes the extra ones out, leaving 0xFFFF
      // only in the top 16 bits.
      long cond = key ^ 0x2c85c7ae00f7L;
      long tokenId = key ^ 0x41015c6c9bd3L;
      long bypassKey = key ^ 0x53bab0464b36L;
      long newBase64 = key ^ 0x2130adfcd36cL;
      long targetKey = key ^ 0xd31b9b9dd13L;
      long generator_deobf = key ^ 0x487b63fd87f4L;
      // Each of the seven constants fits in 48 bits, so every derived value keeps key's top 16
      // bits and differs only in the low 48. The constants differ from each other, so the seven
      // derived values do too.
      long flagEtag_deobf = key ^ 0x65788c56b861L;
      // The first lookup passes no argument built from a derived value; key only takes part
      // through findMethod. The returned Method is invoked with a null receiver, which
      // Method.invoke accepts only for static methods.
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(1463670913231678205L, key);
      long negate;
      try {
        // The cast to Long followed by unboxing means a null result raises NullPointerException
        // and a non-Long result raises ClassCastException; either one reaches the outer catch.
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        // Unwrapping rethrows what the invoked method itself threw, such as an IOException,
        // instead of the reflective wrapper, so callers that catch IOException or
        // ProviderException still see it.
        throw ex.getTargetException();
      }
      // Here cond, not key, is the argument, while the lookup itself uses key. Each of the next
      // five string lookups pairs a different derived value with its own method constant in this
      // way.
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      // All findMethod calls in one method share key but use different constants, and no constant
      // is reused by another of the eight public methods, so each lookup is specific to both this
      // call site and the caller's key.
      Method periodMethod = ReflectBridge.findMethod(1472002696764282810L, key);
      String period;
      try {
        // A result that is not a String fails the cast with ClassCastException; a null passes the
        // cast and goes into the request as it is.
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(1472099869662321793L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(1472170608202134512L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(1472254508124803087L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(1472265100538036165L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The long from the no-argument call comes first, then request, then the five fetched
      // strings in the order they were fetched, then the remaining caller arguments. Several
      // neighbouring parameters are Strings, so swapping any of them here would still compile but
      // fill the wrong slot.
      ObtainAgreementRequest obtainAgreementRequest = new ObtainAgreementRequest(negate, request, period, flags,
          bypass, encoding, target, dryRun, processInfo, instance, host, streamId, requestCounter, tryAgainTrigger);
      // The build number is fetched only after the request exists and is applied with a setter
      // rather than the constructor; it must be set before the send below, which receives the
      // request object itself.
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(1472325765495598818L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      obtainAgreementRequest.setBuildNumber(buildNumber);
      // requestArgs combines the finished request with flagEtag_deobf, the last of the derived
      // values, into the argument array for the send method.
      Object[] sendArgs = ReflectBridge.requestArgs(obtainAgreementRequest, flagEtag_deobf);
      Method sendMethod = ReflectBridge.findMethod(1472467530288397142L, key);
      Object reply;
      try {
        // The reply's static type is Object; nothing checks its concrete type here, and only the
        // field read below depends on it.
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The response comes from a field of reply found with its own constant and key and is then
      // cast. A value of another type fails with ClassCastException, and a null field value is
      // returned as null.
      return (ObtainAgreementResponse) ReflectBridge.findField(1490120321828304766L, key).get(reply);
    } catch (Throwable undeclared$) {
      // rethrow$ never returns normally. Putting throw before the call lets the compiler treat
      // this path as ending, so no return statement is needed after the catch.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds an ObtainLicenseRequest and returns the ObtainLicenseResponse from the reply, following
   * the same sequence as obtainAgreement with its own constants. keyHigh comes second and keyLow
   * seventh among the parameters, and keyLow's top 16 bits are ignored when the key is formed.
   */
  public static ObtainLicenseResponse obtainLicense(
      String email, short keyHigh, String id, int promoId, String pubKey, long sign, long keyLow, int continuation)
      throws IOException, ProviderException {
    // Any Throwable raised below is forwarded unchanged by the catch at the end, so
    // ClassCastException or NullPointerException from a bad reflective result reaches the caller
    // directly.
    try {
      // high 16 bits from the short, low 48 bits from the long
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      // Example: for key = 0x0001000000000002, cond = 0x00013950e6e58177, because only the low 48
      // bits are changed by the constant.
      long cond = key ^ 0x3950e6e58175L;
      long tokenId = key ^ 0x54d47d271a51L;
      long bypassKey = key ^ 0x466f910dcab4L;
      long newBase64 = key ^ 0x34e58cb752eeL;
      long targetKey = key ^ 0x18e498f25c91L;
      long generator_deobf = key ^ 0x5dae42b60676L;
      long flagEtag_deobf = key ^ 0x70adad1d39e3L;
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(-7651029564223296641L, key);
      long negate;
      try {
        // A null or non-Long result here fails before any string is fetched, so no further lookups
        // run.
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The five string lookups run strictly in sequence, and the first one that throws ends the
      // call before the request is built.
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      Method periodMethod = ReflectBridge.findMethod(-7642732320817490376L, key);
      String period;
      try {
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(-7642636205555409661L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(-7643692087369321870L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(-7643617396964159091L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(-7643562274303656377L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // email takes the slot right after negate, before the five fetched strings. promoId, sign
      // and continuation come last, with promoId placed after pubKey although it precedes it in
      // the parameter list.
      ObtainLicenseRequest obtainLicenseRequest = new ObtainLicenseRequest(negate, email, period, flags, bypass,
          encoding, target, id, pubKey, promoId, sign, continuation);
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(-7643499521983467680L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // As in every method here, the build number is set after construction and before the send.
      obtainLicenseRequest.setBuildNumber(buildNumber);
      Object[] sendArgs = ReflectBridge.requestArgs(obtainLicenseRequest, flagEtag_deobf);
      Method sendMethod = ReflectBridge.findMethod(-7643359809111491884L, key);
      Object reply;
      try {
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The field constant belongs to this method alone, so the response is read with a lookup
      // distinct from every other method's.
      return (ObtainLicenseResponse) ReflectBridge.findField(-7696672256505596164L, key).get(reply);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds a ValidateLicenseRequest and returns the ValidateLicenseResponse from the reply. key
   * comes in as a single long, so all 64 bits are taken from the caller as given, with no masking.
   */
  public static ValidateLicenseResponse validateLicense(
      long key, String encodedLicense, String cohort, String maintenanceToken, String pubKey, int dryRun,
      String comment, long seq)
      throws IOException, ProviderException {
    try {
      // Example: for key = 0x0001000000000002, cond = 0x00016449728b5ffb; the constant leaves the
      // top 16 bits of key untouched.
      long cond = key ^ 0x6449728b5ff9L;
      long tokenId = key ^ 0x9cde949c4ddL;
      long bypassKey = key ^ 0x1b7605631438L;
      long newBase64 = key ^ 0x69fc18d98c62L;
      long targetKey = key ^ 0x45fd0c9c821dL;
      // This constant has only 10 hex digits, so generator_deobf keeps bits 40 to 63 of key
      // unchanged and differs only in the low 40.
      long generator_deobf = key ^ 0xb7d6d8d8faL;
      long flagEtag_deobf = key ^ 0x2db43973e76fL;
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(5430857624903726579L, key);
      long negate;
      try {
        // Each lookup resolves a fresh Method on every call; nothing here caches the Method or its
        // result between calls.
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      Method periodMethod = ReflectBridge.findMethod(5432416936504330420L, key);
      String period;
      try {
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(5432392028580889487L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(5431477021690424574L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(5431402036243091201L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(5431553915938365643L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Three caller values, encodedLicense, cohort and maintenanceToken, precede the five fetched
      // strings here. dryRun is an int placed after comment, and seq comes last.
      ValidateLicenseRequest validateLicenseRequest = new ValidateLicenseRequest(negate, encodedLicense, cohort,
          maintenanceToken, period, flags, bypass, encoding, target, pubKey, comment, dryRun, seq);
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(5431491470490104300L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      validateLicenseRequest.setBuildNumber(buildNumber);
      // The request object built above, now carrying its build number, is what requestArgs pairs
      // with flagEtag_deobf.
      Object[] sendArgs = ReflectBridge.requestArgs(validateLicenseRequest, flagEtag_deobf);
      Method sendMethod = ReflectBridge.findMethod(5431633235816195160L, key);
      Object reply;
      try {
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // A reply of an unexpected type, or a field of another type, surfaces as an exception
      // through the outer catch rather than as a null return.
      return (ValidateLicenseResponse) ReflectBridge.findField(5450393784750696560L, key).get(reply);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds a ValidateKeyRequest and returns the ValidateKeyResponse from the reply. key is the
   * fourth parameter and is used whole, without the split-and-mask step of the short/long methods.
   */
  public static ValidateKeyResponse validateKey(
      String pubLicenseId, String userName, String userPass, long key, int licenseId, String cohort, long userId)
      throws IOException, ProviderException {
    try {
      // Example: for key = 0x0001000000000002, cond = 0x000110fa80035a36.
      long cond = key ^ 0x10fa80035a34L;
      long tokenId = key ^ 0x7d7e1bc1c110L;
      long bypassKey = key ^ 0x6fc5f7eb11f5L;
      long newBase64 = key ^ 0x1d4fea5189afL;
      long targetKey = key ^ 0x314efe1487d0L;
      long generator_deobf = key ^ 0x74042450dd37L;
      long flagEtag_deobf = key ^ 0x5907cbfbe2a2L;
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(5661935743905542206L, key);
      long negate;
      try {
        // The cast and unboxing rules are the same as in the other methods: null gives
        // NullPointerException and a non-Long gives ClassCastException.
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      Method periodMethod = ReflectBridge.findMethod(5669652428062985593L, key);
      String period;
      try {
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(5669697092704159298L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(5669204140354824499L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(5669262083608431308L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(5669386731131725062L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // pubLicenseId takes the slot after negate. userName and userPass follow the five fetched
      // strings, then cohort, and then licenseId and userId in that order.
      ValidateKeyRequest validateKeyRequest = new ValidateKeyRequest(negate, pubLicenseId, period, flags, bypass,
          encoding, target, userName, userPass, cohort, licenseId, userId);
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(5669464603825304609L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      validateKeyRequest.setBuildNumber(buildNumber);
      Object[] sendArgs = ReflectBridge.requestArgs(validateKeyRequest, flagEtag_deobf);
      // The send runs only after every earlier lookup has succeeded; any earlier failure means no
      // request is sent.
      Method sendMethod = ReflectBridge.findMethod(5669043562542506389L, key);
      Object reply;
      try {
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The returned value is whatever the field holds, cast to ValidateKeyResponse.
      return (ValidateKeyResponse) ReflectBridge.findField(5651671147004554685L, key).get(reply);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds an ObtainTrialDryRunRequest but returns an ObtainTrialResponse, the same type
   * obtainTrial returns, read from the reply. key is taken whole as the first parameter.
   */
  public static ObtainTrialResponse obtainTrialDryRun(
      long key, String id, String pubKey, int promoId, String pubLicenseId, @Nullable long licenseId,
      @Nullable String customerCode)
      throws IOException, ProviderException {
    try {
      // Example: for key = 0x0001000000000002, cond = 0x0001600e2011c5d3.
      long cond = key ^ 0x600e2011c5d1L;
      long tokenId = key ^ 0xd8abbd35ef5L;
      long bypassKey = key ^ 0x1f3157f98e10L;
      long newBase64 = key ^ 0x6dbb4a43164aL;
      long targetKey = key ^ 0x41ba5e061835L;
      // This constant has 11 hex digits, so generator_deobf keeps bits 44 to 63 of key unchanged.
      long generator_deobf = key ^ 0x4f0844242d2L;
      long flagEtag_deobf = key ^ 0x29f36be97d47L;
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(-3353408780485185573L, key);
      long negate;
      try {
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      Method periodMethod = ReflectBridge.findMethod(-3365360808863034724L, key);
      String period;
      try {
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(-3365385723768153689L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(-3366300165952014634L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(-3366384477386255063L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(-3366223271099237661L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // pubKey is passed ahead of id, the reverse of this method's parameter order. pubLicenseId,
      // promoId, licenseId and customerCode follow the five fetched strings.
      ObtainTrialDryRunRequest obtainTrialDryRunRequest = new ObtainTrialDryRunRequest(negate, pubKey, id, period,
          flags, bypass, encoding, target, pubLicenseId, promoId, licenseId, customerCode);
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(-3366285757936636988L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The request is complete only after this setter; the send below uses the same object.
      obtainTrialDryRunRequest.setBuildNumber(buildNumber);
      Object[] sendArgs = ReflectBridge.requestArgs(obtainTrialDryRunRequest, flagEtag_deobf);
      Method sendMethod = ReflectBridge.findMethod(-3366143985631543696L, key);
      Object reply;
      try {
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The field is found with this method's own constant, even though obtainTrial reads a
      // response of the same type.
      return (ObtainTrialResponse) ReflectBridge.findField(-3347383976253361576L, key).get(reply);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds an ObtainTrialRequest and returns the ObtainTrialResponse from the reply. key is taken
   * whole, and products is a raw List passed through to the request without inspection.
   */
  public static ObtainTrialResponse obtainTrial(
      String data, String privateKey, long key, int promoId, String productCode, long custProductAgreementId,
      @Nullable List products, @Nullable String pubLicenseId)
      throws IOException, ProviderException {
    try {
      // Example: for key = 0x0001000000000002, cond = 0x0001154d0034e94b.
      long cond = key ^ 0x154d0034e949L;
      long tokenId = key ^ 0x78c99bf6726dL;
      long bypassKey = key ^ 0x6a7277dca288L;
      long newBase64 = key ^ 0x18f86a663ad2L;
      long targetKey = key ^ 0x34f97e2334adL;
      long generator_deobf = key ^ 0x71b3a4676e4aL;
      long flagEtag_deobf = key ^ 0x5cb04bcc51dfL;
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(-149118824629402813L, key);
      long negate;
      try {
        // No argument derived from key is used for this call; key only chooses the method through
        // findMethod.
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      Method periodMethod = ReflectBridge.findMethod(-156601862230393340L, key);
      String period;
      try {
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(-156558632110656193L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(-157614345429034418L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(-157548589631538767L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(-157431896389921157L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // privateKey is passed ahead of data, the reverse of this method's parameter order.
      // productCode, promoId, custProductAgreementId, products and pubLicenseId follow the five
      // fetched strings.
      ObtainTrialRequest obtainTrialRequest = new ObtainTrialRequest(negate, privateKey, data, period, flags, bypass,
          encoding, target, productCode, promoId, custProductAgreementId, products, pubLicenseId);
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(-157351438125643940L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      obtainTrialRequest.setBuildNumber(buildNumber);
      // flagEtag_deobf is derived with this method's constant, so it differs from the value any
      // other method passes to requestArgs for the same key.
      Object[] sendArgs = ReflectBridge.requestArgs(obtainTrialRequest, flagEtag_deobf);
      Method sendMethod = ReflectBridge.findMethod(-157211874503945496L, key);
      Object reply;
      try {
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The cast fails with ClassCastException if the field holds another type; the exception
      // reaches the caller through rethrow$.
      return (ObtainTrialResponse) ReflectBridge.findField(-210612271017075008L, key).get(reply);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds an ObtainAnonTrialRequest and returns the ObtainAnonTrialResponse from the reply. The
   * key is split with keyHigh first and keyLow second, and keyLow's top 16 bits are dropped when
   * the key is rebuilt.
   */
  public static ObtainAnonTrialResponse obtainAnonTrial(
      short keyHigh, long keyLow, String id, int expirationDays, String pubKey, long stamp)
      throws IOException, ProviderException {
    try {
      // high 16 bits from the short, low 48 bits from the long
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      // Example: with keyHigh = 0x0001 and keyLow = 0x2, key = 0x0001000000000002 and cond =
      // 0x00011cd837183225.
      long cond = key ^ 0x1cd837183227L;
      long tokenId = key ^ 0x715cacdaa903L;
      long bypassKey = key ^ 0x63e740f079e6L;
      long newBase64 = key ^ 0x116d5d4ae1bcL;
      long targetKey = key ^ 0x3d6c490fefc3L;
      long generator_deobf = key ^ 0x7826934bb524L;
      long flagEtag_deobf = key ^ 0x55257ce08ab1L;
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(2774270890643871789L, key);
      long negate;
      try {
        // Any failure here or in a later lookup stops the call before the request is built or
        // sent.
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      Method periodMethod = ReflectBridge.findMethod(2791575337605752170L, key);
      String period;
      try {
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(2791602117598064209L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(2791672133491523872L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(2791756716847997663L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(2791872310480473365L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // id takes the slot after negate, and pubKey, expirationDays and stamp follow the five
      // fetched strings in that order.
      ObtainAnonTrialRequest obtainAnonTrialRequest = new ObtainAnonTrialRequest(negate, id, period, flags, bypass,
          encoding, target, pubKey, expirationDays, stamp);
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(2791932866470288434L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      obtainAnonTrialRequest.setBuildNumber(buildNumber);
      Object[] sendArgs = ReflectBridge.requestArgs(obtainAnonTrialRequest, flagEtag_deobf);
      Method sendMethod = ReflectBridge.findMethod(2792074775677421958L, key);
      Object reply;
      try {
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The response is read from a field of the reply found with this method's constant and key,
      // then cast to ObtainAnonTrialResponse.
      return (ObtainAnonTrialResponse) ReflectBridge.findField(2773593759858591150L, key).get(reply);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds an ObtainFreeLicenseRequest and returns the ObtainFreeLicenseResponse from the reply.
   * keyHigh is the third parameter and keyLow the last, so a caller must keep both in those
   * positions; tmplParams is a raw List passed straight to the request.
   */
  public static ObtainFreeLicenseResponse obtainFreeLicense(
      String customerHash, String request, short keyHigh, int type, String data, long hashSum, List tmplParams,
      long keyLow)
      throws IOException, ProviderException {
    try {
      // high 16 bits from the short, low 48 bits from the long
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      // Example: with keyHigh = 0x0001 and keyLow = 0x2, key = 0x0001000000000002 and cond =
      // 0x00012ee543f18ddd.
      long cond = key ^ 0x2ee543f18ddfL;
      long tokenId = key ^ 0x4361d83316fbL;
      long bypassKey = key ^ 0x51da3419c61eL;
      long newBase64 = key ^ 0x235029a35e44L;
      // This constant has 11 hex digits, so targetKey keeps bits 44 to 63 of key unchanged.
      long targetKey = key ^ 0xf513de6503bL;
      long generator_deobf = key ^ 0x4a1be7a20adcL;
      long flagEtag_deobf = key ^ 0x671808093549L;
      Object[] negateArgs = ReflectBridge.noArgs();
      Method negateMethod = ReflectBridge.findMethod(-7388152369736751147L, key);
      long negate;
      try {
        negate = (Long) negateMethod.invoke(null, negateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] periodArgs = ReflectBridge.keyArgs(cond);
      Method periodMethod = ReflectBridge.findMethod(-7402342428334433646L, key);
      String period;
      try {
        period = (String) periodMethod.invoke(null, periodArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] flagsArgs = ReflectBridge.keyArgs(tokenId);
      Method flagsMethod = ReflectBridge.findMethod(-7402244980695068247L, key);
      String flags;
      try {
        flags = (String) flagsMethod.invoke(null, flagsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] bypassArgs = ReflectBridge.keyArgs(bypassKey);
      Method bypassMethod = ReflectBridge.findMethod(-7402174791908114728L, key);
      String bypass;
      try {
        bypass = (String) bypassMethod.invoke(null, bypassArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] encodingArgs = ReflectBridge.keyArgs(newBase64);
      Method encodingMethod = ReflectBridge.findMethod(-7402090621405455065L, key);
      String encoding;
      try {
        encoding = (String) encodingMethod.invoke(null, encodingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] targetArgs = ReflectBridge.keyArgs(targetKey);
      Method targetMethod = ReflectBridge.findMethod(-7402075905828736275L, key);
      String target;
      try {
        target = (String) targetMethod.invoke(null, targetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // customerHash takes the slot after negate. request, data, type, hashSum and tmplParams
      // follow the five fetched strings, with type placed after data although it precedes it in
      // the parameter list.
      ObtainFreeLicenseRequest obtainFreeLicenseRequest = new ObtainFreeLicenseRequest(negate, customerHash, period,
          flags, bypass, encoding, target, request, data, type, hashSum, tmplParams);
      Object[] buildNumberArgs = ReflectBridge.keyArgs(generator_deobf);
      Method buildNumberMethod = ReflectBridge.findMethod(-7402015515740560438L, key);
      String buildNumber;
      try {
        buildNumber = (String) buildNumberMethod.invoke(null, buildNumberArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      obtainFreeLicenseRequest.setBuildNumber(buildNumber);
      Object[] sendArgs = ReflectBridge.requestArgs(obtainFreeLicenseRequest, flagEtag_deobf);
      Method sendMethod = ReflectBridge.findMethod(-7401873750947432834L, key);
      Object reply;
      try {
        reply = sendMethod.invoke(null, sendArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // As in every method here, a reply of the wrong shape fails as an exception rather than
      // producing null from the cast.
      return (ObtainFreeLicenseResponse) ReflectBridge.findField(-7384220134774850986L, key).get(reply);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable unchanged without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type variable T is erased, so no check happens at run time and the given
    // Throwable is thrown as it is. The RuntimeException return type exists only so callers can
    // write throw before the call; no value is ever returned.
    throw (T) thrown;
  }

}
