/*
 * Writes an edited part 6 interview document into the database records and into the interview
 * repository file. The single public call first puts the record's social worker into the XML. It
 * then copies fields into the base interview record and its part 6 record, writes the XML file and
 * finally links an optional OTM transfer record. Each step works on the records held by the save
 * context, changing them in place and saving them through the services. A section missing from the
 * document leaves the matching record fields as they were rather than clearing them.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashSet;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

/**
 * Saves a part 6 document: the interview record and its part 6 record (Wywiad9) get the values
 * the database keeps (the same ones the document is rebuilt from in dokumenty.zBazy), the whole
 * document goes to the repository file.
 */
@Component
public class Zapis {

    /**
     * Saves both the base interview record and its part 6 record.
     */
    @Autowired
    private WywiadService wywiadService;

    /**
     * Used only to save the OTM transfer record once it points at the interview.
     */
    @Autowired
    private WywiadOtmService wywiadOtmService;

    /**
     * Writes the whole XML document to a file path, which the base record keeps in sciezka.
     */
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Order matters: the worker is put into the XML before the file is written, the records are
     * saved before the file path is stored on them, and the OTM record is linked last.
     */
    public void zapisz(@Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {
        // Must run before zapiszDokument, otherwise the written file would keep whatever worker
        // the document carried before.
        ustawPracownika(dokument, kontekst);
        zapiszWywiad(dokument, kontekst);
        // On a first save this also saves the base record a second time, now with the new file
        // path.
        zapiszDokument(dokument, kontekst);
        // Runs last, so the OTM record is linked to a base record already saved in this call.
        powiazWywiadZPrzsylemOtm(kontekst);
    }

    /**
     * Replaces the document's social worker with the one assigned to the interview record; the
     * record must have a worker, as a null one throws NullPointerException on the first getter.
     */
    private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Pracownik pracownik = kontekst.getWywiad().getPracownik();
        dokument.getTrescDokumentu().getWywiad().withPracownikSocjalny(new PracownikTyp()
                .withImie(pracownik.getImie())
                .withNazwisko(pracownik.getNazwisko())
                .withLogin(pracownik.getLogin()));
    }

