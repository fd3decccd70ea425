/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, 2nd revision, part "wywiad.cz3i4" (package
 * pl.gov.du.r2021r2.poz893.wywiad.cz3i4), which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.gov.du.r2021r2.poz893.wywiad.cz3i4;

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
import pl.gov.du.r2021r2.poz893.wywiad.slowniki.Obywatelstwo;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.PracownikTyp;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.ProponowanaPomoc;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDokumentu;
import java.util.Collection;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.ProponowanaPomocBezZrodla;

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
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "diagnozaSytuacjiOsoby", "planPomocyIDzialan", "informacjeOWarunkachBezpieczenstwa", "notatkiUzytkownika", "uwagiKierownika"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "DiagnozaSytuacjiOsoby")
        protected Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan;
        @XmlElement(name = "InformacjeOWarunkachBezpieczenstwa")
        protected Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacjeOWarunkachBezpieczenstwa;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://du.gov.pl/r2021r2/poz893/wywiad/cz3i4", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;
        @XmlElement(name = "UwagiKierownika")
        protected Dokument.TrescDokumentu.UwagiKierownika uwagiKierownika;

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public void setNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
        }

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

        public Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby getDiagnozaSytuacjiOsoby() {
            return diagnozaSytuacjiOsoby;
        }

        public TrescDokumentu withDiagnozaSytuacjiOsoby(Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby value) {
            this.diagnozaSytuacjiOsoby = value;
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

        public TrescDokumentu withNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
            return this;
        }

        public TrescDokumentu withUwagiKierownika(Dokument.TrescDokumentu.UwagiKierownika value) {
            this.uwagiKierownika = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataWywiadu", "miejscowoscWywiadu", "dochod", "dochodNaOsobe", "kurator", "danePodstawowe", "daneDodatkowe", "adresZamieszkania", "pracownikSocjalny", "adresDoKorespondencji", "opiekunPrawny", "miejscePobytuOsobyBezdomnej", "potrzeby", "aktualizacjaSytuacji"})
        public static class Wywiad {

            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "MiejscowoscWywiadu")
            protected String miejscowoscWywiadu;
            @XmlElement(name = "Dochod")
            protected BigDecimal dochod;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "Kurator")
            protected Dokument.TrescDokumentu.Wywiad.Kurator kurator;
            @XmlElement(name = "DanePodstawowe")
            protected Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe;
            @XmlElement(name = "DaneDodatkowe")
            protected Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe;
            @XmlElement(name = "AdresZamieszkania")
            protected Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;
            @XmlElement(name = "AdresDoKorespondencji")
            protected Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adresDoKorespondencji;
            @XmlElement(name = "OpiekunPrawny")
            protected Dokument.TrescDokumentu.Wywiad.OpiekunPrawny opiekunPrawny;
            @XmlElement(name = "MiejscePobytuOsobyBezdomnej")
            protected String miejscePobytuOsobyBezdomnej;
            @XmlElement(name = "Potrzeby")
            protected String potrzeby;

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

            public Dokument.TrescDokumentu.Wywiad.Kurator getKurator() {
                return kurator;
            }

            public Wywiad withKurator(Dokument.TrescDokumentu.Wywiad.Kurator value) {
                this.kurator = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.DanePodstawowe getDanePodstawowe() {
                return danePodstawowe;
            }

            public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.DanePodstawowe value) {
                this.danePodstawowe = value;
            }

            public Wywiad withDanePodstawowe(Dokument.TrescDokumentu.Wywiad.DanePodstawowe value) {
                this.danePodstawowe = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.DaneDodatkowe getDaneDodatkowe() {
                return daneDodatkowe;
            }

            public void setDaneDodatkowe(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe value) {
                this.daneDodatkowe = value;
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

            public Wywiad withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public Wywiad withAdresDoKorespondencji(Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji value) {
                this.adresDoKorespondencji = value;
                return this;
            }

            public Wywiad withOpiekunPrawny(Dokument.TrescDokumentu.Wywiad.OpiekunPrawny value) {
                this.opiekunPrawny = value;
                return this;
            }

            public Wywiad withMiejscePobytuOsobyBezdomnej(String value) {
                this.miejscePobytuOsobyBezdomnej = value;
                return this;
            }

            public Wywiad withPotrzeby(String value) {
                this.potrzeby = value;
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
                protected Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresZamieszkania;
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

                public Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania getAdresZamieszkania() {
                    return adresZamieszkania;
                }

                public Kurator withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania value) {
                    this.adresZamieszkania = value;
                    return this;
                }

                public Kurator withIdSD(String value) {
                    this.idSD = value;
                    return this;
                }

                public Kurator withObywatelstwo(Obywatelstwo value) {
                    this.obywatelstwo = value;
                    return this;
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
                protected Dokument.TrescDokumentu.Wywiad.OpiekunPrawny.AdresZamieszkania adresZamieszkania;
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

                public OpiekunPrawny withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.OpiekunPrawny.AdresZamieszkania value) {
                    this.adresZamieszkania = value;
                    return this;
                }

                public OpiekunPrawny withIdSD(String value) {
                    this.idSD = value;
                    return this;
                }

                public OpiekunPrawny withImie1(String value) {
                    this.imie1 = value;
                    return this;
                }

                public OpiekunPrawny withImie2(String value) {
                    this.imie2 = value;
                    return this;
                }

                public OpiekunPrawny withNazwisko1(String value) {
                    this.nazwisko1 = value;
                    return this;
                }

                public OpiekunPrawny withNazwisko2(String value) {
                    this.nazwisko2 = value;
                    return this;
                }

                public OpiekunPrawny withNumerDokumentu(String value) {
                    this.numerDokumentu = value;
                    return this;
                }

                public OpiekunPrawny withObywatelstwo(Obywatelstwo value) {
                    this.obywatelstwo = value;
                    return this;
                }

                public OpiekunPrawny withPESEL(String value) {
                    this.pesel = value;
                    return this;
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
            @XmlElement(name = "AktualizacjaSytuacji")
            protected Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji aktualizacjaSytuacji;

            public String getPotrzeby() {
                return potrzeby;
            }

            public void setPotrzeby(String value) {
                this.potrzeby = value;
            }

            public Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji getAktualizacjaSytuacji() {
                return aktualizacjaSytuacji;
            }

            public void setAktualizacjaSytuacji(Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji value) {
                this.aktualizacjaSytuacji = value;
            }

            public Wywiad withAktualizacjaSytuacji(Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji value) {
                setAktualizacjaSytuacji(value);
                return this;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"inne", "mieszkaniowa", "rodzinna", "zawodowa", "zdrowotna"})
            public static class AktualizacjaSytuacji {

                @XmlElement(name = "Inne")
                protected String inne;
                @XmlElement(name = "Mieszkaniowa")
                protected String mieszkaniowa;
                @XmlElement(name = "Rodzinna")
                protected String rodzinna;
                @XmlElement(name = "Zawodowa")
                protected String zawodowa;
                @XmlElement(name = "Zdrowotna")
                protected String zdrowotna;

                public String getInne() {
                    return inne;
                }

                public AktualizacjaSytuacji withInne(String value) {
                    this.inne = value;
                    return this;
                }

                public String getMieszkaniowa() {
                    return mieszkaniowa;
                }

                public AktualizacjaSytuacji withMieszkaniowa(String value) {
                    this.mieszkaniowa = value;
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

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"skladRodziny", "pracownikSocjalny", "wnioskiOcena", "kodSkladuRodziny"})
        public static class DiagnozaSytuacjiOsoby {

            @XmlElement(name = "SkladRodziny")
            protected String skladRodziny;
            @XmlElement(name = "PracownikSocjalny")
            protected String pracownikSocjalny;
            @XmlElement(name = "WnioskiOcena")
            protected String wnioskiOcena;

            public String getSkladRodziny() {
                return skladRodziny;
            }

            public DiagnozaSytuacjiOsoby withSkladRodziny(String value) {
                this.skladRodziny = value;
                return this;
            }

            public DiagnozaSytuacjiOsoby withPracownikSocjalny(String value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public DiagnozaSytuacjiOsoby withWnioskiOcena(String value) {
                this.wnioskiOcena = value;
                return this;
            }

            @XmlElement(name = "KodSkladuRodziny")
            protected String kodSkladuRodziny;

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

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class InformacjeOWarunkachBezpieczenstwa {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"lacznyDochodWRodzinie", "dochodNaOsobe", "kryteriumDochodowe", "formyIZakresPomocy"})
        public static class PlanPomocyIDzialan {

            @XmlElement(name = "LacznyDochodWRodzinie")
            protected BigDecimal lacznyDochodWRodzinie;
            @XmlElement(name = "DochodNaOsobe")
            protected BigDecimal dochodNaOsobe;
            @XmlElement(name = "KryteriumDochodowe")
            protected BigDecimal kryteriumDochodowe;
            @XmlElement(name = "FormyIZakresPomocy")
            protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy;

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

            public PlanPomocyIDzialan withKryteriumDochodowe(BigDecimal value) {
                this.kryteriumDochodowe = value;
                return this;
            }

            public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy getFormyIZakresPomocy() {
                return formyIZakresPomocy;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"proponowanaPomoc", "pracaSocjalna", "swiadczeniaNiepieniezne", "swiadczeniaNiepieniezneUslugiOpiekuncze", "swiadczeniaPieniezne"})
            public static class FormyIZakresPomocy {

                @XmlElement(name = "ProponowanaPomoc")
                protected List<ProponowanaPomoc> proponowanaPomoc;

                public List<ProponowanaPomoc> getProponowanaPomoc() {
                    if (proponowanaPomoc == null) {
                        proponowanaPomoc = new ArrayList<ProponowanaPomoc>();
                    }
                    return this.proponowanaPomoc;
                }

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
                @XmlType(name = "", propOrder = {"proponowanaPomoc", "opis"})
                public static class SwiadczeniaPieniezne {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected ProponowanaPomoc proponowanaPomoc;
                    @XmlElement(name = "Opis")
                    protected String opis;

                    public SwiadczeniaPieniezne withProponowanaPomoc(ProponowanaPomoc value) {
                        this.proponowanaPomoc = value;
                        return this;
                    }

                    public SwiadczeniaPieniezne withOpis(String value) {
                        this.opis = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"proponowanaPomoc", "opis"})
                public static class SwiadczeniaNiepieniezne {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected ProponowanaPomoc proponowanaPomoc;
                    @XmlElement(name = "Opis")
                    protected String opis;

                    public SwiadczeniaNiepieniezne withProponowanaPomoc(ProponowanaPomoc value) {
                        this.proponowanaPomoc = value;
                        return this;
                    }

                    public SwiadczeniaNiepieniezne withOpis(String value) {
                        this.opis = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"proponowanaPomoc", "opis"})
                public static class SwiadczeniaNiepieniezneUslugiOpiekuncze {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected ProponowanaPomoc proponowanaPomoc;
                    @XmlElement(name = "Opis")
                    protected String opis;

                    public SwiadczeniaNiepieniezneUslugiOpiekuncze withProponowanaPomoc(ProponowanaPomoc value) {
                        this.proponowanaPomoc = value;
                        return this;
                    }

                    public SwiadczeniaNiepieniezneUslugiOpiekuncze withOpis(String value) {
                        this.opis = value;
                        return this;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"proponowanaPomoc", "opis"})
                public static class PracaSocjalna {

                    @XmlElement(name = "ProponowanaPomoc")
                    protected List<ProponowanaPomocBezZrodla> proponowanaPomoc;
                    @XmlElement(name = "Opis")
                    protected String opis;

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

                    public PracaSocjalna withOpis(String value) {
                        this.opis = value;
                        return this;
                    }

                }

            }
            public PlanPomocyIDzialan withFormyIZakresPomocy(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy value) {
                this.formyIZakresPomocy = value;
                return this;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class UwagiKierownika {

        }
    }
}
