package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.Obsluga.KontekstZapisu;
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
     * Order matters: income is recomputed before the record copies it, and the record is saved
     * before the file so a new path can be stored on it.
     */
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        przeliczDochod(dokument);
        ustawPracownika(dokument, kontekst);
        zapiszWywiad(dokument, kontekst);
        zapiszDokument(dokument, kontekst);
        powiazWywiadZPrzsylemOtm(kontekst);
    }

    private void przeliczDochod(@Nonnull Dokument dokument) {
        dochody.przeliczDochod(dokument);
    }

    private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
        Wywiad wywiad = kontekst.getWywiad();
        // A null getCzyWlasny is treated as 1, matching the default applied when the record is
        // saved.
        switch (MoreObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            // Values 1 and 2 take the assigned worker, including the login. The worker must be
            // non-null.
            case 1:
            case 2:
                Pracownik pracownik = wywiad.getPracownik();
                wywiadXml.withPracownikSocjalny(new PracownikTyp()
                        .withImie(pracownik.getImie())
                        .withNazwisko(pracownik.getNazwisko())
                        .withLogin(pracownik.getLogin())
                );
                break;
            // Value 3 takes the names stored on the record. No login is available for it.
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

    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        rodziny.zapisz(dokument, kontekst);
    }

    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        // On the first save the file goes to a new path, which is then stored and persisted. Later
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

    private void powiazWywiadZPrzsylemOtm(KontekstZapisu kontekst) {
        // Linking happens only when the context carries an OTM record. It runs last so the
        // interview is already saved.
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        Wywiad wywiadSDAktualizowany = wywiadSD.getWywiad();
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja = trescDokumentu.getInformacjeOWarunkachBezpieczenstwa();
        if (informacja != null) {
            if (informacja.getData() != null) {
                wywiadSD.setDataWywiadu(Dates.from(informacja.getData()));
            }
            wywiadSD.setMiejscowosc(informacja.getMiejscowosc());
        }
        // Falls back to today when the document carries no date.
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }
        // pole data6 wypełniane datą wywiadu
        wywiadSD.setData6(wywiadSD.getDataWywiadu());
        wywiadSD.setDochod(dochody.dochod(trescDokumentu));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(trescDokumentu));
        wywiadSD.setDochodKryterium(dochody.kryteriumDochodowe(trescDokumentu));
        wywiadSD.setLiczbaOsob(wywiadSDAktualizowany.getLiczbaOsob());
        wywiadSD.setLiczbaDzieci(wywiadSDAktualizowany.getLiczbaDzieci());
        wywiadSD.setHektary(wywiadSDAktualizowany.getHektary());
        // For example, 1500.00 / 600.00 gives 2.50. A zero or negative criterion yields 0.00
        // instead of an ArithmeticException.
        wywiadSD.setProcentKryterium(wywiadSD.getDochodKryterium().signum() > 0 ? wywiadSD.getDochod().divide(wywiadSD.getDochodKryterium(), 2, BigDecimal.ROUND_HALF_UP) : NumberUtils.ZERO_2);
        wywiadSD.setKodSkladuRodziny(trescDokumentu.getDiagnozaSytuacjiOsoby() != null ? trescDokumentu.getDiagnozaSytuacjiOsoby().getKodSkladuRodziny() : null);
        wywiadSD.setMiejscowosc(trescDokumentu.getInformacjeOWarunkachBezpieczenstwa() != null ? trescDokumentu.getInformacjeOWarunkachBezpieczenstwa().getMiejscowosc() : wywiadSDAktualizowany.getMiejsceInne());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        wywiadSD.setCzyAktualizacja("A");
        wywiadSD.setRodzajOpisuSyt("13");
        // A null kind is treated as 1. Any kind other than 3 has its external-entity and
        // external-worker fields cleared.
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
        Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja =
                dokument.getTrescDokumentu().getInformacjeOWarunkachBezpieczenstwa();

        // The directory is chosen from the document's date, or from today when there is none.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(informacja != null ? informacja.getData() : null, LocalDate.now()))
                .resolve(PlikiWywiadow.plikWywiadu());
    }
}
