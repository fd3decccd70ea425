package pl.garrinia.eopieka.sops_eopieka;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TZdefiniowanyRodzajSlownika", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
@XmlEnum
public enum ZdefiniowanyRodzajSlownika {


    /**
     * Rodzaj Dokumentu Tożsamości
     * 
     */
    @XmlEnumValue("RODOTO")
    RODOTO_Rodzaj_Dokumentu_Tożsamości("RODOTO"),

    /**
     * Rodzaj Wykształcenia
     * 
     */
    @XmlEnumValue("RODWYK")
    RODWYK_Rodzaj_Wykształcenia("RODWYK"),

    /**
     * Pozycja Na Rynku Pracy
     * 
     */
    @XmlEnumValue("PONARY")
    PONARY_Pozycja_Na_Rynku_Pracy("PONARY"),

    /**
     * Stan Zdrowia
     * 
     */
    @XmlEnumValue("STAZDR")
    STAZDR_Stan_Zdrowia("STAZDR"),

    /**
     * Rodzaj Źródła Dochodu
     * 
     */
    @XmlEnumValue("ROZRDO")
    ROZRDO_Rodzaj_Źródła_Dochodu("ROZRDO"),

    /**
     * Typ Pomocy
     * 
     */
    @XmlEnumValue("TRYPOM")
    TRYPOM_Typ_Pomocy("TRYPOM"),

    /**
     * Łazienka
     * 
     */
    @XmlEnumValue("LAZIEN")
    LAZIEN_Łazienka("LAZIEN"),

    /**
     * WC
     * 
     */
    WC("WC"),

    /**
     * Częstotliwość Kontaktów
     * 
     */
    @XmlEnumValue("CZEKON")
    CZEKON_Częstotliwość_Kontaktów("CZEKON"),

    /**
     * Rodzaj Schorzenia
     * 
     */
    @XmlEnumValue("RODSCH")
    RODSCH_Rodzaj_Schorzenia("RODSCH"),

    /**
     * Zalecenie W Zakresie Pracy
     * 
     */
    @XmlEnumValue("ZALWZA")
    ZALWZA_Zalecenie_W_Zakresie_Pracy("ZALWZA"),

    /**
     * Świadczenie Pozaustawowego
     * 
     */
    @XmlEnumValue("SWIPOZ")
    SWIPOZ_Świadczenie_Pozaustawowego("SWIPOZ"),

    /**
     * Rodzaj Uzależnienia
     * 
     */
    @XmlEnumValue("RODUZA")
    RODUZA_Rodzaj_Uzależnienia("RODUZA"),

    /**
     * Obywatelstwo
     * 
     */
    @XmlEnumValue("OBYWAT")
    OBYWAT_Obywatelstwo("OBYWAT"),

    /**
     * Stopnień Pokrewieństwa
     * 
     */
    @XmlEnumValue("STOPOK")
    STOPOK_Stopnień_Pokrewieństwa("STOPOK"),

    /**
     * Płeć
     * 
     */
    @XmlEnumValue("PLEC")
    PLEC_Płeć("PLEC"),

    /**
     * Stan Cywilny
     * 
     */
    @XmlEnumValue("STACYW")
    STACYW_Stan_Cywilny("STACYW"),

    /**
     * Rodzaj Świadczenia
     * 
     */
    @XmlEnumValue("ROOSWI")
    ROOSWI_Rodzaj_Świadczenia("ROOSWI"),

    /**
     * Źródło Finansowania
     * 
     */
    @XmlEnumValue("ZROFIN")
    ZROFIN_Źródło_Finansowania("ZROFIN"),

    /**
     * Przyczyna Udzielenia Opieki
     * 
     */
    @XmlEnumValue("PRUDOP")
    PRUDOP_Przyczyna_Udzielenia_Opieki("PRUDOP"),

    /**
     * Forma Przeprowadzenia Wywiadu
     * 
     */
    @XmlEnumValue("FOPRWY")
    FOPRWY_Forma_Przeprowadzenia_Wywiadu("FOPRWY"),

    /**
     * Rodzaj Ogrzewania
     * 
     */
    @XmlEnumValue("RODOGR")
    RODOGR_Rodzaj_Ogrzewania("RODOGR"),

    /**
     * Stan Mieszkania
     * 
     */
    @XmlEnumValue("STAMIE")
    STAMIE_Stan_Mieszkania("STAMIE"),

    /**
     * Dostępność Prądu
     * 
     */
    @XmlEnumValue("DOSPRA")
    DOSPRA_Dostępność_Prądu("DOSPRA"),

    /**
     * Dostępność Wody
     * 
     */
    @XmlEnumValue("DOSWOD")
    DOSWOD_Dostępność_Wody("DOSWOD"),

    /**
     * Stopień Niepełnosprawności
     * 
     */
    @XmlEnumValue("STONIE")
    STONIE_Stopień_Niepełnosprawności("STONIE"),

    /**
     * Zwierzęta
     * 
     */
    @XmlEnumValue("ZWIERZ")
    ZWIERZ_Zwierzęta("ZWIERZ"),

    /**
     * Sprzęt Domowy
     * 
     */
    @XmlEnumValue("SPRDOM")
    SPRDOM_Sprzęt_Domowy("SPRDOM"),

    /**
     * Wyposażenie Mieszkania
     * 
     */
    @XmlEnumValue("WYPMIE")
    WYPMIE_Wyposażenie_Mieszkania("WYPMIE"),

    /**
     * Rodzaj Mieszkania
     * 
     */
    @XmlEnumValue("RODMIE")
    RODMIE_Rodzaj_Mieszkania("RODMIE"),

    /**
     * Organ Wydający Orzeczenie
     * 
     */
    @XmlEnumValue("ORWYOR")
    ORWYOR_Organ_Wydający_Orzeczenie("ORWYOR"),

    /**
     * Problemy Zdrowotne
     * 
     */
    @XmlEnumValue("PROZDR")
    PROZDR_Problemy_Zdrowotne("PROZDR"),

    /**
     * Dostępność Gazu
     * 
     */
    @XmlEnumValue("DOSGAZ")
    DOSGAZ_Dostępność_Gazu("DOSGAZ"),

    /**
     * Dostosowanie Do Osób Niepełnosprawnych
     * 
     */
    @XmlEnumValue("DOMINI")
    DOMINI_Dostosowanie_Do_Osób_Niepełnosprawnych("DOMINI"),

    /**
     * Rodzaj Dysfunkcji
     * 
     */
    @XmlEnumValue("RODDYS")
    RODDYS_Rodzaj_Dysfunkcji("RODDYS");
    private final String value;

    ZdefiniowanyRodzajSlownika(String v) {
        value = v;
    }

    /**
     * Returns the same code text that JAXB writes for this constant.
     */
    public String value() {
        return value;
    }

    /**
     * Linear search with an exact, case-sensitive match. fromValue("STAZDR") gives
     * STAZDR_Stan_Zdrowia, while "stazdr" or a code with surrounding spaces throws.
     */
    public static ZdefiniowanyRodzajSlownika fromValue(String v) {
        for (ZdefiniowanyRodzajSlownika c: ZdefiniowanyRodzajSlownika.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown codes and for null, because c.value.equals(null) is false. The
        // message is the rejected input, which reads "null" in that case.
        throw new IllegalArgumentException(v);
    }

}
