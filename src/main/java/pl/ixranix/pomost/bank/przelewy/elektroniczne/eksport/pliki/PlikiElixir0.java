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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;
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
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

@Component
public class PlikiElixir0 implements PlikiPrzelewu {

    private static final Logger log = LoggerFactory.getLogger(PlikiElixir0.class);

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
        // Every line is collected in memory first, and the file is created only after the whole
        // body has been built.
        try(ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            final boolean czyNrListyWNazwie = parametryEksprtu.isCzyNrListyWNazwie();
            final boolean czyOgraniczacTytul = parametryEksprtu.isCzyOgraniczacTytul();
            final boolean czyLaczenieOsob = parametryEksprtu.isCzyLaczenieOsob();
            final boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            final boolean dodacOdbiorce = parametryEksprtu.isCzyDodacOdbiorce();
            final Set<Integer> idList = parametryEksprtu.getIdListy();
            final String numerListy = parametryEksprtu.getNrListy();
            final String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
            final String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
            final String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
            final String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
            // A non-blank prefix is trimmed and followed by "_", so " abc " becomes "abc_".
            final String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            final String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
            final Charset kodowanie = parametryEksprtu.kodowanie();
            final LocalDate dzis = parametryEksprtu.getDzis();
            final YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
            final DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            Wynik wynikEksportu = null;
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            // Institution recipients are read from the lists in idList. All other addressees go
            // through the per-person path.
            if ( parametryEksprtu.getAdresat() == Adresat.PODMIOT ) {
                List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                wynikEksportu = prepareElixir0Podmioty(bw, wektor, odbiorcy, wybranyNrKontaOps, daneOps, rokMiesiac, opisPodmiot, opisPodmiot2, numerListy, dodacOdbiorce, czyRodzajTytul, czyOgraniczacTytul, czyLaczenieOsob);
            } else {
                wynikEksportu = prepareElixir0(bw, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, tytulPrzelewu1, tytulPrzelewu2, numerListy, dodacOdbiorce, czyRodzajTytul, czyOgraniczacTytul);
            }
            String czyNr = "";
            if (czyNrListyWNazwie) {
                // Slashes in the list number would act as path separators in the file name, so
                // they are replaced with "_". For example, "12/2024" becomes "12_2024".
                String nrTemp = new String(numerListy);
                nrTemp = nrTemp.replace("\\", "_");
                nrTemp = nrTemp.replace("/", "_");
                czyNr += "_lista_" + nrTemp;
            }
            String fileNamePath = prefiksNazwyPliku + "elixir0_Nr";
            // The "{000}" token is passed as part of the name to utworzKolejnyPlik, which creates
            // the file.
            fileNamePath = fileNamePath + "{000}";
            fileNamePath = fileNamePath + czyNr + "_sys.pli";
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            // The lines were turned into bytes with getBytes(), which uses the platform default
            // charset. toString() decodes them with that same default, and the sink then
            // re-encodes the text in kodowanie, so the file ends up in the requested encoding.
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    /**
     * Builds the file body for transfers addressed to institutions. With czyLaczenieOsob it writes
     * one line per entry in odbiorcy. Otherwise it writes one line per group of adjacent wektor
     * rows for the same person and institution. Returns the number of lines written.
     */
    private Wynik prepareElixir0Podmioty(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, List<OdbiorcaPrzelewu> odbiorcy, String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, String opisPodmiot, String opisPodmiot2, String numerListy, boolean czyDodacOdbiorce, boolean czyRodzajTytul, boolean czyOgraniczacTytul, boolean czyLaczenieOsob) {
        int iloscRek = 0;
        // The month name is looked up by the month number written as text, for example "3" for
        // March.
        String nazwaMiesiaca = Miesiace.miesiace.get("" + rokMiesiac.getMonthValue());
        String sep = ",";
        String znak = "\"";
        String tytul1 = ("Zasiłki za " + nazwaMiesiaca + " " + rokMiesiac.getYear()).toUpperCase();
        // With czyRodzajTytul the title names the benefit set and the list number. A non-blank
        // opisPodmiot replaces either form of the title.
        if ( czyRodzajTytul ) {
            tytul1 = (Swiadczenia.nazwaZestawuSwiadczen(wektor) + " " + nazwaMiesiaca + " " + rokMiesiac.getYear() + "|NR LISTY " + numerListy).toUpperCase();
        }
        if ( opisPodmiot != null ) {
            opisPodmiot = opisPodmiot.trim();
            if ( !opisPodmiot.isEmpty() ) {
                tytul1 = opisPodmiot;
            }
        }
        if ( opisPodmiot2 != null ) {
            opisPodmiot2 = opisPodmiot2.trim();
            if ( !opisPodmiot2.isEmpty() ) {
                tytul1 = tytul1 + "|" + opisPodmiot2;
            }
        }
        try {
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            String nrBankuOps = "";
            String nrBankuKli = "";
            if ( !Strings.isNullOrEmpty(kontoOps) ) {
                if (kontoOps.length() >= 10) {
                    // Characters at index 2 to 9 of the account are written as the bank number
                    // field. For a 26-digit account "12345678901234567890123456" this gives
                    // "34567890". An account shorter than 10 characters is used whole.
                    nrBankuOps = kontoOps.substring(2, 10);
                } else {
                    nrBankuOps = kontoOps;
                }
            }
            if ( daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty() ) {
                miejscowoscOps = daneOps.getKodPocztowy().trim();
            }
            if ( daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty() ) {
                miejscowoscOps = miejscowoscOps +" "+ daneOps.getMiejscowosc().trim();
            }
            if ( daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty() ) {
                ulicaOps = daneOps.getUlica().trim();
            }
            if ( daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty() ) {
                ulicaOps = ulicaOps +" "+ daneOps.getNrDomu().trim();
            }
            if ( daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty() ) {
                ulicaOps = ulicaOps +" "+ daneOps.getNrLokalu().trim();
            }
            if ( daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty() ) {
                nazwaOps = daneOps.getNazwa().trim();
            }
            String zleceniodawca = znak;
            Integer mnoznik = 100;
            StringTokenizer st = null;
            // Long name is wrapped into "|"-separated segments of at most 35 characters
            if ( nazwaOps != null && nazwaOps.length() > 35 ) {
                st = new StringTokenizer(nazwaOps);
                String token = null;
                String newString = "";
                while ( st.hasMoreTokens() ) {
                    token = st.nextToken();
                    token = token.trim();
                    if( (newString + token).length() > 35 ) {
                        zleceniodawca = zleceniodawca.trim();
                        zleceniodawca = zleceniodawca +"|";
                        zleceniodawca = zleceniodawca + token + " ";
                        if( !st.hasMoreTokens() ) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                        newString = token + " ";
                        continue;
                    }
                    newString += token + " ";
                    zleceniodawca += token + " ";
                    if( !st.hasMoreTokens() ) {
                        zleceniodawca = zleceniodawca.trim();
                    }
                }
                // A closing "|" separates the name from the street segment that is appended below.
                if ( !czyOgraniczacTytul ) zleceniodawca += "|";
            } else
            {
                zleceniodawca = zleceniodawca + nazwaOps;
                if ( !czyOgraniczacTytul ) zleceniodawca += "|";
            }
            // With czyOgraniczacTytul the ordering party holds only the name, with no address
            // segments and no padding.
            if ( !czyOgraniczacTytul ) {
                zleceniodawca = zleceniodawca + ulicaOps + "|" + miejscowoscOps;
                int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                // The ordering party field is padded to exactly three "|" separators, which gives
                // four segments. For example, "NAME|STREET|CITY" gets one more "|". If wrapping
                // already produced more than three separators, nothing is added.
                if ( countNumber != 3 ) {
                    for (int i = 0; i < (3 - countNumber); i++) zleceniodawca += "|";
                }
            }
            zleceniodawca = zleceniodawca + znak;
            String klientix = "";
            String klientix2 = "";
            if( czyLaczenieOsob == true ) {
                for (int x = 0; x < odbiorcy.size(); x++) {
                    OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
                    klientix = odbiorca.getElixirZeroAdresat2();
                    // With czyOgraniczacTytul the recipient field is cut to its first 35
                    // characters.
                    if (czyOgraniczacTytul && klientix.length() > 35) {
                        klientix = klientix.substring(0, 35);
                    }
                    if (odbiorca.getNrKonta().length() >= 10) {
                        nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                    } else {
                        nrBankuKli = odbiorca.getNrKonta();
                    }
                    klientix = odbiorca.getElixirZeroAdresat2();
                    if (czyOgraniczacTytul && klientix.length() > 35) {
                        klientix = klientix.substring(0, 35);
                    }
                    String tytul2 = "";
                    // The ordering party text is added to the title only on request. It is
                    // prefixed with "," and its own quote characters are removed.
                    if (czyDodacOdbiorce) {
                        tytul2 += "," + StringUtils.strip(zleceniodawca, znak);
                    }
                    // Recipients with a blank account are left out and are not counted.
                    if ( !odbiorca.getNrKonta().trim().isEmpty() ) {
                        String line = "110" + sep +
                                LocalDate.now().toString().replaceAll("-", "") + sep +
                                Double.valueOf(NumberUtils.round(mnoznik * Double.parseDouble(odbiorca.getKwota()))).intValue() + sep +
                                nrBankuOps + sep +
                                0 + sep +
                                znak + kontoOps + znak + sep +
                                znak + odbiorca.getNrKonta() + znak + sep +
                                "" + zleceniodawca.toUpperCase() + sep +
                                klientix + znak + sep +
                                0 + sep +
                                nrBankuKli + sep +
                                znak + tytul1.toUpperCase() + "|" + tytul2.toUpperCase() + "|" + znak + sep +
                                znak + znak + sep +
                                znak + znak + sep +
                                znak + "51" + znak;
                        bw.write(line.getBytes());
                        bw.write("\r\n".getBytes());
                        iloscRek++;
                    }
                }
            } else {
                for (int x = 0; x < wektor.size(); x++) {
                    Map<String, Object> rekord = wektor.get(x);
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");
                    String imie = (String) rekord.get("osobaDec.imie");
                    String nazwisko = (String) rekord.get("osobaDec.nazwisko");
                    // A group whose amount after deductions is zero or less is skipped once its
                    // rows are summed below.
                    double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                    int idPodmiotu = 0;
                    // If the institution id is missing or is not a number, idPodmiotu stays 0.
                    // Then the person's own account at the institution is never matched, and the
                    // institution account is used instead.
                    try {
                        idPodmiotu = Integer.parseInt(numerPodmiotu);
                    } catch (Exception e) {
                    }
                    // Folds following rows into this one while Listy.porownaj matches them to the
                    // same person and institution, then moves x past them. This only merges rows
                    // that are adjacent, so wektor must keep those rows next to each other. The
                    // merged rows are not checked for a positive amount; a negative one lowers the
                    // total.
                    for (int j = x+1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {
                        Map<String, Object> map2 = wektor.get(j);
                        wynik += (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                        x = j;
                    }
                    if( wynik <= 0 ) { continue; }
                    if (imie != null) {
                        imie = imie.trim();
                    } else {
                        imie = "";
                    }
                    if (nazwisko != null) {
                        nazwisko = nazwisko.trim();
                    } else {
                        nazwisko = "";
                    }
                    String miejscowosc = "";
                    String ulica = "";
                    String adresOsoby = "";
                    if ( rekord.get("osobaDec.miejscowosc") != null && ! ((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty() ) {
                        miejscowosc = miejscowosc + "" + ((String) rekord.get("osobaDec.miejscowosc")).trim();
                    }
                    if ( rekord.get("osobaDec.ulica") != null && ! ((String) rekord.get("osobaDec.ulica")).trim().isEmpty() ) {
                        ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                    }
                    if ( rekord.get("osobaDec.nr_domu") != null && ! ((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty() ) {
                        ulica = ulica + " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                    }
                    if ( rekord.get("osobaDec.nr_lokalu") != null && ! ((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty() ) {
                        ulica = ulica + "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                    }
                    adresOsoby = miejscowosc + " " + ulica;
                    String nrKontaIntytucji = (String) rekord.get("podmiot.nr_konta");
                    String nrKontaOsobyWIntytucji = null;
                    // One lookup is made per group. numerKlientaDec must be numeric, or
                    // Integer.valueOf throws.
                    Osoba osoba = klientService.findById( Integer.valueOf(numerKlientaDec) );
                    Set<PodmiotOsoba> konta = osoba.getPodmiotOsoba();
                    Iterator<PodmiotOsoba> it = konta.iterator();
                    // The first link whose institution matches idPodmiotu supplies the person's
                    // account at that institution. A link that fails while being read is skipped.
                    while ( it != null && it.hasNext() ) {
                        try {
                            PodmiotOsoba podmiotOsoba = it.next();
                            PodmiotGosp podmiotGost = podmiotOsoba.getPodmiot();
                            if (podmiotGost.getIdPodmiotu().intValue() == idPodmiotu) {
                                nrKontaOsobyWIntytucji = podmiotOsoba.getNrKonta();
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                    String nrKontaDoPliku = "";
                    // The person's own account at the institution takes precedence. The
                    // institution's general account is used only when the person has none.
                    if ( !Strings.isNullOrEmpty(nrKontaOsobyWIntytucji) ) {
                        nrKontaDoPliku = nrKontaOsobyWIntytucji;
                    } else {
                        nrKontaDoPliku = nrKontaIntytucji;
                    }
                    // The summed amount is passed as text, and the recipient's name and address
                    // are taken from the institution columns of the row.
                    OdbiorcaPrzelewu odbiorca = new OdbiorcaPrzelewu(null, null, rekord.get("podmiot.nazwa"), rekord.get("podmiot.miejscowosc"), rekord.get("podmiot.kod"), rekord.get("podmiot.poczta"), rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"), rekord.get("podmiot.nrlokalu"), nrKontaDoPliku, ""+wynik);
                    klientix = odbiorca.getElixirZeroAdresat2();
                    if (czyOgraniczacTytul && klientix.length() > 35) {
                        klientix = klientix.substring(0, 35);
                    }
                    // In this mode the person's name, their address and the title together form
                    // the title field, ending with "|".
                    klientix2 = imie.toUpperCase() + " " + nazwisko.toUpperCase() + "|" + adresOsoby.toUpperCase() + "|" + tytul1.toUpperCase() + "|";
                    if (czyOgraniczacTytul && klientix2.length() > 35) {
                        klientix2 = klientix2.substring(0, 35);
                    }
                    if (odbiorca.getNrKonta().length() >= 10) {
                        nrBankuKli = odbiorca.getNrKonta().substring(2, 10);
                    } else {
                        nrBankuKli = odbiorca.getNrKonta();
                    }
                    if ( !odbiorca.getNrKonta().trim().isEmpty() ) {
                        String line = "110" + sep +
                                LocalDate.now().toString().replaceAll("-", "") + sep +
                                Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue() + sep +
                                nrBankuOps + sep +
                                0 + sep +
                                znak + kontoOps + znak + sep +
                                znak + odbiorca.getNrKonta() + znak + sep +
                                "" + zleceniodawca.toUpperCase() + sep +
                                klientix + znak + sep +
                                0 + sep +
                                nrBankuKli + sep +
                                znak + klientix2 + znak + sep +
                                znak + znak + sep +
                                znak + znak + sep +
                                znak + "51" + znak;
                        bw.write(line.getBytes());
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
     * Builds the file body for transfers addressed to individual persons, one line per group of
     * adjacent wektor rows for the same person and institution. Groups with no usable account are
     * left out, and so are groups whose first row has a non-positive amount.
     */
    private Wynik prepareElixir0(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac, String tytulPrzelewu1, String tytulPrzelewu2, String numerListy, boolean czyDodacOdbiorce, boolean czyRodzajTytul, boolean czyOgraniczacTytul) {
        int iloscRek = 0;
        String nazwaMiesiaca = Miesiace.miesiace.get("" + rokMiesiac.getMonthValue());
        String sep = ",";
        String znak = "\"";
        try {
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "";
            String nrBankuKli = "";
            String pocztaKli = "";
            String kodKli = "";
            String miejscowoscOps = "";
            String ulicaOps = "";
            String nazwaOps = "";
            String nrBankuOps = "";
            StringTokenizer st = null;
            for (int x = 0; x < wektor.size(); x++) {
                Map<String, Object> rekord = wektor.get(x);
                double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
                String numerKlientaDec = (String) rekord.get("osobaDecId");
                String numerPodmiotu = (String) rekord.get("podmiot.id");
                // Adjacent rows for the same person and institution are summed and x is moved past
                // them. Because of this, the account, address and benefit code written come from
                // the first row of the group only.
                for (int j = x+1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {
                    Map<String, Object> map2 = wektor.get(j);
                    wynik += (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                }
                if( wynik <= 0 ) { continue; }
                Integer mnoznik = 100;
                ulica = "";
                imie = "";
                nazwisko = "";
                kontoKli = "";
                nrBankuKli = "";
                pocztaKli = "";
                miejscowoscOps = "";
                ulicaOps = "";
                nazwaOps = "";
                nrBankuOps = "";
                kodKli = "";
                if ( !Strings.isNullOrEmpty(kontoOps) ) {
                    if (kontoOps.length() >= 10) {
                        nrBankuOps = kontoOps.substring(2, 10);
                    } else {
                        nrBankuOps = kontoOps;
                    }
                }
                // The account is taken in priority order: konto_indywidualne first, then
                // os.nr_konta, then osobaDec.nr_konta. A row with none of them produces no line.
                if ( (rekord.get("konto_indywidualne") != null) && !( ((String) rekord.get("konto_indywidualne")).isEmpty()) )
                {
                    kontoKli = NumeryKontBankowych.clearNrb( (String) rekord.get("konto_indywidualne") );
                } else if ( (rekord.get("os.nr_konta")!= null) && !( ((String) rekord.get("os.nr_konta")).isEmpty()) ) {
                    kontoKli = NumeryKontBankowych.clearNrb( (String) rekord.get("os.nr_konta") );
                } else if ( (rekord.get("osobaDec.nr_konta")!= null) && !( ((String) rekord.get("osobaDec.nr_konta")).isEmpty()) )
                {
                    kontoKli = NumeryKontBankowych.clearNrb( (String) rekord.get("osobaDec.nr_konta") );
                } else {
                    continue;
                }
                if (kontoKli.length() >= 10) {
                    nrBankuKli = kontoKli.substring(2, 10);
                } else {
                    nrBankuKli = kontoKli;
                }
                if ( rekord.get("osobaDec.ulica") != null && ! ((String) rekord.get("osobaDec.ulica")).trim().isEmpty() ) {
                    ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                }
                if ( rekord.get("osobaDec.nr_domu") != null && ! ((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty() ) {
                    ulica = ulica + " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
                }
                if ( rekord.get("osobaDec.nr_lokalu") != null && ! ((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty() ) {
                    ulica = ulica + "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                }
                if ( rekord.get("osobaDec.imie") != null && ! ((String) rekord.get("osobaDec.imie")).trim().isEmpty() ) {
                    imie = ((String) rekord.get("osobaDec.imie")).trim();
                }
                if ( rekord.get("osobaDec.nazwisko") != null && ! ((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty() ) {
                    nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                }
                // A missing value becomes an empty string, because toString() on null throws and
                // the catch replaces it with "".
                try {
                    pocztaKli = rekord.get("osobaDec.miejscowosc").toString().trim();
                } catch (Exception e) {
                    pocztaKli = "";
                }
                try {
                    kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
                } catch (Exception e) {
                    kodKli = "";
                }
                if ( daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty() ) {
                    miejscowoscOps = daneOps.getKodPocztowy().trim();
                }
                if ( daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty() ) {
                    miejscowoscOps = miejscowoscOps +" "+ daneOps.getMiejscowosc().trim();
                }
                if ( daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty() ) {
                    ulicaOps = daneOps.getUlica().trim();
                }
                if ( daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty() ) {
                    ulicaOps = ulicaOps +" "+ daneOps.getNrDomu().trim();
                }
                if ( daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty() ) {
                    ulicaOps = ulicaOps +"/"+ daneOps.getNrLokalu().trim();
                }
                if ( daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty() ) {
                    nazwaOps = daneOps.getNazwa().trim();
                }

                String zleceniodawca = znak;
                String klientix = "";
                // Long name is wrapped into "|"-separated segments of at most 35 characters
                if ( nazwaOps != null && nazwaOps.length() > 35 ) {
                    st = new StringTokenizer(nazwaOps);
                    String token = null;
                    String newString = "";
                    while ( st.hasMoreTokens() ) {
                        token = st.nextToken();
                        token = token.trim();
                        if( (newString + token).length() > 35 ) {
                            zleceniodawca = zleceniodawca.trim();
                            zleceniodawca = zleceniodawca +"|";
                            zleceniodawca += token + " ";
                            if( !st.hasMoreTokens() ) {
                                zleceniodawca = zleceniodawca.trim();
                            }
                            newString = token + " ";
                            continue;
                        }
                        newString += token + " ";
                        zleceniodawca += token + " ";
                        if( !st.hasMoreTokens() ) {
                            zleceniodawca = zleceniodawca.trim();
                        }
                    }
                    if ( !czyOgraniczacTytul ) zleceniodawca = zleceniodawca + "|";
                } else {
                    zleceniodawca = zleceniodawca + nazwaOps;
                    if ( !czyOgraniczacTytul ) zleceniodawca = zleceniodawca + "|";
                }
                klientix = imie.toUpperCase() + " " + nazwisko.toUpperCase();
                if ( !czyOgraniczacTytul ) {
                    // In full mode the recipient field holds three segments plus a trailing "|":
                    // name, street, and postal code with town.
                    klientix = klientix + "|" + ulica.toUpperCase() + "|" + kodKli + " " + pocztaKli.toUpperCase() + "|";
                    zleceniodawca = zleceniodawca + ulicaOps + "|" + miejscowoscOps;
                    int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                    if ( countNumber != 3 ) {
                        for (int i = 0; i < (3 - countNumber); i++) zleceniodawca += "|";
                    }
                } else {
                    // With czyOgraniczacTytul the recipient field is only the name, cut to its
                    // first 35 characters.
                    if ( klientix.length() > 35 ) {
                        klientix = klientix.substring(0, 35);
                    }
                }
                zleceniodawca = zleceniodawca + znak;
                // The default title here includes the list number. With czyRodzajTytul it is
                // replaced by the benefit set name and the month, with no list number.
                // tytulPrzelewu1 replaces both, when it is not blank.
                String tytul1 = ("Zasiłki za " + nazwaMiesiaca + " " + rokMiesiac.getYear() + "|NR LISTY " + numerListy).toUpperCase();
                if ( czyRodzajTytul ) {
                    tytul1 = (Swiadczenia.nazwaZestawuSwiadczen(wektor) + " " + nazwaMiesiaca + " " + rokMiesiac.getYear()).toUpperCase();
                }
                if ( tytulPrzelewu1 != null ) {
                    tytulPrzelewu1 = tytulPrzelewu1.trim();
                    if ( !tytulPrzelewu1.isEmpty() ) {
                        tytul1 = tytulPrzelewu1;
                    }
                }
                if ( tytulPrzelewu2 != null ) {
                    tytulPrzelewu2 = tytulPrzelewu2.trim();
                    if ( !tytulPrzelewu2.isEmpty() ) {
                        tytul1 = tytul1 + "|" + tytulPrzelewu2;
                    }
                }
                // The benefit code of the group's first row picks the prefix for the title.
                // Enum.valueOf throws if the code is not a Swiadczenie.Kod name, and also if it is
                // null.
                tytul1 = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + tytul1;
                String tytul2 = "";
                if ( czyDodacOdbiorce ) {
                    tytul2 += klientix;
                }
                String line = "110" + sep +
                        LocalDate.now().toString().replaceAll("-", "") + sep +
                        Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue() + sep +
                        nrBankuOps + sep +
                        0 + sep +
                        znak + kontoOps + znak + sep +
                        znak + kontoKli + znak + sep +
                        "" + zleceniodawca.toUpperCase() + sep +
                        znak + klientix + znak + sep +
                        0 + sep +
                        nrBankuKli + sep +
                        znak + tytul1 + "|" + tytul2 + "|" + znak + sep +
                        znak + znak + sep +
                        znak + znak + sep +
                        znak + "51" + znak;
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
