package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

public class PrzelewAction extends SecureDispatchAction {

	/** ilo¶æ dodanych rekordów w do skryptu przelewów */
	int iloscRek;
	/** ByteArrayOutputStream do którego zapisywane s± wyniki. */
	ByteArrayOutputStream bw;

	

	/**
	 * Writes a colon-separated transfer file to bw: one header line, one ordering-party line with
	 * the total, one line per transfer and a footer line; every line ends with a Windows line
	 * break.
	 */
	private void preparePKO(Vector wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca,
			String tytulPrzelewu, HashMap map)
			throws Exception {
		
		// rok niepotrzebny
			
		final String sep = ":";
		final Integer mnoznik = new Integer(100);
		int suma=0;
		int odrzucono=0;
		int iloscPrzelewow = 0;
		String tytul="TOPomoc spoleczna za ";
		String naglowek=":ITZB:1.0:"+daneOps.getNrKonta() +":"+DateUtils.getActualDate().replaceAll("-", "")+":"+DateUtils.getCzasStringHHMM(DateUtils.getAktualnaDataDate())+":rejestr.exe:2.04:";
		
		// naglowek pliku
		this.bw.write(naglowek.getBytes());
		this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());


		// dane OPS zleceniodawcy
		String daneOpsStr = "";
		if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
		        daneOpsStr += ("ID"+daneOps.getNrKonta().trim());
		}		
		daneOpsStr += (sep+"SO593");

		//powtarzam petle z powodu kalkulowania sumy z wierszy
		Iterator iterator = wektor.iterator();
		// The header line needs the total before any payment row is written, so the amounts are
		// summed in a separate first pass over the same rows.
		while (iterator.hasNext()) {
		     HashMap poz = (HashMap)iterator.next();
		     double wartosc = ((Double)poz.get("kwotaSumaDouble")).doubleValue();
		     double naleznosc = ((Double)poz.get("naleznosc")).doubleValue();
		     // Amounts are written in grosze: the net value (kwotaSumaDouble minus naleznosc) is
		     // formatted in Polish notation, the comma swapped for a dot, multiplied by 100 and
		     // rounded, e.g. 123.45 becomes 12345.
		     int kwota = new Double(NumberUtils.round(mnoznik.doubleValue()
					* Double.parseDouble(NumberUtils.getProperPolishDouble(
							wartosc-naleznosc).replace(',', '.'))))
					.intValue();
			 // This total includes rows that are later skipped for a missing account or a
			 // non-positive net amount, so it can differ from the sum of the written payment rows.
			 suma += kwota;
		}		
		
		daneOpsStr += (sep+"KO"+suma);
		if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
		    daneOpsStr += (sep+"NA"+daneOps.getNazwa().trim());
		}			
		if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
		    daneOpsStr += (sep+"UL"+daneOps.getUlica().trim());
		}
		if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
		    daneOpsStr += (""+daneOps.getNrDomu().trim());
		}
		daneOpsStr += (sep+"PT"+daneOps.getKodPocztowy() +" "+daneOps.getMiejscowosc()+":");
		daneOpsStr += ("TO"+"Pomoc spoleczna za "+nazweMiesiaca+":");
		//zapis do pliku
		this.bw.write(daneOpsStr.getBytes());
		this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());


		//dane wierszy
		for(int x=0; x < wektor.size(); x++){
			HashMap rekord = (HashMap)wektor.get(x);
			String konto;

				// sprawdzam prawidlowosc danych - czy posiada nr konta swiadczeniobiorcy
				if(rekord.get("konto_indywidualne") !=null && ((String)rekord.get("konto_indywidualne")).length() >0){
					konto = (String)rekord.get("konto_indywidualne");
				}
				else if(rekord.get("osobaDec.nr_konta") !=null && ((String)rekord.get("osobaDec.nr_konta")).length() >0){
					konto =(String)rekord.get("osobaDec.nr_konta");
				}
				else if(rekord.get("os.nr_konta") !=null && ((String)rekord.get("os.nr_konta")).length() >0){
					konto = (String)rekord.get("os.nr_konta");
				}
				else{
					// brak nr konta swiadczeniobiorcy - pomin
					System.out.println("Nie dodano do przelewow klienta o id = "+rekord.get("osobaDec.id_osoby")+". "+
							rekord.get("osobaDec.imie") +" "+ rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				// sprawdza czy nie posiada niedodatniej wartosci zasilku
				if(!(((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue() >0)){
					System.out.println("Zasilek ma niedodatnia wartosc = "+rekord.get("osobaDec.id_osoby")+". "+
									rekord.get("osobaDec.imie") +" "+ rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				
				double wartosc = ((Double)rekord.get("kwotaSumaDouble")).doubleValue();
				//bazowe to numer osoby
				String numerKlientaDec =(String)rekord.get("osobaDecId");
				String numerKlientaHar =(String)rekord.get("osobaHarId");
				String numerKlientaSwi =(String)rekord.get("ossw.id_osoby");
				String numerPodmiotu =(String)rekord.get("podmiot.id");
				double naleznosc = ((Double)rekord.get("naleznosc")).doubleValue();
				// sumowanie kolejnych wierszy tej samej osoby i podmiotu
				double wynik = ((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
				int ilosc =0;																				  
				// The inner loop merges every following row for which ListaAction.porownaj matches
				// this row's osobaDecId and podmiot.id into one transfer, advancing x past them;
				// rows are assumed pre-sorted so that matching rows are adjacent, otherwise one
				// person gets several transfers.
				for (int j=x+1;j<wektor.size()&&ListaAction.porownaj(numerKlientaDec,numerPodmiotu,((Map)wektor.get(j)));j++){
					Map tempPoz = ((Map)wektor.get(j));
					wartosc+=((Double)tempPoz.get("kwotaSumaDouble")).doubleValue();
					naleznosc+=((Double)tempPoz.get("naleznosc")).doubleValue();
					wynik = wynik + ((Double)tempPoz.get("kwotaSumaDouble")).doubleValue()-((Double)tempPoz.get("naleznosc")).doubleValue();
					x++;
					ilosc++;
				}				
				
				iloscPrzelewow ++;
				
				// adres osoby
				String daneAdres = "UL";
				if (rekord.get("osobaDec.ulica") != null && ((String)rekord.get("osobaDec.ulica")).trim().length() > 0) {
				    daneAdres +=(((String)rekord.get("osobaDec.ulica")).trim());
				}
				if (rekord.get("osobaDec.dom") != null && ((String)rekord.get("osobaDec.dom")).trim().length() > 0) {
				    daneAdres +=(" "+((String)rekord.get("osobaDec.dom")).trim());
				}
				if (rekord.get("osobaDec.nr_lokalu") != null && ((String)rekord.get("osobaDec.nr_lokalu")).trim().length() > 0) {
				    daneAdres +=(" m. "+((String)rekord.get("osobaDec.nr_lokalu")).trim());
				}
				
				// identyfikator
				String polea = "";
				if (konto != null && konto.trim().length() > 0) {
				    polea +=("ID"+clear(konto.trim()));
				}	
				
				//imie-nazw
				String daneOsobow = "NA";
				if (rekord.get("osobaDec.imie") != null && ((String)rekord.get("osobaDec.imie")).trim().length() > 0) {
				    daneOsobow +=(((String)rekord.get("osobaDec.imie")).trim());
				}	
				if (rekord.get("osobaDec.nazwisko") != null && ((String)rekord.get("osobaDec.nazwisko")).trim().length() > 0) {
				    daneOsobow +=(" "+((String)rekord.get("osobaDec.nazwisko")).trim());
				}	
				
				// The merged net amount of the group is converted to grosze the same way as the
				// header total.
				int kwotaInt = new Double(NumberUtils.round(mnoznik.doubleValue()
						* Double.parseDouble(NumberUtils.getProperPolishDouble(
								wynik).replace(',', '.'))))
						.intValue();
				// The postal line of each payment row repeats the ordering party's postcode and
				// town, not the beneficiary's.
				konto=polea+sep+"SO60"+sep+"KO"+kwotaInt+sep+daneOsobow+sep+daneAdres+sep+"PT"+daneOps.getKodPocztowy() +" "+daneOps.getMiejscowosc()+sep+tytul+" "+nazweMiesiaca+sep;
				this.bw.write(konto.getBytes());
		    	this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				
				// zwiekszenie licznika dodanych przelewow
				this.iloscRek++;
		
		}
				// The footer carries the number of payment rows written and twice the header
				// total, e.g. a total of 12345 gives ":3:24690:" for three transfers.
				String daneStopki=":"+iloscPrzelewow+":"+2*suma+":";		
				this.bw.write(daneStopki.getBytes());
		    	this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		
    }
	
	/**
	 * Writes one comma-separated, quoted line per transfer to bw and closes the stream at the end;
	 * IOException is only printed, so the caller still receives whatever part of the output was
	 * written.
	 */
	private void prepareElixir0(Vector wektor, DaneUzytkownika daneOps, int rok, 
			String nazweMiesiaca, String tytulPrzelewu, HashMap map, String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean czyRodzajTytul, boolean notFullTitle){
		
		final String sep = ",";
		final String znak ="\"";
		
		int odrzucono = 0;
		HashSet suma = new HashSet();
		
		// tytul przelewu
		String tytul1="Zasilki za  "+nazweMiesiaca+" "+rok;
		tytul1 = tytul1.toUpperCase();
		// wy³¹cznie za pomoc± szczególnego parametra w sprawdzcy czyTylkoJednoSwiadczenie, beda na listach
		// napisane swiadczenia, inaczej tylko forma pomocy
		if(czyRodzajTytul)
			tytul1 = sprawdzCzyJedenZestawSwiadczen(wektor)+" "+nazweMiesiaca+" "+rok;
		tytul1 = tytul1.toUpperCase();
		
		String tytul2="NR LISTY "+numerListy;
		ArrayList wiersze = new ArrayList();
	   	

			try {			
				// dane do wierszy	
				String katalog = "";
				String miejscowosc ="";
				String ulica ="";
				String imie ="";
				String nazwisko ="";
				String kontoKli ="";
				String nrBankuKli ="";
				String pocztaKli ="";
				String kodKli="";
				
				String miejscowoscOps ="";
				String ulicaOps ="";
				String nazwaOps ="";
				String kontoOps ="";
				String nrBankuOps ="";
				
				Iterator iterator = wektor.iterator();
				StringTokenizer st = null;
				
				for(int x=0; x < wektor.size(); x++){
					
						HashMap rekord = (HashMap)wektor.get(x);
					    HashMap poz = (HashMap)wektor.get(x);
			            
					    // The non-positive check runs before the account check here, the reverse
					    // of the order used in preparePKO; both count toward odrzucono.
					    if(!(((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue() >0)){
					    	odrzucono++;
					    	continue;
					    }
					    
					    double wartosc = ((Double)rekord.get("kwotaSumaDouble")).doubleValue();
						double naleznosc = ((Double)rekord.get("naleznosc")).doubleValue();
						// sumowanie kolejnych wierszy tej samej osoby i podmiotu
						double wynik = ((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();
						int ilosc =0;
						//bazowe to numer osoby
						String numerKlientaDec =(String)rekord.get("osobaDecId");
						String numerKlientaHar =(String)rekord.get("osobaHarId");
						String numerKlientaSwi =(String)rekord.get("ossw.id_osoby");
						String numerPodmiotu =(String)rekord.get("podmiot.id");
						// Same adjacency merge as in preparePKO: consecutive rows for the same
						// person and entity are added into wynik and skipped by the outer loop.
						for (int j=x+1;j<wektor.size()&&ListaAction.porownaj(numerKlientaDec,numerPodmiotu,((Map)wektor.get(j)));j++)
						 {
							Map tempPoz = ((Map)wektor.get(j));
							wartosc+=((Double)tempPoz.get("kwotaSumaDouble")).doubleValue();
							naleznosc+=((Double)tempPoz.get("naleznosc")).doubleValue();
							wynik = wynik + ((Double)tempPoz.get("kwotaSumaDouble")).doubleValue()-((Double)tempPoz.get("naleznosc")).doubleValue();
							x++;
							ilosc++;
						}						
					    
					    
						
						Integer mnoznik = new Integer(100);
	
						// kontener danych
						miejscowosc = "";
						ulica ="";
						imie ="";
						nazwisko ="";
						kontoKli ="";
						nrBankuKli ="";
						pocztaKli ="";
						miejscowoscOps = "";
						ulicaOps ="";
						nazwaOps ="";
						kontoOps ="";
						nrBankuOps ="";
						kodKli="";

						// sprawdzanie prawidlowosci danych
						// konto zleceniodawcy
						if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
							kontoOps = clear(daneOps.getNrKonta().trim());
						    // The bank number is taken from characters 2 to 9 of the cleaned
						    // account, which skips the two check digits; accounts shorter than 10
						    // characters are used whole.
						    if(kontoOps.length() >= 10)
						    	nrBankuOps = kontoOps.substring(2,10); 
						    	else
						    		nrBankuOps = kontoOps;
						} 
						
						// konto klienta
						if((poz.get("konto_indywidualne") !=null) && (((String)poz.get("konto_indywidualne")).length() >0)){
							kontoKli = clear((String)poz.get("konto_indywidualne"));
						}
						else if(poz.get("osobaDec.nr_konta") !=null && ((String)poz.get("osobaDec.nr_konta")).length() >0){
							kontoKli =clear((String)poz.get("osobaDec.nr_konta"));
						}
						else if(poz.get("os.nr_konta") !=null && ((String)poz.get("os.nr_konta")).length() >0){
							kontoKli = clear((String)poz.get("os.nr_konta"));
						}
						else{
							// brak nr konta swiadczeniobiorcy - pomin
							odrzucono++;
							continue;
						}
						if(kontoKli.length() >= 10)
							nrBankuKli = kontoKli.substring(2,10);
				    		else
				    			nrBankuKli = kontoKli;
						
						// adres klienta
						if(poz.get("osobaDec.miejscowosc") != null && ((String)poz.get("osobaDec.miejscowosc")).trim().length() > 0){
					        miejscowosc += (" "+((String)poz.get("osobaDec.miejscowosc")).trim());
					    }
					    if(poz.get("osobaDec.ulica") != null && ((String)poz.get("osobaDec.ulica")).trim().length() > 0){
					        ulica = (((String)poz.get("osobaDec.ulica")).trim());
					    }
					    if(poz.get("osobaDec.nr_domu") != null && ((String)poz.get("osobaDec.nr_domu")).trim().length() > 0){
					        ulica += (" "+((String)poz.get("osobaDec.nr_domu")).trim());
					    }
					    if(poz.get("osobaDec.nr_lokalu") != null && ((String)poz.get("osobaDec.nr_lokalu")).trim().length() > 0){
					        ulica += ("/"+((String)poz.get("osobaDec.nr_lokalu")).trim());
					    }
	
					    // imie/nazwisko klienta
					    if(poz.get("osobaDec.imie") != null && ((String)poz.get("osobaDec.imie")).trim().length() > 0){
					        imie = (((String)poz.get("osobaDec.imie")).trim());
					    }	
					    if(poz.get("osobaDec.nazwisko") != null && ((String)poz.get("osobaDec.nazwisko")).trim().length() > 0){
					        nazwisko = (((String)poz.get("osobaDec.nazwisko")).trim());
					    }
					    
					    // miejscowosc/poczta klienta
					    try{
					    	pocztaKli = poz.get("osobaDec.poczta").toString().trim();
					    }catch(Exception e){
					    	pocztaKli = "";
					    }
					    try{
					    	kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
					    }catch(Exception e){	
					    	kodKli = "";
					    }
					    
					    // miejscowosc ops
					    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
					        miejscowoscOps = daneOps.getKodPocztowy().trim();
					    }	
					    if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
					        miejscowoscOps += (" "+daneOps.getMiejscowosc().trim());
					    }
					    // ulica ops
					    if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
					        ulicaOps = (daneOps.getUlica().trim());
					    }
					    if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
					        ulicaOps += (" "+daneOps.getNrDomu().trim());
					    }
					    if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
					        ulicaOps += ("/"+daneOps.getNrLokalu().trim());
					    }
					    // nazwa ops
					    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
					        nazwaOps = daneOps.getNazwa().trim();
					    }
						
						// zleceniodawca konstruowanie
					    String zleceniodawca = (znak);
						String klientix = "";
						// Names longer than 35 characters are split on whitespace into chunks
						// separated by "|"; a word that would push the current chunk past 35
						// starts a new one.
						if(nazwaOps!=null && nazwaOps.length() > 35){ 
							st = new StringTokenizer(nazwaOps);
							
							// wartosci tymczasowe
							String token = null;
							String newString ="";
							
							int ilePipe=0;
							while(st.hasMoreTokens()) {
								 token = st.nextToken();
								 token = token.trim();
							
							 	// The length check concatenates tokens without spaces, so real
							 	// chunks can run a few characters past 35.
							 	if((newString+token).length() > 35){
							 	    ilePipe++;
							 		
							 	// jesli doszedl do 35, to bierze od spacji do spacji stary newTekst i spacji do spacji nowy
							    		zleceniodawca = zleceniodawca.trim();
							    		zleceniodawca += ("|");
							    		zleceniodawca += (token+" ");
							    		if(!st.hasMoreTokens()){ 
							    			zleceniodawca = zleceniodawca.trim();
							    		}
							    		newString = "";
							    	}
							    else{
							    	newString = newString+token;
							    	zleceniodawca += (token+" ");
							    	if(!st.hasMoreTokens()){ 
						    			zleceniodawca = zleceniodawca.trim();
						    		}
							    }
							}
							if(!notFullTitle) zleceniodawca += ("|");
						}else{
							zleceniodawca += nazwaOps;
							if(!notFullTitle) zleceniodawca += ("|");
						}	
						klientix = imie.toUpperCase()+" "+nazwisko.toUpperCase()+"|"+kodKli+" "+pocztaKli.toUpperCase()+"|"+ulica.toUpperCase()+"|";
						if(!notFullTitle) {
							zleceniodawca += (ulicaOps+"|"+miejscowoscOps);
						
							// dopelnienie do trzech separatorow
							int countNumber = StringUtils.countMatches(zleceniodawca, "|");
							if(countNumber != 3){
								
								for(int i=0;i<(3-countNumber); i++)
									zleceniodawca += "|";
							}
						}else{
							// In the short-title mode the beneficiary field is cut to 35
							// characters, which may cut through the address.
							if(klientix.length()>35){
								// przyciecie do 35 znakow
								klientix = klientix.substring(0, 35);
							}
						}
						zleceniodawca += (znak);
						// sprawdzanie / konstruowanie tytulPrzelewu1
						if(tytulPrzelewu1 != null) {
							tytulPrzelewu1 = tytulPrzelewu1.trim();
							if( tytulPrzelewu1.length() > 0)
								tytul1 = tytulPrzelewu1;
						}
						if(tytulPrzelewu2 != null) {
							tytulPrzelewu2 = tytulPrzelewu2.trim();
							if( tytulPrzelewu2.length() > 0)
								  tytul2 = tytulPrzelewu2;
						}
						
						// The amount column uses wynik times 100 rounded, without the
						// Polish-format round trip used in preparePKO.
						String wiersze2 =  	"110"+sep+DateUtils.getActualDate().replaceAll("-", "")+sep+
										new Double(NumberUtils.round(mnoznik.doubleValue()
											* wynik)).intValue()+sep+nrBankuOps+sep+0+
											sep+znak+kontoOps+znak+sep+
											znak+kontoKli+znak+sep+
											zleceniodawca.toUpperCase()+sep+znak+klientix+znak+sep+
											"0"+sep+nrBankuKli+sep+znak+tytul1+"|"+tytul2+" | |"+znak+sep+
											znak+znak+sep+znak+znak+sep+znak+"51"+znak;
						
						// dodawanie do gotowego stringa wierszy - do bw
						this.bw.write(wiersze2.getBytes());
						this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
						 
						// zwiekszenie licznika dodanych przelewow
						this.iloscRek++;
				}					
				this.bw.close();
				
			} catch(IOException e){
				System.out.println(e.getMessage());
			}
    }
	
	
	
	
	
	// metody testowe
	public void pl(String p){
		System.out.println(p);
	}

}
