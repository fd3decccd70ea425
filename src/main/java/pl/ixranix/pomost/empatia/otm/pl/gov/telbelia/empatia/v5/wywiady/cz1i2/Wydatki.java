package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;

@Component
public class Wydatki {

    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = wywiad.getWydatki();
        if (wydatki == null) {
            return;
        }

        // Items without an amount are skipped entirely, even when they have a type or remarks.
        for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wydatek : wydatki.getWydatek()) {
            if (wydatek.getKwota() == null) {
                continue;
            }
            WywiadWydatki ww = new WywiadWydatki();
            ww.setWywiad(w);
            ww.setKodRodzajuWydatku(wydatek.getRodzaj());
            ww.setKwotaWydatku(wydatek.getKwota());
            ww.setOpisInnego(wydatek.getUwagi());

            w.getWywiadyWydatki().add(ww);
        }
        // Sama suma bez pozycji trafia jako wydatek rodzaju "99"
        if (wydatki.getWydatek().isEmpty() && wydatki.getRazem() != null) {
            WywiadWydatki ww = new WywiadWydatki();
            ww.setWywiad(w);
            ww.setKodRodzajuWydatku("99");
            ww.setKwotaWydatku(wydatki.getRazem());

            w.getWywiadyWydatki().add(ww);
        }
    }
}
