package pl.ixranix.pomost.util.rodzinyzastepcze;

import java.sql.Date;

import pl.ixranix.pomost.util.DateUtils;

public class OkresPobytuWRZ {

    int liczbaMaksymalnaMiesiecy = 0;
    int liczbaMiesiecyOKtoraMoznaPrzedluzycPobyt = 0;
    int liczbaSumarycznaMiesiecyMaksymalna = 0;

    public OkresPobytuWRZ() {
    }

    /**
     * A zero basic limit means no limit, so the extension and the total are zeroed too; for (12,3)
     * the total is 15 months.
     */
    public OkresPobytuWRZ(int lmm, int lmokmp) {
        liczbaMaksymalnaMiesiecy = lmm;
        liczbaMiesiecyOKtoraMoznaPrzedluzycPobyt = lmokmp;
        liczbaSumarycznaMiesiecyMaksymalna = lmm + lmokmp;
        if (lmm == 0) {
            liczbaMiesiecyOKtoraMoznaPrzedluzycPobyt = 0;
            liczbaSumarycznaMiesiecyMaksymalna = 0;
        }
    }

    /**
     * Returns true whenever no limit is set. Otherwise the stay is over once the months elapsed up
     * to today exceed either the planned stay from-to or the allowed limit (the total with
     * extension, or the basic limit without it).
     */
    public boolean czyMinalDozwolonyOkres(Date from, Date to, boolean uwzgledniajPrzedluzenie) {
        if (liczbaMaksymalnaMiesiecy == 0) {
            return true;
        }

        int czasPobytuMiesiaceDoDzisiaj = czasPobytuDoDzisiaj(from);
        int czasPobytuMiesiace = czasPobytu(from, to);

        if (uwzgledniajPrzedluzenie) {
            if ((czasPobytuMiesiaceDoDzisiaj <= czasPobytuMiesiace) && (czasPobytuMiesiaceDoDzisiaj <= liczbaSumarycznaMiesiecyMaksymalna)) {
                return false;
            }
            return true;
        } else {
            if ((czasPobytuMiesiaceDoDzisiaj <= czasPobytuMiesiace) && (czasPobytuMiesiaceDoDzisiaj <= liczbaMaksymalnaMiesiecy)) {
                return false;
            }
            return true;
        }
    }

    /**
     * A stay counts as extended only when its planned length in months is above the basic limit;
     * with no limit it never is.
     */
    public boolean czyPrzedluzane(Date from, Date to) {
        int czasPobytuMiesiace = czasPobytu(from, to);
        if (liczbaMaksymalnaMiesiecy == 0) {
            return false;
        }
        if (czasPobytuMiesiace > liczbaMaksymalnaMiesiecy) {
            return true;
        }
        return false;
    }

    /**
     * With no limit the total is 0, so this always returns false.
     */
    public boolean czyMoznaPrzedluzyc(Date from, Date to) {
        int czasPobytuMiesiace = czasPobytu(from, to);
        if (liczbaSumarycznaMiesiecyMaksymalna > czasPobytuMiesiace) {
            return true;
        }
        return false;
    }

    private int czasPobytuDoDzisiaj(Date from) {
        return Math.round(czasPobytuFloatDoDzisiaj(from));
    }

    private int czasPobytu(Date from, Date to) {
        return Math.round(czasPobytuFloat(from, to));
    }

    /**
     * Measures up to the current date, so the result changes from day to day.
     */
    private float czasPobytuFloatDoDzisiaj(Date from) {
        return czasPobytuFloat(from, new Date(new java.util.Date().getTime()));
    }

    /**
     * Counts every started month: 0 full months elapsed gives 1. A null date or a from not before
     * to gives 0.
     */
    private float czasPobytuFloat(Date from, Date to) {
        float liczbaMiesiecy = 0;

        if ((from==null) || (to==null)){
            return liczbaMiesiecy;
        }

        if (from.before(to)) {
            liczbaMiesiecy = DateUtils.getElapsedMonths(from, to) + 1;//+ za kazdy rozpoczety miesiac
        }
        return liczbaMiesiecy;
    }
}
