package pl.ixranix.pomost.util.constants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared paths, paging sizes and flags; several fields are public and non-final, so they can be
 * reassigned at runtime.
 */
public class ConstantStandard {

    public final static String KEDUPATH = "platnik";

    public final static String PRZELEW_PATH = "przelew";
    public final static String EXPORT_GUS_PATH = "export_gus";
    public final static String AKTUALIZACJA_BAZY_PATH = "aktualizacja_bazy_sql";
    public final static String AKTUALIZACJA_BAZY_FILE_NAME = "aktualizacja_bazy_sql.txt";
    public final static String PRZEKAZ_PATH = "przekaz";


    public final static String INNA_OSOBA_NIEWS = "9";

    public static int PAGESIZE = 20;

    public static int PAGESIZE_100 = 100;

    public static int ILESTRONPOKAZAC = 5;

    public static String SPRAWOZDANIAPATH = "sprawozdania";

    /**
     * Built once at class load; a later change to SPRAWOZDANIAPATH does not update this value or
     * SCHEMAPATH.
     */
    public static String XSLPATH = SPRAWOZDANIAPATH + File.separator + "xsl";

    public static String SCHEMAPATH = SPRAWOZDANIAPATH + File.separator + "schema";

    public static boolean demo = false;

    /**
     * Used as a set of relationship codes, with each key mapped to itself, so containsKey is the
     * check that matters.
     */
    public static Map dzieci = new HashMap();
    static {
        dzieci.put("03", "03");
        dzieci.put("04", "04");        
    }    

    public static String KONIEC_LINII_WINDOWS = "\r\n";
}
