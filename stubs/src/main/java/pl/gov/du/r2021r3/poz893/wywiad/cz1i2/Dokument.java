/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, 3rd revision, part "wywiad.cz1i2" (package
 * pl.gov.du.r2021r3.poz893.wywiad.cz1i2), which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.gov.du.r2021r3.poz893.wywiad.cz1i2;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.du.LocalDateAdapter;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.Obywatelstwo;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.Plec;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.PracownikTyp;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ProponowanaPomoc;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajAlimentow;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDokumentu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StopienPokrewienstwa;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieGaz;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazeniePrad;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.DaneDokumentuTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "daneDokumentu", "zalaczniki"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;
    @XmlElement(name = "DaneDokumentu")
    protected DaneDokumentuTyp daneDokumentu;
    @XmlAnyElement(lax = true)
    protected List<Object> zalaczniki;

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

    public List<Object> getZalaczniki() {
        if (zalaczniki == null) {
            zalaczniki = new ArrayList<Object>();
        }
        return this.zalaczniki;
    }

    public void setZalaczniki(List<Object> value) {
        this.zalaczniki = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"autoryzacja", "wywiad", "diagnozaSytuacjiOsoby", "planPomocyIDzialan", "informacjeOWarunkachBezpieczenstwa", "notatkiUzytkownika", "inneOsobyArt103", "uwagiKierownika", "informacjeOZglaszajacymProblem"})
    public static class TrescDokumentu {

        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "DiagnozaSytuacjiOsoby")
        protected Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan;
        @XmlElement(name = "InformacjeOWarunkachBezpieczenstwa")
        protected Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacjeOWarunkachBezpieczenstwa;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://du.gov.pl/r2021r3/poz893/wywiad/cz1i2", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;
        @XmlElement(name = "InneOsobyArt103")
        protected List<Dokument.TrescDokumentu.Osoba> inneOsobyArt103;
        @XmlElement(name = "UwagiKierownika")
        protected Dokument.TrescDokumentu.UwagiKierownika uwagiKierownika;
        @XmlElement(name = "InformacjeOZglaszajacymProblem")
        protected Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem informacjeOZglaszajacymProblem;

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

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public TrescDokumentu withWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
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

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public TrescDokumentu withNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
            return this;
        }

        public List<Dokument.TrescDokumentu.Osoba> getInneOsobyArt103() {
            if (inneOsobyArt103 == null) {
                inneOsobyArt103 = new ArrayList<Dokument.TrescDokumentu.Osoba>();
            }
            return this.inneOsobyArt103;
        }

        public TrescDokumentu withInneOsobyArt103(Dokument.TrescDokumentu.Osoba... values) {
            if (values != null) {
                for (Dokument.TrescDokumentu.Osoba value : values) {
                    getInneOsobyArt103().add(value);
                }
            }
            return this;
        }

        public TrescDokumentu withInneOsobyArt103(Collection<Dokument.TrescDokumentu.Osoba> values) {
            if (values != null) {
                getInneOsobyArt103().addAll(values);
            }
            return this;
        }

        public TrescDokumentu withUwagiKierownika(Dokument.TrescDokumentu.UwagiKierownika value) {
            this.uwagiKierownika = value;
            return this;
        }

        public TrescDokumentu withInformacjeOZglaszajacymProblem(Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem value) {
            this.informacjeOZglaszajacymProblem = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataWywiadu", "dataZgloszenia", "miejscowoscWywiadu", "gospodarstwo", "wydatki", "dochod", "dochodNaOsobe", "adresZamieszkania", "adresDoKorespondencji", "miejscePobytuOsobyBezdomnej", "osobaUbiegajacaSie", "potrzeby", "aktualnaPomoc", "mieszkanie", "sytuacjaRodziny", "zdrowie", "pracownikSocjalny", "kryteriumDochodowe", "pomocUbiegajacejSie"})
        public static class Wywiad {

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
            @XmlElement(name = "Gospodarstwo")
            protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwo;
            @XmlElement(name = "Wydatki")
            protected Dokument.TrescDokumentu.Wywiad.Wydatki wydatki;
            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "AdresZamieszkania")
            protected Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania;
            @XmlElement(name = "AdresDoKorespondencji")
            protected Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adresDoKorespondencji;
            @XmlElement(name = "MiejscePobytuOsobyBezdomnej")
            protected String miejscePobytuOsobyBezdomnej;
            @XmlElement(name = "OsobaUbiegajacaSie")
            protected Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie;
            @XmlElement(name = "Potrzeby")
            protected String potrzeby;
            @XmlElement(name = "AktualnaPomoc")
            protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc;
            @XmlElement(name = "Mieszkanie")
            protected Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie;
            @XmlElement(name = "SytuacjaRodziny")
            protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny;
            @XmlElement(name = "Zdrowie")
            protected Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "PomocUbiegajacejSie")
            protected Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie;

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

            public String getMiejscowoscWywiadu() {
                return miejscowoscWywiadu;
            }

            public void setMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
            }

            public Wywiad withMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
                return this;
            }

            public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> getGospodarstwo() {
                if (gospodarstwo == null) {
                    gospodarstwo = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo>();
                }
                return this.gospodarstwo;
            }

            public Wywiad withGospodarstwo(Dokument.TrescDokumentu.Wywiad.Gospodarstwo... values) {
                if (values != null) {
                    for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo value : values) {
                        getGospodarstwo().add(value);
                    }
                }
                return this;
            }

            public Wywiad withGospodarstwo(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> values) {
                if (values != null) {
                    getGospodarstwo().addAll(values);
                }
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Wydatki getWydatki() {
                return wydatki;
            }

            public void setWydatki(Dokument.TrescDokumentu.Wywiad.Wydatki value) {
                this.wydatki = value;
            }

            public Wywiad withWydatki(Dokument.TrescDokumentu.Wywiad.Wydatki value) {
                setWydatki(value);
                return this;
            }

            public BigDecimal getDochod() {
                return dochod;
            }

            public void setDochod(BigDecimal value) {
                this.dochod = value;
            }

            public Wywiad withDochod(BigDecimal value) {
                setDochod(value);
                return this;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public void setDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
            }

            public Wywiad withDochodNaOsobe(BigDecimal value) {
                setDochodNaOsobe(value);
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania getAdresZamieszkania() {
                return adresZamieszkania;
            }

            public Wywiad withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.AdresZamieszkania value) {
                this.adresZamieszkania = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji getAdresDoKorespondencji() {
                return adresDoKorespondencji;
            }

            public Wywiad withAdresDoKorespondencji(Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji value) {
                this.adresDoKorespondencji = value;
                return this;
            }

            public String getMiejscePobytuOsobyBezdomnej() {
                return miejscePobytuOsobyBezdomnej;
            }

            public Wywiad withMiejscePobytuOsobyBezdomnej(String value) {
                this.miejscePobytuOsobyBezdomnej = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie getOsobaUbiegajacaSie() {
                return osobaUbiegajacaSie;
            }

            public Wywiad withOsobaUbiegajacaSie(Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie value) {
                this.osobaUbiegajacaSie = value;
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

            public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc getAktualnaPomoc() {
                return aktualnaPomoc;
            }

            public void setAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                this.aktualnaPomoc = value;
            }

            public Wywiad withAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                setAktualnaPomoc(value);
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Mieszkanie getMieszkanie() {
                return mieszkanie;
            }

            public void setMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                this.mieszkanie = value;
            }

            public Wywiad withMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                setMieszkanie(value);
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny getSytuacjaRodziny() {
                return sytuacjaRodziny;
            }

            public void setSytuacjaRodziny(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny value) {
                this.sytuacjaRodziny = value;
            }

            public Wywiad withSytuacjaRodziny(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny value) {
                setSytuacjaRodziny(value);
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Zdrowie getZdrowie() {
                return zdrowie;
            }

            public void setZdrowie(Dokument.TrescDokumentu.Wywiad.Zdrowie value) {
                this.zdrowie = value;
            }

            public Wywiad withZdrowie(Dokument.TrescDokumentu.Wywiad.Zdrowie value) {
                setZdrowie(value);
                return this;
            }

            public Wywiad withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public Wywiad withKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
                return this;
            }

            public Wywiad withPomocUbiegajacejSie(Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie value) {
                this.pomocUbiegajacejSie = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"osoba", "przyczynaOsobnego"})
            public static class Gospodarstwo {

                @XmlElement(name = "Osoba")
                protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osoba;
                @XmlElement(name = "PrzyczynaOsobnego")
                protected String przyczynaOsobnego;

                public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> getOsoba() {
                    if (osoba == null) {
                        osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie>();
                    }
                    return this.osoba;
                }

                public Gospodarstwo withOsoba(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie... values) {
                    if (values != null) {
                        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie value : values) {
                            getOsoba().add(value);
                        }
                    }
                    return this;
                }

                public Gospodarstwo withOsoba(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> values) {
                    if (values != null) {
                        getOsoba().addAll(values);
                    }
                    return this;
                }

                public String getPrzyczynaOsobnego() {
                    return przyczynaOsobnego;
                }

                public Gospodarstwo withPrzyczynaOsobnego(String value) {
                    this.przyczynaOsobnego = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"choroby", "niepelnosprawny", "idXML", "daneDodatkowe", "danePodstawowe", "idSD", "kurator", "bezrobotny", "ubezwlasnowolnienie", "zakladKarny", "opiekunPrawny", "problemyWRelacjach", "alimenty", "art103", "placowka", "uzaleznienie"})
                public static class OsobaWGospodarstwie {

                    @XmlElement(name = "Choroby")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby;
                    @XmlElement(name = "Niepelnosprawny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny;
                    @XmlElement(name = "IdXML")
                    protected String idXML;
                    @XmlElement(name = "DaneDodatkowe")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe;
                    @XmlElement(name = "DanePodstawowe")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe;
                    @XmlElement(name = "IdSD")
                    protected String idSD;
                    @XmlElement(name = "Kurator")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator;
                    @XmlElement(name = "Bezrobotny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny;
                    @XmlElement(name = "Ubezwlasnowolnienie")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie;
                    @XmlElement(name = "ZakladKarny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zakladKarny;
                    @XmlElement(name = "OpiekunPrawny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekunPrawny;
                    @XmlElement(name = "ProblemyWRelacjach")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach problemyWRelacjach;
                    @XmlElement(name = "Alimenty")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty;
                    @XmlElement(name = "Art103")
                    protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba> art103;
                    @XmlElement(name = "Placowka")
                    protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> placowka;
                    @XmlElement(name = "Uzaleznienie")
                    protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie> uzaleznienie;

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby getChoroby() {
                        return choroby;
                    }

                    public void setChoroby(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby value) {
                        this.choroby = value;
                    }

                    public OsobaWGospodarstwie withChoroby(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby value) {
                        setChoroby(value);
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny getNiepelnosprawny() {
                        return niepelnosprawny;
                    }

                    public void setNiepelnosprawny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny value) {
                        this.niepelnosprawny = value;
                    }

                    public OsobaWGospodarstwie withNiepelnosprawny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny value) {
                        setNiepelnosprawny(value);
                        return this;
                    }

                    public String getIdXML() {
                        return idXML;
                    }

                    public OsobaWGospodarstwie withIdXML(String value) {
                        this.idXML = value;
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe getDaneDodatkowe() {
                        return daneDodatkowe;
                    }

                    public void setDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe value) {
                        this.daneDodatkowe = value;
                    }

                    public OsobaWGospodarstwie withDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe value) {
                        setDaneDodatkowe(value);
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe getDanePodstawowe() {
                        return danePodstawowe;
                    }

                    public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe value) {
                        this.danePodstawowe = value;
                    }

                    public OsobaWGospodarstwie withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe value) {
                        setDanePodstawowe(value);
                        return this;
                    }

                    public String getIdSD() {
                        return idSD;
                    }

                    public void setIdSD(String value) {
                        this.idSD = value;
                    }

                    public OsobaWGospodarstwie withIdSD(String value) {
                        setIdSD(value);
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator getKurator() {
                        return kurator;
                    }

                    public void setKurator(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator value) {
                        this.kurator = value;
                    }

                    public OsobaWGospodarstwie withKurator(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator value) {
                        setKurator(value);
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny getBezrobotny() {
                        return bezrobotny;
                    }

                    public void setBezrobotny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny value) {
                        this.bezrobotny = value;
                    }

                    public OsobaWGospodarstwie withBezrobotny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny value) {
                        setBezrobotny(value);
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie getUbezwlasnowolnienie() {
                        return ubezwlasnowolnienie;
                    }

                    public OsobaWGospodarstwie withUbezwlasnowolnienie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie value) {
                        this.ubezwlasnowolnienie = value;
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny getZakladKarny() {
                        return zakladKarny;
                    }

                    public OsobaWGospodarstwie withZakladKarny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny value) {
                        this.zakladKarny = value;
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny getOpiekunPrawny() {
                        return opiekunPrawny;
                    }

                    public OsobaWGospodarstwie withOpiekunPrawny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny value) {
                        this.opiekunPrawny = value;
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach getProblemyWRelacjach() {
                        return problemyWRelacjach;
                    }

                    public OsobaWGospodarstwie withProblemyWRelacjach(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWRelacjach value) {
                        this.problemyWRelacjach = value;
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty getAlimenty() {
                        return alimenty;
                    }

                    public void setAlimenty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty value) {
                        this.alimenty = value;
                    }

                    public OsobaWGospodarstwie withAlimenty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty value) {
                        setAlimenty(value);
                        return this;
                    }

                    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba> getArt103() {
                        if (art103 == null) {
                            art103 = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba>();
                        }
                        return this.art103;
                    }

                    public OsobaWGospodarstwie withArt103(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba... values) {
                        if (values != null) {
                            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba value : values) {
                                getArt103().add(value);
                            }
                        }
                        return this;
                    }

                    public OsobaWGospodarstwie withArt103(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Osoba> values) {
                        if (values != null) {
                            getArt103().addAll(values);
                        }
                        return this;
                    }

                    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> getPlacowka() {
                        if (placowka == null) {
                            placowka = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka>();
                        }
                        return this.placowka;
                    }

                    public OsobaWGospodarstwie withPlacowka(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka... values) {
                        if (values != null) {
                            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka value : values) {
                                getPlacowka().add(value);
                            }
                        }
                        return this;
                    }

                    public OsobaWGospodarstwie withPlacowka(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> values) {
                        if (values != null) {
                            getPlacowka().addAll(values);
                        }
                        return this;
                    }

                    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie> getUzaleznienie() {
                        if (uzaleznienie == null) {
                            uzaleznienie = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie>();
                        }
                        return this.uzaleznienie;
                    }

                    public OsobaWGospodarstwie withUzaleznienie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie... values) {
                        if (values != null) {
                            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie value : values) {
                                getUzaleznienie().add(value);
                            }
                        }
                        return this;
                    }

                    public OsobaWGospodarstwie withUzaleznienie(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie> values) {
                        if (values != null) {
                            getUzaleznienie().addAll(values);
                        }
                        return this;
                    }


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"orzeczenie", "stanZaopatrzeniaMieszkania", "stanZaopatrzeniaMieszkaniaOpis", "stanDostosowaniaMieszkania", "stanDostosowaniaMieszkaniaOpis", "domPomocy", "skierowanieDoMieszkania", "skierowanieDoOsrodka", "uslugiOpiekuncze", "pomocRodziny", "przyczynyBrakuPomocyRodziny", "pomocJOPS", "przyczynyBrakuPomocyJOPS"})
                    public static class Niepelnosprawny {

                        @XmlElement(name = "Orzeczenie")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie> orzeczenie;
                        @XmlElement(name = "StanZaopatrzeniaMieszkania")
                        protected String stanZaopatrzeniaMieszkania;
                        @XmlElement(name = "StanZaopatrzeniaMieszkaniaOpis")
                        protected String stanZaopatrzeniaMieszkaniaOpis;
                        @XmlElement(name = "StanDostosowaniaMieszkania")
                        protected String stanDostosowaniaMieszkania;
                        @XmlElement(name = "StanDostosowaniaMieszkaniaOpis")
                        protected String stanDostosowaniaMieszkaniaOpis;
                        @XmlElement(name = "DomPomocy")
                        protected TakNie domPomocy;
                        @XmlElement(name = "SkierowanieDoMieszkania")
                        protected String skierowanieDoMieszkania;
                        @XmlElement(name = "SkierowanieDoOsrodka")
                        protected String skierowanieDoOsrodka;
                        @XmlElement(name = "UslugiOpiekuncze")
                        protected String uslugiOpiekuncze;
                        @XmlElement(name = "PomocRodziny")
                        protected String pomocRodziny;
                        @XmlElement(name = "PrzyczynyBrakuPomocyRodziny")
                        protected String przyczynyBrakuPomocyRodziny;
                        @XmlElement(name = "PomocJOPS")
                        protected String pomocJOPS;
                        @XmlElement(name = "PrzyczynyBrakuPomocyJOPS")
                        protected String przyczynyBrakuPomocyJOPS;

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie> getOrzeczenie() {
                            if (orzeczenie == null) {
                                orzeczenie = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie>();
                            }
                            return this.orzeczenie;
                        }

                        public Niepelnosprawny withOrzeczenie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie... values) {
                            if (values != null) {
                                for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie value : values) {
                                    getOrzeczenie().add(value);
                                }
                            }
                            return this;
                        }

                        public Niepelnosprawny withOrzeczenie(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie> values) {
                            if (values != null) {
                                getOrzeczenie().addAll(values);
                            }
                            return this;
                        }

                        public String getStanZaopatrzeniaMieszkania() {
                            return stanZaopatrzeniaMieszkania;
                        }

                        public Niepelnosprawny withStanZaopatrzeniaMieszkania(String value) {
                            this.stanZaopatrzeniaMieszkania = value;
                            return this;
                        }

                        public String getStanZaopatrzeniaMieszkaniaOpis() {
                            return stanZaopatrzeniaMieszkaniaOpis;
                        }

                        public Niepelnosprawny withStanZaopatrzeniaMieszkaniaOpis(String value) {
                            this.stanZaopatrzeniaMieszkaniaOpis = value;
                            return this;
                        }

                        public String getStanDostosowaniaMieszkania() {
                            return stanDostosowaniaMieszkania;
                        }

                        public Niepelnosprawny withStanDostosowaniaMieszkania(String value) {
                            this.stanDostosowaniaMieszkania = value;
                            return this;
                        }

                        public String getStanDostosowaniaMieszkaniaOpis() {
                            return stanDostosowaniaMieszkaniaOpis;
                        }

                        public Niepelnosprawny withStanDostosowaniaMieszkaniaOpis(String value) {
                            this.stanDostosowaniaMieszkaniaOpis = value;
                            return this;
                        }

                        public TakNie getDomPomocy() {
                            return domPomocy;
                        }

                        public Niepelnosprawny withDomPomocy(TakNie value) {
                            this.domPomocy = value;
                            return this;
                        }

                        public String getSkierowanieDoMieszkania() {
                            return skierowanieDoMieszkania;
                        }

                        public Niepelnosprawny withSkierowanieDoMieszkania(String value) {
                            this.skierowanieDoMieszkania = value;
                            return this;
                        }

                        public String getSkierowanieDoOsrodka() {
                            return skierowanieDoOsrodka;
                        }

                        public Niepelnosprawny withSkierowanieDoOsrodka(String value) {
                            this.skierowanieDoOsrodka = value;
                            return this;
                        }

                        public String getUslugiOpiekuncze() {
                            return uslugiOpiekuncze;
                        }

                        public Niepelnosprawny withUslugiOpiekuncze(String value) {
                            this.uslugiOpiekuncze = value;
                            return this;
                        }

                        public String getPomocRodziny() {
                            return pomocRodziny;
                        }

                        public Niepelnosprawny withPomocRodziny(String value) {
                            this.pomocRodziny = value;
                            return this;
                        }

                        public String getPrzyczynyBrakuPomocyRodziny() {
                            return przyczynyBrakuPomocyRodziny;
                        }

                        public Niepelnosprawny withPrzyczynyBrakuPomocyRodziny(String value) {
                            this.przyczynyBrakuPomocyRodziny = value;
                            return this;
                        }

                        public String getPomocJOPS() {
                            return pomocJOPS;
                        }

                        public Niepelnosprawny withPomocJOPS(String value) {
                            this.pomocJOPS = value;
                            return this;
                        }

                        public String getPrzyczynyBrakuPomocyJOPS() {
                            return przyczynyBrakuPomocyJOPS;
                        }

                        public Niepelnosprawny withPrzyczynyBrakuPomocyJOPS(String value) {
                            this.przyczynyBrakuPomocyJOPS = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"czyGrupaInwalidzka", "dysfunkcje", "ograniczeniaFunkcjonalne", "organWydajacy", "stopienNiepeln", "wskazaniaDoPracy", "numerOrzeczenia", "dataOrzeczenia", "terminKolejnegoBadania", "czyNiezdolnoscDoSamEgzyst", "czyStopienNiepeln", "czyNiezdolnoscDoPracy"})
                        public static class Orzeczenie {

                            @XmlElement(name = "CzyGrupaInwalidzka")
                            protected TakNie czyGrupaInwalidzka;
                            @XmlElement(name = "Dysfunkcje")
                            protected List<String> dysfunkcje;
                            @XmlElement(name = "OgraniczeniaFunkcjonalne")
                            protected String ograniczeniaFunkcjonalne;
                            @XmlElement(name = "OrganWydajacy")
                            protected String organWydajacy;
                            @XmlElement(name = "StopienNiepeln")
                            protected String stopienNiepeln;
                            @XmlElement(name = "WskazaniaDoPracy")
                            protected String wskazaniaDoPracy;
                            @XmlElement(name = "NumerOrzeczenia")
                            protected String numerOrzeczenia;
                            @XmlElement(name = "DataOrzeczenia")
                            @XmlJavaTypeAdapter(LocalDateAdapter.class)
                            @XmlSchemaType(name = "date")
                            protected LocalDate dataOrzeczenia;
                            @XmlElement(name = "TerminKolejnegoBadania")
                            @XmlJavaTypeAdapter(LocalDateAdapter.class)
                            @XmlSchemaType(name = "date")
                            protected LocalDate terminKolejnegoBadania;
                            @XmlElement(name = "CzyNiezdolnoscDoSamEgzyst")
                            protected TakNie czyNiezdolnoscDoSamEgzyst;
                            @XmlElement(name = "CzyStopienNiepeln")
                            protected TakNie czyStopienNiepeln;
                            @XmlElement(name = "CzyNiezdolnoscDoPracy")
                            protected TakNie czyNiezdolnoscDoPracy;

                            public TakNie getCzyGrupaInwalidzka() {
                                return czyGrupaInwalidzka;
                            }

                            public Orzeczenie withCzyGrupaInwalidzka(TakNie value) {
                                this.czyGrupaInwalidzka = value;
                                return this;
                            }

                            public List<String> getDysfunkcje() {
                                if (dysfunkcje == null) {
                                    dysfunkcje = new ArrayList<String>();
                                }
                                return this.dysfunkcje;
                            }

                            public Orzeczenie withDysfunkcje(String... values) {
                                if (values != null) {
                                    for (String value : values) {
                                        getDysfunkcje().add(value);
                                    }
                                }
                                return this;
                            }

                            public Orzeczenie withDysfunkcje(Collection<String> values) {
                                if (values != null) {
                                    getDysfunkcje().addAll(values);
                                }
                                return this;
                            }

                            public String getOgraniczeniaFunkcjonalne() {
                                return ograniczeniaFunkcjonalne;
                            }

                            public Orzeczenie withOgraniczeniaFunkcjonalne(String value) {
                                this.ograniczeniaFunkcjonalne = value;
                                return this;
                            }

                            public String getOrganWydajacy() {
                                return organWydajacy;
                            }

                            public Orzeczenie withOrganWydajacy(String value) {
                                this.organWydajacy = value;
                                return this;
                            }

                            public String getStopienNiepeln() {
                                return stopienNiepeln;
                            }

                            public Orzeczenie withStopienNiepeln(String value) {
                                this.stopienNiepeln = value;
                                return this;
                            }

                            public String getWskazaniaDoPracy() {
                                return wskazaniaDoPracy;
                            }

                            public Orzeczenie withWskazaniaDoPracy(String value) {
                                this.wskazaniaDoPracy = value;
                                return this;
                            }

                            public String getNumerOrzeczenia() {
                                return numerOrzeczenia;
                            }

                            public Orzeczenie withNumerOrzeczenia(String value) {
                                this.numerOrzeczenia = value;
                                return this;
                            }

                            public LocalDate getDataOrzeczenia() {
                                return dataOrzeczenia;
                            }

                            public Orzeczenie withDataOrzeczenia(LocalDate value) {
                                this.dataOrzeczenia = value;
                                return this;
                            }

                            public LocalDate getTerminKolejnegoBadania() {
                                return terminKolejnegoBadania;
                            }

                            public Orzeczenie withTerminKolejnegoBadania(LocalDate value) {
                                this.terminKolejnegoBadania = value;
                                return this;
                            }

                            public TakNie getCzyNiezdolnoscDoSamEgzyst() {
                                return czyNiezdolnoscDoSamEgzyst;
                            }

                            public Orzeczenie withCzyNiezdolnoscDoSamEgzyst(TakNie value) {
                                this.czyNiezdolnoscDoSamEgzyst = value;
                                return this;
                            }

                            public TakNie getCzyStopienNiepeln() {
                                return czyStopienNiepeln;
                            }

                            public Orzeczenie withCzyStopienNiepeln(TakNie value) {
                                this.czyStopienNiepeln = value;
                                return this;
                            }

                            public Orzeczenie withCzyNiezdolnoscDoPracy(TakNie value) {
                                this.czyNiezdolnoscDoPracy = value;
                                return this;
                            }

                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"stopienPokrewienstwa", "stanCywilny", "wyksztalcenie", "pozycjaNaRynku", "sytuacjaZdrowotna", "miejscePracy", "zawod", "czyDziecko", "dochod", "dataUr", "imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "plec", "osobaGlowna", "czyUwzgledniac", "innyZawod"})
                    public static class DanePodstawowe {

                        @XmlElement(name = "StopienPokrewienstwa")
                        protected String stopienPokrewienstwa;
                        @XmlElement(name = "StanCywilny")
                        protected String stanCywilny;
                        @XmlElement(name = "Wyksztalcenie")
                        protected String wyksztalcenie;
                        @XmlElement(name = "PozycjaNaRynku")
                        protected String pozycjaNaRynku;
                        @XmlElement(name = "SytuacjaZdrowotna")
                        protected String sytuacjaZdrowotna;
                        @XmlElement(name = "MiejscePracy")
                        protected String miejscePracy;
                        @XmlElement(name = "Zawod")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Zawod zawod;
                        @XmlElement(name = "CzyDziecko")
                        protected TakNie czyDziecko;
                        @XmlElement(name = "Dochod")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> dochod;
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
                        @XmlElement(name = "CzyUwzgledniac")
                        protected TakNie czyUwzgledniac;
                        @XmlElement(name = "InnyZawod")
                        protected String innyZawod;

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

                        public String getPozycjaNaRynku() {
                            return pozycjaNaRynku;
                        }

                        public void setPozycjaNaRynku(String value) {
                            this.pozycjaNaRynku = value;
                        }

                        public DanePodstawowe withPozycjaNaRynku(String value) {
                            this.pozycjaNaRynku = value;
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

                        public String getMiejscePracy() {
                            return miejscePracy;
                        }

                        public DanePodstawowe withMiejscePracy(String value) {
                            this.miejscePracy = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Zawod getZawod() {
                            return zawod;
                        }

                        public DanePodstawowe withZawod(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Zawod value) {
                            this.zawod = value;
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

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> getDochod() {
                            if (dochod == null) {
                                dochod = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod>();
                            }
                            return this.dochod;
                        }

                        public DanePodstawowe withDochod(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod... values) {
                            if (values != null) {
                                for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod value : values) {
                                    getDochod().add(value);
                                }
                            }
                            return this;
                        }

                        public DanePodstawowe withDochod(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> values) {
                            if (values != null) {
                                getDochod().addAll(values);
                            }
                            return this;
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

                        public DanePodstawowe withInnyZawod(String value) {
                            this.innyZawod = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"czyUwzgledniac", "haPrzel", "wysokosc", "rodzaj"})
                        public static class Dochod {

                            @XmlElement(name = "CzyUwzgledniac")
                            protected TakNie czyUwzgledniac;
                            @XmlElement(name = "HaPrzel")
                            protected BigDecimal haPrzel;
                            @XmlElement(name = "Wysokosc")
                            protected BigDecimal wysokosc;
                            @XmlElement(name = "Rodzaj")
                            protected String rodzaj;

                            public TakNie getCzyUwzgledniac() {
                                return czyUwzgledniac;
                            }

                            public void setCzyUwzgledniac(TakNie value) {
                                this.czyUwzgledniac = value;
                            }

                            public Dochod withCzyUwzgledniac(TakNie value) {
                                this.czyUwzgledniac = value;
                                return this;
                            }

                            public BigDecimal getHaPrzel() {
                                return haPrzel;
                            }

                            public void setHaPrzel(BigDecimal value) {
                                this.haPrzel = value;
                            }

                            public Dochod withHaPrzel(BigDecimal value) {
                                setHaPrzel(value);
                                return this;
                            }

                            public BigDecimal getWysokosc() {
                                return wysokosc;
                            }

                            public void setWysokosc(BigDecimal value) {
                                this.wysokosc = value;
                            }

                            public Dochod withWysokosc(BigDecimal value) {
                                this.wysokosc = value;
                                return this;
                            }

                            public String getRodzaj() {
                                return rodzaj;
                            }

                            public void setRodzaj(String value) {
                                this.rodzaj = value;
                            }

                            public Dochod withRodzaj(String value) {
                                this.rodzaj = value;
                                return this;
                            }

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"opis"})
                        public static class Zawod {

                            @XmlElement(name = "Opis")
                            protected String opis;

                            public String getOpis() {
                                return opis;
                            }

                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"obywatelstwo", "imieMatki", "imieOjca", "rodzajDokumentu", "numerDokumentu"})
                    public static class DaneDodatkowe {

                        @XmlElement(name = "Obywatelstwo")
                        protected Obywatelstwo obywatelstwo;
                        @XmlElement(name = "ImieMatki")
                        protected String imieMatki;
                        @XmlElement(name = "ImieOjca")
                        protected String imieOjca;
                        @XmlElement(name = "RodzajDokumentu")
                        protected String rodzajDokumentu;
                        @XmlElement(name = "NumerDokumentu")
                        protected String numerDokumentu;

                        public Obywatelstwo getObywatelstwo() {
                            return obywatelstwo;
                        }

                        public void setObywatelstwo(Obywatelstwo value) {
                            this.obywatelstwo = value;
                        }

                        public DaneDodatkowe withObywatelstwo(Obywatelstwo value) {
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

                        public String getRodzajDokumentu() {
                            return rodzajDokumentu;
                        }

                        public void setRodzajDokumentu(String value) {
                            this.rodzajDokumentu = value;
                        }

                        public DaneDodatkowe withRodzajDokumentu(String value) {
                            this.rodzajDokumentu = value;
                            return this;
                        }

                        public String getNumerDokumentu() {
                            return numerDokumentu;
                        }

                        public void setNumerDokumentu(String value) {
                            this.numerDokumentu = value;
                        }

                        public DaneDodatkowe withNumerDokumentu(String value) {
                            this.numerDokumentu = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "numerDokumentu", "adresZamieszkania", "idSD", "obywatelstwo", "rodzajDokumentu"})
                    public static class Kurator {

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
                        @XmlElement(name = "NumerDokumentu")
                        protected String numerDokumentu;
                        @XmlElement(name = "AdresZamieszkania")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresZamieszkania;
                        @XmlElement(name = "IdSD")
                        protected String idSD;
                        @XmlElement(name = "Obywatelstwo")
                        protected Obywatelstwo obywatelstwo;
                        @XmlElement(name = "RodzajDokumentu")
                        protected RodzajDokumentu rodzajDokumentu;

                        public String getImie1() {
                            return imie1;
                        }

                        public Kurator withImie1(String value) {
                            this.imie1 = value;
                            return this;
                        }

                        public String getImie2() {
                            return imie2;
                        }

                        public Kurator withImie2(String value) {
                            this.imie2 = value;
                            return this;
                        }

                        public String getNazwisko1() {
                            return nazwisko1;
                        }

                        public Kurator withNazwisko1(String value) {
                            this.nazwisko1 = value;
                            return this;
                        }

                        public String getNazwisko2() {
                            return nazwisko2;
                        }

                        public Kurator withNazwisko2(String value) {
                            this.nazwisko2 = value;
                            return this;
                        }

                        public String getPESEL() {
                            return pesel;
                        }

                        public Kurator withPESEL(String value) {
                            this.pesel = value;
                            return this;
                        }

                        public String getNumerDokumentu() {
                            return numerDokumentu;
                        }

                        public Kurator withNumerDokumentu(String value) {
                            this.numerDokumentu = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania getAdresZamieszkania() {
                            return adresZamieszkania;
                        }

                        public Kurator withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania value) {
                            this.adresZamieszkania = value;
                            return this;
                        }

                        public String getIdSD() {
                            return idSD;
                        }

                        public void setIdSD(String value) {
                            this.idSD = value;
                        }

                        public Kurator withIdSD(String value) {
                            setIdSD(value);
                            return this;
                        }

                        public Obywatelstwo getObywatelstwo() {
                            return obywatelstwo;
                        }

                        public Kurator withObywatelstwo(Obywatelstwo value) {
                            this.obywatelstwo = value;
                            return this;
                        }

                        public RodzajDokumentu getRodzajDokumentu() {
                            return rodzajDokumentu;
                        }

                        public Kurator withRodzajDokumentu(RodzajDokumentu value) {
                            this.rodzajDokumentu = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "telefon", "symbolTerytorialny"})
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
                            @XmlElement(name = "Telefon")
                            protected String telefon;
                            @XmlElement(name = "SymbolTerytorialny")
                            protected String symbolTerytorialny;

                            public String getKodPocztowy() {
                                return kodPocztowy;
                            }

                            public AdresZamieszkania withKodPocztowy(String value) {
                                this.kodPocztowy = value;
                                return this;
                            }

                            public String getMiejscowosc() {
                                return miejscowosc;
                            }

                            public AdresZamieszkania withMiejscowosc(String value) {
                                this.miejscowosc = value;
                                return this;
                            }

                            public String getUlica() {
                                return ulica;
                            }

                            public AdresZamieszkania withUlica(String value) {
                                this.ulica = value;
                                return this;
                            }

                            public String getNrDomu() {
                                return nrDomu;
                            }

                            public AdresZamieszkania withNrDomu(String value) {
                                this.nrDomu = value;
                                return this;
                            }

                            public String getNrLok() {
                                return nrLok;
                            }

                            public AdresZamieszkania withNrLok(String value) {
                                this.nrLok = value;
                                return this;
                            }

                            public String getTelefon() {
                                return telefon;
                            }

                            public AdresZamieszkania withTelefon(String value) {
                                this.telefon = value;
                                return this;
                            }

                            public String getSymbolTerytorialny() {
                                return symbolTerytorialny;
                            }

                            public AdresZamieszkania withSymbolTerytorialny(String value) {
                                this.symbolTerytorialny = value;
                                return this;
                            }

                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"adresZamieszkania", "idSD", "imie1", "imie2", "nazwisko1", "nazwisko2", "numerDokumentu", "obywatelstwo", "pesel", "rodzajDokumentu"})
                    public static class OpiekunPrawny {

                        @XmlElement(name = "AdresZamieszkania")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania adresZamieszkania;
                        @XmlElement(name = "IdSD")
                        protected String idSD;
                        @XmlElement(name = "Imie1")
                        protected String imie1;
                        @XmlElement(name = "Imie2")
                        protected String imie2;
                        @XmlElement(name = "Nazwisko1")
                        protected String nazwisko1;
                        @XmlElement(name = "Nazwisko2")
                        protected String nazwisko2;
                        @XmlElement(name = "NumerDokumentu")
                        protected String numerDokumentu;
                        @XmlElement(name = "Obywatelstwo")
                        protected Obywatelstwo obywatelstwo;
                        @XmlElement(name = "PESEL")
                        protected String pesel;
                        @XmlElement(name = "RodzajDokumentu")
                        protected RodzajDokumentu rodzajDokumentu;

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania getAdresZamieszkania() {
                            return adresZamieszkania;
                        }

                        public OpiekunPrawny withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny.AdresZamieszkania value) {
                            this.adresZamieszkania = value;
                            return this;
                        }

                        public String getIdSD() {
                            return idSD;
                        }

                        public OpiekunPrawny withIdSD(String value) {
                            this.idSD = value;
                            return this;
                        }

                        public String getImie1() {
                            return imie1;
                        }

                        public OpiekunPrawny withImie1(String value) {
                            this.imie1 = value;
                            return this;
                        }

                        public String getImie2() {
                            return imie2;
                        }

                        public OpiekunPrawny withImie2(String value) {
                            this.imie2 = value;
                            return this;
                        }

                        public String getNazwisko1() {
                            return nazwisko1;
                        }

                        public OpiekunPrawny withNazwisko1(String value) {
                            this.nazwisko1 = value;
                            return this;
                        }

                        public String getNazwisko2() {
                            return nazwisko2;
                        }

                        public OpiekunPrawny withNazwisko2(String value) {
                            this.nazwisko2 = value;
                            return this;
                        }

                        public String getNumerDokumentu() {
                            return numerDokumentu;
                        }

                        public OpiekunPrawny withNumerDokumentu(String value) {
                            this.numerDokumentu = value;
                            return this;
                        }

                        public Obywatelstwo getObywatelstwo() {
                            return obywatelstwo;
                        }

                        public OpiekunPrawny withObywatelstwo(Obywatelstwo value) {
                            this.obywatelstwo = value;
                            return this;
                        }

                        public String getPESEL() {
                            return pesel;
                        }

                        public OpiekunPrawny withPESEL(String value) {
                            this.pesel = value;
                            return this;
                        }

                        public RodzajDokumentu getRodzajDokumentu() {
                            return rodzajDokumentu;
                        }

                        public OpiekunPrawny withRodzajDokumentu(RodzajDokumentu value) {
                            this.rodzajDokumentu = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "nrDomu", "nrLok", "symbolTerytorialny", "telefon", "ulica"})
                        public static class AdresZamieszkania {

                            @XmlElement(name = "KodPocztowy")
                            protected String kodPocztowy;
                            @XmlElement(name = "Miejscowosc")
                            protected String miejscowosc;
                            @XmlElement(name = "NrDomu")
                            protected String nrDomu;
                            @XmlElement(name = "NrLok")
                            protected String nrLok;
                            @XmlElement(name = "SymbolTerytorialny")
                            protected String symbolTerytorialny;
                            @XmlElement(name = "Telefon")
                            protected String telefon;
                            @XmlElement(name = "Ulica")
                            protected String ulica;

                            public String getKodPocztowy() {
                                return kodPocztowy;
                            }

                            public AdresZamieszkania withKodPocztowy(String value) {
                                this.kodPocztowy = value;
                                return this;
                            }

                            public String getMiejscowosc() {
                                return miejscowosc;
                            }

                            public AdresZamieszkania withMiejscowosc(String value) {
                                this.miejscowosc = value;
                                return this;
                            }

                            public String getNrDomu() {
                                return nrDomu;
                            }

                            public AdresZamieszkania withNrDomu(String value) {
                                this.nrDomu = value;
                                return this;
                            }

                            public String getNrLok() {
                                return nrLok;
                            }

                            public AdresZamieszkania withNrLok(String value) {
                                this.nrLok = value;
                                return this;
                            }

                            public String getSymbolTerytorialny() {
                                return symbolTerytorialny;
                            }

                            public AdresZamieszkania withSymbolTerytorialny(String value) {
                                this.symbolTerytorialny = value;
                                return this;
                            }

                            public String getTelefon() {
                                return telefon;
                            }

                            public AdresZamieszkania withTelefon(String value) {
                                this.telefon = value;
                                return this;
                            }

                            public String getUlica() {
                                return ulica;
                            }

                            public AdresZamieszkania withUlica(String value) {
                                this.ulica = value;
                                return this;
                            }

                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"naKogo"})
                    public static class Alimenty {

                        @XmlElement(name = "NaKogo")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba> naKogo;

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba> getNaKogo() {
                            if (naKogo == null) {
                                naKogo = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba>();
                            }
                            return this.naKogo;
                        }

                        public Alimenty withNaKogo(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba... values) {
                            if (values != null) {
                                for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba value : values) {
                                    getNaKogo().add(value);
                                }
                            }
                            return this;
                        }

                        public Alimenty withNaKogo(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba> values) {
                            if (values != null) {
                                getNaKogo().addAll(values);
                            }
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"adresZamieszkania", "danePodstawowe", "idSD", "stopienPokrewienstwa", "swiadczenieAlimentacyjne"})
                        public static class NaKogoOsoba {

                            @XmlElement(name = "AdresZamieszkania")
                            protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.AdresZamieszkania adresZamieszkania;
                            @XmlElement(name = "DanePodstawowe")
                            protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.DanePodstawowe danePodstawowe;
                            @XmlElement(name = "IdSD")
                            protected String idSD;
                            @XmlElement(name = "StopienPokrewienstwa")
                            protected StopienPokrewienstwa stopienPokrewienstwa;
                            @XmlElement(name = "SwiadczenieAlimentacyjne")
                            protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne> swiadczenieAlimentacyjne;

                            public NaKogoOsoba withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.AdresZamieszkania value) {
                                this.adresZamieszkania = value;
                                return this;
                            }

                            public NaKogoOsoba withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.DanePodstawowe value) {
                                this.danePodstawowe = value;
                                return this;
                            }

                            public NaKogoOsoba withIdSD(String value) {
                                this.idSD = value;
                                return this;
                            }

                            public NaKogoOsoba withStopienPokrewienstwa(StopienPokrewienstwa value) {
                                this.stopienPokrewienstwa = value;
                                return this;
                            }

                            public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne> getSwiadczenieAlimentacyjne() {
                                if (swiadczenieAlimentacyjne == null) {
                                    swiadczenieAlimentacyjne = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne>();
                                }
                                return this.swiadczenieAlimentacyjne;
                            }

                            public NaKogoOsoba withSwiadczenieAlimentacyjne(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne... values) {
                                if (values != null) {
                                    for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne value : values) {
                                        getSwiadczenieAlimentacyjne().add(value);
                                    }
                                }
                                return this;
                            }

                            public NaKogoOsoba withSwiadczenieAlimentacyjne(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogoOsoba.SwiadczenieAlimentacyjne> values) {
                                if (values != null) {
                                    getSwiadczenieAlimentacyjne().addAll(values);
                                }
                                return this;
                            }


                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {"dataUr", "imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "plec"})
                            public static class DanePodstawowe {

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
                                protected Plec plec;

                                public DanePodstawowe withDataUr(LocalDate value) {
                                    this.dataUr = value;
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

                                public DanePodstawowe withNazwisko2(String value) {
                                    this.nazwisko2 = value;
                                    return this;
                                }

                                public DanePodstawowe withPESEL(String value) {
                                    this.pesel = value;
                                    return this;
                                }

                                public DanePodstawowe withPlec(Plec value) {
                                    this.plec = value;
                                    return this;
                                }

                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {"rodzaj", "wysokosc", "zalegle"})
                            public static class SwiadczenieAlimentacyjne {

                                @XmlElement(name = "Rodzaj")
                                protected RodzajAlimentow rodzaj;
                                @XmlElement(name = "Wysokosc")
                                protected BigDecimal wysokosc;
                                @XmlElement(name = "Zalegle")
                                protected BigDecimal zalegle;

                                public SwiadczenieAlimentacyjne withRodzaj(RodzajAlimentow value) {
                                    this.rodzaj = value;
                                    return this;
                                }

                                public SwiadczenieAlimentacyjne withWysokosc(BigDecimal value) {
                                    this.wysokosc = value;
                                    return this;
                                }

                                public SwiadczenieAlimentacyjne withZalegle(BigDecimal value) {
                                    this.zalegle = value;
                                    return this;
                                }

                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "nrDomu", "nrLok", "ulica"})
                            public static class AdresZamieszkania {

                                @XmlElement(name = "KodPocztowy")
                                protected String kodPocztowy;
                                @XmlElement(name = "Miejscowosc")
                                protected String miejscowosc;
                                @XmlElement(name = "NrDomu")
                                protected String nrDomu;
                                @XmlElement(name = "NrLok")
                                protected String nrLok;
                                @XmlElement(name = "Ulica")
                                protected String ulica;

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

                                public AdresZamieszkania withUlica(String value) {
                                    this.ulica = value;
                                    return this;
                                }

                            }
                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"kwalifikacja", "czyPobieraZasilek", "czyZarejestrowanyUP", "wysokoscZasilku", "odKiedyZasilek", "czyUtracilZasilek", "odKiedyUtracilZasilek", "czyBrakPrawaDoZasilku", "rodzajZasilku", "aktywizacja"})
                    public static class Bezrobotny {

                        @XmlElement(name = "Kwalifikacja")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja> kwalifikacja;
                        @XmlElement(name = "CzyPobieraZasilek")
                        protected TakNie czyPobieraZasilek;
                        @XmlElement(name = "CzyZarejestrowanyUP")
                        protected TakNie czyZarejestrowanyUP;
                        @XmlElement(name = "WysokoscZasilku")
                        protected BigDecimal wysokoscZasilku;
                        @XmlElement(name = "OdKiedyZasilek")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate odKiedyZasilek;
                        @XmlElement(name = "CzyUtracilZasilek")
                        protected TakNie czyUtracilZasilek;
                        @XmlElement(name = "OdKiedyUtracilZasilek")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate odKiedyUtracilZasilek;
                        @XmlElement(name = "CzyBrakPrawaDoZasilku")
                        protected TakNie czyBrakPrawaDoZasilku;
                        @XmlElement(name = "RodzajZasilku")
                        protected String rodzajZasilku;
                        @XmlElement(name = "Aktywizacja")
                        protected String aktywizacja;

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja> getKwalifikacja() {
                            if (kwalifikacja == null) {
                                kwalifikacja = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja>();
                            }
                            return this.kwalifikacja;
                        }

                        public Bezrobotny withKwalifikacja(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja... values) {
                            if (values != null) {
                                for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja value : values) {
                                    getKwalifikacja().add(value);
                                }
                            }
                            return this;
                        }

                        public Bezrobotny withKwalifikacja(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja> values) {
                            if (values != null) {
                                getKwalifikacja().addAll(values);
                            }
                            return this;
                        }

                        public TakNie getCzyPobieraZasilek() {
                            return czyPobieraZasilek;
                        }

                        public Bezrobotny withCzyPobieraZasilek(TakNie value) {
                            this.czyPobieraZasilek = value;
                            return this;
                        }

                        public TakNie getCzyZarejestrowanyUP() {
                            return czyZarejestrowanyUP;
                        }

                        public Bezrobotny withCzyZarejestrowanyUP(TakNie value) {
                            this.czyZarejestrowanyUP = value;
                            return this;
                        }

                        public BigDecimal getWysokoscZasilku() {
                            return wysokoscZasilku;
                        }

                        public Bezrobotny withWysokoscZasilku(BigDecimal value) {
                            this.wysokoscZasilku = value;
                            return this;
                        }

                        public LocalDate getOdKiedyZasilek() {
                            return odKiedyZasilek;
                        }

                        public Bezrobotny withOdKiedyZasilek(LocalDate value) {
                            this.odKiedyZasilek = value;
                            return this;
                        }

                        public TakNie getCzyUtracilZasilek() {
                            return czyUtracilZasilek;
                        }

                        public Bezrobotny withCzyUtracilZasilek(TakNie value) {
                            this.czyUtracilZasilek = value;
                            return this;
                        }

                        public LocalDate getOdKiedyUtracilZasilek() {
                            return odKiedyUtracilZasilek;
                        }

                        public Bezrobotny withOdKiedyUtracilZasilek(LocalDate value) {
                            this.odKiedyUtracilZasilek = value;
                            return this;
                        }

                        public TakNie getCzyBrakPrawaDoZasilku() {
                            return czyBrakPrawaDoZasilku;
                        }

                        public Bezrobotny withCzyBrakPrawaDoZasilku(TakNie value) {
                            this.czyBrakPrawaDoZasilku = value;
                            return this;
                        }

                        public String getRodzajZasilku() {
                            return rodzajZasilku;
                        }

                        public Bezrobotny withRodzajZasilku(String value) {
                            this.rodzajZasilku = value;
                            return this;
                        }

                        public String getAktywizacja() {
                            return aktywizacja;
                        }

                        public Bezrobotny withAktywizacja(String value) {
                            this.aktywizacja = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"opis", "rodzaj"})
                        public static class Kwalifikacja {

                            @XmlElement(name = "Opis")
                            protected String opis;
                            @XmlElement(name = "Rodzaj")
                            protected String rodzaj;

                            public Kwalifikacja withOpis(String value) {
                                this.opis = value;
                                return this;
                            }

                            public Kwalifikacja withRodzaj(String value) {
                                this.rodzaj = value;
                                return this;
                            }

                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dlugotrwale", "dlugotrwaleInne", "dlugotrwaleJeszczeInne"})
                    public static class Choroby {

                        // XJC binds a repeated element to a List. This stub holds it in a HashSet
                        // instead, so a code given twice is kept once, and the marshalled order
                        // follows the set's iteration order, not the order the codes were added.
                        @XmlElement(name = "Dlugotrwale")
                        protected Set<String> dlugotrwale;
                        @XmlElement(name = "DlugotrwaleInne")
                        protected List<String> dlugotrwaleInne;
                        @XmlElement(name = "DlugotrwaleJeszczeInne")
                        protected List<String> dlugotrwaleJeszczeInne;

                        public Set<String> getDlugotrwale() {
                            if (dlugotrwale == null) {
                                dlugotrwale = new HashSet<String>();
                            }
                            return this.dlugotrwale;
                        }

                        // Because the backing collection is a HashSet, a duplicate among these
                        // values is dropped silently; the List-based with-methods elsewhere in
                        // this class keep every value, duplicates included.
                        public Choroby withDlugotrwale(String... values) {
                            if (values != null) {
                                for (String value : values) {
                                    getDlugotrwale().add(value);
                                }
                            }
                            return this;
                        }

                        public Choroby withDlugotrwale(Collection<String> values) {
                            if (values != null) {
                                getDlugotrwale().addAll(values);
                            }
                            return this;
                        }

                        public List<String> getDlugotrwaleInne() {
                            if (dlugotrwaleInne == null) {
                                dlugotrwaleInne = new ArrayList<String>();
                            }
                            return this.dlugotrwaleInne;
                        }

                        public List<String> getDlugotrwaleJeszczeInne() {
                            if (dlugotrwaleJeszczeInne == null) {
                                dlugotrwaleJeszczeInne = new ArrayList<String>();
                            }
                            return this.dlugotrwaleJeszczeInne;
                        }

                        public Choroby withDlugotrwaleJeszczeInne(String... values) {
                            if (values != null) {
                                for (String value : values) {
                                    getDlugotrwaleJeszczeInne().add(value);
                                }
                            }
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"adres", "czestotliwoscKontaktow", "dataDo", "dataOd", "rodzaj", "zakresWspolpracy"})
                    public static class Placowka {

                        @XmlElement(name = "Adres")
                        protected String adres;
                        @XmlElement(name = "CzestotliwoscKontaktow")
                        protected String czestotliwoscKontaktow;
                        @XmlElement(name = "DataDo")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataDo;
                        @XmlElement(name = "DataOd")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataOd;
                        @XmlElement(name = "Rodzaj")
                        protected RodzajPlacowki rodzaj;
                        @XmlElement(name = "ZakresWspolpracy")
                        protected String zakresWspolpracy;

                        public Placowka withAdres(String value) {
                            this.adres = value;
                            return this;
                        }

                        public Placowka withCzestotliwoscKontaktow(String value) {
                            this.czestotliwoscKontaktow = value;
                            return this;
                        }

                        public Placowka withDataDo(LocalDate value) {
                            this.dataDo = value;
                            return this;
                        }

                        public Placowka withDataOd(LocalDate value) {
                            this.dataOd = value;
                            return this;
                        }

                        public Placowka withRodzaj(RodzajPlacowki value) {
                            this.rodzaj = value;
                            return this;
                        }

                        public Placowka withZakresWspolpracy(String value) {
                            this.zakresWspolpracy = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dataDo", "adres", "dataOd", "czyZatrudniony", "wysokosc", "czestotliwosc"})
                    public static class ZakladKarny {

                        @XmlElement(name = "DataDo")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataDo;
                        @XmlElement(name = "Adres")
                        protected String adres;
                        @XmlElement(name = "DataOd")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataOd;
                        @XmlElement(name = "CzyZatrudniony")
                        protected TakNie czyZatrudniony;
                        @XmlElement(name = "Wysokosc")
                        protected BigDecimal wysokosc;
                        @XmlElement(name = "Czestotliwosc")
                        protected String czestotliwosc;

                        public LocalDate getDataDo() {
                            return dataDo;
                        }

                        public ZakladKarny withDataDo(LocalDate value) {
                            this.dataDo = value;
                            return this;
                        }

                        public String getAdres() {
                            return adres;
                        }

                        public ZakladKarny withAdres(String value) {
                            this.adres = value;
                            return this;
                        }

                        public LocalDate getDataOd() {
                            return dataOd;
                        }

                        public ZakladKarny withDataOd(LocalDate value) {
                            this.dataOd = value;
                            return this;
                        }

                        public TakNie getCzyZatrudniony() {
                            return czyZatrudniony;
                        }

                        public ZakladKarny withCzyZatrudniony(TakNie value) {
                            this.czyZatrudniony = value;
                            return this;
                        }

                        public BigDecimal getWysokosc() {
                            return wysokosc;
                        }

                        public ZakladKarny withWysokosc(BigDecimal value) {
                            this.wysokosc = value;
                            return this;
                        }

                        public String getCzestotliwosc() {
                            return czestotliwosc;
                        }

                        public ZakladKarny withCzestotliwosc(String value) {
                            this.czestotliwosc = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"rodzaj"})
                    public static class Ubezwlasnowolnienie {

                        @XmlElement(name = "Rodzaj")
                        protected String rodzaj;

                        public String getRodzaj() {
                            return rodzaj;
                        }

                        public Ubezwlasnowolnienie withRodzaj(String value) {
                            this.rodzaj = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"rodzaj", "czyPodjetoLeczenie", "stopien", "uwagi"})
                    public static class Uzaleznienie {

                        @XmlElement(name = "Rodzaj")
                        protected String rodzaj;
                        @XmlElement(name = "CzyPodjetoLeczenie")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie czyPodjetoLeczenie;
                        @XmlElement(name = "Stopien")
                        protected String stopien;
                        @XmlElement(name = "Uwagi")
                        protected String uwagi;

                        public Uzaleznienie withRodzaj(String value) {
                            this.rodzaj = value;
                            return this;
                        }

                        public void setCzyPodjetoLeczenie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie value) {
                            this.czyPodjetoLeczenie = value;
                        }

                        public Uzaleznienie withCzyPodjetoLeczenie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie value) {
                            setCzyPodjetoLeczenie(value);
                            return this;
                        }

                        public Uzaleznienie withStopien(String value) {
                            this.stopien = value;
                            return this;
                        }

                        public Uzaleznienie withUwagi(String value) {
                            this.uwagi = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"tak", "nie"})
                        public static class CzyPodjetoLeczenie {

                            @XmlElement(name = "Tak")
                            protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Tak tak;
                            @XmlElement(name = "Nie")
                            protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Nie nie;

                            public CzyPodjetoLeczenie withTak(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Tak value) {
                                this.tak = value;
                                return this;
                            }

                            public CzyPodjetoLeczenie withNie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Nie value) {
                                this.nie = value;
                                return this;
                            }


                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {"kiedyLeczenie", "rezultatyLeczenia"})
                            public static class Tak {

                                @XmlElement(name = "KiedyLeczenie")
                                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                                @XmlSchemaType(name = "date")
                                protected LocalDate kiedyLeczenie;
                                @XmlElement(name = "RezultatyLeczenia")
                                protected String rezultatyLeczenia;

                                public Tak withKiedyLeczenie(LocalDate value) {
                                    this.kiedyLeczenie = value;
                                    return this;
                                }

                                public Tak withRezultatyLeczenia(String value) {
                                    this.rezultatyLeczenia = value;
                                    return this;
                                }

                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {"przyczynyBrakuLeczenia"})
                            public static class Nie {

                                @XmlElement(name = "PrzyczynyBrakuLeczenia")
                                protected String przyczynyBrakuLeczenia;

                                public Nie withPrzyczynyBrakuLeczenia(String value) {
                                    this.przyczynyBrakuLeczenia = value;
                                    return this;
                                }

                            }
                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"czyKonflikty", "czyProblemyOW", "czyPrzemoc", "inne"})
                    public static class ProblemyWRelacjach {

                        @XmlElement(name = "CzyKonflikty")
                        protected TakNie czyKonflikty;
                        @XmlElement(name = "CzyProblemyOW")
                        protected TakNie czyProblemyOW;
                        @XmlElement(name = "CzyPrzemoc")
                        protected TakNie czyPrzemoc;
                        @XmlElement(name = "Inne")
                        protected String inne;

                        public ProblemyWRelacjach withCzyKonflikty(TakNie value) {
                            this.czyKonflikty = value;
                            return this;
                        }

                        public ProblemyWRelacjach withCzyProblemyOW(TakNie value) {
                            this.czyProblemyOW = value;
                            return this;
                        }

                        public ProblemyWRelacjach withCzyPrzemoc(TakNie value) {
                            this.czyPrzemoc = value;
                            return this;
                        }

                        public ProblemyWRelacjach withInne(String value) {
                            this.inne = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"idSD", "imie1", "imie2", "kodPocztowy", "kwotaPomocy", "miejscowosc", "nazwisko1", "nazwisko2", "nrDomu", "nrLok", "rodzajPomocy", "stopienPokrewienstwa", "telefon", "ulica", "uwagi", "wielkoscPomocy"})
                    public static class Osoba {

                        @XmlElement(name = "IdSD")
                        protected String idSD;
                        @XmlElement(name = "Imie1")
                        protected String imie1;
                        @XmlElement(name = "Imie2")
                        protected String imie2;
                        @XmlElement(name = "KodPocztowy")
                        protected String kodPocztowy;
                        @XmlElement(name = "KwotaPomocy")
                        protected BigDecimal kwotaPomocy;
                        @XmlElement(name = "Miejscowosc")
                        protected String miejscowosc;
                        @XmlElement(name = "Nazwisko1")
                        protected String nazwisko1;
                        @XmlElement(name = "Nazwisko2")
                        protected String nazwisko2;
                        @XmlElement(name = "NrDomu")
                        protected String nrDomu;
                        @XmlElement(name = "NrLok")
                        protected String nrLok;
                        @XmlElement(name = "RodzajPomocy")
                        protected String rodzajPomocy;
                        @XmlElement(name = "StopienPokrewienstwa")
                        protected StopienPokrewienstwa stopienPokrewienstwa;
                        @XmlElement(name = "Telefon")
                        protected String telefon;
                        @XmlElement(name = "Ulica")
                        protected String ulica;
                        @XmlElement(name = "Uwagi")
                        protected String uwagi;
                        @XmlElement(name = "WielkoscPomocy")
                        protected String wielkoscPomocy;

                        public Osoba withIdSD(String value) {
                            this.idSD = value;
                            return this;
                        }

                        public Osoba withImie1(String value) {
                            this.imie1 = value;
                            return this;
                        }

                        public Osoba withImie2(String value) {
                            this.imie2 = value;
                            return this;
                        }

                        public Osoba withKodPocztowy(String value) {
                            this.kodPocztowy = value;
                            return this;
                        }

                        public Osoba withKwotaPomocy(BigDecimal value) {
                            this.kwotaPomocy = value;
                            return this;
                        }

                        public Osoba withMiejscowosc(String value) {
                            this.miejscowosc = value;
                            return this;
                        }

                        public Osoba withNazwisko1(String value) {
                            this.nazwisko1 = value;
                            return this;
                        }

                        public Osoba withNazwisko2(String value) {
                            this.nazwisko2 = value;
                            return this;
                        }

                        public Osoba withNrDomu(String value) {
                            this.nrDomu = value;
                            return this;
                        }

                        public Osoba withNrLok(String value) {
                            this.nrLok = value;
                            return this;
                        }

                        public Osoba withRodzajPomocy(String value) {
                            this.rodzajPomocy = value;
                            return this;
                        }

                        public Osoba withStopienPokrewienstwa(StopienPokrewienstwa value) {
                            this.stopienPokrewienstwa = value;
                            return this;
                        }

                        public Osoba withTelefon(String value) {
                            this.telefon = value;
                            return this;
                        }

                        public Osoba withUlica(String value) {
                            this.ulica = value;
                            return this;
                        }

                        public Osoba withUwagi(String value) {
                            this.uwagi = value;
                            return this;
                        }

                        public Osoba withWielkoscPomocy(String value) {
                            this.wielkoscPomocy = value;
                            return this;
                        }

                    }
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"lazienka", "prad", "wc", "wodaBiezaca", "gaz", "rodzaj", "rodzajUwagi", "ogrzewanie", "wyposazenieAGD", "stanMieszkania", "stanMieszkaniaOpis", "pozostaleInformacje"})
            public static class Mieszkanie {

                @XmlElement(name = "Lazienka")
                protected String lazienka;
                @XmlElement(name = "Prad")
                protected WyposazeniePrad prad;
                @XmlElement(name = "WC")
                protected String wc;
                @XmlElement(name = "WodaBiezaca")
                protected WyposazenieWodaBiezaca wodaBiezaca;
                @XmlElement(name = "Gaz")
                protected WyposazenieGaz gaz;
                @XmlElement(name = "Rodzaj")
                protected String rodzaj;
                @XmlElement(name = "RodzajUwagi")
                protected String rodzajUwagi;
                @XmlElement(name = "Ogrzewanie")
                protected String ogrzewanie;
                @XmlElement(name = "WyposazenieAGD")
                protected List<Dokument.TrescDokumentu.Wywiad.Mieszkanie.WyposazenieAGD> wyposazenieAGD;
                @XmlElement(name = "StanMieszkania")
                protected String stanMieszkania;
                @XmlElement(name = "StanMieszkaniaOpis")
                protected String stanMieszkaniaOpis;
                @XmlElement(name = "PozostaleInformacje")
                protected String pozostaleInformacje;

                public String getLazienka() {
                    return lazienka;
                }

                public Mieszkanie withLazienka(String value) {
                    this.lazienka = value;
                    return this;
                }

                public WyposazeniePrad getPrad() {
                    return prad;
                }

                public Mieszkanie withPrad(WyposazeniePrad value) {
                    this.prad = value;
                    return this;
                }

                public String getWC() {
                    return wc;
                }

                public WyposazenieWodaBiezaca getWodaBiezaca() {
                    return wodaBiezaca;
                }

                public Mieszkanie withWodaBiezaca(WyposazenieWodaBiezaca value) {
                    this.wodaBiezaca = value;
                    return this;
                }

                public WyposazenieGaz getGaz() {
                    return gaz;
                }

                public Mieszkanie withGaz(WyposazenieGaz value) {
                    this.gaz = value;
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

                public String getOgrzewanie() {
                    return ogrzewanie;
                }

                public Mieszkanie withOgrzewanie(String value) {
                    this.ogrzewanie = value;
                    return this;
                }

                public List<Dokument.TrescDokumentu.Wywiad.Mieszkanie.WyposazenieAGD> getWyposazenieAGD() {
                    if (wyposazenieAGD == null) {
                        wyposazenieAGD = new ArrayList<Dokument.TrescDokumentu.Wywiad.Mieszkanie.WyposazenieAGD>();
                    }
                    return this.wyposazenieAGD;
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

                public String getPozostaleInformacje() {
                    return pozostaleInformacje;
                }

                public Mieszkanie withPozostaleInformacje(String value) {
                    this.pozostaleInformacje = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"sprzet", "dostepnosc"})
                public static class WyposazenieAGD {

                    @XmlElement(name = "Sprzet")
                    protected String sprzet;
                    @XmlElement(name = "Dostepnosc")
                    protected TakNie dostepnosc;

                    public String getSprzet() {
                        return sprzet;
                    }

                    public TakNie getDostepnosc() {
                        return dostepnosc;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"ulica", "miejscowosc", "nrDomu", "nrLok", "kodPocztowy", "symbolTerytorialny", "telefon", "rodzaj"})
            public static class AdresZamieszkania {

                @XmlElement(name = "Ulica")
                protected String ulica;
                @XmlElement(name = "Miejscowosc")
                protected String miejscowosc;
                @XmlElement(name = "NrDomu")
                protected String nrDomu;
                @XmlElement(name = "NrLok")
                protected String nrLok;
                @XmlElement(name = "KodPocztowy")
                protected String kodPocztowy;
                @XmlElement(name = "SymbolTerytorialny")
                protected String symbolTerytorialny;
                @XmlElement(name = "Telefon")
                protected String telefon;
                @XmlElement(name = "Rodzaj")
                protected String rodzaj;

                public String getUlica() {
                    return ulica;
                }

                public AdresZamieszkania withUlica(String value) {
                    this.ulica = value;
                    return this;
                }

                public String getMiejscowosc() {
                    return miejscowosc;
                }

                public AdresZamieszkania withMiejscowosc(String value) {
                    this.miejscowosc = value;
                    return this;
                }

                public String getNrDomu() {
                    return nrDomu;
                }

                public AdresZamieszkania withNrDomu(String value) {
                    this.nrDomu = value;
                    return this;
                }

                public String getNrLok() {
                    return nrLok;
                }

                public AdresZamieszkania withNrLok(String value) {
                    this.nrLok = value;
                    return this;
                }

                public String getKodPocztowy() {
                    return kodPocztowy;
                }

                public AdresZamieszkania withKodPocztowy(String value) {
                    this.kodPocztowy = value;
                    return this;
                }

                public String getSymbolTerytorialny() {
                    return symbolTerytorialny;
                }

                public AdresZamieszkania withSymbolTerytorialny(String value) {
                    this.symbolTerytorialny = value;
                    return this;
                }

                public String getTelefon() {
                    return telefon;
                }

                public AdresZamieszkania withTelefon(String value) {
                    this.telefon = value;
                    return this;
                }

                public String getRodzaj() {
                    return rodzaj;
                }

                public AdresZamieszkania withRodzaj(String value) {
                    this.rodzaj = value;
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

                public Wydatki withWydatek(Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek... values) {
                    if (values != null) {
                        for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek value : values) {
                            getWydatek().add(value);
                        }
                    }
                    return this;
                }

                public Wydatki withWydatek(Collection<Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> values) {
                    if (values != null) {
                        getWydatek().addAll(values);
                    }
                    return this;
                }

                public BigDecimal getRazem() {
                    return razem;
                }

                public void setRazem(BigDecimal value) {
                    this.razem = value;
                }

                public Wydatki withRazem(BigDecimal value) {
                    setRazem(value);
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyOdliczac", "kwota", "uwagi", "rodzaj"})
                public static class Wydatek {

                    @XmlElement(name = "CzyOdliczac")
                    protected TakNie czyOdliczac;
                    @XmlElement(name = "Kwota")
                    protected BigDecimal kwota;
                    @XmlElement(name = "Uwagi")
                    protected String uwagi;
                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;

                    public TakNie getCzyOdliczac() {
                        return czyOdliczac;
                    }

                    public Wydatek withCzyOdliczac(TakNie value) {
                        this.czyOdliczac = value;
                        return this;
                    }

                    public BigDecimal getKwota() {
                        return kwota;
                    }

                    public void setKwota(BigDecimal value) {
                        this.kwota = value;
                    }

                    public Wydatek withKwota(BigDecimal value) {
                        this.kwota = value;
                        return this;
                    }

                    public String getUwagi() {
                        return uwagi;
                    }

                    public void setUwagi(String value) {
                        this.uwagi = value;
                    }

                    public Wydatek withUwagi(String value) {
                        this.uwagi = value;
                        return this;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public void setRodzaj(String value) {
                        this.rodzaj = value;
                    }

                    public Wydatek withRodzaj(String value) {
                        setRodzaj(value);
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"pomoc", "czyPomocJOPS", "dataPomocy", "dataZgloszenia"})
            public static class AktualnaPomoc {

                @XmlElement(name = "Pomoc")
                protected List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomoc;
                @XmlElement(name = "CzyPomocJOPS")
                protected TakNie czyPomocJOPS;
                @XmlElement(name = "DataPomocy")
                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                @XmlSchemaType(name = "date")
                protected LocalDate dataPomocy;
                @XmlElement(name = "DataZgloszenia")
                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                @XmlSchemaType(name = "date")
                protected LocalDate dataZgloszenia;

                public List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> getPomoc() {
                    if (pomoc == null) {
                        pomoc = new ArrayList<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc>();
                    }
                    return this.pomoc;
                }

                public AktualnaPomoc withPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc... values) {
                    if (values != null) {
                        for (Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc value : values) {
                            getPomoc().add(value);
                        }
                    }
                    return this;
                }

                public AktualnaPomoc withPomoc(Collection<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> values) {
                    if (values != null) {
                        getPomoc().addAll(values);
                    }
                    return this;
                }

                public TakNie getCzyPomocJOPS() {
                    return czyPomocJOPS;
                }

                public void setCzyPomocJOPS(TakNie value) {
                    this.czyPomocJOPS = value;
                }

                public AktualnaPomoc withCzyPomocJOPS(TakNie value) {
                    setCzyPomocJOPS(value);
                    return this;
                }

                public LocalDate getDataPomocy() {
                    return dataPomocy;
                }

                public AktualnaPomoc withDataPomocy(LocalDate value) {
                    this.dataPomocy = value;
                    return this;
                }

                public LocalDate getDataZgloszenia() {
                    return dataZgloszenia;
                }

                public AktualnaPomoc withDataZgloszenia(LocalDate value) {
                    this.dataZgloszenia = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"rodzaj", "odKogo"})
                public static class Pomoc {

                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;
                    @XmlElement(name = "OdKogo")
                    protected String odKogo;

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public Pomoc withRodzaj(String value) {
                        this.rodzaj = value;
                        return this;
                    }

                    public String getOdKogo() {
                        return odKogo;
                    }

                    public Pomoc withOdKogo(String value) {
                        this.odKogo = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"asystentRodziny", "charakterystykaProblemu", "kurator", "srodowisko"})
            public static class SytuacjaRodziny {

                @XmlElement(name = "AsystentRodziny")
                protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny asystentRodziny;
                @XmlElement(name = "CharakterystykaProblemu")
                protected String charakterystykaProblemu;
                @XmlElement(name = "Kurator")
                protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator kurator;
                @XmlElement(name = "Srodowisko")
                protected String srodowisko;

                public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny getAsystentRodziny() {
                    return asystentRodziny;
                }

                public SytuacjaRodziny withAsystentRodziny(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny value) {
                    this.asystentRodziny = value;
                    return this;
                }

                public String getCharakterystykaProblemu() {
                    return charakterystykaProblemu;
                }

                public SytuacjaRodziny withCharakterystykaProblemu(String value) {
                    this.charakterystykaProblemu = value;
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator getKurator() {
                    return kurator;
                }

                public SytuacjaRodziny withKurator(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator value) {
                    this.kurator = value;
                    return this;
                }

                public String getSrodowisko() {
                    return srodowisko;
                }

                public SytuacjaRodziny withSrodowisko(String value) {
                    this.srodowisko = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyKurator", "odKiedy"})
                public static class Kurator {

                    @XmlElement(name = "CzyKurator")
                    protected TakNie czyKurator;
                    @XmlElement(name = "OdKiedy")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate odKiedy;

                    public Kurator withCzyKurator(TakNie value) {
                        this.czyKurator = value;
                        return this;
                    }

                    public Kurator withOdKiedy(LocalDate value) {
                        this.odKiedy = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyAsystent", "odKiedy"})
                public static class AsystentRodziny {

                    @XmlElement(name = "CzyAsystent")
                    protected TakNie czyAsystent;
                    @XmlElement(name = "OdKiedy")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate odKiedy;

                    public AsystentRodziny withCzyAsystent(TakNie value) {
                        this.czyAsystent = value;
                        return this;
                    }

                    public AsystentRodziny withOdKiedy(LocalDate value) {
                        this.odKiedy = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyUbezpieczenie", "czyDostepDoSwiadczen", "przyczynyBrakuDostepu", "lekarz", "pielegniarka"})
            public static class Zdrowie {

                @XmlElement(name = "CzyUbezpieczenie")
                protected TakNie czyUbezpieczenie;
                @XmlElement(name = "CzyDostepDoSwiadczen")
                protected TakNie czyDostepDoSwiadczen;
                @XmlElement(name = "PrzyczynyBrakuDostepu")
                protected String przyczynyBrakuDostepu;
                @XmlElement(name = "Lekarz")
                protected List<String> lekarz;
                @XmlElement(name = "Pielegniarka")
                protected List<String> pielegniarka;

                public TakNie getCzyUbezpieczenie() {
                    return czyUbezpieczenie;
                }

                public Zdrowie withCzyUbezpieczenie(TakNie value) {
                    this.czyUbezpieczenie = value;
                    return this;
                }

                public TakNie getCzyDostepDoSwiadczen() {
                    return czyDostepDoSwiadczen;
                }

                public Zdrowie withCzyDostepDoSwiadczen(TakNie value) {
                    this.czyDostepDoSwiadczen = value;
                    return this;
                }

                public String getPrzyczynyBrakuDostepu() {
                    return przyczynyBrakuDostepu;
                }

                public Zdrowie withPrzyczynyBrakuDostepu(String value) {
                    this.przyczynyBrakuDostepu = value;
                    return this;
                }

                public List<String> getLekarz() {
                    if (lekarz == null) {
                        lekarz = new ArrayList<String>();
                    }
                    return this.lekarz;
                }

                public Zdrowie withLekarz(String... values) {
                    if (values != null) {
                        for (String value : values) {
                            getLekarz().add(value);
                        }
                    }
                    return this;
                }

                public Zdrowie withLekarz(Collection<String> values) {
                    if (values != null) {
                        getLekarz().addAll(values);
                    }
                    return this;
                }

                public List<String> getPielegniarka() {
                    if (pielegniarka == null) {
                        pielegniarka = new ArrayList<String>();
                    }
                    return this.pielegniarka;
                }

                public Zdrowie withPielegniarka(String... values) {
                    if (values != null) {
                        for (String value : values) {
                            getPielegniarka().add(value);
                        }
                    }
                    return this;
                }

                public Zdrowie withPielegniarka(Collection<String> values) {
                    if (values != null) {
                        getPielegniarka().addAll(values);
                    }
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"dotychczasowaPomoc", "kwotaPomocy", "rodzajPomocy", "stosunekDoOsoby", "wielkoscPomocy"})
            public static class PomocUbiegajacejSie {

                @XmlElement(name = "DotychczasowaPomoc")
                protected String dotychczasowaPomoc;
                @XmlElement(name = "KwotaPomocy")
                protected BigDecimal kwotaPomocy;
                @XmlElement(name = "RodzajPomocy")
                protected String rodzajPomocy;
                @XmlElement(name = "StosunekDoOsoby")
                protected String stosunekDoOsoby;
                @XmlElement(name = "WielkoscPomocy")
                protected String wielkoscPomocy;

                public PomocUbiegajacejSie withDotychczasowaPomoc(String value) {
                    this.dotychczasowaPomoc = value;
                    return this;
                }

                public PomocUbiegajacejSie withKwotaPomocy(BigDecimal value) {
                    this.kwotaPomocy = value;
                    return this;
                }

                public PomocUbiegajacejSie withRodzajPomocy(String value) {
                    this.rodzajPomocy = value;
                    return this;
                }

                public PomocUbiegajacejSie withStosunekDoOsoby(String value) {
                    this.stosunekDoOsoby = value;
                    return this;
                }

                public PomocUbiegajacejSie withWielkoscPomocy(String value) {
                    this.wielkoscPomocy = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"idSD", "imie1", "imie2", "kodPocztowy", "miejscowosc", "nazwisko1", "nazwisko2", "nrDomu", "nrLok", "ulica", "uwagi"})
            public static class OsobaUbiegajacaSie {

                @XmlElement(name = "IdSD")
                protected String idSD;
                @XmlElement(name = "Imie1")
                protected String imie1;
                @XmlElement(name = "Imie2")
                protected String imie2;
                @XmlElement(name = "KodPocztowy")
                protected String kodPocztowy;
                @XmlElement(name = "Miejscowosc")
                protected String miejscowosc;
                @XmlElement(name = "Nazwisko1")
                protected String nazwisko1;
                @XmlElement(name = "Nazwisko2")
                protected String nazwisko2;
                @XmlElement(name = "NrDomu")
                protected String nrDomu;
                @XmlElement(name = "NrLok")
                protected String nrLok;
                @XmlElement(name = "Ulica")
                protected String ulica;
                @XmlElement(name = "Uwagi")
                protected String uwagi;

                public OsobaUbiegajacaSie withIdSD(String value) {
                    this.idSD = value;
                    return this;
                }

                public OsobaUbiegajacaSie withImie1(String value) {
                    this.imie1 = value;
                    return this;
                }

                public OsobaUbiegajacaSie withImie2(String value) {
                    this.imie2 = value;
                    return this;
                }

                public OsobaUbiegajacaSie withKodPocztowy(String value) {
                    this.kodPocztowy = value;
                    return this;
                }

                public OsobaUbiegajacaSie withMiejscowosc(String value) {
                    this.miejscowosc = value;
                    return this;
                }

                public OsobaUbiegajacaSie withNazwisko1(String value) {
                    this.nazwisko1 = value;
                    return this;
                }

                public OsobaUbiegajacaSie withNazwisko2(String value) {
                    this.nazwisko2 = value;
                    return this;
                }

                public OsobaUbiegajacaSie withNrDomu(String value) {
                    this.nrDomu = value;
                    return this;
                }

                public OsobaUbiegajacaSie withNrLok(String value) {
                    this.nrLok = value;
                    return this;
                }

                public OsobaUbiegajacaSie withUlica(String value) {
                    this.ulica = value;
                    return this;
                }

                public OsobaUbiegajacaSie withUwagi(String value) {
                    this.uwagi = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "nrDomu", "nrLok", "ulica"})
            public static class AdresDoKorespondencji {

                @XmlElement(name = "KodPocztowy")
                protected String kodPocztowy;
                @XmlElement(name = "Miejscowosc")
                protected String miejscowosc;
                @XmlElement(name = "NrDomu")
                protected String nrDomu;
                @XmlElement(name = "NrLok")
                protected String nrLok;
                @XmlElement(name = "Ulica")
                protected String ulica;

                public String getKodPocztowy() {
                    return kodPocztowy;
                }

                public String getMiejscowosc() {
                    return miejscowosc;
                }

                public String getNrDomu() {
                    return nrDomu;
                }

                public String getNrLok() {
                    return nrLok;
                }

                public String getUlica() {
                    return ulica;
                }

                public AdresDoKorespondencji withKodPocztowy(String value) {
                    this.kodPocztowy = value;
                    return this;
                }

                public AdresDoKorespondencji withMiejscowosc(String value) {
                    this.miejscowosc = value;
                    return this;
                }

                public AdresDoKorespondencji withNrDomu(String value) {
                    this.nrDomu = value;
                    return this;
                }

                public AdresDoKorespondencji withNrLok(String value) {
                    this.nrLok = value;
                    return this;
                }

                public AdresDoKorespondencji withUlica(String value) {
                    this.ulica = value;
                    return this;
                }

            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"przyczyny", "dodatkoweInformacje", "pracownikSocjalny", "skladRodziny", "wnioskiOcena"})
        public static class DiagnozaSytuacjiOsoby {

            @XmlElement(name = "Przyczyny")
            protected List<String> przyczyny;
            @XmlElement(name = "DodatkoweInformacje")
            protected String dodatkoweInformacje;
            @XmlElement(name = "PracownikSocjalny")
            protected String pracownikSocjalny;
            @XmlElement(name = "SkladRodziny")
            protected String skladRodziny;
            @XmlElement(name = "WnioskiOcena")
            protected String wnioskiOcena;

            public List<String> getPrzyczyny() {
                if (przyczyny == null) {
                    przyczyny = new ArrayList<String>();
                }
                return this.przyczyny;
            }

            public DiagnozaSytuacjiOsoby withPrzyczyny(String... values) {
                if (values != null) {
                    for (String value : values) {
                        getPrzyczyny().add(value);
                    }
                }
                return this;
            }

            public DiagnozaSytuacjiOsoby withPrzyczyny(Collection<String> values) {
                if (values != null) {
                    getPrzyczyny().addAll(values);
                }
                return this;
            }

            public String getDodatkoweInformacje() {
                return dodatkoweInformacje;
            }

            public DiagnozaSytuacjiOsoby withDodatkoweInformacje(String value) {
                this.dodatkoweInformacje = value;
                return this;
            }

            public String getPracownikSocjalny() {
                return pracownikSocjalny;
            }

            public DiagnozaSytuacjiOsoby withPracownikSocjalny(String value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public String getSkladRodziny() {
                return skladRodziny;
            }

            public void setSkladRodziny(String value) {
                this.skladRodziny = value;
            }

            public DiagnozaSytuacjiOsoby withSkladRodziny(String value) {
                this.skladRodziny = value;
                return this;
            }

            public String getWnioskiOcena() {
                return wnioskiOcena;
            }

            public DiagnozaSytuacjiOsoby withWnioskiOcena(String value) {
                this.wnioskiOcena = value;
                return this;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Osoba {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class InformacjeOWarunkachBezpieczenstwa {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"lacznyDochodWRodzinie", "dochodNaOsobe", "kryteriumDochodowe", "data", "miejscowosc", "pracownikSocjalny", "formyIZakresPomocy"})
        public static class PlanPomocyIDzialan {

            @XmlElement(name = "LacznyDochodWRodzinie")
            protected BigDecimal lacznyDochodWRodzinie;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;
            @XmlElement(name = "PracownikSocjalny")
            protected String pracownikSocjalny;
            @XmlElement(name = "FormyIZakresPomocy")
            protected List<Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy> formyIZakresPomocy;

            public BigDecimal getLacznyDochodWRodzinie() {
                return lacznyDochodWRodzinie;
            }

            public PlanPomocyIDzialan withLacznyDochodWRodzinie(BigDecimal value) {
                this.lacznyDochodWRodzinie = value;
                return this;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public PlanPomocyIDzialan withDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
                return this;
            }

            public BigDecimal getKryteriumDochodowe() {
                return kryteriumDochodowe;
            }

            public void setKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
            }

            public PlanPomocyIDzialan withKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
                return this;
            }

            public LocalDate getData() {
                return data;
            }

            public PlanPomocyIDzialan withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public String getMiejscowosc() {
                return miejscowosc;
            }

            public PlanPomocyIDzialan withMiejscowosc(String value) {
                this.miejscowosc = value;
                return this;
            }

            public String getPracownikSocjalny() {
                return pracownikSocjalny;
            }

            public PlanPomocyIDzialan withPracownikSocjalny(String value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public List<Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy> getFormyIZakresPomocy() {
                if (formyIZakresPomocy == null) {
                    formyIZakresPomocy = new ArrayList<Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy>();
                }
                return this.formyIZakresPomocy;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"osoba", "innaFormaWsparcia", "opis", "proponowanaPomoc"})
            public static class FormyIZakresPomocy {

                @XmlElement(name = "Osoba")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.Osoba osoba;
                @XmlElement(name = "InnaFormaWsparcia")
                protected String innaFormaWsparcia;
                @XmlElement(name = "Opis")
                protected String opis;
                @XmlElement(name = "ProponowanaPomoc")
                protected List<ProponowanaPomoc> proponowanaPomoc;

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.Osoba getOsoba() {
                    return osoba;
                }

                public String getInnaFormaWsparcia() {
                    return innaFormaWsparcia;
                }

                public String getOpis() {
                    return opis;
                }

                public List<ProponowanaPomoc> getProponowanaPomoc() {
                    if (proponowanaPomoc == null) {
                        proponowanaPomoc = new ArrayList<ProponowanaPomoc>();
                    }
                    return this.proponowanaPomoc;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"danePodstawowe", "idXML", "idSD"})
                public static class Osoba {

                    @XmlElement(name = "DanePodstawowe")
                    protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.Osoba.DanePodstawowe danePodstawowe;
                    @XmlElement(name = "IdXML")
                    protected String idXML;
                    @XmlElement(name = "IdSD")
                    protected String idSD;

                    public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.Osoba.DanePodstawowe getDanePodstawowe() {
                        return danePodstawowe;
                    }

                    public String getIdXML() {
                        return idXML;
                    }

                    public String getIdSD() {
                        return idSD;
                    }


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"osobaGlowna"})
                    public static class DanePodstawowe {

                        @XmlElement(name = "OsobaGlowna")
                        protected TakNie osobaGlowna;

                        public TakNie getOsobaGlowna() {
                            return osobaGlowna;
                        }

                    }
                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class UwagiKierownika {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"zgloszenieNaWniosek", "zgloszenieZUrzedu"})
        public static class InformacjeOZglaszajacymProblem {

            @XmlElement(name = "ZgloszenieNaWniosek")
            protected Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zgloszenieNaWniosek;
            @XmlElement(name = "ZgloszenieZUrzedu")
            protected Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zgloszenieZUrzedu;

            public InformacjeOZglaszajacymProblem withZgloszenieNaWniosek(Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek value) {
                this.zgloszenieNaWniosek = value;
                return this;
            }

            public InformacjeOZglaszajacymProblem withZgloszenieZUrzedu(Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu value) {
                this.zgloszenieZUrzedu = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"ktoZglasza", "opis"})
            public static class ZgloszenieNaWniosek {

                @XmlElement(name = "KtoZglasza")
                protected String ktoZglasza;
                @XmlElement(name = "Opis")
                protected String opis;

                public ZgloszenieNaWniosek withKtoZglasza(String value) {
                    this.ktoZglasza = value;
                    return this;
                }

                public ZgloszenieNaWniosek withOpis(String value) {
                    this.opis = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"ktoZglasza", "opis"})
            public static class ZgloszenieZUrzedu {

                @XmlElement(name = "KtoZglasza")
                protected String ktoZglasza;
                @XmlElement(name = "Opis")
                protected String opis;

                public ZgloszenieZUrzedu withKtoZglasza(String value) {
                    this.ktoZglasza = value;
                    return this;
                }

                public ZgloszenieZUrzedu withOpis(String value) {
                    this.opis = value;
                    return this;
                }

            }
        }
    }

    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
        return this;
    }

}
