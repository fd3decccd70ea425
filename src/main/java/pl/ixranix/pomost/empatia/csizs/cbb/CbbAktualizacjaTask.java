package pl.ixranix.pomost.empatia.csizs.cbb;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.quartz.QuartzJobBean;

import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadAktualizacjaOsobyPSType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;
import pl.ixranix.pomost.empatia.csizs.cbb.baza.CbbObsluga;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

@DisallowConcurrentExecution
public class CbbAktualizacjaTask extends QuartzJobBean {

	private static final Logger log = LoggerFactory.getLogger(CbbAktualizacjaTask.class);

	private CbbAktualizacjaLista cbbAktualizacjaLista;
	private CbbObsluga cbbObsluga;
	private DaneUzytkownikaService daneUzytkownikaService;
	private KomunikatZdarzenieService komunikatZdarzenieService;

	/*
	 * (non-Javadoc)
	 * @see org.springframework.scheduling.quartz.QuartzJobBean
	 * #executeInternal(org.quartz.JobExecutionContext)
	 */
	@Override
	public void executeInternal(JobExecutionContext jectx) throws JobExecutionException {
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
		// The job runs only when both flags match exactly; a null from either getter throws here
		// before the early return.
		boolean _zadanieWlaczane = du.getAktywnaEmpatia().equals("T") && du.getParametryValue(98).equals("1");
		if (!_zadanieWlaczane) return;

		// Locks on the class object, not the instance, so this loop and the one in
		// CbbAktualizacjaZadanieTask never run at the same time in one JVM.
		synchronized (CbbAktualizacjaLista.class) {
			for (Object o : cbbAktualizacjaLista.getKomunikatyDoAkt()) {
				// The cast assumes every element is a Komunikat; any other type throws
				// ClassCastException, which the catch below logs.
				Komunikat komunikat = (Komunikat) o;
				try {
					// pobranie zadania aktualizacji z komunikatu; naglowek sluzy do sprawdzenia wyniku
					KzadAktualizacjaOsobyPSType zadanie = cbbObsluga.getNaglowekFromKomunikat(komunikat);

					// A null task skips only this message; later messages are still checked
					// in this run.
					if (zadanie != null) {
						NaglowekRBType naglowek = zadanie.getNaglowek();
						if(cbbObsluga.sprawdzWynikAktualizacji(komunikat, naglowek)){
							log.info("Potwierdzono, id komunikatu : " + komunikat.getIdKomunikatu());
							// Confirmed messages get their description prefixed, keeping the
							// previous text in parentheses.
							komunikat.potwierdz();
							komunikat.setOpis("POTWIERDZONO W CBB, id komunikatu : " + komunikat.getIdKomunikatu() + " (" + komunikat.getOpis() + ")");
							komunikatZdarzenieService.save(komunikat);
						} else {
							log.info("Odpowiedz nieprzetworzona, id_komunikatu : " + naglowek.getIdKomunikatu());
							// An unprocessed reply lowers the message's counter and saves it, so
							// it is checked again on a later run.
							komunikat.decrementCounter();
							komunikatZdarzenieService.save(komunikat);
						}
					}

				} catch (Exception e) {
					log.error("{}", e);
				}
			}
		}
	}

	public void setCbbAktualizacjaLista(CbbAktualizacjaLista cbbAktualizacjaLista) {
		this.cbbAktualizacjaLista = cbbAktualizacjaLista;
	}

	public void setCbbObsluga(CbbObsluga cbbObsluga) {
		this.cbbObsluga = cbbObsluga;
	}

	public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
		this.komunikatZdarzenieService = komunikatZdarzenieService;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

}
