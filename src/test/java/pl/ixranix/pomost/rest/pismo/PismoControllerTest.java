package pl.ixranix.pomost.rest.pismo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static pl.ixranix.pomost.rest.RestServletMvc.usluga;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.rest.RestServletMvc;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PismoService;

public class PismoControllerTest {

    /**
     * Holds the criteria passed to wyszukaj, so the test can check how the JSON body was
     * translated. It is static because the stub is created in a static setup.
     */
    private static final AtomicReference<PismoService.PismoWyszukiwanie> KRYTERIA = new AtomicReference<>();
    private static MockMvc mvc;

    @BeforeClass
    public static void dispatcher() {
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(5);
        Pismo pismo = new Pismo();
        pismo.setId(11);
        pismo.setNazwa("Wezwanie");
        pismo.setOsoba(osoba);
        mvc = RestServletMvc.mvc(ImmutableMap.of(
                "pismoService", usluga(PismoService.class, (m, a) -> {
                    if ("wyszukaj".equals(m)) {
                        KRYTERIA.set((PismoService.PismoWyszukiwanie) a[0]);
                        // One letter with a total of 1 must come out as "liczbaRekordowLacznie":1.
                        return new Strona<>(ImmutableList.of(pismo), 1L);
                    }
                    return null;
                }),
                "klientService", usluga(KlientService.class, (m, a) -> "findById".equals(m) ? osoba : null)));
    }

    @Test
    public void wyszukiwaniePismOsoby() throws Exception {
        String json = mvc.perform(post("/api/pisma").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"osoba\":{\"id\":5},\"poziom\":\"OPS_GM\",\"stronicowanie\":{\"ilePominac\":0,\"ilePokazac\":10}}"))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        assertTrue(json, json.contains("\"id\":11") && json.contains("\"liczbaRekordowLacznie\":1"));
        assertEquals(Integer.valueOf(5), KRYTERIA.get().getOsoba().getIdOsoby());
        assertEquals(Integer.valueOf(10), KRYTERIA.get().getStronicowanie().getIlePokazac());
    }

    @Test
    public void nieznanePismoDaje404() throws Exception {
        // The letter service answers null to everything but wyszukaj, so any id is unknown.
        mvc.perform(get("/api/pisma/99")).andExpect(status().isNotFound());
    }

    @Test
    public void rozneIdentyfikatoryDaja400() throws Exception {
        // The path id is 3 while the body id is 4. The mismatch must give 400.
        mvc.perform(put("/api/pisma/3").contentType(MediaType.APPLICATION_JSON).content("{\"id\":4,\"osoba\":{\"id\":5}}"))
                .andExpect(status().isBadRequest());
    }
}
