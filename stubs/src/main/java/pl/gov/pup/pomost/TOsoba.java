// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsoba")
public class TOsoba {

    @XmlElement(name = "idWSystDziedzinowym")
    protected String idWSystDziedzinowym;
    @XmlElement(name = "kodSystemu")
    protected String kodSystemu;
    @XmlElement(name = "bezdomny")
    protected Boolean bezdomny;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataUrodzenia")
    protected LocalDate dataUrodzenia;
    @XmlElement(name = "imiePierwsze")
    protected String imiePierwsze;
    @XmlElement(name = "imieDrugie")
    protected String imieDrugie;
    @XmlElement(name = "imieMatki")
    protected String imieMatki;
    @XmlElement(name = "imieOjca")
    protected String imieOjca;
    @XmlElement(name = "nazwisko")
    protected String nazwisko;
    @XmlElement(name = "nip")
    protected String nip;
    @XmlElement(name = "nrKonta")
    protected String nrKonta;
    @XmlElement(name = "nrTelefonu")
    protected String nrTelefonu;
    @XmlElement(name = "numerDokumentuTozsamosci")
    protected String numerDokumentuTozsamosci;
    @XmlElement(name = "pesel")
    protected String pesel;
    @XmlElement(name = "plec")
    protected String plec;
    @XmlElement(name = "stanCywilny")
    protected String stanCywilny;
    @XmlElement(name = "rodzajDokumentuTozsamosci")
    protected String rodzajDokumentuTozsamosci;
    @XmlElement(name = "adres")
    protected List<TAdres> adres;
    @XmlElement(name = "oswiadczenieMajatkowe")
    protected List<TOswiadczenieMajatkowe> oswiadczenieMajatkowe;
    @XmlElement(name = "pobranyZasSw")
    protected List<TPobranyZasSw> pobranyZasSw;
    @XmlElement(name = "skladkiZdrowotne")
    protected SkladkiZdrowotne skladkiZdrowotne;
    @XmlElement(name = "przyznanyZasSw")
    protected List<PrzyznanyZasSw> przyznanyZasSw;
    @XmlElement(name = "wywiad")
    protected List<TWywiad> wywiad;

    public String getIdWSystDziedzinowym() {
        return idWSystDziedzinowym;
    }

    public void setIdWSystDziedzinowym(String value) {
        this.idWSystDziedzinowym = value;
    }

    public TOsoba withIdWSystDziedzinowym(String value) {
        setIdWSystDziedzinowym(value);
        return this;
    }

    public String getKodSystemu() {
        return kodSystemu;
    }

    public void setKodSystemu(String value) {
        this.kodSystemu = value;
    }

    public TOsoba withKodSystemu(String value) {
        setKodSystemu(value);
        return this;
    }

    public Boolean getBezdomny() {
        return bezdomny;
    }

    public void setBezdomny(Boolean value) {
        this.bezdomny = value;
    }

