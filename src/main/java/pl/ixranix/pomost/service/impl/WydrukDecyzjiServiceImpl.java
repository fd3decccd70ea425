package pl.ixranix.pomost.service.impl;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.google.common.base.Strings;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.WydrukDecyzjiService;

@Service("wydrukDecyzjiService")
public class WydrukDecyzjiServiceImpl implements WydrukDecyzjiService {

    private static final Logger log = LoggerFactory.getLogger(WydrukDecyzjiServiceImpl.class);

    /**
     * Appended after every decision of a serial printout, failed ones and the last included, so
     * each decision starts on a new page.
     */
    static final String PODZIAL_STRONY = "<p style=\"page-break-after: always\">&nbsp;</p>";

    @Autowired
    private GeneratorZmiennychWydrukuService generatorZmiennychWydrukuService;

    @Override
    public String generujWydruk(Decyzja decyzja, Pracownik drukujacy, SzablonWydruku szablon) throws WydrukDecyzjiException {
        // A template passed in overrides the decision's own one.
        SzablonWydruku wybrany = szablon != null ? szablon : decyzja.getSzablonWydruku();
        if (wybrany == null) {
            throw new WydrukDecyzjiException(decyzja, null, "Nie wybrano szablonu wydruku!");
        }
        Map<String, String> zmienne = generatorZmiennychWydrukuService.mapaDlaDecyzji(decyzja, drukujacy);
        // blocks [!]...[/!] are repeated for each benefit of the decision, # numbering them
        int ileSwiadczen = decyzja.getSwiadczeniaByIdDecyzji() == null ? 0 : decyzja.getSwiadczeniaByIdDecyzji().size();
        String tresc = generatorZmiennychWydrukuService.przetowrzTrescSzablonuDlaDPS(wybrany.getTresc(), ileSwiadczen);
        return generujWydruk(zmienne, tresc);
    }

    @Override
    public String generujWydruk(Map<String, String> zmienne, String tresc) {
        // longest names first, so "$kwota" does not eat the start of "$kwotaSlownie"
        Map<String, String> posortowane = new TreeMap<>(Comparator.comparingInt(String::length).reversed().thenComparing(Function.identity()));
        posortowane.putAll(zmienne);
        String wynik = Strings.nullToEmpty(tresc);
        for (Map.Entry<String, String> zmienna : posortowane.entrySet()) {
            // Names are replaced one at a time, so a value that contains a shorter variable name
            // is itself replaced by a later step. Null values print as empty.
            wynik = wynik.replace(zmienna.getKey(), Strings.nullToEmpty(zmienna.getValue()));
        }
        return wynik;
    }

    @Override
    public String wydrukSeryjny(List<Decyzja> decyzje, Pracownik drukujacy, SzablonWydruku szablon) {
        StringBuilder wydruk = new StringBuilder();
        for (Decyzja decyzja : decyzje) {
            // Only WydrukDecyzjiException becomes an error line in the output; any other exception
            // aborts the whole printout.
            try {
                wydruk.append(generujWydruk(decyzja, drukujacy, szablon));
            } catch (WydrukDecyzjiException e) {
                log.warn("Wydruk decyzji {} nieudany: {}", decyzja.getIdDecyzji(), e.getOpis());
                wydruk.append("Wystąpił błąd podczas wydruku decyzji nr :").append(decyzja.getUrzNr()).append(" - ").append(e.getOpis());
            }
            wydruk.append(PODZIAL_STRONY);
        }
        return wydruk.toString();
    }
}
