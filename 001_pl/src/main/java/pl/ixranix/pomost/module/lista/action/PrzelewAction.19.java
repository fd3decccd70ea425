package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

public class PrzelewAction extends SecureDispatchAction {

    // bufor, do ktorego zapisywane sa wiersze pliku przelewow
    ByteArrayOutputStream bw;
    // liczba zapisanych rekordow
    int iloscRek;

    /**
     * Metoda przygotowujaca paczke przelewow w formacie BZ WBK.
     * Pozycje z niedodatnia kwota lub bez numeru konta sa pomijane.
     */
private void prepareBzWbk(Vector pozycje, DaneUzytkownika daneOps,
                                int rok, String miesiac, String kodowanie, HashMap banki,
                                boolean czyRodzajTytul,String tytulPrzelewu1,String tytulPrzelewu2)
                                {
        
        String sep =","; // separator pol
        String znak="|"; // ograniczenie zawartosci  Pola
        List naglowekPliku = new ArrayList();

        String mies= null;
        mies = miesiac; // pobieramy miesiac

        try {

            //deklaracja i inicjalizacja zminnych

            String bankOps = "";
            String kontoOps = "";
            String nrBankuOps = "";

            String kontoKli = "";
            String nrBankuKli = "";
            String bankKli = "";


            String tytul = "";

            String kodWaluty ="PLN";
            String daneKli = "";

            String puste="";
            String nazwaOps = ""; // nazwa nadawcy przelewu
            String domNazwaOps = "";
            String rachunekKli = "";
            String kliencik = "";
            int klucz = 1;
            int i = 0;

            int nrPaczki = 1;   // numer paczki
            int id = 1;

            int nrPoz = 0;  // numer wiersz/transakcja
            String bankPosred = ""; // pole informacyjne

            int atrybuty = 1;
            int kodOperacji = 1;
            String idPlatnosci = "";


            if (daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
            // The text "???" is inserted between the name, street and city parts. domNazwaOps is
            // not used in the written line.
            domNazwaOps += "???";
            if (daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getUlica().trim();
            }
            if (daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getNrDomu().trim();
            }
            if (daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getNrLokalu().trim();
            }
            domNazwaOps += "???";
            if (daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0) {
                domNazwaOps +=  " " + daneOps.getKodPocztowy().trim();
            }
            if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
                domNazwaOps +=  " " + daneOps.getMiejscowosc().trim();
            }
            domNazwaOps += "???";




            if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                String tmp = clear(daneOps.getNrKonta().trim());
                kontoOps = tmp;
            }
            if ( daneOps.getKodBanku() != null
                    && daneOps.getKodBanku().trim().length() > 0
                    && banki.get(daneOps.getKodBanku()) != null
               ) {
                bankOps = ((String) banki.get(daneOps.getKodBanku())).trim();
                // Bank names longer than 35 characters are cut to 33 characters here and to 34 for
                // the recipient below. Names of exactly 35 characters or less are kept whole.
                if (bankOps.length() > 35) {
                    bankOps = bankOps.substring(0, 33);
                }
            }

            
            String line = "";
            Iterator iterowanko = pozycje.iterator();

                System.out.println("Eksport BzWBK");
                System.out.println(" pozycje.size() " + pozycje.size());

               int odrzucono = 0;

                // kontoOps starts as "" and is never null here. When the account number is
                // missing, both nrBankuOps and kontoOps end up as "PL" plus an empty string, that
                // is "" and "PL" respectively.
                if (kontoOps != null) {
                    kontoOps = clear(kontoOps.trim());
                    // For a Polish account number without a country prefix, characters 2 to 9 are
                    // the bank routing number. For example, in a 26-digit number "12" + "34567890"
                    // + ..., the routing number is "34567890". This is taken before "PL" is added,
                    // so the offsets refer to the bare number.
                    if (kontoOps.length() >= 10) {
                        nrBankuOps = kontoOps.substring(2, 10);
                    } else {
                        nrBankuOps = kontoOps;
                    }
                    kontoOps = "PL" + kontoOps;
                }

                for (int x = 0; x < pozycje.size(); x++) {
                    HashMap poz = (HashMap) pozycje.get(x);
                    HashMap rekord = poz;
                    // The net amount is kwotaSumaDouble minus naleznosc. A value of 0 is skipped
                    // along with negatives. Both keys must hold a Double, because a null unboxes
                    // to a NullPointerException, which the catch below does not handle.
                    if (!(((Double) poz.get("kwotaSumaDouble") - (Double) poz.get("naleznosc")) > 0)) {
                        System.out.println("Zasilek ma niedodatnia wartosc = "
                            + poz.get("osobaDec.id_osoby") + ". "
                            + poz.get("osobaDec.imie")
                            + " " + poz.get("osobaDec.nazwisko"));
                        odrzucono++;
                        continue;
                    }

                    double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
                    double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
                    double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue()
                            - ((Double) rekord.get("naleznosc")).doubleValue();
                    int ilosc = 0;
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");

                    // kolejne pozycje tego samego klienta sumowane sa w jeden przelew
                    for (int j = x + 1; j < pozycje.size(); j++) {
                        if (!ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) pozycje.get(j))) {
                            break;
                        }
                        Map map2 = (Map) pozycje.get(j);
                        wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                        naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                        wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
                                - ((Double) map2.get("naleznosc")).doubleValue();
                        x = j;
                        ilosc++;
                    }

