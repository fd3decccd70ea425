package pl.ixranix.pomost.swiadczenia.zasilki;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * Holder of set ids, their labels and shared lists and maps. Every member is static, so there is
 * one copy per class loader.
 */
public final class Zasilki {

	/**
	 * Set ids are compile-time constants, so their values are copied into every class that uses
	 * them. Changing a number means recompiling those classes as well as this one. The numbers
	 * have gaps (2, 4, 6 and others), so a new id must not be picked by counting the constants.
	 */
	public final static int ZESTAW_ZASTEPCZY             = 0;
	public final static int ZESTAW_STALE                 = 1;
	public final static int ZESTAW_OKRESOWE              = 3;
	public final static int ZESTAW_CELOWE                = 5;
	public final static int ZESTAW_POSILKI_CELOWKA       = 9;
	public final static int ZESTAW_POSILKI               = 10;
	public final static int ZESTAW_USLUGI                = 11;
	public final static int ZESTAW_OGOLNE                = 13;
	public final static int ZESTAW_DPS                   = 14;
	public final static int ZESTAW_SCHRONIENIE           = 15;
    public final static int ZESTAW_WYNAGRODZENIA_RZ         = 17;
    public final static int ZESTAW_REPATRIANCI              = 18;
    public final static int ZESTAW_JEDNORAZOWE_RZ           = 19;
    public final static int ZESTAW_LOSOWE_RZ                = 20;
    public final static int ZESTAW_UTRZYMANIE_DZ_RZ         = 21;
    public final static int ZESTAW_USAMODZIELNIENIE_RZ      = 22;
    public final static int ZESTAW_UCHO_RZ                  = 23;
    public final static int ZESTAW_SKIEROWANIA_PLACOWKI     = 24;
    public final static int ZESTAW_CUDZOZIEMCY_PCPR         = 25;
    public final static int ZESTAW_WYNAGRODZENIA_OPIEKUN    = 26;
    public final static int ZESTAW_SKLADKA_ZDROWOTNA        = 30;
    public final static int ZESTAW_SKLADKA_EME_REN          = 31;
    public final static int ZESTAW_WYNAGRODZENIA_PIECZA     = 37;
    public final static int ZESTAW_REPATRIANCI_PIECZA       = 38;
    public final static int ZESTAW_JEDNORAZOWE_PIECZA       = 39;
    public final static int ZESTAW_LOSOWE_PIECZA            = 40;
    public final static int ZESTAW_UTRZYMANIE_DZ_PIECZA     = 41;
    public final static int ZESTAW_USAMODZIELNIENIE_PIECZA  = 42;
    public final static int ZESTAW_UCHO_PIECZA              = 43;
    public final static int ZESTAW_SKIEROWANIA_PLACOWKI_PIECZA = 44;
    public final static int ZESTAW_CUDZOZIEMCY_PIECZA       = 45;
    public final static int ZESTAW_DOFIN_WYPOCZYNEK_PIECZA  = 47;
    public final static int ZESTAW_MIESZKANIE_REMONT_PIECZA = 48;
    public final static int ZESTAW_500_PLUS_PIECZA          = 49;
    public final static int ZESTAW_USAMODZIELNIENIE_PIECZA_JEDNORAZOWE = 50;
    public final static int ZESTAW_300_PLUS_PIECZA          = 51;
    public final static int ZESTAW_WLASNE                   = 52;
    public final static int ZESTAW_WSPARCIE                 = 53;
    
    /**
     * Same id is used in MAPA_ZESTAWOW and WSZYSTKIE_ZESTAWY, so these stay in step only if edited
     * together.
     */
    public final static int ZESTAW_OPIEKA_WYTCHNIENIOWA     = 54;

    /**
     * Not instantiable; use the static members directly.
     */
    private Zasilki() {}

