package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieC;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieKodPobytu;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;
import pl.ixranix.pomost.util.usm.WysokoscPomocyUsmPiecza;
import pl.ixranix.pomost.util.usm.WysokoscUsmUwaga;

/**
 * Struts dispatch action that builds a suggested decision for the "usamodzielnienie" benefits of a
 * foster-care case. It reads the application, the interviews and the stay history. It fills the
 * form and session with suggested benefits, remarks and templates, then forwards to the
 * "usamodzielnienieDzRz" view.
 */
public class PodpowiedzAction extends SecureDispatchAction {

    /**
     * The logger is keyed to DecyzjaAction, not to this class, so its entries appear under that
     * category.
     */
    private static Log log = LogFactory.getLog(DecyzjaAction.class);

    private WniosekService wniosekService;

    private WywiadService wywiadService;

    private KlientService klientService;

    private RodzinaService rodzinaService;

    private KlientRodzinaService klientRodzinaService;

    private SzablonWydrukuService szablonWydrukuService;

    private WzorzecDecyzjiService wzorzecDecyzjiService;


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
                                dochodyRodzinyZWywiadu += wod.getKwotaDochodu();
                                if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                                    dochodyOsobyZWywiadu = wod.getKwotaDochodu();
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
}
