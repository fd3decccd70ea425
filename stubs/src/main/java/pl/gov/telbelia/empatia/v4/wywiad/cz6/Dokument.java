/*
 * Stand-in for the JAXB class generated (fluent API) from the community interview form schema v4,
 * part "wywiad.cz6" (package pl.gov.telbelia.empatia.v4.wywiad.cz6), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v4.wywiad.cz6;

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
import pl.gov.telbelia.empatia.LocalDateAdapter;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;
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
    protected String opisDokumentu;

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

    public Dokument withDaneDokumentu(DaneDokumentuTyp value) {
        setDaneDokumentu(value);
        return this;
    }

    public String getOpisDokumentu() {
        return opisDokumentu;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja", "planPomocyIDzialan", "ocenaSytuacjiOsoby", "notatkiUzytkownika"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected AutoryzacjaTyp autoryzacja;
        @XmlElement(name = "PlanPomocyIDzialan")
        protected String planPomocyIDzialan;
        @XmlElement(name = "OcenaSytuacjiOsoby")
        protected String ocenaSytuacjiOsoby;
        @XmlElement(name = "NotatkiUzytkownika")
        protected String notatkiUzytkownika;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public void setWywiad(Dokument.TrescDokumentu.Wywiad value) {
            this.wywiad = value;
        }

        public AutoryzacjaTyp getAutoryzacja() {
            return autoryzacja;
        }

        public TrescDokumentu withAutoryzacja(AutoryzacjaTyp value) {
            this.autoryzacja = value;
            return this;
        }

        public String getPlanPomocyIDzialan() {
            return planPomocyIDzialan;
        }

        public void setPlanPomocyIDzialan(String value) {
            this.planPomocyIDzialan = value;
        }

        public String getOcenaSytuacjiOsoby() {
            return ocenaSytuacjiOsoby;
        }

        public TrescDokumentu withNotatkiUzytkownika(String value) {
            this.notatkiUzytkownika = value;
            return this;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"aktualnaPomoc", "czySam", "jakiKontakt", "noweSrodowisko", "zdrowie", "praca", "dochody", "potrzeby", "mieszkanie", "osoba", "wydatki", "adres", "dataWywiadu", "dataZgloszenia", "miejscowoscWywiadu", "okresPobytuWPolsce"})
        public static class Wywiad {

            @XmlElement(name = "AktualnaPomoc")
            protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc;
            @XmlElement(name = "CzySam")
            protected TakNie czySam;
            @XmlElement(name = "JakiKontakt")
            protected String jakiKontakt;
            @XmlElement(name = "NoweSrodowisko")
            protected Dokument.TrescDokumentu.Wywiad.NoweSrodowisko noweSrodowisko;
            @XmlElement(name = "Zdrowie")
            protected Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie;
            @XmlElement(name = "Praca")
            protected Dokument.TrescDokumentu.Wywiad.Praca praca;
            @XmlElement(name = "Dochody")
            protected Dokument.TrescDokumentu.Wywiad.Dochody dochody;
            @XmlElement(name = "Potrzeby")
            protected Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby;
            @XmlElement(name = "Mieszkanie")
            protected Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie;
            @XmlElement(name = "Osoba")
            protected List<Dokument.TrescDokumentu.Wywiad.Osoba> osoba;
            @XmlElement(name = "Wydatki")
            protected Dokument.TrescDokumentu.Wywiad.Wydatki wydatki;
            @XmlElement(name = "Adres")
            protected Dokument.TrescDokumentu.Wywiad.Adres adres;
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
            @XmlElement(name = "OkresPobytuWPolsce")
            protected String okresPobytuWPolsce;

            public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc getAktualnaPomoc() {
                return aktualnaPomoc;
            }

            public TakNie getCzySam() {
                return czySam;
            }

            public String getJakiKontakt() {
                return jakiKontakt;
            }

            public void setJakiKontakt(String value) {
                this.jakiKontakt = value;
            }

            public Dokument.TrescDokumentu.Wywiad.NoweSrodowisko getNoweSrodowisko() {
                return noweSrodowisko;
            }

            public Dokument.TrescDokumentu.Wywiad.Zdrowie getZdrowie() {
                return zdrowie;
            }

            public Dokument.TrescDokumentu.Wywiad.Praca getPraca() {
                return praca;
            }

            public Dokument.TrescDokumentu.Wywiad.Dochody getDochody() {
                return dochody;
            }

            public Dokument.TrescDokumentu.Wywiad.Potrzeby getPotrzeby() {
                return potrzeby;
            }

            public Dokument.TrescDokumentu.Wywiad.Mieszkanie getMieszkanie() {
                return mieszkanie;
            }

            public List<Dokument.TrescDokumentu.Wywiad.Osoba> getOsoba() {
                if (osoba == null) {
                    osoba = new ArrayList<Dokument.TrescDokumentu.Wywiad.Osoba>();
                }
                return this.osoba;
            }

            public Dokument.TrescDokumentu.Wywiad.Wydatki getWydatki() {
                return wydatki;
            }

            public Dokument.TrescDokumentu.Wywiad.Adres getAdres() {
                return adres;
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

            public void setMiejscowoscWywiadu(String value) {
                this.miejscowoscWywiadu = value;
            }

            public void setOkresPobytuWPolsce(String value) {
                this.okresPobytuWPolsce = value;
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

                public Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu getAdresPobytu() {
                    return adresPobytu;
                }

                public void setAdresPobytu(Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu value) {
                    this.adresPobytu = value;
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
                @XmlType(name = "", propOrder = {"kodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLok"})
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

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"rodzajUdzielanejPomocy", "wielkoscUdzielanejPomocy", "zakresUdzielanejPomocy", "formaPomocy", "pomocOdKo"})
            public static class AktualnaPomoc {

                @XmlElement(name = "RodzajUdzielanejPomocy")
                protected String rodzajUdzielanejPomocy;
                @XmlElement(name = "WielkoscUdzielanejPomocy")
                protected String wielkoscUdzielanejPomocy;
                @XmlElement(name = "ZakresUdzielanejPomocy")
                protected String zakresUdzielanejPomocy;
                @XmlElement(name = "FormaPomocy")
                protected List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> formaPomocy;
                @XmlElement(name = "PomocOdKo")
                protected List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> pomocOdKo;

                public String getRodzajUdzielanejPomocy() {
                    return rodzajUdzielanejPomocy;
                }

                public void setRodzajUdzielanejPomocy(String value) {
                    this.rodzajUdzielanejPomocy = value;
                }

                public String getWielkoscUdzielanejPomocy() {
                    return wielkoscUdzielanejPomocy;
                }

                public void setWielkoscUdzielanejPomocy(String value) {
                    this.wielkoscUdzielanejPomocy = value;
                }

                public String getZakresUdzielanejPomocy() {
                    return zakresUdzielanejPomocy;
                }

                public void setZakresUdzielanejPomocy(String value) {
                    this.zakresUdzielanejPomocy = value;
                }

                public List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> getFormaPomocy() {
                    if (formaPomocy == null) {
                        formaPomocy = new ArrayList<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy>();
                    }
                    return this.formaPomocy;
                }

                public List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> getPomocOdKo() {
                    if (pomocOdKo == null) {
                        pomocOdKo = new ArrayList<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo>();
                    }
                    return this.pomocOdKo;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"formaRodzaj"})
                public static class FormaPomocy {

                    @XmlElement(name = "FormaRodzaj")
                    protected String formaRodzaj;

                    public String getFormaRodzaj() {
                        return formaRodzaj;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyjaPomoc", "czyjaPomocOpis"})
                public static class PomocOdKo {

                    @XmlElement(name = "CzyjaPomoc")
                    protected String czyjaPomoc;
                    @XmlElement(name = "CzyjaPomocOpis")
                    protected String czyjaPomocOpis;

                    public String getCzyjaPomoc() {
                        return czyjaPomoc;
                    }

                    public String getCzyjaPomocOpis() {
                        return czyjaPomocOpis;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"srodkiFinansowe", "wielkoscDochodu", "zasobyZKraju", "zrodlaDochodu"})
            public static class Dochody {

                @XmlElement(name = "SrodkiFinansowe")
                protected String srodkiFinansowe;
                @XmlElement(name = "WielkoscDochodu")
                protected String wielkoscDochodu;
                @XmlElement(name = "ZasobyZKraju")
                protected String zasobyZKraju;
                @XmlElement(name = "ZrodlaDochodu")
                protected String zrodlaDochodu;

                public String getSrodkiFinansowe() {
                    return srodkiFinansowe;
                }

                public void setSrodkiFinansowe(String value) {
                    this.srodkiFinansowe = value;
                }

                public String getWielkoscDochodu() {
                    return wielkoscDochodu;
                }

                public void setWielkoscDochodu(String value) {
                    this.wielkoscDochodu = value;
                }

                public String getZasobyZKraju() {
                    return zasobyZKraju;
                }

                public void setZasobyZKraju(String value) {
                    this.zasobyZKraju = value;
                }

                public String getZrodlaDochodu() {
                    return zrodlaDochodu;
                }

                public void setZrodlaDochodu(String value) {
                    this.zrodlaDochodu = value;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"rodzajUwagi", "winda", "oddzielnaKuchnia", "liczbaIzb", "pietro", "wodaCiepla", "wodaZimna", "lazienka", "wc", "ogrzewanie", "gaz", "telefon", "stanMieszkania", "czySprzety", "miejscaDoSpania", "rodzaj", "brakujaceSprzety"})
            public static class Mieszkanie {

                @XmlElement(name = "RodzajUwagi")
                protected String rodzajUwagi;
                @XmlElement(name = "Winda")
                protected String winda;
                @XmlElement(name = "OddzielnaKuchnia")
                protected String oddzielnaKuchnia;
                @XmlElement(name = "LiczbaIzb")
                protected Integer liczbaIzb;
                @XmlElement(name = "Pietro")
                protected Integer pietro;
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
                protected String gaz;
                @XmlElement(name = "Telefon")
                protected String telefon;
                @XmlElement(name = "StanMieszkania")
                protected String stanMieszkania;
                @XmlElement(name = "CzySprzety")
                protected TakNie czySprzety;
                @XmlElement(name = "MiejscaDoSpania")
                protected Integer miejscaDoSpania;
                @XmlElement(name = "Rodzaj")
                protected String rodzaj;
                @XmlElement(name = "BrakujaceSprzety")
                protected Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujaceSprzety;

                public String getRodzajUwagi() {
                    return rodzajUwagi;
                }

                public String getWinda() {
                    return winda;
                }

                public String getOddzielnaKuchnia() {
                    return oddzielnaKuchnia;
                }

                public Integer getLiczbaIzb() {
                    return liczbaIzb;
                }

                public Integer getPietro() {
                    return pietro;
                }

                public String getWodaCiepla() {
                    return wodaCiepla;
                }

                public String getWodaZimna() {
                    return wodaZimna;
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

                public String getGaz() {
                    return gaz;
                }

                public String getTelefon() {
                    return telefon;
                }

                public String getStanMieszkania() {
                    return stanMieszkania;
                }

                public TakNie getCzySprzety() {
                    return czySprzety;
                }

                public Integer getMiejscaDoSpania() {
                    return miejscaDoSpania;
                }

                public String getRodzaj() {
                    return rodzaj;
                }

                public Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety getBrakujaceSprzety() {
                    return brakujaceSprzety;
                }

                public void setBrakujaceSprzety(Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety value) {
                    this.brakujaceSprzety = value;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"sprzet"})
                public static class BrakujaceSprzety {

                    @XmlElement(name = "Sprzet")
                    protected String sprzet;

                    public String getSprzet() {
                        return sprzet;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"zainteresowania", "opis", "klopoty", "znajomi", "czyObowiazekSzkolny", "szkoly", "trudnosci", "instytucje"})
            public static class NoweSrodowisko {

                @XmlElement(name = "Zainteresowania")
                protected String zainteresowania;
                @XmlElement(name = "Opis")
                protected String opis;
                @XmlElement(name = "Klopoty")
                protected String klopoty;
                @XmlElement(name = "Znajomi")
                protected String znajomi;
                @XmlElement(name = "CzyObowiazekSzkolny")
                protected TakNie czyObowiazekSzkolny;
                @XmlElement(name = "Szkoly")
                protected String szkoly;
                @XmlElement(name = "Trudnosci")
                protected String trudnosci;
                @XmlElement(name = "Instytucje")
                protected Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje instytucje;

                public String getZainteresowania() {
                    return zainteresowania;
                }

                public String getOpis() {
                    return opis;
                }

                public String getKlopoty() {
                    return klopoty;
                }

                public String getZnajomi() {
                    return znajomi;
                }

                public TakNie getCzyObowiazekSzkolny() {
                    return czyObowiazekSzkolny;
                }

                public String getSzkoly() {
                    return szkoly;
                }

                public String getTrudnosci() {
                    return trudnosci;
                }

                public Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje getInstytucje() {
                    return instytucje;
                }

                public void setInstytucje(Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje value) {
                    this.instytucje = value;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"instytucjaUwagi"})
                public static class Instytucje {

                    @XmlElement(name = "InstytucjaUwagi")
                    protected String instytucjaUwagi;

                    public String getInstytucjaUwagi() {
                        return instytucjaUwagi;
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

                    public void setOpis(String value) {
                        this.opis = value;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public void setRodzaj(String value) {
                        this.rodzaj = value;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"innePrace", "kwalifikacje", "mozliwosci", "posiadaneDokumenty", "propozycjeUP"})
            public static class Praca {

                @XmlElement(name = "InnePrace")
                protected String innePrace;
                @XmlElement(name = "Kwalifikacje")
                protected String kwalifikacje;
                @XmlElement(name = "Mozliwosci")
                protected String mozliwosci;
                @XmlElement(name = "PosiadaneDokumenty")
                protected String posiadaneDokumenty;
                @XmlElement(name = "PropozycjeUP")
                protected String propozycjeUP;

                public String getInnePrace() {
                    return innePrace;
                }

                public void setInnePrace(String value) {
                    this.innePrace = value;
                }

                public String getKwalifikacje() {
                    return kwalifikacje;
                }

                public void setKwalifikacje(String value) {
                    this.kwalifikacje = value;
                }

                public String getMozliwosci() {
                    return mozliwosci;
                }

                public void setMozliwosci(String value) {
                    this.mozliwosci = value;
                }

                public String getPosiadaneDokumenty() {
                    return posiadaneDokumenty;
                }

                public void setPosiadaneDokumenty(String value) {
                    this.posiadaneDokumenty = value;
                }

                public String getPropozycjeUP() {
                    return propozycjeUP;
                }

                public void setPropozycjeUP(String value) {
                    this.propozycjeUP = value;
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

                    public void setKwota(BigDecimal value) {
                        this.kwota = value;
                    }

                    public String getRodzaj() {
                        return rodzaj;
                    }

                    public void setRodzaj(String value) {
                        this.rodzaj = value;
                    }

                    public String getUwagi() {
                        return uwagi;
                    }

                    public void setUwagi(String value) {
                        this.uwagi = value;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"czyUbezpieczenie", "czyPomocSkladka", "ktoOplaca"})
            public static class Zdrowie {

                @XmlElement(name = "CzyUbezpieczenie")
                protected String czyUbezpieczenie;
                @XmlElement(name = "CzyPomocSkladka")
                protected String czyPomocSkladka;
                @XmlElement(name = "KtoOplaca")
                protected String ktoOplaca;

                public String getCzyUbezpieczenie() {
                    return czyUbezpieczenie;
                }

                public void setCzyUbezpieczenie(String value) {
                    this.czyUbezpieczenie = value;
                }

                public Zdrowie withCzyUbezpieczenie(String value) {
                    setCzyUbezpieczenie(value);
                    return this;
                }

                public String getCzyPomocSkladka() {
                    return czyPomocSkladka;
                }

                public void setCzyPomocSkladka(String value) {
                    this.czyPomocSkladka = value;
                }

                public Zdrowie withCzyPomocSkladka(String value) {
                    setCzyPomocSkladka(value);
                    return this;
                }

                public String getKtoOplaca() {
                    return ktoOplaca;
                }

                public void setKtoOplaca(String value) {
                    this.ktoOplaca = value;
                }

                public Zdrowie withKtoOplaca(String value) {
                    setKtoOplaca(value);
                    return this;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"danePodstawowe", "daneDodatkowe", "choroby", "jezykPolski", "idSD"})
            public static class Osoba {

                @XmlElement(name = "DanePodstawowe")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe;
                @XmlElement(name = "DaneDodatkowe")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe;
                @XmlElement(name = "Choroby")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby;
                @XmlElement(name = "JezykPolski")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski jezykPolski;
                @XmlElement(name = "IdSD")
                protected String idSD;

                public Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe getDanePodstawowe() {
                    return danePodstawowe;
                }

                public void setDanePodstawowe(Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe value) {
                    this.danePodstawowe = value;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe getDaneDodatkowe() {
                    return daneDodatkowe;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby getChoroby() {
                    return choroby;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski getJezykPolski() {
                    return jezykPolski;
                }

                public String getIdSD() {
                    return idSD;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czySkierowanie", "nauka", "okresNauki", "znajomosc"})
                public static class JezykPolski {

                    @XmlElement(name = "CzySkierowanie")
                    protected TakNie czySkierowanie;
                    @XmlElement(name = "Nauka")
                    protected String nauka;
                    @XmlElement(name = "OkresNauki")
                    protected String okresNauki;
                    @XmlElement(name = "Znajomosc")
                    protected String znajomosc;

                    public TakNie getCzySkierowanie() {
                        return czySkierowanie;
                    }

                    public void setCzySkierowanie(TakNie value) {
                        this.czySkierowanie = value;
                    }

                    public String getNauka() {
                        return nauka;
                    }

                    public void setNauka(String value) {
                        this.nauka = value;
                    }

                    public String getOkresNauki() {
                        return okresNauki;
                    }

                    public void setOkresNauki(String value) {
                        this.okresNauki = value;
                    }

                    public String getZnajomosc() {
                        return znajomosc;
                    }

                    public void setZnajomosc(String value) {
                        this.znajomosc = value;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyDalszeLeczenie", "czyLeczenieWOsrodku", "dlugotrwale", "inne"})
                public static class Choroby {

                    @XmlElement(name = "CzyDalszeLeczenie")
                    protected TakNie czyDalszeLeczenie;
                    @XmlElement(name = "CzyLeczenieWOsrodku")
                    protected TakNie czyLeczenieWOsrodku;
                    @XmlElement(name = "Dlugotrwale")
                    protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale dlugotrwale;
                    @XmlElement(name = "Inne")
                    protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne inne;

                    public TakNie getCzyDalszeLeczenie() {
                        return czyDalszeLeczenie;
                    }

                    public void setCzyDalszeLeczenie(TakNie value) {
                        this.czyDalszeLeczenie = value;
                    }

                    public TakNie getCzyLeczenieWOsrodku() {
                        return czyLeczenieWOsrodku;
                    }

                    public void setCzyLeczenieWOsrodku(TakNie value) {
                        this.czyLeczenieWOsrodku = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale getDlugotrwale() {
                        return dlugotrwale;
                    }

                    public void setDlugotrwale(Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale value) {
                        this.dlugotrwale = value;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne getInne() {
                        return inne;
                    }

                    public void setInne(Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne value) {
                        this.inne = value;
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

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "pesel", "dataUr", "wyksztalcenie", "stopienPokrewienstwa", "stanCywilny", "sytuacjaZdrowotna", "osobaGlowna", "nazwisko2", "plec"})
                public static class DanePodstawowe {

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
                    @XmlElement(name = "Wyksztalcenie")
                    protected String wyksztalcenie;
                    @XmlElement(name = "StopienPokrewienstwa")
                    protected String stopienPokrewienstwa;
                    @XmlElement(name = "StanCywilny")
                    protected String stanCywilny;
                    @XmlElement(name = "SytuacjaZdrowotna")
                    protected String sytuacjaZdrowotna;
                    @XmlElement(name = "OsobaGlowna")
                    protected TakNie osobaGlowna;
                    @XmlElement(name = "Nazwisko2")
                    protected String nazwisko2;
                    @XmlElement(name = "Plec")
                    protected String plec;

                    public String getImie1() {
                        return imie1;
                    }

                    public void setImie1(String value) {
                        this.imie1 = value;
                    }

                    public String getImie2() {
                        return imie2;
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

                    public LocalDate getDataUr() {
                        return dataUr;
                    }

                    public String getWyksztalcenie() {
                        return wyksztalcenie;
                    }

                    public String getStopienPokrewienstwa() {
                        return stopienPokrewienstwa;
                    }

                    public String getStanCywilny() {
                        return stanCywilny;
                    }

                    public String getSytuacjaZdrowotna() {
                        return sytuacjaZdrowotna;
                    }

                    public TakNie getOsobaGlowna() {
                        return osobaGlowna;
                    }

                    public void setOsobaGlowna(TakNie value) {
                        this.osobaGlowna = value;
                    }

                    public String getNazwisko2() {
                        return nazwisko2;
                    }

                    public String getPlec() {
                        return plec;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"rodzajDokumentu", "numerDokumentu", "imieMatki", "imieOjca", "obywatelstwo", "narodowosc", "numerKartyPobytu", "dataDecyzji", "nrDecyzjiUchodzcy"})
                public static class DaneDodatkowe {

                    @XmlElement(name = "RodzajDokumentu")
                    protected String rodzajDokumentu;
                    @XmlElement(name = "NumerDokumentu")
                    protected String numerDokumentu;
                    @XmlElement(name = "ImieMatki")
                    protected String imieMatki;
                    @XmlElement(name = "ImieOjca")
                    protected String imieOjca;
                    @XmlElement(name = "Obywatelstwo")
                    protected String obywatelstwo;
                    @XmlElement(name = "Narodowosc")
                    protected String narodowosc;
                    @XmlElement(name = "NumerKartyPobytu")
                    protected String numerKartyPobytu;
                    @XmlElement(name = "DataDecyzji")
                    @XmlJavaTypeAdapter(LocalDateAdapter.class)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dataDecyzji;
                    @XmlElement(name = "NrDecyzjiUchodzcy")
                    protected String nrDecyzjiUchodzcy;

                    public String getRodzajDokumentu() {
                        return rodzajDokumentu;
                    }

                    public String getNumerDokumentu() {
                        return numerDokumentu;
                    }

                    public String getImieMatki() {
                        return imieMatki;
                    }

                    public String getImieOjca() {
                        return imieOjca;
                    }

                    public String getObywatelstwo() {
                        return obywatelstwo;
                    }

                    public String getNarodowosc() {
                        return narodowosc;
                    }

                    public String getNumerKartyPobytu() {
                        return numerKartyPobytu;
                    }

                    public LocalDate getDataDecyzji() {
                        return dataDecyzji;
                    }

                    public String getNrDecyzjiUchodzcy() {
                        return nrDecyzjiUchodzcy;
                    }

                }
            }
        }
    }
}
