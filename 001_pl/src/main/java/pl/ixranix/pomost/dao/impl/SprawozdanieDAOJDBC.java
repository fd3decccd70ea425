package pl.ixranix.pomost.dao.impl;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

public class SprawozdanieDAOJDBC  {
    private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
    String dataOd, dataDo;
    HashSet interwencjaKryzysowaRodziny;
    int interwencjaKryzysowaOsob;
    HashSet setWszRodzZeSwDzial3 = new HashSet();
    HashSet skasujTo = new HashSet();
    HashSet skasujToDzial3Wiersz1 = new HashSet();
    private Connection con;
    private Connection con2;
    private static Statement statementZapis;

    HashMap mapa = new HashMap();
    Vector errors = new Vector();
    SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
    HashMap mapaRobocza4 = new HashMap();
    HashMap mapaRobocza5 = new HashMap();

    private static String KMVIEW_CREATOR = "{call KMVIEW_CREATOR()}";
    HashSet swiadRokMies = new HashSet();

    // maps report field keys to a readable section/row description
    public static HashMap<String, String> mapowanieWierszy = new HashMap<String, String>();

    static {
        mapowanieWierszy.put("$2A_1", "dzial 2A, wiersz 1");
        mapowanieWierszy.put("$2A_5", "dzial 2A, wiersz 2");
        mapowanieWierszy.put("$2A_6", "dzial 2A, wiersz 3");
        mapowanieWierszy.put("$2A_7", "dzial 2A, wiersz 4");
        mapowanieWierszy.put("$2A_8", "dzial 2A, wiersz 5");
        mapowanieWierszy.put("$2A_9", "dzial 2A, wiersz 6");
        mapowanieWierszy.put("$2A_10", "dzial 2A, wiersz 7");
        mapowanieWierszy.put("$2A_11", "dzial 2A, wiersz 8");
        mapowanieWierszy.put("$2A_12", "dzial 2A, wiersz 9");
        mapowanieWierszy.put("$2A_13", "dzial 2A, wiersz 10");
        mapowanieWierszy.put("$2B_1", "dzial 2B, wiersz 1");
        mapowanieWierszy.put("$2A_2", "dzial 2B, wiersz 2");
        mapowanieWierszy.put("$2B_34", "dzial 2B, wiersz 3");
        mapowanieWierszy.put("$2B_35", "dzial 2B, wiersz 4");
        mapowanieWierszy.put("$2A_3", "dzial 2B, wiersz 5");
        mapowanieWierszy.put("$2A_4", "dzial 2B, wiersz 6");
        mapowanieWierszy.put("$2B_2", "dzial 2B, wiersz 7");
        mapowanieWierszy.put("$2B_3", "dzial 2B, wiersz 8");
        mapowanieWierszy.put("$2B_4", "dzial 2B, wiersz 9");
        mapowanieWierszy.put("$2B_5", "dzial 2B, wiersz 10");
        mapowanieWierszy.put("$2B_6", "dzial 2B, wiersz 11");
        mapowanieWierszy.put("$2B_7", "dzial 2B, wiersz 12");
        mapowanieWierszy.put("$2B_8", "dzial 2B, wiersz 13");
        mapowanieWierszy.put("$2B_36", "dzial 2B, wiersz 14");
        mapowanieWierszy.put("$2B_9", "dzial 2B, wiersz 15");
        mapowanieWierszy.put("$2B_10", "dzial 2B, wiersz 16");
        mapowanieWierszy.put("$2B_11", "dzial 2B, wiersz 17");
        mapowanieWierszy.put("$2B_12", "dzial 2B, wiersz 18");
        mapowanieWierszy.put("$2B_13", "dzial 2B, wiersz 19");
        mapowanieWierszy.put("$2B_14", "dzial 2B, wiersz 20");
        mapowanieWierszy.put("$2B_15", "dzial 2B, wiersz 21");
        mapowanieWierszy.put("$2B_16", "dzial 2B, wiersz 22");
        mapowanieWierszy.put("$2B_17", "dzial 2B, wiersz 23");
        mapowanieWierszy.put("$2B_18", "dzial 2B, wiersz 24");
        mapowanieWierszy.put("$2B_19", "dzial 2B, wiersz 25");
        mapowanieWierszy.put("$2B_20", "dzial 2B, wiersz 26");
        mapowanieWierszy.put("$2B_21", "dzial 2B, wiersz 27");
        mapowanieWierszy.put("$2B_22", "dzial 2B, wiersz 28");
        mapowanieWierszy.put("$2B_23", "dzial 2B, wiersz 29");
        mapowanieWierszy.put("$2B_24", "dzial 2B, wiersz 30");
        mapowanieWierszy.put("$2B_25", "dzial 2B, wiersz 31");
        mapowanieWierszy.put("$2B_26", "dzial 2B, wiersz 32");
        mapowanieWierszy.put("$2B_30", "dzial 2B, wiersz 36");
        mapowanieWierszy.put("$3A_1", "dzial 3, wiersz 1");
        mapowanieWierszy.put("$3A_6", "dzial 3, wiersz 2");
        mapowanieWierszy.put("$3A_7", "dzial 3, wiersz 3");
        mapowanieWierszy.put("$3A_2", "dzial 3, wiersz 4");
        mapowanieWierszy.put("$3A_3", "dzial 3, wiersz 5");
    }

