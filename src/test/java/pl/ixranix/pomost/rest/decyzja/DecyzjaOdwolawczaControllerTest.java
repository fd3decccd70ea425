package pl.ixranix.pomost.rest.decyzja;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static pl.ixranix.pomost.rest.RestServletMvc.usluga;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.rest.RestServletMvc;
import pl.ixranix.pomost.service.DecyzjaOdwolawczaService;
import pl.ixranix.pomost.service.OdwolanieService;

public class DecyzjaOdwolawczaControllerTest {

    private static MockMvc mvc;

    @BeforeClass
    public static void dispatcher() {
        Odwolanie odwolanie = new Odwolanie();
        odwolanie.setIdOdwolania(2);
        odwolanie.setKodStatusuOdwolania("1");
        // Dates are not asserted, so the current time is sufficient.
        odwolanie.setDataZlozenia(new Date());
        DecyzjaOdwolawcza decyzja = new DecyzjaOdwolawcza();
        decyzja.setIdDecyzjiOdw(8);
        decyzja.setUrzedNrOdw("SKO.5/2024");
        decyzja.setDataPodjecia(new Date());
        decyzja.setOdwolanie(odwolanie);
        // Only appeal 2 is known. findByOdwolanieId gives the one decision for appeal 2 and an
        // empty list for any other appeal. Every other method answers null.
        mvc = RestServletMvc.mvc(ImmutableMap.of(
                "odwolanieService", usluga(OdwolanieService.class, (m, a) -> "znajdzPoId".equals(m) && Integer.valueOf(2).equals(a[0]) ? odwolanie : null),
                "decyzjaOdwolawczaService", usluga(DecyzjaOdwolawczaService.class,
                        (m, a) -> "findByOdwolanieId".equals(m) ? (Integer.valueOf(2).equals(a[0]) ? ImmutableList.of(decyzja) : ImmutableList.of()) : null)));
    }

    @Test
    public void decyzjeOdwolania() throws Exception {
        String json = mvc.perform(get("/api/decyzje-odwolawcze").param("odwolanie", "2"))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // The appeal is expected nested as a bare reference, {"id":2}, not as the full object.
        assertTrue(json, json.contains("\"id\":8") && json.contains("SKO.5/2024") && json.contains("\"odwolanie\":{\"id\":2}"));
    }

    @Test
    public void nieznanaDecyzjaDaje404() throws Exception {
        // The decision service answers null to any lookup by id, so id 9 is unknown and must give
        // 404.
        mvc.perform(get("/api/decyzje-odwolawcze/9")).andExpect(status().isNotFound());
    }
}