                    kontoKli = "";
                    nrBankuKli = "";
                    bankKli = "";
                    daneKli = "";


                    // miesiac must not be null, because trim would throw. Text from both optional
                    // title parts is appended after the month and year, each part followed by a
                    // space.
                    tytul = "POMOC SPOLECZNA ZA M-C " + miesiac.trim() + " " + rok + " R";
                    String tempTitle = "";
                    if (tytulPrzelewu1 != null && tytulPrzelewu1.length() > 0) {
                        tempTitle += tytulPrzelewu1 + ' ';
                    }
                    if (tytulPrzelewu2 != null && tytulPrzelewu2.length() > 0) {
                        tempTitle += tytulPrzelewu2 + ' ';
                    } else if (tytulPrzelewu1 != null && tytulPrzelewu1.length() > 0) {
                        tempTitle += "";
                    }
                    tytul += " " + tempTitle;

                    if ((poz.get("konto_indywidualne") != null)
                            && (((String) poz.get("konto_indywidualne")).length() > 0)) {
                        kontoKli = clearV((String) poz.get("konto_indywidualne"));
                    } else if ((poz.get("osobaDec.nr_konta") != null)
                            && (((String) poz.get("osobaDec.nr_konta")).length() > 0)) {
                        kontoKli = clearV((String) poz.get("osobaDec.nr_konta"));
                    } else if ((poz.get("os.nr_konta") != null)
                            && (((String) poz.get("os.nr_konta")).length() > 0)) {
                        kontoKli = clearV((String) poz.get("os.nr_konta"));
                    } else {
                        System.out.println("Nie dodano do przelewow klienta o id = "
                                + poz.get("osobaDec.id_osoby") + ". "
                                + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
                        odrzucono++;
                        continue;
                    }

                    // clearV's result is tested against null here. Its behaviour is not visible in
                    // this file.
                    if (kontoKli != null) {
                        if (kontoKli.length() >= 10) {
                            nrBankuKli = kontoKli.substring(2, 10);
                        } else {
                            nrBankuKli = kontoKli;
                        }
                        kontoKli = "PL" + kontoKli;

                    }
                    // If the bank code has no entry in banki, the call to toString on null throws,
                    // and bankKli stays "". The record is still written, with an empty bank name.
                    try {
                        if (poz.get("osobaDec.bank") != null) {
                            bankKli = banki.get(poz.get("osobaDec.bank").toString()).toString();
                            if (bankKli.length() > 35) {
                                bankKli = bankKli.substring(0, 34);
                            }
                        }
                    } catch (Exception e) {
                    }

                    if (poz.get("osobaDec.imie") != null) {
                        daneKli = ((String) poz.get("osobaDec.imie")).trim();
                    }

                    if (poz.get("osobaDec.nazwisko") != null) {
                        daneKli += " " + ((String) poz.get("osobaDec.nazwisko")).trim();
                    }

                    rachunekKli = daneKli;
                    if ((poz.get("osobaDec.ulica") != null)
                            && (((String) poz.get("osobaDec.ulica")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.ulica")).trim();
                    }
                    if ((poz.get("osobaDec.dom") != null)
                            && (((String) poz.get("osobaDec.dom")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.dom")).trim();
                    }
                    if ((poz.get("osobaDec.nr_lokalu") != null)
                            && (((String) poz.get("osobaDec.nr_lokalu")).trim().length() > 0)) {
                        rachunekKli += " / " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                    }

                    // These two appends add nothing. rachunekKli is built but not written to the
                    // file.
                    rachunekKli += "";
                    if ((poz.get("osobaDec.kod_pocztowy") != null)
                            && (((String) poz.get("osobaDec.kod_pocztowy")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.kod_pocztowy")).trim();
                    }
                    if ((poz.get("osobaDec.miejscowosc") != null)
                            && (((String) poz.get("osobaDec.miejscowosc")).trim().length() > 0)) {
                        rachunekKli += " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                    }
                    rachunekKli += "";

                    kliencik = "";

                    // Position numbers start at 1 and rise only for records actually written, so
                    // skipped positions leave no gaps.
                    nrPoz = id++;
                    // Math.round rounds half up to a whole number, so 150.5 becomes 151.
                    // Multiplying by 10 and dividing by 10 leaves the value unchanged before the
                    // cast to int.
                    double kwota = Math.round(wynik);
                    int kw = (int) ((kwota * 10) / 10);
                    System.out.println("kwota: " + kw);
                    // This array must list the same values in the same order as the line below,
                    // because the checksum is computed from it. It holds the amount as the rounded
                    // integer kw, while the line writes the unrounded wynik. For wynik 150.5 the
                    // checksum sees "151" but the line writes "150.50". The two sets of fields
                    // differ in this way.
                    String[] sk = {
                        Integer.toString(nrPaczki), // numer paczki
                        Integer.toString(nrPoz), // numer pozycji
                        nrBankuOps, // nr rozl. banku nadawcy
                        kontoOps, // rachunek nadawcy
                        nrBankuKli, // nr rozl. banku odbiorcy
                        kontoKli, // rachunek odbiorcy
                        bankKli, // nazwa banku odbiorcy
                        tytul, // tytul
                        Integer.toString(kw), // kwota
                        kodWaluty, // waluta
                        daneKli, // odbiorca
                        bankPosred, // bank posredniczacy
                        idPlatnosci, // identyfikator platnosci
                        Integer.toString(atrybuty), // atrybuty
                        Integer.toString(kodOperacji), // kod operacji
                        DateUtils.getActualDate().replaceAll("-", ""), // data operacji
                        puste // wolne pole
                    };
                    long sumaK = getSumaK(sk);
                    line = nrPaczki + sep // numer paczki
                            + nrPoz + sep // numer pozycji
                            + znak + nrBankuOps + znak + sep // nr rozl. banku nadawcy
                            + znak + kontoOps + znak + sep // rachunek nadawcy
                            + znak + nrBankuKli + znak + sep // nr rozl. banku odbiorcy
                            + znak + kontoKli + znak + sep // rachunek odbiorcy
                            + znak + bankKli + znak + sep // nazwa banku odbiorcy
                            + znak + tytul + znak + sep // tytul
                            + (new Double(wynik)).toString() + "0" + sep // kwota
                            + znak + kodWaluty + znak + sep // waluta
                            + znak + daneKli + znak + sep // odbiorca
                            + znak + bankPosred + znak + sep // bank posredniczacy
                            + znak + idPlatnosci + znak + sep // identyfikator platnosci
                            + znak + atrybuty + znak + sep // atrybuty
                            + kodOperacji + sep // kod operacji
                            + znak + DateUtils.getActualDate().replaceAll("-", "") + znak + sep // data operacji
                            + znak + puste + znak + sep // wolne pole
                            + sumaK; // suma kontrolna



                    // getBytes uses the platform default charset, and the kodowanie parameter is
                    // not applied. Polish letters are therefore encoded differently on different
                    // servers.
                    bw.write(line.getBytes());
                    bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
                    iloscRek++;


                }
                // zamykamy


                bw.close();
            } catch (IOException e) {
                // An IOException ends the whole export and is only printed, so records written so
                // far stay in bw.
                System.out.println(e.getMessage());
            }


        }


    /**
     * Suma kontrolna: kody znakow kazdego pola (bez ostatniego) sumowane z waga 2^(i+1),
     * wynik dzielony przez 9999999999 dopoki go przekracza.
     */
public long getSumaK(String[] line) {


        long sumaK = 0;

        // The last array element, the free field, is left out of the checksum. Any field added to
        // sk must therefore go before puste, or it will not be counted.
        for (int i = 0; i < line.length - 1; i++) {
                 String tempS = line[i];
                 char[] tmpCh = line[i].toCharArray();
                 char ch = ' ';
                 int c = 0;
                 int tmpSum = 0;

                 for (int k=0 ; k<tmpCh.length ; k++){
                    c=getKodPl(tmpCh[k]);
                    // Characters outside the table fall back to their Java char value. For
                    // characters below 128 that is the same code the table would give. Polish
                    // letters missing from the table would get their Unicode value instead of the
                    // Windows-1250 one.
                    if ( c == 0 ) c = (int)tmpCh[k];
                    ch = tmpCh[k];
                    tmpSum +=c;
                    System.out.println(" "+ch+" -- "+c);
                     }
                 System.out.println("string : " + line[i] + " ACSI : " + tmpSum);
                 // Field i carries weight 2^(i+1), so the first field counts twice and the second
                 // four times. A field with character sum 100 at index 3 adds 1600. The product is
                 // computed in double and narrowed back into the long by the compound assignment.
                 sumaK += (tmpSum*Math.pow(2,i+1) );
                 System.out.println("-----------------> " + sumaK);
            }
        java.math.BigDecimal max = new BigDecimal("9999999999");
        BigDecimal sum =  new BigDecimal(""+sumaK);
        long dzielnik = 10L;
        System.out.println("suma :"+sum.toString()+ " max : " + max.toString());
        // Repeated division keeps the checksum at or below 9999999999. The second argument 4 is
        // BigDecimal.ROUND_HALF_UP, applied at the dividend's scale of 0. So each pass returns a
        // whole number, for example 25000000000 / 9999999999 = 2.50000000025, which rounds to 3.
        while ( sum.compareTo(max) == 1 ){
            System.out.println("suma :"+sum.toString()+ " max :" + max.toString());
            sum = sum.divide(max, 4);

        }

        return sum.longValue();
    }

/**
     * Zwraca kod znaku wg strony kodowej Windows-1250.
     *
     * @param c znak do zakodowania
     * @return kod znaku lub 0, gdy znaku nie ma w tabeli
     */
public int getKodPl(char c) {
        // 0 means the character is not in the table, and the caller substitutes the character's
        // own code. The table has no Q, V or X in either case, so those fall back as well.
        int pl1 = 0;
        switch (c) {
            case ' ':
                pl1 = 32;
                break;
            case '-':
                pl1 = 45;
                break;
            case '.':
                pl1 = 46;
                break;
            case '0':
                pl1 = 48;
                break;
            case '1':
                pl1 = 49;
                break;
            case '2':
                pl1 = 50;
                break;
            case '3':
                pl1 = 51;
                break;
            case '4':
                pl1 = 52;
                break;
            case '5':
                pl1 = 53;
                break;
            case '6':
                pl1 = 54;
                break;
            case '7':
                pl1 = 55;
                break;
            case '8':
                pl1 = 56;
                break;
            case '9':
                pl1 = 57;
                break;
            case 'A':
                pl1 = 65;
                break;
            case 'B':
                pl1 = 66;
                break;
            case 'C':
                pl1 = 67;
                break;
            case 'D':
                pl1 = 68;
                break;
            case 'E':
                pl1 = 69;
                break;
            case 'F':
                pl1 = 70;
                break;
            case 'G':
                pl1 = 71;
                break;
            case 'H':
                pl1 = 72;
                break;
            case 'I':
                pl1 = 73;
                break;
            case 'J':
                pl1 = 74;
                break;
            case 'K':
                pl1 = 75;
                break;
            case 'L':
                pl1 = 76;
                break;
            case 'M':
                pl1 = 77;
                break;
            case 'N':
                pl1 = 78;
                break;
            case 'O':
                pl1 = 79;
                break;
            case 'P':
                pl1 = 80;
                break;
            case 'R':
                pl1 = 82;
                break;
            case 'S':
                pl1 = 83;
                break;
            case 'T':
                pl1 = 84;
                break;
            case 'U':
                pl1 = 85;
                break;
            case 'W':
                pl1 = 87;
                break;
            case 'Y':
                pl1 = 89;
                break;
            case 'Z':
                pl1 = 90;
                break;
            case 'a':
                pl1 = 97;
                break;
            case 'b':
                pl1 = 98;
                break;
            case 'c':
                pl1 = 99;
                break;
            case 'd':
                pl1 = 100;
                break;
            case 'e':
                pl1 = 101;
                break;
            case 'f':
                pl1 = 102;
                break;
            case 'g':
                pl1 = 103;
                break;
            case 'h':
                pl1 = 104;
                break;
            case 'i':
                pl1 = 105;
                break;
            case 'j':
                pl1 = 106;
                break;
            case 'k':
                pl1 = 107;
                break;
            case 'l':
                pl1 = 108;
                break;
            case 'm':
                pl1 = 109;
                break;
            case 'n':
                pl1 = 110;
                break;
            case 'o':
                pl1 = 111;
                break;
            case 'p':
                pl1 = 112;
                break;
            case 'r':
                pl1 = 114;
                break;
            case 's':
                pl1 = 115;
                break;
            case 't':
                pl1 = 116;
                break;
            case 'u':
                pl1 = 117;
                break;
            case 'w':
                pl1 = 119;
                break;
            case 'y':
                pl1 = 121;
                break;
            case 'z':
                pl1 = 122;
                break;
            /* Polskie litery*/
            case '\u0104':
                pl1 = 165;
                break;
            case '\u0106':
                pl1 = 198;
                break;
            case '\u0118':
                pl1 = 202;
                break;
            case '\u0141':
                pl1 = 163;
                break;
            case '\u0143':
                pl1 = 209;
                break;
            case '\u00D3':
                pl1 = 211;
                break;
            case '\u015A':
                pl1 = 140;
                break;
            case '\u0179':
                pl1 = 143;
                break;
            case '\u017B':
                pl1 = 175;
                break;
            case '\u0105':
                pl1 = 185;
                break;
            case '\u0107':
                pl1 = 230;
                break;
            case '\u0119':
                pl1 = 234;
                break;
            case '\u0142':
                pl1 = 179;
                break;
            case '\u0144':
                pl1 = 241;
                break;
            case '\u00F3':
                pl1 = 243;
                break;
            case '\u015B':
                pl1 = 156;
                break;
            case '\u017A':
                pl1 = 159;
                break;
            case '\u017C':
                pl1 = 191;
                break;
        }
        return pl1;
    }



/**
 * Maps a reporting code to a two-letter document symbol. A blank, non-numeric or null code falls
 * to 0 and returns "", because the exception from trim or parseInt is swallowed. Codes 5, 0 and
 * any value outside 1-7 also return "".
 */
public static String getDokKodPko(String kodSprawozdawczy) {
        int kodSpr = 0;
        try {
            kodSpr = (Integer.parseInt(kodSprawozdawczy.trim()));
        } catch (Exception e) {
        }

        switch (kodSpr) {
            case 0:
                return "";
            case 1:
                return "KS";
            case 2:
                return "DO";
            case 3:
                return "PP";
            case 4:
                return "TD";
            case 5:
                return "";
            case 6:
                return "PJ";
            case 7:
                return "LU";
            default:
                return "";
        }
    }
}
