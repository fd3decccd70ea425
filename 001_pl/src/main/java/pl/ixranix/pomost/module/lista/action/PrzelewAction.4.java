package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

// Builds the bank transfer lines for the payment list and writes them to the output buffer.
public class PrzelewAction extends SecureDispatchAction {

	ByteArrayOutputStream bw;
	int iloscRek;
	
	/**
	 * Writes one transfer line per Odbiorca that has a non-empty account number. Recipients
	 * without an account are skipped without being counted, and iloscRek grows by one for each
	 * line written.
	 */
	private void prepareAndrychow2Podmioty(Vector odbiorcy,
			DaneUzytkownika daneOps, int miesiac, int rok, String nazweMiesiaca,
			String string, String numerListy, HashMap map, String opisPodmiot,
			String opisPodmiot2, boolean czyRodzajTytul) {

		String mies = null;
		String platnRodz = null;
		String sep = ";";
		String znak = "\"";
		int odrzucono = 0;
		
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.MONTH, miesiac - 1);
		
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMM", new Locale("pl"));
		
		StringBuffer buf = new StringBuffer();
		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();		
		
		List list = new ArrayList();

		try {

			String katalog = "";

			String miejscowoscOdb = "";
			String ulicaOdb = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String pocztaOdb = "";
			String kodOdb = "";
			String daneOdb = "";
			
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String kontoOps = "";
			String nrBankuOps = "";

			Odbiorca odbiorca;
			StringTokenizer st = null;
			for (int x=0; x<odbiorcy.size(); x++) {

				odbiorca = (Odbiorca) odbiorcy.get(x);
				Integer numOsoby = new Integer(100);

				miejscowoscOdb = "";
				ulicaOdb = "";
				kontoOdb = "";
				nrBankuOdb = "";
				pocztaOdb = "";
				kodOdb = "";
				daneOdb = "";
				
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				kontoOps = "";
				nrBankuOps = "";

				if ((daneOps.getNrKonta() != null) && (daneOps.getNrKonta().trim().length() > 0)) {
					kontoOps = clear(daneOps.getNrKonta().trim());
					if (kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2, 10);
					} else {
						nrBankuOps = kontoOps;
					}
				}
				
				// An empty account after clear means the recipient is skipped entirely.
				kontoOdb = clear(odbiorca.getNrKonta());
				if (kontoOdb.trim().length() != 0) {

					if (kontoOdb.length() >= 10) {
						nrBankuOdb = kontoOdb.substring(2, 10);
					} else {
						nrBankuOdb = kontoOdb;
					}

					// getMiejscowosc, getUlica, getNrDomu and getNrLokalu are called with trim()
					// without a null check. A null from any of them throws NullPointerException,
					// which the IOException handler does not catch, so the whole export is
					// aborted. Only getPoczta and getKodPocztowy fall back to an empty string.
					miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
					ulicaOdb = odbiorca.getUlica().trim();
					ulicaOdb += " " + odbiorca.getNrDomu().trim();
					ulicaOdb += " / " + odbiorca.getNrLokalu().trim();
					try {
						pocztaOdb = odbiorca.getPoczta().trim();
					} catch (Exception e) {
						pocztaOdb = "";
					}
					try {
						kodOdb = odbiorca.getKodPocztowy().trim();
					} catch (Exception e) {
						kodOdb = "";
					}
					
					if ((daneOps.getKodPocztowy() != null) && (daneOps.getKodPocztowy().trim().length() > 0)) {
						miejscowoscOps = daneOps.getKodPocztowy().trim();
					}					
					if ((daneOps.getMiejscowosc() != null) && (daneOps.getMiejscowosc().trim().length() > 0)) {
						miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
					}
					if ((daneOps.getUlica() != null) && (daneOps.getUlica().trim().length() > 0)) {
						ulicaOps =  daneOps.getUlica().trim();
					}
					if ((daneOps.getNrDomu() != null) && (daneOps.getNrDomu().trim().length() > 0)) {
						ulicaOps += " " + daneOps.getNrDomu().trim();
					}
					if ((daneOps.getNrLokalu() != null) && (daneOps.getNrLokalu().trim().length() > 0)) {
						ulicaOps += "/" + daneOps.getNrLokalu().trim();
					}
					if ((daneOps.getNazwa() != null) && (daneOps.getNazwa().trim().length() > 0)) {
						nazwaOps = daneOps.getNazwa().trim();
					}
					
					int ilePipe = 0;
					String zleceniodawca =znak+""; 
					
					/* KOD ponizej tokenizuje nazwe zakladu i dzieli ja separatorem "|" co 35 znakow */
					if(nazwaOps !=null && nazwaOps.length()>35){
						st = new StringTokenizer(nazwaOps);
						String token = null;
						String newString = "";
						while (st.hasMoreTokens()) {
							token = (String) st.nextToken();
							token = token.trim();
						
							if (newString.concat(token).length() > 35) {
								ilePipe++;
								zleceniodawca = zleceniodawca.trim();
								zleceniodawca = zleceniodawca.concat("|");
								zleceniodawca = zleceniodawca.concat(token + " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
								newString = "";
							} else {								
								newString = newString.concat(token);
								zleceniodawca = zleceniodawca.concat(token + " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
							}
						}
						zleceniodawca = zleceniodawca.concat("|");
					}
					else{
						zleceniodawca= zleceniodawca.concat(nazwaOps).concat("|");
					}
					zleceniodawca  = zleceniodawca.concat(ulicaOps).concat("|").concat(miejscowoscOps);
					// dopelnia brakujace separatory "|" do trzech
					int countNumber = StringUtils.countMatches(zleceniodawca, "|");		
					// As in the single-entity export, the sender field is padded up to three "|"
					// separators, and a count above three is left unchanged.
					if (countNumber != 3) {
						for (int i = 0; i < (3 - countNumber); i++) {
							zleceniodawca = zleceniodawca.concat("|");
						}
					}
					zleceniodawca += znak; 
				
				
					daneOdb = odbiorca.getNazwa().trim();
					daneOdb += " " + kodOdb.trim();
					// This replaces the town built above with the untrimmed value, so the line
					// below uses this value as it is.
					miejscowoscOdb = odbiorca.getMiejscowosc();
					
					if ((miejscowoscOdb != null) && (miejscowoscOdb.trim().length() > 0)) {
						daneOdb += " " + miejscowoscOdb.trim();
					}

					if ((ulicaOdb != null) && (ulicaOdb.trim().length() > 0)) {
						daneOdb += " " + ulicaOdb.trim();
					}
					
					String lokal = "";
					if (odbiorca != null && odbiorca.getNrLokalu()!= null && odbiorca.getNrLokalu().trim().length() > 0) {
						lokal = "/" + odbiorca.getNrLokalu();
					}
					// The written line uses a semicolon-separated layout carrying the sender
					// account, name parts, address, the recipient account, the amount with a dot
					// decimal mark, and both descriptions. The line held in buf is built but not
					// written.
					String line = String.format("%-26s", kontoOps) + sep + "referencje" + sep + odbiorca.nazwisko + sep + odbiorca.imie +
							sep + kodOdb + " " + miejscowoscOdb + sep + ulicaOdb + " " + odbiorca.getNrDomu() + lokal + sep +
							String.format("%-26s", kontoOdb)	+ sep + NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.')+ sep + sep +
							opis1 + sep + opis2 + sep + sep + sep;
					
					buf = new StringBuffer();
					buf.append(String.format("%-26s", kontoOps) + sep + sep + String.format("%-8s", nrBankuOdb) + sep + String.format("%-26s", kontoOdb)
							+ sep + String.format("%-100s", daneOdb) + sep +  				
							NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.') + sep + opis1 + " "
							+opis2 + sep);				
					
					// Each record ends with the Windows line ending from ConstantStandard.
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS
							.getBytes());
					iloscRek++;

				}
			}
		
			bw.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}

