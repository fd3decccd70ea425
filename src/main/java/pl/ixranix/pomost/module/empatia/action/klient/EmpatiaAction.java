package pl.ixranix.pomost.module.empatia.action.klient;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.xsd.csizs.pi.ac.v3.ZakresDanychTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaNiepelnosprawnoscType;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.StopienNiepelnosprawnosciEnumTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.WyborDanychOrzeczeniaTyp;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.csizs.pi.ac.KryteriaAcRynekPracy;
import pl.ixranix.pomost.empatia.csizs.pi.ac.UslugiAcRynekPracy;
import pl.ixranix.pomost.empatia.csizs.pi.ceidg.KryteriaCEIDG;
import pl.ixranix.pomost.empatia.csizs.pi.ceidg.UslugiCEIDG;
import pl.ixranix.pomost.empatia.csizs.pi.cepik.KryteriaCEP;
import pl.ixranix.pomost.empatia.csizs.pi.cepik.UslugiCEPiK;
import pl.ixranix.pomost.empatia.csizs.pi.eksmoon.KryteriaEKSMOoN;
import pl.ixranix.pomost.empatia.csizs.pi.eksmoon.UslugiEKSMOoN;
import pl.ixranix.pomost.empatia.csizs.pi.krs.UslugiKRS;
import pl.ixranix.pomost.empatia.csizs.pi.zus.z1p.UslugiSkladekZUS;
import pl.ixranix.pomost.empatia.csizs.pi.zus.z3.UslugiUbezpieczenZUS;
import pl.ixranix.pomost.empatia.csizs.pi.zus.z4.UslugiSwiadczenZUS;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.empatia.form.EmpatiaForm;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieONiepelnosprawnosciService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadOsobaSchorzenieService;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.DateUtils;

public class EmpatiaAction extends SecureDispatchAction {

    @Autowired
    private UslugiAcRynekPracy uslugiAcRynekPracy;
    @Autowired
    private UslugiCEPiK uslugiCEPiK;
    @Autowired
    private UslugiEKSMOoN uslugiEKSMOoN;
    @Autowired
    private UslugiCEIDG uslugiCEIDG;
    @Autowired
    private UslugiKRS uslugiKRS;
    @Autowired
    private UslugiSkladekZUS uslugiSkladekZUS;
    @Autowired
    private UslugiSwiadczenZUS uslugiSwiadczenZUS;
    @Autowired
    private UslugiUbezpieczenZUS uslugiUbezpieczenZUS;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private KlientService klientService;
    @Autowired
    private OrzeczenieONiepelnosprawnosciService orzeczenieService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private WniosekService wniosekService;
    @Autowired
    private WywiadOsobaSchorzenieService wywiadOsobaSchorzenieService;
    @Autowired
    private ZadanieService zadanieService;

    public ActionForward pokazFormularzKRS(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        HttpSession session = request.getSession();
        // ID_KLIENTA_SESJA holds the current client's id as an Integer; the cast fails if anything
        // else is stored under it.
        Osoba osoba = klientService.findById((Integer) session.getAttribute("ID_KLIENTA_SESJA"));

        // The form is reset between setMutable(true) and setMutable(false), and only then filled.
        // Keep this order in every handler, so that data left from an earlier request is cleared
        // first and the form is not left mutable.
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        empatiaForm.setMutable(true);
        empatiaForm.reset(mapping, request);
        empatiaForm.setMutable(false);

        Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
        empatiaForm.setWnioski(listaWnioskow);

        // The voivodeship is prefilled only when the client has one; otherwise the form keeps the
        // value set by reset.
        if (!Strings.isNullOrEmpty(osoba.getWojewodztwo())) {
            empatiaForm.getKrsKryteria().setWojewodztwo(osoba.getWojewodztwo());
        }
        return mapping.findForward("formularzEmpatiaKRS");

    }

    public ActionForward pokazFormularzACRynekPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        HttpSession session = request.getSession();
        Osoba osoba = klientService.findById((Integer) session.getAttribute("ID_KLIENTA_SESJA"));

        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        empatiaForm.setMutable(true);
        empatiaForm.reset(mapping, request);
        empatiaForm.setMutable(false);

        Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
        empatiaForm.setWnioski(listaWnioskow);
        // The view gets czyPowiat = true when the logged user's data carries a county TERYT code.
        boolean czyPowiat = daneUzytkownikaService.fillDaneUzytkownika().getTerytPowiat() != null;
        request.setAttribute("czyPowiat", czyPowiat);

