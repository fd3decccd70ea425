package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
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
import pl.ixranix.pomost.util.NumberUtils;

@Component
public class PlikiHBElixir0 implements PlikiPrzelewu {

    private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);
    @Autowired
    private PozycjeListy pozycjeListWyplat;
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        // The whole file is built in memory first. The repository file is created only after every
        // record has been generated.
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {

            boolean czyOgraniczacTytul = parametryEksprtu.isCzyOgraniczacTytul();
            boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
            boolean dodacOdbiorce = parametryEksprtu.isCzyDodacOdbiorce();
            String dataWyplaty= parametryEksprtu.getDataWyplaty();

            String numerListy = parametryEksprtu.getNrListy();
            String tytulPrzelewu1 = parametryEksprtu.getTytulPrzelewu1();
            String tytulPrzelewu2 = parametryEksprtu.getTytulPrzelewu2();
            // A non-blank prefix is trimmed and joined with "_". A null or empty prefix adds
            // nothing.
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())?parametryEksprtu.getPrefiksNazwyPliku().trim() + "_":"";
            String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();

            Charset kodowanie = parametryEksprtu.kodowanie();

            LocalDate dzis = parametryEksprtu.getDzis();

            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();

            // Rows are passed to prepareElixir0HB in the order given by pozycjeListy, and the
            // merging of one person's rows depends on that order.
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            Wynik wynikEksportu = prepareElixir0HB(bw,wektor,wybranyNrKontaOps,daneOps,tytulPrzelewu1,tytulPrzelewu2,numerListy,dodacOdbiorce,czyRodzajTytul,czyOgraniczacTytul,dataWyplaty);

            String fileNamePath = prefiksNazwyPliku + "elixir0HB_Nr";
            fileNamePath = fileNamePath + "{000}";
            fileNamePath = fileNamePath + "_sys.pli";
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
            MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }



 /**
  * This writes one Elixir-0 line per person with a positive amount to bw and returns the number of
  * lines written. Rows without a positive difference produce no line.
  */
 private Wynik prepareElixir0HB(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, String kontoOps, DaneUzytkownika daneOps,String tytulPrzelewu1,String tytulPrzelewu2, String numerListy, boolean czyDodacOdbiorce, boolean czyRodzajTytul, boolean czyOgraniczacTytul, String dataWyplaty) {

        int iloscRek = 0;

        String sep = ",";
        String znak = "\"";
        String typNadawczy = "110";
        String tytul1 = "Autowypłata na dowód osobisty|";


        try {

            Map<String, Object> map = null;

            double wynik = 0;
            int x = 0, j = 0;
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String nr_banku_kli = "";
            String miejscowosc_kli = "";
            String kod_kli = "";
            String miejscowosc_ops = "";
            String ulica_ops = "";
            String nazwa_ops = "";
            String nr_banku_ops = "";

            String klient_nr_dok = "";
            String klient_pesel = "";

            String numerKlientaDec;
            String numerPodmiotu;

            Integer mnoznik = 1;

            String line = "";


            StringTokenizer st = null;

            for (x = 0; x < wektor.size(); x++) {
                map = wektor.get(x);

                // The group is tested once its rows are summed below. Rows merged into it by the
                // inner loop are added even if their own difference is zero or negative.
                wynik = ((Double) map.get("kwotaSumaDouble") - (Double)map.get("naleznosc"));

                numerKlientaDec = (String) map.get("osobaDecId");
                numerPodmiotu = (String) map.get("podmiot.id");

                // kolejne pozycje tej samej osoby sumowane są w jeden przelew
                for (j = (x + 1); j < wektor.size() && Listy.porownaj(numerKlientaDec,numerPodmiotu,wektor.get(j)); j++) {
                    Map<String, Object> map2 = wektor.get(j);
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double)map2.get("naleznosc");
                    // Moving x to the last merged row makes the outer loop continue after the
                    // whole group, so none of its rows is written twice.
                    x = j;
                }
                if (wynik <= 0) {
                    continue;
                }

                // The amount is written in hundredths. For example, a sum of 123.45 becomes 12345
                // after NumberUtils.round and intValue.
                mnoznik = 100;
                // Every field is cleared for each record so that data from the previous person
                // never carries over when the current row lacks it.
                ulica = "";
                imie = "";
                nazwisko = "";
                nr_banku_kli = "";
                miejscowosc_kli = "";
                miejscowosc_ops = "";
                ulica_ops = "";
                nazwa_ops = "";
                nr_banku_ops = "";
                kod_kli = "";

                // A null or empty sender account leaves the bank number field empty while the
                // record is still written.
                if (!com.google.common.base.Strings.isNullOrEmpty(kontoOps)) {


                    if (kontoOps.length() >= 10) {
                        // Characters at index 2 to 9 of the account, eight in all, go into the
                        // bank number field. An account shorter than 10 characters is used whole.
                        nr_banku_ops = kontoOps.substring(2, 10);
                    } else {
                        nr_banku_ops = kontoOps;
                    }
                }

                if ((map.get("osobaDec.ulica") != null) && !((String) map.get("osobaDec.ulica")).trim().isEmpty()) {
                    ulica = ((String) map.get("osobaDec.ulica")).trim();
                }

                if ((map.get("osobaDec.nr_domu") != null) && !((String) map.get("osobaDec.nr_domu")).trim().isEmpty()) {
                    ulica = ulica + " " + ((String) map.get("osobaDec.nr_domu")).trim();
                }

                if ((map.get("osobaDec.nr_lokalu") != null) && !((String) map.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
                    ulica = ulica + "/" + ((String) map.get("osobaDec.nr_lokalu")).trim();
                }

                if ((map.get("osobaDec.imie") != null) && !((String) map.get("osobaDec.imie")).trim().isEmpty()) {
                    imie = ((String) map.get("osobaDec.imie")).trim();
                }

                if ((map.get("osobaDec.nazwisko") != null) && !((String) map.get("osobaDec.nazwisko")).trim().isEmpty()) {
                    nazwisko = ((String) map.get("osobaDec.nazwisko")).trim();
                }

                // A missing town makes toString throw. The field is then left empty instead of
                // stopping the export.
                try {
                    miejscowosc_kli = map.get("osobaDec.miejscowosc").toString().trim();
                } catch (Exception e) {
                    miejscowosc_kli = "";
                }



                klient_pesel = "";

                if ((map.get("os.pesel") != null) ) {
                    klient_pesel = (String) map.get("os.pesel");
                }

                klient_nr_dok = "";

                if ((map.get("os.numer_dokumentu") != null) ) {
                    klient_nr_dok = (String) map.get("os.numer_dokumentu");
                }




                try {
                    kod_kli = map.get("osobaDec.kod_pocztowy").toString().trim();
                } catch (Exception e) {
                    kod_kli = "";
                }

                // The sender's postcode and town are joined with a space. If only the town is
                // present, the value starts with a space.
                if ((daneOps.getKodPocztowy() != null) && !daneOps.getKodPocztowy().trim().isEmpty()) {
                    miejscowosc_ops = daneOps.getKodPocztowy().trim();
                }


                if ((daneOps.getMiejscowosc() != null) && !daneOps.getMiejscowosc().trim().isEmpty()) {
                    miejscowosc_ops = miejscowosc_ops + " " + daneOps.getMiejscowosc().trim();
                }


                if ((daneOps.getUlica() != null) && !daneOps.getUlica().trim().isEmpty()) {
                    ulica_ops = daneOps.getUlica().trim();
                }

                if ((daneOps.getNrDomu() != null) && !daneOps.getNrDomu().trim().isEmpty()) {
                    ulica_ops = ulica_ops + " " + daneOps.getNrDomu().trim();
                }

                if ((daneOps.getNrLokalu() != null) && !daneOps.getNrLokalu().trim().isEmpty()) {
                    ulica_ops = ulica_ops + "/" + daneOps.getNrLokalu().trim();
                }

                if ((daneOps.getNazwa() != null) && !daneOps.getNazwa().trim().isEmpty()) {
                    nazwa_ops = daneOps.getNazwa().trim();
                }

                String zleceniodawca = znak;
                String klientix = "";
                String countNumber = "";

                // nazwa dłuższa niż 35 znaków dzielona jest na linie oddzielone znakiem "|"
                if (nazwa_ops != null && nazwa_ops.length() > 35) {

                    st = new StringTokenizer(nazwa_ops);
                    String token = null;
                    String newString = "";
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

                            newString = token + " ";
                        } else {
                            newString = newString + token + " ";
                            zleceniodawca = zleceniodawca + token + " ";

                            if (!st.hasMoreTokens()) {
                                zleceniodawca = zleceniodawca.trim();
                            }
                        }
                    }

                    // Without the limit flag, the name is followed by the sender's street and
                    // town, so a separator is appended here.
                    if (!czyOgraniczacTytul) {
                        zleceniodawca = zleceniodawca + "|";

                    }


                } else {
                    zleceniodawca = zleceniodawca + nazwa_ops;

                    if (!czyOgraniczacTytul) {
                        zleceniodawca = zleceniodawca + "|";

                    }


                }

                // Always four "|"-separated parts: first name, surname, street with house and flat
                // numbers, and postcode with town. The value always ends with "|".
                klientix = imie.toUpperCase() + "|" + nazwisko.toUpperCase() + "|" + ulica.toUpperCase() + "|" + kod_kli + " " + miejscowosc_kli.toUpperCase() + "|";


                if (!czyOgraniczacTytul) {
                    zleceniodawca = zleceniodawca  + ulica_ops + "|" + miejscowosc_ops;
                    // The sender field is padded to at least three "|" separators. If the name
                    // split already produced more than three, pozostalo is negative and nothing is
                    // added.
                    countNumber = "" + org.apache.commons.lang3.StringUtils.countMatches(zleceniodawca, "|");
                    int pozostalo = 3-Integer.parseInt(countNumber);
                    if(pozostalo!=0){

                        for(int i=0;i<pozostalo;i++) {
                            zleceniodawca = zleceniodawca + "|";
                        }
                    }
                }else{

                    // With the limit flag the sender's address is left out and the recipient text
                    // is cut to its first 35 characters, which may drop later parts and
                    // separators.
                    if(klientix.length()>35){
                        klientix = klientix.substring(0,35);
                    }
                }


                // The closing quote is added only after the padding, so the quote characters never
                // count as part of a name line.
                zleceniodawca = zleceniodawca + znak;
                String wyprawka = "";

                // The document number is always prefixed with "1". A missing number or PESEL
                // leaves its part empty while the tags stay.
                wyprawka = "/TI/" + "1"+klient_nr_dok + "/PSL/" + klient_pesel + "|/DW/";

                String tytul = tytul1;

                // A non-blank first title replaces the default text. A non-blank second title is
                // appended after " , ", even when the default is kept.
                if (tytulPrzelewu1 != null) {
                    tytulPrzelewu1 = tytulPrzelewu1.trim();
                    if (!tytulPrzelewu1.isEmpty()) {
                        tytul = tytulPrzelewu1;
                    }
                }

                if (tytulPrzelewu2 != null) {
                    tytulPrzelewu2 = tytulPrzelewu2.trim();
                    if (!tytulPrzelewu2.isEmpty()) {
                        tytul = tytul + " , " +tytulPrzelewu2;
                    }
                }

                // The record's fields are comma separated, with text fields in double quotes. The
                // date field comes from the system clock, not from the export's dzis. The payment
                // date parameter is placed right after the /DW/ tag.
                line = typNadawczy + sep + java.time.LocalDate.now().toString().replaceAll("-", "") + sep + Double.valueOf(NumberUtils.round(mnoznik * wynik)).intValue() + sep + nr_banku_ops + sep + 0 + sep + znak + kontoOps + znak + sep + znak + znak + sep + "" + zleceniodawca.toUpperCase() + sep + znak + klientix + znak + sep + 0 + sep + nr_banku_kli + sep + znak + wyprawka + dataWyplaty + "|/TXT/" + tytul+znak + sep + znak + znak + sep+ znak + znak + sep + znak + "AW" + znak;
                bw.write(line.getBytes());
                // Each record ends with CR LF.
                bw.write("\r\n".getBytes());
                iloscRek++;
            }

        } catch (IOException e) {
            // A write failure is only logged. The result still reports the records counted before
            // it.
            log.error(e.getMessage());
        }


        return new Wynik().withLiczbaRekordow(iloscRek);
    }

}
