package pl.ixranix.eopieka.rest.zlecenie;

import static com.google.common.collect.ImmutableList.toImmutableList;
import static com.google.common.collect.ImmutableMap.toImmutableMap;
import static com.google.common.collect.ImmutableSet.toImmutableSet;
import static java.util.function.Function.identity;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.stream.Streams;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.otm.wis.v20221101.metryczka.Metryczka;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;

/**
 * Pairs people from a part 3 and 4 interview document with packages. The match uses a key built
 * from names, not an XML id.
 */
final class Dokumenty4 {

    private Dokumenty4() {
    }

    /**
     * Returns a mutable copy, unlike the immutable list in Dokumenty.
     */
    public static List<Dokument.TrescDokumentu.Wywiad.DanePodstawowe> osoby(Dokument dokument) {
        return Lists.newArrayList(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe());
    }

    /**
     * Keys come from the two surnames and two first names. Two people or packages with the same
     * names make toImmutableMap throw IllegalArgumentException. Only names present on both sides
     * are paired.
     */
    public static Map<Dokument.TrescDokumentu.Wywiad.DanePodstawowe, Pakiet> pakiety(Dokument dokument) {
        List<Dokument.TrescDokumentu.Wywiad.DanePodstawowe> osoby = Lists.newArrayList(dokument.getTrescDokumentu().getWywiad().getDanePodstawowe());

        List<Pakiet> pakiety = dokument.getZalaczniki()
                .stream()
                .filter(Pakiet.class::isInstance)
                .map(Pakiet.class::cast)
                .collect(toImmutableList());

        Map<String, Dokument.TrescDokumentu.Wywiad.DanePodstawowe> osobyWgIdXml = osoby.stream()
                .collect(toImmutableMap(Dokumenty4::idXML, identity()));
        Map<String, Pakiet> pakietyWgIdXml = pakiety.stream()
                .collect(toImmutableMap(Dokumenty4::idXML, identity()));

        Set<String> idXml = Stream.of(
                        osobyWgIdXml,
                        pakietyWgIdXml)
                .map(Map::keySet)
                .flatMap(Set::stream)
                .collect(toImmutableSet());

        return idXml
                .stream()
                .filter(osobyWgIdXml::containsKey)
                .filter(pakietyWgIdXml::containsKey)
                .collect(toImmutableMap(osobyWgIdXml::get, pakietyWgIdXml::get));
    }

    /**
     * The argument order must match idXML(Pakiet), or the keys never meet.
     */
    private static String idXML(Dokument.TrescDokumentu.Wywiad.DanePodstawowe dane) {
        return indexed(dane.getNazwisko1(), dane.getNazwisko2(), dane.getImie1(), dane.getImie2());
    }

    private static String idXML(Pakiet pakiet) {
        // get() throws when the package has no metryczka.
        Metryczka.Osoba.DanePodstawowe dane = Pakiety.metryczka(pakiet).get().getOsoba().getDanePodstawowe();
        return indexed(dane.getNazwisko1(), dane.getNazwisko2(), dane.getImie1(), dane.getImie2());
    }

    // Joins the non-empty parts in lower case, separated by spaces
    private static String indexed(String... czesci) {
        // Null and empty parts are dropped alike, so ("Ab", "", "Cd", null) gives "ab cd". The
        // default locale lowercases. When all parts are blank, the key is the empty string.
        return Streams.of(czesci)
                .map(Strings::emptyToNull)
                .filter(Objects::nonNull)
                .map(String::toLowerCase)
                .collect(Collectors.joining(" "));
    }
}
