package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.util.ExtraLocales;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

/**
 * Spring component that writes postal-order payments as a text file of numbered field blocks, one
 * block per recipient.
 */
@Component
public class PlikiCitiPrzekazPocztowy implements PlikiPrzelewu {
	private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);
	@Autowired
	private PozycjeListy pozycjeListWyplat;
	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;

	@Override
	public Wynik generuj(Parametry parametryEksportu) {
		try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
			boolean czyListaWTytule = parametryEksportu.isCzyListaWTytule();
			String opcjaTytul = parametryEksportu.getOpcjaTytul();
			String tytulPrzelewu1 = parametryEksportu.getTytulPrzelewu1();
			String prefiksNazwyPliku = parametryEksportu.getPrefiksNazwyPliku();
			prefiksNazwyPliku = !Strings.isNullOrEmpty(prefiksNazwyPliku) ? prefiksNazwyPliku.trim() + "_" : "";

			String wybranyNrKontaOps = parametryEksportu.getNrKontaOps();
			LocalDate dzis = parametryEksportu.getDzis();
			YearMonth rokMiesiac = parametryEksportu.getRokMiesiac();

			// pobieram z PozycjeListWyplat
			List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksportu);

			// budujemy plik w buforze
			Wynik wynikEksportu = prepareCitiPrzekaz(bw, wektor, wybranyNrKontaOps, rokMiesiac, tytulPrzelewu1, czyListaWTytule, opcjaTytul, parametryEksportu.getAdresat());

			// The "{000}" placeholder lets utworzKolejnyPlik pick the next numbered file for the
			// day.
			String fileNamePath = prefiksNazwyPliku + "citi_przekaz_";
			fileNamePath += "{000}";
			fileNamePath += ".txt";
			Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
			MoreFiles.asCharSink(kolejnyPlik, parametryEksportu.kodowanie()).write(bw.toString());

			return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
		} catch (IOException ioex) {
			throw new RuntimeException(ioex);
		}
	}

	/**
	 * An IOException while writing is only logged, so the returned count covers the blocks written
	 * up to that point.
	 */
	private Wynik prepareCitiPrzekaz(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, YearMonth rokMiesiac, String tytulPrzelewu1, boolean czyListaWTyt,
			String opcjaTytul, Adresat adresat) {
		Map<String, Object> rekord;
		double wynik;
		int j;
		Map<String, Object> map2;
		int iloscRek = 0;
		// The order date is taken from the system clock, not from the export date in the
		// parameters.
		java.util.Date today = new java.util.Date();
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy", ExtraLocales.PL);
		String todayString = formatter.format(today);

		try {
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			// stałe dane rachunku i banku wpisywane do każdego przekazu
			String kontoKli = "34103015080000000100008009";
			String nrBankuKli = "10301508";
			String daneBanku = "Bank Handlowy w Warszawie SA\r\nUl.Senatorska 16\r\n00-923 Warszawa";
			String kodKli = "";
			String prefixOps = "";
			try {
				// The last ten characters of the account are used; a null or shorter account
				// leaves an empty value.
				prefixOps = kontoOps.substring(kontoOps.length() - 10, kontoOps.length());
			} catch (Exception e) {
			}
			int counter = 0;
			for (int x = 0; x < wektor.size(); x++) {
				rekord = wektor.get(x);
				// Only groups with a positive summed net amount make a payment (tested after the
				// merge below); unlike the card export there is no check for a card number.
				wynik = ((Double) rekord.get("kwotaSumaDouble")) - (Double) rekord.get("naleznosc");
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				// Consecutive rows matching per Listy.porownaj are merged into one order, and x
				// skips past them.
				for (j = x + 1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {
					map2 = wektor.get(j);
					wynik += (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
					x = j;
				}
				if (wynik <= 0) {
					continue;
				}
				String wynikStr = NumberUtils.getProperPolishDouble(wynik).replace(",", ".");
				// Address fields are reset for each order so values from the previous recipient
				// never carry over.
				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				kodKli = "";
				if (rekord.get("osobaDec.miejscowosc") != null && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
					// The leading space added here is removed by the trim when the block is built.
					miejscowosc += " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
				}
				if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
					ulica = ((String) rekord.get("osobaDec.ulica")).trim();
				}
				if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
					ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
				}
				if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
					ulica += " m " + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
				}
				if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
					imie = ((String) rekord.get("osobaDec.imie")).trim();
				}
				if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
					nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
				}
				try {
					// A missing postal code gives an empty field instead of failing the whole
					// export.
					kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}

				String line = "";
				// Blocks are separated by CRLF, with no line break before the first block or after
				// the last.
				if (counter != 0) {
					line += "\r\n";
				}
				line += "0\r\n";
				line += "11\r\n";
				line += "1\r\n";
				// Dashes are removed from the postal code, e.g. "00-950" becomes "00950".
				line += kodKli.replace("-", "") + "\r\n";
				line += "2\r\n";
				line += prefixOps + "\r\n";
				line += "3\r\n";
				line += nrBankuKli + "\r\n";
				line += "4\r\n";
				line += kontoKli + "\r\n";
				line += "6\r\n";
				line += daneBanku + "\r\n";
				line += "7\r\n";
				line += wynikStr + "\r\n";
				line += "8\r\n";
				line += todayString + "\r\n";
				line += "9\r\n";
				String nrListy = (String) rekord.get("lista.numer");
				String dataListy = (String) rekord.get("lista.data");
				String tytul = "";
				if (adresat == Adresat.OSOBA) {
					tytul += Adnotacje.komornicza(Swiadczenie.Kod.valueOf((String)rekord.get("swiadczenie.kod")));
				}
				if (czyListaWTyt) {
					tytul += "Lista nr " + nrListy + " z dnia " + dataListy;
					if (!Strings.isNullOrEmpty(opcjaTytul)) {
						tytul += " " + opcjaTytul;
					}
				} else {
					if (!Strings.isNullOrEmpty(tytulPrzelewu1)) {
						tytul += tytulPrzelewu1;
					} else {
						// The default title comes from the set of benefits in the whole list plus
						// the month name.
						tytul += Swiadczenia.nazwaZestawuSwiadczen(wektor) + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue());
					}
				}
				// The title is cut to at most 35 characters, the prefix added for persons
				// included.
				tytul = StringUtils.substring(tytul, 0, 35);
				line += tytul + "\r\n";
				line += imie + " " + nazwisko + "\r\n";
				line += ulica + "\r\n";
				line += miejscowosc.trim() + "+Z\r\n";
				// Each block ends with the "-1" marker.
				line += "-1";

				bw.write(line.getBytes());
				iloscRek++;
				counter++;
			}
		} catch (IOException e) {
			log.error(e.getMessage());
		}
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

}
