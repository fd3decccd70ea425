package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.slowniki.Obywatelstwo;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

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
     * Splits interview members into households. People whose role is the non-shared-household code
     * go into a second household. Everyone else, including people with a null role, goes into the
     * first.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa(Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo nwspg = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        for (WywiadOsoba wywiadOsoba : wywiad.getWywiadyOsoby()) {
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie = osobaWGospodarstwie(wywiad, wywiadOsoba);
            if (OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO.getKod().equals(wywiadOsoba.getKodRoliWRodzinie())) {
                nwspg.getOsoba().add(osobaWGospodarstwie);
            } else {
                g.getOsoba().add(osobaWGospodarstwie);
            }
        }
        // The first household is always returned, even when empty. The second is added only when
        // it has at least one person.
        return !nwspg.getOsoba().isEmpty()
            ? ImmutableList.of(g, nwspg)
            : ImmutableList.of(g);
    }

    /**
     * Builds one member entry. The interview's own person is marked as the main person by
     * comparing ids.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(wywiadOsoba);
        dp.setOsobaGlowna(LogikaTakNie._2TakNie(wywiad.getOsoba().getIdOsoby().equals(wywiadOsoba.getOsoba().getIdOsoby())));
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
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
            .withUzaleznienie(uzaleznienia.uzaleznienia(wywiadOsoba))
            .withZakladKarny(pobytyWZakladachKarnych.pobytWZakladzie(wywiadOsoba));

    }

    /**
     * Basic data, with names and codes trimmed to null so that blank values are omitted rather
     * than sent as empty strings.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(WywiadOsoba wywiadOsoba) {
        Osoba osoba = wywiadOsoba.getOsoba();
        // Age in whole legal years as of today. For example, someone born 2010-06-15 is 13 on
        // 2024-06-14, so they count as a child.
        Integer wiek = osoba.getDataUr() != null ? (int) ExtraChronoUnit.LEGAL_YEARS.between(LocalDates.from(osoba.getDataUr()), LocalDate.now()) : null;
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
            .withCzyDziecko(wiek != null ? LogikaTakNie._2TakNie(wiek < 18) : null)
            .withCzyUwzgledniac(TakNie.T)
            .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
            .withDochod(dochody.dochody(wywiadOsoba))
            .withImie1(StringUtils.trimToNull(osoba.getImie()))
            .withImie2(StringUtils.trimToNull(osoba.getImie2()))
            .withMiejscePracy(StringUtils.trimToNull(wywiadOsoba.getMiejscePracy()))
            .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
            .withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()))
            .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
            .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
            .withPozycjaNaRynku(StringUtils.trimToNull(wywiadOsoba.getKodPozycjiNaRynkuPracy()))
            .withStopienPokrewienstwa(StringUtils.trimToNull(wywiadOsoba.getKodPokrewienstwa()))
            .withStanCywilny(StringUtils.trimToNull(wywiadOsoba.getKodStanuCywilnego()))
            .withSytuacjaZdrowotna(StringUtils.trimToNull(wywiadOsoba.getKodStanuZdrowia()))
            .withWyksztalcenie(StringUtils.trimToNull(wywiadOsoba.getKodWyksztalcenia()))
            .withInnyZawod(StringUtils.trimToNull(wywiadOsoba.getZawod()));
    }

    /**
     * Additional identity data. Citizenship is always the same fixed code and description,
     * whatever is stored for the person.
     */
    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(WywiadOsoba wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
            .withImieMatki(StringUtils.trimToNull(wywiad.getOsoba().getImieMatki()))
            .withImieOjca(StringUtils.trimToNull(wywiad.getOsoba().getImieOjca()))
            .withNumerDokumentu(StringUtils.trimToNull(wywiad.getOsoba().getNumerDokumentu()))
            .withObywatelstwo(new Obywatelstwo().withKod("500").withOpis("Polska"))
            .withRodzajDokumentu(StringUtils.trimToNull(wywiad.getOsoba().getKodRodzajuDokumentu()));
    }
}
