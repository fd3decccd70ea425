// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi.api.response;

/** The state of the message sent to one recipient. */
public class MessageResponse {

    private final String id;
    private final double points;
    private final String number;
    private final String status;
    private final String idx;

    public MessageResponse(String id, double points, String number, String status, String idx) {
        this.id = id;
        this.points = points;
        this.number = number;
        this.status = status;
        this.idx = idx;
    }

    public String getId() {
        return id;
    }

    public double getPoints() {
        return points;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getIdx() {
        return idx;
    }
}
