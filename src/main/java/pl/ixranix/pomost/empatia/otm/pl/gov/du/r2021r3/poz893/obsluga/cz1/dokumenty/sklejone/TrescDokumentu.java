package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

/**
 * Merges the content of two documents into the first, field by field; the first document's values
 * win and the second only fills gaps.
 */
final class TrescDokumentu {

    private TrescDokumentu() {
    }

    /**
     * Mutates and keeps t1; t2 is read and may have its missing sections replaced with empty
     * objects.
     */
    static void sklej(Dokument.TrescDokumentu t1, Dokument.TrescDokumentu t2) {
        // Both sides get empty sections first so the nested merges below never receive a null
        // section.
        rozwin(t1);
        rozwin(t2);

        // Keeps t1's notes unless they are null, so an empty string in t1 still wins over t2.
        t1.withNotatkiUzytkownika(sklejona(t1.getNotatkiUzytkownika(), t2.getNotatkiUzytkownika()));
        // The list is merged as a whole: t2's entries are added only when t1 has none, never
        // combined item by item.
        sklejL(t1.getInneOsobyArt103(), t2.getInneOsobyArt103());

        DiagnozySytuacjiOsoby.sklej(t1.getDiagnozaSytuacjiOsoby(), t2.getDiagnozaSytuacjiOsoby());
        Wywiady.sklej(t1.getWywiad(), t2.getWywiad());
        PlanyPomocyIDzialan.sklej(t1.getPlanPomocyIDzialan(), t2.getPlanPomocyIDzialan());

        // Runs after the interview merge, because the set of household members can change when
        // t2's households are taken in.
        poprawPlanPomocy(t1);
    }

    // Usuwa formy pomocy bez osoby albo dla osób spoza gospodarstw wywiadu
    private static void poprawPlanPomocy(Dokument.TrescDokumentu trescDokumentu) {
        // Assumes the interview section is present; rozwin does not create it.
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        // Collects the XML ids of every person in every household; this set limits which forms of
        // help may stay in the plan.
        Set<String> osobyDoWywiadu = wywiad.getGospodarstwo().stream()
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo::getOsoba)
                .flatMap(Collection::stream)
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie::getIdXML).collect(Collectors.toSet());

        // Removes in place from t1's plan; an entry with no person is dropped as well as one whose
        // id is not in any household.
        Iterables.removeIf(trescDokumentu.getPlanPomocyIDzialan().getFormyIZakresPomocy(),
                fizp -> fizp.getOsoba() == null || !osobyDoWywiadu.contains(fizp.getOsoba().getIdXML()));
    }

    /**
     * All or nothing: lista1 keeps its own items if it has any, otherwise it receives every item
     * of lista2.
     */
    private static <T> void sklejL(List<T> lista1, List<T> lista2) {
        if (lista1.isEmpty()) {
            lista1.addAll(lista2);
        }
    }

    private static <T> T sklejona(T wartosc1, T wartosc2) {
        return wartosc1 != null ? wartosc1 : wartosc2;
    }

    private static void rozwin(Dokument.TrescDokumentu t) {
        if (t.getDiagnozaSytuacjiOsoby() == null) {
            t.setDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby());
        }
        if (t.getPlanPomocyIDzialan() == null) {
            t.setPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan());
        }
    }

}
