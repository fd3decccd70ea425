// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. No SMS is sent: executing a send fails with SmsapiException.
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
