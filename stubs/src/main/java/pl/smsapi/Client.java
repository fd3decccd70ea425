// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. No SMS is sent: executing a send fails with SmsapiException.
package pl.smsapi;

/** Credentials used by the gateway calls. */
public interface Client {
}
