package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Program record with links to an updated record and its update, plus several action-scope sets.
 * Equals and hashCode are not overridden, so identity is by reference.
 */
public class IPrUsamodzielniania implements Serializable {
  
    private Integer idProgramu;
    /**
     * This is java.sql.Date, not java.util.Date, for every date field here.
     */
    private Date data;
    private String kodRodzajuOpiekiPrzed;
    private short status;
    private Date dataKonca;
    private Date dataUsamodzielnienia;

    private Osoba osoba;
    private PodmiotGosp podmiotGosp;
    private Rodzina rodzina;

    private IPrUsamodzielniania aktualizowany;
    private IPrUsamodzielniania aktualizacja;

    private short czyAktualizowany;
    private String daneOpiekuna;
    private short czyOpiekunPracownik;
    private Date dataAktualizowania;
    private Date dataAktualizacji;
    
    private java.util.Set zakresDzialans;
    private java.util.Set zakresDzialanOps;

    private java.util.Set zakresDzialanOpiekuna;
    private java.util.Set zakresDzialanUsamodzielnianego;
    private java.util.Set zakresDzialenInnejOs;

    private String nrProgramu;

    /**
     * Copy constructor. The id is left null so the copy counts as a new record. The date fields,
     * nrProgramu and all scope sets are not copied: dataAktualizowania, dataAktualizacji and
     * nrProgramu stay null, and every set stays null.
     */
    public IPrUsamodzielniania(IPrUsamodzielniania iPrUsamodzielniania) {
        this.idProgramu = null;
        this.data = iPrUsamodzielniania.data;
        this.kodRodzajuOpiekiPrzed = iPrUsamodzielniania.kodRodzajuOpiekiPrzed;
        this.status = iPrUsamodzielniania.status;
        this.dataKonca = iPrUsamodzielniania.dataKonca;
        this.dataUsamodzielnienia = iPrUsamodzielniania.dataUsamodzielnienia;
        this.osoba = iPrUsamodzielniania.osoba;
        this.podmiotGosp = iPrUsamodzielniania.podmiotGosp;
        this.rodzina = iPrUsamodzielniania.rodzina;
        // The copy shares the source's related objects, including aktualizowany and aktualizacja,
        // by reference rather than duplicating them.
        this.aktualizowany = iPrUsamodzielniania.aktualizowany;
        this.aktualizacja = iPrUsamodzielniania.aktualizacja;
        this.czyAktualizowany = iPrUsamodzielniania.czyAktualizowany;
        this.daneOpiekuna = iPrUsamodzielniania.daneOpiekuna;
        this.czyOpiekunPracownik = iPrUsamodzielniania.czyOpiekunPracownik;

    }

    /**
     * Sets only zakresDzialans; the other scope sets and the update fields stay null or 0.
     */
    public IPrUsamodzielniania(Integer idProgramu, Date data, String kodRodzajuOpiekiPrzed, short status, Date dataKonca, Date dataUsamodzielnienia, Osoba osoba, PodmiotGosp podmiotGosp, Rodzina rodzina, java.util.Set zakresDzialans) {
        this.idProgramu = idProgramu;
        this.data = data;
        this.kodRodzajuOpiekiPrzed = kodRodzajuOpiekiPrzed;
        this.status = status;
        this.dataKonca = dataKonca;
        this.dataUsamodzielnienia = dataUsamodzielnienia;
        this.osoba = osoba;
        this.podmiotGosp = podmiotGosp;
        this.rodzina = rodzina;
        this.zakresDzialans = zakresDzialans;
    }

    public IPrUsamodzielniania() {
    }

    /**
     * The first argument becomes idProgramu. Dates and status stay null or 0.
     */
    public IPrUsamodzielniania(Integer idIPrUsamodzielniania, Osoba osoba, PodmiotGosp podmiotGosp, Rodzina rodzina, java.util.Set zakresDzialans) {
        this.idProgramu = idIPrUsamodzielniania;
        this.osoba = osoba;
        this.podmiotGosp = podmiotGosp;
        this.rodzina = rodzina;
        this.zakresDzialans = zakresDzialans;
    }

    public Integer getIdProgramu() {
        return idProgramu;
    }

