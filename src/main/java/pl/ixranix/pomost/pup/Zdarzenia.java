package pl.ixranix.pomost.pup;

import com.google.common.base.Enums;
import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Zdarzenie;
import pl.ixranix.pomost.pup.dao.ZdarzeniaDAO;
import pl.ixranix.pomost.pup.model.DaneEksportowane;
import pl.ixranix.pomost.pup.model.DaneOObiektachWPliku;
import pl.ixranix.pomost.pup.model.Kontekst;
import pl.ixranix.pomost.pup.model.ObiektOsoby;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * Odczytuje zdarzenia osób (tabela ZDARZENIE) od pozycji początkowej eksportu i dzieli osoby, których
 * dotyczą, na pliki danych. Pozycją danych jest identyfikator zdarzenia.
 */
@Component
class Zdarzenia {

    /**
     * Najwięcej osób uwzględnionych w jednym pliku danych.
     */
    static final int OSOB_W_PLIKU = 1000;

    /**
     * Kod pozycji na rynku pracy osoby bezrobotnej (0 brak danych, 1 pracujący, 2 bezrobotny, 3 bierny
     * zawodowo).
     */
    static final String KOD_BEZROBOTNY = "2";

    @Autowired
    private ZdarzeniaDAO zdarzeniaDAO;

    /**
     * Zakres eksportu wybrany w danych użytkownika; brak lub nieznana wartość oznacza ZADNE.
     */
    public DaneEksportowane coEksportowac(@Nonnull DaneUzytkownika daneUzytkownika) {
        final String nazwa = StringUtils.trimToNull(daneUzytkownika.getDaneEksportowanePup());
        // Guava matches the constant name exactly, so the case must agree after trimming.
        return nazwa == null ? DaneEksportowane.ZADNE : Enums.getIfPresent(DaneEksportowane.class, nazwa).or(DaneEksportowane.ZADNE);
    }

    /**
     * Zbiera osoby ze zdarzeniami od pozycji początkowej (ZdarzeniaNumeracja) w kolejności ich
     * najnowszego zdarzenia i dzieli je na pliki po {@link #OSOB_W_PLIKU} osób uwzględnionych. Osoba
     * bez danych do eksportu (albo, przy BEZROBOTNI, niebędąca bezrobotną) jest liczona jako
     * odrzucona w pliku, w którym wypadła. Koniec danych pliku to najwyższy identyfikator zdarzenia
     * jego osób powiększony o 1, czyli pozycja, od której zaczyna się następny plik.
     *
     * @param kontekst kontekst eksportu
     * @return pliki danych, pusta lista gdy nie ma nowych zdarzeń
     */
    public List<DaneOObiektachWPliku> generuj(@Nonnull Kontekst kontekst) {
        final Integer odZdarzenia = ZdarzeniaNumeracja.zdarzeniePoczatkowe(kontekst);
        final boolean tylkoBezrobotni = coEksportowac(kontekst.getDaneUzytkownika()) == DaneEksportowane.BEZROBOTNI;

        final ImmutableList.Builder<DaneOObiektachWPliku> pliki = ImmutableList.builder();
        // A file starts with the end reached so far, so a file whose persons bring no new events
        // ends where the previous one did.
        int koniecDanych = odZdarzenia;
        DaneOObiektachWPliku plik = null;
        for (Osoba osoba : zdarzeniaDAO.obiektyOsob(odZdarzenia)) {
            if (plik == null) {
                plik = new DaneOObiektachWPliku().withKoniecDanych(koniecDanych);
            }
            final List<Zdarzenie> zdarzeniaOsoby = zdarzeniaDAO.findZdarzeniaOsoby(osoba.getIdOsoby());
            // All the person's events are read. Only those from the start position on pick the
            // objects and move the end, while all of them count for bezrobotny.
            final List<Zdarzenie> noweZdarzenia = zdarzeniaOsoby.stream()
                    .filter(z -> z.getIdZdarzenia() >= odZdarzenia)
                    .collect(Collectors.toList());

            final ObiektOsoby obiektOsoby = obiektOsoby(osoba, noweZdarzenia);
            // A rejected person is still counted in the file and still moves the end, so its
            // events fall within the file's range as well.
            if (obiektOsoby.czyEksportowac() && (!tylkoBezrobotni || bezrobotny(osoba, zdarzeniaOsoby))) {
                plik.addObiektOsoby(obiektOsoby);
            } else {
                plik.zwiekszOdrzucone();
            }
            for (Zdarzenie z : noweZdarzenia) {
                // Math.max, as the events are not assumed to come in id order.
                koniecDanych = Math.max(koniecDanych, ZdarzeniaNumeracja.zwieksz(z.getIdZdarzenia(), 1));
            }
            plik.withKoniecDanych(koniecDanych);

            // Only included persons count, so with rejected ones a file may cover more than
            // OSOB_W_PLIKU persons.
            if (plik.ileUwzglednionych() >= OSOB_W_PLIKU) {
                pliki.add(plik);
                plik = null;
            }
        }
        // The last file, not yet full, is kept; with no persons at all none is made and the list
        // is empty.
        if (plik != null) {
            pliki.add(plik);
        }
        return pliki.build();
    }

