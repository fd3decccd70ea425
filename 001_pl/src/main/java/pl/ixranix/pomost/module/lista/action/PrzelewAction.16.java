package pl.ixranix.pomost.module.lista.action;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Builds bank transfer export records, one per line, into the shared buffer bw and counts them in
 * iloscRek; both fields must be set up by the caller before either prepare method runs.
 */
public class PrzelewAction extends SecureDispatchAction {
	ByteArrayOutputStream bw;
	int iloscRek;

	/**
	 * Writes one transfer line per recipient that has a non-blank account number; recipients
	 * without an account are skipped silently and not counted. The buffer is closed at the end, so
	 * only one prepare call can write into a given bw.
	 */
	private void prepareVideoTelPodmioty(Vector pozycje,
			Vector odbiorcy, DaneUzytkownika daneOps,
			int rok, String miesiac, String kodowanie, HashMap banki, String opisPodmiot,
			String opisPodmiot2, boolean czyRodzajTytul,
			boolean czySwiadczenieWTytule) {

		String mies = null;
		String sep = " ";
		String znak = "\"";
		ArrayList trescPrzelewowKilku = new ArrayList();
		mies = miesiac;
		try {
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String bankOdb = "";
			String tytul = "";
			String kodWaluty = "PLN";
			String daneOdb = "";
			String puste = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String rachunekOdb = "";
			String kliencik = "";
			int klucz = 1;
			int i = 0;
			
			
			if (daneOps.getPieczatka1() != null
					&& daneOps.getPieczatka1().trim().length() > 0) {
				domNazwaOps = daneOps.getPieczatka1().trim();
			}
			// The "???" marker separates the sender name, street part and postal part inside a
			// single quoted field; it is appended even when a part is empty, so the field always
			// holds exactly three markers.
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getUlica() != null
					&& daneOps.getUlica().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getUlica().trim();
			}
			if (daneOps.getNrDomu() != null
					&& daneOps.getNrDomu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrDomu().trim();
			}
			if (daneOps.getNrLokalu() != null
					&& daneOps.getNrLokalu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrLokalu().trim();
			}
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getKodPocztowy() != null
					&& daneOps.getKodPocztowy().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getKodPocztowy().trim();
			}
			if (daneOps.getMiejscowosc() != null
					&& daneOps.getMiejscowosc().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getMiejscowosc().trim();
			}
			domNazwaOps = domNazwaOps + "???";

			if (daneOps.getNrKonta() != null
					&& daneOps.getNrKonta().trim().length() > 0) {
				String tmp = clear(daneOps.getNrKonta().trim());
				kontoOps = tmp;
			}

