/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v4,
 * part "wywiad.cz6" (package pl.gov.telbelia.empatia.v4.wywiad.cz6), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v4.wywiad.cz6;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.LocalDateAdapter;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.PracownikTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.ProponowanaPomoc;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.ProponowanaPomocBezZrodla;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajMieszkania;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "daneDokumentu", "opisDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;
    @XmlElement(name = "DaneDokumentu")
    protected DaneDokumentuTyp daneDokumentu;
    @XmlElement(name = "OpisDokumentu")
    protected OpisDokumentuTyp opisDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public void setTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
    }

    public DaneDokumentuTyp getDaneDokumentu() {
        return daneDokumentu;
    }

    public void setDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
    }

    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        setDaneDokumentu(value);
        return this;
    }

    public OpisDokumentuTyp getOpisDokumentu() {
        return opisDokumentu;
    }

    public Dokument withOpisDokumentu(OpisDokumentuTyp value) {
        this.opisDokumentu = value;
        return this;
    }

    public Dokument withTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
        return this;
    }

    public void setOpisDokumentu(OpisDokumentuTyp value) {
        this.opisDokumentu = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "planPomocyIDzialan", "ocenaSytuacjiOsoby", "notatkiUzytkownika"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan;
        @XmlElement(name = "OcenaSytuacjiOsoby")
        protected Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby;
        @XmlElement(name = "NotatkiUzytkownika")
        protected String notatkiUzytkownika;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public void setWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
        }

        public AutoryzacjaTyp getAutoryzacja() {
            return autoryzacja;
        }

        public TrescDokumentu withAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
            return this;
        }

        public Dokument.TrescDokumentu.PlanPomocyIDzialan getPlanPomocyIDzialan() {
            return planPomocyIDzialan;
        }

        public void setPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            this.planPomocyIDzialan = value;
        }

        public TrescDokumentu withPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            this.planPomocyIDzialan = value;
            return this;
        }

        public Dokument.TrescDokumentu.OcenaSytuacjiOsoby getOcenaSytuacjiOsoby() {
            return ocenaSytuacjiOsoby;
        }

        public TrescDokumentu withOcenaSytuacjiOsoby(Dokument.TrescDokumentu.OcenaSytuacjiOsoby value) {
            this.ocenaSytuacjiOsoby = value;
            return this;
        }

        public TrescDokumentu withWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
            return this;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data", "miejscowosc", "pracownikSocjalny", "wnioskiOcena"})
        public static class OcenaSytuacjiOsoby {
            @XmlElement(name = "WnioskiOcena")
            protected String wnioskiOcena;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;

            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;

            public String getWnioskiOcena() {
                return wnioskiOcena;
            }

            public OcenaSytuacjiOsoby withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public OcenaSytuacjiOsoby withMiejscowosc(String value) {
                this.miejscowosc = value;
                return this;
            }

            public OcenaSytuacjiOsoby withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public OcenaSytuacjiOsoby withWnioskiOcena(String value) {
                this.wnioskiOcena = value;
                return this;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data", "dochodNaOsobe", "formyIZakresPomocy", "kryteriumDochodowe", "lacznyDochodWRodzinie", "miejscowosc", "pracownikSocjalny"})
        public static class PlanPomocyIDzialan {
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;

            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "FormyIZakresPomocy")
            protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "LacznyDochodWRodzinie")
            protected BigDecimal lacznyDochodWRodzinie;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;

            public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy getFormyIZakresPomocy() {
                return formyIZakresPomocy;
            }

            public PlanPomocyIDzialan withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public PlanPomocyIDzialan withDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
                return this;
            }

            public PlanPomocyIDzialan withFormyIZakresPomocy(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy value) {
                this.formyIZakresPomocy = value;
                return this;
            }

            public PlanPomocyIDzialan withKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
                return this;
            }

            public PlanPomocyIDzialan withLacznyDochodWRodzinie(BigDecimal value) {
                this.lacznyDochodWRodzinie = value;
                return this;
            }

            public PlanPomocyIDzialan withMiejscowosc(String value) {
                this.miejscowosc = value;
                return this;
            }


            public PlanPomocyIDzialan withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"pracaSocjalna", "swiadczeniaNiepieniezne", "swiadczeniaNiepieniezneUslugiOpiekuncze", "swiadczeniaPieniezne"})
            public static class FormyIZakresPomocy {

                @XmlElement(name = "PracaSocjalna")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna pracaSocjalna;
                @XmlElement(name = "SwiadczeniaNiepieniezne")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne swiadczeniaNiepieniezne;
                @XmlElement(name = "SwiadczeniaNiepieniezneUslugiOpiekuncze")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze swiadczeniaNiepieniezneUslugiOpiekuncze;
                @XmlElement(name = "SwiadczeniaPieniezne")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne swiadczeniaPieniezne;

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna getPracaSocjalna() {
                    return pracaSocjalna;
                }

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne getSwiadczeniaNiepieniezne() {
                    return swiadczeniaNiepieniezne;
                }

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze getSwiadczeniaNiepieniezneUslugiOpiekuncze() {
                    return swiadczeniaNiepieniezneUslugiOpiekuncze;
                }

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne getSwiadczeniaPieniezne() {
                    return swiadczeniaPieniezne;
                }

                public FormyIZakresPomocy withPracaSocjalna(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna value) {
                    this.pracaSocjalna = value;
                    return this;
                }

                public FormyIZakresPomocy withSwiadczeniaNiepieniezne(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne value) {
                    this.swiadczeniaNiepieniezne = value;
                    return this;
                }

                public FormyIZakresPomocy withSwiadczeniaNiepieniezneUslugiOpiekuncze(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze value) {
                    this.swiadczeniaNiepieniezneUslugiOpiekuncze = value;
                    return this;
                }

                public FormyIZakresPomocy withSwiadczeniaPieniezne(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne value) {
                    this.swiadczeniaPieniezne = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"proponowanaPomoc"})
                public static class PracaSocjalna {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected List<ProponowanaPomocBezZrodla> proponowanaPomoc;

                    public List<ProponowanaPomocBezZrodla> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<ProponowanaPomocBezZrodla>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public PracaSocjalna withProponowanaPomoc(ProponowanaPomocBezZrodla... values) {
                        if (values != null) {
                            for (ProponowanaPomocBezZrodla value : values) {
                                getProponowanaPomoc().add(value);
                            }
                        }
                        return this;
                    }

                    public PracaSocjalna withProponowanaPomoc(Collection<ProponowanaPomocBezZrodla> values) {
                        if (values != null) {
                            getProponowanaPomoc().addAll(values);
                        }
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"proponowanaPomoc"})
                public static class SwiadczeniaNiepieniezne {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected List<ProponowanaPomoc> proponowanaPomoc;

                    public List<ProponowanaPomoc> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<ProponowanaPomoc>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public SwiadczeniaNiepieniezne withProponowanaPomoc(ProponowanaPomoc... values) {
                        if (values != null) {
                            for (ProponowanaPomoc value : values) {
                                getProponowanaPomoc().add(value);
                            }
                        }
                        return this;
                    }

                    public SwiadczeniaNiepieniezne withProponowanaPomoc(Collection<ProponowanaPomoc> values) {
                        if (values != null) {
                            getProponowanaPomoc().addAll(values);
                        }
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"proponowanaPomoc"})
                public static class SwiadczeniaNiepieniezneUslugiOpiekuncze {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected List<ProponowanaPomoc> proponowanaPomoc;

                    public List<ProponowanaPomoc> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<ProponowanaPomoc>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public SwiadczeniaNiepieniezneUslugiOpiekuncze withProponowanaPomoc(ProponowanaPomoc... values) {
                        if (values != null) {
                            for (ProponowanaPomoc value : values) {
                                getProponowanaPomoc().add(value);
                            }
                        }
                        return this;
                    }

                    public SwiadczeniaNiepieniezneUslugiOpiekuncze withProponowanaPomoc(Collection<ProponowanaPomoc> values) {
                        if (values != null) {
                            getProponowanaPomoc().addAll(values);
                        }
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"proponowanaPomoc"})
                public static class SwiadczeniaPieniezne {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected List<ProponowanaPomoc> proponowanaPomoc;

                    public List<ProponowanaPomoc> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<ProponowanaPomoc>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public SwiadczeniaPieniezne withProponowanaPomoc(ProponowanaPomoc... values) {
                        if (values != null) {
                            for (ProponowanaPomoc value : values) {
                                getProponowanaPomoc().add(value);
                            }
                        }
                        return this;
                    }

                    public SwiadczeniaPieniezne withProponowanaPomoc(Collection<ProponowanaPomoc> values) {
                        if (values != null) {
                            getProponowanaPomoc().addAll(values);
                        }
                        return this;
                    }

                }
            }
        }

        public TrescDokumentu withNotatkiUzytkownika(String value) {
            this.notatkiUzytkownika = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"aktualnaPomoc", "czySam", "jakiKontakt", "noweSrodowisko", "zdrowie", "praca", "dochody", "potrzeby", "mieszkanie", "osoba", "wydatki", "adres", "dataWywiadu", "dataZgloszenia", "miejscowoscWywiadu", "okresPobytuWPolsce", "czyPomocNaNauke", "pracownikSocjalny"})
        public static class Wywiad {

            @XmlElement(name = "AktualnaPomoc")
            protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc;
            @XmlElement(name = "CzySam")
            protected TakNie czySam;
            @XmlElement(name = "JakiKontakt")
            protected String jakiKontakt;
            @XmlElement(name = "NoweSrodowisko")
            protected Dokument.TrescDokumentu.Wywiad.NoweSrodowisko noweSrodowisko;
            @XmlElement(name = "Zdrowie")
            protected Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie;
            @XmlElement(name = "Praca")
            protected Dokument.TrescDokumentu.Wywiad.Praca praca;
            @XmlElement(name = "Dochody")
            protected Dokument.TrescDokumentu.Wywiad.Dochody dochody;
            @XmlElement(name = "Potrzeby")
            protected Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby;
            @XmlElement(name = "Mieszkanie")
            protected Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie;
            @XmlElement(name = "Osoba")
            protected List<Dokument.TrescDokumentu.Wywiad.Osoba> osoba;
            @XmlElement(name = "Wydatki")
            protected Dokument.TrescDokumentu.Wywiad.Wydatki wydatki;
            @XmlElement(name = "Adres")
            protected Dokument.TrescDokumentu.Wywiad.Adres adres;
            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "DataZgloszenia")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataZgloszenia;
            @XmlElement(name = "MiejscowoscWywiadu")
            protected String miejscowoscWywiadu;
            @XmlElement(name = "OkresPobytuWPolsce")
            protected String okresPobytuWPolsce;
            @XmlElement(name = "CzyPomocNaNauke")
            protected TakNie czyPomocNaNauke;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;

            public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc getAktualnaPomoc() {
                return aktualnaPomoc;
            }

            public TakNie getCzySam() {
                return czySam;
            }

            public String getJakiKontakt() {
                return jakiKontakt;
            }

            public void setJakiKontakt(String value) {
                this.jakiKontakt = value;
            }

            public Dokument.TrescDokumentu.Wywiad.NoweSrodowisko getNoweSrodowisko() {
                return noweSrodowisko;
            }

            public Dokument.TrescDokumentu.Wywiad.Zdrowie getZdrowie() {
                return zdrowie;
            }

            public Dokument.TrescDokumentu.Wywiad.Praca getPraca() {
                return praca;
            }

            public Dokument.TrescDokumentu.Wywiad.Dochody getDochody() {
                return dochody;
            }

            public Dokument.TrescDokumentu.Wywiad.Potrzeby getPotrzeby() {
                return potrzeby;
            }

            public Dokument.TrescDokumentu.Wywiad.Mieszkanie getMieszkanie() {
                return mieszkanie;
            }

            public List<Dokument.TrescDokumentu.Wywiad.Osoba> getOsoba() {
                if (osoba == null) {
                    osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Osoba>();
                }
                return this.osoba;
            }

            public Dokument.TrescDokumentu.Wywiad.Wydatki getWydatki() {
                return wydatki;
            }

            public Dokument.TrescDokumentu.Wywiad.Adres getAdres() {
                return adres;
            }

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

            public void setDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
            }

            public LocalDate getDataZgloszenia() {
                return dataZgloszenia;
            }

            public void setDataZgloszenia(LocalDate value) {
                this.dataZgloszenia = value;
            }

            public String getMiejscowoscWywiadu() {
                return miejscowoscWywiadu;
            }

            public void setMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
            }

            public void setOkresPobytuWPolsce(String value) {
                this.okresPobytuWPolsce = value;
            }

            public Wywiad withAdres(Dokument.TrescDokumentu.Wywiad.Adres value) {
                this.adres = value;
                return this;
            }

            public Wywiad withAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                this.aktualnaPomoc = value;
                return this;
            }

            public Wywiad withCzySam(TakNie value) {
                this.czySam = value;
                return this;
            }

            public Wywiad withDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
                return this;
            }

            public Wywiad withDataZgloszenia(LocalDate value) {
                this.dataZgloszenia = value;
                return this;
            }

            public Wywiad withMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
                return this;
            }

            public Wywiad withDochody(Dokument.TrescDokumentu.Wywiad.Dochody value) {
                this.dochody = value;
                return this;
            }

            public Wywiad withJakiKontakt(String value) {
                this.jakiKontakt = value;
                return this;
            }

            public Wywiad withMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                this.mieszkanie = value;
                return this;
            }

            public Wywiad withNoweSrodowisko(Dokument.TrescDokumentu.Wywiad.NoweSrodowisko value) {
                this.noweSrodowisko = value;
                return this;
            }

            public Wywiad withOkresPobytuWPolsce(String value) {
                this.okresPobytuWPolsce = value;
                return this;
            }

            public Wywiad withOsoba(Collection<Dokument.TrescDokumentu.Wywiad.Osoba> values) {
                if (values != null) {
                    getOsoba().addAll(values);
                }
                return this;
            }

            public Wywiad withPotrzeby(Dokument.TrescDokumentu.Wywiad.Potrzeby value) {
                this.potrzeby = value;
                return this;
            }

            public Wywiad withPraca(Dokument.TrescDokumentu.Wywiad.Praca value) {
                this.praca = value;
                return this;
            }

            public Wywiad withWydatki(Dokument.TrescDokumentu.Wywiad.Wydatki value) {
                this.wydatki = value;
                return this;
            }

            public Wywiad withZdrowie(Dokument.TrescDokumentu.Wywiad.Zdrowie value) {
                this.zdrowie = value;
                return this;
            }

            public Wywiad withCzyPomocNaNauke(TakNie value) {
                this.czyPomocNaNauke = value;
                return this;
            }

            public Wywiad withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public void setAdres(Dokument.TrescDokumentu.Wywiad.Adres value) {
                this.adres = value;
            }

            public void setAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                this.aktualnaPomoc = value;
            }

            public void setCzyPomocNaNauke(TakNie value) {
                this.czyPomocNaNauke = value;
            }

            public void setCzySam(TakNie value) {
                this.czySam = value;
            }

            public void setDochody(Dokument.TrescDokumentu.Wywiad.Dochody value) {
                this.dochody = value;
            }

            public void setMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                this.mieszkanie = value;
            }

            public void setNoweSrodowisko(Dokument.TrescDokumentu.Wywiad.NoweSrodowisko value) {
                this.noweSrodowisko = value;
            }

            public void setPotrzeby(Dokument.TrescDokumentu.Wywiad.Potrzeby value) {
                this.potrzeby = value;
            }

            public void setPraca(Dokument.TrescDokumentu.Wywiad.Praca value) {
                this.praca = value;
            }

            public void setPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
            }

            public void setWydatki(Dokument.TrescDokumentu.Wywiad.Wydatki value) {
                this.wydatki = value;
            }

            public void setZdrowie(Dokument.TrescDokumentu.Wywiad.Zdrowie value) {
                this.zdrowie = value;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"adresZamieszkania", "adresPobytu"})
            public static class Adres {

                @XmlElement(name = "AdresZamieszkania")
                protected Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania adresZamieszkania;
                @XmlElement(name = "AdresPobytu")
                protected Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu adresPobytu;

                public Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania getAdresZamieszkania() {
                    return adresZamieszkania;
                }

                public void setAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania value) {
                    this.adresZamieszkania = value;
                }

                public Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu getAdresPobytu() {
                    return adresPobytu;
                }

                public void setAdresPobytu(Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu value) {
                    this.adresPobytu = value;
                }

                public Adres withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania value) {
                    this.adresZamieszkania = value;
                    return this;
                }

                public Adres withAdresPobytu(Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu value) {
                    this.adresPobytu = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "symbolTerytorialny", "telefon", "rodzaj"})
                public static class AdresZamieszkania {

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
                    @XmlElement(name = "SymbolTerytorialny")
                    protected String symbolTerytorialny;
                    @XmlElement(name = "Telefon")
                    protected String telefon;
                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;

                    public String getKodPocztowy() {
                        return kodPocztowy;
                    }

                    public void setKodPocztowy(String value) {
                        this.kodPocztowy = value;
                    }

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public void setMiejscowosc(String value) {
                        this.miejscowosc = value;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public void setUlica(String value) {
                        this.ulica = value;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public void setNrDomu(String value) {
                        this.nrDomu = value;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                    public void setNrLok(String value) {
                        this.nrLok = value;
                    }

                    public String getSymbolTerytorialny() {
                        return symbolTerytorialny;
                    }

                    public String getTelefon() {
                        return telefon;
                    }

                    public void setTelefon(String value) {
                        this.telefon = value;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }


                    public AdresZamieszkania withKodPocztowy(String value) {
                        this.kodPocztowy = value;
                        return this;
                    }

                    public AdresZamieszkania withMiejscowosc(String value) {
                        this.miejscowosc = value;
                        return this;
                    }

                    public AdresZamieszkania withNrDomu(String value) {
                        this.nrDomu = value;
                        return this;
                    }

                    public AdresZamieszkania withNrLok(String value) {
                        this.nrLok = value;
                        return this;
                    }

                    public AdresZamieszkania withRodzaj(String value) {
                        this.rodzaj = value;
                        return this;
                    }

                    public AdresZamieszkania withSymbolTerytorialny(String value) {
                        this.symbolTerytorialny = value;
                        return this;
                    }

                    public AdresZamieszkania withTelefon(String value) {
                        this.telefon = value;
                        return this;
                    }

                    public AdresZamieszkania withUlica(String value) {
                        this.ulica = value;
                        return this;
                    }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok"})
                public static class AdresPobytu {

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

                    public String getKodPocztowy() {
                        return kodPocztowy;
                    }

                    public void setKodPocztowy(String value) {
                        this.kodPocztowy = value;
                    }

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public void setMiejscowosc(String value) {
                        this.miejscowosc = value;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public void setUlica(String value) {
                        this.ulica = value;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public void setNrDomu(String value) {
                        this.nrDomu = value;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                    public void setNrLok(String value) {
                        this.nrLok = value;
                    }


                    public AdresPobytu withKodPocztowy(String value) {
                        this.kodPocztowy = value;
                        return this;
                    }

                    public AdresPobytu withMiejscowosc(String value) {
                        this.miejscowosc = value;
                        return this;
                    }

                    public AdresPobytu withNrDomu(String value) {
                        this.nrDomu = value;
                        return this;
                    }

                    public AdresPobytu withNrLok(String value) {
                        this.nrLok = value;
                        return this;
                    }

                    public AdresPobytu withUlica(String value) {
                        this.ulica = value;
                        return this;
                    }
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"rodzajUdzielanejPomocy", "wielkoscUdzielanejPomocy", "zakresUdzielanejPomocy", "formaPomocy", "pomocOdKo"})
            public static class AktualnaPomoc {

                @XmlElement(name = "RodzajUdzielanejPomocy")
                protected String rodzajUdzielanejPomocy;
                @XmlElement(name = "WielkoscUdzielanejPomocy")
                protected String wielkoscUdzielanejPomocy;
                @XmlElement(name = "ZakresUdzielanejPomocy")
                protected String zakresUdzielanejPomocy;
                @XmlElement(name = "FormaPomocy")
                protected List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> formaPomocy;
                @XmlElement(name = "PomocOdKo")
                protected List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> pomocOdKo;

                public String getRodzajUdzielanejPomocy() {
                    return rodzajUdzielanejPomocy;
                }

                public void setRodzajUdzielanejPomocy(String value) {
                    this.rodzajUdzielanejPomocy = value;
                }

                public String getWielkoscUdzielanejPomocy() {
                    return wielkoscUdzielanejPomocy;
                }

                public void setWielkoscUdzielanejPomocy(String value) {
                    this.wielkoscUdzielanejPomocy = value;
                }

                public String getZakresUdzielanejPomocy() {
                    return zakresUdzielanejPomocy;
                }

                public void setZakresUdzielanejPomocy(String value) {
                    this.zakresUdzielanejPomocy = value;
                }

                public List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> getFormaPomocy() {
                    if (formaPomocy == null) {
                        formaPomocy = new ArrayList<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy>();
                    }
                    return this.formaPomocy;
                }

                public List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> getPomocOdKo() {
                    if (pomocOdKo == null) {
                        pomocOdKo = new ArrayList<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo>();
                    }
                    return this.pomocOdKo;
                }

                public AktualnaPomoc withRodzajUdzielanejPomocy(String value) {
                    this.rodzajUdzielanejPomocy = value;
                    return this;
                }

                public AktualnaPomoc withWielkoscUdzielanejPomocy(String value) {
                    this.wielkoscUdzielanejPomocy = value;
                    return this;
                }

                public AktualnaPomoc withZakresUdzielanejPomocy(String value) {
                    this.zakresUdzielanejPomocy = value;
                    return this;
                }

                public AktualnaPomoc withFormaPomocy(Collection<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> values) {
                    if (values != null) {
                        getFormaPomocy().addAll(values);
                    }
                    return this;
                }

                public AktualnaPomoc withPomocOdKo(Collection<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> values) {
                    if (values != null) {
                        getPomocOdKo().addAll(values);
                    }
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"formaRodzaj"})
                public static class FormaPomocy {

                    @XmlElement(name = "FormaRodzaj")
                    protected String formaRodzaj;

                    public String getFormaRodzaj() {
                        return formaRodzaj;
                    }


                    public FormaPomocy withFormaRodzaj(String value) {
                        this.formaRodzaj = value;
                        return this;
                    }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyjaPomoc", "czyjaPomocOpis"})
                public static class PomocOdKo {

                    @XmlElement(name = "CzyjaPomoc")
                    protected String czyjaPomoc;
                    @XmlElement(name = "CzyjaPomocOpis")
                    protected String czyjaPomocOpis;

                    public String getCzyjaPomoc() {
                        return czyjaPomoc;
                    }

                    public String getCzyjaPomocOpis() {
                        return czyjaPomocOpis;
                    }


                    public PomocOdKo withCzyjaPomoc(String value) {
                        this.czyjaPomoc = value;
                        return this;
                    }
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"srodkiFinansowe", "wielkoscDochodu", "zasobyZKraju", "zrodlaDochodu"})
            public static class Dochody {

                @XmlElement(name = "SrodkiFinansowe")
                protected String srodkiFinansowe;
                @XmlElement(name = "WielkoscDochodu")
                protected String wielkoscDochodu;
                @XmlElement(name = "ZasobyZKraju")
                protected String zasobyZKraju;
                @XmlElement(name = "ZrodlaDochodu")
                protected String zrodlaDochodu;

                public String getSrodkiFinansowe() {
                    return srodkiFinansowe;
                }

                public void setSrodkiFinansowe(String value) {
                    this.srodkiFinansowe = value;
                }

                public String getWielkoscDochodu() {
                    return wielkoscDochodu;
                }

                public void setWielkoscDochodu(String value) {
                    this.wielkoscDochodu = value;
                }

                public String getZasobyZKraju() {
                    return zasobyZKraju;
                }

                public void setZasobyZKraju(String value) {
                    this.zasobyZKraju = value;
                }

                public String getZrodlaDochodu() {
                    return zrodlaDochodu;
                }

                public void setZrodlaDochodu(String value) {
                    this.zrodlaDochodu = value;
                }


                public Dochody withSrodkiFinansowe(String value) {
                    this.srodkiFinansowe = value;
                    return this;
                }

                public Dochody withWielkoscDochodu(String value) {
                    this.wielkoscDochodu = value;
                    return this;
                }

                public Dochody withZasobyZKraju(String value) {
                    this.zasobyZKraju = value;
                    return this;
                }

                public Dochody withZrodlaDochodu(String value) {
                    this.zrodlaDochodu = value;
                    return this;
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"rodzajUwagi", "winda", "oddzielnaKuchnia", "liczbaIzb", "pietro", "wodaCiepla", "wodaZimna", "lazienka", "wc", "ogrzewanie", "gaz", "telefon", "stanMieszkania", "czySprzety", "miejscaDoSpania", "rodzaj", "brakujaceSprzety"})
            public static class Mieszkanie {

                @XmlElement(name = "RodzajUwagi")
                protected String rodzajUwagi;
                @XmlElement(name = "Winda")
                protected TakNie winda;
                @XmlElement(name = "OddzielnaKuchnia")
                protected TakNie oddzielnaKuchnia;
                @XmlElement(name = "LiczbaIzb")
                protected Integer liczbaIzb;
                @XmlElement(name = "Pietro")
                protected Integer pietro;
                @XmlElement(name = "WodaCiepla")
                protected String wodaCiepla;
                @XmlElement(name = "WodaZimna")
                protected String wodaZimna;
                @XmlElement(name = "Lazienka")
                protected String lazienka;
                @XmlElement(name = "WC")
                protected String wc;
                @XmlElement(name = "Ogrzewanie")
                protected String ogrzewanie;
                @XmlElement(name = "Gaz")
                protected TakNie gaz;
                @XmlElement(name = "Telefon")
                protected TakNie telefon;
                @XmlElement(name = "StanMieszkania")
                protected String stanMieszkania;
                @XmlElement(name = "CzySprzety")
                protected TakNie czySprzety;
                @XmlElement(name = "MiejscaDoSpania")
                protected Integer miejscaDoSpania;
                @XmlElement(name = "Rodzaj")
                protected RodzajMieszkania rodzaj;
                @XmlElement(name = "BrakujaceSprzety")
                protected Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujaceSprzety;

                public String getRodzajUwagi() {
                    return rodzajUwagi;
                }

                public TakNie getWinda() {
                    return winda;
                }

                public TakNie getOddzielnaKuchnia() {
                    return oddzielnaKuchnia;
                }

                public Integer getLiczbaIzb() {
                    return liczbaIzb;
                }

                public Integer getPietro() {
                    return pietro;
                }

                public String getWodaCiepla() {
                    return wodaCiepla;
                }

                public String getWodaZimna() {
                    return wodaZimna;
                }

                public String getLazienka() {
                    return lazienka;
                }

                public String getWC() {
                    return wc;
                }

                public String getOgrzewanie() {
                    return ogrzewanie;
                }

                public TakNie getGaz() {
                    return gaz;
                }

                public TakNie getTelefon() {
                    return telefon;
                }

                public String getStanMieszkania() {
                    return stanMieszkania;
                }

                public TakNie getCzySprzety() {
                    return czySprzety;
                }

                public Integer getMiejscaDoSpania() {
                    return miejscaDoSpania;
                }

                public RodzajMieszkania getRodzaj() {
                    return rodzaj;
                }

                public Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety getBrakujaceSprzety() {
                    return brakujaceSprzety;
                }

                public void setBrakujaceSprzety(Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety value) {
                    this.brakujaceSprzety = value;
                }

                public Mieszkanie withBrakujaceSprzety(Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety value) {
                    this.brakujaceSprzety = value;
                    return this;
                }

                public Mieszkanie withCzySprzety(TakNie value) {
                    this.czySprzety = value;
                    return this;
                }

                public Mieszkanie withGaz(TakNie value) {
                    this.gaz = value;
                    return this;
                }

                public Mieszkanie withLazienka(String value) {
                    this.lazienka = value;
                    return this;
                }

                public Mieszkanie withLiczbaIzb(Integer value) {
                    this.liczbaIzb = value;
                    return this;
                }

                public Mieszkanie withMiejscaDoSpania(Integer value) {
                    this.miejscaDoSpania = value;
                    return this;
                }

                public Mieszkanie withOddzielnaKuchnia(TakNie value) {
                    this.oddzielnaKuchnia = value;
                    return this;
                }

                public Mieszkanie withOgrzewanie(String value) {
                    this.ogrzewanie = value;
                    return this;
                }

                public Mieszkanie withPietro(Integer value) {
                    this.pietro = value;
                    return this;
                }

                public Mieszkanie withRodzaj(RodzajMieszkania value) {
                    this.rodzaj = value;
                    return this;
                }

                public Mieszkanie withRodzajUwagi(String value) {
                    this.rodzajUwagi = value;
                    return this;
                }

                public Mieszkanie withStanMieszkania(String value) {
                    this.stanMieszkania = value;
                    return this;
                }

                public Mieszkanie withTelefon(TakNie value) {
                    this.telefon = value;
                    return this;
                }

                public Mieszkanie withWC(String value) {
                    this.wc = value;
                    return this;
                }

                public Mieszkanie withWinda(TakNie value) {
                    this.winda = value;
                    return this;
                }

                public Mieszkanie withWodaCiepla(String value) {
                    this.wodaCiepla = value;
                    return this;
                }

                public Mieszkanie withWodaZimna(String value) {
                    this.wodaZimna = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"sprzet"})
                public static class BrakujaceSprzety {

                    @XmlElement(name = "Sprzet")
                    protected List<String> sprzet;

                    public List<String> getSprzet() {
                        if (sprzet == null) {
                            sprzet = new ArrayList<String>();
                        }
                        return this.sprzet;
                    }


                    public BrakujaceSprzety withSprzet(Collection<String> values) {
                        if (values != null) {
                            getSprzet().addAll(values);
                        }
                        return this;
                    }
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"zainteresowania", "opis", "klopoty", "znajomi", "czyObowiazekSzkolny", "szkoly", "trudnosci", "instytucje"})
            public static class NoweSrodowisko {

                @XmlElement(name = "Zainteresowania")
                protected String zainteresowania;
                @XmlElement(name = "Opis")
                protected String opis;
                @XmlElement(name = "Klopoty")
                protected String klopoty;
                @XmlElement(name = "Znajomi")
                protected String znajomi;
                @XmlElement(name = "CzyObowiazekSzkolny")
                protected TakNie czyObowiazekSzkolny;
                @XmlElement(name = "Szkoly")
                protected String szkoly;
                @XmlElement(name = "Trudnosci")
                protected String trudnosci;
                @XmlElement(name = "Instytucje")
                protected Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje instytucje;

                public String getZainteresowania() {
                    return zainteresowania;
                }

                public String getOpis() {
                    return opis;
                }

                public String getKlopoty() {
                    return klopoty;
                }

                public String getZnajomi() {
                    return znajomi;
                }

                public TakNie getCzyObowiazekSzkolny() {
                    return czyObowiazekSzkolny;
                }

                public String getSzkoly() {
                    return szkoly;
                }

                public String getTrudnosci() {
                    return trudnosci;
                }

                public Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje getInstytucje() {
                    return instytucje;
                }

                public void setInstytucje(Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje value) {
                    this.instytucje = value;
                }

                public NoweSrodowisko withZainteresowania(String value) {
                    this.zainteresowania = value;
                    return this;
                }

                public NoweSrodowisko withOpis(String value) {
                    this.opis = value;
                    return this;
                }

                public NoweSrodowisko withKlopoty(String value) {
                    this.klopoty = value;
                    return this;
                }

                public NoweSrodowisko withZnajomi(String value) {
                    this.znajomi = value;
                    return this;
                }

                public NoweSrodowisko withCzyObowiazekSzkolny(TakNie value) {
                    this.czyObowiazekSzkolny = value;
                    return this;
                }

                public NoweSrodowisko withSzkoly(String value) {
                    this.szkoly = value;
                    return this;
                }

                public NoweSrodowisko withTrudnosci(String value) {
                    this.trudnosci = value;
                    return this;
                }

                public NoweSrodowisko withInstytucje(Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje value) {
                    this.instytucje = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"instytucjaUwagi"})
                public static class Instytucje {

                    @XmlElement(name = "InstytucjaUwagi")
                    protected String instytucjaUwagi;

                    public String getInstytucjaUwagi() {
                        return instytucjaUwagi;
                    }


                    public Instytucje withInstytucjaUwagi(String value) {
                        this.instytucjaUwagi = value;
                        return this;
                    }
                }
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

                public Potrzeby withPotrzeba(Collection<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> values) {
                    if (values != null) {
                        getPotrzeba().addAll(values);
                    }
                    return this;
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

                    public void setOpis(String value) {
                        this.opis = value;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public void setRodzaj(String value) {
                        this.rodzaj = value;
                    }


                    public Potrzeba withOpis(String value) {
                        this.opis = value;
                        return this;
                    }

                    public Potrzeba withRodzaj(String value) {
                        this.rodzaj = value;
                        return this;
                    }
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"innePrace", "kwalifikacje", "mozliwosci", "posiadaneDokumenty", "propozycjeUP"})
            public static class Praca {

                @XmlElement(name = "InnePrace")
                protected String innePrace;
                @XmlElement(name = "Kwalifikacje")
                protected String kwalifikacje;
                @XmlElement(name = "Mozliwosci")
                protected String mozliwosci;
                @XmlElement(name = "PosiadaneDokumenty")
                protected String posiadaneDokumenty;
                @XmlElement(name = "PropozycjeUP")
                protected String propozycjeUP;

                public String getInnePrace() {
                    return innePrace;
                }

                public void setInnePrace(String value) {
                    this.innePrace = value;
                }

                public String getKwalifikacje() {
                    return kwalifikacje;
                }

                public void setKwalifikacje(String value) {
                    this.kwalifikacje = value;
                }

                public String getMozliwosci() {
                    return mozliwosci;
                }

                public void setMozliwosci(String value) {
                    this.mozliwosci = value;
                }

                public String getPosiadaneDokumenty() {
                    return posiadaneDokumenty;
                }

                public void setPosiadaneDokumenty(String value) {
                    this.posiadaneDokumenty = value;
                }

                public String getPropozycjeUP() {
                    return propozycjeUP;
                }

                public void setPropozycjeUP(String value) {
                    this.propozycjeUP = value;
                }


                public Praca withInnePrace(String value) {
                    this.innePrace = value;
                    return this;
                }

                public Praca withKwalifikacje(String value) {
                    this.kwalifikacje = value;
                    return this;
                }

                public Praca withMozliwosci(String value) {
                    this.mozliwosci = value;
                    return this;
                }

                public Praca withPosiadaneDokumenty(String value) {
                    this.posiadaneDokumenty = value;
                    return this;
                }

                public Praca withPropozycjeUP(String value) {
                    this.propozycjeUP = value;
                    return this;
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"wydatek", "razem"})
            public static class Wydatki {

                @XmlElement(name = "Wydatek")
                protected List<Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> wydatek;
                @XmlElement(name = "Razem")
                protected BigDecimal razem;

                public List<Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> getWydatek() {
                    if (wydatek == null) {
                        wydatek = new ArrayList<Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek>();
                    }
                    return this.wydatek;
                }

                public void setRazem(BigDecimal value) {
                    this.razem = value;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kwota", "rodzaj", "uwagi"})
                public static class Wydatek {

                    @XmlElement(name = "Kwota")
                    protected BigDecimal kwota;
                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;
                    @XmlElement(name = "Uwagi")
                    protected String uwagi;

                    public BigDecimal getKwota() {
                        return kwota;
                    }

                    public void setKwota(BigDecimal value) {
                        this.kwota = value;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public void setRodzaj(String value) {
                        this.rodzaj = value;
                    }

                    public String getUwagi() {
                        return uwagi;
                    }

                    public void setUwagi(String value) {
                        this.uwagi = value;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyUbezpieczenie", "czyPomocSkladka", "ktoOplaca"})
            public static class Zdrowie {

                @XmlElement(name = "CzyUbezpieczenie")
                protected String czyUbezpieczenie;
                @XmlElement(name = "CzyPomocSkladka")
                protected String czyPomocSkladka;
                @XmlElement(name = "KtoOplaca")
                protected String ktoOplaca;

                public String getCzyUbezpieczenie() {
                    return czyUbezpieczenie;
                }

                public void setCzyUbezpieczenie(String value) {
                    this.czyUbezpieczenie = value;
                }

                public Zdrowie withCzyUbezpieczenie(String value) {
                    setCzyUbezpieczenie(value);
                    return this;
                }

                public String getCzyPomocSkladka() {
                    return czyPomocSkladka;
                }

                public void setCzyPomocSkladka(String value) {
                    this.czyPomocSkladka = value;
                }

                public Zdrowie withCzyPomocSkladka(String value) {
                    setCzyPomocSkladka(value);
                    return this;
                }

                public String getKtoOplaca() {
                    return ktoOplaca;
                }

                public void setKtoOplaca(String value) {
                    this.ktoOplaca = value;
                }

                public Zdrowie withKtoOplaca(String value) {
                    setKtoOplaca(value);
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"danePodstawowe", "daneDodatkowe", "choroby", "jezykPolski", "idSD"})
            public static class Osoba {

                @XmlElement(name = "DanePodstawowe")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe;
                @XmlElement(name = "DaneDodatkowe")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe;
                @XmlElement(name = "Choroby")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby;
                @XmlElement(name = "JezykPolski")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski jezykPolski;
                @XmlElement(name = "IdSD")
                protected String idSD;

                public Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe getDanePodstawowe() {
                    return danePodstawowe;
                }

                public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe value) {
                    this.danePodstawowe = value;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe getDaneDodatkowe() {
                    return daneDodatkowe;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby getChoroby() {
                    return choroby;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski getJezykPolski() {
                    return jezykPolski;
                }

                public String getIdSD() {
                    return idSD;
                }

                public Osoba withIdSD(String value) {
                    this.idSD = value;
                    return this;
                }

                public Osoba withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe value) {
                    this.danePodstawowe = value;
                    return this;
                }

                public Osoba withDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe value) {
                    this.daneDodatkowe = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czySkierowanie", "nauka", "okresNauki", "znajomosc"})
                public static class JezykPolski {

                    @XmlElement(name = "CzySkierowanie")
                    protected TakNie czySkierowanie;
                    @XmlElement(name = "Nauka")
                    protected String nauka;
                    @XmlElement(name = "OkresNauki")
                    protected String okresNauki;
                    @XmlElement(name = "Znajomosc")
                    protected String znajomosc;

                    public TakNie getCzySkierowanie() {
                        return czySkierowanie;
                    }

                    public void setCzySkierowanie(TakNie value) {
                        this.czySkierowanie = value;
                    }

                    public String getNauka() {
                        return nauka;
                    }

                    public void setNauka(String value) {
                        this.nauka = value;
                    }

                    public String getOkresNauki() {
                        return okresNauki;
                    }

                    public void setOkresNauki(String value) {
                        this.okresNauki = value;
                    }

                    public String getZnajomosc() {
                        return znajomosc;
                    }

                    public void setZnajomosc(String value) {
                        this.znajomosc = value;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyDalszeLeczenie", "czyLeczenieWOsrodku", "dlugotrwale", "inne"})
                public static class Choroby {

                    @XmlElement(name = "CzyDalszeLeczenie")
                    protected TakNie czyDalszeLeczenie;
                    @XmlElement(name = "CzyLeczenieWOsrodku")
                    protected TakNie czyLeczenieWOsrodku;
                    @XmlElement(name = "Dlugotrwale")
                    protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale dlugotrwale;
                    @XmlElement(name = "Inne")
                    protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne inne;

                    public TakNie getCzyDalszeLeczenie() {
                        return czyDalszeLeczenie;
                    }

                    public void setCzyDalszeLeczenie(TakNie value) {
                        this.czyDalszeLeczenie = value;
                    }

                    public TakNie getCzyLeczenieWOsrodku() {
                        return czyLeczenieWOsrodku;
                    }

                    public void setCzyLeczenieWOsrodku(TakNie value) {
                        this.czyLeczenieWOsrodku = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale getDlugotrwale() {
                        return dlugotrwale;
                    }

                    public void setDlugotrwale(Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale value) {
                        this.dlugotrwale = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne getInne() {
                        return inne;
                    }

                    public void setInne(Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne value) {
                        this.inne = value;
                    }


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"schorzenie"})
                    public static class Dlugotrwale {

                        @XmlElement(name = "Schorzenie")
                        protected String schorzenie;

                        public String getSchorzenie() {
                            return schorzenie;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"opis"})
                    public static class Inne {

                        @XmlElement(name = "Opis")
                        protected String opis;

                        public String getOpis() {
                            return opis;
                        }

                    }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "pesel", "dataUr", "wyksztalcenie", "stopienPokrewienstwa", "stanCywilny", "sytuacjaZdrowotna", "osobaGlowna", "nazwisko2", "plec"})
                public static class DanePodstawowe {

                    @XmlElement(name = "Imie1")
                    protected String imie1;
                    @XmlElement(name = "Imie2")
                    protected String imie2;
                    @XmlElement(name = "Nazwisko1")
                    protected String nazwisko1;
                    @XmlElement(name = "PESEL")
                    protected String pesel;
                    @XmlElement(name = "DataUr")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dataUr;
                    @XmlElement(name = "Wyksztalcenie")
                    protected String wyksztalcenie;
                    @XmlElement(name = "StopienPokrewienstwa")
                    protected String stopienPokrewienstwa;
                    @XmlElement(name = "StanCywilny")
                    protected String stanCywilny;
                    @XmlElement(name = "SytuacjaZdrowotna")
                    protected String sytuacjaZdrowotna;
                    @XmlElement(name = "OsobaGlowna")
                    protected TakNie osobaGlowna;
                    @XmlElement(name = "Nazwisko2")
                    protected String nazwisko2;
                    @XmlElement(name = "Plec")
                    protected String plec;

                    public String getImie1() {
                        return imie1;
                    }

                    public void setImie1(String value) {
                        this.imie1 = value;
                    }

                    public String getImie2() {
                        return imie2;
                    }

                    public String getNazwisko1() {
                        return nazwisko1;
                    }

                    public void setNazwisko1(String value) {
                        this.nazwisko1 = value;
                    }

                    public String getPESEL() {
                        return pesel;
                    }

                    public void setPESEL(String value) {
                        this.pesel = value;
                    }

                    public LocalDate getDataUr() {
                        return dataUr;
                    }

                    public String getWyksztalcenie() {
                        return wyksztalcenie;
                    }

                    public String getStopienPokrewienstwa() {
                        return stopienPokrewienstwa;
                    }

                    public String getStanCywilny() {
                        return stanCywilny;
                    }

                    public String getSytuacjaZdrowotna() {
                        return sytuacjaZdrowotna;
                    }

                    public TakNie getOsobaGlowna() {
                        return osobaGlowna;
                    }

                    public void setOsobaGlowna(TakNie value) {
                        this.osobaGlowna = value;
                    }

                    public String getNazwisko2() {
                        return nazwisko2;
                    }

                    public String getPlec() {
                        return plec;
                    }


                    public DanePodstawowe withOsobaGlowna(TakNie value) {
                        this.osobaGlowna = value;
                        return this;
                    }

                    public DanePodstawowe withImie1(String value) {
                        this.imie1 = value;
                        return this;
                    }

                    public DanePodstawowe withImie2(String value) {
                        this.imie2 = value;
                        return this;
                    }

                    public DanePodstawowe withNazwisko1(String value) {
                        this.nazwisko1 = value;
                        return this;
                    }

                    public DanePodstawowe withPESEL(String value) {
                        this.pesel = value;
                        return this;
                    }

                    public DanePodstawowe withDataUr(LocalDate value) {
                        this.dataUr = value;
                        return this;
                    }

                    public DanePodstawowe withPlec(String value) {
                        this.plec = value;
                        return this;
                    }

                    public DanePodstawowe withStopienPokrewienstwa(String value) {
                        this.stopienPokrewienstwa = value;
                        return this;
                    }

                    public DanePodstawowe withStanCywilny(String value) {
                        this.stanCywilny = value;
                        return this;
                    }

                    public DanePodstawowe withWyksztalcenie(String value) {
                        this.wyksztalcenie = value;
                        return this;
                    }

                    public DanePodstawowe withSytuacjaZdrowotna(String value) {
                        this.sytuacjaZdrowotna = value;
                        return this;
                    }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"rodzajDokumentu", "numerDokumentu", "imieMatki", "imieOjca", "obywatelstwo", "narodowosc", "numerKartyPobytu", "dataDecyzji", "nrDecyzjiUchodzcy"})
                public static class DaneDodatkowe {

                    @XmlElement(name = "RodzajDokumentu")
                    protected String rodzajDokumentu;
                    @XmlElement(name = "NumerDokumentu")
                    protected String numerDokumentu;
                    @XmlElement(name = "ImieMatki")
                    protected String imieMatki;
                    @XmlElement(name = "ImieOjca")
                    protected String imieOjca;
                    @XmlElement(name = "Obywatelstwo")
                    protected String obywatelstwo;
                    @XmlElement(name = "Narodowosc")
                    protected String narodowosc;
                    @XmlElement(name = "NumerKartyPobytu")
                    protected String numerKartyPobytu;
                    @XmlElement(name = "DataDecyzji")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dataDecyzji;
                    @XmlElement(name = "NrDecyzjiUchodzcy")
                    protected String nrDecyzjiUchodzcy;

                    public String getRodzajDokumentu() {
                        return rodzajDokumentu;
                    }

                    public String getNumerDokumentu() {
                        return numerDokumentu;
                    }

                    public String getImieMatki() {
                        return imieMatki;
                    }

                    public String getImieOjca() {
                        return imieOjca;
                    }

                    public String getObywatelstwo() {
                        return obywatelstwo;
                    }

                    public String getNarodowosc() {
                        return narodowosc;
                    }

                    public String getNumerKartyPobytu() {
                        return numerKartyPobytu;
                    }

                    public LocalDate getDataDecyzji() {
                        return dataDecyzji;
                    }

                    public String getNrDecyzjiUchodzcy() {
                        return nrDecyzjiUchodzcy;
                    }


                    public DaneDodatkowe withRodzajDokumentu(String value) {
                        this.rodzajDokumentu = value;
                        return this;
                    }

                    public DaneDodatkowe withNumerDokumentu(String value) {
                        this.numerDokumentu = value;
                        return this;
                    }

                    public DaneDodatkowe withNumerKartyPobytu(String value) {
                        this.numerKartyPobytu = value;
                        return this;
                    }

                    public DaneDodatkowe withImieMatki(String value) {
                        this.imieMatki = value;
                        return this;
                    }

                    public DaneDodatkowe withImieOjca(String value) {
                        this.imieOjca = value;
                        return this;
                    }

                    public DaneDodatkowe withObywatelstwo(String value) {
                        this.obywatelstwo = value;
                        return this;
                    }

                    public DaneDodatkowe withNarodowosc(String value) {
                        this.narodowosc = value;
                        return this;
                    }

                    public DaneDodatkowe withDataDecyzji(LocalDate value) {
                        this.dataDecyzji = value;
                        return this;
                    }

                    public DaneDodatkowe withNrDecyzjiUchodzcy(String value) {
                        this.nrDecyzjiUchodzcy = value;
                        return this;
                    }
                }
            }
        }
    }
}
