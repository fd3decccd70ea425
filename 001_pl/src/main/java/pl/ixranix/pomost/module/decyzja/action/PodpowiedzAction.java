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
    private DecyzjaService decyzjaService;
    private WniosekService wniosekService;
    private WywiadService wywiadService;
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    private SzablonWydrukuService szablonWydrukuService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    private PracownikService pracownikService;
    private SwiadczenieService swiadczenieService;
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

                // Appending through StringBuilder turns a null family code into "null", so the
                // contains test does not throw. The extra item is hidden whenever the code
                // contains "110" anywhere.
                czyDodatekPokazywac = !(new StringBuilder().append(r.getRodzinaZastepcza().getKodRodzRodziny()).toString()).contains("110");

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

                czyDodatekPokazywac = !(new StringBuilder().append(r.getRodzinaZastepcza().getKodRodzRodziny()).toString()).contains("110");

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

}
