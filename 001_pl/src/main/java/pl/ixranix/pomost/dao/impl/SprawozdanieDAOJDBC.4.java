package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class SprawozdanieDAOJDBC {

    private final static Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);

    HashSet interwencjaKryzysowaRodziny;
    int interwencjaKryzysowaOsob;

    HashSet setWszRodzZeSwDzial3 = new HashSet();
    HashSet skasujTo = new HashSet();
    HashSet skasujToDzial3Wiersz1 = new HashSet();
    HashMap mapa = new HashMap();
    Vector errors = new Vector();

    HashSet swiadRokMies = new HashSet();

    public static HashMap<String, String> mapowanieWierszy = new HashMap<String, String>();

    public ResultSet getTelbelia(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu, String kodSwiadczenia, String wiersz,
                              String badanaData, boolean liczZwroty, String dodajOdplatnosc, int liczKorekty, String filia) {

        final String osobyJoin =
                " left join wywiad wywiadDecyzja on wywiadDecyzja.id_wywiadu = decyzja.id_wywiadu";

        String zwrotyNaleznosci = "";
        HashMap zwrotyMap = new HashMap();
        HashMap harmoniumMap = new HashMap();
        HashMap pozNaleznosciMap = new HashMap();
        if (liczZwroty) {
            zwrotyNaleznosci =
                    ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData "
                            + ", pozycja_naleznosci.id as pozNaleznoscId "
                            + ", pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue "
                            + ", pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue "
                            + ", pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki "
                            + ", zwrot.data as zwrotData "
                            + ", zwrot.kwota as zwrotValue "
                            + ", zwrot.kwota_wlasna as zwrotWlasnaValue "
                            + ", zwrot.odsetki as zwrotOdsetki " + ", zwrot.id as zwrotId ";

        }


        String query =
                " select osoba_rodzina.przynaleznosc_do as przynaleznoscDo, "
                        + "osoba_rodzina.przynaleznosc_od as przynaleznoscOd, "
                        + "harmonogram.data_realizacji as harData, "
                        + "swiadczenie.id_swiadczenia as idSwiadczenia, "
                        + "swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                        + "harmonogram.id_harmonogramu as harmonium, "
                        + "wywiadDecyzja.kod_skladu_rodziny, "
                        + "kmviewtable.KODSKLADURODZINYWYWIAD, "
                        + "wywiadDecyzja.emer_rent, "
                        + "kmviewtable.EMER_RENTWYWIAD, "
                        + "osoba.id_osoby as osobaId, "
                        + "harmonogram.id_swiadczenia, "
                        + "rodzina.id_rodziny, "
                        + "rodzina.typ_miejscowosci as miejscowosc, "
                        + "wywiadDecyzja.liczba_osob as wywiadOsobDec, "
                        + "wywiadDecyzja.liczba_dzieci as wywiadDzieciDec, "
                        + "kmviewtable.iloscOsobWywiad as wywiadOsobRodz, "
                        + "kmviewtable.ILOSCDZIECIWYWIAD as wywiadDzieciRodz, "
                        + "EXTRACT(YEAR FROM harmonogram.data_za) as ROK, "
                        + "EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, "
                        + "harmonogram.kwota as kwota, "
                        + "harmonogram.kwota_centralna as kwota_centralna, "
                        + "harmonogram.odplatnosc as odplatnosc, "
                        + "harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                        + "harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2, "
                        + "kmviewtable.iloscosob as kmviewosoby, "
                        + "swiadczenie.czy_Refundowane as czyRefundowane, "
                        + "pozycja_listy.korekta_kwota_wlasna as korektaKwotaWlasna, "
                        + "pozycja_listy.korekta_kwota_centralna as korektaKwotaCentralna, pozycja_listy.korekta_ilosc_swiadczen1 as korektaIloscSwiadczen1, pozycja_listy.korekta_ilosc_swiadczen2 as korektaIloscSwiadczen2"
                        + zwrotyNaleznosci + " from swiadczenie "
                        + " join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia "
                        + " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo "
                        + " join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                        + " join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                        + " join kmviewtable on kmviewtable.rodzina = rodzina.id_rodziny "
                        + " join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji "
                        + osobyJoin + " left join pozycja_listy "
                        + "on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu "
                        + "left join lista on lista.id_listy = pozycja_listy.id_listy "
                        + "left join i_pr_usamodzielniania "
                        + "on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu ";

        if (liczZwroty) {
            query +=
                    " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
                            + "left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
                            + "left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }

        query +=
                " where (" + kodSwiadczenia + ")" + " and " + badanaData + " >= '" + dataPocz
                        + "'" + " and " + badanaData + " <= '" + dataKonc + "' and "
                        + " (" + harStatusPozycjiLubHarmonogramu + " )";

        if (filia != null) {
            query += " and osoba.filia=" + filia + " ";
        }

        query += " order by harmonogram.id_harmonogramu, wywiadDecyzja.liczba_osob, kmviewtable.iloscOsobWywiad desc";

        log.debug(query);
        System.out.println("wiersz: " + wiersz + ": " + query + " ");
        long czas = System.currentTimeMillis();
        ResultSet rs = execute(query);
        System.out.print("czas wykonania sql: " + (System.currentTimeMillis() - czas) + " ");

        HashSet osobyDec = new HashSet();
        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0l;
        HashSet rodziny = new HashSet();
        HashSet rodzinyWies = new HashSet();
        int iloscOsob = 0;
        double sumaSwiadczenWlasne = 0;
        double sumaSwiadczenDotacja = 0;
        double sumaNaleznosci = 0;
        double sumaZwrotow = 0;


        Date przynaleznoscOd = null;
        Date przynaleznoscDo = null;
        Date harData = null;

        // dla wiersza $E5 zwracany jest sam wynik zapytania, bez wyliczen
        if (wiersz.equals("$E5")) {
            return rs;
        }

        try {
            int harmonium = 0;
            swiadRokMies = new HashSet();
            while (rs.next()) {
                osobyDec.add(new Integer(rs.getInt("osobaId")));

                przynaleznoscOd = rs.getDate("przynaleznoscOd");
                przynaleznoscDo = rs.getDate("przynaleznoscDo");
                harData = rs.getDate("harData");

                if (
                // zawsze brane do wyliczen (przynaleznosciDo i przynaleznosciOd == null)
                (przynaleznoscOd == null && przynaleznoscDo == null)
                // przynaleznoscDo != null, przynaleznoscOd == null, harData<=przynaleznoscDo
                        || (przynaleznoscDo != null && przynaleznoscOd == null && !przynaleznoscDo
                        .before(harData))
                        || (przynaleznoscOd != null && !przynaleznoscOd.after(harData) && przynaleznoscDo == null)
                        || (przynaleznoscOd != null && przynaleznoscDo != null
                        && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData) && !rodziny
                            .contains(new Integer(rs.getInt("id_rodziny"))))) {
                    if (!("CELOWY_16".equals(rs.getString("kodSwiadczenia")))) {
                        if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                            int ilosc1 = iloscOsob;

                            if (rs.getInt("WYWIADOSOBDEC") != 0) {
                                iloscOsob += rs.getInt("WYWIADOSOBDEC");
                            } else if (rs.getInt("WYWIADOSOBRODZ") != 0) {
                                iloscOsob += rs.getInt("WYWIADOSOBRODZ");
                            } else if (rs.getInt("KMVIEWOSOBY") != 0) // jak po osobie nie ma wywiadu - to liczba z kmviewtable
                            {
                                iloscOsob += rs.getInt("KMVIEWOSOBY");
                            } else {
                                // jak nie ma wywiadu i nie ma takze kmviewtable - dodajemy 1 osobe
                                iloscOsob++;
                                errors.add("Rodzina " + rs.getString("osobaId")
                                        + " nie ma przypisanej rodziny");
                            }

                            if (wiersz.equals("$2A_3") && iloscOsob - ilosc1 > 1) {
                                System.out.println("Osoba samotnie gospodarujaca, "
                                        + "a ma w rodzinie " + (iloscOsob - ilosc1)
                                        + " czlonkow. Osoba id: " + rs.getInt("osobaId"));
                            }
                        }
                        rodziny.add(new Integer(rs.getInt("id_rodziny")));
                        if (rs.getString("miejscowosc") != null
                                && rs.getString("miejscowosc").equals("1")) {
                            rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
                        }
                    }
                } else {
                    if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                        if (wiersz.equals("$3A_1")) {
                        }
                    }
                }

                try {
                    if (liczZwroty
                            && (rs.getString("pozNaleznoscData") != null && (rs
                            .getDouble("pozNaleznoscValue") > 0 || rs
                            .getDouble("pozNaleznoscWlasnaValue") > 0))
                            && !pozNaleznosciMap.containsKey(rs.getInt("pozNaleznoscId") + "")
                            && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz),
                            DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                        sumaNaleznosci += rs.getDouble("pozNaleznoscValue")
                                + rs.getDouble("pozNaleznoscWlasnaValue");

                        sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                        sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                        sumaSwiadczen = sumaSwiadczen
                                - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");

                        pozNaleznosciMap.put(rs.getInt("pozNaleznoscId") + "", "");
                    }

                    if (liczZwroty
                            && rs.getString("zwrotData") != null
                            && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0)
                            && !zwrotyMap.containsKey(rs.getInt("zwrotId") + "")
                            && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz),
                            DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {

                        sumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");

                        sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                        sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                        sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");

                        zwrotyMap.put(rs.getInt("zwrotId") + "", "");
                    }
                } catch (Exception e) {
                    System.out.println("EXCEPTION. ");
                    e.printStackTrace();
                }

                /**
                 * rs moze zwracac ten sam harmonogram wielokrotnie (ze wzgledu na zlaczenia), wiec
                 * kwoty i ilosci liczone sa raz na harmonogram
                 */
                if (harmonium != rs.getInt("harmonium")) {
                    harmonium = rs.getInt("harmonium");
                    if ("w".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenWlasne += rs.getDouble("odplatnosc");
                    } else if ("c".equals(dodajOdplatnosc)) {
                        sumaSwiadczen += rs.getDouble("odplatnosc");
                        sumaSwiadczenDotacja += rs.getDouble("odplatnosc");
                    }

                    sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                    sumaSwiadczenWlasne += rs.getDouble("kwota");
                    sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");

                    if (liczKorekty == 1) {
                        sumaSwiadczen = sumaSwiadczen + rs.getDouble("korektaKwotaWlasna")
                                + rs.getDouble("korektaKwotaCentralna");
                        sumaSwiadczenWlasne += rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja += rs.getDouble("korektaKwotaCentralna");
                    } else if (liczKorekty == -1) {
                        sumaSwiadczen = sumaSwiadczen - rs.getDouble("korektaKwotaWlasna")
                                - rs.getDouble("korektaKwotaCentralna");
                        sumaSwiadczenWlasne -= rs.getDouble("korektaKwotaWlasna");
                        sumaSwiadczenDotacja -= rs.getDouble("korektaKwotaCentralna");
                    }

                    if (!getObecnoscSwiadczenieRokMiesiac(rs)) {
                        if (rs.getInt("ilosc_swiadczen") > 0) {
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                            iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                            if (liczKorekty == 1) {
                                iloscSwiadczen += rs.getInt("korektaIloscSwiadczen1")
                                        + rs.getInt("korektaIloscSwiadczen2");
                            } else if (liczKorekty == -1) { // minus przy cofaniu
                                iloscSwiadczen -= rs.getInt("korektaIloscSwiadczen1")
                                        + rs.getInt("korektaIloscSwiadczen2");
                            }
                        } else {
                            iloscSwiadczen++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
            e.printStackTrace();
        }
        skasujTo = rodziny;
        if (wiersz.equals("$3A_1")) {
            skasujToDzial3Wiersz1 = rodziny;
        }

        if (rs != null) {
            mapa.put(wiersz + "_1", new Integer(osobyDec.size()));
            mapa.put(wiersz + "_2", new Integer(iloscSwiadczen));
            mapa.put(wiersz + "_3", NumberUtils.roundSpr(sumaSwiadczen));
            mapa.put(wiersz + "_4", new Integer(rodziny.size()));
            mapa.put(wiersz + "_5", new Integer(iloscOsob));
            mapa.put(wiersz + "_6", new Integer(rodzinyWies.size()));

            if (wiersz.equals("$2B_2")) {
                mapa.put("$2B_3_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                mapa.put("$2B_4_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
            } else if (wiersz.equals("$2A_2")) {
                mapa.put("$2B_34_3", NumberUtils.roundSpr(sumaSwiadczenWlasne));
                mapa.put("$2B_35_3", NumberUtils.roundSpr(sumaSwiadczenDotacja));
            }

            String colName = wiersz;

            try {
                String nrWiersza = wiersz.substring(0, 3);
                if (nrWiersza.equals("$E5")) {
                    mapa.put(colName + "rodzin", new Integer(rodziny.size()));
                    mapa.put(colName + "wsi", new Integer(rodzinyWies.size()));
                    mapa.put(colName + "osob", new Integer(iloscOsob));
                }
            } catch (Exception e) {
            }
        }

        if (wiersz.equals("$INTERWENCJA")) {
            interwencjaKryzysowaRodziny = rodziny;
            interwencjaKryzysowaOsob = iloscOsob;
        }

        if (wiersz.equals("$3A_1")) {
            setWszRodzZeSwDzial3 = rodziny;
        }

        /*
         * 1. liczba - osobyDec -- ilosc osob na swiadczeniu 2. liczba - iloscSwiadczen -- ilosc
         * swiadczen (ile x w miesiacu) 3. kwota - sumaSwiadczen -- wartosc swiadczen 4. liczba -
         * rodziny -- ilosc rodzin (beneficjentow) 5. liczba - iloscOsob -- ilosc osob (domownikow) 6.
         * liczba - rodzinyWies -- ilosc rodzin (beneficjentow) na wsi
         */

        System.out.println(" koniec przetwarzania zapytania, zaczynam zapis danych do bazy: "
                + (System.currentTimeMillis() - czas));

        Integer itemp;
        Iterator itDoWrzucenia = osobyDec.iterator();

        Statement stZapl = null;
        while (itDoWrzucenia.hasNext()) {
            itemp = (Integer) itDoWrzucenia.next();

            if (mapowanieWierszy.get(wiersz) != null) {
                insertKomorkaSprawozdania("telbelia03", mapowanieWierszy.get(wiersz), itemp);
            } else {
                insertKomorkaSprawozdania("telbelia03", wiersz, itemp);
            }
        }

        System.out.println(" koniec przetwarzania zapytania: "
                + (System.currentTimeMillis() - czas));

        return null;
    }

    public void przebudujIndeksy(Connection con) {

        long czasWykonania = System.currentTimeMillis();

        Statement st = null;
        ResultSet rs = null;

        List<String> listaIndeksow = new ArrayList<String>();
        String sqlIndeks = "";

        try {

            st = con.createStatement();
            rs = st.executeQuery("select RDB$INDEX_NAME as INDEKS from RDB$INDICES");
            while (rs.next()) {
                listaIndeksow.add(rs.getString("INDEKS"));
            }

            for (String indeks : listaIndeksow) {
                sqlIndeks = "SET STATISTICS INDEX " + indeks;
                st.execute(sqlIndeks);
                con.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.println("czas przebudowania indeksow: "
                + (System.currentTimeMillis() - czasWykonania));
    }

}
