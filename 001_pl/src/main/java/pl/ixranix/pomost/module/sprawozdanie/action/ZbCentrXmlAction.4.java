package pl.ixranix.pomost.module.sprawozdanie.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.sql.DataSource;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Builds the <Świadczenia> fragment of the quarterly central register XML: first from benefits
 * (świadczenia), then from social work entries. Interview ids and error messages are gathered in
 * instance fields, so they accumulate across calls on the same instance.
 */
public class ZbCentrXmlAction extends SecureDispatchAction {
    
    private DataSource dataSource;
    
    private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;
    
    /**
     * Used as a set of interview ids as strings; the value is always "". wywiadyOsob does the same
     * for person-interview ids.
     */
    private Map wywiadyRodz = new HashMap();    
    private Map wywiadyOsob = new HashMap();
    
    /**
     * A TreeSet keeps error messages sorted and drops duplicates, so a problem code missing from
     * the map is reported once however many benefits use it.
     */
    private Set<String> bledyZbc = new TreeSet<String>();
    
    private static String sqlWywiadByDecyzja = " select wywiad.id_wywiadu as ID from Wywiad JOIN decyzja on decyzja.id_wywiadu = wywiad.id_wywiadu where decyzja.id_decyzji = ?";
    /**
     * "first 1" with a descending date order picks the single most recent interview of the family.
     */
    private static String sqlOstatniWywiadRodz = "select first 1 id_wywiadu from Wywiad where wywiad.id_rodziny = ? order by wywiad.data_wywiadu desc";
    /**
     * Matches a person's row inside a given interview; the loop reading it keeps the last
     * ID_OSOBA_WYWIAD returned.
     */
    private static String sqlWywiadOsobyByWywiad = "select * from Wywiad_Osoba where wywiad_osoba.id_wywiadu = ?  and wywiad_osoba.id_osoby = ? ";
    
    String dodajOdplatnosc = "";
    
