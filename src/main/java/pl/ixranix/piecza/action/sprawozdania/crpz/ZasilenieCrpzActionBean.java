package pl.ixranix.piecza.action.sprawozdania.crpz;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sun.xml.ws.client.ClientTransportException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.action.StreamingResolution;
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;
import net.sourceforge.stripes.validation.SimpleError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.core.io.Resource;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.stereotype.Component;
import org.xml.sax.SAXException;

import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.WynikPrzekazania;
import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.ZasilenieCrpz;
import pl.ixranix.piecza.action.sprawozdania.AbstractSprawozdanieActionBean;
import pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean;
import pl.ixranix.piecza.crpz.FormularzCRPZ;
import pl.ixranix.piecza.crpz.FormularzWysylkiCRPZ;
import pl.ixranix.piecza.crpz.WalidatorCRPZ;
import pl.ixranix.piecza.crpz.v1.GeneratorCRPZ;
import pl.ixranix.piecza.crpz.v1.WysylaczCRPZ;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * These are the screens of the CRPZ feed report. A form kept in the HTTP session under CRPZ_FORM
 * gathers families, children and facilities. generuj turns it into a report file that can be
 * shown, edited through XSLT, validated against the XSD, saved and sent.
 * BeanFirstPopulationStrategy makes form fields take values from this bean before the request.
 */
@Component
@Scope("prototype")
@CustomPopulationStrategy(BeanFirstPopulationStrategy.class)
public class ZasilenieCrpzActionBean extends AbstractSprawozdanieActionBean {

	private static final Logger log = LoggerFactory.getLogger(ZasilenieCrpzActionBean.class);
	@Autowired
	private Repozytorium repo;
	@Autowired
	private WalidatorCRPZ walidator;
	@Autowired
	private GeneratorCRPZ generator;
	@Autowired
	private WysylaczCRPZ wysylacz;
	@Autowired
	private KlientRodzinaService klientRodzinaService;
	/**
	 * Every handler reads and stores the form under this one session key.
	 */
	private String crpzForm = "CRPZ_FORM";
	@Value("classpath:/xslt-wydruk/ZasilenieCRPZ_v1_0.xslt")
	private Resource xsltWydruk;
	@Value("classpath:/xslt-edycja/ZasilenieCRPZ_v1_0.xslt")
	private Resource xsltEdycja;
	private FormularzCRPZ formularz;
	private FormularzWysylkiCRPZ formularzWysylki;
	private String sprawozdanie;
	private ZasilenieCrpz zasilenie;
	private WynikPrzekazania wynik;
	/**
	 * r, p and o are bound from the request for the add and remove events, and are null when not
	 * sent.
	 */
	private Rodzina r;
	private PodmiotGosp p;
	private Osoba o;

	/**
	 * Puts the session's form into formularz. When none is stored, it adds a message and leaves
	 * formularz null, which every caller checks first. The add and remove events change the object
	 * held in the session directly, with no setAttribute afterwards.
	 */
	public void getFormCoPowinienJuzByc() {
		HttpSession servletContext = context.getRequest().getSession();
		formularz = (FormularzCRPZ) servletContext.getAttribute(crpzForm);
		if (formularz == null) {
			context.getMessages().add(new SimpleMessage("Nie ma żadnego zapisanego formularza.", new Object[0]));
		}
	}

