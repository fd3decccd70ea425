package pl.ixranix.common.web.config;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.tiles.TilesRequestProcessor;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Struts request processor (with Tiles) that takes each action from the Spring root context by
 * its mapping path, as registered in {@link WebMvcStrutsBeansConfiguration}. An action with no
 * bean of that name is created by Struts from the mapping's type. Either way its services are set
 * by name through its setters.
 */
public class SpringTilesRequestProcessor extends TilesRequestProcessor {

	@Override
	protected Action processActionCreate(HttpServletRequest request, HttpServletResponse response, ActionMapping mapping)
			throws IOException {
		WebApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(servlet.getServletContext());
		Action action;
		if (context.containsBean(mapping.getPath())) {
			action = (Action) context.getBean(mapping.getPath());
		} else {
			action = super.processActionCreate(request, response, mapping);
			if (action == null) {
				return null;
			}
		}
		context.getAutowireCapableBeanFactory().autowireBeanProperties(action, AutowireCapableBeanFactory.AUTOWIRE_BY_NAME, false);
		action.setServlet(servlet);
		return action;
	}
}
