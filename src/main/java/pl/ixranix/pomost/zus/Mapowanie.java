package pl.ixranix.pomost.zus;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.SetMultimap;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.zus.model.Poziom;

public class Mapowanie {

    /**
     * A benefit code belongs to health insurance only when it appears here; codes outside this map
     * make generation fail.
     */
    public static final SetMultimap<Poziom, Swiadczenie.Kod> SWIADCZENIA_FUZ = new ImmutableSetMultimap.Builder<Poziom, Swiadczenie.Kod>()
            .putAll(Poziom.GMINA, Swiadczenie.Kod.SK_ZDR_01, Swiadczenie.Kod.SK_ZDR_02, Swiadczenie.Kod.SK_ZDR_03, Swiadczenie.Kod.SK_ZDR_04, Swiadczenie.Kod.SK_ZDR_05, Swiadczenie.Kod.SK_ZDR_06)
            .putAll(Poziom.POWIAT, Swiadczenie.Kod.SKL_FUZ_RZ, Swiadczenie.Kod.UCHO_SKLADKA_N)
            .build();

    public static final String NUMER_RAPORTU_START = "51";
    public static final String KOD_UBEZPIECZENIA_PODOPIECZNY_OPS = "1422";

    /**
     * Keys are the disability certificate codes as stored, including the "x" variants; a code
     * missing here yields degree "0".
     */
    public static final ImmutableMap<String, String> STOPIEN_NIEPELNOSPRAWNOSCI = new ImmutableMap.Builder<String, String>()
            .put("00", "0")
            .put("09", "1")
            .put("09x", "1")
            .put("10", "1")
            .put("18", "1")
            .put("03", "2")
            .put("04", "2")
            .put("07", "2")
            .put("07x", "2")
            .put("08", "2")
            .put("08x", "2")
            .put("14", "2")
            .put("15", "2")
            .put("16", "2")
            .put("17", "2")
            .put("01", "3")
            .put("02", "3")
            .put("02x", "3")
            .put("05", "3")
            .put("05x", "3")
            .put("06", "3")
            .put("06x", "3")
            .put("12", "3")
            .put("13", "3")
            .put("11", "4")
            .build();

    /**
     * Income item kinds mapped to the pension or annuity right; kinds not listed are skipped, and
     * with no match the value is "0".
     */
    public static final ImmutableMap<String, String> EMERYT_RENCISTA = new ImmutableMap.Builder<String, String>()
            .put("10", "1")
            .put("11", "1")
            .put("12", "2")
            .put("13", "2")
            .build();

}
