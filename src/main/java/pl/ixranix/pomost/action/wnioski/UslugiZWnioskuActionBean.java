package pl.ixranix.pomost.action.wnioski;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.google.common.collect.Table;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.DecyzjaCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.OsobaCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.TozsamoscType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.WniosekCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.WynikPobraniaTozsamosciSzczegType;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.ZakresDanychTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaNiepelnosprawnoscType;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaWymPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.StopienNiepelnosprawnosciEnumTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.WyborDanychOrzeczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.WynikiUdostepnieniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.DaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodpUdostepnienieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.OdpowiedzUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.dao.OsobaDAO;
import pl.ixranix.pomost.empatia.csizs.cbb.stan.UslugiStanu;
import pl.ixranix.pomost.empatia.csizs.pi.ac.KryteriaAcRynekPracy;
import pl.ixranix.pomost.empatia.csizs.pi.ac.UslugiAcRynekPracy;
import pl.ixranix.pomost.empatia.csizs.pi.eksmoon.KryteriaEKSMOoN;
import pl.ixranix.pomost.empatia.csizs.pi.eksmoon.UslugiEKSMOoN;
import pl.ixranix.pomost.empatia.csizs.pi.pesel.KryteriaPesel;
import pl.ixranix.pomost.empatia.csizs.pi.pesel.UslugiPesel;
import pl.ixranix.pomost.empatia.csizs.pi.sg.UslugiSG;
import pl.ixranix.pomost.empatia.dao.zadania.WysylkaDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka.Usluga;
import pl.ixranix.pomost.empatia.soap.envelopes.Envelopes;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Prototype scope gives each request its own instance, because the bound application, service,
 * person and tables are held in fields.
 */
@Component
@Scope("prototype")
public class UslugiZWnioskuActionBean extends MainActionBean {

	/**
	 * Translates the local degree of disability into the EKSMOoN enumeration. Only these four
	 * degrees are mapped.
	 */
	private static final Map<StopienNiepelnosprawnosci, StopienNiepelnosprawnosciEnumTyp> MAPOWANIE_STOPNI_N = ImmutableMap.<StopienNiepelnosprawnosci, StopienNiepelnosprawnosciEnumTyp>builder()
			.put(StopienNiepelnosprawnosci.LEKKI, StopienNiepelnosprawnosciEnumTyp.LEKKI)
			.put(StopienNiepelnosprawnosci.NIEOKRESLONY, StopienNiepelnosprawnosciEnumTyp.NIEOKRESLONY)
			.put(StopienNiepelnosprawnosci.UMIARKOWANY, StopienNiepelnosprawnosciEnumTyp.UMIARKOWANY)
			.put(StopienNiepelnosprawnosci.ZNACZNY, StopienNiepelnosprawnosciEnumTyp.ZNACZNY)
			.build();

	@Autowired
	private UslugiAcRynekPracy udostepnienieAC;
	@Autowired
	private UslugiEKSMOoN udostepnienieEksmoon;
	@Autowired
	private UslugiPesel udostepnieniePESEL;
	@Autowired
	private UslugiSG udostepnienieStrazGraniczna;
	@Autowired
	private UslugiStanu uslugiStanuCBB;
	@Autowired
	private SlowoService slowoService;
	@Autowired
	private DaneUzytkownikaDAO daneUzytkownikaDAO;
	@Autowired
	private OsobaDAO osobaDAO;
	@Autowired
	private OrzeczenieONiepelnosprawnosciDAO orzeczeniaDAO;
	@Autowired
	private WysylkaDAO wysylkaDAO;
	@Autowired
	private Envelopes envelopes;

	@Autowired
	private RepozytoriumCSIZS repozytoriumCSIZS;

	private Wniosek wniosek;
	private Usluga usluga;
	private Osoba osoba;
	/**
	 * When true, all five services are shown and checked regardless of the application type. It is
	 * carried through every redirect so the view keeps this setting.
	 */
	boolean wyswietlWszystkieOslugiwane = false;

	private Table<Osoba, Usluga, Optional<Wysylka>> tabela;
	private Table<Osoba, Usluga, Optional<Wysylka>> tabelaOstatnichZPowodzeniem;