	private void prepareAndrychow(Vector wektor, DaneUzytkownika daneOps,
			int miesiac, int rok, String nazweMiesiaca, String string,
			String numerListy, HashMap map, boolean czyRodzajTytul,
			boolean czyImieNazwiskoWTytule) {

		String mies = null;
		String platnRodz = null;
		String sep = ";";
		String znak = "\"";
		int odrzucono = 0;

		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.MONTH, miesiac - 1);

		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMM",
				new Locale("pl"));

		StringBuffer buf = new StringBuffer();
		List list = new ArrayList();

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

			HashMap rekord;
			Iterator iter = wektor.iterator();
			StringTokenizer st = null;
			int ileWierszy = wektor.size();
			for (int x = 0; x < wektor.size(); x++) {
				rekord = (HashMap) wektor.get(x);
				HashMap poz = (HashMap) wektor.get(x);
				double wartosc;

				// Only a positive kwotaSumaDouble minus naleznosc is paid out, and only the first
				// record of a group is tested. A later merged record can still lower the total,
				// for example 300-100 plus 50-120 gives 130.
				if (((Double) rekord.get("kwotaSumaDouble")) -
						((Double) rekord.get("naleznosc")) >0 ) {
					
					wartosc = ((Double) rekord.get("kwotaSumaDouble"));
					double naleznosc = ((Double) rekord.get("naleznosc"));
					double wynik = ((Double) rekord.get("kwotaSumaDouble")) -
					((Double) rekord.get("naleznosc"));
					int ilosc = 0;
					String numerKlientaDec = (String) rekord.get("osobaDecId");
					String numerKlientaHar = (String) rekord.get("osobaHarId");
					String numerKlientaSwi = (String) rekord
							.get("ossw.id_osoby");
					String numerPodmiotu = (String) rekord.get("podmiot.id");
					// dopoki id jest takie samo dodawaj wiersze
					for (int j = x + 1; j < wektor.size(); j++) {
						if (ListaAction.porownaj(numerKlientaDec,
								numerPodmiotu, (Map) wektor.get(j))) {
							Map map2 = (Map) wektor.get(j);
							wartosc = wartosc
									+ ((Double) map2.get("kwotaSumaDouble"));
							naleznosc = naleznosc
									+ ((Double) map2.get("naleznosc"));
							// wynik is the group's net amount to transfer, while wartosc and
							// naleznosc keep gross running sums that are not written to the line.
							wynik = wynik
									+ ((Double) map2.get("kwotaSumaDouble"))
									- ((Double) map2.get("naleznosc"));
							// Moving x to the last merged index makes the outer loop resume after
							// the group. Each merged record is therefore written once, inside its
							// group's total.
							x = j;
							ilosc++;
						} else {
							break;
						}
					}

					Integer numOsoby = new Integer(100);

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

					if ((daneOps.getNrKonta() != null)
							&& (daneOps.getNrKonta().trim().length() > 0)) {
						kontoOps = clear(daneOps.getNrKonta().trim());
						if (kontoOps.length() >= 10) {
							nrBankuOps = kontoOps.substring(2, 10);
						} else {
							nrBankuOps = kontoOps;
						}
					}

					// The recipient account comes from the first non-empty value among
					// konto_indywidualne, osobaDec.nr_konta and os.nr_konta. If all three are
					// empty the record is counted in odrzucono and skipped, and no line is written
					// for it.
					if ((poz.get("konto_indywidualne") != null)
							&& (((String) poz.get("konto_indywidualne"))
									.length() > 0)) {
						kontoKli = clear((String) poz.get("konto_indywidualne"));
					} else if ((poz.get("osobaDec.nr_konta") != null)
							&& (((String) poz.get("osobaDec.nr_konta"))
									.length() > 0)) {
						kontoKli = clear((String) poz.get("osobaDec.nr_konta"));
					} else if ((poz.get("os.nr_konta") != null)
							&& (((String) poz.get("os.nr_konta")).length() > 0)) {
						kontoKli = clear((String) poz.get("os.nr_konta"));
					} else {
						odrzucono++;
						continue;
					}

					// The eight characters after the first two digits of the cleaned account are
					// used as the bank number. Accounts shorter than 10 characters are used whole,
					// so substring never goes out of range.
					if (kontoKli.length() >= 10) {
						nrBankuKli = kontoKli.substring(2, 10);
					} else {
						nrBankuKli = kontoKli;
					}

					if ((poz.get("osobaDec.miejscowosc") != null)
							&& (((String) poz.get("osobaDec.miejscowosc"))
									.trim().length() > 0)) {
						miejscowosc += " "
								+ ((String) poz.get("osobaDec.miejscowosc"))
										.trim();
					}
					if ((poz.get("osobaDec.ulica") != null)
							&& (((String) poz.get("osobaDec.ulica")).trim()
									.length() > 0)) {
						ulica = ((String) poz.get("osobaDec.ulica")).trim();
					}
					if ((poz.get("osobaDec.nr_domu") != null)
							&& (((String) poz.get("osobaDec.nr_domu")).trim()
									.length() > 0)) {
						ulica += " "
								+ ((String) poz.get("osobaDec.nr_domu")).trim();
					}
					if ((poz.get("osobaDec.nr_lokalu") != null)
							&& (((String) poz.get("osobaDec.nr_lokalu")).trim()
									.length() > 0)) {
						ulica += " / "
								+ ((String) poz.get("osobaDec.nr_lokalu"))
										.trim();
					}

					if ((poz.get("osobaDec.imie") != null)
							&& (((String) poz.get("osobaDec.imie")).trim()
									.length() > 0)) {
						imie = ((String) poz.get("osobaDec.imie")).trim();
					}
					if ((poz.get("osobaDec.nazwisko") != null)
							&& (((String) poz.get("osobaDec.nazwisko")).trim()
									.length() > 0)) {
						nazwisko = ((String) poz.get("osobaDec.nazwisko"))
								.trim();
					}
					try {
						pocztaKli = poz.get("osobaDec.poczta").toString()
								.trim();
					} catch (Exception e) {
						pocztaKli = "";
					}
					try {
						kodKli = poz.get("osobaDec.kod_pocztowy").toString()
								.trim();
					} catch (Exception e) {
						kodKli = "";
					}

					if ((daneOps.getKodPocztowy() != null)
							&& (daneOps.getKodPocztowy().trim().length() > 0)) {
						miejscowoscOps = daneOps.getKodPocztowy().trim();
					}
					if ((daneOps.getMiejscowosc() != null)
							&& (daneOps.getMiejscowosc().trim().length() > 0)) {
						miejscowoscOps += " "
								+ daneOps.getMiejscowosc().trim();
					}
					if ((daneOps.getUlica() != null)
							&& (daneOps.getUlica().trim().length() > 0)) {
						ulicaOps = daneOps.getUlica().trim();
					}
					if ((daneOps.getNrDomu() != null)
							&& (daneOps.getNrDomu().trim().length() > 0)) {
						ulicaOps += " " + daneOps.getNrDomu().trim();
					}

					if ((daneOps.getNrLokalu() != null)
							&& (daneOps.getNrLokalu().trim().length() > 0)) {
						ulicaOps += "/" + daneOps.getNrLokalu().trim();
					}
					if ((daneOps.getNazwa() != null)
							&& (daneOps.getNazwa().trim().length() > 0)) {
						nazwaOps = daneOps.getNazwa().trim();
					}

					int ilePipe = 0;
					String zleceniodawca = znak + "";
					/* KOD ponizej tokenizuje nazwe zakladu */
					if (nazwaOps != null && nazwaOps.length() > 35) {
						st = new StringTokenizer(nazwaOps);
						String token = null;
						String newString = "";
						while (st.hasMoreTokens()) {
							token = (String) st.nextToken();
							token = token.trim();
							if (newString.concat(token).length() > 35) {
								ilePipe++;
								zleceniodawca = zleceniodawca.trim();
								zleceniodawca = zleceniodawca.concat("|");
								zleceniodawca = zleceniodawca.concat(token
										+ " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
								newString = "";
							} else {
								newString = newString.concat(token);
								zleceniodawca = zleceniodawca.concat(token
										+ " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
							}
						}
						zleceniodawca = zleceniodawca.concat("|");
					} else {

						zleceniodawca = zleceniodawca.concat(nazwaOps)
								.concat("|");
					}
					zleceniodawca = zleceniodawca.concat(ulicaOps).concat("|")
							.concat(miejscowoscOps);

					// The sender field is padded with extra "|" until it holds three separators.
					// If the name split produced more than three, nothing is removed.
					int countNumber = StringUtils.countMatches(zleceniodawca,
							"|"); // ta funkcja sprawdza ilosc wystapien pipa
									// i dodaje brakujace
					if (countNumber != 3) {
						for (int i = 0; i < 3 - countNumber; i++) {
							zleceniodawca = zleceniodawca.concat("|");
						}
					}
					zleceniodawca += znak;

					String daneKli = "";
					if (imie != null) {
						daneKli = imie;
					}

					if ((nazwisko != null) && (nazwisko.trim().length() > 0)) {
						daneKli += " " + nazwisko.trim();
					}
					if ((kodKli != null) && (kodKli.length() > 0)) {
						daneKli += " " + kodKli.trim();
					}

					if ((miejscowosc != null)
							&& (miejscowosc.trim().length() > 0)) {
						daneKli += " " + miejscowosc.trim();
					}

					if ((ulica != null) && (ulica.trim().length() > 0)) {
						daneKli += " " + ulica.trim();
					}

					String tytul = "";
					if (czyImieNazwiskoWTytule) {
						tytul += imie + " " + nazwisko;
					}

					// Each line has fixed-width fields: the sender and recipient accounts are
					// padded to 26 characters, the bank number to 8 and the recipient data to 100.
					// The amount uses a dot as the decimal mark. The title names the month from c
					// in Polish, plus the first and last name when czyImieNazwiskoWTytule is set.
					String line = String.format("%-26s", kontoOps) + sep + sep
							+ String.format("%-8s", nrBankuKli) + sep
							+ String.format("%-26s", kontoKli) + sep
							+ String.format("%-100s", daneKli) + sep
							+ NumberUtils.getProperPolishDouble(wynik).replace(
									',', '.')
							+ sep + "wyp\u0142ata za " + sdf.format(c.getTime())
							+ " " + tytul + sep;

					// getBytes uses the platform default charset, so the bytes written for Polish
					// letters depend on the JVM settings.
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS
							.getBytes());
					iloscRek++;
				} else {
					// Records whose net amount is zero or negative are counted as rejected instead
					// of being written.
					odrzucono++; // Dzieki temu nie drukuje ujemnych wartosci
				}

			}
			// The buffer is closed after the last record. Closing a ByteArrayOutputStream has no
			// effect, so bw can still be written to and read afterwards.
			bw.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}

}
