/*
 * Stand-in for the JAXB class generated from the community interview form schema (unversioned),
 * part "wywiad.cz5" (package pl.gov.telbelia.empatia.wywiad.cz5), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.wywiad.cz5;

import java.math.BigDecimal;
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
import pl.gov.telbelia.empatia.wywiad.wspolne.TakNie;

/**
 * This stub has only getters, while classes that xjc generates also have a setter for each
 * property that is not a list. Here a Dokument and its nested types can be filled only by
 * unmarshalling XML or by code that reaches the protected fields (same package or a subclass).
 */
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
        @XmlType(name = "", propOrder = {"kryteriumDochodowe", "dochod", "dochodNaOsobe", "nauka", "opieka", "danePodstawowe", "sytuacjaRodzinna", "dataWywiadu"})
        public static class Wywiad {

            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "Nauka")
            protected Dokument.TrescDokumentu.Wywiad.Nauka nauka;
            @XmlElement(name = "Opieka")
            protected Dokument.TrescDokumentu.Wywiad.Opieka opieka;
            @XmlElement(name = "DanePodstawowe")
            protected Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe;
            @XmlElement(name = "SytuacjaRodzinna")
            protected String sytuacjaRodzinna;
            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;

            public BigDecimal getKryteriumDochodowe() {
                return kryteriumDochodowe;
            }

            public BigDecimal getDochod() {
                return dochod;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public Dokument.TrescDokumentu.Wywiad.Nauka getNauka() {
                return nauka;
            }

            public Dokument.TrescDokumentu.Wywiad.Opieka getOpieka() {
                return opieka;
            }

            public Dokument.TrescDokumentu.Wywiad.DanePodstawowe getDanePodstawowe() {
                return danePodstawowe;
            }

            public String getSytuacjaRodzinna() {
                return sytuacjaRodzinna;
            }

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyNauka", "klasaRok", "nazwaSzkoly", "typSzkoly", "semestr"})
            public static class Nauka {

                @XmlElement(name = "CzyNauka")
                protected TakNie czyNauka;
                @XmlElement(name = "KlasaRok")
                protected String klasaRok;
                @XmlElement(name = "NazwaSzkoly")
                protected String nazwaSzkoly;
                @XmlElement(name = "TypSzkoly")
                protected String typSzkoly;
                @XmlElement(name = "Semestr")
                protected String semestr;

                public TakNie getCzyNauka() {
                    return czyNauka;
                }

                public String getKlasaRok() {
                    return klasaRok;
                }

                public String getNazwaSzkoly() {
                    return nazwaSzkoly;
                }

                public String getTypSzkoly() {
                    return typSzkoly;
                }

                public String getSemestr() {
                    return semestr;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"razem", "osrodek", "ostatnaPlacowka"})
            public static class Opieka {

                @XmlElement(name = "Razem")
                protected String razem;
                @XmlElement(name = "Osrodek")
                protected List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> osrodek;
                @XmlElement(name = "OstatnaPlacowka")
                protected Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka ostatnaPlacowka;

                public String getRazem() {
                    return razem;
                }

                public List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> getOsrodek() {
                    if (osrodek == null) {
                        osrodek = new ArrayList<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek>();
                    }
                    return this.osrodek;
                }

                public Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka getOstatnaPlacowka() {
                    return ostatnaPlacowka;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"rodzaj", "okres"})
                public static class Osrodek {

                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;
                    @XmlElement(name = "Okres")
                    protected String okres;

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public String getOkres() {
                        return okres;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"adres", "nazwa"})
                public static class OstatnaPlacowka {

                    @XmlElement(name = "Adres")
                    protected String adres;
                    @XmlElement(name = "Nazwa")
                    protected String nazwa;

                    public String getAdres() {
                        return adres;
                    }

                    public String getNazwa() {
                        return nazwa;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"idSD", "imie1", "imie2", "nazwisko1", "pesel"})
            public static class DanePodstawowe {

                @XmlElement(name = "IdSD")
                protected String idSD;
                @XmlElement(name = "Imie1")
                protected String imie1;
                @XmlElement(name = "Imie2")
                protected String imie2;
                @XmlElement(name = "Nazwisko1")
                protected String nazwisko1;
                @XmlElement(name = "PESEL")
                protected String pesel;

                public String getIdSD() {
                    return idSD;
                }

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
