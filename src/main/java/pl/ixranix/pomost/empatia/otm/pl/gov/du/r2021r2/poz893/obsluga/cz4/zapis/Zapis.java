package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.PracownikTyp;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.Obsluga;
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
     * Order matters. Income is copied into the plan section before zapiszDaneWywiadu reads it. The
     * worker is put into the XML before the document file is written. The interview is saved
     * before the OTM record is linked to it.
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
        // A null kind is treated as 1. Kinds 1 and 2 take the worker from the linked Pracownik,
        // and kind 3 uses the external worker's name without a login. Any other value throws.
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

    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        // Persons are synchronised only when an updated interview is attached to the context.
        if (kontekst.getWywiad().getWywiad() != null) {
            rodziny.zapisz(dokument, kontekst);
        }
    } 
     
    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        // On the first save a new path is derived from the interview date, and the entity is saved
        // again so that it keeps the path. Later saves overwrite the same file.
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

    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
        // A document without an interview date gets today's date, and data6 mirrors whatever date
        // was set.
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }
        wywiadSD.setData6(wywiadSD.getDataWywiadu());
        // These are defaults for a standalone interview; when an updated interview exists, the
        // counts are overwritten with its values below.
        wywiadSD.setLiczbaOsob(1);
        wywiadSD.setLiczbaDzieci(0);
        wywiadSD.setDochod(dochody.dochod(trescDokumentu));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(trescDokumentu));
        wywiadSD.setDochodKryterium(dochody.kryteriumDochodowe(trescDokumentu));
        // The percentage is computed from the values already normalised to scale 2, so missing
        // amounts count as zero.
        wywiadSD.setProcentKryterium(dochody.procentKryterium(wywiadSD.getDochodKryterium(), wywiadSD.getDochod()));
        wywiadSD.setKodSkladuRodziny(trescDokumentu.getDiagnozaSytuacjiOsoby() != null ? trescDokumentu.getDiagnozaSytuacjiOsoby().getSkladRodziny() : null);
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        wywiadSD.setCzyAktualizacja("A");
        wywiadSD.setRodzajOpisuSyt("13");
        // A null kind becomes 1 and loses the conducting entity. Every kind other than 3 also
        // clears the external worker fields, so those fields are kept only for kind 3.
        if (wywiadSD.getCzyWlasny() == null) {
            wywiadSD.setCzyWlasny(1);
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
        } else if (wywiadSD.getCzyWlasny() != 3) {
            wywiadSD.setPodmiotPrzeprowadzajacy(null);
            wywiadSD.setNazwiskoPracownikaObcego(null);
            wywiadSD.setImiePracownikaObcego(null);
        }
        pl.ixranix.pomost.orm.Wywiad wywiadSDAktualizowany = wywiadSD.getWywiad();
        if (wywiadSDAktualizowany != null) {
            wywiadSD.setLiczbaOsob(wywiadSDAktualizowany.getLiczbaOsob());
            wywiadSD.setLiczbaDzieci(wywiadSDAktualizowany.getLiczbaDzieci());
            wywiadSD.setHektary(wywiadSDAktualizowany.getHektary());
            wywiadSD.setEmerRent(wywiadSDAktualizowany.getEmerRent());
            // The place from the document wins, and the updated interview's other place is the
            // fallback.
            wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu() != null ? wywiad.getMiejscowoscWywiadu() : wywiadSDAktualizowany.getMiejsceInne());
        }
        wywiadService.save(wywiadSD);
    }

    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        // The directory comes from the interview date, or from today when the date is missing, the
        // same fallback that zapiszDaneWywiadu uses.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
    }
}
