/*
 * Carries the request values of a refund decision between Struts and its action, and checks the
 * refund rows the user typed in. Each row field lives in its own map, one set for saved rows and
 * one for new rows. Plain and indexed accessors let mapped request parameters fill single entries.
 * reset() must run before the form is filled so the maps exist. validate() then walks the saved
 * date map first and the new date map second, building one ActionErrors. The scalar ids and dates
 * are only stored and cleared; validate never reads them.
 */
package pl.ixranix.pomost.module.decyzjaozwrocie.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DecyzjaOZwrocie;
import pl.ixranix.pomost.orm.Zwrot;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Struts form for a refund decision; saved and newly entered refund rows are held in parallel maps
 * that share the same row key.
 */
public class DecyzjaOZwrocieForm extends MutableValidatorForm {

    /**
     * Request values are kept as raw Strings, and none of these scalars is parsed in this class;
     * reset() sets each back to null.
     */
    private String dataDecyzji;
    private String idWniosku;
    private String idDecyzji;
    private String idWzoru;
    private String idSzablonu;
    private DecyzjaOZwrocie decyzjaOZwrocie;
    /**
     * New-row maps share row keys, with the raw strings typed for that row as values. validate
     * visits only the keys of datyZwrotow and casts both key and value to String, so a non-String
     * entry put through an indexed setter makes it throw ClassCastException.
     */
    private Map datyZwrotow;
    private Map kwotyZwrotow;
    private Map kwotyZwrotowWlasne;
    private Map odsetkiZwrotow;
    private Map idSwiadczenia;
    /**
     * Saved-row maps mirror the new-row ones. validate visits only keys present in
     * datyZwrotowZapisanych, so an entry that exists only in another saved map is never checked.
     */
    private Map datyZwrotowZapisanych;
    private Map kwotyZwrotowZapisanych;
    private Map kwotyZwrotowWlasneZapisane;
    private Map odsetkiZwrotowZapisanych;
    private Map idSwiadczeniaZapisane;
    /**
     * Single-row values kept apart from the row maps; validate does not read them.
     */
    private String dataZwrotu;
    private String kwotaZwrotu;
    private String odsetkiZwrotu;
    private List<Zwrot> zwroty = new ArrayList<Zwrot>();

    public List<Zwrot> getZwroty() {
        return zwroty;
    }

    /**
     * Stores the list passed in, not a copy, so later changes by the caller show here; passing
     * null replaces the initial empty list with null.
     */
    public void setZwroty(List<Zwrot> zwroty) {
        this.zwroty = zwroty;
    }

    public String getIdSzablonu() {
        return idSzablonu;
    }

    public void setIdSzablonu(String idSzablonu) {
        this.idSzablonu = idSzablonu;
    }

    public String getIdWzoru() {
        return idWzoru;
    }

    public void setIdWzoru(String idWzoru) {
        this.idWzoru = idWzoru;
    }

    public String getDataDecyzji() {
        return dataDecyzji;
    }

    public void setDataDecyzji(String dataDecyzji) {
        this.dataDecyzji = dataDecyzji;
    }

    public String getDataZwrotu() {
        return dataZwrotu;
    }

    public void setDataZwrotu(String dataZwrotu) {
        this.dataZwrotu = dataZwrotu;
    }

    public Map getDatyZwrotow() {
        return datyZwrotow;
    }

    /**
     * Replaces the whole map with the caller's own object, and the indexed accessors below then
     * read and write that same object.
     */
    public void setDatyZwrotow(Map datyZwrotow) {
        this.datyZwrotow = datyZwrotow;
    }

    /**
     * Indexed getters and setters work only after reset() has created the maps; on a null map they
     * throw NullPointerException.
     */
    public Object getDatyZwrotow(Object key) {
        return datyZwrotow.get(key);
    }

    public void setDatyZwrotow(Object key, Object value) {
        // A put on an existing key overwrites the earlier value, so a repeated row key keeps only
        // the last value set.
        datyZwrotow.put(key, value);
    }

    public DecyzjaOZwrocie getDecyzjaOZwrocie() {
        return decyzjaOZwrocie;
    }

    public void setDecyzjaOZwrocie(DecyzjaOZwrocie decyzjaOZwrocie) {
        this.decyzjaOZwrocie = decyzjaOZwrocie;
    }

    public String getIdDecyzji() {
        return idDecyzji;
    }

    public void setIdDecyzji(String idDecyzji) {
        this.idDecyzji = idDecyzji;
    }

    public String getIdWniosku() {
        return idWniosku;
    }

    public void setIdWniosku(String idWniosku) {
        this.idWniosku = idWniosku;
    }

    public String getKwotaZwrotu() {
        return kwotaZwrotu;
    }

    public void setKwotaZwrotu(String kwotaZwrotu) {
        this.kwotaZwrotu = kwotaZwrotu;
    }

