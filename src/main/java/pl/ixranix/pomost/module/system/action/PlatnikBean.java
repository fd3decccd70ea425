package pl.ixranix.pomost.module.system.action;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.PlatnikUtil;
import pl.ixranix.pomost.util.ZasilkiUtils;

class PlatnikBean {

    private String nazwisko;

    private String imiePierwsze;

    /**
	 * Typ identyfikatora, domyślnie P (PESEL).
	 */
    private String typIdentyfikatora = "P";

    /**
	 * Identyfikator ubezpieczonego.
	 */
    private String identyfikator;

    /**
	 * Kod tytułu ubezpieczenia.
	 */
    private String kodTytuluUbezpieczenia = "142200";

    /**
	 * Informacja o przekroczeniu rocznego limitu podstawy wymiaru składek na
	 * ubezpieczenia emerytalne i rentowe.
	 */
    private String informOPrzekrRoczPodsWymSklNaEmeRen = " ";

    /**
	 * Wymiar czasu pracy.
	 */
    private String wymiarCzasuPracy = "      ";

    /**
	 * Podstawa składek na ubezpieczenia emerytalne i rentowe.
	 */
    private Double podsSkEmeRent = new Double(0);

    /**
	 * Podstawa składek na ubezpieczenia chorobowe i wypadkowe.
	 */
    private Double podsSkChorWyp = new Double(0);

    /**
	 * Podstawa składek na ubezpieczenie zdrowotne.
	 */
    private Double podstSkZdrowo = new Double(0);

    /**
	 * Składka na ubezpieczenie emerytalne.
	 */
    private Double skladkaEmery = new Double(0);

    /**
	 * Składka na ubezpieczenie rentowe.
	 */
    private Double skladkaRento = new Double(0);

    /**
	 * Składka na ubezpieczenie chorobowe.
	 */
    private Double skladkaChoro = new Double(0);

    /**
	 * Składka na ubezpieczenie zdrowotne.
	 */
    private Double skladkaZdrow = new Double(0);

    /**
	 * Składka na ubezpieczenie emerytalne płatnika.
	 */
    private Double skladkaEmeryPla = new Double(0);

    /**
	 * Składka na ubezpieczenie rentowe płatnika.
	 */
    private Double skladkaRentoPla = new Double(0);

    /**
	 * Składka na ubezpieczenie wypadkowe.
	 */
    private Double skladkaWypad = new Double(0);

    /**
	 * Obniżenie podstawy wymiaru składek.
	 */
    private Double obnizPodsSklad = new Double(0);

    /**
	 * Suma składek: emerytalnej, rentowej i zdrowotnej.
	 */
    private Double sumaLaczSkladek = new Double(0);

    /**
	 * Ilość osób, na które przysługuje zasiłek rodzinny.
	 */
    private Integer ileOsobRodzinny = new Integer(0);

    /**
	 * Kwota do wypłaty zasiłku rodzinnego.
	 */
    private Double kwotaWypRodzinny = new Double(0);

    /**
	 * Kwota do wypłaty dodatków do zasiłku rodzinnego.
	 */
    private Double kwotaWypWychowaw = new Double(0);

    /**
	 * Ilość osób, na które przysługuje zasiłek pielęgnacyjny.
	 */
    private Integer ileOsobPielegna = new Integer(0);

    /**
	 * Kwota do wypłaty zasiłku pielegnacyjnego.
	 */
    private Double kwotaWypPielegna = new Double(0);

    /**
	 * Łączna kwota do wypłaty zasiłku rodzinnego, zasiłków pielęgnacyjnych i
	 * dodatków do zasiłków (suma pól: kwota do wypłaty zasiłku rodzinnego,
	 * kwota dodatków do zasiłków i kwota do wypłaty zasiłku pielęgnacyjnego).
	 */
    private Double kwotaWypPieWychRodz = new Double(0);

    /**
     * The rates and base are static and shared by all instances; changing podstawaSkladek does not
     * alter the rates used by the getters.
     */
    private static Double podstawaSkladek = new Double(420);

    private static Double procentZdrowotne = new Double(0.00);

    private static Double procentEmerytalne = new Double(0.19519999999999998);

    private static Double procentRentowe = new Double(0.13);

