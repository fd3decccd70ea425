package pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;

@Builder
@RequiredArgsConstructor
@AllArgsConstructor
@Getter
public class PodsumowanieWydruk {

    @Getter(onMethod_ = @ZmiennaWydruku(opis = "mapa pozycji podsumowania podzielona według kodu świadczenia"))
    private Map<Swiadczenie.Kod, KwotaPodsumowania> pozycjePodsumowaniaPoKodzieSwiadczenia;
    
    @Getter(onMethod_ = @ZmiennaWydruku(opis = "mapa pozycji podsumowania podzielona według kodu świadczenia i rodzaju celówki Celowka(Swiadczenie.Kod kod, Swiadczenie.RodzajCelowki rodzajCelowki)"))
    private Map<KodSwiadczeniaIRodzajCelowki, KwotaPodsumowania> pozycjePodsumowaniaPoKodzieSwiadczeniaIRodzajuCelowki;
    
    @Getter(onMethod_ = @ZmiennaWydruku(opis = "mapa pozycji podsumowania podzielona według kodu numeru zestawu"))
    private Map<Integer, KwotaPodsumowania> pozycjePodsumowaniaPoZestawie;
    
    @Getter(onMethod_ = @ZmiennaWydruku(opis = "mapa pozycji podsumowania podzielona według kodu świadczenia i rodzaju celówki Celowka(Swiadczenie.Kod kod, Swiadczenie.RodzajCelowki rodzajCelowki)"))
    private Map<ZestawIRodzajCelowki, KwotaPodsumowania> pozycjePodsumowaniaPoZestawieIRodzajuCelowki;

    /**
     * Builds four independent groupings of the same positions of the list, keyed by benefit code,
     * by set number, and by each of these paired with the targeted-benefit kind. Each position
     * falls into exactly one group per map, so the groups of any one map together cover the whole
     * list.
     */
    public static PodsumowanieWydruk z(Lista lista) {
        Map<Swiadczenie.Kod, KwotaPodsumowania> pozycjePodsumowaniaPoKodzieSwiadczenia = new HashMap<>();

        ListMultimap<Swiadczenie.Kod, PozycjaListy> multiMapaPoKodzieSw = ArrayListMultimap.create();
        // An empty list yields empty maps, never missing ones, because a multimap's keySet holds
        // only keys that have at least one value.
        for (PozycjaListy pozycja : lista.getPozycjeListy()) {
            multiMapaPoKodzieSw.put(pozycja.getHarmonogram().getSwiadczenie().getKod(), pozycja);
        }
        // Every key here has a non-empty list of positions, so no summary is built from zero
        // positions.
        for (Swiadczenie.Kod kod : multiMapaPoKodzieSw.keySet()) {
            pozycjePodsumowaniaPoKodzieSwiadczenia.put(kod, new KwotaPodsumowania(multiMapaPoKodzieSw.get(kod)));
        }

        // Positions with different benefit codes but the same set number are summed together here.
        Map<Integer, KwotaPodsumowania> pozycjePodsumowaniaPoZestawie = new HashMap<>();
        ListMultimap<Integer, PozycjaListy> multiMapaPoZestawie = ArrayListMultimap.create();
        for (PozycjaListy pozycja : lista.getPozycjeListy()) {
            multiMapaPoZestawie.put(pozycja.getHarmonogram().getSwiadczenie().getKod().getZasilekBean().getZestaw(), pozycja);
        }
        for (Integer zestaw : multiMapaPoZestawie.keySet()) {
            pozycjePodsumowaniaPoZestawie.put(zestaw, new KwotaPodsumowania(multiMapaPoZestawie.get(zestaw)));
        }

        // Grouping relies on the generated equals and hashCode of the key class. Two positions
        // with equal code and equal targeted-benefit kind share one summary, even when they come
        // from different schedules.
        Map<KodSwiadczeniaIRodzajCelowki, KwotaPodsumowania> pozycjePodsumowaniaPoKodzieSwiadczeniaIRodzajuCelowki = new HashMap<>();
        ListMultimap<KodSwiadczeniaIRodzajCelowki, PozycjaListy> multiMapaCelowka = ArrayListMultimap.create();
        for (PozycjaListy pozycja : lista.getPozycjeListy()) {
            multiMapaCelowka.put(KodSwiadczeniaIRodzajCelowki.z(pozycja.getHarmonogram().getSwiadczenie()), pozycja);
        }
        for (KodSwiadczeniaIRodzajCelowki celowka : multiMapaCelowka.keySet()) {
            pozycjePodsumowaniaPoKodzieSwiadczeniaIRodzajuCelowki.put(celowka, new KwotaPodsumowania(multiMapaCelowka.get(celowka)));
        }

        Map<ZestawIRodzajCelowki, KwotaPodsumowania> pozycjePodsumowaniaPoZestawieiRodzajuCelowki = new HashMap<>();
        ListMultimap<ZestawIRodzajCelowki, PozycjaListy> multiMapaZestawy = ArrayListMultimap.create();
        for (PozycjaListy pozycja : lista.getPozycjeListy()) {
            multiMapaZestawy.put(ZestawIRodzajCelowki.z(pozycja.getHarmonogram().getSwiadczenie()), pozycja);
        }
        for (ZestawIRodzajCelowki zestaw : multiMapaZestawy.keySet()) {
            pozycjePodsumowaniaPoZestawieiRodzajuCelowki.put(zestaw, new KwotaPodsumowania(multiMapaZestawy.get(zestaw)));
        }

        // The maps are HashMaps, so iteration order on the printout follows hashing, not the order
        // of the list.
        return PodsumowanieWydruk.builder()
                .pozycjePodsumowaniaPoKodzieSwiadczenia(pozycjePodsumowaniaPoKodzieSwiadczenia)
                .pozycjePodsumowaniaPoKodzieSwiadczeniaIRodzajuCelowki(pozycjePodsumowaniaPoKodzieSwiadczeniaIRodzajuCelowki)
                .pozycjePodsumowaniaPoZestawie(pozycjePodsumowaniaPoZestawie)
                .pozycjePodsumowaniaPoZestawieIRodzajuCelowki(pozycjePodsumowaniaPoZestawieiRodzajuCelowki)
                .build();
    }

    /**
     * Value key whose equality covers both fields. Adding a field changes how positions are
     * grouped.
     */
    @Getter
    @Builder
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    public static class KodSwiadczeniaIRodzajCelowki {
        private Swiadczenie.Kod kod;
        private Swiadczenie.RodzajCelowki rodzajCelowki;
        
        /**
         * Takes the kind as the enum value, so the key compares by enum identity.
         */
        public static KodSwiadczeniaIRodzajCelowki z(Swiadczenie swiadczenie) {
            return KodSwiadczeniaIRodzajCelowki.builder()
                    .kod(swiadczenie.getKod())
                    .rodzajCelowki(swiadczenie.getRodzajCelowkiEnum())
                    .build();
        }
    }
    
    @Getter
    @Builder
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ZestawIRodzajCelowki {
        private Integer zestaw;
        private Swiadczenie.RodzajCelowki rodzajCelowki;
        
        /**
         * Reads the set number the same way as the set grouping, so both maps split positions by
         * the same number.
         */
        public static ZestawIRodzajCelowki z(Swiadczenie swiadczenie) {
            return ZestawIRodzajCelowki.builder()
                    .zestaw(swiadczenie.getKod().getZasilekBean().getZestaw())
                    .rodzajCelowki(swiadczenie.getRodzajCelowkiEnum())
                    .build();
        }
    }

}
