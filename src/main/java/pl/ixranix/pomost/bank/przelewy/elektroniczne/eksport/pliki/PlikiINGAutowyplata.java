package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;

@Component
public class PlikiINGAutowyplata implements PlikiPrzelewu {

    private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);
    @Autowired
    private PozycjeListy pozycjeListWyplat;
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        // The whole file is built in memory first because the header needs the count and sum of
        // all payouts, and those are known only after every record is processed.
        try (ByteArrayOutputStream strumienBajtow = new ByteArrayOutputStream()) {

            boolean czyOgraniczacTytul = parametryEksprtu.isCzyOgraniczacTytul();
            boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            boolean dodacOdbiorce = parametryEksprtu.isCzyDodacOdbiorce();
            String dataWyplaty = parametryEksprtu.getDataWyplaty();
            String idKlientaAutowyplaty = parametryEksprtu.getIdKlientaAutowyplaty();
            String numerListy = parametryEksprtu.getNrListy();
            String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
            String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
            // A non-empty prefix is trimmed and joined to the name with "_". A null or empty
            // prefix adds nothing.
            String prefiksNazwyPliku = Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? "" : parametryEksprtu.getPrefiksNazwyPliku().trim() + "_";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            Wynik wynikEksportu = prepareBSAutowyplataING(strumienBajtow, wektor, wybranyNrKontaOps, daneOps, tytulPrzelewu1, tytulPrzelewu2, numerListy, dodacOdbiorce, czyRodzajTytul, czyOgraniczacTytul, dataWyplaty, idKlientaAutowyplaty);

            String fileNamePath = prefiksNazwyPliku + "INGAutowyplata_Nr";
            // The {000} placeholder is passed unchanged to the repository, which creates the next
            // file for the day.
            fileNamePath += "{000}";
            fileNamePath += ".ing";

            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // The file is written in the encoding taken from the parameters.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(strumienBajtow.toString(StandardCharsets.UTF_8.name()));

            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    private Wynik prepareBSAutowyplataING(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps,
                                          String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean czyDodacOdbiorce, boolean czyRodzajTytul, boolean czyOgraniczacTytul,
                                          String dataWyplaty, String idKlientaAutowyplaty) {
        int iloscRek = 0;
        String sep = ";";
        String string = "\"";
        String miejscowosc;
        String ulica;
        String imie;
        String nazwisko;
        String miejscowoscKli;
        String kodKli;
        String miejscowoscOps;
        String ulicaOps;
        String nazwaOps;
        String nazwaListy;
        String zleceniodawca;
        String klientix;
        String token;
        String newString;

        BigDecimal sumaWyplat = BigDecimal.ZERO;
        StringTokenizer st;
        int iloscWyplat = 0;
        List<String> liniePrzelewu = new ArrayList<>();
        try {
            miejscowosc = "";
            ulica = "";
            imie = "";
            nazwisko = "";
            miejscowoscKli = "";
            kodKli = "";
            miejscowoscOps = "";
            ulicaOps = "";
            nazwaOps = "";
            int nrLinii = 0;
            for (int x = 0; x < wektor.size(); x++) {
                Map<String, Object> rekord = wektor.get(x);
                nazwaListy = (String) rekord.get("nazwa_listy");
                double wynik = (Double) rekord.get("kwotaSumaDouble") - ((Double) rekord.get("naleznosc"));
                String numerKlientaDec = (String) rekord.get("osobaDecId");
                String numerPodmiotu = (String) rekord.get("podmiot.id");
                // kolejne pozycje tej samej osoby sumowane są w jedną wypłatę
                for (int j = x + 1; j < wektor.size(); j++) {
                    if (Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j))) {
                        Map<String, Object> map2 = wektor.get(j);
                        wynik = wynik + ((Double) map2.get("kwotaSumaDouble") - ((Double) map2.get("naleznosc")));
                        x = j;
                    } else {
                        break;
                    }
                }
                // A person's rows are summed first. A payout whose total does not exceed the
                // amount due is skipped.
                if (wynik <= 0) {
                    continue;
                }
                miejscowosc = "";
                ulica = "";
                imie = "";
                nazwisko = "";
                miejscowoscKli = "";
                miejscowoscOps = "";
                ulicaOps = "";
                nazwaOps = "";
                kodKli = "";
                // A leading space is added so the town reads apart from the street in the address
                // field.
                if (rekord.get("osobaDec.miejscowosc") != null && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
                    miejscowosc = miejscowosc + " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                }
                if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                    ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                }
                if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
                    ulica = ulica + " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                }
                if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                    ulica = ulica + "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                }
                if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
                    imie = ((String) rekord.get("osobaDec.imie")).trim();
                }
                if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
                    nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                }
                // A missing town or postal code throws on toString. That exception is swallowed
                // and the field is left empty.
                try {
                    miejscowoscKli = "" + rekord.get("osobaDec.miejscowosc").toString().trim();
                } catch (Exception e) {
                    miejscowoscKli = "";
                }
                String klientPesel = "";
                if (rekord.get("os.pesel") != null) {
                    klientPesel = (String) rekord.get("os.pesel");
                }
                String klientNrDok = "";
                if (rekord.get("os.numer_dokumentu") != null) {
                    klientNrDok = (String) rekord.get("os.numer_dokumentu");
                }
                try {
                    kodKli = "" + rekord.get("osobaDec.kod_pocztowy").toString().trim();
                } catch (Exception e) {
                    kodKli = "";
                }

                if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
                    miejscowoscOps = "" + (daneOps.getKodPocztowy()).trim();
                }

                if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
                    miejscowoscOps = miejscowoscOps + " " + (daneOps.getMiejscowosc()).trim();
                }

                if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
                    ulicaOps = daneOps.getUlica().trim();
                }
                if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
                    ulicaOps = ulicaOps + " " + daneOps.getNrDomu().trim();
                }
                if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
                    ulicaOps = ulicaOps + "/" + daneOps.getNrLokalu().trim();
                }

                if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
                    nazwaOps = (daneOps.getNazwa()).trim();
                }

                zleceniodawca = string;
                klientix = "";
                // Names over 35 characters are split at whitespace into segments separated by "|".
                // The length check joins tokens without spaces, so a segment may run a little past
                // 35 once spaces are counted.
                if (nazwaOps != null && nazwaOps.length() > 35) {
                    st = new StringTokenizer(nazwaOps);
                    token = null;
                    newString = "";
                    while (st.hasMoreTokens()) {
                        token = st.nextToken();
                        token = token.trim();
                        if ((newString + token).length() > 35) {
                            zleceniodawca = zleceniodawca.trim();
                            zleceniodawca = zleceniodawca + "|";
                            zleceniodawca = zleceniodawca + token + " ";
                            if (!st.hasMoreTokens()) {
                                zleceniodawca = zleceniodawca.trim();
                            }
                            newString = "";
                            continue;
                        }
                        newString = newString + token;
                        zleceniodawca = zleceniodawca + token + " ";
                        if (!st.hasMoreTokens()) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                    }
                    if (!czyOgraniczacTytul) {
                        zleceniodawca = zleceniodawca + "|";
                    }
                } else {
                    zleceniodawca = zleceniodawca + nazwaOps;
                    if (!czyOgraniczacTytul) {
                        zleceniodawca = zleceniodawca + "|";
                    }
                }
                klientix = new String((imie).toUpperCase() + "|" + (nazwisko).toUpperCase() + "|" + ulica.toUpperCase() + "|" + kodKli + " " + miejscowoscKli.toUpperCase() + "|");
                if (! czyOgraniczacTytul) {
                    zleceniodawca = zleceniodawca + ulicaOps + "|" + miejscowoscOps;
                    // The sender block is padded with "|" until it holds three separators, giving
                    // a fixed four-field layout.
                    int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                    if (countNumber != 3) {
                        for (int i = 0; i < (3 - countNumber); i++) {
                            zleceniodawca = zleceniodawca + "|";
                        }
                    }
                } else {
                    // In limited mode the recipient block is hard-cut to 35 characters, even
                    // mid-word.
                    if (klientix.length() > 35) {
                        klientix = klientix.substring(0, 35);
                    }
                }
                zleceniodawca = zleceniodawca + string;

                if (tytulPrzelewu1 != null) {
                    tytulPrzelewu1 = (tytulPrzelewu1).trim();
                }
                if (tytulPrzelewu2 != null) {
                    tytulPrzelewu2 = (tytulPrzelewu2).trim();
                }

                // The double sum is rounded half-up to two decimals, e.g. 10.5 becomes 10.50. The
                // same rounded value goes into the line and into the header sum, so the two stay
                // consistent.
                BigDecimal kwota = BigDecimal.valueOf(wynik).setScale(2, RoundingMode.HALF_UP);
                // The start date comes from the system clock, not from the export parameters.
                LocalDate dataOd = LocalDate.now();
                LocalDate dataDo;
                // A given payout date must be ISO yyyy-MM-dd. A parse failure is not an
                // IOException, so it propagates out of this method. Without a date, the end is one
                // month after today, e.g. 2024-01-31 gives 2024-02-29.
                if ((dataWyplaty != null) && !"".equals(dataWyplaty.trim())) {
                    dataDo = LocalDate.parse(dataWyplaty);
                } else {
                    dataDo = dataOd.plusMonths(1);
                }
                // The line number is post-incremented, so the first line is numbered 0000. The
                // reference field further on reads the already incremented value, so the same
                // line's reference ends in /1.
                String line = String.format("%04d", nrLinii++) + sep + string +
                        "1" + string + sep +
                        string + klientPesel.trim() + string + sep +
                        string + klientNrDok.trim().replace(" ", "") + string + sep +
                        string + kontoOps + string + sep +
                        string + kwota + string + sep +
                        string + "PLN" + string + sep +
                        string + StringUtils.left("Nr listy " + (numerListy) + ", tytułem: " + nazwaListy, 34) + string + sep +
                        string + (idKlientaAutowyplaty) + "/" + numerKlientaDec + "/" + (nrLinii) + string + sep +
                        string + (dataOd).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + string + sep +
                        string + (dataDo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + string + sep +
                        string + imie + " " + nazwisko + string + sep +
                        string + ulica + miejscowosc + string +
                        "\r\n";
                liniePrzelewu.add(line);
                sumaWyplat = sumaWyplat.add(kwota);
                iloscWyplat++;
                iloscRek++;
            }
            // The header carries the identifier, the payout count and the total. It is written
            // before the lines, which is why the lines are collected in a list first.
            String naglowek = string + "W" + string + sep +
                    string + (idKlientaAutowyplaty) + string + sep +
                    string + iloscWyplat + string + sep +
                    string + sumaWyplat + string + "\r\n";
            // The bytes use UTF-8. generuj converts them back with toString, which also uses
            // UTF-8, and then writes them in the chosen encoding.
            bw.write(naglowek.getBytes(StandardCharsets.UTF_8));
            for (String linia : liniePrzelewu) {
                bw.write(linia.getBytes(StandardCharsets.UTF_8));
            }

        } catch (IOException e) {
            // A write error is only logged, and the record count is still returned.
            log.error(e.getMessage());
        }

        // The count is the number of payout lines after merging, not the number of input rows. An
        // empty list gives 0, with a header showing 0 payouts and sum 0.
        return new Wynik().withLiczbaRekordow(iloscRek);
    }
}
