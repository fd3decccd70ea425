package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.Obsluga.KontekstZapisu;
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
    private Rodziny rodziny;

    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private WywiadOtmService wywiadOtmService;

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Order matters. Income is copied into the plan before the interview data reads it. The worker
     * is put into the XML before the document is written. The OTM record is linked last, once the
     * interview has been saved.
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
        TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
        Wywiad wywiad = kontekst.getWywiad();
        // A null kind is handled as 1. Kinds 1 and 2 take the assigned worker, kind 3 takes the
        // external worker's names, and any other value fails the whole save.
        switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1:
            case 2:
                // Kinds 1 and 2 require an assigned worker; a null one fails here.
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

        // Family members are synchronised only when this interview updates an earlier one.
        if (kontekst.getWywiad().getWywiad() != null) {
            rodziny.zapisz(dokument, kontekst);
        }
    }

    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        // With no stored path this is the first write. Attachments come from the received OTM file
        // when there is one, a new path is chosen, and the path is saved on the interview.
        if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
            WywiadOtm wywiadOtm = kontekst.getWywiadOtm();
            if (wywiadOtm != null) {
                Dokument dokumentZMSD = (Dokument) czytnik.wczytaj(Paths.get(wywiadOtm.getSciezka()));
                przepiszInformacjeNieprzetwarzane(dokument, dokumentZMSD);
            }
            Path sciezka = nowaSciezka(dokument);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            wywiad.setSciezka(sciezka.toString());
            wywiadService.save(wywiad);
        } else {
            // When the file already exists, its attachments are kept and the file is overwritten
            // in place.
            Path sciezka = Paths.get(wywiad.getSciezka());
            Dokument dokumentNaDysku = (Dokument) czytnik.wczytaj(sciezka);
            przepiszInformacjeNieprzetwarzane(dokument, dokumentNaDysku);
            repozytoriumWywiadow.zapisz(dokument, sciezka);
        }
    }

    /**
     * Only attachments are carried over from the earlier document; everything else comes from the
     * new one.
     */
    private void przepiszInformacjeNieprzetwarzane(@Nonnull Dokument dokument, @Nonnull Dokument dokumentPierwotny) {
        dokument.setZalaczniki(dokumentPierwotny.getZalaczniki());
    }

    private void powiazWywiadZPrzsylemOtm(KontekstZapisu kontekst) {
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        wywiadSD.setSumaKontrolna(
                trescDokumentu.getAutoryzacja() != null ?
                        trescDokumentu.getAutoryzacja().getSumaKontrolna() : null
        );
        TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));

        // Without an interview date in the document, today is used.
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }

        // Data6 always mirrors the interview date.
        wywiadSD.setData6(wywiadSD.getDataWywiadu());

        // Wartości domyślne, nadpisywane z aktualizowanego wywiadu, jeśli istnieje.
        wywiadSD.setLiczbaOsob(1);
        wywiadSD.setLiczbaDzieci(0);

        wywiadSD.setDochod(
                dochody.dochod(trescDokumentu)
        );
        wywiadSD.setDochodNaOsobe(
                dochody.dochodNaOsobe(trescDokumentu)
        );
        wywiadSD.setDochodKryterium(
                dochody.kryteriumDochodowe(trescDokumentu)
        );

        // Uses the criterion and total income already rounded to 2 places, so the percentage
        // matches the stored figures.
        wywiadSD.setProcentKryterium(
                dochody.procentKryterium(wywiadSD.getDochodKryterium(), wywiadSD.getDochod())
        );

        wywiadSD.setKodSkladuRodziny(
                trescDokumentu.getDiagnozaSytuacjiOsoby() != null ?
                        trescDokumentu.getDiagnozaSytuacjiOsoby().getSkladRodziny() : null
        );


        wywiadSD.setSumaKontrolna(
                trescDokumentu.getAutoryzacja() != null ?
                        trescDokumentu.getAutoryzacja().getSumaKontrolna() : null
        );
        wywiadSD.setCzyAktualizacja("A");
        wywiadSD.setRodzajOpisuSyt("13");

        // A missing kind becomes 1, an own interview. For any kind other than 3, the
        // external-subject fields are cleared so that stale external data is not kept.
        if (wywiadSD.getCzyWlasny() == null) {
            wywiadSD.setCzyWlasny(1);
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
        } else if (wywiadSD.getCzyWlasny() != 3) {
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
            wywiadSD.setNazwiskoPracownikaObcego(null);
            wywiadSD.setImiePracownikaObcego(null);
        }
        Wywiad wywiadSDAktualizowany = wywiadSD.getWywiad();

        // Household size, children, hectares and pensions are taken from the interview being
        // updated. The location prefers the document's value and falls back to that interview's
        // other-place field.
        if (wywiadSDAktualizowany != null) {
            wywiadSD.setLiczbaOsob(wywiadSDAktualizowany.getLiczbaOsob());
            wywiadSD.setLiczbaDzieci(wywiadSDAktualizowany.getLiczbaDzieci());
            wywiadSD.setHektary(wywiadSDAktualizowany.getHektary());
            wywiadSD.setEmerRent(wywiadSDAktualizowany.getEmerRent());
            wywiadSD.setMiejscowosc(
                    wywiad.getMiejscowoscWywiadu() != null ? wywiad.getMiejscowoscWywiadu() :
                            wywiadSDAktualizowany.getMiejsceInne()
            );
        }
        wywiadService.save(wywiadSD);
    }

    /**
     * The directory depends on the interview date or, without one, on today, and the file name
     * comes from PlikiWywiadow.
     */
    private Path nowaSciezka(@Nonnull Dokument dokument) {
        TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        return PlikiWywiadow.katalogWywiadow(
                MoreObjects.firstNonNull(
                        wywiad.getDataWywiadu(),
                        LocalDate.now()
                )
        ).resolve(
                PlikiWywiadow.plikWywiadu()
        );
    }
}
