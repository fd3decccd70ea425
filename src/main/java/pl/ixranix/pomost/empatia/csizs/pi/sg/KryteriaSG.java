package pl.ixranix.pomost.empatia.csizs.pi.sg;

import java.time.format.DateTimeFormatter;

import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KryteriaImieNazwiskoTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KryteriaNazwiskoDataUrodzeniaTyp;
import pl.ixranix.pomost.orm.Osoba;

public final class KryteriaSG {
    private KryteriaSG() {
        //  Ta klasa jest utrzymywana wyłącznie w celach grupowania kilku funkcji tworzących kryteria wyszukania
    }

    /**
     * Both fields are upper-cased before being sent as search criteria.
     */
    public static KryteriaImieNazwiskoTyp kryteriaImieNazwiskoTyp(Osoba osoba) {
        return new KryteriaImieNazwiskoTyp()
                .withImie(wielkimiLiterami(osoba.getImie()))
                .withNazwisko(wielkimiLiterami(osoba.getNazwisko()));
    }

    /**
     * Throws NullPointerException when the birth date is null; the date is sent as ISO text, e.g.
     * 2023-06-14.
     */
    public static KryteriaNazwiskoDataUrodzeniaTyp kryteriaNazwiskoDataUrodzeniaTyp(Osoba osoba) {
        return new KryteriaNazwiskoDataUrodzeniaTyp()
                .withDataUrodzenia(osoba.getDataUrodzenia().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                .withNazwisko(wielkimiLiterami(osoba.getNazwisko()));
    }

    /**
     * Null passes through so an absent name stays absent in the criteria; upper-casing uses the
     * default locale.
     */
    private static String wielkimiLiterami(String s) {
        return s != null ? s.toUpperCase() : null;
    }

}
