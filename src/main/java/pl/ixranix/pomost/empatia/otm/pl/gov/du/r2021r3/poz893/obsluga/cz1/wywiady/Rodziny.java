package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;

/**
 * Turns household members from the interview document into Osoba records and applies the user's
 * matching before the document is imported.
 */
@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * The index must be counted exactly as in Kuratorzy.znajdzKuratorow, 1-based across all
     * households in order, or matches end up on the wrong persons.
     */
    public void importuj(Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie, Map<Integer, Integer> dopasowanieKuratorow) {
        int index = 0;
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg : g.getOsoba()) {
                //index - kolejny numer osoby we wszystkich gospodarstwach, liczony od 1
                index++;
                Integer idOsoby = dopasowanie.get(index);
                owg.setIdSD(idOsoby != null ? idOsoby.toString() : null);
                //kurator bez dopasowania nie jest importowany
                Integer idKuratora = dopasowanieKuratorow.get(index);
                if (idKuratora != null) {
                    // A matched guardian is only stamped with its database id; any other guardian
                    // is dropped from the document.
                    owg.getKurator().setIdSD(idKuratora.toString());
                    continue;
                }
                owg.setKurator(null);
            }
        }
        // Removal runs in a separate pass after all ids are set, so it cannot shift the numbering
        // used above.
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            //usuwanie tych osób, dla których nie wybrano powiązań, żeby nie zostały zaimportowane do wywiadu
            Iterables.removeIf(g.getOsoba(), o -> Strings.isNullOrEmpty(o.getIdSD()));
        }
        //usuwanie całego gospodarstwa, jeżeli usunięto z niego wszystkie osoby
        Iterables.removeIf(wywiadOtm.getGospodarstwo(), g -> g.getOsoba().isEmpty());
    }

    /**
     * Household 0 counts as the main family: its non-main members get role code 2, members of
     * later households get 9, and the main person gets 1.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        int gindex = 0;
        ImmutableList.Builder<Osoba> osoby = ImmutableList.builder();
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                Osoba osobaZGospodarstwa = osobaZGospodarstwa(wywiadOtm, og);
                // A database match replaces the document person entirely, so no role code is set
                // on it.
                Osoba osobaZSd = szukajWSD ? osobySD.znajdzOsobeWSD(osobaZGospodarstwa) : null;
                if (osobaZSd != null) {
                    osoby.add(osobaZSd);
                } else if (osobaZGospodarstwa != null) {
                    // The id is cleared so a person not found in the database is always offered as
                    // new, even if the document carried an IdSD.
                    osobaZGospodarstwa.setIdOsoby(null);
                    if (osobaZGospodarstwa.isGlowna()) {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("1");
                    } else if (gindex == 0) {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("2");
                    } else {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("9");
                    }
                    osoby.add(osobaZGospodarstwa);
                }

            }
            gindex++;
        }
        return osoby.build();
    }

    /**
     * Returns null when first name, first surname and PESEL are all empty, and callers skip that
     * person.
     */
    private Osoba osobaZGospodarstwa(Dokument.TrescDokumentu.Wywiad wywiadOtm, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();

        if (pusteDane(danePodstawowe)) {
            return null;
        }

        Osoba osoba = new Osoba();
        osoba.setIdOsoby(ExtraInts.tryParseNullable(owg.getIdSD()));
        osoba.setGlowna(isOsobaGlowna(danePodstawowe));
        osoba.setDataUr(Dates.fromNullable(danePodstawowe.getDataUr()));
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
        osoba.setKodRodzajuWyksztalcenia(danePodstawowe.getWyksztalcenie());
        osoba.setKodRoliWRodzine(danePodstawowe.getStopienPokrewienstwa());
        osoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
        osoba.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());
        osoba.setPesel(danePodstawowe.getPESEL());
        osoba.setPlec(ExtraInts.tryParseNullable(danePodstawowe.getPlec()));
        // PESEL fills in birth date and sex only when these are missing and the PESEL is valid;
        // explicit document values take precedence.
        if (PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            if (osoba.getDataUr() == null) {
                osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
            }
            if (osoba.getPlec() == null) {
                osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
            }
        }

        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe = owg.getDaneDodatkowe();
        if (daneDodatkowe != null) {
            osoba.setImieMatki(daneDodatkowe.getImieMatki());
            osoba.setImieOjca(daneDodatkowe.getImieOjca());
            osoba.setKodObywatelstwa("PL");//FIXME - trzeba to jakoś pobrać
            osoba.setKodRodzajuDokumentu(daneDodatkowe.getRodzajDokumentu());
            osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
        }

        // Every person gets the interview's single residence address, not an address of their own.
        Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania = wywiadOtm.getAdresZamieszkania();
        if(adresZamieszkania !=null){
        osoba.setKodPocztowy(KodyPocztowe.formatuj(adresZamieszkania.getKodPocztowy()));
        osoba.setMiejscowosc(adresZamieszkania.getMiejscowosc());
        osoba.setUlica(adresZamieszkania.getUlica());
        osoba.setNrDomu(adresZamieszkania.getNrDomu());
        osoba.setNrLokalu(adresZamieszkania.getNrLok());
        osoba.setTeryt(adresZamieszkania.getSymbolTerytorialny());
        osoba.setTelefon(adresZamieszkania.getTelefon());
        }
        return osoba;
    }


    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return null == danePodstawowe
                || (Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1()));
    }

    private boolean isOsobaGlowna(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return danePodstawowe != null && TakNie.T == danePodstawowe.getOsobaGlowna();
    }

}
