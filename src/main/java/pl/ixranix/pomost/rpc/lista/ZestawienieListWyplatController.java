package pl.ixranix.pomost.rpc.lista;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Resources;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.rest.lista.dto.ListaWyplatWyszukiwanie;
import pl.ixranix.pomost.service.GeneratorFtlService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.swiadczenia.grupy.GrupaSwiadczen;

import static java.math.BigDecimal.ZERO;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;
import static java.util.stream.Collectors.toSet;

@RestController
@RequestMapping("/rpc/listy-wyplat/zestawienie")
public class ZestawienieListWyplatController {

    private final ListaWyplatService listaWyplatService;

    private final SlownikService slownikService;

    private final GeneratorFtlService generatorFtlService;

    private final Resource szablonWydruku;

    public ZestawienieListWyplatController(ListaWyplatService listaWyplatService,
                                           SlownikService slownikService,
                                           GeneratorFtlService generatorFtlService,
                                           @Value("classpath:pl/ixranix/pomost/listyWyplat/zestawienie.ftl") Resource szablonWydruku) {
        this.listaWyplatService = listaWyplatService;
        this.slownikService = slownikService;
        this.generatorFtlService = generatorFtlService;
        this.szablonWydruku = szablonWydruku;
    }

    /**
     * Returns the HTML printout as UTF-8 bytes, matching the charset used to read the template.
     * Each list found by the search becomes one summary row.
     */
    @PostMapping(produces = MediaType.TEXT_HTML_VALUE)
    public byte[] zestawienie(@RequestBody ParametryZestawieniaListWyplat zestawienie) throws Exception {

        List<ListaWyplatZPodsumowaniem> listyWyplat = listaWyplatService.wyszukaj(zestawienie.getWyszukiwanie())
                .getRekordy().stream()
                .map(lista -> listaWyplatZPodsumowaniem(lista, zestawienie))
                .collect(toList());

        Map<String, Object> mapaZmiennych = new HashMap<>();
        mapaZmiennych.put("zestawienie", zestawienie);
        mapaZmiennych.put("listyWyplat", listyWyplat);
        mapaZmiennych.put("SPOSOB_REALIZACJI", slownikService.mapaSlow(slownikService.findByNazwaSlownika("SPOSOB_REALIZACJI")));
        mapaZmiennych.put("TERMIN_REALIZACJI", slownikService.mapaSlow(slownikService.findByNazwaSlownika("TERMIN_REALIZACJI")));

        // Only these four statuses have print labels. A status outside this map gets no label in
        // the template.
        mapaZmiennych.put("STATUS_POZYCJI", ImmutableMap.of(
                PozycjaListy.Status.ZREALIZOWANA, "Środki zrealizowane",
                PozycjaListy.Status.ANULOWANA, "Środki anulowane",
                PozycjaListy.Status.ZAWIESZONA, "Środki zawieszone",
                PozycjaListy.Status.NIEODEBRANA, "Środki nieodebrane"
        ));

        // The template is reread on every request, so edits to the resource take effect without
        // rebuilding this controller.
        String trescSzablonu = Resources.toString(szablonWydruku.getURL(), StandardCharsets.UTF_8);

        return generatorFtlService.generuj(trescSzablonu, mapaZmiennych).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Maps and summaries left null here were not requested, and the template must tolerate their
     * absence.
     */
    private static ListaWyplatZPodsumowaniem listaWyplatZPodsumowaniem(Lista lista,
                                                                       ParametryZestawieniaListWyplat zestawienie) {
        ListaWyplatZPodsumowaniem listaPodsumowanie = new ListaWyplatZPodsumowaniem();
        listaPodsumowanie.setNumer(lista.getNumer());
        listaPodsumowanie.setNazwa(lista.getNazwa());
        listaPodsumowanie.setData(LocalDates.from(lista.getData()));
        listaPodsumowanie.setStatus(lista.getStatusListy());
        // Empty strings become null so the template can treat "not set" one way, whatever form the
        // stored value takes.
        listaPodsumowanie.setSposobRealizacji(Strings.emptyToNull(lista.getSposobRealizacji()));
        listaPodsumowanie.setTerminRealizacji(Strings.emptyToNull(lista.getTerminRealizacji()));
        if (zestawienie.getGrupySwiadczen() != null) {
            // toMap throws IllegalStateException on a repeated key, so the requested benefit
            // groups must be distinct. One summary is built per group and list, each scanning all
            // positions again.
            listaPodsumowanie.setPodsumowaniaWgSwiadczen(zestawienie.getGrupySwiadczen().stream()
                    .collect(toMap(Function.identity(), grupaSwiadczen -> podsumowanie(lista, grupaSwiadczen)))
            );
        }
        if (zestawienie.getStatusy() != null) {
            // As with groups, a status listed twice makes toMap throw. Each requested status gets
            // its own summary, even when no position has it.
            listaPodsumowanie.setPodsumowaniaWgStatusow(zestawienie.getStatusy().stream()
                    .collect(toMap(Function.identity(), status -> podsumowanie(lista, status)))
            );
        }
        if (zestawienie.isCzyPodsumowanie()) {
            // This summary uses the status filter from the search criteria, so it matches the rows
            // the search selected. A null filter sums every position.
            listaPodsumowanie.setPodsumowanie(podsumowanie(lista, zestawienie.getWyszukiwanie().getStatusPozycji()));
        }
        if (zestawienie.isCzyKorekty()) {
            listaPodsumowanie.setKorekty(korekty(lista));
        }
        return listaPodsumowanie;
    }

    /**
     * Sums own and central amounts over the schedules whose benefit code belongs to the given
     * group.
     */
    private static ListaWyplatZPodsumowaniem.Podsumowanie podsumowanie(Lista lista, GrupaSwiadczen grupaSwiadczen) {
        ListaWyplatZPodsumowaniem.Podsumowanie podsumowanie = new ListaWyplatZPodsumowaniem.Podsumowanie();
        // Collecting into a Set means a schedule shared by several positions of the list is summed
        // once, not once per position. The filter dereferences each position's schedule and its
        // benefit, so a position without either makes the whole request fail.
        Set<Harmonogram> harmonogramy = lista.getPozycjeListy().stream()
                .map(PozycjaListy::getHarmonogram)
                .filter(harmonogram -> grupaSwiadczen.kody().contains(harmonogram.getSwiadczenie().getKod())).collect(toSet());
        // Positions whose amount is null are skipped. With no matching position the sum is ZERO,
        // not null, so the template always gets a number.
        podsumowanie.setKwotaWlasna(harmonogramy.stream()
                .map(Harmonogram::getKwota)
                .filter(Objects::nonNull)
                .reduce(ZERO, BigDecimal::add)
        );
        podsumowanie.setKwotaCentralna(harmonogramy.stream()
                .map(Harmonogram::getKwotaCentralna)
                .filter(Objects::nonNull)
                .reduce(ZERO, BigDecimal::add)
        );
        return podsumowanie;
    }

    private static ListaWyplatZPodsumowaniem.Podsumowanie podsumowanie(Lista lista, PozycjaListy.Status status) {
        ListaWyplatZPodsumowaniem.Podsumowanie podsumowanie = new ListaWyplatZPodsumowaniem.Podsumowanie();
        // Collected into a Set, so a schedule reached through several matching positions counts
        // once. A null status keeps every position, which is how the overall summary covers the
        // whole list when the search sets no position status.
        Set<Harmonogram> harmonogramy = lista.getPozycjeListy().stream()
                .filter(pozycjaListy -> status == null || pozycjaListy.getStatusPozycji() == status)
                .map(PozycjaListy::getHarmonogram).collect(toSet());
        podsumowanie.setKwotaWlasna(harmonogramy.stream()
                .map(Harmonogram::getKwota)
                .filter(Objects::nonNull)
                .reduce(ZERO, BigDecimal::add)
        );
        podsumowanie.setKwotaCentralna(harmonogramy.stream()
                .map(Harmonogram::getKwotaCentralna)
                .filter(Objects::nonNull)
                .reduce(ZERO, BigDecimal::add)
        );
        return podsumowanie;
    }

    /**
     * Sums own and central corrections over all positions of the list, whatever their status.
     */
    private static ListaWyplatZPodsumowaniem.Podsumowanie korekty(Lista lista) {
        ListaWyplatZPodsumowaniem.Podsumowanie podsumowanie = new ListaWyplatZPodsumowaniem.Podsumowanie();

        // Corrections are read per position, not per schedule, so, unlike the other summaries, two
        // positions on one schedule each add their own correction.
        podsumowanie.setKwotaWlasna(lista.getPozycjeListy().stream()
                .map(PozycjaListy::getKorektaKwotaWlasna)
                .filter(Objects::nonNull)
                .reduce(ZERO, BigDecimal::add)
        );
        podsumowanie.setKwotaCentralna(lista.getPozycjeListy().stream()
                .map(PozycjaListy::getKorektaKwotaCentralna)
                .filter(Objects::nonNull)
                .reduce(ZERO, BigDecimal::add)
        );
        return podsumowanie;
    }

    enum KolumnaDoWyswietlenia {
        LP, NUMER, NAZWA, DATA, STATUS, SPOSOB_REALIZACJI, TERMIN_REALIZACJI
    }

    /**
     * Request body. Null group or status lists mean those breakdowns are skipped, and both flags
     * default to false.
     */
    @Data
    public static class ParametryZestawieniaListWyplat {
        private ListaWyplatWyszukiwanie wyszukiwanie;
        private List<KolumnaDoWyswietlenia> kolumny;
        private List<GrupaSwiadczen> grupySwiadczen;
        private List<PozycjaListy.Status> statusy;
        private boolean czyPodsumowanie;
        private boolean czyKorekty;
    }

    @Data
    public static class ListaWyplatZPodsumowaniem {

        private String numer;
        private String nazwa;
        private LocalDate data;
        private Lista.Status status;
        private String sposobRealizacji;
        private String terminRealizacji;

        private Map<GrupaSwiadczen, Podsumowanie> podsumowaniaWgSwiadczen;

        private Map<PozycjaListy.Status, Podsumowanie> podsumowaniaWgStatusow;

        private Podsumowanie podsumowanie;

        private Podsumowanie korekty;

        @Data
        public static class Podsumowanie {

            private BigDecimal kwotaCentralna;
            private BigDecimal kwotaWlasna;

        }

    }

}
