package pl.ixranix.pomost.module.swiadczenie.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Struts form for one benefit record; amounts, dates and flags are kept as strings as typed, and
 * reset restores defaults only while the form is mutable.
 */
public class SwiadczenieForm extends MutableValidatorForm {
    private Swiadczenie swiadczenie = new Swiadczenie();
    private String dataOd;
    private String dataDo;
    private String kwota;
    private String kwota2;
    private String kwotaWlasna;
    private String typekD;
    private String idOsoby;
    private String zestaw;
    private String czyRefundowane;
    private String idSwiadczenia;
    private String odplatnoscMieszkanca;
    private String odplatnoscRodziny;
    private String odplatnoscProcent2;
    private String idGrupy;
    private boolean czyPowiekszone;

    public String getIdGrupy() {
        return idGrupy;
    }

    public void setIdGrupy(String idGrupy) {
        this.idGrupy = idGrupy;
    }
    /**
     * Exposed through both a get and an is accessor, so either property style resolves to the same
     * field.
     */
    private boolean czyOdplatnoscPlacowkiRodziny=false;



    public boolean getCzyOdplatnoscPlacowkiRodziny() {
        return czyOdplatnoscPlacowkiRodziny;
    }
    public boolean isCzyOdplatnoscPlacowkiRodziny() {
        return czyOdplatnoscPlacowkiRodziny;
    }

    public void setCzyOdplatnoscPlacowkiRodziny(boolean czyOdplatnoscPlacowkiRodziny) {
        this.czyOdplatnoscPlacowkiRodziny = czyOdplatnoscPlacowkiRodziny;
    }

    /**
     * Keyed maps bound from request parameters; the one-argument getters cast each value to
     * String, so a non-String value put in through the setters fails on read.
     */
    private Map zakresUslug = new HashMap();
    private Map dniTygodnia = new HashMap();
    private Map adresaci = new HashMap();
    private String status;
    private String adresat;
    private String typPosilkow;
    private String odplatnosc;
    private String odplatnoscKwotowa;
    private String cenaPowszednie;
    private String cenaSwiateczne;
    private String godzinDziennie;
    private String godzinDziennieSwieta;
    private String rodzajCelowki;
    private String czyDowieziono;
    private String powodNieobjeciaPosilkiem;
    private String czyWramachInterwencji;
    private String kod;
    private String inne;
    private String powodPrzyznaniaKredytowanego;

    private String dataSkierowania;
    private String dataUmieszczenia;
    private String dataOpuszczenia;
    private String odplatnoscOsobki;

    private Boolean nieUwzgledniajPrzyRaportowaniu;

    /**
     * Selected record ids for group editing; validate reports an error when this is empty on
     * prepareGroupEdit.
     */
    private Map ids = new HashMap();

    public void setIds(Map ids) {
        this.ids = ids;
    }

    public Map getIds() {
        return ids;
    }

    /**
     * Adds to the current map, so keys from earlier requests stay until reset clears it.
     */
    public void setId(String key, Object value) {
        this.ids.put(key, value);
    }

    public Object getId(String key) {
        return ids.get(key);
    }

    public String getOdplatnoscMieszkanca() {
        return odplatnoscMieszkanca;
    }

    public String getOdplatnoscProcent2() {
        return odplatnoscProcent2;
    }

    public void setOdplatnoscProcent2(String odplatnoscProcent2) {
        this.odplatnoscProcent2 = odplatnoscProcent2;
    }

    public void setOdplatnoscMieszkanca(String odplatnoscMieszkanca) {
        this.odplatnoscMieszkanca = odplatnoscMieszkanca;
    }

    public String getPowodPrzyznaniaKredytowanego() {
        return powodPrzyznaniaKredytowanego;
    }

    public void setPowodPrzyznaniaKredytowanego(String powodPrzyznaniaKredytowanego) {
        this.powodPrzyznaniaKredytowanego = powodPrzyznaniaKredytowanego;
    }

    public String getOdplatnoscRodziny() {
        return odplatnoscRodziny;
    }

    public void setOdplatnoscRodziny(String odplatnoscRodziny) {
        this.odplatnoscRodziny = odplatnoscRodziny;
    }

    public String getAdresaci(String key) {
        return (String) adresaci.get(key);
    }

    public Map getAdresaci() {
        return adresaci;
    }

