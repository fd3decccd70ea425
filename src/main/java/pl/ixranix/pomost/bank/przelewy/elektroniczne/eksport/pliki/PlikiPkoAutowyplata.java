package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;

@Component
public class PlikiPkoAutowyplata implements PlikiPrzelewu {

	private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);

	@Autowired
	private PozycjeListy pozycjeListWyplat;

	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;

	@Override
	public Wynik generuj(Parametry parametryEksprtu) {
		try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
			boolean czyOgraniczacTytul = parametryEksprtu.isCzyOgraniczacTytul();
			boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
			boolean dodacOdbiorce = parametryEksprtu.isCzyDodacOdbiorce();
			String dataWyplaty = parametryEksprtu.getDataWyplaty();
			String numerListy = parametryEksprtu.getNrListy();
			String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
			String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
			// A non-empty prefix is trimmed and joined to the file name with an underscore; a null
			// or empty prefix adds nothing.
			String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
			String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
			Charset kodowanie = parametryEksprtu.kodowanie();
			LocalDate dzis = parametryEksprtu.getDzis();
			DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();

			List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
			Wynik wynikEksportu = prepareElixir0AUTOWYPLATA(bw, wektor, wybranyNrKontaOps, daneOps, tytulPrzelewu1, tytulPrzelewu2, numerListy, dodacOdbiorce, czyRodzajTytul, czyOgraniczacTytul, dataWyplaty);
			String fileNamePath = prefiksNazwyPliku + "PKOAutowyplata_Nr";

			// "{000}" is passed to the repository, which turns it into the next free file number
			// for the day.
			fileNamePath += "{000}";
			fileNamePath += ".txt";
			Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
			// The whole buffer is built in memory first, so the file is created and written only
			// after every line has been prepared.
			MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
			return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
		} catch (IOException ioex) {
			throw new RuntimeException(ioex);
		}
	}

	private Wynik prepareElixir0AUTOWYPLATA(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps,
		String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean czyDodacOdbiorce, boolean czyRodzajTytul, boolean czyOgraniczacTytul, String dataWyplaty) {
		int iloscRek = 0;
		String sep = ",";
		String znak = "\"";
		try {

			String osobaDec = "osobaDecId";
			String podmiot = "podmiot.id";
			String kwotaSuma = "kwotaSumaDouble";

			String kodKli = "";

			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String miejscowoscKli = "";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String nrBankuOps = "";
			double wynik;
			String numerKlientaDec;
			String numerPodmiotu;

			for (int x = 0; x < wektor.size(); x++) {
				Map<String, Object> rekord = wektor.get(x);
								
				// Groups whose summed net amount (kwotaSumaDouble minus naleznosc) is zero or
				// negative produce no line and are not counted; a null in either field throws
				// here, since the Double is unboxed.
				wynik = (Double) rekord.get(kwotaSuma) - (Double)rekord.get("naleznosc");
				numerKlientaDec = (String) rekord.get(osobaDec);
				numerPodmiotu = (String) rekord.get(podmiot);
				// kolejne pozycje tego samego klienta sumowane sa w jeden przelew
				for (int j = x + 1; j < wektor.size(); j++) {

					// Merging only covers directly adjacent records for the same client, so the
					// list must already be grouped by client; the first non-matching record stops
					// the scan. Setting x = j makes the outer loop resume after the merged run.
					if (Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j))) {
						Map<String, Object> map2 = wektor.get(j);
						// Merged records are added even when their own net amount is negative, so
						// a later record can lower the total of the group.
						wynik = wynik + (Double) map2.get(kwotaSuma) - (Double)map2.get("naleznosc");
						x = j;
					} else {
						break;
					}
				}
				if (wynik <= 0) {
					continue;
				}
				Integer mnoznik = 100;

				// All address fields are cleared for each output line, so a record with missing
				// data cannot inherit values from the previous client.
				ulica = "";
				imie = "";
				nazwisko = "";
				miejscowoscKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				nrBankuOps = "";
				kodKli = "";

				/**
				 * Zbierz dane osobowe y celu wygenerowania wpisu do pliku elixir...
				 */
				// nr konta ops
				if (!Strings.isNullOrEmpty(kontoOps)) {
					if (kontoOps.length() >= 10) {
						// For an account number of at least 10 characters, characters 2 to 9 are
						// used as the bank number, so "12" followed by "34567890..." gives
						// "34567890". A shorter value is copied whole.
						nrBankuOps = kontoOps.substring(2, 10);
					} else {						
						nrBankuOps = kontoOps;
					}
				}

				// ulica Kli
				if (rekord.get("os.ulica") != null && !((String) rekord.get("os.ulica")).trim().isEmpty()) {
					ulica = ((String) rekord.get("os.ulica")).trim();
				} else if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
					ulica = ((String) rekord.get("osobaDec.ulica")).trim();
				}
				// nr domu kli
				if (rekord.get("os.nr_domu") != null && !((String) rekord.get("os.nr_domu")).trim().isEmpty()) {
					ulica += " " + ((String) rekord.get("os.nr_domu")).trim();
				} else if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
					ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
				}
				// nr lokalu kli
				if (rekord.get("os.nr_lokalu") != null && !((String) rekord.get("os.nr_lokalu")).trim().isEmpty()) {
					ulica += "/" + ((String) rekord.get("os.nr_lokalu")).trim();
				} else if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
					ulica += "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
				}

				// imie Kli
				if (rekord.get("os.imie") != null && !((String) rekord.get("os.imie")).trim().isEmpty()) {
					imie = ((String) rekord.get("os.imie")).trim();
				} else if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
					imie = ((String) rekord.get("osobaDec.imie")).trim();
				}
				// nazwisko Kli
				if (rekord.get("os.nazwisko") != null && !((String) rekord.get("os.nazwisko")).trim().isEmpty()) {
					nazwisko = ((String) rekord.get("os.nazwisko")).trim();
				} else if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
					nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
				}

				try {
					// A missing town or postal code causes a NullPointerException on toString(),
					// which is caught here and turned into an empty field.
					miejscowoscKli = rekord.get("osobaDec.miejscowosc").toString().trim() ;
				} catch (Exception e) {
					miejscowoscKli = "";
				}

				String klientPesel = "";
				if (rekord.get("os.pesel") != null) {
					klientPesel = (String) rekord.get("os.pesel");
				}
				try {
					kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}
				// Kod i Miejscowosc ops
				if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) 
					miejscowoscOps = daneOps.getKodPocztowy().trim();

				if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) 
					miejscowoscOps += " " + daneOps.getMiejscowosc().trim();

				// ulica ops + nr domu + nr_lokalu
				if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) 
					ulicaOps = daneOps.getUlica().trim();

				if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) 
					ulicaOps += " " + daneOps.getNrDomu().trim();

				if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) 
					ulicaOps += "/" + daneOps.getNrLokalu().trim();
				// nazwa ops
				if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) 
					nazwaOps = daneOps.getNazwa().trim();

				// dane zleceniodawcy

				String zleceniodawca = znak;
				String klientix = "";

				zleceniodawca += nazwaOps + "||" + ulicaOps + "||" + miejscowoscOps; // nazwa i ulica, miejscowosc ops
				// miejscowosc KLI
				klientix = nazwisko.toUpperCase() + " " + imie.toUpperCase() + "||" + ulica.toUpperCase() + "|" + kodKli + "|" + miejscowoscKli.toUpperCase() + ""; // nazwa i ulica, miejscowosc indywdualnego klienta -- (dane podatnika)

				// Without the title limit, the client field is not shortened. The ordering party's
				// field is padded with '|' until it holds at least three separators.
				if(!czyOgraniczacTytul) {
						int countNumber = StringUtils.countMatches(zleceniodawca, "|");
						if(countNumber != 3) {
							for(int i =0; i < 3 - countNumber;i++) {
								zleceniodawca += "|";
							}
						}
				} else {
					// With the limit on, the client's name and address field is cut to its first
					// 35 characters.
					if(klientix.length() > 35) {
						klientix = klientix.substring(0, 35);
					}
				}

				zleceniodawca += znak;
				// dane odbiorcy

				String wyprawka = "";

				wyprawka = znak + "PS||" + klientPesel + znak;

				// A non-empty first title replaces the list number, and a second title is always
				// appended after " , ", so the list number is used only when the first title is
				// blank.
				String tytul1 = numerListy + "|";
				if (tytulPrzelewu1 != null) {
					tytulPrzelewu1 = tytulPrzelewu1.trim();
					if(!tytulPrzelewu1.isEmpty()) {
						tytul1 = tytulPrzelewu1;
					}
				}
				if (tytulPrzelewu2 != null) {
					tytulPrzelewu2 = tytulPrzelewu2.trim();
					if(!tytulPrzelewu2.isEmpty()) {
						tytul1 += " , " + tytulPrzelewu2;
					}
				}

				if (dataWyplaty != null) {
					// Dashes are removed from the payout date, so "2024-05-10" becomes "20240510".
					// The parameter is overwritten once, and later passes leave the value as it
					// is.
					dataWyplaty = dataWyplaty.replace("-", "");
				}
				
				// zapis do pliku....
				String line = "110" + sep
						+ "" + LocalDate.now().toString().replaceAll("-", "") + "" + sep
						+ "" + Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue() + "" + sep
						+ "" + nrBankuOps + "" + sep
						+ "" + 0 + "" + sep 
						+ "" + znak + "" + kontoOps + "" + znak + "" + sep 
						+ "" + znak +"0" + znak + "" + sep 
						+ "" + zleceniodawca.toUpperCase() + sep
						+ znak +"" + klientix + znak + "" + sep
						+ "" + dataWyplaty + sep 
						+ 0 + "" + sep 
						+ znak + tytul1 + znak + sep
						+ "" + znak + "3" + znak + "" + sep
						+ wyprawka + sep
						+ znak +"55"+ znak + sep 
						+ znak + znak;
				// getBytes() uses the platform default charset, while generuj later rebuilds the
				// text with bw.toString(), which also uses the default, and only then writes it
				// out in the chosen encoding. The two conversions have to stay in step.
				bw.write(line.getBytes());
				bw.write("\r\n".getBytes());
						
				iloscRek++;

			}
		} catch (IOException e) {
			// If writing fails, only the message is logged and the count so far is returned, so
			// the result can report fewer records than the list contains.
			log.error(e.getMessage());
		}
		return new Wynik().withLiczbaRekordow(iloscRek);
	}
}
