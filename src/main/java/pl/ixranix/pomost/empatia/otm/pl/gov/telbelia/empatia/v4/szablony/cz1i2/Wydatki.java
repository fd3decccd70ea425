package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;

/**
 * Builds the expenses section and its total from the interview's expense records.
 */
@Component
public class Wydatki {

    private final Logger log = LoggerFactory.getLogger(Wydatki.class);

    public Dokument.TrescDokumentu.Wywiad.Wydatki wydatki(Wywiad aktSzWywiad) {
        // When the expense collection is null, the section is returned with no entries and no
        // total.
        Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new Dokument.TrescDokumentu.Wywiad.Wydatki();
        //potencjalnie może być nullem
        if (aktSzWywiad.getWywiadyWydatki() != null) {
            BigDecimal suma = BigDecimal.ZERO;
            List<WywiadWydatki> ttLWydatkow = new ArrayList<>(aktSzWywiad.getWywiadyWydatki());
            for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
                Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wyd = new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek();
                wyd.setKwota(wywiadWydatki.getKwotaWydatku());

                // The expense kind code is trimmed, so a record with a null code throws here.
                wyd.setRodzaj(wywiadWydatki.getKodRodzajuWydatku().trim());
                if (!Strings.isNullOrEmpty(wywiadWydatki.getOpisInnego())) {
                    wyd.setUwagi(wywiadWydatki.getOpisInnego());
                }

                wydatki.getWydatek().add(wyd);

                // A failed addition, such as a null amount, is logged and skipped; the total then
                // sums only the amounts that could be added.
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
}
