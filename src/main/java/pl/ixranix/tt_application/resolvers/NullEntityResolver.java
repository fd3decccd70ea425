package pl.ixranix.tt_application.resolvers;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves every external entity (such as a DOCTYPE's DTD) to an empty document, so parsing never
 * reaches for the network.
 */
public class NullEntityResolver implements EntityResolver {

	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		// A new empty source is made for each call, since one reader is used up by one parse.
		return new InputSource(new StringReader(""));
	}
}