	public HashMap doPcprKwartalny(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
		  	  mapa = new HashMap();
		  		for (int i = 1; i < 2; i++){
                    getTelbelia(ood, doo,statusHarmonogramuPozycji, skw.getC3(i), "$2C3_"+i, badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
                }              
		  		for (int i = 5; i < 6; i++){
                    getTelbelia(ood, doo,statusHarmonogramuPozycji, skw.getC3(i), "$2C3_"+i, badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
                }
		  		for (int j = 1; j < 2; j++){
		  			for (int k = 2; k < 7; k++){
                        getTelbelia2C1(ood, doo,statusHarmonogramuPozycji, skw.getProperty("2C1_41_"+k), 1 ,k-1, badanaData,liczZwroty,filia);
                    }
		  			for (int k = 7; k < 9; k++){
                        getTelbelia2C1PS(ood, doo,statusHarmonogramuPozycji, skw.getProperty("2C1_41_"+k), 1 ,k-1, badanaData,liczZwroty,filia);
                    }
		  		}
		  		return mapa;
	}

    public HashMap doPcpr(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
        mapa = new HashMap();                                 


        for (int i = 1; i < 9; i++) {
            getTelbelia(ood, doo,statusHarmonogramuPozycji, skw.getC3(i), "$2C3_"+i, badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        }
        for (int i = 1; i < 42; i++) {
            getTelbelia2C2(ood, doo,statusHarmonogramuPozycji, skw.getC2(i), "$2C2_"+i, badanaData,liczZwroty, filia);
        }
 for (int w = 1; w < 41; w += 4) {
            for (int k = 2; k < 7; k++) {
                getTelbelia2C1(ood, doo,statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData,liczZwroty,filia);
            }
        }
        for (int w = 1; w < 41; w += 4) {
            for (int k = 7; k < 9; k++) {
                getTelbelia2C1PS(ood, doo,statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData,liczZwroty,filia);
            }
        }
                return mapa;
    }


    public HashMap doPcprPusty() {
        mapa = new HashMap();
            for (int i = 1; i < 50; i++) {
                for (int j = 1; j < 10; j++) {
                    mapa.put("$2C1_"+i+"_"+j,"0");
                }
            }
            for (int i = 1; i < 50; i++) {
                for (int j = 1; j < 10; j++) {
                    mapa.put("$2C2_"+i+"_"+j,"0");
                }
            }
            for (int i = 1; i < 9; i++) {
                for (int j = 1; j < 6; j++) {
                    mapa.put("$2C3_"+i+"_"+j,"0");
                }
            }
                return mapa;
    }

    public HashMap doDozywianie(String ood, String doo, String harmStatus, String badanaData, boolean liczZwroty, boolean programDozywiania, String dodajOdplatnosc, int liczKorekty, String filia) {
        errors = new Vector();
        try {
            con.commit();
        } catch (Exception e) {
        }
        try {
        	przebudujIndeksy(con);
            con.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
        for (int i = 1; i < 7; i++) {
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania), "$I_"+i+"_2",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and rodzina.typ_miejscowosci = '"+"1"+"' ", "$I_"+i+"_3",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"10"+"' ", "$I_"+i+"_4",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"10"+"'  and rodzina.typ_miejscowosci = '"+"1"+"' ", "$I_"+i+"_5",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and "
                            + "(adresat_posilku.wartosc_varchar = '"+"30"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"15"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"20"+"') ", "$I_"+i+"_6",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and "
                            + "(adresat_posilku.wartosc_varchar = '"+"30"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"15"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"20"+"') " +
                    "and rodzina.typ_miejscowosci = '"+"1"+"' ", "$I_"+i+"_7",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"25"+"' ", "$I_"+i+"_8",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"25"+"'  and rodzina.typ_miejscowosci = '"+"1"+"' ", "$I_"+i+"_9",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        }
        for (int i = 1; i < 7; i++) {
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania), "$0_"+i+"_2",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and rodzina.typ_miejscowosci = '"+"1"+"' ", "$0_"+i+"_3",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        }
        getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(4, programDozywiania), "$II_1_2",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(4, programDozywiania) + " and rodzina.typ_miejscowosci = '"+"1"+"' ", "$II_1_3",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(5, programDozywiania), "$II_1_4",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(5, programDozywiania) + " and rodzina.typ_miejscowosci = '"+"1"+"' ", "$II_1_5",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        for (int i = 1; i < 6; i++) {
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania), "$III_"+i+"_2",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and rodzina.typ_miejscowosci = '"+"1"+"' ", "$III_"+i+"_3",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"10"+"' ", "$III_"+i+"_4",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"10"+"'  and rodzina.typ_miejscowosci = '"+"1"+"' ", "$III_"+i+"_5",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and "
                            + "(adresat_posilku.wartosc_varchar = '"+"30"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"15"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"20"+"') ", "$III_"+i+"_6",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and "
                            + "(adresat_posilku.wartosc_varchar = '"+"30"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"15"+"'" +
                            " or adresat_posilku.wartosc_varchar = '"+"20"+"') " +
                    "and rodzina.typ_miejscowosci = '"+"1"+"' ", "$III_"+i+"_7",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"25"+"' ", "$III_"+i+"_8",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek3(i, programDozywiania) + " and adresat_posilku.wartosc_varchar = '"+"25"+"'  and rodzina.typ_miejscowosci = '"+"1"+"' ", "$III_"+i+"_9",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        }
        for (int i = 15; i < 25; i++) {
            try {
            	ResultSet rss = null;
            	if (i == 17 || i == 19) {
            		rss = getDpsy(null, " where " + skw.getPosilek1(i, programDozywiania)+" and data > '"+ood+"'" + " and data < '"+doo.substring(0, 4)+"-12-31' ");
            	} else if (i > 19) {
            		rss = getDpsy(null, " where " + skw.getPosilek1(i, programDozywiania)+" and (inna_gmina is null or inna_gmina <> '1') ");
            	} else {
            		rss = getDpsy(null, " where " + skw.getPosilek1(i, programDozywiania));
            	}
                mapa.put("$I_"+i+"_2", new Integer(rss.getInt("COUNT")));
                mapa.put("$I_"+i+"_3", new Integer(0));
            } catch (Exception e) {
            	log.warn(e, e);
                mapa.put("$I_"+i+"_2", new Integer(0));
                mapa.put("$I_"+i+"_3", new Integer(0));
            }
        }
        //wiersz 7
        mapa.put("$I_7_2", new Integer(((Integer)mapa.get("$II_5_2")).intValue()+((Integer)mapa.get("$II_5_4")).intValue()+((Integer)mapa.get("$III_13_2")).intValue()));
        mapa.put("$I_7_3", new Integer(((Integer)mapa.get("$II_5_3")).intValue()+((Integer)mapa.get("$II_5_5")).intValue()+((Integer)mapa.get("$III_13_3")).intValue()));
        //wiersz 8
        mapa.put("$I_8_2", new Integer(((Integer)mapa.get("$II_6_2")).intValue()+((Integer)mapa.get("$II_6_4")).intValue()+((Integer)mapa.get("$III_14_2")).intValue()));
        mapa.put("$I_8_3", new Integer(((Integer)mapa.get("$II_6_3")).intValue()+((Integer)mapa.get("$II_6_5")).intValue()+((Integer)mapa.get("$III_14_3")).intValue()));
        //wiersz 9
        mapa.put("$I_9_2", new Integer(((Integer)mapa.get("$II_7_2")).intValue()+((Integer)mapa.get("$II_7_4")).intValue()+((Integer)mapa.get("$III_15_2")).intValue()));
        mapa.put("$I_9_3", new Integer(((Integer)mapa.get("$II_7_3")).intValue()+((Integer)mapa.get("$II_7_5")).intValue()+((Integer)mapa.get("$III_15_3")).intValue()));

        getDozywianieDzial4(ood, doo, "$IV_1_2", " sws.kod_rodz_swiad in ('202030', 'dowoz', 'dinne') ");
        getDozywianieDzial4(ood, doo, "$IV_1_3", " sws.kod_rodz_swiad in ('202030', 'dowoz', 'dinne') and wies = '1' ");
        getDozywianieDzial4(ood, doo, "$IV_4_2", " sws.kod_rodz_swiad in ('dowoz') ");
        getDozywianieDzial4(ood, doo, "$IV_4_3", " sws.kod_rodz_swiad in ('dowoz') and wies = '1' ");
        getDozywianieDzial4(ood, doo, "$IV_5_2", " sws.kod_rodz_swiad in ('202030') ");
        getDozywianieDzial4(ood, doo, "$IV_5_3", " sws.kod_rodz_swiad in ('202030') and wies = '1' ");
        getDozywianieDzial4(ood, doo, "$IV_6_2", " sws.kod_rodz_swiad in ('dinne') ");
        getDozywianieDzial4(ood, doo, "$IV_6_3", " sws.kod_rodz_swiad in ('dinne') and wies = '1' ");

        getDozywianieBezdecyzyjne(ood, doo);

        return mapa;
    }

}
