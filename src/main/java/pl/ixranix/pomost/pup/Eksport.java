package pl.ixranix.pomost.pup;

import com.google.common.collect.ImmutableSet;
import com.google.common.io.Files;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.pup.pomost.ParamProcOR;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.pup.model.DaneEksportowane;
import pl.ixranix.pomost.pup.model.DaneOObiektachWPliku;
import pl.ixranix.pomost.pup.model.Kontekst;
import pl.ixranix.pomost.pup.model.Parametry;
import pl.ixranix.pomost.pup.model.Wynik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SlownikService;

/**
 * Klasa pozwalająca na eksportowanie wybranego podzestawu danych opisowych.
 * Pozwala wygenerować odpowiednie pliki w katalogu wskazanym w konfiguracji.
 *
 */
@Component
@Scope(scopeName = "prototype")
public class Eksport {

    private static final String SLOWNIK_ORZECZENIA_O_NIEPELNOSPRAWNOSCI = "KOD Orzeczenia O Niepełnospra";
    private static final String SLOWNIK_RODZAJ_DOKUMENTU_TOZSAMOCI = "KOD Rodzaju Dokumentu Tożsamości";
    private static final String SLOWNIK_RODZAJ_PROBLEMU = "KOD Rodzaju Problemu";
    private static final String SLOWNIK_STOPNIEN_POKREWIENSTWA = "KOD Stopnia Pokrewieństwa";

    @Autowired
    private Loggery loggery;
    @Autowired
    private Pliki pliki;
    @Autowired
    private Zdarzenia zdarzenia;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private SlownikService slownikService;

    /**
     * Metoda dokonuje eksportu danych na podstawie podanych parametrów.
     *
     * @param parametry parametry eksportu.
     * @return wynik zawierający ścieżkę do wyeksportowanych plików.
     * @throws SQLException błąd odczytu danych.
     * @throws IOException błąd zapisu plików.
     */
    public Wynik eksportuj(@Nonnull Parametry parametry) throws SQLException, IOException {
        final Logger logger = loggery.starndardLogger();
        final DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        final ParamProcOR paramProcOR = Konfiguracja.pobierz(parametry);

        final boolean wlaczony = eksportWlaczony(daneUzytkownika);
        if (wlaczony) {
            logger.info("Rozpoczynam eksport '" + parametry.getTyp().name() + "' do PUP");
            final long ns = System.nanoTime();
            // Numbering of exported objects starts at the data start taken from the configuration
            // file.
            eksportuj(new Kontekst()
                    .withDaneUzytkownika(daneUzytkownika)
                    .withLogger(logger)
                    .withObiektyOd(paramProcOR.getPoczatekDanych().getNumer())
                    .withParamProcOR(paramProcOR)
                    .withParametry(parametry));
            final long nns = System.nanoTime();
            // Integer division of nanoseconds, so the time is whole seconds rounded down, and runs
            // under one second log 0s.
            logger.info("Zakończono eksportowanie danych do PUP. Łączny czas: " + (nns - ns) / 1_000_000_000 + "s");
        } else {
            logger.info("Eksport do PUP nie został włączony w danych użytkownika!");
        }
        // Returned even when the export is switched off, so the path may point to files that were
        // not written in this call.
        return new Wynik()
                .withSciezkaDoWyeksportowanychPlikow(parametry.getSciezka().resolve(paramProcOR.getKartotekaObiekty()));
    }

    /**
     * Reloads the user data on each call.
     */
    public boolean eksportWlaczony() {
        final DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        return eksportWlaczony(daneUzytkownika);
    }

    public boolean eksportWlaczony(@Nonnull DaneUzytkownika daneUzytkownika) {
        // Any setting other than ZADNE counts as switched on.
        return zdarzenia.coEksportowac(daneUzytkownika) != DaneEksportowane.ZADNE;
    }

    private void eksportuj(@Nonnull Kontekst kontekst) throws SQLException, IOException {
        eksportujDane(kontekst
                .withKodRodzajuProblemu(slownikService.findMapaSlowPoNazwieSlownika(SLOWNIK_RODZAJ_PROBLEMU))
                .withKodStopniaPokrewienstwa(slownikService.findMapaSlowPoNazwieSlownika(SLOWNIK_STOPNIEN_POKREWIENSTWA))
                .withKodRodzajuDokumentuTozsamosci(slownikService.findMapaSlowPoNazwieSlownika(SLOWNIK_RODZAJ_DOKUMENTU_TOZSAMOCI))
                .withKodOrzeczeniaONiepelnosprawnosci(slownikService.findMapaSlowPoNazwieSlownika(SLOWNIK_ORZECZENIA_O_NIEPELNOSPRAWNOSCI))
        );
        // Touched only after every data file has been written, so seeing the semaphore file means
        // the export has finished. An exception thrown earlier leaves it untouched.
        Files.touch(kontekst.getParametry().getSciezka().resolve("semafor").toFile());
    }

    private void eksportujDane(@Nonnull Kontekst kontekst) throws SQLException, IOException {
        final List<DaneOObiektachWPliku> daneOObiektachWPlikach = zdarzenia.generuj(kontekst);

        // The highest data end over all generated files, or the configured start when no file was
        // generated.
        kontekst.withOstatniaPozycjaDanych(daneOObiektachWPlikach.stream()
                .map(DaneOObiektachWPliku::getKoniecDanych)
                .max(Integer::compare).orElse(kontekst.getpParamProcOR().getPoczatekDanych().getNumer()));

        int numerPliku = 1;
        int poczatekDanychOstPlikDanych = kontekst.getpParamProcOR().getPoczatekDanych().getNumer();
        int koniecDanychOstPlikDanych = kontekst.getpParamProcOR().getPoczatekDanych().getNumer();
        for (DaneOObiektachWPliku daneOObiektachWPliku : daneOObiektachWPlikach) {
            pliki.zwyklyPlik(kontekst, daneOObiektachWPliku, numerPliku);
            // Read before the next line moves obiektyOd, so this keeps the start of the file just
            // written.
            poczatekDanychOstPlikDanych = kontekst.getObiektyOd();
            koniecDanychOstPlikDanych = daneOObiektachWPliku.getKoniecDanych();
            // Each file's end becomes the start of the next one, so the files form a continuous
            // chain of ranges.
            kontekst.withObiektyOd(daneOObiektachWPliku.getKoniecDanych());
            ++numerPliku;
        }

        // Duplicates collapse in the set, so a size above one means the start of the last file,
        // its end and the highest end over all files are not all equal. For example, with no files
        // all three stay at the default start, the set has one element and no extra file is
        // written. With files ending at 40 and 70, the last file spans 40 to 70 and the set holds
        // 40 and 70.
        final Set<Integer> numeryDanychOstatniPlik = ImmutableSet.of(poczatekDanychOstPlikDanych, koniecDanychOstPlikDanych, kontekst.getOstatniaPozycjaDanych());
        if (numeryDanychOstatniPlik.size() > 1) {
            pliki.plikPlus1(kontekst, numerPliku);
        }
    }
}
