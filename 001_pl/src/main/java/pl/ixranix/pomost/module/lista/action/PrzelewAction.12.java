package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Builds Elixir-0 transfer lines into the byte buffer bw and counts written records in iloscRek;
 * czyLaczenieOsob decides whether the lines come from the prepared recipient list or from the raw
 * list rows.
 */
public class PrzelewAction extends SecureDispatchAction {

    private KlientService klientService;

    /**
     * Bufor, do ktorego zapisywane sa kolejne linie pliku przelewow
     */
    ByteArrayOutputStream bw;

    int iloscRek = 0;
    private boolean czyLaczenieOsob = false;

    /**
     * Writes one Elixir-0 record per payable recipient into bw and closes the buffer when done;
     * the caller must set bw before calling. An IOException is only printed, so a partial buffer
     * is kept as it is.
     */
    private void prepareElixir0Podmioty(Vector wektor, Vector odbiorcy, DaneUzytkownika daneOps,
            int rok, String nazweMiesiaca,
            String numerKontaPlus, HashMap daneMiesiaca,
            String opisPodmiot, String opisPodmiot2, String numerListy,
            boolean czyRodzajTytul, boolean notFullTitle) {

        String mies = null;
        String platnRodz = null;
        String sep = ",";
        String znak = "\"";
        int odrzucono = 0;
        // The default first title line is the month name and year; it is replaced below when
        // czyRodzajTytul is set or when opisPodmiot is given.
        String tytul1 = new StringBuilder("Zasilki za  ").append(nazweMiesiaca).append(" ").append(rok).toString().toUpperCase();
        if (czyRodzajTytul) {
            tytul1 = new StringBuilder().append(sprawdzCzyJedenZestawSwiadczen(wektor)).append(" ").append(nazweMiesiaca).append(" ").append(rok).toString().toUpperCase();
        }
        String tytul2 = new StringBuilder().append("NR LISTY ").append(numerListy).toString();

        // A non-blank opisPodmiot wins over both generated forms of the first title line; blank or
        // whitespace-only values keep the generated text.
        if (opisPodmiot != null) {
            opisPodmiot = opisPodmiot.trim();
            if (opisPodmiot.length() > 0) {
                tytul1 = opisPodmiot;
            }
        }
        if (opisPodmiot2 != null) {
            opisPodmiot2 = opisPodmiot2.trim();
            if (opisPodmiot2.length() > 0) {
                tytul2 = opisPodmiot2;
            }
        }

        ArrayList tabelaPlus = new ArrayList();
        try {
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            String nrBankuKli = "";

            // The ordering bank number is taken from characters 2 to 9 of the cleaned account,
            // eight characters in all. For a 26-digit account "12 34567890 ..." this gives
            // "34567890". An account shorter than 10 characters is used whole.
            if ((daneOps.getNrKonta() != null) && (daneOps.getNrKonta().trim().length() > 0)) {
                kontoOps = clear(daneOps.getNrKonta().trim());
                if (kontoOps.length() >= 10) {
                    nrBankuOps = kontoOps.substring(2, 10);
                } else {
                    nrBankuOps = kontoOps;
                }
            }

            // The postal code comes first and the town is appended after a space. With only a
            // town, the result starts with a space.
            if ((daneOps.getKodPocztowy() != null) && (daneOps.getKodPocztowy().trim().length() > 0)) {
                miejscowoscOps = daneOps.getKodPocztowy().trim();
            }
            if ((daneOps.getMiejscowosc() != null) && (daneOps.getMiejscowosc().trim().length() > 0)) {
                miejscowoscOps = new StringBuilder().append(miejscowoscOps).append(" ").append(daneOps.getMiejscowosc().trim()).toString();
            }

            if ((daneOps.getUlica() != null) && (daneOps.getUlica().trim().length() > 0)) {
                ulicaOps = daneOps.getUlica().trim();
            }
            if ((daneOps.getNrDomu() != null) && (daneOps.getNrDomu().trim().length() > 0)) {
                ulicaOps = new StringBuilder().append(ulicaOps).append(" ").append(daneOps.getNrDomu().trim()).toString();
            }
            if ((daneOps.getNrLokalu() != null) && (daneOps.getNrLokalu().trim().length() > 0)) {
                ulicaOps = new StringBuilder().append(ulicaOps).append(" ").append(daneOps.getNrLokalu().trim()).toString();
            }
            if ((daneOps.getNazwa() != null) && (daneOps.getNazwa().trim().length() > 0)) {
                nazwaOps = daneOps.getNazwa().trim();
            }
            // ilePipe counts the line breaks added while wrapping, but nothing reads it.
            int ilePipe = 0;
            String zleceniodawca = new StringBuilder().append(znak).toString();
            // Amounts go to the file in grosze: the value is multiplied by 100, rounded, then
            // truncated to int. For example, 123.45 becomes 12345.
            Integer mnoznik = Integer.valueOf(100);
            StringTokenizer st = null;
            // A sender name longer than 35 characters is split on whitespace into '|'-separated
            // lines. The length check counts only the joined tokens, without spaces, so a wrapped
            // line may exceed 35 characters once its spaces are counted.
            if ((nazwaOps != null) && (nazwaOps.length() > 35)) {
                st = new StringTokenizer(nazwaOps);
                String token = null;
                String newString = "";
                while (st.hasMoreTokens()) {
                    token = st.nextToken();
                    token = token.trim();
                    if (new StringBuilder().append(newString).append(token).toString().length() > 35) {
                        ilePipe++;
                        zleceniodawca = zleceniodawca.trim();
                        zleceniodawca = new StringBuilder().append(zleceniodawca).append("|").toString();
                        zleceniodawca = new StringBuilder().append(zleceniodawca).append(token).append(" ").toString();
                        if (!st.hasMoreTokens()) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                        newString = "";
                    } else {
                        newString = new StringBuilder().append(newString).append(token).toString();
                        zleceniodawca = new StringBuilder().append(zleceniodawca).append(token).append(" ").toString();
                        if (!st.hasMoreTokens()) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                    }
                }
                // With the full title, the name is followed by '|' and then by the street and town
                // lines.
                if (!notFullTitle) {
                    zleceniodawca = new StringBuilder().append(zleceniodawca).append("|").toString();
                }
            } else {
                zleceniodawca = new StringBuilder().append(zleceniodawca).append(nazwaOps).toString();
                if (!notFullTitle) {
                    zleceniodawca = new StringBuilder().append(zleceniodawca).append("|").toString();
                }
            }

            // The sender field is padded to exactly three '|' separators, which makes four lines.
            // If wrapping already produced more than three, the loop adds nothing.
            if (!notFullTitle) {
                zleceniodawca = new StringBuilder().append(zleceniodawca).append(ulicaOps).append("|").append(miejscowoscOps).toString();
                int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                if (countNumber != 3) {
                    for (int i = 0; i < (3 - countNumber); i++) {
                        zleceniodawca = new StringBuilder().append(zleceniodawca).append("|").toString();
                    }

                }
            }
            // The sender field opens with a quote but gets its closing quote only here, after all
            // its lines have been joined.
            zleceniodawca = new StringBuilder().append(zleceniodawca).append(znak).toString();

            Iterator it = wektor.iterator();
            String klientix = "";
            String klientix2 = "";
            // Joined-persons mode: each entry of odbiorcy is written directly, and wektor is not
            // used. The method closes bw and returns early.
            if (czyLaczenieOsob) {
                for (int x = 0; x < odbiorcy.size(); x++) {
                    Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x);
                    klientix = odbiorca.getElixirZeroAdresat2();
                    if (notFullTitle) {
                        if (klientix.length() > 35) {
                            klientix = klientix.substring(0, 35);
                        }
                    }
                    // The recipient bank number follows the same rule as the sender's: characters
                    // 2 to 9 of the account, or the whole account if it is shorter than 10.
                    if (odbiorca.getNrKonta().length() >= 10) {
                        nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                    } else {
                        nrBankuKli = odbiorca.getNrKonta();
                    }
                    klientix = odbiorca.getElixirZeroAdresat2();
                    if (notFullTitle) {
                        if (klientix.length() > 35) {
                            klientix = klientix.substring(0, 35);
                        }
                    }
                    //-----Tutaj mam od razu wyciagac konto
                    if (odbiorca.getNrKonta().trim().length() != 0) {
                        int kwota = (new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(odbiorca.getKwota()))).intValue());

                        // Field order of the Elixir-0 record: type 110, date as yyyymmdd, amount
                        // in grosze, sender bank, 0, sender account, recipient account, sender
                        // name and address, recipient name and address, 0, recipient bank, title,
                        // two empty fields, and code "51". The recipient field has only a closing
                        // quote appended here, so klientix is expected to bring its own opening
                        // quote.
                        String line = new StringBuilder()
                                .append("110").append(sep)
                                .append(DateUtils.getActualDate().replaceAll("-", "")).append(sep)
                                .append(
                                        new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(odbiorca.getKwota()))).intValue()).append(sep)
                                .append(nrBankuOps).append(sep)
                                .append(0).append(sep)
                                .append(znak).append(kontoOps).append(znak).append(sep)
                                .append(znak).append(odbiorca.getNrKonta()).append(znak).append(sep)
                                .append(zleceniodawca.toUpperCase()).append(sep)
                                .append(klientix).append(znak).append(sep)
                                .append(0).append(sep)
                                .append(nrBankuKli).append(sep)
                                .append(znak).append(tytul1.toUpperCase()).append("|").append(tytul2.toUpperCase()).append("|").append(" |").append(znak).append(sep)
                                .append(znak).append(znak).append(sep)
                                .append(znak).append(znak).append(sep)
                                .append(znak).append("51").append(znak).toString();

