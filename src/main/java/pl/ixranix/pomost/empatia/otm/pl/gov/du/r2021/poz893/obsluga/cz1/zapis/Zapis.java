package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

@Component
public class Zapis {

    @Autowired
    private Dochody dochody;
    @Autowired
    private Problemy problemy;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Order matters: the income is recalculated in the document first, so that the stored
     * interview data read it from the document. The row is saved before the file path is set, and
     * the OTM link comes last, once the interview is saved.
     */
    public void zapisz(@Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {
        przeliczDochod(dokument);
        ustawPracownika(dokument, kontekst);
        zapiszWywiad(dokument, kontekst);
        zapiszDokument(dokument, kontekst);
        powiazWywiadZPrzsylemOtm(kontekst);
    }

    private void przeliczDochod(@Nonnull Dokument dokument) {
        dochody.przeliczDochod(dokument);
    }

    private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
        Wywiad wywiad = kontekst.getWywiad();
        // A missing kind is treated as 1, the same default that zapiszDaneWywiadu later writes to
        // the row. Kinds 1 and 2 take the social worker from the linked Pracownik, and kind 3
        // takes the free-text outside worker name with no login. Any other value stops the save
        // before anything is written.
        switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1:
            case 2:
                Pracownik pracownik = wywiad.getPracownik();
                wywiadXml.withPracownikSocjalny(new PracownikTyp()
                        .withImie(pracownik.getImie())
                        .withNazwisko(pracownik.getNazwisko())
                        .withLogin(pracownik.getLogin())
                );
                break;
            case 3:
                wywiadXml.withPracownikSocjalny(new PracownikTyp()
                        .withImie(wywiad.getImiePracownikaObcego())
                        .withNazwisko(wywiad.getNazwiskoPracownikaObcego())
                );
                break;
            default:
                throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu: '" + wywiad.getCzyWlasny() + "'");
        }
    }

    private void zapiszWywiad(
            @Nonnull Dokument dokument,
            @Nonnull Obsluga.KontekstZapisu kontekst
    ) {
        zapiszDaneWywiadu(dokument, kontekst);
        problemy.zapisz(dokument, kontekst);
        rodziny.zapisz(dokument, kontekst);
    }

    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        // A file path is made only on the first save; after that the same path is overwritten. The
        // path is put on the row and saved only after the repository write returns, so a failed
        // write leaves no path pointing at a missing file.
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

    private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
        // The OTM record is optional; without one, only the interview and its file are saved.
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private void zapiszDaneWywiadu(
            @Nonnull Dokument dokument,
            @Nonnull Obsluga.KontekstZapisu kontekst
    ) {
        Wywiad wywiadSD = kontekst.getWywiad();

        // The stored interview fields are rebuilt from the document on every save, so values from
        // an earlier save do not survive.
        wywiadSD.setWywiad(null);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null
                ? trescDokumentu.getAutoryzacja().getSumaKontrolna()
                : null);
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
        // With no interview date in the document, today's date is used. The reporting date then
        // falls back to that same date, so it is never empty.
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }
        wywiadSD.setData6(Dates.fromNullable(wywiad.getDataZgloszenia()));
        if (wywiadSD.getData6() == null) {
            wywiadSD.setData6(wywiadSD.getDataWywiadu());
        }

        wywiadSD.setDochod(dochody.dochod(trescDokumentu));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(trescDokumentu));
        wywiadSD.setDochodKryterium(dochody.kryteriumDochodowe(trescDokumentu));
        // The percentage is computed from the criterion and income already set just above, so
        // these calls must stay in this order.
        wywiadSD.setProcentKryterium(dochody.procentKryterium(
                wywiadSD.getDochodKryterium(),
                wywiadSD.getDochod()
        ));
        wywiadSD.setHektary(dochody.obszarGospodarstwaRolnego(wywiad));
        wywiadSD.setEmerRent(dochody.glownieEmeryturaRenta(wywiad) ? "t" : "n");
        wywiadSD.setLiczbaOsob(rodziny.liczbaOsobWspolnieGospodarujacych(dokument));
        wywiadSD.setLiczbaDzieci(rodziny.liczbaDzieci(dokument));
        wywiadSD.setKodSkladuRodziny(trescDokumentu.getDiagnozaSytuacjiOsoby() != null
                ? trescDokumentu.getDiagnozaSytuacjiOsoby().getKodSkladuRodziny()
                : null);

        wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());

        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null
                ? trescDokumentu.getAutoryzacja().getSumaKontrolna()
                : null);

        wywiadSD.setCzyAktualizacja(null);
        // A null kind marks data entered without this attribute; it becomes kind 1 with
        // description type "01". Kind 3 keeps the conducting entity and the outside worker name.
        // Every other kind clears them.
        if (wywiadSD.getCzyWlasny() == null) {
            wywiadSD.setCzyWlasny(1); // Dla danych wprowadzonych bez tego atrybutu
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
            wywiadSD.setRodzajOpisuSyt("01"); // Dla danych wprowadzonych bez tego atrybutu
        } else if (wywiadSD.getCzyWlasny() == 3) {
            wywiadSD.setRodzajOpisuSyt("02");
        } else {
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
            wywiadSD.setRodzajOpisuSyt("01");
            wywiadSD.setNazwiskoPracownikaObcego(null);
            wywiadSD.setImiePracownikaObcego(null);
        }
        wywiadService.save(wywiadSD);
    }

    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        // This uses the same today fallback as the interview date, so a new file's folder matches
        // the stored date.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now()))
                .resolve(PlikiWywiadow.plikWywiadu());
    }
}
