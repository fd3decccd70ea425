package pl.ixranix.pomost.action.wnioski;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie.WnioskiWCBB;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.module.wniosek.form.WnioskiStanPoczatkowyWywiadu;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekInnaOsoba;
import pl.ixranix.pomost.orm.WniosekInnyPodmiot;
import pl.ixranix.pomost.orm.WniosekOsoba;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.AutonumeracjaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WniosekOsobaService;
import pl.ixranix.pomost.service.WniosekPowiazaniService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WniosekSwiadczenieService;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Akcja Stripes odpowiedzialna za zarządzanie wnioskiem.
 */
@Component
@Scope("prototype")
public class WniosekActionBean extends MainActionBean {

    @Autowired
    private AutonumeracjaService autonumeracjaService;

    @Autowired
    private WnioskiWCBB wnioskiWCBB;

    @Autowired
    private KlientService klientService;

    @Autowired
    private KlientRodzinaService klientRodzinaService;

    @Autowired
    private PodmiotGospService podmiotGospService;

    @Autowired
    private RodzinaService rodzinaService;

    @Autowired
    private SlowoService slowoService;

    @Autowired
    private WniosekService wniosekService;

    @Autowired
    private WniosekOsobaService wniosekOsobaService;

    @Autowired
    private WniosekPowiazaniService wniosekPowiazaniService;

    @Autowired
    private WniosekSwiadczenieService wniosekSwiadczenieService;

    @Autowired
    private ZalacznikDoWnioskuService zalacznikDoWnioskuService;

    private boolean uaktualnienieIlosciCzlonkowRodziny = false;

    private Integer czlonkowieLiczbaOsob;

    private String innyDokument;

    private Osoba osoba;

    /**
     * Wniosek
     */
    @ValidateNestedProperties({
            @Validate(field = "typ", required = true, on = {"nowy", "zapisz"}),
            @Validate(field = "osobaByIdOsoby", required = true, on = {"zapisz"}),
            @Validate(field = "nrWniosku", required = true, on = {"zapisz"}),
            @Validate(field = "data", required = true, on = {"zapisz"}),
            @Validate(field = "status", required = true, on = {"zapisz"}),
            @Validate(field = "kodBeneficjenta", required = true, on = {"zapisz"}),
            @Validate(field = "kodTypuWnioskodawcyEnum", required = true, on = {"zapisz"}),
            @Validate(field = "rodzajWniosku", required = true, on = {"zapisz"})
    })
    private Wniosek wniosek;

    private Map<Integer, OsobaRodzina.Pokrewienstwo> stopniePokrewienstwa = new HashMap<>();

    private Map<String, String> kodDokumentu = new HashMap<>();

    private Map<String, String> numerDokumentu = new HashMap<>();

    public Resolution nowy() {
        final DaneUzytkownika daneUzytkownika = getAktualneDaneUzytkownikaByLoggedPrac();
        if (wniosek.getFormalnosc() == null) {
            wniosek.setFormalnosc(Wniosek.Formalnosc.FORMALNY);
        }
        wniosek.setData(Dates.from(LocalDate.now()));
        wniosek.setDataRejestracji(wniosek.getData());
        // If the person has no beneficiary code, POLAK is used as the default.
        wniosek.setKodBeneficjenta(MoreObjects.firstNonNull(osoba.getKodRodzajuBeneficjenta(), Osoba.RodzajBeneficjenta.POLAK.getKod()));
        wniosek.setKodTypuWnioskodawcyEnum(Wniosek.KodTypuWnioskodawcy.OSOBA_ZAINTERESOWANA);
        wniosek.setNrb(osoba.getNrKonta());
        // The application number starts as the numbering pattern for the type and the user's
        // branch. It relies on "typ" being required on "nowy".
        wniosek.setNrWniosku(autonumeracjaService.pobierzWzor(wniosek.getTyp(), daneUzytkownika.getFilia()));
        wniosek.setOsobaByIdOsoby(osoba);
        wniosek.setOsobaByIdWnioskodawcy(osoba);
        wniosek.setRodzajWniosku(Wniosek.RodzajWniosku.UDZIELENIE_POMOCY);
        wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
        wniosek.setStatus(Wniosek.StatusRozszerzony.WNIOSEK_ZLOZONY);
        // Relationships and roles are filled from the family on the application date, which is
        // today here.
        ustawOsobyZRodziny(true);
        return new ForwardResolution("/jsp/wniosek/formularz.jsp");
    }

