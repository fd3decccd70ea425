package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.time.Year;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class SDSPMarshallingTest {

    @Test
    public void marshalsPolishElementNames() throws Exception {
        SDSP sdsp = new SDSP()
                .withMetryczka(new Metryczka().withZaOkres(new ZaOkres().withRok(Year.of(2019))))
                .withCzęśćB(new CzęśćB().withB1(new KwotaWRoku().withKwotaWRoku(1500)));

        StringWriter xml = new StringWriter();
        // Element names come from the classes' JAXB mapping, with Polish letters and hyphens. The
        // default marshaller adds no indentation, so the nested elements match as one string.
        JAXBContext.newInstance(SDSP.class).createMarshaller().marshal(sdsp, xml);

        String out = xml.toString();
        assertTrue(out, out.contains("<SDS-P"));
        assertTrue(out, out.contains("<Za-okres><Rok>2019</Rok></Za-okres>"));
        assertTrue(out, out.contains("<Część_B><B_1><Kwota-w-roku>1500</Kwota-w-roku></B_1></Część_B>"));
    }
}
