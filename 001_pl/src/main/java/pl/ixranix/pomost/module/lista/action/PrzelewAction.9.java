package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

// Builds the payment-transfer output files (cash report, City, PKO BP and PKO transfer formats)
// and writes them to the output buffer.
public class PrzelewAction extends SecureDispatchAction {
	ByteArrayOutputStream bw;
	int iloscRek;
	private String tytulPrzelewu1;
	/**
	 * Writes one cash-report line per run of adjacent records with the same client and benefit
	 * code. The line ends with the net amount, which is the summed amount minus the summed amount
	 * due.
	 */
	private void prepareRaportKasowy(Vector wektorRaportKasowy, DaneUzytkownika daneOps, int rok, int miesiac) throws Exception {
		int odrzucono=0;
		String sep=",";
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		for(int x=0; x<wektorRaportKasowy.size(); x++){
			HashMap rekord=(HashMap)wektorRaportKasowy.get(x);
			bw.write(trimS((String)rekord.get("osobaDec.id_osoby")).getBytes());
			bw.write(sep.getBytes());
			bw.write(trimS((String)rekord.get("kodSwiadczenia")).getBytes());
			bw.write(sep.getBytes());
			bw.write(trimS((String)rekord.get("osobaDec.imie")).getBytes());
			bw.write(sep.getBytes());
			bw.write(trimS((String)rekord.get("osobaDec.nazwisko")).getBytes());
			bw.write(sep.getBytes());
			// Commas are removed from both address parts because the comma is the field separator
			// here.
			bw.write((trimS((String)rekord.get("adresyOs1")).replaceAll(",", "")).getBytes());
			bw.write(" ".getBytes());
			bw.write((trimS((String)rekord.get("adresyOs2")).replaceAll(",", "")).getBytes());
			bw.write(sep.getBytes());
			bw.write((trimS((String)rekord.get("os.pesel"))).getBytes());
			bw.write(sep.getBytes());
			bw.write((trimS((String)rekord.get("os.numer_dokumentu"))).getBytes());
			bw.write(sep.getBytes());
			bw.write((trimS((String)rekord.get("lista.data"))).getBytes());
			bw.write(sep.getBytes());
			double wartosc=(Double)rekord.get("kwotaSumaDouble");
			double naleznosc=(Double)rekord.get("naleznosc");
			double wynik=(Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
			int ilosc=0;
			String numerKlientaDec=(String)rekord.get("osobaDecId");
			String numerKlientaHar=(String)rekord.get("osobaHarId");
			String numerKlientaSwi=(String)rekord.get("ossw.id_osoby");
			String numerPodmiotu=(String)rekord.get("podmiot.id");
			String kodSwiadcz=(String)rekord.get("kodSwiadczenia");
			// sum up the following records of the same client and benefit code
			for(int j=x+1;j<wektorRaportKasowy.size() && PrzelewAction.porownajRK(numerKlientaDec,kodSwiadcz,(Map)wektorRaportKasowy.get(j));j++){
				Map map2=(Map)wektorRaportKasowy.get(j);
				wartosc=wartosc+(Double)map2.get("kwotaSumaDouble");
				naleznosc=naleznosc+(Double)map2.get("naleznosc");
				wynik=wynik+(Double)map2.get("kwotaSumaDouble")-(Double)map2.get("naleznosc");
				// Moving x to j makes the outer loop skip the records just merged, so each client
				// and benefit code gives one line. This only works when the vector has such
				// records next to each other.
				x=j;
				ilosc++;
			}
			// The Polish decimal comma is changed to a dot. The "|" marks the end of the record
			// before the line break.
			bw.write((trimS(NumberUtils.getProperPolishDouble(new Double(wynik)).replace(',', '.')).getBytes()));
			bw.write("|".getBytes());
			bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
			iloscRek++;
		}
	}



	/**
	 * Writes one City transfer line per run of adjacent records with the same client and entity.
	 * Records with no City card value or a non-positive net amount are left out.
	 */
	private void prepareCity(Vector wektor, DaneUzytkownika daneOps, int rok, int miesiac, boolean czyListaWTyt, String opcjaTytul,boolean czyRodzajTytul) throws Exception {
		int odrzucono=0;
		for(int x=0; x<wektor.size(); x++){
			HashMap rekord=(HashMap)wektor.get(x);
			// A client with no City card value, an empty one or the literal "0" gets no transfer
			// and is only logged to stdout.
			if (rekord.get("osobaDec.city")==null || ((String)rekord.get("osobaDec.city")).length()==0 || ((String)rekord.get("osobaDec.city")).equals("0")){
				System.out.println("Nie dodano do przelewow klienta o id = "+rekord.get("osobaDec.id_osoby")+". "+rekord.get("osobaDec.imie")+" "+rekord.get("osobaDec.nazwisko"));
				odrzucono++;
			}
			else {
				// The negated comparison rejects a zero or negative net amount, and also NaN,
				// since NaN > 0 is false.
				if (!((Double)rekord.get("kwotaSumaDouble")-(Double)rekord.get("naleznosc") > 0)){
					System.out.println("Zasilek ma niedodatnia wartosc = "+rekord.get("osobaDec.id_osoby")+". "+rekord.get("osobaDec.imie")+" "+rekord.get("osobaDec.nazwisko"));
					odrzucono++;
				} else {
         	        double wartosc=(Double)rekord.get("kwotaSumaDouble");
	                double naleznosc=(Double)rekord.get("naleznosc");
	                double wynik=(Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
           	        int ilosc=0;
               		String numerKlientaDec=(String)rekord.get("osobaDecId");
	                String numerKlientaHar=(String)rekord.get("osobaHarId");
	                String numerKlientaSwi=(String)rekord.get("ossw.id_osoby");
	                String numerPodmiotu=(String)rekord.get("podmiot.id");
	                // sum up the following records of the same client and entity
	                for(int j=x+1;j< wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map)wektor.get(j)) ;j++){
						Map map2=(Map)wektor.get(j);
						wartosc=wartosc+(Double)map2.get("kwotaSumaDouble");
						naleznosc=naleznosc+(Double)map2.get("naleznosc");
						wynik=wynik+(Double)map2.get("kwotaSumaDouble")-(Double)map2.get("naleznosc");
						// Moving x to j makes the outer loop skip the merged records. Records of
						// one client and entity must be adjacent in the vector, or they come out
						// as separate transfers.
						x=j;
						ilosc++;
					}
					bw.write("P;".getBytes());
					bw.write((daneOps.getCityKarta().toString()+";").getBytes());
					bw.write(((rekord.get("osobaDec.city").toString()+";")).getBytes());
					if(tytulPrzelewu1 != null && tytulPrzelewu1.length() > 0){
						bw.write((tytulPrzelewu1+";").getBytes());
					}
					else
					bw.write(("ZASILKI ZA "+DateUtils.getNazweMiesiaca(miesiac+"").replaceAll("ń","n").replaceAll("ś","s").replaceAll("ż","Z").toUpperCase()+" "+rok+";").getBytes());
					bw.write((NumberUtils.getProperPolishDouble(new Double(wynik)).replaceAll(",", ".")+"").getBytes());
					iloscRek++;
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				}
			}
		}
	}	
	/**
	 * Writes a PKO BP file for entity recipients, with a header, one line per recipient that has
	 * an account number, and a footer with the count and the grosze total.
	 */
	private void preparePKOBPPodmioty(Vector odbiorcy, int rok, int miesiac, String numerListy, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul)throws Exception{
		int odrzucono=0;
		double sumaRek=0.0;
		String kontoKli="";
		String nrBankuKli="";

		String opis1=opisPodmiot.trim();
		// A null second description becomes empty, so the line still gets its separator.
		String opis2=(opisPodmiot2!=null?opisPodmiot2.trim():"");
		bw.write(PrzelewAction.getPKOBPNaglowek().getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		for(int i=0; i<odbiorcy.size(); i++){
			Odbiorca odbiorca = (Odbiorca)odbiorcy.get(i);

			kontoKli = clear(odbiorca.getNrKonta());
			// A recipient whose account number is blank after clear() gets no line and is not
			// counted.
			if (kontoKli.trim().length()!=0) {
				if (kontoKli.length()>=10) {
					// Takes characters 3 to 10 of the cleaned account number. Shorter numbers are
					// written whole.
					nrBankuKli = kontoKli.substring(2,10);
				}else {
					nrBankuKli = kontoKli;
				}

				String kowtaStr=odbiorca.getKwota();
				Double kwotaDouble=Double.parseDouble(kowtaStr);

				bw.write(nrBankuKli.getBytes());
				bw.write(("43"+":").getBytes());
				// amount in grosze
				bw.write((new Double(kwotaDouble*100).intValue()+":").getBytes());
				iloscRek++;
				// The footer total adds up the same truncated grosze values that were written per
				// line, so the footer matches the lines.
				sumaRek+=new Double(kwotaDouble*100).intValue();
				bw.write((odbiorca.getPKOBPPodmiotyAdresat()).getBytes());
				bw.write((opis1+":").getBytes());
				bw.write((opis2+":").getBytes());
				bw.write((":").getBytes());
				bw.write((":").getBytes());
				bw.write(DateUtils.getActualDate().replaceAll("-","").getBytes());
				bw.write(("l"+numerListy+"d"+DateUtils.getActualDate().replaceAll("-","")+":").getBytes());
				bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
			}
		}
		// The footer takes the iloscRek field, which this method only increments, together with
		// the grosze sum of the lines written here.
		bw.write(PrzelewAction.getPKOBPStopka(iloscRek, (long)sumaRek).getBytes());
		// Closes the buffer, so nothing can be written after the footer.
		bw.close();
	}

	/**
	 * Writes a PKO BP file for clients. Amounts are merged per client and entity, and each line
	 * carries the name, address, title and list reference.
	 */
	private void preparePKOBP(Vector wektor, int rok, int miesiac, boolean czyRodzajTytul) throws Exception {
		int odrzucono=0;
		double sumaRek=0.0;
		bw.write(PrzelewAction.getPKOBPNaglowek().getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		for(int x=0; x<wektor.size(); x++){
			HashMap rekord=(HashMap)wektor.get(x);
				// The account is chosen in order: individual account, then the decision person's
				// account, then the other person's account. A record with none of them is skipped
				// before any of its fields are written.
				if (rekord.get("konto_indywidualne") != null && ((String)rekord.get("konto_indywidualne")).length()>0){
					bw.write(((String)rekord.get("konto_indywidualne")).getBytes());
				}
				else if (rekord.get("osobaDec.nr_konta") != null && ((String)rekord.get("osobaDec.nr_konta")).length()>0){
					bw.write(((String)rekord.get("osobaDec.nr_konta")).getBytes());
				}
				else if (rekord.get("os.nr_konta") != null && ((String)rekord.get("os.nr_konta")).length()>0){
					bw.write(((String)rekord.get("os.nr_konta")).getBytes());
				}
				else {
					odrzucono++;
					continue;
				}

			if (!((Double)rekord.get("kwotaSumaDouble")-(Double)rekord.get("naleznosc") > 0)){
				odrzucono++;
			} else {			
					double wartosc=(Double)rekord.get("kwotaSumaDouble");
					double naleznosc=(Double)rekord.get("naleznosc");
					double wynik=(Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
					int ilosc=0;
					String numerKlientaDec=(String)rekord.get("osobaDecId");
					String numerKlientaHar=(String)rekord.get("osobaHarId");
					String numerKlientaSwi=(String)rekord.get("ossw.id_osoby");
					String numerPodmiotu=(String)rekord.get("podmiot.id");
					// sum up the following records of the same client and entity
					for(int j=x+1;j< wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map)wektor.get(j)) ;j++){
						Map map2=(Map)wektor.get(j);
						wartosc=wartosc+(Double)map2.get("kwotaSumaDouble");
						naleznosc=naleznosc+(Double)map2.get("naleznosc");
						wynik=wynik+(Double)map2.get("kwotaSumaDouble")-(Double)map2.get("naleznosc");
						// Moving x to j skips the merged records in the outer loop, so each client
						// and entity gives one PKO BP line.
						x=j;
						ilosc++;
					}
					bw.write(("43"+":").getBytes());
					bw.write((new Double(wynik*100).intValue()+":").getBytes());
					iloscRek++;
					sumaRek+=new Double(wynik*100).intValue();

					String imie=(rekord.get("osobaDec.imie")!=null?((String)rekord.get("osobaDec.imie")).trim():"");
					String nazwisko=(rekord.get("osobaDec.nazwisko")!=null?((String)rekord.get("osobaDec.nazwisko")).trim():"");
					String ulica=(rekord.get("osobaDec.ulica")!=null?((String)rekord.get("osobaDec.ulica")).trim():"");
					String dom=(rekord.get("osobaDec.dom")!=null?((String)rekord.get("osobaDec.dom")).trim():"");
					String lokal=(rekord.get("osobaDec.nr_lokalu")!=null?((String)rekord.get("osobaDec.nr_lokalu")).trim():"");
					String kod=(rekord.get("osobaDec.kod")!=null?((String)rekord.get("osobaDec.kod")).trim():"");
					String miejscowosc=(rekord.get("osobaDec.miejscowosc")!=null?((String)rekord.get("osobaDec.miejscowosc")).trim():"");
					// Each name and address field is passed to stringWezFragment with a width of
					// 35. The address is built as "street house/flat".
					bw.write((stringWezFragment(imie+" "+nazwisko,35,1)+":").getBytes());
					bw.write((stringWezFragment("",35,1)+":").getBytes());
					bw.write((stringWezFragment(ulica+" "+dom+"/"+lokal, 35, 2)+":").getBytes());
					bw.write((stringWezFragment(kod+" "+miejscowosc,35,1)+":").getBytes());

					// czyRodzajTytul picks a fixed "Zasilki za" title. Otherwise the title comes
					// from the benefit set found in the whole vector, followed by the month and
					// year.
					if(czyRodzajTytul)
					bw.write(("Zasilki za "+DateUtils.getNazweMiesiaca(miesiac+"")+" "+rok+":").getBytes());
					else  bw.write((sprawdzCzyJedenZestawSwiadczen(wektor)+" "+DateUtils.getNazweMiesiaca(miesiac+"")+" "+rok+":").getBytes());
					bw.write(":".getBytes());
					bw.write(":".getBytes());
					bw.write(":".getBytes());
					bw.write(DateUtils.getActualDate().replaceAll("-","").getBytes());
					// The reference is "l" + list number + "d" + today's date without dashes.
					bw.write(("l"+rekord.get("lista.numer")+"d"+DateUtils.getActualDate().replaceAll("-","")+":").getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				}
		}
		bw.write(PrzelewAction.getPKOBPStopka(iloscRek, (long)sumaRek).getBytes());

	}
	
	/**
	 * Writes a PKO file for entities with a header, a sender line holding the grosze total,
	 * recipient lines and a footer.
	 */
	private void preparePKOPodmioty(Vector wektor,Vector odbiorcy , DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String nrRachunkuTo, HashMap daneTO, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) throws Exception {
		String sep=":";
		Integer mnoznik=new Integer(100);
		int suma=0;
		int odrzucono=0;
		int iloscPrzelewow=0;
		String tytul="TOPomoc spoleczna za ";
		String naglowek=":"+"ITZB"+":1.0:"+daneOps.getNrKonta()+":"+DateUtils.getActualDate().replaceAll("-","")+":"+DateUtils.getCzasStringHHMM(DateUtils.getAktualnaDataDate())+":rejestr.exe:2.04:";
		bw.write(naglowek.getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());

		double wartosc;
		double naleznosc;
		int kwotaInt;
		String opis1=opisPodmiot.trim();
		String opis2=opisPodmiot2.trim();

	
		String daneOpsStr = "";
		
		if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length()>0){
			daneOpsStr = "ID" + daneOps.getNrKonta().trim();
		}
		
		daneOpsStr = daneOpsStr + sep + "SO593";
		
		// total amount of all items, in grosze
		for (Iterator iter = wektor.iterator(); iter.hasNext();) {
			HashMap poz = (HashMap) iter.next();
			
	        wartosc = (Double)poz.get("kwotaSumaDouble");
	        naleznosc = (Double)poz.get("naleznosc");
	        
	        // The net amount is formatted with Polish decimals, turned back to a dot, parsed,
	        // scaled by 100 and rounded. For example, 12.50 - 2.25 formats as "10,25" and becomes
	        // 1025 grosze.
	        kwotaInt =
	        new Double(
	        		NumberUtils.round(
	        				mnoznik.doubleValue() * Double.parseDouble(
	        						NumberUtils.getProperPolishDouble(wartosc - naleznosc).replace(',', '.')
	        						)
	        				)
        		).intValue();
	        
	        suma=suma+kwotaInt;
		}
		
		// The KO total in the sender line is summed from wektor, not from the recipients written
		// below it.
		daneOpsStr = daneOpsStr + sep + "KO" + suma;
		
		if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length()>0){
			daneOpsStr = daneOpsStr + sep + "NA" + daneOps.getNazwa().trim();
		}
	
		if (daneOps.getUlica() != null && daneOps.getUlica().trim().length()>0){
			daneOpsStr = daneOpsStr + sep + "UL" + daneOps.getUlica().trim();
		}
		
		if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length()>0){
			// The house number is appended straight after the street, with no separator.
			daneOpsStr = daneOpsStr + daneOps.getNrDomu().trim();
		}
		
