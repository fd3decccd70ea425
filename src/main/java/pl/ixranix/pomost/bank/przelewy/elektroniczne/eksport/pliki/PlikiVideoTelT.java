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
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

@Component
public class PlikiVideoTelT implements PlikiPrzelewu {

    private static final Logger log = LoggerFactory.getLogger(PlikiVideoTelT.class);

    @Autowired
    private Odbiorcy odbiorcyZListWyplat;

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            boolean czyDaneOdbiorcy = parametryEksprtu.isCzyDaneOdbiorcy();
            boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            boolean czyRozbic = parametryEksprtu.isCzyRozbic();
            boolean czySwiadczenieWTytule = parametryEksprtu.isCzySwiadczenieWTytule();
            Set<Integer> idList = parametryEksprtu.getIdListy();
            String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
            String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
            String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
            String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
            // A non-blank prefix is trimmed and joined to the file name with an underscore, and an
            // empty or null prefix adds nothing.
            String prefiksNazwyPliku = (!Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();

            YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            //tworzymy liste pozycji wg wybranych parametrow
            List<Map<String, Object>> wektor;
            wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            Wynik wynikEksportu;
            // A PODMIOT recipient is paid from the recipient list for the selected ids, and the
            // record list is ignored on that path. Every other recipient type is paid per record.
            if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                wynikEksportu = prepareVideoTelTPodmioty(bw, wektor, odbiorcy, wybranyNrKontaOps, daneOps,
                        opisPodmiot, opisPodmiot2, czyRodzajTytul, czySwiadczenieWTytule);
            } else {
                wynikEksportu = prepareVideoTel_T(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, czyDaneOdbiorcy, czyRodzajTytul,
                        tytulPrzelewu1, tytulPrzelewu2, czySwiadczenieWTytule, czyRozbic);
            }
            String fileNamePath = prefiksNazwyPliku + "VideoTelT_Nr";
            // "{000}" is a placeholder; the repository is expected to substitute the next sequence
            // number for the given day.
            fileNamePath += "{000}";
            fileNamePath += "_sys.imp";
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // The buffer is decoded with bw.toString(), which uses the platform default charset,
            // while the lines were written with getBytes(), also the platform default; only the
            // re-encoding here uses the chosen charset, so non-ASCII text survives only if the
            // default can represent it.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            // An I/O failure while writing the file is rethrown unchecked, so no result is
            // returned.
            throw new RuntimeException(ioex);
        }
    }

    private Wynik prepareVideoTelTPodmioty(ByteArrayOutputStream bw, List<Map<String, Object>> pozycje, List<OdbiorcaPrzelewu> odbiorcy,
            String kontoOps, DaneUzytkownika daneOps, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul, boolean czySwiadczenieWTytule) {
        //eksport do formatu VideoTelT
        int iloscRek = 0;
        String sep = " ";
        String znak = "\"";
        try {
            String bankOps = "";
            String kontoOdb = "";
            String bankOdb = "";
            String tytul = "";
            String kodWaluty = "PLN";
            String daneOdb = "";
            String domNazwaOps = "";
            String rachunekOdb = "";
            String kliencik = "";
            int klucz = 1;

            if ((daneOps.getPieczatka1() != null) && (!daneOps.getPieczatka1().trim().isEmpty())) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
            // Address parts are joined into one quoted field, in the order name, street line, then
            // postal line; the same markers follow even when a part is empty.
            domNazwaOps += "???";
            if ((daneOps.getUlica() != null) && (!daneOps.getUlica().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getUlica().trim();
            }
            if ((daneOps.getNrDomu() != null) && (!daneOps.getNrDomu().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getNrDomu().trim();
            }
            if ((daneOps.getNrLokalu() != null) && (!daneOps.getNrLokalu().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getNrLokalu().trim();
            }
            domNazwaOps += "???";
            if ((daneOps.getKodPocztowy() != null) && (!daneOps.getKodPocztowy().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getKodPocztowy().trim();
            }
            if ((daneOps.getMiejscowosc() != null) && (!daneOps.getMiejscowosc().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getMiejscowosc().trim();
            }
            domNazwaOps += "???";

            String line = "";
            for (int x = 0; x < odbiorcy.size(); x++) {
                OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);

                kontoOdb = "";
                bankOdb = "";
                daneOdb = "";
                tytul = opisPodmiot.trim() + " " + opisPodmiot2.trim();
                kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
                // Recipients without an account number are skipped and not counted in the record
                // total.
                if (kontoOdb.trim().isEmpty()) {
                    continue;
                }
                // Unlike the operator address, recipient fields are not null-checked; a null name
                // or address part throws NullPointerException.
                daneOdb = odbiorca.getNazwa().trim();
                rachunekOdb = daneOdb + "???";
                rachunekOdb += " " + odbiorca.getUlica().trim();
                rachunekOdb += " " + odbiorca.getNrDomu().trim();
                // The " / " separator is appended even when the flat number is empty.
                rachunekOdb += " / " + odbiorca.getNrLokalu().trim();
                rachunekOdb += "???";
                rachunekOdb += " " + odbiorca.getKodPocztowy().trim();
                rachunekOdb += " " + odbiorca.getMiejscowosc().trim();
                rachunekOdb += "???";

                // One record per line: fields are quoted and separated by single spaces, except
                // the key and the amount, which stay unquoted. The amount uses a dot as its
                // decimal separator.
                line = (znak + bankOdb + znak) + sep
                        + (znak + rachunekOdb + znak) + sep
                        + (znak + kontoOdb + znak) + sep
                        + klucz + sep
                        + NumberUtils.getProperPolishDouble(Double.valueOf(odbiorca.getKwota())).replace(',', '.') //   kwotaZap
                        + sep
                        + (znak + bankOps + znak) + sep
                        + (znak + domNazwaOps + znak) + sep
                        + (znak + kontoOps + znak) + sep
                        + (znak + tytul + znak) + sep
                        + (znak + kodWaluty + znak) + sep
                        + (znak + daneOdb + znak) + sep
                        + (znak + rachunekOdb + znak) + sep
                        + (znak + "N" + znak) + sep
                        + (znak + kliencik + znak);

                // Each record ends with CRLF, including the last one.
                bw.write(line.getBytes());
                bw.write("\r\n".getBytes());
                iloscRek++;

            }

        } catch (IOException e) {
            // A write failure is only logged; the partial buffer is still saved and the count
            // reflects the records written so far.
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }

    private Wynik prepareVideoTel_T(ByteArrayOutputStream bw, List<Map<String, Object>> pozycje,
            String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, boolean czyDaneOdbiorcy, boolean czyRodzajTytul,
            String tytulPrzelewu1, String tytulPrzelewu2, boolean czySwiadczenieWTytule, boolean czyRozbic) {
        //eksport do formatu VideoTelT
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

            if ((daneOps.getPieczatka1() != null) && (!daneOps.getPieczatka1().trim().isEmpty())) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
            domNazwaOps += "???";
            if ((daneOps.getUlica() != null) && (!daneOps.getUlica().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getUlica().trim();
            }
            if ((daneOps.getNrDomu() != null) && (!daneOps.getNrDomu().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getNrDomu().trim();
            }
            if ((daneOps.getNrLokalu() != null) && (!daneOps.getNrLokalu().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getNrLokalu().trim();
            }
            domNazwaOps += "???";
            if ((daneOps.getKodPocztowy() != null) && (!daneOps.getKodPocztowy().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getKodPocztowy().trim();
            }
            if ((daneOps.getMiejscowosc() != null) && (!daneOps.getMiejscowosc().trim().isEmpty())) {
                domNazwaOps += " " + daneOps.getMiejscowosc().trim();
            }
            domNazwaOps += "???";

            String line = "";

            // Chooses whose data fills the payee fields: the deciding person by default, or the
            // client when recipient data is requested. The prefix selects the record keys, such as
            // "os.nr_konta".
            String ktoraOsoba = "osobaDec"; //lub os - klient
            if (czyDaneOdbiorcy) {
                ktoraOsoba = "os";
            }
            //towrzenie poprawnego zapisu konta wybranej opsa
            String _kontoOps = "";
            // Groups the account as two leading characters followed by blocks of four separated by
            // spaces. A trailing remainder of three or fewer characters is dropped, so only
            // lengths of 2 plus a multiple of 4 are kept whole. A null or empty account leaves the
            // field empty.
            if (!Strings.isNullOrEmpty(kontoOps)) {
                String tmp = kontoOps;
                // Throws StringIndexOutOfBoundsException when the account is one character long.
                _kontoOps = tmp.substring(0, 2);
                tmp = tmp.substring(2, tmp.length());
                while (tmp.length() > 3) {
                    _kontoOps += " " + tmp.substring(0, 4);
                    tmp = tmp.substring(4, tmp.length());
                }
            }

            for (int x = 0; x < pozycje.size(); x++) {
                Map<String, Object> rekord = pozycje.get(x);

                // Records (or merged groups) whose sum minus deduction is zero or negative produce
                // no transfer; this is tested once the amount is summed below.
                double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");

                String numerKlientaDec = (String) rekord.get(ktoraOsoba + "Id");
                String numerPodmiotu = (String) rekord.get("podmiot.id");
                if (czyRozbic) {
                    // Merging relies on records for the same person and entity being adjacent in
                    // the list: the scan stops at the first non-matching record, and x jumps to
                    // the last merged one so merged records are not exported again. For example,
                    // amounts 300.00 and 150.00 with deductions 0 and 50.00 give one transfer of
                    // 400.00.
                    for (int j = x + 1; j < pozycje.size(); j++) {
                        if (Listy.porownaj(numerKlientaDec, numerPodmiotu, pozycje.get(j))) {
                            Map<String, Object> map2 = pozycje.get(j);
                            wynik += (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                            x = j;
                        } else {
                            break;
                        }
                    }
                }
                if (wynik <= 0) {
                    continue;
                }

                kontoKli = "";
                bankKli = "";
                daneKli = "";

                String tytul;
                if (!Strings.isNullOrEmpty(tytulPrzelewu1)) {
                    tytul = tytulPrzelewu1;
                } else {
                    tytul = "POMOC SPOLECZNA";
                }
                if (!Strings.isNullOrEmpty(tytulPrzelewu2)) {
                    tytul += " " + tytulPrzelewu2;
                } else {
                    // Without a second title line, the period is appended, giving for example " ZA
                    // M-C " plus the month name, then " 2024 R".
                    tytul += " ZA M-C " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + " " + rokMiesiac.getYear() + " R";
                }
                // Enum.valueOf throws if the benefit code is null or not a Swiadczenie.Kod
                // constant, aborting the whole export.
                tytul = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + tytul; //ADNOTACJA KOMORNICZA

                // Account lookup order is individual account, then the client's own account, then
                // the chosen person's account; a record with none of them is skipped, and when
                // merged records are skipped this way, all of their amounts are dropped together.
                if ((rekord.get("konto_indywidualne") != null) && (!((String) rekord.get("konto_indywidualne")).isEmpty())) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
                } else if ((rekord.get("os.nr_konta") != null) && (!((String) rekord.get("os.nr_konta")).isEmpty())) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
                } else if ((rekord.get(ktoraOsoba + ".nr_konta") != null) && (!((String) rekord.get(ktoraOsoba + ".nr_konta")).isEmpty())) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get(ktoraOsoba + ".nr_konta"));
                } else {
                    continue;
                }
                if (rekord.get(ktoraOsoba + ".nazwisko") != null) {
                    daneKli = ((String) rekord.get(ktoraOsoba + ".nazwisko")).trim();
                }
                if (rekord.get(ktoraOsoba + ".imie") != null) {
                    daneKli += " " + ((String) rekord.get(ktoraOsoba + ".imie")).trim();
                }
                rachunekKli = daneKli + "???";
                if ((rekord.get(ktoraOsoba + ".ulica") != null) && (!((String) rekord.get(ktoraOsoba + ".ulica")).trim().isEmpty())) {
                    rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".ulica")).trim();
                }
                if ((rekord.get(ktoraOsoba + ".dom") != null) && (!((String) rekord.get(ktoraOsoba + ".dom")).trim().isEmpty())) {
                    rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".dom")).trim();
                } else if ((rekord.get("os.nr_domu") != null) && (!((String) rekord.get("os.nr_domu")).isEmpty())) {
                    rachunekKli += " " + ((String) rekord.get("os.nr_domu")).trim();
                }
                if ((rekord.get(ktoraOsoba + ".lokal") != null) && (!((String) rekord.get(ktoraOsoba + ".lokal")).trim().isEmpty())) {
                    rachunekKli += "/" + ((String) rekord.get(ktoraOsoba + ".lokal")).trim();
                } else if ((rekord.get("os.nr_lokalu") != null) && (!((String) rekord.get("os.nr_lokalu")).isEmpty())) {
                    rachunekKli += "/" + ((String) rekord.get("os.nr_lokalu")).trim();
                }
                rachunekKli += "???";
                if ((rekord.get(ktoraOsoba + ".kod_pocztowy") != null) && (!((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim().isEmpty())) {
                    rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim();
                }
                if ((rekord.get(ktoraOsoba + ".miejscowosc") != null) && (!((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim().isEmpty())) {
                    rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim();
                }
                rachunekKli += "???";
                kliencik = "";
                // Looked up even when the benefit is not included in the title, so a code unknown
                // to ZasilkiUtils may fail here regardless.
                ZasilekBean zb = ZasilkiUtils.getZasilekByKod(rekord.get("swiadczenie.kod").toString());

                String tytulSwiadczenie = "";
                if (czySwiadczenieWTytule) {
                    tytulSwiadczenie = zb.getOpisDoBox();
                }

                //dlugi opis swiadczenia dzielony po 34 znakach i przycinany do 69 znakow
                String tytulSwiadczenie2 = "";
                // Character 34 (zero-based) is dropped where the marker is inserted, and
                // descriptions of exactly 35 characters are left unsplit. Output longer than 72
                // characters is cut to 69, while 70 to 72 characters are kept as they are.
                if (tytulSwiadczenie.length() > 35) {
                    String part1 = tytulSwiadczenie.substring(0, 34) + "???";
                    String part2 = tytulSwiadczenie.substring(35, tytulSwiadczenie.length());
                    tytulSwiadczenie2 = part1 + part2;
                }
                if (tytulSwiadczenie2.length() > 72) {
                    tytulSwiadczenie2 = tytulSwiadczenie2.substring(0, 69);
                }
                if (!tytulSwiadczenie2.isEmpty()) {
                    tytulSwiadczenie = tytulSwiadczenie2;
                }

                line = (znak + bankKli + znak) + sep
                        + (znak + rachunekKli + znak) + sep
                        + (znak + kontoKli + znak) + sep
                        + klucz + sep
                        + NumberUtils.getProperPolishDouble(Double.valueOf(wynik)).replace(',', '.') //   kwotaZap
                        + sep
                        + (znak + bankOps + znak) + sep
                        + (znak + domNazwaOps + znak) + sep
                        + (znak + _kontoOps + znak) + sep
                        + (znak + tytul + "???" + sep + tytulSwiadczenie + znak) + sep
                        + (znak + kodWaluty + znak) + sep
                        + (znak + daneKli + znak) + sep
                        + (znak + rachunekKli + znak) + sep
                        + (znak + "N" + znak) + sep
                        + (znak + kliencik + znak);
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
