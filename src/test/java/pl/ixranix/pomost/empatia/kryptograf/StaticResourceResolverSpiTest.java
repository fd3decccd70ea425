package pl.ixranix.pomost.empatia.kryptograf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.utils.resolver.ResourceResolverContext;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.junit.Test;
import org.w3c.dom.Attr;

public class StaticResourceResolverSpiTest {

    /**
     * A single resource under the relative URI "zalacznik.pdf", bytes 1, 2, 3.
     */
    private final StaticResourceResolverSpi resolver =
            new StaticResourceResolverSpi(Collections.singletonMap(URI.create("zalacznik.pdf"), new byte[] {1, 2, 3}));

    private static ResourceResolverContext kontekst(String uri) throws Exception {
        // The context takes the URI from the attribute value, so a bare DOM attribute named URI is
        // enough. The base URI is null and secure validation is off.
        Attr atrybut = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createAttribute("URI");
        atrybut.setValue(uri);
        return new ResourceResolverContext(atrybut, null, false);
    }

    @Test
    public void rozwiazujeZalacznikPoNazwie() throws Exception {
        ResourceResolverContext kontekst = kontekst("zalacznik.pdf");
        assertTrue(resolver.engineCanResolveURI(kontekst));
        // The bytes come back as they were registered.
        assertArrayEquals(new byte[] {1, 2, 3}, resolver.engineResolveURI(kontekst).getBytes());
    }

    @Test(expected = ResourceResolverException.class)
    public void nieznanyZasobJestOdrzucany() throws Exception {
        ResourceResolverContext kontekst = kontekst("inny.pdf");
        // For an unknown URI the resolver reports it cannot resolve, and resolving anyway throws
        // ResourceResolverException.
        assertFalse(resolver.engineCanResolveURI(kontekst));
        resolver.engineResolveURI(kontekst);
    }
}
