/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, part "wywiad.wspolne" (package pl.gov.du.r2021.poz893.wywiad.wspolne),
 * which is not in the sources. Written from its callers: only the members they use, in the
 * generated style.
 */
package pl.gov.du.r2021.poz893.wywiad.wspolne;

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

    public PracownikTyp withImie(String value) {
        this.imie = value;
        return this;
    }

    public PracownikTyp withNazwisko(String value) {
        this.nazwisko = value;
        return this;
    }

    public PracownikTyp withLogin(String value) {
        this.login = value;
        return this;
    }

    public String getImie() {
        return imie;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public String getLogin() {
        return login;
    }

}
