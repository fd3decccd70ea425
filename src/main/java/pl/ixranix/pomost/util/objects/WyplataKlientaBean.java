package pl.ixranix.pomost.util.objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import pl.ixranix.pomost.orm.PozycjaListy;

//WYPLATA
public class WyplataKlientaBean implements Serializable {
    //     * Zmienna powiązana z polem: ID_KLIENTA
    private String idKlienta = "";
    //     * Zmienna powiązana z polem: ID_DECYZJI
    private String idDecyzji = "";
    //     * Zmienna powiązana z polem: ID_SWIADCZENIA
    private String idSwiadczenia = "";
    //     * Zmienna powiązana z polem: ID_HARMONOGRAMU
    private String idHarmonogramu = "";

    /**
     * Held as a String, not a number, and starts empty rather than null, so a caller that reads it
     * before any set gets "" and must handle that before parsing.
     */
    private String rowspan = "";

    /**
     * Also a String that starts empty, so any count taken from it has to be parsed, and an empty
     * value cannot be read as a row count.
     */
    private String iloscWierszyWGrupie = "";
    //     * Zmienna powiązana z polem: NR_DECYZJI
    private String nrDecyzji = "";
    /**
     * Unlike the other decision fields it has no column note, and it starts empty rather than
     * null.
     */
    private String dataDecyzji = "";
    //     * Zmienna powiązana z polem: NAZWA_SWIADCZENIA
    private String nazwaSwiadczenia = "";
    //     * Zmienna powiązana z polem: KOD_SWIADCZENIA
    private String kodSwiadczenia;
    //     * Zmienna powiązana z polem: DATA_ZA
    private String dataZa = "";
    /**
     * Text form of the payout amount. The numeric form below is a separate field, and no setter
     * here keeps the two in step.
     */
    private String kwotaWyplaty = "";
    /**
     * Starts at 0.0, so a bean that was never filled reports a zero amount rather than null, while
     * the String form above starts empty.
     */
    private Double kwotaWyplatyDouble = 0.0;
    //     * Zmienna powiązana z polem: ODPLATNOSC_R
    private String odplatnoscR;
    //     * Zmienna powiązana z polem: ODPLATNOSC_R
    private BigDecimal odplatnoscRDouble;
    //     * Zmienna powiązana z polem: ODPLATNOSC_G
    private String odplatnoscG;
    //     * Zmienna powiązana z polem: ODPLATNOSC_G
    private BigDecimal odplatnoscGDouble;
    //     * Zmienna powiązana z polem: DATA_REALIZACJI
    private String dataReazliacji = "";
    //     * Zmienna powiązana z polem: SPOSOB_REALIZACJI
    private String sposobRealizacji = "";
    //     * Zmienna powiązana z polem: TERMIN_REALIZACJI
    private String terminRealizacji = "";
    /**
     * Starts empty. The matching code below is a separate field, and nothing here ties a status to
     * its code.
     */
    private String statusRealizacji = "";
    /**
     * Separate from the status text above, so updating one leaves the other unchanged.
     */
    private String kodStatusuRealizacji = "";
    //     * Zmienna powiązana z relacją: OBJ_WYP_POZYCJELISTY
    private Set<PozycjaListy> pozycjeListy;
    /**
     * Second set of PozycjaListy, kept apart from pozycjeListy. Like that field it starts null,
     * not empty, so callers must check for null before iterating.
     */
    private Set<PozycjaListy> pozycjeNaleznosci;
    /**
     * Pobiera wartość właściwości idKlienta.
     *
     * @return Value of property idKlienta.
     */
    public String getIdKlienta() {

        return idKlienta;
    }

    /**
     * Ustawia nową wartość właściwości idKlienta.
     *
     * @param idKlienta New value of property idKlienta.
     */
    public void setIdKlienta(String idKlienta) {
        this.idKlienta = idKlienta;
    }

    /**
     * Pobiera wartość właściwości idDecyzji.
     *
     * @return Value of property idDecyzji.
     */
    public String getIdDecyzji() {

        return idDecyzji;
    }

    /**
     * Ustawia nową wartość właściwości idDecyzji.
     *
     * @param idDecyzji New value of property idDecyzji.
     */
    public void setIdDecyzji(String idDecyzji) {
        this.idDecyzji = idDecyzji;
    }

    /**
     * Pobiera wartość właściwości idSwiadczenia.
     *
     * @return Value of property idSwiadczenia.
     */
    public String getIdSwiadczenia() {

        return idSwiadczenia;
    }

