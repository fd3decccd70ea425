package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PodmiotGospTest {

    @Test
    public void typInstytucjiPrzechodziPrzezKolumneTekstowaIKodSprawozdawczy() {
        PodmiotGosp podmiot = new PodmiotGosp();
        // The type goes through a text column and reads back as the same constant.
        podmiot.setTypInstytucji(PodmiotGosp.TypInstytucji.DOM_POMOCY_SPOLECZNEJ);
        assertEquals(PodmiotGosp.TypInstytucji.DOM_POMOCY_SPOLECZNEJ, podmiot.getTypInstytucji());
        assertEquals(PodmiotGosp.TypInstytucji.STOLOWKA, PodmiotGosp.TypInstytucji.getByKodSprawozdawczy("92"));
        // An empty report code gives null rather than throwing.
        assertNull(PodmiotGosp.TypInstytucji.getByKodSprawozdawczy(""));
    }

    @Test
    public void nipFormatowanyMaKreskiTylkoDlaDziesieciuCyfr() {
        PodmiotGosp podmiot = new PodmiotGosp();
        // Dashes in a 3-3-2-2 pattern appear only for exactly ten digits; any other length is
        // returned unchanged.
        podmiot.setNip("1234567890");
        assertEquals("123-456-78-90", podmiot.getNipFormatowany());
        podmiot.setNip("12345");
        assertEquals("12345", podmiot.getNipFormatowany());
    }
}
