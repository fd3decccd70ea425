package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * People of the interview for part 6: one entry per interview person, with the person's data and
 * the codes recorded for this interview.
 */
@Component
public class Osoby {

    /**
     * Order follows the given collection; entries without a person are skipped.
     */
    public List<Dokument.TrescDokumentu.Wywiad.Osoba> osoby(Collection<WywiadOsoba> wywiadyOsoby) {
        ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Osoba> lista = ImmutableList.builder();
        for (WywiadOsoba wywiadOsoba : wywiadyOsoby) {
            Osoba osoba = wywiadOsoba.getOsoba();
            if (osoba == null) {
                continue;
            }
            lista.add(new Dokument.TrescDokumentu.Wywiad.Osoba()
                    .withIdSD(osoba.getIdOsoby() != null ? osoba.getIdOsoby().toString() : null)
                    .withDanePodstawowe(danePodstawowe(wywiadOsoba, osoba))
                    .withDaneDodatkowe(daneDodatkowe(osoba)));
        }
        return lista.build();
    }

    /**
     * Role code "1" marks the main person, as the part 6 import sets it. Blank texts become null.
     */
    private DanePodstawowe danePodstawowe(WywiadOsoba wywiadOsoba, Osoba osoba) {
        return new DanePodstawowe()
                .withOsobaGlowna(LogikaTakNie._2TakNie("1".equals(StringUtils.trimToNull(wywiadOsoba.getKodRoliWRodzinie()))))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withStopienPokrewienstwa(StringUtils.trimToNull(wywiadOsoba.getKodPokrewienstwa()))
                .withStanCywilny(StringUtils.trimToNull(wywiadOsoba.getKodStanuCywilnego()))
                .withWyksztalcenie(StringUtils.trimToNull(wywiadOsoba.getKodWyksztalcenia()))
                .withSytuacjaZdrowotna(StringUtils.trimToNull(wywiadOsoba.getKodStanuZdrowia()));
    }

    /**
     * A residence card is kept as "other document" kind "1" without a document kind (so the part 6
     * import stores it); it goes back out as the card number instead of the document number.
     */
    private DaneDodatkowe daneDodatkowe(Osoba osoba) {
        boolean kartaPobytu = Strings.isNullOrEmpty(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()))
                && "1".equals(StringUtils.trimToNull(osoba.getRodzajInnegoDokumentu()));
        String numer = StringUtils.trimToNull(osoba.getNumerDokumentu());
        return new DaneDodatkowe()
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()))
                .withNumerDokumentu(kartaPobytu ? null : numer)
                .withNumerKartyPobytu(kartaPobytu ? numer : null)
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()))
                .withNarodowosc(StringUtils.trimToNull(osoba.getNarodowosc()))
                .withDataDecyzji(osoba.getStatusUchodzcyData() != null ? LocalDates.from(osoba.getStatusUchodzcyData()) : null)
                .withNrDecyzjiUchodzcy(StringUtils.trimToNull(osoba.getStatusUchodzcyDecyzja()));
    }
}
