package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Builds bank transfer files from benefit records; each prepare method appends CRLF-terminated
 * lines to bw, counts written lines in iloscRek and closes bw when done, so bw must be set before
 * a call and cannot be reused afterwards.
 */
public class PrzelewAction extends SecureDispatchAction {

	/** Miejsce przechowywania wyniku generowania zestawienia */
	ByteArrayOutputStream bw;

	/** Ile rekordow */
	int iloscRek;
	
    /**
     * Metoda odpowiedzialna za przygotowaniu zbioru do wysylki dla bzwbk2
     */
    private void prepareBzWbk2(Vector wektor, 
    		DaneUzytkownika daneOps, 
    		int rok, 
    		String nazweMiesiaca, 
    		String string, 
    		HashMap map,
    		boolean czyZasilekNazwiskoNumer,
    		boolean czyRodzajTytul)  {

		String mies = null;
		String platnRodz = null;
		// separator zbioru
		String sep = ",";
		String znak = "|";
		// licznik odrzuconych rekordow
		int odrzucono = 0;
		List dane = new ArrayList();

		try {

			System.out.println("zapisuje");

			// zmienne do pliku
			String katalog = "";
			String bankKli = "";
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String pocztaKli = "";
			String kodKli = "";
			String kodWaluty = "PLN";
			String bankPosred = "";
			String idPlatnosci = "";
			String puste="";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String kontoOps = "";
			String nrBankuOps = "";

			int nrPaczki = 0;
			int nrPoz = 0;
			int kodOperacji = 0;
			int atrybuty = 0;
						
			Double wyplata = 0.0;
			
			Iterator it = wektor.iterator();

			// licznik rekordow
			int id = 1;
			
			// Records for one recipient must be adjacent in wektor, because only the run directly
			// following x is merged into one transfer; a recipient split by another record gets
			// two lines.
			for (int x = 0; x < wektor.size(); x++) {
				HashMap rekord = (HashMap) wektor.get(x);
				HashMap poz = (HashMap) wektor.get(x);

				// A record whose kwotaSumaDouble minus naleznosc is zero or less is skipped before
				// merging, so its following records for the same recipient are checked again as a
				// fresh group of their own.
				if (!(((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue() > 0)) {
					System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + 
							rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				
				double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
				double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
				double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
				int ilosc = 0;

				// sprawdza czy kolejny rekord jest tej samej osoby co
				// poprzedni

				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerKlientaHar = (String) rekord.get("osobaHarId");
				String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String) rekord.get("podmiot.id");

				// jesli main klient ma wiecej niz jedno rownoczesne
				// swiadczenie to bez sensu bedzie przelewac mu pojedynczo
				// poszczegolne zasilki, wiec je tutaj sumuje
				for (int j = x + 1; j < wektor.size()
						&& ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) (wektor.get(j))); j++) {

					Map map2 = (Map) wektor.get(j);

				    wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
				    naleznosc += ((Double) map2.get("naleznosc")).doubleValue();

					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();

					// Moving x to the last merged index makes the outer x++ resume at the first
					// record of the next recipient, so merged records are never written twice.
					x = j;
					ilosc++;
				}
				
				Integer mnoznik = new Integer(100);
				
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
				nrPaczki = 1;
				// nrPoz numbers only lines actually written, but id grows before the account
				// check, so a recipient rejected below still takes a number and leaves a gap in
				// the sequence.
				nrPoz = id++;
				kodOperacji = 1;
				atrybuty = 1;
				
				if (daneOps.getNrKonta() != null
						&& daneOps.getNrKonta().trim().length() > 0) {
					kontoOps = clear(daneOps.getNrKonta().trim());

					// For an account number of at least 10 characters after clear, characters 2 to
					// 9 are taken as the bank number, e.g. a 26-digit number gives its third to
					// tenth digits; shorter input is used whole.
					if(kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
				}

				// The transfer account comes from the first non-empty of konto_indywidualne,
				// osobaDec.nr_konta and os.nr_konta; with none of them the recipient is logged,
				// counted in odrzucono and no line is written.
				if (poz.get("konto_indywidualne") != null
						&& ((String) poz.get("konto_indywidualne")).length() > 0) {
					kontoKli = clear(((String) poz.get("konto_indywidualne")));
				} else if (poz.get("osobaDec.nr_konta") != null
						&& ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("osobaDec.nr_konta")));
				} else if (poz.get("os.nr_konta") != null
						&& ((String) poz.get("os.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("os.nr_konta")));
				} else {
					System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

					odrzucono ++;
					continue;
				}
				
				if(kontoKli.length() >= 10) {
					nrBankuKli = kontoKli.substring(2,10);
				} else {
					nrBankuKli = kontoKli;
				}

				if (poz.get("osobaDec.miejscowosc") != null
						&& ((String) poz.get("osobaDec.miejscowosc")).trim()
								.length() > 0) {
					// miejscowosc starts empty and gets a leading space here; the later trim
					// removes it in daneKli, but Pro Office writes it as it stands.
					miejscowosc += (" " + ((String) poz.get("osobaDec.miejscowosc"))
							.trim());
				}
				
				if (poz.get("osobaDec.ulica") != null
						&& ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {
					ulica = (((String) poz.get("osobaDec.ulica"))
							.trim());
				}
				
				if (czyZasilekNazwiskoNumer) {
					
					if (poz.get("osobaDec.nr_domu") != null 
							&& ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_domu")).trim());
					}
					
					if (poz.get("osobaDec.nr_lokalu") != null 
							&& ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_lokalu")).trim());
					}
					
				}

				if (poz.get("osobaDec.imie") != null
						&& ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
					imie = (((String) poz.get("osobaDec.imie"))
							.trim());
				}

				if (poz.get("osobaDec.nazwisko") != null
						&& ((String) poz.get("osobaDec.nazwisko")).trim()
								.length() > 0) {
					nazwisko = (((String) poz.get("osobaDec.nazwisko"))
							.trim());
				}

				// A missing osobaDec.poczta or kod_pocztowy makes toString throw
				// NullPointerException, which is caught here and leaves the field empty.
				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception ex) {
					pocztaKli = "";
				}

				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception ex) {
					kodKli = "";
				}
				
				String daneKli = "";
				if (imie != null) daneKli = imie.trim();
				if (nazwisko != null) daneKli += " " + nazwisko.trim();
				if (kodKli != null) daneKli += " " + kodKli.trim();
				if (miejscowosc != null) daneKli += " " + miejscowosc.trim();
				if (ulica != null && ulica.trim().length() > 0) daneKli += " " + ulica.trim();
				
				if (daneOps.getKodPocztowy() != null 
						&& daneOps.getKodPocztowy().trim().length() > 0) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}
				
				if (daneOps.getMiejscowosc() != null 
						&& daneOps.getMiejscowosc().trim().length() > 0) {
					miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
				}
				
				if (daneOps.getUlica() != null 
						&& daneOps.getUlica().trim().length() > 0) {
					ulicaOps = daneOps.getUlica().trim();
				}
				
				if (daneOps.getNrDomu() != null 
						&& daneOps.getNrDomu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrDomu().trim());
				}
				
				if (daneOps.getNrLokalu() != null 
						&& daneOps.getNrLokalu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrLokalu().trim());
				}
				
