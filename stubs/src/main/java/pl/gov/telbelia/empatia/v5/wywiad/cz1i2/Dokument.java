/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v5,
 * part "wywiad.cz1i2" (package pl.gov.telbelia.empatia.v5.wywiad.cz1i2), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v5.wywiad.cz1i2;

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
import pl.gov.telbelia.empatia.LocalDateAdapter;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.RodzajMieszkania;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.RodzajPlacowki;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.DaneDokumentuTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "daneDokumentu", "opisDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;
    @XmlElement(name = "DaneDokumentu")
    protected DaneDokumentuTyp daneDokumentu;
    @XmlElement(name = "OpisDokumentu")
    protected pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp opisDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public DaneDokumentuTyp getDaneDokumentu() {
        return daneDokumentu;
    }

    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
        return this;
    }

    public pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp getOpisDokumentu() {
        return opisDokumentu;
    }

    public Dokument withOpisDokumentu(pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp value) {
        this.opisDokumentu = value;
        return this;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wywiad", "planPomocyIDzialan", "ocenaSytuacjiOsoby", "informacjeOZglaszajacymProblem", "inneOsobyArt103", "notatkiUzytkownika", "autoryzacja"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan;
        @XmlElement(name = "InneOsobyArt103")
        protected Dokument.TrescDokumentu.InneOsobyArt103 inneOsobyArt103;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://telbelia.gov.pl/empatia/v5/wywiad/cz1i2", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;
        @XmlElement(name = "Autoryzacja")
        protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.AutoryzacjaTyp autoryzacja;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public void setPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            this.planPomocyIDzialan = value;
        }

        public void setInneOsobyArt103(Dokument.TrescDokumentu.InneOsobyArt103 value) {
            this.inneOsobyArt103 = value;
        }

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public void setNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
        }

        public TrescDokumentu withAutoryzacja(pl.gov.telbelia.empatia.v5.wywiad.wspolne.AutoryzacjaTyp value) {
            this.autoryzacja = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"kryteriumDochodowe", "dochod", "dochodNaOsobe", "gospodarstwo", "mieszkanie", "potrzeby", "przyczyny", "dataWywiadu", "adres", "sytuacjaRodziny", "osobaUbiegajacaSie", "pomocUbiegajacejSie", "wydatki", "aktualnaPomoc", "miejscowoscWywiadu", "dataZgloszenia", "pracownikSocjalny", "zdrowie"})
        public static class Wywiad {

            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "Gospodarstwo")
            protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwo;
            @XmlElement(name = "Mieszkanie")
            protected Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie;
            @XmlElement(name = "Potrzeby")
            protected Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby;
            @XmlElement(name = "Przyczyny")
            protected Dokument.TrescDokumentu.Wywiad.Przyczyny przyczyny;
            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "Adres")
            protected Dokument.TrescDokumentu.Wywiad.Adres adres;
            @XmlElement(name = "SytuacjaRodziny")
            protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny;
            @XmlElement(name = "OsobaUbiegajacaSie")
            protected Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie;
            @XmlElement(name = "PomocUbiegajacejSie")
            protected Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie;
            @XmlElement(name = "Wydatki")
            protected Dokument.TrescDokumentu.Wywiad.Wydatki wydatki;
            @XmlElement(name = "AktualnaPomoc")
            protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc;

            public BigDecimal getKryteriumDochodowe() {
                return kryteriumDochodowe;
            }

            public BigDecimal getDochod() {
                return dochod;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> getGospodarstwo() {
                if (gospodarstwo == null) {
                    gospodarstwo = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo>();
                }
                return this.gospodarstwo;
            }

            public Dokument.TrescDokumentu.Wywiad.Mieszkanie getMieszkanie() {
                return mieszkanie;
            }

            public Dokument.TrescDokumentu.Wywiad.Potrzeby getPotrzeby() {
                return potrzeby;
            }

            public Dokument.TrescDokumentu.Wywiad.Przyczyny getPrzyczyny() {
                return przyczyny;
            }

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

            public Wywiad withAdres(Dokument.TrescDokumentu.Wywiad.Adres value) {
                this.adres = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Adres getAdres() {
                return adres;
            }

            public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny getSytuacjaRodziny() {
                return sytuacjaRodziny;
            }

            public Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie getOsobaUbiegajacaSie() {
                return osobaUbiegajacaSie;
            }

            public Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie getPomocUbiegajacejSie() {
                return pomocUbiegajacejSie;
            }

            public Dokument.TrescDokumentu.Wywiad.Wydatki getWydatki() {
                return wydatki;
            }

            public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc getAktualnaPomoc() {
                return aktualnaPomoc;
            }

            public Wywiad withAktualnaPomoc(Dokument.TrescDokumentu.Wywiad.AktualnaPomoc value) {
                this.aktualnaPomoc = value;
                return this;
            }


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


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"danePodstawowe", "kurator", "art103", "uzaleznienia", "alimenty", "bezrobotny", "konflikty", "opiekunPrawny", "placowka", "problemyWychowawcze", "zakladKarny", "idSD", "daneDodatkowe", "niepelnosprawny", "ubezwlasnowolnienie", "choroby"})
                public static class OsobaWGospodarstwie {

                    @XmlElement(name = "DanePodstawowe")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe;
                    @XmlElement(name = "Kurator")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator;
                    @XmlElement(name = "Art103")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103 art103;
                    @XmlElement(name = "Uzaleznienia")
                    protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia;
                    @XmlElement(name = "Alimenty")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty;
                    @XmlElement(name = "Bezrobotny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny;
                    @XmlElement(name = "Konflikty")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty konflikty;
                    @XmlElement(name = "OpiekunPrawny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekunPrawny;
                    @XmlElement(name = "Placowka")
                    protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> placowka;
                    @XmlElement(name = "ProblemyWychowawcze")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze problemyWychowawcze;
                    @XmlElement(name = "ZakladKarny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zakladKarny;
                    @XmlElement(name = "IdSD")
                    protected String idSD;
                    @XmlElement(name = "DaneDodatkowe")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe;
                    @XmlElement(name = "Niepelnosprawny")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny;
                    @XmlElement(name = "Ubezwlasnowolnienie")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie;
                    @XmlElement(name = "Choroby")
                    protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby;

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe getDanePodstawowe() {
                        return danePodstawowe;
                    }

                    public OsobaWGospodarstwie withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe value) {
                        this.danePodstawowe = value;
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator getKurator() {
                        return kurator;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103 getArt103() {
                        return art103;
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

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny getBezrobotny() {
                        return bezrobotny;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty getKonflikty() {
                        return konflikty;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny getOpiekunPrawny() {
                        return opiekunPrawny;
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

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny getZakladKarny() {
                        return zakladKarny;
                    }

                    public String getIdSD() {
                        return idSD;
                    }

                    public OsobaWGospodarstwie withIdSD(String value) {
                        this.idSD = value;
                        return this;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe getDaneDodatkowe() {
                        return daneDodatkowe;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny getNiepelnosprawny() {
                        return niepelnosprawny;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie getUbezwlasnowolnienie() {
                        return ubezwlasnowolnienie;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby getChoroby() {
                        return choroby;
                    }


                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"adres", "czestotliwoscKontaktow", "rodzaj", "dataOd", "dataDo", "zakresWspolpracy"})
                    public static class Placowka {

                        @XmlElement(name = "Adres")
                        protected String adres;
                        @XmlElement(name = "CzestotliwoscKontaktow")
                        protected String czestotliwoscKontaktow;
                        @XmlElement(name = "Rodzaj")
                        protected RodzajPlacowki rodzaj;
                        @XmlElement(name = "DataOd")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataOd;
                        @XmlElement(name = "DataDo")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataDo;
                        @XmlElement(name = "ZakresWspolpracy")
                        protected String zakresWspolpracy;

                        public String getAdres() {
                            return adres;
                        }

                        public Placowka withAdres(String value) {
                            this.adres = value;
                            return this;
                        }

                        public String getCzestotliwoscKontaktow() {
                            return czestotliwoscKontaktow;
                        }

                        public Placowka withCzestotliwoscKontaktow(String value) {
                            this.czestotliwoscKontaktow = value;
                            return this;
                        }

                        public RodzajPlacowki getRodzaj() {
                            return rodzaj;
                        }

                        public Placowka withRodzaj(RodzajPlacowki value) {
                            this.rodzaj = value;
                            return this;
                        }

                        public LocalDate getDataOd() {
                            return dataOd;
                        }

                        public Placowka withDataOd(LocalDate value) {
                            this.dataOd = value;
                            return this;
                        }

                        public LocalDate getDataDo() {
                            return dataDo;
                        }

                        public Placowka withDataDo(LocalDate value) {
                            this.dataDo = value;
                            return this;
                        }

                        public Placowka withZakresWspolpracy(String value) {
                            this.zakresWspolpracy = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"adres", "dataOd", "dataDo", "czyZatrudniony", "wysokosc", "czestotliwosc"})
                    public static class ZakladKarny {

                        @XmlElement(name = "Adres")
                        protected String adres;
                        @XmlElement(name = "DataOd")
                        @XmlJavaTypeAdapter(LocalDateAdapter.class)
                        @XmlSchemaType(name = "date")
                        protected LocalDate dataOd;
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

                        public LocalDate getDataDo() {
                            return dataDo;
                        }

                        public ZakladKarny withDataDo(LocalDate value) {
                            this.dataDo = value;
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
                    @XmlType(name = "", propOrder = {"kurator", "opis", "probyRozwiazania"})
                    public static class ProblemyWychowawcze {

                        @XmlElement(name = "Kurator")
                        protected TakNie kurator;
                        @XmlElement(name = "Opis")
                        protected String opis;
                        @XmlElement(name = "ProbyRozwiazania")
                        protected String probyRozwiazania;

                        public TakNie getKurator() {
                            return kurator;
                        }

                        public ProblemyWychowawcze withKurator(TakNie value) {
                            this.kurator = value;
                            return this;
                        }

                        public String getOpis() {
                            return opis;
                        }

                        public String getProbyRozwiazania() {
                            return probyRozwiazania;
                        }

                        public ProblemyWychowawcze withProbyRozwiazania(String value) {
                            this.probyRozwiazania = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"imieMatki", "imieOjca", "obywatelstwo", "rodzajDokumentu", "numerDokumentu"})
                    public static class DaneDodatkowe {

                        @XmlElement(name = "ImieMatki")
                        protected String imieMatki;
                        @XmlElement(name = "ImieOjca")
                        protected String imieOjca;
                        @XmlElement(name = "Obywatelstwo")
                        protected String obywatelstwo;
                        @XmlElement(name = "RodzajDokumentu")
                        protected String rodzajDokumentu;
                        @XmlElement(name = "NumerDokumentu")
                        protected String numerDokumentu;

                        public String getImieMatki() {
                            return imieMatki;
                        }

                        public DaneDodatkowe withImieMatki(String value) {
                            this.imieMatki = value;
                            return this;
                        }

                        public String getImieOjca() {
                            return imieOjca;
                        }

                        public DaneDodatkowe withImieOjca(String value) {
                            this.imieOjca = value;
                            return this;
                        }

                        public String getObywatelstwo() {
                            return obywatelstwo;
                        }

                        public DaneDodatkowe withObywatelstwo(String value) {
                            this.obywatelstwo = value;
                            return this;
                        }

                        public String getRodzajDokumentu() {
                            return rodzajDokumentu;
                        }

                        public DaneDodatkowe withRodzajDokumentu(String value) {
                            this.rodzajDokumentu = value;
                            return this;
                        }

                        public String getNumerDokumentu() {
                            return numerDokumentu;
                        }

                        public DaneDodatkowe withNumerDokumentu(String value) {
                            this.numerDokumentu = value;
                            return this;
                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"osobaGlowna", "stopienPokrewienstwa", "stanCywilny", "wyksztalcenie", "pozycjaNaRynku", "sytuacjaZdrowotna", "miejscePracy", "zawod", "imie1", "imie2", "nazwisko1", "pesel", "dataUr", "plec", "dochod"})
                    public static class DanePodstawowe {

                        @XmlElement(name = "OsobaGlowna")
                        protected TakNie osobaGlowna;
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
                        protected String zawod;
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
                        @XmlElement(name = "Plec")
                        protected String plec;
                        @XmlElement(name = "Dochod")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> dochod;

                        public TakNie getOsobaGlowna() {
                            return osobaGlowna;
                        }

                        public void setOsobaGlowna(TakNie value) {
                            this.osobaGlowna = value;
                        }

                        public String getStopienPokrewienstwa() {
                            return stopienPokrewienstwa;
                        }

                        public String getStanCywilny() {
                            return stanCywilny;
                        }

                        public String getWyksztalcenie() {
                            return wyksztalcenie;
                        }

                        public String getPozycjaNaRynku() {
                            return pozycjaNaRynku;
                        }

                        public String getSytuacjaZdrowotna() {
                            return sytuacjaZdrowotna;
                        }

                        public String getMiejscePracy() {
                            return miejscePracy;
                        }

                        public String getZawod() {
                            return zawod;
                        }

                        public String getImie1() {
                            return imie1;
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

                        public String getPESEL() {
                            return pesel;
                        }

                        public LocalDate getDataUr() {
                            return dataUr;
                        }

                        public DanePodstawowe withDataUr(LocalDate value) {
                            this.dataUr = value;
                            return this;
                        }

                        public String getPlec() {
                            return plec;
                        }

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> getDochod() {
                            if (dochod == null) {
                                dochod = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod>();
                            }
                            return this.dochod;
                        }

                        public DanePodstawowe withDochod(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> values) {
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


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"czyUwzgledniac", "rodzaj", "wysokosc"})
                        public static class Dochod {

                            @XmlElement(name = "CzyUwzgledniac")
                            protected TakNie czyUwzgledniac;
                            @XmlElement(name = "Rodzaj")
                            protected String rodzaj;
                            @XmlElement(name = "Wysokosc")
                            protected BigDecimal wysokosc;

                            public TakNie getCzyUwzgledniac() {
                                return czyUwzgledniac;
                            }

                            public String getRodzaj() {
                                return rodzaj;
                            }

                            public BigDecimal getWysokosc() {
                                return wysokosc;
                            }

                            public Dochod withCzyUwzgledniac(TakNie value) {
                                this.czyUwzgledniac = value;
                                return this;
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

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"osoba"})
                    public static class Art103 {

                        @XmlElement(name = "Osoba")
                        protected List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103.Osoba> osoba;

                        public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103.Osoba> getOsoba() {
                            if (osoba == null) {
                                osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103.Osoba>();
                            }
                            return this.osoba;
                        }

                        public Art103 withOsoba(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103.Osoba> values) {
                            if (values != null) {
                                getOsoba().addAll(values);
                            }
                            return this;
                        }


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

                            public Osoba withImie1(String value) {
                                this.imie1 = value;
                                return this;
                            }

                            public Osoba withNazwisko1(String value) {
                                this.nazwisko1 = value;
                                return this;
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

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dlugotrwale", "czyDziecko", "inne"})
                    public static class Choroby {

                        @XmlElement(name = "Dlugotrwale")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Dlugotrwale dlugotrwale;
                        @XmlElement(name = "CzyDziecko")
                        protected TakNie czyDziecko;
                        @XmlElement(name = "Inne")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Inne inne;

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Dlugotrwale getDlugotrwale() {
                            return dlugotrwale;
                        }

                        public Choroby withDlugotrwale(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Dlugotrwale value) {
                            this.dlugotrwale = value;
                            return this;
                        }

                        public TakNie getCzyDziecko() {
                            return czyDziecko;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Inne getInne() {
                            return inne;
                        }

                        public Choroby withInne(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Inne value) {
                            this.inne = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"schorzenie"})
                        public static class Dlugotrwale {

                            @XmlElement(name = "Schorzenie")
                            protected List<String> schorzenie;

                            public List<String> getSchorzenie() {
                                if (schorzenie == null) {
                                    schorzenie = new ArrayList<String>();
                                }
                                return this.schorzenie;
                            }

                            public Dlugotrwale withSchorzenie(String... values) {
                                if (values != null) {
                                    for (String value : values) {
                                        getSchorzenie().add(value);
                                    }
                                }
                                return this;
                            }

                            public Dlugotrwale withSchorzenie(Collection<String> values) {
                                if (values != null) {
                                    getSchorzenie().addAll(values);
                                }
                                return this;
                            }

                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"opis"})
                        public static class Inne {

                            @XmlElement(name = "Opis")
                            protected List<String> opis;

                            public List<String> getOpis() {
                                if (opis == null) {
                                    opis = new ArrayList<String>();
                                }
                                return this.opis;
                            }

                            public Inne withOpis(String... values) {
                                if (values != null) {
                                    for (String value : values) {
                                        getOpis().add(value);
                                    }
                                }
                                return this;
                            }

                            public Inne withOpis(Collection<String> values) {
                                if (values != null) {
                                    getOpis().addAll(values);
                                }
                                return this;
                            }

                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dysfunkcje", "czyGrupaInwalidzka", "czyNiezdolnoscDoSamEgzyst", "czyStopienNiepeln", "numerOrzeczenia", "dataOrzeczenia", "terminKolejnegoBadania", "stopienNiepeln", "wskazaniaDoPracy", "ograniczeniaFunkcjonalne", "skierowanieDoOsrodka", "skierowanieDoMieszkania", "uslugiOpiekuncze", "domPomocy", "pomocRodziny", "przyczynyBrakuPomocyRodziny", "pomocJOPS", "przyczynyBrakuPomocyJOPS", "posiadaneZaopatrzenieMedyczne", "wymaganeZaopatrzenieMedyczne"})
                    public static class Niepelnosprawny {

                        @XmlElement(name = "Dysfunkcje")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Dysfunkcje dysfunkcje;
                        @XmlElement(name = "CzyGrupaInwalidzka")
                        protected TakNie czyGrupaInwalidzka;
                        @XmlElement(name = "CzyNiezdolnoscDoSamEgzyst")
                        protected TakNie czyNiezdolnoscDoSamEgzyst;
                        @XmlElement(name = "CzyStopienNiepeln")
                        protected TakNie czyStopienNiepeln;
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
                        @XmlElement(name = "StopienNiepeln")
                        protected String stopienNiepeln;
                        @XmlElement(name = "WskazaniaDoPracy")
                        protected String wskazaniaDoPracy;
                        @XmlElement(name = "OgraniczeniaFunkcjonalne")
                        protected String ograniczeniaFunkcjonalne;
                        @XmlElement(name = "SkierowanieDoOsrodka")
                        protected String skierowanieDoOsrodka;
                        @XmlElement(name = "SkierowanieDoMieszkania")
                        protected String skierowanieDoMieszkania;
                        @XmlElement(name = "UslugiOpiekuncze")
                        protected String uslugiOpiekuncze;
                        @XmlElement(name = "DomPomocy")
                        protected TakNie domPomocy;
                        @XmlElement(name = "PomocRodziny")
                        protected String pomocRodziny;
                        @XmlElement(name = "PrzyczynyBrakuPomocyRodziny")
                        protected String przyczynyBrakuPomocyRodziny;
                        @XmlElement(name = "PomocJOPS")
                        protected String pomocJOPS;
                        @XmlElement(name = "PrzyczynyBrakuPomocyJOPS")
                        protected String przyczynyBrakuPomocyJOPS;
                        @XmlElement(name = "PosiadaneZaopatrzenieMedyczne")
                        protected String posiadaneZaopatrzenieMedyczne;
                        @XmlElement(name = "WymaganeZaopatrzenieMedyczne")
                        protected String wymaganeZaopatrzenieMedyczne;

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Dysfunkcje getDysfunkcje() {
                            return dysfunkcje;
                        }

                        public Niepelnosprawny withDysfunkcje(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Dysfunkcje value) {
                            this.dysfunkcje = value;
                            return this;
                        }

                        public TakNie getCzyGrupaInwalidzka() {
                            return czyGrupaInwalidzka;
                        }

                        public Niepelnosprawny withCzyGrupaInwalidzka(TakNie value) {
                            this.czyGrupaInwalidzka = value;
                            return this;
                        }

                        public TakNie getCzyNiezdolnoscDoSamEgzyst() {
                            return czyNiezdolnoscDoSamEgzyst;
                        }

                        public Niepelnosprawny withCzyNiezdolnoscDoSamEgzyst(TakNie value) {
                            this.czyNiezdolnoscDoSamEgzyst = value;
                            return this;
                        }

                        public TakNie getCzyStopienNiepeln() {
                            return czyStopienNiepeln;
                        }

                        public Niepelnosprawny withCzyStopienNiepeln(TakNie value) {
                            this.czyStopienNiepeln = value;
                            return this;
                        }

                        public String getNumerOrzeczenia() {
                            return numerOrzeczenia;
                        }

                        public Niepelnosprawny withNumerOrzeczenia(String value) {
                            this.numerOrzeczenia = value;
                            return this;
                        }

                        public LocalDate getDataOrzeczenia() {
                            return dataOrzeczenia;
                        }

                        public Niepelnosprawny withDataOrzeczenia(LocalDate value) {
                            this.dataOrzeczenia = value;
                            return this;
                        }

                        public LocalDate getTerminKolejnegoBadania() {
                            return terminKolejnegoBadania;
                        }

                        public Niepelnosprawny withTerminKolejnegoBadania(LocalDate value) {
                            this.terminKolejnegoBadania = value;
                            return this;
                        }

                        public String getStopienNiepeln() {
                            return stopienNiepeln;
                        }

                        public Niepelnosprawny withStopienNiepeln(String value) {
                            this.stopienNiepeln = value;
                            return this;
                        }

                        public String getWskazaniaDoPracy() {
                            return wskazaniaDoPracy;
                        }

                        public Niepelnosprawny withWskazaniaDoPracy(String value) {
                            this.wskazaniaDoPracy = value;
                            return this;
                        }

                        public String getOgraniczeniaFunkcjonalne() {
                            return ograniczeniaFunkcjonalne;
                        }

                        public Niepelnosprawny withOgraniczeniaFunkcjonalne(String value) {
                            this.ograniczeniaFunkcjonalne = value;
                            return this;
                        }

                        public String getSkierowanieDoOsrodka() {
                            return skierowanieDoOsrodka;
                        }

                        public Niepelnosprawny withSkierowanieDoOsrodka(String value) {
                            this.skierowanieDoOsrodka = value;
                            return this;
                        }

                        public String getSkierowanieDoMieszkania() {
                            return skierowanieDoMieszkania;
                        }

                        public Niepelnosprawny withSkierowanieDoMieszkania(String value) {
                            this.skierowanieDoMieszkania = value;
                            return this;
                        }

                        public String getUslugiOpiekuncze() {
                            return uslugiOpiekuncze;
                        }

                        public Niepelnosprawny withUslugiOpiekuncze(String value) {
                            this.uslugiOpiekuncze = value;
                            return this;
                        }

                        public TakNie getDomPomocy() {
                            return domPomocy;
                        }

                        public Niepelnosprawny withDomPomocy(TakNie value) {
                            this.domPomocy = value;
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

                        public String getPosiadaneZaopatrzenieMedyczne() {
                            return posiadaneZaopatrzenieMedyczne;
                        }

                        public Niepelnosprawny withPosiadaneZaopatrzenieMedyczne(String value) {
                            this.posiadaneZaopatrzenieMedyczne = value;
                            return this;
                        }

                        public String getWymaganeZaopatrzenieMedyczne() {
                            return wymaganeZaopatrzenieMedyczne;
                        }

                        public Niepelnosprawny withWymaganeZaopatrzenieMedyczne(String value) {
                            this.wymaganeZaopatrzenieMedyczne = value;
                            return this;
                        }


                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"dysfunkcja"})
                        public static class Dysfunkcje {

                            @XmlElement(name = "Dysfunkcja")
                            protected String dysfunkcja;

                            public String getDysfunkcja() {
                                return dysfunkcja;
                            }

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

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"czyProbyRozwiazania", "mozliwosci", "przyczyna"})
                    public static class Konflikty {

                        @XmlElement(name = "CzyProbyRozwiazania")
                        protected TakNie czyProbyRozwiazania;
                        @XmlElement(name = "Mozliwosci")
                        protected String mozliwosci;
                        @XmlElement(name = "Przyczyna")
                        protected String przyczyna;

                        public TakNie getCzyProbyRozwiazania() {
                            return czyProbyRozwiazania;
                        }

                        public String getMozliwosci() {
                            return mozliwosci;
                        }

                        public String getPrzyczyna() {
                            return przyczyna;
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

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "numerDokumentu", "obywatelstwo", "adresZamieszkania"})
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
                        @XmlElement(name = "Obywatelstwo")
                        protected String obywatelstwo;
                        @XmlElement(name = "AdresZamieszkania")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresZamieszkania;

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

                        public String getPESEL() {
                            return pesel;
                        }

                        public String getNumerDokumentu() {
                            return numerDokumentu;
                        }

                        public String getObywatelstwo() {
                            return obywatelstwo;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania getAdresZamieszkania() {
                            return adresZamieszkania;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withImie1(String value) {
                            this.imie1 = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withImie2(String value) {
                            this.imie2 = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withNazwisko1(String value) {
                            this.nazwisko1 = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withNazwisko2(String value) {
                            this.nazwisko2 = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withPESEL(String value) {
                            this.pesel = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withNumerDokumentu(String value) {
                            this.numerDokumentu = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withObywatelstwo(String value) {
                            this.obywatelstwo = value;
                            return this;
                        }

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania value) {
                            this.adresZamieszkania = value;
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
                    @XmlType(name = "", propOrder = {})
                    public static class OpiekunPrawny {

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"naKogo"})
                    public static class Alimenty {

                        @XmlElement(name = "NaKogo")
                        protected Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo naKogo;

                        public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo getNaKogo() {
                            return naKogo;
                        }

                        public Alimenty withNaKogo(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo value) {
                            this.naKogo = value;
                            return this;
                        }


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

                            public NaKogo withOsoba(Collection<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba> values) {
                                if (values != null) {
                                    getOsoba().addAll(values);
                                }
                                return this;
                            }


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

                                public NaKogoOsoba withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.DanePodstawowe value) {
                                    this.danePodstawowe = value;
                                    return this;
                                }

                                public NaKogoOsoba withSwiadczenieAlimentacjne(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne... values) {
                                    if (values != null) {
                                        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne value : values) {
                                            getSwiadczenieAlimentacjne().add(value);
                                        }
                                    }
                                    return this;
                                }

                                public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne> getSwiadczenieAlimentacjne() {
                                    if (swiadczenieAlimentacjne == null) {
                                        swiadczenieAlimentacjne = new ArrayList<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne>();
                                    }
                                    return this.swiadczenieAlimentacjne;
                                }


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

                                    public SwiadczenieAlimentacjne withWysokosc(BigDecimal value) {
                                        this.wysokosc = value;
                                        return this;
                                    }

                                    public SwiadczenieAlimentacjne withZalegle(BigDecimal value) {
                                        this.zalegle = value;
                                        return this;
                                    }

                                }
                            }
                        }
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"aktywizacja", "czyZarejestrowanyUP", "czyPobieraZasilek", "rodzajZasilku", "wysokoscZasilku", "odKiedyZasilek", "czyUtracilZasilek", "odKiedyUtracilZasilek", "czyBrakPrawaDoZasilku", "kwalifikacja"})
                    public static class Bezrobotny {

                        @XmlElement(name = "Aktywizacja")
                        protected String aktywizacja;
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

                        public Bezrobotny withAktywizacja(String value) {
                            this.aktywizacja = value;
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

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"opis"})
                        public static class Kwalifikacja {

                            @XmlElement(name = "Opis")
                            protected String opis;

                            public String getOpis() {
                                return opis;
                            }

                            public Kwalifikacja withOpis(String value) {
                                this.opis = value;
                                return this;
                            }

                        }
                    }
                    public OsobaWGospodarstwie withAlimenty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty value) {
                        this.alimenty = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withArt103(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103 value) {
                        this.art103 = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withBezrobotny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny value) {
                        this.bezrobotny = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withChoroby(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby value) {
                        this.choroby = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe value) {
                        this.daneDodatkowe = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withKonflikty(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty value) {
                        this.konflikty = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withKurator(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator value) {
                        this.kurator = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withNiepelnosprawny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny value) {
                        this.niepelnosprawny = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withOpiekunPrawny(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny value) {
                        this.opiekunPrawny = value;
                        return this;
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

                    public OsobaWGospodarstwie withProblemyWychowawcze(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ProblemyWychowawcze value) {
                        this.problemyWychowawcze = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withUbezwlasnowolnienie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie value) {
                        this.ubezwlasnowolnienie = value;
                        return this;
                    }

                    public OsobaWGospodarstwie withUzaleznienia(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia... values) {
                        if (values != null) {
                            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia value : values) {
                                getUzaleznienia().add(value);
                            }
                        }
                        return this;
                    }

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

                    public Potrzeba withOpis(String value) {
                        this.opis = value;
                        return this;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public Potrzeba withRodzaj(String value) {
                        this.rodzaj = value;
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

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"srodowisko", "wsparcieSrodowiska", "krewni", "przemoc"})
            public static class SytuacjaRodziny {

                @XmlElement(name = "Srodowisko")
                protected String srodowisko;
                @XmlElement(name = "WsparcieSrodowiska")
                protected String wsparcieSrodowiska;
                @XmlElement(name = "Krewni")
                protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni krewni;
                @XmlElement(name = "Przemoc")
                protected Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc przemoc;

                public String getSrodowisko() {
                    return srodowisko;
                }

                public SytuacjaRodziny withSrodowisko(String value) {
                    this.srodowisko = value;
                    return this;
                }

                public String getWsparcieSrodowiska() {
                    return wsparcieSrodowiska;
                }

                public SytuacjaRodziny withWsparcieSrodowiska(String value) {
                    this.wsparcieSrodowiska = value;
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni getKrewni() {
                    return krewni;
                }

                public SytuacjaRodziny withKrewni(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni value) {
                    this.krewni = value;
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc getPrzemoc() {
                    return przemoc;
                }

                public SytuacjaRodziny withPrzemoc(Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc value) {
                    this.przemoc = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"zkim", "przyczynyBrakuKontaktu", "czestotliwosc"})
                public static class Krewni {

                    @XmlElement(name = "ZKim")
                    protected String zkim;
                    @XmlElement(name = "PrzyczynyBrakuKontaktu")
                    protected String przyczynyBrakuKontaktu;
                    @XmlElement(name = "Czestotliwosc")
                    protected String czestotliwosc;

                    public String getZKim() {
                        return zkim;
                    }

                    public Krewni withZKim(String value) {
                        this.zkim = value;
                        return this;
                    }

                    public String getPrzyczynyBrakuKontaktu() {
                        return przyczynyBrakuKontaktu;
                    }

                    public Krewni withPrzyczynyBrakuKontaktu(String value) {
                        this.przyczynyBrakuKontaktu = value;
                        return this;
                    }

                    public String getCzestotliwosc() {
                        return czestotliwosc;
                    }

                    public Krewni withCzestotliwosc(String value) {
                        this.czestotliwosc = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyPrzemoc", "efekty", "podjeteDzialania", "sprawca", "przeciwKomu", "niebieskaKarta"})
                public static class Przemoc {

                    @XmlElement(name = "CzyPrzemoc")
                    protected TakNie czyPrzemoc;
                    @XmlElement(name = "Efekty")
                    protected String efekty;
                    @XmlElement(name = "PodjeteDzialania")
                    protected String podjeteDzialania;
                    @XmlElement(name = "Sprawca")
                    protected String sprawca;
                    @XmlElement(name = "PrzeciwKomu")
                    protected String przeciwKomu;
                    @XmlElement(name = "NiebieskaKarta")
                    protected TakNie niebieskaKarta;

                    public TakNie getCzyPrzemoc() {
                        return czyPrzemoc;
                    }

                    public Przemoc withCzyPrzemoc(TakNie value) {
                        this.czyPrzemoc = value;
                        return this;
                    }

                    public String getEfekty() {
                        return efekty;
                    }

                    public Przemoc withEfekty(String value) {
                        this.efekty = value;
                        return this;
                    }

                    public String getPodjeteDzialania() {
                        return podjeteDzialania;
                    }

                    public Przemoc withPodjeteDzialania(String value) {
                        this.podjeteDzialania = value;
                        return this;
                    }

                    public String getSprawca() {
                        return sprawca;
                    }

                    public Przemoc withSprawca(String value) {
                        this.sprawca = value;
                        return this;
                    }

                    public String getPrzeciwKomu() {
                        return przeciwKomu;
                    }

                    public Przemoc withPrzeciwKomu(String value) {
                        this.przeciwKomu = value;
                        return this;
                    }

                    public Przemoc withNiebieskaKarta(TakNie value) {
                        this.niebieskaKarta = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "ulica", "nrDomu", "nrLok", "kodPocztowy", "miejscowosc", "uwagi"})
            public static class OsobaUbiegajacaSie {

                @XmlElement(name = "Imie1")
                protected String imie1;
                @XmlElement(name = "Imie2")
                protected String imie2;
                @XmlElement(name = "Nazwisko1")
                protected String nazwisko1;
                @XmlElement(name = "Nazwisko2")
                protected String nazwisko2;
                @XmlElement(name = "Ulica")
                protected String ulica;
                @XmlElement(name = "NrDomu")
                protected String nrDomu;
                @XmlElement(name = "NrLok")
                protected String nrLok;
                @XmlElement(name = "KodPocztowy")
                protected String kodPocztowy;
                @XmlElement(name = "Miejscowosc")
                protected String miejscowosc;
                @XmlElement(name = "Uwagi")
                protected String uwagi;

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

                public String getUlica() {
                    return ulica;
                }

                public String getNrDomu() {
                    return nrDomu;
                }

                public String getNrLok() {
                    return nrLok;
                }

                public String getKodPocztowy() {
                    return kodPocztowy;
                }

                public String getMiejscowosc() {
                    return miejscowosc;
                }

                public String getUwagi() {
                    return uwagi;
                }

                public OsobaUbiegajacaSie withUwagi(String value) {
                    this.uwagi = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"dotychczasowaPomoc", "stosunekDoOsoby", "rodzajPomocy", "kwotaPomocy", "wielkoscPomocy"})
            public static class PomocUbiegajacejSie {

                @XmlElement(name = "DotychczasowaPomoc")
                protected String dotychczasowaPomoc;
                @XmlElement(name = "StosunekDoOsoby")
                protected String stosunekDoOsoby;
                @XmlElement(name = "RodzajPomocy")
                protected String rodzajPomocy;
                @XmlElement(name = "KwotaPomocy")
                protected BigDecimal kwotaPomocy;
                @XmlElement(name = "WielkoscPomocy")
                protected String wielkoscPomocy;

                public String getDotychczasowaPomoc() {
                    return dotychczasowaPomoc;
                }

                public PomocUbiegajacejSie withDotychczasowaPomoc(String value) {
                    this.dotychczasowaPomoc = value;
                    return this;
                }

                public String getStosunekDoOsoby() {
                    return stosunekDoOsoby;
                }

                public PomocUbiegajacejSie withStosunekDoOsoby(String value) {
                    this.stosunekDoOsoby = value;
                    return this;
                }

                public String getRodzajPomocy() {
                    return rodzajPomocy;
                }

                public PomocUbiegajacejSie withRodzajPomocy(String value) {
                    this.rodzajPomocy = value;
                    return this;
                }

                public BigDecimal getKwotaPomocy() {
                    return kwotaPomocy;
                }

                public PomocUbiegajacejSie withKwotaPomocy(BigDecimal value) {
                    this.kwotaPomocy = value;
                    return this;
                }

                public PomocUbiegajacejSie withWielkoscPomocy(String value) {
                    this.wielkoscPomocy = value;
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

                public BigDecimal getRazem() {
                    return razem;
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

                    public Wydatek withKwota(BigDecimal value) {
                        this.kwota = value;
                        return this;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public Wydatek withRodzaj(String value) {
                        this.rodzaj = value;
                        return this;
                    }

                    public String getUwagi() {
                        return uwagi;
                    }

                    public Wydatek withUwagi(String value) {
                        this.uwagi = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyUbezpieczenie", "czyDostepDoSwiadczen", "przyczynyBrakuDostepu", "lekarz"})
            public static class Zdrowie {

                @XmlElement(name = "CzyUbezpieczenie")
                protected TakNie czyUbezpieczenie;
                @XmlElement(name = "CzyDostepDoSwiadczen")
                protected TakNie czyDostepDoSwiadczen;
                @XmlElement(name = "PrzyczynyBrakuDostepu")
                protected String przyczynyBrakuDostepu;
                @XmlElement(name = "Lekarz")
                protected List<String> lekarz;

                public Zdrowie withCzyUbezpieczenie(TakNie value) {
                    this.czyUbezpieczenie = value;
                    return this;
                }

                public Zdrowie withCzyDostepDoSwiadczen(TakNie value) {
                    this.czyDostepDoSwiadczen = value;
                    return this;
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

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"glownyWlasciciel", "rodzaj", "rodzajUwagi", "liczbaIzb", "oddzielnaKuchnia", "pietro", "winda", "wodaZimna", "wodaCiepla", "lazienka", "wc", "ogrzewanie", "gaz", "telefon", "stanMieszkania", "czySprzety", "brakujaceSprzety", "miejscaDoSpania", "czyDostosowaneNiepeln", "osobnyPokojNiepeln", "samodzielneLozkoNiepeln"})
            public static class Mieszkanie {

                @XmlElement(name = "GlownyWlasciciel")
                protected Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel glownyWlasciciel;
                @XmlElement(name = "Rodzaj")
                protected RodzajMieszkania rodzaj;
                @XmlElement(name = "RodzajUwagi")
                protected String rodzajUwagi;
                @XmlElement(name = "LiczbaIzb")
                protected Integer liczbaIzb;
                @XmlElement(name = "OddzielnaKuchnia")
                protected TakNie oddzielnaKuchnia;
                @XmlElement(name = "Pietro")
                protected Integer pietro;
                @XmlElement(name = "Winda")
                protected TakNie winda;
                @XmlElement(name = "WodaZimna")
                protected String wodaZimna;
                @XmlElement(name = "WodaCiepla")
                protected String wodaCiepla;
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
                @XmlElement(name = "BrakujaceSprzety")
                protected Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujaceSprzety;
                @XmlElement(name = "MiejscaDoSpania")
                protected Integer miejscaDoSpania;
                @XmlElement(name = "CzyDostosowaneNiepeln")
                protected TakNie czyDostosowaneNiepeln;
                @XmlElement(name = "OsobnyPokojNiepeln")
                protected TakNie osobnyPokojNiepeln;
                @XmlElement(name = "SamodzielneLozkoNiepeln")
                protected TakNie samodzielneLozkoNiepeln;

                public Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel getGlownyWlasciciel() {
                    return glownyWlasciciel;
                }

                public RodzajMieszkania getRodzaj() {
                    return rodzaj;
                }

                public String getRodzajUwagi() {
                    return rodzajUwagi;
                }

                public Integer getLiczbaIzb() {
                    return liczbaIzb;
                }

                public TakNie getOddzielnaKuchnia() {
                    return oddzielnaKuchnia;
                }

                public Integer getPietro() {
                    return pietro;
                }

                public TakNie getWinda() {
                    return winda;
                }

                public String getWodaZimna() {
                    return wodaZimna;
                }

                public String getWodaCiepla() {
                    return wodaCiepla;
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

                public Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety getBrakujaceSprzety() {
                    return brakujaceSprzety;
                }

                public Mieszkanie withBrakujaceSprzety(Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety value) {
                    this.brakujaceSprzety = value;
                    return this;
                }

                public Integer getMiejscaDoSpania() {
                    return miejscaDoSpania;
                }

                public TakNie getCzyDostosowaneNiepeln() {
                    return czyDostosowaneNiepeln;
                }

                public TakNie getOsobnyPokojNiepeln() {
                    return osobnyPokojNiepeln;
                }

                public TakNie getSamodzielneLozkoNiepeln() {
                    return samodzielneLozkoNiepeln;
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


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "idSD"})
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

                public Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu getAdresPobytu() {
                    return adresPobytu;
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

                    public String getSymbolTerytorialny() {
                        return symbolTerytorialny;
                    }

                    public String getTelefon() {
                        return telefon;
                    }

                    public AdresZamieszkania withKodPocztowy(String value) {
                        this.kodPocztowy = value;
                        return this;
                    }

                    public AdresZamieszkania withMiejscowosc(String value) {
                        this.miejscowosc = value;
                        return this;
                    }

                    public AdresZamieszkania withUlica(String value) {
                        this.ulica = value;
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

                    public AdresZamieszkania withSymbolTerytorialny(String value) {
                        this.symbolTerytorialny = value;
                        return this;
                    }

                    public AdresZamieszkania withTelefon(String value) {
                        this.telefon = value;
                        return this;
                    }

                    public AdresZamieszkania withRodzaj(String value) {
                        this.rodzaj = value;
                        return this;
                    }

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

                    public AdresPobytu withKodPocztowy(String value) {
                        this.kodPocztowy = value;
                        return this;
                    }

                    public AdresPobytu withMiejscowosc(String value) {
                        this.miejscowosc = value;
                        return this;
                    }

                    public AdresPobytu withUlica(String value) {
                        this.ulica = value;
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

                    public AdresPobytu withZameldowanie(TakNie value) {
                        this.zameldowanie = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyPomocJOPS", "dataZgloszenia", "dataPomocy", "pomocInnaOdKogo", "pomocInnaRodzaj"})
            public static class AktualnaPomoc {

                @XmlElement(name = "CzyPomocJOPS")
                protected TakNie czyPomocJOPS;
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

                public TakNie getCzyPomocJOPS() {
                    return czyPomocJOPS;
                }

                public void setCzyPomocJOPS(TakNie value) {
                    this.czyPomocJOPS = value;
                }

                public List<String> getPomocInnaOdKogo() {
                    if (pomocInnaOdKogo == null) {
                        pomocInnaOdKogo = new ArrayList<String>();
                    }
                    return this.pomocInnaOdKogo;
                }

                public List<String> getPomocInnaRodzaj() {
                    if (pomocInnaRodzaj == null) {
                        pomocInnaRodzaj = new ArrayList<String>();
                    }
                    return this.pomocInnaRodzaj;
                }

                public AktualnaPomoc withCzyPomocJOPS(TakNie value) {
                    this.czyPomocJOPS = value;
                    return this;
                }

                public AktualnaPomoc withDataZgloszenia(LocalDate value) {
                    this.dataZgloszenia = value;
                    return this;
                }

                public AktualnaPomoc withDataPomocy(LocalDate value) {
                    this.dataPomocy = value;
                    return this;
                }

                public AktualnaPomoc withPomocInnaOdKogo(Collection<String> values) {
                    if (values != null) {
                        getPomocInnaOdKogo().addAll(values);
                    }
                    return this;
                }

                public AktualnaPomoc withPomocInnaRodzaj(Collection<String> values) {
                    if (values != null) {
                        getPomocInnaRodzaj().addAll(values);
                    }
                    return this;
                }

            }
            public Wywiad withDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
                return this;
            }

            @XmlElement(name = "MiejscowoscWywiadu")
            protected String miejscowoscWywiadu;

            public Wywiad withMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
                return this;
            }

            @XmlElement(name = "DataZgloszenia")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataZgloszenia;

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

            public Wywiad withKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
                return this;
            }

            public Wywiad withMieszkanie(Dokument.TrescDokumentu.Wywiad.Mieszkanie value) {
                this.mieszkanie = value;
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

            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;

            public Wywiad withPracownikSocjalny(pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public Wywiad withPrzyczyny(Dokument.TrescDokumentu.Wywiad.Przyczyny value) {
                this.przyczyny = value;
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

            @XmlElement(name = "Zdrowie")
            protected Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie;

            public Wywiad withZdrowie(Dokument.TrescDokumentu.Wywiad.Zdrowie value) {
                this.zdrowie = value;
                return this;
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

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"wnioskiOcena", "data", "miejscowosc", "pracownikSocjalny"})
        public static class OcenaSytuacjiOsoby {

            @XmlElement(name = "WnioskiOcena")
            protected String wnioskiOcena;
            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;
            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;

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

            public OcenaSytuacjiOsoby withPracownikSocjalny(pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public OcenaSytuacjiOsoby withWnioskiOcena(String value) {
                this.wnioskiOcena = value;
                return this;
            }


        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"formyIZakresPomocy", "data", "dochodNaOsobe", "kryteriumDochodowe", "lacznyDochodWRodzinie", "miejscowosc", "pracownikSocjalny"})
        public static class PlanPomocyIDzialan {

            @XmlElement(name = "FormyIZakresPomocy")
            protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy;
            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "LacznyDochodWRodzinie")
            protected BigDecimal lacznyDochodWRodzinie;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;
            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;

            public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy getFormyIZakresPomocy() {
                return formyIZakresPomocy;
            }

            public PlanPomocyIDzialan withFormyIZakresPomocy(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy value) {
                this.formyIZakresPomocy = value;
                return this;
            }

            public PlanPomocyIDzialan withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public PlanPomocyIDzialan withDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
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

            public PlanPomocyIDzialan withPracownikSocjalny(pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"swiadczeniaPieniezne", "swiadczeniaNiepieniezne", "swiadczeniaNiepieniezneUslugiOpiekuncze", "pracaSocjalna"})
            public static class FormyIZakresPomocy {

                @XmlElement(name = "SwiadczeniaPieniezne")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne swiadczeniaPieniezne;
                @XmlElement(name = "SwiadczeniaNiepieniezne")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne swiadczeniaNiepieniezne;
                @XmlElement(name = "SwiadczeniaNiepieniezneUslugiOpiekuncze")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze swiadczeniaNiepieniezneUslugiOpiekuncze;
                @XmlElement(name = "PracaSocjalna")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna pracaSocjalna;

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne getSwiadczeniaPieniezne() {
                    return swiadczeniaPieniezne;
                }

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne getSwiadczeniaNiepieniezne() {
                    return swiadczeniaNiepieniezne;
                }

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze getSwiadczeniaNiepieniezneUslugiOpiekuncze() {
                    return swiadczeniaNiepieniezneUslugiOpiekuncze;
                }

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna getPracaSocjalna() {
                    return pracaSocjalna;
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
                    protected List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomocBezZrodla> proponowanaPomoc;

                    public List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomocBezZrodla> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomocBezZrodla>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public PracaSocjalna withProponowanaPomoc(List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomocBezZrodla> values) {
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
                    protected List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> proponowanaPomoc;

                    public List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public SwiadczeniaNiepieniezne withProponowanaPomoc(List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> values) {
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
                    protected List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> proponowanaPomoc;

                    public List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public SwiadczeniaNiepieniezneUslugiOpiekuncze withProponowanaPomoc(List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> values) {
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
                    protected List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> proponowanaPomoc;

                    public List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> getProponowanaPomoc() {
                        if (proponowanaPomoc == null) {
                            proponowanaPomoc = new ArrayList<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc>();
                        }
                        return this.proponowanaPomoc;
                    }

                    public SwiadczeniaPieniezne withProponowanaPomoc(List<pl.gov.telbelia.empatia.v5.wywiad.wspolne.ProponowanaPomoc> values) {
                        if (values != null) {
                            getProponowanaPomoc().addAll(values);
                        }
                        return this;
                    }


                }
            }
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
        @XmlElement(name = "InformacjeOZglaszajacymProblem")
        protected Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem informacjeOZglaszajacymProblem;

        public TrescDokumentu withInformacjeOZglaszajacymProblem(Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem value) {
            this.informacjeOZglaszajacymProblem = value;
            return this;
        }

        public TrescDokumentu withInneOsobyArt103(Dokument.TrescDokumentu.InneOsobyArt103 value) {
            this.inneOsobyArt103 = value;
            return this;
        }

        public TrescDokumentu withNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
            return this;
        }

        @XmlElement(name = "OcenaSytuacjiOsoby")
        protected Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby;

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

    }

    public Dokument withTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
        return this;
    }

}