    public Resolution pokaz() {
        wniosekService.refresh(wniosek);

        osoba = wniosek.getOsobaByIdOsoby();
        wczytajZalaczniki();
        ustawOsobyZWniosku(wniosek.getOsobyNaWniosku());
        return new ForwardResolution("/jsp/wniosek/wniosek.jsp");
    }

    public Resolution edytuj() {
        wniosekService.refresh(wniosek);

        osoba = wniosek.getOsobaByIdOsoby();
        wczytajZalaczniki();
        ustawOsobyZWniosku(wniosek.getOsobyNaWniosku());
        // Saved per-application values are loaded first; putIfAbsent in ustawOsobyZRodziny keeps
        // them, but reload is false here so the family is not consulted at all.
        ustawOsobyZRodziny(false);
        return new ForwardResolution("/jsp/wniosek/formularz.jsp");
    }

    public Resolution zaktualizujSkladRodziny() {
        wniosek.setOstatnioAktualizowal(zalogowanyPracownik());
        // scal returns the merged instance, and the field is replaced so later steps and the
        // redirect id use the managed entity.
        wniosek = wniosekService.scal(wniosek);
        zapiszOsobyNaWniosku();

        // The application is registered in CBB only after its people are saved, so the
        // registration sees the updated composition.
        wnioskiWCBB.rejestruj(wniosek, Obszar.PS);

        return new RedirectResolution(WniosekActionBean.class, "edytuj").addParameter("wniosek", wniosek.getIdWniosku());
    }

    @ValidationMethod(on = {"zapisz"}, when = ValidationState.NO_ERRORS)
    public void walidujWnioskodawcow(ValidationErrors errors) {
    }

