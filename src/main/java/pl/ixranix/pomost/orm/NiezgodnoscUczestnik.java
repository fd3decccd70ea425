package pl.ixranix.pomost.orm;

import java.io.Serializable;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.UczestnicyAnomaliiType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrcbb.v2.WyroznikCBBOsobyType;

/**
 * Participant of a Niezgodnosc. It can be built empty or copied from a UczestnicyAnomaliiType.
 */
@EntityTypeFormatterEntityAnnotation
public class NiezgodnoscUczestnik implements Serializable {

    private static final long serialVersionUID = 1L;

    @EntityTypeConverterID
    private Integer id;
    private Long idUczestnika;
    private Long idOsobySD;
    private String jednostkaTerenowaKod;
    private String rodzajObiektuType;
    private String woJednostkaTerenowaKod;
    private String woObszZabSpol;
    private Niezgodnosc niezgodnosc;

    public NiezgodnoscUczestnik() {

    }

    /**
     * Copies the flat values out of the nested wyroznik. This throws NullPointerException if uat,
     * its wyroznikOsoby, that object's rodzajObiektu or wyroznikSD, or the obszar code is null.
     * The niezgodnosc and id fields stay unset.
     */
    public NiezgodnoscUczestnik(UczestnicyAnomaliiType uat) {
        idUczestnika = uat.getIdUczestnikaAnomalii();
        jednostkaTerenowaKod = uat.getJednostkaTerenowaKod();
        WyroznikCBBOsobyType _wyroznikOsoby = uat.getWyroznikOsoby();
        idOsobySD = _wyroznikOsoby.getIdOsobySD();
        // toString() stores the enum-like value as text, so reading it back needs parsing by the
        // caller.
        rodzajObiektuType = _wyroznikOsoby.getRodzajObiektu().toString();
        woJednostkaTerenowaKod = _wyroznikOsoby.getWyroznikSD().getJednostkaTerenowaKod();
        // Field names prefixed "wo" hold values taken from the wyroznik, kept apart from the
        // participant's own jednostkaTerenowaKod.
        woObszZabSpol = _wyroznikOsoby.getWyroznikSD().getObszarZabezpieczeniaSpolecznegoKod().toString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Niezgodnosc getNiezgodnosc() {
        return niezgodnosc;
    }

    public void setNiezgodnosc(Niezgodnosc niezgodnosc) {
        this.niezgodnosc = niezgodnosc;
    }

    public Long getIdUczestnika() {
        return idUczestnika;
    }

    public void setIdUczestnika(Long idUczestnika) {
        this.idUczestnika = idUczestnika;
    }

    public String getJednostkaTerenowaKod() {
        return jednostkaTerenowaKod;
    }

    public void setJednostkaTerenowaKod(String jednostkaTerenowaKod) {
        this.jednostkaTerenowaKod = jednostkaTerenowaKod;
    }

    public Long getIdOsobySD() {
        return idOsobySD;
    }

    public void setIdOsobySD(Long idOsobySD) {
        this.idOsobySD = idOsobySD;
    }

    public String getRodzajObiektuType() {
        return rodzajObiektuType;
    }

    public void setRodzajObiektuType(String rodzajObiektuType) {
        this.rodzajObiektuType = rodzajObiektuType;
    }

    public String getWoJednostkaTerenowaKod() {
        return woJednostkaTerenowaKod;
    }

    public void setWoJednostkaTerenowaKod(String woJednostkaTerenowaKod) {
        this.woJednostkaTerenowaKod = woJednostkaTerenowaKod;
    }

    public String getWoObszZabSpol() {
        return woObszZabSpol;
    }

    public void setWoObszZabSpol(String woObszZabSpol) {
        this.woObszZabSpol = woObszZabSpol;
    }
}
