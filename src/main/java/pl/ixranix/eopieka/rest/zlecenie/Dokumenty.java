package pl.ixranix.eopieka.rest.zlecenie;

import static com.google.common.collect.ImmutableList.toImmutableList;
import static com.google.common.collect.ImmutableMap.toImmutableMap;
import static com.google.common.collect.ImmutableSet.toImmutableSet;
import static java.util.function.Function.identity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;

/**
 * Static helpers that pair people from a part 1 and 2 interview document with the attached
 * packages.
 */
public final class Dokumenty {

    private Dokumenty() {
    }

    /**
     * Flattens every household's people into one list, keeping household order and then person
     * order.
     */
    public static List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osoby(Dokument dokument) {
        return dokument.getTrescDokumentu().getWywiad().getGospodarstwo()
                .stream()
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo::getOsoba)
                .flatMap(List::stream)
                .collect(toImmutableList());
    }

    /**
     * Pairs each person with the package whose metryczka names the same idXML. People without a
     * package and packages without a person are left out. Duplicate ids on either side make
     * toImmutableMap throw.
     */
    public static Map<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie, Pakiet> pakiety(Dokument dokument) {
        List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osoby = dokument.getTrescDokumentu().getWywiad().getGospodarstwo()
                .stream()
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo::getOsoba)
                .flatMap(List::stream)
                .collect(toImmutableList());

        List<Pakiet> pakiety = dokument.getZalaczniki()
                .stream()
                .filter(Pakiet.class::isInstance)
                .map(Pakiet.class::cast)
                .collect(toImmutableList());

        // A missing idXML makes the immutable map throw NullPointerException, as would two people
        // sharing one id (IllegalArgumentException).
        Map<String, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobyWgIdXml = osoby.stream()
                .collect(toImmutableMap(Dokumenty::idXML, identity()));
        Map<String, Pakiet> pakietyWgIdXml = pakiety.stream()
                .collect(toImmutableMap(Dokumenty::idXML, identity()));

        // The union of both key sets, people first. Only ids in both maps are kept below, so the
        // filters act as an intersection.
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

    private static String idXML(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        return osoba.getIdXML();
    }

    /**
     * Throws NoSuchElementException when the package has no metryczka, and
     * IllegalArgumentException when it has more than one.
     */
    private static String idXML(Pakiet pakiet) {
        return Pakiety.metryczka(pakiet).get().getOsoba().getIdXML();
    }
}
