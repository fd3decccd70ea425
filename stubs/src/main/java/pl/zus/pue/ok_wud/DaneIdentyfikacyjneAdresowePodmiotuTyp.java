// Stand-in for the JAXB class generated from the type DaneIdentyfikacyjneAdresowePodmiotuTyp of the ZUS PUE document OK-WUD; only the members the project uses.
package pl.zus.pue.ok_wud;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.common.xml.NIPAdapter;
import pl.ixranix.common.xml.PESELAdapter;
import pl.ixranix.common.xml.REGONAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneIdentyfikacyjneAdresowePodmiotuTyp", propOrder = {"lp", "pesel", "nip", "regon", "imie", "nazwisko", "dataUrodzenia", "nazwaPelna", "nazwaSkrocona", "typDokumentu", "numerDokumentu", "sygnaturaSprawy", "kodPocztowy", "zagranicznyKodPocztowy", "miejscowosc", "ulica", "nrDomu", "nrLokalu", "panstwo"})
public class DaneIdentyfikacyjneAdresowePodmiotuTyp {

    @XmlElement(name = "LP")
    protected String lp;

    @XmlElement(name = "PESEL")
    @XmlJavaTypeAdapter(PESELAdapter.class)
    protected PESEL pesel;

    @XmlElement(name = "NIP")
    @XmlJavaTypeAdapter(NIPAdapter.class)
    protected NIP nip;

    @XmlElement(name = "REGON")
    @XmlJavaTypeAdapter(REGONAdapter.class)
    protected REGON regon;

    @XmlElement(name = "IMIE")
    protected String imie;

    @XmlElement(name = "NAZWISKO")
    protected String nazwisko;

    @XmlElement(name = "DataUrodzenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    protected LocalDate dataUrodzenia;

    @XmlElement(name = "NazwaPelna")
    protected String nazwaPelna;

    @XmlElement(name = "NazwaSkrocona")
    protected String nazwaSkrocona;

    @XmlElement(name = "TypDokumentu")
    protected TypDokumentu typDokumentu;

    @XmlElement(name = "NumerDokumentu")
    protected String numerDokumentu;

    @XmlElement(name = "SygnaturaSprawy")
    protected String sygnaturaSprawy;

    @XmlElement(name = "KodPocztowy")
    protected String kodPocztowy;

    @XmlElement(name = "ZagranicznyKodPocztowy")
    protected String zagranicznyKodPocztowy;

    @XmlElement(name = "MIEJSCOWOSC")
    protected String miejscowosc;

    @XmlElement(name = "ULICA")
    protected String ulica;

    @XmlElement(name = "NrDomu")
    protected String nrDomu;

    @XmlElement(name = "NrLokalu")
    protected String nrLokalu;

    @XmlElement(name = "PANSTWO")
    protected String panstwo;

    public String getLP() {
        return lp;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withLP(String value) {
        this.lp = value;
        return this;
    }

    public PESEL getPESEL() {
        return pesel;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withPESEL(PESEL value) {
        this.pesel = value;
        return this;
    }

    public NIP getNIP() {
        return nip;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withNIP(NIP value) {
        this.nip = value;
        return this;
    }

    public REGON getREGON() {
        return regon;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withREGON(REGON value) {
        this.regon = value;
        return this;
    }

    public String getIMIE() {
        return imie;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withIMIE(String value) {
        this.imie = value;
        return this;
    }

    public String getNAZWISKO() {
        return nazwisko;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withNAZWISKO(String value) {
        this.nazwisko = value;
        return this;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
        return this;
    }

    public String getNazwaPelna() {
        return nazwaPelna;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withNazwaPelna(String value) {
        this.nazwaPelna = value;
        return this;
    }

    public String getNazwaSkrocona() {
        return nazwaSkrocona;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withNazwaSkrocona(String value) {
        this.nazwaSkrocona = value;
        return this;
    }

    public TypDokumentu getTypDokumentu() {
        return typDokumentu;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withTypDokumentu(TypDokumentu value) {
        this.typDokumentu = value;
        return this;
    }

    public String getNumerDokumentu() {
        return numerDokumentu;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withNumerDokumentu(String value) {
        this.numerDokumentu = value;
        return this;
    }

    public String getSygnaturaSprawy() {
        return sygnaturaSprawy;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withSygnaturaSprawy(String value) {
        this.sygnaturaSprawy = value;
        return this;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withKodPocztowy(String value) {
        this.kodPocztowy = value;
        return this;
    }

    public String getZagranicznyKodPocztowy() {
        return zagranicznyKodPocztowy;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withZagranicznyKodPocztowy(String value) {
        this.zagranicznyKodPocztowy = value;
        return this;
    }

    public String getMIEJSCOWOSC() {
        return miejscowosc;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withMIEJSCOWOSC(String value) {
        this.miejscowosc = value;
        return this;
    }

    public String getULICA() {
        return ulica;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withULICA(String value) {
        this.ulica = value;
        return this;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withNrDomu(String value) {
        this.nrDomu = value;
        return this;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withNrLokalu(String value) {
        this.nrLokalu = value;
        return this;
    }

    public String getPANSTWO() {
        return panstwo;
    }

    public DaneIdentyfikacyjneAdresowePodmiotuTyp withPANSTWO(String value) {
        this.panstwo = value;
        return this;
    }
}
