package pl.ixranix.pomost.empatia.kryptograf;

import com.google.common.collect.ImmutableMap;

import java.net.URI;
import java.util.Map;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.resolver.ResourceResolverContext;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;

/**
 * Resolves the references of a signature to resources held in memory (the attachments of a
 * message, by their file names), so that they are signed without being written anywhere.
 */
public class StaticResourceResolverSpi extends ResourceResolverSpi {

    private final Map<URI, byte[]> zasoby;

    public StaticResourceResolverSpi(Map<URI, byte[]> zasoby) {
        // Copying the map means later changes made by the caller do not alter what is signed.
        // Guava's copy rejects null keys and values.
        this.zasoby = ImmutableMap.copyOf(zasoby);
    }

    @Override
    public boolean engineCanResolveURI(ResourceResolverContext context) {
        // A reference that is not a valid URI is reported as not resolvable instead of throwing,
        // so another resolver may take it.
        URI uri = uri(context.uriToResolve);
        return uri != null && zasoby.containsKey(uri);
    }

    @Override
    public XMLSignatureInput engineResolveURI(ResourceResolverContext context) throws ResourceResolverException {
        URI uri = uri(context.uriToResolve);
        // Lookup is by the exact reference text. The base URI is not applied, so a key must be
        // written exactly as the signature refers to it.
        byte[] dane = uri != null ? zasoby.get(uri) : null;
        if (dane == null) {
            throw new ResourceResolverException("Brak zasobu " + context.uriToResolve, context.uriToResolve, context.baseUri);
        }
        XMLSignatureInput wynik = new XMLSignatureInput(dane);
        wynik.setSourceURI(context.uriToResolve);
        return wynik;
    }

    private static URI uri(String tekst) {
        if (tekst == null) {
            return null;
        }
        try {
            return URI.create(tekst);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
