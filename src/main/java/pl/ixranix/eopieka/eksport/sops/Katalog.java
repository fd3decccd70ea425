package pl.ixranix.eopieka.eksport.sops;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.graph.Traverser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import javax.validation.constraints.NotNull;

import lombok.Value;
import lombok.experimental.Accessors;

import org.springframework.stereotype.Component;

import pl.garrinia.eopieka.sops_eopieka.CzynnoscOpiekuncza;
import pl.garrinia.eopieka.sops_eopieka.KatalogUslug;
import pl.garrinia.eopieka.sops_eopieka.KlasaRodzajuUslugi;
import pl.garrinia.eopieka.sops_eopieka.RodzajUslugi;
import pl.garrinia.eopieka.sops_eopieka.Usluga;
import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.collect.ExtraMaps;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSd048;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.slowniki.ps.PSs020;
import pl.ixranix.pomost.orm.wis.SpecjalistycznaUslugaOpiekuncza;
import pl.ixranix.pomost.orm.wis.UslugaDiety;
import pl.ixranix.pomost.orm.wis.UslugaOpiekuncza;
import pl.ixranix.pomost.orm.wis.UslugaTeleopieki;
import pl.ixranix.pomost.service.wis.SpecjalistycznaUslugaOpiekunczaService;
import pl.ixranix.pomost.service.wis.UslugaDietyService;
import pl.ixranix.pomost.service.wis.UslugaOpiekunczaService;
import pl.ixranix.pomost.service.wis.UslugaTeleopiekiService;

/**
 * Builds the service catalogue for export: one RodzajUslugi per service type (UO, SUO, DIETA,
 * TELEOPIEKA), each filled from every configured service of that type found by its service.
 */
@Component
class Katalog {
    private static final LocalDate MIN = LocalDate.parse("1900-01-01");
    private static final LocalDate MAX = LocalDate.parse("3000-12-31");

    private final UslugaOpiekunczaService uslugaOpiekunczaService;
    private final SpecjalistycznaUslugaOpiekunczaService specjalistycznaUslugaOpiekunczaService;
    private final UslugaDietyService uslugaDietyService;
    private final UslugaTeleopiekiService uslugaTeleopiekiService;

    public Katalog(UslugaOpiekunczaService uslugaOpiekunczaService,
                   SpecjalistycznaUslugaOpiekunczaService specjalistycznaUslugaOpiekunczaService,
                   UslugaDietyService uslugaDietyService,
                   UslugaTeleopiekiService uslugaTeleopiekiService) {
        this.uslugaOpiekunczaService = uslugaOpiekunczaService;
        this.specjalistycznaUslugaOpiekunczaService = specjalistycznaUslugaOpiekunczaService;
        this.uslugaDietyService = uslugaDietyService;
        this.uslugaTeleopiekiService = uslugaTeleopiekiService;
    }

    /**
     * The four kinds are added in this fixed order, so the catalogue lists them the same way on
     * every export.
     */
    public KatalogUslug utworz() {
        KatalogUslug katalogUslug = new KatalogUslug();
        katalogUslug.getRodzajeUslug().add(uslugiOpiekuncze());
        katalogUslug.getRodzajeUslug().add(specjalistyczneUslugiOpiekuncze());
        katalogUslug.getRodzajeUslug().add(dieta());
        katalogUslug.getRodzajeUslug().add(teleopieka());
        return katalogUslug;
    }

