/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v4,
 * part "wywiad.wspolne" (package pl.gov.telbelia.empatia.v4.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v4.wywiad.wspolne;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PracownikTyp", propOrder = {"imie", "nazwisko", "login"})
public class PracownikTyp {

    @XmlElement(name = "Imie")
    protected String imie;
    @XmlElement(name = "Nazwisko")
    protected String nazwisko;
    @XmlElement(name = "Login")
    protected String login;

    public void setImie(String value) {
        this.imie = value;
    }

    public PracownikTyp withImie(String value) {
        setImie(value);
        return this;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public PracownikTyp withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public void setLogin(String value) {
        this.login = value;
    }

    public PracownikTyp withLogin(String value) {
        setLogin(value);
        return this;
    }

}
