// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. No SMS is sent: executing a send fails with SmsapiException.
package pl.smsapi;

/** Credentials given as an OAuth token. */
public class OAuthClient implements Client {

    private final String token;

    public OAuthClient(String token) {
        this.token = token;
    }
}
