package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.BilansDozywianieConstants;

public class WydrukiZbiorczeDAOJDBC {

	static String rememberData="";
	/**
	 * Pobiera liczbe posilkow przypisanych do grup wiekowych stanowiacych separatory na wykazie
	 * @param liczbaSwiadczenCzyLiczbaPosilkow - jesli true to wtedy zliczane sa realizacje, jesli false to wtedy sa zliczane przyznane swiadczenia
	 * @return mapa w ktorej kluczem sa typy posilkow, a wartoscia ich liczba; pod kluczem ILOSC_OSOB liczba osob
	 */
	public static Map getPosilkiProgramRzadowy(Connection con, String dataUrOd, String dataUrDo, String dataOd, String dataDo, boolean liczbaSwiadczenCzyLiczbaPosilkow, int jakiWiek, int wyborPozycjiInt,Map wiekPrzedszkolny, Integer integer)
	{
		Map wynik = new HashMap<>();
		try{

		String dataPosilkiOd = "h.data_realizacji >='"+((dataOd != null && DateUtils.isDate(dataOd))?dataOd:"1900-01-01")+"' ";
		String dataPosilkiDo = "h.data_realizacji < '"+((dataDo != null && DateUtils.isDate(dataDo))?dataDo:"3000-01-01")+"' ";

		if(dataOd == null || !DateUtils.isDate(dataOd))
			dataOd = "1980-01-01";
		if(dataDo == null || !DateUtils.isDate(dataDo))
			dataDo = "3000-01-01";
		if(dataUrOd == null || !DateUtils.isDate(dataUrOd))
			dataUrOd = "1980-01-01";
		if(dataUrDo == null || !DateUtils.isDate(dataUrDo))
			dataUrDo = "3000-01-01";

		String wpJoinPart="";
		String wpWherePart="";
		switch (wyborPozycjiInt){
		case 1:
			wpJoinPart ="  join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is not null ";
		break;
		case 2:
			wpJoinPart ="  left join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is null ";
		break;
		default:
		break;

		}

		String liczPosilki1 = "sum(coalesce(h.ilosc_swiadczen,0)+coalesce(h.ilosc_swiadczen2,0))as ILOSC ";
		String liczPosilki2 = "left join harmonogram h on s.id_swiadczenia=h.id_swiadczenia ";
		String liczSwiadczenia1 = " count(*) as ILOSC ";
		String liczSwiadczenia2 = " left join decyzja d on d.id_decyzji = s.id_decyzji and d.w_sprawie not like '%Um_Zaw%' ";
		String whereSwiadczenia = " d.data_podjecia < '"+dataDo+"' and d.data_podjecia >= '"+dataOd+"' ";
		String wherePosilki = dataPosilkiOd+" and "+dataPosilkiDo;
		String warunek7 = "  or (adresat_posilku.wartosc_varchar like '10')) ";
		String sqlWarunek7 = "";

		String licz1 = null;
		String licz2 = null;

		String warunekWiek="";
		if(BilansDozywianieConstants.WIEK_DANE.intValue() == integer.intValue()){
			if(jakiWiek == 0 || jakiWiek == 1 || jakiWiek == 2 || jakiWiek == 3 ){
				warunekWiek = " (o.data_ur < '"+dataUrDo+"' and o.data_ur >= '"+dataUrOd+"') ";
			}
		}
		String warunekKodAdresata = "";

		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_DANE.intValue() == integer.intValue() ){
			switch(jakiWiek){
			case 0:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
				break;
			case 1: case 2:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' ";
				break;
			case 3:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
				break;
			}

		}

		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_WIEK_DANE.intValue() == integer.intValue()){

			switch(jakiWiek){
			case(0):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
			break;
			case(1):
				rememberData=dataUrOd;
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur > '"+dataUrOd+"'  " ;
			break;
			case(2):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur <= '"+rememberData+"' " ;
			break;
			case(3):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
			break;
			}
		}