    public TOsoba withBezdomny(Boolean value) {
        setBezdomny(value);
        return this;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public TOsoba withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getImiePierwsze() {
        return imiePierwsze;
    }

    public void setImiePierwsze(String value) {
        this.imiePierwsze = value;
    }

    public TOsoba withImiePierwsze(String value) {
        setImiePierwsze(value);
        return this;
    }

    public String getImieDrugie() {
        return imieDrugie;
    }

    public void setImieDrugie(String value) {
        this.imieDrugie = value;
    }

    public TOsoba withImieDrugie(String value) {
        setImieDrugie(value);
        return this;
    }

    public String getImieMatki() {
        return imieMatki;
    }

    public void setImieMatki(String value) {
        this.imieMatki = value;
    }

    public TOsoba withImieMatki(String value) {
        setImieMatki(value);
        return this;
    }

    public String getImieOjca() {
        return imieOjca;
    }

    public void setImieOjca(String value) {
        this.imieOjca = value;
    }

    public TOsoba withImieOjca(String value) {
        setImieOjca(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public TOsoba withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public String getNip() {
        return nip;
    }

    public void setNip(String value) {
        this.nip = value;
    }

    public TOsoba withNip(String value) {
        setNip(value);
        return this;
    }

    public String getNrKonta() {
        return nrKonta;
    }

    public void setNrKonta(String value) {
        this.nrKonta = value;
    }

    public TOsoba withNrKonta(String value) {
        setNrKonta(value);
        return this;
    }

    public String getNrTelefonu() {
        return nrTelefonu;
    }

    public void setNrTelefonu(String value) {
        this.nrTelefonu = value;
    }

    public TOsoba withNrTelefonu(String value) {
        setNrTelefonu(value);
        return this;
    }

    public String getNumerDokumentuTozsamosci() {
        return numerDokumentuTozsamosci;
    }

    public void setNumerDokumentuTozsamosci(String value) {
        this.numerDokumentuTozsamosci = value;
    }

    public TOsoba withNumerDokumentuTozsamosci(String value) {
        setNumerDokumentuTozsamosci(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public TOsoba withPesel(String value) {
        setPesel(value);
        return this;
    }

    public String getPlec() {
        return plec;
    }

    public void setPlec(String value) {
        this.plec = value;
    }

    public TOsoba withPlec(String value) {
        setPlec(value);
        return this;
    }

    public String getStanCywilny() {
        return stanCywilny;
    }

    public void setStanCywilny(String value) {
        this.stanCywilny = value;
    }

    public TOsoba withStanCywilny(String value) {
        setStanCywilny(value);
        return this;
    }

    public String getRodzajDokumentuTozsamosci() {
        return rodzajDokumentuTozsamosci;
    }

    public void setRodzajDokumentuTozsamosci(String value) {
        this.rodzajDokumentuTozsamosci = value;
    }

    public TOsoba withRodzajDokumentuTozsamosci(String value) {
        setRodzajDokumentuTozsamosci(value);
        return this;
    }

    public List<TAdres> getAdres() {
        if (adres == null) {
            adres = new ArrayList<>();
        }
        return adres;
    }

    public TOsoba withAdres(Collection<? extends TAdres> values) {
        if (values != null) {
            getAdres().addAll(values);
        }
        return this;
    }

    public List<TOswiadczenieMajatkowe> getOswiadczenieMajatkowe() {
        if (oswiadczenieMajatkowe == null) {
            oswiadczenieMajatkowe = new ArrayList<>();
        }
        return oswiadczenieMajatkowe;
    }

    public TOsoba withOswiadczenieMajatkowe(Collection<? extends TOswiadczenieMajatkowe> values) {
        if (values != null) {
            getOswiadczenieMajatkowe().addAll(values);
        }
        return this;
    }

    public List<TPobranyZasSw> getPobranyZasSw() {
        if (pobranyZasSw == null) {
            pobranyZasSw = new ArrayList<>();
        }
        return pobranyZasSw;
    }

    public TOsoba withPobranyZasSw(Collection<? extends TPobranyZasSw> values) {
        if (values != null) {
            getPobranyZasSw().addAll(values);
        }
        return this;
    }

    public SkladkiZdrowotne getSkladkiZdrowotne() {
        return skladkiZdrowotne;
    }

    public void setSkladkiZdrowotne(SkladkiZdrowotne value) {
        this.skladkiZdrowotne = value;
    }

    public TOsoba withSkladkiZdrowotne(SkladkiZdrowotne value) {
        setSkladkiZdrowotne(value);
        return this;
    }

    public List<PrzyznanyZasSw> getPrzyznanyZasSw() {
        if (przyznanyZasSw == null) {
            przyznanyZasSw = new ArrayList<>();
        }
        return przyznanyZasSw;
    }

    public TOsoba withPrzyznanyZasSw(Collection<? extends PrzyznanyZasSw> values) {
        if (values != null) {
            getPrzyznanyZasSw().addAll(values);
        }
        return this;
    }

    public List<TWywiad> getWywiad() {
        if (wywiad == null) {
            wywiad = new ArrayList<>();
        }
        return wywiad;
    }

    public TOsoba withWywiad(Collection<? extends TWywiad> values) {
        if (values != null) {
            getWywiad().addAll(values);
        }
        return this;
    }

    /**
     * This anonymous type has no propOrder either, unlike xjc output, so the order of its child
     * elements is left to the JAXB provider.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SkladkiZdrowotne {

        @XmlElement(name = "skladkaZdrowotna")
        protected List<SkladkaZdrowotna> skladkaZdrowotna;

        public List<SkladkaZdrowotna> getSkladkaZdrowotna() {
            if (skladkaZdrowotna == null) {
                skladkaZdrowotna = new ArrayList<>();
            }
            return skladkaZdrowotna;
        }

        public SkladkiZdrowotne withSkladkaZdrowotna(Collection<? extends SkladkaZdrowotna> values) {
            if (values != null) {
                getSkladkaZdrowotna().addAll(values);
            }
            return this;
        }

        /**
         * Unlike xjc output, there is no propOrder here, so the JAXB provider decides marshalled
         * element order.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class SkladkaZdrowotna {

            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlElement(name = "dataPocz")
            protected LocalDate dataPocz;
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlElement(name = "dataKonc")
            protected LocalDate dataKonc;
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlElement(name = "dataWyplaty")
            protected LocalDate dataWyplaty;
            @XmlElement(name = "kwotaSkladki")
            protected BigDecimal kwotaSkladki;

            public LocalDate getDataPocz() {
                return dataPocz;
            }

            public void setDataPocz(LocalDate value) {
                this.dataPocz = value;
            }

            public SkladkaZdrowotna withDataPocz(LocalDate value) {
                setDataPocz(value);
                return this;
            }

            public LocalDate getDataKonc() {
                return dataKonc;
            }

            public void setDataKonc(LocalDate value) {
                this.dataKonc = value;
            }

            public SkladkaZdrowotna withDataKonc(LocalDate value) {
                setDataKonc(value);
                return this;
            }

            public LocalDate getDataWyplaty() {
                return dataWyplaty;
            }

            public void setDataWyplaty(LocalDate value) {
                this.dataWyplaty = value;
            }

            public SkladkaZdrowotna withDataWyplaty(LocalDate value) {
                setDataWyplaty(value);
                return this;
            }

            public BigDecimal getKwotaSkladki() {
                return kwotaSkladki;
            }

            public void setKwotaSkladki(BigDecimal value) {
                this.kwotaSkladki = value;
            }

            public SkladkaZdrowotna withKwotaSkladki(BigDecimal value) {
                setKwotaSkladki(value);
                return this;
            }
        }
    }

    /**
     * Unlike xjc output, there is no propOrder here, so the JAXB provider decides marshalled
     * element order.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PrzyznanyZasSw {

        @XmlElement(name = "czyKwota")
        protected String czyKwota;
        @XmlElement(name = "kodRodzajuDecyzjiSwiadczenia")
        protected String kodRodzajuDecyzjiSwiadczenia;
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlElement(name = "dataPocz")
        protected LocalDate dataPocz;
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlElement(name = "dataKon")
        protected LocalDate dataKon;
        @XmlElement(name = "kodSwiadczenia")
        protected String kodSwiadczenia;
        @XmlElement(name = "kwotaProcent")
        protected BigDecimal kwotaProcent;
        @XmlElement(name = "nazwaSwiadczenia")
        protected String nazwaSwiadczenia;
        @XmlElement(name = "typ")
        protected String typ;

        public String getCzyKwota() {
            return czyKwota;
        }

        public void setCzyKwota(String value) {
            this.czyKwota = value;
        }

        public PrzyznanyZasSw withCzyKwota(String value) {
            setCzyKwota(value);
            return this;
        }

        public String getKodRodzajuDecyzjiSwiadczenia() {
            return kodRodzajuDecyzjiSwiadczenia;
        }

        public void setKodRodzajuDecyzjiSwiadczenia(String value) {
            this.kodRodzajuDecyzjiSwiadczenia = value;
        }

        public PrzyznanyZasSw withKodRodzajuDecyzjiSwiadczenia(String value) {
            setKodRodzajuDecyzjiSwiadczenia(value);
            return this;
        }

        public LocalDate getDataPocz() {
            return dataPocz;
        }

        public void setDataPocz(LocalDate value) {
            this.dataPocz = value;
        }

        public PrzyznanyZasSw withDataPocz(LocalDate value) {
            setDataPocz(value);
            return this;
        }

        public LocalDate getDataKon() {
            return dataKon;
        }

        public void setDataKon(LocalDate value) {
            this.dataKon = value;
        }

        public PrzyznanyZasSw withDataKon(LocalDate value) {
            setDataKon(value);
            return this;
        }

        public String getKodSwiadczenia() {
            return kodSwiadczenia;
        }

        public void setKodSwiadczenia(String value) {
            this.kodSwiadczenia = value;
        }

        public PrzyznanyZasSw withKodSwiadczenia(String value) {
            setKodSwiadczenia(value);
            return this;
        }

        public BigDecimal getKwotaProcent() {
            return kwotaProcent;
        }

        public void setKwotaProcent(BigDecimal value) {
            this.kwotaProcent = value;
        }

        public PrzyznanyZasSw withKwotaProcent(BigDecimal value) {
            setKwotaProcent(value);
            return this;
        }

        public String getNazwaSwiadczenia() {
            return nazwaSwiadczenia;
        }

        public void setNazwaSwiadczenia(String value) {
            this.nazwaSwiadczenia = value;
        }

        public PrzyznanyZasSw withNazwaSwiadczenia(String value) {
            setNazwaSwiadczenia(value);
            return this;
        }

        public String getTyp() {
            return typ;
        }

        public void setTyp(String value) {
            this.typ = value;
        }

        public PrzyznanyZasSw withTyp(String value) {
            setTyp(value);
            return this;
        }
    }
}
