package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Struts dispatch action that turns a list of payout records into bank transfer and postal export
 * files. bw and iloscRek are instance state shared by the prepare methods, so bw must be assigned
 * before a prepare method runs, and iloscRek keeps counting across calls.
 */
public class PrzelewAction extends SecureDispatchAction {

	ByteArrayOutputStream bw;
	int iloscRek;

	/**
	 * Writes one semicolon-separated line per payee into bw, each ending with a Windows line
	 * break, and closes bw at the end. Consecutive records of the same person and entity are
	 * merged, so wektor must arrive sorted by that pair or one payee gets several lines.
	 */
	@SuppressWarnings("unchecked")
	private void prepareAndrychow2(Vector wektor, DaneUzytkownika daneOps,
			int miesiac, int rok, String nazweMiesiaca, String string, String numerListy,HashMap map,boolean czyRodzajTytul) {
		String mies = null;
		String platnRodz= null;
		String sep = ";";
		String znak = "\"";
		int odrzucono = 0;
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.MONTH, miesiac-1);
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMM",new Locale("pl"));   



		StringBuffer sb = new StringBuffer();
		ArrayList<String> identyfikatoryParametrow = new ArrayList<String>();
		try {
			String katalog = "";
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String pocztaKli = "";
			String kodKli = "";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
		
			wektor.iterator();

			StringTokenizer st = null;
			int rozmiar = wektor.size();
			for (int x = 0;x<wektor.size();x++) {
				HashMap rekord = (HashMap) wektor.get(x);
				
				HashMap poz = (HashMap) wektor.get(x);
				// Only the group's first record is checked. A non-positive or NaN difference skips
				// it and counts it in odrzucono. Records merged after it are added whatever their
				// sign.
				if(!(((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc")) > 0)) {
					odrzucono++;
					continue;
				}
				double wartosc = (Double) rekord.get("kwotaSumaDouble");
				double naleznosc = (Double) rekord.get("naleznosc");
				double wynik = ((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc"));
				int ilosc = 0;
				
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerKlientaHar = (String) rekord.get("osobaHarId");
				String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				
				// kolejne pozycje tej samej osoby i podmiotu sumowane w jeden przelew
				for (int j = x+1;(j < wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map) wektor.get(j)));j++) {
					Map map2 = (Map) wektor.get(j);
					
					wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik+((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double) map2.get("naleznosc")).doubleValue();
					x=j;
					ilosc++;
				}
				
				new Integer(100);
				
				// These fields are reset for every payee so that values from the previous line do
				// not leak into this one.
				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				kontoKli = "";
				nrBankuKli = "";
				pocztaKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kontoOps = "";
				nrBankuOps = "";
				kodKli = "";
				
				// nrBankuOps is the eight characters at index 2 to 9 of the cleaned account. For
				// example "12345678901234567890123456" gives "34567890". A value shorter than 10
				// characters is used whole.
				if (daneOps.getNrKonta() != null &&
						!daneOps.getNrKonta().trim().equals("") &&
						daneOps.getNrKonta().trim().length() > 0
						) {
					kontoOps = clear(daneOps.getNrKonta().trim());
					
					if (kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
				} 

				// The payee account is taken from the first non-empty of konto_indywidualne,
				// osobaDec.nr_konta and os.nr_konta. If all are empty, the whole merged group is
				// dropped after its amounts were summed.
				if (poz.get("konto_indywidualne") != null &&
						!((String) poz.get("konto_indywidualne")).equals("") &&
						((String) poz.get("konto_indywidualne")).length() > 0
						) {
					kontoKli = clear((String) poz.get("konto_indywidualne"));
				} else {
					if (poz.get("osobaDec.nr_konta") != null &&
							!((String) poz.get("osobaDec.nr_konta")).equals("") &&
							((String) poz.get("osobaDec.nr_konta")).length() > 0
							) {
						kontoKli = clear((String) poz.get("osobaDec.nr_konta"));
					} else {
						if (poz.get("os.nr_konta") != null &&
								!((String) poz.get("os.nr_konta")).equals("") &&
								((String) poz.get("os.nr_konta")).length() > 0
								) {
							kontoKli = clear((String) poz.get("os.nr_konta"));
						} else {
							odrzucono++;
							continue;
						}
					}
				}
				
				if (kontoKli.length() >= 10) {
					nrBankuKli = kontoKli.substring(2,10);
				} else {
					nrBankuKli = kontoKli;
				}
				
				if (poz.get("osobaDec.miejscowosc") != null &&
						!((String) poz.get("osobaDec.miejscowosc")).trim().equals("") &&
						((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0
						) {
					// The leading space is removed later, when the value is trimmed into daneKli.
					miejscowosc += " "+((String) poz.get("osobaDec.miejscowosc")).trim();
				}
				if (poz.get("osobaDec.ulica") != null &&				
						!((String) poz.get("osobaDec.ulica")).trim().equals("") &&
						((String) poz.get("osobaDec.ulica")).trim().length() > 0
						) {
					ulica = ((String) poz.get("osobaDec.ulica")).trim();
				}
				if (poz.get("osobaDec.nr_domu") != null &&
						!((String) poz.get("osobaDec.nr_domu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_domu")).trim().length() > 0 

						) {
					ulica += " "+((String) poz.get("osobaDec.nr_domu")).trim();
				}
				if (poz.get("osobaDec.nr_lokalu") != null &&
						!((String) poz.get("osobaDec.nr_lokalu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0 

						) {
					ulica += " / "+((String) poz.get("osobaDec.nr_lokalu")).trim();
				}				
				
				if (poz.get("osobaDec.imie") != null &&
						!((String) poz.get("osobaDec.imie")).trim().equals("") &&
						((String) poz.get("osobaDec.imie")).trim().length() > 0
						) {
					imie = ((String) poz.get("osobaDec.imie")).trim();
				}	

				if (poz.get("osobaDec.nazwisko") != null &&
						!((String) poz.get("osobaDec.nazwisko")).trim().equals("") &&
						((String) poz.get("osobaDec.nazwisko")).trim().length() > 0
						) {
					nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
				}
				
				// A missing key makes toString throw on null, and the catch turns that into an
				// empty string. The same applies to the postal code below.
				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception e) {
					pocztaKli = "";
				}
				
				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}
				
				
				if (daneOps.getKodPocztowy() != null &&
						!daneOps.getKodPocztowy().trim().equals("") &&
						daneOps.getKodPocztowy().trim().length() > 0
						) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
					
				}
				if (daneOps.getMiejscowosc() != null &&
						!daneOps.getMiejscowosc().trim().equals("") &&
						daneOps.getMiejscowosc().trim().length() > 0
						) {
					miejscowoscOps += " "+daneOps.getMiejscowosc().trim();
				}
				if (daneOps.getUlica() != null &&
						!daneOps.getUlica().trim().equals("") &&
						daneOps.getUlica().trim().length() > 0
						) {
					ulicaOps = daneOps.getUlica().trim();
				}
				if (daneOps.getNrDomu() != null &&
						!daneOps.getNrDomu().trim().equals("") &&
						daneOps.getNrDomu().trim().length() > 0 

						) {
					ulicaOps += " "+daneOps.getNrDomu().trim();
				}
				if (daneOps.getNrLokalu() != null &&
						!daneOps.getNrLokalu().trim().equals("") &&
						daneOps.getNrLokalu().trim().length() > 0 

						) {
					ulicaOps += "/"+daneOps.getNrLokalu().trim();
				}
				if (daneOps.getNazwa() != null &&
						!daneOps.getNazwa().trim().equals("") &&
						daneOps.getNazwa().trim().length() > 0
						) {
					nazwaOps = daneOps.getNazwa().trim();
				}	
				
				
				int ilePipe = 0;
				
				// nazwa zleceniodawcy dzielona na linie po najwyzej 35 znakow, oddzielone "|"
				String zleceniodawca = znak;
				if(nazwaOps != null && nazwaOps.length() > 35){
					st  = new StringTokenizer(nazwaOps);
					String token = null;
					String newString = "";
					while(st.hasMoreTokens()){
						token = st.nextToken();
						token = token.trim();
						if((newString+token).length()<36){
							newString += token;
							zleceniodawca += token+" ";
							if(!st.hasMoreTokens()){
								zleceniodawca = zleceniodawca.trim();
							} 
						} else {
							ilePipe++;
							zleceniodawca = zleceniodawca.trim();
							zleceniodawca += "|";
							zleceniodawca += token + " ";
							if(!st.hasMoreTokens()){
								zleceniodawca = zleceniodawca.trim();
							} 
							newString = "";
						}
					}
					zleceniodawca +="|";
				} else {
					zleceniodawca += nazwaOps+"|";
				} 
				zleceniodawca += ulicaOps+"|";
				zleceniodawca += miejscowoscOps;
				// The ordering party field is padded with "|" up to three separators. When
				// wrapping already produced more than three, the loop adds nothing and the extra
				// separators stay.
				int countNumber = StringUtils.countMatches(zleceniodawca, "|");
				if(countNumber != 3){
					for(int i = 0;i < 3-countNumber;i++){
						zleceniodawca += "|";
					}
				}
				zleceniodawca += znak;
				String daneKli ="";
				
				
				if (imie != null) {
					daneKli = imie;
				}
				
				
				if (nazwisko != null && !nazwisko.trim().equals("")
						) {
					daneKli += " "+nazwisko.trim();
				}
				if (kodKli != null && kodKli.length() > 0
						) {
					daneKli += " "+kodKli.trim();
				}
				if (miejscowosc != null &&
						!miejscowosc.trim().equals("")
						) {
					daneKli +=  " "+miejscowosc.trim();
				}
				if (ulica != null &&
						!ulica.trim().equals("")
						) {
					daneKli += " "+ulica.trim();
				} 
				
				
				// %-26s only pads with spaces. Longer values are written in full, so the width is
				// a minimum, not a fixed size.
				sb.append(String.format("%-26s", kontoOps));
				sb.append(sep);
				sb.append(sep);
				sb.append(String.format("%-8s", nrBankuKli));
				sb.append(sep);
				sb.append(String.format("%-26s", kontoKli));
				sb.append(sep);

				sb.append(String.format("%-100s",daneKli));
				sb.append(sep);
				
					
				// The amount is formatted the Polish way and its decimal comma is turned into a
				// dot, so it cannot be mistaken for a field separator.
				sb.append(NumberUtils.getProperPolishDouble(wynik).replace(',', '.'));
				
				sb.append(sep);
				// The month name comes from today's date with only the month replaced. The year
				// passed in as rok is not used, and Calendar stays lenient about the day of month.
				sb.append("wypłata za "+sdf.format(c.getTime()));
				sb.append(sep);
				
		

				// This line, not sb, is what gets written to bw. Its field order is: ordering
				// account, the literal "referencje", surname, first name, postal code with town,
				// street, payee account, amount, then the title with empty fields around it.
				String line = "";
				line += String.format("%-26s", kontoOps);
				line += sep;
				line += "referencje";
				line += sep;
				line += nazwisko;
				line += sep;
				line += imie;
				line += sep;
				line += kodKli+" "+miejscowosc; 
				line += sep;
				line += ulica;
				line += sep;
				line += String.format("%-26s", kontoKli);
				line += sep;
				line += NumberUtils.getProperPolishDouble(wynik).replace(',', '.');
				line += sep;
				line += sep;
				line += "wypłata za "+sdf.format(c.getTime());
				line += sep;
				line += sep;
				line += sep;
				
				
				// getBytes uses the platform default charset, so the Polish characters in the file
				// depend on the JVM setting.
				bw.write(line.getBytes());
				bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());

				iloscRek++;
			}
			bw.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		} 
	}

	/**
	 * Builds przexell.xls under the transfer path, in a subdirectory named after today's date,
	 * with one row per merged payee after a header row. That directory must already exist,
	 * otherwise opening the stream fails with an IOException that is only printed.
	 */
	@SuppressWarnings("unchecked")
	private void preparePocztaXSL(Vector wektor, DaneUzytkownika daneOps,
			int rok, String nazweMiesiaca,String string,HashMap map) {

		int odrzucono = 0;


		FileOutputStream fos = null;

		try {
			PomostPaths pp = PomostPaths.getInstance();
			String fileN = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator + "przexell.xls";

			fos = new FileOutputStream(fileN);

			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String pocztaKli = "";
			String kodKli = "";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";

			HSSFWorkbook wb = new HSSFWorkbook();
			HSSFSheet sheet = wb.createSheet("export");
			HSSFRow row = sheet.createRow(0);
			HSSFCell cell = row.createCell((short) 0);
			cell.setCellValue("Nadawca");
			cell = row.createCell((short) 1);
			cell.setCellValue("Adresat");
			cell = row.createCell((short) 2);
			cell.setCellValue("Ulica");
			cell = row.createCell((short) 3);
			cell.setCellValue("Kod");
			cell = row.createCell((short) 4);
			cell.setCellValue("Miasto");
			cell = row.createCell((short) 5);
			cell.setCellValue("Kwota");
			cell = row.createCell((short) 6);
			cell.setCellValue("Tytulem");

			String nazwaListy = null;
			
			int rowNum = 1;

			for (int x = 0;x<wektor.size();x++) {

				// The row is created before the skip check. rowNum grows only when a row is
				// filled, so a skipped record's index is reused by the next one.
				row = sheet.createRow(rowNum);
			
				
				HashMap rekord = (HashMap) wektor.get(x);
				
				HashMap poz = (HashMap) wektor.get(x);
				if(!(((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc")) > 0)) {
					odrzucono++;
					continue;
				}

				// The title cell shows the list name of the group's first record.
				nazwaListy = (String) rekord.get("nazwa_listy");

				double wartosc = (Double) rekord.get("kwotaSumaDouble");
				double naleznosc = (Double) rekord.get("naleznosc");
				double wynik = ((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc"));

				int ilosc = 0;
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				for (int j = x+1;(j <wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map) wektor.get(j)));j++) {
					Map map2 = (Map) wektor.get(j);
				
					wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik+((Double) map2.get("kwotaSumaDouble")).doubleValue()-((Double) map2.get("naleznosc")).doubleValue();
					x=j;
					ilosc++;
				}				
				
				
				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				pocztaKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kodKli = "";
				
				if (poz.get("osobaDec.miejscowosc") != null &&
						!((String) poz.get("osobaDec.miejscowosc")).trim().equals("") &&
						((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0
						) {
					miejscowosc += " "+((String) poz.get("osobaDec.miejscowosc")).trim();
				}
				if (poz.get("osobaDec.ulica") != null &&				
						!((String) poz.get("osobaDec.ulica")).trim().equals("") &&
						((String) poz.get("osobaDec.ulica")).trim().length() > 0
						) {
					ulica = ((String) poz.get("osobaDec.ulica")).trim();
				}
				if (poz.get("osobaDec.nr_domu") != null &&
						!((String) poz.get("osobaDec.nr_domu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_domu")).trim().length() > 0 

						) {
					ulica += " "+((String) poz.get("osobaDec.nr_domu")).trim();
				}
				if (poz.get("osobaDec.nr_lokalu") != null &&
						!((String) poz.get("osobaDec.nr_lokalu")).trim().equals("") &&
						((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0 

						) {
					ulica += "/"+((String) poz.get("osobaDec.nr_lokalu")).trim();
				}				

				if (poz.get("osobaDec.imie") != null &&
						!((String) poz.get("osobaDec.imie")).trim().equals("") &&
						((String) poz.get("osobaDec.imie")).trim().length() > 0
						) {
					imie = ((String) poz.get("osobaDec.imie")).trim();
				}	

				if (poz.get("osobaDec.nazwisko") != null &&
						!((String) poz.get("osobaDec.nazwisko")).trim().equals("") &&
						((String) poz.get("osobaDec.nazwisko")).trim().length() > 0
						) {
					nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
				}

				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception e) {
					pocztaKli = "";
				}

				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}


				if (daneOps.getKodPocztowy() != null &&
						!daneOps.getKodPocztowy().trim().equals("") &&
						daneOps.getKodPocztowy().trim().length() > 0
						) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}
				if (daneOps.getMiejscowosc() != null &&
						!daneOps.getMiejscowosc().trim().equals("") &&
						daneOps.getMiejscowosc().trim().length() > 0
						) {
					miejscowoscOps += " "+daneOps.getMiejscowosc().trim();
				}
				if (daneOps.getUlica() != null &&
						!daneOps.getUlica().trim().equals("") &&
						daneOps.getUlica().trim().length() > 0
						) {
					ulicaOps = daneOps.getUlica().trim();
				}
				if (daneOps.getNrDomu() != null &&
						!daneOps.getNrDomu().trim().equals("") &&
						daneOps.getNrDomu().trim().length() > 0 

						) {
					ulicaOps += " "+daneOps.getNrDomu().trim();
				}
				if (daneOps.getNrLokalu() != null &&
						!daneOps.getNrLokalu().trim().equals("") &&
						daneOps.getNrLokalu().trim().length() > 0 

						) {
					ulicaOps += "/"+daneOps.getNrLokalu().trim();
				}
				if (daneOps.getNazwa() != null &&
						!daneOps.getNazwa().trim().equals("") &&
						daneOps.getNazwa().trim().length() > 0
						) {
					nazwaOps = daneOps.getNazwa().trim();
				}	

				
				cell = row.createCell((short) 0);
				// UTF-16 encoding is set on text cells so that Polish characters survive in the
				// HSSF file.
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue(
						nazwaOps+" "+
						ulicaOps+" "+
						miejscowoscOps
						);
				cell = row.createCell((short) 1);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue(
						imie+" "+nazwisko
						);
				
				cell = row.createCell((short) 2);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue(
						ulica
						);
				
				cell = row.createCell((short) 3);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue(
						kodKli
						);
				// The "Miasto" column receives the post office name, not the town.
				cell = row.createCell((short) 4);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue(
						pocztaKli
						);
				
		
				// The amount is stored as a numeric cell without the Polish decimal formatting
				// used in the text export.
				cell = row.createCell((short) 5);
				cell.setCellValue(
						wynik
						);
				
				cell = row.createCell((short) 6);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				cell.setCellValue(
						nazwaListy
						);
				iloscRek++;
				rowNum++;
			}
	
			wb.write(fos);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed in finally, so it is also released when building or writing the
			// workbook throws an IOException.
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		
	}

}
