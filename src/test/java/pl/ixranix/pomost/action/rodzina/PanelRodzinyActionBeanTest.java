package pl.ixranix.pomost.action.rodzina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;

import org.junit.Test;

import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;

public class PanelRodzinyActionBeanTest {

    @Test
    public void listaOsobPokazujeSkladRodzinyNaDzisBezPodanegoDnia() {
        List<Object[]> wywolania = new ArrayList<>();
        List<OsobaRodzina> sklad = Collections.singletonList(new OsobaRodzina());
        KlientRodzinaService serwis = (KlientRodzinaService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {KlientRodzinaService.class}, (proxy, metoda, argumenty) -> {
                    // Records each call's arguments and answers every method with the same
                    // composition.
                    wywolania.add(argumenty);
                    return sklad;
                });
        PanelRodzinyActionBean bean = new PanelRodzinyActionBean();
        bean.setKlientRodzinaService(serwis);
        Rodzina rodzina = new Rodzina();
        bean.setRodzina(rodzina);

        ForwardResolution wynik = (ForwardResolution) bean.listaOsob();

        assertEquals("/jsp/rodzina/panelRodziny.jsp", wynik.getPath());
        // Called with the family itself as the first argument.
        assertSame(rodzina, wywolania.get(0)[0]);
        // With no day given the bean asks for today, so a run that crosses midnight could fail
        // this check.
        assertEquals(LocalDate.now(), wywolania.get(0)[1]);
        assertSame(sklad, bean.getOsobyWRodzinie());
    }
}
