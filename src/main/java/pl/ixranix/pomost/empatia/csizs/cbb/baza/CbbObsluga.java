/*
 * Talks to the CBB beneficiary and discrepancy SOAP services through two injected port types,
 * mapping local entities such as Osoba, Rodzina, Wniosek, Decyzja, Swiadczenie, Umowa and Wywiad
 * into request types. Before each remote call a Komunikat record is saved through
 * komunikatZdarzenieService. For beneficiary requests its id goes into the request header, and it
 * then collects the marshalled request and reply, a status string and any exception. Beneficiary
 * updates take three steps: aktualizujDodajNaListeAktualizacji stores a built request,
 * aktualizujCBBZadanie later sends it with a new message id, and sprawdzWynikAktualizacji polls
 * the outcome and stores CBB identity ids on persons.
 */
package pl.ixranix.pomost.empatia.csizs.cbb.baza;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.apache.commons.io.Charsets;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.cbb.mon.obsluganiezgodnosciserwis.v2.ObslugaNiezgodnosciSerwisSoapPortType;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladAktualizacjiDanychCBBFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladIdentyfikacjiFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladKomunikatuFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladUprawnienFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladZbytOgolneKryteriaFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BrakObiektuWCBBFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.ObslugaBeneficjentaSerwisZewnSoapPortType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.DaneNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.NiezgodnoscCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.TozsamoscNiezgodnoscType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpAktStatusuNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpRejestracjaNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadAktStatusuNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadAktStatusuNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadRejestracjaNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.StatusAktualizacjiNiezgodnosciStronyType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.StatusNiezgodnosciStronyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.AdresTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DaneOWywiadzieSrodowiskowymType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DecyzjaTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.KontraktTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.OdwolanieOdDecyzjiType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.OsobaTWejType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.RodzinaTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.SwiadczenieTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.WniosekTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.CzlonekRodzinySDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DaneAdresoweSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DecyzjaPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.KontraktSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.OsobaPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.RodzinaSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.SwiadczeniePSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.WniosekPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.WnioskodawcaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.DaneAktualizacjiOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpAktualizacjaOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWeryfDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWeryfWystepowaniaOsCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWynAktualizacjiBenefType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadAktualizacjaOsobyPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWeryfDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWeryfWystepowaniaOsCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWynAktualizacjiBenefType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ObjectFactory;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ParamPobraniaTozsamosciType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ParamWyszukaniaTozsamosciType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ProblemAktualizacjiDanychType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.StanKomAktualizacjiBeneficjentaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.StatusBleduAktualizacjiType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawDaneOsoboweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawIdentyfikacyjnyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawPESELType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDDaneAdresoweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDDecyzjiType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDWnioskuType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.OperacjaType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.RodzajObiektuType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusAktualizacjiNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusObslugiNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.TrybPrzeprowadzaniaWywiaduType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.TrybWyszukiwaniaType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;
import pl.gov.telbelia.xsd.csizs.typy.v2.ObszarZSType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.csizs.cbb.CbbHelper;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Umowa;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Prototype scope makes Spring build a new instance for each injection or lookup, so every caller
 * gets its own JAXB context and marshaller; the synchronized methods below only exclude concurrent
 * calls on the same instance, not across instances.
 */
@Component
@Scope("prototype")
public class CbbObsluga {

    /**
     * Services are injected into fields after the constructor has run, so the constructor can only
     * prepare JAXB state; every method that saves a Komunikat or reads dictionaries needs the bean
     * to come from the Spring context rather than from new.
     */
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    /**
     * Loads and saves Osoba entities by local id; the update flow uses it to reload family members
     * and to store CBB ids and CBB statuses reported back by the service.
     */
    @Autowired
    private KlientService klientService;
    @Autowired
    private KomunikatZdarzenieService komunikatZdarzenieService;
    @Autowired
    private RodzinaService rodzinaService;
    /**
     * Supplies the local dictionaries whose words become dictionary entries for beneficiary kind,
     * citizenship, marital status, institution type and the coded fields looked up by
     * createPozycjaSlownikowa.
     */
    @Autowired
    private SlownikService slownikService;
    /**
     * Beneficiary port: existence and personal-data verification, data sharing, sending update
     * requests and fetching their results all go through it.
     */
    @Autowired
    private ObslugaBeneficjentaSerwisZewnSoapPortType obslugaBeneficjentaService;
    /**
     * Discrepancy port, used only by pobierzNiezgodnosci, rejestrujNiezgodnosc and
     * zmienStatusNiezgodnosciSDType.
     */
    @Autowired
    private ObslugaNiezgodnosciSerwisSoapPortType obslugaNiezgodnosciService;
    private static final Logger log = LoggerFactory.getLogger(CbbObsluga.class);
    /**
     * Version string sent with the fixed dictionary entries built here, such as country, benefit
     * period and status, and the kinds of requested help; some other fixed entries pass "0" or "1"
     * instead. It is a non-final static, so a change affects every instance.
     */
    private static String WERSJA = "01";
    private JAXBContext jaxbContext;
    /**
     * Shared marshaller behind jaxbElementToByteArray and aktualizujDodajNaListeAktualizacji; it
     * stays null when the context or the marshaller could not be created.
     */
    private Marshaller marshaller;

    /**
     * The context is built first and the marshaller only from a non-null context; a JAXBException
     * at either step is logged and leaves the field null, so construction itself does not fail on
     * it.
     */
    public CbbObsluga() {
        jaxbContext = initJaxbContex();
        if (jaxbContext != null) {
            try {
                marshaller = jaxbContext.createMarshaller();
            } catch (JAXBException e) {
                log.error("{}", e);
            }
        }
    }

    /**
     * Checks whether the person exists in CBB, by PESEL when present and otherwise by personal
     * data. Returns null for a null person. On a hit the returned object carries a person built
     * from CBB data; otherwise it carries only the message, saved with status "6".
     */
    public ZwrotComboDaneKomunikat weryfikujCzyWystepujeWCBBDaneAktualne(Osoba osoba, DaneUzytkownika du, Pracownik p) {
        if (osoba == null) {
            return null;
        }
        // The result carries the message on every non-null path; its person is set only on a hit,
        // so a caller sees a miss as a null person together with message status "6".
        ZwrotComboDaneKomunikat zwrot = new ZwrotComboDaneKomunikat();
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setOsoba(osoba);
        komunikat.setPracownik(p);
        komunikat.setStatus("1");
        komunikat.setOpis("Weryfikacja występowania " + osoba.getImie() + " " + osoba.getNazwisko() + " w cbb");
        // The request header is built only after this save, so it receives the saved message's id.
        komunikatZdarzenieService.save(komunikat);
        zwrot.setKomunikat(komunikat);
        ObjectFactory obf = new ObjectFactory();
        ZestawIdentyfikacyjnyType zIdType = new ZestawIdentyfikacyjnyType();
        // A non-empty PESEL selects the PESEL identification set; a null or empty PESEL falls back
        // to the personal-data set, so a person is identified by exactly one of the two.
        if (!Strings.isNullOrEmpty(osoba.getPesel())) {
            ZestawPESELType zPesel = CbbHelper.getZestawPeselType(osoba);
            zIdType.setZestawBase(obf.createZestawPESEL(zPesel));
        } else {
            ZestawDaneOsoboweType zestawType = CbbHelper.getZestawIdentyfikacyjnyType(osoba);
            zIdType.setZestawBase(obf.createZestawDaneOsobowe(zestawType));
        }
        KzadWeryfWystepowaniaOsCBBType zadanie = obf.createKzadWeryfWystepowaniaOsCBBType();
        zadanie.setZestawIdentyfikacyjny(zIdType);
        // The context is the local person id as text, e.g. id 42 gives "42"; a null id throws
        // NullPointerException here, outside both try blocks, so it reaches the caller while the
        // message stays at status "1".
        zadanie.setKontekst(osoba.getIdOsoby().toString());
        zadanie.setNaglowek(CbbHelper.createNaglowek(p, du, komunikat.getIdKomunikatu()));
        try {
            // A serialization failure here is ignored, so the request is still sent but the
            // message may have no stored content.
            komunikat.setTresc(Serializacja.marshal(zadanie));
            komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
        }
        try {
            // A service fault, a transport error or a null reply, which fails at getDaneOsoby, all
            // end in the catch below, which logs the exception, stores it on the message and falls
            // through to status "6".
            KodpWeryfWystepowaniaOsCBBType z
                    = obslugaBeneficjentaService.weryfikujWystepowanieOsobywCBB(zadanie);
            // A reply without person data is treated as a miss and also falls through to status
            // "6"; no reply content is stored in that case.
            if (z.getDaneOsoby() != null) {
                try {
                    // An existing CBB id is never overwritten; only a missing one is filled in,
                    // narrowed from long to int. Failures here are logged and do not stop the rest
                    // of the handling.
                    if (osoba.getIdCBB() == null) {
                        osoba.setIdCBB((int) z.getDaneOsoby().getIdTozsamosciCBB());
                    }
                } catch (Exception e) {
                    log.error("{}", e);
                }
                komunikat.setStatus("3");
                JAXBElement<?> odpowiedzElement = obf.createKOdpWeryfWystepowaniaOsCBB(z);
                // A separate JAXB context is built from the port type's @XmlSeeAlso classes for
                // each response, independent of the shared marshaller.
                JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
                Marshaller marshaller = jaxbContext.createMarshaller();
                ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
                // A marshalling failure here ends in the outer catch, so a confirmed hit is then
                // returned as status "6" without a person, although the given person may already
                // carry the CBB id set above.
                marshaller.marshal(odpowiedzElement, outputStream2);
                komunikat.setOdpowiedz(outputStream2.toByteArray());
                komunikat.setKlasaOdpowiedzi(z.getClass().getName());
                komunikatZdarzenieService.save(komunikat);
                zwrot.setKomunikat(komunikat);
                // The returned person is a new object mapped from the CBB data by CbbHelper, not
                // the given one; the given person only gets its CBB id filled in memory, and
                // nothing here saves that person.
                zwrot.setOsoba(CbbHelper.osobaFromDaneOsobyCBB(z.getDaneOsoby()));
                return zwrot;
            }
        } catch (Exception e) {
            log.error("{}", e);
            komunikat.saveException(e);
        }

        // Reached after a miss or after any caught exception; the status overwrites "1", and for a
        // caught exception the message already holds the details written by saveException.
        komunikat.setStatus("6");
        komunikatZdarzenieService.save(komunikat);
        return zwrot;
    }

