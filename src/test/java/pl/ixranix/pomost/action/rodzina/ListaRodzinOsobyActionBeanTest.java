package pl.ixranix.pomost.action.rodzina;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.junit.Test;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.RodzinaService;

public class ListaRodzinOsobyActionBeanTest {

    private static Resolution aktualnaRodzina(Rodzina dzisiejsza) throws Exception {
        ListaRodzinOsobyActionBean bean = new ListaRodzinOsobyActionBean();
        Field pole = ListaRodzinOsobyActionBean.class.getDeclaredField("rodzinaService");
        pole.setAccessible(true);
        // findByKlient answers with the given family; every other method answers with an empty
        // list.
        pole.set(bean, Proxy.newProxyInstance(RodzinaService.class.getClassLoader(), new Class<?>[] {RodzinaService.class},
                (proxy, metoda, argumenty) -> metoda.getName().equals("findByKlient") ? dzisiejsza : Collections.emptyList()));
        bean.setOsoba(new Osoba());
        return bean.aktualnaRodzina();
    }

    @Test
    public void osobaBezRodzinyDostajeListeSwoichRodzin() throws Exception {
        // With no current family the bean forwards to the list of the person's families rather
        // than redirecting to a panel.
        assertEquals("/jsp/rodzina/listaRodzinOsoby.jsp", ((ForwardResolution) aktualnaRodzina(null)).getPath());
    }
}