    /**
     * These code arrays are static and have static setters, so a change through them affects every
     * instance.
     */
    private static String[] skladkiZdrow = new String[] { "501235", "502205" };

    private static String[] skladkiSpol = new String[] { "502203" };

    private static String FIND_ZGLOSZENIOWE = "";

    /**
     * Pads text on the right with spaces to exactly iledolozyc characters, or cuts it to that
     * length, after trimming. Null is treated as empty, so it yields iledolozyc spaces; for
     * example "AB" with 5 gives "AB   ".
     */
    public static String getFormatedDana(String co, int iledolozyc) {
        if (co == null) {
            co = new String("");
        }
        String formated = co.trim();
        int dlug = formated.length();
        if (dlug > iledolozyc) {
            return formated.substring(0, iledolozyc);
        }
        for (int i = dlug; i < iledolozyc; i++) {
            formated += " ";
        }
        return formated;
    }

    /**
     * Formats an amount as digits without the decimal comma, left-padded with zeros to iledolozyc.
     * The Polish format output with its commas removed is assumed here; for example, if it gives
     * "12,50", width 8 yields "00001250". A longer value keeps its leading characters, dropping
     * the lowest digits.
     */
    public static String getFormatedDana(Double co, int iledolozyc) {
        String formated = NumberUtils.getProperPolishDouble(co).trim();
        formated = formated.replaceAll(",", "");
        int dlug = formated.length();
        if (dlug > iledolozyc) {
            return formated.substring(0, iledolozyc);
        }
        String tmp = "";
        for (int i = dlug; i < iledolozyc; i++) {
            tmp += "0";
        }
        return tmp + formated;
    }

    /**
     * Left-pads an integer with zeros to iledolozyc digits, e.g. 7 with width 3 gives "007"; a
     * longer value is cut from the right and a null argument throws a NullPointerException.
     */
    public static String getFormatedDana(Integer co, int iledolozyc) {
        String formated = co.toString().trim();
        int dlug = formated.length();
        if (dlug > iledolozyc) {
            return formated.substring(0, iledolozyc);
        }
        String tmp = "";
        for (int i = dlug; i < iledolozyc; i++) {
            tmp += "0";
        }
        return tmp + formated;
    }

    /**
	 * @return the skladkiSpol
	 */
    public static String[] getSkladkiSpol() {
        return skladkiSpol;
    }

    /**
	 * @param skladkiSpol the skladkiSpol to set
	 */
    public static void setSkladkiSpol(String[] skladkiSpol) {
        PlatnikBean.skladkiSpol = skladkiSpol;
    }

    /**
	 * @return the skladkiZdrow
	 */
    public static String[] getSkladkiZdrow() {
        return skladkiZdrow;
    }

    /**
	 * @param skladkiZdrow the skladkiZdrow to set
	 */
    public static void setSkladkiZdrow(String[] skladkiZdrow) {
        PlatnikBean.skladkiZdrow = skladkiZdrow;
    }

    /**
	 * @return the identyfikator
	 */
    public String getIdentyfikator() {
        return identyfikator;
    }

    /**
	 * @param identyfikator the identyfikator to set
	 */
    public void setIdentyfikator(String identyfikator) {
        this.identyfikator = identyfikator;
    }

    /**
	 * @return the ileOsobPielegna
	 */
    public Integer getIleOsobPielegna() {
        return ileOsobPielegna;
    }

    /**
	 * @param ileOsobPielegna the ileOsobPielegna to set
	 */
    public void setIleOsobPielegna(Integer ileOsobPielegna) {
        this.ileOsobPielegna = ileOsobPielegna;
    }

    /**
	 * @return the ileOsobRodzinny
	 */
    public Integer getIleOsobRodzinny() {
        return ileOsobRodzinny;
    }

    /**
	 * @param ileOsobRodzinny the ileOsobRodzinny to set
	 */
    public void setIleOsobRodzinny(Integer ileOsobRodzinny) {
        this.ileOsobRodzinny = ileOsobRodzinny;
    }

    /**
	 * @return the imiePierwsze
	 */
    public String getImiePierwsze() {
        return imiePierwsze;
    }

    /**
	 * @param imiePierwsze the imiePierwsze to set
	 */
    public void setImiePierwsze(String imiePierwsze) {
        this.imiePierwsze = imiePierwsze;
    }

