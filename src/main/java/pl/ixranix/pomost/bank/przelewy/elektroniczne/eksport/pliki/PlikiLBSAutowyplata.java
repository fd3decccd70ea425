package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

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
public class PlikiLBSAutowyplata implements PlikiPrzelewu {

	private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);

	@Autowired
	private PozycjeListy pozycjeListWyplat;

	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;

	@Override
	public Wynik generuj(Parametry parametryEksprtu) {
		try {
			// The content is built in memory first, so the numbered file is created only after all
			// lines are ready.
			try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {

				boolean czyOgraniczacTytul = parametryEksprtu.isCzyOgraniczacTytul();
				boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
				boolean dodacOdbiorce = parametryEksprtu.isCzyDodacOdbiorce();
				String dataWyplaty = parametryEksprtu.getDataWyplaty();
				String numerListy = parametryEksprtu.getNrListy();
				String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
				String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
				// A non-empty prefix is trimmed and joined to the name with "_". An empty or null
				// prefix adds nothing.
				String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
				String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
				Charset kodowanie = parametryEksprtu.kodowanie();
				LocalDate dzis = parametryEksprtu.getDzis();
				
				DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
				List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

				Wynik wynikEksportu = prepareLBSAutowyplata(bw, wektor, wybranyNrKontaOps, daneOps, tytulPrzelewu1, tytulPrzelewu2, numerListy, dodacOdbiorce, czyRodzajTytul, czyOgraniczacTytul, dataWyplaty);

				String fileNamePath = prefiksNazwyPliku + "LBSAutowyplata_Nr";
				fileNamePath = fileNamePath + "{000}";
				fileNamePath = fileNamePath + ".txt";
				Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis,fileNamePath);
				MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString(StandardCharsets.UTF_8.name()));
				return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
			}
		} catch (IOException ioex) {
			// IOException is rethrown unchecked because generuj declares no checked exceptions.
			throw new RuntimeException(ioex);
		}
	}

	/**
	 * Builds one CSV line per recipient into bw and returns the record count. The list must keep
	 * rows of the same recipient next to each other, since only adjacent rows are merged.
	 */
	private Wynik prepareLBSAutowyplata(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps, String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean czyDodacOdbiorce, boolean czyRodzajTytul, boolean czyOgraniczacTytul, String dataWyplaty) {
		int iloscRek = 0;
		String sep = ",";
		String z = "\"";
		String tytul1 = "Autowypłata na dowód osobisty|";
		try {
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String nrBankuKli = "";
			String miejscowoscKli = "";
			String kodKli = "";
			String miejscowoscOps = "";
			String ulicaOps = "";
			String nazwaOps = "";
			String nrBankuOps = "";
			StringTokenizer st = null;
			for (int x = 0; x < wektor.size(); x++) {
				Map<String, Object> rekord = wektor.get(x);
				// A group whose summed amount minus receivable is zero or negative produces no
				// transfer; it is tested after the merge below.
				double wynik = (double) rekord.get("kwotaSumaDouble") - (double) rekord.get("naleznosc");
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				// kolejne pozycje tego samego odbiorcy sumowane są w jeden przelew
				for (int j = x + 1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {
					Map<String, Object> map2 = wektor.get(j);
					wynik += (double) map2.get("kwotaSumaDouble") - (double) map2.get("naleznosc");
					// Moving x to the last merged row makes the outer loop continue past the whole
					// group, so each recipient is written once.
					x = j;
				}
				if (wynik <= 0)
					continue;
				String operacjaTyp = "110";
				Integer mnoznik = 100;
				ulica = "";
				imie = "";
				nazwisko = "";
				nrBankuKli = "";
				miejscowoscKli = "";
				miejscowoscOps = "";
				ulicaOps = "";
				nazwaOps = "";
				nrBankuOps = "";
				kodKli = "";
				if (!Strings.isNullOrEmpty(kontoOps)) {
					if (kontoOps.length() >= 10) {
						// Takes the characters at index 2 to 9, the eight digits after the first
						// two. An account shorter than 10 characters is used whole, and an empty
						// one leaves the field empty.
						nrBankuOps = kontoOps.substring(2, 10);
					} else
						nrBankuOps = kontoOps;
				}

				if (rekord.get("osobaDec.ulica") != null) {
					if (((String) rekord.get("osobaDec.ulica")).trim().length() > 0)
						ulica = ((String) rekord.get("osobaDec.ulica")).trim();
				}
				if (rekord.get("osobaDec.nr_domu") != null) {
					if (((String) rekord.get("osobaDec.nr_domu")).trim().length() > 0)
						ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
				}
				if (rekord.get("osobaDec.nr_lokalu") != null) {
					if (((String) rekord.get("osobaDec.nr_lokalu")).trim().length() > 0)
						ulica += "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
				}
				if (rekord.get("osobaDec.imie") != null) {
					if (((String) rekord.get("osobaDec.imie")).trim().length() > 0)
						imie = ((String) rekord.get("osobaDec.imie")).trim();
				}
				if (rekord.get("osobaDec.nazwisko") != null) {
					if (((String) rekord.get("osobaDec.nazwisko")).trim().length() > 0)
						nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
				}
				// The catch also covers a missing value, because toString on null throws, so a
				// missing town becomes empty.
				try {
					miejscowoscKli = rekord.get("osobaDec.miejscowosc").toString().trim();
				} catch (Exception e) {
					miejscowoscKli = "";
				}
				String klientPesel = "";
				if (rekord.get("os.pesel") != null) {
					klientPesel = (String) rekord.get("os.pesel");
				}
				String klientNrDok = "";
				if (rekord.get("os.numer_dokumentu") != null) {
					klientNrDok = (String) rekord.get("os.numer_dokumentu");
				}
				try {
					kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}
				// Postal code comes before the town. If the code is blank, the town starts with a
				// space.
				if (daneOps.getKodPocztowy() != null)
					if (daneOps.getKodPocztowy().trim().length() > 0)
						miejscowoscOps = daneOps.getKodPocztowy().trim();
				if (daneOps.getMiejscowosc() != null)
					if (daneOps.getMiejscowosc().trim().length() > 0)
						miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
				if (daneOps.getUlica() != null)
					if (daneOps.getUlica().trim().length() > 0)
						ulicaOps = daneOps.getUlica().trim();
				if (daneOps.getNrDomu() != null)
					if (daneOps.getNrDomu().trim().length() > 0)
						ulicaOps += " " + daneOps.getNrDomu().trim();
				if (daneOps.getNrLokalu() != null)
					if (daneOps.getNrLokalu().trim().length() > 0)
						ulicaOps += "/" + daneOps.getNrLokalu().trim();
				if (daneOps.getNazwa() != null)
					if (daneOps.getNazwa().trim().length() > 0)
						nazwaOps = daneOps.getNazwa().trim();
				String zleceniodawca = z;
				String klientix = "";
				// nazwa dłuższa niż 35 znaków dzielona jest na linie oddzielone znakiem "|"
				if (nazwaOps != null && nazwaOps.length() > 35) {
					st = new StringTokenizer(nazwaOps);
					String token = null;
					String newString = "";
					while (st.hasMoreTokens()) {
						token = st.nextToken();
						token = token.trim();
						if ((newString + token).length() > 35) {

							zleceniodawca = zleceniodawca.trim();
							zleceniodawca = zleceniodawca + "|";
							zleceniodawca = zleceniodawca + token + " ";
							if (!st.hasMoreTokens()) {
								zleceniodawca = zleceniodawca.trim();
							}
							newString = token + " ";
						} else {
							newString = newString + token + " ";
							zleceniodawca = zleceniodawca + token + " ";
							if (!st.hasMoreTokens()) {
								zleceniodawca = zleceniodawca.trim();
							}
						}
					}
					// When the title is not limited, a separator is added so the sender's street
					// and town follow as further lines.
					if (!czyOgraniczacTytul) {
						zleceniodawca += "|";
					}
				} else {
					zleceniodawca += nazwaOps;
					if (!czyOgraniczacTytul) {
						zleceniodawca += "|";
					}
				}
				klientix = imie.toUpperCase() + "|" + nazwisko.toUpperCase() + "|" + ulica.toUpperCase() + "|" + kodKli + " " + miejscowoscKli.toUpperCase() + "|";
				if (!czyOgraniczacTytul) {
					zleceniodawca += ulicaOps + "|" + miejscowoscOps;
					// Pads the sender to exactly three "|" separators. A name split into many
					// lines can already have more, and nothing is removed then.
					int countNumber = StringUtils.countMatches(zleceniodawca, "|");
					if (countNumber != 3) {
						for (int i = 0; i < (3 - countNumber); i++) {
							zleceniodawca += "|";
						}
					}
				} else {
					// With a limited title, the recipient block is cut to 35 characters,
					// separators included, so the address or surname may be lost.
					if (klientix.length() > 35) {
						klientix = klientix.substring(0, 35);
					}
				}
				zleceniodawca += z;
				String wyprawka = "";
				// The document number follows "/TI/1" directly. A missing PESEL or document number
				// leaves its tag empty.
				wyprawka = "/TI/1" + klientNrDok + "/PSL/" + klientPesel + "|/DW/";
				// A non-blank first title replaces the default. A non-blank second title is
				// appended after " , ".
				String tytul = tytul1;
				if (tytulPrzelewu1 != null) {
					tytulPrzelewu1 = tytulPrzelewu1.trim();
					if (!tytulPrzelewu1.isEmpty()) {
						tytul = tytulPrzelewu1;
					}
				}
				if (tytulPrzelewu2 != null) {
					tytulPrzelewu2 = tytulPrzelewu2.trim();
					if (!tytulPrzelewu2.isEmpty()) {
						tytul += " , " + tytulPrzelewu2;
					}
				}
				// The date is the current system date as yyyyMMdd, not the dzis parameter. The
				// amount is in hundredths, for example 12.34 * 100 = 1234, rounded by
				// NumberUtils.round and then truncated to int.
				String line = operacjaTyp + sep + java.time.LocalDate.now().toString().replaceAll("-", "") + sep
						+ Double.valueOf(NumberUtils.round(mnoznik.doubleValue() * wynik)).intValue() + sep + nrBankuOps + sep + "0" + sep + z + kontoOps + z + sep + z + kontoOps + z + sep + zleceniodawca.toUpperCase() + sep + z + klientix + z + sep
						+ 0 + sep + nrBankuKli + sep + z + wyprawka + dataWyplaty + "|/TXT/" + tytul + z + sep + z + z + sep + z + z + sep + z + "AW" + z;
				bw.write(line.getBytes(StandardCharsets.UTF_8));
				// Records end with CRLF regardless of platform.
				bw.write("\r\n".getBytes());
				iloscRek++;
			}
		} catch (IOException e) {
			// A write error is only logged. The count of records written so far is still returned.
			log.error(e.getMessage());
		}
		
		return new Wynik().withLiczbaRekordow(iloscRek);
	}
}
