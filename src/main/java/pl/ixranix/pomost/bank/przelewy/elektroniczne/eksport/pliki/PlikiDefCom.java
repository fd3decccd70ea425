package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

@Component
public class PlikiDefCom implements PlikiPrzelewu {
	private static final Logger log = LoggerFactory.getLogger(PlikiDefCom.class);
	@Autowired
	private Odbiorcy odbiorcyZListWyplat;
	@Autowired
	private PozycjeListy pozycjeListWyplat;
	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;

	@Override
	public Wynik generuj(Parametry parametryEksprtu) {

		try {

			boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();

			Set<Integer> idList = parametryEksprtu.getIdListy();

			
			String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
			String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");

			
			String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();

			Charset kodowanie = parametryEksprtu.kodowanie();
			YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();

			Wynik wynikEksportu = null;

			// PODMIOT exports one order per recipient entity. Every other addressee exports the
			// list positions, merged per person.
			if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {

				List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);

				wynikEksportu = prepareDefComPodmioty(odbiorcy, wybranyNrKontaOps, kodowanie, opisPodmiot, opisPodmiot2, czyRodzajTytul);

			} else {

				List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

				wynikEksportu = prepareDefCom(wektor, wybranyNrKontaOps, rokMiesiac, kodowanie, czyRodzajTytul);
			}

			return wynikEksportu;

		} catch (IOException ioex) {

			// The I/O failure is rethrown unchecked, because generuj declares no checked
			// exceptions.
			throw new RuntimeException(ioex);
		}
	}

	private Wynik prepareDefComPodmioty(List<OdbiorcaPrzelewu> odbiorcy, String kontoOps, Charset kodowanie, String opisPodmiot, String opisPodmiot2,
			boolean czyRodzajTytul) throws IOException {

		String sep = "|";

		List<String> fileNamePathes = ImmutableList.of("DefCom_DefCom_Nr{000}_sys.txt", "DefCom_Kontrah_Nr{000}_sys.txt");
		List<Path> utworzone = new ArrayList<>();
		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();
		int liczbaPrzelewow = 0;

		LocalDate dzis = LocalDate.now();

		try {

			try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
				// Text is turned into bytes with the platform default charset and read back with
				// the same charset by toString(). It is re-encoded in kodowanie only when written
				// to disk.
				bw.write("Zlecenia".getBytes());
				bw.write("\r\n".getBytes());

				for (int x = 0; x < odbiorcy.size(); x++) {

					OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);

					String kontoOdbiorcy = "";
					// Account numbers of 10 or more characters are cut to the characters at
					// indices 2 to 9, which is 8 characters. Shorter numbers are used whole.
					if (odbiorca.getNrKonta().length() >= 10) {
						kontoOdbiorcy = odbiorca.getNrKonta().substring(2, 10);
					} else {
						kontoOdbiorcy = odbiorca.getNrKonta();
					}
					// Recipients whose shortened account is blank get no order line and are not
					// counted. They still get a line in the Kontrahenci file below, which has no
					// such check.
					if (!kontoOdbiorcy.trim().isEmpty()) {

						// The date is written as MM/dd/yyyy from today's date, not from the export
						// month. The amount is formatted with Polish conventions, then its decimal
						// comma becomes a dot.
						String lineLista = "" + String.format("%02d", dzis.getMonthValue()) + "/" + String.format("%02d", dzis.getDayOfMonth()) + "/"
								+ dzis.getYear() + sep + NumberUtils.getProperPolishDouble(odbiorca.getKwota()).replace(",", ".") + sep + kontoOps + sep
								+ kontoOdbiorcy + sep + opis1 + sep + opis2 + sep;
						bw.write(lineLista.getBytes());
						bw.write("\r\n".getBytes());
						liczbaPrzelewow++;
					}

				}
				// The file is created only after all its content is built in memory, so a failure
				// while building leaves no file behind.
				Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePathes.get(0));
				utworzone.add(kolejnyPlik);
				MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
			}

			try (ByteArrayOutputStream bwKli = new ByteArrayOutputStream()) {
				bwKli.write("Kontrahenci".getBytes());
				bwKli.write("\r\n".getBytes());

				for (int x = 0; x < odbiorcy.size(); x++) {

					OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);

					String kontoOdbiorcy = "";
					if (odbiorca.getNrKonta().length() >= 10) {
						kontoOdbiorcy = odbiorca.getNrKonta().substring(2, 10);
					} else {
						kontoOdbiorcy = odbiorca.getNrKonta();
					}

					String nazwa = "";
					String adres = "";
					String puste = " ";
					String konto = "";
					String bank = "";

					if (odbiorca.getNazwa() != null) {
						nazwa = odbiorca.getNazwa().trim();
					}
					konto = kontoOdbiorcy;

					adres = odbiorca.getDefComPodmiotyAdres();

					String lineKli = nazwa + sep + puste + sep + adres + sep + puste + sep + konto + sep + bank + sep + puste + sep + puste + sep + puste;
					bwKli.write(lineKli.getBytes());
					bwKli.write("\r\n".getBytes());

				}
				Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePathes.get(1));
				utworzone.add(kolejnyPlik);
				MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bwKli.toString());
			}
		} catch (IOException e) {
			// On a write failure, every file created so far is deleted and the error is logged
			// and rethrown.
			for (Path u : utworzone) {
				Files.deleteIfExists(u);
			}
			utworzone.clear();
			log.error(e.getMessage());
			throw e;
		}

		return new Wynik().withLiczbaRekordow(liczbaPrzelewow)
				.withPliki(utworzone.stream().map(Path::getFileName).map(Path::toString).collect(Collectors.toList()));
	}

	public Wynik prepareDefCom(List<Map<String, Object>> pozycje, String kontoOps, YearMonth rokMiesiac, Charset kodowanie, boolean czyRodzajTytul)
			throws IOException {

		String sep = "|";

		List<String> fileNamePathes = ImmutableList.of("DefCom_DefCom_Nr{000}_sys.txt", "DefCom_Kontrah_Nr{000}_sys.txt");
		List<Path> utworzone = new ArrayList<>();

		int liczbaPrzelewow = 0;

		LocalDate dzis = LocalDate.now();

		try {

			try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
				bw.write("Zlecenia".getBytes());
				bw.write("\r\n".getBytes());

				for (int i = 0; i < pozycje.size(); i++) {
					Map<String, Object> rekord = pozycje.get(i);
					// A group whose summed amount minus receivable is zero or negative is skipped
					// after the merge.
					double wynik = (double) rekord.get("kwotaSumaDouble") - (double) rekord.get("naleznosc");

					String numerKlientaDec = (String) rekord.get("osobaDecId");
					String numerPodmiotu = (String) rekord.get("podmiot.id");

					// kolejne pozycje tego samego odbiorcy sumowane są w jeden przelew
					for (int j = i + 1; j < pozycje.size(); j++) {
						if (!Listy.porownaj(numerKlientaDec, numerPodmiotu, pozycje.get(j))) {
							break;
						}
						Map<String, Object> map2 = pozycje.get(j);

						wynik = wynik + (double) map2.get("kwotaSumaDouble") - (double) map2.get("naleznosc");
						// Moving i to j makes the outer loop skip the rows already added here.
						// Merging only works when rows for the same recipient are adjacent,
						// because the first non-matching row stops the scan.
						i = j;
					}
					if (wynik <= 0) {
						continue;
					}
					String kontoKli = "";
					// The account is chosen in priority order: individual account, then
					// os.nr_konta, then osobaDec.nr_konta. Null and empty values both count as
					// missing.
					if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
						kontoKli = (String) rekord.get("konto_indywidualne");
					} else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
						kontoKli = (String) rekord.get("os.nr_konta");
					} else if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
						kontoKli = (String) rekord.get("osobaDec.nr_konta");
					} else {
						// With no account at all, the merged amount is dropped and not counted.
						continue;
					}

					String tytul = Adnotacje.komornicza(Swiadczenie.Kod.valueOf((String) rekord.get("swiadczenie.kod")));

					if (czyRodzajTytul) {
						// The title suffix is built from the whole list of positions, so every
						// line gets the same suffix.
						tytul += Swiadczenia.nazwaZestawuSwiadczen(pozycje);
					} else {
						tytul += "zasiłki";
					}

					String lineLista = "" + String.format("%02d", dzis.getMonthValue()) + "/" + String.format("%02d", dzis.getDayOfMonth()) + "/"
							+ dzis.getYear() + sep + NumberUtils.getProperPolishDouble(wynik).replace(",", ".") + sep + kontoOps + sep + kontoKli + sep
							+ tytul + sep + "wypłata za " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + sep;
					bw.write(lineLista.getBytes());
					bw.write("\r\n".getBytes());
					liczbaPrzelewow++;
				}
				Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePathes.get(0));
				utworzone.add(kolejnyPlik);
				MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
			}

			try (ByteArrayOutputStream bwKli = new ByteArrayOutputStream()) {
				bwKli.write("Kontrahenci".getBytes());
				bwKli.write("\r\n".getBytes());

				// This loop writes one line per position. It does not merge rows or filter by
				// amount, so its line count can differ from the Zlecenia file.
				for (Map<String, Object> poz : pozycje) {

					String nazwa = "";
					String adres = "";
					String puste = " ";
					String konto = "";
					String bank = puste;

					if (poz.get("osobaDec.imie") != null) {
						nazwa = ((String) poz.get("osobaDec.imie")).trim();
					}
					if (poz.get("osobaDec.nazwisko") != null) {
						nazwa += " " + ((String) poz.get("osobaDec.nazwisko")).trim();
					}

					if (poz.get("osobaDec.kod") != null) {
						adres = ((String) poz.get("osobaDec.kod")).trim();
					}
					if (poz.get("osobaDec.miejscowosc") != null) {
						adres += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
					}
					if (poz.get("osobaDec.ulica") != null) {
						adres += " " + ((String) poz.get("osobaDec.ulica")).trim();
					}
					if (poz.get("osobaDec.dom") != null) {
						adres += " " + ((String) poz.get("osobaDec.dom")).trim();
					}
					if (poz.get("osobaDec.nr_lokalu") != null) {
						adres += " " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
					}
					if (poz.get("konto_indywidualne") != null && !((String) poz.get("konto_indywidualne")).isEmpty()) {
						konto = (String) poz.get("konto_indywidualne");
					} else if (poz.get("os.nr_konta") != null && !((String) poz.get("os.nr_konta")).isEmpty()) {
						konto = (String) poz.get("os.nr_konta");
					} else if (poz.get("osobaDec.nr_konta") != null && !((String) poz.get("osobaDec.nr_konta")).isEmpty()) {
						konto = (String) poz.get("osobaDec.nr_konta");
					} else {
						continue;
					}

					// Whenever osobaDec.nr_konta is present, the account chosen above is passed
					// through clearNrb.
					if (poz.get("osobaDec.nr_konta") != null) {
						konto = NumeryKontBankowych.clearNrb(konto.trim());
					}

					// Each contractor line has nine fields. Unused fields hold a single space.
					String lineKli = nazwa + sep + puste + sep + adres + sep + puste + sep + konto + sep + bank + sep + puste + sep + puste + sep + puste;
					bwKli.write(lineKli.getBytes());
					bwKli.write("\r\n".getBytes());

				}
				Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePathes.get(1));
				utworzone.add(kolejnyPlik);
				MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bwKli.toString());
			}
		} catch (IOException ioex) {
			// Files already created are deleted before rethrowing, so a failed export leaves
			// neither file.
			for (Path u : utworzone) {
				Files.deleteIfExists(u);
			}
			utworzone.clear();
			throw new RuntimeException(ioex);
		}

		return new Wynik().withLiczbaRekordow(liczbaPrzelewow)
				.withPliki(utworzone.stream().map(Path::getFileName).map(Path::toString).collect(Collectors.toList()));

	}
}