    /**
	 * @return the informOPrzekrRoczPodsWymSklNaEmeRen
	 */
    public String getInformOPrzekrRoczPodsWymSklNaEmeRen() {
        return informOPrzekrRoczPodsWymSklNaEmeRen;
    }

    /**
	 * @param informOPrzekrRoczPodsWymSklNaEmeRen the informOPrzekrRoczPodsWymSklNaEmeRen to set
	 */
    public void setInformOPrzekrRoczPodsWymSklNaEmeRen(String informOPrzekrRoczPodsWymSklNaEmeRen) {
        this.informOPrzekrRoczPodsWymSklNaEmeRen = informOPrzekrRoczPodsWymSklNaEmeRen;
    }

    /**
	 * @return the kodTytuluUbezpieczenia
	 */
    public String getKodTytuluUbezpieczenia() {
        return kodTytuluUbezpieczenia;
    }

    /**
	 * @param kodTytuluUbezpieczenia the kodTytuluUbezpieczenia to set
	 */
    public void setKodTytuluUbezpieczenia(String kodTytuluUbezpieczenia) {
        this.kodTytuluUbezpieczenia = kodTytuluUbezpieczenia;
    }

    /**
	 * @return the kwotaWypPielegna
	 */
    public Double getKwotaWypPielegna() {
        return kwotaWypPielegna;
    }

    /**
	 * @param kwotaWypPielegna the kwotaWypPielegna to set
	 */
    public void setKwotaWypPielegna(Double kwotaWypPielegna) {
        this.kwotaWypPielegna = kwotaWypPielegna;
    }

    /**
	 * @return the kwotaWypPieWychRodz
	 */
    public Double getKwotaWypPieWychRodz() {
        // The total is always the sum of the three payout fields; the value passed to
        // setKwotaWypPieWychRodz is never returned, and a null in any of the three fields throws a
        // NullPointerException.
        return new Double(getKwotaWypPielegna().doubleValue() + getKwotaWypWychowaw().doubleValue() + getKwotaWypRodzinny().doubleValue());
    }

    /**
	 * @param kwotaWypPieWychRodz the kwotaWypPieWychRodz to set
	 */
    public void setKwotaWypPieWychRodz(Double kwotaWypPieWychRodz) {
        this.kwotaWypPieWychRodz = kwotaWypPieWychRodz;
    }

    /**
	 * @return the kwotaWypRodzinny
	 */
    public Double getKwotaWypRodzinny() {
        return kwotaWypRodzinny;
    }

    /**
	 * @param kwotaWypRodzinny the kwotaWypRodzinny to set
	 */
    public void setKwotaWypRodzinny(Double kwotaWypRodzinny) {
        this.kwotaWypRodzinny = kwotaWypRodzinny;
    }

    /**
	 * @return the kwotaWypWychowaw
	 */
    public Double getKwotaWypWychowaw() {
        return kwotaWypWychowaw;
    }

    /**
	 * @param kwotaWypWychowaw the kwotaWypWychowaw to set
	 */
    public void setKwotaWypWychowaw(Double kwotaWypWychowaw) {
        this.kwotaWypWychowaw = kwotaWypWychowaw;
    }

    /**
	 * @return the nazwisko
	 */
    public String getNazwisko() {
        return nazwisko;
    }

    /**
	 * @param nazwisko the nazwisko to set
	 */
    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    /**
	 * @return the obnizPodsSklad
	 */
    public Double getObnizPodsSklad() {
        return obnizPodsSklad;
    }

    /**
	 * @param obnizPodsSklad the obnizPodsSklad to set
	 */
    public void setObnizPodsSklad(Double obnizPodsSklad) {
        this.obnizPodsSklad = obnizPodsSklad;
    }

    /**
	 * @return the podsSkChorWyp
	 */
    public Double getPodsSkChorWyp() {
        return podsSkChorWyp;
    }

    /**
	 * @param podsSkChorWyp the podsSkChorWyp to set
	 */
    public void setPodsSkChorWyp(Double podsSkChorWyp) {
        this.podsSkChorWyp = podsSkChorWyp;
    }

    /**
	 * @return the podsSkEmeRent
	 */
    public Double getPodsSkEmeRent() {
        return podsSkEmeRent;
    }

