package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.PowodOdmowy;

/**
 * What a calculation suggests for an application: the decision, the benefits granted, the
 * benefits refused with the reason of each, and the amounts due.
 */
public class Wyliczenie {

    /**
     * All fields start null. The setters keep the caller's list and map themselves, so later
     * changes to them show here. The map relies on Swiadczenie's equals and hashCode.
     */
    private Decyzja decyzja;
    private List<Swiadczenie> przyznane;
    private Map<Swiadczenie, PowodOdmowy> odmowione;
    private List<Naleznosc> naleznosci;

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public List<Swiadczenie> getPrzyznane() {
        return przyznane;
    }

    public void setPrzyznane(List<Swiadczenie> przyznane) {
        this.przyznane = przyznane;
    }

    public Map<Swiadczenie, PowodOdmowy> getOdmowione() {
        return odmowione;
    }

    public void setOdmowione(Map<Swiadczenie, PowodOdmowy> odmowione) {
        this.odmowione = odmowione;
    }

    public void setNaleznosci(List<Naleznosc> naleznosci) {
        this.naleznosci = naleznosci;
    }
}
