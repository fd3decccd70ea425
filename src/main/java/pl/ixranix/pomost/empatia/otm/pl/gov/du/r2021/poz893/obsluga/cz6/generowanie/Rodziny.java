package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.generowanie;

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

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;

/**
 * Turns the person's family on a given day into person entries for the interview.
 */
@Component
public class Rodziny {

    @Autowired
    private KlientRodzinaService klientRodzinaService;

    @Autowired
    private RodzinaService rodzinaService;

    /**
     * A null day means today.
     */
    public List<Dokument.TrescDokumentu.Wywiad.Osoba> osobyWRodzinie(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {
        LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
        Rodzina rodzina = rodzinaService.findByKlient(klient, _naDzien);
        // Members who died on or before the day are left out; a death on the day itself excludes
        // the member.
        List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, _naDzien).stream()
                .filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(_naDzien))
                .collect(Collectors.toList());
        // The returned list is immutable and keeps the order given by findNaDzien.
        ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Osoba> lista = ImmutableList.builder();
        for(OsobaRodzina osobaWRodzinie : czlonkowieRodziny) {
            Dokument.TrescDokumentu.Wywiad.Osoba osobaWWywiadzie = new Dokument.TrescDokumentu.Wywiad.Osoba()
                    .withIdSD(StringUtils.trimToNull(osobaWRodzinie.getOsoba().getIdOsoby().toString()))
                    .withDanePodstawowe(danePodstawowe(osobaWRodzinie))
                    .withDaneDodatkowe(daneDodatkowe(osobaWRodzinie));
            lista.add(osobaWWywiadzie);
        }
        return lista.build();
    }

    private Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
        final Osoba osoba = osobaWRodzinie.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe()
                .withOsobaGlowna(LogikaTakNie._2TakNie(osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()): null)
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withStopienPokrewienstwa(osobaWRodzinie.getPokrewienstwo() != null ? osobaWRodzinie.getPokrewienstwo().getKod() : null)
                .withStanCywilny(StringUtils.trimToNull(osoba.getKodStanuCywilnego()))
                .withWyksztalcenie(StringUtils.trimToNull(osoba.getKodRodzajuWyksztalcenia()))
                ;
    }

    private Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
        final Osoba osoba = osobaWRodzinie.getOsoba();
        // Refugee decision date and number are each written only when present.
        return new Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe()
                .withDataDecyzji(osoba.getStatusUchodzcyData() != null ? LocalDates.from(osoba.getStatusUchodzcyData()) : null)
                .withNrDecyzjiUchodzcy(StringUtils.trimToNull(osoba.getStatusUchodzcyDecyzja()))
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withNarodowosc(StringUtils.trimToNull(osoba.getNarodowosc()))
                .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()))
                ;
    }

}
