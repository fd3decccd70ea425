package pl.ixranix.pomost.module.wniosek.form;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

/**
 * Sets the starting interview state of an application from its kind, its type and the choices made
 * on the form.
 */
public final class WnioskiStanPoczatkowyWywiadu {

    private WnioskiStanPoczatkowyWywiadu() {}

    /**
     * An interview state that is already approved is never changed. New applications, applications
     * with no state yet and applications with any other state are worked out again.
     */
    public static void ustal(@Nonnull Wniosek wniosek, @Nullable WniosekForm wniosekForm) {
        if (wniosek.getIdWniosku() == null // wniosek nowy
                || wniosek.getStanWywiadu() == null // lub jeszcze się nie ustalił
                || wniosek.getStanWywiadu() != Wniosek.StanWywiadu.ZATWIERDZONY) { // lub nie ma zatwierdzonego wywiadu
            ustalWgRodzajuWniosku(wniosek, wniosekForm);
        }
    }

    private static void ustalWgRodzajuWniosku(
            @Nonnull Wniosek wniosek,
            @Nullable WniosekForm wniosekForm) {

        // A null kind of application throws NullPointerException at this switch. Kinds that are
        // not listed leave the state unchanged.
        switch (wniosek.getRodzajWniosku()) {
            case MODYFIKACJA_DECYZJI:
            case COFNIECIE_WSTRZYMANIE_SWIADCZENIA:
            case ZMIANA_ROZLOZENIA_NA_RATY:
            case UMORZENIE_SPLATY:
            case INNY:
                wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIEZATWIERDZONY);
                break;
            case UDZIELENIE_POMOCY:
                ustalWgRodzajuUdzieleniePomocy(wniosek, wniosekForm);
                break;
            case NIEUKONCZONY:
                wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
                break;
        }
    }

    /**
     * Without a form (the Stripes application screen passes none) no shelter or meal choice was
     * made: the shelter types then need an interview, a meal does not.
     */
    private static void ustalWgRodzajuUdzieleniePomocy(
            @Nonnull Wniosek wniosek,
            @Nullable WniosekForm wniosekForm) {

        Set<String> errors = new HashSet<>();
        // A missing type only adds an error key to a local set that is never returned, so the
        // interview state is left as it was.
        if (wniosek.getTyp() == null) {
            errors.add("wniosek.wybierzRodzajWniosku");
        } else {
            switch (wniosek.getTyp()) {
                case USLUGI_OPIEKUNCZE:
                case USLUGI_OPIEKUNCZE_SPECJALISTYCZNE:
                    wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIEZATWIERDZONY);
                    break;
                case ZASILEK_CELOWY:
                case ZASILEK_STALY:
                case ZASILEK_OKRESOWY:
                case WSPARCIE_K:
                case PCPR_USAM_I_KONTYNACJA_NAUKI:
                case DPS:
                case POMOC_RZECZOWA:
                case UKR_202202:
                case SKLADKI:
                case UDZIELENIE_SCHRONIENIA:
                    // Several types share this test on the shelter choice. The state is "not
                    // applicable" only when the shelter code equals the UM_SEN attachment code;
                    // otherwise the interview is required but not yet approved.
                    if (wniosekForm != null && Objects.equals(wniosekForm.getUdzielenieSchronienia(), ZalacznikDoWniosku.Kod.UM_SEN.name())) {
                        wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
                    } else {
                        wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIEZATWIERDZONY);
                    }
                    break;
                case POSILEK: {
                    if (wniosekForm == null) {
                        wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
                        break;
                    }
                    Map<String, String> przyznaniePosilku = wniosekForm.getPrzyznaniePosilku();
                    Map<String, String> typPosilku = wniosekForm.getTypPosilku();
                    // An interview is needed only if some meal entry is marked "1" and its type,
                    // found under the same key, is the POSILEK_NADTYP code. If either map is null
                    // this throws, and if a key has no type it does not count as a match.
                    boolean _zaznaczonoPosilekZwykly = przyznaniePosilku
                            .entrySet()
                            .stream()
                            .filter(e -> "1".equals(e.getValue()))
                            .anyMatch(e -> Swiadczenie.Kod.POSILEK_NADTYP.name().equals(typPosilku.get(e.getKey())));
                    if (_zaznaczonoPosilekZwykly) {
                        wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIEZATWIERDZONY);
                    } else {
                        wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
                    }
                    break;
                }
                // Any other type needs no interview.
                default:
                    wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
                    break;
            }
        }
    }

}
