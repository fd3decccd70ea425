/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2022 poz. 583, part "pomoc.kwalifikacja" (package
 * pl.gov.du.r2022.poz583.pomoc.kwalifikacja), which is not in the sources. Written from its
 * callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2022.poz583.pomoc.kwalifikacja;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.du.LocalDateAdapter;
import pl.gov.du.r2022.poz583.pomoc.wspolne.TakNie;

/**
 * This stub has no setTrescDokumentu. The generated class has a setter next to the getter of this
 * single-valued element.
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

    public Dokument withTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
        return this;
    }


    // This stub lacks getOpiniaKierownika and the setters for Metryczka, ZakresPomocy and
    // OpiniaKierownika. The generated class has a getter and a setter for each single-valued
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"metryczka", "oswiadczenie", "zakresPomocy", "notatkiUzytkownika", "opiniaKierownika"})
    public static class TrescDokumentu {

        @XmlElement(name = "Metryczka")
        protected Dokument.TrescDokumentu.Metryczka metryczka;
        @XmlElement(name = "Oswiadczenie")
        protected Dokument.TrescDokumentu.Oswiadczenie oswiadczenie;
        @XmlElement(name = "ZakresPomocy")
        protected Dokument.TrescDokumentu.ZakresPomocy zakresPomocy;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://du.gov.pl/r2022/poz583/pomoc/kwalifikacja", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;
        @XmlElement(name = "OpiniaKierownika")
        protected Dokument.TrescDokumentu.OpiniaKierownika opiniaKierownika;

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public void setNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
        }

        public Dokument.TrescDokumentu.Metryczka getMetryczka() {
            return metryczka;
        }

        public TrescDokumentu withMetryczka(Dokument.TrescDokumentu.Metryczka value) {
            this.metryczka = value;
            return this;
        }

        public Dokument.TrescDokumentu.Oswiadczenie getOswiadczenie() {
            return oswiadczenie;
        }

        public void setOswiadczenie(Dokument.TrescDokumentu.Oswiadczenie value) {
            this.oswiadczenie = value;
        }

        public TrescDokumentu withOswiadczenie(Dokument.TrescDokumentu.Oswiadczenie value) {
            this.oswiadczenie = value;
            return this;
        }

        public Dokument.TrescDokumentu.ZakresPomocy getZakresPomocy() {
            return zakresPomocy;
        }

        public TrescDokumentu withZakresPomocy(Dokument.TrescDokumentu.ZakresPomocy value) {
            this.zakresPomocy = value;
            return this;
        }

        public TrescDokumentu withNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
            return this;
        }

        public TrescDokumentu withOpiniaKierownika(Dokument.TrescDokumentu.OpiniaKierownika value) {
            this.opiniaKierownika = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data"})
        public static class Metryczka {

            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;

            public LocalDate getData() {
                return data;
            }

            public void setData(LocalDate value) {
                this.data = value;
            }

            public Metryczka withData(LocalDate value) {
                this.data = value;
                return this;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"osoba", "sytuacjaOsobista"})
        public static class Oswiadczenie {

            @XmlElement(name = "Osoba")
            protected List<Dokument.TrescDokumentu.Oswiadczenie.Osoba> osoba;
            @XmlElement(name = "SytuacjaOsobista")
            protected String sytuacjaOsobista;

            public List<Dokument.TrescDokumentu.Oswiadczenie.Osoba> getOsoba() {
                if (osoba == null) {
                    osoba = new ArrayList<Dokument.TrescDokumentu.Oswiadczenie.Osoba>();
                }
                return this.osoba;
            }

            public String getSytuacjaOsobista() {
                return sytuacjaOsobista;
            }

            public void setSytuacjaOsobista(String value) {
                this.sytuacjaOsobista = value;
            }

            public Oswiadczenie withOsoba(Dokument.TrescDokumentu.Oswiadczenie.Osoba... values) {
                if (values != null) {
                    for (Dokument.TrescDokumentu.Oswiadczenie.Osoba value : values) {
                        getOsoba().add(value);
                    }
                }
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"danePodstawowe", "daneDodatkowe"})
            public static class Osoba {

                @XmlElement(name = "DanePodstawowe")
                protected Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe danePodstawowe;
                @XmlElement(name = "DaneDodatkowe")
                protected Dokument.TrescDokumentu.Oswiadczenie.Osoba.DaneDodatkowe daneDodatkowe;

                public Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe getDanePodstawowe() {
                    return danePodstawowe;
                }

                public void setDanePodstawowe(Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe value) {
                    this.danePodstawowe = value;
                }

                public Dokument.TrescDokumentu.Oswiadczenie.Osoba.DaneDodatkowe getDaneDodatkowe() {
                    return daneDodatkowe;
                }

                public void setDaneDodatkowe(Dokument.TrescDokumentu.Oswiadczenie.Osoba.DaneDodatkowe value) {
                    this.daneDodatkowe = value;
                }

                public Osoba withDanePodstawowe(Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe value) {
                    this.danePodstawowe = value;
                    return this;
                }

                public Osoba withDaneDodatkowe(Dokument.TrescDokumentu.Oswiadczenie.Osoba.DaneDodatkowe value) {
                    this.daneDodatkowe = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"plec", "dataUr", "stanCywilny", "stopienPokrewienstwa", "dochod", "osobaGlowna"})
                public static class DanePodstawowe {

                    @XmlElement(name = "Plec")
                    protected String plec;
                    @XmlElement(name = "DataUr")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dataUr;
                    @XmlElement(name = "StanCywilny")
                    protected String stanCywilny;
                    @XmlElement(name = "StopienPokrewienstwa")
                    protected String stopienPokrewienstwa;
                    @XmlElement(name = "Dochod")
                    protected List<Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe.Dochod> dochod;
                    @XmlElement(name = "OsobaGlowna")
                    protected TakNie osobaGlowna;

                    public String getPlec() {
                        return plec;
                    }

                    public void setPlec(String value) {
                        this.plec = value;
                    }

                    public LocalDate getDataUr() {
                        return dataUr;
                    }

                    public void setDataUr(LocalDate value) {
                        this.dataUr = value;
                    }

                    public DanePodstawowe withDataUr(LocalDate value) {
                        this.dataUr = value;
                        return this;
                    }

                    public String getStanCywilny() {
                        return stanCywilny;
                    }

                    public void setStanCywilny(String value) {
                        this.stanCywilny = value;
                    }

                    public String getStopienPokrewienstwa() {
                        return stopienPokrewienstwa;
                    }

                    public void setStopienPokrewienstwa(String value) {
                        this.stopienPokrewienstwa = value;
                    }

                    public List<Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe.Dochod> getDochod() {
                        if (dochod == null) {
                            dochod = new ArrayList<Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe.Dochod>();
                        }
                        return this.dochod;
                    }

                    public TakNie getOsobaGlowna() {
                        return osobaGlowna;
                    }

                    public void setOsobaGlowna(TakNie value) {
                        this.osobaGlowna = value;
                    }

                    public DanePodstawowe withOsobaGlowna(TakNie value) {
                        this.osobaGlowna = value;
                        return this;
                    }


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"rodzaj", "wysokosc"})
                    public static class Dochod {

                        @XmlElement(name = "Rodzaj")
                        protected String rodzaj;
                        @XmlElement(name = "Wysokosc")
                        protected BigDecimal wysokosc;

                        public String getRodzaj() {
                            return rodzaj;
                        }

                        public void setRodzaj(String value) {
                            this.rodzaj = value;
                        }

                        public BigDecimal getWysokosc() {
                            return wysokosc;
                        }

                        public void setWysokosc(BigDecimal value) {
                            this.wysokosc = value;
                        }

                    }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"dataWjazduRP", "numerDokumentu", "obywatelstwo", "rodzajDokumentu"})
                public static class DaneDodatkowe {

                    @XmlElement(name = "DataWjazduRP")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dataWjazduRP;
                    @XmlElement(name = "NumerDokumentu")
                    protected String numerDokumentu;
                    @XmlElement(name = "Obywatelstwo")
                    protected String obywatelstwo;
                    @XmlElement(name = "RodzajDokumentu")
                    protected String rodzajDokumentu;

                    public LocalDate getDataWjazduRP() {
                        return dataWjazduRP;
                    }

                    public void setDataWjazduRP(LocalDate value) {
                        this.dataWjazduRP = value;
                    }

                    public String getNumerDokumentu() {
                        return numerDokumentu;
                    }

                    public void setNumerDokumentu(String value) {
                        this.numerDokumentu = value;
                    }

                    public String getObywatelstwo() {
                        return obywatelstwo;
                    }

                    public void setObywatelstwo(String value) {
                        this.obywatelstwo = value;
                    }

                    public String getRodzajDokumentu() {
                        return rodzajDokumentu;
                    }

                    public void setRodzajDokumentu(String value) {
                        this.rodzajDokumentu = value;
                    }

                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"kodSkladuRodziny"})
        public static class ZakresPomocy {

            @XmlElement(name = "KodSkladuRodziny")
            protected String kodSkladuRodziny;

            public String getKodSkladuRodziny() {
                return kodSkladuRodziny;
            }

            public void setKodSkladuRodziny(String value) {
                this.kodSkladuRodziny = value;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class OpiniaKierownika {

        }
    }
}
