/*
 * Splits the interview's people into households and builds each person's entry. For every
 * interview person, osobaWGospodarstwie joins an id, basic data, additional data and the topic
 * sections made by the injected builders; gospodarstwa then places the entry by family role. Text
 * values are trimmed to null, so blank names or codes are left out of the document rather than
 * sent as empty strings.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2.Uzaleznienia;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * The households of the interview (parts 1 and 2, version 4), each person's sections from their
 * own builders.
 */
@Component
public class Rodziny {

    /**
     * Each of the eight builders below is called once per person with that person's WywiadOsoba
     * and returns one section of the entry.
     */
    @Autowired
    private Alimenty alimenty;
    @Autowired
    private Bezrobocie bezrobocie;
    @Autowired
    private Dochody dochody;
    @Autowired
    private Konflikty konflikty;
    @Autowired
    private PobytyWZakladachKarnych pobytyWZakladachKarnych;
    @Autowired
    private PobytyWPlacowkach pobytyWPlacowkach;
    @Autowired
    private ProblemyWychowawcze problemyWychowawcze;
    @Autowired
    private Uzaleznienia uzaleznienia;

    /**
     * People with family role "9" (not in the common household) make a second household, given
     * only when it has members; everyone else is in the first.
     */
    public List<Gospodarstwo> gospodarstwa(Wywiad wywiad) {
        // The main household is always returned, even when every person has role "9" or the
        // interview has no people, in which case it is empty.
        Gospodarstwo g = new Gospodarstwo();
        Gospodarstwo nwspg = new Gospodarstwo();
        for (WywiadOsoba wywiadOsoba : wywiad.getWywiadyOsoby()) {
            OsobaWGospodarstwie osoba = osobaWGospodarstwie(wywiadOsoba);
            // The comparison is exact and null-safe: a null role, or one padded as " 9", puts the
            // person in the main household.
            if ("9".equals(wywiadOsoba.getKodRoliWRodzinie())) {
                nwspg.getOsoba().add(osoba);
            } else {
                g.getOsoba().add(osoba);
            }
        }
        // Example: roles "1", "2", "9" give two households of two and one people; roles "1", "2"
        // give one. People keep their iteration order within each household, and the returned list
        // cannot be changed.
        return !nwspg.getOsoba().isEmpty() ? ImmutableList.of(g, nwspg) : ImmutableList.of(g);
    }

    /**
     * The id is joined to an empty string, so a null id becomes the text "null" instead of leaving
     * IdSD out.
     */
    private OsobaWGospodarstwie osobaWGospodarstwie(WywiadOsoba wywiadOsoba) {
        return new OsobaWGospodarstwie()
                .withIdSD("" + wywiadOsoba.getIdOsobaWywiad())
                .withDanePodstawowe(danePodstawowe(wywiadOsoba))
                .withDaneDodatkowe(daneDodatkowe(wywiadOsoba))
                .withAlimenty(alimenty.alimenty(wywiadOsoba))
                .withBezrobotny(bezrobocie.bezrobocie(wywiadOsoba))
                .withKonflikty(konflikty.konflikty(wywiadOsoba))
                .withPlacowka(pobytyWPlacowkach.pobytWPlacowkach(wywiadOsoba))
                .withProblemyWychowawcze(problemyWychowawcze.problemyWychowawcze(wywiadOsoba))
                .withUzaleznienia(uzaleznienia.uzaleznienia(wywiadOsoba))
                .withZakladKarny(pobytyWZakladachKarnych.pobytWZakladzie(wywiadOsoba));
    }

    /**
     * Names, PESEL and codes are trimmed to null; sex is converted with String.valueOf and birth
     * date with LocalDates only when present. The person must not be null, as every Osoba getter
     * here is called on it.
     */
    private DanePodstawowe danePodstawowe(WywiadOsoba wywiadOsoba) {
        Osoba osoba = wywiadOsoba.getOsoba();
        return new DanePodstawowe()
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withDochod(dochody.dochody(wywiadOsoba))
                .withMiejscePracy(StringUtils.trimToNull(wywiadOsoba.getMiejscePracy()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withPozycjaNaRynku(StringUtils.trimToNull(wywiadOsoba.getKodPozycjiNaRynkuPracy()))
                .withStopienPokrewienstwa(StringUtils.trimToNull(wywiadOsoba.getKodPokrewienstwa()))
                .withStanCywilny(StringUtils.trimToNull(wywiadOsoba.getKodStanuCywilnego()))
                .withSytuacjaZdrowotna(StringUtils.trimToNull(wywiadOsoba.getKodStanuZdrowia()))
                .withWyksztalcenie(StringUtils.trimToNull(wywiadOsoba.getKodWyksztalcenia()))
                .withZawod(StringUtils.trimToNull(wywiadOsoba.getZawod()));
    }

    /**
     * Reads only the Osoba, not the interview-specific record, so these values are the same in
     * every interview of that person.
     */
    private DaneDodatkowe daneDodatkowe(WywiadOsoba wywiadOsoba) {
        Osoba osoba = wywiadOsoba.getOsoba();
        return new DaneDodatkowe()
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }
}
