package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Builds bank transfer export files into the shared bw stream and counts written records in
 * iloscRek. Both fields hold state between calls, so one instance should serve one export at a
 * time.
 */
public class PrzelewAction extends SecureDispatchAction {

    ByteArrayOutputStream bw;
    int iloscRek;

    /**
     * Writes one tagged text block per merged recipient run, with fixed payee bank details and the
     * office account suffix as the payer reference.
     */
    private void prepareCitiPrzekaz(Vector wektor,
            DaneUzytkownika daneOps,
            String nazweMiesiaca,
            HashMap map,
            String line1,
            String line2,
            boolean czyListaWTyt,
            String opcjaTytul,
            boolean czyRodzajTytul) {
        int odrzucono = 0;
        ArrayList listaTMP = new ArrayList();
        String title = "";

        if (czyListaWTyt) {
            title = sprawdzCzyJedenZestawSwiadczen(wektor);
        }

        java.util.Date today = new java.util.Date();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("dd/MM/yy");
        String todayString = formatter.format(today);

        try {
            String katalog = "";

            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "34103015080000000100008009";
            String nrBankuKli = "10301508";
            String daneBanku = "Bank Handlowy w Warszawie SA\r\nUl.Senatorska 16\r\n00-923 Warszawa";
            String pocztaKli = "";
            String kodKli = "";

            String kontoOps = this.clear(daneOps.getNrKonta()); // bank OPS
            String prefixOps = "";
            try {
                // Keeps the last 10 characters of the cleaned office account. If the account is
                // shorter than 10 characters, or null, the exception is swallowed and prefixOps
                // stays empty.
                prefixOps = kontoOps.substring(kontoOps.length() - 10, kontoOps.length());
            } catch (Exception e) {
            }

            // przegladam wektor z rekordami
            int counter = 0;
            for (int x = 0; x < wektor.size(); x++) {
                HashMap rekord = (HashMap) wektor.get(x);
                // rekord and poz are the same map. Address and name fields are read through poz,
                // and amount and list fields through rekord. Both come only from the first record
                // of a merged run.
                HashMap poz = (HashMap) wektor.get(x);

                // Only the first record of a run is tested for a positive balance. Later records
                // in the run are summed without this check, so a run can still give a zero or
                // negative total.
                if ((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc") > 0) {

                    // ----- dodaj zasilek - poczatek -------------------------------------------------
                    double wartosc = (Double) rekord.get("kwotaSumaDouble");
                    double naleznosc = (Double) rekord.get("naleznosc");
                    double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                    int ilosc = 0;
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");

                    // Runs of records that ListaAction.porownaj matches to the same decision
                    // person and entity are merged into one transfer. The scan stops at the first
                    // non-matching record, so only adjacent records are merged; the input must
                    // already be sorted by that key.
                    for (int j = x + 1; (j < wektor.size()); j++) {
// sprawdzam czy trzeba sumowac
                        if (ListaAction.porownaj(
                                numerKlientaDec,
                                numerPodmiotu,
                                (Map) wektor.get(j)) == true) {
                            Map map2 = (Map) wektor.get(j);
                            wartosc = wartosc + (Double) map2.get("kwotaSumaDouble");
                            naleznosc = naleznosc + (Double) map2.get("naleznosc");
                            // The sum accumulates the difference per record. Example: records
                            // 100.00/20.00 and 50.00/0.00 give wynik 130.00.
                            wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                            // Moving x onto the last merged record makes the outer loop resume
                            // after the run. Without it, each merged record would also be written
                            // as its own transfer.
                            x = j;
                            ilosc++;
                        } else {
                            break;
                        }
                    }

                    String wynikStr = NumberUtils.getProperPolishDoubleDot(wynik);


                    /** zapis PRZELEW ************************************************* */
                    /** wypelnienie danych */
                    /** **** Odbiorca ****************************************** */
                    miejscowosc = "";
                    ulica = "";
                    imie = "";
                    nazwisko = "";
                    pocztaKli = "";
                    kodKli = "";

                    if (poz.get("osobaDec.miejscowosc") != null && ((String) poz.get(
                            "osobaDec.miejscowosc")).trim().length() > 0) {
                        // A leading space is added here and removed later by miejscowosc.trim()
                        // when the line is written.
                        miejscowosc += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                    }
                    if (poz.get("osobaDec.ulica") != null && ((String) poz.get(
                            "osobaDec.ulica")).trim().length() > 0) {
                        ulica = ((String) poz.get("osobaDec.ulica")).trim();
                    }
                    if (poz.get("osobaDec.nr_domu") != null && ((String) poz.get(
                            "osobaDec.nr_domu")).trim().length() > 0) {
                        ulica += " " + ((String) poz.get("osobaDec.nr_domu")).trim();
                    }
                    if (poz.get("osobaDec.nr_lokalu") != null && ((String) poz.get(
                            "osobaDec.nr_lokalu")).trim().length() > 0) {
                        ulica += " m " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                    }
                    if (poz.get("osobaDec.imie") != null && ((String) poz.get("osobaDec.imie")).trim().length() > 0) {
                        imie = ((String) poz.get("osobaDec.imie")).trim();
                    }
                    if (poz.get("osobaDec.nazwisko") != null && ((String) poz.get(
                            "osobaDec.nazwisko")).trim().length() > 0) {
                        nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
                    }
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

                    // Each record is a block of numbered field tags, each tag followed by its
                    // value on the next line, ending with "-1". The CRLF before every block except
                    // the first separates the blocks without a leading blank line.
                    String line = "";
                    if (counter != 0) {
                        line += "\r\n";
                    }
                    // The tag order 0, 11, 1, 2, 3, 4, 6, 7, 8, 9 is kept as written; the file
                    // reader depends on these positions.
                    line += "0" + "\r\n";
                    line += "11" + "\r\n";
                    line += "1" + "\r\n";
                    // The postcode is written without its hyphen, e.g. "00-923" becomes "00923".
                    line += kodKli.replace("-", "") + "\r\n";
                    line += "2" + "\r\n";
                    line += prefixOps + "\r\n";
                    line += "3" + "\r\n";
                    line += nrBankuKli + "\r\n";
                    line += "4" + "\r\n";
                    line += kontoKli + "\r\n";
                    line += "6" + "\r\n";
                    line += daneBanku + "\r\n";
                    line += "7" + "\r\n";
                    line += wynikStr + "\r\n";
                    line += "8" + "\r\n";
                    line += todayString + "\r\n";
                    line += "9" + "\r\n";

                    String nrListy = (String) rekord.get("lista.numer");
                    String dataListy = (String) rekord.get("lista.data");

                    // In this branch the title is built and cut to 35 characters in sb, but sb is
                    // never appended to line. Field 9 then ends with no text after the "9" tag.
                    if (czyListaWTyt) {
                        String addTytul = "";
                        if (opcjaTytul != null && opcjaTytul.length() > 0) {
                            addTytul = opcjaTytul;
                        }
                        String wierszTytulu = "Lista nr " + nrListy + " z dnia " + dataListy + " " + addTytul;
                        StringBuilder sb = new StringBuilder(wierszTytulu);
                        if (sb.length() > 35) {
                            sb.delete(35, sb.length());
                        }
                    } else {
                        if (line1 != null && line1.length() > 0) {
                            line += line1;
                        } else {
                            line += title + nazweMiesiaca;
                        }
                    }

                    line += "\r\n";

                    line += imie;
                    line += " ";
                    line += nazwisko;
                    line += "\r\n";
                    line += ulica;
                    line += "\r\n";
                    line += miejscowosc.trim();
                    // "+Z" is appended directly after the trimmed town, with no separator.
                    line += "+Z";
                    line += "\r\n";
                    line += "-1";

                    bw.write(line.getBytes());
                    iloscRek++;
                    counter++;

                } else {
                    // Records with a non-positive balance are only logged and counted in
                    // odrzucono; no block is written for them.
                    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " 
                            + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                    odrzucono++;
                }
            }

            // Closing bw happens inside the try, so an IOException on an earlier write skips the
            // close. bw is a shared field, so each call writes into whatever stream was assigned
            // to it beforehand.
            bw.close();
        } catch (java.io.IOException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Writes one semicolon-separated line per recipient that has a non-blank account number;
     * recipients without an account are skipped silently.
     */
    private void prepareAndrychowPodmioty(Vector odbiorcy,
            DaneUzytkownika daneOps,
            int miesiac,
            int rok,
            String nazweMiesiaca,
            String tekst,
            String numerListy,
            HashMap map,
            String opisPodmiot,
            String opisPodmiot2,
            boolean czyRodzajTytul) {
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
                Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x);
                Integer tmp = new Integer(100);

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
                    kontoOps = clear(daneOps.getNrKonta().trim());
                    if (kontoOps.length() >= 10) {
                        nrBankuOps = kontoOps.substring(2, 10);
                    } else {
                        nrBankuOps = kontoOps;
                    }
                }
                kontoOdb = this.clear(odbiorca.getNrKonta());
                // Every address getter on odbiorca is called with trim() outside try, so a null
                // street, house number, flat number, town or name throws NullPointerException.
                // Only poczta and postcode are guarded.
                if (kontoOdb.trim().length() != 0) {
                    if (kontoOdb.length() >= 10) {
                        nrBankuOdb = kontoOdb.substring(2, 10);
                    } else {
                        nrBankuOdb = kontoOdb;
                    }

                    miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
                    ulicaOdb = odbiorca.getUlica().trim();
                    ulicaOdb += " " + odbiorca.getNrDomu().trim();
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
                        ulicaOps += "/" + daneOps.getNrLokalu().trim();
                    }
                    if (daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0) {
                        nazwaOps = daneOps.getNazwa().trim();
                    }

                    // podzial nazwy zleceniodawcy na wiersze oddzielone znakiem |
                    // dlugosc graniczna 35
                    int ilePipe = 0;
                    String zleceniodawca = "" + znak; // dodaje znak "
                    // Names longer than 35 characters are split into segments separated by "|". A
                    // token that would push the running text over 35 starts a new segment. The
                    // running text is counted without spaces, so a segment may exceed 35
                    // characters when its spaces are included.
                    if (nazwaOps != null && nazwaOps.length() > 35) {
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

                                newString = "";
                            } else {
                                newString += token;
                                zleceniodawca += token + " ";
                                if (st.hasMoreTokens() == false) {
                                    zleceniodawca = zleceniodawca.trim();
                                }
                            }
                        }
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


                    daneOdb = (odbiorca.getNazwa()).trim();

                    daneOdb += " " + kodOdb.trim();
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

                    bw.write(line.getBytes());
                    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    iloscRek++;

                }
            }
            bw.close();

        } catch (java.io.IOException e) {
            System.out.println(e.getMessage());
        }
    }

}