    /**
     * Collects dictionary positions from the statutory benefit, the non-statutory benefit and the
     * care activities of every care service; null references are skipped. Entries are not
     * deduplicated across services, so two services pointing at the same position each add its
     * entries.
     */
    private RodzajUslugi uslugiOpiekuncze() {
        RodzajUslugi rodzajUslugi = new RodzajUslugi();
        rodzajUslugi.setKlasa(klasaRodzajuUslugi("UO"));
        rodzajUslugi.setKod("UO");
        rodzajUslugi.setNazwa("Usługi opiekuńcze");
        rodzajUslugi.setUslugi(new ArrayList<>());
        rodzajUslugi.setCzynnosci(new ArrayList<>());
        for (UslugaOpiekuncza usluga : uslugaOpiekunczaService.znajdzWszystko()) {
            if (usluga.getSwiadczenie() != null) {
                for (PSs020.Pozycja pozycja : trawers(usluga.getSwiadczenie())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
            if (usluga.getSwiadczeniePozaustawowe() != null) {
                for (PSd048.Pozycja pozycja : trawers(usluga.getSwiadczeniePozaustawowe())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
            if (usluga.getCzynnosci() != null) {
                for (PSl001.Pozycja pozycja : trawers(usluga.getCzynnosci())) {
                    rodzajUslugi.getCzynnosci().addAll(czynnosciOpiekuncze(pozycja));
                }
            }
        }
        return rodzajUslugi;
    }

    private RodzajUslugi specjalistyczneUslugiOpiekuncze() {
        RodzajUslugi rodzajUslugi = new RodzajUslugi();
        rodzajUslugi.setKlasa(klasaRodzajuUslugi("SUO"));
        rodzajUslugi.setKod("SUO");
        rodzajUslugi.setNazwa("Specjalistyczne usługi opiekuńcze");
        rodzajUslugi.setUslugi(new ArrayList<>());
        rodzajUslugi.setCzynnosci(new ArrayList<>());
        for (SpecjalistycznaUslugaOpiekuncza usluga : specjalistycznaUslugaOpiekunczaService.znajdzWszystko()) {
            if (usluga.getSwiadczenie() != null) {
                for (PSs020.Pozycja pozycja : trawers(usluga.getSwiadczenie())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
            if (usluga.getSwiadczeniePozaustawowe() != null) {
                for (PSd048.Pozycja pozycja : trawers(usluga.getSwiadczeniePozaustawowe())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
            if (usluga.getCzynnosci() != null) {
                for (PSl001.Pozycja pozycja : trawers(usluga.getCzynnosci())) {
                    rodzajUslugi.getCzynnosci().addAll(czynnosciOpiekuncze(pozycja));
                }
            }
        }
        return rodzajUslugi;
    }

    /**
     * Diet and telecare have no activities, so their activity list stays empty but is still set,
     * not left null.
     */
    private RodzajUslugi dieta() {
        RodzajUslugi rodzajUslugi = new RodzajUslugi();
        rodzajUslugi.setKlasa(klasaRodzajuUslugi("DIETA"));
        rodzajUslugi.setKod("DIETA");
        rodzajUslugi.setNazwa("Dieta");
        rodzajUslugi.setUslugi(new ArrayList<>());
        rodzajUslugi.setCzynnosci(new ArrayList<>());
        for (UslugaDiety usluga : uslugaDietyService.znajdzWszystko()) {
            if (usluga.getSwiadczenie() != null) {
                for (PSs020.Pozycja pozycja : trawers(usluga.getSwiadczenie())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
            if (usluga.getSwiadczeniePozaustawowe() != null) {
                for (PSd048.Pozycja pozycja : trawers(usluga.getSwiadczeniePozaustawowe())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
        }
        return rodzajUslugi;
    }

    private RodzajUslugi teleopieka() {
        RodzajUslugi rodzajUslugi = new RodzajUslugi();
        rodzajUslugi.setKlasa(klasaRodzajuUslugi("TELEOPIEKA"));
        rodzajUslugi.setKod("TELEOPIEKA");
        rodzajUslugi.setNazwa("Teleopieka");
        rodzajUslugi.setUslugi(new ArrayList<>());
        rodzajUslugi.setCzynnosci(new ArrayList<>());
        for (UslugaTeleopieki usluga : uslugaTeleopiekiService.znajdzWszystko()) {
            if (usluga.getSwiadczenie() != null) {
                for (PSs020.Pozycja pozycja : trawers(usluga.getSwiadczenie())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
            if (usluga.getSwiadczeniePozaustawowe() != null) {
                for (PSd048.Pozycja pozycja : trawers(usluga.getSwiadczeniePozaustawowe())) {
                    rodzajUslugi.getUslugi().addAll(uslugi(pozycja));
                }
            }
        }
        return rodzajUslugi;
    }

    private KlasaRodzajuUslugi klasaRodzajuUslugi(String kod) {
        KlasaRodzajuUslugi klasaRodzajuUslugi = new KlasaRodzajuUslugi();
        klasaRodzajuUslugi.setKod(kod);
        return klasaRodzajuUslugi;
    }

    /**
     * One Usluga per validity period of the position; a position with no usable value yields an
     * empty list.
     */
    private List<Usluga> uslugi(PSs020.Pozycja pozycja) {
        ImmutableList.Builder<Usluga> uslugi = ImmutableList.builder();
        for (Slowo slowo : slowa(pozycja)) {
            uslugi.add(usluga(slowo));
        }
        return uslugi.build();
    }

    private List<Usluga> uslugi(PSd048.Pozycja pozycja) {
        ImmutableList.Builder<Usluga> uslugi = ImmutableList.builder();
        for (Slowo slowo : slowa(pozycja)) {
            uslugi.add(usluga(slowo));
        }
        return uslugi.build();
    }

    private List<CzynnoscOpiekuncza> czynnosciOpiekuncze(PSl001.Pozycja pozycja) {
        ImmutableList.Builder<CzynnoscOpiekuncza> czynnosciOpiekuncze = ImmutableList.builder();
        for (Slowo slowo : slowa(pozycja)) {
            czynnosciOpiekuncze.add(czynnoscOpiekuncza(slowo));
        }
        return czynnosciOpiekuncze.build();
    }

    /**
     * Name comes from the value description; the description field is always exported empty.
     */
    private Usluga usluga(Slowo slowo) {
        Usluga usluga = new Usluga();
        usluga.setKod(slowo.kod());
        usluga.setNazwa(slowo.opis());
        usluga.setOpis(null);
        usluga.setDataOd(slowo.dataOd());
        usluga.setDataDo(slowo.dataDo());
        return usluga;
    }

    private CzynnoscOpiekuncza czynnoscOpiekuncza(Slowo slowo) {
        CzynnoscOpiekuncza czynnoscOpiekuncza = new CzynnoscOpiekuncza();
        czynnoscOpiekuncza.setKod(slowo.kod());
        czynnoscOpiekuncza.setNazwa(slowo.opis());
        czynnoscOpiekuncza.setOpis(null);
        czynnoscOpiekuncza.setDataOd(slowo.dataOd());
        czynnoscOpiekuncza.setDataDo(slowo.dataDo());
        return czynnoscOpiekuncza;
    }

    /**
     * Walks the position and all its subpositions depth first, parent before children, then keeps
     * one position per code.
     */
    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    Iterable<P> trawers(P pozycja) {
        return unikalne(Traverser.<P>forTree(Pozycja::getPodpozycje).depthFirstPreOrder(pozycja));
    }

    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    Iterable<P> trawers(Iterable<P> pozycje) {
        return unikalne(Traverser.<P>forTree(Pozycja::getPodpozycje).depthFirstPreOrder(pozycje));
    }

    /**
     * Positions with equal codes collapse to the first one met in traversal order, and the result
     * is sorted by code, not by traversal order. A null code would fail the comparator.
     */
    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    Iterable<P> unikalne(Iterable<P> pozycje) {
        return ImmutableSortedSet.copyOf(Comparator.comparing(Pozycja::getKod), pozycje);
    }

    /**
     * Each value is valid from its own date up to the next value's date. Two values with the same
     * date make uniqueIndex throw.
     */
    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    RangeMap<LocalDate, W> wartosci(P pozycja) {
        return ExtraMaps.toImmutableRangeMap(new TreeMap<>(Maps.<LocalDate, W>uniqueIndex(pozycja.getWartosci(), Wartosc::getData)));
    }

    /**
     * Turns each validity period into inclusive first and last days. Example: values dated
     * 2020-01-01 and 2021-01-01 give 2020-01-01..2020-12-31 and 2021-01-01..3000-12-31. Periods
     * whose value lacks a code or a description are left out.
     */
    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    Iterable<Slowo> slowa(P pozycja) {
        ImmutableList.Builder<Slowo> slowa = ImmutableList.builder();
        wartosci(pozycja).asMapOfRanges().forEach((Range<LocalDate> okres, W wartosc) -> {
            if (wartosc.getKod() != null && wartosc.getOpis() != null) {
                // Converting to a day set gives inclusive ends even when the range bound is open.
                ContiguousSet<LocalDate> zbior = ContiguousSet.create(okres, ExtraDiscreteDomains.localDates());
                LocalDate dataOd = okres.hasLowerBound() ? zbior.first() : MIN;
                LocalDate dataDo = okres.hasUpperBound() ? zbior.last() : MAX;
                Slowo slowo = new Slowo(wartosc.getKod(), wartosc.getOpis(), dataOd, dataDo);
                slowa.add(slowo);
            }
        });
        return slowa.build();
    }

    /**
     * One dated dictionary entry; all four fields are filled for every instance built in slowa.
     */
    @Value
    @Accessors(fluent = true)
    private static final class Slowo {
        @NotNull
        private final String kod;
        @NotNull
        private final String opis;
        @NotNull
        private final LocalDate dataOd;
        @NotNull
        private final LocalDate dataDo;
    }
}
