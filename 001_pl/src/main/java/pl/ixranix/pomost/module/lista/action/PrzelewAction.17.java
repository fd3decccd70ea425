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
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Builds bank transfer files into the shared bw buffer and counts the written records in iloscRek.
 * Both fields keep their state across calls, so the caller sets bw and resets the counter before
 * each export.
 */
public class PrzelewAction extends SecureDispatchAction {

	ByteArrayOutputStream bw;
	int iloscRek;

	/**
	 * Writes one transfer line per recipient in odbiorcy, with the sender taken from daneOps. The
	 * title is the two trimmed descriptions joined by a space. Both opisPodmiot and opisPodmiot2
	 * must be non-null.
	 */
	private void prepareVideoTel5Podmioty(Vector odbiorcy ,DaneUzytkownika daneOps ,int rok ,String miesiac ,String kodowanie, HashMap banki ,String opisPodmiot ,String opisPodmiot2 ,boolean czyRodzajTytul)
	{
		String mies = null;
		String sep = " ";
		String znak = "\"";
		List rekordy = new ArrayList();
		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();
		mies = miesiac;
			
		try
		{
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String bankOdb = "";
			String rachunekOdb = "";
			String daneOdb = "";
			String tytul = "";
			String kodWaluty = "PLN";
			String puste = "";
			int klucz = 1;
			
	    	int i = 0;
	    	
			if (daneOps.getPieczatka1() != null)
			{
				if (daneOps.getPieczatka1().trim().length() > 0)
				{
					domNazwaOps = daneOps.getPieczatka1().trim();
				}
			}
			// The sender block is the name, the street line and the city line, each followed by
			// the same separator, even when a part is empty.
			domNazwaOps += "???";
			if (daneOps.getUlica() != null) 
			{
				if (daneOps.getUlica().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getUlica().trim();
				}
			}
			if (daneOps.getNrDomu() != null)
			{
				if (daneOps.getNrDomu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrDomu().trim();
				}
			}
			if (daneOps.getNrLokalu() != null)
			{
				if (daneOps.getNrLokalu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrLokalu().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getKodPocztowy() != null)
			{
				if (daneOps.getKodPocztowy().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getKodPocztowy().trim();
				}
			}
			if (daneOps.getMiejscowosc() != null)
			{
				if (daneOps.getMiejscowosc().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getMiejscowosc().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getNrKonta() != null)
			{
				if (daneOps.getNrKonta().trim().length() > 0)
				{
					// The account number is passed through clear before use.
					String tmp = clear(daneOps.getNrKonta().trim());
					kontoOps = tmp;
				}
			}
			if (daneOps.getKodBanku() != null) 
			{
				if (daneOps.getKodBanku().trim().length() > 0) 
				{
					if (banki.get(daneOps.getKodBanku()) != null)
					{
						bankOps = ((String)banki.get(daneOps.getKodBanku())).trim();
						// Names longer than 35 characters are cut to their first 33 characters.
						if (bankOps.length() > 35)
						{
							bankOps =  bankOps.substring(0, 33);
						}
					}
				}
			}
			String line = "";

			for (int x = 0; x < odbiorcy.size(); x++)
        	{
				Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x); 
				kontoOdb = "";
				nrBankuOdb = "";
				bankOdb = "";
				daneOdb = "";
				tytul = opis1 + " " + opis2;
				{
					kontoOdb = clearV(odbiorca.getNrKonta());
					// Recipients with an empty account are skipped and not counted.
					if (kontoOdb.trim().length() == 0)
					{
						continue;
					}
					if (kontoOdb.length() >= 10)
					{
						nrBankuOdb = kontoOdb.substring(2,10);
					}
					else
					{
						nrBankuOdb = kontoOdb;
					}
					
					// The recipient's name and address fields are trimmed without a null check, so
					// each of them must be non-null.
					daneOdb = odbiorca.getNazwa().trim();
					rachunekOdb = daneOdb + "???";
					rachunekOdb += " " + odbiorca.getUlica().trim();
					rachunekOdb += " " + odbiorca.getNrDomu().trim();
					rachunekOdb += " / " + odbiorca.getNrLokalu().trim();
					rachunekOdb += "???";
					rachunekOdb += " " + odbiorca.getKodPocztowy().trim();
					rachunekOdb += " " + odbiorca.getMiejscowosc().trim();
					rachunekOdb += "???";
				}	
				// One record per line. Fields are quoted and separated by spaces, except klucz and
				// the amount, which are unquoted. The amount uses a dot decimal separator, so the
				// Polish format "12,50" becomes "12.50". The recipient address block appears
				// twice: as the second field and again after the name.
				line = znak + bankOdb + znak + sep +
					znak + rachunekOdb + znak + sep +
					znak + kontoOdb + znak + sep + klucz + sep + 
					NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',','.') + sep +	
					znak + bankOps + znak + sep +
					znak + domNazwaOps + znak + sep +  
				    znak + kontoOps + znak + sep +
				    znak + tytul + znak + sep +
				    znak + kodWaluty + znak + sep +
				    znak + daneOdb + znak + sep +
				    znak + rachunekOdb + znak + sep + 
				    znak + "N" + znak + sep +
				    znak + puste + znak + sep + 
				    znak + "N" + znak + sep + 
				    znak + puste + znak + sep + 
				    znak + "1" + znak + sep +
				    znak + "01001???4011" + znak;
					// getBytes uses the platform default charset.
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
					iloscRek++; 
			
			} // odbiorca for
			// Closing a ByteArrayOutputStream has no effect; its bytes stay readable afterwards.
			bw.close();
		}
		catch (IOException e)
		{
			
			// Write errors are only printed. Lines written before the error stay in bw and remain
			// counted in iloscRek.
			System.out.println(e.getMessage());
		}
		
	}
	/**
	 * Writes one transfer line per client group in pozycje, using the net amount kwotaSumaDouble
	 * minus naleznosc. Rows with a non-positive net amount or no account are logged and counted in
	 * odrzucono.
	 */
	private void prepareVideoTel5(Vector pozycje ,DaneUzytkownika daneOps ,int rok ,String miesiac ,String kodowanie, HashMap banki ,boolean czyRodzajTytul)
	{
		String mies = null;
		String sep = " ";
		String znak = "\"";
		List rekordy = new ArrayList();
		mies = miesiac;

		try
		{
			String bankOps = "";
			String kontoOps = "";
			String nrBankuOps = "";
			String kontoKli = "";
			String nrBankuKli = "";
			String bankKli = "";
			String tytulKli = "";
			String kodWaluty = "PLN";
			String daneKli = "";
			String puste = "";
			String nazwaOps = "";
			String domNazwaOps = "";
			String rachunekKli = "";
			String kliencik = "";
			int klucz = 1;
			
	    	int i = 0;
			if (daneOps.getPieczatka1() != null)
			{
				if (daneOps.getPieczatka1().trim().length() > 0)
				{
					domNazwaOps = daneOps.getPieczatka1().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getUlica() != null) 
			{
				if (daneOps.getUlica().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getUlica().trim();
				}
			}
			if (daneOps.getNrDomu() != null)
			{
				if (daneOps.getNrDomu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrDomu().trim();
				}
			}
			if (daneOps.getNrLokalu() != null)
			{
				if (daneOps.getNrLokalu().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getNrLokalu().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getKodPocztowy() != null)
			{
				if (daneOps.getKodPocztowy().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getKodPocztowy().trim();
				}
			}
			if (daneOps.getMiejscowosc() != null)
			{
				if (daneOps.getMiejscowosc().trim().length() > 0)
				{
					domNazwaOps += " " + daneOps.getMiejscowosc().trim();
				}
			}
			domNazwaOps += "???";
			if (daneOps.getNrKonta() != null)
			{
				if (daneOps.getNrKonta().trim().length() > 0)
				{
					String tmp = clear(daneOps.getNrKonta().trim());
					kontoOps = tmp;
				}
			}
			if (daneOps.getKodBanku() != null) 
			{
				if (daneOps.getKodBanku().trim().length() > 0) 
				{
					if (banki.get(daneOps.getKodBanku()) != null)
					{
						bankOps = ((String)banki.get(daneOps.getKodBanku())).trim();
						// Same truncation as for the sender in the entity variant: longer than 35
						// becomes 33 characters.
						if (bankOps.length() > 35)
						{
							bankOps =  bankOps.substring(0, 33);
						}
					}
				}
			}
			String line = "";
			double wartosc = 0.0;
			double naleznosc = 0.0;
			double wynik = 0.0;
			Iterator iter = pozycje.iterator();
			HashMap poz;

			System.out.println("Eksport VideoTel");
			System.out.println(" pozycje.size() " + pozycje.size());
			int odrzucono = 0;
			int ilosc = 0;

			for (int x = 0; x < pozycje.size(); x++)
            	{
				poz = (HashMap) pozycje.get(x);
				HashMap rekord = poz;

				// zabezpieczenie przez wartosciami ujemnymi
				if (!((Double)poz.get("kwotaSumaDouble") - (Double)poz.get("naleznosc") > 0))
				{
					System.out.println("Zasilek ma niedodatnia wartosc = " + poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

					odrzucono++; 
					continue;	
				}
				
				wartosc = (Double)rekord.get("kwotaSumaDouble");
				naleznosc = (Double)rekord.get("naleznosc");
				wynik = (Double)rekord.get("kwotaSumaDouble") - (Double)rekord.get("naleznosc");
				ilosc = 0;
				String numerKlientaDec = (String)rekord.get("osobaDecId");
				String numerKlientaHar = (String)rekord.get("osobaHarId");
				String numerKlientaSwi = (String)rekord.get("ossw.id_osoby");
				String ttt = (String)rekord.get("podmiot.id");
				// Merges the rows that follow for the same client and entity into one transfer, as
				// decided by ListaAction.porownaj. Only adjacent rows are merged, so pozycje must
				// be sorted by client. Setting x = j makes the outer loop skip the merged rows.
				// The positivity check above looks only at the first row of a group; later rows
				// are added as they are. For example, rows of 300-50 and 200-0 give wynik 450.
				for (int j = x + 1; j < pozycje.size() && ListaAction.porownaj(numerKlientaDec,ttt,(Map)pozycje.get(j)); j++) {
					Map map2 = (Map) pozycje.get(j);
					wartosc += (Double) map2.get("kwotaSumaDouble");
					naleznosc += (Double) map2.get("naleznosc");
					wynik = wynik + (Double)map2.get("kwotaSumaDouble") - (Double)map2.get("naleznosc");
					x = j;
					ilosc++;
                }
			
				kontoKli = "";
				nrBankuKli = "";
				bankKli = "";
				daneKli = "";
				tytulKli = "";
				tytulKli += "POMOC SPOLECZNA??? ZA M-C ";
				tytulKli += miesiac.trim();
				tytulKli += " " + rok;
				tytulKli += " R";
				{
					// Account priority is the individual account first, then the decision holder's
					// account, then the os account. If none of them is non-empty, the row is
					// logged and skipped.
					if (poz.get("konto_indywidualne") != null && ((String)poz.get("konto_indywidualne")).length() > 0)
					{
						kontoKli = clearV((String)poz.get("konto_indywidualne"));
					}
					else if (poz.get("osobaDec.nr_konta") != null && ((String)poz.get("osobaDec.nr_konta")).length() > 0)
					{
						kontoKli = clearV((String)poz.get("osobaDec.nr_konta"));
					} 
					else if (poz.get("os.nr_konta") != null && ((String)poz.get("os.nr_konta")).length() > 0)
					{
						kontoKli = clearV((String)poz.get("os.nr_konta"));
					}
					else {

						System.out.println("Nie dodano do przelewow klienta o id = " + 
							poz.get("osobaDec.id_osoby") + ". " + 
							poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));

						odrzucono++;
						continue;	
					}
					if (kontoKli.length() >= 10)
					{
						nrBankuKli = kontoKli.substring(2,10);
					}
					else
					{
						nrBankuKli = kontoKli;
					}
					try
					{
						if (poz.get("osobaDec.bank") != null)
						{
							// If the bank code has no entry in banki, toString on null throws. The
							// exception is swallowed and bankKli stays empty.
							bankKli = banki.get(poz.get("osobaDec.bank").toString()).toString();
							// Names longer than 35 characters are cut to 34 here, but to 33 for
							// the sender.
							if (bankKli.length() > 35)
							{
								bankKli =  bankKli.substring(0, 34);
							}
						}
					}
					catch (Exception e)
					{}
					if (poz.get("osobaDec.imie") != null)
						daneKli = ((String) poz.get("osobaDec.imie")).trim();
					if (poz.get("osobaDec.nazwisko") != null)
						daneKli += " " + ((String) poz.get("osobaDec.nazwisko")).trim();
					rachunekKli = daneKli + "???";
					// Address parts that are null or blank are left out. Only the separator after
					// each line is always added.
					if (poz.get("osobaDec.ulica") != null && ((String)poz.get("osobaDec.ulica")).trim().length() > 0)
						rachunekKli += " " + ((String) poz.get("osobaDec.ulica")).trim();
					if (poz.get("osobaDec.dom") != null && ((String)poz.get("osobaDec.dom")).trim().length() > 0)
						rachunekKli += " " + ((String) poz.get("osobaDec.dom")).trim();
					if (poz.get("osobaDec.nr_lokalu") != null && ((String)poz.get("osobaDec.nr_lokalu")).trim().length() > 0)
						rachunekKli += " / " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
						rachunekKli += "???";
					if (poz.get("osobaDec.kod_pocztowy") != null && ((String)poz.get("osobaDec.kod_pocztowy")).trim().length() > 0)
						rachunekKli += " " + ((String)poz.get("osobaDec.kod_pocztowy")).trim();
					if (poz.get("osobaDec.miejscowosc") != null && ((String)poz.get("osobaDec.miejscowosc")).trim().length() > 0)
						rachunekKli += " " + ((String)poz.get("osobaDec.miejscowosc")).trim();
					rachunekKli += "???";
				}
				kliencik = "";
				// Same record layout as in prepareVideoTel5Podmioty. Here the amount is the merged
				// wynik and the title is built from the month and year.
				line = znak + bankKli + znak + sep +
					znak + rachunekKli + znak + sep +
					znak + kontoKli + znak + sep + klucz + sep + 
					NumberUtils.getProperPolishDouble(wynik).replace(',','.') + sep +	
					znak + bankOps + znak + sep +
					znak + domNazwaOps + znak + sep +  
				    znak + kontoOps + znak + sep +
				    znak + tytulKli + znak + sep +
				    znak + kodWaluty + znak + sep +
				    znak + daneKli + znak + sep +
				    znak + rachunekKli + znak + sep + 
				    znak + "N" + znak + sep +
				    znak + kliencik + znak + sep + 
				    znak + "N" + znak + sep + 
				    znak + puste + znak + sep + 
				    znak + "1" + znak + sep +
				    znak + "01001???4011" + znak;
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());


					iloscRek++; 
			
			}
			bw.close();
		}
		catch (IOException e)
		{
			
			System.out.println(e.getMessage());
		}
		
	}

}