	/**
	 * ImmutableBiMap rejects a repeated key and also a repeated value when build() runs. A second
	 * id with an identical label would make class initialisation fail, and then every use of
	 * Zasilki would fail. Labels must therefore stay unique, and inverse() can turn a label back
	 * into its id. The order of the put calls is the iteration order, not the numeric order of the
	 * ids.
	 */
	public static final BiMap<Integer, String> MAPA_ZESTAWOW = new ImmutableBiMap.Builder<Integer, String>()
			.put(ZESTAW_ZASTEPCZY, "'zastępczy'")
            .put(ZESTAW_STALE, "Stałe")
			.put(ZESTAW_OKRESOWE, "Okresowe")
			.put(ZESTAW_CELOWE, "Celowe")
			.put(ZESTAW_SCHRONIENIE, "Schronienie")
			.put(ZESTAW_DPS, "Pobyt w DPS")
			.put(ZESTAW_POSILKI_CELOWKA, "Posiłki celówki")
			.put(ZESTAW_POSILKI, "Posiłki")
			.put(ZESTAW_USLUGI, "Usługi")
			.put(ZESTAW_OGOLNE, "Ogólne")
            .put(ZESTAW_WSPARCIE, "Wsparcie krótkoterminowe w DPS")
			.put(ZESTAW_WYNAGRODZENIA_RZ, "Wynagrodzenia dla rodzin zastępcznych (stare zasady)")
            .put(ZESTAW_REPATRIANCI, "Zestaw repartianci")
            .put(ZESTAW_JEDNORAZOWE_RZ, "Jednorazowe RZ (stare zasady)")
            .put(ZESTAW_LOSOWE_RZ, "Losowe RZ (stare zasady)")
            .put(ZESTAW_UTRZYMANIE_DZ_RZ, "Utrzymanie dziecka RZ (stare zasady)")
            .put(ZESTAW_USAMODZIELNIENIE_RZ, "Usamodzielnienie RZ (stare zasady)")
            .put(ZESTAW_UCHO_RZ, "Uchodźcy RZ (stare zasady)")
            .put(ZESTAW_SKIEROWANIA_PLACOWKI, "Skierowania do placówek")
            .put(ZESTAW_CUDZOZIEMCY_PCPR, "Cudzoziemcy RZ (stare zasady)")
            .put(ZESTAW_WYNAGRODZENIA_OPIEKUN, "Wynagrodzenia - opiekunowie")
            .put(ZESTAW_SKLADKA_ZDROWOTNA, "Składki zdrowotne")
            .put(ZESTAW_SKLADKA_EME_REN, "Składki emertytalno-rentowe")
            .put(ZESTAW_WYNAGRODZENIA_PIECZA, "Wynagrodzenia dla RZ")
            .put(ZESTAW_REPATRIANCI_PIECZA, "Repartianci PZ")
            .put(ZESTAW_JEDNORAZOWE_PIECZA, "Jednorazowe PZ")
            .put(ZESTAW_LOSOWE_PIECZA, "Losowe PZ")
            .put(ZESTAW_UTRZYMANIE_DZ_PIECZA, "Utrzymanie wychowanka PZ")
            .put(ZESTAW_UCHO_PIECZA, "Uchodźcy PZ")
            .put(ZESTAW_SKIEROWANIA_PLACOWKI_PIECZA, "Placówki (skr) PZ")
            .put(ZESTAW_USAMODZIELNIENIE_PIECZA, "Usamodzielnienia PZ")
            .put(ZESTAW_DOFIN_WYPOCZYNEK_PIECZA, "Wypoczynek PZ")
            .put(ZESTAW_MIESZKANIE_REMONT_PIECZA, "Mieszkanie-remont PZ")
            .put(ZESTAW_500_PLUS_PIECZA, "Dodatek wychowawczy")
            .put(ZESTAW_USAMODZIELNIENIE_PIECZA_JEDNORAZOWE, "Usamodzielnienia jednorazowe")
            .put(ZESTAW_300_PLUS_PIECZA, "Świadczenie \"dobry start\"")
            .put(ZESTAW_WLASNE, "Świadczenia własne")
            .put(ZESTAW_OPIEKA_WYTCHNIENIOWA, "Opieka wytchnieniowa")
			.build();
    
