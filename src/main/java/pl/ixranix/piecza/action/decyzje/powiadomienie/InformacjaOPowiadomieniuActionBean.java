package pl.ixranix.piecza.action.decyzje.powiadomienie;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;

/**
 * Prototype scope gives each request its own instance, so the decyzja and info fields bound from
 * one request never leak into another.
 */
@Component
@Scope("prototype")
public class InformacjaOPowiadomieniuActionBean extends MainActionBean {

    private Decyzja decyzja;
    private InformacjaOPowiadomieniu info;

    public Resolution lista() {
        return new ForwardResolution("/jsp/piecza/powiadomienia/lista.jsp");
    }

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/piecza/powiadomienia/powiadomienie.jsp");
    }

    /**
     * Returns the decision's notifications in send-time order. It requires decyzja to be bound and
     * fails on null; a null czasWysylki also throws during the sort.
     */
    public List<InformacjaOPowiadomieniu> informacje() {
        // Copies into a new list so sorting never reorders the decision's own collection.
        List<InformacjaOPowiadomieniu> informacje = decyzja.getPowiadomienia().stream().collect(Collectors.toList());
        informacje.sort(Comparator.<InformacjaOPowiadomieniu, LocalDateTime>comparing(InformacjaOPowiadomieniu::getCzasWysylki));
        return informacje;
    }

    public InformacjaOPowiadomieniu getInfo() {
        return info;
    }

    public void setInfo(InformacjaOPowiadomieniu info) {
        this.info = info;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

}
