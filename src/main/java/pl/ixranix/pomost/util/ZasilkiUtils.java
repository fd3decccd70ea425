/*
 * Builds a static catalogue of benefit definitions once, when the class is loaded, and answers
 * lookups over it. The static block first fills five code maps. It then creates each ZasilekBean
 * from an id, a reporting code, a short text, a long text and a zestaw number, and appends it by
 * hand to the master list listaWszystkichZasilkowINadTypy, usually to listaWszystkichZasilkow, and
 * to its category lists. After that it derives listaZasilkow, adds the residential entries to the
 * RZ and Piecza lists and fills swiadczeniaMap. The static methods scan the master list by id or
 * zestaw, test zestaw numbers against the rule arrays and pick reporting codes from the maps in a
 * fixed order. Instances only hold their own summary list, which czyscListeDoPodsumowania resets.
 */
package pl.ixranix.pomost.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.Collections;
import java.util.Iterator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.objects.PodsumowanieHelper;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Shared static lookup tables for benefit sets, keyed by the integer set ids below; all state is
 * static, so every caller sees and mutates the same lists and maps.
 */
public class ZasilkiUtils {

    /**
     * Each new instance gets its own fresh list of 23 PodsumowanieHelper groups from
     * getListaDoPodsumowania. Creating an instance first completes the static initializer, so the
     * master list that the code strings are built from is already full when this runs. Sums
     * changed in one instance's list are not seen by another instance. Codes stored here are not
     * refreshed if the master list changes later.
     */
    List listaDoPodsumowania = getListaDoPodsumowania();
    /**
     * These are compile-time int constants, which is what lets getZasilekNazwaZestaw use them as
     * switch case labels. A bean's fifth constructor argument, read back through getZestaw(), is
     * compared with these values by the rule arrays, the buildKodyByZestaw methods and
     * isOstatniZasilekWZestawie.
     */
    public static final int ZESTAW_STALE = 1;
    public static final int ZESTAW_OKRESOWE = 3;
    public static final int ZESTAW_CELOWE = 5;
    public static final int ZESTAW_POSILKI = 10;
    public static final int ZESTAW_POSILKI_CELOWKA = 9;
    /**
     * The health contribution beans NADTYP_SK and SK_ZDR_01 to SK_ZDR_06 are built with the
     * literal 30, and SK_EME_01 with 31. buildKodyByZestaw(30) and buildKodyByZestaw(31) therefore
     * find them in the master list, whatever WSZYSTKIE_ZESTAWY holds.
     */
    public static final int ZESTAW_SKLADKA_ZDROWOTNA = 30;
    public static final int ZESTAW_SKLADKA_EME_REN = 31;
    public static final int ZESTAW_DPS = 15;
    public static final int ZESTAW_USLUGI = 11;
    public static final int ZESTAW_OGOLNE = 13;
    /**
     * The RZ sets run from 17 to 26 and the Piecza sets from 37 to 48. The static block passes
     * these numbers as literals, for example 17 for WYN_PR_01 and 37 for WYNAGRODZENIE_PIECZA_01.
     * Changing a constant here therefore moves no bean into or out of a set; the literals in the
     * static block must be changed to match.
     */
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
    /**
     * Set 37 groups the WYNAGRODZENIE_PIECZA_01 to _11 beans. getZasilekNazwaZestaw has no case
     * for 37 or for any other number from 38 to 48, so it returns "" for every bean built with one
     * of them.
     */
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

