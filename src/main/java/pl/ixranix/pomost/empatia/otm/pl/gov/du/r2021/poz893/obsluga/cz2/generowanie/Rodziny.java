/*
 * Turns the client's family records, as they stood on a reference date, into household entries for
 * the interview document. aktualneGospodarstwa reads the family and its members, drops anyone no
 * longer alive, and sorts each person into one of two households by role. Each person entry is
 * built by osobaWGospodarstwie, which combines danePodstawowe and daneDodatkowe. Nothing here
 * changes state; each call reads the services and returns new objects.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.generowanie;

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

@Component
class Rodziny {
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private RodzinaService rodzinaService;

    /**
     * Builds the household list from the client's family as it stood on the given date, or today
     * when the date is null. Members who died on or before that date are skipped. The first entry
     * holds the people counted in the shared household. A second entry, holding those marked as
     * not sharing it, is added only when it is non-empty.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> aktualneGospodarstwa(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {

        // Both lookups below use this one date, so the family and its member list describe the
        // same day.
        final LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());

        Rodzina rodzina = rodzinaService.findByKlient(klient, _naDzien);
        // Person type is not checked, so every record the service returns for the date is kept.
        // The death check is strict: a death date equal to the date excludes the person.
        List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, _naDzien).stream()
                .filter(osr -> osr.getOsoba().getDataZgonu() == null
                        || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(_naDzien))
                .collect(Collectors.toList());

        // g collects the people counted in the shared household and nwspg those outside it. Both
        // are always built, but nwspg is returned only if someone lands in it.
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo
                g = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo(),
                nwspg = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();

        for (OsobaRodzina osobaWRodzinie : czlonkowieRodziny) {
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie _osobaWGospodarstwie = osobaWGospodarstwie(osobaWRodzinie);
            // Only this role goes to the second household. Every other role, including a null
            // role, goes to the first household with counting set to T.
            if (osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO) {
                _osobaWGospodarstwie.getDanePodstawowe().setCzyUwzgledniac(TakNie.N);
                nwspg.getOsoba().add(_osobaWGospodarstwie);
            } else {
                _osobaWGospodarstwie.getDanePodstawowe().setCzyUwzgledniac(TakNie.T);
                g.getOsoba().add(_osobaWGospodarstwie);
            }
        }
        // The shared household is always first, even when empty. For example, if every member has
        // the not-sharing role, the result is an empty first entry followed by one holding all of
        // them.
        return !nwspg.getOsoba().isEmpty() ? ImmutableList.of(g, nwspg) : ImmutableList.of(g);
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie(OsobaRodzina osobaWRodzinie) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(osobaWRodzinie);
        // The head flag depends only on the GLOWA_RODZINY role, so several people can be marked as
        // head, and a null role is treated as not head.
        dp.setOsobaGlowna(LogikaTakNie._2TakNie(osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY));

        // The document refers to the person by their database id converted to text.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
                .withIdSD(osobaWRodzinie.getOsoba().getIdOsoby() + "")
                .withDanePodstawowe(dp)
                .withDaneDodatkowe(daneDodatkowe(osobaWRodzinie));
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        // Age is counted to today, not to the reference date. Without a birth date the age, and so
        // the child flag, is left out.
        Integer wiek = osoba.getDataUr() != null
                ? Integer.valueOf((int) ExtraChronoUnit.LEGAL_YEARS.between(LocalDates.from(osoba.getDataUr()), LocalDate.now()))
                : null;
        // Only these fields are filled. The marital code is passed through unchanged, and fields
        // such as second surname, health and education stay unset.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withCzyDziecko(wiek != null ? LogikaTakNie._2TakNie(wiek < 18) : null)
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withStanCywilny(osoba.getKodStanuCywilnego())
                .withStopienPokrewienstwa(osobaWRodzinie.getPokrewienstwo() != null ? osobaWRodzinie.getPokrewienstwo().getKod() : null)
                ;
    }

    /**
     * Each text field is trimmed to null, so blank values are left out of the element instead of
     * being sent empty.
     */
    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }
}
