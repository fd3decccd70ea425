package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A contract of a business entity, with its stay rate, weekday rate and holiday rate stored as
 * BigDecimal.
 */
public class PodmiotUmowa  implements Serializable {

  private Integer idUmowy;
  private PodmiotGosp podmiot;
  private String urzedNr;
  private String trescUmowy;
  /**
   * Rates are BigDecimal, so comparing them with equals also checks scale: 10.0 and 10.00 are not
   * equal.
   */
  private BigDecimal kwotaPobyt;
  private BigDecimal kwotaPowszednie;
  private BigDecimal kwotaSwiateczne;
  /**
   * Uses java.util.Date, unlike the java.sql.Date used in several sibling classes.
   */
  private Date dataUmowy;
  private String zakresUslug;

  /**
   * No equals or hashCode is defined, so two objects are equal only when they are the same
   * instance.
   */
  public Integer getIdUmowy() {
      return this.idUmowy;
  }

  public void setIdUmowy(Integer idUmowy) {
      this.idUmowy = idUmowy;
  }


  public BigDecimal getKwotaPobyt() {
      return this.kwotaPobyt;
  }

  public void setKwotaPobyt(BigDecimal kwotaPobyt) {
      this.kwotaPobyt = kwotaPobyt;
  }

  public PodmiotGosp getPodmiot() {
      return this.podmiot;
  }

  public void setPodmiot(PodmiotGosp podmiot) {
      this.podmiot = podmiot;
  }

  /**
   * Free text describing the scope of services.
   */
  public String getZakresUslug() {
      return this.zakresUslug;
  }

  public void setZakresUslug(String zakresUslug) {
      this.zakresUslug = zakresUslug;
  }

  /** Zwraca treść umowy.
   */
  public String getTrescUmowy() {
      return this.trescUmowy;
  }
  
  public void setTrescUmowy(String trescUmowy) {
      this.trescUmowy = trescUmowy;
  }

  /** Zwraca numer urzędowy umowy.
   */
  public String getUrzedNr() {
      return this.urzedNr;
  }

  public void setUrzedNr(String urzedNr) {
      this.urzedNr = urzedNr;
  }

  public Date getDataUmowy() {
      return this.dataUmowy;
  }

  public void setDataUmowy(Date dataUmowy) {
      this.dataUmowy = dataUmowy;
  }

  public BigDecimal getKwotaPowszednie() {
      return this.kwotaPowszednie;
  }

  public void setKwotaPowszednie(BigDecimal kwotaPowszednie) {
      this.kwotaPowszednie = kwotaPowszednie;
  }

  public BigDecimal getKwotaSwiateczne() {
      return this.kwotaSwiateczne;
  }

  public void setKwotaSwiateczne(BigDecimal kwotaSwiateczne) {
      this.kwotaSwiateczne = kwotaSwiateczne;
  }

}
