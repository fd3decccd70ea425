// Stand-in for the JAXB class generated from the CSiZS type Wywiad of the schema http://telbelia.gov.pl/xsd/csizs/otm/sd/komunikacja; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wywiad", propOrder = {"dokument", "rodzaj", "wersja", "uproszczony", "opis"})
public class Wywiad implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dokument")
    protected byte[] dokument;

    @XmlElement(name = "rodzaj")
    protected String rodzaj;

    @XmlElement(name = "wersja")
    protected String wersja;

    @XmlElement(name = "uproszczony")
    protected boolean uproszczony;

    @XmlElement(name = "opis")
    protected String opis;

    public byte[] getDokument() {
        return dokument;
    }

    public void setDokument(byte[] value) {
        this.dokument = value;
    }

    public Wywiad withDokument(byte[] value) {
        setDokument(value);
        return this;
    }

    public String getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(String value) {
        this.rodzaj = value;
    }

    public Wywiad withRodzaj(String value) {
        setRodzaj(value);
        return this;
    }

    public String getWersja() {
        return wersja;
    }

    public void setWersja(String value) {
        this.wersja = value;
    }

    public Wywiad withWersja(String value) {
        setWersja(value);
        return this;
    }

    public boolean isUproszczony() {
        return uproszczony;
    }

    public void setUproszczony(boolean value) {
        this.uproszczony = value;
    }

    public Wywiad withUproszczony(boolean value) {
        setUproszczony(value);
        return this;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    public Wywiad withOpis(String value) {
        setOpis(value);
        return this;
    }
}
