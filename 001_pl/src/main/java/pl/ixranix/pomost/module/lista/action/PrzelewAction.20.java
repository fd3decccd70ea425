package pl.ixranix.pomost.module.lista.action;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.sql.DataSource;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Action dla przelew&oacute;w.
 */
public class PrzelewAction extends SecureDispatchAction {
    private DataSource dataSource;
    private ListaWyplatService listaWyplatService;
    ByteArrayOutputStream bw;
    int iloscRek;

    /**
     * This writes a header, one line per entity recipient and a control record to bw. It returns
     * the target file path, which is built from the current date.
     */
    private String preparePko2Podmioty(
            Vector odbiorcy, DaneUzytkownika daneOps, int rok, String miesiac,
            String kodowanie, HashMap banki, String fileNamePath, String opisPodmiot,
            String opisPodmiot2, boolean czyRodzajTytul
    ) throws IOException {
        double sumaRek = 0.0; // suma ze wszystkich rekordow
        opisPodmiot.trim();
        opisPodmiot2.trim();
        // naglowek

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        DateFormat df = DateFormat.getDateInstance();
        // The date is concatenated without zero padding, so 5 March 2024 gives "202435", and
        // different dates can produce the same text.
        String sDataDzis = "" + c.get(Calendar.YEAR) + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.DAY_OF_MONTH);
        String naglowek = "N;" + sDataDzis + ";";
        bw.write(naglowek.getBytes());
        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
        int odrzucono = 0;

