// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi;

import java.util.Map;

/** Credentials given as an OAuth token. */
public class OAuthClient implements Client {

    private final String token;

    public OAuthClient(String token) {
        this.token = token;
    }

    /** The token as a bearer token of the Authorization header. */
    @Override
    public void uwierzytelnij(Map<String, String> naglowki, Map<String, String> parametry) {
        naglowki.put("Authorization", "Bearer " + token);
    }
}
