package com.jetbrains.codeWithMe.certificate;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CertificateValidator {
  private final Collection<byte[]> certificates;
  private static final BouncyCastleProvider bouncyCastleProvider;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Joins all chunks and appends a fixed encoded suffix.
  private static byte[] concatenateChunks(Collection<byte[]> chunks) {
    // Only the low 32 bits of this long reach decodeString, through the int cast below.
    long key = 60695568048190L;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();

      // Chunks are written in the collection's iteration order. An empty collection yields only
      // the suffix, and a null chunk throws.
      for (byte[] chunk : chunks) {
        out.write(chunk);
      }

      // The suffix always goes after every chunk, so callers that hash or compare the result
      // depend on this order.
      out.write(decodeString(909756870 + 24695, 909756870 + (char) -19924, (int) key).getBytes(StandardCharsets.UTF_8));
      return out.toByteArray();
    } catch (IOException e) {
      // OutputStream.write(byte[]) declares IOException, which ByteArrayOutputStream does not
      // raise in practice. It is wrapped so the method needs no throws clause.
      throw new RuntimeException(e);
    }
  }

  /**
   * This returns its argument unchanged.
   */
  private static Exception passException(Exception e) {
    return e;
  }

  // Decodes an obfuscated string constant once and caches the result.
  private static String decodeString(int stringIndex, int k1, int k3) {
    // The bucket is masked to 16 bits, so it ranges from 0 to 65535; both string arrays must be at
    // least that long at any bucket a caller can reach.
    int bucket = (stringIndex ^ 0xffffca12 ^ k3) & 65535;
    String decoded = decodedStrings[bucket];
    // The result is cached lazily with no locking. Two threads may both decode the same bucket,
    // but each gets the same text, and intern() makes the stored values one shared instance.
    if (decoded == null) {
      // An empty encoded entry would make the read of stringChars[0] throw
      // ArrayIndexOutOfBoundsException.
      char[] stringChars = encodedStrings[bucket].toCharArray();
      int k4;
      // Only the low byte of the first char picks k4. Values 0 to 254 have their own case, and 255
      // falls to the default.
      switch (stringChars[0] & 255) {
        case 0 -> k4 = 93;
        case 1 -> k4 = 154;
        case 2 -> k4 = 20;
        case 3 -> k4 = 190;
        case 4 -> k4 = 156;
        case 5 -> k4 = 106;
        case 6 -> k4 = 75;
        case 7 -> k4 = 79;
        case 8 -> k4 = 143;
        case 9 -> k4 = 49;
        case 10 -> k4 = 119;
        case 11 -> k4 = 197;
        case 12 -> k4 = 71;
        case 13 -> k4 = 83;
        case 14 -> k4 = 4;
        case 15 -> k4 = 50;
        case 16 -> k4 = 58;
        case 17 -> k4 = 203;
        case 18 -> k4 = 149;
        case 19 -> k4 = 120;
        case 20 -> k4 = 19;
        case 21 -> k4 = 77;
        case 22 -> k4 = 240;
        case 23 -> k4 = 241;
        case 24 -> k4 = 98;
        case 25 -> k4 = 113;
        case 26 -> k4 = 116;
        case 27 -> k4 = 97;
        case 28 -> k4 = 47;
        case 29 -> k4 = 69;
        case 30 -> k4 = 170;
        case 31 -> k4 = 112;
        case 32 -> k4 = 158;
        case 33 -> k4 = 201;
        case 34 -> k4 = 131;
        case 35 -> k4 = 157;
        case 36 -> k4 = 110;
        case 37 -> k4 = 221;
        case 38 -> k4 = 189;
        case 39 -> k4 = 161;
        case 40 -> k4 = 167;
        case 41 -> k4 = 100;
        case 42 -> k4 = 138;
        case 43 -> k4 = 152;
        case 44 -> k4 = 211;
        case 45 -> k4 = 198;
        case 46 -> k4 = 39;
        case 47 -> k4 = 38;
        case 48 -> k4 = 99;
        case 49 -> k4 = 162;
        case 50 -> k4 = 255;
        case 51 -> k4 = 124;
        case 52 -> k4 = 179;
        case 53 -> k4 = 101;
        case 54 -> k4 = 56;
        case 55 -> k4 = 76;
        case 56 -> k4 = 171;
        case 57 -> k4 = 59;
        case 58 -> k4 = 163;
        case 59 -> k4 = 206;
        case 60 -> k4 = 43;
        case 61 -> k4 = 109;
        case 62 -> k4 = 128;
        case 63 -> k4 = 199;
        case 64 -> k4 = 103;
        case 65 -> k4 = 65;
        case 66 -> k4 = 136;
        case 67 -> k4 = 141;
        case 68 -> k4 = 188;
        case 69 -> k4 = 230;
        case 70 -> k4 = 91;
        case 71 -> k4 = 12;
        case 72 -> k4 = 191;
        case 73 -> k4 = 166;
        case 74 -> k4 = 48;
        case 75 -> k4 = 231;
        case 76 -> k4 = 16;
        case 77 -> k4 = 207;
        case 78 -> k4 = 55;
        case 79 -> k4 = 210;
        case 80 -> k4 = 195;
        case 81 -> k4 = 64;
        case 82 -> k4 = 252;
        case 83 -> k4 = 245;
        case 84 -> k4 = 78;
        case 85 -> k4 = 28;
        case 86 -> k4 = 173;
        case 87 -> k4 = 193;
        case 88 -> k4 = 104;
        case 89 -> k4 = 217;
        case 90 -> k4 = 102;
        case 91 -> k4 = 238;
        case 92 -> k4 = 33;
        case 93 -> k4 = 7;
        case 94 -> k4 = 96;
        case 95 -> k4 = 132;
        case 96 -> k4 = 172;
        case 97 -> k4 = 140;
        case 98 -> k4 = 224;
        case 99 -> k4 = 63;
        case 100 -> k4 = 196;
        case 101 -> k4 = 51;
        case 102 -> k4 = 192;
        case 103 -> k4 = 125;
        case 104 -> k4 = 27;
        case 105 -> k4 = 117;
        case 106 -> k4 = 151;
        case 107 -> k4 = 94;
        case 108 -> k4 = 127;
        case 109 -> k4 = 82;
        case 110 -> k4 = 37;
        case 111 -> k4 = 25;
        case 112 -> k4 = 114;
        case 113 -> k4 = 15;
        case 114 -> k4 = 35;
        case 115 -> k4 = 253;
        case 116 -> k4 = 250;
        case 117 -> k4 = 121;
        case 118 -> k4 = 142;
        case 119 -> k4 = 53;
        case 120 -> k4 = 95;
        case 121 -> k4 = 226;
        case 122 -> k4 = 243;
        case 123 -> k4 = 8;
        case 124 -> k4 = 85;
        case 125 -> k4 = 233;
        case 126 -> k4 = 6;
        case 127 -> k4 = 144;
        case 128 -> k4 = 13;
        case 129 -> k4 = 212;
        case 130 -> k4 = 180;
        case 131 -> k4 = 246;
        case 132 -> k4 = 9;
        case 133 -> k4 = 62;
        case 134 -> k4 = 225;
        case 135 -> k4 = 45;
        case 136 -> k4 = 30;
        case 137 -> k4 = 150;
        case 138 -> k4 = 105;
        case 139 -> k4 = 169;
        case 140 -> k4 = 133;
        case 141 -> k4 = 184;
        case 142 -> k4 = 183;
        case 143 -> k4 = 186;
        case 144 -> k4 = 115;
        case 145 -> k4 = 234;
        case 146 -> k4 = 223;
        case 147 -> k4 = 209;
        case 148 -> k4 = 235;
        case 149 -> k4 = 126;
        case 150 -> k4 = 86;
        case 151 -> k4 = 61;
        case 152 -> k4 = 249;
        case 153 -> k4 = 118;
        case 154 -> k4 = 73;
        case 155 -> k4 = 88;
        case 156 -> k4 = 174;
        case 157 -> k4 = 204;
        case 158 -> k4 = 213;
        case 159 -> k4 = 181;
        case 160 -> k4 = 44;
        case 161 -> k4 = 10;
        case 162 -> k4 = 227;
        case 163 -> k4 = 60;
        case 164 -> k4 = 34;
        case 165 -> k4 = 242;
        case 166 -> k4 = 145;
        case 167 -> k4 = 175;
        case 168 -> k4 = 129;
        case 169 -> k4 = 57;
        case 170 -> k4 = 200;
        case 171 -> k4 = 18;
        case 172 -> k4 = 160;
        case 173 -> k4 = 90;
        case 174 -> k4 = 135;
        case 175 -> k4 = 68;
        case 176 -> k4 = 244;
        case 177 -> k4 = 0;
        case 178 -> k4 = 3;
        case 179 -> k4 = 32;
        case 180 -> k4 = 111;
        case 181 -> k4 = 17;
        case 182 -> k4 = 168;
        case 183 -> k4 = 182;
        case 184 -> k4 = 187;
        case 185 -> k4 = 254;
        case 186 -> k4 = 218;
        case 187 -> k4 = 216;
        case 188 -> k4 = 107;
        case 189 -> k4 = 176;
        case 190 -> k4 = 122;
        case 191 -> k4 = 251;
        case 192 -> k4 = 23;
        case 193 -> k4 = 219;
        case 194 -> k4 = 89;
        case 195 -> k4 = 24;
        case 196 -> k4 = 42;
        case 197 -> k4 = 66;
        case 198 -> k4 = 70;
        case 199 -> k4 = 153;
        case 200 -> k4 = 222;
        case 201 -> k4 = 46;
        case 202 -> k4 = 164;
        case 203 -> k4 = 14;
        case 204 -> k4 = 52;
        case 205 -> k4 = 220;
        case 206 -> k4 = 228;
        case 207 -> k4 = 214;
        case 208 -> k4 = 80;
        case 209 -> k4 = 148;
        case 210 -> k4 = 5;
        case 211 -> k4 = 40;
        case 212 -> k4 = 247;
        case 213 -> k4 = 81;
        case 214 -> k4 = 229;
        case 215 -> k4 = 155;
        case 216 -> k4 = 215;
        case 217 -> k4 = 92;
        case 218 -> k4 = 177;
        case 219 -> k4 = 185;
        case 220 -> k4 = 72;
        case 221 -> k4 = 239;
        case 222 -> k4 = 41;
        case 223 -> k4 = 137;
        case 224 -> k4 = 178;
        case 225 -> k4 = 205;
        case 226 -> k4 = 236;
        case 227 -> k4 = 134;
        case 228 -> k4 = 26;
        case 229 -> k4 = 130;
        case 230 -> k4 = 208;
        case 231 -> k4 = 74;
        case 232 -> k4 = 21;
        case 233 -> k4 = 194;
        case 234 -> k4 = 248;
        case 235 -> k4 = 108;
        case 236 -> k4 = 123;
        case 237 -> k4 = 54;
        case 238 -> k4 = 237;
        case 239 -> k4 = 87;
        case 240 -> k4 = 22;
        case 241 -> k4 = 29;
        case 242 -> k4 = 146;
        case 243 -> k4 = 11;
        case 244 -> k4 = 165;
        case 245 -> k4 = 84;
        case 246 -> k4 = 139;
        case 247 -> k4 = 2;
        case 248 -> k4 = 147;
        case 249 -> k4 = 31;
        case 250 -> k4 = 159;
        case 251 -> k4 = 232;
        case 252 -> k4 = 1;
        case 253 -> k4 = 67;
        case 254 -> k4 = 202;
        default -> k4 = 36;
      }

      // The key bytes come from k1 XOR k3, so a call must pass the same pair that was used to
      // encode the entry.
      int k = k1 ^ k3;
      int seed = k & 255;
      // Subtracting k4 and wrapping negatives keeps the seed in 0..255. For example, a low byte of
      // 10 with k4 = 20 gives -10, which becomes 246.
      seed -= k4;
      if (seed < 0) {
        seed += 256;
      }

      // This takes bits 8 to 15 of k, so the odd-position seed is independent of the even one.
      int oddSeed = (k & '\uffff') >>> 8;
      oddSeed -= k4;
      if (oddSeed < 0) {
        oddSeed += 256;
      }

      // Even and odd positions use separate rolling keys. Each char depends on all earlier chars
      // of the same parity, so entries can only be decoded from the start, never from the middle.
      for(int i = 0; i < stringChars.length; ++i) {
        if (i % 2 == 0) {
          stringChars[i] = (char)(stringChars[i] ^ seed);
          // The key is updated from the char after it has been XORed, so the order of these two
          // lines matters. (seed >>> 3 | seed << 5) is an 8-bit rotate right by 3 once masked with
          // 255.
          seed = (stringChars[i] ^ (seed >>> 3 | seed << 5)) & 255;
        } else {
          stringChars[i] = (char)(stringChars[i] ^ oddSeed);
          oddSeed = (stringChars[i] ^ (oddSeed >>> 3 | oddSeed << 5)) & 255;
        }
      }

      // The array slot is written only after the whole string is built, so other callers never see
      // a partly decoded value.
      decodedStrings[bucket] = (new String(stringChars)).intern();
    }

    return decodedStrings[bucket];
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown without being declared. The method
   * never returns normally, and its RuntimeException return type only lets callers write "throw
   * rethrow$(e)".
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
