package pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;

public class ListaSwiadczenBezdecyzyjnychActionBeanTest {

    private final List<String> wywolania = new ArrayList<>();

    private ListaSwiadczenBezdecyzyjnychActionBean bean() throws Exception {
        ListaSwiadczenBezdecyzyjnychActionBean bean = new ListaSwiadczenBezdecyzyjnychActionBean();
        Field pole = ListaSwiadczenBezdecyzyjnychActionBean.class.getDeclaredField("swiadczenieBezdecyzyjneService");
        pole.setAccessible(true);
        pole.set(bean, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SwiadczenieBezdecyzyjneService.class},
                (proxy, metoda, argumenty) -> {
                    // Each call is recorded as the method name plus the simple class name of its
                    // first argument; a call without arguments records the name alone.
                    wywolania.add(metoda.getName() + (argumenty == null ? "" : ":" + argumenty[0].getClass().getSimpleName()));
                    return Collections.emptyList();
                }));
        return bean;
    }

    @Test
    public void bezOsobyIPodmiotuListaPogrzebyBezOsoby() throws Exception {
        // With neither a person nor an entity exactly one call is made: the argument-less listing
        // of burials without a person.
        bean().lista();
        assertEquals(Collections.singletonList("listaSwiadczenBezosobowychPogrzeb"), wywolania);
    }

    @Test
    public void dlaPodmiotuListaJegoSwiadczenia() throws Exception {
        ListaSwiadczenBezdecyzyjnychActionBean bean = bean();
        bean.setPodmiot(new PodmiotGosp());
        bean.lista();
        // With an entity only its own listing is called, with no second query.
        assertEquals(Collections.singletonList("listaSwiadczen:PodmiotGosp"), wywolania);
    }
}
