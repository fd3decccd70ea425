package pl.ixranix.pomost.util.slownikiCentralne;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SlownikiXMLParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void wersjaZMetryczkiMimoPrzerwaniaOdczytu() throws Exception {
        File schemat = folder.newFile("slowniki.xsd");
        // The schema lets any elements inside słowniki pass unchecked, so only the header number
        // matters here.
        Files.write(schemat.toPath(), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
                + "<xs:element name='słowniki'><xs:complexType><xs:sequence>"
                + "<xs:any processContents='skip' minOccurs='0' maxOccurs='unbounded'/>"
                + "</xs:sequence></xs:complexType></xs:element></xs:schema>").getBytes(StandardCharsets.UTF_8));
        String plik = "<słowniki><metryczka><nr_zestawu>7</nr_zestawu></metryczka><słownik/></słowniki>";

        SlownikiXMLParser.parseWersja(schemat, new ByteArrayInputStream(plik.getBytes(StandardCharsets.UTF_8)));

        // The version is kept in a static field, shared with everything else in the JVM.
        assertEquals(7, SlownikiXMLConstants.WERSJA);
    }
}
