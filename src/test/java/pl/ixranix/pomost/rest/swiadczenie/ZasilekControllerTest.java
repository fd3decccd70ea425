package pl.ixranix.pomost.rest.swiadczenie;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.google.common.collect.ImmutableMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.pomost.rest.RestServletMvc;

/** Benefits offered for a payment list are asked for by the level of the operator's group. */
public class ZasilekControllerTest {

    private static MockMvc mvc;

    @BeforeClass
    public static void dispatcher() {
        // No services are registered, so the request has to fail before any service is needed.
        mvc = RestServletMvc.mvc(ImmutableMap.of());
    }

    @Test
    public void nieznanyPoziomDaje400() throws Exception {
        // WOJEWODA is not an accepted level, and the request must be rejected as 400.
        mvc.perform(get("/api/zasilki").param("poziom", "WOJEWODA")).andExpect(status().isBadRequest());
    }
}