    public Map getKwotyZwrotow() {
        return kwotyZwrotow;
    }

    public void setKwotyZwrotow(Map kwotyZwrotow) {
        this.kwotyZwrotow = kwotyZwrotow;
    }

    public Object getKwotyZwrotow(Object key) {
        return kwotyZwrotow.get(key);
    }

    public void setKwotyZwrotow(Object key, Object value) {
        kwotyZwrotow.put(key, value);
    }

    public Map getOdsetkiZwrotow() {
        return odsetkiZwrotow;
    }

    public void setOdsetkiZwrotow(Map odsetkiZwrotow) {
        this.odsetkiZwrotow = odsetkiZwrotow;
    }

    public Object getOdsetkiZwrotow(Object key) {
        return odsetkiZwrotow.get(key);
    }

    public void setOdsetkiZwrotow(Object key, Object value) {
        odsetkiZwrotow.put(key, value);
    }

    public String getOdsetkiZwrotu() {
        return odsetkiZwrotu;
    }

    public void setOdsetkiZwrotu(String odsetkiZwrotu) {
        this.odsetkiZwrotu = odsetkiZwrotu;
    }

    public Map getDatyZwrotowZapisanych() {
        return datyZwrotowZapisanych;
    }

    public void setDatyZwrotowZapisanych(Map datyZwrotowZapisanych) {
        this.datyZwrotowZapisanych = datyZwrotowZapisanych;
    }

    public Object getDatyZwrotowZapisanych(Object key) {
        return datyZwrotowZapisanych.get(key);
    }

    public void setDatyZwrotowZapisanych(Object key, Object value) {
        datyZwrotowZapisanych.put(key, value);
    }

    public Map getKwotyZwrotowZapisanych() {
        return kwotyZwrotowZapisanych;
    }

    public void setKwotyZwrotowZapisanych(Map kwotyZwrotowZapisanych) {
        this.kwotyZwrotowZapisanych = kwotyZwrotowZapisanych;
    }

    public Object getKwotyZwrotowZapisanych(Object key) {
        return kwotyZwrotowZapisanych.get(key);
    }

    public void setKwotyZwrotowZapisanych(Object key, Object value) {
        kwotyZwrotowZapisanych.put(key, value);
    }

    public Map getOdsetkiZwrotowZapisanych() {
        return odsetkiZwrotowZapisanych;
    }

    public void setOdsetkiZwrotowZapisanych(Map odsetkiZwrotowZapisanych) {
        this.odsetkiZwrotowZapisanych = odsetkiZwrotowZapisanych;
    }

    public Object getOdsetkiZwrotowZapisanych(Object key) {
        return odsetkiZwrotowZapisanych.get(key);
    }

    public void setOdsetkiZwrotowZapisanych(Object key, Object value) {
        odsetkiZwrotowZapisanych.put(key, value);
    }

    public Map getIdSwiadczenia() {
        return idSwiadczenia;
    }

