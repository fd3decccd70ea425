/*
 * Computes report figures with SQL over JDBC and collects them in one shared map, mapa, keyed by
 * cell codes such as "$2A_1_3". Most entry methods, such as doYourJobAllYear, doPcpr, doDozywianie
 * and wrzucDps, call row builders (getTelbelia, getDozywianieAll, getTelbelia2C1,
 * getPracaSocjalna, getDpsy and others). These builders insert condition fragments from
 * SprawozdanieKodSwiadczenia into queries, read the result sets and write counts and amounts into
 * mapa. Later steps read cells written by earlier ones, and some builders pass family sets forward
 * through fields such as setWszRodzZeSwDzial3 and interwencjaKryzysowaRodziny, so the call order
 * inside each entry method matters. All reads go through the connection given to the constructor.
 * The telbelia03 rows that name the persons behind each cell are queued on the static
 * statementZapis, which setCon2 creates from a second connection and commitBatch sends.
 */
package pl.ixranix.pomost.dao.impl;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import java.sql.Timestamp;
import java.util.Date;
import java.sql.SQLException;
import pl.ixranix.pomost.util.NumberUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import pl.ixranix.pomost.util.DateUtils;
import java.sql.PreparedStatement;
import java.sql.CallableStatement;
import java.util.Set;
import pl.ixranix.pomost.orm.Osoba;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Map;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

public class SprawozdanieDAOJDBC  {
    private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
    /**
     * Period bounds stored by wrzucPieczeGmina and wrzucPieczePowiat and read by every
     * wrzucPieczeTabela method when it fills its query templates. Calling a table method on its
     * own uses whatever bounds the last entry call stored, or null if none ran.
     */
    String dataOd, dataDo;
    /**
     * Families of the last getTelbelia or getTelbeliaGrupaPrac call made with wiersz
     * "$INTERWENCJA". It stays null until such a call runs. doYourJobAllYear passes it to
     * getPracaSocjalna for 2B rows 27 to 29, and for "$2B_28" that method adds further families to
     * this same set object.
     */
    HashSet interwencjaKryzysowaRodziny;
    /**
     * Family member total from the same "$INTERWENCJA" call, passed along with
     * interwencjaKryzysowaRodziny. It is 0 until such a call has run.
     */
    int interwencjaKryzysowaOsob;
    /**
     * Families counted by the last "$3A_1" row in getTelbelia or getTelbeliaGrupaPrac.
     * getPracaSocjalna uses it for "$3A_4" to separate families that also had a benefit from those
     * with social work only, so "$3A_1" has to run first, as it does in doYourJobAllYear. With the
     * initial empty set, every family would land in the social-work-only group.
     */
    HashSet setWszRodzZeSwDzial3 = new HashSet();
    HashSet skasujTo = new HashSet();
    HashSet skasujToDzial3Wiersz1 = new HashSet();
    /**
     * Connection used for every query, commit and index statistics refresh in this class.
     * kmViewCreate closes it, after which no query on this instance can succeed.
     */
    private Connection con;
    /**
     * Second connection, supplied through setCon2, on which the telbelia03 write statement is
     * created.
     */
    private Connection con2;
    /**
     * Static, so one statement is shared by all instances. setCon2 replaces it, the doYourJob
     * methods run their deletes and the marker insert on it, insertKomorkaSprawozdania queues
     * inserts on it, and commitBatch closes it. A new setCon2 call is therefore needed before the
     * next run that writes.
     */
    private static Statement statementZapis;

    /**
     * sprawozdanie jest wrzucane tu
     */
    HashMap mapa = new HashMap();
    /**
     * Messages about families for which no size source held a value and 1 was assumed.
     * doDozywianie and the doYourJob methods replace it with a new Vector, while the row builders
     * only append to it.
     */
    Vector errors = new Vector();
    /**
     * Instance-wide source of condition fragments and piecza query templates. It is used by
     * doPcpr, doPcprKwartalny and the piecza methods. Most other entry methods create a local
     * SprawozdanieKodSwiadczenia of their own.
     */
    SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
	//dzial 4: klucze "r"/"rw" + powod to zbiory id rodzin, "o" + powod to liczba osob
    HashMap mapaRobocza4 = new HashMap();
	//dzial 5: klucze "r"/"rw" + i to zbiory id rodzin, "o" + i to liczba osob
    HashMap mapaRobocza5 = new HashMap();

    /**
     * JDBC escape syntax for calling the stored procedure KMVIEW_CREATOR with no arguments.
     * kmViewCreate prepares it with prepareCall.
     */
    private static String KMVIEW_CREATOR = "{call KMVIEW_CREATOR()}";
    /**
     * Keys made of benefit id, year and month already counted. Each counting builder resets it
     * before its loop, so getObecnoscSwiadczenieRokMiesiac deduplicates only within one query.
     */
    HashSet swiadRokMies = new HashSet();

    // maps report field keys to a readable section/row description
    public static HashMap<String, String> mapowanieWierszy = new HashMap<String, String>();

    static {
        // Keys and labels do not follow the same order: "$2A_2", "$2A_3" and "$2A_4" are labelled
        // as rows of section 2B, and "$2B_34" and "$2B_35" as 2B rows 3 and 4. getTelbelia writes
        // the label rather than the key into telbelia03 whenever one exists here, so
        // findListaOsobWiersz has to be queried with the label text.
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
        // "$2B_30" is labelled row 36. Any key that getTelbelia receives and that is not in this
        // map is written to telbelia03 under the key text itself.
        mapowanieWierszy.put("$2B_30", "dzial 2B, wiersz 36");
        // Section 3 keys are also out of order: rows 2 and 3 are keys 6 and 7, and rows 4 and 5
        // are keys 2 and 3.
        mapowanieWierszy.put("$3A_1", "dzial 3, wiersz 1");
        mapowanieWierszy.put("$3A_6", "dzial 3, wiersz 2");
        mapowanieWierszy.put("$3A_7", "dzial 3, wiersz 3");
        mapowanieWierszy.put("$3A_2", "dzial 3, wiersz 4");
        mapowanieWierszy.put("$3A_3", "dzial 3, wiersz 5");
    }

