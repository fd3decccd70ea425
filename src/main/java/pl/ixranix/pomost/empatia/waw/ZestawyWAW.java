package pl.ixranix.pomost.empatia.waw;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.Resources;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.xml.bind.JAXBElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.gov.telbelia.xsd.waw.ObjectFactory;
import pl.gov.telbelia.xsd.waw.OperatorLogicznyTyp;
import pl.gov.telbelia.xsd.waw.OperatorTyp;
import pl.gov.telbelia.xsd.waw.WAWTyp;
import pl.gov.telbelia.xsd.waw.WartosciTyp;
import pl.gov.telbelia.xsd.waw.WarunekTyp;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

@Service
public class ZestawyWAW {

    private final static Logger log = LoggerFactory.getLogger(ZestawyWAW.class);

    private static final String WERSJA_FORMULARZA = "1.0";
    private static final String WERSJA_WYMAGAN = "1.4";

    private final NamedParameterJdbcTemplate jdbcTemplate;
    private final Wersja wersja;

    @Autowired
    public ZestawyWAW(NamedParameterJdbcTemplate jdbcTemplate, Wersja wersja) {
        this.wersja = wersja;
        this.jdbcTemplate = jdbcTemplate;
    }

    public void uzupelnij(ZestawWAW zestaw) {
        // The temporary tables must be filled before any WAW is computed, because the value
        // templates read them. pomin skips this step since it runs no queries.
        przygotujTabeleTymczasowe();
        uzupelnijMetryczke(zestaw);
        for (int indeks = 0; indeks < zestaw.getWAW().size(); indeks++) {
            // The index is the WAW's position in the set. It is passed to the queries as the
            // "indeks" parameter together with the set's code.
            uzupelnijWAW(EnkoderWAW.kod(zestaw), indeks, zestaw.getWAW().get(indeks), zestaw.getDataOd(), zestaw.getDataDo());
        }
    }

    public void pomin(ZestawWAW zestaw) {
        uzupelnijMetryczke(zestaw);
        for (WAWTyp waw : zestaw.getWAW()) {
            pominWAW(waw);
        }
    }

    private void uzupelnijMetryczke(ZestawWAW zestaw) {
        // Only form version 1.0 and requirements version 1.4 are accepted. Any other set fails
        // with IllegalArgumentException before anything is changed.
        Preconditions.checkArgument(zestaw.getWersjaFormularza().equals(WERSJA_FORMULARZA));
        Preconditions.checkArgument(zestaw.getWersjaWymagan().equals(WERSJA_WYMAGAN));
        // The application code depends on today's date.
        zestaw.setKodAplikacji(Wymagania.kodAplikacji(LocalDate.now()));
        zestaw.setWersjaAplikacji(wersja.get().getWersjaOpisuSystemu());
    }

    private void przygotujTabeleTymczasowe() {
        for (String tabela : ImmutableSet.of("SWIADCZENIE_OSOBA", "WYWIAD_OSOBA_OKRES")) {
            String sciezka = "GTT/" + tabela + ".sql";
            URL zasob = Resources.getResource(ZestawyWAW.class, sciezka);
            Map<String, Object> parametry = ImmutableMap.of();
            try {
                log.debug(tabela);
                String zapytanie = Resources.toString(zasob, StandardCharsets.UTF_8);
                log.trace(tabela + "\n" + zapytanie);
                Stopwatch stoper = Stopwatch.createStarted();
                int liczbaRekordow = jdbcTemplate.update(zapytanie, parametry);
                stoper.stop();
                log.debug(tabela + ": " + liczbaRekordow);
                log.debug(tabela + ": " + stoper);
            } catch (Exception e) {
                // Checked exceptions from loading a resource or running SQL are wrapped, so
                // uzupelnij declares none.
                throw new RuntimeException(e);
            }
        }
    }

    private void uzupelnijWAW(String kod, int indeks, WAWTyp waw, LocalDate dataOd, LocalDate dataDo) {
        Deque<String> warunki = new ArrayDeque<>();
        Set<String> kolumny = new HashSet<>();
        Map<String, Object> parametry = new HashMap<>();
        if (waw.getOgraniczenia() != null) {
            przetworzOgraniczenia(waw.getOgraniczenia(), warunki, kolumny, parametry);
        }
        parametry.put("kod", kod);
        parametry.put("indeks", indeks);
        parametry.put("dataOd", Dates.from(dataOd));
        parametry.put("dataDo", Dates.from(dataDo));
        uzupelnijWartosci(waw.getWartosci(), warunki, kolumny, parametry);
    }

    private void pominWAW(WAWTyp waw) {
        pominWartosci(waw.getWartosci());
    }

