package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.zapis;

import com.google.common.base.Functions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.MoreCollectors;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.PracownikTyp;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.gov.gus.slowniki.Obywatelstwa;
import pl.gov.gus.slowniki.Obywatelstwo;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.Obsluga;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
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
     * Order matters: income is recalculated and the worker and country names are filled into the
     * document before anything is saved, so the stored record and the written file carry the same
     * values. The OTM link is set last, once the interview has been saved.
     */
    public void zapisz(final @Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {
        przeliczDochod(dokument);
        ustawPracownika(dokument, kontekst);
        zaktualizujOpisySlow(dokument);
        zapiszWywiad(dokument, kontekst);
        zapiszDokument(dokument, kontekst);
        powiazWywiadZPrzsylemOtm(kontekst);
    }

    private void przeliczDochod(final @Nonnull Dokument dokument) {
        dochody.przeliczDochod(dokument);
    }

    private void ustawPracownika(final @Nonnull Dokument dokument, final @Nonnull Obsluga.KontekstZapisu kontekst) {
        Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
        final Wywiad wywiad = kontekst.getWywiad();
        // A null rodzaj counts as 1. Kinds 1 and 2 take the worker assigned to the interview and 3
        // takes the outside worker's names; any other value stops the save with an exception.
        switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1:
            case 2:
                Pracownik pracownik = wywiad.getPracownik();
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

    private void zaktualizujOpisySlow(Dokument dokument) {
        // Only the first household is searched, and it must hold exactly one person marked as the
        // main person; none or several make onlyElement throw and stop the save.
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaGlowna = dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().stream()
                .filter(o -> Objects.equal(o.getDanePodstawowe().getOsobaGlowna(), TakNie.T))
                .collect(MoreCollectors.onlyElement());
        zaktualizujOpisyPanstwa(osobaGlowna);
    }

    private void zaktualizujOpisyPanstwa(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        // Any failure here, such as a code missing from the dictionary (a null lookup) or a failed
        // dictionary read, is swallowed, so the description keeps its old value and saving goes
        // on.
        try {

            // Building the map throws if two entries share an alpha-2 code; the catch below
            // absorbs that too.
            Map<String, Obywatelstwo> obywatelstwa = Obywatelstwa.wczytaj().stream().collect(Collectors.toMap(Obywatelstwo::kodAlfa2, Functions.identity()));

            osoba.getDaneDodatkowe().getObywatelstwo().setOpis(obywatelstwa.get(osoba.getDaneDodatkowe().getObywatelstwo().getKod()).nazwaPanstwa());

        } catch (Throwable e) {
            // brak opisu obywatelstwa nie przerywa zapisu
        }
    }

    private void zapiszWywiad(final @Nonnull Dokument dokument, final @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        problemy.zapisz(dokument, kontekst);
        rodziny.zapisz(dokument, kontekst);
    }

    private void zapiszDokument(final @Nonnull Dokument dokument, final @Nonnull Obsluga.KontekstZapisu kontekst) {
        final Wywiad wywiad = kontekst.getWywiad();
        // An empty path means the file has not been written yet. The attachments then come from
        // the received OTM file, if there is one, and the new path is stored on the interview and
        // saved.
        if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
            WywiadOtm wywiadOtm = kontekst.getWywiadOtm();
            if (wywiadOtm != null) {
                final Dokument dokumentZMSD = (Dokument) czytnik.wczytaj(Paths.get(wywiadOtm.getSciezka()));
                przepiszInformacjeNieprzetwarzane(dokument, dokumentZMSD);
            }
            Path sciezka = nowaSciezka(dokument);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            wywiad.setSciezka(sciezka.toString());
            wywiadService.save(wywiad);
        } else {
            // When a file already exists, it is rewritten in place and its attachments are carried
            // over, because the incoming document is not the source for them.
            Path sciezka = Paths.get(wywiad.getSciezka());
            final Dokument dokumentNaDysku = (Dokument) czytnik.wczytaj(sciezka);
            przepiszInformacjeNieprzetwarzane(dokument, dokumentNaDysku);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
        }
    }

    private void przepiszInformacjeNieprzetwarzane(final @Nonnull Dokument dokument, final @Nonnull Dokument dokumentPierwotny) {
        // Only attachments are copied; every other part of the original document is replaced.
        dokument.setZalaczniki(dokumentPierwotny.getZalaczniki());
    }

    private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private void zapiszDaneWywiadu(final @Nonnull Dokument dokument, final @Nonnull Obsluga.KontekstZapisu kontekst) {
        final Wywiad wywiadSD = kontekst.getWywiad();
        // The checksum is set here and set again later from the same source, so both assignments
        // agree.
        wywiadSD.setWywiad(null);

        final Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);

        final Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();

        // A missing interview date becomes today, and a missing report date falls back to the
        // interview date, so both dates always end up set.
        wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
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
        // Takes the criterion already stored on the entity, so it must come after
        // setDochodKryterium.
        wywiadSD.setProcentKryterium(dochody.procentKryterium(wywiadSD.getDochodKryterium(), wywiadSD.getDochod()));

        wywiadSD.setHektary(dochody.obszarGospodarstwaRolnego(wywiad));
        wywiadSD.setEmerRent(dochody.glownieEmeryturaRenta(wywiad) ? "t" : "n");

        wywiadSD.setLiczbaOsob(rodziny.liczbaOsobWspolnieGospodarujacych(dokument));
        wywiadSD.setLiczbaDzieci(rodziny.liczbaDzieci(dokument));
        wywiadSD.setKodSkladuRodziny(trescDokumentu.getDiagnozaSytuacjiOsoby() != null ? trescDokumentu.getDiagnozaSytuacjiOsoby().getSkladRodziny() : null);

        wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());

        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);

        wywiadSD.setCzyAktualizacja(null);

        // Null rodzaj is saved as 1. Only kind 3 keeps the outside worker's names and the
        // conducting body; every other kind clears them and uses description type "01".
        if (wywiadSD.getCzyWlasny() == null) {
            wywiadSD.setCzyWlasny(1);
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
            wywiadSD.setRodzajOpisuSyt("01");
        } else {
            if (wywiadSD.getCzyWlasny() == 3) {
                wywiadSD.setRodzajOpisuSyt("02");
            } else {
                wywiadSD.setPodmiotPrzeprowadzajacy(null);
                wywiadSD.setRodzajOpisuSyt("01");
                wywiadSD.setNazwiskoPracownikaObcego(null);
                wywiadSD.setImiePracownikaObcego(null);
            }
        }

        wywiadService.save(wywiadSD);
    }

    private Path nowaSciezka(final @Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        // With no interview date, the file goes in today's directory.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now()))
                .resolve(PlikiWywiadow.plikWywiadu());
    }

}
