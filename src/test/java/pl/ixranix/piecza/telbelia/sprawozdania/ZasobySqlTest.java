package pl.ixranix.piecza.telbelia.sprawozdania;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The report generators and services read their queries from these classpath files; every one must
 * ship with the main resources.
 */
public class ZasobySqlTest {

    /**
     * Paths are relative to the classpath root with no leading slash, since
     * ClassLoader.getResource takes names as absolute and a leading slash would not resolve. Every
     * query file a generator or service reads belongs in this list.
     */
    private static final String[] SCIEZKI = {
            "pl/ixranix/piecza/wrispz/tabela_a/MAIN.sql",
            "pl/ixranix/piecza/wrispz/tabela_a/USAMODZIELNIENIA_W_RODZINIE.sql",
            "pl/ixranix/piecza/wrispz/tabela_e/LICZBA_PLACOWEK.sql",
            "pl/ixranix/piecza/wrispz/tabela_f/LICZBA_DZIECI_BY_CZAS_INSTYTUCJE.sql",
            "pl/ixranix/piecza/wrispz/tabela_f/LICZBA_DZIECI_BY_CZAS_RODZINY.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/DZIECI_CUDZOZIEMCOW_PLACOWKI.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/DZIECI_CUDZOZIEMCOW_RODZINY.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/SAMOTNE_MATKI_PLACOWKI.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/SAMOTNE_MATKI_RODZINY.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_POWOD_PLACOWKA.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_POWOD_RODZINA.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_WIEK_DZIECKA_PLACOWKA.sql",
            "pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_WIEK_DZIECKA_RODZINA.sql",
            "pl/ixranix/piecza/dwidzk/TabelaA/MAIN.sql",
            "pl/ixranix/piecza/dwidzk/TabelaA/MAIN_DZK.sql",
            "pl/ixranix/piecza/sdsp/TabelaA/LICZBA_PRZYZNANYCH_PELNOLATEK_I_PLACOWKA.sql",
            "pl/ixranix/piecza/sdsp/TabelaA/LICZBA_PRZYZNANYCH_RODZINA.sql",
            "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_PELNOLATKA.sql",
            "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_PLACOWKE.sql",
            "pl/ixranix/piecza/sdsp/TabelaA/MAIN_NA_RODZINE_ZAST.sql",
            "pl/ixranix/piecza/sdsp/TabelaC/MAIN_LICZBA_DECYZJI.sql",
            "pl/ixranix/piecza/sdsp/TabelaC/MAIN_LICZBA_WNIOSKOW.sql",
            "pl/ixranix/piecza/sdsp/TabelaD/DZIECI_W_OKOLICZNOSCIACH.sql",
            "pl/ixranix/piecza/sdsp/TabelaD/DZIECI_W_SZKOLACH.sql",
            "pl/ixranix/pomost/ozps/PRZEPROWADZONE_WYWIADY_PODSUMOWANIE.sql",
            "pl/ixranix/pomost/ozps/WYWIADY_Z_PROBLEMEM.sql",
            "pl/ixranix/pomost/service/impl/KUMULACJA_PROBLEMOW_KWOTY.sql",
            "pl/ixranix/pomost/service/impl/KUMULACJA_PROBLEMOW_OSOBY.sql",
    };

    @Test
    public void kazdyPlikSqlJestNaSciezceKlas() {
        // Collects all missing files instead of stopping at the first one, so a single run reports
        // every absent path.
        List<String> brakujace = new ArrayList<>();
        for (String sciezka : SCIEZKI) {
            if (getClass().getClassLoader().getResource(sciezka) == null) {
                brakujace.add(sciezka);
            }
        }
        assertTrue("Brak plików SQL: " + brakujace, brakujace.isEmpty());
    }
}
