package pl.ixranix.pomost.integracja.eopieka.v1_10.auth;

/**
 * Only PASSWORD, ACCESS_CODE and APPLICATION are handled by TTOAuth; IMPLICIT falls to its error
 * branch.
 */
public enum OAuthFlow {
    ACCESS_CODE,
    IMPLICIT,
    PASSWORD,
    APPLICATION
}
