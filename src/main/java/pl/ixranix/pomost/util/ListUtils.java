package pl.ixranix.pomost.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.orm.Slowo;

/**
 * Static option lists of Slowo entries; every list is built once when the class loads and is
 * shared and mutable.
 */
public class ListUtils {

    /**
     * definicja list wyboru
     */
    public static List listaTypowWnioskowposilkow = 
        new ArrayList();
    public static List listaTypowWnioskowjednorazowychRZ =
        new ArrayList();
    public static List listaTypowWnioskowjednorazowychPiecza =
        new ArrayList();
    public static List listaTypowWnioskowMieszkanieRemontPiecza =
        new ArrayList();
    
    static {
        // The fourth Slowo argument is the code used to pick an entry, so codes must stay unique
        // within each list.
        listaTypowWnioskowMieszkanieRemontPiecza.add(new Slowo("Środki na utrzymanie lokalu w bud. wielorodzinnym lub domu - rodzina zawodowa", null, null,"MIESZKANIE_REMONT_PIECZA_01", null, null, null, null, null));
        listaTypowWnioskowMieszkanieRemontPiecza.add(new Slowo("Środki na niezbędny remont lokalu w bud. wielorodzinnym lub domu  - rodzina zawodowa", null, null,"MIESZKANIE_REMONT_PIECZA_02", null, null, null, null, null));
        listaTypowWnioskowMieszkanieRemontPiecza.add(new Slowo("Środki na utrzymanie lokalu w bud. wielorodzinnym lub domu - RDP", null, null,"MIESZKANIE_REMONT_PIECZA_03", null, null, null, null, null));
        listaTypowWnioskowMieszkanieRemontPiecza.add(new Slowo("Środki na niezbędny remont w bud. wielorodzinnym lub domu - RDP", null, null,"MIESZKANIE_REMONT_PIECZA_04", null, null, null, null, null));
        listaTypowWnioskowMieszkanieRemontPiecza.add(new Slowo("Środki na nieprzewidziane koszty związane z utrz. i funkcjonowaniem RDP", null, null,"MIESZKANIE_REMONT_PIECZA_05", null, null, null, null, null));
        
        // These labels continue a sentence in the grammatical form used by the template, so keep
        // that form when adding entries.
        listaTypowWnioskowposilkow.add(new Slowo("posiłku poza programem dożywiania", null, null,"POSILEK_NADTYP", null, null, null, null, null));
        listaTypowWnioskowposilkow.add(new Slowo("posiłku w programie dożywiania", null, null,"POSILEK_04", null, null, null, null, null));
        listaTypowWnioskowposilkow.add(new Slowo("świadczenia pieniężnego w programie dożywiania", null, null,"POSILEK_05", null, null, null, null, null));
        listaTypowWnioskowposilkow.add(new Slowo("rzeczowej w programie dożywiania", null, null,"POSILEK_06", null, null, null, null, null));
        listaTypowWnioskowjednorazowychRZ.add(new Slowo("jednorazowe świadczenie pieniężne", null, null,"RZ_LOS_JEDN", null, null, null, null, null));
        listaTypowWnioskowjednorazowychRZ.add(new Slowo("okresowe świadczenie pieniężne", null, null,"RZ_LOS_OKRES", null, null, null, null, null));
        listaTypowWnioskowjednorazowychRZ.add(new Slowo("pomoc w formie rzeczowej", null, null,"RZ_LOS_RZECZ", null, null, null, null, null));
        listaTypowWnioskowjednorazowychPiecza.add(new Slowo("jednorazowe świadczenie pieniężne", null, null,"PIECZA_LOS_JEDN", null, null, null, null, null));
        listaTypowWnioskowjednorazowychPiecza.add(new Slowo("okresowe świadczenie pieniężne", null, null,"PIECZA_LOS_OKRES", null, null, null, null, null));
    }

    /**
     * Never returns null: a null set gives an empty list, and any other set gives a new list in
     * that set's iteration order.
     */
    public static List createListFromSet(Set set) {
        List list = new ArrayList();
        if (set != null) {
            list = new ArrayList(set);
        }
        return list;
    }

}
