package pl.ixranix.pomost.empatia.csizs.cbb;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.quartz.QuartzJobBean;

import pl.ixranix.pomost.empatia.csizs.cbb.baza.CbbObsluga;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

@DisallowConcurrentExecution
public class CbbAktualizacjaZadanieTask extends QuartzJobBean {

	private static final Logger log = LoggerFactory.getLogger(CbbAktualizacjaZadanieTask.class);

	private CbbAktualizacjaLista cbbAktualizacjaLista;
	private CbbObsluga cbbObsluga;
	private DaneUzytkownikaService daneUzytkownikaService;

	/*
	 * (non-Javadoc)
	 * @see org.springframework.scheduling.quartz.QuartzJobBean
	 * #executeInternal(org.quartz.JobExecutionContext)
	 */
	@Override
	public void executeInternal(JobExecutionContext jectx) throws JobExecutionException {
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
		
		// Same enabling condition as CbbAktualizacjaTask; both flags must match or nothing is
		// sent.
		boolean _zadanieWlaczane = du.getAktywnaEmpatia().equals("T") && du.getParametryValue(98).equals("1");
		if (!_zadanieWlaczane) return;

		// Shares the class-level lock with CbbAktualizacjaTask, so sending and confirming never
		// overlap.
		synchronized (CbbAktualizacjaLista.class) {
			for (Object o : cbbAktualizacjaLista.getKomunikatyZadaniaAktualizacyjne()) {
				Komunikat komunikat = (Komunikat) o;
				try {
					// An exception for one message is logged and does not stop the remaining
					// messages.
					cbbObsluga.aktualizujCBBZadanie(komunikat);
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

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

}
