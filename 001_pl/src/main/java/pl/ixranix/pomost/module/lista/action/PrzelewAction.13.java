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

public class PrzelewAction extends SecureDispatchAction {
    private void prepareElixir1Podmioty(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String string, HashMap map, boolean kolejnoscOdbiorca, String op1, String op2, boolean czyRodzajTytul) {

	String mies = null;
	String platnRodz = null;

	String sep = ",";
	String znak = "\"";
	int odrzucono = 0;

	String miejscowoscOps = null;
	String ulicaOps = null;
	String nazwaOps = null;
	String kontoOps = null;
	String nrBankuOps = null;


	String opis1 = op1.trim();
	String opis2 = op2.trim();


	try {
	    System.out.println("zapisuje");
	    String katalog = "";
	    String nazwaOdb = "";
	    String kontoOdb = "";
	    String nrBankuOdb = "";
	    String pocztaOdb = "";
	    String kodOdb = "";
	    String ulicaOdb = "";
	    String miejscowoscOdb = "";

	    miejscowoscOps = "";
	    ulicaOps = "";
	    nazwaOps = "";
	    kontoOps = "";
	    nrBankuOps = "";




	    for (int x = 0; x < odbiorcy.size(); x++) {
		Odbiorca odbiorca = null;
		odbiorca = (Odbiorca) odbiorcy.get(x);

		Integer mnoznik = new Integer(100);
		miejscowoscOps = "";
		ulicaOps = "";
		nazwaOps = "";
		kontoOps = "";
		nrBankuOps = "";

		if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
		    kontoOps = daneOps.getNrKonta().trim();
		    kontoOps = this.clear(kontoOps);
		    // Bank number is cut from the cleaned account the same way as for recipients:
		    // characters at index 2 up to 10 when long enough, else the whole string.
		    if (kontoOps.length() >= 10) {
			nrBankuOps = kontoOps.substring(2, 10);
		    } else {
			nrBankuOps = kontoOps;
		    }
		}


		if (odbiorca.getNrKonta() != null && odbiorca.getNrKonta().length() > 0) {
		    kontoOdb = odbiorca.getNrKonta();
		    kontoOdb = this.clear(kontoOdb);
		}


		// recipients without an account number are skipped
		if (kontoOdb.trim().length() != 0) {

		    if (kontoOdb.length() >= 10) {
			nrBankuOdb = kontoOdb.substring(2, 10);

		    } else {
			nrBankuOdb = kontoOdb;

		    }


		    String nrDomu = "";

		    if (odbiorca.getMiejscowosc() != null && odbiorca.getMiejscowosc().trim().length() > 0) {
			miejscowoscOdb = odbiorca.getMiejscowosc().trim();
		    }

		    if (odbiorca.getUlica() != null && odbiorca.getUlica().trim().length() > 0) {
			nrDomu += (odbiorca.getUlica().trim());
		    }

		    if (odbiorca.getNrDomu() != null && odbiorca.getNrDomu().trim().length() > 0) {
			nrDomu += (" " + odbiorca.getNrDomu().trim());
		    }



		    // With kolejnoscOdbiorca set, the flat number is joined with "//" and the address goes
		    // into one quoted field instead of separate fields.
		    if (odbiorca.getNrLokalu() != null && odbiorca.getNrLokalu().trim().length() > 0) {
			if (kolejnoscOdbiorca == false) {
			    nrDomu += (" " + odbiorca.getNrLokalu().trim());
			} else {
			    nrDomu += ("//" + odbiorca.getNrLokalu().trim());
			}
		    }

		    if (odbiorca.nazwa != null && odbiorca.nazwa.trim().length() > 0) {
			nazwaOdb = odbiorca.nazwa.trim();
		    }
		    // A missing post office or postal code throws on trim and falls back to an empty
		    // string.
		    try {
			pocztaOdb = odbiorca.getPoczta().trim();
		    } catch (Exception eeee) {
			pocztaOdb = "";
		    }
		    try {


			kodOdb = odbiorca.getKodPocztowy().trim();
		    } catch (Exception eeee) {

			kodOdb = "";
		    }



		    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {   // kod pocz.


			miejscowoscOps = daneOps.getKodPocztowy().trim();
		    }


		    if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {   // miejscowosc


			miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
		    }

		    if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {   //ulica


			ulicaOps = daneOps.getUlica().trim();
		    }

		    if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {   // nr domu


			ulicaOps += (" " + daneOps.getNrDomu().trim());
		    }
		    if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {   // nr lokalu


			ulicaOps += (" " + daneOps.getNrLokalu().trim());
		    }


		    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {   // nazwa


			nazwaOps = daneOps.getNazwa().trim();
		    }


		    // Each record is a comma-separated line starting with "111", followed by the current
		    // date without dashes and the amount; empty quoted fields keep column positions fixed.
		    String line = "111" + sep;

		    String data = "";
		    String iloscZlotych = "";

		    data = DateUtils.getActualDate().replaceAll("-", "");


		    // Same conversion as for clients: the recipient amount is parsed from its string form,
		    // scaled by 100, rounded and truncated to an int, so a non-numeric amount throws
		    // NumberFormatException.
		    iloscZlotych = (new Double(NumberUtils.round(mnoznik.doubleValue() * (new Double(odbiorca.getKwota())).doubleValue())).intValue()) + "";

		    line += data + sep +
			    iloscZlotych + sep + sep + sep + znak + znak + sep + znak + kontoOdb + znak + sep + znak + znak + sep;

		    // The two layouts differ in field count: separate quoted name, code, town and street
		    // fields, or one quoted field holding all of them.
		    if (kolejnoscOdbiorca == false) {
			line += (znak + nazwaOdb + znak + sep + znak + kodOdb + znak + sep + znak + miejscowoscOdb + znak + sep + znak + nrDomu + znak);
		    } else {
			line += znak + nazwaOdb + " " + kodOdb + " " + (miejscowoscOdb + "  " + nrDomu + " " + znak);
		    }
		    line = line + sep + sep + sep + znak + opis1 + znak + sep + znak + opis2 + znak + sep + znak + znak + sep + znak + znak + sep + znak + znak;

		    // Lines end with a Windows line ending regardless of platform.
		    bw.write(line.getBytes());

		    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		    iloscRek++;

		}
	    }   // koniec for
	    // The buffer is closed after the loop; an IOException is only printed and the records
	    // written so far stay in the buffer.
	    bw.close();
	} catch (IOException eeee) {
	    System.out.println(eeee.getMessage());
	}
    }

    private void prepareElixir1(Vector wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String string, HashMap map, String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean kolejnoscOdbiorca, boolean czyRodzajTytul) {

	String mies = null;
	String platnRodz = null;

	String sep = ",";
	String znak = "\"";
	int odrzucono = 0;

	String miejscowoscOps = null;
	String ulicaOps = null;
	String nazwaOps = null;
	String kontoOps = null;
	String nrBankuOps = null;



	// Default title is the upper-cased month and year; a non-blank custom title replaces it, and
	// is used as given without upper-casing.
	String tytul1 = "Wypłata za  " + nazweMiesiaca + " " + rok;
	String tytul2 = "NR LISTY " + numerListy;



	tytul1 = tytul1.toUpperCase();

	if (tytulPrzelewu1 != null) {
	    tytulPrzelewu1 = tytulPrzelewu1.trim();
	    if (tytulPrzelewu1.length() > 0) {
		tytul1 = tytulPrzelewu1;
	    }
	}

	if (tytulPrzelewu2 != null) {
	    tytulPrzelewu2 = tytulPrzelewu2.trim();
	    if (tytulPrzelewu2.length() > 0) {
		tytul2 = tytulPrzelewu2;
	    }
	}

	new ArrayList<Map<String, String>>();


	try {
	    System.out.println("zapisuje");
	    String katalog = "";
	    String miejscowoscKli = "";
	    String ulicaKli = "";
	    String imieKli = "";
	    String nazwiskoKli = "";
	    String kontoKli = "";
	    String nrBankuKli = "";
	    String pocztaKli = "";
	    String kodKli = "";
	    miejscowoscOps = "";
	    ulicaOps = "";
	    nazwaOps = "";
	    kontoOps = "";
	    nrBankuOps = "";


	    wektor.iterator();
	    for (int x = 0; x < wektor.size(); x++) {
		HashMap rekord = (HashMap) wektor.get(x);
		// Only the first record of a group decides whether the group is written; later records
		// added by the merge loop are not checked on their own, so a negative one lowers the sum.
		if (((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc")) > 0) {
		    HashMap poz = (HashMap) wektor.get(x);

		    double wartosc = (Double) rekord.get("kwotaSumaDouble");
		    double naleznosc = (Double) rekord.get("naleznosc");
		    double wynik = ((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc"));
		    int ilosc = 0;
		    String numerKlientaDec = (String) rekord.get("osobaDecId");
		    String numerKlientaHar = (String) rekord.get("osobaHarId");
		    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
		    String numerPodmiotu = (String) rekord.get("podmiot.id");
		    // following records of the same client are merged into one transfer
		    for (int j = x + 1; j < wektor.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) wektor.get(j)); j++) {
			Map map2 = (Map) wektor.get(j);
			wartosc += (Double) map2.get("kwotaSumaDouble");
			naleznosc += (Double) map2.get("naleznosc");
			wynik += ((Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc"));
			x = j;
			ilosc++;
		    }


		    Integer mnoznik = new Integer(100);
		    miejscowoscKli = "";
		    ulicaKli = "";
		    imieKli = "";
		    nazwiskoKli = "";
		    kontoKli = "";
		    nrBankuKli = "";
		    pocztaKli = "";

		    miejscowoscOps = "";
		    ulicaOps = "";
		    nazwaOps = "";
		    kontoOps = "";
		    nrBankuOps = "";

		    kodKli = "";



		    if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
			kontoOps = daneOps.getNrKonta().trim();
			kontoOps = this.clear(kontoOps);
			if (kontoOps.length() >= 10) {
			    nrBankuOps = kontoOps.substring(2, 10);
			} else {
			    nrBankuOps = kontoOps;
			}
		    }


		    // Account is taken from the first non-empty source in order: individual account, then
		    // the decision person's account, then the other person's account; with none the client
		    // is logged, counted as rejected and skipped.
		    if (poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0) {   // wpisz numer
			kontoKli = (String) poz.get("konto_indywidualne");
			kontoKli = this.clear(kontoKli);
		    } else if (poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0) {   // wpisz numer
			kontoKli = (String) poz.get("osobaDec.nr_konta");
			kontoKli = this.clear(kontoKli);
		    } else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {   // wpisz numer 3
			kontoKli = (String) poz.get("os.nr_konta");
			kontoKli = this.clear(kontoKli);

		    } else {
			System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
			odrzucono++;
			continue;
		    }

		    // For an account of at least 10 characters, characters 2 to 9 are taken as the bank
		    // number, e.g. for 26-digit NRB "12345678..." it yields "34567890..." positions 3-10;
		    // shorter values are used whole.
		    if (kontoKli.length() >= 10) {
			nrBankuKli = kontoKli.substring(2, 10);
		    } else {
			nrBankuKli = kontoKli;
		    }



		    if (poz.get("osobaDec.miejscowosc") != null && ((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0) {   // miejscowosc
			// The town is prefixed with a space, so a non-empty value always starts with " ".
			miejscowoscKli = miejscowoscKli + " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
		    }

		    if (poz.get("osobaDec.ulica") != null && ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {   // ulica
			ulicaKli = ((String) poz.get("osobaDec.ulica")).trim();
		    }

		    if (poz.get("osobaDec.dom") != null && ((String) poz.get("osobaDec.dom")).trim().length() > 0) {   // nr domu
			ulicaKli += (" " + ((String) poz.get("osobaDec.dom")).trim());
		    }

		    if (poz.get("osobaDec.nr_lokalu") != null && ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {   // nr lokalu
			if (kolejnoscOdbiorca == false) {
			    ulicaKli += (" " + ((String) poz.get("osobaDec.nr_lokalu")).trim());
			} else {
			    ulicaKli += ("//" + ((String) poz.get("osobaDec.nr_lokalu")).trim());
			}
		    }

		    if (poz.get("osobaDec.imie") != null && ((String) poz.get("osobaDec.imie")).trim().length() > 0) {   //imie
			imieKli = ((String) poz.get("osobaDec.imie")).trim();
		    }

		    if (poz.get("osobaDec.nazwisko") != null && ((String) poz.get("osobaDec.nazwisko")).trim().length() > 0) {   //nazwisko
			nazwiskoKli = ((String) poz.get("osobaDec.nazwisko")).trim();
		    }
		    try {
			pocztaKli = poz.get("osobaDec.poczta").toString().trim();
		    } catch (Exception eeee) {
			pocztaKli = "";
		    }
		    try {


			kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
		    } catch (Exception eeee) {

			kodKli = "";
		    }



		    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {   // kod pocz.


			miejscowoscOps = daneOps.getKodPocztowy().trim();
		    }


		    if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {   // miejscowosc


			miejscowoscOps += (" " + daneOps.getMiejscowosc().trim());
		    }

		    if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {   //ulica


			ulicaOps = daneOps.getUlica().trim();
		    }

		    if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {   // nr domu


			ulicaOps += (" " + daneOps.getNrDomu().trim());
		    }
		    if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {   // nr lokalu


			ulicaOps += (" " + daneOps.getNrLokalu().trim());
		    }


		    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {   // nazwa


			nazwaOps = daneOps.getNazwa().trim();
		    }


		    String line = "111" + sep;

		    String data = "";
		    String iloscZlotych = "";

		    data = DateUtils.getActualDate().replaceAll("-", "");


		    // Amount is sent in grosze: the difference is multiplied by 100 and rounded before
		    // truncation to int, e.g. 123.456 gives 12345.6, rounded to 12346 if round goes to the
		    // nearest unit.
		    iloscZlotych = (new Double(NumberUtils.round(mnoznik.doubleValue() * wynik)).intValue()) + "";

		    line += data + sep +
			    iloscZlotych + sep + sep + sep + znak + znak + sep + znak + kontoKli + znak + sep + znak + znak + sep;

		    if (kolejnoscOdbiorca == false) {
			line += (znak + imieKli + " " + nazwiskoKli + znak + sep + znak + kodKli + znak + sep + znak + miejscowoscKli + znak + sep + znak + ulicaKli + znak);
		    } else {
			line += znak + imieKli + " " + nazwiskoKli + " " + kodKli + " " + (miejscowoscKli + "  " + ulicaKli + " " + znak);
		    }
		    line = line + sep + sep + sep + znak + tytul1 + znak + sep + znak + tytul2 + znak + sep + znak + znak + sep + znak + znak + sep + znak + znak;

		    bw.write(line.getBytes());

		    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
		    iloscRek++;

		} else {
		    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
		    odrzucono++;
		}
	    }   // koniec for
	    bw.close();
	} catch (IOException eeee) {
	    System.out.println(eeee.getMessage());
	}
    }
    /**
     * Output buffer for the generated transfer file; both prepare methods write one line per
     * accepted transfer and close it at the end, so it must be assigned before either is called.
     */
    ByteArrayOutputStream bw;
    /**
     * Count of transfer lines written; incremented once per line, never reset by the prepare
     * methods.
     */
    int iloscRek;

    /**
     * Returns the trimmed string, or an empty string for null.
     */
    String trimS(String co) {
	if (co != null) {
	    return co.trim();
	} else {
	    return "";
	}
    }

    /**
     * Returns the ktoryFragment-th piece (counting from 1) of length dlugoscKawalka; the last
     * piece may be shorter. Example: "abcdefg", 3, 3 gives "g"; null or empty input, or a start
     * beyond the end, gives an empty string.
     */
    public static String stringWezFragment(String string, int dlugoscKawalka, int ktoryFragment) {
	String szukanyFragment = "";

	if (string == null || string.length() == 0 || string.length() < dlugoscKawalka * (ktoryFragment - 1)) {
	    return szukanyFragment;
	}
	// When the string ends exactly at the end of the piece, the else branch takes the same
	// substring up to the string's length.
	if (string.length() > dlugoscKawalka * ktoryFragment) {
	    szukanyFragment = string.substring(dlugoscKawalka * (ktoryFragment - 1), dlugoscKawalka * ktoryFragment);
	} else {
	    szukanyFragment = string.substring(dlugoscKawalka * (ktoryFragment - 1), string.length());
	}
	return szukanyFragment;
    }
}
