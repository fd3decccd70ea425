package pl.ixranix.pomost.swiadczenia.zasilki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KodyZasilkowTest {

    /**
     * The maps in Zasilki are static and shared by every test in the JVM, so each key added here
     * is removed again in tearDown.
     */
    @Before
    public void setUp() {
        Zasilki.kodSprZleconeMap.put("CELOWY_11", "111000");
        Zasilki.kodSprWlasneMap.put("CELOWY_14", "205010");
        Zasilki.kodSprWlasneMap.put("CELOWY_14_B", "205011");
        // This has the same report code as CELOWY_14 but sits in another map, so the lookup must
        // search every map.
        Zasilki.kodSprDofinansowaneMap.put("CELOWY_14_X", "205010");
    }

    @After
    public void tearDown() {
        Zasilki.kodSprZleconeMap.remove("CELOWY_11");
        Zasilki.kodSprWlasneMap.remove("CELOWY_14");
        Zasilki.kodSprWlasneMap.remove("CELOWY_14_B");
        Zasilki.kodSprDofinansowaneMap.remove("CELOWY_14_X");
    }

    @Test
    public void kodSprawozdawczyNaKodySystemuWCudzyslowach() {
        assertEquals("'CELOWY_11'", KodyZasilkow.ttpomocKodZ("111000"));
        // jeden kod sprawozdawczy może odpowiadać kilku kodom systemu
        assertEquals("'CELOWY_14', 'CELOWY_14_X', 'CELOWY_11'", KodyZasilkow.ttpomocKodZ("'205010', '111000'"));
    }

    @Test
    public void nieznanyKodZostajeAPustyToNull() {
        // An unknown code is kept and quoted like the known ones instead of being dropped.
        assertEquals("'999999'", KodyZasilkow.ttpomocKodZ("999999"));
        assertNull(KodyZasilkow.ttpomocKodZ(null));
    }
}
