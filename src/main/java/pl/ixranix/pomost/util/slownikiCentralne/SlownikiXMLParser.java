package pl.ixranix.pomost.util.slownikiCentralne;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a file of central dictionaries (*.xml) with the handlers of this package, validating it
 * against the given XML schema; a validation error stops the reading with a SAXException.
 */
public class SlownikiXMLParser {

	/**
	 * Message of the SAXException by which SlownikiHandlerWersja stops once the version is read.
	 */
	private static final String KONIEC_PO_WERSJI = "wersja";

	/**
	 * Reads the set number of the file into SlownikiXMLConstants.WERSJA.
	 */
	public static void parseWersja(File schemat, File plik) throws ParserConfigurationException, SAXException, IOException {
		// The file goes in as a URI system id, so relative references inside the document resolve
		// against its location.
		parseWersja(schemat, new InputSource(plik.toURI().toString()));
	}

	public static void parseWersja(File schemat, InputStream plik) throws ParserConfigurationException, SAXException, IOException {
		// A stream carries no system id, so references relative to the document cannot be
		// resolved.
		parseWersja(schemat, new InputSource(plik));
	}

	/**
	 * Adds the dictionaries of the file (Slownik with its words) to slownikList and the parameters
	 * (Parametry with their values) to parametryList.
	 */
	public static void parse(File schemat, File plik, List slownikList, List parametryList) throws ParserConfigurationException, SAXException, IOException {
		parse(schemat, new InputSource(plik.toURI().toString()), new SlownikiHandler(slownikList, parametryList));
	}

	public static void parse(File schemat, InputStream plik, List slownikList, List parametryList) throws ParserConfigurationException, SAXException, IOException {
		parse(schemat, new InputSource(plik), new SlownikiHandler(slownikList, parametryList));
	}

	private static void parseWersja(File schemat, InputSource zrodlo) throws ParserConfigurationException, SAXException, IOException {
		try {
			parse(schemat, zrodlo, new SlownikiHandlerWersja());
		} catch (SAXException e) {
			// the handler ends the reading this way once it has the version
			if (!KONIEC_PO_WERSJI.equals(e.getMessage())) {
				// Any other SAXException, validation errors included, reaches the caller.
				throw e;
			}
		}
	}

	private static void parse(File schemat, InputSource zrodlo, DefaultHandler handler) throws ParserConfigurationException, SAXException, IOException {
		// A new factory, schema and parser on every call, so nothing is shared between calls; the
		// schema file is read again each time.
		SAXParserFactory fabryka = SAXParserFactory.newInstance();
		// the handlers compare local element names, which a namespace-aware parser gives
		fabryka.setNamespaceAware(true);
		// Compiles the schema from the file; a schema that cannot be read or compiled throws
		// SAXException before the document is opened.
		fabryka.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schemat));
		SAXParser parser = fabryka.newSAXParser();
		parser.parse(zrodlo, handler);
	}
}
