package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.generowanie;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;

/**
 * Builds the household sections of the interview from the client's family on a given day.
 */
@Component
class Rodziny {
    @Autowired
    private Kuratele kuratela;
    @Autowired
    private OpiekunowiePrawni opiekunowiePrawni;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private RodzinaService rodzinaService;

    /**
     * A null day means today; members who died on or before that day are dropped.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> aktualneGospodarstwa(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {
		LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
        Rodzina rodzina = rodzinaService.findByKlient(klient, _naDzien);
        List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, _naDzien)
                .stream()
                .filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(_naDzien))
                .collect(Collectors.toList());
        // Members in a separate household go to a second section marked not to be counted;
        // everyone else goes to the first.
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo nwspg = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        for (OsobaRodzina osobaWRodzinie : czlonkowieRodziny) {
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osobaWGospodarstwie = osobaWGospodarstwie(osobaWRodzinie);
            if (osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO) {
                _osobaWGospodarstwie.getDanePodstawowe().setCzyUwzgledniac(TakNie.N);
                nwspg.getOsoba().add(_osobaWGospodarstwie);
            } else {
                _osobaWGospodarstwie.getDanePodstawowe().setCzyUwzgledniac(TakNie.T);
                g.getOsoba().add(_osobaWGospodarstwie);
            }
        }
        // The second section is added only when it has someone, so one household always gives a
        // single element; the first is returned even if empty.
        return !nwspg.getOsoba().isEmpty() ? ImmutableList.of(g, nwspg) : ImmutableList.of(g);
    }

    /**
     * The head-of-family flag is set here rather than in danePodstawowe, so that method stays
     * role-independent.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie(OsobaRodzina osobaWRodzinie) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(osobaWRodzinie);
        dp.setOsobaGlowna(LogikaTakNie._2TakNie(osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY));
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
                .withIdSD(osobaWRodzinie.getOsoba().getIdOsoby() + "")
                .withDanePodstawowe(dp)
                .withDaneDodatkowe(daneDodatkowe(osobaWRodzinie))
                .withKurator(kuratela.kurator(osobaWRodzinie.getOsoba(), null))
                .withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(osobaWRodzinie.getOsoba()));
    }

    /**
     * Basic personal data; note the age uses today, not the household day.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        // Age in legal years, for example born 2010-06-01 gives 17 on 2028-05-31 and 18 on
        // 2028-06-01; a null birth date leaves the age, and so the child flag, unset.
        Integer wiek = null != osoba.getDataUr() ? (int) ExtraChronoUnit.LEGAL_YEARS.between(LocalDates.from(osoba.getDataUr()), LocalDate.now()) : null;
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withDataUr(null != osoba.getDataUr() ? LocalDates.from(osoba.getDataUr()) : null)
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withCzyDziecko(null == wiek ? null : LogikaTakNie._2TakNie(wiek < 18))
                .withPlec(null == osoba.getPlec() ? null : String.valueOf(osoba.getPlec()))
                .withStanCywilny(osoba.getKodStanuCywilnego())
                .withStopienPokrewienstwa(null != osobaWRodzinie.getPokrewienstwo() ? osobaWRodzinie.getPokrewienstwo().getKod() : null);
    }

    /**
     * Additional data; blank strings are trimmed to null so empty elements are omitted.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }
}
