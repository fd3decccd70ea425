package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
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
import pl.ixranix.pomost.util.constants.Miesiace;

/**
 * Spring component that writes one payment file per export; each row is a comma-separated line
 * with text fields wrapped in "|" and ending in a checksum.
 */
@Component
public class PlikiBzWbk implements PlikiPrzelewu {
    private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
            String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
            // A blank or null prefix gives no leading underscore; "abc " becomes "abc_".
            String prefiksNazwyPliku = (!Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            Wynik wynikEksportu = prepareBzWbk(bw, wektor, wybranyNrKontaOps, tytulPrzelewu1, tytulPrzelewu2, parametryEksprtu);
            // plik przelewow
            String fileNamePath = prefiksNazwyPliku + "BzWBK_Nr";
            // The "{000}" placeholder is passed to the repository as part of the name pattern for
            // the next file of the day.
            fileNamePath += "{000}";
            fileNamePath += "_sys.uni";
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // bw.toString() decodes with the platform charset while rows were written with
            // getBytes() in the platform charset, and only then re-encoded with the chosen
            // kodowanie.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    /**
     * Returns only the row count; rows without a positive amount or without any account are
     * skipped and not counted. An IOException is logged and the count so far is returned.
     */
    private Wynik prepareBzWbk(ByteArrayOutputStream bw, List<Map<String, Object>> pozycje, String kontoOps, String tytulPrzelewu1, String tytulPrzelewu2, Parametry parametryEksprtu) {
        int iloscRek = 0;
        String sep = ",";
        String znak = "|";
        try {
            String nrBankuOps = "";
            String kontoKli = "";
            String nrBankuKli = "";
            String bankKli = "";
            String kodWaluty = "PLN";
            String daneKli = "";
            String puste = "";
            int nrPaczki = 1;
            int id = 1;   // IdzleceniaNumerusNumerPolecenia
            int nrPoz = 0;
            String bankPosred = "";
            int atrybuty = 1;
            int kodOperacji = 1;
            String idPlatnosci = "";
            String line = "";
            if (kontoOps != null) {
                if (kontoOps.length() >= 10) {
                    // Characters 2..9 of the account are taken as the bank sorting number,
                    // skipping the two check digits; shorter input is used whole.
                    nrBankuOps = kontoOps.substring(2, 10);
                } else {
                    nrBankuOps = kontoOps;
                }
                kontoOps = "PL" + kontoOps;
            }
            // pozycje: lista rekordow bazy w postaci Map'!!!
            //  przelewy zbiorcze: laczymy osoby dec'y po nrze biezacego konta w jedna transze
            for (int x = 0; x < pozycje.size(); x++) {
                Map<String, Object> rekord = pozycje.get(x);
                double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                String numerKlientaDec = (String) rekord.get("osobaDecId");
                String numerPodmiotu = (String) rekord.get("podmiot.id");
                // drugie dec pod tym samym numerem dotuje pierwsze, dodajemy kwote drugiego dec'a
                // do wyniku i probujemy dalej
                for (int j = x + 1; j < pozycje.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, pozycje.get(j)); j++) {
                    Map<String, Object> map2 = pozycje.get(j);
                    // Merged rows are added even if their own net amount is negative, so the total
                    // can drop below the first row's amount.
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                }
                // A group whose summed sum minus deduction is zero or negative produces no transfer.
                if (wynik <= 0) {
                    continue;
                }
                kontoKli = "";
                nrBankuKli = "";
                bankKli = "";
                daneKli = "";
                String tytul = "";
                if (parametryEksprtu.getAdresat() == Adresat.OSOBA) {
                    // For the OSOBA recipient the swiadczenie.kod value must name a
                    // Swiadczenie.Kod constant, or valueOf throws and the whole export fails.
                    tytul = tytul + Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod")));
                }
                tytul = tytul + "POMOC SPOLECZNA ZA M-C " + Miesiace.miesiace.get("" + (parametryEksprtu.getRokMiesiac().getMonthValue())) + " " + parametryEksprtu.getRokMiesiac().getYear() + " R";
                String tempTitle = "";
                if (!Strings.isNullOrEmpty(tytulPrzelewu1)) {
                    tempTitle = tytulPrzelewu1 + ' ';
                }
                if (!Strings.isNullOrEmpty(tytulPrzelewu2)) {
                    tempTitle = tempTitle + "" + tytulPrzelewu2 + ' ';
                } else {
                    if (!Strings.isNullOrEmpty(tytulPrzelewu1)) {
                        tempTitle = tempTitle + "";
                    }
                }
                // The title always gains a space after the month text, and the custom titles each
                // end with another space.
                tytul = tytul + " " + tempTitle;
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
                if (kontoKli != null) {
                    if (kontoKli.length() >= 10) {
                        nrBankuKli = kontoKli.substring(2, 10);
                    } else {
                        nrBankuKli = kontoKli;
                    }
                    kontoKli = "PL" + kontoKli;
                }
                if (rekord.get("osobaDec.imie") != null) {
                    daneKli = ((String) rekord.get("osobaDec.imie")).trim();
                }
                if (rekord.get("osobaDec.nazwisko") != null) {
                    daneKli += " " + ((String) rekord.get("osobaDec.nazwisko")).trim();
                }
                // Row numbers count only written rows, starting at 1, so skipped rows leave no
                // gaps.
                nrPoz = id++;
                // kw is the amount rounded to whole units, e.g. 123.56 gives 124; the *10/10
                // leaves it unchanged. It feeds only the checksum, not the printed amount.
                double kwota = Math.round(wynik);
                int kw = (int) (kwota * 10.0 / 10);
                // Field order here must match the printed line, since the checksum is computed
                // from these values.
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
                        LocalDate.now().toString().replaceAll("-", ""),
                        puste
                };
                long sumaK = BzWbk.sumaKBzWbk(sk);
                // uszeregowanie: Numerusem, NumerpozycjiWPaczce, NrRozliczeniowyBankuObciazanego, Nrrachunkuobciazanego,
                // NrRozliczeniowybankuuznawanego, NrrachunkuuznawanegoBezPrefiksuPL , NrRozliczeniowyBankubeneficjenta_NIEWYPELNIAC,
                // Tytulplatnosci_240Znakow, KwotawImporcieNieWMPT, OznaczenieSymboluWalutyPomijacPrefiksISO, DaneUznawanego, DaneBankuPosredniczacego,
                // IdentyfikatorPlatnosci_Wpisywac252Zankach, AtrybutKwotyPodzielnej, Kodoperacji, DataRealizacji, PolaRezerwowe, KontrolaKonsystencji
                line = nrPaczki + sep +
                        nrPoz + sep +
                        znak + nrBankuOps + znak + sep +
                        znak + kontoOps + znak + sep +
                        znak + nrBankuKli + znak + sep +
                        znak + kontoKli + znak + sep +
                        znak + bankKli + znak + sep +
                        znak + tytul + znak + sep +
                        BigDecimal.valueOf(wynik).setScale(2, RoundingMode.HALF_UP).toPlainString() + sep +
                        znak + kodWaluty + znak + sep +
                        znak + daneKli + znak + sep +
                        znak + bankPosred + znak + sep +
                        znak + idPlatnosci + znak + sep +
                        znak + atrybuty + znak + sep +
                        kodOperacji + sep +
                        znak + LocalDate.now().toString().replaceAll("-", "") + znak + sep +
                        znak + puste + znak + sep +
                        sumaK;
                bw.write(line.getBytes());
                bw.write("\r\n".getBytes());
                // zliczamy
                iloscRek++;
            }
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }
}
