package pl.ixranix.common.format.kontakty;

import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.format.Printer;

import com.google.common.base.Strings;

import pl.ixranix.common.model.kontakty.Adres;

/**
 * Prints an address on one line the Polish way: "Długa 5/3, 00-950 Warszawa", or for a locality
 * without streets "00-950 Wólka 12". Missing parts are left out; without a flat number there is
 * no "/". The locale is not used.
 */
public class AdresPrinter implements Printer<Adres> {

    @Override
    public String print(Adres adres, Locale locale) {
        // The flat number is dropped when there is no building number, so a lone "/3" is never
        // printed.
        String numer = laczenie("/", adres.getBudynek(), Strings.isNullOrEmpty(trim(adres.getBudynek())) ? null : adres.getLokal());
        // A blank street counts as none, and then the locality layout is used.
        if (!trim(adres.getUlica()).isEmpty()) {
            return laczenie(", ", laczenie(" ", adres.getUlica(), numer), laczenie(" ", adres.getKod(), adres.getMiejscowosc()));
        }
        return laczenie(" ", adres.getKod(), adres.getMiejscowosc(), numer);
    }

    private static String trim(String s) {
        return Strings.nullToEmpty(s).trim();
    }

    private static String laczenie(String separator, String... czesci) {
        // Null and blank parts are skipped and the rest trimmed, so separators never double up or
        // dangle.
        return Stream.of(czesci).filter(Objects::nonNull).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.joining(separator));
    }
}