    /**
     * Ustawia nową wartość właściwości idSwiadczenia.
     *
     * @param idSwiadczenia New value of property idSwiadczenia.
     */
    public void setIdSwiadczenia(String idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    /**
     * Pobiera wartość właściwości idHarmonogramu.
     *
     * @return Value of property idHarmonogramu.
     */
    public String getIdHarmonogramu() {

        return idHarmonogramu;
    }

    /**
     * Ustawia nową wartość właściwości idHarmonogramu.
     *
     * @param idHarmonogramu New value of property idHarmonogramu.
     */
    public void setIdHarmonogramu(String idHarmonogramu) {
        this.idHarmonogramu = idHarmonogramu;
    }

    /**
     * Pobiera wartość właściwości odplatnoscR.
     *
     * @return Value of property odplatnoscR.
     */
    public String getOdplatnoscR() {

        return odplatnoscR;
    }

    /**
     * Ustawia nową wartość właściwości odplatnoscR.
     *
     * @param odplatnoscR New value of property odplatnoscR.
     */
    public void setOdplatnoscR(String odplatnoscR) {
        this.odplatnoscR = odplatnoscR;
    }

    /**
     * Pobiera wartość właściwości odplatnoscRDouble.
     *
     * @return Value of property odplatnoscRDouble.
     */
    public BigDecimal getOdplatnoscRDouble() {

        return odplatnoscRDouble;
    }

    /**
     * Ustawia nową wartość właściwości odplatnoscRDouble.
     *
     * @param odplatnoscR New value of property odplatnoscRDouble.
     */
    public void setOdplatnoscRDouble(BigDecimal odplatnoscR) {
        // Although the name says Double, the value stored is a BigDecimal, and null is accepted as
        // it stands.
        this.odplatnoscRDouble = odplatnoscR;
    }

    /**
     * Pobiera wartość właściwości odplatnoscG.
     *
     * @return Value of property odplatnoscG.
     */
    public String getOdplatnoscG() {

        return odplatnoscG;
    }

    /**
     * Ustawia nową wartość właściwości odplatnoscG.
     *
     * @param odplatnoscG New value of property odplatnoscG.
     */
    public void setOdplatnoscG(String odplatnoscG) {
        this.odplatnoscG = odplatnoscG;
    }

    /**
     * Pobiera wartość właściwości odplatnoscGDouble.
     *
     * @return Value of property odplatnoscGDouble.
     */
    public BigDecimal getOdplatnoscGDouble() {

        return odplatnoscGDouble;
    }

    /**
     * Ustawia nową wartość właściwości odplatnoscGDouble.
     *
     * @param odplatnoscG New value of property odplatnoscGDouble.
     */
    public void setOdplatnoscGDouble(BigDecimal odplatnoscG) {
        // Same as the R variant: the value is a BigDecimal despite the name, and it is stored
        // exactly as passed, null included.
        this.odplatnoscGDouble = odplatnoscG;
    }

    /**
     * Pobiera wartość właściwości nrDecyzji.
     *
     * @return Value of property nrDecyzji.
     */
    public String getNrDecyzji() {

        return nrDecyzji;
    }

    /**
     * Ustawia nową wartość właściwości nrDecyzji.
     *
     * @param nrDecyzji New value of property nrDecyzji.
     */
    public void setNrDecyzji(String nrDecyzji) {
        this.nrDecyzji = nrDecyzji;
    }

    /**
     * Pobiera wartość właściwości nazwaSwiadczenia.
     *
     * @return Value of property nazwaSwiadczenia.
     */
    public String getNazwaSwiadczenia() {

        return nazwaSwiadczenia;
    }

    /**
     * Ustawia nową wartość właściwości nazwaSwiadczenia.
     *
     * @param nazwaSwiadczenia New value of property nazwaSwiadczenia.
     */
    public void setNazwaSwiadczenia(String nazwaSwiadczenia) {
        this.nazwaSwiadczenia = nazwaSwiadczenia;
    }

    /**
     * Pobiera wartość właściwości dataZa.
     *
     * @return Value of property dataZa.
     */
    public String getDataZa() {

        return dataZa;
    }

    /**
     * Ustawia nową wartość właściwości dataZa.
     *
     * @param dataZa New value of property dataZa.
     */
    public void setDataZa(String dataZa) {
        this.dataZa = dataZa;
    }

    /**
     * Pobiera wartość właściwości dataReazliacji.
     *
     * @return Value of property dataReazliacji.
     */
    public String getDataReazliacji() {

        return dataReazliacji;
    }

    /**
     * Ustawia nową wartość właściwości dataReazliacji.
     *
     * @param dataReazliacji New value of property dataReazliacji.
     */
    public void setDataReazliacji(String dataReazliacji) {
        this.dataReazliacji = dataReazliacji;
    }

    /**
     * Pobiera wartość właściwości sposobRealizacji.
     *
     * @return Value of property sposobRealizacji.
     */
    public String getSposobRealizacji() {

        return sposobRealizacji;
    }

    /**
     * Ustawia nową wartość właściwości sposobRealizacji.
     *
     * @param sposobRealizacji New value of property sposobRealizacji.
     */
    public void setSposobRealizacji(String sposobRealizacji) {
        this.sposobRealizacji = sposobRealizacji;
    }

    /**
     * Pobiera wartość właściwości terminRealizacji.
     *
     * @return Value of property terminRealizacji.
     */
    public String getTerminRealizacji() {

        return terminRealizacji;
    }

    /**
     * Ustawia nową wartość właściwości terminRealizacji.
     *
     * @param terminRealizacji New value of property terminRealizacji.
     */
    public void setTerminRealizacji(String terminRealizacji) {
        this.terminRealizacji = terminRealizacji;
    }

    /**
     * Pobiera wartość właściwości pozycjeListy.
     *
     * @return Value of property pozycjeListy.
     */
    public Set<PozycjaListy> getPozycjeListy() {

        return pozycjeListy;
    }

    /**
     * Ustawia nową wartość właściwości pozycjeListy.
     *
     * @param pozycjeListy New value of property pozycjeListy.
     */
    public void setPozycjeListy(Set<PozycjaListy> pozycjeListy) {
        // Stores the reference it is given, so later changes to the caller's set show through this
        // bean.
        this.pozycjeListy = pozycjeListy;
    }

    /**
     * Pobiera wartość właściwości statusRealizacji.
     *
     * @return Value of property statusRealizacji.
     */
    public String getStatusRealizacji() {

        return statusRealizacji;
    }

    /**
     * Ustawia nową wartość właściwości statusRealizacji.
     *
     * @param statusRealizacji New value of property statusRealizacji.
     */
    public void setStatusRealizacji(String statusRealizacji) {
        this.statusRealizacji = statusRealizacji;
    }

    /**
     * Pobiera wartość właściwości kodSwiadczenia.
     *
     * @return Value of property kodSwiadczenia.
     */
    public String getKodSwiadczenia() {

        return kodSwiadczenia;
    }

    /**
     * Ustawia nową wartość właściwości kodSwiadczenia.
     *
     * @param kodSwiadczenia New value of property kodSwiadczenia.
     */
    public void setKodSwiadczenia(String kodSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
    }

    /**
     * Starts as "" unless set, and setting it does not change statusRealizacji.
     */
    public String getKodStatusuRealizacji() {
        return kodStatusuRealizacji;
    }

    public void setKodStatusuRealizacji(String kodStatusuRealizacji) {
        this.kodStatusuRealizacji = kodStatusuRealizacji;
    }

    /**
     * Pobiera wartość właściwości kwotaWyplaty.
     *
     * @return Value of property kwotaWyplaty.
     */
    public String getKwotaWyplaty() {

        return kwotaWyplaty;
    }

    /**
     * Ustawia nową wartość właściwości kwotaWyplaty.
     *
     * @param kwotaWyplaty New value of property kwotaWyplaty.
     */
    public void setKwotaWyplaty(String kwotaWyplaty) {
        this.kwotaWyplaty = kwotaWyplaty;
    }

    /**
     * Returned as text, in the same form in which it was set.
     */
    public String getRowspan() {
        return rowspan;
    }

    public void setRowspan(String rowspan) {
        this.rowspan = rowspan;
    }

    public String getDataDecyzji() {
        return dataDecyzji;
    }

    public void setDataDecyzji(String dataDecyzji) {
        this.dataDecyzji = dataDecyzji;
    }

    /**
     * Returns the stored text as it is, "" until set.
     */
    public String getIloscWierszyWGrupie() {
        return iloscWierszyWGrupie;
    }

    public void setIloscWierszyWGrupie(String iloscWierszyWGrupie) {
        this.iloscWierszyWGrupie = iloscWierszyWGrupie;
    }

    /**
     * Never null unless a caller passes null, because the field starts at 0.0.
     */
    public Double getKwotaWyplatyDouble() {
        return kwotaWyplatyDouble;
    }

    public void setKwotaWyplatyDouble(Double kwotaWyplatyDouble) {
        this.kwotaWyplatyDouble = kwotaWyplatyDouble;
    }

    /**
     * Pobiera wartość właściwości pozycjeNaleznosci.
     *
     * @return Value of property pozycjeNaleznosci.
     */
    public Set<PozycjaListy> getPozycjeNaleznosci() {

        return pozycjeNaleznosci;
    }

    /**
     * Ustawia nową wartość właściwości pozycjeNaleznosci.
     *
     * @param pozycjeNaleznosci New value of property pozycjeNaleznosci.
     */
    public void setPozycjeNaleznosci(Set<PozycjaListy> pozycjeNaleznosci) {
        // Keeps the caller's set by reference, the same way setPozycjeListy does.
        this.pozycjeNaleznosci = pozycjeNaleznosci;
    }

    /**
     * The output lists only dataZa and dataReazliacji, so two beans with the same dates print the
     * same. Either field shows as "null" if it was set to null.
     */
    @Override
    public String toString() {
        // Inside an instance method "this" is never null, so the else branch cannot run.
        if (this != null) {
            return dataZa + " data realizacji " + dataReazliacji+" ";
        } else
            return " obiekt null ";
    }
}
