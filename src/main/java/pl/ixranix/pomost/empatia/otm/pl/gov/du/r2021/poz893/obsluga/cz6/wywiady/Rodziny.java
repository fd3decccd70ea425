package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZameldowania;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe;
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

    public void importuj(Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie) {
        // Keys in the match map are 1-based positions of persons in the interview, so the counter
        // is incremented before the lookup; the first person is looked up under 1.
        int index = 0;
        for (Wywiad.Osoba o : wywiadOtm.getOsoba()) {
            index++;
            Integer idOsoby = dopasowanie.get(index);
            // A person missing from the map gets a null SD id, which marks it for removal below;
            // every person is visited first so positions stay aligned with the map keys.
            o.setIdSD(idOsoby != null ? idOsoby.toString() : null);
        }
        // osoby bez dopasowania w SD nie są importowane
        Iterables.removeIf(wywiadOtm.getOsoba(), o -> Strings.isNullOrEmpty(o.getIdSD()));
    }

    /**
     * Returns one entry per person with usable basic data, in interview order. A person found in
     * SD replaces the interview data; persons with no basic data are skipped.
     */
    public List<Osoba> znajdzOsoby(Wywiad wywiadOtm, boolean szukajWSD) {
        ImmutableList.Builder<Osoba> osoby = ImmutableList.builder();
        for (Wywiad.Osoba og : wywiadOtm.getOsoba()) {
            Osoba osobaWWywiadzie = osobaZWywiadu(wywiadOtm, og);
            Osoba osobaZSd = szukajWSD ? osobySD.znajdzOsobeWSD(osobaWWywiadzie) : null;
            if (osobaZSd != null) {
                osoby.add(osobaZSd);
            } else if (osobaWWywiadzie != null) {
                // A person not found in SD has no SD id, even if the interview carried one.
                osobaWWywiadzie.setIdOsoby(null);
                if (osobaWWywiadzie.isGlowna()) {
                    // The main person gets role code "1", everyone else "2".
                    osobaWWywiadzie.setKodRoliWRodzineOk("1");
                } else {
                    osobaWWywiadzie.setKodRoliWRodzineOk("2");
                }
                osoby.add(osobaWWywiadzie);
            }
        }
        return osoby.build();
    }

    /**
     * Returns null when the basic data is missing or has no PESEL, first surname and first name,
     * so callers must check for null.
     */
    private Osoba osobaZWywiadu(Wywiad wywiadOtm, Wywiad.Osoba owg) {
        DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
        if (pusteDane(danePodstawowe))
            return null;
        Osoba osoba = new Osoba();
        // A non-numeric or empty SD id gives a null id, not an error.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(owg.getIdSD()));
        osoba.setGlowna(isOsobaGlowna(danePodstawowe));
        osoba.setDataUr(Dates.fromNullable(danePodstawowe.getDataUr()));
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setKodRodzajuWyksztalcenia(danePodstawowe.getWyksztalcenie());
        osoba.setKodRoliWRodzine(danePodstawowe.getStopienPokrewienstwa());
        osoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
        osoba.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());
        osoba.setPesel(danePodstawowe.getPESEL());
        osoba.setPlec(ExtraInts.tryParseNullable(danePodstawowe.getPlec()));
        // Birth date and sex are filled from a valid PESEL only when the interview left them
        // empty, so explicit interview values take precedence.
        if (PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            if (osoba.getDataUr() == null) {
                osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
            }
            if (osoba.getPlec() == null) {
                osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
            }
        }
        Wywiad.Osoba.DaneDodatkowe daneDodatkowe = owg.getDaneDodatkowe();
        if (daneDodatkowe != null) {
            osoba.setImieMatki(daneDodatkowe.getImieMatki());
            osoba.setImieOjca(daneDodatkowe.getImieOjca());
            osoba.setKodObywatelstwa(daneDodatkowe.getObywatelstwo());
            osoba.setNarodowosc(daneDodatkowe.getNarodowosc());
            // The document type is set only if still empty; a residence card number takes
            // precedence over a travel document number when both are present.
            if (Strings.isNullOrEmpty(osoba.getKodRodzajuDokumentu())) {
                if (!Strings.isNullOrEmpty(daneDodatkowe.getNumerKartyPobytu())) {
                    osoba.setKodRodzajuDokumentu("1");
                    osoba.setNumerDokumentu(daneDodatkowe.getNumerKartyPobytu());
                } else if (!Strings.isNullOrEmpty(daneDodatkowe.getNumerDokumentuPodrozy())) {
                    osoba.setKodRodzajuDokumentu("9");
                    osoba.setRodzajInnegoDokumentu("dokument podróży");
                    osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentuPodrozy());
                }
            }
            osoba.setStatusUchodzcyData(daneDodatkowe.getDataDecyzji() != null ? Dates.from(daneDodatkowe.getDataDecyzji()) : null);
            osoba.setStatusUchodzcyDecyzja(daneDodatkowe.getNrDecyzjiUchodzcy());
        }
        Adres adres = wywiadOtm.getAdres();
        if (adres != null) {
            // The registered address takes precedence over the residence address. Only the
            // registered address supplies a phone number.
            if (adres.getAdresZameldowania() != null) {
                AdresZameldowania adresZameldowania = adres.getAdresZameldowania();
                osoba.setKodPocztowy(KodyPocztowe.formatuj(adresZameldowania.getKodPocztowy()));
                osoba.setMiejscowosc(adresZameldowania.getMiejscowosc());
                osoba.setUlica(adresZameldowania.getUlica());
                osoba.setNrDomu(adresZameldowania.getNrDomu());
                osoba.setNrLokalu(adresZameldowania.getNrLok());
                osoba.setTelefon(adresZameldowania.getTelefon());
            } else if (adres.getAdresPobytu() != null) {
                AdresPobytu adresPobytu = adres.getAdresPobytu();
                osoba.setKodPocztowy(KodyPocztowe.formatuj(adresPobytu.getKodPocztowy()));
                osoba.setMiejscowosc(adresPobytu.getMiejscowosc());
                osoba.setUlica(adresPobytu.getUlica());
                osoba.setNrDomu(adresPobytu.getNrDomu());
                osoba.setNrLokalu(adresPobytu.getNrLok());
            }
        }
        return osoba;
    }

    /**
     * Data counts as empty only when all three of PESEL, first surname and first name are empty;
     * any one of them is enough to import the person.
     */
    private boolean pusteDane(@Nullable DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }

    private boolean isOsobaGlowna(@Nullable DanePodstawowe danePodstawowe) {
        return danePodstawowe != null
                && danePodstawowe.getOsobaGlowna() == TakNie.T;
    }
}
