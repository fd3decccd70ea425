package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.Obsluga;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

@Component
public class Zapis {

    @Autowired
    private Czytnik czytnik;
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
     * Order matters: income is recalculated before the interview data copies income figures, and
     * the document is written to disk only after the interview has its fields set; the OTM link is
     * saved last so it points at the saved interview.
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
        var wywiadXml = dokument.getTrescDokumentu().getWywiad();
        var wywiad = kontekst.getWywiad();
        // A null own-interview flag is treated as 1. Values 1 and 2 copy the assigned employee, 3
        // copies the external employee's names, and any other value throws
        // IllegalArgumentException.
        switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1, 2:
                // Assumes the interview has an employee; a null employee here throws
                // NullPointerException.
                var pracownik = wywiad.getPracownik();
                wywiadXml.withPracownikSocjalny(new PracownikTyp()
                        .withImie(pracownik.getImie())
                        .withNazwisko(pracownik.getNazwisko())
                        .withLogin(pracownik.getLogin()));
                break;
            case 3:
                wywiadXml.withPracownikSocjalny(new PracownikTyp()
                        .withImie(wywiad.getImiePracownikaObcego())
                        .withNazwisko(wywiad.getNazwiskoPracownikaObcego()));
                break;
            default:
                throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu: '" + wywiad.getCzyWlasny() + "'");
        }
    }

    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        problemy.zapisz(dokument, kontekst);
        rodziny.zapisz(dokument, kontekst);
    }

    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        var wywiad = kontekst.getWywiad();
        // No stored path means the document has never been written, so a new path is created and
        // saved back on the interview.
        if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
            var wywiadOtm = kontekst.getWywiadOtm();
            // When an OTM record exists, parts this code does not edit are carried over from the
            // file at its path before the first write.
            if (wywiadOtm != null) {
                var dokumentZMSD = (Dokument) czytnik.wczytaj(Paths.get(wywiadOtm.getSciezka()));
                przepiszInformacjeNieprzetwarzane(dokument, dokumentZMSD);
            }
            var sciezka = nowaSciezka(dokument);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            wywiad.setSciezka(sciezka.toString());
            wywiadService.save(wywiad);
        } else {
            var sciezka = Paths.get(wywiad.getSciezka());
            // For an existing file, unedited parts are copied from the version on disk so saving
            // does not drop them.
            var dokumentNaDysku = (Dokument) czytnik.wczytaj(sciezka);
            przepiszInformacjeNieprzetwarzane(dokument, dokumentNaDysku);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
        }
    }

    /**
     * Extensions, attachments and the help plan are copied from the earlier document and replace
     * the caller's values, so edits to them are never kept.
     */
    private void przepiszInformacjeNieprzetwarzane(@Nonnull Dokument dokument, @Nonnull Dokument dokumentPierwotny) {
        dokument.setRozszerzenia(dokumentPierwotny.getRozszerzenia());
        dokument.setZalaczniki(dokumentPierwotny.getZalaczniki());
        dokument.getTrescDokumentu().setPlanPomocyIDzialan(dokumentPierwotny.getTrescDokumentu().getPlanPomocyIDzialan());
    }

    private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        var wywiadSD = kontekst.getWywiad();
        // The interview's own interview reference is cleared on every save.
        wywiadSD.setWywiad(null);
        var trescDokumentu = dokument.getTrescDokumentu();
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        var wywiad = trescDokumentu.getWywiad();
        wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
        // A missing interview date falls back to today, and a missing report date falls back to
        // the interview date, so both dates are always set.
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
        // Uses the criterion and income just stored above, so it must stay after those two
        // setters.
        wywiadSD.setProcentKryterium(dochody.procentKryterium(wywiadSD.getDochodKryterium(), wywiadSD.getDochod()));
        wywiadSD.setHektary(dochody.obszarGospodarstwaRolnego(wywiad));
        wywiadSD.setEmerRent(dochody.glownieEmeryturaRenta(wywiad) ? "t" : "n");
        wywiadSD.setLiczbaOsob(rodziny.liczbaOsobWspolnieGospodarujacych(dokument));
        wywiadSD.setLiczbaDzieci(rodziny.liczbaDzieci(dokument));
        wywiadSD.setKodSkladuRodziny(trescDokumentu.getDiagnozaSytuacjiOsoby() != null ? trescDokumentu.getDiagnozaSytuacjiOsoby().getSkladRodziny() : null);
        wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        wywiadSD.setCzyAktualizacja(null);
        // A null flag becomes 1. Values other than 3 clear the conducting entity and external
        // employee names, and only 3 gets description type "02".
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

    private Path nowaSciezka(@Nonnull Dokument dokument) {
        var wywiad = dokument.getTrescDokumentu().getWywiad();
        // A missing interview date places the file under today's directory, matching the fallback
        // used for the stored interview date.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
    }
}
