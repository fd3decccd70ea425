package pl.ixranix.pomost.util;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Sums of own and central amounts, with refunds and dues kept either as plain totals or as per-id
 * maps.
 */
public class Kwota {

    double wlasna = 0d;
    double centralna = 0d;
    double zwrot = 0d;
    double wlZwrot = 0d;
    double naleznosc = 0d;
    double wlNaleznosc = 0d;

    /**
     * When a map is non-null its getter recomputes the matching double from the map, overwriting
     * any value set through the setter.
     */
    Map naleznoscMap = null;

    Map wlNaleznoscMap = null;


    Map zwrotcMap = null;

    Map wlZwrotcMap = null;

    public void addKwota(Kwota k) {

        centralna += k.centralna;
        wlasna += k.wlasna;
        naleznosc += k.naleznosc;
        zwrot += k.zwrot;
        wlNaleznosc += k.wlNaleznosc;
        wlZwrot += k.wlZwrot;
        zwrotcMap = dodajMapy(zwrotcMap, k.zwrotcMap);
        wlZwrotcMap = dodajMapy(wlZwrotcMap, k.wlZwrotcMap);
        naleznoscMap = dodajMapy(naleznoscMap, k.naleznoscMap);
        wlNaleznoscMap = dodajMapy(wlNaleznoscMap, k.wlNaleznoscMap);

    }


    /**
     * Putting the same id again replaces the earlier amount instead of adding to it.
     */
    public void addZwrot(Object id, Double kwota, boolean WlasnyTrueCentralnyFalse) {

        Map m = null;
        if (WlasnyTrueCentralnyFalse) {
            m = wlZwrotcMap;
        } else {
            m = zwrotcMap;
        }
        if (m == null) {
            m = new HashMap();
            if (WlasnyTrueCentralnyFalse) {
                wlZwrotcMap = m;
            } else {
                zwrotcMap = m;
            }
        }

        m.put(id, kwota);

    }

    public void addNaleznosc(Object id, Double kwota, boolean WlasnyTrueCentralnyFalse) {

        Map m = null;
        if (WlasnyTrueCentralnyFalse) {
            m = wlNaleznoscMap;
        } else {
            m = naleznoscMap;
        }
        if (m == null) {
            m = new HashMap();
            if (WlasnyTrueCentralnyFalse) {
                wlNaleznoscMap = m;
            } else {
                naleznoscMap = m;
            }
        }

        m.put(id, kwota);

    }

    private double sumMap(Map m) {
        double suma = 0d;
        Collection<Double> c = m.values();
        for (Double double1 : c) {
            // Null amounts stored in a map are skipped instead of causing a NullPointerException.
            if (double1 != null)
                suma += double1;
        }
        return suma;
    }


    public double getZwrot() {
        if (zwrotcMap != null) {
            zwrot = sumMap(zwrotcMap);
        }
        return zwrot;
    }

    public String getZwrotS() {
        return formatter(getZwrot());
    }

    public void setZwrot(double zwrot) {
        this.zwrot = zwrot;
    }

    public double getNaleznosc() {
        if (naleznoscMap != null) {
            naleznosc = sumMap(naleznoscMap);
        }
        return naleznosc;
    }

    public String getNaleznoscS() {
        return formatter(getNaleznosc());
    }

    public void setNaleznosc(double naleznosc) {
        this.naleznosc = naleznosc;
    }

    public double getWlasna() {
        return wlasna;
    }

    public String getWlasnaS() {
        return formatter(getWlasna());
    }

    public void setWlasna(double wlasna) {
        this.wlasna = wlasna;
    }

    public double getCentralna() {
        return centralna;
    }

    public String getCentralnaS() {
        return formatter(getCentralna());
    }

    public void setCentralna(double centralna) {
        this.centralna = centralna;
    }


    public double getSuma() {
        return wlasna + centralna;
    }

    public String getSumaS() {
        return formatter(getSuma());
    }

    /**
     * Uses the getters, so amounts kept in the maps are always included.
     */
    public double getSumaPoOdjeciu() {
        return wlasna + centralna - getZwrot() - getWlZwrot() - getNaleznosc() - getWlNaleznosc();
    }

    public String getSumaPoOdjeciuS() {
        return formatter(getSumaPoOdjeciu());
    }

    public double getNaleznosciZwroty() {
        return getWlNaleznosc() + getWlZwrot() + getNaleznosc() + getZwrot();
    }

    public String getNaleznosciZwrotyS() {
        return formatter(getNaleznosciZwroty());
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map dodajMapy(Map m1, Map m2) {
        // Merges in place: m1 is modified and returned, and when m1 is null m2 itself is returned,
        // so the result may share a map with either argument.
        if (m1 != null && m2 != null) {
            // For an id present in both maps the amount from m2 wins; amounts are not added.
            m1.putAll(m2);
            return m1;
        } else if (m1 != null) {
            return m1;
        } else if (m2 != null) {
            return m2;
        }

        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map kopiaMapy(Map m) {
        return m == null ? null : new HashMap(m);
    }

    public Kwota dodajKwota(Kwota K) {
        Kwota k = new Kwota();

        // A null argument is treated as an all-zero Kwota, so the result is a copy of this one's
        // totals.
        if (K == null) K = new Kwota();

        k.centralna = centralna + K.centralna;
        k.wlasna = wlasna + K.wlasna;
        k.naleznosc = naleznosc + K.naleznosc;
        k.zwrot = zwrot + K.zwrot;
        k.wlNaleznosc = wlNaleznosc + K.wlNaleznosc;
        k.wlZwrot = wlZwrot + K.wlZwrot;
        // The maps are copied before merging, so the new Kwota shares no map with this object
        // or K.
        k.zwrotcMap = dodajMapy(kopiaMapy(zwrotcMap), kopiaMapy(K.zwrotcMap));
        k.wlZwrotcMap = dodajMapy(kopiaMapy(wlZwrotcMap), kopiaMapy(K.wlZwrotcMap));
        k.naleznoscMap = dodajMapy(kopiaMapy(naleznoscMap), kopiaMapy(K.naleznoscMap));
        k.wlNaleznoscMap = dodajMapy(kopiaMapy(wlNaleznoscMap), kopiaMapy(K.wlNaleznoscMap));

        return k;
    }

    public double getWlZwrot() {
        if (wlZwrotcMap != null) {
            wlZwrot = sumMap(wlZwrotcMap);

        }
        return wlZwrot;
    }

    public String getWlZwrotS() {
        return formatter(getWlZwrot());
    }

    public void setWlZwrot(double wlZwrot) {
        this.wlZwrot = wlZwrot;
    }

    public double getWlNaleznosc() {
        if (wlNaleznoscMap != null) {
            wlNaleznosc = sumMap(wlNaleznoscMap);

        }
        return wlNaleznosc;
    }

    public String getWlNaleznoscS() {
        return formatter(getWlNaleznosc());
    }

    public void setWlNaleznosc(double wlNaleznosc) {
        this.wlNaleznosc = wlNaleznosc;
    }

    @Override
    public String toString() {
        return super.toString() + "double wlasna " + wlasna + " " + " centralna " + centralna + " "
                + " zwrot  " + zwrot + " " + " wlZwrot " + wlZwrot + " "
                + " naleznosc " + naleznosc + " " + " wlNaleznosc " + wlNaleznosc + " ";
    }

    private String formatter(double d) {
        // The pattern always prints two decimal places, with the decimal separator taken from the
        // default locale.
        DecimalFormat formatter = new DecimalFormat("0.00");
        return formatter.format(d);

    }


}
