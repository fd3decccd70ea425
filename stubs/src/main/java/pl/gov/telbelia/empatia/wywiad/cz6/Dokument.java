/*
 * Stand-in for the JAXB class generated from the community interview form schema (unversioned),
 * part "wywiad.cz6" (package pl.gov.telbelia.empatia.wywiad.cz6), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.wywiad.cz6;

import java.math.BigInteger;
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
import pl.gov.telbelia.empatia.wywiad.wspolne.TakNie;

/**
 * This stub has only getters, while classes that xjc generates also have a setter for each
 * property that is not a list. Here a Dokument and its nested types can be filled only by
 * unmarshalling XML or by code that reaches the protected fields (same package or a subclass). The
 * getters that return lists are the exception: they return the live list, which callers can add
 * to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wywiad", "autoryzacja"})
    public static class TrescDokumentu {

        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;
        @XmlElement(name = "Autoryzacja")
        protected Dokument.TrescDokumentu.Autoryzacja autoryzacja;

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }

        public Dokument.TrescDokumentu.Autoryzacja getAutoryzacja() {
            return autoryzacja;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"aktualnaPomoc", "mieszkanie", "osoba", "dataWywiadu", "czySam", "jakiKontakt", "noweSrodowisko", "praca", "dochody", "potrzeby", "dataZgloszenia"})
        public static class Wywiad {

            @XmlElement(name = "AktualnaPomoc")
            protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc;
            @XmlElement(name = "Mieszkanie")
            protected Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie;
            @XmlElement(name = "Osoba")
            protected List<Dokument.TrescDokumentu.Wywiad.Osoba> osoba;
            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;
            @XmlElement(name = "CzySam")
            protected TakNie czySam;
            @XmlElement(name = "JakiKontakt")
            protected String jakiKontakt;
            @XmlElement(name = "NoweSrodowisko")
            protected Dokument.TrescDokumentu.Wywiad.NoweSrodowisko noweSrodowisko;
            @XmlElement(name = "Praca")
            protected Dokument.TrescDokumentu.Wywiad.Praca praca;
            @XmlElement(name = "Dochody")
            protected Dokument.TrescDokumentu.Wywiad.Dochody dochody;
            @XmlElement(name = "Potrzeby")
            protected Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby;
            @XmlElement(name = "DataZgloszenia")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataZgloszenia;

            public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc getAktualnaPomoc() {
                return aktualnaPomoc;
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

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

            public TakNie getCzySam() {
                return czySam;
            }

            public String getJakiKontakt() {
                return jakiKontakt;
            }

            public Dokument.TrescDokumentu.Wywiad.NoweSrodowisko getNoweSrodowisko() {
                return noweSrodowisko;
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

            public LocalDate getDataZgloszenia() {
                return dataZgloszenia;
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
                protected Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo pomocOdKo;

                public String getRodzajUdzielanejPomocy() {
                    return rodzajUdzielanejPomocy;
                }

                public String getWielkoscUdzielanejPomocy() {
                    return wielkoscUdzielanejPomocy;
                }

                public String getZakresUdzielanejPomocy() {
                    return zakresUdzielanejPomocy;
                }

                public List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> getFormaPomocy() {
                    if (formaPomocy == null) {
                        formaPomocy = new ArrayList<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy>();
                    }
                    return this.formaPomocy;
                }

                public Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo getPomocOdKo() {
                    return pomocOdKo;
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

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"formaRodzaj"})
                public static class FormaPomocy {

                    @XmlElement(name = "FormaRodzaj")
                    protected String formaRodzaj;

                    public String getFormaRodzaj() {
                        return formaRodzaj;
                    }

                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"rodzajUwagi", "winda", "oddzielnaKuchnia", "liczbaIzb", "pietro", "wodaCiepla", "wodaZimna", "lazienka", "wc", "ogrzewanie", "gaz", "telefon", "stanMieszkania", "czySprzety", "miejscaDoSpania", "rodzaj", "brakujaceSprzety"})
            public static class Mieszkanie {

                @XmlElement(name = "RodzajUwagi")
                protected String rodzajUwagi;
                @XmlElement(name = "Winda")
                protected TakNie winda;
                @XmlElement(name = "OddzielnaKuchnia")
                protected TakNie oddzielnaKuchnia;
                @XmlElement(name = "LiczbaIzb")
                protected BigInteger liczbaIzb;
                @XmlElement(name = "Pietro")
                protected BigInteger pietro;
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
                @XmlElement(name = "MiejscaDoSpania")
                protected BigInteger miejscaDoSpania;
                @XmlElement(name = "Rodzaj")
                protected String rodzaj;
                @XmlElement(name = "BrakujaceSprzety")
                protected Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujaceSprzety;

                public String getRodzajUwagi() {
                    return rodzajUwagi;
                }

                public TakNie getWinda() {
                    return winda;
                }

                public TakNie getOddzielnaKuchnia() {
                    return oddzielnaKuchnia;
                }

                public BigInteger getLiczbaIzb() {
                    return liczbaIzb;
                }

                public BigInteger getPietro() {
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

                public BigInteger getMiejscaDoSpania() {
                    return miejscaDoSpania;
                }

                public String getRodzaj() {
                    return rodzaj;
                }

                public Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety getBrakujaceSprzety() {
                    return brakujaceSprzety;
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
            @XmlType(name = "", propOrder = {"danePodstawowe", "choroby"})
            public static class Osoba {

                @XmlElement(name = "DanePodstawowe")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe;
                @XmlElement(name = "Choroby")
                protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby;

                public Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe getDanePodstawowe() {
                    return danePodstawowe;
                }

                public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby getChoroby() {
                    return choroby;
                }


                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"imie1", "imie2", "nazwisko1", "pesel", "plec", "osobaGlowna"})
                public static class DanePodstawowe {

                    @XmlElement(name = "Imie1")
                    protected String imie1;
                    @XmlElement(name = "Imie2")
                    protected String imie2;
                    @XmlElement(name = "Nazwisko1")
                    protected String nazwisko1;
                    @XmlElement(name = "PESEL")
                    protected String pesel;
                    @XmlElement(name = "Plec")
                    protected String plec;
                    @XmlElement(name = "OsobaGlowna")
                    protected String osobaGlowna;

                    public String getImie1() {
                        return imie1;
                    }

                    public String getImie2() {
                        return imie2;
                    }

                    public String getNazwisko1() {
                        return nazwisko1;
                    }

                    public String getPESEL() {
                        return pesel;
                    }

                    public String getPlec() {
                        return plec;
                    }

                    public String getOsobaGlowna() {
                        return osobaGlowna;
                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"czyDalszeLeczenie", "czyLeczenieWOsrodku", "dlugotrwale", "inne"})
                public static class Choroby {

                    @XmlElement(name = "CzyDalszeLeczenie")
                    protected String czyDalszeLeczenie;
                    @XmlElement(name = "CzyLeczenieWOsrodku")
                    protected TakNie czyLeczenieWOsrodku;
                    @XmlElement(name = "Dlugotrwale")
                    protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale dlugotrwale;
                    @XmlElement(name = "Inne")
                    protected Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne inne;

                    public String getCzyDalszeLeczenie() {
                        return czyDalszeLeczenie;
                    }

                    public TakNie getCzyLeczenieWOsrodku() {
                        return czyLeczenieWOsrodku;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale getDlugotrwale() {
                        return dlugotrwale;
                    }

                    public Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne getInne() {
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
                protected String czyObowiazekSzkolny;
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

                public String getCzyObowiazekSzkolny() {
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
            @XmlType(name = "", propOrder = {"mozliwosci", "kwalifikacje", "propozycjeUP", "innePrace", "posiadaneDokumenty"})
            public static class Praca {

                @XmlElement(name = "Mozliwosci")
                protected String mozliwosci;
                @XmlElement(name = "Kwalifikacje")
                protected String kwalifikacje;
                @XmlElement(name = "PropozycjeUP")
                protected String propozycjeUP;
                @XmlElement(name = "InnePrace")
                protected String innePrace;
                @XmlElement(name = "PosiadaneDokumenty")
                protected String posiadaneDokumenty;

                public String getMozliwosci() {
                    return mozliwosci;
                }

                public String getKwalifikacje() {
                    return kwalifikacje;
                }

                public String getPropozycjeUP() {
                    return propozycjeUP;
                }

                public String getInnePrace() {
                    return innePrace;
                }

                public String getPosiadaneDokumenty() {
                    return posiadaneDokumenty;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"srodkiFinansowe", "zasobyZKraju", "zrodlaDochodu", "wielkoscDochodu"})
            public static class Dochody {

                @XmlElement(name = "SrodkiFinansowe")
                protected String srodkiFinansowe;
                @XmlElement(name = "ZasobyZKraju")
                protected String zasobyZKraju;
                @XmlElement(name = "ZrodlaDochodu")
                protected String zrodlaDochodu;
                @XmlElement(name = "WielkoscDochodu")
                protected String wielkoscDochodu;

                public String getSrodkiFinansowe() {
                    return srodkiFinansowe;
                }

                public String getZasobyZKraju() {
                    return zasobyZKraju;
                }

                public String getZrodlaDochodu() {
                    return zrodlaDochodu;
                }

                public String getWielkoscDochodu() {
                    return wielkoscDochodu;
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

                    public String getRodzaj() {
                        return rodzaj;
                    }

                }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"sumaKontrolna"})
        public static class Autoryzacja {

            @XmlElement(name = "SumaKontrolna")
            protected String sumaKontrolna;

            public String getSumaKontrolna() {
                return sumaKontrolna;
            }

        }
    }
}