			if (daneOps.getKodBanku() != null
					&& daneOps.getKodBanku().trim().length() > 0
					&& (banki.get(daneOps.getKodBanku()) != null)) {
				
				bankOps = ((String) banki.get(daneOps.getKodBanku()))
						.trim();

				// Bank names longer than 35 characters are cut to their first 33 characters, so a
				// 40-character name is written as 33 characters.
				if (bankOps.length() > 35) {
					bankOps = bankOps.substring(0, 33);
				}
			}
			String line = "";
			int odrzucono = 0;
			for (int x = 0; x < odbiorcy.size(); x++) {
				Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
				kontoOdb = "";
				nrBankuOdb = "";
				bankOdb = "";
				daneOdb = "";
				// The title is rebuilt for every recipient from the two description parameters, so
				// every line from this method carries the same title.
				tytul = opisPodmiot.trim()+" "+opisPodmiot2.trim();
				kontoOdb = clearV(odbiorca.getNrKonta());
				if (!(kontoOdb.trim().length() == 0)) {

					// The bank number is taken from characters 2 to 9 of the cleaned account
					// number, the eight digits after the two leading characters; shorter values
					// are used whole.
					if (kontoOdb.length() >= 10) {
						nrBankuOdb = kontoOdb.substring(2, 10);
					} else {
						nrBankuOdb = kontoOdb;
					}
					
					daneOdb = odbiorca.nazwa.trim();
					rachunekOdb = daneOdb + "???";
					// Unlike the sender address, the recipient address parts are not null-checked,
					// so a recipient with a null street, house, flat, postal code or town throws
					// here.
					rachunekOdb = rachunekOdb + " " + odbiorca.getUlica().trim();
					rachunekOdb = rachunekOdb + " " + odbiorca.getNrDomu().trim();
					rachunekOdb = rachunekOdb + " / " + odbiorca.getNrLokalu().trim();
					rachunekOdb = rachunekOdb + "???";
					rachunekOdb = rachunekOdb + " " + odbiorca.getKodPocztowy().trim();
					rachunekOdb = rachunekOdb + " " + odbiorca.getMiejscowosc().trim();
					rachunekOdb = rachunekOdb + "???";
					
					// Field order is bank, recipient address, account, key, amount, sender bank,
					// sender address, sender account, title, currency, recipient name, recipient
					// address again, "N", client; the amount uses a dot as the decimal separator,
					// e.g. "123,45" becomes "123.45".
					line = 
							
							znak + bankOdb + znak + sep + znak + rachunekOdb + znak + sep + 
							znak + kontoOdb + znak + sep + klucz + sep + NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.') + sep +
							znak + bankOps + znak + sep + 
							znak + domNazwaOps + znak + sep + znak + kontoOps + znak + sep +
							znak + tytul + znak + sep + znak + kodWaluty + znak + sep +
							znak + daneOdb + znak + sep + znak + rachunekOdb + znak + sep +
							znak + "N" + znak + sep + znak + kliencik + znak;
					
					// wpisywanie do bufora
					this.bw.write(line.getBytes());
					// Every record ends with the Windows line ending, including the last one.
					this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
					
					this.iloscRek++;
				
				}

			}

