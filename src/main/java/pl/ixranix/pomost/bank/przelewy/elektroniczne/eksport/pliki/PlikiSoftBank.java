package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;

@Component
public class PlikiSoftBank implements PlikiPrzelewu {

    private final static Logger log = LoggerFactory.getLogger(PlikiSoftBank.class);
    
    @Autowired
    private Odbiorcy odbiorcyZListWyplat;
    @Autowired
    private PozycjeListy pozycjeListWyplat;
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;    

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        // The whole file is built in memory first, so nothing reaches the repository unless every
        // record has been formatted.
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            Set<Integer> idList = parametryEksprtu.getIdListy();
            String numerListy = parametryEksprtu.getNrListy();
            String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
            String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) 
                    ?  parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();
            YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            Wynik wynikEksportu = null;
            
            // Both branches read from this list, but only prepareSoftBank uses it; the entity
            // branch formats records from the recipient list.
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

            // Both branches assign wynikEksportu, so it is never null when withPliki is called
            // below.
            if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                wynikEksportu = prepareSoftBankPodmioty(bw, wektor, odbiorcy, wybranyNrKontaOps, daneOps, rokMiesiac, opisPodmiot, opisPodmiot2, numerListy, czyRodzajTytul);
            } else {
                wynikEksportu = prepareSoftBank(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, numerListy);
            }
            
            String fileNamePath = prefiksNazwyPliku + "SoftBank_"; 
            // "{000}" is passed on inside the name pattern that utworzKolejnyPlik receives for the
            // given date.
            fileNamePath = fileNamePath + "{000}";
            fileNamePath = fileNamePath + ".txt";
            
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);

            // Lines were turned into bytes with the platform default charset, and toString decodes
            // them with the same default. The text therefore comes back unchanged, and only here
            // is it encoded with the chosen kodowanie.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());

            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            // A failure to create or write the file is rethrown unchecked, so no result is
            // returned for a file that was not written.
            throw new RuntimeException(ioex);
        }
    }
    
    /**
     * Writes one line per recipient that has a non-empty account number and returns how many lines
     * were written. The wektor, rokMiesiac and czyRodzajTytul parameters are not read here.
     */
    private Wynik prepareSoftBankPodmioty(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, List<OdbiorcaPrzelewu> odbiorcy, String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, String opisPodmiot, String opisPodmiot2, String numerListy, boolean czyRodzajTytul) {
        int iloscRek = 0;
        String sep = ",";
        String znak = "\"";
        try {
            String nazwaOps = "";
            String nrBankuKli = "";
            if (daneOps.getNazwa() != null) {
                if (!daneOps.getNazwa().trim().isEmpty()) {
                    nazwaOps = daneOps.getNazwa().trim();
                }
            }


            // The ordering party field opens with a quote; in this method it is never closed
            // before "|" is appended.
            String zleceniodawca = znak;

            Integer mnoznik = 100;
            StringTokenizer st = null;
            // Names longer than 35 characters are split at whitespace into segments separated by
            // "|". The length check counts the segment's tokens without spaces, so a segment can
            // hold slightly more than 35 characters once spaces are included.
            if (nazwaOps != null && nazwaOps.length() > 35) {
                st = new StringTokenizer(nazwaOps);
                String token = null;
                String newString = "";
                while (st.hasMoreTokens()) {
                    token = st.nextToken();
                    token = token.trim();
                    if ((newString + token).length() > 35) {
                        // A token that would push the current segment past the limit starts a new
                        // segment. A trailing space is trimmed before the separator is added.
                        zleceniodawca = zleceniodawca.trim();
                        zleceniodawca += "|";
                        zleceniodawca += token + " ";
                        // On the last token the trailing space is trimmed, so the field ends
                        // directly in "|" below.
                        if (!st.hasMoreTokens()) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                        newString = "";
                    } else {
                        newString = newString + token;
                        zleceniodawca += token + " ";
                        if (!st.hasMoreTokens()) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                    }

                }
                zleceniodawca += "|";
            } else {
                zleceniodawca += nazwaOps + "|";
            }

            for (int x = 0; x < odbiorcy.size(); x++) {
                OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
                if (odbiorca != null) {
                    // This takes characters 3 to 10 of the account number. A number shorter than
                    // 10 characters is used whole, so no substring exception occurs here.
                    if (odbiorca.getNrKonta().length() >= 10) {
                        nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                    } else {
                        nrBankuKli = odbiorca.getNrKonta();
                    }

                    String jakasLiczba = "";
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumIntegerDigits(2);
                    String nrListy = "NR LISTY " + numerListy;
                    String opis1 = opisPodmiot.toUpperCase().trim();
                    String opis2 = opisPodmiot2.toUpperCase().trim();

                    // Recipients with a blank account number are skipped; they are neither written
                    // nor counted.
                    if (!odbiorca.getNrKonta().trim().isEmpty()) {
                        // The amount is converted to hundredths and rounded to an int, e.g. kwota
                        // "12.34" gives 1234. A kwota that is not a number throws
                        // NumberFormatException, which the IOException handler below does not
                        // catch.
                        String line = sep + sep + znak + kontoOps + znak
                                + sep + znak + odbiorca.getNrKonta() + znak + sep
                                + ((int) NumberUtils.round(mnoznik * Double.parseDouble(odbiorca.getKwota()))) + sep
                                + "111" + sep
                                + LocalDate.now().toString().replaceAll("-", "") + sep
                                + "1" + sep
                                + "1" + sep
                                + sep
                                + sep
                                + "\"" + opis1 + "\"" + sep
                                + "\"" + opis2 + "\"" + sep
                                + "\"" + nrListy + "\"" + sep
                                + "\"\"" + sep
                                + "\"" + daneOps.getUlica() + "\"" + sep
                                + "\"" + daneOps.getUlica() + "\","
                                + "0,,,,,,,,,0,,,,0,0,0,0,,,\"\"" + sep
                                + "\"\"" + sep
                                + "0" + sep
                                + "0" + sep
                                + nrBankuKli + sep
                                + "616" + sep
                                + jakasLiczba + sep
                                + "616" + sep
                                + "111" + sep
                                + "0,0,1,0,\"\"" + sep
                                + odbiorca.getSoftBankPodmiotyAdresat(sep)
                                + "616,,,1,\"\"" + sep
                                + sep;

                        // getBytes uses the platform default charset, which matches the decoding
                        // done by bw.toString() in generuj.
                        bw.write(line.getBytes());
                        // Each record ends with CRLF, whatever the operating system.
                        bw.write("\r\n".getBytes());
                        iloscRek++;
                    }
                }
            }
        } catch (IOException e) {
            log.error(e.getMessage());
        }

        return new Wynik().withLiczbaRekordow(iloscRek);
    }    

    /**
     * Writes one line per claimant and entity group from wektor. Amounts are net values
     * (kwotaSumaDouble minus naleznosc) summed over adjacent records.
     */
    private Wynik prepareSoftBank(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, String numerListy) {
        int iloscRek = 0;
        String sep = ",";
        String znak = "\"";
        try {
            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "";
            String kodKli = "";
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            StringTokenizer st = null;

            for (int x = 0; x < wektor.size(); x++) {
                Map<String, Object> rekord = wektor.get(x);
                // A group whose summed net amount is zero or negative is skipped after the merge
                // below.
                double wynik = (double)rekord.get("kwotaSumaDouble") - (double)rekord.get("naleznosc");
                String numerKlientaDec = (String) rekord.get("osobaDecId");
                String numerPodmiotu = (String) rekord.get("podmiot.id");
                // The following records are merged while Listy.porownaj matches them to the same
                // claimant and entity. This only groups records that are adjacent, so wektor must
                // be ordered by these keys.
                for (int j = x + 1; j < wektor.size(); j++) {
                    if (!Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j))) {
                        break;
                    }
                    Map<String, Object> map2 = wektor.get(j);

                    wynik = wynik + (double)map2.get("kwotaSumaDouble") - (double)map2.get("naleznosc");

                    // Moving x forward makes the outer loop skip the merged records. Their net
                    // amounts were added to wynik even if they are negative, and only the first
                    // record's account, address and benefit code are written.
                    x = j;
                }
                if (wynik <= 0) {
                    continue;
                }

                // These are reset for every group so that values from the previous line do not
                // carry over.
                miejscowosc = "";
                ulica = "";
                imie = "";
                nazwisko = "";
                kontoKli = "";
                miejscowoscOps = "";
                ulicaOps = "";
                nazwaOps = "";
                kodKli = "";

                // Account priority: the individual account, then os.nr_konta, then
                // osobaDec.nr_konta. A group with none of them is skipped and not counted.
                if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
                } else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
                } else if (((String) rekord.get("osobaDec.nr_konta")) != null) {
                    if (!((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
                        kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("osobaDec.nr_konta"));
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }

                if (rekord.get("osobaDec.miejscowosc") != null) {
                    if (!((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
                        // The town starts with a space, so the output field reads "postal code"
                        // then a single space, then another space, then the town.
                        miejscowosc += " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                    }
                }

                if (rekord.get("osobaDec.ulica") != null) {
                    if (!((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                        ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                    }
                }

                if (rekord.get("osobaDec.nr_domu") != null) {
                    if (!((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
                        ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                    }
                }
                if (rekord.get("osobaDec.nr_lokalu") != null) {
                    if (!((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                        ulica += "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    }
                }
                if (rekord.get("osobaDec.imie") != null) {
                    if (!((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
                        imie = ((String) rekord.get("osobaDec.imie")).trim();
                    }
                }
                if (rekord.get("osobaDec.nazwisko") != null) {
                    if (!((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
                        nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                    }
                }

                String klientPesel = "";
                if (rekord.get("os.pesel") != null) {
                    klientPesel = (String) rekord.get("os.pesel");
                }

                // A missing postal code makes toString throw, which leaves kodKli empty.
                try {
                    kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
                } catch (Exception e) {
                    kodKli = "";
                }


                // The organisation's address does not depend on the record, yet it is rebuilt for
                // every group.
                if (daneOps.getKodPocztowy() != null) {
                    if (!daneOps.getKodPocztowy().trim().isEmpty()) {
                        miejscowoscOps = daneOps.getKodPocztowy().trim();
                    }
                }
                if (daneOps.getMiejscowosc() != null) {
                    if (!daneOps.getMiejscowosc().trim().isEmpty()) {
                        miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
                    }
                }

                if (daneOps.getUlica() != null) {
                    if (!daneOps.getUlica().trim().isEmpty()) {
                        ulicaOps = daneOps.getUlica().trim();
                    }
                }

                if (daneOps.getNrDomu() != null) {
                    if (!daneOps.getNrDomu().trim().isEmpty()) {
                        ulicaOps += " " + daneOps.getNrDomu().trim();
                    }
                }
                if (daneOps.getNrLokalu() != null) {
                    if (!daneOps.getNrLokalu().trim().isEmpty()) {
                        ulicaOps += "/" + daneOps.getNrLokalu().trim();
                    }
                }

                if (daneOps.getNazwa() != null) {
                    if (!daneOps.getNazwa().trim().isEmpty()) {
                        nazwaOps = daneOps.getNazwa().trim();
                    }
                }

                String zleceniodawca = znak;
                if (nazwaOps != null && nazwaOps.length() > 35) {
                    st = new StringTokenizer(nazwaOps);
                    String token = null;
                    String newString = "";
                    while (st.hasMoreTokens()) {
                        token = st.nextToken();
                        token = token.trim();
                        if ((newString + token).length() > 35) {
                            zleceniodawca = zleceniodawca.trim();
                            zleceniodawca += "|";
                            zleceniodawca += token + " ";
                            if (!st.hasMoreTokens()) {
                                zleceniodawca = zleceniodawca.trim();
                            }
                            newString = "";
                        } else {
                            newString = newString + token;
                            zleceniodawca += token + " ";
                            if (!st.hasMoreTokens()) {
                                zleceniodawca = zleceniodawca.trim();
                            }
                        }

                    }
                    zleceniodawca += "|";
                } else {
                    zleceniodawca += nazwaOps + "|";
                }

                // This field holds name segments, street and "postal code town" separated by "|"
                // inside a single quoted field.
                zleceniodawca += ulicaOps + "|" + miejscowoscOps + znak;

                String kodSwiadczenia = null;
                String nazwaZestawu = null;
                if ((String) rekord.get("swiadczenie.kod") != null) {
                    if (!((String) rekord.get("swiadczenie.kod")).trim().isEmpty()) {
                        kodSwiadczenia = ((String) rekord.get("swiadczenie.kod")).trim();
                    }
                }

                ZasilekBean zb = ZasilkiUtils.getZasilekByKod(kodSwiadczenia);

                // An unrecognised group number, or a missing code (zb null), leaves nazwaZestawu
                // null, which is written as an empty text below.
                switch (zb != null ? zb.getZestaw() : 0) {
                    case 1:
                        nazwaZestawu = "ZASIŁEK STAŁY";
                        break;
                    case 3:
                        nazwaZestawu = "ZASIŁEK OKRESOWY";
                        break;
                    case 5:
                        nazwaZestawu = "ZASIŁEK CELOWY";
                        break;
                    case 9:
                        nazwaZestawu = "ZASIŁEK POSIŁKI CELOWE";
                        break;
                    case 10:
                        nazwaZestawu = "ZASIŁEK POSIŁKI";
                        break;
                    case 11:
                        nazwaZestawu = "ZASIŁEK USŁUGI";
                        break;
                    case 13:
                        nazwaZestawu = "ZASIŁEK OGÓLNY";
                        break;
                    case 14:
                        nazwaZestawu = "ZASIŁEK DPS";
                        break;
                    case 15:
                        nazwaZestawu = "ZASIŁEK SCHRONIENIE";
                        break;
                    case 30:
                        nazwaZestawu = "SKŁADKA ZDROWOTNA";
                        break;
                    case 31:
                        nazwaZestawu = "SKŁADKA EM-REN";
                        break;
                }

                String nazwaZasilku = nazwaZestawu != null ? nazwaZestawu : "";
                String jakasLiczba = "";
                String zaOkres = "ZA M-C ";
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMinimumIntegerDigits(2);
                // The month is padded to two digits, e.g. month 3 of a year written as "ZA M-C 03
                // " followed by the year.
                zaOkres += nf.format(rokMiesiac.getMonthValue()) + " " + rokMiesiac.getYear();
                String nrListy = "NR LISTY " + numerListy;

                // wynik is written in hundredths, as for entities, e.g. 12.5 becomes 1250. The
                // date is today's date in yyyyMMdd form, not dzis from the parameters.
                String line = sep + sep + znak + kontoOps + znak
                        + sep + "" + znak + kontoKli + znak + sep
                        + ((int) NumberUtils.round(100 * wynik)) + sep
                        + "111" + sep
                        + LocalDate.now().toString().replaceAll("-", "") + sep
                        + "1" + sep
                        + "1" + sep
                        + sep
                        + sep
                        + "\"" + (kodSwiadczenia != null ? Adnotacje.komornicza(Swiadczenie.Kod.valueOf(kodSwiadczenia)) : "") + nazwaZasilku + "\"" + sep
                        + "\"" + zaOkres + "\"" + sep
                        + "\"" + nrListy + "\"" + sep
                        + "\"\"" + sep
                        + "\"" + daneOps.getUlica() + "\"" + sep
                        + "\"" + daneOps.getUlica() + "\","
                        + "0,,,,,,,,,0,,,,0,0,0,0,,,\"" + klientPesel + "\"" + sep
                        + "\"\"" + sep
                        + "0" + sep
                        + "0" + sep
                        + (kontoKli.length() >= 10 ? kontoKli.substring(2, 10) : kontoKli) + sep
                        + "616" + sep
                        + jakasLiczba + sep
                        + "616" + sep
                        + "111" + sep
                        + "0,0,1,0,\"" + klientPesel + "\"" + sep
                        + "\"" + imie.toUpperCase() + " " + nazwisko.toUpperCase() + "\"" + sep
                        + sep
                        + "\"" + kodKli.toUpperCase() + " " + miejscowosc.toUpperCase() + "\"" + sep
                        + "\"" + ulica.toUpperCase() + "\"" + sep
                        + "616,,,1,\"" + klientPesel + "\"" + sep
                        + sep;

                bw.write(line.getBytes());
                bw.write("\r\n".getBytes());
                iloscRek++;
            }

        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }
    
}
