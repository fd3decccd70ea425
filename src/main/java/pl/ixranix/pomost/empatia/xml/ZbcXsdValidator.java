package pl.ixranix.pomost.empatia.xml;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.xml.transform.Source;

import org.springframework.beans.factory.InitializingBean;

import pl.ixranix.pomost.xml.XsdValidator;

public class ZbcXsdValidator implements InitializingBean {

    private XsdValidator xsdValidator;

    @Override
    public void afterPropertiesSet() throws Exception {
        // The validator is built only here, so calling validate before Spring runs this throws
        // NullPointerException.
        xsdValidator = new XsdValidator(XSD, RESOURCES);
    }

    public String validate(final Source message) throws Exception {
        return Joiner.on("; ").join(xsdValidator.validate(message));
    }
    private final static String[] XSD = {"pl/gov/telbelia/zbc/ZbiorCentralny_20090722.xsd"};
    /**
     * Empty: only the single schema listed in XSD is supplied, with no extra named resources.
     */
    private final static Map<String, String> RESOURCES = ImmutableMap.of();
}