    private void uzupelnijWartosci(WartosciTyp wartosci, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        ObjectFactory factory = new ObjectFactory();
        Map<String, Object> mapaWartosci = new HashMap<>();
        // The list alternates Kod_Wartosci, Wartosc, Kod_Wartosci, …, so codes sit at even indexes
        // and values at the following odd index. The check rejects a list that is out of step.
        // With an odd length, the set at i + 1 would throw IndexOutOfBoundsException.
        for (int i = 0; i < wartosci.getKodWartosciAndWartosc().size(); i += 2) {
            JAXBElement<String> kodWartosci = wartosci.getKodWartosciAndWartosc().get(i);
            Preconditions.checkState(kodWartosci.getName().getLocalPart().equals("Kod_Wartosci"));
            mapaWartosci.put(kodWartosci.getValue(), null);
        }
        // Every code is computed first, and only then are values written back. Each code's result
        // is formatted with the class looked up for that code.
        uzupelnijWartosci(mapaWartosci, warunki, kolumny, parametry);
        for (int i = 0; i < wartosci.getKodWartosciAndWartosc().size(); i += 2) {
            JAXBElement<String> kodWartosci = wartosci.getKodWartosciAndWartosc().get(i);
            Preconditions.checkState(kodWartosci.getName().getLocalPart().equals("Kod_Wartosci"));
            Class<?> klasaWartosci = WartosciWAW.klasaWartosci(kodWartosci.getValue());
            String wartosc = WartosciWAW.formatuj(mapaWartosci.get(kodWartosci.getValue()), klasaWartosci);
            JAXBElement<String> wartoscElement = factory.createWartosciTypWartosc(wartosc);
            wartosci.getKodWartosciAndWartosc().set(i + 1, wartoscElement);
        }
    }

    private void pominWartosci(WartosciTyp wartosci) {
        ObjectFactory factory = new ObjectFactory();
        Map<String, Object> mapaWartosci = new HashMap<>();
        for (int i = 0; i < wartosci.getKodWartosciAndWartosc().size(); i += 2) {
            JAXBElement<String> kodWartosci = wartosci.getKodWartosciAndWartosc().get(i);
            Preconditions.checkState(kodWartosci.getName().getLocalPart().equals("Kod_Wartosci"));
            mapaWartosci.put(kodWartosci.getValue(), null);
        }
        // This is the same pass as in uzupelnijWartosci, except that each value is the zero of its
        // class and no database query runs.
        pominWartosci(mapaWartosci);
        for (int i = 0; i < wartosci.getKodWartosciAndWartosc().size(); i += 2) {
            JAXBElement<String> kodWartosci = wartosci.getKodWartosciAndWartosc().get(i);
            Preconditions.checkState(kodWartosci.getName().getLocalPart().equals("Kod_Wartosci"));
            Class<?> klasaWartosci = WartosciWAW.klasaWartosci(kodWartosci.getValue());
            String wartosc = WartosciWAW.formatuj(mapaWartosci.get(kodWartosci.getValue()), klasaWartosci);
            JAXBElement<String> wartoscElement = factory.createWartosciTypWartosc(wartosc);
            wartosci.getKodWartosciAndWartosc().set(i + 1, wartoscElement);
        }
    }

