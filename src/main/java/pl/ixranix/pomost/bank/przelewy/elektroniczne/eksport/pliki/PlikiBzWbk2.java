package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

/**
 * Variant of the file export with richer recipient data, a selectable title and a .txt extension
 * when recipient ordering is chosen.
 */
@Component
public class PlikiBzWbk2 implements PlikiPrzelewu {
    private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk2.class);

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            boolean czyZasilekNazwiskoNumer = parametryEksprtu.isCzyZasilekNazwiskoNumer();
            boolean kolejnoscOdbiorca = parametryEksprtu.isCzyKolejnoscOdbiorca();
            String prefiksNazwyPliku = (!Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            // The two flags are passed in the order the method declares: the address-number flag
            // first, then the title flag.
            Wynik wynikEksportu = prepareBzWbk2(bw, wektor, wybranyNrKontaOps, czyZasilekNazwiskoNumer, czyRodzajTytul, parametryEksprtu);
            // plik przelewow
            String rozszerzenie = "uni";
            // The extension depends only on kolejnoscOdbiorca; the row format is the same either
            // way.
            if (kolejnoscOdbiorca) {
                rozszerzenie = "txt";
            }
            String fileNamePath = prefiksNazwyPliku + "BZWBK2_Nr";
            fileNamePath += "{000}";
            fileNamePath += "_sys." + rozszerzenie;
            // The result of this call is discarded; the returned Wynik carries the actual file
            // name set below.
            wynikEksportu.withPliki(ImmutableList.of(fileNamePath));
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // Rows were written with getBytes() in the platform charset and are decoded with it
            // here before being re-encoded in kodowanie.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    /**
     * Returns only the count of written rows; rows with no positive amount or no account are
     * skipped. An IOException is logged and the partial count returned.
     */
    private Wynik prepareBzWbk2(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, boolean czyZasilekNazwiskoNumer, boolean czyRodzajTytul, Parametry parametryEksprtu) {
        int iloscRek = 0;
        String sep = ",";
        String znak = "|";
        try {
            String bankKli = "";
            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "";
            String nrBankuKli = "";
            String kodKli = "";
            String nrBankuOps = "";
            String kodWaluty = "PLN";
            String bankPosred = "";
            String idPlatnosci = "";
            Double wyplata = 0.0;
            int atrybuty = 0;
            int kodOperacji = 0;
            String puste = "";
            int nrPoz = 0;
            int id = 1;   // IdzleceniaNumerusNumerPolecenia
            //  przelewy zbiorcze: laczymy osoby dec'y po nrze biezacego konta w jedna transze
            for (int x = 0; x < wektor.size(); x++) {
                Map<String, Object> rekord = wektor.get(x);
                double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                String numerKlientaDec = (String) rekord.get("osobaDecId");
                String numerPodmiotu = (String) rekord.get("podmiot.id");
                // drugie dec pod tym samym numerem dotuje pierwsze, dodajemy kwote drugiego dec'a
                // do wyniku i probujemy dalej
                for (int j = x + 1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {
                    Map<String, Object> map2 = wektor.get(j);
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                }
                if (wynik <= 0) {
                    continue;
                }
                // Amounts are printed in hundredths: 12.5 becomes 1250.0 before the trailing "0"
                // is added.
                Integer mnoznik = 100;
                miejscowosc = "";
                ulica = "";
                imie = "";
                nazwisko = "";
                kontoKli = "";
                nrBankuKli = "";
                nrBankuOps = "";
                kodKli = "";
                int nrPaczki = 1;
                nrPoz = id++;
                kodOperacji = 1;
                atrybuty = 1;
                // The debit bank number is the 8 characters after the two check digits; a null or
                // empty account leaves it empty and prints "null" in the account field.
                if (!Strings.isNullOrEmpty(kontoOps)) {
                    if (kontoOps.length() >= 10) {
                        nrBankuOps = kontoOps.substring(2, 10);
                    } else {
                        nrBankuOps = kontoOps;
                    }
                }
                // konta wierzycieli niezbedne, jesli jest niepoprawne, przechodzimy dalej
                if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
                } else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
                } else {
                    if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
                        kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("osobaDec.nr_konta"));
                    } else {
                        continue;
                    }
                }
                if (kontoKli.length() >= 10) {
                    nrBankuKli = kontoKli.substring(2, 10);
                } else {
                    nrBankuKli = kontoKli;
                }
                if (rekord.get("osobaDec.miejscowosc") != null && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
                    // miejscowosc is cleared for each row, so the leading space added here is
                    // later removed by trim.
                    miejscowosc += " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                }
                if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                    ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                }
                // House and flat numbers are appended to the street only when the flag is set.
                if (czyZasilekNazwiskoNumer) {
                    if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
                        ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                    }
                    if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                        ulica += " " + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    }
                }
                if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
                    imie = ((String) rekord.get("osobaDec.imie")).trim();
                }
                if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
                    nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                }
                // A missing postal code throws on toString and is treated as empty.
                try {
                    kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
                } catch (Exception e) {
                    kodKli = "";
                }
                //  nazwa konta
                String daneKli = "";
                // Missing name or postal code still add a separating space, so recipient data can
                // hold double spaces.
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
                if (ulica != null && !ulica.trim().isEmpty()) {
                    daneKli += " " + ulica.trim();
                }
                String tytul = "";
                if (parametryEksprtu.getAdresat() == Adresat.OSOBA) {
                    // For the OSOBA recipient an unknown swiadczenie.kod makes valueOf throw and
                    // aborts the export.
                    tytul = tytul + Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod")));
                }
                YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
                if (czyRodzajTytul) {
                    // The benefit set name is taken from the whole list, so every row gets the
                    // same title.
                    tytul = tytul + (Swiadczenia.nazwaZestawuSwiadczen(wektor) + " " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + " " + rokMiesiac.getYear()).toUpperCase();
                } else {
                    tytul = tytul + ("Zasiłki za  " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + " " + rokMiesiac.getYear()).toUpperCase();
                }
                // kw is rounded to whole units and used only in the checksum, while the printed
                // amount is in hundredths, so the two can differ.
                double kwota = Math.round(wynik);
                int kw = (int) (kwota * 10.0 / 10);
                // The execution date here keeps its dashes, and the line prints the same form, so
                // checksum and row stay in step.
                String[] sk = {
                        Integer.toString(nrPaczki), //pierwszy numer paczki
                        Integer.toString(nrPoz),
                        nrBankuOps,
                        kontoOps,
                        nrBankuKli,
                        kontoKli,
                        bankKli,
                        tytul,
                        Integer.toString(kw),
                        kodWaluty,
                        daneKli,
                        bankPosred,
                        idPlatnosci,
                        Integer.toString(atrybuty),
                        Integer.toString(kodOperacji),
                        LocalDate.now().toString(),
                        puste
                };
                // Checksum is computed from the sk values; any change to a printed field needs the
                // same change here.
                long sumaK = BzWbk.sumaKBzWbk(sk);
                // zaokraglamy
                wyplata = NumberUtils.round(mnoznik * wynik);
                // uszeregowanie: Numerusem, NumerpozycjiWPaczce, NrRozliczeniowyBankuObciazanego, Nrrachunkuobciazanego,
                // NrRozliczeniowybankuuznawanego, NrrachunkuuznawanegoBezPrefiksuPL , NrRozliczeniowyBankubeneficjenta_NIEWYPELNIAC,
                // Tytulplatnosci_240Znakow, KwotawImporcieNieWMPT, OznaczenieSymboluWalutyPomijacPrefiksISO, DaneUznawanego, DaneBankuPosredniczacego,
                // IdentyfikatorPlatnosci_Wpisywac252Zankach, AtrybutKwotyPodzielnej, Kodoperacji, DataRealizacji, PolaRezerwowe, KontrolaKonsystencji
                String line = nrPaczki + sep +
                        nrPoz + sep +
                        znak + nrBankuOps + znak + sep +
                        znak + kontoOps + znak + sep +
                        znak + nrBankuKli + znak + sep +
                        znak + kontoKli + znak + sep +
                        znak + bankKli + znak + sep +
                        znak + tytul + znak + sep +
                        wyplata + "0" + sep +
                        znak + kodWaluty + znak + sep +
                        znak + daneKli + znak + sep +
                        znak + bankPosred + znak + sep +
                        znak + idPlatnosci + znak + sep +
                        znak + atrybuty + znak + sep +
                        kodOperacji + sep +
                        znak + LocalDate.now().toString() + znak + sep +
                        znak + puste + znak + sep +
                        sumaK;
                bw.write(line.getBytes());
                bw.write("\r\n".getBytes());
                // licznik rekordow
                iloscRek++;
            }
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }
}
