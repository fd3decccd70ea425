package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

public class SprawozdanieDAOJDBC{

	private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);

	private Connection con;
	private static Statement statementZapis; 
	
	HashMap mapa = new HashMap();
	Vector<String> errors = new Vector<String>();
	//dzial 4: klucze "r"/"rw" + powod to zbiory id rodzin, "o" + powod to liczba osob
	HashMap mapaRobocza4 = new HashMap();
	//dzial 5: klucze "r"/"rw" + i to zbiory id rodzin, "o" + i to liczba osob
	HashMap mapaRobocza5 = new HashMap();
	HashSet<String> swiadRokMies = new HashSet<String>();
	
	
	private void wrzucDoMapyMPIPSdzial5(int i, Integer idRodziny, String miejscowosc, int iloscOsob){
		((HashSet)(mapaRobocza5.get("r" + i))).add(idRodziny);
		if(miejscowosc != null && miejscowosc.trim().equals("1"))
			((HashSet)(mapaRobocza5.get("rw" + i))).add(idRodziny);
		mapaRobocza5.put("o" + i, new Integer(((Integer)mapaRobocza5.get("o" + i)).intValue() + iloscOsob));
	}
	
	/**
	 * Dolicza rodzine z biezacego wiersza do dzialu 4 dla podanego powodu,
	 * jesli osoba nalezala do rodziny w dniu realizacji harmonogramu.
	 */
	public void wrzucDoMapyMPIPSdzial4(ResultSet rs, String powod)
	{		
		try {
			Date przynaleznoscOd = rs.getDate("przynaleznoscOd");
			Date przynaleznoscDo = rs.getDate("przynaleznoscDo");
			Date harData = rs.getDate("harData");
			if(((przynaleznoscOd == null && przynaleznoscDo == null) 
				|| (przynaleznoscDo != null && przynaleznoscOd == null && !przynaleznoscDo.before (harData)) 
				|| (przynaleznoscOd != null && !przynaleznoscOd.after (harData) && przynaleznoscDo == null) 
				|| (przynaleznoscOd != null && przynaleznoscDo != null && !przynaleznoscOd.after (harData) && !przynaleznoscDo.before (harData))) 
				&& powod != null && !powod.trim().equals("999")
				&& !((HashSet)(mapaRobocza4.get("r" + powod))).contains(new Integer(rs.getInt("id_Rodziny")))){

				int iloscOsobWRodzinach = 0;
				/*wywiad osoby w pierwszej kolejnosci*/
				if(rs.getInt("WYWIADOSOBDEC") != 0){
					iloscOsobWRodzinach = rs.getInt("WYWIADOSOBDEC");
				}
				/*wywiad rodz nastepny*/
				else if(rs.getInt("WYWIADOSOBRODZ") != 0){
					iloscOsobWRodzinach = rs.getInt("WYWIADOSOBRODZ");
				}
				/*dane obrdz */
				else if(rs.getInt("KMVIEWOSOBY") != 0){
					iloscOsobWRodzinach = rs.getInt("KMVIEWOSOBY");
				}
				/*jesli nie ma ani wywiadu ani rodziny w obrdz przyjmujemy ze to jedna osoba*/
				else{
					iloscOsobWRodzinach = 1;
					errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
				}
				try{
					 ((HashSet)(mapaRobocza4.get("r" + powod))).add(new Integer(rs.getInt("id_rodziny")));
					 mapaRobocza4.put("o" + powod, new Integer(((Integer)mapaRobocza4.get("o" + powod)).intValue() + iloscOsobWRodzinach));
					if (rs.getString("TYP_MIEJSCOWOSCI") != null && rs.getString("TYP_MIEJSCOWOSCI").equals("1")){
						((HashSet)(mapaRobocza4.get("rw" + powod))).add(new Integer(rs.getInt("id_rodziny")));
					}
				}catch(Exception e1){}
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		/*specjalne przypadki: doliczenie takze do powodu zbiorczego*/
		if (powod.equals("042") || powod.equals("043"))
			this.wrzucDoMapyMPIPSdzial4(rs, "04");
		else if (powod.equals("081X") || powod.equals("082X") || powod.equals("080"))
			this.wrzucDoMapyMPIPSdzial4(rs, "08");
	}
	
	public HashMap doYourJob(String ood, String doo, String harmStatus, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia){
		try{
			statementZapis.execute("delete from telbelia03");
			statementZapis.execute("delete from sprawozdanie where rodzaj = 'telbelia03'");
		statementZapis.execute("insert into sprawozdanie values ('telbelia03','"+new Timestamp(System.currentTimeMillis()) +"')");
			przebudujIndeksy(con);
			con.commit();
		}catch (Exception e){
			e.printStackTrace();
		}
		errors = new Vector();
		
			SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
		
		for (int i = 1; i < 14; i++)
		{
			getTelbelia(ood,doo, harmStatus, skw.getA2(i), "$2A_"+i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);			
		}		
		for (int i = 1; i < 9; i++)
		{
			if (i == 3 || i==4)continue;
			getTelbelia(ood,doo, harmStatus, skw.getB2(i), "$2B_"+i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
		}

		getTelbelia(ood,doo, harmStatus, skw.getB2(36), "$2B_"+36, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);

		mapa.put("$2A_2_3", new Integer(((Integer)mapa.get("$2A_3_3")).intValue()).intValue() + ((Integer)mapa.get("$2A_4_3")).intValue());
		
		mapa.put("$2B_2_3", new Integer(((Integer)mapa.get("$2B_3_3")).intValue()).intValue() + ((Integer)mapa.get("$2B_4_3")).intValue());

		commitBatch();
		return mapa;
	}

	/**
	 * Sprawdza czy dane świadczenie w danym roku i miesiącu już wystąpiło.
	 */
	private boolean getObecnoscSwiadczenieRokMiesiac(ResultSet rs) {
		
		String a = "";		
		try
		{
			a = rs.getString("idSwiadczenia");
			a += rs.getInt("Rok");
			a += rs.getInt("Miesiac");	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (swiadRokMies.contains(a))
			return true;
		else
			swiadRokMies.add(a);
		
		return false;
	}
	
	public HashMap WykonajGetTelbelia(
		String dataPocz,
		String dataKonc,
		String harStatusPozycjiLubHarmonogramu,
		String kodSwiadczenia,
		String wiersz,
		String badanaData,
		boolean liczZwroty,
		String dodajOdplatnosc,
		int liczKorekty
	)
	{
		mapa = new HashMap();
		this.getTelbelia(dataPocz, dataKonc,
				harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz,
				badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, null);
		return mapa;
	}
	
	private static void  insertKomorkaSprawozdania (String tableName,String wiersz, Integer idOsoby)
	{
		
		String insert =" INSERT INTO " + tableName+"(WIERSZ,ID_OSOBY) VALUES ('"+(wiersz == null ? null : wiersz.replace("'", "''"))+"',"+idOsoby+") ";
		try{
				statementZapis.addBatch(insert);
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	
	private static void commitBatch()
	{
		if(statementZapis != null)
		{
			try{
				statementZapis.addBatch("COMMIT;");
				statementZapis.executeBatch();
				statementZapis.close();
			}catch(SQLException e){e.printStackTrace();}
		}
	}
	
	public void getSkladki(
			String dataPocz, String dataKonc,
			String kodSwiadczenia,
			String wiersz) {
		/*pobranie listy swiadczen
		 * 
		 * Uwzględniamy tylko świadczenia o statusie równym 1 i 2
		 */
		String query = null;
		query =
			" select harmonogram.status as statusHarmonogramu," +
			" pozycja_listy.status as statusPozycjiListy," +
			" harmonogram.data_realizacji as harData," +
			" swiadczenie.id_swiadczenia as idSwiadczenia," +//mamy zduplikowaną kolumnę id_swiadczenia z 2 tabel
			" swiadczenie.kod_swiadczenia as kodSwiadczenia," +
			" harmonogram.id_harmonogramu as harmonium," +
			" osoba.id_osoby as osobaId," +
			" harmonogram.id_swiadczenia," +
			" EXTRACT(YEAR FROM harmonogram.data_za) as ROK," +
			" EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac," +
			" harmonogram.kwota as kwota," +
			" harmonogram.kwota_centralna as kwota_centralna," +
			" harmonogram.odplatnosc as odplatnosc," +
			" harmonogram.ilosc_swiadczen as ilosc_swiadczen," +
			" harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2," +	
			" swiadczenie.czy_Refundowane as czyRefundowane," +
			" pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna," +
			" pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna," +
			" pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1," +
			" pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" +
			" from swiadczenie" +
			" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia" +
			" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" +
			" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby" +
			" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
			" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu" +
			" left join lista on lista.id_listy = pozycja_listy.id_listy";

			query +=  " where (" + kodSwiadczenia + ")"
					+ " and harmonogram.DATA_REALIZACJI >= "
					+ "'" + (dataPocz == null ? null : dataPocz.replace("'", "''")) + "'"
					+ " and harmonogram.DATA_REALIZACJI <= "
					+ "'"+ (dataKonc == null ? null : dataKonc.replace("'", "''")) + "'";
			query += " and harmonogram.status in ('1','2') ";
			query += " order by harmonogram.id_harmonogramu";

			log.debug(query);

		System.out.println("wiersz: "+wiersz+": "+query+" ");
		long czas = System.currentTimeMillis();
		ResultSet rs = execute(query);
		System.out.print("czas wykonania sql: "+(System.currentTimeMillis() - czas)+" ");

		HashSet<Integer> osobyDec = new HashSet<Integer>();
		int iloscSwiadczen = 0;
		double sumaSwiadczen = 0;
		HashSet<Integer> osobyWyplata = new HashSet<Integer>();
		int iloscOsob = 0;
		double sumaSwiadczenWyplacone = 0;
		double sumaSwiadczenNiewyplacone = 0;
		Date harData = null;
		try
		{
			int harmonium = 0;
			swiadRokMies = new HashSet<String>();
			while (rs.next())
			{ 
				osobyDec.add( new Integer(rs.getInt("osobaid")));
				//wyliczenie kwot dla harmonium
				if (harmonium != rs.getInt("harmonium")) 
				{
					harmonium = rs.getInt("harmonium");
					sumaSwiadczen +=
						rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
					if(rs.getString("statusPozycjiListy") != null && "2".equals(rs.getString("statusPozycjiListy")))
					{
						sumaSwiadczenWyplacone += 
							rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
					}
					/*wyliczenie ilosci swiadczen*/
					if(getObecnoscSwiadczenieRokMiesiac(rs))
						continue;
					if(rs.getInt("ilosc_swiadczen")>0){
						iloscSwiadczen = iloscSwiadczen + rs.getInt("ilosc_swiadczen");
						iloscSwiadczen = iloscSwiadczen + rs.getInt("ilosc_swiadczen2");
					}
					else
						iloscSwiadczen++;
				}

			}
		} catch (Exception e)
		{
			log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			e.printStackTrace();
		}
		if (rs != null) 
		{
			mapa.put(wiersz + "_1", new Integer(osobyDec.size()));
			mapa.put(wiersz + "_2", new Integer(iloscSwiadczen));
			mapa.put(wiersz + "_5", NumberUtils.roundSpr(sumaSwiadczen));
			mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczenWyplacone));
			mapa.put(wiersz + "_4", NumberUtils.roundSpr(sumaSwiadczen).intValue() - NumberUtils.roundSpr(sumaSwiadczenWyplacone).intValue());
		}
		System.out.println(" koniec przetwarzania zapytania: "+ (System.currentTimeMillis() - czas)+"");
	}

}