    public void setIdSwiadczenia(Map idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    public Object getIdSwiadczenia(Object key) {
        return idSwiadczenia.get(key);
    }

    /**
     * Benefit id of a new row; validate requires a non-empty value for every dated row that passes
     * the other checks.
     */
    public void setIdSwiadczenia(Object key, Object value) {
        idSwiadczenia.put(key, value);
    }

    public Map getIdSwiadczeniaZapisane() {
        return idSwiadczeniaZapisane;
    }

    public void setIdSwiadczeniaZapisane(Map idSwiadczeniaZapisane) {
        this.idSwiadczeniaZapisane = idSwiadczeniaZapisane;
    }

    public Object getIdSwiadczeniaZapisane(Object key) {
        return idSwiadczeniaZapisane.get(key);
    }

    /**
     * Benefit id of a saved row, required by validate in the same way as for new rows.
     */
    public void setIdSwiadczeniaZapisane(Object key, Object value) {
        idSwiadczeniaZapisane.put(key, value);
    }

    public Map getKwotyZwrotowWlasne() {
        return kwotyZwrotowWlasne;
    }

    public void setKwotyZwrotowWlasne(Map kwotyZwrotowWlasne) {
        this.kwotyZwrotowWlasne = kwotyZwrotowWlasne;
    }

    public Object getKwotyZwrotowWlasne(Object key) {
        return kwotyZwrotowWlasne.get(key);
    }

    /**
     * Second amount of a new row; either it or kwotyZwrotow must be non-empty for the row to pass
     * the first amount check.
     */
    public void setKwotyZwrotowWlasne(Object key, Object value) {
        kwotyZwrotowWlasne.put(key, value);
    }

    public Map getKwotyZwrotowWlasneZapisane() {
        return kwotyZwrotowWlasneZapisane;
    }

    public void setKwotyZwrotowWlasneZapisane(Map kwotyZwrotowWlasneZapisane) {
        this.kwotyZwrotowWlasneZapisane = kwotyZwrotowWlasneZapisane;
    }

    public Object getKwotyZwrotowWlasneZapisane(Object key) {
        return kwotyZwrotowWlasneZapisane.get(key);
    }

    public void setKwotyZwrotowWlasneZapisane(Object key, Object value) {
        kwotyZwrotowWlasneZapisane.put(key, value);
    }

    /**
     * Runs only for a mutable form. It replaces every row map, so rows left from an earlier
     * request are dropped before Struts fills the form again. The zwroty list is not cleared here.
     */
    @Override
    public void reset(ActionMapping arg0, HttpServletRequest request) {
        if (isMutable()) {
            datyZwrotow = new HashMap();
            kwotyZwrotow = new HashMap();
            kwotyZwrotowWlasne = new HashMap();
            odsetkiZwrotow = new HashMap();
            idSwiadczenia = new HashMap();
            // A fresh, empty decision object replaces any one bound during an earlier request.
            decyzjaOZwrocie = new DecyzjaOZwrocie();
            // Scalars go back to null, so a field missing from the next request stays unset
            // instead of keeping an old value.
            dataDecyzji = null;
            idWniosku = null;
            idDecyzji = null;
            dataZwrotu = null;
            kwotaZwrotu = null;
            odsetkiZwrotu = null;
            idWzoru = null;
            idSzablonu = null;
            // Saved-row maps are recreated too; validate iterates datyZwrotowZapisanych directly,
            // so it must not be null when validation runs.
            datyZwrotowZapisanych = new HashMap();
            kwotyZwrotowZapisanych = new HashMap();
            odsetkiZwrotowZapisanych = new HashMap();
            idSwiadczeniaZapisane = new HashMap();
            kwotyZwrotowWlasne = new HashMap();
            kwotyZwrotowWlasneZapisane = new HashMap();
        }
    }

    /**
     * Checks every dated row in two passes, saved rows first and then new rows. The key from each
     * date map is used to look up the row's other fields. Rows with no date are ignored, and each
     * pass stops at its first error. The returned ActionErrors is empty when nothing failed.
     */
    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // The list is always empty at this point, so the else branch always runs.
        ActionErrors errors = new ActionErrors();
        if (!errors.isEmpty()) {
            return errors;
        } else {
            // The local idSwiadczenia hides the map field of the same name; the second loop reads
            // the field through this.
            String key = null;
            String data = null;
            String kwota = null;
            String kwotaWlasna = null;
            String odsetki = null;
            String idSwiadczenia = null;
            // Each loop reports at most one error and stops at the first bad row. HashMap order is
            // not fixed, so which bad row is reported is not fixed either.
            Iterator it;
            // already saved refunds; rows without a date are skipped
            it = datyZwrotowZapisanych.keySet().iterator();
            // Only the date, required-amount, number, interest and benefit-id failures set ok to
            // false. A failed amount check leaves ok true, so the new-row loop still runs and its
            // error can be added too.
            boolean ok = true;
            while (it.hasNext()) {
                key = (String) it.next();
                // A key missing from one of the other maps comes back as null, and each check
                // below treats null and an empty string alike for that field.
                data = (String) datyZwrotowZapisanych.get(key);
                kwota = (String) kwotyZwrotowZapisanych.get(key);
                kwotaWlasna = (String) kwotyZwrotowWlasneZapisane.get(key);
                odsetki = (String) odsetkiZwrotowZapisanych.get(key);
                idSwiadczenia = (String) idSwiadczeniaZapisane.get(key);
                // A row with an empty date is skipped whole, even if its amounts are filled in.
                if (data == null || data.length() <= 0) {
                    continue;
                }
                // The date is checked first; an unparseable date ends this pass and, with ok
                // false, also skips the new rows.
                if (!DateUtils.isDate(data)) {
                    errors.add("zwrot.data", new ActionMessage("zwrot.data"));
                    ok = false;
                    break;
                } else if (((kwota == null) && (kwotaWlasna == null))
                        || ((kwota != null) && (kwota.length() == 0) && (kwotaWlasna != null) && (kwotaWlasna.length() == 0))
                        || ((kwota != null) && (kwota.length() == 0) && (kwotaWlasna == null))
                        || (((kwotaWlasna != null) && (kwotaWlasna.length() == 0)) && (kwota == null))) {
                    // Fires when neither amount is filled, in any mix of null and empty; for
                    // example, kwota null with kwotaWlasna "" matches the last clause. One
                    // non-empty amount is enough to get past it.
                    errors.add("zwrot.wpiszKwote", new ActionMessage("zwrot.wpiszKwote"));
                    break;
                } else if ((kwota != null) && (kwota.length() > 0) && (!NumberUtils.isDouble(kwota))) {
                    // Only a non-empty amount is tested as a number here, so an empty kwota falls
                    // through to the later checks.
                    errors.add("zwrot.wrongKwota", new ActionMessage("zwrot.wrongKwota"));
                    break;
                } else if ((kwotaWlasna != null) && (kwotaWlasna.length() > 0) && (!NumberUtils.isDouble(kwotaWlasna))) {
                    errors.add("zwrot.wrongKwotaWlasna", new ActionMessage("zwrot.wrongKwotaWlasna"));
                    break;
                } else if (kwota == null || kwota.length() == 0) {
                    // For saved rows kwota is required even when kwotaWlasna is filled. A row with
                    // a valid date, an empty kwota and a numeric kwotaWlasna passes the checks
                    // above, fails here, and the new rows are skipped.
                    errors.add("zwrot.emptykwota", new ActionMessage("zwrot.emptykwota"));
                    ok = false;
                    break;
                } else if (!NumberUtils.isDouble(kwota)) {
                    errors.add("zwrot.wrongkwota", new ActionMessage("zwrot.wrongkwota"));
                    ok = false;
                    break;
                } else if ((odsetki != null && odsetki.length() > 0) && !NumberUtils.isDouble(odsetki)) {
                    // Interest is optional; only a non-empty value must be a number.
                    errors.add("zwrot.odsetki", new ActionMessage("zwrot.odsetki"));
                    ok = false;
                    break;
                } else {
                    // A row that passes every check also needs a benefit id before the loop moves
                    // to the next row.
                    if (idSwiadczenia != null && idSwiadczenia.length() != 0) {
                        continue;
                    }
                    errors.add("zwrot.idSwiadczenia", new ActionMessage("zwrot.idSwiadczenia"));
                    ok = false;
                    break;
                }
            }
            // Stops before the new rows when a saved row failed a check that set ok to false.
            if (!ok) {
                return errors;
            }
            // newly entered refunds
            it = datyZwrotow.keySet().iterator();
            // New rows run the same chain with two differences: there is no separate empty-kwota
            // check, and no ok flag, because nothing follows this loop.
            while (it.hasNext()) {
                key = (String) it.next();
                data = (String) datyZwrotow.get(key);
                kwota = (String) kwotyZwrotow.get(key);
                kwotaWlasna = (String) kwotyZwrotowWlasne.get(key);
                odsetki = (String) odsetkiZwrotow.get(key);
                // Reads the field map, not the local String that has the same name.
                idSwiadczenia = (String) this.idSwiadczenia.get(key);
                if (data == null || data.length() <= 0) {
                    continue;
                }
                // Any error in this pass breaks out of the loop, and the method then returns
                // everything collected so far.
                if (!DateUtils.isDate(data)) {
                    errors.add("zwrot.data", new ActionMessage("zwrot.data"));
                    break;
                } else if (((kwota == null) && (kwotaWlasna == null))
                        || ((kwota != null) && (kwota.length() == 0) && (kwotaWlasna != null) && (kwotaWlasna.length() == 0))
                        || ((kwota != null) && (kwota.length() == 0) && (kwotaWlasna == null))
                        || (((kwotaWlasna != null) && (kwotaWlasna.length() == 0)) && (kwota == null))) {
                    // ActionErrors keeps every added message under its property, so if the saved
                    // pass already added this key, both messages stay in the result.
                    errors.add("zwrot.wpiszKwote", new ActionMessage("zwrot.wpiszKwote"));
                    break;
                } else if ((kwota != null) && (kwota.length() > 0) && (!NumberUtils.isDouble(kwota))) {
                    errors.add("zwrot.wrongKwota", new ActionMessage("zwrot.wrongKwota"));
                    break;
                } else if ((kwotaWlasna != null) && (kwotaWlasna.length() > 0) && (!NumberUtils.isDouble(kwotaWlasna))) {
                    errors.add("zwrot.wrongKwotaWlasna", new ActionMessage("zwrot.wrongKwotaWlasna"));
                    break;
                } else if (!NumberUtils.isDouble(kwota)) {
                    errors.add("zwrot.wrongkwota", new ActionMessage("zwrot.wrongkwota"));
                    break;
                } else if ((odsetki != null && odsetki.length() > 0) && !NumberUtils.isDouble(odsetki)) {
                    errors.add("zwrot.odsetki", new ActionMessage("zwrot.odsetki"));
                    break;
                } else {
                    if (idSwiadczenia != null && idSwiadczenia.length() != 0) {
                        continue;
                    }
                    // A dated new row that passes the other checks but has a null or empty benefit
                    // id ends the pass here.
                    errors.add("zwrot.idSwiadczenia", new ActionMessage("zwrot.idSwiadczenia"));
                    break;
                }
            }
            // Empty when every row with a date passed, or when no row had a date.
            return errors;
        }
    }

}
