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
 * Builds one VideoTel5 import file of transfers, either to entities (Adresat.PODMIOT) or to
 * individual payees from payment list items, and stores it in the transfer repository.
 */
@Component
public class PlikiVideoTel5 implements PlikiPrzelewu {

    private static final Logger log = LoggerFactory.getLogger(PlikiVideoTel5.class);

    @Autowired
    private Odbiorcy odbiorcyZListWyplat;

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    /**
     * Both branches always assign wynikEksportu, so withPliki at the end has a value. The file is
     * written only after the whole content has been buffered in memory.
     */
    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            Set<Integer> idList = parametryEksprtu.getIdListy();
            String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
            String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
            // A non-empty prefix is trimmed and joined with an underscore, so " abc " gives
            // "abc_VideoTel5_Nr{000}_sys.imp". A null or empty prefix adds nothing.
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();
            YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            Wynik wynikEksportu = null;
            if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                wynikEksportu = prepareVideoTel5Podmioty(bw, odbiorcy, wybranyNrKontaOps, daneOps, opisPodmiot, opisPodmiot2, czyRodzajTytul);
            } else {
                List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                wynikEksportu = prepareVideoTel5(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, czyRodzajTytul);
            }
            String fileNamePath = prefiksNazwyPliku + "VideoTel5" + "_Nr";
            // The {000} part is passed unchanged to utworzKolejnyPlik together with the date,
            // which creates the actual file.
            fileNamePath = fileNamePath + "{000}";
            fileNamePath = fileNamePath + "_sys.imp";
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // The lines were encoded into the buffer with the platform default charset, and
            // bw.toString() decodes them with that same default. Only this step re-encodes the
            // text in the charset chosen in the parameters.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            // The IOException is rethrown unchecked, so the interface method declares no checked
            // exception.
            throw new RuntimeException(ioex);
        }
    }

    /**
     * Writes one line per recipient that has a non-blank account number and returns how many lines
     * were written. Recipients with a blank account are skipped and not counted.
     */
    private Wynik prepareVideoTel5Podmioty(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy, String kontoOps, DaneUzytkownika daneOps, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
        int iloscRek = 0;
        String sep = " ";
        String znak = "\"";
        try {
            String bankOps = "";
            String domNazwaOps = "";
            String kontoOdb = "";
            String bankOdb = "";
            String rachunekOdb = "";
            String daneOdb = "";
            String kodWaluty = "PLN";
            int klucz = 1;

            // The sender block is built once per file. Each blank or null field is left out, but
            // the "???" markers are always added, so the marker count stays fixed.
            if (daneOps.getPieczatka1() != null && !daneOps.getPieczatka1().trim().isEmpty()) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
            domNazwaOps = domNazwaOps + "???";
            if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getUlica().trim();
            }
            if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getNrDomu().trim();
            }
            if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getNrLokalu().trim();
            }
            domNazwaOps = domNazwaOps + "???";
            if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getKodPocztowy().trim();
            }
            if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getMiejscowosc().trim();
            }
            domNazwaOps = domNazwaOps + "???";
            String line = "";
            // The title is built the same way for every recipient, from the two descriptions. Null
            // descriptions were already turned into "" by the caller.
            for (int x = 0; x < odbiorcy.size(); x++) {
                OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
                kontoOdb = "";
                bankOdb = "";
                daneOdb = "";
                String tytul = "";
                String opis1 = "";
                String opis2 = "";
                if (opisPodmiot != null) {
                    opis1 = opisPodmiot.trim();
                    if (!opisPodmiot.isEmpty()) {
                        tytul = opis1;
                    }
                }
                if (opisPodmiot2 != null) {
                    opis2 = opisPodmiot2.trim();
                    if (!opisPodmiot2.isEmpty()) {
                        tytul = tytul + opis2;
                    }
                }
                tytul = opis1 + " " + opis2;
                // The account passes through clearNrb first, and only a non-blank result produces
                // a line.
                kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
                if (!kontoOdb.trim().isEmpty()) {
                    // For recipients that have an account, the name and all address fields are
                    // trimmed without a null check, so they must be non-null.
                    daneOdb = odbiorca.getNazwa().trim();
                    rachunekOdb = daneOdb + "???";
                    rachunekOdb = rachunekOdb + " " + odbiorca.getUlica().trim();
                    rachunekOdb = rachunekOdb + " " + odbiorca.getNrDomu().trim();
                    rachunekOdb = rachunekOdb + " / " + odbiorca.getNrLokalu().trim();
                    rachunekOdb = rachunekOdb + "???";
                    rachunekOdb = rachunekOdb + " " + odbiorca.getKodPocztowy().trim();
                    rachunekOdb = rachunekOdb + " " + odbiorca.getMiejscowosc().trim();
                    rachunekOdb = rachunekOdb + "???";
                    // The field order and the quoting of each field are the record layout. The
                    // fourth and fifth fields (key and amount) are the only unquoted ones. Any
                    // comma in the formatted amount becomes a dot.
                    line = znak + bankOdb + znak + sep
                            + znak + rachunekOdb + znak + sep
                            + znak + kontoOdb + znak + sep
                            + klucz + sep
                            + NumberUtils.getProperPolishDouble(odbiorca.getKwota()).replace(',', '.') + sep
                            + znak + bankOps + znak + sep
                            + znak + domNazwaOps + znak + sep
                            + znak + kontoOps + znak + sep
                            + znak + tytul + znak + sep
                            + znak + kodWaluty + znak + sep
                            + znak + daneOdb + znak + sep
                            + znak + rachunekOdb + znak + sep
                            + znak + "N" + znak + sep
                            + znak + znak + sep
                            + znak + "N" + znak + sep
                            + znak + znak;
                    bw.write(line.getBytes());
                    // Each record ends with CRLF, including the last one.
                    bw.write("\r\n".getBytes());
                    iloscRek++;
                }
            }
            bw.close();
        } catch (IOException e) {
            // On an I/O error only the message is logged, and the count reached so far is
            // returned.
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }

    /**
     * Writes one line per payee group with a positive net amount (kwotaSumaDouble minus
     * naleznosc). The title names the swiadczenie code, the month and the year.
     */
    private Wynik prepareVideoTel5(ByteArrayOutputStream bw, List<Map<String, Object>> pozycje, String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, boolean czyRodzajTytul) {
        int iloscRek = 0;
        String sep = " ";
        String znak = "\"";
        try {
            String bankOps = "";
            String kontoKli = "";
            String bankKli = "";
            String kodWaluty = "PLN";
            String daneKli = "";
            String domNazwaOps = "";
            String rachunekKli = "";
            String kliencik = "";
            int klucz = 1;

            if (daneOps.getPieczatka1() != null && !daneOps.getPieczatka1().trim().isEmpty()) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
            domNazwaOps = domNazwaOps + "???";
            if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getUlica().trim();
            }
            if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getNrDomu().trim();
            }
            if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getNrLokalu().trim();
            }
            domNazwaOps = domNazwaOps + "???";
            if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getKodPocztowy().trim();
            }
            if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
                domNazwaOps = domNazwaOps + " " + daneOps.getMiejscowosc().trim();
            }
            domNazwaOps = domNazwaOps + "???";
            String line = "";
            for (int x = 0; x < pozycje.size(); x++) {
                Map<String, Object> rekord = pozycje.get(x);
                // Each amount is cast straight to double, so both keys must be present and boxed
                // as Double. A group whose summed net amount is zero or negative writes nothing.
                {
                    double wynik = (double) (rekord.get("kwotaSumaDouble")) - (double) (rekord.get("naleznosc"));
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");
                    int j = x + 1;
                    // Consecutive records matched by Listy.porownaj to the same decision person
                    // and entity are summed into one transfer. For example, nets of 300 and -50
                    // give 250. Only adjacent records are merged, so the list must be ordered by
                    // payee. x moves to the last merged record so the loop does not visit them
                    // again.
                    while (j < pozycje.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, pozycje.get(j))) {
                        Map<String, Object> map2 = pozycje.get(j);
                        wynik = wynik + (double) (map2.get("kwotaSumaDouble")) - (double) (map2.get("naleznosc"));
                        x = j;
                        j++;
                    }
                    if (wynik <= 0) {
                        continue;
                    }
                    //i sumowane
                    kontoKli = "";
                    bankKli = "";
                    daneKli = "";
                    // The swiadczenie.kod value must name a Swiadczenie.Kod constant, or
                    // Enum.valueOf throws. The month name is looked up by the month number as a
                    // string, so March uses key "3".
                    String tytul = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + "POMOC SPOLECZNA??? " + "ZA M-C " + Miesiace.miesiace.get(rokMiesiac.getMonthValue() + "") + " " + rokMiesiac.getYear() + " R";
                    // Account precedence is konto_indywidualne, then os.nr_konta, then
                    // osobaDec.nr_konta. Only null or empty values fall through, and blank ones
                    // are not skipped.
                    if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
                        kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
                    } else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
                        kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
                    } else if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
                        kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("osobaDec.nr_konta"));
                    } else {
                        // With no account the whole group is skipped. x has already moved past the
                        // merged records, so none of them are written.
                        continue;
                    }
                    // The name falls back to "" when the first name is null. A missing first name
                    // leaves a leading space before the surname.
                    if (rekord.get("osobaDec.imie") != null) {
                        daneKli = ((String) rekord.get("osobaDec.imie")).trim();
                    }
                    if (rekord.get("osobaDec.nazwisko") != null) {
                        daneKli = daneKli + " " + ((String) rekord.get("osobaDec.nazwisko")).trim();
                    }
                    rachunekKli = daneKli + "???";
                    if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                        rachunekKli = rachunekKli + " " + ((String) rekord.get("osobaDec.ulica")).trim();
                    }
                    if (rekord.get("osobaDec.dom") != null && !((String) rekord.get("osobaDec.dom")).trim().isEmpty()) {
                        rachunekKli = rachunekKli + " " + ((String) rekord.get("osobaDec.dom")).trim();
                    }
                    if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                        // The flat number is joined with " / " rather than a plain space, unlike
                        // the sender block.
                        rachunekKli = rachunekKli + " / " + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    }
                    rachunekKli = rachunekKli + "???";
                    if (rekord.get("osobaDec.kod_pocztowy") != null && !((String) rekord.get("osobaDec.kod_pocztowy")).trim().isEmpty()) {
                        rachunekKli = rachunekKli + " " + ((String) rekord.get("osobaDec.kod_pocztowy")).trim();
                    }
                    if (rekord.get("osobaDec.miejscowosc") != null && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
                        rachunekKli = rachunekKli + " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                    }
                    rachunekKli = rachunekKli + "???";
                    kliencik = "";
                    line = znak + bankKli + znak + sep
                            + znak + rachunekKli + znak + sep
                            + znak + kontoKli + znak + sep
                            + klucz + sep
                            + NumberUtils.getProperPolishDouble(wynik).replace(',', '.') + sep
                            + znak + bankOps + znak + sep
                            + znak + domNazwaOps + znak + sep
                            + znak + kontoOps + znak + sep
                            + znak + tytul + znak + sep
                            + znak + kodWaluty + znak + sep
                            + znak + daneKli + znak + sep
                            + znak + rachunekKli + znak + sep
                            + znak + "N" + znak + sep
                            + znak + kliencik + znak + sep
                            + znak + "N" + znak + sep
                            + znak + znak;
                    bw.write(line.getBytes());
                    bw.write("\r\n".getBytes());
                    // One count per written line, meaning per merged payee group, not per input
                    // record.
                    iloscRek++;
                }
            }
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }
}
