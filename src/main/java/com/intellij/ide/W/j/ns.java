/*
 * Forwards every method of the R interface through reflection. Most public methods first invoke a
 * looked-up method on this instance, passing a key derived from the caller's key, and take its
 * return value as a delegate; they then invoke the real operation on that delegate with the
 * caller's key. A few methods skip that first step and instead call the operation on a value read
 * from this through the object that f.c returns. The @NotNull methods check the result for null
 * and, under a condition on the key's sign, invoke a static reporting method with a code for that
 * call site. Exceptions from reflective targets are unwrapped and rethrown unchanged through
 * sneakyThrow, and message text comes from a string pool that the static initializer builds and
 * decode decodes on demand.
 */
package com.intellij.ide.W.j;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ns implements com.intellij.ide.W.R {
   /**
    * Set once by the constructor from its second argument and final after that.
    */
   final com.intellij.ide.W.W.Wc val$defaultMessages;
   /**
    * Owner taken from the constructor's first argument; it is final, so it cannot be replaced
    * after construction.
    */
   final t this$0;
   /**
    * Pool of encoded strings, filled once by the static initializer; decode reads entries from it
    * by index and never writes to it.
    */
   private static final String[] encodedStrings;
   /**
    * Cache parallel to encodedStrings, created with the same length of 11; each slot stays null
    * until decode fills it with the decoded, interned string for that index.
    */
   private static final String[] decodedStrings;

   // Builds the encoded string pool; entries are decoded lazily by decode(int, int, int).
   static {
      // Fixed capacity of 11, with count as the next free slot; a twelfth stored chunk would throw
      // ArrayIndexOutOfBoundsException during class initialisation.
      String[] pool = new String[11];
      int count = 0;
      String data = "";
      int dataLength = ""
            .length();
      // The first chunk length is a char literal. Each later length is read from the character
      // that follows a chunk, so the data is a run of length-prefixed chunks.
      char chunkLength = '*';
      // Starts at -1 because the loop increments it before each substring, so the first chunk
      // starts at position 0.
      int position = -1;
      outer:
      while (true) {
         // Seed for chunks of the first stage; the second stage switches to 19 before it reads
         // further.
         int seed = 119;
         position++;
         String chunk = data.substring(position, position + chunkLength);
         // Stage -1 marks first-stage chunks and 0 marks second-stage ones; the switch below uses
         // it to decide whether running out of data loads the next block or ends the initializer.
         int stage = -1;
         while (true) {
            int currentStage = stage;
            char[] chars = chunk.toCharArray();
            int length = chars.length;
            int index = 0;
            int currentSeed = seed;
            boolean checkEnd;
            // Both branches reach the XOR pass for index 0; the flag only decides whether the end
            // test runs once before that pass.
            if (length <= 1) {
               checkEnd = false;
            } else {
               checkEnd = true;
            }
            while (true) {
               if (checkEnd) {
                  // A chunk is finished once every character has been transformed; it is then
                  // interned and stored in the next pool slot.
                  if (length <= index) {
                     String value = new String(chars).intern();
                     // Stage 0 ends the whole initializer when its data runs out, publishing the
                     // pool. The first stage instead switches to the second data block when its
                     // data runs out, and while data remains it restarts the outer loop with seed
                     // 119.
                     switch (currentStage) {
                        case 0:
                           pool[count++] = value;
                           // Moves past the chunk and reads the next chunk's length from the
                           // character there; moving past the end of the data ends this stage.
                           if ((position += chunkLength) < dataLength) {
                              chunkLength = data.charAt(position);
                              break;
                           }
                           // The two static arrays are assigned only here, after both stages have
                           // stored their chunks.
                           encodedStrings = pool;
                           decodedStrings = new String[11];
                           break outer;
                        default:
                           pool[count++] = value;
                           if ((position += chunkLength) < dataLength) {
                              chunkLength = data.charAt(position);
                              continue outer;
                           }
                           // Switches to the second data block: new data, a first chunk length of
                           // 20, and the position reset to -1 so the increment below lands on 0.
                           data = "";
                           dataLength = ""
                                 .length();
                           chunkLength = '\u0014';
                           position = -1;
                           break;
                     }
                     // Chunks of the second stage are XORed with seed 19 instead of 119.
                     seed = 19;
                     position++;
                     chunk = data.substring(position, position + chunkLength);
                     stage = 0;
                     break;
                  }
                  checkEnd = false;
                  continue;
               }
               int xorSeed = currentSeed;
               int target = index;
               while (true) {
                  char current = chars[target];
                  int mask;
                  // The mask cycles through seven values by character position. For example, index
                  // 9 gives 9 % 7 = 2 and mask 14, and with seed 119 the character is XORed with
                  // 119 ^ 14 = 121.
                  switch (index % 7) {
                     case 0:
                        mask = 84;
                        break;
                     case 1:
                        mask = 81;
                        break;
                     case 2:
                        mask = 14;
                        break;
                     case 3:
                        mask = 108;
                        break;
                     case 4:
                        mask = 42;
                        break;
                     case 5:
                        mask = 116;
                        break;
                     default:
                        mask = 45;
                        break;
                  }
                  // Each character is XORed with the seed and the position mask together, so
                  // applying the same pass again restores the original.
                  chars[target] = (char) (current ^ (xorSeed ^ mask));
                  index++;
                  // With a nonzero seed, each pass changes exactly one character and then returns
                  // to the end test; both seeds used here, 119 and 19, are nonzero.
                  if (currentSeed != 0) {
                     checkEnd = true;
                     break;
                  }
                  xorSeed = currentSeed;
                  target = currentSeed;
               }
            }
         }
      }
   }

   /**
    * Only stores the two arguments in the final fields; it makes no other setup or reflective
    * call.
    */
   ns(t owner, com.intellij.ide.W.W.Wc defaultMessages) {
      this$0 = owner;
      val$defaultMessages = defaultMessages;
   }

   /**
    * Uses two reflective steps. The method f.d returns for the first constant is invoked on this
    * with (ctx, flag, delegateKey), and its return value becomes the delegate. A second method is
    * then invoked on that delegate with (key, ctx, flag, secondFlag), and its result is cast to C.
    * Both f.d lookups receive the caller's key unchanged.
    */
   @Override
   public com.intellij.ide.W.C W(long key, com.intellij.ide.W.k ctx, boolean flag, boolean secondFlag) {
      try {
         // The delegate step receives the key XORed with a constant specific to this method. The
         // second step receives the key itself, because XOR with 0 leaves every bit unchanged.
         long delegateKey = key ^ 0x6e59541042aaL;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(5869754600535756938L, key);
         Object delegate;
         try {
            // Invoked with this as receiver, so the looked-up method must be callable on this
            // instance; anything it throws arrives wrapped in InvocationTargetException.
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            // Rethrows what the target threw rather than the reflective wrapper, so callers see
            // the same exception a direct call would raise.
            throw e.getTargetException();
         }
         // The argument order must match the parameter list of the method f.d returns; a mismatch
         // makes invoke throw IllegalArgumentException, which then leaves through sneakyThrow.
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(callKey, ctx, flag, secondFlag);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(5839809465642543163L, key);
         try {
            return (com.intellij.ide.W.C) callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or unchecked, leaves through sneakyThrow unchanged, so the
         // method declares no checked exceptions yet still propagates them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Follows the same two-step pattern as the first W, with its own pair of constants, but the
    * second call takes (ctx, key, flag, secondFlag).
    */
   @Override
   public boolean W(com.intellij.ide.W.k ctx, long key, boolean flag, boolean secondFlag) {
      try {
         long delegateKey = key ^ 0x78aa13cc3ddfL;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(3314816756395700223L, key);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, callKey, flag, secondFlag);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(3342956252355634101L, key);
         try {
            // The Boolean result is unboxed to return a primitive, so a null return from the
            // target would throw NullPointerException here.
            return (Boolean) callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Has the same shape as the boolean W, but the target's return value is discarded, so only its
    * side effects and exceptions reach the caller.
    */
   @Override
   public void W_3(com.intellij.ide.W.k ctx, long key, boolean flag, boolean secondFlag) {
      try {
         long delegateKey = key ^ 0x5164266273b0L;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(6948967951115755920L, key);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, callKey, flag, secondFlag);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(6920264385107648005L, key);
         try {
            callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The delegate step takes only (ctx, delegateKey) with no flag, and the second call takes (key,
    * ctx) and returns nothing.
    */
   @Override
   public void W(long key, com.intellij.ide.W.k ctx) {
      try {
         long delegateKey = key ^ 0x716780cb1aa1L;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(-126771963014346068L, key);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(callKey, ctx);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(-125268783482580772L, key);
         try {
            callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The callback plays no part in choosing the delegate; it is passed only to the second call,
    * after ctx and the key.
    */
   @Override
   public void W(com.intellij.ide.W.k ctx, long key, W0 callback) {
      try {
         long delegateKey = key ^ 0x5233ff0dd961L;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(4466936164087744876L, key);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The key sits between ctx and the callback here, which must match the parameter order of
         // the method f.d returns.
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, callKey, callback);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(4450846862363459471L, key);
         try {
            callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * data reaches only the second call; the delegate is chosen from ctx and the derived key alone.
    */
   @Override
   public List W(com.intellij.ide.W.k ctx, com.intellij.W.d.K data, long key) {
      try {
         long delegateKey = key ^ 0x237ea298517eL;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(-5340478010533461645L, key);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, data, callKey);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(-5359017341973373612L, key);
         try {
            // Cast to a raw List, so element types are not checked when the result is returned.
            return (List) callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The flag goes only to the second call; the delegate is chosen from ctx alone.
    */
   @Override
   public String U(com.intellij.ide.W.k ctx, boolean flag, long key) {
      try {
         long delegateKey = key ^ 0x40388b03cb08L;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(3428555214058543877L, key);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, callKey);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(3452618281285696108L, key);
         try {
            return (String) callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Takes the key split into a 16-bit high part and a long whose low 48 bits are used. It
    * rebuilds the full key before any lookup and splits it again for the second call.
    */
   @Override
   public String W(short keyHigh, com.intellij.ide.W.k ctx, boolean flag, long key) {
      try {
         // Example: keyHigh 1 and key 0xFFFF000012345678 give key << 16 >>> 16 = 0x12345678,
         // because the upper 16 bits are dropped; ORed with 0x0001000000000000 this gives
         // 0x0001000012345678. A negative short is sign-extended first, so keyHigh -1 becomes
         // 0xFFFF000000000000 after the shift.
         long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
         long delegateKey = fullKey ^ 0x57d91b11fa0aL;
         long callKey = fullKey ^ 0L;
         // Because callKey equals fullKey, this recovers the high 16 bits as an int from 0 to
         // 65535. The short cast below maps that back to the caller's signed value, so 65535
         // becomes -1.
         int callKeyHigh = (int) (callKey >>> 48);
         // Keeps the low 48 bits and clears the top 16, which matches the part of the long the
         // caller's key contributed.
         long callKeyLow = callKey << 16 >>> 16;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, delegateKey);
         // Both lookups here use the rebuilt fullKey, not the partial key the caller passed.
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(-1597169050467194838L, fullKey);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The second call receives the key split the same way the caller supplied it, high short
         // first and the 48-bit long last.
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a((short) callKeyHigh, ctx, flag, callKeyLow);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(-1606921884701163014L, fullKey);
         try {
            return (String) callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The delegate step takes (ctx, flag, delegateKey), while the second call puts the key first:
    * (key, ctx, flag).
    */
   @Override
   public String K(long key, com.intellij.ide.W.k ctx, boolean flag) {
      try {
         long delegateKey = key ^ 0x6993c5584429L;
         long callKey = key ^ 0L;
         Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, delegateKey);
         Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(6338404704844649993L, key);
         Object delegate;
         try {
            delegate = delegateMethod.invoke(this, delegateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(callKey, ctx, flag);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(6337975759130899928L, key);
         try {
            return (String) callMethod.invoke(delegate, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Single-step variant: there is no delegate lookup; the target is read from this through the
    * object f.c returns, and the operation is invoked on that target.
    */
   @Override
   public String G(com.intellij.ide.W.k ctx, boolean flag, long key) {
      try {
         long callKey = key ^ 0L;
         // The get call receives this as its only argument, and the key goes unchanged to both
         // lookups.
         Object target = com.jetbrains.codeWithMe.model.f.c(2303039643603249125L, key).get(this);
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, callKey);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(2302631447485601662L, key);
         try {
            return (String) callMethod.invoke(target, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same single-step shape as G(ctx, flag, key), with its own constants for the read and the
    * call.
    */
   @Override
   public String n(com.intellij.ide.W.k ctx, boolean flag, long key) {
      try {
         long callKey = key ^ 0L;
         Object target = com.jetbrains.codeWithMe.model.f.c(-5324306716307976689L, key).get(this);
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, flag, callKey);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(-5323645340986363764L, key);
         try {
            return (String) callMethod.invoke(target, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Reads its target through f.c like G does, rebuilds the full key from the short and the long,
    * and passes it to the call split again into (short high, long low).
    */
   @Override
   public com.intellij.ide.W.W.Wy W(short keyHigh, long key) {
      try {
         // Same packing as in the String-returning W that takes a short: the top 16 bits come from
         // keyHigh and the low 48 bits from key.
         long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
         long callKey = fullKey ^ 0L;
         int callKeyHigh = (int) (callKey >>> 48);
         long callKeyLow = callKey << 16 >>> 16;
         Object target = com.jetbrains.codeWithMe.model.f.c(6710931665718961457L, fullKey).get(this);
         // No other argument is passed; the call receives only the two halves of the key.
         Object[] callArgs = com.jetbrains.codeWithMe.model.f.a((short) callKeyHigh, callKeyLow);
         Method callMethod = com.jetbrains.codeWithMe.model.f.d(6712345261012503757L, fullKey);
         try {
            return (com.intellij.ide.W.W.Wy) callMethod.invoke(target, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Two-step call on the split key, like the String-returning W that takes a short, followed by a
    * null check of the result before it is returned.
    */
   @Override
   @NotNull
   public String n(@Nullable short keyHigh, long key, @Nullable com.intellij.ide.W.k ctx) {
      try {
         long fullKey = (long) keyHigh << 48 | key << 16 >>> 16;
         long delegateKey = fullKey ^ 0x67dd2a38424eL;
         long callKey = fullKey ^ 0L;
         int callKeyHigh = (int) (callKey >>> 48);
         long callKeyLow = callKey << 16 >>> 16;
         try {
            Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
            Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(-6425920710430010813L, fullKey);
            Object delegate;
            try {
               delegate = delegateMethod.invoke(this, delegateArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] callArgs = com.jetbrains.codeWithMe.model.f.a((short) callKeyHigh, callKeyLow, ctx);
            Method callMethod = com.jetbrains.codeWithMe.model.f.d(-6426327891567006500L, fullKey);
            String result;
            try {
               result = (String) callMethod.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // When the key is zero or positive and the target returned null, a static method
            // looked up with f.d is invoked with no receiver and code 0. With a negative key, a
            // null result is returned as it is.
            if (key >= 0L && result == null) {
               Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(0);
               Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-6426124844568600174L, fullKey);
               try {
                  reportMethod.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same steps as n with the split key, but the key arrives whole, and the null check uses key >
    * 0, so a zero key skips the report here but not in n.
    */
   @Override
   @NotNull
   public String K(@Nullable long key, @Nullable com.intellij.ide.W.k ctx) {
      try {
         long delegateKey = key ^ 0x3b2797a88d6fL;
         long callKey = key ^ 0L;
         try {
            Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
            Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(7634683091716316514L, key);
            Object delegate;
            try {
               delegate = delegateMethod.invoke(this, delegateArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(callKey, ctx);
            Method callMethod = com.jetbrains.codeWithMe.model.f.d(7633823867744428587L, key);
            String result;
            try {
               result = (String) callMethod.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // Reports code 1; because the comparison is strict, a key of 0 never triggers the
            // report.
            if (key > 0L && result == null) {
               Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(1);
               Method reportMethod = com.jetbrains.codeWithMe.model.f.d(7633756925678448307L, key);
               try {
                  reportMethod.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same flow as K(long, ctx) with its own constants; a null result with a positive key is
    * reported with code 2.
    */
   @Override
   @NotNull
   public String G(@Nullable long key, @Nullable com.intellij.ide.W.k ctx) {
      try {
         long delegateKey = key ^ 0x2c1bc4edeebdL;
         long callKey = key ^ 0L;
         try {
            Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
            Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(730076743132249776L, key);
            Object delegate;
            try {
               delegate = delegateMethod.invoke(this, delegateArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(callKey, ctx);
            Method callMethod = com.jetbrains.codeWithMe.model.f.d(730457204122555052L, key);
            String result;
            try {
               result = (String) callMethod.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // A key of 0 or below returns a null result without reporting it.
            if (key > 0L && result == null) {
               Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(2);
               Method reportMethod = com.jetbrains.codeWithMe.model.f.d(730315718582111585L, key);
               try {
                  reportMethod.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Passes value through a delegate chosen from ctx, but only when r.n() returns non-null; it
    * checks for null both before and after that call, using two separate codes.
    */
   @Override
   @NotNull
   public String W(@Nullable com.intellij.ide.W.k ctx, @NotNull long key, @NotNull String value) {
      try {
         long delegateKey = key ^ 0x6681b2ae56adL;
         long callKey = key ^ 0L;
         // When r.n() returns null, the whole block below is skipped and value is returned as
         // given, with no reflective call except the final null check.
         String[] keys = r.n();
         String result = value;
         if (keys != null) {
            try {
               // A null value is reported with code 3 before any delegate is looked up; if the
               // reporting call returns normally, the method continues and passes the null to the
               // target.
               if (result == null) {
                  Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(3);
                  Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-5606188940030954127L, key);
                  try {
                     reportMethod.invoke(null, reportArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
            } catch (IllegalStateException e) {
               throw unwrap(e);
            }
            Object[] delegateArgs = com.jetbrains.codeWithMe.model.f.a(ctx, delegateKey);
            Method delegateMethod = com.jetbrains.codeWithMe.model.f.d(-5606547828342503776L, key);
            Object delegate;
            try {
               delegate = delegateMethod.invoke(this, delegateArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // The second call receives the original value, not result, although at this point both
            // hold the same reference.
            Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(ctx, callKey, value);
            Method callMethod = com.jetbrains.codeWithMe.model.f.d(-5606118945939103860L, key);
            try {
               result = (String) callMethod.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         try {
            // Second null check, on whatever result holds now: the target's return when r.n() was
            // non-null, otherwise value itself. It uses code 4 but the same lookup constant as the
            // code-3 report.
            if (key > 0L && result == null) {
               Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(4);
               Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-5606188940030954127L, key);
               try {
                  reportMethod.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Single-step call: the target comes from a value read from this through f.c, and the call
    * takes (value, key).
    */
   @Override
   @NotNull
   public String W(String value, long key) {
      try {
         long callKey = key ^ 0L;
         try {
            Object target = com.jetbrains.codeWithMe.model.f.c(-8394917133176687764L, key).get(this);
            Object[] callArgs = com.jetbrains.codeWithMe.model.f.a(value, callKey);
            Method callMethod = com.jetbrains.codeWithMe.model.f.d(-8396351128104793034L, key);
            String result;
            try {
               result = (String) callMethod.invoke(target, callArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // A null result with a key of zero or more is reported with code 5; a negative key
            // returns the null as it is.
            if (key >= 0L && result == null) {
               Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(5);
               Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-8395575123129922497L, key);
               try {
                  reportMethod.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return result;
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Looks up an R by invoking a method on this with (ctx, false, delegateKey). When the key is
    * positive and r.n() is non-null, a result that is the same object as the value read from this
    * through f.c causes exactly one retry with the flag set to true, and that retry's result is
    * returned without any further check.
    */
   private com.intellij.ide.W.R findParent(com.intellij.ide.W.k ctx, long key) {
      try {
         long delegateKey = key ^ 0x52c8716df743L;
         String[] keys = r.n();
         Object[] lookupArgs = com.jetbrains.codeWithMe.model.f.a(ctx, false, delegateKey);
         Method lookupMethod = com.jetbrains.codeWithMe.model.f.d(-1973506666341358237L, key);
         com.intellij.ide.W.R found;
         try {
            found = (com.intellij.ide.W.R) lookupMethod.invoke(this, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // marker starts as the key table so the null test below can use it; for a positive key it
         // is replaced by the value read from this before the comparison.
         Object marker = keys;
         // With a positive key and a null key table, the first result is returned without any
         // comparison.
         if (key > 0L) {
            if (marker == null) {
               return found;
            }
            marker = com.jetbrains.codeWithMe.model.f.c(-1973674029428450161L, key).get(this);
         }
         // Compares by identity, not equals: only the very object read above counts as a match
         // that triggers the retry.
         if (found != (com.intellij.ide.W.W.Wc) marker) {
            return found;
         }
         // the first lookup gave the fallback; look again with the flag set
         Object[] retryArgs = com.jetbrains.codeWithMe.model.f.a(ctx, true, delegateKey);
         Method retryMethod = com.jetbrains.codeWithMe.model.f.d(-1973506666341358237L, key);
         try {
            return (com.intellij.ide.W.R) retryMethod.invoke(this, retryArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Searches a collection of candidates for one whose context equals ctx and returns what a
    * result method gives for that candidate. A null ctx, or running out of candidates with a
    * positive key, returns instead the value read from this through f.c with constant
    * 1431945829566720972L.
    */
   private com.intellij.ide.W.R findRemote(com.intellij.ide.W.k ctx, boolean flag, long key) {
      try {
         // Derives four keys from the caller's key with separate constants: one for listing a
         // candidate's entries, one for reading an entry's context (later split into 16 and 48
         // bits), one for the result call and one for the single-entry call.
         long entriesKey = key ^ 0x30efcb5fca9L;
         long entryKey = key ^ 0x345768a486beL;
         int entryKeyHigh = (int) (entryKey >>> 48);
         long entryKeyLow = entryKey << 16 >>> 16;
         long resultKey = key ^ 0x5e75faee479dL;
         long singleEntryKey = key ^ 0x4dc59a79ba24L;
         String[] keys = r.n();
         try {
            // A null ctx returns before any traversal, so the ctx.equals calls below never run on
            // a null receiver.
            if (ctx == null) {
               return (com.intellij.ide.W.W.Wc) com.jetbrains.codeWithMe.model.f.c(1431945829566720972L, key)
                     .get(this);
            }
         } catch (IllegalStateException e) {
            throw unwrap(e);
         }
         // Two chained reads, a value from this and then a value from that object; the collection
         // comes from a no-argument method on the second, and the iterator from another
         // no-argument method on the collection.
         Object owner = com.jetbrains.codeWithMe.model.f.c(1431913261064370635L, key).get(this);
         Object container = com.jetbrains.codeWithMe.model.f.c(1432728999143248699L, key).get(owner);
         // The array from f.d() is what these zero-parameter reflective calls receive as their
         // argument list.
         Object[] valuesArgs = com.jetbrains.codeWithMe.model.f.d();
         Method valuesMethod = com.jetbrains.codeWithMe.model.f.d(1432856283929130140L, key);
         Object values;
         try {
            values = valuesMethod.invoke(container, valuesArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] iteratorArgs = com.jetbrains.codeWithMe.model.f.d();
         Method iteratorMethod = com.jetbrains.codeWithMe.model.f.d(1396615531972832516L, key);
         Iterator iterator;
         try {
            iterator = (Iterator) iteratorMethod.invoke(values, iteratorArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         nextCandidate:
         while (true) {
            Object[] hasNextArgs = com.jetbrains.codeWithMe.model.f.d();
            Method hasNextMethod = com.jetbrains.codeWithMe.model.f.d(1399363136698402743L, key);
            boolean hasNext;
            try {
               hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // exhausted is true only when the iterator has no more candidates, and it sends
            // control to the fallback branch in the inner loop.
            Object candidate = null;
            boolean exhausted;
            if (hasNext) {
               Object[] nextArgs = com.jetbrains.codeWithMe.model.f.d();
               Method nextMethod = com.jetbrains.codeWithMe.model.f.d(1398467601857737636L, key);
               try {
                  candidate = nextMethod.invoke(iterator, nextArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               exhausted = false;
            } else {
               exhausted = true;
            }
            while (true) {
               // Out of candidates: with a positive key the fallback read from this is returned,
               // so an empty collection yields the fallback rather than null.
               if (exhausted) {
                  candidate = (com.intellij.ide.W.W.Wc) com.jetbrains.codeWithMe.model.f.c(1431945829566720972L, key)
                        .get(this);
                  if (key > 0L) {
                     return (com.intellij.ide.W.R) candidate;
                  }
                  exhausted = false;
                  continue;
               }
               // Each candidate must be of type r; any other element throws ClassCastException
               // here, which leaves through sneakyThrow.
               r candidateOwner = (r) candidate;
               // matches starts as the flag. If the key is zero or negative, or r.n() returned
               // null, no comparison runs, and a true flag accepts the very first candidate.
               boolean matches = flag;
               if (key > 0L && keys != null) {
                  // With the flag set, every entry of the candidate is compared. The first entry
                  // whose context equals ctx returns the candidate's result, and a candidate with
                  // no equal entry moves the search on. This branch either returns or continues,
                  // so the single-entry code below runs only when the flag is false.
                  if (matches) {
                     // look through every entry of the candidate
                     Object[] entriesArgs = com.jetbrains.codeWithMe.model.f.a(entriesKey);
                     Method entriesMethod = com.jetbrains.codeWithMe.model.f.d(1423093828195579367L, key);
                     Iterable entries;
                     try {
                        entries = (Iterable) entriesMethod.invoke(candidateOwner, entriesArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     // The Iterable comes from a reflective call, but iterator() is called on it
                     // directly; hasNext and next are still invoked reflectively, with the same
                     // constants as the outer loop.
                     Iterator entryIterator = entries.iterator();
                     while (true) {
                        Object[] entryHasNextArgs = com.jetbrains.codeWithMe.model.f.d();
                        Method entryHasNextMethod = com.jetbrains.codeWithMe.model.f.d(1399363136698402743L,
                              key);
                        boolean hasMoreEntries;
                        try {
                           hasMoreEntries = (Boolean) entryHasNextMethod.invoke(entryIterator, entryHasNextArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        if (!hasMoreEntries) {
                           continue nextCandidate;
                        }
                        Object[] entryNextArgs = com.jetbrains.codeWithMe.model.f.d();
                        Method entryNextMethod = com.jetbrains.codeWithMe.model.f.d(1398467601857737636L,
                              key);
                        Object entryObject;
                        try {
                           entryObject = entryNextMethod.invoke(entryIterator, entryNextArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        com.intellij.ide.W.f entry = (com.intellij.ide.W.f) entryObject;
                        // Each entry's context is read with the entry key split into a short high
                        // part and its low 48 bits, the same packing used by the public methods.
                        Object[] keyArgs = com.jetbrains.codeWithMe.model.f.a((short) entryKeyHigh, entryKeyLow);
                        Method keyMethod = com.jetbrains.codeWithMe.model.f.d(1388408475234475255L,
                              key);
                        com.intellij.ide.W.k entryCtx;
                        try {
                           entryCtx = (com.intellij.ide.W.k) keyMethod.invoke(entry, keyArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        // ctx is known to be non-null here, so equals is called on it; under the
                        // equals contract, a null entry context does not match.
                        matches = ctx.equals(entryCtx);
                        if (matches) {
                           Object[] resultArgs = com.jetbrains.codeWithMe.model.f.a(resultKey);
                           Method resultMethod = com.jetbrains.codeWithMe.model.f.d(1421458611246004256L,
                                 key);
                           try {
                              return (com.intellij.ide.W.R) resultMethod.invoke(candidateOwner, resultArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                        }
                     }
                  }
                  // Flag false: only one entry of the candidate is read and compared with ctx.
                  Object[] singleArgs = com.jetbrains.codeWithMe.model.f.a(singleEntryKey);
                  Method singleMethod = com.jetbrains.codeWithMe.model.f.d(1422641290090073720L, key);
                  Object singleEntry;
                  try {
                     singleEntry = singleMethod.invoke(candidateOwner, singleArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] keyArgs = com.jetbrains.codeWithMe.model.f.a((short) entryKeyHigh, entryKeyLow);
                  Method keyMethod = com.jetbrains.codeWithMe.model.f.d(1388408475234475255L, key);
                  com.intellij.ide.W.k singleCtx;
                  try {
                     singleCtx = (com.intellij.ide.W.k) keyMethod.invoke(singleEntry, keyArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  matches = ctx.equals(singleCtx);
               }
               // Reached with matches true either from the single-entry comparison or from a true
               // flag when no comparison ran; it returns the candidate's result.
               if (matches) {
                  Object[] resultArgs = com.jetbrains.codeWithMe.model.f.a(resultKey);
                  Method resultMethod = com.jetbrains.codeWithMe.model.f.d(1421458611246004256L, key);
                  try {
                     return (com.intellij.ide.W.R) resultMethod.invoke(candidateOwner, resultArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
               // Without a key table, the first candidate that does not match ends the search by
               // sending control to the fallback branch instead of trying the rest.
               if (keys == null) {
                  exhausted = true;
                  continue;
               }
               // With a key table, a candidate that does not match simply leads to the next one.
               continue nextCandidate;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a message with String.format from decoded pieces and throws it, so it never returns
    * normally; code 3 throws IllegalArgumentException and every other code throws
    * IllegalStateException.
    */
   private static void throwFormatted(int code) {
      // Fixed key whose low 32 bits, through the int cast, are the seed for every decode call in
      // this method.
      long key = 54561482099189L;
      String[] keys = r.n();
      String format;
      // Code 3 has its own format string, and every other code shares a single one.
      switch (code) {
         case 3:
            format = decode(1782420930 - 1527, -1782420930 - -2187, (int) key);
            break;
         default:
            format = decode(1782420930 - 1528, 1782420930 + 12868, (int) key);
            break;
      }
      int argCount = code;
      // With a key table, code 3 gets three format arguments and every other code gets two.
      if (keys != null) {
         if (code == 3) {
            argCount = 3;
         } else {
            argCount = 2;
         }
      }
      Object[] formatArgs = new Object[argCount];
      // The first argument depends only on whether the code is 3.
      if (keys != null) {
         if (code == 3) {
            formatArgs[0] = decode(1782420930 - 1529, 1782420930 + 13160, (int) key);
         } else {
            formatArgs[0] = decode(1782420930 - 1530, 1782420930 + 19207, (int) key);
         }
      }
      // without the key table every later case overwrites the second argument
      switch (code) {
         // With a key table, each case breaks after setting the second argument, so each code from
         // 0 to 5 picks its own decoded string. Any code outside 1 to 5, including 0, uses this
         // default case.
         default:
            formatArgs[1] = decode(1782420930 - 1524, 1782420930 + 18037, (int) key);
            if (keys != null) {
               break;
            }
         case 1:
            formatArgs[1] = decode(1782420930 - 1523, 1782420930 - 2918, (int) key);
            if (keys != null) {
               break;
            }
         case 2:
            formatArgs[1] = decode(1782420930 - 1526, 1782420930 - 921, (int) key);
            if (keys != null) {
               break;
            }
         case 3:
            formatArgs[1] = decode(1782420930 - 1525, -1782420930 - 19267, (int) key);
            if (keys != null) {
               break;
            }
         case 4:
            formatArgs[1] = decode(1782420930 - 1536, -1782420930 - 25683, (int) key);
            if (keys != null) {
               break;
            }
         case 5:
            formatArgs[1] = decode(1782420930 - 1535, 1782420930 + 12113, (int) key);
            break;
      }
      // The third argument goes only into the three-slot array built for code 3 when a key table
      // exists.
      if (code == 3 || keys == null) {
         formatArgs[2] = decode(1782420930 - 1538, -1782420930 - 238, (int) key);
      }
      // String.format ignores arguments the format never uses, but throws an
      // IllegalFormatException if the format needs more arguments than are supplied.
      String formatted = String.format(format, formatArgs);
      // The exception type depends only on the code, not on whether a key table exists.
      switch (code) {
         case 3:
            throw new IllegalArgumentException(formatted);
         default:
            throw new IllegalStateException(formatted);
      }
   }

   /**
    * Returns its argument unchanged; the catch sites pass their IllegalStateException through it
    * and rethrow that same object.
    */
   private static IllegalStateException unwrap(IllegalStateException e) {
      return e;
   }

   // Decodes a pooled string once and caches it.
   private static String decode(int first, int second, int seed) {
      // The slot index is the first argument XOR the seed XOR a constant, masked to 16 bits;
      // callers must combine their values so the result lands in 0 to 10, or the array access
      // throws.
      int index = (first ^ seed ^ 0xffffc63f) & 0xffff;
      // Only the first call for a slot decodes; later calls return the string already cached for
      // that index.
      if (decodedStrings[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int shift;
         // The low byte of the encoded string's first character picks a shift from this table. The
         // cases cover 0 to 254, and the default covers 255, the only other value the mask allows.
         switch (chars[0] & 0xff) {
            case 0:
               shift = 210;
               break;
            case 1:
               shift = 104;
               break;
            case 2:
               shift = 190;
               break;
            case 3:
               shift = 194;
               break;
            case 4:
               shift = 152;
               break;
            case 5:
               shift = 164;
               break;
            case 6:
               shift = 224;
               break;
            case 7:
               shift = 100;
               break;
            case 8:
               shift = 11;
               break;
            case 9:
               shift = 56;
               break;
            case 10:
               shift = 239;
               break;
            case 11:
               shift = 112;
               break;
            case 12:
               shift = 53;
               break;
            case 13:
               shift = 201;
               break;
            case 14:
               shift = 128;
               break;
            case 15:
               shift = 178;
               break;
            case 16:
               shift = 44;
               break;
            case 17:
               shift = 141;
               break;
            case 18:
               shift = 36;
               break;
            case 19:
               shift = 129;
               break;
            case 20:
               shift = 57;
               break;
            case 21:
               shift = 226;
               break;
            case 22:
               shift = 32;
               break;
            case 23:
               shift = 117;
               break;
            case 24:
               shift = 167;
               break;
            case 25:
               shift = 187;
               break;
            case 26:
               shift = 6;
               break;
            case 27:
               shift = 48;
               break;
            case 28:
               shift = 84;
               break;
            case 29:
               shift = 29;
               break;
            case 30:
               shift = 172;
               break;
            case 31:
               shift = 221;
               break;
            case 32:
               shift = 62;
               break;
            case 33:
               shift = 149;
               break;
            case 34:
               shift = 98;
               break;
            case 35:
               shift = 251;
               break;
            case 36:
               shift = 153;
               break;
            case 37:
               shift = 20;
               break;
            case 38:
               shift = 244;
               break;
            case 39:
               shift = 106;
               break;
            case 40:
               shift = 28;
               break;
            case 41:
               shift = 170;
               break;
            case 42:
               shift = 136;
               break;
            case 43:
               shift = 93;
               break;
            case 44:
               shift = 233;
               break;
            case 45:
               shift = 59;
               break;
            case 46:
               shift = 132;
               break;
            case 47:
               shift = 249;
               break;
            case 48:
               shift = 242;
               break;
            case 49:
               shift = 176;
               break;
            case 50:
               shift = 235;
               break;
            case 51:
               shift = 116;
               break;
            case 52:
               shift = 49;
               break;
            case 53:
               shift = 123;
               break;
            case 54:
               shift = 86;
               break;
            case 55:
               shift = 186;
               break;
            case 56:
               shift = 183;
               break;
            case 57:
               shift = 75;
               break;
            case 58:
               shift = 214;
               break;
            case 59:
               shift = 22;
               break;
            case 60:
               shift = 219;
               break;
            case 61:
               shift = 245;
               break;
            case 62:
               shift = 115;
               break;
            case 63:
               shift = 74;
               break;
            case 64:
               shift = 120;
               break;
            case 65:
               shift = 26;
               break;
            case 66:
               shift = 82;
               break;
            case 67:
               shift = 158;
               break;
            case 68:
               shift = 114;
               break;
            case 69:
               shift = 192;
               break;
            case 70:
               shift = 254;
               break;
            case 71:
               shift = 23;
               break;
            case 72:
               shift = 113;
               break;
            case 73:
               shift = 165;
               break;
            case 74:
               shift = 175;
               break;
            case 75:
               shift = 229;
               break;
            case 76:
               shift = 137;
               break;
            case 77:
               shift = 46;
               break;
            case 78:
               shift = 111;
               break;
            case 79:
               shift = 230;
               break;
            case 80:
               shift = 140;
               break;
            case 81:
               shift = 237;
               break;
            case 82:
               shift = 181;
               break;
            case 83:
               shift = 24;
               break;
            case 84:
               shift = 43;
               break;
            case 85:
               shift = 184;
               break;
            case 86:
               shift = 155;
               break;
            case 87:
               shift = 228;
               break;
            case 88:
               shift = 66;
               break;
            case 89:
               shift = 58;
               break;
            case 90:
               shift = 217;
               break;
            case 91:
               shift = 131;
               break;
            case 92:
               shift = 255;
               break;
            case 93:
               shift = 180;
               break;
            case 94:
               shift = 108;
               break;
            case 95:
               shift = 107;
               break;
            case 96:
               shift = 185;
               break;
            case 97:
               shift = 218;
               break;
            case 98:
               shift = 225;
               break;
            case 99:
               shift = 211;
               break;
            case 100:
               shift = 125;
               break;
            case 101:
               shift = 202;
               break;
            case 102:
               shift = 250;
               break;
            case 103:
               shift = 3;
               break;
            case 104:
               shift = 177;
               break;
            case 105:
               shift = 143;
               break;
            case 106:
               shift = 156;
               break;
            case 107:
               shift = 103;
               break;
            case 108:
               shift = 248;
               break;
            case 109:
               shift = 47;
               break;
            case 110:
               shift = 223;
               break;
            case 111:
               shift = 205;
               break;
            case 112:
               shift = 73;
               break;
            case 113:
               shift = 99;
               break;
            case 114:
               shift = 206;
               break;
            case 115:
               shift = 121;
               break;
            case 116:
               shift = 207;
               break;
            case 117:
               shift = 12;
               break;
            case 118:
               shift = 195;
               break;
            case 119:
               shift = 77;
               break;
            case 120:
               shift = 64;
               break;
            case 121:
               shift = 222;
               break;
            case 122:
               shift = 241;
               break;
            case 123:
               shift = 35;
               break;
            case 124:
               shift = 72;
               break;
            case 125:
               shift = 138;
               break;
            case 126:
               shift = 110;
               break;
            case 127:
               shift = 65;
               break;
            case 128:
               shift = 209;
               break;
            case 129:
               shift = 18;
               break;
            case 130:
               shift = 247;
               break;
            case 131:
               shift = 0;
               break;
            case 132:
               shift = 142;
               break;
            case 133:
               shift = 94;
               break;
            case 134:
               shift = 101;
               break;
            case 135:
               shift = 70;
               break;
            case 136:
               shift = 154;
               break;
            case 137:
               shift = 9;
               break;
            case 138:
               shift = 193;
               break;
            case 139:
               shift = 146;
               break;
            case 140:
               shift = 124;
               break;
            case 141:
               shift = 91;
               break;
            case 142:
               shift = 236;
               break;
            case 143:
               shift = 231;
               break;
            case 144:
               shift = 79;
               break;
            case 145:
               shift = 63;
               break;
            case 146:
               shift = 188;
               break;
            case 147:
               shift = 150;
               break;
            case 148:
               shift = 71;
               break;
            case 149:
               shift = 216;
               break;
            case 150:
               shift = 37;
               break;
            case 151:
               shift = 4;
               break;
            case 152:
               shift = 102;
               break;
            case 153:
               shift = 5;
               break;
            case 154:
               shift = 160;
               break;
            case 155:
               shift = 89;
               break;
            case 156:
               shift = 215;
               break;
            case 157:
               shift = 174;
               break;
            case 158:
               shift = 85;
               break;
            case 159:
               shift = 133;
               break;
            case 160:
               shift = 208;
               break;
            case 161:
               shift = 243;
               break;
            case 162:
               shift = 130;
               break;
            case 163:
               shift = 16;
               break;
            case 164:
               shift = 1;
               break;
            case 165:
               shift = 189;
               break;
            case 166:
               shift = 118;
               break;
            case 167:
               shift = 147;
               break;
            case 168:
               shift = 159;
               break;
            case 169:
               shift = 169;
               break;
            case 170:
               shift = 144;
               break;
            case 171:
               shift = 30;
               break;
            case 172:
               shift = 191;
               break;
            case 173:
               shift = 68;
               break;
            case 174:
               shift = 33;
               break;
            case 175:
               shift = 34;
               break;
            case 176:
               shift = 90;
               break;
            case 177:
               shift = 83;
               break;
            case 178:
               shift = 234;
               break;
            case 179:
               shift = 252;
               break;
            case 180:
               shift = 162;
               break;
            case 181:
               shift = 204;
               break;
            case 182:
               shift = 161;
               break;
            case 183:
               shift = 67;
               break;
            case 184:
               shift = 196;
               break;
            case 185:
               shift = 42;
               break;
            case 186:
               shift = 76;
               break;
            case 187:
               shift = 21;
               break;
            case 188:
               shift = 157;
               break;
            case 189:
               shift = 97;
               break;
            case 190:
               shift = 163;
               break;
            case 191:
               shift = 69;
               break;
            case 192:
               shift = 182;
               break;
            case 193:
               shift = 40;
               break;
            case 194:
               shift = 127;
               break;
            case 195:
               shift = 61;
               break;
            case 196:
               shift = 119;
               break;
            case 197:
               shift = 25;
               break;
            case 198:
               shift = 198;
               break;
            case 199:
               shift = 15;
               break;
            case 200:
               shift = 200;
               break;
            case 201:
               shift = 173;
               break;
            case 202:
               shift = 105;
               break;
            case 203:
               shift = 135;
               break;
            case 204:
               shift = 171;
               break;
            case 205:
               shift = 232;
               break;
            case 206:
               shift = 151;
               break;
            case 207:
               shift = 148;
               break;
            case 208:
               shift = 238;
               break;
            case 209:
               shift = 199;
               break;
            case 210:
               shift = 227;
               break;
            case 211:
               shift = 240;
               break;
            case 212:
               shift = 179;
               break;
            case 213:
               shift = 10;
               break;
            case 214:
               shift = 168;
               break;
            case 215:
               shift = 166;
               break;
            case 216:
               shift = 17;
               break;
            case 217:
               shift = 88;
               break;
            case 218:
               shift = 7;
               break;
            case 219:
               shift = 253;
               break;
            case 220:
               shift = 145;
               break;
            case 221:
               shift = 212;
               break;
            case 222:
               shift = 55;
               break;
            case 223:
               shift = 52;
               break;
            case 224:
               shift = 95;
               break;
            case 225:
               shift = 27;
               break;
            case 226:
               shift = 81;
               break;
            case 227:
               shift = 203;
               break;
            case 228:
               shift = 51;
               break;
            case 229:
               shift = 50;
               break;
            case 230:
               shift = 87;
               break;
            case 231:
               shift = 197;
               break;
            case 232:
               shift = 45;
               break;
            case 233:
               shift = 38;
               break;
            case 234:
               shift = 109;
               break;
            case 235:
               shift = 220;
               break;
            case 236:
               shift = 60;
               break;
            case 237:
               shift = 19;
               break;
            case 238:
               shift = 126;
               break;
            case 239:
               shift = 139;
               break;
            case 240:
               shift = 134;
               break;
            case 241:
               shift = 80;
               break;
            case 242:
               shift = 213;
               break;
            case 243:
               shift = 41;
               break;
            case 244:
               shift = 54;
               break;
            case 245:
               shift = 13;
               break;
            case 246:
               shift = 39;
               break;
            case 247:
               shift = 122;
               break;
            case 248:
               shift = 2;
               break;
            case 249:
               shift = 31;
               break;
            case 250:
               shift = 92;
               break;
            case 251:
               shift = 246;
               break;
            case 252:
               shift = 78;
               break;
            case 253:
               shift = 14;
               break;
            case 254:
               shift = 8;
               break;
            default:
               shift = 96;
               break;
         }
         // The second argument XOR the seed gives both starting keys: its low byte for even
         // positions and its next byte for odd positions, each minus the shift and wrapped into 0
         // to 255. For example, a low byte of 16 with shift 40 gives 16 - 40 = -24, and adding 256
         // gives 232.
         int mixed = second ^ seed;
         int evenKey = (mixed & 0xff) - shift;
         if (evenKey < 0) {
            evenKey += 256;
         }
         // The mask keeps bits 0 to 15, so after the shift only bits 8 to 15 remain, giving a
         // value from 0 to 255 before the shift is subtracted.
         int oddKey = ((mixed & 0xffff) >>> 8) - shift;
         if (oddKey < 0) {
            oddKey += 256;
         }
         // Even and odd positions use separate running keys, so each position is decoded with the
         // key of its parity as left by the earlier characters.
         for (int i = 0; i < chars.length; i++) {
            char current = chars[i];
            if (i % 2 == 0) {
               chars[i] = (char) (current ^ evenKey);
               // After each character is decoded, its key is rotated right by 3 within 8 bits and
               // XORed with the decoded character, so every key depends on the earlier decoded
               // characters of the same parity. For key 232 (11101000) the rotation gives 29
               // (00011101) before the XOR.
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char) (current ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }
         // Interned before caching, so repeated decodes of one index return the cached instance.
         decodedStrings[index] = new String(chars).intern();
      }
      return decodedStrings[index];
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so nothing is checked at runtime and the
      // original throwable propagates even when it is checked. The RuntimeException return type
      // only lets callers write throw sneakyThrow(...), because the method never returns.
      throw (T) thrown;
   }
}