	/**
	 * Quarterly variant of doPcpr. It resets mapa, fills only 2C3 rows 1 and 5 and the first 2C1
	 * block with the same builders, and returns the new map.
	 */
	public HashMap doPcprKwartalny(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
		  	  mapa = new HashMap();
		  		// Each of these two loops runs for a single index, i = 1 and then i = 5. Every
		  		// getTelbelia call writes cells "$2C3_i_1" to "$2C3_i_6" and queues telbelia03
		  		// rows.
		  		for (int i = 1; i < 2; i++){
                    getTelbelia(ood, doo,statusHarmonogramuPozycji, skw.getC3(i), "$2C3_"+i, badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
                }              
		  		for (int i = 5; i < 6; i++){
                    getTelbelia(ood, doo,statusHarmonogramuPozycji, skw.getC3(i), "$2C3_"+i, badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
                }
		  		// The outer loop runs once. The property keys are taken from block 41 ("2C1_41_" +
		  		// k), but results are stored as block 1 in column k - 1. For example, k = 7 goes
		  		// through the social-work variant and fills "$2C1_1_6" and "$2C1_2_6".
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

    /**
     * Resets mapa and fills sections 2C3 (rows 1..8), 2C2 (rows 1..41) and 2C1 (ten blocks of four
     * rows, columns 1..7) from the condition fragments in skw, then returns the new map.
     */
    public HashMap doPcpr(String ood, String doo, String statusHarmonogramuPozycji, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {
        mapa = new HashMap();                                 


        // getTelbelia writes six cells per row, "$2C3_i_1" to "$2C3_i_6", and also queues the
        // row's persons for telbelia03 without sending them.
        for (int i = 1; i < 9; i++) {
            getTelbelia(ood, doo,statusHarmonogramuPozycji, skw.getC3(i), "$2C3_"+i, badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        }
        // getTelbelia2C2 writes five cells per row, "$2C2_i_1" to "$2C2_i_5". The fifth counts
        // distinct placed persons rather than family members.
        for (int i = 1; i < 42; i++) {
            getTelbelia2C2(ood, doo,statusHarmonogramuPozycji, skw.getC2(i), "$2C2_"+i, badanaData,liczZwroty, filia);
        }
 // Blocks start at rows 1, 5, 9 ... 37. getTelbelia2C1 writes rows w to w+3 of column k-1:
 // families or programme providers, persons, benefit count, and amount. For w = 5 and k = 3,
 // property "2C1_5_3" fills "$2C1_5_2" to "$2C1_8_2".
 for (int w = 1; w < 41; w += 4) {
            for (int k = 2; k < 7; k++) {
                getTelbelia2C1(ood, doo,statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData,liczZwroty,filia);
            }
        }
        // Columns 6 and 7 come from the social-work variant, which writes only rows w and w+1.
        // Rows w+2 and w+3 of these columns are therefore absent from the returned map.
        for (int w = 1; w < 41; w += 4) {
            for (int k = 7; k < 9; k++) {
                getTelbelia2C1PS(ood, doo,statusHarmonogramuPozycji, skw.getProperty("2C1_" + w + "_" + k), w, k - 1, badanaData,liczZwroty,filia);
            }
        }
                return mapa;
    }


    /**
     * Returns a fresh map for an empty report. Every 2C1 and 2C2 cell for rows 1..49 and columns
     * 1..9, and 2C3 rows 1..8 columns 1..5, holds the string "0", not an Integer.
     */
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

    /**
     * Builds the meal report: index statistics are refreshed, sections I, 0, II and III come from
     * getDozywianieAll, rows 15..24 from provider aggregates, section IV from getDozywianieDzial4
     * and section V from getDozywianieBezdecyzyjne. Unlike doPcpr, mapa is not reset, so cells
     * from an earlier call stay until overwritten.
     */
    public HashMap doDozywianie(String ood, String doo, String harmStatus, String badanaData, boolean liczZwroty, boolean programDozywiania, String dodajOdplatnosc, int liczKorekty, String filia) {
        errors = new Vector();
        // Ends any open transaction before the statistics refresh. An exception here is dropped
        // without any output.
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
        // This local skw shadows the field of the same name for the rest of the method.
        SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
        // Each meal row i gets eight cells. Column 2 covers all benefits and column 3 locality
        // type '1'. Then come pairs for adresat_posilku '10', for any of '30', '15' or '20', and
        // for '25', each pair having a second cell limited to locality type '1'. For "$I_2_" and
        // "$I_3_" keys getDozywianieAll switches to its alternative adresat_posilku join, so those
        // two rows follow different join rules.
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
        // Section 0 repeats rows 1..6 without the adresat splits. For "$0_1_2" and "$0_1_3"
        // getDozywianieAll also writes amount cells into rows 7..9 of section I, and the sums
        // further down in this method overwrite those cells.
        for (int i = 1; i < 7; i++) {
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania), "$0_"+i+"_2",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
            getDozywianieAll(ood, doo, harmStatus, skw.getPosilek1(i, programDozywiania) + " and rodzina.typ_miejscowosci = '"+"1"+"' ", "$0_"+i+"_3",badanaData,liczZwroty,dodajOdplatnosc,liczKorekty, filia);
        }
        // Section II is a single row with four columns: meal conditions 4 and 5, each for all
        // benefits and for locality type '1'. A key "$II_1_c" makes getDozywianieAll write rows
        // 1..8 of column c. For example, "$II_1_4" fills "$II_1_4" through "$II_8_4", including
        // the amount per benefit in row 8.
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
        // Rows 7..9 add section II columns 2 and 4 (or 3 and 5) to the matching section III total.
        // For example, "$II_5_2" = 100, "$II_5_4" = 40 and "$III_13_2" = 60 give "$I_7_2" = 200.
        // Each source cell must exist, because a missing one makes the cast throw out of
        // doDozywianie.
        mapa.put("$I_7_3", new Integer(((Integer)mapa.get("$II_5_3")).intValue()+((Integer)mapa.get("$II_5_5")).intValue()+((Integer)mapa.get("$III_13_3")).intValue()));
        //wiersz 8
        mapa.put("$I_8_2", new Integer(((Integer)mapa.get("$II_6_2")).intValue()+((Integer)mapa.get("$II_6_4")).intValue()+((Integer)mapa.get("$III_14_2")).intValue()));
        mapa.put("$I_8_3", new Integer(((Integer)mapa.get("$II_6_3")).intValue()+((Integer)mapa.get("$II_6_5")).intValue()+((Integer)mapa.get("$III_14_3")).intValue()));
        //wiersz 9
        mapa.put("$I_9_2", new Integer(((Integer)mapa.get("$II_7_2")).intValue()+((Integer)mapa.get("$II_7_4")).intValue()+((Integer)mapa.get("$III_15_2")).intValue()));
        mapa.put("$I_9_3", new Integer(((Integer)mapa.get("$II_7_3")).intValue()+((Integer)mapa.get("$II_7_5")).intValue()+((Integer)mapa.get("$III_15_3")).intValue()));

        // Section IV sums sws values by kod_rodz_swiad, with a second cell limited to wies = '1'.
        // Row 1 combines the three codes. For "$IV_1_2" and "$IV_1_3" the separate own and central
        // sums also go to rows 2 and 3.
        getDozywianieDzial4(ood, doo, "$IV_1_2", " sws.kod_rodz_swiad in ('202030', 'dowoz', 'dinne') ");
        getDozywianieDzial4(ood, doo, "$IV_1_3", " sws.kod_rodz_swiad in ('202030', 'dowoz', 'dinne') and wies = '1' ");
        getDozywianieDzial4(ood, doo, "$IV_4_2", " sws.kod_rodz_swiad in ('dowoz') ");
        getDozywianieDzial4(ood, doo, "$IV_4_3", " sws.kod_rodz_swiad in ('dowoz') and wies = '1' ");
        getDozywianieDzial4(ood, doo, "$IV_5_2", " sws.kod_rodz_swiad in ('202030') ");
        getDozywianieDzial4(ood, doo, "$IV_5_3", " sws.kod_rodz_swiad in ('202030') and wies = '1' ");
        getDozywianieDzial4(ood, doo, "$IV_6_2", " sws.kod_rodz_swiad in ('dinne') ");
        getDozywianieDzial4(ood, doo, "$IV_6_3", " sws.kod_rodz_swiad in ('dinne') and wies = '1' ");

        // Section V is computed from invoice positions only, with no link to decisions or
        // schedules.
        getDozywianieBezdecyzyjne(ood, doo);

        return mapa;
    }

    /**
     * Builds the yearly telbelia03 report as one flat map of cell keys to Integer values, and returns
     * that same map instance. Keys follow "$<section>_<row>..." and are filled section by section.
     * A section that throws leaves its cells out, and the remaining sums are then computed from
     * whatever is present. kwartal "IV" additionally enables section 5.
     */
    public HashMap doYourJobAllYear(String ood, String doo, String statusHarmonogramuPozycji, String badanaData,
            boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String kwartal) {
        // Removes the previous telbelia03 rows and report marker and stamps a new one before
        // computing. A failure is only printed, and computation continues against whatever the
        // tables hold.
        try {
            statementZapis.execute("delete from telbelia03");
            statementZapis.execute("delete from sprawozdanie where rodzaj = 'telbelia03'");
            // The marker row holds the report kind and the current timestamp as text.
            // findDataOstatniegoTELBELIA reads it back, and the delete just above keeps a single
            // marker.
            statementZapis.execute("insert into sprawozdanie values ('telbelia03','" + new java.sql.Timestamp(System.currentTimeMillis()) + "')");
            przebudujIndeksy(con);
            con.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // errors is reset on every run, but mapa is not, so keys from an earlier call on this
        // instance stay unless they are overwritten.
        errors = new Vector();
        SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
        for (int i = 1; i < 14; i++) {
            // Each call writes cells "$2A_i_1" to "$2A_i_6" and queues one telbelia03 row per
            // benefit person under the row's label from mapowanieWierszy.
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA2(i), "$2A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
        }
        for (int i = 1; i < 9; i++) {
            // Rows 3 and 4 of section 2B are skipped here.
            if (i != 3 && i != 4) {
                getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            }
        }
        // Everything up to the end of section 5 shares this one try. An exception in any step
        // skips all later steps up to the summing blocks after it, and only a log entry and a
        // stack trace remain.
        try {
            for (int i = 9; i < 27; i++) {
                // Row 11 is counted by getDozywianieAll with liczZwroty forced to false, under a
                // key prefix that differs from the other 2B rows.
                if (i == 11) {
                    getDozywianieAll(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "TELBELIA$2B_11", badanaData, false, dodajOdplatnosc, liczKorekty, filia);
                } else {
                    getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
                }
            }
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(30), "$2B_30", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getB2(36), "$2B_36", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            // Rows 27 to 29 receive the current values of interwencjaKryzysowaRodziny and
            // interwencjaKryzysowaOsob, and this method never assigns either one.
            for (int i = 27; i < 30; i++) {
                getPracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(i), "$2B_" + i, interwencjaKryzysowaRodziny, interwencjaKryzysowaOsob, filia);
            }
            mapaRobocza4 = new HashMap();
            // Every one of the 22 section 4 rows gets r (set of families), rw (set of families
            // from wsi) and o (person count) before any lookup, because the later reads cast these
            // entries without null checks.
            for (int i = 0; i < 22; i++) {
                HashSet set = new HashSet();
                mapaRobocza4.put("r" + skw.getD4(i), set);
                set = new HashSet();
                mapaRobocza4.put("rw" + skw.getD4(i), set);
                Integer integer = new Integer(0);
                mapaRobocza4.put("o" + skw.getD4(i), integer);
            }
            HashSet intForHashSet = new HashSet();
            String powod = "";
            log.debug("prdz" + System.currentTimeMillis());
            // The problem query uses condition A3 row 1. wp1 holds the problem codes of the
            // decision's interview and wp2 those of the family's last interview through
            // LAST_WYWIAD, both upper-cased. Only list positions with status '2' are joined.
            ResultSet rs = getRodzinyWywiadOsobyByProblem(ood, doo, statusHarmonogramuPozycji, skw.getA3(1), badanaData, filia);
            log.debug("podz" + System.currentTimeMillis());
            // One row may be counted twice, once under wp1 and once under wp2. The sets keep each
            // family once per problem code.
            while (rs.next()) {
                powod = rs.getString("wp1");
                if (powod != null) {
                    if (!powod.trim().equals("999")) { //nie inny
                        powod = powod.trim();
                        wrzucDoMapyMPIPSdzial4(rs, powod);
                    }
                }
                powod = rs.getString("wp2");
                if (powod != null) {
                    if (!powod.trim().equals("999")) { //nie inny
                        powod = powod.trim();
                        wrzucDoMapyMPIPSdzial4(rs, powod);
                    }
                }
            }
            log.debug("czas123: " + System.currentTimeMillis());
            for (int i = 0; i < 22; i++) {
                // Row numbers below 10 are zero-padded, for example "$B4_03rodzin" versus
                // "$B4_12rodzin".
                if (i < 10) {
                    mapa.put("$B4_0" + i + "rodzin", new Integer(((HashSet) mapaRobocza4.get("r" + skw.getD4(i))).size()));
                    mapa.put("$B4_0" + i + "wsi", new Integer(((HashSet) mapaRobocza4.get("rw" + skw.getD4(i))).size()));
                    mapa.put("$B4_0" + i + "osob", (Integer) mapaRobocza4.get("o" + skw.getD4(i)));
                } else {
                    mapa.put("$B4_" + i + "rodzin", new Integer(((HashSet) mapaRobocza4.get("r" + skw.getD4(i))).size()));
                    mapa.put("$B4_" + i + "wsi", new Integer(((HashSet) mapaRobocza4.get("rw" + skw.getD4(i))).size()));
                    mapa.put("$B4_" + i + "osob", (Integer) mapaRobocza4.get("o" + skw.getD4(i)));
                }
            }
            // After the copy the working map is set to null. wrzucDoMapyMPIPSdzial4 depends on the
            // sets and counters prepared above, so it can only be used inside this window.
            mapaRobocza4 = null;
            // Section 6A covers rows 1 to 29 with KOD_ZASIEGU '10'. Columns 1 to 3 use the listed
            // kod_rodzaju_zalozyc values, columns 4 to 6 use the rest, and each triple is COUNT,
            // MIEJSC, OSOB.
            for (int i = 1; i < 30; i++) {
                try {
                    ResultSet rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU ='10' and " + skw.getF6(i));
                    mapa.put("$6A_" + i + "_1", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6A_" + i + "_2", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6A_" + i + "_3", new Integer(rss.getInt("OSOB")));
                    rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU ='10' and " + skw.getF6(i));
                    mapa.put("$6A_" + i + "_4", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6A_" + i + "_5", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6A_" + i + "_6", new Integer(rss.getInt("OSOB")));
                } catch (Exception e) {
                    log.warn("EXCEPTION. Telbelia. dzial 6 A wiersz " + i);
                    for (int j = 1; j < 7; j++) {
                        mapa.put("$6A_" + i + "_" + j, new Integer(0));
                    }
                }
            }
            // Section 6B covers rows 1 to 38, with the same split as 6A but with KOD_ZASIEGU '20'
            // or '30'.
            for (int i = 1; i < 39; i++) {
                try {
                    ResultSet rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU in ('20','30') and " + skw.getG6(i));
                    mapa.put("$6B_" + i + "_1", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6B_" + i + "_2", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6B_" + i + "_3", new Integer(rss.getInt("OSOB")));
                    rss = getDpsy(null, " where (podmiot_gosp.kod_rodzaju_zalozyc not in ('010', '020', '030'))  and (inna_gmina is null or inna_gmina <> '1') and podmiot_gosp.KOD_ZASIEGU in ('20','30') and " + skw.getG6(i));
                    mapa.put("$6B_" + i + "_4", new Integer(rss.getInt("COUNT")));
                    mapa.put("$6B_" + i + "_5", new Integer(rss.getInt("MIEJSC")));
                    mapa.put("$6B_" + i + "_6", new Integer(rss.getInt("OSOB")));
                } catch (Exception e) {
                    log.warn("EXCEPTION. Telbelia. dzial 6 B wiersz " + i);
                    for (int j = 1; j < 7; j++) {
                        mapa.put("$6B_" + i + "_" + j, new Integer(0));
                    }
                }
            }
            // Rows 1..3 of 3A must run before "$3A_4". The "$3A_1" call stores its family set in
            // setWszRodzZeSwDzial3, which getPracaSocjalna then uses to split off the families
            // with social work only.
            for (int i = 1; i < 4; i++) {
                getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(i), "$3A_" + i, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            }
            // $3A_4 reuses the B2 row 29 definition, with no family set and a person count of 0.
            getPracaSocjalna(ood, doo, statusHarmonogramuPozycji, skw.getB2(29), "$3A_4", null, 0, filia);
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(6), "$3A_6", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getA3(7), "$3A_7", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
            // putAll overwrites any keys already computed above that share a name.
            mapa.putAll(getUmowyKontrakty(ood, doo));
            if ("IV".equals(kwartal)) {
                // Rows 0 to 25 are created up front because wrzucDoMapyMPIPSdzial5 and the copy
                // loop below both look up these keys. The calls here only pass rows 1 to 25, so
                // row 0 keeps its empty starting values.
                mapaRobocza5 = new HashMap();
                for (int i = 0; i < 26; i++) {
                    HashSet set = new HashSet();
                    mapaRobocza5.put("r" + i, set);
                    set = new HashSet();
                    mapaRobocza5.put("rw" + i, set);
                    Integer integer = new Integer(0);
                    mapaRobocza5.put("o" + i, integer);
                }
                log.debug("ponizej zapytanko");
                // With wiersz "$E5", getTelbelia returns its unread result set straight after the
                // query. It stores no cells and queues no telbelia03 rows for this call.
                rs = getTelbelia(ood, doo, statusHarmonogramuPozycji, skw.getE5(1), "$E5", badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, filia);
                java.util.Date przynaleznoscOd = null;
                java.util.Date przynaleznoscDo = null;
                java.util.Date harData = null;
                while (rs.next()) {
                    przynaleznoscOd = rs.getDate("przynaleznoscOd");
                    przynaleznoscDo = rs.getDate("przynaleznoscDo");
                    harData = rs.getDate("harData");
                    // Each family is counted at most once in section 5: row 1 receives every
                    // family with at least one person, so membership in r1 marks it as already
                    // handled. The second query below checks r1 too, so families from the first
                    // query are not counted again.
                    if (!((HashSet) mapaRobocza5.get("r1")).contains(new Integer(rs.getInt("id_Rodziny")))) {
                        // A family counts only when harData falls inside its membership window,
                        // with both ends inclusive and a null end left open. For example, with
                        // przynaleznoscOd on the same day as harData and przynaleznoscDo null, the
                        // family counts.
                        if (przynaleznoscOd == null && przynaleznoscDo == null || //jesli dzien wpisu nie jest wglobie przynaleznoscDo i przynaleznosciOd to go nie wpisuj
                                (przynaleznoscDo != null && przynaleznoscOd == null && !przynaleznoscDo.before(harData)) || (przynaleznoscOd != null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null)
                                || (przynaleznoscOd != null && przynaleznoscDo != null && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {
                            int iloscOsobWRodzinie = 0;
                            int iloscDzieciWRodzinie = 0;
                            // Family size is taken from the first non-zero of WYWIADOSOBDEC,
                            // WYWIADOSOBRODZ and KMVIEWOSOBY. JDBC getInt returns 0 for SQL NULL,
                            // so a null counts as missing. If all three are missing, size 1 is
                            // assumed and an entry is added to errors.
                            if (rs.getInt("WYWIADOSOBDEC") != 0) {
                                iloscOsobWRodzinie = rs.getInt("WYWIADOSOBDEC");
                            } else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
                                iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");
                            } else if (rs.getInt("KMVIEWOSOBY") != 0) {
                                iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
                            } else {
                                iloscOsobWRodzinie = 1;
                                errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
                            }
                            // Child count comes from the decision interview, then from the family
                            // interview. With neither, the family has 0 children and gets none of
                            // the child-based rows 8..20.
                            if (rs.getInt("wywiadDzieciDec") != 0) {
                                iloscDzieciWRodzinie = rs.getInt("wywiadDzieciDec");
                            } else if (rs.getInt("wywiadDzieciRodz") != 0) {
                                iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");
                            }

                            try {
                                // Size buckets: row 1 takes every family, rows 2 to 6 take sizes 1
                                // to 5, and row 7 takes sizes above 5. For example, a 4-person
                                // family lands in rows 1 and 5.
                                if (iloscOsobWRodzinie > 0) {
                                    wrzucDoMapyMPIPSdzial5(1, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }
                                if (iloscOsobWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(2, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(3, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(4, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(5, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(6, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie > 5) {
                                    wrzucDoMapyMPIPSdzial5(7, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }
                                // Children buckets: row 8 takes every family with children, rows 9
                                // to 14 take 1 to 6 children, and row 15 takes more than 6. Every
                                // call still passes the family size as the person count.
                                if (iloscDzieciWRodzinie > 0) {
                                    wrzucDoMapyMPIPSdzial5(8, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }
                                if (iloscDzieciWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(9, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(10, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(11, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(12, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(13, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 6) {
                                    wrzucDoMapyMPIPSdzial5(14, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie > 6) {
                                    wrzucDoMapyMPIPSdzial5(15, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                }

                                if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").length() > 1 && rs.getString("kod_skladu_rodziny").substring(0, 2).equals("13"))) {
                                log.debug(rs.getString("kod_skladu_rodziny"));}
                                // Rows 16 to 20 are limited to families whose composition code
                                // starts with "13" in either column. Row 20 takes more than 3
                                // children, not more than 6 as above.
                                if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13"))
                                        || (rs.getString("KODSKLADURODZINYWYWIAD") != null && rs.getString("KODSKLADURODZINYWYWIAD").startsWith("13"))) {
                                    if (iloscDzieciWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(16, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                    if (iloscDzieciWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(17, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(18, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(19, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(20, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                }
                                // Rows 21 to 25 are limited to families with emer_rent or
                                // EMER_RENTWYWIAD starting with "t". Row 25 takes more than 3
                                // persons.
                                if ((rs.getString("emer_rent") != null && rs.getString("emer_rent").startsWith("t")) || (rs.getString("EMER_RENTWYWIAD") != null && rs.getString("EMER_RENTWYWIAD").startsWith("t"))) {
                                    if (iloscOsobWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(21, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                    if (iloscOsobWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(22, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(23, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(24, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(25, new Integer(rs.getInt("id_rodziny")), rs.getString("miejscowosc"), iloscOsobWRodzinie);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // teraz zapytanko o osoby dla ktorych spoleczne
                rs = getRodzinyWywiadOsobyByProblemPracaSocjalna(ood, doo, statusHarmonogramuPozycji, "1=1", badanaData, filia);
                while (rs.next()) {
                    przynaleznoscOd = rs.getDate("przynaleznoscOd");
                    przynaleznoscDo = rs.getDate("przynaleznoscDo");
                    harData = rs.getDate("harData");
                    if (!((HashSet) mapaRobocza5.get("r1")).contains(new Integer(rs.getInt("id_Rodziny")))) {
                        if (przynaleznoscOd == null && przynaleznoscDo == null || //jesli dzien wpisu nie jest wglobie przynaleznoscDo i przynaleznosciOd to go nie wpisuj
                                (przynaleznoscDo != null && przynaleznoscOd == null && !przynaleznoscDo.before(harData)) || (przynaleznoscOd != null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null)
                                || (przynaleznoscOd != null && przynaleznoscDo != null && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData))) {
                            int iloscOsobWRodzinie = 0;
                            int iloscDzieciWRodzinie = 0;
                            // This result set has no decision-interview columns. Family size
                            // therefore comes from the family interview, then kmview, then 1, and
                            // children only from the family interview.
                            if (rs.getInt("WYWIADOSOBRODZ") != 0) {
                                iloscOsobWRodzinie = rs.getInt("WYWIADOSOBRODZ");
                            } else if (rs.getInt("KMVIEWOSOBY") != 0) {
                                iloscOsobWRodzinie = rs.getInt("KMVIEWOSOBY");
                            } else {
                                iloscOsobWRodzinie = 1;
                                errors.add("Rodzina " + rs.getInt("id_rodziny") + " nie ma przypisanej rodziny");
                            }
                            if (rs.getInt("wywiadDzieciRodz") != 0) {
                                iloscDzieciWRodzinie = rs.getInt("wywiadDzieciRodz");
                            }
                            try {
                                if (iloscOsobWRodzinie > 0) {
                                    // Locality is read from typ_miejscowosci here because the
                                    // social-work query does not alias it as miejscowosc. Only the
                                    // text "1" adds the family to rw<i>.
                                    wrzucDoMapyMPIPSdzial5(1, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }
                                if (iloscOsobWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(2, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(3, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(4, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(5, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(6, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscOsobWRodzinie > 5) {
                                    wrzucDoMapyMPIPSdzial5(7, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }
                                if (iloscDzieciWRodzinie > 0) {
                                    wrzucDoMapyMPIPSdzial5(8, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }
                                if (iloscDzieciWRodzinie == 1) {
                                    wrzucDoMapyMPIPSdzial5(9, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 2) {
                                    wrzucDoMapyMPIPSdzial5(10, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 3) {
                                    wrzucDoMapyMPIPSdzial5(11, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 4) {
                                    wrzucDoMapyMPIPSdzial5(12, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 5) {
                                    wrzucDoMapyMPIPSdzial5(13, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie == 6) {
                                    wrzucDoMapyMPIPSdzial5(14, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                } else if (iloscDzieciWRodzinie > 6) {
                                    wrzucDoMapyMPIPSdzial5(15, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                }

                                if ((rs.getString("kod_skladu_rodziny") != null && rs.getString("kod_skladu_rodziny").startsWith("13"))) {
                                    if (iloscDzieciWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(16, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                    if (iloscDzieciWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(17, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(18, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(19, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscDzieciWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(20, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                }
                                if ((rs.getString("EMER_RENT") != null && rs.getString("EMER_RENT").startsWith("t"))) {
                                    if (iloscOsobWRodzinie > 0) {
                                        wrzucDoMapyMPIPSdzial5(21, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                    if (iloscOsobWRodzinie == 1) {
                                        wrzucDoMapyMPIPSdzial5(22, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 2) {
                                        wrzucDoMapyMPIPSdzial5(23, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie == 3) {
                                        wrzucDoMapyMPIPSdzial5(24, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    } else if (iloscOsobWRodzinie > 3) {
                                        wrzucDoMapyMPIPSdzial5(25, new Integer(rs.getInt("id_rodziny")), rs.getString("typ_miejscowosci"), iloscOsobWRodzinie);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Section 5 keys use the plain row number with no zero padding, e.g. "$E5_3rodzin"
                // and "$E5_12osob", unlike the padded "$B4_03" keys of section 4.
                for (int i = 0; i < 26; i++) {
                    mapa.put("$E5_" + i + "rodzin", new Integer(((HashSet) mapaRobocza5.get("r" + i)).size()));
                    mapa.put("$E5_" + i + "wsi", new Integer(((HashSet) mapaRobocza5.get("rw" + i)).size()));
                    mapa.put("$E5_" + i + "osob", (Integer) mapaRobocza5.get("o" + i));
                }
            }// koniec zliczania 5
            // Cleared for every kwartal value, including when section 5 was not computed.
            mapaRobocza5 = null;
        } catch (Exception e) {
            log.error(e, e);
            e.printStackTrace();
        }
        //teraz wyliczone sumy wierszy
        try {
            // $2A_2_3 is the sum of 2A rows 3 and 4 and replaces the value getTelbelia stored. A
            // missing key throws, and the old value then remains.
            int suma = 0;
            suma += ((Integer) mapa.get("$2A_3_3")).intValue();
            suma += ((Integer) mapa.get("$2A_4_3")).intValue();
            mapa.put("$2A_2_3", new Integer(suma));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // This must run after the $2A_2_3 sum because it adds that result.
        try {
            int suma = 0;
            suma += ((Integer) mapa.get("$2A_2_3")).intValue();
            suma += ((Integer) mapa.get("$2B_2_3")).intValue();
            suma += ((Integer) mapa.get("$2B_9_3")).intValue();
            suma += ((Integer) mapa.get("$2B_10_3")).intValue();
            suma += ((Integer) mapa.get("$2B_12_3")).intValue();
            suma += ((Integer) mapa.get("$2B_13_3")).intValue();
            suma += ((Integer) mapa.get("$2B_15_3")).intValue();
            suma += ((Integer) mapa.get("$2B_17_3")).intValue();
            suma += ((Integer) mapa.get("$2B_18_3")).intValue();
            suma += ((Integer) mapa.get("$2B_19_3")).intValue();
            suma += ((Integer) mapa.get("$2B_21_3")).intValue();
            suma += ((Integer) mapa.get("$2B_23_3")).intValue();
            mapa.put("$2B_1_3", new Integer(suma));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // $2A_1_3 is the sum of 2A rows 5 and 6.
        try {
            int suma = 0;
            suma += ((Integer) mapa.get("$2A_5_3")).intValue();
            suma += ((Integer) mapa.get("$2A_6_3")).intValue();
            mapa.put("$2A_1_3", new Integer(suma));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // The pending batch is committed before the map is returned.
        commitBatch();
        return mapa;
    } //koniec ciala

	/**
	 * Adds one family to row i of section 5. The id goes into set r<i>, and also into rw<i> when
	 * the trimmed locality is "1", and iloscOsob is added to counter o<i>. Sets ignore a repeated
	 * id but the counter grows on every call, so the caller must prevent repeats; doYourJobAllYear
	 * does this by checking set r1. Row i must already be initialised in mapaRobocza5, or the cast
	 * of a missing entry throws.
	 */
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
		// After the main update, codes "042" and "043" are counted again under "04", and "081X",
		// "082X" and "080" under "08", by a recursive call. The aggregate row's family set still
		// counts a family once when it has two of these codes.
		try {
			Date przynaleznoscOd = rs.getDate("przynaleznoscOd");
			Date przynaleznoscDo = rs.getDate("przynaleznoscDo");
			Date harData = rs.getDate("harData");
			// A family is added at most once per problem code: the last condition skips ids
			// already in r<powod>, so its persons are not added twice. For a code with no entry in
			// mapaRobocza4 the lookup throws, and the outer catch only prints it, so such codes
			// leave no trace in the report.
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
					errors.add("Rodzina " + rs.getInt("id_rodziny") + " nie ma przypisanej rodziny");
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

	/**
	 * Short variant of doYourJobAllYear. It clears telbelia03 and the report marker the same way,
	 * fills section 2A, 2B rows 1..8 except 3 and 4, and 2B row 36, derives the two subtotal cells
	 * and sends the batch. mapa is reused without a reset.
	 */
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

		// "$2A_2_3" becomes the sum of the amounts of 2A rows 3 and 4, replacing what getTelbelia
		// stored for row 2. If either row stored nothing, the cast throws out of the method before
		// commitBatch runs.
		mapa.put("$2A_2_3", new Integer(((Integer)mapa.get("$2A_3_3")).intValue()).intValue() + ((Integer)mapa.get("$2A_4_3")).intValue());
		
		// "$2B_3_3" and "$2B_4_3" are not computed as rows of their own. getTelbelia writes them
		// as the own-funds and subsidy split of "$2B_2", so that call must come first. For
		// example, 300.00 own plus 700.00 subsidy gives 1000 here.
		mapa.put("$2B_2_3", new Integer(((Integer)mapa.get("$2B_3_3")).intValue()).intValue() + ((Integer)mapa.get("$2B_4_3")).intValue());

		commitBatch();
		return mapa;
	}

	/**
	 * Sprawdza czy dane świadczenie w danym roku i miesiącu już wystąpiło.
	 */
	private boolean getObecnoscSwiadczenieRokMiesiac(ResultSet rs) {
		
		// The key is the benefit id, year and month concatenated without separators; benefit "57"
		// in March 2021 gives "5720213". A read error is printed, and whatever part of the key was
		// built so far is still checked and recorded. The method returns true when the key was
		// already present, which callers use to count quantities once per benefit and month.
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

	/**
	 * Resets mapa, computes a single row with getTelbelia without a branch filter, and returns the
	 * map with its six cells. The telbelia03 rows that call queues are only sent by a later
	 * commitBatch.
	 */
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

	/**
	 * Queues an insert of (WIERSZ, ID_OSOBY) into tableName on statementZapis without running it.
	 * Single quotes in the row text are doubled, and a null row becomes the quoted text 'null'. If
	 * setCon2 was never called, statementZapis is null and this throws NullPointerException, which
	 * the SQLException handler does not catch.
	 */
	private static void  insertKomorkaSprawozdania (String tableName,String wiersz, Integer idOsoby)
	{
		
		String insert =" INSERT INTO " + tableName+"(WIERSZ,ID_OSOBY) VALUES ('"+(wiersz == null ? null : wiersz.replace("'", "''"))+"',"+idOsoby+") ";
		try{
				statementZapis.addBatch(insert);
		}catch(SQLException e){
			e.printStackTrace();
		}
	}

	/**
	 * Adds a COMMIT statement to the queued batch, executes everything and closes statementZapis.
	 * Any later addBatch then fails with an SQLException that is only printed, until setCon2
	 * creates a new statement. With a null statement the method does nothing.
	 */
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

	/**
	 * Computes one contribution row for wrzucZdrowotne and wrzucSpoleczne. The cells are distinct
	 * persons (_1), benefit count (_2), the total amount (_5), the amount on list positions with
	 * status "2" (_3), and the difference of the two rounded amounts (_4). Only schedules with
	 * status '1' or '2' whose data_realizacji lies in the inclusive period are read.
	 */
	public void getSkladki(
			String dataPocz, String dataKonc,
			String kodSwiadczenia,
			String wiersz) {
		/*pobranie listy swiadczen
		 * 
		 * Uwzględniamy tylko świadczenia o statusie równym 1 i 2
		 */
		String query = null;
		// kodSwiadczenia is inserted as SQL text inside parentheses. Both dates have their single
		// quotes doubled before being placed in quoted literals.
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
					// Rows come ordered by schedule id, so a change of harmonium marks a
					// schedule's first row. Amounts are added once per schedule even when the left
					// joins repeat it.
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
					// Reached only for the first schedule of each benefit and month. A positive
					// ilosc_swiadczen adds it plus ilosc_swiadczen2, e.g. 20 and 5 add 25;
					// otherwise the schedule counts as one benefit.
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
			// Column 4 subtracts the rounded paid amount from the rounded total, so it always
			// equals "_5" minus "_3" as stored.
			mapa.put(wiersz + "_4", NumberUtils.roundSpr(sumaSwiadczen).intValue() - NumberUtils.roundSpr(sumaSwiadczenWyplacone).intValue());
		}
		System.out.println(" koniec przetwarzania zapytania: "+ (System.currentTimeMillis() - czas)+"");
	}

    /**
     * Runs one benefit query for a report row and writes six cells under wiersz: distinct benefit
     * persons (_1), benefit count (_2), total amount (_3), distinct families (_4), family members
     * (_5) and families with locality "1" (_6). Families count only when the person belonged to
     * them on the schedule date. Amounts are taken once per schedule, adjusted by fees and
     * corrections, and reduced by repayments in the period when liczZwroty is set. Each benefit
     * person is then queued for telbelia03, and the method returns the raw result set only for
     * "$E5".
     */
    public ResultSet getTelbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz,
                              String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {

        final String osobyJoin =
                " left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu";

        String zwrotyNaleznosci = "";
        HashMap zwrotyMap = new HashMap();
        HashMap harmoniumMap = new HashMap();
        HashMap pozNaleznosciMap = new HashMap();
        // With liczZwroty the query selects repayment position and refund columns and left-joins
        // their tables. These joins can repeat a schedule's rows, which is why repayments are
        // tracked by id below.
        if (liczZwroty) {
            zwrotyNaleznosci =
                    ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData "
                            + ", pozycja_naleznosci.id as pozNaleznoscId "
                            + ", pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue "
                            + ", pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue "
                            + ", pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki "
                            + ", zwrot.data as zwrotData "
                            + ", zwrot.kwota as zwrotValue "
                            + ", zwrot.kwota_wlasna as zwrotWlasnaValue "
                            + ", zwrot.odsetki as zwrotOdsetki " + ", zwrot.id as zwrotId ";

        }


        String query =
                " select osoba_rodzina.przynaleznosc_do as przynaleznoscDo, "
                        + "osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                        + "harmonogram.data_realizacji as harData, "
                        + "swiadczenie.id_swiadczenia as idSwiadczenia, "
                        + "swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                        + "harmonogram.id_harmonogramu as harmonium, "
                        + "wywiadDecyzja.kod_skladu_rodziny, "
                        + "kmviewtable.KODSKLADURODZINYWYWIAD, "
                        + "wywiadDecyzja.emer_rent, "
                        + "kmviewtable.EMER_RENTWYWIAD, "
                        + "osoba.id_osoby as osobaId, "
                        + "harmonogram.id_swiadczenia, "
                        + "rodzina.id_rodziny, "
                        + "rodzina.typ_miejscowosci as miejscowosc, "
                        + "wywiadDecyzja.liczba_osob as wywiadOsobDec, "
                        + "wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, "
                        + "kmviewtable.iloscOsobWywiad as wywiadOsobRodz, "
                        + "kmviewtable.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, "
                        + "EXTRACT(YEAR FROM harmonogram.data_za) as ROK, "
                        + "EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                        + "harmonogram.kwota as kwota, "
                        + "harmonogram.kwota_centralna as kwota_centralna, "
                        + "harmonogram.odplatnosc as odplatnosc, "
                        + "harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                        + "harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, "
                        + "kmviewtable.iloscosob as kmviewosoby, "
                        + "swiadczenie.czy_Refundowane as czyRefundowane, "
                        + "pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                        + "pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2"
                        + zwrotyNaleznosci + " from swiadczenie "
                        + " join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                        + " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo "
                        + " join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                        + " join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                        + " join kmviewtable on kmviewtable.rodzina = rodzina.id_rodziny "
                        + " join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                        + osobyJoin + " left join pozycja_listy "
                        + "on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                        + "left join lista on lista.id_listy = pozycja_listy.id_listy "
                        + "left join i_pr_usamodzielniania "
                        + "on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu ";

        if (liczZwroty) {
            query +=
                    " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                            + "left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                            + "left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        // kodSwiadczenia, badanaData and the status clause are inserted as SQL text, so each must
        // be a valid expression over these joins. badanaData names the date column compared with
        // dataPocz and dataKonc, inclusive at both ends.
        query +=
                " where (" + kodSwiadczenia + ")" + " and " + badanaData + " >= '" + dataPocz
                        + "'" + " and " + badanaData + " <= '" + dataKonc + "' and "
                        + " (" + harStatusPozycjiLubHarmonogramu + " )";

        // filia is inserted as raw SQL compared with osoba.filia. null means no branch filter.
        if (filia != null) {
            query += " and osoba.filia=" + filia + " ";
        }

        // Sorting by schedule id keeps a schedule's rows together, which the harmonium change test
        // below relies on to take amounts once.
        query += " order by harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, kmviewtable.iloscOsobWywiad desc";

        log.debug(query);
        System.out.println("wiersz: " + wiersz + ": " + query + " ");
        long czas = System.currentTimeMillis();
        ResultSet rs = execute(query);
        System.out.print("czas wykonania sql: " + (System.currentTimeMillis() - czas) + " ");

        // osobyDec gets every benefit person, with or without membership on the schedule date.
        // rodziny, rodzinyWies and iloscOsob only take rows that pass the membership window.
        HashSet osobyDec = new HashSet();
        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0l;
        HashSet rodziny = new HashSet();
        HashSet rodzinyWies = new HashSet();
        int iloscOsob = 0;
        double sumaSwiadczenWlasne = 0;
        double sumaSwiadczenDotacja = 0;
        double sumaNaleznosci = 0;
        double sumaZwrotow = 0;


        Date przynaleznoscOd = null;
        Date przynaleznoscDo = null;
        Date harData = null;

        // dla wiersza $E5 zwracany jest sam wynik zapytania, bez wyliczen
        if (wiersz.equals("$E5")) {
            return rs;
        }

        try {
            int harmonium = 0;
            // Reset per call so the month check applies within this row's query only.
            swiadRokMies = new HashSet();
            while (rs.next()) {
                osobyDec.add(new Integer(rs.getInt("osobaId")));

                przynaleznoscOd = rs.getDate("przynaleznoscOd");
                przynaleznoscDo = rs.getDate("przynaleznoscDo");
                harData = rs.getDate("harData");

                // Membership window: a row qualifies when harData lies between przynaleznoscOd and
                // przynaleznoscDo, both inclusive, with a null end left open. For example,
                // membership from 2020-01-01 to 2020-06-30 and harData 2020-07-15 fails. In the
                // last branch a family already counted fails too, and the inner check below keeps
                // the other branches from recounting it.
                if (
                // zawsze brane do wyliczen (przynaleznosciDo i przynaleznosciOd == null)
                (przynaleznoscOd == null && przynaleznoscDo == null)
                // przynaleznoscDo != null, przynaleznoscOd == null, harData<=przynaleznoscDo
                        || (przynaleznoscDo != null && przynaleznoscOd == null && !przynaleznoscDo
                        .before(harData))
                        || (przynaleznoscOd != null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null)
                        || (przynaleznoscOd != null && przynaleznoscDo != null
                        && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData) && !rodziny
                            .contains(new Integer(rs.getInt("id_rodziny"))))) {
                    // Benefits with code CELOWY_16 still add their person and amounts but never
                    // add a family, family members or a locality entry.
                    if (!("CELOWY_16".equals(rs.getString("kodSwiadczenia")))) {
                        if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                            // ilosc1 keeps the total before this family so that the family's own
                            // size can be checked for row "$2A_3" below.
                            int ilosc1 = iloscOsob;

                            // Size fallback: decision interview count, then family interview
                            // count, then kmviewtable, and otherwise 1 with a message in errors.
                            // getInt returns 0 for SQL NULL, so a null falls through to the next
                            // source; e.g. WYWIADOSOBDEC null and WYWIADOSOBRODZ 4 add 4.
                            if (rs.getInt("WYWIADOSOBDEC") != 0) {
                                iloscOsob += rs.getInt("WYWIADOSOBDEC");
                            } else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
                                iloscOsob += rs.getInt("WYWIADOSOBRODZ");
                            } else if (rs.getInt("KMVIEWOSOBY") != 0) // jak po osobie nie ma wywiadu - to liczba z kmviewtable
                            {
                                iloscOsob += rs.getInt("KMVIEWOSOBY");
                            } else {
                                // jak nie ma wywiadu i nie ma takze kmviewtable - dodajemy 1 osobe
                                iloscOsob++;
                                errors.add("Rodzina " + rs.getString("osobaId")
                                        + " nie ma przypisanej rodziny");
                            }

                            // For row "$2A_3", a family contributing more than one member is
                            // printed with the person id. The size is still added unchanged.
                            if (wiersz.equals("$2A_3") && iloscOsob - ilosc1 > 1) {
                                System.out.println("Osoba samotnie gospodarujaca, "
                                        + "a ma w rodzinie " + (iloscOsob - ilosc1)
                                        + " czlonkow. Osoba id: " + rs.getInt("osobaId"));
                            }
                        }
                        rodziny.add(new Integer(rs.getInt("id_rodziny")));
                        if (rs.getString("miejscowosc") != null
                                && rs.getString("miejscowosc").equals("1")) {
                            rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
                        }
                    }
                } else {
                    if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                        if (wiersz.equals("$3A_1")) {
                        }
                    }
                }

                // Repayment positions and refunds are each subtracted once, tracked by id, and
                // only when their own date falls inside the period according to
                // DateUtils.dateBetweenOrEqual. The own part comes off own funds, the other part
                // off the subsidy, and both come off the total. An error here is printed and the
                // row goes on.
                try {
                    if (liczZwroty
                            && (rs.getString("pozNaleznoscData") != null && (rs
                            .getDouble("pozNaleznoscValue") > 0 || rs
                            .getDouble("pozNaleznoscWlasnaValue") > 0))
                            && !pozNaleznosciMap.containsKey(rs.getInt("pozNaleznoscId") + "")
                            && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz),
                            DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                        sumaNaleznosci += rs.getDouble("pozNaleznoscValue")
                                + rs.getDouble("pozNaleznoscWlasnaValue");

                        sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                        sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                        sumaSwiadczen = sumaSwiadczen
                                - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");

                        pozNaleznosciMap.put(rs.getInt("pozNaleznoscId") + "", "");
                    }

                    if (liczZwroty
                            && rs.getString("zwrotData") != null
                            && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                            && !zwrotyMap.containsKey(rs.getInt("zwrotId") + "")
                            && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz),
                            DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {

                        sumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");

                        sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                        sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                        sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");

                        zwrotyMap.put(rs.getInt("zwrotId") + "", "");
                    }
                } catch (Exception e) {
                    System.out.println("EXCEPTION. ");
                    e.printStackTrace();
                }

                /**
                 * rs moze zwracac ten sam harmonogram wielokrotnie (ze wzgledu na zlaczenia), wiec
                 * kwoty i ilosci liczone sa raz na harmonogram
                 */
                if (harmonium != rs.getInt("harmonium")) {
                    harmonium = rs.getInt("harmonium");
                    // dodajOdplatnosc "w" adds the fee to own funds and "c" to the subsidy; both
                    // add it to the total. Any other value leaves the fee out.
                    if ("w".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                    } else if ("c".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                    }

                    sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                    sumaSwiadczenWlasne += rs.getDouble("kwota");
                    sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");

                    // liczKorekty 1 adds the list position corrections, -1 subtracts them, and any
                    // other value ignores them. The same rule applies to the quantity corrections
                    // below.
                    if (liczKorekty == 1) {
                        sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna")
                                + rs.getDouble("korektaKwotaCentralna");
                        sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                    } else if (liczKorekty == -1) {
                        sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna")
                                - rs.getDouble("korektaKwotaCentralna");
                        sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                    }

                    // The quantity counts once per benefit and month, so a second schedule for the
                    // same month adds its amounts but not its quantity. For example, 20 and 5 with
                    // a correction of 2 under liczKorekty 1 add 27. A quantity of 0 or null adds
                    // 1.
                    if (!getObecnoscSwiadczenieRokMiesiac(rs)) {
                        if (rs.getInt("ilosc_swiadczen") > 0) {
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                            if (liczKorekty == 1) {
                                iloscSwiadczen += rs.getInt("korektaIloscSwiadczen1")
                                        + rs.getInt("korektaIloscSwiadczen2");
                            } else if (liczKorekty == -1) { // minus przy cofaniu
                                iloscSwiadczen -= rs.getInt("korektaIloscSwiadczen1")
                                        + rs.getInt("korektaIloscSwiadczen2");
                            }
                        } else {
                            iloscSwiadczen++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
            e.printStackTrace();
        }
        skasujTo = rodziny;
        if (wiersz.equals("$3A_1")) {
            skasujToDzial3Wiersz1 = rodziny;
        }

        // Cells are written only when the query ran. A failed query leaves all six keys absent,
        // and later sums that cast them then throw.
        if (rs != null) {
            mapa.put(wiersz + "_1", new Integer(osobyDec.size()));
            mapa.put(wiersz + "_2", new Integer(iloscSwiadczen));
            mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
            mapa.put(wiersz + "_4", new Integer(rodziny.size()));
            mapa.put(wiersz + "_5", new Integer(iloscOsob));
            mapa.put(wiersz + "_6", new Integer(rodzinyWies.size()));

            // Row "$2B_2" also stores its own-funds and subsidy totals as "$2B_3_3" and "$2B_4_3".
            // Row "$2A_2" stores them as "$2B_34_3" and "$2B_35_3".
            if (wiersz.equals("$2B_2")) {
                mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
            } else if (wiersz.equals("$2A_2")) {
                mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
            }

            String colName = wiersz;

            // The "$E5" suffixed keys can only come from wiersz values that start with "$E5" but
            // are longer, because the exact "$E5" returned earlier. A wiersz shorter than three
            // characters makes substring throw, which is ignored.
            try {
                String nrWiersza = wiersz.substring(0, 3);
                if (nrWiersza.equals("$E5")) {
                    mapa.put(colName + "rodzin", new Integer(rodziny.size()));
                    mapa.put(colName + "wsi", new Integer(rodzinyWies.size()));
                    mapa.put(colName + "osob", new Integer(iloscOsob));
                }
            } catch (Exception e) {
            }
        }

        // These fields carry the "$INTERWENCJA" family set and member total over to the later
        // getPracaSocjalna calls for 2B rows 27..29.
        if (wiersz.equals("$INTERWENCJA")) {
            interwencjaKryzysowaRodziny = rodziny;
            interwencjaKryzysowaOsob = iloscOsob;
        }

        if (wiersz.equals("$3A_1")) {
            setWszRodzZeSwDzial3 = rodziny;
        }

        /*
         * 1. liczba - osobyDec -- ilosc osob na swiadczeniu 2. liczba - iloscSwiadczen -- ilosc
         * swiadczen (ile x w miesiacu) 3. kwota - sumaSwiadczen -- wartosc swiadczen 4. liczba -
         * rodziny -- ilosc rodzin (beneficjentow) 5. liczba - iloscOsob -- ilosc osob (domownikow) 6.
         * liczba - rodzinyWies -- ilosc rodzin (beneficjentow) na wsi
         */

        System.out.println(" koniec przetwarzania zapytania, zaczynam zapis danych do bazy: "
                + (System.currentTimeMillis() - czas));

        // One telbelia03 row is queued per distinct benefit person, labelled from mapowanieWierszy
        // when a label exists. The rows reach the database only when commitBatch runs.
        Integer itemp;
        Iterator itDoWrzucenia = osobyDec.iterator();

        Statement stZapl = null;
        while (itDoWrzucenia.hasNext()) {
            itemp = (Integer) itDoWrzucenia.next();

            if (mapowanieWierszy.get(wiersz) != null) {
                insertKomorkaSprawozdania("telbelia03", mapowanieWierszy.get(wiersz), itemp);
            } else {
                insertKomorkaSprawozdania("telbelia03", wiersz, itemp);
            }
        }

        System.out.println(" koniec przetwarzania zapytania: "
                + (System.currentTimeMillis() - czas));

        // Every row other than "$E5" returns null. The results exist only in mapa.
        return null;
    }

    /**
     * Reads every index name from the RDB$INDICES system table and runs SET STATISTICS INDEX for
     * each one, committing after each, so index selectivity is recalculated before the report
     * queries. Any failure ends the loop and is printed. The elapsed time is printed in every
     * case.
     */
    public void przebudujIndeksy(Connection con) {

        long czasWykonania = System.currentTimeMillis();

        Statement st = null;
        ResultSet rs = null;

        List<String> listaIndeksow = new ArrayList<String>();
        String sqlIndeks = "";

        try {

            st = con.createStatement();
            // All names are collected before any SET STATISTICS runs, because executing on the
            // same Statement closes its open result set.
            rs = st.executeQuery("select RDB$INDEX_NAME as INDEKS from RDB$INDICES");
            while (rs.next()) {
                listaIndeksow.add(rs.getString("INDEKS"));
            }

            for (String indeks : listaIndeksow) {
                sqlIndeks = "SET STATISTICS INDEX " + indeks;
                st.execute(sqlIndeks);
                con.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.println("czas przebudowania indeksow: "
                + (System.currentTimeMillis() - czasWykonania));
    }

    /**
     * Wylicza dane dla wiersza sprawozdania i zapisuje je w mapie pod kluczami
     * wiersz_1 .. wiersz_5.
     *
     * @param dataPocz
     * 	poczatek badanego okresu
     * @param dataKonc
     * 	koniec badanego okresu
     * @param harStatusPozycjiLubHarmonogramu
     *  Sluzy do filtrowania swiadczen spelniajacych harmonogram wyplaty
     *  lub pozycji listy wyplaty swiadczen.
     *  Harmonogram filtruje wedlug statusu samego harmonogramu
     *  (wyplacony, soft_wyplacony, oczekuje)
     *  Pozycja listy filtruje za pomoca statusu samej pozycji
     *  (tjw_pobrane, pobrane_usunelo_sie_do_nast_listy, tjw_isniejace_oczekuje_na_popr, pobrane_pomylkowo_do_nast_listy, wyplacic)
     * @param kodSwiadczenia
     * 	obiekt Swiadczenia typowany jako String i oplatkowany
     * @param wiersz
     * 	prefiks klucza w mapie wynikow; dla $E5 zwracany jest sam ResultSet
     * @param badanaData
     * 	<b>dokladna data</b> (kolumna) po jakiej ma zostac przefiltrowane
     * 	wyjscie funkcji (podmioty_gosp.data_skierowania | decyzja.data_od)
     * @param liczZwroty
     *  czy odejmowac od sum naleznosci i zwroty z badanego okresu
     * @param filia
     *  filtruje zadane elementy po filii zalogowanego uzytkownika.
     *  Moze byc null.
     * @return ResultSet dla wiersza $E5, w pozostalych przypadkach null
     */
    @SuppressWarnings("deprecation")
    public ResultSet getTelbelia2C2(String dataPocz, String dataKonc, 
    		String harStatusPozycjiLubHarmonogramu,
            String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia) {        
        
        HashMap zwrotyMap = new HashMap();      
        HashMap innyMap = new HashMap();
        HashMap pozNaleznosciMap = new HashMap();
        String zwrotyNaleznosci = "";
        if (liczZwroty) zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        // The inner join to rodzina_zastepcza limits rows to families with an id_rz.
        // umieszczenie_rz is joined on its id_rz equal to the family id, and the where clause
        // below then requires a matching placement.
        String query = new StringBuilder(
                " select umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, " +
                "harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, harmonogram.kwota as kwota, " +
                "harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2")
                .append(zwrotyNaleznosci)
                .append(" from swiadczenie")
                .append(" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia").append(
                " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
        ).append(
                " join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"
        ).append(" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny").append(
                " join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz"
        ).append(" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji").append(
                " left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu"
       ).append(" left join lista on lista.id_listy = pozycja_listy.id_listy")
        .append(" left join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny").toString();

        if (liczZwroty) {
            query += " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia";
            query += " left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia";
            query += " left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query+=" where ";  
        if (filia != null) {
            query+= " osoba.filia=" + filia + " and ";
        }                
        // Placements count only when czy_aktualne is 1 and today's date from
        // DateUtils.getActualDate lies strictly after data_od and before data_do, with a null
        // data_do left open. This uses the current date, not the report period.
        query += kodSwiadczenia + " and umieszczenie_rz.czy_aktualne = 1 and umieszczenie_rz.data_od < '" + DateUtils.getActualDate() + "' and (umieszczenie_rz.data_do is null or umieszczenie_rz.data_do > '" +DateUtils.getActualDate()+"') " + " and "
                + badanaData + " >= "
                + "'" + dataPocz + "'"; 

        query = query + " and " + badanaData + " <= " + "'" + dataKonc + "'";

        query = query + " and  (" + harStatusPozycjiLubHarmonogramu + " )";
        query = query + " order by harmonogram.id_harmonogramu desc";
        log.debug(query);
        System.out.println(wiersz+": "+query);
        ResultSet rs = execute(query);

        HashSet osobyDec = new HashSet();

        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0d;

        HashSet rodziny = new HashSet();
        HashSet osobyUmieszczone = new HashSet();
        
        double sumaSwiadczenWlasne = 0d;
        
        double sumaSwiadczenDotacja = 0d;
        
        double sumaNaleznosci = 0d;
        double sumaZwrotow = 0d;
        
 
        if (wiersz.equals("$E5")) {

        	
        	return rs;
        }

        
        try {
            int harmonium = 0;
            swiadRokMies = new HashSet();
            // Unlike getTelbelia, persons, families and placed persons are taken from every row
            // with no membership window. Column 5 reports distinct id_przyjetego values rather
            // than family members.
            while (rs != null && rs.next()) {
                
                osobyDec.add(new Integer(rs.getInt("osobaid")));
                rodziny.add(new Integer(rs.getInt("id_rodziny")));
                osobyUmieszczone.add(new Integer(rs.getInt("id_osoby_umieszczonej")));

                try {
                    if (liczZwroty && rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosciMap.containsKey((rs.getInt("pozNaleznoscId") + ""))) {
                        if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                            sumaNaleznosci += rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                            pozNaleznosciMap.put((rs.getInt("pozNaleznoscId") + ""), "");
                        }
                    }
                    
                    if (liczZwroty && rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0) && !zwrotyMap.containsKey((rs.getInt("zwrotId") + ""))) {
                        if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                            sumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                            zwrotyMap.put((rs.getInt("zwrotId") + ""), "");
                        }
                    }
                } catch (Exception e) {
                    System.out.println("EXCEPTION. ");
                    e.printStackTrace();
                }
                
                
                // Rows are ordered by schedule id descending, so a schedule's later rows are
                // skipped here after its first. The repayment handling above still runs for every
                // row.
                if(harmonium == rs.getInt("harmonium"))
                {
                    continue;
                }
                else
                {
                    harmonium = rs.getInt("harmonium");
                }
                
                
                sumaSwiadczen += rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                sumaSwiadczenWlasne += rs.getDouble("kwota");
                sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");
                
                if(!getObecnoscSwiadczenieRokMiesiac(rs))
                {

                    if (rs.getInt("ilosc_swiadczen") > 0)
                    {
                        iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                        iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                    }
                    else
                    {
                        iloscSwiadczen = iloscSwiadczen + 1;
                    }
                }
                       
            } 

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ "  + wiersz );
            e.printStackTrace();
        }

        skasujTo = rodziny;
        if(wiersz.equals("$3A_1"))
        {
            skasujToDzial3Wiersz1 = rodziny;
        }
        
        if (rs != null) {
            
            mapa.put(wiersz + "_" + "1", new Integer(osobyDec.size()));
            mapa.put(wiersz + "_" + "2", new Integer(iloscSwiadczen));
            mapa.put(wiersz + "_" + "3", NumberUtils.roundSpr(sumaSwiadczen));
            mapa.put(wiersz + "_" + "4", new Integer(rodziny.size()));

            mapa.put(wiersz + "_" + "5", new Integer(osobyUmieszczone.size()));



        }

        return null;

    }

    /**
     * Liczy rodziny (wiersz 1) lub podmioty (inne wiersze) oraz osoby
     * (wiersz + 1) objete praca socjalna w badanym okresie i zapisuje
     * wyniki w mapie pod kluczami $2C1_wiersz_kolumna.
     * 
     * @param dataPocz
     * 	poczatek badanego okresu
     * @param dataKonc
     * 	koniec badanego okresu
     * @param kodSwiadczenia
     * 	obiekt Swiadczenia typowany jako String i oplatkowany
     * @param wiersz
     * 	numer wiersza w kluczu mapy
     * @param kolumna
     * 	numer kolumny w kluczu mapy
     * @param filia
     *  filtruje zadane elementy po filii zalogowanego uzytkownika.
     *  Moze byc null.
     * @return null
     */
    @SuppressWarnings("deprecation")
    public ResultSet getTelbelia2C1PS(String dataPocz, String dataKonc, 
            	String harStatusPozycjiLubHarmonogramu,
    String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia) {

        // Social work records are the base. Benefits, programmes and providers are only
        // left-joined, so a person with social work but no programme still counts and reads
        // podmiotId as 0.
        String query = " select podmiot_gosp.id_podmiotu as podmiotId, osoba.id_osoby as osobaId, rodzina.id_rodziny"

                + " from praca_socjalna" + " join osoba on osoba.id_osoby = praca_socjalna.id_osoby"
                + " join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"
                + " join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"
                + " join kmview on kmview.rodzina = rodzina.id_rodziny"
                + " left join swiadczenie on swiadczenie.id_na_kogo = osoba.id_osoby"
                + " left join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji"
                
                + " left join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu"
                + " left join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu"
                + " where ";
                if (filia != null) {
                	query += " osoba.filia=" + filia + " and ";
                }
                query += kodSwiadczenia + " and praca_socjalna.data_pracy_socjalnej >= " + "'" + dataPocz + "'"

                + " and praca_socjalna.data_pracy_socjalnej  <= " + "'" + dataKonc + "'";
              
        log.debug(query);
        ResultSet rs = execute(query);

        HashSet rodziny = new HashSet();
        HashSet osobyDec = new HashSet();
        
        HashSet podmioty = new HashSet();
        
        
        
        try {
            int harmonium = 0;
            swiadRokMies = new HashSet();
            while (rs != null && rs.next()) {
                
                osobyDec.add(new Integer(rs.getInt("osobaid")));
                rodziny.add(new Integer(rs.getInt("id_rodziny")));
                // A podmiotId of 0 stands for SQL NULL and is not counted as a provider.
                if(rs.getInt("podmiotId")!=0)
                {
                podmioty.add(new Integer(rs.getInt("podmiotId")));
                }
            } //end of while / rs

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz );
            e.printStackTrace();
        }

        skasujTo = rodziny;

        if (rs != null) {

            // Row 1 of the block reports families, and other block rows report distinct providers.
            // Row wiersz + 1 always gets distinct persons, and this variant writes no benefit
            // count or amount rows.
            if(wiersz==1)
            {
                mapa.put("$2C1_" + wiersz+ "_" + kolumna, new Integer(rodziny.size()));
            }
            else
            {
                mapa.put("$2C1_" + wiersz + "_" + kolumna, new Integer(podmioty.size()));
            }
            mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, new Integer(osobyDec.size()));


        }


        System.out.println("getTelbelia2C1PS koniec");
        return null;
    }

    /**
     * Computes one column of a 2C1 block. It writes families (row 1) or distinct programme
     * providers (other rows), distinct persons, benefit count and amount into rows wiersz to
     * wiersz + 3 of column kolumna. Repayments are subtracted as in getTelbelia, but no membership
     * window, fee or correction handling is applied.
     */
    public ResultSet getTelbelia2C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
            String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia) {

		HashMap zwrotyMap = new HashMap();
		HashMap zwrotyWartosciMap = new HashMap();
		HashMap pozNaleznosciMap = new HashMap();

		String zwrotyNaleznosci = "";
		if (liczZwroty)
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, " 
							 + "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, "
							 + "zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        String query = new StringBuilder(
                " select podmiot_gosp.id_podmiotu as podmiotId, umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, "
                        + "swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                        + "harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, "
                        + "harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, "
                        + "EXTRACT(YEAR FROM harmonogram.data_za) as ROK, "
                        + "EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, harmonogram.kwota as kwota, "
                        + "harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                        + "harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2").append(zwrotyNaleznosci).append(" from swiadczenie")
                .append(" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia")
                .append(" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo")
                .append(" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby")
                .append(" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny")
                .append(" left join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz")
                .append(" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji")
                .append(" left join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu")
                .append(" left join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu")
                .append(" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu")
                .append(" left join lista on lista.id_listy = pozycja_listy.id_listy")
                .append(" left join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny").toString();
        if (liczZwroty) {

			query += " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
					+ "left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
					+ "left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id "
					;
        }
        // The where clause is assembled as the optional branch filter, kodSwiadczenia, the
        // inclusive badanaData range and the status clause, then ordered by schedule id
        // descending.
        query = new StringBuilder(String.valueOf(query)).append(" where ").toString();
        if (filia != null) {
            query = new StringBuilder(String.valueOf(query)).append(" osoba.filia=").append(filia).append(" and ")
                    .toString();
        }
        query = new StringBuilder(String.valueOf(query)).append(kodSwiadczenia).append(" and ").append(badanaData)
                .append(" >= '").append(dataPocz).append("' and ").append(badanaData).append(" <= '").append(dataKonc)
                .append("'").append(" and  (").append(harStatusPozycjiLubHarmonogramu).append(" )")
				.append(" order by harmonogram.id_harmonogramu desc")
                .toString();
        log.debug(query);

		System.out.println("2c1_"+wiersz+": "+query);

        ResultSet rs = execute(query);
		HashSet osobyDec = new HashSet();
		int iloscSwiadczen = 0;
		double sumaSwiadczen = 0;

		HashSet rodziny = new HashSet();
		HashSet osobyUmieszczone = new HashSet();
		HashSet podmioty = new HashSet();
		double sumaSwiadczenWlasne = 0;
		double sumaSwiadczenDotacja = 0;

		double sumaNaleznosci = 0;
		double sumaZwrotow = 0;
        try {
            int harmonium = 0;

			swiadRokMies = new HashSet();

            while (rs != null && rs.next()) {
                osobyDec.add(new Integer(rs.getInt("osobaid")));
                rodziny.add(new Integer(rs.getInt("id_rodziny")));
                osobyUmieszczone.add(new Integer(rs.getInt("id_osoby_umieszczonej")));

                if (rs.getInt("podmiotId") != 0) {
                    podmioty.add(new Integer(rs.getInt("podmiotId")));
                }

				try {
					if (liczZwroty && (rs.getString("pozNaleznoscData") != null) && ((rs.getDouble("pozNaleznoscValue") > 0) || (rs.getDouble("pozNaleznoscWlasnaValue") > 0))
                            && !pozNaleznosciMap.containsKey(String.valueOf(rs.getInt("pozNaleznoscId")))
                             && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {

						sumaNaleznosci += (rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue"));
						sumaSwiadczenWlasne -= (rs.getDouble("pozNaleznoscWlasnaValue"));
						sumaSwiadczenDotacja -= (rs.getDouble("pozNaleznoscValue"));
						sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
						pozNaleznosciMap.put(String.valueOf(rs.getInt("pozNaleznoscId")), "");
					}

					if (liczZwroty && (rs.getString("zwrotData") != null) && ((rs.getDouble("zwrotValue") > 0) || (rs.getDouble("zwrotWlasnaValue") > 0))
                            && !zwrotyMap.containsKey(String.valueOf(rs.getInt("zwrotId")))
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
						sumaZwrotow += (rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue"));
						sumaSwiadczenWlasne -= (rs.getDouble("zwrotWlasnaValue"));
						sumaSwiadczenDotacja -= (rs.getDouble("zwrotValue"));						
						sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
						zwrotyMap.put(String.valueOf(rs.getInt("zwrotId")), "");
					}
				} catch(Exception e) {
					System.out.println("EXCEPTION. ");
					e.printStackTrace();
				}

				if (harmonium == rs.getInt("harmonium")) {
                    continue;
                }

				harmonium = rs.getInt("harmonium");
				sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
				sumaSwiadczenWlasne += rs.getDouble("kwota");
				sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");				
				// Amounts for this schedule are already added above. The month check only decides
				// whether its quantity counts.
				if (getObecnoscSwiadczenieRokMiesiac(rs))
                    continue;
                if (rs.getInt("ilosc_swiadczen") > 0) {
                    iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                    iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
					
                } else {
                    iloscSwiadczen++;
                }
            }
        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			e.printStackTrace();
        }
		skasujTo = rodziny;
        if (rs != null) {
            if (wiersz == 1) {
                mapa.put(new StringBuilder("$2C1_").append(wiersz).append("_").append(kolumna).toString(),
                        new Integer(rodziny.size()));
            } else {
                mapa.put(new StringBuilder("$2C1_").append(wiersz).append("_").append(kolumna).toString(),
                        new Integer(podmioty.size()));
            }

            mapa.put(new StringBuilder("$2C1_").append(wiersz + 1).append("_").append(kolumna).toString(),
                    new Integer(osobyDec.size()));
            mapa.put(new StringBuilder("$2C1_").append(wiersz + 2).append("_").append(kolumna).toString(),
                    new Integer(iloscSwiadczen));
            mapa.put(new StringBuilder("$2C1_").append(wiersz + 3).append("_").append(kolumna).toString(),
                    NumberUtils.roundSpr(sumaSwiadczen));
        }
        return null;
    }

    /**
     * Dla wiersza $2A_5 zapamietuje osoby, a dla wiersza $2A_21 dolicza je do $2A_5,
     * liczac osoby unikalnie.
     */
    private void obsluzSusze(String wiersz, HashSet osoby2, int iloscSw, double sumaSw) {
       // Row "$2A_5" stores its person set in mapa under "suszaMapaOsob", so it has to run before
       // "$2A_21" in the same map. Row "$2A_21" merges its persons into that set and adds its
       // count and amount to "$2A_5_2" and "$2A_5_3", which must already exist or the cast throws.
       if ("$2A_5".equals(wiersz)) {
            mapa.put("suszaMapaOsob", osoby2);
        } else if ("$2A_21".equals(wiersz)) {// w tym wierszu policze tylko osoby unikalnie
            HashSet osoby1 = (HashSet) mapa.get("suszaMapaOsob");
            if (osoby1 == null ) {
                 osoby1 = new HashSet();
            }
            // The union counts shared persons once. For example, 3 stored persons plus 2 new ones
            // of whom 1 is already stored gives "$2A_5_1" = 4.
            osoby1.addAll(osoby2);

            mapa.put("$2A_5_1", new Integer(osoby1.size()));
            mapa.put("$2A_5_2", new Integer(((Integer) mapa.get("$2A_5_2")).intValue() + iloscSw));
            mapa.put("$2A_5_3", new Integer(((Integer) mapa.get("$2A_5_3")).intValue() + NumberUtils.roundSpr(sumaSw).intValue()));
        }

    }

    /**
     * rok must be a bare four-digit year, because it becomes dates such as '2021.12.31' and
     * '2021.01.01'. wierszOczekujacy gets persons referred by 31 December but not placed by then.
     * wierszUmieszczeni gets persons placed by 31 December who had not left before 1 January. A
     * failed query leaves its count at 0, and both cells are always written.
     */
    public void getPobytSrodosamMiechr(String rok, String warunki, String wierszOczekujacy, String wierszUmieszczeni) {
           int iloscOcz = 0;
           int iloscUm = 0;


        String query = new StringBuilder(" select count(distinct osoba.id_osoby) as ilosc from swiadczenie "
                         + " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
                         + " where 1=1 and ").append(warunki).append(" and swiadczenie.data_skierowania <= '").append(rok)
                         .append(".12.31' and (swiadczenie.data_umieszczenia is null or swiadczenie.data_umieszczenia > '")
                        .append(rok).append(".12.31') ").toString();

            log.debug(query);
            try {
                 ResultSet rs = execute(query);
                 rs.next();

                  iloscOcz  = rs.getInt("ilosc");
            } catch (Exception e) {
            log.warn("Catched Exception. getPobytSrodosamMiechr osoby umieszczone ustawiam na 0 ");
            }


         query = new StringBuilder(" select count(distinct osoba.id_osoby) as ilosc from swiadczenie "
                         + " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
                         + " where 1=1 and ").append(warunki).append(" and swiadczenie.data_umieszczenia <= '").append(rok)
                         .append(".12.31' and (swiadczenie.data_opuszczenia is null or swiadczenie.data_opuszczenia >= '")
                        .append(rok).append(".01.01' )").toString();

            log.debug(query);
            try {
                 ResultSet rs = execute(query);
                 rs.next();

                  iloscUm  = rs.getInt("ilosc");
            } catch (Exception e) {
            log.warn("Catched Exception. getPobytSrodosamMiechr osoby umieszczone ustawiam na 0 ");
            }



        mapa.put(wierszOczekujacy, new Integer(iloscOcz));
        mapa.put(wierszUmieszczeni, new Integer(iloscUm));
    }

    public HashMap getUmowyKontrakty(String dataPocz, String dataKonc) {
          // Returns a new map rather than writing mapa. It holds the contract count as "$3A_10_1"
          // and distinct persons as "$3A_10_2", both as strings, for rodzaj_umowy '1'. A bound
          // that DateUtils.isDate rejects is dropped, leaving the range open on that side.
          HashMap m = new HashMap();
          HashSet osoby = new HashSet();
          HashSet umowy = new HashSet();
         String query = "select id_umowy, id_osoby from umowa where rodzaj_umowy = '1' ";
    if (DateUtils.isDate(dataPocz)) {
      query += " and data_umowy >= '" + dataPocz + "'";
    }
    if (DateUtils.isDate(dataKonc)) {
      query += " and data_umowy <= '" + dataKonc + "'";
    }

    try {
      ResultSet rs = execute(query);
      while (rs.next()) {
        umowy.add(new Integer(rs.getInt("id_umowy")));
        osoby.add(new Integer(rs.getInt("id_osoby")));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    m.put("$3A_10_1", "" + umowy.size());
    m.put("$3A_10_2", "" + osoby.size());

        return m;
    }

    //Liczy rodziny i osoby objete praca socjalna; dla wiersza $E5 zwraca wynik zapytania
    //wrzuca do mapa: rodziny oraz ilosc osob
    public ResultSet getPracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
            String kodSwiadczenia, String wiersz, HashSet rodziny, int iloscOsob, String filia) {

		// The grouping returns one row per social work date, membership dates, locality, person
		// and family. Several records of one person on one date therefore appear once.
		String query = " select praca_socjalna.data_pracy_socjalnej as harData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, rodzina.typ_miejscowosci as miejscowosc, osoba.id_osoby as osobaId, rodzina.id_rodziny, kmview.iloscosobwywiad as wywiadOsobRodz, kmview.iloscosob as kmviewosoby from praca_socjalna "
                 + "join osoba on osoba.id_osoby = praca_socjalna.id_osoby "

                 + "join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                 + "join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                 + "join kmview on kmview.rodzina = rodzina.id_rodziny where ";
        if (filia != null) {
            query = new StringBuilder(String.valueOf(query)).append(" osoba.filia=").append(filia).append(" and ")
                    .toString();
        }
                query += kodSwiadczenia
                        + " and praca_socjalna.data_pracy_socjalnej >= '" + dataPocz + "'" +
                        " and praca_socjalna.data_pracy_socjalnej  <= '" + dataKonc + "'" +
                        " group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, osoba.id_osoby, rodzina.id_rodziny, kmview.iloscosob, kmview.iloscosobwywiad";

        log.debug(query);
        ResultSet rs = execute(query);
		if(wiersz.equals("$E5")) {
			return rs;			
		}

        HashSet rodzinyWies = new HashSet();
        if (wiersz.equals("$2B_28") && (rodziny != null)) {
            //dla $2B_28 liczenie jest kontynuowane na przekazanych rodzinach i osobach
        } else {
            // For every row except "$2B_28" the passed set and count are replaced, so only
            // "$2B_28" continues from the "$INTERWENCJA" results. It extends the caller's set
            // object in place.
            rodziny = new HashSet();
            iloscOsob = 0;
        }
        //uzywana tylko dla wiersza $3A_4
		//rodziny, ktorym dzialanie ograniczalo sie tylko i wylacznie do pracy socjalnej
        HashSet rodzinySetTP = new HashSet();
        HashSet rodzinyWiesSetTP = new HashSet();
        int iloscOsobTP = 0;

		 Date przynaleznoscOd = null;
        Date przynaleznoscDo = null;
        Date harData = null;

        try {

            while (rs.next()) {
				 przynaleznoscOd = rs.getDate("przynaleznoscOd") ;
                 przynaleznoscDo  = rs.getDate("przynaleznoscDo") ;
                 harData = rs.getDate("harData") ;

				//pomija wiersze, w ktorych osoba nie nalezala do rodziny w dniu pracy socjalnej
				if (!((przynaleznoscOd == null) && (przynaleznoscDo == null)
						|| (przynaleznoscDo != null) && (przynaleznoscOd == null) && !przynaleznoscDo.before(harData)
						|| (przynaleznoscOd != null) && !przynaleznoscOd.after(harData) && (przynaleznoscDo == null)
						|| (przynaleznoscOd != null) && (przynaleznoscDo != null)
                           && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData) && !rodziny.contains(new Integer(
                                rs.getInt("id_rodziny"))))) {
					continue;
				}

				//Tylko dla dzialu 3
				  if ((wiersz.equals("$3A_4")) && !setWszRodzZeSwDzial3.contains(new Integer(rs.getInt("id_rodziny")))) {
                    // For "$3A_4", families missing from setWszRodzZeSwDzial3, meaning those
                    // without a benefit in "$3A_1", are also added to the TP set and counter that
                    // become row "$3A_5". Families with a benefit take the else branch and only
                    // count toward "$3A_4".
                    if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                        // This query has no decision interview, so size comes from the family
                        // interview, then kmview, then 1. It is added only for a family's first
                        // qualifying row.
                        if (rs.getInt("WYWIADOSOBRODZ") != 0)  {
                            iloscOsob += rs.getInt("WYWIADOSOBRODZ");
                            iloscOsobTP += rs.getInt("WYWIADOSOBRODZ");
						} else if (rs.getInt("KMVIEWOSOBY") != 0) {
                            iloscOsob += rs.getInt("KMVIEWOSOBY");
                            iloscOsobTP += rs.getInt("KMVIEWOSOBY");
                        } else {
                            iloscOsob++;
                            iloscOsobTP++;
                            errors.add("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
                        }
                    }
                    if (rs.getString("miejscowosc") != null && rs.getString("miejscowosc").equals("1")) {
                        rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
                        rodzinyWiesSetTP.add(new Integer(rs.getInt("id_rodziny"))); //dla 3A5
                    }
                    rodziny.add(new Integer(rs.getInt("id_rodziny")));
                    rodzinySetTP.add(new Integer(rs.getInt("id_rodziny"))); //dla 3A5
                } else {
                       if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                        if (rs.getInt("WYWIADOSOBRODZ") != 0)
                            iloscOsob += rs.getInt("WYWIADOSOBRODZ");
                         else if (rs.getInt("KMVIEWOSOBY") != 0)
                            iloscOsob += rs.getInt("KMVIEWOSOBY");
                         else {
                            iloscOsob++;
                            errors.add("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
                        }
                    }
                    if (rs.getString("miejscowosc") != null && rs.getString("miejscowosc").equals("1")) {
                        rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
                    }
                    rodziny.add(new Integer(rs.getInt("id_rodziny")));
                }
			}

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			e.printStackTrace();
        }
        // Only 2B rows 27..29 and "$3A_4" store results. For any other wiersz the counts are
        // computed and discarded.
        if (wiersz.equals("$2B_27") || wiersz.equals("$2B_28") || wiersz.equals("$2B_29")) {
            mapa.put(new StringBuilder(String.valueOf(wiersz)).append("_4").toString(), new Integer(rodziny.size()));
            mapa.put(new StringBuilder(String.valueOf(wiersz)).append("_5").toString(), new Integer(iloscOsob));
        }

        if (wiersz.equals("$3A_4")) {
            // "$3A_4" reports all families and "$3A_5" only the social-work-only ones. For
            // example, 10 families of which 3 lack a benefit give "$3A_4_4" = 10 and "$3A_5_4" =
            // 3.
            mapa.put("$3A_4_4", new Integer(rodziny.size()));
            mapa.put("$3A_4_6", new Integer(rodzinyWies.size()));
            mapa.put("$3A_4_5", new Integer(iloscOsob));

			mapa.put("$3A_5_4", new Integer(rodzinySetTP.size()));
            mapa.put("$3A_5_6",  new Integer(rodzinyWiesSetTP.size()));
			mapa.put("$3A_5_5",  new Integer(iloscOsobTP));
            
            // The social-work-only family ids are printed to standard output, one per line.
            Iterator tylkoPracaIT = rodzinySetTP.iterator();
			
			System.out.println("----------------------------------------");
			System.out.println("Poczatek listy rodzin wylacznie z praca socjalna:");
			System.out.println("----------------------------------------");
			while(tylkoPracaIT.hasNext()){
				Integer idRodz = (Integer) tylkoPracaIT.next();
				System.out.println(""+idRodz);
			}
			System.out.println("----------------------------------------");
			System.out.println("Koniec listy rodzin wylacznie z praca socjalna.");
			System.out.println("----------------------------------------");
        } 

        return null;
    }

	/**
	 * Sums wartosc and wartosc_centralna of sws rows dated in the inclusive period that also match
	 * warunki, with both dates bound as parameters. wiersz receives the two sums added. For the
	 * row-1 keys, rows 2 and 3 of the same column also receive the parts.
	 */
	public void getDozywianieDzial4(String dataPocz,String dataKonc, String wiersz, String warunki){		
		ResultSet rs;
		double suma = 0;
		double sumac = 0;
		String query = " select sum(wartosc) as suma, sum(wartosc_centralna) as sumac from sws where (data >= ? and data <= ?) and " + warunki;
		try{
			rs = execute(query, new String[] {dataPocz, dataKonc});
			if(rs.next()){
				// Adding 0.5 and truncating rounds half up for non-negative sums, e.g. 12.5
				// becomes 13 and 12.49 becomes 12. With no matching rows the sums are SQL NULL,
				// read as 0.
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

		// Runs after the catch as well, so a failure still ends with the total of whatever was
		// read. When the query failed before reading, the total is 0.
		mapa.put(wiersz, new Integer(new Double(suma).intValue() + new Double(sumac).intValue()));
	}

	/**
	 * Returns the unread result set of distinct rows with membership dates, schedule date, problem
	 * codes, size columns and family, for benefits in the period that match the status clause and
	 * warunki. The dates and optional branch are bound parameters, while badanaData, the status
	 * clause and warunki are SQL text. Rows are ordered by family and then by decision interview
	 * size descending.
	 */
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
		// The branch placeholder follows the status clause, so it is the third parameter. This
		// holds only while the status clause and warunki contain no placeholders of their own.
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
		// Here the branch placeholder comes before the dates, so the parameter array starts with
		// filia.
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

	/**
	 * Only the read connection is set. setCon2 must also be called before any method that writes
	 * to telbelia03 or sprawozdanie.
	 */
	public SprawozdanieDAOJDBC(Connection con){
	    this.con =con;
	}

	/**
	 * Prepares and runs a query with no parameters. It returns the result set, or null when
	 * preparing or running fails, and the exception is only printed. Callers that do not check for
	 * null then fail on rs.next(). The statement stays open, because closing it would close the
	 * returned result set.
	 */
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

	/**
	 * Same as execute(String), but binds each array element as a string parameter, in order from
	 * placeholder 1.
	 */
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

	/**
	 * Fills contribution rows "$I_1" to "$I_9" except row 7 with getSkladki, then makes each
	 * column of row 7 the sum of rows 1..5, 8 and 9. Row 6 is not included. mapa is not reset.
	 */
	public HashMap wrzucZdrowotne(String ood, String doo) {
		SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();		
		for(int i=1; i<10; i++){
			if (i != 7) {
				getSkladki(ood, doo, skw.getZdrowotne(i), "$I_" + i);
			}
		}
		
		// Every source cell is cast to Integer, so a row that getSkladki did not write makes this
		// throw out of the method.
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

	/**
	 * Computes only row "$I_2", from social contribution condition 2, with getSkladki and returns
	 * the shared map.
	 */
	public HashMap wrzucSpoleczne(String ood, String doo, String harStatusPozycjiLubHarmonogramu, String badanaData) {
		SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();		
		getSkladki(ood, doo, skw.getSpoleczne(2), "$I_2");
		
	return mapa;
	
	}

	/**
	 * For DPS conditions 2..8, column 1 counts distinct persons placed by 31 December of data's
	 * year who had not left before 1 January. Column 2 counts persons referred by 31 December and
	 * not yet placed then. data must start with a four-digit year, e.g. "2021-12-31" gives the
	 * bounds 2021-12-31 and 2021-01-01.
	 */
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
			// Row 1 of each column sums rows 2..8, e.g. 3, 0, 5, 1, 0, 2 and 4 give 15. If any
			// earlier query failed, the exception skips these totals.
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

	/**
	 * Counts distinct persons over benefits, their schedules and the receiving provider,
	 * harmonogram.id_odbiorcy_instytucja. warunki follows "where 1=1", so it must start with
	 * "and". The result set is returned positioned on its single row, or null when next() throws.
	 */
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

	/**
	 * Copies row 1 columns 3, 6 and 9 of section II into rows 10, 16 and 26 of section III. It
	 * then counts persons staying during the year in type '02' providers with the listed
	 * specialisation codes, split by typ_podmiotu '1' and '2', and derives rows 1, 2 and 4.
	 * wrzucDpsTabela2 must have filled row 1 of section II first, as wrzucDps ensures.
	 */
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
		// When called through wrzucDps, these cells already hold 0 from its initial fill, so a
		// failed query above leaves 0 here rather than a missing key.
		mapa.put("$III_2_1", (new Integer(((Integer)mapa.get("$III_2_2")).intValue()+((Integer)mapa.get("$III_2_3")).intValue())));

		mapa.put("$III_4_1", mapa.get("$III_2_1"));
		mapa.put("$III_4_2", mapa.get("$III_2_2"));
		mapa.put("$III_4_3", mapa.get("$III_2_3"));

		// Row 1 is row 10 minus row 2 in each column, e.g. 120 residents with 15 in row 2 give
		// 105.
		mapa.put("$III_1_1", (new Integer(((Integer)mapa.get("$III_10_1")).intValue()-((Integer)mapa.get("$III_2_1")).intValue())));
		mapa.put("$III_1_2", (new Integer(((Integer)mapa.get("$III_10_2")).intValue()-((Integer)mapa.get("$III_2_2")).intValue())));
		mapa.put("$III_1_3", (new Integer(((Integer)mapa.get("$III_10_3")).intValue()-((Integer)mapa.get("$III_2_3")).intValue())));

		return mapa;
	}	

	/**
	 * Reads the place totals (MIEJSC) of type '02' providers, split by typ_podmiotu '1' and '2',
	 * as of the previous-year date for row 1 and as of dataDo for row 11. The change goes to row
	 * 10, and also to rows 2 and 5 when positive, or to rows 6 and 9 as a zero or negative number.
	 * For example, 200 places before and 230 now give 30 in "$I_10_2", "$I_2_2" and "$I_5_2".
	 */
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
			// Column 1 of rows 1..11 is column 2 plus column 3. It needs every such cell present,
			// which wrzucDps's zero fill provides.
			for(int i = 1; i < 12; i ++) {
				mapa.put("$I_"+i+"_1", new Integer(((Integer)mapa.get("$I_"+i+"_2")).intValue()+((Integer)mapa.get("$I_"+i+"_3")).intValue()));
			}

		}catch (Exception e) {
			e.printStackTrace();
		}
		return mapa;
	}

	public HashMap wrzucDpsTabela2(String dataDo, String dataDoPoprzedniRok){
	   SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
	   try {
    // Rows 2..11 each take one condition from getDps(i); getDps(1) is never used here because row
    // 1 is built as a total below.
    for(int i=2; i<12; i++){
      // literal doubles any single quote in dataDo before it is placed inside the quoted SQL date.
      ResultSet rs = this.getDpsy(null," where typ_podmiotu = '1' and podmiot_gosp.DATA <= '"+literal(dataDo)+"' "+skw.getDps(i));
      mapa.put("$II_"+i+"_4", new Integer(rs.getInt("COUNT")));
      if (i==2) System.out.println("wrzucam: " + mapa.get("$II_2_4"));
      mapa.put("$II_"+i+"_5", new Integer(rs.getInt("MIEJSC")));
      mapa.put("$II_"+i+"_6", new Integer(rs.getInt("OSOB")));
      rs = this.getDpsy(null," where typ_podmiotu = '2' and podmiot_gosp.DATA <= '"+literal(dataDo)+"' "+skw.getDps(i));
      mapa.put("$II_"+i+"_7", new Integer(rs.getInt("COUNT")));
      mapa.put("$II_"+i+"_8", new Integer(rs.getInt("MIEJSC")));
      mapa.put("$II_"+i+"_9", new Integer(rs.getInt("OSOB")));
      if (i==2) System.out.println("mapka: " + mapa.get("$II_2_4"));
      // Column 1-3 totals are the sums of the type '1' columns (4-6) and type '2' columns (7-9),
      // so the two queries above must run before these lines for the same i.
      mapa.put("$II_"+i+"_1", new Integer(((Integer)mapa.get("$II_"+i+"_4")).intValue()+((Integer)mapa.get("$II_"+i+"_7")).intValue()));
      mapa.put("$II_"+i+"_2", new Integer(((Integer)mapa.get("$II_"+i+"_5")).intValue()+((Integer)mapa.get("$II_"+i+"_8")).intValue()));
      mapa.put("$II_"+i+"_3", new Integer(((Integer)mapa.get("$II_"+i+"_6")).intValue()+((Integer)mapa.get("$II_"+i+"_9")).intValue()));

    }
    // Row 1 of table II is the sum of rows 2..11 for each of the nine columns; it relies on every
    // row from the first loop being present, otherwise the cast of a missing entry throws and the
    // rest of row 1 is skipped.
    for(int i=1; i<10; i++){
      int suma =0;
      for(int j=2; j<12; j++){
        suma = suma+((Integer)this.mapa.get("$II_"+j+"_"+i)).intValue();
      }
      this.mapa.put("$II_1_"+i, new Integer(suma));
    }
    }catch(Exception e){log.warn("EXCEPTION wrzucDpsy");e.printStackTrace();}
    return mapa;
  }

  // Returns the result set already positioned on its single aggregate row, or null on failure
  private ResultSet getDpsy(String dataDo, String warunki){
  	// warunki is appended straight after the table name, so it must supply the whole where clause.
  	// The count column has no alias and callers read it as "COUNT", while the sums are read by the
  	// aliases given here.
  	String query =" select count(*), sum(ogolna_liczba_miejsc) as miejsc, sum(liczba_umieszczonych_osob) as osob, "+
    " sum(miejsc2005) as miejsca2005, sum(miejsc2006) as miejsca2006, sum(osob2005) as osob2005, sum(osob2006) as osob2006, "+
    " sum(miejsc_ubylo2006) as mubylo2006, sum(miejsc_przybylo2006) as mprzybylo2006, sum(osob_ubylo2006) as oubylo2006, sum(osob_przybylo2006) as oprzybylo2006 "+
    " from podmiot_gosp "+warunki;
    log.debug(query);
    ResultSet rs = this.execute(query);
    try{
      // The aggregate query yields exactly one row, so a single next() positions the cursor; any
      // failure returns null and the caller's getInt then throws into its own catch.
      rs.next();
      return rs;}catch(Exception e){}
      return null;
    }

    private static String literal(String wartosc){
      // Doubles each single quote so the value can sit inside a quoted SQL literal; a null
      // argument becomes the text "null" through String.valueOf rather than failing.
      return String.valueOf(wartosc).replace("'", "''");
    }

    /**
     * Fills section I (rows 01..04, columns 1..3) for providers matching housing condition 1, then
     * section II through getPobytSrodosamMiechr with condition 6. Row 01 counts providers dated
     * before 1 January of the given year or undated, and row 04 counts all of them.
     */
    public HashMap wrzucMieszkania(String dataDo){
    	SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
		    	int rok = 2006;
		    	try{
		    	// The argument is read as a year; anything unparsable or outside 2000..2100 falls
		    	// back to 2006, e.g. "2010" gives the cutoff 2010-01-01.
		    	rok = new Integer(dataDo).intValue();
		    	if (rok<2000 || rok>2100) rok = 2006;
		    	}catch(Exception e){rok = 2006;}
		    	try {

		        // Rows 01..05 start at 0, so any cell not reached after a failure further down
		        // still reads 0.
		        for(int i=1; i<6; i++){
		          for(int j=1; j<4; j++){
		            mapa.put("$I_0"+i+"_"+j, new Integer(0));
		          }
		        }
		    		ResultSet rs = getDpsy(dataDo, skw.getMieszkanie(1)+" AND (podmiot_gosp.data < '"+rok+"-01-01' or podmiot_gosp.data is null)");

		    		mapa.put("$I_01_1", new Integer(rs.getInt("COUNT")));
		        rs = getDpsy(dataDo, skw.getMieszkanie(1));

		        mapa.put("$I_04_1", new Integer(rs.getInt("COUNT")));
		        // The count change between before the cutoff and now is split into added or
		        // removed; e.g. 7 earlier and 5 now gives $I_02_1 = 0 and $I_03_1 = 2.
		        int roznica = ((Integer)mapa.get("$I_04_1")).intValue() - ((Integer)mapa.get("$I_01_1")).intValue();
		        if (roznica >=0) {
		          mapa.put("$I_02_1", new Integer(roznica));
		          mapa.put("$I_03_1", new Integer(0));
		        }else{
		          mapa.put("$I_02_1", new Integer(0));
		          mapa.put("$I_03_1", new Integer(-roznica));
		        }
		        // The same query runs again to read the columns that getDpsy selects for the
		        // opening values and the additions and removals.
		        rs = getDpsy(dataDo, skw.getMieszkanie(1));

		        mapa.put("$I_01_2", new Integer(rs.getInt("MIEJSCA2005")));
		        mapa.put("$I_01_3", new Integer(rs.getInt("OSOB2005")));
		        mapa.put("$I_02_2", new Integer(rs.getInt("MPRZYBYLO2006")));
		        mapa.put("$I_02_3", new Integer(rs.getInt("OPRZYBYLO2006")));
		        mapa.put("$I_03_2", new Integer(rs.getInt("MUBYLO2006")));
		        mapa.put("$I_03_3", new Integer(rs.getInt("OUBYLO2006")));
		        // Closing state equals the opening value plus additions minus removals, e.g. 40 +
		        // 5 - 3 = 42 places.
		        int wynik = ((Integer)mapa.get("$I_01_2")).intValue() + ((Integer)mapa.get("$I_02_2")).intValue() - ((Integer)mapa.get("$I_03_2")).intValue();
		        mapa.put("$I_04_2", new Integer(wynik));
		        int wynik2 = ((Integer)mapa.get("$I_01_3")).intValue() + ((Integer)mapa.get("$I_02_3")).intValue() - ((Integer)mapa.get("$I_03_3")).intValue();
		        mapa.put("$I_04_3", new Integer(wynik2));

		        getPobytSrodosamMiechr(dataDo, skw.getMieszkanie(6),"$II_02", "$II_01");
		    	}catch(Exception e){log.warn("EXCEPTION wrzucMieszkania");e.printStackTrace();}
				return mapa;
      }

      /**
       * Same sequence as wrzucMieszkania. The year is parsed the same way with the fallback to
       * 2006, and the condition for the waiting and placed counts is 11.
       */
      public HashMap wrzucSrodosam(String dataDo){

    	  SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
      	int rok = 2006;
    	try {

    		rok = new Integer(dataDo).intValue();
    		    	if (rok<2000 || rok>2100) rok = 2006;
    		    	}catch(Exception e){rok = 2006;}
    	try {

        for(int i=1; i<6; i++){
          for(int j=1; j<4; j++){
            mapa.put("$I_0"+i+"_"+j, new Integer(0));
          }
      }
        // Same sequence as wrzucMieszkania, with condition 12 in place of 1 and different target
        // keys in the final call.
        ResultSet rs = getDpsy(dataDo, skw.getMieszkanie(12)+" AND (podmiot_gosp.data < '"+rok+"-01-01' or podmiot_gosp.data is null)");

		    		mapa.put("$I_01_1", new Integer(rs.getInt("COUNT")));
		        rs = getDpsy(dataDo, skw.getMieszkanie(12));
		        mapa.put("$I_04_1", new Integer(rs.getInt("COUNT")));
		        int roznica = ((Integer)mapa.get("$I_04_1")).intValue() - ((Integer)mapa.get("$I_01_1")).intValue();
		        if (roznica >=0) {
		          mapa.put("$I_02_1", new Integer(roznica));
		          mapa.put("$I_03_1", new Integer(0));
		        }else{
		          mapa.put("$I_02_1", new Integer(0));
		          mapa.put("$I_03_1", new Integer(-roznica));
		        }
		        rs = getDpsy(dataDo, skw.getMieszkanie(12));

		        mapa.put("$I_01_2", new Integer(rs.getInt("MIEJSCA2005")));
		        mapa.put("$I_01_3", new Integer(rs.getInt("OSOB2005")));
		        mapa.put("$I_02_2", new Integer(rs.getInt("MPRZYBYLO2006")));
		        mapa.put("$I_02_3", new Integer(rs.getInt("OPRZYBYLO2006")));
		        mapa.put("$I_03_2", new Integer(rs.getInt("MUBYLO2006")));
		        mapa.put("$I_03_3", new Integer(rs.getInt("OUBYLO2006")));

		        int wynik = ((Integer)mapa.get("$I_01_2")).intValue() + ((Integer)mapa.get("$I_02_2")).intValue() - ((Integer)mapa.get("$I_03_2")).intValue();
		        mapa.put("$I_04_2", new Integer(wynik));
		        int wynik2 = ((Integer)mapa.get("$I_01_3")).intValue() + ((Integer)mapa.get("$I_02_3")).intValue() - ((Integer)mapa.get("$I_03_3")).intValue();
		        mapa.put("$I_04_3", new Integer(wynik2));

		        getPobytSrodosamMiechr(dataDo, skw.getMieszkanie(11),"$iloscOsobOczekujSrodosam", "$iloscOsobUmieszczSrodosam");
    	} catch(Exception e){log.warn("EXCEPTION wrzucSrodosam");e.printStackTrace();}
		return mapa;
      }

      /**
       * Stores count, places and persons for condition getSDSMCHR(6) in "$II_01_1" to "$II_01_3",
       * and for housing condition 12 in "$I_01_1" to "$I_01_3". A failure stops at that point and
       * keeps the cells already written.
       */
      public HashMap wrzucSDSMCHR(String data){
    	  SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();

    	try {
		       ResultSet rs = getDpsy(data, skw.getSDSMCHR(6));
		       mapa.put("$II_01_1", new Integer(rs.getInt("COUNT")));
		      	 mapa.put("$II_01_2", new Integer(rs.getInt("MIEJSC")));
		      	 mapa.put("$II_01_3", new Integer(rs.getInt("OSOB")));
		      	 rs = getDpsy(data, skw.getMieszkanie(12));
		      	 // These $I_01 keys replace any values left in the shared map by wrzucSrodosam or
		      	 // wrzucMieszkania.
		      	 mapa.put("$I_01_1", new Integer(rs.getInt("COUNT")));
		      	 mapa.put("$I_01_2", new Integer(rs.getInt("MIEJSC")));
		      	 mapa.put("$I_01_3", new Integer(rs.getInt("OSOB")));
		      	}catch(Exception e){log.warn("EXCEPTION wrzucSDSMCHR");e.printStackTrace();}
				return mapa;
      }

      /**
       * Counts invoice positions whose invoice date lies in the inclusive period, with no link to
       * decisions. The cells are distinct persons by name, the sum of ILOSC_SWIADCZEN, and the
       * rounded kwota1 and kwota2 totals. Column 1 covers all positions and column 2 only those
       * with typ_miejscowosci '1'.
       */
      public void getDozywianieBezdecyzyjne(String dataPocz, String dataKonc){
      	String query = "select pozycja_faktury.imie, pozycja_faktury.nazwisko, pozycja_faktury.kwota1, pozycja_faktury.kwota2, pozycja_faktury.ILOSC_SWIADCZEN from POZYCJA_FAKTURY join faktura on pozycja_faktury.ID_FAKTURY = faktura.ID_FAKTURY where faktura.DATA >= '"+ literal(dataPocz)+"' "+
				"and faktura.data <= '"+literal(dataKonc)+"'";
      	System.out.println(query);try {
			ResultSet rs = execute(query);
			HashSet osoby = new HashSet();
			double sumaWlasne = 0.0;
			double sumaCentralne = 0.0;
			int sumaSwiadczen = 0;
			while(rs.next()) {
				// A person counts once per distinct trimmed, lower-cased first name plus surname,
				// joined without a separator; a null name part becomes the text "null".
				osoby.add(String.valueOf(rs.getString("imie")).trim().toLowerCase()+String.valueOf(rs.getString("nazwisko")).trim().toLowerCase());
				sumaWlasne += rs.getDouble("kwota1");
				sumaCentralne += rs.getDouble("kwota2");
				sumaSwiadczen += rs.getInt("ilosc_swiadczen");
			}
			mapa.put("$V_1_1", osoby.size());
			mapa.put("$V_2_1", sumaSwiadczen);
			// Each amount is rounded separately before adding, so the total can differ from
			// rounding the sum.
			mapa.put("$V_3_1", NumberUtils.roundSpr(sumaWlasne).intValue()+NumberUtils.roundSpr(sumaCentralne).intValue());
			mapa.put("$V_4_1", NumberUtils.roundSpr(sumaWlasne));
			mapa.put("$V_5_1", NumberUtils.roundSpr(sumaCentralne));
			// Repeats the same aggregation restricted to locality type '1', writing the second
			// column of table V.
			rs = execute(query+" and pozycja_faktury.typ_miejscowosci = '1'");
			osoby = new HashSet();
			sumaWlasne = 0.0;
			sumaCentralne = 0.0;
			sumaSwiadczen = 0;
			while(rs.next()) {
				osoby.add(String.valueOf(rs.getString("imie")).trim().toLowerCase()+String.valueOf(rs.getString("nazwisko")).trim().toLowerCase());
				sumaWlasne += rs.getDouble("kwota1");
				sumaCentralne += rs.getDouble("kwota2");
				sumaSwiadczen += rs.getInt("ilosc_swiadczen");
			}
			mapa.put("$V_1_2", osoby.size());
			mapa.put("$V_2_2", sumaSwiadczen);
			mapa.put("$V_3_2", NumberUtils.roundSpr(sumaWlasne).intValue()+NumberUtils.roundSpr(sumaCentralne).intValue());
			mapa.put("$V_4_2", NumberUtils.roundSpr(sumaWlasne));
			mapa.put("$V_5_2", NumberUtils.roundSpr(sumaCentralne));
			// Returns early on success; the zeros below are written only when a query or row read
			// fails, replacing any partial values already put.
			return;
      	}catch(Exception e) {
			e.printStackTrace();
		}
		mapa.put("$V_1_1", 0);
		mapa.put("$V_2_1",0);
		mapa.put("$V_3_1",0);
		mapa.put("$V_4_1",0);
		mapa.put("$V_5_1",0);
		mapa.put("$V_1_2",0);
		mapa.put("$V_2_2",0);
		mapa.put("$V_3_2",0);
		mapa.put("$V_4_2",0);
		mapa.put("$V_5_2",0);

      }

	/**
	 * Builds the query for the meal ("dozywianie") reports, reads the result set,
	 * totals persons, families and amounts, and stores the figures in mapa under
	 * the report row keys derived from wiersz.
	 */
	public void getDozywianieAll (String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,String kodSwiadczenia, String wiersz,  
			String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia){
	
		// Timing starts here and is printed once the cells are written.
		long czasWykonania = System.currentTimeMillis();
		HashMap zwrotyMap = new HashMap();
		HashMap zaNalezne = new HashMap();
		HashMap pozNaleznosciMap = new HashMap();
		HashSet osobyLiczZwroty = new HashSet();
		
		String zwrotyNaleznosci = "";
		
		if (liczZwroty) {
			
			zwrotyNaleznosci = 
				", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData" +
				", pozycja_naleznosci.id as pozNaleznoscId" +
				", pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue" +
				", pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue" +
				", pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki" +
				", zwrot.data as zwrotData" +
				", zwrot.kwota as zwrotValue" +
				", zwrot.kwota_wlasna as zwrotWlasnaValue" +
				", zwrot.odsetki as zwrotOdsetki" +
				", zwrot.id as zwrotId ";							
		}
		
		String query = 
			" select "+
			
			"decyzja.id_osoby as osDec" +
			", osoba_rodzina.przynaleznosc_do as przynaleznoscDo" +
			", osoba_rodzina.przynaleznosc_od as przynaleznoscOd" +
			", harmonogram.data_realizacji as harData" +
			", swiadczenie.id_swiadczenia as idSwiadczenia" +
			", swiadczenie.kod_swiadczenia as kodSwiadczenia" +
			", harmonogram.id_harmonogramu as harmonium" +
			", adresat_posilku.id_osoby as adresat_id" +
			", osoba.id_osoby as osobaId" +
			", harmonogram.id_swiadczenia" +
			", rodzina.id_rodziny" +
			", wywiadDecyzja.liczba_osob as wywiadOsobDec" +
			", kmviewtable.iloscOsobWywiad as WywiadOsobRodz" +
			", EXTRACT(YEAR FROM harmonogram.data_za) as ROK" +
			", EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac" +
			", harmonogram.kwota as kwota" +
			",harmonogram.kwota_centralna as kwota_centralna" +
			", harmonogram.odplatnosc as odplatnosc" +
			", harmonogram.ilosc_swiadczen as ilosc_swiadczen" +
			",harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2" +
			", kmviewtable.iloscosob as kmviewosoby" +
			", swiadczenie.czy_Refundowane as czyRefundowane" +
			", pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna" +
			", pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna" +
			", pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1" +
			", pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" +
			zwrotyNaleznosci +
			
			" from swiadczenie" +
			" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia"+
			" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"+
			" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"+
			" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"+
			" join kmviewtable on kmviewtable.rodzina = rodzina.id_rodziny"+
			" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji"+
			" left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu"+
			" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu" +
			" left join lista on lista.id_listy = pozycja_listy.id_listy" +
			" left join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and (typ_posilku.klucz is null or typ_posilku.klucz = 'TYP_POSILKU' )";

		// Keys beginning "$III_", "$I_2_" or "$I_3_" keep every adresat_posilku row of POSILEK_01,
		// _02 or _04 benefits, and for other codes only the row whose person is the benefit
		// person. All other keys keep every adresat_posilku row with wartosc_varchar '10', '15' or
		// '25'. Either join is inner, so a benefit with no matching row drops out.
		if (wiersz != null && wiersz.length()>5 && (wiersz.indexOf("$III_") == 0 || wiersz.indexOf("$I_2_") == 0  || wiersz.indexOf("$I_3_") == 0) ) {
			query = query +
				" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and "+
				"(swiadczenie.kod_swiadczenia = 'POSILEK_04' or swiadczenie.kod_swiadczenia = 'POSILEK_01' or swiadczenie.kod_swiadczenia = 'POSILEK_02' or adresat_posilku.id_osoby = osoba.id_osoby) " +
				"and (adresat_posilku.klucz is null or adresat_posilku.klucz = 'ADRESAT_POSILKU' or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'   )";
		}
		else {
			query = query + 
			" join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia and "+
			"(adresat_posilku.klucz is null or adresat_posilku.klucz = 'ADRESAT_POSILKU' or adresat_posilku.klucz = 'ADRESAT_POSILKU_CELOWKA'   )" +
			" and adresat_posilku.wartosc_varchar in ('10','15','25') ";
		}

		if (liczZwroty) {
			
			query = query + 
			" left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia"+			 
			
			" left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia"+			
			" left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id "; 
		}
		
		// The badanaData range is inclusive at both ends. kodSwiadczenia and the status clause are
		// inserted as SQL text.
		query = query + 
			" where "+ kodSwiadczenia + " and " +badanaData + "" + " >= '"+ dataPocz + "' and "+badanaData + " <= '"+dataKonc+"'"+
			" and  ( " +harStatusPozycjiLubHarmonogramu+" )";
		if (filia != null) {
			query = query + " and osoba.filia="+filia+" ";
		}
		query = query + " order by harmonogram.id_harmonogramu" ;
		
		log.debug(" "+query);
		System.out.println("Dozywianie, wiersz +"+wiersz+": "+query);
		

		
		ResultSet rs = execute(query);
		
		System.out.print("czas wykonania zapytania: "+(System.currentTimeMillis()-czasWykonania));
		
		HashSet osoby = new HashSet();
		HashSet osobyDec = new HashSet();
		
		HashMap rodziny = new HashMap();
		HashMap rodzinaOsoby = new HashMap();		
		HashMap liczebnoscRodzinyOsoby = new HashMap();		
		
		int iloscOsob = 0;
		int iloscSwiadczen = 0;
		int iloscSwiadczenHarm = 0;
		double sumaSwiadczen = 0;
		double sumaSwiadczenWlasne = 0;
		double sumaSwiadczenDotacja = 0;
		double sumaNaleznosci = 0;
		double sumaZwrotow = 0;
		
		Date przynaleznoscOd = null;
		Date przynaleznoscDo = null;
		Date harData = null;
		
		int liczba=0;
		
		int iloscCzlonkow=0;
		
		Integer idDodanejOsoby = null;
		
		// Puts 0 under wiersz before reading, so the key exists even if reading fails part way.
		// The prefixes that report persons overwrite it below.
		if (rs != null) {
			mapa.put (wiersz, new Integer(osoby.size()));
		}
		
		try {
			int harmonium = 0;
			swiadRokMies = new HashSet();
			while (rs.next()) {
				

					// A row's person is the adresat_posilku person when one is set and the benefit
					// is not POSILEK_04; otherwise it is the benefit person. osoby holds these
					// persons, while osobyDec holds only benefit persons.
					if (rs.getInt("adresat_id")!=0 && rs.getString("kodSwiadczenia") != null && !rs.getString("kodSwiadczenia").trim().equals("POSILEK_04")) {
						idDodanejOsoby = new Integer(rs.getInt("adresat_id")); 
						osoby.add (idDodanejOsoby);
					}
					else {
						idDodanejOsoby = new Integer (new Integer(rs.getInt("osobaid")).intValue()); 
						osoby.add (idDodanejOsoby);
					}
					
					osobyDec.add (new Integer(rs.getInt("osobaid")));
					
					try {
						
						if (liczZwroty && rs.getString("pozNaleznoscData")!=null && 
								(rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0)
								&&
								!pozNaleznosciMap.containsKey(""+rs.getInt("pozNaleznoscId"))
								&& DateUtils.dateBetweenOrEqual (DateUtils.getData(dataPocz),  DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))
								
								) {
							
							sumaNaleznosci += rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
							sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
							sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");										
							sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");										
							
							pozNaleznosciMap.put(""+rs.getInt("pozNaleznoscId"), "");
						}

						if (liczZwroty && rs.getString("zwrotData")!=null && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
								&& !zwrotyMap.containsKey (""+rs.getInt("zwrotId"))
								&& DateUtils.dateBetweenOrEqual (DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))
								) {
							
							sumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");

							sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
							sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");										
							sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
							
							zwrotyMap.put(""+rs.getInt("zwrotId"), "");
							
						}
					} catch (Exception e) {
						System.out.println("EXCEPTION. ");
						e.printStackTrace();
					}
				
					przynaleznoscOd = rs.getDate("przynaleznoscOd");
					przynaleznoscDo = rs.getDate("przynaleznoscDo");
					harData = rs.getDate("harData");
					
					// Families are kept with their size in rodziny. The first qualifying row adds
					// its size to iloscOsob, and a later row reporting a larger size adds only the
					// difference. For example, sizes 3 and then 5 for one family give 5 persons,
					// not 8.
					if ((przynaleznoscOd == null && przynaleznoscDo == null) ||
						(przynaleznoscDo!=null && przynaleznoscOd == null && !(przynaleznoscDo.before(harData))) ||
						(przynaleznoscOd!=null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null) ||
								
						(przynaleznoscOd!=null && przynaleznoscDo!=null && 
								
							!(przynaleznoscOd.after(harData)) && !(przynaleznoscDo.before(harData))
							&& !rodziny.containsKey(new Integer (  rs.getInt("id_rodziny"))))) {
						
						rodzinaOsoby.put(idDodanejOsoby, new Integer(rs.getInt("id_rodziny")));
						
						if (!rodziny.containsKey(new Integer (  rs.getInt("id_rodziny") )))
						{
							if (rs.getInt("WYWIADOSOBDEC")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
							else
							if (rs.getInt("WYWIADOSOBRODZ")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
							else
							if (rs.getInt("KMVIEWOSOBY")!=0)
								iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
							else 
							{
							iloscCzlonkow = 1;	
							errors.add ("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
							}
							iloscOsob += iloscCzlonkow;
							
							rodziny.put(new Integer (  rs.getInt("id_rodziny") ), new Integer(iloscCzlonkow));							
							liczebnoscRodzinyOsoby.put(idDodanejOsoby, new Integer(iloscCzlonkow));
							 
						}
						else
						{
							if (rs.getInt("WYWIADOSOBDEC")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBDEC");
							else
							if (rs.getInt("WYWIADOSOBRODZ")!=0)
								iloscCzlonkow = rs.getInt("WYWIADOSOBRODZ");
							else
							if (rs.getInt("KMVIEWOSOBY")!=0)
								iloscCzlonkow = rs.getInt("KMVIEWOSOBY");
							else 
							{
							iloscCzlonkow = 1;	
							errors.add ("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
							}
							
							if (iloscCzlonkow > ((Integer) rodziny.get (new Integer (  rs.getInt("id_rodziny") ))).intValue())
							{
								iloscOsob += iloscCzlonkow - ((Integer) rodziny.get (new Integer (  rs.getInt("id_rodziny") ))).intValue();
								rodziny.put (new Integer (  rs.getInt("id_rodziny") ), new Integer(iloscCzlonkow));	
								liczebnoscRodzinyOsoby.put(idDodanejOsoby, new Integer(iloscCzlonkow));
							}
						}
				}
									
				// From here each schedule is handled once. Rows are ordered by schedule id, so
				// repeats from the joins are skipped.
				if (harmonium == rs.getInt("harmonium"))																																		
					continue;
				
				harmonium = rs.getInt("harmonium");


				
				if ("w".equals(dodajOdplatnosc)) {
					sumaSwiadczen += rs.getDouble("odplatnosc");
					sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
				} else if ("c".equals(dodajOdplatnosc)) {
					sumaSwiadczen += rs.getDouble("odplatnosc");					
					sumaSwiadczenDotacja += rs.getDouble("odplatnosc");					
				};				
								
				// iloscSwiadczen counts schedules, while the cells below report
				// iloscSwiadczenHarm, the quantity counted once per benefit and month.
				iloscSwiadczen++;										
				sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
				sumaSwiadczenWlasne = sumaSwiadczenWlasne + rs.getDouble("kwota");;
				sumaSwiadczenDotacja = sumaSwiadczenDotacja + rs.getDouble("kwota_centralna");;

				if (liczKorekty == 1) {
					sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") +  rs.getDouble("korektaKwotaCentralna");
					sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
					sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
				}
				else if (liczKorekty == -1) {
					sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") -  rs.getDouble("korektaKwotaCentralna");
					sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
					sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");

				}
					
			
				
				if (!getObecnoscSwiadczenieRokMiesiac(rs)) {
					if (rs.getInt("ilosc_swiadczen")>0) {
						iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen");
						iloscSwiadczenHarm += rs.getInt("ilosc_swiadczen2");
						if (liczKorekty == 1)
							iloscSwiadczenHarm += rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
						else
						if (liczKorekty == -1)
							iloscSwiadczenHarm -= rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
					}
					else
					{
						iloscSwiadczenHarm++;
					}
				}
			}					
		}
		catch (Exception e) {
			log.warn("CATCHED EXCEPTION. WIERSZ "+wiersz); e.printStackTrace();
		}
		
		if (rs != null) {
			// Which cells are written depends on the wiersz prefix. "$I_" and "$0_" keys get the
			// distinct person count, and the exact keys "$0_1_2" and "$0_1_3" add amount rows 7..9
			// of section I. "$II_1_c" fills rows 1..8 of section II column c, "$III" keys store
			// persons plus derived rows, and "TELBELIA$2B_11" fills five cells of 2B row 11.
			if (wiersz.substring(0,3).equals("$I_")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			}
			if (wiersz.substring(0,3).equals("$0_")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			}			

		
			if (wiersz.equals("$0_1_2")) {
				mapa.put("$I_7_2", new Integer (NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
				mapa.put("$I_8_2", NumberUtils.roundSpr(sumaSwiadczenWlasne));				
				mapa.put("$I_9_2", NumberUtils.roundSpr(sumaSwiadczenDotacja));				
			}
	
			if (wiersz.equals("$0_1_3")) {
				mapa.put("$I_7_3", new Integer (NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
				mapa.put("$I_8_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));				
				mapa.put("$I_9_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));				
			}
				
			// substring(0, 6) needs at least six characters. Every key passed by this class has
			// that many, and a shorter one would throw out of the method.
			if (wiersz.substring(0,6).equals("$II_1_")) {
				mapa.put("$II_1_"+wiersz.substring(6,7), new Integer(osobyDec.size()));				
				mapa.put("$II_2_"+wiersz.substring(6,7), new Integer(rodziny.size()));				
				mapa.put("$II_3_"+wiersz.substring(6,7), new Integer(iloscOsob));				
				mapa.put("$II_4_"+wiersz.substring(6,7), new Integer(iloscSwiadczenHarm));				
				mapa.put("$II_5_"+wiersz.substring(6,7), new Integer(NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
				mapa.put("$II_6_"+wiersz.substring(6,7), NumberUtils.roundSpr(sumaSwiadczenWlasne));				
				mapa.put("$II_7_"+wiersz.substring(6,7), NumberUtils.roundSpr(sumaSwiadczenDotacja));				
				// Row 8 is the amount per benefit, row 5 over row 4, formatted by
				// getProperPolishDoubleDot. For example, 1500 over 300 benefits gives 5.0. With no
				// benefits it formats 0.0 and so never divides by zero.
				if (((Integer) mapa.get("$II_4_"+wiersz.substring(6,7))).intValue() > 0) {
					mapa.put("$II_8_"+wiersz.substring(6,7), NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$II_5_"+wiersz.substring(6,7))).doubleValue()/((Integer)mapa.get("$II_4_"+wiersz.substring(6,7))).doubleValue()));
				}
				else {
					mapa.put("$II_8_"+wiersz.substring(6,7), NumberUtils.getProperPolishDoubleDot(0.0));				
				}
			} 
			
			if (wiersz.substring(0,4).equals("$III")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			
				// For column c, "$III_1_c" stores the amounts in rows 13..15, the benefit count in
				// row 8 and the amount per benefit in row 16. Keys "$III_2_" to "$III_5_" store
				// their counts in rows 9..12 of the same column.
				if (wiersz.substring(0,7).equals("$III_1_")) {
					mapa.put("$III_13_"+wiersz.substring(7,8), new Integer (NumberUtils.roundSpr(sumaSwiadczenWlasne).intValue()+NumberUtils.roundSpr(sumaSwiadczenDotacja).intValue()));
					mapa.put("$III_14_"+wiersz.substring(7,8), NumberUtils.roundSpr(sumaSwiadczenWlasne));				
					mapa.put("$III_15_"+wiersz.substring(7,8), NumberUtils.roundSpr(sumaSwiadczenDotacja));				
					mapa.put("$III_8_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
					if (((Integer) mapa.get("$III_8_"+wiersz.substring(7,8))).intValue() > 0) {
						mapa.put("$III_16_"+wiersz.substring(7,8), NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$III_13_"+wiersz.substring(7,8))).doubleValue()/((Integer)mapa.get("$III_8_"+wiersz.substring(7,8))).doubleValue()));
					}
					else {
						mapa.put("$III_16_"+wiersz.substring(7,8), NumberUtils.getProperPolishDoubleDot(0.0));				
					}
				}	
				
				try {
					
					// When "$III_1_9" runs, columns 2 and 3 of rows 13..15 are rebuilt from
					// columns 4, 6, 8 and 5, 7, 9, e.g. "$III_13_2" = "$III_13_4" + "$III_13_6" +
					// "$III_13_8". Row 16 is then recomputed for them. A missing cell throws and
					// is ignored, leaving the earlier values.
					if (wiersz.substring(0,8).equals("$III_1_9")) {

						mapa.put("$III_13_2", new Integer (((Integer)mapa.get("$III_13_4")).intValue()).intValue() + ((Integer)mapa.get("$III_13_6")).intValue() + ((Integer)mapa.get("$III_13_8")).intValue());
						mapa.put("$III_13_3", new Integer (((Integer)mapa.get("$III_13_5")).intValue()).intValue() + ((Integer)mapa.get("$III_13_7")).intValue() + ((Integer)mapa.get("$III_13_9")).intValue());
						mapa.put("$III_14_2", new Integer (((Integer)mapa.get("$III_14_4")).intValue()).intValue() + ((Integer)mapa.get("$III_14_6")).intValue() + ((Integer)mapa.get("$III_14_8")).intValue());
						mapa.put("$III_14_3", new Integer (((Integer)mapa.get("$III_14_5")).intValue()).intValue() + ((Integer)mapa.get("$III_14_7")).intValue() + ((Integer)mapa.get("$III_14_9")).intValue());
						mapa.put("$III_15_2", new Integer (((Integer)mapa.get("$III_15_4")).intValue()).intValue() + ((Integer)mapa.get("$III_15_6")).intValue() + ((Integer)mapa.get("$III_15_8")).intValue());
						mapa.put("$III_15_3", new Integer (((Integer)mapa.get("$III_15_5")).intValue()).intValue() + ((Integer)mapa.get("$III_15_7")).intValue() + ((Integer)mapa.get("$III_15_9")).intValue());
						
						if (((Integer)mapa.get("$III_8_2")).intValue() > 0) {
							mapa.put("$III_16_2", NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$III_13_2")).doubleValue()/((Integer)mapa.get("$III_8_2")).doubleValue()));
						} else {
							mapa.put("$III_16_2", NumberUtils.getProperPolishDoubleDot(0.0));
						}
						
						if (((Integer)mapa.get("$III_8_3")).intValue() > 0) {
							mapa.put("$III_16_3", NumberUtils.getProperPolishDoubleDot(((Integer)mapa.get("$III_13_3")).doubleValue()/((Integer)mapa.get("$III_8_3")).doubleValue()));
						} else {
							mapa.put("$III_16_3", NumberUtils.getProperPolishDoubleDot(0.0));
						}

						
					}					
				}
				catch (Exception e){					
				}
				

				if (wiersz.substring(0,7).equals("$III_2_")) {
					mapa.put("$III_9_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}

				if (wiersz.substring(0,7).equals("$III_3_")) {
					mapa.put("$III_10_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}
				
				if (wiersz.substring(0,7).equals("$III_4_")) {
					mapa.put("$III_11_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}

				if (wiersz.substring(0,7).equals("$III_5_")) {
					mapa.put("$III_12_"+wiersz.substring(7,8), new Integer (iloscSwiadczenHarm));				
				}
				
				// Families and their members for section III come only from row 1, in columns 2
				// and 3.
				if (wiersz.substring(0,8).equals("$III_1_2")) {
					mapa.put("$III_6_2", new Integer(rodziny.size()));	
					mapa.put("$III_7_2", new Integer(iloscOsob));
				}
				if (wiersz.substring(0,8).equals("$III_1_3")) {
					mapa.put("$III_6_3", new Integer(rodziny.size()));	
					mapa.put("$III_7_3", new Integer(iloscOsob));
				}
			}			
			
			// With this prefix none of the "$I_" or "$III" branches above match. 2B row 11 gets
			// persons, quantity, total amount, families and members in the layout of getTelbelia,
			// without the sixth cell.
			if (wiersz.equals("TELBELIA$2B_11")) {

				
				mapa.put("$2B_11_1", new Integer(osoby.size() ));
				mapa.put("$2B_11_2", new Integer(iloscSwiadczenHarm ));
				mapa.put("$2B_11_3", NumberUtils.roundSpr(sumaSwiadczen));
				mapa.put("$2B_11_4", new Integer(rodziny.size() ));
				mapa.put("$2B_11_5", new Integer(iloscOsob ));
			}
			
			if (wiersz.substring(0,3).equals("$I_")) {
				mapa.put(wiersz, new Integer(osoby.size()));				
			}				
		}
		else {
			// When the query failed, only wiersz itself gets 0 and no derived cells are written.
			mapa.put(wiersz, new Integer(0));	
		}

		
		System.out.println(", czas razem z przetworzeniem zapytania: "+(System.currentTimeMillis()-czasWykonania));
	}

	/**
	 * Checks POSILEK_05 and POSILEK_06 benefits in the period. For each family that passes the
	 * membership window it collects the distinct adresat_posilku persons and the family size from
	 * the usual fallback, keeping the largest size seen. It returns a description line for every
	 * family where the two numbers differ. The dates are bound parameters, while badanaData and
	 * the status clause are SQL text.
	 */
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
						// An adresat_id of SQL NULL reads as 0 and is still added, so such a
						// benefit counts as one member of the set.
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
				// A mismatch line uses the text stored in opis from the family's first qualifying
				// row: surname, first name and decision number. For example, a family of 4 by
				// interview with 3 distinct adresat persons yields one line.
				if(iloscWywiad != null && wielkoscSeta != null && (iloscWywiad.intValue() != wielkoscSeta.intValue())) {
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

	/**
	 * Checks POSILEK_06 benefits grouped by person, family and decision. The distinct
	 * adresat_posilku count, zakladana, is compared with the first non-zero of the decision
	 * interview, family interview or kmview size. Each mismatch adds a line with the person, both
	 * numbers, the size source and the decision number. The method returns null instead of a list
	 * when the query fails.
	 */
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
					// A group is reported only when its first non-zero size source differs from
					// zakladana. Groups where all three sources are 0 are never reported.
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

	/**
	 * Swiadczenia POSILEK_05 (przyznawane calej rodzinie), w ktorych liczba adresatow posilku
	 * (ADRESAT_POSILKU, ADRESAT_POSILKU_CELOWKA) rozni sie od liczby osob z wywiadu decyzji albo
	 * decyzja nie ma wywiadu. Wiersz: numer decyzji, nazwisko, imie, id swiadczenia, data od,
	 * data do, liczba adresatow, liczba osob z wywiadu.
	 */
	public List<Object[]> walidacjaPosilkiPOSILEK_05() {
		final String query = "select decyzja.urz_nr, osoba.nazwisko, osoba.imie, swiadczenie.id_swiadczenia,"
				+ " swiadczenie.data_od, swiadczenie.data_do, count(distinct adresat_posilku.id_osoby) as liczba_adresatow,"
				+ " wywiad.liczba_osob"
				+ " from swiadczenie join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji"
				+ " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
				+ " left join wywiad on wywiad.id_wywiadu = decyzja.id_wywiadu"
				+ " left join zalacznik_do_swiadczenia adresat_posilku on adresat_posilku.id_swiadczenia = swiadczenie.id_swiadczenia"
				+ " and adresat_posilku.klucz in ('ADRESAT_POSILKU', 'ADRESAT_POSILKU_CELOWKA')"
				+ " where swiadczenie.kod_swiadczenia = 'POSILEK_05'"
				+ " group by decyzja.urz_nr, osoba.nazwisko, osoba.imie, swiadczenie.id_swiadczenia, swiadczenie.data_od, swiadczenie.data_do, wywiad.liczba_osob"
				+ " having wywiad.liczba_osob is null or count(distinct adresat_posilku.id_osoby) <> wywiad.liczba_osob"
				+ " order by osoba.nazwisko, osoba.imie, swiadczenie.id_swiadczenia";
		final List<Object[]> wiersze = new ArrayList<Object[]>();
		// try-with-resources closes the result set and the statement. An SQLException is rethrown
		// as Spring's UncategorizedSQLException carrying the query, whereas most methods here only
		// print errors.
		try (PreparedStatement ps = con.prepareStatement(query); ResultSet rs = ps.executeQuery()) {
			final int kolumny = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				// Each row is copied column by column into an Object array, with SQL column 1 at
				// index 0, in the order the query selects them.
				final Object[] wiersz = new Object[kolumny];
				for (int i = 0; i < kolumny; i++) {
					wiersz[i] = rs.getObject(i + 1);
				}
				wiersze.add(wiersz);
			}
		} catch (SQLException e) {
			throw new org.springframework.jdbc.UncategorizedSQLException("walidacja POSILEK_05", query, e);
		}
		return wiersze;
	}

	/**
	 * Calls the KMVIEW_CREATOR procedure, commits, refreshes the statistics of the three kmview
	 * table indexes, commits again and closes con. It returns 1 once executeUpdate has returned,
	 * even if a later step fails, and 0 if the call itself failed. After a successful run con is
	 * closed, and this instance can run no more queries.
	 */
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

	/**
	 * Zeroes sections I (rows 0..8, columns 0..7), II (rows 0..25, columns 0..9) and III (rows
	 * 0..5, columns 0..3). It then fills provider counts: type '03' in row 2, those of them with
	 * rodzaj_Swiadczonej_Opieki '2' in row 3 and rodzaj_osrodka_wsparcia '5' in row 6, type '08'
	 * in row 7, and those with opieka '2' in row 8.
	 */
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
		
		
		// A failure anywhere in this block skips the remaining cells, which keep the zeros set
		// above.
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
			// The union returns two count rows, one counting records by their linked interview
			// date and one by their own data_wywiadu. Both are added into "$II_24_2". union all
			// keeps both rows even when the counts are equal, which plain union would merge.
			ps.setString(1, dataPocz);
			ps.setString(2, dataKonc);
			ps.setString(3, dataPocz);
			ps.setString(4, dataKonc);
			rs = ps.executeQuery();
			rs.next();
			int liczba = rs.getInt("COUNT");
			rs.next();
			liczba += rs.getInt("COUNT");
			mapa.put("$II_24_2",new Integer(liczba));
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
		
		// The previous-year date keeps month and day, e.g. "2021-06-30" gives "2020-06-30".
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

	/**
	 * Also replaces the shared static statementZapis with a new statement on con2. A failure is
	 * printed and leaves the previous statement in place.
	 */
	public void setCon2(Connection con2) {
		this.con2 = con2;
		try {
			statementZapis = con2.createStatement();
		}catch (Exception e){
			e.printStackTrace();
				
		}

		
	}

	/**
	 * Lists the distinct row texts stored in telbelia03 in sorted order. A failed query or read
	 * yields an empty or partial list.
	 */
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

	/**
	 * Returns the timestamp text of the last telbelia03 run, or null when no marker exists or the
	 * query fails. The doYourJob methods keep a single marker row.
	 */
	public String findDataOstatniegoTELBELIA() {
		ResultSet rs = execute("select data from sprawozdanie where rodzaj = 'telbelia03'");
		try{
			if(rs.next()){
				return rs.getString("data");
			}
		}catch(Exception e){}
		
		
		return null;
	}

	/**
	     *
	     * @param wiersz oznaczenie wiersza
	     * @return lista osob, dla ktorych wykazywany jest dany wiersz sprawozdania
	     */
	public ArrayList findListaOsobWiersz(String wiersz) {
		// wiersz is matched against the stored text, which for labelled rows is the
		// mapowanieWierszy label, e.g. "dzial 2A, wiersz 1" rather than "$2A_1". Read errors end
		// the loop and return the persons collected so far.
		ArrayList al = new ArrayList();
		ResultSet rs = null;
		String query = "select distinct osoba.id_osoby, osoba.imie, osoba.nazwisko, osoba.PESEL from OSOBA join telbelia03 on osoba.ID_OSOBY = telbelia03.ID_OSOBY where telbelia03.WIERSZ = '" + wiersz + "' order by nazwisko, imie";
		rs = execute(query);
		Osoba osoba = null;
		try {
			while (rs.next()) {
				osoba = new Osoba();
				osoba.setIdOsoby(rs.getInt("id_osoby"));
				osoba.setImie(rs.getString("imie"));
				osoba.setNazwisko(rs.getString("nazwisko"));
				osoba.setPesel(rs.getString("pesel"));
				al.add(osoba);
			}
		} catch (Exception e) {
		}
		return al;
	}

	/**
	 * Resets mapa, computes one row with getTelbeliaGrupaPrac for the given employee group without
	 * a branch filter, and returns the map.
	 */
	public HashMap WykonajGetTelbeliaGrupaPracownikow(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String grupaPrac) {
		mapa = new HashMap();
		getTelbeliaGrupaPrac(dataPocz, dataKonc, harStatusPozycjiLubHarmonogramu, kodSwiadczenia, wiersz, badanaData, liczZwroty, dodajOdplatnosc, liczKorekty, null, grupaPrac);
		return mapa;
	}

	/**
	 * Variant of getTelbelia that can also filter on osoba.grupa_prac and queues no telbelia03
	 * rows. Schedules of refunded benefits (czyRefundowane 1) add no amounts but still count their
	 * quantity. Of the split cells, only the one for "$2B_2" is stored.
	 */
	public ResultSet getTelbeliaGrupaPrac(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia, String grupaPrac) {
		HashMap zwrotyMap = new HashMap();
		HashMap naleznosciMap = new HashMap();
		HashMap pozNaleznosciMap = new HashMap();
		String tpWiecejNaleznosci = "";
		if (liczZwroty) {
			tpWiecejNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, " +
					"pozycja_naleznosci.id as pozNaleznoscId, " +
					"pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, " +
					"pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, " +
					"pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, " +
					"zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, " +
					"zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
		}
		String query = " select osoba_rodzina.przynaleznosc_do as przynaleznoscDo, " +
				"osoba_rodzina.przynaleznosc_od as przynaleznoscOd, " +
				"harmonogram.data_realizacji as harData, " +
				"swiadczenie.id_swiadczenia as idSwiadczenia, " +
				"swiadczenie.kod_swiadczenia as kodSwiadczenia, " +
				"harmonogram.id_harmonogramu as harmonium, " +
				"wywiadDecyzja.kod_skladu_rodziny, " +
				"kmviewtable.KODSKLADURODZINYWYWIAD, " +
				"wywiadDecyzja.emer_rent, " +
				"kmviewtable.EMER_RENTWYWIAD, " +
				"osoba.id_osoby as osobaId, " +
				"harmonogram.id_swiadczenia, " +
				"rodzina.id_rodziny, " +
				"rodzina.typ_miejscowosci as miejscowosc, " +
				"wywiadDecyzja.liczba_osob as wywiadOsobDec, " +
				"wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, " +
				"kmviewtable.iloscOsobWywiad as wywiadOsobRodz, " +
				"kmviewtable.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, " +
				"EXTRACT(YEAR FROM harmonogram.data_za) as ROK, " +
				"EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, " +
				"harmonogram.kwota as kwota, " +
				"harmonogram.kwota_centralna as kwota_centralna, " +
				"harmonogram.odplatnosc as odplatnosc, " +
				"harmonogram.ilosc_swiadczen as ilosc_swiadczen, " +
				"harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, " +
				"kmviewtable.iloscosob as kmviewosoby, " +
				"swiadczenie.czy_Refundowane as czyRefundowane, " +
				"pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, " +
				"pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, " +
				"pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, " +
				"pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2" +
				tpWiecejNaleznosci +
				" from swiadczenie" +
				" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia" +
				" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo" +
				" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby" +
				" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny" +
				" join kmviewtable on kmviewtable.rodzina = rodzina.id_rodziny" +
				" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji" +
				" left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu" +
				" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu" +
				" left join lista on lista.id_listy = pozycja_listy.id_listy";

		if (liczZwroty) {
			query = query + " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia" +
					" left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia" +
					" left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
		}

		query = query + " where (" + kodSwiadczenia + ") and " + badanaData + " >= '" + dataPocz + "' and " + badanaData + " <= '" + dataKonc + "'" +
				" and  (" + harStatusPozycjiLubHarmonogramu + " )";

		if (filia != null) {
			query = query + " and osoba.filia=" + filia + " ";
		}
		// A null or empty grupaPrac adds no group filter, and any other value is inserted as raw
		// SQL.
		if (grupaPrac != null && !grupaPrac.equals("")) {
			query = query + " and osoba.grupa_prac = " + grupaPrac + " ";
		}
		//sortowanie po harmonogramie potrzebne do liczenia kazdej pozycji harmonogramu tylko raz
		query = query + " order by harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, kmviewtable.iloscOsobWywiad desc";

		log.debug(query);
		if (true) {
			System.out.println("wiersz: " + wiersz + ": " + query + " ");
		}
		long czas = System.currentTimeMillis();
		ResultSet rs = execute(query);
		if (true) {
			System.out.print("czas wykonania sql: " + (System.currentTimeMillis() - czas) + " ");
		}

		HashSet osobyDec = new HashSet();
		int iloscSwiadczen = 0;
		double sumaSwiadczen = 0d;
		HashSet rodziny = new HashSet();
		HashSet rodzinyWies = new HashSet();
		int iloscOsob = 0;
		double sumaSwiadczenWlasne = 0d;
		double sumaSwiadczenDotacja = 0d;
		double tpSumaNaleznosci = 0d;
		double tpSumaZwrotow = 0d;
		if (wiersz.equals("$E5")) {
			return rs;
		}
        Date przynaleznoscOd = null;
        Date przynaleznoscDo = null;
        Date harData = null;
		try {
			int harmonium = 0;
			swiadRokMies = new HashSet();
			while (rs.next()) {
				osobyDec.add(new Integer(rs.getInt("osobaid")));
                przynaleznoscOd = rs.getDate("przynaleznoscOd");
                przynaleznoscDo = rs.getDate("przynaleznoscDo");
                harData = rs.getDate("harData");
				//rodzina jest uwzgledniana, gdy data realizacji (harData) miesci sie w okresie przynaleznosci osoby do rodziny
				if (((przynaleznoscOd == null) && (przynaleznoscDo == null)) ||
						((przynaleznoscDo != null) && (przynaleznoscOd == null) && !przynaleznoscDo.before(harData)) ||
						((przynaleznoscOd != null) && (przynaleznoscOd.before(harData) || przynaleznoscOd.equals(harData)) && (przynaleznoscDo == null)) ||
						((przynaleznoscOd != null) && (przynaleznoscDo != null) && (przynaleznoscOd.before(harData) || przynaleznoscOd.equals(harData)) && !przynaleznoscDo.before(harData)
								&& !rodziny.contains(new Integer(rs.getInt("id_rodziny"))))
						) {

					//swiadczenia CELOWY_16 nie wliczaja rodziny ani osob
					if (!"CELOWY_16".equals(rs.getString("kodSwiadczenia"))) {
						//osoby w rodzinie liczone sa tylko raz na rodzine
						if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
							int ilosc1 = iloscOsob;
							if (rs.getInt("WYWIADOSOBDEC") != 0) {
								iloscOsob = iloscOsob + rs.getInt("WYWIADOSOBDEC");
							} else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
								iloscOsob = iloscOsob + rs.getInt("WYWIADOSOBRODZ");
							} else if (rs.getInt("KMVIEWOSOBY") != 0) {
								iloscOsob = iloscOsob + rs.getInt("KMVIEWOSOBY");
							} else {
								iloscOsob++;
								errors.add("Rodzina " + rs.getString("osobaId") + " nie ma przypisanej rodziny");
							}
							if ("$2A_3".equals(wiersz) && iloscOsob - ilosc1 > 1) {
								System.out.println("Osoba samotnie gospodarujaca, a ma w rodzinie " + (iloscOsob - ilosc1) + " czlonkow. Osoba id: " + rs.getInt("osobaid"));
							}
						}
						rodziny.add(new Integer(rs.getInt("id_rodziny")));
						if (rs.getString("miejscowosc") != null && rs.getString("miejscowosc").equals("1")) {
							rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
						}
					}
				} else {
					if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
						"$3A_1".equals(wiersz);
					}
				}

				//obsluga zwrotow i naleznosci - kazda pozycja naleznosci i kazdy zwrot z okresu odejmowane sa tylko raz
				try {
					if (liczZwroty) {
						if ((rs.getString("pozNaleznoscData") != null) && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosciMap.containsKey(rs.getInt("pozNaleznoscId") + "")) {
							if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
								tpSumaNaleznosci += rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
								sumaSwiadczenWlasne = sumaSwiadczenWlasne - rs.getDouble("pozNaleznoscWlasnaValue");
								sumaSwiadczenDotacja = sumaSwiadczenDotacja - rs.getDouble("pozNaleznoscValue");
								sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
								pozNaleznosciMap.put(rs.getInt("pozNaleznoscId") + "", "");
							}
						}
						if ((rs.getString("zwrotData") != null) && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0) && !zwrotyMap.containsKey(rs.getInt("zwrotId") + "")) {
							if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
								tpSumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
								sumaSwiadczenWlasne = sumaSwiadczenWlasne - rs.getDouble("zwrotWlasnaValue");
								sumaSwiadczenDotacja = sumaSwiadczenDotacja - rs.getDouble("zwrotValue");
								sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
								zwrotyMap.put(rs.getInt("zwrotId") + "", "");
							}
						}
					}
				} catch (Exception ee) {
					System.out.println("EXCEPTION. ");
					ee.printStackTrace();
				}

				//kolejne wiersze tej samej pozycji harmonogramu nie sa liczone ponownie
				if (harmonium == rs.getInt("harmonium")) {
					continue;
				}
				harmonium = rs.getInt("harmonium");
				// Refunded schedules are only logged here. The month check below still counts
				// their quantity.
				if (1 == rs.getInt("czyRefundowane")) {
					System.out.println("wiersz " + wiersz + ", osobaId: " + new Integer(rs.getInt("osobaid")) + ", refundowane swiadczenie - nie wrzucono kwot, idSwiadczenia: " + rs.getString("idSwiadczenia"));
				} else {
					if ("w".equals(dodajOdplatnosc)) {//odplatnosc do srodkow wlasnych
						sumaSwiadczen += rs.getDouble("odplatnosc");
						sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
					} else if ("c".equals(dodajOdplatnosc)) {//odplatnosc do dotacji
						sumaSwiadczen += rs.getDouble("odplatnosc");
						sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
					}

					sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
					sumaSwiadczenWlasne += rs.getDouble("kwota");
					sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");
					if (liczKorekty == +1) {
						sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna") + rs.getDouble("korektaKwotaCentralna");
						sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
						sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
					} else if (liczKorekty == -1) {
						sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna") - rs.getDouble("korektaKwotaCentralna");
						sumaSwiadczenWlasne = sumaSwiadczenWlasne - rs.getDouble("korektaKwotaWlasna");
						sumaSwiadczenDotacja = sumaSwiadczenDotacja - rs.getDouble("korektaKwotaCentralna");
					}
				}

				if (!getObecnoscSwiadczenieRokMiesiac(rs)) {
					if (rs.getInt("ilosc_swiadczen") > 0) {
						iloscSwiadczen += rs.getInt("ilosc_swiadczen");
						iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
						if (liczKorekty == +1) {
							iloscSwiadczen = iloscSwiadczen + rs.getInt("korektaIloscSwiadczen1") + rs.getInt("korektaIloscSwiadczen2");
						} else if (liczKorekty == -1) {
							iloscSwiadczen = iloscSwiadczen - rs.getInt("korektaIloscSwiadczen1") - rs.getInt("korektaIloscSwiadczen2");
						}
					} else {
						iloscSwiadczen++;
					}
				}
			}
		} catch (Exception e) {
			log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			e.printStackTrace();
		}

		skasujTo = rodziny;
		if (wiersz.equals("$3A_1")) skasujToDzial3Wiersz1 = rodziny;

		if (rs != null) {
			mapa.put(wiersz + "_1", new Integer(osobyDec.size()));
			mapa.put(wiersz + "_2", new Integer(iloscSwiadczen));
			mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
			mapa.put(wiersz + "_4", new Integer(rodziny.size()));
			mapa.put(wiersz + "_5", new Integer(iloscOsob));
			mapa.put(wiersz + "_6", new Integer(rodzinyWies.size()));

			if (wiersz.equals("$2B_2")) {
				mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
				mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
			}

			try {
				if (wiersz.substring( 0 , 3 ).equals( "$E5" )) {
					mapa.put(wiersz + "rodzin", new Integer(rodziny.size()));
					mapa.put(wiersz + "wsi", new Integer(rodzinyWies.size()));
					mapa.put(wiersz + "osob", new Integer(iloscOsob));
				}
			} catch (Exception ee) {
				//wiersz krotszy niz 3 znaki
			}
		}
		if (wiersz.equals("$INTERWENCJA")) {
			interwencjaKryzysowaRodziny = rodziny;
			interwencjaKryzysowaOsob = iloscOsob;
		}
		if (wiersz.equals("$3A_1")) {
			setWszRodzZeSwDzial3 = rodziny;
		}

		return null;
	}

	/**
	 * Stores the period in dataOd and dataDo, resets mapa and fills cards A1, B1 and C1 from the
	 * piecza templates in skw.
	 */
	public HashMap wrzucPieczeGmina(String dataOd, String dataDo) {
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		mapa = new HashMap();
		wrzucPieczeTabelaA1();
		wrzucPieczeTabelaB1();
		wrzucPieczeTabelaC1();
		return mapa;
	}

	/**
	 * Fills the county cards PA to PG from the piecza templates, then doPieczaPowiatCzysty adds 0
	 * for missing cells of sections G..L. That call must come last so it only fills gaps.
	 */
	public HashMap wrzucPieczePowiat(String dataOd, String dataDo) {
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		mapa = new HashMap();
		wrzucPieczeTabelaPA1();
		wrzucPieczeTabelaPB1();
		wrzucPieczeTabelaPC1();
		wrzucPieczeTabelaPD1();
		wrzucPieczeTabelaPE1();
		wrzucPieczeTabelaPF1();
		wrzucPieczeTabelaPG1();
		doPieczaPowiatCzysty();
		return mapa;
	}

	/**
	 * Funckja generujaca sql wrzucajacy piecze zastepcze.
	 *
	 */
	public void wrzucPieczeTabelaPG1() {
		
		// Formats an index as exactly two digits: 1 -> "01", 12 -> "12". Any value of 100 or more
		// would keep only its last two digits.
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumIntegerDigits(2);
		
		for (int i = 1; i < 8; i++) {
			try {
				
				// Queries for this section are keyed "piecza_PG1".."piecza_PG7". A missing or
				// empty key leaves its "$G_i_*" fields unset, and doPieczaPowiatCzysty later fills
				// them with 0.
				String sql = skw.getProperty("piecza_PG" + i);
				
				// obsluga dat urodzenia
				Calendar cOd = Calendar.getInstance();
				Calendar cDo = Calendar.getInstance();
				
				// If DateUtils.getData cannot handle dataDo, the exception ends this iteration
				// through the outer catch. The "$G_i" cells then stay unset until
				// doPieczaPowiatCzysty fills them with 0.
				cOd.setTime(DateUtils.getData(dataDo));
				cDo.setTime(DateUtils.getData(dataDo));
				cOd.add(Calendar.YEAR, -1);
				cDo.add(Calendar.YEAR, 0);

				String s1 = "ddataurmniejdo1";
				if (sql == null) {
					System.out.println("");
				}
				if ((sql != null) && (sql.length() > 0)) {
					// replaceAll reads its first argument as a regular expression and treats $ and
					// \ in the replacement specially. A date string containing neither is inserted
					// unchanged.
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -1);
					cDo.add(Calendar.YEAR, 0);
					// Each age band gets a pair of birth-date bounds counted back from dataDo.
					// With dataDo 2020-12-31, "1-3" yields 2017-12-31 and 2019-12-31.
					sql = sql.replaceAll("ddataurmniejdo1(?![0-9])", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo1(?![0-9])", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -3);
					cDo.add(Calendar.YEAR, -1);
					// "ddataurmniejdo1" is a prefix of "ddataurmniejdo13" and the others, so the
					// first band's tokens above are matched only when no digit follows them.
					sql = sql.replaceAll("ddataurmniejdo13", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo13", DateUtils.getDataString(cDo.getTime()));

					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -6);
					cDo.add(Calendar.YEAR, -4);
					sql = sql.replaceAll("ddataurmniejdo46", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo46", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -13);
					cDo.add(Calendar.YEAR, -7);
					sql = sql.replaceAll("ddataurmniejdo713", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo713", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -17);
					cDo.add(Calendar.YEAR, -14);
					sql = sql.replaceAll("ddataurmniejdo1417", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo1417", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -24);
					cDo.add(Calendar.YEAR, -18);
					sql = sql.replaceAll("ddataurmniejdo1824", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo1824", DateUtils.getDataString(cDo.getTime())); 
					
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 2; j < 14; j++) {
								// Result columns 2..13 go to fields 01..12. The two-digit format
								// pads with a leading zero, so j=2 gives "$G_i_01".
								mapa.put("$G_" + i + "_" + nf.format(j -1),  rs.getInt(j));
							}	
						} else {
							for (int j = 2; j < 14; j++) {
								mapa.put("$G_" + i + "_" + nf.format(j -1),  0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 2; j < 14; j++) {
							mapa.put("$G_" + i + "_" + nf.format(j -1),  0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Funckja wrzucajaca do mapy wyniki zapytan piecza_PF
	 * pobranych z SprawozdanieKodSwiadczenia skw.
	 */
	public void wrzucPieczeTabelaPF1() {
		
		// Rows 1..11 use templates "piecza_PF" + i. The first result row's columns 1..7 go to
		// "$F_i_01" to "$F_i_07", and no row or a read error gives 0 for all seven. A missing
		// template leaves the cells absent, and section F is not in doPieczaPowiatCzysty's zero
		// fill.
		for (int i = 1; i < 12; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PF" + i);
				if (sql == null) {
					System.out.println("");
				}
				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 8; j++) {
								mapa.put("$F_" + i + "_0" + j,  rs.getInt(j));
							}	
						} else {
							for (int j = 1; j < 8; j++) {
								mapa.put("$F_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 8; j++) {
							mapa.put("$F_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaPE1() {

		// Rows 1..17 with two int columns each, "$E_i_01" and "$E_i_02", under the same zero
		// rules. Section E is not zero-filled later either.
		for (int i = 1; i < 18; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PE" + i);
				if (sql == null) {
					System.out.println("");
				}

				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 3; j++) {
								mapa.put("$E_" + i + "_0" + j,  rs.getInt(j));
							}	
						} else {
							for (int j = 1; j < 3; j++) {
								mapa.put("$E_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 3; j++) {
							mapa.put("$E_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaPD1() {

		// Rows 1..32 with three int columns each. The "_0" + j keys work because j stays below 10.
		for (int i = 1; i < 33; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PD" + i);
				if (sql == null) {
					System.out.println("");
				}

				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 4; j++) {
								mapa.put("$D_" + i + "_0" + j,  rs.getInt(j));
							}	
						} else {
							for (int j = 1; j < 4; j++) {
								mapa.put("$D_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 4; j++) {
							mapa.put("$D_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * uwaga, ostatnie kolumny zawieraja tekst
	 */
	public void wrzucPieczeTabelaPC1() {

		// Rows 1..15, five columns each, under the same zero rules as the other piecza sections.
		for (int i = 1; i < 16; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PC" + i);

				if ((sql != null) && (sql.length() > 0)) {
					// This section substitutes the "hh"-prefixed placeholders, not
					// "ddataodd"/"ddatadoo".
					sql = sql.replaceAll("hhdataodd", dataOd);
					sql = sql.replaceAll("hhdatadoo", dataDo);
					ResultSet rs = execute(sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 6; j++) {
								// Columns 4 and 5 are read as text and 1..3 as ints. When there is
								// no row, or it fails, all five become the int 0.
								if (j > 3) {
									mapa.put("$C_" + i + "_0" + j,  rs.getString(j));		
								} else {
									mapa.put("$C_" + i + "_0" + j,  rs.getInt(j));									
								}

							}	
						} else {
							for (int j = 1; j < 6; j++) {
								mapa.put("$C_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 6; j++) {
							mapa.put("$C_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaPB1() {

		// Rows 1..13, each taking two counts and one amount text from the first result row.
		for (int i = 1; i < 14; i++) {
			try {
				
				// This key is lowercase "piecza_pb", unlike the other sections.
				String sql = skw.getProperty("piecza_pb" + i);

				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("hhdatazaodd", dataOd);
					sql = sql.replaceAll("hhdatazadoo", dataDo);
					
					ResultSet rs = execute(sql);
					
					int l1 = 0;
					int l2 = 0;
					String wydatki = "0";
					try {
						boolean czyDane = rs.next();	
						l1 = 0;
						l2 = 0;
						// When there is no row, wydatki becomes "0.0". The "0" it starts with is
						// only left in place if rs.next() itself throws.
						wydatki = "0.0";
						if (czyDane) {
							l1 = rs.getInt(1);
							l2 = rs.getInt(2);
							// Column 3 is kept as the text the driver returns. A SQL NULL there
							// stores null.
							wydatki = rs.getString(3);
						} 					
					} catch (Exception e) {
					}
					
					// These three fields are always written once a query is present, even if
					// reading it failed.
					mapa.put("$B_" + i + "_01", l1);
					mapa.put("$B_" + i + "_02", l2);
					mapa.put("$B_" + i + "_03", wydatki);
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaA1() {

		// Rows 1..11 of card A1 read one column labelled liczba. A missing template stores the
		// string "0", while a successful read stores an int.
		for (int i = 1; i < 12; i++) {
			try {
				
				String sql = skw.getProperty("piecza_A1_" + i);
			if ((sql != null) && (sql.length() > 0)) {
				sql = sql.replaceAll("dddataOd", dataOd);
				sql = sql.replaceAll("dddataDo", dataDo);
				ResultSet rs = execute(sql);
				// The result is read by the column label "liczba". An empty result makes the read
				// throw, and the field then stays unset, since this catch writes nothing.
				rs.next();
				int liczba = rs.getInt("liczba");
				mapa.put("$A1_" + i + "_1", liczba);
			} else {
					mapa.put("$A1_" + i + "_1", "0");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	public void wrzucPieczeTabelaPA1() {

		Map<String, Integer> mapStatusyPieczyZastepczej = null;
		
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumIntegerDigits(2);
		
		// Rows 1..21. Each template may return up to five rows, one per status code in column 4,
		// which together fill fifteen cells "$A2_i_01" to "$A2_i_15".
		for (int i = 1; i < 22; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PA" + i);
				
				// wartosci w kolumnie 4
				mapStatusyPieczyZastepczej = new HashMap<String, Integer>();
				mapStatusyPieczyZastepczej.put("110", 0);
				mapStatusyPieczyZastepczej.put("120", 1);
				mapStatusyPieczyZastepczej.put("130", 2);
				mapStatusyPieczyZastepczej.put("140", 3);
				mapStatusyPieczyZastepczej.put("POMOCOWA", 4);
				
				if ((sql != null) && (sql.length() > 0)) {

					sql = sql.replaceAll("hhdatazaodd", dataOd);
					sql = sql.replaceAll("hhdatazadoo", dataDo);
				
					ResultSet rs = execute(sql);
					
					int iloscNiePowieksz = 0;
					int iloscPowieksz = 0;
					String suma = "0.0";
					String kodStatusuLubPomocowa = "";
					
					try {
						while (rs.next()) {
							kodStatusuLubPomocowa = rs.getString(4);

							iloscNiePowieksz = rs.getInt(1);
							iloscPowieksz = rs.getInt(2);
							suma = rs.getString(3);
							
							// Row keys come from the status code in column 4: "110"->0, "120"->1,
							// "130"->2, "140"->3, "POMOCOWA"->4, and each status owns three
							// fields, index*3+1..3. For "130": 2*3+1 = 07, 08, 09. A status not in
							// the map unboxes null and throws, which lands in the catch below.
							mapa.put("$A2_" + i + "_" +  nf.format(mapStatusyPieczyZastepczej.get(kodStatusuLubPomocowa) * 3 + 1), iloscNiePowieksz);
							mapa.put("$A2_" + i + "_" +  nf.format(mapStatusyPieczyZastepczej.get(kodStatusuLubPomocowa) * 3 + 2), iloscPowieksz);
							mapa.put("$A2_" + i + "_" +  nf.format(mapStatusyPieczyZastepczej.get(kodStatusuLubPomocowa) * 3 + 3), suma);
							// Removing the status marks it as filled, so the zero-fill afterwards
							// only touches statuses the query returned no row for. A repeated
							// status in a later row finds no index and throws.
							mapStatusyPieczyZastepczej.remove(kodStatusuLubPomocowa);
						}
					} catch (Exception e) {
						// On an exception the statuses still in the map are zeroed here, and the
						// map is then nulled so the fill below does not run a second time.
						if (mapStatusyPieczyZastepczej != null && mapStatusyPieczyZastepczej.size() > 0) {
							for (Map.Entry<String, Integer> entry : mapStatusyPieczyZastepczej.entrySet()) {
								mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 1), 0);
								mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 2), 0);
								mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 3), 0);
							}
						}
						mapStatusyPieczyZastepczej = null;
					}
					
					if (mapStatusyPieczyZastepczej != null && mapStatusyPieczyZastepczej.size() > 0) {
						for (Map.Entry<String, Integer> entry : mapStatusyPieczyZastepczej.entrySet()) {
							mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 1), 0);
							mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 2), 0);
							mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 3), 0);
						}
					}

				
					rs.next();

				} else {
					// Only "$A2_i_1" is written when there is no query for i, and as the string
					// "0", not the int 0.
					mapa.put("$A2_" + i + "_1", "0");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * wrzucB1
	 * Funkcja uzupelnia miejsca na karcie B1
	 */
	public void wrzucPieczeTabelaB1() {
		// The upper bound is inclusive here: keys run from 1 to 22.
		for (int i = 1; i <= 22; i++) {
			// The liczba column of the first row goes to "$B1_i_1". A missing template stores the
			// string "0", and a failure stores the int 0.
			try {
				String sql = skw.getProperty("piecza_B1_" + i);
				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("dddataOd", dataOd);
					sql = sql.replaceAll("dddataDo", dataDo);
					ResultSet rs = execute(sql);
					rs.next();
					int liczba = rs.getInt("liczba");
					mapa.put("$B1_" + i + "_1", liczba);
					System.out.println("wrzucam w $B1_" + i + " wartosc " + liczba);
				} else {
					mapa.put("$B1_" + i + "_1", "0");
					System.out.println("wrzucam w $B1_" + i + " wartosc 0");
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Unlike A1, a failed query still yields 0 for its field here.
				mapa.put("$B1_" + i + "_1", 0);
			}
		}
	}

	/**
	 * wrzucC1
	 * Funkcja uzupelnia miejsca na karcie C1
	 */
	public void wrzucPieczeTabelaC1() {
		for (int i = 1; i <= 7; i++) {
			for (int j = 1; j <= 2; j++) {
				try {
					// Keys take two indexes, "piecza_C1_<row>_<col>", with row 1..7 and col 1..2.
					String sql = skw.getProperty("piecza_C1_" + i + "_" + j);
					if ((sql != null) && (sql.length() > 0)) {
						sql = sql.replaceAll("dddataOd", dataOd);
						sql = sql.replaceAll("dddataDo", dataDo);
						ResultSet rs = execute(sql);
						rs.next();
						int liczba = rs.getInt("liczba");
						mapa.put("$C1_" + i + "_" + j, liczba);
					} else {
						mapa.put("$C1_" + i + "_" + j, "0");
						System.out.println("wrzucam w $C1_" + i + " wartosc 0");
					}
				} catch (Exception e) {
					e.printStackTrace();
					mapa.put("$C1_" + i + "_" + j, 0);
				}
			}
		}
	}

	/**
	 * Returns the shared map after making sure every field of sections G..L exists. Any field of
	 * rows 1..49 and columns 01..19 that is still missing is set to 0, and values already filled
	 * are kept.
	 */
	public HashMap doPieczaPowiatCzysty() {
		
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumIntegerDigits(2);
		
		// uzupelniam zerami brakujace pola dzialow PIECZA
		String[] dzialyDoWypelnienia = {"$G", "$H", "$I", "$J", "$K", "$L"};
		
		for (int o = 0; o < dzialyDoWypelnienia.length; o++) {

			for (int i = 1; i < 50; i++) {
				for (int j = 1; j < 20; j++) {
					// Only the column is padded, the row is not: section $H, row 3, column 7 gives
					// "$H_3_07".
					String kod = dzialyDoWypelnienia[o] + "_" + i + "_" + nf.format(j);
					
					if (mapa.get(kod) == null ) {
						mapa.put(kod, 0);
					}
				}
			}
		}
		return mapa;
		
		
	}

}