    public Resolution zapisz() {
        wniosek.setOstatnioAktualizowal(zalogowanyPracownik());
        // The initial interview state is set before the branch so it applies to both new and
        // existing applications.
        WnioskiStanPoczatkowyWywiadu.ustal(wniosek, null);
        if (wniosek.getIdWniosku() == null) {
            Grupa grupa = grupaAktualnegoPracownika();
            // Shelter and DPS applications are always given the PCPR level. Other types take the
            // level of the logged-in worker's group.
            if (Wniosek.TypWniosku.UDZIELENIE_SCHRONIENIA.equals(wniosek.getTyp()) || Wniosek.TypWniosku.DPS.equals(wniosek.getTyp())) {
                wniosek.setPoziom(Grupa.Poziom.PCPR);
            } else {
                wniosek.setPoziom(grupa.getPoziom());
            }

            // A new application is saved before its people and attachments, because
            // WniosekOsoba.Id and the attachments need the generated application id.
            wniosekService.save(wniosek);
            zapiszOsobyNaWniosku();
            zapiszZalaczniki();

            wnioskiWCBB.rejestruj(wniosek, Obszar.PS);

            // WLASNY applications go on to the action bean of the same name in the wlasne package
            // so its own form can be filled. Every other type is shown through "pokaz".
            return wniosek.getTyp() != null && wniosek.getTyp() == Wniosek.TypWniosku.WLASNY
                    ? new RedirectResolution(pl.ixranix.pomost.action.wnioski.wlasne.WniosekActionBean.class, "nowy")
                    .addParameter("wniosek", wniosek.getIdWniosku())
                    : new RedirectResolution(WniosekActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
        } else {
            wniosek = wniosekService.scal(wniosek);
            zapiszOsobyNaWniosku();
            zapiszZalaczniki();

            wnioskiWCBB.rejestruj(wniosek, Obszar.PS);

            return new RedirectResolution(WniosekActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
        }
    }

    /**
     * Czy są jakieś różnice pomiędzy rodziną na dzień wniosku a zestawem osób przypisanym do wniosku.
     *
     * @return prawda lub fałsz
     */
    public boolean roznicaWSkladzieRodzinyIOsobNaWniosku() {
        Set<Osoba> czlonkowieWeWniosku = czlonkowieWeWniosku();
        Set<Osoba> czlonkowieNaDzienWniosku = czlonkowieNaDzienWniosku();
        // True when someone is on only one side: on the application but no longer in the family on
        // its date, or the other way round.
        return !Sets.symmetricDifference(czlonkowieWeWniosku, czlonkowieNaDzienWniosku).isEmpty();
    }

    /**
     * A saved application uses the family recorded on it and falls back to the family on its date.
     * An unsaved one looks up the family of the form's person on the application date, or today if
     * the date is missing.
     */
    public Rodzina rodzinaZWniosku() {
        Rodzina rodzinaZWniosku = null;
        if (wniosek.getIdWniosku() != null) {
            rodzinaZWniosku = wniosekService.znajdzRodzineZWniosku(wniosek);
            if (rodzinaZWniosku == null) {
                rodzinaZWniosku = rodzinaNaDzienWniosku();
            }
        } else {
            LocalDate naDzien = MoreObjects.firstNonNull(LocalDates.fromNullable(wniosek.getData()), LocalDate.now());
            rodzinaZWniosku = znajdzRodzineDoWniosku(osoba, naDzien);
        }
        return rodzinaZWniosku;
    }

    public Rodzina rodzinaNaDzienWniosku() {
        LocalDate naDzien = MoreObjects.firstNonNull(LocalDates.fromNullable(wniosek.getData()), LocalDate.now());
        return znajdzRodzineDoWniosku(wniosek.getOsobaByIdOsoby(), naDzien);
    }

    public List<Osoba> wnioskodawcy() {
        return klientRodzinaService.findTylkoWnioskodawcy(rodzinaZWniosku());
    }

    public List<Osoba> odbiorcy() {
        return klientRodzinaService.findTylkoOdbiorcy(rodzinaZWniosku());
    }

    public List<Osoba> opiekunowie() {
        return klientRodzinaService.findTylkoOpiekunowie(rodzinaZWniosku());
    }

    public List<PodmiotGosp> podmiotyWnioskodawcy() {
        return podmiotGospService.findAktualne();
    }

    public List<Pracownik> pracownicyWnioskodawcy() {
        return pracownikService.findAktualne();
    }

    public List<WniosekInnaOsoba> inneOsoby() {
        return wniosekPowiazaniService.znajdzOsobyDla(wniosek);
    }

    public List<WniosekInnyPodmiot> innePodmioty() {
        return wniosekPowiazaniService.znajdzPodmiotyDla(wniosek);
    }

    /**
     * Before the first save, the application's members are taken to be the family on its date.
     */
    public Set<Osoba> czlonkowieWeWniosku() {
        return wniosek.getIdWniosku() != null
                ? wniosekService.znajdzOsobyZWniosku(wniosek)
                : czlonkowieNaDzienWniosku();
    }

    public Set<Osoba> czlonkowieNaDzienWniosku() {
        return osobyDoWniosku(osobyWRodzinieNaDzienWniosku());
    }

    public Set<Osoba> czlonkowieRodziny() {
        return osobyDoWniosku(osobyWRodzinieNaDzienWniosku());
    }

    public Set<OsobaRodzina.Pokrewienstwo> pokrewienstwa(Plec plec) {
        return OsobaRodzina.Pokrewienstwo.dlaPlci(plec);
    }

    public Set<Wniosek.StatusRozszerzony> statusyRozszerzone() {
        // New applications offer only ZAREJESTROWANY statuses. Registered ones may also move to
        // ZAKONCZONY. Any other basic status offers only statuses of that same status.
        final boolean nowy = wniosek == null || wniosek.getIdWniosku() == null;
        final boolean juzZarejestrowany = !nowy && wniosek.getStatus() != null && wniosek.getStatus().getPodstawowy() == Wniosek.Status.ZAREJESTROWANY;
        return (nowy
                ? Wniosek.StatusRozszerzony.getByStatus(Wniosek.Status.ZAREJESTROWANY)
                : (juzZarejestrowany
                ? Wniosek.StatusRozszerzony.getByStatus(EnumSet.of(Wniosek.Status.ZAREJESTROWANY, Wniosek.Status.ZAKONCZONY))
                : Wniosek.StatusRozszerzony.getByStatus(wniosek.getStatus().getPodstawowy())));
    }

    /**
     * Benefit set 11 is used for care-service types and set 52 for WLASNY. Every other type, or no
     * type, has none.
     */
    public Set<Integer> zestawySwiadczen() {
        if (wniosek.getTyp() != null)
            switch (wniosek.getTyp()) {
                case USLUGI_OPIEKUNCZE:
                case USLUGI_OPIEKUNCZE_SPECJALISTYCZNE:
                    return ImmutableSet.of(11);
                case WLASNY:
                    return ImmutableSet.of(52);
                default:
                    return ImmutableSet.of();
            }
        return ImmutableSet.of();
    }

    public Map<Integer, String> nazwyZestawow() {
        return Zasilki.MAPA_ZESTAWOW;
    }

    public Map<Osoba, Map<Integer, Set<WniosekSwiadczenie>>> planPomocy() {
        return swiadczeniaNaWniosku().stream()
                .collect(Collectors.groupingBy(WniosekSwiadczenie::getOsoba, Collectors.groupingBy(snw -> snw.getKodTT().getZasilekBean().getZestaw(), Collectors.toSet())));
    }

    public Map<String, String> rodzajeZrodlaDochodu() {
        return MapUtils.tekstyWgKodow(slowoService.findBySlownikAktualne("KOD Rodzaju Źródła Dochodu", null));
    }

    public Map<Integer, ZaswiadczenieDochodowe> zaswiadczeniaDochodowe() {
        return wniosekOsobaService.znajdzDlaWniosku(wniosek)
                .stream()
                .filter(wo -> Objects.nonNull(wo.getZaswiadczenie()))
                .collect(Collectors.toMap(wo -> wo.getOsoba().getIdOsoby(), WniosekOsoba::getZaswiadczenie));
    }

    private Set<Osoba> osobyDoWniosku(Set<OsobaRodzina> czlonkowieRodziny) {
        return czlonkowieRodziny.stream()
                .map(OsobaRodzina::getOsoba)
                .sorted(Comparator.comparing(os -> os.getNazwisko() + " " + os.getImie(), Komparatory.ALPHANUM_COMPARATOR))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private Set<OsobaRodzina> osobyWRodzinieNaDzienWniosku() {
        LocalDate naDzien = MoreObjects.firstNonNull(LocalDates.fromNullable(wniosek.getData()), LocalDate.now());
        return wniosekService.znajdzOsobyDoWniosku(rodzinaZWniosku(), naDzien);
    }

    private List<WniosekSwiadczenie> swiadczeniaNaWniosku() {
        return wniosekSwiadczenieService.znajdzDla(wniosek);
    }

    private void ustawOsobyZRodziny(boolean reload) {
        if (reload) {
            Set<OsobaRodzina> osobyNaDzienWniosku = osobyWRodzinieNaDzienWniosku();
            stopniePokrewienstwa.clear();
            roleWRodzinie.clear();
            for (OsobaRodzina wpis : osobyNaDzienWniosku) {
                Osoba osoba = wpis.getOsoba();
                OsobaRodzina.Pokrewienstwo pokrewienstwo = wpis.getPokrewienstwo();
                if (pokrewienstwo != null) {
                    // putIfAbsent keeps the first entry when a person appears in the family more
                    // than once.
                    stopniePokrewienstwa.putIfAbsent(osoba.getIdOsoby(), pokrewienstwo);
                }
                OsobaRodzina.RolaWRodzinie rolaWRodzinie = wpis.getRolaWRodzinie();
                if (rolaWRodzinie != null)
                    roleWRodzinie.putIfAbsent(osoba.getIdOsoby(), rolaWRodzinie);
            }
        }
    }

    private void ustawOsobyZWniosku(Set<WniosekOsoba> osobyNaWniosku) {
        for (WniosekOsoba osobaNaWniosku : osobyNaWniosku) {
            if (osobaNaWniosku.getStopienPokrewienstwa() != null)
                stopniePokrewienstwa.put(osobaNaWniosku.getOsoba().getIdOsoby(), osobaNaWniosku.getStopienPokrewienstwa());
            if (osobaNaWniosku.getRolaWRodzinie() != null)
                roleWRodzinie.put(osobaNaWniosku.getOsoba().getIdOsoby(), osobaNaWniosku.getRolaWRodzinie());
        }
    }

    private void wczytajZalaczniki() {
        Set<ZalacznikDoWniosku> zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (!zalaczniki.isEmpty()) {
            // The family member count is read from the first IL_OS_RODZINA attachment. If there is
            // none, the field keeps its value from the request.
            Optional<ZalacznikDoWniosku> zCzlonkowieLiczbaOsob = zalaczniki.stream().filter(z -> z.getKodZalacznika() == ZalacznikDoWniosku.Kod.IL_OS_RODZINA).findFirst();
            if (zCzlonkowieLiczbaOsob.isPresent()) {
                czlonkowieLiczbaOsob = zCzlonkowieLiczbaOsob.get().getWartoscInteger();
            }
            // Only DOK attachments fill the form maps; kodDokumentu is marked "1" for each code
            // found, so an unchanged form saves the same documents again.
            for (ZalacznikDoWniosku _zalacznik : zalaczniki) {
                if ("DOK".equals(_zalacznik.getKodZalacznika().name())) {
                    kodDokumentu.put(_zalacznik.getWartoscVarchar(), "1");
                    String varChar2 = _zalacznik.getWartoscVarchar2();
                    String numer = varChar2;
                    String nazwa = "";
                    if (varChar2 != null) {
                        // Splits the stored value at the first "*$M$*": the part before it becomes
                        // the document number, the part after it the other-document name. Without
                        // the marker the whole value is the number and innyDokument keeps its
                        // previous value.
                        int ind = varChar2.indexOf("*$M$*");
                        if (ind >= 0) {
                            numer = varChar2.substring(0, ind);
                            nazwa = varChar2.substring(ind + ("*$M$*").length(), varChar2.length());
                            innyDokument = nazwa;
                        }
                    }
                    numerDokumentu.put(_zalacznik.getWartoscVarchar(), numer);
                }
            }
        }
    }

    private void zapiszOsobyNaWniosku() {
        // The people to save are every id that has either a relationship or a role, so a person
        // with only one of the two is still written, with null for the missing value.
        Set<Integer> osobyZFormularza = Stream.concat(stopniePokrewienstwa.keySet().stream(), roleWRodzinie.keySet().stream()).collect(Collectors.toSet());
        Set<Integer> osobyDoZapisu = osobyZFormularza;
        // When the family composition is refreshed, the saved set is rebuilt from the family on
        // the application date, and form ids outside that family are deleted from the application.
        // Form entries for people in the family still supply their relationship and role.
        if (uaktualnienieIlosciCzlonkowRodziny) {
            Osoba osobaZWniosku = wniosek.getOsobaByIdOsoby();
            // LocalDates.from is given the application date with no fallback to today, unlike the
            // lookups used for display, so this path expects the date to be set. On "zapisz" the
            // data field is required.
            Rodzina rodzinaNaDzienWniosku = znajdzRodzineDoWniosku(osobaZWniosku, LocalDates.from(wniosek.getData()));
            osobyDoZapisu = osobyDoWniosku(wniosekService.znajdzOsobyDoWniosku(rodzinaNaDzienWniosku, LocalDates.from(wniosek.getData())))
                    .stream().map(Osoba::getIdOsoby).collect(Collectors.toSet());
            Set<Integer> osobyDoUsuniecia = Sets.difference(osobyZFormularza, osobyDoZapisu);
            for (Integer _idOsobyDoUsuniecia : osobyDoUsuniecia) {
                wniosekOsobaService.usunPoId(new WniosekOsoba.Id(_idOsobyDoUsuniecia, wniosek.getIdWniosku()));
            }
        }
        for (Integer _idOsoby : osobyDoZapisu) {
            Osoba _osoba = klientService.findById(_idOsoby);
            WniosekOsoba _wniosekOsoba = new WniosekOsoba();
            _wniosekOsoba.setId(new WniosekOsoba.Id(_idOsoby, wniosek.getIdWniosku()));
            _wniosekOsoba.setOsoba(_osoba);
            _wniosekOsoba.setWniosek(wniosek);
            _wniosekOsoba.setStopienPokrewienstwa(stopniePokrewienstwa.get(_idOsoby));
            _wniosekOsoba.setRolaWRodzinie(roleWRodzinie.get(_idOsoby));
            // Each row is merged under the composite key (person id, application id), so saving
            // twice updates the row instead of adding a duplicate. On a new application this
            // relies on save having assigned the id first.
            _wniosekOsoba = wniosekOsobaService.scal(_wniosekOsoba);
        }
    }

    private void zapiszZalaczniki() {
        // DOK attachments are always dropped here and rebuilt from kodDokumentu below, so
        // unticking a document removes it. Family attachments are dropped only when the family
        // composition is refreshed, and only then deleted through the service as well.
        wniosek.getZalacznikiDoWniosku().removeIf(z -> {
            switch (z.getKodZalacznika()) {
                case IL_OS_RODZINA:
                case RODZINA_ID:
                case CZL_RODZ_ID:
                    if (uaktualnienieIlosciCzlonkowRodziny) {
                        zalacznikDoWnioskuService.remove(z.getId());
                        return true;
                    }
                    return false;
                case DOK:
                    return true;
                default:
                    return false;
            }
        });

        // This must run after the old RODZINA_ID attachment is removed above, otherwise the
        // application would hold two family references.
        if (uaktualnienieIlosciCzlonkowRodziny)
            zapiszZalacznikiZeSklademRodziny();

        for (Map.Entry<String, String> kodDok : kodDokumentu.entrySet()) {
            // Only entries marked "1" on the form are written. An empty number is skipped, so the
            // stored varchar2 stays null instead of holding "".
            if ("1".equals(kodDok.getValue()) == true) {//aktywowany
                ZalacznikDoWniosku zalacznik = new ZalacznikDoWniosku();
                zalacznik.setWniosek(wniosek);
                zalacznik.setKodZalacznika(ZalacznikDoWniosku.Kod.valueOf("DOK"));
                zalacznik.setWartoscVarchar(kodDok.getKey());
                String nrDok = numerDokumentu.get(kodDok.getKey());
                if (!Strings.isNullOrEmpty(nrDok))//wypelniony
                    zalacznik.setWartoscVarchar2(nrDok);
                zalacznikDoWnioskuService.save(zalacznik);
            }
        }
    }

    private void zapiszZalacznikiZeSklademRodziny() {
        if (uaktualnienieIlosciCzlonkowRodziny) {
            Osoba osobaZWniosku = wniosek.getOsobaByIdOsoby();
            Rodzina rodzinaNaDzienWniosku = znajdzRodzineDoWniosku(osobaZWniosku, LocalDates.from(wniosek.getData()));
            // No family on the application date means no RODZINA_ID attachment. The old one has
            // already been removed, so the application is left with none.
            if (rodzinaNaDzienWniosku != null) {
                ZalacznikDoWniosku zRodz = new ZalacznikDoWniosku();
                zRodz.setWniosek(wniosek);
                zRodz.setKodZalacznika(ZalacznikDoWniosku.Kod.RODZINA_ID);
                zRodz.setRodzina(rodzinaNaDzienWniosku);
                zalacznikDoWnioskuService.save(zRodz);
            }
        }
    }

    private Rodzina znajdzRodzineDoWniosku(Osoba klient, LocalDate naDzien) {
        return rodzinaService.findByKlient(klient, naDzien);
    }

    public boolean isUaktualnienieIlosciCzlonkowRodziny() {
        return uaktualnienieIlosciCzlonkowRodziny;
    }

    public void setUaktualnienieIlosciCzlonkowRodziny(boolean uaktualnienieIlosciCzlonkowRodziny) {
        this.uaktualnienieIlosciCzlonkowRodziny = uaktualnienieIlosciCzlonkowRodziny;
    }

    public Integer getCzlonkowieLiczbaOsob() {
        return czlonkowieLiczbaOsob;
    }

    public void setCzlonkowieLiczbaOsob(Integer czlonkowieLiczbaOsob) {
        this.czlonkowieLiczbaOsob = czlonkowieLiczbaOsob;
    }

    public String getInnyDokument() {
        return innyDokument;
    }

    public void setInnyDokument(String innyDokument) {
        this.innyDokument = innyDokument;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Map<Integer, OsobaRodzina.RolaWRodzinie> getRoleWRodzinie() {
        return roleWRodzinie;
    }

    public void setRoleWRodzinie(Map<Integer, OsobaRodzina.RolaWRodzinie> roleWRodzinie) {
        this.roleWRodzinie = roleWRodzinie;
    }

    public Map<Integer, OsobaRodzina.Pokrewienstwo> getStopniePokrewienstwa() {
        return stopniePokrewienstwa;
    }

    public void setStopniePokrewienstwa(Map<Integer, OsobaRodzina.Pokrewienstwo> stopniePokrewienstwa) {
        this.stopniePokrewienstwa = stopniePokrewienstwa;
    }

    public Map<String, String> getKodDokumentu() {
        return kodDokumentu;
    }

    public void setKodDokumentu(Map<String, String> kodDokumentu) {
        this.kodDokumentu = kodDokumentu;
    }

    public Map<String, String> getNumerDokumentu() {
        return numerDokumentu;
    }

    public void setNumerDokumentu(Map<String, String> numerDokumentu) {
        this.numerDokumentu = numerDokumentu;
    }

    private Map<Integer, OsobaRodzina.RolaWRodzinie> roleWRodzinie = new HashMap<>();
}
