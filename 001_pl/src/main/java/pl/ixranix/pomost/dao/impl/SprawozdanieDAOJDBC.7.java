package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

public class SprawozdanieDAOJDBC {
    private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
    private Connection con;
	HashMap mapa = new HashMap();
	public void getDozywianieDzial4(String dataPocz,String dataKonc, String wiersz, String warunki){		
		ResultSet rs;
		double suma = 0;
		double sumac = 0;
		String query = " select sum(wartosc) as suma, sum(wartosc_centralna) as sumac from sws where (data >= ? and data <= ?) and " + warunki;
		try{
			rs = execute(query, new String[] {dataPocz, dataKonc});
			if(rs.next()){
				suma = rs.getDouble("suma")+0.5;
				sumac = rs.getDouble("sumac")+0.5;
			}
			if("$IV_1_2".equals(wiersz)){
				mapa.put("$IV_2_2", new Integer(new Double(suma).intValue()));
				mapa.put("$IV_3_2", new Integer(new Double(sumac).intValue()));
			}else if("$IV_1_3".equals(wiersz)){
				mapa.put("$IV_2_3", new Integer(new Double(suma).intValue()));
				mapa.put("$IV_3_3", new Integer(new Double(sumac).intValue()));
			}
		}catch (Exception e) {
			log.error("CATCHED EXCEPTION. WIERSZ "+wiersz);
			mapa.put(wiersz, new Integer(0));
		}

		mapa.put(wiersz, new Integer(new Double(suma).intValue() + new Double(sumac).intValue()));
	}
	public ResultSet getRodzinyWywiadOsobyByProblem(String dataPocz,String dataKonc, String harStatusPozycjiLubHarmonogramu, String warunki, String badanaData, String filia){
		
		long czas = System.currentTimeMillis();
		String query = 
			" select distinct osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd" +
			", harmonogram.data_realizacji as harData" +
			", upper(wp1.kod_rodzaju_problemu) as wp1" +
			", upper(wp2.kod_rodzaju_problemu) as wp2" +
			", kmviewtablefull.iloscosobwywiad as wywiadOsobRodz" +
			", kmviewtablefull.iloscosob as kmviewosoby" +
			", rodzina.id_rodziny as id_rodziny" +
			", rodzina.typ_miejscowosci" +
			", wywiadDecyzja.liczba_osob as wywiadOsobDec " +
			" from swiadczenie"+
			" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia"+
			" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"+
			" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"+
			" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"+
			" join kmviewtablefull on kmviewtablefull.rodzina = rodzina.id_rodziny"+
			" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
			" left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu" +
			" left join LAST_WYWIAD on last_wywiad.IDEKRODZINA = rodzina.ID_RODZINY"+
			" left join wywiad wywiadRodzina on wywiadRodzina.ID_WYWIADU = last_wywiad.IDEKWYWIAD"+
			" left join wywiad_problemy wp1 on wp1.id_wywiadu = wywiadDecyzja.id_wywiadu"+
			" left join wywiad_problemy wp2 on wp2.id_wywiadu = wywiadRodzina.id_wywiadu"+
			" left join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu "+
			" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu " +
			"and pozycja_listy.status = '2' "+
			"left join lista on lista.id_listy = pozycja_listy.id_listy"+
			" where  " + badanaData +" >= ? " +
			"and "+badanaData+" <= ?" +
			" and  ("+harStatusPozycjiLubHarmonogramu+" )";
		String[] parametry;
		if(filia != null) {
			query += " and osoba.filia= ? ";
			parametry = new String[] {dataPocz, dataKonc, filia};
		} else {
			parametry = new String[] {dataPocz, dataKonc};
		}
		query += " and (" + warunki + ") ";		
		query += " order by rodzina.id_rodziny, wywiadDecyzja.liczba_osob desc";
		System.out.println(query);
		ResultSet rs = execute(query, parametry);
		System.out.println("Problemy rodziny. Czas wykonania poprzedniego zapytania:"+(System.currentTimeMillis()-czas));
		return  rs;
	}
	public ResultSet getRodzinyWywiadOsobyByProblemPracaSocjalna(String dataPocz,String dataKonc, String harStatusPozycjiLubHarmonogramu, String warunki, String badanaData, String filia){

		String query = 
			" select distinct praca_socjalna.data_pracy_socjalnej as harData" +
			", osoba_rodzina.przynaleznosc_do as przynaleznoscDo" +
			", osoba_rodzina.przynaleznosc_od as przynaleznoscOd" +
			", upper(wp2.kod_rodzaju_problemu) as wp2" +
			", kmview.iloscOsobWywiad as wywiadOsobRodz" +
			", kmview.iloscDzieciWywiad as wywiadDzieciRodz"+
			", kmview.iloscosob as kmviewosoby" +
			", rodzina.id_rodziny as id_rodziny" +
			", rodzina.typ_miejscowosci" +
			", wywiadRodzina.kod_skladu_rodziny"+
			", wywiadRodzina.emer_rent "+
			" from praca_socjalna"+
			" join osoba on osoba.id_osoby = praca_socjalna.id_osoby"+
			" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"+
			" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"+
			" join kmview on kmview.rodzina = rodzina.id_rodziny"+
			" left join wywiad wywiadRodzina on wywiadRodzina.id_rodziny" +
			" = rodzina.id_rodziny"+
			" left join wywiad_problemy wp2 on wp2.id_wywiadu = wywiadRodzina.id_wywiadu"+
			" left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = -1"+
			" where ";
		String[] parametry;
		if(filia != null) {
			query +=  " osoba.filia= ? and ";
			parametry = new String[] {filia, dataPocz, dataKonc};
		} else {
			parametry = new String[] {dataPocz, dataKonc};
		}
		query += warunki +
		" and praca_socjalna.kod_rodzaju_ps in ('208020','208030','208040','208050','208060','208070','208080','208090','208100','208110','208120','208130') "+ 
		" and praca_socjalna.data_pracy_socjalnej >= ? " +
		"and praca_socjalna.data_pracy_socjalnej <= ?" +
		" and ( wywiadRodzina.data_wywiadu" +
		" is null or wywiadRodzina.data_wywiadu" +
		" = (select max(wywiad.data_wywiadu) from wywiad where wywiad.id_rodziny = rodzina.id_rodziny))"+
		" order by rodzina.id_rodziny"
		;
		log.debug(query);
		log.debug(query);
		ResultSet rs = execute(query, parametry);
        System.out.println(query);
        return  rs;
	}



