/*
 * Stand-in for the response body of the e-TW documents interface (library
 * pl.ixranix.tytul_wykonawczy_elektroniczny.model; the name keeps the library's spelling), which
 * is not in the sources: the reference number of a sent document, its status, the status
 * description and details, and the official receipt (UPO) once issued. Unknown JSON fields are
 * skipped.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EtwApiReponse {

    private String referenceNumber;
    private String etwDocStatus;
    private String description;
    private String details;
    private String upo;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getEtwDocStatus() {
        return etwDocStatus;
    }

    public void setEtwDocStatus(String etwDocStatus) {
        this.etwDocStatus = etwDocStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUpo() {
        return upo;
    }

    public void setUpo(String upo) {
        this.upo = upo;
    }
}
