package pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.niebieska_karta.v20230906.MetryczkaType;
import pl.ixranix.niebieska_karta.v20230906.a.Karta;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.Obsluga;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

/**
 * Saves the interview record to the database and the Karta document to a file.
 */
@Component
public class Zapis {

    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * The record is saved first so it exists before the file step, which may save it again with a
     * new path.
     */
    public void zapisz(@Nonnull Karta dokument, Obsluga.KontekstZapisu kontekst) {
        zapiszWywiad(dokument, kontekst);
        zapiszDokument(dokument, kontekst);
    }

    private void zapiszWywiad(@Nonnull Karta dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
    }

    private void zapiszDokument(@Nonnull Karta dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        WywiadNiebieska niebieskaKarta = kontekst.getNiebieskaKarta();
        // A record without a path gets a new file, and the record is saved again so it stores that
        // path; later saves overwrite the same file.
        if (Strings.isNullOrEmpty(niebieskaKarta.getSciezka())) {
            Path sciezka = nowaSciezka(dokument);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            niebieskaKarta.setSciezka(sciezka.toString());
            wywiadService.save(niebieskaKarta);
        } else {
            Path sciezka = Paths.get(niebieskaKarta.getSciezka());
            repozytoriumWywiadow.zapisz(dokument, sciezka);
        }
    }

    private void zapiszDaneWywiadu(@Nonnull Karta dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        WywiadNiebieska niebieskaKarta = kontekst.getNiebieskaKarta();
        wywiadService.save(niebieskaKarta);
    }

    private Path nowaSciezka(@Nonnull Karta dokument) {
        MetryczkaType metryczka = dokument.getMetryczka();
        // If the header has no date, the directory is chosen by today's date.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(metryczka.getData(), LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
    }
}
