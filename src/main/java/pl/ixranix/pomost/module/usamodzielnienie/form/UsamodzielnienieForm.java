package pl.ixranix.pomost.module.usamodzielnienie.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieC;

/**
 * Struts form bean for one independence-support record (usamodzielnienie). It holds plain String
 * fields for the header data and four parallel groups of maps, one each for OPS, opiekun,
 * usamodzielniany and inny. Each group has listaDzialan, zakresDzialania, zakresDataOd,
 * zakresDataDo and zakonczone maps plus an Integer licznik. Within a group, the maps are meant to
 * be read together under the same key.
 */
public class UsamodzielnienieForm extends MutableValidatorForm {

    /**
     * Not documented like the neighbouring fields. It is a plain String with no format checked in
     * this class, and it is cleared on a mutable reset.
     */
    private String data;
    /**
     * Data zakończenia usamodzielnienia
     */
    private String dataKonca;
    /**
     * Data usamodzielnienia
     */
    private String dataUsamodzielnienia;
    /**
     * Status usamodzielnienia
     */
    private String status;
    /**
     * Id usamodzielnianego
     */
    private String idOsobyUsamodzielnianej;
    /**
     * Id usamodzielnianej rodziny zastępczej
     */
    private String idRodziny;
    /**
     * Id ośrodka
     */
    private String idPodmiotu;
    /**
     * Rodzaj rodziny przed usamodzielnieniem
     */
    private String kodRodzajuOpiekiPrzed;
    /**
     * Numer programu
     */
    private String nrProgramu;
    /**
     * Nazwa OPS, Nazwa opiekuna ... ect
     */
    private String nazwaOps;
    /**
     * Identyfikator opiekuna
     */
    private Integer idOpiekuna;
    /**
     * Identyfikator innej
     */
    private Integer idInny;
    /**
     * Lista działan OPS
     */
    private Map listaDzialanOps = new HashMap();
    /**
     * Zakres działania OPS
     */
    private Map zakresDzialaniaOps = new HashMap();
    /**
     * Zakres daty OPS od
     */
    private Map zakresDataOdOps = new HashMap();
    /**
     * Zakres daty OPS do
     */
    private Map zakresDataDoOps = new HashMap();
    /**
     * Zakończone
     */
    private Map zakonczoneOps = new HashMap();
    /**
     * Licznik OPS
     */
    private Integer OPSlicznik = null;
    /**
     * Lista działan opiekuna
     */
    private Map listaDzialanOpiekuna = new HashMap();
    /**
     * Zakres działania opiekuna
     */
    private Map zakresDzialaniaOpiekuna = new HashMap();
    /**
     * Zakres daty opiekuna od
     */
    private Map zakresDataOdOpiekuna = new HashMap();
    /**
     * Zakres daty opiekuna do
     */
    private Map zakresDataDoOpiekuna = new HashMap();
    /**
     * Zakończone
     */
    private Map zakonczoneOpiekuna = new HashMap();
    /**
     * Licznik opiekuna
     */
    private Integer OPIEKUNlicznik = null;
    
    /**
     * Lista działan usamodzielnianego
     */
    private Map listaDzialanUsamodzielniany = new HashMap();
    /**
     * Zakres działania usamodzielnianego
     */
    private Map zakresDzialaniaUsamodzielniany = new HashMap();
    /**
     * Zakres daty usamodzielnianego od
     */
    private Map zakresDataOdUsamodzielniany = new HashMap();
    /**
     * Zakres daty usamodzielnianego do
     */
    private Map zakresDataDoUsamodzielniany = new HashMap();
    /**
     * Zakończone
     */
    private Map zakonczoneUsamodzielniany = new HashMap();
    /**
     * Licznik usamodzielnianego
     */
    private Integer USAMODZIELNIANYlicznik = null;
    
    /**
     * Lista działan innych
     */
    private Map listaDzialanInny = new HashMap();
    /**
     * Zakres działania innych
     */
    private Map zakresDzialaniaInny = new HashMap();
    /**
     * Zakres daty innych od
     */
    private Map zakresDataOdInny = new HashMap();
    /**
     * Zakres daty innych do
     */
    private Map zakresDataDoInny = new HashMap();
    /**
     * Zakończone
     */
    private Map zakonczoneInny = new HashMap();
    /**
     * Licznik Innej
     */
    private Integer INNYlicznik = null;
    /**
     * Package-private and null until setPracownicy is called. reset does not clear it.
     */
    List pracownicy;
    /**
     * Package-private and null until setOsobyRodzina is called. reset does not clear it.
     */
    List osobyRodzina;
    private IPrUsamodzielniania prUsamodzielniania;
    /**
     * Starts out as the same map object as UsamodzielnienieC.STATUS, not a copy. Changing entries
     * through getStatusy() changes that shared map for every user of it.
     */
    private Map statusy = UsamodzielnienieC.STATUS;
    /**
     * Starts empty and is never reset, so its contents carry over between uses of the same form
     * instance until setListaOsob replaces it.
     */
    private List listaOsob = new ArrayList();

