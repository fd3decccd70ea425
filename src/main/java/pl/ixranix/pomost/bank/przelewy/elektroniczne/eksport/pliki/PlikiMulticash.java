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

@Component
public class PlikiMulticash implements PlikiPrzelewu {

	private static final Logger log = LoggerFactory.getLogger(PlikiMulticash.class);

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
			boolean czyZasilekNazwiskoNumer = parametryEksprtu.isCzyZasilekNazwiskoNumer();

			Set<Integer> idList = parametryEksprtu.getIdListy();

			String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
			String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
			// A non-empty prefix is trimmed and gets an underscore added. Example: " OPS " becomes
			// "OPS_".
			String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())
					? (parametryEksprtu.getPrefiksNazwyPliku().trim() + "_") : "";
			String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
			Charset kodowanie = parametryEksprtu.kodowanie();
			LocalDate dzis = parametryEksprtu.getDzis();
			YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
			DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();

			Wynik wynikEksportu = null;

			if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
				// Setting 52 equal to "1" chooses the variant that puts the person and PESEL in
				// the title. Any other value, including null, uses the descriptions from the
				// parameters.
				if ("1".equals(daneOps.getParametryValue(52))) {
					List<OdbiorcaPrzelewu> odbiorcy2 = odbiorcyZListWyplat.listaOdbiorcow2(idList);

					wynikEksportu = prepareProOfficePodmioty2(bw, odbiorcy2, wybranyNrKontaOps, daneOps, opisPodmiot, opisPodmiot2, 
								czyRodzajTytul);
				} else {
					List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
	
					wynikEksportu = prepareProOfficePodmioty(bw, odbiorcy, wybranyNrKontaOps, daneOps, opisPodmiot, opisPodmiot2, czyRodzajTytul);
				}
			} else {
				List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

				wynikEksportu = prepareProOffice(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, czyZasilekNazwiskoNumer, czyRodzajTytul);
			}

			String fileNamePath = prefiksNazwyPliku;
			fileNamePath += "ProOffice_Nr";

			// The "{000}" placeholder is passed to the repository, which creates the next numbered
			// file for that day.
			fileNamePath += "{000}";

			fileNamePath += "_sys.pli";

			Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);

			// The buffer is decoded with the platform default charset, which matches the getBytes
			// calls, and then written in the export encoding.
			MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());

			// Every branch assigns wynikEksportu, so it is not null here.
			return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
		} catch (IOException ioex) {
			// IO errors in naming or writing the file are wrapped as unchecked exceptions.
			throw new RuntimeException(ioex);
		}
	}

	private Wynik prepareProOfficePodmioty(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy, String kontoOps,
			DaneUzytkownika daneOps, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		int iloscRek = 0;
		String sep = ",";
		String znak = "\"";

		String parKontoOps = "";
		String parKodRegionu = "";
		String parKodOddzialu = "";
		String parKlasaZlecenia = "";
		parKontoOps = kontoOps;
		parKodRegionu = "0";
		parKodOddzialu = "0";
		parKlasaZlecenia = "51";

		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();

		try {
			String nazwaOdb = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String miejscowoscOdb = "";
			String ulicaOdb = "";

			String miejOpsPrzelewuNadaw = "";
			String ulicaOpisPrzelewuNadaw = "";
			String nazNadawcy = "";
			String nrBankuOps = "";

			for (int i = 0; i < odbiorcy.size(); i++) {
				OdbiorcaPrzelewu odbiorca = odbiorcy.get(i);

				Integer mnoznik = 100;

				nazwaOdb = "";
				kontoOdb = "";
				miejscowoscOdb = "";

				nrBankuOdb = "";
				ulicaOdb = "";

				miejOpsPrzelewuNadaw = "";
				ulicaOpisPrzelewuNadaw = "";
				nazNadawcy = "";
				nrBankuOps = "";

				if (!Strings.isNullOrEmpty(parKontoOps)) {
					// Bank number from characters 2 to 9 of the sender account. This is the same
					// for every record, so it could be worked out before the loop without any
					// change to the output.
					if (parKontoOps.length() >= 10) {
						nrBankuOps = parKontoOps.substring(2, 10);
					} else {
						nrBankuOps = parKontoOps;
					}
				}

				kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
				// A recipient whose account is blank after cleaning produces no line and is not
				// counted.
				if (!kontoOdb.trim().isEmpty()) {
					if (kontoOdb.length() >= 10) {
						nrBankuOdb = kontoOdb.substring(2, 10);
					} else {
						nrBankuOdb = kontoOdb;
					}

					// The recipient address fields are trimmed without a null check. A null town,
					// street, house or flat number, or name makes this method throw.
					miejscowoscOdb = miejscowoscOdb + " " + odbiorca.getMiejscowosc().trim();
					ulicaOdb = odbiorca.getUlica().trim();
					ulicaOdb = ulicaOdb + " " + odbiorca.getNrDomu().trim();
					ulicaOdb = ulicaOdb + " " + odbiorca.getNrLokalu().trim();
					nazwaOdb = " " + odbiorca.getNazwa().trim();

					if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
						miejOpsPrzelewuNadaw = daneOps.getKodPocztowy().trim();
					}

					if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
						miejOpsPrzelewuNadaw = miejOpsPrzelewuNadaw + " " + daneOps.getMiejscowosc().trim();
					}

					if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
						ulicaOpisPrzelewuNadaw = daneOps.getUlica().trim();
					}

					if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
						ulicaOpisPrzelewuNadaw = ulicaOpisPrzelewuNadaw + " " + daneOps.getNrDomu().trim();
					}

					if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
						ulicaOpisPrzelewuNadaw = ulicaOpisPrzelewuNadaw + " " + daneOps.getNrLokalu().trim();
					}

					if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
						nazNadawcy = daneOps.getNazwa().trim();
					}

					// The amount is turned into grosze with rounding. Example: 123.45 becomes
					// 12345. An amount greater than Integer.MAX_VALUE grosze is clamped by
					// intValue.
					double wynik = Double.valueOf(odbiorca.getKwota());
					// One comma-separated MultiCash record starting with "110". The date is the
					// system date at the moment the line is built, not parametryEksprtu.getDzis().
					// Text fields are wrapped in quotes and split into sub-fields with "|". A
					// quote inside any value is not escaped.
					String line = "110" + sep + LocalDate.now().toString().replaceAll("-", "") + sep
							+ Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue() + sep + nrBankuOps + sep + parKodRegionu
							+ sep + znak + parKontoOps + znak + sep + znak + kontoOdb + znak + sep + znak + nazNadawcy
							+ "| |" + ulicaOpisPrzelewuNadaw + "|" + miejOpsPrzelewuNadaw + "|" + znak + sep + znak
							+ nazwaOdb + "|  |" + ulicaOdb + "|" + miejscowoscOdb + " " + znak + sep + parKodOddzialu
							+ sep + nrBankuOdb + sep + znak + opis1 + "|" + opis2 + " | | " + znak + sep + znak + znak
							+ sep + znak + znak + sep + znak + parKlasaZlecenia + znak;
					// getBytes uses the platform default charset. The buffer is later decoded the
					// same way and written in the chosen encoding, so the bytes must stay in that
					// default charset.
					bw.write(line.getBytes());
					bw.write("\r\n".getBytes());

					iloscRek = iloscRek + 1;
				}
			}
		} catch (IOException e) {
			// A write error is only logged. The records counted so far are still returned as a
			// result.
			log.error(e.getMessage());
		}

		return new Wynik().withLiczbaRekordow(iloscRek);
	}

	private Wynik prepareProOfficePodmioty2(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy, String kontoOps,
			DaneUzytkownika daneOps, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		int iloscRek = 0;
		String sep = ",";
		String znak = "\"";

		String parKontoOps = "";
		String parKodRegionu = "";
		String parKodOddzialu = "";
		String parKlasaZlecenia = "";
		parKontoOps = kontoOps;
		parKodRegionu = "0";
		parKodOddzialu = "0";
		parKlasaZlecenia = "51";

		try {
			String nazwaOdb = "";
			String kontoOdb = "";
			String nrBankuOdb = "";
			String miejscowoscOdb = "";
			String ulicaOdb = "";

			String miejOpsPrzelewuNadaw = "";
			String ulicaOpisPrzelewuNadaw = "";
			String nazNadawcy = "";
			String nrBankuOps = "";

			for (int i = 0; i < odbiorcy.size(); i++) {
				OdbiorcaPrzelewu odbiorca = odbiorcy.get(i);

				Integer mnoznik = 100;

				nazwaOdb = "";
				kontoOdb = "";
				miejscowoscOdb = "";

				nrBankuOdb = "";
				ulicaOdb = "";

				miejOpsPrzelewuNadaw = "";
				ulicaOpisPrzelewuNadaw = "";
				nazNadawcy = "";
				nrBankuOps = "";

				if (!Strings.isNullOrEmpty(parKontoOps)) {
					if (parKontoOps.length() >= 10) {
						nrBankuOps = parKontoOps.substring(2, 10);
					} else {
						nrBankuOps = parKontoOps;
					}
				}

				kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
				if (!kontoOdb.trim().isEmpty()) {
					if (kontoOdb.length() >= 10) {
						nrBankuOdb = kontoOdb.substring(2, 10);
					} else {
						nrBankuOdb = kontoOdb;
					}

					miejscowoscOdb = miejscowoscOdb + " " + odbiorca.getMiejscowosc().trim();
					ulicaOdb = odbiorca.getUlica().trim();
					ulicaOdb = ulicaOdb + " " + odbiorca.getNrDomu().trim();
					ulicaOdb = ulicaOdb + " " + odbiorca.getNrLokalu().trim();
					nazwaOdb = " " + odbiorca.getNazwa().trim();

					if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
						miejOpsPrzelewuNadaw = daneOps.getKodPocztowy().trim();
					}

					if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
						miejOpsPrzelewuNadaw = miejOpsPrzelewuNadaw + " " + daneOps.getMiejscowosc().trim();
					}

					if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
						ulicaOpisPrzelewuNadaw = daneOps.getUlica().trim();
					}

					if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
						ulicaOpisPrzelewuNadaw = ulicaOpisPrzelewuNadaw + " " + daneOps.getNrDomu().trim();
					}

					if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
						ulicaOpisPrzelewuNadaw = ulicaOpisPrzelewuNadaw + " " + daneOps.getNrLokalu().trim();
					}

					if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
						nazNadawcy = daneOps.getNazwa().trim();
					}
					// The transfer title is built from the surname, first name, PESEL and transfer
					// name. Null values appear as the text "null".
					String tytul = odbiorca.getNazwisko() + " " + odbiorca.getImie() + "|" + odbiorca.getPesel()
							+ " |" + odbiorca.getNazwaPrzelewu();
					double wynik = Double.valueOf(odbiorca.getKwota());
					String line = "110" + sep + LocalDate.now().toString().replaceAll("-", "") + sep
							+ Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue() + sep + nrBankuOps + sep + parKodRegionu
							+ sep + znak + parKontoOps + znak + sep + znak + kontoOdb + znak + sep + znak + nazNadawcy
							+ "| |" + ulicaOpisPrzelewuNadaw + "|" + miejOpsPrzelewuNadaw + "|" + znak + sep + znak
							+ nazwaOdb + "|  |" + ulicaOdb + "|" + miejscowoscOdb + " " + znak + sep + parKodOddzialu
							+ sep + nrBankuOdb + sep + znak + tytul + " | " + znak + sep + znak + znak + sep + znak
							+ znak + sep + znak + parKlasaZlecenia + znak;
					bw.write(line.getBytes());
					bw.write("\r\n".getBytes());

					iloscRek = iloscRek + 1;
				}
			}
		} catch (IOException e) {
			log.error(e.getMessage());
		}

		return new Wynik().withLiczbaRekordow(iloscRek);
	}

	private Wynik prepareProOffice(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps,
			DaneUzytkownika daneOps, YearMonth rokMiesiac, boolean czyZasilekNazwiskoNumer, boolean czyRodzajTytul) {
		int iloscRek = 0;
		String sep = ",";
		String znak = "\"";

		String parKontoOps = "";
		String parKodRegionu = "";
		String parKodOddzialu = "";
		String parKlasaZlecenia = "";

		parKontoOps = kontoOps;
		parKodRegionu = "0";
		parKodOddzialu = "0";
		parKlasaZlecenia = "51";

		try {
			String miejscowosc = "";
			String ulica = "";
			String imie = "";
			String nazwisko = "";
			String kontoKli = "";

			String nrBankuKli = "";
			String miejsPrzelewuOpsNadawc = "";
			String ulicaPrzelewuOpsNadawca = "";
			String nazNadawcy = "";
			String nrBankuOps = "";

			for (int x = 0; x < wektor.size(); x++) {
				Map<String, Object> rekord = wektor.get(x);

				// Groups whose amount owed minus the deduction is zero or negative produce no
				// line and are not counted (tested after the merge below). Example:
				// kwotaSumaDouble 500.0 and naleznosc 500.0 give 0, so the record is skipped.
				// This is the net amount for the first row of a group. Rows that follow it may add
				// to it.
				double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");

				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerPodmiotu = (String) rekord.get("podmiot.id");

				// Rows that follow one another and that Listy.porownaj matches to the same
				// recipient are folded into one transfer. Moving x to j keeps the outer loop from
				// emitting them again. Only adjacent rows merge, so the list must arrive grouped
				// by recipient. A merged row's net amount is added even when it is negative.
				for (int j = x + 1; j < wektor.size(); j++) {
					if (Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j))) {
						Map<String, Object> map2 = wektor.get(j);
						wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
						x = j;
					} else {
						break;
					}
				}
				if (wynik <= 0) {
					continue;
				}
				Integer mnoznik = 100;

				miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
				kontoKli = "";

				nrBankuKli = "";
				miejsPrzelewuOpsNadawc = "";
				ulicaPrzelewuOpsNadawca = "";
				nazNadawcy = "";
				nrBankuOps = "";

				if (!Strings.isNullOrEmpty(parKontoOps)) {
					// Characters 2 to 9 of the account (eight characters) are used as the bank
					// number field. Example: for "12345678901234567890123456" this gives
					// "34567890". An account shorter than 10 characters is copied whole instead.
					if (parKontoOps.length() >= 10) {
						nrBankuOps = parKontoOps.substring(2, 10);
					} else {
						nrBankuOps = parKontoOps;
					}
				}

				// The account is taken from the first non-empty field in this order: individual
				// account, then os.nr_konta, then osobaDec.nr_konta.
				if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
					kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
				} else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
					kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
				} else if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
					kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("osobaDec.nr_konta"));
				} else {
					// A record with no account in any of the three fields is dropped without a
					// line or a count. This happens after the merge, so the whole merged group is
					// lost.
					continue;
				}

				if (kontoKli.length() >= 10) {
					nrBankuKli = kontoKli.substring(2, 10);
				} else {
					nrBankuKli = kontoKli;
				}

				if (rekord.get("osobaDec.miejscowosc") != null && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
					miejscowosc = miejscowosc + " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
				}

				if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
					ulica = ((String) rekord.get("osobaDec.ulica")).trim();
				}

				if (czyZasilekNazwiskoNumer) {
					if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
						ulica = ulica + " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
					}

					if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
						ulica = ulica + " " + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
					}
				}

				if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
					imie = ((String) rekord.get("osobaDec.imie")).trim();
				}

				if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
					nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
				}

				if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
					miejsPrzelewuOpsNadawc = daneOps.getKodPocztowy().trim();
				}

				if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
					miejsPrzelewuOpsNadawc = miejsPrzelewuOpsNadawc + " " + daneOps.getMiejscowosc().trim();
				}

				if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
					ulicaPrzelewuOpsNadawca = daneOps.getUlica().trim();
				}

				if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
					ulicaPrzelewuOpsNadawca = ulicaPrzelewuOpsNadawca + " " + daneOps.getNrDomu().trim();
				}

				if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
					ulicaPrzelewuOpsNadawca = ulicaPrzelewuOpsNadawca + " " + daneOps.getNrLokalu().trim();
				}

				if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
					nazNadawcy = daneOps.getNazwa().trim();
				}

				String nazwaZasilku = "";
				// jesli zaznaczono, wyswietlamy pelna nazwe zasilku
				ZasilekBean zb = ZasilkiUtils.getZasilekByKod(rekord.get("swiadczenie.kod").toString());
				if (czyZasilekNazwiskoNumer) {
					nazwaZasilku = nazwaZasilku + zb.getOpisDoBox() + " | ";
				}

				// Enum.valueOf throws if the benefit code is not a constant of Swiadczenie.Kod.
				String tytul = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + "Zasiłki |" + nazwaZasilku + "Wypłata za "
						+ Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + " " + rokMiesiac.getYear();

				String line = "110" + sep + LocalDate.now().toString().replaceAll("-", "") + sep
						+ Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue() + sep + nrBankuOps + sep + parKodRegionu + sep
						+ znak + parKontoOps + znak + sep + znak + kontoKli + znak + sep + znak + nazNadawcy + "| |"
						+ ulicaPrzelewuOpsNadawca + "|" + miejsPrzelewuOpsNadawc + "|" + znak + sep + znak + nazwisko
						+ " " + imie + "|  |" + ulica + "|" + miejscowosc + " " + znak + sep + parKodOddzialu + sep
						+ nrBankuKli + sep + znak + tytul + " | | " + znak + sep + znak + znak + sep + znak + znak + sep
						+ znak + parKlasaZlecenia + znak;
				bw.write(line.getBytes());
				bw.write("\r\n".getBytes());
				iloscRek = iloscRek + 1;

			}

		} catch (IOException e) {
			log.error(e.getMessage());
		}

		return new Wynik().withLiczbaRekordow(iloscRek);
	}

}