		daneOpsStr = daneOpsStr + sep + "PT"+ daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() +
			sep + "TO" + "Pomoc spoleczna za " + nazweMiesiaca + sep
	    ;
		
	
		bw.write(daneOpsStr.getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes()); 
		
		String nrKontaOdbiorcy = "";
		String daneAdres = "";
		
		for(int x=0; x<odbiorcy.size(); x++){
			// This counter goes up for every recipient, also those left out for having no account
			// number. iloscRek counts only the lines written.
			iloscPrzelewow++;
			
			Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
			
			if(odbiorca.getNrKonta() != null && odbiorca.getNrKonta().length()>0){
				nrKontaOdbiorcy=clear(odbiorca.getNrKonta().trim());
			}else {
				nrKontaOdbiorcy="";
			}
			if (nrKontaOdbiorcy.trim().length()!=0) {

				
		        kwotaInt =
			        	new Double(
			        			NumberUtils.round(
			        					mnoznik.doubleValue() * Double.parseDouble(
			        							NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.')
			        							)
			        					)
			    		).intValue();
		        
	
				// Each recipient line uses the sender's postal code and town in its PT field, and
				// the two trimmed descriptions joined by a space.
				String line = "ID" + nrKontaOdbiorcy + sep +"SO60" + sep + "KO" + kwotaInt + sep 
				
					+ odbiorca.getPKOPodmiotyAdresat(sep) + sep+ "PT"+ daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() +sep + 
				 opis1 + " " + opis2 + sep
				;
				
				bw.write(line.getBytes());
				bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes()); 
	        	iloscRek++;	
			}
		}
		
		// The footer holds the transfer counter and twice the KO total.
		String line = ":" + iloscPrzelewow + ":" + 2 * suma + ":";
		
		bw.write(line.getBytes());
		bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		
	
	}

}
