package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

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
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.Obsluga.KontekstZapisu;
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
     * Saves a filled-in interview document together with its database record. The steps run in a
     * fixed order: the income is recalculated first, because zapiszDaneWywiadu copies income
     * totals from the document. The file is written only after the record is saved, and the OTM
     * link comes last.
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

    /**
     * Copies the assigned social worker into the document, chosen by getCzyWlasny. Values 1 and 2
     * take the linked Pracownik, including the login. Value 3 takes only the free-text first and
     * last name of the outside worker. A null value is treated as 1. Any other value fails.
     */
    private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
        Wywiad wywiad = kontekst.getWywiad();

        switch (MoreObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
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

    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        problemy.zapisz(dokument, kontekst);
        rodziny.zapisz(dokument, kontekst);
    }

    /**
     * The first save creates a new path and stores it on the record, so later saves overwrite the
     * same file instead of creating new ones.
     */
    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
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
     * Runs only when the save came from an OTM transfer. It attaches the now-saved interview to
     * that transfer.
     */
    private void powiazWywiadZPrzsylemOtm(KontekstZapisu kontekst) {
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }


    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        // This line is repeated later in the method. The checksum is null when the document has no
        // authorisation section.
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);

        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        wywiadSD.setDataWywiadu(Dates.from(wywiad.getDataWywiadu()));
        // The report date falls back to the interview date when the document has none.
        wywiadSD.setData6(Dates.fromNullable(wywiad.getDataZgloszenia()));
        if (wywiadSD.getData6() == null) {
            wywiadSD.setData6(wywiadSD.getDataWywiadu());
        }
        wywiadSD.setMiejscowosc(null);
        wywiadSD.setDochod(dochody.dochod(trescDokumentu));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(trescDokumentu));
        wywiadSD.setDochodKryterium(dochody.kryteriumDochodowe(trescDokumentu));
        wywiadSD.setHektary(dochody.obszarGospodarstwaRolnego(wywiad));
        wywiadSD.setLiczbaOsob(rodziny.liczbaOsobWspolnieGospodarujacych(dokument));
        wywiadSD.setLiczbaDzieci(rodziny.liczbaDzieci(dokument));
        wywiadSD.setKodSkladuRodziny(trescDokumentu.getDiagnozaSytuacjiOsoby() != null ? trescDokumentu.getDiagnozaSytuacjiOsoby().getKodSkladuRodziny() : null);
        // Income as a share of the criterion, with two decimal places, rounded half up. For
        // example, 1500 / 1000 gives 1.50. A zero or negative criterion gives zero instead of a
        // division error.
        wywiadSD.setProcentKryterium(wywiadSD.getDochodKryterium().signum() > 0
                ? wywiadSD.getDochod().divide(wywiadSD.getDochodKryterium(), 2, BigDecimal.ROUND_HALF_UP)
                : NumberUtils.ZERO_2);

        wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());

        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        wywiadSD.setCzyAktualizacja(null);
        // A null type is treated as type 1. Only type 3 keeps the outside worker's name and the
        // conducting entity. Every other type clears them.
        if (wywiadSD.getCzyWlasny() == null) {
            wywiadSD.setCzyWlasny(1);
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
            wywiadSD.setRodzajOpisuSyt("01");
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

    /**
     * The target folder is chosen by the safety-information date, or by today when that date is
     * absent.
     */
    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacja = dokument.getTrescDokumentu().getInformacjeOWarunkachBezpieczenstwa();
        return PlikiWywiadow
                .katalogWywiadow(MoreObjects.firstNonNull(informacja != null ? informacja.getData() : null, LocalDate.now()))
                .resolve(PlikiWywiadow.plikWywiadu());
    }
}
