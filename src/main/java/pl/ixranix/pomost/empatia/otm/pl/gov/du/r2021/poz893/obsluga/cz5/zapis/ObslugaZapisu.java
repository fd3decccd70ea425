package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

@Service
public class ObslugaZapisu {

    @Autowired
    private Dochody dochody;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private WywiadOtmService wywiadOtmService;

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Steps run in a fixed order: the worker is written into the XML before the document is
     * stored, and the record is saved before the document path is set and before the link to the
     * OTM record is made.
     */
    public void zapisz(@Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {

        ustawPracownika(dokument, kontekst);
        zapiszWywiad(dokument, kontekst);
        zapiszDokument(dokument, kontekst);
        powiazWywiadZPrzsylemOtm(kontekst);
    }

    private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad8 wywiad = kontekst.getWywiad();
        Pracownik pracownik = wywiad.getPracownik();
        Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
        wywiadXml.withPracownikSocjalny(new PracownikTyp().withImie(pracownik.getImie()).withNazwisko(pracownik.getNazwisko()).withLogin(pracownik.getLogin()));
    }

    /**
     * Holds only the record-data step; the file is written afterwards in zapiszDokument.
     */
    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
    }

    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad8 wywiad = kontekst.getWywiad();
        // On first save a new path is built from the document date and stored on the record; later
        // saves overwrite the file at the stored path.
        if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
            Path sciezka = nowaSciezka(dokument);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            wywiad.setSciezka(sciezka.toString());
            wywiadService.save(wywiad);
        } else {
            Path sciezka = Paths.get(wywiad.getSciezka());
            repozytoriumWywiadow.zapisz(dokument, sciezka);
        }
    }

    /**
     * Runs only when the context carries an OTM record; it is then linked to the saved record and
     * saved itself.
     */
    private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad8(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {

        final Wywiad8 wywiadSD = kontekst.getWywiad();

        final Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);

        final Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        final Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja = trescDokumentu.getInformacjeOWarunkachBezpieczenstwa();
        // Date and town come from the safety-information section when it is present.
        if (informacja != null) {
            wywiadSD.setDataWywiadu(Dates.from(informacja.getData()));
            wywiadSD.setMiejscowosc(informacja.getMiejscowosc());
        }
        // With no date from the document, today's date is used, so the record always ends with a
        // date.
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }
        // All three income figures are derived from the interview section of the XML.
        wywiadSD.setLacznyDochod(dochody.dochod(wywiad));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(wywiad));
        wywiadSD.setKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad));

        // Town and checksum are set again here; with no safety-information section the town
        // becomes null even if it was set earlier.
        wywiadSD.setMiejscowosc(trescDokumentu.getInformacjeOWarunkachBezpieczenstwa() != null ? trescDokumentu.getInformacjeOWarunkachBezpieczenstwa().getMiejscowosc() : null);
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);

        wywiadSD.setCzyAktualizacja("8");

        wywiadService.save(wywiadSD);

    }

    /**
     * The folder is chosen by the safety-information date, or today when the section or its date
     * is missing.
     */
    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja = dokument.getTrescDokumentu().getInformacjeOWarunkachBezpieczenstwa();
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(informacja != null ? informacja.getData() : null, LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
    }
}
