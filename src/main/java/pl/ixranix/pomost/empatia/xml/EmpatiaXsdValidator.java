package pl.ixranix.pomost.empatia.xml;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.xml.transform.Source;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.xml.XsdValidator;

/**
 * Checks the SOAP messages exchanged with CSiZS against the schema of the SOAP envelope; the
 * payloads inside are checked as far as the schemas on the classpath describe them.
 */
@Component
public class EmpatiaXsdValidator implements InitializingBean {

    private XsdValidator xsdValidator;

    @Override
    public void afterPropertiesSet() throws Exception {
        // The validator is built only here, so calling validate before Spring runs this throws
        // NullPointerException.
        xsdValidator = new XsdValidator(XSD, RESOURCES);
    }

    /**
     * Returns the validation errors as one text, empty when the message is valid.
     */
    public String validate(final Source message) throws Exception {
        // Errors are joined with "; ", so errors a and b give "a; b", and no errors give "".
        return Joiner.on("; ").join(xsdValidator.validate(message));
    }

    /**
     * Classpath location of the SOAP envelope schema, read when afterPropertiesSet builds the
     * validator.
     */
    private final static String[] XSD = {"META-INF/resources/pl/gov/telbelia/xsd/csizs/soap/envelope.xsd"};
    /**
     * Empty: only the schema listed in XSD is supplied, with no extra named resources.
     */
    private final static Map<String, String> RESOURCES = ImmutableMap.of();
}
