package pl.ixranix.pomost.empatia.action.waw;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.konfiguracja.StatusEmpatii;
import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.waw.ZestawWAWService;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.empatia.waw.SynchronizacjaWAW;
import pl.ixranix.pomost.empatia.waw.ZestawyWAWTask;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.util.Pager;

/**
 * @pomost.przeznaczenie Klasa obsługująca akcje użytkownika dla listy zestawów WAW.
 *
 * @pomost.zastosowanie Obsługa żądnia listy zestawów WAW.
 */
@Component
@Scope(ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ListaZestawowWAWActionBean extends MainActionBean {
	private static final Logger log = LoggerFactory.getLogger(ListaZestawowWAWActionBean.class);
	@Autowired
	private Repozytorium repozytorium;
	@Autowired
	private StatusEmpatii statusEmpatii;
	@Autowired
	private SynchronizacjaWAW synchronizacjaWAW;
	@Autowired
	private ZestawyWAWTask wawTask;
	@Autowired
	private ZadanieService zadanieService;
	@Autowired
	private ZestawWAWService zestawWawService;
	private int strona;
	private ZestawWAW zestaw;

	/**
	 * Shows the list of saved sets; when the status reports inactive and the running version is
	 * not a snapshot, the user is sent back to the start page instead.
	 */
	@DefaultHandler
	public Resolution lista() throws IOException {
		Wersja.W w = wersja.get();
		if (!statusEmpatii.jestAktywna() && !w.isSnapshot()) {
			return new RedirectResolution("/index.do?reqCode=index");
		}
		pobierzZapisaneZestawy();
		return new ForwardResolution("/jsp/empatia/waw/lista.jsp");
	}

	/**
	 * Same list as lista but without the status and version check, so paging and filtering work
	 * whatever the status.
	 */
	public Resolution listaFiltr() throws IOException {
		pobierzZapisaneZestawy();
		return new ForwardResolution("/jsp/empatia/waw/lista.jsp");
	}

	public Resolution synchronizuj() {
		// The in-progress check and the start are two separate calls, so two requests arriving
		// together may both pass the check.
		if (!synchronizacjaWAW.trwaSynchronizacjaWAW()) {
			synchronizacjaWAW.uzupelnijBrakujaceZestawyNaPodstawiePlikow();
			context.getMessages().add(new SimpleMessage("Wywołano usługę synchronizacji zestawów (baza - pliki).", new Object[] {}));
		} else {
			context.getMessages().add(new SimpleMessage("Synchronizację zestawów realizuje już inny proces!", new Object[] {}));
		}
		// flash(this) carries the messages added above across the redirect; without it they would
		// be lost.
		return new RedirectResolution(ListaZestawowWAWActionBean.class, "lista").flash(this);
	}

	/**
	 * Runs only for pobierz and only when binding produced no errors; blocks a new download within
	 * one hour of the start of the last recorded Waw task.
	 */
	@ValidationMethod(on = "pobierz", when = ValidationState.NO_ERRORS)
	public void sprawdzCzestotliwosc(ValidationErrors errors) {
		Zadanie ostatnieWAW = zadanieService.ostatnie(Zadanie.Serwis.Waw);
		if (ostatnieWAW != null) {
			// The task start is a local date-time, read in the system default zone; changing the
			// zone shifts the one-hour window.
			Instant ostatnie = ostatnieWAW.getDataOd().atZone(ZoneId.systemDefault()).toInstant();
			Instant teraz = Instant.now();
			Duration minOkresPomiedzyPobraniami = Duration.ofHours(1L);
			Instant mozliwePobranie = ostatnie.plus(minOkresPomiedzyPobraniami);
			// Example: last start 10:15, so the next download is allowed from 11:15; a request at
			// 11:14 gets the error.
			if (teraz.compareTo(mozliwePobranie) < 0) {
				errors.addGlobalError(new SimpleError("Usługę\u00a0pobierania można wywoływać z częstotliwością\u00a0raz na godzinę! Ostatnie wywołanie nastąpiło: " + ostatnie));
			}
		}
	}

	public Resolution pobierz() {
		if (!wawTask.trwaPobieranieZestawowWAW()) {
			wawTask.pobierzZestawyWAW(getAktualnyPracownik());
			context.getMessages().add(new SimpleMessage("Wywołano usługę pobrania zestawów.", new Object[] {}));
		} else {
			context.getMessages().add(new SimpleMessage("Pobieranie zestawów realizuje już inny proces!", new Object[] {}));
		}
		return new RedirectResolution(ListaZestawowWAWActionBean.class, "lista").flash(this);
	}

	public Resolution pomin() {
		try {
			if (!wawTask.trwaUzupelnianieZestawowWAW()) {
				wawTask.pominAutomatyczneUzupelnianeZestawowWAW();
				context.getMessages().add(new SimpleMessage("Wywołano usługę pomijania uzupełnienia zestawów WAW.", new Object[] {}));
			} else {
				context.getMessages().add(new SimpleMessage("Usługę uzupełniania realizuje już inny proces!", new Object[] {}));
			}
		} catch (IOException e) {
			log.error("{}", e);
			context.getMessages().add(new SimpleMessage("Wystąpił\u00a0błąd w realizacji usługi: " + e.getMessage(), new Object[] {}));
		}
		// Redirects to the default handler, which applies the status and version check again.
		return new RedirectResolution(ListaZestawowWAWActionBean.class).flash(this);
	}

	public Resolution uzupelnij() {
		try {
			if (!wawTask.trwaUzupelnianieZestawowWAW()) {
				wawTask.uzupelnijZestawyWAW(getAktualnyPracownik());
				context.getMessages().add(new SimpleMessage("Wywołano usługę uzupełnienia zestawów.", new Object[] {}));
			} else {
				context.getMessages().add(new SimpleMessage("Usługę uzupełniania realizuje już inny proces!", new Object[] {}));
			}
		} catch (IOException e) {
			log.error("{}", e);
			context.getMessages().add(new SimpleMessage("Wystąpił\u00a0błąd w realizacji usługi: " + e.getMessage(), new Object[] {}));
		}
		return new RedirectResolution(ListaZestawowWAWActionBean.class).flash(this);
	}

	public Resolution wyslij() {
		try {
			if (!wawTask.trwaWysylkaZestawowWAW()) {
				wawTask.wyslijZestawyWAW(getAktualnyPracownik());
				// The message says a fast reply may mean another process is already sending, so
				// the check above cannot rule that out.
				context.getMessages().add(new SimpleMessage("Wywołano usługę wysyłki zestawów (krótki czas odpowiedzi może oznaczać, że wysyłkę "
						+ "realizuje już inny proces).", new Object[] {}));
			} else {
				context.getMessages().add(new SimpleMessage("Usługę wysyłki realizuje już inny proces!", new Object[] {}));
			}
		} catch (IOException e) {
			log.error("{}", e);
			context.getMessages().add(new SimpleMessage("Wystąpił\u00a0błąd w realizacji usługi: " + e.getMessage(), new Object[] {}));
		}
		return new RedirectResolution(ListaZestawowWAWActionBean.class).flash(this);
	}

	public Resolution usunWysylke() {
		// A null zestaw is ignored and only the redirect happens.
		if (zestaw != null) {
			// The code is split into a two-character directory and the rest, e.g. "AB123" gives
			// AB/123/status.xml; a code shorter than two characters throws.
			Path wawDir = repozytorium.
					zestawyWawPath().
					resolve(zestaw.getKod().substring(0, 2)).
					resolve(zestaw.getKod().substring(2)).
					resolve("status.xml");

			try {
				// A missing file is not an error. The send date is cleared only after the file is
				// gone, so a failed delete leaves the database unchanged.
				Files.deleteIfExists(wawDir);
				context.getMessages().add(new SimpleMessage("Pomyślnie usunięto poprzednią wysyłkę dla zestawu: " + zestaw + "."
						+ " By wysłać zestaw ponownie kliknij 'Wyślij' albo poczekaj na wysyłkę zaplanowaną harmonogramem (co 12h od uruchomienia aplikacji)", new Object[] {}));
				zestaw.setDataWysylki(null);
				zestawWawService.uaktualnij(zestaw);
			} catch (IOException ioex) {
				context.getMessages().add(new SimpleMessage("Wystąpił błąd przy usuwaniu pliku: " + wawDir + ". Szczegóły: " + ioex, new Object[] {}));
			}
		}
		return new RedirectResolution(ListaZestawowWAWActionBean.class).flash(this);
	}

	private void pobierzZapisaneZestawy() {
		// The key holds the total row count and the value holds the rows of the requested page.
		Map.Entry<Integer, List<ZestawWAW>> zestawy = zestawWawService.listaZestawow(strona);
		context.setRequestAttribute("listaZestawow", zestawy.getValue());
		// The page size of 20 has to match the one used by listaZestawow, or the pager will not
		// line up with the rows.
		Pager pager = new Pager(zestawy.getKey(), strona, 20);
		context.setRequestAttribute("pager", pager);
	}

	public int getStrona() {
		return strona;
	}

	public void setStrona(int strona) {
		this.strona = strona;
	}

	public ZestawWAW getZestaw() {
		return zestaw;
	}

	public void setZestaw(ZestawWAW zestaw) {
		this.zestaw = zestaw;
	}
	
}
