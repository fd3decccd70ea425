package pl.ixranix.common.web.config;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;
import org.apache.struts.config.FormBeanConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.tiles.TilesRequestProcessor;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.util.ClassUtils;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import pl.ixranix.pomost.util.settings.PomostPaths;
import pl.ixranix.pomost.util.settings.PomostSettings;

/**
 * Struts request processor (with Tiles) that takes each action from the Spring root context by
 * its mapping path, as registered in {@link WebMvcStrutsBeansConfiguration}. An action with no
 * bean of that name is created from the mapping's type, anew for each request. Either way its services are set
 * by name through its setters. An exception an action throws goes to the Spring bean
 * {@value #EXCEPTION_HANDLER} (the Struts exception handler of WebMvcStrutsBeansConfiguration),
 * or, without that bean, to the handler class that struts-config.xml names for it. At start it
 * gives {@link PomostPaths} the settings of the Struts servlet, as the paths of the generated files
 * (reports, transfers, exports) read them, lays the settings over the module's messages, and gives
 * the forms' enum properties their converter.
 */
public class SpringTilesRequestProcessor extends TilesRequestProcessor {

	/** Name of the Spring bean that handles the exceptions of the actions. */
	public static final String EXCEPTION_HANDLER = "exceptionHandler";

	/** The request's attribute that holds the data source of its actions. */
	private static final String POLACZENIA = PolaczeniaZadania.class.getName();

	/** A form's value as the constant of that name of the property's enum; an empty value gives none. */
	private static final Converter STALE = new Converter() {
		// A value posted or forwarded is trimmed, so " X " names the constant X. A name with no
		// constant makes Enum.valueOf throw IllegalArgumentException.
		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public <T> T convert(Class<T> typ, Object wartosc) {
			String nazwa = wartosc == null ? "" : wartosc.toString().trim();
			return nazwa.isEmpty() ? null : (T) Enum.valueOf((Class) typ, nazwa);
		}
	};

	/**
	 * Also gives {@link PomostPaths} the settings of this servlet (the files folder of the
	 * "properties" the PropertiesListener put into the context), before any action asks it for a
	 * path.
	 */
	@Override
	public void init(ActionServlet servlet, ModuleConfig moduleConfig) throws ServletException {
		super.init(servlet, moduleConfig);
		PomostPaths.getInstance(new PomostSettings(servlet));
		// The forms' enum properties (the client list's archiwum, as a forward or its filter posts it) take the
		// constant of the name posted: commons-beanutils has no converter for them.
		for (FormBeanConfig formularz : moduleConfig.findFormBeanConfigs()) {
			// A form type that cannot be loaded stops the start with IllegalArgumentException from
			// ClassUtils.
			for (PropertyDescriptor wlasciwosc : BeanUtils.getPropertyDescriptors(ClassUtils.resolveClassName(formularz.getType(), null))) {
				// Indexed properties may have no plain type (null); zarejestrujStale passes over
				// them.
				zarejestrujStale(wlasciwosc.getPropertyType());
				// and those of the entity a form holds (the office's data: daneUzytkownika.metodaObliczenHarmonogramu)
				if (wlasciwosc.getPropertyType() != null && wlasciwosc.getPropertyType().getName().startsWith("pl.ixranix.pomost.orm.")) {
					// Only one level down: the enums of an entity inside that entity get no
					// converter.
					for (PropertyDescriptor zagniezdzona : BeanUtils.getPropertyDescriptors(wlasciwosc.getPropertyType())) {
						zarejestrujStale(zagniezdzona.getPropertyType());
					}
				}
			}
		}
		// The messages of a key that the settings hold give the setting, as a site sets it (the
		// central dictionaries' address getSlownik.address, which points at this machine).
		final Properties ustawienia = (Properties) servlet.getServletContext().getAttribute("properties");
		// The module's prefix is part of the key, so each module's messages are wrapped on their
		// own. The default module's prefix is "".
		String klucz = Globals.MESSAGES_KEY + moduleConfig.getPrefix();
		// Precondition: the module's messages are already in the context under this key. The
		// wrapper keeps their factory, config and returnNull.
		final MessageResources komunikaty = (MessageResources) servlet.getServletContext().getAttribute(klucz);
		servlet.getServletContext().setAttribute(klucz, new MessageResources(komunikaty.getFactory(), komunikaty.getConfig(), komunikaty.getReturnNull()) {
			@Override
			public String getMessage(Locale locale, String key) {
				// A setting wins over a message of the same key, for every locale. Without the
				// "properties" attribute, messages stay as they were.
				return ustawienia != null && ustawienia.containsKey(key) ? ustawienia.getProperty(key) : komunikaty.getMessage(locale, key);
			}
		});
	}

