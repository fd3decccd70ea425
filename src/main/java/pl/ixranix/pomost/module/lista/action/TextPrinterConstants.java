package pl.ixranix.pomost.module.lista.action;

public class TextPrinterConstants {

        /**
         * Form feed character.
         */
        public static final String WYSOW = new String(new char[] { '\f' });

        /**
         * CR LF, so each line returns the carriage as well as advancing the paper.
         */
        public static final String LAMANIE = new String(new char[] { 13, 10 });

        /**
         * DC2 cancels condensed pitch.
         */
        public static final String STANDARD = new String(new char[] { 18 });

        /**
         * Condensed is preceded by DC2 so pitch is reset first, then SI selects condensed.
         */
        public static final String CONDENSED = new String(new char[] { 18, 15 });

        public static final String ULTRA_CONDENSED = new String(new char[] {
                        18, 27, 58 });

        /**
         * ESC G starts and ESC H ends double-strike printing.
         */
        public static final String BOLD = new String(
                        new char[]{ 27, 71 });

        public static final String NBOLD = new String(
                        new char[]{ 27, 72 });

}
