package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * Assembles the households of an interview, delegating each section of a person to its own
 * component.
 */
@Component
public class Rodziny {
    @Autowired
    private Alimenty alimenty;
    @Autowired
    private Art103 art103;
    @Autowired
    private Bezrobocie bezrobocie;
    @Autowired
    private Dochody dochody;
    @Autowired
    private Konflikty konflikty;
    @Autowired
    private Kuratele kuratela;
    @Autowired
    private OpiekunowiePrawni opiekunowiePrawni;
    @Autowired
    private PobytyWZakladachKarnych pobytyWZakladachKarnych;
    @Autowired
    private PobytyWPlacowkach pobytyWPlacowkach;
    @Autowired
    private ProblemyWychowawcze problemyWychowawcze;
    @Autowired
    private Schorzenia schorzenia;
    @Autowired
    private Uzaleznienia uzaleznienia;

    /**
     * People with family role code "9" go to a second household; everyone else goes to the first.
     * The first household is returned even when empty, the second only when it has members.
     */
    public List<Gospodarstwo> gospodarstwa(Wywiad wywiad) {
        Gospodarstwo g = new Gospodarstwo();
        Gospodarstwo nwspg = new Gospodarstwo();

        for (WywiadOsoba wywiadOsoba : wywiad.getWywiadyOsoby()) {
            OsobaWGospodarstwie _osobaWGospodarstwie = osobaWGospodarstwie(wywiad, wywiadOsoba);
            if ("9".equals(wywiadOsoba.getKodRoliWRodzinie())) {
                nwspg.getOsoba().add(_osobaWGospodarstwie);
            } else {
                g.getOsoba().add(_osobaWGospodarstwie);
            }
        }

        return !nwspg.getOsoba().isEmpty() ? ImmutableList.of(g, nwspg) : ImmutableList.of(g);
    }

    private OsobaWGospodarstwie osobaWGospodarstwie(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        DanePodstawowe dp = danePodstawowe(wywiadOsoba);
        // The main person is the one whose id matches the interview's own person; ids are compared
        // with equals, so a null id on the interview's person throws.
        dp.setOsobaGlowna(LogikaTakNie._2TakNie(wywiad.getOsoba().getIdOsoby().equals(wywiadOsoba.getOsoba().getIdOsoby())));

        // Article 103 data is attached only to the main person, so it appears at most once per
        // household.
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103 art103Dane = dp.getOsobaGlowna() == TakNie.T ? art103.art103(wywiad) : null;
        return new OsobaWGospodarstwie()
                .withIdSD("" + wywiadOsoba.getIdOsobaWywiad())
                .withDanePodstawowe(dp)
                .withAlimenty(this.alimenty.alimenty(wywiadOsoba))
                .withArt103(art103Dane)
                .withBezrobotny(this.bezrobocie.bezrobocie(wywiadOsoba))
                .withChoroby(schorzenia.choroby(wywiadOsoba))
                .withDaneDodatkowe(daneDodatkowe(wywiadOsoba))
                .withKonflikty(this.konflikty.konflikty(wywiadOsoba))
                .withKurator(this.kuratela.kurator(wywiadOsoba))
                .withNiepelnosprawny(schorzenia.niepelnosprawnosc(wywiadOsoba))
                .withOpiekunPrawny(this.opiekunowiePrawni.opiekunPrawny(wywiadOsoba))
                .withPlacowka(this.pobytyWPlacowkach.pobytWPlacowkach(wywiadOsoba))
                .withProblemyWychowawcze(this.problemyWychowawcze.problemyWychowawcze(wywiadOsoba))
                .withUbezwlasnowolnienie(schorzenia.ubezwlasnowolnienie(wywiadOsoba))
                .withUzaleznienia(uzaleznienia.uzaleznienia(wywiadOsoba))
                .withZakladKarny(this.pobytyWZakladachKarnych.pobytWZakladzie(wywiadOsoba))
                ;
    }

    /**
     * Text fields go through trimToNull so blank values are left out instead of sent as
     * whitespace.
     */
    private DanePodstawowe danePodstawowe(WywiadOsoba wywiadOsoba) {
        Osoba osoba = wywiadOsoba.getOsoba();
        return new DanePodstawowe()
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withDochod(this.dochody.dochody(wywiadOsoba))
                .withMiejscePracy(StringUtils.trimToNull(wywiadOsoba.getMiejscePracy()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withPozycjaNaRynku(StringUtils.trimToNull(wywiadOsoba.getKodPozycjiNaRynkuPracy()))
                .withStopienPokrewienstwa(StringUtils.trimToNull(wywiadOsoba.getKodPokrewienstwa()))
                .withStanCywilny(StringUtils.trimToNull(wywiadOsoba.getKodStanuCywilnego()))
                .withSytuacjaZdrowotna(StringUtils.trimToNull(wywiadOsoba.getKodStanuZdrowia()))
                .withWyksztalcenie(StringUtils.trimToNull(wywiadOsoba.getKodWyksztalcenia()))
                .withZawod(StringUtils.trimToNull(wywiadOsoba.getZawod()))
                ;
    }

    public DaneDodatkowe daneDodatkowe(WywiadOsoba wywiad) {
        return new DaneDodatkowe()
                .withImieMatki(StringUtils.trimToNull(wywiad.getOsoba().getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(wywiad.getOsoba().getImieOjca()))
                .withNumerDokumentu(StringUtils.trimToNull(wywiad.getOsoba().getNumerDokumentu()))
                .withObywatelstwo(StringUtils.trimToNull(wywiad.getOsoba().getKodObywatelstwa()))
                .withRodzajDokumentu(StringUtils.trimToNull(wywiad.getOsoba().getKodRodzajuDokumentu()))
                ;
    }
}