    /**
     * Returns true at once when the person already has a CBB id, without calling the service. Only
     * personal data is used for the lookup, never the PESEL.
     */
    public boolean weryfikujCzyWystepujeWCBB(Osoba osoba, DaneUzytkownika du, Pracownik p, String kontekst) {
        if (osoba == null) {
            return false;
        }
        // A person that already has a CBB id returns before any message is created, so no record
        // of that check is kept.
        if (osoba.getIdCBB() != null) {
            return true;
        }
        KzadWeryfWystepowaniaOsCBBType zadanie = new KzadWeryfWystepowaniaOsCBBType();
        // Unlike the other verification methods, this message gets neither a time nor a
        // description.
        Komunikat komunikat = new Komunikat();
        komunikat.setOsoba(osoba);
        komunikat.setPracownik(p);
        komunikat.setStatus("1");
        // Saved before building the header so that the message id can be passed into it.
        komunikatZdarzenieService.save(komunikat);

        ObjectFactory obf = new ObjectFactory();

        ZestawDaneOsoboweType zestawType = CbbHelper.getZestawIdentyfikacyjnyType(osoba);
        ZestawIdentyfikacyjnyType zIdType = new ZestawIdentyfikacyjnyType();
        zIdType.setZestawBase(obf.createZestawDaneOsobowe(zestawType));
        zadanie.setZestawIdentyfikacyjny(zIdType);
        zadanie.setNaglowek(CbbHelper.createNaglowek(p, du, komunikat.getIdKomunikatu()));

        // The caller's context goes through tryToUpperCase, so " w/12 " is sent as "W/12".
        zadanie.setKontekst(tryToUpperCase(kontekst));
        JAXBElement<?> element = obf.createKZadWeryfWystepowaniaOsCBB(zadanie);
        komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
        // If the shared marshaller fails with JAXBException, the content is null and the request
        // is still sent; the message is saved either way with its request class.
        komunikat.setTresc(jaxbElementToByteArray(element));
        komunikatZdarzenieService.save(komunikat);
        try {
            KodpWeryfWystepowaniaOsCBBType z = obslugaBeneficjentaService.weryfikujWystepowanieOsobywCBB(zadanie);
            // The reply is stored as soon as it arrives, so a miss still keeps the service's
            // answer on the message.
            element = obf.createKOdpWeryfWystepowaniaOsCBB(z);
            komunikat.setKlasaOdpowiedzi(z.getClass().getName());
            komunikat.setOdpowiedz(jaxbElementToByteArray(element));
            komunikatZdarzenieService.save(komunikat);
            // On a hit the request and reply are marshalled and stored a second time together with
            // status "3"; unlike weryfikujCzyWystepujeWCBBDaneAktualne, the given person is not
            // changed.
            if (z.getDaneOsoby() != null) {
                komunikat.setStatus("3");
                JAXBElement<?> zadanieElement = obf.createKZadWeryfWystepowaniaOsCBB(zadanie);
                JAXBElement<?> odpowiedzElement = obf.createKOdpWeryfWystepowaniaOsCBB(z);
                komunikat.setTresc(jaxbElementToByteArray(zadanieElement));
                komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
                komunikat.setOdpowiedz(jaxbElementToByteArray(odpowiedzElement));
                komunikat.setKlasaOdpowiedzi(z.getClass().getName());
                komunikatZdarzenieService.save(komunikat);
                return true;
            }
        } catch (BladIdentyfikacjiFault e) {
            // Each listed fault is stored with its own fault info; a reply without person data
            // skips these handlers and reaches status "4" with no exception recorded.
            komunikat.saveException(e, e.getFaultInfo());
        } catch (BladUprawnienFault e) {
            komunikat.saveException(e, e.getFaultInfo());
        } catch (BladZbytOgolneKryteriaFault e) {
            komunikat.saveException(e, e.getFaultInfo());
        } catch (BrakObiektuWCBBFault e) {
            komunikat.saveException(e, e.getFaultInfo());
        }
        // Status "4" covers both a listed fault and a reply without person data. Other exceptions,
        // such as transport errors, are not caught and reach the caller.
        komunikat.setStatus("4");
        komunikatZdarzenieService.save(komunikat);
        return false;
    }

    /**
     * The person must have a PESEL unless a CBB id is set. With a CBB id the search is by that id
     * alone; otherwise it is a standardized PESEL search. Only the first result page is requested.
     */
    public ZwrotComboDaneKomunikat udostepnijDaneOsoby(Osoba o, DaneUzytkownika du, Pracownik p, String kontekst, Set<ObszarZSType> zObszarow) {
        ZwrotComboDaneKomunikat zwrot = new ZwrotComboDaneKomunikat();
        // A null person throws at the latest when its CBB id is read below, before any message is
        // saved.
        ZestawPESELType zestaw = CbbHelper.getZestawPeselType(o);
        ObjectFactory obf = new ObjectFactory();
        ParamWyszukaniaTozsamosciType paramWysz = new ParamWyszukaniaTozsamosciType();
        // The given areas are copied into the search's area restriction list; the set's iteration
        // order decides their order in the request.
        paramWysz.getOgraniczObszarZabezpieczeniaSpolecznegoKod().addAll(zObszarow);

        if (o.getIdCBB() != null) {
            paramWysz.setIdTozsamosciCBB((long) o.getIdCBB().intValue());
        } else {
            ZestawIdentyfikacyjnyType zId = new ZestawIdentyfikacyjnyType();
            zId.setZestawBase(obf.createZestawPESEL(zestaw));
            ParamWyszukaniaTozsamosciType.Kryteria kryteria = new ParamWyszukaniaTozsamosciType.Kryteria();
            kryteria.setZestawIdentyfikacyjny(zId);
            kryteria.setTrybWyszukiwania(TrybWyszukiwaniaType.STANDARYZOWANE);
            paramWysz.setKryteria(kryteria);
        }

        ParamPobraniaTozsamosciType param = new ParamPobraniaTozsamosciType();
        param.setNrStrony((short) 1);
        param.setParamWyszukaniaTozsamosci(paramWysz);
        KzadUdostepnijDaneType zadanieUdostepnijDane = new KzadUdostepnijDaneType();
        zadanieUdostepnijDane.setParamPobraniaTozsamosci(param);
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setOsoba(o);
        // The description reads e.g. "..., kontekst sprawy: W/12"; a null or empty context appends
        // " brak" with its own leading space, giving two spaces after the colon.
        komunikat.setOpis("Udostępnianie danych osoby z cbb " + o.getImie() + " " + o.getNazwisko() + " , kontekst sprawy: " + (!Strings.isNullOrEmpty(kontekst) ? kontekst : " brak"));
        komunikat.setPracownik(p);
        komunikat.setStatus("1");
        komunikat.setKlasaKomunikatu(zadanieUdostepnijDane.getClass().getName());
        komunikatZdarzenieService.save(komunikat);
        zadanieUdostepnijDane.setNaglowek(CbbHelper.createNaglowek(p, du, komunikat.getIdKomunikatu()));
        // The request context is always "BRAK"; the caller's context is only used in the message
        // description.
        zadanieUdostepnijDane.setKontekst("BRAK");
        JAXBElement<?> zadanieElement = obf.createKZadUdostepnijDane(zadanieUdostepnijDane);
        // A request that fails to marshal is stored with null content and still sent.
        komunikat.setTresc(jaxbElementToByteArray(zadanieElement));
        komunikatZdarzenieService.save(komunikat);
        zwrot.setKomunikat(komunikat);
        // Any reply counts as success with status "3"; its content is not inspected here, so the
        // caller has to read the returned reply to see what data came back.
        try {
            KodpUdostepnijDaneType odpowiedz
                    = obslugaBeneficjentaService.udostepnijDaneOsobywCBB(zadanieUdostepnijDane);
            JAXBElement<?> odpowiedzElement = obf.createKOdpUdostepnijDane(odpowiedz);
            komunikat.setOdpowiedz(jaxbElementToByteArray(odpowiedzElement));
            komunikat.setKlasaOdpowiedzi(odpowiedz.getClass().getName());
            komunikat.setStatus("3");
            komunikatZdarzenieService.save(komunikat);
            zwrot.setKomunikat(komunikat);
            zwrot.setKodpUdostepnijDaneType(odpowiedz);
            return zwrot;
        } catch (BladIdentyfikacjiFault e) {
            komunikat.saveException(e, e.getFaultInfo());
        } catch (BladUprawnienFault e) {
            komunikat.saveException(e, e.getFaultInfo());
        } catch (BladZbytOgolneKryteriaFault e) {
            komunikat.saveException(e, e.getFaultInfo());
        } catch (BrakObiektuWCBBFault e) {
            komunikat.saveException(e, e.getFaultInfo());
        } catch (Exception e) {
            // The generic catch also takes transport errors and any runtime exception, so every
            // failure path ends below with status "6" and the exception stored on the message.
            komunikat.saveException(e);
        }
        komunikat.setStatus("6");
        komunikatZdarzenieService.save(komunikat);
        return zwrot;
    }

