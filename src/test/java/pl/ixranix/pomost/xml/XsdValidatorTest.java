package pl.ixranix.pomost.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.List;

import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class XsdValidatorTest {

    /**
     * The schema is given as a classpath resource path.
     */
    private final XsdValidator walidator = new XsdValidator(new String[] { "pl/ixranix/pomost/xml/zbior.xsd" });

    private List<String> waliduj(String xml) throws Exception {
        return walidator.validate(new StreamSource(new StringReader(xml)));
    }

    @Test
    public void poprawnyDokumentNieMaBledow() throws Exception {
        assertEquals(0, waliduj("<Zbior><Rok>2020</Rok><Kwartal>1</Kwartal></Zbior>").size());
    }

    @Test
    public void zwracaWszystkieBledyZPolozeniem() throws Exception {
        List<String> bledy = waliduj("<Zbior>\n<Rok>dwa</Rok>\n<Kwartal>5</Kwartal>\n</Zbior>");

        assertTrue(bledy.toString(), bledy.size() >= 2);
        assertTrue(bledy.get(0), bledy.get(0).startsWith("Wiersz 2,"));
        assertTrue(bledy.toString(), bledy.stream().anyMatch(b -> b.startsWith("Wiersz 3,")));
    }

    @Test
    public void nieczytelnyDokumentToJedenBlad() throws Exception {
        // A document that is not well formed stops parsing, so it gives exactly one error.
        assertEquals(1, waliduj("<Zbior><Rok>2020</Rok>").size());
    }

    @Test(expected = IllegalStateException.class)
    public void brakSchematuWychodziPrzyWalidacji() throws Exception {
        // The constructor does not fail on a missing schema; IllegalStateException comes only from
        // validate.
        new XsdValidator(new String[] { "brak/schematu.xsd" }).validate(new StreamSource(new StringReader("<a/>")));
    }
}
