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
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

/**
 * Spring component that writes one VideoTel import file of transfers, either one line per
 * recipient entity or one line per grouped payroll person, and returns the record count and the
 * file name.
 */
@Component
public class PlikiVideoTel implements PlikiPrzelewu {

	private static final Logger log = LoggerFactory
			.getLogger(PlikiVideoTel.class);
	@Autowired
	private Odbiorcy odbiorcyZListWyplat;
	@Autowired
	private PozycjeListy pozycjeListWyplat;
	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;

	@Override
	public Wynik generuj(Parametry parametryEksprtu) {
		try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
			boolean czyDaneOdbiorcy = parametryEksprtu.isCzyDaneOdbiorcy();
			boolean czySwiadczenieWTytule = parametryEksprtu.isCzySwiadczenieWTytule();
			boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
			Set<Integer> idList = parametryEksprtu.getIdListy();
			String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
			String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
			String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
			String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
			String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu
					.getPrefiksNazwyPliku().trim() + "_" : "";
			String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
			Charset kodowanie = parametryEksprtu.kodowanie();
			LocalDate dzis = parametryEksprtu.getDzis();
			YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
			DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();

			List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
			Wynik wynikEksportu;
			if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
				List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
				wynikEksportu = prepareVideoTelPodmioty(bw, wektor, odbiorcy, wybranyNrKontaOps, daneOps, opisPodmiot, opisPodmiot2,
						czyRodzajTytul, czySwiadczenieWTytule);
			} else {
				// Per-person mode takes its amounts from the payroll positions; the entity
				// recipient list is only loaded in the PODMIOT branch.
				wynikEksportu = prepareVideoTel(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, tytulPrzelewu1, tytulPrzelewu2,
						czyDaneOdbiorcy, czySwiadczenieWTytule);
			}