	/**
	 * Returns, for each person on the application, the ruling found for the application date. The
	 * map key is the person, so a person listed twice keeps the last lookup. The value may be
	 * null.
	 */
	public Map<Osoba, OrzeczenieONiepelnosprawnosci> mapaOrzeczen() {
		// The application date must be set. Every ruling lookup and EKSMOoN query uses this date,
		// not the current date.
		LocalDate dataWniosku = LocalDates.from(wniosek.getData());
		Map<Osoba, OrzeczenieONiepelnosprawnosci> mapaOrzeczen = new HashMap<>();
		for (WniosekOsoba wo : wniosek.getOsobyNaWniosku()) {
			mapaOrzeczen.put(wo.getOsoba(), orzeczeniaDAO.znajdzZDniaDlaOsoby(dataWniosku, wo.getOsoba()));
		}
		return mapaOrzeczen;
	}

	/**
	 * Builds, for each person on the application and each service to check, the newest attempt
	 * and, if that one failed, the newest successful one. Then it forwards to the view.
	 */
	public Resolution uslugi() {

		// Both tables are rebuilt on every call, so the view never mixes results from earlier
		// requests on this prototype bean.
		tabela = HashBasedTable.create();
		tabelaOstatnichZPowodzeniem = HashBasedTable.create();

		for (WniosekOsoba wo : wniosek.getOsobyNaWniosku()) {
			Osoba o = wo.getOsoba();
			for (Usluga u : uslugiDoSprawdzenia()) {
				// A missing attempt is stored as an empty Optional rather than skipped, so every
				// person and service pair shown has a cell in the table.
				Optional<Wysylka> ow = Optional.ofNullable(wysylkaDAO.znajdzNajnowsza(o, u));
				tabela.put(o, u, ow);
				if (ow.isPresent()) {
					Wysylka w = ow.get();
					// ostatnia wysyłka zakończona błędem - zapamiętaj ostatnią udaną
					if (w.getWyjatek() != null) {
						// The newest attempt failed, so the last successful one is stored
						// separately to show alongside the failure. Pairs whose newest attempt
						// succeeded, or that have no attempt at all, get no entry in this table.
						ow = Optional.ofNullable(wysylkaDAO.znajdzNajnowszaZPowodzeniem(o, u));
						tabelaOstatnichZPowodzeniem.put(o, u, ow);
					}
				}
			}
		}

		return new ForwardResolution("/jsp/wniosek/uslugi.jsp");
	}

	public Resolution wywolajZbiorczo() {
		// A service outside these five leads back to the list with a flashed error, and nothing is
		// called.
		switch (usluga) {
		case ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB:
			return wywolajCBBZbiorczo();
		case ZapytAC_udostepnijDaneOsoby:
			return wywolajACZbiorczo();
		case ZapytEKSMOoN_udostepnijDaneOrzeczeniaPS:
			return wywolajEksmoonZbiorczo();
		case ZapytPESEL_udostepnijDaneOsoby:
			return wywolajPeselZbiorczo();
		case ZapytSG_udostepnijDaneOsoby:
			return wywolajSgZbiorczo();
		default:
			context.getMessages().add(new SimpleMessage("Wskazano usługę nieobsługiwaną\u00a0przez ten formularz: '" + usluga + "'"));
			return new RedirectResolution(UslugiZWnioskuActionBean.class, "uslugi").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("wyswietlWszystkieOslugiwane", wyswietlWszystkieOslugiwane).flash(this);
		}
	}

	/**
	 * Reads the stored SOAP response file from the repository, unwraps the envelope and returns
	 * the ruling. It returns null when the attempt has no response or the response carries no
	 * results.
	 */
	public WynikiUdostepnieniaPSTyp.Orzeczenie odpEksmoon(Wysylka wysylka) throws IOException {
		if (wysylka.getOdpowiedz() != null) {
			Path plik = repozytoriumCSIZS.katalogWysylka().resolve(wysylka.getOdpowiedz().getSciezka());
			byte[] zawartosc = envelopes.from(Files.readAllBytes(plik)).getRawBody();
			KodpUdostepnienieDanychOrzeczeniaPSTyp odpowiedz = Serializacja.unmarshal(zawartosc, KodpUdostepnienieDanychOrzeczeniaPSTyp.class);
			return (odpowiedz.getWynikiUdostepnieniaPS() != null) ? odpowiedz.getWynikiUdostepnieniaPS().getOrzeczenie() : null;
		}
		return null;
	}