    /**
     * Only a subset of the ids has a payment label here. get() returns null for the others, for
     * example ZESTAW_ZASTEPCZY or ZESTAW_JEDNORAZOWE_PIECZA. The same uniqueness rule as in
     * MAPA_ZESTAWOW applies, so two ids may not share a label such as "500+".
     */
    public static final BiMap<Integer, String> MAPA_ZESTAWOW_WYPLATY = new ImmutableBiMap.Builder<Integer, String>()
            .put(ZESTAW_CELOWE, "ZASIŁEK CELOWY")
            .put(ZESTAW_DPS, "ZASIŁEK DPS")
            .put(ZESTAW_SCHRONIENIE, "ZASIŁEK SCHRONIENIE")
            .put(ZESTAW_OGOLNE, "ZASIŁEK OGÓLNY")
            .put(ZESTAW_OKRESOWE, "ZASIŁEK OKRESOWY")
            .put(ZESTAW_POSILKI, "ZASIŁEK POSIŁKI")
            .put(ZESTAW_STALE, "ZASIŁEK STAŁY")
            .put(ZESTAW_USLUGI, "ZASIŁEK USŁUGI")
            .put(ZESTAW_POSILKI_CELOWKA, "ZASIŁEK POSIŁKI CELOWE")
            .put(ZESTAW_SKLADKA_EME_REN, "SKŁADKA EM-REN")
            .put(ZESTAW_SKLADKA_ZDROWOTNA, "SKŁADKA ZDROWOTNA")
            .put(ZESTAW_WYNAGRODZENIA_RZ, "WYNAGRODZENIA DLA RZ")
            .put(ZESTAW_REPATRIANCI, "ZESTAW REPATRIANCI")
            .put(ZESTAW_LOSOWE_RZ, "ZESTAW LOSOWE RZ")
            .put(ZESTAW_UTRZYMANIE_DZ_RZ, "ZASIŁKI UTRZYMANIE DZ RZ")
            .put(ZESTAW_USAMODZIELNIENIE_RZ, "ZASIŁKI USAMODZIELNIENIE RZ")
            .put(ZESTAW_UCHO_RZ, "ZASIŁKI UCHODŹCY LUB OCH. UZ.")
            .put(ZESTAW_CUDZOZIEMCY_PCPR, "POMOC DLA CUDZOZIEMCY")
            .put(ZESTAW_500_PLUS_PIECZA, "500+")
            .put(ZESTAW_300_PLUS_PIECZA, "300+")
            .put(ZESTAW_USAMODZIELNIENIE_PIECZA, "POMOC NA USAMODZIELNIENIE")
            .put(ZESTAW_WSPARCIE, "WSPARCIE KRÓTKOTERMINOWE W DPS")
            .build();