    /**
     * Getter for property data.
     * @return Value of property data.
     */
    public java.lang.String getData() {
        return data;
    }

    /**
     * Setter for property data.
     * @param data New value of property data.
     */
    public void setData(java.lang.String data) {
        this.data = data;
    }

    /**
     * Getter for property dataKonca.
     * @return Value of property dataKonca.
     */
    public java.lang.String getDataKonca() {
        return dataKonca;
    }

    /**
     * Setter for property dataKonca.
     * @param dataKonca New value of property dataKonca.
     */
    public void setDataKonca(java.lang.String dataKonca) {
        this.dataKonca = dataKonca;
    }

    /**
     * Getter for property dataUsamodzielnienia.
     * @return Value of property dataUsamodzielnienia.
     */
    public java.lang.String getDataUsamodzielnienia() {
        return dataUsamodzielnienia;
    }

    /**
     * Setter for property dataUsamodzielnienia.
     * @param dataUsamodzielnienia New value of property dataUsamodzielnienia.
     */
    public void setDataUsamodzielnienia(java.lang.String dataUsamodzielnienia) {
        this.dataUsamodzielnienia = dataUsamodzielnienia;
    }

    /**
     * Getter for property idPodmiotu.
     * @return Value of property idPodmiotu.
     */
    public java.lang.String getIdPodmiotu() {
        return idPodmiotu;
    }

    /**
     * Setter for property idPodmiotu.
     * @param idPodmiotu New value of property idPodmiotu.
     */
    public void setIdPodmiotu(java.lang.String idPodmiotu) {
        this.idPodmiotu = idPodmiotu;
    }

    /**
     * Getter for property idRodziny.
     * @return Value of property idRodziny.
     */
    public java.lang.String getIdRodziny() {
        return idRodziny;
    }

    /**
     * Setter for property idRodziny.
     * @param idRodziny New value of property idRodziny.
     */
    public void setIdRodziny(java.lang.String idRodziny) {
        this.idRodziny = idRodziny;
    }

    /**
     * Getter for property kodRodzajuOpiekiPrzed.
     * @return Value of property kodRodzajuOpiekiPrzed.
     */
    public java.lang.String getKodRodzajuOpiekiPrzed() {
        return kodRodzajuOpiekiPrzed;
    }

    /**
     * Setter for property kodRodzajuOpiekiPrzed.
     * @param kodRodzajuOpiekiPrzed New value of property kodRodzajuOpiekiPrzed.
     */
    public void setKodRodzajuOpiekiPrzed(java.lang.String kodRodzajuOpiekiPrzed) {
        this.kodRodzajuOpiekiPrzed = kodRodzajuOpiekiPrzed;
    }

    /**
     * Getter for property status.
     * @return Value of property status.
     */
    public java.lang.String getStatus() {
        return status;
    }

    /**
     * Setter for property status.
     * @param status New value of property status.
     */
    public void setStatus(java.lang.String status) {
        this.status = status;
    }

    /**
     * Getter for property idOsobyUsamodzielnianej.
     * @return Value of property idOsobyUsamodzielnianej.
     */
    public java.lang.String getIdOsobyUsamodzielnianej() {
        return idOsobyUsamodzielnianej;
    }

    /**
     * Setter for property idOsobyUsamodzielnianej.
     * @param idOsobyUsamodzielnianej New value of property idOsobyUsamodzielnianej.
     */
    public void setIdOsobyUsamodzielnianej(java.lang.String idOsobyUsamodzielnianej) {
        this.idOsobyUsamodzielnianej = idOsobyUsamodzielnianej;
    }