    public void setIdProgramu(Integer idProgramu) {
        this.idProgramu = idProgramu;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getKodRodzajuOpiekiPrzed() {
        return kodRodzajuOpiekiPrzed;
    }

    public void setKodRodzajuOpiekiPrzed(String kodRodzajuOpiekiPrzed) {
        this.kodRodzajuOpiekiPrzed = kodRodzajuOpiekiPrzed;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public Date getDataKonca() {
        return dataKonca;
    }

    public void setDataKonca(Date dataKonca) {
        this.dataKonca = dataKonca;
    }

    public Date getDataUsamodzielnienia() {
        return dataUsamodzielnienia;
    }

    public void setDataUsamodzielnienia(Date dataUsamodzielnienia) {
        this.dataUsamodzielnienia = dataUsamodzielnienia;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public PodmiotGosp getPodmiotGosp() {
        return podmiotGosp;
    }

    public void setPodmiotGosp(PodmiotGosp podmiotGosp) {
        this.podmiotGosp = podmiotGosp;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public java.util.Set getZakresDzialans() {
        return zakresDzialans;
    }

    public void setZakresDzialans(java.util.Set zakresDzialans) {
        this.zakresDzialans = zakresDzialans;
    }

        
    public java.util.Set getZakresDzialanOps() {
        return zakresDzialanOps;
    }

    /**
     * The parameter name does not match the field; this stores the value into zakresDzialanOps.
     */
    public void setZakresDzialanOps(java.util.Set zakresDzialans) {
        this.zakresDzialanOps = zakresDzialans;
    }

    public java.util.Set getZakresDzialanOpiekuna() {
        return zakresDzialanOpiekuna;
    }

    /**
     * The parameter name does not match the field; this stores the value into
     * zakresDzialanOpiekuna.
     */
    public void setZakresDzialanOpiekuna(java.util.Set zakresDzialans) {
        this.zakresDzialanOpiekuna = zakresDzialans;
    }

    public java.util.Set getZakresDzialanUsamodzielnianego() {
        return zakresDzialanUsamodzielnianego;
    }

    public void setZakresDzialanUsamodzielnianego(java.util.Set zakresDzialanUsamodzielnianego) {
        this.zakresDzialanUsamodzielnianego = zakresDzialanUsamodzielnianego;
    }

    public java.util.Set getZakresDzialenInnejOs() {
        return zakresDzialenInnejOs;
    }

    public void setZakresDzialenInnejOs(java.util.Set zakresDzialenInnejOs) {
        this.zakresDzialenInnejOs = zakresDzialenInnejOs;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Prints only the id, which keeps the toString output free of the linked records.
        return new ToStringBuilder(this).append("idProgramu", getIdProgramu())
                .toString();
    }

    public IPrUsamodzielniania getAktualizacja() {
        return aktualizacja;
    }

    public void setAktualizacja(IPrUsamodzielniania aktualizacja) {
        this.aktualizacja = aktualizacja;
    }

    public IPrUsamodzielniania getAktualizowany() {
        return aktualizowany;
    }

    public void setAktualizowany(IPrUsamodzielniania aktualizowany) {
        this.aktualizowany = aktualizowany;
    }

    public short getCzyAktualizowany() {
        return czyAktualizowany;
    }

    public void setCzyAktualizowany(short czyAktualizowany) {
        this.czyAktualizowany = czyAktualizowany;
    }

    public short getCzyOpiekunPracownik() {
        return czyOpiekunPracownik;
    }

    public void setCzyOpiekunPracownik(short czyOpiekunPracownik) {
        this.czyOpiekunPracownik = czyOpiekunPracownik;
    }

    public String getDaneOpiekuna() {
        return daneOpiekuna;
    }

    public void setDaneOpiekuna(String daneOpiekuna) {
        this.daneOpiekuna = daneOpiekuna;
    }

    public Date getDataAktualizacji() {
      return dataAktualizacji;
    }

    public void setDataAktualizacji(Date dataAktualizacji) {
      this.dataAktualizacji = dataAktualizacji;
    }

    public Date getDataAktualizowania() {
      return dataAktualizowania;
    }

    public void setDataAktualizowania(Date dataAktualizowania) {
      this.dataAktualizowania = dataAktualizowania;
    }

  public String getNrProgramu() {
    return nrProgramu;
  }

  public void setNrProgramu(String nrProgramu) {
    this.nrProgramu = nrProgramu;
  }
}
