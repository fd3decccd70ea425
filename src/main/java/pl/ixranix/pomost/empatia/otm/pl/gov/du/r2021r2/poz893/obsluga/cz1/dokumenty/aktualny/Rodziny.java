package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.aktualny;

import static com.google.common.collect.Maps.immutableEntry;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static org.apache.commons.lang3.StringUtils.trimToNull;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie._2TakNie;
import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY;
import static pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie.INNY_CZLONEK;
import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.CZLONEK;
import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.KLIENT;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021r2.poz893.wywiad.slowniki.Obywatelstwo;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.util.DateUtils;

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

    /**
     * Builds one Gospodarstwo per (household, joint-management) group of living KLIENT and CZLONEK
     * members on the given day, defaulting to today; the client's own household comes first.
     */
    List<Gospodarstwo> aktualneGospodarstwa(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {
        LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
        Rodzina rodzina = rodzinaService.findByKlient(klient, _naDzien);
        List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, _naDzien).stream()
                .filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(_naDzien))
                .filter(osr -> osr.getTypOsoby() == KLIENT || osr.getTypOsoby() == CZLONEK)
                .collect(toList());
        // Throws NoSuchElementException if the client is not among the filtered members, e.g. when
        // dead on or before the date or typed other than KLIENT or CZLONEK.
        OsobaRodzina osobaGlownaWGosp = czlonkowieRodziny.stream().filter(taOsoba(klient)).findAny().get();
        ImmutableList.Builder<Gospodarstwo> g = ImmutableList.builder();
        // Households are keyed by household number plus whether the role is GLOWA_RODZINY or
        // INNY_CZLONEK, so one number can yield two households, e.g. (1, true) and (1, false).
        Map<Map.Entry<Integer, Boolean>, List<OsobaRodzina>> gospodarstwaWRodzinie = czlonkowieRodziny.stream().collect(
            groupingBy(osWR -> immutableEntry(osWR.getGospodarstwo(), wspolnieGospodarujaca(osWR)))
        );
        // Removing the client's group first makes it the first household in the result, and keeps
        // it from being added a second time below.
        List<OsobaRodzina> czlonkowieGlownegoG = gospodarstwaWRodzinie.remove(immutableEntry(osobaGlownaWGosp.getGospodarstwo(), wspolnieGospodarujaca(osobaGlownaWGosp)));
        // The raw naDzien, possibly null, is passed on; each downstream call picks its own default
        // date.
        g.add(gospodarstwo(czlonkowieGlownegoG, osobaGlownaWGosp, naDzien));
        // The remaining households follow in whatever order the HashMap from groupingBy yields, so
        // that order is not stable.
        gospodarstwaWRodzinie.forEach((gInfo, czlonkowieG) -> g.add(gospodarstwo(czlonkowieG, null, naDzien)));
        return g.build();
    }

    /**
     * The list passed in is modified: the main person is removed from it. The main person is
     * marked T and added first, but only if they were in the list; all others are marked N.
     */
    private Gospodarstwo gospodarstwo(@Nonnull List<OsobaRodzina> czlonkowie, @Nullable OsobaRodzina osobaGlowna, @Nullable LocalDate naDzien) {
        List<OsobaRodzina> _pozostaliCzlonkowie = czlonkowie;
        Gospodarstwo g = new Gospodarstwo();
        if (osobaGlowna != null) {
            if (_pozostaliCzlonkowie.removeIf(czlr -> Objects.equal(czlr, osobaGlowna))) {
                OsobaWGospodarstwie osobaGlownaWGospodarstwie = osobaWGospodarstwie(osobaGlowna, naDzien);
                osobaGlownaWGospodarstwie.getDanePodstawowe().setOsobaGlowna(TakNie.T);
                g.getOsoba().add(osobaGlownaWGospodarstwie);
            }
        }
        _pozostaliCzlonkowie.forEach(czlr -> {
            OsobaWGospodarstwie czlonekRWGospodarstwie = osobaWGospodarstwie(czlr, naDzien);
            czlonekRWGospodarstwie.getDanePodstawowe().setOsobaGlowna(pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie.N);
            g.getOsoba().add(czlonekRWGospodarstwie);
        });
        return g;
    }

    private OsobaWGospodarstwie osobaWGospodarstwie(OsobaRodzina osobaWRodzinie, LocalDate naDzien) {
        OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(osobaWRodzinie);
        return new OsobaWGospodarstwie().
                withIdSD(osobaWRodzinie.getOsoba().getIdOsoby() + "").
                withDanePodstawowe(dp).
                withDaneDodatkowe(daneDodatkowe(osobaWRodzinie)).
                withKurator(kuratela.kurator(osobaWRodzinie.getOsoba(), null)).
                withNiepelnosprawny(schorzenia.niepelnosprawnosc(osobaWRodzinie.getOsoba(), naDzien)).
                withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(osobaWRodzinie.getOsoba()))
                ;
    }

    private OsobaWGospodarstwie.DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        // Age is measured to today, not to naDzien, so the child flag can differ from the age on
        // the requested day. A null birth date leaves the child flag unset.
        Integer wiek = DateUtils.lata(LocalDates.fromNullable(osoba.getDataUr()), LocalDate.now());
        return new OsobaWGospodarstwie.DanePodstawowe().
                withCzyDziecko(wiek != null ? _2TakNie(wiek < 18) : null).
                withCzyUwzgledniac(TakNie.T).
                withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null).
                withImie1(trimToNull(osoba.getImie())).
                withImie2(trimToNull(osoba.getImie2())).
                withNazwisko1(trimToNull(osoba.getNazwisko())).
                withNazwisko2(trimToNull(osoba.getNazwisko2())).
                withPESEL(trimToNull(osoba.getPesel())).
                withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null).
                withPozycjaNaRynku(osoba.getKodPozycjiNaRynkuPracy()).
                withStanCywilny(osoba.getKodStanuCywilnego()).
                withStopienPokrewienstwa(osobaWRodzinie.getPokrewienstwo() != null ? osobaWRodzinie.getPokrewienstwo().getKod() : null).
                withSytuacjaZdrowotna(osoba.getKodStanuZdrowia()).
                withWyksztalcenie(osoba.getKodRodzajuWyksztalcenia())
                ;
    }

    private OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
        Osoba osoba = osobaWRodzinie.getOsoba();
        return new OsobaWGospodarstwie.DaneDodatkowe().
                withImieMatki(trimToNull(osoba.getImieMatki())).
                withImieOjca(trimToNull(osoba.getImieOjca())).
                withNumerDokumentu(trimToNull(osoba.getNumerDokumentu())).
                withObywatelstwo(new Obywatelstwo().
                        withKod("500").
                        withOpis("Polska")
                ).
                withRodzajDokumentu(trimToNull(osoba.getKodRodzajuDokumentu()))
                ;
    }

    private Predicate<OsobaRodzina> taOsoba(final Osoba osoba) {
        return osr -> osr.getOsoba().equals(osoba);
    }

    /**
     * Only the GLOWA_RODZINY and INNY_CZLONEK roles count as jointly managing; a null role gives
     * false.
     */
    private boolean wspolnieGospodarujaca(OsobaRodzina osobaWRodzinie) {
        return Objects.equal(osobaWRodzinie.getRolaWRodzinie(), GLOWA_RODZINY) || Objects.equal(osobaWRodzinie.getRolaWRodzinie(), INNY_CZLONEK);
    }

}
