package pl.ixranix.pomost.empatia.waw;

import com.google.common.base.CharMatcher;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.xsd.waw.ObjectFactory;
import pl.gov.telbelia.xsd.waw.OperatorLogicznyTyp;
import pl.gov.telbelia.xsd.waw.OperatorTyp;
import pl.gov.telbelia.xsd.waw.WAWTyp;
import pl.gov.telbelia.xsd.waw.WartosciTyp;
import pl.gov.telbelia.xsd.waw.WarunekTyp;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.integracja.DateTimes;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.system.wersjonowanie.Wymagania;

@Service
public class ZestawWAWService {

    private static final Logger log = LoggerFactory.getLogger(ZestawWAWTask.class);

    private static final String WERSJA_FORMULARZA = "1.0";
    private static final String WERSJA_WYMAGAN = "1.4";
    private static final String FORMAT_DATY = "yyyy-MM-dd";

    private final Wersja wersja;
    private final NamedParameterJdbcTemplate jdbcTemplate;

    @Autowired
    public ZestawWAWService(Wersja wersja, NamedParameterJdbcTemplate jdbcTemplate) {
        this.wersja = wersja;
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * This fills the application fields and computes every WAW value for the period. The form and
     * requirements versions must match the ones this code supports, or IllegalArgumentException is
     * thrown.
     */
    void uzupelnij(ZestawWAW zestaw) {
        Preconditions.checkArgument(zestaw.getWersjaFormularza().equals(WERSJA_FORMULARZA));
        Preconditions.checkArgument(zestaw.getWersjaWymagan().equals(WERSJA_WYMAGAN));
        zestaw.setKodAplikacji(Wymagania.kodAplikacji(java.time.LocalDate.now()));
        zestaw.setWersjaAplikacji(wersja.get().getWersjaOpisuSystemu());
        for (WAWTyp waw : zestaw.getWAW()) {
            uzupelnij(waw, LocalDate.parse(zestaw.getDataOd().toString()), LocalDate.parse(zestaw.getDataDo().toString()));
        }
    }

    /**
     * The condition stack, column set and parameters are fresh for each WAW element, so
     * constraints never leak between elements.
     */
    private void uzupelnij(WAWTyp waw, LocalDate dataOd, LocalDate dataDo) {
        Deque<String> warunki = new ArrayDeque<>();
        Set<String> kolumny = new HashSet<>();
        Map<String, Object> parametry = new HashMap<>();
        // The dates are passed as java.util.Date so JDBC can bind them as SQL dates.
        parametry.put("dataOd", dataOd.toDate());
        parametry.put("dataDo", dataDo.toDate());
        if (waw.getOgraniczenia() != null) {
            przetworzOgraniczenia(waw.getOgraniczenia(), warunki, kolumny, parametry);
        }
        uzupelnijWartosci(waw.getWartosci(), warunki, kolumny, parametry);
    }

    private void uzupelnijWartosci(WartosciTyp wartosci, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        ObjectFactory factory = new ObjectFactory();
        Map<String, Object> mapaWartosci = new HashMap<>();
        // The JAXB list alternates Kod_Wartosci and Wartosc elements. Even indices hold the codes
        // and the following odd index holds the slot for the value. A code at the last index with
        // no slot after it makes set(i + 1) throw IndexOutOfBoundsException.
        for (int i = 0; i < wartosci.getKodWartosciAndWartosc().size(); i += 2) {
            JAXBElement wartosc = (JAXBElement) wartosci.getKodWartosciAndWartosc().get(i);
            Preconditions.checkState(wartosc.getName().getLocalPart().equals("Kod_Wartosci"));
            // A null value marks a code whose value still has to be queried. Duplicate codes
            // collapse to one key, so they are queried only once.
            mapaWartosci.put((String) wartosc.getValue(), null);
        }
        uzupelnijWartosci(mapaWartosci, warunki, kolumny, parametry);
        for (int i = 0; i < wartosci.getKodWartosciAndWartosc().size(); i += 2) {
            JAXBElement wartosc = (JAXBElement) wartosci.getKodWartosciAndWartosc().get(i);
            Preconditions.checkState(wartosc.getName().getLocalPart().equals("Kod_Wartosci"));
            Class<?> klasaWartosci = klasaWartosci((String) wartosc.getValue());
            String _wartosc = formatuj(mapaWartosci.get((String) wartosc.getValue()), klasaWartosci);
            JAXBElement wartoscElement = factory.createWartosciTypWartosc(_wartosc);
            // This replaces the Wartosc element that follows the code. A null result from formatuj
            // produces an element with a null value.
            wartosci.getKodWartosciAndWartosc().set(i + 1, wartoscElement);
        }
    }

    private void uzupelnijWartosci(Map<String, Object> wartosci, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        // The core query is built once per WAW element and shared by every value code, so all
        // values of one element see the same constraints and parameters.
        String rdzenZapytania = rdzenZapytania(warunki, kolumny, parametry);
        for (String kodWartosci : wartosci.keySet()) {
            if (wartosci.get(kodWartosci) == null) {
                String zapytanie = zapytanie(kodWartosci, rdzenZapytania);
                try {
                    // Each code runs its own query. Only the column named after this code is read,
                    // even when the query also returns sibling columns.
                    Map<String, Object> wynikZapytania = jdbcTemplate.queryForMap(zapytanie, parametry);
                    wartosci.put(kodWartosci, wynikZapytania.get(kodWartosci));
                } catch (Exception e) {
                    // A failed query does not stop the run. The error is logged and the value
                    // falls back to zero of its numeric type, so the report is still produced.
                    log.error(e.getMessage(), e);
                    // klasaWartosci only returns numeric classes, so a zero fallback always exists
                    // for a known code.
                    wartosci.put(kodWartosci, pustaWartoscDlaKlasy(klasaWartosci(kodWartosci)));
                }
            }
        }
    }

    /**
     * The elements are read in postfix order: conditions push an expression and logical operators
     * combine the ones already on the stack. Any other element type is rejected.
     */
    private void przetworzOgraniczenia(WAWTyp.Ograniczenia ograniczenia, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        for (Object warunekOrOperatorLogiczny : ograniczenia.getWarunekOrOperatorLogiczny()) {
            if (warunekOrOperatorLogiczny instanceof WarunekTyp) {
                WarunekTyp warunek = (WarunekTyp) warunekOrOperatorLogiczny;
                przetworzWarunek(warunek, warunki, kolumny, parametry);
            } else if (warunekOrOperatorLogiczny instanceof OperatorLogicznyTyp) {
                OperatorLogicznyTyp operatorLogiczny = (OperatorLogicznyTyp) warunekOrOperatorLogiczny;
                przetworzOperatorLogiczny(operatorLogiczny, warunki, kolumny, parametry);
            } else {
                throw new IllegalArgumentException("Nieznane ograniczenie");
            }
        }
    }

    private void przetworzWarunek(WarunekTyp warunek, Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        String kodInformacji = warunek.getKodInformacji();
        String kodInformacjiDodatkowej = warunek.getKodInformacjiDodatkowej();
        Preconditions.checkArgument(kodInformacji != null, "Kod informacji jest wymagany");
        // Only simple information codes are supported. Any additional information code rejects the
        // whole set.
        Preconditions.checkArgument(kodInformacjiDodatkowej == null, "Kod informacji dodatkowej nie jest obs?ugiwany");
        OperatorTyp operator = warunek.getOperator();
        String wartosc = warunek.getWartosc();
        // The map already holds dataOd and dataDo, and each condition adds exactly one entry, so
        // names stay unique. For example, the first condition gets W2, the second W3, and so on.
        String nazwaParametru = "W" + parametry.size();
        Class<?> klasaWartosci = klasaInformacji(kodInformacji);
        switch (operator) {
            case EQU:
                warunki.push(kodInformacji + " = :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaWartosci));
                break;
            case GTR:
                warunki.push(kodInformacji + " > :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaWartosci));
                break;
            case LSS:
                warunki.push(kodInformacji + " < :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaWartosci));
                break;
            case GTE:
                warunki.push(kodInformacji + " >= :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaWartosci));
                break;
            case LSE:
                warunki.push(kodInformacji + " <= :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaWartosci));
                break;
            case NEQ:
                warunki.push(kodInformacji + " <> :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaWartosci));
                break;
            case LKA:
                // LIKE operators require a text-typed information code. LKA matches anywhere, LKB
                // matches the end of the text and LKE matches the start.
                Preconditions.checkState(klasaWartosci == String.class);
                warunki.push(kodInformacji + " like :" + nazwaParametru);
                parametry.put(nazwaParametru, "%" + konwertujJedna(wartosc, klasaWartosci) + "%");
                break;
            case LKB:
                Preconditions.checkState(klasaWartosci == String.class);
                warunki.push(kodInformacji + " like :" + nazwaParametru);
                parametry.put(nazwaParametru, "%" + konwertujJedna(wartosc, klasaWartosci));
                break;
            case LKE:
                Preconditions.checkState(klasaWartosci == String.class);
                warunki.push(kodInformacji + " like :" + nazwaParametru);
                parametry.put(nazwaParametru, konwertujJedna(wartosc, klasaWartosci) + "%");
                break;
            case LST:
                // The parameter is a collection, and NamedParameterJdbcTemplate expands it into
                // one placeholder per element.
                warunki.push(kodInformacji + " in " + "(:" + nazwaParametru + ")");
                parametry.put(nazwaParametru, konwertujWiele(wartosc, klasaWartosci));
                break;
            case NLS:
                warunki.push(kodInformacji + " not in " + "(:" + nazwaParametru + ")");
                parametry.put(nazwaParametru, konwertujWiele(wartosc, klasaWartosci));
                break;
            default:
                throw new IllegalArgumentException("Nieobsługiwany operator: " + operator);
        }
        // The code is recorded so its column is selected and its joins are added. Because this is
        // a set, a code used in several conditions is selected only once.
        kolumny.add(kodInformacji);
    }

    private void przetworzOperatorLogiczny(OperatorLogicznyTyp operator, Deque<String> warunki,
                                           Set<String> kolumny, Map<String, Object> parametry) {
        switch (operator) {
            case AND:
                // Constraints arrive in postfix order, so a logical operator combines the most
                // recently pushed expressions. AND and OR pop two and NOT pops one. Too few
                // entries makes ArrayDeque.pop throw NoSuchElementException. The popped order
                // reverses the operands, which changes nothing for AND and OR.
                warunki.push("(" + warunki.pop() + ") and (" + warunki.pop() + ")");
                break;
            case OR:
                warunki.push("(" + warunki.pop() + ") or (" + warunki.pop() + ")");
                break;
            case NOT:
                warunki.push("not (" + warunki.pop() + ")");
                break;
            default:
                throw new IllegalArgumentException("Nieobsługiwany operator logiczny: " + operator);
        }
    }

    /**
     * This builds the shared core select: one row per person, family, interview, benefit,
     * schedule, decision and application combination, plus the constrained P columns and their
     * joins.
     */
    private String rdzenZapytania(Deque<String> warunki, Set<String> kolumny, Map<String, Object> parametry) {
        String _warunki = warunki(warunki);
        String _kolumny = kolumny(kolumny);
        String _zlaczenia = zlaczenia(kolumny);
        return
                "select * from (" + "select OSOBA.ID_OSOBY, RODZINA.ID_RODZINY, WYWIAD.ID_WYWIADU, " +
                        "SWIADCZENIE.ID_SWIADCZENIA, HARMONOGRAM.ID_HARMONOGRAMU, DECYZJA.ID_DECYZJI, " +
                        "WNIOSEK.ID_WNIOSKU, " +
                        "WSZYSTKIE_WYWIADY.ID_WYWIADU0, WSZYSTKIE_WYWIADY.ID_WYWIADU7, " +
                        "WSZYSTKIE_WYWIADY.ID_WYWIADU8, WSZYSTKIE_WYWIADY.ID_WYWIADU_OTM, " +
                        "WSZYSTKIE_WYWIADY.ID_WYWIADU234A, WSZYSTKIE_WYWIADY.ID_WYWIADU234E" +
                        (_kolumny.isEmpty() ? "" : ", " + _kolumny) +
                        " from OSOBA" +
                        " join OSOBA_RODZINA on OSOBA.ID_OSOBY = OSOBA_RODZINA.ID_OSOBY" +
                        " and (OSOBA_RODZINA.TYP not in (2, 3))" +
                        " and (OSOBA_RODZINA.PRZYNALEZNOSC_OD is null or :dataDo >= OSOBA_RODZINA.PRZYNALEZNOSC_OD)" +
                        " and (OSOBA_RODZINA.PRZYNALEZNOSC_DO is null or :dataDo < OSOBA_RODZINA.PRZYNALEZNOSC_DO)" +
                        " join RODZINA on RODZINA.ID_RODZINY = OSOBA_RODZINA.ID_RODZINY" +
                        " left join WNIOSEK on WNIOSEK.ID_OSOBY = OSOBA.ID_OSOBY" +
                        " left join DECYZJA on DECYZJA.ID_WNIOSKU = WNIOSEK.ID_WNIOSKU" +
                        " left join (" +
                        " select SWIADCZENIE.*, " +
                        " 	(case SWIADCZENIE.KOD_SWIADCZENIA " + mapa(Zasilki.kodSprMap) + " else null end)" +
                        " as KOD_SPRAWOZDAWCZY" +
                        " from SWIADCZENIE" +
                        ") as SWIADCZENIE on SWIADCZENIE.ID_DECYZJI = DECYZJA.ID_DECYZJI" +
                        " left join HARMONOGRAM on HARMONOGRAM.ID_SWIADCZENIA = SWIADCZENIE.ID_SWIADCZENIA" +
                        " and HARMONOGRAM.DATA_ZA between :dataOd and :dataDo" +
                        " left join (" +
                        "select w.ID_WYWIADU, w.ID_RODZINY" +
                        " from WYWIAD w" +
                        " 	left join WYWIAD as NOWSZY_WYWIAD on NOWSZY_WYWIAD.id_rodziny = w.id_rodziny" +
                        " 		and w.CZY_AKTUALIZACJA IS NULL" +
                        " 		and NOWSZY_WYWIAD.CZY_AKTUALIZACJA IS NULL" +
                        " 		and (" +
                        "				NOWSZY_WYWIAD.DATA_WYWIADU > w.DATA_WYWIADU" +
                        " 			or NOWSZY_WYWIAD.DATA_WYWIADU = w.DATA_WYWIADU and NOWSZY_WYWIAD.ID_WYWIADU > w.ID_WYWIADU" +
                        " 		)" +
                        " 		and (NOWSZY_WYWIAD.DATA_WYWIADU <= :dataDo)" +
                        " where NOWSZY_WYWIAD.ID_WYWIADU is null " +
                        " 	and w.DATA_WYWIADU <= :dataDo" +
                        " ) as WYWIAD on WYWIAD.ID_RODZINY = RODZINA.ID_RODZINY" +
                        " left join (" +
                        "	select" +
                        "			WYWIAD.ID_OSOBY, WYWIAD.ID_RODZINY," +
                        "			WYWIAD.ID_WYWIADU as ID_WYWIADU0, null as ID_WYWIADU7," +
                        " null as ID_WYWIADU8, null as ID_WYWIADU_OTM," +
                        " null as ID_WYWIADU234A, null as ID_WYWIADU234E," +
                        "			WYWIAD.RODZAJ_OPISU_SYT as OPIS_SYTUACJI," +
                        "			'false' as ELEKTRONICZNY" +
                        "		from WYWIAD" +
                        "		where WYWIAD.DATA_WYWIADU BETWEEN :dataOd and :dataDo" +
                        "		union" +
                        "		select" +
                        "			WYWIAD7.ID_OSOBY, WYWIAD7.ID_RODZINY," +
                        "			null as ID_WYWIADU0, WYWIAD7.ID_WYWIADU as ID_WYWIADU7," +
                        " null as ID_WYWIADU8, null as ID_WYWIADU_OTM," +
                        " null as ID_WYWIADU234A, null as ID_WYWIADU234E," +
                        "			'07'," +
                        "			'false' as ELEKTRONICZNY" +
                        "		from WYWIAD7" +
                        "		where WYWIAD7.DATA_WYWIADU BETWEEN :dataOd and :dataDo" +
                        "		union" +
                        "		select" +
                        "			WYWIAD8.ID_OSOBY, WYWIAD8.ID_RODZINY," +
                        "			null as ID_WYWIADU0, null as ID_WYWIADU7," +
                        " WYWIAD8.ID_WYWIADU8, null as ID_WYWIADU_OTM," +
                        " null as ID_WYWIADU234A, null as ID_WYWIADU234E," +
                        "			'08'," +
                        "			'false' as ELEKTRONICZNY" +
                        "		from WYWIAD8" +
                        "		where WYWIAD8.DATA_WYWIADU BETWEEN :dataOd and :dataDo" +
                        "		union" +
                        "		select" +
                        "			WYWIAD_23_4AAB.ID_OSOBY, null as ID_RODZINY," +
                        "			null as ID_WYWIADU0, null as ID_WYWIADU7," +
                        " null as ID_WYWIADU8, null as ID_WYWIADU_OTM," +
                        " WYWIAD_23_4AAB.ID_WYWIADU as ID_WYWIADU234A, null as ID_WYWIADU234E," +
                        "			'99'," +
                        "			'false' as ELEKTRONICZNY" +
                        "		from WYWIAD_23_4AAB" +
                        "		where WYWIAD_23_4AAB.DATA_WYWIADU BETWEEN :dataOd and :dataDo" +
                        "		union" +
                        "		select" +
                        "			WYWIAD_23_4E.ID_OSOBY, null as ID_RODZINY," +
                        "			null as ID_WYWIADU0, null as ID_WYWIADU7," +
                        " null as ID_WYWIADU8, null as ID_WYWIADU_OTM," +
                        " null as ID_WYWIADU234A, WYWIAD_23_4E.ID_WYWIADU as ID_WYWIADU234E," +
                        "			'99'," +
                        "			'false' as ELEKTRONICZNY" +
                        "		from WYWIAD_23_4E" +
                        "		where WYWIAD_23_4E.DATA_WYWIADU BETWEEN :dataOd and :dataDo" +
                        "		union" +
                        "		select" +
                        "			OTM_WYWIAD_HISTORIA.ID_OSOBY, null as ID_RODZINY," +
                        "			null as ID_WYWIADU0, null as ID_WYWIADU7," +
                        " null as ID_WYWIADU8, OTM_WYWIAD_HISTORIA.ID as ID_WYWIADU_OTM," +
                        " null as ID_WYWIADU234A, null as ID_WYWIADU234E," +
                        "			case" +
                        "				when OTM_WYWIAD_HISTORIA.RODZAJ_DO_XSD = '1' THEN '01'" +
                        "				when OTM_WYWIAD_HISTORIA.RODZAJ_DO_XSD = '2' THEN '03'" +
                        "				when OTM_WYWIAD_HISTORIA.RODZAJ_DO_XSD = '3' THEN '05'" +
                        "				when OTM_WYWIAD_HISTORIA.RODZAJ_DO_XSD = '4' THEN '13'" +
                        "				when OTM_WYWIAD_HISTORIA.RODZAJ_DO_XSD = '5' THEN '08'" +
                        "				when OTM_WYWIAD_HISTORIA.RODZAJ_DO_XSD = '6' THEN '11'" +
                        "				when OTM_WYWIAD_HISTORIA.RODZAJ_DO_XSD = '7' THEN '15'" +
                        "				else '99'" +
                        "			end," +
                        "			'true' as ELEKTRONICZNY" +
                        "		from OTM_WYWIAD_HISTORIA" +
                        "		where OTM_WYWIAD_HISTORIA.DATA_OPERACJI BETWEEN :dataOd and :dataDo" +
                        " ) as WSZYSTKIE_WYWIADY ON WSZYSTKIE_WYWIADY.ID_OSOBY = OSOBA.ID_OSOBY" +
                        (_zlaczenia.isEmpty() ? "" : " " + _zlaczenia) +
                        ")" +
                        (_warunki.isEmpty() ? "" : " WHERE " + _warunki);
    }

    /**
     * This wraps the core in the aggregate query for one value code. Codes listed together share
     * one query text that returns all of them. An unknown code throws.
     */
    private String zapytanie(String kodWartosci, String rdzenZapytania) {
        switch (kodWartosci) {
            case "K1":
            case "K2":
            case "K4":
                return
                        "select " +
                                " coalesce(count(distinct RDZEN.ID_OSOBY), 0) as K1," +
                                " coalesce(count(distinct RDZEN.ID_RODZINY), 0) as K2," +
                                " coalesce(count(distinct RDZEN.ID_SWIADCZENIA), 0) as K4" +
                                " from (" + rdzenZapytania + ") as RDZEN";
            case "K3":
                return
                        "select " +
                                " coalesce(sum(WYWIAD.liczba_osob), 0) as K3" +
                                " from (select distinct ID_WYWIADU from (" + rdzenZapytania + "))" +
                                " as RDZEN" +
                                " join WYWIAD on RDZEN.ID_WYWIADU = WYWIAD.ID_WYWIADU";
            case "K5":
            case "K6":
            case "K7":
                // Sums are taken over distinct schedule IDs, so core rows duplicated by joins do
                // not inflate the amounts.
                return
                        "select " +
                                " coalesce(sum(HARMONOGRAM.kwota) + sum(HARMONOGRAM.kwota_centralna), 0.0) as K5," +
                                " coalesce(sum(HARMONOGRAM.kwota), 0.0) as K6," +
                                " coalesce(sum(HARMONOGRAM.kwota_centralna), 0.0) as K7" +
                                " from (select distinct ID_HARMONOGRAMU from (" + rdzenZapytania + "))" +
                                " as RDZEN" +
                                " join HARMONOGRAM on RDZEN.ID_HARMONOGRAMU = HARMONOGRAM.ID_HARMONOGRAMU";
            case "K8":
            case "K9":
            case "K16":
                return
                        "select " +
                                " coalesce(count(distinct RDZEN.ID_OSOBY), 0) as K8," +
                                " coalesce(count(distinct RDZEN.ID_RODZINY), 0) as K9," +
                                " coalesce(count(distinct RDZEN.ID_DECYZJI), 0) as K16" +
                                " from (select * from(" + rdzenZapytania + "))" +
                                " as RDZEN" +
                                " join DECYZJA on DECYZJA.ID_DECYZJI = RDZEN.ID_DECYZJI" +
                                " left join POZYCJA_LISTY on RDZEN.ID_HARMONOGRAMU = POZYCJA_LISTY.ID_HARMONOGRAMU" +
                                " 	and POZYCJA_LISTY.STATUS = '2'" +
                                " left join LISTA on LISTA.ID_LISTY = POZYCJA_LISTY.ID_LISTY" +
                                " 	and LISTA.DATA BETWEEN :dataOd and :dataDo" +
                                " where" +
                                " 	(LISTA.ID_LISTY is not null and POZYCJA_LISTY.STATUS = '2')" +
                                " 	or DECYZJA.KOD_RODZAJU = '02'";
            case "K10":
                return
                        "select " +
                                " coalesce(sum(WYWIAD.liczba_osob), 0) as K10" +
                                " from (" +
                                " 		select distinct RDZEN.ID_WYWIADU" +
                                " 		from (" + rdzenZapytania + ") as RDZEN" +
                                " 			join DECYZJA on DECYZJA.ID_DECYZJI = RDZEN.ID_DECYZJI" +
                                " 			left join POZYCJA_LISTY on RDZEN.ID_HARMONOGRAMU = POZYCJA_LISTY.ID_HARMONOGRAMU" +
                                " 			left join LISTA on LISTA.ID_LISTY = POZYCJA_LISTY.ID_LISTY" +
                                " 				and LISTA.DATA BETWEEN :dataOd and :dataDo" +
                                " 		where " +
                                " 			(LISTA.ID_LISTY is not null and POZYCJA_LISTY.STATUS = '2')" +
                                " 			or DECYZJA.KOD_RODZAJU = '02'" +
                                " ) as WYWIADY" +
                                " join WYWIAD on WYWIADY.ID_WYWIADU = WYWIAD.ID_WYWIADU";
            case "K11":
                // A schedule entry with no count still counts as one benefit, and the second count
                // adds to it. The sum is rounded and cast to integer.
                return
                        "select " +
                                " cast(" +
                                " round(" +
                                " coalesce(sum(" +
                                " coalesce(HARMONOGRAM.ilosc_swiadczen, 1)" +
                                " + coalesce(HARMONOGRAM.ilosc_swiadczen2, 0)" +
                                ")" +
                                ", 0.0)" +
                                ", 0) as integer)" +
                                " as K11" +
                                " from (" +
                                " 		select distinct ID_HARMONOGRAMU" +
                                " 		from (" + rdzenZapytania + ")" +
                                " ) as RDZEN" +
                                " join HARMONOGRAM on HARMONOGRAM.ID_HARMONOGRAMU = RDZEN.ID_HARMONOGRAMU" +
                                " join POZYCJA_LISTY on HARMONOGRAM.ID_HARMONOGRAMU = POZYCJA_LISTY.ID_HARMONOGRAMU" +
                                " 	and POZYCJA_LISTY.STATUS = '2'" +
                                " join LISTA on LISTA.ID_LISTY = POZYCJA_LISTY.ID_LISTY" +
                                " 	and LISTA.DATA BETWEEN :dataOd and :dataDo";
            case "K12":
            case "K13":
            case "K14":
                return
                        "select " +
                                " coalesce(sum(HARMONOGRAM.kwota) + sum(HARMONOGRAM.kwota_centralna), 0.0) as K12," +
                                " coalesce(sum(HARMONOGRAM.kwota), 0.0) as K13," +
                                " coalesce(sum(HARMONOGRAM.kwota_centralna), 0.0) as K14" +
                                " from (" +
                                " 		select distinct ID_HARMONOGRAMU" +
                                " 		from (" + rdzenZapytania + ")" +
                                " ) as RDZEN" +
                                " join HARMONOGRAM on RDZEN.ID_HARMONOGRAMU = HARMONOGRAM.ID_HARMONOGRAMU" +
                                " join POZYCJA_LISTY on HARMONOGRAM.ID_HARMONOGRAMU = POZYCJA_LISTY.ID_HARMONOGRAMU" +
                                " 	 	and POZYCJA_LISTY.STATUS = '2'" +
                                " join LISTA on LISTA.ID_LISTY = POZYCJA_LISTY.ID_LISTY" +
                                " 	and LISTA.DATA BETWEEN :dataOd and :dataDo";
            case "K15":
                return
                        "select " +
                                " coalesce(count(distinct DECYZJA.ID_DECYZJI), 0) as K15" +
                                " from (" + rdzenZapytania + ") as RDZEN " +
                                " join DECYZJA on DECYZJA.ID_DECYZJI = RDZEN.ID_DECYZJI" +
                                " 	and DECYZJA.DATA_PODJECIA BETWEEN :dataOd and :dataDo";
            case "K17":
                return
                        "select " +
                                " coalesce(count(distinct WNIOSEK.ID_WNIOSKU), 0) as K17" +
                                " from (" + rdzenZapytania + ") as RDZEN " +
                                " join WNIOSEK on WNIOSEK.ID_WNIOSKU = RDZEN.ID_WNIOSKU" +
                                " 	and WNIOSEK.DATA BETWEEN :dataOd and :dataDo";
            case "K18":
                // An interview is identified by concatenating all six source IDs, with null
                // replaced by 0. Rows from different sources therefore never collapse into one
                // when counted.
                return
                        "select " +
                                " coalesce(count (distinct" +
                                "			coalesce(RDZEN.ID_WYWIADU0, 0)" +
                                "			|| '_' || coalesce(RDZEN.ID_WYWIADU7, 0)" +
                                "			|| '_' || coalesce(RDZEN.ID_WYWIADU8, 0)" +
                                "			|| '_' || coalesce(RDZEN.ID_WYWIADU_OTM, 0)" +
                                "			|| '_' || coalesce(RDZEN.ID_WYWIADU234A, 0)" +
                                "			|| '_' || coalesce(RDZEN.ID_WYWIADU234E, 0)" +
                                "		), 0) as K18" +
                                " from (" + rdzenZapytania + ") as RDZEN " +
                                " where" +
                                " 	RDZEN.ID_WYWIADU0 IS NOT NULL" +
                                " 	OR RDZEN.ID_WYWIADU7 IS NOT NULL" +
                                " 	OR RDZEN.ID_WYWIADU8 IS NOT NULL" +
                                " 	OR RDZEN.ID_WYWIADU_OTM IS NOT NULL" +
                                " 	OR RDZEN.ID_WYWIADU234A IS NOT NULL" +
                                " 	OR RDZEN.ID_WYWIADU234E IS NOT NULL";
            default:
                throw new IllegalArgumentException("Nieobsługiwany kod wartości " + kodWartosci);
        }
    }

    /**
     * This returns only the extra joins needed by the constrained codes, separated by spaces. It
     * returns an empty string when none are needed.
     */
    private String zlaczenia(Set<String> kolumnyOgraniczen) {
        ImmutableList.Builder<String> zlaczenia = ImmutableList.builder();
        // Every P code that reads WYWIAD_OSOBA or a table joined through it must appear in this
        // set. Otherwise the later joins and columns would reference an alias that does not exist.
        // The joins are appended in this order because the later ones depend on WYWIAD_OSOBA.
        if (Iterables.any(ImmutableSet.of("P3", "P4", "P5", "P6", "P7", "P8", "P9", "P10", "P11", "P30"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add("left join WYWIAD_OSOBA on WYWIAD_OSOBA.ID_OSOBY = OSOBA.ID_OSOBY and WYWIAD_OSOBA.ID_WYWIADU = WYWIAD.ID_WYWIADU");
        }
        if (Iterables.any(ImmutableSet.of("P6"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add("left join WYWIAD_OSOBA_PRACA on WYWIAD_OSOBA_PRACA.ID_OSOBA_WYWIAD = WYWIAD_OSOBA.ID_OSOBA_WYWIAD");
        }
        if (Iterables.any(ImmutableSet.of("P8", "P9", "P10"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add("left join WYWIAD_OSOBA_SCHORZENIE on WYWIAD_OSOBA_SCHORZENIE.ID_OSOBA_WYWIAD = WYWIAD_OSOBA.ID_OSOBA_WYWIAD");
        }
        if (Iterables.any(ImmutableSet.of("P11"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add("left join WYWIAD_OSOBA_UZALEZNIENIE on WYWIAD_OSOBA_UZALEZNIENIE.ID_WYWIAD_OSOBA = WYWIAD_OSOBA.ID_OSOBA_WYWIAD");
        }
        if (Iterables.any(ImmutableSet.of("P14", "P30"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add("left join WYWIAD_PROBLEMY on WYWIAD_PROBLEMY.ID_WYWIADU = WYWIAD.ID_WYWIADU");
        }
        // This is an inner join, unlike its neighbours. Rows whose benefit has no current entry in
        // the named dictionary are dropped from the whole core, not just given a null P26.
        if (Iterables.any(ImmutableSet.of("P26"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add(" join SLOWO RODZAJ_SWIADCZENIA on SWIADCZENIE.KOD_SPRAWOZDAWCZY = " +
                    "RODZAJ_SWIADCZENIA.KOD_SPRAWOZD" +
                    "      and RODZAJ_SWIADCZENIA.WAZNOSC_DO is null" +
                    " join SLOWNIK on SLOWNIK.ID_SLOWNIKA = RODZAJ_SWIADCZENIA.ID_SLOWNIKA" +
                    "     and SLOWNIK.NAZWA = 'KOD Świadczenia Pozaustawowego' ");
        }
        if (Iterables.any(ImmutableSet.of("P27"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add("left join ZALACZNIK_DO_SWIADCZENIA as zalacznik_do_swiadczenia_adresat_posilku" +
                    " on zalacznik_do_swiadczenia_adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia" +
                    " and zalacznik_do_swiadczenia_adresat_posilku.klucz = 'ADRESAT_POSILKU'");
        }
        if (Iterables.any(ImmutableSet.of("P28"), Predicates.in(kolumnyOgraniczen))) {
            zlaczenia.add("left join ZALACZNIK_DO_SWIADCZENIA as zalacznik_do_swiadczenia_typ_posilku" +
                    " on zalacznik_do_swiadczenia_typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia" +
                    " and zalacznik_do_swiadczenia_typ_posilku.klucz = 'TYP_POSILKU'");
        }
        if (Iterables.any(ImmutableSet.of("P35"), Predicates.in(kolumnyOgraniczen))) {
            // This counts distinct year-month pairs of list-paid schedule entries per person over
            // the three years before dataDo. P35 then tests whether this reaches 18 months.
            zlaczenia.add(" left join (" +
                    "select sw.ID_NA_KOGO as ID_OSOBY," +
                    "     count(distinct EXTRACT (YEAR from h.DATA_ZA) || '-' || EXTRACT (MONTH from h.DATA_ZA)) " +
                    "as LICZBA_MIESIECY" +
                    " from POZYCJA_LISTY pl" +
                    " join HARMONOGRAM h on pl.ID_HARMONOGRAMU = h.ID_HARMONOGRAMU" +
                    "     and h.data_za >= dateadd (-3 YEAR to :dataDo)" +
                    " join SWIADCZENIE sw on h.ID_SWIADCZENIA = sw.ID_SWIADCZENIA" +
                    " group by sw.ID_NA_KOGO" +
                    ") as DLUGOTRWALA_POMOC on DLUGOTRWALA_POMOC.ID_OSOBY = OSOBA.ID_OSOBY");
        }
        if (Iterables.any(ImmutableSet.of("P36"), Predicates.in(kolumnyOgraniczen))) {
            // This is an inner join as well. Rows without a HARMONOGRAM delivery method present in
            // the dictionary are removed whenever P36 is constrained.
            zlaczenia.add(" join SLOWO SPOSOB_REALIZACJI on HARMONOGRAM.SPOSOB_REALIZACJI = " +
                    "SPOSOB_REALIZACJI.KOD" +
                    " join SLOWNIK SLOWNIK_SPOSOB on SLOWNIK_SPOSOB.ID_SLOWNIKA = SPOSOB_REALIZACJI.ID_SLOWNIKA " +
                    " 	and SLOWNIK_SPOSOB.NAZWA = 'SPOSOB_REALIZACJI' ");
        }
        return Joiner.on(" ").join(zlaczenia.build());
    }

    /**
     * This maps each constrained code to its select expression, aliased with the code itself. An
     * unknown code throws IllegalArgumentException.
     */
    private String kolumny(Set<String> dodatkoweKolumny) {
        ImmutableList.Builder<String> kolumny = ImmutableList.builder();
        for (String dodakowaKolumna : dodatkoweKolumny) {
            switch (dodakowaKolumna) {
                case "P1":
                    kolumny.add("cast(OSOBA.PLEC as varchar(15)) as P1");
                    break;
                case "P2":
                    // This gives the age at dataDo. The year difference is reduced by one if the
                    // birthday in that year falls after dataDo. For example, born 2000-06-15 with
                    // dataDo 2020-03-01 gives 20 - 1 = 19.
                    kolumny.add("datediff(year from OSOBA.DATA_UR to :dataDo)" +
                            " - case when dateadd(" +
                            "datediff(year from OSOBA.DATA_UR to :dataDo)" +
                            " year to OSOBA.DATA_UR) > :dataDo then 1" +
                            " else 0 end" +
                            " as P2");
                    break;
                case "P3":
                    kolumny.add("cast(WYWIAD_OSOBA.KOD_STANU_CYWILNEGO as varchar(15)) as P3");
                    break;
                case "P4":
                    kolumny.add("cast(WYWIAD_OSOBA.KOD_WYKSZTALCENIA as varchar(15)) as P4");
                    break;
                case "P5":
                    kolumny.add("cast(WYWIAD_OSOBA.KOD_POZYCJI_NA_RYNKU_PRACY as varchar(15)) as P5");
                    break;
                case "P6":
                    kolumny.add("case when WYWIAD_OSOBA_PRACA.BRAK_PRAWA_ZASILEK <> '0'" +
                            " then 'true' else 'false' end" +
                            " as P6");
                    break;
                case "P7":
                    kolumny.add("cast(WYWIAD_OSOBA.KOD_STANU_ZDROWIA as varchar(15)) as P7");
                    break;
                case "P8":
                    kolumny.add("cast(WYWIAD_OSOBA_SCHORZENIE.KOD_RODZAJU_SCHORZENIA as varchar(15))" +
                            " as P8");
                    break;
                case "P9":
                    kolumny.add("case when WYWIAD_OSOBA_SCHORZENIE.ID_SCHORZENIA is not null" +
                            " then 'true' else 'false' end" +
                            " as P9");
                    break;
                case "P10":
                    kolumny.add("cast(WYWIAD_OSOBA_SCHORZENIE.KOD_ORZECZENIA_NIEPELNOSPR as varchar(15))" +
                            " as P10");
                    break;
                case "P11":
                    kolumny.add("cast(WYWIAD_OSOBA_UZALEZNIENIE.KOD_RODZAJU_UZALEZNIENIA as varchar(15))" +
                            " as P11");
                    break;
                case "P12":
                    kolumny.add("cast(RODZINA.TYP_MIEJSCOWOSCI as varchar(15))" +
                            " as P12");
                    break;
                case "P13":
                    kolumny.add("trim(OSOBA.KOD_OBYWATELSTWA)" +
                            " as P13");
                    break;
                case "P14":
                    kolumny.add("trim(WYWIAD_PROBLEMY.KOD_RODZAJU_PROBLEMU)" +
                            " as P14");
                    break;
                case "P15":
                    kolumny.add("WYWIAD.DOCHOD_NA_OSOBE as P15");
                    break;
                case "P16":
                    kolumny.add("WYWIAD.DOCHOD as P16");
                    break;
                case "P17":
                    kolumny.add("WYWIAD.LICZBA_OSOB as P17");
                    break;
                case "P18":
                    kolumny.add("WYWIAD.LICZBA_DZIECI as P18");
                    break;
                case "P19":
                    kolumny.add("WYWIAD.KOD_SKLADU_RODZINY as P19");
                    break;
                case "P20":
                    kolumny.add("case when WYWIAD.LICZBA_DZIECI >= 3 then 'true' else 'false' end as P20");
                    break;
                case "P21":
                    kolumny.add("case when WYWIAD.KOD_SKLADU_RODZINY in ('131', '132', '133', '134', '135', '136', '137') then 'true' else 'false' end as P21");
                    break;
                case "P22":
                    kolumny.add("case when WYWIAD.KOD_SKLADU_RODZINY in ('310') then 'true' else 'false' end as P22");
                    break;
                case "P23":
                    kolumny.add(" 'NIEOBSLUGIWANY PARAMETR' as P23");
                    // falls through: P23 also adds the P24 column
                case "P24":
                    kolumny.add("case when DECYZJA.KOD_RODZAJU in ('01', '03') then 'true' else 'false' end as P24");
                    break;
                case "P25":
                    kolumny.add("SWIADCZENIE.KOD_SPRAWOZDAWCZY as P25");
                    break;
                case "P26":
                    kolumny.add("RODZAJ_SWIADCZENIA.TEKST as P26");
                    break;
                case "P27":
                    kolumny.add("zalacznik_do_swiadczenia_adresat_posilku.wartosc_varchar as P27");
                    break;
                case "P28":
                    kolumny.add("zalacznik_do_swiadczenia_typ_posilku.wartosc_varchar as P28");
                    break;
                case "P29":
                    kolumny.add("case SWIADCZENIE.CZY_DOWIEZIONO_POSILEK when 1 then 'true'" +
                            " else 'false' end" +
                            " as P29");
                    break;
                case "P30":
                    kolumny.add("trim(WYWIAD_PROBLEMY.KOD_RODZAJU_PROBLEMU)" +
                            " as P30");
                    break;
                case "P31":
                    kolumny.add("DECYZJA.KOD_POWODU_ODMOWY as P31");
                    break;
                case "P32":
                    kolumny.add("SWIADCZENIE.KOD_SPRAWOZDAWCZY as P32");
                    break;
                case "P33":
                    kolumny.add("SWIADCZENIE.KOD_SPRAWOZDAWCZY as P33");
                    break;
                case "P34":
                    kolumny.add("case when SWIADCZENIE.KOD_SWIADCZENIA in (" + zbior(Zasilki.kodySwiadczenPienieznych) + ")" +
                            " then 'true'" +
                            " when SWIADCZENIE.KOD_SWIADCZENIA in (" + zbior(Zasilki.kodySwiadczenNiePienieznych) + ")" +
                            " then 'false'" +
                            " else null" +
                            " end as P34");
                    break;
                case "P35":
                    kolumny.add("case when DLUGOTRWALA_POMOC.LICZBA_MIESIECY >= 18 then 'true' else 'false' end as P35");
                    break;
                case "P36":
                    kolumny.add("case when SPOSOB_REALIZACJI.KOD_SPRAWOZD in ('01', '02', '03', '04')" +
                            " then SPOSOB_REALIZACJI.KOD_SPRAWOZD" +
                            " else '99'" +
                            " end as P36");
                    break;
                case "P37":
                    kolumny.add("DECYZJA.DATA_PODJECIA as P37");
                    break;
                case "P38":
                    kolumny.add("WNIOSEK.DATA as P38");
                    break;
                case "P39":
                    kolumny.add("case when WNIOSEK.KOD_POWODU_ZAMKNIECIA_SPRAWY = '99x' then '99'" +
                            " else WNIOSEK.KOD_POWODU_ZAMKNIECIA_SPRAWY " +
                            " end as P39");
                    break;
                case "P40":
                    kolumny.add("trim(OPIS_SYTUACJI) as P40");
                    break;
                case "P41":
                    kolumny.add("case when ELEKTRONICZNY is not null then ELEKTRONICZNY else 'false' end as P41");
                    break;
                default:
                    throw new IllegalArgumentException("Nieobsługiwany kod informacji");
            }
        }
        return Joiner.on(", ").join(kolumny.build());
    }

    private String warunki(Deque<String> warunki) {
        // A well-formed postfix list reduces to exactly one expression, or to none when there are
        // no constraints. Two or more leftover entries mean operands without an operator, and this
        // check rejects that.
        Preconditions.checkState(warunki.size() <= 1);
        return Strings.nullToEmpty(warunki.peek());
    }

    /**
     * This is the Java type a condition value is converted to before binding. It must agree with
     * the SQL type of the matching column in kolumny().
     */
    protected Class<?> klasaInformacji(String kodInformacji) {
        switch (kodInformacji) {
            case "P6":
            case "P9":
            case "P20":
            case "P21":
            case "P22":
            case "P24":
            case "P29":
            case "P34":
            case "P35":
            case "P41":
                return Boolean.class;
            case "P1":
            case "P3":
            case "P4":
            case "P5":
            case "P7":
            case "P8":
            case "P10":
            case "P11":
            case "P12":
            case "P13":
            case "P14":
            case "P19":
            case "P23":
            case "P25":
            case "P26":
            case "P27":
            case "P28":
            case "P30":
            case "P31":
            case "P32":
            case "P33":
            case "P36":
            case "P39":
            case "P40":
                return String.class;
            case "P2":
            case "P17":
            case "P18":
                return Long.class;
            case "P15":
            case "P16":
                return BigDecimal.class;
            case "P37":
            case "P38":
                return Date.class;
            default:
                throw new IllegalArgumentException("Nieobsługiwany kod informacji");
        }
    }

    /**
     * This is the Java type each value code's result is formatted as. All of them are numeric,
     * which pustaWartoscDlaKlasy relies on.
     */
    private Class<?> klasaWartosci(String kodWartosci) {
        switch (kodWartosci) {
            case "K1":
            case "K2":
            case "K4":
            case "K8":
            case "K9":
            case "K11":
            case "K15":
            case "K16":
            case "K17":
            case "K18":
                return Integer.class;
            case "K3":
            case "K10":
                return Long.class;
            case "K5":
            case "K6":
            case "K7":
            case "K12":
            case "K13":
            case "K14":
                return BigDecimal.class;
            default:
                throw new IllegalArgumentException("Nieobsługiwany kod wartości");
        }
    }

    /**
     * Each value is wrapped in single quotes for a SQL IN list. For example, {a, b} becomes "'a',
     * 'b'".
     */
    private String zbior(Set<String> wartosci) {
        ImmutableSet.Builder<String> kody = ImmutableSet.builder();
        for (String wartosc : wartosci) {
            kody.add(String.format("'%s'", wartosc));
        }
        return Joiner.on(", ").join(kody.build());
    }

    /**
     * This builds the WHEN branches of a SQL CASE, one per map entry, joined by spaces.
     */
    private String mapa(Map<String, String> wartosci) {
        ImmutableSet.Builder<String> kody = ImmutableSet.builder();
        for (Map.Entry<String, String> wpis : wartosci.entrySet()) {
            kody.add(String.format("when '%s' then '%s'", wpis.getKey(), wpis.getValue()));
        }
        return Joiner.on(" ").join(kody.build());
    }

    private String formatuj(Object wartosc, Class<?> klasa) {
        if (wartosc == null) {
            return null;
        }
        if (klasa == String.class) {
            return (String) wartosc;
        } else if (klasa == Integer.class) {
            return ((Integer) wartosc).toString();
        } else if (klasa == Long.class) {
            return ((Long) wartosc).toString();
        } else if (klasa == BigDecimal.class) {
            // The scale is set to 2 without a rounding mode. For example, 12.5 becomes "12.50",
            // while a value that would need rounding throws ArithmeticException.
            return ((BigDecimal) wartosc).setScale(2).toPlainString();
        } else if (klasa == Date.class) {
            return LocalDate.fromDateFields((Date) wartosc).toString(FORMAT_DATY);
        } else {
            throw new IllegalStateException("Nieobsługiwana klasa wartości");
        }
    }

    /**
     * This is the fallback for a failed query. Only numeric classes have a zero value, and any
     * other class throws.
     */
    private Object pustaWartoscDlaKlasy(Class<?> klasa) {
        if (klasa == Integer.class) {
            return 0;
        } else if (klasa == Long.class) {
            return 0L;
        } else if (klasa == BigDecimal.class) {
            return BigDecimal.ZERO;
        } else {
            throw new IllegalStateException("Nieobsługiwana klasa wartości");
        }
    }

    /**
     * This converts condition text to the bind type given by klasaInformacji. Malformed numbers or
     * dates throw from the parse call.
     */
    private Object konwertujJedna(String wartosc, Class<?> klasa) {
        if (klasa == String.class) {
            return wartosc;
        } else if (klasa == Long.class) {
            return Long.valueOf(wartosc);
        } else if (klasa == BigDecimal.class) {
            return new BigDecimal(wartosc);
        } else if (klasa == Date.class) {
            return DateTimes.parse(wartosc).toDate();
        } else if (klasa == Boolean.class) {
            String _wartosc = wartosc.toLowerCase();
            // Matching is case-insensitive and accepts only "true", "t" and "tak". Any other text,
            // including "1", becomes false. A null value throws NullPointerException here.
            return ImmutableSet.of("true", "t", "tak").contains(_wartosc);
        } else {
            throw new IllegalStateException("Nieobsługiwana klasa wartości");
        }
    }

    private Collection<?> konwertujWiele(String wartosci, Class<?> klasa) {
        ImmutableSet.Builder<Object> zbior = ImmutableSet.builder();
        // Items are separated by a comma followed by optional spaces, and surrounding single
        // quotes are stripped. For example, "'01', '02'" gives {"01", "02"}. Duplicates collapse
        // because the result is a set.
        for (String wartosc : wartosci.split(", *")) {
            zbior.add(konwertujJedna(CharMatcher.is('\'').trimFrom(wartosc), klasa));
        }
        return zbior.build();
    }

}
