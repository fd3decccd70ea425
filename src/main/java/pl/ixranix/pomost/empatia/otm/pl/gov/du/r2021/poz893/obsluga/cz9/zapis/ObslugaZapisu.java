package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

@Component
public class ObslugaZapisu {

    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;


    /**
     * Order matters: the worker and interview data are set before the file is written, so the
     * saved XML carries them, and the OTM link is made last, after the interview has been saved.
     */
    public void zapisz(@Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {
        ustawPracownika(dokument, kontekst);
        zapiszWywiad(dokument, kontekst);
        zapiszDokument(dokument, kontekst);
        powiazWywiadZPrzsylemOtm(kontekst);
    }

    /**
     * Overwrites any social worker in the XML with the worker assigned to the stored interview;
     * that worker must not be null.
     */
    private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad234AAB wywiad = kontekst.getWywiad();
        Pracownik pracownik = wywiad.getPracownik();
        Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
        wywiadXml.withPracownikSocjalny(new PracownikTyp()
                .withImie(pracownik.getImie())
                .withNazwisko(pracownik.getNazwisko())
                .withLogin(pracownik.getLogin())
        );
    }

    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
    }

    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad234AAB wywiad = kontekst.getWywiad();
        // A new file path is created and stored only on first save; later saves overwrite the file
        // at the stored path.
        if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
            Path sciezka = nowaSciezka(dokument);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            wywiad.setSciezka(sciezka.toString());
            //noinspection ResultOfMethodCallIgnored
            wywiadService.save(wywiad);
        } else {
            Path sciezka = Paths.get(wywiad.getSciezka());
            repozytoriumWywiadow.zapisz(dokument, sciezka);
        }
    }

    /**
     * Skipped when the context has no OTM record, so a save with no OTM record never touches that
     * service.
     */
    private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad234aab(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad234AAB wywiadSD = kontekst.getWywiad();
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        // The checksum is copied from the authorization, or cleared to null when the document has
        // none.
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja = trescDokumentu.getInformacjeOWarunkachBezpieczenstwa();
        if (informacja != null) {
            if (informacja.getData() != null) {
                wywiadSD.setDataWywiadu(Dates.from(informacja.getData()));
            }
            wywiadSD.setMiejscowosc(informacja.getMiejscowosc());
        }
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }
        // Whatever the steps above set, the interview date ends up as the document date, or today
        // when there is no date; the report date follows it.
        wywiadSD.setDataWywiadu(Dates.from(MoreObjects.firstNonNull(informacja != null ? informacja.getData() : null, LocalDate.now())));
        wywiadSD.setDataZgloszenia(wywiadSD.getDataWywiadu());
        // Every interview saved here is recorded as one person with no children and household code
        // "31".
        wywiadSD.setLiczbaOsob(1);
        wywiadSD.setLiczbaDzieci(0);
        wywiadSD.setKodSkladuRodziny("31");
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);

        wywiadService.save(wywiadSD);
    }

    /**
     * The directory is chosen by the document date, falling back to today, so it matches the
     * interview date saved above.
     */
    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja = dokument.getTrescDokumentu().getInformacjeOWarunkachBezpieczenstwa();
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(informacja != null ? informacja.getData() : null, LocalDate.now()))
                .resolve(PlikiWywiadow.plikWywiadu());
    }
}
