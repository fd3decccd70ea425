package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class Wydatki {

    Dokument.TrescDokumentu.Wywiad.Wydatki wydatki(Wywiad aktSzWywiad) {
        final Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new Dokument.TrescDokumentu.Wywiad.Wydatki();
        // When the expense list is null the total is left unset; an empty list gives a total of
        // zero.
        if (aktSzWywiad.getWywiadyWydatki() != null) {

            BigDecimal suma = NumberUtils.ZERO_2;
            // Sums over a copy of the expense collection; entries without an amount are skipped,
            // e.g. 100.00, null and 25.50 give 125.50.
            List<WywiadWydatki> ttLWydatkow = new ArrayList<>(aktSzWywiad.getWywiadyWydatki());
            for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
                if (wywiadWydatki.getKwotaWydatku() != null) {
                    suma = suma.add(wywiadWydatki.getKwotaWydatku());
                }
            }
            wydatki.setRazem(suma);

        }
        return wydatki;
    }
}