    /**
	 * @param podsSkEmeRent the podsSkEmeRent to set
	 */
    public void setPodsSkEmeRent(Double podsSkEmeRent) {
        this.podsSkEmeRent = podsSkEmeRent;
    }

    /**
	 * @return the podstSkZdrowo
	 */
    public Double getPodstSkZdrowo() {
        return podstSkZdrowo;
    }

    /**
	 * @param podstSkZdrowo the podstSkZdrowo to set
	 */
    public void setPodstSkZdrowo(Double podstSkZdrowo) {
        this.podstSkZdrowo = podstSkZdrowo;
    }

    /**
	 * @return the skladkaChoro
	 */
    public Double getSkladkaChoro() {
        return skladkaChoro;
    }

    /**
	 * @param skladkaChoro the skladkaChoro to set
	 */
    public void setSkladkaChoro(Double skladkaChoro) {
        this.skladkaChoro = skladkaChoro;
    }

    /**
	 * @return the skladkaEmery
	 */
    public Double getSkladkaEmery() {
        return skladkaEmery;
    }

    /**
	 * @param skladkaEmery the skladkaEmery to set
	 */
    public void setSkladkaEmery(Double skladkaEmery) {
        this.skladkaEmery = skladkaEmery;
    }

    /**
	 * @return the skladkaEmeryPla
	 */
    public Double getSkladkaEmeryPla() {
        // When the pension and disability base is positive the payer's pension contribution is
        // always recomputed from it and the value set through the setter is ignored; with a null
        // or non-positive base the stored value is returned. With base 420 this gives round(420 *
        // 0.1952) = round(81.984).
        if (podsSkEmeRent != null && podsSkEmeRent > 0) {
            return new Double(NumberUtils.round((podsSkEmeRent.doubleValue() * procentEmerytalne.doubleValue())));
        } else {
            return skladkaEmeryPla;
        }
    }

    /**
	 * @param skladkaEmeryPla the skladkaEmeryPla to set
	 */
    public void setSkladkaEmeryPla(Double skladkaEmeryPla) {
        this.skladkaEmeryPla = skladkaEmeryPla;
    }

    /**
	 * @return the skladkaRento
	 */
    public Double getSkladkaRento() {
        return skladkaRento;
    }

    /**
	 * @param skladkaRento the skladkaRento to set
	 */
    public void setSkladkaRento(Double skladkaRento) {
        this.skladkaRento = skladkaRento;
    }

    /**
	 * @return the skladkaRentoPla
	 */
    public Double getSkladkaRentoPla() {
        // Same rule as the pension part: a positive base overrides the stored value. With base 420
        // this gives round(420 * 0.13) = round(54.6).
        if (podsSkEmeRent != null && podsSkEmeRent > 0) {
            return new Double(NumberUtils.round((podsSkEmeRent.doubleValue() * procentRentowe.doubleValue())));
        } else {
            return skladkaRentoPla;
        }
    }

    /**
	 * @param skladkaRentoPla the skladkaRentoPla to set
	 */
    public void setSkladkaRentoPla(Double skladkaRentoPla) {
        this.skladkaRentoPla = skladkaRentoPla;
    }

    /**
	 * @return the skladkaWypad
	 */
    public Double getSkladkaWypad() {
        return skladkaWypad;
    }

    /**
	 * @param skladkaWypadPla the skladkaWypad to set
	 */
    public void setSkladkaWypadPla(Double skladkaWypadPla) {
        // This setter writes skladkaWypad despite its name, so bean tools looking for
        // setSkladkaWypad will not find a matching setter.
        this.skladkaWypad = skladkaWypadPla;
    }

    /**
	 * @return the skladkaZdrow
	 */
    public Double getSkladkaZdrow() {
        // With a positive health base the result is the base times procentZdrowotne, which is 0.00
        // here, so a set health contribution is then replaced by a rounded zero; the stored value
        // is used only when the base is null or not positive.
        if (podstSkZdrowo != null && podstSkZdrowo > 0) {
            return new Double(NumberUtils.round((podstSkZdrowo.doubleValue() * procentZdrowotne.doubleValue())));
        } else {
            return skladkaZdrow;
        }
    }

    /**
	 * @param skladkaZdrow the skladkaZdrow to set
	 */
    public void setSkladkaZdrow(Double skladkaZdrow) {
        this.skladkaZdrow = skladkaZdrow;
    }