    /**
     * Only builds and stores the update request with status "5"; nothing is sent here. Sending is
     * done later by aktualizujCBBZadanie from the stored content. Synchronized because the shared
     * marshaller is not thread-safe.
     */
    public synchronized boolean aktualizujDodajNaListeAktualizacji(Osoba osoba, Pracownik pracownik, Wniosek wniosek, Decyzja decyzja, Swiadczenie swiadczenie, Umowa umowa, Wywiad wywiad) {
        // Status "1" means the person already exists in CBB, so the whole request is an update;
        // any other value, including null, registers a new beneficiary.
        OperacjaType typ = "1".equals(osoba.getStatusCBB()) ? OperacjaType.AKTUALIZUJ : OperacjaType.UTWORZ;
        ObjectFactory obf = new ObjectFactory();
        KzadAktualizacjaOsobyPSType zadanie = obf.createKzadAktualizacjaOsobyPSType();
        // The helper fills the context, header, person, address and optional data blocks and saves
        // the message; the header it builds is given that message's id.
        Komunikat komunikat = uzupelnijZadanieAktualizacji(osoba, pracownik, zadanie, typ, wniosek, decyzja, swiadczenie, umowa, wywiad);
        // The request is wrapped in its root element so that the stored bytes unmarshal back to a
        // JAXBElement, which getNaglowekFromKomunikat and aktualizujCBBZadanie both cast.
        JAXBElement<?> zadanieElement = obf.createKZadAktualizacjaOsobyPS(zadanie);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Uses the instance marshaller created in the constructor; if the JAXB context failed
            // there, this throws a NullPointerException rather than a JAXBException, so the catch
            // below does not handle it.
            marshaller.marshal(zadanieElement, outputStream);
            komunikat.setTresc(outputStream.toByteArray());
            // This second save adds only the content; the status "5" set by the helper is kept.
            komunikatZdarzenieService.save(komunikat);
            return true;
        } catch (JAXBException e) {
            // A marshalling failure leaves the content null and marks the message "6"; the method
            // then returns false.
            komunikat.setStatus("6");
            komunikat.saveException(e);
            komunikatZdarzenieService.save(komunikat);
            log.error("{}", e);
            return false;
        }
    }

	/**
	 * Reads a stored update request back from Tresc. Returns null and logs the raw body as UTF-8
	 * when the XML cannot be parsed.
	 */
	public KzadAktualizacjaOsobyPSType getNaglowekFromKomunikat(Komunikat komunikat) {
		KzadAktualizacjaOsobyPSType zadanie;
		try {
			// A null content makes the ByteArrayInputStream constructor throw
			// NullPointerException, and a null context fails at createUnmarshaller the same way;
			// neither is caught here.
			byte[] bytes = komunikat.getTresc();
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);			
			// The context built in the constructor covers the same classes; only the unmarshaller is
			// made per call.
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bis);
			// The cast assumes the stored element holds a KzadAktualizacjaOsobyPS request; another
			// type throws ClassCastException, which is not caught either.
			zadanie = (KzadAktualizacjaOsobyPSType) element.getValue();
			return zadanie;
		} catch (JAXBException e) {
			log.error(new String(komunikat.getTresc(), Charsets.UTF_8));
			log.error("{}", e);
		}
		return null;
	}

    /**
     * Sends one previously stored update request. Status after the call: "2" accepted, "4"
     * rejected by a service fault, "6" or "7" for other failures; the message is always saved at
     * the end.
     */
    public synchronized void aktualizujCBBZadanie(Komunikat komunikat) {
        // A message with no stored request is closed at once with status "6" and never sent.
        if (komunikat.getTresc() == null) {
            komunikat.setStatus("6");
            komunikat.setBladTekst("Brak zadania");
            komunikatZdarzenieService.save(komunikat);
            return;
        }
        // Closing a byte array stream has no effect; the try mainly scopes every catch below over
        // the whole unmarshal, rewrite and send.
        try (ByteArrayInputStream bis = new ByteArrayInputStream(komunikat.getTresc())) {
            ObjectFactory obf = new ObjectFactory();
            // A new JAXB context is built on each call from the ObjectFactory class, independent
            // of the instance context that marshalled the stored content.
            Unmarshaller unmarshaller = JAXBContext.newInstance(obf.getClass()).createUnmarshaller();
            JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bis);
            // The stored content must unmarshal to a KzadAktualizacjaOsobyPS element; any other
            // type throws ClassCastException and ends in the generic catch.
            KzadAktualizacjaOsobyPSType zadanie = (KzadAktualizacjaOsobyPSType) element.getValue();

            // A request without a header has no message id to rewrite, so it is closed as status
            // "7" and never sent.
            if (zadanie.getNaglowek() == null) {
                komunikat.setStatus("7");
                komunikat.setBladTekst("Brak nagłówka zadania");
                komunikatZdarzenieService.save(komunikat);
                return;
            }
            // pierwszy znak identyfikatora komunikatu zastępowany licznikiem
            String zmienionyId = zadanie.getNaglowek().getIdKomunikatu();
            // The first character of the stored header id is replaced by the current counter, e.g.
            // counter 3 and id "0123" give "3123", so each resend carries a new message id. A
            // multi-digit counter lengthens the id, e.g. counter 12 and id "0123" give "12123". An
            // empty id throws here and ends as status "6" or "7" in the generic catch.
            zmienionyId = komunikat.getCounter().toString() + zmienionyId.substring(1);
            zadanie.getNaglowek().setIdKomunikatu(zmienionyId);
            // The request is re-marshalled and saved before the call, so the stored content always
            // matches the id actually sent, even if the service call then fails.
            komunikat.setTresc(jaxbElementToByteArray(obf.createKZadAktualizacjaOsobyPS(zadanie)));
            komunikatZdarzenieService.save(komunikat);

            // Service faults are handled per type below; a normal reply is stored and counts as
            // accepted regardless of its contents.
            KodpAktualizacjaOsobyType kodAktualizacja = obslugaBeneficjentaService.aktualizujBeneficjentaPS(zadanie);
            komunikat.setOdpowiedz(jaxbElementToByteArray(obf.createKOdpAktualizacjaOsoby(kodAktualizacja)));
            komunikat.setKlasaOdpowiedzi(kodAktualizacja.getClass().getName());
            komunikat.setStatus("2");
            komunikatZdarzenieService.save(komunikat);
            return;

        } catch (BladAktualizacjiDanychCBBFault e) {
            // The message is refreshed from the store before the error handling, so fault details
            // are written onto its current persisted state rather than onto the copy that was just
            // saved with the new id.
            komunikatZdarzenieService.refresh(komunikat);
            komunikat.setStatus("4");
            // Problems are handled in list order; a null fault info throws NullPointerException
            // here, inside the catch handler, and leaves the method before the final save.
            for (int i = 0; i < e.getFaultInfo().getListaBledow().size(); i++) {
                ProblemAktualizacjiDanychType problem = e.getFaultInfo().getListaBledow().get(i);
                try {
                    // Each reported problem is handled on its own and any failure inside is only
                    // logged, so one bad entry never stops the rest of the list. Only problems
                    // about a person change stored data; the other kinds only add text to the
                    // fault info.
                    if (problem.getWyroznikSDBase().getValue() instanceof WyroznikSDOsobyType) {
                        WyroznikSDOsobyType wyroznikOsoby = (WyroznikSDOsobyType) problem.getWyroznikSDBase().getValue();
                        // The problem carries the local person id; when no person is found and the
                        // status is one of the two handled below, setting the status throws and
                        // that problem is only logged.
                        Osoba o = klientService.findById((int) wyroznikOsoby.getIdOsobySD());
                        // Status "1" makes the next update request go out as AKTUALIZUJ, and "2"
                        // makes that person be sent as UTWORZ again, see
                        // aktualizujDodajNaListeAktualizacji and createDaneOsob.
                        if (StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus())) {
                            o.setStatusCBB("1");
                        } else if (StatusBleduAktualizacjiType.OBIEKT_NIE_ISTNIEJE.equals(problem.getStatus())) {
                            o.setStatusCBB("2");
                        }
                        // A person problem is appended to the fault info for every status, e.g.
                        // OBIEKT_NIE_ISTNIEJE for person 15 appends "OBIEKT_NIE_ISTNIEJE idOsoby:
                        // 15" after a space.
                        komunikat.setFaultInfo(StringUtils.trimToEmpty(komunikat.getFaultInfo()) + " " + problem.getStatus() + " idOsoby: " + wyroznikOsoby.getIdOsobySD());
                        // The person is saved for every status, so for statuses other than the two
                        // above it is stored unchanged.
                        klientService.save(o);
                        log.info(problem.getStatus() + " idOsoby" + wyroznikOsoby.getIdOsobySD());
                    } else if (problem.getWyroznikSDBase().getValue() instanceof WyroznikSDWnioskuType) {
                        WyroznikSDWnioskuType wyroznikWniosku = (WyroznikSDWnioskuType) problem.getWyroznikSDBase().getValue();
                        // Application, decision and address problems add text only for
                        // OBIEKT_JUZ_ISTNIEJE; their other statuses, and problems about any other
                        // object kind, leave no trace in the fault info.
                        if (StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus())) {
                            komunikat.setFaultInfo(StringUtils.trimToEmpty(komunikat.getFaultInfo()) + " " + problem.getStatus() + " nr wniosku: " + wyroznikWniosku.getNrUrzedowy());
                        }
                    } else if (problem.getWyroznikSDBase().getValue() instanceof WyroznikSDDecyzjiType) {
                        WyroznikSDDecyzjiType wyroznik = (WyroznikSDDecyzjiType) problem.getWyroznikSDBase().getValue();
                        if (StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus())) {
                            komunikat.setFaultInfo(StringUtils.trimToEmpty(komunikat.getFaultInfo()) + " " + problem.getStatus() + " nr decyzji: " + wyroznik.getNrUrzedowy());
                        }
                    } else if (problem.getWyroznikSDBase().getValue() instanceof WyroznikSDDaneAdresoweType) {
                        WyroznikSDDaneAdresoweType wyroznik = (WyroznikSDDaneAdresoweType) problem.getWyroznikSDBase().getValue();
                        if (StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus())) {
                            komunikat.setFaultInfo(StringUtils.trimToEmpty(komunikat.getFaultInfo()) + " " + problem.getStatus() + " id osoby: " + wyroznik.getIdOsobySD());
                        }
                    }
                } catch (Exception e1) {
                    log.error("{}", e1);
                }
            }
            // Falls back to the fault's own description only when no per-object problem text was
            // collected above.
            if (Strings.isNullOrEmpty(komunikat.getFaultInfo())) {
                komunikat.setFaultInfo(e.getFaultInfo() != null ? e.getFaultInfo().getOpis() : null);
            }
            komunikat.saveException(e);
            // The counter is decremented only for update-data and permission faults;
            // identification and message faults leave it as is.
            komunikatZdarzenieService.decrementCounterInTransactionManager(komunikat);

        } catch (BladIdentyfikacjiFault e) {
            // Identification and message faults only mark the message "4" and take the fault's own
            // description when no text was collected earlier.
            komunikat.setStatus("4");
            if (Strings.isNullOrEmpty(komunikat.getFaultInfo())) {
                komunikat.setFaultInfo(e.getFaultInfo() != null ? e.getFaultInfo().getOpis() : null);
            }
            komunikat.saveException(e);

        } catch (BladKomunikatuFault e) {
            komunikat.setStatus("4");
            if (Strings.isNullOrEmpty(komunikat.getFaultInfo())) {
                komunikat.setFaultInfo(e.getFaultInfo() != null ? e.getFaultInfo().getOpis() : null);
            }
            komunikat.saveException(e);

        } catch (BladUprawnienFault e) {
            // A permission fault decrements the counter but sets no status, so the message keeps
            // the status it already had.
            komunikatZdarzenieService.decrementCounterInTransactionManager(komunikat);
            if (Strings.isNullOrEmpty(komunikat.getFaultInfo())) {
                komunikat.setFaultInfo(e.getFaultInfo() != null ? e.getFaultInfo().getOpis() : null);
            }
            komunikat.saveException(e);
        } catch (Exception e) {
            // The generic catch also covers unmarshalling errors, a wrong root type, an empty
            // header id and transport errors; it stores the exception before choosing status "6"
            // or "7".
            log.error("{}", e);
            komunikat.saveException(e);
            String przyczyna = e.getCause() != null ? e.getCause().toString() : "";
            // A cause mentioning XSD is taken as a schema validation problem and gets status "7"
            // instead of "6", the same status used for a request with no header.
            komunikat.setStatus((przyczyna.toUpperCase().contains("XSD") ? "7" : "6"));
        }
        // Saves the final state for every path that did not return earlier, including each fault
        // handler.
        komunikatZdarzenieService.save(komunikat);
    }

    /**
     * Asks the service for the outcome of an earlier update identified by the given header.
     * Returns true only when every reported state is PRZETWORZONY, or when the list of states is
     * empty.
     */
    public boolean sprawdzWynikAktualizacji(Komunikat stary, NaglowekRBType naglowek) {
        ObjectFactory obf = new ObjectFactory();
        KzadWynAktualizacjiBenefType zadanie = obf.createKzadWynAktualizacjiBenefType();
        // The passed header is reused unchanged, so the check request carries the original
        // request's message id in its own header as well as in the list of original ids.
        zadanie.setNaglowek(naglowek);
        // The original message id is the one from the header passed in, so the caller must pass
        // the header that was actually sent, including the counter prefix.
        zadanie.getIdKomunikatuOrg().add(naglowek.getIdKomunikatu());

        // This new message gets no time; it is saved with status "1" and its content before the
        // call.
        Komunikat komunikat = new Komunikat();
        komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
        komunikat.setOpis("Sprawdzenie wyniku aktualizacji");
        komunikat.setStatus("1");
        komunikat.setOsoba(stary.getOsoba());
        komunikat.setPracownik(stary.getPracownik());
        JAXBElement<?> elKZadWynAktualizacjiBenef = obf.createKZadWynAktualizacjiBenef(zadanie);
        komunikat.setTresc(jaxbElementToByteArray(elKZadWynAktualizacjiBenef));
        komunikatZdarzenieService.save(komunikat);
        // The new check message is linked to the original one before the call, so the link is set
        // even when the call fails.
        stary.setKomunikatZwrotny(komunikat);
        try {
            KodpWynAktualizacjiBenefType odpowiedz = obslugaBeneficjentaService.pobierzWynikAktualizacjiBeneficjenta(zadanie);
            komunikat.setKlasaOdpowiedzi(odpowiedz.getClass().getName());
            // The reply is stored with status "3" before its states are read, so it is kept even
            // when handling a state fails afterwards.
            komunikat.setStatus("3");
            JAXBElement<?> elKOdpWynAktualizacjiBenef = obf.createKOdpWynAktualizacjiBenef(odpowiedz);
            komunikat.setOdpowiedz(jaxbElementToByteArray(elKOdpWynAktualizacjiBenef));
            komunikatZdarzenieService.save(komunikat);
            // States are read in reply order, and the first in-progress or rejected one returns
            // false at once, even after earlier PRZETWORZONY states stored ids; e.g. PRZETWORZONY
            // then ODEBRANY saves the first state's ids and still returns false.
            for (StanKomAktualizacjiBeneficjentaType stan : odpowiedz.getStanKomunikatu()) {
                switch (stan.getStan()) {
                    // A state that is still in progress ends the check with false and leaves this
                    // message at status "3", so the caller can ask again later.
                    case BRAK:
                    case ODEBRANY:
                    case ZWERYFIKOWANY:
                        return false;
                    case ODRZUCONY:
                        komunikat.setStatus("6");
                        komunikatZdarzenieService.save(komunikat);
                        return false;
                    case PRZETWORZONY:
                        // For each processed person the CBB identity id is stored, which later
                        // makes createDaneOsob send that person as AKTUALIZUJ. The long id is
                        // narrowed to int.
                        for (DaneAktualizacjiOsobyType dane : stan.getDaneAktualizacjiOsoby()) {
                            // If the lookup returns null, the next line throws; the generic catch
                            // then marks the check "6" and returns false, while ids already saved
                            // for earlier persons are not undone here.
                            Osoba osoba = klientService.findById((int) dane.getIdOsobySD());
                            osoba.setIdCBB((int) dane.getIdTozsamosciCBB());
                            klientService.save(osoba);
                            log.info("Zaaktualizowało :" + osoba.getImie() + " " + osoba.getNazwisko() + "  idCbb: " + osoba.getIdCBB());
                        }
                        break;
                    default:
                        // An unknown state throws; the exception is caught below, so the message
                        // ends as status "6" and the method returns false.
                        throw new IllegalArgumentException("Nie zaimplementowano obsługi dla stanu '" + stan.getStan() + "'");
                }
            }
        } catch (BladIdentyfikacjiFault e) {
            // An identification fault is stored with its fault info and marks the check "6", the
            // same status as any other failure.
            komunikat.setStatus("6");
            log.info(e.getFaultInfo().getOpis());
            komunikat.saveException(e, e.getFaultInfo());
            komunikatZdarzenieService.save(komunikat);
            log.info("exception sprawdz wynikim blad id");
            return false;
        } catch (Exception e) {
            komunikat.setStatus("6");
            komunikat.saveException(e);
            komunikatZdarzenieService.save(komunikat);
            log.info("exception sprawdz ");
            return false;
        }
        return true;
    }

    /**
     * Builds the update request and its message record, saved with status "5". The first non-null
     * of application, decision, benefit, contract or interview supplies the context number.
     */
    private Komunikat uzupelnijZadanieAktualizacji(Osoba osoba, Pracownik pracownik, KzadAktualizacjaOsobyPSType zadanie, OperacjaType typ, Wniosek wniosek, Decyzja decyzja, Swiadczenie swiadczenie, Umowa umowa, Wywiad wywiad) {
        if (wniosek != null) {
            zadanie.setKontekst(wniosek.getNrWniosku().toUpperCase());
        } else if (decyzja != null) {
            // A decision supplies its application's number rather than its own, and a benefit
            // supplies its decision's official number or, without a decision, the person id.
            zadanie.setKontekst(decyzja.getWniosek().getNrWniosku().toUpperCase());
        } else if (swiadczenie != null) {
            if (swiadczenie.getDecyzjaByIdDecyzji() != null) {
                zadanie.setKontekst(swiadczenie.getDecyzjaByIdDecyzji().getUrzNr().toUpperCase());
            } else {
                zadanie.setKontekst(osoba.getIdOsoby().toString());
            }
        } else if (umowa != null) {
            zadanie.setKontekst(umowa.getUrzedNrUmowy().toUpperCase());
        } else if (wywiad != null) {
            zadanie.setKontekst(wywiad.getNumer().toUpperCase());
        } else if ((osoba.getWnioskiByIdOsoby() != null)&&(!osoba.getWnioskiByIdOsoby().isEmpty())) {
            // With no explicit object given, the first of the person's applications is used; which
            // one is first depends on the iteration order of that collection.
            zadanie.setKontekst(((Wniosek) osoba.getWnioskiByIdOsoby().iterator().next()).getNrWniosku().toUpperCase());
        } else {
            zadanie.setKontekst(osoba.getIdOsoby().toString());
        }
        // If no other source supplied a context, the person id is used as the context. A "$"
        // in the number is sent as "0", e.g. "W$12" becomes "W012".
        zadanie.setKontekst(zadanie.getKontekst().replace('$', '0'));
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
        komunikat.setOsoba(osoba);
        komunikat.setPracownik(pracownik);
        komunikat.setStatus("5");
        // The base description depends on the operation, and each supplied application, decision
        // or contract then appends its number, e.g. ", rejestracja wniosku nr: W/12".
        if (typ.equals(OperacjaType.UTWORZ)) {
            komunikat.setOpis("Rejestracja nowego beneficjenta: " + StringUtils.trimToEmpty(osoba.getImie()) + " " + StringUtils.trimToEmpty(osoba.getNazwisko()));
        } else if (typ.equals(OperacjaType.AKTUALIZUJ)) {
            komunikat.setOpis("Aktualizacja danych beneficjenta: " + StringUtils.trimToEmpty(osoba.getImie()) + " " + StringUtils.trimToEmpty(osoba.getNazwisko()));
        }
        if (wniosek != null) {
            zadanie.setDaneWniosku(createWniosekPSType(wniosek));
            komunikat.setOpis(komunikat.getOpis() + ", rejestracja wniosku nr: " + wniosek.getNrWniosku());
        }
        if (decyzja != null) {
            zadanie.getDaneDecyzji().add(createDecyzjaPSType(decyzja));
            komunikat.setOpis(komunikat.getOpis() + ", rejestracja decyzji nr: " + decyzja.getUrzNr());
        }
        // A benefit adds its block but no text to the description; an interview adds only text
        // here, while its data goes into the family block built further down.
        if (swiadczenie != null) {
            zadanie.getDaneSwiadczenia().add(createSwiadczeniePSType(swiadczenie, pracownik, osoba, typ));
        }
        if (umowa != null) {
            zadanie.setDaneKontraktu(createDaneKontraktuPSType(umowa));
            komunikat.setOpis(komunikat.getOpis() + ", rejestracja umowy/kontraktu nr: " + umowa.getUrzedNrUmowy());
        }
        if (wywiad != null) {
            komunikat.setOpis(komunikat.getOpis() + ", rejestracja wywiadu nr: " + wywiad.getNumer());
        }
        komunikatZdarzenieService.save(komunikat);
        // This call's result is unused; the header below calls fillDaneUzytkownika again.
        daneUzytkownikaService.fillDaneUzytkownika();
        // The header needs the message id, so the message must be saved first to have that id.
        NaglowekRBType naglowek = CbbHelper.createNaglowek(pracownik, daneUzytkownikaService.fillDaneUzytkownika(), komunikat.getIdKomunikatu());
        zadanie.setNaglowek(naglowek);
        // Person and address blocks are always added; createDaneOsob decides the operation per
        // member, while the address block takes typ as given.
        zadanie.getDaneOsoby().addAll(createDaneOsob(osoba, pracownik, typ));
        zadanie.getDaneAdresowe().addAll(createDaneAdresowe(osoba, pracownik, typ));
        // Family data is sent only for a family with more than one member.
        if (osoba.getRodzina().getOsoby().size() > 1) {
            zadanie.setDaneRodziny(createDaneRodziny(osoba, pracownik, typ, wywiad));
        }
        return komunikat;
    }

    /**
     * Builds the contract block for the contract's own person, always with operation UTWORZ
     * stamped by the contract's employee, and identifies it through CbbHelper's contract
     * distinguisher.
     */
    private KontraktSDType createDaneKontraktuPSType(Umowa umowa) {
        // The person is reloaded by id rather than taken from the contract object, so the
        // distinguishers below are built from the stored person.
        Osoba osoba = klientService.findById(umowa.getOsoba().getIdOsoby());
        KontraktTType kontraktt = new KontraktTType();
        kontraktt.setDataZawarcia(umowa.getDataUmowy() != null ? LocalDates.from(umowa.getDataUmowy())
                : null);
        // The end date is taken from getKontraktOcenaData2; both dates are converted only when set
        // and otherwise sent as null.
        kontraktt.setDataZakonczenia(umowa.getKontraktOcenaData2() != null ? LocalDates.from(umowa.getKontraktOcenaData2())
                : null);
        // The contract kind is looked up in the "Rodzaj umowy" dictionary; an unknown code or a
        // missing dictionary leaves it null.
        kontraktt.setRodzajKontraktu(createPozycjaSlownikowa("Rodzaj umowy", umowa.getRodzajUmowy()));
        KontraktSDType kontrakt = new KontraktSDType();
        kontrakt.setDane(kontraktt);
        Pracownik p = umowa.getPracownik();
        kontrakt.setOperacja(CbbHelper.createOperacja(p, OperacjaType.UTWORZ));
        // A contract with an empty, non-null set of persons is attached to the family; a null or
        // non-empty set attaches it to the person.
        if ((umowa.getUmowyOsoby() != null) && (umowa.getUmowyOsoby().size() <= 0)) {
            kontrakt.setRodzina(CbbHelper.createWyroznikSDRodziny(p, osoba));
        } else {
            kontrakt.setOsoba(CbbHelper.createWyroznikSDOsoby(p, osoba));
        }
        kontrakt.setWyroznik(CbbHelper.createWyroznikSDKontraktuType(umowa));
        return kontrakt;
    }

    /**
     * Builds one address entry from the address fields on the person, with the country fixed and
     * each optional field set only when it is non-empty.
     */
    private Collection<? extends DaneAdresoweSDType> createDaneAdresowe(Osoba osoba, Pracownik pracownik, OperacjaType typ) {
        AdresTType adresTT = new AdresTType();
        if (!Strings.isNullOrEmpty(osoba.getKodPocztowy())) {
            // A postcode without a dash gets one after the second character, e.g. "00950" becomes
            // "00-950". A code shorter than two characters throws here.
            if (osoba.getKodPocztowy().contains("-")) {
                adresTT.setKodPocztowy(osoba.getKodPocztowy().trim());
            } else {
                StringBuilder sb = new StringBuilder(osoba.getKodPocztowy().trim());
                adresTT.setKodPocztowy(sb.insert(2, '-').toString());
            }
        }
        adresTT.setKraj(CbbHelper.createPozycjeSlownikowa("500", "POLSKA", WERSJA));
        if (!Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
            // Dots in the town become spaces after upper-casing and trimming, e.g. " st. wola"
            // becomes "ST  WOLA" with two spaces.
            adresTT.setMiejscowosc(osoba.getMiejscowosc().toUpperCase().trim().replace('.', ' '));
        }
        if (!Strings.isNullOrEmpty(osoba.getUlica())) {
            // Street, house number and flat number are trimmed and upper-cased; empty ones are
            // left unset instead of being sent as empty strings.
            adresTT.setUlica(osoba.getUlica().trim().toUpperCase());
        }
        if (!Strings.isNullOrEmpty(osoba.getNrDomu())) {
            adresTT.setNrDomu(osoba.getNrDomu().toUpperCase().trim());
        }
        if (!Strings.isNullOrEmpty(osoba.getNrLokalu())) {
            adresTT.setNrLokalu(osoba.getNrLokalu().toUpperCase().trim());
        }
        DaneAdresoweSDType adres = new DaneAdresoweSDType();
        // The address operation follows the overall typ, unlike person entries, which switch per
        // member by CBB id and status.
        adres.setOperacja(CbbHelper.createOperacja(pracownik, typ));
        adres.setOsoba(CbbHelper.createWyroznikSDOsoby(pracownik, osoba));
        adres.setWyroznik(CbbHelper.createWyroznikSDAdres(pracownik, osoba));
        adres.setDane(adresTT);
        List<DaneAdresoweSDType> lista = new ArrayList<>();
        lista.add(adres);
        // Exactly one entry is returned even when all address fields were empty, so an update
        // always carries an address block.
        return lista;
    }

    /**
     * Builds one person entry for each family member whose family, as found by rodzinaService,
     * matches the given person's family.
     */
    private Collection<? extends OsobaPSType> createDaneOsob(Osoba osoba, Pracownik pracownik, OperacjaType typ) {
        List<OsobaPSType> lista = new ArrayList<>();
        // Members come from the family of the person reloaded through klientService, not from the
        // passed object.
        Set<Osoba> listOsobWRodzinie = klientService.findById(osoba.getIdOsoby()).getRodzina().getOsoby();
        for (Osoba os : listOsobWRodzinie) {
            // Each member's family is looked up again through rodzinaService and compared with the
            // given person's family id, so members whose family there differs or is missing are
            // skipped.
            Rodzina r = rodzinaService.findByKlient(os);
            if ((r != null) && (r.getIdRodziny() != null) && (r.getIdRodziny().equals(osoba.getRodzina().getIdRodziny()))) {
                OsobaTWejType daneOs = CbbHelper.getOsobaTType(os);
                // If the dictionary lookup returns null, getSlowa throws here, before the try
                // blocks below; the exception reaches the caller of
                // aktualizujDodajNaListeAktualizacji and leaves the message at status "5" with no
                // content.
                Set<Slowo> rodzajeBeneficjenta = slownikService.findByNazwaSlownika("SL_RODZAJ_BENEFICJENTA").getSlowa();
                String kodBeneficjenta = "";
                // Beneficiary kind mapping: null or "61" gives "1", "63" gives "2", anything else
                // gives "3".
                if (os.getKodRodzajuBeneficjenta() == null) {
                    kodBeneficjenta = "1";
                } else if ("61".equals(os.getKodRodzajuBeneficjenta().trim())) {
                    kodBeneficjenta = "1";
                } else if ((os.getKodRodzajuBeneficjenta() != null) && ("63".equals(os.getKodRodzajuBeneficjenta().trim()))) {
                    kodBeneficjenta = "2";
                } else {
                    kodBeneficjenta = "3";
                }
                try {
                    // The first dictionary word whose getKodEmpatiaStr equals the mapped code
                    // supplies the kind; with no match the field stays unset and nothing is
                    // logged.
                    for (Slowo slowo : rodzajeBeneficjenta) {
                        if (kodBeneficjenta.equals(slowo.getKodEmpatiaStr())) {
                            daneOs.setRodzajBeneficjenta(slowo.getPozSlownikowa());
                            break;
                        }
                    }
                } catch (Exception e) {
                    log.info("Brak słownika SL_RODZAJ_BENEFICJENTA");
                }
                try {
                    // A missing citizenship dictionary or a null citizenship code is only logged,
                    // and the member is still sent without citizenship, unlike a failure in the
                    // marital status block below.
                    Set<Slowo> obywaletelstwa = slownikService.findByNazwaSlownika("SL_Obywatelstwo_Nazwa_Państwa").getSlowa();
                    for (Slowo slowo : obywaletelstwa) {
                        if (os.getKodObywatelstwa().trim().equals(slowo.getKodEmpatiaStr().trim())) {
                            daneOs.setObywatelstwo(slowo.getPozSlownikowa());
                            break;
                        }
                    }
                } catch (Exception e) {
                    log.info("Brak słownika SL_Obywatelstwo_Nazwa_Panstwa");
                }
                try {
                    Set<Slowo> stanyCywilne = slownikService.findByNazwaSlownika("SL_Stan_Cywilny_PIU").getSlowa();
                    // The marital status code is prefixed with "5" before lookup, e.g. "2" is
                    // looked up as "52".
                    String stanCyw = "5" + os.getKodStanuCywilnego().trim();
                    for (Slowo slowo : stanyCywilne) {
                        if (stanCyw.equals(slowo.getKodEmpatiaStr().trim())) {
                            daneOs.setStanCywilny(slowo.getPozSlownikowa());
                            break;
                        }
                    }
                } catch (Exception e) {
                    log.info("Brak słownika SL_Stan_Cywilny_PIU");
                    // A missing marital status dictionary or a null marital status code skips this
                    // member entirely, so that member is left out of the request.
                    continue;
                }
                OsobaPSType osPS = new OsobaPSType();
                // The family distinguisher comes from the given person, not the member, so every
                // member refers to the same family; it is set only when the family has more than
                // one member.
                Osoba osobaZHib = klientService.findById(osoba.getIdOsoby());
                if (listOsobWRodzinie.size() > 1) {

                    osPS.setRodzina(CbbHelper.createWyroznikSDRodziny(pracownik, osobaZHib));
                }
                osPS.setWyroznik(CbbHelper.createWyroznikSDOsoby(pracownik, os));
                // The foreigner decision date is always cleared and the blue card flag always set
                // to "NIE", overriding whatever CbbHelper filled in.
                daneOs.setDataDecyzjiDlaCudzoziemca(null);
                // Only an exact, untrimmed "1" in getKodRoliWRodzineOk marks the member as
                // beneficiary; a padded " 1" does not.
                daneOs.setBeneficjent("1".equals(os.getKodRoliWRodzineOk()));
                daneOs.setImieDrugie(tryToUpperCase(os.getImie2()));
                daneOs.setImieMatki(tryToUpperCase(os.getImieMatki()));
                daneOs.setImieOjca(tryToUpperCase(os.getImieOjca()));
                // The PESEL is replaced only by a non-empty trimmed value; otherwise it is left as
                // CbbHelper set it.
                if (!Strings.isNullOrEmpty(os.getPesel())) {
                    daneOs.setPesel(os.getPesel().trim());
                }
                daneOs.setNiebieskaKarta("NIE");
                osPS.setDane(daneOs);
                // A member with a CBB id is always updated; one whose status is "2" or null is
                // always created, whatever the overall operation type.
                if (os.getIdCBB() != null) {
                    osPS.setIdTozsamosciCBB((long) os.getIdCBB().intValue());
                    osPS.setOperacja(CbbHelper.createOperacja(pracownik, OperacjaType.AKTUALIZUJ));
                } else if (("2".equals(os.getStatusCBB())) || (os.getStatusCBB() == null)) {
                    osPS.setOperacja(CbbHelper.createOperacja(pracownik, OperacjaType.UTWORZ));
                } else {
                    // A member without CBB id and with any other status, e.g. "1", takes the
                    // overall typ.
                    osPS.setOperacja(CbbHelper.createOperacja(pracownik, typ));
                }
                lista.add(osPS);
            }
        }
        return lista;
    }

    /**
     * Builds the benefit block with period, amount, kind and a fixed granted status, linked either
     * to the benefit's decision or to the given person as applicant.
     */
    private SwiadczeniePSType createSwiadczeniePSType(Swiadczenie swiadczenie, Pracownik pracownik, Osoba osoba, OperacjaType operacja) {

        SwiadczeniePSType swiadczeniePS = new SwiadczeniePSType();
        SwiadczenieTType daneSw = new SwiadczenieTType();
        // The benefit's own operation marker is fixed at UTWORZ, stamped with the current time and
        // the employee id; a null employee or employee id throws here.
        ZnacznikOperacjiType znacznik = new ZnacznikOperacjiType();
        znacznik.setDataCzasOperacji(LocalDateTime.now());
        znacznik.setIdUzytkownika(pracownik.getIdPracownika().toString());
        znacznik.setOperacja(OperacjaType.UTWORZ);
        swiadczeniePS.setOperacja(znacznik);
        try {
            // The person is reloaded from the benefit's own person; a failed lookup, such as a
            // person without a family, is logged and the benefit is marked as not concerning a
            // family.
            Osoba osobaSwiadczenie = klientService.findById(swiadczenie.getOsoba().getIdOsoby());
            if (osobaSwiadczenie.getRodzina().getOsoby().size() > 1) {
                daneSw.setCzyDotyczyRodziny(true);
            } else {
                daneSw.setCzyDotyczyRodziny(false);
            }
        } catch (Exception e) {
            log.error("{}", e);
            daneSw.setCzyDotyczyRodziny(false);
        }

        daneSw.setDataPoczatku(swiadczenie.getDataOd() != null ? LocalDates.from(swiadczenie.getDataOd()) : null);
        if (swiadczenie.getDataDo() != null) {
            // A benefit with an end date is fixed-term, code "2"; without an end date it is
            // open-ended, code "3".
            daneSw.setDataZakonczenia(swiadczenie.getDataDo() != null ? LocalDates.from(swiadczenie.getDataDo()) : null);
            daneSw.setOkresSwiadczeniowy(CbbHelper.createPozycjeSlownikowa("2", "terminowe".toUpperCase(), WERSJA));
        } else {
            daneSw.setOkresSwiadczeniowy(CbbHelper.createPozycjeSlownikowa("3", "bezterminowe".toUpperCase(), WERSJA));
        }
        SwiadczenieTType.WartoscSwiadczenia wartosc = new SwiadczenieTType.WartoscSwiadczenia();
        // The amount is rounded half-up to two places, e.g. 123.455 becomes 123.46. A null amount
        // throws here.
        wartosc.setWartosc(swiadczenie.getKwotaSwiadczenia().setScale(2, BigDecimal.ROUND_HALF_UP));
        daneSw.setWartoscSwiadczenia(wartosc);
        try {
            // The benefit code is looked up twice in ZasilkiUtils; its reporting code and its
            // upper-cased set name form the benefit kind with version WERSJA.
            daneSw.setRodzajSwiadczenia(CbbHelper.createPozycjeSlownikowa(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getKodSprawozdawczy(), ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getNazwaZestawu().toUpperCase(), WERSJA));
        } catch (Exception e) {
            // When the benefit code is not found in ZasilkiUtils, code "6a" maps to the article 6a
            // meal benefit and any other code to social work, with dictionary version "1".
            if ("6a".equals(swiadczenie.getKodSwiadczenia())) {
                daneSw.setRodzajSwiadczenia(CbbHelper.createPozycjeSlownikowa(swiadczenie.getKodSwiadczenia(), "DOŻYWIANIE ART. 6A", "1"));
            } else {
                daneSw.setRodzajSwiadczenia(CbbHelper.createPozycjeSlownikowa(swiadczenie.getKodSwiadczenia(), "PRACA SOCJALNA", "1"));
            }
        }
        // The status is always the fixed entry "1" PRZYZNANE, whatever the benefit's own state.
        daneSw.setStatusSwiadczenia(CbbHelper.createPozycjeSlownikowa("1", "PRZYZNANE", WERSJA));
        swiadczeniePS.setDane(daneSw);
        // With a decision the block points to its upper-cased official number; without one the
        // given person, not the benefit's person, is named as applicant.
        if (swiadczenie.getDecyzjaByIdDecyzji() != null) {
            WyroznikSDDecyzjiType wyroznik = new WyroznikSDDecyzjiType();
            wyroznik.setNrUrzedowy(swiadczenie.getDecyzjaByIdDecyzji().getUrzNr().toUpperCase());
            wyroznik.setRodzajObiektu(RodzajObiektuType.DECYZJA);
            swiadczeniePS.setDecyzja(wyroznik);
        } else {
            WyroznikSDOsobyType wyroznikOs = new WyroznikSDOsobyType();
            wyroznikOs.setIdOsobySD(osoba.getIdOsoby().intValue());
            wyroznikOs.setRodzajObiektu(RodzajObiektuType.OSOBA);
            WnioskodawcaType wnioskodawca = new WnioskodawcaType();
            wnioskodawca.setOsoba(wyroznikOs);
            swiadczeniePS.setWnioskodawca(wnioskodawca);
        }
        swiadczeniePS.setWyroznik(CbbHelper.createWyroznikSDSwiadczenie(swiadczenie));
        return swiadczeniePS;
    }

    private WniosekPSType createWniosekPSType(Wniosek wniosek) {
        if (wniosek != null) {
            // The application's own employee stamps the operation below; a null employee throws
            // there.
            Pracownik pracownik = wniosek.getPracownik();
            WniosekTType wniosekT = new WniosekTType();
            WniosekPSType wniosekPS = new WniosekPSType();
            if (wniosek.getData() != null) {
                // The dates are converted only when present; a missing receipt or closing date
                // stays unset.
                wniosekT.setDataWplynieciaWniosku(wniosek.getData() != null ? LocalDates.from(wniosek.getData()) : null);
            }
            if (wniosek.getDataZamknieciaSprawy() != null) {
                wniosekT.setDataZamknieciaSprawy(wniosek.getDataZamknieciaSprawy() != null ? LocalDates.from(wniosek.getDataZamknieciaSprawy()) : null);
            }
            if (!Strings.isNullOrEmpty(wniosek.getKodTypuWnioskodawcy())) {
                // The applicant type is looked up in its dictionary by code; with the "01" default
                // below it ends up set whenever the dictionary holds a matching word.
                wniosekT.setRodzajWnioskodawcy(createPozycjaSlownikowa("KOD rodzaju wnioskodawcy",
                        wniosek.getKodTypuWnioskodawcy()));
            }
            // An applicant type that is missing or not found in the dictionary defaults to code
            // "01".
            if (wniosekT.getRodzajWnioskodawcy() == null) {
                wniosekT.setRodzajWnioskodawcy(createPozycjaSlownikowa("KOD rodzaju wnioskodawcy", "01"));
            }
            // The application kind is set only for a non-empty code and stays null when the
            // dictionary has no match.
            if ((wniosek.getKodRodzajuWniosku() != null) && !wniosek.getKodRodzajuWniosku().equals("")) {
                wniosekT.setRodzajWniosku(createPozycjaSlownikowa("KOD rodzaju wniosku",
                        wniosek.getKodRodzajuWniosku()));
            }
            // A null or blank status code falls back to code "1" with dictionary version "1"
            // rather than WERSJA.
            if ((wniosek.getKodStatusu() != null) && !wniosek.getKodStatusu().trim().equals("")) {
                wniosekT.setStatusWniosku(createPozycjaSlownikowa("KOD statusu wniosku",
                        wniosek.getKodStatusu()));
            } else {
                wniosekT.setStatusWniosku(CbbHelper.createPozycjeSlownikowa("1", "wniosek złożony".toUpperCase(), "1"));
            }
            wniosekPS.setDane(wniosekT);
            if ((wniosek.getTypWniosku() != null) && !wniosek.getTypWniosku().trim().equals("")) {
                wniosekPS.setRodzajWnioskowanejPomocy(createPozycjaSlownikowa("KOD rodzaju wnioskowanej pomocy",
                        wniosek.getTypWniosku()));
            }
            // This mapping always overwrites the kind of requested help set just above. A null
            // application type maps to other help.
            switch (StringUtils.trimToEmpty(wniosek.getTypWniosku())) {
                // Mapping on the trimmed application type, e.g. "08" gives financial help code
                // "1", while "01" and "06" are not listed and fall to the default code "9".
                case "02":
                case "03":
                    //pomoc rzeczowa
                    wniosekPS.setRodzajWnioskowanejPomocy(CbbHelper.createPozycjeSlownikowa("2", "pomoc rzeczowa".toUpperCase(), WERSJA));
                    break;
                case "04":
                case "05":
                    //usługi opiekuncze
                    wniosekPS.setRodzajWnioskowanejPomocy(CbbHelper.createPozycjeSlownikowa("3", "usługi opiekuńcze".toUpperCase(), WERSJA));
                    break;
                case "07":
                case "08":
                case "09":
                case "10":
                case "11":
                case "12":
                case "13":
                    //pomoc finansowa
                    wniosekPS.setRodzajWnioskowanejPomocy(CbbHelper.createPozycjeSlownikowa("1", "pomoc finansowa".toUpperCase(), WERSJA));
                    break;
                case "14":
                    //umieszczenie w domu pomocy
                    wniosekPS.setRodzajWnioskowanejPomocy(CbbHelper.createPozycjeSlownikowa("4", "umieszczenie w domu pomocy".toUpperCase(), WERSJA));
                    break;
                default:
                    wniosekPS.setRodzajWnioskowanejPomocy(CbbHelper.createPozycjeSlownikowa("9", "inna pomoc".toUpperCase(), WERSJA));
                    break;
            }
            ZnacznikOperacjiType zot = new ZnacznikOperacjiType();
            zot.setDataCzasOperacji(LocalDateTime.now());
            zot.setIdUzytkownika(pracownik.getIdPracownika().toString());
            zot.setOperacja(OperacjaType.UTWORZ);
            wniosekPS.setOperacja(zot);
            WnioskodawcaType wniosktype = new WnioskodawcaType();
            // The applicant distinguisher is built from the application's own person and employee,
            // not from the arguments of the update.
            wniosktype.setOsoba(CbbHelper.createWyroznikSDOsoby(pracownik, wniosek.getOsobaByIdOsoby()));
            wniosekPS.setWnioskodawca(wniosktype);
            wniosekPS.setWyroznik(CbbHelper.createWyroznikSDWnioskuType(wniosek));
            return wniosekPS;
        }
        return null;
    }

    private DecyzjaPSType createDecyzjaPSType(Decyzja decyzja) {
        if (decyzja == null) {
            return null;
        }
        DecyzjaTType decyzjaT = new DecyzjaTType();
        DecyzjaPSType decyzjaPS = new DecyzjaPSType();
        Pracownik pracownik = decyzja.getPracownik();
        Osoba osoba = decyzja.getOsoba();
        // The decision date comes from getDataPodjecia and the date of legal validity from
        // getDataDoreczenia; either is null when not set.
        decyzjaT.setDataPodjeciaDecyzji(decyzja.getDataPodjecia() != null ? LocalDates.from(decyzja.getDataPodjecia()) : null);
        decyzjaT.setDataUprawomocnienia(decyzja.getDataDoreczenia() != null ? LocalDates.from(decyzja.getDataDoreczenia()) : null);
        // A suspension date takes precedence over a revocation date; with neither, the decision
        // grants the benefit.
        if (decyzja.getDataWstrzymania() != null) {
            decyzjaT.setRodzajDecyzji(CbbHelper.createPozycjeSlownikowa("04", "WSTRZYMANIE ŚWIADCZENIA", "0"));
        } else if (decyzja.getDataUchylenia() != null) {
            decyzjaT.setRodzajDecyzji(CbbHelper.createPozycjeSlownikowa("05", "UCHYLENIE ŚWIADCZENIA", "0"));
        } else {
            decyzjaT.setRodzajDecyzji(CbbHelper.createPozycjeSlownikowa("01", "PRZYZNANIE ŚWIADCZENIA", "0"));
        }
        // The institution-type code is read from the current user data, fetched afresh for this
        // decision.
        String kodInstytucji = daneUzytkownikaService.fillDaneUzytkownika().getKodRodzajuJednostki();
        if (!Strings.isNullOrEmpty(kodInstytucji)) {
            Slownik slownik = slownikService.findByNazwaSlownika("SL_Typy_Instytucji");
            if (slownik == null) {
                log.info("Brak słownika - SL_Typy_Instytucji");
            } else {
                // The loop does not stop at a match, so when several words share the trimmed code
                // the last one in the set's order wins; a word with a null getKodEmpatiaStr throws
                // and the whole build fails.
                for (Object sl : slownik.getSlowa()) {
                    Slowo slowko = (Slowo) sl;
                    if (kodInstytucji.equals(slowko.getKodEmpatiaStr().trim())) {
                        decyzjaT.setInstancjaDecyzji(slowko.getPozSlownikowa());
                    }
                }
            }
        }
        // When the unit's institution type is missing or not found in the dictionary, instance
        // "50" is used.
        if (decyzjaT.getInstancjaDecyzji() == null) {
            decyzjaT.setInstancjaDecyzji(CbbHelper.createPozycjeSlownikowa("50", "MOPS", "0"));
        }
        decyzjaPS.setDane(decyzjaT);
        ZnacznikOperacjiType znacznik = new ZnacznikOperacjiType();
        znacznik.setDataCzasOperacji(LocalDateTime.now());
        znacznik.setIdUzytkownika(pracownik.getIdPracownika().toString());
        znacznik.setOperacja(OperacjaType.UTWORZ);
        // Any appeal turns the decision operation into AKTUALIZUJ; only the first appeal from the
        // set is sent.
        if ((decyzja.getOdwolania() != null) && (!decyzja.getOdwolania().isEmpty())) {
            znacznik.setOperacja(OperacjaType.AKTUALIZUJ);
            OdwolanieOdDecyzjiType odwolanie = new OdwolanieOdDecyzjiType();
            // Which appeal is first depends on the collection's iteration order; its official
            // number is trimmed and upper-cased, and a null number throws.
            Odwolanie odwolanieNasze = (Odwolanie) decyzja.getOdwolania().iterator().next();
            odwolanie.setDataZlozenia(odwolanieNasze.getDataZlozenia() != null ? LocalDates.from(odwolanieNasze.getDataZlozenia()) : null);
            odwolanie.setNrUrzedowy(odwolanieNasze.getUrzedNrOdw().trim().toUpperCase());
            // The appeal status is looked up as code "1" in its dictionary; a missing dictionary
            // or code leaves it null.
            odwolanie.setStatus(createPozycjaSlownikowa("KOD Statusu odwołania", "1"));
            decyzjaT.setOdwolanieOdDecyzji(odwolanie);
        }
        decyzjaPS.setOperacja(znacznik);
        WyroznikSDDecyzjiType wyroznik = new WyroznikSDDecyzjiType();
        // The decision number is upper-cased, but the application number below is sent as stored.
        wyroznik.setNrUrzedowy(decyzja.getUrzNr().toUpperCase());
        wyroznik.setRodzajObiektu(RodzajObiektuType.DECYZJA);
        decyzjaPS.setWyroznik(wyroznik);
        WyroznikSDWnioskuType wniosekSD = new WyroznikSDWnioskuType();
        wniosekSD.setNrUrzedowy(decyzja.getWniosek().getNrWniosku());
        wniosekSD.setRodzajObiektu(RodzajObiektuType.WNIOSEK);
        WnioskodawcaType wnioskodawcaTyp = new WnioskodawcaType();
        WyroznikSDOsobyType wyroznikSDOs = new WyroznikSDOsobyType();

        // The applicant is identified only by the decision's local person id.
        wyroznikSDOs.setIdOsobySD(osoba.getIdOsoby().intValue());
        wyroznikSDOs.setRodzajObiektu(RodzajObiektuType.OSOBA);
        wnioskodawcaTyp.setOsoba(wyroznikSDOs);
        decyzjaPS.setWnioskodawca(wnioskodawcaTyp);
        OperacjaType typ = osoba.getIdCBB() != null ? OperacjaType.AKTUALIZUJ : OperacjaType.UTWORZ;
        return decyzjaPS;
    }

    /**
     * Verifies personal data in CBB. Returns null for a null person. On any non-null reply the
     * returned object carries the reply and the given person, with status "3".
     */
    public ZwrotComboDaneKomunikat weryfikujDaneOs(Osoba osoba, DaneUzytkownika du, Pracownik p) {
        // The result object is created before the null check, but a null person still returns null
        // rather than an empty result.
        ZwrotComboDaneKomunikat zwrot = new ZwrotComboDaneKomunikat();
        if (osoba == null) {
            return null;
        }
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setOsoba(osoba);
        komunikat.setPracownik(p);
        komunikat.setStatus("1");
        komunikat.setOpis("Weryfikacja danych osobowych: " + osoba.getImie() + " " + osoba.getNazwisko() + " w cbb");
        String klasaBledu = "";
        komunikatZdarzenieService.save(komunikat);
        zwrot.setKomunikat(komunikat);
        ObjectFactory obf = new ObjectFactory();
        ZestawIdentyfikacyjnyType zIdType = new ZestawIdentyfikacyjnyType();
        if (!Strings.isNullOrEmpty(osoba.getPesel())) {
            ZestawPESELType zPesel = CbbHelper.getZestawPeselType(osoba);
            zIdType.setZestawBase(obf.createZestawPESEL(zPesel));
        } else {
            ZestawDaneOsoboweType zestawType = CbbHelper.getZestawIdentyfikacyjnyType(osoba);
            zIdType.setZestawBase(obf.createZestawDaneOsobowe(zestawType));
        }
        KzadWeryfDanychOsType zadanie = obf.createKzadWeryfDanychOsType();
        zadanie.setZestawIdentyfikacyjny(zIdType);
        zadanie.setKontekst(osoba.getIdOsoby().toString());
        zadanie.setNaglowek(CbbHelper.createNaglowek(p, du, komunikat.getIdKomunikatu()));
        // Besides the identification set, the request carries the person data to be compared,
        // built by CbbHelper from the same person.
        zadanie.setDaneOsoby(CbbHelper.createDaneOsobyWeryfikacjaType(osoba));
        try {
            komunikat.setTresc(Serializacja.marshal(zadanie));
            komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
        }
        try {
            KodpWeryfDanychOsType z
                    = obslugaBeneficjentaService.weryfikujDaneOsobywCBB(zadanie);
            // Any non-null reply counts as a result, unlike the existence check, which also
            // requires person data in the reply; the verification outcome itself stays inside the
            // reply.
            if (z != null) {
                komunikat.setStatus("3");
                JAXBElement<?> odpowiedzElement = obf.createKOdpWeryfDanychOs(z);
                JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
                Marshaller marshaller = jaxbContext.createMarshaller();
                ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
                marshaller.marshal(odpowiedzElement, outputStream2);
                komunikat.setOdpowiedz(outputStream2.toByteArray());
                komunikat.setKlasaOdpowiedzi(z.getClass().getName());
                komunikatZdarzenieService.save(komunikat);
                zwrot.setKomunikat(komunikat);
                // The given person is returned unchanged alongside the reply.
                zwrot.setOsoba(osoba);
                zwrot.setKodpWeryfDanychOsType(z);
                return zwrot;
            }
        } catch (Exception e) {
            log.error("{}", e);
            komunikat.saveException(e);
        }
        komunikat.setStatus("6");
        komunikatZdarzenieService.save(komunikat);
        return zwrot;
    }

    /**
     * Builds the family block for the person's family: registration date, upper-cased name, the
     * other members, an operation marker taking typ as given and, when an interview is given, its
     * mode and kind.
     */
    private RodzinaSDType createDaneRodziny(Osoba osoba, Pracownik pracownik, OperacjaType operacja, Wywiad wywiad) {
        Rodzina rodzina = osoba.getRodzina();
        RodzinaTType rodzinaTT = new RodzinaTType();
        // The registration date falls back from the family creation date to the person's entry
        // date and then to today.
        rodzinaTT.setDataRejestracji(rodzina.getDataUtworzeniaRz() != null ? LocalDates.from(rodzina.getDataUtworzeniaRz()) : (osoba.getDataWprowadzenia() != null ? LocalDates.from(osoba.getDataWprowadzenia()) : LocalDate.now()));
        // The family name is upper-cased; a null name throws NullPointerException.
        rodzinaTT.setNazwaRodziny(rodzina.getNazwaRodziny().toUpperCase());
        RodzinaSDType rodzinaSD = new RodzinaSDType();
        rodzinaSD.setDane(rodzinaTT);
        ZnacznikOperacjiType znacznik = new ZnacznikOperacjiType();
        znacznik.setDataCzasOperacji(LocalDateTime.now());
        znacznik.setIdUzytkownika(pracownik.getIdPracownika().toString());
        znacznik.setOperacja(operacja);
        rodzinaSD.setOsoba(CbbHelper.createWyroznikSDOsoby(pracownik, osoba));
        // Both the person and the family distinguisher are built from the given person, who is
        // also left out of the member list below.
        rodzinaSD.setWyroznik(CbbHelper.createWyroznikSDRodziny(pracownik, osoba));
        rodzinaSD.getCzlonekRodziny().addAll(createCzlonkowieRodzinySD(osoba, rodzina));
        rodzinaSD.setOperacja(znacznik);
        if (wywiad != null) {
            DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
            DaneOWywiadzieSrodowiskowymType wywiadSr = new DaneOWywiadzieSrodowiskowymType();
            // Any non-empty checksum on the interview gives ELEKTRONICZNY; a null or empty one
            // gives PAPIEROWY.
            wywiadSr.setTryb(!Strings.isNullOrEmpty(wywiad.getSumaKontrolna()) ? TrybPrzeprowadzaniaWywiaduType.ELEKTRONICZNY : TrybPrzeprowadzaniaWywiaduType.PAPIEROWY);
            String kodOpisuSytuacji = StringUtils.trimToEmpty(wywiad.getRodzajOpisuSyt());
            PozSlownikowaType slowo = new PozSlownikowaType();
            slowo.setKod(kodOpisuSytuacji);
            // The dictionary version comes from the unit's settings rather than WERSJA, and the
            // trimmed code is kept unless the default branch replaces it.
            slowo.setWersja(String.valueOf(daneUzytkownika.getWersjaSlownika()));
            // Unknown or empty situation codes are sent as code "01", the own environmental
            // interview.
            switch (kodOpisuSytuacji) {
                // Codes must match exactly after trimming, e.g. "3" without the leading zero goes
                // to the default and is sent as "01".
                case "02":
                    slowo.setWartosc("wywiad środowiskowy obcy (spoza JOPS)".toUpperCase());
                    break;
                case "03":
                    slowo.setWartosc("wywiad alimentacyjny".toUpperCase());
                    break;
                case "04":
                    slowo.setWartosc("aktualizacja wywiadu środowiskowego".toUpperCase());
                    break;
                case "05":
                    slowo.setWartosc("aktualizacja wywiadu alimentacyjnego".toUpperCase());
                    break;
                case "06":
                    slowo.setWartosc("wywiad dla rodziny zgłaszającej gotowość pełnienia funkcji rodziny zastępczej".toUpperCase());
                    break;
                case "07":
                    slowo.setWartosc("wywiad dla rodziny zastępczej ws pokrycia kosztów utrzymania dziecka".toUpperCase());
                    break;
                case "08":
                    slowo.setWartosc("wywiad w sprawie oceny sytuacji dziecka umieszczonego w rodzinie zastępczej".toUpperCase());
                    break;
                case "09":
                    slowo.setWartosc("wywiad dla osoby ubiegającej się o pomoc na usamodzielnienie".toUpperCase());
                    break;
                case "10":
                    slowo.setWartosc("opis sytuacji bezdomnego".toUpperCase());
                    break;
                case "11":
                    slowo.setWartosc("wywiad dla cudzoziemców".toUpperCase());
                    break;
                case "12":
                    slowo.setWartosc("niebieska karta".toUpperCase());
                    break;
                case "13":
                    slowo.setWartosc("aktualizacja części I wywiadu środowiskowego".toUpperCase());
                    break;
                case "14":
                    slowo.setWartosc("aktualizacja pozostałych cześci wywiadu środowiskowego ".toUpperCase());
                    break;
                case "15":
                    slowo.setWartosc("opis sytuacji rodziny dotkniętej sytuacją kryzysowa występującą na skale masową, a także klęski żywiołowej bądź zdarzenia losowego".toUpperCase());
                    break;
                case "99":
                    slowo.setWartosc("inne źródła informacji - opis sytuacji bieżącej".toUpperCase());
                    break;
                default:
                    slowo.setKod("01");
                    slowo.setWartosc("wywiad środowiskowy własny (w JOPS)".toUpperCase());
            }
            wywiadSr.setCzesc(slowo);
            rodzinaSD.setWywiadSrodowiskowy(wywiadSr);
        }
        return rodzinaSD;
    }

    /**
     * Lists the family's members other than the given person, each with membership dates, a person
     * distinguisher, relationship and role.
     */
    private List<CzlonekRodzinySDType> createCzlonkowieRodzinySD(Osoba os, Rodzina rodzina) {
        List<CzlonekRodzinySDType> czlonkowie = new ArrayList<>();
        Set<Osoba> osoby = rodzina.getOsoby();
        // The given person is skipped, so only the other members are listed. A member that fails
        // to map is logged and left out.
        for (Osoba osoba : osoby) {
            if (osoba.getIdOsoby().equals(os.getIdOsoby())) {
                continue;
            }
            try {
                CzlonekRodzinySDType czlonekRodz = new CzlonekRodzinySDType();
                // getOsobaTaRodzina gives the member's link to this family; a null link throws and
                // that member is left out.
                OsobaRodzina osRodz = osoba.getOsobaTaRodzina(rodzina);
                if (osRodz.getPrzynaleznoscOd() != null) {
                    czlonekRodz.setDataOd(osRodz.getPrzynaleznoscOd() != null ? LocalDates.from(osRodz.getPrzynaleznoscOd()) : null);
                }
                if (osRodz.getPrzynaleznoscDo() != null) {
                    czlonekRodz.setDataDo(osRodz.getPrzynaleznoscDo() != null ? LocalDates.from(osRodz.getPrzynaleznoscDo()) : null);
                }
                // The distinguisher uses the member's own employee, not the employee of the
                // update.
                czlonekRodz.setOsoba(CbbHelper.createWyroznikSDOsoby(osoba.getPracownik(), osoba));

                // Relationship code "98" is sent as a fixed entry with version "1"; any other code
                // goes through the relationship dictionary, and a null code throws and drops the
                // member.
                if (osoba.getKodRoliWRodzine().trim().equals("98")) {
                    czlonekRodz.setPokrewienstwoOsobyZCzlonkiemRodziny(CbbHelper.createPozycjeSlownikowa("98", "brak (glowa rodziny)".toUpperCase(), "1"));
                } else {
                    czlonekRodz.setPokrewienstwoOsobyZCzlonkiemRodziny(createPozycjaSlownikowa("KOD Stopnia Pokrewieństwa", osoba.getKodRoliWRodzine()));
                }
                // The role is looked up from getKodRoliWRodzineOk, a different field from the one
                // used for the relationship; an unknown role code leaves the role null but keeps
                // the member.
                czlonekRodz.setRolaRodzajOsobyWRodzinie(createPozycjaSlownikowa("KOD_roli_w_rodzinie", osoba.getKodRoliWRodzineOk()));
                czlonkowie.add(czlonekRodz);
            } catch (Exception e) {
                log.error("{}", e);
            }
        }
        return czlonkowie;
    }

    /**
     * Matches on the trimmed code and returns null when the dictionary or the code is missing, so
     * callers get an empty entry instead of an exception.
     */
    private PozSlownikowaType createPozycjaSlownikowa(String nazwaSlownika, String kod) {
        try {
            Slownik slownik = slownikService.findByNazwaSlownika(nazwaSlownika);
            Object[] listaSlow = slownik.getSlowa().toArray();
            for (Object object : listaSlow) {
                Slowo slowo = (Slowo) object;
                // The first word in the set's iteration order with an equal trimmed code wins,
                // e.g. " 01" matches a stored "01 "; its text is trimmed and upper-cased and the
                // version is always "0".
                if (slowo.getKod().trim().equals(kod.trim())) {
                    return CbbHelper.createPozycjeSlownikowa(slowo.getKod().trim(),
                            slowo.getTekst().toUpperCase().trim(), "0");
                }
            }
            return null;
        } catch (Exception e) {
            log.error("{}", e);
            return null;
        }
    }

    /* Pobieranie niezgodności */
    public List<DaneNiezgodnosciSDType> pobierzNiezgodnosci(Pracownik p) {
        // The message is saved first with status "400"; unlike the beneficiary calls, the header
        // is built from the employee alone and the request's message id is random rather than
        // taken from the message.
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(p);
        komunikat.setStatus("400");
        komunikat.setOpis("Pobranie niezgodności CBB");
        komunikatZdarzenieService.save(komunikat);
        pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory obf = new pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory();
        KzadPobranieNiezgodnosciSDType zadSd = obf.createKzadPobranieNiezgodnosciSDType();
        // Each request gets a fresh 20-digit random message id.
        zadSd.setIdKomunikatu(RandomStringUtils.randomNumeric(20));
        zadSd.setNaglowek(CbbHelper.createNaglowekONType(p));
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // Without a getKeso value the request goes out without a unit distinguisher.
        if (!Strings.isNullOrEmpty(daneUzytkownika.getKeso())) {
            zadSd.setWyroznikSD(CbbHelper.createWyroznikSDType(daneUzytkownika.getKeso()));
        }
        try {
            // A serialization failure only loses the stored content; the request is still sent.
            komunikat.setTresc(Serializacja.marshal(zadSd));
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            // The reply's discrepancy list is returned as the reply holds it; a failure while
            // storing the reply is logged and does not change the result.
            KodpPobranieNiezgodnosciSDType kodp = obslugaNiezgodnosciService.pobierzNiezgodnosciDanychSD(zadSd);
            try {
                komunikat.setOdpowiedz(Serializacja.marshal(kodp));
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            // On any failure an empty immutable list is returned, so callers cannot tell an error
            // from having no discrepancies.
            return kodp.getNiezgodnosc();
        } catch (Exception e) {
            log.error("{}", e);
            // On failure the status stays "400"; only the exception is added to the message.
            komunikat.saveException(e);
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e1) {
                log.error("{}", e1);
            }
            return ImmutableList.of();
        }
    }

    // rejestrowanie niezgodności
    public boolean rejestrujNiezgodnosc(Pracownik p, Osoba o) {
        // Registers one detected discrepancy for the person: the message is saved with status
        // "403" first, the request gets a random 20-digit id, and the person's CBB id becomes the
        // context.
        pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory obf = new pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory();
        KzadRejestracjaNiezgodnosciCBBType zad = new KzadRejestracjaNiezgodnosciCBBType();
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(p);
        komunikat.setStatus("403");
        komunikat.setOpis("Rejestracja niezgodności z SD w CBB");
        komunikatZdarzenieService.save(komunikat);

        zad.setIdKomunikatu(RandomStringUtils.randomNumeric(20));
        // A person without a CBB id throws NullPointerException here, after the message was saved
        // and before anything is sent.
        zad.setKontekst(o.getIdCBB().toString());

        zad.setNaglowek(CbbHelper.createNaglowekONType(p));
        zad.setWyroznikSD(CbbHelper.createWyroznikSDType(daneUzytkownikaService.fillDaneUzytkownika().getKeso()));
        NiezgodnoscCBBType niezgodnosc = new NiezgodnoscCBBType();
        TozsamoscNiezgodnoscType tNiezgodnosc = new TozsamoscNiezgodnoscType();

        tNiezgodnosc.setWyroznikOsoby(CbbHelper.createWyroznikSDOsoby(p, o));
        tNiezgodnosc.setStatus(StatusNiezgodnosciCBBType.WYKRYTA);
        // The user data is fetched twice, once for the request's distinguisher and once for the
        // discrepancy's own.
        tNiezgodnosc.setWyroznikSD(CbbHelper.createWyroznikSDType(daneUzytkownikaService.fillDaneUzytkownika().getKeso()));
        // The original user is the employee recorded on the person, and the updating user is the
        // employee passed in; a person without an employee throws here.
        tNiezgodnosc.setIdUzytkownika(o.getPracownik().getIdPracownika().toString());
        tNiezgodnosc.setIdUzytkownikaAkt(p.getIdPracownika().toString());
        tNiezgodnosc.setDaneOsoby(CbbHelper.getDaneOsobaTType2(o));
        niezgodnosc.setOsoba(tNiezgodnosc);
        zad.setNiezgodnosc(niezgodnosc);
        JAXBElement<?> zadanieElement = obf.createKZadRejestracjaNiezgodnosciCBB(zad);
        komunikat.setKlasaKomunikatu(zad.getClass().getName());
        try {
            // Request and reply each get a fresh context from the discrepancy port's @XmlSeeAlso
            // classes; a failure when storing the request is only logged and the call still goes
            // ahead.
            JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaNiezgodnosciSerwisSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
            Marshaller marsh = jaxbContext.createMarshaller();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            marsh.marshal(zadanieElement, outputStream);
            komunikat.setTresc(outputStream.toByteArray());
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }
        try {
            KodpRejestracjaNiezgodnosciCBBType odp = obslugaNiezgodnosciService.zarejestrujNiezgodnosciDanychCBB(zad);
            JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaNiezgodnosciSerwisSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
            Marshaller marsh = jaxbContext.createMarshaller();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            marsh.marshal(odp, outputStream);
            komunikat.setOdpowiedz(outputStream.toByteArray());
        } catch (Exception e) {
            // Any failure of the call or of storing the reply marks the message "6"; on success
            // its status stays "403".
            komunikat.setStatus("6");
            komunikat.saveException(e);
            log.error("{}", e);
        }
        komunikatZdarzenieService.save(komunikat);
        return false;
    }

    /**
     * Sends one status change per given discrepancy id and returns the per-id update statuses from
     * the reply, or an empty map when the call or the handling of its reply fails.
     */
    public Map<Long, StatusAktualizacjiNiezgodnosciSDType> zmienStatusNiezgodnosciSDType(
            List<Long> listaNiezgodnosci,
            Pracownik p,
            StatusObslugiNiezgodnosciSDType status) {
        pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory obf = new pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory();
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(p);
        komunikat.setStatus("404");
        // The description holds the status and the list's text form, e.g. ids 1 and 2 appear as
        // "[1, 2]".
        komunikat.setOpis("Aktualizacja stanu niezgodności (na '" + status + "'):" + listaNiezgodnosci);
        // The description is cut to 480 characters plus "..." when it exceeds 500, e.g. a long id
        // list becomes 483 characters.
        if (komunikat.getOpis().length() > 500) {
            komunikat.setOpis(komunikat.getOpis().substring(0, 480) + "...");
        }
        komunikatZdarzenieService.save(komunikat);

        KzadAktStatusuNiezgodnosciSDType zad = obf.createKzadAktStatusuNiezgodnosciSDType();
        zad.setNaglowek(CbbHelper.createNaglowekONType(p));
        zad.setWyroznikSD(CbbHelper.createWyroznikSDType(daneUzytkownikaService.fillDaneUzytkownika().getKeso()));
        zad.setIdKomunikatu(RandomStringUtils.randomNumeric(20));
        // Each id becomes its own entry with the same status, in list order; duplicate ids are
        // sent twice.
        for (Long id : listaNiezgodnosci) {
            zad.getStatusNiezgodnosci().add(new StatusNiezgodnosciStronyType().withIdNiezgodnosci(id).withStatusPobrania(status));
        }
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaNiezgodnosciSerwisSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
            Marshaller marsh = jaxbContext.createMarshaller();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            marsh.marshal(obf.createKZadAktStatusuNiezgodnosciSD(zad), outputStream);

            komunikat.setTresc(outputStream.toByteArray());
            komunikat.setKlasaKomunikatu(zad.getClass().getName());
            komunikatZdarzenieService.save(komunikat);
        } catch (JAXBException e) {
            // A marshalling failure marks the message "6", but the request is still sent below.
            komunikat.setStatus("6");
            komunikat.saveException(e);
            komunikatZdarzenieService.save(komunikat);
            log.error("{}", e);
        }
        try {
            KodpAktStatusuNiezgodnosciSDType odp = obslugaNiezgodnosciService.aktualizujStatusNiezgodnosciSD(zad);
            // A failure while serializing the reply also lands in the catch below, so a successful
            // call then still returns an empty map.
            komunikat.setOdpowiedz(Serializacja.marshal(odp));
            // ImmutableMap.Builder throws on a duplicate id in the reply; that lands in the catch
            // and an empty map is returned.
            ImmutableMap.Builder<Long, StatusAktualizacjiNiezgodnosciSDType> aktualizacjeStatusow = ImmutableMap.builder();
            for (StatusAktualizacjiNiezgodnosciStronyType aktualizacja : odp.getStatusAktualizacjiNiezgodnosci()) {
                aktualizacjeStatusow.put(aktualizacja.getIdNiezgodnosci(), aktualizacja.getStatusAktualizacji());
            }
            return aktualizacjeStatusow.build();
        } catch (Exception e) {
            // The prefix is added to the possibly shortened description; the status is not changed
            // here, so it stays "404", or "6" after a marshalling failure.
            komunikat.setOpis("Wystąpił błąd wywołania usługi: " + komunikat.getOpis());
            komunikat.saveException(e);
            log.error("{}", e);
            komunikatZdarzenieService.save(komunikat);
        }
        return ImmutableMap.of();
    }

    @SuppressWarnings("unused")
    private boolean zmienStatusNiezgodnosciCBB(long idNiezgodnosci, Pracownik p, StatusNiezgodnosciCBBType status) {
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(p);
        komunikat.setOpis("Zmiana statusu niezgodności, id niezgodności: " + idNiezgodnosci);
        komunikatZdarzenieService.save(komunikat);

        KzadAktStatusuNiezgodnosciCBBType zad = new KzadAktStatusuNiezgodnosciCBBType();
        zad.setIdNiezgodnosci(idNiezgodnosci);
        zad.setNaglowek(CbbHelper.createNaglowekONType(p));
        zad.setStatusNiezgodnosci(status);

        return false;
    }
    //KONIEC: Pobranie niezgodności. Rejestrowanie niezgodności. Zmiana statusu aktualizacji niezgodności

    public class ZwrotComboDaneKomunikat {

        /**
         * As a non-static inner class it can be created only through a CbbObsluga instance, as the
         * methods above do with new.
         */
        public ZwrotComboDaneKomunikat() {
        }
        /**
         * Set only by udostepnijDaneOsoby, on success.
         */
        private KodpUdostepnijDaneType kodpUdostepnijDaneType;
        /**
         * Set only by weryfikujDaneOs, on a non-null reply.
         */
        private KodpWeryfDanychOsType kodpWeryfDanychOsType;
        /**
         * Set by every method returning this type after the message is first saved, so it is
         * present on success and failure alike.
         */
        private Komunikat komunikat;
        /**
         * Set on a hit: a new CBB-mapped person in weryfikujCzyWystepujeWCBBDaneAktualne, the
         * given person in weryfikujDaneOs; udostepnijDaneOsoby never sets it.
         */
        private Osoba osoba;

        public Komunikat getKomunikat() {
            return komunikat;
        }

        public void setKomunikat(Komunikat komunikat) {
            this.komunikat = komunikat;
        }

        public KodpUdostepnijDaneType getKodpUdostepnijDaneType() {
            return kodpUdostepnijDaneType;
        }

        public void setKodpUdostepnijDaneType(KodpUdostepnijDaneType kodpUdostepnijDaneType) {
            this.kodpUdostepnijDaneType = kodpUdostepnijDaneType;
        }

        public KodpWeryfDanychOsType getKodpWeryfDanychOsType() {
            return kodpWeryfDanychOsType;
        }

        public void setKodpWeryfDanychOsType(KodpWeryfDanychOsType kodpWeryfDanychOsType) {
            this.kodpWeryfDanychOsType = kodpWeryfDanychOsType;
        }

        public Osoba getOsoba() {
            return osoba;
        }

        public void setOsoba(Osoba osoba) {
            this.osoba = osoba;
        }

    }

    /**
     * Returns null when the context cannot be created; the constructor then leaves the marshaller
     * null.
     */
    private JAXBContext initJaxbContex() {
        try {
            // The class list comes from the beneficiary port's @XmlSeeAlso, the same source used
            // for the per-call contexts in the verification methods.
            return JAXBContext
                    .newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
        } catch (JAXBException e) {
            log.error("{}", e);
        }
        return null;
    }

    /**
     * Returns null when marshalling fails, so the message is saved without content.
     */
    private byte[] jaxbElementToByteArray(JAXBElement<?> element) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] bytes = null;
        try {
            // Only JAXBException is turned into a null result; with a null marshaller the
            // NullPointerException reaches the caller.
            marshaller.marshal(element, outputStream);
            bytes = outputStream.toByteArray();
        } catch (JAXBException e) {
            log.error("{}", e);
        }
        return bytes;
    }

    /**
     * Blank or null input gives null rather than an empty string, e.g. "  ab " gives "AB" and "
     * " gives null.
     */
    private static String tryToUpperCase(String tekst) {
        String przyciete = StringUtils.trimToNull(tekst);
        return !Strings.isNullOrEmpty(przyciete) ? przyciete.toUpperCase() : null;
    }
}
