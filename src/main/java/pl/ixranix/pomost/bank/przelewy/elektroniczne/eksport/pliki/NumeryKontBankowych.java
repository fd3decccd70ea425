package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.CharMatcher;
import com.google.common.base.Strings;

/**
 * Bank account numbers as the transfer files need them.
 */
public final class NumeryKontBankowych {

    /**
     * Only static helpers live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private NumeryKontBankowych() {
    }

    /**
     * The digits of an account number as typed, without spaces, dashes or a country prefix, e.g.
     * "PL 12 1020-..." gives "121020..."; null gives "".
     */
    public static String clearNrb(String nrb) {
        return CharMatcher.inRange('0', '9').retainFrom(Strings.nullToEmpty(nrb));
    }
}