    /**
	 * @return the sumaLaczSkladek
	 */
    public Double getSumaLaczSkladek() {
        // The sum is always recomputed from the three getters, so the value passed to
        // setSumaLaczSkladek is never returned. A null stored contribution with a non-positive
        // base throws a NullPointerException here.
        return new Double(getSkladkaEmeryPla().doubleValue() + getSkladkaRentoPla().doubleValue() + getSkladkaZdrow().doubleValue());
    }

    /**
	 * @param sumaLaczSkladek the sumaLaczSkladek to set
	 */
    public void setSumaLaczSkladek(Double sumaLaczSkladek) {
        this.sumaLaczSkladek = sumaLaczSkladek;
    }

    /**
	 * @return the typIdentyfikatora
	 */
    public String getTypIdentyfikatora() {
        return typIdentyfikatora;
    }

    /**
	 * @param typIdentyfikatora the typIdentyfikatora to set
	 */
    public void setTypIdentyfikatora(String typIdentyfikatora) {
        this.typIdentyfikatora = typIdentyfikatora;
    }

    /**
	 * @return the wymiarCzasuPracy
	 */
    public String getWymiarCzasuPracy() {
        return wymiarCzasuPracy;
    }

    /**
	 * @param wymiarCzasuPracy the wymiarCzasuPracy to set
	 */
    public void setWymiarCzasuPracy(String wymiarCzasuPracy) {
        this.wymiarCzasuPracy = wymiarCzasuPracy;
    }

    /**
	 * @return the podstawaSkladek
	 */
    public static Double getPodstawaSkladek() {
        return podstawaSkladek;
    }

    /**
	 * @param podstawaSkladek the podstawaSkladek to set
	 */
    public static void setPodstawaSkladek(Double podstawaSkladek) {
        PlatnikBean.podstawaSkladek = podstawaSkladek;
    }

    /**
     * Builds the insurance title code as "1422" plus the pension digit plus the disability digit,
     * padded or cut to iledolozyc. All three branches build the same value, so the result does not
     * depend on which benefits the client has; with one-character digits the code is six
     * characters, e.g. "1422" + "1" + "0" gives "142210".
     */
    public static String getKodTytuluUbezpieczenia(List swiadczeniaKlienta, Wywiad w, Integer idKlienta, int iledolozyc) {
        String kodTytuluUbezpieczenia = "";
        List zasilkiOkresowe = ZasilkiUtils.buildKodyByZestawList(3);
        List zasilkiStale = ZasilkiUtils.buildKodyByZestawList(1);
        // The result of this call is not kept; only the calls for sets 3 and 1 feed the checks
        // below.
        ZasilkiUtils.buildKodyByZestawList(31);
        for (Iterator i = swiadczeniaKlienta.iterator(); i.hasNext(); ) {
            Swiadczenie swiadczenie = (Swiadczenie) i.next();
            // A benefit with a null code throws here, and this method has no catch, so the
            // exception reaches the caller.
            String kodSwiadczenia = swiadczenie.getKodSwiadczenia().trim();
            if (zasilkiStale.contains(kodSwiadczenia)) {
                String kod_1 = "1422";
                String kod_2 = getPrawoDoEmeryturyLubRenty(swiadczeniaKlienta, w, idKlienta);
                String kod_3 = getStopienNiepelnosprawnosci(swiadczeniaKlienta, w, idKlienta);
                kodTytuluUbezpieczenia = kod_1 + kod_2 + kod_3;
                return getFormatedDana(kodTytuluUbezpieczenia, iledolozyc);
            }
            if (zasilkiOkresowe.contains(kodSwiadczenia)) {
                String kod_1 = "1422";
                String kod_2 = getPrawoDoEmeryturyLubRenty(swiadczeniaKlienta, w, idKlienta);
                String kod_3 = getStopienNiepelnosprawnosci(swiadczeniaKlienta, w, idKlienta);
                kodTytuluUbezpieczenia = kod_1 + kod_2 + kod_3;
                return getFormatedDana(kodTytuluUbezpieczenia, iledolozyc);
            }
        }
        String kod_1 = "1422";
        String kod_2 = getPrawoDoEmeryturyLubRenty(swiadczeniaKlienta, w, idKlienta);
        String kod_3 = getStopienNiepelnosprawnosci(swiadczeniaKlienta, w, idKlienta);
        kodTytuluUbezpieczenia = kod_1 + kod_2 + kod_3;
        return getFormatedDana(kodTytuluUbezpieczenia, iledolozyc);
    }

