package pl.ixranix.pomost.system.zadania;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.support.WebApplicationContextUtils;

import pl.ixranix.aktywacje2_rs_klient.LicencjeService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Listener created by the servlet container, not by Spring, so its fields are filled by hand on
 * startup; on each start of a release build it reports the installed version.
 */
public class ManifestSendTask implements ServletContextListener {

	private static final Logger log = LoggerFactory.getLogger(ManifestSendTask.class);

	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;
	@Autowired
	private Wersja wersja;


	@Override
	public void contextInitialized(ServletContextEvent servletContextEvent) {
		ServletContext servletContext = servletContextEvent.getServletContext();
		// Must run before the send: the @Autowired fields stay null until this call injects them.
		WebApplicationContextUtils.getWebApplicationContext(servletContext).getAutowireCapableBeanFactory().autowireBean(this);
		wyslijInfoOZainstalowanejWersji();
	}

	@Override
	public void contextDestroyed(ServletContextEvent servletContextEvent) {
	}

	private void wyslijInfoOZainstalowanejWersji() {
		Wersja.W wersjaPelna = wersja.get();
		// Demo and snapshot builds never report; only release builds reach the licence service.
		if (wersjaPelna.isDemo() || wersjaPelna.isSnapshot()) {
			return;
		}
		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
		// Any failure is only logged so a failed report cannot stop the application from starting.
		try {
			LicencjeService.post(daneUzytkownika.getLicencjaLogin(),
				daneUzytkownika.getLicencjaHaslo(),
				daneUzytkownika.getLicencjaNumer(),
				wersjaPelna.getKanal().getOpis(),
				wersjaPelna.getPelnyNumer());
		} catch (Exception e) {
			log.info("Błąd wysyłania informacji o manifeście", e);
		}
	}

}
