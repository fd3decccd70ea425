package pl.ixranix.pomost.totem.wydruki;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.Optional;

import javax.servlet.ServletContext;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;

/**
 * Printing path that transforms the raw stored XML bytes directly, without loading a bound
 * document or collapsing it.
 */
@Component
public class WydrukiWywiadowStare {

	@Autowired
	private ServletContext servletContext;


	public Optional<String> drukuj(Wywiad otm) throws Exception {
		URL szablonWydruku = szablonWydruku(otm);
		if (szablonWydruku == null)
			return Optional.empty();
		byte[] dokument = otm.getDokument();
		try (InputStream input = new ByteArrayInputStream(dokument)) {
			try (StringWriter writer = new StringWriter()) {
				// The SAX reader from czytnikXml is used instead of a default parser so the
				// document's entity and DTD settings apply.
				Source xmlSource = new SAXSource(czytnikXml(), new InputSource(input));
				Source xsltSource = new StreamSource(szablonWydruku.toURI().toString());
				Result result = new StreamResult(writer);
				// A fresh default factory per call, unlike the injected factory used by
				// WydrukiWywiadow.
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer(xsltSource);
				transformer.transform(xmlSource, result);
				String wynik = writer.toString();
				return Optional.of(wynik);
			}
		}
	}

	private XMLReader czytnikXml() throws Exception {
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		// Namespace awareness is needed for the XSLT to match namespaced elements.
		parserFactory.setNamespaceAware(true);
		// External general and parameter entities and external DTD loading are switched off, so
		// parsing reads no other files or URLs.
		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return parserFactory.newSAXParser().getXMLReader();
	}

	private URL szablonWydruku(Wywiad otm) throws Exception {
		WersjaFormularzy wersja = WersjaFormularzy.valueOf(otm.getWersja());
		String pakietSciezka = wersja.getPakiet().replace('.', '/');
		String rodzaj = otm.getRodzaj();
		// Looked up in the web application resources; getResource returns null when absent, giving
		// an empty result.
		return servletContext.getResource("/" + pakietSciezka + "/wywiad/cz" + rodzaj + ".xslt");
	}

}
