// Stand-in for the JAXB class generated from the CSiZS type Sprawozdanie of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/raport/sprawozdanie/z1CBBPS20171220; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sprawozdanie", propOrder = {
        "typRaportu", "numerRaportu", "miesiac", "zaOkresOd", "zaOkresDo", "dataUdostepnienia",
        "dataSporzadzenia", "sporzadzajacy", "podsumowanie", "osoba"
})
@XmlRootElement(name = "Sprawozdanie")
public class Sprawozdanie implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected String typRaportu;
    protected int numerRaportu;
    @XmlSchemaType(name = "gYearMonth")
    protected XMLGregorianCalendar miesiac;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar zaOkresOd;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar zaOkresDo;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataUdostepnienia;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataSporzadzenia;
    @XmlElement(required = true)
    protected Sporzadzajacy sporzadzajacy;
    @XmlElement(required = true)
    protected Podsumowanie podsumowanie;
    protected List<Osoba> osoba;

    public String getTypRaportu() { return typRaportu; }
    public void setTypRaportu(String value) { this.typRaportu = value; }
    public int getNumerRaportu() { return numerRaportu; }
    public void setNumerRaportu(int value) { this.numerRaportu = value; }
    public XMLGregorianCalendar getMiesiac() { return miesiac; }
    public void setMiesiac(XMLGregorianCalendar value) { this.miesiac = value; }
    public XMLGregorianCalendar getZaOkresOd() { return zaOkresOd; }
    public void setZaOkresOd(XMLGregorianCalendar value) { this.zaOkresOd = value; }
    public XMLGregorianCalendar getZaOkresDo() { return zaOkresDo; }
    public void setZaOkresDo(XMLGregorianCalendar value) { this.zaOkresDo = value; }
    public XMLGregorianCalendar getDataUdostepnienia() { return dataUdostepnienia; }
    public void setDataUdostepnienia(XMLGregorianCalendar value) { this.dataUdostepnienia = value; }
    public XMLGregorianCalendar getDataSporzadzenia() { return dataSporzadzenia; }
    public void setDataSporzadzenia(XMLGregorianCalendar value) { this.dataSporzadzenia = value; }
    public Sporzadzajacy getSporzadzajacy() { return sporzadzajacy; }
    public void setSporzadzajacy(Sporzadzajacy value) { this.sporzadzajacy = value; }
    public Podsumowanie getPodsumowanie() { return podsumowanie; }
    public void setPodsumowanie(Podsumowanie value) { this.podsumowanie = value; }

    public List<Osoba> getOsoba() {
        if (osoba == null) {
            osoba = new ArrayList<>();
        }
        return this.osoba;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"imie", "nazwisko", "telefon", "email"})
    public static class Sporzadzajacy implements Serializable {

        private static final long serialVersionUID = 1L;

        protected String imie;
        protected String nazwisko;
        protected String telefon;
        protected String email;

        public String getImie() { return imie; }
        public void setImie(String value) { this.imie = value; }
        public String getNazwisko() { return nazwisko; }
        public void setNazwisko(String value) { this.nazwisko = value; }
        public String getTelefon() { return telefon; }
        public void setTelefon(String value) { this.telefon = value; }
        public String getEmail() { return email; }
        public void setEmail(String value) { this.email = value; }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"liczbaDecyzji", "liczbaOsob", "liczbaPozycji", "statusObslugi"})
    public static class Podsumowanie implements Serializable {

        private static final long serialVersionUID = 1L;

        protected int liczbaDecyzji;
        protected int liczbaOsob;
        protected int liczbaPozycji;
        protected List<StatusObslugi> statusObslugi;

        public int getLiczbaDecyzji() { return liczbaDecyzji; }
        public void setLiczbaDecyzji(int value) { this.liczbaDecyzji = value; }
        public int getLiczbaOsob() { return liczbaOsob; }
        public void setLiczbaOsob(int value) { this.liczbaOsob = value; }
        public int getLiczbaPozycji() { return liczbaPozycji; }
        public void setLiczbaPozycji(int value) { this.liczbaPozycji = value; }

        public List<StatusObslugi> getStatusObslugi() {
            if (statusObslugi == null) {
                statusObslugi = new ArrayList<>();
            }
            return this.statusObslugi;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"kod", "liczba"})
    public static class StatusObslugi implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(required = true)
        protected String kod;
        protected int liczba;

        public String getKod() { return kod; }
        public void setKod(String value) { this.kod = value; }
        public int getLiczba() { return liczba; }
        public void setLiczba(int value) { this.liczba = value; }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"imie", "nazwisko", "pesel", "seriaNumerDokumentu", "decyzja"})
    public static class Osoba implements Serializable {

        private static final long serialVersionUID = 1L;

        protected String imie;
        protected String nazwisko;
        protected String pesel;
        protected String seriaNumerDokumentu;
        protected List<Decyzja> decyzja;

        public String getImie() { return imie; }
        public void setImie(String value) { this.imie = value; }
        public String getNazwisko() { return nazwisko; }
        public void setNazwisko(String value) { this.nazwisko = value; }
        public String getPesel() { return pesel; }
        public void setPesel(String value) { this.pesel = value; }
        public String getSeriaNumerDokumentu() { return seriaNumerDokumentu; }
        public void setSeriaNumerDokumentu(String value) { this.seriaNumerDokumentu = value; }

        public List<Decyzja> getDecyzja() {
            if (decyzja == null) {
                decyzja = new ArrayList<>();
            }
            return this.decyzja;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"numer", "kodStatusuObslugi", "uwagi"})
    public static class Decyzja implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(required = true)
        protected String numer;
        @XmlElement(required = true)
        protected String kodStatusuObslugi;
        protected String uwagi;

        public String getNumer() { return numer; }
        public void setNumer(String value) { this.numer = value; }
        public String getKodStatusuObslugi() { return kodStatusuObslugi; }
        public void setKodStatusuObslugi(String value) { this.kodStatusuObslugi = value; }
        public String getUwagi() { return uwagi; }
        public void setUwagi(String value) { this.uwagi = value; }
    }
}
