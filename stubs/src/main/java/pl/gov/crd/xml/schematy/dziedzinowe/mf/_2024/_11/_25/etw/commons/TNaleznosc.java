/*
 * Stand-in for the JAXB class TNaleznosc generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the claim (its kind and
 * legal basis, the basis of the obligation, the items with or without interest, the delivery of
 * the reminder and the money-claim details), with the members its callers use.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNaleznosc", propOrder = {"rodzajNaleznosci", "aktNormatywny", "obowiazek", "innaPodstawaPrawna", "zobowiazanie", "doreczenia", "informacjeDotNalPienieznej"})
public class TNaleznosc {

    @XmlElement(name = "RodzajNaleznosci", required = true)
    protected RodzajNaleznosci rodzajNaleznosci;
    @XmlElement(name = "AktNormatywny", required = true)
    protected String aktNormatywny;
    @XmlElement(name = "Obowiazek", required = true)
    protected Obowiazek obowiazek;
    @XmlElement(name = "InnaPodstawaPrawna")
    protected String innaPodstawaPrawna;
    @XmlElement(name = "Zobowiazanie", required = true)
    protected Zobowiazanie zobowiazanie;
    @XmlElement(name = "Doreczenia")
    protected Doreczenia doreczenia;
    @XmlElement(name = "InformacjeDotNalPienieznej", required = true)
    protected InformacjeDotNalPienieznej informacjeDotNalPienieznej;

    public RodzajNaleznosci getRodzajNaleznosci() {
        return rodzajNaleznosci;
    }

    public void setRodzajNaleznosci(RodzajNaleznosci value) {
        this.rodzajNaleznosci = value;
    }

    public String getAktNormatywny() {
        return aktNormatywny;
    }

    public void setAktNormatywny(String value) {
        this.aktNormatywny = value;
    }

    public Obowiazek getObowiazek() {
        return obowiazek;
    }

    public void setObowiazek(Obowiazek value) {
        this.obowiazek = value;
    }

    public String getInnaPodstawaPrawna() {
        return innaPodstawaPrawna;
    }

    public void setInnaPodstawaPrawna(String value) {
        this.innaPodstawaPrawna = value;
    }

    public Zobowiazanie getZobowiazanie() {
        return zobowiazanie;
    }

    public void setZobowiazanie(Zobowiazanie value) {
        this.zobowiazanie = value;
    }

    public Doreczenia getDoreczenia() {
        return doreczenia;
    }

    public void setDoreczenia(Doreczenia value) {
        this.doreczenia = value;
    }

    public InformacjeDotNalPienieznej getInformacjeDotNalPienieznej() {
        return informacjeDotNalPienieznej;
    }

    public void setInformacjeDotNalPienieznej(InformacjeDotNalPienieznej value) {
        this.informacjeDotNalPienieznej = value;
    }

    /** The kind of the claim: its text, the code of its legal basis and the kind number. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"value"})
    public static class RodzajNaleznosci {

        @XmlValue
        protected String value;
        @XmlAttribute(name = "kodPodstawyPrawnej")
        protected String kodPodstawyPrawnej;
        @XmlAttribute(name = "rodzaj")
        protected Byte rodzaj;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKodPodstawyPrawnej() {
            return kodPodstawyPrawnej;
        }

        public void setKodPodstawyPrawnej(String value) {
            this.kodPodstawyPrawnej = value;
        }

        public Byte getRodzaj() {
            return rodzaj;
        }

        public void setRodzaj(Byte value) {
            this.rodzaj = value;
        }
    }

    /** The basis of the obligation: by law, another document or a ruling (one of the three). */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"zMocyPrawa", "innyDokument", "orzeczenie"})
    public static class Obowiazek {

        @XmlElement(name = "ZMocyPrawa")
        protected String zMocyPrawa;
        @XmlElement(name = "InnyDokument")
        protected String innyDokument;
        @XmlElement(name = "Orzeczenie")
        protected Orzeczenie orzeczenie;

        public String getZMocyPrawa() {
            return zMocyPrawa;
        }

        public void setZMocyPrawa(String value) {
            this.zMocyPrawa = value;
        }

        public String getInnyDokument() {
            return innyDokument;
        }

        public void setInnyDokument(String value) {
            this.innyDokument = value;
        }

        public Orzeczenie getOrzeczenie() {
            return orzeczenie;
        }

        public void setOrzeczenie(Orzeczenie value) {
            this.orzeczenie = value;
        }

        /** A ruling: its text and the date it was issued. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"value"})
        public static class Orzeczenie {

            @XmlValue
            protected String value;
            @XmlAttribute(name = "dataWydania")
            @XmlSchemaType(name = "date")
            protected LocalDate dataWydania;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public LocalDate getDataWydania() {
                return dataWydania;
            }

            public void setDataWydania(LocalDate value) {
                this.dataWydania = value;
            }
        }
    }

    /** The items of the claim, either with interest (Odsetki) or without (BrakOdsetek). */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"odsetki", "brakOdsetek"})
    public static class Zobowiazanie {

        @XmlElement(name = "Odsetki")
        protected Odsetki odsetki;
        @XmlElement(name = "BrakOdsetek")
        protected BrakOdsetek brakOdsetek;

        public Odsetki getOdsetki() {
            return odsetki;
        }

        public void setOdsetki(Odsetki value) {
            this.odsetki = value;
        }

        public BrakOdsetek getBrakOdsetek() {
            return brakOdsetek;
        }

        public void setBrakOdsetek(BrakOdsetek value) {
            this.brakOdsetek = value;
        }

        /** Items charged with interest: the kind and rate of interest and the items. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"rodzaj", "stawka", "pozycja"})
        public static class Odsetki {

            @XmlElement(name = "Rodzaj", required = true)
            @XmlSchemaType(name = "string")
            protected RodzajOdsetek rodzaj;
            @XmlElement(name = "Stawka", required = true)
            protected BigDecimal stawka;
            @XmlElement(name = "Pozycja", required = true)
            protected List<Pozycja> pozycja;

            public RodzajOdsetek getRodzaj() {
                return rodzaj;
            }

            public void setRodzaj(RodzajOdsetek value) {
                this.rodzaj = value;
            }

            public BigDecimal getStawka() {
                return stawka;
            }

            public void setStawka(BigDecimal value) {
                this.stawka = value;
            }

            /** The live list (created on first use): callers clear and fill it directly. */
            public List<Pozycja> getPozycja() {
                if (pozycja == null) {
                    pozycja = new ArrayList<Pozycja>();
                }
                return this.pozycja;
            }

            /** The kind of interest charged. */
            @XmlType(name = "")
            @XmlEnum
            public enum RodzajOdsetek {

                @XmlEnumValue("odsetki za zwłokę")
                ZA_ZWLOKE,
                @XmlEnumValue("odsetki ustawowe")
                USTAWOWE,
                @XmlEnumValue("odsetki ustawowe za opóźnienie")
                USTAWOWE_ZA_OPOZNIENIE,
                @XmlEnumValue("odsetki umowne")
                UMOWNE
            }

            /** One item of the claim: period, amount, interest and the legal basis of its priority. */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"nrPozycji", "okres", "odsetkiDniaOd", "kwota", "kwotaOdsetek", "dochodzicDniaDo", "podstawaPrawnaPierwszenstwa"})
            public static class Pozycja {

                @XmlElement(name = "NrPozycji")
                protected String nrPozycji;
                @XmlElement(name = "Okres", required = true)
                protected Okres okres;
                @XmlElement(name = "OdsetkiDniaOd")
                @XmlSchemaType(name = "date")
                protected LocalDate odsetkiDniaOd;
                @XmlElement(name = "Kwota", required = true)
                protected BigDecimal kwota;
                @XmlElement(name = "KwotaOdsetek")
                protected BigDecimal kwotaOdsetek;
                @XmlElement(name = "DochodzicDniaDo")
                @XmlSchemaType(name = "date")
                protected LocalDate dochodzicDniaDo;
                @XmlElement(name = "PodstawaPrawnaPierwszenstwa")
                protected String podstawaPrawnaPierwszenstwa;

                public String getNrPozycji() {
                    return nrPozycji;
                }

                public void setNrPozycji(String value) {
                    this.nrPozycji = value;
                }

                public Okres getOkres() {
                    return okres;
                }

                public void setOkres(Okres value) {
                    this.okres = value;
                }

                public LocalDate getOdsetkiDniaOd() {
                    return odsetkiDniaOd;
                }

                public void setOdsetkiDniaOd(LocalDate value) {
                    this.odsetkiDniaOd = value;
                }

                public BigDecimal getKwota() {
                    return kwota;
                }

                public void setKwota(BigDecimal value) {
                    this.kwota = value;
                }

                public BigDecimal getKwotaOdsetek() {
                    return kwotaOdsetek;
                }

                public void setKwotaOdsetek(BigDecimal value) {
                    this.kwotaOdsetek = value;
                }

                public LocalDate getDochodzicDniaDo() {
                    return dochodzicDniaDo;
                }

                public void setDochodzicDniaDo(LocalDate value) {
                    this.dochodzicDniaDo = value;
                }

                public String getPodstawaPrawnaPierwszenstwa() {
                    return podstawaPrawnaPierwszenstwa;
                }

                public void setPodstawaPrawnaPierwszenstwa(String value) {
                    this.podstawaPrawnaPierwszenstwa = value;
                }

                /** The period the amount is due for. */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"dniaOd", "dniaDo"})
                public static class Okres {

                    @XmlElement(name = "DniaOd", required = true)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dniaOd;
                    @XmlElement(name = "DniaDo", required = true)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dniaDo;

                    public LocalDate getDniaOd() {
                        return dniaOd;
                    }

                    public void setDniaOd(LocalDate value) {
                        this.dniaOd = value;
                    }

                    public LocalDate getDniaDo() {
                        return dniaDo;
                    }

                    public void setDniaDo(LocalDate value) {
                        this.dniaDo = value;
                    }
                }
            }
        }

        /** Items charged without interest. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"pozycja"})
        public static class BrakOdsetek {

            @XmlElement(name = "Pozycja", required = true)
            protected List<Pozycja> pozycja;

            /** The live list (created on first use): callers clear and fill it directly. */
            public List<Pozycja> getPozycja() {
                if (pozycja == null) {
                    pozycja = new ArrayList<Pozycja>();
                }
                return this.pozycja;
            }

            /** One item of the claim: period, amount, interest and the legal basis of its priority. */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"nrPozycji", "okres", "kwota", "kwotaOdsetek", "dochodzicDniaDo", "podstawaPrawnaPierwszenstwa"})
            public static class Pozycja {

                @XmlElement(name = "NrPozycji")
                protected String nrPozycji;
                @XmlElement(name = "Okres", required = true)
                protected Okres okres;
                @XmlElement(name = "Kwota", required = true)
                protected BigDecimal kwota;
                @XmlElement(name = "KwotaOdsetek")
                protected BigDecimal kwotaOdsetek;
                @XmlElement(name = "DochodzicDniaDo")
                @XmlSchemaType(name = "date")
                protected LocalDate dochodzicDniaDo;
                @XmlElement(name = "PodstawaPrawnaPierwszenstwa")
                protected String podstawaPrawnaPierwszenstwa;

                public String getNrPozycji() {
                    return nrPozycji;
                }

                public void setNrPozycji(String value) {
                    this.nrPozycji = value;
                }

                public Okres getOkres() {
                    return okres;
                }

                public void setOkres(Okres value) {
                    this.okres = value;
                }

                public BigDecimal getKwota() {
                    return kwota;
                }

                public void setKwota(BigDecimal value) {
                    this.kwota = value;
                }

                public BigDecimal getKwotaOdsetek() {
                    return kwotaOdsetek;
                }

                public void setKwotaOdsetek(BigDecimal value) {
                    this.kwotaOdsetek = value;
                }

                public LocalDate getDochodzicDniaDo() {
                    return dochodzicDniaDo;
                }

                public void setDochodzicDniaDo(LocalDate value) {
                    this.dochodzicDniaDo = value;
                }

                public String getPodstawaPrawnaPierwszenstwa() {
                    return podstawaPrawnaPierwszenstwa;
                }

                public void setPodstawaPrawnaPierwszenstwa(String value) {
                    this.podstawaPrawnaPierwszenstwa = value;
                }

                /** The period the amount is due for. */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"dniaOd", "dniaDo"})
                public static class Okres {

                    @XmlElement(name = "DniaOd", required = true)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dniaOd;
                    @XmlElement(name = "DniaDo", required = true)
                    @XmlSchemaType(name = "date")
                    protected LocalDate dniaDo;

                    public LocalDate getDniaOd() {
                        return dniaOd;
                    }

                    public void setDniaOd(LocalDate value) {
                        this.dniaOd = value;
                    }

                    public LocalDate getDniaDo() {
                        return dniaDo;
                    }

                    public void setDniaDo(LocalDate value) {
                        this.dniaDo = value;
                    }
                }
            }
        }
    }

    /** Delivery of the reminder: the date it was delivered, or the legal basis for not sending one. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"upomnienie", "brakUpomnienia"})
    public static class Doreczenia {

        @XmlElement(name = "Upomnienie")
        protected Upomnienie upomnienie;
        @XmlElement(name = "BrakUpomnienia")
        protected String brakUpomnienia;

        public Upomnienie getUpomnienie() {
            return upomnienie;
        }

        public void setUpomnienie(Upomnienie value) {
            this.upomnienie = value;
        }

        public String getBrakUpomnienia() {
            return brakUpomnienia;
        }

        public void setBrakUpomnienia(String value) {
            this.brakUpomnienia = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataDoreczenia"})
        public static class Upomnienie {

            @XmlElement(name = "DataDoreczenia", required = true)
            @XmlSchemaType(name = "date")
            protected LocalDate dataDoreczenia;

            public LocalDate getDataDoreczenia() {
                return dataDoreczenia;
            }

            public void setDataDoreczenia(LocalDate value) {
                this.dataDoreczenia = value;
            }
        }
    }

    /** Details of the money claim. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"obowiazekZwiazanyZeZobowiazanym"})
    public static class InformacjeDotNalPienieznej {

        @XmlElement(name = "ObowiazekZwiazanyZeZobowiazanym")
        protected Boolean obowiazekZwiazanyZeZobowiazanym;

        public Boolean getObowiazekZwiazanyZeZobowiazanym() {
            return obowiazekZwiazanyZeZobowiazanym;
        }

        public void setObowiazekZwiazanyZeZobowiazanym(Boolean value) {
            this.obowiazekZwiazanyZeZobowiazanym = value;
        }
    }
}
