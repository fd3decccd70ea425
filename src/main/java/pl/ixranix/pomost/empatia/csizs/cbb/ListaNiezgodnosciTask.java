package pl.ixranix.pomost.empatia.csizs.cbb;

import java.util.ArrayList;
import java.util.List;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.quartz.QuartzJobBean;

import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.DaneNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusObslugiNiezgodnosciSDType;
import pl.ixranix.pomost.empatia.csizs.cbb.baza.CbbObsluga;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Niezgodnosc;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.NiezgodnoscService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;

@DisallowConcurrentExecution
public class ListaNiezgodnosciTask extends QuartzJobBean {
	
	private static final Logger log = LoggerFactory.getLogger(ListaNiezgodnosciTask.class);
	
	private CbbObsluga cbbObsluga;
	private DaneUzytkownikaService daneUzytkownikaService;
	private NiezgodnoscService niezgodnoscService;
	private SlownikService slownikService;
	private SlowoService slowoService;
	private KomunikatZdarzenieService komunikatZdarzenieService;
	
	public void executeInternal(JobExecutionContext jectx) throws 
		JobExecutionException {
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
		
		boolean _zadanieWlaczane = du.getAktywnaEmpatia().equals("T") && du.getParametryValue(98).equals("1");
		if (!_zadanieWlaczane) return;
		// The user must be placed in the job data under "logged"; scheduled runs without it log
		// and exit.
		Pracownik pracownik = (Pracownik)jectx.getMergedJobDataMap().get("logged");
		if(pracownik == null){
			log.info("zadanie ListaNiezgodnosciTask musi uruchomi\u0107 zalogowany u\u017cytkownik!");
			return;
		}
		
		try{
			List<DaneNiezgodnosciSDType> lista = cbbObsluga.pobierzNiezgodnosci(pracownik);
			// With nothing fetched, no status change is sent.
			if(lista.isEmpty())
				return;	
			
			List<Long> listaId = new ArrayList<Long>();
			for (DaneNiezgodnosciSDType daneNiezgodnosciSDType : lista) {
				// Each discrepancy is saved locally before its id is collected, so only stored
				// entries are marked as fetched.
				niezgodnoscService.save(new Niezgodnosc(daneNiezgodnosciSDType));
				listaId.add(daneNiezgodnosciSDType.getIdNiezgodnosci());
			}
			
			// Status changes to POBRANA only after every save succeeds; if any save throws, none
			// are marked and they will be fetched again next run.
			cbbObsluga.zmienStatusNiezgodnosciSDType(listaId, pracownik, StatusObslugiNiezgodnosciSDType.POBRANA);
			
		}catch(Exception e){
			log.error("{}", e);
		}
	}

	public void setCbbObsluga(CbbObsluga cbbObsluga) {
		this.cbbObsluga = cbbObsluga;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}
	
	public void setNiezgodnoscService(NiezgodnoscService niezgodnoscService) {
		this.niezgodnoscService = niezgodnoscService;
	}

	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}
	
	public void setSlowoService(SlowoService slowoService) {
		this.slowoService = slowoService;
	}

	public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
		this.komunikatZdarzenieService = komunikatZdarzenieService;
	}
}
