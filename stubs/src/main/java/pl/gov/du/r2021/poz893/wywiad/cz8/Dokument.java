/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, part "wywiad.cz8" (package pl.gov.du.r2021.poz893.wywiad.cz8), which is not
 * in the sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021.poz893.wywiad.cz8;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.du.LocalDateAdapter;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "daneDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public Dokument withTrescDokumentu(Dokument.TrescDokumentu value) {
        this.trescDokumentu = value;
        return this;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"autoryzacja", "notatkiUzytkownika", "wnioskiPracownikaSocjalnego", "wywiad", "informacjeOWarunkachBezpieczenstwa"})
    public static class TrescDokumentu {

        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "NotatkiUzytkownika")
        protected String notatkiUzytkownika;
        @XmlElement(name = "WnioskiPracownikaSocjalnego")
        protected Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioskiPracownikaSocjalnego;
        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;

        public TrescDokumentu withAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
            return this;
        }

        public String getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public void setNotatkiUzytkownika(String value) {
            this.notatkiUzytkownika = value;
        }

        public TrescDokumentu withNotatkiUzytkownika(String value) {
            this.notatkiUzytkownika = value;
            return this;
        }

        public Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego getWnioskiPracownikaSocjalnego() {
            return wnioskiPracownikaSocjalnego;
        }

        public void setWnioskiPracownikaSocjalnego(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego value) {
            this.wnioskiPracownikaSocjalnego = value;
        }

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public TrescDokumentu withWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"danePodstawowe", "daneDodatkowe", "adresDoKorespondencji", "adresZamieszkania", "ustaleniaPracownikaSocjalnego", "dataWywiadu", "miejscowoscWywiadu", "pracownikSocjalny"})
        public static class Wywiad {

            @XmlElement(name = "DanePodstawowe")
            protected Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe;
            @XmlElement(name = "DaneDodatkowe")
            protected Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe;
            @XmlElement(name = "AdresDoKorespondencji")
            protected String adresDoKorespondencji;
            @XmlElement(name = "AdresZamieszkania")
            protected Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania;
            @XmlElement(name = "UstaleniaPracownikaSocjalnego")
            protected String ustaleniaPracownikaSocjalnego;
            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "MiejscowoscWywiadu")
            protected String miejscowoscWywiadu;
            @XmlElement(name = "PracownikSocjalny")
            protected PracownikTyp pracownikSocjalny;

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

            public String getAdresDoKorespondencji() {
                return adresDoKorespondencji;
            }

            public Wywiad withAdresDoKorespondencji(String value) {
                this.adresDoKorespondencji = value;
                return this;
            }

            public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania getAdresZamieszkania() {
                return adresZamieszkania;
            }

            public Wywiad withAdresZamieszkania(Dokument.TrescDokumentu.Wywiad.AdresZamieszkania value) {
                this.adresZamieszkania = value;
                return this;
            }

            public String getUstaleniaPracownikaSocjalnego() {
                return ustaleniaPracownikaSocjalnego;
            }

            public Wywiad withUstaleniaPracownikaSocjalnego(String value) {
                this.ustaleniaPracownikaSocjalnego = value;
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

            public Wywiad withPracownikSocjalny(PracownikTyp value) {
                this.pracownikSocjalny = value;
                return this;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok", "telefon", "symbolTerytorialny", "rodzaj", "telefonRodziny"})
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

                public AdresZamieszkania withTelefon(String value) {
                    this.telefon = value;
                    return this;
                }

                @XmlElement(name = "SymbolTerytorialny")
                protected String symbolTerytorialny;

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

                public AdresZamieszkania withRodzaj(String value) {
                    this.rodzaj = value;
                    return this;
                }

                public AdresZamieszkania withSymbolTerytorialny(String value) {
                    this.symbolTerytorialny = value;
                    return this;
                }

                @XmlElement(name = "TelefonRodziny")
                protected String telefonRodziny;

                public AdresZamieszkania withTelefonRodziny(String value) {
                    this.telefonRodziny = value;
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"dataUr", "imie1", "imie2", "nazwisko1", "nazwisko2", "pesel", "idSD"})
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
                @XmlElement(name = "IdSD")
                protected String idSD;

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

                public String getIdSD() {
                    return idSD;
                }

                public DanePodstawowe withIdSD(String value) {
                    this.idSD = value;
                    return this;
                }

                public void setIdSD(String value) {
                    this.idSD = value;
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

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"data", "pracownikSocjalny", "wnioski"})
        public static class WnioskiPracownikaSocjalnego {

            @XmlElement(name = "Data")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate data;
            @XmlElement(name = "PracownikSocjalny")
            protected String pracownikSocjalny;
            @XmlElement(name = "Wnioski")
            protected String wnioski;

            public LocalDate getData() {
                return data;
            }

            public WnioskiPracownikaSocjalnego withData(LocalDate value) {
                this.data = value;
                return this;
            }

            public String getPracownikSocjalny() {
                return pracownikSocjalny;
            }

            public WnioskiPracownikaSocjalnego withPracownikSocjalny(String value) {
                this.pracownikSocjalny = value;
                return this;
            }

            public String getWnioski() {
                return wnioski;
            }

            public WnioskiPracownikaSocjalnego withWnioski(String value) {
                this.wnioski = value;
                return this;
            }

        }
        @XmlElement(name = "InformacjeOWarunkachBezpieczenstwa")
        protected Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa informacjeOWarunkachBezpieczenstwa;

        public AutoryzacjaTyp getAutoryzacja() {
            return autoryzacja;
        }

        public TrescDokumentu withWnioskiPracownikaSocjalnego(Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego value) {
            setWnioskiPracownikaSocjalnego(value);
            return this;
        }

        public TrescDokumentu withInformacjeOWarunkachBezpieczenstwa(Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa value) {
            this.informacjeOWarunkachBezpieczenstwa = value;
            return this;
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

        public void setAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
        }

    }
    @XmlElement(name = "DaneDokumentu")
    protected DaneDokumentuTyp daneDokumentu;

    public DaneDokumentuTyp getDaneDokumentu() {
        return daneDokumentu;
    }

    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
        return this;
    }

}
