package pl.ixranix.pomost.wywiady;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.dao.impl.WywiadyDoAktDAOJDBC;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.objects.SqlBean01;

public class KoniecznoscPrzeprowadzeniaWywiadu {
	
	private static final Logger log = LoggerFactory.getLogger(KoniecznoscPrzeprowadzeniaWywiadu.class);
	private DaneUzytkownikaService daneUzytkownikaService;
	private WywiadyDoAktDAOJDBC wywiadyDoAktDAOJDBC;

	@SuppressWarnings("unchecked")
	public List<SqlBean01> osobyZWnioskamiBezAktualnychWywiadow(){	
		//Pobranie parametrów z bazy
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();

		//czy przypomnienie jest włączone (parametr 75 = "1")
		boolean _wlaczone = 
				du.getParametryValue(75) != null 
					&& du.getParametryValue(75).equals("1");

		//Nie jest włączony
		if(!_wlaczone){
			// When parameter 75 is absent or not exactly "1", callers get an empty unmodifiable
			// list rather than null, so they must not add to it.
			return ImmutableList.of();
		}
		
		String idPracownika = null;
		String rejon = null;
		
		// Both bounds come from the same current date, so the window covers the whole current
		// quarter, e.g. any date in May gives April 1 to June 30.
		String dataWnioskuOd = DateUtils.getDataPoczatkuKwartalu(DateUtils.getActualDate());
		String dataWnioskuDo = DateUtils.getDataKoncaKwartalu(DateUtils.getActualDate());
		
		// Fixed windows of 14 days before and 14 days after, passed as strings; worker and region
		// are passed as null.
		String maxIlDniWczesWywiad = "14";
		String maxIlDniPozWywiad = "14";
		
		return wywiadyDoAktDAOJDBC.findOsobyZWnioskamiBezAktWywiadow(idPracownika, rejon, dataWnioskuOd, dataWnioskuDo, maxIlDniWczesWywiad, maxIlDniPozWywiad, null);
	}	

	
/*------------ Settery --------------------------*/	
	
	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}
	
	public void setWywiadyDoAktDAOJDBC(
			WywiadyDoAktDAOJDBC wywiadyDoAktDAOJDBC) {
		this.wywiadyDoAktDAOJDBC = wywiadyDoAktDAOJDBC;
	}
	
}