    /**
     * Clears the form only when isMutable() is true. When it is false, every field keeps the value
     * it had before, including all maps and counters.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // The fields statusy, listaOsob, pracownicy and osobyRodzina are not touched here.
        // Whatever was set on them survives a reset, so they must be set again explicitly if they
        // should change per request.
        if (isMutable()) {
            // After a mutable reset, prUsamodzielniania is never null. It is a fresh, empty
            // IPrUsamodzielniania, so code reading it does not need a null check but does need to
            // fill it.
            prUsamodzielniania = new IPrUsamodzielniania();
            idOsobyUsamodzielnianej = null;
            data = null;
            dataKonca = null;
            dataUsamodzielnienia = null;
            status = null;
            idRodziny = null;
            idPodmiotu = null;
            kodRodzajuOpiekiPrzed = null;
            nazwaOps = null;
            // The maps are replaced with new HashMap instances instead of being cleared. Any
            // reference to an old map taken earlier through a getter keeps its old entries and is
            // no longer connected to the form. Any map passed in through a setter is left
            // unchanged by the reset.
            listaDzialanOps = new HashMap();
            zakresDzialaniaOps = new HashMap();
            zakresDataOdOps = new HashMap();
            zakresDataDoOps = new HashMap();
            zakonczoneOps = new HashMap();
            // Counters go back to null, not zero. Code reading any licznik after a reset must
            // handle null before unboxing, or it gets a NullPointerException.
            OPSlicznik = null;
            listaDzialanOpiekuna = new HashMap();
            zakresDzialaniaOpiekuna = new HashMap();
            zakresDataOdOpiekuna = new HashMap();
            zakresDataDoOpiekuna = new HashMap();
            zakonczoneOpiekuna = new HashMap();
            OPIEKUNlicznik = null;
            // idOpiekuna and idInny are Integer, unlike the other ids, which are String. Both are
            // cleared to null here along with their groups.
            idOpiekuna = null;
            listaDzialanUsamodzielniany = new HashMap();
            zakresDzialaniaUsamodzielniany = new HashMap();
            zakresDataOdUsamodzielniany = new HashMap();
            zakresDataDoUsamodzielniany = new HashMap();
            zakonczoneUsamodzielniany = new HashMap();
            USAMODZIELNIANYlicznik = null;
            listaDzialanInny = new HashMap();
            zakresDzialaniaInny = new HashMap();
            zakresDataOdInny = new HashMap();
            zakresDataDoInny = new HashMap();
            zakonczoneInny = new HashMap();
            INNYlicznik = null;
            idInny = null;
            // nrProgramu is cleared last but has no dependency on the order above. Each assignment
            // in this block is independent.
            nrProgramu = null;
        }
    }

    /**
     * Getter for property prUsamodzielniania.
     * @return Value of property prUsamodzielniania.
     */
    public IPrUsamodzielniania getPrUsamodzielniania() {
        return prUsamodzielniania;
    }

    /**
     * Setter for property prUsamodzielniania.
     * @param prUsamodzielniania New value of property prUsamodzielniania.
     */
    public void setPrUsamodzielniania(IPrUsamodzielniania prUsamodzielniania) {
        this.prUsamodzielniania = prUsamodzielniania;
    }

    /**
     * Getter for property statusy.
     * @return Value of property statusy.
     */
    public Map getStatusy() {
        // Returns the live map, which is the shared UsamodzielnienieC.STATUS object unless
        // setStatusy replaced it.
        return statusy;
    }

    /**
     * Setter for property statusy.
     * @param statusy New value of property statusy.
     */
    public void setStatusy(Map statusy) {
        // Replaces only this form's reference. UsamodzielnienieC.STATUS itself is unchanged, and
        // reset does not restore the original map.
        this.statusy = statusy;
    }

    /**
     * Getter for property listaOsob.
     * @return Value of property listaOsob.
     */
    public List getListaOsob() {
        return listaOsob;
    }

    /**
     * Setter for property listaOsob.
     * @param listaOsob New value of property listaOsob.
     */
    public void setListaOsob(List listaOsob) {
        // Stores the list itself, not a copy, and reset never replaces it.
        this.listaOsob = listaOsob;
    }

    /**
     * Getter for property nazwaOps.
     * @return Value of property nazwaOps.
     */
    public java.lang.String getNazwaOps() {
        return nazwaOps;
    }

    /**
     * Setter for property nazwaOps.
     * @param nazwaOps New value of property nazwaOps.
     */
    public void setNazwaOps(java.lang.String nazwaOps) {
        this.nazwaOps = nazwaOps;
    }

    /**
     * Getter for property zakonczoneOps.
     * @return Value of property zakonczoneOps.
     */
    public Map getZakonczoneOps() {
        return zakonczoneOps;
    }

