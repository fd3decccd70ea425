/*
 * Turns the interview's person rows into part-6 person entries. Each entry joins data kept on the
 * person itself, such as names, birth date, PESEL and refugee decision, with the codes stored on
 * the row for this interview, such as kinship, marital status, education, health and family role.
 * The result is an immutable list built in one pass.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * People of the interview for part 6: one entry per interview person, with the person's data and
 * the codes recorded for this interview.
 */
@Component
class Osoby {

    /**
     * Order follows the given collection; entries without a person are skipped.
     */
    List<Dokument.TrescDokumentu.Wywiad.Osoba> osoby(Collection<WywiadOsoba> wywiadyOsoby) {
        // Callers cannot change the returned list, and an empty collection gives an empty list.
        ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Osoba> lista = ImmutableList.builder();
        for (WywiadOsoba wywiadOsoba : wywiadyOsoby) {
            Osoba osoba = wywiadOsoba.getOsoba();
            // A row without a person is dropped, so the list can be shorter than the input.
            if (osoba == null) {
                continue;
            }
            // IdSD is the person's id as text, for example 42 becomes "42", and it is null for a
            // person with no id.
            lista.add(new Dokument.TrescDokumentu.Wywiad.Osoba()
                    .withIdSD(osoba.getIdOsoby() != null ? osoba.getIdOsoby().toString() : null)
                    .withDanePodstawowe(danePodstawowe(wywiadOsoba, osoba))
                    .withDaneDodatkowe(daneDodatkowe(osoba)));
        }
        return lista.build();
    }

    /**
     * Role code "1" marks the main person. Blank texts become null.
     */
    private Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe(WywiadOsoba wywiadOsoba, Osoba osoba) {
        // The role code is trimmed before the check, so " 1 " still marks the main person. Only
        // the first surname is set here. Sex is converted with String.valueOf and is not trimmed.
        return new Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe()
                .withOsobaGlowna(_2TakNie("1".equals(StringUtils.trimToNull(wywiadOsoba.getKodRoliWRodzinie()))))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withStopienPokrewienstwa(StringUtils.trimToNull(wywiadOsoba.getKodPokrewienstwa()))
                .withStanCywilny(StringUtils.trimToNull(wywiadOsoba.getKodStanuCywilnego()))
                .withWyksztalcenie(StringUtils.trimToNull(wywiadOsoba.getKodWyksztalcenia()))
                .withSytuacjaZdrowotna(StringUtils.trimToNull(wywiadOsoba.getKodStanuZdrowia()));
    }

    /**
     * Takes nothing from the interview row, and the decision date is converted only when present.
     */
    private Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe()
                .withDataDecyzji(osoba.getStatusUchodzcyData() != null ? LocalDates.from(osoba.getStatusUchodzcyData()) : null)
                .withNrDecyzjiUchodzcy(StringUtils.trimToNull(osoba.getStatusUchodzcyDecyzja()))
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withNarodowosc(StringUtils.trimToNull(osoba.getNarodowosc()))
                .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()));
    }
}
