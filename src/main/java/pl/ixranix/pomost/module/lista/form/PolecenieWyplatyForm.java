package pl.ixranix.pomost.module.lista.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Lista;

/**
 * Form for a payment-order printout. There is no reset override, so fields keep their values for
 * as long as the form instance lives.
 */
public class PolecenieWyplatyForm extends MutableValidatorForm {

    /**
     * tytul starts as "" while the other fields here start null.
     */
    private String kontoOps, tytul = "", idListyWyplat, czySumowac, zatwierdzilDyrektor;
    private String sztywnaDataWystawienia, sztywnaDataWyplaty, daneOsobowe, daneOsobowe1, daneOsobowe2;
    private String skrocone1, skrocone2;
    private Lista pLista;
    private String idSzablonu;

    /**
     * @return the skrocone1
     */
    public String getSkrocone1() {
        return skrocone1;
    }

    /**
     * @param skrocone1 the skrocone1 to set
     */
    public void setSkrocone1(String skrocone1) {
        this.skrocone1 = skrocone1;
    }

    /**
     * @return the skrocone2
     */
    public String getSkrocone2() {
        return skrocone2;
    }

    /**
     * @param skrocone2 the skrocone2 to set
     */
    public void setSkrocone2(String skrocone2) {
        this.skrocone2 = skrocone2;
    }

    public String getIdSzablonu() {
        return idSzablonu;
    }

    public void setIdSzablonu(String idSzablonu) {
        this.idSzablonu = idSzablonu;
    }

    public String getDaneOsobowe1() {
        return daneOsobowe1;
    }

    public void setDaneOsobowe1(String daneOsobowe1) {
        this.daneOsobowe1 = daneOsobowe1;
    }

    public String getDaneOsobowe2() {
        return daneOsobowe2;
    }

    public void setDaneOsobowe2(String daneOsobowe2) {
        this.daneOsobowe2 = daneOsobowe2;
    }

    public String getDaneOsobowe() {
        return daneOsobowe;
    }

    public void setDaneOsobowe(String daneOsobowe) {
        this.daneOsobowe = daneOsobowe;
    }

    /**
     * The accessor pair is getpLista and setpLista, which gives the bean property name pLista.
     */
    public Lista getpLista() {
        return pLista;
    }

    public void setpLista(Lista pLista) {
        this.pLista = pLista;
    }

    public String getZatwierdzilDyrektor() {
        return zatwierdzilDyrektor;
    }

    public void setZatwierdzilDyrektor(String zatwierdzilDyrektor) {
        this.zatwierdzilDyrektor = zatwierdzilDyrektor;
    }

    public String getCzySumowac() {
        return czySumowac;
    }

    public void setCzySumowac(final String czySumowac) {
        this.czySumowac = czySumowac;
    }

    public String getIdListyWyplat() {
        return idListyWyplat;
    }

    public void setIdListyWyplat(final String idListyWyplat) {
        this.idListyWyplat = idListyWyplat;
    }

    public String getKontoOps() {
        return kontoOps;
    }

    public void setKontoOps(final String kontoOps) {
        this.kontoOps = kontoOps;
    }

    public String getTytul() {
        return tytul;
    }

    public void setTytul(final String tytul) {
        this.tytul = tytul;
    }

    public String getSztywnaDataWystawienia() {
        return sztywnaDataWystawienia;
    }

    public void setSztywnaDataWystawienia(final String sztywnaDataWystawienia) {
        this.sztywnaDataWystawienia = sztywnaDataWystawienia;
    }

    public String getSztywnaDataWyplaty() {
        return sztywnaDataWyplaty;
    }

    public void setSztywnaDataWyplaty(final String sztywnaDataWyplaty) {
        this.sztywnaDataWyplaty = sztywnaDataWyplaty;
    }
}
