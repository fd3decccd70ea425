package pl.ixranix.pomost.empatia.otm.help;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadWydatki;

public class OtmHelpWydatki {
    private static final Logger log = LoggerFactory.getLogger(OtmHelpWydatki.class);

    /**
     * When the expense collection is null, the result has no items and Razem is left unset. An
     * empty collection gives Razem = 0.
     */
    public static Dokument.TrescDokumentu.Wywiad.Wydatki createCz1Cz2 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new Dokument.TrescDokumentu.Wywiad.Wydatki();

        if (aktSzWywiad.getWywiadyWydatki() != null) {
            BigDecimal suma = BigDecimal.ZERO;
            // Iterates over a copy, so the record's own collection is only read.
            List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(aktSzWywiad.getWywiadyWydatki());

            for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
                pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wyd = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek();
                wyd.setKwota(wywiadWydatki.getKwotaWydatku());
                // A null expense-kind code throws a NullPointerException here, which ends the
                // whole build.
                wyd.setRodzaj(wywiadWydatki.getKodRodzajuWydatku().trim());
                // A null description leaves the field empty.
                String uwagi = wywiadWydatki.getOpisInnego() == null ? "" : wywiadWydatki.getOpisInnego();
                wyd.setUwagi(uwagi);
                wydatki.getWydatek().add(wyd);
                // A null amount makes add throw. The error is logged and the item stays in the
                // list, but it is left out of the total.
                try {
                    suma = suma.add(wyd.getKwota());
                } catch (Exception e) {
                    log.error("{}", e);
                }
            }
            wydatki.setRazem(suma);
        }
        return wydatki;
    }

    /**
     * Requires a non-null expense collection, because the ArrayList copy throws on null. Razem is
     * the BigDecimal sum of the amounts. Unlike createCz1Cz2, the code and description are passed
     * through untrimmed and unchanged.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki create6 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki();
        wydatki.getWydatek();
        BigDecimal suma = BigDecimal.ZERO;
        List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(aktSzWywiad.getWywiadyWydatki());

        for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wyd = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek();
            wyd.setKwota(wywiadWydatki.getKwotaWydatku());
            wyd.setRodzaj(wywiadWydatki.getKodRodzajuWydatku());
            String uwagi = wywiadWydatki.getOpisInnego();
            wyd.setUwagi(uwagi);
            wydatki.getWydatek().add(wyd);
            try {
                suma = suma.add(wyd.getKwota());
            } catch (Exception e) {
                log.error("{}", e);
            }
        }
        wydatki.setRazem(suma);

        return wydatki;
    }

    /**
     * Sums as double, then rounds to 2 places with half-up rounding. For example, 0.10 + 0.20
     * gives 0.30000000000000004 as a double and is stored as 0.30. A null collection leaves Razem
     * unset.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki createCz1Cz2v4 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki();
        if (aktSzWywiad.getWywiadyWydatki() != null) {
            List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(aktSzWywiad.getWywiadyWydatki());

            Double suma = 0D;

            for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
                pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wyd = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek();
                wyd.setKwota(wywiadWydatki.getKwotaWydatku());
                wyd.setRodzaj(wywiadWydatki.getKodRodzajuWydatku().trim());
                // A null description leaves the field empty.
                String uwagi = wywiadWydatki.getOpisInnego() == null ? "" : wywiadWydatki.getOpisInnego();
                wyd.setUwagi(uwagi);
                if (wyd != null) {
                    wydatki.getWydatek().add(wyd);
                    try {
                        // A null amount throws a NullPointerException on doubleValue. It is logged
                        // and that item is left out of the sum.
                        suma = suma + wyd.getKwota().doubleValue();
                    } catch (Exception e) {
                        log.error("{}", e);
                    }
                }
            }
            // The scale is always 2, so an empty list gives 0.00.
            wydatki.setRazem(BigDecimal.valueOf(suma).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        return wydatki;
    }

    /**
     * Requires a non-null collection. A null amount is not caught here and makes the whole call
     * throw.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki create6v4 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki();
        wydatki.getWydatek();
        BigDecimal suma = BigDecimal.ZERO;
        List<WywiadWydatki> ttLWydatkow = new ArrayList<WywiadWydatki>(aktSzWywiad.getWywiadyWydatki());

        for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wyd =
                    new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek();
            wyd.setKwota(wywiadWydatki.getKwotaWydatku());
            wyd.setRodzaj(wywiadWydatki.getKodRodzajuWydatku());
            String uwagi = wywiadWydatki.getOpisInnego();
            wyd.setUwagi(uwagi);
            wydatki.getWydatek().add(wyd);
            suma = suma.add(wyd.getKwota());
        }
        wydatki.setRazem(suma);
        return wydatki;
    }

}