    /**
     * Setter for property zakonczoneOps.
     * @param zakonczoneOps New value of property zakonczoneOps.
     */
    public void setZakonczoneOps(Map zakonczoneOps) {
        // Stores the given map itself, not a copy. Later changes by the caller show up in the
        // form, and a null argument makes the Value accessors throw NullPointerException.
        this.zakonczoneOps = zakonczoneOps;
    }

    /**
     *
     * Getter for an element of zakonczoneOps.
     *
     */
    public String getZakonczoneOpsValue(Object key) {
        // Mapped-property getter in the Struts style: a property written as
        // zakonczoneOpsValue(key) resolves here. Returns null for a key that was never set. Casts
        // to String, so a non-String value stored through setZakonczoneOps(Map) makes this throw
        // ClassCastException.
        return (String) zakonczoneOps.get(key);
    }

    /**
     *
     * Setter for an element of zakonczoneOps.
     *
     */
    public void setZakonczoneOpsValue(Object key, String value) {
        // Mapped-property setter used when Struts populates zakonczoneOpsValue(key) from a request
        // parameter. The key then arrives as a String, so lookups with an Integer key will not
        // find it. A repeated key overwrites the earlier value.
        this.zakonczoneOps.put(key, value);
    }

    /**
     * Getter for property zakresDataDoOps.
     * @return Value of property zakresDataDoOps.
     */
    public Map getZakresDataDoOps() {
        return zakresDataDoOps;
    }

    /**
     * Setter for property zakresDataDoOps.
     * @param zakresDataDoOps New value of property zakresDataDoOps.
     */
    public void setZakresDataDoOps(Map zakresDataDoOps) {
        this.zakresDataDoOps = zakresDataDoOps;
    }

