package pl.ixranix.pomost.integracja.eopieka.v1_10.auth;

import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.exceptions.OAuthException;
import com.github.scribejava.core.model.OAuth2AccessToken;
import com.github.scribejava.core.oauth.OAuth20Service;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.ws.rs.core.UriBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.integracja.eopieka.v1_10.ApiException;
import pl.ixranix.pomost.integracja.eopieka.v1_10.Pair;

/**
 * OAuth2 authentication that fetches a bearer token lazily on first use and adds it as an
 * Authorization header; setCredentials must be called first or no token is ever obtained.
 */
public class TTOAuth implements Authentication {
    private static final Logger log = LoggerFactory.getLogger(TTOAuth.class.getName());

    private String              tokenUrl;
	private String				absoluteTokenUrl;
    private OAuthFlow           flow = OAuthFlow.APPLICATION;
    private OAuth20Service      service;
    private DefaultApi20        authApi;
    private String              scope;
    private String              username;
    private String              password;
    private String              code;

    /**
     * Volatile so a token set or renewed on one thread is seen by request threads that read it
     * without locking.
     */
    private volatile OAuth2AccessToken accessToken;

    /**
     * The token URL is resolved against basePath once here; call setBasePath later if the base
     * path changes.
     */
    public TTOAuth(String basePath, String tokenUrl) {
        this.tokenUrl = tokenUrl;
 		this.absoluteTokenUrl = createAbsoluteTokenUrl(basePath, tokenUrl);
        
        // Only the token endpoint is used, so the authorization URL is left unsupported and throws
        // if ever requested.
        authApi = new DefaultApi20() {
    		@Override
    		public String getAccessTokenEndpoint() {
    			return absoluteTokenUrl;
    		}

    		@Override
    		protected String getAuthorizationBaseUrl() {
    			// should not get here
    			throw new UnsupportedOperationException("Shouldn't get there !");
    		}
    	};
    }

    private static String createAbsoluteTokenUrl(String basePath, String tokenUrl) {
        if (!URI.create(tokenUrl).isAbsolute()) {
        	try {
				return UriBuilder.fromPath(basePath).path(tokenUrl).build().toURL().toString();
			} catch (MalformedURLException e) {
        		log.error("Couldn't create absolute token URL", e);
        		return tokenUrl;
			}
        } else {
        	return tokenUrl;
        }
	}

	/**
	 * When no token can be obtained (no service, or a flow lacking its inputs) the request goes
	 * out without an Authorization header rather than failing.
	 */
	@Override
    public void applyToParams(List<Pair> queryParams, Map<String, String> headerParams, Map<String, String> cookieParams, String payload, String method, URI uri) throws ApiException {
        OAuth2AccessToken token = accessToken;
        if (token == null) {
            token = obtainAccessToken(null);
        }

        if (token != null) {
            headerParams.put("Authorization", "Bearer " + token.getAccessToken());
        }
    }

    /**
     * Clears the current token before asking for a new one, so a failed renewal leaves no stale
     * token behind; with no prior token it falls back to the configured flow.
     */
    public OAuth2AccessToken renewAccessToken() throws ApiException {
        String refreshToken = null;
        if (accessToken != null) {
            refreshToken = accessToken.getRefreshToken();
            accessToken = null;
        }

        return obtainAccessToken(refreshToken);
    }