                        bw.write(line.getBytes());
                        // Each record ends with a Windows line ending.
                        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                        iloscRek++;
                    }
                }
                bw.close();
                return;
            } else {
                // Rows mode: rows of wektor that belong together are grouped and summed into one
                // transfer. They are expected to be adjacent, since grouping only looks forward
                // from the current row.
                for (int x = 0; x < wektor.size(); x++) {
                    HashMap rekord = (HashMap) wektor.get(x);
                    HashMap poz = (HashMap) wektor.get(x);
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");
                    String imie = (String) rekord.get("osobaDec.imie");
                    String nazwisko = (String) rekord.get("osobaDec.nazwisko");
                    // A row is paid only when kwotaSumaDouble is greater than naleznosc. Otherwise
                    // it counts as rejected, and rows that would have followed it in its group are
                    // handled on their own.
                    if ((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc") > 0) {
                        //pobieram wartosci kwotSwiad i Naleznosc i przypisuje je do zmiennych
                        double wartosc = (Double) rekord.get("kwotaSumaDouble");
                        double naleznosc = (Double) rekord.get("naleznosc");
                        double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                        int ilosc = 0;
                        int idPodmiotu = 0;
                        try {
                            // An unparseable or null podmiot.id leaves idPodmiotu at 0, which then
                            // matches only a subject whose id is 0.
                            idPodmiotu = Integer.parseInt(numerPodmiotu);
                        } catch (Exception e) {
                        }
                        // Following rows that ListaAction.porownaj matches to the same person and
                        // subject are added into the totals. x moves past them so the outer loop
                        // skips them. Only wynik feeds the amount; wartosc, naleznosc and ilosc
                        // are not written.
                        for (int j = x + 1; ((j < wektor.size())
                                && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) wektor.get(j))); j++) {
                            Map map = (Map) wektor.get(j);
                            wartosc = wartosc + (Double) map.get("kwotaSumaDouble");
                            naleznosc = naleznosc + (Double) map.get("naleznosc");
                            wynik = wynik + (Double) map.get("kwotaSumaDouble") - (Double) map.get("naleznosc");
                            x = j;
                            ilosc++;
                        }
                        if (imie != null) {
                            imie = imie.trim();
                        } else {
                            imie = "";
                        }
                        if (nazwisko != null) {
                            nazwisko = nazwisko.trim();
                        } else {
                            nazwisko = "";
                        }
                        String miejscowosc = "";
                        String ulica = "";
                        String kodPocz = "";
                        String poczta = "";
                        String adresOsoby = "";
                        // The person's address is built as town, then street, house number and
                        // "/flat". Empty parts leave stray spaces at the ends.
                        if ((rekord.get("osobaDec.miejscowosc") != null) && (((String) rekord.get("osobaDec.miejscowosc")).trim().length() > 0)) {
                            miejscowosc = new StringBuilder().append(miejscowosc).append(((String) rekord.get("osobaDec.miejscowosc")).trim()).toString();
                        }
                        if ((rekord.get("osobaDec.ulica") != null) && (((String) rekord.get("osobaDec.ulica")).trim().length() > 0)) {
                            ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                        }
                        if ((rekord.get("osobaDec.nr_domu") != null) && (((String) rekord.get("osobaDec.nr_domu")).trim().length() > 0)) {
                            ulica = new StringBuilder().append(ulica).append(" ").append(((String) rekord.get("osobaDec.nr_domu")).trim()).toString();
                        }
                        if ((rekord.get("osobaDec.nr_lokalu") != null) && (((String) rekord.get("osobaDec.nr_lokalu")).trim().length() > 0)) {
                            ulica = new StringBuilder().append(ulica).append("/").append(((String) rekord.get("osobaDec.nr_lokalu")).trim()).toString();
                        }
                        adresOsoby = new StringBuilder().append(miejscowosc).append(" ").append(ulica).toString();

                        String nrKontaIntytucji = (String) rekord.get("podmiot.nr_konta");
                        String nrKontaOsobyWIntytucji = null;
                        // numerKlientaDec must be a numeric id of an existing person. Otherwise
                        // the Integer constructor or getPodmiotOsoba throws, and neither case is
                        // caught here.
                        Osoba osoba = this.klientService.findById(new Integer(numerKlientaDec));
                        Set konta = osoba.getPodmiotOsoba();
                        Iterator it1 = konta.iterator();
                        // Looks for the person's own account at this subject. Failures on an entry
                        // are swallowed and the search moves on to the next one.
                        while ((it1 != null) && (it1.hasNext())) {
                            try {
                                PodmiotOsoba podmiotOsoba = (PodmiotOsoba) it1.next();
                                PodmiotGosp podmiotGost = podmiotOsoba.getPodmiot();
                                if (podmiotGost.getIdPodmiotu() != idPodmiotu) {
                                    continue;
                                }
                                nrKontaOsobyWIntytucji = podmiotOsoba.getNrKonta();
                                break;
                            } catch (Exception e) {
                            }
                        }
                        // konto osoby w danym podmiocie, a gdy go brak - konto samego podmiotu
                        String nrKontaDoPliku = "";
                        if ((nrKontaOsobyWIntytucji != null) && (nrKontaOsobyWIntytucji.length() > 0)) {
                            nrKontaDoPliku = nrKontaOsobyWIntytucji;
                        } else {
                            nrKontaDoPliku = nrKontaIntytucji;
                        }

                        Odbiorca odbiorca = new Odbiorca(null, null,
                                rekord.get("podmiot.nazwa"), rekord.get("podmiot.miejscowosc"),
                                rekord.get("podmiot.kod"), rekord.get("podmiot.poczta"),
                                rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"),
                                rekord.get("podmiot.nrlokalu"), nrKontaDoPliku,
                                rekord.get("lista.opis_przelew"), new StringBuilder().append(wynik).toString());

                        // The recipient field is the subject's address data. It is cut to 35
                        // characters only when the short title is requested.
                        klientix = odbiorca.getElixirZeroAdresat2();
                        if (notFullTitle) {
                            if (klientix.length() > 35) {
                                klientix = klientix.substring(0, 35);
                            }
                        }

                        // The title holds four '|'-ended lines: the person's name, the person's
                        // address, and both title lines. Unlike the other mode, the title fields
                        // here take no account of opisPodmiot's placement.
                        klientix2 = new StringBuilder()
                                .append(imie.toUpperCase()).append(" ").append(nazwisko.toUpperCase()).append("|").append(adresOsoby.toUpperCase()).append("|")
                                .append(tytul1.toUpperCase()).append("|").append(tytul2.toUpperCase()).append("|").toString();
                        if (notFullTitle) {
                            if (klientix2.length() > 35) {
                                klientix2 = klientix2.substring(0, 35);
                            }
                        }
                        // The bank number is taken before the blank-account check, so an empty
                        // account yields an empty bank number.
                        if (odbiorca.getNrKonta().length() >= 10) {
                            nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                        } else {
                            nrBankuKli = odbiorca.getNrKonta();
                        }
                        //-----Tutaj mam od razu wyciagac konto
                        if (odbiorca.getNrKonta().trim().length() != 0) {
                            // The written amount is computed from wynik directly. The value kwota
                            // parsed from getKwota is not used in the line.
                            int kwota = (new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(odbiorca.getKwota()))).intValue());

                            String line = new StringBuilder()
                                    .append("110").append(sep)
                                    .append(DateUtils.getActualDate().replaceAll("-", "")).append(sep)
                                    .append(
                                            new Double(NumberUtils.round(mnoznik.doubleValue() * wynik)).intValue()).append(sep)
                                    .append(nrBankuOps).append(sep)
                                    .append(0).append(sep)
                                    .append(znak).append(kontoOps).append(znak).append(sep)
                                    .append(znak).append(odbiorca.getNrKonta()).append(znak).append(sep)
                                    .append(zleceniodawca.toUpperCase()).append(sep)
                                    .append(klientix).append(znak).append(sep)
                                    .append(0).append(sep)
                                    .append(nrBankuKli).append(sep)
                                    .append(znak).append(klientix2).append(znak).append(sep)
                                    .append(znak).append(znak).append(sep)
                                    .append(znak).append(znak).append(sep)
                                    .append(znak).append("51").append(znak).toString();

                            bw.write(line.getBytes());
                            bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                            iloscRek++;
                        }

                    } else {
                        odrzucono++;
                    }
                }

                // bw is closed after the last row. Writing to it again afterwards is the caller's
                // concern.
                bw.close();
            }
        } catch (IOException ioe) {
            System.out.println(ioe.getMessage());
        }

    }

}