	/**
	 * Registers the converter for an enum type; null and other types are passed over. The
	 * registration is global to commons-beanutils, so every bean it fills gets this converter for
	 * that enum.
	 */
	private static void zarejestrujStale(Class<?> typ) {
		if (typ != null && typ.isEnum()) {
			ConvertUtils.register(STALE, typ);
		}
	}

	/** Processes the request, then gives back the connections its actions left open (those of a forward to another action too). */
	@Override
	public void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		// An inner call (a forward to another action on the same request) finds the attribute the
		// outer call made, and leaves the closing to it.
		boolean pierwsze = request.getAttribute(POLACZENIA) == null;
		try {
			super.process(request, response);
		} finally {
			// This is in finally so the connections go back even when an action or view throws.
			if (pierwsze && request.getAttribute(POLACZENIA) != null) {
				((PolaczeniaZadania) request.getAttribute(POLACZENIA)).zamknij();
				request.removeAttribute(POLACZENIA);
			}
		}
	}

	/**
	 * The action is the Spring bean named by the mapping path, or else a new instance of the
	 * mapping's type. Nothing is kept in Struts' own action cache, so each request asks again.
	 * Returns null after sending 500 when the type cannot be made, which ends Struts' processing
	 * of the request.
	 */
	@Override
	protected Action processActionCreate(HttpServletRequest request, HttpServletResponse response, ActionMapping mapping)
			throws IOException {
		WebApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(servlet.getServletContext());
		Action action;
		if (context.containsBean(mapping.getPath())) {
			action = (Action) context.getBean(mapping.getPath());
		} else {
			// A new object each request, as the registered actions are made: an action keeps a request's work in its fields.
			try {
				action = (Action) RequestUtils.applicationInstance(mapping.getType());
			} catch (Exception e) {
				log.error(getInternal().getMessage("actionCreate", mapping.getPath()), e);
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, getInternal().getMessage("actionCreate", mapping.getPath()));
				// The response already carries the error; null tells process to stop.
				return null;
			}
		}
		// Its @Autowired members, then its setters by name, as Spring's autowiring by name, but
		// only where the bean of that name fits the property: an action's own property (a list, a
		// form value) may share its name with an unrelated bean. The data source is the request's
		// (PolaczeniaZadania), whose connections left open go back to the pool when the request ends.
		context.getAutowireCapableBeanFactory().autowireBeanProperties(action, AutowireCapableBeanFactory.AUTOWIRE_NO, false);
		// Only writable, non-simple properties are set, and only with a bean whose type fits.
		// Strings, numbers, dates and enums are never taken from the context.
		BeanWrapper akcja = PropertyAccessorFactory.forBeanPropertyAccess(action);
		for (PropertyDescriptor wlasciwosc : akcja.getPropertyDescriptors()) {
			if (wlasciwosc.getWriteMethod() != null && !BeanUtils.isSimpleProperty(wlasciwosc.getPropertyType())
					&& context.containsBean(wlasciwosc.getName()) && context.isTypeMatch(wlasciwosc.getName(), wlasciwosc.getPropertyType())) {
				Object bean = context.getBean(wlasciwosc.getName());
				// Every DataSource bean is replaced by the request's one PolaczeniaZadania. The
				// first DataSource met makes it. Later actions of the same request, even with
				// another DataSource bean, get that same one.
				if (bean instanceof DataSource) {
					if (request.getAttribute(POLACZENIA) == null) {
						request.setAttribute(POLACZENIA, new PolaczeniaZadania((DataSource) bean));
					}
					bean = request.getAttribute(POLACZENIA);
				}
				akcja.setPropertyValue(wlasciwosc.getName(), bean);
			}
		}
		// The servlet is set last, after injection, as Struts does for the actions it makes.
		action.setServlet(servlet);
		return action;
	}

	/**
	 * Only exceptions the mapping configures reach a handler. The others take Struts' default
	 * path. A failure inside the handler comes out as ServletException.
	 */
	@Override
	protected ActionForward processException(HttpServletRequest request, HttpServletResponse response, Exception exception,
			ActionForm form, ActionMapping mapping) throws IOException, ServletException {
		// findException also matches a configured superclass of the exception.
		ExceptionConfig config = mapping.findException(exception.getClass());
		if (config == null) {
			return super.processException(request, response, exception, form, mapping);
		}
		WebApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(servlet.getServletContext());
		try {
			ExceptionHandler handler = context.containsBean(EXCEPTION_HANDLER)
					? context.getBean(EXCEPTION_HANDLER, ExceptionHandler.class)
					: (ExceptionHandler) RequestUtils.applicationInstance(config.getHandler());
			return handler.execute(exception, config, mapping, form, request, response);
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}
}
