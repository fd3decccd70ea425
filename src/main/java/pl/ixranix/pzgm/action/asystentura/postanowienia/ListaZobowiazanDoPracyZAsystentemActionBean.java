package pl.ixranix.pzgm.action.asystentura.postanowienia;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pzgm.dao.ZobowiazanieDoPracyZAsystentemDAO;
import pl.ixranix.pzgm.orm.ZoobowiazanieOAsystenturze;

/**
 * Prototype scope gives each request its own bean, so the rodzina and list fields are never shared
 * between users.
 */
@Component
@Scope("prototype")
public class ListaZobowiazanDoPracyZAsystentemActionBean extends MainActionBean {

    @Autowired
    private ZobowiazanieDoPracyZAsystentemDAO zobowiazanieDAO;
    private Rodzina rodzina;
    private List<ZoobowiazanieOAsystenturze> zobowiazania;

    /**
     * Loads the commitments for the rodzina bound from the request; if no rodzina was bound, null
     * reaches the DAO.
     */
    public Resolution lista() {
        zobowiazania = zobowiazanieDAO.lista(rodzina);
        return new ForwardResolution("/jsp/pieczaGmina/zobowiazaniaDoPracyZAsystentem/lista.jsp");
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public List<ZoobowiazanieOAsystenturze> getZobowiazania() {
        return zobowiazania;
    }

    public void setZobowiazania(List<ZoobowiazanieOAsystenturze> zobowiazania) {
        this.zobowiazania = zobowiazania;
    }
}
