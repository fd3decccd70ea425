package pl.ixranix.common.web.config;

import net.sourceforge.stripes.action.ActionBean;
import net.sourceforge.stripes.controller.DefaultObjectFactory;
import net.sourceforge.stripes.controller.StripesFilter;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Stripes object factory that creates the action beans through the Spring root context, so their
 * {@code @Autowired} fields are set, whether or not they carry {@code @Component}.
 */
public class StripesSpringObjectFactory extends DefaultObjectFactory {

	@Override
	public <T> T newInstance(Class<T> clazz) {
		// Only action beans go through Spring. Converters, formatters and the other objects
		// Stripes makes stay with DefaultObjectFactory.
		if (!ActionBean.class.isAssignableFrom(clazz)) {
			return super.newInstance(clazz);
		}
		// createBean gives a new, fully wired instance on each call, not a shared bean.
		// postProcess keeps Stripes' own handling of new objects.
		return postProcess(WebApplicationContextUtils
				.getRequiredWebApplicationContext(StripesFilter.getConfiguration().getServletContext())
				.getAutowireCapableBeanFactory().createBean(clazz));
	}
}
