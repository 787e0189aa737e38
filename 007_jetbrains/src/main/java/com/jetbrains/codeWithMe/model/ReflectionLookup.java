package com.jetbrains.codeWithMe.model;

public class ReflectionLookup {
    private static final Object[] cache;
    private static final String[] decodedStrings;

    // Decodes the encoded entry selected by the combined keys once and caches it; returns its index.
    private static int decodeEntry(long key, long seed) {
        long funcHash = seed << 48 | seed;
        long finalHash = key ^ funcHash;
        // The unsigned shift keeps the top 18 bits, giving an index from 0 to 262143 that is never
        // negative; both arrays must be long enough for every key used.
        int index = (int) (finalHash >>> 46);

        // An entry is decoded at most once; later calls only return the cached index.
        if (decodedStrings[index] != null) {
            return index;
        }

        Object s = cache[index];
        // Entries that are not Strings are left alone and nothing is cached, so each call for such
        // an index repeats this check and returns the same index.
        if (!(s instanceof String stringData)) {
            return index;
        }

        int offset;
        // Bits 42-47 pick one of 64 offsets; default covers the value 63.
        switch ((int) (finalHash >>> 42 & 0x3F)) {
            case 0:
                offset = 46;
                break;
            case 1:
                offset = 15;
                break;
            case 2:
                offset = 60;
                break;
            case 3:
                offset = 62;
                break;
            case 4:
                offset = 48;
                break;
            case 5:
                offset = 29;
                break;
            case 6:
                offset = 5;
                break;
            case 7:
                offset = 8;
                break;
            case 8:
                offset = 34;
                break;
            case 9:
                offset = 28;
                break;
            case 10:
                offset = 51;
                break;
            case 11:
                offset = 30;
                break;
            case 12:
                offset = 4;
                break;
            case 13:
                offset = 53;
                break;
            case 14:
                offset = 45;
                break;
            case 15:
                offset = 7;
                break;
            case 16:
                offset = 22;
                break;
            case 17:
                offset = 19;
                break;
            case 18:
                offset = 58;
                break;
            case 19:
                offset = 21;
                break;
            case 20:
                offset = 50;
                break;
            case 21:
                offset = 38;
                break;
            case 22:
                offset = 47;
                break;
            case 23:
                offset = 24;
                break;
            case 24:
                offset = 6;
                break;
            case 25:
                offset = 13;
                break;
            case 26:
                offset = 57;
                break;
            case 27:
                offset = 10;
                break;
            case 28:
                offset = 25;
                break;
            case 29:
                offset = 52;
                break;
            case 30:
                offset = 0;
                break;
            case 31:
                offset = 33;
                break;
            case 32:
                offset = 36;
                break;
            case 33:
                offset = 31;
                break;
            case 34:
                offset = 9;
                break;
            case 35:
                offset = 26;
                break;
            case 36:
                offset = 41;
                break;
            case 37:
                offset = 35;
                break;
            case 38:
                offset = 56;
                break;
            case 39:
                offset = 55;
                break;
            case 40:
                offset = 18;
                break;
            case 41:
                offset = 14;
                break;
            case 42:
                offset = 23;
                break;
            case 43:
                offset = 16;
                break;
            case 44:
                offset = 11;
                break;
            case 45:
                offset = 32;
                break;
            case 46:
                offset = 27;
                break;
            case 47:
                offset = 37;
                break;
            case 48:
                offset = 43;
                break;
            case 49:
                offset = 61;
                break;
            case 50:
                offset = 40;
                break;
            case 51:
                offset = 42;
                break;
            case 52:
                offset = 3;
                break;
            case 53:
                offset = 39;
                break;
            case 54:
                offset = 44;
                break;
            case 55:
                offset = 1;
                break;
            case 56:
                offset = 20;
                break;
            case 57:
                offset = 49;
                break;
            case 58:
                offset = 12;
                break;
            case 59:
                offset = 63;
                break;
            case 60:
                offset = 2;
                break;
            case 61:
                offset = 17;
                break;
            case 62:
                offset = 59;
                break;
            default:
                offset = 54;
        }

        // Six 7-bit fields are read from bits 35-41 down to bits 0-6, and offset is subtracted
        // modulo 128, so each delta is 0 to 127. For example, a field of 10 with offset 46 gives
        // 10 - 46 + 128 = 92.
        int[] deltas = new int[6];
        for (int i = 0; i < 6; i++) {
            int d = (int) (finalHash >>> 7 * (5 - i) & 0x7F) - offset;
            if (d < 0) d += 128;
            deltas[i] = d;
        }

        char[] data = stringData.toCharArray();
        // Deltas repeat every six chars, so char 7 uses the same delta as char 1.
        for (int i = 0; i < data.length; i++) {
            int d = deltas[i % deltas.length];
            // A zero delta ends decoding, and every later char is kept unchanged. A zero first
            // delta leaves the whole string unchanged.
            if (d == 0) break;
            data[i] ^= d;
        }
        // There is no locking, so two threads may decode the same entry. Both write an equal
        // string, so the cached value is the same either way.
        decodedStrings[index] = new String(data);
        return index;
    }

}
