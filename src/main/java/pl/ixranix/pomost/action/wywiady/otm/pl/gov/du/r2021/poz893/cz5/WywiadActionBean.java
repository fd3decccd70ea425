package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz5;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz5.Expander;
import pl.gov.du.r2021.poz893.wywiad.cz5.ObjectFactory;
import pl.gov.du.r2021.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.ListaWywiadowActionBean;
import pl.ixranix.pomost.action.wywiady.otm.SzablonOtmDispatchActionBean;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.Obsluga;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;
import pl.ixranix.pomost.util.objects.SqlBean01;
import pl.ixranix.pomost.wywiady.KoniecznoscPrzeprowadzeniaWywiadu;

@Component
@Scope("prototype")
public class WywiadActionBean extends MainActionBean
{
	private static final ObjectFactory FABRYKA = new ObjectFactory();

	@Autowired
	private DocumentValidator documentValidator;

	@Autowired
	private Expander msdExpanderWywiadow;

	@Autowired
	private Obsluga obslugaWywiadow;

	@Autowired
	private SlownikiMinisterialne slownikiMinisterialne;

	@Autowired
	private KoniecznoscPrzeprowadzeniaWywiadu koniecznoscPrzeprowadzeniaWywiadu;

	@Autowired
	private KlientService klientService;

	@Autowired
	private KlientRodzinaService klientRodzinaService;

	@Autowired
	private PracownikService pracownikService;

	@SuppressWarnings("unused")
	private boolean szablonOtm;

	private Long liczbaOsob;
	private Osoba klient;
	private Terminal terminal;

	@SuppressWarnings("unused")
	private WywiadOtm wywiadOtm;
	private Wywiad8 wywiad;
	private Dokument dokument;

	private Map<RodzajPlacowki, Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> korzystanieZOpieki = new HashMap<>();

	public Resolution dodaj() throws Exception
	{
		DaneUzytkownika du = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");

		if (wywiad == null) {
			wywiad = new Wywiad8();
		}
		wywiad.setNumer(du.getAutonumWywiadNumer());
		wywiad.setOsoba(klient);
		wywiad.setPracownik(getAktualnyPracownik());
		wywiad.setRodzina(klient.getRodzina());

		liczbaOsob = klientRodzinaService.findNaDzien(wywiad.getRodzina(), LocalDate.now()).stream()
				.filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(LocalDate.now()))
				.filter(osr -> (osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT) || (osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK))
				.count();

		dokument = obslugaWywiadow.nowy(klient, getAktualnyPracownik(), wywiad.getAktualizowanyWywiad());

		pobierzOpieke();

