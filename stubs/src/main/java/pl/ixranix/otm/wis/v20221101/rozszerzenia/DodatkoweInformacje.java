/*
 * Stand-in for the JAXB class generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.rozszerzenia, which is not in the sources. Written from its
 * callers: only the members they use, in the generated style.
 */
package pl.ixranix.otm.wis.v20221101.rozszerzenia;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import pl.ixranix.otm.wis.v20221101.enumeracje.TakNie;

/**
 * Unlike xjc output, this class and its nested classes have no setters, so their single-valued
 * fields are filled only by JAXB unmarshalling or by code in this package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DodatkoweInformacje", propOrder = {"bliscy", "zwierzeta"})
@XmlRootElement(name = "DodatkoweInformacje")
public class DodatkoweInformacje {

    @XmlElement(name = "Bliscy")
    protected DodatkoweInformacje.Bliscy bliscy;
    @XmlElement(name = "Zwierzeta")
    protected DodatkoweInformacje.Zwierzeta zwierzeta;

    public DodatkoweInformacje.Bliscy getBliscy() {
        return bliscy;
    }

    public DodatkoweInformacje.Zwierzeta getZwierzeta() {
        return zwierzeta;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"osoba"})
    public static class Bliscy {

        @XmlElement(name = "Osoba")
        protected List<DodatkoweInformacje.Bliscy.Osoba> osoba;

        public List<DodatkoweInformacje.Bliscy.Osoba> getOsoba() {
            if (osoba == null) {
                osoba = new ArrayList<DodatkoweInformacje.Bliscy.Osoba>();
            }
            return this.osoba;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"danePodstawowe", "telefon", "deklarowanaPomoc", "kluczDoMieszkania", "relacja"})
        public static class Osoba {

            @XmlElement(name = "DanePodstawowe")
            protected DodatkoweInformacje.Bliscy.Osoba.DanePodstawowe danePodstawowe;
            @XmlElement(name = "Telefon")
            protected String telefon;
            @XmlElement(name = "DeklarowanaPomoc")
            protected String deklarowanaPomoc;
            @XmlElement(name = "KluczDoMieszkania")
            protected TakNie kluczDoMieszkania;
            @XmlElement(name = "Relacja")
            protected DodatkoweInformacje.Bliscy.Osoba.Relacja relacja;

            public DodatkoweInformacje.Bliscy.Osoba.DanePodstawowe getDanePodstawowe() {
                return danePodstawowe;
            }

            public String getTelefon() {
                return telefon;
            }

            public String getDeklarowanaPomoc() {
                return deklarowanaPomoc;
            }

            public TakNie getKluczDoMieszkania() {
                return kluczDoMieszkania;
            }

            public DodatkoweInformacje.Bliscy.Osoba.Relacja getRelacja() {
                return relacja;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2"})
            public static class DanePodstawowe {

                @XmlElement(name = "Imie1")
                protected String imie1;
                @XmlElement(name = "Imie2")
                protected String imie2;
                @XmlElement(name = "Nazwisko1")
                protected String nazwisko1;
                @XmlElement(name = "Nazwisko2")
                protected String nazwisko2;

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

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"stopienPokrewienstwa", "relacjaZOdbiorcaUslug"})
            public static class Relacja {

                @XmlElement(name = "StopienPokrewienstwa")
                protected String stopienPokrewienstwa;
                @XmlElement(name = "RelacjaZOdbiorcaUslug")
                protected String relacjaZOdbiorcaUslug;

                public String getStopienPokrewienstwa() {
                    return stopienPokrewienstwa;
                }

                public String getRelacjaZOdbiorcaUslug() {
                    return relacjaZOdbiorcaUslug;
                }

            }
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"posiadaneZwierze"})
    public static class Zwierzeta {

        @XmlElement(name = "PosiadaneZwierze")
        protected List<String> posiadaneZwierze;

        public List<String> getPosiadaneZwierze() {
            if (posiadaneZwierze == null) {
                posiadaneZwierze = new ArrayList<String>();
            }
            return this.posiadaneZwierze;
        }

    }
}
