/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, part "wywiad.cz6" (package pl.gov.du.r2021.poz893.wywiad.cz6), which is not
 * in the sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021.poz893.wywiad.cz6;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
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
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.ProponowanaPomocBezZrodla;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "daneDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;
    @XmlElement(name = "DaneDokumentu")
    protected DaneDokumentuTyp daneDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public Dokument withTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
        return this;
    }

    public DaneDokumentuTyp getDaneDokumentu() {
        return daneDokumentu;
    }

    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
        return this;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "notatkiUzytkownika", "diagnozaSytuacjiOsoby", "planPomocyIDzialan", "informacjeOWarunkachBezpieczenstwa", "uwagiKierownika"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://du.gov.pl/r2021/poz893/wywiad/cz6", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;
        @XmlElement(name = "DiagnozaSytuacjiOsoby")
        protected Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan;
        @XmlElement(name = "InformacjeOWarunkachBezpieczenstwa")
        protected Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacjeOWarunkachBezpieczenstwa;
        @XmlElement(name = "UwagiKierownika")
        protected Dokument.TrescDokumentu.UwagiKierownika uwagiKierownika;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public TrescDokumentu withWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
            return this;
        }

        public AutoryzacjaTyp getAutoryzacja() {
            return autoryzacja;
        }

        public void setAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
        }

        public TrescDokumentu withAutoryzacja(AutoryzacjaTyp value) {
            setAutoryzacja(value);
            return this;
        }

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public TrescDokumentu withNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
            return this;
        }

        public Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby getDiagnozaSytuacjiOsoby() {
            return diagnozaSytuacjiOsoby;
        }

        public void setDiagnozaSytuacjiOsoby(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby value) {
            this.diagnozaSytuacjiOsoby = value;
        }

        public TrescDokumentu withDiagnozaSytuacjiOsoby(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby value) {
            setDiagnozaSytuacjiOsoby(value);
            return this;
        }

        public Dokument.TrescDokumentu.PlanPomocyIDzialan getPlanPomocyIDzialan() {
            return planPomocyIDzialan;
        }

        public void setPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            this.planPomocyIDzialan = value;
        }

        public TrescDokumentu withPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            setPlanPomocyIDzialan(value);
            return this;
        }

        public TrescDokumentu withInformacjeOWarunkachBezpieczenstwa(Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa value) {
            this.informacjeOWarunkachBezpieczenstwa = value;
            return this;
        }

        public TrescDokumentu withUwagiKierownika(Dokument.TrescDokumentu.UwagiKierownika value) {
            this.uwagiKierownika = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataWywiadu", "osoba", "adres", "dataZgloszenia", "pracownikSocjalny", "aktualnaPomoc", "czyPomocNaNauke", "czySam", "dochody", "jakiKontakt", "mieszkanie", "noweSrodowisko", "okresPobytuWPolsce", "potrzeby", "praca", "zdrowie"})
        public static class Wywiad {

            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "Osoba")
            protected List<Dokument.TrescDokumentu.Wywiad.Osoba> osoba;
            @XmlElement(name = "Adres")
            protected Dokument.TrescDokumentu.Wywiad.Adres adres;
            @XmlElement(name = "DataZgloszenia")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataZgloszenia;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;
            @XmlElement(name = "AktualnaPomoc")
            protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc;
            @XmlElement(name = "CzyPomocNaNauke")
            protected TakNie czyPomocNaNauke;
            @XmlElement(name = "CzySam")
            protected TakNie czySam;
            @XmlElement(name = "Dochody")
            protected Dokument.TrescDokumentu.Wywiad.Dochody dochody;
            @XmlElement(name = "JakiKontakt")
            protected String jakiKontakt;
            @XmlElement(name = "Mieszkanie")
            protected Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie;
            @XmlElement(name = "NoweSrodowisko")
            protected Dokument.TrescDokumentu.Wywiad.NoweSrodowisko noweSrodowisko;
            @XmlElement(name = "OkresPobytuWPolsce")
            protected String okresPobytuWPolsce;
            @XmlElement(name = "Potrzeby")
            protected String potrzeby;
            @XmlElement(name = "Praca")
            protected Dokument.TrescDokumentu.Wywiad.Praca praca;
            @XmlElement(name = "Zdrowie")
            protected Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie;

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

            public void setDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
            }

            public Wywiad withDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
                return this;
            }

            public List<Dokument.TrescDokumentu.Wywiad.Osoba> getOsoba() {
                if (osoba == null) {
                    osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Osoba>();
                }
                return this.osoba;
            }

            public Wywiad withOsoba(Dokument.TrescDokumentu.Wywiad.Osoba... values) {
                if (values != null) {
                    for (Dokument.TrescDokumentu.Wywiad.Osoba value : values) {
                        getOsoba().add(value);
                    }
                }
                return this;
            }

            public Wywiad withOsoba(Collection<Dokument.TrescDokumentu.Wywiad.Osoba> values) {
                if (values != null) {
                    getOsoba().addAll(values);
                }
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Adres getAdres() {
                return adres;
            }

            public Wywiad withAdres(Dokument.TrescDokumentu.Wywiad.Adres value) {
                this.adres = value;
                return this;
            }

            public LocalDate getDataZgloszenia() {
                return dataZgloszenia;
            }

            public void setDataZgloszenia(LocalDate value) {
                this.dataZgloszenia = value;
            }

            public Wywiad withDataZgloszenia(LocalDate value) {
                this.dataZgloszenia = value;
                return this;
            }

            public PracownikTyp getPracownikSocjalny() {
                return pracownikSocjalny;
            }

            public Wywiad withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc getAktualnaPomoc() {
                return aktualnaPomoc;
            }

            public Wywiad withAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                this.aktualnaPomoc = value;
                return this;
            }

            public TakNie getCzyPomocNaNauke() {
                return czyPomocNaNauke;
            }

            public Wywiad withCzyPomocNaNauke(TakNie value) {
                this.czyPomocNaNauke = value;
                return this;
            }

            public TakNie getCzySam() {
                return czySam;
            }

            public Wywiad withCzySam(TakNie value) {
                this.czySam = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Dochody getDochody() {
                return dochody;
            }

            public Wywiad withDochody(Dokument.TrescDokumentu.Wywiad.Dochody value) {
                this.dochody = value;
                return this;
            }

            public String getJakiKontakt() {
                return jakiKontakt;
            }

            public Wywiad withJakiKontakt(String value) {
                this.jakiKontakt = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Mieszkanie getMieszkanie() {
                return mieszkanie;
            }

            public Wywiad withMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                this.mieszkanie = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.NoweSrodowisko getNoweSrodowisko() {
                return noweSrodowisko;
            }

            public Wywiad withNoweSrodowisko(Dokument.TrescDokumentu.Wywiad.NoweSrodowisko value) {
                this.noweSrodowisko = value;
                return this;
            }

            public String getOkresPobytuWPolsce() {
                return okresPobytuWPolsce;
            }

            public Wywiad withOkresPobytuWPolsce(String value) {
                this.okresPobytuWPolsce = value;
                return this;
            }

            public String getPotrzeby() {
                return potrzeby;
            }

            public void setPotrzeby(String value) {
                this.potrzeby = value;
            }

            public Wywiad withPotrzeby(String value) {
                this.potrzeby = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Praca getPraca() {
                return praca;
            }

            public Wywiad withPraca(Dokument.TrescDokumentu.Wywiad.Praca value) {
                this.praca = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Zdrowie getZdrowie() {
                return zdrowie;
            }

            public Wywiad withZdrowie(Dokument.TrescDokumentu.Wywiad.Zdrowie value) {
                this.zdrowie = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"danePodstawowe", "daneDodatkowe", "idSD", "choroby", "jezykPolski"})
            public static class Osoba {

                @XmlElement(name = "DanePodstawowe")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe;
                @XmlElement(name = "DaneDodatkowe")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe;
                @XmlElement(name = "IdSD")
                protected String idSD;
                @XmlElement(name = "Choroby")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby;
                @XmlElement(name = "JezykPolski")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski jezykPolski;

                public Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe getDanePodstawowe() {
                    return danePodstawowe;
                }

                public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe value) {
                    this.danePodstawowe = value;
                }

                public Osoba withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe value) {
                    setDanePodstawowe(value);
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe getDaneDodatkowe() {
                    return daneDodatkowe;
                }

                public void setDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe value) {
                    this.daneDodatkowe = value;
                }

                public Osoba withDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe value) {
                    setDaneDodatkowe(value);
                    return this;
                }

                public String getIdSD() {
                    return idSD;
                }

                public void setIdSD(String value) {
                    this.idSD = value;
                }

                public Osoba withIdSD(String value) {
                    setIdSD(value);
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby getChoroby() {
                    return choroby;
                }

                public void setChoroby(Dokument.TrescDokumentu.Wywiad.Osoba.Choroby value) {
                    this.choroby = value;
                }

                public Osoba withChoroby(Dokument.TrescDokumentu.Wywiad.Osoba.Choroby value) {
                    setChoroby(value);
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski getJezykPolski() {
                    return jezykPolski;
                }

                public void setJezykPolski(Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski value) {
                    this.jezykPolski = value;
                }

                public Osoba withJezykPolski(Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski value) {
                    setJezykPolski(value);
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"stanCywilny", "stopienPokrewienstwa", "sytuacjaZdrowotna", "wyksztalcenie", "dochod", "dataUr", "imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "plec", "osobaGlowna", "czyDziecko", "czyUwzgledniac"})
                public static class DanePodstawowe {

                    @XmlElement(name = "StanCywilny")
                    protected String stanCywilny;
                    @XmlElement(name = "StopienPokrewienstwa")
                    protected String stopienPokrewienstwa;
                    @XmlElement(name = "SytuacjaZdrowotna")
                    protected String sytuacjaZdrowotna;
                    @XmlElement(name = "Wyksztalcenie")
                    protected String wyksztalcenie;
                    @XmlElement(name = "Dochod")
                    protected List<Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe.Dochod> dochod;
                    @XmlElement(name = "DataUr")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dataUr;
                    @XmlElement(name = "Imie1")
                    protected String imie1;
                    @XmlElement(name = "Imie2")
                    protected String imie2;
                    @XmlElement(name = "Nazwisko1")
                    protected String nazwisko1;
                    @XmlElement(name = "Nazwisko2")
                    protected String nazwisko2;
                    @XmlElement(name = "PESEL")
                    protected String pesel;
                    @XmlElement(name = "Plec")
                    protected String plec;
                    @XmlElement(name = "OsobaGlowna")
                    protected TakNie osobaGlowna;
                    @XmlElement(name = "CzyDziecko")
                    protected TakNie czyDziecko;
                    @XmlElement(name = "CzyUwzgledniac")
                    protected TakNie czyUwzgledniac;

                    public String getStanCywilny() {
                        return stanCywilny;
                    }

                    public void setStanCywilny(String value) {
                        this.stanCywilny = value;
                    }

                    public DanePodstawowe withStanCywilny(String value) {
                        this.stanCywilny = value;
                        return this;
                    }

                    public String getStopienPokrewienstwa() {
                        return stopienPokrewienstwa;
                    }

                    public void setStopienPokrewienstwa(String value) {
                        this.stopienPokrewienstwa = value;
                    }

                    public DanePodstawowe withStopienPokrewienstwa(String value) {
                        this.stopienPokrewienstwa = value;
                        return this;
                    }

                    public String getSytuacjaZdrowotna() {
                        return sytuacjaZdrowotna;
                    }

                    public void setSytuacjaZdrowotna(String value) {
                        this.sytuacjaZdrowotna = value;
                    }

                    public DanePodstawowe withSytuacjaZdrowotna(String value) {
                        this.sytuacjaZdrowotna = value;
                        return this;
                    }

                    public String getWyksztalcenie() {
                        return wyksztalcenie;
                    }

                    public void setWyksztalcenie(String value) {
                        this.wyksztalcenie = value;
                    }

                    public DanePodstawowe withWyksztalcenie(String value) {
                        this.wyksztalcenie = value;
                        return this;
                    }

                    public List<Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe.Dochod> getDochod() {
                        if (dochod == null) {
                            dochod = new ArrayList<Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe.Dochod>();
                        }
                        return this.dochod;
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

                    public String getImie1() {
                        return imie1;
                    }

                    public void setImie1(String value) {
                        this.imie1 = value;
                    }

                    public DanePodstawowe withImie1(String value) {
                        this.imie1 = value;
                        return this;
                    }

                    public String getImie2() {
                        return imie2;
                    }

                    public DanePodstawowe withImie2(String value) {
                        this.imie2 = value;
                        return this;
                    }

                    public String getNazwisko1() {
                        return nazwisko1;
                    }

                    public void setNazwisko1(String value) {
                        this.nazwisko1 = value;
                    }

                    public DanePodstawowe withNazwisko1(String value) {
                        this.nazwisko1 = value;
                        return this;
                    }

                    public String getNazwisko2() {
                        return nazwisko2;
                    }

                    public DanePodstawowe withNazwisko2(String value) {
                        this.nazwisko2 = value;
                        return this;
                    }

                    public String getPESEL() {
                        return pesel;
                    }

                    public void setPESEL(String value) {
                        this.pesel = value;
                    }

                    public DanePodstawowe withPESEL(String value) {
                        this.pesel = value;
                        return this;
                    }

                    public String getPlec() {
                        return plec;
                    }

                    public void setPlec(String value) {
                        this.plec = value;
                    }

                    public DanePodstawowe withPlec(String value) {
                        this.plec = value;
                        return this;
                    }

                    public TakNie getOsobaGlowna() {
                        return osobaGlowna;
                    }

                    public void setOsobaGlowna(TakNie value) {
                        this.osobaGlowna = value;
                    }

                    public DanePodstawowe withOsobaGlowna(TakNie value) {
                        setOsobaGlowna(value);
                        return this;
                    }

                    public TakNie getCzyDziecko() {
                        return czyDziecko;
                    }

                    public void setCzyDziecko(TakNie value) {
                        this.czyDziecko = value;
                    }

                    public DanePodstawowe withCzyDziecko(TakNie value) {
                        this.czyDziecko = value;
                        return this;
                    }

                    public TakNie getCzyUwzgledniac() {
                        return czyUwzgledniac;
                    }

                    public void setCzyUwzgledniac(TakNie value) {
                        this.czyUwzgledniac = value;
                    }

                    public DanePodstawowe withCzyUwzgledniac(TakNie value) {
                        this.czyUwzgledniac = value;
                        return this;
                    }


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"rodzaj", "wysokosc", "czyUwzgledniac"})
                    public static class Dochod {

                        @XmlElement(name = "Rodzaj")
                        protected String rodzaj;
                        @XmlElement(name = "Wysokosc")
                        protected BigDecimal wysokosc;
                        @XmlElement(name = "CzyUwzgledniac")
                        protected TakNie czyUwzgledniac;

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

                        public TakNie getCzyUwzgledniac() {
                            return czyUwzgledniac;
                        }

                    }
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"obywatelstwo", "imieMatki", "imieOjca", "narodowosc", "numerKartyPobytu", "numerDokumentuPodrozy", "dataDecyzji", "nrDecyzjiUchodzcy"})
                public static class DaneDodatkowe {

                    @XmlElement(name = "Obywatelstwo")
                    protected String obywatelstwo;
                    @XmlElement(name = "ImieMatki")
                    protected String imieMatki;
                    @XmlElement(name = "ImieOjca")
                    protected String imieOjca;
                    @XmlElement(name = "Narodowosc")
                    protected String narodowosc;
                    @XmlElement(name = "NumerKartyPobytu")
                    protected String numerKartyPobytu;
                    @XmlElement(name = "NumerDokumentuPodrozy")
                    protected String numerDokumentuPodrozy;
                    @XmlElement(name = "DataDecyzji")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dataDecyzji;
                    @XmlElement(name = "NrDecyzjiUchodzcy")
                    protected String nrDecyzjiUchodzcy;

                    public String getObywatelstwo() {
                        return obywatelstwo;
                    }

                    public void setObywatelstwo(String value) {
                        this.obywatelstwo = value;
                    }

                    public DaneDodatkowe withObywatelstwo(String value) {
                        this.obywatelstwo = value;
                        return this;
                    }

                    public String getImieMatki() {
                        return imieMatki;
                    }

                    public void setImieMatki(String value) {
                        this.imieMatki = value;
                    }

                    public DaneDodatkowe withImieMatki(String value) {
                        this.imieMatki = value;
                        return this;
                    }

                    public String getImieOjca() {
                        return imieOjca;
                    }

                    public void setImieOjca(String value) {
                        this.imieOjca = value;
                    }

                    public DaneDodatkowe withImieOjca(String value) {
                        this.imieOjca = value;
                        return this;
                    }

                    public String getNarodowosc() {
                        return narodowosc;
                    }

                    public DaneDodatkowe withNarodowosc(String value) {
                        this.narodowosc = value;
                        return this;
                    }

                    public String getNumerKartyPobytu() {
                        return numerKartyPobytu;
                    }

                    public DaneDodatkowe withNumerKartyPobytu(String value) {
                        this.numerKartyPobytu = value;
                        return this;
                    }

                    public String getNumerDokumentuPodrozy() {
                        return numerDokumentuPodrozy;
                    }

                    public DaneDodatkowe withNumerDokumentuPodrozy(String value) {
                        this.numerDokumentuPodrozy = value;
                        return this;
                    }

                    public LocalDate getDataDecyzji() {
                        return dataDecyzji;
                    }

                    public DaneDodatkowe withDataDecyzji(LocalDate value) {
                        this.dataDecyzji = value;
                        return this;
                    }

                    public String getNrDecyzjiUchodzcy() {
                        return nrDecyzjiUchodzcy;
                    }

                    public DaneDodatkowe withNrDecyzjiUchodzcy(String value) {
                        this.nrDecyzjiUchodzcy = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyDalszeLeczenie", "czyLeczenieWOsrodku", "inne", "jakieDalszeLeczenie", "dlugotrwale"})
                public static class Choroby {

                    @XmlElement(name = "CzyDalszeLeczenie")
                    protected TakNie czyDalszeLeczenie;
                    @XmlElement(name = "CzyLeczenieWOsrodku")
                    protected TakNie czyLeczenieWOsrodku;
                    @XmlElement(name = "Inne")
                    protected String inne;
                    @XmlElement(name = "JakieDalszeLeczenie")
                    protected String jakieDalszeLeczenie;
                    @XmlElement(name = "Dlugotrwale")
                    protected List<String> dlugotrwale;

                    public TakNie getCzyDalszeLeczenie() {
                        return czyDalszeLeczenie;
                    }

                    public Choroby withCzyDalszeLeczenie(TakNie value) {
                        this.czyDalszeLeczenie = value;
                        return this;
                    }

                    public TakNie getCzyLeczenieWOsrodku() {
                        return czyLeczenieWOsrodku;
                    }

                    public Choroby withCzyLeczenieWOsrodku(TakNie value) {
                        this.czyLeczenieWOsrodku = value;
                        return this;
                    }

                    public String getInne() {
                        return inne;
                    }

                    public Choroby withInne(String value) {
                        this.inne = value;
                        return this;
                    }

                    public String getJakieDalszeLeczenie() {
                        return jakieDalszeLeczenie;
                    }

                    public Choroby withJakieDalszeLeczenie(String value) {
                        this.jakieDalszeLeczenie = value;
                        return this;
                    }

                    public List<String> getDlugotrwale() {
                        if (dlugotrwale == null) {
                            dlugotrwale = new ArrayList<String>();
                        }
                        return this.dlugotrwale;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czySkierowanie", "jezykInny", "jezykOjczysty", "nauka", "okresNauki", "znajomosc"})
                public static class JezykPolski {

                    @XmlElement(name = "CzySkierowanie")
                    protected TakNie czySkierowanie;
                    @XmlElement(name = "JezykInny")
                    protected String jezykInny;
                    @XmlElement(name = "JezykOjczysty")
                    protected String jezykOjczysty;
                    @XmlElement(name = "Nauka")
                    protected String nauka;
                    @XmlElement(name = "OkresNauki")
                    protected String okresNauki;
                    @XmlElement(name = "Znajomosc")
                    protected String znajomosc;

                    public TakNie getCzySkierowanie() {
                        return czySkierowanie;
                    }

                    public JezykPolski withCzySkierowanie(TakNie value) {
                        this.czySkierowanie = value;
                        return this;
                    }

                    public String getJezykInny() {
                        return jezykInny;
                    }

                    public JezykPolski withJezykInny(String value) {
                        this.jezykInny = value;
                        return this;
                    }

                    public String getJezykOjczysty() {
                        return jezykOjczysty;
                    }

                    public JezykPolski withJezykOjczysty(String value) {
                        this.jezykOjczysty = value;
                        return this;
                    }

                    public String getNauka() {
                        return nauka;
                    }

                    public JezykPolski withNauka(String value) {
                        this.nauka = value;
                        return this;
                    }

                    public String getOkresNauki() {
                        return okresNauki;
                    }

                    public JezykPolski withOkresNauki(String value) {
                        this.okresNauki = value;
                        return this;
                    }

                    public String getZnajomosc() {
                        return znajomosc;
                    }

                    public JezykPolski withZnajomosc(String value) {
                        this.znajomosc = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"adresZameldowania", "adresPobytu"})
            public static class Adres {

                @XmlElement(name = "AdresZameldowania")
                protected Dokument.TrescDokumentu.Wywiad.Adres.AdresZameldowania adresZameldowania;
                @XmlElement(name = "AdresPobytu")
                protected Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu adresPobytu;

                public Dokument.TrescDokumentu.Wywiad.Adres.AdresZameldowania getAdresZameldowania() {
                    return adresZameldowania;
                }

                public Adres withAdresZameldowania(Dokument.TrescDokumentu.Wywiad.Adres.AdresZameldowania value) {
                    this.adresZameldowania = value;
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu getAdresPobytu() {
                    return adresPobytu;
                }

                public Adres withAdresPobytu(Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu value) {
                    this.adresPobytu = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "zameldowanie"})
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
                    @XmlElement(name = "Zameldowanie")
                    protected TakNie zameldowanie;

                    public String getKodPocztowy() {
                        return kodPocztowy;
                    }

                    public AdresPobytu withKodPocztowy(String value) {
                        this.kodPocztowy = value;
                        return this;
                    }

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public AdresPobytu withMiejscowosc(String value) {
                        this.miejscowosc = value;
                        return this;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public AdresPobytu withUlica(String value) {
                        this.ulica = value;
                        return this;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public AdresPobytu withNrDomu(String value) {
                        this.nrDomu = value;
                        return this;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                    public AdresPobytu withNrLok(String value) {
                        this.nrLok = value;
                        return this;
                    }

                    public AdresPobytu withZameldowanie(TakNie value) {
                        this.zameldowanie = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "telefon"})
                public static class AdresZameldowania {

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
                    @XmlElement(name = "Telefon")
                    protected String telefon;

                    public String getKodPocztowy() {
                        return kodPocztowy;
                    }

                    public AdresZameldowania withKodPocztowy(String value) {
                        this.kodPocztowy = value;
                        return this;
                    }

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public AdresZameldowania withMiejscowosc(String value) {
                        this.miejscowosc = value;
                        return this;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public AdresZameldowania withUlica(String value) {
                        this.ulica = value;
                        return this;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public AdresZameldowania withNrDomu(String value) {
                        this.nrDomu = value;
                        return this;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                    public AdresZameldowania withNrLok(String value) {
                        this.nrLok = value;
                        return this;
                    }

                    public String getTelefon() {
                        return telefon;
                    }

                    public AdresZameldowania withTelefon(String value) {
                        this.telefon = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"innaFormaOpis", "innaPomocOpis", "rodzajUdzielanejPomocy", "wielkoscUdzielanejPomocy", "zakresUdzielanejPomocy", "formaPomocy", "pomocOdKo"})
            public static class AktualnaPomoc {

                @XmlElement(name = "InnaFormaOpis")
                protected String innaFormaOpis;
                @XmlElement(name = "InnaPomocOpis")
                protected String innaPomocOpis;
                @XmlElement(name = "RodzajUdzielanejPomocy")
                protected String rodzajUdzielanejPomocy;
                @XmlElement(name = "WielkoscUdzielanejPomocy")
                protected String wielkoscUdzielanejPomocy;
                @XmlElement(name = "ZakresUdzielanejPomocy")
                protected String zakresUdzielanejPomocy;
                @XmlElement(name = "FormaPomocy")
                protected List<String> formaPomocy;
                @XmlElement(name = "PomocOdKo")
                protected List<String> pomocOdKo;

                public String getInnaFormaOpis() {
                    return innaFormaOpis;
                }

                public AktualnaPomoc withInnaFormaOpis(String value) {
                    this.innaFormaOpis = value;
                    return this;
                }

                public String getInnaPomocOpis() {
                    return innaPomocOpis;
                }

                public AktualnaPomoc withInnaPomocOpis(String value) {
                    this.innaPomocOpis = value;
                    return this;
                }

                public String getRodzajUdzielanejPomocy() {
                    return rodzajUdzielanejPomocy;
                }

                public AktualnaPomoc withRodzajUdzielanejPomocy(String value) {
                    this.rodzajUdzielanejPomocy = value;
                    return this;
                }

                public String getWielkoscUdzielanejPomocy() {
                    return wielkoscUdzielanejPomocy;
                }

                public AktualnaPomoc withWielkoscUdzielanejPomocy(String value) {
                    this.wielkoscUdzielanejPomocy = value;
                    return this;
                }

                public String getZakresUdzielanejPomocy() {
                    return zakresUdzielanejPomocy;
                }

                public AktualnaPomoc withZakresUdzielanejPomocy(String value) {
                    this.zakresUdzielanejPomocy = value;
                    return this;
                }

                public List<String> getFormaPomocy() {
                    if (formaPomocy == null) {
                        formaPomocy = new ArrayList<String>();
                    }
                    return this.formaPomocy;
                }

                public List<String> getPomocOdKo() {
                    if (pomocOdKo == null) {
                        pomocOdKo = new ArrayList<String>();
                    }
                    return this.pomocOdKo;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czySrodkiFinansowe", "czyZrodlaDochodu", "srodkiFinansowe", "wielkoscDochodu", "zasobyZKraju", "zrodlaDochodu"})
            public static class Dochody {

                @XmlElement(name = "CzySrodkiFinansowe")
                protected TakNie czySrodkiFinansowe;
                @XmlElement(name = "CzyZrodlaDochodu")
                protected TakNie czyZrodlaDochodu;
                @XmlElement(name = "SrodkiFinansowe")
                protected String srodkiFinansowe;
                @XmlElement(name = "WielkoscDochodu")
                protected String wielkoscDochodu;
                @XmlElement(name = "ZasobyZKraju")
                protected String zasobyZKraju;
                @XmlElement(name = "ZrodlaDochodu")
                protected String zrodlaDochodu;

                public TakNie getCzySrodkiFinansowe() {
                    return czySrodkiFinansowe;
                }

                public Dochody withCzySrodkiFinansowe(TakNie value) {
                    this.czySrodkiFinansowe = value;
                    return this;
                }

                public TakNie getCzyZrodlaDochodu() {
                    return czyZrodlaDochodu;
                }

                public Dochody withCzyZrodlaDochodu(TakNie value) {
                    this.czyZrodlaDochodu = value;
                    return this;
                }

                public String getSrodkiFinansowe() {
                    return srodkiFinansowe;
                }

                public Dochody withSrodkiFinansowe(String value) {
                    this.srodkiFinansowe = value;
                    return this;
                }

                public String getWielkoscDochodu() {
                    return wielkoscDochodu;
                }

                public Dochody withWielkoscDochodu(String value) {
                    this.wielkoscDochodu = value;
                    return this;
                }

                public String getZasobyZKraju() {
                    return zasobyZKraju;
                }

                public Dochody withZasobyZKraju(String value) {
                    this.zasobyZKraju = value;
                    return this;
                }

                public String getZrodlaDochodu() {
                    return zrodlaDochodu;
                }

                public Dochody withZrodlaDochodu(String value) {
                    this.zrodlaDochodu = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"brakujaceSprzety", "czyMieszkanieGminy", "czySprzety", "laczneWydatki", "ogrzewanie", "pozostaleInformacje", "prad", "rodzaj", "rodzajUwagi", "stanMieszkania", "stanMieszkaniaOpis", "wodaBiezaca"})
            public static class Mieszkanie {

                @XmlElement(name = "BrakujaceSprzety")
                protected String brakujaceSprzety;
                @XmlElement(name = "CzyMieszkanieGminy")
                protected TakNie czyMieszkanieGminy;
                @XmlElement(name = "CzySprzety")
                protected TakNie czySprzety;
                @XmlElement(name = "LaczneWydatki")
                protected String laczneWydatki;
                @XmlElement(name = "Ogrzewanie")
                protected String ogrzewanie;
                @XmlElement(name = "PozostaleInformacje")
                protected String pozostaleInformacje;
                @XmlElement(name = "Prad")
                protected String prad;
                @XmlElement(name = "Rodzaj")
                protected String rodzaj;
                @XmlElement(name = "RodzajUwagi")
                protected String rodzajUwagi;
                @XmlElement(name = "StanMieszkania")
                protected String stanMieszkania;
                @XmlElement(name = "StanMieszkaniaOpis")
                protected String stanMieszkaniaOpis;
                @XmlElement(name = "WodaBiezaca")
                protected String wodaBiezaca;

                public String getBrakujaceSprzety() {
                    return brakujaceSprzety;
                }

                public Mieszkanie withBrakujaceSprzety(String value) {
                    this.brakujaceSprzety = value;
                    return this;
                }

                public TakNie getCzyMieszkanieGminy() {
                    return czyMieszkanieGminy;
                }

                public Mieszkanie withCzyMieszkanieGminy(TakNie value) {
                    this.czyMieszkanieGminy = value;
                    return this;
                }

                public TakNie getCzySprzety() {
                    return czySprzety;
                }

                public Mieszkanie withCzySprzety(TakNie value) {
                    this.czySprzety = value;
                    return this;
                }

                public String getLaczneWydatki() {
                    return laczneWydatki;
                }

                public Mieszkanie withLaczneWydatki(String value) {
                    this.laczneWydatki = value;
                    return this;
                }

                public String getOgrzewanie() {
                    return ogrzewanie;
                }

                public Mieszkanie withOgrzewanie(String value) {
                    this.ogrzewanie = value;
                    return this;
                }

                public String getPozostaleInformacje() {
                    return pozostaleInformacje;
                }

                public Mieszkanie withPozostaleInformacje(String value) {
                    this.pozostaleInformacje = value;
                    return this;
                }

                public String getPrad() {
                    return prad;
                }

                public Mieszkanie withPrad(String value) {
                    this.prad = value;
                    return this;
                }

                public String getRodzaj() {
                    return rodzaj;
                }

                public Mieszkanie withRodzaj(String value) {
                    this.rodzaj = value;
                    return this;
                }

                public String getRodzajUwagi() {
                    return rodzajUwagi;
                }

                public Mieszkanie withRodzajUwagi(String value) {
                    this.rodzajUwagi = value;
                    return this;
                }

                public String getStanMieszkania() {
                    return stanMieszkania;
                }

                public Mieszkanie withStanMieszkania(String value) {
                    this.stanMieszkania = value;
                    return this;
                }

                public String getStanMieszkaniaOpis() {
                    return stanMieszkaniaOpis;
                }

                public Mieszkanie withStanMieszkaniaOpis(String value) {
                    this.stanMieszkaniaOpis = value;
                    return this;
                }

                public String getWodaBiezaca() {
                    return wodaBiezaca;
                }

                public Mieszkanie withWodaBiezaca(String value) {
                    this.wodaBiezaca = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyGrupaWsparciaCudzoziemcow", "czyGrupaWsparciaSrodowiska", "czyKlopoty", "czyObowiazekSzkolny", "czyZnajomi", "grupaWsparciaCudzoziemcow", "grupaWsparciaSrodowiska", "innaInstytucjaUwagi", "klopoty", "opis", "szkoly", "trudnosci", "zainteresowania", "znajomi", "instytucje"})
            public static class NoweSrodowisko {

                @XmlElement(name = "CzyGrupaWsparciaCudzoziemcow")
                protected TakNie czyGrupaWsparciaCudzoziemcow;
                @XmlElement(name = "CzyGrupaWsparciaSrodowiska")
                protected TakNie czyGrupaWsparciaSrodowiska;
                @XmlElement(name = "CzyKlopoty")
                protected TakNie czyKlopoty;
                @XmlElement(name = "CzyObowiazekSzkolny")
                protected TakNie czyObowiazekSzkolny;
                @XmlElement(name = "CzyZnajomi")
                protected TakNie czyZnajomi;
                @XmlElement(name = "GrupaWsparciaCudzoziemcow")
                protected String grupaWsparciaCudzoziemcow;
                @XmlElement(name = "GrupaWsparciaSrodowiska")
                protected String grupaWsparciaSrodowiska;
                @XmlElement(name = "InnaInstytucjaUwagi")
                protected String innaInstytucjaUwagi;
                @XmlElement(name = "Klopoty")
                protected String klopoty;
                @XmlElement(name = "Opis")
                protected String opis;
                @XmlElement(name = "Szkoly")
                protected String szkoly;
                @XmlElement(name = "Trudnosci")
                protected String trudnosci;
                @XmlElement(name = "Zainteresowania")
                protected String zainteresowania;
                @XmlElement(name = "Znajomi")
                protected String znajomi;
                @XmlElement(name = "Instytucje")
                protected List<String> instytucje;

                public TakNie getCzyGrupaWsparciaCudzoziemcow() {
                    return czyGrupaWsparciaCudzoziemcow;
                }

                public NoweSrodowisko withCzyGrupaWsparciaCudzoziemcow(TakNie value) {
                    this.czyGrupaWsparciaCudzoziemcow = value;
                    return this;
                }

                public TakNie getCzyGrupaWsparciaSrodowiska() {
                    return czyGrupaWsparciaSrodowiska;
                }

                public NoweSrodowisko withCzyGrupaWsparciaSrodowiska(TakNie value) {
                    this.czyGrupaWsparciaSrodowiska = value;
                    return this;
                }

                public TakNie getCzyKlopoty() {
                    return czyKlopoty;
                }

                public NoweSrodowisko withCzyKlopoty(TakNie value) {
                    this.czyKlopoty = value;
                    return this;
                }

                public TakNie getCzyObowiazekSzkolny() {
                    return czyObowiazekSzkolny;
                }

                public NoweSrodowisko withCzyObowiazekSzkolny(TakNie value) {
                    this.czyObowiazekSzkolny = value;
                    return this;
                }

                public TakNie getCzyZnajomi() {
                    return czyZnajomi;
                }

                public NoweSrodowisko withCzyZnajomi(TakNie value) {
                    this.czyZnajomi = value;
                    return this;
                }

                public String getGrupaWsparciaCudzoziemcow() {
                    return grupaWsparciaCudzoziemcow;
                }

                public NoweSrodowisko withGrupaWsparciaCudzoziemcow(String value) {
                    this.grupaWsparciaCudzoziemcow = value;
                    return this;
                }

                public String getGrupaWsparciaSrodowiska() {
                    return grupaWsparciaSrodowiska;
                }

                public NoweSrodowisko withGrupaWsparciaSrodowiska(String value) {
                    this.grupaWsparciaSrodowiska = value;
                    return this;
                }

                public String getInnaInstytucjaUwagi() {
                    return innaInstytucjaUwagi;
                }

                public NoweSrodowisko withInnaInstytucjaUwagi(String value) {
                    this.innaInstytucjaUwagi = value;
                    return this;
                }

                public String getKlopoty() {
                    return klopoty;
                }

                public NoweSrodowisko withKlopoty(String value) {
                    this.klopoty = value;
                    return this;
                }

                public String getOpis() {
                    return opis;
                }

                public NoweSrodowisko withOpis(String value) {
                    this.opis = value;
                    return this;
                }

                public String getSzkoly() {
                    return szkoly;
                }

                public NoweSrodowisko withSzkoly(String value) {
                    this.szkoly = value;
                    return this;
                }

                public String getTrudnosci() {
                    return trudnosci;
                }

                public NoweSrodowisko withTrudnosci(String value) {
                    this.trudnosci = value;
                    return this;
                }

                public String getZainteresowania() {
                    return zainteresowania;
                }

                public NoweSrodowisko withZainteresowania(String value) {
                    this.zainteresowania = value;
                    return this;
                }

                public String getZnajomi() {
                    return znajomi;
                }

                public NoweSrodowisko withZnajomi(String value) {
                    this.znajomi = value;
                    return this;
                }

                public List<String> getInstytucje() {
                    if (instytucje == null) {
                        instytucje = new ArrayList<String>();
                    }
                    return this.instytucje;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyInnePrace", "innePrace", "kwalifikacje", "mozliwosci", "posiadaneDokumenty", "propozycjeUP"})
            public static class Praca {

                @XmlElement(name = "CzyInnePrace")
                protected TakNie czyInnePrace;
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

                public TakNie getCzyInnePrace() {
                    return czyInnePrace;
                }

                public Praca withCzyInnePrace(TakNie value) {
                    this.czyInnePrace = value;
                    return this;
                }

                public String getInnePrace() {
                    return innePrace;
                }

                public Praca withInnePrace(String value) {
                    this.innePrace = value;
                    return this;
                }

                public String getKwalifikacje() {
                    return kwalifikacje;
                }

                public Praca withKwalifikacje(String value) {
                    this.kwalifikacje = value;
                    return this;
                }

                public String getMozliwosci() {
                    return mozliwosci;
                }

                public Praca withMozliwosci(String value) {
                    this.mozliwosci = value;
                    return this;
                }

                public String getPosiadaneDokumenty() {
                    return posiadaneDokumenty;
                }

                public Praca withPosiadaneDokumenty(String value) {
                    this.posiadaneDokumenty = value;
                    return this;
                }

                public String getPropozycjeUP() {
                    return propozycjeUP;
                }

                public Praca withPropozycjeUP(String value) {
                    this.propozycjeUP = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyPomocSkladka", "czyUbezpieczenie", "ktoOplaca"})
            public static class Zdrowie {

                @XmlElement(name = "CzyPomocSkladka")
                protected String czyPomocSkladka;
                @XmlElement(name = "CzyUbezpieczenie")
                protected String czyUbezpieczenie;
                @XmlElement(name = "KtoOplaca")
                protected String ktoOplaca;

                public String getCzyPomocSkladka() {
                    return czyPomocSkladka;
                }

                public String getCzyUbezpieczenie() {
                    return czyUbezpieczenie;
                }

                public String getKtoOplaca() {
                    return ktoOplaca;
                }

                public Zdrowie withCzyPomocSkladka(String value) {
                    this.czyPomocSkladka = value;
                    return this;
                }

                public Zdrowie withCzyUbezpieczenie(String value) {
                    this.czyUbezpieczenie = value;
                    return this;
                }

                public Zdrowie withKtoOplaca(String value) {
                    this.ktoOplaca = value;
                    return this;
                }

            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class InformacjeOWarunkachBezpieczenstwa {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"formyIZakresPomocy", "pracownikSocjalny"})
        public static class PlanPomocyIDzialan {

            @XmlElement(name = "FormyIZakresPomocy")
            protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy;
            @XmlElement(name = "PracownikSocjalny")
            protected String pracownikSocjalny;

            public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy getFormyIZakresPomocy() {
                return formyIZakresPomocy;
            }

            public PlanPomocyIDzialan withFormyIZakresPomocy(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy value) {
                this.formyIZakresPomocy = value;
                return this;
            }

            public String getPracownikSocjalny() {
                return pracownikSocjalny;
            }

            public PlanPomocyIDzialan withPracownikSocjalny(String value) {
                this.pracownikSocjalny = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"pracaSocjalna", "poradnictwoSpecjalistyczne", "swiadczeniaPieniezne"})
            public static class FormyIZakresPomocy {

                @XmlElement(name = "PracaSocjalna")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna pracaSocjalna;
                @XmlElement(name = "PoradnictwoSpecjalistyczne")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PoradnictwoSpecjalistyczne poradnictwoSpecjalistyczne;
                @XmlElement(name = "SwiadczeniaPieniezne")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne swiadczeniaPieniezne;

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna getPracaSocjalna() {
                    return pracaSocjalna;
                }

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PoradnictwoSpecjalistyczne getPoradnictwoSpecjalistyczne() {
                    return poradnictwoSpecjalistyczne;
                }

                public FormyIZakresPomocy withPoradnictwoSpecjalistyczne(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PoradnictwoSpecjalistyczne value) {
                    this.poradnictwoSpecjalistyczne = value;
                    return this;
                }

                public FormyIZakresPomocy withSwiadczeniaPieniezne(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne value) {
                    this.swiadczeniaPieniezne = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"rodzaj", "zakres"})
                public static class PoradnictwoSpecjalistyczne {

                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;
                    @XmlElement(name = "Zakres")
                    protected String zakres;

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public PoradnictwoSpecjalistyczne withRodzaj(String value) {
                        this.rodzaj = value;
                        return this;
                    }

                    public PoradnictwoSpecjalistyczne withZakres(String value) {
                        this.zakres = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"naPokrycieWydatkowZwiazanychZNaukaPolskiego", "naUtrzymanie", "oplacanieSkladkinaUbezpieczenieZdrowotneDlaCudzoziemca", "oplacanieSkladkinaUbezpieczenieZdrowotneDlaCzlonkowRodziny"})
                public static class SwiadczeniaPieniezne {

                    @XmlElement(name = "NaPokrycieWydatkowZwiazanychZNaukaPolskiego")
                    protected String naPokrycieWydatkowZwiazanychZNaukaPolskiego;
                    @XmlElement(name = "NaUtrzymanie")
                    protected String naUtrzymanie;
                    @XmlElement(name = "OplacanieSkladkinaUbezpieczenieZdrowotneDlaCudzoziemca")
                    protected String oplacanieSkladkinaUbezpieczenieZdrowotneDlaCudzoziemca;
                    @XmlElement(name = "OplacanieSkladkinaUbezpieczenieZdrowotneDlaCzlonkowRodziny")
                    protected String oplacanieSkladkinaUbezpieczenieZdrowotneDlaCzlonkowRodziny;

                    public SwiadczeniaPieniezne withNaPokrycieWydatkowZwiazanychZNaukaPolskiego(String value) {
                        this.naPokrycieWydatkowZwiazanychZNaukaPolskiego = value;
                        return this;
                    }

                    public SwiadczeniaPieniezne withNaUtrzymanie(String value) {
                        this.naUtrzymanie = value;
                        return this;
                    }

                    public SwiadczeniaPieniezne withOplacanieSkladkinaUbezpieczenieZdrowotneDlaCudzoziemca(String value) {
                        this.oplacanieSkladkinaUbezpieczenieZdrowotneDlaCudzoziemca = value;
                        return this;
                    }

                    public SwiadczeniaPieniezne withOplacanieSkladkinaUbezpieczenieZdrowotneDlaCzlonkowRodziny(String value) {
                        this.oplacanieSkladkinaUbezpieczenieZdrowotneDlaCzlonkowRodziny = value;
                        return this;
                    }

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

                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class UwagiKierownika {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"kodSkladuRodziny", "pracownikSocjalny", "wnioskiOcena", "data", "miejscowosc"})
        public static class DiagnozaSytuacjiOsoby {

            @XmlElement(name = "KodSkladuRodziny")
            protected String kodSkladuRodziny;
            @XmlElement(name = "PracownikSocjalny")
            protected String pracownikSocjalny;
            @XmlElement(name = "WnioskiOcena")
            protected String wnioskiOcena;
            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;

            public String getKodSkladuRodziny() {
                return kodSkladuRodziny;
            }

            public void setKodSkladuRodziny(String value) {
                this.kodSkladuRodziny = value;
            }

            public DiagnozaSytuacjiOsoby withKodSkladuRodziny(String value) {
                this.kodSkladuRodziny = value;
                return this;
            }

            public String getPracownikSocjalny() {
                return pracownikSocjalny;
            }

            public DiagnozaSytuacjiOsoby withPracownikSocjalny(String value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public String getWnioskiOcena() {
                return wnioskiOcena;
            }

            public DiagnozaSytuacjiOsoby withWnioskiOcena(String value) {
                this.wnioskiOcena = value;
                return this;
            }

            public DiagnozaSytuacjiOsoby withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public String getMiejscowosc() {
                return miejscowosc;
            }

            public DiagnozaSytuacjiOsoby withMiejscowosc(String value) {
                this.miejscowosc = value;
                return this;
            }

        }
    }
}
