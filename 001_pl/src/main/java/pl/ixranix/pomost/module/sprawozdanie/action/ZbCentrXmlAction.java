package pl.ixranix.pomost.module.sprawozdanie.action;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SrodkiService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.ZbCentrUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Struts dispatch action that prepares the data of the report form.
 */
public class ZbCentrXmlAction extends SecureDispatchAction {

    /**
     * Lines use Windows line endings.
     */
    private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;

    private String KOD_APLIKACJI ="TT-TT/1.2/O";
    private String WERSJA_OPROGRAMOWANIA ="GP-1.2-5.5";
    
    private DataSource dataSource;
    private SwiadczenieService swiadczenieService;
    private RodzinaService rodzinaService;
    private WywiadService wywiadService;
    private DecyzjaService decyzjaService;
    private WniosekService wniosekService;
    private SlownikService slownikService;
    private PracaSocjalnaService pracaSocjalnaService;
    private SrodkiService srodkiService;
    private KlientService klientService;
    private SlowoService slowoService;

    private Set<String> bledyZbc = new TreeSet<String>();
    private Map rodzinyZbc = new HashMap();
    private Map osobyZbc = new HashMap();
    private Map wywiadyRodz = new HashMap();
    private Map wywiadyOsob = new HashMap();

    private Integer procKw1 = new Integer(0);
    private Integer procKw2 = new Integer(0);
    private Integer procKw3 = new Integer(0);
    private Integer procKw4 = new Integer(0);

   
    private Map<String,Integer> mapaSkladRodzinyMaxIloscOs = ZbCentrUtils.getSkladRodzinyMaxIloscOsobMap();
    private Map<String,Integer> mapaSkladRodzinyMinIloscOs = ZbCentrUtils.getSkladRodzinyMinIloscOsobMap();
    private Map<String,String> mapaStopienPokrewPlec = ZbCentrUtils.getStopienPokrewPlecMap();
    private Map<String,String> mapaStanCywPlec = ZbCentrUtils.getStanCywilnyPlecMap();

    private static String sqlWywiadByDecyzja =
        " select wywiad.id_wywiadu as ID from Wywiad "+
        "JOIN decyzja on decyzja.id_wywiadu = wywiad.id_wywiadu " +
        "where decyzja.id_decyzji = ?";

    private static String sqlWywiadOsobyByWywiad = "select * from Wywiad_Osoba where wywiad_osoba.id_wywiadu = ?  and wywiad_osoba.id_osoby = ? ";

    private static String sqlWywiadPoprzedzDecyzja = "select * from Wywiad join osoba_rodzina on osoba_rodzina.id_rodziny = wywiad.id_rodziny join osoba on osoba_rodzina.id_osoby = osoba.id_osoby join decyzja on decyzja.id_osoby = osoba.id_osoby where wywiad.data_wywiadu<decyzja.data_podjecia and decyzja.id_decyzji = ?";

    /**
     * "first 1" with descending date picks the family's latest interview.
     */
    private static String sqlOstatniWywiadRodz = "select first 1 id_wywiadu from Wywiad where wywiad.id_rodziny = ? order by wywiad.data_wywiadu desc";


    /**
     * Przygotowuje formatke
     */
    public ActionForward prepare(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        SprawozdanieForm sprawozdForm = (SprawozdanieForm) form;
        final HttpSession session = request.getSession();
        final DaneUzytkownika daneOps = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        Connection con = null;
        
 try {
     con = dataSource.getConnection();

     String aktRok = "";
     // A null or empty year falls back to the current year. It is written back into the form so
     // the query below and the page both use it.
     if(sprawozdForm.getRokRB() == null || sprawozdForm.getRokRB().length() == 0){
            aktRok+=DateUtils.getRokZDaty(new Date());
            sprawozdForm.setRokRB(aktRok);
     }
     

     // The returned array must hold at least eight values: indices 0 to 3 are the benefit amounts
     // for quarters 1 to 4, and indices 4 to 7 are the social worker counts by education. A
     // shorter array throws at the first missing index, and the form keeps only the fields set
     // before that point.
     int[] kwotyRb = ZbCenDAOJDBC.getRBPoprzKwartaly(con,sprawozdForm.getRokRB());
     sprawozdForm.setWartoscSwiKw1(String.valueOf(kwotyRb[0]));
     sprawozdForm.setWartoscSwiKw2(String.valueOf(kwotyRb[1]));
     sprawozdForm.setWartoscSwiKw3(String.valueOf(kwotyRb[2]));
     sprawozdForm.setWartoscSwiKw4(String.valueOf(kwotyRb[3]));

     sprawozdForm.setLiczbaPracSocWyzsze(String.valueOf(kwotyRb[4]));
     sprawozdForm.setLiczbaPracSocPomaturalne(String.valueOf(kwotyRb[5]));
     sprawozdForm.setLiczbaPracSocPozostale(String.valueOf(kwotyRb[6]));
     sprawozdForm.setLiczbaPracSocBrakDanych(String.valueOf(kwotyRb[7]));


     // The creation date and the execution date both start as today's date when the form is
     // prepared.
     sprawozdForm.setDataUtworzenia(DateUtils.getActualDate());


     // A null flag becomes an empty string, so the page gets a value instead of null.
     if (sprawozdForm.getDodajOdplatnosc() == null) {
        sprawozdForm.setDodajOdplatnosc("");
     }
        sprawozdForm.setDataWykonania(DateUtils.getActualDate());

        List listaZasilkowPcpr = ZasilkiUtils.listaZasilkowRZ;
        request.setAttribute("ilesZasilkow",listaZasilkowPcpr.size());
        request.setAttribute("listaZasilkow",listaZasilkowPcpr);
        // The array has one more slot than there are benefits in the list, and every slot is set
        // to "1", so the form opens with all benefits already selected.
        sprawozdForm.setZaznaczoneSwiad(new String[listaZasilkowPcpr.size()+1]);
        Arrays.fill(sprawozdForm.getZaznaczoneSwiad(),"1");

        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            // The connection is closed in finally, so it is released even after a failure. A
            // failure while closing is only printed and does not change the forward.
            try{
                if(con != null)con.close();
            }catch(SQLException se){
                se.printStackTrace();
            }
        }
        
        return mapping.findForward("formatka");
    }

}
