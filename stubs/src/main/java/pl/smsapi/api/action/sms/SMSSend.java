// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. No SMS is sent: executing a send fails with SmsapiException.
package pl.smsapi.api.action.sms;

import pl.smsapi.Client;
import pl.smsapi.api.response.StatusResponse;
import pl.smsapi.exception.SmsapiException;

/** Sending one text to a number. */
public class SMSSend {

    private final Client client;
    private String text;
    private String to;

    public SMSSend(Client client) {
        this.client = client;
    }

    public SMSSend setText(String text) {
        this.text = text;
        return this;
    }

    public SMSSend setTo(String to) {
        this.to = to;
        return this;
    }

    /** Always fails: there is no SMS gateway in this build. */
    public StatusResponse execute() throws SmsapiException {
        throw new SmsapiException("Brak bramki SMS: wiadomość do " + to + " nie została wysłana.");
    }
}
