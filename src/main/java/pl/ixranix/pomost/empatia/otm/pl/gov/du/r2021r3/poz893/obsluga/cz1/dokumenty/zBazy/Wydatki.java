package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Lists each stored expense and totals the amounts.
 */
@Component
class Wydatki {

    /**
     * When the interview has no expense collection, an empty section is returned with no total
     * set.
     */
    Dokument.TrescDokumentu.Wywiad.Wydatki wydatki(Wywiad aktSzWywiad) {

        Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new Dokument.TrescDokumentu.Wywiad.Wydatki();

        if (aktSzWywiad.getWywiadyWydatki() != null) {

            // The total starts from ZERO_2 and amounts with a null value are skipped. Example:
            // 100.00 + null + 25.50 gives 125.50.
            BigDecimal suma = NumberUtils.ZERO_2;

            List<WywiadWydatki> ttLWydatkow = new ArrayList<>(aktSzWywiad.getWywiadyWydatki());

            for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
                if (wywiadWydatki.getKwotaWydatku() != null)
                    suma = suma.add(wywiadWydatki.getKwotaWydatku());

                // Every expense is marked as not deductible. The kind code is trimmed, so a null
                // code would throw here.
                wydatki.getWydatek().add(new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek()
                        .withCzyOdliczac(TakNie.N)
                        .withKwota(wywiadWydatki.getKwotaWydatku())
                        .withRodzaj(wywiadWydatki.getKodRodzajuWydatku().trim())
                        .withUwagi(!Strings.isNullOrEmpty(wywiadWydatki.getOpisInnego()) ? wywiadWydatki.getOpisInnego() : null));
            }
            wydatki.setRazem(suma);
        }
        return wydatki;
    }
}
