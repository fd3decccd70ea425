package pl.ixranix.pomost.telbelia.zbc;

import java.util.List;

import javax.xml.transform.Source;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.xml.XsdValidator;

@Component
public class ZbcXsdValidator implements InitializingBean {

	private XsdValidator xsdValidator;

	@Override
	public void afterPropertiesSet() throws Exception {
		// Built once when Spring finishes setting up the bean; calling validate before that point
		// would find no validator.
		xsdValidator = new XsdValidator(XSD);
	}

	/**
	 * Returns the validation messages for the given document.
	 */
	public List<String> validate(Source message) throws Exception {
		return xsdValidator.validate(message);
	}

	private static final String[] XSD = new String[] { "pl/gov/telbelia/zbc/ZbiorCentralny_20200306.xsd" };
}
