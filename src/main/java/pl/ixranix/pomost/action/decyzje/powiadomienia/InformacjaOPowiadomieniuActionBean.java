package pl.ixranix.pomost.action.decyzje.powiadomienia;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;

/**
 * Lists the notifications sent for a decision and shows a single one.
 */
@Component
@Scope("prototype")
public class InformacjaOPowiadomieniuActionBean extends MainActionBean {

    private Decyzja decyzja;

    private InformacjaOPowiadomieniu info;

    public Resolution lista() {
        return new ForwardResolution("/jsp/powiadomienia/lista.jsp");
    }

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/powiadomienia/powiadomienie.jsp");
    }

    /**
     * Oldest first by send time. A new list is built, so the decision's own collection is left as
     * it is. A null czasWysylki makes the comparator throw.
     */
    public List<InformacjaOPowiadomieniu> informacje() {
        return decyzja.getPowiadomienia().stream()
                .sorted(Comparator.comparing(InformacjaOPowiadomieniu::getCzasWysylki))
                .collect(Collectors.toList());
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