    /**
     * The static block fills this with in-kind entries such as POGRZEB, UBRANIE, most POSILEK and
     * USLUGI entries and the contribution beans. Like listaSwiadczenPienieznych, it is a final
     * reference to a mutable ArrayList, so an add or remove by any caller changes it for every
     * other user of the class.
     */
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
	//Oznaczenie zestawu, ktory wyswietla dane w formie kwotowej
    public static int[] KWOTOWE_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_CELOWE, ZESTAW_POSILKI_CELOWKA };
	//Zaokraglenie w gore do 10 zl ma miec miejsce zawsze, dla wybranych tylko typow setow
    public static int[] ZAOKRAGL_10_GORA_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_CELOWE, ZESTAW_OGOLNE };

    /**
     * Collects the Piecza entries in the order they are added. Some of them are also in
     * listaZasilkowRZ, such as SKL_FUS_RZ, REPATR_REMONT and the SKIER_PLAC_* beans, and at the
     * end of the static block the DPS and POBYT entries are appended here as well.
     */
    public static List listaZasilkowPiecza = new ArrayList();

    /**
     * Raw List types hold ZasilekBean in practice. Readers cast elements themselves, as the loop
     * at the end of the static block does.
     */
    public static List listaZasilkowRZ = new ArrayList();

    /**
     * Raw List types: element types are not checked, so readers must cast and a wrong element type
     * only fails at the cast.
     * This empty list is replaced in the static block by a copy of listaWszystkichZasilkow minus
     * listaZasilkowRZ, with the foreigner beans added back. Holding a reference taken before class
     * initialization finishes would point at a discarded list.
     */
    public static List listaZasilkow = new ArrayList();

    /**
     * Holds the housing entries CELOWY_02, USL_SP_05 (variable US_SPE_05) and US_SPP_05. Apart
     * from the two benefit-kind lists, it is the only list declared with a ZasilekBean type
     * argument, so only these three lists get compile-time element checks.
     */
    public static List<ZasilekBean> listaZasilkowMieszkaniowych = new ArrayList<ZasilekBean>();

    /**
     * Flat list of concrete entries. Most grouping beans with a NADTYP id are left out, but
     * UTRZ_PIECZA_NADTYP, UTRZ_RZ_NADTYP and UTRZ_NRZ_PIECZA_02_NADTYP are included. CELOWY_10_ZW
     * and the UKR_ special CELOWY entry are also left out. The static block copies this list to
     * build listaZasilkow.
     */
    public static List listaWszystkichZasilkow = new ArrayList();

    /**
     * Only WYNAGR_OPIEKUN, built with 26, is added here.
     */
    public static List listaWynagrodzOpiekun = new ArrayList();

    /**
     * This is the master list that every catalogue lookup reads: getZasilekByKod, the three
     * buildKodyByZestaw methods, getMapaKodZasilku_OpisDoDecyzji and the swiadczeniaMap loop. Each
     * bean built in the static block is added here, grouping entries included. A bean left out of
     * this list is invisible to those lookups, even if it sits in a category list.
     */
    public static List listaWszystkichZasilkowINadTypy = new ArrayList();

    /**
     * Holds STALY_01 and STALY_02, the two beans built with zestaw 1.
     */
    public static List listaZasilkowStalych = new ArrayList();

    /**
     * Holds OKRES_01, OKRES_02, OKRES_03, OKRES_06, OKRES_07 and OKRES_02ZS. It does not hold
     * OKRES_NADTYP, which goes only into the master list.
     */
    public static List listaZasilkowOkresowych = new ArrayList();

    /**
     * Holds the CELOWY beans, KOMBATANT, CELOWY_03X and CELOWY_30 to CELOWY_36. CELOWY_10_ZW and
     * the UKR_ special CELOWY entry are not here; they sit only in
     * listaWszystkichZasilkowINadTypy.
     */
    public static List listaZasilkowCelowych = new ArrayList();

    /**
     * Holds USAM_CEL, USAM_POZ and USAM_NAT, all built with 13. It is separate from
     * listaUsamodzielnieiePiecza and listaUsamodzielnieieRZ, which hold the USM_* beans.
     */
    public static List listaUsamodzieln = new ArrayList();

    /**
     * Holds UBRANIE and INNA_RZECZOWA, the same two ids hard-coded in the "Pomoc rzeczowa" summary
     * group.
     */
    public static List listaRzeczowe = new ArrayList();

    /**
     * Holds USLUGI_01 to USLUGI_07 and USL_SA_01 to USL_SA_03. TELEOPIEKA_01, PSU_01 and the
     * specialist services are added only to listaWszystkichUslug.
     */
    public static List listaUslugi = new ArrayList();

    /**
     * A superset of listaUslugi. It adds TELEOPIEKA_01, PSU_01, every USL_SP_* bean and every
     * US_SPP_* bean. getListaWszystkichUslug hands out this same list object.
     */
    public static List listaWszystkichUslug = new ArrayList();

    /**
     * Holds USL_SP_01 to USL_SP_08, built from the US_SPE_* variables. The ids, not the variable
     * names, are what lookups see.
     */
    public static List listaSpecjalistycznychUslugi = new ArrayList();

    /**
     * Holds US_SPP_01, 02, 03, 05, 55 and 06 in that build order.
     */
    public static List listaSpecjalistycznychZaburzPsychUslugi = new ArrayList();

    public static List listaPosilki = new ArrayList();

    /**
     * Holds the six SK_ZDR_* beans; the grouping bean NADTYP_SK stays out.
     */
    public static List listaSkladekZdrowotnych = new ArrayList();

    /**
     * Holds only SK_EME_01.
     */
    public static List listaSkladekRentowych = new ArrayList();

    public static List listaWynagrodzenRz = new ArrayList();

    public static List listaWynagrodzenPiecza = new ArrayList();

    /**
     * Holds SKL_FUZ_RZ, while listaSkladekEmRz below holds SKL_FUS_RZ. Both beans are also in
     * listaZasilkowRZ and listaZasilkowPiecza.
     */
    public static List listaSkladekZdrRz = new ArrayList();

    public static List listaSkladekEmRz = new ArrayList();

    /**
     * Holds the four CUDZO_* detail beans; the CUDZOZIEMCY grouping bean is not here.
     */
    public static List listaCudzoziemiec = new ArrayList();


    /**
     * Holds DPS_01, DPS_02, DPS_10, the POBYT beans, both SCHRONIENIE_ART_48A beans and
     * SKIEROW_01, in build order. So POBYT_06 comes before POBYT_05, and POBYT_10 comes after
     * POBYT_05W.
     */
    public static List listaDPS = new ArrayList();

    /**
     * Holds REPATR_PRZEJAZD, REPATR_REMONT and REPATR_NAUKA.
     */
    public static List listaRepatrianci = new ArrayList();

    /**
     * Holds every UTRZ_SRZ_*, UTRZ_NRZ_* and UTRZ_ZW_RZ_* bean. The three subset lists that follow
     * each leave out some of these, as the bean section shows.
     */
    public static List listaUtrzymanieRz = new ArrayList();

    public static List listaUtrzymanieSpokrewnionaRz = new ArrayList();

    public static List listaUtrzymanieNieSpokrewnionaRz = new ArrayList();

    public static List listaUtrzymanieZawodowaRz = new ArrayList();

    public static List listaUtrzymaniePiecza = new ArrayList();

    /**
     * Holds UTRZ_SRZ_PIECZA_01 and UTRZ_SRZ_PIECZA_02.
     */
    public static List listaUtrzymanieSpokrewnionaPiecza = new ArrayList();

    /**
     * Gets the same five beans as listaUtrzymanieZawodowaPiecza: UTRZ_NRZ_PIECZA_01, 02, 025, 03
     * and 04. Neither list holds the placówka variants ending in _P.
     */
    public static List listaUtrzymanieNieSpokrewnionaPiecza = new ArrayList();

    public static List listaUtrzymanieZawodowaPiecza = new ArrayList();

    /**
     * Holds only RZ_JEDN_PRZYJM; PIECZA_JEDN_PRZYJM goes into no such list.
     */
    public static List listaJednorazoweRZ = new ArrayList();

    public static List listaLosoweRZ = new ArrayList();

    public static List listaLosowePiecza = new ArrayList();

    public static List listaUchodzcaRZ = new ArrayList();

    public static List listaUsmUsamodzielnieniePiecza = new ArrayList();

    public static List listaUsmZagospodarowaniePiecza = new ArrayList();

    public static List listaUsmMieszkaniePiecza = new ArrayList();

    public static List listaUsmZatrudnieniePiecza = new ArrayList();

    public static List listaUsmNaukaPiecza = new ArrayList();

    public static List listaUsmSpecjalRZ = new ArrayList();

    public static List listaUsmNaturaRZ = new ArrayList();

    public static List listaUsmNaukRZ = new ArrayList();

    public static List listaUsmMchronioneRZ = new ArrayList();

    public static List listaUsmPokojRZ = new ArrayList();

    public static List listaUsmAkadRZ = new ArrayList();

    /**
     * Holds the five USM_PIECZA_* beans, each of which also has its own single-entry list above.
     */
    public static List listaUsamodzielnieiePiecza = new ArrayList();

    /**
     * Holds every USM_SP_*, USM_NATURA_*, USM_NAUK_*, USM_MCHR_*, USM_POKJ_* and USM_AKAD_* detail
     * bean. None of the USM grouping beans is added here.
     */
    public static List listaUsamodzielnieieRZ = new ArrayList();

    /**
     * Holds SKIER_PLAC_01 and SKIER_PLAC_02; SKIEROW_01 goes to listaDPS instead.
     */
    public static List listaSkierowaniaPlacowki = new ArrayList();

    public static List listaWypoczynekPiecza = new ArrayList();

    public static List listaMieszkanieRemontPiecza = new ArrayList();
    /**
     * The keys are the benefit identifiers that ZasilekBean constructors pass as their first
     * argument. The values are the reporting codes. Values need not be unique, and some contain
     * letters, for example "214x10", so they are not always numeric.
     */
    public static Map<String, String> kodSprWlasneMap = new HashMap<String, String>();
    /**
     * Besides six-digit codes, some values here are plain labels such as "WYN_PIECZA_01" or carry
     * an "XXX" suffix. They are passed on as strings and never parsed.
     */
    public static Map<String, String> kodSprWlasnePowiatMap = new HashMap<String, String>();
    /**
     * getKodSprawozdSwi searches this map first, before kodSprWlasneMap, kodSprWlasnePowiatMap and
     * kodSprZleconePowiatMap. A key found here decides the base code even if the same key also
     * exists in a later map.
     */
    public static Map<String, String> kodSprZleconeMap = new HashMap<String, String>();
    /**
     * Some keys here, the OKRES_* entries, also exist in kodSprWlasneMap with different values.
     * The OKRES beans below read kodSprWlasneMap, so these entries serve only callers that query
     * this map directly.
     */
    public static Map<String, String> kodSprDofinansowaneMap = new HashMap<String, String>();
    /**
     * Here several keys share one value, for example UCHO_POMOC and UCHO_POMOC_N both map to
     * "318000". A reverse lookup from code to key is therefore ambiguous.
     */
    public static Map<String, String> kodSprZleconePowiatMap = new HashMap<String, String>();

    /**
     * This map is null until the static block assigns it. It maps getKod() to getOpisDoBox() for
     * every entry in listaWszystkichZasilkowINadTypy, and it is a raw HashMap, so callers must
     * cast what they read.
     */
    public static Map swiadczeniaMap;

    static{

        // The puts into the code maps need no particular order among themselves. They must all
        // come before the bean that reads their key, because a missing key makes the later
        // toString() fail.
        kodSprDofinansowaneMap.put("STALY_01", "102010");
        // Both STALY keys exist only in kodSprDofinansowaneMap. getKodSprawozdSwi therefore
        // reaches them only through its final fallback: all four earlier maps miss for "STALY_01",
        // and it returns "102010".
        kodSprDofinansowaneMap.put("STALY_02", "102020");

        // Across this block, kodSprZleconeMap receives CELOWY_11, the US_SPP_* keys, KOMBATANT,
        // SKIEROW_01, CELOWY_16 to CELOWY_29 and WYNAGR_OPIEKUN. Because getKodSprawozdSwi
        // searches it first, "CELOWY_11" resolves to "111000" without reading any other map.
        kodSprZleconeMap.put("CELOWY_11", "111000");
        kodSprZleconeMap.put("US_SPP_01", "112010");
        kodSprZleconeMap.put("US_SPP_02", "112020");
        kodSprZleconeMap.put("US_SPP_03", "112030");
        kodSprZleconeMap.put("US_SPP_05", "112050");
        kodSprZleconeMap.put("US_SPP_55", "112055");
        kodSprZleconeMap.put("US_SPP_06", "112060");
        // These six keys feed the SK_ZDR_* beans. The SK_ZDR_01 key is also read by the NADTYP_SK
        // grouping bean, so removing it would make both bean constructions fail.
        kodSprDofinansowaneMap.put("SK_ZDR_01", "102015");
        kodSprDofinansowaneMap.put("SK_ZDR_02", "102025");
        kodSprDofinansowaneMap.put("SK_ZDR_03", "117010");
        kodSprDofinansowaneMap.put("SK_ZDR_04", "117020");
        kodSprDofinansowaneMap.put("SK_ZDR_05", "117030");
        kodSprDofinansowaneMap.put("SK_ZDR_06", "117040");
        kodSprZleconeMap.put("KOMBATANT", "115000");
        kodSprZleconeMap.put("SKIEROW_01", "130010");

        // The fourteen keys CELOWY_16 to CELOWY_29 are each read by the bean with the same id.
        // Their codes share the "190" prefix and differ only in the last three digits.
        kodSprZleconeMap.put("CELOWY_16", "190001");
        kodSprZleconeMap.put("CELOWY_17", "190011");
        kodSprZleconeMap.put("CELOWY_18", "190012");
        kodSprZleconeMap.put("CELOWY_19", "190021");
        kodSprZleconeMap.put("CELOWY_20", "190031");
        kodSprZleconeMap.put("CELOWY_21", "190032");
        kodSprZleconeMap.put("CELOWY_22", "190033");
        kodSprZleconeMap.put("CELOWY_23", "190041");
        kodSprZleconeMap.put("CELOWY_24", "190042");
        kodSprZleconeMap.put("CELOWY_25", "190043");
        kodSprZleconeMap.put("CELOWY_26", "190044");
        kodSprZleconeMap.put("CELOWY_27", "190051");
        kodSprZleconeMap.put("CELOWY_28", "190061");
        kodSprZleconeMap.put("CELOWY_29", "190062");

        kodSprZleconeMap.put("WYNAGR_OPIEKUN", "118000");
        // The kodSprWlasneMap entries start here. getKodSprawozdSwi reads this map second, so
        // "CELOWY_01" misses kodSprZleconeMap and then resolves to "210010".
        kodSprWlasneMap.put("CELOWY_01", "210010");
        kodSprWlasneMap.put("CELOWY_02", "210020");
        kodSprWlasneMap.put("CELOWY_03", "210030");
        kodSprWlasneMap.put("CELOWY_04", "210040");
        kodSprWlasneMap.put("CELOWY_045", "210045");
        kodSprWlasneMap.put("CELOWY_05", "210050");
        kodSprWlasneMap.put("CELOWY_08", "210080");
        kodSprWlasneMap.put("CELOWY_09", "210090");
        kodSprWlasneMap.put("CELOWY_12", "206000");
        kodSprWlasneMap.put("CELOWY_13", "217000");
        // The _B entries hold the codes that getKodSprawozdSwi swaps in when czyBezdomny is "1".
        // For CELOWY_14, the base code "205019" becomes "205011"; for CELOWY_15, "205029" becomes
        // "205021".
        kodSprWlasneMap.put("CELOWY_14_B", "205011");
        kodSprWlasneMap.put("CELOWY_14", "205019");
        kodSprWlasneMap.put("CELOWY_15_B", "205021");
        kodSprWlasneMap.put("CELOWY_15", "205029");
        // getKodSprawozdSwi uses POGRZEB for czyBezdomny "0" and POGRZEB_B for "1", giving
        // "207009" or "207001".
        kodSprWlasneMap.put("POGRZEB", "207009");
        kodSprWlasneMap.put("POGRZEB_B", "207001");
        kodSprWlasneMap.put("UBRANIE", "203010");
        kodSprWlasneMap.put("INNA_RZECZOWA", "203020");
        // These three keys are read by the beans with ids USAM_CEL, USAM_POZ and USAM_NAT,
        // whatever their variable names.
        kodSprWlasneMap.put("USAM_CEL", "211010");
        kodSprWlasneMap.put("USAM_POZ", "211020");
        kodSprWlasneMap.put("USAM_NAT", "211030");
        // Only POSILEK_01 and POSILEK_02 have entries in kodSprWlasneMap. POSILEK_04 to POSILEK_06
        // are put into kodSprDofinansowaneMap further down.
        kodSprWlasneMap.put("POSILEK_01", "202010");
        kodSprWlasneMap.put("POSILEK_02", "202020");
        // USLUGI_01 to USLUGI_05 are also the exact ids in the fixed "Usługi opiekuńcze" summary
        // string of getListaDoPodsumowania.
        kodSprWlasneMap.put("USLUGI_01", "204010");
        kodSprWlasneMap.put("USLUGI_02", "204020");
        kodSprWlasneMap.put("USLUGI_03", "204030");
        kodSprWlasneMap.put("USLUGI_04", "204040");
        kodSprWlasneMap.put("USLUGI_05", "204050");
        // The USL_SP_01 to USL_SP_06 keys are read by the beans held in the US_SPE_* variables.
        // USL_SP_07 and USL_SP_08 have no key and are built with an empty code.
        kodSprWlasneMap.put("USL_SP_01", "204061");
        kodSprWlasneMap.put("USL_SP_02", "204062");
        kodSprWlasneMap.put("USL_SP_03", "204063");
        kodSprWlasneMap.put("USL_SP_04", "204064");
        kodSprWlasneMap.put("USL_SP_05", "204065");
        kodSprWlasneMap.put("USL_SP_06", "204066");
        // getKodSprawozdSwi finds these entries in kodSprWlasneMap before it would reach
        // kodSprDofinansowaneMap, so "OKRES_01" resolves to "215010" and not to the "215110"
        // stored there.
        kodSprWlasneMap.put("OKRES_01", "215010");
        kodSprWlasneMap.put("OKRES_02", "215020");
        kodSprWlasneMap.put("OKRES_03", "215030");
        kodSprWlasneMap.put("OKRES_06", "215045");
        kodSprWlasneMap.put("OKRES_07", "215050");
        kodSprDofinansowaneMap.put("SK_EME_01", "216000");
        kodSprWlasneMap.put("DPS_01", "214x10");
        kodSprWlasneMap.put("DPS_02", "214x30");
        kodSprWlasneMap.put("DPS_10", "214x20");
        kodSprWlasneMap.put("POBYT_01", "212010");
        kodSprWlasneMap.put("POBYT_02", "212020");
        kodSprWlasneMap.put("POBYT_03", "212030");
        kodSprWlasneMap.put("POBYT_04", "212040");
        kodSprWlasneMap.put("POBYT_06", "212050");
        kodSprWlasneMap.put("POBYT_05", "213000");
        kodSprWlasneMap.put("POBYT_07", "214010");
        kodSprWlasneMap.put("POBYT_08", "214020");
        kodSprWlasneMap.put("POBYT_09", "214y10");
        // POBYT_10 maps to the same code as POBYT_01, "212010". The POBYT_10 bean below is built
        // with the literal "SCHRON_BEZ" and does not read this entry.
        kodSprWlasneMap.put("POBYT_10", "212010");

        kodSprWlasnePowiatMap.put("WYNAGRODZENIE_PIECZA_01", "WYN_PIECZA_01");
        kodSprWlasnePowiatMap.put("WYNAGRODZENIE_PIECZA_02", "WYN_PIECZA_02");
        kodSprWlasnePowiatMap.put("WYNAGRODZENIE_PIECZA_03", "WYN_PIECZA_03");
        kodSprWlasnePowiatMap.put("WYNAGRODZENIE_PIECZA_04", "WYN_PIECZA_04");


        // Only the third lookup in getKodSprawozdSwi reaches kodSprWlasnePowiatMap. "WYN_PR_01"
        // therefore resolves to "418001" after it misses both kodSprZleconeMap and
        // kodSprWlasneMap.
        kodSprWlasnePowiatMap.put("WYN_PR_01", "418001");
        kodSprWlasnePowiatMap.put("WYN_PR_02", "418002");
        kodSprWlasnePowiatMap.put("WYN_WDZIETNA", "418004");
        kodSprWlasnePowiatMap.put("WYN_SPECJAL", "418006");
        kodSprWlasnePowiatMap.put("SKL_FUS_RZ", "418003");
        kodSprWlasnePowiatMap.put("SKL_FUZ_RZ", "418005");

        // These values carry an "XXX" suffix, so they differ from the "417011" and "417021"
        // entries further down that start with the same digits.
        kodSprWlasnePowiatMap.put("UTRZ_SRZ_PIECZA_01", "417011XXX");
        kodSprWlasnePowiatMap.put("UTRZ_NRZ_PIECZA_01", "417021XXX");
        kodSprWlasnePowiatMap.put("UTRZ_NRZ_PIECZA_02", "417022XXX");

        kodSprWlasnePowiatMap.put("WYPOCZYNEK_PIECZA", "WYPOCZXXX");
        kodSprWlasnePowiatMap.put("MIESZKANIE_REMONT_PIECZA_01", "MIESZKXX1");
        kodSprWlasnePowiatMap.put("MIESZKANIE_REMONT_PIECZA_02", "MIESZKXX2");
        kodSprWlasnePowiatMap.put("MIESZKANIE_REMONT_PIECZA_03", "MIESZKXX3");
        kodSprWlasnePowiatMap.put("MIESZKANIE_REMONT_PIECZA_04", "MIESZKXX4");
        kodSprWlasnePowiatMap.put("MIESZKANIE_REMONT_PIECZA_05", "MIESZKXX5");

        // Besides the UTRZ_SRZ_01 to UTRZ_SRZ_04 keys, there are UTRZ_NRZ keys 01, 03, 04 and 05
        // and UTRZ_ZW_RZ keys 01, 03, 04 and 05. The beans built below use exactly these ids, so
        // every lookup they make finds its key.
        kodSprWlasnePowiatMap.put("UTRZ_SRZ_01", "417011");
        kodSprWlasnePowiatMap.put("UTRZ_SRZ_02", "417014");
        kodSprWlasnePowiatMap.put("UTRZ_SRZ_03", "417016");
        kodSprWlasnePowiatMap.put("UTRZ_SRZ_04", "417018");
        kodSprWlasnePowiatMap.put("UTRZ_NRZ_01", "417021");
        kodSprWlasnePowiatMap.put("UTRZ_NRZ_03", "417024");
        kodSprWlasnePowiatMap.put("UTRZ_NRZ_04", "417026");
        kodSprWlasnePowiatMap.put("UTRZ_NRZ_05", "417028");
        kodSprWlasnePowiatMap.put("UTRZ_ZW_RZ_01", "417031");
        kodSprWlasnePowiatMap.put("UTRZ_ZW_RZ_03", "417034");
        kodSprWlasnePowiatMap.put("UTRZ_ZW_RZ_04", "417036");
        kodSprWlasnePowiatMap.put("UTRZ_ZW_RZ_05", "417038");

        // "CUDZOZIEMCY" maps to the three-digit "140", and its detailed entries below map to
        // six-digit codes starting with "140". The CUDZOZIEMCY bean itself is built with an empty
        // code and does not read this entry.
        kodSprZleconePowiatMap.put("CUDZOZIEMCY", "140");
        kodSprZleconePowiatMap.put("CUDZO_SCHR", "140001");
        kodSprZleconePowiatMap.put("CUDZO_POSILEK", "140003");
        kodSprZleconePowiatMap.put("CUDZO_UBRANIE", "140005");
        kodSprZleconePowiatMap.put("CUDZO_CEL", "140007");

        // These values mix the "411" prefix with letters, for example "411NAUK". Like other powiat
        // codes, they are passed on as strings and read only by the USM_PIECZA_* beans.
        kodSprWlasnePowiatMap.put("USM_PIECZA_NAUK", "411NAUK");
        kodSprWlasnePowiatMap.put("USM_PIECZA_ZAGO", "411ZAGO");
        kodSprWlasnePowiatMap.put("USM_PIECZA_USAM", "411USAM");
        kodSprWlasnePowiatMap.put("USM_PIECZA_MIESZK", "411MIES");
        kodSprWlasnePowiatMap.put("USM_PIECZA_ZATR", "411ZATR");


        // The grouping beans built below with NADTYP ids use empty codes and never read these two
        // entries or the NADTYP entries that follow. Only callers that query kodSprWlasnePowiatMap
        // directly, such as getKodSprawozdSwi, see them.
        kodSprWlasnePowiatMap.put("USAM_NADTYP", "411");
        kodSprWlasnePowiatMap.put("UASM2_NADTYP", "416");

        // Each detail code extends its group code by one digit. For example, group "41601"
        // contains USM_SP_01 "416011", and group "41602" contains USM_NATURA_01 "416021".
        kodSprWlasnePowiatMap.put("USM_SPEC_NADTYP", "41601");
        kodSprWlasnePowiatMap.put("USM_SP_01", "416011");
        kodSprWlasnePowiatMap.put("USM_SP_02", "416012");
        kodSprWlasnePowiatMap.put("USM_SP_03", "416013");
        kodSprWlasnePowiatMap.put("USM_SP_04", "416014");
        kodSprWlasnePowiatMap.put("USM_SP_05", "416015");
        kodSprWlasnePowiatMap.put("USM_SP_06", "416016");
        kodSprWlasnePowiatMap.put("USM_SP_07", "416018");
        kodSprWlasnePowiatMap.put("USM_SP_08", "416019");

        kodSprWlasnePowiatMap.put("USM_NATR_NADTYP", "41602");
        kodSprWlasnePowiatMap.put("USM_NATURA_01", "416021");
        kodSprWlasnePowiatMap.put("USM_NATURA_02", "416022");
        kodSprWlasnePowiatMap.put("USM_NATURA_03", "416023");
        kodSprWlasnePowiatMap.put("USM_NATURA_04", "416024");
        kodSprWlasnePowiatMap.put("USM_NATURA_05", "416025");
        kodSprWlasnePowiatMap.put("USM_NATURA_06", "416026");
        kodSprWlasnePowiatMap.put("USM_NATURA_07", "416027");
        kodSprWlasnePowiatMap.put("USM_NATURA_08", "416028");
        kodSprWlasnePowiatMap.put("USM_NATURA_09", "416029");

        kodSprWlasnePowiatMap.put("USM_NAUK_NADTYP", "41604");
        kodSprWlasnePowiatMap.put("USM_NAUK_01", "416041");
        kodSprWlasnePowiatMap.put("USM_NAUK_02", "416042");
        kodSprWlasnePowiatMap.put("USM_NAUK_03", "416043");
        kodSprWlasnePowiatMap.put("USM_NAUK_04", "416044");
        kodSprWlasnePowiatMap.put("USM_NAUK_05", "416045");
        kodSprWlasnePowiatMap.put("USM_NAUK_06", "416046");
        kodSprWlasnePowiatMap.put("USM_NAUK_07", "416048");
        kodSprWlasnePowiatMap.put("USM_NAUK_08", "416049");

        kodSprWlasnePowiatMap.put("USM_MCHR_NADTYP", "41611");
        kodSprWlasnePowiatMap.put("USM_MCHR_01", "416111");
        kodSprWlasnePowiatMap.put("USM_MCHR_02", "416112");
        kodSprWlasnePowiatMap.put("USM_MCHR_03", "416113");
        kodSprWlasnePowiatMap.put("USM_MCHR_04", "416114");
        kodSprWlasnePowiatMap.put("USM_MCHR_05", "416115");
        kodSprWlasnePowiatMap.put("USM_MCHR_06", "416116");
        kodSprWlasnePowiatMap.put("USM_MCHR_07", "416117");
        kodSprWlasnePowiatMap.put("USM_MCHR_08", "416118");
        kodSprWlasnePowiatMap.put("USM_MCHR_09", "416119");

        kodSprWlasnePowiatMap.put("USM_POKJ_NADTYP", "41612");
        kodSprWlasnePowiatMap.put("USM_POKJ_01", "416121");
        kodSprWlasnePowiatMap.put("USM_POKJ_02", "416122");
        kodSprWlasnePowiatMap.put("USM_POKJ_03", "416123");
        kodSprWlasnePowiatMap.put("USM_POKJ_04", "416124");
        kodSprWlasnePowiatMap.put("USM_POKJ_05", "416125");
        kodSprWlasnePowiatMap.put("USM_POKJ_06", "416126");
        kodSprWlasnePowiatMap.put("USM_POKJ_07", "416127");
        kodSprWlasnePowiatMap.put("USM_POKJ_08", "416128");
        kodSprWlasnePowiatMap.put("USM_POKJ_09", "416129");

        kodSprWlasnePowiatMap.put("USM_AKAD_NADTYP", "41613");
        kodSprWlasnePowiatMap.put("USM_AKAD_01", "416131");
        kodSprWlasnePowiatMap.put("USM_AKAD_02", "416132");
        kodSprWlasnePowiatMap.put("USM_AKAD_03", "416133");
        kodSprWlasnePowiatMap.put("USM_AKAD_04", "416134");
        kodSprWlasnePowiatMap.put("USM_AKAD_05", "416135");
        kodSprWlasnePowiatMap.put("USM_AKAD_06", "416136");
        kodSprWlasnePowiatMap.put("USM_AKAD_07", "416137");
        kodSprWlasnePowiatMap.put("USM_AKAD_08", "416138");
        kodSprWlasnePowiatMap.put("USM_AKAD_09", "416139");

        // Read by the SKIER_PLAC_01 and SKIER_PLAC_02 beans, which are built with 24 and placed in
        // both the RZ and the Piecza groupings.
        kodSprWlasnePowiatMap.put("SKIER_PLAC_01", "421000");
        kodSprWlasnePowiatMap.put("SKIER_PLAC_02", "430110");

        kodSprWlasnePowiatMap.put("RZ_JEDN_PRZYJM", "417010");

        kodSprWlasnePowiatMap.put("RZ_LOS_JEDN", "406010");
        kodSprWlasnePowiatMap.put("RZ_LOS_OKRES", "406020");
        kodSprWlasnePowiatMap.put("RZ_LOS_RZECZ", "406030");

        // The PIECZA_LOS_* keys map to the same codes as RZ_LOS_JEDN and RZ_LOS_OKRES, so the two
        // groupings report under one code.
        kodSprWlasnePowiatMap.put("PIECZA_LOS_JEDN", "406010");
        kodSprWlasnePowiatMap.put("PIECZA_LOS_OKRES", "406020");


        // Each UCHO_* key and its "_N" variant share one code.
        kodSprZleconePowiatMap.put("UCHO_POMOC", "318000");
        kodSprZleconePowiatMap.put("UCHO_POMOC_N", "318000");
        kodSprZleconePowiatMap.put("UCHO_ZASILEK", "318010");
        kodSprZleconePowiatMap.put("UCHO_ZASILEK_N", "318010");
        kodSprZleconePowiatMap.put("UCHO_SKLADKA", "318015");
        kodSprZleconePowiatMap.put("UCHO_SKLADKA_N", "318015");
        kodSprZleconePowiatMap.put("UCHO_JEZYK", "318020");
        kodSprZleconePowiatMap.put("UCHO_JEZYK_N", "318020");
        kodSprZleconePowiatMap.put("UCHO_INNE", "318030");

        // The REPATR_* beans are built with empty codes, but getKodSprawozdSwi can still resolve
        // "REPATR_NAUKA" to "319030" through its fourth lookup in kodSprZleconePowiatMap.
        kodSprZleconePowiatMap.put("REPATR_PRZEJAZD", "319010");
        kodSprZleconePowiatMap.put("REPATR_REMONT", "319020");
        kodSprZleconePowiatMap.put("REPATR_NAUKA", "319030");


        // These OKRES_* keys are the same names used in kodSprWlasneMap. The two maps are
        // separate, so the values do not collide.
        kodSprDofinansowaneMap.put("OKRES_01", "215110");
        kodSprDofinansowaneMap.put("OKRES_02", "215120");
        kodSprDofinansowaneMap.put("OKRES_03", "215130");
        kodSprDofinansowaneMap.put("OKRES_06", "215145");
        kodSprDofinansowaneMap.put("OKRES_07", "215150");
        // These three keys exist only in kodSprDofinansowaneMap. For "POSILEK_04",
        // getKodSprawozdSwi misses all four earlier maps and returns "290501" from its final
        // fallback.
        kodSprDofinansowaneMap.put("POSILEK_04", "290501");
        kodSprDofinansowaneMap.put("POSILEK_05", "290502");
        kodSprDofinansowaneMap.put("POSILEK_06", "290503");

        // Every bean below reads its reporting code with get(...).toString() on one of the code
        // maps. A key absent from its map gives null there, and the NullPointerException aborts
        // the static initializer, so each key must be put into the right map above before the bean
        // that reads it. After such a failure the JVM marks the class as failed, and every later
        // use of ZasilkiUtils throws NoClassDefFoundError until the class loader is discarded.
        swiadczeniaMap = new HashMap();

        // The final int argument is passed on to ZasilekBean unchanged. Beans of one family share
        // the same value here, for example 5 for the CELOWY entries and 22 for the USM entries.
        ZasilekBean STALY_01 = new ZasilekBean("STALY_01", kodSprDofinansowaneMap.get("STALY_01").toString(), "Zasiłek stały dla osoby samotnie gospodarującej",
                "Zasiłek stały dla osoby samotnie gospodarującej", 1);
        // Each bean is added by hand to every list it belongs to. A new benefit must be added to
        // listaWszystkichZasilkowINadTypy to get a swiadczeniaMap entry, and to
        // listaWszystkichZasilkow to take part in the listaZasilkow subtraction.
        listaZasilkowStalych.add(STALY_01);
        // Every add here appends, so a bean's position in each list matches the order in which the
        // beans are built. buildKodyByZestaw, buildKodyByZestawList and the swiadczeniaMap loop
        // all follow that order.
        listaWszystkichZasilkow.add(STALY_01);
        listaWszystkichZasilkowINadTypy.add(STALY_01);
        listaSwiadczenPienieznych.add(STALY_01);

        ZasilekBean STALY_02 = new ZasilekBean("STALY_02", kodSprDofinansowaneMap.get("STALY_02").toString(), "Zasiłek stały dla osoby w rodzinie", "Zasiłek stały dla osoby w rodzinie", 1);
        listaZasilkowStalych.add(STALY_02);
        listaWszystkichZasilkow.add(STALY_02);
        listaWszystkichZasilkowINadTypy.add(STALY_02);
        listaSwiadczenPienieznych.add(STALY_02);

        // Like every CELOWY_* code lookup here, this key must be in the map named on the line, or
        // class loading fails.
        ZasilekBean CELOWY_01 = new ZasilekBean("CELOWY_01", kodSprWlasneMap.get("CELOWY_01").toString(), "Zasiłek celowy na leki i leczenie",
                "Zasiłek celowy na pokrycie części lub całości kosztów leków i leczenia", 5);
        // The CELOWY beans are built with 5, so isKwotowy and czyZaokraglDodatkowoGora return true
        // for each of them. buildKodyByZestaw(5) lists them in the order they are built here.
        listaZasilkowCelowych.add(CELOWY_01);
        listaWszystkichZasilkow.add(CELOWY_01);
        listaWszystkichZasilkowINadTypy.add(CELOWY_01);
        listaSwiadczenPienieznych.add(CELOWY_01);

        ZasilekBean CELOWY_02 = new ZasilekBean("CELOWY_02", kodSprWlasneMap.get("CELOWY_02").toString(), "Zasiłek celowy na remont mieszkania", "Zasiłek celowy na pokrycie kosztów remontu mieszkania", 5);
        listaZasilkowCelowych.add(CELOWY_02);
        listaWszystkichZasilkow.add(CELOWY_02);
        listaWszystkichZasilkowINadTypy.add(CELOWY_02);
        // CELOWY_02 is the only CELOWY bean that also goes into listaZasilkowMieszkaniowych.
        listaZasilkowMieszkaniowych.add(CELOWY_02);
        listaSwiadczenPienieznych.add(CELOWY_02);

        // Here listaSwiadczenPienieznych is appended before listaWszystkichZasilkowINadTypy. Each
        // list keeps its own order, so the order of adds across different lists has no effect.
        ZasilekBean CELOWY_03 = new ZasilekBean("CELOWY_03", kodSprWlasneMap.get("CELOWY_03").toString(), "Zasiłek celowy na zakup opału", "Zasiłek celowy na zakup opału ", 5);
        listaZasilkowCelowych.add(CELOWY_03);
        listaWszystkichZasilkow.add(CELOWY_03);
        listaSwiadczenPienieznych.add(CELOWY_03);
        listaWszystkichZasilkowINadTypy.add(CELOWY_03);

        ZasilekBean CELOWY_04 = new ZasilekBean("CELOWY_04", kodSprWlasneMap.get("CELOWY_04").toString(), "Zasiłek celowy na zakup odzieży", "Zasiłek celowy na zakup odzieży", 5);
        listaZasilkowCelowych.add(CELOWY_04);
        listaWszystkichZasilkow.add(CELOWY_04);
        listaWszystkichZasilkowINadTypy.add(CELOWY_04);
        listaSwiadczenPienieznych.add(CELOWY_04);

        ZasilekBean CELOWY_045 = new ZasilekBean("CELOWY_045", kodSprWlasneMap.get("CELOWY_045").toString(), "Zasiłek celowy na zakup żywności", "Zasiłek celowy na zakup żywności", 5);
        listaZasilkowCelowych.add(CELOWY_045);
        listaWszystkichZasilkow.add(CELOWY_045);
        listaWszystkichZasilkowINadTypy.add(CELOWY_045);
        listaSwiadczenPienieznych.add(CELOWY_045);

        ZasilekBean CELOWY_05 = new ZasilekBean("CELOWY_05", kodSprWlasneMap.get("CELOWY_05").toString(), "Zasiłek celowy na pokrycie kosztów pobytu dziecka w żłobku lub przedszkolu ",
                "Zasiłek celowy na pokrycie kosztów pobytu dziecka w żłobku lub przedszkolu", 5);
        // CELOWY_05 is not added to listaSwiadczenPienieznych, unlike most CELOWY entries around
        // it.
        listaZasilkowCelowych.add(CELOWY_05);
        listaWszystkichZasilkow.add(CELOWY_05);
        listaWszystkichZasilkowINadTypy.add(CELOWY_05);

        ZasilekBean CELOWY_08 = new ZasilekBean("CELOWY_08", kodSprWlasneMap.get("CELOWY_08").toString(), "Zasiłek celowy na zakup niezbędnych przedmiotów użytku domowego",
                "Zasiłek celowy na zakup niezbędnych przedmiotów użytku domowego", 5);
        listaZasilkowCelowych.add(CELOWY_08);
        listaWszystkichZasilkow.add(CELOWY_08);
        listaWszystkichZasilkowINadTypy.add(CELOWY_08);
        listaSwiadczenPienieznych.add(CELOWY_08);

        ZasilekBean CELOWY_09 = new ZasilekBean("CELOWY_09", kodSprWlasneMap.get("CELOWY_09").toString(), "Zasiłek celowy na zaspokojenie innych potrzeb", "Zasiłek celowy ", 5);
        listaZasilkowCelowych.add(CELOWY_09);
        listaWszystkichZasilkow.add(CELOWY_09);
        listaWszystkichZasilkowINadTypy.add(CELOWY_09);
        listaSwiadczenPienieznych.add(CELOWY_09);

        // This bean is built with a literal code instead of a map lookup. It is added only to
        // listaWszystkichZasilkowINadTypy, so it gets a swiadczeniaMap entry but is not in
        // listaWszystkichZasilkow or listaZasilkow.
        ZasilekBean CELOWY_10_ZW = new ZasilekBean("CELOWY_10_ZW", "210070", "Specjalny zasiłek celowy ", "Specjalny zasiłek celowy ", 5);
        listaWszystkichZasilkowINadTypy.add(CELOWY_10_ZW);

        // Jak CELOWY_10_ZW: tylko na liście z nadtypami.
        ZasilekBean UKR_202202_CELOWY_10 = new ZasilekBean("UKR_202202_CELOWY_10", "",
                "Specjalny zasiłek celowy - pomoc obywatelom Ukrainy",
                "Specjalny zasiłek celowy - pomoc obywatelom Ukrainy", 5);
        listaWszystkichZasilkowINadTypy.add(UKR_202202_CELOWY_10);

        // CELOWY_11 takes its code from kodSprZleconeMap, unlike CELOWY_01 to CELOWY_09 above,
        // which read kodSprWlasneMap. A key moved between the maps must be moved in the lookup
        // here too.
        ZasilekBean CELOWY_11 = new ZasilekBean("CELOWY_11", kodSprZleconeMap.get("CELOWY_11").toString(), "Zasiłek celowy na pokrycie wydatków powstałych w wyniku klęski żywiołowej lub ekologicznej",
                "Zasiłek celowy na pokrycie wydatków powstałych w wyniku klęski żywiołowej lub ekologicznej", 5);
        listaZasilkowCelowych.add(CELOWY_11);
        listaWszystkichZasilkow.add(CELOWY_11);
        listaWszystkichZasilkowINadTypy.add(CELOWY_11);
        listaSwiadczenPienieznych.add(CELOWY_11);

        ZasilekBean CELOWY_12 = new ZasilekBean("CELOWY_12", kodSprWlasneMap.get("CELOWY_12").toString(), "Zasiłek celowy na pokrycie wydatków powstałych w wyniku zdarzenia losowego ",
                "Zasiłek celowy na pokrycie wydatków powstałych w wyniku zdarzenia losowego", 5);
        listaZasilkowCelowych.add(CELOWY_12);
        listaWszystkichZasilkow.add(CELOWY_12);
        listaWszystkichZasilkowINadTypy.add(CELOWY_12);
        listaSwiadczenPienieznych.add(CELOWY_12);

        ZasilekBean CELOWY_13 = new ZasilekBean("CELOWY_13", kodSprWlasneMap.get("CELOWY_13").toString(), "Zasiłek celowy w formie biletu kredytowanego", "Zasiłek celowy w formie biletu kredytowanego", 5);
        listaZasilkowCelowych.add(CELOWY_13);
        listaWszystkichZasilkow.add(CELOWY_13);
        listaWszystkichZasilkowINadTypy.add(CELOWY_13);
        listaSwiadczenPienieznych.add(CELOWY_13);

        ZasilekBean CELOWY_14 = new ZasilekBean("CELOWY_14", kodSprWlasneMap.get("CELOWY_14").toString(), "Zasiłek celowy na leki dla osób bez możliwości uzyskania świadczeń z  NFZ",
                "Zasiłek celowy na pokrycie części lub całości kosztów leków dla osób bez możliwości uzyskania świadczeń na podstawie przepisów o powszechnym ubezpieczeniu w NFZ", 5);
        listaZasilkowCelowych.add(CELOWY_14);
        listaWszystkichZasilkow.add(CELOWY_14);
        listaWszystkichZasilkowINadTypy.add(CELOWY_14);
        listaSwiadczenPienieznych.add(CELOWY_14);

        // The homeless variant is listed like CELOWY_14, so the stored code CELOWY_14_B resolves.
        // The CELOWY_14_B key must exist in kodSprWlasneMap or class loading fails.
        ZasilekBean CELOWY_14_B = new ZasilekBean("CELOWY_14_B", kodSprWlasneMap.get("CELOWY_14_B").toString(), "Zasiłek celowy na leki dla osób bezdomnych bez możliwości uzyskania świadczeń z  NFZ",
                "Zasiłek celowy na pokrycie części lub całości kosztów leków dla osób bezdomnych bez możliwości uzyskania świadczeń na podstawie przepisów o powszechnym ubezpieczeniu w NFZ", 5);
        listaZasilkowCelowych.add(CELOWY_14_B);
        listaWszystkichZasilkow.add(CELOWY_14_B);
        listaWszystkichZasilkowINadTypy.add(CELOWY_14_B);
        listaSwiadczenPienieznych.add(CELOWY_14_B);


        // CELOWY_15 goes into three lists but not into listaSwiadczenPienieznych. CELOWY_14,
        // CELOWY_14_B and CELOWY_15_B are all added there.
        ZasilekBean CELOWY_15 = new ZasilekBean("CELOWY_15", kodSprWlasneMap.get("CELOWY_15").toString(), "Zasiłek celowy na leczenie  dla osób bez możliwości uzyskania świadczeń z NFZ",
                "Zasiłek celowy na pokrycie części lub całości kosztów leczeniaw dla osób bez możliwości uzyskania świadczeń na podstawie przepisów o powszechnym ubezpieczeniu w NFZ", 5);
        listaZasilkowCelowych.add(CELOWY_15);
        listaWszystkichZasilkow.add(CELOWY_15);
        listaWszystkichZasilkowINadTypy.add(CELOWY_15);

        // Likewise listed like CELOWY_15; it needs CELOWY_15_B in kodSprWlasneMap.
        ZasilekBean CELOWY_15_B = new ZasilekBean("CELOWY_15_B", kodSprWlasneMap.get("CELOWY_15_B").toString(), "Zasiłek celowy na leczenie  dla osób bezdomnych bez możliwości uzyskania świadczeń z NFZ",
                "Zasiłek celowy na pokrycie części lub całości kosztów leczeniaw dla osób bezdomnych bez możliwości uzyskania świadczeń na podstawie przepisów o powszechnym ubezpieczeniu w NFZ", 5);
        listaZasilkowCelowych.add(CELOWY_15_B);
        listaWszystkichZasilkow.add(CELOWY_15_B);
        listaWszystkichZasilkowINadTypy.add(CELOWY_15_B);
        listaSwiadczenPienieznych.add(CELOWY_15_B);


        // KOMBATANT is added to listaZasilkowCelowych but not to listaSwiadczenPienieznych.
        ZasilekBean KOMBATANT = new ZasilekBean("KOMBATANT", kodSprZleconeMap.get("KOMBATANT").toString(), "Pomoc dla kombatanta", "Pomoc dla kombatanta", 5);
        listaWszystkichZasilkow.add(KOMBATANT);
        listaWszystkichZasilkowINadTypy.add(KOMBATANT);
        listaZasilkowCelowych.add(KOMBATANT);

        // CELOWY_16 to CELOWY_27 are added only to the celowe list and the two master lists, so
        // they are absent from listaSwiadczenPienieznych. CELOWY_28 and CELOWY_29 below are added
        // there.
        ZasilekBean CELOWY_16 = new ZasilekBean("CELOWY_16", kodSprZleconeMap.get("CELOWY_16").toString(), "Zasiłek celowy - susza",
                "Zasiłek celowy dla gospodarstw rolnych w celu złagodzenia skutków suszy", 5);
        listaZasilkowCelowych.add(CELOWY_16);
        listaWszystkichZasilkow.add(CELOWY_16);
        listaWszystkichZasilkowINadTypy.add(CELOWY_16);

        ZasilekBean CELOWY_17 = new ZasilekBean("CELOWY_17", kodSprZleconeMap.get("CELOWY_17").toString(), "Zasiłek celowy - susza 2008",
                "Zasiłek celowy z tytułu szkody w uprawach rolnych spowodowanych suszą", 5);
        listaZasilkowCelowych.add(CELOWY_17);
        listaWszystkichZasilkow.add(CELOWY_17);
        listaWszystkichZasilkowINadTypy.add(CELOWY_17);

        ZasilekBean CELOWY_18 = new ZasilekBean("CELOWY_18", kodSprZleconeMap.get("CELOWY_18").toString(), "Zasiłek celowy - huragan 2008",
                "Zasiłek celowy z tytułu szkody w uprawach rolnych spowodowanych huraganem", 5);
        listaZasilkowCelowych.add(CELOWY_18);
        listaWszystkichZasilkow.add(CELOWY_18);
        listaWszystkichZasilkowINadTypy.add(CELOWY_18);

        ZasilekBean CELOWY_19 = new ZasilekBean("CELOWY_19", kodSprZleconeMap.get("CELOWY_19").toString(), "Zasiłek celowy - powódź 2009",
                "Zasiłek celowy z tytułu szkody w uprawach rolnych spowodowanych powodzią w 2009r.", 5);
        listaZasilkowCelowych.add(CELOWY_19);
        listaWszystkichZasilkow.add(CELOWY_19);
        listaWszystkichZasilkowINadTypy.add(CELOWY_19);

        ZasilekBean CELOWY_20 = new ZasilekBean("CELOWY_20", kodSprZleconeMap.get("CELOWY_20").toString(), "Powódź 2010. Zasiłek celowy do wysokości 6 tys. PLN.", "Powódź 2010. Zasiłek celowy do wysokości 6 tys. PLN.", 5);
        listaZasilkowCelowych.add(CELOWY_20);
        listaWszystkichZasilkow.add(CELOWY_20);
        listaWszystkichZasilkowINadTypy.add(CELOWY_20);

        ZasilekBean CELOWY_21 = new ZasilekBean("CELOWY_21", kodSprZleconeMap.get("CELOWY_21").toString(), "Powódź 2010. Zasiłek celowy do wysokości 20 tys. PLN.", "Powódź 2010. Zasiłek celowy do wysokości 20 tys. PLN.", 5);
        listaZasilkowCelowych.add(CELOWY_21);
        listaWszystkichZasilkow.add(CELOWY_21);
        listaWszystkichZasilkowINadTypy.add(CELOWY_21);

        ZasilekBean CELOWY_22 = new ZasilekBean("CELOWY_22", kodSprZleconeMap.get("CELOWY_22").toString(), "Powódź 2010. Zasiłek celowy do wysokości 100 tys. PLN.", "Powódź 2010. Zasiłek celowy do wysokości 100 tys. PLN.", 5);
        listaZasilkowCelowych.add(CELOWY_22);
        listaWszystkichZasilkow.add(CELOWY_22);
        listaWszystkichZasilkowINadTypy.add(CELOWY_22);

        ZasilekBean CELOWY_23 = new ZasilekBean("CELOWY_23", kodSprZleconeMap.get("CELOWY_23").toString(), "zasiłek celowy do wysokości 2 tys. PLN", "zasiłek celowy do wysokości 2 tys. PLN", 5);
        listaZasilkowCelowych.add(CELOWY_23);
        listaWszystkichZasilkow.add(CELOWY_23);
        listaWszystkichZasilkowINadTypy.add(CELOWY_23);

        ZasilekBean CELOWY_24 = new ZasilekBean("CELOWY_24", kodSprZleconeMap.get("CELOWY_24").toString(), "zasiłek celowy do wysokości 4 tys. PLN", "zasiłek celowy do wysokości 4 tys. PLN", 5);
        listaZasilkowCelowych.add(CELOWY_24);
        listaWszystkichZasilkow.add(CELOWY_24);
        listaWszystkichZasilkowINadTypy.add(CELOWY_24);

        ZasilekBean CELOWY_25 = new ZasilekBean("CELOWY_25", kodSprZleconeMap.get("CELOWY_25").toString(), "zasiłek celowy do wysokości 1 tys. PLN obniżony", "zasiłek celowy do wysokości 1 tys. PLN obniżony", 5);
        listaZasilkowCelowych.add(CELOWY_25);
        listaWszystkichZasilkow.add(CELOWY_25);
        listaWszystkichZasilkowINadTypy.add(CELOWY_25);

        ZasilekBean CELOWY_26 = new ZasilekBean("CELOWY_26", kodSprZleconeMap.get("CELOWY_26").toString(), "zasiłek celowy do wysokości 2 tys. PLN obniżony", "zasiłek celowy do wysokości 2 tys. PLN obniżony", 5);
        listaZasilkowCelowych.add(CELOWY_26);
        listaWszystkichZasilkow.add(CELOWY_26);
        listaWszystkichZasilkowINadTypy.add(CELOWY_26);

        ZasilekBean CELOWY_27 = new ZasilekBean("CELOWY_27", kodSprZleconeMap.get("CELOWY_27").toString(), "zasiłek cel. w wys. do 300 tys. na odtworzenie budynków - klęska 2010 ",
                "pomoc w wysokości do 300 tys. PLN udzielana na odtworzenie budynków lub lokali mieszkalnych zniszczonych w wyniku: powodzi, osunięć ziemi lub silnych wiatrów", 5);
        listaZasilkowCelowych.add(CELOWY_27);
        listaWszystkichZasilkow.add(CELOWY_27);
        listaWszystkichZasilkowINadTypy.add(CELOWY_27);

        ZasilekBean CELOWY_28 = new ZasilekBean("CELOWY_28", kodSprZleconeMap.get("CELOWY_28").toString(), "zasiłek celowy dla osoby lub rodziny rolniczej poszkodowanej do wysokości 5000 zł",
                "zasiłek celowy dla osoby lub rodziny rolniczej poszkodowanej do wysokości 5000 zł (huragan,deszcz,przymrozek)", 5);
        listaZasilkowCelowych.add(CELOWY_28);
        listaWszystkichZasilkow.add(CELOWY_28);
        listaWszystkichZasilkowINadTypy.add(CELOWY_28);
        listaSwiadczenPienieznych.add(CELOWY_28);


        ZasilekBean CELOWY_29 = new ZasilekBean("CELOWY_29", kodSprZleconeMap.get("CELOWY_29").toString(),
                "zasiłek celowy dla osoby lub rodziny rolniczej poszkodowanej do wysokości 2500 zł (obniżony)",
                "zasiłek celowy dla osoby lub rodziny rolniczej poszkodowanej do wysokości 2500 zł (obniżony) (huragan,deszcz,przymrozek)", 5);
        listaZasilkowCelowych.add(CELOWY_29);
        listaWszystkichZasilkow.add(CELOWY_29);
        listaWszystkichZasilkowINadTypy.add(CELOWY_29);
        listaSwiadczenPienieznych.add(CELOWY_29);

        // CELOWY_03X, CELOWY_30..CELOWY_36 i UKR_202202_CELOWY_10 nie mają kodu sprawozdawczego w mapach powyżej,
        // więc podają pusty kod (jak REPATR_*); opis to opis rodziny z numerem kodu.
        ZasilekBean CELOWY_03X = new ZasilekBean("CELOWY_03X", "",
                "Zasiłek celowy 03X",
                "Zasiłek celowy 03X", 5);
        // Of the empty-code CELOWY beans, only CELOWY_03X is also added to
        // listaSwiadczenPienieznych; CELOWY_30 to CELOWY_36 are not.
        listaZasilkowCelowych.add(CELOWY_03X);
        listaWszystkichZasilkow.add(CELOWY_03X);
        listaWszystkichZasilkowINadTypy.add(CELOWY_03X);
        listaSwiadczenPienieznych.add(CELOWY_03X);

        ZasilekBean CELOWY_30 = new ZasilekBean("CELOWY_30", "",
                "Zasiłek celowy 30",
                "Zasiłek celowy 30", 5);
        listaZasilkowCelowych.add(CELOWY_30);
        listaWszystkichZasilkow.add(CELOWY_30);
        listaWszystkichZasilkowINadTypy.add(CELOWY_30);

        ZasilekBean CELOWY_31 = new ZasilekBean("CELOWY_31", "",
                "Zasiłek celowy 31",
                "Zasiłek celowy 31", 5);
        listaZasilkowCelowych.add(CELOWY_31);
        listaWszystkichZasilkow.add(CELOWY_31);
        listaWszystkichZasilkowINadTypy.add(CELOWY_31);

        ZasilekBean CELOWY_32 = new ZasilekBean("CELOWY_32", "",
                "Zasiłek celowy 32",
                "Zasiłek celowy 32", 5);
        listaZasilkowCelowych.add(CELOWY_32);
        listaWszystkichZasilkow.add(CELOWY_32);
        listaWszystkichZasilkowINadTypy.add(CELOWY_32);

        ZasilekBean CELOWY_33 = new ZasilekBean("CELOWY_33", "",
                "Zasiłek celowy 33",
                "Zasiłek celowy 33", 5);
        listaZasilkowCelowych.add(CELOWY_33);
        listaWszystkichZasilkow.add(CELOWY_33);
        listaWszystkichZasilkowINadTypy.add(CELOWY_33);

        ZasilekBean CELOWY_34 = new ZasilekBean("CELOWY_34", "",
                "Zasiłek celowy 34",
                "Zasiłek celowy 34", 5);
        listaZasilkowCelowych.add(CELOWY_34);
        listaWszystkichZasilkow.add(CELOWY_34);
        listaWszystkichZasilkowINadTypy.add(CELOWY_34);

        ZasilekBean CELOWY_35 = new ZasilekBean("CELOWY_35", "",
                "Zasiłek celowy 35",
                "Zasiłek celowy 35", 5);
        listaZasilkowCelowych.add(CELOWY_35);
        listaWszystkichZasilkow.add(CELOWY_35);
        listaWszystkichZasilkowINadTypy.add(CELOWY_35);

        ZasilekBean CELOWY_36 = new ZasilekBean("CELOWY_36", "",
                "Zasiłek celowy 36",
                "Zasiłek celowy 36", 5);
        listaZasilkowCelowych.add(CELOWY_36);
        listaWszystkichZasilkow.add(CELOWY_36);
        listaWszystkichZasilkowINadTypy.add(CELOWY_36);

        // POGRZEB and POGRZEB_B are in no category list, only in the two master lists and
        // listaSwiadczenNiePienieznych. Because they are built with 5, buildKodyByZestaw(5) still
        // includes them and isKwotowy returns true for them.
        ZasilekBean POGRZEB = new ZasilekBean("POGRZEB", kodSprWlasneMap.get("POGRZEB").toString(), "Sprawienie pogrzebu", "Sprawienie pogrzebu", 5);
        listaWszystkichZasilkow.add(POGRZEB);
        listaWszystkichZasilkowINadTypy.add(POGRZEB);
        listaSwiadczenNiePienieznych.add(POGRZEB);

        ZasilekBean POGRZEB_B = new ZasilekBean("POGRZEB_B", kodSprWlasneMap.get("POGRZEB_B").toString(),
                "Sprawienie pogrzebu osoby bezdomnej",
                "Sprawienie pogrzebu osoby bezdomnej", 5);
        listaWszystkichZasilkow.add(POGRZEB_B);
        listaWszystkichZasilkowINadTypy.add(POGRZEB_B);
        listaSwiadczenNiePienieznych.add(POGRZEB_B);

        // UBRANIE and INNA_RZECZOWA are built with 13. czyZaokraglDodatkowoGora returns true for
        // them, isKwotowy returns false, and getZasilekNazwaZestaw gives "ZASIŁEK OGÓLNY".
        ZasilekBean UBRANIE = new ZasilekBean("UBRANIE", kodSprWlasneMap.get("UBRANIE").toString(), "Przyznanie ubrania", "Przyznanie ubrania", 13);
        listaWszystkichZasilkow.add(UBRANIE);
        listaWszystkichZasilkowINadTypy.add(UBRANIE);
        listaRzeczowe.add(UBRANIE);
        listaSwiadczenNiePienieznych.add(UBRANIE);

        ZasilekBean INNA_RZECZOWA = new ZasilekBean("INNA_RZECZOWA", kodSprWlasneMap.get("INNA_RZECZOWA").toString(), "Inna pomoc rzeczowa", "Inna pomoc rzeczowa", 13);
        listaWszystkichZasilkow.add(INNA_RZECZOWA);
        listaWszystkichZasilkowINadTypy.add(INNA_RZECZOWA);
        listaRzeczowe.add(INNA_RZECZOWA);
        listaSwiadczenNiePienieznych.add(INNA_RZECZOWA);

        // This grouping bean uses the identifier "USAMOD_NADTYP" with an empty code. It goes only
        // into listaWszystkichZasilkowINadTypy, so it never reaches listaZasilkow.
        ZasilekBean EKONOMICZNE_USAM = new ZasilekBean("USAMOD_NADTYP", "", "Pomoc na ekonomiczne usamodzielnienie", "Pomoc na ekonomiczne usamodzielnienie", 13);
        listaWszystkichZasilkowINadTypy.add(EKONOMICZNE_USAM);

        // The variable name differs from the id. This bean is stored and looked up as "USAM_CEL",
        // which is also the key it reads from kodSprWlasneMap.
        ZasilekBean EKON_JEDNO_CELOWY = new ZasilekBean("USAM_CEL", kodSprWlasneMap.get("USAM_CEL").toString(), "Jednorazowy zasiłek celowy", "Jednorazowy zasiłek celowy", 13);
        listaWszystkichZasilkow.add(EKON_JEDNO_CELOWY);
        listaWszystkichZasilkowINadTypy.add(EKON_JEDNO_CELOWY);
        listaUsamodzieln.add(EKON_JEDNO_CELOWY);

        ZasilekBean USAM_POZ = new ZasilekBean("USAM_POZ", kodSprWlasneMap.get("USAM_POZ").toString(), "Pożyczka nie oprocentowana", "Pożyczka nie oprocentowana", 13);
        listaWszystkichZasilkow.add(USAM_POZ);
        listaWszystkichZasilkowINadTypy.add(USAM_POZ);
        listaUsamodzieln.add(USAM_POZ);

        ZasilekBean USAM_NAT = new ZasilekBean("USAM_NAT", kodSprWlasneMap.get("USAM_NAT").toString(), "Pomoc w naturze", "Pomoc w naturze", 13);
        listaWszystkichZasilkow.add(USAM_NAT);
        listaWszystkichZasilkowINadTypy.add(USAM_NAT);
        listaUsamodzieln.add(USAM_NAT);

        // POSILEK_NADTYP is the only NADTYP bean also placed in a category list, listaPosilki.
        // Readers of that list see a grouping entry with an empty code next to the concrete meals.
        ZasilekBean POSILEK_NADTYP = new ZasilekBean("POSILEK_NADTYP", "", "Posiłek", "Posiłek", 10);
        listaWszystkichZasilkowINadTypy.add(POSILEK_NADTYP);
        listaPosilki.add(POSILEK_NADTYP);

        // The POSILEK beans are built with 10, a zestaw in none of the rule arrays, so isKwotowy,
        // isDzielony and czyZaokraglDodatkowoGora all return false for them.
        ZasilekBean POSILEK_01 = new ZasilekBean("POSILEK_01", kodSprWlasneMap.get("POSILEK_01").toString(), "Posiłek w szkole", "Posiłek dla dzieci i młodzieży w okresie nauki w szkole", 10);
        listaWszystkichZasilkow.add(POSILEK_01);
        listaWszystkichZasilkowINadTypy.add(POSILEK_01);
        listaPosilki.add(POSILEK_01);
        listaSwiadczenNiePienieznych.add(POSILEK_01);

        ZasilekBean POSILEK_02 = new ZasilekBean("POSILEK_02", kodSprWlasneMap.get("POSILEK_02").toString(), "Posiłek dla innych osób", "Posiłek dla innych osób", 10);
        listaWszystkichZasilkow.add(POSILEK_02);
        listaWszystkichZasilkowINadTypy.add(POSILEK_02);
        listaPosilki.add(POSILEK_02);
        listaSwiadczenNiePienieznych.add(POSILEK_02);

        ZasilekBean POSILEK_04 = new ZasilekBean("POSILEK_04", kodSprDofinansowaneMap.get("POSILEK_04").toString(), "Pomoc w zakresie dożywiania - posiłek - program rządowy ",
                "Pomoc w zakresie dożywiania - posiłek - program rządowy ", 10);
        listaWszystkichZasilkow.add(POSILEK_04);
        listaWszystkichZasilkowINadTypy.add(POSILEK_04);
        listaPosilki.add(POSILEK_04);
        listaSwiadczenNiePienieznych.add(POSILEK_04);

        // POSILEK_05 and POSILEK_06 read kodSprDofinansowaneMap and, unlike POSILEK_01 and
        // POSILEK_02, are not added to listaSwiadczenNiePienieznych.
        ZasilekBean POSILEK_05 = new ZasilekBean("POSILEK_05", kodSprDofinansowaneMap.get("POSILEK_05").toString(), "Świadczenie pieniężne na posiłki lub żywność - program rządowy",
                "Świadczenie pieniężne na zakup artykułów żywnościowych", 10);
        listaWszystkichZasilkow.add(POSILEK_05);
        listaWszystkichZasilkowINadTypy.add(POSILEK_05);
        listaPosilki.add(POSILEK_05);

        ZasilekBean POSILEK_06 = new ZasilekBean("POSILEK_06", kodSprDofinansowaneMap.get("POSILEK_06").toString(), "Świadczenie rzeczowe na posiłki lub żywność - program rządowy",
                "Świadczenie rzeczowe na posiłki lub żywność", 10);
        listaWszystkichZasilkow.add(POSILEK_06);
        listaWszystkichZasilkowINadTypy.add(POSILEK_06);
        listaPosilki.add(POSILEK_06);

        // POSILEK_07..09 nie mają kodu sprawozdawczego w mapach; w sprawozdaniach liczone są jak POSILEK_04..06.
        ZasilekBean POSILEK_07 = new ZasilekBean("POSILEK_07", "",
                "Posiłek - program rządowy 07",
                "Pomoc w zakresie dożywiania - posiłek - program rządowy 07", 10);
        // POSILEK_07 is added to listaSwiadczenNiePienieznych, but POSILEK_08 and POSILEK_09 below
        // are not. This matches how POSILEK_04 differs from POSILEK_05 and POSILEK_06.
        listaWszystkichZasilkow.add(POSILEK_07);
        listaWszystkichZasilkowINadTypy.add(POSILEK_07);
        listaPosilki.add(POSILEK_07);
        listaSwiadczenNiePienieznych.add(POSILEK_07);

        ZasilekBean POSILEK_08 = new ZasilekBean("POSILEK_08", "",
                "Świadczenie pieniężne na posiłki lub żywność - program rządowy 08",
                "Świadczenie pieniężne na zakup artykułów żywnościowych 08", 10);
        listaWszystkichZasilkow.add(POSILEK_08);
        listaWszystkichZasilkowINadTypy.add(POSILEK_08);
        listaPosilki.add(POSILEK_08);

        ZasilekBean POSILEK_09 = new ZasilekBean("POSILEK_09", "",
                "Świadczenie rzeczowe na posiłki lub żywność - program rządowy 09",
                "Świadczenie rzeczowe na posiłki lub żywność 09", 10);
        listaWszystkichZasilkow.add(POSILEK_09);
        listaWszystkichZasilkowINadTypy.add(POSILEK_09);
        listaPosilki.add(POSILEK_09);

        ZasilekBean POSILEK_ART_48B = new ZasilekBean("POSILEK_ART_48B", "",
                "Posiłek (art. 48b)",
                "Posiłek (art. 48b)", 10);
        // These art. 48b entries have no key in any code map. getKodSprawozdSwi therefore finds
        // nothing for their ids, and its final kodSprDofinansowaneMap lookup throws
        // NullPointerException from toString.
        listaWszystkichZasilkow.add(POSILEK_ART_48B);
        listaWszystkichZasilkowINadTypy.add(POSILEK_ART_48B);
        listaPosilki.add(POSILEK_ART_48B);
        listaSwiadczenNiePienieznych.add(POSILEK_ART_48B);

        ZasilekBean PRODUKT_ART_48B = new ZasilekBean("PRODUKT_ART_48B", "",
                "Produkt (art. 48b)",
                "Produkt (art. 48b)", 10);
        listaWszystkichZasilkow.add(PRODUKT_ART_48B);
        listaWszystkichZasilkowINadTypy.add(PRODUKT_ART_48B);
        listaPosilki.add(PRODUKT_ART_48B);
        listaSwiadczenNiePienieznych.add(PRODUKT_ART_48B);

        ZasilekBean UKR_202202_POSILEK_ART_48B_01 = new ZasilekBean("UKR_202202_POSILEK_ART_48B_01", "",
                "Posiłek (art. 48b) - pomoc obywatelom Ukrainy",
                "Posiłek (art. 48b) - pomoc obywatelom Ukrainy", 10);
        listaWszystkichZasilkow.add(UKR_202202_POSILEK_ART_48B_01);
        listaWszystkichZasilkowINadTypy.add(UKR_202202_POSILEK_ART_48B_01);
        listaPosilki.add(UKR_202202_POSILEK_ART_48B_01);
        listaSwiadczenNiePienieznych.add(UKR_202202_POSILEK_ART_48B_01);

        ZasilekBean UKR_202202_POSILEK_ART_48B_02 = new ZasilekBean("UKR_202202_POSILEK_ART_48B_02", "",
                "Posiłek (art. 48b) - pomoc obywatelom Ukrainy, dziecko do 7 lat",
                "Posiłek (art. 48b) - pomoc obywatelom Ukrainy, dziecko do 7 lat", 10);
        listaWszystkichZasilkow.add(UKR_202202_POSILEK_ART_48B_02);
        listaWszystkichZasilkowINadTypy.add(UKR_202202_POSILEK_ART_48B_02);
        listaPosilki.add(UKR_202202_POSILEK_ART_48B_02);
        listaSwiadczenNiePienieznych.add(UKR_202202_POSILEK_ART_48B_02);

        // USLUGI_NADTYP goes only into listaWszystkichZasilkowINadTypy, so it has a swiadczeniaMap
        // entry but is in no category list.
        ZasilekBean USLUGI_NADTYP = new ZasilekBean("USLUGI_NADTYP", "", "Usługi", "Usługi", 11);
        listaWszystkichZasilkowINadTypy.add(USLUGI_NADTYP);

        ZasilekBean USLUGI_01 = new ZasilekBean("USLUGI_01", kodSprWlasneMap.get("USLUGI_01").toString(), "Pomoc w zaspokojeniu codziennych potrzeb życiowych",
                "Pomoc w zaspokojeniu codziennych potrzeb życiowych", 11);
        // USLUGI_01 to USLUGI_05 are exactly the ids in the fixed "Usługi opiekuńcze" summary
        // string. USLUGI_06, USLUGI_07 and USL_SA_01 to USL_SA_03 are in listaUslugi but not in
        // that string.
        listaWszystkichZasilkow.add(USLUGI_01);
        listaWszystkichZasilkowINadTypy.add(USLUGI_01);
        listaUslugi.add(USLUGI_01);
        listaWszystkichUslug.add(USLUGI_01);
        listaSwiadczenNiePienieznych.add(USLUGI_01);

        ZasilekBean USLUGI_02 = new ZasilekBean("USLUGI_02", kodSprWlasneMap.get("USLUGI_02").toString(), "Opieka higieniczna", "Opieka higieniczna", 11);
        listaWszystkichZasilkow.add(USLUGI_02);
        listaWszystkichZasilkowINadTypy.add(USLUGI_02);
        listaUslugi.add(USLUGI_02);
        listaWszystkichUslug.add(USLUGI_02);
        listaSwiadczenNiePienieznych.add(USLUGI_02);

        ZasilekBean USLUGI_03 = new ZasilekBean("USLUGI_03", kodSprWlasneMap.get("USLUGI_03").toString(), "Pielęgnacja", "Pielęgnacja", 11);
        listaWszystkichZasilkow.add(USLUGI_03);
        listaWszystkichZasilkowINadTypy.add(USLUGI_03);
        listaUslugi.add(USLUGI_03);
        listaWszystkichUslug.add(USLUGI_03);
        listaSwiadczenNiePienieznych.add(USLUGI_03);

        ZasilekBean USLUGI_04 = new ZasilekBean("USLUGI_04", kodSprWlasneMap.get("USLUGI_04").toString(), "Zapewnienie kontaktów z otoczeniem",
                "Zapewnienie kontaktów z otoczeniem", 11);
        listaWszystkichZasilkow.add(USLUGI_04);
        listaWszystkichZasilkowINadTypy.add(USLUGI_04);
        listaUslugi.add(USLUGI_04);
        listaWszystkichUslug.add(USLUGI_04);
        listaSwiadczenNiePienieznych.add(USLUGI_04);

        ZasilekBean USLUGI_05 = new ZasilekBean("USLUGI_05", kodSprWlasneMap.get("USLUGI_05").toString(), "Usługi opiekuńcze inne",
                "Usługi opiekuńcze inne", 11);
        listaWszystkichZasilkow.add(USLUGI_05);
        listaWszystkichZasilkowINadTypy.add(USLUGI_05);
        listaUslugi.add(USLUGI_05);
        listaWszystkichUslug.add(USLUGI_05);
        listaSwiadczenNiePienieznych.add(USLUGI_05);

        // Nazwy jak w podsumowaniach list wypłat (PodsumowaniaListWyplat); kodów sprawozdawczych brak w mapach.
        ZasilekBean USLUGI_06 = new ZasilekBean("USLUGI_06", "",
                "Usługi opiekuńcze (75+)",
                "Usługi opiekuńcze (75+)", 11);
        listaWszystkichZasilkow.add(USLUGI_06);
        listaWszystkichZasilkowINadTypy.add(USLUGI_06);
        listaUslugi.add(USLUGI_06);
        listaWszystkichUslug.add(USLUGI_06);
        listaSwiadczenNiePienieznych.add(USLUGI_06);

        ZasilekBean USLUGI_07 = new ZasilekBean("USLUGI_07", "",
                "Usługi opiekuńcze (SFWON)",
                "Usługi opiekuńcze (SFWON)", 11);
        listaWszystkichZasilkow.add(USLUGI_07);
        listaWszystkichZasilkowINadTypy.add(USLUGI_07);
        listaUslugi.add(USLUGI_07);
        listaWszystkichUslug.add(USLUGI_07);
        listaSwiadczenNiePienieznych.add(USLUGI_07);

        ZasilekBean USL_SA_01 = new ZasilekBean("USL_SA_01", "",
                "Usługi opiekuńcze (sąsiedzkie) 01",
                "Usługi opiekuńcze (sąsiedzkie) 01", 11);
        listaWszystkichZasilkow.add(USL_SA_01);
        listaWszystkichZasilkowINadTypy.add(USL_SA_01);
        listaUslugi.add(USL_SA_01);
        listaWszystkichUslug.add(USL_SA_01);
        listaSwiadczenNiePienieznych.add(USL_SA_01);

        ZasilekBean USL_SA_02 = new ZasilekBean("USL_SA_02", "",
                "Usługi opiekuńcze (sąsiedzkie) 02",
                "Usługi opiekuńcze (sąsiedzkie) 02", 11);
        listaWszystkichZasilkow.add(USL_SA_02);
        listaWszystkichZasilkowINadTypy.add(USL_SA_02);
        listaUslugi.add(USL_SA_02);
        listaWszystkichUslug.add(USL_SA_02);
        listaSwiadczenNiePienieznych.add(USL_SA_02);

        ZasilekBean USL_SA_03 = new ZasilekBean("USL_SA_03", "",
                "Usługi opiekuńcze (sąsiedzkie) 03",
                "Usługi opiekuńcze (sąsiedzkie) 03", 11);
        listaWszystkichZasilkow.add(USL_SA_03);
        listaWszystkichZasilkowINadTypy.add(USL_SA_03);
        listaUslugi.add(USL_SA_03);
        listaWszystkichUslug.add(USL_SA_03);
        listaSwiadczenNiePienieznych.add(USL_SA_03);

        ZasilekBean TELEOPIEKA_01 = new ZasilekBean("TELEOPIEKA_01", "",
                "Teleopieka",
                "Teleopieka", 11);
        // TELEOPIEKA_01 goes into listaWszystkichUslug but not listaUslugi, so code that reads
        // only listaUslugi does not see it.
        listaWszystkichZasilkow.add(TELEOPIEKA_01);
        listaWszystkichZasilkowINadTypy.add(TELEOPIEKA_01);
        listaWszystkichUslug.add(TELEOPIEKA_01);
        listaSwiadczenNiePienieznych.add(TELEOPIEKA_01);

        ZasilekBean PSU_01 = new ZasilekBean("PSU_01", "",
                "Pilne usługi opiekuńcze",
                "Pilne usługi opiekuńcze", 11);
        // PSU_01 is added only to the master lists and listaWszystkichUslug. Unlike the service
        // beans around it, it is not in listaSwiadczenNiePienieznych.
        listaWszystkichZasilkow.add(PSU_01);
        listaWszystkichZasilkowINadTypy.add(PSU_01);
        listaWszystkichUslug.add(PSU_01);


        // The variable is US_SPE_01, but the id is "USL_SP_01". The id is what getZasilekByKod,
        // swiadczeniaMap and the fixed summary string use.
        ZasilekBean US_SPE_01 = new ZasilekBean("USL_SP_01", kodSprWlasneMap.get("USL_SP_01").toString(), "Uczenie i rozwijanie umiejętności niezbędnych do samodzielnego życia",
                "Uczenie i rozwijanie umiejętności niezbędnych do samodzielnego życia", 11);
        listaWszystkichZasilkow.add(US_SPE_01);
        listaWszystkichZasilkowINadTypy.add(US_SPE_01);
        listaSpecjalistycznychUslugi.add(US_SPE_01);
        listaWszystkichUslug.add(US_SPE_01);
        listaSwiadczenNiePienieznych.add(US_SPE_01);

        ZasilekBean US_SPE_02 = new ZasilekBean("USL_SP_02", kodSprWlasneMap.get("USL_SP_02").toString(), "Pielęgnacja jak i wspieranie procesu leczenia",
                "Pielęgnacja jako wspieranie procesu leczenia", 11);
        listaWszystkichUslug.add(US_SPE_02);
        listaWszystkichZasilkow.add(US_SPE_02);
        listaWszystkichZasilkowINadTypy.add(US_SPE_02);
        listaSpecjalistycznychUslugi.add(US_SPE_02);
        listaSwiadczenNiePienieznych.add(US_SPE_02);

        ZasilekBean US_SPE_03 = new ZasilekBean("USL_SP_03", kodSprWlasneMap.get("USL_SP_03").toString(), "Rehabilitacja fizyczna i uspr. zab. funkcji organizmu", "Rehabilitacja fizyczna i usprawnianie zaburzonych funkcji organizmu", 11);
        listaWszystkichZasilkow.add(US_SPE_03);
        listaWszystkichZasilkowINadTypy.add(US_SPE_03);
        listaSpecjalistycznychUslugi.add(US_SPE_03);
        listaWszystkichUslug.add(US_SPE_03);
        listaSwiadczenNiePienieznych.add(US_SPE_03);

        ZasilekBean US_SPE_05 = new ZasilekBean("USL_SP_05", kodSprWlasneMap.get("USL_SP_05").toString(), "Pomoc mieszkaniowa", "Pomoc mieszkaniowa", 11);
        listaWszystkichZasilkow.add(US_SPE_05);
        listaWszystkichZasilkowINadTypy.add(US_SPE_05);
        listaSpecjalistycznychUslugi.add(US_SPE_05);
        // US_SPE_05 also goes into listaZasilkowMieszkaniowych.
        listaZasilkowMieszkaniowych.add(US_SPE_05);
        listaWszystkichUslug.add(US_SPE_05);
        listaSwiadczenNiePienieznych.add(US_SPE_05);

        ZasilekBean US_SPE_06 = new ZasilekBean("USL_SP_06", kodSprWlasneMap.get("USL_SP_06").toString(), "Inne specjalistyczne usługi opiekuńcze", "Inne specjalistyczne usługi opiekuńcze", 11);
        listaWszystkichZasilkow.add(US_SPE_06);
        listaWszystkichZasilkowINadTypy.add(US_SPE_06);
        listaSpecjalistycznychUslugi.add(US_SPE_06);
        listaWszystkichUslug.add(US_SPE_06);
        listaSwiadczenNiePienieznych.add(US_SPE_06);

        // USL_SP_04 is built after USL_SP_05 and USL_SP_06, so buildKodyByZestaw(11) and
        // buildKodyByZestawList(11) list it after them. isOstatniZasilekWZestawie sorts its list,
        // so this order does not affect it.
        ZasilekBean US_SPE_04 = new ZasilekBean("USL_SP_04", kodSprWlasneMap.get("USL_SP_04").toString(),
                "Specjalistyczne usługi opiekuńcze 04",
                "Specjalistyczne usługi opiekuńcze 04", 11);
        listaWszystkichZasilkow.add(US_SPE_04);
        listaWszystkichZasilkowINadTypy.add(US_SPE_04);
        listaSpecjalistycznychUslugi.add(US_SPE_04);
        listaWszystkichUslug.add(US_SPE_04);
        listaSwiadczenNiePienieznych.add(US_SPE_04);

        // USL_SP_07 and USL_SP_08 have empty codes and do not appear in the fixed "Specjalistyczne
        // usługi opiekuńcze" string of getListaDoPodsumowania, which stops at USL_SP_06.
        ZasilekBean US_SPE_07 = new ZasilekBean("USL_SP_07", "",
                "Specjalistyczne usługi opiekuńcze (75+)",
                "Specjalistyczne usługi opiekuńcze (75+)", 11);
        listaWszystkichZasilkow.add(US_SPE_07);
        listaWszystkichZasilkowINadTypy.add(US_SPE_07);
        listaSpecjalistycznychUslugi.add(US_SPE_07);
        listaWszystkichUslug.add(US_SPE_07);
        listaSwiadczenNiePienieznych.add(US_SPE_07);

        ZasilekBean US_SPE_08 = new ZasilekBean("USL_SP_08", "",
                "Specjalistyczne usługi opiekuńcze (SFWON)",
                "Specjalistyczne usługi opiekuńcze (SFWON)", 11);
        listaWszystkichZasilkow.add(US_SPE_08);
        listaWszystkichZasilkowINadTypy.add(US_SPE_08);
        listaSpecjalistycznychUslugi.add(US_SPE_08);
        listaWszystkichUslug.add(US_SPE_08);
        listaSwiadczenNiePienieznych.add(US_SPE_08);


        //dla osób z zaburzeniami zdrowia psychicznego
        ZasilekBean US_SPP_01 = new ZasilekBean("US_SPP_01", kodSprZleconeMap.get("US_SPP_01").toString(),
                "Uczenie i rozwijanie umiejętności niezbędnych do samodzielnego życia (z zab.psych)",
                "Uczenie i rozwijanie umiejętności niezb\u010f\u017c\u02dddnych do samodzielnego życia", 11);
        // The US_SPP beans read kodSprZleconeMap and are built with 11 like the other services.
        // Only their lists and codes set them apart from the USL_SP group.
        listaWszystkichZasilkow.add(US_SPP_01);
        listaWszystkichZasilkowINadTypy.add(US_SPP_01);
        listaSpecjalistycznychZaburzPsychUslugi.add(US_SPP_01);
        listaWszystkichUslug.add(US_SPP_01);
        listaSwiadczenNiePienieznych.add(US_SPP_01);


        ZasilekBean US_SPP_02 = new ZasilekBean("US_SPP_02", kodSprZleconeMap.get("US_SPP_02").toString(), "Pielęgnacja - jako wspieranie procesu leczenia (z zab.psych)",
                "Pielęgnacja jaki wspieranie procesu leczenia", 11);
        listaWszystkichZasilkow.add(US_SPP_02);
        listaWszystkichZasilkowINadTypy.add(US_SPP_02);
        listaSpecjalistycznychZaburzPsychUslugi.add(US_SPP_02);
        listaWszystkichUslug.add(US_SPP_02);
        listaSwiadczenNiePienieznych.add(US_SPP_02);


        ZasilekBean US_SPP_03 = new ZasilekBean("US_SPP_03", kodSprZleconeMap.get("US_SPP_03").toString(), "Rehabilitacja fizyczna i uspr. zab. funkcji organizmu (z zab.psych)",
                "Rehabilitacja fizyczna i usprawnianie zaburzonych funkcji organizmu", 11);
        listaWszystkichZasilkow.add(US_SPP_03);
        listaWszystkichZasilkowINadTypy.add(US_SPP_03);
        listaSpecjalistycznychZaburzPsychUslugi.add(US_SPP_03);
        listaWszystkichUslug.add(US_SPP_03);
        listaSwiadczenNiePienieznych.add(US_SPP_03);


        ZasilekBean US_SPP_05 = new ZasilekBean("US_SPP_05", kodSprZleconeMap.get("US_SPP_05").toString(), "Pomoc mieszkaniowa (z zab.psych)", "Pomoc mieszkaniowa", 11);
        listaWszystkichZasilkow.add(US_SPP_05);
        listaWszystkichZasilkowINadTypy.add(US_SPP_05);
        listaSpecjalistycznychZaburzPsychUslugi.add(US_SPP_05);
        listaZasilkowMieszkaniowych.add(US_SPP_05);
        listaWszystkichUslug.add(US_SPP_05);
        listaSwiadczenNiePienieznych.add(US_SPP_05);

        // The id US_SPP_55 sits between US_SPP_05 and US_SPP_06 both here and in the fixed summary
        // string.
        ZasilekBean US_SPP_55 = new ZasilekBean("US_SPP_55", kodSprZleconeMap.get("US_SPP_55").toString(),
                "Zapewnienie dzieciom dostępu do zajęć reh.  (z zab.psych)",
                "Zapewnienie dzieciom i młodzieży dostępu do zajęć rehabilitacyjnych i rewalidacyjno - wychowawczych", 11);
        listaWszystkichZasilkow.add(US_SPP_55);
        listaWszystkichZasilkowINadTypy.add(US_SPP_55);
        listaSpecjalistycznychZaburzPsychUslugi.add(US_SPP_55);
        listaWszystkichUslug.add(US_SPP_55);
        listaSwiadczenNiePienieznych.add(US_SPP_55);

        ZasilekBean US_SPP_06 = new ZasilekBean("US_SPP_06", kodSprZleconeMap.get("US_SPP_06").toString(), "Inne specjalistyczne usługi opiekuńcze (z zab.psych)", "Inne specjalistyczne usługi opiekuńcze", 11);
        listaWszystkichZasilkow.add(US_SPP_06);
        listaWszystkichZasilkowINadTypy.add(US_SPP_06);
        listaSpecjalistycznychZaburzPsychUslugi.add(US_SPP_06);
        listaWszystkichUslug.add(US_SPP_06);
        listaSwiadczenNiePienieznych.add(US_SPP_06);


        // This grouping bean for the OKRES family has an empty code and is in no category list.
        ZasilekBean OKRES_NADTYP = new ZasilekBean("OKRES_NADTYP", "", "Zasiłek okresowy", "Zasiłek kresowy", 3);
        listaWszystkichZasilkowINadTypy.add(OKRES_NADTYP);

        ZasilekBean OKRES_01 = new ZasilekBean("OKRES_01", kodSprWlasneMap.get("OKRES_01").toString(), "Zasiłek okresowy (długotrwała choroba)", "Zasiłek okresowy z powodu długotrwałej choroby",
                3);
        // The OKRES beans are built with 3, which is in KWOTOWE_ZESTAWY, DZIELONE_ZESTAWY and
        // ZAOKRAGL_10_GORA_ZESTAWY, so all three rule checks return true for each of them.
        listaWszystkichZasilkow.add(OKRES_01);
        listaWszystkichZasilkowINadTypy.add(OKRES_01);
        listaZasilkowOkresowych.add(OKRES_01);
        listaSwiadczenPienieznych.add(OKRES_01);

        ZasilekBean OKRES_02 = new ZasilekBean("OKRES_02", kodSprWlasneMap.get("OKRES_02").toString(), "Zasiłek okresowy (niepełnosprawność)",
                "Zasiłek okresowy z powodu niepełnosprawności", 3);
        listaWszystkichZasilkow.add(OKRES_02);
        listaWszystkichZasilkowINadTypy.add(OKRES_02);
        listaZasilkowOkresowych.add(OKRES_02);
        listaSwiadczenPienieznych.add(OKRES_02);

        ZasilekBean OKRES_03 = new ZasilekBean("OKRES_03", kodSprWlasneMap.get("OKRES_03").toString(), "Zasiłek okresowy (bezrobocie)", "Zasiłek okresowy z powodu bezrobocia", 3);
        listaWszystkichZasilkow.add(OKRES_03);
        listaWszystkichZasilkowINadTypy.add(OKRES_03);
        listaZasilkowOkresowych.add(OKRES_03);
        listaSwiadczenPienieznych.add(OKRES_03);

        ZasilekBean OKRES_06 = new ZasilekBean("OKRES_06", kodSprWlasneMap.get("OKRES_06").toString(), "Zasiłek okresowy (inne systemy zab. społ.)", "Zasiłek okresowy ze względu na możliwość utrzymania lub nabycia uprawnień do świadczeń z innych sysytemów zabezpieczenia społecznego",
                3);
        listaWszystkichZasilkow.add(OKRES_06);
        listaWszystkichZasilkowINadTypy.add(OKRES_06);
        listaZasilkowOkresowych.add(OKRES_06);
        listaSwiadczenPienieznych.add(OKRES_06);

        ZasilekBean OKRES_07 = new ZasilekBean("OKRES_07", kodSprWlasneMap.get("OKRES_07").toString(), "Zasiłek okresowy (inne przyczyny)", "Zasiłek okresowy - inne przyczyny", 3);
        listaWszystkichZasilkow.add(OKRES_07);
        listaWszystkichZasilkowINadTypy.add(OKRES_07);
        listaZasilkowOkresowych.add(OKRES_07);
        listaSwiadczenPienieznych.add(OKRES_07);

        ZasilekBean OKRES_02ZS = new ZasilekBean("OKRES_02ZS", "",
                "Zasiłek okresowy (w oczekiwaniu na zasiłek stały)",
                "Zasiłek okresowy w oczekiwaniu na zasiłek stały", 3);
        // OKRES_02ZS is built last in its set. When sorted in isOstatniZasilekWZestawie, it falls
        // between OKRES_02 and OKRES_03, because a shorter prefix sorts first.
        listaWszystkichZasilkow.add(OKRES_02ZS);
        listaWszystkichZasilkowINadTypy.add(OKRES_02ZS);
        listaZasilkowOkresowych.add(OKRES_02ZS);
        listaSwiadczenPienieznych.add(OKRES_02ZS);


        // The identifier is "NADTYP_SK", but the code is read under the SK_ZDR_01 key, so this
        // grouping bean carries the same code as SK_ZDR_01.
        ZasilekBean SK_ZDR_00 = new ZasilekBean("NADTYP_SK", kodSprDofinansowaneMap.get("SK_ZDR_01").toString(), "Składka  zdrowotna",
                "Składka na ubezpieczenie zdrowotne", 30);
        listaWszystkichZasilkowINadTypy.add(SK_ZDR_00);

        ZasilekBean SK_ZDR_01 = new ZasilekBean("SK_ZDR_01", kodSprDofinansowaneMap.get("SK_ZDR_01").toString(), "Skł. zdr. - osoba samotna", "Składka na ubezpieczenie zdrowotne", 30);
        // Being built with 30, SK_ZDR_01 makes isDzielony return true and isKwotowy return false.
        listaWszystkichZasilkow.add(SK_ZDR_01);
        listaWszystkichZasilkowINadTypy.add(SK_ZDR_01);
        listaSkladekZdrowotnych.add(SK_ZDR_01);
        listaSwiadczenNiePienieznych.add(SK_ZDR_01);

        ZasilekBean SK_ZDR_02 = new ZasilekBean("SK_ZDR_02", kodSprDofinansowaneMap.get("SK_ZDR_02").toString(), "Skł. zdr. - osoba w rodzinie ", "Składka na ubezpieczenie zdrowotne", 30);
        listaWszystkichZasilkow.add(SK_ZDR_02);
        listaWszystkichZasilkowINadTypy.add(SK_ZDR_02);
        listaSkladekZdrowotnych.add(SK_ZDR_02);
        listaSwiadczenNiePienieznych.add(SK_ZDR_02);

        ZasilekBean SK_ZDR_03 = new ZasilekBean("SK_ZDR_03", kodSprDofinansowaneMap.get("SK_ZDR_03").toString(), "Skł. zdr. - osoba bezdomna ",
                "Składka na ubezpieczenie zdrowotne dla osoby bezdomnej ,z którą zawarto umowę o wychodzeniu z bezdomności ", 30);
        listaWszystkichZasilkow.add(SK_ZDR_03);
        listaWszystkichZasilkowINadTypy.add(SK_ZDR_03);
        listaSkladekZdrowotnych.add(SK_ZDR_03);
        listaSwiadczenNiePienieznych.add(SK_ZDR_03);

        ZasilekBean SK_ZDR_04 = new ZasilekBean("SK_ZDR_04", kodSprDofinansowaneMap.get("SK_ZDR_04").toString(), "Skł. zdr. - osoba na dziecko ",
                "Składka na ubezpieczenie zdrowotne za dziecko nie objęte ubezpieczeniem z innego tytułu", 30);
        listaWszystkichZasilkow.add(SK_ZDR_04);
        listaWszystkichZasilkowINadTypy.add(SK_ZDR_04);
        listaSkladekZdrowotnych.add(SK_ZDR_04);
        listaSwiadczenNiePienieznych.add(SK_ZDR_04);

        ZasilekBean SK_ZDR_05 = new ZasilekBean("SK_ZDR_05", kodSprDofinansowaneMap.get("SK_ZDR_05").toString(), "Skł. zdr. - osoba z zatrudnieniem soc. ",
                "Składka na ubezpieczenie zdrowotne dla osoby objętej indywidualnym programem zatrudnienia socjalnego", 30);
        listaWszystkichZasilkow.add(SK_ZDR_05);
        listaWszystkichZasilkowINadTypy.add(SK_ZDR_05);
        listaSkladekZdrowotnych.add(SK_ZDR_05);
        listaSwiadczenNiePienieznych.add(SK_ZDR_05);

        ZasilekBean SK_ZDR_06 = new ZasilekBean("SK_ZDR_06", kodSprDofinansowaneMap.get("SK_ZDR_06").toString(),
                "Skł. zdr. - bezrobotny z kontr. soc. ", "Składka na ubezpieczenie zdrowotne dla osoby bezrobotnej, z którą zawarto kontrakt socjalny", 30);
        listaWszystkichZasilkow.add(SK_ZDR_06);
        listaWszystkichZasilkowINadTypy.add(SK_ZDR_06);
        listaSkladekZdrowotnych.add(SK_ZDR_06);
        listaSwiadczenNiePienieznych.add(SK_ZDR_06);


        // SK_EME_01 reads its code from kodSprDofinansowaneMap, where its key is put among the
        // kodSprWlasneMap entries above.
        ZasilekBean SK_EME_01 = new ZasilekBean("SK_EME_01", kodSprDofinansowaneMap.get("SK_EME_01").toString(), "Składka społeczna",
                "Składka na ubezpieczenie społeczne dla osoby rezygnującej z pracy w związku z koniecznością opieki nad ciężko chorym dzieckiem", 31);
        // SK_EME_01 is the only bean built with the literal 31, so buildKodyByZestaw(31) for the
        // "Składki emerytalno-rentowe" summary gives "SK_EME_01,".
        listaWszystkichZasilkow.add(SK_EME_01);
        listaWszystkichZasilkowINadTypy.add(SK_EME_01);
        listaSkladekRentowych.add(SK_EME_01);
        listaSwiadczenNiePienieznych.add(SK_EME_01);

        // DPS_01, DPS_02 and DPS_10 are not added to listaSwiadczenNiePienieznych, unlike most
        // POBYT beans.
        ZasilekBean DPS_01 = new ZasilekBean("DPS_01", kodSprWlasneMap.get("DPS_01").toString(), "Środki przekazywane za pobyt w domu pomocy społecznej",
                "Środki przekazywane za pobyt w domu pomocy społecznej", 15);
        listaWszystkichZasilkow.add(DPS_01);
        listaWszystkichZasilkowINadTypy.add(DPS_01);
        listaDPS.add(DPS_01);

        ZasilekBean DPS_02 = new ZasilekBean("DPS_02", kodSprWlasneMap.get("DPS_02").toString(), "Środki przekazywane domów dla matek- opłata za pobyt ",
                "Środki pieniężne przekazywane do domów dla matek z małoletnimi dziećmi i kobiet w ciąży jako opłaty za pobyt osoby skierowanej",
                15);
        listaWszystkichZasilkow.add(DPS_02);
        listaWszystkichZasilkowINadTypy.add(DPS_02);
        listaDPS.add(DPS_02);

        ZasilekBean DPS_10 = new ZasilekBean("DPS_10", kodSprWlasneMap.get("DPS_10").toString(), "Środki przekazywane do za pobyt w rodzinnym domu pomocy",
                "Środki przekazywane do za pobyt w rodzinnym domu pomocy", 15);
        listaWszystkichZasilkow.add(DPS_10);
        listaWszystkichZasilkowINadTypy.add(DPS_10);
        listaDPS.add(DPS_10);

        // The DPS and POBYT beans are built with 15, which none of the rule arrays contains, so
        // isKwotowy, isDzielony and czyZaokraglDodatkowoGora return false for them.
        ZasilekBean POBYT_01 = new ZasilekBean("POBYT_01", kodSprWlasneMap.get("POBYT_01").toString(), "Pobyt w środowiskowym domu samopomocy",
                "Pobyt w środowiskowym domu samopomocy (do 30.06.2008!)", 15);
        listaWszystkichZasilkow.add(POBYT_01);
        listaWszystkichZasilkowINadTypy.add(POBYT_01);
        listaDPS.add(POBYT_01);
        listaSwiadczenNiePienieznych.add(POBYT_01);

        ZasilekBean POBYT_02 = new ZasilekBean("POBYT_02", kodSprWlasneMap.get("POBYT_02").toString(), "Pobyt w dziennym domu pomocy", "Pobyt w dziennym domu pomocy (do 30.06.2008!)", 15);
        listaWszystkichZasilkow.add(POBYT_02);
        listaWszystkichZasilkowINadTypy.add(POBYT_02);
        listaDPS.add(POBYT_02);
        listaSwiadczenNiePienieznych.add(POBYT_02);

        ZasilekBean POBYT_03 = new ZasilekBean("POBYT_03", kodSprWlasneMap.get("POBYT_03").toString(), "Pobyt w noclegowni", "Pobyt w noclegowni (do 30.06.2008!)", 15);
        listaWszystkichZasilkow.add(POBYT_03);
        listaWszystkichZasilkowINadTypy.add(POBYT_03);
        listaDPS.add(POBYT_03);
        listaSwiadczenNiePienieznych.add(POBYT_03);

        // POBYT_04 is built with the literal "212040". That is the same value kodSprWlasneMap
        // holds for the POBYT_04 key, but a change to the map does not reach this bean.
        ZasilekBean POBYT_04 = new ZasilekBean("POBYT_04", "212040", "Pobyt w ośrodku opiekuńczym", "Pobyt w ośrodku opiekuńczym (do 30.06.2008!)", 15);
        listaWszystkichZasilkow.add(POBYT_04);
        listaWszystkichZasilkowINadTypy.add(POBYT_04);
        listaDPS.add(POBYT_04);
        listaSwiadczenNiePienieznych.add(POBYT_04);

        // POBYT_06, POBYT_07, POBYT_08 and POBYT_09 are added to listaDPS without
        // listaSwiadczenNiePienieznych.
        ZasilekBean POBYT_06 = new ZasilekBean("POBYT_06", kodSprWlasneMap.get("POBYT_06").toString(),
                "Pobyt w domu dla matek z małoletnimi dziećmi i kobiet w ciąży", "Pobyt w domu dla matek z małoletnimi dziećmi i kobiet w ciąży (do 30.06.2008!)", 15);
        listaWszystkichZasilkow.add(POBYT_06);
        listaWszystkichZasilkowINadTypy.add(POBYT_06);
        listaDPS.add(POBYT_06);

        // POBYT_05 is built after POBYT_06, so listaDPS and the master lists hold POBYT_06 before
        // POBYT_05.
        ZasilekBean POBYT_05 = new ZasilekBean("POBYT_05", kodSprWlasneMap.get("POBYT_05").toString(), "Pobyt w mieszkanu chronionym", "Pobyt w mieszkanu chronionym", 15);
        listaWszystkichZasilkow.add(POBYT_05);
        listaWszystkichZasilkowINadTypy.add(POBYT_05);
        listaDPS.add(POBYT_05);
        listaSwiadczenNiePienieznych.add(POBYT_05);

        ZasilekBean POBYT_07 = new ZasilekBean("POBYT_07", kodSprWlasneMap.get("POBYT_07").toString(), "Pobyt w domu pomocy społecznej", "Pobyt w domu pomocy społecznej", 15);
        listaWszystkichZasilkow.add(POBYT_07);
        listaWszystkichZasilkowINadTypy.add(POBYT_07);
        listaDPS.add(POBYT_07);

        ZasilekBean POBYT_08 = new ZasilekBean("POBYT_08", kodSprWlasneMap.get("POBYT_08").toString(), "Pobyt w rodzinnym domu pomocy", "Pobyt w rodzinnym domu pomocy", 15);
        listaWszystkichZasilkow.add(POBYT_08);
        listaWszystkichZasilkowINadTypy.add(POBYT_08);
        listaDPS.add(POBYT_08);

        ZasilekBean POBYT_09 = new ZasilekBean("POBYT_09", kodSprWlasneMap.get("POBYT_09").toString(), "Pobyt w Centrum Integracji Społecznej", "Pobyt w Centrum Integracji Społecznej",
                15);
        listaWszystkichZasilkow.add(POBYT_09);
        listaWszystkichZasilkowINadTypy.add(POBYT_09);
        listaDPS.add(POBYT_09);

        ZasilekBean POBYT_05T = new ZasilekBean("POBYT_05T", "",
                "Pobyt w mieszkaniu chronionym treningowym",
                "Pobyt w mieszkaniu chronionym treningowym", 15);
        // POBYT_05T and POBYT_05W have empty codes. At the end of the static block they are added
        // to listaZasilkowRZ and listaZasilkowPiecza along with the other residential beans.
        listaWszystkichZasilkow.add(POBYT_05T);
        listaWszystkichZasilkowINadTypy.add(POBYT_05T);
        listaDPS.add(POBYT_05T);
        listaSwiadczenNiePienieznych.add(POBYT_05T);

        ZasilekBean POBYT_05W = new ZasilekBean("POBYT_05W", "",
                "Pobyt w mieszkaniu chronionym wspomaganym",
                "Pobyt w mieszkaniu chronionym wspomaganym", 15);
        listaWszystkichZasilkow.add(POBYT_05W);
        listaWszystkichZasilkowINadTypy.add(POBYT_05W);
        listaDPS.add(POBYT_05W);
        listaSwiadczenNiePienieznych.add(POBYT_05W);


        ZasilekBean WYNAGR_OPIEKUN = new ZasilekBean("WYNAGR_OPIEKUN", kodSprZleconeMap.get("WYNAGR_OPIEKUN").toString(), "Wynagrodzenie za sprawowanie opieki",
                "Wynagrodzenie za sprawowanie opieki wysokości 10% średniego wynagrodzenia ", 26);
        listaWszystkichZasilkow.add(WYNAGR_OPIEKUN);
        listaWszystkichZasilkowINadTypy.add(WYNAGR_OPIEKUN);
        listaWynagrodzOpiekun.add(WYNAGR_OPIEKUN);
        listaSwiadczenPienieznych.add(WYNAGR_OPIEKUN);

        // POBYT_10 is built with the literal code "SCHRON_BEZ", not the "212010" stored under
        // POBYT_10 in kodSprWlasneMap.
        ZasilekBean POBYT_10 = new ZasilekBean("POBYT_10", "SCHRON_BEZ", "Pobyt w schronisku dla bezdomnych", "Pobyt w schronisku dla bezdomnych", 15);
        listaWszystkichZasilkow.add(POBYT_10);
        listaWszystkichZasilkowINadTypy.add(POBYT_10);
        listaDPS.add(POBYT_10);
        listaSwiadczenNiePienieznych.add(POBYT_10);

        ZasilekBean POBYT_11 = new ZasilekBean("POBYT_11", "",
                "Pobyt w schronisku dla bezdomnych z usługami opiekuńczymi",
                "Pobyt w schronisku dla bezdomnych z usługami opiekuńczymi", 15);
        listaWszystkichZasilkow.add(POBYT_11);
        listaWszystkichZasilkowINadTypy.add(POBYT_11);
        listaDPS.add(POBYT_11);
        listaSwiadczenNiePienieznych.add(POBYT_11);

        ZasilekBean POBYT_12 = new ZasilekBean("POBYT_12", "",
                "Pobyt 12",
                "Pobyt 12", 15);
        // POBYT_12 is not added to listaSwiadczenNiePienieznych, but it is among the residential
        // beans added to listaZasilkowRZ and listaZasilkowPiecza at the end of the block.
        listaWszystkichZasilkow.add(POBYT_12);
        listaWszystkichZasilkowINadTypy.add(POBYT_12);
        listaDPS.add(POBYT_12);

        ZasilekBean SCHRONIENIE_ART_48A = new ZasilekBean("SCHRONIENIE_ART_48A", "",
                "Udzielenie schronienia (art. 48a)",
                "Udzielenie schronienia (art. 48a)", 15);
        // Both SCHRONIENIE_ART_48A beans are in listaDPS, but not in the residential adds at the
        // end of the block. They are also never in listaZasilkowRZ, so they remain in
        // listaZasilkow only.
        listaWszystkichZasilkow.add(SCHRONIENIE_ART_48A);
        listaWszystkichZasilkowINadTypy.add(SCHRONIENIE_ART_48A);
        listaDPS.add(SCHRONIENIE_ART_48A);

        ZasilekBean SCHRONIENIE_ART_48A_9 = new ZasilekBean("SCHRONIENIE_ART_48A_9", "",
                "Udzielenie schronienia (art. 48a) 9",
                "Udzielenie schronienia (art. 48a) 9", 15);
        listaWszystkichZasilkow.add(SCHRONIENIE_ART_48A_9);
        listaWszystkichZasilkowINadTypy.add(SCHRONIENIE_ART_48A_9);
        listaDPS.add(SCHRONIENIE_ART_48A_9);

        // The zestaw here comes from a constant of the Zasilki class, not a literal. Whether the
        // rule arrays or getZasilekNazwaZestaw match WSPARCIE_20 depends on that constant's value.
        ZasilekBean WSPARCIE_20 = new ZasilekBean("WSPARCIE_20", "",
                "Wsparcie krótkoterminowe w DPS",
                "Wsparcie krótkoterminowe w DPS", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_WSPARCIE);
        listaWszystkichZasilkow.add(WSPARCIE_20);
        listaWszystkichZasilkowINadTypy.add(WSPARCIE_20);
        listaSwiadczenNiePienieznych.add(WSPARCIE_20);

        ZasilekBean OP_WYTCH_POBYT_DZ = new ZasilekBean("OP_WYTCH_POBYT_DZ", "",
                "Opieka wytchnieniowa - pobyt dzienny",
                "Opieka wytchnieniowa - pobyt dzienny", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_OPIEKA_WYTCHNIENIOWA);
        // The two OP_WYTCH beans and the WLASNE_* beans below go only into the two master lists,
        // so they belong to no category list and stay in listaZasilkow.
        listaWszystkichZasilkow.add(OP_WYTCH_POBYT_DZ);
        listaWszystkichZasilkowINadTypy.add(OP_WYTCH_POBYT_DZ);

        ZasilekBean OP_WYTCH_POBYT_C = new ZasilekBean("OP_WYTCH_POBYT_C", "",
                "Opieka wytchnieniowa - pobyt całodobowy",
                "Opieka wytchnieniowa - pobyt całodobowy", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_OPIEKA_WYTCHNIENIOWA);
        listaWszystkichZasilkow.add(OP_WYTCH_POBYT_C);
        listaWszystkichZasilkowINadTypy.add(OP_WYTCH_POBYT_C);

        ZasilekBean WLASNE_01 = new ZasilekBean("WLASNE_01", "",
                "Świadczenie własne 01",
                "Świadczenie własne 01", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_WLASNE);
        listaWszystkichZasilkow.add(WLASNE_01);
        listaWszystkichZasilkowINadTypy.add(WLASNE_01);

        ZasilekBean WLASNE_02 = new ZasilekBean("WLASNE_02", "",
                "Świadczenie własne 02",
                "Świadczenie własne 02", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_WLASNE);
        listaWszystkichZasilkow.add(WLASNE_02);
        listaWszystkichZasilkowINadTypy.add(WLASNE_02);

        ZasilekBean WLASNE_03 = new ZasilekBean("WLASNE_03", "",
                "Świadczenie własne 03",
                "Świadczenie własne 03", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_WLASNE);
        listaWszystkichZasilkow.add(WLASNE_03);
        listaWszystkichZasilkowINadTypy.add(WLASNE_03);

        ZasilekBean WLASNE_04 = new ZasilekBean("WLASNE_04", "",
                "Świadczenie własne 04",
                "Świadczenie własne 04", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_WLASNE);
        listaWszystkichZasilkow.add(WLASNE_04);
        listaWszystkichZasilkowINadTypy.add(WLASNE_04);

        ZasilekBean WLASNE_05 = new ZasilekBean("WLASNE_05", "",
                "Świadczenie własne 05",
                "Świadczenie własne 05", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_WLASNE);
        listaWszystkichZasilkow.add(WLASNE_05);
        listaWszystkichZasilkowINadTypy.add(WLASNE_05);

        ZasilekBean UKR_202202_300 = new ZasilekBean("UKR_202202_300", "",
                "Jednorazowe świadczenie pieniężne dla osób, które opuściły Ukrainę w związku z konfliktem zbrojnym",
                "Jednorazowe świadczenie pieniężne dla osób, które opuściły Ukrainę w związku z konfliktem zbrojnym", 13);
        // Built with 13, this bean makes czyZaokraglDodatkowoGora return true, and
        // getZasilekNazwaZestaw gives "ZASIŁEK OGÓLNY" for it.
        listaWszystkichZasilkow.add(UKR_202202_300);
        listaWszystkichZasilkowINadTypy.add(UKR_202202_300);
        listaSwiadczenPienieznych.add(UKR_202202_300);

        ZasilekBean UKR_202202_40 = new ZasilekBean("UKR_202202_40", "",
                "Świadczenie 40 zł dla obywateli Ukrainy",
                "Świadczenie pieniężne za zapewnienie zakwaterowania i wyżywienia obywatelom Ukrainy", 13);
        listaWszystkichZasilkow.add(UKR_202202_40);
        listaWszystkichZasilkowINadTypy.add(UKR_202202_40);
        listaSwiadczenPienieznych.add(UKR_202202_40);

        // SKIEROW_01 is placed in listaDPS even though its code comes from kodSprZleconeMap.
        ZasilekBean SKIEROW_01 = new ZasilekBean("SKIEROW_01", kodSprZleconeMap.get("SKIEROW_01").toString(),
                "Skierowanie do SDS dla osób z zaburzeniami", "Skierowanie do środowiskowego domu samopomocy  dla osób z zaburzeniami psychicznymi", 15);
        listaWszystkichZasilkow.add(SKIEROW_01);
        listaWszystkichZasilkowINadTypy.add(SKIEROW_01);
        listaDPS.add(SKIEROW_01);

        // Beans added to listaZasilkowRZ from here on are subtracted from listaZasilkow at the end
        // of the block.
        ZasilekBean WYN_PR_01 = new ZasilekBean("WYN_PR_01", kodSprWlasnePowiatMap.get("WYN_PR_01").toString(),
                "Wynagrodzenie dla rodziny zastępczej zawodowej w okresie świadczenia opieki",
                "Wynagrodzenie dla rodziny zastępczej zawodowej w okresie świadczenia opieki", 17);
        // The four wage beans built with 17 go into listaZasilkowRZ but not listaZasilkowPiecza.
        // The two contribution beans that follow are put into both lists.
        listaWszystkichZasilkow.add(WYN_PR_01);
        listaWszystkichZasilkowINadTypy.add(WYN_PR_01);
        listaWynagrodzenRz.add(WYN_PR_01);
        listaZasilkowRZ.add(WYN_PR_01);

        ZasilekBean WYN_PR_02 = new ZasilekBean("WYN_PR_02", kodSprWlasnePowiatMap.get("WYN_PR_02").toString(),
                "Wynagrodzenie dla pogotowia rodzinnego w okresie gotowości ",
                "Wynagrodzenie dla rodziny zastępczej zawodowej pełniącej funkcję pogotowia rodzinnego w okresie gotowości do świadczenia opieki ", 17);
        listaWszystkichZasilkow.add(WYN_PR_02);
        listaWszystkichZasilkowINadTypy.add(WYN_PR_02);
        listaWynagrodzenRz.add(WYN_PR_02);
        listaZasilkowRZ.add(WYN_PR_02);

        ZasilekBean WYN_WDZIETNA = new ZasilekBean("WYN_WDZIETNA", kodSprWlasnePowiatMap.get("WYN_WDZIETNA").toString(),
                "Wynagrodzenie dla wielodzietnej zawodowej rodziny zastępczej",
                "Wynagrodzenie dla wielodzietnej zawodowej rodziny zastępczej", 17);
        listaWszystkichZasilkow.add(WYN_WDZIETNA);
        listaWszystkichZasilkowINadTypy.add(WYN_WDZIETNA);
        listaWynagrodzenRz.add(WYN_WDZIETNA);
        listaZasilkowRZ.add(WYN_WDZIETNA);

        ZasilekBean WYN_SPECJAL = new ZasilekBean("WYN_SPECJAL", kodSprWlasnePowiatMap.get("WYN_SPECJAL").toString(),
                "Wynagrodzenie dla specjalistycznej zawodowej rodziny zastępczej",
                "Wynagrodzenie dla specjalistycznej zawodowej rodziny zastępczej", 17);
        listaWszystkichZasilkow.add(WYN_SPECJAL);
        listaWszystkichZasilkowINadTypy.add(WYN_SPECJAL);
        listaWynagrodzenRz.add(WYN_SPECJAL);
        listaZasilkowRZ.add(WYN_SPECJAL);


        ZasilekBean SKL_FUS_RZ = new ZasilekBean("SKL_FUS_RZ", kodSprWlasnePowiatMap.get("SKL_FUS_RZ").toString(),
                "Składka na ubezpieczenia społeczne dla rodziny zawodowej",
                "Składka na Fundusz Ubezpieczeń Społecznych od wynagrodzenia dla rodziny zastępczej zawodowej", 17);
        listaWszystkichZasilkow.add(SKL_FUS_RZ);
        listaWszystkichZasilkowINadTypy.add(SKL_FUS_RZ);
        listaSkladekEmRz.add(SKL_FUS_RZ);
        listaZasilkowRZ.add(SKL_FUS_RZ);

        // SKL_FUS_RZ belongs to both the RZ and the Piecza groupings.
        listaZasilkowPiecza.add(SKL_FUS_RZ);

        ZasilekBean SKL_FUZ_RZ = new ZasilekBean("SKL_FUZ_RZ", kodSprWlasnePowiatMap.get("SKL_FUZ_RZ").toString(),
                "Składka na ubezpieczenia zdrowotne dla rodziny zawodowej",
                "Składka na ubezpieczenia zdrowotne od wynagrodzenia dla rodziny zastępczej zawodowej", 17);
        listaWszystkichZasilkow.add(SKL_FUZ_RZ);
        listaWszystkichZasilkowINadTypy.add(SKL_FUZ_RZ);
        listaSkladekZdrRz.add(SKL_FUZ_RZ);
        listaZasilkowRZ.add(SKL_FUZ_RZ);

        listaZasilkowPiecza.add(SKL_FUZ_RZ);


        // The WYNAGRODZENIE_PIECZA beans go into listaZasilkowPiecza but never into
        // listaZasilkowRZ, so they survive the subtraction and remain in listaZasilkow. This first
        // one carries the label "WYN_PIECZA_01" as its code.
        ZasilekBean WYNAGRODZENIE_PIECZA_01 = new ZasilekBean("WYNAGRODZENIE_PIECZA_01",
                kodSprWlasnePowiatMap.get("WYNAGRODZENIE_PIECZA_01").toString(),
                "Wynagrodzenie dla rodziny zastępczej zawodowej lub RDD ",
                "Wynagrodzenie dla rodziny zastępczej zawodowej lub RDD ",
                37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_01);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_01);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_01);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_01);

        ZasilekBean WYNAGRODZENIE_PIECZA_02 = new ZasilekBean("WYNAGRODZENIE_PIECZA_02",
                kodSprWlasnePowiatMap.get("WYNAGRODZENIE_PIECZA_02").toString(),
                "Dodatek do wynagrodzenia dla rodziny zastępczej zawodowej lub RDD ",
                "Dodatek do wynagrodzenia dla rodziny zastępczej zawodowej lub RDD ",
                37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_02);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_02);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_02);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_02);

        ZasilekBean WYNAGRODZENIE_PIECZA_03 = new ZasilekBean("WYNAGRODZENIE_PIECZA_03",
                kodSprWlasnePowiatMap.get("WYNAGRODZENIE_PIECZA_03").toString(),
                "Wynagrodzenie za czas sprawowania jako rodzina pomocowa dla rodziny niezawodowej  ",
                "Wynagrodzenie za czas sprawowania jako rodzina pomocowa dla rodziny niezawodowej  ",
                37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_03);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_03);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_03);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_03);

        ZasilekBean WYNAGRODZENIE_PIECZA_04 = new ZasilekBean("WYNAGRODZENIE_PIECZA_04",
                kodSprWlasnePowiatMap.get("WYNAGRODZENIE_PIECZA_04").toString(),
                "Wynagrodzenie za czas sprawowania jako rodzina pomocowa dla rodziny zawodowej  ",
                "Wynagrodzenie za czas sprawowania jako rodzina pomocowa dla rodziny zawodowej  ",
                37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_04);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_04);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_04);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_04);

        // Opisy 05..11 wg wierszy tabeli B sprawozdania WRiPZS (GeneratorTabeliB); kodów sprawozdawczych brak w mapach.
        ZasilekBean WYNAGRODZENIE_PIECZA_05 = new ZasilekBean("WYNAGRODZENIE_PIECZA_05", "",
                "Świadczenie za pełnienie funkcji rodziny pomocowej - umowa o świadczenie usług",
                "Świadczenie za pełnienie funkcji rodziny pomocowej - umowa o świadczenie usług", 37);
        // WYNAGRODZENIE_PIECZA_05 to _11 have empty codes and use the same four lists as _01 to
        // _04.
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_05);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_05);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_05);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_05);

        ZasilekBean WYNAGRODZENIE_PIECZA_06 = new ZasilekBean("WYNAGRODZENIE_PIECZA_06", "",
                "Wynagrodzenie za okres pełnienia funkcji pogotowia rodzinnego",
                "Wynagrodzenie za okres pełnienia funkcji pogotowia rodzinnego", 37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_06);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_06);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_06);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_06);

        ZasilekBean WYNAGRODZENIE_PIECZA_07 = new ZasilekBean("WYNAGRODZENIE_PIECZA_07", "",
                "Wynagrodzenie dla osoby prowadzącej rodzinny dom dziecka",
                "Wynagrodzenie dla osoby prowadzącej rodzinny dom dziecka", 37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_07);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_07);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_07);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_07);

        ZasilekBean WYNAGRODZENIE_PIECZA_08 = new ZasilekBean("WYNAGRODZENIE_PIECZA_08", "",
                "Świadczenie za pełnienie funkcji rodziny pomocowej dla rodzinnego domu dziecka - umowa o pracę",
                "Świadczenie za pełnienie funkcji rodziny pomocowej dla rodzinnego domu dziecka - umowa o pracę", 37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_08);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_08);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_08);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_08);

        ZasilekBean WYNAGRODZENIE_PIECZA_09 = new ZasilekBean("WYNAGRODZENIE_PIECZA_09", "",
                "Świadczenie za pełnienie funkcji rodziny pomocowej dla rodzinnego domu dziecka - umowa o świadczenie usług",
                "Świadczenie za pełnienie funkcji rodziny pomocowej dla rodzinnego domu dziecka - umowa o świadczenie usług", 37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_09);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_09);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_09);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_09);

        ZasilekBean WYNAGRODZENIE_PIECZA_10 = new ZasilekBean("WYNAGRODZENIE_PIECZA_10", "",
                "Wynagrodzenie dla osoby zatrudnionej w rodzinie zastępczej zawodowej lub niezawodowej - umowa o pracę",
                "Wynagrodzenie dla osoby zatrudnionej w rodzinie zastępczej zawodowej lub niezawodowej - umowa o pracę", 37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_10);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_10);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_10);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_10);

        ZasilekBean WYNAGRODZENIE_PIECZA_11 = new ZasilekBean("WYNAGRODZENIE_PIECZA_11", "",
                "Wynagrodzenie dla zleceniobiorcy w rodzinie zastępczej zawodowej lub niezawodowej - umowa o świadczenie usług",
                "Wynagrodzenie dla zleceniobiorcy w rodzinie zastępczej zawodowej lub niezawodowej - umowa o świadczenie usług", 37);
        listaWszystkichZasilkow.add(WYNAGRODZENIE_PIECZA_11);
        listaWszystkichZasilkowINadTypy.add(WYNAGRODZENIE_PIECZA_11);
        listaWynagrodzenPiecza.add(WYNAGRODZENIE_PIECZA_11);
        listaZasilkowPiecza.add(WYNAGRODZENIE_PIECZA_11);

        // The two UTRZ_*_NADTYP grouping beans are added to listaWszystkichZasilkow, unlike the
        // other NADTYP beans. They have empty codes and are not in listaZasilkowRZ, so they stay
        // in listaZasilkow.
        ZasilekBean UTRZ_PIECZA_NADTYP = new ZasilekBean("UTRZ_PIECZA_NADTYP", "",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej i RDD",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej i RDD",
                21);
        listaWszystkichZasilkow.add(UTRZ_PIECZA_NADTYP);
        listaWszystkichZasilkowINadTypy.add(UTRZ_PIECZA_NADTYP);

        ZasilekBean UTRZ_RZ_NADTYP = new ZasilekBean("UTRZ_RZ_NADTYP", "",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej", 21);
        listaWszystkichZasilkow.add(UTRZ_RZ_NADTYP);
        listaWszystkichZasilkowINadTypy.add(UTRZ_RZ_NADTYP);

        // UTRZ_SRZ_PIECZA_01 gets its code "417011XXX" from kodSprWlasnePowiatMap. Being built
        // with 41, it gets "" from getZasilekNazwaZestaw.
        ZasilekBean UTRZ_SRZ_PIECZA_01 = new ZasilekBean("UTRZ_SRZ_PIECZA_01",
                kodSprWlasnePowiatMap.get("UTRZ_SRZ_PIECZA_01").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie spokrewnionej ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej spokrewnionej",
                41);
        listaWszystkichZasilkow.add(UTRZ_SRZ_PIECZA_01);
        listaWszystkichZasilkowINadTypy.add(UTRZ_SRZ_PIECZA_01);
        listaUtrzymaniePiecza.add(UTRZ_SRZ_PIECZA_01);
        listaUtrzymanieSpokrewnionaPiecza.add(UTRZ_SRZ_PIECZA_01);
        listaZasilkowPiecza.add(UTRZ_SRZ_PIECZA_01);


        ZasilekBean UTRZ_NRZ_PIECZA_01 = new ZasilekBean("UTRZ_NRZ_PIECZA_01",
                kodSprWlasnePowiatMap.get("UTRZ_NRZ_PIECZA_01").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie niespokrewnionej,zawodowej i RDD ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej niespokrewnionej, zawodowej i RDD ",
                41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_01);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_01);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_01);
        listaUtrzymanieNieSpokrewnionaPiecza.add(UTRZ_NRZ_PIECZA_01);
        listaUtrzymanieZawodowaPiecza.add(UTRZ_NRZ_PIECZA_01);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_01);

        ZasilekBean UTRZ_NRZ_PIECZA_02 = new ZasilekBean("UTRZ_NRZ_PIECZA_02",
                kodSprWlasnePowiatMap.get("UTRZ_NRZ_PIECZA_02").toString(),
                "Dodatek na pokrycie zwiększonych kosztów utrzymania dziecka",
                "Dodatek na pokrycie zwiększonych kosztów utrzymania dziecka w rodzinie zastępczej niespokrewnionej, zawodowej i RDD ",
                41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_02);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_02);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_02);
        listaUtrzymanieNieSpokrewnionaPiecza.add(UTRZ_NRZ_PIECZA_02);
        listaUtrzymanieZawodowaPiecza.add(UTRZ_NRZ_PIECZA_02);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_02);

        // Kody dla pełnoletnich wychowanków i placówek (_P) wg PokrycieKosztowPelnoletniegoWychowanka i tabeli A WRiPZS;
        // kodów sprawozdawczych brak w mapach.
        ZasilekBean UTRZ_SRZ_PIECZA_02 = new ZasilekBean("UTRZ_SRZ_PIECZA_02", "",
                "Pomoc na pokrycie kosztów utrzymania pełnoletniego wychowanka w rodzinie spokrewnionej",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania pełnoletniego wychowanka w rodzinie zastępczej spokrewnionej", 41);
        listaWszystkichZasilkow.add(UTRZ_SRZ_PIECZA_02);
        listaWszystkichZasilkowINadTypy.add(UTRZ_SRZ_PIECZA_02);
        listaUtrzymaniePiecza.add(UTRZ_SRZ_PIECZA_02);
        listaUtrzymanieSpokrewnionaPiecza.add(UTRZ_SRZ_PIECZA_02);
        listaZasilkowPiecza.add(UTRZ_SRZ_PIECZA_02);

        // The _P beans go into listaUtrzymaniePiecza and listaZasilkowPiecza but not into the
        // Spokrewniona, NieSpokrewniona or Zawodowa subsets.
        ZasilekBean UTRZ_NRZ_PIECZA_01_P = new ZasilekBean("UTRZ_NRZ_PIECZA_01_P", "",
                "Pomoc na pokrycie kosztów utrzymania dziecka w placówce",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w placówce", 41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_01_P);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_01_P);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_01_P);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_01_P);

        ZasilekBean UTRZ_NRZ_PIECZA_02_NADTYP = new ZasilekBean("UTRZ_NRZ_PIECZA_02_NADTYP", "",
                "Dodatek na pokrycie zwiększonych kosztów utrzymania dziecka",
                "Dodatek na pokrycie zwiększonych kosztów utrzymania dziecka w rodzinie zastępczej niespokrewnionej, zawodowej i RDD ", 41);
        // UTRZ_NRZ_PIECZA_02_NADTYP is in listaWszystkichZasilkow but in no Piecza or RZ list, so
        // it stays in listaZasilkow.
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_02_NADTYP);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_02_NADTYP);

        ZasilekBean UTRZ_NRZ_PIECZA_02_P = new ZasilekBean("UTRZ_NRZ_PIECZA_02_P", "",
                "Dodatek na pokrycie zwiększonych kosztów utrzymania dziecka w placówce",
                "Dodatek na pokrycie zwiększonych kosztów utrzymania dziecka w placówce", 41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_02_P);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_02_P);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_02_P);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_02_P);

        ZasilekBean UTRZ_NRZ_PIECZA_025 = new ZasilekBean("UTRZ_NRZ_PIECZA_025", "",
                "Dodatek z tytułu niepełnosprawności pełnoletniego wychowanka",
                "Dodatek z tytułu niepełnosprawności pełnoletniego wychowanka", 41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_025);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_025);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_025);
        listaUtrzymanieNieSpokrewnionaPiecza.add(UTRZ_NRZ_PIECZA_025);
        listaUtrzymanieZawodowaPiecza.add(UTRZ_NRZ_PIECZA_025);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_025);

        ZasilekBean UTRZ_NRZ_PIECZA_03 = new ZasilekBean("UTRZ_NRZ_PIECZA_03", "",
                "Pomoc na pokrycie kosztów utrzymania pełnoletniego wychowanka w rodzinie niespokrewnionej,zawodowej i RDD",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania pełnoletniego wychowanka w rodzinie zastępczej niespokrewnionej, zawodowej i RDD", 41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_03);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_03);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_03);
        listaUtrzymanieNieSpokrewnionaPiecza.add(UTRZ_NRZ_PIECZA_03);
        listaUtrzymanieZawodowaPiecza.add(UTRZ_NRZ_PIECZA_03);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_03);

        ZasilekBean UTRZ_NRZ_PIECZA_03_P = new ZasilekBean("UTRZ_NRZ_PIECZA_03_P", "",
                "Pomoc na pokrycie kosztów utrzymania pełnoletniego wychowanka w placówce",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania pełnoletniego wychowanka w placówce", 41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_03_P);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_03_P);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_03_P);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_03_P);

        ZasilekBean UTRZ_NRZ_PIECZA_04 = new ZasilekBean("UTRZ_NRZ_PIECZA_04", "",
                "Dodatek z tytułu umieszczenia dziecka na podstawie przepisów o postępowaniu w sprawach nieletnich",
                "Dodatek z tytułu umieszczenia dziecka w pieczy zastępczej, na podstawie przepisów o postępowaniu w sprawach nieletnich", 41);
        listaWszystkichZasilkow.add(UTRZ_NRZ_PIECZA_04);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_PIECZA_04);
        listaUtrzymaniePiecza.add(UTRZ_NRZ_PIECZA_04);
        listaUtrzymanieNieSpokrewnionaPiecza.add(UTRZ_NRZ_PIECZA_04);
        listaUtrzymanieZawodowaPiecza.add(UTRZ_NRZ_PIECZA_04);
        listaZasilkowPiecza.add(UTRZ_NRZ_PIECZA_04);


        // UTRZ_SRZ_01 goes into listaUtrzymanieRz but not listaUtrzymanieSpokrewnionaRz, unlike
        // UTRZ_SRZ_02 to UTRZ_SRZ_04. Likewise UTRZ_NRZ_01 is not in
        // listaUtrzymanieNieSpokrewnionaRz.
        ZasilekBean UTRZ_SRZ_01 = new ZasilekBean("UTRZ_SRZ_01", kodSprWlasnePowiatMap.get("UTRZ_SRZ_01").toString(),
                "Dodatek na  utrzymania dziecka -10% podst. rodzina spokrewniona ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej spokrewnionej (20% świadczenia) ", 21);
        listaWszystkichZasilkow.add(UTRZ_SRZ_01);
        listaWszystkichZasilkowINadTypy.add(UTRZ_SRZ_01);
        listaUtrzymanieRz.add(UTRZ_SRZ_01);
        listaZasilkowRZ.add(UTRZ_SRZ_01);

        ZasilekBean UTRZ_SRZ_02 = new ZasilekBean("UTRZ_SRZ_02", kodSprWlasnePowiatMap.get("UTRZ_SRZ_02").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie spokrewnionej -40% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej spokrewnionej (40% podstawy) ", 21);
        // UTRZ_SRZ_02 to UTRZ_SRZ_04 differ only in their text and code. Each goes into
        // listaUtrzymanieRz, listaUtrzymanieSpokrewnionaRz and listaZasilkowRZ.
        listaWszystkichZasilkow.add(UTRZ_SRZ_02);
        listaWszystkichZasilkowINadTypy.add(UTRZ_SRZ_02);
        listaUtrzymanieRz.add(UTRZ_SRZ_02);
        listaUtrzymanieSpokrewnionaRz.add(UTRZ_SRZ_02);
        listaZasilkowRZ.add(UTRZ_SRZ_02);

        ZasilekBean UTRZ_SRZ_03 = new ZasilekBean("UTRZ_SRZ_03", kodSprWlasnePowiatMap.get("UTRZ_SRZ_03").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie spokrewnionej -60% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej spokrewnionej (60% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_SRZ_03);
        listaWszystkichZasilkowINadTypy.add(UTRZ_SRZ_03);
        listaUtrzymanieRz.add(UTRZ_SRZ_03);
        listaUtrzymanieSpokrewnionaRz.add(UTRZ_SRZ_03);
        listaZasilkowRZ.add(UTRZ_SRZ_03);

        ZasilekBean UTRZ_SRZ_04 = new ZasilekBean("UTRZ_SRZ_04", kodSprWlasnePowiatMap.get("UTRZ_SRZ_04").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie spokrewnionej -80% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej spokrewnionej (80% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_SRZ_04);
        listaWszystkichZasilkowINadTypy.add(UTRZ_SRZ_04);
        listaUtrzymanieRz.add(UTRZ_SRZ_04);
        listaUtrzymanieSpokrewnionaRz.add(UTRZ_SRZ_04);
        listaZasilkowRZ.add(UTRZ_SRZ_04);

        ZasilekBean UTRZ_NRZ_01 = new ZasilekBean("UTRZ_NRZ_01", kodSprWlasnePowiatMap.get("UTRZ_NRZ_01").toString(),
                "Dodatek za opiekę  rodzina zastępcza niespokrewniona - 10%",
                "Dodatek z tytułu sprawowania osobistej opieki dla rodziny zastępczej niespokrewnionej (10% podstawy)", 21);
        listaWszystkichZasilkow.add(UTRZ_NRZ_01);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_01);
        listaUtrzymanieRz.add(UTRZ_NRZ_01);
        listaZasilkowRZ.add(UTRZ_NRZ_01);

        ZasilekBean UTRZ_NRZ_03 = new ZasilekBean("UTRZ_NRZ_03", kodSprWlasnePowiatMap.get("UTRZ_NRZ_03").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie niespokrewnionej -40% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej niespokrewnionej (40% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_NRZ_03);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_03);
        listaUtrzymanieRz.add(UTRZ_NRZ_03);
        listaUtrzymanieNieSpokrewnionaRz.add(UTRZ_NRZ_03);
        listaZasilkowRZ.add(UTRZ_NRZ_03);


        ZasilekBean UTRZ_NRZ_04 = new ZasilekBean("UTRZ_NRZ_04", kodSprWlasnePowiatMap.get("UTRZ_NRZ_04").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie niespokrewnionej -60% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej niespokrewnionej (60% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_NRZ_04);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_04);
        listaUtrzymanieRz.add(UTRZ_NRZ_04);
        listaUtrzymanieNieSpokrewnionaRz.add(UTRZ_NRZ_04);
        listaZasilkowRZ.add(UTRZ_NRZ_04);


        ZasilekBean UTRZ_NRZ_05 = new ZasilekBean("UTRZ_NRZ_05", kodSprWlasnePowiatMap.get("UTRZ_NRZ_05").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka w rodzinie niespokrewnionej -80% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej niespokrewnionej (80% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_NRZ_05);
        listaWszystkichZasilkowINadTypy.add(UTRZ_NRZ_05);
        listaUtrzymanieRz.add(UTRZ_NRZ_05);
        listaUtrzymanieNieSpokrewnionaRz.add(UTRZ_NRZ_05);
        listaZasilkowRZ.add(UTRZ_NRZ_05);

        // UTRZ_ZW_RZ_01 is also placed in its subset list listaUtrzymanieZawodowaRz, unlike
        // UTRZ_SRZ_01 and UTRZ_NRZ_01 in their groups.
        ZasilekBean UTRZ_ZW_RZ_01 = new ZasilekBean("UTRZ_ZW_RZ_01", kodSprWlasnePowiatMap.get("UTRZ_ZW_RZ_01").toString(),
                "Dodatek za sprawowanie opieki dla  rodziny zawodowej 10% podstawy",
                "Dodatek z tytułu sprawowania osobistej opieki dla zawodowej rodziny zastępczej zawodowej (10% podstawy-art.154 ust.4) ", 21);
        listaWszystkichZasilkow.add(UTRZ_ZW_RZ_01);
        listaWszystkichZasilkowINadTypy.add(UTRZ_ZW_RZ_01);
        listaUtrzymanieRz.add(UTRZ_ZW_RZ_01);
        listaUtrzymanieZawodowaRz.add(UTRZ_ZW_RZ_01);
        listaZasilkowRZ.add(UTRZ_ZW_RZ_01);

        ZasilekBean UTRZ_ZW_RZ_03 = new ZasilekBean("UTRZ_ZW_RZ_03", kodSprWlasnePowiatMap.get("UTRZ_ZW_RZ_03").toString(),
                "Pomoc na  pokrycie kosztów utrzymania dziecka (rodzina zawodowa -40% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej zawodowej (40% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_ZW_RZ_03);
        listaWszystkichZasilkowINadTypy.add(UTRZ_ZW_RZ_03);
        listaUtrzymanieRz.add(UTRZ_ZW_RZ_03);
        listaUtrzymanieZawodowaRz.add(UTRZ_ZW_RZ_03);
        listaZasilkowRZ.add(UTRZ_ZW_RZ_03);


        ZasilekBean UTRZ_ZW_RZ_04 = new ZasilekBean("UTRZ_ZW_RZ_04", kodSprWlasnePowiatMap.get("UTRZ_ZW_RZ_04").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka (rodzina zawodowa -60% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej zawodowej (60% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_ZW_RZ_04);
        listaWszystkichZasilkowINadTypy.add(UTRZ_ZW_RZ_04);
        listaUtrzymanieRz.add(UTRZ_ZW_RZ_04);
        listaUtrzymanieZawodowaRz.add(UTRZ_ZW_RZ_04);
        listaZasilkowRZ.add(UTRZ_ZW_RZ_04);


        ZasilekBean UTRZ_ZW_RZ_05 = new ZasilekBean("UTRZ_ZW_RZ_05", kodSprWlasnePowiatMap.get("UTRZ_ZW_RZ_05").toString(),
                "Pomoc na pokrycie kosztów utrzymania dziecka (rodzina zawodowa -80% podstawy) ",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej zawodowej (80% podstawy) ", 21);
        listaWszystkichZasilkow.add(UTRZ_ZW_RZ_05);
        listaWszystkichZasilkowINadTypy.add(UTRZ_ZW_RZ_05);
        listaUtrzymanieRz.add(UTRZ_ZW_RZ_05);
        listaUtrzymanieZawodowaRz.add(UTRZ_ZW_RZ_05);
        listaZasilkowRZ.add(UTRZ_ZW_RZ_05);

        ZasilekBean WYPOCZYNEK_PIECZA = new ZasilekBean("WYPOCZYNEK_PIECZA", kodSprWlasnePowiatMap.get("WYPOCZYNEK_PIECZA").toString(),
                "Dofinansowanie do wypoczynku - dzieci od 4 do 18 lat",
                "Dofinansowanie do wypoczynku poza miejscem zamieszkania dzieci w wieku 4 do 18 lat ",
                47);
        listaWszystkichZasilkow.add(WYPOCZYNEK_PIECZA);
        listaWszystkichZasilkowINadTypy.add(WYPOCZYNEK_PIECZA);
        // WYPOCZYNEK_PIECZA and all MIESZKANIE_REMONT_PIECZA_* beans are added to
        // listaUtrzymaniePiecza. WYPOCZYNEK_PIECZA also goes to listaWypoczynekPiecza, and the
        // MIESZKANIE_REMONT_PIECZA_* beans go to listaMieszkanieRemontPiecza.
        listaUtrzymaniePiecza.add(WYPOCZYNEK_PIECZA);
        listaWypoczynekPiecza.add(WYPOCZYNEK_PIECZA);

        listaZasilkowPiecza.add(WYPOCZYNEK_PIECZA);


        ZasilekBean MIESZKANIE_REMONT_PIECZA_01 = new ZasilekBean("MIESZKANIE_REMONT_PIECZA_01",
                kodSprWlasnePowiatMap.get("MIESZKANIE_REMONT_PIECZA_01").toString(),
                "Środki na utrzymanie lokalu w bud. wielorodzinnym lub domu - rodzina zawodowa",
                "Środki finansowe dla rodziny zastępczej zawodowej i niezawodowej na utrzymanie lokalu mieszkalnego w budynku wielorodzinnym lub domu jednorodzinnym ",
                48);
        listaWszystkichZasilkow.add(MIESZKANIE_REMONT_PIECZA_01);
        listaWszystkichZasilkowINadTypy.add(MIESZKANIE_REMONT_PIECZA_01);
        listaUtrzymaniePiecza.add(MIESZKANIE_REMONT_PIECZA_01);
        listaMieszkanieRemontPiecza.add(MIESZKANIE_REMONT_PIECZA_01);
        listaZasilkowPiecza.add(MIESZKANIE_REMONT_PIECZA_01);


        ZasilekBean MIESZKANIE_REMONT_PIECZA_02 = new ZasilekBean("MIESZKANIE_REMONT_PIECZA_02",
                kodSprWlasnePowiatMap.get("MIESZKANIE_REMONT_PIECZA_02").toString(),
                "Środki na niezbędny remont lokalu w bud. wielorodzinnym lub domu  - rodzina zawodowa",
                "Świadczenie dla rodziny zastępczej zawodowej na pokrycie kosztów niezbędnego remontu lokalu mieszkalnego w budynku wielorodzinnym lub domu jednorodzinnym",
                48);
        listaWszystkichZasilkow.add(MIESZKANIE_REMONT_PIECZA_02);
        listaWszystkichZasilkowINadTypy.add(MIESZKANIE_REMONT_PIECZA_02);
        listaUtrzymaniePiecza.add(MIESZKANIE_REMONT_PIECZA_02);
        listaMieszkanieRemontPiecza.add(MIESZKANIE_REMONT_PIECZA_02);
        listaZasilkowPiecza.add(MIESZKANIE_REMONT_PIECZA_02);


        ZasilekBean MIESZKANIE_REMONT_PIECZA_03 = new ZasilekBean("MIESZKANIE_REMONT_PIECZA_03",
                kodSprWlasnePowiatMap.get("MIESZKANIE_REMONT_PIECZA_03").toString(),
                "Środki na utrzymanie lokalu w bud. wielorodzinnym lub domu - RDD ",
                "Środki finansowe dla prowadzącego RDD na utrzymanie lokalu mieszkalnego w budynku wielorodzinnym lub domu jednorodzinnym",
                48);
        listaWszystkichZasilkow.add(MIESZKANIE_REMONT_PIECZA_03);
        listaWszystkichZasilkowINadTypy.add(MIESZKANIE_REMONT_PIECZA_03);
        listaUtrzymaniePiecza.add(MIESZKANIE_REMONT_PIECZA_03);
        listaMieszkanieRemontPiecza.add(MIESZKANIE_REMONT_PIECZA_03);
        listaZasilkowPiecza.add(MIESZKANIE_REMONT_PIECZA_03);


        ZasilekBean MIESZKANIE_REMONT_PIECZA_04 = new ZasilekBean("MIESZKANIE_REMONT_PIECZA_04",
                kodSprWlasnePowiatMap.get("MIESZKANIE_REMONT_PIECZA_04").toString(),
                "Środki na niezbędny remont w bud. wielorodzinnym lub domu - RDD",
                "Środki finansowe dla prowadzącego RDD na pokrycie kosztów niezbędnego remontu lokalu mieszkalnego w budynku wielorodzinnym lub domu jednorodzinnym ",
                48);
        listaWszystkichZasilkow.add(MIESZKANIE_REMONT_PIECZA_04);
        listaWszystkichZasilkowINadTypy.add(MIESZKANIE_REMONT_PIECZA_04);
        listaUtrzymaniePiecza.add(MIESZKANIE_REMONT_PIECZA_04);
        listaMieszkanieRemontPiecza.add(MIESZKANIE_REMONT_PIECZA_04);
        listaZasilkowPiecza.add(MIESZKANIE_REMONT_PIECZA_04);

        ZasilekBean MIESZKANIE_REMONT_PIECZA_05 = new ZasilekBean("MIESZKANIE_REMONT_PIECZA_05",
                kodSprWlasnePowiatMap.get("MIESZKANIE_REMONT_PIECZA_05").toString(),
                "Środki na nieprzewidziane koszty związane z utrz. i funkcjonowaniem RDD ",
                "Środki finansowe dla prowadzącego RDD na pokrycie innych nieprzewidzianych kosztów związanych z opieką i wychowaniem dziecka lub funkcjonowaniem rodzinnego domu pomocy",
                48);
        listaWszystkichZasilkow.add(MIESZKANIE_REMONT_PIECZA_05);
        listaWszystkichZasilkowINadTypy.add(MIESZKANIE_REMONT_PIECZA_05);
        listaUtrzymaniePiecza.add(MIESZKANIE_REMONT_PIECZA_05);
        listaMieszkanieRemontPiecza.add(MIESZKANIE_REMONT_PIECZA_05);
        listaZasilkowPiecza.add(MIESZKANIE_REMONT_PIECZA_05);

        // Opis wg wiersza _A_10 tabeli A WRiPZS; klucza brak w kodSprWlasnePowiatMap.
        ZasilekBean MIESZKANIE_REMONT_PIECZA_06 = new ZasilekBean("MIESZKANIE_REMONT_PIECZA_06", "",
                "Środki na pokrycie kosztów remontu lub zmiany lokalu",
                "Środki finansowe na pokrycie kosztów związanych z remontem lub ze zmianą lokalu", 48);
        listaWszystkichZasilkow.add(MIESZKANIE_REMONT_PIECZA_06);
        listaWszystkichZasilkowINadTypy.add(MIESZKANIE_REMONT_PIECZA_06);
        listaUtrzymaniePiecza.add(MIESZKANIE_REMONT_PIECZA_06);
        listaMieszkanieRemontPiecza.add(MIESZKANIE_REMONT_PIECZA_06);
        listaZasilkowPiecza.add(MIESZKANIE_REMONT_PIECZA_06);


        // The REPATR_* beans have empty codes even though kodSprZleconePowiatMap holds REPATR_*
        // entries. Being in listaZasilkowRZ, they are removed from listaZasilkow.
        ZasilekBean REPATR_PRZEJAZD = new ZasilekBean("REPATR_PRZEJAZD", "", "Jednorazowa pomoc na pokrycie kosztów przejazdu",
                "Jednorazowa pomoc na pokrycie kosztów przejazdu od najbliższej miejsca zamieszkania stacji kolejowej za granicą do miejsca osiedlenia się w Rzeczypospolitej Polskiej",
                18);
        // REPATR_PRZEJAZD is not added to listaZasilkowPiecza, while REPATR_REMONT and
        // REPATR_NAUKA are.
        listaWszystkichZasilkow.add(REPATR_PRZEJAZD);
        listaWszystkichZasilkowINadTypy.add(REPATR_PRZEJAZD);
        listaRepatrianci.add(REPATR_PRZEJAZD);
        listaZasilkowRZ.add(REPATR_PRZEJAZD);


        ZasilekBean REPATR_REMONT = new ZasilekBean("REPATR_REMONT", "", "Jednorazowa pomoc na zagospodarowanie",
                "Jednorazowa pomoc na zagospodarowanie i bieżące utrzymanie w tym na częściowe pokrycie kosztów poniesionych w związku z remontem lub adaptacją lokalu mieszkalnego",
                18);
        listaWszystkichZasilkow.add(REPATR_REMONT);
        listaWszystkichZasilkowINadTypy.add(REPATR_REMONT);
        listaRepatrianci.add(REPATR_REMONT);
        listaZasilkowRZ.add(REPATR_REMONT);

        listaZasilkowPiecza.add(REPATR_REMONT);


        ZasilekBean REPATR_NAUKA = new ZasilekBean("REPATR_NAUKA", "", "Jednorazowa pomoc na pokrycie kosztów nauki",
                "Jednorazowa pomoc na pokrycie kosztów związanych z podjęciem na terytorium Rzeczypospolitej Polskiej nauki przez małoletniego",
                18);
        listaWszystkichZasilkow.add(REPATR_NAUKA);
        listaWszystkichZasilkowINadTypy.add(REPATR_NAUKA);
        listaRepatrianci.add(REPATR_NAUKA);
        listaZasilkowRZ.add(REPATR_NAUKA);

        listaZasilkowPiecza.add(REPATR_NAUKA);


        // RZ_JEDN_PRZYJM is built with 19, which has no case in getZasilekNazwaZestaw, so its set
        // name is "". It is in both listaZasilkowRZ and listaZasilkowPiecza.
        ZasilekBean RZ_JEDN_PRZYJM = new ZasilekBean("RZ_JEDN_PRZYJM", kodSprWlasnePowiatMap.get("RZ_JEDN_PRZYJM").toString(),
                "Jednorazowa pomoc na potrzeby przyjmowanego dziecka do rodziny zastępczej",
                "Jednorazowa pomoc na pokrycie niezbędnych wydatków związanych z potrzebami przyjmowanego dziecka do rodziny zastępczej",
                19);
        listaWszystkichZasilkow.add(RZ_JEDN_PRZYJM);
        listaWszystkichZasilkowINadTypy.add(RZ_JEDN_PRZYJM);
        listaJednorazoweRZ.add(RZ_JEDN_PRZYJM);
        listaZasilkowRZ.add(RZ_JEDN_PRZYJM);

        listaZasilkowPiecza.add(RZ_JEDN_PRZYJM);

        // Opis wg wiersza _A_05 tabeli A WRiPZS.
        ZasilekBean PIECZA_JEDN_PRZYJM = new ZasilekBean("PIECZA_JEDN_PRZYJM", "",
                "Świadczenie jednorazowe na potrzeby przyjmowanego dziecka",
                "Świadczenie jednorazowe na pokrycie niezbędnych kosztów związanych z potrzebami przyjmowanego dziecka", 39);
        // PIECZA_JEDN_PRZYJM is built with 39 and an empty code. It goes into listaZasilkowPiecza
        // only, so it remains in listaZasilkow.
        listaWszystkichZasilkow.add(PIECZA_JEDN_PRZYJM);
        listaWszystkichZasilkowINadTypy.add(PIECZA_JEDN_PRZYJM);
        listaZasilkowPiecza.add(PIECZA_JEDN_PRZYJM);


        // PIECZA_LOS_JEDN shares both texts with RZ_LOS_JEDN, so swiadczeniaMap and
        // getMapaKodZasilku_OpisDoDecyzji hold the same wording under two different ids.
        ZasilekBean PIECZA_LOS_JEDN = new ZasilekBean("PIECZA_LOS_JEDN", kodSprWlasnePowiatMap.get("PIECZA_LOS_JEDN").toString(),
                "Pomoc losowa jednorazowa dla dziecka w rodzinie zastępczej",
                "Pomoc jednorazowa dla dzieci umieszczonych w rodzinach zastępczych na pokrycie wydatków z powodu zdarzenia losowego",
                40);
        // PIECZA_LOS_JEDN and PIECZA_LOS_OKRES are not in listaZasilkowRZ, so they stay in
        // listaZasilkow.
        listaWszystkichZasilkow.add(PIECZA_LOS_JEDN);
        listaWszystkichZasilkowINadTypy.add(PIECZA_LOS_JEDN);
        listaLosowePiecza.add(PIECZA_LOS_JEDN);

        listaZasilkowPiecza.add(PIECZA_LOS_JEDN);


        ZasilekBean PIECZA_LOS_OKRES = new ZasilekBean("PIECZA_LOS_OKRES", kodSprWlasnePowiatMap.get("PIECZA_LOS_OKRES").toString(),
                "Pomoc losowa okresowa dla dziecka w rodzinie zastępczej",
                "Pomoc okresowa dla dzieci umieszczonych w rodzinach zastępczych na pokrycie wydatków z powodu zdarzenia losowego",
                40);
        listaWszystkichZasilkow.add(PIECZA_LOS_OKRES);
        listaWszystkichZasilkowINadTypy.add(PIECZA_LOS_OKRES);
        listaLosowePiecza.add(PIECZA_LOS_OKRES);
        listaZasilkowPiecza.add(PIECZA_LOS_OKRES);

        // Dodatek wychowawczy (DodatekWychowawczy) i świadczenie "dobry start" (DobryStart); nazwy zestawów jak w Zasilki.
        ZasilekBean PIECZA_500_PLAC_NADTYP = new ZasilekBean("PIECZA_500_PLAC_NADTYP", "",
                "Dodatek wychowawczy - placówka",
                "Dodatek wychowawczy - placówka", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_500_PLUS_PIECZA);
        // This grouping bean goes only into listaWszystkichZasilkowINadTypy. The other dodatek and
        // dobry start beans also go into listaWszystkichZasilkow and listaZasilkowPiecza.
        listaWszystkichZasilkowINadTypy.add(PIECZA_500_PLAC_NADTYP);

        ZasilekBean PIECZA_500_PLUS = new ZasilekBean("PIECZA_500_PLUS", "",
                "Dodatek wychowawczy",
                "Dodatek wychowawczy", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_500_PLUS_PIECZA);
        listaWszystkichZasilkow.add(PIECZA_500_PLUS);
        listaWszystkichZasilkowINadTypy.add(PIECZA_500_PLUS);
        listaZasilkowPiecza.add(PIECZA_500_PLUS);

        ZasilekBean PIECZA_500_PLUS_113A = new ZasilekBean("PIECZA_500_PLUS_113A", "",
                "Dodatek wychowawczy - placówka opiekuńczo-wychowawcza",
                "Dodatek wychowawczy - placówka opiekuńczo-wychowawcza", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_500_PLUS_PIECZA);
        listaWszystkichZasilkow.add(PIECZA_500_PLUS_113A);
        listaWszystkichZasilkowINadTypy.add(PIECZA_500_PLUS_113A);
        listaZasilkowPiecza.add(PIECZA_500_PLUS_113A);

        ZasilekBean PIECZA_DZK_500_PLUS = new ZasilekBean("PIECZA_DZK_500_PLUS", "",
                "Dodatek wychowawczy - rodzinny dom dziecka",
                "Dodatek wychowawczy - rodzinny dom dziecka", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_500_PLUS_PIECZA);
        listaWszystkichZasilkow.add(PIECZA_DZK_500_PLUS);
        listaWszystkichZasilkowINadTypy.add(PIECZA_DZK_500_PLUS);
        listaZasilkowPiecza.add(PIECZA_DZK_500_PLUS);

        ZasilekBean PIECZA_300_PLUS = new ZasilekBean("PIECZA_300_PLUS", "",
                "Świadczenie \"dobry start\"",
                "Świadczenie \"dobry start\"", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_300_PLUS_PIECZA);
        listaWszystkichZasilkow.add(PIECZA_300_PLUS);
        listaWszystkichZasilkowINadTypy.add(PIECZA_300_PLUS);
        listaZasilkowPiecza.add(PIECZA_300_PLUS);

        ZasilekBean PIECZA_300_PLUS_INSTYTUCJA = new ZasilekBean("PIECZA_300_PLUS_INSTYTUCJA", "",
                "Świadczenie \"dobry start\" - dziecko w placówce",
                "Świadczenie \"dobry start\" - dziecko w placówce", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_300_PLUS_PIECZA);
        listaWszystkichZasilkow.add(PIECZA_300_PLUS_INSTYTUCJA);
        listaWszystkichZasilkowINadTypy.add(PIECZA_300_PLUS_INSTYTUCJA);
        listaZasilkowPiecza.add(PIECZA_300_PLUS_INSTYTUCJA);

        ZasilekBean PIECZA_300_PLUS_PELNOLATEK = new ZasilekBean("PIECZA_300_PLUS_PELNOLATEK", "",
                "Świadczenie \"dobry start\" - osoba pełnoletnia",
                "Świadczenie \"dobry start\" - osoba pełnoletnia", pl.ixranix.pomost.swiadczenia.zasilki.Zasilki.ZESTAW_300_PLUS_PIECZA);
        listaWszystkichZasilkow.add(PIECZA_300_PLUS_PELNOLATEK);
        listaWszystkichZasilkowINadTypy.add(PIECZA_300_PLUS_PELNOLATEK);
        listaZasilkowPiecza.add(PIECZA_300_PLUS_PELNOLATEK);


        // The RZ_LOS beans are built with 20, so getZasilekNazwaZestaw gives "ZESTAW LOSOWE RZ".
        // Being in listaZasilkowRZ, they are removed from listaZasilkow.
        ZasilekBean RZ_LOS_JEDN = new ZasilekBean("RZ_LOS_JEDN", kodSprWlasnePowiatMap.get("RZ_LOS_JEDN").toString(),
                "Pomoc losowa jednorazowa dla dziecka w rodzinie zastępczej",
                "Pomoc jednorazowa dla dzieci umieszczonych w rodzinach zastępczych na pokrycie wydatków z powodu zdarzenia losowego",
                20);
        listaWszystkichZasilkow.add(RZ_LOS_JEDN);
        listaWszystkichZasilkowINadTypy.add(RZ_LOS_JEDN);
        listaLosoweRZ.add(RZ_LOS_JEDN);
        listaZasilkowRZ.add(RZ_LOS_JEDN);

        ZasilekBean RZ_LOS_OKRES = new ZasilekBean("RZ_LOS_OKRES", kodSprWlasnePowiatMap.get("RZ_LOS_OKRES").toString(),
                "Pomoc losowa okresowa dla dziecka w rodzinie zastępczej",
                "Pomoc okresowa dla dzieci umieszczonych w rodzinach zastępczych na pokrycie wydatków z powodu zdarzenia losowego",
                20);
        listaWszystkichZasilkow.add(RZ_LOS_OKRES);
        listaWszystkichZasilkowINadTypy.add(RZ_LOS_OKRES);
        listaLosoweRZ.add(RZ_LOS_OKRES);
        listaZasilkowRZ.add(RZ_LOS_OKRES);

        ZasilekBean RZ_LOS_RZECZ = new ZasilekBean("RZ_LOS_RZECZ", kodSprWlasnePowiatMap.get("RZ_LOS_RZECZ").toString(),
                "Pomoc losowa rzeczowa dla dziecka w rodzinie zastępczej", "Pomoc losowa rzeczowa dla dziecka w rodzinie zastępczej",
                20);
        listaWszystkichZasilkow.add(RZ_LOS_RZECZ);
        listaWszystkichZasilkowINadTypy.add(RZ_LOS_RZECZ);
        listaLosoweRZ.add(RZ_LOS_RZECZ);
        listaZasilkowRZ.add(RZ_LOS_RZECZ);


        // The CUDZOZIEMCY grouping bean has an empty code. Its detailed beans below go into
        // listaZasilkowRZ and are restored to listaZasilkow after the subtraction.
        ZasilekBean CUDZOZIEMCY = new ZasilekBean("CUDZOZIEMCY", "", "Pomoc dla cudzoziemców (art. 5a)", "Pomoc dla cudzoziemców (art. 5a)", 25);
        listaWszystkichZasilkowINadTypy.add(CUDZOZIEMCY);

        // CUDZO_SCHR and CUDZO_POSILEK end up in listaZasilkowRZ, listaZasilkowPiecza and, through
        // the re-add after the subtraction, listaZasilkow as well. CUDZO_UBRANIE and CUDZO_CEL are
        // not put into listaZasilkowPiecza.
        ZasilekBean CUDZO_SCHR = new ZasilekBean("CUDZO_SCHR", kodSprZleconePowiatMap.get("CUDZO_SCHR").toString(),
                "Pomoc dla cudzoziemców -schronienie", "Pomoc dla cudzoziemców -schronienie", 25);
        listaWszystkichZasilkow.add(CUDZO_SCHR);
        listaWszystkichZasilkowINadTypy.add(CUDZO_SCHR);
        listaCudzoziemiec.add(CUDZO_SCHR);
        listaUchodzcaRZ.add(CUDZO_SCHR);
        listaZasilkowRZ.add(CUDZO_SCHR);

        listaZasilkowPiecza.add(CUDZO_SCHR);


        ZasilekBean CUDZO_POSILEK = new ZasilekBean("CUDZO_POSILEK", kodSprZleconePowiatMap.get("CUDZO_POSILEK").toString(),
                "Pomoc dla cudzoziemców - posiłki", "Pomoc dla cudzoziemców - posiłki", 25);
        listaWszystkichZasilkow.add(CUDZO_POSILEK);
        listaWszystkichZasilkowINadTypy.add(CUDZO_POSILEK);
        listaUchodzcaRZ.add(CUDZO_POSILEK);
        listaZasilkowRZ.add(CUDZO_POSILEK);
        listaCudzoziemiec.add(CUDZO_POSILEK);

        listaZasilkowPiecza.add(CUDZO_POSILEK);


        ZasilekBean CUDZO_UBRANIE = new ZasilekBean("CUDZO_UBRANIE", kodSprZleconePowiatMap.get("CUDZO_UBRANIE").toString(),
                "Pomoc dla cudzoziemców - ubrania", "Pomoc dla cudzoziemców - ubrania", 25);
        listaWszystkichZasilkow.add(CUDZO_UBRANIE);
        listaWszystkichZasilkowINadTypy.add(CUDZO_UBRANIE);
        listaUchodzcaRZ.add(CUDZO_UBRANIE);
        listaCudzoziemiec.add(CUDZO_UBRANIE);
        listaZasilkowRZ.add(CUDZO_UBRANIE);

        ZasilekBean CUDZO_CEL = new ZasilekBean("CUDZO_CEL", kodSprZleconePowiatMap.get("CUDZO_CEL").toString(),
                "Pomoc dla cudzoziemców - zasiłek celowy", "Pomoc dla cudzoziemców - zasiłek celowy", 25);
        listaWszystkichZasilkow.add(CUDZO_CEL);
        listaWszystkichZasilkowINadTypy.add(CUDZO_CEL);
        listaUchodzcaRZ.add(CUDZO_CEL);
        listaCudzoziemiec.add(CUDZO_CEL);
        listaZasilkowRZ.add(CUDZO_CEL);

        // The UCHO beans are built with 23 and go into listaUchodzcaRZ and listaZasilkowRZ only,
        // so the subtraction removes each of them from listaZasilkow.
        ZasilekBean UCHO_POMOC = new ZasilekBean("UCHO_POMOC", kodSprZleconePowiatMap.get("UCHO_POMOC").toString(),
                "Uchodźca - pomoc finansowa [do 30-09-2008]", "Pomoc finansowa dla uchodźców", 23);
        listaWszystkichZasilkow.add(UCHO_POMOC);
        listaWszystkichZasilkowINadTypy.add(UCHO_POMOC);
        listaUchodzcaRZ.add(UCHO_POMOC);
        listaZasilkowRZ.add(UCHO_POMOC);

        ZasilekBean UCHO_POMOC_N = new ZasilekBean("UCHO_POMOC_N", kodSprZleconePowiatMap.get("UCHO_POMOC_N").toString(),
                "Uchodźca, ochrona uzupełn. -p. finansowa", "Pomoc finansowa dla cudzoziemców (uchodźca, ochrona uzupełniająca)", 23);
        listaWszystkichZasilkow.add(UCHO_POMOC_N);
        listaWszystkichZasilkowINadTypy.add(UCHO_POMOC_N);
        listaUchodzcaRZ.add(UCHO_POMOC_N);
        listaZasilkowRZ.add(UCHO_POMOC_N);

        // This bean and the other UCHO_* beans without the "_N" suffix below are listed like their
        // "_N" variants, so the stored codes resolve. Their keys must stay in
        // kodSprZleconePowiatMap.
        ZasilekBean UCHO_ZASILEK = new ZasilekBean("UCHO_ZASILEK", kodSprZleconePowiatMap.get("UCHO_ZASILEK").toString(),
                "Uchodźca - zasiłek pieniężny",
                "Zasiłek pieniężny na pokrycie kosztów utrzymania", 23);
        listaWszystkichZasilkow.add(UCHO_ZASILEK);
        listaWszystkichZasilkowINadTypy.add(UCHO_ZASILEK);
        listaUchodzcaRZ.add(UCHO_ZASILEK);
        listaZasilkowRZ.add(UCHO_ZASILEK);

        ZasilekBean UCHO_ZASILEK_N = new ZasilekBean("UCHO_ZASILEK_N", kodSprZleconePowiatMap.get("UCHO_ZASILEK_N").toString(),
                "Uchodźca, ochrona uzupełn. - zas. na utrzymanie", "Świadczenie pieniżne na utrzymanie (uchodźca, ochrona uzupełniająca)", 23);
        listaWszystkichZasilkow.add(UCHO_ZASILEK_N);
        listaWszystkichZasilkowINadTypy.add(UCHO_ZASILEK_N);
        listaUchodzcaRZ.add(UCHO_ZASILEK_N);
        listaZasilkowRZ.add(UCHO_ZASILEK_N);

        ZasilekBean UCHO_SKLADKA = new ZasilekBean("UCHO_SKLADKA", kodSprZleconePowiatMap.get("UCHO_SKLADKA").toString(),
                "Uchodźca - składka na FUZ", "Składka na Fundusz Ubezpieczeń Zdrowotnych ", 23);
        listaWszystkichZasilkow.add(UCHO_SKLADKA);
        listaWszystkichZasilkowINadTypy.add(UCHO_SKLADKA);
        listaUchodzcaRZ.add(UCHO_SKLADKA);
        listaZasilkowRZ.add(UCHO_SKLADKA);

        ZasilekBean UCHO_SKLADKA_N = new ZasilekBean("UCHO_SKLADKA_N", kodSprZleconePowiatMap.get("UCHO_SKLADKA_N").toString(),
                "Uchodźca, ochrona uzupełn. - składka FUZ", "Składka na ubezpieczenie zdrowotne (uchodźca, ochrona uzupełniająca)", 23);
        listaWszystkichZasilkow.add(UCHO_SKLADKA_N);
        listaWszystkichZasilkowINadTypy.add(UCHO_SKLADKA_N);
        listaUchodzcaRZ.add(UCHO_SKLADKA_N);
        listaZasilkowRZ.add(UCHO_SKLADKA_N);

        ZasilekBean UCHO_JEZYK = new ZasilekBean("UCHO_JEZYK", kodSprZleconePowiatMap.get("UCHO_JEZYK").toString(),
                "Uchodźca - nauka języka", "Opłaty z tytułu nauki języka", 23);
        listaWszystkichZasilkow.add(UCHO_JEZYK);
        listaWszystkichZasilkowINadTypy.add(UCHO_JEZYK);
        listaUchodzcaRZ.add(UCHO_JEZYK);
        listaZasilkowRZ.add(UCHO_JEZYK);

        ZasilekBean UCHO_JEZYK_N = new ZasilekBean("UCHO_JEZYK_N", kodSprZleconePowiatMap.get("UCHO_JEZYK_N").toString(),
                "Uchodźca, ochrona uzupełn. - nauka języka", "Świadczenie pieniżne  na pokrycie wydatków nauki języka polskiego (uchodźca, ochrona uzupełniająca)",
                23);
        listaWszystkichZasilkow.add(UCHO_JEZYK_N);
        listaWszystkichZasilkowINadTypy.add(UCHO_JEZYK_N);
        listaUchodzcaRZ.add(UCHO_JEZYK_N);
        listaZasilkowRZ.add(UCHO_JEZYK_N);

        ZasilekBean UCHO_INNE = new ZasilekBean("UCHO_INNE", kodSprZleconePowiatMap.get("UCHO_INNE").toString(),
                "Uchodźca - inne opłaty", "Opłaty innych należności", 23);
        listaWszystkichZasilkow.add(UCHO_INNE);
        listaWszystkichZasilkowINadTypy.add(UCHO_INNE);
        listaUchodzcaRZ.add(UCHO_INNE);
        listaZasilkowRZ.add(UCHO_INNE);

        // The USAM_NADTYP, USM_RZ, USM_PLAC, USAM2_NADTYP and USM_SPEC_NADTYP grouping beans have
        // empty codes. They are placed only in listaWszystkichZasilkowINadTypy.
        ZasilekBean USAM_NADTYP = new ZasilekBean("USAM_NADTYP", "",
                "Pomoc pieniężna na częściowe pokrycie kosztów utrzymania dziecka w rodzinie zastępczej",
                "Pomoc na ekonomiczne usamodzielnienie (dla osób opuszczających niektóre typy placówek opiekuńczo-wychowawczych, schroniska, zakłady dla nieletnich, domu pomocy społecznej i rodziny zastępcze) (odpowiednik świadczenia 211000)",
                22);
        listaWszystkichZasilkowINadTypy.add(USAM_NADTYP);

        ZasilekBean USAMRZ = new ZasilekBean("USM_RZ", "", "Pomoc dla opuszczających rodziny zastępcze",
                "Pomoc na ekonomiczne usamodzielnienie (dla osób opuszczających niektóre typy placówek opiekuńczo-wychowawczych, schroniska, zakłady dla nieletnich, domu pomocy społecznej i rodziny zastępcze) (odpowiednik świadczenia 211000)",
                22);
        listaWszystkichZasilkowINadTypy.add(USAMRZ);

        ZasilekBean USAMPLAC = new ZasilekBean("USM_PLAC", "", "Pomoc dla opuszczających placówki O-W",
                "Pomoc na ekonomiczne usamodzielnienie (dla osób opuszczających niektóre typy placówek opiekuńczo-wychowawczych, schroniska, zakłady dla nieletnich, domu pomocy społecznej i rodziny zastępcze) (odpowiednik świadczenia 211000)",
                22);
        listaWszystkichZasilkowINadTypy.add(USAMPLAC);

        ZasilekBean USAM2_NADTYP = new ZasilekBean("USAM2_NADTYP", "",
                "Pomoc dla osób opuszczających niektóre typy placówek opiekuńczo-wychowawczych.",
                "Pomoc dla osób opuszczających niektóre typy placówek opiekuńczo-wychowawczych, schroniska, zakłady dla nieletnich, domy pomocy społecznej i rodziny zastępczej",
                22);
        listaWszystkichZasilkowINadTypy.add(USAM2_NADTYP);

        ZasilekBean USM_SPEC_NADTYP = new ZasilekBean("USM_SPEC_NADTYP", "",
                "Pomoc specjalna dla osób opuszczających placówki O-W",
                "Pomoc dla osób opuszczających niektóre typy placówek opiekuńczo-wychowawczych, schroniska, zakłady dla nieletnich, domy pomocy społecznej i rodziny zastępcze",
                22);
        listaWszystkichZasilkowINadTypy.add(USM_SPEC_NADTYP);

        // The USM_PIECZA_* beans are not in listaZasilkowRZ, so they remain in listaZasilkow. The
        // USM_SP_*, USM_NATURA_*, USM_NAUK_*, USM_MCHR_*, USM_POKJ_* and USM_AKAD_* beans that
        // follow are removed from it.
        ZasilekBean USM_PIECZA_NAUK = new ZasilekBean("USM_PIECZA_NAUK", kodSprWlasnePowiatMap.get("USM_PIECZA_NAUK").toString(),
                "Pomoc na kont. nauki dla opuszczających rodziny zastępcze i placówki",
                "Pomoc na kont. nauki dla opuszczających rodziny zastępcze i placówki", 42);
        listaWszystkichZasilkow.add(USM_PIECZA_NAUK);
        listaWszystkichZasilkowINadTypy.add(USM_PIECZA_NAUK);

        listaUsmNaukaPiecza.add(USM_PIECZA_NAUK);
        listaZasilkowPiecza.add(USM_PIECZA_NAUK);
        listaUsamodzielnieiePiecza.add(USM_PIECZA_NAUK);


        ZasilekBean USM_PIECZA_USAM = new ZasilekBean("USM_PIECZA_USAM", kodSprWlasnePowiatMap.get("USM_PIECZA_USAM").toString(),
                "Pomoc na usamodzielnienie dla opuszczających rodziny zastępcze i placówki",
                "Pomoc na usamodzielnienie dla opuszczających rodziny zastępcze i placówki", 42);
        listaWszystkichZasilkow.add(USM_PIECZA_USAM);
        listaWszystkichZasilkowINadTypy.add(USM_PIECZA_USAM);


        listaUsmUsamodzielnieniePiecza.add(USM_PIECZA_USAM);
        listaZasilkowPiecza.add(USM_PIECZA_USAM);

        listaUsamodzielnieiePiecza.add(USM_PIECZA_USAM);


        ZasilekBean USM_PIECZA_ZAGO = new ZasilekBean("USM_PIECZA_ZAGO", kodSprWlasnePowiatMap.get("USM_PIECZA_ZAGO").toString(),
                "Pomoc na zagospodarowanie dla opuszczających rodziny zastępcze i placówki",
                "Pomoc na zagospodarowanie dla opuszczających rodziny zastępcze i placówki", 42);
        listaWszystkichZasilkow.add(USM_PIECZA_ZAGO);
        listaWszystkichZasilkowINadTypy.add(USM_PIECZA_ZAGO);


        listaUsmZagospodarowaniePiecza.add(USM_PIECZA_ZAGO);
        listaZasilkowPiecza.add(USM_PIECZA_ZAGO);

        listaUsamodzielnieiePiecza.add(USM_PIECZA_ZAGO);


        ZasilekBean USM_PIECZA_MIESZK = new ZasilekBean("USM_PIECZA_MIESZK", kodSprWlasnePowiatMap.get("USM_PIECZA_MIESZK").toString(),
                "Pomoc na zapewnienie odpowiednich warunków mieszkaniowych dla opuszczających rodziny zastępcze i placówki",
                "Pomoc na zapewnienie odpowiednich warunków mieszkaniowych dla opuszczających rodziny zastępcze i placówki", 42);
        listaWszystkichZasilkow.add(USM_PIECZA_MIESZK);
        listaWszystkichZasilkowINadTypy.add(USM_PIECZA_MIESZK);


        listaUsmMieszkaniePiecza.add(USM_PIECZA_MIESZK);
        listaZasilkowPiecza.add(USM_PIECZA_MIESZK);

        listaUsamodzielnieiePiecza.add(USM_PIECZA_MIESZK);


        ZasilekBean USM_PIECZA_ZATR = new ZasilekBean("USM_PIECZA_ZATR", kodSprWlasnePowiatMap.get("USM_PIECZA_ZATR").toString(),
                "Pomoc w uzyskaniu zatrudnienia dla opuszczających rodziny zastępcze i placówki",
                "Pomoc w uzyskaniu zatrudnienia dla opuszczających rodziny zastępcze i placówki", 42);
        listaWszystkichZasilkow.add(USM_PIECZA_ZATR);
        listaWszystkichZasilkowINadTypy.add(USM_PIECZA_ZATR);


        listaUsmZatrudnieniePiecza.add(USM_PIECZA_ZATR);

        listaZasilkowPiecza.add(USM_PIECZA_ZATR);

        listaUsamodzielnieiePiecza.add(USM_PIECZA_ZATR);


        ZasilekBean USM_SP_01 = new ZasilekBean("USM_SP_01", kodSprWlasnePowiatMap.get("USM_SP_01").toString(),
                "Specjalne świadczenie dla opuszczających rodziny zastępcze i placówki",
                "Specjalne świadczenie pieniężne dla opuszczających rodziny zastępcze i placówki (od 01.01.2002 - )", 22);
        // Each USM detail bean from here on goes into its own RZ list, listaZasilkowRZ and
        // listaUsamodzielnieieRZ, with the adds in varying order. None of them is placed in
        // listaZasilkowPiecza.
        listaWszystkichZasilkow.add(USM_SP_01);
        listaWszystkichZasilkowINadTypy.add(USM_SP_01);

        listaUsmSpecjalRZ.add(USM_SP_01);
        listaZasilkowRZ.add(USM_SP_01);
        listaUsamodzielnieieRZ.add(USM_SP_01);


        ZasilekBean USM_SP_02 = new ZasilekBean("USM_SP_02", kodSprWlasnePowiatMap.get("USM_SP_02").toString(),
                "Specjalne świadczenie dla opuszczających placówki O-W",
                "Specjalne świadczenie pieniężne dla opuszczających placówki opiekuńczo-wychowawcze (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_SP_02);
        listaWszystkichZasilkowINadTypy.add(USM_SP_02);

        listaUsmSpecjalRZ.add(USM_SP_02);
        listaZasilkowRZ.add(USM_SP_02);

        listaUsamodzielnieieRZ.add(USM_SP_02);


        ZasilekBean USM_SP_03 = new ZasilekBean("USM_SP_03", kodSprWlasnePowiatMap.get("USM_SP_03").toString(),
                "Specjalne świadczenie dla opuszczających ośrodek S-W",
                "Specjalne świadczenie pieniężne dla opuszczających specjalny ośrodek szkolno-wychowawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_SP_03);
        listaWszystkichZasilkowINadTypy.add(USM_SP_03);

        listaUsmSpecjalRZ.add(USM_SP_03);
        listaZasilkowRZ.add(USM_SP_03);

        listaUsamodzielnieieRZ.add(USM_SP_03);


        ZasilekBean USM_SP_04 = new ZasilekBean("USM_SP_04", kodSprWlasnePowiatMap.get("USM_SP_04").toString(),
                "Specjalne świadczenie dla opuszczających DPS",
                "Specjalne świadczenie pieniężne dla opuszczających dom pomocy społecznej (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_SP_04);
        listaWszystkichZasilkowINadTypy.add(USM_SP_04);

        listaUsmSpecjalRZ.add(USM_SP_04);
        listaZasilkowRZ.add(USM_SP_04);

        listaUsamodzielnieieRZ.add(USM_SP_04);


        ZasilekBean USM_SP_05 = new ZasilekBean("USM_SP_05", kodSprWlasnePowiatMap.get("USM_SP_05").toString(),
                "Specjalne świadczenie dla opuszczających schronisko dla nieletnich",
                "Specjalne świadczenie pieniężne dla opuszczających schronisko dla nieletnich (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_SP_05);
        listaWszystkichZasilkowINadTypy.add(USM_SP_05);

        listaUsmSpecjalRZ.add(USM_SP_05);

        listaZasilkowRZ.add(USM_SP_05);

        listaUsamodzielnieieRZ.add(USM_SP_05);


        ZasilekBean USM_SP_06 = new ZasilekBean("USM_SP_06", kodSprWlasnePowiatMap.get("USM_SP_06").toString(),
                "Specjalne świadczenie dla opuszczających zakład poprawczy",
                "Specjalne świadczenie pieniężne dla opuszczających zakład poprawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_SP_06);
        listaWszystkichZasilkowINadTypy.add(USM_SP_06);

        listaUsmSpecjalRZ.add(USM_SP_06);

        listaZasilkowRZ.add(USM_SP_06);

        listaUsamodzielnieieRZ.add(USM_SP_06);


        ZasilekBean USM_SP_07 = new ZasilekBean("USM_SP_07", kodSprWlasnePowiatMap.get("USM_SP_07").toString(),
                "Specjalne świadczenie dla opuszczających dom dla matek z dziećmi",
                "Specjalne świadczenie pieniężne dla opuszczających dom dla matek z małoletnimi dziećmi i kobiet w ciąży (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_SP_07);
        listaWszystkichZasilkowINadTypy.add(USM_SP_07);

        listaUsmSpecjalRZ.add(USM_SP_07);

        listaZasilkowRZ.add(USM_SP_07);

        listaUsamodzielnieieRZ.add(USM_SP_07);


        ZasilekBean USM_SP_08 = new ZasilekBean("USM_SP_08", kodSprWlasnePowiatMap.get("USM_SP_08").toString(),
                "Specjalne świadczenie dla opuszczających młodzieżowy O-W",
                "Specjalne świadczenie pieniężne dla opuszczających młodzieżowy ośrodek wychowawczy (od 08.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_SP_08);
        listaWszystkichZasilkowINadTypy.add(USM_SP_08);

        listaUsmSpecjalRZ.add(USM_SP_08);

        listaZasilkowRZ.add(USM_SP_08);

        listaUsamodzielnieieRZ.add(USM_SP_08);


        ZasilekBean USM_NATR_NADTYP = new ZasilekBean("USM_NATR_NADTYP", "",
                "Zasiłek w naturze  dla osób opuszczających placówki",
                "Zasiłek w naturze (wyprawka) dla osób opuszczających niektóre rodzaje placówek (od 01.01.2002 - )", 22);
        listaWszystkichZasilkowINadTypy.add(USM_NATR_NADTYP);

        // The USM_NATURA beans are built with 22, so getZasilekNazwaZestaw gives "ZASIŁKI
        // USAMODZIELNIENIE RZ" for them.
        ZasilekBean USM_NATURA_01 = new ZasilekBean("USM_NATURA_01", kodSprWlasnePowiatMap.get("USM_NATURA_01").toString(),
                "Wyprawka w naturze dla opuszczających rodziny zastępcze i placówki",
                "Zasiłek w naturze (wyprawka) dla opuszczających rodziny zastępcze i placówki (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NATURA_01);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_01);

        listaUsamodzielnieieRZ.add(USM_NATURA_01);
        listaUsmNaturaRZ.add(USM_NATURA_01);
        listaZasilkowRZ.add(USM_NATURA_01);


        ZasilekBean USM_NATURA_02 = new ZasilekBean("USM_NATURA_02", kodSprWlasnePowiatMap.get("USM_NATURA_02").toString(),
                "Wyprawka w naturze dla opuszczających placówki O-W",
                "Zasiłek w naturze (wyprawka) dla opuszczających placówki opiekuńczo-wychowawcze (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NATURA_02);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_02);


        listaUsmNaturaRZ.add(USM_NATURA_02);
        listaZasilkowRZ.add(USM_NATURA_02);

        listaUsamodzielnieieRZ.add(USM_NATURA_02);


        ZasilekBean USM_NATURA_03 = new ZasilekBean("USM_NATURA_03", kodSprWlasnePowiatMap.get("USM_NATURA_03").toString(),
                "Wyprawka w naturze dla opuszczających ośrodki S-W",
                "Zasiłek w naturze (wyprawka) dla opuszczających specjalny ośrodek szkolno-wychowawczy (od 01.01.2002 - )",
                22);
        listaWszystkichZasilkow.add(USM_NATURA_03);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_03);

        listaUsmNaturaRZ.add(USM_NATURA_03);
        listaZasilkowRZ.add(USM_NATURA_03);

        listaUsamodzielnieieRZ.add(USM_NATURA_03);


        ZasilekBean USM_NATURA_04 = new ZasilekBean("USM_NATURA_04", kodSprWlasnePowiatMap.get("USM_NATURA_04").toString(),
                "Wyprawka w naturze dla opuszczających DPS",
                "Zasiłek w naturze (wyprawka) dla opuszczających dom pomocy społecznej (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NATURA_04);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_04);

        listaUsmNaturaRZ.add(USM_NATURA_04);
        listaZasilkowRZ.add(USM_NATURA_04);

        listaUsamodzielnieieRZ.add(USM_NATURA_04);


        ZasilekBean USM_NATURA_05 = new ZasilekBean("USM_NATURA_05", kodSprWlasnePowiatMap.get("USM_NATURA_05").toString(),
                "Wyprawka w naturze dla opuszczających schronisko dla nieletnich",
                "Zasiłek w naturze (wyprawka) dla opuszczających schronisko dla nieletnich (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NATURA_05);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_05);

        listaUsmNaturaRZ.add(USM_NATURA_05);
        listaZasilkowRZ.add(USM_NATURA_05);
        listaUsamodzielnieieRZ.add(USM_NATURA_05);


        ZasilekBean USM_NATURA_06 = new ZasilekBean("USM_NATURA_06", kodSprWlasnePowiatMap.get("USM_NATURA_06").toString(),
                "Wyprawka w naturze dla opuszczających zakład poprawczy",
                "Zasiłek w naturze (wyprawka) dla opuszczających zakład poprawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NATURA_06);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_06);

        listaUsmNaturaRZ.add(USM_NATURA_06);
        listaZasilkowRZ.add(USM_NATURA_06);

        listaUsamodzielnieieRZ.add(USM_NATURA_06);


        ZasilekBean USM_NATURA_07 = new ZasilekBean("USM_NATURA_07", kodSprWlasnePowiatMap.get("USM_NATURA_07").toString(),
                "Wyprawka w naturze dla opuszczających zakład karny",
                "Zasiłek w naturze (wyprawka) dla opuszczających zakład karny (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NATURA_07);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_07);

        listaUsmNaturaRZ.add(USM_NATURA_07);
        listaZasilkowRZ.add(USM_NATURA_07);

        listaUsamodzielnieieRZ.add(USM_NATURA_07);


        ZasilekBean USM_NATURA_08 = new ZasilekBean("USM_NATURA_08", kodSprWlasnePowiatMap.get("USM_NATURA_08").toString(),
                "Wyprawka w naturze dla opuszczających domy dla matek",
                "Zasiłek w naturze (wyprawka) dla opuszczających dom dla matek z małoletnimi dziećmi i kobiet w ciąży (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_NATURA_08);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_08);

        listaUsmNaturaRZ.add(USM_NATURA_08);
        listaZasilkowRZ.add(USM_NATURA_08);

        listaUsamodzielnieieRZ.add(USM_NATURA_08);


        ZasilekBean USM_NATURA_09 = new ZasilekBean("USM_NATURA_09", kodSprWlasnePowiatMap.get("USM_NATURA_09").toString(),
                "Wyprawka w naturze dla opuszczających młodzieżowy O-W",
                "Zasiłek w naturze (wyprawka) dla opuszczających młodzieżowy ośrodek wychowawczy (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_NATURA_09);
        listaWszystkichZasilkowINadTypy.add(USM_NATURA_09);

        listaUsmNaturaRZ.add(USM_NATURA_09);
        listaZasilkowRZ.add(USM_NATURA_09);

        listaUsamodzielnieieRZ.add(USM_NATURA_09);


        ZasilekBean USM_NAUK_NADTYP = new ZasilekBean("USM_NAUK_NADTYP", "",
                "Pomoc pieniężna na kontynuowanie nauki",
                "Pomoc pieniężna na kontynuowanie nauki dla osób opuszczających niektóre rodzaje placówek (od 01.01.2002 - )", 22);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_NADTYP);

        ZasilekBean USM_NAUK_01 = new ZasilekBean("USM_NAUK_01", kodSprWlasnePowiatMap.get("USM_NAUK_01").toString(),
                "Pomoc na kont. nauki dla opuszczających rodziny zastępcze i placówki",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających rodziny zastępcze i placówki (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NAUK_01);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_01);


        listaUsmNaukRZ.add(USM_NAUK_01);
        listaZasilkowRZ.add(USM_NAUK_01);

        listaUsamodzielnieieRZ.add(USM_NAUK_01);


        ZasilekBean USM_NAUK_02 = new ZasilekBean("USM_NAUK_02", kodSprWlasnePowiatMap.get("USM_NAUK_02").toString(),
                "Pomoc na kont. nauki dla opuszczających placówki O-W",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających placówki opiekuńczo-wychowawcze (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NAUK_02);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_02);

        listaUsmNaukRZ.add(USM_NAUK_02);
        listaZasilkowRZ.add(USM_NAUK_02);

        listaUsamodzielnieieRZ.add(USM_NAUK_02);


        ZasilekBean USM_NAUK_03 = new ZasilekBean("USM_NAUK_03", kodSprWlasnePowiatMap.get("USM_NAUK_03").toString(),
                "Pomoc na kont. nauki dla opuszczających ośrodki S-W",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających specjalny ośrodek szkolno-wychowawczy (od 01.01.2002 - )",
                22);
        listaWszystkichZasilkow.add(USM_NAUK_03);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_03);

        listaUsmNaukRZ.add(USM_NAUK_03);
        listaZasilkowRZ.add(USM_NAUK_03);

        listaUsamodzielnieieRZ.add(USM_NAUK_03);


        ZasilekBean USM_NAUK_04 = new ZasilekBean("USM_NAUK_04", kodSprWlasnePowiatMap.get("USM_NAUK_04").toString(),
                "Pomoc na kont. nauki dla opuszczających DPS",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających dom pomocy społecznej (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NAUK_04);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_04);

        listaUsmNaukRZ.add(USM_NAUK_04);
        listaZasilkowRZ.add(USM_NAUK_04);

        listaUsamodzielnieieRZ.add(USM_NAUK_04);


        ZasilekBean USM_NAUK_05 = new ZasilekBean("USM_NAUK_05", kodSprWlasnePowiatMap.get("USM_NAUK_05").toString(),
                "Pomoc na kont. nauki dla opuszczających schronisko dla nieletnich",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających schronisko dla nieletnich (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NAUK_05);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_05);

        listaUsmNaukRZ.add(USM_NAUK_05);
        listaZasilkowRZ.add(USM_NAUK_05);

        listaUsamodzielnieieRZ.add(USM_NAUK_05);


        ZasilekBean USM_NAUK_06 = new ZasilekBean("USM_NAUK_06", kodSprWlasnePowiatMap.get("USM_NAUK_06").toString(),
                "Pomoc na kont. nauki dla opuszczających zakład poprawczy",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających zakład poprawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_NAUK_06);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_06);

        listaUsmNaukRZ.add(USM_NAUK_06);
        listaZasilkowRZ.add(USM_NAUK_06);

        listaUsamodzielnieieRZ.add(USM_NAUK_06);


        ZasilekBean USM_NAUK_07 = new ZasilekBean("USM_NAUK_07", kodSprWlasnePowiatMap.get("USM_NAUK_07").toString(),
                "Pomoc na kont. nauki dla opuszczających zakład karny",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających dom dla matek z małoletnimi dziećmi i kobiet w ciąży (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_NAUK_07);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_07);

        listaUsmNaukRZ.add(USM_NAUK_07);
        listaZasilkowRZ.add(USM_NAUK_07);

        listaUsamodzielnieieRZ.add(USM_NAUK_07);

        ZasilekBean USM_NAUK_08 = new ZasilekBean("USM_NAUK_08", kodSprWlasnePowiatMap.get("USM_NAUK_08").toString(),
                "Pomoc na kont. nauki dla opuszczających domy dla matek",
                "Pomoc pieniężna na kontynuowanie nauki dla opuszczających młodzieżowy ośrodek wychowawczy (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_NAUK_08);
        listaWszystkichZasilkowINadTypy.add(USM_NAUK_08);

        listaUsmNaukRZ.add(USM_NAUK_08);
        listaZasilkowRZ.add(USM_NAUK_08);

        listaUsamodzielnieieRZ.add(USM_NAUK_08);


        // USM_MIES_NADTYP has no matching key in the code maps and no detail beans of its own in
        // this block.
        ZasilekBean USM_MIES_NADTYP = new ZasilekBean("USM_MIES_NADTYP", "",
                "Pomoc w uzyskaniu  warunków mieszkaniowych",
                "Pomoc w uzyskaniu odpowiednich warunków mieszkaniowych (od 01.01.2002 - )", 22);
        listaWszystkichZasilkowINadTypy.add(USM_MIES_NADTYP);

        ZasilekBean USM_MCHR_NADTYP = new ZasilekBean("USM_MCHR_NADTYP", "",
                "Pobyt w mieszkaniu chronionym",
                "Pobyt w mieszkaniu chronionym (od 01.01.2002 - )", 22);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_NADTYP);

        // The MCHR, POKJ and AKAD groups follow one pattern: a grouping bean with an empty code,
        // then nine detail beans numbered 01 to 09 that read kodSprWlasnePowiatMap.
        ZasilekBean USM_MCHR_01 = new ZasilekBean("USM_MCHR_01", kodSprWlasnePowiatMap.get("USM_MCHR_01").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających rodziny zastępcze i placówki",
                "Pobyt w mieszkaniu chronionym dla opuszczających rodziny zastępcze i placówki (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_MCHR_01);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_01);

        listaUsmMchronioneRZ.add(USM_MCHR_01);
        listaZasilkowRZ.add(USM_MCHR_01);

        listaUsamodzielnieieRZ.add(USM_MCHR_01);


        ZasilekBean USM_MCHR_02 = new ZasilekBean("USM_MCHR_02", kodSprWlasnePowiatMap.get("USM_MCHR_02").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających placówki O-W",
                "Pobyt w mieszkaniu chronionym dla opuszczających placówki opiekuńczo-wychowawcze (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_MCHR_02);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_02);

        listaUsmMchronioneRZ.add(USM_MCHR_02);
        listaZasilkowRZ.add(USM_MCHR_02);

        listaUsamodzielnieieRZ.add(USM_MCHR_02);


        ZasilekBean USM_MCHR_03 = new ZasilekBean("USM_MCHR_03", kodSprWlasnePowiatMap.get("USM_MCHR_03").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających ośrodki S-W",
                "Pobyt w mieszkaniu chronionym dla opuszczających specjalny ośrodek szkolno-wychowawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_MCHR_03);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_03);

        listaUsmMchronioneRZ.add(USM_MCHR_03);
        listaZasilkowRZ.add(USM_MCHR_03);

        listaUsamodzielnieieRZ.add(USM_MCHR_03);


        ZasilekBean USM_MCHR_04 = new ZasilekBean("USM_MCHR_04", kodSprWlasnePowiatMap.get("USM_MCHR_04").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających DPS",
                "Pobyt w mieszkaniu chronionym dla opuszczających dom pomocy społecznej (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_MCHR_04);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_04);

        listaUsmMchronioneRZ.add(USM_MCHR_04);
        listaZasilkowRZ.add(USM_MCHR_04);

        listaUsamodzielnieieRZ.add(USM_MCHR_04);


        ZasilekBean USM_MCHR_05 = new ZasilekBean("USM_MCHR_05", kodSprWlasnePowiatMap.get("USM_MCHR_05").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających schronisko dla nieletnich",
                "Pobyt w mieszkaniu chronionym dla opuszczających schronisko dla nieletnich (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_MCHR_05);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_05);

        listaUsmMchronioneRZ.add(USM_MCHR_05);
        listaZasilkowRZ.add(USM_MCHR_05);

        listaUsamodzielnieieRZ.add(USM_MCHR_05);


        ZasilekBean USM_MCHR_06 = new ZasilekBean("USM_MCHR_06", kodSprWlasnePowiatMap.get("USM_MCHR_06").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających zakład poprawczy",
                "Pobyt w mieszkaniu chronionym dla opuszczających zakład poprawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_MCHR_06);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_06);

        listaUsmMchronioneRZ.add(USM_MCHR_06);
        listaZasilkowRZ.add(USM_MCHR_06);

        listaUsamodzielnieieRZ.add(USM_MCHR_06);


        ZasilekBean USM_MCHR_07 = new ZasilekBean("USM_MCHR_07", kodSprWlasnePowiatMap.get("USM_MCHR_07").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających zakład karny",
                "Pobyt w mieszkaniu chronionym dla opuszczających zakład karny (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_MCHR_07);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_07);

        listaUsmMchronioneRZ.add(USM_MCHR_07);
        listaZasilkowRZ.add(USM_MCHR_07);

        listaUsamodzielnieieRZ.add(USM_MCHR_07);

        ZasilekBean USM_MCHR_08 = new ZasilekBean("USM_MCHR_08", kodSprWlasnePowiatMap.get("USM_MCHR_08").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających domy dla matek",
                "Pobyt w mieszkaniu chronionym dla opuszczających dom dla matek z małoletnimi dziećmi i kobiet w ciąży (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_MCHR_08);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_08);

        listaUsmMchronioneRZ.add(USM_MCHR_08);
        listaZasilkowRZ.add(USM_MCHR_08);

        listaUsamodzielnieieRZ.add(USM_MCHR_08);

        ZasilekBean USM_MCHR_09 = new ZasilekBean("USM_MCHR_09", kodSprWlasnePowiatMap.get("USM_MCHR_09").toString(),
                "Pobyt w mieszkaniu chronionym dla opuszczających młodzieżowy O-W",
                "Pobyt w mieszkaniu chronionym dla opuszczających młodzieżowy ośrodek wychowawczy (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_MCHR_09);
        listaWszystkichZasilkowINadTypy.add(USM_MCHR_09);

        listaUsmMchronioneRZ.add(USM_MCHR_09);
        listaZasilkowRZ.add(USM_MCHR_09);

        listaUsamodzielnieieRZ.add(USM_MCHR_09);


        ZasilekBean USM_POKJ_NADTYP = new ZasilekBean("USM_POKJ_NADTYP", "", "Pokrycie kosztów wynajmu pokoju",
                "Pokrycie kosztów wynajmu pokoju (od 01.01.2002 - )", 22);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_NADTYP);

        ZasilekBean USM_POKJ_01 = new ZasilekBean("USM_POKJ_01", kodSprWlasnePowiatMap.get("USM_POKJ_01").toString(),
                "Wynajem pokoju dla opuszczających rodziny zastępcze i placówki",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających rodziny zastępcze  i placówki (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_POKJ_01);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_01);

        listaUsmPokojRZ.add(USM_POKJ_01);
        listaZasilkowRZ.add(USM_POKJ_01);

        listaUsamodzielnieieRZ.add(USM_POKJ_01);


        ZasilekBean USM_POKJ_02 = new ZasilekBean("USM_POKJ_02", kodSprWlasnePowiatMap.get("USM_POKJ_02").toString(),
                "Wynajem pokoju dla opuszczających placówki O-W",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających placówki opiekuńczo-wychowawcze (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_POKJ_02);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_02);

        listaUsmPokojRZ.add(USM_POKJ_02);
        listaZasilkowRZ.add(USM_POKJ_02);

        listaUsamodzielnieieRZ.add(USM_POKJ_02);


        ZasilekBean USM_POKJ_03 = new ZasilekBean("USM_POKJ_03", kodSprWlasnePowiatMap.get("USM_POKJ_03").toString(),
                "Wynajem pokoju dla opuszczających ośrodki S-W",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających specjalny ośrodek szkolno-wychowawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_POKJ_03);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_03);

        listaUsmPokojRZ.add(USM_POKJ_03);
        listaZasilkowRZ.add(USM_POKJ_03);

        listaUsamodzielnieieRZ.add(USM_POKJ_03);


        ZasilekBean USM_POKJ_04 = new ZasilekBean("USM_POKJ_04", kodSprWlasnePowiatMap.get("USM_POKJ_04").toString(),
                "Wynajem pokoju dla opuszczających DPS",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających dom pomocy społecznej (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_POKJ_04);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_04);

        listaUsmPokojRZ.add(USM_POKJ_04);
        listaZasilkowRZ.add(USM_POKJ_04);

        listaUsamodzielnieieRZ.add(USM_POKJ_04);


        ZasilekBean USM_POKJ_05 = new ZasilekBean("USM_POKJ_05", kodSprWlasnePowiatMap.get("USM_POKJ_05").toString(),
                "Wynajem pokoju dla opuszczających schronisko dla nieletnich",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających schronisko dla nieletnich (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_POKJ_05);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_05);

        listaUsmPokojRZ.add(USM_POKJ_05);
        listaZasilkowRZ.add(USM_POKJ_05);
        listaUsamodzielnieieRZ.add(USM_POKJ_05);

        ZasilekBean USM_POKJ_06 = new ZasilekBean("USM_POKJ_06", kodSprWlasnePowiatMap.get("USM_POKJ_06").toString(),
                "Wynajem pokoju dla opuszczających zakład poprawczy",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających zakład poprawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_POKJ_06);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_06);

        listaUsmPokojRZ.add(USM_POKJ_06);
        listaZasilkowRZ.add(USM_POKJ_06);

        listaUsamodzielnieieRZ.add(USM_POKJ_06);


        ZasilekBean USM_POKJ_07 = new ZasilekBean("USM_POKJ_07", kodSprWlasnePowiatMap.get("USM_POKJ_07").toString(),
                "Wynajem pokoju dla opuszczających zakład karny",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających zakład karny (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_POKJ_07);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_07);

        listaUsmPokojRZ.add(USM_POKJ_07);
        listaZasilkowRZ.add(USM_POKJ_07);

        listaUsamodzielnieieRZ.add(USM_POKJ_07);


        ZasilekBean USM_POKJ_08 = new ZasilekBean("USM_POKJ_08", kodSprWlasnePowiatMap.get("USM_POKJ_08").toString(),
                "Wynajem pokoju dla opuszczających domy dla matek",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających dom dla matek z małoletnimi dziećmi i kobiet w ciąży (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_POKJ_08);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_08);

        listaUsmPokojRZ.add(USM_POKJ_08);
        listaZasilkowRZ.add(USM_POKJ_08);

        listaUsamodzielnieieRZ.add(USM_POKJ_08);

        ZasilekBean USM_POKJ_09 = new ZasilekBean("USM_POKJ_09", kodSprWlasnePowiatMap.get("USM_POKJ_09").toString(),
                "Wynajem pokoju dla opuszczających młodzieżowy O-W",
                "Pokrycie kosztów wynajmu pokoju dla opuszczających młodzieżowy ośrodek wychowawczy (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_POKJ_09);
        listaWszystkichZasilkowINadTypy.add(USM_POKJ_09);

        listaUsmPokojRZ.add(USM_POKJ_09);
        listaZasilkowRZ.add(USM_POKJ_09);

        listaUsamodzielnieieRZ.add(USM_POKJ_09);


        ZasilekBean USM_AKAD_NADTYP = new ZasilekBean("USM_AKAD_NADTYP", "",
                "Pokrycie zakwaterowania w akademiku",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim (od 01.01.2002 - )", 22);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_NADTYP);

        ZasilekBean USM_AKAD_01 = new ZasilekBean("USM_AKAD_01", kodSprWlasnePowiatMap.get("USM_AKAD_01").toString(),
                "Zakwaterowanie w akademiku dla opuszczających rodziny zastępcze  i placówki",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających rodziny zastępcze  i placówki (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_AKAD_01);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_01);

        listaUsmAkadRZ.add(USM_AKAD_01);
        listaZasilkowRZ.add(USM_AKAD_01);

        listaUsamodzielnieieRZ.add(USM_AKAD_01);


        ZasilekBean USM_AKAD_02 = new ZasilekBean("USM_AKAD_02", kodSprWlasnePowiatMap.get("USM_AKAD_02").toString(),
                "Zakwaterowanie w akademiku dla opuszczających placówki O-W",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających placówki opiekuńczo-wychowawcze (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_AKAD_02);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_02);

        listaUsmAkadRZ.add(USM_AKAD_02);
        listaZasilkowRZ.add(USM_AKAD_02);

        listaUsamodzielnieieRZ.add(USM_AKAD_02);


        ZasilekBean USM_AKAD_03 = new ZasilekBean("USM_AKAD_03", kodSprWlasnePowiatMap.get("USM_AKAD_03").toString(),
                "Zakwaterowanie w akademiku dla opuszczających ośrodki S-W",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających specjalny ośrodek szkolno-wychowawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_AKAD_03);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_03);

        listaUsmAkadRZ.add(USM_AKAD_03);
        listaZasilkowRZ.add(USM_AKAD_03);

        listaUsamodzielnieieRZ.add(USM_AKAD_03);


        ZasilekBean USM_AKAD_04 = new ZasilekBean("USM_AKAD_04", kodSprWlasnePowiatMap.get("USM_AKAD_04").toString(),
                "Zakwaterowanie w akademiku dla opuszczających DPS",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających dom pomocy społecznej (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_AKAD_04);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_04);

        listaUsmAkadRZ.add(USM_AKAD_04);
        listaZasilkowRZ.add(USM_AKAD_04);

        listaUsamodzielnieieRZ.add(USM_AKAD_04);


        ZasilekBean USM_AKAD_05 = new ZasilekBean("USM_AKAD_05", kodSprWlasnePowiatMap.get("USM_AKAD_05").toString(),
                "Zakwaterowanie w akademiku dla opuszczających schronisko dla nieletnich",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających schronisko dla nieletnich (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_AKAD_05);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_05);

        listaUsmAkadRZ.add(USM_AKAD_05);
        listaZasilkowRZ.add(USM_AKAD_05);

        listaUsamodzielnieieRZ.add(USM_AKAD_05);


        ZasilekBean USM_AKAD_06 = new ZasilekBean("USM_AKAD_06", kodSprWlasnePowiatMap.get("USM_AKAD_06").toString(),
                "Zakwaterowanie w akademiku dla opuszczających zakład poprawczy",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających zakład poprawczy (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_AKAD_06);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_06);

        listaUsmAkadRZ.add(USM_AKAD_06);
        listaZasilkowRZ.add(USM_AKAD_06);

        listaUsamodzielnieieRZ.add(USM_AKAD_06);


        ZasilekBean USM_AKAD_07 = new ZasilekBean("USM_AKAD_07", kodSprWlasnePowiatMap.get("USM_AKAD_07").toString(),
                "Zakwaterowanie w akademiku dla opuszczających zakład karny",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających zakład karny (od 01.01.2002 - )", 22);
        listaWszystkichZasilkow.add(USM_AKAD_07);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_07);

        listaUsmAkadRZ.add(USM_AKAD_07);
        listaZasilkowRZ.add(USM_AKAD_07);

        listaUsamodzielnieieRZ.add(USM_AKAD_07);


        ZasilekBean USM_AKAD_08 = new ZasilekBean("USM_AKAD_08", kodSprWlasnePowiatMap.get("USM_AKAD_08").toString(),
                "Zakwaterowanie w akademiku dla opuszczających domy dla matek",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających dom dla matek z małoletnimi dziećmi i kobiet w ciąży (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_AKAD_08);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_08);

        listaUsmAkadRZ.add(USM_AKAD_08);
        listaZasilkowRZ.add(USM_AKAD_08);

        listaUsamodzielnieieRZ.add(USM_AKAD_08);
        ZasilekBean USM_AKAD_09 = new ZasilekBean("USM_AKAD_09", kodSprWlasnePowiatMap.get("USM_AKAD_09").toString(),
                "Zakwaterowanie w akademiku dla opuszczających młodzieżowy O-W",
                "Pokrycie wydatków związanych z zakwaterowaniem w domu akademickim dla opuszczających młodzieżowy ośrodek wychowawczy (od 01.05.2004 -)", 22);
        listaWszystkichZasilkow.add(USM_AKAD_09);
        listaWszystkichZasilkowINadTypy.add(USM_AKAD_09);

        listaUsmAkadRZ.add(USM_AKAD_09);
        listaZasilkowRZ.add(USM_AKAD_09);

        listaUsamodzielnieieRZ.add(USM_AKAD_09);

        // The SKIER_PLAC_* beans belong to both the RZ and the Piecza groupings, so they are
        // removed from listaZasilkow.
        ZasilekBean SKIER_PLAC_01 = new ZasilekBean("SKIER_PLAC_01", kodSprWlasnePowiatMap.get("SKIER_PLAC_01").toString(),
                "środki dla placówki O-W za pobyt dziecka",
                "środki pieniężne przekazane do placówki opiekuńczo-wychowawczej jako opłata za pobyt dziecka skierowanego", 24);
        listaWszystkichZasilkow.add(SKIER_PLAC_01);
        listaWszystkichZasilkowINadTypy.add(SKIER_PLAC_01);

        listaSkierowaniaPlacowki.add(SKIER_PLAC_01);
        listaZasilkowRZ.add(SKIER_PLAC_01);

        listaZasilkowPiecza.add(SKIER_PLAC_01);

        ZasilekBean SKIER_PLAC_02 = new ZasilekBean("SKIER_PLAC_02", kodSprWlasnePowiatMap.get("SKIER_PLAC_02").toString(),
                "Skierowanie do domu dla matek i kobiet w ciąży",
                "Skierowanie do domu dla matek z małoletnimi dziećmi i kobiet w ciąży", 24);
        listaWszystkichZasilkow.add(SKIER_PLAC_02);
        listaWszystkichZasilkowINadTypy.add(SKIER_PLAC_02);

        listaSkierowaniaPlacowki.add(SKIER_PLAC_02);
        listaZasilkowRZ.add(SKIER_PLAC_02);

        listaZasilkowPiecza.add(SKIER_PLAC_02);

        /*
        * zasilki dla osób niezwiazanych ze sprawowaniem opieki nad dziećmi:
        * listaWszystkichZasilkow minus listaZasilkowRZ.
        * */
        listaZasilkow = new ArrayList(listaWszystkichZasilkow);

        // removeAll works through equals on ZasilekBean and drops every match, not only the first.
        // This line must run after the last add to listaZasilkowRZ in the bean section and before
        // the DPS and POBYT adds that follow. Those later adds put the residential entries into
        // listaZasilkowRZ without removing them from listaZasilkow, so they end up in both lists.
        // Moving this line below them would drop all of them from listaZasilkow.
        listaZasilkow.removeAll(listaZasilkowRZ);


        // pomoc dla cudzoziemców wraca na liste ogolna
        listaZasilkow.add(CUDZO_CEL);
        // The four CUDZO_* beans were in listaZasilkowRZ, so removeAll took them out of the
        // general list, and these adds put them back. They return at the end of listaZasilkow, not
        // where they stood in listaWszystkichZasilkow, so any code that relies on the list's order
        // sees them last.
        listaZasilkow.add(CUDZO_SCHR);
        listaZasilkow.add(CUDZO_UBRANIE);
        listaZasilkow.add(CUDZO_POSILEK);

        // DPS i pobyty dostepne takze dla rodzin zastepczych i pieczy

        listaZasilkowRZ.add(DPS_01);
        // These adds come after the subtraction above on purpose, so the DPS and POBYT entries
        // stay in listaZasilkow and also show up in listaZasilkowRZ. Nothing here checks for
        // duplicates; a bean added to listaZasilkowRZ earlier in the block would now appear in it
        // twice.
        listaZasilkowRZ.add(DPS_02);
        listaZasilkowRZ.add(DPS_10);
        listaZasilkowRZ.add(POBYT_01);
        listaZasilkowRZ.add(POBYT_02);
        listaZasilkowRZ.add(POBYT_03);
        listaZasilkowRZ.add(POBYT_04);
        listaZasilkowRZ.add(POBYT_05);
        listaZasilkowRZ.add(POBYT_06);
        listaZasilkowRZ.add(POBYT_07);
        listaZasilkowRZ.add(POBYT_08);
        listaZasilkowRZ.add(POBYT_09);
        listaZasilkowRZ.add(POBYT_10);
        listaZasilkowRZ.add(POBYT_05T);
        listaZasilkowRZ.add(POBYT_05W);
        listaZasilkowRZ.add(POBYT_11);
        listaZasilkowRZ.add(POBYT_12);

        // The same residential beans are added to listaZasilkowPiecza as well, so they
        // are listed under both the RZ and the Piecza groupings.
        listaZasilkowPiecza.add(DPS_01);
        listaZasilkowPiecza.add(DPS_02);
        listaZasilkowPiecza.add(DPS_10);
        listaZasilkowPiecza.add(POBYT_01);
        listaZasilkowPiecza.add(POBYT_02);
        listaZasilkowPiecza.add(POBYT_03);
        listaZasilkowPiecza.add(POBYT_04);
        listaZasilkowPiecza.add(POBYT_05);
        listaZasilkowPiecza.add(POBYT_06);
        listaZasilkowPiecza.add(POBYT_07);
        listaZasilkowPiecza.add(POBYT_08);
        listaZasilkowPiecza.add(POBYT_09);
        listaZasilkowPiecza.add(POBYT_10);
        listaZasilkowPiecza.add(POBYT_05T);
        listaZasilkowPiecza.add(POBYT_05W);
        listaZasilkowPiecza.add(POBYT_11);
        listaZasilkowPiecza.add(POBYT_12);


        // This builds a lookup from getKod() to getOpisDoBox() over every bean in
        // listaWszystkichZasilkowINadTypy, including the NADTYP entries. HashMap.put replaces an
        // existing value, so if two beans return the same getKod(), the one added to the list
        // later decides the description. For example, POBYT_01 and POBYT_10 are listed in that
        // order, and any key they share ends up with the POBYT_10 text.
        for (int i = 0; i < listaWszystkichZasilkowINadTypy.size(); i++) {
            // The cast assumes the raw list holds only ZasilekBean. Anything else added to
            // listaWszystkichZasilkowINadTypy before this point throws ClassCastException inside
            // the static initializer.
            swiadczeniaMap.put(((ZasilekBean) listaWszystkichZasilkowINadTypy.get(i)).getKod(),
                    ((ZasilekBean) listaWszystkichZasilkowINadTypy.get(i)).getOpisDoBox());
        }
    }

	/**
	 * Each group's codes are either computed from the master list by zestaw, in
	 * buildKodyByZestaw's format with a trailing comma, or set as a fixed list with no trailing
	 * comma. Readers of getKody() must therefore handle both formats.
	 */
	public static List getListaDoPodsumowania()
	{
		// A new list is built on each call from the current contents of
		// listaWszystkichZasilkowINadTypy, so it reflects whatever is loaded at that moment.
		List listaDoPodsumowania = new ArrayList();
		// The local variable is given a fresh PodsumowanieHelper before each group. Reusing one
		// instance would make every list entry the same object, holding only the last name and
		// codes.
		PodsumowanieHelper podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Zasiłki stałe");
		// For the two beans built with 1, STALY_01 and STALY_02, this gives "STALY_01,STALY_02,".
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_STALE) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Zasiłki okresowe");
		// This includes the grouping bean, in build order:
		// "OKRES_NADTYP,OKRES_01,OKRES_02,OKRES_03,OKRES_06,OKRES_07,OKRES_02ZS,".
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_OKRESOWE) );
		listaDoPodsumowania.add(podsumowanie);
		// Zestaw 5 backs two entries, this special one and the plain one below, so both get the
		// same code string. Only the czySpecjalny flag tells them apart.
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Specjalne zasiłki celowe");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_CELOWE) );
		podsumowanie.setCzySpecjalny(true);
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Zasiłki celowe");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_CELOWE) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Posiłki");
		// The posiłki codes include POSILEK_NADTYP, the art. 48b entries and their UKR_ variants,
		// because they are all built with 10.
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_POSILKI) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Posiłki w formie zas.celowego");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_POSILKI_CELOWKA) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pobyt w Dps");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_DPS) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Usługi opiekuńcze");
		// Service and in-kind entries use fixed code lists rather than a zestaw lookup.
		podsumowanie.setKody( "USLUGI_01,USLUGI_02,USLUGI_03,USLUGI_04,USLUGI_05" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze");
		// USL_SP_07 and USL_SP_08 exist in the master list but are not in this fixed string, so
		// this group never carries them.
		podsumowanie.setKody( "USL_SP_01,USL_SP_02,USL_SP_03,USL_SP_04,USL_SP_05,USL_SP_06" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze (dla os. z zab. psych.)");
		podsumowanie.setKody( "US_SPP_01,US_SPP_02,US_SPP_03,US_SPP_04,US_SPP_05,US_SPP_55,US_SPP_06" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc rzeczowa");
		podsumowanie.setKody( "UBRANIE,INNA_RZECZOWA" );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Składki emerytalno-rentowe");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_SKLADKA_EME_REN) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Składki zdrowotne");
		// The grouping bean comes first:
		// "NADTYP_SK,SK_ZDR_01,SK_ZDR_02,SK_ZDR_03,SK_ZDR_04,SK_ZDR_05,SK_ZDR_06,".
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_SKLADKA_ZDROWOTNA) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Wynagrodzenia dla opiekuna");
		// Only WYNAGR_OPIEKUN is built with 26, giving "WYNAGR_OPIEKUN,".
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_WYNAGRODZENIA_OPIEKUN) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Wynagrodzenia RZ");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_WYNAGRODZENIA_RZ) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Repatrianci");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_REPATRIANCI) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc na usamodzielnienie");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_USAMODZIELNIENIE_RZ) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Jednorazowe świadczenie");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_JEDNORAZOWE_RZ) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc przy zdarzeniu losowym");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_LOSOWE_RZ) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Utrzymanie dziecka w rodzinie");
		// Both UTRZ_PIECZA_NADTYP and UTRZ_RZ_NADTYP are built with 21, so both grouping ids head
		// this group's string before UTRZ_SRZ_01.
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_UTRZYMANIE_DZ_RZ) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc dla uchodźców");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_UCHO_RZ) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Skierowanie do placówek");
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_SKIEROWANIA_PLACOWKI) );
		listaDoPodsumowania.add(podsumowanie);
		podsumowanie = new PodsumowanieHelper();
		podsumowanie.setNazwaTypu("Pomoc dla cudzoziemców");
		// This gives "CUDZOZIEMCY,CUDZO_SCHR,CUDZO_POSILEK,CUDZO_UBRANIE,CUDZO_CEL,", grouping
		// bean first.
		podsumowanie.setKody( buildKodyByZestaw(ZESTAW_CUDZOZIEMCY_PCPR) );
		listaDoPodsumowania.add(podsumowanie);
		// The list holds 23 groups in the order added above, and the caller owns it.
		return listaDoPodsumowania;
	}

	/**
	 * This works on the instance field, the instance's own list built by the static getter. It
	 * zeroes the four sums and leaves names and codes in place.
	 */
	public void czyscListeDoPodsumowania()
	{
		PodsumowanieHelper ph = new PodsumowanieHelper();
		// The loop reads this instance's own list. The cast assumes every element is a
		// PodsumowanieHelper, which holds for lists built by getListaDoPodsumowania.
		for (int s = 0; s < listaDoPodsumowania.size(); s++){
			ph = (PodsumowanieHelper) listaDoPodsumowania.get(s);
			ph.setKwotaCentralne(0.0);
			ph.setKwotaWlasne(0.0);
			ph.setKwotaNaleznosc(0.0);
			ph.setOdplatnosc(0.0);
		}
	}

	/**
	 * If two entries share a code, the later one overwrites the earlier.
	 */
	public static HashMap<String, String> getMapaKodZasilku_OpisDoDecyzji()
	{
		// A new map is built on each call, so callers may change it without affecting the
		// catalogue.
		HashMap<String, String> mapa_kod_opis_do_decyzji = new HashMap<String, String>();
		Iterator it = listaWszystkichZasilkowINadTypy.iterator();
		ZasilekBean zasilek = null;
		while(it.hasNext())
		{
			zasilek = (ZasilekBean)it.next();
			// The key is the bean id and the value is the long description; for example "STALY_01"
			// maps to "Zasiłek stały dla osoby samotnie gospodarującej".
			mapa_kod_opis_do_decyzji.put( zasilek.getKod(), zasilek.getOpisDoDecyzji() );
		}
		return mapa_kod_opis_do_decyzji;
	}

	/**
	 * A null code returns null. A code with no match also returns null.
	 */
	public static ZasilekBean getZasilekByKod(String kod)
	{
		if (kod == null) return null;
		// The search is linear over the master list. isDzielony(String) and
		// isOstatniZasilekWZestawie pay this cost on every call.
		Iterator it = listaWszystkichZasilkowINadTypy.iterator();
		ZasilekBean zasilek = null;
		while(it.hasNext())
		{
			zasilek = (ZasilekBean)it.next();
			// PORZEB and POGRZEB are treated as the same benefit. This check runs before trim, so
			// " PORZEB" is not caught here.
			if (kod.equalsIgnoreCase("PORZEB") || kod.equalsIgnoreCase("POGRZEB")) kod = "POGRZEB";
			// kod is non-null by now, so this check only skips null elements in the raw list.
			if (kod != null && zasilek != null)
			{
				// Only kod is trimmed, and the comparison is case-sensitive. For example, "
				// STALY_01 " matches STALY_01, but "staly_01" does not. The first match in list
				// order wins.
				if (kod.trim().equals(zasilek.getKod()))
				{
					// The caller gets a new bean built from these five fields, not the instance
					// held in the shared list.
					return new ZasilekBean(zasilek.getKod(), zasilek.getKodSprawozdawczy(), zasilek.getOpisDoBox(), 
							zasilek.getOpisDoDecyzji(), zasilek.getZestaw());
				}
			}
		}
		return null;
	}

	/**
	 * Every entry in the array is checked, and a null bean throws NullPointerException. The same
	 * holds for the two methods below.
	 */
	public static boolean isKwotowy(ZasilekBean zasilek)
	{
		boolean kwotowy = false;
		for (int i=0; i<KWOTOWE_ZESTAWY.length; i++){
			// There is no break, so the loop checks every entry. For example, STALY_01 (1) and
			// CELOWY_01 (5) give true, while POSILEK_01 (10) gives false.
			if (KWOTOWE_ZESTAWY[i] == zasilek.getZestaw()){
				kwotowy = true;
			}			
		}
		return kwotowy;
	}

	public static boolean czyZaokraglDodatkowoGora(ZasilekBean zasilek)
	{
		boolean kwotowy = false;
		for (int i=0; i<ZAOKRAGL_10_GORA_ZESTAWY.length; i++){
			// The array holds 1, 3, 5 and 13, so UBRANIE (13) gives true, while POSILEK_01 (10)
			// and the DPS beans (15) give false.
			if (ZAOKRAGL_10_GORA_ZESTAWY[i] == zasilek.getZestaw()){
				kwotowy = true;
			}			
		}
		return kwotowy;
	}	

	public static boolean isDzielony(ZasilekBean zasilek)
	{
		boolean dzielony = false;
		for (int i=0; i<DZIELONE_ZESTAWY.length; i++){
			// The array holds 1, 3, 31 and 30, so STALY_01, OKRES_01, SK_EME_01 and SK_ZDR_01 give
			// true, while CELOWY_01 (5) gives false.
			if (DZIELONE_ZESTAWY[i] == zasilek.getZestaw()){
				dzielony = true;
			}			
		}
		return dzielony;
	}

	/**
	 * An unknown or null code gives false.
	 */
	public static boolean isDzielony(String kodZasilku)
	{
		// This goes through getZasilekByKod, so the same trimming and POGRZEB handling apply. For
		// example, "SK_ZDR_02" gives true and "CELOWY_01" gives false.
		ZasilekBean zasik = getZasilekByKod(kodZasilku);
		if(zasik != null && isDzielony(zasik) )
		{
			zasik = null;
			return true;
		}
		else 
			return false;
	}

	/**
	 * Age buckets, for example: age 6 gives "10", ages 7 to 16 give "15", and age 17 gives "25". A
	 * null person or a null birth date also falls back to "25".
	 */
	public static String getAdresatPosilkow(Osoba osoba)
	{
		String adresat = "";
		if (osoba != null  && osoba.getDataUr() != null){
			// The age in whole years comes from DateUtils.getWiek, applied to the string form of
			// the birth date that DateUtils.getDataString produces.
			int lata = DateUtils.getWiek( DateUtils.getDataString( osoba.getDataUr() ) );
			if (lata < 7) adresat = "10";			
			else if (lata >= 7 && lata <= 16) adresat = "15";
			else adresat = "25";
		} else{
			adresat = "25";
		}
		// The result is always one of the strings "10", "15" or "25", never empty.
		return adresat;
	}

	/**
	 * The base lookup order is zlecone, then wlasne, then wlasne powiat, then zlecone powiat. The
	 * first hit wins before the overrides below are applied.
	 */
	public static String getKodSprawozdSwi(String kodSwiadczenia, String czyBezdomny, double kwota_wlasne, double kwota_centralne)
	{
		String kodSpr = "";
		// For example, "CELOWY_11" is found here and gives "111000". A null kodSwiadczenia throws
		// NullPointerException at this first trim.
		kodSpr = kodSprZleconeMap.get(kodSwiadczenia.trim());// najpierw swiadczenia zlecone
		// For example, "CELOWY_01" misses kodSprZleconeMap and gives "210010" here.
		if (kodSpr == null)
			kodSpr = kodSprWlasneMap.get(kodSwiadczenia.trim());
		// For example, "WYN_PR_01" misses the first two maps and gives "418001" here.
		if (kodSpr == null)
			kodSpr = kodSprWlasnePowiatMap.get(kodSwiadczenia.trim());
		// For example, "REPATR_NAUKA" reaches this fourth lookup and gives "319030". A code too
		// short for the substring calls below throws StringIndexOutOfBoundsException there.
		if (kodSpr == null)
			kodSpr = kodSprZleconePowiatMap.get(kodSwiadczenia.trim());
		
		// The funding split decides the map. Own funds only uses wlasne, central only uses
		// zlecone, and both uses dofinansowane. If both amounts are zero, the earlier lookup
		// stays.
		if (kodSwiadczenia.substring(0, 4).equals("OKRES") || 
				kodSwiadczenia.substring(0, 5).equals("POSILEK")){//zarowno okresowe i posilki teoretycznie moga byc fin mix lub tylko z jednej strony
			if (kwota_wlasne > 0.0 && kwota_centralne == 0.0)
				kodSpr = kodSprWlasneMap.get(kodSwiadczenia.trim()).toString();
			if (kwota_wlasne == 0.0 && kwota_centralne > 0.0)
				kodSpr = kodSprZleconeMap.get(kodSwiadczenia.trim()).toString();
			if (kwota_wlasne > 0.0 && kwota_centralne > 0.0)
				kodSpr = kodSprDofinansowaneMap.get(kodSwiadczenia.trim()).toString();
		}
		// Only "1" marks a homeless person and switches to the _B codes. A null czyBezdomny throws
		// for CELOWY_14, CELOWY_15 and the funeral codes.
		if (kodSwiadczenia.equals("CELOWY_14") && czyBezdomny.equals("1")){
				// For example, "CELOWY_14" first gets "205019" from kodSprWlasneMap; with
				// czyBezdomny "1", this line replaces it with "205011". The equals checks here
				// compare the code as given, while the lookups above trim it.
				kodSpr = kodSprWlasneMap.get("CELOWY_14_B").toString();
		}
		if (kodSwiadczenia.equals("CELOWY_15") && czyBezdomny.equals("1")){
				kodSpr = kodSprWlasneMap.get("CELOWY_15_B").toString();
		}
		// dla pogrzebow osob bezdomnych kod z litera B
		if ( (kodSwiadczenia.equals("POGRZEB") || kodSwiadczenia.equals("PORZEB")) && czyBezdomny.equals("1")){
				// With czyBezdomny "1", both "POGRZEB" and "PORZEB" end with "207001".
				kodSpr = kodSprWlasneMap.get("POGRZEB_B").toString();
		}
		// With "0", the funeral code is always taken from kodSprWlasneMap, whichever map matched
		// earlier.
		if ( (kodSwiadczenia.equals("POGRZEB") || kodSwiadczenia.equals("PORZEB")) && czyBezdomny.equals("0")){
				kodSpr = kodSprWlasneMap.get("POGRZEB").toString();
		}
		// If no map produced a code, dofinansowane is the last source. A code absent there throws
		// NullPointerException from toString.
		if (kodSpr == null)
			kodSpr = kodSprDofinansowaneMap.get(kodSwiadczenia.trim()).toString();
		else
		 if (kodSpr == null)
				kodSpr = kodSprWlasneMap.get(kodSwiadczenia.trim()).toString();
		  else
			 if (kodSpr == null)
				 kodSpr = kodSprZleconeMap.get(kodSwiadczenia.trim()).toString();
		if (kodSpr == null) System.out.println("NULL w kodzie swiadczenia: "+kodSwiadczenia);
		// The result is never null: either a lookup above found a code, or the final
		// kodSprDofinansowaneMap lookup returned one or threw.
		return kodSpr;
	}

	/**
	 * These getters return the same zestaw numbers that the arrays above and the switch below
	 * compare against.
	 */
	public static int getZESTAW_CELOWE(){
		// The value is written as a literal instead of returning ZESTAW_CELOWE, so if either one
		// changes, the other must be changed by hand to keep them equal. The same holds for each
		// getter below.
		return 5;
	}

	public static int getZESTAW_DPS(){
		return 15;
	}

	public static int getZESTAW_OGOLNE(){
		return 13;
	}

	public static int getZESTAW_OKRESOWE(){
		return 3;
	}

	public static int getZESTAW_POSILKI(){
		return 10;
	}

	public static int getZESTAW_POSILKI_CELOWKA(){
		return 9;
	}

	public static int getZESTAW_SKLADKA_EME_REN(){
		return 31;
	}

	public static int getZESTAW_SKLADKA_ZDROWOTNA(){
		return 30;
	}

	public static int getZESTAW_STALE(){
		return 1;
	}

	public static int getZESTAW_USLUGI(){
		return 11;
	}

	public static int getZESTAW_WYNAGRODZENIA_RZ(){
		return 17;
	}

	public static int getZESTAW_REPATRIANCI(){
		return 18;
	}

	/**
	 * Every code is followed by a comma, for example "A,B,". No match gives "".
	 */
	public static String buildKodyByZestaw(int zestaw)
	{
		ZasilekBean zasliek = null;
		StringBuffer sb = new StringBuffer();
		// The scan covers the whole master list, grouping entries included, in build order.
		for (int i=0; i<listaWszystkichZasilkowINadTypy.size(); i++){
			zasliek =  (ZasilekBean)listaWszystkichZasilkowINadTypy.get(i);
			// The comparison is against the bean's own zestaw number. For example, 24 matches
			// SKIER_PLAC_01 and SKIER_PLAC_02 and gives "SKIER_PLAC_01,SKIER_PLAC_02,".
			if ( zestaw ==  zasliek.getZestaw()){
				sb.append( zasliek.getKod() );
				sb.append(",");
			}
		}
		return sb.toString();
	}

	/**
	 * Each code is quoted and the final comma is cut, for example "'A','B'". At least one match is
	 * required, because an empty buffer makes substring(0, -1) throw.
	 */
	public static String buildKodyByZestaw2(int zestaw){
		ZasilekBean zasilek = null;
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<listaWszystkichZasilkowINadTypy.size(); i++){
			zasilek =  (ZasilekBean)listaWszystkichZasilkowINadTypy.get(i);
			// For example, 25 gives
			// "'CUDZOZIEMCY','CUDZO_SCHR','CUDZO_POSILEK','CUDZO_UBRANIE','CUDZO_CEL'" after the
			// final comma is cut.
			if ( zestaw ==  zasilek.getZestaw()){
				sb.append("'");
				sb.append( zasilek.getKod() );
				sb.append("'");
				sb.append(",");
			}
		}
		return sb.substring(0,sb.length() - 1);//skracamy o ostatni przecinek
	}	

	/**
	 * Codes come back in the order of the master list, unsorted.
	 */
	public static List buildKodyByZestawList(int zestaw)
	{
		// A new list is built on each call. For example, 18 gives REPATR_PRZEJAZD, REPATR_REMONT
		// and REPATR_NAUKA, in build order.
		List lista = new ArrayList();
		ZasilekBean zasilek = null;
		for (int i=0; i<listaWszystkichZasilkowINadTypy.size(); i++){
			zasilek =  (ZasilekBean)listaWszystkichZasilkowINadTypy.get(i);
			if ( zestaw ==  zasilek.getZestaw()){
				lista.add( zasilek.getKod() );
			}
		}
		return lista;
	}	

	/**
	 * A zestaw not listed here gives "".
	 */
	public static String getZasilekNazwaZestaw(ZasilekBean zb)
	{
		String nazwaZestawu = "";
		// A null zb throws NullPointerException here. For example, WYNAGR_OPIEKUN (26) matches no
		// case and gives "".
		switch( zb.getZestaw() )
		{
		case ZESTAW_STALE:
			nazwaZestawu = "ZASIŁEK STAŁY"; break;
		case ZESTAW_OKRESOWE:
			nazwaZestawu = "ZASIŁEK OKRESOWY"; break;
		case ZESTAW_CELOWE:
			nazwaZestawu = "ZASIŁEK CELOWY"; break;
		case ZESTAW_POSILKI_CELOWKA:
			nazwaZestawu = "ZASIŁEK POSIŁKI CELOWE"; break;
		case ZESTAW_POSILKI:
			nazwaZestawu = "ZASIŁEK POSIŁKI"; break;
		case ZESTAW_DPS:
			nazwaZestawu = "ZASIŁEK DPS"; break;
		case ZESTAW_USLUGI:
			nazwaZestawu = "ZASIŁEK USŁUGI"; break;
		case ZESTAW_OGOLNE:
			nazwaZestawu = "ZASIŁEK OGÓLNY"; break;
		case ZESTAW_SKLADKA_ZDROWOTNA:
			nazwaZestawu = "SKŁADKA ZDROWOTNA"; break;
		case ZESTAW_SKLADKA_EME_REN:
			nazwaZestawu = "SKŁADKA EM-REN"; break;
		case ZESTAW_WYNAGRODZENIA_RZ:
			nazwaZestawu = "WYNAGRODZENIA DLA RZ"; break;
		case ZESTAW_LOSOWE_RZ:
			nazwaZestawu = "ZESTAW LOSOWE RZ"; break;
		case ZESTAW_UTRZYMANIE_DZ_RZ:
			nazwaZestawu = "ZASIŁKI UTRZYMANIE DZ RZ"; break;
		case ZESTAW_USAMODZIELNIENIE_RZ:
			nazwaZestawu = "ZASIŁKI USAMODZIELNIENIE RZ"; break;
		case ZESTAW_UCHO_RZ:
			nazwaZestawu = "ZASIŁKI UCHODŹCY lub Och. Uz."; break;
		case ZESTAW_REPATRIANCI:
			nazwaZestawu = "ZESTAW REPATRIANCI"; break;
		case ZESTAW_CUDZOZIEMCY_PCPR:
			nazwaZestawu = "ZESTAW CUDZOZIEMCY"; break;
		}
		return nazwaZestawu;			
	}

	/**
	 * The code must exist, otherwise getZasilekByKod returns null and getZestaw throws. The list
	 * is copied before sorting so that sorting leaves the built list untouched.
	 */
	public boolean isOstatniZasilekWZestawie(String kod)
	{
		// For example, for "OKRES_03" the zestaw is 3. Sorting its ids gives OKRES_01, OKRES_02,
		// OKRES_02ZS, OKRES_03, OKRES_06, OKRES_07, OKRES_NADTYP, because a digit sorts before
		// "N". The last id is therefore OKRES_NADTYP, and "OKRES_03" returns false.
		int zestaw = getZasilekByKod(kod).getZestaw();
		List zasilkiWZestawie = new ArrayList( buildKodyByZestawList(zestaw) );	
		Collections.sort(zasilkiWZestawie);
		// The list cannot be empty here: the bean found above is in the master list, so its own id
		// is among the codes for its zestaw.
		String kodlast = (String)zasilkiWZestawie.get(zasilkiWZestawie.size()-1);	
		
		// wyjatki, w ktorych ostatni zasilek zestawu nie jest ostatnim w kolejnosci alfabetycznej
		if (zestaw == ZESTAW_OKRESOWE && kod.equals("OKRES_07"))
			return true;
		// With 10, the sorted ids end with a UKR_ art. 48b entry, because "U" sorts after "P".
		// POSILEK_06 is therefore reported as last only through this exception.
		if (zestaw == ZESTAW_POSILKI && kod.equals("POSILEK_06"))
			return true;
		// With 22, the sorted ids end with USM_SP_08. USM_RZ would otherwise never be the last
		// one.
		if (zestaw == ZESTAW_USAMODZIELNIENIE_RZ && kod.equals("USM_RZ"))
			return true;
		// kod is compared as given here, while the lookup above trimmed it, so a padded code that
		// was found still gives false at this step.
		return kod.equals(kodlast);				
	}

	/**
	 * Returns the shared static list itself, not a copy, so changes made by the caller are seen
	 * everywhere.
	 */
	public static List getListaWszystkichUslug(){
		return listaWszystkichUslug;
	}

	/**
	 * Kody zasiłków zestawu w kolejności listy wszystkich zasiłków, jak buildKodyByZestawList.
	 */
	public static List<String> kodyZasilkowZZestawu(int zestaw)
	{
		List<String> kody = new ArrayList<String>();
		// The raw list is copied into a typed list. Each element is cast to String, so a
		// non-String id would throw ClassCastException here.
		for (Object kod : buildKodyByZestawList(zestaw)) {
			kody.add((String) kod);
		}
		return kody;
	}

	/**
	 * Null or a code missing from the list gives false.
	 */
	public static boolean isDzielony(pl.ixranix.pomost.orm.Swiadczenie.Kod kod)
	{
		// The enum-style name() of the code goes through the String overload, so for example a Kod
		// named SK_EME_01 gives true.
		return kod != null && isDzielony(kod.name());
	}

	/**
	 * The same entry as getZasilekByKod(String) for the name of the code, as a new bean; null for
	 * null or a code missing from the list.
	 */
	public static pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean getZasilekByKod(pl.ixranix.pomost.orm.Swiadczenie.Kod kod)
	{
		ZasilekBean zasilek = kod != null ? getZasilekByKod(kod.name()) : null;
		if (zasilek == null) return null;
		// getZasilekByKod(String) already returned a copy. This builds a second object of the
		// other ZasilekBean type from the same five fields, so the caller never holds a bean from
		// the shared lists.
		return new pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean(zasilek.getKod(), zasilek.getKodSprawozdawczy(), zasilek.getOpisDoBox(),
				zasilek.getOpisDoDecyzji(), zasilek.getZestaw());
	}
}