			// The "{000}" part is handed to the repository unchanged, and the repository builds
			// the file from that name pattern for the given day.
			String fileNamePath = prefiksNazwyPliku + "VideoTel_Nr";
			fileNamePath += "{000}";
			fileNamePath += "_sys.imp";
			Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);

			// Lines were written to the buffer with getBytes() in the platform default charset,
			// while bw.toString() also decodes with the default, so the chosen encoding is applied
			// only here when writing the file.
			MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
			return wynikEksportu
					.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
		} catch (IOException ioex) {
			throw new RuntimeException(ioex);
		}
	}

	/**
	 * Builds one line per recipient that has a non-empty cleaned account number. Recipients
	 * without an account are skipped and not counted. Name and address getters of a kept recipient
	 * are trimmed without null checks, so each must be non-null.
	 */
	private Wynik prepareVideoTelPodmioty(ByteArrayOutputStream bw,
			List<Map<String, Object>> pozycje, List<OdbiorcaPrzelewu> odbiorcy,
			String kontoOps, DaneUzytkownika daneOps, String opisPodmiot,
			String opisPodmiot2, boolean czyRodzajTytul, boolean czySwiadczenieWTytule) {

		int iloscRek = 0;
		String line;
		String sep = " ";
		String znak = "\"";
		try {
			String bankOps = "";
			String kontoOdb = "";
			String bankOdb = "";
			String tytul = "";
			String kodWaluty = "PLN";
			String daneOdb = "";
			String domNazwaOps = "";
			String rachunekOdb = "";
			String kliencik = "";

			int klucz = 1;

			// The sender block is name, then street, house and flat, then postcode and town. Each
			// group is closed by "???" even when every part is empty, so the field always holds
			// three such markers.
			if (daneOps.getPieczatka1() != null && !daneOps.getPieczatka1().trim().isEmpty()) {
				domNazwaOps = daneOps.getPieczatka1().trim();
			}
			domNazwaOps += "???";
			if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getUlica().trim();
			}
			if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getNrDomu().trim();
			}
			if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getNrLokalu().trim();
			}
			domNazwaOps += "???";
			if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getKodPocztowy().trim();
			}
			if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getMiejscowosc().trim();
			}
			domNazwaOps += "???";

			line = "";
			for (int x = 0; x < odbiorcy.size(); x++) {
				OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
				kontoOdb = "";
				bankOdb = "";
				daneOdb = "";

				// Every entity line gets the same title, the two descriptions joined by one space.
				// If both are empty the title is a single space.
				tytul = opisPodmiot.trim() + " " + opisPodmiot2.trim();

				kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());

				if (!kontoOdb.trim().isEmpty()) {

					daneOdb = odbiorca.getNazwa().trim();
					rachunekOdb = daneOdb + "???";
					rachunekOdb += " " + odbiorca.getUlica().trim();
					rachunekOdb += " " + odbiorca.getNrDomu().trim();
					rachunekOdb += " / " + odbiorca.getNrLokalu().trim();
					rachunekOdb += "???";
					rachunekOdb += " " + odbiorca.getKodPocztowy().trim();
					rachunekOdb += " " + odbiorca.getMiejscowosc().trim();
					rachunekOdb += "???";

					// Fields are separated by spaces and text fields are quoted, but the amount
					// and the key 1 are not quoted. The amount is formatted the Polish way and the
					// comma is then turned into a dot, for example 1234,50 becomes 1234.50. Quotes
					// inside names are not escaped.
					line = znak + bankOdb + znak + sep + znak + rachunekOdb
							+ znak + sep + znak + kontoOdb + znak + sep + klucz
							+ sep
							+ NumberUtils.getProperPolishDouble(odbiorca.getKwota()).replace(',', '.')
							+ sep + znak + bankOps + znak + sep + znak
							+ domNazwaOps + znak + sep + znak
							+ kontoOps + znak + sep + znak + tytul + znak + sep
							+ znak + kodWaluty + znak + sep + znak + daneOdb
							+ znak + sep + znak + rachunekOdb + znak + sep
							+ znak + "N" + znak + sep + znak + kliencik + znak;

					bw.write(line.getBytes());
					bw.write("\r\n".getBytes());

					iloscRek++;
				}
			}

		} catch (IOException e) {
			// A write error is only logged, and the count of lines written so far is still
			// returned, so the file can end up partial.
			log.error(e.getMessage());
		}
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

	/**
	 * Writes one line per person and entity group whose net amount (sum minus due) is positive.
	 * Consecutive positions that Listy.porownaj matches are folded into that line.
	 */
	private Wynik prepareVideoTel(ByteArrayOutputStream bw,
			List<Map<String, Object>> pozycje, String kontoOps,
			DaneUzytkownika daneOps, YearMonth rokMiesiac, String tytulPrzelewu1,
			String tytulPrzelewu2, boolean czyDaneOdbiorcy, boolean czySwiadczenieWTytule) {

		int iloscRek = 0;
		String line;
		String sep = " ";
		String znak = "\"";
		try {
			String bankOps = "";
			String kontoKli = "";
			String bankKli = "";
			String kodWaluty = "PLN";
			String daneKli = "";
			String domNazwaOps = "";
			String rachunekKli = "";
			String kliencik = "";

			int klucz = 1;
			if (daneOps.getPieczatka1() != null && !daneOps.getPieczatka1().trim().isEmpty()) {
				domNazwaOps = daneOps.getPieczatka1().trim();
			}
			domNazwaOps += "???";
			if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getUlica().trim();
			}
			if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getNrDomu().trim();
			}
			if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getNrLokalu().trim();
			}
			domNazwaOps += "???";
			if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getKodPocztowy().trim();
			}
			if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
				domNazwaOps += " " + daneOps.getMiejscowosc().trim();
			}
			domNazwaOps += "???";

			line = "";
			// The "os" prefix takes person data from the recipient columns, and otherwise from the
			// decision person columns. All later keys are built from this prefix.
			String ktoraOsoba = "osobaDec";
			if (czyDaneOdbiorcy) {
				ktoraOsoba = "os";
			}

			for (int x = 0; x < pozycje.size(); x++) {
				Map<String, Object> rekord = pozycje.get(x);
				//sumujemy wyplaty lub niedoplaty dla id danej osoby jesli istnieje
				// Matching positions are added even if they are negative, so net amounts of
				// 100 and -30 give 70. Only a group with a positive total is written.
				double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
				String numerKlientaDec = (String) rekord.get(ktoraOsoba + "Id");
				String numerPodmiotu = (String) rekord.get("podmiot.id");

				for (int j = x + 1;
						j < pozycje.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, pozycje.get(j));
						j++) {
					Map<String, Object> map2 = pozycje.get(j);
					wynik += (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
					// Moving x to the last merged position makes the outer loop go on after
					// the group. This relies on positions of one person and entity being next
					// to each other.
					x = j;
				}
				if (wynik > 0) { //wylapuje niedoplaty

					kontoKli = "";
					bankKli = "";
					daneKli = "";
					// The default title names the month and the year. A non-empty first custom
					// title replaces it, and a non-empty second one is added after " , ".
					String tytul = "POMOC SPOLECZNA??? ZA M-C "
							+ Miesiace.miesiace.get("" + rokMiesiac.getMonthValue())
							+ " " + rokMiesiac.getYear() + " R";

					if (tytulPrzelewu1 != null) {
						// The trimmed values are stored back into the parameters, so later records
						// see them already trimmed.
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
					// The value of swiadczenie.kod must be a constant name of Swiadczenie.Kod, or
					// valueOf throws. The annotation text is put in front of the title.
					tytul = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String)rekord.get("swiadczenie.kod"))) + tytul;

					// The account is looked up in order: individual account, then the chosen
					// person's account, then the recipient's account. A position with none of
					// these is skipped, and the whole group already merged into it is dropped with
					// it.
					if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
						kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
					} else if (rekord.get(ktoraOsoba + ".nr_konta") != null && !((String) rekord.get(ktoraOsoba + ".nr_konta")).isEmpty()) {
						kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get(ktoraOsoba + ".nr_konta"));
					} else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
						kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
					} else {
						continue;
					}

					if (rekord.get(ktoraOsoba + ".imie") != null) {
						daneKli = ((String) rekord.get(ktoraOsoba + ".imie")).trim();
					}
					if (rekord.get(ktoraOsoba + ".nazwisko") != null) {
						daneKli += " " + ((String) rekord.get(ktoraOsoba + ".nazwisko")).trim();
					}
					rachunekKli = daneKli + "???";
					if (rekord.get(ktoraOsoba + ".ulica") != null && !((String) rekord.get(ktoraOsoba + ".ulica")).trim().isEmpty()) {
						rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".ulica")).trim();
					}

					if (rekord.get(ktoraOsoba + ".dom") != null && !((String) rekord.get(ktoraOsoba + ".dom")).trim().isEmpty()) {
						rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".dom")).trim();
					}

					if (rekord.get(ktoraOsoba + ".lokal") != null && !((String) rekord.get(ktoraOsoba + ".lokal")).trim().isEmpty()) {
						rachunekKli += " / " + ((String) rekord.get(ktoraOsoba + ".lokal")).trim();
					}
					rachunekKli += "???";
					if (rekord.get(ktoraOsoba + ".kod_pocztowy") != null && !((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim().isEmpty()) {
						rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim();
					}
					if (rekord.get(ktoraOsoba + ".miejscowosc") != null && !((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim().isEmpty()) {
						rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim();
					}
					rachunekKli += "???";
					kliencik = "";
					ZasilekBean zb = ZasilkiUtils.getZasilekByKod(rekord.get("swiadczenie.kod").toString());
					String tytulSwiadczenie = "";
					if (czySwiadczenieWTytule) {
						// If the code is unknown, zb may be null. It is only used when the benefit
						// is put in the title.
						tytulSwiadczenie = zb.getOpisDoBox();
					}

					// Unlike the entity format, the title field here opens with a quote followed
					// by a space, then holds the title, a space, and the benefit description, all
					// inside one quoted field.
					line = znak + bankKli + znak + sep + znak + rachunekKli + znak + sep + znak + kontoKli
							+ znak + sep + klucz + sep + NumberUtils.getProperPolishDouble(wynik).replace(',', '.') + sep
							+ znak + bankOps + znak + sep + znak + domNazwaOps + znak + sep + znak + kontoOps + znak
							+ sep + znak + "" + sep + tytul + sep + tytulSwiadczenie + znak + sep + znak + kodWaluty + znak + sep
							+ znak + daneKli + znak + sep + znak + rachunekKli + znak + sep + znak + "N" + znak + sep + znak + kliencik + znak;

					bw.write(line.getBytes());

					bw.write("\r\n".getBytes());

					iloscRek++;
				}
			}
		} catch (IOException e) {
			log.error(e.getMessage());
		}
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

}
