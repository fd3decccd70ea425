package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

@Component
public class ObslugaZapisu {

    @Autowired
    private Dochody dochody;

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private WywiadOtmService wywiadOtmService;

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Runs the save steps in a fixed order. Income is recalculated before the interview data is
     * copied from the document, and the worker is set on the document before the document is
     * written to the repository.
     */
    public void zapisz(@Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {
        przeliczDochod(dokument);
        ustawPracownika(dokument, kontekst);
        zapiszWywiad(dokument, kontekst);
        zapiszDokument(dokument, kontekst);
        // Only links the OTM record once the interview has been saved, so the link points at the
        // saved interview.
        powiazWywiadZPrzsylemOtm(kontekst);
    }

    private void przeliczDochod(@Nonnull Dokument dokument) {
        dochody.przeliczDochod(dokument);
    }

    private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Dokument.TrescDokumentu trescDokumentuXml = dokument.getTrescDokumentu();
        // Creates the diagnosis section when it is absent, so the worker can always be set on it.
        if (trescDokumentuXml.getDiagnozaSytuacjiOsoby() == null) {
            trescDokumentuXml.setDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby());
        }
        Wywiad wywiad = kontekst.getWywiad();
        // Values 1 and 2 take the worker from the linked Pracownik, and 3 takes the external
        // worker's name with no login. A missing value counts as own (1). Any other value fails here
        // before anything is saved.
        switch (MoreObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1:
            case 2: {
                Pracownik pracownik = wywiad.getPracownik();
                trescDokumentuXml.getDiagnozaSytuacjiOsoby().withPracownikSocjalny(new PracownikTyp()
                        .withImie(pracownik.getImie())
                        .withNazwisko(pracownik.getNazwisko())
                        .withLogin(pracownik.getLogin()));
                break;
            }
            case 3: {
                trescDokumentuXml.getDiagnozaSytuacjiOsoby().withPracownikSocjalny(new PracownikTyp()
                        .withImie(wywiad.getImiePracownikaObcego())
                        .withNazwisko(wywiad.getNazwiskoPracownikaObcego()));
                break;
            }
            default: {
                throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu: '" + wywiad.getCzyWlasny() + "'");
            }
        }
    }

    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        rodziny.zapisz(dokument, kontekst);
    }

    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        // The first save picks a new repository path and saves the interview again to store it.
        // Later saves overwrite the file already at the stored path.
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
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    /**
     * Fills the interview record from the document and then saves it. When the document has no
     * safety-information section, the stored interview date is kept, or set to today if it is
     * empty.
     */
    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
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
        wywiadSD.setData6(wywiadSD.getDataWywiadu());
        wywiadSD.setDochodKryterium(dochody.kryteriumDochodowe(wywiad));
        wywiadSD.setDochod(dochody.dochod(wywiad));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(wywiad));
        wywiadSD.setHektary(dochody.obszarGospodarstwaRolnego(wywiad));
        wywiadSD.setLiczbaOsob(rodziny.liczbaOsobWspolnieGospodarujacych(dokument));
        wywiadSD.setLiczbaDzieci(rodziny.liczbaDzieci(dokument));
        // Gives the income as a share of the criterion to 2 decimals, rounding half up. For
        // example, 1500 against 1000 gives 1.50. A criterion of zero or less gives zero instead of
        // dividing.
        wywiadSD.setProcentKryterium(wywiadSD.getDochodKryterium().signum() > 0 ? wywiadSD.getDochod().divide(wywiadSD.getDochodKryterium(), 2, BigDecimal.ROUND_HALF_UP) : NumberUtils.ZERO_2);
        // Overrides the town set from the safety information above.
        wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        wywiadSD.setCzyAktualizacja("B");
        wywiadSD.setRodzajOpisuSyt("03");
        // A missing kind counts as own (1). Only kind 3 keeps the external entity and the external
        // worker's name.
        if (wywiadSD.getCzyWlasny() == null) {
            wywiadSD.setCzyWlasny(1);
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
        } else if (wywiadSD.getCzyWlasny() != 3) {
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
            wywiadSD.setNazwiskoPracownikaObcego(null);
            wywiadSD.setImiePracownikaObcego(null);
        }
        wywiadService.save(wywiadSD);
    }

    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja = dokument.getTrescDokumentu().getInformacjeOWarunkachBezpieczenstwa();
        // Dates the folder by the safety-information date, or by today when it is missing.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(informacja != null ? informacja.getData() : null, LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
    }

}
