package pl.ixranix.pomost.rest.sws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static pl.ixranix.pomost.rest.RestServletMvc.usluga;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.rest.RestServletMvc;
import pl.ixranix.pomost.service.SrodkiService;

/** Benefits given without a decision: the kind travels as its name and is stored as the report code. */
public class SwsControllerTest {

    private static final AtomicReference<Sws> ZAPISANY = new AtomicReference<>();
    private static MockMvc mvc;

    @BeforeClass
    public static void dispatcher() {
        Sws sws = new Sws();
        sws.setIdSws(4);
        // The code is stored with a trailing space, and the test still expects the kind POSILEK.
        sws.setKodRodzSwiad("202030 ");
        mvc = RestServletMvc.mvc(ImmutableMap.of("srodkiService", usluga(SrodkiService.class, (m, a) -> {
            if ("findById".equals(m)) {
                // The id arrives as the String "4", not as a number.
                return "4".equals(a[0]) ? sws : null;
            }
            if ("save".equals(m)) {
                // The stub keeps the saved entity so the stored code can be checked.
                ZAPISANY.set((Sws) a[0]);
            }
            return null;
        })));
    }

    @Test
    public void kodZKolumnyJestRodzajem() throws Exception {
        String json = mvc.perform(get("/api/sws/4")).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        assertTrue(json, json.contains("\"kodRodzajuSwiadczenia\":\"POSILEK\""));
    }

    @Test
    public void rodzajZapisywanyJakoKod() throws Exception {
        mvc.perform(put("/api/sws/0").contentType(MediaType.APPLICATION_JSON).content("{\"id\":0,\"kodRodzajuSwiadczenia\":\"DOWOZ\"}"))
                .andExpect(status().isOk());
        // The kind DOWOZ must be stored as the lower-case code "dowoz".
        assertEquals("dowoz", ZAPISANY.get().getKodRodzSwiad());
    }

    @Test
    public void nieznaneSrodkiDaja404() throws Exception {
        // Only id "4" is known, so 5 must give 404.
        mvc.perform(get("/api/sws/5")).andExpect(status().isNotFound());
    }
}
