package pl.ixranix.pomost.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Lazily filled lookup from two-digit type code to the label read from messages_pl.properties; the
 * map is static, so every instance shares one copy.
 */
public class PodmiotGospUtils {

    /**
     * Shared, unsynchronized state: concurrent first calls can each run the loader and write into
     * this map at the same time.
     */
    public static Map mapaTypowPodmGosp = new HashMap();

    public Map getMapaTypowPodmGosp() {
        // Emptiness is the only "not loaded" signal; if loading fails before any put, the file is
        // re-read on every call.
        if (mapaTypowPodmGosp.size() == 0)
            createMapaTypowPodmGosp();
        return mapaTypowPodmGosp;
    }

    /**
     * Builds the code-to-label map from messages_pl.properties found beside the compiled classes,
     * not on the classpath. Missing keys map to null values.
     */
    private Map createMapaTypowPodmGosp() {
        Properties messages_plProperties = new Properties();
        String pathToThisClass = "";
        try {
            // Location of the code source; for a directory build this is a file: URI ending in the
            // classes folder.
            pathToThisClass = this.getClass().getProtectionDomain().getCodeSource().getLocation().toURI().toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // sciezka do katalogu "classes", w ktorym lezy messages_pl.properties
        pathToThisClass = pathToThisClass.substring("file:".length(), pathToThisClass.indexOf("classes") + "classes".length());

        System.out.println("------k:" + pathToThisClass);


        try {
            // Example: "/opt/app/WEB-INF/classes" gives
            // "/opt/app/WEB-INF/classes/messages_pl.properties".
            String paff = pathToThisClass + File.separator + "messages_pl.properties";
            File f = new File(paff);
            // URI-encoded spaces are turned back into real spaces before opening, so paths
            // containing spaces resolve. The stream is not closed here.
            messages_plProperties.load(new FileInputStream(new File(paff.replaceAll("%20", " ")).toURI().getPath()));
            // Each put stores a code and its property value; an absent key stores null, which
            // later breaks sorting in getOrderListaTypowPodmGosp.
            mapaTypowPodmGosp.put("01", messages_plProperties.getProperty("typinst.agencjaop"));
            mapaTypowPodmGosp.put("02", messages_plProperties.getProperty("typinst.dps"));
            mapaTypowPodmGosp.put("03", messages_plProperties.getProperty("typinst.osrodekwsparcia"));
            mapaTypowPodmGosp.put("04", messages_plProperties.getProperty("typinst.mieszkanie"));
            mapaTypowPodmGosp.put("05", messages_plProperties.getProperty("typinst.placowkawychowawcza"));
            mapaTypowPodmGosp.put("06", messages_plProperties.getProperty("typinst.osrodekadopcyjno"));
            mapaTypowPodmGosp.put("07", messages_plProperties.getProperty("typinst.jednostkaporadnictwa"));
            mapaTypowPodmGosp.put("08", messages_plProperties.getProperty("typinst.osrodekinterwencji"));
            mapaTypowPodmGosp.put("09", messages_plProperties.getProperty("typinst.specjalnyosrodek"));
            mapaTypowPodmGosp.put("10", messages_plProperties.getProperty("typinst.swietlicadworcowa"));
            mapaTypowPodmGosp.put("11", messages_plProperties.getProperty("typinst.swietlicaprofilaktyczno"));
            mapaTypowPodmGosp.put("12", messages_plProperties.getProperty("typinst.swietlicaterapeutyczna"));
            mapaTypowPodmGosp.put("13", messages_plProperties.getProperty("typinst.klubsrodowiskowy"));
            mapaTypowPodmGosp.put("14", messages_plProperties.getProperty("typinst.pogotowieopiekuncze"));
            mapaTypowPodmGosp.put("15", messages_plProperties.getProperty("typinst.schroniskoobce"));
            mapaTypowPodmGosp.put("16", messages_plProperties.getProperty("typinst.bursaszkolna"));
            mapaTypowPodmGosp.put("17", messages_plProperties.getProperty("typinst.ogniskowychowawcze"));
            mapaTypowPodmGosp.put("18", messages_plProperties.getProperty("typinst.domdziecka"));
            mapaTypowPodmGosp.put("19", messages_plProperties.getProperty("typinst.dommalegodziecka"));
            mapaTypowPodmGosp.put("20", messages_plProperties.getProperty("typinst.rodzinydomdziecka"));
            mapaTypowPodmGosp.put("21", messages_plProperties.getProperty("typinst.domwczasow"));
            mapaTypowPodmGosp.put("22", messages_plProperties.getProperty("typinst.mlodziezowyosrodek"));
            mapaTypowPodmGosp.put("23", messages_plProperties.getProperty("typinst.mlodziezowyturnusowyosrodek"));
            mapaTypowPodmGosp.put("24", messages_plProperties.getProperty("typinst.urzadwoj"));
            mapaTypowPodmGosp.put("25", messages_plProperties.getProperty("typinst.miasta"));
            mapaTypowPodmGosp.put("26", messages_plProperties.getProperty("typinst.starostwo"));
            mapaTypowPodmGosp.put("27", messages_plProperties.getProperty("typinst.urzadgminy"));
            mapaTypowPodmGosp.put("28", messages_plProperties.getProperty("typinst.radapowiatu"));
            mapaTypowPodmGosp.put("29", messages_plProperties.getProperty("typinst.radagminy"));
            mapaTypowPodmGosp.put("30", messages_plProperties.getProperty("typinst.samorzadowekolegiumodw"));
            mapaTypowPodmGosp.put("31", messages_plProperties.getProperty("typinst.sadopiekunczy"));
            mapaTypowPodmGosp.put("32", messages_plProperties.getProperty("typinst.innyurzadnaddps"));
            mapaTypowPodmGosp.put("33", messages_plProperties.getProperty("typinst.organizacjapoza"));
            mapaTypowPodmGosp.put("34", messages_plProperties.getProperty("typinst.dpsobcy"));
            mapaTypowPodmGosp.put("35", messages_plProperties.getProperty("typinst.domdziennegopobytuobcy"));
            mapaTypowPodmGosp.put("36", messages_plProperties.getProperty("typinst.noclegowniaobca"));
            mapaTypowPodmGosp.put("37", messages_plProperties.getProperty("typinst.schroniskodlabez"));
            mapaTypowPodmGosp.put("38", messages_plProperties.getProperty("typinst.jadlodajnia"));
            mapaTypowPodmGosp.put("39", messages_plProperties.getProperty("typinst.punktpomocy"));
            mapaTypowPodmGosp.put("40", messages_plProperties.getProperty("typinst.zakladzywienia"));
            mapaTypowPodmGosp.put("41", messages_plProperties.getProperty("typinst.sklep"));
            mapaTypowPodmGosp.put("42", messages_plProperties.getProperty("typinst.wykonawca"));
            mapaTypowPodmGosp.put("43", messages_plProperties.getProperty("typinst.zakladleczniczy"));
            mapaTypowPodmGosp.put("44", messages_plProperties.getProperty("typinst.zakladpracy"));
            mapaTypowPodmGosp.put("45", messages_plProperties.getProperty("typinst.zakladdlaniel"));
            mapaTypowPodmGosp.put("46", messages_plProperties.getProperty("typinst.schroniskon"));
            mapaTypowPodmGosp.put("47", messages_plProperties.getProperty("typinst.areszsl"));
            mapaTypowPodmGosp.put("48", messages_plProperties.getProperty("typinst.zakladkarny"));
            mapaTypowPodmGosp.put("49", messages_plProperties.getProperty("typinst.zlobek"));
            mapaTypowPodmGosp.put("50", messages_plProperties.getProperty("typinst.przedszkole"));
            mapaTypowPodmGosp.put("51", messages_plProperties.getProperty("typinst.przedszkoleintegracyjne"));
            mapaTypowPodmGosp.put("52", messages_plProperties.getProperty("typinst.przedszkolespecjalne"));
            mapaTypowPodmGosp.put("53", messages_plProperties.getProperty("typinst.szkolapodstawowa"));
            mapaTypowPodmGosp.put("54", messages_plProperties.getProperty("typinst.szkolapodstintegracyjna"));
            mapaTypowPodmGosp.put("55", messages_plProperties.getProperty("typinst.szkolapodstspecjalna"));
            mapaTypowPodmGosp.put("56", messages_plProperties.getProperty("typinst.szkolapodstniepub"));
            // Code "90" sits out of numeric order here; insertion order has no effect on a
            // HashMap.
            mapaTypowPodmGosp.put("90", messages_plProperties.getProperty("typinst.gimnazjum"));
            mapaTypowPodmGosp.put("57", messages_plProperties.getProperty("typinst.zasadniczazawowdowa"));
            mapaTypowPodmGosp.put("58", messages_plProperties.getProperty("typinst.zasadniczazawowdowaspec"));
            mapaTypowPodmGosp.put("59", messages_plProperties.getProperty("typinst.technikum"));
            mapaTypowPodmGosp.put("60", messages_plProperties.getProperty("typinst.liceum"));
            mapaTypowPodmGosp.put("61", messages_plProperties.getProperty("typinst.szkolapolicealna"));
            mapaTypowPodmGosp.put("62", messages_plProperties.getProperty("typinst.szkolapomaturalna"));
            mapaTypowPodmGosp.put("63", messages_plProperties.getProperty("typinst.szkolawyzsza"));
            mapaTypowPodmGosp.put("64", messages_plProperties.getProperty("typinst.internat"));
            mapaTypowPodmGosp.put("65", messages_plProperties.getProperty("typinst.domstudencki"));
            mapaTypowPodmGosp.put("66", messages_plProperties.getProperty("typinst.hostel"));
            mapaTypowPodmGosp.put("67", messages_plProperties.getProperty("typinst.kuratorskiosrodek"));
            mapaTypowPodmGosp.put("68", messages_plProperties.getProperty("typinst.mlodziezowydomkultury"));
            mapaTypowPodmGosp.put("69", messages_plProperties.getProperty("typinst.ogrodek"));
            mapaTypowPodmGosp.put("70", messages_plProperties.getProperty("typinst.klubdziecka"));
            mapaTypowPodmGosp.put("71", messages_plProperties.getProperty("typinst.klubseniora"));
            mapaTypowPodmGosp.put("72", messages_plProperties.getProperty("typinst.klubosiedlowy"));
            mapaTypowPodmGosp.put("73", messages_plProperties.getProperty("typinst.szpital"));
            mapaTypowPodmGosp.put("74", messages_plProperties.getProperty("typinst.klinika"));
            mapaTypowPodmGosp.put("75", messages_plProperties.getProperty("typinst.sanatorium"));
            mapaTypowPodmGosp.put("76", messages_plProperties.getProperty("typinst.przychodniarej"));
            mapaTypowPodmGosp.put("77", messages_plProperties.getProperty("typinst.poradniazdrow"));
            mapaTypowPodmGosp.put("78", messages_plProperties.getProperty("typinst.poradniapedago"));
            mapaTypowPodmGosp.put("79", messages_plProperties.getProperty("typinst.osrodekterapeutyczno"));
            mapaTypowPodmGosp.put("80", messages_plProperties.getProperty("typinst.poradniarodzina"));
            mapaTypowPodmGosp.put("81", messages_plProperties.getProperty("typinst.poradniaodwykowa"));
            mapaTypowPodmGosp.put("82", messages_plProperties.getProperty("typinst.warsztatterapii"));
            mapaTypowPodmGosp.put("83", messages_plProperties.getProperty("typinst.osrodekoparcia"));
            mapaTypowPodmGosp.put("84", messages_plProperties.getProperty("typinst.grupasamopomocowa"));
            mapaTypowPodmGosp.put("85", messages_plProperties.getProperty("typinst.telefonzaufania"));
            mapaTypowPodmGosp.put("86", messages_plProperties.getProperty("typinst.hospicjum"));
            mapaTypowPodmGosp.put("87", messages_plProperties.getProperty("typinst.biuroposrednictwa"));
            mapaTypowPodmGosp.put("88", messages_plProperties.getProperty("typinst.klubpracy"));
            mapaTypowPodmGosp.put("89", messages_plProperties.getProperty("typinst.inna"));

            // Codes 91-99 continue after 90; together, codes run 01-99 with no gaps.
            mapaTypowPodmGosp.put("91", messages_plProperties.getProperty("typinst.zakUbSpol"));
            mapaTypowPodmGosp.put("92", messages_plProperties.getProperty("typinst.stol"));
            mapaTypowPodmGosp.put("93", messages_plProperties.getProperty("typinst.hotel"));
            mapaTypowPodmGosp.put("94", messages_plProperties.getProperty("typinst.osbrodekszkolnowychowawczy"));
            mapaTypowPodmGosp.put("95", messages_plProperties.getProperty("typinst.punktkonsultacyjny"));
            mapaTypowPodmGosp.put("96", messages_plProperties.getProperty("typinst.mlodziezowyosrodekwychowawczy"));
            mapaTypowPodmGosp.put("97", messages_plProperties.getProperty("typinst.zakladpoprawczy"));
            mapaTypowPodmGosp.put("98", messages_plProperties.getProperty("typinst.specjalnyosrodekwychowawczy"));
            mapaTypowPodmGosp.put("99", messages_plProperties.getProperty("typinst.klubintegracjispolecznej"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mapaTypowPodmGosp;
    }

    /**
     * Returns the codes sorted by their label text, not by the code itself.
     */
    public List getOrderListaTypowPodmGosp() {
        // Called only for its side effect of loading the map on first use.
        getMapaTypowPodmGosp();
        List lista = ListUtils.createListFromSet(mapaTypowPodmGosp.keySet());
        Collections.sort(lista, new Comparator<String>() {
            public int compare(String o1, String o2) {
                String v1 = (String) mapaTypowPodmGosp.get(o1);
                String v2 = (String) mapaTypowPodmGosp.get(o2);
                // Plain String comparison: case-sensitive and not locale-aware, so Polish letters
                // sort by char value. A null label throws NullPointerException.
                return v1.compareTo(v2);
            }
        });
        return lista;
    }

}
