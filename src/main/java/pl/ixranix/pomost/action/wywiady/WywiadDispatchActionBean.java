package pl.ixranix.pomost.action.wywiady;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.pl.gov.du.r2022.poz583.KwalifikacjaActionBean;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Entry point for editing when the record kind is known: dispatches on the first set record,
 * checking wywiad, wywiad8, wywiad234e, wywiad234aab in that order.
 */
@Component
@Scope("prototype")
public class WywiadDispatchActionBean extends MainActionBean {

    private Wywiad wywiad;
    private Wywiad8 wywiad8;
    private Wywiad234AAB wywiad234aab;
    private Wywiad234E wywiad234e;

    public Resolution edytuj() {
        if (wywiad != null) {
            // The kind stored on the record decides the target; kinds not listed here throw rather
            // than falling through to a default editor.
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                case WYWIAD_ALIMENTACYJNY:
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                case MALY_WYWIAD:
                case WYWIAD9:
                case WYWIAD_KRYZYSOWY:
                    return new ForwardResolution(WywiadActionBean.class, "edytuj")
                            .addParameter("wywiad", wywiad.getIdWywiadu());
                case KWALIFIKACJA_UKR202202:
                    return new ForwardResolution(KwalifikacjaActionBean.class, "edytuj")
                            .addParameter("kwalifikacja", wywiad.getIdWywiadu());
                default:
                    throw new RuntimeException("Nieobsługiwana wersja wywiadu '" + wywiad.getAktualizacja() + "'");
            }
        } else if (wywiad8 != null) {
            // This kind is edited by a separate non-Stripes endpoint, reached by redirect with the
            // client and interview ids in the query.
            return new RedirectResolution("/wywiadCz5.do?reqCode=prepareEdit&idKlienta=" + wywiad8.getOsoba().getIdOsoby() + "&idWywiadu=" + wywiad8.getIdWywiadu());
        } else if (wywiad234e != null) {
            return new ForwardResolution(WywiadActionBean.class, "edytuj").addParameter("wywiad234e", wywiad234e.getIdWywiadu());
        } else if (wywiad234aab != null) {
            return new ForwardResolution(WywiadActionBean.class, "edytuj").addParameter("wywiad234aab", wywiad234aab.getIdWywiadu());
        } else {
            // Reached only when no record parameter bound.
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
    }

    public Wywiad234AAB getWywiad234aab() {
        return wywiad234aab;
    }

    public void setWywiad234aab(Wywiad234AAB wywiad234aab) {
        this.wywiad234aab = wywiad234aab;
    }

    public Wywiad234E getWywiad234e() {
        return wywiad234e;
    }

    public void setWywiad234e(Wywiad234E wywiad234e) {
        this.wywiad234e = wywiad234e;
    }
}
