package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * Zapisane zapytanie SQL użytkownika.
 */
public class ZapytanieSql implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer idZapytania;
    private Date data;
    private String nazwa;
    private String tresc;
    private String opis;
    /**
     * Boolean, not boolean, so null is a possible third value.
     */
    private Boolean wywiadPierwotny;

    public ZapytanieSql() {
    }

    public Integer getIdZapytania() {
        return idZapytania;
    }

    public void setIdZapytania(Integer idZapytania) {
        this.idZapytania = idZapytania;
    }

    public LocalDate getData() {
        // The java.sql.Date branch is needed because java.sql.Date.toInstant throws
        // UnsupportedOperationException; a plain Date is read in the JVM default time zone.
        return data == null ? null : (data instanceof java.sql.Date ? ((java.sql.Date) data).toLocalDate() : data.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
    }

    public void setData(LocalDate data) {
        // Stored as midnight in the default zone, so getData returns the same day only while that
        // zone stays the same.
        this.data = data == null ? null : Date.from(data.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public Boolean getWywiadPierwotny() {
        return wywiadPierwotny;
    }

    public void setWywiadPierwotny(Boolean wywiadPierwotny) {
        this.wywiadPierwotny = wywiadPierwotny;
    }
}
