package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * The two fields hold state shared by the prepare methods. bw is the output buffer, closed by each
 * method once it finishes. iloscRek counts the lines written by the ProOffice methods. A second
 * call on the same instance writes to a stream that is already closed.
 */
public class PrzelewAction extends SecureDispatchAction {

	ByteArrayOutputStream bw;
	int iloscRek;


	private void prepareZgierz(Vector wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,  String string, HashMap map, boolean czyRodzajTytul) throws IOException {

		try {
			Double kwota = null;
			StringBuilder line = null;

			for (int x = 0; x < wektor.size(); x++) {

				line = new StringBuilder();
				HashMap rekord = (HashMap) wektor.get(x);

				double wartosc = (Double) rekord.get("kwotaSumaDouble");
				double naleznosc = (Double) rekord.get("naleznosc");
				double wynik = wartosc - naleznosc;

				String numerKlientaDec = (String)rekord.get("osobaDecId");
				String numerPodmiotu = (String)rekord.get("podmiot.id");

				StringBuilder swiadczenia = new StringBuilder();

				//jesli nastpny wiersz to tego samego klienta to nie doklejam tylko wiersz szczególowy o swiadczeniu
				for (int j=x+1; j < wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map)wektor.get(j) ); j++) {

					Map map2 = (Map) wektor.get(j);
					double wartosc2 = (Double) map2.get("kwotaSumaDouble");
					double naleznosc2 = (Double) map2.get("naleznosc");
					double wynik2 = wartosc2 - naleznosc2;

					x = j;

					// Each further row with the same client as the current one adds only its
					// amount and benefit code to this line. Setting x to j makes the outer loop
					// resume after the last merged row, so one output line is written per client.
					// This relies on rows for the same client sitting next to each other in the
					// vector; rows of one client that are split apart produce separate lines.
					swiadczenia.append(wynik2).append(",").append(map2.get("swiadczenie.kod")).append(",");
				}

					// Every personal field always writes its trailing comma, even when empty or
					// null. This keeps the column positions the same on every line.
					if (rekord.get("osobaDec.imie") != null && ((String)rekord.get("osobaDec.imie")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.imie")).trim()).append(",");
					} else {
						line.append(",");
					}

					if (rekord.get("osobaDec.nazwisko") != null && ((String)rekord.get("osobaDec.nazwisko")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.nazwisko")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.pesel") != null && ((String)rekord.get("osobaDec.pesel")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.pesel")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.numer_dokumentu") != null && ((String)rekord.get("osobaDec.numer_dokumentu")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.numer_dokumentu")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.miejscowosc") != null && ((String)rekord.get("osobaDec.miejscowosc")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.miejscowosc")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.ulica") != null && ((String)rekord.get("osobaDec.ulica")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.ulica")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.nr_domu") != null && ((String)rekord.get("osobaDec.nr_domu")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.nr_domu")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.nr_lokalu") != null && ((String)rekord.get("osobaDec.nr_lokalu")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.nr_lokalu")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("har.data_realizacji") != null && ((String)rekord.get("har.data_realizacji")).trim().length() > 0) {
						line.append(((String)rekord.get("har.data_realizacji")).trim()).append(",");
					} else {
						line.append(",");
					}

					// kwota = kwotaSumaDouble - naleznosc

					kwota = new Double(Double.parseDouble(NumberUtils.getProperPolishDouble(wynik).replace(',', '.')));
					// The current row's own amount and code are appended after the amounts of the
					// merged rows. So the merged rows come first and the row that opened the group
					// comes last on the line.
					swiadczenia.append(kwota).append(",");
					if (rekord.get("swiadczenie.kod") != null && ((String)rekord.get("swiadczenie.kod")).trim().length() > 0) {
						swiadczenia.append(((String)rekord.get("swiadczenie.kod")).trim()).append("");
					} else {
						swiadczenia.append("");
					}
					line.append(swiadczenia.toString());

					this.bw.write(line.toString().getBytes());
					this.bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {

				// The finally block always ends the output with one extra Windows line ending and
				// closes the stream. This happens even after an exception, which is only printed.
				// A partially written buffer is therefore still terminated and closed.
				this.bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());
				this.bw.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	
	/**
	 * Writes one comma-separated line per recipient that has an account number. Text fields are
	 * wrapped in double quotes, and the line ends with a Windows line ending. Recipients whose
	 * account number is empty after clear() are skipped and are not counted in iloscRek. The
	 * recipient's getters are trimmed without null checks, so a recipient with a null address
	 * field throws out of the loop. Only IOException is caught.
	 */
	private void prepareProOfficePodmioty(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,  String string, HashMap map, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		
		String mies=null;
		String platnRodz=null;
		
		String sep = ",", znak = "\"";
		
		int odrzucono = 0;
		
		opisPodmiot = opisPodmiot.trim();
		opisPodmiot2 = opisPodmiot2.trim();
		
		new ArrayList<>();
		
		try {
			
			
			System.out.println("zapisuje");
			
			String katalog = "";
			StringBuilder line;
			
			String nazwaOps=null;
			String nazwaOdb=null;
			String kontoOdb=null;
			String nrBankuOdb=null;
			String pocztaOdb=null;
			String kodOdb=null;
			String miejscowoscOdb=null;
			String ulicaOdb=null;
			
			String miejscowoscOps=null;
			String ulicaOps=null;
			String kontoOps=null;
			String nrBankuOps = null;
			
			for(int i=0;i<odbiorcy.size();i++){
			
				Odbiorca odbiorca = (Odbiorca) odbiorcy.get(i);
				Integer mnoznik = new Integer(100);

				nazwaOdb = "";
				kontoOdb= "";
				nrBankuOdb = "";
				pocztaOdb = "";
				miejscowoscOdb = "";
				ulicaOdb = "";
				
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				
				kontoOps = "";
				nrBankuOps = "";
				kodOdb = "";
				
				// The sender's data is the same for every recipient but is rebuilt on each pass.
				// This is because all the fields are reset to empty at the top of the loop.
				if ( daneOps.getNrKonta()!=null && daneOps.getNrKonta().trim().length() > 0 ) {

					kontoOps = clear( daneOps.getNrKonta().trim() );

					if( kontoOps.length() >= 10 ) { 
						// Characters 3 to 10 of the account number are used as the bank number.
						// For example, from an account number starting 12 1020 5558, the bank
						// number is 10205558. Account numbers shorter than 10 characters are used
						// whole.
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
					
				}

				kontoOdb = clear( odbiorca.getNrKonta() );
			
				// odbiorca bez numeru konta jest pomijany
				if(	kontoOdb.trim().length()==0 ){
					continue;
				}

				//BRAKUJE SPRAWDZENIA: czy stringi nie maja znaków sep i zamiana na spacje!
				
				if(kontoOdb.length()>= 10){
					nrBankuOdb = kontoOdb.substring(2,10);
				}else{
					nrBankuOdb = kontoOdb;
				}
				
				miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
				ulicaOdb = odbiorca.getUlica().trim();
				ulicaOdb += " " + odbiorca.getNrDomu().trim();
				ulicaOdb += " " + odbiorca.getNrLokalu().trim();
																
				nazwaOdb = " " +odbiorca.getNazwa().trim();
				
				pocztaOdb = odbiorca.getPoczta().trim();
				kodOdb = odbiorca.getKodPocztowy().trim();
				
				if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0){
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}	
				if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0){
					miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
				}	
				if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0){
					ulicaOps = daneOps.getUlica().trim();
				}	
				if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrDomu().trim();
				}	
				if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrLokalu().trim();
				}	
				if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0){
					nazwaOps = daneOps.getNazwa().trim();
				}	
				
				double wynik = new Double(odbiorca.getKwota());
				
				line = new StringBuilder();
				line.append("110").append(sep);
				line.append(DateUtils.getActualDate().replaceAll("-","")).append(sep);
				
				// kwota w groszach
				line.append(new Double (NumberUtils.round(mnoznik * wynik)).intValue()).append(sep );
				
				line.append(nrBankuOps).append(sep);
	            
				line.append(0).append(sep);	
				
				// The field order is fixed: record type 110, date as yyyyMMdd with the dashes
				// removed, amount, sender bank, 0, sender account, recipient account, sender name
				// and address, recipient name and address, 0, recipient bank, description, two
				// empty fields, and "51". Reordering these lines changes the file layout.
				line.append(znak).append(kontoOps).append(znak).append(sep); 				//   nr rachunku dłużnika
				line.append(znak).append(kontoOdb).append(znak).append(sep);	//	   nr rachunku wierzyciela
				
				//dluznik
				line.append(znak).append(nazwaOps + "| |"	+ ulicaOps + "|" + miejscowoscOps + "|").append(znak).append(sep);
				//wierzyciel
				line.append(znak).append(nazwaOdb + "|  |"	+ ulicaOdb + "|" + miejscowoscOdb + " ").append(znak).append(sep);
				
				line.append(0).append(sep);
				line.append(nrBankuOdb).append(sep);
					
				line.append(znak).append(opisPodmiot).append("|"+ opisPodmiot2 +" | | ").append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append("51").append(znak);
				
				
						
				this.bw.write(line.toString().getBytes());
				this.bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());
				this.iloscRek += 1;
			}
			
			this.bw.close();
			
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
			
	}
	
	
	/**
	 * This method matches prepareProOfficePodmioty except for the description field. The
	 * description is built from the recipient's surname, first name, PESEL and transfer name
	 * instead of the opisPodmiot arguments, which are trimmed but not written.
	 */
	private void prepareProOfficePodmioty2(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,  String string, HashMap map, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		
		String mies=null;
		String platnRodz=null;
		
		String sep = ",", znak = "\"";
		
		int odrzucono = 0;
		
		opisPodmiot = opisPodmiot.trim();
		opisPodmiot2 = opisPodmiot2.trim();
		
		new ArrayList<>();
		
		try {
			
			
			System.out.println("zapisuje");
			
			String katalog = "";
			StringBuilder line;
			
			String nazwaOps=null;
			String nazwaOdb=null;
			String kontoOdb=null;
			String nrBankuOdb=null;
			String pocztaOdb=null;
			String kodOdb=null;
			String miejscowoscOdb=null;
			String ulicaOdb=null;
			
			String miejscowoscOps=null;
			String ulicaOps=null;
			String kontoOps=null;
			String nrBankuOps = null;
			
			for(int i=0;i<odbiorcy.size();i++){
			
				Odbiorca odbiorca = (Odbiorca) odbiorcy.get(i);
				Integer mnoznik = new Integer(100);

				nazwaOdb = "";
				kontoOdb= "";
				nrBankuOdb = "";
				pocztaOdb = "";
				miejscowoscOdb = "";
				ulicaOdb = "";
				
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				
				kontoOps = "";
				nrBankuOps = "";
				kodOdb = "";
				
				if ( daneOps.getNrKonta()!=null && daneOps.getNrKonta().trim().length() > 0 ) {

					kontoOps = clear( daneOps.getNrKonta().trim() );

					if( kontoOps.length() >= 10 ) { 
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
					
				}

				kontoOdb = clear( odbiorca.getNrKonta() );
			
				// odbiorca bez numeru konta jest pomijany
				if(	kontoOdb.trim().length()==0 ){
					continue;
				}

				//BRAKUJE SPRAWDZENIA: czy stringi nie maja znaków sep i zamiana na spacje!
				
				if(kontoOdb.length()>= 10){
					nrBankuOdb = kontoOdb.substring(2,10);
				}else{
					nrBankuOdb = kontoOdb;
				}
				
				miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
				ulicaOdb = odbiorca.getUlica().trim();
				ulicaOdb += " " + odbiorca.getNrDomu().trim();
				ulicaOdb += " " + odbiorca.getNrLokalu().trim();
																
				nazwaOdb = " " +odbiorca.getNazwa().trim();
				
				pocztaOdb = odbiorca.getPoczta().trim();
				kodOdb = odbiorca.getKodPocztowy().trim();
				
				if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0){
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}	
				if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0){
					miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
				}	
				if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0){
					ulicaOps = daneOps.getUlica().trim();
				}	
				if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrDomu().trim();
				}	
				if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0){
					ulicaOps += " " + daneOps.getNrLokalu().trim();
				}	
				if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0){
					nazwaOps = daneOps.getNazwa().trim();
				}	
				
				double wynik = new Double(odbiorca.getKwota());
				
				line = new StringBuilder();
				line.append("110").append(sep);
				line.append(DateUtils.getActualDate().replaceAll("-","")).append(sep);
				
				// kwota w groszach
				line.append(new Double (NumberUtils.round(mnoznik * wynik)).intValue()).append(sep );
				
				line.append(nrBankuOps).append(sep);
	            
				line.append(0).append(sep);	
				
				line.append(znak).append(kontoOps).append(znak).append(sep); 				//   nr rachunku dłużnika
				line.append(znak).append(kontoOdb).append(znak).append(sep);	//	   nr rachunku wierzyciela
				
				//dluznik
				line.append(znak).append(nazwaOps + "| |"	+ ulicaOps + "|" + miejscowoscOps + "|").append(znak).append(sep);
				//wierzyciel
				line.append(znak).append(nazwaOdb + "|  |"	+ ulicaOdb + "|" + miejscowoscOdb + " ").append(znak).append(sep);
				
				line.append(0).append(sep);
				line.append(nrBankuOdb).append(sep);
					
				// The recipient's name, PESEL and transfer name are read directly from fields, not
				// through getters. A null value here is written as the text "null".
				line.append(znak).append(odbiorca.nazwisko + " " + odbiorca.imie + "|" + odbiorca.pesel +" |" + odbiorca.nazwaPrzelewu +" | ").append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append(znak).append(sep);
				line.append(znak).append("51").append(znak);
				
				
						
				this.bw.write(line.toString().getBytes());
				this.bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());
				this.iloscRek += 1;
			}
			
			this.bw.close();
			
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
			
	}
	
}
