package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;

public class PobytyAction extends SecureDispatchAction {

	/**
	 * Funkcja pomocnicza - uzupelnia harmonogramy dla pobytow za stala kwote
	 */
	private ActionMessages okreslHarmonogramy_sl_koszt_miesieczny_stala_kwota(List harmonogramHelperList, Map oplataGminy, Map oplataOsoby,
			Map oplataRodziny, String typWniosku, Wywiad wywiad){

		Date dataOdD = null;
		Date dataDoD = null;
		Date dataTmpD = null;
		List harmonogramObjectList = null;
		String oplataGminyS = null;
		String oplataOsobyS = null;
		String oplataRodzinyS = null;
		BigDecimal oplataGminyZaJedenDzienBD = null;
		BigDecimal oplataOsobyZaJedenDzienBD = null;
		BigDecimal oplataRodzinyZaJedenDzienBD = null;
		Swiadczenie swiadczenie = null;
		HarmonogramHelper hh = null;
		Set set = null;
		Iterator it = null;
		WywiadOsoba wo = null;
		Set setZ = null;
		Iterator itZ = null;
		WywiadOsobaDochod wod = null;
		HarmonogramObject ho = null;

		Calendar tmpCalendar = Calendar.getInstance();

		String dateS = null;
		String dzienOdS = null;
		// Fills each helper in place and returns null when all succeed. It returns error messages
		// as soon as a person's fee exceeds the income limit. idSwiadczenia is the index in the
		// list.
		for(int i=0; harmonogramHelperList!=null && i < harmonogramHelperList.size(); i++){
			hh = (HarmonogramHelper) harmonogramHelperList.get(i);
			hh.setIdSwiadczenia(new Integer(i));
			swiadczenie = hh.getSwiadczenie();
			hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
			dataOdD = swiadczenie.getDataOd();
			dataDoD = swiadczenie.getDataDo();
			// brak daty konca - do konca roku daty poczatkowej
			if(dataDoD == null){
				String newDataDo = DateUtils.getRokZDaty(dataOdD)+"-12-31";
				dataDoD = DateUtils.getData(newDataDo);
			}
			hh.setPobytOd(DateUtils.getDataString(dataOdD));
			hh.setPobytDo(DateUtils.getDataString(dataDoD));
			harmonogramObjectList = new ArrayList();
			// obliczenie oplat za jeden dzien pobytu
			oplataGminyS = (String)oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString());
			// A missing or non-numeric fee becomes "0". This keeps the BigDecimal parsing below
			// from failing.
			try {
				new Double(oplataGminyS);
			} catch (Exception e) {
				oplataGminyS = "0";
			}
			oplataOsobyS = (String)oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString());
			try {
				new Double(oplataOsobyS);
			} catch (Exception e) {
				oplataOsobyS = "0";
			}
			oplataRodzinyS = (String)oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString());
			try {
				new Double(oplataRodzinyS);
			} catch (Exception e) {
				oplataRodzinyS = "0";
			}
			// The stay length counts both ends. For example, 1 to 31 January gives 30 + 1 = 31
			// days.
			int iloscDniSwiadczenia = DateUtils.getDaysBetween(dataOdD, dataDoD);
			int iloscDniWMiesiacu = DateUtils.getIloscDniWMiesiacu(dataOdD);
			iloscDniSwiadczenia++;
			hh.setIloscDniPobytu(new StringBuilder().append(iloscDniSwiadczenia).toString());
			try{
			// The daily rate divides by the number of days in the month the stay starts, not by
			// the stay length. For example, 310 in a 31-day month gives 10 per day. On failure the
			// rate becomes 0 and the display field is left unset.
			oplataGminyZaJedenDzienBD = new BigDecimal(new Double(oplataGminyS).doubleValue()/iloscDniWMiesiacu);
			hh.setKosztGminyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataGminyZaJedenDzienBD.doubleValue()));
			} catch (Exception e){
				oplataGminyZaJedenDzienBD = new BigDecimal("0");
			}
			try{
			oplataOsobyZaJedenDzienBD = new BigDecimal(new Double(oplataOsobyS).doubleValue()/iloscDniWMiesiacu);
			hh.setKosztOsobyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataOsobyZaJedenDzienBD.doubleValue()));
			} catch (Exception e){
				oplataOsobyZaJedenDzienBD = new BigDecimal("0");
			}
			try{
			oplataRodzinyZaJedenDzienBD = new BigDecimal(new Double(oplataRodzinyS).doubleValue()/iloscDniWMiesiacu);
			hh.setKosztRodzinyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataRodzinyZaJedenDzienBD.doubleValue()));
			} catch (Exception e){
				oplataRodzinyZaJedenDzienBD = new BigDecimal("0");
			}

			// The total is the sum of the three daily rates, after any of them has fallen back to
			// 0.
			hh.setLacznyKosztPobytJedenDzien(NumberUtils.getProperPolishDoubleDot((oplataRodzinyZaJedenDzienBD.add(oplataOsobyZaJedenDzienBD.add(oplataGminyZaJedenDzienBD))).doubleValue()));
			//s_l_koszt_miesieczny_stala_kwota - Ustawowa 70 procent - nie mozna nan sztucznie recznie wymusic,
			//mozna tylko ja uwzglednic recznie
			if(oplataOsobyS != null  && oplataOsobyS.length() > 0){
				if("UM_UD".equals(typWniosku) || "UM_SDDDM".equals(typWniosku)){
					//czy za duza?
					ActionMessages errors;
					double dochodyOsobyZWywiadu = 0;
					double procent = 0;
					if(wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size()>0){
						set = wywiad.getWywiadyOsoby();
						it = set.iterator();
						while(it.hasNext()){
							wo = (WywiadOsoba) it.next();
							setZ = wo.getWywiadyOsobyDochody();
							if(setZ != null && setZ.size() > 0){
								itZ = setZ.iterator();
								while(itZ.hasNext()){
									wod = (WywiadOsobaDochod)itZ.next();
									// Only non-null incomes count, and only when nieBrac is null
									// or 0, and only for the person the benefit is for.
									if(wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0)){
										if(wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby())){
											dochodyOsobyZWywiadu+= wod.getKwotaDochodu().doubleValue();
										}
									}
								}
							}
						}
						// The limit check runs only when some income was counted. Fee above 70% of
						// income, for example income 1000 and fee 750 against a limit of 700,
						// stores the rounded limit as a Double in oplataOsoby. It then returns at
						// once, leaving the remaining helpers unfilled.
						if(dochodyOsobyZWywiadu != 0){
							procent = NumberUtils.round(dochodyOsobyZWywiadu*0.7);
							double oplataOsobyD = Double.parseDouble(oplataOsobyS);
							if(oplataOsobyD > procent){
								errors = new ActionMessages();
								errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("zaduzaoplataosoby", new Object[]{new Double(dochodyOsobyZWywiadu)}));
								//Wymusz inna kwote
								oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(),new Double(procent));
								return errors;
							}
						}
					}
				}
			}
			// Month loop: each pass starts at dataTmpD, the calendar moves it forward one month at
			// the bottom, and the update step snaps it to the first day of that month. So a stay
			// from 15 March to 10 May gives rows for 15 Mar, 1 Apr and 1 May.
			for(dataTmpD = dataOdD; (dataTmpD.compareTo(dataDoD)==0 || dataTmpD.compareTo(dataDoD)<0);
					dataTmpD = tmpCalendar.getTime(), dataTmpD = DateUtils.getDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(dataTmpD)))){
				tmpCalendar.setTime(dataTmpD);
				ho = new HarmonogramObject();
				int roznicaMiesiecy = 0;
				try{
					roznicaMiesiecy = DateUtils.getMonthBetween(dataTmpD,dataDoD);
				} catch(Exception e){}
				int iloscDniWOkresie=0;
				int iloscDniWMies=0;
				// A month difference of 1 marks the last period, which ends on dataDoD rather than
				// at month end. If getMonthBetween throws, the value stays 0 and the period runs
				// to the end of the month.
				if(roznicaMiesiecy == 1){// ostatni okres
					iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,dataDoD);
					iloscDniWOkresie++;
					iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
					ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
					ho.setOkresPobytuDataDo(DateUtils.getDataString(dataDoD));
				}else{
					iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD, DateUtils.getDate(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD))));
					iloscDniWOkresie++;
					iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
					ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
					ho.setOkresPobytuDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD)));
				}
				ho.setIloscDniPobytu(new StringBuilder().append(iloscDniWOkresie).toString());
				BigDecimal oplataGminyZaDanyOkresBD, oplataOsobyZaDanyOkresBD, oplataRodzinyZaDanyOkresBD ;
				oplataGminyZaDanyOkresBD = new BigDecimal(0);
				oplataOsobyZaDanyOkresBD = new BigDecimal(0);
				oplataRodzinyZaDanyOkresBD = new BigDecimal(0);
				// oplata za pelny miesiac
					oplataGminyZaDanyOkresBD = new BigDecimal(oplataGminyS);
					oplataOsobyZaDanyOkresBD = new BigDecimal(oplataOsobyS);
					oplataRodzinyZaDanyOkresBD = new BigDecimal(oplataRodzinyS);
					ho.setIloscDniPobytu(new StringBuilder().append(iloscDniWOkresie).toString());
					// These codes count as one benefit per period. All others count one benefit
					// per day of the period.
					if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
						ho.setIloscSwiadczen(1.0d);
					}
					else ho.setIloscSwiadczen((double)iloscDniWOkresie);
					if(oplataGminyS != null && oplataGminyS.length()>0){
						// For POBYT_06, POBYT_07 and POBYT_08, all three amounts in the row are 0.
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())){
							ho.setKwota(0.0d);
						}else{
							ho.setKwota(NumberUtils.roundHalfUp(oplataGminyZaDanyOkresBD.doubleValue()));
						}
					}
					if(oplataOsobyS != null && oplataOsobyS.length()>0){
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())){
							ho.setOdplatnosc(0.0d);
						}else{
							ho.setOdplatnosc(NumberUtils.roundHalfUp(oplataOsobyZaDanyOkresBD.doubleValue()));
						}
					}
					if(oplataRodzinyS != null && oplataRodzinyS.length()>0){
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())){
							ho.setKwota2(0.0d);
						}else{
							ho.setKwota2(NumberUtils.roundHalfUp(oplataRodzinyZaDanyOkresBD.doubleValue()));
						}
					}
				ho.setData(DateUtils.getDataString(dataTmpD));

				harmonogramObjectList.add(ho);
				// This moves the calendar one month forward. The loop's update step reads this
				// date, so it has to stay the last step of the body.
				tmpCalendar.add(Calendar.MONTH,1);
			}
			hh.setPierwszaKolumna(harmonogramObjectList);
		}
		return null;
	}

}
