package pl.ixranix.pomost.empatia.csizs.cbb;

import com.google.common.base.Strings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.apache.commons.io.Charsets;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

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
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadAktStatusuNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadAktStatusuNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadRejestracjaNiezgodnosciCBBType;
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
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusObslugiNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.TrybPrzeprowadzaniaWywiaduType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.TrybWyszukiwaniaType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;
import pl.gov.telbelia.xsd.csizs.typy.v2.ObszarZSType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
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
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * Builds SOAP requests for the CBB beneficiary and discrepancy services, records each exchange as
 * a Komunikat and saves it through komunikatZdarzenieService before and after the remote call.
 * Services are injected through the setters and must be set before any public method is used.
 */
public class CbbObsluga {
	
	private static final Logger log = LoggerFactory.getLogger(CbbObsluga.class);
	private DaneUzytkownikaService daneUzytkownikaService;
	private KlientService klientService;
	private KomunikatZdarzenieService komunikatZdarzenieService;
	private PracownikService pracownikService;
	private SlownikService slownikService;
	private SwiadczenieService swiadczenieService;
	private WniosekService wniosekService;
	private ObslugaBeneficjentaSerwisZewnSoapPortType obslugaBeneficjentaService;
	private ObslugaNiezgodnosciSerwisSoapPortType obslugaNiezgodnosciService;
	private static String WERSJA = "01";
	private JAXBContext jaxbContext = initJaxbContex();
	private Marshaller marshaller;

	public CbbObsluga() {
		super();
		if (jaxbContext != null) {
			try {
				marshaller = jaxbContext.createMarshaller();
			} catch (JAXBException e) {
				log.error("{}", e);
			}
		}
	}

	/**
	 * Checks whether the person exists in CBB and returns the Komunikat together with the person
	 * read from the answer. Returns null for a null person. PESEL is used when present; otherwise
	 * personal data are used.
	 */
	public ZwrotComboDaneKomunikat weryfikujCzyWystepujeWCBBDaneAktualne(Osoba osoba,
			DaneUzytkownika du, Pracownik p) {
		if (osoba == null)
			return null;
		ZwrotComboDaneKomunikat zwrot = new ZwrotComboDaneKomunikat();
		Komunikat k = new Komunikat();
		k.setCzas(LocalDateTime.now().toDate());
		k.setOsoba(osoba);
		k.setPracownik(p);
		k.setStatus("1");
		k.setOpis("Weryfikacja wyst\u0119powania "+osoba.getImie()+" "+osoba.getNazwisko()+" w cbb");
		komunikatZdarzenieService.save(k);
		zwrot.setKomunikat(k);
		ObjectFactory obf = new ObjectFactory();
		ZestawIdentyfikacyjnyType zIdType = new ZestawIdentyfikacyjnyType();
		if (!Strings.isNullOrEmpty(osoba.getPesel())) {
			ZestawPESELType zPesel = CbbHelper.getZestawPeselType(osoba);
			zIdType.setZestawBase(obf.createZestawPESEL(zPesel));
		} else {
			ZestawDaneOsoboweType zestawType = CbbHelper.getZestawIdentyfikacyjnyType(osoba); 			
			zIdType.setZestawBase(obf.createZestawDaneOsobowe(zestawType));
		}		
		KzadWeryfWystepowaniaOsCBBType zadanie = obf.createKzadWeryfWystepowaniaOsCBBType();
		zadanie.setZestawIdentyfikacyjny(zIdType);	
		// The local person id is sent as the context.
		zadanie.setKontekst(osoba.getIdOsoby().toString());
		zadanie.setNaglowek(CbbHelper.createNaglowek(p, du, k.getIdKomunikatu()));
		// A failure while storing the request body is ignored, so the service call still goes
		// ahead.
		try{
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			JAXB.marshal(zadanie, outputStream);
			byte[] bajtasy = outputStream.toByteArray();
			k.setTresc(bajtasy);
			k.setKlasaKomunikatu(zadanie.getClass().getName());
			komunikatZdarzenieService.save(k);
		}catch(Exception e){
			
		}
		try {
			KodpWeryfWystepowaniaOsCBBType z = obslugaBeneficjentaService
					.weryfikujWystepowanieOsobywCBB(zadanie);
			if (z.getDaneOsoby() != null) {
				try{
					// An existing CBB id is never overwritten; only an empty one is filled from
					// the answer.
					if (osoba.getIdCBB() == null) {
						osoba.setIdCBB((int)z.getDaneOsoby().getIdTozsamosciCBB());								
					}
				}catch(Exception e){
					log.error("{}",e);
				}							
				k.setStatus("3");
				JAXBElement<?> odpowiedzElement = obf
						.createKOdpWeryfWystepowaniaOsCBB(z);
				JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
				Marshaller marshaller = jaxbContext.createMarshaller();
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				marshaller.marshal(odpowiedzElement, outputStream);

				k.setOdpowiedz(outputStream.toByteArray());
				k.setKlasaOdpowiedzi(z.getClass().getName());
				komunikatZdarzenieService.save(k);
				zwrot.setKomunikat(k);
				zwrot.setOsoba(CbbHelper.getOsobaFromOdpowiedz(z.getDaneOsoby()));
				return zwrot;
			}
		} catch (Exception e) {
			log.error("{}",e);
			k.saveException(e);
		}
		// Status "6" is reached both when the answer holds no person data and when the call fails.
		k.setStatus("6");
		komunikatZdarzenieService.save(k);
		return zwrot;
	}

	/**
	 * Returns true at once when the person already has a CBB id, without calling the service.
	 * Unlike the method above, it always identifies by personal data, never by PESEL.
	 */
	public boolean weryfikujCzyWystepujeWCBB(Osoba osoba, DaneUzytkownika du, Pracownik p,
			String kontekst) {
		if (osoba == null)
			return false;
		if (osoba.getIdCBB() != null)
			return true;
		KzadWeryfWystepowaniaOsCBBType zadanie = new KzadWeryfWystepowaniaOsCBBType();
		Komunikat komunikat = new Komunikat();
		komunikat.setOsoba(osoba);
		komunikat.setPracownik(p);
		komunikat.setStatus("1");
		komunikatZdarzenieService.save(komunikat);
		ObjectFactory obf = new ObjectFactory();
		ZestawDaneOsoboweType zestawType = CbbHelper.getZestawIdentyfikacyjnyType(osoba);
		ZestawIdentyfikacyjnyType zIdType = new ZestawIdentyfikacyjnyType();
		zIdType.setZestawBase(obf.createZestawDaneOsobowe(zestawType));
		zadanie.setZestawIdentyfikacyjny(zIdType);
		zadanie.setNaglowek(CbbHelper.createNaglowek(p, du, komunikat.getIdKomunikatu()));
		// The context is trimmed and upper-cased; null or empty gives null.
		zadanie.setKontekst(tryToUpperCase(kontekst));
		JAXBElement<?> element = obf.createKZadWeryfWystepowaniaOsCBB(zadanie);
		komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
		komunikat.setTresc(jaxbElementToByteArray(element));
		komunikatZdarzenieService.save(komunikat);

		try {
			KodpWeryfWystepowaniaOsCBBType z = obslugaBeneficjentaService
					.weryfikujWystepowanieOsobywCBB(zadanie);
			JAXBElement<?> element2 = obf.createKOdpWeryfWystepowaniaOsCBB(z);
			komunikat.setKlasaOdpowiedzi(z.getClass().getName());
			komunikat.setOdpowiedz(jaxbElementToByteArray(element2));
			komunikatZdarzenieService.save(komunikat);

			// The request and answer are stored a second time here, overwriting the bodies saved
			// just above.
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
			komunikat.saveException(e, e.getFaultInfo());
		} catch (BladUprawnienFault e) {
			komunikat.saveException(e, e.getFaultInfo());
		} catch (BladZbytOgolneKryteriaFault e) {
			komunikat.saveException(e, e.getFaultInfo());
		} catch (BrakObiektuWCBBFault e) {
			komunikat.saveException(e, e.getFaultInfo());
		}
		// Status "4" covers both an answer without person data and the four listed faults. Any
		// other exception is not caught here and reaches the caller.
		komunikat.setStatus("4");
		komunikatZdarzenieService.save(komunikat);
		return false;
	}

