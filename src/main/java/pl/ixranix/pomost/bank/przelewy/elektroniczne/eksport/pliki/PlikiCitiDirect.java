package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.util.ExtraLocales;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

@Component
public class PlikiCitiDirect implements PlikiPrzelewu {

    private static final Logger log = LoggerFactory.getLogger(PlikiCitiDirect.class);

    @Autowired
    private KlientService klientService;
    @Autowired
    private Odbiorcy odbiorcyZListWyplat;
    @Autowired
    private PozycjeListy pozycjeListWyplat;
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        // Records are built fully in memory and written to the file only after the export
        // succeeds.
        try (
                ByteArrayOutputStream bw = new ByteArrayOutputStream()
        ) {

            boolean czyLaczenieOsob = parametryEksprtu.isCzyLaczenieOsob();
            boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            boolean czyNrTelWNazwie = parametryEksprtu.isCzyNrTelWNazwie();
            boolean czyListaWTytule = parametryEksprtu.isCzyListaWTytule();
            Set<Integer> idList = parametryEksprtu.getIdListy();
            String numerListy = parametryEksprtu.getNrListy();
            String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
            String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
            String opcjaTytul = parametryEksprtu.getOpcjaTytul();
            String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
            String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())
                    ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            Charset kodowanie = parametryEksprtu.kodowanie();
            LocalDate dzis = parametryEksprtu.getDzis();

            YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            Wynik wynikEksportu = null;

            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                wynikEksportu = prepareCitiDirectPodmioty(bw, wektor, wybranyNrKontaOps, daneOps, odbiorcy, rokMiesiac,
                        opisPodmiot, opisPodmiot2, numerListy, czyRodzajTytul, czyLaczenieOsob);
            } else {
                wynikEksportu = prepareCitiDirect(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, tytulPrzelewu1,
                        tytulPrzelewu2, czyListaWTytule, opcjaTytul, czyNrTelWNazwie, czyRodzajTytul);
            }
            String fileNamePath = prefiksNazwyPliku + "citidirect_";
            // The {000} placeholder is passed to the repository to create the next numbered file
            // for the day.
            fileNamePath += "{000}";
            fileNamePath += ".txt";
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // The buffer is decoded with the default charset and written with the chosen encoding,
            // overwriting the new file.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie, new OpenOption[0]).write(bw.toString());
            return wynikEksportu
                    .withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    private Wynik prepareCitiDirectPodmioty(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps,
                                            DaneUzytkownika daneOps, List<OdbiorcaPrzelewu> odbiorcy, YearMonth rokMiesiac, String line1, String line2,
                                            String numerListy, boolean czyRodzajTytul, boolean czyLaczenieOsob) {

        String line = "";
        int iloscRek = 0;
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy", ExtraLocales.PL);
        String todayString = formatter.format(today);
        String title = " Zasiłki ";
        try {
            // With merging on, one transfer is written per recipient from the recipient list.
            // Otherwise, positions are merged per person and entity.
            if (czyLaczenieOsob == true) {

                String kontoKli = "";
                String nrBankuKli = "";
                // The sender field uses only the last 10 characters of the operator account. An
                // account shorter than 10 characters throws StringIndexOutOfBoundsException.
                String prefixOps = kontoOps.substring(kontoOps.length() - 10, kontoOps.length());
                int counter = 0;
                for (int x = 0; x < odbiorcy.size(); x++) {
                    OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);

                    kontoKli = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
                    // Entities without an account number are skipped and are not counted, but (x +
                    // 1) still uses the list position, so record numbers can have gaps.
                    if (!kontoKli.trim().isEmpty()) {
                        if (kontoKli.length() >= 10) {
                            // Characters 2 to 9 of the cleaned account number (the 8 characters
                            // after the 2-character check digits) go into field 3. A number
                            // shorter than 10 characters is written whole.
                            nrBankuKli = kontoKli.substring(2, 10);
                        } else {
                            nrBankuKli = kontoKli;
                        }

                        line = "";
                        // Records are separated by a line break placed before every record except
                        // the first, so the file has no leading or trailing empty line.
                        if (counter != 0) {
                            line += "\r\n";
                        }

                        // Each record is a list of alternating field-number and value lines,
                        // ending with "-1". Field 6 comes from getCitiDirectAdresat() with no
                        // separator added, so that text must end with its own line break before
                        // "7".
                        line += "0\r\n" + "11" + "\r\n" + "1\r\n"
                                + (x + 1) + "\r\n"
                                + "2\r\n" + prefixOps + "\r\n"
                                + "3\r\n" + nrBankuKli + "\r\n"
                                + "4\r\n" + kontoKli + "\r\n"
                                + "6\r\n"
                                + odbiorca.getCitiDirectAdresat() + ""
                                + "7\r\n" + odbiorca.getKwota() + "\r\n"
                                + "8\r\n" + todayString + "\r\n"
                                + "9\r\n";

                        if (!Strings.isNullOrEmpty(line1)) {
                            line += line1;
                        } else {
                            line += title + " za miesiac " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + ", Lista Nr." + numerListy;
                        }
                        if (!Strings.isNullOrEmpty(line2)) {
                            line += "\r\n";
                            line += line2;
                        } else {
                            line += "\r\n ";
                        }
                        line += "\r\n \r\n \r\n-1";
                        // getBytes() uses the platform default charset. The text is decoded with
                        // it again in bw.toString() before being written out in the chosen
                        // encoding.
                        bw.write(line.getBytes());
                        iloscRek++;
                        counter++;

                    }
                }
            } else {
                String imie = "";
                String nazwisko = "";
                String nrBankuKli = "";
                String prefixOps = kontoOps.substring(kontoOps.length() - 10, kontoOps.length());
                int counter = 0;
                for (int x = 0; x < wektor.size(); x++) {
                    Map<String, Object> rekord = wektor.get(x);
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");

                    // If the entity id cannot be parsed it stays 0, and then no entity account of
                    // the person will match below.
                    int idPodmiotu = 0;
                    try {
                        idPodmiotu = Integer.parseInt(numerPodmiotu);
                    } catch (Exception ex) {}
                    // kolejne pozycje tej samej osoby i podmiotu sumowane są w jeden przelew
                    // Positions of the same person and entity are merged into one transfer while
                    // they stay adjacent. Because x jumps to the last merged index, the list must
                    // already be grouped by person and entity, or one person would get several
                    // transfers. A group whose summed sum minus the amount due is zero or less
                    // produces no transfer. Merged positions are added even if they are negative.
                    int koniec = Listy.koniecGrupy(wektor, x, numerKlientaDec);
                    double wynik = Listy.netto(wektor, x, koniec);
                    x = koniec;
                    if (wynik <= 0) {
                        continue;
                    }

                    String imie1 = (String) rekord.get("osobaDec.imie");
                    String nazwisko1 = (String) rekord.get("osobaDec.nazwisko");

                    if (imie1 != null) {
                        imie = imie1.trim();
                    } else {
                        imie = "";
                    }

                    if (nazwisko1 != null) {
                        nazwisko = nazwisko1.trim();
                    } else {
                        nazwisko = "";
                    }

                    String nrKontaIntytucji = (String) rekord.get("podmiot.nr_konta");
                    String nrKontaOsobyWIntytucji = null;
                    // The person is loaded by the id taken from the record. A missing or
                    // non-numeric osobaDecId throws here and stops the whole export.
                    Osoba osoba = klientService.findById(Integer.valueOf(numerKlientaDec));
                    Set<PodmiotOsoba> konta = osoba.getPodmiotOsoba();
                    Iterator<PodmiotOsoba> it = konta.iterator();
                    // The first account the person holds at this entity is used. Entries whose
                    // entity data throws are skipped instead of stopping the search.
                    while (it != null && it.hasNext()) {
                        try {
                            PodmiotOsoba podmiotOsoba = it.next();
                            PodmiotGosp podmiotGost = podmiotOsoba.getPodmiot();
                            if (podmiotGost.getIdPodmiotu().intValue() != idPodmiotu) {
                                continue;
                            }
                            nrKontaOsobyWIntytucji = podmiotOsoba.getNrKonta();
                            break;
                        } catch (Exception ex) {
                            continue;
                        }
                    }

                    String nrKontaDoPliku = "";
                    // The person's own account at the entity takes priority, and the entity's
                    // general account is the fallback.
                    if (!Strings.isNullOrEmpty(nrKontaOsobyWIntytucji)) {
                        nrKontaDoPliku = nrKontaOsobyWIntytucji;
                    } else {
                        nrKontaDoPliku = nrKontaIntytucji;
                    }

                    // The amount is formatted the Polish way and the decimal comma is swapped for
                    // a dot, as the file requires.
                    String wynikStr = NumberUtils.getProperPolishDouble(wynik).replace(",", ".");
                    OdbiorcaPrzelewu odbiorca = new OdbiorcaPrzelewu(null, null, rekord.get("podmiot.nazwa"), rekord.get("podmiot.miejscowosc"), rekord.get("podmiot.kod"), rekord.get("podmiot.poczta"), rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"), rekord.get("podmiot.nrlokalu"), nrKontaDoPliku, wynikStr);
                    // getNrKonta() must not be null here: both length() and trim() would throw.
                    if (odbiorca.getNrKonta().length() >= 10) {
                        nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                    } else {
                        nrBankuKli = odbiorca.getNrKonta();
                    }
                    if (!odbiorca.getNrKonta().trim().isEmpty()) {
                        line = "";
                        if (counter != 0) {
                            line += "\r\n";
                        }
                        line += "0\r\n" + "11" + "\r\n" + "1\r\n"
                                + (x + 1) + "\r\n"
                                + "2\r\n" + prefixOps + "\r\n"
                                + "3\r\n" + nrBankuKli + "\r\n"
                                + "4\r\n" + odbiorca.getNrKonta() + "\r\n"
                                + "6\r\n"
                                + odbiorca.getCitiDirectAdresat() + ""
                                + "7\r\n" + odbiorca.getKwota() + "\r\n"
                                + "8\r\n" + todayString + "\r\n"
                                + "9\r\n";

                        if (!Strings.isNullOrEmpty(line1)) {
                            line += line1;
                        } else {
                            line += " Zasiłki za miesiac " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + ", Lista Nr." + numerListy + " ";
                        }
                        if (!Strings.isNullOrEmpty(line2)) {
                            line += "\r\n";
                            line += line2;
                        } else {
                            line += "\r\n";
                            line += " " + imie + " " + nazwisko + " ";
                        }
                        line += "\r\n \r\n \r\n-1";
                        bw.write(line.getBytes());
                        iloscRek++;
                        counter++;

                    }
                }
            }
        } catch (IOException e) {
            // An I/O error is only logged. The count of records written so far is still returned,
            // and the file gets a partial content.
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }

    private Wynik prepareCitiDirect(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps,
                                    DaneUzytkownika daneOps, YearMonth rokMiesiac, String line1, String line2, boolean czyListaWTyt,
                                    String opcjaTytul, boolean czyNrTelWNazwie, boolean czyRodzajTytul) {
        String line = "";
        int iloscRek = 0;
        String title = "";
        if (czyListaWTyt == true) {
            title = Swiadczenia.nazwaZestawuSwiadczen(wektor);
        }
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy", ExtraLocales.PL);
        String todayString = formatter.format(today);
        try {

            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "";
            String nrBankuKli = "";
            String kodKli = "";
            String nrTel = "";
            String prefixOps = kontoOps.substring(kontoOps.length() - 10, kontoOps.length());
            int counter = 0;
            for (int x = 0; x < wektor.size(); x++) {
                Map<String, Object> rekord = wektor.get(x);
                // Same merging as in the entity export. Adjacent positions of one person are
                // summed into a single transfer, and the outer loop skips past them by moving x.
                // The check is made on the summed amount of the whole group, after the merge.
                int koniec = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
                double wynik = Listy.netto(wektor, x, koniec);
                x = koniec;
                if (wynik <= 0) {
                    continue;
                }

                String wynikStr = NumberUtils.getProperPolishDouble(wynik).replace(",", ".");
                miejscowosc = "";
                ulica = "";
                imie = "";
                nazwisko = "";
                kontoKli = "";
                nrBankuKli = "";
                kodKli = "";

                // The client account is chosen in this order: the individual account on the
                // position, then the person's account, then the decision person's account. Without
                // any of them the group is left out of the file.
                if ((rekord.get("konto_indywidualne") != null) && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
                } else if ((rekord.get("os.nr_konta") != null) && !((String) rekord.get("os.nr_konta")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
                } else if ((rekord.get("osobaDec.nr_konta") != null) && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
                    kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("osobaDec.nr_konta"));
                } else {
                    continue;
                }

                if (kontoKli.length() >= 10) {
                    nrBankuKli = kontoKli.substring(2, 10);
                } else {
                    nrBankuKli = kontoKli;
                }

                // The town gets a leading space, which keeps a space between it and the postal
                // code even when the code is empty.
                if ((rekord.get("osobaDec.miejscowosc") != null) && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty()) {
                    miejscowosc += " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                }
                if ((rekord.get("osobaDec.ulica") != null) && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
                    ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                }
                if ((rekord.get("osobaDec.nr_domu") != null) && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
                    ulica = ulica + " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                }
                if ((rekord.get("osobaDec.nr_lokalu") != null) && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                    ulica = ulica + "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                }
                if ((rekord.get("osobaDec.imie") != null) && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
                    imie = ((String) rekord.get("osobaDec.imie")).trim();
                }
                if ((rekord.get("osobaDec.nazwisko") != null) && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
                    nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                }
                try {
                    kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
                } catch (Exception e) {
                    kodKli = "";
                }
                // nrTel is declared outside the loop and is reset for each person, so a person with
                // no phone number gets an empty number.
                nrTel = "";
                if (czyNrTelWNazwie == true) {
                    if (((rekord.get("osobaDec.telefon") != null) && !(rekord.get("osobaDec.telefon")).toString().trim().isEmpty())) {
                        nrTel = rekord.get("osobaDec.telefon").toString().trim();
                    }
                }

                line = "";
                if (counter != 0) {
                    line += "\r\n";
                }
                // Here field 1 holds the person's id, not the position in the list.
                line += "0\r\n" + "11" + "\r\n" + "1\r\n"
                        + rekord.get("osobaDec.id_osoby") + "\r\n"
                        + "2\r\n" + prefixOps + "\r\n"
                        + "3\r\n" + nrBankuKli + "\r\n"
                        + "4\r\n" + kontoKli + "\r\n"
                        + "6\r\n" + imie + " " + nazwisko + "\r\n"
                        + kodKli + " " + miejscowosc + "\r\n"
                        + ulica
                        + "\r\n7\r\n" + wynikStr + "\r\n"
                        + "8\r\n" + todayString + "\r\n"
                        + "9\r\n" + nrTel;

                String nrListy = (String) rekord.get("lista.numer");
                String dataListy = (String) rekord.get("lista.data");
                int liczbaEnterow = 3;
                if (czyListaWTyt == true) {
                    String addTytul = "";
                    if (!Strings.isNullOrEmpty(opcjaTytul)) {
                        addTytul = opcjaTytul;
                    }
                    String wierszTytulu = "Lista nr " + nrListy + " z dnia " + dataListy + " " + addTytul;
                    StringBuilder sb = new StringBuilder(wierszTytulu);

                    // tytuł dzielony na wiersze po 25 znaków, każdy zajmuje jedną z wolnych linii
                    String res = "";
                    // The title is cut into chunks of at most 25 characters. Each extra chunk uses
                    // up one of the three spare lines before "-1". Example: a 60-character title
                    // becomes 25+25+10, which leaves liczbaEnterow at 1.
                    while (sb.length() > 25) {
                        res += sb.substring(0, 25) + "\r\n";
                        sb.delete(0, 25);
                        liczbaEnterow = liczbaEnterow - 1;
                    }
                    res += sb.toString();
                    line += res;
                } else if (!Strings.isNullOrEmpty(line1)) {
                    line += line1;
                } else {
                    line += title + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue());

                }
                if (!Strings.isNullOrEmpty(line2)) {
                    line += "\r\n";
                    line += line2;
                } else {
                    line += "\r\n ";
                }
                // The extra blank lines equal the spare lines the wrapped title did not use, so
                // every record ends with the same number of lines before the "-1" terminator.
                if (liczbaEnterow < 3) {
                    StringBuilder sb = new StringBuilder("");
                    for (int i = 0; i < liczbaEnterow; i++) {
                        line += "\r\n ";
                    }
                    if (!line.isEmpty()) {
                        sb = new StringBuilder(line);
                        // The title branch leaves a trailing space after the last blank line, so
                        // dropping the final character here removes that space and makes "-1"
                        // follow the line break directly.
                        sb.deleteCharAt(sb.length() - 1);
                        line = sb.toString();
                    }
                    line += "-1";
                }

                // Only records that do not wrap keep all three spare lines. These get the fixed
                // tail that the other record builders use too.
                if (liczbaEnterow == 3) {
                    line += "\r\n \r\n \r\n-1";
                }
                bw.write(line.getBytes());
                iloscRek++;
                counter++;
            }
        } catch (IOException e) {
            log.error(e.getMessage());
        }
        return new Wynik().withLiczbaRekordow(iloscRek);
    }

}