		String where = warunekWiek+warunekKodAdresata+"and s.kod_swiadczenia like 'POSILEK_04' and ";
		if(liczbaSwiadczenCzyLiczbaPosilkow)
		{
			licz1=liczPosilki1;
			licz2=liczPosilki2;
			where+=wherePosilki;
		}
		else
		{
			licz1=liczSwiadczenia1;
			licz2=liczSwiadczenia2;
			where+=whereSwiadczenia;
		}

		String sqlPosilkiByTyp =
				"select   typ_posilku.wartosc_varchar as TYP, "+
				licz1+
				"from swiadczenie s "+

				" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

				licz2+wpJoinPart+
				"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
				"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
				where+wpWherePart+
				"group by  typ_posilku.wartosc_varchar ";

		ResultSet rs=null;

		String sqlPosilkiIloscOsob=
			"select   count(distinct o.id_osoby) as ILOSC_OSOB "+
			"from swiadczenie s "+

			" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

			licz2+wpJoinPart+
			"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
			"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
			where+wpWherePart
			;

			System.out.println("===");
			System.out.println(sqlPosilkiByTyp);
			System.out.println("===");


			rs = con.prepareStatement(sqlPosilkiByTyp).executeQuery();
			while(rs.next())
			{
				String typPosilku=rs.getString("TYP");
				if(typPosilku!=null)
				{
					typPosilku=typPosilku.trim();
					Integer ilosc=new Integer(rs.getInt("ILOSC"));
					wynik.put(typPosilku, ilosc);
				}
			}
			rs.close();

