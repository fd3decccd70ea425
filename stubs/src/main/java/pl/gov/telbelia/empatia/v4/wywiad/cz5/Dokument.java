/*
 * Stand-in for the JAXB class generated from the community interview form schema v4, part
 * "wywiad.cz5" (package pl.gov.telbelia.empatia.v4.wywiad.cz5), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v4.wywiad.cz5;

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
import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.LocalDateAdapter;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.PracownikTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajPlacowki;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "opisDokumentu", "daneDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;
    @XmlElement(name = "OpisDokumentu")
    protected OpisDokumentuTyp opisDokumentu;
    @XmlElement(name = "DaneDokumentu")
    protected DaneDokumentuTyp daneDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public void setTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
    }

    public OpisDokumentuTyp getOpisDokumentu() {
        return opisDokumentu;
    }

    public void setDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
    }


    public void setOpisDokumentu(OpisDokumentuTyp value) {
        this.opisDokumentu = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"pomocNaKontynuowanieNauki", "pomocNaUsamodzielnienieSie", "wywiad", "autoryzacja"})
    public static class TrescDokumentu {

        @XmlElement(name = "PomocNaKontynuowanieNauki")
        protected Dokument.TrescDokumentu.PomocNaKontynuowanieNauki pomocNaKontynuowanieNauki;
        @XmlElement(name = "PomocNaUsamodzielnienieSie")
        protected Dokument.TrescDokumentu.PomocNaUsamodzielnienieSie pomocNaUsamodzielnienieSie;
        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;

        public Dokument.TrescDokumentu.PomocNaKontynuowanieNauki getPomocNaKontynuowanieNauki() {
            return pomocNaKontynuowanieNauki;
        }

        public Dokument.TrescDokumentu.PomocNaUsamodzielnienieSie getPomocNaUsamodzielnienieSie() {
            return pomocNaUsamodzielnienieSie;
        }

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


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dochod", "nauka", "opieka", "kryteriumDochodowe", "dochodNaOsobe", "danePodstawowe", "daneDodatkowe", "adresZamieszkania", "sytuacjaRodzinna", "dataWywiadu", "miejscowoscWywiadu", "pracownikSocjalny"})
        public static class Wywiad {

            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "Nauka")
            protected Dokument.TrescDokumentu.Wywiad.Nauka nauka;
            @XmlElement(name = "Opieka")
            protected Dokument.TrescDokumentu.Wywiad.Opieka opieka;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "DanePodstawowe")
            protected Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe;
            @XmlElement(name = "DaneDodatkowe")
            protected Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe;
            @XmlElement(name = "AdresZamieszkania")
            protected Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania;
            @XmlElement(name = "SytuacjaRodzinna")
            protected String sytuacjaRodzinna;
            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "MiejscowoscWywiadu")
            protected String miejscowoscWywiadu;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;

            public BigDecimal getDochod() {
                return dochod;
            }

            public void setDochod(BigDecimal value) {
                this.dochod = value;
            }

            public Dokument.TrescDokumentu.Wywiad.Nauka getNauka() {
                return nauka;
            }

            public void setNauka(Dokument.TrescDokumentu.Wywiad.Nauka value) {
                this.nauka = value;
            }

            public Dokument.TrescDokumentu.Wywiad.Opieka getOpieka() {
                return opieka;
            }

            public void setOpieka(Dokument.TrescDokumentu.Wywiad.Opieka value) {
                this.opieka = value;
            }

            public BigDecimal getKryteriumDochodowe() {
                return kryteriumDochodowe;
            }

            public void setKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public void setDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
            }

            public Dokument.TrescDokumentu.Wywiad.DanePodstawowe getDanePodstawowe() {
                return danePodstawowe;
            }

            public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.DanePodstawowe value) {
                this.danePodstawowe = value;
            }

            public Dokument.TrescDokumentu.Wywiad.DaneDodatkowe getDaneDodatkowe() {
                return daneDodatkowe;
            }

            public void setDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe value) {
                this.daneDodatkowe = value;
            }

            public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania getAdresZamieszkania() {
                return adresZamieszkania;
            }

            public void setAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.AdresZamieszkania value) {
                this.adresZamieszkania = value;
            }

            public String getSytuacjaRodzinna() {
                return sytuacjaRodzinna;
            }

            public void setSytuacjaRodzinna(String value) {
                this.sytuacjaRodzinna = value;
            }

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

            public void setDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
            }

            public String getMiejscowoscWywiadu() {
                return miejscowoscWywiadu;
            }

            public void setMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
            }

            public void setPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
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

                public String getNumerDokumentu() {
                    return numerDokumentu;
                }

                public void setNumerDokumentu(String value) {
                    this.numerDokumentu = value;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"dataUr", "nazwisko2", "idSD", "imie1", "imie2", "nazwisko1", "pesel"})
            public static class DanePodstawowe {

                @XmlElement(name = "DataUr")
                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                @XmlSchemaType(name = "date")
                protected LocalDate dataUr;
                @XmlElement(name = "Nazwisko2")
                protected String nazwisko2;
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

                public LocalDate getDataUr() {
                    return dataUr;
                }

                public void setDataUr(LocalDate value) {
                    this.dataUr = value;
                }

                public String getNazwisko2() {
                    return nazwisko2;
                }

                public void setNazwisko2(String value) {
                    this.nazwisko2 = value;
                }

                public String getIdSD() {
                    return idSD;
                }

                public void setIdSD(String value) {
                    this.idSD = value;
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

                public String getPESEL() {
                    return pesel;
                }

                public void setPESEL(String value) {
                    this.pesel = value;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"klasaRok", "semestr", "czyNauka", "nazwaSzkoly", "typSzkoly"})
            public static class Nauka {

                @XmlElement(name = "KlasaRok")
                protected Integer klasaRok;
                @XmlElement(name = "Semestr")
                protected Integer semestr;
                @XmlElement(name = "CzyNauka")
                protected TakNie czyNauka;
                @XmlElement(name = "NazwaSzkoly")
                protected String nazwaSzkoly;
                @XmlElement(name = "TypSzkoly")
                protected String typSzkoly;

                public Integer getKlasaRok() {
                    return klasaRok;
                }

                public void setKlasaRok(Integer value) {
                    this.klasaRok = value;
                }

                public Integer getSemestr() {
                    return semestr;
                }

                public void setSemestr(Integer value) {
                    this.semestr = value;
                }

                public TakNie getCzyNauka() {
                    return czyNauka;
                }

                public void setCzyNauka(TakNie value) {
                    this.czyNauka = value;
                }

                public String getNazwaSzkoly() {
                    return nazwaSzkoly;
                }

                public String getTypSzkoly() {
                    return typSzkoly;
                }

                public void setNazwaSzkoly(String value) {
                    this.nazwaSzkoly = value;
                }

                public void setTypSzkoly(String value) {
                    this.typSzkoly = value;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"ostatnaPlacowka", "razem", "osrodek"})
            public static class Opieka {

                @XmlElement(name = "OstatnaPlacowka")
                protected Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka ostatnaPlacowka;
                @XmlElement(name = "Razem")
                protected String razem;
                @XmlElement(name = "Osrodek")
                protected List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> osrodek;

                public Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka getOstatnaPlacowka() {
                    return ostatnaPlacowka;
                }

                public void setOstatnaPlacowka(Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka value) {
                    this.ostatnaPlacowka = value;
                }

                public String getRazem() {
                    return razem;
                }

                public void setRazem(String value) {
                    this.razem = value;
                }

                public List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> getOsrodek() {
                    if (osrodek == null) {
                        osrodek = new ArrayList<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek>();
                    }
                    return this.osrodek;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"rodzaj", "okres"})
                public static class Osrodek {

                    @XmlElement(name = "Rodzaj")
                    protected RodzajPlacowki rodzaj;
                    @XmlElement(name = "Okres")
                    protected String okres;

                    public RodzajPlacowki getRodzaj() {
                        return rodzaj;
                    }

                    public void setRodzaj(RodzajPlacowki value) {
                        this.rodzaj = value;
                    }

                    public String getOkres() {
                        return okres;
                    }

                    public void setOkres(String value) {
                        this.okres = value;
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

                    public void setAdres(String value) {
                        this.adres = value;
                    }

                    public void setNazwa(String value) {
                        this.nazwa = value;
                    }

                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class PomocNaKontynuowanieNauki {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class PomocNaUsamodzielnienieSie {

        }
    }
}
