package pl.ixranix.common.web.config;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.taglib.tiles.ComponentConstants;
import org.apache.struts.tiles.ComponentContext;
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

    public final MockServletContext servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
    public final GenericWebApplicationContext spring = new GenericWebApplicationContext(servletContext);
    private final ActionServlet servlet = new ActionServlet();

    public StrutsWiring start() throws ServletException {
        spring.refresh();
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, spring);
        MockServletConfig config = new MockServletConfig(servletContext, "action");
        config.addInitParameter("config", "/WEB-INF/struts-config.xml");
        servlet.init(config);
        return this;
    }

    public MockHttpServletRequest request(String path) {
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

    /** The page the Tiles layout was given as "body" for the request, or null. */
    public static Object body(MockHttpServletRequest request) {
        ComponentContext tile = (ComponentContext) request.getAttribute(ComponentConstants.COMPONENT_CONTEXT);
        return tile == null ? null : tile.getAttribute("body");
    }
}
