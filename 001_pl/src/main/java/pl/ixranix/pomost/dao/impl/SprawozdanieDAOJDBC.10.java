package pl.ixranix.pomost.dao.impl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.DateUtils;

public class SprawozdanieDAOJDBC  {


	private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
	private Connection con;
	private Connection con2;
	private static Statement statementZapis;
	HashMap mapa = new HashMap();
	Vector errors = new Vector();
	private static String KMVIEW_CREATOR = "{call KMVIEW_CREATOR()}";
	
	
	
	public ArrayList sprawdzPosilkiLicznoscRodzin2(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String badanaData ) {

		ArrayList aray = new ArrayList();
		final String query =  " select decyzja.urz_nr as urzNrDec, osoba.nazwisko, osoba.imie, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, harmonogram.data_realizacji as harData, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium,"
		+ " adresat_posilku.id_osoby as adresat_id, osoba.id_osoby as osobaId, harmonogram.id_swiadczenia, rodzina.id_rodziny, wywiadDecyzja.liczba_osob as wywiadOsobDec, kmviewtable.iloscOsobWywiad as WywiadOsobRodz, EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, harmonogram.kwota as kwota,harmonogram.kwota_centralna as kwota_centralna, harmonogram.odplatnosc as odplatnosc, harmonogram.ilosc_swiadczen as ilosc_swiadczen,harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, kmviewtable.iloscosob as kmviewosoby"
		+ " from swiadczenie join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia"
		+ " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny join kmviewtable on kmviewtable.rodzina = rodzina.id_rodziny join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji"
		+ " left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu"
		+ " left join lista on lista.id_listy = pozycja_listy.id_listy"
		+ " left join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU' )"
		+ " join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and (adresat_posilku.klucz is null or adresat_posilku.klucz = 'ADRESAT_POSILKU' or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'   )"
		+ " where (swiadczenie.kod_swiadczenia = 'POSILEK_05' or swiadczenie.kod_swiadczenia = 'POSILEK_06')  and "
		+ badanaData + " >= ? and "
		+ badanaData + " <= ?" + " and  ( "
		+ harStatusPozycjiLubHarmonogramu + " )"
		+ " order by harmonogram.id_harmonogramu";
		
		log.debug("sprawdzPosilkiLicznoscRodzin2 "+query);

		
		Date przynaleznoscOd = null;
		Date przynaleznoscDo = null;
		Date harData = null;

		HashMap rodzinySetyCzlonkami = new HashMap();
		HashSet czlonkowieRodziny = null;
		
		HashMap rodziny = new HashMap();
		int iloscCzlonkow = 0;
		int iloscOsob = 0;
		Integer idOsobyInteger = null;
		HashMap opis = new HashMap();
		int licznik = 0;
		
		try {
			final PreparedStatement ps = con.prepareStatement(query);
			ps.setString(1, dataPocz);
			ps.setString(2, dataKonc);
			final ResultSet rs = ps.executeQuery();
			while((rs.next()) ){
				licznik++;
				przynaleznoscOd = rs.getDate("przynaleznoscOd");
				przynaleznoscDo = rs.getDate("przynaleznoscDo");
				harData = rs.getDate("harData");
				// osoba nalezy do rodziny w dniu realizacji harmonogramu
				if( (przynaleznoscOd == null && przynaleznoscDo == null) || (
				przynaleznoscDo != null && przynaleznoscOd == null && (!przynaleznoscDo.before(harData)) ) || (
				przynaleznoscOd != null && (!przynaleznoscOd.after(harData)) && przynaleznoscDo == null ) || (
				przynaleznoscOd != null && przynaleznoscDo != null && (!przynaleznoscOd.after(harData)) && (!przynaleznoscDo.before(harData))
				&& !rodziny.containsKey(new Integer(rs.getInt("id_rodziny"))))	
						
				) {
						idOsobyInteger = new Integer(rs.getInt("adresat_id"));
						
						if(rodzinySetyCzlonkami.get(new Integer(rs.getInt("id_rodziny"))) != null) {
							czlonkowieRodziny = (HashSet) rodzinySetyCzlonkami.get(new Integer(rs.getInt("id_rodziny")));
						} else {
							czlonkowieRodziny = new HashSet();
						}
						czlonkowieRodziny.add(idOsobyInteger);
						rodzinySetyCzlonkami.put(new Integer(rs.getInt("id_rodziny")), czlonkowieRodziny);
								
					   if (!rodziny.containsKey(new Integer(rs.getInt("id_rodziny")))){	
						   if(rs.getInt("WYWIADOSOBDEC") != 0){
							iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");	
						   } else if(rs.getInt("WYWIADOSOBRODZ") != 0){
							iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");	 				
						   } else if(rs.getInt("KMVIEWOSOBY") != 0){
							   iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
						   } else {
							   iloscCzlonkow = 1;
							   errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
						   }
					   
							opis.put(rs.getInt("id_rodziny"), rs.getString("nazwisko")+" "+ rs.getString("imie")+ ", Numer decyzji: " +rs.getString("urzNrDec"));
							
							rodziny.put(new Integer(rs.getInt("id_rodziny")),new Integer(iloscCzlonkow));					
							iloscOsob = iloscOsob+ iloscCzlonkow;
					   } else{
						   if(rs.getInt("WYWIADOSOBDEC") != 0){
							 	iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");	
						   } else if(rs.getInt("WYWIADOSOBRODZ") != 0){
							   	iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");	 				
						   } else if(rs.getInt("KMVIEWOSOBY") != 0){
							   	iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
						   } else {
							   iloscCzlonkow = 1;
							   errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
						   }

						   if(iloscCzlonkow > ((Integer)rodziny.get(new Integer(rs.getInt("id_rodziny")))).intValue()) {
							   	iloscOsob = iloscOsob + iloscCzlonkow - ((Integer)rodziny.get(new Integer(rs.getInt("id_rodziny")))).intValue();
								rodziny.put(new Integer(rs.getInt("id_rodziny")), new Integer(iloscCzlonkow));
						   }

						   
					   }
				}
			}
			Iterator iitterator = rodziny.values().iterator();
			int iloscOsobInaczej = 0;
			while(iitterator.hasNext()){
				final Integer inet = (Integer)iitterator.next();
				iloscOsobInaczej += inet.intValue();
			}

			Set s = rodziny.keySet();
			Iterator it =  s.iterator();
			Integer klucz = null;
			Integer wielkoscSeta = null;
			Integer iloscWywiad = null;
			while (it.hasNext()) {
				klucz = (Integer) it.next();
				iloscWywiad = (Integer) rodziny.get(klucz);
				if(rodzinySetyCzlonkami.get(klucz) != null) {
					wielkoscSeta = new Integer(((HashSet)rodzinySetyCzlonkami.get(klucz)).size());
				} else {
					wielkoscSeta = new Integer(0);
				}
				if(iloscWywiad != null && wielkoscSeta != null && (((Integer)iloscWywiad).intValue() != ((Integer)wielkoscSeta).intValue())) {
					System.out.println("Rodzina "+ klucz + ". Wyliczono: " + iloscWywiad.intValue() + " wielkoscSeta: " + wielkoscSeta.intValue());
					HashSet hs = (HashSet) rodzinySetyCzlonkami.get(klucz);
					hs.iterator();
					
					
					aray.add(opis.get(klucz) +". Ilosc osob na ktore przyznano zasilek: " + 
							wielkoscSeta + ". Ilosc osob wg. wywiadu lub wprowadzonej rodziny: " +
							iloscWywiad +". Id rodziny: " + klucz);
					
					
				} else if(iloscWywiad == null || wielkoscSeta == null) {
					System.out.println("Rodzina "+ klucz + ". NULL");
				}
			}

			return aray;
		} catch(Exception e) {
			e.printStackTrace();
			
		}
		return aray;
	}	

