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
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * Builds a PKO BP transfer file: header line, one colon-separated record per payee with a nonempty
 * account, then a "suma:" footer with record count and total in grosze.
 */
@Component
public class PlikiPkoBp implements PlikiPrzelewu {

    @Autowired
    private Odbiorcy odbiorcyZListWyplat;

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(final Parametry parametryEksprtu) {

        try {
            try (
                    ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
                
                List<Map<String, Object>> wektor;
                
                boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
                
                Set<Integer> idList = parametryEksprtu.getIdListy();
                String numerListy = parametryEksprtu.getNrListy();
                String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
                String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
                // A nonblank prefix is trimmed and joined with "_", e.g. " MOPS " gives "MOPS_"; a
                // null or empty prefix adds nothing.
                String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku())
                        ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
                Charset kodowanie = parametryEksprtu.kodowanie();
                YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
                LocalDate dzis = parametryEksprtu.getDzis();
                
                Wynik wynik = null;
                
                // PODMIOT exports one record per recipient entity from the selected lists; any
                // other addressee exports list rows through preparePKOBP.
                if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                    List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
                    wynik = preparePKOBPPodmioty(bw, odbiorcy,
                            rokMiesiac, numerListy, opisPodmiot, opisPodmiot2, czyRodzajTytul);
                }
                
                else {
                    wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                    
            
                    wynik = preparePKOBP(bw, wektor, rokMiesiac, czyRodzajTytul);
                }
                
                // Name is A + two-digit month + two-digit day + "INT.{000}", e.g. 5 March gives
                // "A0305INT.{000}"; the "{000}" part is passed on to utworzKolejnyPlik unchanged.
                String fileNamePath = prefiksNazwyPliku + "A" +
                        (dzis.getMonthValue() < 10 ? "0" : "") + dzis.getMonthValue() +
                        (dzis.getDayOfMonth() < 10 ? "0" : "") + dzis.getDayOfMonth() +
                        "INT.{000}";
                
                Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);

