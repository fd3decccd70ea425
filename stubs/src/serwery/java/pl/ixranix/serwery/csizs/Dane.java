package pl.ixranix.serwery.csizs;

import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Stand-in for the registers behind the CSiZS server (PESEL, CEPiK, CEIDG, KRS, AC, EKSMOoN, ZUS, SG, deaths): the
 * stand-in's own small data, read from WEB-INF/csizs/dane.json (a few persons, firms and vehicles, and the units
 * the domain-system register knows). The answers of the query services are computed from it.
 */
final class Dane {

    public List<Osoba> osoby = new ArrayList<>();
    public List<Firma> firmy = new ArrayList<>();
    public List<Pojazd> pojazdy = new ArrayList<>();
    public List<Slownik> slowniki = new ArrayList<>();
    public List<ZestawWAW> zestawyWAW = new ArrayList<>();

    static Dane wczytaj(InputStream plik) throws Exception {
        return new ObjectMapper().registerModule(new JavaTimeModule())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true)
                .readValue(plik, Dane.class);
    }

    Optional<Osoba> osoba(String pesel) {
        return osoby.stream().filter(o -> o.pesel.equals(pesel == null ? null : pesel.trim())).findFirst();
    }

    /** The persons of the given surname (any case), first name (when given) and birth date (when given). */
    List<Osoba> osoby(String nazwisko, String imie, LocalDate dataUrodzenia) {
        return osoby.stream()
                .filter(o -> nazwisko != null && o.nazwisko.equalsIgnoreCase(nazwisko.trim()))
                .filter(o -> imie == null || o.imie.equalsIgnoreCase(imie.trim()))
                .filter(o -> dataUrodzenia == null || dataUrodzenia.equals(o.dataUrodzenia))
                .collect(Collectors.toList());
    }

    Optional<Osoba> osobaPoDokumencie(String seriaNumer) {
        String szukany = seriaNumer == null ? null : seriaNumer.replaceAll("\\s", "").toUpperCase();
        return osoby.stream().filter(o -> Objects.equals(o.dowod, szukany)).findFirst();
    }

    List<Pojazd> pojazdy(String pesel) {
        return pojazdy.stream().filter(p -> p.wlasciciel.equals(pesel)).collect(Collectors.toList());
    }

    static class Osoba {
        public String pesel;
        public String imie;
        public String nazwisko;
        public LocalDate dataUrodzenia;
        public String plec;
        /** Series and number of the identity card. */
        public String dowod;
        public Adres adres;
        public LocalDate dataZgonu;
        /** Registered as unemployed in the labour office (AC). */
        public boolean bezrobotny;
        /** The ruling on disability (EKSMOoN), or none. */
        public Orzeczenie orzeczenie;
        /** A foreigner's stay in Poland (SG), or none. */
        public Pobyt pobyt;
        /** Insurance titles in ZUS: the payers' names, with the contribution bases. */
        public List<Ubezpieczenie> ubezpieczenia = new ArrayList<>();
    }

    static class Adres {
        public String miejscowosc;
        public String kodPocztowy;
        public String ulica;
        public String nrDomu;
        public String nrLokalu;
    }

    static class Orzeczenie {
        public String numer;
        public String stopien;
        public LocalDate dataWydania;
        public LocalDate waznosc;
    }

    static class Pobyt {
        public String obywatelstwo;
        public String status;
        public LocalDate dataWjazdu;
    }

    static class Ubezpieczenie {
        public String platnik;
        public String nip;
        public boolean zdrowotne;
        public LocalDate od;
    }

    static class Firma {
        public String nazwa;
        public String nip;
        public String regon;
        /** The number in the court register (KRS), for companies; none for a sole trader (CEIDG). */
        public String krs;
        /** The PESEL of the owner (a sole trader) or of a partner. */
        public String wlasciciel;
        public Adres adres;
    }

    static class Pojazd {
        public String wlasciciel;
        public String nrRejestracyjny;
        public String marka;
        public String model;
        public int rokProdukcji;
    }

    /** A set of WAW (values of aggregated data) the ministry asks the units for. */
    static class ZestawWAW {
        public String kod;
        public String nazwa;
        public String opis;
        public LocalDate dataOd;
        public LocalDate dataDo;
        /** Until when the units may hand the set over. */
        public java.time.LocalDateTime terminPrzekazania;
        public String wersjaFormularza;
        public String wersjaWymagan;
        public List<WAW> waw = new ArrayList<>();
    }

    /** One WAW: the value codes asked for, under an optional restriction of the data. */
    static class WAW {
        public List<String> wartosci = new ArrayList<>();
        public Warunek warunek;
    }

    static class Warunek {
        public String kodInformacji;
        public String operator;
        public String wartosc;
    }

    /** A central dictionary: its number, its name and its positions. */
    static class Slownik {
        public long id;
        public String nazwa;
        public List<Pozycja> pozycje = new ArrayList<>();
    }

    static class Pozycja {
        public long id;
        public String kod;
        public String wartosc;
        /** The id of the position (of another dictionary) this one belongs to, for the related positions; or 0. */
        public long nadrzedna;
    }
}
