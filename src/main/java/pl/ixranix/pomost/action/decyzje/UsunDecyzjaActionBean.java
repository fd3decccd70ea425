package pl.ixranix.pomost.action.decyzje;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;

@Component
@Scope("prototype")
public class UsunDecyzjaActionBean extends MainActionBean {

    private Decyzja decyzja;

    /**
     * Runs only for the usun event, before it; any error added here stops the deletion or
     * archiving.
     */
    @ValidationMethod(on = "usun")
    public void walidujDanePowiazane(ValidationErrors errors) {
        if (!decyzja.getOdwolania().isEmpty()) {
            errors.addGlobalError(new SimpleError("Ta decyzja posiada odwołania!"));
        }
        // A decision that a later decision was based on is kept: the later one is set on it as
        // decyzjaByIdZmienianej (foster care decisions) or points at it as decyzjaByIdWstrzymywanej
        // (the change of a decision).
        if (decyzja.getDecyzjaByIdZmienianej() != null || !decyzja.getDecyzjeByIdWstrzymywanej().isEmpty()) {
            errors.addGlobalError(new SimpleError("Na podstawie tej decyzji powstała kolejna decyzja."));
        }
    }

    public Resolution usun() {
        // Only a cancelled decision is really deleted through the legacy decyzja.do action; every
        // other status is archived instead, as is a decision whose status code is none of them
        // (getStatus gives null, e.g. for the code "03" that the save of a decision sets).
        if (decyzja.getStatus() == null) {
            return new RedirectResolution(ArchiwizacjaDecyzjiActionBean.class, "archiwizuj")
                    .addParameter("decyzja", decyzja.getIdDecyzji());
        }
        switch (decyzja.getStatus()) {
            case ANULOWANA:
                return new RedirectResolution("/decyzja.do")
                        .addParameter("reqCode", "usunDecyzje")
                        .addParameter("idDecyzji", decyzja.getIdDecyzji());
            default:
                return new RedirectResolution(ArchiwizacjaDecyzjiActionBean.class, "archiwizuj")
                        .addParameter("decyzja", decyzja.getIdDecyzji());
        }
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

}
