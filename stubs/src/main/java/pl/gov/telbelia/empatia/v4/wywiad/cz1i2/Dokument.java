/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v4,
 * part "wywiad.cz1i2" (package pl.gov.telbelia.empatia.v4.wywiad.cz1i2), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v4.wywiad.cz1i2;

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
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.PracownikTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;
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

    public OpisDokumentuTyp getOpisDokumentu() {
        return opisDokumentu;
    }


    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
        return this;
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

    // XJC generates a getter and a setter for every single-valued property. This stub has no
    // getter for NotatkiUzytkownika or InneOsobyArt103, and no setter for NotatkiUzytkownika,
    // OcenaSytuacjiOsoby or InformacjeOZglaszajacymProblem. With FIELD access, JAXB still reads
    // and writes all seven fields; callers compiled against the stub just cannot use those
    // accessors.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "planPomocyIDzialan", "ocenaSytuacjiOsoby", "inneOsobyArt103", "informacjeOZglaszajacymProblem", "notatkiUzytkownika"})
    public static class TrescDokumentu {
        @XmlElement(name = "NotatkiUzytkownika")
        protected String notatkiUzytkownika;

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan;
        @XmlElement(name = "OcenaSytuacjiOsoby")
        protected Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby;
        @XmlElement(name = "InneOsobyArt103")
        protected Dokument.TrescDokumentu.InneOsobyArt103 inneOsobyArt103;
        @XmlElement(name = "InformacjeOZglaszajacymProblem")
        protected Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem informacjeOZglaszajacymProblem;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public void setWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
        }

        public AutoryzacjaTyp getAutoryzacja() {
            return autoryzacja;
        }

        public void setAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
        }

        public Dokument.TrescDokumentu.PlanPomocyIDzialan getPlanPomocyIDzialan() {
            return planPomocyIDzialan;
        }

        public void setPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            this.planPomocyIDzialan = value;
        }

        public Dokument.TrescDokumentu.OcenaSytuacjiOsoby getOcenaSytuacjiOsoby() {
            return ocenaSytuacjiOsoby;
        }

        public void setInneOsobyArt103(Dokument.TrescDokumentu.InneOsobyArt103 value) {
            this.inneOsobyArt103 = value;
        }

        public Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem getInformacjeOZglaszajacymProblem() {
            return informacjeOZglaszajacymProblem;
        }


        public TrescDokumentu withAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
            return this;
        }

        public TrescDokumentu withInformacjeOZglaszajacymProblem(Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem value) {
            this.informacjeOZglaszajacymProblem = value;
            return this;
        }

        public TrescDokumentu withInneOsobyArt103(Dokument.TrescDokumentu.InneOsobyArt103 value) {
            this.inneOsobyArt103 = value;
            return this;
        }

        public TrescDokumentu withNotatkiUzytkownika(String value) {
            this.notatkiUzytkownika = value;
            return this;
        }

        public TrescDokumentu withOcenaSytuacjiOsoby(Dokument.TrescDokumentu.OcenaSytuacjiOsoby value) {
            this.ocenaSytuacjiOsoby = value;
            return this;
        }

        public TrescDokumentu withPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            this.planPomocyIDzialan = value;
            return this;
        }

        public TrescDokumentu withWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
            return this;
        }

        // Unlike the generated class, this stub has no getter for OsobaUbiegajacaSie,
        // PomocUbiegajacejSie or PracownikSocjalny. Art103 has neither a setter nor a wither, so
        // outside JAXB it stays null unless the protected field is set. Its getter returns
        // whatever unmarshalling put there.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"aktualnaPomoc", "art103", "mieszkanie", "gospodarstwo", "sytuacjaRodziny", "wydatki", "dataWywiadu", "dataZgloszenia", "miejscowoscWywiadu", "zdrowie", "dochod", "adres", "dochodNaOsobe", "kryteriumDochodowe", "osobaUbiegajacaSie", "pomocUbiegajacejSie", "potrzeby", "pracownikSocjalny", "przyczyny"})
        public static class Wywiad {
            @XmlElement(name = "Przyczyny")
            protected Dokument.TrescDokumentu.Wywiad.Przyczyny przyczyny;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;
            @XmlElement(name = "Potrzeby")
            protected Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby;
            @XmlElement(name = "PomocUbiegajacejSie")
            protected Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie;
            @XmlElement(name = "OsobaUbiegajacaSie")
            protected Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;

            @XmlElement(name = "AktualnaPomoc")
            protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc;
            @XmlElement(name = "Art103")
            protected Dokument.TrescDokumentu.Wywiad.Art103 art103;
            @XmlElement(name = "Mieszkanie")
            protected Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie;
            @XmlElement(name = "Gospodarstwo")
            protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwo;
            @XmlElement(name = "SytuacjaRodziny")
            protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny;
            @XmlElement(name = "Wydatki")
            protected Dokument.TrescDokumentu.Wywiad.Wydatki wydatki;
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
            @XmlElement(name = "Zdrowie")
            protected Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie;
            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "Adres")
            protected Dokument.TrescDokumentu.Wywiad.Adres adres;

            public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc getAktualnaPomoc() {
                return aktualnaPomoc;
            }

            public Dokument.TrescDokumentu.Wywiad.Art103 getArt103() {
                return art103;
            }

            public Dokument.TrescDokumentu.Wywiad.Mieszkanie getMieszkanie() {
                return mieszkanie;
            }

            public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> getGospodarstwo() {
                if (gospodarstwo == null) {
                    gospodarstwo = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo>();
                }
                return this.gospodarstwo;
            }

            public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny getSytuacjaRodziny() {
                return sytuacjaRodziny;
            }

            public Dokument.TrescDokumentu.Wywiad.Wydatki getWydatki() {
                return wydatki;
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

            public Dokument.TrescDokumentu.Wywiad.Zdrowie getZdrowie() {
                return zdrowie;
            }

            public BigDecimal getDochod() {
                return dochod;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public BigDecimal getKryteriumDochodowe() {
                return kryteriumDochodowe;
            }

            public Dokument.TrescDokumentu.Wywiad.Potrzeby getPotrzeby() {
                return potrzeby;
            }

            public Dokument.TrescDokumentu.Wywiad.Przyczyny getPrzyczyny() {
                return przyczyny;
            }

            public Dokument.TrescDokumentu.Wywiad.Adres getAdres() {
                return adres;
            }


            public Wywiad withAdres(Dokument.TrescDokumentu.Wywiad.Adres value) {
                this.adres = value;
                return this;
            }

            public Wywiad withAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                this.aktualnaPomoc = value;
                return this;
            }

            public Wywiad withDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
                return this;
            }

            public Wywiad withMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
                return this;
            }

            public Wywiad withDataZgloszenia(LocalDate value) {
                this.dataZgloszenia = value;
                return this;
            }

            public Wywiad withDochod(BigDecimal value) {
                this.dochod = value;
                return this;
            }

            public Wywiad withDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
                return this;
            }

            public Wywiad withKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
                return this;
            }

            public Wywiad withOsobaUbiegajacaSie(Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie value) {
                this.osobaUbiegajacaSie = value;
                return this;
            }

            public Wywiad withPomocUbiegajacejSie(Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie value) {
                this.pomocUbiegajacejSie = value;
                return this;
            }

            public Wywiad withPotrzeby(Dokument.TrescDokumentu.Wywiad.Potrzeby value) {
                this.potrzeby = value;
                return this;
            }

            public Wywiad withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public Wywiad withPrzyczyny(Dokument.TrescDokumentu.Wywiad.Przyczyny value) {
                this.przyczyny = value;
                return this;
            }

            // This stub has only the Collection overload. The fluent API plugin also generates a
            // varargs withGospodarstwo.
            public Wywiad withGospodarstwo(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> values) {
                if (values != null) {
                    getGospodarstwo().addAll(values);
                }
                return this;
            }

            public Wywiad withMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                this.mieszkanie = value;
                return this;
            }

            public Wywiad withSytuacjaRodziny(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny value) {
                this.sytuacjaRodziny = value;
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

            public void setAdres(Dokument.TrescDokumentu.Wywiad.Adres value) {
                this.adres = value;
            }

            public void setAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                this.aktualnaPomoc = value;
            }

            public void setDochod(BigDecimal value) {
                this.dochod = value;
            }

            public void setDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
            }

            public void setKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
            }

            public void setMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
            }

            public void setMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                this.mieszkanie = value;
            }

            public void setOsobaUbiegajacaSie(Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie value) {
                this.osobaUbiegajacaSie = value;
            }

            public void setPomocUbiegajacejSie(Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie value) {
                this.pomocUbiegajacejSie = value;
            }

            public void setPotrzeby(Dokument.TrescDokumentu.Wywiad.Potrzeby value) {
                this.potrzeby = value;
            }

            public void setPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
            }

            public void setPrzyczyny(Dokument.TrescDokumentu.Wywiad.Przyczyny value) {
                this.przyczyny = value;
            }

            public void setSytuacjaRodziny(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny value) {
                this.sytuacjaRodziny = value;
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

                public Adres withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania value) {
                    setAdresZamieszkania(value);
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu getAdresPobytu() {
                    return adresPobytu;
                }

                public void setAdresPobytu(Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu value) {
                    this.adresPobytu = value;
                }

                public Adres withAdresPobytu(Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu value) {
                    setAdresPobytu(value);
                    return this;
                }


                // Rodzaj and SymbolTerytorialny have getters and withers but no setters, unlike
                // the generated class, which has a setter for each single-valued property.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "nrDomu", "nrLok", "telefon", "ulica", "rodzaj", "symbolTerytorialny"})
                public static class AdresZamieszkania {

                    @XmlElement(name = "KodPocztowy")
                    protected String kodPocztowy;
                    @XmlElement(name = "Miejscowosc")
                    protected String miejscowosc;
                    @XmlElement(name = "NrDomu")
                    protected String nrDomu;
                    @XmlElement(name = "NrLok")
                    protected String nrLok;
                    @XmlElement(name = "Telefon")
                    protected String telefon;
                    @XmlElement(name = "Ulica")
                    protected String ulica;
                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;
                    @XmlElement(name = "SymbolTerytorialny")
                    protected String symbolTerytorialny;

                    public String getSymbolTerytorialny() {
                        return symbolTerytorialny;
                    }

                    public String getKodPocztowy() {
                        return kodPocztowy;
                    }

                    public void setKodPocztowy(String value) {
                        this.kodPocztowy = value;
                    }

                    public AdresZamieszkania withKodPocztowy(String value) {
                        setKodPocztowy(value);
                        return this;
                    }

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public void setMiejscowosc(String value) {
                        this.miejscowosc = value;
                    }

                    public AdresZamieszkania withMiejscowosc(String value) {
                        setMiejscowosc(value);
                        return this;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public void setNrDomu(String value) {
                        this.nrDomu = value;
                    }

                    public AdresZamieszkania withNrDomu(String value) {
                        setNrDomu(value);
                        return this;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                    public void setNrLok(String value) {
                        this.nrLok = value;
                    }

                    public AdresZamieszkania withNrLok(String value) {
                        setNrLok(value);
                        return this;
                    }

                    public String getTelefon() {
                        return telefon;
                    }

                    public void setTelefon(String value) {
                        this.telefon = value;
                    }

                    public AdresZamieszkania withTelefon(String value) {
                        setTelefon(value);
                        return this;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public void setUlica(String value) {
                        this.ulica = value;
                    }

                    public AdresZamieszkania withUlica(String value) {
                        setUlica(value);
                        return this;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public AdresZamieszkania withRodzaj(String value) {
                        this.rodzaj = value;
                        return this;
                    }

                    public AdresZamieszkania withSymbolTerytorialny(String value) {
                        this.symbolTerytorialny = value;
                        return this;
                    }

                }

                // Zameldowanie has only a wither here. The generated class also has
                // getZameldowanie and setZameldowanie, so a value read from XML cannot be read
                // back through this stub.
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

                    public void setKodPocztowy(String value) {
                        this.kodPocztowy = value;
                    }

                    public AdresPobytu withKodPocztowy(String value) {
                        setKodPocztowy(value);
                        return this;
                    }

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public void setMiejscowosc(String value) {
                        this.miejscowosc = value;
                    }

                    public AdresPobytu withMiejscowosc(String value) {
                        setMiejscowosc(value);
                        return this;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public void setUlica(String value) {
                        this.ulica = value;
                    }

                    public AdresPobytu withUlica(String value) {
                        setUlica(value);
                        return this;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public void setNrDomu(String value) {
                        this.nrDomu = value;
                    }

                    public AdresPobytu withNrDomu(String value) {
                        setNrDomu(value);
                        return this;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                    public void setNrLok(String value) {
                        this.nrLok = value;
                    }

                    public AdresPobytu withNrLok(String value) {
                        setNrLok(value);
                        return this;
                    }

                    public AdresPobytu withZameldowanie(TakNie value) {
                        this.zameldowanie = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"dataZgloszenia", "dataPomocy", "pomocInnaOdKogo", "pomocInnaRodzaj", "czyPomocJOPS"})
            public static class AktualnaPomoc {

                @XmlElement(name = "DataZgloszenia")
                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                @XmlSchemaType(name = "date")
                protected LocalDate dataZgloszenia;
                @XmlElement(name = "DataPomocy")
                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                @XmlSchemaType(name = "date")
                protected LocalDate dataPomocy;
                @XmlElement(name = "PomocInnaOdKogo")
                protected List<String> pomocInnaOdKogo;
                @XmlElement(name = "PomocInnaRodzaj")
                protected List<String> pomocInnaRodzaj;
                @XmlElement(name = "CzyPomocJOPS")
                protected TakNie czyPomocJOPS;

                public LocalDate getDataZgloszenia() {
                    return dataZgloszenia;
                }

                public void setDataZgloszenia(LocalDate value) {
                    this.dataZgloszenia = value;
                }

                public AktualnaPomoc withDataZgloszenia(LocalDate value) {
                    setDataZgloszenia(value);
                    return this;
                }

                public LocalDate getDataPomocy() {
                    return dataPomocy;
                }

                public void setDataPomocy(LocalDate value) {
                    this.dataPomocy = value;
                }

                public AktualnaPomoc withDataPomocy(LocalDate value) {
                    setDataPomocy(value);
                    return this;
                }

                public List<String> getPomocInnaOdKogo() {
                    if (pomocInnaOdKogo == null) {
                        pomocInnaOdKogo = new ArrayList<String>();
                    }
                    return this.pomocInnaOdKogo;
                }

                public AktualnaPomoc withPomocInnaOdKogo(String... values) {
                    if (values != null) {
                        for (String value : values) {
                            getPomocInnaOdKogo().add(value);
                        }
                    }
                    return this;
                }

                public AktualnaPomoc withPomocInnaOdKogo(Collection<String> values) {
                    if (values != null) {
                        getPomocInnaOdKogo().addAll(values);
                    }
                    return this;
                }

                public List<String> getPomocInnaRodzaj() {
                    if (pomocInnaRodzaj == null) {
                        pomocInnaRodzaj = new ArrayList<String>();
                    }
                    return this.pomocInnaRodzaj;
                }

                public AktualnaPomoc withPomocInnaRodzaj(String... values) {
                    if (values != null) {
                        for (String value : values) {
                            getPomocInnaRodzaj().add(value);
                        }
                    }
                    return this;
                }

                public AktualnaPomoc withPomocInnaRodzaj(Collection<String> values) {
                    if (values != null) {
                        getPomocInnaRodzaj().addAll(values);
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

            }

            // This stub has getOsoba but no withOsoba overloads, which the fluent API plugin
            // generates for list properties. Callers add people through the live list that
            // getOsoba returns.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"osoba"})
            public static class Art103 {

                @XmlElement(name = "Osoba")
                protected List<Dokument.TrescDokumentu.Wywiad.Art103.Osoba> osoba;

                public List<Dokument.TrescDokumentu.Wywiad.Art103.Osoba> getOsoba() {
                    if (osoba == null) {
                        osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Art103.Osoba>();
                    }
                    return this.osoba;
                }


                // Getters only. The generated class also has a setter and a fluent wither for each
                // of these fourteen properties.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "miejscowosc", "ulica", "kodPocztowy", "nrDomu", "rodzajPomocy", "stopienPokrewienstwa", "wielkoscPomocy", "uwagi", "nrLok", "kwotaPomocy"})
                public static class Osoba {

                    @XmlElement(name = "Imie1")
                    protected String imie1;
                    @XmlElement(name = "Imie2")
                    protected String imie2;
                    @XmlElement(name = "Nazwisko1")
                    protected String nazwisko1;
                    @XmlElement(name = "Nazwisko2")
                    protected String nazwisko2;
                    @XmlElement(name = "Miejscowosc")
                    protected String miejscowosc;
                    @XmlElement(name = "Ulica")
                    protected String ulica;
                    @XmlElement(name = "KodPocztowy")
                    protected String kodPocztowy;
                    @XmlElement(name = "NrDomu")
                    protected String nrDomu;
                    @XmlElement(name = "RodzajPomocy")
                    protected String rodzajPomocy;
                    @XmlElement(name = "StopienPokrewienstwa")
                    protected String stopienPokrewienstwa;
                    @XmlElement(name = "WielkoscPomocy")
                    protected String wielkoscPomocy;
                    @XmlElement(name = "Uwagi")
                    protected String uwagi;
                    @XmlElement(name = "NrLok")
                    protected String nrLok;
                    @XmlElement(name = "KwotaPomocy")
                    protected BigDecimal kwotaPomocy;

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

                    public String getMiejscowosc() {
                        return miejscowosc;
                    }

                    public String getUlica() {
                        return ulica;
                    }

                    public String getKodPocztowy() {
                        return kodPocztowy;
                    }

                    public String getNrDomu() {
                        return nrDomu;
                    }

                    public String getRodzajPomocy() {
                        return rodzajPomocy;
                    }

                    public String getStopienPokrewienstwa() {
                        return stopienPokrewienstwa;
                    }

                    public String getWielkoscPomocy() {
                        return wielkoscPomocy;
                    }

                    public String getUwagi() {
                        return uwagi;
                    }

                    public String getNrLok() {
                        return nrLok;
                    }

                    public BigDecimal getKwotaPomocy() {
                        return kwotaPomocy;
                    }

                }
            }

            // This stub has no withOsoba overloads. Entries are added through the list that
            // getOsoba returns.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"osoba"})
            public static class Gospodarstwo {

                @XmlElement(name = "Osoba")
                protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osoba;

                public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> getOsoba() {
                    if (osoba == null) {
                        osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie>();
                    }
                    return this.osoba;
                }


                // Niepelnosprawny, Choroby and Ubezwlasnowolnienie have getters and setters but no
                // withers, unlike the fluent API output for every other property of this class.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"danePodstawowe", "daneDodatkowe", "niepelnosprawny", "choroby", "ubezwlasnowolnienie", "uzaleznienia", "alimenty", "bezrobotny", "konflikty", "placowka", "problemyWychowawcze", "zakladKarny", "idSD"})
                public static class OsobaWGospodarstwie {

                    @XmlElement(name = "DanePodstawowe")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe;
                    @XmlElement(name = "DaneDodatkowe")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe;
                    @XmlElement(name = "Niepelnosprawny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny;
                    @XmlElement(name = "Choroby")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby;
                    @XmlElement(name = "Ubezwlasnowolnienie")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie;
                    @XmlElement(name = "Uzaleznienia")
                    protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia;
                    @XmlElement(name = "Alimenty")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty;
                    @XmlElement(name = "Bezrobotny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny;
                    @XmlElement(name = "Konflikty")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty konflikty;
                    @XmlElement(name = "Placowka")
                    protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> placowka;
                    @XmlElement(name = "ProblemyWychowawcze")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze problemyWychowawcze;
                    @XmlElement(name = "ZakladKarny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zakladKarny;
                    @XmlElement(name = "IdSD")
                    protected String idSD;

                    public String getIdSD() {
                        return idSD;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe getDanePodstawowe() {
                        return danePodstawowe;
                    }

                    public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe value) {
                        this.danePodstawowe = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe getDaneDodatkowe() {
                        return daneDodatkowe;
                    }

                    public void setDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe value) {
                        this.daneDodatkowe = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny getNiepelnosprawny() {
                        return niepelnosprawny;
                    }

                    public void setNiepelnosprawny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny value) {
                        this.niepelnosprawny = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby getChoroby() {
                        return choroby;
                    }

                    public void setChoroby(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby value) {
                        this.choroby = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie getUbezwlasnowolnienie() {
                        return ubezwlasnowolnienie;
                    }

                    public void setUbezwlasnowolnienie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie value) {
                        this.ubezwlasnowolnienie = value;
                    }

                    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> getUzaleznienia() {
                        if (uzaleznienia == null) {
                            uzaleznienia = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia>();
                        }
                        return this.uzaleznienia;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty getAlimenty() {
                        return alimenty;
                    }

                    public void setAlimenty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty value) {
                        this.alimenty = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny getBezrobotny() {
                        return bezrobotny;
                    }

                    public void setBezrobotny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny value) {
                        this.bezrobotny = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty getKonflikty() {
                        return konflikty;
                    }

                    public void setKonflikty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty value) {
                        this.konflikty = value;
                    }

                    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> getPlacowka() {
                        if (placowka == null) {
                            placowka = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka>();
                        }
                        return this.placowka;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze getProblemyWychowawcze() {
                        return problemyWychowawcze;
                    }

                    public void setProblemyWychowawcze(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze value) {
                        this.problemyWychowawcze = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny getZakladKarny() {
                        return zakladKarny;
                    }

                    public void setZakladKarny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny value) {
                        this.zakladKarny = value;
                    }

                    public void setIdSD(String value) {
                        this.idSD = value;
                    }


                    public OsobaWGospodarstwie withIdSD(String value) {
                        this.idSD = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe value) {
                        this.danePodstawowe = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe value) {
                        this.daneDodatkowe = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withAlimenty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty value) {
                        this.alimenty = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withBezrobotny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny value) {
                        this.bezrobotny = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withKonflikty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty value) {
                        this.konflikty = value;
                        return this;
                    }

                    // This stub has only the Collection overload. The plugin also generates a
                    // varargs withPlacowka.
                    public OsobaWGospodarstwie withPlacowka(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> values) {
                        if (values != null) {
                            getPlacowka().addAll(values);
                        }
                        return this;
                    }

                    public OsobaWGospodarstwie withProblemyWychowawcze(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze value) {
                        this.problemyWychowawcze = value;
                        return this;
                    }

                    // This stub has only the Collection overload. The plugin also generates a
                    // varargs withUzaleznienia.
                    public OsobaWGospodarstwie withUzaleznienia(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> values) {
                        if (values != null) {
                            getUzaleznienia().addAll(values);
                        }
                        return this;
                    }

                    public OsobaWGospodarstwie withZakladKarny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny value) {
                        this.zakladKarny = value;
                        return this;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"imieMatki", "imieOjca", "numerDokumentu", "obywatelstwo", "rodzajDokumentu"})
                    public static class DaneDodatkowe {

                        @XmlElement(name = "ImieMatki")
                        protected String imieMatki;
                        @XmlElement(name = "ImieOjca")
                        protected String imieOjca;
                        @XmlElement(name = "NumerDokumentu")
                        protected String numerDokumentu;
                        @XmlElement(name = "Obywatelstwo")
                        protected String obywatelstwo;
                        @XmlElement(name = "RodzajDokumentu")
                        protected String rodzajDokumentu;

                        public String getImieMatki() {
                            return imieMatki;
                        }

                        public void setImieMatki(String value) {
                            this.imieMatki = value;
                        }

                        public String getImieOjca() {
                            return imieOjca;
                        }

                        public void setImieOjca(String value) {
                            this.imieOjca = value;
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

                        public DaneDodatkowe withImieMatki(String value) {
                            this.imieMatki = value;
                            return this;
                        }

                        public DaneDodatkowe withImieOjca(String value) {
                            this.imieOjca = value;
                            return this;
                        }

                        public DaneDodatkowe withNumerDokumentu(String value) {
                            this.numerDokumentu = value;
                            return this;
                        }

                        public DaneDodatkowe withObywatelstwo(String value) {
                            this.obywatelstwo = value;
                            return this;
                        }

                        public DaneDodatkowe withRodzajDokumentu(String value) {
                            this.rodzajDokumentu = value;
                            return this;
                        }

                    }

                    // Nazwisko2 has a getter but no setter or wither. OsobaGlowna has a getter and
                    // setter but no wither. The generated class has all three accessors for both.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dataUr", "dochod", "imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "plec", "pozycjaNaRynku", "stanCywilny", "stopienPokrewienstwa", "miejscePracy", "sytuacjaZdrowotna", "zawod", "wyksztalcenie", "osobaGlowna"})
                    public static class DanePodstawowe {

                        @XmlElement(name = "DataUr")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataUr;
                        @XmlElement(name = "Dochod")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> dochod;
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
                        @XmlElement(name = "PozycjaNaRynku")
                        protected String pozycjaNaRynku;
                        @XmlElement(name = "StanCywilny")
                        protected String stanCywilny;
                        @XmlElement(name = "StopienPokrewienstwa")
                        protected String stopienPokrewienstwa;
                        @XmlElement(name = "MiejscePracy")
                        protected String miejscePracy;
                        @XmlElement(name = "SytuacjaZdrowotna")
                        protected String sytuacjaZdrowotna;
                        @XmlElement(name = "Zawod")
                        protected String zawod;
                        @XmlElement(name = "Wyksztalcenie")
                        protected String wyksztalcenie;
                        @XmlElement(name = "OsobaGlowna")
                        protected TakNie osobaGlowna;

                        public TakNie getOsobaGlowna() {
                            return osobaGlowna;
                        }

                        public LocalDate getDataUr() {
                            return dataUr;
                        }

                        public void setDataUr(LocalDate value) {
                            this.dataUr = value;
                        }

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> getDochod() {
                            if (dochod == null) {
                                dochod = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod>();
                            }
                            return this.dochod;
                        }

                        public String getImie1() {
                            return imie1;
                        }

                        public void setImie1(String value) {
                            this.imie1 = value;
                        }

                        public String getImie2() {
                            return imie2;
                        }

                        public void setImie2(String value) {
                            this.imie2 = value;
                        }

                        public String getNazwisko1() {
                            return nazwisko1;
                        }

                        public void setNazwisko1(String value) {
                            this.nazwisko1 = value;
                        }

                        public String getNazwisko2() {
                            return nazwisko2;
                        }

                        public String getPESEL() {
                            return pesel;
                        }

                        public void setPESEL(String value) {
                            this.pesel = value;
                        }

                        public String getPlec() {
                            return plec;
                        }

                        public void setPlec(String value) {
                            this.plec = value;
                        }

                        public String getPozycjaNaRynku() {
                            return pozycjaNaRynku;
                        }

                        public void setPozycjaNaRynku(String value) {
                            this.pozycjaNaRynku = value;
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

                        public String getMiejscePracy() {
                            return miejscePracy;
                        }

                        public void setMiejscePracy(String value) {
                            this.miejscePracy = value;
                        }

                        public String getSytuacjaZdrowotna() {
                            return sytuacjaZdrowotna;
                        }

                        public void setSytuacjaZdrowotna(String value) {
                            this.sytuacjaZdrowotna = value;
                        }

                        public String getZawod() {
                            return zawod;
                        }

                        public void setZawod(String value) {
                            this.zawod = value;
                        }

                        public String getWyksztalcenie() {
                            return wyksztalcenie;
                        }

                        public void setWyksztalcenie(String value) {
                            this.wyksztalcenie = value;
                        }

                        public void setOsobaGlowna(TakNie value) {
                            this.osobaGlowna = value;
                        }


                        public DanePodstawowe withImie1(String value) {
                            this.imie1 = value;
                            return this;
                        }

                        public DanePodstawowe withImie2(String value) {
                            this.imie2 = value;
                            return this;
                        }

                        public DanePodstawowe withDataUr(LocalDate value) {
                            this.dataUr = value;
                            return this;
                        }

                        // This stub has only the Collection overload. The plugin also generates a
                        // varargs withDochod.
                        public DanePodstawowe withDochod(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> values) {
                            if (values != null) {
                                getDochod().addAll(values);
                            }
                            return this;
                        }

                        public DanePodstawowe withMiejscePracy(String value) {
                            this.miejscePracy = value;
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

                        public DanePodstawowe withPlec(String value) {
                            this.plec = value;
                            return this;
                        }

                        public DanePodstawowe withPozycjaNaRynku(String value) {
                            this.pozycjaNaRynku = value;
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

                        public DanePodstawowe withSytuacjaZdrowotna(String value) {
                            this.sytuacjaZdrowotna = value;
                            return this;
                        }

                        public DanePodstawowe withWyksztalcenie(String value) {
                            this.wyksztalcenie = value;
                            return this;
                        }

                        public DanePodstawowe withZawod(String value) {
                            this.zawod = value;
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

                            public Dochod withRodzaj(String value) {
                                this.rodzaj = value;
                                return this;
                            }

                            public Dochod withWysokosc(BigDecimal value) {
                                this.wysokosc = value;
                                return this;
                            }

                        }
                    }

                    // Getters and withers only. The generated class also has
                    // setCzyProbyRozwiazania, setPrzyczyna and setMozliwosci.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"czyProbyRozwiazania", "przyczyna", "mozliwosci"})
                    public static class Konflikty {

                        @XmlElement(name = "CzyProbyRozwiazania")
                        protected TakNie czyProbyRozwiazania;
                        @XmlElement(name = "Przyczyna")
                        protected String przyczyna;
                        @XmlElement(name = "Mozliwosci")
                        protected String mozliwosci;

                        public TakNie getCzyProbyRozwiazania() {
                            return czyProbyRozwiazania;
                        }

                        public String getPrzyczyna() {
                            return przyczyna;
                        }

                        public String getMozliwosci() {
                            return mozliwosci;
                        }

                        public Konflikty withCzyProbyRozwiazania(TakNie value) {
                            this.czyProbyRozwiazania = value;
                            return this;
                        }

                        public Konflikty withMozliwosci(String value) {
                            this.mozliwosci = value;
                            return this;
                        }

                        public Konflikty withPrzyczyna(String value) {
                            this.przyczyna = value;
                            return this;
                        }

                    }

                    // NaKogo has a getter only. The generated class also has setNaKogo and
                    // withNaKogo, so stub callers cannot attach a NaKogo outside JAXB.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"naKogo"})
                    public static class Alimenty {

                        @XmlElement(name = "NaKogo")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo naKogo;

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo getNaKogo() {
                            return naKogo;
                        }


                        // This stub has getOsoba but no withOsoba overloads.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"osoba"})
                        public static class NaKogo {

                            @XmlElement(name = "Osoba")
                            protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba> osoba;

                            public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba> getOsoba() {
                                if (osoba == null) {
                                    osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba>();
                                }
                                return this.osoba;
                            }


                            // Getters only. DanePodstawowe also lacks a setter and wither, and
                            // SwiadczenieAlimentacjne lacks the varargs and Collection withers
                            // that the plugin generates.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "", propOrder = {"danePodstawowe", "swiadczenieAlimentacjne"})
                            public static class NaKogoOsoba {

                                @XmlElement(name = "DanePodstawowe")
                                protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.DanePodstawowe danePodstawowe;
                                @XmlElement(name = "SwiadczenieAlimentacjne")
                                protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne> swiadczenieAlimentacjne;

                                public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.DanePodstawowe getDanePodstawowe() {
                                    return danePodstawowe;
                                }

                                public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne> getSwiadczenieAlimentacjne() {
                                    if (swiadczenieAlimentacjne == null) {
                                        swiadczenieAlimentacjne = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne>();
                                    }
                                    return this.swiadczenieAlimentacjne;
                                }


                                // This stub has no setters, and Nazwisko2 has no wither, unlike
                                // the generated class.
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "", propOrder = {"nazwisko1", "nazwisko2", "imie1", "imie2"})
                                public static class DanePodstawowe {

                                    @XmlElement(name = "Nazwisko1")
                                    protected String nazwisko1;
                                    @XmlElement(name = "Nazwisko2")
                                    protected String nazwisko2;
                                    @XmlElement(name = "Imie1")
                                    protected String imie1;
                                    @XmlElement(name = "Imie2")
                                    protected String imie2;

                                    public String getNazwisko1() {
                                        return nazwisko1;
                                    }

                                    public String getNazwisko2() {
                                        return nazwisko2;
                                    }

                                    public String getImie1() {
                                        return imie1;
                                    }

                                    public String getImie2() {
                                        return imie2;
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

                                }

                                // Getters only. The generated class also has setters and withers
                                // for Wysokosc and Zalegle.
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "", propOrder = {"wysokosc", "zalegle"})
                                public static class SwiadczenieAlimentacjne {

                                    @XmlElement(name = "Wysokosc")
                                    protected BigDecimal wysokosc;
                                    @XmlElement(name = "Zalegle")
                                    protected BigDecimal zalegle;

                                    public BigDecimal getWysokosc() {
                                        return wysokosc;
                                    }

                                    public BigDecimal getZalegle() {
                                        return zalegle;
                                    }

                                }
                            }
                        }
                    }

                    // This stub has no setters for any of these properties; the generated class
                    // has one for each single-valued property.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"czyZarejestrowanyUP", "czyPobieraZasilek", "rodzajZasilku", "wysokoscZasilku", "odKiedyZasilek", "czyUtracilZasilek", "odKiedyUtracilZasilek", "czyBrakPrawaDoZasilku", "kwalifikacja"})
                    public static class Bezrobotny {

                        @XmlElement(name = "CzyZarejestrowanyUP")
                        protected TakNie czyZarejestrowanyUP;
                        @XmlElement(name = "CzyPobieraZasilek")
                        protected TakNie czyPobieraZasilek;
                        @XmlElement(name = "RodzajZasilku")
                        protected String rodzajZasilku;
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
                        @XmlElement(name = "Kwalifikacja")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja> kwalifikacja;

                        public TakNie getCzyZarejestrowanyUP() {
                            return czyZarejestrowanyUP;
                        }

                        public TakNie getCzyPobieraZasilek() {
                            return czyPobieraZasilek;
                        }

                        public String getRodzajZasilku() {
                            return rodzajZasilku;
                        }

                        public BigDecimal getWysokoscZasilku() {
                            return wysokoscZasilku;
                        }

                        public LocalDate getOdKiedyZasilek() {
                            return odKiedyZasilek;
                        }

                        public TakNie getCzyUtracilZasilek() {
                            return czyUtracilZasilek;
                        }

                        public LocalDate getOdKiedyUtracilZasilek() {
                            return odKiedyUtracilZasilek;
                        }

                        public TakNie getCzyBrakPrawaDoZasilku() {
                            return czyBrakPrawaDoZasilku;
                        }

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja> getKwalifikacja() {
                            if (kwalifikacja == null) {
                                kwalifikacja = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja>();
                            }
                            return kwalifikacja;
                        }


                        public Bezrobotny withCzyBrakPrawaDoZasilku(TakNie value) {
                            this.czyBrakPrawaDoZasilku = value;
                            return this;
                        }

                        public Bezrobotny withCzyPobieraZasilek(TakNie value) {
                            this.czyPobieraZasilek = value;
                            return this;
                        }

                        public Bezrobotny withCzyUtracilZasilek(TakNie value) {
                            this.czyUtracilZasilek = value;
                            return this;
                        }

                        public Bezrobotny withCzyZarejestrowanyUP(TakNie value) {
                            this.czyZarejestrowanyUP = value;
                            return this;
                        }

                        // This stub has only the Collection overload. The plugin also generates a
                        // varargs withKwalifikacja.
                        public Bezrobotny withKwalifikacja(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja> values) {
                            if (values != null) {
                                getKwalifikacja().addAll(values);
                            }
                            return this;
                        }

                        public Bezrobotny withOdKiedyZasilek(LocalDate value) {
                            this.odKiedyZasilek = value;
                            return this;
                        }

                        public Bezrobotny withOdKiedyUtracilZasilek(LocalDate value) {
                            this.odKiedyUtracilZasilek = value;
                            return this;
                        }

                        public Bezrobotny withRodzajZasilku(String value) {
                            this.rodzajZasilku = value;
                            return this;
                        }

                        public Bezrobotny withWysokoscZasilku(BigDecimal value) {
                            this.wysokoscZasilku = value;
                            return this;
                        }

                        // Opis has only a wither here. Without getOpis, a description read from
                        // XML is held in the field but not readable through this stub.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"opis"})
                        public static class Kwalifikacja {

                            @XmlElement(name = "Opis")
                            protected String opis;

                            public Kwalifikacja withOpis(String value) {
                                this.opis = value;
                                return this;
                            }

                        }
                    }

                    // Getters only, here and in Dlugotrwale and Inne. The generated classes also
                    // have setters and withers.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dlugotrwale", "inne"})
                    public static class Choroby {

                        @XmlElement(name = "Dlugotrwale")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Dlugotrwale dlugotrwale;
                        @XmlElement(name = "Inne")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Inne inne;

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Dlugotrwale getDlugotrwale() {
                            return dlugotrwale;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Inne getInne() {
                            return inne;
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

                    // Getters only. The generated class also has a setter and wither for each of
                    // these seven properties.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"numerOrzeczenia", "dataOrzeczenia", "terminKolejnegoBadania", "ograniczeniaFunkcjonalne", "uslugiOpiekuncze", "skierowanieDoOsrodka", "stopienNiepeln"})
                    public static class Niepelnosprawny {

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
                        @XmlElement(name = "OgraniczeniaFunkcjonalne")
                        protected String ograniczeniaFunkcjonalne;
                        @XmlElement(name = "UslugiOpiekuncze")
                        protected String uslugiOpiekuncze;
                        @XmlElement(name = "SkierowanieDoOsrodka")
                        protected String skierowanieDoOsrodka;
                        @XmlElement(name = "StopienNiepeln")
                        protected String stopienNiepeln;

                        public String getNumerOrzeczenia() {
                            return numerOrzeczenia;
                        }

                        public LocalDate getDataOrzeczenia() {
                            return dataOrzeczenia;
                        }

                        public LocalDate getTerminKolejnegoBadania() {
                            return terminKolejnegoBadania;
                        }

                        public String getOgraniczeniaFunkcjonalne() {
                            return ograniczeniaFunkcjonalne;
                        }

                        public String getUslugiOpiekuncze() {
                            return uslugiOpiekuncze;
                        }

                        public String getSkierowanieDoOsrodka() {
                            return skierowanieDoOsrodka;
                        }

                        public String getStopienNiepeln() {
                            return stopienNiepeln;
                        }

                    }

                    // This stub has no setters for Kurator or ProbyRozwiazania; the generated
                    // class has both.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"kurator", "probyRozwiazania"})
                    public static class ProblemyWychowawcze {

                        @XmlElement(name = "Kurator")
                        protected TakNie kurator;
                        @XmlElement(name = "ProbyRozwiazania")
                        protected String probyRozwiazania;

                        public TakNie getKurator() {
                            return kurator;
                        }

                        public ProblemyWychowawcze withKurator(TakNie value) {
                            this.kurator = value;
                            return this;
                        }

                        public String getProbyRozwiazania() {
                            return probyRozwiazania;
                        }

                        public ProblemyWychowawcze withProbyRozwiazania(String value) {
                            this.probyRozwiazania = value;
                            return this;
                        }

                    }

                    // Getters only. The generated class also has setters and withers for all five
                    // properties.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"rodzaj", "imieOpiekuna", "nazwiskoOpiekuna", "adresOpiekuna", "telefonOpiekuna"})
                    public static class Ubezwlasnowolnienie {

                        @XmlElement(name = "Rodzaj")
                        protected String rodzaj;
                        @XmlElement(name = "ImieOpiekuna")
                        protected String imieOpiekuna;
                        @XmlElement(name = "NazwiskoOpiekuna")
                        protected String nazwiskoOpiekuna;
                        @XmlElement(name = "AdresOpiekuna")
                        protected String adresOpiekuna;
                        @XmlElement(name = "TelefonOpiekuna")
                        protected String telefonOpiekuna;

                        public String getRodzaj() {
                            return rodzaj;
                        }

                        public String getImieOpiekuna() {
                            return imieOpiekuna;
                        }

                        public String getNazwiskoOpiekuna() {
                            return nazwiskoOpiekuna;
                        }

                        public String getAdresOpiekuna() {
                            return adresOpiekuna;
                        }

                        public String getTelefonOpiekuna() {
                            return telefonOpiekuna;
                        }

                    }

                    // DataOd has a getter but no wither, and this stub has no setters at all,
                    // unlike the generated class.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dataOd", "adres", "dataDo", "czyZatrudniony", "wysokosc", "czestotliwosc"})
                    public static class ZakladKarny {

                        @XmlElement(name = "DataOd")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataOd;
                        @XmlElement(name = "Adres")
                        protected String adres;
                        @XmlElement(name = "DataDo")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataDo;
                        @XmlElement(name = "CzyZatrudniony")
                        protected TakNie czyZatrudniony;
                        @XmlElement(name = "Wysokosc")
                        protected BigDecimal wysokosc;
                        @XmlElement(name = "Czestotliwosc")
                        protected String czestotliwosc;

                        public LocalDate getDataOd() {
                            return dataOd;
                        }

                        public String getAdres() {
                            return adres;
                        }

                        public ZakladKarny withAdres(String value) {
                            this.adres = value;
                            return this;
                        }

                        public LocalDate getDataDo() {
                            return dataDo;
                        }

                        public TakNie getCzyZatrudniony() {
                            return czyZatrudniony;
                        }

                        public BigDecimal getWysokosc() {
                            return wysokosc;
                        }

                        public String getCzestotliwosc() {
                            return czestotliwosc;
                        }

                        public ZakladKarny withCzestotliwosc(String value) {
                            this.czestotliwosc = value;
                            return this;
                        }

                        public ZakladKarny withCzyZatrudniony(TakNie value) {
                            this.czyZatrudniony = value;
                            return this;
                        }

                        public ZakladKarny withDataDo(LocalDate value) {
                            this.dataDo = value;
                            return this;
                        }

                        public ZakladKarny withWysokosc(BigDecimal value) {
                            this.wysokosc = value;
                            return this;
                        }

                    }

                    // DataOd and Rodzaj have withers but no getters, and this stub has no setters.
                    // Dates and kinds unmarshalled into these fields cannot be read back through
                    // the stub.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"adres", "dataDo", "dataOd", "rodzaj"})
                    public static class Placowka {

                        @XmlElement(name = "Adres")
                        protected String adres;
                        @XmlElement(name = "DataDo")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataDo;
                        @XmlElement(name = "DataOd")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataOd;
                        @XmlElement(name = "Rodzaj")
                        protected String rodzaj;

                        public String getAdres() {
                            return adres;
                        }

                        public Placowka withAdres(String value) {
                            this.adres = value;
                            return this;
                        }

                        public LocalDate getDataDo() {
                            return dataDo;
                        }

                        public Placowka withDataDo(LocalDate value) {
                            this.dataDo = value;
                            return this;
                        }

                        public Placowka withDataOd(LocalDate value) {
                            this.dataOd = value;
                            return this;
                        }

                        public Placowka withRodzaj(String value) {
                            this.rodzaj = value;
                            return this;
                        }

                    }

                    // CzyLeczenie has a wither but no getter, and this stub has no setters, unlike
                    // the generated class.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"rodzaj", "stopien", "kiedyLeczenie", "zgodaNaLeczenie", "przyczynyBrakuZgody", "uwagi", "czyLeczenie"})
                    public static class Uzaleznienia {

                        @XmlElement(name = "Rodzaj")
                        protected String rodzaj;
                        @XmlElement(name = "Stopien")
                        protected String stopien;
                        @XmlElement(name = "KiedyLeczenie")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate kiedyLeczenie;
                        @XmlElement(name = "ZgodaNaLeczenie")
                        protected TakNie zgodaNaLeczenie;
                        @XmlElement(name = "PrzyczynyBrakuZgody")
                        protected String przyczynyBrakuZgody;
                        @XmlElement(name = "Uwagi")
                        protected String uwagi;
                        @XmlElement(name = "CzyLeczenie")
                        protected TakNie czyLeczenie;

                        public String getRodzaj() {
                            return rodzaj;
                        }

                        public Uzaleznienia withRodzaj(String value) {
                            this.rodzaj = value;
                            return this;
                        }

                        public String getStopien() {
                            return stopien;
                        }

                        public Uzaleznienia withStopien(String value) {
                            this.stopien = value;
                            return this;
                        }

                        public LocalDate getKiedyLeczenie() {
                            return kiedyLeczenie;
                        }

                        public Uzaleznienia withKiedyLeczenie(LocalDate value) {
                            this.kiedyLeczenie = value;
                            return this;
                        }

                        public TakNie getZgodaNaLeczenie() {
                            return zgodaNaLeczenie;
                        }

                        public Uzaleznienia withZgodaNaLeczenie(TakNie value) {
                            this.zgodaNaLeczenie = value;
                            return this;
                        }

                        public String getPrzyczynyBrakuZgody() {
                            return przyczynyBrakuZgody;
                        }

                        public Uzaleznienia withPrzyczynyBrakuZgody(String value) {
                            this.przyczynyBrakuZgody = value;
                            return this;
                        }

                        public String getUwagi() {
                            return uwagi;
                        }

                        public Uzaleznienia withUwagi(String value) {
                            this.uwagi = value;
                            return this;
                        }

                        public Uzaleznienia withCzyLeczenie(TakNie value) {
                            this.czyLeczenie = value;
                            return this;
                        }

                    }
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"glownyWlasciciel", "rodzajUwagi", "rodzaj", "liczbaIzb", "pietro", "miejscaDoSpania", "winda", "oddzielnaKuchnia", "wodaCiepla", "wodaZimna", "lazienka", "wc", "ogrzewanie", "gaz", "telefon", "stanMieszkania", "czySprzety", "czyDostosowaneNiepeln", "osobnyPokojNiepeln", "brakujaceSprzety", "samodzielneLozkoNiepeln"})
            public static class Mieszkanie {

                @XmlElement(name = "GlownyWlasciciel")
                protected Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel glownyWlasciciel;
                @XmlElement(name = "RodzajUwagi")
                protected String rodzajUwagi;
                @XmlElement(name = "Rodzaj")
                protected RodzajMieszkania rodzaj;
                @XmlElement(name = "LiczbaIzb")
                protected Integer liczbaIzb;
                @XmlElement(name = "Pietro")
                protected Integer pietro;
                @XmlElement(name = "MiejscaDoSpania")
                protected Integer miejscaDoSpania;
                @XmlElement(name = "Winda")
                protected TakNie winda;
                @XmlElement(name = "OddzielnaKuchnia")
                protected TakNie oddzielnaKuchnia;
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
                @XmlElement(name = "CzyDostosowaneNiepeln")
                protected TakNie czyDostosowaneNiepeln;
                @XmlElement(name = "OsobnyPokojNiepeln")
                protected TakNie osobnyPokojNiepeln;
                @XmlElement(name = "BrakujaceSprzety")
                protected Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujaceSprzety;
                @XmlElement(name = "SamodzielneLozkoNiepeln")
                protected TakNie samodzielneLozkoNiepeln;

                public Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel getGlownyWlasciciel() {
                    return glownyWlasciciel;
                }

                public TakNie getSamodzielneLozkoNiepeln() {
                    return samodzielneLozkoNiepeln;
                }

                public void setGlownyWlasciciel(Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel value) {
                    this.glownyWlasciciel = value;
                }

                public String getRodzajUwagi() {
                    return rodzajUwagi;
                }

                public void setRodzajUwagi(String value) {
                    this.rodzajUwagi = value;
                }

                public RodzajMieszkania getRodzaj() {
                    return rodzaj;
                }

                public void setRodzaj(RodzajMieszkania value) {
                    this.rodzaj = value;
                }

                public Integer getLiczbaIzb() {
                    return liczbaIzb;
                }

                public void setLiczbaIzb(Integer value) {
                    this.liczbaIzb = value;
                }

                public Integer getPietro() {
                    return pietro;
                }

                public void setPietro(Integer value) {
                    this.pietro = value;
                }

                public Integer getMiejscaDoSpania() {
                    return miejscaDoSpania;
                }

                public void setMiejscaDoSpania(Integer value) {
                    this.miejscaDoSpania = value;
                }

                public TakNie getWinda() {
                    return winda;
                }

                public void setWinda(TakNie value) {
                    this.winda = value;
                }

                public TakNie getOddzielnaKuchnia() {
                    return oddzielnaKuchnia;
                }

                public void setOddzielnaKuchnia(TakNie value) {
                    this.oddzielnaKuchnia = value;
                }

                public String getWodaCiepla() {
                    return wodaCiepla;
                }

                public void setWodaCiepla(String value) {
                    this.wodaCiepla = value;
                }

                public String getWodaZimna() {
                    return wodaZimna;
                }

                public void setWodaZimna(String value) {
                    this.wodaZimna = value;
                }

                public String getLazienka() {
                    return lazienka;
                }

                public void setLazienka(String value) {
                    this.lazienka = value;
                }

                public String getWC() {
                    return wc;
                }

                public void setWC(String value) {
                    this.wc = value;
                }

                public String getOgrzewanie() {
                    return ogrzewanie;
                }

                public void setOgrzewanie(String value) {
                    this.ogrzewanie = value;
                }

                public TakNie getGaz() {
                    return gaz;
                }

                public void setGaz(TakNie value) {
                    this.gaz = value;
                }

                public TakNie getTelefon() {
                    return telefon;
                }

                public void setTelefon(TakNie value) {
                    this.telefon = value;
                }

                public String getStanMieszkania() {
                    return stanMieszkania;
                }

                public void setStanMieszkania(String value) {
                    this.stanMieszkania = value;
                }

                public TakNie getCzySprzety() {
                    return czySprzety;
                }

                public void setCzySprzety(TakNie value) {
                    this.czySprzety = value;
                }

                public TakNie getCzyDostosowaneNiepeln() {
                    return czyDostosowaneNiepeln;
                }

                public void setCzyDostosowaneNiepeln(TakNie value) {
                    this.czyDostosowaneNiepeln = value;
                }

                public TakNie getOsobnyPokojNiepeln() {
                    return osobnyPokojNiepeln;
                }

                public void setOsobnyPokojNiepeln(TakNie value) {
                    this.osobnyPokojNiepeln = value;
                }

                public Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety getBrakujaceSprzety() {
                    return brakujaceSprzety;
                }

                public void setBrakujaceSprzety(Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety value) {
                    this.brakujaceSprzety = value;
                }

                public Mieszkanie withBrakujaceSprzety(Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety value) {
                    setBrakujaceSprzety(value);
                    return this;
                }

                public void setSamodzielneLozkoNiepeln(TakNie value) {
                    this.samodzielneLozkoNiepeln = value;
                }


                public Mieszkanie withCzyDostosowaneNiepeln(TakNie value) {
                    this.czyDostosowaneNiepeln = value;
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

                public Mieszkanie withGlownyWlasciciel(Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel value) {
                    this.glownyWlasciciel = value;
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

                public Mieszkanie withOsobnyPokojNiepeln(TakNie value) {
                    this.osobnyPokojNiepeln = value;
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

                public Mieszkanie withSamodzielneLozkoNiepeln(TakNie value) {
                    this.samodzielneLozkoNiepeln = value;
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

                // This stub has no withers, and IdSD has a setter but no getter. The generated
                // class with the fluent API plugin has a getter, setter and wither for each
                // property.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "kodPocztowy", "miejscowosc", "nrDomu", "nrLok", "ulica", "idSD"})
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
                    @XmlElement(name = "NrDomu")
                    protected String nrDomu;
                    @XmlElement(name = "NrLok")
                    protected String nrLok;
                    @XmlElement(name = "Ulica")
                    protected String ulica;
                    @XmlElement(name = "IdSD")
                    protected String idSD;

                    public String getImie1() {
                        return imie1;
                    }

                    public void setImie1(String value) {
                        this.imie1 = value;
                    }

                    public String getImie2() {
                        return imie2;
                    }

                    public void setImie2(String value) {
                        this.imie2 = value;
                    }

                    public String getNazwisko1() {
                        return nazwisko1;
                    }

                    public void setNazwisko1(String value) {
                        this.nazwisko1 = value;
                    }

                    public String getNazwisko2() {
                        return nazwisko2;
                    }

                    public void setNazwisko2(String value) {
                        this.nazwisko2 = value;
                    }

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

                    public String getUlica() {
                        return ulica;
                    }

                    public void setUlica(String value) {
                        this.ulica = value;
                    }

                    public void setIdSD(String value) {
                        this.idSD = value;
                    }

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

                    public BrakujaceSprzety withSprzet(String... values) {
                        if (values != null) {
                            for (String value : values) {
                                getSprzet().add(value);
                            }
                        }
                        return this;
                    }

                    public BrakujaceSprzety withSprzet(Collection<String> values) {
                        if (values != null) {
                            getSprzet().addAll(values);
                        }
                        return this;
                    }

                }
            }

            // This stub has no getters, and Nazwisko2 has a setter but no wither. With FIELD
            // access, values unmarshalled here are stored but cannot be read through this stub.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"nazwisko2", "uwagi", "idSD", "imie1", "imie2", "kodPocztowy", "miejscowosc", "nazwisko1", "nrDomu", "nrLok", "ulica"})
            public static class OsobaUbiegajacaSie {

                @XmlElement(name = "Nazwisko2")
                protected String nazwisko2;
                @XmlElement(name = "Uwagi")
                protected String uwagi;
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
                @XmlElement(name = "NrDomu")
                protected String nrDomu;
                @XmlElement(name = "NrLok")
                protected String nrLok;
                @XmlElement(name = "Ulica")
                protected String ulica;

                public void setNazwisko2(String value) {
                    this.nazwisko2 = value;
                }

                public void setUwagi(String value) {
                    this.uwagi = value;
                }

                public OsobaUbiegajacaSie withUwagi(String value) {
                    setUwagi(value);
                    return this;
                }

                public void setIdSD(String value) {
                    this.idSD = value;
                }

                public OsobaUbiegajacaSie withIdSD(String value) {
                    setIdSD(value);
                    return this;
                }

                public void setImie1(String value) {
                    this.imie1 = value;
                }

                public OsobaUbiegajacaSie withImie1(String value) {
                    setImie1(value);
                    return this;
                }

                public void setImie2(String value) {
                    this.imie2 = value;
                }

                public OsobaUbiegajacaSie withImie2(String value) {
                    setImie2(value);
                    return this;
                }

                public void setKodPocztowy(String value) {
                    this.kodPocztowy = value;
                }

                public OsobaUbiegajacaSie withKodPocztowy(String value) {
                    setKodPocztowy(value);
                    return this;
                }

                public void setMiejscowosc(String value) {
                    this.miejscowosc = value;
                }

                public OsobaUbiegajacaSie withMiejscowosc(String value) {
                    setMiejscowosc(value);
                    return this;
                }

                public void setNazwisko1(String value) {
                    this.nazwisko1 = value;
                }

                public OsobaUbiegajacaSie withNazwisko1(String value) {
                    setNazwisko1(value);
                    return this;
                }

                public void setNrDomu(String value) {
                    this.nrDomu = value;
                }

                public OsobaUbiegajacaSie withNrDomu(String value) {
                    setNrDomu(value);
                    return this;
                }

                public void setNrLok(String value) {
                    this.nrLok = value;
                }

                public OsobaUbiegajacaSie withNrLok(String value) {
                    setNrLok(value);
                    return this;
                }

                public void setUlica(String value) {
                    this.ulica = value;
                }

                public OsobaUbiegajacaSie withUlica(String value) {
                    setUlica(value);
                    return this;
                }

            }

            // Setters and withers only. The generated class also has a getter for each of these
            // five properties.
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

                public void setDotychczasowaPomoc(String value) {
                    this.dotychczasowaPomoc = value;
                }

                public PomocUbiegajacejSie withDotychczasowaPomoc(String value) {
                    setDotychczasowaPomoc(value);
                    return this;
                }

                public void setKwotaPomocy(BigDecimal value) {
                    this.kwotaPomocy = value;
                }

                public PomocUbiegajacejSie withKwotaPomocy(BigDecimal value) {
                    setKwotaPomocy(value);
                    return this;
                }

                public void setRodzajPomocy(String value) {
                    this.rodzajPomocy = value;
                }

                public PomocUbiegajacejSie withRodzajPomocy(String value) {
                    setRodzajPomocy(value);
                    return this;
                }

                public void setStosunekDoOsoby(String value) {
                    this.stosunekDoOsoby = value;
                }

                public PomocUbiegajacejSie withStosunekDoOsoby(String value) {
                    setStosunekDoOsoby(value);
                    return this;
                }

                public void setWielkoscPomocy(String value) {
                    this.wielkoscPomocy = value;
                }

                public PomocUbiegajacejSie withWielkoscPomocy(String value) {
                    setWielkoscPomocy(value);
                    return this;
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

                public Potrzeby withPotrzeba(Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba... values) {
                    if (values != null) {
                        for (Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba value : values) {
                            getPotrzeba().add(value);
                        }
                    }
                    return this;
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

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public void setOpis(String value) {
                        this.opis = value;
                    }

                    public Potrzeba withOpis(String value) {
                        setOpis(value);
                        return this;
                    }

                    public void setRodzaj(String value) {
                        this.rodzaj = value;
                    }

                    public Potrzeba withRodzaj(String value) {
                        setRodzaj(value);
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"przyczyna"})
            public static class Przyczyny {

                @XmlElement(name = "Przyczyna")
                protected List<String> przyczyna;

                public List<String> getPrzyczyna() {
                    if (przyczyna == null) {
                        przyczyna = new ArrayList<String>();
                    }
                    return this.przyczyna;
                }

                public Przyczyny withPrzyczyna(String... values) {
                    if (values != null) {
                        for (String value : values) {
                            getPrzyczyna().add(value);
                        }
                    }
                    return this;
                }

                public Przyczyny withPrzyczyna(Collection<String> values) {
                    if (values != null) {
                        getPrzyczyna().addAll(values);
                    }
                    return this;
                }

            }

            // Srodowisko and WsparcieSrodowiska have getters and setters but no withers, unlike
            // the rest of this class.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"srodowisko", "wsparcieSrodowiska", "przemoc", "krewni"})
            public static class SytuacjaRodziny {

                @XmlElement(name = "Srodowisko")
                protected String srodowisko;
                @XmlElement(name = "WsparcieSrodowiska")
                protected String wsparcieSrodowiska;
                @XmlElement(name = "Przemoc")
                protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc przemoc;
                @XmlElement(name = "Krewni")
                protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni krewni;

                public String getSrodowisko() {
                    return srodowisko;
                }

                public void setSrodowisko(String value) {
                    this.srodowisko = value;
                }

                public String getWsparcieSrodowiska() {
                    return wsparcieSrodowiska;
                }

                public void setWsparcieSrodowiska(String value) {
                    this.wsparcieSrodowiska = value;
                }

                public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc getPrzemoc() {
                    return przemoc;
                }

                public void setPrzemoc(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc value) {
                    this.przemoc = value;
                }

                public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni getKrewni() {
                    return krewni;
                }

                public void setKrewni(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni value) {
                    this.krewni = value;
                }


                public SytuacjaRodziny withKrewni(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni value) {
                    this.krewni = value;
                    return this;
                }

                public SytuacjaRodziny withPrzemoc(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc value) {
                    this.przemoc = value;
                    return this;
                }

                // NiebieskaKarta has a getter and setter but no wither, unlike the other five
                // properties here.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"przeciwKomu", "sprawca", "podjeteDzialania", "efekty", "czyPrzemoc", "niebieskaKarta"})
                public static class Przemoc {

                    @XmlElement(name = "PrzeciwKomu")
                    protected String przeciwKomu;
                    @XmlElement(name = "Sprawca")
                    protected String sprawca;
                    @XmlElement(name = "PodjeteDzialania")
                    protected String podjeteDzialania;
                    @XmlElement(name = "Efekty")
                    protected String efekty;
                    @XmlElement(name = "CzyPrzemoc")
                    protected TakNie czyPrzemoc;
                    @XmlElement(name = "NiebieskaKarta")
                    protected TakNie niebieskaKarta;

                    public String getPrzeciwKomu() {
                        return przeciwKomu;
                    }

                    public void setPrzeciwKomu(String value) {
                        this.przeciwKomu = value;
                    }

                    public String getSprawca() {
                        return sprawca;
                    }

                    public void setSprawca(String value) {
                        this.sprawca = value;
                    }

                    public String getPodjeteDzialania() {
                        return podjeteDzialania;
                    }

                    public void setPodjeteDzialania(String value) {
                        this.podjeteDzialania = value;
                    }

                    public String getEfekty() {
                        return efekty;
                    }

                    public void setEfekty(String value) {
                        this.efekty = value;
                    }

                    public TakNie getCzyPrzemoc() {
                        return czyPrzemoc;
                    }

                    public void setCzyPrzemoc(TakNie value) {
                        this.czyPrzemoc = value;
                    }

                    public TakNie getNiebieskaKarta() {
                        return niebieskaKarta;
                    }

                    public void setNiebieskaKarta(TakNie value) {
                        this.niebieskaKarta = value;
                    }

                    public Przemoc withCzyPrzemoc(TakNie value) {
                        this.czyPrzemoc = value;
                        return this;
                    }

                    public Przemoc withEfekty(String value) {
                        this.efekty = value;
                        return this;
                    }

                    public Przemoc withPodjeteDzialania(String value) {
                        this.podjeteDzialania = value;
                        return this;
                    }

                    public Przemoc withPrzeciwKomu(String value) {
                        this.przeciwKomu = value;
                        return this;
                    }

                    public Przemoc withSprawca(String value) {
                        this.sprawca = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"zkim", "czestotliwosc", "przyczynyBrakuKontaktu"})
                public static class Krewni {

                    @XmlElement(name = "ZKim")
                    protected String zkim;
                    @XmlElement(name = "Czestotliwosc")
                    protected String czestotliwosc;
                    @XmlElement(name = "PrzyczynyBrakuKontaktu")
                    protected String przyczynyBrakuKontaktu;

                    public String getCzestotliwosc() {
                        return czestotliwosc;
                    }

                    public String getZKim() {
                        return zkim;
                    }

                    public void setZKim(String value) {
                        this.zkim = value;
                    }

                    public void setCzestotliwosc(String value) {
                        this.czestotliwosc = value;
                    }

                    public String getPrzyczynyBrakuKontaktu() {
                        return przyczynyBrakuKontaktu;
                    }

                    public void setPrzyczynyBrakuKontaktu(String value) {
                        this.przyczynyBrakuKontaktu = value;
                    }

                    public Krewni withCzestotliwosc(String value) {
                        this.czestotliwosc = value;
                        return this;
                    }

                    public Krewni withPrzyczynyBrakuKontaktu(String value) {
                        this.przyczynyBrakuKontaktu = value;
                        return this;
                    }

                    public Krewni withZKim(String value) {
                        this.zkim = value;
                        return this;
                    }

                }
            }

            // This stub has no withers. The generated class also has withRazem and varargs and
            // Collection forms of withWydatek.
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

                public BigDecimal getRazem() {
                    return razem;
                }

                public void setRazem(BigDecimal value) {
                    this.razem = value;
                }


                // Getters and setters only. The generated class also has withUwagi, withKwota and
                // withRodzaj.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"uwagi", "kwota", "rodzaj"})
                public static class Wydatek {

                    @XmlElement(name = "Uwagi")
                    protected String uwagi;
                    @XmlElement(name = "Kwota")
                    protected BigDecimal kwota;
                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;

                    public String getUwagi() {
                        return uwagi;
                    }

                    public void setUwagi(String value) {
                        this.uwagi = value;
                    }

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

                }
            }

            // CzyUbezpieczenie has a setter and wither but no getter, unlike the generated class.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"przyczynyBrakuDostepu", "lekarz", "czyDostepDoSwiadczen", "czyUbezpieczenie"})
            public static class Zdrowie {

                @XmlElement(name = "PrzyczynyBrakuDostepu")
                protected String przyczynyBrakuDostepu;
                @XmlElement(name = "Lekarz")
                protected List<Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz> lekarz;
                @XmlElement(name = "CzyDostepDoSwiadczen")
                protected TakNie czyDostepDoSwiadczen;
                @XmlElement(name = "CzyUbezpieczenie")
                protected TakNie czyUbezpieczenie;

                public String getPrzyczynyBrakuDostepu() {
                    return przyczynyBrakuDostepu;
                }

                public void setPrzyczynyBrakuDostepu(String value) {
                    this.przyczynyBrakuDostepu = value;
                }

                public Zdrowie withPrzyczynyBrakuDostepu(String value) {
                    setPrzyczynyBrakuDostepu(value);
                    return this;
                }

                public List<Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz> getLekarz() {
                    if (lekarz == null) {
                        lekarz = new ArrayList<Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz>();
                    }
                    return this.lekarz;
                }

                public Zdrowie withLekarz(Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz... values) {
                    if (values != null) {
                        for (Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz value : values) {
                            getLekarz().add(value);
                        }
                    }
                    return this;
                }

                public Zdrowie withLekarz(Collection<Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz> values) {
                    if (values != null) {
                        getLekarz().addAll(values);
                    }
                    return this;
                }

                public TakNie getCzyDostepDoSwiadczen() {
                    return czyDostepDoSwiadczen;
                }

                public void setCzyDostepDoSwiadczen(TakNie value) {
                    this.czyDostepDoSwiadczen = value;
                }

                public Zdrowie withCzyDostepDoSwiadczen(TakNie value) {
                    setCzyDostepDoSwiadczen(value);
                    return this;
                }

                public void setCzyUbezpieczenie(TakNie value) {
                    this.czyUbezpieczenie = value;
                }

                public Zdrowie withCzyUbezpieczenie(TakNie value) {
                    setCzyUbezpieczenie(value);
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class Lekarz {

                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"osoba"})
        public static class InneOsobyArt103 {

            @XmlElement(name = "Osoba")
            protected List<Dokument.TrescDokumentu.InneOsobyArt103.Osoba> osoba;

            public List<Dokument.TrescDokumentu.InneOsobyArt103.Osoba> getOsoba() {
                if (osoba == null) {
                    osoba = new ArrayList<Dokument.TrescDokumentu.InneOsobyArt103.Osoba>();
                }
                return this.osoba;
            }

            public InneOsobyArt103 withOsoba(Dokument.TrescDokumentu.InneOsobyArt103.Osoba... values) {
                if (values != null) {
                    for (Dokument.TrescDokumentu.InneOsobyArt103.Osoba value : values) {
                        getOsoba().add(value);
                    }
                }
                return this;
            }

            public InneOsobyArt103 withOsoba(Collection<Dokument.TrescDokumentu.InneOsobyArt103.Osoba> values) {
                if (values != null) {
                    getOsoba().addAll(values);
                }
                return this;
            }


            // Withers only, here and in the nested DanePodstawowe and AdresZamieszkania. The
            // generated classes also have a getter and setter for each property, so these values
            // can be written but not read back through the stub.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"idSD", "danePodstawowe", "adresZamieszkania"})
            public static class Osoba {

                @XmlElement(name = "IdSD")
                protected String idSD;
                @XmlElement(name = "DanePodstawowe")
                protected Dokument.TrescDokumentu.InneOsobyArt103.Osoba.DanePodstawowe danePodstawowe;
                @XmlElement(name = "AdresZamieszkania")
                protected Dokument.TrescDokumentu.InneOsobyArt103.Osoba.AdresZamieszkania adresZamieszkania;

                public Osoba withIdSD(String value) {
                    this.idSD = value;
                    return this;
                }

                public Osoba withDanePodstawowe(Dokument.TrescDokumentu.InneOsobyArt103.Osoba.DanePodstawowe value) {
                    this.danePodstawowe = value;
                    return this;
                }

                public Osoba withAdresZamieszkania(Dokument.TrescDokumentu.InneOsobyArt103.Osoba.AdresZamieszkania value) {
                    this.adresZamieszkania = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1"})
                public static class DanePodstawowe {

                    @XmlElement(name = "Imie1")
                    protected String imie1;
                    @XmlElement(name = "Imie2")
                    protected String imie2;
                    @XmlElement(name = "Nazwisko1")
                    protected String nazwisko1;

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

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "nrDomu", "nrLok", "rodzaj", "symbolTerytorialny", "telefon", "ulica"})
                public static class AdresZamieszkania {

                    @XmlElement(name = "KodPocztowy")
                    protected String kodPocztowy;
                    @XmlElement(name = "Miejscowosc")
                    protected String miejscowosc;
                    @XmlElement(name = "NrDomu")
                    protected String nrDomu;
                    @XmlElement(name = "NrLok")
                    protected String nrLok;
                    @XmlElement(name = "Rodzaj")
                    protected String rodzaj;
                    @XmlElement(name = "SymbolTerytorialny")
                    protected String symbolTerytorialny;
                    @XmlElement(name = "Telefon")
                    protected String telefon;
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
            }
        }

        // Withers only, here and in both nested classes. The generated classes also have getters
        // and setters for each property.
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

        // Only WnioskiOcena has a getter, and this stub has no setters. The generated class has
        // both for Data, Miejscowosc, PracownikSocjalny and WnioskiOcena.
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

        // Data, Miejscowosc and PracownikSocjalny have no getters, and this stub has no setters.
        // The generated class has both for every single-valued property.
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

            // Getters and withers only. The generated class also has a setter for each of the four
            // properties.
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
            public BigDecimal getLacznyDochodWRodzinie() {
                return lacznyDochodWRodzinie;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public BigDecimal getKryteriumDochodowe() {
                return kryteriumDochodowe;
            }

        }
    }
}
