package pl.ixranix.pomost.module.lista.action;

import eu.vitaliy.pl.charset.DOSCharsetProvider;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.settings.PomostPaths;

// Builds the payment order and client files for the payment lists.
public class PrzelewAction extends SecureDispatchAction {

    /**
     * This is a shared counter that numbers the generated file pairs. It is static and not
     * synchronized, so it is shared by every instance and every request, and it starts at 1 again
     * when the class is loaded again.
     */
    public static int numerPliku = 1;

    /**
     * Generuje plik defCom
     * @param kodowanie kodowanie plików, "1" oznacza domyślne kodowanie systemu
     * @param czyRodzajTytul - czy podawać w tytule świadczenia
     * @param banki - hashmapa z spisem kodow bankow
     * @return ścieżki pliku zleceń i pliku kontrahentów
     */
    public String[] prepareDefCom(Vector pozycje, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, boolean czyRodzajTytul) {  //generowanie pliku

        String sep = "|";

        PomostPaths pp = PomostPaths.getInstance();

        String folderDataPath = "";
        String fileNamePath = "";
        String fileNamePath2 = "XXX";
        String fileNamePathes[] = {"", ""};

        folderDataPath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        fileNamePath = folderDataPath + "DefCom_";
        // The number is taken once for each call, so the orders file and the contractors file of
        // one call carry the same number.
        fileNamePath2 = "" + numerPliku++;

        // The ".txt" is added to the prefix and the real file name follows it, so paths come out
        // as "DefCom_.txtdefCom_Nr5_sys.txt". Callers get these exact paths back in the returned
        // array.
        fileNamePath = fileNamePath + ".txt";
        try {
            BufferedWriter bw = null;
            BufferedWriter bwKli = null;
            // "1" selects the platform default charset through FileWriter. "mazovia" is taken from
            // the DOS charset provider. Any other value is passed to OutputStreamWriter as a
            // charset name, and an unknown name throws an IOException, which lands in the catch
            // below.
            if (kodowanie.equals("1")) {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt";
                FileWriter f = new FileWriter(fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt");
                FileWriter f2 = new FileWriter(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt");

                bw = new BufferedWriter(f);
                bwKli = new BufferedWriter(f2);
            } else {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                FileOutputStream fw = new FileOutputStream(fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");
                FileOutputStream fwKli = new FileOutputStream(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");

                OutputStreamWriter outcik1 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik1 = new OutputStreamWriter(fw, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik1 = new OutputStreamWriter(fw, kodowanie);
                }

                bw = new BufferedWriter(outcik1);

                OutputStreamWriter outcik2 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik2 = new OutputStreamWriter(fwKli, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik2 = new OutputStreamWriter(fwKli, kodowanie);
                }

                bwKli = new BufferedWriter(outcik2);
            }

            String lineLista = "";
            String kontoOps = "";
            String kontoKli = "";

            bw.write("Zlecenia");
            bw.newLine();
   
            Iterator iterator = pozycje.iterator();
            HashMap poz;
            int odrzucono = 0;

            String title = "zasiłki";


            if (czyRodzajTytul) {
                title = sprawdzCzyJedenZestawSwiadczen(pozycje);
            }

            for (int x = 0; x < pozycje.size(); x++) {

                HashMap rekord = (HashMap) pozycje.get(x);
                poz = (HashMap) pozycje.get(x);

                // Positions whose amount minus the receivable is zero or negative are skipped and
                // counted as rejected. Only the first position of a run is checked, so later
                // positions merged into it may lower the total below zero.
                if (((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc")) > 0) { //po odjęciu należności kwota musi być dodatnia

   
                    double wartosc = (Double) rekord.get("kwotaSumaDouble");
                    double naleznosc = (Double) rekord.get("naleznosc");

                    double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc"); // totalna kwota klienta

                    int ilosc = 0;
                    String numerKlientaDec = (String) rekord.get("osobaDecId");
                    String numerKlientaHar = (String) rekord.get("osobaHarId");
                    String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                    String numerPodmiotu = (String) rekord.get("podmiot.id");

                    int j = x + 1;
                    
                    // kolejne pozycje tego samego klienta i podmiotu są sumowane w jedno zlecenie
                    while (j < pozycje.size() && ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map)pozycje.get(j))) {
                        Map map2 = (Map) pozycje.get(j);
                        wartosc = wartosc + (Double) map2.get("kwotaSumaDouble");
                        naleznosc = naleznosc + (Double) map2.get("naleznosc");
                        wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                        // Moving x to the last merged index makes the outer for loop continue
                        // after the whole run. Merging therefore only works when positions of one
                        // client and entity are adjacent in the vector.
                        x = j;
                        j++;
                        ilosc++;
                    }

                    kontoOps = clear(daneOps.getNrKonta());

                    kontoKli = "";

                    // Account precedence is: individual account, then the decision person's
                    // account, then the person's account. The first non-empty one wins. With none,
                    // the position is logged and left out of the orders file.
                    if (poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0) {
                        kontoKli = (String) poz.get("konto_indywidualne");
                    } else if (poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
                        kontoKli = (String) poz.get("osobaDec.nr_konta");
                    } else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {
                        kontoKli = (String) poz.get("os.nr_konta");
                    } else {
                        System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
                        odrzucono++;
                        // Because x was already moved past a merged run, this continue drops the
                        // whole run, not just one position.
                        continue;
                    }

                    lineLista = "";
                    Calendar c = Calendar.getInstance();
                    int rokk = c.get(Calendar.YEAR);
                    int miesiacc = c.get(Calendar.MONTH);
                    Formatter f = new Formatter();
                    // Calendar.MONTH counts from zero, so one is added. For example, March gives
                    // 2, written as "03".
                    lineLista = "" + f.format("%02d", miesiacc + 1);

                    lineLista = lineLista + "/";
                    f = new Formatter();
                    int dzien = c.get(Calendar.DAY_OF_MONTH);
                    lineLista = lineLista + f.format("%02d", dzien);

                    lineLista = lineLista + "/";
                    lineLista = lineLista + rokk + sep;


                    // The amount is formatted in Polish style and the decimal comma is then
                    // swapped for a dot, so 1234,50 becomes 1234.50.
                    lineLista = lineLista + NumberUtils.getProperPolishDouble(wynik).replaceAll(",", ".") + sep;   //kwota
                    lineLista = lineLista + kontoOps + sep;
                    lineLista = lineLista + (kontoKli) + sep; //konto
                    lineLista = lineLista + title + sep; //opis operacji
                    // This field holds the month passed in by the caller. The date at the start of
                    // the line is the day the file is generated, not the month being paid.
                    lineLista = lineLista + "wyplata za " + (miesiac) + sep;

                    System.out.println(lineLista + "\n");
                    bw.write(lineLista);
                    bw.newLine();
                } else {
                    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                    odrzucono++;
                }

            }
            bw.close();

            
            /*********************** Plik kontrahenci ************************/
            bwKli.write("Kontrahenci");
            bwKli.newLine();

           

            // The contractors file walks every position again, with no merging and no amount
            // check. A client with several positions therefore gets a contractor line for each
            // one, and a position rejected above for its amount still gets a line here.
            iterator = pozycje.iterator();
            odrzucono = 0;
            while (iterator.hasNext()) {
                poz = (HashMap) iterator.next();

                String nazwa = "";
                String adres = "";
                String puste = " ";
                String konto = "";
                String bank = "";

                if (poz.get("osobaDec.imie") != null) {
                    nazwa = ((String) poz.get("osobaDec.imie")).trim();
                }

                if (poz.get("osobaDec.nazwisko") != null) {
                    nazwa = nazwa + " " + ((String) poz.get("osobaDec.nazwisko")).trim();
                }

                if (poz.get("osobaDec.kod") != null) {
                    adres = ((String) poz.get("osobaDec.kod")).trim();
                }

                if (poz.get("osobaDec.miejscowosc") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.miejscowosc")).trim();
                }

                if (poz.get("osobaDec.ulica") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.ulica")).trim();
                }

                if (poz.get("osobaDec.dom") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.dom")).trim();
                }

                if (poz.get("osobaDec.nr_lokalu") != null) {
                    adres = adres + " " + ((String) poz.get("osobaDec.nr_lokalu")).trim();
                }

                if (poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0) {
                    konto = (String) poz.get("konto_indywidualne");
                } else if (poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0) {
                    konto = (String) poz.get("osobaDec.nr_konta");
                } else if (poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0) {
                    konto = (String) poz.get("os.nr_konta");
                } else {
                    System.out.println("Nie dodano do przelewow klienta o id = " + poz.get("osobaDec.id_osoby") + ". " + poz.get("osobaDec.imie") + " " + poz.get("osobaDec.nazwisko"));
                    odrzucono++;
                    continue;
                }


                // When the decision person's account is present, it replaces the account chosen
                // above, even if an individual account came first. Only this account is trimmed
                // and cleaned.
                if (poz.get("osobaDec.nr_konta") != null) {
                    konto = ((String) poz.get("osobaDec.nr_konta")).trim();
                    konto = clear(konto);

                }

                if (poz.get("osobaDec.bank") != null) {
                    // The bank code is looked up in the map passed in. A missing key gives null,
                    // which the string concatenation turns into "null". That value is replaced
                    // with a single space below.
                    bank = "" + banki.get(poz.get("osobaDec.bank"));
                }


                if (bank.equals("null")) {
                    bank = puste;
                }

                lineLista = "";
                // There are nine fields separated by "|". Fields with no data hold a single space,
                // so none of them is left empty.
                lineLista = nazwa + sep;        //nazwa
                lineLista = lineLista + puste + sep;    // brak
                lineLista = lineLista + adres + sep;    //adres
                lineLista = lineLista + puste + sep;    // brak
                lineLista = lineLista + (konto) + sep; //konto
                lineLista = lineLista + bank + sep;     //bank
                lineLista = lineLista + puste + sep;    //nie ma
                lineLista = lineLista + puste + sep;    //nie ma
                lineLista = lineLista + puste;      

                System.out.println(lineLista + "\n");
                bwKli.write(lineLista);
                bwKli.newLine();
            }

            bwKli.close();

        } catch (IOException e) {

            // An I/O failure is only printed. The paths built before the failure are still
            // returned, and the files may be missing or incomplete.
            System.out.println(e.getMessage());
        }


        // The array holds the orders path first and the contractors path second. It stays empty
        // strings if the failure happened before the paths were set.
        return fileNamePathes;
    }

    /**
     * Builds the same pair of files for the entities receiving payments. Each recipient gives one
     * order line and one contractor line, with no merging.
     */
    public String[] prepareDefComPodmioty(Vector odbiorcy, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, String opisPodmiot,String opisPodmiot2, boolean czyRodzajTytul) {  //generowanie pliku

        String sep = "|";

        PomostPaths pp = PomostPaths.getInstance();

        String folderDataPath = "";
        String fileNamePath = "";
        String fileNamePath2 = "XXX";
        String fileNamePathes[] = {"", ""};

        folderDataPath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        fileNamePath = folderDataPath + "DefCom_";
        fileNamePath2 = "" + numerPliku++;

        fileNamePath = fileNamePath + ".txt";
        String opis1 = opisPodmiot.trim();    // opis operacji
        String opis2 = opisPodmiot2.trim();
        try {
            BufferedWriter bw = null;
            BufferedWriter bwKli = null;
            if (kodowanie.equals("1")) {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt";
                FileWriter f = new FileWriter(fileNamePath + "defCom_Nr" + fileNamePath2 + "_sys.txt");
                FileWriter f2 = new FileWriter(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_sys.txt");

                bw = new BufferedWriter(f);
                bwKli = new BufferedWriter(f2);
            } else {
                fileNamePathes[0] = fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                fileNamePathes[1] = fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt";
                FileOutputStream fw = new FileOutputStream(fileNamePath + "defCom_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");
                FileOutputStream fwKli = new FileOutputStream(fileNamePath + "Kontrah_Nr" + fileNamePath2 + "_" + kodowanie + ".txt");

                OutputStreamWriter outcik1 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik1 = new OutputStreamWriter(fw, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik1 = new OutputStreamWriter(fw, kodowanie);
                }

                bw = new BufferedWriter(outcik1);

                OutputStreamWriter outcik2 = null;
                if ("mazovia".equals(kodowanie)) {
                    outcik2 = new OutputStreamWriter(fwKli, new DOSCharsetProvider().charsetForName("mazovia"));
                } else {
                    outcik2 = new OutputStreamWriter(fwKli, kodowanie);
                }

                bwKli = new BufferedWriter(outcik2);
            }

            String lineLista = "";
            String kontoOps = "";
            String kontoKli = "";

            // The ordering account is left empty when it is missing or blank, whereas
            // prepareDefCom cleans it with no check.
            if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                kontoOps = daneOps.getNrKonta().trim();
                kontoOps = clear(kontoOps);
            }

            /**************** Plik zlecenia ******************/
            bw.write("Zlecenia");
            bw.newLine();

            for (int x = 0; x < odbiorcy.size(); x++) {

                    Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
                    // From account numbers of ten characters or more, only the characters at index
                    // 2 through 9 are kept. For example, "PL12345678901" gives "12345678". Shorter
                    // numbers are used as they are.
                    if (odbiorca.getNrKonta().length() >= 10) {
                        kontoKli = odbiorca.getNrKonta().substring(2, 10);
                    }
                    else {
                        kontoKli = odbiorca.getNrKonta();
                    }

                    // Recipients with a blank account are left out of the orders file, but the
                    // contractors loop below still writes a line for them.
                    if (kontoKli.trim().length() == 0) {
                        continue;
                    }

                    lineLista = "";
                    Calendar c = Calendar.getInstance();
                    int rokk = c.get(Calendar.YEAR);
                    int miesiacc = c.get(Calendar.MONTH);
                    Formatter f = new Formatter();
                    Formatter f1 = new Formatter();

                   int dzien = c.get(Calendar.DAY_OF_MONTH);

                    // Each Formatter is new, so its text holds only this field. The layout is date
                    // as MM/DD/YYYY, then amount, ordering account, recipient account, and two
                    // description fields.
                    lineLista  = f.format("%02d", miesiacc + 1) + "/" + f1.format("%02d", dzien) + "/" + rokk + sep + NumberUtils.getProperPolishDouble(new Double(odbiorca.getKwota())).replaceAll(",", ".") + sep + kontoOps + sep;
                    lineLista = lineLista + kontoKli + sep;
                    lineLista = lineLista + opis1 + sep;
                    lineLista = lineLista + opis2 + sep;

                    bw.write(lineLista);
                    bw.newLine();
            }
            bw.close();
            /*********************** Plik kontrahenci ************************/
            bwKli.write("Kontrahenci");
            bwKli.newLine();

            for (int x = 0; x < odbiorcy.size(); x++) {

                Odbiorca odbiorca = (Odbiorca)odbiorcy.get(x);
                if (odbiorca.getNrKonta().length() >= 10) {
                    kontoKli = odbiorca.getNrKonta().substring(2, 10);
                }
                else {
                    kontoKli = odbiorca.getNrKonta();
                }

                String nazwa = "";
                String adres = "";
                String puste = " ";
                String konto = "";
                String bank = "";

                if (odbiorca.nazwa != null) {
                    nazwa = odbiorca.nazwa.trim();
                }
                konto = kontoKli;
                adres = odbiorca.getDefComPodmiotyAdres();

                // The bank field is always empty here, so this line has an empty field where
                // prepareDefCom writes a space.
                String lineKli = nazwa + sep + puste + sep + adres + sep + puste + sep + konto + sep + bank + sep + puste + sep + puste + sep + puste;

                System.out.println(lineKli + "\n");
                bwKli.write(lineKli);
                bwKli.newLine();
            }

            bwKli.close();

        } catch (IOException e) {
            System.out.println(e.getMessage());
        }


        return fileNamePathes;
    }

    ByteArrayOutputStream bw;
}
