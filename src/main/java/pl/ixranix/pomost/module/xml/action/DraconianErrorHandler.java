package pl.ixranix.pomost.module.xml.action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Collects every parse problem (with its line number) in XMLAction.errors.
 */
class DraconianErrorHandler implements ErrorHandler {
	private static final Log	log	= LogFactory.getLog(DraconianErrorHandler.class);

	/**
	 * Fatal errors, errors and warnings are all recorded the same way and none is rethrown, so
	 * every problem the parser reports ends up in the list instead of stopping at the first.
	 */
	@Override
	public void fatalError(SAXParseException ex) throws SAXException {
		// Each entry starts with the line number and three non-breaking spaces because the list is
		// shown as HTML.
		XMLAction.errors.add("Linia " + ex.getLineNumber() + ".&nbsp;&nbsp;&nbsp;" + XMLAction.przetlumacz(ex.getMessage()));
	}

	@Override
	public void error(SAXParseException ex) throws SAXException {
		XMLAction.errors.add("Linia " + ex.getLineNumber() + ".&nbsp;&nbsp;&nbsp;" + XMLAction.przetlumacz(ex.getMessage()));
	}

	@Override
	public void warning(SAXParseException ex) throws SAXException {
		XMLAction.errors.add("Linia " + ex.getLineNumber() + ".&nbsp;&nbsp;&nbsp;" + XMLAction.przetlumacz(ex.getMessage()));
	}
}
