package pl.ixranix.common.web.config.databind;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.annotation.JsonView;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class JsonViewAtModuleTest {

    public static class Osoba {
        @JsonView(Widok.Id.class)
        public int id = 1;
        @JsonView(Widok.Rozszerzony.class)
        public String uwagi = "u";
    }

    public static class Praca {
        @JsonView(Widok.Id.class)
        public int id = 2;
        @JsonView(Widok.Rozszerzony.class)
        public String opis = "o";
        @JsonView(Widok.Podstawowy.class)
        public Osoba osoba = new Osoba();
    }

    /**
     * The root ("") is written in the Rozszerzony view and the "osoba" property in Id. So Praca
     * keeps id and opis, while its osoba keeps only id and loses uwagi.
     */
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
        @JsonViewAt(property = "osoba", view = Widok.Id.class)
    })
    private interface praca {
    }

    @Test
    public void kazdaSciezkaMaSwojWidok() throws Exception {
        // The view class passed to the writer is the annotated interface. The module reads its
        // @JsonViewAt annotations to pick each path's view.
        ObjectMapper mapper = new ObjectMapper().registerModule(new JsonViewAtModule());
        assertEquals("{\"id\":2,\"opis\":\"o\",\"osoba\":{\"id\":1}}",
                mapper.writerWithView(praca.class).writeValueAsString(new Praca()));
    }
}
