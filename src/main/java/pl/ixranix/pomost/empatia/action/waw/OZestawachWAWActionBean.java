package pl.ixranix.pomost.empatia.action.waw;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;

/**
 * Only forwards to the static information page about the sets.
 */
@Component
@Scope(ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class OZestawachWAWActionBean extends MainActionBean {
	@DefaultHandler
	public Resolution informacje() {
		return new ForwardResolution("/jsp/empatia/waw/oZestawach.jsp");
	}
}
