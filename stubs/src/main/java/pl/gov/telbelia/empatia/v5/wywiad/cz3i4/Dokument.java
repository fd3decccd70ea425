/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v5,
 * part "wywiad.cz3i4" (package pl.gov.telbelia.empatia.v5.wywiad.cz3i4), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v5.wywiad.cz3i4;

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
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.AutoryzacjaTyp;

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

    public pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp getOpisDokumentu() {
        return opisDokumentu;
    }

    public Dokument withOpisDokumentu(pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp value) {
        this.opisDokumentu = value;
        return this;
    }

    public Dokument withTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
        return this;
    }

    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
        return this;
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
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://telbelia.gov.pl/empatia/v5/wywiad/cz3i4", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public AutoryzacjaTyp getAutoryzacja() {
            return autoryzacja;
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

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public void setNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
        }

        public TrescDokumentu withAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
            return this;
        }

        public TrescDokumentu withNotatkiUzytkownika(JAXBElement<String> value) {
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


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataWywiadu", "miejscowoscWywiadu", "danePodstawowe", "daneDodatkowe", "adresZamieszkania", "aktualizacjaSytuacji", "osobaDlaKtorejSwiadczonaJestPomoc", "dotychczasoweSwiadczenia", "czyDotychczasoweSwiadczenia", "dochod", "dochodNaOsobe", "kurator", "opiekunPrawny", "pomocUbiegajacejSie", "potrzeby", "pracownikSocjalny", "uzasadnienieZmiany"})
        public static class Wywiad {

            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "MiejscowoscWywiadu")
            protected String miejscowoscWywiadu;
            @XmlElement(name = "DanePodstawowe")
            protected Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe;
            @XmlElement(name = "DaneDodatkowe")
            protected Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe;
            @XmlElement(name = "AdresZamieszkania")
            protected Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania;
            @XmlElement(name = "AktualizacjaSytuacji")
            protected Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji aktualizacjaSytuacji;
            @XmlElement(name = "OsobaDlaKtorejSwiadczonaJestPomoc")
            protected Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osobaDlaKtorejSwiadczonaJestPomoc;
            @XmlElement(name = "DotychczasoweSwiadczenia")
            protected String dotychczasoweSwiadczenia;
            @XmlElement(name = "CzyDotychczasoweSwiadczenia")
            protected TakNie czyDotychczasoweSwiadczenia;
            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "Kurator")
            protected Dokument.TrescDokumentu.Wywiad.Kurator kurator;
            @XmlElement(name = "OpiekunPrawny")
            protected Dokument.TrescDokumentu.Wywiad.OpiekunPrawny opiekunPrawny;
            @XmlElement(name = "PomocUbiegajacejSie")
            protected Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie;
            @XmlElement(name = "Potrzeby")
            protected Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby;
            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;
            @XmlElement(name = "UzasadnienieZmiany")
            protected String uzasadnienieZmiany;

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

            public Wywiad withDataWywiadu(LocalDate value) {
                this.dataWywiadu = value;
                return this;
            }

            public String getMiejscowoscWywiadu() {
                return miejscowoscWywiadu;
            }

            public Wywiad withMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.DanePodstawowe getDanePodstawowe() {
                return danePodstawowe;
            }

            public Wywiad withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.DanePodstawowe value) {
                this.danePodstawowe = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.DaneDodatkowe getDaneDodatkowe() {
                return daneDodatkowe;
            }

            public Wywiad withDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe value) {
                this.daneDodatkowe = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania getAdresZamieszkania() {
                return adresZamieszkania;
            }

            public Wywiad withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.AdresZamieszkania value) {
                this.adresZamieszkania = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji getAktualizacjaSytuacji() {
                return aktualizacjaSytuacji;
            }

            public Wywiad withAktualizacjaSytuacji(Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji value) {
                this.aktualizacjaSytuacji = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc getOsobaDlaKtorejSwiadczonaJestPomoc() {
                return osobaDlaKtorejSwiadczonaJestPomoc;
            }

            public Wywiad withOsobaDlaKtorejSwiadczonaJestPomoc(Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc value) {
                this.osobaDlaKtorejSwiadczonaJestPomoc = value;
                return this;
            }

            public String getDotychczasoweSwiadczenia() {
                return dotychczasoweSwiadczenia;
            }

            public Wywiad withDotychczasoweSwiadczenia(String value) {
                this.dotychczasoweSwiadczenia = value;
                return this;
            }

            public Wywiad withCzyDotychczasoweSwiadczenia(TakNie value) {
                this.czyDotychczasoweSwiadczenia = value;
                return this;
            }

            public BigDecimal getDochod() {
                return dochod;
            }

            public Wywiad withDochod(BigDecimal value) {
                this.dochod = value;
                return this;
            }

            public BigDecimal getDochodNaOsobe() {
                return dochodNaOsobe;
            }

            public Wywiad withDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Kurator getKurator() {
                return kurator;
            }

            public Wywiad withKurator(Dokument.TrescDokumentu.Wywiad.Kurator value) {
                this.kurator = value;
                return this;
            }

            public Wywiad withOpiekunPrawny(Dokument.TrescDokumentu.Wywiad.OpiekunPrawny value) {
                this.opiekunPrawny = value;
                return this;
            }

            public Wywiad withPomocUbiegajacejSie(Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie value) {
                this.pomocUbiegajacejSie = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.Potrzeby getPotrzeby() {
                return potrzeby;
            }

            public Wywiad withPotrzeby(Dokument.TrescDokumentu.Wywiad.Potrzeby value) {
                this.potrzeby = value;
                return this;
            }

            public Wywiad withPracownikSocjalny(pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public Wywiad withUzasadnienieZmiany(String value) {
                this.uzasadnienieZmiany = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "symbolTerytorialny", "telefon", "rodzaj", "telefonRodziny"})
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
                @XmlElement(name = "TelefonRodziny")
                protected String telefonRodziny;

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

                public AdresZamieszkania withTelefonRodziny(String value) {
                    this.telefonRodziny = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"adresZamieszkania", "imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "numerDokumentu", "obywatelstwo"})
            public static class Kurator {

                @XmlElement(name = "AdresZamieszkania")
                protected Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresZamieszkania;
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

                public Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania getAdresZamieszkania() {
                    return adresZamieszkania;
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

                public String getPESEL() {
                    return pesel;
                }

                public String getNumerDokumentu() {
                    return numerDokumentu;
                }

                public String getObywatelstwo() {
                    return obywatelstwo;
                }

                public Kurator withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania value) {
                    this.adresZamieszkania = value;
                    return this;
                }

                public Kurator withImie1(String value) {
                    this.imie1 = value;
                    return this;
                }

                public Kurator withImie2(String value) {
                    this.imie2 = value;
                    return this;
                }

                public Kurator withNazwisko1(String value) {
                    this.nazwisko1 = value;
                    return this;
                }

                public Kurator withNazwisko2(String value) {
                    this.nazwisko2 = value;
                    return this;
                }

                public Kurator withPESEL(String value) {
                    this.pesel = value;
                    return this;
                }

                public Kurator withNumerDokumentu(String value) {
                    this.numerDokumentu = value;
                    return this;
                }

                public Kurator withObywatelstwo(String value) {
                    this.obywatelstwo = value;
                    return this;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "symbolTerytorialny", "telefon"})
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

                    public void setKodPocztowy(String value) {
                        this.kodPocztowy = value;
                    }

                    public void setMiejscowosc(String value) {
                        this.miejscowosc = value;
                    }

                    public void setUlica(String value) {
                        this.ulica = value;
                    }

                    public void setNrDomu(String value) {
                        this.nrDomu = value;
                    }

                    public void setNrLok(String value) {
                        this.nrLok = value;
                    }

                    public void setSymbolTerytorialny(String value) {
                        this.symbolTerytorialny = value;
                    }

                    public void setTelefon(String value) {
                        this.telefon = value;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class OpiekunPrawny {

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"dataUr", "idSD", "imie1", "imie2", "nazwisko1", "pesel"})
            public static class DanePodstawowe {

                @XmlElement(name = "DataUr")
                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                @XmlSchemaType(name = "date")
                protected LocalDate dataUr;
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

                public DanePodstawowe withDataUr(LocalDate value) {
                    this.dataUr = value;
                    return this;
                }

                public String getIdSD() {
                    return idSD;
                }

                public DanePodstawowe withIdSD(String value) {
                    this.idSD = value;
                    return this;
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

                public DanePodstawowe withNazwisko1(String value) {
                    this.nazwisko1 = value;
                    return this;
                }

                public String getPESEL() {
                    return pesel;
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
            @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "nazwisko2", "ulica", "nrDomu", "nrLok", "kodPocztowy", "miejscowosc", "uwagi", "idSD"})
            public static class OsobaDlaKtorejSwiadczonaJestPomoc {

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
                @XmlElement(name = "IdSD")
                protected String idSD;

                public String getImie1() {
                    return imie1;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withImie1(String value) {
                    this.imie1 = value;
                    return this;
                }

                public String getImie2() {
                    return imie2;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withImie2(String value) {
                    this.imie2 = value;
                    return this;
                }

                public String getNazwisko1() {
                    return nazwisko1;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withNazwisko1(String value) {
                    this.nazwisko1 = value;
                    return this;
                }

                public String getNazwisko2() {
                    return nazwisko2;
                }

                public String getUlica() {
                    return ulica;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withUlica(String value) {
                    this.ulica = value;
                    return this;
                }

                public String getNrDomu() {
                    return nrDomu;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withNrDomu(String value) {
                    this.nrDomu = value;
                    return this;
                }

                public String getNrLok() {
                    return nrLok;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withNrLok(String value) {
                    this.nrLok = value;
                    return this;
                }

                public String getKodPocztowy() {
                    return kodPocztowy;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withKodPocztowy(String value) {
                    this.kodPocztowy = value;
                    return this;
                }

                public String getMiejscowosc() {
                    return miejscowosc;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withMiejscowosc(String value) {
                    this.miejscowosc = value;
                    return this;
                }

                public String getUwagi() {
                    return uwagi;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withUwagi(String value) {
                    this.uwagi = value;
                    return this;
                }

                public OsobaDlaKtorejSwiadczonaJestPomoc withIdSD(String value) {
                    this.idSD = value;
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
            @XmlType(name = "", propOrder = {"mieszkaniowa", "inne", "rodzinna", "zawodowa", "zdrowotna"})
            public static class AktualizacjaSytuacji {

                @XmlElement(name = "Mieszkaniowa")
                protected String mieszkaniowa;
                @XmlElement(name = "Inne")
                protected String inne;
                @XmlElement(name = "Rodzinna")
                protected String rodzinna;
                @XmlElement(name = "Zawodowa")
                protected String zawodowa;
                @XmlElement(name = "Zdrowotna")
                protected String zdrowotna;

                public String getMieszkaniowa() {
                    return mieszkaniowa;
                }

                public AktualizacjaSytuacji withMieszkaniowa(String value) {
                    this.mieszkaniowa = value;
                    return this;
                }

                public String getInne() {
                    return inne;
                }

                public AktualizacjaSytuacji withInne(String value) {
                    this.inne = value;
                    return this;
                }

                public String getRodzinna() {
                    return rodzinna;
                }

                public AktualizacjaSytuacji withRodzinna(String value) {
                    this.rodzinna = value;
                    return this;
                }

                public String getZawodowa() {
                    return zawodowa;
                }

                public AktualizacjaSytuacji withZawodowa(String value) {
                    this.zawodowa = value;
                    return this;
                }

                public String getZdrowotna() {
                    return zdrowotna;
                }

                public AktualizacjaSytuacji withZdrowotna(String value) {
                    this.zdrowotna = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {})
            public static class PomocUbiegajacejSie {

            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data", "miejscowosc", "pracownikSocjalny", "wnioskiOcena"})
        public static class OcenaSytuacjiOsoby {

            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Miejscowosc")
            protected String miejscowosc;
            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;

            @XmlElement(name = "WnioskiOcena")
            protected String wnioskiOcena;

            public String getWnioskiOcena() {
                return wnioskiOcena;
            }

            public OcenaSytuacjiOsoby withWnioskiOcena(String value) {
                this.wnioskiOcena = value;
                return this;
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


        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data", "dochodNaOsobe", "formyIZakresPomocy", "kryteriumDochodowe", "lacznyDochodWRodzinie", "miejscowosc", "pracownikSocjalny"})
        public static class PlanPomocyIDzialan {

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
            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;

            public PlanPomocyIDzialan withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public PlanPomocyIDzialan withDochodNaOsobe(BigDecimal value) {
                this.dochodNaOsobe = value;
                return this;
            }

            public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy getFormyIZakresPomocy() {
                return formyIZakresPomocy;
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

                    // In this stub, this and the other withProponowanaPomoc methods accept only a
                    // List. The fluent API instead generates two overloads for each list property,
                    // one taking any Collection and one taking varargs, as Potrzeby.withPotrzeba
                    // does here.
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

    }

}
