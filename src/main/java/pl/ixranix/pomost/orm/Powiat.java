package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Persistent record with a name, two voivodeship codes, a nrWwoj value and a validity range from
 * waznoscOd to waznoscDo. Every field may be null until set, because there is only the implicit
 * no-argument constructor.
 */
public class Powiat implements Serializable {

    /** identifier field */
    private Integer idPowiatu;

    /** persistent field */
    private String nazwa;

    /** persistent field */
    private String kodWojNowy;

    /** persistent field */
    private String kodWojStary;

    /** persistent field */
    private String nrWwoj;

    /** persistent field */
    private java.util.Date waznoscOd;

    /** persistent field */
    private java.util.Date waznoscDo;

 
    /**
     * Identifier of the record. It stays null until assigned, since the class never sets it
     * itself.
     */
    public Integer getIdPowiatu() {
        return this.idPowiatu;
    }

    public void setIdPowiatu(Integer idPowiatu) {
        this.idPowiatu = idPowiatu;
    }

	/**
	 * @return the kodWojNowy
	 */
	public String getKodWojNowy() {
		return kodWojNowy;
	}

	/**
	 * @param kodWojNowy the kodWojNowy to set
	 */
	public void setKodWojNowy(String kodWojNowy) {
		this.kodWojNowy = kodWojNowy;
	}

	/**
	 * @return the kodWojStary
	 */
	public String getKodWojStary() {
		return kodWojStary;
	}

	/**
	 * @param kodWojStary the kodWojStary to set
	 */
	public void setKodWojStary(String kodWojStary) {
		this.kodWojStary = kodWojStary;
	}

	/**
	 * @return the nrWwoj
	 */
	public String getNrWwoj() {
		return nrWwoj;
	}

	/**
	 * @param nrWwoj the nrWwoj to set
	 */
	public void setNrWwoj(String nrWwoj) {
		this.nrWwoj = nrWwoj;
	}

	/**
	 * @return the waznoscOd
	 */
	public java.util.Date getWaznoscOd() {
		return waznoscOd;
	}

	/**
	 * @param waznoscOd the waznoscOd to set
	 */
	public void setWaznoscOd(java.util.Date waznoscOd) {
		this.waznoscOd = waznoscOd;
	}

	/**
	 * @return the waznoscDo
	 */
	public java.util.Date getWaznoscDo() {
		return waznoscDo;
	}

	/**
	 * @param waznoscDo the waznoscDo to set
	 */
	public void setWaznoscDo(java.util.Date waznoscDo) {
		this.waznoscDo = waznoscDo;
	}

	/**
	 * @return the nazwa
	 */
	public String getNazwa() {
		return nazwa;
	}

	/**
	 * @param nazwa the nazwa to set
	 */
	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

}