			rs = con.prepareStatement(sqlPosilkiIloscOsob).executeQuery();
			while(rs.next())
			{
				Integer iloscOsob=rs.getInt("ILOSC_OSOB");
				wynik.put("ILOSC_OSOB", iloscOsob);
			}
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return wynik;

	}
	public static String rememberData2 = "";
	public static Map getPosilkiProgramRzadowy2(Connection con, String dataUrOd, String dataUrDo, String dataOd, String dataDo, boolean liczbaSwiadczenCzyLiczbaPosilkow, int jakiWiek, int wyborPozycjiInt,Map wiekPrzedszkolny, Integer integer)
	{
		Map wynik = new HashMap<>();
		try{

		String dataPosilkiOd = "h.data_realizacji >='"+((dataOd != null && DateUtils.isDate(dataOd))?dataOd:"1900-01-01")+"' ";
		String dataPosilkiDo = "h.data_realizacji < '"+((dataDo != null && DateUtils.isDate(dataDo))?dataDo:"3000-01-01")+"' ";

		if(dataOd == null || !DateUtils.isDate(dataOd))
			dataOd = "1980-01-01";
		if(dataDo == null || !DateUtils.isDate(dataDo))
			dataDo = "3000-01-01";
		if(dataUrOd == null || !DateUtils.isDate(dataUrOd))
			dataUrOd = "1980-01-01";
		if(dataUrDo == null || !DateUtils.isDate(dataUrDo))
			dataUrDo = "3000-01-01";

		String wpJoinPart="";
		String wpWherePart="";
		switch (wyborPozycjiInt){
		case 1:
			wpJoinPart ="  join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is not null ";
		break;
		case 2:
			wpJoinPart ="  left join pozycja_listy on pozycja_listy.id_harmonogramu=h.id_harmonogramu ";
			wpWherePart= " and pozycja_listy.id_pozycji is null ";
		break;
		default:
		break;

		}

		String liczPosilki1 = "sum(coalesce(h.ilosc_swiadczen,0)+coalesce(h.ilosc_swiadczen2,0))as ILOSC ";
		String liczPosilki2 = "left join harmonogram h on s.id_swiadczenia=h.id_swiadczenia ";
		String liczSwiadczenia1 = " count(*) as ILOSC ";
		String liczSwiadczenia2 = " left join decyzja d on d.id_decyzji = s.id_decyzji and d.w_sprawie not like '%Um_Zaw%' ";
		String whereSwiadczenia = " d.data_podjecia < '"+dataDo+"' and d.data_podjecia >= '"+dataOd+"' ";
		String wherePosilki = dataPosilkiOd+" and "+dataPosilkiDo;
		String warunek7 = "  or (adresat_posilku.wartosc_varchar like '10')) ";
		String sqlWarunek7 = "";

		String licz1 = null;
		String licz2 = null;

		String warunekWiek="";
		if(BilansDozywianieConstants.WIEK_DANE.intValue() == integer.intValue()){
			if(jakiWiek == 0 || jakiWiek == 1 || jakiWiek == 2 || jakiWiek == 3 ){
				warunekWiek = " (o.data_ur < '"+dataUrDo+"' and o.data_ur >= '"+dataUrOd+"') ";
			}
		}
		String warunekKodAdresata = "";

		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_DANE.intValue() == integer.intValue() ){
			switch(jakiWiek){
			case 0:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
				break;
			case 1: case 2:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' ";
				break;
			case 3:
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
				break;
			}

		}

		if(BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_WIEK_DANE.intValue() == integer.intValue()){

			switch(jakiWiek){
			case(0):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '10' ";
			break;
			case(1):
				rememberData=dataUrOd;
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur > '"+dataUrOd+"'  " ;
			break;
			case(2):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '15' and o.data_ur <= '"+rememberData+"' " ;
			break;
			case(3):
				warunekKodAdresata = " adresat_posilku.wartosc_varchar = '25' ";
			break;
			}

		}

		String where = warunekWiek+warunekKodAdresata+"and s.kod_swiadczenia like 'POSILEK_04' and ";
		if(liczbaSwiadczenCzyLiczbaPosilkow)
		{
			licz1=liczPosilki1;
			licz2=liczPosilki2;
			where+=wherePosilki;
		}
		else
		{
			licz1=liczSwiadczenia1;
			licz2=liczSwiadczenia2;
			where+=whereSwiadczenia;
		}

		String sqlPosilkiByTyp =
				"select  o.id_osoby as IDOSOBA,"+
				" typ_posilku.wartosc_varchar as TYP, "+
				licz1+
				"from swiadczenie s "+

				" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
				" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

				licz2+wpJoinPart+
				"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
				"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
				where+wpWherePart+
				"group by  typ_posilku.wartosc_varchar,o.id_osoby "
				;

		ResultSet rs=null;

		String sqlPosilkiIloscOsob=
			"select     distinct o.id_osoby as ILOSC_OSOB "+
			"from swiadczenie s "+

			" join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = s.id_swiadczenia "+
			" join osoba o on o.id_osoby=adresat_posilku.id_osoby "+

			licz2+wpJoinPart+
			"where typ_posilku.klucz = 'TYP_POSILKU'  and "+
			"adresat_posilku.klucz = 'ADRESAT_POSILKU' and "+
			where+wpWherePart
			;

			System.out.println("===");
			System.out.println(sqlPosilkiByTyp);
			System.out.println("===");


			rs = con.prepareStatement(sqlPosilkiByTyp).executeQuery();
			while(rs.next())
			{
				String typPosilku=rs.getString("TYP");
				if(typPosilku!=null)
				{
					typPosilku=typPosilku.trim();
					Integer ilosc=new Integer(rs.getInt("ILOSC"));
					Integer osoba=new Integer(rs.getInt("IDOSOBA"));
					// per person: meal type -> summed count
					Map<String,Integer> wynik2= (Map<String,Integer>)wynik.get(osoba);
					if(wynik2==null){wynik2=new HashMap<String,Integer>();}
					Integer iloscWynik2= wynik2.get(typPosilku);
					if(iloscWynik2==null){iloscWynik2=ilosc;}
					else{iloscWynik2+=ilosc;}
					wynik2.put(typPosilku, iloscWynik2);
					wynik.put(osoba, wynik2);
				}
			}
			rs.close();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		return wynik;

	}

	private static boolean dateNullTrue(Date d){
		if(d==null) return true;
		return false;
	}

	public static void findKwotyDlaNieZrelDecyzji(Connection con, Map<Integer,Double> idDecyzjiSumaKwotNiezrealizowanychMap,Map warunki, boolean bezZadnejCzySaJakies){
			StringBuilder idyDecyzji=new StringBuilder();
			Set<Integer> ajdeki=idDecyzjiSumaKwotNiezrealizowanychMap.keySet();
			if(ajdeki.size()==0){return;}
			for(Integer integer:ajdeki){
				idyDecyzji.append(integer);
				idyDecyzji.append(",");
			}
			// drop the trailing comma
			idyDecyzji=idyDecyzji.reverse();
			int idx=idyDecyzji.indexOf(",");
			idyDecyzji.replace(idx, idx+1, "");
			idyDecyzji=idyDecyzji.reverse();
			idyDecyzji.insert(0, " ( ");
			idyDecyzji.insert(idyDecyzji.length(), " ) ");

			Set setWarSwiadczenie = warunki.entrySet();
			StringBuffer	warHarmonogram = new StringBuffer();
			Iterator itset = setWarSwiadczenie.iterator();
		while(itset.hasNext()){
			Map.Entry warunek = (Map.Entry)itset.next();
			String pole_w_bazie, relacjaPola;
			pole_w_bazie = ((String)warunek.getKey());
			relacjaPola  = ((String)warunek.getValue());
			if(relacjaPola!=null){
				if(pole_w_bazie.trim().startsWith("h")){
					if(pole_w_bazie.equals("h.data_za_Od") || pole_w_bazie.equals("h.data_za_Do")){
						pole_w_bazie = "h.data_za";
					}
					warHarmonogram.append(pole_w_bazie).append(" ").append(relacjaPola).append(" and ");
					continue;
				}
				warHarmonogram.append("s.").append(pole_w_bazie).append(" ").append(relacjaPola).append(" and ");
			}
		}

		String sql = null;

		String sqlA = "select decyz.id_decyzji as ID, sum( coalesce(h.kwota,0) + coalesce(h.kwota_centralna,0) ) as SUMA "
			+"from decyzja decyz join swiadczenie s on decyz.id_decyzji=s.id_decyzji join harmonogram h "
				+"  on s.id_swiadczenia=h.id_swiadczenia left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu where "
							+warHarmonogram.toString()+
							"decyz.id_decyzji in "+ idyDecyzji.toString() +  " and " +
							" not exists ( select ll.id_listy from pozycja_listy ll join harmonogram hh on ll.id_harmonogramu=hh.id_harmonogramu and hh.id_swiadczenia=s.id_swiadczenia) "+
							" and decyz.w_Sprawie not like '%Um_Zaw%' "+
							" group by decyz.id_decyzji "
							;

		String sqlB = "select decyz.id_decyzji as ID, sum( coalesce(h.kwota,0) + coalesce(h.kwota_centralna,0) ) as SUMA "
			+" from decyzja decyz join swiadczenie s on decyz.id_decyzji=s.id_decyzji join harmonogram h "
			+"  on s.id_swiadczenia=h.id_swiadczenia left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu   where "
							+warHarmonogram.toString()+
									"decyz.id_decyzji in "+ idyDecyzji.toString() +  " and "
									+" pl.id_listy is null "
									+" and decyz.w_Sprawie not like '%Um_Zaw%' "+
									" group by decyz.id_decyzji "+ " order by decyz.id_decyzji asc";

			if(bezZadnejCzySaJakies){sql = sqlA;} else {sql = sqlB;}

			try {
				ResultSet rs= con.prepareStatement(sql).executeQuery();
				while(rs.next()){
					Integer idDecyzyji = rs.getInt("ID");
					Double sumaKwot = rs.getDouble("SUMA");
					idDecyzjiSumaKwotNiezrealizowanychMap.put(idDecyzyji, sumaKwot);
				}

			} catch (Exception e) {e.printStackTrace();}

	}

}
