package pl.ixranix.pomost.rest;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.function.BiFunction;

import org.springframework.context.support.GenericApplicationContext;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * The REST DispatcherServlet as web.xml sets it up (rest-servlet.xml), over a root context that holds
 * only the given beans in place of the application's services.
 */
public final class RestServletMvc {

    private RestServletMvc() {
    }

    public static MockMvc mvc(Map<String, Object> uslugi) {
        GenericApplicationContext korzen = new GenericApplicationContext();
        // Each map key becomes a bean name. The controllers in rest-servlet.xml can resolve only
        // these services from the parent.
        uslugi.forEach(korzen.getBeanFactory()::registerSingleton);
        // The parent must be refreshed before the child context that looks beans up in it.
        korzen.refresh();
        XmlWebApplicationContext rest = new XmlWebApplicationContext();
        rest.setParent(korzen);
        rest.setServletContext(new MockServletContext());
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        rest.setConfigLocation("file:src/main/webapp/WEB-INF/rest-servlet.xml");
        rest.refresh();
        return MockMvcBuilders.webAppContextSetup(rest).build();
    }

    /** A service whose every method answers with the function of its name and arguments. */
    @SuppressWarnings("unchecked")
    public static <T> T usluga(Class<T> typ, BiFunction<String, Object[], Object> odpowiedz) {
        // equals, hashCode and toString also reach the function. A null answer to a method with a
        // primitive return type throws NullPointerException.
        return (T) Proxy.newProxyInstance(typ.getClassLoader(), new Class<?>[] {typ}, (p, m, a) -> odpowiedz.apply(m.getName(), a));
    }
}
