package pl.ixranix.pomost.dao.impl;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

public class SprawozdanieDAOJDBC{
	private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
	/**
	 * Shared across all calls on one instance, so keys written by one method stay visible to later
	 * ones and a same-named key is overwritten by whichever method runs last.
	 */
	HashMap mapa = new HashMap<>();


	public HashMap wrzucDpsTabela2(String dataDo, String dataDoPoprzedniRok){
	   SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();
	   try {
    // Rows 2..11 each take one condition from getDps(i); getDps(1) is never used here because row
    // 1 is built as a total below.
    for(int i=2; i<12; i++){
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
				osoby.add(new StringBuilder().append(rs.getString("imie")).toString().trim().toLowerCase()+new StringBuilder().append(rs.getString("nazwisko")).toString().trim().toLowerCase());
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
				osoby.add(new StringBuilder().append(rs.getString("imie")).toString().trim().toLowerCase()+new StringBuilder().append(rs.getString("nazwisko")).toString().trim().toLowerCase());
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


}
