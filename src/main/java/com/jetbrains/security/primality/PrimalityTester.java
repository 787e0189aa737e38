/*
 * Runs a randomized check on a BigInteger candidate in which every arithmetic step, constant and
 * result comes from reflective lookups keyed by fixed 64-bit numbers and the caller's bitLength,
 * so the code here fixes only the flow between those calls. A static initializer fills a
 * four-entry string table and three BigInteger constants, and decodeString turns table entries
 * into cached message text. isProbablyPrime validates its inputs and derives values from the
 * candidate once. It then runs up to range rounds, each on a freshly drawn base, and either
 * returns early from a round or returns a final result once every round passes.
 */
package com.jetbrains.security.primality;

import com.intellij.ide.client.ClientHandle;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Randomized primality check. All arithmetic on the candidate is dispatched through
 * {@link ReflectBridge} lookups, and the outcome is built by {@link PrimalityResult}.
 */
public abstract class PrimalityTester {

    /**
     * Set once by the static initializer from the reflective target it calls with argument 1L; the
     * result is cast to BigInteger, so any other return type fails class initialization.
     */
    private static final BigInteger ONE;

    /**
     * Filled like ONE, from the same reflective target and seed but with argument 2L.
     */
    private static final BigInteger TWO;

    /**
     * Filled like ONE and TWO, with argument 3L; it is the last field the initializer assigns
     * before leaving its decode loop.
     */
    private static final BigInteger THREE;

    /**
     * Raw entries collected by the initializer's chunk walk; decodeString reads an entry by slot
     * and never writes to this array.
     */
    private static final String[] encodedStrings;

    /**
     * Cache parallel to encodedStrings, created with four null slots; decodeString stores each
     * decoded, interned string here on first use so later calls for the same slot skip the work.
     */
    private static final String[] decodedStrings;