	public SprawozdanieDAOJDBC(Connection con){
	    this.con =con;
	}
	public ResultSet execute(String query){
		ResultSet rs = null;
		try { 
			PreparedStatement ps  = con.prepareStatement(query);
			rs = ps.executeQuery();
		} catch (Exception e) {
                 System.out.println("EXCEPTION. query: "+query);
                e.printStackTrace();
        }
		return rs;
	}	
	private ResultSet execute(String query, String[] parametry){
		ResultSet rs = null;
		try { 
			PreparedStatement ps  = con.prepareStatement(query);
			for (int i = 0; i < parametry.length; i++) {
				ps.setString(i + 1, parametry[i]);
			}
			rs = ps.executeQuery();
		} catch (Exception e) {
                 System.out.println("EXCEPTION. query: "+query);
                e.printStackTrace();
        }
		return rs;
	}
	public HashMap wrzucZdrowotne(String ood, String doo) {
		SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();		
		for(int i=1; i<10; i++){
			if (i != 7) {
				getSkladki(ood, doo, skw.getZdrowotne(i), "$I_" + i);
			}
		}
		
		mapa.put("$I_7_1", 
				((Integer) mapa.get("$I_1_1")).intValue()
				+((Integer) mapa.get("$I_2_1")).intValue()
				+((Integer) mapa.get("$I_3_1")).intValue()
				+((Integer) mapa.get("$I_4_1")).intValue()
				+((Integer) mapa.get("$I_5_1")).intValue()
				+((Integer) mapa.get("$I_8_1")).intValue()
				+((Integer) mapa.get("$I_9_1")).intValue());
		mapa.put("$I_7_2", 
				((Integer) mapa.get("$I_1_2")).intValue()
				+((Integer) mapa.get("$I_2_2")).intValue()
				+((Integer) mapa.get("$I_3_2")).intValue()
				+((Integer) mapa.get("$I_4_2")).intValue()
				+((Integer) mapa.get("$I_5_2")).intValue()
				+((Integer) mapa.get("$I_8_2")).intValue()
				+((Integer) mapa.get("$I_9_2")).intValue());
		mapa.put("$I_7_3", 
				((Integer) mapa.get("$I_1_3")).intValue()
				+((Integer) mapa.get("$I_2_3")).intValue()
				+((Integer) mapa.get("$I_3_3")).intValue()
				+((Integer) mapa.get("$I_4_3")).intValue()
				+((Integer) mapa.get("$I_5_3")).intValue()
				+((Integer) mapa.get("$I_8_3")).intValue()
				+((Integer) mapa.get("$I_9_3")).intValue());
		mapa.put("$I_7_4", 
				((Integer) mapa.get("$I_1_4")).intValue()
				+((Integer) mapa.get("$I_2_4")).intValue()
				+((Integer) mapa.get("$I_3_4")).intValue()
				+((Integer) mapa.get("$I_4_4")).intValue()
				+((Integer) mapa.get("$I_5_4")).intValue()
				+((Integer) mapa.get("$I_8_4")).intValue()
				+((Integer) mapa.get("$I_9_4")).intValue());
		mapa.put("$I_7_5", 
				((Integer) mapa.get("$I_1_5")).intValue()
				+((Integer) mapa.get("$I_2_5")).intValue()
				+((Integer) mapa.get("$I_3_5")).intValue()
				+((Integer) mapa.get("$I_4_5")).intValue()
				+((Integer) mapa.get("$I_5_5")).intValue()
				+((Integer) mapa.get("$I_8_5")).intValue()
				+((Integer) mapa.get("$I_9_5")).intValue());
		
		return mapa;

	}
	