		return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz5/formularz.jsp");
	}

	public Resolution importuj()
	{
		if ((context.getRequestAttribute("dokument") != null) && (context.getRequestAttribute("wywiad") != null)) {
			dokument = (Dokument) context.getRequestAttribute("dokument");
			wywiad = (Wywiad8) context.getRequestAttribute("wywiad");

			klient = klientService.findById(klient.getIdOsoby());
			context.setSessionAttribute("ID_KLIENTA_SESJA", klient.getIdOsoby());
			context.setSessionAttribute("klientPasek", klient);
			wywiad.setOsoba(klient);
			wywiad.setPracownik(pracownikService.znajdzPoId(wywiad.getPracownik().getIdPracownika()));
			wywiad.setRodzina(klient.getRodzina());

			liczbaOsob = klientRodzinaService.findNaDzien(wywiad.getRodzina(), LocalDate.now()).stream()
					.filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(LocalDate.now()))
					.filter(osr -> (osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT) || (osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK))
					.count();

			pobierzOpieke();

			return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz5/formularz.jsp");
		} else {
			return new RedirectResolution("/wywiadOtm.do").addParameter("reqCode", "podglad").addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm());
		}
	}

	public Resolution edytuj()
	{
		dokument = obslugaWywiadow.wczytaj(wywiad);
		klient = wywiad.getOsoba();

		LocalDate dataWywiadu = ExtraObjects.firstNonNull(dokument.getTrescDokumentu().getWywiad().getDataWywiadu(), LocalDate.now());

		liczbaOsob = klientRodzinaService.findNaDzien(wywiad.getRodzina(), dataWywiadu).stream()
				.filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(LocalDate.now()))
				.filter(osr -> (osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT) || (osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK))
				.count();

		pobierzOpieke();

		return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz5/formularz.jsp");
	}

	@Before(on = "zapisz", stages = LifecycleStage.BindingAndValidation)
	public void prebindDokument()
	{
		String sciezka = context.getRequestParameter("wywiad.sciezka");
		if (Strings.isNullOrEmpty(sciezka)) {
			dokument = new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu());
		} else {
			dokument = obslugaWywiadow.wczytaj(Paths.get(sciezka));
		}

		dokument.getTrescDokumentu()
				.withInformacjeOWarunkachBezpieczenstwa(new Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa())
				.withNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null))
				.withInformacjaODecyzji(new Dokument.TrescDokumentu.InformacjaODecyzji())
				.withWnioskiPracownikaSocjalnego(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego())
				.withWywiad(new Dokument.TrescDokumentu.Wywiad());
	}

	@ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
	public void walidujZapisz(ValidationErrors errors)
	{
		if (!szablonOtm) {
			if (Strings.isNullOrEmpty(wywiad.getNumer())) {
				errors.add("wywiad.numer", new LocalizableError("validation.required.valueNotPresent"));
			}
		}

		if (wywiad.getPracownik() == null) {
			errors.add("wywiad.pracownik", new LocalizableError("validation.required.valueNotPresent"));
		}

		documentValidator.validate("dokument", dokument).entries().forEach(e -> {
			if (!Strings.isNullOrEmpty(e.getKey())) {
				errors.add(e.getKey(), e.getValue());
			} else {
				errors.addGlobalError(e.getValue());
			}
		});
	}

	public Resolution zapisz()
	{
		wywiad.setOstatnioAktualizowal(getAktualnyPracownik());

		zapiszOpieke();

		if (szablonOtm) {
			dokument = msdExpanderWywiadow.expand(dokument);

			obslugaWywiadow.zapisz(
					dokument,
					new Obsluga.KontekstZapisu(wywiad, wywiadOtm)
			);

			return new RedirectResolution(SzablonOtmDispatchActionBean.class, "czysc")
					.addParameter("osoba", wywiad.getOsoba().getIdOsoby())
					.addParameter("terminal", terminal != null ? terminal.getId() : "")
					.addParameter("wywiad8", wywiad.getIdWywiadu())
					.addParameter("wersjaFormularzy", WersjaFormularzy.WERSJA_2021_893)
			;
		} else {
			obslugaWywiadow.zapisz(
					dokument,
					new Obsluga.KontekstZapisu(wywiad, wywiadOtm)
			);

			zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(context.getSession());

			return new RedirectResolution(ListaWywiadowActionBean.class, "lista")
					.addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
					.addParameter("osoba", klient.getIdOsoby());
		}
	}

	private void zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(HttpSession session)
	{
		List<SqlBean01> listaOsZWnioskiemBezWyw = koniecznoscPrzeprowadzeniaWywiadu.osobyZWnioskamiBezAktualnychWywiadow();
		if (!listaOsZWnioskiemBezWyw.isEmpty()) {
			session.setAttribute("listaOsZWnioskiemBezWywLogowanie", listaOsZWnioskiemBezWyw);
		} else {
			session.removeAttribute("listaOsZWnioskiemBezWywLogowanie");
		}
	}

	private LocalDate dataWywiadu()
	{
		return Stream.of(
				dokument.getTrescDokumentu().getWywiad().getDataWywiadu(),
				dokument.getDaneDokumentu() != null ? dokument.getDaneDokumentu().getDataSlownikow() : null
		).filter(Objects::nonNull).findFirst().orElseGet(LocalDate::now);
	}

	private void pobierzOpieke()
	{
		Dokument.TrescDokumentu.Wywiad.Opieka opieka = dokument.getTrescDokumentu().getWywiad().getOpieka();
		if (opieka != null) {
			opieka.getOsrodek().forEach(o -> korzystanieZOpieki.computeIfAbsent(o.getRodzaj(), r -> o));
		}
	}

	private void zapiszOpieke()
	{
		List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> listaOsrodkow = korzystanieZOpieki.entrySet().stream().map(ko -> {
			Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek osrodek = MoreObjects.firstNonNull(ko.getValue(), new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek());
			if (osrodek.getRodzaj() == null) {
				osrodek.setRodzaj(ko.getKey());
			}
			return osrodek;
		}).collect(Collectors.toList());

		if (!listaOsrodkow.isEmpty()) {
			if (dokument.getTrescDokumentu().getWywiad().getOpieka() == null) {
				dokument.getTrescDokumentu().getWywiad().withOpieka(new Dokument.TrescDokumentu.Wywiad.Opieka().withOsrodek(listaOsrodkow));
			} else {
				dokument.getTrescDokumentu().getWywiad().getOpieka().withOsrodek(listaOsrodkow);
			}
		}
	}

	@SuppressWarnings("unused")
	public List<Pracownik> listaPracownikow()
	{
		return pracownikService.findAktualne(wywiad.getPracownik() != null ? wywiad.getPracownik().getIdPracownika() : null, null);
	}

	@SuppressWarnings("unused")
	public Map<String, String> rodzajeAdresu()
	{
		return slownikiMinisterialne.slownik("RodzajAdresu", dataWywiadu());
	}

	@SuppressWarnings("unused")
	public Map<String, String> rodzajeDokumentu()
	{
		return slownikiMinisterialne.slownik("RodzajDokumentu", dataWywiadu());
	}

	public boolean isSzablonOtm()
	{
		return szablonOtm;
	}

	public void setSzablonOtm(boolean szablonOtm)
	{
		this.szablonOtm = szablonOtm;
	}

	public Long getLiczbaOsob()
	{
		return liczbaOsob;
	}

	public void setLiczbaOsob(Long liczbaOsob)
	{
		this.liczbaOsob = liczbaOsob;
	}

	public Osoba getKlient()
	{
		return klient;
	}

	public void setKlient(Osoba klient)
	{
		this.klient = klient;
	}

	public Wywiad8 getWywiad()
	{
		return wywiad;
	}

	public void setWywiad(Wywiad8 wywiad)
	{
		this.wywiad = wywiad;
	}

	public WywiadOtm getWywiadOtm()
	{
		return wywiadOtm;
	}

	public void setWywiadOtm(WywiadOtm wywiadOtm)
	{
		this.wywiadOtm = wywiadOtm;
	}

	public Terminal getTerminal()
	{
		return terminal;
	}

	public void setTerminal(Terminal terminal)
	{
		this.terminal = terminal;
	}

	public Dokument getDokument()
	{
		return dokument;
	}

	public void setDokument(Dokument dokument)
	{
		this.dokument = dokument;
	}

	public Map<RodzajPlacowki, Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> getKorzystanieZOpieki()
	{
		return korzystanieZOpieki;
	}

	public void setKorzystanieZOpieki(Map<RodzajPlacowki, Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> korzystanieZOpieki)
	{
		this.korzystanieZOpieki = korzystanieZOpieki;
	}
}
