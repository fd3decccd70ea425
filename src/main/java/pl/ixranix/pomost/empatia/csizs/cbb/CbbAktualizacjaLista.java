package pl.ixranix.pomost.empatia.csizs.cbb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.Komunikat;

/**
 * Holds message queries by status for the CBB update jobs; the service must be injected before any
 * getter is called.
 */
public class CbbAktualizacjaLista {

	private KomunikatZdarzenieService komunikatZdarzenieService;
	/**
	 * Starts empty and is returned by reference, so callers share and may modify this one list.
	 */
	private List<Map<String, Object>> listaZadanAktualizacji;

	public CbbAktualizacjaLista() {
		listaZadanAktualizacji = new ArrayList<Map<String, Object>>();
	}

	public List<Komunikat> getKomunikatyDoAkt() {
		// Each getter differs only in the status code passed; changing a code changes which
		// messages a job processes.
		return komunikatZdarzenieService.findByStatus("2");
	}

	public List<Komunikat> getKomunikatyZadaniaAktualizacyjne() {
		return komunikatZdarzenieService.findByStatus("5");
	}

	public List<Komunikat> getKomunikatyNiezgodnosci() {
		return komunikatZdarzenieService.findByStatus("403");
	}



	public List<Map<String, Object>> getListaZadanAktualizacji() {
		return listaZadanAktualizacji;
	}

	public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatService) {
		this.komunikatZdarzenieService = komunikatService;
	}


}
