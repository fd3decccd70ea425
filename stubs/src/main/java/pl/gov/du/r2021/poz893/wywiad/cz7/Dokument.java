/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, part "wywiad.cz7" (package pl.gov.du.r2021.poz893.wywiad.cz7), which is not
 * in the sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021.poz893.wywiad.cz7;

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
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.ProponowanaPomocBezZrodla;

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
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "informacjeOWarunkachBezpieczenstwa", "planPomocyIDzialan", "notatkiUzytkownika", "uwagiKierownika"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "InformacjeOWarunkachBezpieczenstwa")
        protected Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacjeOWarunkachBezpieczenstwa;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://du.gov.pl/r2021/poz893/wywiad/cz7", type = JAXBElement.class, required = false)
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

        public TrescDokumentu withInformacjeOWarunkachBezpieczenstwa(Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa value) {
            this.informacjeOWarunkachBezpieczenstwa = value;
            return this;
        }

        public Dokument.TrescDokumentu.PlanPomocyIDzialan getPlanPomocyIDzialan() {
            return planPomocyIDzialan;
        }

        public TrescDokumentu withPlanPomocyIDzialan(Dokument.TrescDokumentu.PlanPomocyIDzialan value) {
            this.planPomocyIDzialan = value;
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
        @XmlType(name = "", propOrder = {"dataWywiadu", "danePodstawowe", "daneDodatkowe", "adresZamieszkania"})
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

            public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania getAdresZamieszkania() {
                return adresZamieszkania;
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

                public String getPESEL() {
                    return pesel;
                }

                public void setPESEL(String value) {
                    this.pesel = value;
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

            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class InformacjeOWarunkachBezpieczenstwa {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"formyIZakresPomocy"})
        public static class PlanPomocyIDzialan {

            @XmlElement(name = "FormyIZakresPomocy")
            protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy;

            public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy getFormyIZakresPomocy() {
                return formyIZakresPomocy;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"pracaSocjalna"})
            public static class FormyIZakresPomocy {

                @XmlElement(name = "PracaSocjalna")
                protected Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna pracaSocjalna;

                public Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna getPracaSocjalna() {
                    return pracaSocjalna;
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
    }
}
