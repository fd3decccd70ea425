package pl.ixranix.pomost.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Shared static lookup tables for benefit sets, keyed by the integer set ids below; all state is
 * static, so every caller sees and mutates the same lists and maps.
 */
public class ZasilkiUtils {

    List listaDoPodsumowania;
    public static final int ZESTAW_STALE = 1;
    public static final int ZESTAW_OKRESOWE = 3;
    public static final int ZESTAW_CELOWE = 5;
    public static final int ZESTAW_POSILKI = 10;
    public static final int ZESTAW_POSILKI_CELOWKA = 9;
    public static final int ZESTAW_SKLADKA_ZDROWOTNA = 30;
    public static final int ZESTAW_SKLADKA_EME_REN = 31;
    public static final int ZESTAW_DPS = 15;
    public static final int ZESTAW_USLUGI = 11;
    public static final int ZESTAW_OGOLNE = 13;
    public static final int ZESTAW_WYNAGRODZENIA_RZ = 17;
    public static final int ZESTAW_REPATRIANCI = 18;
    public static final int ZESTAW_JEDNORAZOWE_RZ = 19;
    public static final int ZESTAW_LOSOWE_RZ = 20;
    public static final int ZESTAW_UTRZYMANIE_DZ_RZ = 21;
    public static final int ZESTAW_USAMODZIELNIENIE_RZ = 22;
    public static final int ZESTAW_UCHO_RZ = 23;
    public static final int ZESTAW_SKIEROWANIA_PLACOWKI = 24;
    public static final int ZESTAW_CUDZOZIEMCY_PCPR = 25;
    public static final int ZESTAW_WYNAGRODZENIA_OPIEKUN = 26;
    public static final int ZESTAW_WYNAGRODZENIA_PIECZA = 37;
    public static final int ZESTAW_REPATRIANCI_PIECZA = 38;
    public static final int ZESTAW_JEDNORAZOWE_PIECZA = 39;
    public static final int ZESTAW_LOSOWE_PIECZA = 40;
    public static final int ZESTAW_UTRZYMANIE_DZ_PIECZA = 41;
    public static final int ZESTAW_USAMODZIELNIENIE_PIECZA = 42;
    public static final int ZESTAW_UCHO_PIECZA = 43;
    public static final int ZESTAW_SKIEROWANIA_PLACOWKI_PIECZA = 44;
    public static final int ZESTAW_CUDZOZIEMCY_PIECZA = 45;
    public static final int ZESTAW_WYNAGRODZENIA_OPIEKUN_PIECZA = 46;
    public static final int ZESTAW_DOFIN_WYPOCZYNEK_PIECZA = 47;
    public static final int ZESTAW_MIESZKANIE_REMONT_PIECZA = 48;

    /**
     * Lists every set id from 1 to 48 in ascending order, with unnamed ids written as bare
     * numbers. Ids 27 to 36 are skipped, so ZESTAW_SKLADKA_ZDROWOTNA (30) and
     * ZESTAW_SKLADKA_EME_REN (31) are not in this array even though they appear in
     * DZIELONE_ZESTAWY.
     */
    public static final int[] WSZYSTKIE_ZESTAWY = {
        ZESTAW_STALE, 2, ZESTAW_OKRESOWE, 4, ZESTAW_CELOWE, 6, 7, 8, ZESTAW_POSILKI_CELOWKA, ZESTAW_POSILKI, ZESTAW_USLUGI,
        12, ZESTAW_OGOLNE, 14, ZESTAW_DPS, 16, ZESTAW_WYNAGRODZENIA_RZ, ZESTAW_REPATRIANCI, ZESTAW_JEDNORAZOWE_RZ, ZESTAW_LOSOWE_RZ,
        ZESTAW_UTRZYMANIE_DZ_RZ, ZESTAW_USAMODZIELNIENIE_RZ, ZESTAW_UCHO_RZ, ZESTAW_SKIEROWANIA_PLACOWKI,
        ZESTAW_CUDZOZIEMCY_PCPR, ZESTAW_WYNAGRODZENIA_PIECZA, ZESTAW_REPATRIANCI_PIECZA, ZESTAW_JEDNORAZOWE_PIECZA, ZESTAW_LOSOWE_PIECZA,
        ZESTAW_UTRZYMANIE_DZ_PIECZA, ZESTAW_USAMODZIELNIENIE_PIECZA, ZESTAW_UCHO_PIECZA, ZESTAW_SKIEROWANIA_PLACOWKI_PIECZA,
        ZESTAW_CUDZOZIEMCY_PIECZA, ZESTAW_WYNAGRODZENIA_OPIEKUN_PIECZA, ZESTAW_DOFIN_WYPOCZYNEK_PIECZA, ZESTAW_MIESZKANIE_REMONT_PIECZA};

