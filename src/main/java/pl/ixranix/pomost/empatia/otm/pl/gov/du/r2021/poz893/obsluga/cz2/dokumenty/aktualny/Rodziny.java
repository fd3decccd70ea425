package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.aktualny;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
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
     * Builds one household for the family's own household plus one per other group; the client's
     * group is always first and is the only one with a head person marked.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> aktualneGospodarstwa(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {
        // A null date means today, so the family and its members are read as of now.
        LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
        Rodzina rodzina = rodzinaService.findByKlient(klient, _naDzien);
        // Keeps only people alive after the date and typed as client or member; a death date equal
        // to the date excludes the person.
        List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, _naDzien).stream()
                .filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(_naDzien))
                .filter(osr -> osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT || osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK)
                .collect(Collectors.toList());
        // Fails with NoSuchElementException if the client is not among the kept members, e.g.
        // deceased by that date or of another type.
        OsobaRodzina osobaGlownaWGosp = czlonkowieRodziny.stream()
                .filter(taOsoba(klient))
                .findAny()
                .get();
        ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g = ImmutableList.builder();
        // Members grouped by household number and whether they share the household
        Map<Map.Entry<Integer, Boolean>, List<OsobaRodzina>> gospodarstwaWRodzinie = czlonkowieRodziny.stream()
                .collect(Collectors.groupingBy(osWR -> Maps.immutableEntry(osWR.getGospodarstwo(), wspolnieGospodarujaca(osWR))));
        // Removing the client's group leaves only the other groups for the loop below, so no group
        // is emitted twice.
        List<OsobaRodzina> czlonkowieGlownegoG = gospodarstwaWRodzinie.remove(Maps.immutableEntry(osobaGlownaWGosp.getGospodarstwo(), wspolnieGospodarujaca(osobaGlownaWGosp)));
        g.add(gospodarstwo(czlonkowieGlownegoG, osobaGlownaWGosp));
        // Other groups follow in map iteration order, which groupingBy does not define.
        gospodarstwaWRodzinie.forEach((gInfo, czlonkowieG) -> g.add(gospodarstwo(czlonkowieG, null)));
        return g.build();
    }

    private Gospodarstwo gospodarstwo(@Nonnull List<OsobaRodzina> czlonkowie, @Nullable OsobaRodzina osobaGlowna) {
        // The list is edited in place; groupingBy returns mutable lists, so removeIf works here.
        List<OsobaRodzina> _pozostaliCzlonkowie = czlonkowie;
        Gospodarstwo g = new Gospodarstwo();
        if (osobaGlowna != null) {
            // The head is added only if present in the list, and is placed ahead of everyone else;
            // all remaining entries get N.
            if (_pozostaliCzlonkowie.removeIf(czlr -> Objects.equals(czlr, osobaGlowna))) {
                OsobaWGospodarstwie osobaGlownaWGospodarstwie = osobaWGospodarstwie(osobaGlowna);
                osobaGlownaWGospodarstwie.getDanePodstawowe().setOsobaGlowna(TakNie.T);
                g.getOsoba().add(osobaGlownaWGospodarstwie);
            }
        }
        _pozostaliCzlonkowie.forEach(czlr -> {
            OsobaWGospodarstwie czlonekRWGospodarstwie = osobaWGospodarstwie(czlr);
            czlonekRWGospodarstwie.getDanePodstawowe().setOsobaGlowna(TakNie.N);
            g.getOsoba().add(czlonekRWGospodarstwie);
        });
        return g;
    }

    private OsobaWGospodarstwie osobaWGospodarstwie(OsobaRodzina osobaWRodzinie) {
        DanePodstawowe dp = danePodstawowe(osobaWRodzinie);
        return new OsobaWGospodarstwie()
                .withIdSD(String.valueOf(osobaWRodzinie.getOsoba().getIdOsoby()))
                .withDanePodstawowe(dp)
                .withDaneDodatkowe(daneDodatkowe(osobaWRodzinie));
    }

    private DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        // Age is counted to today, not to the requested date; a null birth date leaves the age
        // and the child flag unset.
        Integer wiek = osoba.getDataUr() != null ? (int) ExtraChronoUnit.LEGAL_YEARS.between(LocalDates.from(osoba.getDataUr()), LocalDate.now()) : null;
        return new DanePodstawowe()
                .withCzyDziecko(wiek != null ? LogikaTakNie._2TakNie(wiek < 18) : null)
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withPozycjaNaRynku(osoba.getKodPozycjiNaRynkuPracy())
                .withStanCywilny("00".equals(osoba.getKodStanuCywilnego()) ? null : osoba.getKodStanuCywilnego())
                .withStopienPokrewienstwa(osobaWRodzinie.getPokrewienstwo() != null ? osobaWRodzinie.getPokrewienstwo().getKod() : null)
                .withSytuacjaZdrowotna(osoba.getKodStanuZdrowia())
                .withWyksztalcenie(osoba.getKodRodzajuWyksztalcenia());
    }

    private pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        return new DaneDodatkowe()
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }

    /**
     * Matches on Osoba equality, so the client must equal the entity held by the family record.
     */
    private Predicate<OsobaRodzina> taOsoba(Osoba osoba) {
        return osr -> osr.getOsoba().equals(osoba);
    }

    /**
     * Only head of family and other member count as sharing the household; any other role or null
     * forms a separate group for the same household number.
     */
    private boolean wspolnieGospodarujaca(OsobaRodzina osobaWRodzinie) {
        return osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY || osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.INNY_CZLONEK;
    }

}
