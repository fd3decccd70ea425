package pl.ixranix.pomost.module.system.action;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.module.system.action.bin.ProgramInt;
import pl.ixranix.pomost.module.system.action.bin.SwiadczenieWnioskowanePrzyznane;
import pl.ixranix.pomost.module.system.action.bin.SwiadczenieWyplacone;
import pl.ixranix.pomost.module.system.action.bin.SytuacjaOsoby;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.service.AdresService;

public class PrepareMigracjaJDBC  {

    /**
     * This map is static, so it is shared across all instances and calls and is never cleared.
     * getSytuacjeOsob fills it with id_osoby mapped to the situation id.
     */
    private static HashMap sOsob;

    static {
        sOsob = new HashMap();
    }

    private AdresService adresService;

    public AdresService getAdresService() {
        return adresService;
    }

    public void setAdresService(AdresService adresService) {
        this.adresService = adresService;
    }

    public static List getSwiadczeniaWyplacone(Connection con) {

        List<SwiadczenieWyplacone> listaSwiadczenWyplaconych = new ArrayList<SwiadczenieWyplacone>();

        StringBuffer query = new StringBuffer();
        query.append("select ").append("s.id_swiadczenia, ")
                .append("l.id_listy, ")
                .append("s.id_na_kogo, ")
                .append("d.id_decyzji, ")
                .append("h.data_realizacji, ")
                .append("s.kod_swiadczenia, ")
                .append("h.sposob_realizacji, ")
                .append("h.data_za, ")
                .append("h.id_odbiorcy_osoba, ")
                .append("h.id_odbiorcy_instytucja, ")
                .append("h.ilosc_swiadczen, ")
                .append("h.ilosc_swiadczen2, ")
                .append("(h.kwota+h.kwota_centralna) as wartosc, ")
                .append("h.kwota, ")
                .append("h.kwota_centralna, ")
                .append("o.czy_bezdomny ")


                .append("from ")
                .append("decyzja d ")
                .append("join swiadczenie s on s.id_decyzji=d.id_decyzji ")
                .append("join osoba o on o.id_osoby=s.id_na_kogo ")
                .append("join harmonogram h on h.id_swiadczenia=s.id_swiadczenia ")
                .append("join pozycja_listy pl on pl.id_harmonogramu=h.id_harmonogramu ")
                .append("join lista l on l.id_listy=pl.id_listy")
        ;

        ResultSet rs = null;
        SwiadczenieWyplacone swiadWypl = null;
        try {
            rs = con.prepareStatement(query.toString()).executeQuery();
            if (rs != null) {
                int i = 0;
                while (rs.next()){
                    // The first argument is the row's position in this result, starting at "0". It
                    // is not a database key, so it is only unique within one call.
                    swiadWypl = new SwiadczenieWyplacone(Integer.toString(i),
                            rs.getString("id_swiadczenia"),
                            rs.getString("id_listy"), rs.getString("id_na_kogo"),
                            rs.getString("id_decyzji"), rs.getString("data_realizacji"),
                            rs.getString("kod_swiadczenia"), rs.getString("sposob_realizacji"),
                            rs.getString("data_za"), rs.getString("id_odbiorcy_osoba"),
                            rs.getString("id_odbiorcy_instytucja"),
                            rs.getString("ilosc_swiadczen"), rs.getString("ilosc_swiadczen2"),
                            rs.getString("wartosc"), rs.getDouble("kwota"),
                            rs.getDouble("kwota_centralna"),
                            rs.getString("czy_bezdomny"));
                    listaSwiadczenWyplaconych.add(swiadWypl);
                    i++;
                }
                // The connection passed in is closed here on success, so a caller cannot reuse it
                // for the next migration query.
                con.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listaSwiadczenWyplaconych;
    }

    public static List getSytuacjeOsob(Connection con) {
        List<SytuacjaOsoby> listaSytuacjiOsob = new ArrayList<SytuacjaOsoby>();
        StringBuffer query = new StringBuffer();
        query.append("select ")
                .append("wo.ID_OSOBA_WYWIAD, ") //1
                .append("o.ID_OSOBY, ") //2
                .append("w.ID_WYWIADU, ") //3
                .append("o.KOD_RODZ_BENEFICJENTA, ") //4
                .append("wo.KOD_POKR_Z_GLW_RODZ, ") //5
                .append("o.KOD_ROLI_W_RODZINIE_OK as KOD_ROLI_W_RODZINIE, ") //6
                .append("wo.KOD_STANU_CYWILNEGO, ") //7
                .append("o.KOD_RODZAJU_WYKSZTALCENIA, ") //8
                .append("wo.KOD_ZAWODU, ") //9
                .append("w.KOD_WLADZY_RODZ_MATKA, ") //10
                .append("w.KOD_WLADZY_RODZ_OJCIEC, ") //11
                .append("wo.KOD_POZYCJI_NA_RYNKU_PRACY, ") //12
                .append("wo.MIEJSCE_PRACY, ") //13
                .append("wo.KOD_STANU_ZDROWIA, ") //14
                .append("w.DZIECKO_OSIAGANE_WYNIKI, ") //15
                .append("w.DZIECKO_TRUDNOSCI_NAUKA, ") //16
                .append("w.DZIECKO_TRUDNOSCI_WYCHOWAWCZE, ") //17
                .append("wos.KOD_RODZAJU_SCHORZENIA, ") //18
                .append("wou.KOD_RODZAJU_UZALEZNIENIA, ") //19
                .append("w.CZY_AKTUALIZACJA ")
                .append("from ")
                .append("WYWIAD w ")
                .append("join WYWIAD_OSOBA wo on wo.ID_WYWIADU=w.ID_WYWIADU ")
                .append("join OSOBA o on wo.ID_OSOBY = o.ID_OSOBY ")
                .append("left join WYWIAD_OSOBA_SCHORZENIE wos on wos.ID_OSOBA_WYWIAD=wo.ID_OSOBA_WYWIAD ")
                .append("left join WYWIAD_OSOBA_UZALEZNIENIE wou on wou.ID_WYWIAD_OSOBA=wo.ID_OSOBA_WYWIAD ")
                .append("left join WYWIAD_OSOBA_PRACA wop on wop.ID_OSOBA_WYWIAD=wo.ID_OSOBA_WYWIAD ")
                .append("order by w.ID_WYWIADU ")
        ;


        ResultSet rs = null;

        int counter = 0;
        try {
            rs = con.prepareStatement(query.toString()).executeQuery();
            if (rs != null) {
                boolean zmienione = false;
                List<String> schorzenia = new ArrayList<String>();
                List<String> uzaleznienia = new ArrayList<String>();
                // The first row is read before the loop to seed the current person. On an empty
                // result getString throws, the exception is printed and an empty list is returned.
                rs.next();

                System.out.println(counter++);

                rs.getString("kod_roli_w_rodzinie");
                int i = 0;
                if (rs.getString("kod_rodzaju_schorzenia") != null)
                    schorzenia.add(rs.getString("kod_rodzaju_schorzenia"));
                if (rs.getString("kod_rodzaju_uzaleznienia") != null)
                    uzaleznienia.add(rs.getString("kod_rodzaju_uzaleznienia"));
                SytuacjaOsoby sytOs = new SytuacjaOsoby(
                        rs.getString("id_osoba_wywiad"), rs.getString("id_osoby"),
                        rs.getString("id_wywiadu"), rs.getString("kod_rodz_beneficjenta"),
                        rs.getString("KOD_POKR_Z_GLW_RODZ"), rs.getString("kod_roli_w_rodzinie"),
                        rs.getString("kod_stanu_cywilnego"), rs.getString("kod_rodzaju_wyksztalcenia"),
                        rs.getString("kod_zawodu"),
                        rs.getString("kod_wladzy_rodz_matka"), rs.getString("kod_wladzy_rodz_ojciec"),
                        rs.getString("kod_pozycji_na_rynku_pracy"),
                        rs.getString("miejsce_pracy"),
                        rs.getString("kod_stanu_zdrowia"),
                        rs.getString("dziecko_osiagane_wyniki"), rs.getString("dziecko_trudnosci_nauka"),
                        rs.getString("dziecko_trudnosci_wychowawcze"),
                        rs.getString("kod_rodzaju_schorzenia"), schorzenia,
                        uzaleznienia, rs.getString("czy_aktualizacja")
                );

                while (rs.next()) {


                    counter++;
                    // Rows come ordered by w.ID_WYWIADU only, so all rows for one person must be
                    // adjacent within an interview for merging to work. A row with
                    // CZY_AKTUALIZACJA set overwrites the beneficiary, kinship, family-role and
                    // civil-status codes of the current person.
                    if (rs.getString("id_osoby").equals(sytOs.getId_osoby()) && rs.getString("CZY_AKTUALIZACJA") != null) {
                        sytOs.setKod_benef(rs.getString("kod_rodz_beneficjenta"));
                        sytOs.setKod_pokrew(rs.getString("KOD_POKR_Z_GLW_RODZ"));
                        sytOs.setKod_roli_w_rodz(rs.getString("kod_roli_w_rodzinie"));
                        sytOs.setKod_stanu_cywil(rs.getString("kod_stanu_cywilnego"));
                        zmienione = true;
                    }
                    // Any further row for the same person comes from the left joins fanning out
                    // over illnesses, addictions and work entries. Only new, non-null codes are
                    // added, so repeated join rows never duplicate a code.
                    if (rs.getString("id_osoby").equals(sytOs.getId_osoby())) {
                        String schorzenie = rs.getString("kod_rodzaju_schorzenia");
                        String uzaleznienie = rs.getString("kod_rodzaju_uzaleznienia");
                        if (schorzenie != null && !schorzenia.contains(schorzenie))
                            schorzenia.add(schorzenie);
                        if (uzaleznienie != null && !uzaleznienia.contains(uzaleznienie))
                            uzaleznienia.add(uzaleznienie);

                        zmienione = true;

                    }
                    // A merged row must not close the current person. Resetting the flag here
                    // keeps one merged row from suppressing the flush on the next row.
                    if (zmienione) {
                        zmienione = false;
                        continue;
                    }


                    // A different id_osoby closes the current person. It is stored and its id
                    // mapped in the shared static sOsob map. A later entry for the same id_osoby
                    // replaces the earlier mapping.
                    listaSytuacjiOsob.add(sytOs);
                    sOsob.put(sytOs.getId_osoby(), sytOs.getId_sytuacji());
                    i++;

                    schorzenia = new ArrayList<String>();
                    uzaleznienia = new ArrayList<String>();
                    // As for the first row, only non-null codes are added, so a person with no
                    // illness or addiction starts with empty lists.
                    if (rs.getString("kod_rodzaju_schorzenia") != null)
                        schorzenia.add(rs.getString("kod_rodzaju_schorzenia"));
                    if (rs.getString("kod_rodzaju_uzaleznienia") != null)
                        uzaleznienia.add(rs.getString("kod_rodzaju_uzaleznienia"));


                    sytOs = new SytuacjaOsoby(
                            rs.getString("id_osoba_wywiad"), rs.getString("id_osoby"),
                            rs.getString("id_wywiadu"), rs.getString("kod_rodz_beneficjenta"),
                            rs.getString("KOD_POKR_Z_GLW_RODZ"), rs.getString("kod_roli_w_rodzinie"),
                            rs.getString("kod_stanu_cywilnego"), rs.getString("kod_rodzaju_wyksztalcenia"),
                            rs.getString("kod_zawodu"),
                            rs.getString("kod_wladzy_rodz_matka"), rs.getString("kod_wladzy_rodz_ojciec"),
                            rs.getString("kod_pozycji_na_rynku_pracy"),
                            rs.getString("miejsce_pracy"),
                            rs.getString("kod_stanu_zdrowia"),
                            rs.getString("dziecko_osiagane_wyniki"), rs.getString("dziecko_trudnosci_nauka"),
                            rs.getString("dziecko_trudnosci_wychowawcze"),
                            rs.getString("kod_rodzaju_schorzenia"), schorzenia,
                            uzaleznienia, rs.getString("czy_aktualizacja")
                    );
                }
                // The last person is only added after the loop, because flushing happens when a
                // row for the next person appears.
                listaSytuacjiOsob.add(sytOs);
                // The connection is closed only on success. If any exception is thrown, it stays
                // open for the caller.
                con.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(counter++);
        return listaSytuacjiOsob;
    }


    public static List getSwiadczenieWnioskowanePrzyznane(Connection conn) {
        List<SwiadczenieWnioskowanePrzyznane> listaSwiadczenWP = new ArrayList<SwiadczenieWnioskowanePrzyznane>();
        StringBuffer query = new StringBuffer();

        query.append("select ")
                .append("s.id_na_kogo as id_osoby, ")
                .append("s.id_swiadczenia, ")
                .append("osr.id_rodziny, ")
                .append("s.kod_swiadczenia, ")
                .append("h.sposob_realizacji, ")
                .append("wp.kod_rodzaju_problemu, ")
                .append("s.id_na_kogo as swiadczeniobiorca, ")
                .append("h.data_za as data_wyplaty_swiadczenia, ")
                .append("s.data_od, ")
                .append("s.data_do, ")
                .append("(h.kwota + h.kwota_centralna) as wartosc_swiadczenia, ")
                .append("s.kwota, ")
                .append("s.kwota2 as kwota_centralna, ")
                .append("h.ilosc_swiadczen, ")
                .append("h.ilosc_swiadczen2, ")
                .append("h.id_odbiorcy_osoba, ")
                .append("h.id_odbiorcy_instytucja, ")
                .append("h.sposob_realizacji, ")
                .append("sl.kod_sprawozd ")
                .append("from decyzja d ")
                .append("join swiadczenie s on s.id_decyzji=d.id_decyzji ")
                .append("join harmonogram h on h.id_swiadczenia=s.id_swiadczenia ")
                .append("join osoba_rodzina osr on osr.id_osoby=s.id_na_kogo and osr.przynaleznosc_do is null ")
                .append("join wywiad_osoba wo on wo.id_osoby=s.id_na_kogo ")
                .append("join wywiad_problemy wp on wp.id_wywiadu=wo.id_wywiadu ")
                .append("left join slowo sl on sl.kod_sprawozd=h.sposob_realizacji and sl.id_slownika=197 ")
                .append("order by id_swiadczenia asc");

        ResultSet rs = null;
        Set<String> problemList = new HashSet<String>();

        try {

            rs = conn.prepareStatement(query.toString()).executeQuery();
            if (rs != null) {
                // As in the other loops, the first row is read unconditionally. An empty result
                // makes getString throw, and an empty list is returned after the stack trace.
                rs.next();
                String tempId = rs.getString("id_swiadczenia");

                problemList.add(rs.getString("kod_rodzaju_problemu"));
                SwiadczenieWnioskowanePrzyznane swiadczenie
                        = new SwiadczenieWnioskowanePrzyznane(
                        rs.getString("id_swiadczenia"),
                        rs.getString("id_osoby"),
                        rs.getString("id_rodziny"),
                        rs.getString("kod_swiadczenia"),
                        rs.getString("kod_sprawozd"),
                        "TAK",
                        problemList,
                        rs.getString("swiadczeniobiorca"),
                        rs.getString("data_od"),
                        rs.getString("data_do"),
                        rs.getString("wartosc_swiadczenia"),
                        rs.getDouble("kwota"),
                        rs.getDouble("kwota_centralna"),
                        rs.getString("ilosc_swiadczen"),
                        rs.getString("id_odbiorcy_osoba"),
                        rs.getString("id_odbiorcy_instytucja"),
                        rs.getString("sposob_realizacji")
                );
                while (rs.next()) {
                    if (tempId.equals("2351"))
                        System.out.println("");

                    // Rows are ordered by id_swiadczenia, and the wywiad_problemy join yields one
                    // row per problem. Consecutive rows with the same id only add their problem
                    // code to the current benefit's set. Being a set, duplicates collapse.
                    if (tempId.equals(rs.getString("id_swiadczenia"))) {
                        swiadczenie.getProblemy().add(rs.getString("kod_rodzaju_problemu"));
                        continue;
                    }

                    // A new id_swiadczenia closes the previous benefit. The remaining columns of
                    // the extra rows are ignored, so the first row of each benefit supplies every
                    // other field.
                    listaSwiadczenWP.add(swiadczenie);
                    tempId = rs.getString("id_swiadczenia");

                    // Each benefit gets its own new set. Reusing the old one would share problem
                    // codes between benefits.
                    problemList = new HashSet<String>();
                    problemList.add(rs.getString("kod_rodzaju_problemu"));
                    swiadczenie = new SwiadczenieWnioskowanePrzyznane(
                            rs.getString("id_swiadczenia"),
                            rs.getString("id_osoby"),
                            rs.getString("id_rodziny"),
                            rs.getString("kod_swiadczenia"),
                            rs.getString("kod_sprawozd"),
                            "TAK",
                            problemList,
                            rs.getString("swiadczeniobiorca"),
                            rs.getString("data_od"),
                            rs.getString("data_do"),
                            rs.getString("wartosc_swiadczenia"),
                            rs.getDouble("kwota"),
                            rs.getDouble("kwota_centralna"),
                            rs.getString("ilosc_swiadczen"),
                            rs.getString("id_odbiorcy_osoba"),
                            rs.getString("id_odbiorcy_instytucja"),
                            rs.getString("sposob_realizacji")
                    );

                }
                // Adds the last benefit, which is never flushed inside the loop.
                listaSwiadczenWP.add(swiadczenie);

                conn.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listaSwiadczenWP;
    }

    public static List getWydatki(Connection connection) {
        List wydatkiList = new ArrayList();
        String query = "select * from Wywiad_Wydatki";
        ResultSet rs = null;
        try {
            // This method never closes the connection, unlike the three queries above.
            rs = connection.prepareStatement(query).executeQuery();
            // Each expense row gets a new Wywiad holding only the interview id, linking it by key
            // without loading the interview.
            while (rs.next()) {
                WywiadWydatki ww = new WywiadWydatki();
                Wywiad tmp = new Wywiad();
                tmp.setIdWywiadu(rs.getInt("Id_Wywiadu"));
                ww.setWywiad(tmp);
                ww.setKodRodzajuWydatku(rs.getString("Kod_Rodzaju_Wydatku"));
                ww.setKwotaWydatku(rs.getBigDecimal("Kwota_Wydatku"));
                ww.setOpisInnego(rs.getString("Opis_Innego"));
                wydatkiList.add(ww);
            }
            return wydatkiList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wydatkiList;
    }

    /**
     * This is an instance method, unlike the other readers. All columns are read as strings, so
     * callers must parse dates and flags themselves.
     */
    public List getProgramyIntegracji(Connection con) {
        List programyList = new ArrayList();
        String query = "select * from Program_Integracji;";
        ResultSet rs = null;
        try {
            // The query text ends with a semicolon, which some JDBC drivers reject. This method
            // also leaves the connection open.
            rs = con.prepareStatement(query).executeQuery();
            while (rs.next()) {
                ProgramInt pi = new ProgramInt(
                        rs.getString("Id"), rs.getString("Id_Osoby"), rs.getString("Id_Adresu"),
                        rs.getString("Opinia_Gminy"), rs.getString("Opinia_Powiatu"), rs.getString("Data_Zawarcia_Umowy"),
                        rs.getString("Nr_Umowy"), rs.getString("Data_Waznosci_Umowy"), rs.getString("Opis_Umowy"),
                        rs.getString("Zakres_Dzialan_Osoby"), rs.getString("Zakres_Dzialan_Jops"), rs.getString("Data_Ubezpieczenia"),
                        rs.getString("Opiekun_Programu"), rs.getString("Uwagi"), rs.getString("Data_Zakonczenia_Realizacji"),
                        rs.getString("Kod_Zakonczenia_Real"), rs.getString("Kod_Zakonczenia_Umowy"), rs.getString("Opis_Zakonczenia"),
                        rs.getString("Przekazany"), rs.getString("Zatwierdzony"), rs.getString("Numer"),
                        rs.getString("Data_Wywiadu"), rs.getString("Czy_Aktualizacja"), rs.getString("Pracownik"),
                        rs.getString("Rodzina")
                );
                programyList.add(pi);
            }
            return programyList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return programyList;
    }
}
