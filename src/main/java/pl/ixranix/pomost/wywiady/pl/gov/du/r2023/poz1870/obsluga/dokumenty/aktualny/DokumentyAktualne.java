package pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty.aktualny;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.niebieska_karta.typydanych.v2.AdresType;
import pl.ixranix.niebieska_karta.typydanych.v2.InstytucjaType;
import pl.ixranix.niebieska_karta.typydanych.v2.OsobaDanePodstawoweType;
import pl.ixranix.niebieska_karta.typydanych.v2.OsobaDaneSzczegoloweType;
import pl.ixranix.niebieska_karta.v20230906.MetryczkaType;
import pl.ixranix.niebieska_karta.v20230906.a.Karta;
import pl.ixranix.niebieska_karta.v20230906.a.Sekcja1;
import pl.ixranix.niebieska_karta.v20230906.a.Sekcja10;
import pl.ixranix.niebieska_karta.v20230906.a.Sekcja3;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Builds an empty Karta with its header and the person lists sized in advance.
 */
@Component
public class DokumentyAktualne {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private Wersja wersja;

    /**
     * Each count becomes that many blank entries; zero or a negative count gives an empty list,
     * and null throws on unboxing.
     */
    public Karta nowy(@Nonnull Pracownik pracownik, LocalDate data, Integer liczbaDoznaje, Integer liczbaStosuje, Integer liczbaSwiadkow) {
        DaneUzytkownika daneOPS = daneUzytkownikaService.fillDaneUzytkownika();
        Wersja.W pelnaWersja = wersja.get();

        List<OsobaDaneSzczegoloweType> osobyDoznajace = IntStream.range(0, liczbaDoznaje).boxed().map(i -> new OsobaDaneSzczegoloweType()).collect(Collectors.toList());
        List<OsobaDaneSzczegoloweType> osobystosujace = IntStream.range(0, liczbaStosuje).boxed().map(i -> new OsobaDaneSzczegoloweType()).collect(Collectors.toList());
        List<OsobaDaneSzczegoloweType> swiadkowie = IntStream.range(0, liczbaSwiadkow).boxed().map(i -> new OsobaDaneSzczegoloweType()).collect(Collectors.toList());

        // The same date is used both as the form date and the received date.
        Karta karta = new Karta()
                .withDostawcaAplikacji("Przykladowy Dostawca")
                .withNazwaAplikacji("Przykladowa-Aplikacja")
                .withMetryczka(new MetryczkaType()
                        .withData(data)
                        .withDataWplyniecia(data)
                        .withOsobaWypelniajaca(new OsobaDanePodstawoweType()
                                .withNazwisko(pracownik.getNazwisko())
                                .withImie(pracownik.getImie())
                                .withOsobaId((long) pracownik.getIdPracownika().intValue())
                        )
                        .withMiejscowosc(daneOPS.getMiejscowosc())
                        .withPodmiotWszczynajacyProcedure(new InstytucjaType()
                                .withNazwa(daneOPS.getNazwaSkrocona())
                                .withAdres(new AdresType()
                                        .withGmina(daneOPS.getGmina())
                                        .withKodPocztowy(daneOPS.getKodPocztowy())
                                        .withMiejscowosc(daneOPS.getMiejscowosc())
                                        .withNrDomu(daneOPS.getNrDomu())
                                        .withNrLokalu(daneOPS.getNrLokalu())
                                        .withUlica(daneOPS.getUlica())
                                        .withWojewodztwo(daneOPS.getWojewodztwo())
                                )
                        )
                )
                .withWersjaAplikacji(pelnaWersja.getNumer())
                .withSekcja1(new Sekcja1().withOsobyDoznajacePrzemocy(osobyDoznajace))
                .withSekcja3(new Sekcja3().withOsobyStosujacePrzemoc(osobystosujace))
                .withSekcja10(new Sekcja10().withSwiadkowieStosowaniaPrzemocy(swiadkowie));

        return karta;
    }
}
