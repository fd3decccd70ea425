/*
 * Stand-in for the JAXB class generated from the community interview form schema (unversioned),
 * part "wywiad.cz1i2" (package pl.gov.telbelia.empatia.wywiad.cz1i2), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.wywiad.cz1i2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Dokument")
public class Dokument {


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class TrescDokumentu {


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Wywiad {


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class Mieszkanie {


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok"})
                public static class GlownyWlasciciel {

                    @XmlElement(name = "Imie1")
                    protected String imie1;
                    @XmlElement(name = "Imie2")
                    protected String imie2;
                    @XmlElement(name = "Nazwisko1")
                    protected String nazwisko1;
                    @XmlElement(name = "Nazwisko2")
                    protected String nazwisko2;
                    @XmlElement(name = "KodPocztowy")
                    protected String kodPocztowy;
                    @XmlElement(name = "Miejscowosc")
                    protected String miejscowosc;
                    @XmlElement(name = "Ulica")
                    protected String ulica;
                    @XmlElement(name = "NrDomu")
                    protected String nrDomu;
                    @XmlElement(name = "NrLok")
                    protected String nrLok;

                    public String getImie1() {
                        return imie1;
                    }

                    public String getImie2() {
                        return imie2;
                    }

                    public String getNazwisko1() {
                        return nazwisko1;
                    }

                    public String getNazwisko2() {
                        return nazwisko2;
                    }

                    public String getKodPocztowy() {
                        return kodPocztowy;
                    }

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                }
            }
        }
    }
}