    /**
     *
     * Getter for an element of zakresDataDoOps.
     *
     */
    public Object getZakresDataDoOpsValue(Object key) {
        // Returns Object, unlike the zakonczone getters, so no cast happens here. The value is a
        // String when it was written through the Value setter, and null when the key is absent.
        return zakresDataDoOps.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataDoOps.
     *
     */
    public void setZakresDataDoOpsValue(Object key, String value) {
        // Request-populated keys are Strings. The same key should be used in the matching
        // zakresDataOd, zakresDzialania and zakonczone maps so the entries line up.
        this.zakresDataDoOps.put(key, value);
    }

    /**
     * Getter for property zakresDataOdOps.
     * @return Value of property zakresDataOdOps.
     */
    public Map getZakresDataOdOps() {
        return zakresDataOdOps;
    }

    /**
     * Setter for property zakresDataOdOps.
     * @param zakresDataOdOps New value of property zakresDataOdOps.
     */
    public void setZakresDataOdOps(Map zakresDataOdOps) {
        this.zakresDataOdOps = zakresDataOdOps;
    }

    /**
     *
     * Getter for an element of zakresDataOdOps.
     *
     */
    public Object getZakresDataOdOpsValue(Object key) {
        return zakresDataOdOps.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataOdOps.
     *
     */
    public void setZakresDataOdOpsValue(Object key, String value) {
        this.zakresDataOdOps.put(key, value);
    }

    /**
     * Getter for property zakresDzialaniaOps.
     * @return Value of property zakresDzialaniaOps.
     */
    public Map getZakresDzialaniaOps() {
        return zakresDzialaniaOps;
    }

    /**
     * Setter for property zakresDzialaniaOps.
     * @param zakresDzialaniaOps New value of property zakresDzialaniaOps.
     */
    public void setZakresDzialaniaOps(Map zakresDzialaniaOps) {
        this.zakresDzialaniaOps = zakresDzialaniaOps;
    }

    /**
     *
     * Getter for an element of zakresDzialaniaOps.
     *
     */
    public Object getZakresDzialaniaOpsValue(Object key) {
        return zakresDzialaniaOps.get(key);
    }

    /**
     *
     * Setter for an element of zakresDzialaniaOps.
     *
     */
    public void setZakresDzialaniaOpsValue(Object key, String value) {
        this.zakresDzialaniaOps.put(key, value);
    }

    /**
     * Getter for property listaDzialanOps.
     * @return Value of property listaDzialanOps.
     */
    public Map getListaDzialanOps() {
        // listaDzialan maps have only whole-map accessors, with no key-based Value getter or
        // setter. Struts therefore cannot fill them from mapped request parameters, and they must
        // be set in code.
        return listaDzialanOps;
    }

    /**
     * Setter for property listaDzialanOps.
     * @param listaDzialanOps New value of property listaDzialanOps.
     */
    public void setListaDzialanOps(Map listaDzialanOps) {
        this.listaDzialanOps = listaDzialanOps;
    }

    /**
     * Getter for property OPSlicznik.
     * @return Value of property OPSlicznik.
     */
    public java.lang.Integer getOPSlicznik() {
        // May be null: it starts null and returns to null on every mutable reset.
        return OPSlicznik;
    }

    /**
     * Setter for property OPSlicznik.
     * @param slicznik New value of property OPSlicznik.
     */
    public void setOPSlicznik(java.lang.Integer slicznik) {
        this.OPSlicznik = slicznik;
    }

    /**
     * Getter for property zakonczoneOpiekuna.
     * @return Value of property zakonczoneOpiekuna.
     */
    public Map getZakonczoneOpiekuna() {
        return zakonczoneOpiekuna;
    }

    /**
     * Setter for property zakonczoneOpiekuna.
     * @param zakonczoneOpiekuna New value of property zakonczoneOpiekuna.
     */
    public void setZakonczoneOpiekuna(Map zakonczoneOpiekuna) {
        this.zakonczoneOpiekuna = zakonczoneOpiekuna;
    }

    /**
     *
     * Getter for an element of zakonczoneOpiekuna.
     *
     */
    public String getZakonczoneOpiekunaValue(Object key) {
        // Same rules as getZakonczoneOpsValue: null for a missing key, and ClassCastException if a
        // non-String was stored through the map setter.
        return (String) zakonczoneOpiekuna.get(key);
    }

    /**
     *
     * Setter for an element of zakonczoneOpiekuna.
     *
     */
    public void setZakonczoneOpiekunaValue(Object key, String value) {
        // Overwrites any earlier value for the same key. Keys from request population are Strings.
        this.zakonczoneOpiekuna.put(key, value);
    }

    /**
     * Getter for property zakresDataDoOpiekuna.
     * @return Value of property zakresDataDoOpiekuna.
     */
    public Map getZakresDataDoOpiekuna() {
        return zakresDataDoOpiekuna;
    }

    /**
     * Setter for property zakresDataDoOpiekuna.
     * @param zakresDataDoOpiekuna New value of property zakresDataDoOpiekuna.
     */
    public void setZakresDataDoOpiekuna(Map zakresDataDoOpiekuna) {
        this.zakresDataDoOpiekuna = zakresDataDoOpiekuna;
    }

    /**
     *
     * Getter for an element of zakresDataDoOpiekuna.
     *
     */
    public Object getZakresDataDoOpiekunaValue(Object key) {
        return zakresDataDoOpiekuna.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataDoOpiekuna.
     *
     */
    public void setZakresDataDoOpiekunaValue(Object key, String value) {
        this.zakresDataDoOpiekuna.put(key, value);
    }

    /**
     * Getter for property zakresDataOdOpiekuna.
     * @return Value of property zakresDataOdOpiekuna.
     */
    public Map getZakresDataOdOpiekuna() {
        return zakresDataOdOpiekuna;
    }

    /**
     * Setter for property zakresDataOdOpiekuna.
     * @param zakresDataOdOpiekuna New value of property zakresDataOdOpiekuna.
     */
    public void setZakresDataOdOpiekuna(Map zakresDataOdOpiekuna) {
        this.zakresDataOdOpiekuna = zakresDataOdOpiekuna;
    }

    /**
     *
     * Getter for an element of zakresDataOdOpiekuna.
     *
     */
    public Object getZakresDataOdOpiekunaValue(Object key) {
        return zakresDataOdOpiekuna.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataOdOpiekuna.
     *
     */
    public void setZakresDataOdOpiekunaValue(Object key, String value) {
        this.zakresDataOdOpiekuna.put(key, value);
    }

    /**
     * Getter for property zakresDzialaniaOpiekuna.
     * @return Value of property zakresDzialaniaOpiekuna.
     */
    public Map getZakresDzialaniaOpiekuna() {
        return zakresDzialaniaOpiekuna;
    }

    /**
     * Setter for property zakresDzialaniaOpiekuna.
     * @param zakresDzialaniaOpiekuna New value of property zakresDzialaniaOpiekuna.
     */
    public void setZakresDzialaniaOpiekuna(Map zakresDzialaniaOpiekuna) {
        this.zakresDzialaniaOpiekuna = zakresDzialaniaOpiekuna;
    }

    /**
     *
     * Getter for an element of zakresDzialaniaOpiekuna.
     *
     */
    public Object getZakresDzialaniaOpiekunaValue(Object key) {
        return zakresDzialaniaOpiekuna.get(key);
    }

    /**
     *
     * Setter for an element of zakresDzialaniaOpiekuna.
     *
     */
    public void setZakresDzialaniaOpiekunaValue(Object key, String value) {
        this.zakresDzialaniaOpiekuna.put(key, value);
    }

    /**
     * Getter for property listaDzialanOpiekuna.
     * @return Value of property listaDzialanOpiekuna.
     */
    public Map getListaDzialanOpiekuna() {
        return listaDzialanOpiekuna;
    }

    /**
     * Setter for property listaDzialanOpiekuna.
     * @param listaDzialanOpiekuna New value of property listaDzialanOpiekuna.
     */
    public void setListaDzialanOpiekuna(Map listaDzialanOpiekuna) {
        this.listaDzialanOpiekuna = listaDzialanOpiekuna;
    }

    /**
     * Getter for property zakonczoneUsamodzielniany.
     * @return Value of property zakonczoneUsamodzielniany.
     */
    public Map getZakonczoneUsamodzielniany() {
        return zakonczoneUsamodzielniany;
    }

    /**
     * Setter for property zakonczoneUsamodzielniany.
     * @param zakonczoneUsamodzielniany New value of property zakonczoneUsamodzielniany.
     */
    public void setZakonczoneUsamodzielniany(Map zakonczoneUsamodzielniany) {
        this.zakonczoneUsamodzielniany = zakonczoneUsamodzielniany;
    }

    /**
     *
     * Getter for an element of zakonczoneUsamodzielniany.
     *
     */
    public String getZakonczoneUsamodzielnianyValue(Object key) {
        // Same rules as getZakonczoneOpsValue, applied to the usamodzielniany group.
        return (String) zakonczoneUsamodzielniany.get(key);
    }

    /**
     *
     * Setter for an element of zakonczoneUsamodzielniany.
     *
     */
    public void setZakonczoneUsamodzielnianyValue(Object key, String value) {
        // Overwrites any earlier value for the same key. Keys from request population are Strings.
        this.zakonczoneUsamodzielniany.put(key, value);
    }

    /**
     * Getter for property zakresDataDoUsamodzielniany.
     * @return Value of property zakresDataDoUsamodzielniany.
     */
    public Map getZakresDataDoUsamodzielniany() {
        return zakresDataDoUsamodzielniany;
    }

    /**
     * Setter for property zakresDataDoUsamodzielniany.
     * @param zakresDataDoUsamodzielniany New value of property zakresDataDoUsamodzielniany.
     */
    public void setZakresDataDoUsamodzielniany(Map zakresDataDoUsamodzielniany) {
        this.zakresDataDoUsamodzielniany = zakresDataDoUsamodzielniany;
    }

    /**
     *
     * Getter for an element of zakresDataDoUsamodzielniany.
     *
     */
    public Object getZakresDataDoUsamodzielnianyValue(Object key) {
        return zakresDataDoUsamodzielniany.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataDoUsamodzielniany.
     *
     */
    public void setZakresDataDoUsamodzielnianyValue(Object key, String value) {
        this.zakresDataDoUsamodzielniany.put(key, value);
    }

    /**
     * Getter for property zakresDataOdUsamodzielniany.
     * @return Value of property zakresDataOdUsamodzielniany.
     */
    public Map getZakresDataOdUsamodzielniany() {
        return zakresDataOdUsamodzielniany;
    }

    /**
     * Setter for property zakresDataOdUsamodzielniany.
     * @param zakresDataOdUsamodzielniany New value of property zakresDataOdUsamodzielniany.
     */
    public void setZakresDataOdUsamodzielniany(Map zakresDataOdUsamodzielniany) {
        this.zakresDataOdUsamodzielniany = zakresDataOdUsamodzielniany;
    }

    /**
     *
     * Getter for an element of zakresDataOdUsamodzielniany.
     *
     */
    public Object getZakresDataOdUsamodzielnianyValue(Object key) {
        return zakresDataOdUsamodzielniany.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataOdUsamodzielniany.
     *
     */
    public void setZakresDataOdUsamodzielnianyValue(Object key, String value) {
        this.zakresDataOdUsamodzielniany.put(key, value);
    }

    /**
     * Getter for property zakresDzialaniaUsamodzielniany.
     * @return Value of property zakresDzialaniaUsamodzielniany.
     */
    public Map getZakresDzialaniaUsamodzielniany() {
        return zakresDzialaniaUsamodzielniany;
    }

    /**
     * Setter for property zakresDzialaniaUsamodzielniany.
     * @param zakresDzialaniaUsamodzielniany New value of property zakresDzialaniaUsamodzielniany.
     */
    public void setZakresDzialaniaUsamodzielniany(Map zakresDzialaniaUsamodzielniany) {
        this.zakresDzialaniaUsamodzielniany = zakresDzialaniaUsamodzielniany;
    }

    /**
     *
     * Getter for an element of zakresDzialaniaUsamodzielniany.
     *
     */
    public Object getZakresDzialaniaUsamodzielnianyValue(Object key) {
        return zakresDzialaniaUsamodzielniany.get(key);
    }

    /**
     *
     * Setter for an element of zakresDzialaniaUsamodzielniany.
     *
     */
    public void setZakresDzialaniaUsamodzielnianyValue(Object key, String value) {
        this.zakresDzialaniaUsamodzielniany.put(key, value);
    }

    /**
     * Getter for property listaDzialanUsamodzielniany.
     * @return Value of property listaDzialanUsamodzielniany.
     */
    public Map getListaDzialanUsamodzielniany() {
        return listaDzialanUsamodzielniany;
    }

    /**
     * Setter for property listaDzialanUsamodzielniany.
     * @param listaDzialanUsamodzielniany New value of property listaDzialanUsamodzielniany.
     */
    public void setListaDzialanUsamodzielniany(Map listaDzialanUsamodzielniany) {
        this.listaDzialanUsamodzielniany = listaDzialanUsamodzielniany;
    }

    /**
     * Getter for property zakonczoneInny.
     * @return Value of property zakonczoneInny.
     */
    public Map getZakonczoneInny() {
        return zakonczoneInny;
    }

    /**
     * Setter for property zakonczoneInny.
     * @param zakonczoneInny New value of property zakonczoneInny.
     */
    public void setZakonczoneInny(Map zakonczoneInny) {
        this.zakonczoneInny = zakonczoneInny;
    }

    /**
     *
     * Getter for an element of zakonczoneInny.
     *
     */
    public String getZakonczoneInnyValue(Object key) {
        // Same rules as getZakonczoneOpsValue, applied to the inny group.
        return (String) zakonczoneInny.get(key);
    }

    /**
     *
     * Setter for an element of zakonczoneInny.
     *
     */
    public void setZakonczoneInnyValue(Object key, String value) {
        // Overwrites any earlier value for the same key. Keys from request population are Strings.
        this.zakonczoneInny.put(key, value);
    }

    /**
     * Getter for property zakresDataDoInny.
     * @return Value of property zakresDataDoInny.
     */
    public Map getZakresDataDoInny() {
        return zakresDataDoInny;
    }

    /**
     * Setter for property zakresDataDoInny.
     * @param zakresDataDoInny New value of property zakresDataDoInny.
     */
    public void setZakresDataDoInny(Map zakresDataDoInny) {
        this.zakresDataDoInny = zakresDataDoInny;
    }

    /**
     *
     * Getter for an element of zakresDataDoInny.
     *
     */
    public Object getZakresDataDoInnyValue(Object key) {
        return zakresDataDoInny.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataDoInny.
     *
     */
    public void setZakresDataDoInnyValue(Object key, String value) {
        this.zakresDataDoInny.put(key, value);
    }

    /**
     * Getter for property zakresDataOdInny.
     * @return Value of property zakresDataOdInny.
     */
    public Map getZakresDataOdInny() {
        return zakresDataOdInny;
    }

    /**
     * Setter for property zakresDataOdInny.
     * @param zakresDataOdInny New value of property zakresDataOdInny.
     */
    public void setZakresDataOdInny(Map zakresDataOdInny) {
        this.zakresDataOdInny = zakresDataOdInny;
    }

    /**
     *
     * Getter for an element of zakresDataOdInny.
     *
     */
    public Object getZakresDataOdInnyValue(Object key) {
        return zakresDataOdInny.get(key);
    }

    /**
     *
     * Setter for an element of zakresDataOdInny.
     *
     */
    public void setZakresDataOdInnyValue(Object key, String value) {
        this.zakresDataOdInny.put(key, value);
    }

    /**
     * Getter for property zakresDzialaniaInny.
     * @return Value of property zakresDzialaniaInny.
     */
    public Map getZakresDzialaniaInny() {
        return zakresDzialaniaInny;
    }

    /**
     * Setter for property zakresDzialaniaInny.
     * @param zakresDzialaniaInny New value of property zakresDzialaniaInny.
     */
    public void setZakresDzialaniaInny(Map zakresDzialaniaInny) {
        this.zakresDzialaniaInny = zakresDzialaniaInny;
    }

    /**
     *
     * Getter for an element of zakresDzialaniaInny.
     *
     */
    public Object getZakresDzialaniaInnyValue(Object key) {
        return zakresDzialaniaInny.get(key);
    }

    /**
     *
     * Setter for an element of zakresDzialaniaInny.
     *
     */
    public void setZakresDzialaniaInnyValue(Object key, String value) {
        this.zakresDzialaniaInny.put(key, value);
    }

    /**
     * Getter for property listaDzialanInny.
     * @return Value of property listaDzialanInny.
     */
    public Map getListaDzialanInny() {
        return listaDzialanInny;
    }

    /**
     * Setter for property listaDzialanInny.
     * @param listaDzialanInny New value of property listaDzialanInny.
     */
    public void setListaDzialanInny(Map listaDzialanInny) {
        this.listaDzialanInny = listaDzialanInny;
    }

    /**
     * Getter for property idInny.
     * @return Value of property idInny.
     */
    public Integer getIdInny() {
        // Integer id, null after a mutable reset.
        return idInny;
    }

    /**
     * Setter for property idInny.
     * @param idInny New value of property idInny.
     */
    public void setIdInny(Integer idInny) {
        this.idInny = idInny;
    }

    /**
     * Getter for property idOpiekuna.
     * @return Value of property idOpiekuna.
     */
    public Integer getIdOpiekuna() {
        // Integer id, null after a mutable reset.
        return idOpiekuna;
    }

    /**
     * Setter for property idOpiekuna.
     * @param idOpiekuna New value of property idOpiekuna.
     */
    public void setIdOpiekuna(Integer idOpiekuna) {
        this.idOpiekuna = idOpiekuna;
    }

    /**
     * Getter for property INNYlicznik.
     * @return Value of property INNYlicznik.
     */
    public Integer getINNYlicznik() {
        // May be null after a mutable reset.
        return INNYlicznik;
    }

    /**
     * Setter for property INNYlicznik.
     * @param ylicznik New value of property INNYlicznik.
     */
    public void setINNYlicznik(Integer ylicznik) {
        this.INNYlicznik = ylicznik;
    }

    /**
     * Getter for property OPIEKUNlicznik.
     * @return Value of property OPIEKUNlicznik.
     */
    public Integer getOPIEKUNlicznik() {
        // May be null after a mutable reset.
        return OPIEKUNlicznik;
    }

    /**
     * Setter for property OPIEKUNlicznik.
     * @param nlicznik New value of property OPIEKUNlicznik.
     */
    public void setOPIEKUNlicznik(Integer nlicznik) {
        this.OPIEKUNlicznik = nlicznik;
    }

    /**
     * Getter for property osobyRodzina.
     * @return Value of property osobyRodzina.
     */
    public List getOsobyRodzina() {
        return osobyRodzina;
    }

    /**
     * Setter for property osobyRodzina.
     * @param osobyRodzina New value of property osobyRodzina.
     */
    public void setOsobyRodzina(List osobyRodzina) {
        this.osobyRodzina = osobyRodzina;
    }

    /**
     * Getter for property pracownicy.
     * @return Value of property pracownicy.
     */
    public List getPracownicy() {
        return pracownicy;
    }

    /**
     * Setter for property pracownicy.
     * @param pracownicy New value of property pracownicy.
     */
    public void setPracownicy(List pracownicy) {
        this.pracownicy = pracownicy;
    }

    /**
     * Getter for property USAMODZIELNIANYlicznik.
     * @return Value of property USAMODZIELNIANYlicznik.
     */
    public Integer getUSAMODZIELNIANYlicznik() {
        // May be null after a mutable reset.
        return USAMODZIELNIANYlicznik;
    }

    /**
     * Setter for property USAMODZIELNIANYlicznik.
     * @param ylicznik New value of property USAMODZIELNIANYlicznik.
     */
    public void setUSAMODZIELNIANYlicznik(Integer ylicznik) {
        this.USAMODZIELNIANYlicznik = ylicznik;
    }

    /**
     * Getter for property nrProgramu.
     * @return Value of property nrProgramu.
     */
    public java.lang.String getNrProgramu() {
        return nrProgramu;
    }

    /**
     * Setter for property nrProgramu.
     * @param nrProgramu New value of property nrProgramu.
     */
    public void setNrProgramu(java.lang.String nrProgramu) {
        this.nrProgramu = nrProgramu;
    }
}
