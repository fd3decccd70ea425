package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.aktualny;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.Obywatelstwo;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;

@Component
class Rodziny {

    @Autowired
    private Kuratele kuratela;
    @Autowired
    private OpiekunowiePrawni opiekunowiePrawni;
    @Autowired
    private Schorzenia schorzenia;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private RodzinaService rodzinaService;

    List<Gospodarstwo> aktualneGospodarstwa(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {
        LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
        Rodzina rodzina = rodzinaService.findByKlient(klient, _naDzien);
        // A member counts only if alive on the date: a death date equal to naDzien already
        // excludes the person.
        List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, _naDzien).stream()
                .filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(_naDzien))
                .filter(osr -> osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT || osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK)
                .collect(Collectors.toList());
        // The client must appear among the filtered members; if absent (deceased by the date, or
        // typed other than KLIENT or CZLONEK), get() throws NoSuchElementException.
        OsobaRodzina osobaGlownaWGosp = czlonkowieRodziny.stream()
                .filter(taOsoba(klient))
                .findAny().get();

        ImmutableList.Builder<Gospodarstwo> g = ImmutableList.builder();

        // Members are grouped by the pair (household number, jointly-managing flag), so the same
        // household number with a different role still yields a separate Gospodarstwo.
        Map<Map.Entry<Integer, Boolean>, List<OsobaRodzina>> gospodarstwaWRodzinie = czlonkowieRodziny.stream()
                .collect(Collectors.groupingBy(osWR -> Maps.immutableEntry(osWR.getGospodarstwo(), wspolnieGospodarujaca(osWR))));

        // The client's group is removed from the map first so that it becomes the first element of
        // the result and is not emitted a second time by the loop below.
        List<OsobaRodzina> czlonkowieGlownegoG = gospodarstwaWRodzinie.remove(Maps.immutableEntry(osobaGlownaWGosp.getGospodarstwo(), wspolnieGospodarujaca(osobaGlownaWGosp)));
        // The original naDzien, which may be null, is passed on; each downstream service resolves
        // null on its own.
        g.add(gospodarstwo(czlonkowieGlownegoG, osobaGlownaWGosp, naDzien));
        // Remaining groups have no main person, and their order follows the HashMap returned by
        // groupingBy, which is not fixed.
        gospodarstwaWRodzinie.forEach((gInfo, czlonkowieG) -> g.add(gospodarstwo(czlonkowieG, null, naDzien)));

        return g.build();
    }

    private Gospodarstwo gospodarstwo(@Nonnull List<OsobaRodzina> czlonkowie, @Nullable OsobaRodzina osobaGlowna, @Nullable LocalDate naDzien) {
        List<OsobaRodzina> _pozostaliCzlonkowie = czlonkowie;
        Gospodarstwo g = new Gospodarstwo();
        // Mutates the grouped list in place; the main person is added first only if actually
        // present in this group, otherwise every member is marked N.
        if (osobaGlowna != null && _pozostaliCzlonkowie.removeIf(czlr -> Objects.equal(czlr, osobaGlowna))) {
            OsobaWGospodarstwie osobaGlownaWGospodarstwie = osobaWGospodarstwie(osobaGlowna, naDzien);
            osobaGlownaWGospodarstwie.getDanePodstawowe().setOsobaGlowna(TakNie.T);
            g.getOsoba().add(osobaGlownaWGospodarstwie);
        }
        _pozostaliCzlonkowie.forEach(czlr -> {
            OsobaWGospodarstwie czlonekRWGospodarstwie = osobaWGospodarstwie(czlr, naDzien);
            czlonekRWGospodarstwie.getDanePodstawowe().setOsobaGlowna(TakNie.N);
            g.getOsoba().add(czlonekRWGospodarstwie);
        });
        return g;
    }

    private OsobaWGospodarstwie osobaWGospodarstwie(OsobaRodzina osobaWRodzinie, LocalDate naDzien) {

        OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(osobaWRodzinie);
        return new OsobaWGospodarstwie()
                .withIdSD("" + osobaWRodzinie.getOsoba().getIdOsoby())
                .withDanePodstawowe(dp)
                .withDaneDodatkowe(daneDodatkowe(osobaWRodzinie))
                .withKurator(kuratela.kurator(osobaWRodzinie.getOsoba(), null))
                .withNiepelnosprawny(schorzenia.niepelnosprawnosc(osobaWRodzinie.getOsoba(), naDzien))
                .withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(osobaWRodzinie.getOsoba()));
    }

    private OsobaWGospodarstwie.DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        // Age is counted up to today, not to naDzien, so CzyDziecko can differ from the household
        // date. Born 2010-06-01, checked 2028-05-31: 17, so T.
        Integer wiek = osoba.getDataUr() != null
                ? (int) ExtraChronoUnit.LEGAL_YEARS.between(LocalDates.from(osoba.getDataUr()), LocalDate.now()) : null;
        return new OsobaWGospodarstwie.DanePodstawowe()
                .withCzyDziecko(wiek != null ? LogikaTakNie._2TakNie(wiek < 18) : null)
                .withCzyUwzgledniac(TakNie.T)
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
                .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
                .withPozycjaNaRynku(osoba.getKodPozycjiNaRynkuPracy())
                .withStanCywilny(osoba.getKodStanuCywilnego())
                .withStopienPokrewienstwa(osobaWRodzinie.getPokrewienstwo() != null ?
                        osobaWRodzinie.getPokrewienstwo().getKod() : null)
                .withSytuacjaZdrowotna(osoba.getKodStanuZdrowia())
                .withWyksztalcenie(osoba.getKodRodzajuWyksztalcenia());
    }

    private OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        return new OsobaWGospodarstwie.DaneDodatkowe()
                .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
                .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withObywatelstwo(new Obywatelstwo().withKod("PL").withOpis("Polska"))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }

    private Predicate<OsobaRodzina> taOsoba(Osoba osoba) {
        return osr -> osr.getOsoba().equals(osoba);
    }

    /**
     * Only GLOWA_RODZINY and INNY_CZLONEK count as jointly managing; any other role, including
     * null, gives false.
     */
    private boolean wspolnieGospodarujaca(OsobaRodzina osobaWRodzinie) {
        return Objects.equal(osobaWRodzinie.getRolaWRodzinie(), RolaWRodzinie.GLOWA_RODZINY) ||
                Objects.equal(osobaWRodzinie.getRolaWRodzinie(), RolaWRodzinie.INNY_CZLONEK);
    }

}
