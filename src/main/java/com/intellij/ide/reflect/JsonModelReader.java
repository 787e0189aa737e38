/*
 * Reads JSON byte arrays with a Jackson streaming parser and reports objects, arrays and scalar
 * values to a JsonVisitor. Nearly every step goes through a Method or Field that ReflectBridge
 * looks up from a constant id and a long key. Each call derives fresh keys by XORing its incoming
 * key with fixed constants, packs them with its inputs through ReflectBridge.packArgs, and invokes
 * the resolved member. It unwraps InvocationTargetException so the callee's own exception
 * propagates. The readers share one JsonParser and rely on the token position each one leaves
 * behind, as stated in their Javadoc. A StacklessIOException, raised when the visitor declines to
 * continue, is swallowed in parseJson, which then returns the visitor.
 */
package com.intellij.ide.reflect;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.ApiStatus;

/**
 * Streams JSON from byte arrays with Jackson and reports its structure to a {@link JsonVisitor}.
 * Most steps are dispatched through methods resolved by {@link ReflectBridge}.
 */
@ApiStatus.Internal
public final class JsonModelReader {

  /**
   * Invokes a reflectively resolved method with the given data and target.
   *
   * @param builtinDataKey key used to derive call arguments and resolve the method
   * @param mappingData raw JSON bytes
   * @param modelTarget target passed to the resolved method
   * @return result of the resolved method
   */
  public static Object invokeModel(long builtinDataKey, byte[] mappingData, ModelTarget modelTarget) throws Throwable {
    // The caller's key is XORed with a fixed constant, so the callee receives a value that always
    // differs from builtinDataKey. The fourth packed argument is null.
    Object[] args = ReflectBridge.packArgs(builtinDataKey ^ 0x586B72429D5EL, mappingData, modelTarget, null);
    // The method is looked up from a constant id together with the caller's key. It is invoked
    // statically, with null as the receiver.
    Method createMethod = ReflectBridge.resolveMethod(-5072721575629599119L, builtinDataKey);
    try {
      return (Object) createMethod.invoke(null, args);
    } catch (InvocationTargetException e) {
      // Reflection wraps anything the callee throws in InvocationTargetException. Rethrowing
      // getTargetException hands callers the original exception type, which is why these methods
      // declare Throwable.
      throw e.getTargetException();
    }
  }

