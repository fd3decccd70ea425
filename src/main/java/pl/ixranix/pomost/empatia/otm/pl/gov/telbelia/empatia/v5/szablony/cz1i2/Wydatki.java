package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.util.NumberUtils;

@Component
public class Wydatki {

    /**
     * Without an expenses collection the result has no items and no total set.
     */
    public Dokument.TrescDokumentu.Wywiad.Wydatki wydatki(Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new Dokument.TrescDokumentu.Wywiad.Wydatki();
        if (aktSzWywiad.getWywiadyWydatki() != null) {

            // The total starts at ZERO_2 so an all-null list still reports a zero sum rather than
            // nothing.
            BigDecimal suma = NumberUtils.ZERO_2;

            List<WywiadWydatki> ttLWydatkow = new ArrayList<>(aktSzWywiad.getWywiadyWydatki());
            for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
                // Items with no amount are still listed but add nothing to the total; e.g. 100.00,
                // null and 25.50 give 125.50.
                if (wywiadWydatki.getKwotaWydatku() != null) {
                    suma = suma.add(wywiadWydatki.getKwotaWydatku());
                }
                wydatki.getWydatek().add(
                        new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek()
                                .withKwota(wywiadWydatki.getKwotaWydatku())
                                .withRodzaj(wywiadWydatki.getKodRodzajuWydatku().trim())
                                .withUwagi(!Strings.isNullOrEmpty(wywiadWydatki.getOpisInnego()) ? wywiadWydatki.getOpisInnego() : null)
                );
            }
            wydatki.setRazem(suma);
        }
        return wydatki;
    }

}
