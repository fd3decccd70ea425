package pl.ixranix.pomost.module.transfer.form;

import java.util.HashMap;
import java.util.Map;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Form holding three string-keyed maps; each starts as an empty HashMap, so the keyed getters
 * return null rather than throwing for unknown keys.
 */
public class ListaOsobPoTransferzeForm extends MutableValidatorForm {
    private Map osobyZaznaczone = new HashMap();
    private Map adresaciPosMap = new HashMap();
    private Map typPosMap = new HashMap();

    public Map getOsobyZaznaczone() {
        return osobyZaznaczone;
    }

    public void setOsobyZaznaczone(Map osobyZaznaczone) {
        this.osobyZaznaczone = osobyZaznaczone;
    }

    /**
     * Indexed getter; values are cast to String, so a non-String value put into the map fails here
     * with ClassCastException.
     */
    public String getOsobyZaznaczone(String key) {
        return (String) osobyZaznaczone.get(key);
    }

    public String getTypPosMap(String key) {
        return (String) typPosMap.get(key);
    }

    public Map getTypPosMap() {
        return typPosMap;
    }

    public void setTypPosMap(Map typPosMap) {
        this.typPosMap = typPosMap;
    }

    public String getAdresaciPosMap(String key) {
        return (String) adresaciPosMap.get(key);
    }

    public Map getAdresaciPosMap() {
        return adresaciPosMap;
    }

    public void setAdresaciPosMap(Map adresaciPosMap) {
        this.adresaciPosMap = adresaciPosMap;
    }
}
