package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.MoreObjects;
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
import java.util.Set;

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
import pl.ixranix.pomost.util.constants.Miesiace;

/**
 * Obsługa przelewów w formatach .txt i .pli
 *
 */
@Component
public class PlikiElixir1 implements PlikiPrzelewu {
    private static final Logger log = LoggerFactory.getLogger(PlikiElixir1.class);

    @Autowired
    private Odbiorcy odbiorcyZListWyplat;
    @Autowired
    private PozycjeListy pozycjeListWyplat;
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(final Parametry parametryEksprtu) {
        try {
            // The records are first collected in memory so the file is created only after every
            // line has been built.
            try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
                Wynik wynikEksportu = null;
                final boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
                final boolean kolejnoscOdbiorca = parametryEksprtu.isCzyKolejnoscOdbiorca();
                // pobierz dane ze struktury parametryEksport
                final Set<Integer> idList = parametryEksprtu.getIdListy();
                final String numerListy = parametryEksprtu.getNrListy();
                final String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
                final String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
                final String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
                final String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
                // A non-empty prefix is trimmed and joined with an underscore, for example "abc "
                // gives "abc_elixir1_Nr{000}_sys.pli".
                final String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())
                    ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_"
                    : "";
                final String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
                final Charset kodowanie = parametryEksprtu.kodowanie();
                final LocalDate dzis = parametryEksprtu.getDzis();
                final YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
                final DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
                if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                    final List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                    wynikEksportu = prepareElixir1Podmioty(bw, odbiorcy, wybranyNrKontaOps, daneOps, kolejnoscOdbiorca, opisPodmiot, opisPodmiot2, czyRodzajTytul);
                } else {
                    final List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                    wynikEksportu = prepareElixir1(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, tytulPrzelewu1, tytulPrzelewu2, numerListy, kolejnoscOdbiorca, czyRodzajTytul);
                }
                // wygeneruj plik
                final String rozszerzenie = kolejnoscOdbiorca ? "txt" : "pli";
                String fileNamePath = prefiksNazwyPliku + "elixir1_Nr";
                // The {000} placeholder is passed on unchanged to utworzKolejnyPlik, which builds
                // the next file for the given day.
                fileNamePath += "{000}";
                fileNamePath += "_sys." + rozszerzenie;
                final Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
                // The buffer was filled with String.getBytes() in the platform default charset,
                // and bw.toString() decodes it with that same default; only then is the text
                // re-encoded in the chosen kodowanie, so non-ASCII names survive only when both
                // steps agree.
                MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
                return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
            }
        } catch (IOException ioex) {
            // Any I/O failure while saving the file is rethrown unchecked, so the caller gets no
            // Wynik.
            throw new RuntimeException(ioex);
        }
    }

    /**
     * @param kontoOps - konto płatnika
     * @param daneOps  - dane operatora
     */
    private Wynik prepareElixir1Podmioty(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy, String kontoOps, DaneUzytkownika daneOps, boolean kolejnoscOdbiorca, String op1, String op2, boolean czyRodzajTytul) {
        // Each recipient with a non-empty account yields exactly one record; recipients are not
        // merged here, unlike prepareElixir1.
        int iloscRek = 0;
        final String sep = ",";
        final String znak = "\"";
        final String opis1 = op1.trim();
        final String opis2 = op2.trim();
        try {
            String nazwaOdb = "";
            String kontoOdb = "";
            String kodOdb = "";
            String miejscowoscOdb = "";
            for (int x = 0; x < odbiorcy.size(); x++) {
                final OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
                final Integer mnoznik = 100;
                nazwaOdb = "";
                kontoOdb = "";
                miejscowoscOdb = "";
                if (!Strings.isNullOrEmpty(odbiorca.getNrKonta()))
                    kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
                // odbiorcy bez numeru konta są pomijani
                if (!kontoOdb.trim().isEmpty()) {

                    String adres = "";
                    if (odbiorca.getMiejscowosc() != null && !odbiorca.getMiejscowosc().trim().isEmpty()) {
                        miejscowoscOdb = odbiorca.getMiejscowosc().trim();
                    }

                    if (odbiorca.getUlica() != null && !odbiorca.getUlica().trim().isEmpty()) {
                        adres += odbiorca.getUlica().trim();
                    }
                    if (odbiorca.getNrDomu() != null && !odbiorca.getNrDomu().trim().isEmpty()) {
                        adres += " " + odbiorca.getNrDomu().trim();
                    }

                    if (odbiorca.getNrLokalu() != null && !odbiorca.getNrLokalu().trim().isEmpty()) {
                        if (!kolejnoscOdbiorca) {
                            adres += " " + odbiorca.getNrLokalu().trim();
                        } else {
                            adres += "//" + odbiorca.getNrLokalu().trim();
                        }
                    }

                    if (!Strings.isNullOrEmpty(odbiorca.getNazwa())) {
                        nazwaOdb = odbiorca.getNazwa().trim();
                    }

                    // A missing postal code makes trim() throw, and the field is then written
                    // empty.
                    try {
                        kodOdb = odbiorca.getKodPocztowy().trim();

                    } catch (Exception e) {
                        kodOdb = "";
                    }
                    String line = "111" + sep
                            + LocalDate.now().toString().replaceAll("-", "")
                            + sep
                            + Double.valueOf(NumberUtils.round(mnoznik * Double.valueOf(odbiorca.getKwota()))).intValue()//amount
                            + sep
                            + sep + sep + sep + znak + znak + sep
                            + znak + kontoOdb + znak + sep
                            + znak + znak + sep;
                    if (!kolejnoscOdbiorca) {
                        line += znak + nazwaOdb + znak + sep
                                + znak + kodOdb + znak + sep
                                + znak + miejscowoscOdb + znak + sep
                                + znak + adres + znak;
                    } else {
                        // In the txt layout all address parts share one quoted field, separated by
                        // single spaces and two spaces before the street.
                        line += znak + nazwaOdb + " " + kodOdb + " " + miejscowoscOdb + "  " + adres + " " + znak;

                    }
                    // opisy przelewu
                    line += sep + sep + sep
                            + znak + opis1 + znak + sep
                            + znak + opis2 + znak + sep
                            + znak + znak + sep
                            + znak + znak + sep
                            + znak + znak;

                    bw.write(line.getBytes());
                    bw.write("\r\n".getBytes());

                    iloscRek++;
                }
            }
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }

    /**
     * @param kontoOps - konto płatnika
     * @param daneOps  - dane operatora
     */
    private Wynik prepareElixir1(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean kolejnoscOdbiorca, boolean czyRodzajTytul) {
        int iloscRek = 0;
        final String sep = ",";
        final String znak = "\"";
        // The second title defaults to the list number and is replaced only by a non-blank custom
        // value, which is trimmed.
        String tytul2 = "NR LISTY " + numerListy;
        if (tytulPrzelewu2 != null) {
            tytulPrzelewu2 = tytulPrzelewu2.trim();
            if (!tytulPrzelewu2.isEmpty()) {
                tytul2 = tytulPrzelewu2;
            }
        }
        try {
            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "";
            String kodKli = "";
            for (int x = 0; x < wektor.size(); x++) {
                final Map<String, Object> rekord = wektor.get(x);
                // A group whose summed net amount (kwotaSumaDouble minus naleznosc) is zero or
                // negative is skipped after the merge below.
                // The amount is later written in grosze: for example 150.0 minus 25.5 gives 124.5,
                // which becomes 12450 after multiplying by 100 and rounding.
                // sumowanie kolejnych pozycji tego samego odbiorcy
                int koniec = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
                double wynik = Listy.netto(wektor, x, koniec);
                x = koniec;
                if (wynik <= 0)
                    continue;
                final Integer mnoznik = 100;
                miejscowosc = "";
                ulica = "";
                imie = "";
                nazwisko = "";
                kontoKli = "";
                kodKli = "";
                // The account is taken from the first non-empty source in the order individual
                // account, os.nr_konta, osobaDec.nr_konta; a recipient with none of them produces
                // no record, and rows already merged into it are skipped with it.
                if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
                } else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
                } else if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("osobaDec.nr_konta"));
                } else {
                    continue;
                }
                if (rekord.get("osobaDec.miejscowosc") != null && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
                    // Unlike the other fields, a non-empty town starts with a leading space here,
                    // so the written field is " town".
                    miejscowosc += " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                }
                if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                    ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                }
                if (rekord.get("osobaDec.dom") != null && !((String) rekord.get("osobaDec.dom")).trim().isEmpty()) {
                    ulica += " " + ((String) rekord.get("osobaDec.dom")).trim();
                }
                if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                    if (!kolejnoscOdbiorca) {
                        ulica += " " + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    } else {
                        ulica += "//" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    }
                }
                if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
                    imie = ((String) rekord.get("osobaDec.imie")).trim();
                }
                if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
                    nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                }
                // A missing postal code throws NullPointerException on toString(), which is caught
                // here and leaves the field empty.
                try {
                    kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();

                } catch (Exception e) {
                    kodKli = "";
                }
                // Each record is one comma-separated line starting with 111 and the current date
                // as yyyyMMdd; the empty quoted and unquoted fields keep every value at its fixed
                // position, so fields must not be added or removed.
                String line = "111" + sep
                        + LocalDate.now().toString().replaceAll("-", "")
                        + sep
                        + Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue()//amount
                        + sep
                        + sep + sep + sep + znak + znak + sep
                        + znak + kontoKli + znak + sep
                        + znak + znak + sep;
                // For the pli layout name, postal code, town and street go into four separate
                // quoted fields; for txt they are joined inside one quoted field, and a flat
                // number follows "//" instead of a space.
                if (!kolejnoscOdbiorca) {
                    line += znak + imie + " " + nazwisko + znak + sep
                            + znak + kodKli + znak + sep
                            + znak + miejscowosc + znak + sep
                            + znak + ulica + znak;
                } else {
                    line += znak + imie + " " + nazwisko + " " + kodKli + " " + miejscowosc + "  " + ulica + " " + znak;

                }
                // Enum.valueOf throws on a null or unknown benefit code; that exception is not
                // IOException, so it leaves the method and aborts the whole export.
                String tytul1 = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod")));
                if (!Strings.isNullOrEmpty(tytulPrzelewu1)) {
                    tytul1 += tytulPrzelewu1.trim();
                } else {
                    // Without a custom first title the default is the month name for the list's
                    // month plus the year, upper-cased, appended after the annotation.
                    tytul1 += ("Wypłata za " + Miesiace.miesiace.get(rokMiesiac.getMonthValue() + "") + " " + rokMiesiac.getYear()).toUpperCase();
                }
                // tytuły przelewu
                line += sep + sep + sep
                        + znak + tytul1 + znak + sep
                        + znak + tytul2 + znak + sep
                        + znak + znak + sep
                        + znak + znak + sep
                        + znak + znak;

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
