package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;

@Component
public class PlikiPko2 implements PlikiPrzelewu {
    @Autowired
    private pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.Odbiorcy odbiorcyZListWyplat;
    @Autowired
    private PozycjeListy pozycjeListWyplat;
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try {
            try (ByteArrayOutputStream bufor = new ByteArrayOutputStream();) {
                boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
                Set<Integer> idList = parametryEksprtu.getIdListy();
                String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
                String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
                Charset kodowanie = parametryEksprtu.kodowanie();
                LocalDate dzis = parametryEksprtu.getDzis();

                Wynik wynikEksportu = null;

                // Subject recipients come from the payment lists. Every other addressee type is
                // built from the individual list entries.
                if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                    List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                    wynikEksportu = preparePko2Podmioty(bufor, odbiorcy, opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                    wynikEksportu = preparePko2(bufor, wektor, czyRodzajTytul);
                }

                // Both builders always return exactly one name, so index 0 always exists.
                String fileNamePath = wynikEksportu.getPliki().get(0);
                String[] skladnikiNazwy = fileNamePath.split("_");
                // The names built below have no underscore, so the whole name is kept. For
                // example, "SOC.c05" becomes "{000}_SOC.c05". If there is an underscore, only the
                // part after the first one is kept.
                String nowaNazwa = "{000}_" + (skladnikiNazwy.length > 1 ? skladnikiNazwy[1] : fileNamePath);
                Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, nowaNazwa);
                // The buffer was filled through getBytes() in the platform charset, and toString()
                // decodes it with that same charset. The sink then re-encodes the text in the
                // export charset, so only this line decides the encoding of the file.
                MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bufor.toString());
                // The builder's name is replaced with the name the repository actually created.
                return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
            }
        } catch (IOException ioex) {
            // This wraps the exception so it passes through the interface method, which has no
            // throws clause.
            throw new RuntimeException(ioex);
        }
    }

    /**
     * Zapisuje do bufora rekordy odbiorców (podmiotów) i zwraca wynik z nazwą pliku.
     */
    private Wynik preparePko2Podmioty(ByteArrayOutputStream bufor, List<OdbiorcaPrzelewu> odbiorcy,
                                      String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) throws IOException {

        int iloscRek = 0;
        double sumaRek = 0.0d;
        LocalDate dzis = LocalDate.now();
        // The month and day are joined without padding, so this field has no fixed length.
        String sDataDzis = "" + dzis.getYear() + dzis.getMonthValue() + dzis.getDayOfMonth();
        String naglowek = "N;" + sDataDzis + ";";
        // The header and the records are written with getBytes() in the platform charset. generuj
        // decodes them with that same charset before writing the file.
        bufor.write(naglowek.getBytes());
        bufor.write(new String("\r\n").getBytes());

        for (int x = 0; x < odbiorcy.size(); x++) {
            OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
            iloscRek++;
            // The amount is counted in grosze, cut to an int. For example, 12.345 becomes 1234.
            sumaRek += Double.valueOf(Double.valueOf(odbiorca.getKwota()) * 100).intValue();

            String ulicaOdb = "";
            String domOdb = "";
            String lokalOdb = "";
            String kodOdb = "";
            String miejscowoscOdb = "";

            // Every address getter must return non-null, because trim() is called on it directly.
            ulicaOdb = odbiorca.getUlica().trim();
            domOdb = odbiorca.getNrDomu().trim();
            lokalOdb = odbiorca.getNrLokalu().trim();
            kodOdb = odbiorca.getKodPocztowy().trim();
            miejscowoscOdb = odbiorca.getMiejscowosc().trim();

            String idUmowy = "UX29";
            String typDokumentu = "";
            String nrDokumentu = "";
            String nazwiskoPanienskie = "";
            String klientKodPocztowy = kodOdb;
            String prefiks_UlicaKlient_NrDomu = "UL. " + ulicaOdb + " " + domOdb;
            // When both the street and the house number are empty, the bare "UL." prefix is
            // dropped so the field stays empty.
            if (prefiks_UlicaKlient_NrDomu.trim().equals("UL.")) {
                prefiks_UlicaKlient_NrDomu = "";
            }
            String klientMiejscowosc = miejscowoscOdb;
            String klientDataUr = "";
            String miejsceUrodzenia = "";
            String imieMatki = "";
            String imieOjca = "";
            String nazwiskoPanienskieMatki = "";
            String klientWyksztalcenie = "";
            String korespNazwisko = "";
            String korespImie = "";
            String korespUlica = prefiks_UlicaKlient_NrDomu;
            String korespMiejscowosc = miejscowoscOdb;
            String korespNrLokalu = lokalOdb;
            String korespKodPoczt = klientKodPocztowy;
            String dataZamknieciaRachunku = "";
            String idRachunku = "";
            String idKarty = "";

            // In this variant the PESEL, surname and first name fields are left empty, and the
            // document code is always "" because typDokumentu is empty.
            String line = idUmowy + ";" + ";" + ";" + ";" + getDokKodPko(typDokumentu) + ";"
                    + nrDokumentu + ";"
                    + nazwiskoPanienskie + prefiks_UlicaKlient_NrDomu + ";"
                    + lokalOdb + ";" + klientKodPocztowy + ";" + klientMiejscowosc + ";" + klientDataUr
                    + ";" + miejsceUrodzenia + ";" + imieOjca + ";" + imieMatki
                    + ";" + nazwiskoPanienskieMatki + ";" + klientWyksztalcenie + ";" + korespNazwisko
                    + ";" + korespImie + ";" + korespUlica + ";" + korespNrLokalu + ";" + korespKodPoczt
                    + ";" + korespMiejscowosc + ";" + dataZamknieciaRachunku + ";" + idRachunku + ";" + idKarty + "\r\n";
            bufor.write(line.getBytes());
        }
        // The control record gives the number of written records. It has no trailing CRLF.
        String rekordKontrolny = "K;" + iloscRek;
        bufor.write(rekordKontrolny.getBytes());
        // Wytwarzanie nazwy pliku.
        String numerRozliczeniowyOddzialu = "";
        // This takes the last four characters of the branch number, or the whole string if it is
        // shorter. With the empty value above, it adds nothing.
        String cyfry4Ostatnie = numerRozliczeniowyOddzialu.length() >= 4
                ? numerRozliczeniowyOddzialu.substring(
                numerRozliczeniowyOddzialu.length() - 4, numerRozliczeniowyOddzialu.length())
                : numerRozliczeniowyOddzialu;
        // The month is written as one hex digit, so October to December become "a" to "c". For
        // example, month 12 and day 5 give "SOC.c05", because cyfry4Ostatnie is empty here.
        String miesiacHexNazwaPliku = Integer.toHexString(dzis.getMonthValue());
        String dzienNazwaPliku = "" + dzis.getDayOfMonth();

        StringBuffer sbdzien = new StringBuffer(dzienNazwaPliku);
        // The day is left-padded to two digits, so 5 becomes "05".
        dzienNazwaPliku = dzienNazwaPliku.length() > 1 ? dzienNazwaPliku : sbdzien.insert(0, "0")
                .toString();

        String nazwaPlikuCzescCharakterystyczna = "SOC" + cyfry4Ostatnie + "." + miesiacHexNazwaPliku
                + dzienNazwaPliku;
        return new Wynik().withLiczbaRekordow(iloscRek).withPliki(ImmutableList.of(nazwaPlikuCzescCharakterystyczna));
    }

    /**
     * Zapisuje do bufora rekordy z pozycji list wypłat i zwraca wynik z nazwą pliku.
     */
    private Wynik preparePko2(ByteArrayOutputStream bufor, List<Map<String, Object>> wektor, boolean czyRodzajTytul) throws IOException {
        int iloscRek = 0;
        double sumaRek = 0.0d;
        final LocalDate dzis = LocalDate.now();
        String sDataDzis = "" + dzis.getYear() + dzis.getMonthValue() + dzis.getDayOfMonth();
        String naglowek = "N;" + sDataDzis + ";";
        bufor.write(naglowek.getBytes());
        bufor.write("\r\n".getBytes());

        for (int x = 0; x < wektor.size(); x++) {
            Map<String, Object> rekord = wektor.get(x);
            // Each of these checks treats null and empty strings alike. A non-String value would
            // throw ClassCastException.
            boolean podanoKontoInd = rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty();
            boolean podanoKontoOs = rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty();
            boolean podanoKontoDec = rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty();

            // A recipient is written only if some account number is present and the first row's
            // net amount (kwotaSumaDouble minus naleznosc) is above zero. When that first row
            // fails the test, the rows after it are not merged here and each is tested on its own
            // in later iterations.
            if ((podanoKontoInd || podanoKontoOs || podanoKontoDec)
                    && !((((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc"))) <= 0)) {
                double wynik = ((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc"));
                String numerKlientaDec = (String) rekord.get("osobaDecId");
                String numerPodmiotu = ((String) rekord.get("podmiot.id"));
                // Merges the following rows into this one while Listy.porownaj matches them to the
                // same decision person and subject, so the input must already be ordered with each
                // recipient's rows next to each other. Setting x to j makes the outer loop skip
                // the rows merged here. Only the first row's personal data goes into the record.
                // For example, nets of 100.00 and 50.00 give one record of 150.00.
                for (int j = x + 1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {
                    Map<String, Object> rekord2 = wektor.get(j);
                    wynik = wynik + ((Double) rekord2.get("kwotaSumaDouble")) - ((Double) rekord2.get("naleznosc"));
                    x = j;
                }
                iloscRek++;
                sumaRek += Double.valueOf(wynik * 100).intValue();
                String imie;
                if (rekord.get("osobaDec.imie") != null) {
                    imie = ((String) rekord.get("osobaDec.imie")).trim();
                } else {
                    imie = "";
                }

                String nazwisko;
                if (rekord.get("osobaDec.nazwisko") != null) {
                    nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                } else {
                    nazwisko = "";
                }

                String ulica;
                if (rekord.get("osobaDec.ulica") != null) {
                    ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                } else {
                    ulica = "";
                }

                String dom;
                if (rekord.get("osobaDec.dom") != null) {
                    dom = ((String) rekord.get("osobaDec.dom")).trim();
                } else {
                    dom = "";
                }

                String lokal;
                if (rekord.get("osobaDec.nr_lokalu") != null) {
                    lokal = ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                } else {
                    lokal = "";
                }

                String miejscowosc;
                if (rekord.get("osobaDec.miejscowosc") != null) {
                    miejscowosc = ((String) rekord.get("osobaDec.miejscowosc")).trim();
                } else {
                    miejscowosc = "";
                }

                String klientPesel = "";
                if (rekord.get("os.pesel") != null) {
                    // This value is not trimmed, unlike the name and address fields.
                    klientPesel = ((String) rekord.get("os.pesel"));
                }

                String idUmowy = "UX29";
                String typDokumentu = (String) (rekord.get("osobaDec.typ_dokumentu") != null ? rekord.get("osobaDec.typ_dokumentu") : "");
                String nrDokumentu = (String) (rekord.get("osobaDec.numer_dokumentu") != null ? rekord.get("osobaDec.numer_dokumentu") : "");
                String nazwiskoPanienskie = "";
                String klientKodPocztowy = (String) (rekord.get("osobaDec.kod_pocztowy") != null ? rekord.get("osobaDec.kod_pocztowy") : "");
                String prefiks_UlicaKlient_NrDomu = "UL. " + ulica + " " + dom;
                if (prefiks_UlicaKlient_NrDomu.trim().equals("UL.")) {
                    prefiks_UlicaKlient_NrDomu = "";
                }
                String klientMiejscowosc = miejscowosc;
                String klientDataUr = (String) (rekord.get("osobaDec.data_ur") != null ? rekord.get("osobaDec.data_ur") : "");
                // Dashes are removed so a date like "1980-01-02" becomes "19800102".
                klientDataUr = klientDataUr.replaceAll("-", "");
                String miejsceUrodzenia = "";
                String imieMatki = (String) (rekord.get("os.imie_matki") != null ? rekord.get("os.imie_matki") : "");
                String imieOjca = (String) (rekord.get("os.imie_ojca") != null ? rekord.get("os.imie_ojca") : "");
                String nazwiskoPanienskieMatki = "";
                String klientWyksztalcenie = "";
                String korespNazwisko = nazwisko;
                String korespImie = imie;
                String korespUlica = prefiks_UlicaKlient_NrDomu;
                String korespMiejscowosc = miejscowosc;
                String korespNrLokalu = lokal;
                String korespKodPoczt = klientKodPocztowy;
                String dataZamknieciaRachunku = "";
                String idRachunku = "";
                String idKarty = "";

                String line = idUmowy + ";" + klientPesel + ";" + nazwisko + ";" + imie + ";"
                        + getDokKodPko(typDokumentu) + ";"
                        + nrDokumentu + ";"
                        + nazwiskoPanienskie + prefiks_UlicaKlient_NrDomu + ";"
                        + lokal + ";" + klientKodPocztowy + ";" + klientMiejscowosc + ";" + klientDataUr
                        + ";" + miejsceUrodzenia + ";" + imieOjca + ";" + imieMatki
                        + ";" + nazwiskoPanienskieMatki + ";" + klientWyksztalcenie + ";" + korespNazwisko
                        + ";" + korespImie + ";" + korespUlica + ";" + korespNrLokalu + ";" + korespKodPoczt
                        + ";" + korespMiejscowosc + ";" + dataZamknieciaRachunku + ";" + idRachunku + ";" + idKarty + "\r\n";
                bufor.write(line.getBytes());
            }
        }
        // The count includes merged recipients only once, so it can be smaller than the number of
        // rows.
        String rekordKontrolny = "K;" + iloscRek;
        bufor.write(rekordKontrolny.getBytes());

        // Wytwarzanie nazwy pliku.
        String numerRozliczeniowyOddzialu = "";
        String cyfry4Ostatnie = numerRozliczeniowyOddzialu.length() >= 4
                ? numerRozliczeniowyOddzialu.substring(
                numerRozliczeniowyOddzialu.length() - 4, numerRozliczeniowyOddzialu.length())
                : numerRozliczeniowyOddzialu;
        String miesiacHexNazwaPliku = Integer.toHexString(dzis.getMonthValue());
        String dzienNazwaPliku = "" + dzis.getDayOfMonth();

        StringBuffer sbdzien = new StringBuffer(dzienNazwaPliku);
        dzienNazwaPliku = dzienNazwaPliku.length() > 1 ? dzienNazwaPliku : sbdzien.insert(0, "0")
                .toString();

        String nazwaPlikuCzescCharakterystyczna = "SOC" + cyfry4Ostatnie + "." + miesiacHexNazwaPliku
                + dzienNazwaPliku;
        return new Wynik().withLiczbaRekordow(iloscRek).withPliki(ImmutableList.of(nazwaPlikuCzescCharakterystyczna));
    }

    /**
     * This maps a numeric document-type code to the bank's two-letter code. Null, blank or
     * non-numeric input falls to 0 inside the catch block, and so do codes 0 and 5 and any unknown
     * code; all of these give an empty field.
     */
    private String getDokKodPko(String kodSprawozdawczy) {
        int kodSpr = 0;
        try {
            kodSpr = Integer.parseInt(kodSprawozdawczy.trim());
        } catch (Exception e) {
        }
        switch (kodSpr) {
            case 0:
                return "";
            case 1:
                return "KS";
            case 2:
                return "DO";
            case 3:
                return "PP";
            case 4:
                return "TD";
            case 5:
                return "";
            case 6:
                return "PJ";
            case 7:
                return "LU";
            default:
                return "";
        }
    }
}