    public void setAdresaci(Map adresaci) {
        this.adresaci = adresaci;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDniTygodnia(String key) {
        return (String) dniTygodnia.get(key);
    }

    public String getZakresUslug(String key) {
        return (String) zakresUslug.get(key);
    }

    public Map getDniTygodnia() {
        return dniTygodnia;
    }

    public void setDniTygodnia(Map dniTygodnia) {
        this.dniTygodnia = dniTygodnia;
    }

    public Map getZakresUslug() {
        return zakresUslug;
    }

    public void setZakresUslug(Map zakresUslug) {
        this.zakresUslug = zakresUslug;
    }

    public String getAdresat() {
        return adresat;
    }

    public void setAdresat(String adresat) {
        this.adresat = adresat;
    }


    public String getCenaPowszednie() {
        return cenaPowszednie;
    }

    public void setCenaPowszednie(String cenaPowszednie) {
        this.cenaPowszednie = cenaPowszednie;
    }

    public String getCenaSwiateczne() {
        return cenaSwiateczne;
    }

    public void setCenaSwiateczne(String cenaSwiateczne) {
        this.cenaSwiateczne = cenaSwiateczne;
    }

    public String getOdplatnosc() {
        return odplatnosc;
    }

    public void setOdplatnosc(String odplatnosc) {
        this.odplatnosc = odplatnosc;
    }

    public String getTypPosilkow() {
        return typPosilkow;
    }

    public void setTypPosilkow(String typPosilkow) {
        this.typPosilkow = typPosilkow;
    }

    public String getZestaw() {
        return zestaw;
    }

    public void setZestaw(String zestaw) {
        this.zestaw = zestaw;
    }

    public String getIdOsoby() {
        return idOsoby;
    }

    public void setIdOsoby(String idOsoby) {
        this.idOsoby = idOsoby;
    }

    public String getTypekD() {
        return typekD;
    }

    public void setTypekD(String typekD) {
        this.typekD = typekD;
    }

    public String getDataDo() {
        return dataDo;
    }

    public void setDataDo(String dataDo) {
        this.dataDo = dataDo;
    }

    public String getDataOd() {
        return dataOd;
    }

    public void setDataOd(String dataOd) {
        this.dataOd = dataOd;
    }

    public String getKwota() {
        return kwota;
    }

    public void setKwota(String kwota) {
        this.kwota = kwota;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public String getKwotaWlasna() {
        return kwotaWlasna;
    }

    public void setKwotaWlasna(String kwotaWlasna) {
        this.kwotaWlasna = kwotaWlasna;
    }

    public String getOdplatnoscKwotowa() {
        return odplatnoscKwotowa;
    }

    public void setOdplatnoscKwotowa(String odplatnoscKwotowa) {
        this.odplatnoscKwotowa = odplatnoscKwotowa;
    }

    public String getKwota2() {
        return kwota2;
    }

    public void setKwota2(String kwota2) {
        this.kwota2 = kwota2;
    }

    public String getGodzinDziennie() {
        return godzinDziennie;
    }

    public void setGodzinDziennie(String godzinDziennie) {
        this.godzinDziennie = godzinDziennie;
    }

    public String getCzyRefundowane() {
        return czyRefundowane;
    }

    public void setCzyRefundowane(String czyRefundowane) {
        this.czyRefundowane = czyRefundowane;
    }

    public String getIdSwiadczenia() {
        return idSwiadczenia;
    }

    public void setIdSwiadczenia(String idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    public String getCzyWramachInterwencji() {
        return czyWramachInterwencji;
    }

    public void setCzyWramachInterwencji(String czyWramachInterwencji) {
        this.czyWramachInterwencji = czyWramachInterwencji;
    }

    /**
     * Runs before request parameters are bound; when the form is not mutable every field keeps its
     * previous value.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            // A fresh entity, so nothing from a previously edited record is carried into the next
            // request.
            swiadczenie = new Swiadczenie();
            idSwiadczenia = "";
            dataOd = "";
            dataDo = "";
            // Amounts restart at "0.00" rather than empty, so a field missing from the request
            // still holds a number.
            kwota = "0.00";
            kwota2 = "0.00";
            typekD = "";
            // Some fields reset to null and others to "", so code reading them must handle both as
            // "no value".
            idOsoby = null;
            zestaw = null;
            adresat = "";
            typPosilkow = "";
            odplatnosc = null;
            cenaPowszednie = null;
            cenaSwiateczne = null;
            odplatnoscKwotowa = null;
            odplatnosc = null;
            // New maps are created rather than cleared, so a map passed in through a setter is not
            // changed.
            zakresUslug = new HashMap();
            dniTygodnia = new HashMap();
            adresaci = new HashMap();
            godzinDziennie = null;
            godzinDziennieSwieta = null;
            kod = "";
            czyDowieziono = null;
            czyWramachInterwencji = null;
            czyRefundowane = null;
            odplatnoscMieszkanca = "";
            odplatnoscRodziny = "";
            // Cleared in place, unlike the other maps, so any outside holder of this map also sees
            // it emptied.
            this.ids.clear();
            odplatnoscProcent2 = "0.00";
            // dataOpuszczenia, odplatnoscOsobki, kwotaWlasna, inne, idGrupy and the boolean flags
            // are not reset here and keep their values.
            this.dataUmieszczenia = "";
            this.dataSkierowania = "";
            this.dataOd = "";
            this.dataDo = "";
        }
    }


    public String getRodzajCelowki() {
        return rodzajCelowki;
    }

    public void setRodzajCelowki(String rodzajCelowki) {
        this.rodzajCelowki = rodzajCelowki;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getCzyDowieziono() {
        return czyDowieziono;
    }

    public void setCzyDowieziono(String czyDowieziono) {
        this.czyDowieziono = czyDowieziono;
    }

    public String getPowodNieobjeciaPosilkiem() {
        return powodNieobjeciaPosilkiem;
    }

    public void setPowodNieobjeciaPosilkiem(String powodNieobjeciaPosilkiem) {
        this.powodNieobjeciaPosilkiem = powodNieobjeciaPosilkiem;
    }

    public String getInne() {
        return inne;
    }

    public void setInne(String inne) {
        this.inne = inne;
    }

    public String getGodzinDziennieSwieta() {
        return godzinDziennieSwieta;
    }

    public void setGodzinDziennieSwieta(String godzinDziennieSwieta) {
        this.godzinDziennieSwieta = godzinDziennieSwieta;
    }

    public String getDataOpuszczenia() {
        return dataOpuszczenia;
    }

    public void setDataOpuszczenia(String dataOpuszczenia) {
        this.dataOpuszczenia = dataOpuszczenia;
    }

    public String getDataSkierowania() {
        return dataSkierowania;
    }

    public void setDataSkierowania(String dataSkierowania) {
        this.dataSkierowania = dataSkierowania;
    }

    public String getDataUmieszczenia() {
        return dataUmieszczenia;
    }

    public void setDataUmieszczenia(String dataUmieszczenia) {
        this.dataUmieszczenia = dataUmieszczenia;
    }

    public String getOdplatnoscOsobki() {
        return odplatnoscOsobki;
    }

    public void setOdplatnoscOsobki(String odplatnoscOsobki) {
        this.odplatnoscOsobki = odplatnoscOsobki;
    }

    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // The superclass may return null; an empty collection is used instead so this method never
        // returns null.
        ActionErrors errors = super.validate(mapping, request);
        if (errors == null) errors = new ActionErrors();

        String flag = request.getParameter("reqCode");

        if (flag != null) {
            if (flag.equalsIgnoreCase("prepareGroupEdit")) {
                // For prepareGroupEdit the superclass errors are dropped, and only the check that
                // something is selected applies.
                errors = new ActionErrors();

                // Uses the "harmonogram.zaznacz" message key with an empty property name, so it
                // shows as a global error.
                if (ids == null || ids.size() == 0) {
                    errors.add("", new ActionMessage("harmonogram.zaznacz"));
                }

            }
        }
        return errors;
    }

    public Boolean getNieUwzgledniajPrzyRaportowaniu() {
        return nieUwzgledniajPrzyRaportowaniu;
    }

    public void setNieUwzgledniajPrzyRaportowaniu(Boolean nieUwzgledniajPrzyRaportowaniu) {
        this.nieUwzgledniajPrzyRaportowaniu = nieUwzgledniajPrzyRaportowaniu;
    }

    /**
     * Both is and get accessors return the same flag, for code using either naming style.
     */
    public boolean isCzyPowiekszone() {
        return czyPowiekszone;
    }
    public boolean getCzyPowiekszone() {
        return czyPowiekszone;
    }

    public void setCzyPowiekszone(boolean czyPowiekszone) {
        this.czyPowiekszone = czyPowiekszone;
    }
}
