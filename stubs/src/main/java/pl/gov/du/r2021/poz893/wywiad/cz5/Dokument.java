/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, part "wywiad.cz5" (package pl.gov.du.r2021.poz893.wywiad.cz5), which is not
 * in the sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021.poz893.wywiad.cz5;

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
import pl.gov.du.r2021.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;

/**
 * Many properties in this stub lack the setter, and some also lack the getter. Code written
 * against the generated class can therefore fail to compile here. Examples are pracownikSocjalny
 * in Wywiad, rodzaj in AdresZamieszkania, and okres in Osrodek. Classes generated by xjc have a
 * getter and a setter for every single-valued property.
 */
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
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "notatkiUzytkownika", "informacjaODecyzji", "wnioskiPracownikaSocjalnego", "informacjeOWarunkachBezpieczenstwa"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://du.gov.pl/r2021/poz893/wywiad/cz5", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;
        @XmlElement(name = "InformacjaODecyzji")
        protected Dokument.TrescDokumentu.InformacjaODecyzji informacjaODecyzji;
        @XmlElement(name = "WnioskiPracownikaSocjalnego")
        protected Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioskiPracownikaSocjalnego;
        @XmlElement(name = "InformacjeOWarunkachBezpieczenstwa")
        protected Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacjeOWarunkachBezpieczenstwa;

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

        public Dokument.TrescDokumentu.InformacjaODecyzji getInformacjaODecyzji() {
            return informacjaODecyzji;
        }

        public void setInformacjaODecyzji(Dokument.TrescDokumentu.InformacjaODecyzji value) {
            this.informacjaODecyzji = value;
        }

        public TrescDokumentu withInformacjaODecyzji(Dokument.TrescDokumentu.InformacjaODecyzji value) {
            setInformacjaODecyzji(value);
            return this;
        }

        public Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego getWnioskiPracownikaSocjalnego() {
            return wnioskiPracownikaSocjalnego;
        }

        public void setWnioskiPracownikaSocjalnego(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego value) {
            this.wnioskiPracownikaSocjalnego = value;
        }

        public TrescDokumentu withWnioskiPracownikaSocjalnego(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego value) {
            setWnioskiPracownikaSocjalnego(value);
            return this;
        }

        public Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa getInformacjeOWarunkachBezpieczenstwa() {
            return informacjeOWarunkachBezpieczenstwa;
        }

        public TrescDokumentu withInformacjeOWarunkachBezpieczenstwa(Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa value) {
            this.informacjeOWarunkachBezpieczenstwa = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataWywiadu", "danePodstawowe", "daneDodatkowe", "adresZamieszkania", "adresDoKorespondencji", "dochodNaOsobe", "kryteriumDochodowe", "lacznyDochodWRodzinie", "nauka", "opieka", "sytuacjaRodzinna", "sytuacjaRodzinnaInnaOpis", "miejscowoscWywiadu", "pracownikSocjalny"})
        public static class Wywiad {

            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "DanePodstawowe")
            protected Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe;
            @XmlElement(name = "DaneDodatkowe")
            protected Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe;
            @XmlElement(name = "AdresZamieszkania")
            protected Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania;
            @XmlElement(name = "AdresDoKorespondencji")
            protected String adresDoKorespondencji;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "LacznyDochodWRodzinie")
            protected BigDecimal lacznyDochodWRodzinie;
            @XmlElement(name = "Nauka")
            protected Dokument.TrescDokumentu.Wywiad.Nauka nauka;
            @XmlElement(name = "Opieka")
            protected Dokument.TrescDokumentu.Wywiad.Opieka opieka;
            @XmlElement(name = "SytuacjaRodzinna")
            protected String sytuacjaRodzinna;
            @XmlElement(name = "SytuacjaRodzinnaInnaOpis")
            protected String sytuacjaRodzinnaInnaOpis;
            @XmlElement(name = "MiejscowoscWywiadu")
            protected String miejscowoscWywiadu;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

            public void setDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
            }

            public Dokument.TrescDokumentu.Wywiad.DanePodstawowe getDanePodstawowe() {
                return danePodstawowe;
            }

            public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.DanePodstawowe value) {
                this.danePodstawowe = value;
            }

            public Wywiad withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.DanePodstawowe value) {
                setDanePodstawowe(value);
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.DaneDodatkowe getDaneDodatkowe() {
                return daneDodatkowe;
            }

            public void setDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe value) {
                this.daneDodatkowe = value;
            }

            public Wywiad withDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe value) {
                setDaneDodatkowe(value);
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania getAdresZamieszkania() {
                return adresZamieszkania;
            }

            public Wywiad withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.AdresZamieszkania value) {
                this.adresZamieszkania = value;
                return this;
            }

            public String getAdresDoKorespondencji() {
                return adresDoKorespondencji;
            }

            public Wywiad withAdresDoKorespondencji(String value) {
                this.adresDoKorespondencji = value;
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

            public BigDecimal getKryteriumDochodowe() {
                return kryteriumDochodowe;
            }

            public void setKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
            }

            public Wywiad withKryteriumDochodowe(BigDecimal value) {
                setKryteriumDochodowe(value);
                return this;
            }

            public BigDecimal getLacznyDochodWRodzinie() {
                return lacznyDochodWRodzinie;
            }

            public Wywiad withLacznyDochodWRodzinie(BigDecimal value) {
                this.lacznyDochodWRodzinie = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Nauka getNauka() {
                return nauka;
            }

            public Wywiad withNauka(Dokument.TrescDokumentu.Wywiad.Nauka value) {
                this.nauka = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Opieka getOpieka() {
                return opieka;
            }

            public void setOpieka(Dokument.TrescDokumentu.Wywiad.Opieka value) {
                this.opieka = value;
            }

            public Wywiad withOpieka(Dokument.TrescDokumentu.Wywiad.Opieka value) {
                setOpieka(value);
                return this;
            }

            public String getSytuacjaRodzinna() {
                return sytuacjaRodzinna;
            }

            public Wywiad withSytuacjaRodzinna(String value) {
                this.sytuacjaRodzinna = value;
                return this;
            }

            public String getSytuacjaRodzinnaInnaOpis() {
                return sytuacjaRodzinnaInnaOpis;
            }

            public Wywiad withSytuacjaRodzinnaInnaOpis(String value) {
                this.sytuacjaRodzinnaInnaOpis = value;
                return this;
            }

            public String getMiejscowoscWywiadu() {
                return miejscowoscWywiadu;
            }

            public void setMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
            }

            public Wywiad withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"osrodek", "ostatnaPlacowka", "razem"})
            public static class Opieka {

                @XmlElement(name = "Osrodek")
                protected List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> osrodek;
                @XmlElement(name = "OstatnaPlacowka")
                protected Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka ostatnaPlacowka;
                @XmlElement(name = "Razem")
                protected String razem;

                public List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> getOsrodek() {
                    if (osrodek == null) {
                        osrodek = new ArrayList<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek>();
                    }
                    return this.osrodek;
                }

                public Opieka withOsrodek(Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek... values) {
                    if (values != null) {
                        for (Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek value : values) {
                            getOsrodek().add(value);
                        }
                    }
                    return this;
                }

                public Opieka withOsrodek(Collection<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> values) {
                    if (values != null) {
                        getOsrodek().addAll(values);
                    }
                    return this;
                }

                public Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka getOstatnaPlacowka() {
                    return ostatnaPlacowka;
                }

                public Opieka withOstatnaPlacowka(Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka value) {
                    this.ostatnaPlacowka = value;
                    return this;
                }

                public String getRazem() {
                    return razem;
                }

                public Opieka withRazem(String value) {
                    this.razem = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"rodzaj", "okres"})
                public static class Osrodek {

                    @XmlElement(name = "Rodzaj")
                    protected RodzajPlacowki rodzaj;

                    public RodzajPlacowki getRodzaj() {
                        return rodzaj;
                    }

                    public void setRodzaj(RodzajPlacowki value) {
                        this.rodzaj = value;
                    }

                    @XmlElement(name = "Okres")
                    protected String okres;

                    public Osrodek withOkres(String value) {
                        this.okres = value;
                        return this;
                    }

                    public Osrodek withRodzaj(RodzajPlacowki value) {
                        this.rodzaj = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"adres", "nazwa"})
                public static class OstatnaPlacowka {

                    @XmlElement(name = "Adres")
                    protected String adres;

                    public OstatnaPlacowka withAdres(String value) {
                        this.adres = value;
                        return this;
                    }

                    @XmlElement(name = "Nazwa")
                    protected String nazwa;

                    public OstatnaPlacowka withNazwa(String value) {
                        this.nazwa = value;
                        return this;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"idSD", "imie1", "imie2", "nazwisko1", "nazwisko2", "pesel"})
            public static class DanePodstawowe {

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
                @XmlElement(name = "PESEL")
                protected String pesel;

                public String getIdSD() {
                    return idSD;
                }

                public void setIdSD(String value) {
                    this.idSD = value;
                }

                public DanePodstawowe withIdSD(String value) {
                    setIdSD(value);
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

                public void setImie2(String value) {
                    this.imie2 = value;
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

                public void setNazwisko2(String value) {
                    this.nazwisko2 = value;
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

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"rodzajDokumentu", "numerDokumentu"})
            public static class DaneDodatkowe {

                @XmlElement(name = "RodzajDokumentu")
                protected String rodzajDokumentu;
                @XmlElement(name = "NumerDokumentu")
                protected String numerDokumentu;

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

                public AdresZamieszkania withRodzaj(String value) {
                    this.rodzaj = value;
                    return this;
                }

            }

            // Nauka has no getters at all. Its values can be set but can only be read back from
            // the marshalled XML, unlike an xjc-generated class, which would have getCzyNauka,
            // getKlasaRok and the rest.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyNauka", "klasaRok", "nazwaSzkoly", "semestr", "typSzkoly"})
            public static class Nauka {

                @XmlElement(name = "CzyNauka")
                protected TakNie czyNauka;
                @XmlElement(name = "KlasaRok")
                protected Integer klasaRok;

                public Nauka withCzyNauka(TakNie value) {
                    this.czyNauka = value;
                    return this;
                }

                public Nauka withKlasaRok(Integer value) {
                    this.klasaRok = value;
                    return this;
                }

                @XmlElement(name = "NazwaSzkoly")
                protected String nazwaSzkoly;

                public Nauka withNazwaSzkoly(String value) {
                    this.nazwaSzkoly = value;
                    return this;
                }

                @XmlElement(name = "Semestr")
                protected Integer semestr;

                public Nauka withSemestr(Integer value) {
                    this.semestr = value;
                    return this;
                }

                @XmlElement(name = "TypSzkoly")
                protected String typSzkoly;

                public Nauka withTypSzkoly(String value) {
                    this.typSzkoly = value;
                    return this;
                }

            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data", "miejscowosc"})
        public static class InformacjeOWarunkachBezpieczenstwa {

            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;

            public LocalDate getData() {
                return data;
            }

            public InformacjeOWarunkachBezpieczenstwa withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public String getMiejscowosc() {
                return miejscowosc;
            }

            public InformacjeOWarunkachBezpieczenstwa withMiejscowosc(String value) {
                this.miejscowosc = value;
                return this;
            }

        }

        // Only tresc has a getter here. data, kierownik and miejscowosc can be written but not
        // read in Java, whereas generated code would expose a getter for each.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"tresc", "data", "kierownik", "miejscowosc"})
        public static class InformacjaODecyzji {

            @XmlElement(name = "Tresc")
            protected String tresc;
            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Kierownik")
            protected String kierownik;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;

            public String getTresc() {
                return tresc;
            }

            public InformacjaODecyzji withTresc(String value) {
                this.tresc = value;
                return this;
            }

            public InformacjaODecyzji withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public InformacjaODecyzji withKierownik(String value) {
                this.kierownik = value;
                return this;
            }

            public InformacjaODecyzji withMiejscowosc(String value) {
                this.miejscowosc = value;
                return this;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"pomocNaKontynuowanieNauki", "pomocNaUsamodzielnienieSie", "pracownikSocjalny"})
        public static class WnioskiPracownikaSocjalnego {

            @XmlElement(name = "PomocNaKontynuowanieNauki")
            protected Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaKontynuowanieNauki pomocNaKontynuowanieNauki;
            @XmlElement(name = "PomocNaUsamodzielnienieSie")
            protected Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaUsamodzielnienieSie pomocNaUsamodzielnienieSie;
            @XmlElement(name = "PracownikSocjalny")
            protected String pracownikSocjalny;

            public Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaKontynuowanieNauki getPomocNaKontynuowanieNauki() {
                return pomocNaKontynuowanieNauki;
            }

            public void setPomocNaKontynuowanieNauki(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaKontynuowanieNauki value) {
                this.pomocNaKontynuowanieNauki = value;
            }

            public WnioskiPracownikaSocjalnego withPomocNaKontynuowanieNauki(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaKontynuowanieNauki value) {
                setPomocNaKontynuowanieNauki(value);
                return this;
            }

            public Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaUsamodzielnienieSie getPomocNaUsamodzielnienieSie() {
                return pomocNaUsamodzielnienieSie;
            }

            public void setPomocNaUsamodzielnienieSie(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaUsamodzielnienieSie value) {
                this.pomocNaUsamodzielnienieSie = value;
            }

            public WnioskiPracownikaSocjalnego withPomocNaUsamodzielnienieSie(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaUsamodzielnienieSie value) {
                setPomocNaUsamodzielnienieSie(value);
                return this;
            }

            public String getPracownikSocjalny() {
                return pracownikSocjalny;
            }

            public WnioskiPracownikaSocjalnego withPracownikSocjalny(String value) {
                this.pracownikSocjalny = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"kwota", "opis"})
            public static class PomocNaKontynuowanieNauki {

                @XmlElement(name = "Kwota")
                protected BigDecimal kwota;
                @XmlElement(name = "Opis")
                protected String opis;

                public BigDecimal getKwota() {
                    return kwota;
                }

                public PomocNaKontynuowanieNauki withKwota(BigDecimal value) {
                    this.kwota = value;
                    return this;
                }

                public String getOpis() {
                    return opis;
                }

                public PomocNaKontynuowanieNauki withOpis(String value) {
                    this.opis = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"kwota", "opis"})
            public static class PomocNaUsamodzielnienieSie {

                @XmlElement(name = "Kwota")
                protected BigDecimal kwota;
                @XmlElement(name = "Opis")
                protected String opis;

                public BigDecimal getKwota() {
                    return kwota;
                }

                public PomocNaUsamodzielnienieSie withKwota(BigDecimal value) {
                    this.kwota = value;
                    return this;
                }

                public String getOpis() {
                    return opis;
                }

                public PomocNaUsamodzielnienieSie withOpis(String value) {
                    this.opis = value;
                    return this;
                }

            }
        }
    }
}
