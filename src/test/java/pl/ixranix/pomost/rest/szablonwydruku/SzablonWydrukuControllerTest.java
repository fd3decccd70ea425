package pl.ixranix.pomost.rest.szablonwydruku;

import static org.junit.Assert.assertArrayEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static pl.ixranix.pomost.rest.RestServletMvc.usluga;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import pl.ixranix.pomost.dao.SzablonWydrukuDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.rest.RestServletMvc;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.impl.SzablonWydrukuServiceImpl;
import pl.ixranix.pomost.util.Archiwum;

/** Templates for refund decisions: archived ones are left out only when the branch's parameter 44 is "2". */
public class SzablonWydrukuControllerTest {

    /** Arguments of the DAO search made for the request, with parameter 44 of branch 3 set to the given value. */
    private static Object[] wyszukanie(char parametr44) throws Exception {
        // Keeps the arguments of the last DAO call, whatever the method.
        AtomicReference<Object[]> argumenty = new AtomicReference<>();
        // The real service implementation is used, with a stubbed DAO and user data service.
        SzablonWydrukuServiceImpl szablony = new SzablonWydrukuServiceImpl();
        szablony.setSzablonWydrukuDAO(usluga(SzablonWydrukuDAO.class, (m, a) -> {
            argumenty.set(a);
            return ImmutableList.<SzablonWydruku>of();
        }));
        DaneUzytkownika dane = new DaneUzytkownika();
        // Forty-three '0' characters followed by the given character place it at position 44,
        // index 43.
        dane.setParametry(new String(new char[43]).replace('\0', '0') + parametr44);
        szablony.setDaneUzytkownikaService(usluga(DaneUzytkownikaService.class,
                (m, a) -> "fillDaneUzytkownika".equals(m) && Integer.valueOf(3).equals(a[0]) ? dane : null));
        // A new context is built per call because each test needs a differently configured
        // service.
        MockMvc mvc = RestServletMvc.mvc(ImmutableMap.of("szablonWydrukuService", szablony));
        Grupa grupa = new Grupa();
        // The substitute group value 1 is expected back as the first DAO argument.
        grupa.setZastepcza((short) 1);
        Pracownik pracownik = new Pracownik();
        pracownik.setFilia(3);
        MockHttpSession sesja = new MockHttpSession();
        sesja.setAttribute("grupa", grupa);
        // The controller reads the group and the logged-in worker from these session attributes.
        sesja.setAttribute("logged", pracownik);
        mvc.perform(get("/api/szablony-wydruku").param("decyzjaOZwrocie", "true").session(sesja)).andExpect(status().isOk());
        return argumenty.get();
    }

    @Test
    public void tylkoAktualneGdyFiliaTakUstawia() throws Exception {
        // Argument order is group value, archive filter, an unused null and purpose. With '2' the
        // filter is AKTUALNE.
        assertArrayEquals(new Object[] {(short) 1, Archiwum.AKTUALNE, null, SzablonWydruku.Przeznaczenie.DECYZJA_O_ZWROCIE}, wyszukanie('2'));
    }

    @Test
    public void wszystkieGdyFiliaStosujeArchiwalne() throws Exception {
        // With '1' the archive filter is null, so archived templates are included.
        assertArrayEquals(new Object[] {(short) 1, null, null, SzablonWydruku.Przeznaczenie.DECYZJA_O_ZWROCIE}, wyszukanie('1'));
    }
}
