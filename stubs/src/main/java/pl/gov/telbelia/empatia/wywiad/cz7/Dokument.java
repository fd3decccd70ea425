/*
 * Stand-in for the JAXB class generated from the community interview form schema (unversioned),
 * part "wywiad.cz7" (package pl.gov.telbelia.empatia.wywiad.cz7), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.wywiad.cz7;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.empatia.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected Dokument.TrescDokumentu.Autoryzacja autoryzacja;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public Dokument.TrescDokumentu.Autoryzacja getAutoryzacja() {
            return autoryzacja;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dochod", "dochodNaOsobe", "potrzeby", "danePodstawowe", "sytuacja", "straty", "liczbaOsob", "dataWywiadu"})
        public static class Wywiad {

            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "Potrzeby")
            protected Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby;
            @XmlElement(name = "DanePodstawowe")
            protected Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe;
            @XmlElement(name = "Sytuacja")
            protected Dokument.TrescDokumentu.Wywiad.Sytuacja sytuacja;
            @XmlElement(name = "Straty")
            protected String straty;
            @XmlElement(name = "LiczbaOsob")
            protected BigInteger liczbaOsob;
            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;

            public BigDecimal getDochod() {
                return dochod;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public Dokument.TrescDokumentu.Wywiad.Potrzeby getPotrzeby() {
                return potrzeby;
            }

            public Dokument.TrescDokumentu.Wywiad.DanePodstawowe getDanePodstawowe() {
                return danePodstawowe;
            }

            public Dokument.TrescDokumentu.Wywiad.Sytuacja getSytuacja() {
                return sytuacja;
            }

            public String getStraty() {
                return straty;
            }

            public BigInteger getLiczbaOsob() {
                return liczbaOsob;
            }

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"potrzeba"})
            public static class Potrzeby {

                @XmlElement(name = "Potrzeba")
                protected List<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> potrzeba;

                public List<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> getPotrzeba() {
                    if (potrzeba == null) {
                        potrzeba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba>();
                    }
                    return this.potrzeba;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"opis", "rodzaj"})
                public static class Potrzeba {

                    @XmlElement(name = "Opis")
                    protected String opis;
                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;

                    public String getOpis() {
                        return opis;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "pesel"})
            public static class DanePodstawowe {

                @XmlElement(name = "Imie1")
                protected String imie1;
                @XmlElement(name = "Imie2")
                protected String imie2;
                @XmlElement(name = "Nazwisko1")
                protected String nazwisko1;
                @XmlElement(name = "PESEL")
                protected String pesel;

                public String getImie1() {
                    return imie1;
                }

                public String getImie2() {
                    return imie2;
                }

                public String getNazwisko1() {
                    return nazwisko1;
                }

                public String getPESEL() {
                    return pesel;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"mieszkaniowa", "rodzinna", "zdrowotna", "zawodowa", "majatkowa"})
            public static class Sytuacja {

                @XmlElement(name = "Mieszkaniowa")
                protected String mieszkaniowa;
                @XmlElement(name = "Rodzinna")
                protected String rodzinna;
                @XmlElement(name = "Zdrowotna")
                protected String zdrowotna;
                @XmlElement(name = "Zawodowa")
                protected String zawodowa;
                @XmlElement(name = "Majatkowa")
                protected String majatkowa;

                public String getMieszkaniowa() {
                    return mieszkaniowa;
                }

                public String getRodzinna() {
                    return rodzinna;
                }

                public String getZdrowotna() {
                    return zdrowotna;
                }

                public String getZawodowa() {
                    return zawodowa;
                }

                public String getMajatkowa() {
                    return majatkowa;
                }

            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"sumaKontrolna"})
        public static class Autoryzacja {

            @XmlElement(name = "SumaKontrolna")
            protected String sumaKontrolna;

            public String getSumaKontrolna() {
                return sumaKontrolna;
            }

        }
    }
}