                // Record bytes come from getBytes() with the platform charset, but bw.toString()
                // decodes them the same way, so text is re-encoded here with the chosen kodowanie.
                MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(bw.toString());
                return wynik.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
            }
        }
        catch (IOException ioex) {
            // IOException is rethrown unchecked because generuj declares no checked exceptions.
            throw new RuntimeException(ioex);
        }
    }

                                
    /**
     * Writes one record per recipient with a nonblank cleaned account number and returns how many
     * were written.
     */
    private Wynik preparePKOBPPodmioty(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy,
            YearMonth rokMiesiac, String numerListy, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul)
            throws IOException {
        int iloscRek = 0;
        double sumaRek = 0;
        
        String kontoKli = "";
        String nrBankuKli = "";
        
        String opis1 = opisPodmiot.trim();
        String opis2 = opisPodmiot2.trim();
        
            
        bw.write(pkoBpNaglowek().getBytes());
        bw.write("\r\n".getBytes());

        for (int i = 0; i < odbiorcy.size(); i++) {
            
            OdbiorcaPrzelewu odbiorca = odbiorcy.get(i);
            
            kontoKli = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
            
            if (!(kontoKli.trim().isEmpty())) {
                // dwie pierwsze cyfry to kontrolne                 
                if (kontoKli.length() >= 10) {
                    // Characters 2..9 of the cleaned account, e.g. "12" + "10201234" + ... gives
                    // "10201234"; accounts shorter than 10 are written whole.
                    nrBankuKli = kontoKli.substring(2, 10);
                }
                else {
                    nrBankuKli = kontoKli;
                }
            
                String kowtaStr = odbiorca.getKwota();
                // Throws NumberFormatException on an empty or non-numeric amount, which aborts the
                // whole export.
                Double kwotaDouble = Double.parseDouble(kowtaStr);
                
                bw.write(nrBankuKli.getBytes());
                bw.write("43:".getBytes());
                // Amount in grosze is rounded to the nearest whole grosz, so binary doubles such as
                // 0.29*100 = 28.999... give 29.
                bw.write((Math.round(kwotaDouble * 100) + ":").getBytes());

                iloscRek++;
                // Adds the same rounded value written above, so the footer total always matches
                // the sum of the record amounts.
                sumaRek = sumaRek + Math.round(kwotaDouble * 100);
                
                bw.write(odbiorca.getPKOBPPodmiotyAdresat().getBytes());
                bw.write((opis1 + ":").getBytes());
                bw.write((opis2 + ":").getBytes());
                bw.write(":".getBytes());
                bw.write(":".getBytes());
                
                // The current system date is used here, not the dzis parameter that named the
                // file.
                bw.write(LocalDate.now().toString().replaceAll("-","").getBytes());
                
                
                bw.write(("l" + numerListy + "d" + LocalDate.now().toString().replaceAll("-","") + ":").getBytes());
                bw.write("\r\n".getBytes());
            }
        }
        // The footer is written even when no record passed the filters, giving "suma:0:0".
        bw.write(pkoBpStopka(iloscRek, (long) sumaRek).getBytes());

        return new Wynik().withLiczbaRekordow(iloscRek);
        
    }
    
    
    /**
     * Writes one record per group of consecutive matching rows, summing what is still due; rows
     * without any account number are skipped.
     */
    private Wynik preparePKOBP(ByteArrayOutputStream bw, List<Map<String, Object>> wektor, YearMonth rokMiesiac, boolean czyRodzajTytul)
            throws IOException {
        int iloscRek = 0;
        double sumaRek = 0;
        double wynik;
        
        bw.write(pkoBpNaglowek().getBytes());
        bw.write("\r\n".getBytes());

        for(int x = 0; x < wektor.size(); x++) {
            Map<String, Object> rekord = wektor.get(x);
            
            // Account precedence: individual account, then the person's account, then the decision
            // person's account.
            if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
                bw.write(((String) rekord.get("konto_indywidualne")).getBytes());
            }
            else
            if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
                bw.write(((String) rekord.get("os.nr_konta")).getBytes());
            }
            else {
                if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
                    bw.write(((String) rekord.get("osobaDec.nr_konta")).getBytes());
                }
                else {
                    continue;
                }
            }

            
            // Only groups whose summed paid sum exceeds naleznosc make a record; groups at zero or
            // below are dropped.
            int koniecGrupy = Listy.koniecGrupy(wektor, x, (String) rekord.get("osobaDecId"));
            double wpoz = Listy.netto(wektor, x, koniecGrupy);
            if (wpoz > 0) {
                
                wynik = ((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc")); 

                // Merges the following rows of the group (up to koniecGrupy) into this record; the
                // merge relies on matching rows being adjacent, and setting x = j stops the outer
                // loop from writing them again.
                for (int j = x + 1; j <= koniecGrupy; j++) {
                    Map<String, Object> map2 = wektor.get(j);
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                }

                bw.write("43:".getBytes());    
                // Grosze rounded to the nearest whole grosz as in preparePKOBPPodmioty; the footer
                // total adds the same value.
                bw.write((Math.round(wynik * 100) + ":").getBytes());
                    
                iloscRek++;
                sumaRek = sumaRek + Math.round(wynik * 100);

                String imie;
                
                if (rekord.get("osobaDec.imie") != null) {
                    imie = ((String) rekord.get("osobaDec.imie")).trim();
                }
                else {
                    imie = "";
                }
        
                String nazwisko;
                
                if (rekord.get("osobaDec.nazwisko") != null) {
                    nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                }
                else {
                    nazwisko = "";
                }        
                
                String ulica;
                if (rekord.get("osobaDec.ulica") != null) {
                    ulica = ((String) rekord.get("osobaDec.ulica")).trim();
                }
                else {
                    ulica = "";
                }        
                
                String dom;
                if (rekord.get("osobaDec.dom") != null) {
                    dom = ((String) rekord.get("osobaDec.dom")).trim();
                }
                else {
                    dom = "";
                }        
                
                String lokal;
                if (rekord.get("osobaDec.nr_lokalu") != null) {
                    lokal = ((String) rekord.get("osobaDec.nr_lokalu")).trim();
                }
                else {
                    lokal = "";
                }        
                
                
                String kod;
                if (rekord.get("osobaDec.kod") != null) {
                    kod = ((String) rekord.get("osobaDec.kod")).trim();
                }
                else {
                    kod = "";
                }        
                
                String miejscowosc;
                if (rekord.get("osobaDec.miejscowosc") != null) {
                    miejscowosc = ((String) rekord.get("osobaDec.miejscowosc")).trim();
                }
                else {
                    miejscowosc = "";
                }            

                bw.write(( stringWezFragment(imie + " " + nazwisko, 35, 1) + ":").getBytes());
                bw.write(( stringWezFragment("",35, 1) + ":").getBytes());
                // Only the first 35 characters are used for the name, street and city fields.
                bw.write(( stringWezFragment(ulica + " " + dom + "/" + lokal, 35, 1) + ":").getBytes());
                bw.write(( stringWezFragment(kod + " " + miejscowosc, 35, 1) + ":").getBytes());
                
                // Enum.valueOf throws if swiadczenie.kod is null or not a Swiadczenie.Kod
                // constant.
                String tytul = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod")));

                if (czyRodzajTytul) {
                    
                    tytul += "Zasiłki za " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) 
                            + " " + rokMiesiac.getYear();
                    
                }
                else {
                    tytul += Swiadczenia.nazwaZestawuSwiadczen(wektor) + " " + 
                    Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + " " + rokMiesiac.getYear();
                    
                }
                
                bw.write((tytul + ":").getBytes());
                bw.write(":".getBytes());
                bw.write(":".getBytes());
                bw.write(":".getBytes());
                
                bw.write(LocalDate.now().toString().replaceAll("-","").getBytes());
                
                
                bw.write(("l" + rekord.get("lista.numer") + "d" + LocalDate.now().toString().replaceAll("-","") + ":").getBytes());
                
                bw.write("\r\n".getBytes());                            
                
            } else {
                x = koniecGrupy;
            }
        }

        bw.write(pkoBpStopka(iloscRek, (long) sumaRek).getBytes());

        return new Wynik().withLiczbaRekordow(iloscRek);
    }

    /**
     * Returns the given fragment (1-based) of a string cut into pieces of dlugoscKawalka, e.g.
     * length 40, size 35: fragment 1 is 0..34, fragment 2 is 35..39, fragment 3 is "".
     */
    private String stringWezFragment(String string, int dlugoscKawalka, int ktoryFragment) {

        if (Strings.isNullOrEmpty(string) || string.length() < dlugoscKawalka * (ktoryFragment - 1)) {
            return "";
        }
        if (string.length() > dlugoscKawalka * ktoryFragment) {
            return string.substring(dlugoscKawalka * (ktoryFragment - 1), dlugoscKawalka * ktoryFragment);
        } else {
            return string.substring(dlugoscKawalka * (ktoryFragment - 1), string.length());
        }
    }
    
    private String pkoBpNaglowek() {
        // The header date and time come from the system clock at the moment the file is written.
        return ":;SOC;1.0;TT-POMOC;" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + ";" +
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))+ ";TT-POMOC;1.2";
    }

    private String pkoBpStopka(int iloscPol, long kwota) {
        return "suma:" + iloscPol + ":" + kwota;
    }

}
