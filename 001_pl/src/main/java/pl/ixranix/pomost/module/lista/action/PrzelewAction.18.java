package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PrzelewAction extends SecureDispatchAction {

    ByteArrayOutputStream bw;
    int iloscRek;

    /**
     * Writes one line per recipient (after merging adjacent positions) into bw. Skipped positions
     * are counted in odrzucono.
     */
    private void prepareVideoTel_T(Vector pozycje, DaneUzytkownika daneOps, int rok, String miesiac,
            String kodowanie, HashMap banki, boolean czyDaneOdbiorcy, boolean czyRodzajTytul, String tytulPrzelewu1,
            String tytulPrzelewu2, boolean czySwiadczenieWTytule) {

        String mies = null;
        String sep = " ";
        String znak = "\"";
        new ArrayList<>();

        mies = miesiac;
        try {
            String bankOps = "";
            String kontoOps = "";
            String nrBankuOps = "";

            String kontoKli = "";
            String nrBankuKli = "";
            String bankKli = "";

            String tytul = "";
            String kodWaluty = "PLN";

            String daneKli = "";
            String puste = "";
            String nazwaOps = "";
            String domNazwaOps = "";

            String rachunekKli = "";
            String kliencik = "";

            int klucz = 1;
            int i = 0;

            if (daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0) {
                domNazwaOps = daneOps.getPieczatka1().trim();
            }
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
                domNazwaOps += " " + daneOps.getKodPocztowy().trim();
            }
            if (daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0) {
                domNazwaOps += " " + daneOps.getMiejscowosc().trim();
            }

            domNazwaOps += "???";

            if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
                String tmp = clear(daneOps.getNrKonta().trim());
                kontoOps = tmp;
            }

            if (daneOps.getKodBanku() != null && daneOps.getKodBanku().trim().length() > 0 && (banki.get(daneOps.getKodBanku()) != null)) {
                bankOps = ((String) banki.get(daneOps.getKodBanku())).trim();
                // Operator bank names over 35 characters are cut to 33.
                if (bankOps.length() > 35)
                    bankOps = bankOps.substring(0, 33);
            }

            String line = "";
            int odrzucono = 0;

            String ktoraOsoba = "osobaDec";

            // ktoraOsoba is the key prefix for every recipient field below. The "os" prefix is
            // used when czyDaneOdbiorcy is set, otherwise "osobaDec".
            if (czyDaneOdbiorcy) {
                ktoraOsoba = "os";
            }

            pozycje.iterator();
            System.out.println(" pozycje.size() " + pozycje.size());
            for (int x = 0; x < pozycje.size(); x++) {
                HashMap rekord = (HashMap) pozycje.get(x);
                
                // A record is rejected when kwotaSumaDouble minus naleznosc is zero or negative.
                // Only the first record of a block is tested here; later merged records are only
                // summed.
                if (((Double)rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc") > 0 ? false : true)) {
                    System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " +
                            rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                    odrzucono++;
                    continue;
                }
                
                double wartosc = (Double) rekord.get("kwotaSumaDouble");
                double naleznosc = (Double) rekord.get("naleznosc");
                double wynik = (Double) rekord.get("kwotaSumaDouble") - (
                        Double) rekord.get("naleznosc");

                int ilosc = 0;
                String numerKlientaDec = (String) rekord.get(ktoraOsoba + "Id");
                String numerKlientaHar = (String) rekord.get("osobaHarId");
                String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
                String numerPodmiotu = (String) rekord.get("podmiot.id");

                // following positions of the same recipient are summed into one transfer
                for (int j = x + 1; j < pozycje.size(); j++) {
                    if (!ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) pozycje.get(j))) {
                        break;
                    }
                    Map map2 = (Map) pozycje.get(j);
                    wartosc += (Double) map2.get("kwotaSumaDouble");
                    naleznosc += (Double) map2.get("naleznosc");
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                    ilosc++;
                }
            
            kontoKli = "";
        nrBankuKli = "";
        bankKli = "";

        daneKli = "";

        // This value is always overwritten by tempTitle below.
        tytul = "POMOC SPOLECZNA??? ZA M-C " + miesiac.trim() + " " + rok + " R";
        String tempTitle = "";
        // tytulPrzelewu1 replaces the default text. The month and year are added only when neither
        // custom title part is given.
        if ((tytulPrzelewu1 != null) && (tytulPrzelewu1.length() > 0)) {
            tempTitle = tytulPrzelewu1;
        } else {
            tempTitle = "POMOC SPOLECZNA??? ";
        }

        if ((tytulPrzelewu2 != null) && (tytulPrzelewu2.length() > 0)) {
            tempTitle += "??? " + tytulPrzelewu2;
        } else if ((tytulPrzelewu1 != null) && (tytulPrzelewu1.length() > 0)) {
            tempTitle += " ";
        } else {
            tempTitle += "ZA M-C " + miesiac.trim() + " " + rok + " R";
        }
        tytul = tempTitle;

        // Account priority is the individual account, then the chosen person's account, then the
        // os.nr_konta account. With none of them the record is counted as rejected and no line is
        // written.
        if (rekord.get("konto_indywidualne") != null && ((String) rekord.get("konto_indywidualne")).length() > 0){
            kontoKli = clearV((String) rekord.get("konto_indywidualne"));
        } else if (rekord.get(ktoraOsoba + ".nr_konta") != null && ((String) rekord.get(ktoraOsoba + ".nr_konta")).length() > 0) {
            kontoKli = clearV((String) rekord.get(ktoraOsoba + ".nr_konta"));
        } else if (rekord.get("os.nr_konta") != null && ((String) rekord.get("os.nr_konta")).length() > 0) {
            kontoKli = clearV((String) rekord.get("os.nr_konta"));
        } else {
            System.out.println("Nie dodano do przelewow klienta o id = " + rekord.get(ktoraOsoba + ".id_osoby") + ". " +
                    rekord.get(ktoraOsoba + ".imie") + " " + rekord.get(ktoraOsoba + ".nazwisko"));
             odrzucono++;
            continue;
        }
        // The bank number is taken from characters 2..9 of the cleaned account. Example:
        // "12345678901234..." gives "34567890". Shorter accounts are used whole.
        if (kontoKli.length() >= 10) {
            nrBankuKli = kontoKli.substring(2, 10);
        } else {
            nrBankuKli = kontoKli;
        }

        // Any failure while looking up the recipient bank is swallowed, so bankKli stays empty as
        // reset above.
        try {

            if (rekord.get(ktoraOsoba + (".bank")) != null) {
                bankKli = banki.get(rekord.get(ktoraOsoba + (".bank")).toString()).toString();
                if (bankKli.length() > 35)
                    bankKli = bankKli.substring(0, 34);
            }

        } catch (Exception e) {
        }

        if (rekord.get(ktoraOsoba + ".nazwisko") != null) {
            daneKli = ((String) rekord.get(ktoraOsoba + ".nazwisko")).trim();
        }
        if (rekord.get(ktoraOsoba + ".imie") != null) {
            daneKli += " " + ((String) rekord.get(ktoraOsoba + ".imie")).trim();
        }
        rachunekKli = daneKli + "???";

        if (rekord.get(ktoraOsoba + ".ulica") != null && ((String) rekord.get(ktoraOsoba + ".ulica")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".ulica")).trim();
        }

        // House and flat numbers fall back to the os.* keys when the chosen person has none.
        if (rekord.get(ktoraOsoba + ".dom") != null && ((String) rekord.get(ktoraOsoba + ".dom")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".dom")).trim();
        } else if (rekord.get("os.nr_domu") != null && ((String) rekord.get("os.nr_domu")).length() > 0) {
            rachunekKli += " " + ((String) rekord.get("os.nr_domu")).trim();
        }

        if (rekord.get(ktoraOsoba + ".lokal") != null && ((String) rekord.get(ktoraOsoba + ".lokal")).trim().length() > 0) {
            rachunekKli += "/" + ((String) rekord.get(ktoraOsoba + ".lokal")).trim();
        } else if (rekord.get("os.nr_lokalu") != null && ((String) rekord.get("os.nr_lokalu")).length() > 0) {
            rachunekKli += "/" + ((String) rekord.get("os.nr_lokalu")).trim();
        }

        rachunekKli += "???";

        if (rekord.get(ktoraOsoba + ".kod_pocztowy") != null && ((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".kod_pocztowy")).trim();
        }
        if (rekord.get(ktoraOsoba + ".miejscowosc") != null && ((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim().length() > 0) {
            rachunekKli += " " + ((String) rekord.get(ktoraOsoba + ".miejscowosc")).trim();
        }

        rachunekKli += "???";

        kliencik = "";

        if (daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0) {
            String tmp = clear(daneOps.getNrKonta().trim());

            // kontoOps is rebuilt for every record as the first 2 characters followed by
            // space-separated groups of 4. Any tail shorter than 4 characters is dropped. Example:
            // 26 digits give "12 3456 7890 1234 5678 9012 3456".
            kontoOps = tmp.substring(0, 2);
            tmp = tmp.substring(2, tmp.length());

            while (tmp.length() > 3) {
                kontoOps += " " + tmp.substring(0, 4);
                tmp = tmp.substring(4, tmp.length());
            }


        }

        // swiadczenie.kod must be present. A null there throws outside the IOException handler.
        ZasilekBean zb = ZasilkiUtils.getZasilekByKod(rekord.get("swiadczenie.kod").toString());
        String tytulSwiadczenie = "";
        if (czySwiadczenieWTytule) {
            tytulSwiadczenie = zb.getOpisDoBox();
        }
        String tytulSwiadczenie2 = "";

        // Descriptions longer than 35 characters become characters 0..33, then the literal, then
        // characters from index 35 on. Index 34 is not copied. The result is then cut to 69
        // characters if it exceeds 72.
        if (tytulSwiadczenie.length() > 35) {
            String part1 = tytulSwiadczenie.substring(0, 34);
            part1 += "???";
            String part2 = tytulSwiadczenie.substring(35, tytulSwiadczenie.length());
            tytulSwiadczenie2 = part1 + part2;
        }

        if (tytulSwiadczenie2.length() > 72) {
            tytulSwiadczenie2 = tytulSwiadczenie2.substring(0, 69);
        }
        if (!(tytulSwiadczenie2.isEmpty())) {
            tytulSwiadczenie = tytulSwiadczenie2;
        }

        // Fields are double-quoted and separated by single spaces. klucz is always 1, and the
        // amount uses a dot as the decimal separator.
        line = znak + bankKli + znak + sep + znak + rachunekKli + znak + sep + znak
                + kontoKli + znak + sep
                + klucz + sep
                + NumberUtils.getProperPolishDouble(wynik).replace(',', '.') + sep
                + znak + bankOps + znak + sep + znak + domNazwaOps + znak + sep + znak + kontoOps + znak + sep + znak
                + tytul
                + "???" + sep + tytulSwiadczenie + znak + sep + znak + kodWaluty + znak + sep
                + znak + daneKli + znak + sep
                + znak + rachunekKli + znak + sep
                + znak + "N" + znak + sep
                + znak + kliencik + znak;

        // getBytes() uses the platform default charset.
        bw.write(line.getBytes());
        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
        iloscRek++;
            }
            // The stream is closed once, after all records. iloscRek counts only lines actually
            // written and is not reset here.
            bw.close();
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
        }

    }
}
