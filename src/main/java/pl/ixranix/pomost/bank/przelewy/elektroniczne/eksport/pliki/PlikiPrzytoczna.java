package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.CharMatcher;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Writes one semicolon-separated text file with a header row and one row per payment-list item,
 * and reports the number of data rows written.
 */
@Component
@SuppressWarnings("Duplicates")
public class PlikiPrzytoczna implements PlikiPrzelewu {

    private static final char SEPARATOR_POL = ';';

    private static final String SEPARATOR_TEKSTU_WEW_POL = " ";

    /**
     * A null field becomes an empty column, so every row keeps exactly six columns.
     */
    private static final Joiner POLA_JOINER = Joiner.on(SEPARATOR_POL).useForNull("");

    /**
     * Nulls are dropped rather than printed, so a missing first or last name leaves no stray
     * space.
     */
    private static final Joiner TEKST_WEW_POL_JOINER = Joiner.on(SEPARATOR_TEKSTU_WEW_POL).skipNulls();

    /**
     * Only the list number has semicolons stripped; a semicolon inside a name, address or document
     * number would shift the columns that follow.
     */
    private static final CharMatcher ZAKAZANE_ZNAKI = CharMatcher.is(SEPARATOR_POL);


    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {

            // A blank prefix gives no leading underscore; a non-blank one is trimmed and joined
            // with "_", e.g. " ABC " gives "ABC_Przytoczna_".
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())
                    ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();

            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

            Wynik wynikEksportu = preparePrzytoczna(bw, wektor);

            String fileNamePath = prefiksNazwyPliku + "Przytoczna_";
            // The "{000}" placeholder is passed on to the repository, which picks the next file
            // for the day.
            fileNamePath += "{000}";
            fileNamePath += ".txt";

            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);

            // The content is written in the export charset, while the buffer was filled with
            // platform-default bytes and is decoded the same way here.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());

            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    private Wynik preparePrzytoczna(ByteArrayOutputStream bw, List<Map<String, Object>> wektor)
            throws IOException {
        int liczbaLinii = 0;

        // The header counts as no record; only data rows raise the counter.
        bw.write("Nazwisko i imię;Adres;Kwota;PESEL;Nr dokumentu tożsamości;Numer listy wypłat".getBytes());
        bw.write("\r\n".getBytes());

        for (Map<String, Object> rekord : wektor) {
            String linia = POLA_JOINER.join(
                    nazwiskoImie(rekord),
                    adres(rekord),
                    kwota(rekord),
                    pesel(rekord),
                    dokumentTozsamosci(rekord),
                    ZAKAZANE_ZNAKI.removeFrom(Strings.nullToEmpty(numerListyWyplat(rekord)))
            );
            bw.write(linia.getBytes());
            bw.write("\r\n".getBytes());
            liczbaLinii++;
        }

        return new Wynik().withLiczbaRekordow(liczbaLinii);
    }

    private String nazwiskoImie(Map<String, Object> rekord) {
        return TEKST_WEW_POL_JOINER.join(nazwisko(rekord), imie(rekord));
    }

    private String nazwisko(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.nazwisko"));
    }

    private String imie(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.imie"));
    }

    private String pesel(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.pesel"));
    }

    private String dokumentTozsamosci(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.numer_dokumentu"));
    }

    private String adres(Map<String, Object> rekord) {
        String _kodMiejscowosc = TEKST_WEW_POL_JOINER.join(kodPocztowy(rekord), miejscowosc(rekord));
        String _ulicaDomLokal = TEKST_WEW_POL_JOINER.join(ulica(rekord), domLokal(rekord));
        // The ", " separator is always written, so a record with no address yields ", " alone.
        return _kodMiejscowosc + ", " + _ulicaDomLokal;
    }

    private String kodPocztowy(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.kod_pocztowy"));
    }

    private String miejscowosc(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.miejscowosc"));
    }

    private String ulica(Map<String, Object> rekord) {
        String _ulica = Strings.emptyToNull((String) rekord.get("osobaDec.ulica"));
        return Strings.isNullOrEmpty(_ulica) ? null : "ul. " + _ulica;
    }

    private String domLokal(Map<String, Object> rekord) {
        String _dom = dom(rekord);
        String _lokal = lokal(rekord);
        // With no house number the flat appears as "-/5"; house 12 with flat 5 gives "12/5", house
        // alone "12".
        return Strings.isNullOrEmpty(_dom) ? Strings.isNullOrEmpty(_lokal) ? null : "-/" + _lokal
                : Strings.isNullOrEmpty(_lokal) ? _dom : _dom + "/" + _lokal;

    }

    private String dom(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.nr_domu"));
    }

    private String lokal(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("osobaDec.nr_lokalu"));
    }

    private String kwota(Map<String, Object> rekord) {
        // Both values must be present doubles; a null makes the unboxing cast throw.
        double wartosc = (double) rekord.get("kwotaSumaDouble");
        double naleznosc = (double) rekord.get("naleznosc");
        // The amount paid is the total less the deduction, e.g. 500.0 - 120.0 gives 380.0.
        return NumberUtils.getProperPolishDouble(wartosc - naleznosc);
    }

    private String numerListyWyplat(Map<String, Object> rekord) {
        return Strings.emptyToNull((String) rekord.get("lista.numer"));
    }
}
