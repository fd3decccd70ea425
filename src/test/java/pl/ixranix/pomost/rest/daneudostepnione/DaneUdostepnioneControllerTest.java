package pl.ixranix.pomost.rest.daneudostepnione;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static pl.ixranix.pomost.rest.RestServletMvc.usluga;

import com.google.common.collect.ImmutableMap;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.RestServletMvc;
import pl.ixranix.pomost.service.DaneUdostepnioneService;
import pl.ixranix.pomost.service.KlientService;

public class DaneUdostepnioneControllerTest {

    private static MockMvc mvc;

    @BeforeClass
    public static void dispatcher() {
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(3);
        // The date 2024-03-01 is expected back as the date-only string "kiedy":"2024-03-01".
        DaneUdostepnione dane = new DaneUdostepnione("MOPS", new GregorianCalendar(2024, Calendar.MARCH, 1).getTime(), "adres", osoba);
        dane.setIdUdostepnionych(5);
        // The shared data is found only by znajdzPoId with id 5. Every other call answers null,
        // and the controller turns that into 404.
        mvc = RestServletMvc.mvc(ImmutableMap.of(
                "daneUdostepnioneService", usluga(DaneUdostepnioneService.class, (m, a) -> "znajdzPoId".equals(m) && Integer.valueOf(5).equals(a[0]) ? dane : null),
                "klientService", usluga(KlientService.class, (m, a) -> null)));
    }

    @Test
    public void daneZDniemUdostepnienia() throws Exception {
        String json = mvc.perform(get("/api/dane-udostepnione/5"))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        assertTrue(json, json.contains("\"kiedy\":\"2024-03-01\"") && json.contains("\"komu\":\"MOPS\""));
    }

    @Test
    public void nieznanyIdentyfikatorDaje404() throws Exception {
        mvc.perform(get("/api/dane-udostepnione/6")).andExpect(status().isNotFound());
    }

    @Test
    public void inneIdWTresciNizWSciezceDaje400() throws Exception {
        // The path says 5 while the body says 7. The mismatch alone must give 400.
        mvc.perform(put("/api/dane-udostepnione/5").contentType(MediaType.APPLICATION_JSON).content("{\"id\":7}"))
                .andExpect(status().isBadRequest());
    }
}
