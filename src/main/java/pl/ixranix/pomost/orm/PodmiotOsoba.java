package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Links a person to a business entity together with a bank account.
 */
public class PodmiotOsoba implements Serializable {

    private Integer idPodmiotOsoba;
    private Osoba osoba;
    private PodmiotGosp podmiot;
    private String nrKonta;
    private String bank;

    public Integer getIdPodmiotOsoba() {
        return idPodmiotOsoba;
    }

    public void setIdPodmiotOsoba(Integer idPodmiotOsoba) {
        this.idPodmiotOsoba = idPodmiotOsoba;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public PodmiotGosp getPodmiot() {
        return podmiot;
    }

    public void setPodmiot(PodmiotGosp podmiot) {
        this.podmiot = podmiot;
    }

    public String getNrKonta() {
        return nrKonta;
    }

    public void setNrKonta(String nrKonta) {
        this.nrKonta = nrKonta;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    @Override
    public boolean equals(Object other) {
    	// Equality uses podmiot, osoba and nrKonta; the id and bank are ignored. Any of the three
    	// being null on this object throws NullPointerException.
    	if (this == other) {
    		return true;
    	}
    	if (!(other instanceof PodmiotOsoba)) {
    		return false;
    	}

    	PodmiotOsoba tmp = (PodmiotOsoba)other;
    	if (!this.getPodmiot().equals(tmp.getPodmiot())) {
    		return false;
    	}

    	if (!this.getOsoba().equals(tmp.getOsoba())) {
    		return false;
    	}

    	if (!this.getNrKonta().equals(tmp.getNrKonta())) {
    		return false;
    	}

    	return true;
    }

    @Override
    public int hashCode() {
    	// Uses the same three fields as equals, so objects that are equal hash the same; a null
    	// field throws here as well.
    	return this.getPodmiot().hashCode() + this.getOsoba().hashCode() * this.getNrKonta().hashCode();
    }

    private String uwagi;

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }
}
