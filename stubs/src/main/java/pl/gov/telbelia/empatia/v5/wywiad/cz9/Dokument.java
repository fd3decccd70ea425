/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v5,
 * part "wywiad.cz9" (package pl.gov.telbelia.empatia.v5.wywiad.cz9), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v5.wywiad.cz9;

import java.time.LocalDate;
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
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.AutoryzacjaTyp;

/**
 * Unlike the class xjc generates, which has a getter and a setter for every element, this stub has
 * only some accessors. It has no getDaneDokumentu and no getPracownikSocjalny.
 * WnioskiPracownikaSocjalnego has no getData. AdresZamieszkania has no withSymbolTerytorialny. The
 * only plain setter is setNotatkiUzytkownika. Code that needs any of the others will not compile
 * against this stub.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "daneDokumentu", "opisDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;
    @XmlElement(name = "DaneDokumentu")
    protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.DaneDokumentuTyp daneDokumentu;
    @XmlElement(name = "OpisDokumentu")
    protected pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp opisDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public Dokument withDaneDokumentu(pl.gov.telbelia.empatia.v5.wywiad.wspolne.DaneDokumentuTyp value) {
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
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "wnioskiPracownikaSocjalnego", "notatkiUzytkownika"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "WnioskiPracownikaSocjalnego")
        protected Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioskiPracownikaSocjalnego;
        @XmlElementRef(name = "NotatkiUzytkownika", namespace = "http://telbelia.gov.pl/empatia/v5/wywiad/cz9", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public AutoryzacjaTyp getAutoryzacja() {
            return autoryzacja;
        }

        public Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego getWnioskiPracownikaSocjalnego() {
            return wnioskiPracownikaSocjalnego;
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

        public TrescDokumentu withWnioskiPracownikaSocjalnego(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego value) {
            this.wnioskiPracownikaSocjalnego = value;
            return this;
        }

        public TrescDokumentu withWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataWywiadu", "miejscowoscWywiadu", "danePodstawowe", "daneDodatkowe", "adresZamieszkania", "ustaleniaPracownikaSocjalnegoWeryfikujace", "ustaleniaPracownikaSocjalnegoDokonane", "pracownikSocjalny"})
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
            @XmlElement(name = "UstaleniaPracownikaSocjalnegoWeryfikujace")
            protected String ustaleniaPracownikaSocjalnegoWeryfikujace;
            @XmlElement(name = "UstaleniaPracownikaSocjalnegoDokonane")
            protected String ustaleniaPracownikaSocjalnegoDokonane;
            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;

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

            public String getUstaleniaPracownikaSocjalnegoWeryfikujace() {
                return ustaleniaPracownikaSocjalnegoWeryfikujace;
            }

            public String getUstaleniaPracownikaSocjalnegoDokonane() {
                return ustaleniaPracownikaSocjalnegoDokonane;
            }

            public Wywiad withPracownikSocjalny(pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public Wywiad withUstaleniaPracownikaSocjalnegoDokonane(String value) {
                this.ustaleniaPracownikaSocjalnegoDokonane = value;
                return this;
            }

            public Wywiad withUstaleniaPracownikaSocjalnegoWeryfikujace(String value) {
                this.ustaleniaPracownikaSocjalnegoWeryfikujace = value;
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

                public String getTelefon() {
                    return telefon;
                }

                public AdresZamieszkania withTelefon(String value) {
                    this.telefon = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"idSD", "imie1", "imie2", "nazwisko1", "pesel", "dataUr"})
            public static class DanePodstawowe {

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
                @XmlElement(name = "DataUr")
                @XmlJavaTypeAdapter(LocalDateAdapter.class)
                @XmlSchemaType(name = "date")
                protected LocalDate dataUr;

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

                public LocalDate getDataUr() {
                    return dataUr;
                }

                public DanePodstawowe withDataUr(LocalDate value) {
                    this.dataUr = value;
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
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data", "wnioski", "pracownikSocjalny"})
        public static class WnioskiPracownikaSocjalnego {

            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "Wnioski")
            protected String wnioski;
            @XmlElement(name = "PracownikSocjalny")
            protected pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp pracownikSocjalny;

            public WnioskiPracownikaSocjalnego withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public String getWnioski() {
                return wnioski;
            }

            public WnioskiPracownikaSocjalnego withPracownikSocjalny(pl.gov.telbelia.empatia.v5.wywiad.wspolne.PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public WnioskiPracownikaSocjalnego withWnioski(String value) {
                this.wnioski = value;
                return this;
            }


        }

    }
    public Dokument withTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
        return this;
    }

}
