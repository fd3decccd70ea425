package pl.ixranix.pomost.module.klient.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;

/**
 * Form bean for a bank account tied to a person or business entity. reset clears it only while the
 * form is mutable.
 */
public class KontoForm extends MutableValidatorForm {

	private Osoba klient;
	private PodmiotGosp podmiot;
	private PodmiotOsoba podmiotOsoba;
	private String nrKonta;
	private String bank;
	private String idPodmiotOsoba;
	private String idPodmiot;
    private String idOsoba;

    public String getIdOsoba() {
        return idOsoba;
    }

    public void setIdOsoba(String idOsoba) {
        this.idOsoba = idOsoba;
    }
	
	public String getIdPodmiot() {
		return idPodmiot;
	}
	public void setIdPodmiot(String idPodmiot) {
		this.idPodmiot = idPodmiot;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getIdPodmiotOsoba() {
		return idPodmiotOsoba;
	}
	public void setIdPodmiotOsoba(String idPodmiotOsoba) {
		this.idPodmiotOsoba = idPodmiotOsoba;
	}
	
    public KontoForm() {
		super();
	}

	public Osoba getKlient() {
		return klient;
	}

	public void setKlient(Osoba klient) {
		this.klient = klient;
	}

	public String getNrKonta() {
		return nrKonta;
	}

	/**
	 * Values longer than 50 characters are not truncated but replaced with an empty string, so
	 * too-long input is silently dropped. A null argument is stored as null.
	 */
	public void setNrKonta(String nrKonta) {
        if (nrKonta == null || nrKonta.length() <= 50) 
		    this.nrKonta = nrKonta;
        else 
            this.nrKonta = "";
	}

	public PodmiotGosp getPodmiot() {
		return podmiot;
	}

	public void setPodmiot(PodmiotGosp podmiot) {
		this.podmiot = podmiot;
	}

	public PodmiotOsoba getPodmiotOsoba() {
		return podmiotOsoba;
	}

	public void setPodmiotOsoba(PodmiotOsoba podmiotOsoba) {
		this.podmiotOsoba = podmiotOsoba;
	}

	/**
	 * idOsoba is not cleared here, so it survives from the previous request while all other fields
	 * become null.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest req) {
		if (isMutable()) {
			klient = null;
			podmiot = null;
			podmiotOsoba = null;
			nrKonta = null;
			bank = null;
			idPodmiotOsoba = null;
			idPodmiot = null;
		}
	}

	private String uwagi;

	public String getUwagi() {
		return uwagi;
	}

	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}
}
