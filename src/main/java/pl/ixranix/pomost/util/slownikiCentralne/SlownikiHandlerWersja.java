package pl.ixranix.pomost.util.slownikiCentralne;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Odczytuje numer zestawu z metryczki pliku *.xml ze slownikami centralnymi.
 * 
 */
public class SlownikiHandlerWersja extends DefaultHandler {

	/**
	 * Reads only the set number from the metryczka and stops reading the file.
	 */
	private final static Log log = LogFactory.getLog(SlownikiHandlerWersja.class);
	// enter a tag
	private boolean startTag = false;
	// counter number of metryczka
	private int metryczkaCount = 0;
	//counter number of nr_zestawu
	private int nrZestawuCount = 0;

	// text of the current element
	private StringBuffer sb = new StringBuffer();

	public void startDocument() throws SAXException {}
	
	public void endDocument() throws SAXException {}
	
	/**
	 * Counts opened elements.
	 * @param namespaceURI
	 * @param simpleName
	 * @param qualifiedName
	 * @param attrs
	 * @exception org.xml.sax.SAXException
	 */
	// *******************************************************************
	public void startElement(String namespaceURI, String simpleName,
			String qualifiedName, Attributes attrs) throws SAXException {
		// A fresh buffer per element means only the innermost text is seen at close time.
		startTag = true;
		// clear, create of new StringBuffer for each a new node
		sb = new StringBuffer();

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_METRYCZKA))
			metryczkaCount++;
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_NUMER_ZESTAWU))
			nrZestawuCount++;
	}

	// *******************************************************************
	/**
	 * Concatenates the contents of element.
	 * 
	 * @param string
	 *            array of chars contained the content of the element
	 * @param start
	 *            indicates the start of element
	 * @param length
	 *            indicates the length of element
	 * @exception org.xml.sax.SAXException
	 */
	public void characters(char[] string, int start, int length)
			throws SAXException {
		sb.append(string, start, length);
	}

	// *******************************************************************
	/**
	 * Stores the set number in SlownikiXMLConstants.WERSJA.
	 * 
	 * @param namespaceURI
	 * @param simpleName
	 * @param qualifiedName
	 * @exception org.xml.sax.SAXException
	 */
	public void endElement(String namespaceURI, String simpleName,
			String qualifiedName) throws SAXException {
		// convert StringBuffer to String
		String text = sb.toString().trim();
		
		// Fires on the first closing tag while both elements are open, normally nr_zestawu itself.
		if(metryczkaCount == 1 && nrZestawuCount == 1){
			// Stored in a shared static field, so concurrent reads overwrite each other.
			// Non-numeric or out-of-range text throws NumberFormatException.
			SlownikiXMLConstants.WERSJA = new Short(text);
			// stops parsing once the version is read
			throw new SAXException("wersja");
		}
		// set startTag to false after ending an element
		startTag = false;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_METRYCZKA) && metryczkaCount > 0) {
			metryczkaCount--;
		}
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_NUMER_ZESTAWU) && nrZestawuCount > 0) {
			nrZestawuCount--;
		}
		
	}

	// *******************************************************************
	/**
	 * 
	 * Throws the SAX parse exception.
	 * 
	 * @param ex
	 *                  Parse exception
	 */
	public void error(SAXParseException ex) throws SAXException {
		// Makes validation errors fatal.
		throw ex;
	}

}
