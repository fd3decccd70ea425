package pl.ixranix.pomost.service.tytulWykonawczy;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.xml.transform.Source;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.xml.XsdValidator;

/**
 * Prototype scope gives every injection point a separate instance.
 */
@Component
@Scope(scopeName = SCOPE_PROTOTYPE)
public class ElektronicznyTytulWykonawczyValidator implements InitializingBean {

	private XsdValidator xsdValidator;

	@Override
	public void afterPropertiesSet() throws Exception {
		// Built here, not in a field initializer, so each prototype instance gets its own
		// validator.
		xsdValidator = new XsdValidator(XSD, RESOURCES);
	}

	public String validate(Source message) throws Exception {
		// Joins every message returned by XsdValidator with "; " into one string; if it returns no
		// messages, the result is the empty string.
		return Joiner.on("; ").join(xsdValidator.validate(message));
	}

	private static final String[] XSD = new String[] {
		"TW-1(7)_v1-10E.xsd"
	};

	private static final Map<String, String> RESOURCES = ImmutableMap.of(
	);
}