        return mapping.findForward("formularzACRynekPracy");
    }

    public ActionForward pokazFormularzEksmoonWeryfikacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        HttpSession session = request.getSession();

        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        empatiaForm.setMutable(true);
        empatiaForm.reset(mapping, request);
        empatiaForm.setMutable(false);

        // When an idOsoby parameter is present, that person becomes the current client. Both the
        // id and the person shown on the client bar are replaced in the session, so later actions
        // that read klientPasek work on this person.
        String idOsobyRequest = request.getParameter("idOsoby");
        if (!Strings.isNullOrEmpty(idOsobyRequest)) {
            //ustawienie wskazanej osoby jako bieżącego klienta w sesji (także na pasku klienta)
            Osoba osoba = klientService.findById(Integer.valueOf(idOsobyRequest));

            session.setAttribute("ID_KLIENTA_SESJA", osoba.getIdOsoby());
            session.setAttribute("klientPasek", osoba);

            Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
            empatiaForm.setWnioski(listaWnioskow);

            empatiaForm.setEksmoonData(request.getParameter("naDzien"));
        } else {
            Osoba osoba = klientService.findById((Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA"));
            Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
            empatiaForm.setWnioski(listaWnioskow);
        }

        // This runs after the branch above, so a dataWeryfikacji parameter overrides the date
        // taken from naDzien.
        String dataWeryfikacji = request.getParameter("dataWeryfikacji");
        if (!Strings.isNullOrEmpty(dataWeryfikacji)) {
            empatiaForm.setEksmoonData(dataWeryfikacji);
        }
        return mapping.findForward("formularzEksmoonWeryfikacja");
    }

    public ActionForward pokazFormularzEksmoonUdostepnienie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        String _idOrzeczenia = request.getParameter("orzeczenie.id");

        // When a certificate id is given, the form is prefilled from that record: every data item
        // is selected, and the number and date are copied from the certificate, so the request is
        // made by number.
        if (!Strings.isNullOrEmpty(_idOrzeczenia)) {
            OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieService.znajdzPoId(Integer.valueOf(_idOrzeczenia));
            EmpatiaForm empatiaForm = (EmpatiaForm) form;
            empatiaForm.setMutable(true);
            empatiaForm.reset(mapping, request);
            empatiaForm.setMutable(false);
            Osoba osoba = orzeczenie.getOsoba();
            empatiaForm.setOsoba(osoba);

            Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
            empatiaForm.setWnioski(listaWnioskow);

            WyborDanychOrzeczeniaTyp wybor = new WyborDanychOrzeczeniaTyp()
                    .withDataPowstNiepelnosprawnosci(true)
                    .withDataWniosku(true)
                    .withDataWydania(true)
                    .withNrOrzeczenia(true)
                    .withOkresWaznosci(true)
                    .withRodzajOrzeczenia(true)
                    .withStopienNiepelnosprawnosci(true)
                    .withWskazania(true);
            empatiaForm.setEksmoonWyborDanych(wybor);

            empatiaForm.setEksmoonStopienNiepelnosprawnosci(null);
            empatiaForm.setEksmoonNumerOrzeczenia(orzeczenie.getNumer());
            // The date is passed to the form as the text of getData().toString().
            empatiaForm.setEksmoonData(orzeczenie.getData().toString());
        } else {
            EmpatiaForm empatiaForm = (EmpatiaForm) form;
            empatiaForm.setMutable(true);
            empatiaForm.reset(mapping, request);
            empatiaForm.setMutable(false);
            Osoba osoba = klientService.findById((Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA"));

            // Without a certificate id, the choices offered are gathered from the interview data
            // and from the stored certificates. Empty numbers are skipped, and repeats are removed
            // within each source.
            List<WywiadOsobaSchorzenie> daneOSchorzeniachWywiad = wywiadOsobaSchorzenieService.znajdzDla(osoba);
            daneOSchorzeniachWywiad.stream().
                    map(WywiadOsobaSchorzenie::getNumerOrzeczenia).
                    filter(s -> !Strings.isNullOrEmpty(s)).
                    distinct().
                    forEach(empatiaForm.getEksmoonNumeryOrzeczen()::add);
            // The interview keeps the degree as text, and it is parsed with Integer.valueOf, so a
            // non-numeric value throws NumberFormatException. Codes for which getByKod returns
            // null are skipped.
            daneOSchorzeniachWywiad.stream().
                    map(WywiadOsobaSchorzenie::getStopienNiepelnosprawnosci).
                    filter(Objects::nonNull).
                    map(Integer::valueOf).
                    map(OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci::getByKod).
                    filter(Objects::nonNull).
                    forEach(empatiaForm.getEksmoonStopnieNiepelnosprawnosci()::add);

            List<OrzeczenieONiepelnosprawnosci> daneOOrzeczeniach = orzeczenieService.znajdzDlaOsoby(osoba);
            daneOOrzeczeniach.stream().
                    map(OrzeczenieONiepelnosprawnosci::getNumer).
                    filter(s -> !Strings.isNullOrEmpty(s)).
                    distinct().
                    forEach(empatiaForm.getEksmoonNumeryOrzeczen()::add);
            daneOOrzeczeniach.stream().
                    map(OrzeczenieONiepelnosprawnosci::getStopien).
                    map(OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci::getByKod).
                    filter(Objects::nonNull).
                    forEach(empatiaForm.getEksmoonStopnieNiepelnosprawnosci()::add);
            //stopień nieokreślony jest zawsze do wyboru
            empatiaForm.getEksmoonStopnieNiepelnosprawnosci().add(OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci.NIEOKRESLONY);

            Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
            empatiaForm.setWnioski(listaWnioskow);

            // An empty data selection and cleared number, degree and date mean nothing is
            // preselected on this path.
            empatiaForm.setEksmoonWyborDanych(new WyborDanychOrzeczeniaTyp());
            empatiaForm.setOsoba(osoba);
            empatiaForm.setEksmoonStopienNiepelnosprawnosci(null);
            empatiaForm.setEksmoonNumerOrzeczenia(null);
            empatiaForm.setEksmoonData(null);
        }

        return mapping.findForward("formularzEksmoonUdostepnienie");
    }

    public ActionForward pokazFormularzCEP(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        Osoba osoba = klientService.findById((Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA"));

        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        empatiaForm.setMutable(true);
        empatiaForm.reset(mapping, request);
        empatiaForm.setMutable(false);

        Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
        empatiaForm.setWnioski(listaWnioskow);

        return mapping.findForward("formularzCEP");
    }

    public ActionForward pokazFormularzCEIDG(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        empatiaForm.setMutable(true);
        empatiaForm.reset(mapping, request);
        empatiaForm.setMutable(false);
        Osoba osoba = klientService.findById((Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA"));
        Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
        empatiaForm.setWnioski(listaWnioskow);
        return mapping.findForward("formularzEmpatiaCEIDG");
    }

    public ActionForward pokazFormularzZUS(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        Osoba osoba = klientService.findById((Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA"));

        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        empatiaForm.setMutable(true);
        empatiaForm.reset(mapping, request);
        empatiaForm.setMutable(false);

        Set<Wniosek> listaWnioskow = aktualneWnioskiRodzinyOsoby(osoba);
        empatiaForm.setWnioski(listaWnioskow);

        return mapping.findForward("formularzEmpatiaZUS");
    }

    public ActionForward sprawdzKRSpoDanychFirmy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        // The person comes from the client bar (klientPasek) and the worker from the logged
        // attribute of the session.
        Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        // An empty application id means the request is sent without an application; a non-numeric
        // id throws NumberFormatException.
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;
        uslugiKRS.udostepnij(new UslugiKRS.Parametry()
                .withKontekst(new Kontekst()
                        .withOsoba(osoba)
                        .withPracownik(pracownik)
                        .withWniosek(wniosek))
                .withKryteria(empatiaForm.getKrsKryteria())
        );
        // The redirect shows the worker's most recent task, which is expected to be the one
        // created by the call above. Any other task created for the same worker before this read
        // would be shown instead.
        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        // The true argument makes this a redirect, so reloading the result page does not send the
        // request again.
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    public ActionForward sprawdzKRSpoKRS(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;
        uslugiKRS.udostepnij(new UslugiKRS.Parametry()
                .withKontekst(new Kontekst()
                        .withOsoba(osoba)
                        .withPracownik(pracownik)
                        .withWniosek(wniosek))
                .withKrs(empatiaForm.getKrs())
        );
        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    public ActionForward sprawdzCEIDG(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;

        UslugiCEIDG.Parametry parametry = new UslugiCEIDG.Parametry();
        parametry.withKontekst(new Kontekst()
                .withOsoba(osoba)
                .withPracownik(pracownik)
                .withWniosek(wniosek));
        // A missing choice becomes an empty string so the switch does not throw on null. There is
        // no default branch, so an unknown or missing choice sends the parameters with no
        // criterion set.
        switch (MoreObjects.firstNonNull(empatiaForm.getPoCzym(), "")) {
            case "kryteriaNip":
                parametry.withKryteriumNip(KryteriaCEIDG.kryteriaWymDaneNipTyp(empatiaForm));
                break;
            case "pesel":
                parametry.withKryteriumPesel(KryteriaCEIDG.kryteriaWymDaneOsobyTyp(empatiaForm));
                break;
            case "regon":
                parametry.withKryteriumRegon(KryteriaCEIDG.kryteriaWymDaneRegonTyp(empatiaForm));
                break;
            case "nazwaFirmy":
                parametry.withKryteriumDaneFirmy(KryteriaCEIDG.kryteriaWymDaneFirmyTyp(empatiaForm));
                break;
            case "numerWpisu":
                parametry.withKryteriumDanePelne(KryteriaCEIDG.kryteriaWymDanePelneTyp(empatiaForm));
                break;
        }

        uslugiCEIDG.udostepnij(parametry);
        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    public ActionForward eksmoonWeryfikuj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;

        UslugiEKSMOoN.ParametryWeryfikacji parametry = new UslugiEKSMOoN.ParametryWeryfikacji()
                .withData(LocalDates.from(DateUtils.getData(empatiaForm.getEksmoonData())))
                .withKontekst(new Kontekst()
                        .withOsoba(osoba)
                        .withPracownik(pracownik)
                        .withWniosek(wniosek));

        // The default label falls through to "pesel", so any value other than "daneOs", including
        // a missing one, looks the person up by PESEL.
        switch (MoreObjects.firstNonNull(empatiaForm.getPoCzym(), "")) {
            case "daneOs":
                parametry.withKryteriaWymDaneOsobyTyp(KryteriaEKSMOoN.kryteriaWymDaneOsobyTyp(osoba));
                break;
            default:
            case "pesel":
                parametry.withKryteriaWymPeselTyp(KryteriaEKSMOoN.kryteriaWymPeselTypEksmoon(osoba));
                break;
        }

        uslugiEKSMOoN.weryfikuj(parametry);
        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    public ActionForward eksmoonUdostepnij(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;

        UslugiEKSMOoN.ParametryUdostepnienia parametry = new UslugiEKSMOoN.ParametryUdostepnienia()
                .withData(LocalDates.from(DateUtils.getData(empatiaForm.getEksmoonData())))
                .withKontekst(new Kontekst()
                        .withOsoba(osoba)
                        .withPracownik(pracownik)
                        .withWniosek(wniosek))
                .withWyborDanychOrzeczeniaTyp(empatiaForm.getEksmoonWyborDanych());

        switch (MoreObjects.firstNonNull(empatiaForm.getPoCzym(), "")) {
            case "daneOs":
                parametry.withKryteriaWymDaneOsobyTyp(KryteriaEKSMOoN.kryteriaWymDaneOsobyTyp(osoba));
                break;
            default:
            case "pesel":
                parametry.withKryteriaWymPeselTyp(KryteriaEKSMOoN.kryteriaWymPeselTypEksmoon(osoba));
                break;
        }

        // A certificate number takes precedence over a disability degree; the degree is used only
        // when no number was given. The degree string must be the exact name of a
        // StopienNiepelnosprawnosciEnumTyp constant, or valueOf throws IllegalArgumentException.
        // With neither value the request is rejected before anything is sent.
        KryteriaNiepelnosprawnoscType kryteriumNiepelnosprawnosci = new KryteriaNiepelnosprawnoscType();
        if (!Strings.isNullOrEmpty(empatiaForm.getEksmoonNumerOrzeczenia())) {
            kryteriumNiepelnosprawnosci.withNrOrzeczenia(empatiaForm.getEksmoonNumerOrzeczenia());
        } else if (!Strings.isNullOrEmpty(empatiaForm.getEksmoonStopienNiepelnosprawnosci())) {
            kryteriumNiepelnosprawnosci.withStopienNiepelnosprawnosci(StopienNiepelnosprawnosciEnumTyp.valueOf(empatiaForm.getEksmoonStopienNiepelnosprawnosci()));
        } else {
            throw new IllegalArgumentException("Nie wskazano numeru orzeczenia ani stopnia niepełnosprawności!");
        }
        parametry.withKryteriaNiepelnosprawnoscType(kryteriumNiepelnosprawnosci);

        uslugiEKSMOoN.udostepnij(parametry);
        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    public ActionForward sprawdzRynekPracy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        // The person is reloaded by the id of the person shown on the client bar, so the criteria
        // are built from stored data rather than from the object kept in the session.
        Osoba osoba = klientService.findById(((Osoba) request.getSession().getAttribute("klientPasek")).getIdOsoby());
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;

        UslugiAcRynekPracy.Parametry parametry = new UslugiAcRynekPracy.Parametry()
                .withKontekst(new Kontekst()
                        .withOsoba(osoba)
                        .withPracownik(pracownik)
                        .withWniosek(wniosek))
                .withZakresDanychTyp(new ZakresDanychTyp()
                        .withUbezpieczenieZdrowotne("tak".equals(empatiaForm.getAcPobierzSkladki()))
                        .withUslugiRynkuPracyDlaOsoby("tak".equals(empatiaForm.getAcPobierzUslugi()))
                        .withPobieranyZasilek("tak".equals(empatiaForm.getAcPobierzZasilki())));

        // The default label falls through to "pesel", so only "dane" and "dokument" select other
        // criteria.
        switch (MoreObjects.firstNonNull(empatiaForm.getPoCzym(), "")) {
            case "dane":
                parametry.withKryteriaWymDaneUrodzeniaTyp(KryteriaAcRynekPracy.kryteriaWymDaneOsobyTyp(osoba));
                break;
            case "dokument":
                parametry.withKryteriaWymDokumentTyp(KryteriaAcRynekPracy.kryteriaWymDokumentTyp(osoba));
                break;
            default:
            case "pesel":
                parametry.withKryteriaWymPeselTyp(KryteriaAcRynekPracy.kryteriaWymPeselTyp(osoba));
                break;
        }

        uslugiAcRynekPracy.udostepnij(parametry);

        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    public ActionForward sprawdzCEPIKP(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;
        UslugiCEPiK.Parametry parametry = new UslugiCEPiK.Parametry()
                .withKontekst(new Kontekst()
                        .withOsoba(osoba)
                        .withPracownik(pracownik)
                        .withWniosek(wniosek));
        // There is no default branch, so a missing or unknown choice sends the request with no
        // criterion set.
        switch (MoreObjects.firstNonNull(empatiaForm.getPoCzym(), "")) {
            case "adres":
                parametry.withKryteriaWymAdresTyp(KryteriaCEP.kryteriaWymAdresTyp(osoba));
                break;
            case "daneDataUr":
                parametry.withKryteriaWymDaneOsobyCEPTyp(KryteriaCEP.kryteriaWymDaneOsobyCEPTyp(osoba));
                break;
            case "daneNrDom":
                parametry.withKryteriaWymOsobaMiejscTyp(KryteriaCEP.kryteriaWymOsobaMiejscTyp(osoba));
                break;
            case "pesel":
                parametry.withKryteriaWymPeselCEPTyp(KryteriaCEP.kryteriaWymPeselCEPTyp(osoba));
                break;
        }
        uslugiCEPiK.udostepnijDaneZCEP(parametry);
        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    public ActionForward dodajZlecenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        EmpatiaForm empatiaForm = (EmpatiaForm) form;
        Osoba osoba = (Osoba) request.getSession().getAttribute("klientPasek");
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        Wniosek wniosek = !Strings.isNullOrEmpty(empatiaForm.getIdWniosku())
                ? wniosekService.findById(Integer.valueOf(empatiaForm.getIdWniosku())) : null;

        // Order types are the strings "0" (contributions), "1" (insurance) and "2" (benefits). Any
        // other value, including a missing one, throws before any order is placed.
        switch (MoreObjects.firstNonNull(empatiaForm.getRodzajZlecenia(), "")) {
            case "0":
                //pobieranie informacji o składkach
                UslugiSkladekZUS.ParametryUdostepniania parametrySkladek = new UslugiSkladekZUS.ParametryUdostepniania()
                        .withKontekst(new Kontekst()
                                .withOsoba(osoba)
                                .withPracownik(pracownik)
                                .withWniosek(wniosek))
                        .withDataOd(LocalDates.fromNullable(DateUtils.getDate(empatiaForm.getDataOd())))
                        .withDataDo(LocalDates.fromNullable(DateUtils.getDate(empatiaForm.getDataDo())));
                uslugiSkladekZUS.zlecUdostepnienie(parametrySkladek);
                break;
            case "1":
                //pobieranie informacji o ubezpieczeniach
                UslugiUbezpieczenZUS.ParametryUdostepniania parametryUbezpieczen = new UslugiUbezpieczenZUS.ParametryUdostepniania()
                        .withKontekst(new Kontekst()
                                .withOsoba(osoba)
                                .withPracownik(pracownik)
                                .withWniosek(wniosek))
                        .withDataWeryfikacji(LocalDates.fromNullable(DateUtils.getDate(empatiaForm.getDataOd())));
                uslugiUbezpieczenZUS.zlecUdostepnienie(parametryUbezpieczen);
                break;
            case "2":
                //pobieranie informacji o świadczeniach
                UslugiSwiadczenZUS.ParametryUdostepniania parametrySwiadczen = new UslugiSwiadczenZUS.ParametryUdostepniania()
                        .withKontekst(new Kontekst()
                                .withOsoba(osoba)
                                .withPracownik(pracownik)
                                .withWniosek(wniosek))
                        .withDataOd(LocalDates.fromNullable(DateUtils.getDate(empatiaForm.getDataOd())))
                        .withDataDo(LocalDates.fromNullable(DateUtils.getDate(empatiaForm.getDataDo())));
                uslugiSwiadczenZUS.zlecUdostepnienie(parametrySwiadczen);
                break;
            default:
                throw new IllegalArgumentException("Brak obsługi tego rodzaju zlecenia: " + empatiaForm.getRodzajZlecenia());
        }

        Zadanie zadanie = zadanieService.ostatnie(pracownik);
        return new ActionForward("/zadanie.do?reqCode=ostatniaWysylka&idZadania=" + zadanie.getIdZadania(), true);
    }

    /**
     * Collects the current applications of everyone in the client's family as of today: the family
     * is looked up for this date, and only its KLIENT and CZLONEK members are used. Applications
     * marked ARCHIWALNE are dropped. The order is newest application date first, and on the same
     * date the higher application id comes first. The LinkedHashSet keeps that order for the form
     * and drops entries that are equal under Wniosek.equals, so an application returned for two
     * members appears once.
     */
    private Set<Wniosek> aktualneWnioskiRodzinyOsoby(Osoba osoba) {
        LocalDate naDzien = LocalDate.now();
        Rodzina rodzina = rodzinaService.findByKlient(osoba, naDzien);
        List<Osoba> osobyWRodzinie = klientRodzinaService.listaOsobWRodzinie(rodzina, naDzien, EnumSet.of(
                OsobaRodzina.Typ.KLIENT,
                OsobaRodzina.Typ.CZLONEK));
        return osobyWRodzinie.stream().
                map(o -> (List<Wniosek>) wniosekService.findByKlientId(o.getIdOsoby().toString(), (short) 0)).
                flatMap(Collection::stream).
                filter(w -> w.getArchiwum() != Archiwum.ARCHIWALNE).
                sorted(
                        Comparator.
                                comparing((Wniosek w) -> LocalDates.from(w.getData()), Comparator.reverseOrder()).
                                thenComparing(Wniosek::getIdWniosku, Comparator.reverseOrder())
                ).
                collect(Collectors.<Wniosek, Set<Wniosek>>toCollection(LinkedHashSet::new));

    }

}
