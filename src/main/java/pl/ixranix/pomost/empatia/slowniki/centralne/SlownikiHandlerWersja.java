package pl.ixranix.pomost.empatia.slowniki.centralne;

import static pl.ixranix.pomost.empatia.slowniki.centralne.SlownikiXMLConstants.*;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads only the set number from the header and stores it in
 * SlownikiXMLConstants.WERSJA.
 */
public class SlownikiHandlerWersja extends DefaultHandler {
	private static final Logger log = LoggerFactory
			.getLogger(SlownikiHandlerWersja.class);
	
	private boolean startTag = false;

	private int metryczkaCount=0;
	private int nrZestawuCount=0;
	
	private StringBuffer sb = new StringBuffer();

	@Override
    public void startDocument() throws SAXException {}

	@Override
    public void endDocument() throws SAXException {}

	@Override
    public void startElement(String namespaceURI, String simpleName, String qualifiedName, Attributes attrs) throws SAXException {
		startTag = true;
		sb = new StringBuffer();
		if(simpleName.equalsIgnoreCase(EL_METRYCZKA)) {
			++metryczkaCount;
		}
		if(simpleName.equalsIgnoreCase(EL_NUMER_ZESTAWU)) {
			++nrZestawuCount;
		}
	}

	@Override
    public void characters(char[] string, int start, int length) throws SAXException {
		sb.append(string, start, length);
	}

	@Override
    public void endElement(String namespaceURI, String simpleName, String qualifiedName) throws SAXException {
		String text = sb.toString().trim();
		
		// This fires at the end of the innermost element while both metryczka and nr_zestawu are
		// open, which is the closing tag of nr_zestawu.
		if(metryczkaCount==1 && nrZestawuCount==1) {
			// Text that is not a valid short makes this throw NumberFormatException instead of the
			// stop signal.
			WERSJA = new Short(text);
			// przerywa parsowanie po odczytaniu numeru zestawu
			throw new SAXException("wersja");
		}
		
		startTag = false;
		if(simpleName.equalsIgnoreCase(EL_METRYCZKA) && metryczkaCount>0) {
			--metryczkaCount;
		}
		if(simpleName.equalsIgnoreCase(EL_NUMER_ZESTAWU) && nrZestawuCount>0) {
			--nrZestawuCount;
		}
	}

	@Override
    public void error(SAXParseException ex) throws SAXException {
            throw ex;
    }
}
