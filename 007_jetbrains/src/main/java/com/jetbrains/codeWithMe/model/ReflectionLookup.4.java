package com.jetbrains.codeWithMe.model;

public class ReflectionLookup {
    /**
     * decodedStrings2 holds lazily filled results, one per entry of encodedNames. The two arrays
     * must have the same length and the same order, because one index addresses both.
     */
    private static final Object[] cache;
    private static final String[] decodedStrings;
    private static final String[] encodedNames;
    private static final String[] decodedStrings2;

    /**
     * Each pack overload boxes its arguments, in the order given, into a new Object array.
     * Primitive values are autoboxed, so a short becomes a Short, a long becomes a Long, and so
     * on. Overloads are resolved by their exact parameter types, so two overloads with the same
     * arity but different primitive positions cannot replace each other. Changing a parameter's
     * type changes the boxed class a receiver finds at that position.
     */
    public static Object[] pack(Object a, Object b, short c, long d, boolean e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(Object a, Object b, Object c, Object d, long e, Object f, Object g, boolean h) {
        return new Object[]{a, b, c, d, e, f, g, h};
    }

    public static Object[] pack(short a, Object b, Object c, Object d, long e, Object f) {
        return new Object[]{a, b, c, d, e, f};
    }

    public static Object[] pack(short a, Object b, Object c, Object d, Object e, Object f, long g) {
        return new Object[]{a, b, c, d, e, f, g};
    }

    public static Object[] pack(Object a, Object b, int c, int d, boolean e, long f, Object g) {
        return new Object[]{a, b, c, d, e, f, g};
    }

    public static Object[] pack(Object a, Object b, Object c, Object d, short e, long f) {
        return new Object[]{a, b, c, d, e, f};
    }

    public static Object[] pack(long a, Object b, int c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(Object a, Object b, Object c, Object d, int e, boolean f, Object g) {
        return new Object[]{a, b, c, d, e, f, g};
    }

    public static Object[] pack(Object a, long b, char c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(Object a, short b, Object c, Object d, long e, Object f, Object g) {
        return new Object[]{a, b, c, d, e, f, g};
    }

    public static Object[] pack(Object a, int b, long c, int d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(short a, Object b, long c, int d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(long a, Object b, int c, int d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(long a, char b) {
        return new Object[]{a, b};
    }

    public static Object[] pack(Object a, Object b, int c, int d, int e, int f) {
        return new Object[]{a, b, c, d, e, f};
    }

    public static Object[] pack(Object a, int b, Object c, int d, int e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(Object a, byte b) {
        return new Object[]{a, b};
    }

    public static Object[] pack(Object a, int b, int c, byte d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(Object a, int b, int c, long d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(long a, int b, Object c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(Object a, Object b, Object c, short d, long e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(short a, int b, Object c, long d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(int a, long b, Object c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(short a, int b, long c, Object d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(int a, Object b, Object c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(short a, Object b, long c, int d, int e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(int a, short b, long c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(boolean a, boolean b, long c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(int a, long b, Object c, Object d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(int a, long b, int c, int d, Object e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(int a, long b, Object c, Object d, Object e, int f, Object g) {
        return new Object[]{a, b, c, d, e, f, g};
    }

    public static Object[] pack(int a, short b, Object c, Object d, long e, Object f) {
        return new Object[]{a, b, c, d, e, f};
    }

    public static Object[] pack(int a, short b, long c, int d, Object e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(int a, int b, Object c, Object d, long e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(long a, int b, Object c, int d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(int a, Object b, long c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(int a, Object b, short c, long d, int e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(long a, int b, int c, int d, Object e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(short a, int b, Object c, Object d, long e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(int a, long b, int c, int d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(int a, int b, int c, Object d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(char a, short b, long c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(Object a, long b, long c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(boolean a, long b, int c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(boolean a, long b, int c, Object d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(short a, int b, long c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(int a, long b, int c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(int a, Object b, int c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(Object a, Object b, long c, int d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(short a, Object b, int c, long d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(short a, long b, Object c, Object d, int e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(long a, Object b, byte c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(boolean a, int b, long c, Object d, int e, int f, byte g) {
        return new Object[]{a, b, c, d, e, f, g};
    }

    public static Object[] pack(boolean a, int b, long c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(Object a, long b, int c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(long a, byte b) {
        return new Object[]{a, b};
    }

    public static Object[] pack(int a, int b, int c) {
        return new Object[]{a, b, c};
    }

    public static Object[] pack(long a, Object b, int c, Object d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(long a, Object b, int c, short d, long e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(Object a, short b, int c, int d, long e) {
        return new Object[]{a, b, c, d, e};
    }

    public static Object[] pack(Object a, short b, int c, long d, int e, Object f) {
        return new Object[]{a, b, c, d, e, f};
    }

    public static Object[] pack(Object a, long b, int c, int d) {
        return new Object[]{a, b, c, d};
    }

    public static Object[] pack(Object a, int b, int c, long d, Object e, int f) {
        return new Object[]{a, b, c, d, e, f};
    }

    public static Object[] pack(int a, Object b, Object c, Object d) {
        return new Object[]{a, b, c, d};
    }

    /**
     * Returns the decoded form of one entry of encodedNames, caching it in decodedStrings2 so each
     * index is decoded at most once. The same hash always selects the same slot, so a caller must
     * pass the same z for a given hash every time; the first call's result is kept and z is
     * ignored on later calls.
     */
    private static String decodeString(int hash, int z) {
        // The slot index comes from flipping bits of hash against a fixed mask and keeping the low
        // 16 bits, so only hash values that land inside both arrays are valid. An index past their
        // length throws ArrayIndexOutOfBoundsException.
        int index = hash ^ 0xFFFFCC77;
        index &= 0xFFFF;

        // A null slot means the entry has not been decoded yet. The check and the store are not
        // synchronized, so two threads may both decode the same entry. Both produce equal text,
        // and intern() makes them the same instance.
        String result = decodedStrings2[index];
        if (result == null) {
            char k = 0;

            // toCharArray gives a fresh copy, so the in-place XOR below never changes the stored
            // encoded text. An empty entry would make chars[0] throw
            // ArrayIndexOutOfBoundsException, so every entry must hold at least one char.
            char[] chars = encodedNames[index].toCharArray();

            // The low byte of the first encoded char selects the starting key k. The table covers
            // 0 to 254, and default covers 255. Because of the & 0xff mask no other value can
            // reach the switch, so k always ends up between 0 and 255.
            switch (chars[k] & 0xff) {
                case 0: k = 178; break;
                case 1: k = 145; break;
                case 2: k = 64; break;
                case 3: k = 191; break;
                case 4: k = 218; break;
                case 5: k = 244; break;
                case 6: k = 88; break;
                case 7: k = 220; break;
                case 8: k = 190; break;
                case 9: k = 169; break;
                case 10: k = 28; break;
                case 11: k = 13; break;
                case 12: k = 110; break;
                case 13: k = 56; break;
                case 14: k = 158; break;
                case 15: k = 42; break;
                case 16: k = 10; break;
                case 17: k = 225; break;
                case 18: k = 50; break;
                case 19: k = 27; break;
                case 20: k = 11; break;
                case 21: k = 231; break;
                case 22: k = 198; break;
                case 23: k = 142; break;
                case 24: k = 230; break;
                case 25: k = 213; break;
                case 26: k = 240; break;
                case 27: k = 33; break;
                case 28: k = 4; break;
                case 29: k = 53; break;
                case 30: k = 131; break;
                case 31: k = 121; break;
                case 32: k = 137; break;
                case 33: k = 44; break;
                case 34: k = 200; break;
                case 35: k = 35; break;
                case 36: k = 141; break;
                case 37: k = 154; break;
                case 38: k = 192; break;
                case 39: k = 128; break;
                case 40: k = 161; break;
                case 41: k = 76; break;
                case 42: k = 208; break;
                case 43: k = 236; break;
                case 44: k = 195; break;
                case 45: k = 75; break;
                case 46: k = 19; break;
                case 47: k = 102; break;
                case 48: k = 216; break;
                case 49: k = 66; break;
                case 50: k = 89; break;
                case 51: k = 124; break;
                case 52: k = 147; break;
                case 53: k = 226; break;
                case 54: k = 111; break;
                case 55: k = 176; break;
                case 56: k = 15; break;
                case 57: k = 204; break;
                case 58: k = 223; break;
                case 59: k = 103; break;
                case 60: k = 120; break;
                case 61: k = 205; break;
                case 62: k = 162; break;
                case 63: k = 211; break;
                case 64: k = 234; break;
                case 65: k = 247; break;
                case 66: k = 90; break;
                case 67: k = 150; break;
                case 68: k = 221; break;
                case 69: k = 18; break;
                case 70: k = 237; break;
                case 71: k = 138; break;
                case 72: k = 233; break;
                case 73: k = 152; break;
                case 74: k = 177; break;
                case 75: k = 80; break;
                case 76: k = 170; break;
                case 77: k = 207; break;
                case 78: k = 99; break;
                case 79: k = 183; break;
                case 80: k = 119; break;
                case 81: k = 168; break;
                case 82: k = 49; break;
                case 83: k = 61; break;
                case 84: k = 248; break;
                case 85: k = 5; break;
                case 86: k = 73; break;
                case 87: k = 115; break;
                case 88: k = 85; break;
                case 89: k = 82; break;
                case 90: k = 46; break;
                case 91: k = 215; break;
                case 92: k = 210; break;
                case 93: k = 219; break;
                case 94: k = 7; break;
                case 95: k = 122; break;
                case 96: k = 182; break;
                case 97: k = 84; break;
                case 98: k = 157; break;
                case 99: k = 202; break;
                case 100: k = 107; break;
                case 101: k = 37; break;
                case 102: k = 114; break;
                case 103: k = 250; break;
                case 104: k = 104; break;
                case 105: k = 239; break;
                case 106: k = 184; break;
                case 107: k = 63; break;
                case 108: k = 38; break;
                case 109: k = 112; break;
                case 110: k = 97; break;
                case 111: k = 212; break;
                case 112: k = 86; break;
                case 113: k = 58; break;
                case 114: k = 54; break;
                case 115: k = 39; break;
                case 116: k = 148; break;
                case 117: k = 106; break;
                case 118: k = 127; break;
                case 119: k = 100; break;
                case 120: k = 74; break;
                case 121: k = 123; break;
                case 122: k = 129; break;
                case 123: k = 25; break;
                case 124: k = 16; break;
                case 125: k = 164; break;
                case 126: k = 201; break;
                case 127: k = 59; break;
                case 128: k = 238; break;
                case 129: k = 217; break;
                case 130: k = 93; break;
                case 131: k = 36; break;
                case 132: k = 135; break;
                case 133: k = 78; break;
                case 134: k = 30; break;
                case 135: k = 65; break;
                case 136: k = 175; break;
                case 137: k = 101; break;
                case 138: k = 43; break;
                case 139: k = 6; break;
                case 140: k = 253; break;
                case 141: k = 29; break;
                case 142: k = 69; break;
                case 143: k = 60; break;
                case 144: k = 79; break;
                case 145: k = 109; break;
                case 146: k = 67; break;
                case 147: k = 134; break;
                case 148: k = 47; break;
                case 149: k = 173; break;
                case 150: k = 188; break;
                case 151: k = 52; break;
                case 152: k = 26; break;
                case 153: k = 149; break;
                case 154: k = 34; break;
                case 155: k = 132; break;
                case 156: k = 70; break;
                case 157: k = 14; break;
                case 158: k = 105; break;
                case 159: k = 245; break;
                case 160: k = 21; break;
                case 161: k = 243; break;
                case 162: k = 171; break;
                case 163: k = 222; break;
                case 164: k = 125; break;
                case 165: k = 143; break;
                case 166: k = 3; break;
                case 167: k = 174; break;
                case 168: k = 160; break;
                case 169: k = 57; break;
                case 170: k = 140; break;
                case 171: k = 209; break;
                case 172: k = 116; break;
                case 173: k = 62; break;
                case 174: k = 166; break;
                case 175: k = 139; break;
                case 176: k = 187; break;
                case 177: k = 108; break;
                case 178: k = 133; break;
                case 179: k = 180; break;
                case 180: k = 113; break;
                case 181: k = 2; break;
                case 182: k = 165; break;
                case 183: k = 146; break;
                case 184: k = 214; break;
                case 185: k = 32; break;
                case 186: k = 20; break;
                case 187: k = 194; break;
                case 188: k = 229; break;
                case 189: k = 249; break;
                case 190: k = 95; break;
                case 191: k = 144; break;
                case 192: k = 196; break;
                case 193: k = 246; break;
                case 194: k = 8; break;
                case 195: k = 186; break;
                case 196: k = 151; break;
                case 197: k = 31; break;
                case 198: k = 22; break;
                case 199: k = 48; break;
                case 200: k = 117; break;
                case 201: k = 9; break;
                case 202: k = 126; break;
                case 203: k = 155; break;
                case 204: k = 0; break;
                case 205: k = 197; break;
                case 206: k = 172; break;
                case 207: k = 17; break;
                case 208: k = 77; break;
                case 209: k = 130; break;
                case 210: k = 251; break;
                case 211: k = 41; break;
                case 212: k = 72; break;
                case 213: k = 232; break;
                case 214: k = 87; break;
                case 215: k = 81; break;
                case 216: k = 227; break;
                case 217: k = 255; break;
                case 218: k = 159; break;
                case 219: k = 71; break;
                case 220: k = 199; break;
                case 221: k = 181; break;
                case 222: k = 1; break;
                case 223: k = 252; break;
                case 224: k = 98; break;
                case 225: k = 45; break;
                case 226: k = 118; break;
                case 227: k = 136; break;
                case 228: k = 156; break;
                case 229: k = 163; break;
                case 230: k = 153; break;
                case 231: k = 185; break;
                case 232: k = 224; break;
                case 233: k = 68; break;
                case 234: k = 96; break;
                case 235: k = 235; break;
                case 236: k = 179; break;
                case 237: k = 94; break;
                case 238: k = 167; break;
                case 239: k = 91; break;
                case 240: k = 189; break;
                case 241: k = 51; break;
                case 242: k = 92; break;
                case 243: k = 193; break;
                case 244: k = 24; break;
                case 245: k = 23; break;
                case 246: k = 228; break;
                case 247: k = 40; break;
                case 248: k = 254; break;
                case 249: k = 83; break;
                case 250: k = 12; break;
                case 251: k = 241; break;
                case 252: k = 55; break;
                case 253: k = 206; break;
                case 254: k = 203; break;
                default: k = 242; break;
            }

            // u is the same value as k. Both stream seeds below are offset by it.
            char u = k;

            // The low byte of z minus u, wrapped into 0..255. For example, z = 0x1234 and u = 0x40
            // give v = 0x34 - 0x40 = -12, which becomes 244.
            int v = (z & 0xFF) - u;
            // Adding 256 once is enough, because both operands are in 0..255, so the difference is
            // never below -255.
            if (v < 0) {
                v += 256;
            }

            // The second byte of z minus u, wrapped the same way. With z = 0x1234 and u = 0x40, w
            // = 0x12 - 0x40 = -46, which becomes 210. Bits of z above 16 are never used.
            int w = ((z & 0xFFFF) >>> 8) - u;
            if (w < 0) {
                w += 256;
            }

            // Chars at even positions are XORed with the v stream and chars at odd positions with
            // the w stream, so the two streams advance on their own. Swapping the roles, or
            // running both streams over every char, would decode to different text.
            for (int i = 0; i < chars.length; ++i) {
                // The key mixing happens after the XOR, so each step feeds on the decoded char,
                // not the encoded one. Doing the mixing first would change every later char in
                // that stream.
                boolean even = ((i % 2) == 0);
                if (even) {
                    // Only the low 8 bits are XORed, so the upper byte of each char passes through
                    // unchanged.
                    chars[i] ^= v & 0xFF;
                    // This is an 8-bit rotate left by 5 only because of the mask on the next line.
                    // Without the mask, v << 5 keeps growing past 255. Then the next XOR on the
                    // line above still uses only the low byte, but the bits shifted down by v >>>
                    // 3 would differ, and the rest of the stream would come out wrong.
                    v = ((v << 5) | (v >>> 3)) ^ chars[i];
                    // Keeps v in 0..255 so that the next rotation is a true 8-bit rotation.
                    v &= 0xFF;
                }
                else {
                    // This is the odd-position counterpart of the even-position step. It uses w,
                    // and the XOR-then-mix order matters for the same reason.
                    chars[i] ^= w & 0xFF;
                    // The same 8-bit rotate-and-mix as the even branch, applied to w. The mask on
                    // the next line is needed for the same reason.
                    w = ((w << 5) | (w >>> 3)) ^ chars[i];
                    w &= 0xFF;
                }
            }

            // intern() makes equal decoded strings share one instance, so callers can compare
            // results with ==. The slot is written only here, after decoding finishes, so a
            // non-null slot always holds finished text.
            decodedStrings2[index] = result = new String(chars).intern();
        }

        return result;
    }
}
