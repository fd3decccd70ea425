package pl.ixranix.pomost.telbelia.zbc;

import static pl.ixranix.pomost.module.sprawozdanie.utils.ZbcFunctionUtils.pl;

import com.google.common.base.Joiner;

import java.util.Map;
import java.util.Set;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(scopeName = "prototype")
public class ZbcBledyLogger {

    // ---------------------------------------------------------------------------------------------------------------------
    //
    // plik ZBC
    //
    // ---------------------------------------------------------------------------------------------------------------------
    public void printListaWywiadow_bledyW02(ZbcWynik wynik, Map<Integer, Integer> mapaIdWywiaduIloscOsobRodz) {
        // Each print method writes nothing when its set is empty, so output appears only for error
        // codes that actually occurred.
        Set<Integer> wywiadyInW02 = wynik.getWywiadyInW02();
        if (wywiadyInW02.isEmpty()) {
            return;
        }

        pl("");
        pl("");
        // The printed text is SQL for an operator to run by hand, and this class executes nothing
        // itself.
        pl("LISTA ID WYWIADOW Z BLEDEM W02, wykonaj ponizsze zapytania aby naprawic bledy W02");
        pl("-----------------------------------------------------");
        // np.
        // UPDATE wywiad SET wywiad.liczba_osob = 3	, wywiad.kod_skladu_rodziny =
        // '320' WHERE  wywiad.id_wywiadu =1859935; COMMIT;

        for (Integer idWywiadu : wywiadyInW02) {
            // Prints one UPDATE per interview because the person count differs per id. An id
            // missing from the map prints the text "null" as the count.
            pl("UPDATE wywiad SET wywiad.liczba_osob = "
                    + mapaIdWywiaduIloscOsobRodz.get(idWywiadu)
                    + "\t, wywiad.kod_skladu_rodziny = '320' WHERE  wywiad.id_wywiadu ="
                    + idWywiadu
                    + "; COMMIT;");
        }
        pl("-----------------------------------------------------");
        pl("");
        pl("");
    }

    public void printListaWywiadow_bledyW13(ZbcWynik wynik) {
        Set<Integer> wywiadyInW13 = wynik.getWywiadyInW13();
        if (wywiadyInW13.isEmpty()) {
            return;
        }

        pl("");
        pl("");
        pl("LISTA ID WYWIADOW Z BLEDEM W13, wykonaj ponizsze zapytanie aby naprawic bledy W13");
        pl("-----------------------------------------------------");
        pl(" DELETE FROM wywiad_problemy ");
        pl(" WHERE ");
        pl(" wywiad_problemy.kod_rodzaju_problemu = '070X' ");
        pl(" AND ");
        pl(" wywiad_problemy.id_wywiadu ");
        pl(" IN ");
        pl(" ( ");

        // All ids go into a single IN list, e.g. "12, 34". The early return above means the list
        // is never empty here.
        pl(Joiner.on(", ").join(wywiadyInW13));

        pl(" ) ");
        pl("-----------------------------------------------------");
        pl("");
        pl("");
    }

    public void printListaWywiadow_bledyW20(ZbcWynik wynik, String dataPoczatekKwartalu) {
        Set<Integer> wywiadyInW20 = wynik.getWywiadyInW20();
        if (wywiadyInW20.isEmpty()) {
            return;
        }

        pl("");
        pl("");
        pl("LISTA ID WYWIADOW Z BLEDEM W20, wykonaj ponizsze zapytanie aby naprawic bledy W20");
        pl("-----------------------------------------------------");
        pl(" UPDATE ");
        pl(" wywiad ");
        pl(" SET ");
        // The date is inserted verbatim between quotes, so it must already be in a form the
        // database accepts.
        pl(" wywiad.data_wywiadu = '" + dataPoczatekKwartalu + "' ");
        pl(" WHERE ");
        pl(" wywiad.id_wywiadu ");
        pl(" IN ");
        pl(" ( ");

        pl(Joiner.on(", ").join(wywiadyInW20));

        pl(" ) ");
        pl("-----------------------------------------------------");
        pl("");
        pl("");
    }

    public void printListaWywiadowUsam_bledyW20(ZbcWynik wynik, String dataPoczatekKwartalu) {
        Set<Integer> wywiadyUsamInW20 = wynik.getWywiadyUsamInW20();
        if (wywiadyUsamInW20.isEmpty()) {
            return;
        }

        pl("");
        pl("");
        pl("LISTA ID WYWIADOW8 na usamodzielnienie Z BLEDEM W20, wykonaj ponizsze zapytanie aby naprawic bledy W20");
        pl("-----------------------------------------------------");
        pl(" UPDATE ");
        pl(" wywiad8 ");
        pl(" SET ");
        pl(" wywiad8.data_wywiadu = '" + dataPoczatekKwartalu + "' ");
        pl(" WHERE ");
        // Table wywiad8 is keyed by id_wywiadu8, not id_wywiadu.
        pl("  wywiad8.id_wywiadu8 ");
        pl(" IN ");
        pl(" ( ");

        pl(Joiner.on(", ").join(wywiadyUsamInW20));

        pl(" ) ");
        pl("-----------------------------------------------------");
        pl("");
        pl("");
    }

    public void printListaWywiadow_bledyW33(ZbcWynik wynik) {
        Set<Integer> wywiadyInW33 = wynik.getWywiadyInW33();
        if (wywiadyInW33.isEmpty()) {
            return;
        }

        pl("");
        pl("");
        pl("LISTA ID WYWIADOW Z BLEDEM W33, wykonaj ponizsze zapytanie aby naprawic bledy W33");
        pl("-----------------------------------------------------");
        pl(" DELETE from wywiad_osoba_schorzenie ");
        pl(" WHERE ");
        pl(" wywiad_osoba_schorzenie.id_schorzenia ");
        pl(" IN ");
        pl(" ( ");

        // The ids in this set are matched against wywiad_osoba_schorzenie.id_schorzenia.
        pl(Joiner.on(", ").join(wywiadyInW33));

        pl(" ) ");
        pl("-----------------------------------------------------");
        pl("");
        pl("");
    }
}
