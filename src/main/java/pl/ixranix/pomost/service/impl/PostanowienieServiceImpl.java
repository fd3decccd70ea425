package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.util.List;

import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.dao.WniosekDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PostanowienieService;

/**
 * Rulings (postanowienia) are decisions whose kind (TypDecyzji) is one of the _POSTANOWIENIE_
 * kinds. DAOs are set through setters.
 */
public class PostanowienieServiceImpl implements PostanowienieService {

    /** Codes (wsprawie) of the kinds of decision that are rulings. */
    static final List<String> TYPY_POSTANOWIEN = new ArrayList<String>();

    static {
        // Built once at class load from the enum names. Any TypDecyzji whose name starts with
        // _POSTANOWIENIE counts as a ruling, so a new constant named that way joins on its own.
        // The list holds getValue codes, not names.
        for (Decyzja.TypDecyzji typ : Decyzja.TypDecyzji.values()) {
            if (typ.name().startsWith("_POSTANOWIENIE")) {
                TYPY_POSTANOWIEN.add(typ.getValue());
            }
        }
    }

    /**
     * Neither DAO is injected by annotation. Both must be set through the setters before any
     * method runs, or the calls throw NullPointerException.
     */
    private DecyzjaDAO decyzjaDAO;
    private WniosekDAO wniosekDAO;

    public void setDecyzjaDAO(DecyzjaDAO decyzjaDAO) {
        this.decyzjaDAO = decyzjaDAO;
    }

    public void setWniosekDAO(WniosekDAO wniosekDAO) {
        this.wniosekDAO = wniosekDAO;
    }

    /** The person's rulings, newest first. */
    public List<Decyzja> listaDla(Osoba osoba) {
        return decyzjaDAO.findByOsobaITypy(osoba, TYPY_POSTANOWIEN);
    }

    /**
     * Stores the changes of a ruling; a ruling with no worker gets the one storing it.
     */
    public Decyzja scal(Decyzja decyzja, Pracownik pracownik) {
        if (decyzja.getPracownik() == null) {
            decyzja.setPracownik(pracownik);
        }
        return decyzjaDAO.scal(decyzja);
    }

    public void usun(Decyzja decyzja) {
        decyzjaDAO.usun(decyzja);
    }

    /**
     * Saves a new ruling; its application, when not stored yet (the fictitious one made for the
     * ruling), is saved first. A ruling with no worker gets the one saving it.
     */
    public void zapisz(Decyzja decyzja, Pracownik pracownik) {
        // The unsaved application is saved before the decision, so the decision refers to a stored
        // application. A worker the caller has set is kept.
        if (decyzja.getWniosek() != null && decyzja.getWniosek().getIdWniosku() == null) {
            wniosekDAO.save(decyzja.getWniosek());
        }
        if (decyzja.getPracownik() == null) {
            decyzja.setPracownik(pracownik);
        }
        decyzjaDAO.zapisz(decyzja);
    }
}
