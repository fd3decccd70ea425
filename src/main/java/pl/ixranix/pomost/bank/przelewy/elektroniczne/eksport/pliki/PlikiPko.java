package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

@Component
public class PlikiPko implements PlikiPrzelewu {

	@Autowired
	private Odbiorcy odbiorcyZListWyplat;
	@Autowired
	private PozycjeListy pozycjeListWyplat;
	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;

	@Override
	public Wynik generuj(Parametry parametryEksprtu) {
		try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
			boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
			Set<Integer> idList = parametryEksprtu.getIdListy();
			String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
			String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
			// A non-empty prefix is trimmed and joined with an underscore; a null or empty prefix
			// leaves the name starting with "pko_".
			String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
			String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
			Charset kodowanie = parametryEksprtu.kodowanie();
			LocalDate dzis = parametryEksprtu.getDzis();
			YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
			DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
			Wynik wynikEksportu = null;

			List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
			// Exports addressed to an entity are built from recipient records for the selected
			// lists; all other exports are built per person from the list items.
			if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
				List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
				wynikEksportu = preparePKOPodmioty(bw, odbiorcy, wybranyNrKontaOps, daneOps, rokMiesiac, opisPodmiot, opisPodmiot2, czyRodzajTytul);
			} else {
				wynikEksportu = preparePKO(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac);
			}
			String fileNamePath = prefiksNazwyPliku + "pko_";
			// The brace pattern is passed to utworzKolejnyPlik, which picks the next free numbered
			// file for the given day.
			fileNamePath += "{000}";
			fileNamePath += ".txt";
			Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
			MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
			return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));

		} catch (IOException ioex) {
			// IO errors are rethrown unchecked, so callers see no partial result.
			throw new RuntimeException(ioex);
		}
	}

	private Wynik preparePKOPodmioty(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy,
									 String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) throws IOException {
		String sep = ":";
		Integer mnoznik = 100;
		int iloscRek = 0;
		int suma = 0;
		int iloscPrzelewow = 0;
		// The header uses the current clock, not the dis date from the parameters, so repeated
		// exports differ only in this stamp.
		String naglowek = ":ITZB:1.0:" + kontoOps + ":" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + ":" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")) + ":rejestr.exe:2.04:";
		// getBytes uses the platform default charset, while the file is later written with the
		// chosen kodowanie via bw.toString(), which also decodes with the default; both steps must
		// use the same charset or Polish characters are garbled.
		bw.write(naglowek.getBytes());
		bw.write("\r\n".getBytes());

		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();

		String daneOpsStr = "";
		if (!Strings.isNullOrEmpty(kontoOps)) {
			daneOpsStr = "ID" + kontoOps;
		}
		daneOpsStr += sep + "SO593";
		for (OdbiorcaPrzelewu odbiorca : odbiorcy) {
			// Only recipients written below, those with an account, count in the total. Amounts go
			// to integer grosze exactly as in their lines.
			if (!NumeryKontBankowych.clearNrb(odbiorca.getNrKonta()).isEmpty()) {
				suma += Double.valueOf(NumberUtils.round(mnoznik * Double.parseDouble(NumberUtils.getProperPolishDouble(odbiorca.getKwota()).replace(',', '.')))).intValue();
			}
		}
		daneOpsStr += sep + "KO" + suma;

		if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
			daneOpsStr += sep + "NA" + daneOps.getNazwa().trim();
		}
		if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
			daneOpsStr += sep + "UL" + daneOps.getUlica().trim();
		}
		if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
			// The house number is appended directly after the street with no separator or field
			// tag.
			daneOpsStr += "" + daneOps.getNrDomu().trim();
		}
		daneOpsStr += sep + "PT" + daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() + ":TOPomoc społeczna za " + (Miesiace.miesiace.get("" + rokMiesiac.getMonthValue())) + ":";
		bw.write(daneOpsStr.getBytes());
		bw.write("\r\n".getBytes());

		String nrKontaOdbiorcy;

		for (int x = 0; x < odbiorcy.size(); x++) {
			OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
			if (!Strings.isNullOrEmpty(odbiorca.getNrKonta())) {
				nrKontaOdbiorcy = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta().trim());
			} else {
				nrKontaOdbiorcy = "";
			}
			// Recipients with a blank account produce no line and are counted in neither iloscRek
			// nor iloscPrzelewow.
			if (!nrKontaOdbiorcy.trim().isEmpty()) {
				iloscPrzelewow += 1;
				int kwota = Double.valueOf(NumberUtils.round(mnoznik * Double.parseDouble(NumberUtils.getProperPolishDouble(odbiorca.getKwota()).replace(',', '.')))).intValue();
				String line = "ID" + nrKontaOdbiorcy + sep + "SO60" + sep + "KO" + kwota + sep + odbiorca.getPKOPodmiotyAdresat(sep) + sep + "PT" + daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() + sep + opis1 + " " + opis2 + sep;
				bw.write(line.getBytes());
				bw.write("\r\n".getBytes());
				iloscRek++;
			}
		}

		// The trailer carries the transfer count and twice the header total in grosze; both cover
		// only recipients written with an account.
		String line = ":" + iloscPrzelewow + ":" + (suma * 2) + ":";
		bw.write(line.getBytes());
		bw.write("\r\n".getBytes());
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

	private Wynik preparePKO(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac) throws IOException {
		String nazwaMiesiaca = (Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()));
		String sep = ":";
		Integer mnoznik = 100;
		int iloscRek = 0;
		int suma = 0;
		int iloscPrzelewow = 0;

		String naglowek = ":ITZB:1.0:" + kontoOps + ":" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + ":" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")) + ":rejestr.exe:2.04:";
		bw.write(naglowek.getBytes());
		bw.write("\r\n".getBytes());

		String daneOpsStr = "";
		if (!Strings.isNullOrEmpty(kontoOps)) {
			daneOpsStr = "ID" + kontoOps;
		}
		daneOpsStr += sep + "SO593";
		for (int x = 0; x < wektor.size(); x++) {
			Map<String, Object> poz = wektor.get(x);
			double wartosc = (double) poz.get("kwotaSumaDouble");
			double naleznosc = (double) poz.get("naleznosc");
			if (!maKonto(poz)) {
				continue;
			}
			double wynikSumy = wartosc - naleznosc;
			for (int j = x + 1; j < wektor.size() && Listy.porownaj((String) poz.get("osobaDecId"), (String) poz.get("podmiot.id"), wektor.get(j)); j++) {
				wynikSumy = wynikSumy + ((double) wektor.get(j).get("kwotaSumaDouble")) - ((double) wektor.get(j).get("naleznosc"));
				x = j;
			}
			if (wynikSumy <= 0) {
				continue;
			}
			int kwota = Double.valueOf(NumberUtils.round(mnoznik * Double.parseDouble(NumberUtils.getProperPolishDouble(wynikSumy).replace(',', '.')))).intValue();
			suma += kwota;
		}
		daneOpsStr += sep + "KO" + suma;
		if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
			daneOpsStr += sep + "NA" + daneOps.getNazwa().trim();
		}
		if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
			daneOpsStr += sep + "UL" + daneOps.getUlica().trim();
		}
		if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
			daneOpsStr += "" + daneOps.getNrDomu().trim();
		}
		daneOpsStr += sep + "PT" + daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() + ":TOPomoc spoleczna za " + nazwaMiesiaca + ":";
		bw.write(daneOpsStr.getBytes());
		bw.write("\r\n".getBytes());

		String konto;

		Map<String, Object> rekord;
		for (int x = 0; x < wektor.size(); x++) {
			rekord = wektor.get(x);
			// The account comes from the first non-empty of the individual account, the person's
			// account, then the decision person's account; rows with none are skipped entirely and
			// not counted.
			if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
				konto = ((String) rekord.get("konto_indywidualne"));
			} else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
				konto = ((String) rekord.get("os.nr_konta"));
			} else if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
				konto = ((String) rekord.get("osobaDec.nr_konta"));
			} else {
				continue;
			}

			// Groups whose summed net amount (kwotaSumaDouble minus naleznosc) is zero or negative
			// are skipped, but only after the account check.
			int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
			double wpoz = Listy.netto(wektor, x, koniecGrupy);
			if (wpoz > 0) {

				double wynik = ((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc"));
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				// kolejne pozycje tego samego odbiorcy sumowane są w jeden przelew
				for (int j = x + 1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {
					Map map2 = wektor.get(j);
					wynik = wynik + ((double) map2.get("kwotaSumaDouble")) - ((double) map2.get("naleznosc"));
					// Advancing x to the last merged row makes the outer loop resume after the
					// whole group; this relies on rows of one recipient being adjacent in wektor.
					x = j;
				}
				iloscPrzelewow += 1;
				String daneAdres = "UL";
				if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
					daneAdres += "" + ((String) rekord.get("osobaDec.ulica")).trim();
				}
				if (rekord.get("osobaDec.dom") != null && !((String) rekord.get("osobaDec.dom")).trim().isEmpty()) {
					daneAdres += " " + ((String) rekord.get("osobaDec.dom")).trim();
				}
				if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
					daneAdres += " m. " + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
				}
				String idKonta = "";
				if (konto != null && !konto.trim().isEmpty()) {
					idKonta += "ID" + NumeryKontBankowych.clearNrb(konto.trim());
				}

				String daneOsobow = "NA";
				if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
					daneOsobow += "" + ((String) rekord.get("osobaDec.imie")).trim();
				}
				if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
					daneOsobow += " " + ((String) rekord.get("osobaDec.nazwisko")).trim();
				}

				int kwota = Double.valueOf(NumberUtils.round(mnoznik * Double.parseDouble(NumberUtils.getProperPolishDouble(wynik).replace(',', '.')))).intValue();
				// Enum.valueOf throws if swiadczenie.kod is null or not a constant of
				// Swiadczenie.Kod, aborting the whole export.
				String tytul = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + "TOPomoc społeczna za " + nazwaMiesiaca;
				String line = idKonta + sep + "SO60" + sep + "KO" + kwota + sep + daneOsobow + sep + daneAdres + sep + "PT" + daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc() + sep + tytul + sep;
				bw.write(line.getBytes());
				bw.write("\r\n".getBytes());
				iloscRek++;
			} else {
				x = koniecGrupy;
			}
		}
		// Here both the count and suma cover only merged, positive-amount transfers with an
		// account.
		String line = ":" + iloscPrzelewow + ":" + (suma * 2) + ":";
		bw.write(line.getBytes());
		bw.write("\r\n".getBytes());
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

	private static boolean maKonto(Map<String, Object> rekord) {
		return !Strings.isNullOrEmpty((String) rekord.get("konto_indywidualne"))
				|| !Strings.isNullOrEmpty((String) rekord.get("os.nr_konta"))
				|| !Strings.isNullOrEmpty((String) rekord.get("osobaDec.nr_konta"));
	}
}
