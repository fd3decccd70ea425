package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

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

@Component
public class PlikiMilleniumMillenetECW implements PlikiPrzelewu {

    /**
     * The logger is created under the PlikiBzWbk name, so messages from this class appear under
     * that category.
     */
    private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            String dataPoczatku = parametryEksprtu.getDataPoczatku();
            String dataKonca = parametryEksprtu.getDataKonca();
            String typWyplaty = parametryEksprtu.getTypWyplaty();
            String numerListy = parametryEksprtu.getNrListy();
            String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
            String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
            // A non-empty prefix is trimmed and joined with "_"; a null or empty prefix adds
            // nothing to the name.
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();

            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

            // The dates are passed in the caller's order, so the second field of each line holds
            // the start date and the third the end date.
            Wynik wynikEksportu = prepareElixir0ECW(bw, wektor, wybranyNrKontaOps, daneOps, tytulPrzelewu1, tytulPrzelewu2, numerListy, dataPoczatku, dataKonca, typWyplaty, parametryEksprtu.getAdresat());
            String fileNamePath = prefiksNazwyPliku + "elixir0ECW_Nr";
            // "{000}" is a placeholder passed to utworzKolejnyPlik along with the date to get the
            // next file in sequence.
            fileNamePath += "{000}";
            fileNamePath += "_sys.pli";

            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // The whole buffer is built in memory first, so the file is created only after every
            // line has been prepared.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());

            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            // IOException from creating or writing the file is rethrown unchecked, so generuj
            // declares no checked exceptions.
            throw new RuntimeException(ioex);
        }
    }


    private Wynik prepareElixir0ECW(final ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps, String tytulPrzelewu1, String tytulPrzelewu2,
                                    String numerListy, String dataPoczatku, String dataKonca, String typWyplaty, Adresat adresat) {
        int iloscRek = 0;
        String sep = ",";
        String znak = "\"";
        try {
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String miejscowoscKli = "";
            String kodKli = "";
            String nazwaOps = "";
            String nrBankuOps = "";
            StringTokenizer st = null;
            for (int x = 0; x < wektor.size(); x++) {
                Map<String, Object> rekord = wektor.get(x);
                {
                    // Groups whose summed amount does not exceed the deducted amount produce no
                    // line and are not counted; a zero or negative net pays nothing.
                    double wynik = (double) rekord.get("kwotaSumaDouble") - (double) rekord.get("naleznosc");
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");
                    // Consecutive records for which Listy.porownaj matches are merged into one
                    // payment, and x jumps to the last merged index so they are not emitted again.
                    // Only adjacent matches merge, so the input order decides grouping; the inner
                    // loop stops at the first non-match.
                    for (int j = x + 1; j < wektor.size(); j++) {
                        Map<String, Object> map2 = wektor.get(j);
                        if (Listy.porownaj(numerKlientaDec, numerPodmiotu, map2)) {
                            // Each merged record adds its own net, even when that net is zero or
                            // negative, so it can lower the total of the first record.
                            wynik += (double) map2.get("kwotaSumaDouble") - (double) map2.get("naleznosc");
                            x = j;
                        } else {
                            break;
                        }
                    }
                    if (wynik <= 0) {
                        continue;
                    }

                    // Amounts are written in hundredths: a net of 123.45 times 100 is rounded and
                    // truncated to the integer 12345.
                    Integer mnoznik = 100;
                    ulica = "";
                    imie = "";
                    nazwisko = "";
                    miejscowoscKli = "";
                    nazwaOps = "";
                    nrBankuOps = "";
                    kodKli = "";

                    if (!Strings.isNullOrEmpty(kontoOps)) {
                        if (kontoOps.length() >= 10) {
                            // For an account number of 10 or more characters, characters 2 to 9
                            // are taken as the bank number; for "12345678901234" that is
                            // "34567890". Shorter numbers are used whole.
                            nrBankuOps = kontoOps.substring(2, 10);
                        } else {
                            nrBankuOps = kontoOps;
                        }
                    }
                    if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                        ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                    }
                    if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
                        ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                    }
                    if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                        ulica += "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    }

                    if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
                        imie = ((String) rekord.get("osobaDec.imie")).trim();
                    }
                    if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
                        nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                    }

                    // A missing town, like a missing postcode below, makes toString throw, and the
                    // catch leaves an empty field in its place.
                    try {
                        miejscowoscKli = rekord.get("osobaDec.miejscowosc").toString().trim();
                    } catch (Exception e) {
                        miejscowoscKli = "";
                    }
                    String klientPesel = "";
                    if (rekord.get("os.pesel") != null) {
                        klientPesel = (String) rekord.get("os.pesel");
                    }

                    try {
                        kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
                    } catch (Exception e) {
                        kodKli = "";
                    }
                    if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
                        nazwaOps = daneOps.getNazwa().trim();
                    }

                    // przygotowywanie danych do zapisania do pliku
                    String zleceniodawca = znak;
                    String klientix = "";
                    //sprawdzenie  czy zmienic zawjanie zleceniodawcy
                    if (nazwaOps != null && nazwaOps.length() > 35) {
                        st = new StringTokenizer(nazwaOps);
                        String token = null;
                        String newString = "";
                        while (st.hasMoreTokens()) {
                            token = st.nextToken();
                            token = token.trim();

                            // When a token would overflow, the running length is reset to empty
                            // instead of to the token just written, so the next segment's count
                            // leaves that token out.
                            if ((newString + token).length() > 35) {
                                zleceniodawca = zleceniodawca.trim();
                                zleceniodawca += "|";
                                zleceniodawca += token + " ";
                                if (!st.hasMoreTokens()) {
                                    zleceniodawca = zleceniodawca.trim();
                                }
                                newString = "";
                            } else {
                                newString += token;
                                zleceniodawca += token + " ";
                                if (!st.hasMoreTokens()) {
                                    zleceniodawca = zleceniodawca.trim();
                                }
                            }
                        }
                    }

                    // The "||" leaves an empty second sub-line between the name and the street;
                    // the postcode is not upper-cased.
                    klientix = (imie).toUpperCase() + " " + (nazwisko).toUpperCase() + "||" + (ulica).toUpperCase() + "|"
                            + (kodKli) + "|" + (miejscowoscKli).toUpperCase();

                    String typ = "";
                    typ = "" + typWyplaty;

                    String wyprawka = "";
                    // With no PESEL in the record this field is just "PS|".
                    wyprawka = "PS|" + klientPesel;

                    String tytul1 = "Elektroniczna Wypłata Gotówkowa";
                    if (tytulPrzelewu1 != null) {
                        tytulPrzelewu1 = tytulPrzelewu1.trim();
                        if (!tytulPrzelewu1.isEmpty()) {
                            tytul1 = tytulPrzelewu1;
                        }
                    }
                    if (tytulPrzelewu2 != null) {
                        tytulPrzelewu2 = tytulPrzelewu2.trim();
                        if (!tytulPrzelewu2.isEmpty()) {
                            tytul1 += ("," + (tytulPrzelewu2));
                        }
                    }

                    if (adresat == Adresat.OSOBA) {
                        // For Adresat.OSOBA the annotation is prefixed before the 35-character
                        // wrap below, so it counts toward the wrapped length. The benefit code
                        // must match a Swiadczenie.Kod constant, or valueOf throws
                        // IllegalArgumentException and the export aborts.
                        tytul1 = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + tytul1;
                    }

                    if (tytul1 != null && tytul1.length() > 35) {

                        String tytulCaly = tytul1;
                        tytul1 = "";
                        st = new StringTokenizer(tytulCaly);
                        String token = null;
                        String newString = "";
                        while (st.hasMoreTokens()) {
                            token = st.nextToken();
                            token = token.trim();
                            // Word wrap into lines of at most 35 characters; newString holds the
                            // current line with its spaces.
                            if ((newString + token).length() > 35) {
                                tytul1 = tytul1.trim();
                                tytul1 += "|";
                                tytul1 += token + " ";
                                if (!st.hasMoreTokens()) {
                                    tytul1 = tytul1.trim();
                                }
                                newString = token + " ";
                            } else {
                                newString += token + " ";
                                tytul1 += token + " ";
                                if (!st.hasMoreTokens()) {
                                    tytul1 = tytul1.trim();
                                }
                            }
                        }
                    }

                    String data1 = "";
                    String data2 = "";
                    // Dates lose their dashes, so "2024-01-31" is written as "20240131".
                    data1 = dataPoczatku.replaceAll("-", "");
                    data2 = dataKonca.replaceAll("-", "");

                    StringBuilder wieszDoWszystkiego = new StringBuilder();
                    // Field order is fixed by the file layout: type 110, two dates, amount in
                    // hundredths, bank number, ordering account, empty field, recipient block,
                    // title, payment type, PESEL field, then two empty fields. Text fields are
                    // double-quoted and get no escaping, so a quote inside a name or title ends
                    // the field early.
                    wieszDoWszystkiego.append("110").append(sep)
                            .append(data1).append(sep)
                            .append(data2).append(sep)
                            .append((Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue())).append(sep)
                            .append(nrBankuOps).append(sep)
                            .append(znak).append(kontoOps).append(znak).append(sep)
                            .append(znak).append(znak).append(sep)
                            .append(znak).append(klientix).append(znak).append(sep)
                            .append(znak).append(tytul1).append(znak).append(sep)
                            .append(typ).append(sep)
                            .append(znak).append(wyprawka).append(znak).append(sep)
                            .append(znak).append(znak).append(sep)
                            .append(znak).append(znak);

                    String line = wieszDoWszystkiego.toString();
                    // getBytes uses the platform default charset here, while generuj decodes the
                    // buffer with the same default and only then writes it in the chosen encoding.
                    // Non-ASCII text survives only if the default charset can represent it.
                    bw.write(line.getBytes());
                    // Every line, including the last, ends with CRLF.
                    bw.write("\r\n".getBytes());

                    iloscRek++;
                }
            }
// ---------------------------------------koniec eksportu z elixirami--------------------------

        } catch (IOException e) {
            // A write failure is only logged, and the count of lines written so far is still
            // returned.
            log.error(e.getMessage());
        }
        // The record count is the number of lines written, after merging and skipping, not the
        // number of input records.
        return new Wynik().withLiczbaRekordow(iloscRek);
    }
}
