/*
 * Stand-in for eu.vitaliy.pl.charset.DOSCharsetProvider of the outside mazovia-charset library,
 * which no package registry serves. It gives the Mazovia code page (Polish letters of DOS on top
 * of code page 437) as a java.nio charset, the only thing PrzelewAction asks of it.
 */
package eu.vitaliy.pl.charset;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

public class DOSCharsetProvider extends CharsetProvider {

    private static final Charset MAZOVIA = new Mazovia();

    @Override
    public Iterator<Charset> charsets() {
        return Collections.singletonList(MAZOVIA).iterator();
    }

    @Override
    public Charset charsetForName(String charsetName) {
        if (charsetName == null) {
            return null;
        }
        if (MAZOVIA.name().equalsIgnoreCase(charsetName)) {
            return MAZOVIA;
        }
        for (String alias : MAZOVIA.aliases()) {
            if (alias.equalsIgnoreCase(charsetName)) {
                return MAZOVIA;
            }
        }
        return null;
    }

    /** Single-byte Mazovia charset: bytes 0x00-0x7F are ASCII, 0x80-0xFF follow the table. */
    private static final class Mazovia extends Charset {

        /** Characters of bytes 0x80 to 0xFF. */
        private static final String UPPER =
                "\u00C7\u00FC\u00E9\u00E2\u00E4\u00E0\u0105\u00E7\u00EA\u00EB\u00E8\u00EF\u00EE\u0107\u00C4\u0104"
                + "\u0118\u0119\u0142\u00F4\u00F6\u0106\u00FB\u00F9\u015A\u00D6\u00DC\u00A2\u0141\u00A5\u015B\u0192"
                + "\u0179\u017B\u00F3\u00D3\u0144\u0143\u017A\u017C\u00BF\u2310\u00AC\u00BD\u00BC\u00A1\u00AB\u00BB"
                + "\u2591\u2592\u2593\u2502\u2524\u2561\u2562\u2556\u2555\u2563\u2551\u2557\u255D\u255C\u255B\u2510"
                + "\u2514\u2534\u252C\u251C\u2500\u253C\u255E\u255F\u255A\u2554\u2569\u2566\u2560\u2550\u256C\u2567"
                + "\u2568\u2564\u2565\u2559\u2558\u2552\u2553\u256B\u256A\u2518\u250C\u2588\u2584\u258C\u2590\u2580"
                + "\u03B1\u00DF\u0393\u03C0\u03A3\u03C3\u00B5\u03C4\u03A6\u0398\u03A9\u03B4\u221E\u03C6\u03B5\u2229"
                + "\u2261\u00B1\u2265\u2264\u2320\u2321\u00F7\u2248\u00B0\u2219\u00B7\u221A\u207F\u00B2\u25A0\u00A0";

        private static final char[] TO_CHAR = new char[256];
        /** Byte + 1 for each mapped character, 0 where the character has no byte. */
        private static final short[] TO_BYTE = new short[65536];

        static {
            for (int b = 0; b < 256; b++) {
                char c = b < 0x80 ? (char) b : UPPER.charAt(b - 0x80);
                TO_CHAR[b] = c;
                TO_BYTE[c] = (short) (b + 1);
            }
        }

        Mazovia() {
            super("Mazovia", new String[] {"mazovia", "cp620"});
        }

        @Override
        public boolean contains(Charset cs) {
            return cs == this || "US-ASCII".equals(cs.name());
        }

        @Override
        public CharsetDecoder newDecoder() {
            return new CharsetDecoder(this, 1.0f, 1.0f) {
                @Override
                protected CoderResult decodeLoop(ByteBuffer in, CharBuffer out) {
                    while (in.hasRemaining()) {
                        if (!out.hasRemaining()) {
                            return CoderResult.OVERFLOW;
                        }
                        out.put(TO_CHAR[in.get() & 0xFF]);
                    }
                    return CoderResult.UNDERFLOW;
                }
            };
        }

        @Override
        public CharsetEncoder newEncoder() {
            return new CharsetEncoder(this, 1.0f, 1.0f) {
                @Override
                protected CoderResult encodeLoop(CharBuffer in, ByteBuffer out) {
                    while (in.hasRemaining()) {
                        char c = in.get(in.position());
                        int b = TO_BYTE[c];
                        if (b == 0) {
                            return CoderResult.unmappableForLength(1);
                        }
                        if (!out.hasRemaining()) {
                            return CoderResult.OVERFLOW;
                        }
                        out.put((byte) (b - 1));
                        in.position(in.position() + 1);
                    }
                    return CoderResult.UNDERFLOW;
                }

                @Override
                public boolean canEncode(char c) {
                    return TO_BYTE[c] != 0;
                }
            };
        }
    }
}
