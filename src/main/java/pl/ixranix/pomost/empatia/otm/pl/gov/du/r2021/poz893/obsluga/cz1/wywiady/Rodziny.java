package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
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

    public void importuj(Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie, Map<Integer, Integer> dopasowanieKuratorow) {
        int index = 0;
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Gospodarstwo.OsobaWGospodarstwie owg : g.getOsoba()) {
                // The 1-based index must match the keys produced by Kuratorzy.znajdzKuratorow and
                // the person matching.
                index++;

                //Kopia wyniku dopasowania osób
                Integer idOsoby = dopasowanie.get(index);
                owg.setIdSD(idOsoby != null ? idOsoby.toString() : null);

                //Kopia wyniku dopasowania kuratora
                Integer idKuratora = dopasowanieKuratorow.get(index);
                if (idKuratora != null) {
                    // A guardian match is assumed to exist only where the document carried a
                    // guardian; otherwise getKurator() would be null here.
                    owg.getKurator().setIdSD(idKuratora.toString());
                } else {
                    // Guardians without a match are dropped from the document.
                    owg.setKurator(null);
                }
            }
        }
        // Runs after all ids are set so removal does not shift the indices used above. Persons
        // with no matched id are removed, then households left empty.
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            Iterables.removeIf(g.getOsoba(), o -> Strings.isNullOrEmpty(o.getIdSD()));
        }
        Iterables.removeIf(wywiadOtm.getGospodarstwo(), g -> g.getOsoba().isEmpty());
    }

    public List<Osoba> znajdzOsoby(Wywiad wywiadOtm, boolean szukajWSD) {
        // Counts households, so only non-main persons in the first household get role code "2";
        // those in later ones get "9".
        int gindex = 0;
        ImmutableList.Builder<Osoba> osoby = ImmutableList.builder();
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                Osoba osobaZGospodarstwa = osobaZGospodarstwa(wywiadOtm, og);
                // With szukajWSD false, or with no match found, the person built from the document
                // is used.
                Osoba osobaZSd = szukajWSD ? osobySD.znajdzOsobeWSD(osobaZGospodarstwa) : null;
                if (osobaZSd != null) {
                    osoby.add(osobaZSd);
                } else if (osobaZGospodarstwa != null) {
                    // The id copied from the document is cleared so the entry is treated as
                    // unmatched.
                    osobaZGospodarstwa.setIdOsoby(null);
                    if (osobaZGospodarstwa.isGlowna()) {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("1");
                    } else {
                        if (gindex == 0) {
                            osobaZGospodarstwa.setKodRoliWRodzineOk("2");
                        } else {
                            osobaZGospodarstwa.setKodRoliWRodzineOk("9");
                        }
                    }
                    osoby.add(osobaZGospodarstwa);
                }
            }
            gindex++;
        }
        return osoby.build();
    }

    private Osoba osobaZGospodarstwa(Wywiad wywiadOtm, Gospodarstwo.OsobaWGospodarstwie owg) {
        Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        final Osoba osoba = new Osoba();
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
        // PESEL fills date of birth and sex only when they were not given explicitly and the
        // number passes validation.
        if (PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            if (osoba.getDataUr() == null) {
                osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
            }
            if (osoba.getPlec() == null) {
                osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
            }
        }

        Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe = owg.getDaneDodatkowe();
        if (daneDodatkowe != null) {
            osoba.setImieMatki(daneDodatkowe.getImieMatki());
            osoba.setImieOjca(daneDodatkowe.getImieOjca());
            osoba.setKodObywatelstwa(daneDodatkowe.getObywatelstwo());
            osoba.setKodRodzajuDokumentu(daneDodatkowe.getRodzajDokumentu());
            osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
        }
        // Every person receives the single interview address, not a per-person one.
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

    private boolean pusteDane(@Nullable Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        // Mirrors the guardian rule: empty only when PESEL, first surname and first name are all
        // missing.
        return danePodstawowe == null
                || Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }

    private boolean isOsobaGlowna(@Nullable Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe) {
        return danePodstawowe != null
                && danePodstawowe.getOsobaGlowna() == TakNie.T;
    }

}
