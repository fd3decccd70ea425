package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.wywiady;

import static com.google.common.base.Strings.isNullOrEmpty;
import static com.google.common.base.Strings.nullToEmpty;
import static pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie.T;
import static pl.ixranix.common.time.Dates.from;
import static pl.ixranix.pomost.osoby.Pesele.plec;
import static pl.ixranix.pomost.osoby.Pesele.urodziny;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;

@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * Both maps are keyed by the same 1-based position across households used by znajdzKuratorow;
     * a missing key means no match.
     */
    public void importuj(Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie, Map<Integer, Integer> dopasowanieKuratorow) {
        int index = 0;
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Wywiad.Gospodarstwo.OsobaWGospodarstwie owg : g.getOsoba()) {
                index++;
                Integer idOsoby = dopasowanie.get(index);
                // An unmatched person gets a null id here and is removed further down.
                owg.setIdSD(idOsoby != null ? idOsoby.toString() : null);
                Integer idKuratora = dopasowanieKuratorow.get(index);
                // A guardian with no match is dropped from the person; getKurator() is only called
                // when a guardian id exists for that position.
                if (idKuratora != null) {
                    owg.getKurator().setIdSD(idKuratora.toString());
                } else {
                    owg.setKurator(null);
                }
            }
        }
        // Removal runs only after all ids are set, because removing earlier would shift the
        // positions the maps are keyed by.
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            Iterables.removeIf(g.getOsoba(), (Wywiad.Gospodarstwo.OsobaWGospodarstwie o) -> isNullOrEmpty(o.getIdSD()));
        }
        // Households left with no persons are removed as well.
        Iterables.removeIf(wywiadOtm.getGospodarstwo(), (Wywiad.Gospodarstwo g) -> g.getOsoba().isEmpty());
    }

    /**
     * Persons with empty basic data are skipped, so the list can be shorter than the number of
     * persons in the interview.
     */
    public List<Osoba> znajdzOsoby(Wywiad wywiadOtm, boolean szukajWSD) {
        int gindex = 0;
        ImmutableList.Builder<Osoba> osoby = ImmutableList.builder();
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Wywiad.Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                Osoba osobaZGospodarstwa = osobaZGospodarstwa(wywiadOtm, og);
                Osoba osobaZSd = szukajWSD ? osobySD.znajdzOsobeWSD(osobaZGospodarstwa) : null;
                if (osobaZSd != null) {
                    osoby.add(osobaZSd);
                } else if (osobaZGospodarstwa != null) {
                    // A person not found in the database is returned without an id, even if the
                    // interview carried one.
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
            // Incremented per household, not per person.
            gindex++;
        }
        return osoby.build();
    }

    private Osoba osobaZGospodarstwa(Wywiad wywiadOtm, Wywiad.Gospodarstwo.OsobaWGospodarstwie owg) {
        Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // An id that does not parse as an integer becomes null instead of failing.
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
        // Birth date and sex are filled from the PESEL only when it is valid and the interview
        // left them empty; values given explicitly are kept.
        if (PESEL.isValid(nullToEmpty(osoba.getPesel()))) {
            if (osoba.getDataUr() == null) {
                osoba.setDataUr(from(urodziny(osoba.getPesel())));
            }
            if (osoba.getPlec() == null) {
                osoba.setPlec(plec(osoba.getPesel()).getKod());
            }
        }
        Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe = owg.getDaneDodatkowe();
        if (daneDodatkowe != null) {
            osoba.setImieMatki(daneDodatkowe.getImieMatki());
            osoba.setImieOjca(daneDodatkowe.getImieOjca());
            // Citizenship code is set only when additional data is present.
            osoba.setKodObywatelstwa("500");
            osoba.setKodRodzajuDokumentu(daneDodatkowe.getRodzajDokumentu());
            osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
        }
        // Every person gets the address of the whole interview, not an address of their own.
        Wywiad.AdresZamieszkania adresZamieszkania = wywiadOtm.getAdresZamieszkania();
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

    private boolean pusteDane(@Nullable Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null || isNullOrEmpty(danePodstawowe.getPESEL()) && isNullOrEmpty(danePodstawowe.getNazwisko1()) && isNullOrEmpty(danePodstawowe.getImie1());
    }

    private boolean isOsobaGlowna(@Nullable Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return danePodstawowe != null && T == danePodstawowe.getOsobaGlowna();
    }
}