    /**
     * Written as plain numbers, not as the constants above, so a new constant is not picked up
     * here unless it is added by hand. It includes ids with no constant in this class (2, 4, 6, 7,
     * 8, 12, 16) and leaves out 0 (ZESTAW_ZASTEPCZY). The values are listed in ascending order.
     */
    public static final int[] WSZYSTKIE_ZESTAWY = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
            15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 30, 31, 37, 38, 39, 40, 41, 42, 43, 44, 
            45, 47, 48, 49, 50, 51, 52, 53, 54};
	/**
	 * Ids 5, 39, 50 and 51.
	 */
	public static final int[] JEDNORAZOWE_ZESTAWY = { ZESTAW_CELOWE, ZESTAW_JEDNORAZOWE_PIECZA 
	    , ZESTAW_USAMODZIELNIENIE_PIECZA_JEDNORAZOWE, ZESTAW_300_PLUS_PIECZA };

	/**
	 * Ids 1, 3, 31, 30, 41, 42 and 49. ZESTAW_USAMODZIELNIENIE_PIECZA is here, while its one-off
	 * variant ZESTAW_USAMODZIELNIENIE_PIECZA_JEDNORAZOWE is in JEDNORAZOWE_ZESTAWY, so the two are
	 * listed separately.
	 */
	public static final int[] DZIELONE_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_SKLADKA_EME_REN, ZESTAW_SKLADKA_ZDROWOTNA
	    , ZESTAW_UTRZYMANIE_DZ_PIECZA, ZESTAW_USAMODZIELNIENIE_PIECZA, ZESTAW_500_PLUS_PIECZA };

	/**
	 * Ids 1, 3, 5 and 9. ZESTAW_POSILKI_CELOWKA is here but ZESTAW_POSILKI is not.
	 */
	public static final int[] KWOTOWE_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_CELOWE, ZESTAW_POSILKI_CELOWKA };
	
	/**
	 * Ids 1, 3, 5 and 13. This overlaps KWOTOWE_ZESTAWY in 1, 3 and 5 but differs in the fourth
	 * id, so the two arrays cannot be merged.
	 */
	public static final int[] ZAOKRAGL_10_GORA_ZESTAWY = { ZESTAW_STALE, ZESTAW_OKRESOWE, ZESTAW_CELOWE, ZESTAW_OGOLNE };

	/**
	 * The lists of benefits that ZasilkiUtils builds, here as ZasilekBean of this package: filled
	 * once when the class loads (see the static block at the end); the ones ZasilkiUtils has no
	 * list for stay empty. The references are final, but the contents can be changed, and any
	 * change is seen by every user of Zasilki.
	 */
	public static final List<ZasilekBean> listaWszystkichZasilkow = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaSwiadczenPienieznych = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaSwiadczenNiePienieznych = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaZasilkow = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaZasilkowRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaZasilkowPiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaZasilkowMieszkaniowych = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaZasilkowPozaZBC = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaWynagrodzOpiekun = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaWszystkichZasilkowINadTypy = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaZasilkowStalych = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaZasilkowOkresowych = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaZasilkowCelowych = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsamodzieln = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaRzeczowe = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaUslugi = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaWszystkichUslug = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaSasiedzkieUslugi = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaTeleopiekaUslugi = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaSpecjalistycznychUslugi = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaSpecjalistycznychZaburzPsychUslugi = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaPosilki = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaSkladekZdrowotnych = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaSkladekRentowych = new ArrayList<ZasilekBean>();
	
	public static final List<ZasilekBean> listaWynagrodzenRz = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaWynagrodzenPiecza = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaSkladekZdrRz = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaSkladekEmRz = new ArrayList<ZasilekBean>();
	public static final List<ZasilekBean> listaCudzoziemiec = new ArrayList<ZasilekBean>();

    public static final List<ZasilekBean> listaDPS = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaSchronienie = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaRepatrianci = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymanieRz = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymanieSpokrewnionaRz = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymanieNieSpokrewnionaRz = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymanieZawodowaRz = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymaniePiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymanieSpokrewnionaPiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymanieNieSpokrewnionaPiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUtrzymanieZawodowaPiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaJednorazoweRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaLosoweRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaLosowePiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUchodzcaRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmUsamodzielnieniePiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmZagospodarowaniePiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmMieszkaniePiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmZatrudnieniePiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmNaukaPiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmSpecjalRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmNaturaRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmNaukRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmMchronioneRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmPokojRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsmAkadRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsamodzielnieiePiecza = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaUsamodzielnieieRZ = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaSkierowaniaPlacowki = new ArrayList<ZasilekBean>();
    public static final List<ZasilekBean> listaWypoczynekPiecza = new ArrayList<ZasilekBean>();

	/**
	 * Plain HashMaps with shared, changeable contents, like the lists above. Nothing in this class
	 * puts entries into them.
	 */
	public static final Map<String, String> kodSprWlasneMap = new HashMap<String, String>();
	public static final Map<String, String> kodSprWlasnePowiatMap = new HashMap<String, String>();
	public static final Map<String, String> kodSprZleconeMap = new HashMap<String, String>();
    public static final Map<String, String> kodSprDofinansowaneMap = new HashMap<String, String>();
    public static final Map<String, String> kodSprZleconePowiatMap = new HashMap<String, String>();
    public static final Map<String, String> kodSprMap = new HashMap<String, String>();
    
    /**
     * Fixed set of benefit codes counted as cash benefits. ImmutableSet.of keeps the order given
     * and drops a repeated code without an error, so a duplicate typed here goes unnoticed. The
     * set cannot be changed after creation; add() throws.
     */
    public static final Set<String> kodySwiadczenPienieznych = ImmutableSet.of("CELOWY_01", "CELOWY_02", "CELOWY_03"
            , "CELOWY_03X", "CELOWY_04", "CELOWY_045", "CELOWY_05", "CELOWY_08", "CELOWY_09", "CELOWY_12", "CELOWY_14", "CELOWY_14_B"
            , "CELOWY_15", "CELOWY_15_B", "OKRES_01", "OKRES_02", "OKRES_02ZS", "OKRES_03", "OKRES_06", "OKRES_07", "OKRES_NADTYP", "POSILEK_05"
            , "POSILEK_08", "STALY_01", "STALY_02", "UCHO_INNE", "UCHO_JEZYK", "UCHO_JEZYK_N", "UCHO_POMOC", "UCHO_POMOC_N", "UCHO_SKLADKA"
            , "UCHO_SKLADKA_N", "UCHO_ZASILEK", "UCHO_ZASILEK_N", "USAM_CEL", "USAM_POZ", "USM_NAUK_01", "USM_NAUK_02", "USM_NAUK_03"
            , "USM_NAUK_04", "USM_NAUK_05", "USM_NAUK_06", "USM_NAUK_07", "USM_NAUK_08", "USM_NAUK_NADTYP", "USM_SP_01", "USM_SP_02"
            , "USM_SP_03", "USM_SP_04", "USM_SP_05", "USM_SP_06", "USM_SP_07", "USM_SP_08");
    /**
     * Fixed set of benefit codes counted as non-cash benefits. A code that appears in neither set
     * belongs to neither group. Entries ending in _NADTYP are listed just like the numbered codes.
     */
    public static final Set<String> kodySwiadczenNiePienieznych = ImmutableSet.of("CELOWY_13", "POBYT_01", "POBYT_02", "POBYT_03", "POBYT_04"
            , "POBYT_05", "POBYT_06", "POBYT_07", "POBYT_08", "POBYT_09", "POBYT_10", "POBYT_11", "POGRZEB", "POGRZEB_B", "POSILEK_01"
            , "POSILEK_02", "POSILEK_04", "POSILEK_06", "POSILEK_07", "POSILEK_09", "POSILEK_ART_48B", "PRODUKT_ART_48B", "UBRANIE", "USAM_NAT"
            , "USLUGI_01", "USLUGI_02", "USLUGI_03", "USLUGI_04", "USLUGI_05", "USLUGI_06", "USLUGI_07", "USL_SA_01", "USL_SA_02", "USL_SA_03"
            , "USL_SP_01", "USL_SP_02", "USL_SP_03", "USL_SP_04", "USL_SP_05", "USL_SP_06", "USL_SP_07", "USL_SP_08", "USM_AKAD_01", "USM_AKAD_02"
            , "USM_AKAD_03", "USM_AKAD_04", "USM_AKAD_05", "USM_AKAD_06", "USM_AKAD_07", "USM_AKAD_08", "USM_AKAD_09", "USM_AKAD_NADTYP"
            , "USM_MCHR_01", "USM_MCHR_02", "USM_MCHR_03", "USM_MCHR_04", "USM_MCHR_05", "USM_MCHR_06", "USM_MCHR_07", "USM_MCHR_08"
            , "USM_MCHR_09", "USM_MCHR_NADTYP", "USM_NATURA_01", "USM_NATURA_02", "USM_NATURA_03", "USM_NATURA_04", "USM_NATURA_05"
            , "USM_NATURA_06", "USM_NATURA_07", "USM_NATURA_08", "USM_NATURA_09", "USM_POKJ_01", "USM_POKJ_02", "USM_POKJ_03", "USM_POKJ_04"
            , "USM_POKJ_05", "USM_POKJ_06", "USM_POKJ_07", "USM_POKJ_08", "USM_POKJ_09", "USM_POKJ_NADTYP", "US_SPP_01", "US_SPP_02"
            , "US_SPP_03", "US_SPP_05", "US_SPP_06", "US_SPP_55", "WSPARCIE_10", "WSPARCIE_20");
    @SuppressWarnings("unchecked")
    public static final Map<String,String> swiadczeniaMap = ZasilkiUtils.swiadczeniaMap;

    /** Fills the lists above from the same-named lists of ZasilkiUtils, as swiadczeniaMap is its map. */
    static {
        kopiuj(ZasilkiUtils.listaCudzoziemiec, listaCudzoziemiec);
        kopiuj(ZasilkiUtils.listaDPS, listaDPS);
        kopiuj(ZasilkiUtils.listaJednorazoweRZ, listaJednorazoweRZ);
        kopiuj(ZasilkiUtils.listaLosowePiecza, listaLosowePiecza);
        kopiuj(ZasilkiUtils.listaLosoweRZ, listaLosoweRZ);
        kopiuj(ZasilkiUtils.listaPosilki, listaPosilki);
        kopiuj(ZasilkiUtils.listaRepatrianci, listaRepatrianci);
        kopiuj(ZasilkiUtils.listaRzeczowe, listaRzeczowe);
        kopiuj(ZasilkiUtils.listaSkierowaniaPlacowki, listaSkierowaniaPlacowki);
        kopiuj(ZasilkiUtils.listaSkladekEmRz, listaSkladekEmRz);
        kopiuj(ZasilkiUtils.listaSkladekRentowych, listaSkladekRentowych);
        kopiuj(ZasilkiUtils.listaSkladekZdrRz, listaSkladekZdrRz);
        kopiuj(ZasilkiUtils.listaSkladekZdrowotnych, listaSkladekZdrowotnych);
        kopiuj(ZasilkiUtils.listaSpecjalistycznychUslugi, listaSpecjalistycznychUslugi);
        kopiuj(ZasilkiUtils.listaSpecjalistycznychZaburzPsychUslugi, listaSpecjalistycznychZaburzPsychUslugi);
        kopiuj(ZasilkiUtils.listaUchodzcaRZ, listaUchodzcaRZ);
        kopiuj(ZasilkiUtils.listaUsamodzieln, listaUsamodzieln);
        kopiuj(ZasilkiUtils.listaUsamodzielnieiePiecza, listaUsamodzielnieiePiecza);
        kopiuj(ZasilkiUtils.listaUsamodzielnieieRZ, listaUsamodzielnieieRZ);
        kopiuj(ZasilkiUtils.listaUslugi, listaUslugi);
        kopiuj(ZasilkiUtils.listaUsmAkadRZ, listaUsmAkadRZ);
        kopiuj(ZasilkiUtils.listaUsmMchronioneRZ, listaUsmMchronioneRZ);
        kopiuj(ZasilkiUtils.listaUsmMieszkaniePiecza, listaUsmMieszkaniePiecza);
        kopiuj(ZasilkiUtils.listaUsmNaturaRZ, listaUsmNaturaRZ);
        kopiuj(ZasilkiUtils.listaUsmNaukRZ, listaUsmNaukRZ);
        kopiuj(ZasilkiUtils.listaUsmNaukaPiecza, listaUsmNaukaPiecza);
        kopiuj(ZasilkiUtils.listaUsmPokojRZ, listaUsmPokojRZ);
        kopiuj(ZasilkiUtils.listaUsmSpecjalRZ, listaUsmSpecjalRZ);
        kopiuj(ZasilkiUtils.listaUsmUsamodzielnieniePiecza, listaUsmUsamodzielnieniePiecza);
        kopiuj(ZasilkiUtils.listaUsmZagospodarowaniePiecza, listaUsmZagospodarowaniePiecza);
        kopiuj(ZasilkiUtils.listaUsmZatrudnieniePiecza, listaUsmZatrudnieniePiecza);
        kopiuj(ZasilkiUtils.listaUtrzymanieNieSpokrewnionaPiecza, listaUtrzymanieNieSpokrewnionaPiecza);
        kopiuj(ZasilkiUtils.listaUtrzymanieNieSpokrewnionaRz, listaUtrzymanieNieSpokrewnionaRz);
        kopiuj(ZasilkiUtils.listaUtrzymaniePiecza, listaUtrzymaniePiecza);
        kopiuj(ZasilkiUtils.listaUtrzymanieRz, listaUtrzymanieRz);
        kopiuj(ZasilkiUtils.listaUtrzymanieSpokrewnionaPiecza, listaUtrzymanieSpokrewnionaPiecza);
        kopiuj(ZasilkiUtils.listaUtrzymanieSpokrewnionaRz, listaUtrzymanieSpokrewnionaRz);
        kopiuj(ZasilkiUtils.listaUtrzymanieZawodowaPiecza, listaUtrzymanieZawodowaPiecza);
        kopiuj(ZasilkiUtils.listaUtrzymanieZawodowaRz, listaUtrzymanieZawodowaRz);
        kopiuj(ZasilkiUtils.listaWszystkichUslug, listaWszystkichUslug);
        kopiuj(ZasilkiUtils.listaWszystkichZasilkow, listaWszystkichZasilkow);
        kopiuj(ZasilkiUtils.listaWszystkichZasilkowINadTypy, listaWszystkichZasilkowINadTypy);
        kopiuj(ZasilkiUtils.listaWynagrodzOpiekun, listaWynagrodzOpiekun);
        kopiuj(ZasilkiUtils.listaWynagrodzenPiecza, listaWynagrodzenPiecza);
        kopiuj(ZasilkiUtils.listaWynagrodzenRz, listaWynagrodzenRz);
        kopiuj(ZasilkiUtils.listaWypoczynekPiecza, listaWypoczynekPiecza);
        kopiuj(ZasilkiUtils.listaZasilkow, listaZasilkow);
        kopiuj(ZasilkiUtils.listaZasilkowCelowych, listaZasilkowCelowych);
        kopiuj(ZasilkiUtils.listaZasilkowMieszkaniowych, listaZasilkowMieszkaniowych);
        kopiuj(ZasilkiUtils.listaZasilkowOkresowych, listaZasilkowOkresowych);
        kopiuj(ZasilkiUtils.listaZasilkowPiecza, listaZasilkowPiecza);
        kopiuj(ZasilkiUtils.listaZasilkowRZ, listaZasilkowRZ);
        kopiuj(ZasilkiUtils.listaZasilkowStalych, listaZasilkowStalych);
    }

    private static void kopiuj(List<?> z, List<ZasilekBean> doListy) {
        for (Object o : z) {
            pl.ixranix.pomost.util.objects.ZasilekBean zasilek = (pl.ixranix.pomost.util.objects.ZasilekBean) o;
            doListy.add(new ZasilekBean(zasilek.getKod(), zasilek.getKodSprawozdawczy(), zasilek.getOpisDoBox(),
                    zasilek.getOpisDoDecyzji(), zasilek.getZestaw()));
        }
    }
}