    /**
     * Final only fixes the reference; the list itself is mutable and starts empty until something
     * fills it.
     */
    public static final List<ZasilekBean> listaSwiadczenPienieznych = new ArrayList<ZasilekBean>();

    public static final List<ZasilekBean> listaSwiadczenNiePienieznych = new ArrayList<ZasilekBean>();

    /**
     * These arrays are public and not final, so any caller can replace or change them and that
     * change is seen everywhere; treat their contents as the rule set for membership checks.
     */
    public static int[] JEDNORAZOWE_ZESTAWY = { ZESTAW_CELOWE };

    /**
     * ZESTAW_STALE and ZESTAW_OKRESOWE appear in DZIELONE_ZESTAWY, KWOTOWE_ZESTAWY and
     * ZAOKRAGL_10_GORA_ZESTAWY, so one set id can match several rule groups at once.
     */
    public static int[] DZIELONE_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_SKLADKA_EME_REN, ZESTAW_SKLADKA_ZDROWOTNA };
    public static int[] KWOTOWE_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_CELOWE, ZESTAW_POSILKI_CELOWKA };
    public static int[] ZAOKRAGL_10_GORA_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_CELOWE, ZESTAW_OGOLNE };

    /**
     * Only this list and listaZasilkowRZ are created up front; the lists and maps declared after
     * them start as null and must be assigned before use.
     */
    public static List listaZasilkowPiecza = new ArrayList();

    public static List listaZasilkowRZ = new ArrayList();

    /**
     * Raw List types: element types are not checked, so readers must cast and a wrong element type
     * only fails at the cast.
     */
    public static List listaZasilkow;

    public static List<ZasilekBean> listaZasilkowMieszkaniowych;

    public static List listaWszystkichZasilkow;

    public static List listaWynagrodzOpiekun;

    public static List listaWszystkichZasilkowINadTypy;

    public static List listaZasilkowStalych;

    public static List listaZasilkowOkresowych;

    public static List listaZasilkowCelowych;

    public static List listaUsamodzieln;

    public static List listaRzeczowe;

    public static List listaUslugi;

    public static List listaWszystkichUslug;

    public static List listaSpecjalistycznychUslugi;

    public static List listaSpecjalistycznychZaburzPsychUslugi;

    public static List listaPosilki;

    public static List listaSkladekZdrowotnych;

    public static List listaSkladekRentowych;

    public static List listaWynagrodzenRz;

    public static List listaWynagrodzenPiecza;

    public static List listaSkladekZdrRz;

    public static List listaSkladekEmRz;

    public static List listaCudzoziemiec;


    public static List listaDPS;

    public static List listaRepatrianci;

    public static List listaUtrzymanieRz;

    public static List listaUtrzymanieSpokrewnionaRz;

    public static List listaUtrzymanieNieSpokrewnionaRz;

    public static List listaUtrzymanieZawodowaRz;

    public static List listaUtrzymaniePiecza;

    public static List listaUtrzymanieSpokrewnionaPiecza;

    public static List listaUtrzymanieNieSpokrewnionaPiecza;

    public static List listaUtrzymanieZawodowaPiecza;

    public static List listaJednorazoweRZ;

    public static List listaLosoweRZ;

    public static List listaLosowePiecza;

    public static List listaUchodzcaRZ;

    public static List listaUsmUsamodzielnieniePiecza;

    public static List listaUsmZagospodarowaniePiecza;

    public static List listaUsmMieszkaniePiecza;

    public static List listaUsmZatrudnieniePiecza;

    public static List listaUsmNaukaPiecza;

    public static List listaUsmSpecjalRZ;

    public static List listaUsmNaturaRZ;

    public static List listaUsmNaukRZ;

    public static List listaUsmMchronioneRZ;

    public static List listaUsmPokojRZ;

    public static List listaUsmAkadRZ;

    public static List listaUsamodzielnieiePiecza;

    public static List listaUsamodzielnieieRZ;

    public static List listaSkierowaniaPlacowki;

    public static List listaWypoczynekPiecza;

    public static List listaMieszkanieRemontPiecza;
    /**
     * All five code maps start as null; a lookup before they are assigned throws
     * NullPointerException.
     */
    public static Map<String, String> kodSprWlasneMap;
    public static Map<String, String> kodSprWlasnePowiatMap;
    public static Map<String, String> kodSprZleconeMap;
    public static Map<String, String> kodSprDofinansowaneMap;
    public static Map<String, String> kodSprZleconePowiatMap;
    public static Map swiadczeniaMap;
}
