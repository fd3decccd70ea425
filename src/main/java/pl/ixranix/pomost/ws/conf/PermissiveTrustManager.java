package pl.ixranix.pomost.ws.conf;

/**
 * The trust manager PermissiveSocketFactoryBean is given by its setter. The factory keeps it only:
 * its SSL context is made with the platform's default trust managers, so this type carries no
 * behaviour of its own.
 */
public class PermissiveTrustManager {
}
