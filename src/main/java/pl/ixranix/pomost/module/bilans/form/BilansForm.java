package pl.ixranix.pomost.module.bilans.form;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Struts form for the balance screens. reset clears its fields only while isMutable() is true, so
 * a non-mutable instance keeps what was set earlier.
 */
public class BilansForm extends MutableValidatorForm {

    private String nazwa;
    private String rejon;
    private String grupaPracownikow;
    private String dataOd;
    private String dataDo;
    private String rok;
    private String kwartal;
    private String telefon;
    private String wyborPozycji;
    private String wywiadCzyKlient;
    private String wywiadCzyKlient2;
    private String ostatnieWyszukiwanie;
    private String korekty;
    private Integer ktoreDane;
    private String czyUsuwacTeSameOsoby;

    public String getCzyUsuwacTeSameOsoby() {
        return czyUsuwacTeSameOsoby;
    }

    public void setCzyUsuwacTeSameOsoby(String czyUsuwacTeSameOsoby) {
        this.czyUsuwacTeSameOsoby = czyUsuwacTeSameOsoby;
    }

    public Integer getKtoreDane() {
        return ktoreDane;
    }

    public void setKtoreDane(Integer ktoreDane) {
        this.ktoreDane = ktoreDane;
    }

    public String getKorekty() {
        return korekty;
    }

    public void setKorekty(String korekty) {
        this.korekty = korekty;
    }

    public String getOstatnieWyszukiwanie() {
        return ostatnieWyszukiwanie;
    }

    public void setOstatnieWyszukiwanie(String ostatnieWyszukiwanie) {
        this.ostatnieWyszukiwanie = ostatnieWyszukiwanie;
    }

    public String getWywiadCzyKlient2() {
        return wywiadCzyKlient2;
    }

    public void setWywiadCzyKlient2(String wywiadCzyKlient2) {
        this.wywiadCzyKlient2 = wywiadCzyKlient2;
    }

    public String getWywiadCzyKlient() {
        return wywiadCzyKlient;
    }

    public void setWywiadCzyKlient(String wywiadCzyKlient) {
        this.wywiadCzyKlient = wywiadCzyKlient;
    }
    /**
     * Eight slots by default. getOkresy(int) and setOkresy(int, String) index straight into this
     * array, so i must be 0..7 unless setOkresy(String[]) has swapped in an array of another
     * length.
     */
    private String[] okresy = new String[8];
    /**
     * Not created here. getSwiadczeniaValue and setSwiadczeniaValue throw NullPointerException
     * until setSwiadczenia has given a map.
     */
    private Map swiadczenia;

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

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getRejon() {
        return rejon;
    }

    public void setRejon(String rejon) {
        this.rejon = rejon;
    }

    public Map getSwiadczenia() {
        return this.swiadczenia;
    }

    public void setSwiadczenia(Map swiadczenia) {
        this.swiadczenia = swiadczenia;
    }

    public Object getSwiadczeniaValue(Object obj) {
        return this.swiadczenia.get(obj);
    }

    public void setSwiadczeniaValue(Object key, Object value) {
        this.swiadczenia.put(key, value);
    }

    public String getKwartal() {
        return kwartal;
    }

    public void setKwartal(String kwartal) {
        this.kwartal = kwartal;
    }

    public String getRok() {
        return rok;
    }

    public void setRok(String rok) {
        this.rok = rok;
    }

    /**
     * Only okresy, rok, dataOd and dataDo are cleared, and only when mutable. okresy goes back to
     * eight empty slots. All other fields keep their values across requests that reuse this form.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        if (this.isMutable()) {
            okresy = new String[8];
            rok = null;
            dataOd = null;
            dataDo = null;
        }
    }

    /**
     * Replaces the array outright, so later indexed access is bounded by the new array's length,
     * not by 8.
     */
    public void setOkresy(String[] okresy) {
        this.okresy = okresy;
    }

    public void setOkresy(int i, String value) {
        this.okresy[i] = value;
    }

    public String getOkresy(int i) {
        return this.okresy[i];
    }

    public String[] getOkresy() {
        return this.okresy;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

        ActionErrors actionErrors = super.validate(mapping, request);

        return actionErrors;
    }

    public String getWyborPozycji() {
        return wyborPozycji;
    }

    public void setWyborPozycji(String wyborPozycji) {
        this.wyborPozycji = wyborPozycji;
    }

    public String getGrupaPracownikow() {
        return grupaPracownikow;
    }

    public void setGrupaPracownikow(String grupaPracownikow) {
        this.grupaPracownikow = grupaPracownikow;
    }
}
