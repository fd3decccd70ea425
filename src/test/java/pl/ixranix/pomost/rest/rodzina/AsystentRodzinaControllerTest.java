package pl.ixranix.pomost.rest.rodzina;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static pl.ixranix.pomost.rest.RestServletMvc.usluga;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.rest.RestServletMvc;
import pl.ixranix.pomost.service.PracownikService;

public class AsystentRodzinaControllerTest {

    private static MockMvc mvc;

    @BeforeClass
    public static void dispatcher() {
        Rodzina rodzina = new Rodzina();
        rodzina.setIdRodziny(4);
        rodzina.setPowiat("warszawski zachodni");
        AsystentRodzina przydzial = new AsystentRodzina();
        przydzial.setIdAsystentRodzina(9);
        przydzial.setRodzina(rodzina);
        // The stored flag 0 is asserted to appear in the JSON as "czyAktualny":true.
        przydzial.setAktualne(0);
        Pracownik asystent = new Pracownik();
        asystent.setIdPracownika(2);
        // The assignments are read from the worker's own set, not through a separate service.
        asystent.setAsystenciRodzina(ImmutableSet.of(przydzial));
        mvc = RestServletMvc.mvc(ImmutableMap.of("pracownikService",
                usluga(PracownikService.class, (m, a) -> "znajdzPoId".equals(m) && Integer.valueOf(2).equals(a[0]) ? asystent : null)));
    }

    @Test
    public void rodzinyAsystenta() throws Exception {
        String json = mvc.perform(get("/api/asystenci-rodziny").param("pracownik", "2"))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        assertTrue(json, json.contains("\"id\":9") && json.contains("\"czyAktualny\":true"));
    }

    @Test
    public void nieznanyPracownikDaje404() throws Exception {
        mvc.perform(get("/api/asystenci-rodziny").param("pracownik", "3")).andExpect(status().isNotFound());
    }
}
