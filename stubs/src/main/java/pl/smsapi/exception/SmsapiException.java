// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi.exception;

/** A failed gateway call. */
public class SmsapiException extends Exception {

    private static final long serialVersionUID = 1L;

    public SmsapiException(String message) {
        super(message);
    }
}
