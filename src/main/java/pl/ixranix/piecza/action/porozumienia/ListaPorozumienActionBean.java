package pl.ixranix.piecza.action.porozumienia;

import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.dao.PorozumieniePowiatDAO;
import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * The agreements with counties on foster care costs, of one county or of all; an agreement's
 * screen comes back here after deleting it.
 */
@Component
@Scope("prototype")
public class ListaPorozumienActionBean extends MainActionBean {

    @Autowired
    private PorozumieniePowiatDAO porozumieniePowiatDAO;

    /**
     * This starts non-null, so a request without filter parameters lists every county's agreements
     * and getParametry never returns null.
     */
    private Parametry parametry = new Parametry();
    private List<PorozumieniePowiat> porozumienia;

    /** The filter of the list. */
    public static class Parametry {
        /** The county; null for all. */
        private PodmiotGosp powiat;

        public PodmiotGosp getPowiat() {
            return powiat;
        }

        public void setPowiat(PodmiotGosp powiat) {
            this.powiat = powiat;
        }
    }

    @DefaultHandler
    public Resolution lista() {
        // porozumienia is filled only here, so getPorozumienia returns null until lista has run.
        porozumienia = porozumieniePowiatDAO.lista(parametry.getPowiat());
        return new ForwardResolution("/jsp/piecza/porozumienia/lista.jsp");
    }

    public Parametry getParametry() {
        return parametry;
    }

    public void setParametry(Parametry parametry) {
        this.parametry = parametry;
    }

    public List<PorozumieniePowiat> getPorozumienia() {
        return porozumienia;
    }
}
