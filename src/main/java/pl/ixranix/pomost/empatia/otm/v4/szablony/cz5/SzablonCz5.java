/*
 * Builds the part 5 exchange template from a Wywiad8 record. wywiad assembles the interview
 * section from the record and its person, using small helpers for address, identity data,
 * schooling and care; generuj then adds an authorisation made from that section, document data for
 * part 5 and a description from the interview id, and marshals the document. Unlike the parts 1 to
 * 4 templates it checks no kind and always returns a present Optional.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz5;

import com.google.common.base.Optional;
import com.google.common.primitives.Ints;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajPlacowki;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.v4.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Builds the part 5 interview template (care leavers: schooling and care outside the family),
 * version 4. Every interview of this kind has a template.
 */
@Component
public class SzablonCz5 {

    @Autowired
    private Autoryzacja autoryzacja;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;

    /**
     * The section is built and set before the authorisation, which is derived from the finished
     * section.
     */
    public Optional<Wywiad> generuj(Wywiad8 wywiad8) {
        Dokument.TrescDokumentu.Wywiad otm = wywiad(wywiad8);
        Dokument.TrescDokumentu trescDokumentu = new Dokument.TrescDokumentu();
        trescDokumentu.setWywiad(otm);
        trescDokumentu.setAutoryzacja(autoryzacja.autoryzacjaTyp(otm));
        Dokument dokument = new Dokument();
        // The part number is fixed at 5 here and matches the rodzaj "5" set on the template below.
        dokument.setDaneDokumentu(daneDokumentow.daneDokumentuTyp(5));
        // The description is made from the interview id alone, not from an OpisyDokumentow bean as
        // in the other parts.
        dokument.setOpisDokumentu(OtmOpisDokumentu.create(wywiad8.getIdWywiadu()));
        dokument.setTrescDokumentu(trescDokumentu);
        return Optional.of(new Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_4.getWartosc())
                .withRodzaj("5")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad8))
                .withDokument(Serializacja.marshal(dokument)));
    }

    /**
     * The record must have a person, since every helper reads it; the income figures and the
     * family situation code are copied as stored, without trimming.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad8 wywiad8) {
        Osoba osoba = wywiad8.getOsoba();
        Dokument.TrescDokumentu.Wywiad w = new Dokument.TrescDokumentu.Wywiad();
        w.setAdresZamieszkania(adresZamieszkania(osoba));
        w.setDaneDodatkowe(daneDodatkowe(osoba));
        w.setDanePodstawowe(danePodstawowe(osoba));
        w.setDataWywiadu(wywiad8.getDataWywiadu() == null ? null : LocalDates.from(wywiad8.getDataWywiadu()));
        w.setDochod(wywiad8.getLacznyDochod());
        w.setDochodNaOsobe(wywiad8.getDochodNaOsobe());
        w.setKryteriumDochodowe(wywiad8.getKryteriumDochodowe());
        w.setMiejscowoscWywiadu(wywiad8.getW8miejscowosc());
        w.setNauka(nauka(wywiad8));
        w.setOpieka(opieka(wywiad8));
        w.setPracownikSocjalny(pracownicy.pracownikTyp(wywiad8));
        w.setSytuacjaRodzinna(wywiad8.getKodSytuacjiRodzinnej());
        return w;
    }

    /**
     * Blank parts of the address are left out.
     */
    private Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
        // The address object is always created; with all six values blank it is empty rather than
        // absent.
        Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres = new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania();
        adres.setKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()));
        adres.setMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()));
        adres.setNrDomu(StringUtils.trimToNull(osoba.getNrDomu()));
        adres.setNrLok(StringUtils.trimToNull(osoba.getNrLokalu()));
        adres.setUlica(StringUtils.trimToNull(osoba.getUlica()));
        adres.setTelefon(StringUtils.trimToNull(osoba.getTelefon()));
        return adres;
    }

    /**
     * Only document number and kind are filled here, both trimmed to null.
     */
    private Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Osoba osoba) {
        Dokument.TrescDokumentu.Wywiad.DaneDodatkowe dane = new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe();
        dane.setNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()));
        dane.setRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
        return dane;
    }

    /**
     * IdSD carries the person's id, so the answer can be matched with the person.
     */
    private Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Osoba osoba) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe dane = new Dokument.TrescDokumentu.Wywiad.DanePodstawowe();
        dane.setDataUr(osoba.getDataUr() == null ? null : LocalDates.from(osoba.getDataUr()));
        // The id is converted to text only when set, so a missing id leaves IdSD out.
        dane.setIdSD(osoba.getIdOsoby() == null ? null : osoba.getIdOsoby().toString());
        dane.setImie1(StringUtils.trimToNull(osoba.getImie()));
        dane.setImie2(StringUtils.trimToNull(osoba.getImie2()));
        dane.setNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()));
        dane.setPESEL(StringUtils.trimToNull(osoba.getPesel()));
        return dane;
    }

    /**
     * School data only for a person who studies ("t"); class/year and term only when they are
     * numbers.
     */
    private Dokument.TrescDokumentu.Wywiad.Nauka nauka(Wywiad8 wywiad8) {
        Dokument.TrescDokumentu.Wywiad.Nauka nauka = new Dokument.TrescDokumentu.Wywiad.Nauka();
        // Only lowercase "t" counts; "T", null or any other value gives N with no other school
        // fields.
        if (!"t".equals(wywiad8.getCzyUczySie())) {
            nauka.setCzyNauka(TakNie.N);
            return nauka;
        }
        nauka.setCzyNauka(TakNie.T);
        // The null check comes first because trim() on null would throw. tryParse returns null
        // instead of throwing, so " 3 " gives 3 while "3a" or "" give no value.
        nauka.setKlasaRok(wywiad8.getSzkola() == null ? null : Ints.tryParse(wywiad8.getSzkola().trim()));
        nauka.setNazwaSzkoly(StringUtils.trimToNull(wywiad8.getW8nazwaSzkoly()));
        nauka.setSemestr(wywiad8.getW8semestr() == null ? null : Ints.tryParse(wywiad8.getW8semestr().trim()));
        // The school type is copied untrimmed.
        nauka.setTypSzkoly(wywiad8.getW8typSzkoly());
        return nauka;
    }

    /**
     * The care centre is a social welfare home (DPS) or, for a mother-and-child home, another
     * facility; the latter wins when both are set. The last facility is named with its address.
     */
    private Dokument.TrescDokumentu.Wywiad.Opieka opieka(Wywiad8 wywiad8) {
        Dokument.TrescDokumentu.Wywiad.Opieka opieka = new Dokument.TrescDokumentu.Wywiad.Opieka();
        Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek osrodek = null;
        if (wywiad8.getW8domPomocy() != null) {
            osrodek = new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek();
            osrodek.setRodzaj(RodzajPlacowki.DPS);
            osrodek.setOkres(wywiad8.getW8domPomocy());
        }
        // Example: with both domPomocy and domMatka set, one centre of kind INNA_PLACOWKA_OSWIATY
        // with domMatka's period is added and the DPS centre built first is discarded. With
        // neither set the list stays empty, so it never holds more than one entry.
        if (wywiad8.getW8domMatka() != null) {
            osrodek = new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek();
            osrodek.setRodzaj(RodzajPlacowki.INNA_PLACOWKA_OSWIATY);
            osrodek.setOkres(wywiad8.getW8domMatka());
        }
        if (osrodek != null) {
            opieka.getOsrodek().add(osrodek);
        }
        // The total time outside the family is copied unchanged, whether or not a centre was
        // added.
        opieka.setRazem(wywiad8.getLacznyCzasPozaRodzina());
        // The last facility is always attached, even when both its address and name are blank and
        // become null.
        Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka ostatnia = new Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka();
        ostatnia.setAdres(StringUtils.trimToNull(wywiad8.getW8adresMiejsca()));
        ostatnia.setNazwa(StringUtils.trimToNull(wywiad8.getW8nazwaMijesca()));
        opieka.setOstatnaPlacowka(ostatnia);
        return opieka;
    }
}
