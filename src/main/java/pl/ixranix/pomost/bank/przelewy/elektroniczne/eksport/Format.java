package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

/**
 * The layouts of the electronic transfer files; the export form names one, PlikiEksportuFactory
 * picks the generator for it. Transfer-title templates store the constant's name.
 */
public enum Format {
    /**
     * Title templates store the constant's name. Renaming or removing a constant leaves stored
     * templates with a name that no longer resolves.
     */
    ANDRYCHOW,
    ANDRYCHOW_2,
    BZ_WBK,
    BZ_WBK_2,
    BZ_WBK_3,
    BZ_WBK_BY_JERZYK,
    CITI_DIRECT,
    CITI_DIRECT_BY_JERZYK,
    CITI_EPP,
    CITI_KP,
    DEF_COM,
    ELIXIR_0,
    ELIXIR_0_BY_JERZYK,
    ELIXIR_0_E_CORPONET,
    ELIXIR_1,
    HB_AUTOWYPLATA,
    ING_AUTOWYPLATA,
    LBS_AUTOWYPLATA,
    MIKRUS_WM,
    MILLENIUM_MILLENET_ECW,
    MULTICASH,
    PKO,
    PKO_2,
    PKO_AUTOWYPLATA,
    PKO_AUTOWYPLATA_XML,
    PKO_BP,
    PKO_PROOFFICE_XCM,
    PP_XLS,
    PRZYTOCZNA,
    RK,
    SOFT_BANK,
    VIDEOTEL,
    VIDEOTEL_2,
    VIDEOTEL_5,
    VIDEOTEL_BY_JERZYK,
    VIDEOTEL_T,
    WLASNY_FORMAT_BY_JERZYK,
    ZGIERZ
}