    private void uzupelnijWartosci(Map<String, Object> wartosci, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        log.debug("parametry: " + parametry);
        log.debug("warunki: " + warunki);
        // The map is copied so that setting "wartosc" for each value code does not leak into the
        // caller's map. That map is shared across the WAW.
        parametry = new HashMap<>(parametry);
        for (String kodWartosci : wartosci.keySet()) {
            log.debug("wartosc: " + kodWartosci);
            parametry.put("wartosc", kodWartosci);
            // Only codes that still have no value are computed. A code listed twice in the XML
            // appears only once in the map, so it is queried once.
            if (wartosci.get(kodWartosci) == null) {
                log.debug(kodWartosci);
                try {
                    // Each value code runs three templates in order. Phase 0 has an empty code and
                    // is therefore the shared "0.ftl". Phase a is an update for this code. Phase b
                    // must return exactly one row, which is converted to the value's class. The
                    // phases depend on each other's database effects, so their order must stay as
                    // it is.
                    String zapytanie0 = zapytanie("", '0', warunki, kolumny);
                    log.trace(kodWartosci + '0' + "\n" + zapytanie0);
                    Stopwatch stoper0 = Stopwatch.createStarted();
                    int liczbaRekordow0 = jdbcTemplate.update(zapytanie0, parametry);
                    stoper0.stop();
                    log.debug(kodWartosci + '0' + ": " + liczbaRekordow0);
                    log.debug(kodWartosci + '0' + ": " + stoper0);

                    String zapytanieA = zapytanie(kodWartosci, 'a', warunki, kolumny);
                    log.trace(kodWartosci + 'a' + "\n" + zapytanieA);
                    Stopwatch stoperA = Stopwatch.createStarted();
                    int liczbaRekordowA = jdbcTemplate.update(zapytanieA, parametry);
                    stoperA.stop();
                    log.debug(kodWartosci + 'a' + ": " + liczbaRekordowA);
                    log.debug(kodWartosci + 'a' + ": " + stoperA);

                    String zapytanieB = zapytanie(kodWartosci, 'b', warunki, kolumny);
                    log.trace(kodWartosci + 'b' + "\n" + zapytanieB);
                    Stopwatch stoperB = Stopwatch.createStarted();
                    Object wynikZapytania = jdbcTemplate.queryForObject(zapytanieB, parametry, WartosciWAW.klasaWartosci(kodWartosci));
                    stoperB.stop();
                    log.debug(kodWartosci + 'b' + ": " + wynikZapytania);
                    log.debug(kodWartosci + 'b' + ": " + stoperB);
                    wartosci.put(kodWartosci, wynikZapytania);
                } catch (Exception e) {
                    log.error(kodWartosci, e);
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private void pominWartosci(Map<String, Object> wartosci) {
        for (String kodWartosci : wartosci.keySet()) {
            if (wartosci.get(kodWartosci) == null) {
                wartosci.put(kodWartosci, WartosciWAW.zero(WartosciWAW.klasaWartosci(kodWartosci)));
            }
        }
    }

    private void przetworzOgraniczenia(WAWTyp.Ograniczenia ograniczenia, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        // The items are processed in document order. Conditions push onto the stack and operators
        // combine what is already there.
        for (Object warunekOrOperatorLogiczny : ograniczenia.getWarunekOrOperatorLogiczny()) {
            if (warunekOrOperatorLogiczny instanceof WarunekTyp) {
                WarunekTyp warunek = (WarunekTyp) warunekOrOperatorLogiczny;
                przetworzWarunek(warunek, warunki, kolumny, parametry);
            } else if (warunekOrOperatorLogiczny instanceof OperatorLogicznyTyp) {
                OperatorLogicznyTyp operatorLogiczny = (OperatorLogicznyTyp) warunekOrOperatorLogiczny;
                przetworzOperatorLogiczny(operatorLogiczny, warunki, kolumny, parametry);
            } else {
                throw new IllegalArgumentException("Nieznane ograniczenie: " + warunekOrOperatorLogiczny);
            }
        }
    }

    private void przetworzWarunek(WarunekTyp warunek, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        String kodOgraniczenia = warunek.getKodInformacji();
        Preconditions.checkArgument(kodOgraniczenia != null, "Kod informacji jest wymagany");
        String kodInformacjiOgraniczenia = warunek.getKodInformacjiDodatkowej();
        // Additional-information codes are rejected rather than ignored.
        Preconditions.checkArgument(kodInformacjiOgraniczenia == null, "Kod informacji dodatkowej nie jest obsługiwany: " + kodInformacjiOgraniczenia);
        OperatorTyp operator = warunek.getOperator();
        String wartosc = warunek.getWartosc();
        // The parameter name comes from the current map size, which gives W0, W1, … in order. This
        // works only because the fixed keys (kod, indeks, dataOd, dataDo) are added after all
        // restrictions are processed. If they were added first, the names would shift but still
        // stay unique.
        String nazwaParametru = "W" + parametry.size();
        Class<?> klasaInformacji = OgraniczeniaWAW.klasaOgraniczenia(kodOgraniczenia);
        switch (operator) {
            case EQU:
                warunki.push(kodOgraniczenia + " = :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaInformacji));
                break;
            case GTR:
                warunki.push(kodOgraniczenia + " > :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaInformacji));
                break;
            case LSS:
                warunki.push(kodOgraniczenia + " < :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaInformacji));
                break;
            case GTE:
                warunki.push(kodOgraniczenia + " >= :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaInformacji));
                break;
            case LSE:
                warunki.push(kodOgraniczenia + " <= :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaInformacji));
                break;
            case NEQ:
                warunki.push(kodOgraniczenia + " <> :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaInformacji));
                break;
            case LKA:
                // The LIKE operators need a String column. LKA wraps the value in % on both sides,
                // LKB matches a suffix, and LKE matches a prefix. For example, "ab" becomes
                // "%ab%", "%ab", or "ab%".
                Preconditions.checkState(klasaInformacji == String.class);
                warunki.push(kodOgraniczenia + " like :" + nazwaParametru);
                parametry.put(nazwaParametru, "%" + konwertujJedna(wartosc, klasaInformacji) + "%");
                break;
            case LKB:
                Preconditions.checkState(klasaInformacji == String.class);
                warunki.push(kodOgraniczenia + " like :" + nazwaParametru);
                parametry.put(nazwaParametru, "%" + konwertujJedna(wartosc, klasaInformacji));
                break;
            case LKE:
                Preconditions.checkState(klasaInformacji == String.class);
                warunki.push(kodOgraniczenia + " like :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaInformacji) + "%");
                break;
            case LST:
                // Spring expands the collection into a list of bind placeholders, one per element.
                warunki.push(kodOgraniczenia + " in (:" + nazwaParametru + ")");
                parametry.put(nazwaParametru, konwertujWiele(wartosc, klasaInformacji));
                break;
            case NLS:
                warunki.push(kodOgraniczenia + " not in (:" + nazwaParametru + ")");
                parametry.put(nazwaParametru, konwertujWiele(wartosc, klasaInformacji));
                break;
            default: {
                throw new IllegalArgumentException("Nieobsługiwany operator: " + operator);
            }
        }
        // Every restriction column is recorded so that predykaty can flag it for the templates.
        kolumny.add(kodOgraniczenia);
    }

    private void przetworzOperatorLogiczny(OperatorLogicznyTyp operator, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        switch (operator) {
            case AND:
                // Restrictions arrive in postfix order, so each logical operator takes its
                // operands off the stack. AND and OR pop the two most recent conditions, and NOT
                // pops one. A missing operand makes pop throw NoSuchElementException. The pushed
                // text is fully parenthesised, so nesting keeps its meaning.
                warunki.push('(' + warunki.pop() + ')' + " and " + '(' + warunki.pop() + ')');
                break;
            case OR:
                warunki.push("(" + warunki.pop() + ")" + " or " + "(" + warunki.pop() + ")");
                break;
            case NOT:
                warunki.push("not (" + warunki.pop() + ")");
                break;
            default: {
                throw new IllegalArgumentException("Nieobsługiwany operator logiczny: " + operator);
            }
        }
    }

    private String zapytanie(String kodWartosci, char faza, Deque<String> warunki, Set<String> kolumny) {
        // A new configuration is built for every query. The templates are loaded from the package
        // directory on the classpath and named by code plus phase, for example "X" + 'a' gives
        // "Xa.ftl".
        Configuration konfiguracja = new Configuration(Configuration.VERSION_2_3_30);
        konfiguracja.setClassForTemplateLoading(ZestawyWAW.class, "/pl/ixranix/pomost/empatia/waw/");

        Map<Object, Object> model = ImmutableMap.builder()
                .put("kodSprMap", Zasilki.kodSprMap)
                .put("kodySwiadczenPienieznych", Zasilki.kodySwiadczenPienieznych)
                .put("kodySwiadczenNiePienieznych", Zasilki.kodySwiadczenNiePienieznych)
                .put("warunki", warunki(warunki))
                .putAll(predykaty(kolumny))
                .build();

        try {
            StringWriter wynik = new StringWriter();
            konfiguracja.getTemplate(kodWartosci + faza + ".ftl").process(model, wynik);
            return wynik.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (TemplateException e) {
            throw new RuntimeException(e);
        }
    }

    private String warunki(Deque<String> warunki) {
        // Once every operator is applied, a well-formed restriction list leaves at most one
        // condition on the stack. More than one means operators were missing. An empty stack, from
        // a WAW with no restrictions, gives an empty string to the templates.
        Preconditions.checkState(warunki.size() <= 1);
        return Strings.nullToEmpty(warunki.peek());
    }

    // Flags P1..P99 telling the templates which restriction columns are in use
    private Map<String, Boolean> predykaty(Set<String> kolumny) {
        // Only column names P1 to P99 get a flag. Any other recorded column is left out of the
        // model.
        return IntStream.rangeClosed(1, 99)
                .mapToObj(i -> "P" + i)
                .collect(Collectors.toMap(Function.identity(), kolumny::contains));
    }

    private Object konwertujJedna(String wartosc, Class<?> klasa) {
        return WartosciWAW.konwertuj(wartosc, klasa);
    }

    private Collection<?> konwertujWiele(String wartosci, Class<?> klasa) {
        ImmutableSet.Builder<Object> zbior = ImmutableSet.builder();
        // Values are separated by a comma followed by any number of spaces, and single quotes at
        // either end are removed. For example, "'1', '2'" gives {1, 2}. Duplicates collapse,
        // because the result is a set.
        for (String wartosc : wartosci.split(", *")) {
            zbior.add(konwertujJedna(CharMatcher.is('\'').trimFrom(wartosc), klasa));
        }
        return zbior.build();
    }
}