    /**
     * Returns the XML for the year and quarter in sprawozdForm, or "" when nothing was produced.
     * mapaKodyProblemy maps lower-case problem codes from the interview to report codes. Any
     * exception stops the generation, and the XML built so far is returned.
     */
    public String genSwiadczenia(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, Map mapaKodyProblemy){
    	StringBuffer dane = new StringBuffer();
        StringBuffer linia = new StringBuffer();
        Connection con = null;
        String sqlOdplatnosc = "select * from zalacznik_do_swiadczenia where id_swiadczenia = ? and klucz='ODPLATNOSC_PROCENTOWA'";
        String sqlSwiadczenie = "select rodzina.id_rodziny, decyzja.id_decyzji, decyzja.data_podjecia, swiadczenie.kod_swiadczenia, swiadczenie.data_od,swiadczenie.data_do, osoba.nazwisko, osoba.imie, osoba.id_osoby, osoba.czy_bezdomny, osoba.plec from swiadczenie join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji join osoba on osoba.id_osoby = decyzja.id_osoby join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny where id_swiadczenia = ? ";
        String sqlPracaSocjalna = "select rodzina.id_rodziny, osoba.id_osoby, osoba.nazwisko, osoba.imie, osoba.plec, praca_socjalna.kod_rodzaju_ps, praca_socjalna.data_pracy_socjalnej from praca_socjalna join osoba on osoba.id_osoby = praca_socjalna.id_osoby join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny where id_pracy_socjalnej = ?";
        String sqlKwotyHarm = "select sum(kwota) AS SUMA_WLASNE, sum(kwota_centralna) AS SUMA_CENTRALNE  from Harmonogram where id_swiadczenia = ?";
        String sqlRodzina = "select * from OSOBA_RODZINA where id_osoby=?";
        String sqlIloscSwi = "select sum(ilosc_swiadczen) AS ILOSC, sum(ilosc_swiadczen2) AS ILOSC2 from HARMONOGRAM left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy where id_swiadczenia = ? and lista.data between ? and ? and POZYCJA_LISTY.status = '2' group by EXTRACT(YEAR FROM harmonogram.data_realizacji), EXTRACT(MONTH FROM harmonogram.data_realizacji)";
        String sqlProblemyWywiad = "select KOD_RODZAJU_PROBLEMU from WYWIAD_PROBLEMY where wywiad_problemy.id_wywiadu = ?";
        String sqlWartoscSwiHarmByMiesKw = "select sum(kwota) AS KWOTA, sum(kwota_centralna) AS CENTRALNA from HARMONOGRAM left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy where id_swiadczenia = ? and lista.data between ? and ? and POZYCJA_LISTY.status = '2' group by id_swiadczenia";
        String sqlOdplatnoscSwiHarmByMiesKw = "select sum(kwota) AS KWOTA, sum(kwota_centralna) AS CENTRALNA, sum(odplatnosc) as ODPLATNOSC from HARMONOGRAM left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy where id_swiadczenia = ? and lista.data between ? and ? and POZYCJA_LISTY.status = '2' group by id_swiadczenia";
        PreparedStatement ps1 = null;
        PreparedStatement ps2 = null;
        PreparedStatement ps3 = null;
        PreparedStatement ps4 = null;
        
        PreparedStatement psRodzina = null;
        
        PreparedStatement psIloscSwi = null;
        PreparedStatement psWywiadByDecyzja = null;
        PreparedStatement psWywiadPoprzedzDecyzja = null;
        PreparedStatement psWartoscSwiHarmByMiesKw = null;
        PreparedStatement psOdplatnoscSwiHarmByMiesKw = null;
        
        PreparedStatement psProblemyWywiad = null;
        PreparedStatement psWywiadOsobyByWywiad = null;
        PreparedStatement psOstatniWywiadRodz = null;
        
        
        ResultSet rs1 = null;
        ResultSet rs2 = null;
        ResultSet rs3 = null;
        ResultSet rs4 = null;
        ResultSet rsRodzina = null;
        ResultSet rsIloscSwi = null;
        ResultSet rsWywiadByDecyzja = null;
        ResultSet rsOstatniWywiadRodz = null;
        ResultSet rsWywiadPoprzedDecyzja = null;
        ResultSet rsProblemyWywiad = null;
        ResultSet rsWywiadOsobyByWywiad = null;
        
        Integer idRodziny = null;
        Integer idDecyzji = null;
        String kodSwiadczenia = "";
        String dataOd = "";
        String dataDo = "";
        String nazwiskoOs = "";
        String imieOs = "";
        Integer idOsoby = null;
        String czyBezdomny = "";
        String plecOsoby ="";
        
        List listaSwiadczen = new ArrayList();
        Integer idSw = null;
        Integer idWywiadu = null;
        List listaProblemy = null;
        String wywiadProblemy = "";
        String kodRodzajuPracy = "";
        String dataPracy = "";
        Integer idWywiadOsoby = null;
        double[] kwoty_harmonogram = {0.f, 0.f};
    
        try{
            int okresSwiad = 0;
            con = dataSource.getConnection();
            ps1 = con.prepareStatement(sqlOdplatnosc);
            ps2 = con.prepareStatement(sqlSwiadczenie);
            ps3 = con.prepareStatement(sqlPracaSocjalna);
            ps4 = con.prepareStatement(sqlKwotyHarm);
            
            psRodzina = con.prepareStatement(sqlRodzina);
            
            psIloscSwi = con.prepareStatement(sqlIloscSwi);
            psWywiadByDecyzja = con.prepareStatement(sqlWywiadByDecyzja);
            psOstatniWywiadRodz = con.prepareStatement(sqlOstatniWywiadRodz);
            psWywiadPoprzedzDecyzja = con.prepareStatement(sqlWywiadPoprzedzDecyzja);
            
            psProblemyWywiad = con.prepareStatement(sqlProblemyWywiad);
            psWywiadOsobyByWywiad = con.prepareStatement(sqlWywiadOsobyByWywiad);
            
            psWartoscSwiHarmByMiesKw = con.prepareStatement(sqlWartoscSwiHarmByMiesKw);
            psOdplatnoscSwiHarmByMiesKw = con.prepareStatement(sqlOdplatnoscSwiHarmByMiesKw);
            
            listaSwiadczen = ZbCenDAOJDBC.getListaSwiKw(con,
                                                        sprawozdForm.getRok().trim(),
                                                        sprawozdForm.getKwartal().trim(),
                                                        sprawozdForm.getZrodloSwiadczen(),
                                                        ZbCentrXml2Action.zasilkiWarunek);
            
            int ilosc = 0;
            int ilosc2 = 0;
            int iloscSuma = 0;
            int numerKwTemp = 0;
            String nrS = null;
            String dataOdTemp = "";
            String dataDoTemp = "";
            int iloscSwiMies[] = new int[3];
            double wartSwiMies1 = 0.f;
            double wartSwiMies2 = 0.f;
            double wartSwiMies3 = 0.f;
            double wartosc1[] = {0.f, 0.f, 0.f};
            double wartosc2[] = {0.f, 0.f, 0.f};
            double wartosc3[] = {0.f, 0.f, 0.f};
            int odplatnoscProcent = 0;
            double odplatnoscOsoba = 0.f;
            double odplatnoscRodzina = 0.f;
            
            String przynal_od = "";
            String przynal_do = "";
            String dataPodjeciaDecyzji = "";
            int numerSwi = 0;
            
            linia = new StringBuffer();
            // One <Świadczenie> per benefit id. The query joins through osoba_rodzina, so it can
            // return several rows; the loop keeps the values of the last row.
            for(int x=0;x<listaSwiadczen.size();x++){
                idSw = (Integer)listaSwiadczen.get(x);
                ps2.setInt(1, idSw);
                rs2 = ps2.executeQuery();
                while(rs2.next()){
                    idRodziny = (Integer)rs2.getObject("ID_RODZINY");
                    idDecyzji = (Integer)rs2.getObject("ID_DECYZJI");
                    kodSwiadczenia = rs2.getString("KOD_SWIADCZENIA");
                    dataOd = rs2.getString("DATA_OD");
                    dataDo = rs2.getString("DATA_DO");
                    nazwiskoOs = rs2.getString("NAZWISKO");
                    imieOs = rs2.getString("IMIE");
                    idOsoby = (Integer)rs2.getObject("ID_OSOBY");
                    czyBezdomny = rs2.getString("CZY_BEZDOMNY");
                    plecOsoby = rs2.getString("PLEC");
                    dataPodjeciaDecyzji = rs2.getString("DATA_PODJECIA");
                }
                rs2 = null;
                // Only a nonzero family id produces an element. Otherwise the benefit is logged
                // and the person's name goes to bledyZbc.
                if(idRodziny != null && idRodziny.intValue() != 0){
                    ps4.setInt(1, idSw);
                    rs4 = ps4.executeQuery();
                    while(rs4.next()){
                        kwoty_harmonogram[0] = rs4.getDouble(1);
                        kwoty_harmonogram[1] = rs4.getDouble(2);
                    }
                    rs4 = null;
                    // Cleared for each benefit so the previous benefit's interview ids are never
                    // written for this one.
                    idWywiadu = null;
                    idWywiadOsoby = null;
                    // The interview is looked up in order: the one joined to the decision, then
                    // the one from the preceding-interview query, then the family's latest
                    // interview. The first non-null id wins.
                    psWywiadByDecyzja.setInt(1, idDecyzji);
                    rsWywiadByDecyzja = psWywiadByDecyzja.executeQuery();
                    while(rsWywiadByDecyzja.next()){
                        idWywiadu = (Integer)rsWywiadByDecyzja.getObject("ID");
                    }
                    rsWywiadByDecyzja = null;
                    if(idWywiadu == null){
                        psWywiadPoprzedzDecyzja.setInt(1, idDecyzji);
                        rsWywiadPoprzedDecyzja = psWywiadPoprzedzDecyzja.executeQuery();
                        while(rsWywiadPoprzedDecyzja.next()){
                            idWywiadu = (Integer)rsWywiadPoprzedDecyzja.getObject("ID_WYWIADU");
                        }
                        rsWywiadPoprzedDecyzja = null;
                    }
                    if(idWywiadu == null){
                        psOstatniWywiadRodz.setInt(1, idRodziny);
                        rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
                        while(rsOstatniWywiadRodz.next()){
                            idWywiadu = (Integer)rsOstatniWywiadRodz.getObject("ID_WYWIADU");
                        }
                        rsOstatniWywiadRodz = null;
                    }
                    if(idWywiadu != null){
                        psWywiadOsobyByWywiad.setInt(1, idWywiadu);
                        psWywiadOsobyByWywiad.setInt(2, idOsoby);
                        rsWywiadOsobyByWywiad = psWywiadOsobyByWywiad.executeQuery();
                        while(rsWywiadOsobyByWywiad.next()){
                            idWywiadOsoby = (Integer)rsWywiadOsobyByWywiad.getObject("ID_OSOBA_WYWIAD");
                        }
                        // Recorded so the matching family interview can be emitted elsewhere.
                        wywiadyRodz.put(idWywiadu.toString(), "");
                        psProblemyWywiad.setInt(1, idWywiadu);
                        rsProblemyWywiad = psProblemyWywiad.executeQuery();
                        listaProblemy = new ArrayList(5);
                        String prob = "";
                        while(rsProblemyWywiad.next()){
                            // Codes are trimmed and lower-cased before they are used as keys in
                            // mapaKodyProblemy, so the map keys must be lower case.
                            prob = rsProblemyWywiad.getString("KOD_RODZAJU_PROBLEMU").trim().toLowerCase();
                            listaProblemy.add(prob);
                        }
                        if(idWywiadOsoby != null && idWywiadOsoby.intValue() > 0){
                            wywiadyOsob.put(idWywiadOsoby.toString(), "");
                        }
                    }else{
                        log.error("BRAK WYWIADU DLA OSOBY ID "+idOsoby);
                    }
                    // Polish letters are written as Unicode escapes, so tag names do not depend on
                    // how the source file is encoded.
                    linia.append("<").append("\u015a").append("wiadczenie>").append(nastLinia);
                    // The number runs on across both stages, so social work entries continue after
                    // the last benefit.
                    numerSwi++;
                    linia.append("<Nr_Spr>").append(numerSwi).append("</Nr_Spr>").append(nastLinia);
                    linia.append("<Kod_").append("\u015a").append("wiad>").append(ZasilkiUtils.getKodSprawozdSwi(kodSwiadczenia, czyBezdomny, kwoty_harmonogram[0], kwoty_harmonogram[1])).append("</Kod_").append("\u015a").append("wiad>").append(nastLinia);
                    linia.append("<Data_Pier_").append("\u015a").append("w>").append(dataOd).append("</Data_Pier_").append("\u015a").append("w>").append(nastLinia);
                    // The period is taken in months between DATA_OD and DATA_DO and capped at 999,
                    // so at most three digits are written.
                    okresSwiad = iloscMiesSwiZBC(DateUtils.getData(dataOd), DateUtils.getData(dataDo));
                    if(okresSwiad > 999){
                        okresSwiad = 999;
                    }
                    linia.append("<Okr_").append("\u015a").append("wiad>").append(okresSwiad).append("</Okr_").append("\u015a").append("wiad>").append(nastLinia);
                    linia.append("<Czy_Dla_Rodz>Nie</Czy_Dla_Rodz>").append(nastLinia);
                    psIloscSwi.setInt(1, idSw);
                    // First month of the quarter is kwartal*3-2. For quarter 2 that is 4, padded
                    // to "04", giving the range rok-04-01 to rok-04-<last day of month>.
                    numerKwTemp = (new Integer(sprawozdForm.getKwartal())).intValue() * 3 - 2;
                                        
                    if(numerKwTemp < 10){
                        nrS = "0"+numerKwTemp;
                    }else{
                        nrS = ""+numerKwTemp;
                    }
                    dataOdTemp = sprawozdForm.getRok() + "-" + nrS + "-01";
                    dataDoTemp = sprawozdForm.getRok() + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(""+numerKwTemp, sprawozdForm.getRok());
                    
                    psIloscSwi.setString(2, dataOdTemp);
                    psIloscSwi.setString(3, dataDoTemp);
                    rsIloscSwi = psIloscSwi.executeQuery();
                    // Rows are grouped by year and month of realization. Each group adds its
                    // positive ILOSC and ILOSC2; a group where both are 0 counts as 1. For groups
                    // (2,0) and (0,0), the sum is 3.
                    while(rsIloscSwi.next()){
                        ilosc = rsIloscSwi.getInt("ILOSC");
                        ilosc2 = rsIloscSwi.getInt("ILOSC2");
                        if(ilosc > 0){
                            iloscSuma += ilosc;
                        }
                        if(ilosc2 > 0){
                            iloscSuma += ilosc2;
                        }
                        if(ilosc == 0 && ilosc2 == 0){
                            iloscSuma++;
                        }
                    }
                    // The running sum is stored for this month and cleared before the next month's
                    // query.
                    iloscSwiMies[0] = iloscSuma;
                    iloscSuma = 0;
                    // Second month of the quarter, kwartal*3-1; for quarter 2 it is 5.
                    numerKwTemp = (new Integer(sprawozdForm.getKwartal())).intValue() * 3 - 1;
                    
                    if(numerKwTemp < 10){
                        nrS = "0"+numerKwTemp;
                    }else{
                        nrS = ""+numerKwTemp;
                    }
                    dataOdTemp = sprawozdForm.getRok() + "-" + nrS + "-01";
                    dataDoTemp = sprawozdForm.getRok() + "-" + nrS  + "-" + DateUtils.getLastDayOfMonth(""+numerKwTemp, sprawozdForm.getRok());
                    psIloscSwi.setString(2, dataOdTemp);
                    psIloscSwi.setString(3, dataDoTemp);
                    rsIloscSwi = psIloscSwi.executeQuery();
                    while(rsIloscSwi.next()){
                        ilosc = rsIloscSwi.getInt("ILOSC");
                        ilosc2 = rsIloscSwi.getInt("ILOSC2");
                        if(ilosc > 0){
                            iloscSuma += ilosc;
                        }
                        if(ilosc2 > 0){
                            iloscSuma += ilosc2;
                        }
                        if(ilosc == 0 && ilosc2 == 0){
                            iloscSuma++;
                        }
                    }
                    iloscSwiMies[1] = iloscSuma;
                    iloscSuma = 0;
                    // Third month of the quarter, kwartal*3; for quarter 4 it is 12, which needs
                    // no padding.
                    numerKwTemp = (new Integer(sprawozdForm.getKwartal())).intValue() * 3;
                    
                    if(numerKwTemp < 10){
                        nrS = "0"+numerKwTemp;
                    }else{
                        nrS = ""+numerKwTemp;
                    }
                    dataOdTemp = sprawozdForm.getRok() + "-" + nrS + "-01";
                    dataDoTemp = sprawozdForm.getRok() + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(""+numerKwTemp, sprawozdForm.getRok());
                    psIloscSwi.setString(2, dataOdTemp);
                    psIloscSwi.setString(3, dataDoTemp);
                    rsIloscSwi = psIloscSwi.executeQuery();
                    while(rsIloscSwi.next()){
                        ilosc = rsIloscSwi.getInt("ILOSC");
                        ilosc2 = rsIloscSwi.getInt("ILOSC2");
                        if(ilosc > 0){
                            iloscSuma += ilosc;
                        }
                        if(ilosc2 > 0){
                            iloscSuma += ilosc2;
                        }
                        if(ilosc == 0 && ilosc2 == 0){
                            iloscSuma++;
                        }
                    }
                    iloscSwiMies[2] = iloscSuma;
                    iloscSuma = 0;
                    rsIloscSwi = null;
                    // Each call returns three amounts for one month of the quarter ("1" to "3").
                    // Index 2 goes to <Wartość>; indexes 0 and 1 go to sources with codes 1 and 2.
                    wartosc1 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "1", idSw, dodajOdplatnosc);
                    wartosc2 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "2", idSw, dodajOdplatnosc);
                    wartosc3 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "3", idSw, dodajOdplatnosc);
                    if(iloscSwiMies[0] == 0 && wartSwiMies1 > 0){
                        iloscSwiMies[0] = 1;
                    }
                    if(iloscSwiMies[1] == 0 && wartSwiMies2 > 0){
                        iloscSwiMies[1] = 1;
                    }
                    if(iloscSwiMies[2] == 0 && wartSwiMies3 > 0){
                        iloscSwiMies[2] = 1;
                    }
                    linia.append("<Liczba>").append(nastLinia);
                    linia.append("<Mies_1>").append(iloscSwiMies[0]).append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append(iloscSwiMies[1]).append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append(iloscSwiMies[2]).append("</Mies_3>").append(nastLinia);
                    linia.append("</Liczba>").append(nastLinia);
                    
                    linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                    linia.append("<Mies_1>").append(wartosc1[2]).append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append(wartosc2[2]).append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append(wartosc3[2]).append("</Mies_3>").append(nastLinia);
                    linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                    // Percentage fee from the ODPLATNOSC_PROCENTOWA attachment; with several rows,
                    // the last one wins.
                    ps1.setInt(1, idSw);
                    rs1 = ps1.executeQuery();
                    while(rs1.next()){
                        odplatnoscProcent = rs1.getInt("WARTOSC_NUMERIC");
                    }
                    rs1 = null;
                    linia.append("<St_Odp").append("\u0142").append(">").append(odplatnoscProcent).append("</St_Odp").append("\u0142").append(">").append(nastLinia);
                    
                    if(listaProblemy != null){
                        listaProblemy.size();
                    }
                    // At most five problem codes are written, as Kod_1 to Kod_5. An unmapped code
                    // is written as "null", and an HTML-formatted message is added to bledyZbc.
                    if(listaProblemy != null && listaProblemy.size() > 0){
                        linia.append("<Problemy>").append(nastLinia); 
                        for(int qq = 0;qq < listaProblemy.size() && qq < 5;qq++){
                            wywiadProblemy = (String)listaProblemy.get(qq);
                            linia.append("<Kod_").append(qq+1).append(">").append(mapaKodyProblemy.get(wywiadProblemy)).append("</Kod_").append(qq+1).append(">").append(nastLinia);
                            if(mapaKodyProblemy.get(wywiadProblemy)==null)
                            	bledyZbc.add("<font color = 'red'><b>Blad w zbiorze centralnym kod problemu == null - kod: "+wywiadProblemy+"</b></font>");
                        }
                        linia.append("</Problemy>").append(nastLinia);
                    }
                    
                    psRodzina.setInt(1, idOsoby);
                    rsRodzina = psRodzina.executeQuery();
                    // the first membership valid on the decision date wins
                    while(rsRodzina.next()){
                        przynal_od = rsRodzina.getString("PRZYNALEZNOSC_OD");
                        przynal_do = rsRodzina.getString("PRZYNALEZNOSC_DO");
                        if(przynal_od == null && przynal_do == null){
                            idRodziny = (Integer)rsRodzina.getObject("ID_RODZINY");
                            break;
                        }else if(przynal_od != null && przynal_do == null){
                            if(!DateUtils.isSmollestDate(dataPodjeciaDecyzji, przynal_od)){
                                idRodziny = (Integer)rsRodzina.getObject("ID_RODZINY");
                                break;
                            }
                        }else if(przynal_od != null && przynal_do != null){
                            if(!DateUtils.isSmollestDate(dataPodjeciaDecyzji, przynal_od) && !DateUtils.isSmollestDate(przynal_do, dataPodjeciaDecyzji)){
                                idRodziny = (Integer)rsRodzina.getObject("ID_RODZINY");
                                break;
                            }
                        }
                    }
                    rsRodzina = null;
                    
                    
                    linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append(nastLinia);
                    
                    
                    if(idWywiadu != null){
                        linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);
                    }
                    // The sources section is written only when both amount kinds add up to more
                    // than zero over the quarter; if either total is zero, the whole section is
                    // left out.
                    if(wartosc1[0] + wartosc2[0] + wartosc3[0] > 0 && wartosc1[1] + wartosc2[1] + wartosc3[1] > 0){
                        linia.append("<").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("a>").append(nastLinia);
                        linia.append("<").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("<Kod>1</Kod>").append(nastLinia);
                        linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("<Mies_1>").append(wartosc1[0]).append("</Mies_1>").append(nastLinia);
                        linia.append("<Mies_2>").append(wartosc2[0]).append("</Mies_2>").append(nastLinia);
                        linia.append("<Mies_3>").append(wartosc3[0]).append("</Mies_3>").append(nastLinia);
                        linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("</").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("<").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("<Kod>2</Kod>");
                        linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("<Mies_1>").append(wartosc1[1]).append("</Mies_1>").append(nastLinia);
                        linia.append("<Mies_2>").append(wartosc2[1]).append("</Mies_2>").append(nastLinia);
                        linia.append("<Mies_3>").append(wartosc3[1]).append("</Mies_3>").append(nastLinia);
                        linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("</").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("</").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("a>").append(nastLinia);
                    }
                    