    /**
     * The base record goes first, then the part 6 record that refers to it.
     */
    private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        zapiszDaneWywiadu(dokument, kontekst);
        zapiszDaneWywiadu9(dokument, kontekst);
    }

    /**
     * The interview date falls back to today; the notification date is kept in data6. The
     * interview is marked as part 6 (WYWIAD9).
     */
    private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        // A document without an authorisation block sets the stored checksum to null.
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
        wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
        if (wywiadSD.getDataWywiadu() == null) {
            wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
        }
        // There is no today fallback here, so a missing notification date stores null.
        wywiadSD.setData6(Dates.fromNullable(wywiad.getDataZgloszenia()));
        // Only T gives 1; both N and an absent answer give 0.
        wywiadSD.setCzyPomocJops(TakNie.T == wywiad.getCzyPomocNaNauke() ? (short) 1 : (short) 0);
        // An empty needs text is stored as null.
        wywiadSD.setPotrzeby(Strings.emptyToNull(wywiad.getPotrzeby()));
        Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = wywiad.getMieszkanie();
        // Without a dwelling section the equipment, heating, tenure, place and upkeep fields keep
        // the values from the previous save.
        if (mieszkanie != null) {
            wywiadSD.setSprzetBrak(mieszkanie.getBrakujaceSprzety());
            wywiadSD.setCzyPodstawoweSprzety(TakNie.T == mieszkanie.getCzySprzety() ? (short) 1 : (short) 0);
            wywiadSD.setKodOgrzewanie(mieszkanie.getOgrzewanie());
            wywiadSD.setKodTytZasiedlenia(mieszkanie.getRodzaj());
            wywiadSD.setMiejsceInne(mieszkanie.getRodzajUwagi());
            wywiadSD.setKodStanuUtrzymania(mieszkanie.getStanMieszkania());
        }
        Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnoza = trescDokumentu.getDiagnozaSytuacjiOsoby();
        // Likewise, without a diagnosis the family composition code and locality are left
        // unchanged.
        if (diagnoza != null) {
            wywiadSD.setKodSkladuRodziny(diagnoza.getKodSkladuRodziny());
            wywiadSD.setMiejscowosc(diagnoza.getMiejscowosc());
        }
        wywiadSD.setCzyAktualizacja(Wywiad.Aktualizacja.WYWIAD9.getTyp());
        wywiadService.save(wywiadSD);
    }

    /**
     * The part 6 record of the interview is created on the first save. Texts are stored as written;
     * yes/no answers as "T"/"N" (alone) and "t"/"n" (school duty), the forms the document is read
     * back from.
     */
    private void zapiszDaneWywiadu9(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiadSD = kontekst.getWywiad();
        Wywiad9 w9 = wywiadSD.getWywiad9();
        // A new part 6 record is linked both ways: it points at the interview and is added to the
        // interview's set, which is created first when null.
        if (w9 == null) {
            w9 = new Wywiad9();
            w9.setWywiad(wywiadSD);
            if (wywiadSD.getWywiady9() == null) {
                wywiadSD.setWywiady9(new HashSet<>());
            }
            wywiadSD.getWywiady9().add(w9);
        }
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad w = trescDokumentu.getWywiad();
        // An absent answer is stored as N, unlike the school duty answer below.
        w9.setSam(TakNie.T == w.getCzySam() ? "T" : "N");
        w9.setKodKontaktuUchoRodz(w.getJakiKontakt());
        w9.setDlugoscPobytu(w.getOkresPobytuWPolsce());
        Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc = w.getAktualnaPomoc();
        if (aktualnaPomoc != null) {
            w9.setKodTypuPomocy(aktualnaPomoc.getRodzajUdzielanejPomocy());
            w9.setWielkoscPomocy(aktualnaPomoc.getWielkoscUdzielanejPomocy());
            w9.setZakresPomocy(aktualnaPomoc.getZakresUdzielanejPomocy());
            // Only the first listed form of help and the first help source are kept; an empty list
            // stores null.
            w9.setFormyPomocy(Iterables.getFirst(aktualnaPomoc.getFormaPomocy(), null));
            w9.setKodZrodlaPomocy(Iterables.getFirst(aktualnaPomoc.getPomocOdKo(), null));
        }
        Dokument.TrescDokumentu.Wywiad.NoweSrodowisko noweSrodowisko = w.getNoweSrodowisko();
        if (noweSrodowisko != null) {
            w9.setZainteresowania(noweSrodowisko.getZainteresowania());
            w9.setJakSieCzuje(noweSrodowisko.getOpis());
            w9.setSprawiajaKlopoty(noweSrodowisko.getKlopoty());
            w9.setMaZnajomych(noweSrodowisko.getZnajomi());
            // Worked cases: T gives t, N gives n, and an absent answer stays null.
            w9.setDzieciSzkola(noweSrodowisko.getCzyObowiazekSzkolny() == null ? null : TakNie.T == noweSrodowisko.getCzyObowiazekSzkolny() ? "t" : "n");
            w9.setDzieciSzkola2(noweSrodowisko.getSzkoly());
            w9.setNajwiecejTrudnosci(noweSrodowisko.getTrudnosci());
            w9.setWieInne(noweSrodowisko.getInnaInstytucjaUwagi());
        }
        Dokument.TrescDokumentu.Wywiad.Praca praca = w.getPraca();
        if (praca != null) {
            w9.setPodejmieInnaPraca(praca.getInnePrace());
            w9.setUmiejetnosciKwalifikacje(praca.getKwalifikacje());
            w9.setWiedzaZatrudnienie(praca.getMozliwosci());
            w9.setPosiadaneDokumenty(praca.getPosiadaneDokumenty());
            w9.setOtrzymalPropozycje(praca.getPropozycjeUP());
        }
        Dokument.TrescDokumentu.Wywiad.Dochody dochody = w.getDochody();
        if (dochody != null) {
            w9.setSrodkiFinansowe(dochody.getSrodkiFinansowe());
            w9.setWielkoscDochoduStr(dochody.getWielkoscDochodu());
            w9.setZasobyPrzywiezione(dochody.getZasobyZKraju());
            w9.setZrodlaDochodu(dochody.getZrodlaDochodu());
        }
        Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie = w.getZdrowie();
        if (zdrowie != null) {
            w9.setWymagaPomocySkladka(zdrowie.getCzyPomocSkladka());
            w9.setUbezpieczenieZdrowotne(zdrowie.getCzyUbezpieczenie());
            w9.setKtoOplacaSkladka(zdrowie.getKtoOplaca());
        }
        // Only the diagnosis conclusions go to the part 6 record; the locality and family code
        // went to the base record.
        if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
            w9.setOcena(trescDokumentu.getDiagnozaSytuacjiOsoby().getWnioskiOcena());
        }
        Dokument.TrescDokumentu.PlanPomocyIDzialan plan = trescDokumentu.getPlanPomocyIDzialan();
        // Each level of the plan may be absent, and any missing level leaves the counselling kind
        // from the earlier save.
        if (plan != null && plan.getFormyIZakresPomocy() != null && plan.getFormyIZakresPomocy().getPoradnictwoSpecjalistyczne() != null) {
            w9.setPoradnictwo(plan.getFormyIZakresPomocy().getPoradnictwoSpecjalistyczne().getRodzaj());
        }
        // Saved on its own, after the base record it references.
        wywiadService.save(w9);
    }

    /**
     * The first save picks a new path from the interview date and stores it on the record; later
     * saves overwrite the same file.
     */
    private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Wywiad wywiad = kontekst.getWywiad();
        // Null and empty both mean the interview has no file yet.
        if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
            Path sciezka = nowaSciezka(dokument);
            // The file is written before the path is set, so a write that throws leaves the record
            // without a path and the next save picks a new one.
            repozytoriumWywiadow.zapisz(dokument, sciezka);
            wywiad.setSciezka(sciezka.toString());
            wywiadService.save(wywiad);
        } else {
            // The stored path is reused as is, so a later change of the interview date does not
            // move the file to another folder.
            repozytoriumWywiadow.zapisz(dokument, Paths.get(wywiad.getSciezka()));
        }
    }

    private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
        // Without an OTM record in the context nothing is linked or saved.
        if (kontekst.getWywiadOtm() != null) {
            kontekst.getWywiadOtm().setWywiad(kontekst.getWywiad());
            wywiadOtmService.save(kontekst.getWywiadOtm());
        }
    }

    private Path nowaSciezka(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        // The folder comes from the document's interview date, or today when it is absent, and the
        // file name comes from PlikiWywiadow.plikWywiadu.
        return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
    }
}