	/**
	 * Fetches the person's data from CBB limited to the PS area. With a CBB id the search uses
	 * that id; otherwise it uses the PESEL set with standardised search. The first result page is
	 * requested.
	 */
	public ZwrotComboDaneKomunikat udostepnijDaneOsoby(Osoba o, DaneUzytkownika du, Pracownik p, String kontekst) {
		ZwrotComboDaneKomunikat zwrot = new ZwrotComboDaneKomunikat();
		String fault="";		
		ZestawPESELType zestaw = CbbHelper.getZestawPeselType(o);
		ObjectFactory obf = new ObjectFactory();
		ZestawIdentyfikacyjnyType zId = new ZestawIdentyfikacyjnyType();
		zId.setZestawBase(obf.createZestawPESEL(zestaw));
		KzadUdostepnijDaneType zadanieUdostepnijDane = obf.createKzadUdostepnijDaneType();
		ParamPobraniaTozsamosciType param = new ParamPobraniaTozsamosciType();
		param.setNrStrony((short) 1);
		ParamWyszukaniaTozsamosciType paramWysz = new ParamWyszukaniaTozsamosciType();
		if (o.getIdCBB() != null) {
			paramWysz.setIdTozsamosciCBB((long) o.getIdCBB());
			paramWysz.getOgraniczObszarZabezpieczeniaSpolecznegoKod().add(ObszarZSType.PS);
		} else {
			paramWysz.getOgraniczObszarZabezpieczeniaSpolecznegoKod().add(ObszarZSType.PS);
			ParamWyszukaniaTozsamosciType.Kryteria kryteria = new ParamWyszukaniaTozsamosciType.Kryteria();
			kryteria.setZestawIdentyfikacyjny(zId);
			kryteria.setTrybWyszukiwania(TrybWyszukiwaniaType.STANDARYZOWANE);
			paramWysz.setKryteria(kryteria);
		}
		param.setParamWyszukaniaTozsamosci(paramWysz);
		zadanieUdostepnijDane.setParamPobraniaTozsamosci(param);
		Komunikat komunikat = new Komunikat();
		komunikat.setCzas(LocalDateTime.now().toDate());
		komunikat.setOsoba(o);
		komunikat.setOpis("Udost\u0119pnianie danych osoby z cbb "+o.getImie()+" "+o.getNazwisko()+" , kontekst sprawy: "+(!Strings.isNullOrEmpty(kontekst)?kontekst:" brak"));
		komunikat.setPracownik(p);
		komunikat.setStatus("1");
		komunikat.setKlasaKomunikatu(zadanieUdostepnijDane.getClass().getName());
		komunikatZdarzenieService.save(komunikat);
		zadanieUdostepnijDane.setNaglowek(CbbHelper.createNaglowek(p, du, komunikat.getIdKomunikatu()));
		// The request always carries the context "BRAK"; the kontekst argument appears only in the
		// description.
		zadanieUdostepnijDane.setKontekst("BRAK");
		JAXBElement<?> zadanieElement = obf.createKZadUdostepnijDane(zadanieUdostepnijDane);
		komunikat.setTresc(jaxbElementToByteArray(zadanieElement));
		komunikatZdarzenieService.save(komunikat);
		zwrot.setKomunikat(komunikat);
		try {
			KodpUdostepnijDaneType odpowiedz = obslugaBeneficjentaService
					.udostepnijDaneOsobywCBB(zadanieUdostepnijDane);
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
		} catch (Exception e){
			komunikat.saveException(e);
		}
		komunikat.setStatus("6");
		komunikatZdarzenieService.save(komunikat);
		return zwrot;
	}

