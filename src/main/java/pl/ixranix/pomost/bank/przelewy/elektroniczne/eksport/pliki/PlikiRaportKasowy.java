package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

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
import java.util.SortedSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Writes a comma-separated cash report where consecutive rows for the same person and benefit code
 * are merged into one line with the summed amount.
 */
@Component
@SuppressWarnings("Duplicates")
public class PlikiRaportKasowy implements PlikiPrzelewu {

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            SortedSet<Integer> idList = parametryEksprtu.getIdListy();
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())
                    ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();

            // Merging only joins neighbouring rows, so the order of this list decides how far rows
            // are merged.
            List<Map<String, Object>> wektorRaportKasowy = pozycjeListWyplat.wektorKasowy(idList);

            Wynik wynikEksportu = prepareRaportKasowy(bw, wektorRaportKasowy);

            String fileNamePath = prefiksNazwyPliku + "przelewy_";
            fileNamePath += "{000}";
            fileNamePath += ".txt";

            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);

            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());

            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    private Wynik prepareRaportKasowy(ByteArrayOutputStream bw, List<Map<String, Object>> wektorRaportKasowy) throws IOException {
        int iloscRek;
        iloscRek = 0;
        String sep = ",";

        // The file starts with an empty line and no header.
        bw.write("\r\n".getBytes());

        for (int x = 0; x < wektorRaportKasowy.size(); x++) {

            Map<String, Object> rekord = wektorRaportKasowy.get(x);

            bw.write(nullToEmptyTrimmed((String) rekord.get("osobaDec.id_osoby")).getBytes());
            bw.write(sep.getBytes());
            bw.write(nullToEmptyTrimmed((String) rekord.get("kodSwiadczenia")).getBytes());
            bw.write(sep.getBytes());
            bw.write(nullToEmptyTrimmed((String) rekord.get("osobaDec.imie")).getBytes());
            bw.write(sep.getBytes());
            bw.write(nullToEmptyTrimmed((String) rekord.get("osobaDec.nazwisko")).getBytes());
            bw.write(sep.getBytes());
            // Commas are removed from both address parts because the comma is the field separator;
            // other fields are not cleaned this way.
            bw.write(nullToEmptyTrimmed((String) rekord.get("adresyOs1")).replaceAll(",", "").getBytes());
            bw.write(" ".getBytes());
            bw.write(nullToEmptyTrimmed((String) rekord.get("adresyOs2")).replaceAll(",", "").getBytes());
            bw.write(sep.getBytes());
            bw.write(nullToEmptyTrimmed((String) rekord.get("os.pesel")).getBytes());
            bw.write(sep.getBytes());
            bw.write(nullToEmptyTrimmed((String) rekord.get("os.numer_dokumentu")).getBytes());
            bw.write(sep.getBytes());
            bw.write(nullToEmptyTrimmed((String) rekord.get("lista.data")).getBytes());
            bw.write(sep.getBytes());

            // Each line's amount is the total less the deduction, summed over the merged rows.
            double wynik = ((double) rekord.get("kwotaSumaDouble")) - ((double) rekord.get("naleznosc"));

            String numerKlientaDec = (String) rekord.get("osobaDecId");
            String kodSwiadcz = (String) rekord.get("kodSwiadczenia");
            // kolejne rekordy tej samej osoby i świadczenia sumowane są do jednej linii
            for (int j = x + 1; j < wektorRaportKasowy.size(); j++) {
                // The scan stops at the first row for another person or code; a matching row
                // further on begins its own line.
                if (!porownajRK(numerKlientaDec, kodSwiadcz, wektorRaportKasowy.get(j))) {
                    break;
                }
                Map<String, Object> map2 = wektorRaportKasowy.get(j);
                wynik = wynik + (double) map2.get("kwotaSumaDouble") - (double) map2.get("naleznosc");
                // Moving x to the last merged row makes the outer loop resume after the group, so
                // merged rows are not written again.
                x = j;
            }

            // The decimal comma becomes a dot so the amount adds no extra field, e.g. "380,00"
            // becomes "380.00"; each line ends with "|".
            bw.write(nullToEmptyTrimmed(NumberUtils.getProperPolishDouble(wynik).replace(',', '.')).getBytes());
            bw.write("|".getBytes());
            bw.write("\r\n".getBytes());
            // Counts output lines, not source rows, so merged rows count once.
            iloscRek++;
        }

        return new Wynik().withLiczbaRekordow(iloscRek);
    }

    private boolean porownajRK(String numerKlientaDec, String kodSwiadcz, Map<String, Object> map) {
        // Person ids are compared with equals on the other row's value, so a null id there throws;
        // two null benefit codes count as equal.
        return ((String) map.get("osobaDecId")).equals(numerKlientaDec)
                &&
                (
                        map.get("kodSwiadczenia") == null && kodSwiadcz == null
                                ||
                                (map.get("kodSwiadczenia") != null && ((String) map.get("kodSwiadczenia")).equals(kodSwiadcz))
                );
    }

    private String nullToEmptyTrimmed(String co) {
        if (co != null) {
            return co.trim();
        }
        return "";
    }

}
