package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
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
import pl.ixranix.pomost.util.rodzinyzastepcze.RzConstants;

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
        Calendar ccc = Calendar.getInstance();
        ccc.setTime(klient.getDataUr());
        ccc.add(Calendar.YEAR, 18);
        Date data18urodzinCC = ccc.getTime();
        ccc.add(Calendar.DAY_OF_YEAR, -1);
        Date data18urodzinCC_1day = ccc.getTime();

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
}
