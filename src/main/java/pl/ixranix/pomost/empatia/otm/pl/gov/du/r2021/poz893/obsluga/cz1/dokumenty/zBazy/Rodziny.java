package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * Builds the household members section from the interview's persons, delegating each subsection to
 * its own component.
 */
@Component
class Rodziny {

    @Autowired
    private Alimenty alimenty;
    @Autowired
    private Bezrobocie bezrobocie;
    @Autowired
    private Dochody dochody;
    @Autowired
    private Kuratele kuratela;
    @Autowired
    private PobytyWZakladachKarnych pobytyWZakladachKarnych;
    @Autowired
    private PobytyWPlacowkach pobytyWPlacowkach;
    @Autowired
    private Schorzenia schorzenia;
    @Autowired
    private Uzaleznienia uzaleznienia;

    /**
     * Members whose role is "other person, separate household" go into a second household.
     * Everyone else goes into the first. The second household is added to the list only when it
     * has at least one member, so the result has one or two elements. The first household is
     * always present, even if empty.
     */
    List<Gospodarstwo> gospodarstwa(Wywiad wywiad) {

        Gospodarstwo gospodarstwo = new Gospodarstwo();
        Gospodarstwo nieWspolneGospodarstwo = new Gospodarstwo();
        for (WywiadOsoba wywiadOsoba : wywiad.getWywiadyOsoby()) {
            OsobaWGospodarstwie osobaWGospodarstwie = osobaWGospodarstwie(wywiad, wywiadOsoba);
            if (OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO.getKod()
                    .equals(wywiadOsoba.getKodRoliWRodzinie())) {
                nieWspolneGospodarstwo.getOsoba().add(osobaWGospodarstwie);
            } else {
                gospodarstwo.getOsoba().add(osobaWGospodarstwie);
            }
        }

        return !nieWspolneGospodarstwo.getOsoba().isEmpty() ?
                ImmutableList.of(gospodarstwo, nieWspolneGospodarstwo) :
                ImmutableList.of(gospodarstwo);
    }

    /**
     * A member is marked as the main person when their person id equals the interview's own person
     * id. Without that, no member would be flagged as the main person.
     */
    private OsobaWGospodarstwie osobaWGospodarstwie(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(wywiadOsoba);
        dp.setOsobaGlowna(_2TakNie(wywiad.getOsoba().getIdOsoby()
                .equals(wywiadOsoba.getOsoba().getIdOsoby())));

        // The id is converted to text by string concatenation, e.g. id 42 gives "42".
        return new OsobaWGospodarstwie()
                .withIdSD("" + wywiadOsoba.getOsoba().getIdOsoby())
                .withDanePodstawowe(dp)
                .withAlimenty(alimenty.alimenty(wywiadOsoba))
                .withBezrobotny(bezrobocie.bezrobocie(wywiadOsoba))
                .withChoroby(schorzenia.choroby(wywiadOsoba))
                .withDaneDodatkowe(daneDodatkowe(wywiadOsoba))
                .withKurator(kuratela.kurator(wywiadOsoba))
                .withNiepelnosprawny(schorzenia.niepelnosprawnosc(wywiadOsoba))
                .withPlacowka(pobytyWPlacowkach.pobytWPlacowkach(wywiadOsoba))
                .withUbezwlasnowolnienie(schorzenia.ubezwlasnowolnienie(wywiadOsoba))
                .withUzaleznienia(uzaleznienia.uzaleznienia(wywiadOsoba))
                .withZakladKarny(pobytyWZakladachKarnych.pobytWZakladzie(wywiadOsoba))
                ;
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(WywiadOsoba wywiadOsoba) {
        Osoba osoba = wywiadOsoba.getOsoba();
        // Age is counted in legal years up to today, so the child flag depends on the day the
        // document is built. A person born on 2005-06-10 counts as a child until the day before
        // their eighteenth birthday.
        Integer wiek = osoba.getDataUr() != null ? (int) ExtraChronoUnit.LEGAL_YEARS.between(
                LocalDates.from(osoba.getDataUr()),
                LocalDate.now()
        ) : null;
        // Every member is always marked to be included. Text fields are trimmed to null, so blank
        // values are left out of the document.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
                .withCzyDziecko(wiek != null ? _2TakNie(wiek < 18) : null)
                .withCzyUwzgledniac(TakNie.T)
                .withDataUr(osoba.getDataUr() != null ?
                        LocalDates.from(osoba.getDataUr())
                        : null)
                .withDochod(dochody.dochody(wywiadOsoba))
                .withImie1(trimToNull(osoba.getImie()))
                .withImie2(trimToNull(osoba.getImie2()))
                .withMiejscePracy(trimToNull(wywiadOsoba.getMiejscePracy()))
                .withNazwisko1(trimToNull(osoba.getNazwisko()))
                .withNazwisko2(trimToNull(osoba.getNazwisko2()))
                .withPESEL(trimToNull(osoba.getPesel()))
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withPozycjaNaRynku(trimToNull(wywiadOsoba.getKodPozycjiNaRynkuPracy()))
                .withStopienPokrewienstwa(trimToNull(wywiadOsoba.getKodPokrewienstwa()))
                .withStanCywilny(trimToNull(wywiadOsoba.getKodStanuCywilnego()))
                .withSytuacjaZdrowotna(trimToNull(wywiadOsoba.getKodStanuZdrowia()))
                .withWyksztalcenie(trimToNull(wywiadOsoba.getKodWyksztalcenia()))
                .withZawod(trimToNull(wywiadOsoba.getZawod()));
    }

    /**
     * Parent names and identity document data come from the person record, each trimmed to null.
     */
    public DaneDodatkowe daneDodatkowe(WywiadOsoba wywiad) {
        return new DaneDodatkowe()
                .withImieMatki(trimToNull(wywiad.getOsoba().getImieMatki()))
                .withImieOjca(trimToNull(wywiad.getOsoba().getImieOjca()))
                .withNumerDokumentu(trimToNull(wywiad.getOsoba().getNumerDokumentu()))
                .withObywatelstwo(trimToNull(wywiad.getOsoba().getKodObywatelstwa()))
                .withRodzajDokumentu(trimToNull(wywiad.getOsoba().getKodRodzajuDokumentu()))
                ;
    }
}
