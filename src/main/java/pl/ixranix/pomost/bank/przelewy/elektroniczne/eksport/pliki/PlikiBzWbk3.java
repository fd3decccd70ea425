package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;

import org.apache.commons.lang3.StringUtils;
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
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * The third BZ WBK transfer file: a header line, then one line per transfer closed by its consistency check. Moved here from the transfer screen (PrzelewAction), as the other formats were.
 */
@Component
@SuppressWarnings({"rawtypes", "unchecked", "resource"})
public class PlikiBzWbk3 implements PlikiPrzelewu {

    @Autowired
    private Odbiorcy odbiorcyZListWyplat;

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    // Builds the whole file in memory first. The header is written only for persons, so an export
    // for institutions still creates and names a file, but the file is empty.
    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            // As on the transfer screen, the account chosen for the export stands as the
            // institution's account while the file is written.
            if (!Strings.isNullOrEmpty(parametryEksprtu.getNrKontaOps())) {
                // setNrKonta is called on the object from getDaneOps, and prepareBzWbk3 reads the
                // payer account back from it, so this must run before that call.
                daneOps.setNrKonta(parametryEksprtu.getNrKontaOps());
            }
            int miesiac = parametryEksprtu.getRokMiesiac().getMonthValue();
            int rok = parametryEksprtu.getRokMiesiac().getYear();
            String nazweMiesiaca = DateUtils.getNazweMiesiaca("" + miesiac);
            Wynik wynikEksportu;
            // The layout has transfers to persons only; for institutions the file stays empty.
            if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                wynikEksportu = new Wynik();
            } else {
                // The header is the same value as numerWersji in prepareBzWbk3. It is written
                // before any position is read, so a person export with no valid transfer still has
                // this one line.
                bw.write("3220106".getBytes());
                bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                // The returned Wynik carries only the line count; the file name is added to it
                // below.
                wynikEksportu = prepareBzWbk3(bw, wektor, daneOps, rok, nazweMiesiaca, "1", new HashMap(), parametryEksprtu.isCzyZasilekNazwiskoNumer(), parametryEksprtu.isCzyRodzajTytul());
            }
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksprtu.getDzis(), prefiksNazwyPliku + "BZWBK3_Nr{000}_sys.txt");
            // prepareBzWbk3 has closed bw, but closing a ByteArrayOutputStream has no effect, so
            // its bytes can still be read here. toString decodes them with the platform default
            // charset, the same one getBytes used when writing, and the sink then encodes the text
            // in kodowanie().
            MoreFiles.asCharSink(kolejnyPlik, parametryEksprtu.kodowanie()).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            // Write failures leave as an unchecked exception. A file already created by
            // utworzKolejnyPlik is not removed here.
            throw new RuntimeException(ioex);
        }
    }

	// Appends one line per group of adjacent positions of the same decision person, each line
	// ended by a Windows line break. Returns a Wynik holding the number of lines written.
	private Wynik prepareBzWbk3(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, DaneUzytkownika daneOps, int rok, String nazweMiesiaca, String tekst, HashMap map, boolean czyZasilekNazwiskoNumer, boolean czyRodzajTytul) {
		int iloscRek = 0;
		String mies = null;
		String platnRodz = null;
		String sep = ",";
		String znak = "\"";
		int odrzucono = 0;
		String separator = "|";
		String numerWersji = "3220106";
		String typ = "1";
		String dateFormat = "dd-MM-yyyy";
		String endLine = "\r\n";

		ArrayList lazyList = new ArrayList();

		// Positions are written only when the list has fewer than 50 entries. With 50 or more,
		// nothing follows the header and the count returned is 0.
		if (wektor.size() < 50) {
			try {
				System.out.println("zapisuje");

				String katalog = "";
				String bankKli = "";
				String miejscowosc = "";
				String ulica = "";
				String imie = "";
				String nazwisko = "";
				String kontoKli = "";
				String nrBankuKli = "";
				String pocztaKli = "";
				String kodKli = "";
				String miejscowoscOps = "";
				String ulicaOps = "";
				String nazwaOps = "";
				String kontoOps = "";
				String nrBankuOps = "";
				String kodWaluty = "PLN";
				String bankPosred = "";
				String idPlatnosci = "";
				Double wyplata = 0d;
				int atrybuty = 0;
				int kodOperacji = 0;
				String puste = "";

				int nrPoz = 0;

				Iterator wektorIterator = wektor.iterator();
				int id = 1;
				for (int x = 0; x < wektor.size(); x++) {
					Map<String, Object> rekord = wektor.get(x);

					Map<String, Object> poz = wektor.get(x);

					// A group is written only when its summed amount minus the due sum is
					// positive; a zero or negative difference is counted as rejected.
					int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
					double wpoz = Listy.netto(wektor, x, koniecGrupy);
					if (wpoz > 0) {
						double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
						double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
						// wynik starts as the first position's own net amount, and the loop below
						// adds each merged position's difference. Example: (400 - 100) + (200 - 0)
						// gives 500.
						double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue()
								- ((Double) rekord.get("naleznosc")).doubleValue();
						int ilosc = 0;
						String numerKlientaHar = (String) rekord.get("osobaHarId");
						String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
						// kolejne pozycje tego samego klienta sumowane sa w jeden przelew
						for (int j = x + 1; j <= koniecGrupy; j++) {
							Map<String, Object> map2 = wektor.get(j);
							wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
							naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
							wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
									- ((Double) map2.get("naleznosc")).doubleValue();
							// Moving x to j makes the outer loop continue after the merged
							// entries, so each of them is paid only once as part of this group's
							// sum.
							x = j;
							ilosc++;
						}
						Integer mnoznik = new Integer(1);

						miejscowosc = "";
						ulica = "";
						imie = "";
						nazwisko = "";
						kontoKli = "";
						nrBankuKli = "";
						pocztaKli = "";
						miejscowoscOps = "";
						ulicaOps = "";
						nazwaOps = "";
						kontoOps = "";
						nrBankuOps = "";
						kodKli = "";
						int nrPaczki = 1;
						// nrPoz takes the next id before the account check, so a group skipped for
						// lacking an account still uses up a number. Example: groups one, two (no
						// account) and three get nrPoz 1 and 3 in sk.
						nrPoz = id++;
						
						kodOperacji = 1;
						atrybuty = 1;

						// The payer account is read again for every group, but daneOps does not
						// change inside the loop, so kontoOps and nrBankuOps are the same on every
						// line.
						if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
							kontoOps = NumeryKontBankowych.clearNrb(daneOps.getNrKonta().trim());
							if (kontoOps.length() >= 10) {

								// For an account number of at least 10 characters, characters 2 to
								// 9 are taken as the bank number; for example from 26 digits the
								// eight digits after the two leading ones are used. A shorter
								// value is used whole.
								nrBankuOps = kontoOps.substring(2, 10);
							} else {
								nrBankuOps = kontoOps;
							}
						}

						// The account is chosen in order: individual account, then the decision
						// person's account, then the person's account. A client with none of them
						// is logged, counted as rejected and skipped without any output.
						if (poz.get("konto_indywidualne") != null
								&& ((String) poz.get("konto_indywidualne")).length() > 0) {
							kontoKli = NumeryKontBankowych.clearNrb((String) poz.get("konto_indywidualne"));
						} else if (poz.get("osobaDec.nr_konta") != null
								&& ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
							kontoKli = NumeryKontBankowych.clearNrb((String) poz.get("osobaDec.nr_konta"));
						} else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {
							kontoKli = NumeryKontBankowych.clearNrb((String) poz.get("os.nr_konta"));
						} else {
							System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby")
									+ ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
							odrzucono++;
							// The merge loop has already moved x to the group's last position, so
							// continue skips the whole group.
							continue;
						}
						// Same rule as for the payer's bank number.
						if (kontoKli.length() >= 10) {
							nrBankuKli = kontoKli.substring(2, 10);
						} else {
							nrBankuKli = kontoKli;
						}

						if (poz.get("osobaDec.miejscowosc") != null
								&& ((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0) {
							// The value starts empty, so this leaves a leading space that is
							// removed only where miejscowosc is trimmed.
							miejscowosc += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
						}
						if (poz.get("osobaDec.ulica") != null && ((String) poz.get("osobaDec.ulica")).trim().length() > 0) {
							ulica = ((String) poz.get("osobaDec.ulica")).trim();
						}
						// House and flat numbers join the street only with
						// czyZasilekNazwiskoNumer; without it the street field holds the street
						// name alone.
						if (czyZasilekNazwiskoNumer) {
							if (poz.get("osobaDec.nr_domu") != null
									&& ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0) {
								ulica += " " + ((String) poz.get("osobaDec.nr_domu")).trim();
							}
							if (poz.get("osobaDec.nr_lokalu") != null
									&& ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0) {
								ulica += " " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
							}

						}
						if (poz.get("osobaDec.imie") != null && ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
							imie = ((String) poz.get("osobaDec.imie")).trim();
						}
						if (poz.get("osobaDec.nazwisko") != null
								&& ((String) poz.get("osobaDec.nazwisko")).trim().length() > 0) {
							nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
						}
						// A missing postal office or postal code yields null, and the resulting
						// exception is turned into an empty string so the line is still written.
						try {
							pocztaKli = poz.get("osobaDec.poczta").toString().trim();
						} catch (Exception e) {
							pocztaKli = "";
						}
						try {
							kodKli = poz.get("osobaDec.kod_pocztowy").toString().trim();
						} catch (Exception e) {
							kodKli = "";
						}

						// imie, nazwisko, kodKli and miejscowosc are never null here, so each part
						// is always added with its leading space. Example: with only the surname
						// B, daneKli is " B" followed by two spaces. daneKli goes only into sk.
						String daneKli = "";
						if (imie != null) {
							daneKli = imie.trim();
						}
						if (nazwisko != null) {
							daneKli += " " + nazwisko.trim();
						}
						if (kodKli != null) {
							daneKli += " " + kodKli.trim();
						}
						if (miejscowosc != null) {
							daneKli += " " + miejscowosc.trim();
						}

						if (ulica != null && ulica.trim().length() > 0) {
							daneKli += " " + ulica.trim();
						}

						if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
							miejscowoscOps = daneOps.getKodPocztowy().trim();
						}
						if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
							miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
						}

						if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
							ulicaOps = daneOps.getUlica().trim();
						}
						if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
							ulicaOps += " " + daneOps.getNrDomu().trim();
						}
						if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
							ulicaOps += " " + daneOps.getNrLokalu().trim();
						}

						if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
							nazwaOps = daneOps.getNazwa().trim();
						}

						String nazwaZasilku = "";
						// This throws when swiadczenie.kod is absent, because toString is called
						// on the map value without a null check.
						ZasilekBean zb = ZasilkiUtils.getZasilekByKod(poz.get("swiadczenie.kod").toString());
						if (czyZasilekNazwiskoNumer) {
							nazwaZasilku += zb.getOpisDoBox() + " | ";
						}

						String tytul = "";
						// Upper-casing covers the month name from getNazweMiesiaca too, and the
						// double space after ZA is kept.
						tytul = "Zasilki za  " + nazweMiesiaca + " " + rok;
						tytul = tytul.toUpperCase();
						if (czyRodzajTytul) {
							// With czyRodzajTytul the default title is replaced, and the benefit
							// part is derived from the whole vector, not from this client alone.
							tytul = Swiadczenia.nazwaZestawuSwiadczen(wektor) + " " + nazweMiesiaca + " " + rok;
							tytul = tytul.toUpperCase();
						}

						// The difference is rounded to whole units here, for example 150.60 gives
						// 151, and kw is the same integer.
						double kwota = Math.round(wynik);
						int kw = (int) ((kwota * 10 / 10));
						String[] sk = { Integer.toString(nrPaczki), Integer.toString(nrPoz), nrBankuOps, kontoOps,
								nrBankuKli, kontoKli, bankKli, tytul, Integer.toString(kw), kodWaluty, daneKli,
								bankPosred, idPlatnosci, Integer.toString(atrybuty), Integer.toString(kodOperacji),
								DateUtils.getAktualnaData(), puste };

						BzWbk.sumaKBzWbk(sk);
						// The amount written to the file is wyplata, rounded by NumberUtils from
						// the unrounded difference, not the whole number kw, which goes only into
						// the sk array.
						wyplata = new Double(NumberUtils.round(mnoznik.doubleValue() * wynik));

						kontoKli = NumeryKontBankowych.clearNrb(kontoKli);

						// Built from imie and nazwisko as they are, so when both are empty the
						// name field is a single space.
						String nazwaOdbiorcy = imie + " " + nazwisko;

						// Field order is fixed: type 1, payer account, client account, name, town,
						// street, postal code, amount, transfer type, title, empty field; each
						// field, the last included, ends with the separator.
						StringBuffer sb = new StringBuffer();
						sb.append("1").append(separator);
						sb.append(kontoOps).append(separator).append(kontoKli).append(separator);
						sb.append(nazwaOdbiorcy).append(separator).append(miejscowosc).append(separator);
						sb.append(ulica).append(separator).append(kodKli).append(separator);
						// The amount is written exactly as getProperPolishDouble returns it;
						// unlike VideoTel2, no comma is replaced by a dot.
						sb.append(NumberUtils.getProperPolishDouble(wyplata)).append(separator).append(typ).append(
								separator).append(tytul).append(separator).append("").append(separator);

						// getBytes uses the platform default charset, so Polish characters in
						// names depend on the machine running this.
						bw.write(sb.toString().getBytes());
						bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());

						// Counts only written lines. Groups rejected for a non-positive sum or a
						// missing account are not included.
						iloscRek++;
					} else {
						System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". "
								+ rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
						odrzucono++;
						// Skips the rest of the rejected group, so its later positions are neither
						// written nor rejected a second time.
						x = koniecGrupy;
					}

				}

				// The stream is closed after the loop, so this method can write only one batch per
				// stream.
				bw.close();
			} catch (IOException e) {

				// An IOException ends the loop and is only printed; the lines counted so far are
				// still returned.
				System.out.println(e.getMessage());

			}

		}
		return new Wynik().withLiczbaRekordow(iloscRek);
	}
}