			// Closing happens only when no IOException occurs; on failure the message is printed
			// and the buffer stays open with whatever was already written.
			this.bw.close();
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}
	
	/**
	 * Writes one transfer line per client from the benefit rows, merging consecutive rows of the
	 * same client and entity into one transfer. czyDaneOdbiorcy chooses whether the "os" or the
	 * "osobaDec" keys supply the account, name and address.
	 */
	private void prepareVideoTel(Vector pozycje, DaneUzytkownika daneOps,
			int rok, String miesiac, String kodowanie, HashMap banki,
			boolean czyDaneOdbiorcy, boolean czyRodzajTytul,
			boolean czySwiadczenieWTytule) {

		String mies = null;
		String sep = " ";
		String znak = "\"";
		ArrayList trescPrzelewowKilku = new ArrayList();
		mies = miesiac;
		try {
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String bankKli = "";
			String tytul = "";
			String kodWaluty = "PLN";
			String daneKli = "";
			String puste = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String rachunekKli = "";
			String kliencik = "";
			int klucz = 1;
			int i = 0;

			if (daneOps.getPieczatka1() != null
					&& daneOps.getPieczatka1().trim().length() > 0) {
				domNazwaOps = daneOps.getPieczatka1().trim();
			}
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getUlica() != null
					&& daneOps.getUlica().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getUlica().trim();
			}
			if (daneOps.getNrDomu() != null
					&& daneOps.getNrDomu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrDomu().trim();
			}
			if (daneOps.getNrLokalu() != null
					&& daneOps.getNrLokalu().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " " + daneOps.getNrLokalu().trim();
			}
			domNazwaOps = domNazwaOps + "???";
			if (daneOps.getKodPocztowy() != null
					&& daneOps.getKodPocztowy().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getKodPocztowy().trim();
			}
			if (daneOps.getMiejscowosc() != null
					&& daneOps.getMiejscowosc().trim().length() > 0) {
				domNazwaOps = domNazwaOps + " "
						+ daneOps.getMiejscowosc().trim();
			}
			domNazwaOps = domNazwaOps + "???";

			if (daneOps.getNrKonta() != null
					&& daneOps.getNrKonta().trim().length() > 0) {
				String tmp = clear(daneOps.getNrKonta().trim());
				kontoOps = tmp;
			}

			if(daneOps.getKodBanku()!= null
					&& daneOps.getKodBanku().trim().length()>0
					&& (banki.get(daneOps.getKodBanku()) != null)){
				bankOps = ((String) banki.get(daneOps.getKodBanku()))
						.trim();
				if (bankOps.length() > 35) {
					bankOps = bankOps.substring(0, 33);
				}
			}
			String line = "";
			String ktoraOsoba = "osobaDec";
			if (czyDaneOdbiorcy) {
				ktoraOsoba = "os";
			}

			
			pozycje.iterator();
			
			System.out.println("Eksport VideoTel");
			System.out.println(" pozycje.size() " + pozycje.size());
			int odrzucono = 0;
			for (int x = 0; x < pozycje.size(); x++) {
				
				HashMap poz = (HashMap)pozycje.get(x);
				HashMap rekord = poz;
				// Rows whose amount minus the amount due is zero or negative are rejected and
				// counted; a missing "kwotaSumaDouble" or "naleznosc" throws a
				// NullPointerException.
				if(!( ( ((Double)poz.get("kwotaSumaDouble"))-((Double)poz.get("naleznosc")) ) > 0)){
					System.out.println("Zasilek ma niedodatnia wartosc = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+
										" "+poz.get("osobaDec.nazwisko") );
					odrzucono++;
				}else{
					double wartosc =((Double)rekord.get("kwotaSumaDouble")).doubleValue();
					double naleznosc =((Double)rekord.get("naleznosc")).doubleValue();
					double wynik = ((Double)rekord.get("kwotaSumaDouble")).doubleValue() - ((Double)rekord.get("naleznosc")).doubleValue();
				

					int ilosc = 0;
					String numerKlientaDec = (String) rekord.get(ktoraOsoba
						+ "Id");
					String numerKlientaHar = (String) rekord.get("osobaHarId");
					String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
					String numerPodmiotu = (String) rekord.get("podmiot.id");
					// kolejne pozycje tego samego klienta i podmiotu laczone w jeden przelew
					for(int j = x + 1; j < pozycje.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu,(Map) pozycje.get(j)); j++) {
						Map map2 = (Map) pozycje.get(j);
						wartosc +=(Double) map2.get("kwotaSumaDouble");
						naleznosc +=(Double) map2.get("naleznosc");
						// The merged rows are added even when their own balance is negative, so a
						// later row can lower the total of the first.
						wynik = wynik + ((Double)map2.get("kwotaSumaDouble")).doubleValue() - ((Double)map2.get("naleznosc")).doubleValue();
						x = j;
						ilosc++;
					}
					
					kontoKli = "";
					nrBankuKli = "";
					bankKli = "";
					daneKli = "";
					tytul = "POMOC SPOLECZNA??? ZA M-C " + miesiac.trim() + " "
							+ rok + " R";

					// The account is looked up in order: the individual account, then the chosen
					// person's account, then the "os" account. With none of these, the client is
					// logged, counted as rejected and skipped.
					if (poz.get("konto_indywidualne") != null
							&& ((String) poz.get("konto_indywidualne")).length() > 0) {
						kontoKli = clearV((String) poz
								.get("konto_indywidualne"));
					} else if( (poz.get(ktoraOsoba + ".nr_konta") != null)
							&& (((String) poz.get(ktoraOsoba + ".nr_konta"))
									.length() > 0)) {
						kontoKli = clearV((String) poz.get(ktoraOsoba
								+ ".nr_konta"));
					} else {
						if ((poz.get("os.nr_konta") != null)
								&& (((String) poz.get("os.nr_konta"))
										.length() > 0)) {
							kontoKli = clearV((String) poz.get("os.nr_konta"));
						} else {
							System.out
									.println("Nie dodano do przelewow klienta o id = "
											+ poz.get(ktoraOsoba
													+ ".id_osoby")
											+ ". "
											+ poz.get(ktoraOsoba + ".imie")
											+ " "
											+ poz.get(ktoraOsoba + ".nazwisko"));
							odrzucono++;
							continue;
						}
					}

					if (kontoKli.length() >= 10) {
						nrBankuKli = kontoKli.substring(2, 10);
					} else {
						nrBankuKli = kontoKli;
					}

					// Any failure while looking up the client's bank name leaves bankKli empty
					// instead of stopping the export.
					try {
						if (poz.get(ktoraOsoba + ".bank") != null) {
							bankKli = banki
									.get(
											poz.get(ktoraOsoba + ".bank")
													.toString()).toString();
							if (bankKli.length() > 35) {
								// Client bank names are cut to 34 characters, whereas the sender
								// bank name is cut to 33.
								bankKli = bankKli.substring(0, 34);
							}
						}
					} catch (Exception ex) {
					}

					if (poz.get(ktoraOsoba + ".imie") != null) {
						daneKli = ((String) poz.get(ktoraOsoba + ".imie")).trim();
					}
					if (poz.get(ktoraOsoba + ".nazwisko") != null) {
						daneKli += " "
								+ ((String) poz.get(ktoraOsoba + ".nazwisko"))
										.trim();
					}

					rachunekKli = daneKli + "???";
					if ((poz.get(ktoraOsoba + ".ulica") != null)
							&& (((String) poz.get(ktoraOsoba + ".ulica")).trim()
									.length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba + ".ulica"))
										.trim();
					}
					if ((poz.get(ktoraOsoba + ".dom") != null)
							&& (((String) poz.get(ktoraOsoba + ".dom")).trim()
									.length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba + ".dom"))
										.trim();
					}
					if ((poz.get(ktoraOsoba + ".lokal") != null)
							&& (((String) poz.get(ktoraOsoba + ".lokal")).trim()
									.length() > 0)) {
						rachunekKli += " / "
								+ ((String) poz.get(ktoraOsoba + ".lokal"))
										.trim();
					}
					rachunekKli += "???";
					if ((poz.get(ktoraOsoba + ".kod_pocztowy") != null)
							&& (((String) poz.get(ktoraOsoba + ".kod_pocztowy"))
									.trim().length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba
										+ ".kod_pocztowy")).trim();
					}
					if ((poz.get(ktoraOsoba + ".miejscowosc") != null)
							&& (((String) poz.get(ktoraOsoba + ".miejscowosc"))
									.trim().length() > 0)) {
						rachunekKli += " "
								+ ((String) poz.get(ktoraOsoba + ".miejscowosc"))
										.trim();
					}
					rachunekKli += "???";

					kliencik = "";

					// A missing "swiadczenie.kod" throws here, and the benefit lookup runs even
					// when the benefit description is not wanted in the title.
					ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
					
					String tytulSwiadczenie = "";
					if(czySwiadczenieWTytule)
					{
						tytulSwiadczenie = zb.getOpisDoBox();
					}
				
					line = znak + bankKli + znak + sep + znak + rachunekKli + znak + sep + 
					znak + kontoKli + znak + sep + klucz + sep + NumberUtils.getProperPolishDouble(wynik).replace(',', '.') + sep +
					znak + bankOps + znak + sep + 
					znak + domNazwaOps + znak + sep + znak + kontoOps + znak + sep +
					znak + tytul + sep + tytulSwiadczenie + znak + sep + znak + kodWaluty + znak + sep +
					znak + daneKli + znak + sep + znak + rachunekKli + znak + sep +
					znak + "N" + znak + sep + znak + kliencik + znak;

					// wpisywanie do bufora
					this.bw.write(line.getBytes());
					this.bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
					
					this.iloscRek++;
				}
			}

			this.bw.close();
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}

	}

}
