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
 * The Andrychów transfer file: one semicolon-separated line per transfer. Moved here from the transfer screen (PrzelewAction), as the other formats were.
 */
@Component
@SuppressWarnings({"rawtypes", "unchecked", "resource"})
public class PlikiAndrychow implements PlikiPrzelewu {

    @Autowired
    private Odbiorcy odbiorcyZListWyplat;

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    // The whole file is built in memory, and the numbered file is created only afterwards, so an
    // exception while reading the list leaves no file behind. The result carries the number of
    // written lines and the file name.
    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            // As on the transfer screen, the account chosen for the export stands as the
            // institution's account while the file is written.
            if (!Strings.isNullOrEmpty(parametryEksprtu.getNrKontaOps())) {
                daneOps.setNrKonta(parametryEksprtu.getNrKontaOps());
            }
            int miesiac = parametryEksprtu.getRokMiesiac().getMonthValue();
            int rok = parametryEksprtu.getRokMiesiac().getYear();
            String nazweMiesiaca = DateUtils.getNazweMiesiaca("" + miesiac);
            Wynik wynikEksportu;
            // Adresat.PODMIOT exports one line per payee from odbiorcyZListWyplat. Any other
            // addressee exports the list positions, grouped per person.
            if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(parametryEksprtu.getIdListy());
                wynikEksportu = prepareAndrychowPodmioty(bw, odbiorcy, daneOps, miesiac, rok, nazweMiesiaca, "1", parametryEksprtu.getNrListy(), new HashMap(), parametryEksprtu.getOpisPodmiot1(), parametryEksprtu.getOpisPodmiot2(), parametryEksprtu.isCzyRodzajTytul());
            } else {
                List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                wynikEksportu = prepareAndrychow(bw, wektor, daneOps, miesiac, rok, nazweMiesiaca, "1", parametryEksprtu.getNrListy(), new HashMap(), parametryEksprtu.isCzyRodzajTytul(), parametryEksprtu.isCzyImieNazwiskoWTytule());
            }
            // The prefix is used as given after trim, e.g. "gmina" gives
            // "gmina_Andrychow_{000}.txt".
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksprtu.getDzis(), prefiksNazwyPliku + "Andrychow_{000}.txt");
            // The lines were encoded with the platform default charset, and toString() decodes
            // with the same charset, so the text is recovered before it is written in kodowanie().
            MoreFiles.asCharSink(kolejnyPlik, parametryEksprtu.kodowanie()).write(bw.toString());
            // The prepare methods return only the record count, and the file name is added here.
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

	// Writes one line per payee whose account holds at least one digit. Payees without one are
	// skipped and not counted anywhere. opisPodmiot and opisPodmiot2 must not be null.
	private Wynik prepareAndrychowPodmioty(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy, DaneUzytkownika daneOps, int miesiac, int rok, String nazweMiesiaca, String string, String numerListy, HashMap map, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		int iloscRek = 0;
        String mies = null;
        String platnRodz = null;
        String sep = ";";
        String znak = "\"";
        int odrzucono = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(java.util.Calendar.MONTH, miesiac - 1);
        SimpleDateFormat df = new SimpleDateFormat("MMMMMMMM", new Locale("pl"));
        StringBuffer sbReserw = new StringBuffer();

        // Both descriptions end every line, joined by one space, e.g. "zasilek" and "marzec" give
        // "zasilek marzec;".
        String opis1 = opisPodmiot.trim();
        String opis2 = opisPodmiot2.trim();

        ArrayList listaTMP = new ArrayList();

        try {
            String katalog = "";
            String miejscowoscOdb = "";
            String ulicaOdb = "";
            String kontoOdb = "";
            String nrBankuOdb = "";
            String pocztaOdb = "";
            String kodOdb = "";
            String daneOdb = "";
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            StringTokenizer st = null;


            // przegladam wektor z rekordami
            for (int x = 0; x < odbiorcy.size(); x++) {
                OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
                Integer tmp = new Integer(100);

                // Reset for each payee so no address or account carries over from the previous
                // one.
                miejscowoscOdb = "";
                ulicaOdb = "";
                kontoOdb = "";
                nrBankuOdb = "";
                pocztaOdb = "";
                kodOdb = "";
                daneOdb = "";
                miejscowoscOps = "";
                ulicaOps = "";
                nazwaOps = "";
                kontoOps = "";
                nrBankuOps = "";


                /** --- Klient ----------------------------------------------- */
                if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                    // Characters 3 to 10 of the cleaned account are taken as the bank number, e.g.
                    // "34103015080000000100008009" gives "10301508". Accounts shorter than 10
                    // characters are used whole.
                    kontoOps = NumeryKontBankowych.clearNrb(daneOps.getNrKonta().trim());
                    if (kontoOps.length() >= 10) {
                        nrBankuOps = kontoOps.substring(2, 10);
                    } else {
                        nrBankuOps = kontoOps;
                    }
                }
                // clearNrb keeps digits only, so an account of spaces or letters counts as empty
                // and the payee gets no line.
                kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
                // The getters of odbiorca give "" for a missing value, so the trim() calls below
                // cannot throw.
                if (kontoOdb.trim().length() != 0) {
                    if (kontoOdb.length() >= 10) {
                        nrBankuOdb = kontoOdb.substring(2, 10);
                    } else {
                        nrBankuOdb = kontoOdb;
                    }

                    miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
                    ulicaOdb = odbiorca.getUlica().trim();
                    ulicaOdb += " " + odbiorca.getNrDomu().trim();
                    // The flat separator is always added. For example, street "Lipowa", house "5"
                    // and no flat give "Lipowa 5 / ", which is trimmed below to "Lipowa 5 /".
                    ulicaOdb += " / " + odbiorca.getNrLokalu().trim();
                    try {
                        pocztaOdb = odbiorca.getPoczta().trim();

                    } catch (Exception e) {
                        pocztaOdb = "";
                    }
                    try {
                        kodOdb = odbiorca.getKodPocztowy().trim();

                    } catch (Exception e) {
                        kodOdb = "";
                    }

                    if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
                        miejscowoscOps += daneOps.getKodPocztowy().trim();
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
                        // The payer's flat number follows "/" with no spaces, unlike the payee
                        // address.
                        ulicaOps += "/" + daneOps.getNrLokalu().trim();
                    }
                    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
                        nazwaOps = daneOps.getNazwa().trim();
                    }

                    // podzial nazwy zleceniodawcy na wiersze oddzielone znakiem |
                    // dlugosc graniczna 35
                    int ilePipe = 0;
                    // The payer field opens with a double quote that is closed after padding.
                    String zleceniodawca = "" + znak; // dodaje znak "
                    // Names longer than 35 characters are split into segments separated by "|". A
                    // token that would push the running text over 35 starts a new segment. The
                    // running text is counted without spaces, so a segment may exceed 35
                    // characters when its spaces are included.
                    if (nazwaOps != null && nazwaOps.length() > 35) {
                        // For example, "Miejski Osrodek Pomocy Spolecznej w Andrychowie" (47
                        // characters) counts 42 without spaces at its last token, so it becomes
                        // "Miejski Osrodek Pomocy Spolecznej w|Andrychowie|".
                        st = new StringTokenizer(nazwaOps);
                        String token = null;
                        String newString = "";

                        while (st.hasMoreTokens()) {
                            token = st.nextToken();
                            token = token.trim();

                            // The check adds the token to the current segment before comparing. A
                            // single token over 35 characters still becomes a segment on its own.
                            if (new StringBuilder(newString).append(token).toString().length() > 35) {
                                ilePipe++;
                                zleceniodawca = zleceniodawca.trim();
                                zleceniodawca += "|";
                                zleceniodawca += token + " ";
                                if (st.hasMoreTokens() == false) {
                                    zleceniodawca = zleceniodawca.trim();
                                }

                                // The counter restarts at "" rather than at the token that opened
                                // the segment, so that token is not counted towards the next 35.
                                newString = "";
                            } else {
                                newString += token;
                                zleceniodawca += token + " ";
                                if (st.hasMoreTokens() == false) {
                                    zleceniodawca = zleceniodawca.trim();
                                }
                            }
                        }
                        // This "|" ends the name part before street and town are appended.
                        zleceniodawca += "|";
                    } else { // krotka nazwa
                        zleceniodawca += nazwaOps + "|";
                    }

                    zleceniodawca += ulicaOps + "|" + miejscowoscOps;
                    int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                    // The payer field is padded to exactly three "|" separators. When a long name
                    // already produced more than three, the loop does not run and nothing is
                    // removed.
                    if (countNumber != 3) {
                        for (int i = 0; i < 3 - countNumber; i++) {
                            zleceniodawca += "|";
                        }
                    }

                    zleceniodawca += znak; // dodaje znak "


                    // Payee data are name, postal code, town and street, each after one space. An
                    // empty postal code still adds its space.
                    daneOdb = (odbiorca.getNazwa()).trim();

                    daneOdb += " " + kodOdb.trim();
                    // Read again from the getter, so the leading space added above does not reach
                    // daneOdb.
                    miejscowoscOdb = odbiorca.getMiejscowosc();
                    if (miejscowoscOdb != null && miejscowoscOdb.trim().length() > 0) {
                        daneOdb += " " + miejscowoscOdb.trim();
                    }
                    if (ulicaOdb != null && ulicaOdb.trim().length() > 0) {
                        daneOdb += " " + ulicaOdb.trim();
                    }
                    // Fixed widths pad the values with spaces on the right: 26 for the accounts, 8
                    // for the bank number and 100 for the payee data. Longer values are not cut.
                    String line = String.format("%-26s", kontoOps) + sep
                            + sep
                            + String.format("%-8s", nrBankuOdb) + sep
                            + String.format("%-26s", kontoOdb) + sep
                            + String.format("%-100s", daneOdb) + sep
                            + // kwota z ,=.
                            NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replace(',', '.') + sep
                            + opis1 + " " + opis2 + sep;

                    // The line holds payer account, an empty field, payee bank number, payee
                    // account, payee data, amount and descriptions, each closed by ";".
                    bw.write(line.getBytes());
                    // Every line, the last included, ends with the Windows line ending.
                    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    iloscRek++;

                }
            }
            // Closing a ByteArrayOutputStream has no effect, and generuj still reads bw
            // afterwards.
            bw.close();

        } catch (java.io.IOException e) {
            // ByteArrayOutputStream writes do not fail with IOException, so this branch is not
            // expected to run. If it did, the lines written so far would still be saved by
            // generuj.
            System.out.println(e.getMessage());
        }
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

	// Writes one line per group of list rows, from x to the index Listy.koniecGrupy returns for
	// the row's osobaDecId. A group is written only when its net amount is positive and one of its
	// first row's three account fields is non-empty.
	private Wynik prepareAndrychow(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, DaneUzytkownika daneOps, int miesiac, int rok, String nazweMiesiaca, String string, String numerListy, HashMap map, boolean czyRodzajTytul, boolean czyImieNazwiskoWTytule) {
		int iloscRek = 0;

		String mies = null;
		String platnRodz = null;
		String sep = ";";
		String znak = "\"";
		int odrzucono = 0;

		// Only the month of c is used, to name the month in the title.
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.set(Calendar.MONTH, miesiac - 1);

		// Four or more M letters give the full month name, here in Polish.
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMM",
				new Locale("pl"));

		StringBuffer buf = new StringBuffer();
		List list = new ArrayList();

		try {

			String katalog = "";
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

			Map<String, Object> rekord;
			Iterator iter = wektor.iterator();
			StringTokenizer st = null;
			int ileWierszy = wektor.size();
			// x is also moved inside the body, to the group's last row, so each group is handled
			// once.
			for (int x = 0; x < wektor.size(); x++) {
				rekord = wektor.get(x);
				// rekord and poz are both the group's first row, read before x moves. Account,
				// name and address come from it.
				Map<String, Object> poz = wektor.get(x);
				double wartosc;

				// Only a positive kwotaSumaDouble minus naleznosc is paid out, tested on the total
				// of the group, as a later merged record can still lower it, for example 300-100
				// plus 50-120 gives 130.
				int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
				double wpoz = Listy.netto(wektor, x, koniecGrupy);
				if (wpoz > 0) {
					
					wartosc = ((Double) rekord.get("kwotaSumaDouble"));
					double naleznosc = ((Double) rekord.get("naleznosc"));
					// kwotaSumaDouble and naleznosc must be non-null Doubles in every row of a
					// paid group, or unboxing throws NullPointerException.
					double wynik = ((Double) rekord.get("kwotaSumaDouble")) -
					((Double) rekord.get("naleznosc"));
					int ilosc = 0;
					String numerKlientaHar = (String) rekord.get("osobaHarId");
					String numerKlientaSwi = (String) rekord
							.get("ossw.id_osoby");
					// dopoki id jest takie samo dodawaj wiersze
					for (int j = x + 1; j <= koniecGrupy; j++) {
						Map<String, Object> map2 = wektor.get(j);
						wartosc = wartosc
								+ ((Double) map2.get("kwotaSumaDouble"));
						naleznosc = naleznosc
								+ ((Double) map2.get("naleznosc"));
						// wynik is the group's net amount to transfer, while wartosc and
						// naleznosc keep gross running sums that are not written to the line.
						wynik = wynik
								+ ((Double) map2.get("kwotaSumaDouble"))
								- ((Double) map2.get("naleznosc"));
						// Moving x to the last merged index makes the outer loop resume after
						// the group. Each merged record is therefore written once, inside its
						// group's total.
						x = j;
						ilosc++;
					}

					Integer numOsoby = new Integer(100);

					miejscowosc = "";
					ulica = "";
					imie = "";
					nazwisko = "";

					// Reset for each group so no account or address carries over from the previous
					// one.
					kontoKli = "";
					nrBankuKli = "";
					pocztaKli = "";
					miejscowoscOps = "";
					ulicaOps = "";
					nazwaOps = "";

					kontoOps = "";
					nrBankuOps = "";

					kodKli = "";

					if ((daneOps.getNrKonta() != null)
							&& (daneOps.getNrKonta().trim().length() > 0)) {
						kontoOps = NumeryKontBankowych.clearNrb(daneOps.getNrKonta().trim());
						if (kontoOps.length() >= 10) {
							nrBankuOps = kontoOps.substring(2, 10);
						} else {
							nrBankuOps = kontoOps;
						}
					}

					// The recipient account comes from the first non-empty value among
					// konto_indywidualne, osobaDec.nr_konta and os.nr_konta. If all three are
					// empty the record is counted in odrzucono and skipped, and no line is written
					// for it.
					if ((poz.get("konto_indywidualne") != null)
							&& (((String) poz.get("konto_indywidualne"))
									.length() > 0)) {
						kontoKli = NumeryKontBankowych.clearNrb((String) poz.get("konto_indywidualne"));
					} else if ((poz.get("osobaDec.nr_konta") != null)
							&& (((String) poz.get("osobaDec.nr_konta"))
									.length() > 0)) {
						kontoKli = NumeryKontBankowych.clearNrb((String) poz.get("osobaDec.nr_konta"));
					} else if ((poz.get("os.nr_konta") != null)
							&& (((String) poz.get("os.nr_konta")).length() > 0)) {
						kontoKli = NumeryKontBankowych.clearNrb((String) poz.get("os.nr_konta"));
					} else {
						odrzucono++;
						// The merge loop has already moved x to koniecGrupy when that lies beyond
						// x, so continue resumes after the group.
						continue;
					}

					// The eight characters after the first two digits of the cleaned account are
					// used as the bank number. Accounts shorter than 10 characters are used whole,
					// so substring never goes out of range.
					if (kontoKli.length() >= 10) {
						nrBankuKli = kontoKli.substring(2, 10);
					} else {
						nrBankuKli = kontoKli;
					}

					if ((poz.get("osobaDec.miejscowosc") != null)
							&& (((String) poz.get("osobaDec.miejscowosc"))
									.trim().length() > 0)) {
						// Starts with a space, which is trimmed when added to the recipient data.
						miejscowosc += " "
								+ ((String) poz.get("osobaDec.miejscowosc"))
										.trim();
					}
					if ((poz.get("osobaDec.ulica") != null)
							&& (((String) poz.get("osobaDec.ulica")).trim()
									.length() > 0)) {
						ulica = ((String) poz.get("osobaDec.ulica")).trim();
					}
					if ((poz.get("osobaDec.nr_domu") != null)
							&& (((String) poz.get("osobaDec.nr_domu")).trim()
									.length() > 0)) {
						ulica += " "
								+ ((String) poz.get("osobaDec.nr_domu")).trim();
					}
					if ((poz.get("osobaDec.nr_lokalu") != null)
							&& (((String) poz.get("osobaDec.nr_lokalu")).trim()
									.length() > 0)) {
						// Unlike the payee export, " / " and the flat number are added only when a
						// flat number is present.
						ulica += " / "
								+ ((String) poz.get("osobaDec.nr_lokalu"))
										.trim();
					}

					if ((poz.get("osobaDec.imie") != null)
							&& (((String) poz.get("osobaDec.imie")).trim()
									.length() > 0)) {
						imie = ((String) poz.get("osobaDec.imie")).trim();
					}
					if ((poz.get("osobaDec.nazwisko") != null)
							&& (((String) poz.get("osobaDec.nazwisko")).trim()
									.length() > 0)) {
						nazwisko = ((String) poz.get("osobaDec.nazwisko"))
								.trim();
					}
					try {
						pocztaKli = poz.get("osobaDec.poczta").toString()
								.trim();
					} catch (Exception e) {
						pocztaKli = "";
					}
					// A missing or null osobaDec.kod_pocztowy makes toString() throw, and the
					// catch leaves the code empty.
					try {
						kodKli = poz.get("osobaDec.kod_pocztowy").toString()
								.trim();
					} catch (Exception e) {
						kodKli = "";
					}

					if ((daneOps.getKodPocztowy() != null)
							&& (daneOps.getKodPocztowy().trim().length() > 0)) {
						miejscowoscOps = daneOps.getKodPocztowy().trim();
					}
					if ((daneOps.getMiejscowosc() != null)
							&& (daneOps.getMiejscowosc().trim().length() > 0)) {
						miejscowoscOps += " "
								+ daneOps.getMiejscowosc().trim();
					}
					if ((daneOps.getUlica() != null)
							&& (daneOps.getUlica().trim().length() > 0)) {
						ulicaOps = daneOps.getUlica().trim();
					}
					if ((daneOps.getNrDomu() != null)
							&& (daneOps.getNrDomu().trim().length() > 0)) {
						ulicaOps += " " + daneOps.getNrDomu().trim();
					}

					if ((daneOps.getNrLokalu() != null)
							&& (daneOps.getNrLokalu().trim().length() > 0)) {
						ulicaOps += "/" + daneOps.getNrLokalu().trim();
					}
					if ((daneOps.getNazwa() != null)
							&& (daneOps.getNazwa().trim().length() > 0)) {
						nazwaOps = daneOps.getNazwa().trim();
					}

					int ilePipe = 0;
					String zleceniodawca = znak + "";
					/* KOD ponizej tokenizuje nazwe zakladu */
					if (nazwaOps != null && nazwaOps.length() > 35) {
						st = new StringTokenizer(nazwaOps);
						String token = null;
						String newString = "";
						while (st.hasMoreTokens()) {
							token = st.nextToken();
							token = token.trim();
							if (newString.concat(token).length() > 35) {
								ilePipe++;
								zleceniodawca = zleceniodawca.trim();
								zleceniodawca = zleceniodawca.concat("|");
								zleceniodawca = zleceniodawca.concat(token
										+ " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
								newString = "";
							} else {
								newString = newString.concat(token);
								zleceniodawca = zleceniodawca.concat(token
										+ " ");
								if (!st.hasMoreTokens())
									zleceniodawca = zleceniodawca.trim();
							}
						}
						zleceniodawca = zleceniodawca.concat("|");
					} else {

						zleceniodawca = zleceniodawca.concat(nazwaOps)
								.concat("|");
					}
					zleceniodawca = zleceniodawca.concat(ulicaOps).concat("|")
							.concat(miejscowoscOps);

					// The sender field is padded with extra "|" until it holds three separators.
					// If the name split produced more than three, nothing is removed.
					int countNumber = StringUtils.countMatches(zleceniodawca,
							"|"); // ta funkcja sprawdza ilosc wystapien pipa
									// i dodaje brakujace
					if (countNumber != 3) {
						for (int i = 0; i < 3 - countNumber; i++) {
							zleceniodawca = zleceniodawca.concat("|");
						}
					}
					zleceniodawca += znak;

					String daneKli = "";
					if (imie != null) {
						daneKli = imie;
					}

					if ((nazwisko != null) && (nazwisko.trim().length() > 0)) {
						// When imie is empty the recipient data start with a space, which the
						// padding below keeps.
						daneKli += " " + nazwisko.trim();
					}
					if ((kodKli != null) && (kodKli.length() > 0)) {
						daneKli += " " + kodKli.trim();
					}

					if ((miejscowosc != null)
							&& (miejscowosc.trim().length() > 0)) {
						daneKli += " " + miejscowosc.trim();
					}

					if ((ulica != null) && (ulica.trim().length() > 0)) {
						daneKli += " " + ulica.trim();
					}

					// The line adds a space before tytul, so with the flag off the title ends in a
					// space before ";".
					String tytul = "";
					if (czyImieNazwiskoWTytule) {
						// With both names empty the title still gets the single space between
						// them.
						tytul += imie + " " + nazwisko;
					}

					// Each line has fixed-width fields: the sender and recipient accounts are
					// padded to 26 characters, the bank number to 8 and the recipient data to 100.
					// The amount uses a dot as the decimal mark. The title names the month from c
					// in Polish, plus the first and last name when czyImieNazwiskoWTytule is set.
					String line = String.format("%-26s", kontoOps) + sep + sep
							+ String.format("%-8s", nrBankuKli) + sep
							+ String.format("%-26s", kontoKli) + sep
							+ String.format("%-100s", daneKli) + sep
							+ NumberUtils.getProperPolishDouble(wynik).replace(
									',', '.')
							+ sep + "wyp\u0142ata za " + sdf.format(c.getTime())
							+ " " + tytul + sep;

					// getBytes uses the platform default charset, so the bytes written for Polish
					// letters depend on the JVM settings.
					bw.write(line.getBytes());
					bw.write(ConstantStandard.KONIEC_LINII_WINDOWS
							.getBytes());
					// Only written lines are counted. Groups counted in odrzucono are not reported
					// in the result.
					iloscRek++;
				} else {
					// Groups whose net amount is zero or negative are counted as rejected instead
					// of being written.
					odrzucono++; // Dzieki temu nie drukuje ujemnych wartosci
					// Moves past the whole group, so none of its rows is looked at again.
					x = koniecGrupy;
				}

			}
			// The buffer is closed after the last record. Closing a ByteArrayOutputStream has no
			// effect, so bw can still be written to and read afterwards.
			bw.close();

		} catch (IOException e) {
			// As in the payee export, this is not expected to run with a ByteArrayOutputStream.
			System.out.println(e.getMessage());
		}
		return new Wynik().withLiczbaRekordow(iloscRek);
	}
}
