package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;

@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * Writes SD ids onto household members by their position across all households, counted from 1
     * in document order. For example, with two households of 2 and 3 people, the first person of
     * the second household has index 3.
     */
    public void importuj(Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie) {
        int indeks = 0;
        // The first pass runs over the unfiltered lists, so indexes must be assigned before
        // anything is removed.
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg : g.getOsoba()) {
                indeks++;
                Integer idOsoby = dopasowanie.get(indeks);
                owg.setIdSD(idOsoby != null ? idOsoby.toString() : null);
            }
        }
        // Members left without an SD id are dropped, and then households that became empty are
        // dropped too.
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            Iterables.removeIf(g.getOsoba(), o -> Strings.isNullOrEmpty(o.getIdSD()));
        }
        Iterables.removeIf(wywiadOtm.getGospodarstwo(), g -> g.getOsoba().isEmpty());
    }

    /**
     * Returns the SD match for each member when searching is on and one is found. Otherwise it
     * returns the person built from the document, with the id cleared and a family role derived.
     * Members with no basic data are skipped.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        int indeksGospodarstwa = 0;
        ImmutableList.Builder<Osoba> osoby = ImmutableList.builder();
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                Osoba osobaZGospodarstwa = osobaZGospodarstwa(wywiadOtm, og);
                Osoba osobaZSd = szukajWSD ? osobySD.znajdzOsobeWSD(osobaZGospodarstwa) : null;
                if (osobaZSd != null) {
                    osoby.add(osobaZSd);
                } else if (osobaZGospodarstwa != null) {
                    // The id taken from the document is not kept for people without an SD match.
                    osobaZGospodarstwa.setIdOsoby(null);
                    // rola w rodzinie: osoba główna, osoba z pierwszego gospodarstwa albo spoza niego
                    if (osobaZGospodarstwa.isGlowna()) {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("1");
                    } else if (indeksGospodarstwa == 0) {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("2");
                    } else {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("9");
                    }
                    osoby.add(osobaZGospodarstwa);
                }
            }
            // The household index only grows after all its members are handled, so role "2"
            // applies to every member of the first household.
            indeksGospodarstwa++;
        }
        return osoby.build();
    }

    /**
     * Returns null when the PESEL, first surname and first name are all empty, or when the basic
     * data is missing.
     */
    private Osoba osobaZGospodarstwa(Dokument.TrescDokumentu.Wywiad wywiadOtm, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // A non-numeric or empty SD id gives a null id.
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
        osoba.setPlec(ExtraInts.tryParseNullable(danePodstawowe.getPlec()));
        osoba.setPesel(danePodstawowe.getPESEL());

        // Birth date and sex are filled from a valid PESEL only when the document left them empty,
        // so explicit values win.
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
            osoba.setKodObywatelstwa(daneDodatkowe.getObywatelstwo());
            osoba.setKodRodzajuDokumentu(daneDodatkowe.getRodzajDokumentu());
            osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
        }

        // Every person receives the single residence address of the interview.
        Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania = wywiadOtm.getAdresZamieszkania();
        if (adresZamieszkania != null) {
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

    /**
     * Any one of PESEL, surname or first name is enough to count as data.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null ||
            Strings.isNullOrEmpty(danePodstawowe.getPESEL()) &&
                Strings.isNullOrEmpty(danePodstawowe.getNazwisko1()) &&
                Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }

    private boolean isOsobaGlowna(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return danePodstawowe != null && danePodstawowe.getOsobaGlowna() == TakNie.T;
    }

}
