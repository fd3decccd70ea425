package pl.gov.telbelia.zbc.v20200306;

import java.time.Month;
import java.time.Year;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import pl.ixranix.pomost.integracja.MiesiacAdapter;
import pl.ixranix.pomost.integracja.RokAdapter;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the v20200306 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both element names use the empty namespace and are scoped to PrzyslugujeZa, so Rok and
     * Miesiac wrap only inside that type.
     */
    private final static QName _SwiadczenieSprawozdawczePrzyslugujeZaRok_QNAME = new QName("", "Rok");
    private final static QName _SwiadczenieSprawozdawczePrzyslugujeZaMiesiac_QNAME = new QName("", "Miesiac");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: v20200306
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WartosciSwiadczen }
     * 
     */
    public WartosciSwiadczen createWartosciSwiadczen() {
        return new WartosciSwiadczen();
    }

    /**
     * Create an instance of {@link SytuacjaOsoby }
     * 
     */
    public SytuacjaOsoby createSytuacjaOsoby() {
        return new SytuacjaOsoby();
    }

    /**
     * Create an instance of {@link SprawozdawczaDecyzjaOdmowna }
     * 
     */
    public SprawozdawczaDecyzjaOdmowna createSprawozdawczaDecyzjaOdmowna() {
        return new SprawozdawczaDecyzjaOdmowna();
    }

    /**
     * Create an instance of {@link SwiadczenieSprawozdawcze }
     * 
     */
    public SwiadczenieSprawozdawcze createSwiadczenieSprawozdawcze() {
        return new SwiadczenieSprawozdawcze();
    }

    /**
     * Create an instance of {@link ZbiorCentralny }
     * 
     */
    public ZbiorCentralny createZbiorCentralny() {
        return new ZbiorCentralny();
    }

    /**
     * Create an instance of {@link Metryczka }
     * 
     */
    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    /**
     * Create an instance of {@link ZBRCEN }
     * 
     */
    public ZBRCEN createZBRCEN() {
        return new ZBRCEN();
    }

    /**
     * Create an instance of {@link SprawozdawczyWydatekSrodkow }
     * 
     */
    public SprawozdawczyWydatekSrodkow createSprawozdawczyWydatekSrodkow() {
        return new SprawozdawczyWydatekSrodkow();
    }

    /**
     * Create an instance of {@link WniosekSprawozdawczy }
     * 
     */
    public WniosekSprawozdawczy createWniosekSprawozdawczy() {
        return new WniosekSprawozdawczy();
    }

    /**
     * Create an instance of {@link SytuacjaRodziny }
     * 
     */
    public SytuacjaRodziny createSytuacjaRodziny() {
        return new SytuacjaRodziny();
    }

    /**
     * Create an instance of {@link DaneJednostki }
     * 
     */
    public DaneJednostki createDaneJednostki() {
        return new DaneJednostki();
    }

    /**
     * Create an instance of {@link WartoscSwiadczen }
     * 
     */
    public WartoscSwiadczen createWartoscSwiadczen() {
        return new WartoscSwiadczen();
    }

    /**
     * Create an instance of {@link LiczbaSwiadczen }
     * 
     */
    public LiczbaSwiadczen createLiczbaSwiadczen() {
        return new LiczbaSwiadczen();
    }

    /**
     * Create an instance of {@link LiczbaPracownikowSocjalnych }
     * 
     */
    public LiczbaPracownikowSocjalnych createLiczbaPracownikowSocjalnych() {
        return new LiczbaPracownikowSocjalnych();
    }

    /**
     * Create an instance of {@link WartosciSwiadczen.POMOST }
     * 
     */
    public WartosciSwiadczen.POMOST createWartosciSwiadczenPOMOST() {
        return new WartosciSwiadczen.POMOST();
    }

    /**
     * Create an instance of {@link WartosciSwiadczen.RB28S }
     * 
     */
    public WartosciSwiadczen.RB28S createWartosciSwiadczenRB28S() {
        return new WartosciSwiadczen.RB28S();
    }

    /**
     * Create an instance of {@link SytuacjaOsoby.Dochody }
     * 
     */
    public SytuacjaOsoby.Dochody createSytuacjaOsobyDochody() {
        return new SytuacjaOsoby.Dochody();
    }

    /**
     * Create an instance of {@link SprawozdawczaDecyzjaOdmowna.SwiadczeniaOdmowione }
     * 
     */
    public SprawozdawczaDecyzjaOdmowna.SwiadczeniaOdmowione createSprawozdawczaDecyzjaOdmownaSwiadczeniaOdmowione() {
        return new SprawozdawczaDecyzjaOdmowna.SwiadczeniaOdmowione();
    }

    /**
     * Create an instance of {@link SprawozdawczaDecyzjaOdmowna.PowodyOdmowy }
     * 
     */
    public SprawozdawczaDecyzjaOdmowna.PowodyOdmowy createSprawozdawczaDecyzjaOdmownaPowodyOdmowy() {
        return new SprawozdawczaDecyzjaOdmowna.PowodyOdmowy();
    }

    /**
     * Create an instance of {@link SwiadczenieSprawozdawcze.PrzyslugujeZa }
     * 
     */
    public SwiadczenieSprawozdawcze.PrzyslugujeZa createSwiadczenieSprawozdawczePrzyslugujeZa() {
        return new SwiadczenieSprawozdawcze.PrzyslugujeZa();
    }

    /**
     * Create an instance of {@link SwiadczenieSprawozdawcze.Problemy }
     * 
     */
    public SwiadczenieSprawozdawcze.Problemy createSwiadczenieSprawozdawczeProblemy() {
        return new SwiadczenieSprawozdawcze.Problemy();
    }

    /**
     * Create an instance of {@link SwiadczenieSprawozdawcze.CzlonekRodziny }
     * 
     */
    public SwiadczenieSprawozdawcze.CzlonekRodziny createSwiadczenieSprawozdawczeCzlonekRodziny() {
        return new SwiadczenieSprawozdawcze.CzlonekRodziny();
    }

    /**
     * Create an instance of {@link SwiadczenieSprawozdawcze.Zrodlo }
     * 
     */
    public SwiadczenieSprawozdawcze.Zrodlo createSwiadczenieSprawozdawczeZrodlo() {
        return new SwiadczenieSprawozdawcze.Zrodlo();
    }

    /**
     * Create an instance of {@link ZbiorCentralny.ZaOkres }
     * 
     */
    public ZbiorCentralny.ZaOkres createZbiorCentralnyZaOkres() {
        return new ZbiorCentralny.ZaOkres();
    }

    /**
     * Create an instance of {@link ZbiorCentralny.ProcentZgodnosci }
     * 
     */
    public ZbiorCentralny.ProcentZgodnosci createZbiorCentralnyProcentZgodnosci() {
        return new ZbiorCentralny.ProcentZgodnosci();
    }

    /**
     * Create an instance of {@link Metryczka.Nadawca }
     * 
     */
    public Metryczka.Nadawca createMetryczkaNadawca() {
        return new Metryczka.Nadawca();
    }

    /**
     * Create an instance of {@link Metryczka.Odbiorca }
     * 
     */
    public Metryczka.Odbiorca createMetryczkaOdbiorca() {
        return new Metryczka.Odbiorca();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Year }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Rok", scope = SwiadczenieSprawozdawcze.PrzyslugujeZa.class)
    @XmlJavaTypeAdapter(RokAdapter.class)
    public JAXBElement<Year> createSwiadczenieSprawozdawczePrzyslugujeZaRok(Year value) {
        // The year is wrapped with an explicit declared type and scope so that JAXB picks
        // RokAdapter for this element only.
        return new JAXBElement<>(_SwiadczenieSprawozdawczePrzyslugujeZaRok_QNAME, Year.class, SwiadczenieSprawozdawcze.PrzyslugujeZa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Month }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Miesiac", scope = SwiadczenieSprawozdawcze.PrzyslugujeZa.class)
    @XmlJavaTypeAdapter(MiesiacAdapter.class)
    public JAXBElement<Month> createSwiadczenieSprawozdawczePrzyslugujeZaMiesiac(Month value) {
        // The month is wrapped in the same way and converted by MiesiacAdapter.
        return new JAXBElement<>(_SwiadczenieSprawozdawczePrzyslugujeZaMiesiac_QNAME, Month.class, SwiadczenieSprawozdawcze.PrzyslugujeZa.class, value);
    }

}
