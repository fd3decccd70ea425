// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi;

import java.util.Map;

/** Credentials used by the gateway calls. */
public interface Client {

    /** Puts the credentials into the headers or the parameters of a gateway call. */
    void uwierzytelnij(Map<String, String> naglowki, Map<String, String> parametry);
}
