// Stand-in for the JAXB class generated from the CSiZS type DaneOsobyCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obcbb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOsobyCBBType", propOrder = {"ostatniDokumentTozsamosci", "dataUrodzenia", "idTozsamosciCBB", "imie", "nazwisko", "ostatniAdres"})
public class DaneOsobyCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "ostatniDokumentTozsamosci")
    protected DokumentTozsamosciCBBType ostatniDokumentTozsamosci;

    @XmlElement(name = "dataUrodzenia")
    protected String dataUrodzenia;

    @XmlElement(name = "idTozsamosciCBB")
    protected long idTozsamosciCBB;

    @XmlElement(name = "imie")
    protected String imie;

    @XmlElement(name = "nazwisko")
    protected String nazwisko;

    @XmlElement(name = "ostatniAdres")
    protected DaneAdresoweCBBType ostatniAdres;

    public DokumentTozsamosciCBBType getOstatniDokumentTozsamosci() {
        return ostatniDokumentTozsamosci;
    }

    public void setOstatniDokumentTozsamosci(DokumentTozsamosciCBBType value) {
        this.ostatniDokumentTozsamosci = value;
    }

    public DaneOsobyCBBType withOstatniDokumentTozsamosci(DokumentTozsamosciCBBType value) {
        setOstatniDokumentTozsamosci(value);
        return this;
    }

    public String getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(String value) {
        this.dataUrodzenia = value;
    }

    public DaneOsobyCBBType withDataUrodzenia(String value) {
        setDataUrodzenia(value);
        return this;
    }

    public long getIdTozsamosciCBB() {
        return idTozsamosciCBB;
    }

    public void setIdTozsamosciCBB(long value) {
        this.idTozsamosciCBB = value;
    }

    public DaneOsobyCBBType withIdTozsamosciCBB(long value) {
        setIdTozsamosciCBB(value);
        return this;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public DaneOsobyCBBType withImie(String value) {
        setImie(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public DaneOsobyCBBType withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public DaneAdresoweCBBType getOstatniAdres() {
        return ostatniAdres;
    }

    public void setOstatniAdres(DaneAdresoweCBBType value) {
        this.ostatniAdres = value;
    }

    public DaneOsobyCBBType withOstatniAdres(DaneAdresoweCBBType value) {
        setOstatniAdres(value);
        return this;
    }
}