	public ArrayList sprawdzPosilkiLicznoscRodzin(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String badanaData ) {

		ArrayList aray = new ArrayList();
		
		final String query =  " select  osoba.nazwisko, osoba.imie, count( distinct adresat_posilku.id_osoby) as zakladana, wywiadDecyzja.liczba_osob as wywiadOsobDec, kmview.iloscOsobWywiad as WywiadOsobRodz, kmview.iloscosob as kmviewosoby, rodzina.id_rodziny, decyzja.urz_nr as decnr "
		+ " from swiadczenie join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia  join osoba on osoba.id_osoby = swiadczenie.id_na_kogo "
		+ " join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
		+ " join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
		+ " join kmview on kmview.rodzina = rodzina.id_rodziny "
		+ " join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji  left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu "
		+ " left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu  left join lista on lista.id_listy = pozycja_listy.id_listy "
		+ " left join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia  left join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and adresat_posilku.id_osoby = osoba.id_osoby and (adresat_posilku.klucz is null or adresat_posilku.klucz = 'ADRESAT_POSILKU' or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'   ) "
		+ " where swiadczenie.kod_swiadczenia = 'POSILEK_06' " + " and typ_posilku.klucz = 'TYP_POSILKU' and (adresat_posilku.klucz = 'ADRESAT_POSILKU' or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA' or adresat_posilku.klucz is null ) and "
		+ badanaData + " >= ? and "
		+ badanaData + " <= ?" + " and  ( "
		+ harStatusPozycjiLubHarmonogramu + " )"
		+  " group by osoba.nazwisko, osoba.imie, wywiadDecyzja.liczba_osob , kmview.iloscOsobWywiad , kmview.iloscosob, rodzina.id_rodziny, decyzja.urz_nr" +
		" order by rodzina.id_rodziny asc";
		
		log.debug("sprawdzPosilkiLicznoscRodzin "+query);
		
		
		try {
			final PreparedStatement ps = con.prepareStatement(query);
			ps.setString(1, dataPocz);
			ps.setString(2, dataKonc);
			final ResultSet rs = ps.executeQuery();
			int zakladana = 0;
			int rzeczywista = 0;
			String rzeczywistaStr = "";
				while((rs.next()) ){
					
					rs.getInt("wywiadOsobDec");
					if( (rs.getInt("wywiadOsobDec") != 0 && (rs.getInt("zakladana") != rs.getInt("wywiadOsobDec"))) 
						|| (rs.getInt("wywiadOsobDec") == 0 && rs.getInt("wywiadOsobRodz") != 0 && (rs.getInt("zakladana") != rs.getInt("wywiadOsobRodz") ) )
						|| (rs.getInt("wywiadOsobDec") == 0 && rs.getInt("wywiadOsobRodz") == 0 && rs.getInt("kmViewOsoby") != 0 && (rs.getInt("zakladana") != rs.getInt("kmViewOsoby") ) )
						) {
						zakladana = rs.getInt("zakladana");
						if(rs.getInt("wywiadOsobDec") != 0) {
							rzeczywista = rs.getInt("wywiadOsobDec");
							rzeczywistaStr = "Z wywiadu przypisanego do decyzji: " + rzeczywista;
						}
						else if(rs.getInt("wywiadOsobRodz") != 0) {
							rzeczywista = rs.getInt("wywiadOsobRodz");
							rzeczywistaStr = "Z ostatniego wywiadu rodziny: " + rzeczywista;
						}
						else if(rs.getInt("kmViewOsoby") != 0) {
							rzeczywista = rs.getInt("kmViewOsoby");
							rzeczywistaStr = "Z wyliczenia osob w rodzinie: " + rzeczywista;
						}
						
						log.debug(rs.getString("nazwisko")+" "+ rs.getString("imie")+". Osob na ktore przyznano zasilek: "
								+ zakladana +". "+rzeczywistaStr+". Numer decyzji: " + rs.getString("decNr"));
						aray.add(rs.getString("nazwisko")+" "+ rs.getString("imie")+". Osob na ktore przyznano zasilek: "
								+ zakladana +". "+rzeczywistaStr+". Numer decyzji: " + rs.getString("decNr"));
					}
				}
			
			
			return aray;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}	


	public int kmViewCreate() {
		long czas = System.currentTimeMillis();
		CallableStatement cs = null;
		int i = 0;
		try {
			cs = con.prepareCall(KMVIEW_CREATOR);
			i = cs.executeUpdate();
			i = 1;
			con.commit( );
			Statement st = con.createStatement();
			st.execute("SET STATISTICS INDEX KMVIEWTABLE_IDX1");
			st.execute("SET STATISTICS INDEX KMVIEWTABLE_IDX2");
			st.execute("SET STATISTICS INDEX KMVIEWTABLEFULL_IDX1");
			
			con.commit( );
			con.close();
		} catch(final SQLException e) {
			e.printStackTrace();
		}
		System.out.println("czas wykonania kmViewCreate: "+(System.currentTimeMillis()-czas));
		return i;
	
	}

	public HashMap wrzucPrzemoc(String dataPocz, String dataKonc, String statusHarmonogramuLubPozycji, String badanaData) {
		for(int i=0; i < 9; i++){
			for(int j=0; j < 8; j++){
				mapa.put("$I_"+i+"_"+j,new Integer(0)); 
			}
		}
		for(int i=0; i < 26; i++){
			for(int j=0; j < 10; j++){
				mapa.put("$II_"+i+"_"+j,new Integer(0)); 
			}
		}
		for(int i=0; i < 6; i++){
			for(int j=0; j < 4; j++){
				mapa.put("$III_"+i+"_"+j,new Integer(0)); 
			}
		}
		
		
		try {
		// Wartosci dla I.
			// DPS
			ResultSet rs = getDpsy(null, (" where podmiot_gosp.typ = '03'"));
			mapa.put("$I_2_1",new Integer(rs.getInt("COUNT")));
			//w tym specjalizujacych
			rs = getDpsy(null, (" where podmiot_gosp.typ = '03' and podmiot_gosp.rodzaj_Swiadczonej_Opieki = '2'"));
			mapa.put("$I_3_1",new Integer(rs.getInt("COUNT")));
			//w tym dla ofiar przemocy
			rs = getDpsy(null, (" where podmiot_gosp.typ = '03' and podmiot_gosp.rodzaj_osrodka_wsparcia = '5'"));
			mapa.put("$I_6_1",new Integer(rs.getInt("COUNT")));
			// SeON
			rs = getDpsy(null, (" where podmiot_gosp.typ = '08'"));
			mapa.put("$I_7_1",new Integer(rs.getInt("COUNT")));
			//w tym specjalizujacych
			rs = getDpsy(null, (" where podmiot_gosp.typ = '08' and podmiot_gosp.rodzaj_Swiadczonej_Opieki = '2'"));
			mapa.put("$I_8_1",new Integer(rs.getInt("COUNT")));
			
			// II. suma wywiadow z wywiad_niebieska z okresu (dwa wiersze wyniku)
			PreparedStatement ps = con.prepareStatement(
					"select count(*) from wywiad_niebieska join wywiad on wywiad_niebieska.id_wywiadu = wywiad.id_wywiadu where (wywiad.data_wywiadu >= ? and wywiad.data_wywiadu <= ?) "+
					"    union all select count(*) from wywiad_niebieska where wywiad_niebieska.data_wywiadu >= ? and wywiad_niebieska.data_wywiadu <= ? "
					
					
			);
			ps.setString(1, dataPocz);
			ps.setString(2, dataKonc);
			ps.setString(3, dataPocz);
			ps.setString(4, dataKonc);
			rs = ps.executeQuery();
			rs.next();
			int aaa = rs.getInt("COUNT");
			rs.next();
			aaa += rs.getInt("COUNT");
			mapa.put("$II_24_2",new Integer(aaa));
		} catch (Exception e) {
			e.printStackTrace();
		}		
	
		
		return mapa; 
	}
	
	public HashMap wrzucDps(String dataDo) {
		String rok = "2010";

		for(int i=1; i < 10; i++){
			for(int j=1; j < 50; j++){
				mapa.put("$I_"+j+"_"+i,0); 
				mapa.put("$II_"+j+"_"+i,0); 
				mapa.put("$III_"+j+"_"+i,0); 
				mapa.put("$IV_"+j+"_"+i,0); 
				mapa.put("$V_"+j+"_"+i,0); 
				mapa.put("$VI_"+j+"_"+i,0); 
				mapa.put("$VII_"+j+"_"+i,0); 
				mapa.put("$VIII_"+j+"_"+i,0); 
				mapa.put("$IX_"+j+"_"+i,0); 
				mapa.put("$X_"+j+"_"+i,0); 
				mapa.put("$XI_"+j+"_"+i,0); 
			}
		}

		if (dataDo == null || dataDo.length() != 10 || (!DateUtils.isDate(dataDo))) {
			System.out.println("BLEDNA DATA, wrzucam 0 w sprawozdanie");
			return mapa;
		}		
		
		int rokDoAktualny = Integer.parseInt(dataDo.substring(0,4));
		String dataDoPoprzedniRok = (rokDoAktualny-1)+dataDo.substring(4);
	
		wrzucDpsTabela2(dataDo, dataDoPoprzedniRok); //II
		wrzucDpsTabela6(dataDo); //VI
		wrzucDpsTabela1(dataDo, dataDoPoprzedniRok); //I
		wrzucDpsTabela3(dataDo, dataDoPoprzedniRok); //III 
		
		
        return mapa;
	}

	public Connection getCon2() {
		return con2;
	}
	public void setCon2(Connection con2) {
		this.con2 = con2;
		try {
			statementZapis = con2.createStatement();
		}catch (Exception e){
			e.printStackTrace();
				
		}

		
	}
	
	public ArrayList findDostepneWierszeTELBELIA() {

		ArrayList al = new ArrayList();
		ResultSet rs = execute("select distinct wiersz from telbelia03 order by wiersz");
		try{
			while(rs.next()){
				al.add(rs.getString("wiersz"));
			}
		}catch(Exception e){}
		
		return al;
	}
	
	public String findDataOstatniegoTELBELIA() {
		ResultSet rs = execute("select data from sprawozdanie where rodzaj = 'telbelia03'");
		try{
			if(rs.next()){
				return rs.getString("data");
			}
		}catch(Exception e){}
		
		
		return null;
	}
	
}