	public Resolution usunRodzine() {
		getFormCoPowinienJuzByc();
		if (formularz == null) {
			return context.getSourcePageResolution();
		}
		// Removal goes by equals and touches nothing else. The family's entry in glowyRodzin
		// stays.
		formularz.getRodziny().remove(r);
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	public Resolution usunOsobe() {
		getFormCoPowinienJuzByc();
		if (formularz == null) {
			return context.getSourcePageResolution();
		}
		formularz.getDzieci().remove(o);
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	public Resolution usunPlacowke() {
		getFormCoPowinienJuzByc();
		if (formularz == null) {
			return context.getSourcePageResolution();
		}
		formularz.getPlacowki().remove(p);
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	/**
	 * Returns the first member with the GLOWA_RODZINY role on the given day, or null when nobody
	 * has it. With several such members, the order of the list decides.
	 */
	private Osoba ustalGlowe(Rodzina rodzina, LocalDate naDzien) {
		List<OsobaRodzina> osry = klientRodzinaService.findNaDzien(rodzina, naDzien);
		Osoba glowaRodziny = osry.stream()
			.filter(osr -> OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY.equals(osr.getRolaWRodzinie()))
			.map(OsobaRodzina::getOsoba)
			.findFirst()
			.orElse(null);
		return glowaRodziny;
	}

	public Resolution dodajRodzine() {
		getFormCoPowinienJuzByc();
		if (formularz == null) {
			return context.getSourcePageResolution();
		}
		// TODO - bardziej sprytna wersja porównywania - obie listy klientów ze sobą
		// na razie - najwyżej wywali wyjątek, jeśli podobne rodzinki (rodziny
		// placówkowe? zastepcze?)
		if (r != null) {
			// A family already on the form is not added again. Only a message is shown.
			if (formularz.getRodziny().contains(r)) {
				context.getMessages().add(new SimpleMessage("Taka rodzina już jest: " + r.getIdRodziny(), new Object[0]));
			} else {
				formularz.getRodziny().add(r);
				context.getMessages().add(new SimpleMessage("Dodano rodzinę: " + r.getIdRodziny(), new Object[0]));
				// The head of the family is looked up as of today, not as of the form's generation
				// date.
				Osoba glowa = ustalGlowe(r, LocalDate.now());
				if (glowa != null) {
					// The key is the family id. A family without a head gets no entry.
					formularz.getGlowyRodzin().put(r.getIdRodziny(), glowa);
					context.getMessages().add(new SimpleMessage("Dodano też głowę rodziny: " + glowa.getNazwiskoImie(), new Object[0]));
				} else {
					// TODO - ładniej
					context.getMessages().add(new SimpleMessage("Nie dodano głowy rodziny", new Object[0]));
				}
			}
			return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
		}
		// With no family in the request, nothing changes and no message is added.
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	public Resolution dodajPlacowke() {
		getFormCoPowinienJuzByc();
		if (formularz == null) {
			return context.getSourcePageResolution();
		}
		if (p != null) {
			if (formularz.getPlacowki().contains(p)) {
				context.getMessages().add(new SimpleMessage("Taki podmiot już jest: " + p.getIdPodmiotu(), new Object[0]));
			} else {
				formularz.getPlacowki().add(p);
				context.getMessages().add(new SimpleMessage("Dodano placówkę: " + p.getIdPodmiotu(), new Object[0]));
			}
			return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
		}
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	public Resolution dodajOsobe() {
		getFormCoPowinienJuzByc();
		if (formularz == null) {
			return context.getSourcePageResolution();
		}
		// With no person in the request, nothing is added and no message is shown.
		if (o != null) {
			if (formularz.getDzieci().contains(o)) {
				context.getMessages().add(new SimpleMessage("Taka osoba już jest: " + o.getIdOsoby(), new Object[0]));
			} else {
				formularz.getDzieci().add(o);
				context.getMessages().add(new SimpleMessage("Dodano osobę: " + o.getIdOsoby(), new Object[0]));
			}
			return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
		}
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	/**
	 * nazwa comes from the request. After resolving and normalising, the path must stay inside the
	 * report directory. Example: with directory /r/crpz, "../x" becomes /r/x and is rejected, and
	 * so is an absolute name outside /r/crpz.
	 */
	private Path getSprawozdanieFullPath(String nazwa) {
		Path katalog = repo.zasilenieCrpzPath();
		Path sciezka = katalog.resolve(nazwa);
		if (!sciezka.toAbsolutePath().normalize().startsWith(katalog.toAbsolutePath().normalize())) {
			throw new IllegalArgumentException("Niepoprawna ścieżka sprawozdania: " + nazwa);
		}
		return sciezka;
	}

	public List<Pracownik> pracownicy() {
		return pracownikService.findAktualne();
	}
	
	@Override
	public Resolution pokaz() throws IOException, TransformerConfigurationException, TransformerException {
		StringWriter output = new StringWriter();
		try (InputStream is = xsltWydruk.getInputStream();
				InputStream isxml = Files.newInputStream(getSprawozdanieFullPath(sprawozdanie));) {
			Serializacja.transform(isxml, is, output);
		}
		return new StreamingResolution("text/html; charset=utf-8", output.toString());
	}

	/**
	 * With a stored form, the user goes straight to the pregenerator. Otherwise a new form dated
	 * today is shown, but it is stored in the session only by saveForm.
	 */
	public Resolution formularz() { // TODO - ściagnąć z sesji i wypełnić formularzBzdury
		HttpSession servletContext = context.getRequest().getSession();
		formularz = (FormularzCRPZ) servletContext.getAttribute(crpzForm);
		if (formularz != null) {
			return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
		} else {
			formularz = new FormularzCRPZ();
			// The collections of this new form stay null until saveForm or generuj fills them.
			formularz.setDataWygenerowania(LocalDate.now());
			return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/formularz.jsp");
		}
	}

	/**
	 * Unlike formularz, this stores the new form at once, with every list and map set. The add
	 * events then find non-null collections.
	 */
	public Resolution pustyForm() { // TODO - to samo, co formularz, tylko z działającym ekranem
		HttpSession servletContext = context.getRequest().getSession();
		formularz = new FormularzCRPZ();
		formularz.setDataWygenerowania(LocalDate.now());
		formularz.setDzieci(Lists.newArrayList());
		formularz.setPlacowki(Lists.newArrayList());
		formularz.setRodziny(Lists.newArrayList());
		formularz.setLiczbaMiejscWPlacowce(Maps.newHashMap());
		formularz.setDyrektorzyPlacowek(Maps.newHashMap());
		formularz.setTypPlacowki(Maps.newHashMap());
		formularz.setGlowyRodzin(Maps.newHashMap());
		servletContext.setAttribute(crpzForm, formularz);
		context.getMessages().add(new SimpleMessage("Zapisano tymczasowo pusty formularz", new Object[0]));
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	/**
	 * Works on the form bound from this request, not on the session copy, and does not store the
	 * result.
	 */
	public Resolution refresh() {
		// TODO - przebudować ten refresh / wrażenie / uixd / co tu chcecie, żeby to miało sens
		if (formularz.getDzieci() != null) {
			Iterables.removeIf(formularz.getDzieci(), osoba -> osoba == null);
		}
		if (formularz.getPlacowki() != null) {
			Iterables.removeIf(formularz.getPlacowki(), placowka -> placowka == null);
		}
		if (formularz.getRodziny() != null) {
			Iterables.removeIf(formularz.getRodziny(), rodzina -> rodzina == null);
		}
		context.getMessages().add(new SimpleMessage("Odświeżono identyfikatory",  new Object[0]));
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}
	
	/**
	 * Replaces each null list or map of the form with an empty one. The session copy and the
	 * generator then get empty collections instead of null.
	 */
	private void nieChceNulliNaKoleckjachFormularza() {
		// TODO - tak samo, jak w formularzu - śrubę trzeba dokręcić z każdej strony
		if (formularz.getDyrektorzyPlacowek() == null) {
			formularz.setDyrektorzyPlacowek(Maps.newHashMap());
		}
		if (formularz.getDzieci() == null) {
			formularz.setDzieci(Lists.newArrayList());
		}
		if (formularz.getGlowyRodzin() == null) {
			formularz.setGlowyRodzin(Maps.newHashMap());
		}
		if (formularz.getLiczbaMiejscWPlacowce() == null) {
			formularz.setLiczbaMiejscWPlacowce(Maps.newHashMap());
		}
		if (formularz.getPlacowki() == null) {
			formularz.setPlacowki(Lists.newArrayList());
		}
		if (formularz.getRodziny() == null) {
			formularz.setRodziny(Lists.newArrayList());
		}
		if (formularz.getTypPlacowki() == null) {
			formularz.setTypPlacowki(Maps.newHashMap());
		}
	}

	/**
	 * Stores the form bound from this request in the session, replacing any form kept there.
	 */
	public Resolution saveForm() {
		// TODO - odporność na wartości null w listach formularza - chyba w działającej wersji się to nie powinno zdarzyć, ale to nadal bzdura
		// TODO - opisy
		HttpSession servletContext = context.getRequest().getSession();
		nieChceNulliNaKoleckjachFormularza();
		servletContext.setAttribute(crpzForm, formularz);
		context.getMessages().add(new SimpleMessage("Zapisano tymczasowo formularz", new Object[0]));
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	/**
	 * Only the session copy is removed. Report files already generated stay in the repository.
	 */
	public Resolution deleteForm() {
		HttpSession servletContext = context.getRequest().getSession();
		servletContext.removeAttribute(crpzForm);
		context.getMessages().add(new SimpleMessage("Usunięto zapisany formularz", new Object[0]));
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/formularz.jsp");
	}
	
	@Override
	public Resolution edytuj() throws IOException, TransformerConfigurationException, TransformerException {
		Map<String, Object> parametry = new HashMap<String, Object>();
		parametry.put("sprawozdanie", sprawozdanie);
		parametry.put("action", "/pomost/sprawozdania/crpz/ZasilenieCrpz.action");
		parametry.put("submit", "zapisz");
		parametry.put("sourcePage", MainActionBean.encrypt("/jsp/piecza/sprawozdania/crpz/validate.jsp"));
		StringWriter output = new StringWriter();
		try (InputStream is = xsltEdycja.getInputStream();
				InputStream isxml = Files.newInputStream(getSprawozdanieFullPath(sprawozdanie));) {
			Serializacja.transform(isxml, is, output, parametry);
		}
		return new StreamingResolution("text/html; charset=utf-8", output.toString());
	}
	
	@Override
	public Resolution waliduj() throws SAXException, IOException, JAXBException {
		// The file is read anew each time and kept in zasilenie. Each XSD error becomes a global
		// validation error, and the validation page is returned either way.
		zasilenie = Serializacja.unmarshal(getSprawozdanieFullPath(sprawozdanie), ZasilenieCrpz.class);
		List<String> err = walidator.walidujZXSD(zasilenie);
		for (String er : err) {
			context.getValidationErrors().addGlobalError(new SimpleError(er));	
		}
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/validate.jsp");
	}
	
	/**
	 * zasilenie comes from the edited form and overwrites the report file in place. The redirect
	 * then shows the file as saved.
	 */
	public Resolution zapisz() {
		log.info(String.valueOf(zasilenie.getMetryczka()));
		log.info(String.valueOf(zasilenie.getDzieci()));
		log.info(String.valueOf(zasilenie.getRodzinyZastepcze()));
		Serializacja.marshal(zasilenie, getSprawozdanieFullPath(sprawozdanie)); //path z req scope obj?
		return new RedirectResolution(ZasilenieCrpzActionBean.class, "pokaz").addParameter("sprawozdanie", sprawozdanie);
	}

	public Resolution prepareWyslij() {
		formularzWysylki = new FormularzWysylkiCRPZ();
		// The full path comes back with the request. wyslij passes it through
		// getSprawozdanieFullPath again, where an absolute path resolves to itself.
		formularzWysylki.setSprawozdanie(getSprawozdanieFullPath(sprawozdanie).toString());
		formularzWysylki.setIdentyfikator("identyfikator");
		formularzWysylki.setHaslo("haslo");
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/formularzWysylki.jsp");
	}
	
	/**
	 * Connection and transport failures are shown on the result page with their message. Any other
	 * exception propagates to the caller.
	 */
	public Resolution wyslij() throws Exception, Throwable {
		try {
			wynik = wysylacz.wyslij(getSprawozdanieFullPath(formularzWysylki.getSprawozdanie()), formularzWysylki.getIdentyfikator(), formularzWysylki.getHaslo());
		} catch (RemoteAccessException rae) {
			this.getContext().getRequest().setAttribute("typBledu", "Błąd dostepu do serwera CRPZ"); // TODO - Resources/Obch dla tych komunikatów kiedyś?
			this.getContext().getRequest().setAttribute("trescBledu", rae.getLocalizedMessage()); // TODO - lokalizacja komunikatu? czy OK tak?
			return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/wynik.jsp");
		} catch (ClientTransportException cte) {
			this.getContext().getRequest().setAttribute("typBledu", "Błąd autentyfikacji do serwera CRPZ (pewnie błędny identyfikator i hasło)");
			this.getContext().getRequest().setAttribute("trescBledu", cte.getLocalizedMessage());
			return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/wynik.jsp");
		}

		// TODO - tu jest informacja o tym, że przyjego zapytanie WS
		// dopisać jeszcze informację zwrotną o identyfikatorze i co teraz mam zrobić,
		// by dostać odpowiedź
		switch (wynik) {
		// Each of these results adds its own message. Any other value adds none, but the result
		// page is still shown.
		case PRZYJETO:
			context.getMessages().add(new SimpleMessage("Przyjęto zasilenie.", new Object[0])); // TODO - warto byłoby c/p komunikaty z PL i dać pozbawione HTMLa <img>
			break;
		case BLAD_ARCHIWUM:
			context.getMessages().add(new SimpleMessage("Błąd archiwum", new Object[0]));
			break;
		case BLAD_PLIKU:
			context.getMessages().add(new SimpleMessage("Błąd pliku.", new Object[0]));
			break;
		case BLAD_STRUKTURY:
			context.getMessages().add(new SimpleMessage("Błąd struktury.", new Object[0]));
			break;
		case BLAD_WERSJI:
			context.getMessages().add(new SimpleMessage("Błąd wersji.", new Object[0]));
			break;
		case BLAD_ZAPISU:
			context.getMessages().add(new SimpleMessage("Błąd zapisu.", new Object[0]));
			break;
		default:
			break;
		}
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/wynik.jsp");
		// TODO - przekierować zamiast wyniku (wysyłki) do czegoś nowego: wysyłka jest rodzajem <sprawozdania>
	}

	/**
	 * The suggested form is shown but stored in the session only by saveForm.
	 */
	public Resolution preGenerator() {
		formularz = generator.podpowiedz(getAktualnyPracownik());
		return new ForwardResolution("/jsp/piecza/sprawozdania/crpz/pregenerator.jsp");
	}

	/**
	 * Generates from the form bound from this request after filling its null collections. The user
	 * is then redirected to the CRPZ report list.
	 */
	public Resolution generuj() throws JAXBException {
		nieChceNulliNaKoleckjachFormularza();
		generator.generuj(formularz);
		return new RedirectResolution(ListaSprawodanActionBean.class, "lista").addParameter("rodzaj", ListaSprawodanActionBean.RodzajListy.CRPZ);
	}

	public FormularzCRPZ getFormularz() {
		return formularz;
	}

	public void setFormularz(FormularzCRPZ formularz) {
		this.formularz = formularz;
	}

	public String getSprawozdanie() {
		return sprawozdanie;
	}

	public void setSprawozdanie(String sprawozdanie) {
		this.sprawozdanie = sprawozdanie;
	}

	public ZasilenieCrpz getZasilenie() {
		return zasilenie;
	}

	public void setZasilenie(ZasilenieCrpz zasilenie) {
		this.zasilenie = zasilenie;
	}

	public FormularzWysylkiCRPZ getFormularzWysylki() {
		return formularzWysylki;
	}

	public void setFormularzWysylki(FormularzWysylkiCRPZ formularzWysylki) {
		this.formularzWysylki = formularzWysylki;
	}

	public WynikPrzekazania getWynik() {
		return wynik;
	}

	public void setWynik(WynikPrzekazania wynik) {
		this.wynik = wynik;
	}

	public Rodzina getR() {
		return r;
	}

	public void setR(Rodzina r) {
		this.r = r;
	}

	public PodmiotGosp getP() {
		return p;
	}

	public void setP(PodmiotGosp p) {
		this.p = p;
	}

	public Osoba getO() {
		return o;
	}

	public void setO(Osoba o) {
		this.o = o;
	}
}
