package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.GrupaSlowService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.UsamodzielnienieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.settings.PomostPaths;
import java.util.Calendar;
import java.util.Date;
import javax.servlet.http.HttpSession;
import pl.ixranix.pomost.orm.Decyzja;
import java.math.BigDecimal;
import java.util.HashSet;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.LabelValueBean;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.util.PaddingUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;
import java.io.File;
import java.io.FileOutputStream;
import org.apache.struts.upload.FormFile;
import pl.ixranix.pomost.util.FileUtils;
import java.util.Objects;
import pl.ixranix.pomost.util.constants.WynagrodzenieOpiekunConstants;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.constants.UchodzcaConstants;
import pl.ixranix.pomost.util.constants.SwiadczenieConstant;
import java.util.Collections;
import java.util.Comparator;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieC;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieKodPobytu;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;
import pl.ixranix.pomost.util.usm.WysokoscPomocyUsmPiecza;
import pl.ixranix.pomost.util.usm.WysokoscUsmUwaga;
import pl.ixranix.pomost.util.usm.WysokoscPomocyUsm;
import java.util.Arrays;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.util.piecza.KodRodzajuRodzinyZastepczej;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzConstants;
import java.io.IOException;
import pl.ixranix.pomost.util.objects.UwagaBean;

/**
 * Struts dispatch action that routes a request for a decision to the screen for its kind: it reads
 * the request kind and type from the form's Wniosek and returns a named forward. It saves no
 * decision itself; the forwarded action does.
 */
public class PodpowiedzAction extends SecureDispatchAction {

    /**
     * The logger is registered under DecyzjaAction, so its output shows under that category and
     * not under this class.
     */
    private static Log log = LogFactory.getLog(DecyzjaAction.class);
    
    /** Serwis do obslugi decyzji */
    private DecyzjaService decyzjaService;
    private WniosekService wniosekService;
    
    /** Serwis do obslugi wywiadow */
    private WywiadService wywiadService;
    
    //dao
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    private SzablonWydrukuService szablonWydrukuService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    private PracownikService pracownikService;
    private SwiadczenieService swiadczenieService;
    
    /** Serwis do obslugi harmonogramow */
    private HarmonogramService harmonogramService;
    private PodmiotGospService podmiotGospService;
    private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
    private DaneUzytkownikaService daneUzytkownikaService;
    private UmieszczenieRzService umieszczenieRzService;
    private UsamodzielnienieService usamodzielnienieService;
    private GrupaSlowService grupaSlowService;
    private SlownikService slownikService;

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    public GrupaSlowService getGrupaSlowService() {
        return grupaSlowService;
    }

    public void setGrupaSlowService(GrupaSlowService grupaSlowService) {
        this.grupaSlowService = grupaSlowService;
    }

    public UsamodzielnienieService getUsamodzielnienieService() {
        return usamodzielnienieService;
    }

    public void setUsamodzielnienieService(UsamodzielnienieService usamodzielnienieService) {
        this.usamodzielnienieService = usamodzielnienieService;
    }

    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
        return zalacznikDoSwiadczeniaService;
    }

    public void setZalacznikDoSwiadczeniaService(ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
        this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
    }

    public HarmonogramService getHarmonogramService() {
        return harmonogramService;
    }

    public void setHarmonogramService(HarmonogramService harmonogramService) {
        this.harmonogramService = harmonogramService;

    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public SzablonWydrukuService getSzablonWydrukuService() {
        return szablonWydrukuService;
    }

    public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
        this.szablonWydrukuService = szablonWydrukuService;
    }

    public WzorzecDecyzjiService getWzorzecDecyzjiService() {
        return wzorzecDecyzjiService;
    }

    public void setWzorzecDecyzjiService(WzorzecDecyzjiService wzorzecDecyzjiService) {
        this.wzorzecDecyzjiService = wzorzecDecyzjiService;
    }

    public KlientRodzinaService getKlientRodzinaService() {
        return klientRodzinaService;
    }

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public WywiadService getWywiadService() {
        return wywiadService;
    }

    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    /**
     * Only a kind code of "1" gets the per-type routing. Any other kind, including "9", goes to
     * "zasilekInny". The session must hold "DANE_OPS" or the du lookup throws
     * NullPointerException. In the "1" branch the type must not be null, because every comparison
     * calls typ.equals.
     */
    public ActionForward analizujTypWniosku(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = podpowiedzForm.getWniosek();
        // The type and kind are read before the null checks below, so a form without a Wniosek
        // fails here and never reaches the wniosek != null test.
        String typ = wniosek.getTypWniosku();
        String rodzaj = wniosek.getKodRodzajuWniosku();

        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        // The decision number is seeded from the user settings before any routing. Because of
        // that, every forward, including the early returns, sees it already set.
        podpowiedzForm.getDecyzja().setUrzNr(du.getAutonumDecyzjaNumer());

        // A flag value of exactly 1 replaces the single auto number with the "$multiAuto" marker.
        // A null flag or any other value keeps the number set above.
        if (du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1) {
            podpowiedzForm.getDecyzja().setUrzNr("$multiAuto");
        }

        // The decision date defaults to today, and the celowka kind is cleared so that no value
        // carries over from an earlier use of the form.
        podpowiedzForm.setDataPodjeciaF(DateUtils.getActualDate());
        podpowiedzForm.setKodRodzajuCelowki("");

        // A request with no kind code cannot be routed and goes back to the decision list. This
        // check must stay before the trim() below, which would throw on null.
        if (rodzaj == null) {
            return mapping.findForward("listaDecyzjiAction");
        }

        // A request whose status code is "10" also goes back to the list without opening any
        // preparation screen.
        if (wniosek != null && "10".equals(wniosek.getKodStatusu())) {
            return mapping.findForward("listaDecyzjiAction");
        }

        // The kind code is trimmed for this test but not for the "9" test below. A padded "9"
        // still ends at "zasilekInny" through the final else.
        if (wniosek.getKodRodzajuWniosku().trim().equals("1")) {
            // The KODZIK_* request attributes tell the shared preparation screen which benefit is
            // requested, which "w sprawie" code applies and which option list to show. Types "02"
            // and "10" share one forward and differ only in these values.
            if (typ.equals("02")) {
                request.setAttribute("KODZIK_WNIOSKOWANY", "UBRANIE");
                request.setAttribute("KODZIK_W_SPRAWIE", "04");
                request.setAttribute("KODZIK_LISTA_ZASILL", ZasilkiUtils.listaRzeczowe);
                return mapping.findForward("prepareZasilekJednorazowy");
            }
            if (typ.equals("20")) {
                request.setAttribute("KODZIK_W_SPRAWIE", "20");
                request.setAttribute("KODZIK_WNIOSKOWANY", "WYNAGR_OPIEKUN");
                request.setAttribute("KODZIK_LISTA_ZASILL", ZasilkiUtils.listaWynagrodzOpiekun);
                return mapping.findForward("prepareWynagrodzenieOpiekun");
            }
            // This repeats the "02" test above, so it is never reached. Changes to the "02"
            // routing belong in the first block.
            if (typ.equals("02")) {
                request.setAttribute("KODZIK_WNIOSKOWANY", "UBRANIE");
                request.setAttribute("KODZIK_W_SPRAWIE", "04");
                request.setAttribute("KODZIK_LISTA_ZASILL", ZasilkiUtils.listaRzeczowe);
                return mapping.findForward("prepareZasilekJednorazowy");
            }
            if (typ.equals("10")) {
                request.setAttribute("KODZIK_WNIOSKOWANY", "USAM_CEL");
                request.setAttribute("KODZIK_W_SPRAWIE", "011");
                request.setAttribute("KODZIK_LISTA_ZASILL", ZasilkiUtils.listaUsamodzieln);
                return mapping.findForward("prepareZasilekJednorazowy");
            }
            if (typ.equals("09")) {
                return mapping.findForward("prepareZasilekStaly");
            }
            if (typ.equals("08")) {
                return mapping.findForward("prepareZasilekCelowy");
            }

            if (typ.equals("03")) {
                return mapping.findForward("preparePosilek");
            }
            // Types "04" and "05" share the uslugi screen. "05" is additionally marked with a
            // WNIOSEK_BYL_O_SPECJALISTYCZE attribute, which the screen only checks for presence.
            if (typ.equals("04")
                    || typ.equals("05")) {

                if (typ.equals("05")) {
                    request.setAttribute("WNIOSEK_BYL_O_SPECJALISTYCZE", new Object());
                }

                String idGrupy = podpowiedzForm.getIdGrupy();

                // keep the group id only when it is a valid number
                try {
                    // The parsed value is thrown away; the parse only validates the id. A null or
                    // non-numeric id, for example "abc", clears the group, while "12" is kept as
                    // is.
                    new Integer(idGrupy);
                    podpowiedzForm.setIdGrupy(idGrupy);
                } catch (NumberFormatException e) {
                    podpowiedzForm.setIdGrupy(null);
                }

                // The full group list is always supplied so the screen can offer a choice even
                // after the group id was cleared.
                request.setAttribute("grupy", grupaSlowService.findAll());

                return mapping.findForward("prepareUslugi");
            }

            if (typ.equals("11")) {
                return mapping.findForward("preparePogrzeb");
            }
            if (typ.equals("01")
                    || typ.equals("17")
                    || typ.equals("18")
                    || typ.equals("19")) {
                return mapping.findForward("preparePobyty");
            }
            if (typ.equals("14")) {
                // Only the request parameter value "1" selects the referral variant. A missing or
                // different value falls back to the ordinary pobyty screen.
                String rodzajDecyzjiDPS = request.getParameter("rodzajDecyzjiDPS");
                if (rodzajDecyzjiDPS != null && rodzajDecyzjiDPS.equals("1")) {
                    return mapping.findForward("preparePobytyDecyzjaSkierowujaca");
                } else {
                    return mapping.findForward("preparePobyty");
                }
            }
            // Type "06" has no preparation screen here. A warning is stored in the session under
            // LISTA_UWAG_DO_DECYZJI and the user is sent to "nieGotowe". Because it lives in the
            // session, the list outlasts this request.
            if (typ.equals("06")) {

                List listaUwag = new ArrayList();
                UwagaBean uwagaBean = null;
                uwagaBean = new UwagaBean();
                uwagaBean.setTyp(UwagaBean.OSTRZEZENIE);

                uwagaBean.setOpis("Decyzję zwalniającą z odpłatności za świadczenia rejstrujemy w zakładce należności: Dodaj decyzję Rodzaj : zwalniająca.");

                listaUwag.add(uwagaBean);
                request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

                return mapping.findForward("nieGotowe");

            }
            if (typ.equals("13")) {
                return mapping.findForward("prepareSkladki");
            }
            if (typ.equals("07")) {
                return mapping.findForward("prepareZasilekOkresowy");
            }
            if (typ.equals("15")) {
                String idDecyzji = podpowiedzForm.getIdDecyzjiPobyt();

                // Type "15" needs the id of the existing stay decision. A null or empty value ends
                // the request with an exception instead of a forward.
                if (idDecyzji == null || idDecyzji.length() == 0) {
                    throw new Exception("idDecyzji za pobyt niemoze byc puste");
                }
                return mapping.findForward("preparePobytyZwolnienie");
            }

            // Types "p01" and "z01" compare the family of the person named on the request with the
            // family of the client in the session's "klientPasek". Each object is refreshed before
            // the comparison so that the family ids are current. A missing session client, person,
            // family or foster-family record throws NullPointerException.
            if (typ.equals("p01")) {
                Osoba nieKlient = wniosek.getOsobaByIdOsoby();
                klientService.refresh(nieKlient);
                Rodzina r = nieKlient.getRodzina();
                rodzinaService.refresh(r);
                Osoba klient = (Osoba) request.getSession().getAttribute("klientPasek");
                Osoba klientPrzezId = klientService.findById(klient.getIdOsoby());

                Rodzina rklient = klientPrzezId.getRodzina();
                rodzinaService.refresh(rklient);

                // The value is true when the two families differ, but it is published under the
                // name "czyTaSamaRodzina". Screens reading that attribute get the "different
                // family" meaning.
                boolean czyWniosekZInnejRodziny = !r.getIdRodziny().equals(rklient.getIdRodziny());
                boolean czyDodatekPokazywac;

                // String.valueOf turns a null family code into "null", so the
                // contains test does not throw. The extra item is hidden whenever the code
                // contains "110" anywhere.
                czyDodatekPokazywac = !String.valueOf(r.getRodzinaZastepcza().getKodRodzRodziny()).contains("110");

                request.setAttribute("czyPokazywac", czyDodatekPokazywac);
                request.setAttribute("czyTaSamaRodzina", czyWniosekZInnejRodziny);
                // A request from a different family is routed to the payment screen. The same
                // family gets the maintenance screen, whose "p" and "z" variants differ only in
                // the forward name.
                if (czyWniosekZInnejRodziny) {
                    return mapping.findForward("prepareOdplatnoscUtrzymanieDzRz");
                } else {
                    return mapping.findForward("prepareUtrzymanieDzRzPIECZA");
                }
            }
            if (typ.equals("z01")) {
                Osoba nieKlient = wniosek.getOsobaByIdOsoby();
                klientService.refresh(nieKlient);
                Rodzina r = nieKlient.getRodzina();
                rodzinaService.refresh(r);
                Osoba klient = (Osoba) request.getSession().getAttribute("klientPasek");

                Osoba klientPrzezId = klientService.findById(klient.getIdOsoby());

                Rodzina rklient = klientPrzezId.getRodzina();
                rodzinaService.refresh(rklient);

                boolean czyWniosekZInnejRodziny = !r.getIdRodziny().equals(rklient.getIdRodziny());
                boolean czyDodatekPokazywac;

                czyDodatekPokazywac = !String.valueOf(r.getRodzinaZastepcza().getKodRodzRodziny()).contains("110");

                request.setAttribute("czyPokazywac", czyDodatekPokazywac);
                request.setAttribute("czyTaSamaRodzina", czyWniosekZInnejRodziny);
                if (czyWniosekZInnejRodziny) {
                    return mapping.findForward("prepareOdplatnoscUtrzymanieDzRz");
                } else {
                    return mapping.findForward("prepareUtrzymanieDzRz");
                }
            }
            if (typ.equals("z02") || typ.equals("p02")) {
                return mapping.findForward("prepareJednorazoweRz");
            }
            if (typ.equals("p10")) {
                return mapping.findForward("prepareWypoczynekPiecza");
            }
            if (typ.equals("p11")) {
                return mapping.findForward("prepareMieszkanieRemontPiecza");
            }
            if (typ.equals("z03")) {
                return mapping.findForward("prepareLosoweRz");
            }
            if (typ.equals("p03")) {
                return mapping.findForward("prepareLosowePiecza");
            }
            if (typ.equals("z08")) {
                return mapping.findForward("prepareRepatriantRz");
            }
            if (typ.equals("z07")) {
                return mapping.findForward("prepareUsamodzielnienieDzRz");
            }
            if (typ.equals("p07")) {
                return mapping.findForward("prepareUsamodzielnienieDzPiecza");
            }
            if (typ.equals("z06")) {
                return mapping.findForward("prepareUchodzcaRZ");
            }
            if (typ.equals("z09")) {
                return mapping.findForward("prepareCudzoziemiec");
            }
            // These two pairs of types share one forward with the two pairs above it.
            if (typ.equals("z05") || typ.equals("p05")) {
                return mapping.findForward("preparePobytyPOW");
            }
            if (typ.equals("z04") || typ.equals("p04")) {
                return mapping.findForward("preparePobytyPOW");
            }


            // A type not matched above, including null-safe unknown codes, ends at "nieGotowe"
            // without any warning list being set.
            return mapping.findForward("nieGotowe");

        } 
        else if(wniosek.getKodRodzajuWniosku().equals("9")){
        	return mapping.findForward("zasilekInny");
        }
        else{
        	return mapping.findForward("zasilekInny");
        }
    }

	public ActionForward prepareUslugi(ActionMapping mapping,	ActionForm form,	HttpServletRequest request,HttpServletResponse response)throws Exception	{									
	
		PodpowiedzForm podpowiedzForm=(PodpowiedzForm)form;			
		List listaUwag=new ArrayList();
		UwagaBean uwagaBean=null;
		
		int ileCzlonkow=0;
		double dochodyRodzinyZWywiadu=0;
		double dochodyOsobyZWywiadu=0;
		double kryteriumDochodowe=0;
		double kwotaZasilku=0;
		boolean osobaSpelnia=true;
		WywiadOsoba wo=null;
		WywiadOsobaDochod wod=null;
		WywiadOsobaSchorzenie wos=null;
		Wywiad wywiad=null;			
		List wszystkieOsobRodziny=null;		
		
		Wniosek wniosek=wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		// An interview is loaded only for an id above zero; otherwise the income sums stay at 0
		// and no illness is set.
		if(podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu().intValue()>0)//nie nowy i mamy juz wywiad
			wywiad=wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		Osoba klient=klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());		
		Rodzina rodzina=rodzinaService.findByKlient(klient);		
		if(rodzina!=null)		
			wszystkieOsobRodziny=klientRodzinaService.findCzlonkowie(rodzina);		
		//wyliczam ile osob w rodzinie(liczac podopiecznego)
		ileCzlonkow=findIloscCzlonkowRodziny(rodzina,wniosek);
		ZasilekBean z=null;
		// The per-person income threshold depends on both the family size and the application
		// date.
		kryteriumDochodowe=ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow,DateUtils.getDataString((wniosek.getData())));		
		if(wywiad!=null && wywiad.getWywiadyOsoby()!=null && wywiad.getWywiadyOsoby().size()>0){
			Set s=wywiad.getWywiadyOsoby();
			for (Iterator it=s.iterator(); it.hasNext();){
				wo=(WywiadOsoba)it.next();
				Set s2=wo.getWywiadyOsobyDochody();
				if(s2!=null && s2.size()>0){
					for (Iterator it2=s2.iterator(); it2.hasNext();){
						wod=(WywiadOsobaDochod)it2.next();
						// An income counts only when it has an amount and its "nieBrac" flag is
						// null or 0. Such incomes of every interviewed person go into the family
						// total.
						if(wod.getKwotaDochodu()!=null && (wod.getNieBrac()==null || wod.getNieBrac().intValue()==0)){
							dochodyRodzinyZWywiadu+=wod.getKwotaDochodu().doubleValue();
							// For the client, the amount from the last qualifying income visited
							// is kept, and it replaces earlier ones rather than adding to them.
							if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())){
								dochodyOsobyZWywiadu=wod.getKwotaDochodu().doubleValue();	
							}									
						}						
					}																							
				}
				s2=wo.getWywiadyOsobySchorzenia();
				if(s2!=null && s2.size()>0){
					for (Iterator it2=s2.iterator(); it2.hasNext();){
						wos=(WywiadOsobaSchorzenie)it2.next();
						// Only the client's own illnesses reach the form. With several, the last
						// one the set's iterator returns is the one left on the form.
						if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())){
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);												;									
						}
					}
				}
			}
		}		
		List listaWnioskowanych=new ArrayList(); 
		
		
		// Reading "logged" and "DANE_OPS" from the session needs a logged-in worker; otherwise
		// these calls fail with a NullPointerException.
		DaneUzytkownika du=daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		List szablonyDecyzji=null;
		
		Pracownik p=(Pracownik)request.getSession().getAttribute("logged");
		Grupa g=(Grupa)request.getSession().getAttribute("grupa");
		boolean opsCzyPcpr=false;
		// Parameter "76" equal to "1" makes both the print templates and the decision patterns
		// below filter by the group's "zastepcza" value, which is 0 when there is no group or no
		// value.
		if(du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"))
			opsCzyPcpr=true;
		if(opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza=g.getZastepcza().shortValue();
			// Parameter "44" equal to "2" limits the print templates to non-archival ones.
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji=szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji=szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji=szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji=szablonWydrukuService.findAll();

		
		//sprawdza czy uzytkownik pracuje na OPS/PCPR i wedlug tego pobiera wzory decyzji		
		List wzoryDecyzji=null;

		if(opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza=g.getZastepcza().shortValue();
			wzoryDecyzji=wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji=wzorzecDecyzjiService.findNieArchiwalne();			
		
		//sprawdzam czy sa uwagi typu BLAD
		for(int i=0;i<listaUwag.size();i++){
			if(((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)){
				osobaSpelnia=false;	
			}
		}		
		// The decision kind is granting unless some note in the list has type BLAD, in which case
		// it is refusing.
		if(osobaSpelnia)//czyli nie bylo bledow (w przeciwnym wypadku decyzja juz odmowna)
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		else
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
	
		
		Map datyPoczatkuMap= new HashMap();
		Map datyKoncaMap=new HashMap();
		z=ZasilkiUtils.getZasilekByKod("USLUGI_NADTYP");
		z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku));
		// The service period starts on the first day of the month of the application date and has
		// no end date.
		z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		// Key "0" matches the temp index "0" set on the benefit bean below, so the start date
		// belongs to the service entry.
		datyPoczatkuMap.put("0",DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));//przy zasilku 0 jest usluga
		podpowiedzForm.setDatyPoczatkuMap(datyPoczatkuMap);
		podpowiedzForm.setDatyKoncaMap(datyKoncaMap);
		z.setTempDataDo("");	
	    z.setTemp("0");
	    
	    podpowiedzForm.setKodZasilku("");
	    podpowiedzForm.setLabelUslug("");
	    
	    listaWnioskowanych.add(z);
		 podpowiedzForm.getDecyzja().setWsprawie("07");
		// This default fee percentage uses the total family income; the specialised branch below
		// may replace it.
		podpowiedzForm.setOdpladnosc(""+ParametrySystemoweUtils.getProcentOdplatnosci(dochodyRodzinyZWywiadu,ileCzlonkow));				


		//******************* wersja specjalistyczna **********************************
		if(request.getAttribute("WNIOSEK_BYL_O_SPECJALISTYCZE")!=null){
			Connection con=null;
			try{
				con=dataSource.getConnection();
				// The per-person income passed here is the family income divided by the member
				// count and rounded half up, e.g. 2500.00 over 3 members gives 833.33; the boolean
				// flags a single-person household.
				podpowiedzForm.setOdpladnosc(""+ParametrySystemoweUtils.getProcentOdplatnosci(NumberUtils.roundHalfUp((dochodyRodzinyZWywiadu/ileCzlonkow)),(ileCzlonkow<=1),con)+"");			
			}catch (Exception excc){
				log.error(excc);
			}
			finally{
				// The connection is taken from the data source only for this one lookup and is
				// closed here whether or not the lookup succeeded.
				if(con!=null){
					try{
						if(!con.isClosed())
							con.close();
					}
					catch(Exception f){
						log.error(f);
					}
				}
			}			
		}
		//******************* koniec wersji specjalistycznej **********************************
		
		
	
	    DaneUzytkownika daneOps=(DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
	    
	    if(daneOps.getCenaUslugiWDniPowszednie()!=null)
	    	podpowiedzForm.setLiczbaPowszednie(new Double(daneOps.getCenaUslugiWDniPowszednie().doubleValue()));
	    if(daneOps.getCenaUslugiWDniSwiateczne()!=null)
	    	podpowiedzForm.setLiczbaSwiateczne(new Double(daneOps.getCenaUslugiWDniSwiateczne().doubleValue()));
	    
		List podmiotyGosp=podmiotGospService.findAll();
		request.getSession().setAttribute("podmioty",podmiotyGosp);
		
		Slownik slownik=slownikService.findByNazwaSlownika("ZAKRES USLUG");
		// The map is built twice from the same words, once for the form and once for the session
		// attribute the view reads.
		List<Slowo> slowa = new ArrayList<Slowo>(slownik.getSlowaKolejnoscWkladania());
		podpowiedzForm.setZakresUslug(MapUtils.getMapaFromListaSlow(slowa));
		
		
		
		Map zakresUslug=MapUtils.getMapaFromListaSlow(slowa);
		
		request.getSession().setAttribute("ZAKRESUSLUG_MAPA",zakresUslug);
		
		// These session attributes, together with the forward name, are what the "formatkaUlsugi"
		// page reads.
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);				
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_ZASILKOW",ZasilkiUtils.listaUslugi);		
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		// The days of the week the form offers and the save reads back, as the change of a
		// decision keeps them.
		request.getSession().setAttribute("DNITYGODNIALIST", Miesiace.dniTygodniaList);
		podpowiedzForm.setForwardd("formatkaUlsugi");
		return mapping.findForward("formatkaUlsugi");	
	}

	/*
	 * Ilosc osob w rodzinie pobieram z zalacznika do wniosku, jesli nie istnieje to oblicza
	 */
	private int findIloscCzlonkowRodziny(Rodzina rodzina, Wniosek wniosek)
	{
		// Returns the family size used for the income criterion and the fee percentage. A count
		// stated on the application's attachments takes precedence over counting the family
		// records.
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
		if(zalaczniki != null)
		{
			Iterator iterZalaczniki = zalaczniki.iterator();
			while (iterZalaczniki.hasNext())
			{
				ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) iterZalaczniki.next();
				// The first attachment with code "IL_OS_RODZINA" decides the count, and the family
				// members are then not counted at all.
				if(zdw.getKod().equals("IL_OS_RODZINA"))
				{
					System.out.println("Ilo\u015b\u0107 os\u00f3b w rodzinie ( z wniosku ) = " + zdw.getWartoscInteger().intValue());
					return zdw.getWartoscInteger().intValue();
				}
			}
		}
		int ileCzlonkow=0;
		if(rodzina!=null){
			List wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
			Osoba tmpOsoba = null;
			for (int i = 0; i < wszystkieOsobRodziny.size(); i++)
			{
				tmpOsoba = (Osoba) wszystkieOsobRodziny.get(i);
				// A person counts only if they are the client or a member in this family, their
				// role code is not "9", they have no date of death and they are not blocked (null
				// or 0).
				if (((tmpOsoba.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYKLIENT.intValue()) || (tmpOsoba
						.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYCZLONEK.intValue()))
					&& (!"9".equals(tmpOsoba.getKodRoliWRodzineOk())) && tmpOsoba.getDataZgonu() == null && (tmpOsoba.getZablokowany()==null ||
							tmpOsoba.getZablokowany().intValue()==0))
					ileCzlonkow++;
			}
		}
		else
			ileCzlonkow=1;
		System.out.println("Ilo\u015b\u0107 os\u00f3b w rodzinie ( z klientRodzinaService ) = " + ileCzlonkow);
		return ileCzlonkow;
	}	

	/**
	 * Builds the suggested permanent-allowance decision: picks a benefit code, checks income
	 * against the per-person criterion, computes the amount, checks work incapacity, and stores
	 * both the allowance and a contribution entry in the form and session. Only the first BLAD
	 * note decides the kind of decision.
	 */
	public ActionForward prepareZasilekStaly(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");

		List listaUwag = new ArrayList();

		UwagaBean uwagaBean = null;

		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		double kwotaZasilku = 0;
		double minKwotaZasilku = 30;
		boolean osobaSpelnia = false;
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;

		List wszystkieOsobRodziny = null;

		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		Wywiad wywiad = null;
		if (podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu() > 0) {
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null) {
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		}

		// The interview's own person count wins only when it is positive; otherwise the count
		// comes from the family and the application.
		if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob() > 0) {
			ileCzlonkow = wywiad.getLiczbaOsob();
		} else {
			ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		}

		ZasilekBean z = null;
		// Fewer than 2 members (including 0 when no count is found) selects STALY_01; otherwise
		// STALY_02.
		if (ileCzlonkow < 2) {
			z = ZasilkiUtils.getZasilekByKod("STALY_01");
		} else {
			z = ZasilkiUtils.getZasilekByKod("STALY_02");
		}
		kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getDataString(wniosek.getData()));

		Wywiad wywiadTmp = null;
		if (wywiad != null) {
			wywiadTmp = wywiad;
			// Follows getWywiad() to the end of the chain. Illnesses are read from that last
			// interview, while incomes come from the selected one.
			while (wywiadTmp.getWywiad() != null) {
				wywiadTmp = wywiadTmp.getWywiad();
			}
			if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
				Set set = wywiad.getWywiadyOsoby();
				for (Iterator it = set.iterator(); it.hasNext(); ) {
					wo = (WywiadOsoba) it.next();
					Set setZ = wo.getWywiadyOsobyDochody();
					if (setZ != null && setZ.size() > 0) {
						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
							wod = (WywiadOsobaDochod) itZ.next();
							// Entries with no amount, or with nieBrac set to anything other than 0
							// or null, are left out of both sums.
							if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac() == 0)) {
								dochodyRodzinyZWywiadu = dochodyRodzinyZWywiadu + wod.getKwotaDochodu().doubleValue();
								if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
									// This is assigned, not added, so only the client's last
									// counted income entry is kept.
									dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
								}
							}
						}
					}
				}
			}
			// Schorzenia
			if (wywiadTmp.getWywiadyOsoby() != null && wywiadTmp.getWywiadyOsoby().size() > 0) {
				Set set = wywiadTmp.getWywiadyOsoby();
				for (Iterator it = set.iterator(); it.hasNext(); ) {
					wo = (WywiadOsoba) it.next();
					Set setZ = wo.getWywiadyOsobySchorzenia();
					if (wo.getOsoba().getIdOsoby().intValue() == klient.getIdOsoby().intValue() && setZ != null && setZ.size() > 0) {
						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
							wos = (WywiadOsobaSchorzenie) itZ.next();
							// Each matching illness overwrites the previous one, so the form and
							// wos end up with the last one the set iterator yields.
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);
						}
					}
				}
			}
		}

		try {
			if (wos != null && wos.getDataOrzeczeniaOd() != null) {
				uwagaBean = new UwagaBean();
				uwagaBean.setTyp(UwagaBean.INFORMACJA);
				uwagaBean.setOpis("Osoba ma orzeczenie o niepe\u0142nosprawno\u015bci od dnia " + DateUtils.getDataString(wos.getDataOrzeczeniaOd()));
				listaUwag.add(uwagaBean);
			}
		} catch (Exception e) {
		}
		log.debug("dochody rodziny z wywiadu: " + dochodyRodzinyZWywiadu);
		// Sprawdzenie kryterium dochodowego.
		// W przypadku jednoosobowej rodziny musi byc ponizej,
		if (ileCzlonkow < 2 && dochodyOsobyZWywiadu > kryteriumDochodowe) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Doch\u00f3d tej osoby (osoba samotnie gospodaruj\u0105ca) : " +
					NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) + " " +
					"przekracza kryterium dochodowe : " + NumberUtils.getProperPolishDouble(kryteriumDochodowe) + " ");
			listaUwag.add(uwagaBean);
		}
		// a w innym przypadku moze byc nizsze lub rowne
		else if (ileCzlonkow >= 2 && (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu / ileCzlonkow) > kryteriumDochodowe)) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Doch\u00f3d tej rodziny wynosi: " + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) +
					" w przeliczeniu na osob" + "\u0119" + " : " + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu / ileCzlonkow)) +
					" co przekracza kryterium dochodowe: " + NumberUtils.getProperPolishDouble(kryteriumDochodowe));
			listaUwag.add(uwagaBean);
		} else {
			// Amount equals the criterion minus the rounded per-person income. Example: criterion
			// 600, family income 900 for 2 people gives 450 per person, so the amount is 150. For
			// one person the total income is divided by 1, so the same formula applies.
			kwotaZasilku = NumberUtils.roundHalfUp(kryteriumDochodowe - NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu / ileCzlonkow));
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.INFORMACJA);
			uwagaBean.setOpis("R\u00f3\u017cnica mi\u0119dzy kryterium a dochodem wynosi " + NumberUtils.getProperPolishDouble(kwotaZasilku) + ".");
			listaUwag.add(uwagaBean);
			// Jesli kwota zasilku sklonila sie ku 0 to zmieniamy ja na
			// minKwotaZasilku
			if (kwotaZasilku < minKwotaZasilku) {
				kwotaZasilku = minKwotaZasilku;
				uwagaBean = new UwagaBean();
				uwagaBean.setTyp(UwagaBean.INFORMACJA);
				uwagaBean.setOpis("Zmieniam kwot\u0119 zasi\u0142ku na minimaln\u0105 (" + NumberUtils.getProperPolishDouble(minKwotaZasilku) + ").");
				listaUwag.add(uwagaBean);
			}

		}

		if (klient.getDataUr() != null && wniosek != null) {
			Date dataUrodzenia = klient.getDataUr();
			Date dataWniosku = wniosek.getData();
			Calendar tmpCal = Calendar.getInstance();
			tmpCal.setTime(dataUrodzenia);
			// wiek liczony w dniach: ok. 60 lat dla plci 2, ok. 65 lat dla pozostalych
			if (klient.getPlec().equals(2)) {
				tmpCal.add(Calendar.DAY_OF_YEAR, 21915);
				dataUrodzenia = tmpCal.getTime();
				if (dataUrodzenia.compareTo(new Date()) <= 0) {
					osobaSpelnia = true;
				}
			} else {
				tmpCal.add(Calendar.DAY_OF_YEAR, 23741);
				dataUrodzenia = tmpCal.getTime();
				if (dataUrodzenia.compareTo(new Date()) <= 0) {
					osobaSpelnia = true;
				}
			}
		}

		List listaWnioskowanychStalych = new ArrayList();
		List listaWnioskowanychStalychKopia = new ArrayList();
		List listaWnioskowanychSkladek = new ArrayList();
		List listaWnioskowanychSkladekKopia = new ArrayList();

		Map datyPoczatkuMap = new HashMap();
		Map datyKoncaMap = new HashMap();

		Map kwotyMap = new HashMap();
		Map kwoty2Map = new HashMap();

		// Any certificate start date makes the person qualify regardless of age. This relies on
		// getWywiadOsobaSchorzenie() being non-null even when no illness was found.
		if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
			osobaSpelnia = true;
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo() != null) {
				// czy data do orzeczenia jest w przyszlosci w stosunku do
				// pierwszego dnia miesiaca, w ktorym zlozono wniosek
				if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()))) {
					z.setTempDataDo(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()));
					datyKoncaMap.put("0", z.getTempDataDo());
				}
			}
		}

		if (!osobaSpelnia) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Osoba nie jest osob\u0105 niezdoln\u0105 do pracy z powodu wieku lub niepe\u0142nosprawno\u015bci.");
			listaUwag.add(uwagaBean);
		}
		// Both branches round the same way, so the setting has no effect on the result.
		if (daneUzytkownika.getCzyZaokraglDofinOkres() != null && daneUzytkownika.getCzyZaokraglDofinOkres() == 1) {
			kwotaZasilku = NumberUtils.roundHalfUp(kwotaZasilku);
		} else {
			kwotaZasilku = NumberUtils.roundHalfUp(kwotaZasilku);
		}

		// Caps the amount at the maximum for the application date. This happens after the minimum
		// of 30 is applied, and also for refusals.
		if (kwotaZasilku > ParametrySystemoweUtils.getMaksymalnaKwotaZasilku(wniosek.getData())) {
			kwotaZasilku = ParametrySystemoweUtils.getMaksymalnaKwotaZasilku(wniosek.getData());
		}

		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().
				getAttribute("logged")).getFilia());

		List szablonyDecyzji = null;
		// sprawdzamy uprawnienia
		Pracownik p = (Pracownik) request.getSession().
				getAttribute("logged");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// Parameter 76 equal to "1" filters templates and patterns by the group's foster-care
		// flag. Parameter 44 equal to "2" leaves out archival templates.
		boolean opsCzyPcpr = ((du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1")));

		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = (int) (g.getZastepcza().shortValue());
			}
			if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			} else {
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
		} else {
			if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			} else {
				szablonyDecyzji = szablonWydrukuService.findAll();
			}
		}

		List wzoryDecyzji = null;
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = (int) (g.getZastepcza().shortValue());
			}
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		} else {
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		}

		// Any BLAD note, including the work-incapacity one, turns the decision into a refusal even
		// if osobaSpelnia was set earlier.
		for (int i = 0; i < listaUwag.size(); i++) {
			if (((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
				osobaSpelnia = false;
				break;
			}
		}
		if (osobaSpelnia) {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		} else {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}

		// The amount is split by getPodzialStalych() as a percentage. Example: amount 400 with a
		// split of 25 gives 300 here and 100 in tempKwota2.
		z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (100 - du.getPodzialStalych().doubleValue()) / 100));

		kwotyMap.put("0", z.getTempKwota());

		z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (du.getPodzialStalych().doubleValue()) / 100));

		kwoty2Map.put("0", z.getTempKwota2());

		session.setAttribute("nazwaStalego", z.getOpisDoBox());
		// The start date defaults to the first day of the application month. Below it is moved to
		// the certificate start date when that date is later.
		z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		datyPoczatkuMap.put("0", z.getTempDataOd());
		z.setTemp("0");
		podpowiedzForm.setKodZasilku(z.getKod());

		// Failures while parsing or comparing dates are silently ignored, and the default start
		// date is kept.
		try {
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
				if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
					if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()))) {
						z.setTempDataOd(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()));
						datyPoczatkuMap.put("0", z.getTempDataOd());
					}
				}
			}
		} catch (Exception e) {
		}

		listaWnioskowanychStalych.add(z);
		listaWnioskowanychStalychKopia.add(z);

		// skladka - dodawana domyslnie
		z = ZasilkiUtils.getZasilekByKod("NADTYP_SK");
		session.setAttribute("nazwaSkladki", z.getOpisDoBox());
		z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		datyPoczatkuMap.put("1", z.getTempDataOd());
		try {
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
				if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
					if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()))) {
						z.setTempDataOd(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()));
						datyPoczatkuMap.put("1", z.getTempDataOd());
					}
				}
			}
		} catch (Exception e) {
		}

		z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (100 - du.getPodzialStalych().doubleValue()) / 100));
		z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (du.getPodzialStalych().doubleValue()) / 100));
		kwotyMap.put("1", z.getTempKwota());
		kwoty2Map.put("1", z.getTempKwota2());

		// The health-contribution percent is taken for the contribution's start date, which may be
		// the certificate date rather than the month start.
		z.setTempKwota3(NumberUtils.getProperPolishDoubletoForm(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(z.getTempDataOd())));
		Map kwoty3Map = new HashMap();
		kwoty3Map.put("1", z.getTempKwota3());
		z.setTemp("1");
		// This mirrors the end-date rule for the allowance. osobaSpelnia is set again here, but
		// the decision kind has already been stored.
		if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
			osobaSpelnia = true;
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo() != null) {
				if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()))) {
					z.setTempDataDo(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()));
					datyKoncaMap.put("1", z.getTempDataDo());
				}
			}
		}

		listaWnioskowanychSkladek.add(z);
		listaWnioskowanychSkladekKopia.add(z);

		podpowiedzForm.getDecyzja().setWsprawie("010");
		podpowiedzForm.setDatyKoncaMap(datyKoncaMap);
		podpowiedzForm.setDatyPoczatkuMap(datyPoczatkuMap);
		podpowiedzForm.setKwotyMap(kwotyMap);
		podpowiedzForm.setKwotyMap2(kwoty2Map);
		podpowiedzForm.setKwotyMap3(kwoty3Map);
		// The views read these session keys. Only the original lists are stored; the copies are
		// never used further.
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanychStalych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaZasilkowStalych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH_SKLADEK", listaWnioskowanychSkladek);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		podpowiedzForm.setMutable(false);
		podpowiedzForm.setForwardd("formatkaStaly");
		return mapping.findForward("formatkaStaly");
	}

    /**
     * Prepares the periodic benefit suggestion: works out family income and
     * criteria, builds the remarks list and stores the decision data in the session.
     */
    public ActionForward prepareZasilekOkresowy(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        HttpSession session = request.getSession();
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        List<UwagaBean> listaUwag = new ArrayList<UwagaBean>();
        UwagaBean uwagaBean = null;
        int ileCzlonkow = 0;
        double dochodyRodzinyZWywiadu = 0;
        double dochodyOsobyZWywiadu = 0;
        double kryteriumDochodowe = 0;
        double kwotaZasilku = 0;
        double minKwotaZasilkuOkresowego = 20;
        WywiadOsoba wo = null;
        WywiadOsobaDochod wod = null;
        WywiadOsobaSchorzenie wos = null;
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        List wszystkieOsobRodziny = null;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        Wywiad wywiad = null;
        if (podpowiedzForm.getWywiad() != null && podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0) {
            wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        }
        Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
        Decyzja decyzja = new Decyzja();
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if (rodzina != null) {
            wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
        }
        ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
        ZasilekBean z = null;
        z = ZasilkiUtils.getZasilekByKod("OKRES_NADTYP");
        // The criterion is per person multiplied by the member count. For example, 600 per person
        // for 3 members gives 1800.
        kryteriumDochodowe = (ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getActualDate()) * ileCzlonkow);
        if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
            Set<WywiadOsoba> set = wywiad.getWywiadyOsoby();
            Iterator<WywiadOsoba> it = set.iterator();
            while (it.hasNext()) {
                wo = it.next();
                Set setZ = wo.getWywiadyOsobyDochody();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wod = (WywiadOsobaDochod) itZ.next();
                        // An income row counts only when it has an amount and its nieBrac flag is
                        // null or 0. Rows of every interview person add to the family total.
                        if ((wod.getKwotaDochodu() != null) && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0)) {
                            dochodyRodzinyZWywiadu += wod.getKwotaDochodu().doubleValue();
                            if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                                // This assigns rather than adds, so only the last counted income
                                // row of the client is kept.
                                dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
                            }
                        }
                    }
                }
                setZ = wo.getWywiadyOsobySchorzenia();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wos = (WywiadOsobaSchorzenie) itZ.next();
                        if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                            // Only the client's illness rows reach the form, and with several rows
                            // the last one iterated stays.
                            podpowiedzForm.setWywiadOsobaSchorzenie(wos);
                        }
                    }
                }
            }
        }
        Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
        ZalacznikDoWniosku zalacznikDoWniosku = null;
        // The comparison is strict, so income exactly equal to the criterion still qualifies. An
        // exceeding income adds a BLAD remark, which later turns the decision into a refusal.
        if (dochodyRodzinyZWywiadu > kryteriumDochodowe) {
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            uwagaBean.setOpis("Dochód w tej osoby lub rodziny (" + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) + ") " + "przekracza kryterium (" + NumberUtils.getProperPolishDouble(kryteriumDochodowe) + ")");
            listaUwag.add(uwagaBean);
        } else {
            // Income is rounded before subtracting. For example, 1800 minus 1234.567 (rounded to
            // 1234.57) gives 565.43.
            kwotaZasilku = NumberUtils.roundHalfUp((kryteriumDochodowe - NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)));
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
            uwagaBean.setOpis("Dochód w tej rodzinie wynosi " + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)));
            listaUwag.add(uwagaBean);
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
            uwagaBean.setOpis("Kryterium dla tej rodziny wynosi " + (NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(kryteriumDochodowe))));
            listaUwag.add(uwagaBean);
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
            uwagaBean.setOpis("R\u00f3\u017cnica mi\u0119dzy kryterium a dochodem wynosi " + NumberUtils.getProperPolishDouble(kwotaZasilku) + ".");
            listaUwag.add(uwagaBean);
            // The minimum of 20 applies only inside this branch and is reported as a remark.
            if (kwotaZasilku < minKwotaZasilkuOkresowego) {
                kwotaZasilku = minKwotaZasilkuOkresowego;
                uwagaBean = new UwagaBean();
                uwagaBean.setTyp(UwagaBean.INFORMACJA);
                uwagaBean.setOpis("Zmieniam kwot\u0119 zasi\u0142ku na minimaln\u0105 (" + NumberUtils.getProperPolishDouble(minKwotaZasilkuOkresowego) + ").");
                listaUwag.add(uwagaBean);
            }
        }
        // The base is recomputed regardless of the branch above. It can be negative when income
        // exceeds the criterion and is clamped to 0 further down.
        double podstawaDofinansow = NumberUtils.roundHalfUp((kryteriumDochodowe - NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)));
        double procentDofinansowaniaOkresowek = 0;
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        // The co-funding percentage is first looked up by the application date and the member
        // count from findIloscCzlonkowRodziny.
        if (wniosek != null) {
            procentDofinansowaniaOkresowek = ParametrySystemoweUtils.getProcentDofinansowaniaOkresowek(DateUtils.getDataString(wniosek.getData()), ileCzlonkow);
        }
        // A result of zero or less, including when there is no application, falls back to the
        // current date and the size of the family member list.
        if (!(procentDofinansowaniaOkresowek > 0)) {
            procentDofinansowaniaOkresowek = ParametrySystemoweUtils.getProcentDofinansowaniaOkresowek(DateUtils.getActualDate(), wszystkieOsobRodziny.size());
        }
        if (podstawaDofinansow < 0) {
            podstawaDofinansow = 0;
        }
        // For example, a base of 565.43 at 0.5 gives 282.72. Any result below 20, including a zero
        // base, is raised to 20.
        double kwotaDofinansowania = NumberUtils.roundHalfUp(podstawaDofinansow * procentDofinansowaniaOkresowek);
        if (kwotaDofinansowania < 20.00) {
            kwotaDofinansowania = 20.00;
        }
        // The own benefit is what remains of the base after co-funding, and it never goes below 0.
        kwotaZasilku = (podstawaDofinansow - kwotaDofinansowania);
        if (kwotaZasilku < 0) {
            kwotaZasilku = 0;
        }
        // Unless the user data enables computing own periodic benefits (a non-null, non-zero
        // value), the own amount is always 0.
        if (du.getCzyLiczycOkresowkiWlasne() == null || du.getCzyLiczycOkresowkiWlasne().intValue() == 0) {
            kwotaZasilku = 0;
        }
        // The base is capped so that base plus co-funding stays within 444. For example, with
        // co-funding 282.72 the base is capped at 161.28. This happens after kwotaZasilku was
        // taken from the uncapped base.
        if (podstawaDofinansow > (444 - kwotaDofinansowania)) {
            podstawaDofinansow = (444 - kwotaDofinansowania);
        }
        List listaWnioskowanychStalych = new ArrayList();
        uwagaBean = new UwagaBean();
        uwagaBean.setTyp(UwagaBean.INFORMACJA);
        uwagaBean.setOpis("Procent dofinansowania " + NumberUtils.getProperPolishDouble(procentDofinansowaniaOkresowek) + " .");
        listaUwag.add(uwagaBean);
        // Rounding happens once here, after all clamping, so the form shows a two-decimal amount.
        kwotaZasilku = NumberUtils.roundHalfUp(kwotaZasilku);
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = false;
        // System parameter "76" equal to "1" switches template and pattern lookups to the variants
        // filtered by the group's zastepcza flag. That flag defaults to 0 when there is no group
        // or no flag.
        opsCzyPcpr = ((du.getParametryValue("76") != null && du.getParametryValue("76").equals("1")) ? true : false);
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // Parameter "44" equal to "2" limits the print templates to non-archival ones.
            if ((du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if ((du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }
        List wzoryDecyzji = null;
        // The same parameter "76" also chooses between the decision patterns filtered by the
        // zastepcza flag and only the non-archival patterns.
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }
        boolean osobaSpelnia = true;
        // A single BLAD remark is enough to make the suggested decision a refusal; INFORMACJA
        // remarks never affect it.
        for (int i = 0; i < listaUwag.size(); i++) {
            if (listaUwag.get(i).getTyp().equals(UwagaBean.BLAD)) {
                osobaSpelnia = false;
                break;
            }
        }
        if (osobaSpelnia) {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
        } else {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
        }
        // The benefit amount and the co-funding amount travel to the view as form-formatted
        // strings on the shared OKRES_NADTYP bean.
        z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku));
        z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(kwotaDofinansowania));
        // The benefit starts on the first day of the month of the application date.
        z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        z.setTemp("0");
        podpowiedzForm.setKodZasilku(z.getKod());
        listaWnioskowanychStalych.add(z);
        Map mapaCel = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("CELPRZYZNANEGOZASILKUOKRESOWEGO"));
        List listaWnioskOkres = new ArrayList();
        List lc = new ArrayList();
        int j = 0;
        while (itzal.hasNext()) {
            zalacznikDoWniosku = (ZalacznikDoWniosku) itzal.next();
            // Attachments with code DOK or IL_OS_RODZINA, and those with an empty text value, are
            // left out of the attachment list.
            if (!"DOK".equals(zalacznikDoWniosku.getKod()) && !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()) && zalacznikDoWniosku.getWartoscVarchar2() != null && zalacznikDoWniosku.getWartoscVarchar2().length() > 0) {
                lc.add(zalacznikDoWniosku.getWartoscVarchar2());
            }
            j++;
        }
        System.out.println(lc.size());
        // The attachment list is set on the bean only when at least one value was collected.
        if (lc.size() > 0) {
            z.setListaZalacznikow(lc);
        }
        listaWnioskOkres.add(z);
        // The code "08" is the fixed subject of this decision.
        podpowiedzForm.getDecyzja().setWsprawie("08");
        // These session keys are what the formatkaOkresowy view reads. Renaming any of them
        // requires the same change there.
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskOkres);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("MAPACELI", mapaCel);
        request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaZasilkowOkresowych);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
        podpowiedzForm.setForwardd("formatkaOkresowy");
        return mapping.findForward("formatkaOkresowy");
    }

	/*
	 * Waliduje formularz decyzji, a nastepnie zapisuje decyzje ze swiadczeniami
	 * albo przygotowuje dane do harmonogramu.
	 */
	public ActionForward saveDecSwiOrPrepareHarm(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		podpowiedzForm.setMutable(false);
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		
		Decyzja decyzja = podpowiedzForm.getDecyzja();
		if(podpowiedzForm.getDataWydrukuDecyzji()!=null)
			decyzja.setDataWydrukuDecyzji(DateUtils.getDate(podpowiedzForm.getDataWydrukuDecyzji()));
		List listaZFormatki = (List)session.getAttribute("LISTA_WNIOSKOWANYCH");		
		List listaZFormatkiSkladek = (List)session.getAttribute("LISTA_WNIOSKOWANYCH_SKLADEK");
		if(listaZFormatkiSkladek!=null && listaZFormatkiSkladek.size()>0)
		{
			// Contribution items are appended to the requested list and the session key is
			// removed, so a repeated submit does not add them twice. The requested list itself is
			// changed in the session.
			listaZFormatki.addAll(listaZFormatkiSkladek);
			session.removeAttribute("LISTA_WNIOSKOWANYCH_SKLADEK");
		}
		ActionMessages errors = new ActionMessages();
		if(podpowiedzForm.getDataPodjeciaF()!=null && podpowiedzForm.getDataPodjeciaF().length()>=1)
		{
			if(!DateUtils.isDate(podpowiedzForm.getDataPodjeciaF()))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.data.podjecia.date.error"));
		}
		else
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.data.podjecia.empty"));
		
		if(podpowiedzForm.getDataWydrukuDecyzji()!=null && podpowiedzForm.getDataWydrukuDecyzji().length()>0)
		if(!DateUtils.isDate(podpowiedzForm.getDataWydrukuDecyzji()))
		{
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("harmonogram.error5"));
		}
		// As in PodpowiedzForm.validate, an unset flag counts as "generate": the number is required.
		Short czyGenerowacNumer = ((DaneUzytkownika) session.getAttribute("DANE_OPS")).getCzyGenerowacNumerDecyzji();
		if(czyGenerowacNumer==null || czyGenerowacNumer==1)
		{
			if(podpowiedzForm.getDecyzja().getUrzNr()==null || podpowiedzForm.getDecyzja().getUrzNr().length()<1)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.urzNr.empty"));
		}
		
		Map kwotyMap = podpowiedzForm.getKwotyMap();
		Map kwotyMap2 = podpowiedzForm.getKwotyMap2();
		String kwota = podpowiedzForm.getKwota();
		String kwotaCentralna = podpowiedzForm.getKwotaCentralne();
		String kwotaWlasne = podpowiedzForm.getKwotaWlasne();
		Set tmpSet = kwotyMap.keySet();
		Iterator it = tmpSet.iterator();
		String key = null;
		String value = null;
		while(it.hasNext())
		{
			key = (String)it.next();
			value = (String)kwotyMap.get(key);
			if(value!=null) {
				try {									
					// Comma decimals are replaced with dots in place so that later parsing of
					// these amounts accepts them.
					kwotyMap.put(key, value.replace(",", "."));					
					value = (String)kwotyMap.get(key);
				} catch (ClassCastException e) {
					e.printStackTrace();
					throw new Exception("key:" + key + " table []:" + kwotyMap.get(key), e);	
				}				
			}
			if (value!=null && value.length()>0 && !NumberUtils.isDouble(value))
			{			
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
			}		
		}
		tmpSet = kwotyMap2.keySet();
		it = tmpSet.iterator();
		while(it.hasNext())
		{
			key = (String)it.next();
			value = (String)kwotyMap2.get(key);
			if (value!=null && value.length()>0 && !NumberUtils.isDouble(value))
			{			
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
			}		
		}
		if (kwota!=null && kwota.length()>0 && !NumberUtils.isDouble(kwota))
		{			
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
		}
		if (kwotaCentralna!=null && kwotaCentralna.length()>0 && !NumberUtils.isDouble(kwotaCentralna))
		{			
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
		}
		if (kwotaWlasne!=null && kwotaWlasne.length()>0 && !NumberUtils.isDouble(kwotaWlasne))
		{			
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wrong.number"));
		}
		ZasilekBean zasilek = null;
		//sprawdzam czy daty obowiazywania swiadczen sa prawidlowe
		for(int i=0;i<listaZFormatki.size();i++)
		{
			zasilek = (ZasilekBean)listaZFormatki.get(i);
			
			String tmp = podpowiedzForm.getDatyPoczatkuMap(zasilek.getTemp()+"");
			
			String d1 = null, d2=null;
			if(tmp!=null && tmp.length()>=1){
				if(!DateUtils.isDate(tmp)) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.data.poczatku.swiadczen.date.error"));
				} else {
					d1 = tmp;
				}
			}
			tmp = podpowiedzForm.getDatyKoncaMap(zasilek.getTemp()+"");
			if(tmp!=null && tmp.length()>=1){
				if(!DateUtils.isDate(tmp)) { 
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.data.konca.swiadczen.date.error"));
				} else {
					d2 = tmp;
				}
			}
			if(d1!=null && d2!=null && !DateUtils.isSmollestEqualsDate(d1,d2))
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.dataPoczatku.Konca"));
			}						
			if(ZasilkiUtils.isKwotowy(zasilek))
			{
				tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp()+"");
				if(tmp!=null && tmp.length()>=1)
				{
					if(!FormUtils.isDouble(tmp))
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.kwota.double.error"));
				}
				else
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.kwota.empty.error"));
			}
			//jesli wniosek celowy 5 to kwota musi byc rowna sumie kwot celi
			if(zasilek.getZestaw()==5)
			{
				if(zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0)
				{
					double sumka = 0;
					for(int j=0;j<zasilek.getListaZalacznikow().size();j++)
					{
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+j);
						if(kw!=null && kw.length()>0 && FormUtils.isDouble(tmp))
							sumka +=Double.parseDouble(kw);	
						
					}
					sumka = NumberUtils.round(sumka);
					// tmp here still holds the value read for the current item's amount only if
					// the item is an amount type; otherwise it may hold an end date. Sub-amounts
					// are summed only when tmp itself parses as a number. A sum of 0 skips the
					// comparison. Example: parts 100.10 and 50.05 round to 150.15 and must equal
					// the entered amount exactly.
					if(sumka>0 && sumka!=Double.parseDouble(tmp))
						errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("swiadczenie.celowe.zla.kwota.celi"));
				}
			}
			if(podpowiedzForm.getGodzinDziennie()!=null && podpowiedzForm.getGodzinDziennie().length()>0 &&!FormUtils.isDouble(podpowiedzForm.getGodzinDziennie()))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenie.godzinDziennie.double.error"));
			if(podpowiedzForm.getOdpladnosc()!=null && !FormUtils.isDouble(podpowiedzForm.getOdpladnosc()))
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("swiadczenie.odplatnosc.double.error"));
			if(podpowiedzForm.getOdplatnosc2()!=null && podpowiedzForm.getOdplatnosc2().length()>0 && !FormUtils.isDouble(podpowiedzForm.getOdplatnosc2()))
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("swiadczenie.odplatnosc.double.error"));
		}
					
		Calendar calendarDHD = Calendar.getInstance();
		// The extension date is cleared first. It is set again only when one of the checks below
		// accepts it, so an old value never carries over.
		session.removeAttribute("dodatkowyRokHarmonogramow");
		
		//przedluzenie harmonogramu dla sprawy 06
		try {
			if("06".equals(podpowiedzForm.getDecyzja().getWsprawie())) {
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) {
					calendarDHD.setTime(dataHarmowDo);
					// Calendar months are counted from 0, so 11 is December. A December extension
					// date skips all checks and is accepted.
					int monthDoH=calendarDHD.get(Calendar.MONTH);
					String data1 = podpowiedzForm.getDatyKoncaMap("0");
					String data2 = podpowiedzForm.getDatyKoncaMap("1");
					// An empty second amount makes parseDouble throw. The empty catch below then
					// leaves the extension date unset and adds no error.
					if ( ( ( data1.length() == 0 ) || ( (data2.length() == 0) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0) ) ) && ( !( monthDoH == 11 ) ) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
						if ( ( data1.length() > 0 ) && ( data2.length() > 0 ) && ( !( monthDoH == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							Date data2date = DateUtils.getData(data2);
							if ( ( dataHarmowDo.equals(data1date) ) && ( dataHarmowDo.equals(data2date) ) )
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
							else
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						}
						else
						if ( ( data1.length() > 0 ) && ( data2.length() == 0 ) && ( !( monthDoH == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //np. jesli dane sa niepelne to nie zepsuj
		}
		
		//przedluzenie harmonogramu dla spraw 010 i 06
		try {
			// Case 06 runs this block as well as the one above, so its errors can be added twice.
			if("010".equals(podpowiedzForm.getDecyzja().getWsprawie())||"06".equals(podpowiedzForm.getDecyzja().getWsprawie()))
			{
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) {
					String data1 = podpowiedzForm.getDatyKoncaMap("0");
					String data2 = podpowiedzForm.getDatyKoncaMap("1");					
					if ( ( ( data1.length() == 0 ) || ( (data2.length() == 0) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0) ) ) && ( !( dataHarmowDo.getMonth() == 11 ) ) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
						if ( ( data1.length() > 0 ) && ( data2.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							Date data2date = DateUtils.getData(data2);
							if ( ( dataHarmowDo.equals(data1date) ) && ( dataHarmowDo.equals(data2date) ) )
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
							else
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						}
						else
						if ( ( data1.length() > 0 ) && ( data2.length() == 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //jesli dane sa niepelne to nie zepsuj
		}
				
		//przedluzenie harmonogramu dla posilku
		try {
			if("05".equals(podpowiedzForm.getDecyzja().getWsprawie()))
			{
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) { 
					// For meals the end date is looked up under the first key of the recipients
					// map. The first key depends on how the map orders its keys.
					String data1 = podpowiedzForm.getDatyKoncaMap(podpowiedzForm.getAdresaciPosMap().keySet().toArray()[0].toString());
					if ( ( data1.length() == 0 ) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) )
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
					if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
						Date data1date = DateUtils.getData(data1);
						if ( !dataHarmowDo.equals(data1date) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						else
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);						
					}	
					else
						if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}	
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //jesli dane sa niepelne to nie zepsuj
		}
		
		//przedluzenie harmonogramu dla sprawy 07
		try {
			if("07".equals(podpowiedzForm.getDecyzja().getWsprawie()))			
			{
				Date dataHarmowDo = DateUtils.getData(podpowiedzForm.getDodatkowyRokHarmonogramow());
				if(dataHarmowDo!=null) { 
					String data1 = podpowiedzForm.getDatyKoncaMap("0");
					if ( ( data1.length() == 0 ) && ( Double.parseDouble(podpowiedzForm.getKwotyMapValue("1")) > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
					else
					if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
						Date data1date = DateUtils.getData(data1);
						if ( !dataHarmowDo.equals(data1date) )
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
						else
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);						
					}	
					else
						if ( ( data1.length() > 0 ) && ( !( dataHarmowDo.getMonth() == 11 ) ) ) {
							Date data1date = DateUtils.getData(data1);
							if ( !dataHarmowDo.equals(data1date) )
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
							else
								session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
						}	
						else 
							session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
				}	
			}
		} catch (Exception e) { //jesli dane sa niepelne to nie zepsuj
		}
		
		int rodzajSwiadczenia = 0;
		//1-okresowy, 2-celowy, 3-posilkowy
		try
		{
			if("08".equals(podpowiedzForm.getDecyzja().getWsprawie()))
			{
				System.out.println("okresowka. sprawdzam czy nie ma takiego swiadczenia");
				Osoba osoba = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
				List listaDecyzji = decyzjaService.findByKlientId(""+osoba.getIdOsoby());
				
				String data1 = podpowiedzForm.getDatyPoczatkuMap("0");
				String data2 = podpowiedzForm.getDatyKoncaMap("0");
				
				rodzajSwiadczenia = 1;
				
				for(int i=0;i<listaDecyzji.size();i++)
				{
					Decyzja decSprawdzana = (Decyzja)listaDecyzji.get(i);
					if("08".equals(decSprawdzana.getWsprawie()))
					{
						if(decSprawdzana.getDecyzjaByIdWstrzymywanej() == null)
						{
							Set setSwiadczen = decSprawdzana.getSwiadczeniaByIdDecyzji();
							Iterator ite = setSwiadczen.iterator();
							while(ite.hasNext())
							{
								Object obiekt = ite.next();
								Swiadczenie swiadczenie = (Swiadczenie)obiekt;
								String dataOd = swiadczenie.getDataOd()+"";
								String dataDo = swiadczenie.getDataDo()+"";
								
								if(!DateUtils.isDate(dataDo))
						    		dataDo = DateUtils.getDataKoncaKwartalu(dataOd.substring(0, 3), "4");
							    
							    //ustawiam daty na poczatek/koniec miesiaca, bo tak jest w formularzu
								dataOd = DateUtils.getFirstDayOfMonth(dataOd+"");
								dataDo = DateUtils.getLastDayOfMonth(dataDo+"");
								
								// A previous benefit is skipped only when neither new date falls
								// inside its month-widened range and the new range does not
								// enclose it. Only statuses 3 and 4 exempt an overlap.
								if (!(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data1)) && !(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data2)))
									if (!(DateUtils.isSmollestDate(data1, dataOd)) || !(DateUtils.isSmollestDate(dataDo, data2)))						
										continue;					
								//jezeli swiadczenie nie bylo wczesniej ani cofniete ani zlikwidowana to generuje blad
								if(swiadczenie.getStatus()==null || (!(swiadczenie.getStatus().equals("4")) && !(swiadczenie.getStatus().equals("3"))))
								{
									System.out.println("Okres sie pokrywa. Stare swiadczenie ma daty: " + dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - " + data2);
									errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.okresowkaSiePokrywa", new String[] { decSprawdzana.getUrzNr() } ));
								}	
							}
						}
					}
				}
			}
		}
		catch(Exception e) {e.printStackTrace();}
		
		//sprawdzam czy nie istnieje juz takie celowe w okresie
		try
		{
			if("09".equals(podpowiedzForm.getDecyzja().getWsprawie()) && podpowiedzForm.getDecyzja().getDecyzjaByIdWstrzymywanej()==null)
			{
				System.out.println("celowka. sprawdzam czy nie ma takiego swiadczenia");
				Osoba osoba = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
				List listaDecyzji = decyzjaService.findByKlientId(""+osoba.getIdOsoby());
				
				String data1 = podpowiedzForm.getDatyPoczatkuMap("0");
				String data2 = podpowiedzForm.getDatyKoncaMap("0");
				
				rodzajSwiadczenia = 2;
				
				for(int i=0;i<listaDecyzji.size();i++)
				{
					Decyzja decSprawdzana = (Decyzja)listaDecyzji.get(i);
					if("09".equals(decSprawdzana.getWsprawie()))
					{
						Set setSwiadczen = decSprawdzana.getSwiadczeniaByIdDecyzji();
						Iterator ite = setSwiadczen.iterator();
						while(ite.hasNext())
						{
							Object obiekt = ite.next();
							Swiadczenie swiadczenie = (Swiadczenie)obiekt;
							String dataOd = swiadczenie.getDataOd()+"";
							String dataDo = swiadczenie.getDataDo()+"";
							
							//ustawiam daty na poczatek/koniec miesiaca, bo tak jest w formularzu
							dataOd = DateUtils.getFirstDayOfMonth(dataOd+"");
							dataDo = DateUtils.getLastDayOfMonth(dataDo+"");
							
							if (!(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data1)) && !(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data2)))
								if (!(DateUtils.isSmollestDate(data1, dataOd)) || !(DateUtils.isSmollestDate(dataDo, data2)))						
									continue;	
							//jezeli swiadczenie nie bylo wczesniej ani cofniete ani zlikwidowana to generuje blad
							if(swiadczenie.getStatus()==null || (!(swiadczenie.getStatus().equals("4")) && !(swiadczenie.getStatus().equals("3"))))
							{
								Set<ZalacznikDoWniosku> zdw = podpowiedzForm.getWniosek().getZalacznikiDoWniosku();
								String zdwCelSwiadczenia = null;
								String zdwCelSwiadczeniaInne = null;
								for (ZalacznikDoWniosku zalacznikDoWniosku : zdw) {
									if (zalacznikDoWniosku.getKod().equals("ZCC")) {
										zdwCelSwiadczenia = zalacznikDoWniosku.getWartoscVarchar();
										zdwCelSwiadczeniaInne = zalacznikDoWniosku.getWartoscVarchar2();
										break;
									}
								}
								//sprawdz czy celowki sie pokrywaja
								if (swiadczenie.getKodSwiadczenia() != null
										&& swiadczenie.getKodSwiadczenia().equals("CELOWY_09")) {
									//jesli CELOWY_09 to sprawdz likę
									Set zalacznikiDoSwiadczenia = swiadczenie.getZalacznikiDoSwiadczenia();
									for (Object object : zalacznikiDoSwiadczenia) {
										ZalacznikDoSwiadczenia zalacznikSww = (ZalacznikDoSwiadczenia) object;
										if (zalacznikSww.getKlucz().equals("CELSWIADCZENIALIKE0")
												&& zdwCelSwiadczeniaInne.equals(zalacznikSww.getWartoscVarchar())) {
											System.out.println("Celowki się pokrywaja. Stare swiadczenie ma daty: "
													+ dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - "
													+ data2);
											errors.add(ActionMessages.GLOBAL_MESSAGE,
													new ActionMessage("decyzja.error.celowkaSiePokrywa",
															new String[] { decSprawdzana.getUrzNr() }));
										}
									}
								} else {
									//wybrane inne niż 09
									if (swiadczenie.getKodSwiadczenia() != null
											&& swiadczenie.getKodSwiadczenia().equals(zdwCelSwiadczenia)) {
										System.out.println("Celowki się pokrywaja. Stare swiadczenie ma daty: "
												+ dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - "
												+ data2);
										errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.error.celowkaSiePokrywa", new String[] { decSprawdzana.getUrzNr() } ));
									}
								}
								
							}	
						}
					}
				}
			}
			request.setAttribute("powtCel", "0");
		}
		catch(Exception e) {e.printStackTrace();}
	
		//sprawdzam czy posilek nie koliduje z juz istniejaca decyzja
		try
		{
			if("05".equals(podpowiedzForm.getDecyzja().getWsprawie()) && podpowiedzForm.getDecyzja().getDecyzjaByIdWstrzymywanej()==null)
			{
				System.out.println("posilek. sprawdzam czy nie ma takiego swiadczenia");
				Osoba osoba = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
				List listaDecyzji = decyzjaService.findByKlientId(""+osoba.getIdOsoby());
				
				String data1 = podpowiedzForm.getDatyPoczatkuMap("0");
				String data2 = podpowiedzForm.getDatyKoncaMap("0");
				
				rodzajSwiadczenia = 3;
			
				for(int i=0;i<listaDecyzji.size();i++)
				{
					Decyzja decSprawdzana = (Decyzja)listaDecyzji.get(i);
					if("05".equals(decSprawdzana.getWsprawie()))
					{
						Set setSwiadczen = decSprawdzana.getSwiadczeniaByIdDecyzji();
						Iterator ite = setSwiadczen.iterator();
						while(ite.hasNext())
						{
							Object obiekt = ite.next();
							Swiadczenie swiadczenie = (Swiadczenie)obiekt;
							String dataOd = swiadczenie.getDataOd()+"";
							String dataDo = swiadczenie.getDataDo()+"";
							
							//ustawiam daty na poczatek/koniec miesiaca. bo tak jest w formularzu
							dataOd = DateUtils.getFirstDayOfMonth(dataOd+"");
							dataDo = DateUtils.getLastDayOfMonth(dataDo+"");
							
							if (!(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data1)) && !(DateUtils.dateBetweenOrEqualSafe(dataOd, dataDo,data2)))
								if (!(DateUtils.isSmollestDate(data1, dataOd)) || !(DateUtils.isSmollestDate(dataDo, data2)))						
									continue;	
							//jezeli swiadczenie nie bylo wczesniej cofniete ani zlikwidowane to tylko wypisuje komunikat
							if(swiadczenie.getStatus()==null || (!(swiadczenie.getStatus().equals("4")) && !(swiadczenie.getStatus().equals("3"))))
							{
								// An overlapping meal only logs a message and adds no error.
								podpowiedzForm.getWniosek().getKodRodzajuWniosku();
								System.out.println("Posilki się pokrywaja. Stare swiadczenie ma daty: " + dataOd + " -  " + dataDo + ", a nowe: " + data1 + " - " + data2);
							}
						}
					}
				}
			}
		}
		catch(Exception e) {e.printStackTrace();}
		
		// Errors alone do not stop the save. The method returns to a form only when parameter 79,
		// 89 or 90 is "1" and the matching periodic, purpose or meal check ran. In every other
		// case the errors are saved and processing continues to the save or the schedule.
		if(errors.size()>0)
		{
			saveErrors(request,errors);
			if( ("1".equals(daneUzytkownika.getParametryValue("79")) && rodzajSwiadczenia==1) || 
					("1".equals(daneUzytkownika.getParametryValue("89")) && rodzajSwiadczenia==2) ||								
					("1".equals(daneUzytkownika.getParametryValue("90")) && rodzajSwiadczenia==3) )
			{
				if(podpowiedzForm.getForwardd() != null){
					try{
						if("formatkaOkresowy".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaOkresowy");
						}					
						if("formatkaCelowy".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaCelowy");
						}					
						if("formatkaPosilek".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaPosilek");
						}					
						if("formatkaUlsugi".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaUlsugi");
						}					
						if("formatkaStaly".equals(podpowiedzForm.getForwardd())){
							return mapping.findForward("formatkaStaly");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}				
				return mapping.findForward("prepareValidate");
			}
		}
		
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		
		Wywiad wywiad =  null;
		if(podpowiedzForm.getWywiad()!=null && podpowiedzForm.getWywiad().getIdWywiadu()!=null)	
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		
		SzablonWydruku szablon = null;
		// A template or pattern id of 0 or less means none is selected. A non-numeric value
		// throws.
		if(podpowiedzForm.getSzablonWydrukuF()!=null && Integer.parseInt(podpowiedzForm.getSzablonWydrukuF())>0)
			szablon = szablonWydrukuService.findById(podpowiedzForm.getSzablonWydrukuF());
		
		WzorzecDecyzji wzorzec =  null;
		if(podpowiedzForm.getWzorzecDecyzjiF()!=null && Integer.parseInt(podpowiedzForm.getWzorzecDecyzjiF())>0)
			wzorzec = wzorzecDecyzjiService.findById(podpowiedzForm.getWzorzecDecyzjiF());
		
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		
		DaneUzytkownika du  = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		if(du==null)
		{
			// The user data is rebuilt from the logged employee's branch when the session lost it,
			// but daneUzytkownika above has already been read without a null check.
			du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
			session.setAttribute("DANE_OPS", du);
		}
		
		decyzja.setOsoba(klient);		
	
		if(wniosek!=null)	
			decyzja.setWniosek(wniosek);
		
		if(wywiad!=null)
			decyzja.setWywiad(wywiad);
			
		if(szablon!=null)
			decyzja.setSzablonWydruku(szablon);
			
		if(wzorzec!=null)
			decyzja.setWzorzecDecyzji(wzorzec);
			
		if(pracownik!=null)
			decyzja.setPracownik(pracownik);
		
		decyzja.setDataPodjecia(DateUtils.getData(podpowiedzForm.getDataPodjeciaF()));
		
		int jakiStaly = 0; //0-brak stalego, -1 STALY_01, 1-inny staly
		
		String roz = podpowiedzForm.getDecyzja().getKodRodzaju();
		
		Swiadczenie swiadczenie = null;
		List listaSwiadczen = new ArrayList();
		for(int i=0;i<listaZFormatki.size();i++)
		{
			zasilek = (ZasilekBean)listaZFormatki.get(i);
			swiadczenie = zasilek.getSwiadczenie();
			if (swiadczenie == null) {
				swiadczenie = new Swiadczenie();
			}
			if (swiadczenie.getZalacznikiDoSwiadczenia() == null) {
				swiadczenie.setZalacznikiDoSwiadczenia(new HashSet<>());
			}
			
			ZalacznikDoSwiadczenia zds = null;
			swiadczenie.setKodSwiadczenia(zasilek.getKod());
			
			//USAMODZIELNIENIE
			if (podpowiedzForm.getIdProgramu() != null) {
				IPrUsamodzielniania ipru = usamodzielnienieService.getProgramById(podpowiedzForm.getIdProgramu());
				swiadczenie.setPrUsamodzielniania(ipru);
			}
			
			// The code from the form overrides the item code, except for zestaw 31 and for
			// UTRZ...01 codes.
			if(podpowiedzForm.getKodZasilku()!=null && podpowiedzForm.getKodZasilku().length()>0 && zasilek.getZestaw()!=31 && !zasilek.getKod().matches("UTRZ.*?01"))
				swiadczenie.setKodSwiadczenia(podpowiedzForm.getKodZasilku());
			
			// jakiStaly is set only by a zestaw 1 item and is then read by a later zestaw 30 item.
			// A contribution listed before its permanent benefit keeps its own code.
			if(zasilek.getZestaw()==1) //staly - od rodzaju stalego zalezy, czy skladka bedzie SK_ZDR_01 albo SK_ZDR_02
			{
				if(swiadczenie.getKodSwiadczenia().equals("STALY_01"))
					jakiStaly=-1;
				else
					jakiStaly=1;
			}
			String tmp = podpowiedzForm.getDatyPoczatkuMap(zasilek.getTemp()+"");
			
			if(tmp!=null && tmp.trim().length()>0)
				swiadczenie.setDataOd(DateUtils.getDate(tmp));
		
			tmp = podpowiedzForm.getDatyKoncaMap(zasilek.getTemp()+"");
				
			if(tmp!=null && tmp.trim().length()>0)
				swiadczenie.setDataDo(DateUtils.getDate(tmp));
			
			tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp()+"");
				
			if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
				swiadczenie.setKwota(new BigDecimal(tmp));
			
			tmp = podpowiedzForm.getKwotyMap2Value(zasilek.getTemp()+"");
				
			if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
				swiadczenie.setKwota2(new BigDecimal(tmp));
			
			//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
			if(swiadczenie.getOsoba()==null || swiadczenie.getOsoba().getIdOsoby() == null)				
				swiadczenie.setOsoba(klient);
			
			int l = 0;
			//odplatnosc mieszkanca i rodziny
			if(zasilek.getZestaw()==15)
			{
				if(podpowiedzForm.getOdplatnoscRodziny()!=null && podpowiedzForm.getOdplatnoscRodziny().length()>0)
				{
					swiadczenie.setOdplatnoscRodziny(new BigDecimal(podpowiedzForm.getOdplatnoscRodziny()));
				}
				if(podpowiedzForm.getOdplatnoscMieszkanca()!=null && podpowiedzForm.getOdplatnoscMieszkanca().length()>0)
				{
					swiadczenie.setOdplatnoscKlienta(new BigDecimal(podpowiedzForm.getOdplatnoscMieszkanca()));
				}
			}
			
			//celowe
			if(zasilek.getZestaw()==5)
			{				
				swiadczenie.setRodzajCelowki(podpowiedzForm.getKodRodzajuCelowki());
				if(podpowiedzForm.getOdpladnosc()!=null)
				{
					// An unparsable fee falls back to 0 instead of failing the save.
					try{swiadczenie.setOdplatnoscOsoby(new Double(podpowiedzForm.getOdpladnosc()));}
					catch(NumberFormatException e){swiadczenie.setOdplatnoscOsoby(0d);}
				}
				if(podpowiedzForm.getOdplatnosc2()!=null)
				{
					try{swiadczenie.setOdplatnoscOsoby2(new Double(podpowiedzForm.getOdplatnosc2()));}
					catch(RuntimeException e){swiadczenie.setOdplatnoscOsoby2(0d);}
				}
				
				if(zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow().get(q));
						// Attachments get negative temporary ids: -1, -2 and so on by index. The
						// second list reuses the same ids and keys as the first, so both map to
						// the same indexes.
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELSWIADCZENIALIKE"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}					
				}
				if(zasilek.getListaZalacznikow2()!=null && zasilek.getListaZalacznikow2().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow2().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow2().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELSWIADCZENIALIKE"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}					
				}
		
				//Jesli zostal wybrany jeden z celowych kodow to przenosze kwote z kwota 1 na kwote 2
				String kodSwiadczeniaCel = swiadczenie.getKodSwiadczenia();
				
				if (kodSwiadczeniaCel != null) {
					if (kodSwiadczeniaCel.equals("CELOWY_20") || kodSwiadczeniaCel.equals("CELOWY_21") || kodSwiadczeniaCel.equals("CELOWY_22")) {
						// For codes 20, 21 and 22 the amount is moved to the second amount and the
						// first is zeroed, so it is stored in the other column.
						swiadczenie.setKwota2 (swiadczenie.getKwota());
						swiadczenie.setKwota(new BigDecimal(0.0));						
					} 
				} 
			}	
			
			if(zasilek.getZestaw()==3)	
			{
				if(zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELOKRESOWKI"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}						
				}
				if(zasilek.getListaZalacznikow2()!=null && zasilek.getListaZalacznikow2().size()>0)
				{
					for(int q=0;q<zasilek.getListaZalacznikow2().size();q++)
					{
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow2().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("CELOKRESOWKI"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}						
				}
			}
			//skladka zdrowotna
			if(zasilek.getZestaw()==30) {
				if(swiadczenie.getKwota()==null || swiadczenie.getKwota2()==null)
				{
					swiadczenie.setKwota(new BigDecimal(0));		
				}
				if(jakiStaly!=0)
				{
					if(jakiStaly<0)
						swiadczenie.setKodSwiadczenia("SK_ZDR_01");
					else
						swiadczenie.setKodSwiadczenia("SK_ZDR_02");
				}
				//jesli podstawa skladki jest NULL/0 to przyjmuje kwote swiadczenia skladki jako podstawe
				if((swiadczenie.getPodstawa()==null||swiadczenie.getPodstawa().doubleValue()==0) && swiadczenie.getKwota()!=null)
					swiadczenie.setPodstawa(swiadczenie.getKwota());
				if((swiadczenie.getPodstawa2()==null||swiadczenie.getPodstawa2().doubleValue()==0) && swiadczenie.getKwota2()!=null)
					swiadczenie.setPodstawa2(swiadczenie.getKwota2());
				
				double podzial = du.getPodzialStalych()!=null? du.getPodzialStalych().doubleValue() : 0;
				if("0".equals(du.getParametryValue("87")))
				{
					// With parameter 87 equal to "0", each base is charged separately at the
					// health contribution rate for today's date. Example: base 1000 at 9 percent
					// gives 90. A null base throws NullPointerException here.
					swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData())/100d))));
					swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa2().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData())/100d))));
				}
				else
				{
					// When parameter 87 is not "0", the contribution is computed once on the
					// summed bases and then split by podzial percent. Example: bases 500 and 300
					// with a 9 percent rate and podzial 40 give a total of 72, own 43.2 and
					// commissioned 28.8. Each part is rounded separately, so the two parts can
					// differ from the total by one rounding step.
					double sumaPodstaw = NumberUtils.roundHalfUp(swiadczenie.getPodstawa().doubleValue() + swiadczenie.getPodstawa2().doubleValue());
					double skladkaSuma = NumberUtils.roundHalfUp(sumaPodstaw * ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData()) / 100d );
					double skladkaWlasneZaokraglona = NumberUtils.roundHalfUp(skladkaSuma * (100 - podzial) / 100d);					
					double skladkaZleconeZaokraglona = NumberUtils.roundHalfUp(skladkaSuma * podzial / 100d);

					swiadczenie.setKwota(new BigDecimal(skladkaWlasneZaokraglona));
					swiadczenie.setKwota2(new BigDecimal(skladkaZleconeZaokraglona));
				}
				double dd1 = swiadczenie.getKwota()!=null?swiadczenie.getKwota().doubleValue():0d;
				double dd2 = swiadczenie.getKwota2()!=null?swiadczenie.getKwota2().doubleValue():0d;
				// A health contribution that comes out at zero or below is dropped from the list
				// of benefits and never saved or scheduled.
				if(dd1+dd2<=0) {
					continue;
				}
			} else if (zasilek.getZestaw()==31) {
				if(swiadczenie.getKwota()==null || swiadczenie.getKwota2()==null)
				{
					swiadczenie.setKwota(new BigDecimal(0));		
				}
				if((swiadczenie.getPodstawa()==null||swiadczenie.getPodstawa().doubleValue()==0) && swiadczenie.getKwota()!=null)
					swiadczenie.setPodstawa(swiadczenie.getKwota());
				if((swiadczenie.getPodstawa2()==null||swiadczenie.getPodstawa2().doubleValue()==0) && swiadczenie.getKwota2()!=null)
					swiadczenie.setPodstawa2(swiadczenie.getKwota2());
							
				// The pension contribution is rate percent of each base, rounded half up.
				swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getAktualnaData())/100d))));
				swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(swiadczenie.getPodstawa2().doubleValue()*(ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getAktualnaData())/100d))));
			} else if (zasilek.getZestaw()==22) {
				if (zasilek.getListaZalacznikow()!=null && zasilek.getListaZalacznikow().size()>0) {
					for (int q=0;q<zasilek.getListaZalacznikow().size();q++) {
						zds = new ZalacznikDoSwiadczenia();
						zds.setWartoscVarchar((String)zasilek.getListaZalacznikow().get(q));
						zds.setId(new Integer(q*(-1)-1));
						zds.setKlucz("RODZAJ_POM_UMS"+q);
						
						String kw = podpowiedzForm.getKwotyMapValue(""+i+"_"+q);
						if(kw!=null&&kw.length()>0)
							zds.setWartoscNumeric(new BigDecimal(kw));
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);						
					}			
				}	
			// adresaci posilku celowki dla kazdej osoby z listy
			} else if (zasilek.getZestaw()==9) {
				List tempL = (List)session.getAttribute("LISTA_OSOB");
				for (int j=0;j<tempL.size();j++)
	    		{
					Osoba o = (Osoba)tempL.get(j);
	    			String adr = podpowiedzForm.getAdresaciPosMap(o.getIdOsoby().toString());
	    			if (adr != null && adr.length() > 0) {
	    				zds = new ZalacznikDoSwiadczenia();
		    			zds.setKlucz("ADRESAT_POSILKU_CELOWKI");
		    			zds.setWartoscVarchar(adr);
		    			zds.setOsoba(o);
		    			// l counts down per benefit so that each new attachment on one benefit
		    			// gets a distinct negative id.
		    			l--;
						zds.setId(new Integer(l));
		    			swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
	    			}
	    			if (podpowiedzForm.getOdplatnosc2() != null && podpowiedzForm.getOdplatnosc2().length()>0) {
						zds = new ZalacznikDoSwiadczenia();
		    			zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
		    			zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdplatnosc2()));
						l--;
						zds.setId(l);
		    			swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
	    			}
	    		}
			}
			//uslugi opiekuncze
			else if(zasilek.getZestaw()==11)
			{
				//dni tygodnia
				List tempL = (List)session.getAttribute("DNITYGODNIALIST");
				List listaDniZaznaczonych = new ArrayList();
				for(int b = 0;b<tempL.size();b++)
				{
					tmp = ((LabelValueBean)tempL.get(b)).getValue();
					tmp = podpowiedzForm.getDniTygodnia(tmp); //np podpowiedzForm.getDniTygodnia("01")
					if(tmp!=null && tmp.equals("1"))
					{
						zds = new ZalacznikDoSwiadczenia();
						l--;
						zds.setId(new Integer(l));
						zds.setKlucz("DZIEN_TYGODNIA"+((LabelValueBean)tempL.get(b)).getValue());
						zds.setWartoscVarchar(((LabelValueBean)tempL.get(b)).getValue());
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						listaDniZaznaczonych.add(zds.getWartoscVarchar());
					}
				}
				session.setAttribute("dniZaznaczone", listaDniZaznaczonych);
				//zakres uslug
				Slownik slownikZakresUslug = slownikService.findByNazwaSlownika("ZAKRES USLUG");
				tempL = new ArrayList(slownikZakresUslug.getSlowaKolejnoscWkladania());
				
				for(int b = 0;b<tempL.size();b++)
				{
					tmp = ((Slowo)tempL.get(b)).getKod();
					if(tmp!=null) tmp = tmp.trim();
					tmp = podpowiedzForm.getZakresUslug(tmp);
					if(tmp!=null && tmp.equals("1"))
					{
						zds = new ZalacznikDoSwiadczenia();													
						l--;
						zds.setId(new Integer(l));
						zds.setKlucz("ZAKRES_USLUG"+b);
						zds.setWartoscVarchar(((Slowo)tempL.get(b)).getKod());
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
					}		
				}
				
				//cena za swiadczenie powszednie				
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getLiczbaPowszednie().doubleValue()));
				swiadczenie.setKwota(null);
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//cena za swiadczenie swiateczne
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getLiczbaSwiateczne().doubleValue()));
				swiadczenie.setKwota(null);
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//odpl procentowa ALBO odpl kwotowa
				zds = new ZalacznikDoSwiadczenia();
				// getJakaOdplatnosc must not be null here; "0" selects a percentage fee and any
				// other value a fixed amount.
				if(podpowiedzForm.getJakaOdplatnosc().equals("0")) //wybrano procentowa
					zds.setKlucz("ODPLATNOSC_PROCENTOWA");
				else
					zds.setKlucz("ODPLATNOSC_KWOTOWA");
				
				if(podpowiedzForm.getOdpladnosc()!=null && FormUtils.isDouble(podpowiedzForm.getOdpladnosc()))
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdpladnosc()));
				else
					zds.setWartoscNumeric(new BigDecimal(0));
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//odpl procentowa 2
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
				if(podpowiedzForm.getOdplatnosc2()!=null && FormUtils.isDouble(podpowiedzForm.getOdplatnosc2()))
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdplatnosc2()));
				else
					zds.setWartoscNumeric(null);
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//godzin dziennie
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("GODZIN_DZIENNIE");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getGodzinDziennie()));
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				//godzin dziennie w dni swiateczne
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("GODZIN_DZIENNIE_SWIATECZNE");
				if(podpowiedzForm.getGodzinDziennieSwieta()!=null && podpowiedzForm.getGodzinDziennieSwieta().length()>0)
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getGodzinDziennieSwieta()));
				else
					zds.setWartoscNumeric(new BigDecimal(0));
				l--;
				zds.setId(new Integer(l));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
			}
			else if(zasilek.getZestaw()==10) 
			{
				int c = 0;
				String adresat = null;
				Osoba oso = null;
				
				try {
					//czy dowieziono
	    			String czyDowieziono = (String)podpowiedzForm.getCzyDowiezionoMap().get(zasilek.getTemp());
					if("0".equals(czyDowieziono)) 
	    				swiadczenie.setCzyDowiezionoPosilek(Short.valueOf("0")); 
	    			else if("1".equals(czyDowieziono))
	    				swiadczenie.setCzyDowiezionoPosilek(Short.valueOf("1")); 
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				//tworze tyle zalacznikow ile bylo osob adresatow
				Map adresaciMap = (Map) request.getSession().getAttribute("adresaciMap"); //uzywam tylko do okreslenia ile bylo tych adresatow
				
				// The recipients list is looked up under the 1-based position of the item in the
				// list, unlike other lookups that use getTemp. With more than one person, the form
				// value is read under each person's id instead of the item key.
				List listaOsb = (List) adresaciMap.get((i+1)+"");
				String klucz = zasilek.getTemp();
				for(int z=0;z<listaOsb.size();z++) {
					oso = (Osoba) listaOsb.get(z);
					
					if(listaOsb!=null&&listaOsb.size()>1)
						klucz = oso.getIdOsoby().toString().trim(); //pod kluczem jej id
					
					zds = new ZalacznikDoSwiadczenia();
	    			zds.setKlucz("ADRESAT_POSILKU");
					zds.setOsoba(oso);
					
					// A missing form entry throws NullPointerException at trim, so the null check
					// below never sees a null.
					adresat = ((String)podpowiedzForm.getAdresaciPosMap().get(klucz)).trim();
					zds.setWartoscVarchar(adresat);
					c--;					
	    			if(adresat!=null)
						{
							zds.setId(new Integer(c));
							swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						} 						
				}
				String typPosilku = (String)podpowiedzForm.getTypPosMap().get(zasilek.getTemp());
				
				if(typPosilku!=null)
					typPosilku = typPosilku.trim();
			
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("TYP_POSILKU");
				zds.setWartoscVarchar(typPosilku);
				c--;
				zds.setId(new Integer(c));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
				tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp());
				if(tmp!=null&&tmp.length()>0) {
					swiadczenie.setKwota2(new BigDecimal(tmp));
					zds.setWartoscNumeric(new BigDecimal(tmp));
				}
				
				swiadczenie.setKwota(null);
				c--;
				zds.setId(new Integer(c));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				if (podpowiedzForm.getOdplatnosc2() != null && podpowiedzForm.getOdplatnosc2().length() > 0) {
					zds = new ZalacznikDoSwiadczenia();
					zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
					zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdplatnosc2()));
					c--;
					zds.setId(c);
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				}
				
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
				tmp = "0";
				zds.setWartoscNumeric(new BigDecimal(tmp)); 
				
				swiadczenie.setKwota(null);
				c--;
				zds.setId(new Integer(c));  
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				zds = new ZalacznikDoSwiadczenia();
				zds.setKlucz("ODPLATNOSC_PROCENTOWA");
				zds.setWartoscNumeric(new BigDecimal(podpowiedzForm.getOdpladnosc()));
				c--;
				zds.setId(new Integer(c));
				swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
				
				tmp = podpowiedzForm.getZaznaczoneSwiad(i);
				
				//kod posilku zalezy od adresata
				if(swiadczenie.getKodSwiadczenia().equals("POSILEK_NADTYP")) {
					// adresat is the last recipient read in the loop above. With no recipients it
					// is null and this call throws.
					if(adresat.equals("15")) {
						swiadczenie.setKodSwiadczenia("POSILEK_01");
					} else {
						swiadczenie.setKodSwiadczenia("POSILEK_02");
					}
				}
			}
			else if(zasilek.getZestaw()==21)
			{
				tmp = podpowiedzForm.getDatyPoczatkuMap(zasilek.getTemp()+"");
				
				if(tmp!=null && tmp.trim().length()>0)
					swiadczenie.setDataOd(DateUtils.getDate(tmp));
			
				tmp = podpowiedzForm.getDatyKoncaMap(zasilek.getTemp()+"");
				
				if(tmp!=null && tmp.trim().length()>0)
					swiadczenie.setDataDo(DateUtils.getDate(tmp));
				
				tmp = podpowiedzForm.getKwotyMapValue(zasilek.getTemp()+"");
					
				if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
					swiadczenie.setKwota(new BigDecimal(tmp));
				
				tmp = podpowiedzForm.getKwotyMap2Value(zasilek.getTemp()+"");
					
				if(tmp!=null && tmp.trim().length()>0 && FormUtils.isDouble(tmp))
					swiadczenie.setKwota2(new BigDecimal(tmp));
				
				//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
				if(swiadczenie.getOsoba()==null || swiadczenie.getOsoba().getIdOsoby() == null)				
					swiadczenie.setOsoba(klient);
			}
					
			if(zasilek.getZestaw()==20 || zasilek.getZestaw()==19 || zasilek.getZestaw()==23 || zasilek.getZestaw()==18)
				decyzja.setZastepcza(new Short("1"));
			if(zasilek.getZestaw()==25)
				decyzja.setZastepcza(new Short("2"));
			
			// The session group's value is written last and always overwrites the replacement flag
			// set just above from zestaw 18, 19, 20, 23 or 25, so only the group setting reaches
			// the saved decision.
			Grupa grUpr = (Grupa) request.getSession().getAttribute("grupa");
			decyzja.setZastepcza(grUpr.getZastepcza());
				
			// Whole-unit rounding applies only to positive amounts, and only when the user data
			// flag is 1.
			if (ZasilkiUtils.czyZaokraglDodatkowoGora(zasilek) && du.getCzyZaokroglWszystPien()!=null&&du.getCzyZaokroglWszystPien().intValue()==1) {
				BigDecimal kw = swiadczenie.getKwota();
				if(kw!=null && kw.doubleValue()>0)
					swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(kw.doubleValue())));
				
				kw = swiadczenie.getKwota2();
				if(kw!=null && kw.doubleValue()>0)
					swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(kw.doubleValue())));
			}
			
			listaSwiadczen.add(swiadczenie);
		}
		//w zaleznosci od rodzaju decyzji zapisuje decyzje albo przygotowuje harmonogram
		if(roz.trim().equals("02"))			
		{
			decyzja.setKodPowoduOdmowy(podpowiedzForm.getKodPowoduOdmowy());
			
			Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");			
			if(pr!=null && pr.getFilia()!=null) 
			{				
				decyzjaService.save(decyzja,pr.getFilia());				
			}
			else				
				decyzjaService.save(decyzja);	
						
			for(int i=0;i<listaSwiadczen.size();i++)
			{
				swiadczenie = (Swiadczenie)listaSwiadczen.get(i);
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);	
				// For kinds 02, 08 and 09 the benefits are saved without dates or first amount,
				// with the decision saved first so the link has an id.
				swiadczenie.setDataOd(null);
				swiadczenie.setDataDo(null);
				swiadczenie.setKwota(null);
				//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
				if(swiadczenie.getOsoba()==null || swiadczenie.getOsoba().getIdOsoby() == null)				
					swiadczenie.setOsoba(klient);
				
				swiadczenieService.save(swiadczenie);
			}
			decyzjaService.savePodmienMultiAuto(decyzja);
			return mapping.findForward("listaDecyzjiAction"); 
		}
				
		// Any kind other than 02, 08 and 09 creates no benefits here. The list and the decision go
		// to the session for the schedule screen, and the wniosek type picks which screen opens.
		if(roz.trim().equals("08")|| roz.trim().equals("09"))
		{
			Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
			if(pr!=null && pr.getFilia()!=null) 
				decyzjaService.save(decyzja,pr.getFilia());				
			else				
				decyzjaService.save(decyzja);
						
			for(int i=0;i<listaSwiadczen.size();i++)
			{
				swiadczenie = (Swiadczenie)listaSwiadczen.get(i);
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);		
				swiadczenie.setDataOd(null);
				swiadczenie.setDataDo(null);
				swiadczenie.setKwota(null);
				
				//jesli tu nic nie bedzie ustawione to ustawiam klienta do ktorego odnosi sie decyzja
				if(swiadczenie.getOsoba()==null||swiadczenie.getOsoba().getIdOsoby() == null)				
					swiadczenie.setOsoba(klient);
				
				swiadczenieService.save(swiadczenie);
			} 
			decyzjaService.savePodmienMultiAuto(decyzja);
			return mapping.findForward("listaDecyzjiAction"); 
		}
		//nie tworzy swiadczen - przekazuje dane do harmonogramu
		else
		{
			session.setAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU", listaSwiadczen);	
			session.setAttribute("DECYZJA_DO_HARMONOGRAMU", decyzja);
			
			if("z09".equals(decyzja.getWniosek().getTypWniosku()))
				return mapping.findForward("prepareHarmCudzoziemiec");
			else if("z06".equals(decyzja.getWniosek().getTypWniosku()))
				return mapping.findForward("prepareHarmUchodzca");
			else
				return mapping.findForward("prepareHarmonogram");
		}
		
	}

	/**
	 * Builds the payment schedule (harmonogram) for the decision held in the session:
	 * gathers the family members, the benefit periods and the fee parameters, then
	 * computes the amounts for each month and forwards to the matching schedule view.
	 */
	public ActionForward prepareHarmonogram(
			ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ZasilekBean zasilekBean = null;			
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		HttpSession session = request.getSession();			
		System.out.println(request.getAttribute("czyStaleISkladki"));
		// When several entities of type "91" exist, the last one in the returned list supplies the
		// id exposed to the view.
		List zusy = (List)podmiotGospService.findByTyp("91");
	            if (zusy!=null && zusy.size()>0){
	            	 PodmiotGosp zus = (PodmiotGosp) zusy.get(zusy.size()-1);
	                 request.setAttribute("idZusu", zus.getIdPodmiotu());
	            }
		String procentDofinPosilkow = podpowiedzForm.getProcentKwotaWlasna(); 
		double procentDofinPosilkowD = 0;
		
		if(procentDofinPosilkow != null && procentDofinPosilkow.length()>0){
			procentDofinPosilkowD = Double.parseDouble(procentDofinPosilkow);
		}
		
		Map adresaciPosMap = podpowiedzForm.getAdresaciPosMap();
		String typAdresata = null;
				
		// The session must already hold ID_KLIENTA_SESJA, DANE_OPS, DECYZJA_DO_HARMONOGRAMU and
		// LISTA_SWIADCZEN_DO_HARMONOGRAMU. The code does not check the last three for null before
		// it dereferences them.
		Osoba klient = klientService.findById((Integer)session.getAttribute("ID_KLIENTA_SESJA") );
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");	
		
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		
		// Every later member lookup needs the family, so a client without one stops the action
		// here.
		if(rodzina==null ){
			throw new Exception("rodzina == null");
		}		
	
		klientRodzinaService.findCzlonkowie(rodzina);
		Osoba tmp = null;				
		List czlonkowie = klientRodzinaService.findTylkoCzlonkowie(rodzina);
		List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
		List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
		List<? extends Osoba> odbiorcyByliCzk = null;
		List odbiorcy = null;
				
		boolean czyPokazacBylychCzlonkow = podpowiedzForm.getByliCzlonkowie();
		
		if(czyPokazacBylychCzlonkow){
			odbiorcyByliCzk = klientRodzinaService.findByliCzlonkowie(rodzina);
		}
		
		odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
		
		// Former members are added only when they are neither current members nor already
		// recipients, so nobody appears twice in the recipient list.
		if(czyPokazacBylychCzlonkow){
			for(Iterator it = odbiorcyByliCzk.iterator() ; it.hasNext();){
				Osoba o = (Osoba)it.next();
				if(	!(czlonkowie.contains(o) )
					&&
					!(odbiorcy.contains(o)) ){
					odbiorcy.add(o);					
				}				 					
			}
		}
		
		int typOdplatnosci = 1;
		double odplatnosc = 0;
		int rodzajOdpl = 0;	

		// The fee comes from the form first and from the session value second, and defaults to 0.
		// The services branch reads the form again for every month and overwrites this value.
		if(podpowiedzForm.getOdpladnosc() != null && podpowiedzForm.getOdpladnosc().length()>0){
			odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
		}else if(session.getAttribute("odplatnoscKrystian") != null){
			odplatnosc = ((BigDecimal)session.getAttribute("odplatnoscKrystian")).doubleValue();
		}else{
			odplatnosc = 0;
		}
	
		if(daneUzytkownika.getSposobLiczeniaOdplatnosci()!=null){
			typOdplatnosci = daneUzytkownika.getSposobLiczeniaOdplatnosci().intValue();
		}else{
			typOdplatnosci = 1;
		}
	
		session.setAttribute("czlonkowieHarmonogram",czlonkowie);
		session.setAttribute("odbiorcyHarmonogram",odbiorcy);
		session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
		session.setAttribute("opiekunowieHarmonogram", opiekunowie);
		
		
		List podmiotyGosp = null;
		podmiotyGosp = podmiotGospService.findAll();
		session.setAttribute("podmioty", podmiotyGosp );
		
		List listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual",listaPodmiotowAkt);
		
		if(podpowiedzForm.getIdPrzedsiebiorstwa() != null && podpowiedzForm.getIdPrzedsiebiorstwa().length()>0){
			request.setAttribute("ID____PODMIOTU", podpowiedzForm.getIdPrzedsiebiorstwa().trim());
		}	

		Decyzja decyzja = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		List listaSwiadczen = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
		// Day numbers follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. For
		// services, weekdays start as Monday to Saturday and holidays as Sunday only. Meals use
		// Monday to Friday and Saturday plus Sunday.
		int[] dniPowszednie = new int[] { 2, 3, 4, 5, 6, 7 };
		int[] dniPowszedniePosilki = new int[] { 2, 3, 4, 5, 6 };
		
		int[] dniSwiateczne = new int[] { 1 };
		int[] dniSwiatecznePosilki = new int[] { 7, 1 };		
		
		double [] kwoty = null;

		Date dataOd = null;
		Date dataDo = null;
		
		Swiadczenie swiadczenieTmp = null;
				
		Calendar calendarOd = null;
		Calendar calendarDo = null;
		Calendar bierzacy = null;


		List pierwszaKolumna = null;
		HarmonogramObject obj = null;
		
		List pozycjeHelper = new ArrayList();
		HarmonogramHelper hh = null;
		String dateS = null;
		double wyliczonaKwota = 0;
		
		double kwotaSwiateczne = 0;
		double kwotaPowszednie = 0;
		double godzinDziennieSwiateczne = 0;
		double godzineDzienniePowszednie = 0;
		
		double odplatnoscZaJedenPosilek = 0;

		if(podpowiedzForm.getGodzinDziennie() != null && podpowiedzForm.getGodzinDziennie().length()>0){
			godzineDzienniePowszednie = Double.parseDouble(podpowiedzForm.getGodzinDziennie());
		}	
		
		if(podpowiedzForm.getGodzinDziennieSwieta() != null && podpowiedzForm.getGodzinDziennieSwieta().length()>0){
			godzinDziennieSwiateczne = Double.parseDouble(podpowiedzForm.getGodzinDziennieSwieta() );
		}

		boolean czyPosilekCelowka = false;
		
		String sposobLiczeniaOdplatnosciWUslugach = null;
		
		//USLUGI
		if("07".equals(decyzja.getWsprawie().trim())){
			
			sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach(); 
			
			// The selected days may be stored as Strings or as Integers. With no selection,
			// services default to Monday to Friday.
			List dni = (List) session.getAttribute("dniZaznaczone");
			
			if(dni == null){
				
				dni = new ArrayList();
				dni.add(new Integer(2));
				dni.add(new Integer(3));
				dni.add(new Integer(4));
				dni.add(new Integer(5));
				dni.add(new Integer(6));	
				
			}
			
			List normalneTmp = new ArrayList();
			List swiateczneTmp = new ArrayList();
			
			int dzienTmp = 0;
			for(int i = 0;i<dni.size();i++){
				if(dni.get(i) instanceof String){
					dzienTmp = Integer.parseInt((String)dni.get(i));
				}else{
					dzienTmp = ((Integer)dni.get(i)).intValue();
				}
				// Values 2 to 6 count as weekdays and 1 or 7 as holidays. Any other value is
				// dropped. An empty result leaves an empty array, which the month loop handles
				// separately.
				if(dzienTmp == 2 || dzienTmp == 3 || dzienTmp == 4 || dzienTmp == 5 || dzienTmp == 6 ){
					normalneTmp.add(new Integer(dzienTmp));						
				}
				if(dzienTmp == 1 || dzienTmp == 7){
					swiateczneTmp.add(new Integer(dzienTmp));
				}								
			}			
			
			dniPowszednie = new int[normalneTmp.size()];
			dniSwiateczne = new int[swiateczneTmp.size()];
			
			for( int i = 0 ; i<dniPowszednie.length ; i++ ){
				dniPowszednie[i] = ((Integer)normalneTmp.get(i) ).intValue();
			}
			
			for( int i = 0 ; i<dniSwiateczne.length ; i++ ){
				dniSwiateczne[i] = ((Integer)swiateczneTmp.get(i) ).intValue();
			}	
			
		 }
		
		double odplatnoscWyliczona = 0;		
		String dzienOdS = null; // dzien od jako napis
		String dzienDoS = null; // dzien do jako napis
		
		bierzacy = Calendar.getInstance();			
		bierzacy.setTime(new Date()); // aktualny czas
		
		Date tmpDate = null;	
		
		// decyzja zmieniajaca
		boolean zmieniajaca = false;
		
		if( DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY.equals(decyzja.getKodRodzaju()) ){
			zmieniajaca = true;			
		}		
		
		Swiadczenie tmpSwiadczenie = null;
		
		double kwotaSwiadczeniaZmienianego = 0;
		double kwotaCentralnaSwiadczeniaZmienianego = 0;
		List harmonogramyTmp = null;
		Date dataOdZ = null;
		Date dataDoZ = null;
		Harmonogram harmonogramTmpZ = null;
		String tmpDateZ = null;

		double kwota = 0;
		double kwotaCentralna = 0;
		
		boolean czyStaleISkladki = false;
		
		// Each benefit gets its own list of monthly rows, wrapped in one HarmonogramHelper, in
		// list order.
		for(int k=0 ; k<listaSwiadczen.size() ; k++ ){
				
			swiadczenieTmp = (Swiadczenie)listaSwiadczen.get(k);	
			dataOd = swiadczenieTmp.getDataOd();
			dataDo = swiadczenieTmp.getDataDo();
			
			
			// The flag latches: once any benefit code contains "STALY", later benefits no longer
			// change it.
			if (listaSwiadczen.size()> 0 && !czyStaleISkladki){            	
		            	String tempKodSwiadcz = swiadczenieTmp.getKodSwiadczenia();
		            	czyStaleISkladki = tempKodSwiadcz.contains("STALY"); 
		            	request.setAttribute("czyStaleISkladki", czyStaleISkladki);                           	
			}//koniec if czyStaleISkladki		
          		
			if(dataDo != null){
				calendarOd = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				calendarDo = Calendar.getInstance();				
				calendarDo.setTime(dataDo);
				//jezeli jest ustawiony dodatkowy rok harmonogramowow 
				
				if(session.getAttribute("dodatkowyRokHarmonogramow") != null){
					Date dataHarmowDo = (Date)session.getAttribute("dodatkowyRokHarmonogramow");								
					//sprawdzenie czy data harmonogramow do > data harmonogramow od
					if( ( dataHarmowDo.equals(dataDo) ) || ( dataHarmowDo.after(dataOd) && dataHarmowDo.before(dataDo) && dataHarmowDo.getMonth() == 11 )   ){
						dataDo = dataHarmowDo;
					}			
				}else if(calendarDo.get(Calendar.YEAR) - calendarOd.get(Calendar.YEAR) >= 1){			
					calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR) );
					calendarDo.set(Calendar.MONTH,11);
					calendarDo.set(Calendar.DAY_OF_MONTH,calendarDo.getActualMaximum(Calendar.DAY_OF_MONTH));
					dataDo = calendarDo.getTime();

				}			
			}else{
			
				
				calendarOd = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				calendarDo = Calendar.getInstance();
				
				//jezeli jest ustawiony dodatkowy rok harmonogramowow 
				
				if(session.getAttribute("dodatkowyRokHarmonogramow") != null){
					Date dataHarmowDo = (Date)session.getAttribute("dodatkowyRokHarmonogramow");								
					//sprawdzenie czy data harmonogramow do > data harmonogramow od
					if( ( dataHarmowDo.equals(dataDo) ) || ( dataHarmowDo.after(dataOd) && dataHarmowDo.getMonth() == 11 )   ){
						dataDo = dataHarmowDo;
						calendarDo.setTime(dataHarmowDo);
					}			
				}else{
					// An open-ended benefit otherwise runs to 31 December of its start year.
					calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR) );
					calendarDo.set(Calendar.MONTH,11);
					calendarDo.set(Calendar.DAY_OF_MONTH, 31);
					dataDo = calendarDo.getTime();
					int miesDatDo = dataDo.getMonth();
					int miesDatOd = dataOd.getMonth();
					// miesDatDo is always 11 at this point, so this catches a start in December.
					// dataDo then moves to 31 December of the next year, while calendarDo, and
					// with it rokDo, still holds the start year.
					if(miesDatOd >= miesDatDo && miesDatDo == 11){
						int rok = dataDo.getYear();
						dataDo.setYear(rok+1);					
					}				
				}				
				
			}		
			
			
			int rokOd = calendarOd.get(Calendar.YEAR); 			
			int miesiacOd = calendarOd.get(Calendar.MONTH) + 1;	
			dzienOdS = null;// dzien od jako napis
			
			int dzienOd = calendarOd.get(Calendar.DAY_OF_MONTH);
			
			if(dzienOd < 10){
				dzienOdS = "0" + dzienOd;
			}else{
				dzienOdS = dzienOd +"";
			}

			int rokDo = calendarDo.get(Calendar.YEAR); 			
			int miesiacDo = calendarDo.get(Calendar.MONTH) + 1;
			int dzienDo = calendarDo.get(Calendar.DAY_OF_MONTH);	

			
			int rokB = bierzacy.get(Calendar.YEAR); 
			int miesiacB = bierzacy.get(Calendar.MONTH) + 1; 			
			
			dzienDoS = null;
			
			if(dzienDo < 10){
				dzienDoS = "0" + dzienDo;
			}else{
				dzienDoS = dzienDo +"";
			}
			
			// These attributes are overwritten on every pass, so after the loop they hold the
			// values for the last benefit in the list.
			session.setAttribute("rokB", new Integer(rokB) );
			session.setAttribute("miesiacOd", new Integer(miesiacOd) );
			
			pierwszaKolumna = new ArrayList();
			obj = null;					
			tmpDate = null;	
			tmpDate = dataOd;
			int tmpMiesiac = 0;
			int tmpRok = 0;
			
			Calendar tmpCalendar = Calendar.getInstance();
			
			int tmpDzien = 0;
			String tmpDzienS = "";			
				
			// Steps month by month while tmpDate is not after dataDo. Each step keeps the day of
			// the month. In the end month the day is reset to dzienDo, so the last row's tmpDate
			// equals dataDo, which the "last month" checks below depend on.
			while( (tmpDate.compareTo(dataDo) == 0) || (tmpDate.compareTo(dataDo)<0) ){
				
				kwota = 0;
				kwotaCentralna = 0;
				 
				obj = new HarmonogramObject();		
				
				tmpCalendar.setTime(tmpDate);
				tmpMiesiac = tmpCalendar.get(Calendar.MONTH) + 1;  
				tmpRok = tmpCalendar.get(Calendar.YEAR);
				
				tmpDzien = tmpCalendar.get(Calendar.DAY_OF_MONTH);	

				obj.setMiesiacTekst( Miesiace.miesiace.get(tmpMiesiac + "") );				
				obj.setMiesiacNumer(tmpMiesiac + "" );	
				obj.setRok(tmpRok+"");
				
				if(tmpDzien < 10){
					tmpDzienS = "0" + tmpDzien;
				}else{
					tmpDzienS = tmpDzien + "";
				}
				
				if(dzienOdS.length() == 1){
					dzienOdS = "0" + dzienOdS;
				}
				
				// The first month is dated from the start day, a month matching the end month
				// carries the current day, and every other month is dated from the 1st. dateS
				// feeds the day counters below.
				if( tmpMiesiac == miesiacOd && tmpRok == rokOd){
					
					if(tmpMiesiac < 10){
						dateS = rokOd+"-0"+tmpMiesiac+"-" + dzienOdS;
						
						obj.setData(rokOd+"-0"+tmpMiesiac+"-" + dzienOdS);
						
					}else{
						dateS = rokOd+"-"+tmpMiesiac+"-" + dzienOdS;
						obj.setData(rokOd+"-"+tmpMiesiac+"-" + dzienOdS);						
					}
				} else if( tmpMiesiac == miesiacDo) {
					if(tmpMiesiac < 10){
						dateS = tmpRok+"-0"+tmpMiesiac+"-" + tmpDzienS;
					}else{					
						dateS = tmpRok+"-"+tmpMiesiac+"-" + tmpDzienS;
					}
				}else{
					if(tmpMiesiac < 10){
						dateS = tmpRok+"-0"+tmpMiesiac+"-01";
					}else{					
						dateS = tmpRok+"-"+tmpMiesiac+"-01";
					}				
				}
				
				obj.setData(dateS);
				
				// decyzja zmieniajaca: kwoty juz ujete w harmonogramach zmienianego swiadczenia w tym miesiacu
				if(zmieniajaca){
					kwotaSwiadczeniaZmienianego = 0;
					kwotaCentralnaSwiadczeniaZmienianego = 0;
					tmpSwiadczenie = swiadczenieTmp.getSwiadczenie();
						if(tmpMiesiac < 10){
							dataOdZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-01");
							dataDoZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-"+ DateUtils.getLastDayOfMonth(tmpMiesiac+"", tmpRok+""));
						}
						else {
							dataOdZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-01");
							dataDoZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-"+ DateUtils.getLastDayOfMonth(tmpMiesiac+"", tmpRok+""));
						}									
						
						
						harmonogramyTmp = harmonogramService.findPozycjeDoWyrownaniaNaZmieniajacej(tmpSwiadczenie,dataOdZ,dataDoZ);
						log.debug("rozmiar listy za harmonogramami: " + harmonogramyTmp.size());
						
						for(int lz = 0 ; lz < harmonogramyTmp.size() ; lz++ ){
							harmonogramTmpZ = (Harmonogram)harmonogramyTmp.get(lz);
							if(harmonogramTmpZ.getKwota() != null){
								kwotaSwiadczeniaZmienianego +=harmonogramTmpZ.getKwota().doubleValue();															
							}
							if(harmonogramTmpZ.getKwotaCentralna() != null){
								kwotaCentralnaSwiadczeniaZmienianego +=harmonogramTmpZ.getKwotaCentralna().doubleValue();
							}
						}							
					
					if(log.isDebugEnabled()){
						log.debug("kwota po iteracji po liscie harmonogramow: " + kwotaSwiadczeniaZmienianego);
						log.debug("kwota centralna po iteracji po liscie harmonogramow: " + kwotaCentralnaSwiadczeniaZmienianego);
					}
					
				}
				
				//USLUGI
				if("07".equals(decyzja.getWsprawie().trim())){
					
					// The last month counts days only up to dateS. Other months count from dateS
					// to the end of the month. Counting method "2" uses the entered hours directly
					// instead of counting days.
					if(tmpDate.compareTo(dataDo) == 0){						
						if(godzineDzienniePowszednie != 0 ){
							// With counting method "2" the row quantity is the daily hours
							// themselves, and the fee formulas below then ignore the quantity.
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS,dniPowszednie)*godzineDzienniePowszednie);								
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(0);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);	
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS,dniPowszednie));								
								}
						}
						if(godzinDziennieSwiateczne != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(godzinDziennieSwiateczne);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS,dniSwiateczne)*godzinDziennieSwiateczne);	
								}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(0);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(0);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS,dniSwiateczne));								
								}
						}
					}	
					else 
					{
						if(godzineDzienniePowszednie != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);	
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszednie)*godzineDzienniePowszednie);
								}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen(0);
							}else
								if(dniPowszednie.length == 0){
							obj.setIloscSwiadczen(godzineDzienniePowszednie);	
								}else{
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszednie));
								}
						}
						if(godzinDziennieSwiateczne != 0){	
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(godzinDziennieSwiateczne);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiateczne)*godzinDziennieSwiateczne);
								}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								obj.setIloscSwiadczen2(0);
							}else
								if(dniSwiateczne.length == 0){
							obj.setIloscSwiadczen2(godzinDziennieSwiateczne);	
								}else{
							obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiateczne));
								}
						}
					}					
					
					// Unit rates and the fee come from the form on every month, so a missing value
					// means 0 for that month.
					if(podpowiedzForm.getLiczbaSwiateczne() != null){
						kwotaSwiateczne = podpowiedzForm.getLiczbaSwiateczne().doubleValue();
					}else{
						kwotaSwiateczne = 0;
					}	
																	
					if(podpowiedzForm.getLiczbaPowszednie() != null){
						kwotaPowszednie = podpowiedzForm.getLiczbaPowszednie().doubleValue();
					}else{
						kwotaPowszednie = 0;
					}						
						
					if(podpowiedzForm.getOdpladnosc() != null && podpowiedzForm.getOdpladnosc().length()>0){
						odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
					}else{
						odplatnosc = 0;
					}			
					
					if(podpowiedzForm.getJakaOdplatnosc() != null){
						rodzajOdpl = Integer.parseInt(podpowiedzForm.getJakaOdplatnosc());
					}else{
						rodzajOdpl = 0;
					}
					
					// jakaOdplatnosc 0 means the fee is a percentage of the cost. Any other value
					// means a fixed amount subtracted from the cost.
					if(rodzajOdpl == 0){//PROCENT													
						// A null or "2" setting applies the percentage to the whole month's cost.
						// Setting "1" can instead round per unit, depending on parameter "83".
						if(sposobLiczeniaOdplatnosciWUslugach == null || "2".equals(sposobLiczeniaOdplatnosciWUslugach) ){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round( (100-odplatnosc)/100 );
								odplatnoscWyliczona = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota;
							}else{
								wyliczonaKwota = (kwotaPowszednie*obj.getIloscSwiadczen()+kwotaSwiateczne*obj.getIloscSwiadczen2()) * NumberUtils.round( (100-odplatnosc)/100 );
								odplatnoscWyliczona = (kwotaPowszednie*obj.getIloscSwiadczen()+kwotaSwiateczne*obj.getIloscSwiadczen2()) - wyliczonaKwota;
							}
						}else if("1".equals(sposobLiczeniaOdplatnosciWUslugach)){
							//ustawienie parametru 0083 
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
								wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round( (100-odplatnosc)/100 );
								odplatnoscWyliczona = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota;
							}else{							
								//czy nanosic sumuj ilosci swiadczen i potem nanosic wyliczna odplatnosc a dla odplatnosci podzial w stosunku do wyadwania
								boolean czyCalosciowo = "1".equals( daneUzytkownika.getParametryValue("83") ); 			
								
								double iloscT = obj.getIloscSwiadczen();
								double srodekT = kwotaPowszednie * ( (100-odplatnosc)/100 );
								double roundT = NumberUtils.round(srodekT);
								double srodek2T = (kwotaPowszednie * (odplatnosc/100) );
								double round2T = NumberUtils.round(srodek2T);
								
								double iloscTSw = obj.getIloscSwiadczen2();
								double srodekTSw = kwotaSwiateczne * ( (100-odplatnosc)/100 );
								double roundTSw = NumberUtils.round(srodekTSw);
								double srodek2TSw = kwotaSwiateczne * (odplatnosc/100);
								double round2TSw = NumberUtils.round(srodek2TSw);

								if(!czyCalosciowo){
									wyliczonaKwota = (iloscT*roundT) + (iloscTSw*roundTSw);
									odplatnoscWyliczona = (iloscT*round2T) + (iloscTSw*round2TSw);
								}else{
									wyliczonaKwota = NumberUtils.round(iloscT*srodekT + iloscTSw*srodekTSw);  
									odplatnoscWyliczona = NumberUtils.round(iloscT*srodek2T + iloscTSw*srodek2TSw);
								}
							}
						}	
					}else{
						if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2") ){
						wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) - odplatnosc ;
						odplatnoscWyliczona = odplatnosc;
						}else{
							wyliczonaKwota = (kwotaPowszednie*obj.getIloscSwiadczen()+kwotaSwiateczne*obj.getIloscSwiadczen2()) - odplatnosc ;
							odplatnoscWyliczona = odplatnosc;
						}
					}
					// The amount already scheduled on the changed benefit is deducted only while
					// the new amount is larger than it. Otherwise the new amount stays unreduced.
					if(zmieniajaca){
						if(wyliczonaKwota > kwotaSwiadczeniaZmienianego ){
							wyliczonaKwota -= kwotaSwiadczeniaZmienianego;
							
						}
						
						if(odplatnoscWyliczona > kwotaCentralnaSwiadczeniaZmienianego){
							odplatnoscWyliczona -= kwotaCentralnaSwiadczeniaZmienianego;
						}
					}					
					
					wyliczonaKwota = NumberUtils.round(wyliczonaKwota);								
					odplatnoscWyliczona = NumberUtils.round(odplatnoscWyliczona);
										
					obj.setKwota(wyliczonaKwota);
					obj.setKwota2(odplatnoscWyliczona); 									
				
				}
				//POSILKI
				else if("05".equals(decyzja.getWsprawie().trim())){
				
					obj.setTypSwiadczenia(swiadczenieTmp.getKodSwiadczenia());					
					
					// POSILEK_01 counts Monday to Friday only: up to dateS in the last month, from
					// dateS to the end of the month otherwise.
					if( "POSILEK_01".equals(swiadczenieTmp.getKodSwiadczenia()) ){
						
						if(tmpDate.compareTo(dataDo) == 0){
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS,dniPowszedniePosilki));
						}else {
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszedniePosilki));
						}	
					} else if( "POSILEK_02".equals(swiadczenieTmp.getKodSwiadczenia()) ||
							"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()) ){
						
						typAdresata = (String)adresaciPosMap.get( swiadczenieTmp.getOsoba().getIdOsoby() + "");
						
						int ilDniA = 0;
						int ilDniB = 0;
						
						int ilDniAS = 0;
						int ilDniBS = 0;
						
						int iloscSwiadPow = 0;
						int iloscSwiadSw = 0;
						
						Calendar tmpCalend = Calendar.getInstance();
					
						// Meal days are counted for the remainder of the month. When the period
						// ends inside that month and the end is not the month's last day, the days
						// after dataDo are taken off. The weekday/weekend branches shift that tail
						// count so the end day itself stays counted.
						if(DateUtils.getMonthBetween(tmpDate,dataDo) == 1){
							if(DateUtils.getMonthBetween(dataOd,dataDo) == 1){
								ilDniA = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszedniePosilki);
								if(!DateUtils.isTheLastDayOfTheMonth(dataDo)){
									ilDniB = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca( DateUtils.getDataString(dataDo),dniPowszedniePosilki);								
									int dayOfWeek = 0;
									tmpCalend.setTime(dataDo);									
									dayOfWeek = tmpCalend.get(Calendar.DAY_OF_WEEK);
									if(dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY){
																				
									}else{
										ilDniB--;
									}																			
								}
								

								ilDniAS = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiatecznePosilki);
								if(!DateUtils.isTheLastDayOfTheMonth(dataDo)){
									ilDniBS = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca( DateUtils.getDataString(dataDo),dniSwiatecznePosilki);								
									
									int dayOfWeek = 0;
									tmpCalend.setTime(dataDo);
									dayOfWeek = tmpCalend.get(Calendar.DAY_OF_WEEK);
									
									if(dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY){
										ilDniBS--;										
									}
								}								
								iloscSwiadPow = ilDniA - ilDniB;
								iloscSwiadSw = ilDniAS - ilDniBS;
								
								int stop = 0;
	

							}else{
								ilDniA = DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS,dniPowszedniePosilki);
								ilDniAS = DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS,dniSwiatecznePosilki);
								iloscSwiadPow = ilDniA;
								iloscSwiadSw = ilDniAS;

							}
						}else{
							ilDniA = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniPowszedniePosilki);
							ilDniAS = DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS,dniSwiatecznePosilki);	
							iloscSwiadPow = ilDniA;
							iloscSwiadSw = ilDniAS;
						}
						
						// Appending "" turns a null addressee type into "null", so the comparison
						// cannot throw. Types "10" and "15" always get weekdays only.
						if("10".equals((typAdresata+"").trim()) || "15".equals((typAdresata+"").trim())){
							obj.setIloscSwiadczen(iloscSwiadPow);	
						}else{
							
							String param72 = daneUzytkownika.getParametryValue("72");
							
							// For other addressees, parameter "72" equal to "1" limits meals to
							// weekdays. Otherwise weekend days are added.
							if(param72 != null && param72.trim().equals("1")){
								obj.setIloscSwiadczen(iloscSwiadPow);							
							}else{
								obj.setIloscSwiadczen(iloscSwiadSw + iloscSwiadPow);	
							}							
						}				
					} else if( "POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) ||
							"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) ){
						// POSILEK_05 and POSILEK_06 are one unit per month, whatever the day
						// count.
						obj.setIloscSwiadczen(1);
					}
					
					obj.setProcentKwotyDofinansowania(procentDofinPosilkowD);
					
					if(swiadczenieTmp.getKwota2() != null){						
						
						double odplatnoscJedenPosilek = 0;
						
						// Parameter "91" equal to "1" rounds the unit price and the per-meal fee
						// before multiplying by the count. Otherwise the fee is taken as a
						// percentage of the unrounded monthly total.
						if("1".equals(daneUzytkownika.getParametryValue("91"))){
							kwotaPowszednie = NumberUtils.roundHalfUp(swiadczenieTmp.getKwota2().doubleValue());
							odplatnoscJedenPosilek = NumberUtils.roundHalfUp(odplatnosc * kwotaPowszednie / 100d);
							obj.setCenaWpowszednie(kwotaPowszednie);
							wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie;
						}else{
							kwotaPowszednie = swiadczenieTmp.getKwota2().doubleValue();
							obj.setCenaWpowszednie(kwotaPowszednie);
							wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie;
						}	
						
					if(odplatnosc != 0){
						
						if("1".equals(daneUzytkownika.getParametryValue("91"))){
						
							obj.setProcentOdplatnosci(odplatnosc); //procent odplatnosci 	
							odplatnoscWyliczona = obj.getIloscSwiadczen() * odplatnoscJedenPosilek;
							obj.setOdplatnosc(NumberUtils.roundHalfUp(odplatnoscWyliczona)); //odplatnosc
						
					}else{
						obj.setProcentOdplatnosci(odplatnosc); //procent odplatnosci 	
						odplatnoscWyliczona = wyliczonaKwota * (odplatnosc/100);
						obj.setOdplatnosc(NumberUtils.roundHalfUp(odplatnoscWyliczona)); //odplatnosc				
					} 									

					// For POSILEK_04, 05 and 06, the net amount after the fee is split by the
					// co-financing percent. For example, net 100 at 30% gives kwota 70 and kwota2
					// 30.
					if("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia())||
							"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())||
							"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){
													
						//wyliczanie odplatnosci ze wzgledu na procent dofinansowania
										
							wyliczonaKwota = wyliczonaKwota - odplatnoscWyliczona;
							obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota*((100-procentDofinPosilkowD)/100))); //nasza kasa
							obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota-obj.getKwota())); //centralna
												
							if(zmieniajaca){
								if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
									obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
								}
								if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
									obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}						
				} else{							
							obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota - odplatnoscWyliczona));

							if(zmieniajaca){
								if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
									obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
								}
								if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
									obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}
				}
					}
				else {
							if("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia())||
									"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())||
									"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){

										obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota*((100-procentDofinPosilkowD)/100)));
										obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota-obj.getKwota()));

										if(zmieniajaca){
											if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
												obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
											}
											if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
												obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
											}
										}

									}else{
										obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota));

										if(zmieniajaca){
											if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
												obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
											}
											if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
												obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
											}
										}
				}
			}
					}else{
						 // Without a meal price on the benefit, the month's amount is 0.
						 obj.setKwota(0);
		}				
						
				}
				//SKLADKI
				else if("06".equals(decyzja.getWsprawie().trim())){
					
						zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
						// Set 31 uses the pension contribution rate at today's date. Other
						// contributions use the health rate at the month's date, and a missing
						// base gives 0.
						if( zasilekBean.getZestaw() == 31 ){
							
							obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getActualDate())/100 ) ) );
							obj.setKwota2(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa2().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(DateUtils.getActualDate())/100 ) ) );
							
						}
						else 
						{
							if(swiadczenieTmp.getPodstawa() != null){									
									obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
									
								}else{									
									obj.setKwota(NumberUtils.roundHalfUp(0 * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
								}									
									
								if(swiadczenieTmp.getPodstawa2() != null){
									obj.setKwota2(NumberUtils.roundHalfUp(swiadczenieTmp.getPodstawa2().doubleValue() * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
								}else{
									obj.setKwota2(NumberUtils.roundHalfUp(0 * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ) ) );
								}									
								
							}	
							if(zmieniajaca){
								if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
									obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
								}
								if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
									obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}
				}
				//SCHRONIENIE
				else if("02".equals(decyzja.getWsprawie().trim())){
					// DPS_01, DPS_02 and DPS_10 are billed once a month. Other shelter codes are
					// billed per calendar day of the month.
					if( "DPS_01".equals(swiadczenieTmp.getKodSwiadczenia()) ||
							"DPS_10".equals(swiadczenieTmp.getKodSwiadczenia()) || "DPS_02".equals(swiadczenieTmp.getKodSwiadczenia())  ){
						
						obj.setIloscSwiadczen(1);
					}
					else{												
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getData(dateS)));
						}
					
					if(swiadczenieTmp.getKwota() != null){
						obj.setKwota(swiadczenieTmp.getKwota().doubleValue() * obj.getIloscSwiadczen());
					}
				}
				else if("08".equals(decyzja.getWsprawie().trim())){
				
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
					// The "z01" branch inside this block can only run when the subject is both
					// "08" and "z01", which cannot happen, so the proration here is never reached.
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));			
					obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
					obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					
					if(zmieniajaca){
						if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
							obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						}
						if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
							obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
						}
					}else if("z01".equals(decyzja.getWsprawie().trim())){
						
						zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
						
						kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
						
						double mnoznik = 1;
						
						if(tmpRok == rokOd && tmpMiesiac == miesiacOd){
							
							Calendar c = Calendar.getInstance();							
							c.set(Calendar.YEAR, tmpRok);
							c.set(Calendar.MONTH, tmpMiesiac);
							
							int liczbaDni = c.getActualMaximum(Calendar.MONTH);
							mnoznik = (double)tmpDzien/liczbaDni;
							
						}
						
						obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]*mnoznik));
						obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]*mnoznik));									
						
						if(zmieniajaca){
							if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
								obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
							}
							if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
								obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
							}
						}
					}
				}
				else if("09".equalsIgnoreCase(decyzja.getWsprawie())){
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
					obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0])) );
					obj.setKwota2(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[1])) );
					
					if(zmieniajaca){
						if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
							obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						}
						if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
							obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
						}
					}
				}
				else if("z01".equalsIgnoreCase(decyzja.getWsprawie())){
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
					
					double mnoznik = 1;
					
					//pierwszy lub ostatni miesiac okresu liczony proporcjonalnie do liczby dni
					if( (tmpRok == rokOd && tmpMiesiac == miesiacOd) || (tmpRok == rokDo && tmpMiesiac == miesiacDo) ){
						
						Calendar c = Calendar.getInstance();							
						c.set(Calendar.DAY_OF_MONTH, 1);
						c.set(Calendar.YEAR, tmpRok);
						c.set(Calendar.MONTH, tmpMiesiac - 1);
						
						int liczbaDni = c.getActualMaximum(Calendar.DAY_OF_MONTH);
						int mianownik = liczbaDni - tmpDzien + 1;
						
						//ostatni miesiac okresu, inny niz pierwszy
						if(tmpRok == rokDo && tmpMiesiac == miesiacDo && (tmpRok!= rokOd || tmpMiesiac != miesiacOd)){
							mianownik = tmpDzien;								
						}
						
						mnoznik = (double)mianownik/liczbaDni;
						
					}
					
					obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]*mnoznik));
					obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]*mnoznik));								
					
				}
				//ZASILKI
				else{				
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());

					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
					
					// Set 30 computes the health contribution on the bases returned by DajSta2,
					// replacing the DajSta result.
					if( zasilekBean.getZestaw() == 30){																
						
						kwoty = FormUtils.DajSta2(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request));
						
						double podzial = 0;
						
						if(daneUzytkownika.getPodzialStalych() != null){
							podzial = daneUzytkownika.getPodzialStalych().doubleValue();
						}

						// Parameter "87" equal to "0" takes the contribution of each part
						// separately. Otherwise the parts are summed, rounded, charged at today's
						// rate and split by podzialStalych. For example, a base of 1000 at 9%
						// gives 90, and a split of 40 gives 54 own and 36 commissioned.
						if("0".equals((daneUzytkownika.getParametryValue("87")))){
							obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0]* ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ))));
							obj.setKwota2(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[1]* ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/100 ))));
						}else{
							//jednorazowe zaokraglenie kwoty  + suma
							
							double sumaPodstaw = kwoty[0]+kwoty[1];
							
							double zaokraglonaSumaPodstaw = NumberUtils.roundHalfUp(sumaPodstaw);
							
							double skladkaSuma = NumberUtils.roundHalfUp(zaokraglonaSumaPodstaw * ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(DateUtils.getAktualnaData()) /100 ); 
							
							double skladkaWlasneZaokraglona = NumberUtils.roundHalfUp( ( (100 - podzial) * skladkaSuma/100 ));
							double skladkaZleconeZaokraglona = NumberUtils.roundHalfUp( podzial * skladkaSuma/100 );
							
							obj.setKwota(new BigDecimal(skladkaWlasneZaokraglona).doubleValue()); 
							obj.setKwota2(new BigDecimal(skladkaZleconeZaokraglona).doubleValue());
							
						}
						
					}else{
						//okres dofinansowania 
						//czy zaokraglac w tym module sposob1
						if(daneUzytkownika.getCzyZaokraglDofinOkres() != null && daneUzytkownika.getCzyZaokraglDofinOkres().intValue() == 1){
							obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
							obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
						}else{//sposob2
							obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
							obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
						}
					}
					
					
					if(zmieniajaca){
						if(obj.getKwota()>kwotaSwiadczeniaZmienianego){
							obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						}
						if(obj.getKwota2()>kwotaCentralnaSwiadczeniaZmienianego){
							obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
						}
					}
				}											
				
				pierwszaKolumna.add(obj);
				
				//nastepny miesiac
				tmpCalendar.add(Calendar.MONTH, 1);
				
				// Landing on dzienDo makes the final iteration's tmpDate equal dataDo. For
				// services ("07") the day goes to the 1st instead, and that month is counted from
				// the 1st onward.
				if( tmpCalendar.get(Calendar.MONTH)+1 == miesiacDo && tmpCalendar.get(Calendar.YEAR) == rokDo ){
					tmpCalendar.set(Calendar.DAY_OF_MONTH, dzienDo);
					//ustawienie 1go dnia dla uslug opiekunczych					
					if("07".equals(decyzja.getWsprawie().trim())){
						tmpCalendar.set(Calendar.DAY_OF_MONTH,1);
					}
				}
				
				tmpDate = tmpCalendar.getTime();				
				
			} //end while
		
			hh = new HarmonogramHelper();
			// The row id is the benefit's index in the session list, which makes it valid only for
			// that list's order.
			hh.setIdSwiadczenia( new Integer(k) );			
			
			hh.setKodSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
			ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
			hh.setNazwaSwiadczenia(z.getOpisDoBox());
			
			// Any benefit from set 9 switches a meals decision to the periodic-benefit schedule
			// view.
			if(z.getZestaw()==9){
				czyPosilekCelowka = true;
			}
			
			hh.setPierwszaKolumna(pierwszaKolumna);
			hh.setNaKogo(swiadczenieTmp.getOsoba());
			
			hh.setSwiadczenie(swiadczenieTmp);
			
			pozycjeHelper.add(hh);						

		} // for		
		
		// The extra-year end date applies to a single schedule build and is cleared once it has
		// been used.
		session.removeAttribute("dodatkowyRokHarmonogramow");		
		session.setAttribute("pozycjeH", pozycjeHelper);
		request.setAttribute("czyStaleISkladki", czyStaleISkladki);
		
		// The forward name depends on the trimmed decision subject code. Unlisted codes fall back
		// to "harmonogram".
		if("05".equals(decyzja.getWsprawie().trim())){
			if(czyPosilekCelowka){
				return mapping.findForward("harmonogramOkresowki");
			}else{
				return mapping.findForward("harmonogramPosilki");
			}			
		}else if("07".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramUslugi");
		}else if("08".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramOkresowki");
		}else if("06".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramSkladki");
		}else if("010".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramyStaleWlCe");
		}else if("02".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramSchronienie");
		}else if("09".equals(decyzja.getWsprawie().trim())){
			return mapping.findForward("harmonogramOkresowki");
		}else if("z06".equals(decyzja.getWsprawie().trim())){
					
				// More than three benefits on a "z06" decision also expose a PaddingUtils instance
				// to the view.
				if(listaSwiadczen != null && listaSwiadczen.size()>3 ){
						request.setAttribute("pu", new PaddingUtils());
					return mapping.findForward("harmonogram");
				}
				return mapping.findForward("harmonogram");	
		}
		return mapping.findForward("harmonogram");
	}

	private boolean czyZaokraglacTakJakPlatnik(HttpServletRequest request) {
		boolean zwr = false;
		try {
			DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
			
			if (du.getParametryValue("31").equals("1")) {
				zwr = true;
			}
		} catch (Exception e) {
		}

		return zwr;
	}

	public ActionForward saveOdplatnoscHarmonogram(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();
		
		PodpowiedzForm podpForm = (PodpowiedzForm) form;
		String typDecyzji = podpForm.getTypDecyzji();
		boolean isDecyzjaOdmowna = false;
		boolean tworzHarmonogramy = true;
		if(typDecyzji !=null && typDecyzji.trim().equals("02")){
			isDecyzjaOdmowna = true;
		}
		
		String tworzHarmonogramyStr = (String) session.getAttribute("tworzHarmonogramy");
		
		if(tworzHarmonogramyStr != null){
			tworzHarmonogramy = new Boolean(tworzHarmonogramyStr).booleanValue();
			session.removeAttribute("tworzHarmonogramy");
		}
		
		Map iloscSwiadczenHarmonogram = podpForm.getIloscSwiadczenHarmonogram();
		Map oplataGminyHarmonogram = podpForm.getOplataGminyHarmonogram();
		Map oplataOsobyHarmonogram = podpForm.getOplataOsobyHarmonogram();
		Map oplataRodzinyHarmonogram = podpForm.getOplataRodzinyHarmonogram();
		Map dataRealizacjiHarmonogram = podpForm.getDataRealizacjiHarmonogram();
		Map dataZaHarmonogram = podpForm.getDataZaHarmonogram();
		
		List harmonogramList = (List) session.getAttribute("harmonogramList");
		
		Map pozycjeHarmonogramu = new HashMap();
		
		Set keySet = oplataGminyHarmonogram.keySet();
		
		Iterator it = keySet.iterator();
		String key = null;
		String value = null;
		String[] parts = null;
		Harmonogram harm = null;
		List harmonogramyL;
		
		while (it.hasNext() && !isDecyzjaOdmowna){
			key = (String) it.next();
			value = (String) oplataGminyHarmonogram.get(key);
			parts = key.split("-");
			
			if(value != null && value.length() > 0){
				
				harm = new Harmonogram();
				
				harm.setKwota(new BigDecimal(value));
				
				Osoba klient = (Osoba) request.getSession().getAttribute("klientPasek");
				
				harm.setOsoba(klient);
				
				if(iloscSwiadczenHarmonogram.get(key) != null && ((String) iloscSwiadczenHarmonogram.get(key)).length() > 0){
					harm.setIloscSwiadczen(new Double(1.0));
				}
				
				if(oplataOsobyHarmonogram.get(key) != null && ((String) oplataOsobyHarmonogram.get(key)).length() > 0){
					harm.setOdplatnosc(new BigDecimal((String) oplataOsobyHarmonogram.get(key)));
				}
				
				if(oplataRodzinyHarmonogram.get(key) != null && ((String) oplataRodzinyHarmonogram.get(key)).length() > 0){
					harm.setOdplatnoscRodziny(new BigDecimal((String) oplataRodzinyHarmonogram.get(key)));
				}
				
				if(dataRealizacjiHarmonogram.get(key) != null && ((String) dataRealizacjiHarmonogram.get(key)).length() > 0){
					harm.setDataRealizacji(DateUtils.getDate((String) dataRealizacjiHarmonogram.get(key)));
				}
				
				if(dataZaHarmonogram.get(key) != null && ((String) dataZaHarmonogram.get(key)).length() > 0){
					harm.setDataZa(DateUtils.getDate((String) dataZaHarmonogram.get(key)));
				}
				
				if(pozycjeHarmonogramu.get(parts[0]) != null){
					harmonogramyL = (List) pozycjeHarmonogramu.get(parts[0]);
					harmonogramyL.add(harm);
				}else{
					harmonogramyL = new ArrayList();
					harmonogramyL.add(harm);
					pozycjeHarmonogramu.put(parts[0], harmonogramyL);
				}
			}
		}
		String rodzajDecyzjiDPS = (String) session.getAttribute("rodzajDecyzjiDPS");
		Decyzja decyzjaSkierowujaca = (Decyzja)  session.getAttribute("decyzjaSkierowujaca");
		Decyzja decyzjaDotOdplatnosci = (Decyzja)  session.getAttribute("decyzjaDotOdplatnosci");
		
		Wniosek wniosek = null;
		Wywiad wywiad = null;
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
		
		if(decyzjaSkierowujaca != null && decyzjaDotOdplatnosci != null){
			wniosek = decyzjaSkierowujaca.getWniosek();
			wywiad = decyzjaSkierowujaca.getWywiad();
		}else{
			wniosek = podpowiedzForm.getWniosek();
			wywiad = podpowiedzForm.getWywiad();
		}
		
		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		
		Decyzja decyzja = new Decyzja();
		
		try {
			decyzja.setRodzajPlacowka(new Integer(podpowiedzForm.getRodzajPlacowka()));
		} catch (Exception e1) {
			decyzja.setRodzajPlacowka(null);
		}
		
		
		/*
		 * ustalenie wywiadu dla nowej decyzji
		 **/
		if(wywiad != null && wywiad.getIdWywiadu() == null){
			wywiad = null;
		}
		decyzja.setWywiad(wywiad);
		if(decyzjaDotOdplatnosci != null){
			decyzja.setIdDecyzjiDotOdplatnosciDPS(decyzjaDotOdplatnosci.getIdDecyzji());			
		}
		
		Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
		
		boolean czyZastepcza = (prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1);
		
		decyzja.setZastepcza(prawa.getZastepcza());
		
		if(wniosek.getTypWniosku().trim().equals("14")){
			decyzja.setZastepcza((short) 2);
		}
		
		if(podpForm.getIdDecyzjiPierwotnej() != null && podpForm.getIdDecyzjiPierwotnej().length() > 0){
			decyzja.setWsprawie("z10");
			Decyzja decyzjaPobyt = decyzjaService.findById(new Integer(podpForm.getIdDecyzjiPierwotnej()));
			decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
		}else{
			decyzja.setWsprawie("z10");
			if(wniosek.getTypWniosku().trim().equals("z04")){
				decyzja.setWsprawie("z04");
			}
			if(wniosek.getTypWniosku().trim().equals("z05")){
				decyzja.setWsprawie("z05");
			}
		}
		
		decyzja.setKodRodzaju(podpForm.getTypDecyzji());
		decyzja.setPracownik(pracownik);
		decyzja.setWniosek(wniosek);
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		
		Osoba klient = klientService.findById(idKlienta);
		decyzja.setOsoba(klient);
		
		String dataDecyzji = podpForm.getDataDecyzji();
		String numerDecyzji = podpForm.getNumerDecyzji();
		
		if(dataDecyzji != null && dataDecyzji.length() > 0){
			decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
		}
		
		
		
		if(decyzja.getUrzNr() == null || decyzja.getUrzNr().length() == 0){
			decyzja.setUrzNr(numerDecyzji);
		}
		
		String idWzorca = podpForm.getIdWzorca();
		String idSzablonu = podpForm.getIdSzablonu();
		
		if(idWzorca != null && idWzorca.length() > 0){
			WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
			decyzja.setWzorzecDecyzji(wzorzec);
		}
		
		if(idSzablonu != null && idSzablonu.length() > 0){
			SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
			decyzja.setSzablonWydruku(szablon);
		}
		
		if(rodzajDecyzjiDPS != null){
			try {
				decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));
				if(rodzajDecyzjiDPS.equals("3")){
					decyzja.setIdDecyzjiSkierowujacejDoDPS(decyzjaSkierowujaca.getIdDecyzji());
				}
			} catch (Exception e) {
			}finally{
				session.removeAttribute("rodzajDecyzjiDPS");
			}
		}
		
		if(tworzHarmonogramy == true){
			decyzja.setCzyWygenerowanoHarmonogram(1);
		}else if(tworzHarmonogramy == false){
			decyzja.setCzyWygenerowanoHarmonogram(0);
		}
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if(pr != null && pr.getFilia() != null){
			decyzjaService.save(decyzja, pr.getFilia());
		}else{
			decyzjaService.save(decyzja);
		}
		
		HarmonogramHelper hh = null;
		Swiadczenie s = null;
		List tmpList = null;
		
		for (int i = 0; harmonogramList != null && i < harmonogramList.size() && !isDecyzjaOdmowna; i++) {
			
			hh = (HarmonogramHelper) harmonogramList.get(i);
			
			s = hh.getSwiadczenie();
			s.setDecyzjaByIdDecyzji(decyzja);
			
			if(pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString()) != null){
				decyzja.getSwiadczeniaByIdDecyzji().add(s);
				swiadczenieService.save(s);
				tmpList = (List) pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString());
				for (int j = 0; j < tmpList.size(); j++) {
					harm = (Harmonogram) tmpList.get(j);
					harm.setSwiadczenie(s);
					harm.setStatus("1");
					if(tworzHarmonogramy == true){
						harmonogramService.save(harm);
					}
				}
			}else if(tworzHarmonogramy == false){
				swiadczenieService.save(s);
			}
		}
		
		try {
			session.removeAttribute("rodzajDecyzjiDPS");
			session.removeAttribute("decyzjaSkierowujaca");
			session.removeAttribute("decyzjaDotOdplatnosci");
		} catch (Exception e) {
		}
		
		return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
	}

	public ActionForward saveHarmonogramSkladki(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();
		
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		
		
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		
		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm.getPozycjeHarmonogramuKwotaCentralna();
		
		
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		
		
		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		
		if(pozycjeHelper==null){
			throw new Exception("pozycjeH == null");
		}
		
		
		HarmonogramHelper hh;
		
		Map tmpMap = new HashMap();
		
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(""+hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}
		
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if(pr != null && pr.getFilia() != null){
			decyzjaService.save(decyzja, pr.getFilia());
		}else{
			decyzjaService.save(decyzja);
		}
		
		Set keySet = pozycjeHarmonogramuData.keySet();
		
		Iterator it = keySet.iterator();
		String key = null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
		Map swiadczeniaHarmonogram = new HashMap();
		PodmiotGosp instytucja = null;
		Osoba osoba = null;
		String[] tab = null;
		String tmp = null;
		Harmonogram harm = null;
		List helperList = null;
		String dataSw = null;
		while (it.hasNext()) {
			key = (String) it.next();
			tab = key.split("-");
			
			
			data = (String) pozycjeHarmonogramuData.get(key);
			
			if(data != null && data.length() > 0){
				
				if(swiadczeniaHarmonogram.get(tab[0]) != null){
					helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
					
				}else{
					helperList = new ArrayList();
					swiadczeniaHarmonogram.put(tab[0], helperList);
				}
				
				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				
				dataSw = (String) pozycjeHarmonogramuDataSw.get(key);				
				harm.setDataZa(DateUtils.getDate(dataSw));
				
				kwota = (String) pozycjeHarmonogramuKwota.get(key);
				
				if(kwota != null && kwota.length() > 0){
					harm.setKwota(new BigDecimal(kwota));
				}
				
				String kwota2 = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
				
				if(kwota != null && kwota.length() > 0){
					try {
						harm.setKwotaCentralna(new BigDecimal(kwota2));		
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
				if(idOdbiorcy != null && idOdbiorcy.length() > 0){
					instytucja = podmiotGospService.findById(new Integer(idOdbiorcy));
					if(instytucja == null){
						log.error("brak zaznaczonego odbiorcy dla podanej pozycji harmonogramu");
						throw new Exception("idOdbiorcy == null");
					}else{
						harm.setPodmiotGospodarczy(instytucja);
						harm.setOsoba(null);
					}
				}
				
				helperList.add(harm);
			}
		}
		
		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		Swiadczenie swiadczenie = null;
		
		Set sw = null;
		Set hs = null;
		
		while (it.hasNext()) {
			
			key = (String) it.next();
			helperList = (List) swiadczeniaHarmonogram.get(key);
			
			if(helperList != null && helperList.size() > 0){
				
				swiadczenie = (Swiadczenie) tmpMap.get(key);
				
				if(swiadczenie == null){
					log.error("swiadczenie == null");
					throw new Exception("swiadczenie == null");
				}
				
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				
				double kwota1 = 0.00;
				double kwota2 = 0.00;
				
				if(swiadczenie.getKwota()!=null){
					kwota1 = swiadczenie.getKwota().doubleValue();
				}
				if(swiadczenie.getKwota2()!=null){
					kwota2 = swiadczenie.getKwota2().doubleValue();
				}
				swiadczenie.setKwota2(new BigDecimal(NumberUtils.roundHalfUp(kwota2)));
				swiadczenie.setKwota(new BigDecimal(NumberUtils.roundHalfUp(kwota1)));
				
				swiadczenieService.save(swiadczenie);
				
				harm = (Harmonogram) helperList.get(0);
				for (int i = 0; i < helperList.size(); i++) {
					harm = (Harmonogram) helperList.get(i);
					harm.setSwiadczenie(swiadczenie);
					harm.setStatus("1");
					harmonogramService.save(harm);			
				}
				
			}
		}
		
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja, session);
		
		podpowiedzForm.setMutable(true);
		
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		podpowiedzForm.setForwardd("");
		
		/*
		 * obsluga zalacznika przy zapisie harmonogramu
		 **/
		FormFile file = podpowiedzForm.getFile();
		if(file != null){
			decyzja.setNazwaPliku(file.getFileName());
		}
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		if(file == null || file.getFileName().length() == 0){
			log.debug("file  == null");
		}else{
			file.getFileData();
			byte[] buf = new byte[1024];
			  
			FileOutputStream fos = null;
			
			
			try {
				String directoryPath = PomostPaths.getInstance().getDecyzjeDoWydrukuPath()+File.separator+decyzja.getIdDecyzji()+File.separator;
				File directory = new File(directoryPath);
				directory.mkdirs();
				File absoluteFile = directory.getAbsoluteFile();
				// only the bare file name, so an uploaded name cannot leave the target directory
				File plik = new File(absoluteFile+File.separator+new File(file.getFileName()).getName());
				fos = new FileOutputStream(plik);
				
				FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
				
				
				
			} catch (Exception e) {
				e.printStackTrace();
				log.error(e,e);
			}finally{
				try {
					if(fos != null){
						fos.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
					log.error(e,e);
				}
			}
		}
		
		return mapping.findForward("listaDecyzjiAction");
		
	}

	public ActionForward prepareHarmUchodzca(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		ZasilekBean zasilekBean = null;
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		HttpSession session = request.getSession();
		
		//ustalam idPodmiotuZUS
		List zusy = podmiotGospService.findByTyp("91");
		if(zusy != null && zusy.size() > 0){
			// When several entities of type "91" exist, the last one in the returned list is used.
			PodmiotGosp zus = (PodmiotGosp)zusy.get(zusy.size() - 1);
			request.setAttribute("idZusu", zus.getIdPodmiotu());
		}
		
		String procentDofinPosilkow = podpowiedzForm.getProcentKwotaWlasna();
		double procentDofinPosilkowD = 0d;
		if (null != procentDofinPosilkow && procentDofinPosilkow.length() > 0) {
			procentDofinPosilkowD = Double.parseDouble(procentDofinPosilkow);
		}
				
		Map adresaciPosMap = podpowiedzForm.getAdresaciPosMap();
		String typAdresata = null;
		
		Osoba klient =  klientService.findById((Integer)session.getAttribute("ID_KLIENTA_SESJA"));
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		// Without a family for the client the schedule cannot be built, so the request fails.
		if (rodzina == null) throw new Exception ("rodzina == null");
		// The member lookup result is not kept; the lists below are fetched separately.
		klientRodzinaService.findCzlonkowie(rodzina);
		Osoba tmp = null;
		
		List czlonkowie =  klientRodzinaService.findTylkoCzlonkowie(rodzina);
		List wnioskodawcy =  klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
		List odbiorcy =  klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
		List opiekunowie =  klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
		int typOdplatnosci = 1;
		double odplatnosc = 0d;
		
		
		//ustalam tryb odubieznienia odplatnosci
		int rodzajOdpl = 0;
		// The payment comes from the form first, then from the session value, and otherwise
		// defaults to zero.
		if (podpowiedzForm.getOdpladnosc() != null) {
			odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
		} else if (session.getAttribute("odplatnoscKrystian") != null) {
			odplatnosc = ((BigDecimal)session.getAttribute("odplatnoscKrystian")).doubleValue();
		} else {
			odplatnosc = 0d;
		}
		
		// When the user has no counting mode set, mode 1 is used.
		if (daneUzytkownika.getSposobLiczeniaOdplatnosci() != null) {
			typOdplatnosci = daneUzytkownika.getSposobLiczeniaOdplatnosci().intValue();
		} else {
			typOdplatnosci = 1;
		}
		
		// The people lists are kept in session for the following schedule requests.
		session.setAttribute("czlonkowieHarmonogram", czlonkowie);
		session.setAttribute("odbiorcyHarmonogram", odbiorcy);
		session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
		session.setAttribute("opiekunowieHarmonogram", opiekunowie);
		
		List podmiotyGosp = podmiotGospService.findAll();
		session.setAttribute("podmioty", podmiotyGosp);
		
		List listaPodmiotowAktual = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAktual);
		
		if (podpowiedzForm.getIdPrzedsiebiorstwa() != null && podpowiedzForm.getIdPrzedsiebiorstwa().length() > 0) {
			request.setAttribute("ID____PODMIOTU", podpowiedzForm.getIdPrzedsiebiorstwa().trim());
		}
		
		Decyzja decyzja = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
    	List listaSwiadczen = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
    	//posilki 
    	//dni tygodnia dla powszednich: 1 - niedziela, 2 - poniedzialek, ..., 7 - sobota
    	int[] dniPowszednie = {2,3,4,5,6,7}; 
    	
    	//dni tygodnia dla posilkow
    	int[] dniPowszedniePosilki = {2, 3, 4, 5, 6};
    	
    	//dni swiateczne
    	int[] dniSwiateczne = {1};
    	
    	// For meals, Saturday and Sunday are the non-working days, while ordinary meal days are
    	// Monday to Friday.
    	int[] dniSwiatecznePosilki = {7,1};
    	
    	double[] kwoty = null;
    	
    	Date dataOd = null;
    	Date dataDo = null;
    	Swiadczenie swiadczenieTmp = null;
    	Calendar calendarOd = null;
    	Calendar calendarDo = null;
    	Calendar bierzacy = null;
    	
    	
    	List pierwszaKolumna = null;
    	HarmonogramObject obj = null;
    	
    	List<HarmonogramHelper> pozycjeHelper = new ArrayList<HarmonogramHelper>();
    	HarmonogramHelper hh = null; 
    	
    	String dateS = null; // dataOd w formie  yyyy-mm-dd
    	
		double wyliczonaKwota = 0d;
    	double kwotaSwiateczne = 0d; //ile maja kosztowac usługi swiateczne
    	double kwotaPowszednie = 0d; //ile maja kosztowac usługi powszednie
    	double godzinDziennieSwiateczne = 0d;
    	double godzineDzienniePowszednie = 0d;
     	
    	if ((podpowiedzForm.getGodzinDziennie() != null) && (podpowiedzForm.getGodzinDziennie().length() > 0)) {
    		godzineDzienniePowszednie = Double.parseDouble(podpowiedzForm.getGodzinDziennie()); 
    	}
    	
    	if ((podpowiedzForm.getGodzinDziennieSwieta() != null) && (podpowiedzForm.getGodzinDziennieSwieta().length() > 0)) {
    		godzinDziennieSwiateczne = Double.parseDouble(podpowiedzForm.getGodzinDziennieSwieta());
    	}
    	
    	boolean czyPosilekCelowka = false;
    	String sposobLiczeniaOdplatnosciWUslugach = null;
    	
		// Type "07" lets the user pick service days. Values follow java.util.Calendar numbering,
		// where 1 is Sunday and 7 is Saturday.
		if("07".equals(decyzja.getWsprawie().trim())){ 
			sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach();
			
			List dni = (List)session.getAttribute("dniZaznaczone");
			// When no days were chosen in the session, Monday to Friday is assumed.
			if(dni == null){
				dni = new ArrayList();
				//domyslnie dni od poniedzialku do piatku
				dni.add(new Integer(2));
				dni.add(new Integer(3));
				dni.add(new Integer(4));
				dni.add(new Integer(5));
				dni.add(new Integer(6));
			}
			
			List normalneTmp = new ArrayList();
			List swiateczneTmp = new ArrayList();
			
			int dzienTmp = 0; 
			for(int i=0; i<dni.size(); i++){
				// Selected days may arrive as strings from the form or as Integers.
				if(dni.get(i) instanceof String){
					dzienTmp = Integer.parseInt((String)dni.get(i));
				}else{
					dzienTmp = ((Integer)dni.get(i)).intValue();
				}
				
				// Monday to Friday count as ordinary days, and Saturday and Sunday count as
				// holiday days. Any other number is dropped.
				if(dzienTmp == 2 || dzienTmp == 3 || dzienTmp == 4 || dzienTmp == 5 || dzienTmp == 6){ 
					normalneTmp.add(new Integer(dzienTmp));
				}
				
				if(dzienTmp == 1 || dzienTmp == 7){
					swiateczneTmp.add(new Integer(dzienTmp));
				}
			}
			
			// Replaces the default day sets only for type "07". Other types keep the arrays
			// declared above.
			dniPowszednie = new int[normalneTmp.size()];
			dniSwiateczne = new int[swiateczneTmp.size()];
			
			for(int i=0; i<dniPowszednie.length; i++){
				dniPowszednie[i] = ((Integer)normalneTmp.get(i)).intValue();
			}
			
			for(int i=0; i<dniSwiateczne.length; i++){
				dniSwiateczne[i] = ((Integer)swiateczneTmp.get(i)).intValue();
			}
		}
		
		//pobieranie danych z formularza i wyliczanie harmonogramu
		double kwotaPomocnicza = 0d;
		String dzienOdS = null;
		String dzienDoS = null;
		
		//przechowuje biezaca date
		bierzacy = Calendar.getInstance();
		bierzacy.setTime(new Date());
		
		Date tmpDate = null;
		boolean zmieniajaca = false;

		//sprawdzamy czy decyzja jest zmieniajaca
		if(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY.equals(decyzja.getKodRodzaju())){
			zmieniajaca = true;
		}
		
		Swiadczenie  tmpSwiadczenie = null;
   		double kwotaSwiadczeniaZmienianego = 0d;
   		double kwotaCentralnaSwiadczeniaZmienianego = 0d;
   		
   		List harmonogramyTmp = null;
   		Date dataOdZ = null;
   		Date dataDoZ = null;
   		Harmonogram harmonogramTmpZ = null;
   		String tmpDateZ = null;
   		
		//iteruje po mym świadczeniu
		double kwota = 0d;
		double kwotaCentralna = 0d;
		
		for(int k=0; k<listaSwiadczen.size(); k++){
			swiadczenieTmp = (Swiadczenie)listaSwiadczen.get(k);
			dataOd = swiadczenieTmp.getDataOd();
			dataDo = swiadczenieTmp.getDataDo();
			
			if(dataDo != null){
				calendarOd  = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				
				calendarDo  = Calendar.getInstance();
				calendarDo.setTime(dataDo);
				
				//patrzymy na roznice lat
				if((calendarDo.get(Calendar.YEAR) - calendarOd.get(Calendar.YEAR)) >= 1){
					calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR));
					calendarDo.set(Calendar.MONTH,11);
					calendarDo.set(Calendar.DATE,calendarDo.get(Calendar.DATE));
					dataDo = calendarDo.getTime();
				}
			}else{
				calendarOd  = Calendar.getInstance();
				calendarOd.setTime(dataOd);
				
				calendarDo  = Calendar.getInstance();
				
				// An open-ended benefit runs to 1 December of its start year. The time of day
				// comes from the current clock, because the calendar is not reset to the start
				// date.
				calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR));
				calendarDo.set(Calendar.MONTH,11);
				calendarDo.set(Calendar.DAY_OF_MONTH,1);
				dataDo = calendarDo.getTime();
			}
			     	
			int rokOd = calendarOd.get(Calendar.YEAR);
			int miesiacOd = calendarOd.get(Calendar.MONTH) + 1;
			dzienOdS = null;
									
			int dzienOd = calendarOd.get(Calendar.DAY_OF_MONTH);
			
			if (dzienOd < 10) {
				dzienOdS = "0" + dzienOd;
			} else {
				dzienOdS = "" + dzienOd;
			}
			
			int rokDo = calendarDo.get(Calendar.YEAR);
			int miesiacDo = calendarDo.get(Calendar.MONTH) + 1;
			int dzienDo = calendarDo.get(Calendar.DAY_OF_MONTH);
			int rokB = bierzacy.get(Calendar.YEAR);
			int miesiacB = bierzacy.get(Calendar.MONTH) + 1;
			dzienDoS = null;
			
			if (dzienDo < 10) {
				dzienDoS = "0" + dzienDo;
			} else {
				dzienDoS = "" + dzienDo;
			}
			
			session.setAttribute("rokB", new Integer(rokB));			
			session.setAttribute("miesiacOd", new Integer(miesiacOd));
			pierwszaKolumna = new ArrayList();
			
			obj = null;
			tmpDate = null;
			
			//pierwsza data
			tmpDate = dataOd;
			
			int tmpMiesiac = 0;
			int tmpRok = 0;
			Calendar tmpCalendar = Calendar.getInstance();
			int tmpDzien = 0;
			String tmpDzienS = "";
			
			// Produces one HarmonogramObject per month while the cursor date is on or before the
			// end date. The cursor starts at the start date and moves one month per pass.
			while(tmpDate.compareTo(dataDo) == 0 || tmpDate.compareTo(dataDo) < 0){
				
			    kwota = 0d;
			    kwotaCentralna = 0d;
			    
				obj = new HarmonogramObject();
				tmpCalendar.setTime(tmpDate);
				tmpMiesiac = tmpCalendar.get(Calendar.MONTH) + 1;
				tmpRok = tmpCalendar.get(Calendar.YEAR);
				tmpDzien = tmpCalendar.get(Calendar.DATE);

				//ustawiam miesiac tekst i miesiac numer
				obj.setMiesiacTekst(Miesiace.miesiace.get("" + tmpMiesiac));
				obj.setMiesiacNumer("" + tmpMiesiac);
				obj.setRok("" + tmpRok);
				
				//ucinamy datę do 2 cyfr, jesli trzeba dodajemy na poczatek 0
				if(tmpDzien < 10){
					tmpDzienS = "0" + tmpDzien;
				}else{
					tmpDzienS = "" + tmpDzien;
				}
				
				// Pads a single-digit start day to two digits so the yyyy-mm-dd string keeps fixed
				// width.
				if (dzienOdS.length() == 1) dzienOdS = "0" + dzienOdS;
				// Builds the month's reference date. The first month uses the real start day, the
				// end month uses the cursor's day, and every other month uses day 01. The
				// day-counting helpers below count from or to this date.
				if (tmpMiesiac == miesiacOd && tmpRok == rokOd) {
					//pierwszy miesiac, aby poprawniei liczyl dni 
					if (tmpMiesiac < 10) {
						dateS = rokOd + "-0" + tmpMiesiac + "-" + dzienOdS;
						obj.setData(rokOd + "-0" + tmpMiesiac + "-" + dzienOdS);			
					} else {
						dateS = rokOd + "-" + tmpMiesiac + "-" + dzienOdS;
						obj.setData(rokOd + "-" + tmpMiesiac + "-" + dzienOdS);
					}
				} else if (tmpMiesiac == miesiacDo) {
					//gdy ostatni miesiac
					if (tmpMiesiac < 10) {
						dateS = tmpRok + "-0" + tmpMiesiac + "-" + tmpDzienS;
					} else {
						dateS = tmpRok + "-" + tmpMiesiac + "-" + tmpDzienS;
					}
				} else {
					if (tmpMiesiac < 10) {
						dateS = tmpRok + "-0" + tmpMiesiac + "-01";
					} else {
						dateS = tmpRok + "-" + tmpMiesiac + "-01";
					}
				}
				obj.setData(dateS);
				
				//jesli decyzja zmieniajaca to bedzie trzeba patrzec jakie harmonogramy byly dotychczas
				//tzn. patrzymy czy istnieje harmonogram dla mego swiadczenia i biezacego miesiaca
				if(zmieniajaca){
					
					//zerowanie zmiennych
		    		kwotaSwiadczeniaZmienianego = 0;
		    		kwotaCentralnaSwiadczeniaZmienianego = 0;
					
					//pobieram swiadczenie zmieniane
					tmpSwiadczenie = swiadczenieTmp.getSwiadczenie();
					
					//pobieram date od
					if(tmpMiesiac < 10){
						tmpDateZ = tmpRok + "-0" + tmpMiesiac + "-01";
						dataOdZ = DateUtils.getData(tmpDateZ);
						tmpDateZ = tmpRok + "-0" + tmpMiesiac + "-" + DateUtils.getLastDayOfMonth("" + tmpMiesiac ,"" + tmpRok);
						dataDoZ = DateUtils.getData(tmpDateZ);
					}else{
						tmpDateZ = tmpRok + "-" + tmpMiesiac + "-01";
						dataOdZ = DateUtils.getData(tmpDateZ);
						tmpDateZ = tmpRok + "-" + tmpMiesiac + "-" + DateUtils.getLastDayOfMonth("" + tmpMiesiac, "" + tmpRok);
						dataDoZ = DateUtils.getData(tmpDateZ);
					}
					
					harmonogramyTmp = harmonogramService.findPozycjeDoWyrownaniaNaZmieniajacej(tmpSwiadczenie, dataOdZ, dataDoZ);
					
					log.debug("rozmiar listy za harmonogramami: " + harmonogramyTmp.size());
					
					//iterujemy skladam kwotę i harmonogramu i ustawiamy ja w miejscu odpowiednim
					for(int lz=0; lz<harmonogramyTmp.size(); lz++){
			    		harmonogramTmpZ = (Harmonogram)harmonogramyTmp.get(lz);
			    		// Null amounts on earlier rows are skipped, so they count as zero.
			    		if(harmonogramTmpZ.getKwota() != null){

			    			kwotaSwiadczeniaZmienianego += harmonogramTmpZ.getKwota().doubleValue();
			    		}
			    		
			    		if(harmonogramTmpZ.getKwotaCentralna() != null){
			    			kwotaCentralnaSwiadczeniaZmienianego += harmonogramTmpZ.getKwotaCentralna().doubleValue();
			    		}
			    	}
					
					if(log.isDebugEnabled()){
						log.debug("kwota po iteracji po liscie harmonogramow: " + kwotaSwiadczeniaZmienianego);
						log.debug("kwota centralna po iteracji po liscie harmonogramow: " + kwotaCentralnaSwiadczeniaZmienianego);
					}
					
				}
				
				//pobieram aktualna liczbe i typ uslug
				if("07".equals(decyzja.getWsprawie().trim()))  {

					//dla ostatiego mc tylko do niej
					if(tmpDate.compareTo(dataDo) == 0){
						//powszednie
						if(godzineDzienniePowszednie != 0){
							// Counting mode "2" uses the entered hours as the quantity directly,
							// without counting days.
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else{
								// With no weekdays selected, the hours value itself becomes the
								// quantity.
								if(dniPowszednie.length == 0 ){
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									//1 okres rozlicz miesieczny
									obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie) * godzineDzienniePowszednie);
								}
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen(0);
							}else{
								// With no weekdays selected, the hours value is used as the
								// quantity even though it is zero here.
								if(dniPowszednie.length == 0 ){
									//mamy bledny case - do ilosci wpisujemy liczbe godzin
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									//normalny przypadek gdy mamy liczbe dni w ktorych swiadczono usluge
									obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie));
								}
							}
						}
						
						//swiateczne
						if(godzinDziennieSwiateczne != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres 
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							}else{
								//1 okres
								if(dniSwiateczne.length == 0){
									obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
								}else{
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
								}
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen2(0);
							}else{
								if(dniSwiateczne.length == 0){
									obj.setIloscSwiadczen2(0);
								}else{
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne));
								}
							}
						}
					}else{
						//dla pozostalych pelny miesiac od daty do konca mc
						//powszednie
						if(godzineDzienniePowszednie != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres
								obj.setIloscSwiadczen(godzineDzienniePowszednie);
							}else{
								if(dniPowszednie.length == 0){
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									//1 okres rozlicz miesieczny
									obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie)* godzineDzienniePowszednie);
								}
							}
						}else{
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen(0);
							}else{
								if(dniPowszednie.length == 0){
									//to jest przypadek blednie wypelnionych danych, wyrzucanie godz ilo uslug
									obj.setIloscSwiadczen(godzineDzienniePowszednie);
								}else{
									obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie));
								}
							}
						}
						
						//swiateczne
						if(godzinDziennieSwiateczne != 0){
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")) {
								//2 okres 
								obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
							} else {
								if(dniSwiateczne.length == 0) {
									//1 okres
									obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
								} else {
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
								}
							}
						} else {
							if(decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								obj.setIloscSwiadczen2(0);
							} else {
								// With no holiday days selected, the holiday hours value is used,
								// which is zero in this branch.
								if(dniSwiateczne.length == 0){
									obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
								} else {
									obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne));
								}
							}
						}    
					}
					
					//ustawiamy kwoty
					if (podpowiedzForm.getLiczbaSwiateczne() != null) {
						kwotaSwiateczne = podpowiedzForm.getLiczbaSwiateczne().doubleValue();
					} else {
						kwotaSwiateczne = 0d;
					}
					
					if (podpowiedzForm.getLiczbaPowszednie()!= null) {
						kwotaPowszednie = podpowiedzForm.getLiczbaPowszednie().doubleValue();
					} else {
						kwotaPowszednie = 0d;
					}
			
					// Payment values are read again from the form on every month, replacing any
					// value taken earlier from the session.
					if (podpowiedzForm.getOdpladnosc() != null) {
						odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
					} else {
						odplatnosc = 0d;
					}
			
					if (podpowiedzForm.getJakaOdplatnosc() != null) {
						rodzajOdpl = Integer.parseInt(podpowiedzForm.getJakaOdplatnosc());
					} else {
						rodzajOdpl = 0;
					}
			
					// Payment mode 0 treats odplatnosc as a percentage the client pays. Any other
					// mode treats it as a flat amount subtracted from the month's total.
					if (rodzajOdpl == 0) {
						if(sposobLiczeniaOdplatnosciWUslugach == null || ("2".equals(sposobLiczeniaOdplatnosciWUslugach))){
							if (decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								//2 okres jak zawsze mamy lacznie z wprowadzonych
								wyliczonaKwota = (kwotaPowszednie + kwotaSwiateczne) * NumberUtils.round((100d - odplatnosc)/100d);
								kwotaPomocnicza = (kwotaPowszednie + kwotaSwiateczne) - wyliczonaKwota;
							}else{
								//1 okres mamy sumowanie wartosci dla poszczegolnych rodzajow dni, czyli ilosc dni powszednich * cena dnia powszedniego
								wyliczonaKwota = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) * NumberUtils.round((100d - odplatnosc)/100d);
								kwotaPomocnicza = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) - wyliczonaKwota;
							}
						}else if(("1").equals(sposobLiczeniaOdplatnosciWUslugach)){
							if (decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
								wyliczonaKwota = (kwotaPowszednie + kwotaSwiateczne) * NumberUtils.round((100d - odplatnosc)/100d);
								kwotaPomocnicza = (kwotaPowszednie + kwotaSwiateczne) - wyliczonaKwota;
							}else{
								// In user mode "1", the unit price is rounded after applying the
								// percentage and before multiplying by the quantity. This can
								// differ by cents from rounding the total.
								wyliczonaKwota = (obj.getIloscSwiadczen() * NumberUtils.round((kwotaPowszednie * ((100d - odplatnosc)/100d))) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * ((100d - odplatnosc)/100d)));
								kwotaPomocnicza = (obj.getIloscSwiadczen() * NumberUtils.round((kwotaPowszednie * (odplatnosc/100d))) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * (odplatnosc/100d)));
							}
						}
							
					} else {
				
						if (decyzja.getSposobLiczeniaUslug() != null && decyzja.getSposobLiczeniaUslug().equals("2")){
							//2 okres jak zawsze mamy lacznie z wprowadzonych
							wyliczonaKwota = (kwotaPowszednie + kwotaSwiateczne) - odplatnosc;
							kwotaPomocnicza = odplatnosc;
						}else{
							//1 okres patrzymy osobo na godziny
							wyliczonaKwota = kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2() - odplatnosc;
							kwotaPomocnicza = odplatnosc;
						}
					}
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						// The earlier amount is subtracted only when the new amount is larger.
						// Otherwise the new amount stays unchanged and is never reduced to zero or
						// below.
						if(wyliczonaKwota > kwotaSwiadczeniaZmienianego) wyliczonaKwota = wyliczonaKwota - kwotaSwiadczeniaZmienianego;
						if(kwotaPomocnicza > kwotaCentralnaSwiadczeniaZmienianego) kwotaPomocnicza = kwotaPomocnicza - kwotaCentralnaSwiadczeniaZmienianego;
					}
					
					//zaokraglam kwoty
					wyliczonaKwota = NumberUtils.round(wyliczonaKwota);
					kwotaPomocnicza = NumberUtils.round(kwotaPomocnicza);					
					
					obj.setKwota(wyliczonaKwota);
					obj.setKwota2(kwotaPomocnicza);
					
				} else if ("05".equals(decyzja.getWsprawie().trim())) {
					
					obj.setTypSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
					
					//powszednie
					if ("POSILEK_01".equals(swiadczenieTmp.getKodSwiadczenia())) {
						if(tmpDate.compareTo(dataDo) == 0){
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
						} else {
							obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
						}
					} else if ("POSILEK_02".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())) {
						typAdresata = (String) adresaciPosMap.get(swiadczenieTmp.getOsoba().getIdOsoby() + "");
						if(tmpDate.compareTo(dataDo) == 0){
							
							// The recipient type codes are compared as space-padded fixed-width
							// strings, so an unpadded "10" would not match. Recipients of these
							// two types get weekdays only; all others also get weekend days.
							if("10             ".equals(typAdresata) || "15             ".equals(typAdresata)){
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
							}else{
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki) + DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniSwiatecznePosilki));
							}
						} else {
							if("10             ".equals(typAdresata) || "15             ".equals(typAdresata)){
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
							}else{
								obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki) + DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiatecznePosilki));
							}
						}
					} else if ("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia())  || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())) {
						// POSILEK_05 and POSILEK_06 are a single unit per month.
						obj.setIloscSwiadczen(1);
					}
					
					//ustawienie procenta dofinansowania
					obj.setProcentKwotyDofinansowania(procentDofinPosilkowD);
					
					if (swiadczenieTmp.getKwota2() !=null) {
						kwotaPowszednie = swiadczenieTmp.getKwota2().doubleValue();
						obj.setCenaWpowszednie(kwotaPowszednie);
						wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie;
						
						if(odplatnosc != 0d){
							obj.setProcentOdplatnosci(odplatnosc);

							// For codes other than POSILEK_04, 05 and 06, the paid share is
							// subtracted and the rest is the amount. For example, 200 at 10% gives
							// a share of 20 and an amount of 180.
							if(!("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()))){
								kwotaPomocnicza = wyliczonaKwota * (odplatnosc / 100d);
								obj.setOdplatnosc(NumberUtils.roundHalfUp(kwotaPomocnicza));
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota - kwotaPomocnicza));
								
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							} else {
								// For POSILEK_04, 05 and 06, the remainder after the client share
								// is split by the co-funding percent. For example, 200 at 10%
								// leaves 180. With 60% co-funding, kwota is 72 and kwota2 is 108.
								kwotaPomocnicza = wyliczonaKwota * (odplatnosc / 100d);
								obj.setOdplatnosc(NumberUtils.roundHalfUp(kwotaPomocnicza));
								wyliczonaKwota = wyliczonaKwota - kwotaPomocnicza;
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota * ((100 - procentDofinPosilkowD)/ 100d)));
								obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota()));
								
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}
							
						} else {
							if(!("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()))){
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota));
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							} else {
								obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota * ((100 - procentDofinPosilkowD)/ 100d)));
								obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota()));
								
								if(zmieniajaca){
									if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
									if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
								}
							}		
						}
					} else {
						obj.setKwota(0d);
					}
					
				}else if("06".equals(decyzja.getWsprawie().trim())){
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					
					// Set 31 applies the benefit's own percentage held in kwota2 to kwota. For
					// example, 1000 × 9% gives 90.
					if(zasilekBean.getZestaw() == 31){
						obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue() * (swiadczenieTmp.getKwota2().doubleValue() / 100d)));
					}else{
						// Other sets use the health contribution percentage valid on the month's
						// date.
						obj.setKwota(NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue() * (ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate) / 100d)));
					}
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
					
				} else if("02".equals(decyzja.getWsprawie().trim())){
					
					// These DPS codes are charged once per month. Other codes are charged per
					// calendar day of the month.
					if ("DPS_01".equals(swiadczenieTmp.getKodSwiadczenia()) 
							|| "DPS_10".equals(swiadczenieTmp.getKodSwiadczenia())
							|| "DPS_02".equals(swiadczenieTmp.getKodSwiadczenia())) {
						obj.setIloscSwiadczen(1);
					} else {
						obj.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getData(dateS)));
					}
					
					if (swiadczenieTmp.getKwota() != null) {
						// With no amount, the month's amount stays at its default.
						obj.setKwota(swiadczenieTmp.getKwota().doubleValue() * obj.getIloscSwiadczen());
					}
					
				} else if("08".equals(decyzja.getWsprawie().trim())){
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					// Amounts come as a pair from DajSta: index 0 is kwota and index 1 is kwota2.
					// The rounding mode follows the payer setting of the request.
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok + "", tmpMiesiac+ "", czyZaokraglacTakJakPlatnik(request));		
					obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
					obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
					
				} else if("09".equalsIgnoreCase(decyzja.getWsprawie())) {
					
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok + "", tmpMiesiac+ "", czyZaokraglacTakJakPlatnik(request));
					obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0])));
					obj.setKwota2(NumberUtils.roundHalfUp((NumberUtils.roundHalfUp(kwoty[1]))));
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
				} else {
					
					zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
					kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok + "", tmpMiesiac + "", czyZaokraglacTakJakPlatnik(request));
					
					// Set 30 applies the health contribution percentage to the first amount and
					// keeps the second amount unrounded.
					if(zasilekBean.getZestaw() == 30){
						obj.setKwota(NumberUtils.roundHalfUp(NumberUtils.roundHalfUp(kwoty[0] * (ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate) / 100d))));
						obj.setKwota2(kwoty[1]);
					}else if(daneUzytkownika.getCzyZaokraglDofinOkres() != null && daneUzytkownika.getCzyZaokraglDofinOkres().intValue() == 1){
						obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
						obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					}else{
						obj.setKwota(NumberUtils.roundHalfUp(kwoty[0]));
						obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
					}
					
					//sprawdzamy czy decyzja jest zmieniajaca
					if(zmieniajaca){
						if(obj.getKwota() > kwotaSwiadczeniaZmienianego) obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota() - kwotaSwiadczeniaZmienianego));
						if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego) obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2() - kwotaCentralnaSwiadczeniaZmienianego));
					}
					
				}
				
				pierwszaKolumna.add(obj);
			
				//zwiekszylismy miesiac
				tmpCalendar.add(Calendar.MONTH, 1);
				// When the next month is the end month, the cursor is moved onto the end day. The
				// final pass can then compare equal to dataDo and take the last-month branches.
				// For example, from 01-15 to 12-20, the cursor goes Feb-15, …, Nov-15, then
				// Dec-20.
				if(tmpCalendar.get(Calendar.MONTH) + 1 == miesiacDo && tmpCalendar.get(Calendar.YEAR) == rokDo){
					tmpCalendar.set(Calendar.DATE, dzienDo);
				}
				tmpDate = tmpCalendar.getTime();
				
			} //----- petla po miesiacach
			
			hh = new HarmonogramHelper();
			// The helper id is the benefit's 0-based position in the session list.
			hh.setIdSwiadczenia(new Integer(k));
			hh.setKodSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
			
			ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
			
			hh.setNazwaSwiadczenia(z.getOpisDoBox());
			
			// Marks that at least one benefit belongs to set 9.
			if(z.getZestaw() == 9) czyPosilekCelowka = true; 
			
			hh.setPierwszaKolumna(pierwszaKolumna);
			hh.setNaKogo(swiadczenieTmp.getOsoba());
			hh.setSwiadczenie(swiadczenieTmp);
			pozycjeHelper.add(hh);
    	} //---- petla po mych swiadczeniach
		
		//tworzymy listę HashMap potrzebna zeby zapakowac 
		//na koniec tabelki z imieniem, kodem swiadczenia i nazwisku
		//do listy beda to 2 kolumny: kod swiadczenia + id osoby i nr_iteracji (czyli pozycjeH)
		Map<String,String> kolumnaWierszMapping = new HashMap<String,String>();
		Map<String,String> kodSNazwa = new HashMap<String, String>();
		List<Osoba> idDoWysterowania = new ArrayList<Osoba>();
		
		//KOLEJNOSC DODAWAN mA SENS BO JEST KOLEJNOSC KOLUMN!
		Set<Osoba> listaOsob = new HashSet<Osoba>();
		Set<String> listaKodowSwiadczen = new HashSet<String>();
		List<String> sw = new ArrayList<String>();
		List<String> imnazw = new ArrayList<String>();
		List<String> idO = new ArrayList<String>();
		
		for(HarmonogramHelper hh1 : pozycjeHelper) {
			String kodS = hh1.getKodSwiadczenia();
			Integer idOsoby = hh1.getNaKogo().getIdOsoby();
			String idOsobyS = "" + idOsoby;
			listaOsob.add(hh1.getNaKogo());
			listaKodowSwiadczen.add(kodS);
			String putKod = kodS + idOsoby;
			// The column index stored for the view is 1-based. A person with two benefits of the
			// same code keeps only the last index.
			String putIterVal = "" + (hh1.getIdSwiadczenia().intValue() + 1);
			kolumnaWierszMapping.put(putKod, putIterVal);
			sw.add(kodS);
			idO.add(idOsoby + "");
			// Names are trimmed because fixed-width columns may carry trailing spaces.
			imnazw.add(hh1.getNaKogo().getImie().trim() + " " + hh1.getNaKogo().getNazwisko().trim());
		}
		
		for (String kodS : listaKodowSwiadczen) {
			ZasilekBean zbb = ZasilkiUtils.getZasilekByKod(kodS);
			String opis = zbb.getOpisDoBox();
			kodSNazwa.put(kodS, opis);
		}
		
		List<Osoba> los = new ArrayList<Osoba>(listaOsob);

		// The first person is whichever the HashSet yields first, so the choice is not tied to
		// list order. An empty benefit list throws here.
		Osoba oo = los.get(0);
		String initial = "";
		List<String> initialKodySwiadczen = new ArrayList<String>();
		// Collects the names and codes of all benefits for that person as the initially shown
		// selection, joined with HTML line breaks.
		for(HarmonogramHelper hh1 : pozycjeHelper) {
			if (Objects.equals(oo.getIdOsoby(), hh1.getNaKogo().getIdOsoby())) {
				ZasilekBean zbb = ZasilkiUtils.getZasilekByKod(hh1.getKodSwiadczenia());
				initial += zbb.getOpisDoBox() +  "<br>";
				initialKodySwiadczen.add(hh1.getKodSwiadczenia());
			}
		}
		
		request.setAttribute("initial", initial);
		request.setAttribute("initialKodySwiadczen", initialKodySwiadczen);
		
		request.setAttribute("imnazw", imnazw);
		request.setAttribute("kodNazwa", kodSNazwa);
		request.setAttribute("kodySwiadczen", new ArrayList<String>(listaKodowSwiadczen));
		request.setAttribute("idOsob",los);
		request.setAttribute("kody", kolumnaWierszMapping);
		request.setAttribute("idO", idO);
		request.setAttribute("swK", sw);
		

		// The built schedule is kept in session so the next request can read and save it.
		session.setAttribute("pozycjeH", pozycjeHelper);
		request.setAttribute("pu", new PaddingUtils());
		
		return mapping.findForward("harmonogramUchodzca");
	}

    /**
     * Builds a monthly schedule preview for each benefit of the decision held in the session. The
     * schedule is stored in the session as pozycjeH, together with the lists the view needs. The
     * decision, the benefit list, the client id and DANE_OPS must all already be in the session.
     */
    public ActionForward prepareHarmCudzoziemiec(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ZasilekBean zasilekBean = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;

        HttpSession session = request.getSession();
        List zusy = podmiotGospService.findByTyp("91"); // znalezienie ZUSu :)
        
        // When several entities have this type, the last one returned is used.
        if(zusy!=null && zusy.size() > 0){
            PodmiotGosp zus = (PodmiotGosp)zusy.get(zusy.size()-1);
            request.setAttribute("idZusu", zus.getIdPodmiotu());
        }
        
        String procentDofinPosilkow = podpowiedzForm.getProcentKwotaWlasna();
        double procentDofinPosilkowD = 0.0;
        if(procentDofinPosilkow!=null && procentDofinPosilkow.length() > 0){
            procentDofinPosilkowD = Double.parseDouble(procentDofinPosilkow);
        }

        Map adresaciPosMap = podpowiedzForm.getAdresaciPosMap();

        String typAdresata = null;

        Osoba klient = klientService.findById((Integer)session.getAttribute("ID_KLIENTA_SESJA"));
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika)session.getAttribute("DANE_OPS");


        Rodzina rodzina = rodzinaService.findByKlient(klient);
        // A client without a family cannot get a schedule, because the member lists below are
        // looked up by family.
        if(rodzina==null)
        {
            throw new Exception("rodzina == null");
        }

        klientRodzinaService.findCzlonkowie(rodzina);
        Osoba tmp = null;
        
        List czlonkowie = klientRodzinaService.findTylkoCzlonkowie(rodzina);
        List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
        List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
        List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
        int typOdplatnosci = 1; // sposob liczenia odplatnosci
        double odplatnosc = 0.0;
        int rodzajOdpl = 0; // rodzaj odpłatności
        // The fee value from the form takes priority over the BigDecimal stored in the session,
        // and 0 is used when neither exists. For case "07" the value is read from the form again
        // inside the loop, so the session value is not used there.
        if(podpowiedzForm.getOdpladnosc()!=null){
            odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
        }else if(session.getAttribute("odplatnoscKrystian")!=null){
            odplatnosc = ((BigDecimal)session.getAttribute("odplatnoscKrystian")).doubleValue();
        }else{
            odplatnosc = 0.0;
        }
        if(daneUzytkownika.getSposobLiczeniaOdplatnosci()!=null){
            typOdplatnosci = daneUzytkownika.getSposobLiczeniaOdplatnosci().intValue();
        }else{
            typOdplatnosci = 1;
        }

        // The view reads these lists from the session, not from the request.
        session.setAttribute("czlonkowieHarmonogram", czlonkowie       );
        session.setAttribute("odbiorcyHarmonogram", odbiorcy);
        session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
        session.setAttribute("opiekunowieHarmonogram", opiekunowie);

        List podmiotyGosp = podmiotGospService.findAll();
        session.setAttribute("podmioty", podmiotyGosp);
        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);


        // Trimmed because the form value may carry padding.
        if(podpowiedzForm.getIdPrzedsiebiorstwa()!=null && podpowiedzForm.getIdPrzedsiebiorstwa().length()>0){
            request.setAttribute("ID____PODMIOTU", podpowiedzForm.getIdPrzedsiebiorstwa().trim());
        }
        

        Decyzja decyzja = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        
        List listaSwiadczen = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
        // Day numbers follow java.util.Calendar: 1 is Sunday, 2..6 are Monday..Friday, and 7 is
        // Saturday. The default weekday set includes Saturday, while the meal weekday set does
        // not.
        int[] dniPowszednie = {2,3,4,5,6,7};
        int[] dniPowszedniePosilki = {2,3,4,5,6};
        int[] dniSwiateczne = {1};
        // For meals, Saturday and Sunday count as holiday days.
        int[] dniSwiatecznePosilki = {7,1};
        double[] kwoty = null;
        Date dataOd = null;
        Date dataDo = null;
        Swiadczenie swiadczenieTmp = null;
        Calendar calendarOd = null;
        Calendar calendarDo = null;
        Calendar bierzacy = null;
        List pierwszaKolumna = null;
        HarmonogramObject obj = null;
        List pozycjeHelper = new ArrayList();
        HarmonogramHelper hh = null;
        String dateS = null;

        double wyliczonaKwota = 0;
        double kwotaSwiateczne = 0;
        double kwotaPowszednie = 0;
        double godzinDziennieSwiateczne = 0;
        double godzineDzienniePowszednie = 0;

        // Empty or missing hour fields stay at 0, which switches the counts below to plain day
        // counts instead of hours.
        if(podpowiedzForm.getGodzinDziennie()!=null && podpowiedzForm.getGodzinDziennie().length()>0){
            godzineDzienniePowszednie = Double.parseDouble(podpowiedzForm.getGodzinDziennie());
        }
        if(podpowiedzForm.getGodzinDziennieSwieta()!=null && podpowiedzForm.getGodzinDziennieSwieta().length()>0){
            godzinDziennieSwiateczne = Double.parseDouble(podpowiedzForm.getGodzinDziennieSwieta());
        }

        boolean czyPosilekCelowka = false;
        String sposobLiczeniaOdplatnosciWUslugach = null;
        // Only decisions in case "07" replace the default day sets with the days chosen in the
        // session. decyzja must already be in the session, or getWsprawie fails here.
        if("07".equals(decyzja.getWsprawie().trim())){
            sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach();
            // sprawdzam, jakie dni zostaly zaznaczone
            List dni = (List)session.getAttribute("dniZaznaczone");
            // With no selection stored, the default is Monday to Friday in Calendar numbering.
            if(dni==null){
                // domyslnie dni od poniedzialku do piatku
                dni = new ArrayList();
                dni.add(new Integer(2));
                dni.add(new Integer(3));
                dni.add(new Integer(4));
                dni.add(new Integer(5));
                dni.add(new Integer(6));                
            }
            List normalneTmp = new ArrayList();
            List swiateczneTmp = new ArrayList();
            int dzienTmp = 0;
            // Selected days may arrive as Strings or Integers. Values outside 1..7 fall into
            // neither list and are dropped, so an empty selection gives zero-length arrays, and
            // the length==0 branches below handle that.
            for(int i=0;i<dni.size();i++){
                if(dni.get(i) instanceof String){
                    dzienTmp = Integer.parseInt((String)dni.get(i));
                }else{
                    dzienTmp = ((Integer)dni.get(i)).intValue();
                }
                if(dzienTmp == 2  || dzienTmp == 3  || dzienTmp == 4  || dzienTmp == 5 || dzienTmp == 6){
                    normalneTmp.add(new Integer(dzienTmp));
                }
                if(dzienTmp == 1  || dzienTmp == 7 ){
                    swiateczneTmp.add(new Integer(dzienTmp));
                }
            }
            dniPowszednie = new int[normalneTmp.size()];
            dniSwiateczne = new int[swiateczneTmp.size()];
            for(int i=0;i<dniPowszednie.length;i++){
                dniPowszednie[i] = ((Integer)normalneTmp.get(i)).intValue();
            }
            for(int i=0;i<dniSwiateczne.length;i++){
                dniSwiateczne[i] = ((Integer)swiateczneTmp.get(i)).intValue();
            }
        }
        double kwotaPomocnicza = 0;

        String dzienOdS = null;
        String dzienDoS = null;
        bierzacy = Calendar.getInstance();
        bierzacy.setTime(new Date());

        Date tmpDate = null;
        
        // korekty
        boolean zmieniajaca = false;
        // A changing decision subtracts the amounts already scheduled for the changed benefit in
        // each month.
        if(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY.equals((decyzja).getKodRodzaju())){
            zmieniajaca = true;
        }
        Swiadczenie tmpSwiadczenie = null;
        double kwotaSwiadczeniaZmienianego = 0.0;
        double kwotaCentralnaSwiadczeniaZmienianego = 0.0;
        List harmonogramyTmp = null;
        Date dataOdZ = null;
        Date dataDoZ = null;
        Harmonogram harmonogramTmpZ = null;
        String tmpDateZ = null;
        double kwota = 0.0;
        double kwotaCentralna = 0.0;
        // jedna petla po swiadczeniach a w jej wnetrzu druga po miesiacach od-do
        for (int k = 0; k < listaSwiadczen.size() ;  k++)
        {
            swiadczenieTmp = (Swiadczenie)listaSwiadczen.get(k);

            dataOd = swiadczenieTmp.getDataOd();
            dataDo = swiadczenieTmp.getDataDo();
            if(dataDo != null)
            {
                calendarOd = Calendar.getInstance();
                calendarOd.setTime(dataOd);
                calendarDo = Calendar.getInstance();
                calendarDo.setTime(dataDo);
                // When the end date falls in a later year, the period is cut to December of the
                // start year, keeping the end date's day, e.g. 2023-03-15..2024-02-10 becomes
                // 2023-03-15..2023-12-10. This means one schedule never crosses a year boundary.
                if((calendarDo.get(Calendar.YEAR) - calendarOd.get(Calendar.YEAR)) >= 1)
                {
                    calendarDo.set(Calendar.YEAR,calendarOd.get(Calendar.YEAR));
                    calendarDo.set(Calendar.MONTH, 11 );
                    calendarDo.set(Calendar.DAY_OF_MONTH,calendarDo.get(Calendar.DAY_OF_MONTH));
                    dataDo = calendarDo.getTime();
                }
            }
            else
            {
                // With no end date, the schedule runs to 1 December of the start year. calendarDo
                // starts from the current moment, so its time of day is now, not midnight.
                calendarOd = Calendar.getInstance();
                calendarOd.setTime(dataOd);
                calendarDo =Calendar.getInstance();
                calendarDo.set(Calendar.YEAR, calendarOd.get(Calendar.YEAR));
                calendarDo.set(Calendar.MONTH, 11);
                calendarDo.set(Calendar.DAY_OF_MONTH, 1);
                dataDo = calendarDo.getTime();
            }
            int rokOd = calendarOd.get(Calendar.YEAR);
            int miesiacOd =calendarOd.get(Calendar.MONTH) + 1;
            // The start and end days are zero-padded to two digits so that dates built by
            // concatenation have the form yyyy-MM-dd.
            dzienOdS = null;
            int dzienOd = calendarOd.get(Calendar.DAY_OF_MONTH);
            if(dzienOd < 10){
                dzienOdS = "0" + dzienOd;
            }else{
                dzienOdS = ""+dzienOd;
            }

            int rokDo = calendarDo.get(Calendar.YEAR);
            int miesiacDo = calendarDo.get(Calendar.MONTH) + 1;
            int dzienDo = calendarDo.get(Calendar.DAY_OF_MONTH);

            int rokB = bierzacy.get(Calendar.YEAR);
            int miesiacB = bierzacy.get(Calendar.MONTH) + 1;  
            dzienDoS = null;
            if(dzienDo<10){
                dzienDoS = "0" +dzienDo;
            }else{
                dzienDoS = dzienDo + "";
            }

            // These attributes are overwritten for every benefit, so the values from the last
            // benefit in the list remain.
            session.setAttribute("rokB", new Integer(rokB));
            session.setAttribute("miesiacOd", new Integer(miesiacOd));
            
            pierwszaKolumna = new ArrayList();

            obj = null;
            tmpDate = null;
            tmpDate = dataOd;
            int tmpMiesiac = 0;
            int tmpRok = 0;
            Calendar tmpCalendar = Calendar.getInstance();
            int tmpDzien = 0;
            String tmpDzienS = "";
            // Builds one HarmonogramObject per calendar month while tmpDate <= dataDo. The row
            // whose date equals dataDo exactly is treated as the last one by the
            // compareTo(dataDo)==0 checks below.
            while(  ( tmpDate.compareTo(dataDo)==0  )  ||  (   tmpDate.compareTo(dataDo)<0 ) )
            {
                kwota = 0.0;
                kwotaCentralna = 0.0;
                obj = new HarmonogramObject();
                tmpCalendar.setTime(tmpDate);
                tmpMiesiac = tmpCalendar.get(Calendar.MONTH)+1;
                tmpRok = tmpCalendar.get(Calendar.YEAR);
                tmpDzien = tmpCalendar.get(Calendar.DAY_OF_MONTH);

                obj.setMiesiacTekst(Miesiace.miesiace.get("" + tmpMiesiac));
                obj.setMiesiacNumer("" + tmpMiesiac);
                obj.setRok(""+tmpRok);
                if(tmpDzien<10){
                    tmpDzienS = "0"+tmpDzien;
                }else{
                    tmpDzienS = ""+tmpDzien;
                }
                if(dzienOdS.length()==1){
                    dzienOdS = "0"+dzienOdS;
                }
                // The displayed date is the start day in the first month, the day carried by
                // tmpCalendar in the end month (dzienDo after the adjustment at the bottom of the
                // loop), and the 1st in every month between. Example: 2023-03-15..2023-06-10 gives
                // 2023-03-15, 2023-04-01, 2023-05-01, 2023-06-10.
                if((tmpMiesiac==miesiacOd) && (tmpRok==rokOd))
                {
                    if(tmpMiesiac<10){
                        dateS = rokOd+"-0"+tmpMiesiac+"-"+dzienOdS;
                        obj.setData(rokOd+"-0"+tmpMiesiac+"-"+dzienOdS);
                    }else{
                        dateS = rokOd+"-"+tmpMiesiac+"-"+dzienOdS;
                        obj.setData(rokOd+"-"+tmpMiesiac+"-"+dzienOdS);
                    }
                }
                else
                {
                    // Only the month number is compared here, not the year. Periods are clamped to
                    // one year above, so the month number alone identifies the end month.
                    if(tmpMiesiac==miesiacDo){
                        if(tmpMiesiac<10){
                            dateS = tmpRok+"-0"+tmpMiesiac+"-"+tmpDzienS;
                        }else{
                            dateS = tmpRok+"-"+tmpMiesiac+"-"+tmpDzienS;
                        }
                    }else{
                        if(tmpMiesiac<10){
                            dateS = tmpRok+"-0"+tmpMiesiac+"-01";
                        }else{
                            dateS = tmpRok+"-"+tmpMiesiac+"-01";
                        }
                    }
                    obj.setData(dateS);
                }

                 if(zmieniajaca){
                     // dla decyzji zmieniajacej ustalam kwote dla danego miesiaca
                     kwotaSwiadczeniaZmienianego     = 0.0;
                     kwotaCentralnaSwiadczeniaZmienianego     = 0.0;
                     // udajemy, ze daty od i do sa tymi, pierwszym i ostatnim dniem danego miesiaca
                     // szukam harmonogramow dla swiadczenia zmienianego
                     tmpSwiadczenie = swiadczenieTmp.getSwiadczenie();
                     // Lookup covers the whole calendar month of the row: from the 1st to the last
                     // day, as given by DateUtils.
                     if( tmpMiesiac < 10){
                         dataOdZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-01");
                         dataDoZ = DateUtils.getData(tmpRok+"-0"+tmpMiesiac+"-"+DateUtils.getLastDayOfMonth(""+tmpMiesiac, ""+ tmpRok) );
                     }else{
                         dataOdZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-01");
                         dataDoZ = DateUtils.getData(tmpRok+"-"+tmpMiesiac+"-"+DateUtils.getLastDayOfMonth(""+tmpMiesiac, ""+ tmpRok) );
                     }

                     // All schedule rows of the changed benefit in that month are summed. Null
                     // amounts are skipped and do not count as 0 errors.
                     harmonogramyTmp = harmonogramService.findPozycjeDoWyrownaniaNaZmieniajacej(tmpSwiadczenie, dataOdZ, dataDoZ) ;
                     log.debug("rozmiar listy za harmonogramami: " + harmonogramyTmp.size());
                     for( int lz = 0; lz < harmonogramyTmp.size(); lz++ ){
                         harmonogramTmpZ = (Harmonogram)harmonogramyTmp.get(lz);
                         if(harmonogramTmpZ.getKwota()!=null){
                             kwotaSwiadczeniaZmienianego += harmonogramTmpZ.getKwota().doubleValue();
                         }
                         if(harmonogramTmpZ.getKwotaCentralna()!=null){
                             kwotaCentralnaSwiadczeniaZmienianego += harmonogramTmpZ.getKwotaCentralna().doubleValue();
                         }
                     }
                     if(log.isDebugEnabled()){
                         log.debug("kwota po iteracji po liscie harmonogramow: " + kwotaSwiadczeniaZmienianego);
                         log.debug("kwota centralna po iteracji po liscie harmonogramow: " + kwotaCentralnaSwiadczeniaZmienianego);
                     }
                 }
                // wyliczanie kwot
                if("07".equals((decyzja).getWsprawie().trim()))
                {
                    // Only the last row reaches this branch, and its counts go through
                    // getNumberOfDays from dateS. Every other row counts the selected days from
                    // dateS to the end of its month.
                    if(tmpDate.compareTo(dataDo)==0){
                        // iloscSwiadczen - POWSZEDNIE
                        if(godzineDzienniePowszednie!=0.0){
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(godzineDzienniePowszednie);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie) * godzineDzienniePowszednie);
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(0.0);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDays(dateS, dniPowszednie));
                                }
                            }
                        }
                        // iloscSwiadczen2 - SWIATECZNE
                        if(godzinDziennieSwiateczne !=0.0){
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(0.0);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(0.0);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDays(dateS, dniSwiateczne));
                                }
                            }
                        }
                    }else{
                        // iloscSwiadczen - POWSZEDNIE
                        if(godzineDzienniePowszednie!=0.0){

                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(godzineDzienniePowszednie);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie) * godzineDzienniePowszednie);
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen(0.0);
                            } else {
                                if(dniPowszednie.length==0){
                                    obj.setIloscSwiadczen(godzineDzienniePowszednie);
                                }else{
                                    obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszednie));
                                }
                            }
                        }

                        // iloscSwiadczen2 - SWIATECZNE
                        if(godzinDziennieSwiateczne!=0.0){

                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne) * godzinDziennieSwiateczne);
                                }

                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                obj.setIloscSwiadczen2(0.0);
                            } else {
                                if(dniSwiateczne.length==0){
                                    obj.setIloscSwiadczen2(godzinDziennieSwiateczne);
                                }else{
                                    obj.setIloscSwiadczen2(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiateczne));
                                }

                            }
                        }
                    }

                    if(podpowiedzForm.getLiczbaSwiateczne()!=null){
                        kwotaSwiateczne = podpowiedzForm.getLiczbaSwiateczne();
                    }else{
                         kwotaSwiateczne = 0.0;
                    }
                    if(podpowiedzForm.getLiczbaPowszednie()!=null){
                        kwotaPowszednie = podpowiedzForm.getLiczbaPowszednie();
                    }else{
                         kwotaPowszednie = 0.0;
                    }
                    // Inside case "07", odplatnosc is re-read from the form on every row. A
                    // missing value means a fee of 0, even if an earlier step took it from the
                    // session.
                    if(podpowiedzForm.getOdpladnosc()!=null){
                        odplatnosc = Double.parseDouble(podpowiedzForm.getOdpladnosc());
                    }else{
                         odplatnosc = 0.0;
                    }
                    if(podpowiedzForm.getJakaOdplatnosc()!=null){
                        rodzajOdpl = Integer.parseInt(podpowiedzForm.getJakaOdplatnosc());
                    }else{
                        rodzajOdpl = 0;
                    }
                    // rodzajOdpl 0 means the fee is a percentage. Any other value subtracts the
                    // fee as a fixed amount once per month.
                    if(rodzajOdpl == 0) { // odplatnosc procentowa
                        if(sposobLiczeniaOdplatnosciWUslugach!=null && !"2".equals(sposobLiczeniaOdplatnosciWUslugach)){
                            if("1".equals(sposobLiczeniaOdplatnosciWUslugach)){
                                if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                    // Only the payer share factor is rounded, and it is applied to
                                    // the summed rates. Example: rates 60+40 with fee 30 give
                                    // factor 0.70, so wyliczonaKwota is 70 and kwotaPomocnicza is
                                    // 30.
                                    wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round(((100.0 - odplatnosc)/100.0));
                                    kwotaPomocnicza = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota;
                                }else{
                                    // Each hourly rate is split and rounded before being
                                    // multiplied by the counts. Example: 20 weekday units at 25
                                    // with a 30% fee give 20*17.5 = 350 for the institution and
                                    // 20*7.5 = 150 as the client share.
                                    wyliczonaKwota = obj.getIloscSwiadczen() * NumberUtils.round(kwotaPowszednie * ((100.0 - odplatnosc )/ 100.0)) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * ((100.0 - odplatnosc)/100.0));
                                    kwotaPomocnicza =obj.getIloscSwiadczen() * NumberUtils.round(kwotaPowszednie * (odplatnosc/ 100.0)) + obj.getIloscSwiadczen2() * NumberUtils.round(kwotaSwiateczne * (odplatnosc/100.0));
                                }
                            }
                        }else{
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                wyliczonaKwota = (kwotaPowszednie+kwotaSwiateczne) * NumberUtils.round(((100.0 - odplatnosc)/100.0));
                                kwotaPomocnicza = (kwotaPowszednie+kwotaSwiateczne) - wyliczonaKwota ;
                            }else{
                                // The whole month's cost is computed first and then multiplied by
                                // one rounded factor. Example: 20*25 = 500 with a 30% fee gives
                                // 350 and 150.
                                wyliczonaKwota = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) * NumberUtils.round(((100.0 - odplatnosc)/100.0));
                                kwotaPomocnicza = (kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2()) - wyliczonaKwota;
                            }

                        }
                    } else { // odplatnosc kwotowa
                            if(decyzja.getSposobLiczeniaUslug()!= null && decyzja.getSposobLiczeniaUslug().equals("2")){
                                // In the fixed-amount mode the fee is subtracted once from the
                                // month's total, and that same fee becomes the second amount.
                                wyliczonaKwota = kwotaPowszednie + kwotaSwiateczne - odplatnosc;
                                kwotaPomocnicza = odplatnosc;
                            }else{
                                wyliczonaKwota = kwotaPowszednie * obj.getIloscSwiadczen() + kwotaSwiateczne * obj.getIloscSwiadczen2() - odplatnosc;
                                kwotaPomocnicza = odplatnosc;
                            }

                    }
                    // w decyzji zmieniajacej - wyliczam korekte
                    if(zmieniajaca){
                        // On a changing decision, the amount already scheduled for the same month
                        // is subtracted only when the new amount is larger than it. Otherwise the
                        // new amount is kept unchanged.
                        if(wyliczonaKwota > kwotaSwiadczeniaZmienianego){
                            wyliczonaKwota -= kwotaSwiadczeniaZmienianego;
                        }
                        if(kwotaPomocnicza > kwotaCentralnaSwiadczeniaZmienianego){
                            kwotaPomocnicza -= kwotaCentralnaSwiadczeniaZmienianego;
                        }
                    }
                    // The final amounts are rounded once after the correction, so the subtraction
                    // works on unrounded values.
                    wyliczonaKwota = NumberUtils.round(wyliczonaKwota);
                    kwotaPomocnicza = NumberUtils.round(kwotaPomocnicza);
                    obj.setKwota(wyliczonaKwota);
                    obj.setKwota2(kwotaPomocnicza);
                } // END 07
                else if("05".equals((decyzja).getWsprawie().trim()))
                {
                    obj.setTypSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
                    if( "POSILEK_01".equals(swiadczenieTmp.getKodSwiadczenia()) )
                    {
                        if(tmpDate.compareTo(dataDo)==0){
                            obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
                        }else{
                            obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
                        }
                    }
                    else if("POSILEK_02".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia()))
                    {
                        // szukanie adresata :(
                        typAdresata = (String)adresaciPosMap.get(""+swiadczenieTmp.getOsoba().getIdOsoby());
                        // On the last row, meal days are counted from the start of the month up to
                        // dateS. On the other rows they are counted from dateS to the end of the
                        // month.
                        if(tmpDate.compareTo(dataDo)==0){
                            // ze sobotami i niedzielami
                            if(!"10             ".equals(typAdresata) && !"15             ".equals(typAdresata)){
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki) +  DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniSwiatecznePosilki)    );
                            }else{
                                // bez sobot i niedziel
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty(dateS, dniPowszedniePosilki));
                            }
                        }else{
                            if(!"10             ".equals(typAdresata) && !"15             ".equals(typAdresata)){
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki) + DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniSwiatecznePosilki));
                            }else{
                                obj.setIloscSwiadczen(DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca(dateS, dniPowszedniePosilki));
                            }
                        }
                    } else if("POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) || "POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia())){
                         // These two meal codes always count as one unit per month, whatever the
                         // dates.
                         obj.setIloscSwiadczen(1.0);
                    }
                    // procentDofinPosilkowD is 0 when the form field is empty. In that case the
                    // split below gives the whole amount to kwota and 0 to kwota2.
                    obj.setProcentKwotyDofinansowania(procentDofinPosilkowD);
                    // kwoty
                    if(swiadczenieTmp.getKwota2()!=null){
                      kwotaPowszednie = swiadczenieTmp.getKwota2().doubleValue();
                      obj.setCenaWpowszednie(kwotaPowszednie);
                      wyliczonaKwota = obj.getIloscSwiadczen() * kwotaPowszednie ;
                      if(odplatnosc!=0.0){
                        obj.setProcentOdplatnosci(odplatnosc);
                        // Here odplatnosc is a percentage of the month's value. Example: 10 meals
                        // at 8.00 with 25% give 80, an odplatnosc of 20, and 60 left.
                        kwotaPomocnicza =  wyliczonaKwota * (odplatnosc / 100.0) ;
                        obj.setOdplatnosc(NumberUtils.roundHalfUp(kwotaPomocnicza));
                        // Meal codes 04, 05 and 06 split the net amount by the funding percent.
                        // Example: net 200 with 40% gives kwota 120 and kwota2 80. The other codes
                        // put the whole net amount in kwota.
                        if(!"POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){
                            obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota - kwotaPomocnicza));
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }
                        }else{
                            wyliczonaKwota = wyliczonaKwota - kwotaPomocnicza;
                            obj.setKwota( NumberUtils.roundHalfUp(wyliczonaKwota * ((100.0 - procentDofinPosilkowD ) / 100.0)));
                            obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota())  );
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }

                        }
                      }else{
                        if(!"POSILEK_05".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_06".equals(swiadczenieTmp.getKodSwiadczenia()) && !"POSILEK_04".equals(swiadczenieTmp.getKodSwiadczenia())){
                            obj.setKwota(NumberUtils.roundHalfUp(wyliczonaKwota));
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }
                        }else{
                            obj.setKwota( NumberUtils.roundHalfUp(wyliczonaKwota * ((100.0 - procentDofinPosilkowD ) / 100.0)));
                            obj.setKwota2(NumberUtils.roundHalfUp(wyliczonaKwota - obj.getKwota()));
                            if(zmieniajaca){
                                if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                                    obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                                }
                                if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                                    obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                                }
                            }
                        }

                      }
                    } else {
                        // A meal without a price in kwota2 gets an amount of 0 for every month.
                        obj.setKwota(0.0);
                    }
                } // END 05
                else if("06".equals((decyzja).getWsprawie().trim()))
                {
                     zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
                     // For set 31, kwota2 of the benefit is the percent applied to kwota. Every
                     // other set uses the health contribution percent in force on the row's date.
                     if(zasilekBean.getZestaw()==31)
                     {
                         obj.setKwota( NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue()  * ( swiadczenieTmp.getKwota2().doubleValue() / 100.0) )   );
                     }else{
                         obj.setKwota( NumberUtils.roundHalfUp(swiadczenieTmp.getKwota().doubleValue()  * ( ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/ 100.0) )   );
                     }
                     if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }

                } // END 06
                else if("02".equals((decyzja).getWsprawie().trim()))
                {
                    // These DPS codes take one unit per month. All other codes are multiplied by
                    // the number of days in the row's month.
                    if("DPS_01".equals(swiadczenieTmp.getKodSwiadczenia()) || "DPS_10".equals(swiadczenieTmp.getKodSwiadczenia())  || "DPS_02".equals(swiadczenieTmp.getKodSwiadczenia()))
                    {
                       obj.setIloscSwiadczen(1.0);
                    }else{
                        obj.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getData(dateS)));
                    }
                    if(swiadczenieTmp.getKwota()!=null){
                                obj.setKwota(swiadczenieTmp.getKwota().doubleValue() * obj.getIloscSwiadczen()  );
                    }
                } // END 02
                else if( "08".equals((decyzja).getWsprawie().trim()) )
                {
                    zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
                    // DajSta returns the two amounts for the given year and month. Index 0 goes to
                    // kwota and index 1 to kwota2.
                    kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request)  );
                    obj.setKwota( NumberUtils.roundHalfUp(kwoty[0]));
                    obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
                    if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }
                } // END 08
                else if( "09".equalsIgnoreCase((decyzja).getWsprawie()) )
                {
                    kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request)  );
                    obj.setKwota( NumberUtils.roundHalfUp( NumberUtils.roundHalfUp(kwoty[0])));
                    obj.setKwota2(NumberUtils.roundHalfUp( NumberUtils.roundHalfUp(kwoty[1])));
                    if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }
                } // END 09
                else
                {
                    zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
                    kwoty = FormUtils.DajSta(swiadczenieTmp, tmpRok+"", tmpMiesiac+"", czyZaokraglacTakJakPlatnik(request)  );

                    if(zasilekBean.getZestaw()==30)
                    {
                        // For set 30, only the first amount is scaled by the health contribution
                        // percent on the row's date. The second amount is stored unrounded.
                        obj.setKwota( NumberUtils.roundHalfUp( NumberUtils.roundHalfUp(kwoty[0] * (ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(tmpDate)/ 100.0))));
                        obj.setKwota2(kwoty[1]);
                    }
                    else
                    {
                        if(daneUzytkownika.getCzyZaokraglDofinOkres()!=null && daneUzytkownika.getCzyZaokraglDofinOkres().intValue() == 1 ){
                            obj.setKwota( NumberUtils.roundHalfUp(kwoty[0]) );
                            obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
                        }else{
                            obj.setKwota( NumberUtils.roundHalfUp(kwoty[0]) );
                            obj.setKwota2(NumberUtils.roundHalfUp(kwoty[1]));
                        }
                    }
                    if(zmieniajaca){
                        if(obj.getKwota() > kwotaSwiadczeniaZmienianego ){
                            obj.setKwota(NumberUtils.roundHalfUp(obj.getKwota()- kwotaSwiadczeniaZmienianego));
                        }
                        if(obj.getKwota2() > kwotaCentralnaSwiadczeniaZmienianego ){
                            obj.setKwota2(NumberUtils.roundHalfUp(obj.getKwota2()- kwotaCentralnaSwiadczeniaZmienianego));
                        }
                     }
                }
                pierwszaKolumna.add( obj );
                // przejscie do nastepnego miesiaca; w ostatnim miesiacu dzien konca okresu
                tmpCalendar.add(Calendar.MONTH, 1);
                if(tmpCalendar.get(Calendar.MONTH)+1 == miesiacDo && tmpCalendar.get(Calendar.YEAR) == rokDo){
                    tmpCalendar.set(Calendar.DAY_OF_MONTH,dzienDo);
                }

                tmpDate = tmpCalendar.getTime();

           } // while    

            // idSwiadczenia is the position of the benefit in the session list, not its database
            // id.
            hh =  new HarmonogramHelper();
            hh.setIdSwiadczenia(new Integer(k));
            hh.setKodSwiadczenia(swiadczenieTmp.getKodSwiadczenia());
            ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenieTmp.getKodSwiadczenia());
            hh.setNazwaSwiadczenia(z.getOpisDoBox());
            if(z.getZestaw() == 9){
                czyPosilekCelowka = true;
            }
            hh.setPierwszaKolumna(pierwszaKolumna);
            hh.setNaKogo(swiadczenieTmp.getOsoba());
            hh.setSwiadczenie(swiadczenieTmp);
            pozycjeHelper.add(hh);
        } // swiadczenia

        session.setAttribute("pozycjeH", pozycjeHelper);
        request.setAttribute("pu", new PaddingUtils());

        return mapping.findForward("harmonogramCudzoziemiec");
    }

    /**
     * Prepares the suggestion form for a one-off purpose benefit. It loads the application, the
     * optional interview and the client's family. It builds the list of requested benefits and
     * checks household income against the per-person criterion. It then proposes granting or
     * refusing, and puts the lists the page needs into the session.
     */
    public ActionForward prepareZasilekCelowy(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		List listaUwag = new ArrayList();
		UwagaBean uwagaBean = null;
		
		int ileCzlonkow = 0;
	    double dochodyRodzinyZWywiadu = 0;
	    double dochodyOsobyZWywiadu = 0;
	    double kryteriumDochodowe = 0;
	    double kwotaZasilku = 0;
	    double minKwotaZasilku = 30;
	    
	    boolean osobaSpelnia = true;
	    
	    WywiadOsoba wo = null;
	    WywiadOsobaDochod wod = null;
	    WywiadOsobaSchorzenie wos = null;
	    
	    List wszystkieOsobRodziny = null;
		
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		
		podpowiedzForm.setKodRodzajuCelowki(wniosek.getRodzajCelowki());
		
		Wywiad wywiad = null;
	    if(podpowiedzForm.getWywiad().getIdWywiadu()!=null&&podpowiedzForm.getWywiad().getIdWywiadu().intValue()>0)
		{
	    	wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
	    
	    Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());

	    Decyzja d = new Decyzja();
	    
	    Rodzina rodzina = rodzinaService.findByKlient(klient);
		if(rodzina!=null)
		{
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		}
		
		// The member count comes from the family and the application together. It drives both the
		// income criterion and the per-person division below.
		ileCzlonkow = findIloscCzlonkowRodziny(rodzina,wniosek);
			
        kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow,DateUtils.getActualDate());
		
		if(wywiad!=null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size()>0)
	     {
	         Set set = wywiad.getWywiadyOsoby();
	         Iterator it = set.iterator();
	         while(it.hasNext())
	         {
	             wo = (WywiadOsoba)it.next();
	             Set setZ = wo.getWywiadyOsobyDochody();
	             if(setZ!=null && setZ.size()>0)
	             {
	             	Iterator itZ = setZ.iterator();
	             	while(itZ.hasNext())
	             	{
	             		wod = (WywiadOsobaDochod)itZ.next();
	             		// Only incomes with an amount and with NieBrac null or 0 count toward the
	             		// household total.
	             		if(wod.getKwotaDochodu()!=null && (wod.getNieBrac()==null||wod.getNieBrac().intValue()==0))
	             		{
	                 	   dochodyRodzinyZWywiadu+= wod.getKwotaDochodu().doubleValue();
	                 	   // The client's own income is assigned here, not added. When the client
	                 	   // has several incomes, the last one visited through the set is the one
	                 	   // kept.
	                 	   if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
	                 	   {
	                 	       dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
	                 	   }
	             		}
	             	}
	             }
	             setZ = wo.getWywiadyOsobySchorzenia();
	             if(setZ!=null && setZ.size()>0)
	             {
	             	Iterator itZ = setZ.iterator();
	             	while(itZ.hasNext())
	             	{
	             		wos = (WywiadOsobaSchorzenie)itZ.next();
	                 	   // Every illness of the client is written to the form in turn, so only
	                 	   // the last one iterated remains.
	                 	   if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
	                 	   {
	                 		   podpowiedzForm.setWywiadOsobaSchorzenie(wos);
	                 	   }
	             	}
	             }
	         }
	     }
	
		List szablonyDecyzji = null;
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		
		// Parameter 76 equal to "1" selects templates by the group's Zastepcza flag, which
		// defaults to 0 when the group or the flag is missing. Parameter 44 equal to "2" limits
		// the print templates to non-archival ones.
		boolean opsCzyPcpr = du.getParametryValue("76")!=null&&du.getParametryValue("76").equals("1");
		if(opsCzyPcpr)
		{
			int iCzyZastepcza = 0;
			if(g!=null && g.getZastepcza()!=null)
			{
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			
			if(du.getParametryValue("44")!=null&&du.getParametryValue("44").equals("2"))
	         {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
	         }
	         else
	         {
	        	 szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
	         }
		}
		else
		{
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
	         {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
	         }
	         else
	         {
	        	 szablonyDecyzji = szablonWydrukuService.findAll();
	         }
		}
		
		// Decision patterns follow parameter 76 only. Outside that mode, only non-archival
		// patterns are offered, whatever parameter 44 says.
		List wzoryDecyzji = null;
		if(opsCzyPcpr)
		{
			int iCzyZastepcza = 0;
			if(g!=null && g.getZastepcza()!=null)
			{
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
		{
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		}
		
		List rodzajeCelowekList = new ArrayList();
		// An empty value stands for the ordinary kind, so leaving the field blank keeps it
		// ordinary.
		rodzajeCelowekList.add(new LabelValueBean("zwykły",""));
		rodzajeCelowekList.add(new LabelValueBean("specjalny",DecyzjaConstant.KOD_SPECJALNY));
		rodzajeCelowekList.add(new LabelValueBean("zwrotny",DecyzjaConstant.KOD_ZWROTNE));
		
		
		
		List listaWnioskowanychCelowek = new ArrayList();
		Map mapaCel = MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("CELPRZYZNANEGOSWIADCZENIA"));
		if(wniosek!=null && wniosek.getZalacznikiDoWniosku()!=null)
		{
			Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
			ZalacznikDoWniosku zalacznikDoWniosku = null;
			
			ZasilekBean z = null;
			// When the setting is present and not 1, entries that carry a purpose in
			// WartoscVarchar2 are not listed one by one. They are gathered and shown as a single
			// CELOWY_09 entry added after the loop. A null setting goes to the else branch.
			if(du.getCzyCelOsobnymSwiadczeniem()!=null && du.getCzyCelOsobnymSwiadczeniem().intValue()!=1)
			{
				int i = 0;
				int j = 0;
				List lc = new ArrayList(); 
				while(itzal.hasNext())
				{
					zalacznikDoWniosku = (ZalacznikDoWniosku)itzal.next();
					// Attachments coded DOK or IL_OS_RODZINA are not benefits and never appear in
					// the requested list.
					if(!"DOK".equals(zalacznikDoWniosku.getKod()) && !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()))
					{
						z = ZasilkiUtils.getZasilekByKod(zalacznikDoWniosku.getWartoscVarchar());
						if(zalacznikDoWniosku.getWartoscVarchar2()!=null && zalacznikDoWniosku.getWartoscVarchar2().length()>0)
						{
							lc.add(zalacznikDoWniosku.getWartoscVarchar2());
						}
						else
						{
							if(z!=null)
							{
								z.setTempKwota("0.0");
								// The proposed period always spans the whole calendar month of the
								// application date, and the starting amount is 0.0.
								z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
								z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
								// Temp numbers only the entries actually listed, so skipped
								// attachments leave no gaps in the sequence.
								z.setTemp(i+"");
								i++;
								
								// For CELOWY_16, 17 and 18 the second amount defaults to 500.0 and
								// doubles to 1000.0 when the interview records more than 5
								// hectares. The integer part of the hectare value is used, so 5.9
								// stays at 500.0. In the other branch CELOWY_19 follows the same
								// rule.
								if("CELOWY_16".equals(z.getKod()))
								{
									z.setTempKwota2("500.0");
									if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
									{
										z.setTempKwota2("1000.0");
									}
								}
								else if("CELOWY_17".equals(z.getKod()))
								{
									z.setTempKwota2("500.0");
									if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
									{
										z.setTempKwota2("1000.0");
									}
								}
								
								if("CELOWY_18".equals(z.getKod()))
								{
									z.setTempKwota2("500.0");
									if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
									{
										z.setTempKwota2("1000.0");
									}
								}
								
								listaWnioskowanychCelowek.add(z);
							}
						}
					}
					j++;
				}
				// The combined entry takes the next index after the individual entries, so the
				// Temp values stay a running sequence starting at 0.
				if(lc.size()>0)
				{
					z = ZasilkiUtils.getZasilekByKod("CELOWY_09");
					z.setListaZalacznikow(lc);
					z.setTempKwota("0.0");
					z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
					z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
					z.setTemp(i+"");
					i++;
					listaWnioskowanychCelowek.add(z);
				}	
			}
			else
			{
				int i = 0;
				int j = 0;
				while(itzal.hasNext())
				{
					zalacznikDoWniosku = (ZalacznikDoWniosku)itzal.next();
					if(!"DOK".equals(zalacznikDoWniosku.getKod()) && !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()))
					{
						z = ZasilkiUtils.getZasilekByKod(zalacznikDoWniosku.getWartoscVarchar());
						if(zalacznikDoWniosku.getWartoscVarchar2()!=null && zalacznikDoWniosku.getWartoscVarchar2().length()>0)
						{
							// The purpose description from the session dictionary is appended to
							// the box label, so each purpose shows as its own benefit in this
							// mode.
							String o = z.getOpisDoBox()+" - "+mapaCel.get(zalacznikDoWniosku.getWartoscVarchar2().trim());
							z.setOpisDoBox(o);
						    List lc = new ArrayList();
						    lc.add(zalacznikDoWniosku.getWartoscVarchar2());
							z.setListaZalacznikow2(lc);
						}
						if(z!=null)
						{
							z.setTempKwota("0.0");
							z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
							z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
							// Temp is taken from the current list size before the add, which gives
							// the same running 0-based index as the counter in the other branch.
							z.setTemp(listaWnioskowanychCelowek.size()+"");
							i++;
							if("CELOWY_16".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							else if("CELOWY_17".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							else if("CELOWY_18".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							else if("CELOWY_19".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							listaWnioskowanychCelowek.add(z);
						}
					}
					j++;
				}
			}
		}

        // The income check is skipped only when every requested benefit is CELOWY_20, CELOWY_21 or
        // CELOWY_22. An empty list also leaves this flag true, so no warning is raised.
        boolean tylkoSwiadczeniaNaPowodz = true;
        if(listaWnioskowanychCelowek!=null)
        {		        
            for(int i=0;i<listaWnioskowanychCelowek.size();i++)
            {
	            ZasilekBean zb = (ZasilekBean)listaWnioskowanychCelowek.get(i);
	            String kodSw = zb.getKod();
	            // A benefit with a null code neither clears nor keeps the flag. It is ignored
	            // here.
	            if(kodSw != null && !kodSw.equals("CELOWY_20") && !kodSw.equals("CELOWY_21") && !kodSw.equals("CELOWY_22"))
	            {
	            	tylkoSwiadczeniaNaPowodz = false;
	            }
            }
        }
        
        if(!tylkoSwiadczeniaNaPowodz)
        {
			// The per-person figure is the whole household income from the interview divided by
			// the member count, rounded half up before the comparison. For example, 2400.00 shared
			// by 3 members gives 800.00, which is compared with the criterion for a 3-person
			// household.
			if(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu/ileCzlonkow)>kryteriumDochodowe)
			{
			    uwagaBean = new UwagaBean();
			    uwagaBean.setTyp(UwagaBean.BLAD);
			    uwagaBean.setOpis("Dochód w tej osoby("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu))+") lub rodziny ("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu))+") przekracza kryterium na osobę("+NumberUtils.getProperPolishDouble(kryteriumDochodowe)+") Sugeruję decyzję odmowną ale możesz zmienić decyzję na przyznającą a zasiłek na specjalny lub zwrotny .");
			    listaUwag.add(uwagaBean);
			}
        }
		
		
		
		// Any warning of type BLAD turns the suggested decision into a refusal. With no warnings,
		// a granting decision is proposed.
		for(int i=0;i<listaUwag.size();i++)
		{
		    if(((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
		    {
		        osobaSpelnia = false;
		    }
		}
		
		if(osobaSpelnia)
		{
		    	podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		}
		else
		{
		    	podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}

		// The benefit code is cleared and the subject is set to 09, so the form opens without a
		// preselected benefit.
		podpowiedzForm.setKodZasilku(null);
		podpowiedzForm.getDecyzja().setWsprawie("09"); 
		// These session attributes feed the formatkaCelowy page, which has to be able to read them
		// under these exact names.
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH",listaWnioskowanychCelowek);
		request.getSession().setAttribute("LISTA_RODZAJOW_CELOWEK",rodzajeCelowekList);
		request.getSession().setAttribute("SZABLONY_DECYZJI",szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI",wzoryDecyzji);

		request.getSession().setAttribute("LISTA_ZASILKOW",ZasilkiUtils.listaZasilkowStalych);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI",listaUwag);
		request.getSession().setAttribute("MAPACELI",mapaCel);
		    
		podpowiedzForm.setForwardd("formatkaCelowy");
		return mapping.findForward("formatkaCelowy");
	}

	public ActionForward saveHarmonogramPosilki(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		final Integer idKlienta = (Integer) session
				.getAttribute("ID_KLIENTA_SESJA");
		final Map pozycjeHarmonogramuIloscSwiadczen = podpowiedzForm
				.getPozycjeHarmonogramuIloscSwiadczen();
		final Map pozycjeHarmonogramuData = podpowiedzForm
				.getPozycjeHarmonogramuData();
		final Map pozycjeHarmonogramuDataSw = podpowiedzForm
				.getPozycjeHarmonogramuDataSw();

		final Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm
				.getPozycjeHarmonogramuOdbiorcaInstytucja();
		final Map pozycjeHarmonogramuKwota = podpowiedzForm
				.getPozycjeHarmonogramuKwota();
		final Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm
				.getPozycjeHarmonogramuKwotaCentralna();

		final Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm
				.getPozycjeHarmonogramuOdbiorcaOsoba();
		final Map pozycjeHarmonogramuSposobRealizacji = podpowiedzForm
				.getPozycjeHarmonogramuSposobRealizacji();
		final Map pozycjeHarmonogramuTerminRealizacji = podpowiedzForm
				.getPozycjeHarmonogramuTerminRealizacji();

		final Map pozycjeHarmonogramuOdplatnosc = podpowiedzForm
				.getPozycjeHarmonogramuOdplatnosc();

		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		final List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null) {
			throw new Exception("pozycjeH == null");
		}

		HarmonogramHelper hh = null;
		Map tmpMap = new HashMap();
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put("" + hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}

		final Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia()!=null){
  			decyzjaService.save(decyzja,pr.getFilia());
		}else if (decyzja.getIdDecyzji() == null)
  			decyzjaService.save(decyzja);

		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key = null;
		String ilosc = null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
		String kwotaCentralna = null;
		String sposobRealizacji = null;
		String terminRealizacji = null;
		String odplatnosc = null;
		Map swiadczeniaHarmonogram = new HashMap();
		PodmiotGosp instytucja = null;
		Osoba osoba = null;
		String[] tab = null;
		String tmp = null;
		Harmonogram harm = null;
		List helperList = null;
		String dataSw = null;
		while (it.hasNext()) {
			key = (String) it.next();
			// the part of the key before '-' identifies the benefit
			tab = key.split("-");

			data = (String) pozycjeHarmonogramuData.get(key);
			if (data == null || data.length() <= 0) {
				continue;
			} else {
				if (swiadczeniaHarmonogram.get(tab[0]) != null) {
					helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
				}else{
					helperList= new ArrayList();
					swiadczeniaHarmonogram.put(tab[0],helperList);
	}

				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
				harm.setDataZa(DateUtils.getDate(dataSw));
				ilosc = (String) pozycjeHarmonogramuIloscSwiadczen.get(key);
				if (ilosc != null && ilosc.length() > 0) {
					harm.setIloscSwiadczen(Double.valueOf(ilosc));
				}

				kwota = (String) pozycjeHarmonogramuKwota.get(key);
				if (kwota != null && kwota.length() > 0) {
					harm.setKwota(new BigDecimal(kwota));
				}
				kwotaCentralna = (String) pozycjeHarmonogramuKwotaCentralna
						.get(key);
				if (kwotaCentralna != null && kwotaCentralna.length() > 0) {
					harm.setKwotaCentralna(new BigDecimal(kwotaCentralna));
				}

				sposobRealizacji = (String) pozycjeHarmonogramuSposobRealizacji
						.get(key);
				if (sposobRealizacji != null && sposobRealizacji.length() > 0) {
					harm.setSposobRealizacji(sposobRealizacji);
				}
				terminRealizacji = (String) pozycjeHarmonogramuTerminRealizacji
						.get(key);
				if (terminRealizacji != null && terminRealizacji.length() > 0) {
					harm.setTerminRealizacji(terminRealizacji);
				}

				odplatnosc = (String) pozycjeHarmonogramuOdplatnosc.get(key);
				if (odplatnosc != null && odplatnosc.length() > 0) {
					harm.setOdplatnosc(new BigDecimal(odplatnosc));
				}

				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja
						.get(key);
				if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
					instytucja = podmiotGospService
							.findById(Integer.valueOf(idOdbiorcy));

					if (instytucja == null) {
						throw new Exception("idOdbiorcy == null");
					}
					harm.setPodmiotGospodarczy(instytucja);
					harm.setOsoba(null);
				}

				else {
					idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaOsoba
							.get(key);
					if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
						osoba = klientService.findById(Integer
								.valueOf(idOdbiorcy));

						harm.setOsoba(osoba);
						harm.setPodmiotGospodarczy(null);
					}else
						throw new Exception("brak id oddbiorcy");
				}
				
				helperList.add(harm);
			}
		}

		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List) swiadczeniaHarmonogram.get(key);
			if (helperList == null || helperList.size() <= 0) {
				continue;
			} else {
				swiadczenie = (Swiadczenie) tmpMap.get(key);
				if (swiadczenie == null) {
					log.error("swiadczenie == null");
					throw new Exception("swiadczenie == null");
				}

				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				swiadczenieService.save(swiadczenie);
				harm=(Harmonogram)helperList.get(0);

				for (int i = 0; i < helperList.size(); i++) {
					harm=(Harmonogram)helperList.get(i);
				    harm.setSwiadczenie(swiadczenie);
				    harm.setStatus("1");
				    harmonogramService.save(harm);
				}
			}

		}

		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja,session);

		podpowiedzForm.setMutable(true);
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");

	    FormFile file = podpowiedzForm.getFile();		
		if (file != null) {
		decyzja.setNazwaPliku(file.getFileName());
	    }
		
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		if (file != null && file.getFileName().length()>0) {

		byte[] fileData = file.getFileData();
		byte[] buf = new byte[1024];
		FileOutputStream fos = null;
		
		try {
			String directoryPath = PomostPaths.getInstance().getDecyzjeDoWydrukuPath() + File.separator
					+ decyzja.getIdDecyzji() + File.separator;
			File directory = new File(directoryPath);
			directory.mkdirs();
			fos = new FileOutputStream(new File(directory.getAbsoluteFile()
					+ File.separator + new File(file.getFileName()).getName()));
			FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e, e);
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
				e.printStackTrace();
				log.error(e, e);
	}
		}}else{
			log.debug("file  == null");
		}
		return mapping.findForward("listaDecyzjiAction");
	}

	public ActionForward saveHarmonogramUslugi(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		final Integer idKlienta = (Integer) session
				.getAttribute("ID_KLIENTA_SESJA");
		
		final Map pozycjeHarmonogramuIloscSwiadczen = podpowiedzForm
				.getPozycjeHarmonogramuIloscSwiadczen();
		final Map pozycjeHarmonogramuIloscSwiadczenSwiateczne = podpowiedzForm
				.getPozycjeHarmonogramuIloscSwiadczenSwiateczne();
		final Map pozycjeHarmonogramuData = podpowiedzForm
				.getPozycjeHarmonogramuData();
		final Map pozycjeHarmonogramuDataSw = podpowiedzForm
				.getPozycjeHarmonogramuDataSw();

		final Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm
				.getPozycjeHarmonogramuOdbiorcaInstytucja();
		final Map pozycjeHarmonogramuKwota = podpowiedzForm
				.getPozycjeHarmonogramuKwota();
		final Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm
				.getPozycjeHarmonogramuKwotaCentralna();


		final Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		final List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null) {
			throw new Exception("pozycjeH == null");
		}

		HarmonogramHelper hh = null;
		Map tmpMap = new HashMap();
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put("" + hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}
		boolean czyCentralne = new Boolean(podpowiedzForm.getCzyCentralne()).booleanValue();
		final Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia()!=null){
  			decyzjaService.save(decyzja,pr.getFilia());
		}else if (decyzja.getIdDecyzji() == null)
  			decyzjaService.save(decyzja);

		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key = null;
		String ilosc = null;
		String iloscSwiateczne=null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
		Map swiadczeniaHarmonogram = new HashMap();
		PodmiotGosp instytucja = null;
		String[] tab = null;
		String tmp = null;
		Harmonogram harm = null;
		List helperList = null;
		String dataSw = null;
		while (it.hasNext()) {
			key = (String) it.next();
			// the part of the key before '-' identifies the benefit
			tab = key.split("-");

			data = (String) pozycjeHarmonogramuData.get(key);
			if (data == null || data.length() <= 0) {
				continue;
			} else {
				if (swiadczeniaHarmonogram.get(tab[0]) != null) {
					helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
				}else{
					helperList= new ArrayList();
					swiadczeniaHarmonogram.put(tab[0],helperList);
				}


				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
				harm.setDataZa(DateUtils.getDate(dataSw));
				ilosc = (String) pozycjeHarmonogramuIloscSwiadczen.get(key);
				if (ilosc != null && ilosc.length() > 0) {
					harm.setIloscSwiadczen(Double.valueOf(ilosc));
				}
				
				iloscSwiateczne = (String) pozycjeHarmonogramuIloscSwiadczenSwiateczne.get(key);
				if (iloscSwiateczne != null && iloscSwiateczne.length() > 0) {
					harm.setIloscSwiadczen2(Double.valueOf(iloscSwiateczne));
				}
				
				kwota = (String) pozycjeHarmonogramuKwota.get(key);
				if (kwota != null && kwota.length() > 0) {
				if (czyCentralne)
					harm.setKwotaCentralna(new BigDecimal(kwota));
				else
					harm.setKwota(new BigDecimal(kwota));
				}
				kwota = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
				if (kwota != null && kwota.length() > 0) {
					harm.setOdplatnosc(new BigDecimal(kwota));
				}

				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja
						.get(key);
				if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
					instytucja = podmiotGospService
							.findById(Integer.valueOf(idOdbiorcy));

					if (instytucja == null) {
						throw new Exception("idOdbiorcy == null");
					}
					harm.setPodmiotGospodarczy(instytucja);
					harm.setOsoba(null);
					helperList.add(harm);
				}

				else
					throw new Exception("nie wybrano odbiorcy");
				

			}
		}

		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List) swiadczeniaHarmonogram.get(key);
			if (helperList == null || helperList.size() <= 0) {
				continue;
			} else {
				swiadczenie = (Swiadczenie) tmpMap.get(key);
				if (swiadczenie == null) {
					log.error("swiadczenie == null");
					throw new Exception("swiadczenie == null");
				}

				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				swiadczenieService.save(swiadczenie);
				harm=(Harmonogram)helperList.get(0);

				for (int i = 0; i < helperList.size(); i++) {
					harm=(Harmonogram)helperList.get(i);
				    harm.setSwiadczenie(swiadczenie);
				    harm.setStatus("1");
				    harmonogramService.save(harm);
				}
			}

		}

		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja,session);

		podpowiedzForm.setMutable(true);
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
	    FormFile file = podpowiedzForm.getFile();		

		if (file != null) {
		decyzja.setNazwaPliku(file.getFileName());
	    }
		
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		if (file != null && file.getFileName().length()>0) {

		
		byte[] fileData = file.getFileData();
		byte[] buf = new byte[1024];
		FileOutputStream fos = null;
		try {
			String directoryPath = PomostPaths.getInstance().getDecyzjeDoWydrukuPath() + File.separator
					+ decyzja.getIdDecyzji() + File.separator;
			File directory = new File(directoryPath);
			directory.mkdirs();
			fos = new FileOutputStream(new File(directory.getAbsoluteFile()
					+ File.separator + new File(file.getFileName()).getName()));
			FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e, e);
		} finally {
				
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
				e.printStackTrace();
				log.error(e, e);
			}
		}}else{
			log.debug("file  == null");
		}

		return mapping.findForward("listaDecyzjiAction");
	}

	public ActionForward saveHarmonogramUdzielenieSchronienia (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		final HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Map pozycjeHarmonogramuIloscSwiadczen = podpowiedzForm.getPozycjeHarmonogramuIloscSwiadczen();
		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaOsoba();
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		HarmonogramHelper hh = null;
		Map tmpMap = new HashMap();
		
		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null) {throw new Exception("pozycjeH == null");}
		for (int i = 0 ; i < pozycjeHelper.size() ; i++ ){
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(""+hh.getIdSwiadczenia(), hh.getSwiadczenie());
		}
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia() != null) {
			decyzjaService.save(decyzja, pr.getFilia());
		} else if (decyzja.getIdDecyzji() == null) {
			decyzjaService.save(decyzja);
		}
		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key = null;
		String data = null;
		String idOdbiorcy = null;
		String kwota = null;
		String ilosc = null;
		Map swiadczeniaHarmonogram = new HashMap();
		List helperList = null;
		Harmonogram harm = null;
		PodmiotGosp instytucja = null;
		Osoba osoba = null;
		String[] tab = null;
		String dataSw = null;
		while(it.hasNext()) {
			key = (String)it.next();
			tab = key.split("-");
			data = (String)pozycjeHarmonogramuData.get(key);
			if (data!=null&&data.length()>0) {
				if(swiadczeniaHarmonogram.get(tab[0])!=null) helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
				else {
					helperList = new ArrayList();
					swiadczeniaHarmonogram.put(tab[0], helperList);
				}
				
				harm = new Harmonogram();
				harm.setDataRealizacji(DateUtils.getData(data));
				dataSw = (String)pozycjeHarmonogramuDataSw.get(key);
				harm.setDataZa(DateUtils.getDate(dataSw));
				ilosc = (String)pozycjeHarmonogramuIloscSwiadczen.get(key);
				if(ilosc!=null&&ilosc.length()>0) harm.setIloscSwiadczen(Double.valueOf(ilosc));
				kwota = (String)pozycjeHarmonogramuKwota.get(key);
				harm.setKwota(new BigDecimal(Double.parseDouble(kwota)));
				idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
				if(idOdbiorcy!=null&&idOdbiorcy.length()>0) {
					instytucja = podmiotGospService.findById(Integer.valueOf(idOdbiorcy));
					if(instytucja==null) throw new Exception("idOdbiorcy == null");
					harm.setPodmiotGospodarczy(instytucja);
					harm.setOsoba(null);
				} else {
					idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaOsoba.get(key);
					if(idOdbiorcy==null||idOdbiorcy.length()==0) throw new Exception("brak id oddbiorcy");
					osoba = klientService.findById(Integer.valueOf(idOdbiorcy));
					harm.setOsoba(osoba);
					harm.setPodmiotGospodarczy(null);
				}
				helperList.add(harm);
			}
		}
		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		Set hs = null;
		Set sw = null;
		Swiadczenie swiadczenie = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List) swiadczeniaHarmonogram.get(key);
			if (helperList != null && helperList.size() > 0) {
				swiadczenie= (Swiadczenie) tmpMap.get(key);
				if (swiadczenie == null) {log.error("swiadczenie == null");throw new Exception("swiadczenie == null");}
				swiadczenie.setDecyzjaByIdDecyzji(decyzja);
				swiadczenieService.save(swiadczenie);
				harm =  (Harmonogram) helperList.get(0);
				for (int j = 0; j < helperList.size(); j++) {
					harm = (Harmonogram) helperList.get(j);
					harm.setSwiadczenie(swiadczenie);
					harm.setStatus("1");
					harmonogramService.save(harm);
				}
			}
		}
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja,session);
		
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		

		FormFile file = podpowiedzForm.getFile();
		if (file != null) {
			decyzja.setNazwaPliku(file.getFileName());
		} 
		decyzjaService.savePodmienMultiAuto(decyzja);
		// the uploaded file is stored under decyzjedowydruku/<idDecyzji>/
		if (file != null && file.getFileName().length() > 0) {
			file.getFileData();
			byte[] buf = new byte[1024];
			FileOutputStream fos = null;
			try {
				String directoryPath = PomostPaths.getInstance().getDecyzjeDoWydrukuPath() +
					File.separator+
					decyzja.getIdDecyzji()  + File.separator;
				File directory = new File(directoryPath);
				directory.mkdirs();
				File f = new File(directory.getAbsoluteFile()+ File.separator + file.getFileName());
				String directoryCanonical = directory.getCanonicalPath();
				if (!directoryCanonical.endsWith(File.separator)) {
					directoryCanonical = directoryCanonical + File.separator;
				}
				if (!f.getCanonicalPath().startsWith(directoryCanonical)) {
					throw new Exception("niepoprawna nazwa pliku: " + file.getFileName());
				}
				fos = new FileOutputStream(f);
				FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
			} catch (Exception e) {e.printStackTrace(); log.error(e, e);
			} finally {
				try {if (fos != null) {fos.close();}}
				catch (Exception e) {e.printStackTrace(); log.error(e, e);}
			}
		} else {
			log.debug("file  == null");
		}
		return mapping.findForward("listaDecyzjiAction");
	}	

	public ActionForward prepareZasilekJednorazowy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		List listaUwag = new ArrayList();
		
		UwagaBean uwagaBean = null;
		
		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0.0;
		double dochodyOsobyZWywiadu = 0.0;
		double kryteriumDochodowe = 0.0;
		double kwotaZasilku = 0.0;
		double minKwotaZasilku = 30.0;
		
		Decyzja decyzja = null;
		boolean osobaSpelnia = true;
		
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;
		List wszystkieOsobRodziny = null;
		Iterator it = null;
		Iterator itZ = null;
		Set set = null; 
		Set setZ = null;
		
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		
		
		Wywiad wywiad = null;
		if (podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0) {
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		decyzja = new Decyzja();
		
		
				
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null) {
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		}	
		ileCzlonkow = this.findIloscCzlonkowRodziny(rodzina, wniosek);
		kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getDataString(wniosek.getData()));
	
		if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
			set = wywiad.getWywiadyOsoby();
			for (it=set.iterator();it.hasNext();) {
				wo = (WywiadOsoba) it.next();
				setZ = wo.getWywiadyOsobyDochody();
				if (setZ != null && setZ.size() > 0) {
					for (itZ=setZ.iterator();itZ.hasNext();) {
						wod = (WywiadOsobaDochod) itZ.next();
						if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0)) {
							dochodyRodzinyZWywiadu += wod.getKwotaDochodu().doubleValue();
							
							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
								dochodyOsobyZWywiadu += wod.getKwotaDochodu().doubleValue();
							}
						}
					}
				}
				
				setZ = wo.getWywiadyOsobySchorzenia();
				if (setZ != null && setZ.size() > 0) {
					for (itZ=setZ.iterator();itZ.hasNext();) {
						wos = (WywiadOsobaSchorzenie) itZ.next();
						if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);
						}
					}
				}
			}
		}
		
		if (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu/ileCzlonkow) > kryteriumDochodowe) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Dochód w tej osoby(" + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu)) + ")" + 
					" lub rodziny (" + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) + ") przekracza kryterium na osobę(" + 
					NumberUtils.getProperPolishDouble(kryteriumDochodowe) + ") Sugeruję decyzję odmowną.");
			listaUwag.add(uwagaBean);
		}
		final DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		List szablonyDecyzji = null;
		final Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		final Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		final boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
		if (opsCzyPcpr){
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			}
			else{
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
			
		}
		else {
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			}
			else{
				szablonyDecyzji = szablonWydrukuService.findAll();
			}
			
		}
		List wzoryDecyzji=null;
		if (opsCzyPcpr){
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else{
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		}		
		List rodzajeCelowekList = new ArrayList();
		rodzajeCelowekList.add(new LabelValueBean("zwykły", null));
		rodzajeCelowekList.add(new LabelValueBean("specjalny", DecyzjaConstant.KOD_SPECJALNY));
		rodzajeCelowekList.add(new LabelValueBean("zwrotny", DecyzjaConstant.KOD_ZWROTNE));
		
		ZalacznikDoWniosku zalacznikDoWniosku = null;
		List listaWnioskowanych = new ArrayList();
		ZasilekBean z = null;
		if (wniosek != null && wniosek.getZalacznikiDoWniosku() != null) {
			String kodzik = (String)request.getAttribute("KODZIK_WNIOSKOWANY");
			z = ZasilkiUtils.getZasilekByKod(kodzik);
			z.setTempKwota("");
			z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
			z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
			z.setTemp("0");
			listaWnioskowanych.add(z);
		}
		
		for (int i=0;i<listaUwag.size();i++) {
			if (((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
				osobaSpelnia = false;
			}
		}
		
		
		
		if (osobaSpelnia) {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		}
		else {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}
		podpowiedzForm.setKodZasilku(null);
		podpowiedzForm.getDecyzja().setWsprawie((String)request.getAttribute("KODZIK_W_SPRAWIE"));
		
		request.getSession().setAttribute("LISTA_ZASILKOW", (List) request.getAttribute("KODZIK_LISTA_ZASILL"));
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_RODZAJOW_CELOWEK", rodzajeCelowekList);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaZasilkiOgolna");
	}

	/**
	 * This prepares the decision page for caregiver pay. It suggests grant or refusal from survey
	 * incomes against the per-person income criterion and puts template lists and notes in the
	 * session for "formatkaZasilkiOgolna".
	 */
	public ActionForward prepareWynagrodzenieOpiekun(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		List listaUwag = new java.util.ArrayList();
		UwagaBean uwagaBean = null;

		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		double kwotaZasilku = 0;
		double minKwotaZasilku = 30.00;
		boolean osobaSpelnia = true;
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;
		List wszystkieOsobRodziny = null;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		Wywiad wywiad = null;
		// The survey is loaded only for a positive id. With no survey both incomes stay 0 and no
		// income note is added.
		if (((podpowiedzForm.getWywiad().getIdWywiadu() != null) && (podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0))) {
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());

		Decyzja decyzjaTmp = new pl.ixranix.pomost.orm.Decyzja();
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null) {
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);				
		}
		// The member count comes from the family and the application, with the family possibly
		// null when the client has none. It selects the income criterion and divides the family
		// income at line 135.
		ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		
		// The criterion is looked up for the application date, so it follows the value in force on
		// that day rather than today.
		kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getDataString(wniosek.getData()));
		
		//*****************************************************************
		//dochody, gdy wywiad istnieje
		//*****************************************************************
		if (wywiad != null) {		
			if ((wywiad.getWywiadyOsoby() != null) && (wywiad.getWywiadyOsoby().size() > 0)) {
				Set setTmp = wywiad.getWywiadyOsoby();
				Iterator it = setTmp.iterator();
				while (it.hasNext()) {
					wo = (WywiadOsoba) it.next();
					
					Set setZ = wo.getWywiadyOsobyDochody();
					if ((setZ != null) && (setZ.size() > 0)) {
						Iterator itZ = setZ.iterator();
						while (itZ.hasNext()) {
							wod = (WywiadOsobaDochod) itZ.next();
							//jezeli nie ma inforamcji o dochodzie lub jest jawnie wykluczony
							//to do sumy nie zaliczamy
							if ((wod.getKwotaDochodu() == null) || 
							    ((wod.getNieBrac() != null) && (wod.getNieBrac().intValue() != 0))) {
								continue;
							}
							dochodyRodzinyZWywiadu += wod.getKwotaDochodu().doubleValue();
							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
								// This is assignment, not addition, so only the last counted
								// income of the client is kept and shown in the note. Family
								// income at line 115 sums every counted entry.
								dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
							}
						}
					}
					
					setZ = wo.getWywiadyOsobySchorzenia();
					if ((setZ != null) && (setZ.size() > 0)) {
						Iterator itZ = setZ.iterator();
						while (itZ.hasNext()) {
							wos = (WywiadOsobaSchorzenie) itZ.next();
							// The check depends only on the outer person, so for the client the
							// form ends up holding the last illness in iteration order. Other
							// members' illnesses are never set.
							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
								podpowiedzForm.setWywiadOsobaSchorzenie(wos);
							}
						}
					}
				}
			}
		}
		// Both sides are per person: family income is divided by the member count, rounded
		// half-up, then compared with the per-person criterion. Example: 3000.00 over 3 members
		// gives 1000.00, which exceeds a criterion of 900.00. If ileCzlonkow is 0 the double
		// division yields Infinity or NaN instead of throwing. Infinity adds a refusal note, while
		// NaN (0/0) never does.
		if (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu/(double)ileCzlonkow) > kryteriumDochodowe) {
			uwagaBean = new pl.ixranix.pomost.util.objects.UwagaBean();
			uwagaBean.setTyp(pl.ixranix.pomost.util.objects.UwagaBean.BLAD);
			uwagaBean.setOpis("Dochód w tej osoby("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu))+")"+
							  " lub rodziny ("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu))+") "+
							  "przekracza kryterium na osobę("+NumberUtils.getProperPolishDouble(kryteriumDochodowe)+") Sugeruję decyzję "+"odmowną"+".");
			listaUwag.add(uwagaBean);
		}

		
		
    	//tworzenie listy szablonow wydrukow decyzji
        pl.ixranix.pomost.orm.DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
 	    List szablonyDecyzji = null;
 	   Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
 	   Grupa g = (Grupa) request.getSession().getAttribute("grupa");
 	    // Parameter 76 equal to "1" switches template and pattern lookups to variants filtered by
 	    // the group's zastepcza flag. Without a group or flag the filter value is 0.
 	    boolean opsCzyPcpr = (du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1"));
 	    
 	    if (opsCzyPcpr) {
 	    	int iCzyZastepcza = 0;
 	    	if (g != null && g.getZastepcza() != null) {
 	    		iCzyZastepcza = g.getZastepcza().shortValue();
 	    	} 
 	    	
 	   	    // Parameter 44 equal to "2" limits the print templates to non-archival ones.
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
 	   	    } else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
 	   	    }
 	    } else {
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
 	   	    } 
 	   	    else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAll();
 	   	    }
 	    }

		//wczytanie wzorow wydrukow decyzji
 	    List wzoryDecyzji = null;
 	    
 	   // Patterns are filtered by the same zastepcza value as the templates. Outside that mode,
 	   // only non-archival patterns are loaded.
 	   if (opsCzyPcpr) {
    	   	int iCzyZastepcza = 0;
    	   	if (g != null && g.getZastepcza() != null) {
    	   		iCzyZastepcza = g.getZastepcza().shortValue();
    	   	} 
	   	   	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
	   	   }
	   	   else {
	   	   wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
	   	   }


        List rodzajeCelowekList = new java.util.ArrayList();
        // The ordinary kind has a null value, so choosing it leaves the kind code empty. The other
        // kinds carry their DecyzjaConstant codes.
        rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("zwykły",null));
        rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("specjalny",pl.ixranix.pomost.util.constants.DecyzjaConstant.KOD_SPECJALNY));
        rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("zwrotny",pl.ixranix.pomost.util.constants.DecyzjaConstant.KOD_ZWROTNE));
 	    
        
 	    List listaWnioskowanych = new java.util.ArrayList();
 	    if ((wniosek != null) && (wniosek.getZalacznikiDoWniosku() != null)) {
 	    	ZalacznikDoWniosku zalacznikDoWniosku = null;
 	    	ZasilekBean z = null;
 	    	
      	  String kodzik = (String)request.getAttribute("KODZIK_WNIOSKOWANY");
      	  // The benefit code comes from a request attribute set before this action, not from the
      	  // attachments. The loop over attachments is never used, only the null check on line 195.
      	  z = ZasilkiUtils.getZasilekByKod(kodzik);
      	  
      	   // The amount uses the current caregiver pay value, formatted as a Polish decimal
      	   // string, and starts on the first day of the application's month.
      	   z.setTempKwota(NumberUtils.getProperPolishDouble((new WynagrodzenieOpiekunConstants(dataSource.getConnection()).getKwotaWynagrodzenia())));
      	   z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
      	   z.setTemp("0");
      	   listaWnioskowanych.add(z);
 	    }
 	   
 	 //sprawdzenie, czy osoba spelnia kwalifikacje
 	   for (int i=0; i<listaUwag.size(); ++i) {
 		  if (((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
 			 osobaSpelnia = false;
 			 break;
 		  }
 	   }
 	   		if (osobaSpelnia) {
	 	 	  podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
	 	   } else {
	 	 	 podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
	 	   }

 	   // This clears any benefit code left on the form, so the page starts with no benefit
 	   // selected.
 	   podpowiedzForm.setKodZasilku(null);
	   		
 	   podpowiedzForm.getDecyzja().setWsprawie((String)request.getAttribute("KODZIK_W_SPRAWIE"));
 	   // This copies the benefit list from a request attribute into the session, because the
 	   // target page reads these lists from the session and not from the request.
 	   request.getSession().setAttribute("LISTA_ZASILKOW", (List) request.getAttribute("KODZIK_LISTA_ZASILL"));
       request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
       request.getSession().setAttribute("LISTA_RODZAJOW_CELOWEK", rodzajeCelowekList);
 	   request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
 	   request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji); 	
 	   request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
 	   
 	   podpowiedzForm.setForwardd("");
       return mapping.findForward("formatkaZasilkiOgolna");   
	} //prepareWynagrodzenieOpiekun

	/**
	 * This prepares the one-off foster-care page. Every attachment coded "RZ" becomes one proposed
	 * benefit for its person, covering the application's month, with amount 0.00 and no notes.
	 */
	public ActionForward prepareLosowePiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;
		ZalacznikDoWniosku zdw = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        
		//tworzenie listy szablonow wydrukow decyzji
        pl.ixranix.pomost.orm.DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
 	    List szablonyDecyzji = null;
 	   Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
 	   Grupa g = (Grupa) request.getSession().getAttribute("grupa");
 	    boolean opsCzyPcpr = (du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1"));
 	    
 	    if (opsCzyPcpr) {
 	    	int iCzyZastepcza = 0;
 	    	if (g != null && g.getZastepcza() != null) {
 	    		iCzyZastepcza = g.getZastepcza().shortValue();
 	    	} 
 	    	
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
 	   	    } else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
 	   	    }
 	    } else {
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
 	   	    } 
 	   	    else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAll();
 	   	    }
 	    }

		//wczytanie wzorow wydrukow decyzji
 	    List wzoryDecyzji = null;
 	    
 	   if (opsCzyPcpr) {
    	   	int iCzyZastepcza = 0;
    	   	if (g != null && g.getZastepcza() != null) {
    	   		iCzyZastepcza = g.getZastepcza().shortValue();
    	   	} 
	   	   	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
	   	   }
	   	   else {
	   	   wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
	   	   }
 	   
		List listaUwag = new java.util.ArrayList();
		listaWnioskowanych = new java.util.ArrayList();
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
      	  Iterator it = zalaczniki.iterator();
      	  while (it.hasNext()) {
      		 zdw = (ZalacznikDoWniosku) it.next();
      		 // Only attachments coded "RZ" are proposals. Their varchar value holds the benefit
      		 // code.
      		 if ("RZ".equals(zdw.getKod())) {
      			ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
        	   	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        	   	// The period is the whole calendar month of the application date, from the first
        	   	// day to the last day of that month.
        	   	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));        	   	
        	   	z.setSwiadczenie(new pl.ixranix.pomost.orm.Swiadczenie());
        	   	z.getSwiadczenie().setOsoba(zdw.getOsoba());
        	   	z.setTempKwota("0.00");
        	   	// temp holds the person's id so that each row on the page stays tied to its
        	   	// person.
        	   	z.setTemp(zdw.getOsoba().getIdOsoby().toString());
        	   	z.setTempImieNazwisko(String.valueOf(zdw.getOsoba().getImie())+" "+zdw.getOsoba().getNazwisko());
             	listaWnioskowanych.add(z); 
      		 }
      	  }
        }
		
		List tmpList2 = pl.ixranix.pomost.util.ListUtils.listaTypowWnioskowjednorazowychPiecza;
		request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		// The same list goes under both keys, so the page's benefit list and requested list are
		// one object.
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
	 	request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
	 	request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		
		podpowiedzForm.getDecyzja().setWsprawie("p03");
		podpowiedzForm.setForwardd("");

		return mapping.findForward("formatkaLosoweRZ");
	}//prepareLosowePiecza

	/**
	 * This is the same flow as prepareLosowePiecza, but for attachments coded "MSZK_RMNT_INN". It
	 * uses its own list of request types and the "formatkaMieszkanieRemontPiecza" forward.
	 */
	public ActionForward prepareMieszkanieRemontPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;
		ZalacznikDoWniosku zdw = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        
		//tworzenie listy szablonow wydrukow decyzji
        pl.ixranix.pomost.orm.DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
 	    List szablonyDecyzji = null;
 	   Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
 	   Grupa g = (Grupa) request.getSession().getAttribute("grupa");
 	    boolean opsCzyPcpr = (du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1"));
 	    
 	    if (opsCzyPcpr) {
 	    	int iCzyZastepcza = 0;
 	    	if (g != null && g.getZastepcza() != null) {
 	    		iCzyZastepcza = g.getZastepcza().shortValue();
 	    	} 
 	    	
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
 	   	    } else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
 	   	    }
 	    } else {
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
 	   	    } 
 	   	    else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAll();
 	   	    }
 	    }

		//wczytanie wzorow wydrukow decyzji
 	    List wzoryDecyzji = null;
 	    
 	   if (opsCzyPcpr) {
    	   	int iCzyZastepcza = 0;
    	   	if (g != null && g.getZastepcza() != null) {
    	   		iCzyZastepcza = g.getZastepcza().shortValue();
    	   	} 
	   	   	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
	   	   }
	   	   else {
	   	   wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
	   	   }
 	   
		List listaUwag = new java.util.ArrayList();
		listaWnioskowanych = new java.util.ArrayList();
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
      	  Iterator it = zalaczniki.iterator();
      	  while (it.hasNext()) {
      		 zdw = (ZalacznikDoWniosku) it.next();
      		 if ("MSZK_RMNT_INN".equals(zdw.getKod())) {
      			ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
        	   	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        	   	// The period runs from the first to the last day of the application's month, as in
        	   	// the one-off path.
        	   	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));        	   	
        	   	z.setSwiadczenie(new pl.ixranix.pomost.orm.Swiadczenie());
        	   	z.getSwiadczenie().setOsoba(zdw.getOsoba());
        	   	z.setTempKwota("0.00");
        	   	z.setTemp(zdw.getOsoba().getIdOsoby().toString());
        	   	z.setTempImieNazwisko(String.valueOf(zdw.getOsoba().getImie())+" "+zdw.getOsoba().getNazwisko());
             	listaWnioskowanych.add(z); 
      		 }
      	  }
        }
		
		List tmpList2 = pl.ixranix.pomost.util.ListUtils.listaTypowWnioskowMieszkanieRemontPiecza;
		request.getSession().setAttribute("listaTypowWnioskowMieszkanieRemontPiecza", tmpList2);
		// Both keys point at one list, so changes made through either one are seen by the other.
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
	 	request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
	 	request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		
		podpowiedzForm.getDecyzja().setWsprawie("p11");
		podpowiedzForm.setForwardd("");

		return mapping.findForward("formatkaMieszkanieRemontPiecza");
	}//prepareMieszkanieRemontPiecza

	/**
	 * Prepares the decision form for a random-event application: loads templates and patterns for
	 * the user's branch and builds one proposed benefit per RZ attachment, dated to the
	 * application's month.
	 */
	public ActionForward prepareLosoweRz(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		
		List szablonyDecyzji = null;
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		
		//============= wybor wzorow decyzji i szablonow ====================
		boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			// Without a group in session, or with no flag set on it, zero is passed as the flag.
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			// Parameter 44 equal to "2" limits the print templates to non-archival ones; any other
			// value includes archival ones too.
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else {
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji = szablonWydrukuService.findAll();
	
		}
		List wzoryDecyzji = null;
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		
		List listaUwag = new ArrayList();
		listaWnioskowanych = new ArrayList();

		Set zalaczniki = wniosek.getZalacznikiDoWniosku();

	
		if (zalaczniki != null) {
			Iterator it = zalaczniki.iterator();
			while (it.hasNext()) {
				ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
				 
				// Only attachments coded "RZ" become entries; an application with no such
				// attachment, or none at all, yields an empty list rather than null.
				if ("RZ".equals(zdw.getKod())) {
					// Assumes the attachment's code value resolves to a benefit bean, since the
					// result is used without a null check.
					ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());

		        	// The period always spans the whole calendar month of the application date,
		        	// not the date itself; an application dated mid-March gives a range from the
		        	// first to the last day of March.
		        	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		        	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
					z.setSwiadczenie(new Swiadczenie());
					z.getSwiadczenie().setOsoba(zdw.getOsoba());
					// Each proposed entry starts at a zero amount, to be filled in on the form.
					z.setTempKwota("0.00");
					z.setTemp(zdw.getOsoba().getIdOsoby().toString());
					z.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
					listaWnioskowanych.add(z);
				}
			}
			
		}
		
		
		// Only the random-event form publishes the list of one-off RZ application types to the
		// session.
		List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
		request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		
		// The same list instance is stored under two session keys, so a change made through one
		// key is seen through the other.
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		
		
		// The subject code preselects the decision's matter on the form: "z03" here, "z08" in the
		// repatriate variant.
		podpowiedzForm.getDecyzja().setWsprawie("z03");
		
		// Clears any forward target left in the form so the next submit does not follow it.
		podpowiedzForm.setForwardd(""); 
		
		return mapping.findForward("formatkaLosoweRZ");
	}

	/**
	 * Prepares the decision form for a repatriate application; it matches the random-event variant
	 * except that entries are tied to the applicant and a different subject code and forward are
	 * used.
	 */
	public ActionForward prepareRepatriantRz(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		
		List szablonyDecyzji = null;
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		
		//============= wybor wzorow decyzji i szablonow ====================
		boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else {
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji = szablonWydrukuService.findAll();
	
		}
		List wzoryDecyzji = null;
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		
		List listaUwag = new ArrayList();
		listaWnioskowanych = new ArrayList();

		Set zalaczniki = wniosek.getZalacznikiDoWniosku();

	
		if (zalaczniki != null) {
			Iterator it = zalaczniki.iterator();
			while (it.hasNext()) {
				ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
				 
				if ("RZ".equals(zdw.getKod())) {
					ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());

		        	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		        	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
					z.setSwiadczenie(new Swiadczenie());
					// Unlike the random-event variant, every entry here is tied to the applicant
					// rather than to the person named on the attachment.
					z.getSwiadczenie().setOsoba(wniosek.getOsobaByIdWnioskodawcy());
					z.setTempKwota("0.00");
					// Here the temp field carries the attachment's code value, whereas the
					// random-event variant stores the person's id in it.
					z.setTemp(zdw.getWartoscVarchar());
					z.setTempImieNazwisko(wniosek.getOsobaByIdWnioskodawcy().getImie() + " " + wniosek.getOsobaByIdWnioskodawcy().getNazwisko());
					listaWnioskowanych.add(z);
				}
			}
			
		}
		
		
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		
		
		podpowiedzForm.getDecyzja().setWsprawie("z08");
		
		podpowiedzForm.setForwardd(""); 
		
		return mapping.findForward("formatkaRepatriantRz");
	}

    /**
     * Raw List, Set and HashMap are used throughout, so unchecked warnings are suppressed for the
     * whole method.
     */
    @SuppressWarnings("unchecked")
    public ActionForward prepareUchodzcaRZ(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        List listaWnioskowanych = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // Parameter "76" equal to "1" switches both template and pattern lookups to the OPSczyPCPR
        // variants keyed by the group's Zastepcza flag. Any other value, or no value, uses the
        // unfiltered lookups.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                // The flag is narrowed through shortValue(); a group without a flag, or no group
                // in the session, counts as 0.
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // Parameter "44" equal to "2" hides archival templates; otherwise all templates are
            // listed.
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // The same Zastepcza value is recomputed here, so both blocks must keep one rule if it
            // ever changes.
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        List listaUwag = new ArrayList();
        Set<Osoba> swiadczeniobiorcyOle = new HashSet<Osoba>();
        listaWnioskowanych = new ArrayList();
        Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        int iloscOsoba = 0;
        // This general notice is always the first entry, before any per-attachment notices, so the
        // view shows the amount table at the top.
        UwagaBean uwagaOgolna = new UwagaBean();
        uwagaOgolna.setOpis(" Wysokości kwot łącznych na utrzymanie i naukę języka dla pomocy trwającej do 6 miesięcy :<br> - rodzina 1 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_DO1OS) +
                "<br>" +
                " - rodzina 2 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_OD1DO2OS) +
                "<br>" +
                " - rodzina 3 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_OD2DO3S) +
                "<br>" +
                " - rodzina 4 i więcej osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_OD4S) +
                "<br>" +
                " Wysokości kwot łącznych na utrzymanie i naukę języka dla pomocy trwającej od 7 miesiaca trwania pomocy :<br>" +
                " - rodzina 1 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_DO1OS) +
                "<br>" +
                " - rodzina 2 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_OD1DO2OS) +
                "<br>" +
                " - rodzina 3 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_OD2DO3S) +
                "<br>" +
                " - rodzina 4 i więcej osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_OD4S)
        );
        uwagaOgolna.setTyp(UwagaBean.INFORMACJA);
        listaUwag.add(uwagaOgolna);
        // With no attachments, the benefit list stays empty and iloscOsoba stays 0, but the checks
        // below still run.
        if (zalaczniki != null) {
            Iterator it = zalaczniki.iterator();
            // The first pass only reads the family size. If several IL_OS_RODZINA attachments
            // exist, the last one seen wins, and a HashSet gives no fixed order.
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                if ("IL_OS_RODZINA".equals(zdw.getKod())) {
                    // A missing integer value throws here; -1 marks the size as unknown, so the
                    // warning further down is shown instead of failing the request.
                    try {
                        iloscOsoba = new Integer(zdw.getWartoscInteger().intValue());
                    } catch (Exception e) {
                        iloscOsoba = -1;
                        e.printStackTrace();
                    }
                }
            }

            // Second pass: every RZ and RZ_ZMIANY attachment becomes proposals. This needs the
            // family size from the first pass, so the two loops cannot be merged.
            HashMap swiadczeniBeneficjenci = new HashMap();
            it = zalaczniki.iterator();
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                // RZ holds one letter per benefit: p help, z allowance, s health contribution, n
                // language, o other. Letters outside this set are skipped.
                if ("RZ".equals(zdw.getKod())) {//WA­NE ze mamy juz jakies dane
                    if (zdw.getWartoscVarchar2() != null && zdw.getWartoscVarchar2().length() > 0) {
                        double kwota = 0;
                        // The base amount is the six-month total for the family size. 0 and -1
                        // fall back to the one-person amount, and sizes above 4 use the
                        // four-person amount. Only -1 also adds a warning.
                        switch (iloscOsoba) {
                            case -1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga ! Zapisz jeszcze raz wniosek lub utwórz nowy gdyż nie ma zapisanej liczby osób we wniosku.<br>W Kwotę jest wstawiana maksymalna wartość do 6 miesięcy");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                                break;
                            case 0:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 2:
                                kwota = UchodzcaConstants.Z6_OD1DO2OS;
                                break;
                            case 3:
                                kwota = UchodzcaConstants.Z6_OD2DO3S;
                                break;
                            case 4:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                            default:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                        }
                        String ss = zdw.getWartoscVarchar2();
                        // The total is split evenly over the kinds present: allowance and language
                        // each count once, however often the letter appears. For example, "zn"
                        // with a four-person total of 1000 gives 500 to each.
                        int numberOff = 0;
                        numberOff += ss.contains("n") ? 1 : 0;
                        numberOff += ss.contains("z") ? 1 : 0;
                        double avgKwota = 0;
                        double sklKwota = 0;
                        // sklKwota is only computed here; the contribution row below always gets
                        // the fixed 39.96.
                        if (numberOff > 0) {
                            avgKwota = kwota / numberOff;
                            sklKwota = avgKwota * 0.09;
                        } else {
                            // A contribution with neither allowance nor language is warned about,
                            // since there is no split amount to base it on.
                            if (ss.contains("s")) {
                                sklKwota = 0.09 * kwota;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga nie przyznano pomocy na utrzymanie i naukę języka zaś przyznano składkę.<br>Kwota składki jest w tym przypadku obliczana od maksymalnej dopuszczalnej kwoty!");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                            }
                        }
                        if (numberOff > 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Wstawiono podzieloną na równe części kwotę( utrzymanie,nauka języka) dla " + iloscOsoba + " osobowej rodziny przysługującą do pierwszych 6 miesięcy trwania pomocy!");
                            uwaga.setTyp(UwagaBean.INFORMACJA);
                            listaUwag.add(uwaga);
                        }
                        // A single-person family gets a warning that amounts drop after six
                        // months; this code does not apply that drop.
                        if (iloscOsoba == 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Uwaga ! Z danych zapisanych we wniosku wynika iż rodzina jest jednoosobowa <br> Dla rodziny jednoosobowej kwoty po pierwszych 6 miesiącach trwania pomocy są odpowiednio niższe<br> Maksymalna kwota za utrzymanie i naukę języka łącznie wynosi " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_DO1OS) +
                                    "<br>" +
                                    " Zmiany te należy uwzględnić w kolejnych harmonogramach gdy decyzja trwa dłużej niż 6 miesięcy lub gdy osoba otrzymywała<br>" +
                                    " taką pomoc wcześniej przez 6 miesięcy"
                            );
                            uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                            listaUwag.add(uwaga);
                        }
                        // Each letter becomes one row, so a repeated letter gives repeated rows
                        // for the same person.
                        for (int i = 0; i < zdw.getWartoscVarchar2().length(); i++) {
                            String litera = zdw.getWartoscVarchar2().substring(i, i + 1);
                            System.out.println(litera);
                            ZasilekBean zasilek = null;
                            if ("p".equals(litera)) {
                                zasilek = ZasilkiUtils.getZasilekByKod("UCHO_POMOC");
                            } else {
                                if ("z".equals(litera)) {
                                    zasilek = ZasilkiUtils.getZasilekByKod("UCHO_ZASILEK");
                                    // getZasilekByKod is dereferenced without a null check, so
                                    // each code used here must resolve.
                                    zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                } else {
                                    if ("s".equals(litera)) {
                                        zasilek = ZasilkiUtils.getZasilekByKod("UCHO_SKLADKA");
                                        UwagaBean uwaga = new UwagaBean();
                                        uwaga.setOpis(" Wstawiono wysokość składki na ubezpieczenie zdrowotne obliczoną od podstawy 444  w wysokości 39,96");
                                        uwaga.setTyp(UwagaBean.INFORMACJA);
                                        listaUwag.add(uwaga);
                                        zasilek.setTempKwota(NumberUtils.getProperPolishDouble(39.96));
                                    } else {
                                        if ("n".equals(litera)) {
                                            zasilek = ZasilkiUtils.getZasilekByKod("UCHO_JEZYK");
                                            zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                        } else {
                                            if ("o".equals(litera)) {
                                                zasilek = ZasilkiUtils.getZasilekByKod("UCHO_INNE");
                                                zasilek.setTempKwota("0,00");
                                            }
                                        }
                                    }
                                }
                            }
                            if (zasilek != null) {
                                // Every row covers the calendar month of the application date,
                                // from its first to its last day.
                                zasilek.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                                zasilek.setTempDataDo(DateUtils.getLastDayOfMonth(zasilek.getTempDataOd()));
                                zasilek.setSwiadczenie(new Swiadczenie());
                                zasilek.getSwiadczenie().setOsoba(zdw.getOsoba());
                                // Each person with at least one row is gathered for the
                                // citizenship and beneficiary checks below; the Set keeps each
                                // person once.
                                swiadczeniobiorcyOle.add(zdw.getOsoba());
                                // The key is the letter followed by the person id, for example
                                // "z123". For RZ_ZMIANY the two-letter code gives "nz123", so the
                                // two families of rows get different keys.
                                zasilek.setTemp(litera + zdw.getOsoba().getIdOsoby().toString());
                                zasilek.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                                listaWnioskowanych.add(zasilek);
                            }
                        }
                    }
                }

                // RZ_ZMIANY uses two-letter codes with an "n" prefix: np, nz, ns, nn. The split
                // rules match RZ, but the codes are matched as substrings of the whole string, not
                // at even positions.
                if ("RZ_ZMIANY".equals(zdw.getKod())) {//WA­NE ze mamy juz jakies dane
                    if (zdw.getWartoscVarchar2() != null && zdw.getWartoscVarchar2().length() > 0) {
                        double kwota = 0;
                        switch (iloscOsoba) {
                            case -1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga ! Zapisz jeszcze raz wniosek lub utwórz nowy gdyż nie ma zapisanej liczby osób we wniosku.<br>W Kwotę jest wstawiana maksymalna wartość do 6 miesięcy");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                                break;
                            case 0:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 2:
                                kwota = UchodzcaConstants.Z6_OD1DO2OS;
                                break;
                            case 3:
                                kwota = UchodzcaConstants.Z6_OD2DO3S;
                                break;
                            case 4:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                            default:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                        }
                        String ss = zdw.getWartoscVarchar2();
                        int numberOff = 0;
                        numberOff += ss.contains("nn") ? 1 : 0;
                        numberOff += ss.contains("nz") ? 1 : 0;
                        double avgKwota = 0;
                        double sklKwota = 0;
                        if (numberOff > 0) {
                            avgKwota = kwota / numberOff;
                            sklKwota = avgKwota * 0.09;
                        } else {
                            if (ss.contains("ns")) {
                                sklKwota = 0.09 * kwota;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga nie przyznano pomocy na utrzymanie i naukę języka zaś przyznano składkę.<br>Kwota składki jest w tym przypadku obliczana od maksymalnej dopuszczalnej kwoty!");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                            }
                        }
                        if (numberOff > 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Wstawiono podzieloną na równe części kwotę( utrzymanie,nauka języka) dla " + iloscOsoba + " osobowej rodziny przysługującą do pierwszych 6 miesięcy trwania pomocy!");
                            uwaga.setTyp(UwagaBean.INFORMACJA);
                            listaUwag.add(uwaga);
                        }
                        if (iloscOsoba == 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Uwaga ! Z danych zapisanych we wniosku wynika iż rodzina jest jednoosobowa <br> Dla rodziny jednoosobowej kwoty po pierwszych 6 miesiącach trwania pomocy są odpowiednio niższe<br> Maksymalna kwota za utrzymanie i naukę języka łącznie wynosi " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_DO1OS) +
                                    "<br>" +
                                    " Zmiany te należy uwzględnić w kolejnych harmonogramach gdy decyzja trwa dłużej niż 6 miesięcy lub gdy osoba otrzymywała<br>" +
                                    " taką pomoc wcześniej przez 6 miesięcy"
                            );
                            uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                            listaUwag.add(uwaga);
                        }
                        // The string is read in pairs; with an odd length, the last character is
                        // dropped.
                        for (int i = 0; i < (zdw.getWartoscVarchar2().length() / 2); i++) {
                            String litera = zdw.getWartoscVarchar2().substring(i * 2, (i * 2) + 2);
                            System.out.println(litera);
                            ZasilekBean zasilek = null;
                            // Help rows under RZ_ZMIANY start at zero, unlike RZ help rows, which
                            // get no amount here.
                            if ("np".equals(litera)) {
                                zasilek = ZasilkiUtils.getZasilekByKod("UCHO_POMOC_N");
                                zasilek.setTempKwota(NumberUtils.getProperPolishDouble("0,00"));
                            } else {
                                if ("nz".equals(litera)) {
                                    zasilek = ZasilkiUtils.getZasilekByKod("UCHO_ZASILEK_N");
                                    zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                } else {
                                    if ("ns".equals(litera)) {
                                        zasilek = ZasilkiUtils.getZasilekByKod("UCHO_SKLADKA_N");
                                        UwagaBean uwaga = new UwagaBean();
                                        uwaga.setOpis(" Wstawiono wysokość składki na ubezpieczenie zdrowotne obliczoną od podstawy 444  w wysokości 39,96");
                                        uwaga.setTyp(UwagaBean.INFORMACJA);
                                        listaUwag.add(uwaga);
                                        zasilek.setTempKwota(NumberUtils.getProperPolishDouble(39.96));
                                    } else {
                                        if ("nn".equals(litera)) {
                                            zasilek = ZasilkiUtils.getZasilekByKod("UCHO_JEZYK_N");
                                            zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                        }
                                    }
                                }
                            }
                            if (zasilek != null) {
                                zasilek.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                                zasilek.setTempDataDo(DateUtils.getLastDayOfMonth(zasilek.getTempDataOd()));
                                zasilek.setSwiadczenie(new Swiadczenie());
                                zasilek.getSwiadczenie().setOsoba(zdw.getOsoba());
                                swiadczeniobiorcyOle.add(zdw.getOsoba());
                                zasilek.setTemp(litera + zdw.getOsoba().getIdOsoby().toString());
                                zasilek.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                                listaWnioskowanych.add(zasilek);
                            }
                        }
                    }
                }
            }
        }
        // The shared list of one-time RZ application types is put in the session for the view.
        List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
        request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
        //sprawdzenie danych;
        boolean blad = false;
        // Any exception in these checks, including the navigation chain below, is swallowed.
        // Notices added up to that point remain, but blad may stay false.
        try {
            wniosek.getOsobaByIdOsoby().getRodzina().getOsoby();
            //sprawdzenie obywatelstw
            for (Iterator it = swiadczeniobiorcyOle.iterator(); it.hasNext();) {
                Osoba osa = (Osoba) it.next();
                osa.getKodRodzajuBeneficjenta();
                //osoby z polskim obywatelstwem czyli ktore nie sa uchodzcami!
                if (osa.getKodObywatelstwa() != null && "500".equals(osa.getKodObywatelstwa().trim())) {
                    UwagaBean uwagaBean = new UwagaBean();
                    uwagaBean.setTyp(UwagaBean.BLAD);
                    uwagaBean.setOpis("Przynajmniej jeden z członków rodziny posiada polskie obywatelstwo.");
                    listaUwag.add(uwagaBean);
                    blad = true;
                    break;
                }
            }
            //sprawdzenie czy kod beneficjenta to 62 czyli uchodzca; zglaszana jest tylko pierwsza nieprawidlowa osoba
            for (Iterator it = swiadczeniobiorcyOle.iterator(); it.hasNext();) {
                Osoba osa = (Osoba) it.next();
                String beneficjent = osa.getKodRodzajuBeneficjenta();
                // Beneficiary codes 62, 62x and 62y pass. A null or any other code is reported for
                // the first such person only, and the loop stops there.
                if (beneficjent != null && (beneficjent.equals("62x") || beneficjent.equals("62y") || beneficjent.equals("62"))) {
                    continue;
                } else {
                    UwagaBean uwagaBean = new UwagaBean();
                    uwagaBean.setTyp(UwagaBean.BLAD);
                    uwagaBean.setOpis("Osoba " + osa.getImie().trim() + " " + osa.getNazwisko().trim() + " ma nieprawidłowy kod beneficjenda (dane osoby) ");
                    listaUwag.add(uwagaBean);
                    blad = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an integration program that has an interview id, the form's program is cleared
        // and an error is raised.
        if (podpowiedzForm.getProgramIntegracji() != null && podpowiedzForm.getProgramIntegracji().getIdWywiadu() != null) {
            podpowiedzForm.getDecyzja().setProgramIntegracji(podpowiedzForm.getProgramIntegracji());
        } else {
            //obsluga bledu
            podpowiedzForm.setProgramIntegracji(null);
            UwagaBean uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            blad = true;
            uwagaBean.setOpis("Ta osoba nie posiada programu integracji");
            listaUwag.add(uwagaBean);
        }
        //sprawdzenie czy data statusu niewieksza niz 60 dni od aktualnej daty
        if(wniosek.getOsobaByIdWnioskodawcy().getStatusUchodzcy()!= null  && DateUtils.getDaysBetween(wniosek.getOsobaByIdWnioskodawcy().getStatusUchodzcy(),DateUtils.getAktualnaDataDate()) > 60){
            UwagaBean uwagaBean = new UwagaBean();
            blad = true;
            uwagaBean.setTyp(UwagaBean.BLAD);
            uwagaBean.setOpis("Status uchodźcy zostal przyznany ponad 60 dni temu!");
            listaUwag.add(uwagaBean);
        }
        // The same benefit list object is stored under two keys, so a change through one key shows
        // through the other.
        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
        // The decision subject is always set to "z06". Any error switches the decision kind to
        // "02".
        podpowiedzForm.getDecyzja().setWsprawie("z06");
        podpowiedzForm.setForwardd("");
        if (blad) {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
        }
        return mapping.findForward("formatkaUchodzcaRZ");
    }

    /**
     * Prepares the form for the "p10" matter. One zero-amount benefit row is built for each "RZ"
     * attachment of the application.
     */
    public ActionForward prepareWypoczynekPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");

        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // A missing parameter "76" counts as not "1", so the unfiltered template and pattern
        // queries are used. The null check keeps equals from being called on null.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            // Without a group in the session, or with no zastepcza value on it, the filtered
            // queries get 0.
            if (g != null && g.getZastepcza() != null) {
                // The value is narrowed to short and then widened to int, so only values in the
                // short range pass through unchanged.
                iCzyZastepcza = g.getZastepcza().shortValue();
            }

            // Parameter "44" equal to "2" selects the non-archival template query. A missing value
            // or any other value returns all templates.
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // Only the branch with parameter "76" filters the patterns by zastepcza. The other
            // branch always takes the non-archival patterns and ignores "44".
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        // The remarks list always starts empty. It is stored so the form page finds the session
        // key.
        List listaUwag = new ArrayList();
        ArrayList listaWnioskowanych = new ArrayList();

        // With no attachments, or a null set, the benefit list stays empty but is still stored in
        // the session.
        Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
            Iterator it = zalaczniki.iterator();
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                // Only attachments with the code "RZ" become rows. Their varchar value is the
                // benefit code that is looked up.
                if ("RZ".equals(zdw.getKod())) {
                    ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
                    // The period covers the whole calendar month of the application date. For
                    // example, an application dated the 15th gives the 1st through the last day of
                    // that month.
                    z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                    // The end date is derived from the start date just set, so the start date must
                    // be assigned first.
                    z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
                    z.setSwiadczenie(new Swiadczenie());
                    z.getSwiadczenie().setOsoba(zdw.getOsoba());
                    // Amounts are kept as strings. Each new row starts at "0.00" for the user to
                    // fill in.
                    z.setTempKwota("0.00");
                    // temp carries the person's id as a string, so each row can be tied to its
                    // person when the form is submitted.
                    z.setTemp(zdw.getOsoba().getIdOsoby().toString());

                    z.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                    listaWnioskowanych.add(z);
                }
            }
        }

        // Both session keys point to the same list object. A change made through one key shows
        // through the other.
        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);

        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        // Sets the decision's matter code and clears the forward field before the
        // "formatkaWypoczynekPiecza" page is shown.
        podpowiedzForm.getDecyzja().setWsprawie("p10");
        podpowiedzForm.setForwardd("");
        return mapping.findForward("formatkaWypoczynekPiecza");
    }

    /**
     * Same preparation as the "p10" matter, but it sets the matter code "z02" and forwards to
     * "formatkaJednorazowaRZ".
     */
    public ActionForward prepareJednorazoweRz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");

        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }

            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        List listaUwag = new ArrayList();
        ArrayList listaWnioskowanych = new ArrayList();

        Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
            Iterator it = zalaczniki.iterator();
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                if ("RZ".equals(zdw.getKod())) {
                    ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
                    z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                    z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
                    z.setSwiadczenie(new Swiadczenie());
                    z.getSwiadczenie().setOsoba(zdw.getOsoba());
                    z.setTempKwota("0.00");
                    z.setTemp(zdw.getOsoba().getIdOsoby().toString());

                    z.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                    listaWnioskowanych.add(z);
                }
            }
        }

        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);

        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        podpowiedzForm.getDecyzja().setWsprawie("z02");
        podpowiedzForm.setForwardd("");
        return mapping.findForward("formatkaJednorazowaRZ");
    }

    /**
     * Prepares the form for the "012" matter. Attachments are not read here. Exactly one "POGRZEB"
     * benefit row is always built.
     */
    public ActionForward preparePogrzeb(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        List listaWnioskowanych = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");

        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }

            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        List listaUwag = new ArrayList();

        // The bean is fetched by a fixed code, not from the application's attachments.
        ZasilekBean z = ZasilkiUtils.getZasilekByKod("POGRZEB");

        listaWnioskowanych = new ArrayList();
        z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
        z.setTempKwota("0.00");
        // No person is attached to this row, so temp holds "0" instead of a person id, and no
        // Swiadczenie is set.
        z.setTemp("0");
        listaWnioskowanych.add(z);

        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);

        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);

        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        // Matter code "012" with the general benefit page "formatkaZasilkiOgolna".
        podpowiedzForm.getDecyzja().setWsprawie("012");
        podpowiedzForm.setForwardd("");
        return mapping.findForward("formatkaZasilkiOgolna");
    }

		public ActionForward preparePosilek(ActionMapping mapping,
											ActionForm form, HttpServletRequest request,
											HttpServletResponse response) throws Exception {
		
			HttpSession session = request.getSession();
			PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
			// The user data is taken from the session here, while prepareDPS rebuilds it from the
			// logged worker's branch.
			DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
			if (du.getProcentDofinPosilkow() != null)
				podpowiedzForm.setProcentKwotaWlasna(du.getProcentDofinPosilkow().toString());
	
			List listaUwag = new ArrayList();
	
			int ileCzlonkow = 0;
			boolean osobaSpelnia = true;
	
			List wszystkieOsobRodziny = null;
			List czlonkowieWspolnieGospodarujacy = null; 
			Wniosek wniosek =  wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());

			Osoba klient  = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
			Rodzina rodzina = null;

			rodzina = rodzinaService.findByKlient(klient);

			if(rodzina !=null) {
				// Pobranie listy osób tworzących rodzinę razem z klientem
				// Nie pobierane są członkowie oznaczeni do archiwum
				wszystkieOsobRodziny = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina); 
				czlonkowieWspolnieGospodarujacy = klientRodzinaService.findTylkoWspolnieGospodarujacy(rodzina); 
			}
			ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
			
			List szablonyDecyzji = null;
			Pracownik p = ((Pracownik) request.getSession().getAttribute("logged"));
			Grupa g= (Grupa) request.getSession().getAttribute("grupa");
			//coby wzory dostosowac do standardu OPS lub PCPR
			boolean opsCzyPcpr=(du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"));
			if (opsCzyPcpr){
				// The group's substitute-care value defaults to 0 when there is no group in
				// session or the value is null.
				int iCzyZastepcza=0;
				if(g!=null && g.getZastepcza()!=null)
					iCzyZastepcza = g.getZastepcza().shortValue();
				// Parameter 44 equal to "2" restricts print templates to non-archival ones.
				if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
					szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
				else
					szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
			else{
				if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
					szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
				else
					szablonyDecyzji = szablonWydrukuService.findAll();
			}
			
			List wzoryDecyzji = null;
			if (opsCzyPcpr){
				int iCzyZastepcza=0;
				if(g!=null && g.getZastepcza()!=null)
					iCzyZastepcza = g.getZastepcza().shortValue();
				wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
			}
			else
				wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
			
			podpowiedzForm.setOdpladnosc("0");
			
			// Clears addressees left in session by an earlier request before this one builds new
			// ones.
			request.getSession().removeAttribute("ADRESACI");
			
			List listaWnioskowanych = new ArrayList();
			Map adresaciMap = new HashMap();
			List adresaciList = null;
			
			Map datyOdMap = new HashMap();
			Map datyDoMap = new HashMap();
			Map adresaciPosilkow = new HashMap();
	
			Osoba tmpOsoba = null;
			if(wniosek!=null && wniosek.getZalacznikiDoWniosku() != null){
				Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
				ZalacznikDoWniosku zalacznikDoWniosku = null;
				ZasilekBean z = null;
				
				int counter = 0;
				int j =0;
				while(itzal.hasNext()){
					zalacznikDoWniosku  = (ZalacznikDoWniosku)itzal.next();
					
					// zalaczniki DOK i IL_OS_RODZINA nie sa wnioskowanymi swiadczeniami
					if((!"DOK".equals(zalacznikDoWniosku.getKod())
					&&  !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()))){
					        // The benefit bean is looked up by the code held in the attachment's
					        // text value. If there is no code, or the lookup gives nothing, the
					        // general meal type POSILEK_NADTYP is used.
					        if(zalacznikDoWniosku.getWartoscVarchar()!=null)
							z = ZasilkiUtils.getZasilekByKod(zalacznikDoWniosku.getWartoscVarchar());
						if (z == null)
							z = ZasilkiUtils.getZasilekByKod("POSILEK_NADTYP");
	
						z.setTempImieNazwisko(zalacznikDoWniosku.getOsoba().getImie()+" "+zalacznikDoWniosku.getOsoba().getNazwisko());
						z.setWiekOsoby((zalacznikDoWniosku.getOsoba().getWiek()) + "");
						
						if(zalacznikDoWniosku.getOsoba().getDataUr() != null){
	                                z.setDataUrodzeniaOsoby(DateUtils.getDataString(zalacznikDoWniosku.getOsoba().getDataUr()));
						}
	                	               	z.setSwiadczenie(new Swiadczenie());
	                	               	z.getSwiadczenie().setOsoba(zalacznikDoWniosku.getOsoba());
						// The start date is the first day of the month of the application date, so
						// an application dated mid-month yields a date on the 1st of that month.
						z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						// The date maps and adresaciPosilkow are keyed by person id. Two
						// attachments for the same person leave one entry, the last one written.
						datyOdMap.put (zalacznikDoWniosku.getOsoba().getIdOsoby().toString(), DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						
						z.setTempAdresatPos(ZasilkiUtils.getAdresatPosilkow(zalacznikDoWniosku.getOsoba()));
						adresaciPosilkow.put(zalacznikDoWniosku.getOsoba().getIdOsoby().toString(), ZasilkiUtils.getAdresatPosilkow(zalacznikDoWniosku.getOsoba()));

						
						z.setTempKwota("0.00");
						// An end date is set only for addressee codes 20, 30 and 40. Rows with
						// other codes have no entry in datyDoMap.
						if (z.getTempAdresatPos().equals("20") || z.getTempAdresatPos().equals("30") || z.getTempAdresatPos().equals("40")){
							z.setTempDataDo(DateUtils.getDateKoncaPosilkow(z.getTempDataOd()));
							datyDoMap.put(zalacznikDoWniosku.getOsoba().getIdOsoby().toString(), DateUtils.getDateKoncaPosilkow(z.getTempDataOd()));
						}
							
						System.out.println(zalacznikDoWniosku.getOsoba().getImie());
						z.setTemp("" + zalacznikDoWniosku.getOsoba().getIdOsoby());	
						counter++;
						listaWnioskowanych.add(listaWnioskowanych.size(), z);
	
						// For these two meal codes the addressees of the row are all household
						// members sharing the budget, and each of them gets an addressee code in
						// adresaciPosilkow. Any other code has the applicant of the attachment as
						// its only addressee.
						if (z.getKod().equals("POSILEK_05") || z.getKod().equals("POSILEK_06")){
							// POKAZAC_RODZAJ is a single session flag rewritten on every row, so
							// the last requested benefit decides its value.
							session.setAttribute("POKAZAC_RODZAJ", "0");
							for (int k=0; k < czlonkowieWspolnieGospodarujacy.size(); k++){
								tmpOsoba = (Osoba) czlonkowieWspolnieGospodarujacy.get(k);
								adresaciPosilkow.put(tmpOsoba.getIdOsoby().toString(), ZasilkiUtils.getAdresatPosilkow(tmpOsoba));
							}
							// The key is the list size after the add, so it is the 1-based
							// position of this row in listaWnioskowanych. The first requested
							// benefit is stored under "1", the second under "2", and so on.
							adresaciMap.put(listaWnioskowanych.size()+"", czlonkowieWspolnieGospodarujacy);
						}
						else{
							session.setAttribute("POKAZAC_RODZAJ", "1");
							adresaciList = new ArrayList();
							adresaciList.add(zalacznikDoWniosku.getOsoba());
							// Same 1-based key as above: the size of listaWnioskowanych right
							// after this row was added.
							adresaciMap.put(listaWnioskowanych.size()+"", adresaciList);
						}
							
					}
					j++;
				}
				request.getSession().setAttribute("adresaciMap", adresaciMap);
			}
			// One empty slot per requested benefit row, so the checkbox array lines up with
			// listaWnioskowanych.
			podpowiedzForm.setZaznaczoneSwiad(new String[listaWnioskowanych.size()]);
			podpowiedzForm.setDatyPoczatkuMap(datyOdMap);
			podpowiedzForm.setDatyKoncaMap(datyDoMap);
			podpowiedzForm.setAdresaciPosMap(adresaciPosilkow);
	
			// listaUwag is still empty here, because the only note is added later and is
			// INFORMACJA. This check therefore always leaves a granting decision kind at this
			// point.
			for (int i=0; i < listaUwag.size(); i++){
				if (((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
					osobaSpelnia = false;
			}
			if (osobaSpelnia)
				podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
			else
				podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
	
			// Subject code 05 marks a meal decision. prepareDPS uses 02.
			podpowiedzForm.getDecyzja().setWsprawie("05");
			
			// The income-criterion note is informational only. Any failure while loading the
			// interview is printed and skipped, so the page still opens.
			try {
				if (podpowiedzForm.getWywiad() != null && podpowiedzForm.getWywiad().getIdWywiadu() != null) {
					Wywiad wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
					BigDecimal procentKryterium = wywiad.getProcentKryterium();
					UwagaBean ub = new UwagaBean();
					if( procentKryterium == null)
						ub.setOpis("Procent kryterium dochodowego nie jest przeliczony dla wybranego wywiadu. Aby si\u0119 tu pojawi\u0142, nale\u017cy skorzysta\u0107 z funkcji System->Naprawa danych->Przelicz dochody w wywiadach.");
					else
						ub.setOpis("Procent kryterium dochodowego w tej rodzinie wynosi "+procentKryterium+"%.");
					ub.setTyp(UwagaBean.INFORMACJA);
					listaUwag.add(ub);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
			request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
			request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
			request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaZasilkowStalych);
			request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
			podpowiedzForm.setMutable(false);
	
			podpowiedzForm.setForwardd("formatkaPosilek");
			return mapping.findForward("formatkaPosilek");
		}

	public ActionForward prepareDPS(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		List listaUwag = new ArrayList();
		UwagaBean uwagaBean = null;
		int ileCzlonkow = 0;

		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		boolean osobaSpelnia = true;
		
		WywiadOsoba wo = null;	//encja przechowujaca czlonka rodziny
		WywiadOsobaDochod wod = null;	//encja przechowujaca wyliczony dochod czlonka rodziny
		WywiadOsobaSchorzenie wos = null;	//encja przechowujaca schorzenie czlonka rodziny
		
		
		List wszystkieOsobRodziny = null;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek()
				.getIdWniosku().toString());
		Wywiad wywiad = null;
		// The interview is loaded only for a positive id. With no interview the incomes stay 0, so
		// no income error is raised.
		if (podpowiedzForm.getWywiad().getIdWywiadu() != null
				&& podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0)
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad()
					.getIdWywiadu());
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba()
				.getIdOsoby());
		Decyzja d = new Decyzja();
		Rodzina rodzina = null;

		rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null)
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);

		ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		
		// The per-person income criterion depends on the member count and the application date.
		kryteriumDochodowe = ParametrySystemoweUtils
				.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils
						.getDataString(wniosek.getData()));

		if (wywiad != null && wywiad.getWywiadyOsoby() != null
				&& wywiad.getWywiadyOsoby().size() > 0) {
			Set set = wywiad.getWywiadyOsoby();
			Set setZ = null;
			Iterator itZ = null;

			for (Iterator it = set.iterator(); it.hasNext();) {
				wo = (WywiadOsoba) it.next();
				setZ = wo.getWywiadyOsobyDochody();

				if (setZ != null && setZ.size() > 0) {
					itZ = setZ.iterator();
					for (; itZ.hasNext();) {
						wod = (WywiadOsobaDochod) itZ.next();
						// Incomes flagged nieBrac with a nonzero value, or with no amount, are
						// left out of the family total.
						if (wod.getKwotaDochodu() != null
								&& (wod.getNieBrac() == null || wod
										.getNieBrac().intValue() == 0)) {
							dochodyRodzinyZWywiadu += wod.getKwotaDochodu()
									.doubleValue();

							// This keeps the client's last counted income entry, not a sum of
							// their entries.
							if (wo.getOsoba().getIdOsoby().equals(
									klient.getIdOsoby()))
								dochodyOsobyZWywiadu = wod.getKwotaDochodu()
										.doubleValue();
						}
					}
				}
				setZ = wo.getWywiadyOsobySchorzenia();

				if (setZ != null && setZ.size() > 0) {
					itZ = setZ.iterator();
					for (; itZ.hasNext();) {
						wos = (WywiadOsobaSchorzenie) itZ.next();
						// The form keeps the client's last illness entry from the set iteration.
						if (wo.getOsoba().getIdOsoby().equals(
								klient.getIdOsoby()))
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);
					}
				}
			}
		}
		
		// Only the rounded family total is compared with the per-person criterion. For example, a
		// total of 1200.004 rounds to 1200.00 and exceeds a criterion of 1000.00, which adds a
		// BLAD note.
		if (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu) > kryteriumDochodowe) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean
					.setOpis("Doch\u00f3d w tej osoby("
							+ NumberUtils
									.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu))
							+ ") lub rodziny ("
							+ NumberUtils
									.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu))
							+ ") "
							+ "przekracza kryterium na osob\u0119("
							+ NumberUtils.getProperPolishDouble(kryteriumDochodowe)
							+ ") Sugeruj\u0119 decyzj\u0119 odmown\u0105.");
			listaUwag.add(uwagaBean);
		}
		// trzeba odzyskac swoje
		// dane
		DaneUzytkownika du = daneUzytkownikaService
				.fillDaneUzytkownika((((Pracownik) request.getSession()
						.getAttribute("logged")).getFilia()));
		List szablonyDecyzji = null;
		Pracownik p = ((Pracownik) request.getSession().getAttribute("logged"));
		Grupa g= (Grupa) request.getSession().getAttribute("grupa");
		//coby wzory dostosowac do standardu OPS czy PCPR
		boolean opsCzyPcpr=(du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"));
		if (opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else{
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji = szablonWydrukuService.findAll();
		}
		
		List wzoryDecyzji = null;
		if (opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		podpowiedzForm.setOdpladnosc("0");
		List listaWnioskowanych = new ArrayList();
		if (wniosek != null) {

			ZasilekBean z = null;
			// The DPS page always offers the single DPS_01 benefit, with temp "0", a start on the
			// first of the application month, and amount 0.00.
			z = ZasilkiUtils.getZasilekByKod("DPS_01");
			z.setTemp("0");
			z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils
					.getDataString(wniosek.getData())));
			z.setTempKwota("0.00");
			listaWnioskowanych.add(z);
		}

		podpowiedzForm.setZaznaczoneSwiad(new String[listaWnioskowanych
				.size()]);

		// Any BLAD note switches the suggestion to a refusal.
		for (int i = 0; i < listaUwag.size(); i++) {
			if (((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
				osobaSpelnia = false;
		}

		if (osobaSpelnia) {
				podpowiedzForm.getDecyzja().setKodRodzaju(
						DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		} else
			podpowiedzForm.getDecyzja().setKodRodzaju(
					DecyzjaConstant.DECYZJA_ODMOWNA_KEY);

		// Subject code 02 marks a DPS decision.
		podpowiedzForm.getDecyzja().setWsprawie("02");
		request.getSession()
				.setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_ZASILKOW",
				ZasilkiUtils.listaDPS);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		// An empty forward name is stored, unlike the meal page, while the mapping still goes to
		// formatkaDPS.
		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaDPS");
	}

	public ActionForward prepareSkladki(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		List listaUwag = new ArrayList();
		UwagaBean uwagaBean = null;
		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		boolean osobaSpelnia = true;
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;
		List wszystkieOsobRodziny = null;
		// The id is passed as a string, so a null request or id throws before any lookup.
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		Wywiad wywiad = null;
		if(podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu() > 0)
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		Decyzja dec = new Decyzja();
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if(rodzina != null)
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		// Counts family members for this request; the result is not used later in this method.
		ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		DaneUzytkownika du =
			daneUzytkownikaService.fillDaneUzytkownika(
				((Pracownik)request.getSession().getAttribute("logged")).getFilia());
	    List szablonyDecyzji = null;
	    Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // Parameter "76" equal to "1" switches to the template lists filtered by the group's
        // zastepcza flag. A missing group or flag uses 0.
        boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1"));
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	// Parameter "44" equal to "2" leaves out archival print templates in both branches.
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
        	else
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
        } else {
         if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
          szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
         else
          szablonyDecyzji = szablonWydrukuService.findAll();
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
        	wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        // Defaults to "0" every time this screen is prepared.
        podpowiedzForm.setOdpladnosc("0");
        List podmiotyGosp=podmiotGospService.findAll();
		// The entity list is stored in the session so the form page can read it after this
		// forward.
		request.getSession().setAttribute("podmioty",podmiotyGosp);

//		Czesc o wnioskowanych skladkach
		List listaWnioskowanych = new ArrayList();
		if (wniosek != null && wniosek.getZalacznikiDoWniosku() != null) {
			Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
	        ZalacznikDoWniosku zalacznikDoWniosku = null;

	        ZasilekBean z = null;
	        int counter = 0;
	        int j = 0;
	        while (itzal.hasNext()) {
	        	zalacznikDoWniosku = (ZalacznikDoWniosku) itzal.next();
	        	// Attachments coded "DOK" and "IL_OS_RODZINA" are skipped; every other attachment
	        	// adds one contribution row.
	        	if (!"DOK".equals(zalacznikDoWniosku.getKod())
	        		&& !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod())) {
	        		// An integer value of exactly 1 gives a pension contribution. Any other value,
	        		// null included, gives a health contribution.
	        		if (zalacznikDoWniosku.getWartoscInteger() != null
	        			&& zalacznikDoWniosku.getWartoscInteger() == 1) {
	        			z = ZasilkiUtils.getZasilekByKod("SK_EME_01");
	        			// The counter is the row key and grows only for rows actually added. The
	        			// variable j counts every attachment and is never read.
	        			z.setTemp(""+counter);
						z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						// The base is split by the configured share. For example, a base of 1000
						// with a share of 30 gives 700 here and 300 in the second amount.
						z.setTempKwota(
								NumberUtils.getProperPolishDoubletoForm(
									(ParametrySystemoweUtils.getPodstawaSkladkiEmerytalnej(
										z.getTempDataOd()) *(100 - du.getPodzialStalych().doubleValue())/100)));
						z.setTempKwota2(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getPodstawaSkladkiEmerytalnej(
										z.getTempDataOd()) *du.getPodzialStalych().doubleValue()/100));
						z.setTempKwota3(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(z.getTempDataOd())));
	        		} else {
						z = ZasilkiUtils.getZasilekByKod("SK_ZDR_01");
						z.setTemp(""+counter);
						z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						z.setTempKwota(
								NumberUtils.getProperPolishDoubletoForm(
									(ParametrySystemoweUtils.getPodstawaSkladkiZdrowotnej(
										z.getTempDataOd()) *(100 - du.getPodzialStalych().doubleValue())/100)));
						z.setTempKwota2(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getPodstawaSkladkiZdrowotnej(
											z.getTempDataOd()) *du.getPodzialStalych().doubleValue()/100));
						z.setTempKwota3(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(z.getTempDataOd())));
	        		}
					counter++;
					listaWnioskowanych.add(z);
				}
				j++;
	        }
		}
		// One selection slot is made per proposed contribution, so the form array matches the list
		// length.
		podpowiedzForm.setZaznaczoneSwiad(new String[listaWnioskowanych.size()]);
//		Czesc o zaznaczonych parametrach
		for (int i = 0; i < listaUwag.size(); i++) {
			if (((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
				osobaSpelnia = false;
		}
		if (osobaSpelnia) {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		} else {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}
		podpowiedzForm.getDecyzja().setWsprawie("06");
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);

	    // The session gets the shared static list of health contributions, not a copy.
	    request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaSkladekZdrowotnych);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaSkladki");
	}

	public void zapiszDecyzjeZmieniajacaJesliTrzeba(Decyzja decNowa, HttpSession session) {
		// Runs only when the change list is in the session. The attribute is removed at once, so a
		// second call for the same session does nothing.
		if (session.getAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA") == null) return;
		List swiadczeniaWszystkie = (List) session.getAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA");
		session.removeAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA");
		// Taken from the superseding decision's link before the loop; it is written back to the
		// old decision after the refresh below, so the refresh cannot lose it. A null date affects
		// every schedule entry still in status "1".
		Date datWstrz = decNowa.getDecyzjaByIdWstrzymywanej().getDataWstrzymania();
		for (int i = 0; i < swiadczeniaWszystkie.size(); i++) {
			// Each benefit in the list is reloaded by id and given the status it carries in the
			// list. Benefits with any other status, or none, are left untouched.
			if (((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus() != null
					&& ((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
				Swiadczenie ss = swiadczenieService.findById(((Swiadczenie) swiadczeniaWszystkie.get(i)).getSwiadczenie().getIdSwiadczenia());
				ss.setStatus(SwiadczenieConstant.STATUS_ZMIENIONE);
//				Od ktorej decyzji wstrzymane
				ss.setDecyzjaByWstrzymanePrzez(decNowa);
				// The schedule set is read before saving; only entries in status "1" dated on or
				// after the suspension date are moved.
				Set harmonogramy = ss.getHarmonogramy();
				swiadczenieService.save(ss);
				Iterator it = harmonogramy.iterator();
				while (it.hasNext()) {
					Harmonogram h = (Harmonogram)it.next();
					if (h.getStatus() != null && h.getStatus().equals("1")
						&& ( datWstrz == null || ! h.getDataZa().before(datWstrz))) {
						// Changed and suspended benefits both put their schedule entries in status
						// "4"; revoked ones use "3".
						h.setStatus("4");
						harmonogramService.save(h);
					}
				}
			} else if (((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus() != null
					&& ((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus().equals(SwiadczenieConstant.STATUS_WSTRZYMANE)) {
				Swiadczenie ss = swiadczenieService.findById(((Swiadczenie) swiadczeniaWszystkie.get(i)).getSwiadczenie().getIdSwiadczenia());
				ss.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
//				Od ktorej decyzji wstrzymane
				ss.setDecyzjaByWstrzymanePrzez(decNowa);
				Set harmonogramy = ss.getHarmonogramy();
				swiadczenieService.save(ss);
				Iterator it = harmonogramy.iterator();
				while (it.hasNext()) {
					Harmonogram h = (Harmonogram)it.next();
					if (h.getStatus() != null && h.getStatus().equals("1")
						&& ( datWstrz == null || ! h.getDataZa().before(datWstrz))) {
						h.setStatus("4");	// wstrzymany
						harmonogramService.save(h);
					}
				}
			} else if (((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus() != null
					&& ((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus().equals(SwiadczenieConstant.STATUS_UCHYLONE)) {
				Swiadczenie ss = swiadczenieService.findById(((Swiadczenie) swiadczeniaWszystkie.get(i)).getSwiadczenie().getIdSwiadczenia());
				ss.setStatus(SwiadczenieConstant.STATUS_UCHYLONE);
//				Od ktorej decyzji wstrzymane
				ss.setDecyzjaByWstrzymanePrzez(decNowa);
				Set harmonogramy = ss.getHarmonogramy();
				swiadczenieService.save(ss);
				Iterator it = harmonogramy.iterator();
				while (it.hasNext()) {
					Harmonogram h = (Harmonogram)it.next();
					if (h.getStatus() != null && h.getStatus().equals("1")
						&& ( datWstrz == null || ! h.getDataZa().before(datWstrz))) {
						h.setStatus("3");	// uchylony
						harmonogramService.save(h);
					}
				}
			}
		}
		// Reloads the new decision so the benefit set read below matches what was just saved.
		decyzjaService.refresh(decNowa);
		Decyzja stara = decNowa.getDecyzjaByIdWstrzymywanej();
		stara.setDataWstrzymania(datWstrz);
		Pracownik pr = (Pracownik) session.getAttribute("logged");
		// The save that takes a branch is used only when the logged-in worker and the worker's
		// branch are both present.
		if(pr!=null&&pr.getFilia()!=null) {
			decyzjaService.save(stara,pr.getFilia());
		}else {
			decyzjaService.save(stara);
		}
		Set swiadczeniaNowe = decNowa.getSwiadczeniaByIdDecyzji();
		if (swiadczeniaNowe != null && swiadczeniaNowe.size() > 0) {
			Iterator it = swiadczeniaNowe.iterator();
			while (it.hasNext()) {
				Swiadczenie sw = (Swiadczenie)it.next();
				// The changed status is cleared from the new decision's own benefits, so it stays
				// only on the benefits this decision replaced.
				if (sw.getStatus() != null && sw.getStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
					sw.setStatus(null);
					swiadczenieService.save(sw);
				}
			}
			return;
		}
		return;
	}

	public ActionForward prepareCudzoziemiec(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du =
            daneUzytkownikaService.fillDaneUzytkownika(
                ((Pracownik)request.getSession().getAttribute("logged")).getFilia());
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1"));
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
        	else
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
        } else {
         if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
          szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
         else
          szablonyDecyzji = szablonWydrukuService.findAll();
        }
        List listaWzorcow = null;
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	listaWzorcow = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            //Ograniczam liste do NIEARCHIWALNE
            listaWzorcow = wzorzecDecyzjiService.findNieArchiwalne();
        }
        
		List listaUwag = new ArrayList();
		Set<Osoba> swiadczeniobiorcyOle = new HashSet<Osoba>();
		listaWnioskowanych = new ArrayList();
		Set zalaczniki=wniosek.getZalacznikiDoWniosku();
		if (zalaczniki != null) {
			Iterator it=zalaczniki.iterator();
			while (it.hasNext()) {
				ZalacznikDoWniosku zdw=(ZalacznikDoWniosku)it.next();
				if ("RZ".equals(zdw.getKod()) &&
					zdw.getWartoscVarchar2() != null && zdw.getWartoscVarchar2().length() > 0) {
					// Walks the code string two characters at a time; a trailing odd character is
					// ignored, and pairs other than cs, cp, cu and cc add nothing.
					for (int i= 0; i< zdw.getWartoscVarchar2().length()/2; i++) {
						String a = zdw.getWartoscVarchar2().substring(i*2,i*2+2);
						System.out.println(a);
						ZasilekBean z = null;
						if ("cs".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"SCHR");
						else if ("cp".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"POSILEK");
						else if ("cu".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"UBRANIE");
						else if ("cc".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"CEL");
						if (z != null) {
							z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
							// The period covers one calendar month: the request month's first day
							// through the last day of that month.
							z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
							z.setSwiadczenie(new Swiadczenie());
		 					z.getSwiadczenie().setOsoba(zdw.getOsoba());
		 					swiadczeniobiorcyOle.add(zdw.getOsoba());
		 					// The amount starts at zero and is entered on the form.
		 					z.setTempKwota("0.00");
		 					// The key joins the two-letter code with the person's id, so the same
		 					// benefit requested for different people gets different keys.
		 					z.setTemp(a+zdw.getOsoba().getIdOsoby().toString());
		 					z.setTempImieNazwisko(zdw.getOsoba().getImie()+ " "+ zdw.getOsoba().getNazwisko());
							listaWnioskowanych.add(z);
	 					}
					}
				}
			}
		}
		List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
		request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		boolean blad = false;
		try {
		// This chain is evaluated only for its effect: a null applicant or family throws here, and
		// the catch below then skips both eligibility checks, leaving the decision as granting.
		wniosek.getOsobaByIdOsoby().getRodzina().getOsoby();
		Iterator it = swiadczeniobiorcyOle.iterator();
		while (it.hasNext()) {
			Osoba osa = (Osoba)it.next();
			String beneficjent = osa.getKodRodzajuBeneficjenta();
			// One person with citizenship code "500" is enough to record one error and stop this
			// loop; the next loop still runs.
			if (osa.getKodObywatelstwa() != null && "500".equals(osa.getKodObywatelstwa().trim())) {
	        	UwagaBean uwagaBean = new UwagaBean();
	        	uwagaBean.setTyp(UwagaBean.BLAD);
	        	uwagaBean.setOpis("Przynajmniej jeden z członków rodziny posiada polskie obywatelstwo.");
	        	listaUwag.add(uwagaBean);
	        	blad = true;
	        	break;
			}
		}
		it = swiadczeniobiorcyOle.iterator();
		while (it.hasNext()) {
			Osoba osa = (Osoba)it.next();
			String beneficjent = osa.getKodRodzajuBeneficjenta();
			// A null beneficiary code counts as invalid. Only "62", "62x" and "62y" pass, and the
			// first failing person ends the loop.
			if (beneficjent == null || ! (beneficjent.equals("62x")
							|| beneficjent.equals("62y")
							|| beneficjent.equals("62")
							)) {
				UwagaBean uwagaBean = new UwagaBean();
				uwagaBean.setTyp(UwagaBean.BLAD);
				uwagaBean.setOpis("Osoba "+ osa.getImie().trim()+" "
							+osa.getNazwisko().trim() +" ma nieprawidłowy kod beneficjenda (dane osoby) ");
				listaUwag.add(uwagaBean);
				blad = true;
				break;
			}
		}
		} catch (Exception e ) { e.printStackTrace();}

		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", listaWzorcow);

		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		// Decisions for foreigners are always marked with zastepcza set to 1.
		podpowiedzForm.getDecyzja().setZastepcza((short)1);
		podpowiedzForm.getDecyzja().setWsprawie("z09");
		// Any recorded error makes the decision "02"; otherwise it is "01".
		if (blad)
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		else 
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaCudzoziemiec");
	}

    /**
     * Precondition: the form must carry a wniosek id and an osoba id that both resolve. A missing
     * one fails with an exception rather than a message. The wywiad id is optional, and null or 0
     * leaves wywiad unset. Errors found here send the user back to addDecyzja with messages.
     * Otherwise four session attributes are replaced on every call.
     */
    public ActionForward prepareUsamodzielnienieDzPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        List listaUwag = new ArrayList();
        UwagaBean uwagaBean = null;
        int ileCzlonkow = 0;
        double dochodyRodzinyZWywiadu = 0, dochodyOsobyZWywiadu = 0, kryteriumDochodowe = 0;
        double kwotaZasilku = 0, minKwotaZasilku = 30;
        boolean osobaSpelnia = true;
        WywiadOsoba wo = null;
        WywiadOsobaDochod wod = null;
        WywiadOsobaSchorzenie wos = null;
        String rodzajSchorzenia = null;
        String kodOrzeczenia = null;
        List wszystkieOsobRodziny = null;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());

        Wywiad wywiad = null;
        if (podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu() > 0) {
            wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        }

        Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());

        Decyzja decyzja = new Decyzja();
        decyzja.setOsoba(klient);
        Set<? extends ZalacznikDoWniosku> zalsy = wniosek.getZalacznikiDoWniosku();
        List<String> listaZalacznikowWyprawka = new ArrayList<String>();
        // An RZ_USAM attachment swaps the client for the attachment's person, so the family and
        // income lookups below use that person. When several such attachments exist, the last one
        // iterated wins, and set order is not fixed. Only the last RZ_RODZ_POMOC attachment
        // supplies the keys later attached to a ZAGO benefit.
        for (ZalacznikDoWniosku zalacznik : zalsy) {
            if (zalacznik.getKod().equals("RZ_USAM") && !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
                String kodNadtypu = zalacznik.getWartoscVarchar();
                Osoba usamodzielnOsoba = zalacznik.getOsoba();
                klient = usamodzielnOsoba;

            }
            if (zalacznik.getKod().equals("RZ_RODZ_POMOC")) {
                Map<String, String> m = UsamodzielnienieRodzajPomocy.budujMapeZStringa(zalacznik.getWartoscVarchar2());
                listaZalacznikowWyprawka = new ArrayList<String>(m.keySet());
            }
        }
        System.out.println(klient.getImie() + " " + klient.getNazwisko());
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if (rodzina != null) {
            wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
        }
        ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);

        // Sums every non-excluded income of every interviewed person into the family total. For
        // the client, each income overwrites the previous one instead of adding to it. With
        // incomes 500 and 300, the client figure ends as whichever was iterated last.
        if (wywiad != null) {
            if (wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
                Set set = wywiad.getWywiadyOsoby();
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    wo = (WywiadOsoba) it.next();
                    Set setZ = wo.getWywiadyOsobyDochody();
                    if (setZ != null && setZ.size() > 0) {
                        for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
                            wod = (WywiadOsobaDochod) itZ.next();
                            if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac() == 0)) {
                                dochodyRodzinyZWywiadu += wod.getKwotaDochodu().doubleValue();
                                if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                                    dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
                                }

                            }
                        }
                    }

                    // wos keeps the last illness seen over all persons, not only the client's.
                    // Only the form field is restricted to the client.
                    setZ = wo.getWywiadyOsobySchorzenia();
                    if (setZ != null && setZ.size() > 0) {
                        for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
                            wos = (WywiadOsobaSchorzenie) itZ.next();
                            if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                                podpowiedzForm.setWywiadOsobaSchorzenie(wos);
                            }
                        }
                    }
                }
            }
        }
        // The empty catches cover wos being null when no illness was iterated, which leaves both
        // codes null.
        try {
            rodzajSchorzenia = wos.getKodRodzajuSchorzenia();
        } catch (Exception e) {
        }
        try {
            kodOrzeczenia = wos.getKodOrzeczeniaNiepelnospr();
        } catch (Exception e) {
        }
        decyzja.setWywiad(wywiad);
        decyzja.setWsprawie("z07");

        List szablonyDecyzji = null;

        Pracownik p = ((Pracownik) request.getSession().getAttribute("logged"));
        Grupa g = ((Grupa) request.getSession().getAttribute("grupa"));
        // Parameter "76" equal to "1" selects templates filtered by the group's zastepcza flag,
        // which is 0 when there is no group or flag. Parameter "44" equal to "2" excludes archival
        // templates.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1") ? true : false;
        if (opsCzyPcpr == true) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
        if (du.getParametryValue("44")!=null&&du.getParametryValue("44").equals("2"))
          szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            else
          szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }
        List wzoryDecyzji = null;
        if (opsCzyPcpr == true) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }
        List listaNaUsamodzielnienie = new ArrayList();

        podpowiedzForm.getDecyzja().setZastepcza((short) 1);
        // The application is loaded a second time, and its attachments are copied into a list so
        // they can be iterated several times below.
        Wniosek wn = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        List<ZalacznikDoWniosku> setZW = new ArrayList<ZalacznikDoWniosku>(wn.getZalacznikiDoWniosku());
        boolean bBlad = false;
        boolean bWywiad = false;

        Set<? extends Wywiad8> wywiadyUsamodzielnienie = klient.getWywiadyUsamodzielnienie();
        Wywiad8 ostatniWywiadUsamodzielnienie = null;
        if (wywiadyUsamodzielnienie != null && wywiadyUsamodzielnienie.size() > 0) {
            bWywiad = true;
        }

        ///Wybieramy z listy wybor wywiad usamodzielnianego
        boolean pobralemWywiadZListyWyboru = false;
        Wywiad8 wybaranyWywiad8 = null;
        // Any failure in the lookup, including a null wywiad8 on the form, counts as "nothing
        // chosen" rather than an error.
        try {
            wybaranyWywiad8 = wywiadService.findWywiad8ById(podpowiedzForm.getWywiad8().getIdWywiadu());
        } catch (Exception e) {
            wybaranyWywiad8 = null;
        }
        if (wybaranyWywiad8 != null) {
            pobralemWywiadZListyWyboru = true;
        }

        // An interview chosen in the form overrides the latest one. Without either, bBlad forces
        // the error redirect further down.
        if (bWywiad && !pobralemWywiadZListyWyboru) {
            ostatniWywiadUsamodzielnienie = Collections.max(wywiadyUsamodzielnienie,
                    new Comparator() {
                        // Picks the interview with the greatest getDataWywiadu. A null date on any
                        // compared interview throws a NullPointerException out of the action.
                        public int compare(Object o1, Object o2) {


                            Wywiad8 w81 = (Wywiad8) o1;
                            Wywiad8 w82 = (Wywiad8) o2;

                            return w81.getDataWywiadu().compareTo(
                                    w82.getDataWywiadu());
                        }
                    });
        } else if (pobralemWywiadZListyWyboru) {
            ostatniWywiadUsamodzielnienie = wybaranyWywiad8;

        } else {
            bBlad = true;
        }


        klient.getRodzina();

        Set<? extends OsobaRodzina> osoby = null;
        int licznikOsobWRodzince = 0;
        klient.getRodzina();
        boolean bladBrakRodziny = false;
        // bladBrakRodziny is true only when both family references are null. The block then calls
        // getRodzina() on the null reference, which throws and is logged, so licznikOsobWRodzince
        // stays 0 here.
        if (rodzina == null && klient.getRodzina() == null) {
            bladBrakRodziny = true;
        }


        try {
            if (bladBrakRodziny) {

                osoby = klient.getRodzina().getOsobaRodzinas();

                for (OsobaRodzina or : osoby) {
                    int aktualneKod = or.getAktualne();
                    if (aktualneKod == 0) {
                        Osoba osob = or.getOsoba();
                        boolean brola = "9".equals(osob.getKodRoliWRodzineOk()) ? true : false;
                        if (brola == true) {
                            continue;
                        }
                        licznikOsobWRodzince++;
                    } else {
                        continue;
                    }
                }
            }
        } catch (Exception e) {
            log.error("Brak rodziny", e);
        }

        // Resolves the household size. A positive counter is kept. Otherwise ileCzlonkow is used
        // when positive, and 1 is the floor. With counter 0 and ileCzlonkow 3, the result is 3.
        if (licznikOsobWRodzince == 0 && ileCzlonkow == 0) {
            licznikOsobWRodzince = 1;
        } else {
            if (licznikOsobWRodzince > 0) {
            } else if (ileCzlonkow > 0) {
                licznikOsobWRodzince = ileCzlonkow;
            } else {
                licznikOsobWRodzince = 1;
            }

        }


        klient.getRodzina();
        // Both return values are discarded, so these calls do not affect any figure below.
        ParametrySystemoweUtils.getKryteriumDochodoweOne(wniosek.getData());
        ParametrySystemoweUtils.getKryteriumDochodoweMany(wniosek.getData());


        double kwotaDochoduNaOsobe = 0.00;
        // Guarded by !bBlad because bBlad is still false only when an interview was found.
        if (!bBlad) {
            kwotaDochoduNaOsobe = ostatniWywiadUsamodzielnienie.getDochodNaOsobe().doubleValue();
        }

        double kryteriumDochodoweUsamodzielnianego = 0.00;
        // A missing, zero or negative criterion on the interview falls back to 1200.
        if (ostatniWywiadUsamodzielnienie != null && ostatniWywiadUsamodzielnienie.getKryteriumDochodowe() != null && ostatniWywiadUsamodzielnienie.getKryteriumDochodowe().doubleValue() > 0.00) {
            kryteriumDochodoweUsamodzielnianego = ostatniWywiadUsamodzielnienie.getKryteriumDochodowe().doubleValue();
        } else {
            kryteriumDochodoweUsamodzielnianego = 1200;
        }

        // Sprawdzenie kryterium dochodowego
        boolean bKryteriumZaMale = false;
        // The criterion remark is added now and filled in later by the first NAUK or PIECZA_USAM
        // attachment. If neither is present, it stays in the list empty and untyped.
        UwagaBean uwagaKryterium = new UwagaBean();
        listaUwag.add(uwagaKryterium);

        IPrUsamodzielniania ipr = null;
        int ii = 0;
        String kodOpiekiPrzed = "";
        //szukanie programu usamodzielniania

        boolean bProgram = false;
        for (Iterator it = setZW.listIterator(); it.hasNext(); ) {
            ZalacznikDoWniosku zalwni = (ZalacznikDoWniosku) it.next();
            // An IPRU_ID attachment whose second value is not an integer marks an error. When
            // several are present, the last parsed id is stored on the form.
            boolean bIPR = "IPRU_ID".equals(zalwni.getWartoscVarchar());
            if (bIPR) {
                try {
                    Integer idUsamodzielniania = new Integer(zalwni.getWartoscVarchar2());

                    bProgram = true;
                    podpowiedzForm.setIdProgramu(idUsamodzielniania);
                } catch (NumberFormatException e) {
                    bBlad = true;
                    bProgram = false;
                }

            }
        }

        boolean bMiejscePobytu = false;
        Set<? extends Wywiad8Miejsce> miejscaPobytu = null;
        if (!bBlad) {
            miejscaPobytu = ostatniWywiadUsamodzielnienie.getWywiad8miejsce();
        }
        float czasPobytuWPlacowceWMiesiacach = 0;
        Wywiad8Miejsce ostatnieMiejscePobytu = null;
        String kodOstatniegoMiejscaPobytu = null;



        try {
            // The latest stay is the one with the greatest getDataOd. Total time sums the months
            // of all stays, and open stays run to today. For example, stays of 10 and 14 months
            // give 24. Any exception here, such as a null date or kod, is treated as missing stay
            // data.
            if (miejscaPobytu != null && miejscaPobytu.size() > 0) {
                ostatnieMiejscePobytu = Collections.max(miejscaPobytu,
                        new Comparator<Wywiad8Miejsce>() {
                            public int compare(Wywiad8Miejsce o1, Wywiad8Miejsce o2) {
                                return o1.getDataOd().compareTo(
                                        o2.getDataOd());
                            }
                        });

                for (Wywiad8Miejsce wywiad8Miejsce : miejscaPobytu) {
                    Date dataOd = wywiad8Miejsce.getDataOd();
                    Date dataDo = (wywiad8Miejsce.getDataDo() != null) ? wywiad8Miejsce.getDataDo() : new Date();
                    czasPobytuWPlacowceWMiesiacach += DateUtils.getElapsedMonths(dataOd, dataDo);
                }
                bMiejscePobytu = true;
                // The trimmed care code of the latest stay drives the benefit index and the amount
                // lookup below.
                kodOpiekiPrzed = kodOstatniegoMiejscaPobytu = ostatnieMiejscePobytu.getKodRodzajuOpieki().trim();

            } else {
                bBlad = true;
                bMiejscePobytu = false;
            }
        } catch (Exception e) {
            bBlad = true;
            bMiejscePobytu = false;
        }
        //Jesli nie ma jakiegos z wymienionych wyzej to przekieruj...
        if (bBlad) {
            ActionForward fwd = new ActionForward();
            fwd.setPath("/addDecyzja.do?reqCode=sugerujDecyzje&idKlienta=" + klient.getIdOsoby() + "&idWniosku=" + wniosek.getIdWniosku() + "");
            ActionMessages errors = new ActionMessages();
            if (!bProgram) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.decyzjaBrakIPRUsam"));
            }
            if (!bWywiad) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.BrakWywiaduUsamodzielnienie"));
            }
            if (!bMiejscePobytu) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.BrakPobytuUsamodzielnienie"));
            }

            saveErrors(request, errors);
            return fwd;

        }


        Osoba usamodzielnOsoba = null;
        double podstawa = UsamodzielnienieC.podstawa.doubleValue();
        boolean czyUwaga = false;
        Set<String> nadTypy = new HashSet<String>();
        // First pass: collect all USAM_NAUK subtypes, so the PIECZA_USAM branch can tell whether a
        // continuation-of-education benefit is requested alongside it.
        for (ZalacznikDoWniosku zalacznik : setZW) {
            if (zalacznik.getKod().equals("USAM_NAUK") && !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
                String kodNadtypu = zalacznik.getWartoscVarchar();
                nadTypy.add(kodNadtypu);

            }
        }
        // Second pass: each USAM_NAUK attachment other than IPRU_ID adds one suggested benefit. An
        // unknown subtype leaves zasilekUsamodzielnienie null and fails at setTemp below.
        for (ZalacznikDoWniosku zalacznik : setZW) {
            if (zalacznik.getKod().equals("USAM_NAUK") && !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
                String kodGlownegoTypu = zalacznik.getWartoscVarchar();
                usamodzielnOsoba = zalacznik.getOsoba();

                Set<? extends Swiadczenie> swiadczeniaUsamodzielnianej = usamodzielnOsoba.getSwiadczenia();
                int wiek = 0;
                // jedna uwaga wystarczy - po jej dodaniu konczymy przegladanie swiadczen
                swiadczenia:
                for (Swiadczenie swiadczenie : swiadczeniaUsamodzielnianej) {
                    String kodSwiadczenia = swiadczenie.getKodSwiadczenia();
                    // getZasilekByKod must return a bean for every benefit code of the person,
                    // otherwise this throws.
                    if (42 != ZasilkiUtils.getZasilekByKod(kodSwiadczenia).getZestaw()) {
                        continue;
                    }
                    Date dataUrr = usamodzielnOsoba.getDataUr();
                    if (dataUrr == null) {
                        continue;
                    }
                    wiek = (int) DateUtils.getAgeFloatInYears(dataUrr);
                    if (wiek < 18) {
                        continue;
                    }
                    Set<Harmonogram> harmy = swiadczenie.getHarmonogramy();
                    for (Harmonogram harmonogram : harmy) {
                        if ("1".equals(harmonogram.getStatus())) {
                            UwagaBean uw = new UwagaBean();
                            uw.setTyp(UwagaBean.BLAD);
                            uw.setOpis(" Uwaga! Na osobę jest przyznane  świadczenie na pokrycie kosztów utrzymania dziecka w rodzinie zastępczej które posiada pozycje zaplanowane.");
                            listaUwag.add(uw);
                            break swiadczenia;
                        }
                    }
                }

                ZasilekBean zasilekUsamodzielnienie = null;
                if (kodGlownegoTypu.equals("USM_PIECZA_USAM")) {
                    int nrSwiadczenia = 0;
                    // czyUwaga ensures the shared criterion remark is written once, by the first
                    // USAM or NAUK attachment. Income above the criterion marks it BLAD, which
                    // later turns the whole decision into a refusal.
                    if (!czyUwaga) {
                        if (kryteriumDochodoweUsamodzielnianego < kwotaDochoduNaOsobe) {
                            uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego nie jest spełnione <br>-kwota dochodu na osobę wynosi " + kwotaDochoduNaOsobe + "<br>-kwota kryterium dochodowego " + kryteriumDochodoweUsamodzielnianego);
                            uwagaKryterium.setTyp(UwagaBean.BLAD);
                            bKryteriumZaMale = true;
                            decyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
                        } else {
                            uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego jest spełnione <br>-kwota dochodu na osobę wynosi " + kwotaDochoduNaOsobe + "<br>-kwota kryterium dochodowego " + kryteriumDochodoweUsamodzielnianego);
                            uwagaKryterium.setTyp(UwagaBean.INFORMACJA);
                            bKryteriumZaMale = false;
                        }
                        czyUwaga = true;
                    }
                    UwagaBean uwagaDoZakonczeniaNauki = new UwagaBean();
                    if (nadTypy.contains("USM_PIECZA_NAUK")) {
                        uwagaDoZakonczeniaNauki.setOpis("Osoba ma w obecnej decyzji świadczenie na kontynuowanie nauki, specjalne świadczenie pieniężne  należy  wypłacić po ukończeniu nauki<br> (czyli ustawić stosowną datę wypłaty świadczenia)");
                        uwagaDoZakonczeniaNauki.setTyp(UwagaBean.OSTRZEZENIE);
                        listaUwag.add(uwagaDoZakonczeniaNauki);
                    } else {
                        uwagaDoZakonczeniaNauki.setTyp(UwagaBean.INFORMACJA);
                        listaUwag.add(uwagaDoZakonczeniaNauki);
                        uwagaDoZakonczeniaNauki.setOpis("Jeśli osoba kontynuuje naukę świadczenie należy  wypłacić po ukończeniu nauki<br> (czyli ustawić stosowną datę wypłaty świadczenia)");
                    }



                    //DOM Dla Matek Połozniczek

                    boolean domDlaMatek = false;
                    double czasPobytuBezDomuDlaMatek = 0.0;


                    // Maps the care code of the latest stay to an index in
                    // listaUsmUsamodzielnieniePiecza. Any unlisted code keeps index 0, like "10".
                    // The later checks override the earlier ones when sets overlap.
                    if ("10".equals(kodOpiekiPrzed)) {
                        nrSwiadczenia = 0;
                    }
                    if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed)) {
                        nrSwiadczenia = 1;
                        //uwaga dla interwencyjnej

                        if ("21".equals(kodOpiekiPrzed)) {
                            UwagaBean ostrzezenieInterwencyjna = new UwagaBean();
                            ostrzezenieInterwencyjna.setTyp(UwagaBean.OSTRZEZENIE);
                            ostrzezenieInterwencyjna.setOpis("Uwaga! ostatnie miejsce pobytu osoby to placówka interwencyjna!");
                            listaUwag.add(ostrzezenieInterwencyjna);
                        }

                    }
                    if ("60".equals(kodOpiekiPrzed)) {
                        nrSwiadczenia = 2;
                    }
                    if ("30".equals(kodOpiekiPrzed)) {
                        nrSwiadczenia = 3;
                    }
                    if ("50".equals(kodOpiekiPrzed)) {
                        nrSwiadczenia = 4;
                    }
                    if ("40".equals(kodOpiekiPrzed)) {
                        nrSwiadczenia = 5;

                    }
                    if ("70".equals(kodOpiekiPrzed)) { //UWAGA Dom dla matek połozniczek matka z dzieckiem
                        nrSwiadczenia = 6;

                    }
                    if ("80".equals(kodOpiekiPrzed)) { //UWAG MOW
                        nrSwiadczenia = 7;
                        UwagaBean ostrzezenieMOW = new UwagaBean();
                        ostrzezenieMOW.setTyp(UwagaBean.OSTRZEZENIE);
                        ostrzezenieMOW.setOpis("Uwaga! ostatnie miejsce pobytu osoby to młodzieżowy O-W");
                        listaUwag.add(ostrzezenieMOW);

                    }


                    // The bean is taken from a shared static list and then modified, so its fields
                    // are set on that list element itself.
                    List lUsm = ZasilkiUtils.listaUsmUsamodzielnieniePiecza;
                    zasilekUsamodzielnienie = (ZasilekBean) lUsm.get(nrSwiadczenia);
                    WysokoscUsmUwaga wubu;
                    wubu = WysokoscPomocyUsmPiecza.getWysokoscUsamodzielnienie(wiek, czasPobytuWPlacowceWMiesiacach, kodOstatniegoMiejscaPobytu);
                    listaUwag.add(wubu.getUwaga());

                    listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
                    zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
                    zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);


                    boolean poblytWpalacowce = UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
                    boolean putStudiowac = UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
                    domDlaMatek = ("70".equals(kodOstatniegoMiejscaPobytu)) ? true : false;
                    double kwota = 0.0;


                    kwota = wubu.getWysokosc();

                    // Sprawdzenie, czy pobyt w placówce przed domem dla matek trwał co najmniej 12 miesięcy
                    if (domDlaMatek) {
                        czasPobytuBezDomuDlaMatek = czasPobytuWPlacowceWMiesiacach;

                        if (ostatnieMiejscePobytu.getDataDo() == null) {
                            czasPobytuBezDomuDlaMatek -= DateUtils.getElapsedMonths(ostatnieMiejscePobytu.getDataOd());
                        } else {
                            czasPobytuBezDomuDlaMatek -= DateUtils.getElapsedMonths(ostatnieMiejscePobytu.getDataOd(), ostatnieMiejscePobytu.getDataDo());
                        }

                        if (czasPobytuBezDomuDlaMatek < 12) {
                            UwagaBean uwagaDdlaMatek = new UwagaBean();
                            uwagaDdlaMatek.setTyp(UwagaBean.OSTRZEZENIE);
                            uwagaDdlaMatek.setOpis("Osoba nie przebywala w placówce przed pobytem w domu dla matek powyżej 12 miesięcy i kobiet w ciąży lub pobyt w placówce jest niezarejestrowany w wywiadzie dla usamodzielnianego");
                            listaUwag.add(uwagaDdlaMatek);
                        }
                    }

                    zasilekUsamodzielnienie.setTempKwota("" + kwota);

                }
                if (kodGlownegoTypu.equals("USM_PIECZA_ZAGO")) {
                    int nrSwiadczenia = 0;
                    boolean poblytWpalacowce = UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
                    boolean putStudiowac = UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
                    boolean domDlaMatek = ("70".equals(kodOstatniegoMiejscaPobytu)) ? true : false;
                    double kwota = 0.0;
                    WysokoscUsmUwaga wub = null;
                    UwagaBean uwagaRzeczowy = new UwagaBean();
                    double forsaMinZagoPelnosprawny = 1500;
                    double forsaMinZagoNiepelnosprawny = 3000;
                    String stringForsaMinZagoNiepelnosprawny = NumberUtils.getProperPolishDouble(forsaMinZagoNiepelnosprawny);
                    String stringForsaMinZagoPelnosprawny = NumberUtils.getProperPolishDouble(forsaMinZagoPelnosprawny);
                    // Disability ruling codes 05 to 08 get 3000, and all others get 1500.
                    // kodOrzeczenia comes from the last illness iterated over all interviewed
                    // persons.
                    if (kodOrzeczenia != null && ("05".equals(kodOrzeczenia.trim()) || "06".equals(kodOrzeczenia.trim()) || "07".equals(kodOrzeczenia.trim()) || "08".equals(kodOrzeczenia.trim()))) {
                        uwagaRzeczowy.setOpis("Złożono wniosek o zasiłek na zagospodarowanie dla osoby niepełnosprawnej przysługuje jej   " + stringForsaMinZagoNiepelnosprawny);
                        kwota = forsaMinZagoNiepelnosprawny;
                    } else {
                        uwagaRzeczowy.setOpis("Złożono wniosek o zasiłek na zagospodarowanie maksymalna kwota zasiłku dla osoby sprawnej wynosi " + stringForsaMinZagoPelnosprawny);
                        kwota = forsaMinZagoPelnosprawny;
                    }
                    uwagaRzeczowy.setTyp(UwagaBean.INFORMACJA);
                    listaUwag.add(uwagaRzeczowy);

                    zasilekUsamodzielnienie = (ZasilekBean) ZasilkiUtils.listaUsmZagospodarowaniePiecza.get(nrSwiadczenia);

                    zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
                    listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);

                    zasilekUsamodzielnienie.setTempKwota("" + kwota);
                    zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
                    //podpiecie załączników
                    zasilekUsamodzielnienie.setListaZalacznikow(listaZalacznikowWyprawka);

                }
                if (kodGlownegoTypu.equals("USM_PIECZA_NAUK")) {
                    int nrSwiadczenia = 0;
                    boolean poblytWpalacowce = UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
                    boolean putStudiowac = UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
                    boolean domDlaMatek = ("70".equals(kodOstatniegoMiejscaPobytu)) ? true : false;
                    double kwota = 0.0;
                    WysokoscUsmUwaga wub;
                    // The stay time is passed in years here, for example 30 months as 2.5, while
                    // the PIECZA_USAM lookup takes months.
                    wub = WysokoscPomocyUsmPiecza.getWysokoscPomocyKontynuacja(wiek, czasPobytuWPlacowceWMiesiacach / 12.0f);
                    nrSwiadczenia = 0;
                    kwota = wub.getWysokosc();
                    listaUwag.add(wub.getUwaga());

                    zasilekUsamodzielnienie = (ZasilekBean) ZasilkiUtils.listaUsmNaukaPiecza.get(nrSwiadczenia);
                    zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
                    zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);

                    listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
                    zasilekUsamodzielnienie.setTempKwota("" + NumberUtils.getProperPolishDoubletoForm(kwota));


                    if (!czyUwaga) {
                        if (kryteriumDochodoweUsamodzielnianego < kwotaDochoduNaOsobe) {
                            uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego nie jest spełnione <br>-kwota dochodu na osobę wynosi " + kwotaDochoduNaOsobe + "<br>-kwota kryterium dochodowego " + kryteriumDochodoweUsamodzielnianego);
                            uwagaKryterium.setTyp(UwagaBean.BLAD);
                            bKryteriumZaMale = true;
                            decyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
                        } else {
                            uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego jest spełnione <br>-kwota dochodu na osobę wynosi " + kwotaDochoduNaOsobe + "<br>-kwota kryterium dochodowego " + kryteriumDochodoweUsamodzielnianego);
                            uwagaKryterium.setTyp(UwagaBean.INFORMACJA);
                            bKryteriumZaMale = false;
                        }
                        czyUwaga = true;
                    }

                }


                if (kodGlownegoTypu.equals("USM_PIECZA_MIESZK")) {
                    int nrSwiadczenia = 0;
                    nrSwiadczenia = 0;
                    // This first get is overwritten by the next line and has no effect.
                    zasilekUsamodzielnienie = (ZasilekBean) ZasilkiUtils.listaUsmZagospodarowaniePiecza.get(nrSwiadczenia);
                    zasilekUsamodzielnienie = (ZasilekBean) ZasilkiUtils.listaUsmMieszkaniePiecza.get(nrSwiadczenia);

                    zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
                    zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);

                    listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);

                    zasilekUsamodzielnienie.setTempKwota("0");
                }


                if (kodGlownegoTypu.equals("USM_PIECZA_ZATR")) {
                    int nrSwiadczenia = 0;
                    nrSwiadczenia = 0;
                    zasilekUsamodzielnienie = (ZasilekBean) ZasilkiUtils.listaUsmZatrudnieniePiecza.get(nrSwiadczenia);
                    zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());

                    zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);

                    listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);

                    zasilekUsamodzielnienie.setTempKwota("0");
                }
                // temp numbers the suggested benefits 0, 1, 2 in attachment order.
                zasilekUsamodzielnienie.setTemp(Integer.toString(ii++));

                // Dates default to the first and last day of the current month, for example
                // 2024-02-01 to 2024-02-29, in java.sql.Date format yyyy-MM-dd.
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
                zasilekUsamodzielnienie.setTempDataOd(new java.sql.Date(c.getTimeInMillis()).toString());
                c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                zasilekUsamodzielnienie.setTempDataDo(new java.sql.Date(c.getTimeInMillis()).toString());

            }
        }


        // Any BLAD remark makes the suggestion a refusal, and no remarks mean granting. This
        // result overrides the separate kodRodzaju set on the local decyzja, which is never
        // stored.
        for (int i = 0; i < listaUwag.size(); i++) {
            if (((UwagaBean) listaUwag.get(i)).getTyp() != null && ((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
                osobaSpelnia = false;
            }
        }

        if (osobaSpelnia) {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
        } else {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
        }

        podpowiedzForm.setKodZasilku(null);
        podpowiedzForm.getDecyzja().setWsprawie("z07");
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaNaUsamodzielnienie);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
         // Holds the person of the last USAM_NAUK attachment processed, or null if there was none.
         podpowiedzForm.setUsamodzielnOsoba(usamodzielnOsoba);
        return mapping.findForward("usamodzielnienieDzRz");
    }

	/**
	 * Builds the decision suggestion for a leaving-care request. On a missing program ID, a
	 * missing leaving-care interview or a missing place of stay, it returns a forward back to
	 * sugerujDecyzje with global errors instead of the view.
	 */
	public ActionForward prepareUsamodzielnienieDzRz(ActionMapping mapping,
            ActionForm form, 
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;        
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        
        List listaUwag = new ArrayList();
        UwagaBean uwagaBean = null;
    	int ileCzlonkow = 0;
    	double dochodyRodzinyZWywiadu=0;
    	double dochodyOsobyZWywiadu=0;
    	double kryteriumDochodowe=0;
    	double kwotaZasilku=0;
    	double minKwotaZasilku=30;
    	
		 boolean osobaSpelnia = true;
        WywiadOsoba wo = null;
        WywiadOsobaDochod wod = null;
        WywiadOsobaSchorzenie wos = null;
        String rodzajSchorzenia=null;
        String kodOrzeczenia=null;
        
        List wszystkieOsobRodziny = null;
        
        // Pobieram wniosek powiazany z decyzja.
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        
        Wywiad wywiad=null;
        if (podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu() > 0) {
        	wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        }
        
        // Odczytuje klienta
        Osoba klient  = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
        
		Decyzja decyzja = new Decyzja();
		decyzja.setOsoba(klient);
        
		// If several "RZ_USAM" attachments exist, the client ends up as the person on the last one
		// iterated. A Set gives no fixed order, so which one that is cannot be relied on.
		Set<? extends ZalacznikDoWniosku> zalsy = wniosek.getZalacznikiDoWniosku();
		List<String> listaZalacznikowWyprawka = new ArrayList<String>() ;
		// The equals calls on getKod and getWartoscVarchar are made on the attachment values, so
		// an attachment with a null code or a null varchar value throws here.
		for (ZalacznikDoWniosku zalacznik : zalsy) 
			if (zalacznik.getKod().equals("RZ_USAM")
        			&& !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
        		String kodNadtypu = zalacznik.getWartoscVarchar();
        		Osoba usamodzielnOsoba = zalacznik.getOsoba();
        		klient = usamodzielnOsoba;
        	}
		else if (zalacznik.getKod().equals("RZ_RODZ_POMOC")){
			// Only the last "RZ_RODZ_POMOC" attachment's key list survives, and it is later
			// attached to the in-kind benefit.
			Map<String, String> m = UsamodzielnienieRodzajPomocy.budujMapeZStringa(zalacznik.getWartoscVarchar2());
			listaZalacznikowWyprawka = new ArrayList<String>(m.keySet());
		}
				        
		System.out.println(klient.getImie() + " "+ klient.getNazwisko());
        // Odczytuje  rodzine klienta Wniosku
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        
        if (rodzina != null) {
        	wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
        } 
            
    	// The member count is computed from the family and the request even when the family is
    	// null, so findIloscCzlonkowRodziny receives null in that case.
    	ileCzlonkow = findIloscCzlonkowRodziny(rodzina , wniosek);

        if (wywiad != null && wywiad.getWywiadyOsoby()!=null && wywiad.getWywiadyOsoby().size()>0){
        	Set set = wywiad.getWywiadyOsoby();
        	// petla po osobach w wywiadzie
	   		 for (Iterator it = set.iterator(); it.hasNext();) {
	   			 wo=(WywiadOsoba)it.next();
	   			
	   			 // petla po dochodach osoby
	   			 Set setZ= wo.getWywiadyOsobyDochody();
	   					if (setZ != null && setZ.size()>0){
	   						// Family income sums every income not flagged nieBrac. For the client,
	   						// only the last matching income is kept, not a sum.
	   						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
	   							wod = (WywiadOsobaDochod)itZ.next();
	   							if (wod.getKwotaDochodu()!=null && ((wod.getNieBrac()==null || wod.getNieBrac()==0)) ){
	   								dochodyRodzinyZWywiadu +=wod.getKwotaDochodu().doubleValue();
	   								if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
	   									dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
	   							}
	   						}
   					}
	   				
	   				// After this loop, wos is the last illness seen for any person, not
	   				// necessarily the client. Only the form setter is restricted to the client.
	   				setZ =wo.getWywiadyOsobySchorzenia();
   					if (setZ != null && setZ.size()>0){
   						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
   							wos = (WywiadOsobaSchorzenie)itZ.next();
   							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
   								podpowiedzForm.setWywiadOsobaSchorzenie(wos);
   						}
   					}
        	}
        }
        
        // wos stays null when the interview has no illnesses. The catch then leaves the illness
        // kind and disability code null.
        try {
        	rodzajSchorzenia= wos.getKodRodzajuSchorzenia();
        } catch (Exception e){
    	
        }
        try {
        	kodOrzeczenia = wos.getKodOrzeczeniaNiepelnospr();
        } catch (Exception e){
        	
        }

        // Sprawa
        decyzja.setWywiad(wywiad);
        decyzja.setWsprawie("z07");
        List szablonyDecyzji = null;
        
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        
        // Parameter "76" equal to "1" restricts templates and patterns by the group's zastepcza
        // flag. Parameter "44" equal to "2" hides archival templates.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr){
        	// Ograniczenia.
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null)
        		iCzyZastepcza = g.getZastepcza().shortValue();
        	
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
        		szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
        	} else {
        		szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
        	}
        } else {
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
        		szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
        	} else {
        		szablonyDecyzji = szablonWydrukuService.findAll();
        	}	
        }
        
        List wzoryDecyzji = null;
        if (opsCzyPcpr){
        	// Ograniczenia.
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null)
        		iCzyZastepcza = g.getZastepcza().shortValue();
        	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
        	wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }
        //ponizej wyliczamy decyzje 
        List listaNaUsamodzielnienie = new ArrayList();
        podpowiedzForm.getDecyzja().setZastepcza(new Short("1"));
		// The request is loaded a second time so that the attachments are iterated from a List
		// copy, which gives a stable order for the ii counter below.
		Wniosek wn = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        List<ZalacznikDoWniosku> setZW = new ArrayList(wn.getZalacznikiDoWniosku());
        
		boolean bBlad = false;
		boolean bWywiad = false;
		Set<? extends Wywiad8> wywiadyUsamodzielnienie = klient.getWywiadyUsamodzielnienie();
		Wywiad8 ostatniWywiadUsamodzielnienie = null;
        if (wywiadyUsamodzielnienie!=null && wywiadyUsamodzielnienie.size()>0){
        	bWywiad = true; // jest jakis wywiad
        }
        
        boolean pobralemWywiadZListyWyboru=false;
        Wywiad8 wybaranyWywiad8=null;
        // A missing or unknown chosen interview ID is swallowed here. The code then falls back to
        // the newest interview by date.
        try{
        	wybaranyWywiad8 = wywiadService.findWywiad8ById(podpowiedzForm.getWywiad8().getIdWywiadu());
        }catch(Exception e){
        	
        }
        if(wybaranyWywiad8!=null)
        	pobralemWywiadZListyWyboru=true;

        if (bWywiad && !pobralemWywiadZListyWyboru){
        	 // The newest leaving-care interview is the one with the maximum dataWywiadu. A null
        	 // date on any interview throws from compareTo.
        	 ostatniWywiadUsamodzielnienie = Collections.max(wywiadyUsamodzielnienie, new Comparator() {  
        		    public int compare(Object o1, Object o2) {  
        		    	Wywiad8 w81 = (Wywiad8) o1 ;
        		    	Wywiad8 w82 = (Wywiad8) o2 ;
        		    	return w81.getDataWywiadu().compareTo(w82.getDataWywiadu());
        		    }  
        		}); 
        }else if (pobralemWywiadZListyWyboru){
        	ostatniWywiadUsamodzielnienie=wybaranyWywiad8;
        }else {
        	bBlad = true;
        }
        Rodzina rodzinaDozwalniana = klient.getRodzina();
        
        boolean bladBrakRodziny = false;
        // The family counting below runs only when neither the looked-up family nor the client's
        // own family exists, so klient.getRodzina() is null there. The resulting exception is
        // caught and logged as "Brak rodziny".
        if (rodzina != null)
        ;
        else if (klient.getRodzina() != null)
        	;
        else
        	bladBrakRodziny = true;
        
        int licznikOsobWRodzince = 0;
        
        try{
        if (bladBrakRodziny ){
        Set<? extends OsobaRodzina> osoby = klient.getRodzina().getOsobaRodzinas();
        for(OsobaRodzina or : osoby) {
        		int aktualneKod = or.getAktualne();
        		if (aktualneKod==0){
        		Osoba osob = or.getOsoba();        		
        		boolean brola = "9".equals(osob.getKodRoliWRodzineOk());
        		if (!brola)
        			licznikOsobWRodzince++;
        		}
        	}
        }
        }catch(Exception e){
        	log.error("Brak rodziny", e);
        }
        
        // The household size never ends below 1. It falls back first to ileCzlonkow, then to 1.
        // For example, 0 counted members and ileCzlonkow 3 gives 3.
        if (licznikOsobWRodzince==0 && ileCzlonkow==0){
        	licznikOsobWRodzince=1;
        }else
        	if (licznikOsobWRodzince<=0){
        		if (ileCzlonkow > 0){
        		 licznikOsobWRodzince = ileCzlonkow;
        		}else {
        			licznikOsobWRodzince = 1;
        		}
        	} 

        Rodzina rodzinaUsamodzielnianego = klient.getRodzina();
        double wartoscKryteriumSamotnie = ParametrySystemoweUtils.getKryteriumDochodoweOne(wniosek.getData());
        double wartoscKryteriumZbiorowo = ParametrySystemoweUtils.getKryteriumDochodoweMany(wniosek.getData());
        
        double kwotaDochoduNaOsobe = 0;
        if (!bBlad){
        		// This runs only when an interview was found. A null dochodNaOsobe on that
        		// interview still throws.
        		kwotaDochoduNaOsobe = ostatniWywiadUsamodzielnienie.getDochodNaOsobe().doubleValue();
        }
        double kryteriumDochodoweUsamodzielnianego=0;
        
        // For a multi-person household, the interview's own positive criterion wins. Otherwise the
        // limit is 200% of the per-person criterion for the request date. For example, 600 gives
        // 1200; a single person uses the single-person value the same way.
        if (licznikOsobWRodzince>1){
        	if (ostatniWywiadUsamodzielnienie!=null && ostatniWywiadUsamodzielnienie.getKryteriumDochodowe()!=null && ostatniWywiadUsamodzielnienie.getKryteriumDochodowe().doubleValue() >0){
        		kryteriumDochodoweUsamodzielnianego = ostatniWywiadUsamodzielnienie.getKryteriumDochodowe().doubleValue();
        	}else {
        	kryteriumDochodoweUsamodzielnianego=wartoscKryteriumZbiorowo*200*1/100;
        	}
        }else {
        	kryteriumDochodoweUsamodzielnianego=wartoscKryteriumSamotnie*200*1/100;
        }
        boolean bKryteriumZaMale = false;
        UwagaBean uwagaKryterium = new UwagaBean();
		// The criterion note is added to the warnings before its text and type are set. The
		// benefit branches later fill it in once, guarded by czyUwaga.
		listaUwag.add(uwagaKryterium);
		
	    IPrUsamodzielniania ipr = null;
        
        int ii = 0;
        
        String kodOpiekiPrzed = "";
        boolean bProgram=false;
        
        // Every "IPRU_ID" attachment overwrites the program ID. A non-numeric value marks an
        // error, and a later valid one turns bProgram back on but does not clear bBlad.
        for(ZalacznikDoWniosku zalwni : setZW) {
		Integer idUsamodzielniania=null;
	        boolean bIPR = "IPRU_ID".equals(zalwni.getWartoscVarchar());
	        if (bIPR){
	        	try{
	        		idUsamodzielniania = new Integer(zalwni.getWartoscVarchar2());
	        		bProgram = true;
	        		podpowiedzForm.setIdProgramu(idUsamodzielniania);
	        	}catch(NumberFormatException e){
	        		bBlad=true;
	        		bProgram = false;
	        	}
	        }
        }
        boolean bMiejscePobytu = false;
        
        Set<? extends Wywiad8Miejsce> miejscaPobytu = null;
        if (!bBlad)
        miejscaPobytu = ostatniWywiadUsamodzielnienie.getWywiad8miejsce();
      
        float czasPobytuWPlacowceWMiesiacach = 0;
        Wywiad8Miejsce ostatnieMiejscePobytu = null;
        
        String kodOstatniegoMiejscaPobytu = null;
       try{
    	   if (miejscaPobytu!=null && miejscaPobytu.size()>0){
    		   // The last place of stay is the one with the latest dataOd. Its care-kind code
    		   // drives the benefit index below.
    		   ostatnieMiejscePobytu = Collections.max(miejscaPobytu, 
       				new Comparator <Wywiad8Miejsce>() {  
       		    public int compare(Wywiad8Miejsce o1, Wywiad8Miejsce o2) {  
       		    	Wywiad8Miejsce w81 =  o1 ;
       		    	Wywiad8Miejsce w82 =  o2 ;
       		    	return w81.getDataOd().compareTo(w82.getDataOd());
       		    }  
       		});  
    	   
    	   // sumaryczny czas pobytu; pobyt bez daty konca liczony do dzis
    	   for (Wywiad8Miejsce wywiad8Miejsce : miejscaPobytu) {
    		   Date dataOd = wywiad8Miejsce.getDataOd();
    		   Date dataDo = wywiad8Miejsce.getDataDo();
    		   
    		   dataDo = (wywiad8Miejsce.getDataDo() != null) ? wywiad8Miejsce.getDataDo() : new java.util.Date();
    		   
    		   czasPobytuWPlacowceWMiesiacach+= DateUtils.getElapsedMonths(dataOd, dataDo);
    		}
    	   
    	   bMiejscePobytu = true;
    	    kodOstatniegoMiejscaPobytu = ostatnieMiejscePobytu.getKodRodzajuOpieki().trim();
    	    kodOpiekiPrzed = kodOstatniegoMiejscaPobytu;
    	    
    	   }else {
    		   bBlad=true;
    		   bMiejscePobytu = false;
    	   }
        }
       catch(Exception e){
    	   bBlad=true;
    	   bMiejscePobytu = false;
       }
        
        // Each error is reported only for its own missing piece. Errors can be raised by other
        // conditions, such as an exception while reading places, and still show just the matching
        // messages.
        if (bBlad){
        	ActionForward fwd = new ActionForward();
        	fwd.setPath("/addDecyzja.do?reqCode=sugerujDecyzje&idKlienta="+klient.getIdOsoby()+"&idWniosku="+wniosek.getIdWniosku());
        	ActionMessages errors = new ActionMessages();
            if (!bProgram)
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.decyzjaBrakIPRUsam"));
            if (!bWywiad)
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.BrakWywiaduUsamodzielnienie"));
            if (!bMiejscePobytu)
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.BrakPobytuUsamodzielnienie"));
            saveErrors(request, errors);
            
            return fwd;
        }
        Osoba usamodzielnOsoba = null;
        // This starts at the base amount. Only the in-kind and education branches overwrite it,
        // and the value carries over to later attachments in this loop.
        double dkwota = UsamodzielnienieC.podstawa;
        boolean czyUwaga=false;    
        // The set of requested benefit kinds is collected first, so the special-benefit branch can
        // see whether education continuation was also requested.
        Set<String> nadTypy = new HashSet<String>();
        // nadtypy wnioskowanych swiadczen
		for (ZalacznikDoWniosku zalacznik : setZW) {
			if (zalacznik.getKod().equals("RZ_USAM")
					&& !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
				String kodNadtypu = zalacznik.getWartoscVarchar();
				nadTypy.add(kodNadtypu);
			}
		}
        for(ZalacznikDoWniosku zalacznik : setZW) {
        	if (zalacznik.getKod().equals("RZ_USAM")
        			&& !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
        		String kodNadtypu = zalacznik.getWartoscVarchar();
        		usamodzielnOsoba = zalacznik.getOsoba();
        		Set<? extends Swiadczenie> swiadczeniaUsamodzielnianej = usamodzielnOsoba.getSwiadczenia();
        		
        		// wiek usamodzielnianego
        		int wiek = 0;
        		// Only benefits in set 21 are checked, and only for a person aged 18 or more. Any
        		// planned schedule entry, status "1", adds one error and stops the scan. That
        		// error later turns the whole decision into a refusal.
        		swiadczenia:
        			for (Swiadczenie swiadczenie : swiadczeniaUsamodzielnianej) {
        				String kodSwiadczenia = swiadczenie.getKodSwiadczenia();
        				int zestaw = ZasilkiUtils.getZasilekByKod(kodSwiadczenia).getZestaw();
        				if (21 == zestaw){
        					Date dataUrr = usamodzielnOsoba.getDataUr();
        					if (dataUrr == null)
        						continue swiadczenia;
        					// The person's age is truncated to whole years, and is reused by the
        					// amount tables in the in-kind and education branches.
        					wiek = (int) DateUtils.getAgeFloatInYears(dataUrr);
        					if (wiek < 18) continue;
        					Set<Harmonogram> harmy = swiadczenie.getHarmonogramy();
        					for (Harmonogram harmonogram : harmy) {
        						if ("1".equals(harmonogram.getStatus())){
        							UwagaBean uw = new UwagaBean();
        							uw.setTyp(UwagaBean.BLAD);
        							uw.setOpis(" Uwaga! Na osob\u0119 jest przyznane  \u015bwiadczenie na pokrycie koszt\u00f3w utrzymania dziecka w rodzinie zast\u0119pczej kt\u00f3re posiada pozycje zaplanowane.");
        							listaUwag.add(uw);
        							break swiadczenia;
        						}
							}
        				}
					}
        		
        		ZasilekBean zasilekUsamodzielnienie = null;
        		// 1. Usamodzielnienie
        		if (kodNadtypu.equals("USM_SPEC_NADTYP"))
        		{
        		int nrSwiadczenia = 0;
        		if (!czyUwaga){
			  		// The criterion is failed only when per-person income is strictly above the
			  		// limit. Income equal to the limit passes.
			  		if (kryteriumDochodoweUsamodzielnianego<kwotaDochoduNaOsobe ){
			  			uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego nie jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
						uwagaKryterium.setTyp(UwagaBean.BLAD);
						
						bKryteriumZaMale=true;
						decyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
					} else {
						uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
						uwagaKryterium.setTyp(UwagaBean.INFORMACJA);
						bKryteriumZaMale=false;
					}
        			czyUwaga=true;
        		}

					// informacja o zakonczeniu nauki
					UwagaBean uwagaDoZakonczeniaNauki = new UwagaBean();
					if (nadTypy.contains("USM_NAUK_NADTYP")){
						uwagaDoZakonczeniaNauki.setOpis("Osoba ma w obecnej decyzji \u015bwiadczenie na kontynuowanie nauki, specjalne \u015bwiadczenie pieni\u0119\u017cne  nale\u017cy  wyp\u0142aci\u0107 po uko\u0144czeniu nauki<br> (czyli ustawi\u0107 stosown\u0105 dat\u0119 wyp\u0142aty \u015bwiadczenia)");
						uwagaDoZakonczeniaNauki.setTyp(UwagaBean.OSTRZEZENIE);
						listaUwag.add(uwagaDoZakonczeniaNauki);
					} else {
						uwagaDoZakonczeniaNauki.setTyp(UwagaBean.INFORMACJA);
						listaUwag.add(uwagaDoZakonczeniaNauki);
						uwagaDoZakonczeniaNauki.setOpis("Je\u015bli osoba kontynuuje nauk\u0119 \u015bwiadczenie nale\u017cy  wyp\u0142aci\u0107 po uko\u0144czeniu nauki<br> (czyli ustawi\u0107 stosown\u0105 dat\u0119 wyp\u0142aty \u015bwiadczenia)");
					}
					// numer swiadczenia wg kodu ostatniego miejsca pobytu
					if ("10".equals(kodOpiekiPrzed))
						nrSwiadczenia = 0;
        			if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed)){
        				nrSwiadczenia = 1;
        				if ("21".equals(kodOpiekiPrzed)){
        					UwagaBean ostrzezenieInterwencyjna = new UwagaBean();
        					ostrzezenieInterwencyjna.setTyp(UwagaBean.OSTRZEZENIE);
        					ostrzezenieInterwencyjna.setOpis("Uwaga! ostatnie miejsce pobytu osoby to plac\u00f3wka interwencyjna!");
        					listaUwag.add(ostrzezenieInterwencyjna);
        				}
        			}
        			if ("60".equals(kodOpiekiPrzed))
						nrSwiadczenia = 2;
        			if ("30".equals(kodOpiekiPrzed))
						nrSwiadczenia = 3;
        			if ("50".equals(kodOpiekiPrzed))
						nrSwiadczenia = 4;
					
					if ("40".equals(kodOpiekiPrzed))
						nrSwiadczenia = 5;

					// In this branch the mother-and-child home code maps to index 6. The other
					// branches map it to 7, so the lists must hold at least 8 entries.
					if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 6;
					
					if ("80".equals(kodOpiekiPrzed)){
						nrSwiadczenia = 7;
						UwagaBean ostrzezenieMOW = new UwagaBean();
    					ostrzezenieMOW.setTyp(UwagaBean.OSTRZEZENIE);
    					ostrzezenieMOW.setOpis("Uwaga! ostatnie miejsce pobytu osoby to m\u0142odzie\u017cowy O-W");
    					listaUwag.add(ostrzezenieMOW);
					}

					List lUsm = ZasilkiUtils.listaUsmSpecjalRZ;
					// The bean taken from a shared static list is mutated below, so the same bean
					// object is shared by every use of that list entry.
					zasilekUsamodzielnienie = (ZasilekBean) lUsm.get(nrSwiadczenia);
					
			  		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
			  		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
			  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);

			  		UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
			  		UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
			
			  		 boolean domDlaMatek = "70".equals(kodOstatniegoMiejscaPobytu);
			  		 double kwota = 0;
			  		// For a mother-and-child home, the months spent in care before that home are
			  		// checked. Fewer than 12 only adds a warning. For example, 30 months total
			  		// minus 20 in the home gives 10, which raises the warning.
			  		if (domDlaMatek){
			  			double czasPobytuBezDomuDlaMatek = czasPobytuWPlacowceWMiesiacach;
				  			if (ostatnieMiejscePobytu.getDataDo()==null){
			  				czasPobytuBezDomuDlaMatek = czasPobytuWPlacowceWMiesiacach - DateUtils.getElapsedMonths(ostatnieMiejscePobytu.getDataOd());
			  			} else {
			  				czasPobytuBezDomuDlaMatek = czasPobytuWPlacowceWMiesiacach- DateUtils.getElapsedMonths(ostatnieMiejscePobytu.getDataOd(),ostatnieMiejscePobytu.getDataDo());
			  			}
			  			if (czasPobytuBezDomuDlaMatek<12){
			  				UwagaBean uwagaDdlaMatek = new UwagaBean();
			  				 uwagaDdlaMatek.setTyp(UwagaBean.OSTRZEZENIE);
			  				uwagaDdlaMatek.setOpis("Osoba nie przebywala w plac\u00f3wce przed pobytem w domu dla matek powy\u017cej 12 miesi\u0119cy i kobiet w cia\u017cy lub pobyt w plac\u00f3wce jest niezarejestrowany w wywiadzie dla usamodzielnianego");
			  				listaUwag.add(uwagaDdlaMatek);
			  			}	
			  		}
			  		
				  		// The amount set here is always 0, since kwota is never changed.
				  		zasilekUsamodzielnienie.setTempKwota(""+kwota);
        	}
        	
        	if (kodNadtypu.equals("USM_NATR_NADTYP")){
            		int nrSwiadczenia = 0;
            		if ("10".equals(kodOpiekiPrzed))
						nrSwiadczenia = 0;
           			if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
            				nrSwiadczenia = 1;
           			if ("60".equals(kodOpiekiPrzed))
						nrSwiadczenia = 2;
           			if ("30".equals(kodOpiekiPrzed))
						nrSwiadczenia = 3;
           			if ("50".equals(kodOpiekiPrzed))
						nrSwiadczenia = 4;
					
					if ("40".equals(kodOpiekiPrzed))
						nrSwiadczenia = 5;

					if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 7;

			  		UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
			  		UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
			  		boolean domDlaMatekNatura = "70".equals(kodOstatniegoMiejscaPobytu);
							
						WysokoscUsmUwaga wub=null;
						UwagaBean uwagaRzeczowy = new UwagaBean();
						ZasilekBean zasilekRzeczowy = (ZasilekBean) ZasilkiUtils.listaUsmNaturaRZ.get(nrSwiadczenia);
				  		double dforsa =	UsamodzielnienieC.podstawa;
						// The in-kind ceiling is 300% of the base. For example, a base of 1000
						// shows 3000.
						dforsa = (dforsa * 300) /100;
						String forsa = NumberUtils.getProperPolishDouble(dforsa);
						// Disability codes "05" to "08" select the disabled variant of the amount
						// table. The amount from that table then replaces the 300% figure.
						if (kodOrzeczenia!=null && ("05".equals(kodOrzeczenia.trim()) || "06".equals(kodOrzeczenia.trim()) || "07".equals(kodOrzeczenia.trim()) || "08".equals(kodOrzeczenia.trim()))){
								uwagaRzeczowy.setOpis("Z\u0142o\u017cono wniosek o zasi\u0142ek rzeczowy dla osoby niepe\u0142nosprawnej przys\u0142uguje jej  300% podstawy czyli "+forsa);
								dkwota=dforsa;
								// The years in care are months divided by 12 as a float. For
								// example, 30 months gives 2.5.
								wub = WysokoscPomocyUsm.getWysokoscZagospodarowanie(wiek, czasPobytuWPlacowceWMiesiacach/12, true);
						}else {
								uwagaRzeczowy.setOpis("Z\u0142o\u017cono wniosek o zasi\u0142ek rzeczowy maksymalna kwota zasi\u0142ku rzeczowego wynosi 300% podstawy czyli "+forsa);
								wub = WysokoscPomocyUsm.getWysokoscZagospodarowanie(wiek, czasPobytuWPlacowceWMiesiacach/12, false);
						}
						uwagaRzeczowy.setTyp(UwagaBean.INFORMACJA);
						listaUwag.add(uwagaRzeczowy);
						listaUwag.add(wub.getUwaga());
						dkwota= wub.getWysokosc();

			  		zasilekUsamodzielnienie=zasilekRzeczowy;
			  		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
			  		zasilekUsamodzielnienie.setTempKwota(""+dkwota);
			  		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
			  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
			  		zasilekUsamodzielnienie.setListaZalacznikow(listaZalacznikowWyprawka );
				}
            	if (kodNadtypu.equals("USM_NAUK_NADTYP")){
            		int nrSwiadczenia = 0;
            		if ("10".equals(kodOpiekiPrzed))
						nrSwiadczenia = 0;
            		if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
            				nrSwiadczenia = 1;
            		if ("60".equals(kodOpiekiPrzed))
						nrSwiadczenia = 2;
            		if ("30".equals(kodOpiekiPrzed))
						nrSwiadczenia = 3;
            		if ("50".equals(kodOpiekiPrzed))
						nrSwiadczenia = 4;
            		if ("40".equals(kodOpiekiPrzed))
						nrSwiadczenia = 5;
            		if ("70".equals(kodOpiekiPrzed))
            			nrSwiadczenia = 7;
			  		
			  		UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
			  		UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
			  		boolean domDlaMatekNauka = "70".equals(kodOstatniegoMiejscaPobytu);

				     // The education-continuation amount comes from age and years in care, and is
				     // formatted for the form.
				     WysokoscUsmUwaga wub = WysokoscPomocyUsm.getWysokoscPomocyKontynuacja(wiek, czasPobytuWPlacowceWMiesiacach/12);
				      dkwota= wub.getWysokosc();
 		 
			  		listaUwag.add(wub.getUwaga());
			  		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmNaukRZ.get(nrSwiadczenia);

			  		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
			  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);

			  		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
			  		zasilekUsamodzielnienie.setTempKwota(""+NumberUtils.getProperPolishDoubletoForm(dkwota));
			  		
			  		if (!czyUwaga){
			  			if (kryteriumDochodoweUsamodzielnianego<kwotaDochoduNaOsobe ){
			  				uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego nie jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
							uwagaKryterium.setTyp(UwagaBean.BLAD);
							
							bKryteriumZaMale=true;
							decyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
						} else {
							uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
							uwagaKryterium.setTyp(UwagaBean.INFORMACJA);
							bKryteriumZaMale=false;
						}
			  			czyUwaga = true;
			  		}
            	}
        	
        	if (kodNadtypu.equals("USM_MCHR_NADTYP")){
        		int nrSwiadczenia = 0;
        		if ("10".equals(kodOpiekiPrzed))
					nrSwiadczenia = 0;
        		if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
        				nrSwiadczenia = 1;
        		if ("60".equals(kodOpiekiPrzed))
					nrSwiadczenia = 2;
        		if ("30".equals(kodOpiekiPrzed))
					nrSwiadczenia = 3;
        		if ("50".equals(kodOpiekiPrzed))
					nrSwiadczenia = 4;
        		if ("40".equals(kodOpiekiPrzed))
					nrSwiadczenia = 5;
        		if ("70".equals(kodOpiekiPrzed))
        			nrSwiadczenia = 7;
        		// This first lookup is overwritten at once. Only the protected-housing list
        		// decides the benefit.
        		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmNaturaRZ.get(nrSwiadczenia);
          		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmMchronioneRZ.get(nrSwiadczenia);
          		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
		  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
          		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
	          	zasilekUsamodzielnienie.setTempKwota("0");
				
			}
			
			if (kodNadtypu.equals("USM_POKJ_NADTYP")){
				int nrSwiadczenia = 0;
				if ("10".equals(kodOpiekiPrzed))
					nrSwiadczenia = 0;
				if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
						nrSwiadczenia = 1;
				if ("60".equals(kodOpiekiPrzed))
					nrSwiadczenia = 2;
				if ("30".equals(kodOpiekiPrzed))
					nrSwiadczenia = 3;
				if ("50".equals(kodOpiekiPrzed))
					nrSwiadczenia = 4;
				if ("40".equals(kodOpiekiPrzed))
					nrSwiadczenia = 5;
				if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 7;
							
				zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmPokojRZ.get(nrSwiadczenia);
				zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
		  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
          		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);        	
				zasilekUsamodzielnienie.setTempKwota("0");
        	}
        	
        	if (kodNadtypu.equals("USM_AKAD_NADTYP")){
        		int nrSwiadczenia = 0;
        		if ("10".equals(kodOpiekiPrzed))
					nrSwiadczenia = 0;
        		if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
        				nrSwiadczenia = 1;
        		if ("60".equals(kodOpiekiPrzed))
					nrSwiadczenia = 2;
        		if ("30".equals(kodOpiekiPrzed))
					nrSwiadczenia = 3;
        		if ("50".equals(kodOpiekiPrzed))
					nrSwiadczenia = 4;
        		if ("40".equals(kodOpiekiPrzed))
					nrSwiadczenia = 5;
        		if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 7;
        		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmAkadRZ.get(nrSwiadczenia);
        		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
        		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
          		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
	          	zasilekUsamodzielnienie.setTempKwota("0");
        	}
        	
        	// Each added benefit gets a running number from 0 in attachment order. An attachment
        	// that matches no known kind leaves zasilekUsamodzielnienie null, or keeps the
        	// previous one, before this call.
        	zasilekUsamodzielnienie.setTemp(Integer.toString(ii++));
        	
            // okres od pierwszego do ostatniego dnia biezacego miesiaca
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
            zasilekUsamodzielnienie.setTempDataOd(new java.sql.Date(c.getTimeInMillis()).toString());
            
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            zasilekUsamodzielnienie.setTempDataDo(new java.sql.Date(c.getTimeInMillis()).toString());
        	}
        }

        // Any single BLAD warning, from the income check or from planned schedule entries, makes
        // the decision a refusal. Otherwise it is a grant.
        for (int i = 0 ; i < listaUwag.size() ; ++i){
        	if (((UwagaBean)listaUwag.get(i)).getTyp()!=null && ((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
        		osobaSpelnia = false;
        }
        
    	if (osobaSpelnia){
    		podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
    	} else {
    		podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
    	}
    	podpowiedzForm.setKodZasilku(null);
    	podpowiedzForm.getDecyzja().setWsprawie("z07");
    	// The results go to the session rather than the request, so they persist for the following
    	// decision screens.
    	request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaNaUsamodzielnienie);
   		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
   		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
   		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		podpowiedzForm.setUsamodzielnOsoba(usamodzielnOsoba);
		return mapping.findForward("usamodzielnienieDzRz");
    }

	/**
	 * Przygotowuje formatke decyzji o odplatnosci dla osob z zalacznikow "DZIEC_UM_RZ" wniosku.
	 */
	public ActionForward prepareOdplatnoscUtrzymanieDzRz(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpForm = (PodpowiedzForm) form;
		podpForm.setDataDecyzji(DateUtils.getActualDate()); 
		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		// The person is reloaded through klientService by the id held in the "klientPasek" session
		// object, so the family read below comes from that loaded entity. A missing "klientPasek"
		// attribute makes this line throw.
		Osoba o      = klientService.findById(((Osoba) request.getSession().getAttribute("klientPasek")).getIdOsoby());
		Rodzina r    = o.getRodzina();
		List<Osoba> listaOsob     = new ArrayList<Osoba>();		
		// Every member of the client's family is offered, whether or not they appear on the
		// application; the people from the application are collected separately below.
		Set<OsobaRodzina> listaOsobWRodzinie = r.getOsobaRodzinas();
		for (OsobaRodzina rodzina: listaOsobWRodzinie) {			
			listaOsob.add(rodzina.getOsoba());
		}
		request.setAttribute("listaOsob", listaOsob);
		podpForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());
		Wniosek wniosek = podpForm.getWniosek();
		Pracownik pr = (Pracownik) request.getSession()
				.getAttribute("logged");
		wniosekService.refresh(wniosek);			
		if( pr!= null && pr.getFilia() != null )
			wniosekService.save(wniosek, pr.getFilia());
		else
			wniosekService.save(wniosek);

		// Runs only after refresh and save have already used the request's wniosek, so a null
		// wniosek fails in those calls before reaching this check.
		if (wniosek == null) 
			throw new Exception("wniosek == null");

		Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
		if (zalacznikiDoWniosku != null && zalacznikiDoWniosku.size() != 0) {
			Iterator it = zalacznikiDoWniosku.iterator();
			ZalacznikDoWniosku zalacznik = null;
			List osobyZwniosku = new ArrayList();
			while (it.hasNext()) {
				zalacznik = (ZalacznikDoWniosku) it.next();

				// Only attachments with code "DZIEC_UM_RZ" contribute a person. If none match, the
				// list stays empty and the form is still shown.
				if ("DZIEC_UM_RZ".equals(zalacznik.getKod()))
					osobyZwniosku.add(zalacznik.getOsoba());
			}
			List szablonyDecyzji = null;
			Pracownik p = (Pracownik) request.getSession()
					.getAttribute("logged");

			Grupa g = (Grupa) request.getSession().getAttribute("grupa");
			// Parameter "76" set to "1" switches template lookup to the variants filtered by the
			// group's zastepcza flag. When the group or its flag is null, the flag value is 0.
			boolean opsCzyPcpr = (du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"));
			
			if (opsCzyPcpr) {
				int iCzyZastepcza = 0;
				if (g!= null && g.getZastepcza()!=null) iCzyZastepcza = g.getZastepcza().shortValue();
				// Parameter "44" set to "2" limits the choice to non-archival templates.
				if (du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2")) {
					szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);					
				} else {
					szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);				
				}
			} else {
				if (du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2")) {
					szablonyDecyzji = szablonWydrukuService.findAllNotArchival();					
				} else {				
					szablonyDecyzji = szablonWydrukuService.findAll();
				}
			}
			// These lists go into the session rather than the request, so they stay there after
			// this form is shown.
			session.setAttribute("osobyZWniosku", osobyZwniosku);
			session.setAttribute("szablony", szablonyDecyzji);
			List wzoryDecyzji = null;
			
			if (opsCzyPcpr) {
				int iCzyZastepcza = 0;
				if (g!= null && g.getZastepcza()!=null) iCzyZastepcza = g.getZastepcza().shortValue();
				wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
			} else {
				wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
			}
			session.setAttribute("wzorce", wzoryDecyzji);
			
			return mapping.findForward("formatkaOdplatnoscRz");
		}
		// Reached when the application has no attachments at all, even though it has already been
		// saved.
		throw new Exception("brak zalacznikow do wwybranego wniosku");
	}

    /**
     * Reads the application, the optional interview and the family, then decides which allowance
     * list applies and whether the decision is granting or refusing. It computes the suggested
     * amount and the date range, and stores it all as session attributes before forwarding to
     * "rzFormUtrzymanieDzRz". Only the form's DecyzjaAction-independent fields and the session are
     * written; nothing is persisted here.
     */
    public ActionForward prepareUtrzymanieDzRzPIECZA(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        HttpSession s = request.getSession();

        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) s
                .getAttribute("DANE_OPS");
        List listaUwag = new ArrayList();
        UwagaBean uwagaBean = null;
        int ileCzlonkow = 0;
        double dochodyRodzinyZWywiadu = 0;
        double dochodyOsobyZWywiadu = 0;
        double polowaDochodowOsobyZWywiadu = 0;
        double kryteriumDochodowe = 0;
        double kwotaZasilku = 0;
        boolean uprawnieniaDlaNiepelnosprawnego = false;
        WywiadOsoba wo = null;
        WywiadOsobaDochod wod = null;
        WywiadOsobaDziecko wodz = null;
        WywiadOsobaSchorzenie wos = null;

        DaneUzytkownika du = (DaneUzytkownika) request.getSession()
                .getAttribute("DANE_OPS");
        List wszystkieOsobRodziny = null;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek()
                .getIdWniosku().toString());
        Wywiad wywiad = null;
        // The interview is loaded only for a positive id. Without it the income and condition data
        // from that interview is skipped and the related fields keep their zero or null defaults.
        if (podpowiedzForm.getWywiad().getIdWywiadu() != null
                && podpowiedzForm.getWywiad().getIdWywiadu() > 0) {
            wywiad = wywiadService.findById(podpowiedzForm.getWywiad()
                    .getIdWywiadu());
        }
        Osoba wnioskodawca = null;
        // Refreshes the applicant before it is read, so the birth date used for the applicant
        // comes from the store rather than from the submitted form.
        klientService.refresh(podpowiedzForm.getWniosek()
                .getOsobaByIdWnioskodawcy());
        wnioskodawca = podpowiedzForm.getWniosek().getOsobaByIdWnioskodawcy();

        Osoba klient = null;
        Osoba tempOsoba = null;
        Set<ZalacznikDoWniosku> zlaczniki;
        // The attachments are copied into a HashSet. The child is the person of the last visited
        // attachment whose code is neither "DOK" nor "IL_OS_RODZINA", so when several qualify,
        // which one wins follows set iteration order. With no such attachment the child stays null
        // and the calls below fail.
        zlaczniki = new HashSet(wniosek.getZalacznikiDoWniosku());
        for (ZalacznikDoWniosku zlacz : zlaczniki) {
            if (!"DOK".equals(zlacz.getKod())
                    && !"IL_OS_RODZINA".equals(zlacz.getKod())) {
                tempOsoba = zlacz.getOsoba();
            }
        }

        klient = tempOsoba;
        Decyzja decyzja = new Decyzja();
        swiadczenieService.listaSwiadczenKlienta(klient.getIdOsoby());
        boolean niepelnosprawnosc = false;
        String dataOrzeczeniaDo = null;
        String stopienNiepelnosprawnosci2 = null;
        System.out.println((klient.getImie()) + klient.getNazwisko());

        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if ((rodzina != null)) {
            wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
        }
        ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
        List<Wywiad> wywiadDuzy = new ArrayList<Wywiad>();

        List<Wywiad> wywiady = wywiadService.findByRodzinaId(rodzina
                .getIdRodziny());
        Wywiad maxWywiad = null;
        Wywiad maxWywiad2 = null;
        Wywiad maxWywiad3 = null;
        // Interviews with no update flag, or with flag "E" or "O" after trimming, are gathered
        // into wywiadDuzy. Interviews with any other flag are ignored when looking for the
        // disability ruling.
        for (Wywiad wywiad2 : wywiady) {
            if (wywiad2.getCzyAktualizacja() == null) {
                wywiadDuzy.add(wywiad2);
                if (maxWywiad != null
                        && maxWywiad.getDataWywiadu().before(
                                wywiad2.getDataWywiadu())) {
                    maxWywiad = wywiad2;
                } else {
                    maxWywiad = wywiad2;
                }
            }
            if (wywiad2.getCzyAktualizacja() != null
                    && "E".equals(wywiad2.getCzyAktualizacja().trim())) {
                wywiadDuzy.add(wywiad2);
                if (maxWywiad2 != null
                        && maxWywiad2.getDataWywiadu().before(
                                wywiad2.getDataWywiadu())) {
                    maxWywiad2 = wywiad2;
                } else {
                    maxWywiad2 = wywiad2;
                }
            }
            if (wywiad2.getCzyAktualizacja() != null
                    && "O".equals(wywiad2.getCzyAktualizacja().trim())) {
                wywiadDuzy.add(wywiad2);
                if (maxWywiad3 != null
                        && maxWywiad2 != null
                        && maxWywiad2.getDataWywiadu().before(
                                wywiad2.getDataWywiadu())) {
                    maxWywiad3 = wywiad2;
                } else {
                    maxWywiad3 = wywiad2;
                }
            }

        }

        // orzeczenie o niepełnosprawności klienta z wywiadów rodziny
        for (Wywiad maxW : wywiadDuzy) {
            Set<WywiadOsoba> maxWywiadyOsoby = null;
            if (maxW != null) {
                maxWywiadyOsoby = maxW.getWywiadyOsoby();
            }
            if (maxWywiadyOsoby != null) {
                for (WywiadOsoba wywiadOsoba : maxWywiadyOsoby) {

                    if (wywiadOsoba.getOsoba().getIdOsoby() != null
                            && wywiadOsoba.getOsoba().getIdOsoby().intValue() == klient
                                    .getIdOsoby().intValue()) {

                        Set<WywiadOsobaSchorzenie> maxWOSchorzenia = wywiadOsoba
                                .getWywiadyOsobySchorzenia();

                        for (WywiadOsobaSchorzenie wywiadOsobaSchorzenie : maxWOSchorzenia) {

                            niepelnosprawnosc = wywiadOsobaSchorzenie
                                    .getKodOrzeczeniaNiepelnospr() != null;

                            stopienNiepelnosprawnosci2 = wywiadOsobaSchorzenie
                                    .getKodOrzeczeniaNiepelnospr();
                            stopienNiepelnosprawnosci2 = stopienNiepelnosprawnosci2
                                    .trim();
                            dataOrzeczeniaDo = wywiadOsobaSchorzenie
                                    .getDataOrzeczeniaDo() != null ? DateUtils
                                    .getDataString(wywiadOsobaSchorzenie
                                            .getDataOrzeczeniaDo()) : null;

                        }

                    }

                }
            }

        }

        if (wywiad != null && wywiad.getWywiadyOsoby() != null
                && wywiad.getWywiadyOsoby().size() > 0) {
            Set set = wywiad.getWywiadyOsoby();
            Iterator it = set.iterator();
            Set setZ;
            while (it.hasNext()) {
                wo = (WywiadOsoba) it.next();

                setZ = wo.getWywiadOsobyDzieci();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wodz = (WywiadOsobaDziecko) itZ.next();
                        if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                            Short czyPiel = wodz.getCzyUprawnieniePielegnacyjny();
                            if (czyPiel != null && 1 == czyPiel.shortValue()) {
                                uprawnieniaDlaNiepelnosprawnego = true;
                            }
                            try {
                                // Half of the child's own income after removing both care
                                // allowances. For example, a total of 1500 with a care supplement
                                // of 150 and a care benefit of 215 gives (1500 - 150 - 215) / 2 =
                                // 567.5. A missing amount counts as 0. When the child has several
                                // such records, the last one wins.
                                polowaDochodowOsobyZWywiadu = ((wodz
                                        .getDochodCalkowity() != null ? wodz
                                        .getDochodCalkowity().doubleValue() : 0.0)
                                        - (wodz.getDochodDodatekPielegnacyjny() != null ? wodz.getDochodDodatekPielegnacyjny().doubleValue() : 0.0)
                                        - (wodz.getDochodZasilekPielegnacyjny() != null ? wodz.getDochodZasilekPielegnacyjny().doubleValue() : 0.0)) / 2.0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

                setZ = wo.getWywiadyOsobySchorzenia();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wos = (WywiadOsobaSchorzenie) itZ.next();
						// Only the condition record belonging to the child is put on the form. The
						// form value later decides whether a ruling end date from this interview
						// replaces the one found above.
						Integer idwosos = wos.getWywiadOsoba().getOsoba().getIdOsoby();
						Integer idkolienta = klient.getIdOsoby();
                        if (idwosos.equals(klient.getIdOsoby())) {
                            podpowiedzForm.setWywiadOsobaSchorzenie(wos);
                        }
                    }

                }

                Set<WywiadOsobaNauka> setNauka = wo.getWywiadyOsobyNauka();
                for (WywiadOsobaNauka nauka : setNauka) {

                    if (nauka.getWywiadOsoba().getOsoba().getIdOsoby()
                            .equals(klient.getIdOsoby())) {
                        podpowiedzForm.setWywiadOsobaNauka(nauka);
                    }

                }

            }

        }

        UmieszczenieRz r = umieszczenieRzService.findUmieszczenie(klient.getRodzina(),
                klient);

        ZasilekBean z = ZasilkiUtils.getZasilekByKod("UTRZ_PIECZA_NADTYP");
        ZasilekBean zasDodatek10p = null; //niepełnosprawni 10%
        // Age is kept in fractional years. All the thresholds below (7 and 18) compare against
        // this float, so a child is "over 18" only from the day the fraction passes 18.
        float wiekDzieckaRz = DateUtils.getAgeFloatInYears(klient.getDataUr());
		boolean jestWywiadPrzed18 = false;
        boolean jestWywiadPo18 = false;
        boolean dzieckoPo18iPrzyslgujePomoc = false;
        String tekstUwagaPo18 = null;
        boolean czyPomocUczacemuSiePo18 = false;
        // Computes the 18th birthday and the day before it. For someone born on 15 March, this
        // gives 15 March eighteen years later and 14 March of that year. The day before is used as
        // the default end of support.
        Calendar kalendarz = Calendar.getInstance();
        kalendarz.setTime(klient.getDataUr());
        kalendarz.add(Calendar.YEAR, 18);
        Date data18urodzinCC = kalendarz.getTime();
        kalendarz.add(Calendar.DAY_OF_YEAR, -1);

        Date data18urodzinCC_1day = kalendarz.getTime();

        if (wiekDzieckaRz > 18) {
			Calendar c = Calendar.getInstance();
            c.setTime(klient.getDataUr());
            c.add(Calendar.YEAR, 18);
            Date data18urodzin = c.getTime();
            List<Wywiad> wywiadyRodziny = new ArrayList<Wywiad>(rodzina.getWywiady());
            // Sorts the family's interviews newest first. Iterating in that order leaves
            // wywiadLast as the oldest interview, and wywiadBefore18 as the oldest one dated
            // before the 18th birthday.
            Collections.sort(wywiadyRodziny, new Comparator() {
                public int compare(Object o1, Object o2) {
                    Wywiad w1 = (Wywiad) o1;
                    Wywiad w2 = (Wywiad) o2;
                    if (w1.getDataWywiadu().after(w2.getDataWywiadu())) {
                        return -1;
                    } else if (w1.getDataWywiadu().before(w2.getDataWywiadu())) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            Wywiad wywiadBefore18 = null;
            Wywiad wywiadLast = null;
            for (Wywiad wyw : wywiadyRodziny) {
                boolean before = wyw.getDataWywiadu().before(data18urodzin);
                if (before) {
                    wywiadBefore18 = wyw;
                }
                wywiadLast = wyw;
            }
			if (jestWywiadPrzed18 && wywiadBefore18 != null && wywiadLast != null && !wywiadBefore18.getIdWywiadu().equals(wywiadLast.getIdWywiadu()) || !jestWywiadPrzed18 && wywiadLast != null) {
                //ma wywiad po 18 i nie wszytskie wywiady były podane po 18
                jestWywiadPo18 = true;
            }
            WywiadOsobaNauka wonPo18 = null;
            WywiadOsobaNauka wonPrzed18 = null;
            WywiadOsoba woPo18 = null;
            WywiadOsoba woPrzed18 = null;
            if (jestWywiadPrzed18) {
                Set<WywiadOsoba> wywiadyOsoby = wywiadBefore18.getWywiadyOsoby();
                for (WywiadOsoba wO : wywiadyOsoby) {
                    if (wO.getIdOsobaWywiad().equals(klient.getIdOsoby())) {
                        //jako dziecko z wywiadu przed 18.
                        Iterator itwon = wO.getWywiadyOsobyNauka().iterator();

                        wonPrzed18 = itwon.hasNext() ? (WywiadOsobaNauka) itwon.next() : null;

                        woPrzed18 = wO;
                    }
                }
            }
            if (jestWywiadPo18) {
                Set<WywiadOsoba> wywiadyOsoby = wywiadLast.getWywiadyOsoby();
                for (WywiadOsoba wO : wywiadyOsoby) {
                    if (wO.getIdOsobaWywiad().equals(klient.getIdOsoby())) {
                        Iterator itwon = wO.getWywiadyOsobyNauka().iterator();
                        wonPo18 = itwon.hasNext() ? (WywiadOsobaNauka) itwon.next() : null;
                        woPo18 = wO;
                    }
                }
            }

            // School type codes are trimmed, and become an empty string when there is no schooling
            // record, so the comparisons below never see null.
            String typSB18 = (wonPrzed18 != null && wonPrzed18.getTypSzkoly() != null) ? wonPrzed18.getTypSzkoly().trim() : "";
            String typSA18 = (wonPo18 != null && wonPo18.getTypSzkoly() != null) ? wonPo18.getTypSzkoly().trim() : "";
            decyzja.setWsprawie("p01");

            // Entitlement after 18 follows these rules. With schooling records from both before
            // and after 18, the school type must be unchanged. With only one of them, its type
            // must be one of codes 81 to 85. With neither, the education code from the interview
            // person or, failing that, from the child is checked against the same codes.
            if (wonPo18 != null && wonPrzed18 != null) {
                dzieckoPo18iPrzyslgujePomoc = typSB18.equals(typSA18);
            } else if (wonPo18 != null && wonPrzed18 == null) {
                dzieckoPo18iPrzyslgujePomoc = typSA18.equals("81") || typSA18.equals("82") || typSA18.equals("83") || typSA18.equals("84") || typSA18.equals("85");
            } else if (wonPrzed18 != null && wonPo18 == null) {
                dzieckoPo18iPrzyslgujePomoc = typSB18.equals("81") || typSB18.equals("82") || typSB18.equals("83") || typSB18.equals("84") || typSB18.equals("85");
            } else //brak danych o nauce, bierzemy kod wykształcenia z osoby wywiadu
            {
                String obecnyKod = (wo != null
                        && wo.getKodWyksztalcenia() != null) ? wo.getKodWyksztalcenia().trim() : null;
                if (obecnyKod == null) {//weźmy z osoby
                    obecnyKod = klient.getKodRodzajuWyksztalcenia() != null ? klient.getKodRodzajuWyksztalcenia().trim() : "";
                }
                dzieckoPo18iPrzyslgujePomoc = obecnyKod.equals("81") || obecnyKod.equals("82") || obecnyKod.equals("83") || obecnyKod.equals("84") || obecnyKod.equals("85");
            }

            // A null flag on the application counts as false.
            czyPomocUczacemuSiePo18 = wniosek.getCzyDlaPelnolatkaUczacegoSie() != null ? wniosek.getCzyDlaPelnolatkaUczacegoSie()
                    : false;
            UwagaBean uw = new UwagaBean();
            if (dzieckoPo18iPrzyslgujePomoc || czyPomocUczacemuSiePo18) {
                Slowo key = new Slowo();
                // The lookup key is the child's education code. A child without that code makes
                // this line fail when the branch is entered.
                key.setKod(klient.getKodRodzajuWyksztalcenia().trim());
                Comparator<Slowo> compSl = new Comparator<Slowo>() {
                    public int compare(Slowo o1, Slowo o2) {
                        return o1.getKod().trim().compareTo(o2.getKod().trim());
                    }
                };

                List<Slowo> slowniczek = new ArrayList<Slowo>();
                // The dictionary is copied into a local list, so the sort below reorders only the
                // copy and leaves the shared list in the servlet context as it was.
                List<Slowo> slowa = (List<Slowo>) request.getSession().getServletContext().getAttribute("KODRODZAJUWYKSZTALCENIA");
                for (Slowo slowo : slowa) {
                    slowniczek.add(new Slowo(slowo));
                }

                if (czyPomocUczacemuSiePo18) {
                    String tekstKtoryTyczySieTegoPrzypadku = "Osoba ma ukończone 18 lat i kontynuuje naukę";
                    uw.setTyp(UwagaBean.INFORMACJA);
                    uw.setOpis(tekstKtoryTyczySieTegoPrzypadku);
                    listaUwag.add(uw);
                } else {
                    Collections.sort(slowniczek, compSl);
                    // binarySearch needs the list sorted with the same comparator, which compares
                    // trimmed codes. The result is used directly as an index.
                    int ajdiSlowa = Collections.binarySearch(slowniczek, key, compSl);
                    tekstUwagaPo18 = "Osoba której dotyczy świadczenie ma skończone 18 lat i jest to "
                            + slowniczek.get(ajdiSlowa).getTekst();
                    uw.setTyp(UwagaBean.INFORMACJA);
                }

            } else {
                tekstUwagaPo18 = "Osoba ma skończone 18 lat oraz się nie uczy więc nie przysługuje jej pomoc";
                uw.setTyp(UwagaBean.BLAD);
            }

            // A note is added only when a text was set. The branch for a learning adult adds its
            // own note above and leaves tekstUwagaPo18 null.
            if (tekstUwagaPo18 != null) {
                uw.setOpis(tekstUwagaPo18);
                listaUwag.add(uw);
            }

        }
        int okresOdLat = DateUtils.getElapsedYearsOrZero(klient.getDataUr());
        int wiekWnioskodawcy = DateUtils.getElapsedYearsOrZero(wnioskodawca.getDataUr());

        String stopienNiepelnosprawnosci = podpowiedzForm
                .getWywiadOsobaSchorzenie() != null ? podpowiedzForm
                .getWywiadOsobaSchorzenie().getKodOrzeczeniaNiepelnospr()
                : null;
        if (stopienNiepelnosprawnosci != null
                && stopienNiepelnosprawnosci.length() > 0
                && podpowiedzForm.getWywiadOsobaSchorzenie() != null
                && podpowiedzForm.getWywiadOsobaSchorzenie()
                        .getDataOrzeczeniaDo() != null) {
            dataOrzeczeniaDo = DateUtils.getDataString(podpowiedzForm
                    .getWywiadOsobaSchorzenie().getDataOrzeczeniaDo());
        }

        List<ZasilekBean> listaZasilkowUtrzymanie = null;
        String kodRodzajuRodzinyZastepczej = rodzina != null
                && rodzina.getRodzinaZastepcza() != null
                && rodzina.getRodzinaZastepcza().getKodRodzRodziny() != null ? rodzina
                .getRodzinaZastepcza().getKodRodzRodziny()
                : "";

        // The placement's foster family code overrides the family's code only when it appears in
        // KodRodzajuRodzinyZastepczej.kody. If there is no placement, the exception is logged and
        // the family's code stays in use.
        UmieszczenieRz umieszczonyWRz = umieszczenieRzService.findUmieszczenie(rodzina, klient);
        try {
            if (umieszczonyWRz.getKodRodzinyZas() != null
                    && Arrays.asList(KodRodzajuRodzinyZastepczej.kody).contains(umieszczonyWRz.getKodRodzinyZas())) {
                kodRodzajuRodzinyZastepczej = umieszczonyWRz.getKodRodzinyZas();
            }
        } catch (Exception e) {
            log.error(klient.getIdOsoby() + " dla tego klienta nie ma kodu rodziny zastepczej ");
        }

		boolean bSpokrewniona = false;
        boolean bNieSpokrew = false;
        boolean bZawodowa = false;

        double procentPodstawy = 40.0;
        double minKwota = 0;
        uwagaBean = new UwagaBean();
        // minKwota starts at the disability supplement minimum only for a disabled child, and at 0
        // otherwise. The branches below may replace it.
        if (niepelnosprawnosc) {
            minKwota = RzConstants.minKwotaDodatekNiespZawodowa;
            uwagaBean.setOpis("Minimalna kwota świadczenia wynosi  "
                    + NumberUtils
                            .getProperPolishDouble(RzConstants.minKwotaDodatekNiespZawodowa));
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
        } else {
            uwagaBean.setOpis("Dziecko nie jest niepełnosprawne - dodatek nie przysługuje");
            uwagaBean.setTyp(UwagaBean.INFORMACJA);

        }
        listaUwag.add(uwagaBean);

        double maxKwota = RzConstants.minKwotaSwiadczNiespZawodowa;

		String rodzinaTekst = "rodzina ";
        String rodzinaTeks2 = "rodziny ";
        // Code 110 is a related foster family, 120 is unrelated, and 131 to 133 are professional.
        // Any other code, including the empty default, uses the general list. The 10% disability
        // supplement is chosen for a related family only when the child is disabled, and always
        // for the other three kinds.
        if ("110".equals(kodRodzajuRodzinyZastepczej.trim())) {
            listaZasilkowUtrzymanie = ZasilkiUtils.listaUtrzymanieSpokrewnionaPiecza;
            bSpokrewniona = true;
            rodzinaTekst = "rodzina zastępcza spokrewniona";
            rodzinaTeks2 = "rodzinie zastępczej spokrewnionej";
            maxKwota = RzConstants.minKwotaSwiadczSpokrewniona;
            if (niepelnosprawnosc) {
                zasDodatek10p = ZasilkiUtils
                        .getZasilekByKod("UTRZ_NRZ_PIECZA_02");
            }
        } else if ("120"
                .equals(kodRodzajuRodzinyZastepczej.trim())) {
            listaZasilkowUtrzymanie = ZasilkiUtils.listaUtrzymanieNieSpokrewnionaPiecza;
            bNieSpokrew = true;
            rodzinaTekst = "rodzina zastępcza niespokrewniona";
            rodzinaTeks2 = "rodzinie zastępczej niespokrewnionej";
            zasDodatek10p = ZasilkiUtils
                    .getZasilekByKod("UTRZ_NRZ_PIECZA_02");

        } else if ("131".equals(kodRodzajuRodzinyZastepczej
                .trim())
                || "132"
                        .equals(kodRodzajuRodzinyZastepczej.trim())
                || "133"
                        .equals(kodRodzajuRodzinyZastepczej.trim())) {
            listaZasilkowUtrzymanie = ZasilkiUtils.listaUtrzymanieZawodowaPiecza;
            bZawodowa = true;
            rodzinaTekst = "rodzina zastępcza zawodowa";
            rodzinaTeks2 = "rodzinie zastępczej zawodowej";
            zasDodatek10p = ZasilkiUtils
                    .getZasilekByKod("UTRZ_NRZ_PIECZA_02");

        } else {
            listaZasilkowUtrzymanie = ZasilkiUtils.listaUtrzymaniePiecza;

        }
        // A learning-adult application counts as entitlement after 18 for the age checks below,
        // even when the schooling rules were not met.
        if (!dzieckoPo18iPrzyslgujePomoc && czyPomocUczacemuSiePo18) {
            dzieckoPo18iPrzyslgujePomoc = czyPomocUczacemuSiePo18;
        }
        //dodajmy uświadomnienie do danych klienta że nie spełnia warunku koniecznego
        ZasilekBean zb = null;
        boolean brakBledu = true;
        // Checks run in this order. A missing foster child record makes the decision a refusal
        // before age is looked at. Being over 18 without entitlement is the next refusal.
        if (klient.getDaneDzieckaRz() == null) {
            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.BLAD);
            uwaga.setOpis("Osoba której chcesz przyznać świadczenie nie jest poprawnie umieszczona w rodzinie zastępczej.");
            listaUwag.add(uwaga);
            brakBledu = false;
        } else if (wiekDzieckaRz > 18 && !dzieckoPo18iPrzyslgujePomoc) {
            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.BLAD);
            uwaga.setOpis("Osoba której chcesz przyznać świadczenie jest pełnoletnia");
            listaUwag.add(uwaga);
            brakBledu = false;

        } else if (wiekDzieckaRz < 7) {

            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.INFORMACJA);
            if (niepelnosprawnosc || uprawnieniaDlaNiepelnosprawnego) {

                // The first entry of the chosen allowance list is taken as the allowance for this
                // case.
                zb = listaZasilkowUtrzymanie.get(0);
                String kod = zb.getKod()
                        .trim();
                podpowiedzForm.getDecyzja().setKodRodzaju(kod);

                // Related families get the related minimum and all other kinds get the
                // unrelated/professional minimum. The same rule repeats in every branch below.
                maxKwota = RzConstants.minKwotaSwiadczSpokrewniona;
                if (!bSpokrewniona) {
                    maxKwota = RzConstants.minKwotaSwiadczNiespZawodowa;
                }

                uwaga.setOpis("Sugerowana  wysokość świadczenia przysługującego "
                        + rodzinaTeks2
                        + " to kwota nie niższa od  "
                        + NumberUtils.getProperPolishDouble(maxKwota));

            } else {

                zb = listaZasilkowUtrzymanie.get(0);
                String kod = zb.getKod()
                        .trim();
                podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                maxKwota = RzConstants.minKwotaSwiadczSpokrewniona;
                if (!bSpokrewniona) {
                    maxKwota = RzConstants.minKwotaSwiadczNiespZawodowa;
                }
                uwaga.setOpis("Sugerowana wysokość świadczenia przysługującego "
                        + rodzinaTeks2
                        + " to kwota nie niższa od  "
                        + NumberUtils.getProperPolishDouble(maxKwota));

            }
            listaUwag.add(uwaga);

        } else if ((wiekDzieckaRz > 7 && wiekDzieckaRz < 18)
                || dzieckoPo18iPrzyslgujePomoc) {

            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.INFORMACJA);
            // Degree codes "05", "06", "07", "08" and "11", or the care entitlement of a child
            // record, are treated as disability. A placement flag of 1 means placement under the
            // juvenile proceedings act. getCzyPolicja is unboxed here, so a null flag fails.
            if (umieszczonyWRz.getCzyPolicja() == 1
                    && ("05".equals(stopienNiepelnosprawnosci2)
                    || "06".equals(stopienNiepelnosprawnosci2)
                    || "07".equals(stopienNiepelnosprawnosci2)
                    || "08".equals(stopienNiepelnosprawnosci2)
                    || "11".equals(stopienNiepelnosprawnosci2) || uprawnieniaDlaNiepelnosprawnego)) {
                //dziecko niepelnosprawne umieszczone

                uwaga.setTyp(UwagaBean.INFORMACJA);
                uwaga.setOpis("Dziecko  niepełnosprawne  umieszczone na podstawie ustawy o postępowaniu w sprawach nieletnich");

                maxKwota = RzConstants.minKwotaSwiadczSpokrewniona;
                if (!bSpokrewniona) {
                    maxKwota = RzConstants.minKwotaSwiadczNiespZawodowa;

                }

                zb = listaZasilkowUtrzymanie.get(0);
                String kod = zb.getKod();
                podpowiedzForm.getDecyzja().setKodRodzaju(kod);

                listaUwag.add(uwaga);
            } else if (("05".equals(stopienNiepelnosprawnosci2)
                    || "06".equals(stopienNiepelnosprawnosci2)
                    || "07".equals(stopienNiepelnosprawnosci2)
                    || "08".equals(stopienNiepelnosprawnosci2)
                    || "11".equals(stopienNiepelnosprawnosci2) || uprawnieniaDlaNiepelnosprawnego)
                    && umieszczonyWRz.getCzyPolicja() != 1) {

                zb = listaZasilkowUtrzymanie.get(0);
                String kod = zb.getKod();

                maxKwota = RzConstants.minKwotaSwiadczSpokrewniona;
                if (!bSpokrewniona) {
                    maxKwota = RzConstants.minKwotaSwiadczNiespZawodowa;

                }
                uwaga.setOpis("Sugerowana wysokość świadczenia przysługującego "
                        + rodzinaTeks2 + " to kwota nie niższa od " + NumberUtils.getProperPolishDouble(maxKwota));

                listaUwag.add(uwaga);

                uwaga = new UwagaBean();
                uwaga.setTyp(UwagaBean.INFORMACJA);
                uwaga.setOpis("Dziecko posiada orzeczenie o niepełnosprawności albo orzeczenie o umiarkowanym lub znacznym stopniu niepełnosprawności");

                listaUwag.add(uwaga);
            } else if (!"05".equals(stopienNiepelnosprawnosci2)
                    && !"06".equals(stopienNiepelnosprawnosci2)
                    && !"07".equals(stopienNiepelnosprawnosci2)
                    && !"08".equals(stopienNiepelnosprawnosci2)
                    && !"11".equals(stopienNiepelnosprawnosci2) && !uprawnieniaDlaNiepelnosprawnego) {

                if (umieszczonyWRz.getCzyPolicja() == 1) {

                    uwaga.setTyp(UwagaBean.INFORMACJA);
                    uwaga.setOpis("Dziecko umieszczone na podstawie ustawy o  postępowaniu w sprawach nieletnich");

                    zb = listaZasilkowUtrzymanie.get(0);
                    String kod = zb.getKod();

                    maxKwota = RzConstants.minKwotaSwiadczSpokrewniona;
                    if (!bSpokrewniona) {
                        maxKwota = RzConstants.minKwotaSwiadczNiespZawodowa;

                    }

                    listaUwag.add(uwaga);

                } else {

                    zb = listaZasilkowUtrzymanie.get(0);
                    String kod = zb.getKod();
                    // The 20% floor is taken from maxKwota before it is replaced with the family
                    // minimum. For example, with the starting value 1000 the floor is 200.
                    minKwota = maxKwota * 0.20;
                    maxKwota = RzConstants.minKwotaSwiadczSpokrewniona;
                    if (!bSpokrewniona) {
                        maxKwota = RzConstants.minKwotaSwiadczNiespZawodowa;
                    }
                    uwaga.setOpis("Sugerowana wysokość świadczenia przysługującego "
                            + rodzinaTeks2
                            + " kwota nie niższa od "
                            + NumberUtils
                            .getProperPolishDouble(maxKwota));

                    if (maxKwota < minKwota) {
                        maxKwota = NumberUtils.round(minKwota);
                    }
                    podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                    listaUwag.add(uwaga);
                }

            }
        }
        UwagaBean uwaga2 = new UwagaBean();
        uwaga2.setTyp(UwagaBean.INFORMACJA);
        uwaga2.setOpis("Wiek dziecka ("
                + klient.getImie().trim()
                + " "
                + klient.getNazwisko().trim()
                + ") dla którego przeznaczona jest pomoc: " + (int) wiekDzieckaRz);
        listaUwag.add(uwaga2);

        if (wiekDzieckaRz <= 18) {
            UwagaBean uwaga1 = new UwagaBean();
            uwaga1.setTyp(UwagaBean.INFORMACJA);
            uwaga1.setOpis("Data 18 urodzin osoby :"
                    + DateUtils
                    .getDataString(data18urodzinCC));
            listaUwag.add(uwaga1);
        }

        for (ZasilekBean bin : listaZasilkowUtrzymanie) {
            bin.setSwiadczenie(new Swiadczenie());
            bin.getSwiadczenie().setOsoba(klient);
        }

        podpowiedzForm.setKodZasilku(zb != null ? zb.getKod()
                .trim() : null);
        // The suggestion drops by half the child's income but never below 20% of the amount before
        // the drop. For example, 1000 minus 900 gives 100, which is under the 200 floor, so 200 is
        // suggested.
        if (brakBledu && polowaDochodowOsobyZWywiadu > 0) {
            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.INFORMACJA);
            uwaga.setOpis("Uwaga,dziecko którego dotyczy decyzja posiada dochód sugerowana kwota świadczenia jest zmniejszona o połowę dochodów  ("
                    + polowaDochodowOsobyZWywiadu
                    + " PLN ) "
            );
            minKwota = maxKwota * 0.20;
            maxKwota = NumberUtils.round(maxKwota - polowaDochodowOsobyZWywiadu);
            if (maxKwota < minKwota) {
                maxKwota = NumberUtils.round(minKwota);
            }
            listaUwag.add(uwaga);
        }
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // Parameter "76" equal to "1" selects the template lookups filtered by the group's foster
        // care flag, which is 0 without a group. Parameter "44" equal to "2" excludes archival
        // templates.
        boolean opsCzyPcpr = du.getParametryValue("76")
                != null && du.getParametryValue("76")
                .equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }
            if (du.getParametryValue("44") != null
                    && du.getParametryValue("44")
                    .equals("2")) {
                szablonyDecyzji = szablonWydrukuService
                        .findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService
                        .findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null
                    && du.getParametryValue("44")
                    .equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }
        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }
        List<ZasilekBean> listaWnioskowanychStalych = new ArrayList<ZasilekBean>();
        // Replaces any allowance code set in the branches above with the granting or refusing
        // decision key, based only on brakBledu.
        if (brakBledu) {
            podpowiedzForm.getDecyzja().setKodRodzaju(
                    DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
        } else {
            podpowiedzForm.getDecyzja().setKodRodzaju(
                    DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
        }
        // The main allowance is pre-filled with the rounded suggested amount, a second amount of
        // zero, and a start date on the first day of the application's month.
        z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(NumberUtils
                .round(maxKwota)));
        z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(0.0));

        z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));

        UwagaBean uwaga = null;
        Date dataPomocyDo = null;
        // Over 18 there is no end date, and z keeps no tempDataDo. Otherwise the end date defaults
        // to the day before the 18th birthday.
        if (wiekDzieckaRz > 18) {
            dataPomocyDo = null;

        } else {
            uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.INFORMACJA);
            //18 urodziny minus 1 dzień
            dataPomocyDo = data18urodzinCC_1day;
            // Up to 7 years, a disability ruling ending before the day before the 7th birthday
            // sets the end date. A disability without a parseable ruling date keeps the
            // 18th-birthday default. Otherwise support ends the day before the 7th birthday.
            if (wiekDzieckaRz <= 7) {
                //szukamy orzeczenia o niepełnosprawności, jeśli istnieje
                //data do - ostatni dzień przed 7 urodzinami
                Calendar obliczaszData7UrodzinBezJednegoDnia = Calendar.getInstance();
                obliczaszData7UrodzinBezJednegoDnia.setTime(klient.getDataUr());
                obliczaszData7UrodzinBezJednegoDnia.add(Calendar.YEAR, 7);
                obliczaszData7UrodzinBezJednegoDnia.add(Calendar.DAY_OF_YEAR, -1);

                if (dataOrzeczeniaDo != null && DateUtils.isDate(dataOrzeczeniaDo) && DateUtils.getData(dataOrzeczeniaDo).before(obliczaszData7UrodzinBezJednegoDnia.getTime())) {
                    dataPomocyDo = DateUtils.getData(dataOrzeczeniaDo);
                    uwaga.setOpis("Osoba jest w wieku do  7 lat i posiada orzeczenie o niepełnosprawności do " + dataOrzeczeniaDo);
                } else if (niepelnosprawnosc && !DateUtils.isDate(dataOrzeczeniaDo)) {
                    uwaga.setOpis("Osoba jest w wieku do 7 lat i posiada orzeczenie o niepełnosprawności bez daty do !");

                } else {
                    uwaga.setOpis("Osoba jest w wieku do  7 lat i nie posiada orzeczenia o niepełnosprawności ");
                    dataPomocyDo = obliczaszData7UrodzinBezJednegoDnia.getTime();
                }

            } else if (wiekDzieckaRz > 7 && wiekDzieckaRz <= 18) {
                Calendar data18urodzinBezJednegoDnia = Calendar.getInstance();
                data18urodzinBezJednegoDnia.setTime(klient.getDataUr());
                data18urodzinBezJednegoDnia.add(Calendar.YEAR, 18);
                data18urodzinBezJednegoDnia.add(Calendar.DAY_OF_YEAR, -1);

                if (dataOrzeczeniaDo != null && DateUtils.isDate(dataOrzeczeniaDo) && DateUtils.getData(dataOrzeczeniaDo).before(data18urodzinBezJednegoDnia.getTime())) {
                    dataPomocyDo = DateUtils.getData(dataOrzeczeniaDo);
                    uwaga.setOpis("Osoba jest w wieku od  7 do 18 lat i posiada orzeczenie o niepełnosprawności do " + dataOrzeczeniaDo);
                } else if (niepelnosprawnosc && !DateUtils.isDate(dataOrzeczeniaDo)) {
                    uwaga.setOpis("Osoba jest w wieku od  7 do 18 lat i posiada orzeczenie o niepełnosprawności bez daty do !");
                } else {
                    uwaga.setOpis("Osoba jest w wieku od  7 do 18 lat i nie posiada orzeczenia o niepełnosprawności ");
                    dataPomocyDo = data18urodzinBezJednegoDnia.getTime();
                }

            }

            z.setTempDataDo(DateUtils.getDataString(dataPomocyDo));

        }
        if (uwaga != null) {
            listaUwag.add(uwaga);
        }

        // "0" marks the main allowance. The supplement below is marked "1".
        z.setTemp("0");

        z.setSwiadczenie(new Swiadczenie());
        z.getSwiadczenie().setOsoba(klient);

        listaWnioskowanychStalych.add(z);
        // The 10% supplement is added when the form asks for it or the child is disabled, with the
        // minimum supplement amount and the same start date as the main allowance.
        if ("true".equals(podpowiedzForm
                .getLiczDodatek())
                || niepelnosprawnosc) {

            zasDodatek10p.setTempKwota(NumberUtils
                    .getProperPolishDoubletoForm(NumberUtils
                            .round(RzConstants.minKwotaDodatekNiespZawodowa)));
            zasDodatek10p.setTempKwota2(NumberUtils
                    .getProperPolishDoubletoForm(0.0));
            zasDodatek10p.setTempDataOd(DateUtils
                    .getFirstDayOfMonth(DateUtils
                            .getDataString(wniosek.getData())));
            zasDodatek10p.setTemp("1");
            zasDodatek10p.setSwiadczenie(new Swiadczenie());
            zasDodatek10p.getSwiadczenie().setOsoba(klient);

            if (!(wiekDzieckaRz > 18)) {
                if (dataOrzeczeniaDo != null) {
                    zasDodatek10p.setTempDataDo(dataOrzeczeniaDo);
                }
                zasDodatek10p
                        .setTempDataDo(DateUtils
                                .getDataString(data18urodzinCC_1day));
            }
            listaWnioskowanychStalych.add(zasDodatek10p);
        }
        podpowiedzForm.getDecyzja().setOsoba(wnioskodawca);
        // Marks the decision as concerning foster care.
        podpowiedzForm.getDecyzja().setZastepcza(new Short((short) 1));

        podpowiedzForm.getDecyzja().setWsprawie("p01");

        // The view reads these session attributes. The amounts are rounded before being stored.
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH",
                listaWnioskowanychStalych);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_ZASILKOW",
                listaZasilkowUtrzymanie);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
        request.getSession().setAttribute("maxKwota",
                NumberUtils.round(maxKwota));
        request.getSession().setAttribute("minKwota",
                NumberUtils.round(minKwota));

        podpowiedzForm.setForwardd("rzFormUtrzymanieDzRz");
		Integer idRodziny = null;
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
        return mapping.findForward("rzFormUtrzymanieDzRz");
    }

    // Podpowiedz decyzji o utrzymaniu dziecka w rodzinie zastepczej: kwoty, uwagi i listy zapisywane w sesji
    public ActionForward prepareUtrzymanieDzRz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        HttpSession session = request.getSession();
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        List listaUwag = new ArrayList();
        UwagaBean uwagaBean = null;
        int ileCzlonkow = 0;
        double dochodyRodzinyZWywiadu = 0d;
        double dochodyOsobyZWywiadu = 0d;
        double polowaDochodowOsobyZWywiadu = 0d;
        double kryteriumDochodowe = 0d;
        double kwotaZasilku = 0d;
        boolean uprawnieniaDlaNiepelnosprawnego = false;
        WywiadOsoba wo = null;
        WywiadOsobaDochod wod = null;
        WywiadOsobaDziecko wodz = null;
        WywiadOsobaSchorzenie wos = null;
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        List wszystkieOsobRodziny = null;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        Wywiad wywiad = null;
        if (podpowiedzForm.getWywiad().getIdWywiadu() != null
                && podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0) {
            wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        }
        Osoba wnioskodawca = null;
        klientService.refresh(podpowiedzForm.getWniosek().getOsobaByIdWnioskodawcy());
        wnioskodawca = podpowiedzForm.getWniosek().getOsobaByIdWnioskodawcy();
        Osoba tempOsoba = null;
        // The client is taken from the application's attachments: any attachment whose code is
        // neither DOK nor IL_OS_RODZINA. If several match, the one kept depends on the set's
        // iteration order. If none match, klient stays null and the calls below throw.
        Set<ZalacznikDoWniosku> zlaczniki = new HashSet<ZalacznikDoWniosku>(wniosek.getZalacznikiDoWniosku());
        for (ZalacznikDoWniosku zlacz : zlaczniki) {
            if (!"DOK".equals(zlacz.getKod()) && !"IL_OS_RODZINA".equals(zlacz.getKod())) {
                tempOsoba = zlacz.getOsoba();
            }
        }
        Osoba klient = tempOsoba;

        Decyzja decyzja = new Decyzja();
        // The result is not used. Only the call itself happens here.
        swiadczenieService.listaSwiadczenKlienta(klient.getIdOsoby());

        System.out.println(klient.getImie() + klient.getNazwisko());
        // The family is looked up from the client. It must exist, because rodzina is dereferenced
        // without a check when interviews are listed below.
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if (rodzina != null) {
            wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
        }

        ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
        /** wywiad wybor */
        List<Wywiad> wywiadDuzy = new ArrayList<Wywiad>();
        // Only full interviews (getCzyAktualizacja() == null) are candidates. maxWywiad ends as
        // the one with the latest date. On equal dates the first one met is kept, because before()
        // is strict.
        List<Wywiad> wywiady = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
        Wywiad maxWywiad = null;
        for (Wywiad wywiad2 : wywiady) {
            if (wywiad2.getCzyAktualizacja() == null) {
                wywiadDuzy.add(wywiad2);
                if (maxWywiad != null) {
                    if (maxWywiad.getDataWywiadu().before(wywiad2.getDataWywiadu())) {
                        maxWywiad = wywiad2;
                    }

                } else {
                    maxWywiad = wywiad2;
                }
            }
        }

        Set<WywiadOsoba> maxWywiadyOsoby = null;
        if (maxWywiad != null) {
            maxWywiadyOsoby = maxWywiad.getWywiadyOsoby();
        }

        boolean niepelnosprawnosc = false;
        String dataOrzeczeniaDo = null;
        String stopienNiepelnosprawnosci2 = null;
        if (maxWywiadyOsoby != null) {
            for (WywiadOsoba wywiadOsoba : maxWywiadyOsoby) {
                if ((wywiadOsoba.getOsoba().getIdOsoby() != null)
                        && (wywiadOsoba.getOsoba().getIdOsoby().intValue() == klient.getIdOsoby().intValue())) {
                    Set<WywiadOsobaSchorzenie> maxWOSchorzenia = wywiadOsoba.getWywiadyOsobySchorzenia();

                    // When the client has several illness records, the last one iterated decides
                    // niepelnosprawnosc, the disability code and the certificate end date. Earlier
                    // values are overwritten, not merged.
                    for (WywiadOsobaSchorzenie wywiadOsobaSchorzenie : maxWOSchorzenia) {
                        niepelnosprawnosc = wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr() != null;
                        stopienNiepelnosprawnosci2 = wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr();
                        stopienNiepelnosprawnosci2 = stopienNiepelnosprawnosci2 != null ? stopienNiepelnosprawnosci2.trim() : null;
                        dataOrzeczeniaDo = wywiadOsobaSchorzenie.getDataOrzeczeniaDo() != null ? DateUtils.getDataString(wywiadOsobaSchorzenie.getDataOrzeczeniaDo()) : null;

                    }
                }
            }
        }

        // Pobierz wywiad
        if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
            Set set = wywiad.getWywiadyOsoby();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                wo = (WywiadOsoba) it.next();
                // Sprawdzanie czy mamy do czynienia z potencjalnie rozpatrywanym w sprawie
                // Sprawdź uprawnienia pielegnacyjne w wywiad
                Set setZ = wo.getWywiadOsobyDzieci();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wodz = (WywiadOsobaDziecko) itZ.next();
                        // Zajmę się tym o ile osoba do której należy wywiad równa się klientowi który jest
                        // rozpatrywany w sprawie!
                        if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                            Short czyPiel = wodz.getCzyUprawnieniePielegnacyjny();
                            if (czyPiel != null && 1 == czyPiel.shortValue()) {
                                //miał uprawnienia
                                uprawnieniaDlaNiepelnosprawnego = true;
                            }
                            // If the half-income value cannot be read, the exception is only
                            // printed. polowaDochodowOsobyZWywiadu keeps its previous value, which
                            // starts at 0.
                            try {
                                polowaDochodowOsobyZWywiadu = wodz.getDochodCalkowityPolowa().doubleValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Wyciągnij oświadczenia o niepełnosprawności
                setZ = wo.getWywiadyOsobySchorzenia();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wos = (WywiadOsobaSchorzenie) itZ.next();
                        Integer idwosos = wos.getWywiadOsoba().getOsoba().getIdOsoby();
                        klient.getIdOsoby();
                        if (idwosos.equals(klient.getIdOsoby())) { // jezeli schorzenie dotyczy klienta to
                            // przypisz do formu
                            podpowiedzForm.setWywiadOsobaSchorzenie(wos);
                        }
                    }
                }
                // Wyciągnij naukę
                Set<? extends WywiadOsobaNauka> setNauka = wo.getWywiadyOsobyNauka();
                for (WywiadOsobaNauka nauka : setNauka) {

                    if (nauka.getWywiadOsoba().getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                        podpowiedzForm.setWywiadOsobaNauka(nauka);
                    }
                }

            }
        }

        UmieszczenieRz urz = umieszczenieRzService.findUmieszczenie(klient.getRodzina(), klient);

        ZasilekBean z = ZasilkiUtils.getZasilekByKod("UTRZ_RZ_NADTYP");

        // parametr pieczy zastepczej
        boolean pieczaP = false;
        // Parameter value 1 switches the base benefit to the piecza code and makes pieczaP drive
        // every list and index choice below.
        if (daneUzytkownika.getPieczaP() != null && daneUzytkownika.getPieczaP().intValue() == 1) {
            z = ZasilkiUtils.getZasilekByKod("UTRZ_PIECZA_NADTYP");
            pieczaP = true;
        }

        ZasilekBean zasDodatek10p = null;

        float wiekDzieckaRz = DateUtils.getAgeFloatInYears(klient.getDataUr());

        boolean jestWywiadPrzed18 = false;
        boolean jestWywiadPo18 = false;
        boolean dzieckoPo18iPrzyslgujePomoc = false;
        String tekstUwagaPo18 = null;
        boolean czyPomocUczacemuSiePo18 = false;
        // This gives the 18th birthday and the day before it. For a child born 15 March, these are
        // 15 March and 14 March eighteen years later. The day before is the default end date of
        // the benefit.
        Calendar kalendarz = Calendar.getInstance();
        kalendarz.setTime(klient.getDataUr());
        kalendarz.add(Calendar.YEAR, 18);
        Date data18urodzinCC = kalendarz.getTime();
        kalendarz.add(Calendar.DAY_OF_YEAR, -1);
        Date data18urodzinCC_1day = kalendarz.getTime();

        // The whole block runs only for an age strictly above 18. An age of exactly 18.0 skips it
        // and leaves dzieckoPo18iPrzyslgujePomoc false.
        if (wiekDzieckaRz > 18) {
            Calendar c = Calendar.getInstance();
            c.setTime(klient.getDataUr());
            c.add(Calendar.YEAR, 18);
            Date data18urodzin = c.getTime();
            List<? extends Wywiad> wywiadyRodziny = new ArrayList<Wywiad>(rodzina.getWywiady());
            // The comparator puts later interview dates first.
            Collections.sort(wywiadyRodziny, new java.util.Comparator() {

                public int compare(Object o1, Object o2) {
                    Wywiad w1 = (Wywiad) o1;
                    Wywiad w2 = (Wywiad) o2;
                    if (w1.getDataWywiadu().after(w2.getDataWywiadu())) {
                        return -1;
                    } else if (w1.getDataWywiadu().after(w2.getDataWywiadu())) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
            );
            Wywiad wywiadBefore18 = null;
            Wywiad wywiadLast = null;
            // In the date-descending order, each match overwrites the last. So wywiadBefore18 ends
            // as the oldest interview before the 18th birthday, and wywiadLast ends as the oldest
            // interview overall.
            for (Wywiad wyw : wywiadyRodziny) {
                boolean before = wyw.getDataWywiadu().before(data18urodzin);
                if (before) {
                    wywiadBefore18 = wyw;
                }
                wywiadLast = wyw;
            }

            // jestWywiadPrzed18 is still false at this point. The condition therefore holds
            // exactly when the family has at least one interview.
            if (jestWywiadPrzed18
                    && wywiadBefore18 != null && wywiadLast != null
                    && !wywiadBefore18.getIdWywiadu().equals(wywiadLast.getIdWywiadu())
                    || (!jestWywiadPrzed18 && wywiadLast != null)) {
                jestWywiadPo18 = true;
            }

            WywiadOsobaNauka wonPo18 = null;
            WywiadOsobaNauka wonPrzed18 = null;
            WywiadOsoba woPo18 = null;
            WywiadOsoba woPrzed18 = null;

            if (jestWywiadPrzed18) {
                Set<? extends WywiadOsoba> wywiadyOsoby = wywiadBefore18.getWywiadyOsoby();
                for (WywiadOsoba wO : wywiadyOsoby) {
                    // Only the first education record from the set iterator is taken for the
                    // client.
                    if (wO.getIdOsobaWywiad().equals(klient.getIdOsoby())) {
                        Iterator itwon = wO.getWywiadyOsobyNauka().iterator();
                        wonPrzed18 = itwon.hasNext() ? (WywiadOsobaNauka) itwon.next() : null;
                        woPrzed18 = wO;
                    }
                }
            }
            if (jestWywiadPo18) {
                Set<? extends WywiadOsoba> wywiadyOsoby = wywiadLast.getWywiadyOsoby();
                for (WywiadOsoba wO : wywiadyOsoby) {
                    if (wO.getIdOsobaWywiad().equals(klient.getIdOsoby())) {
                        Iterator itwon = wO.getWywiadyOsobyNauka().iterator();
                        wonPo18 = itwon.hasNext() ? (WywiadOsobaNauka) itwon.next() : null;
                        woPo18 = wO;
                    }
                }
            }

            String typSB18 = wonPrzed18 != null ? (wonPrzed18.getTypSzkoly() != null ? wonPrzed18.getTypSzkoly().trim() : "" ) : "";
            String typSA18 = wonPo18 != null ? (wonPo18.getTypSzkoly() != null ? wonPo18.getTypSzkoly().trim() : "") : "";
            decyzja.setWsprawie("z01");
            // If education data exists both before and after 18, support continues only when the
            // school type is unchanged. If only one side exists, that side's type must be one of
            // 81 to 85.
            if (wonPo18 != null && wonPrzed18 != null) {
                dzieckoPo18iPrzyslgujePomoc = typSB18.equals(typSA18);
            } else if (wonPo18 != null && wonPrzed18 == null) {
                dzieckoPo18iPrzyslgujePomoc = typSA18.equals("81") || typSA18.equals("82") || typSA18.equals("83") || typSA18.equals("84") || typSA18.equals("85");
            } else if (wonPrzed18 != null && wonPo18 == null) {
                dzieckoPo18iPrzyslgujePomoc = typSB18.equals("81") || typSB18.equals("82") || typSB18.equals("83") || typSB18.equals("84") || typSB18.equals("85");
            } else {
                // With no education data at all, the code comes from wo (the last person of the
                // chosen interview), then from the client. An empty string never matches the 81 to
                // 85 codes.
                String obecnyKod = wo != null ? ((wo.getKodWyksztalcenia() != null) ? wo.getKodWyksztalcenia().trim() : null) : null;
                if (obecnyKod == null) {
                    obecnyKod = klient.getKodRodzajuWyksztalcenia() != null ? klient.getKodRodzajuWyksztalcenia().trim() : "";
                }
                dzieckoPo18iPrzyslgujePomoc = obecnyKod.equals("81") || obecnyKod.equals("82") || obecnyKod.equals("83") || obecnyKod.equals("84") || obecnyKod.equals("85");
            }
            // A null flag on the application counts as false.
            czyPomocUczacemuSiePo18 = wniosek.getCzyDlaPelnolatkaUczacegoSie() != null ? wniosek.getCzyDlaPelnolatkaUczacegoSie() : false;

            UwagaBean uw = new UwagaBean();

            if (dzieckoPo18iPrzyslgujePomoc || czyPomocUczacemuSiePo18) {
                Slowo key = new Slowo();
                // The client's education code must be non-null here, even when the application
                // flag alone opened this branch.
                key.setKod(klient.getKodRodzajuWyksztalcenia().trim());
                Comparator<Slowo> compSl = new Comparator<Slowo>() {

                    public int compare(Slowo o1, Slowo o2) {
                        return o1.getKod().trim().compareTo(o2.getKod().trim());
                    }
                };
                List<Slowo> slowniczek = new ArrayList<Slowo>();
                List<Slowo> slowa = (List<Slowo>) request.getSession().getServletContext().getAttribute("KODRODZAJUWYKSZTALCENIA");

                // The dictionary is copied from the servlet context so that sorting does not
                // reorder the list shared by all sessions.
                for (Slowo slowo : slowa) {
                    slowniczek.add(new Slowo(slowo));
                }
                // In this branch the note is added to listaUwag directly and tekstUwagaPo18 stays
                // null. This is why the block at the end of the method does not add it a second
                // time.
                if (czyPomocUczacemuSiePo18) {
                    String tekstKtoryTyczySieTegoPrzypadku = "Osoba ma ukończone 18 lat i kontynuuje naukę";
                    uw.setTyp(UwagaBean.INFORMACJA);
                    listaUwag.add(uw);
                    uw.setOpis(tekstKtoryTyczySieTegoPrzypadku);
                } else {
                    Collections.sort(slowniczek, compSl);
                    // binarySearch needs the list sorted with the same comparator. The client's
                    // code must also be in the dictionary, because a negative result makes get()
                    // throw.
                    int ajdiSlowa = Collections.binarySearch(slowniczek, key, compSl);
                    tekstUwagaPo18 = "Osoba której dotyczy świadczenie ma skończone 18 lat i jest to " + slowniczek.get(ajdiSlowa).getTekst();
                    uw.setTyp(UwagaBean.INFORMACJA);
                }
            } else {
                tekstUwagaPo18 = "Osoba ma skończone 18 lat oraz się nie uczy więc nie przysługuje jej pomoc";
                uw.setTyp(UwagaBean.BLAD);
            }
            if (tekstUwagaPo18 != null) {
                uw.setOpis(tekstUwagaPo18);
                listaUwag.add(uw);
            }
        }
        DateUtils.getElapsedYearsOrZero(wnioskodawca.getDataUr());
        String stopienNiepelnosprawnosci = podpowiedzForm.getWywiadOsobaSchorzenie() != null ? podpowiedzForm.getWywiadOsobaSchorzenie().getKodOrzeczeniaNiepelnospr() : null;
        if (stopienNiepelnosprawnosci != null && stopienNiepelnosprawnosci.length() > 0
                && podpowiedzForm.getWywiadOsobaSchorzenie() != null
                && podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo() != null) {
            dataOrzeczeniaDo = DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo());
        }
        List<ZasilekBean> listaZasilkowUtrzymanie = null;

        String kodRodzajuRodzinyZastepczej = rodzina != null ? (rodzina.getRodzinaZastepcza() != null ? (rodzina.getRodzinaZastepcza().getKodRodzRodziny() != null ? rodzina.getRodzinaZastepcza().getKodRodzRodziny() : "") : "") : "";
        UmieszczenieRz umieszczonyWRz = urz;
        // The placement's code replaces the one read from the family. If there is no placement,
        // the exception is only logged and the family's code stays. Later, getCzyPolicja() on a
        // null placement still throws.
        try {
            kodRodzajuRodzinyZastepczej = umieszczonyWRz.getKodRodzinyZas();
        } catch (Exception e) {
            log.error(klient.getIdOsoby() + " dla tego klienta nie ma kodu rodziny zastepczej ");
        }

        boolean bSpokrewniona = false;
        boolean bNieSpokrew = false;
        boolean bZawodowa = false;

        double procentPodstawy = 40.0;
        // Example with a base amount of 1000: the minimum is 100 (10%). It is 200 (20%) when the
        // child has a disability or is 7 or younger. The initial maximum is 800 (80%).
        double minKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.10);
        uwagaBean = new UwagaBean();
        if (!niepelnosprawnosc
                && !(wiekDzieckaRz <= 7)) {
            uwagaBean.setOpis(
                    "Minimalna kwota świadczenia wynosi 10 % podstawy czyli " + NumberUtils.getProperPolishDouble(minKwota));
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
        } else {
            minKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.20);
            uwagaBean.setOpis(
                    "Minimalna kwota świadczenia wynosi 20 % podstawy czyli " + NumberUtils.getProperPolishDouble(minKwota));
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
        }
        listaUwag.add(uwagaBean);

        double maxKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.80);
        String rodzinaTekst = "rodzina ";
        String rodzinaTeks2 = "rodziny ";
        // Code 110 selects the related family lists, 120 the unrelated ones, and 131 to 133 the
        // professional ones. Any other code keeps zasDodatek10p null, so the allowance branch
        // below must not run for it.
        if ("110".equals(kodRodzajuRodzinyZastepczej.trim())) {
            listaZasilkowUtrzymanie = pieczaP ? ZasilkiUtils.listaUtrzymanieSpokrewnionaPiecza : ZasilkiUtils.listaUtrzymanieSpokrewnionaRz;
            bSpokrewniona = true;
            rodzinaTekst = "rodzina zastępcza spokrewniona";
            rodzinaTeks2 = "rodzinie zastępczej spokrewnionej";
            zasDodatek10p = ZasilkiUtils.getZasilekByKod("UTRZ_SRZ_01");
            if (pieczaP) {
                zasDodatek10p = ZasilkiUtils.getZasilekByKod("UTRZ_NRZ_PIECZA_02");//dodatek
            }
        } else if ("120".equals(kodRodzajuRodzinyZastepczej.trim())) {
            listaZasilkowUtrzymanie = pieczaP ? ZasilkiUtils.listaUtrzymanieNieSpokrewnionaPiecza : ZasilkiUtils.listaUtrzymanieNieSpokrewnionaRz;
            bNieSpokrew = true;
            rodzinaTekst = "rodzina zastępcza niespokrewniona";
            rodzinaTeks2 = "rodzinie zastępczej niespokrewnionej";
            zasDodatek10p = ZasilkiUtils.getZasilekByKod("UTRZ_NRZ_01");//dodatek
        } else if ("131".equals(kodRodzajuRodzinyZastepczej.trim())
                || "132".equals(kodRodzajuRodzinyZastepczej.trim())
                || "133".equals(kodRodzajuRodzinyZastepczej.trim())) {
            // With pieczaP, professional families reuse the unrelated piecza list.
            listaZasilkowUtrzymanie = pieczaP ? ZasilkiUtils.listaUtrzymanieNieSpokrewnionaPiecza : ZasilkiUtils.listaUtrzymanieZawodowaRz;
            bZawodowa = true;
            rodzinaTekst = "rodzina zastępcza zawodowa";
            rodzinaTeks2 = "rodzinie zastępczej zawodowej";
            zasDodatek10p = ZasilkiUtils.getZasilekByKod("UTRZ_ZW_RZ_01");
            if (pieczaP) {
                zasDodatek10p = ZasilkiUtils.getZasilekByKod("UTRZ_NRZ_PIECZA_02"); //dodatek
            }
        } else {
            listaZasilkowUtrzymanie = ZasilkiUtils.listaUtrzymanieRz;
            if (pieczaP) {
                listaZasilkowUtrzymanie = ZasilkiUtils.listaUtrzymaniePiecza;
            }
        }
        // From here on, an adult is treated as eligible when either the education check or the
        // application flag allows it.
        if (!dzieckoPo18iPrzyslgujePomoc && czyPomocUczacemuSiePo18) {
            dzieckoPo18iPrzyslgujePomoc = czyPomocUczacemuSiePo18;
        }
        ZasilekBean zb = null;
        boolean brakBledu = true;
        // The checks run in this order: missing placement, then adult without eligibility, then
        // age bands. Only the first two set brakBledu to false.
        if (klient.getDaneDzieckaRz() == null) {
            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.BLAD);
            uwaga.setOpis("Osoba której chcesz przyznać świadczenie nie jest poprawnie umieszczona w rodzinie zastępczej.");
            listaUwag.add(uwaga);
            brakBledu = false;

        } else if (wiekDzieckaRz > 18 && !dzieckoPo18iPrzyslgujePomoc) {
            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.BLAD);
            uwaga.setOpis("Osoba której chcesz przyznać świadczenie jest pełnoletnia");
            listaUwag.add(uwaga);
            brakBledu = false;
        } else if (wiekDzieckaRz < 7) {
            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.INFORMACJA);

            if (!niepelnosprawnosc
                    && !uprawnieniaDlaNiepelnosprawnego) {
                // With pieczaP, index 0 is always used. Otherwise index 1 goes with 60% and index
                // 2 with 80%, so the non-piecza lists need at least three entries.
                zb = pieczaP ? listaZasilkowUtrzymanie.get(0) : listaZasilkowUtrzymanie.get(1);
                String kod = zb.getKod().trim();
                podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                maxKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.60);
                uwaga.setOpis("Sugerowana wysokość świadczenia przysługującego " + rodzinaTeks2 + " to 60% podstawy");
            } else {
                zb = pieczaP ? listaZasilkowUtrzymanie.get(0) : listaZasilkowUtrzymanie.get(2);
                String kod = zb.getKod().trim();
                podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                maxKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.80);
                uwaga.setOpis("Sugerowana  wysokość świadczenia przysługującego " + rodzinaTeks2 + " to 80% podstawy");
            }
            listaUwag.add(uwaga);
        } else if ((wiekDzieckaRz > 7 && wiekDzieckaRz < 18) || dzieckoPo18iPrzyslgujePomoc) {

            UwagaBean uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.INFORMACJA);
            // A placement under the juvenile proceedings flag combined with disability codes 05,
            // 06, 07, 08, 11 or the nursing flag gives 60%. Disability alone also gives 60% but
            // adds an extra note.
            if (umieszczonyWRz.getCzyPolicja() == 1
                    && ("05".equals(stopienNiepelnosprawnosci2)
                    || "06".equals(stopienNiepelnosprawnosci2)
                    || "07".equals(stopienNiepelnosprawnosci2)
                    || "08".equals(stopienNiepelnosprawnosci2)
                    || "11".equals(stopienNiepelnosprawnosci2)
                    || uprawnieniaDlaNiepelnosprawnego)) {
                uwaga.setTyp(UwagaBean.INFORMACJA);
                uwaga.setOpis("Dziecko  niepełnosprawne  umieszczone na podstawie ustawy o postępowaniu w sprawach nieletnich");
                maxKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.60);
                zb = pieczaP ? listaZasilkowUtrzymanie.get(0) : listaZasilkowUtrzymanie.get(1);
                String kod = zb.getKod();
                podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                listaUwag.add(uwaga);
            } else if ("05".equals(stopienNiepelnosprawnosci2)
                    || "06".equals(stopienNiepelnosprawnosci2)
                    || "07".equals(stopienNiepelnosprawnosci2)
                    || "08".equals(stopienNiepelnosprawnosci2)
                    || "11".equals(stopienNiepelnosprawnosci2) || uprawnieniaDlaNiepelnosprawnego) {
                zb = pieczaP ? listaZasilkowUtrzymanie.get(0) : listaZasilkowUtrzymanie.get(1);
                String kod = zb.getKod();
                uwaga.setOpis("Sugerowana wysokość świadczenia przysługującego " + rodzinaTeks2 + " to 60% podstawy");
                podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                listaUwag.add(uwaga);
                maxKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.60);
                uwaga = new UwagaBean();
                uwaga.setTyp(UwagaBean.INFORMACJA);
                uwaga.setOpis(
                        "Dziecko posiada orzeczenie o niepełnosprawności albo orzeczenie o umiarkowanym lub znacznym stopniu niepełnosprawności");
                listaUwag.add(uwaga);
            } else {

                // Without disability, the juvenile flag still gives 60% (index 1). Otherwise it is
                // 40% with index 0, where both sides of the conditional give the same index.
                if (umieszczonyWRz.getCzyPolicja() == 1) {
                    uwaga.setTyp(UwagaBean.INFORMACJA);
                    uwaga.setOpis("Dziecko umieszczone na podstawie ustawy o  postępowaniu w sprawach nieletnich");
                    zb = pieczaP ? listaZasilkowUtrzymanie.get(0) : listaZasilkowUtrzymanie.get(1);
                    String kod = zb.getKod();
                    maxKwota = NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.60);
                    podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                    listaUwag.add(uwaga);
                } else {
                    zb = pieczaP ? listaZasilkowUtrzymanie.get(0) : listaZasilkowUtrzymanie.get(0);
                    String kod = zb.getKod();
                    uwaga.setOpis("Sugerowana wysokość świadczenia przysługującego " + rodzinaTeks2 + " to 40% podstawy");
                    podpowiedzForm.getDecyzja().setKodRodzaju(kod);
                    listaUwag.add(uwaga);
                    // (base * 4) / 10 is the same 40% share. For example, 1000 gives 400.
                    maxKwota = NumberUtils.round((RzConstants.podstawaPomoc.doubleValue() * 4) / 10);
                }
            }
        }

        UwagaBean uwaga2 = new UwagaBean();
        uwaga2.setTyp(UwagaBean.INFORMACJA);
        uwaga2.setOpis("Wiek dziecka " + "(" + klient.getImie().trim() + " " + klient.getNazwisko().trim() + ")" + " dla którego przeznaczona jest pomoc: " + (int) wiekDzieckaRz);
        listaUwag.add(uwaga2);
        if (wiekDzieckaRz <= 18) {
            uwaga2 = new UwagaBean();
            uwaga2.setTyp(UwagaBean.INFORMACJA);
            uwaga2.setOpis("Data 18 urodzin osoby :" + DateUtils.getDataString(data18urodzinCC));
            listaUwag.add(uwaga2);

        }
        // Each benefit in the chosen list gets a fresh Swiadczenie bound to the client. This
        // replaces whatever was attached before.
        for (ZasilekBean bin : listaZasilkowUtrzymanie) {
            bin.setSwiadczenie(new Swiadczenie());
            bin.getSwiadczenie().setOsoba(klient);
        }

        podpowiedzForm.setKodZasilku((zb != null) ? zb.getKod().trim() : null);
        if (brakBledu) {
            // The suggested amount is cut by half of the child's income, but it never goes below
            // the minimum. For example, 600 minus 450 is 150, which is raised to a minimum of 200.
            if (polowaDochodowOsobyZWywiadu > 0) {
                UwagaBean uwaga = new UwagaBean();
                uwaga.setTyp(UwagaBean.INFORMACJA);
                uwaga.setOpis("Uwaga,dziecko którego dotyczy decyzja posiada dochód sugerowana kwota świadczenia jest zmniejszona o połowę dochodów  (" + polowaDochodowOsobyZWywiadu + " PLN ) ");
                maxKwota = NumberUtils.round(maxKwota - polowaDochodowOsobyZWywiadu);
                if (maxKwota < minKwota) {
                    maxKwota = NumberUtils.round(minKwota);
                }
                listaUwag.add(uwaga);
            }
        }
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // Parameter 76 equal to "1" picks templates by the group's zastepcza value, which defaults
        // to 0 when the group or value is null. Parameter 44 equal to "2" leaves out archival
        // templates.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1") ? true : false;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }
        List<ZasilekBean> listaWnioskowanychStalych = new ArrayList<ZasilekBean>();
        // This overwrites every setKodRodzaju made in the age branches. The final decision type
        // depends only on brakBledu.
        if (brakBledu) {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
        } else {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
        }

        // The base benefit starts on the first day of the month of the application date. Its
        // second amount is 0.
        z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(NumberUtils.round(maxKwota)));
        z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(0.00));
        z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        UwagaBean uwaga = null;
        // For a child aged up to 18, the end date is the day before the 7th or 18th birthday. A
        // disability certificate that ends before that day shortens it to the certificate's end
        // date.
        if (!(wiekDzieckaRz > 18)) {
            uwaga = new UwagaBean();
            uwaga.setTyp(UwagaBean.INFORMACJA);
            Date dataPomocyDo = data18urodzinCC_1day;// dzien przed 18 urodzinami
            // Ages of 7 or less use the 7th birthday limit. From here on the bounds are inclusive,
            // unlike the strict ones in the amount bands above.
            if (wiekDzieckaRz <= 7) {
                //kryterium wieku
                Calendar obliczaszData7UrodzinBezJednegoDnia = Calendar.getInstance();
                obliczaszData7UrodzinBezJednegoDnia.setTime(klient.getDataUr());
                obliczaszData7UrodzinBezJednegoDnia.add(Calendar.YEAR, 7);
                obliczaszData7UrodzinBezJednegoDnia.add(Calendar.DAY_OF_YEAR, -1);
                if (dataOrzeczeniaDo != null
                        && DateUtils.isDate(dataOrzeczeniaDo)
                        && DateUtils.getData(dataOrzeczeniaDo).before(obliczaszData7UrodzinBezJednegoDnia.getTime())
                        //kryterium czasu
                        ) {
                    dataPomocyDo = DateUtils.getData(dataOrzeczeniaDo);                    // dataPomocyDo ustawic z dataOrzeczeniaDo
                    uwaga.setOpis("Osoba jest w wieku do  7 lat i posiada orzeczenie o niepełnosprawności do " + dataOrzeczeniaDo);
                } else {
                    uwaga.setOpis("Osoba jest w wieku do  7 lat i nie posiada orzeczenia o niepełnosprawności ");
                    dataPomocyDo = obliczaszData7UrodzinBezJednegoDnia.getTime();//dzien przed 7 urodzinami
                }
            } else if (wiekDzieckaRz > 7 && wiekDzieckaRz <= 18) {
                Calendar data18urodzinBezJednegoDnia = Calendar.getInstance();
                data18urodzinBezJednegoDnia.setTime(klient.getDataUr());
                data18urodzinBezJednegoDnia.add(Calendar.YEAR, 18);
                data18urodzinBezJednegoDnia.add(Calendar.DAY_OF_YEAR, -1);
                if (dataOrzeczeniaDo != null && DateUtils.isDate(dataOrzeczeniaDo) && DateUtils.getData(dataOrzeczeniaDo).before(data18urodzinBezJednegoDnia.getTime())) {
                    dataPomocyDo = DateUtils.getData(dataOrzeczeniaDo);                    // dataPomocyDo ustawic z dataOrzeczeniaDo
                    uwaga.setOpis("Osoba jest w wieku od  7 do 18 lat i posiada orzeczenie o niepełnosprawności do " + dataOrzeczeniaDo);
                } else {
                    uwaga.setOpis("Osoba jest w wieku od  7 do 18 lat i nie posiada orzeczenia o niepełnosprawności ");
                    dataPomocyDo = data18urodzinBezJednegoDnia.getTime();//dzien przed 18 urodzinami
                }
            }

            z.setTempDataDo(DateUtils.getDataString(dataPomocyDo));
        }

        if (uwaga != null) {
            listaUwag.add(uwaga);
        }

        // The temp value "0" marks the base benefit and "1" marks the 10% allowance added below.
        z.setTemp("0");
        z.setSwiadczenie(new Swiadczenie());
        z.getSwiadczenie().setOsoba(klient);
        listaWnioskowanychStalych.add(z);

        // The allowance is a fixed 10% of the base, for example 100 for a base of 1000. It ends
        // the day before the 18th birthday for children aged up to 18.
        if ("true".equals(podpowiedzForm.getLiczDodatek())) {

            zasDodatek10p.setTempKwota(NumberUtils.getProperPolishDoubletoForm(NumberUtils.round(RzConstants.podstawaPomoc.doubleValue() * 0.10)));
            zasDodatek10p.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(0.00));
            zasDodatek10p.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
            zasDodatek10p.setTemp("1");
            zasDodatek10p.setSwiadczenie(new Swiadczenie());
            zasDodatek10p.getSwiadczenie().setOsoba(klient);
            if (!(wiekDzieckaRz > 18)) {
                zasDodatek10p.setTempDataDo(DateUtils.getDataString(data18urodzinCC_1day));
            }
            listaWnioskowanychStalych.add(zasDodatek10p);
        }

        podpowiedzForm.getDecyzja().setOsoba(wnioskodawca);
        // The decision is issued to the applicant, not to the child, and is flagged as foster care
        // with the subject code z01.
        podpowiedzForm.getDecyzja().setZastepcza(new Short((short) 1));
        podpowiedzForm.getDecyzja().setWsprawie("z01");

        // The target view reads these session attributes. maxKwota and minKwota are stored
        // rounded.
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanychStalych);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_ZASILKOW", listaZasilkowUtrzymanie);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
        request.getSession().setAttribute("maxKwota", NumberUtils.round(maxKwota));
        request.getSession().setAttribute("minKwota", NumberUtils.round(minKwota));
        podpowiedzForm.setForwardd("rzFormUtrzymanieDzRz");
        Integer idRodziny = null;

        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        return mapping.findForward("rzFormUtrzymanieDzRz");
    }

    /**
     * Metoda Action przygotowujaca harmonogram odplatnosci za rodziny zastepcze.
     */
    public ActionForward saveOdplatnoscRz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
    	PodpowiedzForm podpbForm = (PodpowiedzForm)form;
    	String typWniosku = podpbForm.getWniosek().getTypWniosku();
    	String typDecyzji = podpbForm.getTypDecyzji();
    	Decyzja decyzja = new Decyzja();
    	boolean isDecyzjaOdmowna = false;
    	// Type "02" marks a refusal; surrounding whitespace is ignored, and a null type counts as
    	// not a refusal.
    	if(typDecyzji != null && typDecyzji.trim().equals("02")) {
    		isDecyzjaOdmowna = true;
    	}
    	
    	// These maps are keyed by person id as a string; every lookup below uses the same key for
    	// the fees and the dates.
    	Map oplataGminy = podpbForm.getOplataGminy();
    	Map oplataOsoby = podpbForm.getOplataOsoby();
    	Map oplataRodziny = podpbForm.getOplataRodziny();
    	
    	Map data2Od = podpbForm.getData2Od();
    	Map data2Do = podpbForm.getData2Do();
    	Map dataUmieszczenia = podpbForm.getDataUmieszczenia();
    	
    	
    	String procentOdplatnosci1 = podpbForm.getProcentOdplatnosciOsoby();
    	String procentOdplatnosci2 = podpbForm.getProcentOdplatnosciOsoby2();
    	
    	Double procentOdplatnosci1D = null;
    	Double procentOdplatnosci2D = null;
    	
    	// An empty or unparsable percentage is left as null, so the benefit is saved without that
    	// percentage rather than failing the request.
    	if(procentOdplatnosci1 != null && procentOdplatnosci1.length() > 0) {
    		try {
    			procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
    		} catch (NumberFormatException nfe) {
    			
    		}
    	}
    	if(procentOdplatnosci2 != null && procentOdplatnosci2.length() > 0) {
    		try {
    			procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
    		} catch (NumberFormatException nfe) {
    			
    		}
    	}
    	
    	//tymczasowy formularz, zawierajacy wszystkie dotychczasowe informacje
    	PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
    	// The session copy of the form holds data gathered on earlier screens; without it the
    	// wizard cannot continue, so the request fails.
    	if(podpowiedzForm == null) {
    		throw new Exception("podpowiedzForm == null");
    	}
    	String idDecyzjiPierwotnej = podpbForm.getIdDecyzjiPierwotnej();
    	// When this decision replaces an earlier one, every schedule entry of that earlier
    	// decision except those with status "2" is switched to status "3" and saved one by one
    	// before the new schedule is built.
    	if(idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0) {
    		Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));
    		Set swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
    		Iterator itSwiadczenia = swiadczenia.iterator();
    		Iterator itHarmonogramy = null;
    		Set harmonogramy = null;
    		Swiadczenie swiadczenieTmp = null;
    		Harmonogram harmonogramTmp = null;
    		while(itSwiadczenia.hasNext()) {
    			swiadczenieTmp = (Swiadczenie)itSwiadczenia.next();
    			harmonogramy = swiadczenieTmp.getHarmonogramy();
    			itHarmonogramy = harmonogramy.iterator();
    			while(itHarmonogramy.hasNext()) {
    				harmonogramTmp = (Harmonogram)itHarmonogramy.next();
    				if(!"2".equals(harmonogramTmp.getStatus())) {
    					harmonogramTmp.setStatus("3");
    					harmonogramService.save(harmonogramTmp);
    				}
    			}
    		}
    	}
    	
    	Wywiad wywiad = null;
    	if(podpowiedzForm.getWywiad().getIdWywiadu() != null) {
    		wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
    	}
    	
    	Set keySet=null;
		Iterator it=null;
		Set setZ=null;
		List swiadczenia = new ArrayList();
		List harmonogramHelperList = new ArrayList();
		HarmonogramHelper hh = null;
		Osoba osoba = null;
		Swiadczenie swiadczenie = null;
		Swiadczenie swiadczenie2 = null;
		keySet=oplataGminy.keySet();
		it=keySet.iterator();
		String key = null;
		String value = null;
		Set set=null;
		WywiadOsoba wo=null;
		Iterator itZ=null;
		WywiadOsobaDochod wod = null;
		
		Osoba o = null;
        try {
            // A missing or non-numeric id of the charged person is only logged; o stays null and
            // each benefit falls back to the person taken from the map key.
            o = klientService.findById(new Integer(podpowiedzForm.getIdOsobyOdpl()));
        } catch(RuntimeException re) {
            log.error("Nie dano osoby obciążonej odpłatnościami");
        }
		// A refusal decision skips the loop, so no benefits and no schedule rows are built.
		while(it.hasNext() && !isDecyzjaOdmowna) {
			key = (String)it.next();
			value = (String)oplataGminy.get(key);
			// Only people with a non-empty municipality fee get a benefit; the others are skipped.
			if(value != null && value.length() > 0) {
				osoba = klientService.findById(Integer.valueOf(key));
				if(osoba == null) {
					throw new Exception("osoba == null");
				}
				
				swiadczenie = new pl.ixranix.pomost.orm.Swiadczenie();
				if(o != null) {
				    swiadczenie.setOsoba(o);
				} else {
				    swiadczenie.setOsoba(osoba);
				}
				//ustaw odplatnosc osoby
				swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
				swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);
				
				//data od
				value = (String)data2Od.get(key);
				if(value != null && value.length() > 0) {
					swiadczenie.setDataOd(DateUtils.getDate(value));
				}
				//data do
				value = (String)data2Do.get(key);
				if(value != null && value.length() > 0) {
					swiadczenie.setDataDo(DateUtils.getDate(value));
				}
				//data umieszczenia
				value = (String)dataUmieszczenia.get(key);
				if(value != null && value.length() > 0) {
                    swiadczenie.setDataUmieszczenia(DateUtils.getDate(value));
				}
				
				// Only request type "z01" is handled; any other type with a filled fee aborts the
				// whole request. Only the "UTRZ_RZ_NADTYP" copy goes into the lists, the first
				// benefit only supplies its dates.
				if("z01".equals(typWniosku)) {
						swiadczenie2 = new pl.ixranix.pomost.orm.Swiadczenie();
						swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
						swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
						swiadczenie2.setKodSwiadczenia("UTRZ_RZ_NADTYP");
						// This uses o directly, so it may be null when the charged person was not
						// found, unlike the fallback above.
						swiadczenie2.setOsoba(o);
						swiadczenie2.setDataOd(swiadczenie.getDataOd());
						swiadczenie2.setDataDo(swiadczenie.getDataDo());
						//data umieszczenia
						swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                        swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
						
						swiadczenia.add(swiadczenie2);
						
						hh = new HarmonogramHelper();
						hh.setSwiadczenie(swiadczenie2);
                        harmonogramHelperList.add(hh);
					
				} else {
					throw new Exception("nieprawidlowy kod swiadczenia");
				}
				
			}
			
		}
		
		//generowanie listy harmonogramHelper
		
		Date dataOdD = null;
		Date dataDoD = null;
		Date dataTmpD = null;
		List harmonogramObjectList = null;
		String oplataGminyS = null;
		String oplataOsobyS = null;
		String oplataRodzinyS = null;
		HarmonogramObject ho = null;
		Calendar tmpCalendar = Calendar.getInstance();
		int miesiacOd = 0;
		int rokOd = 0;
		int dzienOd = 0;
		String dzienOdS = null;
		String dateS = null;
		
		// The list index becomes the benefit id shown in the view, so ids are 0, 1, 2 in the order
		// the map returned the keys.
		for(int i = 0; harmonogramHelperList != null && i < harmonogramHelperList.size(); i++) {
			hh = (HarmonogramHelper)harmonogramHelperList.get(i);
			hh.setIdSwiadczenia(new Integer(i));
			
			//daty poczatkowa i koncowa swiadczenia

			swiadczenie = hh.getSwiadczenie();
			dataOdD = swiadczenie.getDataOd();
			dataDoD = swiadczenie.getDataDo();
			hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
			
			//generuj harmonogram wedlug dat i odplatnosci
			harmonogramObjectList = new ArrayList();
			
			// The fees are read for the person last handled by the loop, so with several people
			// every schedule gets the same amounts.
			oplataGminyS = (String)oplataGminy.get(osoba.getIdOsoby().toString());
			oplataOsobyS = (String)oplataOsoby.get(osoba.getIdOsoby().toString());
			oplataRodzinyS = (String)oplataRodziny.get(osoba.getIdOsoby().toString());
			
			try {
                // A per-person fee, when present and numeric, overrides the percentage set earlier
                // on the last added benefit.
                if(oplataOsobyS != null) {
                    swiadczenie2.setOdplatnoscOsoby(new Double(oplataOsobyS));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

			// With an end date, one row is made per month from the start date while it is not
			// after the end date. For example, 15 Jan to 10 Apr gives 15 Jan, 15 Feb and 15 Mar,
			// because 15 Apr is after the end date.
			if(dataDoD != null) {
				dataTmpD = dataOdD;
				
				while(dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0) {
					
					tmpCalendar.setTime(dataTmpD);
					
					ho = new HarmonogramObject();
					
					if(oplataGminyS != null && oplataGminyS.length() > 0) {
						//dla swiadczen POBYT_06, POBYT_07 i POBYT_08 kwoty wynosza 0

						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota(0.0);
						} else {
							ho.setKwota(Double.parseDouble(oplataGminyS));
						}
					}
					if(oplataOsobyS != null && oplataOsobyS.length() > 0) {
                        if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setOdplatnosc(0.0);
						} else {
							ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
						}
					}
					
					if(oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota2(0.0);
						} else {
							ho.setKwota2(Double.parseDouble(oplataRodzinyS));
						}
					}
					ho.setData(DateUtils.getDataString(dataTmpD));
					
					harmonogramObjectList.add(ho);
					
					// Adding a month to the 31st lands on the last day of a shorter month, and
					// later months keep that smaller day.
					tmpCalendar.add(Calendar.MONTH, 1);
					
					dataTmpD = tmpCalendar.getTime();
				}
			} else {
				
				//daty, przy ktorych nie ma waznej dataDoD, czyli zasilki sa kolejno miesiaca az do konca roku
				
				miesiacOd = DateUtils.getMiesiacZDaty(dataOdD);
				rokOd = DateUtils.getRokZDaty(dataOdD);
				dzienOd = DateUtils.getDzienZDaty(dataOdD);
				// Day and month are zero-padded so the dates come out as yyyy-MM-dd.
				if(dzienOd < 10) {
					dzienOdS = "0" + dzienOd;
				} else {
					dzienOdS = "" + dzienOd;
				}
				
				
				for(int j = miesiacOd; j <= 12; j++) {
					
					ho = new HarmonogramObject();
					
					ho.setMiesiacTekst(Miesiace.miesiace.get("" + j));
					ho.setMiesiacNumer("" + j);
					ho.setRok("" + rokOd);
				
					if(j == miesiacOd) {
					 	if(j < 10) {
					 		dateS = rokOd + "-0" + j + "-" + dzienOdS;
					 	} else {
					 		dateS = rokOd + "-" + j + "-" + dzienOdS;
					 	}
					} else {
					 	if(j < 10) {
					 		dateS = rokOd + "-0" + j + "-01";
					 	} else {
					 		dateS = rokOd + "-" + j + "-01";
					 	}
					}
					
					ho.setData(dateS);
					
					if("UTRZ_RZ_NADTYP".equals(swiadczenie.getKodSwiadczenia())) {
						// Each month of this benefit counts as exactly one payment.
						ho.setIloscSwiadczen(1.0);
					}
					
					if(oplataGminyS != null && oplataGminyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota(0.0);

						} else {
							ho.setKwota(Double.parseDouble(oplataGminyS));
						}
					}
					if(oplataOsobyS != null && oplataOsobyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setOdplatnosc(0.0);
						} else {
							ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
						}
					}
					if(oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota2(0.0);
						} else {
							ho.setKwota2(Double.parseDouble(oplataRodzinyS));
						}
					}
					
					harmonogramObjectList.add(ho);

				}
				
				
			}
			
			hh.setPierwszaKolumna(harmonogramObjectList);
			
		}
		
		session.setAttribute("harmonogramList", harmonogramHelperList);
		if(!isDecyzjaOdmowna) {
			return new ActionForward(".odplatnoscHarmonogram");
		} else {
			// A refusal reuses the schedule saving path with an empty schedule instead of showing
			// the editor.
			return saveOdplatnoscHarmonogram(mapping, form, request, response);
		}
    }

	public ActionForward saveHarmonogramOkresowy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		

		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm.getPozycjeHarmonogramuKwotaCentralna();
		Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaOsoba();
		Map pozycjeHarmonogramuSposobRealizacji = podpowiedzForm.getPozycjeHarmonogramuSposobRealizacji();
		Map pozycjeHarmonogramuTerminRealizacji = podpowiedzForm.getPozycjeHarmonogramuTerminRealizacji();
		
		//info o decyzji
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		

		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		if (pozycjeHelper == null ) {
			throw new Exception("pozycjeH == null");
		}
		HarmonogramHelper hh = null; 
		Map tmpMap = new HashMap(); //mapa z idSwiadczenia -> obiekty Swiadczenie
		
		//przygotowanie swiadczen dla harmonogramow
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(hh.getIdSwiadczenia() + "", hh.getSwiadczenie());
		}
		//dla kazdego wiersza z wypelniona data tworzymy pozycje harmonogramu z odbiorca
		
		
		Set keySet = pozycjeHarmonogramuData.keySet();
		Iterator it = keySet.iterator();
		String key=null, data=null, idOdbiorcy=null, kwota=null, kwotaCentralna=null, sposobRealizacji=null, terminRealizacji=null;
		
		Map swiadczeniaHarmonogram = new HashMap(); //key: indeks id swiadczeń
		//value: listy harmonogramow
		Harmonogram harm;
		PodmiotGosp instytucja = null;
		Osoba osoba = null;
		String[] tab = null;
		String tmp = null;
		List helperList = null;
		String dataSw = null;
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia() != null) {
			decyzjaService.save(decyzja, pr.getFilia());
		} else {
			decyzjaService.save(decyzja);
		}
			
		while (it.hasNext()) {
			key = (String) it.next();
			tab = key.split("-");
			data = (String) pozycjeHarmonogramuData.get(key);
			if (data == null || data.length() == 0) {
				continue; //juz nie sprawdzamy, czy kwota jest wypelnione - wszystkie powinny byc rownoczesnie
			}
			if (swiadczeniaHarmonogram.get(tab[0]) != null) {
				helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
			} else {
				helperList = new ArrayList();
				swiadczeniaHarmonogram.put(tab[0], helperList);
			}
			harm = new Harmonogram();
			//dodaj nowo wprowadzona pozycje do harmonogramu (jako Swiadczenie/harmonogram)
			harm.setDataRealizacji(DateUtils.getData(data));
			//data Za
			dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
			harm.setDataZa(DateUtils.getDate(dataSw));
			
			//kwota
			kwota = (String) pozycjeHarmonogramuKwota.get(key);
			//wpisz do harmonogramu
			if (kwota != null && kwota.length() > 0) {
				harm.setKwota(new BigDecimal(kwota));
			}
			//kwota centralna
			kwotaCentralna = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
			//wpisz do harmonogramu
			if (kwotaCentralna != null && kwotaCentralna.length() > 0) {
				harm.setKwotaCentralna(new BigDecimal(kwotaCentralna));
			}
			
			//sposob realizacji
			sposobRealizacji = (String)pozycjeHarmonogramuSposobRealizacji.get(key);
			if ( sposobRealizacji != null && sposobRealizacji.length() > 0 ) {
				harm.setSposobRealizacji(sposobRealizacji);
			}
			//termin realizacji
			terminRealizacji = (String)pozycjeHarmonogramuTerminRealizacji.get(key);
			if ( terminRealizacji != null && terminRealizacji.length() > 0 ) {
				harm.setTerminRealizacji(terminRealizacji);
			}
			
			
			
			//ustawienia odbiorcy
			idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
			if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
				//tutaj odbiorca jest instytucja
				instytucja = podmiotGospService.findById(Integer.valueOf(idOdbiorcy));
				
				if (instytucja == null) {
					throw new Exception("idOdbiorcy == null");
				}
				harm.setPodmiotGospodarczy(instytucja);
				harm.setOsoba(null);
			} else { //klient
				idOdbiorcy = (String) pozycjeHarmonogramuOdbiorcaOsoba.get(key);
				if (idOdbiorcy != null && idOdbiorcy.length() > 0) {
					osoba = klientService.findById(Integer.valueOf(idOdbiorcy));
		 			harm.setOsoba(osoba);
					harm.setPodmiotGospodarczy(null);
		  		} else {
		  			throw new Exception("brak id oddbiorcy");
		  		}
			}
			//dodaj do listy wygenerowanych harmonogramow
			helperList.add(harm);
		}//end while
		
		//sprawdz czy byly JAKIES swiadczenia
		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		helperList = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List)swiadczeniaHarmonogram.get(key);
			if (helperList == null || ! (helperList.size() > 0)) {
				continue;
			}
			//wez z sesji swiadczenie
			
			swiadczenie = (Swiadczenie) tmpMap.get(key);
			if (swiadczenie == null) {
				log.error("swiadczenie == null");
				throw new Exception ("swiadczenie == null");
			}
			swiadczenie.setDecyzjaByIdDecyzji(decyzja);
			swiadczenieService.save(swiadczenie);
			
			harm = (Harmonogram)helperList.get(0);
			for (int i = 0; i < helperList.size(); i++) {
				harm = (Harmonogram)helperList.get(i);
				//opowiedz kazdej pozycji harmonogramu do ktorego swiadczenia nalezy
				harm.setSwiadczenie(swiadczenie); 
				harm.setStatus("1");
				harmonogramService.save(harm);
			}
		}
		
			
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja, session);
		
		podpowiedzForm.setMutable(true);
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		
		FormFile file = podpowiedzForm.getFile();
		if (file != null) {
			decyzja.setNazwaPliku(file.getFileName());
		}
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		//zapisz file do /decyzjedowydruku/idDecyzji/nazwaPliku
		//zapisywanie pliku
		if( file != null && file.getFileName().length() > 0) {
			file.getFileData();
			byte[] buf = new byte[1024];
			
			FileOutputStream fos = null;
			
			
			try {
				String directoryPath = PomostPaths.getInstance().getDecyzjeDoWydrukuPath()+File.separator+decyzja.getIdDecyzji()+File.separator;
	 			File directory = new File(directoryPath);
				directory.mkdirs();
				fos = new FileOutputStream( plikWKatalogu(directory.getAbsoluteFile(), file.getFileName()) );
	            FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
	            	            
          	}catch (Exception e) {
          		e.printStackTrace();
          		log.error(e, e);
          	} finally {
          		try {
          			if (fos != null) fos.close();
          		} catch (Exception e) {
          			e.printStackTrace();  
          			log.error(e, e);
          		} 
          	}
		}	 else {
			log.debug("file  == null");
		}

		return mapping.findForward("listaDecyzjiAction");
	}

	public ActionForward saveHarmonogram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		//przypisz swiadczeniom harmonogramy z sesji 
		
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		
		Map pozycjeHarmonogramuKwota = podpowiedzForm.getPozycjeHarmonogramuKwota();
		Map pozycjeHarmonogramuKwotaCentralna = podpowiedzForm.getPozycjeHarmonogramuKwotaCentralna();
		Map pozycjeHarmonogramuData = podpowiedzForm.getPozycjeHarmonogramuData();
		Map pozycjeHarmonogramuSposobRealizacji = podpowiedzForm.getPozycjeHarmonogramuSposobRealizacji();
		Map pozycjeHarmonogramuTerminRealizacji = podpowiedzForm.getPozycjeHarmonogramuTerminRealizacji();
		Map pozycjeHarmonogramuInstytucje = podpowiedzForm.getPozycjeHarmonogramuInstytucje();
		Map pozycjeHarmonogramuDataSw = podpowiedzForm.getPozycjeHarmonogramuDataSw();
		Map pozycjeHarmonogramuTypOdbiorcy = podpowiedzForm.getPozycjeHarmonogramuTypOdbiorcy();
		Map pozycjeHarmonogramuOdbiorcaOsoba = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaOsoba();
		Map pozycjeHarmonogramuOdbiorcaInstytucja = podpowiedzForm.getPozycjeHarmonogramuOdbiorcaInstytucja();
		
		//info o decyzji
		Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
		

		List pozycjeHelper = (List) session.getAttribute("pozycjeH");
		HarmonogramHelper hh = null; 
		Map tmpMap = new HashMap(); //mapa z idSwiadczenia -> obiekty Swiadczenie
		
		//przygotowanie swiadczen dla harmonogramow
		for (int i = 0; i < pozycjeHelper.size(); i++) {
			hh = (HarmonogramHelper) pozycjeHelper.get(i);
			tmpMap.put(hh.getIdSwiadczenia() + "", hh.getSwiadczenie());
		}
		//dla kazdego wiersza z wypelniona kwota tworzymy pozycje harmonogramu z odbiorca
		Set keySet = pozycjeHarmonogramuKwota.keySet();
		Iterator it = keySet.iterator();
		String kwota=null, kwotaCentralna=null;
		String key=null, data=null;
		String sposobRealizacji=null, terminRealizacji=null, instytucja=null, typOdbiorcy=null, idOdbiorcy=null;
		
		Map swiadczeniaHarmonogram = new HashMap(); //klucz -> indeks id swiadczeń
		//wartosc -> listy harmonogramow
		String[] tab = null;
		String tmp = null;
		Harmonogram harm;
		Osoba osobaTmp = null;
		PodmiotGosp tmpGosp = null;
		List helperList = null;
		String dataSw = null;
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr != null && pr.getFilia() != null) {
			decyzjaService.save(decyzja, pr.getFilia());
		} else  if (decyzja.getIdDecyzji() == null) {
			decyzjaService.save(decyzja);
		}
		
		
		while (it.hasNext()) {
			key = (String) it.next();
			tab = key.split("-");
			kwota = (String) pozycjeHarmonogramuKwota.get(key);
			try {
				kwotaCentralna = (String) pozycjeHarmonogramuKwotaCentralna.get(key);
			} catch (Exception e) {
				e.printStackTrace();			
			}
			if (kwota == null || kwota.length() == 0) {
				continue;
			}
			
			
			
			
			if (swiadczeniaHarmonogram.get(tab[0]) != null) {
				helperList = (List) swiadczeniaHarmonogram.get(tab[0]);
			} else {
				helperList = new ArrayList();
				swiadczeniaHarmonogram.put(tab[0], helperList);
			}
			//dodaj nowo wprowadzona pozycje do harmonogramu (jako Swiadczenie/harmonogram)
			harm = new Harmonogram();
			harm.setKwota(new BigDecimal(kwota));
			
			try {
				harm.setKwotaCentralna(new BigDecimal(kwotaCentralna));
			} catch (Exception e) {
				e.printStackTrace();				
			}
			data = (String) pozycjeHarmonogramuData.get(key);
			harm.setDataRealizacji(DateUtils.getData(data));
			//data Za
			dataSw = (String) pozycjeHarmonogramuDataSw.get(key);
			harm.setDataZa(DateUtils.getDate(dataSw));
			
			
			sposobRealizacji = (String)pozycjeHarmonogramuSposobRealizacji.get(key);
			harm.setSposobRealizacji(sposobRealizacji);
			terminRealizacji = (String)pozycjeHarmonogramuTerminRealizacji.get(key);
			harm.setTerminRealizacji(terminRealizacji);
			
			typOdbiorcy = (String)pozycjeHarmonogramuTypOdbiorcy.get(key);
			if (typOdbiorcy == null) {
				throw new Exception("idOdbiorcy == null w zapisie harmonogramu");
			}
			if (typOdbiorcy.endsWith("osoba")) {
				idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaOsoba.get(key);
				osobaTmp = klientService.findById(Integer.valueOf(idOdbiorcy));
				harm.setOsoba(osobaTmp);
				harm.setPodmiotGospodarczy(null);
			} else {
			//instytucja
				idOdbiorcy = (String)pozycjeHarmonogramuOdbiorcaInstytucja.get(key);
				harm.setOsoba(null);
				tmpGosp = podmiotGospService.findById(Integer.valueOf(idOdbiorcy));
				harm.setPodmiotGospodarczy(tmpGosp);
			}
			
			//dodaj do listy wygenerowanych harmonogramow
			helperList.add(harm);
		}
		
		
		//sprawdz czy byly JAKIES swiadczenia
		keySet = swiadczeniaHarmonogram.keySet();
		it = keySet.iterator();
		key = null;
		helperList = null;
		Swiadczenie swiadczenie = null;
		Set sw = null;
		Set hs = null;
		ZasilekBean zasilekBean = null;
		while (it.hasNext()) {
			key = (String) it.next();
			helperList = (List)swiadczeniaHarmonogram.get(key);
			if (helperList == null || ! (helperList.size() > 0) ) {
				continue;
			}
			

			swiadczenie = (Swiadczenie) tmpMap.get(key);
			if (swiadczenie == null) {
				log.error("swiadczenie == null");
				throw new Exception ("swiadczenie == null");
			}
			swiadczenie.setDecyzjaByIdDecyzji(decyzja);

			zasilekBean = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			if (zasilekBean.getZestaw() == ZasilkiUtils.getZESTAW_SKLADKA_ZDROWOTNA()) {
				double kwota1 = 0.0;
				double kwota2 = 0.0;
				double podstawa1 = 0.0;
				double podstawa2 = 0.0;
				if (swiadczenie.getPodstawa() != null) podstawa1 = swiadczenie.getPodstawa().doubleValue();
				if (swiadczenie.getPodstawa2() != null) podstawa2 = swiadczenie.getPodstawa2().doubleValue();
				if (swiadczenie.getKwota() != null) kwota1 = swiadczenie.getKwota().doubleValue();
				if (swiadczenie.getKwota2() != null) kwota2 = swiadczenie.getKwota2().doubleValue();
			}
			
			swiadczenieService.save(swiadczenie);
		
			harm = (Harmonogram)helperList.get(0);
		
			for (int i = 0; i < helperList.size(); i++) {
				harm = (Harmonogram)helperList.get(i);
				harm.setSwiadczenie(swiadczenie); 
				harm.setStatus("1");
				harmonogramService.save(harm);
			}
		}
		
		zapiszDecyzjeZmieniajacaJesliTrzeba(decyzja, session);
			
		session.removeAttribute("pozycjeH");
		session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
		session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
		podpowiedzForm.setMutable(true);
		
		
		FormFile file = podpowiedzForm.getFile();
		if (file != null) {
			decyzja.setNazwaPliku(file.getFileName());
		}
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		//zapisz file do /decyzjedowydruku/idDecyzji/nazwaPliku
		//zapisywanie pliku
		if( file != null && file.getFileName().length() > 0) {
			file.getFileData();
			byte[] buf = new byte[1024];
			
			FileOutputStream fos = null;
			
			
			try {
				String directoryPath = PomostPaths.getInstance().getDecyzjeDoWydrukuPath()+File.separator+decyzja.getIdDecyzji()+File.separator;
	 			File directory = new File(directoryPath);
				directory.mkdirs();
				fos = new FileOutputStream( plikWKatalogu(directory.getAbsoluteFile(), file.getFileName()) );
	            FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
	            	            
          	}catch (Exception e) {
          		e.printStackTrace();  
          		log.error(e, e);
          	} finally {
          		try {
          			if (fos != null) fos.close();
          		} catch (Exception e) {
          			e.printStackTrace();  
          			log.error(e, e);
          		} 
          	}
		}	 else {
			log.debug("file  == null");
		}
		return mapping.findForward("listaDecyzjiAction");
	}

	private static File plikWKatalogu(File directory, String nazwa) throws IOException {
		File target = new File(directory, nazwa);
		String base = directory.getCanonicalPath() + File.separator;
		if (!target.getCanonicalPath().startsWith(base)) {
			throw new IOException("Nieprawidlowa nazwa pliku: " + nazwa);
		}
		return target;
	}

	public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}

	public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}

}
