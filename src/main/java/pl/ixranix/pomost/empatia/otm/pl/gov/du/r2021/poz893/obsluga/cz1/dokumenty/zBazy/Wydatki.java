package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Builds the expenses section of parts 1 and 2 from the interview's expense set.
 */
@Component
class Wydatki {

    /**
     * A null expense set leaves the list empty and the total unset; an empty set gives a total of
     * zero.
     */
    Dokument.TrescDokumentu.Wywiad.Wydatki wydatki(Wywiad aktSzWywiad) {
        final Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new Dokument.TrescDokumentu.Wywiad.Wydatki();

        if (aktSzWywiad.getWywiadyWydatki() != null) {

            // The total starts at two-decimal zero, so 10.50 plus 4.25 gives 14.75, with no scale
            // lost.
            BigDecimal suma = NumberUtils.ZERO_2;
            List<WywiadWydatki> ttLWydatkow = new ArrayList<>(aktSzWywiad.getWywiadyWydatki());

            for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
                // Expenses with no amount still appear in the list but add nothing to the total.
                if (wywiadWydatki.getKwotaWydatku() != null) {
                    suma = suma.add(wywiadWydatki.getKwotaWydatku());
                }
                // Every expense is sent as not deductible. A null type code throws
                // NullPointerException at trim and fails the whole section. An empty description
                // becomes null, but whitespace is kept.
                wydatki.getWydatek().add(
                        new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek()
                                .withCzyOdliczac(TakNie.N)
                                .withKwota(wywiadWydatki.getKwotaWydatku())
                                .withRodzaj(wywiadWydatki.getKodRodzajuWydatku().trim())
                                .withUwagi(!Strings.isNullOrEmpty(wywiadWydatki.getOpisInnego()) ? wywiadWydatki.getOpisInnego() : null)
                );
            }

            // For example, amounts 10.00, none and 5.50 give a total of 15.50 over three listed
            // entries.
            wydatki.setRazem(suma);
        }
        return wydatki;
    }

}
