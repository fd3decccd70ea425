package pl.ixranix.pomost.system.zadania;

import java.time.LocalDate;
import java.util.UUID;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.support.WebApplicationContextUtils;

import pl.ixranix.aktywacje2_rs_klient.StatystykiService;
import pl.ixranix.aktywacje2_rs_klient.model.Statystyki;
import pl.ixranix.pomost.module.wniosek.form.ParametrySzukania;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.LogowanieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Sends usage statistics once per context start; like the manifest task it injects its own fields
 * because the container, not Spring, creates it.
 */
public class StatystykiSendTask implements ServletContextListener {

	private static final Logger log = LoggerFactory.getLogger(StatystykiSendTask.class);

	private static final UUID GENERACJA = UUID.fromString("6c0a6cbb-9d14-4405-8f27-3deb1da59d75");

	@Autowired
	private Wersja wersja;
	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;
	@Autowired
	private LogowanieService logowanieService;
	@Autowired
	private WniosekService wniosekService;

	@Override
	public void contextInitialized(ServletContextEvent servletContextEvent) {
		ServletContext servletContext = servletContextEvent.getServletContext();
		// Injection has to happen first, otherwise the services used by the counts are null.
		WebApplicationContextUtils.getWebApplicationContext(servletContext).getAutowireCapableBeanFactory().autowireBean(this);
		wyslijStatystyki();
	}

	@Override
	public void contextDestroyed(ServletContextEvent servletContextEvent) {
	}

	private void wyslijStatystyki() {
		Wersja.W wersjaPelna = wersja.get();
		if (wersjaPelna.isDemo() || wersjaPelna.isSnapshot()) {
			return;
		}
		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
		// The counts run inside the try, so a failing query is caught and logged too; Throwable
		// means even errors never abort startup.
		try {
			Statystyki statystyki = Statystyki.builder()
					.setGeneracja(GENERACJA)
					.setPracownicy(pracownicy())
					.setWnioski(wnioski())
					.build();
			StatystykiService.post(daneUzytkownika.getLicencjaLogin(),
					daneUzytkownika.getLicencjaHaslo(),
					daneUzytkownika.getLicencjaNumer(),
					statystyki);
		} catch (Throwable t) {
			log.info("Błąd wysyłania informacji statystycznych", t);
		}
	}

	private int pracownicy() {
		// Window ends yesterday so a partial day is not counted; e.g. run on 30 Jan gives 1 Jan to
		// 29 Jan.
		LocalDate dataDo = LocalDate.now().minusDays(1);
		LocalDate dataOd = dataDo.minusDays(28);
		return logowanieService.countPracownicy(dataOd, dataDo);
	}

	private int wnioski() {
		LocalDate dzis = LocalDate.now();
		ParametrySzukania parametry = new ParametrySzukania();
		parametry.setDataOd(dzis.minusYears(1));
		parametry.setDataDo(dzis);
		// Zero rows per page asks only for the total; the cast assumes the pair's key holds the
		// count as an Integer.
		parametry.setIleNaStronie(0);
		return wniosekService.znajdzWnioskiPaging(parametry).getKey();
	}
}
