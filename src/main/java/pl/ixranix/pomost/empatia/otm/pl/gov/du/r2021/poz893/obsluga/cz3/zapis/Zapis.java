package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.Obsluga;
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
    private Rodziny rodziny;
    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * The order matters. The per-person income must be non-null before zapiszWywiad multiplies it.
     * The interview is saved before the file path is set on it. The OTM record is linked last, to
     * the saved interview.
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

    /**
     * Creates the diagnosis section if it is absent, so the worker can always be set on it.
     */
    private void ustawPracownika(@Nonnull Dokument dokument,
                                 @Nonnull Obsluga.KontekstZapisu kontekst) {
        Dokument.TrescDokumentu trescDokumentuXml = dokument.getTrescDokumentu();
        if (trescDokumentuXml.getDiagnozaSytuacjiOsoby() == null) {
            trescDokumentuXml.setDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby());
        }
        Wywiad wywiad = kontekst.getWywiad();
        // A null kind is treated as 1. Kinds 1 and 2 take the worker from the interview's
        // Pracownik, including the login. Kind 3 uses the stored external worker's first name and
        // surname, without a login. Any other value throws.
        switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1:
            case 2:
                Pracownik pracownik = wywiad.getPracownik();
                trescDokumentuXml.getDiagnozaSytuacjiOsoby()
                        .withPracownikSocjalny(
                                new PracownikTyp()
                                        .withImie(pracownik.getImie())
                                        .withNazwisko(pracownik.getNazwisko())
                                        .withLogin(pracownik.getLogin()));
                break;
            case 3:
                trescDokumentuXml.getDiagnozaSytuacjiOsoby()
                        .withPracownikSocjalny(
                                new PracownikTyp()
                                        .withImie(wywiad.getImiePracownikaObcego())
                                        .withNazwisko(wywiad.getNazwiskoPracownikaObcego()));
                break;
            default:
                throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu: '" + wywiad.getCzyWlasny() + "'");
        }
    }

    private void zapiszWywiad(@Nonnull Dokument dokument,
                              @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        if (kontekst.getWywiad().getWywiad() != null) {
            rodziny.zapisz(dokument, kontekst);
        }
    }

    private void zapiszDokument(@Nonnull Dokument dokument,
                                @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        // The first save has no path yet. A new one is derived from the interview date, and the
        // entity is saved so the path persists. Later saves overwrite the file at the stored path.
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

    private void zapiszDaneWywiadu(@Nonnull Dokument dokument,
                                   @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null
                ? trescDokumentu.getAutoryzacja().getSumaKontrolna()
                : null);
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
        // If the document has no interview date, today's date is used. Data6 then copies whichever
        // date was set.
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }
        wywiadSD.setData6(wywiadSD.getDataWywiadu());
        // These are defaults for an interview that refers to no earlier one. They are overwritten
        // below when an earlier interview exists.
        wywiadSD.setLiczbaOsob(1);
        wywiadSD.setLiczbaDzieci(0);
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(wywiad));
        wywiadSD.setDochodKryterium(BigDecimal.ZERO);
        wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null
                ? trescDokumentu.getAutoryzacja().getSumaKontrolna()
                : null);
        wywiadSD.setCzyAktualizacja("C");
        wywiadSD.setRodzajOpisuSyt("05");
        // A null kind becomes 1. Any kind other than 3 drops the conducting entity and the
        // external worker's names, since only kind 3 uses them.
        if (wywiadSD.getCzyWlasny() == null) {
            wywiadSD.setCzyWlasny(1);
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
        } else {
            if (wywiadSD.getCzyWlasny() != 3) {
                wywiadSD.setPodmiotPrzeprowadzajacy(null);
                wywiadSD.setNazwiskoPracownikaObcego(null);
                wywiadSD.setImiePracownikaObcego(null);
            }
        }
        // When this interview refers to an earlier one, the household size, the number of
        // children, the criterion, the hectares and the pension value are taken from it.
        Wywiad wywiadSDAktualizowany = wywiadSD.getWywiad();
        if (wywiadSDAktualizowany != null) {
            wywiadSD.setLiczbaOsob(wywiadSDAktualizowany.getLiczbaOsob());
            wywiadSD.setLiczbaDzieci(wywiadSDAktualizowany.getLiczbaDzieci());
            wywiadSD.setDochodKryterium(wywiadSDAktualizowany.getDochodKryterium());
            wywiadSD.setHektary(wywiadSDAktualizowany.getHektary());
            wywiadSD.setEmerRent(wywiadSDAktualizowany.getEmerRent());
        }
        // Total income is the per-person income times the household size. For example, 850.50 × 3
        // = 2551.50, rounded half up to two decimals.
        wywiadSD.setDochod(wywiadSD.getDochodNaOsobe().multiply(BigDecimal.valueOf(wywiadSD.getLiczbaOsob().intValue()))
                .setScale(2, RoundingMode.HALF_UP));
        wywiadSD.setProcentKryterium(dochody.procentKryterium(wywiadSD.getDochodKryterium(), wywiadSD.getDochod()));
        wywiadService.save(wywiadSD);
    }

    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        // Without an interview date, the directory is picked using today's date.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now()))
                .resolve(PlikiWywiadow.plikWywiadu());
    }
}
