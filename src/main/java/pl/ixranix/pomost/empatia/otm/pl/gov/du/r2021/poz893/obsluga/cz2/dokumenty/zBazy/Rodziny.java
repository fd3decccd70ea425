package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;
import static pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie.T;
import static pl.ixranix.common.time.LocalDates.from;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
class Rodziny {

    @Autowired
    private Dochody dochody;

    /**
     * Splits interview members into households. Everyone whose role code is "9" goes to a second
     * household; the rest stay in the first.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa(Wywiad wywiad) {

        Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        // osoby z kodem roli "9" trafiają do osobnego gospodarstwa
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo nwspg = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();

        for (WywiadOsoba wywiadOsoba : wywiad.getWywiadyOsoby()) {
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie = osobaWGospodarstwie(wywiad, wywiadOsoba);
            if ("9".equals(wywiadOsoba.getKodRoliWRodzinie())) {
                nwspg.getOsoba().add(osobaWGospodarstwie);
            } else {
                g.getOsoba().add(osobaWGospodarstwie);
            }
        }
        // The first household is always returned, even with no members; the second only when it
        // holds at least one person, so the list has one or two entries.
        return !nwspg.getOsoba().isEmpty() ? ImmutableList.of(g, nwspg) : ImmutableList.of(g);
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(wywiadOsoba);
        // The person flag is "yes" only for the member whose id equals the interviewed person's
        // id; getIdOsoby must not be null on the interview's person.
        dp.setOsobaGlowna(_2TakNie(wywiad.getOsoba().getIdOsoby().equals(wywiadOsoba.getOsoba().getIdOsoby())));
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
                .withIdSD("" + wywiadOsoba.getOsoba().getIdOsoby())
                .withDanePodstawowe(dp)
                .withDaneDodatkowe(daneDodatkowe(wywiadOsoba));
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(WywiadOsoba wywiadOsoba) {
        Osoba osoba = wywiadOsoba.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
                .withImie1(trimToNull(osoba.getImie()))
                .withImie2(trimToNull(osoba.getImie2()))
                .withCzyUwzgledniac(T)
                .withDataUr((null != osoba.getDataUr()) ? from(osoba.getDataUr()) : null)
                .withDochod(dochody.dochody(wywiadOsoba))
                .withMiejscePracy(trimToNull(wywiadOsoba.getMiejscePracy()))
                .withNazwisko1(trimToNull(osoba.getNazwisko()))
                .withNazwisko2(trimToNull(osoba.getNazwisko2()))
                .withPESEL(trimToNull(osoba.getPesel()))
                .withPlec((null != osoba.getPlec()) ? String.valueOf(osoba.getPlec()) : null)
                .withPozycjaNaRynku(trimToNull(wywiadOsoba.getKodPozycjiNaRynkuPracy()))
                .withStopienPokrewienstwa(trimToNull(wywiadOsoba.getKodPokrewienstwa()))
                .withStanCywilny(trimToNull(wywiadOsoba.getKodStanuCywilnego()))
                .withSytuacjaZdrowotna(trimToNull(wywiadOsoba.getKodStanuZdrowia()))
                .withWyksztalcenie(trimToNull(wywiadOsoba.getKodWyksztalcenia()))
                .withZawod(trimToNull(wywiadOsoba.getZawod()));
    }

    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(WywiadOsoba wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
                .withImieMatki(trimToNull(wywiad.getOsoba().getImieMatki()))
                .withImieOjca(trimToNull(wywiad.getOsoba().getImieOjca()))
                .withNumerDokumentu(trimToNull(wywiad.getOsoba().getNumerDokumentu()))
                .withObywatelstwo(trimToNull(wywiad.getOsoba().getKodObywatelstwa()))
                .withRodzajDokumentu(trimToNull(wywiad.getOsoba().getKodRodzajuDokumentu()));
    }
}