    /**
     * Returns the disability-degree digit of the insurance title code from the client's disability
     * ruling codes in the top-level interview. The first code that maps to a non-null value wins.
     * Every other path, including a null interview, no ruling or an exception, gives "0".
     */
    public static String getStopienNiepelnosprawnosci(List stopienNiepelnoSprawnosci, Wywiad w, Integer idKlienta) {
        try {
            if (w != null) {
                Wywiad wywiad = null;
                // przejście do wywiadu nadrzędnego
                for (wywiad = w; wywiad.getWywiad() != null; wywiad = wywiad.getWywiad()) {
                }
                Set wo = wywiad.getWywiadyOsoby();
                Set WOS = null;
                boolean brakOrzeczenia = true;
                WywiadOsoba wosoba = null;
                for (Iterator it = wo.iterator(); it.hasNext(); ) {
                    wosoba = (WywiadOsoba) it.next();
                    WOS = wosoba.getWywiadyOsobySchorzenia();
                    // Only the person whose id equals idKlienta is examined; a person with a null
                    // Osoba or id throws and the whole method returns "0".
                    if (wosoba.getOsoba().getIdOsoby().equals(idKlienta)) {
                        for (Iterator ish = WOS.iterator(); ish.hasNext(); ) {
                            WywiadOsobaSchorzenie wos = (WywiadOsobaSchorzenie) ish.next();
                            String kodOrzeczenia = wos.getKodOrzeczeniaNiepelnospr();
                            if (kodOrzeczenia != null) {
                                brakOrzeczenia = false;
                                String ret = PlatnikUtil.getStopienNiepelnoSprawnosci(kodOrzeczenia.trim());
                                if (ret != null) return ret;
                            }
                        }
                    }
                }
                if (brakOrzeczenia) {
                    return "0";
                }
                return "0";
            }
            return "0";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Returns the pension or disability-pension digit of the insurance title code: the first
     * non-null mapping of the client's income types in the top-level interview, else "1" when the
     * list holds "SK_EME_01" or a Swiadczenie whose trimmed code is "SK_EME_01", else "0". Any
     * exception is printed and gives "0".
     */
    public static String getPrawoDoEmeryturyLubRenty(List prawoEmerytura, Wywiad w, Integer idKlienta) {
        Iterator it;
        try {
            Wywiad wywiad = null;
            if (w != null) {
                // przejście do wywiadu nadrzędnego
                for (wywiad = w; wywiad.getWywiad() != null; wywiad = wywiad.getWywiad()) {
                }
                Set wo = wywiad.getWywiadyOsoby();
                Set WOD = null;
                WywiadOsoba wosoba = null;
                for (it = wo.iterator(); it.hasNext(); ) {
                    wosoba = (WywiadOsoba) it.next();
                    if (wosoba.getOsoba().getIdOsoby().equals(idKlienta)) {
                        WOD = wosoba.getWywiadyOsobyDochody();
                        for (Iterator itwod = WOD.iterator(); itwod.hasNext(); ) {
                            WywiadOsobaDochod wod = (WywiadOsobaDochod) itwod.next();
                            String kodDochodu = wod.getKodRodzajuDochodu();
                            // The income-type check runs before the list check, so a mapped income
                            // code for the client wins over "SK_EME_01" in the list; an income row
                            // with a null code throws and ends in "0".
                            String ret = PlatnikUtil.getEmerytRencista(kodDochodu.trim());
                            if (ret != null) {
                                return ret;
                            }
                        }
                    }
                }
            }

            if (prawoEmerytura != null && prawoEmerytura.size() > 0) {
                if (prawoEmerytura.contains("SK_EME_01")) {
                    return "1";
                }
                for (Iterator ip = prawoEmerytura.iterator(); ip.hasNext(); ) {
                    Object o = ip.next();
                    if (o instanceof Swiadczenie && ((Swiadczenie) o).getKodSwiadczenia() != null && "SK_EME_01".equals(((Swiadczenie) o).getKodSwiadczenia().trim())) {
                        return "1";
                    }
                }
            }
            return "0";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }
}
