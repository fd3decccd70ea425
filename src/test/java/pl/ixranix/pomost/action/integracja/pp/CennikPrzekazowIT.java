package pl.ixranix.pomost.action.integracja.pp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.ixranix.tt_application.Aplikacja.get;
import static pl.ixranix.tt_application.Aplikacja.post;

import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.tt_application.Aplikacja;

/**
 * The money-order fees of Poczta Polska from the tariff screen (integracja/pp/Cennik.action): the
 * hint from the official tariff in force on the day asked for computes the fee of each amount band
 * for both sending methods, and the table saved under its day is read back.
 */
public class CennikPrzekazowIT {

	/**
	 * The day the test table is saved under. Its directory of generated files is removed after the
	 * class.
	 */
	private static final String DZIEN = "2031-02-01";

	private static HttpClient klient;

	@BeforeClass
	public static void start() throws Exception {
		Aplikacja.start();
		Aplikacja.licencja(true);
		klient = Aplikacja.zalogowany();
	}

	@AfterClass
	public static void sprzatanie() throws Exception {
		// Saved tables live under cenniki_pp/<day>. The files are deleted first, because
		// Files.delete fails on a non-empty directory.
		Path katalog = Aplikacja.kontekst().getBean(Repozytorium.class).katalogPlikowGenerowanych().resolve("cenniki_pp").resolve(DZIEN);
		if (Files.isDirectory(katalog)) {
			try (var pliki = Files.list(katalog)) {
				for (Path plik : (Iterable<Path>) pliki::iterator) {
					Files.delete(plik);
				}
			}
			Files.delete(katalog);
		}
	}

	/** The rows of the fee table of the page: amount from, at the post office, online. */
	private static List<String[]> oplaty(HttpResponse<String> strona) {
		List<String[]> wiersze = new ArrayList<>();
		Matcher pole = Pattern.compile("name=\"oplatyPodstawowe\\[(\\d+)\\]\\.(\\w+)\" type=\"text\" value=\"([^\"]*)\"").matcher(strona.body());
		while (pole.find()) {
			int wiersz = Integer.parseInt(pole.group(1));
			// Rows are added as their indices appear, so fields may come in any order. A column
			// with no field stays null.
			while (wiersze.size() <= wiersz) {
				wiersze.add(new String[3]);
			}
			// Any field other than the first two goes to column 2, the online fee.
			int kolumna = "kwotaPrzekazu".equals(pole.group(2)) ? 0 : "wPlacowce".equals(pole.group(2)) ? 1 : 2;
			// the page writes the amounts in Polish: a decimal comma, a (no-break) space between thousands
			wiersze.get(wiersz)[kolumna] = pole.group(3).replace("\u00a0", "").replace(',', '.');
		}
		return wiersze;
	}

	private static HttpResponse<String> podpowiedz(String dzien) throws Exception {
		HttpResponse<String> strona = get(klient, "/integracja/pp/Cennik.action?podpowiedzZOficjalnego=&obowiazujeOd=" + dzien);
		assertEquals(Aplikacja.tekst(strona), 200, strona.statusCode());
		return strona;
	}

	@Test
	public void oplatyZCennikaOficjalnegoWgDnia() throws Exception {
		List<String[]> z2023 = oplaty(podpowiedz("2023-06-15"));
		List<String[]> z2024 = oplaty(podpowiedz("2024-07-01"));
		// Both official tariffs have 11 amount bands.
		assertEquals(11, z2023.size());
		assertEquals(11, z2024.size());
		// the first band, from 0.01 zł, and the band from 1000.01 zł, of the tariff in force on each day
		assertEquals("0.01", z2023.get(0)[0]);
		assertEquals("9.5", z2023.get(0)[1]);
		assertEquals("6", z2023.get(0)[2]);
		assertEquals("1000.01", z2024.get(2)[0]);
		assertEquals("20", z2024.get(2)[1]);
		assertEquals("14", z2024.get(2)[2]);
		// In every band the 2024 office fee is above the 2023 one, and the online fee is below the
		// office fee.
		for (int i = 0; i < z2023.size(); i++) {
			assertTrue(z2023.get(i)[0], Double.parseDouble(z2024.get(i)[1]) > Double.parseDouble(z2023.get(i)[1]));
			assertTrue(z2023.get(i)[0], Double.parseDouble(z2023.get(i)[2]) < Double.parseDouble(z2023.get(i)[1]));
		}

		// the hinted table saved under its day and read back
		List<String> formularz = new ArrayList<>(List.of("zapisz", "", "obowiazujeOd", DZIEN));
		List<String[]> hint = oplaty(podpowiedz(DZIEN));
		for (int i = 0; i < hint.size(); i++) {
			formularz.addAll(List.of("oplatyPodstawowe[" + i + "].kwotaPrzekazu", hint.get(i)[0], "oplatyPodstawowe[" + i + "].wPlacowce",
					hint.get(i)[1], "oplatyPodstawowe[" + i + "].przezInternet", hint.get(i)[2]));
		}
		HttpResponse<String> zapis = post(klient, "/integracja/pp/Cennik.action", formularz.toArray(new String[0]));
		assertEquals(Aplikacja.tekst(zapis), 302, zapis.statusCode());
		List<String[]> zapisany = oplaty(get(klient, "/integracja/pp/Cennik.action?edytuj=&obowiazujeOd=" + DZIEN));
		assertEquals(hint.size(), zapisany.size());
		// The second band starts at 200.01 zł.
		assertEquals("200.01", zapisany.get(1)[0]);
		// The values are compared as numbers, as the saved page may format them differently from
		// the hint, e.g. "9.5" against "9.50".
		assertEquals(Double.parseDouble(hint.get(1)[1]), Double.parseDouble(zapisany.get(1)[1]), 0.001);
		assertEquals(Double.parseDouble(hint.get(1)[2]), Double.parseDouble(zapisany.get(1)[2]), 0.001);
	}
}
