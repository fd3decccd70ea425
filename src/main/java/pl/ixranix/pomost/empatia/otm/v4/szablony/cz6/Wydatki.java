package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;

/**
 * Copies the interview's expenses into the document and totals their amounts.
 */
@Component
public class Wydatki {

    private final Logger log = LoggerFactory.getLogger(Wydatki.class);

    public Dokument.TrescDokumentu.Wywiad.Wydatki wydatki(Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = new Dokument.TrescDokumentu.Wywiad.Wydatki();
        List<Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> lWydatkow = wydatki.getWydatek();
        BigDecimal suma = BigDecimal.ZERO;
        // Iterates over a copy, so the source collection is only read.
        List<WywiadWydatki> ttLWydatkow = new ArrayList<>(wywiad.getWywiadyWydatki());
        for (WywiadWydatki wywiadWydatki : ttLWydatkow) {
            Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wyd = new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek();
            wyd.setKwota(wywiadWydatki.getKwotaWydatku());
            wyd.setRodzaj(wywiadWydatki.getKodRodzajuWydatku());
            wyd.setUwagi(wywiadWydatki.getOpisInnego());
            lWydatkow.add(wyd);
            // A null amount makes add throw; the error is logged and that item is left out of the
            // total while still being listed. For example 100.00, null and 50.00 gives a total of
            // 150.00.
            try {
                suma = suma.add(wyd.getKwota());
            } catch (Exception e) {
                log.error("{}", e);
            }
        }
        // With no expenses the total is BigDecimal.ZERO, not null.
        wydatki.setRazem(suma);
        return wydatki;
    }
}
