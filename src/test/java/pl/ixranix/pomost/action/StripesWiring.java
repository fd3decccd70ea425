package pl.ixranix.pomost.action;

import com.google.common.base.Defaults;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.xml.parsers.DocumentBuilderFactory;

import net.sourceforge.stripes.action.ActionBean;
import net.sourceforge.stripes.controller.DispatcherServlet;
import net.sourceforge.stripes.controller.StripesFilter;
import net.sourceforge.stripes.mock.MockHttpSession;
import net.sourceforge.stripes.mock.MockRoundtrip;
import net.sourceforge.stripes.mock.MockServletContext;

import org.aopalliance.intercept.MethodInterceptor;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.metamodel.spi.MetamodelImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.type.Type;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.TypeConverter;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.StreamUtils;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * The Stripes part of the web application as web.xml starts it: the StripesFilter with the
 * init-params of WEB-INF/web.xml (StripesSpringObjectFactory, MainActionBean$KontekstAkcji,
 * CustomizablePopulationStrategy, TTTypeFormatterFactory, TTTypeConverterFactory, the action bean
 * packages) and the StripesDispatcher, over a Spring root context in which every service an
 * action bean asks for is a stand-in: it records each call in {@link #wywolania} ("Type.method")
 * and answers what the test set with {@link #odpowiedz}, or an empty value. The Hibernate 5
 * SessionFactory the entity converter reads through maps the classes of the hbm mappings and the
 * {@code @Entity} classes; it finds the entities the test put with {@link #encja}. One instance
 * serves the whole test run (StripesFilter keeps its configuration in a static); {@link #nowyTest()}
 * clears what a test set.
 */
public final class StripesWiring {

    private static StripesWiring instance;

    public final MockServletContext servletContext = new MockServletContext("pomost");
    public final List<String> wywolania = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Function<Object[], Object>> odpowiedzi = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> atrapy = new ConcurrentHashMap<>();
    private final Map<String, Map<Object, Object>> baza = new ConcurrentHashMap<>();
    private final Map<String, Class<?>> typyIdentyfikatorow = new ConcurrentHashMap<>();
    private MockHttpSession sesja;

    private StripesWiring() {
    }

    /** The wiring, started on first use, cleared for a new test. */
    public static synchronized StripesWiring nowyTest() throws Exception {
        if (instance == null) {
            instance = new StripesWiring();
            instance.start();
        }
        // The proxies in atrapy and the identifier types survive between tests. A proxy looks up
        // its answer at call time, so clearing odpowiedzi takes effect on proxies already
        // injected.
        instance.wywolania.clear();
        instance.odpowiedzi.clear();
        instance.baza.clear();
        // Each test gets a fresh session. "logged" holds an empty worker, so beans that need a
        // signed-in user find one.
        instance.sesja = new MockHttpSession(instance.servletContext);
        Pracownik pracownik = new Pracownik();
        instance.sesja.setAttribute("logged", pracownik);
        return instance;
    }

    private void start() throws Exception {
        // typIdentyfikatora only knows hbm-mapped classes from this cache. It must be filled
        // before the context starts and before any encja call.
        czytajMapowaniaHbm();
        // A dependency with no bean gets an empty value or a recording proxy instead of failing
        // the refresh. Unresolvable services therefore never stop the context.
        DefaultListableBeanFactory fabryka = new DefaultListableBeanFactory() {
            @Override
            public Object doResolveDependency(DependencyDescriptor opis, String nazwa, Set<String> nazwy, TypeConverter konwerter)
                    throws BeansException {
                try {
                    return super.doResolveDependency(opis, nazwa, nazwy, konwerter);
                } catch (NoSuchBeanDefinitionException e) {
                    return pustaWartosc(opis.getDependencyType(), true);
                }
            }
        };
        GenericWebApplicationContext spring = new GenericWebApplicationContext(fabryka, servletContext);
        // Without these processors, annotated injection points are never resolved, so nothing
        // reaches doResolveDependency above.
        AnnotationConfigUtils.registerAnnotationConfigProcessors(spring);
        // The factory is registered as a finished singleton before refresh, so dependencies on a
        // SessionFactory get this proxy rather than a generated one.
        fabryka.registerSingleton("sessionFactory5", sessionFactory());
        spring.refresh();
        // The context is set first, so it is already in place when StripesFilter starts with the
        // web.xml parameters.
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, spring);
        servletContext.addFilter(StripesFilter.class, "StripesFilter", parametryFiltraZWebXml());
        servletContext.setServlet(DispatcherServlet.class, "StripesDispatcher", null);
    }

    /** The init-params of the StripesFilter in src/main/webapp/WEB-INF/web.xml. */
    private static Map<String, String> parametryFiltraZWebXml() throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        Document webXml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/webapp/WEB-INF/web.xml"));
        NodeList filtry = webXml.getElementsByTagName("filter");
        for (int i = 0; i < filtry.getLength(); i++) {
            Element filtr = (Element) filtry.item(i);
            // Every filter element needs a filter-name, or item(0) is null here. The first filter
            // named StripesFilter wins.
            if ("StripesFilter".equals(filtr.getElementsByTagName("filter-name").item(0).getTextContent().trim())) {
                Map<String, String> parametry = new LinkedHashMap<>();
                NodeList p = filtr.getElementsByTagName("init-param");
                for (int j = 0; j < p.getLength(); j++) {
                    Element param = (Element) p.item(j);
                    // A param-name that appears twice keeps its last value.
                    parametry.put(param.getElementsByTagName("param-name").item(0).getTextContent().trim(),
                            param.getElementsByTagName("param-value").item(0).getTextContent().trim());
                }
                return parametry;
            }
        }
        throw new IllegalStateException("web.xml has no StripesFilter");
    }

    /** A request to the bean's URL, in this test's session (a signed-in worker). */
    public MockRoundtrip roundtrip(Class<? extends ActionBean> bean) {
        // All roundtrips of one test share its session, so attributes a bean sets there can be
        // asserted through sesja().
        return new MockRoundtrip(servletContext, bean, sesja);
    }

    public MockHttpSession sesja() {
        return sesja;
    }

    /** What the stand-in of the type answers to the method (by name), given the arguments. */
    public StripesWiring odpowiedz(Class<?> typ, String metoda, Function<Object[], Object> odpowiedz) {
        // The key is the full type name plus the method name only. Overloads share one answer, and
        // a second call replaces the first.
        odpowiedzi.put(typ.getName() + "." + metoda, odpowiedz);
        return this;
    }

    /** An entity the converter finds by the identifier. */
    public StripesWiring encja(Object encja, Object id) {
        // Entities are stored under their mapped class, so a subclass instance is found through
        // its mapped ancestor. The id must equal what the session is asked for: Integer 3 does not
        // match Long 3 or "3".
        baza.computeIfAbsent(klasaMapowana(encja.getClass()).getName(), k -> new HashMap<>()).put(id, encja);
        return this;
    }

    // ---------------------------------------------------------------------------- stand-ins

    /** The stand-in of a missing bean: an empty collection or map, else a recording proxy. */
    private Object pustaWartosc(Class<?> typ, boolean zAtrapa) {
        // The more specific types are checked first. A SortedSet dependency given a HashSet would
        // fail to inject, and the same goes for SortedMap and HashMap.
        if (SortedSet.class.isAssignableFrom(typ)) {
            return new TreeSet<>();
        }
        if (Set.class.isAssignableFrom(typ)) {
            return new HashSet<>();
        }
        if (Collection.class.isAssignableFrom(typ)) {
            return new ArrayList<>();
        }
        if (SortedMap.class.isAssignableFrom(typ)) {
            return new TreeMap<>();
        }
        if (Map.class.isAssignableFrom(typ)) {
            return new HashMap<>();
        }
        if (typ == Optional.class) {
            return Optional.empty();
        }
        // A proxy cannot return null for a primitive return type, so primitives get 0 or false.
        if (typ.isPrimitive()) {
            return Defaults.defaultValue(typ);
        }
        // Missing beans get one proxy per type, reused by every bean and every test. Any other
        // return type of a proxy method gets null.
        return zAtrapa ? atrapy.computeIfAbsent(typ, this::atrapa) : null;
    }

    private Object atrapa(Class<?> typ) {
        ProxyFactory proxy = new ProxyFactory();
        // Interfaces get a JDK proxy. For a class a subclass is generated, so the class must not
        // be final.
        if (typ.isInterface()) {
            proxy.addInterface(typ);
        } else {
            proxy.setTargetClass(typ);
            proxy.setProxyTargetClass(true);
        }
        proxy.addAdvice((MethodInterceptor) wywolanie -> {
            Method metoda = wywolanie.getMethod();
            Object[] argumenty = wywolanie.getArguments();
            switch (metoda.getName()) {
                // equals, hashCode and toString are answered by identity and not recorded, so map
                // use or logging never shows up in wywolania. Overloads with other argument counts
                // fall through and are recorded.
                case "equals":
                    if (argumenty.length == 1) {
                        return wywolanie.getThis() == argumenty[0];
                    }
                    break;
                case "hashCode":
                    if (argumenty.length == 0) {
                        return System.identityHashCode(wywolanie.getThis());
                    }
                    break;
                case "toString":
                    if (argumenty.length == 0) {
                        return "atrapa " + typ.getSimpleName();
                    }
                    break;
                default:
                    break;
            }
            // Calls are recorded under the simple name, while answers are looked up under the full
            // name. Two types sharing a simple name record alike.
            wywolania.add(typ.getSimpleName() + "." + metoda.getName());
            Function<Object[], Object> odpowiedz = odpowiedzi.get(typ.getName() + "." + metoda.getName());
            return odpowiedz != null ? odpowiedz.apply(argumenty) : pustaWartosc(metoda.getReturnType(), false);
        });
        return proxy.getProxy(getClass().getClassLoader());
    }

    // ------------------------------------------------------------- the Hibernate 5 metamodel

    private static final Pattern KLASA = Pattern.compile("<(?:class|subclass|joined-subclass|union-subclass)\\s[^>]*?name=\"([\\w.$]+)\"");
    private static final Pattern ID = Pattern.compile("<id\\s[^>]*?name=\"(\\w+)\"");

    /** The mapped classes of the hbm files, each with the type of its identifier property. */
    private void czytajMapowaniaHbm() throws Exception {
        // classpath* gathers hbm files from every jar and directory, not just the first one found.
        for (Resource plik : new PathMatchingResourcePatternResolver().getResources("classpath*:hbm/*.hbm.xml")) {
            String tekst;
            try (InputStream in = plik.getInputStream()) {
                tekst = StreamUtils.copyToString(in, StandardCharsets.UTF_8);
            }
            Matcher klasa = KLASA.matcher(tekst);
            while (klasa.find()) {
                Matcher id = ID.matcher(tekst);
                if (id.find(klasa.end())) {
                    try {
                        Class<?> c = Class.forName(klasa.group(1));
                        Class<?> typ = typWlasciwosci(c, id.group(1));
                        if (typ != null) {
                            // When two files map the same class, the first one read decides the
                            // identifier type.
                            typyIdentyfikatorow.putIfAbsent(c.getName(), typ);
                        }
                    } catch (ClassNotFoundException | LinkageError e) {
                        // a mapping of a class not in the build: not bound by Stripes either
                    }
                }
            }
        }
    }

    /**
     * The type comes from a public getter: "id" is looked up as "getId". A property with only an
     * "is" getter or only a field gives null, and the class is left out.
     */
    private static Class<?> typWlasciwosci(Class<?> c, String nazwa) {
        String przyrostek = Character.toUpperCase(nazwa.charAt(0)) + nazwa.substring(1);
        for (Method m : c.getMethods()) {
            if (m.getParameterCount() == 0 && m.getName().equals("get" + przyrostek)) {
                return m.getReturnType();
            }
        }
        return null;
    }

    /** The identifier type of the class if Hibernate 5 would map it (hbm or @Entity), else null. */
    private Class<?> typIdentyfikatora(String nazwa) {
        Class<?> typ = typyIdentyfikatorow.get(nazwa);
        if (typ != null) {
            return typ;
        }
        try {
            // The class is loaded without initialization, so checking it runs no static
            // initializers.
            Class<?> c = Class.forName(nazwa, false, getClass().getClassLoader());
            if (!c.isAnnotationPresent(Entity.class)) {
                return null;
            }
            // Superclasses are searched too, so an @Id in a base class counts. On each level
            // fields are checked before methods, but @Entity must sit on the class itself.
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (f.isAnnotationPresent(Id.class)) {
                        typyIdentyfikatorow.put(nazwa, f.getType());
                        return f.getType();
                    }
                }
                for (Method m : k.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(Id.class)) {
                        typyIdentyfikatorow.put(nazwa, m.getReturnType());
                        return m.getReturnType();
                    }
                }
            }
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        // An @Entity with no @Id anywhere counts as unmapped. It is not cached, so it is checked
        // again on every call.
        return null;
    }

    private Class<?> klasaMapowana(Class<?> c) {
        // The nearest mapped class is found, starting with c itself, so subclasses resolve to the
        // mapped ancestor. An unmapped class falls back to c.
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            if (typIdentyfikatora(k.getName()) != null) {
                return k;
            }
        }
        return c;
    }

    private Object sessionFactory() {
        // Lookups by name answer for any mapped class when asked. The empty entrySet means
        // iterating the map sees no entities.
        Map<String, EntityPersister> persisters = new AbstractMap<String, EntityPersister>() {
            @Override
            public boolean containsKey(Object nazwa) {
                return nazwa instanceof String && typIdentyfikatora((String) nazwa) != null;
            }

            @Override
            public EntityPersister get(Object nazwa) {
                return containsKey(nazwa) ? persister((String) nazwa) : null;
            }

            @Override
            public Set<Entry<String, EntityPersister>> entrySet() {
                return Collections.emptySet();
            }
        };
        // Anything outside these calls throws, so a new use of the metamodel fails loudly instead
        // of getting null.
        MetamodelImplementor metamodel = proxy(MetamodelImplementor.class, (metoda, a) -> {
            switch (metoda) {
                case "entityPersisters":
                    return persisters;
                case "entityPersister":
                    return persister(a[0] instanceof Class ? ((Class<?>) a[0]).getName() : (String) a[0]);
                default:
                    throw new UnsupportedOperationException("Metamodel." + metoda);
            }
        });
        Session sesjaHibernate = proxy(Session.class, (metoda, a) -> {
            switch (metoda) {
                case "get":
                case "find":
                    // A Class argument is turned into its mapped ancestor, matching how encja
                    // stored the entity. An unknown id gives null.
                    String nazwa = a[0] instanceof Class ? klasaMapowana((Class<?>) a[0]).getName() : (String) a[0];
                    return baza.getOrDefault(nazwa, Collections.emptyMap()).get(a[1]);
                case "close":
                    return null;
                case "isOpen":
                    return true;
                default:
                    throw new UnsupportedOperationException("Session." + metoda);
            }
        });
        // The one-element array lets the handler refer to the proxy it belongs to: unwrap returns
        // it, and equals and hashCode use its identity.
        SessionFactoryImplementor[] fabryka = new SessionFactoryImplementor[1];
        fabryka[0] = proxy(SessionFactoryImplementor.class, (metoda, a) -> {
            switch (metoda) {
                case "unwrap":
                    return fabryka[0];
                case "getMetamodel":
                    return metamodel;
                case "openSession":
                    return sesjaHibernate;
                case "hashCode":
                    return System.identityHashCode(fabryka[0]);
                case "equals":
                    return fabryka[0] == a[0];
                case "toString":
                    return "SessionFactory (atrapa)";
                case "isClosed":
                    return false;
                case "close":
                    return null;
                default:
                    throw new UnsupportedOperationException("SessionFactory." + metoda);
            }
        });
        // SessionFactoryImplementor extends SessionFactory, so this cast always holds.
        return (SessionFactory) fabryka[0];
    }

    private EntityPersister persister(String nazwa) {
        Class<?> typId = typIdentyfikatora(nazwa);
        // The identifier class is the only thing this Type answers. Every call builds a new Type
        // and a new persister.
        Type typ = proxy(Type.class, (metoda, a) -> {
            if (metoda.equals("getReturnedClass")) {
                return typId;
            }
            throw new UnsupportedOperationException("Type." + metoda);
        });
        return proxy(EntityPersister.class, (metoda, a) -> {
            if (metoda.equals("getIdentifierType")) {
                return typ;
            }
            throw new UnsupportedOperationException("EntityPersister." + metoda);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> typ, java.util.function.BiFunction<String, Object[], Object> odpowiedz) {
        // No-argument calls give null args, so they are replaced by an empty array and the
        // handlers can index without a check.
        return (T) Proxy.newProxyInstance(StripesWiring.class.getClassLoader(), new Class<?>[] {typ},
                (p, metoda, a) -> odpowiedz.apply(metoda.getName(), a == null ? new Object[0] : a));
    }
}