	/**
	 * Builds the update request, stores it as XML with status "5" and returns true, without
	 * calling the service; aktualizujCBBZadanie sends it later. Returns false when the person has
	 * no locality, with status "7", or when marshalling fails, with status "6".
	 */
	public synchronized boolean aktualizujDodajNaListeAktualizacji(Osoba osoba, Pracownik pracownik,
			Wniosek wniosek, Decyzja decyzja, Swiadczenie swiadczenie, Umowa umowa, Wywiad wywiad) {
		// Context priority: wniosek, then decyzja, then swiadczenie, then umowa, then wywiad. Only
		// the first non-null argument counts.
		String kontext = "";
		if (wniosek != null) {
			kontext = wniosek.getNrWniosku().toUpperCase();
		} else if (decyzja != null) {
			kontext = decyzja.getWniosek().getNrWniosku().toUpperCase();
		} else if (swiadczenie != null) {
			if (swiadczenie.getDecyzjaByIdDecyzji() != null) {
				kontext = swiadczenie.getDecyzjaByIdDecyzji().getWniosek().getNrWniosku().toUpperCase();
			} else {
				kontext = osoba.getIdOsoby().toString();
			}
		} else if (umowa != null) {
			kontext = umowa.getUrzedNrUmowy().toUpperCase();
		} else if (wywiad != null) {
			kontext = wywiad.getNumer().toUpperCase();
		} 		
		// StatusCBB "1" selects AKTUALIZUJ and anything else, null included, selects UTWORZ.
		// uzupelnijZadanieAktualizacji may still switch it to AKTUALIZUJ.
		OperacjaType typ = "1".equals(osoba.getStatusCBB()) ? OperacjaType.AKTUALIZUJ : OperacjaType.UTWORZ; 						
		ObjectFactory obf = new ObjectFactory();
		KzadAktualizacjaOsobyPSType zadanie = obf.createKzadAktualizacjaOsobyPSType();
		Komunikat komunikat = uzupelnijZadanieAktualizacji(osoba, pracownik, zadanie, typ, wniosek, decyzja,
				swiadczenie, umowa, wywiad);		
		if ("7".equals(komunikat.getStatus()))
			return false;
		komunikat.setCzas(LocalDateTime.now().toDate());
		komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
		komunikat.setOpis("Wys\u0142anie aktualizacji do CBB, osoba: " + osoba.getImie() + " " + osoba.getNazwisko());
		komunikat.setStatus("5");
		JAXBElement<?> zadanieElement = obf.createKZadAktualizacjaOsobyPS(zadanie);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			marshaller.marshal(zadanieElement, outputStream);
			komunikat.setTresc(outputStream.toByteArray());
			komunikatZdarzenieService.save(komunikat);			
			return true;
		} catch (JAXBException e) {
			komunikat.setStatus("6");
			komunikat.saveException(e);
			komunikatZdarzenieService.save(komunikat);
			log.error("{}", e);
		}
		return false;
	}

	/**
	 * Sends one request queued by aktualizujDodajNaListeAktualizacji. Returns true only when the
	 * service answers; every fault path saves the Komunikat and returns false. Synchronized
	 * together with the queueing method, so only one of the two runs at a time on this instance.
	 */
	public synchronized boolean aktualizujCBBZadanie(Komunikat komunikat) {
		KzadAktualizacjaOsobyPSType zadanie;		
		String fault = "";
		String klasaExceptiona = "";
		try {
			ObjectFactory obf = new ObjectFactory();
			byte[] bytes = komunikat.getTresc();
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			Unmarshaller unmarshaller = JAXBContext
					.newInstance(obf.getClass())
					.createUnmarshaller();

			JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bis);
			zadanie = (KzadAktualizacjaOsobyPSType) element.getValue();
			// A stored request with no header cannot get a new id, so it is left untouched and
			// reported as not sent.
			if (zadanie.getNaglowek() == null)
				return false;
			// pierwszy znak identyfikatora komunikatu zastepowany licznikiem prob
			String zmienionyId = zadanie.getNaglowek().getIdKomunikatu();
			// The first character of the stored message id is replaced by the retry counter, so
			// each resend carries a different id. Example: counter 3 and id "0000000000000000123"
			// give "3000000000000000123". A one-digit counter keeps the length unchanged.
			zmienionyId = komunikat.getCounter().toString() + zmienionyId.substring(1);
			zadanie.getNaglowek().setIdKomunikatu(zmienionyId);
			JAXBElement<?> elementZmienioneZadanie = obf.createKZadAktualizacjaOsobyPS(zadanie);				
			// The changed request is written back into Tresc before the call, so the stored body
			// always matches the id that was last sent.
			komunikat.setTresc(jaxbElementToByteArray(elementZmienioneZadanie));
			KodpAktualizacjaOsobyType kodAktualizacja = obslugaBeneficjentaService.aktualizujBeneficjentaPS(zadanie);
			JAXBElement<?> odpowiedzElement = obf.createKOdpAktualizacjaOsoby(kodAktualizacja);
			komunikat.setOdpowiedz(jaxbElementToByteArray(odpowiedzElement));
			komunikat.setKlasaOdpowiedzi(kodAktualizacja.getClass().getName());
			komunikat.setStatus("2");
			kodAktualizacja.getWynikWeryfikacji();
			komunikatZdarzenieService.save(komunikat);
			return true;	
		} catch (BladAktualizacjiDanychCBBFault e) {
			komunikat.setStatus("4");
			fault = e.getFaultInfo().getOpis();			
			for(int i=0;i<e.getFaultInfo().getListaBledow().size();i++){
				ProblemAktualizacjiDanychType problem = (ProblemAktualizacjiDanychType) e.getFaultInfo().getListaBledow().get(i);
				// Each problem is handled on its own, so one unreadable entry is logged and does
				// not stop the others.
				try{				
					if(problem.getWyroznikSDBase().getValue() instanceof WyroznikSDOsobyType){
						WyroznikSDOsobyType wyroznikOsoby = (WyroznikSDOsobyType) problem.getWyroznikSDBase().getValue();
						Osoba o = klientService.findById((int)wyroznikOsoby.getIdOsobySD());
						if(StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus()))
							o.setStatusCBB("1");
						else if(StatusBleduAktualizacjiType.OBIEKT_NIE_ISTNIEJE.equals(problem.getStatus()))
							o.setStatusCBB("2");
						komunikat.setFaultInfo(komunikat.getFaultInfo()+" "+problem.getStatus()+" idOsoby"+" "+wyroznikOsoby.getIdOsobySD());
						klientService.save(o);						
						log.info(problem.getStatus()+" idOsoby"+wyroznikOsoby.getIdOsobySD());
					}
					else if(problem.getWyroznikSDBase().getValue() instanceof WyroznikSDWnioskuType){
						WyroznikSDWnioskuType wyroznikWniosku = (WyroznikSDWnioskuType) problem.getWyroznikSDBase().getValue();
						if(StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus()))
							komunikat.setFaultInfo(komunikat.getFaultInfo()+" "+problem.getStatus()+" nr wniosku"+" "+wyroznikWniosku.getNrUrzedowy());							
					}	
					else if(problem.getWyroznikSDBase().getValue() instanceof WyroznikSDDecyzjiType){
						WyroznikSDDecyzjiType wyroznik = (WyroznikSDDecyzjiType) problem.getWyroznikSDBase().getValue();
						if(StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus()))
							komunikat.setFaultInfo(komunikat.getFaultInfo()+" "+problem.getStatus()+" nr decyzji"+" "+wyroznik.getNrUrzedowy());							
					}
					else if(problem.getWyroznikSDBase().getValue() instanceof WyroznikSDDaneAdresoweType){
						WyroznikSDDaneAdresoweType wyroznik = (WyroznikSDDaneAdresoweType) problem.getWyroznikSDBase().getValue();
						if(StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE.equals(problem.getStatus()))
							komunikat.setFaultInfo(komunikat.getFaultInfo()+" "+problem.getStatus()+" id osoby"+" "+wyroznik.getIdOsobySD());							
					}
				}
				catch (Exception e1){
					log.error("{}", e1);
				}
			}			
			log.info(fault+" b\u0142ad - nieudana aktualizacja CBB");
			komunikat.saveException(e, e.getFaultInfo());
			// After this fault and after BladUprawnienFault the counter is decremented;
			// identification and message faults leave it as it is.
			komunikatZdarzenieService.decrementCounter(komunikat);
		} catch (BladIdentyfikacjiFault e) {
			fault = e.getFaultInfo().getOpis();			
			log.info(fault+" b\u0142ad - nieudana aktualizacja CBB");
			komunikat.setStatus("4");
			komunikat.saveException(e, e.getFaultInfo());
		} catch (BladKomunikatuFault e) {
			fault = e.getFaultInfo().getOpis();			
			log.info(fault+" b\u0142ad - nieudana aktualizacja CBB");
			komunikat.setStatus("4");
			komunikat.saveException(e, e.getFaultInfo());
		} catch (BladUprawnienFault e) {
			fault = e.getFaultInfo().getOpis();			
			log.info(fault+" b\u0142ad - nieudana aktualizacja CBB");
			komunikatZdarzenieService.decrementCounter(komunikat);
			komunikat.saveException(e, e.getFaultInfo());
		}  catch (Exception e) {
			fault="blad aktualizacji cbb";
			log.info("inny b\u0142ad - nieudana aktualizacja CBB");
			log.error("{}", e);
			komunikat.saveException(e);
			komunikat.setStatus("7");
		}
		komunikatZdarzenieService.save(komunikat);
		return false;
	}

	/**
	 * Asks CBB for the result of an earlier update whose header is passed in, and links the new
	 * Komunikat to the old one as its reply. Returns true only when every reported state is
	 * PRZETWORZONY.
	 */
	public boolean sprawdzWynikAktualizacji(Komunikat stary, NaglowekRBType naglowek) {
		ObjectFactory obf = new ObjectFactory();
		KzadWynAktualizacjiBenefType zadanie = obf.createKzadWynAktualizacjiBenefType();
		zadanie.setNaglowek(naglowek);
		zadanie.getIdKomunikatuOrg().add(naglowek.getIdKomunikatu());
		Komunikat komunikat = new Komunikat();
		komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
		komunikat.setOpis("Sprawdzenie wyniku aktualizacji");
		komunikat.setStatus("1");
		komunikat.setOsoba(stary.getOsoba());
		komunikat.setPracownik(stary.getPracownik());
		JAXBElement<?> elKZadWynAktualizacjiBenef = obf.createKZadWynAktualizacjiBenef(zadanie);
		komunikat.setTresc(jaxbElementToByteArray(elKZadWynAktualizacjiBenef));
		komunikatZdarzenieService.save(komunikat);
		stary.setKomunikatZwrotny(komunikat);
		try {
			KodpWynAktualizacjiBenefType odpowiedz = obslugaBeneficjentaService
					.pobierzWynikAktualizacjiBeneficjenta(zadanie);
			komunikat.setKlasaOdpowiedzi(odpowiedz.getClass().getName());
			komunikat.setStatus("3");
			JAXBElement<?> elKOdpWynAktualizacjiBenef = obf.createKOdpWynAktualizacjiBenef(odpowiedz);
			komunikat.setOdpowiedz(jaxbElementToByteArray(elKOdpWynAktualizacjiBenef));
			komunikatZdarzenieService.save(komunikat);
			// The first state that is not PRZETWORZONY ends the method with false, so later states
			// in the list are not examined. Only ODRZUCONY changes the status, to "6".
			for (StanKomAktualizacjiBeneficjentaType stan : odpowiedz.getStanKomunikatu()) {
				switch (stan.getStan()) {
				case BRAK:
					return false;				
				case ODEBRANY:
					return false;					
				case ZWERYFIKOWANY:
					return false;				
				case ODRZUCONY:
					// przerwij
					komunikat.setStatus("6");
					komunikatZdarzenieService.save(komunikat);
					return false;
				case PRZETWORZONY:
					// For each processed person the CBB identity id is written back, so later
					// updates for that person go out as AKTUALIZUJ.
					for (DaneAktualizacjiOsobyType dane : stan.getDaneAktualizacjiOsoby()) {
						// aktualizuj obiekt osoba
						Osoba osoba = klientService.findById(new Integer((int) dane.getIdOsobySD()));						
						osoba.setIdCBB((int) dane.getIdTozsamosciCBB());						
						klientService.save(osoba);
						log.info("Zaaktualizowa\u0142o :" + osoba.getImie()+" "+osoba.getNazwisko()+"  idCbb: "+osoba.getIdCBB());
					}
					break;
				// An unknown state throws; the general catch below turns it into status "6" and
				// false.
				default:
					throw new IllegalArgumentException(
							"Nie zaimplementowano obs\u0142ugi dla stanu '" + stan.getStan() + "'");
				}
			}
		} catch (BladIdentyfikacjiFault e) {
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
	 * Fills the update request and returns a saved Komunikat. With no locality it returns early
	 * with status "7" and no body in Tresc, so the request is never filled in.
	 */
	private Komunikat uzupelnijZadanieAktualizacji(Osoba osoba, Pracownik pracownik,
			KzadAktualizacjaOsobyPSType zadanie, OperacjaType typ, Wniosek wniosek, Decyzja decyzja,
			Swiadczenie swiadczenie, Umowa umowa, Wywiad wywiad) {
		ObjectFactory obf = new ObjectFactory();
		// Same priority order as the caller. For swiadczenie the context here is the decision
		// number (UrzNr), while the caller uses the application number. With none of the arguments
		// set, the person's first application, in set iteration order, is used.
		if (wniosek != null) {			
			zadanie.setKontekst(wniosek.getNrWniosku().toUpperCase());
		} else if (decyzja != null) {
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
		} else if (osoba.getWnioskiByIdOsoby() != null && !osoba.getWnioskiByIdOsoby().isEmpty()) {
			zadanie.setKontekst(((Wniosek) osoba.getWnioskiByIdOsoby().iterator().next()).getNrWniosku().toUpperCase());
		}		
		// A '$' in the context is sent as '0'. Example: "ABC$12" becomes "ABC012". If no branch
		// above set a context, the request is sent without one.
		if (zadanie.getKontekst() != null)
			zadanie.setKontekst(zadanie.getKontekst().replace('$','0'));
		Komunikat komunikat = new Komunikat();
		komunikat.setCzas(LocalDateTime.now().toDate());
		komunikat.setOsoba(osoba);
		komunikat.setPracownik(pracownik);
		komunikat.setStatus("1");
		// A person already known to CBB, by id or by StatusCBB "1", is always sent as AKTUALIZUJ,
		// whatever the caller passed.
		if (osoba.getIdCBB() != null || "1".equals(osoba.getStatusCBB()))
			typ = OperacjaType.AKTUALIZUJ;
		if (typ.equals(OperacjaType.UTWORZ)) {
			komunikat.setOpis("Rejestracja nowego beneficjenta: " + osoba.getImie() + " " + osoba.getNazwisko());
		} else if (typ.equals(OperacjaType.AKTUALIZUJ)) {
			komunikat
					.setOpis("Aktualizacja danych beneficjenta: " + osoba.getImie() + " " + osoba.getNazwisko());
		}
		if (wniosek != null)
			komunikat.setOpis(komunikat.getOpis() + " , rejestracja wniosku nr: " + wniosek.getNrWniosku());
		if (decyzja != null)
			komunikat.setOpis(komunikat.getOpis() + " , rejestracja decyzji nr: " + decyzja.getUrzNr());
		// The Komunikat is saved before the header is built, so its generated id can be used as
		// the message id.
		komunikatZdarzenieService.save(komunikat);
		if (Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
			komunikat.setBladTekst("BRAK MIEJSCOWO\u015aCI");
			komunikat.setStatus("7");
			komunikatZdarzenieService.save(komunikat);
			return komunikat;
		}
		daneUzytkownikaService.fillDaneUzytkownika();
		NaglowekRBType naglowek = CbbHelper.createNaglowek(pracownik, daneUzytkownikaService.fillDaneUzytkownika(), komunikat.getIdKomunikatu());
		zadanie.setNaglowek(naglowek);		
		zadanie.getDaneOsoby().addAll(createDaneOsob(osoba, pracownik, typ));		
		if (wniosek != null) {
			zadanie.setDaneWniosku(createWniosekPSType(wniosek));
		}
		if (decyzja != null) {
			zadanie.getDaneDecyzji().add(createDecyzjaPSType(decyzja));
		}
		if (swiadczenie != null) {
			zadanie.getDaneSwiadczenia().add(createSwiadczeniePSType(swiadczenie, pracownik, osoba, typ));
		}
		if (umowa != null) {
			zadanie.setDaneKontraktu(createDaneKontraktuPSType(umowa));
		}
		// Family data is added only for families with more than one member. A one-person family
		// sends no RodzinaSD.
		if (osoba.getRodzina().getOsoby().size()>1)
			zadanie.setDaneRodziny(createDaneRodziny(osoba, pracownik, typ, wywiad));
		// Address data is added last, after the person, application, decision, benefit and
		// contract parts.
		zadanie.getDaneAdresowe().addAll(createDaneAdresowe(osoba, pracownik, typ));
		try{
			JAXBElement<?> zadanieElement = obf.createKZadAktualizacjaOsobyPS(zadanie);
			JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
			Marshaller marshaller = jaxbContext.createMarshaller();
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			marshaller.marshal(zadanieElement, outputStream);
			komunikat.setTresc(outputStream.toByteArray());			
			komunikat.setKlasaKomunikatu(zadanie.getClass().getName());
		}catch(JAXBException e1){
			log.error("{}", e1);
		}		
		return komunikat;
	}

	private KontraktSDType createDaneKontraktuPSType(Umowa umowa) {
		Osoba osoba = klientService.findById(umowa.getOsoba().getIdOsoby());
		KontraktTType kontraktt = new KontraktTType();
		kontraktt.setDataZawarcia(umowa.getDataUmowy() != null ? LocalDate.fromDateFields(umowa.getDataUmowy())
				: null);
		kontraktt.setDataZakonczenia(umowa.getKontraktOcenaData2() != null
				? LocalDate.fromDateFields(umowa.getKontraktOcenaData2()) : null);
		kontraktt.setRodzajKontraktu(createPozycjaSlownikowa("Rodzaj umowy", umowa.getRodzajUmowy()));
		KontraktSDType kontrakt = new KontraktSDType();
		kontrakt.setDane(kontraktt);
		Pracownik p = pracownikService.findById(umowa.getIdPracownika());
		kontrakt.setOperacja(CbbHelper.createOperacja(p, OperacjaType.UTWORZ));
		if (umowa.getUmowyOsoby() != null && umowa.getUmowyOsoby().size() <= 0) {
			kontrakt.setRodzina(CbbHelper.createWyroznikSDRodziny(p, osoba));
		} else {
			kontrakt.setOsoba(CbbHelper.createWyroznikSDOsoby(p, osoba));
		}
		kontrakt.setWyroznik(CbbHelper.createWyroznikSDKontraktuType(umowa));
		return kontrakt;
	}

	/**
	 * Returns a one-element list with the person's address. The postal code must be non-null.
	 */
	private Collection<? extends DaneAdresoweSDType> createDaneAdresowe(Osoba osoba, Pracownik pracownik,
			OperacjaType typ) {
		AdresTType adresTT = new AdresTType();
		// A postal code without a dash gets one after the second character. Example: "12345"
		// becomes "12-345". A value shorter than two characters after trimming makes insert throw.
		if(osoba.getKodPocztowy().contains("-")){
			adresTT.setKodPocztowy(osoba.getKodPocztowy().trim());
		}
		else{
			StringBuilder sb = new StringBuilder(osoba.getKodPocztowy().trim());
			adresTT.setKodPocztowy(sb.insert(2, '-').toString());
		}		
		adresTT.setKraj(CbbHelper.createPozycjeSlownikowa("500", "POLSKA", WERSJA));
		// Dots in the locality are replaced with spaces after upper-casing and trimming, so "ST.
		// MIASTO" becomes "ST  MIASTO".
		adresTT.setMiejscowosc(osoba.getMiejscowosc().toUpperCase().trim().replace('.',' '));
		// Street, house and flat numbers are sent only when non-blank; empty values are left out
		// of the XML.
		if (osoba.getUlica() != null && !"".equals(osoba.getUlica().trim().toUpperCase()))
			adresTT.setUlica(osoba.getUlica().trim().toUpperCase());
		if (osoba.getNrDomu() != null && !"".equals(osoba.getNrDomu().trim()))
			adresTT.setNrDomu(osoba.getNrDomu().toUpperCase().trim());
		if (osoba.getNrLokalu() != null && !"".equals(osoba.getNrLokalu().trim()))
			adresTT.setNrLokalu(osoba.getNrLokalu().toUpperCase().trim());
		DaneAdresoweSDType adres = new DaneAdresoweSDType();
		adres.setOperacja(CbbHelper.createOperacja(pracownik, typ));
		adres.setOsoba(CbbHelper.createWyroznikSDOsoby(pracownik, osoba));
		adres.setWyroznik(CbbHelper.createWyroznikSDAdres(pracownik, osoba));
		adres.setDane(adresTT);
		List<DaneAdresoweSDType> lista = new ArrayList<DaneAdresoweSDType>();
		lista.add(adres);
		return lista;
	}

	/**
	 * Returns one OsobaPSType per member of the person's family, reloaded through klientService.
	 * Only members whose current family has the same id as the person's family are included.
	 */
	private Collection<? extends OsobaPSType> createDaneOsob(Osoba osoba, Pracownik pracownik,
			OperacjaType typ) {
		List<OsobaPSType> lista = new ArrayList<OsobaPSType>();
		Set<Osoba> listOsobWRodzinie = klientService.findById(osoba.getIdOsoby()).getRodzina().getOsoby();
		for (Osoba os : listOsobWRodzinie) {
			if (os.getRodzinaWKtorejJestKlientemLubCzlonkiem().getIdRodziny() != null
					&& os.getRodzinaWKtorejJestKlientemLubCzlonkiem().getIdRodziny().intValue() == osoba.getRodzina()
							.getIdRodziny().intValue()) {
				OsobaTWejType daneOs = CbbHelper.getOsobaTType(os);				
				Set<Slowo> rodzajeBeneficjenta = slownikService.findByNazwaSlownika("SL_RODZAJ_BENEFICJENTA")
						.getSlowa();
				String kodBeneficjenta = "";
				// Beneficiary kind mapping: null or "61" gives "1", "63" gives "2" and any other
				// code gives "3". The code is then looked up in SL_RODZAJ_BENEFICJENTA by
				// KodEmpatiaStr.
				if (os.getKodRodzajuBeneficjenta() == null) {
					kodBeneficjenta = "1";
				} else if ("61".equals(os.getKodRodzajuBeneficjenta().trim())) {
					kodBeneficjenta = "1";
				} else if (os.getKodRodzajuBeneficjenta() != null
						&& "63".equals(os.getKodRodzajuBeneficjenta().trim())) {
					kodBeneficjenta = "2";
				} else
					kodBeneficjenta = "3";
				// A missing dictionary only leaves the field empty; the member is still sent.
				try {
					for (Slowo slowo : rodzajeBeneficjenta) {
						if (kodBeneficjenta.equals(slowo.getKodEmpatiaStr())) {
							daneOs.setRodzajBeneficjenta(slowo.getPozSlownikowa());
							break;
						}
					}
				} catch (Exception e) {
					log.info("brak s\u0142ownika SL_RODZAJ_BENEFICJENTA");
				}

				try {
					Set<Slowo> obywaletelstwa = slownikService
							.findByNazwaSlownika("SL_Obywatelstwo_Nazwa_Pa\u0144stwa").getSlowa();
					for (Slowo slowo : obywaletelstwa) {
						if (os.getKodObywatelstwa().trim().equals(slowo.getKodEmpatiaStr().trim())) {
							daneOs.setObywatelstwo(slowo.getPozSlownikowa());
							break;
						}
					}
				} catch (Exception e) {
					log.info("brak s\u0142ownika SL_Obywatelstwo_Nazwa_Panstwa");
				}
				try {
					Set<Slowo> stanyCywilne = slownikService.findByNazwaSlownika("SL_Stan_Cywilny_PIU")
							.getSlowa();
					// Marital status codes are looked up with a "5" prefix. Example: stored code
					// "1" is matched as "51".
					String stanCyw = "5" + os.getKodStanuCywilnego().trim();
					for (Slowo slowo : stanyCywilne) {
						if (stanCyw.equals(slowo.getKodEmpatiaStr().trim())) {
							daneOs.setStanCywilny(slowo.getPozSlownikowa());
							break;
						}
					}

				} catch (Exception e) {
					log.error("{}", e);
					// Unlike the two lookups above, a failure here, such as a null marital status
					// code, skips this member entirely.
					continue;
				}
				OsobaPSType osPS = new OsobaPSType();
				Osoba osobaZHib = klientService.findById(osoba.getIdOsoby());
				// The family reference is set only when the family has more than one member, in
				// line with the check before createDaneRodziny.
				if (listOsobWRodzinie.size() > 1)
					osPS.setRodzina(CbbHelper.createWyroznikSDRodziny(pracownik, osobaZHib));
				osPS.setWyroznik(CbbHelper.createWyroznikSDOsoby(pracownik, os));
				daneOs.setDataDecyzjiDlaCudzoziemca(null);
				// Only members with role code "1" are marked as the beneficiary.
				daneOs.setBeneficjent("1".equals(os.getKodRoliWRodzineOk()));
				daneOs.setImieDrugie(tryToUpperCase(os.getImie2()));
				daneOs.setImieMatki(tryToUpperCase(os.getImieMatki()));
				daneOs.setImieOjca(tryToUpperCase(os.getImieOjca()));
				// A blank PESEL is left out instead of being sent as an empty string.
				if (os.getPesel() != null && !"".equals(os.getPesel().trim()))
					daneOs.setPesel(os.getPesel().trim());
				daneOs.setNiebieskaKarta("NIE");
				osPS.setDane(daneOs);
				// A known CBB id always means AKTUALIZUJ. Otherwise StatusCBB "2" or null means
				// UTWORZ, and any other status uses the operation chosen for the request.
				if (os.getIdCBB() != null) {
					osPS.setIdTozsamosciCBB((long) os.getIdCBB());
					osPS.setOperacja(CbbHelper.createOperacja(pracownik, OperacjaType.AKTUALIZUJ));
				} else if ("2".equals(os.getStatusCBB()) || os.getStatusCBB() == null)
					osPS.setOperacja(CbbHelper.createOperacja(pracownik, OperacjaType.UTWORZ));
				else
					osPS.setOperacja(CbbHelper.createOperacja(pracownik, typ));
				lista.add(osPS);
			}
		}
		return lista;
	}

	/**
	 * The benefit is always sent as UTWORZ, whatever operation is passed in.
	 */
	private SwiadczeniePSType createSwiadczeniePSType(Swiadczenie swiadczenie, Pracownik pracownik, Osoba osoba,
			OperacjaType operacja) {
		SwiadczeniePSType swiadczeniePS = new SwiadczeniePSType();
		SwiadczenieTType daneSw = new SwiadczenieTType();
		ZnacznikOperacjiType znacznik = new ZnacznikOperacjiType();
		znacznik.setDataCzasOperacji(LocalDateTime.now());
		znacznik.setIdUzytkownika(pracownik.getIdPracownika().toString());
		znacznik.setOperacja(OperacjaType.UTWORZ);
		swiadczeniePS.setOperacja(znacznik);
		try {
			// A benefit is marked as concerning the family when its person's family has more than
			// one member. If the lookup fails it is treated as individual.
			Osoba osobaSwiadczenie = klientService.findById(swiadczenie.getOsoba().getIdOsoby());
			if (osobaSwiadczenie.getRodzina().getOsoby().size() > 1)
				daneSw.setCzyDotyczyRodziny(true);
			else
				daneSw.setCzyDotyczyRodziny(false);
		} catch (Exception e) {
			log.error("{}", e);
			daneSw.setCzyDotyczyRodziny(false);
		}
		daneSw.setDataPoczatku(
				swiadczenie.getDataOd() != null ? LocalDate.fromDateFields(swiadczenie.getDataOd()) : null);
		// A benefit with an end date is sent as time-limited ("2"); one without is sent as
		// open-ended ("3").
		if (swiadczenie.getDataDo() != null) {
			daneSw.setDataZakonczenia(swiadczenie.getDataDo() != null
					? LocalDate.fromDateFields(swiadczenie.getDataDo()) : null);
			daneSw.setOkresSwiadczeniowy(
					CbbHelper.createPozycjeSlownikowa("2", "terminowe".toUpperCase(), WERSJA));
		} else
			daneSw.setOkresSwiadczeniowy(
					CbbHelper.createPozycjeSlownikowa("3", "bezterminowe".toUpperCase(), WERSJA));

		SwiadczenieTType.WartoscSwiadczenia wartosc = new SwiadczenieTType.WartoscSwiadczenia();
		wartosc.setWartosc(swiadczenie.getSumaKwotaKwota2());
		daneSw.setWartoscSwiadczenia(wartosc);

		// The benefit kind comes from ZasilkiUtils. If that fails, code "6a" is sent with its own
		// name and any other code is sent as social work, both with version "1".
		try {
			daneSw.setRodzajSwiadczenia(CbbHelper.createPozycjeSlownikowa(
					ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getKodSprawozdawczy(),
					ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getNazwaZestawu()
							.toUpperCase(),
					WERSJA));
		} catch (Exception e) {
			if ("6a".equals(swiadczenie.getKodSwiadczenia()))
				daneSw.setRodzajSwiadczenia(CbbHelper.createPozycjeSlownikowa(
						swiadczenie.getKodSwiadczenia(), "DO\u017bYWIANIE ART. 6A", "1"));
			else
				daneSw.setRodzajSwiadczenia(CbbHelper.createPozycjeSlownikowa(
						swiadczenie.getKodSwiadczenia(), "PRACA SOCJALNA".toUpperCase(), "1"));
		}

		daneSw.setStatusSwiadczenia(CbbHelper.createPozycjeSlownikowa("1", "PRZYZNANE".toUpperCase(), WERSJA));
		swiadczeniePS.setDane(daneSw);
		// A benefit tied to a decision points to the decision number; otherwise the person is
		// given as the applicant.
		if (swiadczenie.getDecyzjaByIdDecyzji() != null) {
			WyroznikSDDecyzjiType wyroznik = new WyroznikSDDecyzjiType();
			wyroznik.setNrUrzedowy(swiadczenie.getDecyzjaByIdDecyzji().getUrzNr().toUpperCase());
			wyroznik.setRodzajObiektu(RodzajObiektuType.DECYZJA);
			swiadczeniePS.setDecyzja(wyroznik);
		} else {
			WyroznikSDOsobyType wyroznikOs = new WyroznikSDOsobyType();
			wyroznikOs.setIdOsobySD(osoba.getIdOsoby());
			wyroznikOs.setRodzajObiektu(RodzajObiektuType.OSOBA);
			WnioskodawcaType wnioskodawca = new WnioskodawcaType();
			wnioskodawca.setOsoba(wyroznikOs);
			swiadczeniePS.setWnioskodawca(wnioskodawca);
		}
		swiadczeniePS.setWyroznik(CbbHelper.createWyroznikSDSwiadczenie(swiadczenie));
		return swiadczeniePS;
	}

	/**
	 * Returns null for a null application. Applicant type defaults to "01" and status to "1" when
	 * empty.
	 */
	private WniosekPSType createWniosekPSType(Wniosek wniosek) {
		if (wniosek != null) {
			Pracownik pracownik = wniosek.getPracownik();
			WniosekTType wniosekT = new WniosekTType();
			WniosekPSType wniosekPS = new WniosekPSType();
			if (wniosek.getData() != null) {
				wniosekT.setDataWplynieciaWniosku(
						wniosek.getData() != null ? LocalDate.fromDateFields(wniosek.getData()) : null);
			}
			if(wniosek.getDataZamknieciaSprawy()!=null)
				wniosekT.setDataZamknieciaSprawy(
					wniosek.getDataZamknieciaSprawy() != null
							? LocalDate.fromDateFields(wniosek.getDataZamknieciaSprawy())
							: null);
			if (wniosek.getKodTypuWnioskodawcy() != null && !wniosek.getKodTypuWnioskodawcy().equals("")) 
				wniosekT.setRodzajWnioskodawcy(createPozycjaSlownikowa("KOD rodzaju wnioskodawcy",
						wniosek.getKodTypuWnioskodawcy()));			
			else 
				wniosekT.setRodzajWnioskodawcy(createPozycjaSlownikowa("KOD rodzaju wnioskodawcy","01"));
			
			if (wniosek.getKodRodzajuWniosku() != null && !wniosek.getKodRodzajuWniosku().equals(""))
				wniosekT.setRodzajWniosku(
						createPozycjaSlownikowa("KOD rodzaju wniosku", wniosek.getKodRodzajuWniosku()));
			if (wniosek.getKodStatusu() != null && !wniosek.getKodStatusu().trim().equals(""))
				wniosekT.setStatusWniosku(
						createPozycjaSlownikowa("KOD statusu wniosku", wniosek.getKodStatusu()));
			else
				wniosekT.setStatusWniosku(
						CbbHelper.createPozycjeSlownikowa("1", "wniosek z\u0142o\u017cony".toUpperCase(), "1"));
			wniosekPS.setDane(wniosekT);
			if (wniosek.getTypWniosku() != null && !wniosek.getTypWniosku().trim().equals(""))
				wniosekPS.setRodzajWnioskowanejPomocy(
						createPozycjaSlownikowa("KOD rodzaju wnioskowanej pomocy", wniosek.getTypWniosku()));

			// This switch always sets the requested aid kind, so it replaces the dictionary value
			// set just above. Example: type "03" gives "2", type "14" gives "4", and an empty or
			// unknown type gives "9".
			switch (wniosek.getTypWniosku() != null ? wniosek.getTypWniosku().trim() : "") {
			case "07":
			case "08":
			case "09":
			case "10":
			case "11":
			case "12":
			case "13":
				wniosekPS.setRodzajWnioskowanejPomocy(
						CbbHelper.createPozycjeSlownikowa("1", "pomoc finansowa".toUpperCase(), WERSJA));
				break;
			case "02":
			case "03":
				wniosekPS.setRodzajWnioskowanejPomocy(
						CbbHelper.createPozycjeSlownikowa("2", "pomoc rzeczowa".toUpperCase(), WERSJA));
				break;
			case "14":
				wniosekPS.setRodzajWnioskowanejPomocy(CbbHelper.createPozycjeSlownikowa("4",
						"umieszczenie w domu pomocy".toUpperCase(), WERSJA));
				break;
			case "05":
			case "04":
				wniosekPS.setRodzajWnioskowanejPomocy(CbbHelper.createPozycjeSlownikowa("3",
						"us\u0142ugi opieku\u0144cze".toUpperCase(), WERSJA));
				break;
			default:
				wniosekPS.setRodzajWnioskowanejPomocy(
						CbbHelper.createPozycjeSlownikowa("9", "inna pomoc".toUpperCase(), WERSJA));
				break;
			}
			ZnacznikOperacjiType zot = new ZnacznikOperacjiType();
			zot.setDataCzasOperacji(LocalDateTime.now());
			zot.setIdUzytkownika(pracownik.getIdPracownika().toString());
			zot.setOperacja(OperacjaType.UTWORZ);
			wniosekPS.setOperacja(zot);
			WnioskodawcaType wniosktype = new WnioskodawcaType();
			wniosktype.setOsoba(CbbHelper.createWyroznikSDOsoby(pracownik, wniosek.getOsobaByIdOsoby()));
			wniosekPS.setWnioskodawca(wniosktype);
			wniosekPS.setWyroznik(CbbHelper.createWyroznikSDWnioskuType(wniosek));
			return wniosekPS;
		} else
			return null;
	}

	/**
	 * Returns null for a null decision. The decision kind follows the dates: a suspension date
	 * gives "04", otherwise a revocation date gives "05", otherwise "01".
	 */
	private DecyzjaPSType createDecyzjaPSType(Decyzja decyzja) {
		if (decyzja == null)
			return null;
		DecyzjaTType decyzjaT = new DecyzjaTType();
		DecyzjaPSType decyzjaPS = new DecyzjaPSType();
		Pracownik pracownik = decyzja.getPracownik();
		Osoba osoba = decyzja.getOsoba();
		decyzjaT.setDataPodjeciaDecyzji(decyzja.getDataPodjecia() != null
				? LocalDate.fromDateFields(decyzja.getDataPodjecia()) : null);
		decyzjaT.setDataUprawomocnienia(decyzja.getDataDoreczenia() != null
				? LocalDate.fromDateFields(decyzja.getDataDoreczenia()) : null);
		if (decyzja.getDataWstrzymania() != null)
			decyzjaT.setRodzajDecyzji(
					CbbHelper.createPozycjeSlownikowa("04", "WSTRZYMANIE \u015aWIADCZENIA", "0"));
		else if (decyzja.getDataUchylenia() != null)
			decyzjaT.setRodzajDecyzji(CbbHelper.createPozycjeSlownikowa("05", "UCHYLENIE \u015aWIADCZENIA", "0"));
		else
			decyzjaT.setRodzajDecyzji(
					CbbHelper.createPozycjeSlownikowa("01", "PRZYZNANIE \u015aWIADCZENIA", "0"));
		// The issuing body comes from SL_Typy_Instytucji matched on the unit kind code. When
		// several entries match, the last one in iteration order wins. With no match, "50" is
		// used.
		String kodInstytucji = daneUzytkownikaService.fillDaneUzytkownika().getKodRodzajuJednostki();
		if (!"".equals(kodInstytucji)) {
			Slownik slownik = slownikService.findByNazwaSlownika("SL_Typy_Instytucji");
			if(slownik==null){
				log.info("Brak s\u0142ownika - SL_Typy_Instytucji");
			}
			else{
				for (Object sl : slownik.getSlowa()) {
					Slowo slowko = (Slowo) sl;
					if (kodInstytucji.equals(slowko.getKodEmpatiaStr().trim())) {
						decyzjaT.setInstancjaDecyzji(slowko.getPozSlownikowa());
					}
				}
			}			
		}
		if (decyzjaT.getInstancjaDecyzji() == null)
			decyzjaT.setInstancjaDecyzji(CbbHelper.createPozycjeSlownikowa("50", "MOPS", "0"));
		decyzjaPS.setDane(decyzjaT);
		ZnacznikOperacjiType znacznik = new ZnacznikOperacjiType();
		znacznik.setDataCzasOperacji(LocalDateTime.now());
		znacznik.setIdUzytkownika(pracownik.getIdPracownika().toString());
		znacznik.setOperacja(OperacjaType.UTWORZ);
		// A decision with appeals is sent as AKTUALIZUJ and carries only the first appeal in
		// iteration order.
		if (decyzja.getOdwolania() != null && !decyzja.getOdwolania().isEmpty()) {
			znacznik.setOperacja(OperacjaType.AKTUALIZUJ);
			OdwolanieOdDecyzjiType odwolanie = new OdwolanieOdDecyzjiType();
			Odwolanie odwolanieNasze = (Odwolanie) decyzja.getOdwolania().iterator().next();
			odwolanie.setDataZlozenia(odwolanieNasze.getDataZlozenia() != null
					? LocalDate.fromDateFields(odwolanieNasze.getDataZlozenia()) : null);
			odwolanie.setNrUrzedowy(odwolanieNasze.getUrzedNrOdw().trim().toUpperCase());
			odwolanie.setStatus(createPozycjaSlownikowa("KOD Statusu odwo\u0142ania", "1"));
			decyzjaT.setOdwolanieOdDecyzji(odwolanie);
		}
		decyzjaPS.setOperacja(znacznik);
		WyroznikSDDecyzjiType wyroznik = new WyroznikSDDecyzjiType();
		wyroznik.setNrUrzedowy(decyzja.getUrzNr().toUpperCase());
		wyroznik.setRodzajObiektu(RodzajObiektuType.DECYZJA);
		decyzjaPS.setWyroznik(wyroznik);
		WyroznikSDWnioskuType wniosekSD = new WyroznikSDWnioskuType();
		wniosekSD.setNrUrzedowy(decyzja.getWniosek().getNrWniosku());
		wniosekSD.setRodzajObiektu(RodzajObiektuType.WNIOSEK);
		WnioskodawcaType wnioskodawcaTyp = new WnioskodawcaType();
		WyroznikSDOsobyType wyroznikSDOs = new WyroznikSDOsobyType();
		wyroznikSDOs.setIdOsobySD(osoba.getIdOsoby());
		wyroznikSDOs.setRodzajObiektu(RodzajObiektuType.OSOBA);
		wnioskodawcaTyp.setOsoba(wyroznikSDOs);
		decyzjaPS.setWnioskodawca(wnioskodawcaTyp);
		OperacjaType typ = osoba.getIdCBB() != null ? OperacjaType.AKTUALIZUJ
				: OperacjaType.UTWORZ;
		return decyzjaPS;
	}

	/**
	 * Verifies personal data in CBB and returns the Komunikat with the service answer. Returns
	 * null for a null person, identifying by PESEL when present and by personal data otherwise.
	 */
	public ZwrotComboDaneKomunikat weryfikujDaneOs(Osoba osoba, DaneUzytkownika du, Pracownik p) {
		ZwrotComboDaneKomunikat zwrot = new ZwrotComboDaneKomunikat();		
		if (osoba == null)
			return null;
		Komunikat k = new Komunikat();
		k.setCzas(LocalDateTime.now().toDate());
		k.setOsoba(osoba);
		k.setPracownik(p);
		k.setStatus("1");
		k.setOpis("Weryfikacja danych osobowych: "+osoba.getImie()+" "+osoba.getNazwisko()+" w cbb");
		String klasaBledu = "";
		komunikatZdarzenieService.save(k);
		zwrot.setKomunikat(k);
		ObjectFactory obf = new ObjectFactory();
		ZestawIdentyfikacyjnyType zIdType = new ZestawIdentyfikacyjnyType();
		if (osoba.getPesel() != null && !"".equals(osoba.getPesel())) {
			ZestawPESELType zPesel = CbbHelper.getZestawPeselType(osoba);
			zIdType.setZestawBase(obf.createZestawPESEL(zPesel));
		} else {
			ZestawDaneOsoboweType zestawType = CbbHelper.getZestawIdentyfikacyjnyType(osoba); 			
			zIdType.setZestawBase(obf.createZestawDaneOsobowe(zestawType));
		}
		KzadWeryfDanychOsType zadanie = obf.createKzadWeryfDanychOsType();
		zadanie.setZestawIdentyfikacyjny(zIdType);
		zadanie.setKontekst(osoba.getIdOsoby().toString());
		zadanie.setNaglowek(CbbHelper.createNaglowek(p, du, k.getIdKomunikatu()));
		zadanie.setDaneOsoby(CbbHelper.createDaneOsobyWeryfikacjaType(osoba));
		try{
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			JAXB.marshal(zadanie, outputStream);
			byte[] bajtasy = outputStream.toByteArray();
			k.setTresc(bajtasy);
			k.setKlasaKomunikatu(zadanie.getClass().getName());			
			komunikatZdarzenieService.save(k);
		}catch(Exception e){
			
		}
		try {
			KodpWeryfDanychOsType z = obslugaBeneficjentaService
					.weryfikujDaneOsobywCBB(zadanie); 
			// Only a non-null answer counts as success; null and exceptions both end with status
			// "6".
			if(z!=null) {
				k.setStatus("3");
				JAXBElement<?> odpowiedzElement = obf
						.createKOdpWeryfDanychOs(z);
				JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
				Marshaller marshaller = jaxbContext.createMarshaller();
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				marshaller.marshal(odpowiedzElement, outputStream);
				k.setOdpowiedz(outputStream.toByteArray());
				k.setKlasaOdpowiedzi(z.getClass().getName());
				komunikatZdarzenieService.save(k);
				zwrot.setKomunikat(k);
				zwrot.setOsoba(osoba);
				zwrot.setKodpWeryfDanychOsType(z);
				return zwrot;
			}
		} catch (Exception e) {
			log.error("{}",e);
			k.saveException(e);
		}
		k.setStatus("6");
		komunikatZdarzenieService.save(k);
		return zwrot;
	}
	

	/**
	 * Builds the family part with every other member. The interview part is added only when a
	 * wywiad is given: a non-empty checksum marks it as electronic, otherwise as paper.
	 */
	private RodzinaSDType createDaneRodziny(Osoba osoba, Pracownik pracownik, OperacjaType operacja,
			Wywiad wywiad) {
		Rodzina rodzina = osoba.getRodzina();
		RodzinaTType rodzinaTT = new RodzinaTType();
		rodzinaTT.setDataRejestracji(rodzina.getDataUtworzeniaRz() != null
				? LocalDate.fromDateFields(rodzina.getDataUtworzeniaRz()) : null);
		rodzinaTT.setNazwaRodziny(rodzina.getNazwaRodziny().toUpperCase());
		RodzinaSDType rodzinaSD = new RodzinaSDType();
		rodzinaSD.setDane(rodzinaTT);
		ZnacznikOperacjiType znacznik = new ZnacznikOperacjiType();
		znacznik.setDataCzasOperacji(LocalDateTime.now());
		znacznik.setIdUzytkownika(pracownik.getIdPracownika().toString());
		znacznik.setOperacja(operacja);
		rodzinaSD.setOsoba(CbbHelper.createWyroznikSDOsoby(pracownik, osoba));
		rodzinaSD.setWyroznik(CbbHelper.createWyroznikSDRodziny(pracownik, osoba));
		rodzinaSD.getCzlonekRodziny().addAll(createCzlonkowieRodzinySD(osoba, rodzina));
		rodzinaSD.setOperacja(znacznik);
		if (wywiad != null) {
			DaneOWywiadzieSrodowiskowymType wywiadSr = new DaneOWywiadzieSrodowiskowymType();
			if (wywiad.getSumaKontrolna() != null && !"".equals(wywiad.getSumaKontrolna()))
				wywiadSr.setTryb(TrybPrzeprowadzaniaWywiaduType.ELEKTRONICZNY);
			else
				wywiadSr.setTryb(TrybPrzeprowadzaniaWywiaduType.PAPIEROWY);
			PozSlownikowaType slowo = new PozSlownikowaType();
			slowo.setKod(wywiad.getRodzajOpisuSyt().trim());
			// The switch sets the code, and an unknown code is replaced by "01". The value is
			// overwritten below, so the text is always "WYWIAD" with version "61".
			switch (wywiad.getRodzajOpisuSyt()) {
			case "01":
				slowo.setWartosc(
						"wywiad \u015brodowiskowy w\u0142asny (w\u00a0JOPS)".toUpperCase());
				break;
			case "02":
				slowo.setWartosc(
						"wywiad \u015brodowiskowy obcy (spoza JOPS)".toUpperCase());
				break;
			case "03":
				slowo.setWartosc("wywiad alimentacyjny".toUpperCase());
				break;
			case "04":
				slowo.setWartosc("aktualizacja wywiadu \u015brodowiskowego".toUpperCase());
				break;
			case "05":
				slowo.setWartosc("aktualizacja wywiadu alimentacyjnego".toUpperCase());
				break;
			case "06":
				slowo.setWartosc("wywiad dla rodziny zg\u0142aszaj\u0105cej gotowo\u015b\u0107 pe\u0142nienia funkcji rodziny zast\u0119pczej".toUpperCase());
				break;
			case "07":
				slowo.setWartosc(
						"wywiad dla rodziny zast\u0119pczej ws pokrycia koszt\u00f3w utrzymania dziecka".toUpperCase());
				break;
			case "08":
				slowo.setWartosc(
						"wywiad w sprawie oceny sytuacji dziecka umieszczonego w rodzinie zast\u0119pczej".toUpperCase());
				break;
			case "09":
				slowo.setWartosc("wywiad dla osoby ubiegaj\u0105cej sie o pomoc na usamodzielnienie".toUpperCase());
				break;
			case "10":
				slowo.setWartosc("opis sytuacji bezdomnego".toUpperCase());
				break;
			case "11":
				slowo.setWartosc("wywiad dla cudzoziemcow".toUpperCase());
				break;
			case "12":
				slowo.setWartosc("niebieska karta".toUpperCase());
				break;
			case "13":
				slowo.setWartosc("aktualizacja cz\u0119\u015bci I wywiadu \u015brodowiskowego".toUpperCase());
				break;
			case "14":
				slowo.setWartosc(
						"aktualizacja pozosta\u0142ych cze\u015bci wywiadu \u015brodowiskowego ".toUpperCase());
				break;
			case "15":
				slowo.setWartosc(
						"opis sytuacji rodziny dotkni\u0119tej sytuacj\u0105 kryzysowa wyst\u0119puj\u0105c\u0105 na skale masow\u0105, a tak\u017ce kl\u0119ski \u017cywio\u0142owej b\u0105d\u017a zdarzenia losowego"
								.toUpperCase());
				break;
			case "99":
				slowo.setWartosc("inne zrod\u0142a informacji - opis sytuacji bie\u017c\u0105cej".toUpperCase());
				break;
			default:
				slowo.setWartosc(
						"wywiad \u015brodowiskowy wlasny (w\u00a0JOPS)".toUpperCase());
				slowo.setKod("01");
				break;
			}
			slowo.setWartosc("WYWIAD");
			slowo.setWersja("61");
			wywiadSr.setCzesc(slowo);
			rodzinaSD.setWywiadSrodowiskowy(wywiadSr);
		}
		return rodzinaSD;
	}

	/**
	 * Lists every family member except the person themselves. A member whose data cannot be read
	 * is logged and skipped, so the list may be shorter than the family.
	 */
	private List<CzlonekRodzinySDType> createCzlonkowieRodzinySD(Osoba os, Rodzina rodzina) {
		List<CzlonekRodzinySDType> czlonkowie = new ArrayList<CzlonekRodzinySDType>();
		Set<Osoba> osoby = rodzina.getOsoby();
		for (Osoba osoba : osoby) {
			if (osoba.getIdOsoby().equals(os.getIdOsoby()))
				continue;
			try {
				CzlonekRodzinySDType czlonekRodz = new CzlonekRodzinySDType();
				OsobaRodzina osRodz = osoba.getOsobaTaRodzina(rodzina);
				if (osRodz.getPrzynaleznoscOd() != null)
					czlonekRodz.setDataOd(osRodz.getPrzynaleznoscOd() != null
							? LocalDate.fromDateFields(osRodz.getPrzynaleznoscOd()) : null);
				if (osRodz.getPrzynaleznoscDo() != null)
					czlonekRodz.setDataDo(osRodz.getPrzynaleznoscDo() != null
							? LocalDate.fromDateFields(osRodz.getPrzynaleznoscDo()) : null);
				czlonekRodz.setOsoba(CbbHelper.createWyroznikSDOsoby(osoba.getPracownik(), osoba));
				// Role code "98" is sent directly as head of family; other codes are looked up in
				// the dictionary and may come back null.
				if (osoba.getKodRoliWRodzine().trim().equals("98"))
					czlonekRodz.setPokrewienstwoOsobyZCzlonkiemRodziny(
							CbbHelper.createPozycjeSlownikowa("98", "brak (glowa rodziny)".toUpperCase(), "1"));
				else
					czlonekRodz.setPokrewienstwoOsobyZCzlonkiemRodziny(
							createPozycjaSlownikowa("KOD Stopnia Pokrewie\u0144stwa", osoba.getKodRoliWRodzine()));
				czlonekRodz.setRolaRodzajOsobyWRodzinie(
						createPozycjaSlownikowa("KOD_roli_w_rodzinie", osoba.getKodRoliWRodzineOk()));
				czlonkowie.add(czlonekRodz);
			} catch (Exception e) {
				log.error("{}",e);
			}
		}
		return czlonkowie;
	}
	

	
	/**
	 * Matches a code against the named dictionary after trimming both sides. Returns null when
	 * there is no match, when the dictionary is missing or on any error, so callers may send an
	 * empty field.
	 */
	private PozSlownikowaType createPozycjaSlownikowa (String nazwaSlownika, String kod){
		try{
			Slownik slownik = slownikService.findByNazwaSlownika(nazwaSlownika);
			Object [] listaSlow = slownik.getSlowa().toArray();
			for(Object object:listaSlow){
				Slowo slowo = ((Slowo)object);
				if(slowo.getKod().trim().equals(kod.trim())){
					return CbbHelper.createPozycjeSlownikowa(slowo.getKod().trim(), slowo.getTekst().toUpperCase().trim(), "0");
				}
			}
			return null;
		}catch (Exception e){
			log.error("{}",e);
			return null;
		}		
	}

	/**
	 * Reads a stored update request back from Tresc. Returns null and logs the raw body as UTF-8
	 * when the XML cannot be parsed.
	 */
	public KzadAktualizacjaOsobyPSType getNaglowekFromKomunikat(Komunikat komunikat) {
		KzadAktualizacjaOsobyPSType zadanie;
		try {
			byte[] bytes = komunikat.getTresc();
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);			
			JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());			
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();			
			JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bis);
			zadanie = (KzadAktualizacjaOsobyPSType) element.getValue();
			return zadanie;
		} catch (JAXBException e) {
			log.error(new String(komunikat.getTresc(), Charsets.UTF_8));
			log.error("{}", e);
		}
		return null;
	}

	/**
	 * Fetches CBB discrepancies for this unit. Returns an empty list on a failed call, so callers
	 * cannot tell a failure from no discrepancies.
	 */
	public List<DaneNiezgodnosciSDType> pobierzNiezgodnosci(Pracownik p) {
		Komunikat k = new Komunikat();
		k.setCzas(LocalDateTime.now().toDate());
		k.setPracownik(p);
		k.setStatus("400");
		k.setOpis("Pobranie niezgodno\u015bci CBB");
		komunikatZdarzenieService.save(k);
		pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory obf = new pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory();
		KzadPobranieNiezgodnosciSDType zadSd = obf.createKzadPobranieNiezgodnosciSDType();
		// The message id is the Komunikat id padded with zeros to 20 digits. Example: 123 becomes
		// "00000000000000000123".
		zadSd.setIdKomunikatu(String.format("%020d", k.getIdKomunikatu()));
		zadSd.setNaglowek(CbbHelper.createNaglowekONType(p));
		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
		// The unit marker is sent only when KESO is set; rejestrujNiezgodnosc and
		// zmienStatusNiezgodnosciSDType always send it.
		if(!Strings.isNullOrEmpty(daneUzytkownika.getKeso())){
			zadSd.setWyroznikSD(CbbHelper.createWyroznikSDType(daneUzytkownika.getKeso()));
		}
		try{
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			JAXB.marshal(zadSd, outputStream);
			byte[] bajtasy = outputStream.toByteArray();		
			k.setTresc(bajtasy);			
			komunikatZdarzenieService.save(k);
		}catch(Exception e){
			log.error("{}", e);
		}		
		try {
			KodpPobranieNiezgodnosciSDType kodp = obslugaNiezgodnosciService.pobierzNiezgodnosciDanychSD(zadSd);
			try {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				JAXB.marshal(kodp, outputStream);
				byte[] bajtasy = outputStream.toByteArray();
				k.setOdpowiedz(bajtasy);
				komunikatZdarzenieService.save(k);
			} catch (Exception e) {
				log.error("{}", e);
			}
			return kodp.getNiezgodnosc();
		} catch (Exception e) {
			log.error("{}", e);
			k.saveException(e);
			try {
				komunikatZdarzenieService.save(k);
			} catch (Exception e1) {
				log.error("{}", e1);
			}
			return Collections.emptyList();
		}
	}

	/**
	 * Reports a discrepancy for a person that already has a CBB id; a null id makes the context
	 * line throw. The result of the call is only logged and the method always returns false.
	 */
	public boolean rejestrujNiezgodnosc(Pracownik p, Osoba o) {
		pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory obf = new pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory();
		KzadRejestracjaNiezgodnosciCBBType zad = new KzadRejestracjaNiezgodnosciCBBType();
		Komunikat k = new Komunikat();
		k.setCzas(LocalDateTime.now().toDate());
		k.setPracownik(p);
		k.setStatus("403");
		k.setOpis("Rejestracja niezgodno\u015bci z SD w CBB");
		komunikatZdarzenieService.save(k);
		zad.setIdKomunikatu(String.format("%020d", k.getIdKomunikatu()));
		zad.setKontekst(o.getIdCBB().toString());
		zad.setNaglowek(CbbHelper.createNaglowekONType(p));
		zad.setWyroznikSD(CbbHelper.createWyroznikSDType(daneUzytkownikaService.fillDaneUzytkownika().getKeso()));
		NiezgodnoscCBBType niezgodnosc = new NiezgodnoscCBBType();
		TozsamoscNiezgodnoscType tNiezgodnosc = new TozsamoscNiezgodnoscType();
		tNiezgodnosc.setWyroznikOsoby(CbbHelper.createWyroznikSDOsoby(p, o));
		tNiezgodnosc.setStatus(StatusNiezgodnosciCBBType.WYKRYTA);
		tNiezgodnosc.setWyroznikSD(
				CbbHelper.createWyroznikSDType(daneUzytkownikaService.fillDaneUzytkownika().getKeso()));
		tNiezgodnosc.setIdUzytkownika(o.getPracownik().getIdPracownika().toString());
		tNiezgodnosc.setIdUzytkownikaAkt(p.getIdPracownika().toString());
		tNiezgodnosc.setDaneOsoby(CbbHelper.getDaneOsobaTType2(o));
		niezgodnosc.setOsoba(tNiezgodnosc);
		zad.setNiezgodnosc(niezgodnosc);
		JAXBElement<?> zadanieElement = obf.createKZadRejestracjaNiezgodnosciCBB(zad);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaNiezgodnosciSerwisSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
			Marshaller marsh = jaxbContext.createMarshaller();						
			marsh.marshal(zadanieElement, outputStream);
			k.setTresc(outputStream.toByteArray());			
			k.setKlasaKomunikatu(zad.getClass().getName());	
			komunikatZdarzenieService.save(k);
		} catch (JAXBException e) {
			k.setStatus("6");
			k.saveException(e);
			komunikatZdarzenieService.save(k);
			log.error("{}", e);
		}
		try {
			obslugaNiezgodnosciService.zarejestrujNiezgodnosciDanychCBB(zad);
		} catch (Exception e) {
			log.error("{}", e);
		}
		komunikatZdarzenieService.save(k);
		return false;
	}

	/**
	 * The list elements must be Long discrepancy ids; any other type fails the cast. The method
	 * always returns false, and call errors are only logged.
	 */
	public boolean zmienStatusNiezgodnosciSDType(List listaNiezgodnosci, Pracownik p,
			StatusObslugiNiezgodnosciSDType status) {
		pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory obf = new pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory();
		Komunikat k = new Komunikat();
		k.setCzas(LocalDateTime.now().toDate());
		k.setPracownik(p);
		// Status "400" is set only for POBRANA; other statuses leave it unset.
		if (status.equals(StatusObslugiNiezgodnosciSDType.POBRANA))
			k.setStatus("400");
		komunikatZdarzenieService.save(k);
		KzadAktStatusuNiezgodnosciSDType zad = obf.createKzadAktStatusuNiezgodnosciSDType();
		zad.setNaglowek(CbbHelper.createNaglowekONType(p));
		zad.setWyroznikSD(
				CbbHelper.createWyroznikSDType(daneUzytkownikaService.fillDaneUzytkownika().getKeso()));
		zad.setIdKomunikatu(String.format("%020d", k.getIdKomunikatu()));
		for (Object id : listaNiezgodnosci) {
			StatusNiezgodnosciStronyType statusNiezgodnosci = new StatusNiezgodnosciStronyType();
			statusNiezgodnosci.setIdNiezgodnosci((Long) id);
			statusNiezgodnosci.setStatusPobrania(status);
			zad.getStatusNiezgodnosci().add(statusNiezgodnosci);
		}
		JAXBElement<?> zadanieElement = obf.createKZadAktStatusuNiezgodnosciSD(zad);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ObslugaNiezgodnosciSerwisSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
			Marshaller marsh = jaxbContext.createMarshaller();			
			marsh.marshal(zadanieElement, outputStream);			
			k.setTresc(outputStream.toByteArray());
			k.setKlasaKomunikatu(zad.getClass().getName());	
			komunikatZdarzenieService.save(k);
		} catch (JAXBException e) {
			k.setStatus("6");
			k.saveException(e);			
			komunikatZdarzenieService.save(k);
			log.error("{}", e);
		}
		try {
			obslugaNiezgodnosciService.aktualizujStatusNiezgodnosciSD(zad);
		} catch (Exception e) {
			log.error("{}", e);
		}
		return false;
	}

	private boolean zmienStatusNiezgodnosciCBB(long idNiezgodnosci, Pracownik p,
			StatusNiezgodnosciCBBType status) {
		Komunikat k = new Komunikat();
		k.setCzas(LocalDateTime.now().toDate());
		k.setPracownik(p);
		k.setOpis("Zmiana statusu niezgodno\u015bci, id niezgodno\u015bci: " + idNiezgodnosci);
		komunikatZdarzenieService.save(k);
		KzadAktStatusuNiezgodnosciCBBType zad = new KzadAktStatusuNiezgodnosciCBBType();
		zad.setIdNiezgodnosci(idNiezgodnosci);
		zad.setNaglowek(CbbHelper.createNaglowekONType(p));
		zad.setStatusNiezgodnosci(status);
		return false;
	}

	
	private JAXBContext initJaxbContex() {
		try {
			return JAXBContext.newInstance(ObslugaBeneficjentaSerwisZewnSoapPortType.class.getAnnotation(XmlSeeAlso.class).value());
		} catch (JAXBException e) {
			log.error("{}", e);
		}
		return null;
	}
	
	/**
	 * Uses the shared marshaller. Returns null when marshalling fails, so the stored body is then
	 * null.
	 */
	private byte[] jaxbElementToByteArray(JAXBElement<?> element) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] bytes = null;
		try {			
			marshaller.marshal(element, outputStream);
			bytes = outputStream.toByteArray();			
		} catch (JAXBException e) {
			log.error("{}", e);
		}
		return bytes;
	}

	/**
	 * Blank input becomes null so the element is left out; other input is trimmed and upper-cased.
	 * Example: " abc " gives "ABC".
	 */
	private static String tryToUpperCase(String str) {
		return Strings.isNullOrEmpty(str) ? null : str.trim().toUpperCase();
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	public void setWniosekService(WniosekService wniosekService) {
		this.wniosekService = wniosekService;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
		this.komunikatZdarzenieService = komunikatZdarzenieService;
	}

	public void setObslugaBeneficjentaService(
			ObslugaBeneficjentaSerwisZewnSoapPortType obslugaBeneficjentaService) {
		this.obslugaBeneficjentaService = obslugaBeneficjentaService;
	}

	public void setObslugaNiezgodnosciService(
			ObslugaNiezgodnosciSerwisSoapPortType obslugaNiezgodnosciService) {
		this.obslugaNiezgodnosciService = obslugaNiezgodnosciService;
	}
	
	
	/**
	 * Carries the Komunikat together with whichever answer the calling method filled in; the other
	 * fields stay null.
	 */
	public class ZwrotComboDaneKomunikat {
		/*
		 * Klasa pomocnicza przechowujaca komunikat jak i
		 * dane ktore zostaly ponownie pobrane/zweryfikowane 
		 */
		private KodpUdostepnijDaneType kodpUdostepnijDaneType;
		private KodpWeryfDanychOsType kodpWeryfDanychOsType;
		private Komunikat komunikat;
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
}
