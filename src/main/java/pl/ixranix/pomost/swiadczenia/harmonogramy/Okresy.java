package pl.ixranix.pomost.swiadczenia.harmonogramy;

import java.time.LocalDate;

public final class Okresy {

    private Okresy() {
    }

    /**
     * Returns the first day of the month to extend from: December gives this December, January and
     * February give December of last year, any other month gives December of this year.
     */
    public static LocalDate zKtoregoOkresuPrzedluzac() {
        LocalDate _now = LocalDate.now();
        LocalDate _dataHarmonogramu = _now.getMonthValue() == 12
                ? _now.withDayOfMonth(1)
                : kopiujZRokuWczesniej(_now.getMonthValue())
                ? _now.minusMonths(_now.getMonthValue())
                : _now.withMonth(12);
        return _dataHarmonogramu.withDayOfMonth(1);
    }

    private static boolean kopiujZRokuWczesniej(int monthOfYear) {
        return monthOfYear == 1 || monthOfYear == 2;
    }

}