        //poszczegolne rekordy przelewu
        for (int x = 0; x < odbiorcy.size(); x++) {
            Odbiorca odbiorca = (Odbiorca) odbiorcy.get(x);
            String nrKontaOdb = "";

            nrKontaOdb = odbiorca.getNrKonta().trim();
            // iloscRek is an instance field and is never reset here, so it keeps counting across
            // calls on the same action instance; the control record reports this running total,
            // not the count for this file.
            iloscRek++;
            // The amount is converted to whole grosze by truncating the double, so 12.345 gives
            // 1234 and a binary value like 0.29*100 = 28.999... gives 28. The sum is accumulated
            // but never written to the file.
            sumaRek += (new Double(new Double(odbiorca.getKwota()).doubleValue() * 100)).intValue();

            String nazwaOdb = "";
            String ulicaOdb = "";
            String domOdb = "";
            String lokalOdb = "";
            String kodOdb = "";
            String miejscowoscOdb = "";
            nazwaOdb = odbiorca.getNazwa().trim();
            ulicaOdb = odbiorca.getUlica().trim();
            domOdb = odbiorca.getNrDomu().trim();
            lokalOdb = odbiorca.getNrLokalu().trim();
            kodOdb = odbiorca.getKodPocztowy().trim();
            miejscowoscOdb = odbiorca.getMiejscowosc().trim();

            String idUmowy = "UX29";
            String typDokumentu = "";
            String nrDokumentu = "";
            String nazwiskoPanienskie = "";
            String klientKodPocztowy = kodOdb;
            // When both street and house number are empty, only "UL." remains after trimming, so
            // the field is written empty instead of a bare prefix.
            String prefiks_UlicaKlient_NrDomu = "UL. " + ulicaOdb + " " + domOdb;
            if (prefiks_UlicaKlient_NrDomu.trim().equals("UL.")) prefiks_UlicaKlient_NrDomu = "";

            String klientMiejscowosc = miejscowoscOdb;
            String klientDataUr = "";
            String miejsceUrodzenia = "";
            String imieMatki = "";
            String imieOjca = "";
            String nazwiskoPanienskieMatki = "";
            String klientWyksztalcenie = "";

            // adres korespondencyjny przyjety jako rowny adresowi glownemu
            String korespNazwisko = "";
            String korespImie = "";
            String korespUlica = prefiks_UlicaKlient_NrDomu;
            String korespMiejscowosc = miejscowoscOdb;
            String korespNrLokalu = lokalOdb;
            String korespKodPoczt = klientKodPocztowy;

            String dataZamknieciaRachunku = "";
            String idRachunku = "";
            String idKarty = "";

            // The surname and first name fields are left empty for entity records.
            // nazwiskoPanienskie is joined without a separator before the street, so both share
            // one field.
            String line = idUmowy + ";" +
                    ";" + ";" + ";" +
                    getDokKodPko(typDokumentu) + ";" + nrDokumentu + ";" + nazwiskoPanienskie +
                    prefiks_UlicaKlient_NrDomu + ";" + lokalOdb + ";" +
                    klientKodPocztowy + ";" + klientMiejscowosc + ";" +
                    klientDataUr + ";" + miejsceUrodzenia + ";" + imieOjca + ";" +
                    imieMatki + ";" + nazwiskoPanienskieMatki + ";" + klientWyksztalcenie + ";" +
                    korespNazwisko + ";" + korespImie + ";" + korespUlica + ";" +
                    korespNrLokalu + ";" + korespKodPoczt + ";" + korespMiejscowosc + ";" +
                    dataZamknieciaRachunku + ";" + idRachunku + ";" + idKarty +
                    ConstantStandard.KONIEC_LINII_WINDOWS;
            bw.write(line.getBytes());
        }
        // rekord kontrolny z iloscia rekordow
        NumberFormat nf = NumberFormat.getInstance();
        // The control record is written without a trailing line end, unlike the header and the
        // data lines.
        String rekordKontrolny = "K;" + iloscRek;
        bw.write(rekordKontrolny.getBytes());
        PomostPaths pp = PomostPaths.getInstance();
        // The incoming fileNamePath argument is ignored and replaced by the transfer directory
        // plus a subdirectory named after the current date.
        fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        String numerRozliczeniowyOddzialu = "";
        // The branch number is always empty here, so this part is empty and the name starts with
        // "SOC.".
        String cyfry4Ostatnie = numerRozliczeniowyOddzialu.length() >= 4 ? numerRozliczeniowyOddzialu.substring(numerRozliczeniowyOddzialu.length() - 4, numerRozliczeniowyOddzialu.length()) : numerRozliczeniowyOddzialu;
        // The month is written in hex so it fits one character: October gives "a" and December
        // gives "c".
        String miesiacHexNazwaPliku = Integer.toHexString(c.get(Calendar.MONTH) + 1);
        String dzienNazwaPliku = "" + c.get(Calendar.DAY_OF_MONTH);
        StringBuffer sbdzien = new StringBuffer(dzienNazwaPliku);
        // The day is padded to two digits, so the 7th of October gives the suffix ".a07".
        dzienNazwaPliku = dzienNazwaPliku.length() > 1 ? dzienNazwaPliku : sbdzien.insert(0, "0").toString();
        String nazwaPlikuCzescCharakterystyczna = "SOC" + cyfry4Ostatnie + "." + miesiacHexNazwaPliku + dzienNazwaPliku;
        fileNamePath += nazwaPlikuCzescCharakterystyczna;
        return fileNamePath;
    }

    /**
     * This is the same file layout as preparePko2Podmioty, but it is built from raw list rows for
     * individual clients. Rows without an account or with a non-positive amount are skipped.
     */
    private String preparePko2(
            Vector pozycje, DaneUzytkownika daneOps, int rok, String miesiac,
            String kodowanie, HashMap banki, String fileNamePath,
            boolean czyRodzajTytul) throws IOException {
        double sumaRek = 0.0; // suma ze wszystkich rekordow

        // naglowek
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        DateFormat df = DateFormat.getDateInstance();
        String sDataDzis = "" + c.get(Calendar.YEAR) + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.DAY_OF_MONTH);
        String naglowek = "N;" + sDataDzis + ";";
        bw.write(naglowek.getBytes());
        bw.write(ConstantStandard.KONIEC_LINII_WINDOWS.getBytes());
        int odrzucono = 0;
        Vector wektor = pozycje;
        //poszczegolne rekordy przelewu

        for (int x = 0; x < wektor.size(); x++) {
            HashMap rekord = (HashMap) wektor.get(x);
            //dane do przelewu

            String nrKontaKlienta = "";

            // The account is taken from the first non-empty source in this order: individual
            // account, then the decision holder's account, then the person's account.
            if (rekord.get("konto_indywidualne") != null && ((String) rekord.get("konto_indywidualne")).length() > 0) {

                nrKontaKlienta = (String) rekord.get("konto_indywidualne");

            } else if (rekord.get("osobaDec.nr_konta") != null && ((String) rekord.get("osobaDec.nr_konta")).length() > 0) {

                nrKontaKlienta = (String) rekord.get("osobaDec.nr_konta");
            } else if (rekord.get("os.nr_konta") != null && ((String) rekord.get("os.nr_konta")).length() > 0) {
                nrKontaKlienta = (String) rekord.get("os.nr_konta");
            } else {
                System.out.println("Nie dodano do przelewow klienta o id = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                odrzucono++;
                continue;
            }

            // Only the first row of a group is checked. Later rows merged below are added even if
            // their own balance is zero or negative.
            if (!(((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue() > 0)) {
                System.out.println("Zasilek ma niedodatnia wartosc = " + rekord.get("osobaDec.id_osoby") + ". " + rekord.get("osobaDec.imie") + " " + rekord.get("osobaDec.nazwisko"));
                odrzucono++;
                continue;
            }

            double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
            double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
            int ilosc = 0;
            String numerKlientaDec = (String) rekord.get("osobaDecId");
            String numerKlientaHar = (String) rekord.get("osobaHarId");
            String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
            String numerPodmiotu = (String) rekord.get("podmiot.id");
            // kolejne pozycje tego samego klienta i podmiotu sa sumowane w jeden przelew
            for (int j = x + 1; j < wektor.size() && (ListaAction.porownaj(numerKlientaDec, numerPodmiotu, (Map) wektor.get(j))); j++) {
                Map map2 = (Map) wektor.get(j);
                wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();
                x = j;
                ilosc++;
            }

            iloscRek++;
            // The merged net amount is truncated to grosze in the same way as in
            // preparePko2Podmioty.
            sumaRek += (new Double(wynik * 100)).intValue();

            String imie = "";
            if (rekord.get("osobaDec.imie") != null) imie = ((String) rekord.get("osobaDec.imie")).trim();
            String nazwisko = "";
            if (rekord.get("osobaDec.nazwisko") != null) nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
            String ulica = "";
            if (rekord.get("osobaDec.ulica") != null) ulica = ((String) rekord.get("osobaDec.ulica")).trim();
            String dom = "";
            if (rekord.get("osobaDec.dom") != null) dom = ((String) rekord.get("osobaDec.dom")).trim();
            String lokal = "";
            if (rekord.get("osobaDec.nr_lokalu") != null) lokal = ((String) rekord.get("osobaDec.nr_lokalu")).trim();
            String kod = "";
            if (rekord.get("osobaDec.kod") != null) kod = ((String) rekord.get("osobaDec.kod")).trim();
            String miejscowosc = "";
            if (rekord.get("osobaDec.miejscowosc") != null)
                miejscowosc = ((String) rekord.get("osobaDec.miejscowosc")).trim();
            String klientPesel = "";
            if (rekord.get("os.pesel") != null) klientPesel = (String) rekord.get("os.pesel");

            String idUmowy = "UX29";
            String typDokumentu = rekord.get("osobaDec.typ_dokumentu") != null ? (String) rekord.get("osobaDec.typ_dokumentu") : "";
            String nrDokumentu = rekord.get("osobaDec.numer_dokumentu") != null ? (String) rekord.get("osobaDec.numer_dokumentu") : "";
            String nazwiskoPanienskie = "";
            String klientKodPocztowy = rekord.get("osobaDec.kod_pocztowy") != null ? (String) rekord.get("osobaDec.kod_pocztowy") : "";
            String prefiks_UlicaKlient_NrDomu = "UL. " + ulica + " " + dom;
            if (prefiks_UlicaKlient_NrDomu.trim().equals("UL.")) prefiks_UlicaKlient_NrDomu = "";

            String klientMiejscowosc = miejscowosc;
            String klientDataUr = rekord.get("osobaDec.data_ur") != null ? (String) rekord.get("osobaDec.data_ur") : "";
            // Dashes are removed from the date, so "1980-05-17" becomes "19800517".
            klientDataUr = klientDataUr.replaceAll("-", "");

            String miejsceUrodzenia = "";
            String imieMatki = rekord.get("os.imie_matki") != null ? (String) rekord.get("os.imie_matki") : "";
            String imieOjca = rekord.get("os.imie_ojca") != null ? (String) rekord.get("os.imie_ojca") : "";
            String nazwiskoPanienskieMatki = "";
            String klientWyksztalcenie = "";

            //jezeli adres zamieszkania jest inny niz zamieldowania to dodac kilka zmiennncych, aktualnie zalozono rownosc
            //i wpisano to samo co dla konta glownego
            String korespNazwisko = nazwisko;
            String korespImie = imie;
            String korespUlica = prefiks_UlicaKlient_NrDomu;
            String korespMiejscowosc = miejscowosc;
            String korespNrLokalu = lokal;
            String korespKodPoczt = klientKodPocztowy;

            String dataZamknieciaRachunku = "";
            String idRachunku = "";
            String idKarty = "";

            String line = idUmowy + ";" + klientPesel + ";" + nazwisko + ";" + imie + ";" +
                    getDokKodPko(typDokumentu) + ";" + nrDokumentu + ";" + nazwiskoPanienskie +
                    prefiks_UlicaKlient_NrDomu + ";" + lokal + ";" +
                    klientKodPocztowy + ";" + klientMiejscowosc + ";" +
                    klientDataUr + ";" + miejsceUrodzenia + ";" + imieOjca + ";" +
                    imieMatki + ";" + nazwiskoPanienskieMatki + ";" + klientWyksztalcenie + ";" +
                    korespNazwisko + ";" + korespImie + ";" + korespUlica + ";" +
                    korespNrLokalu + ";" + korespKodPoczt + ";" + korespMiejscowosc + ";" +
                    dataZamknieciaRachunku + ";" + idRachunku + ";" + idKarty +
                    ConstantStandard.KONIEC_LINII_WINDOWS;
            bw.write(line.getBytes());

        }

        // rekord kontrolny z iloscia rekordow
        NumberFormat nf = NumberFormat.getInstance();
        String rekordKontrolny = "K;" + iloscRek;
        bw.write(rekordKontrolny.getBytes());
        PomostPaths pp = PomostPaths.getInstance();
        fileNamePath = pp.getPrzelewPath() + File.separator + DateUtils.getActualDate() + File.separator;

        String numerRozliczeniowyOddzialu = "";
        String cyfry4Ostatnie = numerRozliczeniowyOddzialu.length() >= 4 ? numerRozliczeniowyOddzialu.substring(numerRozliczeniowyOddzialu.length() - 4, numerRozliczeniowyOddzialu.length()) : numerRozliczeniowyOddzialu;
        String miesiacHexNazwaPliku = Integer.toHexString(c.get(Calendar.MONTH) + 1);
        String dzienNazwaPliku = "" + c.get(Calendar.DAY_OF_MONTH);
        StringBuffer sbdzien = new StringBuffer(dzienNazwaPliku);
        dzienNazwaPliku = dzienNazwaPliku.length() > 1 ? dzienNazwaPliku : sbdzien.insert(0, "0").toString();
        String nazwaPlikuCzescCharakterystyczna = "SOC" + cyfry4Ostatnie + "." + miesiacHexNazwaPliku + dzienNazwaPliku;
        fileNamePath += nazwaPlikuCzescCharakterystyczna;
        return fileNamePath;
    }

    /**
     * Czysci string, usuwajac spacje, myslniki, przecinki i sredniki.
     *
     * @param str czysczony string
     * @return oczyszczony string, pusty dla null lub pustego wejscia
     */
    public String clear(String str) {
        // An input that is null or empty becomes "". Otherwise only spaces, dashes, commas and
        // semicolons are removed.
        if (str != null && str.length() > 0) {
            str = str.replaceAll(" ", "");
            str = str.replaceAll("-", "");
            str = str.replaceAll(",", "");
            str = str.replaceAll(";", "");
        } else str = "";
        return str;
    }


    /**
     * Naglowek do pliku pko.
     *
     * @return naglowek pliku
     */
    public static String getPKOBPNaglowek() {
        return ":;SOC;1.0;TT-POMOC;" +
                DateUtils.getActualDate().replaceAll("-", "") + ";" + DateUtils.getCzasStringHHMM(DateUtils.getAktualnaDataDate()) + ";TT-POMOC" + ";1.2";
    }

    /**
     * Stopka do pliku pko.
     *
     * @return stopka pliku z iloscia pozycji i kwota
     */
    public static String getPKOBPStopka(int iloscPol, long kwota) {

        // The amount is written exactly as passed, with no formatting, for example "suma:3:15000".
        return "suma:" + iloscPol + ":" + kwota;
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    @Override
    public void setDataSource(DataSource aDataSource) {
        dataSource = aDataSource;
    }

    public ListaWyplatService getListaWyplatService() {
        return listaWyplatService;
    }

    /**
     * This matches when the client id is equal and the benefit codes are either both null or
     * equal. The map must contain a non-null "osobaDecId", or a NullPointerException is thrown.
     */
    public static synchronized boolean porownajRK(String numerKlientaDec, String kodSwiadcz, Map map) {
        if (((String) map.get("osobaDecId")).equals(numerKlientaDec) &&
                (((map.get("kodSwiadczenia") == null) && (kodSwiadcz == null)) ||
                        (map.get("kodSwiadczenia") != null) && ((String) map.get("kodSwiadczenia")).equals(kodSwiadcz)))
            return true;
        else return false;
    }

    public void setListaWyplatService(ListaWyplatService listaWyplatService) {
        this.listaWyplatService = listaWyplatService;
    }

    public Vector getListaOdbiorcow(Connection con, String warunki) {

        Vector odbiorcy = new Vector();
        Connection c = con;

        Vector wektor = new Vector();
        // The sort order groups rows by entity first, which the merging loop below needs.
        wektor = ListaWyplatDAOJDBC.getPozycjeListy(c, warunki, "PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, OSOBAHARID, OSSW_ID_OSOBY");

        HashMap rekord = new HashMap();
        for (int x = 0; x < wektor.size(); x++) {

            rekord = (HashMap) wektor.get(x);
            //dane do przelewu
            String idPodmiotuObecne = (String) rekord.get("podmiot.id");
            String spRealizacji = (String) rekord.get("lista.sp_relizacji");
            double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
            double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
            int ilosc = 0;
            // kolejne pozycje tego samego podmiotu sa sumowane w jeden przelew
            for (int j = x + 1; j < wektor.size() && ListaAction.porownajPodmioty(idPodmiotuObecne, (Map) wektor.get(j)); j++) {
                Map map2 = (Map) wektor.get(j);
                wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();
                x = j;
                ilosc++;
            }
            odbiorcy.add(new Odbiorca(null, null,
                    rekord.get("podmiot.nazwa"),
                    rekord.get("podmiot.miejscowosc"),
                    rekord.get("podmiot.kod"),
                    rekord.get("podmiot.poczta"),
                    rekord.get("podmiot.ulica"),
                    rekord.get("podmiot.nrdomu"),
                    rekord.get("podmiot.nrlokalu"),
                    rekord.get("podmiot.nr_konta"),
                    rekord.get("lista.opis_przelew"),
                    new StringBuilder().append(wynik).toString()
            ));
        }

        return odbiorcy;
    }

    /**
     * Podobna do listy podmiotow, ale z tytulami: kazda pozycja daje osobnego odbiorce z danymi klienta,
     * a tytul sklada sie z nazwy listy i miesiaca.
     */
    public Vector getListaOdbiorcow2(Connection con, String warunki) {

        Vector odbiorcy = new Vector();
        Connection c = con;

        Vector wektor = new Vector();
        // Unlike getListaOdbiorcow, no rows are merged here, so each row gives exactly one
        // recipient.
        wektor = ListaWyplatDAOJDBC.getPozycjeListy(c, warunki, "PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY");

        HashMap rekord = new HashMap();
        for (int x = 0; x < wektor.size(); x++) {

            rekord = (HashMap) wektor.get(x);
            //dane do przelewu
            String idPodmiotuObecne = (String) rekord.get("podmiot.id");
            String spRealizacji = (String) rekord.get("lista.sp_relizacji");
            double wartosc = ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
            double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue() - ((Double) rekord.get("naleznosc")).doubleValue();
            int ilosc = 0;
            Odbiorca o = new Odbiorca(null, null,
                    rekord.get("podmiot.nazwa"),
                    rekord.get("podmiot.miejscowosc"),
                    rekord.get("podmiot.kod"),
                    rekord.get("podmiot.poczta"),
                    rekord.get("podmiot.ulica"),
                    rekord.get("podmiot.nrdomu"),
                    rekord.get("podmiot.nrlokalu"),
                    rekord.get("podmiot.nr_konta"),
                    rekord.get("lista.opis_przelew"),
                    new StringBuilder().append(wynik).toString()
            );

            String imie = ((String) rekord.get("osobaDec.imie")) == null ? "" : (String) rekord.get("osobaDec.imie");
            String nazwisko = ((String) rekord.get("osobaDec.nazwisko")) == null ? "" : (String) rekord.get("osobaDec.nazwisko");
            String pesel = "Pesel: " + (((String) rekord.get("osobaDec.pesel")) == null ? "" : (String) rekord.get("osobaDec.pesel"));
            String nazwaPrzelewu = ((String) rekord.get("nazwa_listy")) == null ? "" : (String) rekord.get("nazwa_listy");
            // This assumes "lista.data" can be parsed. A null date would make setTime throw an
            // exception.
            Date data = DateUtils.getData((String) rekord.get("lista.data"));
            Calendar c1 = Calendar.getInstance();
            c1.setTime(data);
            int miech = c1.get(Calendar.MONTH) + 1;
            String nazwaMiesiaca = DateUtils.getNazweMiesiaca(new StringBuilder().append(miech).toString());
            String miesiacSlownie = " za " + nazwaMiesiaca;

            o.imie = imie.trim();
            o.nazwisko = nazwisko.trim();
            o.pesel = pesel.trim();
            o.nazwaPrzelewu = nazwaPrzelewu.trim() + miesiacSlownie;

            odbiorcy.add(o);
        }

        return odbiorcy;
    }

}
