package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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

/**
 * Spring component that writes prepaid-card payments for City card as a semicolon-separated text
 * file, one line per recipient.
 */
@Component
public class PlikiCitiKartaPrzedplacona implements PlikiPrzelewu {
	private static final Logger log = LoggerFactory.getLogger(PlikiCitiKartaPrzedplacona.class);

	@Autowired
	private PozycjeListy pozycjeListWyplat;
	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;

	@Override
	public Wynik generuj(Parametry parametryEksprtu) {
		try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {

			DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();

			List<String> errors = Lists.newArrayList();
			// A missing or zero card number stops the export before any file is created; the
			// result then carries only the error message.
			if (daneOps.getCityKarta() == null || daneOps.getCityKarta() == 0) {
				errors.add("Nie ustawiono numeru karty City w danych użytkownika");
			}
			if (!errors.isEmpty()) {
				return new Wynik().withBledy(errors);
			}

			String prefiksNazwyPliku = parametryEksprtu.getPrefiksNazwyPliku();
			// A non-empty prefix is trimmed and joined with an underscore, e.g. " gm " gives
			// "gm_"; null or empty gives no prefix.
			prefiksNazwyPliku = !Strings.isNullOrEmpty(prefiksNazwyPliku) ? prefiksNazwyPliku.trim() + "_" : "";

			LocalDate dzis = parametryEksprtu.getDzis();

			// pobieram z PozycjeListWyplat
			List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

			// budujemy plik w buforze
			Wynik wynikEksportu = prepareCity(bw, wektor, daneOps, parametryEksprtu.getRokMiesiac(), parametryEksprtu.getTytulPrzelewu1(), parametryEksprtu.getAdresat());

			// zapisujemy
			DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("ddMMyy");
			// Base name is "PRE" plus the export date as ddMMyy, e.g. 5 March 2024 gives
			// "PRE050324".
			String fileNamePath = prefiksNazwyPliku + "PRE" + dzis.format(dateFormatter);
			// The "{00}" placeholder is passed through to utworzKolejnyPlik, which builds the next
			// file name for that day from it.
			fileNamePath += "{00}";
			Integer cityKarta = daneOps.getCityKarta();
			// The number is padded to four digits below, so a larger value makes the name longer
			// and the file is only logged, not rejected.
			if (cityKarta > 9999) {
				log.info("Numer karty City (" + cityKarta + ") > 9999. Prawdopodobnie plik nie zostanie wczytany!");
			}
			fileNamePath += String.format("%04d", cityKarta);
			fileNamePath += ".txt";
			Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
			// The buffer is decoded with the platform charset by toString and then written in the
			// export encoding.
			MoreFiles.asCharSink(kolejnyPlik, parametryEksprtu.kodowanie()).write(bw.toString());

			return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
		} catch (IOException ioex) {
			throw new RuntimeException(ioex);
		}
	}

	/**
	 * Rows are expected grouped so that consecutive rows of the same person and entity are merged
	 * into one payment line.
	 */
	private Wynik prepareCity(ByteArrayOutputStream bw, List<Map<String, Object>> wektor,
			DaneUzytkownika daneOps, YearMonth rokMiesiac, String tytulPrzelewu1, Adresat adresat) throws IOException {
		Map<String, Object> rekord;
		double wynik;
		int iloscRek = 0;
		for (int x = 0; x < wektor.size(); x++) {
			rekord = wektor.get(x);
			// Rows with no card number ("", "0" or null) are skipped and never start a group; a
			// group whose summed net amount is zero or less is skipped after the merge.
			if (rekord.get("osobaDec.city") == null || ((String) rekord.get("osobaDec.city")).isEmpty()
					|| ((String) rekord.get("osobaDec.city")).equals("0")) {
				continue;
			}
			// Following rows matching per Listy.porownaj are summed into this payment, and x moves
			// past them so they are not written again; a negative row inside a group lowers the
			// total.
			int koniec = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
			wynik = Listy.netto(wektor, x, koniec);
			x = koniec;
			if (wynik <= 0) {
				continue;
			}

			bw.write("P;".getBytes());
			bw.write((daneOps.getCityKarta().toString() + ";").getBytes());
			bw.write((rekord.get("osobaDec.city").toString() + ";").getBytes());
			String tytul = "";
			if (adresat == Adresat.OSOBA) {
				// For payments to a person the title starts with the annotation for the benefit
				// code; an unknown code makes valueOf throw.
				tytul += Adnotacje.komornicza(Swiadczenie.Kod.valueOf((String)rekord.get("swiadczenie.kod")));
			}
			if (!Strings.isNullOrEmpty(tytulPrzelewu1)) {
				tytul += tytulPrzelewu1;
			} else {
				// The default title uses the month name from Miesiace with some Polish letters
				// replaced, e.g. "ZASILKI ZA MARZEC 2024".
				tytul += "ZASILKI ZA " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()).replaceAll("ń", "n").replaceAll("ś", "s").replaceAll("ż", "Z").toUpperCase() + " "
						+ rokMiesiac.getYear();
			}
			bw.write((tytul + ";").getBytes());
			// The amount is formatted in Polish style and the comma swapped for a dot, e.g.
			// "123,45" becomes "123.45".
			bw.write(("" + NumberUtils.getProperPolishDouble(wynik).replace(",", ".")).getBytes());
			iloscRek++;
			bw.write("\r\n".getBytes());
		}
		// The count is of written lines, not of input rows.
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

}
