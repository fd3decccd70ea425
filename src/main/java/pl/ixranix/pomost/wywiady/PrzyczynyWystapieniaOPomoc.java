package pl.ixranix.pomost.wywiady;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;

/**
 * The reasons for applying for help (the kinds of problems of the interview, dictionary "190"),
 * in the order of the interview form and of the reports, keyed by their report code. The old code
 * "08" of the dictionary stands as "080".
 */
@Component
public class PrzyczynyWystapieniaOPomoc {

    /** The dictionary of the kinds of problems. */
    static final String ID_SLOWNIKA = "190";

    /** The report codes in the order the form lists them. */
    static final List<String> KOLEJNOSC = Arrays.asList("010", "020", "030", "050", "060", "070", "150", "042", "043",
            "080", "081", "082", "160", "170", "110", "090", "100", "131", "132", "120", "99z", "180");

    @Autowired
    private SlownikService slownikService;

    @Autowired
    private SlowoService slowoService;

    /** The reasons valid on the day, in the form's order. */
    @SuppressWarnings("unchecked")
    public List<Slowo> listaPrzyczynWystapieniaOPomoc(LocalDate dzien) {
        Slownik slownik = slownikService.findById(ID_SLOWNIKA);
        return uporzadkuj(slowoService.findSlowaBySlownik(slownik), dzien);
    }

    /**
     * Keeps the words valid on the day (an empty bound is open), maps them by report code (the
     * old code "08" as "080", on a copy, so the dictionary's own word stays unchanged) and lists
     * them in {@link #KOLEJNOSC}; words with other codes are left out.
     */
    static List<Slowo> uporzadkuj(Collection<Slowo> slowa, LocalDate dzien) {
        Map<String, Slowo> mapaSlow = new LinkedHashMap<>();
        for (Slowo slowo : slowa) {
            // A word without a report code cannot be placed in the form's order, so it is dropped
            // here.
            if (!wazne(slowo, dzien) || slowo.getKodSprawozd() == null) {
                continue;
            }
            if (slowo.getKod() != null && slowo.getKod().trim().equals("08")) {
                slowo = new Slowo(slowo);
                slowo.setKod("080");
                slowo.setKodSprawozd("080");
            }
            // Keys are trimmed, so " 010" matches "010". When two valid words share a report code,
            // the later one in the collection replaces the earlier.
            mapaSlow.put(slowo.getKodSprawozd().trim(), slowo);
        }
        List<Slowo> lista = new ArrayList<>();
        // Codes missing from the map leave no gap, so the list can be shorter than KOLEJNOSC.
        for (String klucz : KOLEJNOSC) {
            Slowo slowo = mapaSlow.get(klucz);
            if (slowo != null) {
                lista.add(slowo);
            }
        }
        return lista;
    }

    /**
     * Both bounds are inclusive. A word valid from 2024-03-01 to 2024-03-31 counts on 2024-03-01
     * and on 2024-03-31, but not on 2024-04-01.
     */
    private static boolean wazne(Slowo slowo, LocalDate dzien) {
        return (slowo.getWaznoscOd() == null || !dzien(slowo.getWaznoscOd()).isAfter(dzien))
                && (slowo.getWaznoscDo() == null || !dzien(slowo.getWaznoscDo()).isBefore(dzien));
    }

    /**
     * A java.sql.Date is converted with its own toLocalDate, because its toInstant throws
     * UnsupportedOperationException. Other dates take their day in the system time zone.
     */
    private static LocalDate dzien(Date data) {
        return data instanceof java.sql.Date ? ((java.sql.Date) data).toLocalDate()
                : data.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
