package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.piecza.KodRodzajuRodzinyZastepczej;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzConstants;

/**
 * Struts dispatch action that prepares the suggestion screen for a decision on maintenance
 * allowance for a child in foster care. It derives the notes list, the suggested amount and the
 * benefit dates, and hands them to the view through the session.
 */
public class PodpowiedzAction extends SecureDispatchAction {

    private static Log log = LogFactory.getLog(DecyzjaAction.class);

    private WniosekService wniosekService;

    private WywiadService wywiadService;

    private KlientService klientService;

    private RodzinaService rodzinaService;

    private KlientRodzinaService klientRodzinaService;

    private SzablonWydrukuService szablonWydrukuService;

    private WzorzecDecyzjiService wzorzecDecyzjiService;

    private SwiadczenieService swiadczenieService;

    private UmieszczenieRzService umieszczenieRzService;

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
        Calendar ccc = Calendar.getInstance();
        ccc.setTime(klient.getDataUr());
        ccc.add(Calendar.YEAR, 18);
        Date data18urodzinCC = ccc.getTime();
        ccc.add(Calendar.DAY_OF_YEAR, -1);

        Date data18urodzinCC_1day = ccc.getTime();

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

        podpowiedzForm.getDecyzja().setWsprawie("z01");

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

}
