// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi.exception;

/** A call refused because of the client's credentials or account; getCode is the gateway's error code. */
public class ClientException extends SmsapiException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ClientException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