    /**
     * Obiekty wskazane przez zdarzenia osoby; każdy obiekt raz, choćby wskazywało go kilka zdarzeń.
     * Pozycja listy wypłat składki zdrowotnej trafia do składek, pozostałe do pozycji listy.
     */
    private ObiektOsoby obiektOsoby(@Nonnull Osoba osoba, @Nonnull List<Zdarzenie> zdarzenia) {
        // Linked sets drop ids named by several events and keep the order in which they were first
        // met.
        final Set<Integer> wywiady = new LinkedHashSet<>();
        final Set<Integer> oswiadczenia = new LinkedHashSet<>();
        final Set<Integer> swiadczenia = new LinkedHashSet<>();
        final Set<Long> pozycje = new LinkedHashSet<>();
        for (Zdarzenie z : zdarzenia) {
            if (z.getIdWywiadu() != null) {
                wywiady.add(z.getIdWywiadu());
            }
            if (z.getIdOswiadczenia() != null) {
                oswiadczenia.add(z.getIdOswiadczenia());
            }
            if (z.getIdSwiadczenia() != null) {
                swiadczenia.add(z.getIdSwiadczenia());
            }
            if (z.getIdPozycjiListy() != null) {
                pozycje.add(z.getIdPozycjiListy());
            }
        }

        final ObiektOsoby obiektOsoby = new ObiektOsoby(osoba);
        for (Integer id : wywiady) {
            obiektOsoby.addWywiad(zdarzeniaDAO.findWywiad(id));
        }
        for (Integer id : oswiadczenia) {
            obiektOsoby.addOswiadczenie(zdarzeniaDAO.findOsw(id));
        }
        for (Integer id : swiadczenia) {
            obiektOsoby.addSwiadczenie(zdarzeniaDAO.findSwiadczenie(id));
        }
        for (Long id : pozycje) {
            final PozycjaListy p = zdarzeniaDAO.findPozycja(id);
            if (p != null && czySkladkaZdrowotna(p)) {
                obiektOsoby.addSkladka(p);
            } else {
                obiektOsoby.addPozycjaListy(p);
            }
        }
        return obiektOsoby;
    }

    /**
     * Osoba jest bezrobotna, gdy w jej najnowszym wywiadzie (wg daty wywiadu, spośród wszystkich jej
     * zdarzeń) ma kod pozycji na rynku pracy {@link #KOD_BEZROBOTNY}. Bez wywiadu - nie.
     */
    private boolean bezrobotny(@Nonnull Osoba osoba, @Nonnull List<Zdarzenie> zdarzenia) {
        Wywiad najnowszy = null;
        for (Integer id : zdarzenia.stream().map(Zdarzenie::getIdWywiadu).filter(i -> i != null).collect(Collectors.toCollection(LinkedHashSet::new))) {
            final Wywiad w = zdarzeniaDAO.findWywiad(id);
            final Date data = w != null ? w.getDataWywiadu() : null;
            // A later-read interview with the same date replaces the earlier one; interviews
            // without a date, or not found, are skipped.
            if (data != null && (najnowszy == null || !data.before(najnowszy.getDataWywiadu()))) {
                najnowszy = w;
            }
        }
        if (najnowszy == null) {
            return false;
        }
        // The code is trimmed, as a padded column would not equal "2".
        return zdarzeniaDAO.osobyWywiadu(najnowszy.getIdWywiadu()).stream()
                .filter(wo -> wo.getOsoba() != null && osoba.getIdOsoby().equals(wo.getOsoba().getIdOsoby()))
                .anyMatch(wo -> KOD_BEZROBOTNY.equals(StringUtils.trim(wo.getKodPozycjiNaRynkuPracy())));
    }

    /**
     * Pozycja listy jest składką zdrowotną, gdy kod jej świadczenia jest na liście składek
     * zdrowotnych (SK_ZDR_*).
     */
    static boolean czySkladkaZdrowotna(@Nonnull PozycjaListy p) {
        final Swiadczenie s = p.getHarmonogram() != null ? p.getHarmonogram().getSwiadczenie() : null;
        if (s == null || s.getKod() == null) {
            return false;
        }
        for (Object o : ZasilkiUtils.listaSkladekZdrowotnych) {
            // The enum's name is compared with the trimmed code of each listed benefit.
            if (s.getKod().name().equals(((ZasilekBean) o).getKod().trim())) {
                return true;
            }
        }
        return false;
    }
}
