package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import java.math.BigDecimal;

/**
 * Rules of the BZ WBK transfer file shared by its layouts, moved here from the transfer screen
 * (PrzelewAction.getSumaK, getKodPl).
 */
public final class BzWbk {

    private BzWbk() {
    }

    /**
     * Suma kontrolna: kody znakow kazdego pola (bez ostatniego) sumowane z waga 2^(i+1),
     * wynik dzielony przez 9999999999 dopoki go przekracza.
     */
public static long sumaKBzWbk(String[] line) {


        // An empty array, or an array with a single element, gives 0 because the last element is
        // never summed. The weight doubles with each field. Past about 60 fields the double no
        // longer fits a long, and the narrowing clamps it to Long.MAX_VALUE.
        long sumaK = 0;

        // The last array element, the free field, is left out of the checksum. Any field added to
        // sk must therefore go before puste, or it will not be counted.
        for (int i = 0; i < line.length - 1; i++) {
                 String tempS = line[i];
                 // A null field throws here.
                 char[] tmpCh = line[i].toCharArray();
                 char ch = ' ';
                 int c = 0;
                 int tmpSum = 0;

                 for (int k=0 ; k<tmpCh.length ; k++){
                    // The code is recomputed for each character. '\0' maps to 0 either way.
                    c=getKodPl(tmpCh[k]);
                    // Characters outside the table fall back to their Java char value. For
                    // characters below 128 that is the same code the table would give. Polish
                    // letters missing from the table would get their Unicode value instead of the
                    // Windows-1250 one.
                    if ( c == 0 ) c = (int)tmpCh[k];
                    ch = tmpCh[k];
                    // For example, the field "AB1" sums to 65 + 66 + 49 = 180.
                    tmpSum +=c;
                    System.out.println(" "+ch+" -- "+c);
                     }
                 System.out.println("string : " + line[i] + " ACSI : " + tmpSum);
                 // Field i carries weight 2^(i+1), so the first field counts twice and the second
                 // four times. A field with character sum 100 at index 3 adds 1600. The product is
                 // computed in double and narrowed back into the long by the compound assignment.
                 sumaK += (tmpSum*Math.pow(2,i+1) );
                 System.out.println("-----------------> " + sumaK);
            }
        // The checksum never has more than ten digits.
        java.math.BigDecimal max = new BigDecimal("9999999999");
        // Built from the long's text, so the scale is 0 and the rounding below works on whole
        // numbers.
        BigDecimal sum =  new BigDecimal(""+sumaK);
        long dzielnik = 10L;
        System.out.println("suma :"+sum.toString()+ " max : " + max.toString());
        // Repeated division keeps the checksum at or below 9999999999. The second argument 4 is
        // BigDecimal.ROUND_HALF_UP, applied at the dividend's scale of 0. So each pass returns a
        // whole number, for example 25000000000 / 9999999999 = 2.50000000025, which rounds to 3.
        while ( sum.compareTo(max) == 1 ){
            System.out.println("suma :"+sum.toString()+ " max :" + max.toString());
            // This is a division, not a remainder. For example, 19999999998 / 9999999999 = 2
            // exactly, and 10000000000 gives 1.
            sum = sum.divide(max, 4);

        }

        // The result is at most 9999999999.
        return sum.longValue();
    }

/**
     * Zwraca kod znaku wg strony kodowej Windows-1250.
     *
     * @param c znak do zakodowania
     * @return kod znaku lub 0, gdy znaku nie ma w tabeli
     */
public static int getKodPl(char c) {
        // 0 means the character is not in the table, and the caller substitutes the character's
        // own code. The table has no Q, V or X in either case, so those fall back as well.
        int pl1 = 0;
        switch (c) {
            case ' ':
                pl1 = 32;
                break;
            case '-':
                pl1 = 45;
                break;
            case '.':
                pl1 = 46;
                break;
            case '0':
                pl1 = 48;
                break;
            case '1':
                pl1 = 49;
                break;
            case '2':
                pl1 = 50;
                break;
            case '3':
                pl1 = 51;
                break;
            case '4':
                pl1 = 52;
                break;
            case '5':
                pl1 = 53;
                break;
            case '6':
                pl1 = 54;
                break;
            case '7':
                pl1 = 55;
                break;
            case '8':
                pl1 = 56;
                break;
            case '9':
                pl1 = 57;
                break;
            case 'A':
                pl1 = 65;
                break;
            case 'B':
                pl1 = 66;
                break;
            case 'C':
                pl1 = 67;
                break;
            case 'D':
                pl1 = 68;
                break;
            case 'E':
                pl1 = 69;
                break;
            case 'F':
                pl1 = 70;
                break;
            case 'G':
                pl1 = 71;
                break;
            case 'H':
                pl1 = 72;
                break;
            case 'I':
                pl1 = 73;
                break;
            case 'J':
                pl1 = 74;
                break;
            case 'K':
                pl1 = 75;
                break;
            case 'L':
                pl1 = 76;
                break;
            case 'M':
                pl1 = 77;
                break;
            case 'N':
                pl1 = 78;
                break;
            case 'O':
                pl1 = 79;
                break;
            case 'P':
                pl1 = 80;
                break;
            case 'R':
                pl1 = 82;
                break;
            case 'S':
                pl1 = 83;
                break;
            case 'T':
                pl1 = 84;
                break;
            case 'U':
                pl1 = 85;
                break;
            case 'W':
                pl1 = 87;
                break;
            case 'Y':
                pl1 = 89;
                break;
            case 'Z':
                pl1 = 90;
                break;
            case 'a':
                pl1 = 97;
                break;
            case 'b':
                pl1 = 98;
                break;
            case 'c':
                pl1 = 99;
                break;
            case 'd':
                pl1 = 100;
                break;
            case 'e':
                pl1 = 101;
                break;
            case 'f':
                pl1 = 102;
                break;
            case 'g':
                pl1 = 103;
                break;
            case 'h':
                pl1 = 104;
                break;
            case 'i':
                pl1 = 105;
                break;
            case 'j':
                pl1 = 106;
                break;
            case 'k':
                pl1 = 107;
                break;
            case 'l':
                pl1 = 108;
                break;
            case 'm':
                pl1 = 109;
                break;
            case 'n':
                pl1 = 110;
                break;
            case 'o':
                pl1 = 111;
                break;
            case 'p':
                pl1 = 112;
                break;
            case 'r':
                pl1 = 114;
                break;
            case 's':
                pl1 = 115;
                break;
            case 't':
                pl1 = 116;
                break;
            case 'u':
                pl1 = 117;
                break;
            case 'w':
                pl1 = 119;
                break;
            case 'y':
                pl1 = 121;
                break;
            case 'z':
                pl1 = 122;
                break;
            /* Polskie litery*/
            case '\u0104':
                pl1 = 165;
                break;
            case '\u0106':
                pl1 = 198;
                break;
            case '\u0118':
                pl1 = 202;
                break;
            case '\u0141':
                pl1 = 163;
                break;
            case '\u0143':
                pl1 = 209;
                break;
            case '\u00D3':
                pl1 = 211;
                break;
            case '\u015A':
                pl1 = 140;
                break;
            case '\u0179':
                pl1 = 143;
                break;
            case '\u017B':
                pl1 = 175;
                break;
            case '\u0105':
                pl1 = 185;
                break;
            case '\u0107':
                pl1 = 230;
                break;
            case '\u0119':
                pl1 = 234;
                break;
            case '\u0142':
                pl1 = 179;
                break;
            case '\u0144':
                pl1 = 241;
                break;
            case '\u00F3':
                pl1 = 243;
                break;
            case '\u015B':
                pl1 = 156;
                break;
            case '\u017A':
                pl1 = 159;
                break;
            case '\u017C':
                pl1 = 191;
                break;
        }
        return pl1;
    }
}