    static {
        // Any Throwable from the steps below, including target exceptions unwrapped from
        // reflective calls, is rethrown unchanged; the JVM then fails class initialization with
        // ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
        try {
            // Passed as the second argument of every constant lookup below, together with the same
            // first key, so all three constants resolve to the same Method.
            long seed = 39347272052670L;
            // Chunks land here in the order they are read; count is the next free index, so more
            // than four chunks in total would overflow it.
            String[] table = new String[4];
            int count = 0;
            String data = "";
            // Bound for the chunk walk: after each chunk, position moves past it, and the walk
            // over this data stops once position reaches this length.
            int dataLength = ""
                    .length();
            // Length of the first chunk; every later length is taken from data itself, from the
            // char that follows the previous chunk.
            char chunkLength = '\t';
            // Starts at -1 because the loop increments position before each substring, which gives
            // 0 for the first chunk and later steps over the length char.
            int position = -1;
            decode: while (true) {
                // XOR key for the first phase; the second phase uses 95 instead, and it is reset
                // to 91 at the top of every first-phase chunk.
                int xorKey = 91;
                position++;
                // The chunk is the next chunkLength chars after the skipped length char; a length
                // that runs past the end of data throws StringIndexOutOfBoundsException, which
                // ends class initialization.
                String chunk = data.substring(position, position + chunkLength);
                // stage -1 marks first-phase chunks, which go through the default branch; 0 marks
                // second-phase chunks, whose last one also publishes the fields.
                int stage = -1;
                while (true) {
                    int currentStage = stage;
                    int stageCopy = stage;
                    // toCharArray gives a fresh array, so the in-place XOR below changes only this
                    // buffer and never the chunk string.
                    char[] chars = chunk.toCharArray();
                    int charCount = chars.length;
                    int index = 0;
                    int limit = charCount;
                    char[] buffer = chars;
                    int key = xorKey;
                    int checkEnd;
                    // checkEnd selects whether the next step tests for the end of the chunk (1) or
                    // transforms one more char (0); a chunk of one char skips the test and
                    // transforms its only char first.
                    if (charCount <= 1) {
                        checkEnd = 0;
                    } else {
                        checkEnd = 1;
                    }
                    while (true) {
                        if (checkEnd != 0) {
                            // The aliases carry the same buffer, bound and key; index counts the
                            // chars already transformed.
                            int bound = limit;
                            char[] bufferAlias = buffer;
                            int keyAlias = key;
                            limit = bound;
                            // All chars of the chunk are done: it becomes an interned String, and
                            // stage decides where it goes next.
                            if (bound <= index) {
                                String decoded = new String(buffer).intern();
                                int boundAlias = limit;
                                // Case 0 handles second-phase chunks and default handles
                                // first-phase ones; both store the string first and differ only in
                                // what happens when their data runs out.
                                switch (currentStage) {
                                    case 0:
                                        {
                                            // Second-phase chunk: stored at the next free index,
                                            // and the phase continues while more length-prefixed
                                            // chunks remain.
                                            table[count++] = decoded;
                                            // position now points at the char after the chunk; if
                                            // that is still inside data, its value becomes the
                                            // next chunk length, and the switch exits to read that
                                            // chunk with key 95.
                                            if ((position += chunkLength) < dataLength) {
                                                chunkLength = data.charAt(position);
                                                break;
                                            }
                                            // The tables and the three constants are set only
                                            // after the last second-phase chunk, so all of them
                                            // depend on the whole walk succeeding.
                                            encodedStrings = table;
                                            decodedStrings = new String[4];
                                            // Each constant is built the same way: an argument
                                            // array from ReflectBridge.args, a Method resolved
                                            // from the fixed key and seed, and a static invoke.
                                            Object[] oneArgs = ReflectBridge.args(1L);
                                            Method oneMethod = ReflectBridge.method(7828752041421798750L, seed);
                                            BigInteger one;
                                            try {
                                                one = (BigInteger) oneMethod.invoke(null, oneArgs);
                                            } catch (InvocationTargetException e) {
                                                // Unwrapping InvocationTargetException lets the
                                                // target's own exception escape, so a failure
                                                // surfaces as its original type instead of the
                                                // reflection wrapper.
                                                throw e.getTargetException();
                                            }
                                            ONE = one;
                                            Object[] twoArgs = ReflectBridge.args(2L);
                                            Method twoMethod = ReflectBridge.method(7828752041421798750L, seed);
                                            BigInteger two;
                                            try {
                                                two = (BigInteger) twoMethod.invoke(null, twoArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            TWO = two;
                                            Object[] threeArgs = ReflectBridge.args(3L);
                                            Method threeMethod = ReflectBridge.method(7828752041421798750L, seed);
                                            BigInteger three;
                                            try {
                                                three = (BigInteger) threeMethod.invoke(null, threeArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            THREE = three;
                                            // Leaves the labelled outer loop, which ends the
                                            // initializer once the constants are set.
                                            break decode;
                                        }
                                    default:
                                        // First-phase chunk: after storing it, continue decode
                                        // starts the next chunk, with xorKey reset to 91 and
                                        // position stepped past the length char.
                                        table[count++] = decoded;
                                        if ((position += chunkLength) < dataLength) {
                                            chunkLength = data.charAt(position);
                                            continue decode;
                                        }
                                        // First phase exhausted: the walk restarts on the second
                                        // data string, with a first chunk length of 24 and
                                        // position -1, then falls through to read that chunk with
                                        // key 95.
                                        data = "";
                                        dataLength = ""
                                                .length();
                                        chunkLength = '\u0018';
                                        position = -1;
                                        break;
                                }
                                // Sets up the first second-phase chunk, or the next one within
                                // that phase, and breaks to the chunk loop so the new chunk gets
                                // fresh buffers and counters.
                                xorKey = 95;
                                position++;
                                chunk = data.substring(position, position + chunkLength);
                                stage = 0;
                                break;
                            }
                            checkEnd = 0;
                            continue;
                        }
                        // Transforms one char in place by XOR with key ^ salt, where salt cycles
                        // through seven fixed values by index % 7. For example, index 8 gives 8 %
                        // 7 = 1 and salt 46, and with key 91 the mask is 91 ^ 46 = 117.
                        int mixKey = key;
                        char[] target = buffer;
                        int offset = index;
                        while (true) {
                            char[] targetAlias = target;
                            int offsetAlias = offset;
                            int mixKeyAlias = mixKey;
                            char original = target[offset];
                            int salt;
                            // The salt depends only on the char's position within the chunk,
                            // because index restarts at 0 for every chunk.
                            switch (index % 7) {
                                case 0:
                                    salt = 72;
                                    break;
                                case 1:
                                    salt = 46;
                                    break;
                                case 2:
                                    salt = 114;
                                    break;
                                case 3:
                                    salt = 36;
                                    break;
                                case 4:
                                    salt = 38;
                                    break;
                                case 5:
                                    salt = 66;
                                    break;
                                default:
                                    salt = 34;
                                    break;
                            }
                            // XOR with the same mask restores the char, so applying this step
                            // twice to a position gives back the input.
                            targetAlias[offsetAlias] = (char) (original ^ (mixKeyAlias ^ salt));
                            index++;
                            // key is copied from xorKey, which is only ever 91 or 95, so this
                            // branch always runs and control goes back to the end test after each
                            // char.
                            if (key != 0) {
                                checkEnd = 1;
                                break;
                            }
                            mixKey = key;
                            target = buffer;
                            offset = key;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's declared RuntimeException return lets this be written as a throw
            // statement, so the compiler sees the block end here, while the call itself throws the
            // original object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a randomized check of the candidate over the given number of rounds.
     *
     * @param bitLength key that selects the reflective targets and steers the control flow
     * @param range     number of random rounds; must be at least 1
     * @return the {@link PrimalityResult} built for the candidate
     */
    public static PrimalityResult isProbablyPrime(BigInteger candidate, SecureRandom randomness, long bitLength,
                                                  int range) throws Throwable {
        // Two keys are derived from bitLength by XOR with fixed masks, and each is split into a
        // high 16-bit part and a low 48-bit part; for example, a key of 0x0001000000000005 gives a
        // high part of 1 and a low part of 5.
        long checkKey = bitLength ^ 0x32892812f14eL;
        int checkKeyHigh = (int) (checkKey >>> 48);
        // Shifting left 16 and then unsigned right 16 clears the top 16 bits, keeping bits 0 to
        // 47.
        long checkKeyLow = checkKey << 16 >>> 16;
        // The second key is split the same way and is handed to the per-round draw.
        long drawKey = bitLength ^ 0x6b1cbcdea05L;
        int drawKeyHigh = (int) (drawKey >>> 48);
        long drawKeyLow = drawKey << 16 >>> 16;
        // The flag is read once per call. It and the sign of bitLength steer every branch below,
        // and the comments that follow trace the path taken when the flag is clear and bitLength
        // is positive.
        int inverted = PrimalityResult.isInverted() ? 1 : 0;
        try {
            // Has the (candidate, short, String, long) shape of checkNotNull, whose rebuild of
            // (long) high << 48 | low restores checkKey exactly, because the short's sign-extended
            // bits are shifted out past bit 63. The message is decoded with (int) bitLength as
            // seed, so its text varies with bitLength.
            Object[] checkArgs = ReflectBridge.args(candidate, (short) checkKeyHigh,
                    decodeString(-1337569350 + -(char) -3514, 1337700420 - (char) -13356, (int) bitLength),
                    checkKeyLow);
            // Resolved with bitLength as the second key, like every Method and field lookup in
            // this method, so a different bitLength can resolve to different targets.
            Method checkMethod = ReflectBridge.method(-3747446510700789887L, bitLength);
            try {
                checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                // Any failure raised by the target escapes as its own type, for example the
                // IllegalArgumentException built by checkNotNull's shape of check.
                throw e.getTargetException();
            }
            // Null randomness is rejected only after the first check returns, so when both inputs
            // are bad the first check's failure is the one seen.
            if (randomness == null) {
                throw new IllegalArgumentException(
                        decodeString(-1337569350 + -(char) -3515, 1337700420 - (char) -16870, (int) bitLength));
            }
        } catch (IllegalArgumentException e) {
            // unwrap returns its argument, so this rethrows the very same exception object; the
            // same holds at every unwrap call below.
            throw unwrap(e);
        }
        BigInteger target;
        // Labelled blocks stand in for if/else, because each break skips the rest of its block. On
        // the usual path, range is checked first, then an int read from the candidate, then one of
        // its bits.
        prechecks: {
            int value;
            parityChecked: {
                int expected;
                compareValue: {
                    rangeChecked: {
                        IllegalArgumentException failure;
                        try {
                            value = range;
                            expected = 1;
                            // A negative bitLength or a set flag skips the range test and goes
                            // straight to comparing range with 1, which returns early when range
                            // is exactly 1.
                            if (bitLength < 0L || inverted != 0) {
                                break compareValue;
                            }
                            // A range of at least 1 passes; anything smaller, including 0 or a
                            // negative count, reaches the throw below.
                            if (value >= expected) {
                                break rangeChecked;
                            }
                        } catch (IllegalArgumentException e) {
                            // The nested catch hands the same exception back out, so failures here
                            // surface unchanged.
                            try {
                                throw unwrap(e);
                            } catch (IllegalArgumentException rethrown) {
                                failure = rethrown;
                                throw unwrap(failure);
                            }
                        }
                        try {
                            // The message is decoded with bitLength as seed, like every message in
                            // this class; (char) -3516 wraps to 62020 before it is negated.
                            throw new IllegalArgumentException(decodeString(-1337569350 + -(char) -3516,
                                    1337700420 - (char) -6626, (int) bitLength));
                        } catch (IllegalArgumentException e) {
                            failure = e;
                        }
                        throw unwrap(failure);
                    }
                    try {
                        // A no-arg int read from the candidate through reflection; on the usual
                        // path it is compared with 2 just below.
                        Object[] sizeArgs = ReflectBridge.noArgs();
                        Method sizeMethod = ReflectBridge.method(-3627200984902425666L, bitLength);
                        try {
                            // The Integer result is unboxed, so a null return from the target
                            // would throw NullPointerException.
                            value = (Integer) sizeMethod.invoke(candidate, sizeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        expected = inverted;
                        // With bitLength non-negative and the flag clear, expected becomes 2. With
                        // the flag set, control jumps straight to the zero test while value still
                        // holds this int.
                        if (bitLength >= 0L) {
                            if (expected != 0) {
                                break parityChecked;
                            }
                            expected = 2;
                        }
                    } catch (IllegalArgumentException e) {
                        throw unwrap(e);
                    }
                }
                try {
                    // When the int equals expected, the call ends here with the no-arg result
                    // target, the same one returned after every round passes.
                    if (value == expected) {
                        Object[] resultArgs = ReflectBridge.noArgs();
                        Method resultMethod = ReflectBridge.method(-3747394484679721864L, bitLength);
                        try {
                            return (PrimalityResult) resultMethod.invoke(null, resultArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                } catch (IllegalArgumentException e) {
                    throw unwrap(e);
                }
                try {
                    // Otherwise a boolean is read from the candidate at bit index 0 and turned
                    // into 1 or 0. When bitLength is negative, the index is the flag's value, and
                    // with bitLength non-negative and the flag set, all prechecks are skipped.
                    target = candidate;
                    int bitIndex = inverted;
                    if (bitLength >= 0L) {
                        if (bitIndex != 0) {
                            break prechecks;
                        }
                        bitIndex = 0;
                    }
                    Object[] bitArgs = ReflectBridge.args(bitIndex);
                    // The candidate is the receiver, and the Boolean result is unboxed, so its
                    // value decides the early exit below.
                    Method bitMethod = ReflectBridge.method(-3627957531083084652L, bitLength);
                    BigInteger receiver = target;
                    try {
                        value = ((Boolean) bitMethod.invoke(receiver, bitArgs)).booleanValue() ? 1 : 0;
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (IllegalArgumentException e) {
                    throw unwrap(e);
                }
            }
            try {
                // A zero value ends the call with a result built by the method keyed ...184 from
                // the field keyed ...692, the same field later used as the exponent for repeated
                // squaring.
                if (value == 0) {
                    Object[] resultArgs = ReflectBridge.args(ReflectBridge.field(-3747321693655263692L, bitLength).get(null));
                    Method resultMethod = ReflectBridge.method(-3782726642260652184L, bitLength);
                    try {
                        return (PrimalityResult) resultMethod.invoke(null, resultArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            } catch (IllegalArgumentException e) {
                throw unwrap(e);
            }
            // Reached only when every precheck passed; target keeps the candidate, which serves as
            // the modulus in every round.
            target = candidate;
        }
        // Derived once from the candidate, before any round: reduced and bound both come from the
        // method keyed ...932, applied with the ...724 and ...692 fields respectively.
        BigInteger modulus = target;
        Object[] reduceArgs = ReflectBridge.args(ReflectBridge.field(-3782649965263697724L, bitLength).get(null));
        Method reduceMethod = ReflectBridge.method(-3873006325332372932L, bitLength);
        BigInteger reducedResult;
        try {
            // reduced is compared against each round's witness and is also the source of shift and
            // shifted.
            reducedResult = (BigInteger) reduceMethod.invoke(candidate, reduceArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        BigInteger reduced = reducedResult;
        // bound goes only to the per-round draw, where it is one of the arguments that shape the
        // drawn value.
        Object[] boundArgs = ReflectBridge.args(ReflectBridge.field(-3747321693655263692L, bitLength).get(null));
        Method boundMethod = ReflectBridge.method(-3873006325332372932L, bitLength);
        BigInteger boundResult;
        try {
            boundResult = (BigInteger) boundMethod.invoke(candidate, boundArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        BigInteger bound = boundResult;
        Object[] shiftArgs = ReflectBridge.noArgs();
        // shift is a no-arg int read from reduced; it caps how many squarings a round may do.
        Method shiftMethod = ReflectBridge.method(-3782588668632615030L, bitLength);
        int shiftResult;
        try {
            shiftResult = (Integer) shiftMethod.invoke(reduced, shiftArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        int shift = shiftResult;
        Object[] shiftedArgs = ReflectBridge.args(shift);
        // shifted is built from reduced and shift; it is the exponent used in each round when the
        // first power does not exceed the ...724 field.
        Method shiftedMethod = ReflectBridge.method(-3627227491454580878L, bitLength);
        BigInteger shifted;
        int round;
        try {
            shifted = (BigInteger) shiftedMethod.invoke(reduced, shiftedArgs);
            // round is set only after shifted is obtained and counts passed rounds from zero, so
            // range rounds must all pass before the final result.
            round = 0;
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        InvocationTargetException invocationFailure;
        // Each pass starts or finishes one round. A failed draw is kept in invocationFailure, and
        // the loop exits to rethrow that failure's target exception.
        rounds: while (true) {
            Object drawn = null;
            int finishing;
            // While rounds remain, a base is drawn by a static call given drawKey's split halves,
            // the ...692 field, bound and the caller's SecureRandom; once round reaches range, the
            // finishing branch runs instead.
            if (round < range) {
                Object[] drawArgs = ReflectBridge.args((short) drawKeyHigh,
                        ReflectBridge.field(-3747321693655263692L, bitLength).get(null), drawKeyLow, bound, randomness);
                Method drawMethod = ReflectBridge.method(-3872932063579576649L, bitLength);
                try {
                    // The draw is invoked afresh each round, so every round tests a new base taken
                    // from the same SecureRandom.
                    drawn = drawMethod.invoke(null, drawArgs);
                } catch (InvocationTargetException e) {
                    // This is the only path to the rethrow after the loop, and it is kept separate
                    // from the other reflective failures, which are rethrown where they occur.
                    invocationFailure = e;
                    break;
                }
                finishing = 0;
            } else {
                finishing = 1;
            }
            while (true) {
                // Finishing means the rounds are exhausted or the flag skipped the checks; when
                // bitLength is positive, the no-arg result is returned.
                if (finishing != 0) {
                    Object[] doneArgs = ReflectBridge.noArgs();
                    Method doneMethod = ReflectBridge.method(-3747394484679721864L, bitLength);
                    try {
                        drawn = (PrimalityResult) doneMethod.invoke(null, doneArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (bitLength > 0L) {
                        // The same result target as the early exit taken when the candidate's int
                        // equals 2.
                        return (PrimalityResult) drawn;
                    }
                    finishing = 0;
                    continue;
                }
                BigInteger drawnValue;
                try {
                    if (false) {
                        throw (InvocationTargetException) null;
                    }
                    drawnValue = (BigInteger) drawn;
                } catch (InvocationTargetException e) {
                    invocationFailure = e;
                    break;
                }
                // The drawn base is first passed through the method keyed ...763 with the modulus;
                // the same method later turns each round's derived number into its outcome.
                BigInteger base = drawnValue;
                Object[] powerArgs = ReflectBridge.args(modulus);
                Method powerMethod = ReflectBridge.method(-3782530870983004763L, bitLength);
                BigInteger power;
                try {
                    // power is the value tested before any raise; if it exceeds the ...724 field,
                    // the round ends the call right away.
                    power = (BigInteger) powerMethod.invoke(base, powerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                BigInteger current;
                // Picks the base and exponent for the raise. If power compares above the ...724
                // field, the call returns at once with power wrapped; otherwise the original drawn
                // base is raised to shifted, modulo the modulus.
                powered: {
                    BigInteger exponent;
                    exponentChosen: {
                        belowLimit: {
                            IllegalArgumentException argumentFailure;
                            try {
                                current = power;
                                // A non-positive bitLength keeps power as the witness without any
                                // raise.
                                if (bitLength <= 0L) {
                                    break powered;
                                }
                                // The ...724 field appears throughout: as a limit here, as an
                                // equality target for the witness, and as the argument in the
                                // end-of-round computation.
                                exponent = (BigInteger) ReflectBridge.field(-3782649965263697724L, bitLength).get(null);
                                // With the flag set, current keeps power, and the ...724 field
                                // becomes the exponent of the raise.
                                if (inverted != 0) {
                                    break exponentChosen;
                                }
                                Object[] compareArgs = ReflectBridge.args(exponent);
                                Method compareMethod = ReflectBridge.method(-3628047458530934159L, bitLength);
                                BigInteger receiver = current;
                                int comparison;
                                try {
                                    comparison = (Integer) compareMethod.invoke(receiver, compareArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                // Equal or below goes on to raise the base; only a strictly
                                // greater power takes the early return.
                                if (comparison <= 0) {
                                    break belowLimit;
                                }
                            } catch (IllegalArgumentException e) {
                                try {
                                    throw unwrap(e);
                                } catch (IllegalArgumentException rethrown) {
                                    argumentFailure = rethrown;
                                    throw unwrap(argumentFailure);
                                }
                            }
                            // The strictly greater case: the round and the call end here, with
                            // power wrapped by the result method keyed ...184.
                            try {
                                Object[] resultArgs = ReflectBridge.args(power);
                                Method resultMethod = ReflectBridge.method(-3782726642260652184L, bitLength);
                                try {
                                    return (PrimalityResult) resultMethod.invoke(null, resultArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            } catch (IllegalArgumentException e) {
                                argumentFailure = e;
                            }
                            throw unwrap(argumentFailure);
                        }
                        current = base;
                        exponent = shifted;
                    }
                    // A two-argument call (exponent, modulus) on current; the same method with the
                    // ...692 field as exponent performs the repeated squaring below.
                    Object[] raiseArgs = ReflectBridge.args(exponent, modulus);
                    Method raiseMethod = ReflectBridge.method(-3627618552297557187L, bitLength);
                    BigInteger receiver = current;
                    try {
                        current = (BigInteger) raiseMethod.invoke(receiver, raiseArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // witness is tested in stages. Equal to the ...724 field passes the round, and
                // equal to reduced passes it too; otherwise it is squared up to shift - 1 times
                // while the code looks for reduced.
                BigInteger witness = current;
                int skipRound;
                roundDone: {
                    skipped: {
                        passed: {
                            IllegalArgumentException pendingFailure;
                            IllegalArgumentException rethrownFailure;
                            failed: {
                                try {
                                    // skipRound copies the flag, so after a passed round the loop
                                    // moves to the next round only when the flag is clear.
                                    skipRound = inverted;
                                    if (bitLength <= 0L) {
                                        break roundDone;
                                    }
                                    if (skipRound != 0) {
                                        break skipped;
                                    }
                                    BigInteger receiver = witness;
                                    // The field is fetched on every comparison rather than cached,
                                    // so each comparison reads its current value.
                                    Object[] equalsArgs = ReflectBridge.args(ReflectBridge.field(-3782649965263697724L, bitLength).get(null));
                                    Method equalsMethod = ReflectBridge.method(-3627664639565971451L, bitLength);
                                    boolean equalsConstant;
                                    try {
                                        equalsConstant = (Boolean) equalsMethod.invoke(receiver, equalsArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    // Passing jumps to round++ and then to the next round,
                                    // skipping the squaring loop entirely.
                                    if (equalsConstant) {
                                        break passed;
                                    }
                                } catch (IllegalArgumentException e) {
                                    try {
                                        throw unwrap(e);
                                    } catch (IllegalArgumentException rethrown) {
                                        pendingFailure = rethrown;
                                        break failed;
                                    }
                                }
                                // equalsReduced records whether the witness already equals
                                // reduced. On the usual path a match passes the round; on the flag
                                // path it becomes the starting value of found.
                                int equalsReduced;
                                shortcut: {
                                    try {
                                        try {
                                            BigInteger receiver = witness;
                                            Object[] equalsArgs = ReflectBridge.args(reduced);
                                            Method equalsMethod = ReflectBridge.method(-3627664639565971451L, bitLength);
                                            try {
                                                // The Boolean is unboxed into 1 or 0 so that it can
                                                // be carried through the int-based flow that
                                                // follows.
                                                equalsReduced = ((Boolean) equalsMethod.invoke(receiver, equalsArgs)).booleanValue()
                                                        ? 1 : 0;
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            // With the flag set, the match result is kept instead
                                            // of being cleared.
                                            if (inverted != 0) {
                                                break shortcut;
                                            }
                                        } catch (IllegalArgumentException e) {
                                            pendingFailure = e;
                                            break failed;
                                        }
                                        if (equalsReduced != 0 && bitLength >= 0L) {
                                            break passed;
                                        }
                                    } catch (IllegalArgumentException e) {
                                        rethrownFailure = e;
                                        throw unwrap(rethrownFailure);
                                    }
                                    // No early match on the usual path, so found starts at 0.
                                    equalsReduced = 0;
                                }
                                // found becomes 1 once a squared witness equals reduced; previous
                                // trails one squaring behind witness and feeds the end-of-round
                                // computation.
                                int found = equalsReduced;
                                BigInteger previous = witness;
                                // step counts squarings from 1, so at most shift - 1 squarings
                                // happen; for example, shift 3 allows steps 1 and 2, which is two
                                // squarings, and shift 1 allows none.
                                int step = 1;
                                while (true) {
                                    int leave;
                                    if (step < shift) {
                                        // Each squaring replaces witness using the raise method
                                        // with the ...692 field as exponent and the modulus.
                                        BigInteger receiver = witness;
                                        Object[] squareArgs = ReflectBridge.args(ReflectBridge.field(-3747321693655263692L, bitLength).get(null), modulus);
                                        Method squareMethod = ReflectBridge.method(-3627618552297557187L, bitLength);
                                        try {
                                            witness = (BigInteger) squareMethod.invoke(receiver, squareArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        leave = 0;
                                    } else {
                                        leave = 1;
                                    }
                                    // Decides the fate of the latest squaring: continue re-enters
                                    // with leave set in order to finish, break returns to square
                                    // again, and the labelled blocks route the finishing step.
                                    while (true) {
                                        IllegalArgumentException caughtFailure;
                                        IllegalArgumentException wrappedFailure;
                                        rethrow: {
                                            int matched;
                                            int flowState;
                                            settled: {
                                                useFound: {
                                                    // leave 0 means there is a fresh witness to test;
                                                    // leave 1 means squaring has stopped, either because
                                                    // of a match or because the steps ran out.
                                                    if (leave == 0) {
                                                        advance: {
                                                            BigInteger next;
                                                            keep: {
                                                                checkMatch: {
                                                                    IllegalArgumentException innerFailure;
                                                                    try {
                                                                        BigInteger receiver = witness;
                                                                        Object[] equalsArgs = ReflectBridge.args(reduced);
                                                                        Method equalsMethod = ReflectBridge.method(-3627664639565971451L, bitLength);
                                                                        try {
                                                                            // First test on each new witness: does it equal
                                                                            // reduced?
                                                                            matched = ((Boolean) equalsMethod.invoke(receiver,
                                                                                    equalsArgs)).booleanValue() ? 1 : 0;
                                                                        } catch (InvocationTargetException e) {
                                                                            throw e.getTargetException();
                                                                        }
                                                                        // flowState copies the flag, and the blocks after
                                                                        // the loop read it to choose between the usual and
                                                                        // flag paths.
                                                                        flowState = inverted;
                                                                        if (bitLength <= 0L) {
                                                                            break settled;
                                                                        }
                                                                        if (flowState != 0) {
                                                                            break useFound;
                                                                        }
                                                                        if (inverted != 0) {
                                                                            break checkMatch;
                                                                        }
                                                                    } catch (IllegalArgumentException e) {
                                                                        try {
                                                                            throw unwrap(e);
                                                                        } catch (IllegalArgumentException rethrown) {
                                                                            innerFailure = rethrown;
                                                                            throw unwrap(innerFailure);
                                                                        }
                                                                    }
                                                                    notMatched: {
                                                                        try {
                                                                            // A match sets found, and with bitLength positive
                                                                            // and the flag clear, squaring stops so the round
                                                                            // can pass.
                                                                            if (matched == 0) {
                                                                                break notMatched;
                                                                            }
                                                                        } catch (IllegalArgumentException e) {
                                                                            innerFailure = e;
                                                                            throw unwrap(innerFailure);
                                                                        }
                                                                        found = 1;
                                                                        try {
                                                                            // On other paths, ClientHandle.setMarkers receives
                                                                            // an array of null strings, of length 2 when
                                                                            // bitLength is positive and the flag is set, or of
                                                                            // the flag's value when bitLength is not positive;
                                                                            // squaring then continues.
                                                                            int markerCount = inverted;
                                                                            if (bitLength > 0L) {
                                                                                if (markerCount == 0) {
                                                                                    leave = 1;
                                                                                    continue;
                                                                                }
                                                                                markerCount = 2;
                                                                                ClientHandle.setMarkers(new String[markerCount]);
                                                                            } else {
                                                                                ClientHandle.setMarkers(new String[markerCount]);
                                                                            }
                                                                        } catch (IllegalArgumentException e) {
                                                                            throw unwrap(e);
                                                                        }
                                                                    }
                                                                    try {
                                                                        // No match with reduced, so the witness is compared
                                                                        // with the ...724 field. Equality also stops
                                                                        // squaring; otherwise previous advances to this
                                                                        // witness and step grows.
                                                                        if (bitLength > 0L) {
                                                                            next = witness;
                                                                            if (inverted == 0) {
                                                                                Object[] equalsArgs = ReflectBridge.args(ReflectBridge.field(-3782649965263697724L, bitLength)
                                                                                        .get(null));
                                                                                Method equalsMethod = ReflectBridge.method(-3627664639565971451L, bitLength);
                                                                                BigInteger receiver = next;
                                                                                try {
                                                                                    matched = ((Boolean) equalsMethod.invoke(receiver,
                                                                                            equalsArgs)).booleanValue() ? 1 : 0;
                                                                                    break checkMatch;
                                                                                } catch (InvocationTargetException e) {
                                                                                    throw e.getTargetException();
                                                                                }
                                                                            }
                                                                            break keep;
                                                                        }
                                                                        break advance;
                                                                    } catch (IllegalArgumentException e) {
                                                                        throw unwrap(e);
                                                                    }
                                                                }
                                                                // An equality with the ...724 field stops squaring
                                                                // with found still 0, so the finishing blocks treat
                                                                // the round as not passed.
                                                                if (matched != 0) {
                                                                    leave = 1;
                                                                    continue;
                                                                }
                                                                next = witness;
                                                            }
                                                            // previous takes the witness just tested, so after
                                                            // the next squaring it holds the value that came
                                                            // before it.
                                                            previous = next;
                                                            step++;
                                                        }
                                                        // On the usual path, break returns to the outer
                                                        // squaring loop; a set flag ends squaring instead.
                                                        if (inverted != 0) {
                                                            leave = 1;
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                    // When squaring has stopped, matched takes found, so
                                                    // a match with reduced during squaring passes the
                                                    // round below.
                                                    if (bitLength < 0L) {
                                                        leave = 0;
                                                        continue;
                                                    }
                                                    matched = found;
                                                }
                                                try {
                                                    flowState = inverted;
                                                } catch (IllegalArgumentException e) {
                                                    caughtFailure = e;
                                                    break rethrow;
                                                }
                                            }
                                            IllegalArgumentException lateFailure;
                                            finalCheck: {
                                                refresh: {
                                                    try {
                                                        // A negative bitLength skips both the pass test and
                                                        // the refresh, going straight to the outcome blocks.
                                                        if (bitLength < 0L) {
                                                            break finalCheck;
                                                        }
                                                        if (flowState != 0) {
                                                            break refresh;
                                                        }
                                                        // matched here means the witness met reduced during
                                                        // squaring, so the round passes and the next one
                                                        // starts.
                                                        if (matched != 0) {
                                                            break passed;
                                                        }
                                                    } catch (IllegalArgumentException e) {
                                                        caughtFailure = e;
                                                        break rethrow;
                                                    }
                                                    // Otherwise the final witness is compared with the
                                                    // ...724 field once more; that result decides
                                                    // whether one extra squaring happens.
                                                    try {
                                                        BigInteger receiver = witness;
                                                        Object[] equalsArgs = ReflectBridge.args(ReflectBridge.field(-3782649965263697724L, bitLength).get(null));
                                                        Method equalsMethod = ReflectBridge.method(-3627664639565971451L, bitLength);
                                                        try {
                                                            matched = ((Boolean) equalsMethod.invoke(receiver, equalsArgs))
                                                                    .booleanValue() ? 1 : 0;
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                    } catch (IllegalArgumentException e) {
                                                        wrappedFailure = e;
                                                        throw unwrap(wrappedFailure);
                                                    }
                                                }
                                                try {
                                                    flowState = inverted;
                                                } catch (IllegalArgumentException e) {
                                                    lateFailure = e;
                                                    throw unwrap(lateFailure);
                                                }
                                            }
                                            Object outcome;
                                            InvocationTargetException outcomeFailure;
                                            done: {
                                                wrap: {
                                                    compareResult: {
                                                        squaring: {
                                                            try {
                                                                // If that comparison failed, one more squaring is
                                                                // done. previous becomes the witness, and then the
                                                                // squared value too, unless that square equals the
                                                                // ...724 field.
                                                                if (flowState != 0) {
                                                                    break compareResult;
                                                                }
                                                                if (matched != 0) {
                                                                    break squaring;
                                                                }
                                                            } catch (IllegalArgumentException e) {
                                                                lateFailure = e;
                                                                throw unwrap(lateFailure);
                                                            }
                                                            previous = witness;
                                                            BigInteger receiver = witness;
                                                            Object[] squareArgs = ReflectBridge.args(ReflectBridge.field(-3747321693655263692L, bitLength).get(null),
                                                                    modulus);
                                                            Method squareMethod = ReflectBridge.method(-3627618552297557187L, bitLength);
                                                            BigInteger squared;
                                                            try {
                                                                // squared is local to this step: it never replaces
                                                                // witness, and only previous may take its value.
                                                                squared = (BigInteger) squareMethod.invoke(receiver, squareArgs);
                                                            } catch (InvocationTargetException e) {
                                                                throw e.getTargetException();
                                                            }
                                                            try {
                                                                Object[] equalsArgs = ReflectBridge.args(ReflectBridge.field(-3782649965263697724L, bitLength)
                                                                        .get(null));
                                                                Method equalsMethod = ReflectBridge.method(-3627664639565971451L, bitLength);
                                                                try {
                                                                    matched = ((Boolean) equalsMethod.invoke(squared,
                                                                            equalsArgs)).booleanValue() ? 1 : 0;
                                                                } catch (InvocationTargetException e) {
                                                                    throw e.getTargetException();
                                                                }
                                                                // A set flag skips the previous update and goes
                                                                // straight to wrapping power.
                                                                if (inverted != 0) {
                                                                    break compareResult;
                                                                }
                                                                if (matched == 0) {
                                                                    previous = squared;
                                                                }
                                                            } catch (IllegalArgumentException e) {
                                                                throw unwrap(e);
                                                            }
                                                        }
                                                        // last is turned into the round's outcome by two
                                                        // steps: the method keyed ...932 with the ...724
                                                        // field, then the method keyed ...763 with the
                                                        // modulus, the same pair of methods that produced
                                                        // reduced and the first power.
                                                        BigInteger last = previous;
                                                        Object[] differenceArgs = ReflectBridge.args(ReflectBridge.field(-3782649965263697724L, bitLength).get(null));
                                                        Method differenceMethod = ReflectBridge.method(-3873006325332372932L, bitLength);
                                                        Object difference;
                                                        try {
                                                            difference = differenceMethod.invoke(last, differenceArgs);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                        Object[] remainderArgs = ReflectBridge.args(modulus);
                                                        Method remainderMethod = ReflectBridge.method(-3782530870983004763L, bitLength);
                                                        try {
                                                            // power is reused to hold this derived number, so
                                                            // the first power of the round is no longer
                                                            // reachable here.
                                                            power = (BigInteger) remainderMethod.invoke(difference, remainderArgs);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                        try {
                                                            outcome = power;
                                                            if (bitLength < 0L) {
                                                                break done;
                                                            }
                                                            if (inverted != 0) {
                                                                break wrap;
                                                            }
                                                            // The derived number is compared with the ...724
                                                            // field. If it is at most equal, the call ends with
                                                            // the no-arg result keyed ...704; if it is greater,
                                                            // the number is wrapped by the ...184 result method.
                                                            Object[] compareArgs = ReflectBridge.args(ReflectBridge.field(-3782649965263697724L, bitLength).get(null));
                                                            Method compareMethod = ReflectBridge.method(-3628047458530934159L, bitLength);
                                                            Object receiver = outcome;
                                                            try {
                                                                matched = (Integer) compareMethod.invoke(receiver, compareArgs);
                                                            } catch (InvocationTargetException e) {
                                                                throw e.getTargetException();
                                                            }
                                                        } catch (IllegalArgumentException e) {
                                                            throw unwrap(e);
                                                        }
                                                    }
                                                    // Three result targets can end a call: no-arg ...864
                                                    // (all rounds passed, or the early int match),
                                                    // no-arg ...704 here, and ...184, which wraps a
                                                    // value.
                                                    if (matched <= 0) {
                                                        Object[] resultArgs = ReflectBridge.noArgs();
                                                        Method resultMethod = ReflectBridge.method(-3783013892472895704L, bitLength);
                                                        try {
                                                            return (PrimalityResult) resultMethod.invoke(null, resultArgs);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                    }
                                                    outcome = power;
                                                }
                                                // Every round that does not pass returns from here
                                                // or from the branch above, so no later round runs.
                                                Object[] wrapArgs = ReflectBridge.args(outcome);
                                                Method wrapMethod = ReflectBridge.method(-3782726642260652184L, bitLength);
                                                try {
                                                    // The wrapped outcome replaces the raw number; the
                                                    // cast to PrimalityResult happens only on return.
                                                    outcome = wrapMethod.invoke(null, wrapArgs);
                                                } catch (InvocationTargetException e) {
                                                    outcomeFailure = e;
                                                    throw outcomeFailure.getTargetException();
                                                }
                                            }
                                            // The cast is the only real step here; a target
                                            // returning some other type fails with
                                            // ClassCastException.
                                            try {
                                                if (false) {
                                                    throw (InvocationTargetException) null;
                                                }
                                                return (PrimalityResult) outcome;
                                            } catch (InvocationTargetException e) {
                                                outcomeFailure = e;
                                            }
                                            throw outcomeFailure.getTargetException();
                                        }
                                        // Reached only through the labelled rethrow paths, which
                                        // carry an IllegalArgumentException caught above; it is
                                        // rethrown unchanged.
                                        try {
                                            throw unwrap(caughtFailure);
                                        } catch (IllegalArgumentException e) {
                                            wrappedFailure = e;
                                        }
                                        throw unwrap(wrappedFailure);
                                    }
                                }
                            }
                            // Reached when an IllegalArgumentException was caught during the early
                            // witness tests; it leaves the method unchanged.
                            try {
                                throw unwrap(pendingFailure);
                            } catch (IllegalArgumentException e) {
                                rethrownFailure = e;
                            }
                            throw unwrap(rethrownFailure);
                        }
                        // A passed round is counted here; only rounds that reach this line move
                        // round toward range.
                        round++;
                    }
                    skipRound = inverted;
                }
                // A clear flag starts the next round. A set flag goes to the finishing step, which
                // returns after a single round when bitLength is positive.
                if (skipRound == 0) {
                    continue rounds;
                }
                finishing = 1;
            }
            // Exits the rounds loop; as traced, only a failed draw gets here, carrying
            // invocationFailure.
            break;
        }
        // Rethrows the draw target's exception rather than the reflection wrapper.
        throw invocationFailure.getTargetException();
    }

    /**
     * Rejects a null candidate or one whose size is below the required minimum,
     * prefixing the failure text with {@code message}.
     */
    private static void checkNotNull(BigInteger candidate, short high, String message, long seed) throws Throwable {
        // Rebuilds the 64-bit key from its two halves: the short moves into bits 48 to 63, and
        // seed keeps only its low 48 bits; for example, high 1 with seed 5 gives
        // 0x0001000000000005.
        long encodedCandidate = (long) high << 48 | seed << 16 >>> 16;
        // With the flag true, a null candidate fails at once, and so does a size below the
        // minimum; the flag and the sign of high otherwise select a second size read.
        boolean normal = PrimalityResult.isNormal();
        IllegalArgumentException failure;
        invalid: {
            BigInteger value;
            try {
                value = candidate;
                if (normal) {
                    // Null goes straight to the exception below; with the flag false, a null
                    // candidate reaches the reflective call instead.
                    if (value == null) {
                        break invalid;
                    }
                    value = candidate;
                }
            } catch (IllegalArgumentException e) {
                // unwrap hands back the same exception, so it leaves unchanged.
                throw unwrap(e);
            }
            int size;
            int minimum;
            compare: {
                IllegalArgumentException pending;
                try {
                    // A no-arg int read from the candidate through the method keyed ...119; on the
                    // usual path it must be at least 1.
                    Object[] sizeArgs = ReflectBridge.noArgs();
                    Method sizeMethod = ReflectBridge.method(4319155431039384119L, encodedCandidate);
                    BigInteger receiver = value;
                    try {
                        size = (Integer) sizeMethod.invoke(receiver, sizeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    minimum = 1;
                    // A negative high half or a false flag skips this test and reads a size
                    // through a second method instead, which then must be at least 2.
                    if (high < 0 || !normal) {
                        break compare;
                    }
                    if (size < minimum) {
                        break invalid;
                    }
                } catch (IllegalArgumentException e) {
                    try {
                        throw unwrap(e);
                    } catch (IllegalArgumentException rethrown) {
                        pending = rethrown;
                        throw unwrap(pending);
                    }
                }
                try {
                    Object[] sizeArgs = ReflectBridge.noArgs();
                    // The second size read uses a different key, and it applies with minimum 2 to
                    // the candidate itself rather than to value.
                    Method sizeMethod = ReflectBridge.method(4388658215875990256L, encodedCandidate);
                    try {
                        size = (Integer) sizeMethod.invoke(candidate, sizeArgs);
                        minimum = 2;
                        break compare;
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (IllegalArgumentException e) {
                    pending = e;
                }
                throw unwrap(pending);
            }
            try {
                // Valid input returns normally; the throw below is reached only through the
                // invalid breaks or a failed size test.
                if (size >= minimum) {
                    return;
                }
            } catch (IllegalArgumentException e) {
                failure = e;
                throw unwrap(failure);
            }
        }
        try {
            // The message is the caller's prefix followed by a decoded suffix seeded with the low
            // 32 bits of the rebuilt key; (char) -17553 wraps to 47983.
            throw new IllegalArgumentException("" + message
                    + decodeString(-1739036760 + -(char) -17553, 1739036760 + (char) -6802, (int) encodedCandidate));
        } catch (IllegalArgumentException e) {
            failure = e;
        }
        throw unwrap(failure);
    }

    /**
     * Identity helper: returns the same exception, so callers can write throw unwrap(e); nothing
     * is wrapped or copied.
     */
    private static IllegalArgumentException unwrap(IllegalArgumentException e) {
        return e;
    }

    /**
     * Decodes the entry of {@link #encodedStrings} selected by {@code index} and {@code seed},
     * caching the result in {@link #decodedStrings}.
     */
    private static String decodeString(int index, int salt, int seed) {
        // The slot is the low 16 bits of index ^ seed ^ a fixed mask, so the same index maps to
        // different slots for different seeds; it must fall within the four-entry tables, or the
        // array access throws.
        int slot = (index ^ seed ^ 0xffff93b5) & 0xffff;
        // Cache check: a null slot is decoded once, and every later call for that slot returns the
        // stored string.
        if (decodedStrings[slot] == null) {
            char[] stringToEdit = encodedStrings[slot].toCharArray();
            int key;
            // The low byte of the first stored char selects a key byte from a fixed 256-case
            // table, with 255 falling to the default.
            switch (stringToEdit[0] & 0xff) {
                case 0:
                    key = 139;
                    break;
                case 1:
                    key = 70;
                    break;
                case 2:
                    key = 216;
                    break;
                case 3:
                    key = 2;
                    break;
                case 4:
                    key = 215;
                    break;
                case 5:
                    key = 36;
                    break;
                case 6:
                    key = 44;
                    break;
                case 7:
                    key = 220;
                    break;
                case 8:
                    key = 136;
                    break;
                case 9:
                    key = 204;
                    break;
                case 10:
                    key = 207;
                    break;
                case 11:
                    key = 20;
                    break;
                case 12:
                    key = 221;
                    break;
                case 13:
                    key = 37;
                    break;
                case 14:
                    key = 41;
                    break;
                case 15:
                    key = 125;
                    break;
                case 16:
                    key = 127;
                    break;
                case 17:
                    key = 122;
                    break;
                case 18:
                    key = 218;
                    break;
                case 19:
                    key = 161;
                    break;
                case 20:
                    key = 58;
                    break;
                case 21:
                    key = 157;
                    break;
                case 22:
                    key = 61;
                    break;
                case 23:
                    key = 13;
                    break;
                case 24:
                    key = 130;
                    break;
                case 25:
                    key = 167;
                    break;
                case 26:
                    key = 152;
                    break;
                case 27:
                    key = 245;
                    break;
                case 28:
                    key = 11;
                    break;
                case 29:
                    key = 211;
                    break;
                case 30:
                    key = 185;
                    break;
                case 31:
                    key = 78;
                    break;
                case 32:
                    key = 165;
                    break;
                case 33:
                    key = 47;
                    break;
                case 34:
                    key = 95;
                    break;
                case 35:
                    key = 39;
                    break;
                case 36:
                    key = 56;
                    break;
                case 37:
                    key = 106;
                    break;
                case 38:
                    key = 108;
                    break;
                case 39:
                    key = 240;
                    break;
                case 40:
                    key = 237;
                    break;
                case 41:
                    key = 103;
                    break;
                case 42:
                    key = 55;
                    break;
                case 43:
                    key = 179;
                    break;
                case 44:
                    key = 193;
                    break;
                case 45:
                    key = 16;
                    break;
                case 46:
                    key = 224;
                    break;
                case 47:
                    key = 232;
                    break;
                case 48:
                    key = 38;
                    break;
                case 49:
                    key = 235;
                    break;
                case 50:
                    key = 148;
                    break;
                case 51:
                    key = 112;
                    break;
                case 52:
                    key = 110;
                    break;
                case 53:
                    key = 60;
                    break;
                case 54:
                    key = 113;
                    break;
                case 55:
                    key = 190;
                    break;
                case 56:
                    key = 146;
                    break;
                case 57:
                    key = 74;
                    break;
                case 58:
                    key = 203;
                    break;
                case 59:
                    key = 186;
                    break;
                case 60:
                    key = 134;
                    break;
                case 61:
                    key = 54;
                    break;
                case 62:
                    key = 102;
                    break;
                case 63:
                    key = 197;
                    break;
                case 64:
                    key = 49;
                    break;
                case 65:
                    key = 181;
                    break;
                case 66:
                    key = 200;
                    break;
                case 67:
                    key = 199;
                    break;
                case 68:
                    key = 171;
                    break;
                case 69:
                    key = 229;
                    break;
                case 70:
                    key = 92;
                    break;
                case 71:
                    key = 236;
                    break;
                case 72:
                    key = 77;
                    break;
                case 73:
                    key = 94;
                    break;
                case 74:
                    key = 254;
                    break;
                case 75:
                    key = 65;
                    break;
                case 76:
                    key = 239;
                    break;
                case 77:
                    key = 107;
                    break;
                case 78:
                    key = 255;
                    break;
                case 79:
                    key = 228;
                    break;
                case 80:
                    key = 101;
                    break;
                case 81:
                    key = 198;
                    break;
                case 82:
                    key = 12;
                    break;
                case 83:
                    key = 40;
                    break;
                case 84:
                    key = 188;
                    break;
                case 85:
                    key = 250;
                    break;
                case 86:
                    key = 1;
                    break;
                case 87:
                    key = 150;
                    break;
                case 88:
                    key = 72;
                    break;
                case 89:
                    key = 85;
                    break;
                case 90:
                    key = 144;
                    break;
                case 91:
                    key = 68;
                    break;
                case 92:
                    key = 66;
                    break;
                case 93:
                    key = 115;
                    break;
                case 94:
                    key = 98;
                    break;
                case 95:
                    key = 174;
                    break;
                case 96:
                    key = 19;
                    break;
                case 97:
                    key = 29;
                    break;
                case 98:
                    key = 81;
                    break;
                case 99:
                    key = 248;
                    break;
                case 100:
                    key = 138;
                    break;
                case 101:
                    key = 158;
                    break;
                case 102:
                    key = 154;
                    break;
                case 103:
                    key = 5;
                    break;
                case 104:
                    key = 252;
                    break;
                case 105:
                    key = 0;
                    break;
                case 106:
                    key = 69;
                    break;
                case 107:
                    key = 46;
                    break;
                case 108:
                    key = 238;
                    break;
                case 109:
                    key = 59;
                    break;
                case 110:
                    key = 132;
                    break;
                case 111:
                    key = 168;
                    break;
                case 112:
                    key = 117;
                    break;
                case 113:
                    key = 247;
                    break;
                case 114:
                    key = 30;
                    break;
                case 115:
                    key = 205;
                    break;
                case 116:
                    key = 177;
                    break;
                case 117:
                    key = 45;
                    break;
                case 118:
                    key = 21;
                    break;
                case 119:
                    key = 249;
                    break;
                case 120:
                    key = 9;
                    break;
                case 121:
                    key = 141;
                    break;
                case 122:
                    key = 128;
                    break;
                case 123:
                    key = 129;
                    break;
                case 124:
                    key = 145;
                    break;
                case 125:
                    key = 214;
                    break;
                case 126:
                    key = 31;
                    break;
                case 127:
                    key = 76;
                    break;
                case 128:
                    key = 43;
                    break;
                case 129:
                    key = 73;
                    break;
                case 130:
                    key = 153;
                    break;
                case 131:
                    key = 80;
                    break;
                case 132:
                    key = 57;
                    break;
                case 133:
                    key = 219;
                    break;
                case 134:
                    key = 50;
                    break;
                case 135:
                    key = 52;
                    break;
                case 136:
                    key = 206;
                    break;
                case 137:
                    key = 147;
                    break;
                case 138:
                    key = 64;
                    break;
                case 139:
                    key = 201;
                    break;
                case 140:
                    key = 93;
                    break;
                case 141:
                    key = 35;
                    break;
                case 142:
                    key = 89;
                    break;
                case 143:
                    key = 84;
                    break;
                case 144:
                    key = 131;
                    break;
                case 145:
                    key = 196;
                    break;
                case 146:
                    key = 17;
                    break;
                case 147:
                    key = 246;
                    break;
                case 148:
                    key = 180;
                    break;
                case 149:
                    key = 79;
                    break;
                case 150:
                    key = 142;
                    break;
                case 151:
                    key = 163;
                    break;
                case 152:
                    key = 123;
                    break;
                case 153:
                    key = 27;
                    break;
                case 154:
                    key = 100;
                    break;
                case 155:
                    key = 178;
                    break;
                case 156:
                    key = 87;
                    break;
                case 157:
                    key = 23;
                    break;
                case 158:
                    key = 99;
                    break;
                case 159:
                    key = 159;
                    break;
                case 160:
                    key = 189;
                    break;
                case 161:
                    key = 32;
                    break;
                case 162:
                    key = 111;
                    break;
                case 163:
                    key = 162;
                    break;
                case 164:
                    key = 212;
                    break;
                case 165:
                    key = 8;
                    break;
                case 166:
                    key = 124;
                    break;
                case 167:
                    key = 234;
                    break;
                case 168:
                    key = 192;
                    break;
                case 169:
                    key = 230;
                    break;
                case 170:
                    key = 244;
                    break;
                case 171:
                    key = 120;
                    break;
                case 172:
                    key = 175;
                    break;
                case 173:
                    key = 187;
                    break;
                case 174:
                    key = 90;
                    break;
                case 175:
                    key = 51;
                    break;
                case 176:
                    key = 15;
                    break;
                case 177:
                    key = 241;
                    break;
                case 178:
                    key = 208;
                    break;
                case 179:
                    key = 191;
                    break;
                case 180:
                    key = 133;
                    break;
                case 181:
                    key = 116;
                    break;
                case 182:
                    key = 166;
                    break;
                case 183:
                    key = 156;
                    break;
                case 184:
                    key = 75;
                    break;
                case 185:
                    key = 223;
                    break;
                case 186:
                    key = 118;
                    break;
                case 187:
                    key = 86;
                    break;
                case 188:
                    key = 202;
                    break;
                case 189:
                    key = 24;
                    break;
                case 190:
                    key = 143;
                    break;
                case 191:
                    key = 213;
                    break;
                case 192:
                    key = 121;
                    break;
                case 193:
                    key = 155;
                    break;
                case 194:
                    key = 25;
                    break;
                case 195:
                    key = 109;
                    break;
                case 196:
                    key = 169;
                    break;
                case 197:
                    key = 114;
                    break;
                case 198:
                    key = 137;
                    break;
                case 199:
                    key = 48;
                    break;
                case 200:
                    key = 63;
                    break;
                case 201:
                    key = 3;
                    break;
                case 202:
                    key = 217;
                    break;
                case 203:
                    key = 33;
                    break;
                case 204:
                    key = 104;
                    break;
                case 205:
                    key = 183;
                    break;
                case 206:
                    key = 251;
                    break;
                case 207:
                    key = 172;
                    break;
                case 208:
                    key = 149;
                    break;
                case 209:
                    key = 62;
                    break;
                case 210:
                    key = 170;
                    break;
                case 211:
                    key = 173;
                    break;
                case 212:
                    key = 126;
                    break;
                case 213:
                    key = 97;
                    break;
                case 214:
                    key = 82;
                    break;
                case 215:
                    key = 233;
                    break;
                case 216:
                    key = 34;
                    break;
                case 217:
                    key = 176;
                    break;
                case 218:
                    key = 88;
                    break;
                case 219:
                    key = 194;
                    break;
                case 220:
                    key = 160;
                    break;
                case 221:
                    key = 67;
                    break;
                case 222:
                    key = 151;
                    break;
                case 223:
                    key = 231;
                    break;
                case 224:
                    key = 242;
                    break;
                case 225:
                    key = 225;
                    break;
                case 226:
                    key = 227;
                    break;
                case 227:
                    key = 105;
                    break;
                case 228:
                    key = 91;
                    break;
                case 229:
                    key = 18;
                    break;
                case 230:
                    key = 222;
                    break;
                case 231:
                    key = 83;
                    break;
                case 232:
                    key = 42;
                    break;
                case 233:
                    key = 140;
                    break;
                case 234:
                    key = 7;
                    break;
                case 235:
                    key = 226;
                    break;
                case 236:
                    key = 4;
                    break;
                case 237:
                    key = 243;
                    break;
                case 238:
                    key = 96;
                    break;
                case 239:
                    key = 26;
                    break;
                case 240:
                    key = 195;
                    break;
                case 241:
                    key = 253;
                    break;
                case 242:
                    key = 6;
                    break;
                case 243:
                    key = 164;
                    break;
                case 244:
                    key = 119;
                    break;
                case 245:
                    key = 210;
                    break;
                case 246:
                    key = 28;
                    break;
                case 247:
                    key = 22;
                    break;
                case 248:
                    key = 182;
                    break;
                case 249:
                    key = 135;
                    break;
                case 250:
                    key = 10;
                    break;
                case 251:
                    key = 184;
                    break;
                case 252:
                    key = 53;
                    break;
                case 253:
                    key = 209;
                    break;
                case 254:
                    key = 71;
                    break;
                default:
                    key = 14;
                    break;
            }
            // tableKey is subtracted from both starting keys, so each entry's first char affects
            // how the whole string decodes.
            int tableKey = key;
            int mixed;
            // Two running keys start from mixed = salt ^ seed: the even key from its low byte and
            // the odd key from its second byte, each minus the table key and wrapped into 0..255.
            // For example, mixed 0x1234 with table key 0x10 gives 0x24 and 0x02.
            int evenKey = ((mixed = salt ^ seed) & 0xff) - tableKey;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - tableKey;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions are XORed with separate keys; after each char, that key is
            // rotated right by 3 within eight bits and XORed with the decoded char, so each output
            // depends on every earlier char of the same parity.
            for (int i = 0; i < stringToEdit.length; i++) {
                int parity = i % 2;
                int position = i;
                char c = stringToEdit[position];
                if (parity == 0) {
                    stringToEdit[position] = (char) (c ^ evenKey);
                    // Example: key 0x24 rotates to 0x84 before the XOR with the decoded char, and
                    // the & 0xff drops the bits that the left shift pushed past bit 7.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ stringToEdit[i]) & 0xff;
                } else {
                    stringToEdit[position] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ stringToEdit[i]) & 0xff;
                }
            }
            // Interning means equal decoded strings share one instance, and the cached slot keeps
            // that instance for later calls.
            decodedStrings[slot] = new String(stringToEdit).intern();
        }
        // Returns the cached string whether it was decoded just now or earlier.
        return decodedStrings[slot];
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets any Throwable, checked or not, escape without
        // a throws clause at the call site; the method never returns normally.
        throw (T) thrown;
    }
}
