package pl.ixranix.pomost.dao.impl;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class SprawozdanieDAOJDBC {

    
    private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);



    
    HashSet skasujTo = new HashSet();
    HashSet skasujToDzial3Wiersz1 = new HashSet();
    
    /**
     * Mapa przechowuje wyliczone wartosci dla komorek. Indexem mapy jest klucz
     * w bazie okreslajacy komorke.
     */
    HashMap mapa = new HashMap();
    

    
    HashSet swiadRokMies = new HashSet();

    /**
     * Wylicza dane dla wiersza sprawozdania i zapisuje je w mapie pod kluczami
     * wiersz_1 .. wiersz_5.
     *
     * @param dataPocz
     * 	poczatek badanego okresu
     * @param dataKonc
     * 	koniec badanego okresu
     * @param harStatusPozycjiLubHarmonogramu
     *  Sluzy do filtrowania swiadczen spelniajacych harmonogram wyplaty
     *  lub pozycji listy wyplaty swiadczen.
     *  Harmonogram filtruje wedlug statusu samego harmonogramu
     *  (wyplacony, soft_wyplacony, oczekuje)
     *  Pozycja listy filtruje za pomoca statusu samej pozycji
     *  (tjw_pobrane, pobrane_usunelo_sie_do_nast_listy, tjw_isniejace_oczekuje_na_popr, pobrane_pomylkowo_do_nast_listy, wyplacic)
     * @param kodSwiadczenia
     * 	obiekt Swiadczenia typowany jako String i oplatkowany
     * @param wiersz
     * 	prefiks klucza w mapie wynikow; dla $E5 zwracany jest sam ResultSet
     * @param badanaData
     * 	<b>dokladna data</b> (kolumna) po jakiej ma zostac przefiltrowane
     * 	wyjscie funkcji (podmioty_gosp.data_skierowania | decyzja.data_od)
     * @param liczZwroty
     *  czy odejmowac od sum naleznosci i zwroty z badanego okresu
     * @param filia
     *  filtruje zadane elementy po filii zalogowanego uzytkownika.
     *  Moze byc null.
     * @return ResultSet dla wiersza $E5, w pozostalych przypadkach null
     */
    @SuppressWarnings("deprecation")
    public ResultSet getTelbelia2C2(String dataPocz, String dataKonc, 
    		String harStatusPozycjiLubHarmonogramu,
            String kodSwiadczenia, String wiersz, String badanaData, boolean liczZwroty, String filia) {        
        
        HashMap zwrotyMap = new HashMap();      
        HashMap innyMap = new HashMap();
        HashMap pozNaleznosciMap = new HashMap();
        String zwrotyNaleznosci = "";
        if (liczZwroty) zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        String query = new StringBuilder(
                " select umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, " +
                "harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, EXTRACT(YEAR FROM harmonogram.data_za) as ROK, EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, harmonogram.kwota as kwota, " +
                "harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2")
                .append(zwrotyNaleznosci)
                .append(" from swiadczenie")
                .append(" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia").append(
                " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
        ).append(
                " join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"
        ).append(" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny").append(
                " join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz"
        ).append(" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji").append(
                " left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu"
       ).append(" left join lista on lista.id_listy = pozycja_listy.id_listy")
        .append(" left join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny").toString();

        if (liczZwroty) {
            query += " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia";
            query += " left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia";
            query += " left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id ";
        }
        query+=" where ";  
        if (filia != null) {
            query+= " osoba.filia=" + filia + " and ";
        }                
        query += kodSwiadczenia + " and umieszczenie_rz.czy_aktualne = 1 and umieszczenie_rz.data_od < '" + DateUtils.getActualDate() + "' and (umieszczenie_rz.data_do is null or umieszczenie_rz.data_do > '" +DateUtils.getActualDate()+"') " + " and "
                + badanaData + " >= "
                + "'" + dataPocz + "'"; 

        query = query + " and " + badanaData + " <= " + "'" + dataKonc + "'";

        query = query + " and  (" + harStatusPozycjiLubHarmonogramu + " )";
        query = query + " order by harmonogram.id_harmonogramu desc";
        log.debug(query);
        System.out.println(wiersz+": "+query);
        ResultSet rs = execute(query);

        HashSet osobyDec = new HashSet();

        int iloscSwiadczen = 0;
        double sumaSwiadczen = 0d;

        HashSet rodziny = new HashSet();
        HashSet osobyUmieszczone = new HashSet();
        
        double sumaSwiadczenWlasne = 0d;
        
        double sumaSwiadczenDotacja = 0d;
        
        double sumaNaleznosci = 0d;
        double sumaZwrotow = 0d;
        
 
        if (wiersz.equals("$E5")) {

        	
        	return rs;
        }

        
        try {
            int harmonium = 0;
            swiadRokMies = new HashSet();
            while (rs != null && rs.next()) {
                
                osobyDec.add(new Integer(rs.getInt("osobaid")));
                rodziny.add(new Integer(rs.getInt("id_rodziny")));
                osobyUmieszczone.add(new Integer(rs.getInt("id_osoby_umieszczonej")));

                try {
                    if (liczZwroty && rs.getString("pozNaleznoscData") != null && (rs.getDouble("pozNaleznoscValue") > 0 || rs.getDouble("pozNaleznoscWlasnaValue") > 0) && !pozNaleznosciMap.containsKey((rs.getInt("pozNaleznoscId") + ""))) {
                        if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {
                            sumaNaleznosci += rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenWlasne -= rs.getDouble("pozNaleznoscWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("pozNaleznoscValue");
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
                            pozNaleznosciMap.put((rs.getInt("pozNaleznoscId") + ""), "");
                        }
                    }
                    
                    if (liczZwroty && rs.getString("zwrotData") != null && (rs.getDouble("zwrotValue") > 0 || rs.getDouble("zwrotWlasnaValue") > 0) && !zwrotyMap.containsKey((rs.getInt("zwrotId") + ""))) {
                        if (DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
                            sumaZwrotow += rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenWlasne -= rs.getDouble("zwrotWlasnaValue");
                            sumaSwiadczenDotacja -= rs.getDouble("zwrotValue");
                            sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
                            zwrotyMap.put((rs.getInt("zwrotId") + ""), "");
                        }
                    }
                } catch (Exception e) {
                    System.out.println("EXCEPTION. ");
                    e.printStackTrace();
                }
                
                
                if(harmonium == rs.getInt("harmonium"))
                {
                    continue;
                }
                else
                {
                    harmonium = rs.getInt("harmonium");
                }
                
                
                sumaSwiadczen += rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
                sumaSwiadczenWlasne += rs.getDouble("kwota");
                sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");
                
                if(!getObecnoscSwiadczenieRokMiesiac(rs))
                {

                    if (rs.getInt("ilosc_swiadczen") > 0)
                    {
                        iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                        iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
                    }
                    else
                    {
                        iloscSwiadczen = iloscSwiadczen + 1;
                    }
                }
                       
            } 

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ "  + wiersz );
            e.printStackTrace();
        }

        skasujTo = rodziny;
        if(wiersz.equals("$3A_1"))
        {
            skasujToDzial3Wiersz1 = rodziny;
        }
        
        if (rs != null) {
            
            mapa.put(wiersz + "_" + "1", new Integer(osobyDec.size()));
            mapa.put(wiersz + "_" + "2", new Integer(iloscSwiadczen));
            mapa.put(wiersz + "_" + "3", NumberUtils.roundSpr(sumaSwiadczen));
            mapa.put(wiersz + "_" + "4", new Integer(rodziny.size()));

            mapa.put(wiersz + "_" + "5", new Integer(osobyUmieszczone.size()));



        }

        return null;

    }
    
    /**
     * Liczy rodziny (wiersz 1) lub podmioty (inne wiersze) oraz osoby
     * (wiersz + 1) objete praca socjalna w badanym okresie i zapisuje
     * wyniki w mapie pod kluczami $2C1_wiersz_kolumna.
     * 
     * @param dataPocz
     * 	poczatek badanego okresu
     * @param dataKonc
     * 	koniec badanego okresu
     * @param kodSwiadczenia
     * 	obiekt Swiadczenia typowany jako String i oplatkowany
     * @param wiersz
     * 	numer wiersza w kluczu mapy
     * @param kolumna
     * 	numer kolumny w kluczu mapy
     * @param filia
     *  filtruje zadane elementy po filii zalogowanego uzytkownika.
     *  Moze byc null.
     * @return null
     */
    @SuppressWarnings("deprecation")
    public ResultSet getTelbelia2C1PS(String dataPocz, String dataKonc, 
            	String harStatusPozycjiLubHarmonogramu,
    String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia) {

        String query = " select podmiot_gosp.id_podmiotu as podmiotId, osoba.id_osoby as osobaId, rodzina.id_rodziny"

                + " from praca_socjalna" + " join osoba on osoba.id_osoby = praca_socjalna.id_osoby"
                + " join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby"
                + " join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny"
                + " join kmview on kmview.rodzina = rodzina.id_rodziny"
                + " left join swiadczenie on swiadczenie.id_na_kogo = osoba.id_osoby"
                + " left join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji"
                
                + " left join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu"
                + " left join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu"
                + " where ";
                if (filia != null) {
                	query += " osoba.filia=" + filia + " and ";
                }
                query += kodSwiadczenia + " and praca_socjalna.data_pracy_socjalnej >= " + "'" + dataPocz + "'"

                + " and praca_socjalna.data_pracy_socjalnej  <= " + "'" + dataKonc + "'";
              
        log.debug(query);
        ResultSet rs = execute(query);

        HashSet rodziny = new HashSet();
        HashSet osobyDec = new HashSet();
        
        HashSet podmioty = new HashSet();
        
        
        
        try {
            int harmonium = 0;
            swiadRokMies = new HashSet();
            while (rs != null && rs.next()) {
                
                osobyDec.add(new Integer(rs.getInt("osobaid")));
                rodziny.add(new Integer(rs.getInt("id_rodziny")));
                if(rs.getInt("podmiotId")!=0)
                {
                podmioty.add(new Integer(rs.getInt("podmiotId")));
                }
            } //end of while / rs

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz );
            e.printStackTrace();
        }

        skasujTo = rodziny;

        if (rs != null) {

            if(wiersz==1)
            {
                mapa.put("$2C1_" + wiersz+ "_" + kolumna, new Integer(rodziny.size()));
            }
            else
            {
                mapa.put("$2C1_" + wiersz + "_" + kolumna, new Integer(podmioty.size()));
            }
            mapa.put("$2C1_" + (wiersz + 1) + "_" + kolumna, new Integer(osobyDec.size()));


        }


        System.out.println("getTelbelia2C1PS koniec");
        return null;
    }

}
