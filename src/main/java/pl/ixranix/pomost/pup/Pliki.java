package pl.ixranix.pomost.pup;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.pup.pomost.ParamProcOR;
import pl.gov.pup.pomost.Przesyl;
import pl.ixranix.pomost.pup.model.DaneOObiektachWPliku;
import pl.ixranix.pomost.pup.model.Kontekst;
import pl.ixranix.pomost.pup.model.ObiektOsoby;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Zapis plików danych eksportu do katalogu obiektów z konfiguracji (kartotekaObiekty, względem
 * katalogu eksportu). Plik n ma nazwę "n.xml".
 */
@Component
class Pliki {

    @Autowired
    private Osoby osoby;

    /**
     * Plik z osobami jednej porcji danych: od bieżącej pozycji kontekstu (obiektyOd) do końca
     * danych porcji.
     */
    public void zwyklyPlik(@Nonnull Kontekst kontekst, @Nonnull DaneOObiektachWPliku daneOObiektachWPliku, int numerPliku) throws IOException {
        // Starts where the context's position stands and ends at this portion's own end of data.
        final Przesyl przesyl = przesyl(kontekst, numerPliku, kontekst.getObiektyOd(), daneOObiektachWPliku.getKoniecDanych());
        for (ObiektOsoby obiektOsoby : daneOObiektachWPliku.obiektyOsob()) {
            przesyl.getOsoba().add(osoby.toTOsoba(kontekst, obiektOsoby));
        }
        zapisz(kontekst, przesyl);
    }

    /**
     * Plik zamykający, o numerze następnym po ostatnim pliku danych: bez osób, zaczyna się i kończy
     * na ostatniej pozycji danych, czyli podaje pozycję, od której ruszy następny eksport.
     */
    public void plikPlus1(@Nonnull Kontekst kontekst, int numerPliku) throws IOException {
        zapisz(kontekst, przesyl(kontekst, numerPliku, kontekst.getOstatniaPozycjaDanych(), kontekst.getOstatniaPozycjaDanych()));
    }

    /**
     * The number alone makes the name, so the files of one export need distinct numbers to land in
     * distinct files.
     */
    static String nazwaPliku(int numerPliku) {
        return numerPliku + ".xml";
    }

    private static Przesyl przesyl(@Nonnull Kontekst kontekst, int numerPliku, Integer poczatekDanych, Integer koniecDanych) {
        return new Przesyl()
                .withKodSystemu(kontekst.getpParamProcOR().getKodSystemuDziedzinowego())
                .withRodzajPrzesylu(kontekst.getParametry().getTyp())
                .withNumerPliku(numerPliku)
                .withCzasOdczytuObiektow(kontekst.getCzasOdczytuObiektow())
                .withPoczatekDanych(poczatekDanych)
                .withKoniecDanych(koniecDanych);
    }

    private static void zapisz(@Nonnull Kontekst kontekst, @Nonnull Przesyl przesyl) throws IOException {
        final ParamProcOR paramProcOR = kontekst.getpParamProcOR();
        // kartotekaObiekty is resolved against the export path; an absolute kartotekaObiekty
        // replaces that path, as Path.resolve does.
        final Path katalog = kontekst.getParametry().getSciezka().resolve(paramProcOR.getKartotekaObiekty());
        // Does nothing when the directory already exists, so each file can call it.
        Files.createDirectories(katalog);
        Serializacja.marshal(przesyl, katalog.resolve(nazwaPliku(przesyl.getNumerPliku())));
    }
}
