// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi.api.response;

import java.util.List;

/** The result of a send: one entry for each recipient. */
public class StatusResponse {

    private final List<MessageResponse> list;

    public StatusResponse(List<MessageResponse> list) {
        this.list = list;
    }

    public List<MessageResponse> getList() {
        return list;
    }
}
