/*
 * Chooses a decision-suggestion strategy for an application and returns that strategy's computed
 * result. wylicz asks sugestia for one of four injected Sugestia beans, then calls sugeruj on it
 * with the same application. The choice is made first by application type, then by the requested
 * benefit codes.
 */
package pl.ixranix.piecza.service;

import java.util.EnumSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.piecza.service.wyliczenia.DobryStart;
import pl.ixranix.piecza.service.wyliczenia.DodatekWychowawczy;
import pl.ixranix.piecza.service.wyliczenia.PokrycieKosztowPelnoletniegoWychowanka;
import pl.ixranix.piecza.service.wyliczenia.Sugestia;
import pl.ixranix.piecza.service.wyliczenia.Usamodzielnienie;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.impl.Wyliczenie;

@Service("wniosekServicePiecza")
public class WniosekServiceImpl implements WniosekService {

    /**
     * Requested benefit codes that make an application one for covering the upkeep of an adult
     * former foster child.
     */
    private static final Set<Swiadczenie.Kod> KODY_UTRZYMANIA = EnumSet.of(Swiadczenie.Kod.UTRZ_PIECZA_NADTYP, Swiadczenie.Kod.UTRZ_NRZ_PIECZA_02_NADTYP);

    @Autowired
    private DodatekWychowawczy dodatekWychowawczy;
    @Autowired
    private DobryStart dobryStart;
    @Autowired
    private Usamodzielnienie usamodzielnienie;
    @Autowired
    private PokrycieKosztowPelnoletniegoWychowanka pokrycieKosztow;

    @Override
    public Wyliczenie wylicz(Wniosek wniosek) {
        return sugestia(wniosek).sugeruj(wniosek);
    }

    private Sugestia sugestia(Wniosek wniosek) {
        // A null type skips the switch, because switching on a null enum throws
        // NullPointerException; such applications go on to the benefit-code check.
        if (wniosek.getTyp() != null) {
            switch (wniosek.getTyp()) {
                case PROGRAM_500:
                    return dodatekWychowawczy;
                case PROGRAM_300:
                    return dobryStart;
                case PCPR_USAM_I_KONTYNACJA_NAUKI:
                    return usamodzielnienie;
                default:
                    break;
            }
        }
        // Types without their own strategy are matched when any requested benefit has an upkeep
        // code; a null benefit list skips this check.
        if (wniosek.getSwiadczeniaNaWniosku() != null
                && wniosek.getSwiadczeniaNaWniosku().stream().anyMatch(ws -> KODY_UTRZYMANIA.contains(ws.getKodTT()))) {
            return pokrycieKosztow;
        }
        // When neither rule matches, wylicz fails instead of returning no suggestion.
        throw new IllegalArgumentException("Brak wyliczenia dla wniosku typu: " + wniosek.getTyp());
    }

}
