package pl.ixranix.pomost.telbelia.zbc;

import java.util.List;

import javax.xml.transform.Source;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.xml.XsdValidator;

@Component
public class ZbcXsdValidatorOd2020Q1 implements InitializingBean {

	private XsdValidator xsdValidator;

	@Override
	public void afterPropertiesSet() throws Exception {
		// Created after bean initialisation, so validate can only be used after Spring has set up
		// the bean.
		xsdValidator = new XsdValidator(XSD);
	}

	public List<String> validate(Source message) throws Exception {
		return xsdValidator.validate(message);
	}

	/**
	 * Uses the same schema file as ZbcXsdValidator, so both validators accept the same documents.
	 */
	private static final String[] XSD = new String[] { "pl/gov/telbelia/zbc/ZbiorCentralny_20200306.xsd" };
}