	public DaneOsobyTyp odpPesel(Wysylka wysylka) throws IOException {
		if (wysylka.getOdpowiedz() != null) {
			Path plik = repozytoriumCSIZS.katalogWysylka().resolve(wysylka.getOdpowiedz().getSciezka());
			byte[] zawartosc = envelopes.from(Files.readAllBytes(plik)).getRawBody();
			KodpUdostepnienieDanychPeselTyp odpowiedz = Serializacja.unmarshal(zawartosc, KodpUdostepnienieDanychPeselTyp.class);
			if (odpowiedz != null) {
				OdpowiedzUdostepnianieDanychPeselTyp odpowiedzUdoDanych = odpowiedz.getOdpowiedzUdostepnianieDanychPesel();
				if (odpowiedzUdoDanych != null) {
					// Only the first person in the response is used. An empty list gives null.
					return odpowiedzUdoDanych.getDaneOsoby().stream().findFirst().orElse(null);
				}
			}
		}
		return null;
	}

	public OsobaCBBType odpCBB(Wysylka wysylka) throws IOException {
		if (wysylka.getOdpowiedz() != null) {
			Path plik = repozytoriumCSIZS.katalogWysylka().resolve(wysylka.getOdpowiedz().getSciezka());
			byte[] zawartosc = envelopes.from(Files.readAllBytes(plik)).getRawBody();
			KodpUdostepnijDaneType odpowiedz = Serializacja.unmarshal(zawartosc, KodpUdostepnijDaneType.class);
			if (odpowiedz != null) {
				WynikPobraniaTozsamosciSzczegType wynik = odpowiedz.getWynikPobraniaTozsamosciSzczeg();
				if (wynik != null) {
					TozsamoscType tozsamosc = wynik.getTozsamosc();
					if (tozsamosc != null) {
						TozsamoscType.Osoby osoby = tozsamosc.getOsoby();
						if (osoby != null) {
							List<OsobaCBBType> daneOsoby = osoby.getOsoba();
							// Every level of the response may be missing, and each missing level
							// gives null instead of an exception. Of several persons, only the
							// first is returned.
							return daneOsoby.stream().findFirst().orElse(null);
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Collects the unit codes from the person's distinguishing code and from every application and
	 * decision in the CBB response, without duplicates, then drops the current user's own code.
	 */
	public Set<String> wyroznikiSDBezNaszego(OsobaCBBType osobaCbb) {
		Set<String> kodyJednostek = new HashSet<>();
		kodyJednostek.add(osobaCbb.getWyroznik().getWyroznikSD().getJednostkaTerenowaKod());

		for (WniosekCBBType wniosek : osobaCbb.getWniosek()) {
			kodyJednostek.add(wniosek.getWyroznik().getWyroznikSD().getJednostkaTerenowaKod());
		}

		for (DecyzjaCBBType decyzja : osobaCbb.getDecyzja()) {
			kodyJednostek.add(decyzja.getWyroznik().getWyroznikSD().getJednostkaTerenowaKod());
		}

		DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika();
		String keso = du.getKeso().trim();
		// Our own unit code is removed after trimming, so the result lists only the other units
		// that hold records for this person. Every record must carry a distinguishing code, and
		// the user data must have a code. If it is null, this throws.
		kodyJednostek.remove(keso);
		return kodyJednostek;
	}

	/**
	 * Queries the registry by personal data for the single bound person, even if that person has a
	 * PESEL.
	 */
	public Resolution wywolajPeselPoDanych() {
		Kontekst kontekst = new Kontekst().withOsoba(osoba).withPracownik(getAktualnyPracownik()).withWniosek(wniosek);
		udostepnieniePESEL.udostepnij(new UslugiPesel.ParametryUdostepnienia().withKryteriaWymDaneOsobyTyp(KryteriaPesel.kryteriaWymDaneOsobyTyp(osoba)).withKontekst(kontekst));
		// The message says the call was made for everyone, although only one person was queried.
		// It is flashed so that it survives the redirect.
		context.getMessages().add(new SimpleMessage("Wywołano zbiorczo usługę udostępnienia danych z rejestru PESEL"));
		return new RedirectResolution(UslugiZWnioskuActionBean.class, "uslugi").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("wyswietlWszystkieOslugiwane", wyswietlWszystkieOslugiwane).flash(this);
	}

	public Resolution wywolajACZbiorczo() {
		for (WniosekOsoba wniosekOsoba : wniosek.getOsobyNaWniosku()) {
			Osoba osoba = wniosekOsoba.getOsoba();
			// People without a PESEL are skipped, because the query criteria are built from the
			// PESEL.
			if (osoba.getPESEL() != null) {
				Kontekst kontekst = new Kontekst().withOsoba(osoba).withPracownik(getAktualnyPracownik()).withWniosek(wniosek);
				udostepnienieAC.udostepnij(new UslugiAcRynekPracy.Parametry().withKontekst(kontekst)
						.withKryteriaWymPeselTyp(KryteriaAcRynekPracy.kryteriaWymPeselTyp(osoba))
						.withZakresDanychTyp(new ZakresDanychTyp().withPobieranyZasilek(true).withUbezpieczenieZdrowotne(true).withUslugiRynkuPracyDlaOsoby(true))
				);
			}
		}

		// The message travels as a request parameter here, not as a flashed message as in the
		// single-person and unsupported-service paths.
		return new RedirectResolution(UslugiZWnioskuActionBean.class, "uslugi").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("wyswietlWszystkieOslugiwane", wyswietlWszystkieOslugiwane).addParameter("komunikat", "Wywołano usługę\u00a0udostępniania danych z rejestru AC Rynek Pracy");
	}

	public Resolution wywolajEksmoonZbiorczo() {
		for (WniosekOsoba wniosekOsoba : wniosek.getOsobyNaWniosku()) {
			Osoba osoba = wniosekOsoba.getOsoba();
			Kontekst kontekst = new Kontekst().withOsoba(osoba).withPracownik(getAktualnyPracownik()).withWniosek(wniosek);
			if (osoba.getPESEL() != null) {
				KryteriaWymPeselTyp kryteria = KryteriaEKSMOoN.kryteriaWymPeselTypEksmoon(osoba);
				UslugiEKSMOoN.ParametryWeryfikacji parWer = new UslugiEKSMOoN.ParametryWeryfikacji().withData(LocalDates.from(wniosek.getData())).withKontekst(kontekst).withKryteriaWymPeselTyp(kryteria);
				udostepnienieEksmoon.weryfikuj(parWer);
				// The status is read again through the DAO, after the verification call, instead
				// of from the bound object. That way the value written by the verification is
				// used. Data is requested only when that status equals 1.
				if (Objects.equals(osobaDAO.findById(osoba.getIdOsoby()).getStatusWeryfikacjiOn(), 1)) {

					WyborDanychOrzeczeniaTyp wybor = new WyborDanychOrzeczeniaTyp()
							.withDataPowstNiepelnosprawnosci(true).withDataWniosku(true)
							.withDataWydania(true).withNrOrzeczenia(true)
							.withOkresWaznosci(true).withRodzajOrzeczenia(true)
							.withStopienNiepelnosprawnosci(true).withWskazania(true);

					OrzeczenieONiepelnosprawnosci orzeczenie = orzeczeniaDAO.znajdzNaDzienDlaOsoby(LocalDates.from(wniosek.getData()), osoba);
					KryteriaNiepelnosprawnoscType niepelKryt = new KryteriaNiepelnosprawnoscType();
					if (orzeczenie != null) {
						// A degree missing from the mapping yields null, and the criteria then
						// carry no degree.
						niepelKryt.setStopienNiepelnosprawnosci(MAPOWANIE_STOPNI_N.get(orzeczenie.getStopienNiepelnosprawnosci()));
					}
					UslugiEKSMOoN.ParametryUdostepnienia parUdo = new UslugiEKSMOoN.ParametryUdostepnienia().withData(LocalDates.from(wniosek.getData())).withKontekst(kontekst).withKryteriaWymPeselTyp(kryteria).withWyborDanychOrzeczeniaTyp(wybor).withKryteriaNiepelnosprawnoscType(niepelKryt);
					// Data is requested only when a disability ruling exists on the application
					// date. Without a ruling no query is sent, even though the verification above
					// has already run.
					if (osoba.getPESEL() != null && orzeczenie != null) {
						udostepnienieEksmoon.udostepnij(parUdo);
					}
				}
			}
		}

		return new RedirectResolution(UslugiZWnioskuActionBean.class, "uslugi").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("wyswietlWszystkieOslugiwane", wyswietlWszystkieOslugiwane).addParameter("komunikat", "Wywołano zbiorczo usługę udostępniania danych z rejestru ESKMOoN");
	}

	public Resolution wywolajCBBZbiorczo() {
		for (WniosekOsoba wniosekOsoba : wniosek.getOsobyNaWniosku()) {
			Osoba osoba = wniosekOsoba.getOsoba();
			Kontekst kontekst = new Kontekst().withOsoba(osoba).withPracownik(getAktualnyPracownik()).withWniosek(wniosek);
			// Each person is queried in CBB only for the PS area.
			UslugiStanu.ParametryUdostepnienia parametry = new UslugiStanu.ParametryUdostepnienia()
					.withKontekst(kontekst)
					.withObszarCBB(Obszar.PS)
					.withObszary(Sets.newHashSet(ObszarZSType.PS));
			uslugiStanuCBB.udostepnij(parametry);
		}

		return new RedirectResolution(UslugiZWnioskuActionBean.class, "uslugi").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("wyswietlWszystkieOslugiwane", wyswietlWszystkieOslugiwane).addParameter("komunikat", "Wywołano zbiorczo usługę udostępniania danych z CBB");
	}

	public Resolution wywolajPeselZbiorczo() {
		for (WniosekOsoba wniosekOsoba : wniosek.getOsobyNaWniosku()) {
			Osoba osoba = wniosekOsoba.getOsoba();
			Kontekst kontekst = new Kontekst().withOsoba(osoba).withPracownik(getAktualnyPracownik()).withWniosek(wniosek);
			// With a PESEL, the query goes by number. Without one, it goes by personal data, so
			// every person on the application gets a query.
			if (osoba.getPESEL() != null) {
				UslugiPesel.ParametryUdostepnienia parametry = new UslugiPesel.ParametryUdostepnienia()
						.withKryteriaWymPeselTyp(KryteriaPesel.kryteriaWymPeselTyp(osoba))
						.withKontekst(kontekst);
				udostepnieniePESEL.udostepnij(parametry);
			} else {
				UslugiPesel.ParametryUdostepnienia parametry = new UslugiPesel.ParametryUdostepnienia()
						.withKryteriaWymDaneOsobyTyp(KryteriaPesel.kryteriaWymDaneOsobyTyp(osoba))
						.withKontekst(kontekst);
				udostepnieniePESEL.udostepnij(parametry);
			}
		}

		return new RedirectResolution(UslugiZWnioskuActionBean.class, "uslugi").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("wyswietlWszystkieOslugiwane", wyswietlWszystkieOslugiwane).addParameter("komunikat", "Wywołano zbiorczo usługę udostępniania danych z rejestru PESEL");
	}

	public Resolution wywolajSgZbiorczo() {
		for (WniosekOsoba wniosekOsoba : wniosek.getOsobyNaWniosku()) {
			Osoba osoba = wniosekOsoba.getOsoba();
			Kontekst kontekst = new Kontekst().withOsoba(osoba).withPracownik(getAktualnyPracownik()).withWniosek(wniosek);
			UslugiSG.ParametryUdostepnienia parametry = new UslugiSG.ParametryUdostepnienia()
					.withPoPESELU(osoba.getPESEL())
					.withKontekst(kontekst);
			udostepnienieStrazGraniczna.udostepnij(parametry);
		}

		return new RedirectResolution(UslugiZWnioskuActionBean.class, "uslugi").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("wyswietlWszystkieOslugiwane", wyswietlWszystkieOslugiwane).addParameter("komunikat", "Wywołano zbiorczo usługę udostępniania danych z SG");
	}

	/**
	 * With the show-all flag, every supported service is returned. Otherwise the list depends on
	 * the application type, and unknown types fall back to CBB and PESEL. The list order is the
	 * order in which the services appear.
	 */
	public List<Usluga> uslugiDoSprawdzenia() {
		if (wyswietlWszystkieOslugiwane) {
			return ImmutableList.<Usluga>builder()
					.add(Usluga.ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB)
					.add(Usluga.ZapytAC_udostepnijDaneOsoby)
					.add(Usluga.ZapytEKSMOoN_udostepnijDaneOrzeczeniaPS)
					.add(Usluga.ZapytPESEL_udostepnijDaneOsoby)
					.add(Usluga.ZapytSG_udostepnijDaneOsoby)
					.build();
		} else {
			switch (wniosek.getTyp()) {
				case UKR_202202:
					return ImmutableList.<Usluga>builder()
							.add(Usluga.ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB)
							.add(Usluga.ZapytPESEL_udostepnijDaneOsoby)
							.add(Usluga.ZapytSG_udostepnijDaneOsoby)
							.build();
				case SKLADKI:
					return ImmutableList.<Usluga>builder()
							.add(Usluga.ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB)
							.add(Usluga.ZapytAC_udostepnijDaneOsoby)
							.add(Usluga.ZapytPESEL_udostepnijDaneOsoby)
							.build();
				case UKR_202202_40:
					// This type checks the Border Guard registry only.
					return ImmutableList.<Usluga>builder()
							.add(Usluga.ZapytSG_udostepnijDaneOsoby)
							.build();
				case USLUGI_OPIEKUNCZE:
				case USLUGI_OPIEKUNCZE_SPECJALISTYCZNE:
				case ZASILEK_STALY:
				case ZASILEK_OKRESOWY:
					return ImmutableList.<Usluga>builder()
							.add(Usluga.ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB)
							.add(Usluga.ZapytAC_udostepnijDaneOsoby)
							.add(Usluga.ZapytEKSMOoN_udostepnijDaneOrzeczeniaPS)
							.add(Usluga.ZapytPESEL_udostepnijDaneOsoby)
							.build();
				default:
					return ImmutableList.of(
							Usluga.ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB,
							Usluga.ZapytPESEL_udostepnijDaneOsoby
					);

			}

		}
	}

	/**
	 * Maps unit codes to their names from the dictionary, so the codes from the method above can
	 * be displayed.
	 */
	public Map<String, String> keso() {
		return MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("KOD Elementu Struktury Org"));
	}

	public boolean isWyswietlWszystkieOslugiwane() {
		return wyswietlWszystkieOslugiwane;
	}

	public void setWyswietlWszystkieOslugiwane(boolean wyswietlWszystkieOslugiwane) {
		this.wyswietlWszystkieOslugiwane = wyswietlWszystkieOslugiwane;
	}

	public Usluga getUsluga() {
		return usluga;
	}

	public void setUsluga(Usluga usluga) {
		this.usluga = usluga;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Wniosek getWniosek() {
		return wniosek;
	}

	public void setWniosek(Wniosek wniosek) {
		this.wniosek = wniosek;
	}

	public Table<Osoba, Usluga, Optional<Wysylka>> getTabela() {
		return tabela;
	}

	public void setTabela(Table<Osoba, Usluga, Optional<Wysylka>> tabela) {
		this.tabela = tabela;
	}

	public Table<Osoba, Usluga, Optional<Wysylka>> getTabelaOstatnichZPowodzeniem() {
		return tabelaOstatnichZPowodzeniem;
	}

	public void setTabelaOstatnichZPowodzeniem(Table<Osoba, Usluga, Optional<Wysylka>> tabelaOstatnichZPowodzeniem) {
		this.tabelaOstatnichZPowodzeniem = tabelaOstatnichZPowodzeniem;
	}
}