    /**
     * Synchronized so concurrent callers do not run token requests at the same time; returns null
     * when setCredentials has not been called.
     */
    public synchronized OAuth2AccessToken obtainAccessToken(String refreshToken) throws ApiException {
        if (service == null) {
            log.error("service is null in obtainAccessToken.");
            return null;
        }

        // attempt to refresh the access token
        try {
                // A refresh failure is thrown straight away rather than falling back to the
                // configured flow.
                if (refreshToken != null) {
                    accessToken = service.refreshAccessToken(refreshToken);
                    log(accessToken, true);
                    return accessToken;
                }
        } catch (OAuthException | InterruptedException | ExecutionException | IOException e) {
            throw new ApiException("Refreshing the access token using the refresh token failed: "+e.toString());
        }

        // no refresh token available, obtain a new access token using the configured flow
        try {
            switch (flow) {
            case PASSWORD:
                // Without both username and password no request is made and the current token,
                // possibly null, is returned.
                if (username != null && password != null) {
                    accessToken = service.getAccessTokenPasswordGrant(username, password, scope);
                    log(accessToken, false);
                }
                break;
            case ACCESS_CODE:
                if (code != null) {
                    accessToken = service.getAccessToken(code);
                    log(accessToken, false);
                    // A second call in this flow therefore returns the existing token without
                    // contacting the server.
                    code = null; // Authorization codes are single use only.
                }
                break;
            case APPLICATION:
                accessToken = service.getAccessTokenClientCredentialsGrant(scope);
                log(accessToken, false);
                break;
            default:
                log.error("Invalid flow in obtainAccessToken: " + flow);
            }
            return accessToken;
        } catch (OAuthException | InterruptedException | ExecutionException | IOException e) {
            throw new ApiException(e);
        }
    }

    public OAuth2AccessToken getAccessToken() {
        return accessToken;
    }

    public TTOAuth setAccessToken(OAuth2AccessToken accessToken) {
        this.accessToken = accessToken;
        return this;
    }
    
    /**
     * Wraps a raw token string with no refresh token, so renewAccessToken will use the configured
     * flow instead of refreshing.
     */
    public TTOAuth setAccessToken(String accessToken) {
        this.accessToken = new OAuth2AccessToken(accessToken);
        return this;
    }

    public TTOAuth setScope(String scope) {
        this.scope = scope;
        return this;
    }

    /**
     * Must be called before any token is requested; the Boolean may be null, which counts as
     * false.
     */
    public TTOAuth setCredentials(String clientId, String clientSecret, Boolean debug) {
    	if (Boolean.TRUE.equals(debug))
    		this.service = new ServiceBuilder(clientId).apiSecret(clientSecret).debug().build(authApi);
    	else
    		this.service = new ServiceBuilder(clientId).apiSecret(clientSecret).build(authApi);
    	return this;
    }

    /**
     * For clients without a secret; the client secret is sent as an empty string.
     */
    public TTOAuth setCredentialsForPublicClient(String clientId, Boolean debug) {
    	if (Boolean.TRUE.equals(debug))
    		this.service = new ServiceBuilder(clientId).apiSecretIsEmptyStringUnsafe().debug().build(authApi);
    	else
    		this.service = new ServiceBuilder(clientId).apiSecretIsEmptyStringUnsafe().build(authApi);
    	return this;
    }

    /**
     * Switches the flow and stores the credentials; takes effect on the next token request.
     */
    public TTOAuth usePasswordFlow(String username, String password) {
        this.flow = OAuthFlow.PASSWORD;
        this.username = username;
        this.password = password;
        return this;    	
    }

    /**
     * The code is consumed by the first successful token request and then cleared.
     */
    public TTOAuth useAuthorizationCodeFlow(String code) {
        this.flow = OAuthFlow.ACCESS_CODE;
        this.code = code;
        return this;    	
    }

    public TTOAuth setFlow(OAuthFlow flow) {
        this.flow = flow;
        return this;
    }
    
    public void setBasePath(String basePath) {
        this.absoluteTokenUrl = createAbsoluteTokenUrl(basePath, tokenUrl);    	
    }

    /**
     * Token values are masked as "[hidden]" so secrets never reach the log; the fields are read
     * from the accessToken field, which is set just before each call.
     */
    private void log(OAuth2AccessToken token, boolean refreshed) {
        log.info("OAuth2AccessToken (" + (refreshed ? "refreshed" : "new") + ")");
        log.info("\taccessToken = {}", accessToken.getAccessToken() != null ? "[hidden]" : null);
        log.info("\ttokenType = {}", accessToken.getTokenType());
        log.info("\texpiresIn = {}", accessToken.getExpiresIn());
        log.info("\trefreshToken = {}", accessToken.getRefreshToken() != null ? "[hidden]" : null);
        log.info("\tscope = {}", accessToken.getScope());
    }
}