  /**
   * Parses the JSON into a value holder and reads the resulting string value.
   *
   * @param builtinDataKey key used to derive call arguments and resolve members
   * @param modelName raw JSON bytes
   * @param host target handed to the value holder
   * @param field name of the value to read
   * @return string value stored in the holder
   */
  public static Object readStringValue(long builtinDataKey, byte[] modelName, ModelTarget host, String field) throws Throwable {
    // Two keys are derived here. holderKey is stored in the new ReflectiveValueHolder, and readKey
    // is passed to the parsing call as a split pair.
    long holderKey = builtinDataKey ^ 0x266BE60E4337L;
    long readKey = builtinDataKey ^ 0x5C0C7620B007L;
    // readKey is split into its top 16 bits, narrowed to a short, and its low 48 bits, where
    // shifting left then logically right by 16 clears the top bits. For readKey 0x0001000000000002
    // the pair is (1, 2). parseJson rebuilds a long from a pair of this shape.
    Object[] args = ReflectBridge.packArgs(modelName, new ReflectiveValueHolder(field, host, holderKey),
        (short) (int) (readKey >>> 48), readKey << 16 >>> 16);
    // The resolved method is invoked statically and must return the holder it was given, or an
    // object of that type. Otherwise the cast below throws ClassCastException.
    Method readMethod = ReflectBridge.resolveMethod(2527680175046566815L, builtinDataKey);
    Object holderObj;
    try {
      holderObj = readMethod.invoke(null, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    ReflectiveValueHolder holder = (ReflectiveValueHolder) holderObj;
    // The result is read through a Field resolved from a constant id and the key, then cast to
    // String. A non-String value in that field throws ClassCastException, and a null field yields
    // null.
    return (String) ReflectBridge.resolveField(2527724052233355295L, builtinDataKey).get(holder);
  }

  /**
   * Parses the JSON into a proxy handle and invokes a reflectively resolved method on it.
   */
  public static Object invokeWithArgs(byte[] modelJson, ModelTarget target, long builtinDataKey, ModelTarget... targets) throws Throwable {
    // Three keys come from the caller's key. handleKey goes into the ProxyHandle, while parseKey
    // and bindKey are each split into a high 16-bit part and a low 48-bit part for the two calls
    // below.
    long handleKey = builtinDataKey ^ 0x44E99289FD61L;
    long parseKey = builtinDataKey ^ 0x53451D1F9E1FL;
    int parseKeyHigh = (int) (parseKey >>> 48);
    long parseKeyLow = parseKey << 16 >>> 16;
    long bindKey = builtinDataKey ^ 0x414EB13CBFA0L;
    int bindKeyHigh = (int) (bindKey >>> 48);
    long bindKeyLow = bindKey << 16 >>> 16;
    // The ProxyHandle receives handleKey, the varargs targets (an empty array when the caller
    // passes none) and the single target. The handle is then passed where the parse call expects a
    // visitor.
    Object[] args = ReflectBridge.packArgs(modelJson, new ProxyHandle(handleKey, targets, target), (short) parseKeyHigh, parseKeyLow);
    Method parseMethod = ReflectBridge.resolveMethod(940145059960819079L, builtinDataKey);
    Object handlerObj;
    try {
      handlerObj = parseMethod.invoke(null, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    // The parse call must return the ProxyHandle, because the second call is made on it as the
    // receiver.
    ProxyHandle handler = (ProxyHandle) handlerObj;
    // Only the bind key pair is passed. The resolved method is an instance method invoked on the
    // handle, so it reads whatever state the parse step left on it.
    Object[] bindArgs = ReflectBridge.packArgs((short) bindKeyHigh, bindKeyLow);
    Method bindMethod = ReflectBridge.resolveMethod(940302357264548947L, builtinDataKey);
    try {
      return (Object) bindMethod.invoke(handler, bindArgs);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // ==================== JSON Parsing ====================

  /**
   * Entry point for JSON parsing.
   * Creates a JsonParser and hands the top-level value to the resolved reader.
   */
  private static JsonVisitor parseJson(byte[] json, JsonVisitor visitor, short value, long modifiers) throws Throwable {
    // Rebuilds the 64-bit key from the short high part and the low 48 bits of modifiers. Any top
    // bits of modifiers are discarded. For example, value 0x0012 and modifiers 0xFFFF000000000034
    // give 0x0012000000000034.
    long builtinDataKey = (long) value << 48 | modifiers << 16 >>> 16;
    long readKey = builtinDataKey ^ 0x3B0350484217L;
    // The flow state is fetched once per parse. When it is null, no top-level read happens, but
    // the parser is still created and closed.
    String[] ctx = ModelJson.flowState();
    try {
      JsonParser parser = new JsonFactory().createParser(json);
      try {
        // nextToken moves onto the first token. A null result means the input held no tokens, so
        // nothing is reported and the visitor is returned unchanged.
        if (ctx != null && parser.nextToken() != null) {
          // The top-level value has no field name, so null is passed as the name.
          Object[] args = ReflectBridge.packArgs(null, parser, readKey, visitor);
          Method readTop = ReflectBridge.resolveMethod(-7848774961488026627L, builtinDataKey);
          try {
            readTop.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (Throwable e) {
        // Failures, including a stop request, pass through here. When value is non-negative the
        // parser is closed before rethrowing, and any error from close is added as suppressed so
        // the original throwable is the one that propagates.
        if (value >= 0 && (ctx == null || parser != null)) {
          try {
            parser.close();
          } catch (Throwable closeError) {
            e.addSuppressed(closeError);
          }
        }
        throw e;
      }
      // Closes the parser on the normal path. The catch block above handles the failure path.
      if (ctx == null || parser != null) {
        parser.close();
      }
    } catch (StacklessIOException e) {
      // The visitor stopped parsing early.
    }
    // The same visitor instance passed in is returned. Callers read their results from it whether
    // parsing ran to the end or was stopped early.
    return visitor;
  }

  /**
   * Reads a JSON object and notifies visitor of structure.
   * Initial parser position: on START_OBJECT token.
   * Exit position: after END_OBJECT token.
   */
  private static void readObject(String name, JsonParser parser, long modifiers, JsonVisitor visitor) throws IOException {
    try {
      // Four keys come from modifiers: kv for the start callback, builtinDataKey for the field
      // reader, s2 for the end callback and s3 for the unexpected-token report.
      long kv = modifiers ^ 0x7602590E931BL;
      long builtinDataKey = modifiers ^ 0x7F6F39C18507L;
      long s2 = modifiers ^ 0x3B797C8F85E7L;
      long s3 = modifiers ^ 0x63308EEBC55BL;
      String[] ctx = ModelJson.flowState();
      JsonToken token = parser.currentToken();
      // If the parser is not on START_OBJECT, the token is reported. If the report returns
      // normally, the method returns without moving the parser.
      if (ctx == null || token != JsonToken.START_OBJECT) {
        Object[] args = ReflectBridge.packArgs(s3, token);
        Method unexpectedTokenMethod = ReflectBridge.resolveMethod(-3384737237366930565L, modifiers);
        try {
          unexpectedTokenMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      Object[] args = ReflectBridge.packArgs(kv, name);
      Method startMethod = ReflectBridge.resolveMethod(-3385117590471042104L, modifiers);
      boolean proceed;
      try {
        // The start callback receives the key and the field name. Its Boolean decides whether
        // fields are read or skipped, and a null result would fail when unboxed.
        proceed = (Boolean) startMethod.invoke(visitor, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (proceed) {
        // Steps from START_OBJECT onto the first FIELD_NAME, or onto END_OBJECT for an empty
        // object, which is where the field reader starts.
        parser.nextToken();
        Object[] fieldArgs = ReflectBridge.packArgs(builtinDataKey, parser, visitor);
        Method readFieldsMethod = ReflectBridge.resolveMethod(-3384902090350302366L, modifiers);
        try {
          readFieldsMethod.invoke(null, fieldArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        // skipChildren moves from START_OBJECT to its matching END_OBJECT. As a result, both
        // branches should leave the parser on END_OBJECT.
        parser.skipChildren();
      }
      token = parser.currentToken();
      // End handling runs only for a positive key. Otherwise the method returns with the parser
      // still on the closing token.
      if (modifiers > 0L) {
        if (token == JsonToken.END_OBJECT) {
          Object[] endArgs = ReflectBridge.packArgs(name, s2);
          Method endObjectMethod = ReflectBridge.resolveMethod(-3384996573980741202L, modifiers);
          boolean finished;
          try {
            // If the end callback returns true, the parser steps past END_OBJECT, as the exit
            // contract requires. If it returns false, a StacklessIOException ends the whole parse
            // through parseJson.
            finished = (Boolean) endObjectMethod.invoke(visitor, endArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (finished) {
            parser.nextToken();
            return;
          }
          throw new StacklessIOException();
        }
        // Any token other than END_OBJECT at this point is reported as unexpected.
        Object[] errorArgs = ReflectBridge.packArgs(s3, token);
        Method unexpectedTokenMethod = ReflectBridge.resolveMethod(-3384737237366930565L, modifiers);
        try {
          unexpectedTokenMethod.invoke(null, errorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    } catch (Throwable t) {
      // sneakyThrow rethrows any throwable, checked or not, without wrapping it. The throw keyword
      // only satisfies the compiler, because sneakyThrow never returns.
      throw sneakyThrow(t);
    }
  }

  /**
   * Reads fields within a JSON object.
   * Initial parser position: after START_OBJECT.
   * Exit position: at END_OBJECT.
   */
  private static void readObjectFields(long modifiers, JsonParser parser, JsonVisitor visitor) throws IOException {
    try {
      // kv1 is the key handed to each value read, and i2 is the key for the unexpected-token
      // report.
      long kv1 = modifiers ^ 0x1C92D06E2B45L;
      long i2 = modifiers ^ 0x1C5FB72A405CL;
      String[] ctx = ModelJson.flowState();
      // While ctx is non-null the loop keeps going until a return. With a null ctx the body runs
      // once.
      do {
        JsonToken token = parser.currentToken();
        if (token == JsonToken.FIELD_NAME) {
          // The field name is captured before advancing onto the value token, the position the
          // value-reading call is given.
          String fieldName = parser.currentName();
          parser.nextToken();
          Object[] args = ReflectBridge.packArgs(fieldName, parser, visitor, kv1);
          Method readValueMethod = ReflectBridge.resolveMethod(6053349417373003626L, modifiers);
          try {
            readValueMethod.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The loop reads currentToken again without advancing it. The value call must therefore
          // leave the parser on the next FIELD_NAME or on END_OBJECT.
          continue;
        }
        // With a non-negative key and a flow state, END_OBJECT ends the loop. A key of exactly
        // zero continues without advancing, and a positive key also stops on END_ARRAY.
        if (modifiers >= 0L && ctx != null) {
          if (token == JsonToken.END_OBJECT) {
            return;
          }
          if (modifiers <= 0L) {
            continue;
          }
          if (token == JsonToken.END_ARRAY) {
            return;
          }
        } else if (token == JsonToken.END_OBJECT && ctx != null) {
          return;
        }
        // Every other token is reported. If the report returns normally, the loop condition is
        // checked again.
        Object[] args = ReflectBridge.packArgs(i2, token);
        Method unexpectedTokenMethod = ReflectBridge.resolveMethod(6053260134559549052L, modifiers);
        try {
          unexpectedTokenMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } while (ctx != null);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reads a JSON value and notifies visitor.
   * Initial parser position: on value token.
   * Exit position: after value (next token).
   */
  private static void readValue(String name, JsonParser parser, JsonVisitor visitor, long modifiers) throws IOException {
    try {
      // Scalars go to the visitor directly; objects and arrays go to reflectively resolved readers.
      long visitor1 = modifiers ^ 0x752FFE805872L;
      int visitor1High = (int) (visitor1 >>> 48);
      long visitor2 = visitor1 << 16 >>> 16;
      long kv = modifiers ^ 0x63FDE9AFAE42L;
      long kv1 = modifiers ^ 0x56EE64B63651L;
      String[] ctx = ModelJson.flowState();
      JsonToken token = parser.currentToken();
      // isScalarValue holds for strings, numbers, booleans and null. Their getText form is what
      // the visitor receives, for example "null" for JSON null, so scalars always arrive as
      // strings.
      if (ctx != null && token.isScalarValue()) {
        Object[] args = ReflectBridge.packArgs(name, (short) visitor1High, visitor2, parser.getText());
        Method scalarMethod = ReflectBridge.resolveMethod(9171313790480806319L, modifiers);
        boolean proceed;
        try {
          proceed = (Boolean) scalarMethod.invoke(visitor, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // If the scalar callback returns true, the parser steps past the value. If it returns
        // false, a StacklessIOException stops parsing.
        if (proceed) {
          parser.nextToken();
          return;
        }
        throw new StacklessIOException();
      }
      // expected starts as START_OBJECT. It becomes START_ARRAY only when the object branch below
      // was considered, that is, for a positive key with a non-null flow state.
      JsonToken expected = JsonToken.START_OBJECT;
      if (modifiers > 0L && ctx != null) {
        if (token == JsonToken.START_OBJECT) {
          Object[] args = ReflectBridge.packArgs(name, parser, kv, visitor);
          Method objectMethod = ReflectBridge.resolveMethod(9171251060036161448L, modifiers);
          try {
            objectMethod.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
        expected = JsonToken.START_ARRAY;
      }
      // A matching start token goes to the array reader together with kv1.
      if (token == expected) {
        Object[] args = ReflectBridge.packArgs(name, kv1, parser, visitor);
        Method arrayMethod = ReflectBridge.resolveMethod(9171427225847771530L, modifiers);
        try {
          arrayMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // With a null flow state, control falls through to the failure report even after the array
        // call.
        if (ctx != null) {
          return;
        }
      }
      // The message is a prefix from decodeString with the token name appended. The three int
      // arguments are combined inside decodeString to select a table slot.
      String tokenName = token.name();
      Object[] args = ReflectBridge.packArgs(decodeString(-1393274100 + -(char) -22228, 1393274100 + 31623,
          (int) modifiers) + tokenName);
      // The failure is reported through a resolved static method that takes only the message.
      Method failTail = ReflectBridge.resolveMethod(9171468798988168416L, modifiers);
      try {
        failTail.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reads a JSON array and notifies visitor of structure.
   * Initial parser position: on START_ARRAY token.
   * Exit position: after END_ARRAY token.
   */
  private static void readArray(String aName, long kv1, JsonParser parser, JsonVisitor visitor) throws IOException {
    try {
      // Each item is handed to the reflectively resolved value reader.
      long kv2 = kv1 ^ 0x3A0D180D7AEEL;
      long mod = kv1 ^ 0x56EE64B63651L;
      long i0 = kv1 ^ 0x4DDE5AB1CA0AL;
      long i1 = kv1 ^ 0x562303F25D48L;
      String[] ctx = ModelJson.flowState();
      JsonToken token = parser.currentToken();
      // On a wrong token the error is reported, and if that returns normally the method returns
      // without moving the parser.
      if (ctx == null || token != JsonToken.START_ARRAY) {
        Object[] args = ReflectBridge.packArgs(i1, token);
        Method unexpectedTokenMethod = ReflectBridge.resolveMethod(5266337964105702248L, kv1);
        try {
          unexpectedTokenMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }
      Object[] args = ReflectBridge.packArgs(kv2, aName);
      Method startArrayMethod = ReflectBridge.resolveMethod(5265926262575829779L, kv1);
      boolean proceed;
      try {
        // The start callback's Boolean decides whether elements are read or skipped, as in
        // readObject.
        proceed = (Boolean) startArrayMethod.invoke(visitor, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (proceed) {
        // Steps off START_ARRAY onto the first element, or onto END_ARRAY for an empty array,
        // which ends the loop at once.
        parser.nextToken();
        // Elements have no field name, so null is passed as the name. Each value call must advance
        // the parser past its element, or this loop would see the same token again.
        while (parser.currentToken() != JsonToken.END_ARRAY) {
          Object[] itemArgs = ReflectBridge.packArgs(null, parser, visitor, mod);
          Method readValueMethod = ReflectBridge.resolveMethod(5266286062871638654L, kv1);
          try {
            readValueMethod.invoke(null, itemArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } else {
        // skipChildren moves from START_ARRAY to its matching END_ARRAY.
        parser.skipChildren();
      }
      token = parser.currentToken();
      // End handling runs only for a positive key, mirroring readObject.
      if (kv1 > 0L) {
        if (token == JsonToken.END_ARRAY) {
          Object[] endArgs = ReflectBridge.packArgs(aName, i0);
          Method arrayValueMethod = ReflectBridge.resolveMethod(5265849891367852306L, kv1);
          boolean finished;
          try {
            // If the end callback returns true, the parser steps past END_ARRAY. If it returns
            // false, a StacklessIOException stops the parse.
            finished = (Boolean) arrayValueMethod.invoke(visitor, endArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (finished) {
            parser.nextToken();
            return;
          }
          throw new StacklessIOException();
        }
        // Any token other than END_ARRAY here is reported as unexpected.
        Object[] errorArgs = ReflectBridge.packArgs(i1, token);
        Method unexpectedTokenMethod = ReflectBridge.resolveMethod(5266337964105702248L, kv1);
        try {
          unexpectedTokenMethod.invoke(null, errorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reports unexpected token with formatted message.
   */
  private static void reportUnexpectedToken(long i0, JsonToken token) throws IOException {
    try {
      // A null token, such as the one at end of input, makes name() throw NullPointerException
      // before anything is reported.
      String tokenName = token.name();
      Object[] args = ReflectBridge.packArgs(decodeString(-877120440 - 29008, 877120440 + 22494, (int) i0) + tokenName);
      Method failTail = ReflectBridge.resolveMethod(1467780449806895097L, i0);
      try {
        failTail.invoke(null, args);
        // Returning normally here lets callers return as well, since each one returns right after
        // reporting.
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Always throws a JsonFailure carrying the message and never returns normally.
   */
  private static void fail(String msg) throws IOException {
    throw new JsonFailure(msg);
  }

  /**
   * Holds the entries produced by the static initializer, addressed by the slot index that
   * decodeString computes.
   */
  private static final String[] encodedStrings;

  /**
   * A lazy cache parallel to encodedStrings. Each slot is filled on its first decodeString call
   * and reused after that.
   */
  private static final String[] decodedStrings;

  static {
    // Room for two entries. The slot index computed in decodeString must fall in this range.
    String[] decoded = new String[2];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    // The first chunk's length is fixed here. Each later length is read from the char that follows
    // the previous chunk inside packed.
    char chunkLength = '\u0011';
    int offset = -1;
    while (true) {
      offset++;
      // offset is incremented before each substring, which steps over the length char that
      // precedes every later chunk.
      char[] chunk = packed.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0: mask = 51; break;
          case 1: mask = 28; break;
          case 2: mask = 85; break;
          case 3: mask = 67; break;
          case 4: mask = 6; break;
          case 5: mask = 7; break;
          default: mask = 85; break;
        }
        // Each char is XORed with 127 ^ mask, with mask cycling over seven values by position. XOR
        // is its own inverse, so applying the same step twice restores the input.
        chunk[index] = (char) (chunk[index] ^ (127 ^ mask));
        index++;
      } while (index < chunk.length);
      decoded[count++] = new String(chunk).intern();
      // After a chunk, offset lands on the next length char. Reading stops once offset reaches the
      // end of packed.
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      break;
    }
    encodedStrings = decoded;
    decodedStrings = new String[2];
  }

  private static String decodeString(int id, int key, int carrier) {
    // The low 16 bits of id ^ carrier ^ 0xFFFFD22E select the slot. Any result other than 0 or 1
    // throws ArrayIndexOutOfBoundsException.
    int n = (id ^ carrier ^ 0xFFFFD22E) & 0xFFFF;
    if (decodedStrings[n] == null) {
      char[] cs = encodedStrings[n].toCharArray();
      int seed;
      // The low byte of the first char picks a seed from a fixed table of 256 entries.
      switch (cs[0] & 255) {
        case 0: seed = 8; break;
        case 1: seed = 79; break;
        case 2: seed = 138; break;
        case 3: seed = 49; break;
        case 4: seed = 135; break;
        case 5: seed = 82; break;
        case 6: seed = 244; break;
        case 7: seed = 51; break;
        case 8: seed = 208; break;
        case 9: seed = 145; break;
        case 10: seed = 183; break;
        case 11: seed = 58; break;
        case 12: seed = 204; break;
        case 13: seed = 188; break;
        case 14: seed = 28; break;
        case 15: seed = 245; break;
        case 16: seed = 83; break;
        case 17: seed = 154; break;
        case 18: seed = 142; break;
        case 19: seed = 232; break;
        case 20: seed = 248; break;
        case 21: seed = 30; break;
        case 22: seed = 20; break;
        case 23: seed = 17; break;
        case 24: seed = 76; break;
        case 25: seed = 235; break;
        case 26: seed = 7; break;
        case 27: seed = 174; break;
        case 28: seed = 46; break;
        case 29: seed = 218; break;
        case 30: seed = 200; break;
        case 31: seed = 192; break;
        case 32: seed = 246; break;
        case 33: seed = 222; break;
        case 34: seed = 243; break;
        case 35: seed = 173; break;
        case 36: seed = 6; break;
        case 37: seed = 236; break;
        case 38: seed = 92; break;
        case 39: seed = 11; break;
        case 40: seed = 198; break;
        case 41: seed = 96; break;
        case 42: seed = 250; break;
        case 43: seed = 104; break;
        case 44: seed = 240; break;
        case 45: seed = 251; break;
        case 46: seed = 125; break;
        case 47: seed = 210; break;
        case 48: seed = 211; break;
        case 49: seed = 123; break;
        case 50: seed = 122; break;
        case 51: seed = 189; break;
        case 52: seed = 90; break;
        case 53: seed = 199; break;
        case 54: seed = 118; break;
        case 55: seed = 225; break;
        case 56: seed = 9; break;
        case 57: seed = 43; break;
        case 58: seed = 48; break;
        case 59: seed = 179; break;
        case 60: seed = 67; break;
        case 61: seed = 184; break;
        case 62: seed = 36; break;
        case 63: seed = 253; break;
        case 64: seed = 77; break;
        case 65: seed = 239; break;
        case 66: seed = 97; break;
        case 67: seed = 62; break;
        case 68: seed = 241; break;
        case 69: seed = 74; break;
        case 70: seed = 54; break;
        case 71: seed = 12; break;
        case 72: seed = 53; break;
        case 73: seed = 102; break;
        case 74: seed = 194; break;
        case 75: seed = 119; break;
        case 76: seed = 98; break;
        case 77: seed = 129; break;
        case 78: seed = 155; break;
        case 79: seed = 171; break;
        case 80: seed = 143; break;
        case 81: seed = 19; break;
        case 82: seed = 132; break;
        case 83: seed = 81; break;
        case 84: seed = 2; break;
        case 85: seed = 162; break;
        case 86: seed = 175; break;
        case 87: seed = 35; break;
        case 88: seed = 68; break;
        case 89: seed = 89; break;
        case 90: seed = 146; break;
        case 91: seed = 191; break;
        case 92: seed = 66; break;
        case 93: seed = 39; break;
        case 94: seed = 136; break;
        case 95: seed = 14; break;
        case 96: seed = 213; break;
        case 97: seed = 61; break;
        case 98: seed = 229; break;
        case 99: seed = 21; break;
        case 100: seed = 86; break;
        case 101: seed = 255; break;
        case 102: seed = 238; break;
        case 103: seed = 59; break;
        case 104: seed = 130; break;
        case 105: seed = 195; break;
        case 106: seed = 73; break;
        case 107: seed = 101; break;
        case 108: seed = 247; break;
        case 109: seed = 193; break;
        case 110: seed = 103; break;
        case 111: seed = 133; break;
        case 112: seed = 131; break;
        case 113: seed = 249; break;
        case 114: seed = 24; break;
        case 115: seed = 120; break;
        case 116: seed = 168; break;
        case 117: seed = 99; break;
        case 118: seed = 78; break;
        case 119: seed = 75; break;
        case 120: seed = 18; break;
        case 121: seed = 242; break;
        case 122: seed = 149; break;
        case 123: seed = 221; break;
        case 124: seed = 159; break;
        case 125: seed = 52; break;
        case 126: seed = 150; break;
        case 127: seed = 203; break;
        case 128: seed = 56; break;
        case 129: seed = 187; break;
        case 130: seed = 196; break;
        case 131: seed = 45; break;
        case 132: seed = 180; break;
        case 133: seed = 93; break;
        case 134: seed = 124; break;
        case 135: seed = 50; break;
        case 136: seed = 84; break;
        case 137: seed = 64; break;
        case 138: seed = 181; break;
        case 139: seed = 215; break;
        case 140: seed = 37; break;
        case 141: seed = 237; break;
        case 142: seed = 116; break;
        case 143: seed = 202; break;
        case 144: seed = 186; break;
        case 145: seed = 44; break;
        case 146: seed = 113; break;
        case 147: seed = 158; break;
        case 148: seed = 185; break;
        case 149: seed = 34; break;
        case 150: seed = 139; break;
        case 151: seed = 105; break;
        case 152: seed = 10; break;
        case 153: seed = 106; break;
        case 154: seed = 214; break;
        case 155: seed = 87; break;
        case 156: seed = 88; break;
        case 157: seed = 25; break;
        case 158: seed = 107; break;
        case 159: seed = 114; break;
        case 160: seed = 109; break;
        case 161: seed = 41; break;
        case 162: seed = 0; break;
        case 163: seed = 94; break;
        case 164: seed = 147; break;
        case 165: seed = 177; break;
        case 166: seed = 234; break;
        case 167: seed = 134; break;
        case 168: seed = 63; break;
        case 169: seed = 31; break;
        case 170: seed = 216; break;
        case 171: seed = 42; break;
        case 172: seed = 197; break;
        case 173: seed = 5; break;
        case 174: seed = 206; break;
        case 175: seed = 233; break;
        case 176: seed = 141; break;
        case 177: seed = 252; break;
        case 178: seed = 70; break;
        case 179: seed = 128; break;
        case 180: seed = 80; break;
        case 181: seed = 152; break;
        case 182: seed = 95; break;
        case 183: seed = 26; break;
        case 184: seed = 1; break;
        case 185: seed = 47; break;
        case 186: seed = 217; break;
        case 187: seed = 231; break;
        case 188: seed = 144; break;
        case 189: seed = 100; break;
        case 190: seed = 169; break;
        case 191: seed = 165; break;
        case 192: seed = 164; break;
        case 193: seed = 111; break;
        case 194: seed = 176; break;
        case 195: seed = 227; break;
        case 196: seed = 121; break;
        case 197: seed = 230; break;
        case 198: seed = 137; break;
        case 199: seed = 91; break;
        case 200: seed = 170; break;
        case 201: seed = 172; break;
        case 202: seed = 16; break;
        case 203: seed = 207; break;
        case 204: seed = 55; break;
        case 205: seed = 40; break;
        case 206: seed = 71; break;
        case 207: seed = 69; break;
        case 208: seed = 205; break;
        case 209: seed = 27; break;
        case 210: seed = 126; break;
        case 211: seed = 212; break;
        case 212: seed = 167; break;
        case 213: seed = 65; break;
        case 214: seed = 57; break;
        case 215: seed = 209; break;
        case 216: seed = 148; break;
        case 217: seed = 13; break;
        case 218: seed = 72; break;
        case 219: seed = 254; break;
        case 220: seed = 33; break;
        case 221: seed = 32; break;
        case 222: seed = 112; break;
        case 223: seed = 190; break;
        case 224: seed = 3; break;
        case 225: seed = 160; break;
        case 226: seed = 110; break;
        case 227: seed = 156; break;
        case 228: seed = 151; break;
        case 229: seed = 224; break;
        case 230: seed = 163; break;
        case 231: seed = 60; break;
        case 232: seed = 161; break;
        case 233: seed = 127; break;
        case 234: seed = 157; break;
        case 235: seed = 85; break;
        case 236: seed = 219; break;
        case 237: seed = 38; break;
        case 238: seed = 140; break;
        case 239: seed = 15; break;
        case 240: seed = 182; break;
        case 241: seed = 115; break;
        case 242: seed = 117; break;
        case 243: seed = 226; break;
        case 244: seed = 22; break;
        case 245: seed = 220; break;
        case 246: seed = 178; break;
        case 247: seed = 228; break;
        case 248: seed = 201; break;
        case 249: seed = 29; break;
        case 250: seed = 153; break;
        case 251: seed = 166; break;
        case 252: seed = 23; break;
        case 253: seed = 108; break;
        case 254: seed = 4; break;
        default: seed = 223;
      }
      // Two starting keys come from key ^ carrier: its low byte minus the seed, and its second
      // byte minus the seed. Each is reduced with mod256 to the range 0 to 255.
      int k0 = key ^ carrier;
      int k1 = mod256((k0 & 0xFF) - seed);
      int k2 = mod256(((k0 & 0xFFFF) >>> 8) - seed);
      // Even positions use k1 and odd positions use k2. After each char is XORed, its key is
      // rotated right by 3 within 8 bits and mixed with the output char. For example, k = 9 gives
      // 9 >>> 3 = 1 and 9 << 5 = 288, so 1 | 288 = 289, and mod256 gives 33.
      for (int i = 0; i < cs.length; ++i) {
        int j = i % 2;
        if (j == 0) {
          cs[i] = (char) (cs[i] ^ k1);
          k1 = mod256((k1 >>> 3 | k1 << 5) ^ cs[i]);
        } else {
          cs[i] = (char) (cs[i] ^ k2);
          k2 = mod256((k2 >>> 3 | k2 << 5) ^ cs[i]);
        }
      }
      // The result is interned and cached, so later calls for the same slot skip the loop.
      decodedStrings[n] = new String(cs).intern();
    }
    return decodedStrings[n];
  }

  private static int mod256(int x) {
    // Java's % keeps the sign of the dividend, so -3 % 256 is -3. Adding 256 gives 253, which
    // places the result in the range 0 to 255.
    x %= 256;
    if (x < 0) {
      x += 256;
    }
    return x;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any throwable is rethrown as is. The
    // RuntimeException return type lets callers write throw sneakyThrow(t) to end a branch.
    throw (T) thrown;
  }
}
