package pl.ixranix.pomost.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.Test;

public class SerializacjaTest {

    @XmlRootElement
    public static class Komunikat {
        public String tresc;
    }

    @Test
    public void dokumentWracaPoZapisieIOdczycie() {
        Komunikat komunikat = new Komunikat();
        komunikat.tresc = "zażółć";
        // Polish letters survive writing and reading, so both sides use the same encoding.
        assertEquals("zażółć", Serializacja.unmarshal(Serializacja.marshal(komunikat), Komunikat.class).tresc);
    }

    @Test(expected = DataBindingException.class)
    public void uszkodzonyDokumentJestOdrzucany() {
        // A truncated document throws the unchecked DataBindingException instead of giving null.
        Serializacja.unmarshal("<komunikat><tresc>", Komunikat.class);
    }

    @Test
    public void transformacjaDostajeParametry() throws Exception {
        String xslt = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
                + "<xsl:output method='text'/><xsl:param name='p'/>"
                + "<xsl:template match='/'><xsl:value-of select='$p'/>:<xsl:value-of select='/a'/></xsl:template></xsl:stylesheet>";
        StringWriter wynik = new StringWriter();
        Serializacja.transform(new ByteArrayInputStream("<a>x</a>".getBytes(StandardCharsets.UTF_8)),
                new ByteArrayInputStream(xslt.getBytes(StandardCharsets.UTF_8)), wynik, Collections.singletonMap("p", "y"));
        assertEquals("y:x", wynik.toString());
    }
}