				if (daneOps.getNazwa() != null 
						&& daneOps.getNazwa().trim().length() > 0) {
					nazwaOps = daneOps.getNazwa().trim();
				}
				
				String nazwaZasilku = "";
				// swiadczenie.kod must be present; getZasilekByKod receives its toString, so a
				// missing code stops the whole method with a NullPointerException, which the
				// IOException handler does not catch.
				ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
				
				if (czyZasilekNazwiskoNumer) {
					nazwaZasilku = nazwaZasilku + zb.getOpisDoBox() + " | ";
				}
				
				String tytul = "";

                tytul = "Zasilki za  " +  nazweMiesiaca + " " + rok;
                tytul = tytul.toUpperCase();
                
                if (czyRodzajTytul) {
                	// With czyRodzajTytul the title is built from the whole wektor, not from this
                	// recipient's records, so every line of the file gets the same title.
                	tytul = sprawdzCzyJedenZestawSwiadczen(wektor) + " " +  nazweMiesiaca + " " + rok;
                	tytul = tytul.toUpperCase();
                }
                
                // kw is the amount rounded to whole units, e.g. wynik 123.456 gives 123; it feeds
                // only the getSumaK input, while the line itself carries wyplata.
                double kwota = Math.round(wynik);

                int kw = (int)(((kwota * 10) / 10));
                
                String[] sk = {Integer.toString(nrPaczki), Integer.toString(nrPoz), nrBankuOps, kontoOps, 
                		nrBankuKli, kontoKli, bankKli, tytul, Integer.toString(kw), 
                		kodWaluty, daneKli, bankPosred, idPlatnosci, 
                		Integer.toString(atrybuty), Integer.toString(kodOperacji), DateUtils.getAktualnaData(), puste};
                
                // The sk values must stay in the same order and with the same content as the
                // fields written below, because sumaK is computed from them and is written as the
                // last field.
                long sumaK = getSumaK(sk);
                
				// wyplata is the amount in hundredths, e.g. wynik 123.45 gives 12345.0; line 333
				// then appends another "0" to its Double text, giving "12345.00".
				wyplata = new Double(NumberUtils.round(mnoznik.doubleValue()
						* wynik));
				
				// deklaracja linii
				StringBuilder line = new StringBuilder();
				
