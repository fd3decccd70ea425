// Stand-in for the JAXB class generated from the CSiZS type KodpPobranieWynikuZleceniaSkladkiTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpPobranieWynikuZleceniaSkladkiTyp", propOrder = {"skladkiUbezpZdrowotne", "skladkiUbezpSpoleczne", "statusZlecenia"})
public class KodpPobranieWynikuZleceniaSkladkiTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "skladkiUbezpZdrowotne")
    protected List<SkladkiUbezpZdrowotneTyp> skladkiUbezpZdrowotne;

    @XmlElement(name = "skladkiUbezpSpoleczne")
    protected List<SkladkiUbezpSpoleczneTyp> skladkiUbezpSpoleczne;

    @XmlElement(name = "statusZlecenia")
    protected int statusZlecenia;

    public List<SkladkiUbezpZdrowotneTyp> getSkladkiUbezpZdrowotne() {
        if (skladkiUbezpZdrowotne == null) {
            skladkiUbezpZdrowotne = new ArrayList<>();
        }
        return this.skladkiUbezpZdrowotne;
    }

    public KodpPobranieWynikuZleceniaSkladkiTyp withSkladkiUbezpZdrowotne(SkladkiUbezpZdrowotneTyp... values) {
        if (values != null) {
            for (SkladkiUbezpZdrowotneTyp value : values) {
                getSkladkiUbezpZdrowotne().add(value);
            }
        }
        return this;
    }

    public KodpPobranieWynikuZleceniaSkladkiTyp withSkladkiUbezpZdrowotne(java.util.Collection<SkladkiUbezpZdrowotneTyp> values) {
        if (values != null) {
            getSkladkiUbezpZdrowotne().addAll(values);
        }
        return this;
    }

    public List<SkladkiUbezpSpoleczneTyp> getSkladkiUbezpSpoleczne() {
        if (skladkiUbezpSpoleczne == null) {
            skladkiUbezpSpoleczne = new ArrayList<>();
        }
        return this.skladkiUbezpSpoleczne;
    }

    public KodpPobranieWynikuZleceniaSkladkiTyp withSkladkiUbezpSpoleczne(SkladkiUbezpSpoleczneTyp... values) {
        if (values != null) {
            for (SkladkiUbezpSpoleczneTyp value : values) {
                getSkladkiUbezpSpoleczne().add(value);
            }
        }
        return this;
    }

    public KodpPobranieWynikuZleceniaSkladkiTyp withSkladkiUbezpSpoleczne(java.util.Collection<SkladkiUbezpSpoleczneTyp> values) {
        if (values != null) {
            getSkladkiUbezpSpoleczne().addAll(values);
        }
        return this;
    }

    public int getStatusZlecenia() {
        return statusZlecenia;
    }

    public void setStatusZlecenia(int value) {
        this.statusZlecenia = value;
    }

    public KodpPobranieWynikuZleceniaSkladkiTyp withStatusZlecenia(int value) {
        setStatusZlecenia(value);
        return this;
    }
}
