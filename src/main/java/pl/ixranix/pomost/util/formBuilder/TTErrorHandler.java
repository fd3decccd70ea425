package pl.ixranix.pomost.util.formBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler of the form definition parsing and validation: warnings are logged, errors and
 * fatal errors stop the parsing (thrown on), so an invalid definition is rejected.
 */
public class TTErrorHandler implements ErrorHandler {

	private static final Logger log = LoggerFactory.getLogger(TTErrorHandler.class);

	@Override
	public void warning(SAXParseException exception) {
		// Only logged; the parsing goes on.
		log.warn("Ostrzeżenie w linii {}: {}", exception.getLineNumber(), exception.getMessage());
	}

	@Override
	public void error(SAXParseException exception) throws SAXException {
		// A SAX parser carries on after error() by default. Rethrowing here makes validation
		// errors end the parsing as fatal ones do.
		throw exception;
	}

	@Override
	public void fatalError(SAXParseException exception) throws SAXException {
		throw exception;
	}
}
