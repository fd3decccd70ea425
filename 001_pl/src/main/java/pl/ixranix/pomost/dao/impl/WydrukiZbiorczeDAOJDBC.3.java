package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Kwota;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class WydrukiZbiorczeDAOJDBC
{


    public static final Date dataGranicznaStaleCentralneWlasne =pl.ixranix.pomost.util.DateUtils.getData("2009-08-01");


    @SuppressWarnings("unchecked")
    public static HashMap getListaSwiadczenZaplanowanych(Connection con,String dataOd,String dataDo
    		,String swiadczenia
    		,String ldataDo
    		,String ldataOd
    		,String rejon
    		,String grupaPrac
    		,java.util.Map pracownikWarunki
    		,boolean dataZListy
    		,boolean listaNieodebrane
    		,boolean bodliczajZwroty
    		,String kodSposobuRealizacji
    		,String podmiotGosp,boolean rozbijCelowki
    		,String zwrotSposob
    		,String podmiotyIn
    		,boolean bierzZWywiadowDlaUsm
    		,StringBuffer sb
    		,String korekta
    		,String ttn
    		,String tableNameTempOsoby
    		,boolean staleCentralneWlasne
    		,String[] podmioty
    		,String dataRealOd
    		,String dataRealDo
    		,Integer dataNaleznosc
    		)
    {
    	HashMap kwoty = new HashMap();

    	Statement stZapl = null;
		try
		{
			stZapl = con.createStatement();
		}
		catch (SQLException e1)
		{
			e1.printStackTrace();
		}


    	List listaSwiadczenUsm =  new ArrayList();

    	List<Integer> listaSwiadczenUsmRz = new ArrayList();
    	List<Integer> listaSwiadczenUsmPlacowki = new ArrayList();

    	if (bierzZWywiadowDlaUsm == true)
    	{
    		listaSwiadczenUsmRz = helperZastepczePlacowki(con, true);
    		listaSwiadczenUsmPlacowki = helperZastepczePlacowki(con,
    				false);

    	}

    	String koretkaCoalesceWl = "coalesce(pozycja_listy.KOREKTA_KWOTA_WLASNA,0) ";
    	String korektaCoalesceCe = "coalesce(pozycja_listy.KOREKTA_KWOTA_CENTRALNA,0) ";
    	String korektaWlasne = "";
    	String korektaCentralne = "";


    	if (!"nie_uwzgledniaj".equals(korekta))
    	{
	    	korektaWlasne += korekta + koretkaCoalesceWl;
	    	korektaCentralne += korekta + korektaCoalesceCe;
    	}

		// values bound to the "?" placeholders, in the order they appear in the query
		List<String> parametry = new ArrayList<String>();

		String zwrotData = "";
		String naleznoscData = "";
		String sposobOrPodmiotString = "";
		if (kodSposobuRealizacji.trim().length() > 0)
		{
			sposobOrPodmiotString = " and harm.SPOSOB_REALIZACJI like  ? ";
			parametry.add(kodSposobuRealizacji);
		}
		else if ((podmiotGosp.trim().length() > 0)
				|| (podmiotyIn != null && podmiotyIn.length() > 2)
				|| (podmioty != null && podmioty.length > 0))
		{
			if (podmiotyIn != null && podmiotyIn.length() > 2)
			{
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA in "
						+ podmiotyIn + " ";
			}
			List<String> parametryPodmiotu = new ArrayList<String>();
			if (podmiotGosp.trim().length() > 0)
			{
				sposobOrPodmiotString = " and harm.ID_ODBIORCY_INSTYTUCJA = ? ";
				parametryPodmiotu.add(podmiotGosp.trim());
			}

			boolean multi = false;
			String podmiotyMulti = " and harm.ID_ODBIORCY_INSTYTUCJA in  (5555555555";
			List<String> parametryPodmiotow = new ArrayList<String>();

			if (podmioty != null)
			{
				for (String str : podmioty)
				{
					if (str != null && str.length() > 0)
					{
						podmiotyMulti += ",?";
						parametryPodmiotow.add(str.trim());
						multi = true;

					}
				}
			}
			podmiotyMulti += ")";
			if (multi == true){
				sposobOrPodmiotString = podmiotyMulti;
				parametryPodmiotu = parametryPodmiotow;
			}
			parametry.addAll(parametryPodmiotu);
		}


 		Map<String,Map<String,Kwota>> celowkaRodzaj = new HashMap<String,Map<String,Kwota>>();


		String joinRejonString = "";
		String whereRejonIs = "";

		String swiadczeniaNieodebraneWarunek = "";
		if (!listaNieodebrane)
		{
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('"
					+ PozycjaListyConstant.STATUS_NIEODEBRANA
					+ "','"
					+ PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		}
		else
		{
			swiadczeniaNieodebraneWarunek = " and pozycja_listy.status not in ('"
					+ PozycjaListyConstant.STATUS_ANULOWANA + "') ";
		}

		if (rejon != null && rejon.length() > 0)
		{
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";
			whereRejonIs = " and os.rejon = ? ";
			parametry.add(rejon);

		}
		String whereGrupaPracIs = "";
		if (grupaPrac != null && grupaPrac.length() > 0)
		{
			joinRejonString = " join osoba os on swi.id_na_kogo=os.id_osoby ";
			whereGrupaPracIs = " and os.grupa_prac = ? ";
			parametry.add(grupaPrac);

		}

		String warunkiPracownik = "";
		Integer idPracownika = (Integer) pracownikWarunki.get("decyzja");
		if (idPracownika != null)
		{
			warunkiPracownik += (" and d.ID_PRACOWNIKA  = " + idPracownika);
		}
		idPracownika = (Integer) pracownikWarunki.get("wniosek");
		if (idPracownika != null)
		{
			warunkiPracownik += (" and wn.ID_PRACOWNIKA  = " + idPracownika);
		}
		idPracownika = (Integer) pracownikWarunki.get("wywiad");
		if (idPracownika != null)
		{
			warunkiPracownik += (" and w.ID_PRACOWNIKA  = " + idPracownika);
		}

		String dataOd1 = "1980-01-01";
		String dataDo1 = "3000-01-01";
		if ("data".equals(zwrotSposob))
		{

			switch (dataNaleznosc)
			{
			case 0:
				dataOd1 = DateUtils.isDate(ldataOd) ? ldataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(ldataDo) ? ldataDo : "3000-01-01";
				break;
			case 1:
				dataOd1 = DateUtils.isDate(dataOd) ? dataOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataDo) ? dataDo : "3000-01-01";

				break;

			case 2:
				dataOd1 = DateUtils.isDate(dataRealOd) ? dataRealOd : "1980-01-01";
				dataDo1 = DateUtils.isDate(dataRealDo) ? dataRealDo : "3000-01-01";
				break;

			default:
				break;
			}


			zwrotData = " and  zw.data between '"
					+ dataOd1
					+ "' and '" + dataDo1 + "' ";
			naleznoscData = " and  pn.FAKTYCZNA_DATA_REALIZACJI between '"
					+ dataOd1
					+ "' and '" + dataDo1 + "' ";
		}


		String warunekDataZwrot = "";
		String warunekDataNaleznosc = "";

		String warunekData = " 1=1 ";
		String leftJoinLista = " left ";

		if (DateUtils.isDate(ldataOd) || DateUtils.isDate(ldataDo))
		{
			leftJoinLista = "";
			warunekData += " and  lista.data between '"
					+ (DateUtils.isDate(ldataOd) ? ldataOd : "1980-01-01") + "' and '"
					+ (DateUtils.isDate(ldataDo) ? ldataDo : "3000-01-01") + "' ";
		}

		if (DateUtils.isDate(dataRealOd) || DateUtils.isDate(dataRealDo))
		{

			warunekData += " and  harm.data_realizacji between '"
				+ (DateUtils.isDate(dataRealOd) ? dataRealOd : "1980-01-01") + "' and '"
				+ (DateUtils.isDate(dataRealDo) ? dataRealDo : "3000-01-01") + "' ";

		}

		if (DateUtils.isDate(dataOd) || DateUtils.isDate(dataDo))
		{
			warunekData += " and  harm.data_za between '" + (DateUtils.isDate(dataOd) ? dataOd : "1980-01-01")
					+ "' and '" + (DateUtils.isDate(dataDo) ? dataDo : "3000-01-01") + "' ";
		}


		String naleznosciString = "";

		naleznosciString = " left join harmonogram hpn on pn.id_harmonogramu=hpn.id_harmonogramu   ";
		// the list arrives with a trailing separator, which is cut off here
		swiadczenia = swiadczenia != null && swiadczenia.length() > 0 ? swiadczenia.substring(0,swiadczenia.length()-1) : "";
		String swiadczenieWarunek = "";
		if (swiadczenia.length() > 0){
			swiadczenieWarunek = " and swi.kod_swiadczenia in (" + swiadczenia + ") ";
		}

		String andSbWO = "";
		if (sb != null)
		{
			andSbWO = "  and swi.ID_NA_KOGO in " + sb + " ";
		}
		String joinOsobaZWyszukiwania = "";

		if (ttn != null)
		{
			andSbWO = "";
			joinOsobaZWyszukiwania = " join "
					+ ttn
					+ " ttn  on ttn.id_osoby= swi.ID_NA_KOGO ";
		}

		String nalHarmJoin = " pn.ID_HARMONOGRAMU = harm.ID_HARMONOGRAMU "
				+ naleznoscData + " ";

		String naleznoscJoin = " nn.id=pn.id_naleznosci "
				+ naleznoscData + " ";

		String joinRodzajNalezn = "";
		if (dataZListy)
		{
			joinRodzajNalezn = nalHarmJoin;
		}
		else
		{
			joinRodzajNalezn = naleznoscJoin;
		}

		String szczegolowoCelowki = rozbijCelowki ? "left join zalacznik_do_swiadczenia zds on "
				+ "swi.id_swiadczenia=zds.id_swiadczenia and zds.klucz like '%CELSWIADCZENIALIKE%' " : "";

		String CELOWKI_NA = rozbijCelowki ? " zds.wartosc_varchar as CELOWKA_NA," : "";

String sql = "select pn.FAKTYCZNA_DATA_REALIZACJI as PNDATAREAL,"
		+	"harm.id_harmonogramu as HARMONOGRAMAJDI,"
		+	"harm.data_realizacji as DATA," + "swi.id_swiadczenia as SWIADCZENIE, "
		+	CELOWKI_NA
		+	"coalesce(harm.kwota,0) "
		+	korektaWlasne + " as kwota, "	+ "coalesce(harm.kwota_centralna,0)"
		+	korektaCentralne+ " as kwotac, "
		+	"swi.kod_swiadczenia as kod," 	+ "harm.ILOSC_SWIADCZEN as ilosc,"
		+	"harm.ILOSC_SWIADCZEN2 as ilosc2, "
		+	"swi.rodzaj_celowki as RODZAJCELOWKI, " + "swi.ID_NA_KOGO as ID_OSOBY,"
		+	"o.imie as IMIE,"
		+	"o.nazwisko as NAZWISKO,"
		+	"o.pesel as PESEL,"
		+	"coalesce(zw.kwota_wlasna,0) as ZWROTWLASNA,"
		+	"coalesce(zw.kwota,0) as ZWROTKWOTA,"
		+	"coalesce(zw.odsetki,0) as ZWROTODSETKI,"
		+	"coalesce(zw.kwota_wlasna,0)+coalesce(zw.kwota,0) as ZWROTSTALE,"
		+	"zw.id as ZWROTID, "
		+	"coalesce(pn.KWOTA_ZWROTU,0) as  naleznosci_kwota,"
		+	"coalesce(pn.KWOTA_ZWROTU_WLASNA,0) as naleznosci_wlasna,"


		+	"coalesce(pn.KWOTA_ODSETEK,0) as naleznosci_odsetki,"
		+	"coalesce(pn.KWOTA_ZWROTU_WLASNA,0)+coalesce(pn.KWOTA_ZWROTU,0) as NALEZNOSCSTALE ,"
		

		+ "pn.id as PNID "
		+ "from swiadczenie swi " + joinOsobaZWyszukiwania
		+ "join harmonogram harm on "
		+ "harm.id_swiadczenia = swi.id_swiadczenia "
		+ andSbWO
		+ sposobOrPodmiotString
		+ "join decyzja d on "
		+ "swi.id_decyzji = d.id_decyzji "
		+ "left join wniosek wn on "
		+ "d.id_wniosku= wn.id_wniosku "
		+ "left join osoba o on "
		+ "o.id_osoby = swi.ID_NA_KOGO "
		+ "left join wywiad w on "
		+ "d.id_wywiadu= w.id_wywiadu "

		+ "left join pozycja_listy on "
		+ "pozycja_listy.id_harmonogramu = harm.id_harmonogramu  "
		+ swiadczeniaNieodebraneWarunek
		+ leftJoinLista
		+ "join lista on "
		+ "lista.id_listy = pozycja_listy.id_listy " + "left join naleznosc nn on "
		+ "nn.SWIADCZENIE_NIENALEZNIE_POBRANE = swi.id_swiadczenia "
		+ szczegolowoCelowki
		+ "left join pozycja_naleznosci pn on " + joinRodzajNalezn
		+ " " + "left join zwrot zw on "
		+ "zw.id_swiadczenia= swi.id_swiadczenia "
		+ zwrotData
		+ naleznosciString
		+ joinRejonString

		+ "where harm.status = '"
		+ "1"
		+ "' and "
		+ warunekData
		+ swiadczenieWarunek
		+ whereRejonIs
		+ whereGrupaPracIs
		+ warunkiPracownik
		;

    	Map rodzajeCelowekSumy = new HashMap();
    	Set zwrotyCelowkiOdjete = new HashSet();
    	Set naleznosciCelowkiOdjete = new HashSet();


		System.out.println("Wydruki zbiorcze SQL: " + sql);
		ResultSet rs = null;
		long time1 = System.currentTimeMillis();
        int licz1 = 0;
        int licz2 = 0;

		try
		{

	       double  celowkiZwykle = 0;
	       double  celowkiZwykleWl = 0;
	       double  celowkiZwykleDlug = 0;
	       double  celowkiZwykleDlugWl = 0;

	       double  celowkiSpecjalne = 0;
	       double  celowkiSpecjalneWl = 0;
	       double celowkiSpecjalneDlug = 0;
	       double celowkiSpecjalneDlugWl = 0;

	       double  celowkiZwrotne = 0;
	       double celowkiZwrotneWl = 0;
	       double celowkiZwrotneDlug = 0;
	       double celowkiZwrotneDlugWl = 0;

		   PreparedStatement prepareStatement = con.prepareStatement(sql);
		   for (int i = 0; i < parametry.size(); i++)
		   {
			   prepareStatement.setString(i + 1, parametry.get(i));
		   }
		   rs = prepareStatement.executeQuery();

		   int harmonogram_zawsze_unikalny = 0;
		   while (rs.next())
			 {

				String kod = rs.getString("kod");

				java.sql.Date dataHarmonogramu = rs.getDate("DATA");
				 boolean aktnawejsciu;
				 aktnawejsciu = dataHarmonogramu.before(dataGranicznaStaleCentralneWlasne);

				 Integer idSwiadczenia = rs.getInt("SWIADCZENIE");

				 if (bierzZWywiadowDlaUsm)
				 {
					if (listaSwiadczenUsmRz.contains(idSwiadczenia))
					{
						kod = "USM_RZ";
						licz1++;
					}
					else if (listaSwiadczenUsmPlacowki.contains(idSwiadczenia))
					{
						licz1++;
						kod = "USM_PLAC";

					}
					else if (kod.contains("USM_"))
					{
						licz2++;

						  System.out.println("DEBUG : BAD---------"+kod+"   id :"+idSwiadczenia);
				          System.out.println("licznik OK " + licz1 + " licznik2 BAD " + licz2 + "ALL" + (licz1+licz2));
					}
				 }

				 ZasilekBean zb = ZasilkiUtils.getZasilekByKod(kod);
				 int kod_zestawu = zb.getZestaw();

				 String rodzajCelowki = rs.getString("RODZAJCELOWKI");

				 if (rs.getDouble("ZWROTKWOTA") > 0)
				 {
					 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
							 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_ZW_"+kod);

					 if (kwoty.get(kod + "_zwrot") != null)
					 {
						Map zw = (Map) kwoty.get(kod + "_zwrot");
						double kwota = 0;
						double odsetki = 0;

						Double kwotapodsetki = new Double(0);
						try
						{
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");

							kwotapodsetki = new Double(kwota+odsetki);
						}
						catch (SQLException s)
						{
						}
						zw.put(new Integer(rs.getInt("ZWROTID")),kwotapodsetki);
					 }
					 else
					 {

						Map zw = new HashMap();
						kwoty.put(kod + "_zwrot", zw);

						double kwota = 0;
						double odsetki = 0;

						Double kwotapodsetki = new Double(0);
						try
						{
							kwota = rs.getDouble("ZWROTKWOTA");
							odsetki = rs.getDouble("ZWROTODSETKI");
							kwotapodsetki = new Double(kwota+odsetki);
						}
						catch (SQLException s)
						{
						}
						zw.put(new Integer(rs.getInt("ZWROTID")),kwotapodsetki);
					 }
				  }
				 if (rs.getDouble("ZWROTWLASNA") > 0)
				 {
					if (kwoty.get(kod + "_zwrotwlasna") != null)
					{
						Map zw = (Map) kwoty.get(kod + "_zwrotwlasna");

						double kwota = 0;
						Double kwotas = new Double(0);
						try
						{
							kwota = rs.getDouble("ZWROTWLASNA");
							kwotas = new Double(kwota);
						}
						catch (SQLException s)
						{
						}
						zw.put(new Integer(rs.getInt("ZWROTID")),kwotas);
					 }
					 else
					 {

						Map zw = new HashMap();
						kwoty.put(kod + "_zwrotwlasna", zw);

						double kwota = 0;
						try
						{
							kwota = rs.getDouble("ZWROTWLASNA");
						}
						catch (SQLException s)
						{
						}
						zw.put(new Integer(rs.getInt("ZWROTID")),new Double(kwota));
					 }
				 }

					Integer pnId = new Integer(rs.getInt("PNID"));

					if (rs.getDouble("naleznosci_kwota") > 0)
					{
						Map m = (Map) kwoty.get(kod + "_naleznoscMAP");
						m = m == null ? new HashMap() : m;

						if (dateNullTrue(rs.getDate("PNDATAREAL")) || DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL")))
						{
							m.put(pnId, new Double(rs.getDouble("naleznosci_kwota")));
							kwoty.put(kod + "_naleznoscMAP", m);
						}
					}
					if (rs.getDouble("naleznosci_wlasna") > 0)
					{
						Map m = (Map) kwoty.get(kod + "_naleznoscwlasnaMAP");
						m = m == null ? new HashMap() : m;

						if (dateNullTrue(rs.getDate("PNDATAREAL")) ||DateUtils.dateBetweenOrEqual(DateUtils.getData(dataOd1), DateUtils.getData(dataDo1), rs.getDate("PNDATAREAL")))
						{
							m.put(pnId, new Double(rs.getDouble("naleznosci_wlasna")));
							kwoty.put(kod + "_naleznoscwlasnaMAP", m);
						}
					}


					// the joins repeat a schedule row for each refund/receivable; amounts are counted once
					if (harmonogram_zawsze_unikalny == rs.getInt("HARMONOGRAMAJDI"))
					{
 						continue;
					}

					harmonogram_zawsze_unikalny = rs.getInt("HARMONOGRAMAJDI");



					if (rs.getDouble("kwota") != 0)
					{
						insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
								 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_WL_"+kod);

						 Double k;
						 if (kwoty.get(kod+"_wl")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_wl");
						 }
						 else
						 {
							 k = new Double(0);
						 }


						 kwoty.put(kod+"_wl", new Double(k.doubleValue()+rs.getDouble("kwota")));
					 }


					 if (rs.getDouble("kwotac") != 0)
					 {
						 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
								 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_CE_"+kod);

						 Double k;
						 if (kwoty.get(kod+"_c")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_c");
						 }
						 else
						 {
							 k = new Double(0);
						 }

						 kwoty.put(kod+"_c", new Double(k.doubleValue()+rs.getDouble("kwotac")));
					 }

					 if (rs.getDouble("ilosc") > 0)
					 {
						 Double k;
						 if (kwoty.get(kod+"_ilosc")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_ilosc");
						 }
						 else
						 {
							 k = new Double(0);
						 }
						 kwoty.put(kod+"_ilosc", new Double(k.doubleValue()+rs.getDouble("ilosc")));
					 }


					 if (rs.getDouble("ilosc") > 0)
					 {
						 Double k;
						 if (kwoty.get(kod+"_ilosc")!= null)
						 {
							 k = (Double) kwoty.get(kod+"_ilosc");
						 }
						 else
						 {
							 k = new Double(0);
						 }
						 kwoty.put(kod+"_ilosc", new Double(k.doubleValue()+rs.getDouble("ilosc2")));
					 }


					if (5 == kod_zestawu)
					{

						Integer zwrotAjdi = new Integer(rs.getInt("ZWROTID"));
						Integer nalezAjdi = new Integer(rs.getInt("PNID"));


						if (rozbijCelowki && rs.getString("CELOWKA_NA") != null)
						{

							Map<String,Kwota> mm = celowkaRodzaj.get(kod);
							String rodzaj = rs.getString("CELOWKA_NA");

							Kwota kwotaPoprzednia = new Kwota();

							if (mm == null)
							{
								mm = new HashMap<String,Kwota>();
								mm.put(rodzaj, kwotaPoprzednia);
								celowkaRodzaj.put(kod, mm);
							}
							else
							{
								Kwota okk = mm.get(rodzaj);
								if (okk == null)
								{
									mm.put(rodzaj, kwotaPoprzednia);
								}
								else
								{
									kwotaPoprzednia = okk;
								}
							}

							Kwota nowaKwota = new Kwota();
							nowaKwota.setCentralna(rs.getDouble("kwotac"));
							nowaKwota.setWlasna(rs.getDouble("kwota"));

							Double dwl = new Double(rs.getDouble("naleznosci_wlasna"));
							Double dcen = new Double(rs.getDouble("naleznosci_kwota"));

							Double dwlzwrot = new Double(rs.getDouble("ZWROTWLASNA"));
							Double dcenzwrot = new Double(rs.getDouble("ZWROTKWOTA"));

							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_wlasna"), true);
							nowaKwota.addNaleznosc(nalezAjdi, rs.getDouble("naleznosci_kwota"), false);

							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTWLASNA"), true);
							nowaKwota.addZwrot(zwrotAjdi, rs.getDouble("ZWROTKWOTA"), false);
							kwotaPoprzednia.addKwota(nowaKwota);

							 System.out.println(
									 nowaKwota.getWlZwrot()
									 		+" "
									 		+nowaKwota.getZwrotS()
									 		+" "
									 		+nowaKwota.getNaleznosc()
									 		+" "
									 		+nowaKwota.getWlNaleznoscS()
									 		);


							 if (nowaKwota.getCentralna() != 0)
							 {
								 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
										 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_CE_"+kod+"_"+rodzaj);
							 }
							 if (nowaKwota.getWlasna() != 0)
							 {
								 insertKomorkaBilansu(stZapl,tableNameTempOsoby,rs.getInt("ID_OSOBY"),
										 rs.getString("IMIE"),rs.getString("NAZWISKO"),rs.getString("PESEL"),"ZAPL_WL_"+kod+"_"+rodzaj);
							 }

						}


						if (rodzajCelowki != null && !rodzajCelowki.equals("") && !(rodzajCelowki.equals(DecyzjaConstant.KOD_ZWYKLY)))
						{

							if (rodzajCelowki.equals(DecyzjaConstant.KOD_ZWROTNE))
							{
								celowkiZwrotne += rs.getDouble("kwotac");
								celowkiZwrotneWl += rs.getDouble("kwota");

								if (!zwrotyCelowkiOdjete.contains(nalezAjdi))
								{
									celowkiZwrotneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiZwrotneDlug -= rs.getDouble("naleznosci_kwota");

								}
								if (!naleznosciCelowkiOdjete.contains(nalezAjdi))
								{
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiZwrotneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiZwrotneDlug -= rs.getDouble("ZWROTKWOTA");
								}
							}
							else if (rodzajCelowki.equals(DecyzjaConstant.KOD_SPECJALNY))
							{
								celowkiSpecjalne += rs.getDouble("kwotac");
								celowkiSpecjalneWl += rs.getDouble("kwota");
								if (!zwrotyCelowkiOdjete.contains(nalezAjdi))
								{
									celowkiSpecjalneDlugWl -= rs.getDouble("naleznosci_wlasna");
									celowkiSpecjalneDlug -= rs.getDouble("naleznosci_kwota");
								}
								if (!naleznosciCelowkiOdjete.contains(nalezAjdi))
								{
									naleznosciCelowkiOdjete.add(nalezAjdi);
									celowkiSpecjalneDlugWl -= rs.getDouble("ZWROTWLASNA");
									celowkiSpecjalneDlug -= rs.getDouble("ZWROTKWOTA");
								}
							}
						}
						else
						{
							celowkiZwykle += rs.getDouble("kwotac");
							celowkiZwykleWl += rs.getDouble("kwota");
							if (!zwrotyCelowkiOdjete.contains(zwrotAjdi))
							{
								zwrotyCelowkiOdjete.add(zwrotAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("naleznosci_wlasna");
								celowkiZwykleDlug -= rs.getDouble("naleznosci_kwota");
							}
							if (!naleznosciCelowkiOdjete.contains(nalezAjdi))
							{
								naleznosciCelowkiOdjete.add(nalezAjdi);
								celowkiZwykleDlugWl -= rs.getDouble("ZWROTWLASNA");
								celowkiZwykleDlug -= rs.getDouble("ZWROTKWOTA");
							}
						}

					}

 			}

			rodzajeCelowekSumy.put("dlug_"+DecyzjaConstant.KOD_ZWYKLY,new Double(celowkiZwykleDlugWl+celowkiZwykleDlug));
			rodzajeCelowekSumy.put("dlug_"+DecyzjaConstant.KOD_ZWROTNE,new Double(celowkiZwrotneDlugWl+celowkiZwrotneDlug));
			rodzajeCelowekSumy.put("dlug_"+DecyzjaConstant.KOD_SPECJALNY,new Double(celowkiSpecjalneDlugWl+celowkiSpecjalneDlug));

			if (!bodliczajZwroty)
			{
				celowkiZwykleDlugWl = 0;
				celowkiZwykleDlug = 0;

				celowkiZwrotneDlugWl = 0;
				celowkiZwrotneDlug = 0;

				celowkiSpecjalneDlugWl = 0;
				celowkiSpecjalneDlug = 0;

			}

			rodzajeCelowekSumy.put("wlasne_"+DecyzjaConstant.KOD_ZWYKLY,	new Double(celowkiZwykleWl));
			rodzajeCelowekSumy.put("wlasne_"+DecyzjaConstant.KOD_ZWROTNE,new Double(celowkiZwrotneWl));
			rodzajeCelowekSumy.put("wlasne_"+DecyzjaConstant.KOD_SPECJALNY,new Double(celowkiSpecjalneWl));

			rodzajeCelowekSumy.put("centra_"+DecyzjaConstant.KOD_ZWYKLY,	new Double(celowkiZwykle));
			rodzajeCelowekSumy.put("centra_"+DecyzjaConstant.KOD_ZWROTNE,new Double(celowkiZwrotne));
			rodzajeCelowekSumy.put("centra_"+DecyzjaConstant.KOD_SPECJALNY,new Double(celowkiSpecjalne));


			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWYKLY,		new Double(celowkiZwykle+celowkiZwykleWl+celowkiZwykleDlug+celowkiZwykleDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_ZWROTNE,	new Double(celowkiZwrotne+celowkiZwrotneWl+celowkiZwrotneDlug+celowkiZwrotneDlugWl));
			rodzajeCelowekSumy.put(DecyzjaConstant.KOD_SPECJALNY,	new Double(celowkiSpecjalne+celowkiSpecjalneWl+celowkiSpecjalneDlug+celowkiSpecjalneDlugWl));

			// sums each "..._naleznoscMAP" / "..._naleznoscwlasnaMAP" map into a "..._naleznosc" / "..._naleznoscwlasna" total
			Map kwoty2 = new HashMap(kwoty);
			Set entrySet = kwoty.entrySet();
			Iterator it = entrySet.iterator();

			while (it.hasNext()) {
				Map.Entry el = (Map.Entry) it.next();
				String key = (String) el.getKey();

				Object val = el.getValue();
				double sumaNaleznosci = 0;

				if (val!= null && (val instanceof Map))
				{
			        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_naleznoscMAP"))
			        {
						Map naleznosci = (Map) val;
						Collection col = naleznosci.values();
						Iterator iter = col.iterator();
						while (iter.hasNext())
						{
								Double naleznoscZMapki = (Double) iter.next();
								double zwrotz = naleznoscZMapki.doubleValue();
								sumaNaleznosci = sumaNaleznosci + zwrotz ;
						}

						String putKlucz = key.substring(0,key.lastIndexOf('_'));

				        kwoty2.put(putKlucz+"_naleznosc", new Double(sumaNaleznosci));
			        }

				}
				sumaNaleznosci = 0;
				if (val!=null && (val instanceof Map))
				{
			        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_naleznoscwlasnaMAP"))
			        {
						Map naleznosci = (Map) val;
						Collection col = naleznosci.values();
						Iterator iter = col.iterator();
						while (iter.hasNext())
						{
								Double naleznoscZMapki = (Double) iter.next();
								double zwrotz = naleznoscZMapki.doubleValue();
								sumaNaleznosci = sumaNaleznosci + zwrotz ;
						}

						String putKlucz = key.substring(0,key.lastIndexOf('_'));

				        kwoty2.put(putKlucz+"_naleznoscwlasna", new Double(sumaNaleznosci));
			        }

				}
			}

			kwoty = (HashMap) kwoty2;

		}




		catch (Exception e)
		{
			e.printStackTrace();
		}
        finally
        {
            try
            {
                if (rs != null)
                    rs.close();
            }
            catch (SQLException e) {
            }
        }
    System.out.println("czas jednego zapytania bilans /zaplanowane/ :"+(System.currentTimeMillis()-time1)/1000+" [s]");

		// replaces each "..._zwrot" / "..._zwrotwlasna" map with the sum of its values
		Map kwoty2 = new HashMap(kwoty);
		Set entrySet = kwoty.entrySet();
		Iterator it = entrySet.iterator();

		while (it.hasNext()) {
			Map.Entry el = (Map.Entry) it.next();
			String key = (String) el.getKey();

			Object val = el.getValue();
			double sumaZwrotow = 0;

			if (val!= null && (val instanceof Map))
			{
		        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_zwrot"))
		        {
					Map zwroty = (Map) val;
					Collection col = zwroty.values();
					Iterator iter = col.iterator();
					while (iter.hasNext())
					{
							Double zwrotzodsetkami = (Double) iter.next();
							double zwrotz = zwrotzodsetkami.doubleValue();
							sumaZwrotow = sumaZwrotow + zwrotz ;
					}
			        kwoty2.put(key, new Double(sumaZwrotow));
		        }

			}

			sumaZwrotow = 0;
			if (val!=null && (val instanceof Map))
			{
		        if (key.substring(key.lastIndexOf('_'),key.length()).equals("_zwrotwlasna"))
		        {
					Map zwroty = (Map) val;
					Collection col = zwroty.values();
					Iterator iter = col.iterator();
					while (iter.hasNext())
					{
							Double zwrotzodsetkami = (Double) iter.next();
							double zwrotz = zwrotzodsetkami.doubleValue();
							sumaZwrotow = sumaZwrotow + zwrotz ;
					}
			        kwoty2.put(key, new Double(sumaZwrotow));
		        }

			}
		}


		   System.out.println("licznik OK: " + licz1 + " licznik2 BAD: " + licz2 +" ALL: "+(licz1+licz2));



		if (rozbijCelowki) kwoty2.put("celowkiRozbicie",celowkaRodzaj);

		kwoty2.put("Celowki_Sumy_Mapa", rodzajeCelowekSumy);

        commitBatch(stZapl);


    return (HashMap) kwoty2;
    }

}
