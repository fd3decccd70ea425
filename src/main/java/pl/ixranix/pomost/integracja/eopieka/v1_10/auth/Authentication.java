package pl.ixranix.pomost.integracja.eopieka.v1_10.auth;

import java.net.URI;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.integracja.eopieka.v1_10.ApiException;
import pl.ixranix.pomost.integracja.eopieka.v1_10.Pair;

/**
 * Implementations add credentials to an outgoing request by mutating the passed query, header or
 * cookie collections in place.
 */
public interface Authentication {
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams, Map<String, String> cookieParams,
    		String payload, String method, URI uri) throws ApiException;
}
