// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi.api;

import pl.smsapi.Client;
import pl.smsapi.api.action.sms.SMSSend;

/** Builds the SMS actions for the client. */
public class SmsFactory {

    private final Client client;

    public SmsFactory(Client client) {
        this.client = client;
    }

    public SMSSend actionSend() {
        return new SMSSend(client);
    }
}