				line.append(nrPaczki);
				line.append(sep);
				line.append(nrPoz);
				line.append(sep);
				line.append(znak);
				line.append(nrBankuOps);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(kontoOps);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(nrBankuKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(kontoKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(bankKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(tytul);
				line.append(znak);
				line.append(sep);
				line.append(wyplata);
				line.append("0");
				line.append(sep);
				line.append(znak);
				line.append(kodWaluty);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(daneKli);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(bankPosred);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(idPlatnosci);
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(atrybuty);
				line.append(znak);
				line.append(sep);
				line.append(kodOperacji);
				line.append(sep);
				line.append(znak);
				// The date here comes from getActualDate while the sk array used getAktualnaData,
				// so both must return the same text for sumaK to match this line.
				line.append(DateUtils.getActualDate());
				line.append(znak);
				line.append(sep);
				line.append(znak);
				line.append(puste);
				line.append(znak);
				line.append(sep);
				line.append(sumaK);
				
				// getBytes uses the platform default charset, so non-ASCII characters in names and
				// titles depend on the JVM's encoding settings.
				this.bw.write(line.toString().getBytes());
				this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				
				this.iloscRek++;

			}

			// Closing bw ends the output for this call; no IOException handled below stops the
			// method halfway without closing, so a partial file may remain in bw.
			this.bw.close();
			

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}


    /**
     * Metoda odpowiedzialna za przygotowaniu zbioru do wysylki dla Pro Office
     */
    private void prepareProOffice(Vector wektor, 
    		DaneUzytkownika daneOps, 
    		int rok, 
    		String nazweMiesiaca, 
    		String string, 
    		HashMap map,
    		boolean czyZasilekNazwiskoNumer,
    		boolean czyRodzajTytul)  {

		String mies = null;
		String platnRodz = null;
		// separator zbioru
		String sep = ",";
		String znak = "\"";
		// licznik odrzuconych rekordow
		int odrzucono = 0;
		List dane = new ArrayList();

		try {

			System.out.println("zapisuje");

			// zmienne do pliku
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
						
			Iterator it = wektor.iterator();

			// Grouping, rejection and account selection follow the same rules as prepareBzWbk2;
			// only the line layout differs.
			for (int x = 0; x < wektor.size(); x++) {
				HashMap rekord = (HashMap) wektor.get(x);
				HashMap poz = (HashMap) wektor.get(x);

				if (!(((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue() > 0)) {
					System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + 
							rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
					odrzucono++;
					continue;
				}
				
				double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
				double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
				double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
				int ilosc = 0;

				// sprawdza czy kolejny rekord jest tej samej osoby co
				// poprzedni

				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerKlientaHar = (String) rekord.get("osobaHarId");
				String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String) rekord.get("podmiot.id");

				// jesli main klient ma wiecej niz jedno rownoczesne
				// swiadczenie to bez sensu bedzie przelewac mu pojedynczo
				// poszczegolne zasilki, wiec je tutaj sumuje
				for (int j = x + 1; j < wektor.size()
						&& ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) (wektor.get(j))); j++) {

					Map map2 = (Map) wektor.get(j);

				    wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
				    naleznosc += ((Double) map2.get("naleznosc")).doubleValue();

					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();

					x = j;
					ilosc++;
				}
				
				Integer mnoznik = new Integer(100);
				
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
				
				if (daneOps.getNrKonta() != null
						&& daneOps.getNrKonta().trim().length() > 0) {
					kontoOps = clear(daneOps.getNrKonta().trim());

					if(kontoOps.length() >= 10) {
						nrBankuOps = kontoOps.substring(2,10);
					} else {
						nrBankuOps = kontoOps;
					}
				}

				if (poz.get("konto_indywidualne") != null
						&& ((String) poz.get("konto_indywidualne")).length() > 0) {
					kontoKli = clear(((String) poz.get("konto_indywidualne")));
				} else if (poz.get("osobaDec.nr_konta") != null
						&& ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("osobaDec.nr_konta")));
				} else if (poz.get("os.nr_konta") != null
						&& ((String) poz.get("os.nr_konta")).length() > 0) {
					kontoKli = clear(((String) poz.get("os.nr_konta")));
				} else {
					System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

					odrzucono ++;
					continue;
				}
				
				if(kontoKli.length() >= 10) {
					nrBankuKli = kontoKli.substring(2,10);
				} else {
					nrBankuKli = kontoKli;
				}

				if (poz.get("osobaDec.miejscowosc") != null
						&& ((String) poz.get("osobaDec.miejscowosc")).trim()
								.length() > 0) {
					miejscowosc += (" " + ((String) poz.get("osobaDec.miejscowosc"))
							.trim());
				}
				
				if (poz.get("osobaDec.ulica") != null
						&& ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {
					ulica = (((String) poz.get("osobaDec.ulica"))
							.trim());
				}
				
				if (czyZasilekNazwiskoNumer) {
					
					if (poz.get("osobaDec.nr_domu") != null 
							&& ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_domu")).trim());
					}
					
					if (poz.get("osobaDec.nr_lokalu") != null 
							&& ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {
						ulica += (" " + ((String) poz.get("osobaDec.nr_lokalu")).trim());
					}
					
				}

				if (poz.get("osobaDec.imie") != null
						&& ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
					imie = (((String) poz.get("osobaDec.imie"))
							.trim());
				}

				if (poz.get("osobaDec.nazwisko") != null
						&& ((String) poz.get("osobaDec.nazwisko")).trim()
								.length() > 0) {
					nazwisko = (((String) poz.get("osobaDec.nazwisko"))
							.trim());
				}

				try {
					pocztaKli = poz.get("osobaDec.poczta").toString().trim();
				} catch (Exception ex) {
					pocztaKli = "";
				}

				try {
					kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception ex) {
					kodKli = "";
				}
				
				if (daneOps.getKodPocztowy() != null 
						&& daneOps.getKodPocztowy().trim().length() > 0) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}
				
				if (daneOps.getMiejscowosc() != null 
						&& daneOps.getMiejscowosc().trim().length() > 0) {
					miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
				}
				
				if (daneOps.getUlica() != null 
						&& daneOps.getUlica().trim().length() > 0) {
					ulicaOps = daneOps.getUlica().trim();
				}
				
				if (daneOps.getNrDomu() != null 
						&& daneOps.getNrDomu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrDomu().trim());
				}
				
				if (daneOps.getNrLokalu() != null 
						&& daneOps.getNrLokalu().trim().length() > 0) {
					ulicaOps += (" " + daneOps.getNrLokalu().trim());
				}
				
				if (daneOps.getNazwa() != null 
						&& daneOps.getNazwa().trim().length() > 0) {
					nazwaOps = daneOps.getNazwa().trim();
				}
				
				String nazwaZasilku = "";
				ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
				
				if (czyZasilekNazwiskoNumer) {
					nazwaZasilku = nazwaZasilku + zb.getOpisDoBox() + " | ";
				}
				
				String line = "";
				
				// deklaracja linii
				StringBuilder lineSb = new StringBuilder();
				
				// Each line is one comma-separated record: fixed code 110, date as digits without
				// dashes, amount in hundredths, sender bank number, 0, then quoted accounts,
				// sender and recipient data, title and the closing fixed "51" field.
				lineSb.append("110");
				lineSb.append(sep);
				lineSb.append(DateUtils.getActualDate().replaceAll("-", ""));
				lineSb.append(sep);
				// intValue truncates the rounded hundredths, e.g. wynik 50.5 gives 5050; amounts
				// above Integer.MAX_VALUE hundredths would not fit.
				lineSb.append(new Double(NumberUtils.round(mnoznik.doubleValue()
						* wynik)).intValue());
				lineSb.append(sep);
				lineSb.append(nrBankuOps);
				lineSb.append(sep);
				lineSb.append(0);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(kontoOps);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(kontoKli);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(nazwaOps);
				// Inside quoted fields "|" splits sub-lines of name and address, so the literal
				// separators and empty parts here fix each value's position.
				lineSb.append("| |");
				lineSb.append(ulicaOps);
				lineSb.append("|");
				lineSb.append(miejscowoscOps);
				lineSb.append("|");
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(nazwisko); // Obdarowany
				lineSb.append(" "); // Obdarowany
				lineSb.append(imie); // Obdarowany
				lineSb.append("|  |"); // Obdarowany
				lineSb.append(ulica); // Obdarowany
				lineSb.append("|"); // Obdarowany
				lineSb.append(miejscowosc); // Obdarowany
				lineSb.append(" "); // Obdarowany
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(0);
				lineSb.append(sep);
				lineSb.append(nrBankuKli);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append("Zasilki |");
				lineSb.append(nazwaZasilku);
				lineSb.append("Wyp");
				// The escaped character keeps the title text independent of the source file's
				// encoding.
				lineSb.append("\u0142");
				lineSb.append("ata za ");
				lineSb.append(nazweMiesiaca);
				lineSb.append(" ");
				lineSb.append(rok);
				lineSb.append(" | ");
				lineSb.append("| ");
				lineSb.append(znak);
				lineSb.append(sep);
				// Two adjacent quote pairs write two empty quoted fields between the title and the
				// final "51".
				lineSb.append(znak);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append(znak);
				lineSb.append(sep);
				lineSb.append(znak);
				lineSb.append("51");
				lineSb.append(znak);

				line = lineSb.toString();
                                
				this.bw.write(line.getBytes());
				this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
				
				this.iloscRek++;

			}

			this.bw.close();
			

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}

}
