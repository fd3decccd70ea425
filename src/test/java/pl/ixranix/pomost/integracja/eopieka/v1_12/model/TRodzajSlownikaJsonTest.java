package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringWriter;

import org.junit.Test;

public class TRodzajSlownikaJsonTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void czytaIZapisujeRodzajSlownika() throws Exception {
        TRodzajSlownika rodzaj = mapper.readValue("{\"kod\":\"PLEC\"}", TRodzajSlownika.class);
        assertEquals(TZdefiniowanyRodzajSlownika.PLEC, rodzaj.getKod());
        // A field absent from the JSON stays null.
        assertNull(rodzaj.getDodatkowyKod());

        StringWriter json = new StringWriter();
        // The fluent setters return the same object, so both values end up in the written JSON.
        mapper.writeValue(json, rodzaj.dodatkowyKod("NOWY").kod(TZdefiniowanyRodzajSlownika.WC));
        // The expected string fixes both the order of the fields and the enum written by its name.
        assertEquals("{\"dodatkowyKod\":\"NOWY\",\"kod\":\"WC\"}", json.toString());
    }

    @Test(expected = JsonMappingException.class)
    public void odrzucaNieznanyKod() throws Exception {
        // Codes are matched case-sensitively, so lower case is refused.
        mapper.readValue("{\"kod\":\"plec\"}", TRodzajSlownika.class);
    }
}
