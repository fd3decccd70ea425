package pl.ixranix.common.web.config;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;

import com.google.common.base.Defaults;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.taglib.tiles.ComponentConstants;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.util.RequestUtils;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

/**
 * The Struts part of the web application as web.xml starts it: the ActionServlet on *.do with
 * WEB-INF/struts-config.xml (SpringTilesRequestProcessor, the Tiles definitions) over src/main/webapp,
 * and a Spring root context whose beans the test registers before {@link #start()}.
 */
public class StrutsWiring {

    /**
     * The path is relative, so struts-config.xml and the JSPs resolve from src/main/webapp only
     * when the working directory is the project's root.
     */
    public final MockServletContext servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
    public final GenericWebApplicationContext spring = new GenericWebApplicationContext(servletContext);
    /** The calls made on the services of {@link #service}, in order. */
    public final List<Call> calls = new ArrayList<>();
    /**
     * One servlet per wiring, initialised by start().
     */
    private final ActionServlet servlet = new ActionServlet();

    /**
     * Has the context handle {@code @Autowired} members, as the root context does (component-scan), so
     * that the request processor fills them in on the actions; call before {@link #start()}.
     */
    public StrutsWiring annotationConfig() {
        // The processors must be registered before refresh. Registered after it, the beans already
        // made would keep their @Autowired members unset.
        AnnotationConfigUtils.registerAnnotationConfigProcessors(spring);
        return this;
    }

    public StrutsWiring start() throws ServletException {
        // The refresh comes first, so the servlet finds a ready root context. A
        // GenericWebApplicationContext refreshes only once, so start() is called once per wiring.
        spring.refresh();
        // The request processor finds the Spring context under this attribute.
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, spring);
        MockServletConfig config = new MockServletConfig(servletContext, "action");
        // Servlet name and config file as web.xml gives them.
        config.addInitParameter("config", "/WEB-INF/struts-config.xml");
        servlet.init(config);
        return this;
    }

    public MockHttpServletRequest request(String path) {
        // The URI carries the context path "/pomost". With the *.do extension mapping, the whole
        // path is the servlet path.
        MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "GET", "/pomost" + path);
        request.setContextPath("/pomost");
        request.setServletPath(path);
        return request;
    }

    public MockHttpServletResponse service(MockHttpServletRequest request) throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        servlet.service(request, response);
        return response;
    }

    /** The mapping struts-config.xml gives the path (without ".do"); after {@link #start()}. */
    public ActionMapping mapping(String path) {
        // The default module's config, stored by servlet.init; before start() it is null and this
        // throws NullPointerException.
        ModuleConfig module = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY);
        return (ActionMapping) module.findActionConfig(path);
    }

    /**
     * The form bean of the path's mapping, made and reset as the request processor makes it for the
     * request (with the servlet set); after {@link #start()}.
     */
    public ActionForm form(String path, MockHttpServletRequest request) {
        ActionMapping mapping = mapping(path);
        ModuleConfig module = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY);
        // The mapping must name a form bean; otherwise no form is made and reset fails.
        ActionForm form = RequestUtils.createActionForm(request, mapping, module, servlet);
        form.reset(mapping, request);
        return form;
    }

    /**
     * Registers, under the bean name the actions' setters and {@code @Autowired} members look for,
     * a stand-in of the service interface: each call is recorded in {@link #calls} and answered
     * from {@code answers} by the method's name, or else with null (zero, false for primitives).
     */
    public <T> T service(String name, Class<T> type, Map<String, ?> answers) {
        // Proxies of the interface answer every call through this handler.
        T stub = type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // The proxy passes only equals, hashCode and toString of Object here. They are
            // answered locally and never recorded.
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, name);
            }
            // A method without parameters gets null args; an empty array keeps Call.args never
            // null.
            calls.add(new Call(name, method.getName(), args == null ? new Object[0] : args));
            // containsKey lets an answer of null be given on purpose. The default avoids returning
            // null for a primitive type, which would throw on unboxing. A given answer must fit
            // the return type.
            return answers.containsKey(method.getName()) ? answers.get(method.getName()) : Defaults.defaultValue(method.getReturnType());
        }));
        // Registered in the Spring context under the name, so it must happen before start() for
        // the actions to receive it.
        spring.registerBean(name, type, () -> stub);
        return stub;
    }

    /** {@link #service(String, Class, Map)} with no answers. */
    public <T> T service(String name, Class<T> type) {
        return service(name, type, Collections.emptyMap());
    }

    /** The calls of the named method of the named service. */
    public List<Call> calls(String service, String method) {
        // Calls are kept in the order they were made.
        List<Call> found = new ArrayList<>();
        for (Call call : calls) {
            if (call.service.equals(service) && call.method.equals(method)) {
                found.add(call);
            }
        }
        return found;
    }

    /** The page the Tiles layout was given as "body" for the request, or null. */
    public static Object body(MockHttpServletRequest request) {
        // Tiles puts its component context here when it renders a definition; with no tile
        // rendered it is null.
        ComponentContext tile = (ComponentContext) request.getAttribute(ComponentConstants.COMPONENT_CONTEXT);
        return tile == null ? null : tile.getAttribute("body");
    }

    /** The error messages the action saved for the page (Action.saveErrors), or null. */
    public static ActionMessages errors(MockHttpServletRequest request) {
        return (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
    }

    /** A call on a service stand-in. */
    public static final class Call {
        public final String service;
        public final String method;
        public final Object[] args;

        Call(String service, String method, Object[] args) {
            this.service = service;
            this.method = method;
            this.args = args;
        }

        @Override
        public String toString() {
            return service + "." + method;
        }
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args, String name) {
        switch (method.getName()) {
            case "equals":
                // Equality by identity only, matching identityHashCode below.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                // The remaining Object method passed to the proxy is toString, which gives the
                // bean name.
                return name;
        }
    }
}