	public HashMap wrzucSpoleczne(String ood, String doo, String harStatusPozycjiLubHarmonogramu, String badanaData) {
		SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();		
		getSkladki(ood, doo, skw.getSpoleczne(2), "$I_2");
		
	return mapa;
	
	}
	public HashMap wrzucDpsTabela6(String data){
		int suma;
		ResultSet rs;
		SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
		try{
			for(int i=2; i<9; i++){
				rs = getPobyty(data,
					" and swiadczenie.data_umieszczenia <= '"+data.toString().substring(0,4)+"-12-31'"+
					" and (swiadczenie.data_opuszczenia is null or swiadczenie.data_opuszczenia >= '"+data.toString().substring(0,4)+"-01-01' ) "+
					skw.getDps(i)
				);
				mapa.put("$VI_"+i+"_1", new Integer(rs.getInt("COUNT")));
				rs = getPobyty(data,
					" and swiadczenie.data_skierowania <= '"+data.toString().substring(0,4)+"-12-31'"+
					" and (swiadczenie.data_umieszczenia is null or swiadczenie.data_umieszczenia > '"+data.toString().substring(0,4)+"-12-31') "+
					skw.getDps(i)
				);				
				mapa.put("$VI_"+i+"_2", new Integer(rs.getInt("COUNT")));
			}
			for(int i=1; i<3; i++){
				suma = 0;
				for(int j=2; j<9; j++){
					suma += ((Integer)mapa.get("$VI_"+j+"_"+i)).intValue();
				}
				mapa.put("$VI_1_"+i, new Integer(suma));
			}
		}catch (Exception e){
			log.warn("EXCEPTION wrzucPobyty");
			e.printStackTrace();
		}
		return mapa;
	}
	private ResultSet getPobyty(String data, String warunki){		
		String query = 
		" select count(distinct osoba.id_osoby) from swiadczenie "+
		" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"+
		" join harmonogram on swiadczenie.id_swiadczenia = " +
		"harmonogram.id_swiadczenia"+
		" join podmiot_gosp on podmiot_gosp.id_podmiotu = " +
		"harmonogram.id_odbiorcy_instytucja"+
		" where 1=1 " +
		warunki;
		log.debug(query);
		ResultSet rs = execute(query);
		try {
		    rs.next();
		}catch (Exception e) {
			return null;
		}
		return rs;
	}	
	public HashMap wrzucDpsTabela3(String dataDo, String dataDoPoprzedniRok){

		mapa.put("$III_10_1", mapa.get("$II_1_3"));
		mapa.put("$III_10_2", mapa.get("$II_1_6"));
		mapa.put("$III_10_3", mapa.get("$II_1_9"));
		mapa.put("$III_16_1", mapa.get("$II_1_3"));
		mapa.put("$III_16_2", mapa.get("$II_1_6"));
		mapa.put("$III_16_3", mapa.get("$II_1_9"));
		mapa.put("$III_26_1", mapa.get("$II_1_3"));
		mapa.put("$III_26_2", mapa.get("$II_1_6"));
		mapa.put("$III_26_3", mapa.get("$II_1_9"));

		try{
			ResultSet rs = getPobyty(dataDo,
				" and swiadczenie.data_umieszczenia <= '"+dataDo.toString().substring(0,4)+"-12-31'"+
				" and (swiadczenie.data_opuszczenia is null or swiadczenie.data_opuszczenia >= '"+dataDo.toString().substring(0,4)+"-01-01' ) "+
				"and podmiot_gosp.kod_specjalnosci_dps in ('10X', '20', '40', '31X', '32X', '50', '70', '71', '72', '73') and podmiot_gosp.typ = '02' and typ_podmiotu = '"+"1"+"'"
			);				
				mapa.put("$III_2_2", new Integer(rs.getInt("COUNT")));
			rs = getPobyty(dataDo,
				" and swiadczenie.data_umieszczenia <= '"+dataDo.toString().substring(0,4)+"-12-31'"+
				" and (swiadczenie.data_opuszczenia is null or swiadczenie.data_opuszczenia >= '"+dataDo.toString().substring(0,4)+"-01-01' ) "+
				"and podmiot_gosp.kod_specjalnosci_dps in ('10X', '20', '40', '31X', '32X', '50', '70', '71', '72', '73') and podmiot_gosp.typ = '02' and typ_podmiotu = '"+"2"+"'"
			);				
			mapa.put("$III_2_3", new Integer(rs.getInt("COUNT")));
		}catch (Exception e){
			log.warn("EXCEPTION wrzucPobyty");
			e.printStackTrace();
		}
		mapa.put("$III_2_1", (new Integer(((Integer)mapa.get("$III_2_2")).intValue()+((Integer)mapa.get("$III_2_3")).intValue())));

		mapa.put("$III_4_1", mapa.get("$III_2_1"));
		mapa.put("$III_4_2", mapa.get("$III_2_2"));
		mapa.put("$III_4_3", mapa.get("$III_2_3"));

		mapa.put("$III_1_1", (new Integer(((Integer)mapa.get("$III_10_1")).intValue()-((Integer)mapa.get("$III_2_1")).intValue())));
		mapa.put("$III_1_2", (new Integer(((Integer)mapa.get("$III_10_2")).intValue()-((Integer)mapa.get("$III_2_2")).intValue())));
		mapa.put("$III_1_3", (new Integer(((Integer)mapa.get("$III_10_3")).intValue()-((Integer)mapa.get("$III_2_3")).intValue())));

		return mapa;
	}	
	public HashMap wrzucDpsTabela1(String dataDo, String dataDoPoprzedniRok){
		ResultSet rs;
		try{
			int zmienna = 0;
			rs = getDpsy(null,
				" where podmiot_gosp.typ = '02' and typ_podmiotu = '"+"1"+"' and podmiot_gosp.DATA <= '"+dataDoPoprzedniRok+"'");
				mapa.put("$I_1_2", new Integer(rs.getInt("MIEJSC")));
			rs = getDpsy(null,
				" where podmiot_gosp.typ = '02' and typ_podmiotu = '"+"2"+"' and podmiot_gosp.DATA <= '"+dataDoPoprzedniRok+"'");
				mapa.put("$I_1_3", new Integer(rs.getInt("MIEJSC")));
			rs = getDpsy(null,
				" where podmiot_gosp.typ = '02' and typ_podmiotu = '"+"1"+"' and podmiot_gosp.DATA <= '"+dataDo+"'");
				mapa.put("$I_11_2", new Integer(rs.getInt("MIEJSC")));
			rs = getDpsy(null,
				" where podmiot_gosp.typ = '02' and typ_podmiotu = '"+"2"+"' and podmiot_gosp.DATA <= '"+dataDo+"'");
				mapa.put("$I_11_3", new Integer(rs.getInt("MIEJSC")));
			zmienna = ((Integer) mapa.get("$I_11_2")).intValue() - ((Integer) mapa.get("$I_1_2")).intValue();
			mapa.put("$I_10_2", new Integer(zmienna));
			if ( zmienna > 0) {
				mapa.put("$I_2_2", new Integer(zmienna));
				mapa.put("$I_5_2", new Integer(zmienna));
			}else {
				mapa.put("$I_6_2", new Integer(zmienna));
				mapa.put("$I_9_2", new Integer(zmienna));
			}
			zmienna = ((Integer) mapa.get("$I_11_3")).intValue() - ((Integer) mapa.get("$I_1_3")).intValue();
			mapa.put("$I_10_3", new Integer(zmienna));
			if ( zmienna > 0) {
				mapa.put("$I_2_3", new Integer(zmienna));
				mapa.put("$I_5_3", new Integer(zmienna));
			}else {
				mapa.put("$I_6_3", new Integer(zmienna));
				mapa.put("$I_9_3", new Integer(zmienna));
			}
			for(int i = 1; i < 12; i ++) {
				mapa.put("$I_"+i+"_1", new Integer(((Integer)mapa.get("$I_"+i+"_2")).intValue()+((Integer)mapa.get("$I_"+i+"_3")).intValue()));
			}

		}catch (Exception e) {
			e.printStackTrace();
		}
		return mapa;
	}
}
