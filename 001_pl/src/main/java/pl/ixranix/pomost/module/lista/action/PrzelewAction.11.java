package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PrzelewAction extends SecureDispatchAction {
    ByteArrayOutputStream bw;
    int iloscRek;

    // Writes SoftBank transfer records for the payees of a list.
    private void prepareSoftBankPodmioty(Vector listaZasilkow, Vector odbiorcy, DaneUzytkownika daneOps, int rokInt,
    		                             String nazweMiesiaca, String platnikRodzaj, HashMap util, String opisPodmiot, String opisPodmiot2,
    		                             String numerListy, int miesiacInt, boolean jednaListaBool){
        String rodzajPlatnika = null;
        String rodzajPlatniczy = null;
        String firma = ",";
        String apostrof = "\"";
        int odrzucono = 0;
        ArrayList wynikBack = new ArrayList();
        try{
            String miejscowoscOps = "";
            String    ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            String nrBankuKli = "";
            if(daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0){
                // The ordering party's account is normalised with clear before the sort number is
                // extracted, whereas the payee account above is used as given.
                kontoOps = clear(daneOps.getNrKonta().trim());
                if(kontoOps.length() >= 10)
                    nrBankuOps = kontoOps.substring(2, 10);
                else
                    nrBankuOps = kontoOps;
            }
            if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0)
                miejscowoscOps = daneOps.getKodPocztowy().trim();
            if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0)
                miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
            if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0)
                ulicaOps = daneOps.getUlica().trim();
            if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0)
                ulicaOps += " " + daneOps.getNrDomu().trim();
            if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0)
                ulicaOps += " " + daneOps.getNrLokalu().trim();
            if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0)
                nazwaOps = daneOps.getNazwa().trim();
            int ilePipe = 0;
            String zleceniodawca=apostrof;
            Integer mnoznik=new Integer(100);
            StringTokenizer st = null;
            // long names are split into pieces of at most 35 characters separated by "|"
            if(nazwaOps != null && nazwaOps.length() > 35){
                st = new StringTokenizer(nazwaOps);
                String token = null;
                String newString = "";
                while(st.hasMoreTokens()){
                    token = st.nextToken();
                    token = token.trim();
                    if((newString+token).length() > 35){
                        ilePipe++;
                        zleceniodawca = zleceniodawca.trim();
                        zleceniodawca += "|";
                        zleceniodawca += token + " ";
                        if(!st.hasMoreTokens())
                            zleceniodawca = zleceniodawca.trim();
                        newString = "";
                    }
                    else{
                        newString += token;
                        zleceniodawca += token + " ";
                        if(!st.hasMoreTokens())
                            zleceniodawca = zleceniodawca.trim();
                    }
                }
                // The trailing "|" closes the name field. In this method zleceniodawca is built
                // but never put into the line.
                zleceniodawca += "|";
            }
            else
                zleceniodawca += nazwaOps + "|";
            for(int x = 0; x < odbiorcy.size(); x++){
                Odbiorca poz = (Odbiorca) odbiorcy.get(x);
                if(poz == null)
                    System.out.println("odbiorca i:1 rowny null");
                else{
                    // The bank sort number is characters 2 to 9 of the account number, which skips
                    // the two check digits of a Polish NRB. Shorter numbers are used whole. A
                    // payee whose getNrKonta() is null throws NullPointerException here.
                    if(poz.getNrKonta().length() >= 10)
                        nrBankuKli = poz.getNrKonta().substring(2, 10);
                    else
                        nrBankuKli = poz.getNrKonta();
                    String nazwaZestawu = "";
                    String nazwaZasilku = (nazwaZestawu != null) ? nazwaZestawu : "";
                    String jakasLiczba = "";
                    String zaOkres = "ZA M-C ";
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumIntegerDigits(2);
                    zaOkres += nf.format(miesiacInt) +" "+rokInt;
                    String nrListy = "NR LISTY " + numerListy;
                    String opis1 = opisPodmiot.toUpperCase().trim();
                    String opis2 = opisPodmiot2.toUpperCase().trim();
                    // A payee with a blank account number produces no line and is not counted in
                    // iloscRek.
                    if(poz.getNrKonta().trim().length() != 0){
                        // The amount is written in grosze: the kwota string is multiplied by 100
                        // and rounded, then truncated to int. For example, "123.45" becomes 12345.
                        // A kwota that is not a number throws NumberFormatException, which is not
                        // caught here.
                        String line = firma + firma + apostrof + kontoOps + apostrof + firma + apostrof + poz.getNrKonta() + apostrof + firma +
                        (new Double(NumberUtils.round(mnoznik.doubleValue() * Double.parseDouble(poz.getKwota())))).intValue()+
                        firma + "111" + firma + DateUtils.getActualDate().replaceAll("-", "") + firma + "1" + firma + "1" + firma +
                        firma + firma + "\""+opis1+"\"" + firma + "\"" + opis2 + "\"" + firma + "\"" + nrListy + "\"" + firma
                        + "\"\"" + firma + "\"" + daneOps.getUlica() + "\"" + firma + "\"" + daneOps.getUlica() + "\""+
                        ",0,,,,,,,,,0,,,,0,0,0,0,,," + "\""+"\"" + firma + "\"\""+firma + "0" + firma + "0" + firma + nrBankuKli
                        + firma + "616" + firma + jakasLiczba + firma + "616" + firma + "111" + firma + "0,0,1,0," + "\"" + "\"" +
                        firma + poz.getSoftBankPodmiotyAdresat(firma) + "616,,,1," + "\""+"\"" + firma + firma;
                        // Each record is written with the platform default charset. Polish letters
                        // in names and titles are therefore encoded according to the JVM default,
                        // not a fixed encoding.
                        bw.write(line.getBytes());
                        // Records are terminated with Windows line endings, as
                        // ConstantStandard.KONIEC_LINII_WINDOWS.
                        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                        // iloscRek is an instance field that counts written records across calls.
                        // The caller has to reset it before building a new file.
                        iloscRek++;
                    }
                }
            }
            // The shared stream bw is closed after the last record. Closing a
            // ByteArrayOutputStream has no effect, so its bytes stay readable by the caller.
            bw.close();
        }
        catch(IOException ex){
            System.out.println(ex.getMessage());
        }
    }

    // Writes SoftBank transfer records for the beneficiaries of a list, summing consecutive benefits of the same client.
    private void prepareSoftBank(Vector listaZasilkow, DaneUzytkownika daneOps, int miesiacInt, int rokInt,
            String nazweMiesiaca, String platnikRodzaj, String numerListy, HashMap util, boolean jednaListaBool){
        String rodzajPlatnika = null;
        String rodzajPlatniczy = null;
        String firma = ",";
        String apostrof = "\"";
        int odrzucono = 0;
        ArrayList wynikBack = new ArrayList();
        try{
            System.out.println("zapisuje");
            String katalog = "";
            String miejscowosc = "";
            String ulica = "";
            String imie = "";
            String nazwisko = "";
            String kontoKli = "";
            String nrBankuKli = "";
            String pocztaKli = "";
            String kodKli="";
            String miejscowoscOps = "";
            String    ulicaOps = "";
            String nazwaOps = "";
            String kontoOps = "";
            String nrBankuOps = "";
            listaZasilkow.iterator();
            StringTokenizer st = null;
            for(int x = 0; x < listaZasilkow.size(); x++){
                HashMap poz = (HashMap) listaZasilkow.get(x);
                HashMap rekord = (HashMap) listaZasilkow.get(x);

                // Entries whose payable amount (kwotaSumaDouble minus naleznosc) is zero or
                // negative are logged, counted in odrzucono and skipped, so no transfer line is
                // written for them. A null in either map value makes the Double unboxing throw
                // NullPointerException, which the IOException handler does not catch.
                if(!((Double) poz.get("kwotaSumaDouble") - (Double) poz.get("naleznosc") > 0)){
                    System.out.println("Zasilek ma niedodatnia wartosc = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") +
                            " " +poz.get("osobaDec.nazwisko"));
                    odrzucono++;
                }
                else{
                    double wartosc = (Double) poz.get("kwotaSumaDouble");
                    double naleznosc = (Double) poz.get("naleznosc");
                    double wynik = (Double) poz.get("kwotaSumaDouble") - (Double) poz.get("naleznosc");
                    int ilosc = 0;
                    String numerKlientaDec = (String) poz.get("osobaDecId");
                    String numerKlientaHar = (String) poz.get("osobaHarId");
                    String numerKlientaSwi = (String) poz.get("ossw.id_osoby");
                    String numerPodmiotu = (String) poz.get("podmiot.id");
                    int j = x + 1;
                    // Consecutive entries that ListaAction.porownaj matches to the same client and
                    // payee are merged into one transfer. Only adjacent entries are merged, so the
                    // list has to be sorted by client for each client to get a single line.
                    while(j<listaZasilkow.size() && ListaAction.porownaj(numerKlientaDec,numerPodmiotu,(Map) listaZasilkow.get(j))){
                    	Map ktoraMapa = (Map) listaZasilkow.get(j);
                        wartosc += (Double) ktoraMapa.get("kwotaSumaDouble");
                        naleznosc += (Double) ktoraMapa.get("naleznosc");
                        wynik += (Double) ktoraMapa.get("kwotaSumaDouble") - (Double) ktoraMapa.get("naleznosc");
                        // Moving x to the last merged index makes the outer loop's x++ resume
                        // after the group, so merged entries are never written a second time.
                        x = j;
                        ilosc++;
                        j++;
                    }
                    Integer mnoznik=new Integer(100);
                    miejscowosc = "";
                    ulica = "";
                    imie = "";
                    nazwisko = "";
                    kontoKli = "";
                    nrBankuKli = "";
                    pocztaKli = "";
                    miejscowoscOps = "";
                    ulicaOps = "";
                    nazwaOps = "";
                    kontoOps = "";
                    nrBankuOps = "";
                    kodKli="";
                    if(daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0){
                        kontoOps = clear(daneOps.getNrKonta().trim());
                        if(kontoOps.length() >= 10)
                            nrBankuOps = kontoOps.substring(2, 10);
                        else
                            nrBankuOps = kontoOps;
                    }
                    // The client account is taken from the first non-empty source, in this order:
                    // konto_indywidualne, then osobaDec.nr_konta, then os.nr_konta. If all are
                    // empty, the entry is logged, counted as rejected and skipped.
                    if(poz.get("konto_indywidualne") != null &&
                        ((String) poz.get("konto_indywidualne")).length() > 0)
                        kontoKli = clear(((String) poz.get("konto_indywidualne")));
                    else if(poz.get("osobaDec.nr_konta") != null &&
                        ((String) poz.get("osobaDec.nr_konta")).length() > 0)
                        kontoKli = clear(((String) poz.get("osobaDec.nr_konta")));
                    else if(poz.get("os.nr_konta") != null &&
                            ((String) poz.get("os.nr_konta")).length() > 0)
                            kontoKli = clear(((String) poz.get("os.nr_konta")));
                        else{
                            System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " +
                                    poz.get("osobaDec.imie") + " " +poz.get("osobaDec.nazwisko"));
                            odrzucono++;
                            // continue skips the rest of the body, so the group merged above is
                            // dropped as a whole and iloscRek is not incremented.
                            continue;
                        }
                    if(kontoKli.length() >= 10)
                        nrBankuKli = kontoKli.substring(2, 10);
                    else
                        nrBankuKli = kontoKli;
                    // miejscowosc starts with a leading space, so the written field is the
                    // postcode, a space, then " TOWN". With an empty postcode this leaves two
                    // leading spaces.
                    if(poz.get("osobaDec.miejscowosc") != null &&
                        ((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0)
                        miejscowosc += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                    if(poz.get("osobaDec.ulica") != null &&
                        ((String) poz.get("osobaDec.ulica")).trim().length() > 0)
                        ulica = ((String) poz.get("osobaDec.ulica")).trim();
                    if(poz.get("osobaDec.nr_domu") != null &&
                        ((String) poz.get("osobaDec.nr_domu")).trim().length() > 0)
                        ulica += " " + ((String) poz.get("osobaDec.nr_domu")).trim();
                    if(poz.get("osobaDec.nr_lokalu") != null &&
                        ((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0)
                        ulica += "/" + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                    if(poz.get("osobaDec.imie") != null &&
                        ((String) poz.get("osobaDec.imie")).trim().length() > 0)
                        imie = ((String) poz.get("osobaDec.imie")).trim();
                    if(poz.get("osobaDec.nazwisko") != null &&
                        ((String) poz.get("osobaDec.nazwisko")).trim().length() > 0)
                            nazwisko = ((String) poz.get("osobaDec.nazwisko")).trim();
                    String klientPesel="";
                    if(poz.get("os.pesel") != null)
                        klientPesel = (String) poz.get("os.pesel");
                    try{
                        // A missing poczta or kod_pocztowy makes toString throw
                        // NullPointerException, which is caught here and mapped to an empty
                        // string.
                        pocztaKli = poz.get("osobaDec.poczta").toString().trim();
                    }
                    catch(Exception ex){
                        pocztaKli = "";
                    }
                    try{
                        kodKli=poz.get("osobaDec.kod_pocztowy").toString().trim();
                    }
                    catch(Exception ex){
                        kodKli="";
                    }
                    if(daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0)
                        miejscowoscOps = daneOps.getKodPocztowy().trim();
                    if(daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0)
                        miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
                    if(daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0)
                        ulicaOps = daneOps.getUlica().trim();
                    if(daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0)
                        ulicaOps += " " + daneOps.getNrDomu().trim();
                    if(daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0)
                        ulicaOps += "/" + daneOps.getNrLokalu().trim();
                    if(daneOps.getNazwa() != null && daneOps.getNazwa().trim().length() > 0)
                        nazwaOps = daneOps.getNazwa().trim();
                    int ilePipe = 0;
                    String zleceniodawca=apostrof;
                    // long names are split into pieces of at most 35 characters separated by "|"
                    if(nazwaOps != null && nazwaOps.length() > 35){
                        st = new StringTokenizer(nazwaOps);
                        String token = null;
                        String newString = "";
                        while(st.hasMoreTokens()){
                            token = st.nextToken();
                            token = token.trim();
                            if((newString+token).length() > 35){
                                ilePipe++;
                                zleceniodawca = zleceniodawca.trim();
                                zleceniodawca += "|";
                                zleceniodawca += token + " ";
                                if(!st.hasMoreTokens())
                                    zleceniodawca = zleceniodawca.trim();
                                newString = "";
                            }
                            else{
                                newString += token;
                                zleceniodawca += token + " ";
                                if(!st.hasMoreTokens())
                                    zleceniodawca = zleceniodawca.trim();
                            }
                        }
                        zleceniodawca += "|";
                    }
                    else
                        zleceniodawca += nazwaOps + "|";
                    // The ordering party field is made of quoted segments separated by "|": name,
                    // then street, then postcode with town. It is assembled but not written into
                    // the record line.
                    zleceniodawca += ulicaOps + "|" + miejscowoscOps + apostrof;
                    String kodSwiadczenia=null;
                    String nazwaZestawu=null;

                    if(poz.get("swiadczenie.kod") != null &&
                            ((String) poz.get("swiadczenie.kod")).trim().length() > 0)
                        kodSwiadczenia = ((String) poz.get("swiadczenie.kod")).trim();
                    // kodSwiadczenia can stay null when swiadczenie.kod is blank. Any exception
                    // thrown by getZasilekByKod, or a null it returns, will stop the whole file.
                    ZasilekBean zb=ZasilkiUtils.getZasilekByKod(kodSwiadczenia);
                    // A set number not listed here leaves nazwaZestawu null, and the title field
                    // is then written as an empty quoted string.
                    switch(zb.getZestaw()){
                            case 1:
                                nazwaZestawu="ZASIŁEK STAŁY";break;
                            case 30:
                                nazwaZestawu="SKŁADKA ZDROWOTNA";break;
                            case 13:
                                nazwaZestawu="ZASIŁEK OGÓLNY";break;
                            case 3:
                                nazwaZestawu="ZASIŁEK OKRESOWY";break;
                            case 10:
                                nazwaZestawu="ZASIŁEK POSIŁKI";break;
                            case 9:
                                nazwaZestawu="ZASIŁEK POSIŁKI CELOWE";break;
                            case 5:
                                nazwaZestawu="ZASIŁEK CELOWY";break;
                            case 11:
                                nazwaZestawu="ZASIŁEK USŁUGI";break;
                            case 15:
                                nazwaZestawu="ZASIŁEK DPS";break;
                            case 31:
                                nazwaZestawu="SKŁADKA EM-REN";break;
                    }
                    int zes=zb.getZestaw();
                    String nazwaZasilku = (nazwaZestawu != null) ? nazwaZestawu : "";
                    String jakasLiczba = "";
                    String zaOkres = "ZA M-C ";
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumIntegerDigits(2);
                    // The month is padded to two digits. For example, March 2024 gives "ZA M-C 03
                    // 2024". NumberFormat.getInstance uses the default locale, so grouping could
                    // affect a year only in locales that group four-digit numbers.
                    zaOkres += nf.format(miesiacInt) +" "+rokInt;
                    String nrListy = "NR LISTY " + numerListy;
                    // Unlike the payee version, the amount here is the raw double wynik printed
                    // with Double's toString, not a value scaled by 100. For example, a summed
                    // 150.5 is written as "150.5".
                    String line = firma + firma + apostrof + kontoOps + apostrof + firma + apostrof + kontoKli + apostrof + firma +
                    new Double(wynik) + firma + "111" + firma + DateUtils.getActualDate().replaceAll("-", "") + firma + "1" + firma + "1" + firma +
                    firma + firma + "\""+nazwaZasilku+"\"" + firma + "\"" + zaOkres + "\"" + firma + "\"" + nrListy + "\"" + firma
                    + "\"\"" + firma + "\"" + daneOps.getUlica() + "\"" + firma + "\"" + daneOps.getUlica() + "\""+
                    ",0,,,,,,,,,0,,,,0,0,0,0,,," + "\""+klientPesel+"\"" + firma + "\"\""+firma + "0" + firma + "0" + firma + nrBankuKli
                    + firma + "616" + firma + jakasLiczba + firma + "616" + firma + "111" + firma + "0,0,1,0," + "\"" + klientPesel +"\"" +
                    firma + "\"" + imie.toUpperCase() + " "+nazwisko.toUpperCase()+"\"" + firma + firma + "\"" +
                    kodKli.toUpperCase()+" "+miejscowosc.toUpperCase()+"\"" +firma+"\""+ ulica.toUpperCase()+"\"" + firma + "616,,,1," + "\""+klientPesel +"\"" + firma + firma;
                    bw.write(line.getBytes());
                    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    iloscRek++;
                }
            }
            // Closing happens only if the loop finishes. Any runtime exception leaves the buffer
            // partially filled and propagates up, because only IOException is caught.
            bw.close();
        }
        catch(IOException ex){
            System.out.println(ex.getMessage());
        }
    }

}