                    linia.append("<Biorcy>").append(nastLinia);
                    linia.append("<Biorca>").append(nastLinia);
                    linia.append("<Id_").append("\u015a").append("wiad>").append(idOsoby).append("</Id_").append("\u015a").append("wiad>").append(nastLinia);
                    // A blank or null gender is written as code 1.
                    if(plecOsoby != null && plecOsoby.trim().length()>0){
                        linia.append("<Kod_P").append("\u0142").append("ci>").append(plecOsoby).append("</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                    }else{
                        linia.append("<Kod_P").append("\u0142").append("ci>1</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                    }
                    // The person-interview id appears only when a positive one was found.
                    if(idWywiadOsoby != null && idWywiadOsoby.intValue() > 0){
                        linia.append("<Id_Syt_").append("\u015a").append("wiad>").append(idWywiadOsoby).append("</Id_Syt_").append("\u015a").append("wiad>").append(nastLinia);
                    }
                    linia.append("</Biorca>").append(nastLinia);
                    linia.append("</Biorcy>").append(nastLinia);
                    
    
                    linia.append("</").append("\u015a").append("wiadczenie>").append(nastLinia);
                }else{
                    log.error("BRAK RODZINY DLA OSOBY ID "+idOsoby);
                    bledyZbc.add("Brak rodziny dla osoby: "+nazwiskoOs+" "+imieOs);
                }
            }

            // Stage two adds social work entries to the same buffer, in the same element layout.
            System.out.println("ETAP 2B - praca socjalna");
            List listaPrac = ZbCenDAOJDBC.getListaPracSocKw(con, sprawozdForm.getRok().trim(), sprawozdForm.getKwartal().trim());
            // Reset so the family id of the last benefit is not carried into the first social work
            // entry.
            idRodziny = null;
            Integer idPracy = null;
            for(int z=0;z<listaPrac.size();z++){
                idPracy = (Integer)listaPrac.get(z);
                ps3.setInt(1, idPracy);
                rs3 = ps3.executeQuery();
                while(rs3.next()){
                    idRodziny = (Integer)rs3.getObject(1);
                    idOsoby = (Integer)rs3.getObject(2);
                    nazwiskoOs = rs3.getString(3);
                    imieOs = rs3.getString(4);
                    plecOsoby = rs3.getString(5);
                    kodRodzajuPracy = rs3.getString(6);
                    dataPracy = rs3.getString(7);
                }
                linia.append("<").append("\u015a").append("wiadczenie>").append(nastLinia);
                numerSwi++;
                linia.append("<Nr_Spr>").append(numerSwi).append("</Nr_Spr>").append(nastLinia);
                linia.append("<Kod_").append("\u015a").append("wiad>").append(kodRodzajuPracy).append("</Kod_").append("\u015a").append("wiad>").append(nastLinia);
                
                linia.append("<Data_Pier_").append("\u015a").append("w>").append(dataPracy).append("</Data_Pier_").append("\u015a").append("w>").append(nastLinia);
                // Social work has no duration, so the period is written as -1.
                linia.append("<Okr_").append("\u015a").append("wiad>").append("-1").append("</Okr_").append("\u015a").append("wiad>").append(nastLinia);
                linia.append("<Czy_Dla_Rodz>Nie</Czy_Dla_Rodz>").append(nastLinia);
                linia.append("<Liczba>").append(nastLinia);
                // The month of the work date picks the position in its quarter. Months 1, 4, 7 and
                // 10 are the first month; for example, month 8 gives 0,1,0. Amounts are always
                // 0.00 and the fee is 0.
                if(DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 1 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 4 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 7 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 10){
                    linia.append("<Mies_1>").append("1").append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append("0").append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append("0").append("</Mies_3>").append(nastLinia);
                }
                if(DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 2 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 5 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 8 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 11){
                    linia.append("<Mies_1>").append("0").append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append("1").append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append("0").append("</Mies_3>").append(nastLinia);
                }
                if(DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 3 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 6 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 9 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 12){
                    linia.append("<Mies_1>").append("0").append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append("0").append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append("1").append("</Mies_3>").append(nastLinia);
                }
                linia.append("</Liczba>").append(nastLinia);
                linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                linia.append("<Mies_1>").append("0.00").append("</Mies_1>").append(nastLinia);
                linia.append("<Mies_2>").append("0.00").append("</Mies_2>").append(nastLinia);
                linia.append("<Mies_3>").append("0.00").append("</Mies_3>").append(nastLinia);
                linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                linia.append("<St_Odp").append("\u0142").append(">0</St_Odp").append("\u0142").append(">").append(nastLinia);
                
                
                // Social work uses only the family's latest interview, not one tied to a decision.
                idWywiadu = null;
                idWywiadOsoby = null;
                psOstatniWywiadRodz.setInt(1, idRodziny);
                rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
                while(rsOstatniWywiadRodz.next()){
                    idWywiadu = (Integer)rsOstatniWywiadRodz.getObject("ID_WYWIADU");
                } 
                rsOstatniWywiadRodz = null;
                
                if(idWywiadu != null){
                    wywiadyRodz.put(idWywiadu.toString(), "");
                    psWywiadOsobyByWywiad.setInt(1, idWywiadu);
                    psWywiadOsobyByWywiad.setInt(2, idOsoby);
                    rsWywiadOsobyByWywiad = psWywiadOsobyByWywiad.executeQuery();
                    while(rsWywiadOsobyByWywiad.next()){
                        idWywiadOsoby = (Integer)rsWywiadOsobyByWywiad.getObject("ID_OSOBA_WYWIAD");
                    }
                    psProblemyWywiad.setInt(1, idWywiadu);
                    rsProblemyWywiad = psProblemyWywiad.executeQuery();
                    listaProblemy = new ArrayList();
                    String prob = "";
                    while(rsProblemyWywiad.next()){
                        prob = rsProblemyWywiad.getString("KOD_RODZAJU_PROBLEMU").trim().toLowerCase();
                        listaProblemy.add(prob);
                    }
                    if(idWywiadOsoby != null){
                        wywiadyOsob.put(idWywiadOsoby.toString(), "");
                    }
                }else{
                    log.error("BRAK WYWIADU DLA OSOBY ID "+idOsoby);
                }
                
                
                
                if(listaProblemy != null){
                    listaProblemy.size();
                }
                // Same five-code limit and null reporting as for benefits.
                if(listaProblemy != null && listaProblemy.size() > 0){
                    linia.append("<Problemy>").append(nastLinia); 
                    for(int qq = 0;qq < listaProblemy.size() && qq < 5;qq++){
                        wywiadProblemy = (String)listaProblemy.get(qq);
                        linia.append("<Kod_").append(qq+1).append(">").append(mapaKodyProblemy.get(wywiadProblemy)).append("</Kod_").append(qq+1).append(">").append(nastLinia);
                        if(mapaKodyProblemy.get(wywiadProblemy)==null)
                        	bledyZbc.add("<font color = 'red'><b>Blad w zbiorze centralnym kod problemu == null - kod: "+wywiadProblemy+"</b></font>");
                    }
                    linia.append("</Problemy>").append(nastLinia);
                }
                
                
                if(idRodziny != null){
                    idRodziny.intValue();
                }
                linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append(nastLinia);

                if(idWywiadu != null){
                    linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);
                }
                linia.append("<Biorcy>").append(nastLinia);
                linia.append("<Biorca>").append(nastLinia);
                linia.append("<Id_").append("\u015a").append("wiad>").append(idOsoby).append("</Id_").append("\u015a").append("wiad>").append(nastLinia);
                if(plecOsoby != null && plecOsoby.trim().length()>0){
                    linia.append("<Kod_P").append("\u0142").append("ci>").append(plecOsoby).append("</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                }else{
                    linia.append("<Kod_P").append("\u0142").append("ci>1</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                }
                if(idWywiadOsoby != null && idWywiadOsoby.intValue() > 0){
                    linia.append("<Id_Syt_").append("\u015a").append("wiad>").append(idWywiadOsoby).append("</Id_Syt_").append("\u015a").append("wiad>").append(nastLinia);
                }
                linia.append("</Biorca>").append(nastLinia);
                linia.append("</Biorcy>").append(nastLinia);
                linia.append("</").append("\u015a").append("wiadczenie>").append(nastLinia);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }finally{
            try {
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        dane.append(linia);
        // The <Świadczenia> wrapper is added only when at least one element was written, so an
        // empty result stays "".
        if(dane.length() > 0){
            dane = new StringBuffer("<\u015awiadczenia>").append(nastLinia).append(dane.toString()).append("</").append("\u015a").append("wiadczenia>").append(nastLinia);
        }
        return dane.toString();
    }
}
