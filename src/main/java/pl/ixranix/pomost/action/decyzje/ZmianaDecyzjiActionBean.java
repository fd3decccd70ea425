package pl.ixranix.pomost.action.decyzje;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.swiadczenia.przyznawanie.InformacjeORodzinie;
import pl.ixranix.pomost.swiadczenia.przyznawanie.Rodziny;
import pl.ixranix.pomost.util.Archiwum;

@Component
@Scope("prototype")
public class ZmianaDecyzjiActionBean extends MainActionBean {

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private RodzinaService rodzinaService;

    @Autowired
    private SzablonWydrukuService szablonWydrukuService;

    @Autowired
    private WniosekService wniosekService;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private WywiadOtmService wywiadOtmService;

    @Autowired
    private WzorzecDecyzjiService wzorzecDecyzjiService;

    @ValidateNestedProperties({
            @Validate(on = "zapisz", field = "dataPodjecia", required = true),
            @Validate(on = "zapisz", field = "rodzaj", required = true),
            @Validate(on = "zapisz", field = "urzNr", required = true),
            @Validate(on = "zapisz", field = "wniosek", required = true)})
    private Decyzja decyzja;

    private InformacjeORodzinie informacjeORodzinie;

    /**
     * Prepares a new decision changing the one bound as decyzjaByIdWstrzymywanej, copying its
     * person, template, type, request and pattern, and dated today.
     */
    public Resolution zmien() {
        DaneUzytkownika daneUzytkownika = daneUzytkownika();
        Decyzja zmienana = decyzja.getDecyzjaByIdWstrzymywanej();
        Pracownik pracownik = zalogowanyPracownik();
        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setOsoba(zmienana.getOsoba());
        decyzja.setPracownik(pracownik);
        decyzja.setSzablonWydruku(zmienana.getSzablonWydruku());
        decyzja.setTypDecyzji(zmienana.getTypDecyzji());
        // With multiple auto-numbering switched on (flag equal to 1) the placeholder "$multiAuto"
        // is stored and replaced at save; otherwise the configured number is proposed. A null flag
        // means single numbering.
        decyzja.setUrzNr(daneUzytkownika.getCzyWieleAutonumDecyzja() != null && daneUzytkownika.getCzyWieleAutonumDecyzja() == 1 ? "$multiAuto" : daneUzytkownika.getAutonumDecyzjaNumer());
        decyzja.setWniosek(zmienana.getWniosek());
        decyzja.setWzorzecDecyzji(zmienana.getWzorzecDecyzji());
        // A new interview is looked up only when the changed decision had one; the first of the
        // list is used, falling back to the old interview when the list is empty.
        Wywiad _wywiadNajnowszy = zmienana.getWywiad() != null ? Iterables.getFirst(listaWywiadow(), null) : null;
        decyzja.setWywiad(_wywiadNajnowszy != null ? _wywiadNajnowszy : zmienana.getWywiad());
        // Family information is computed for the interview chosen above, so it must run after
        // setWywiad.
        informacjeORodzinie = rodziny.informacjeORodzinie(decyzja.getWywiad());
        return new ForwardResolution("/jsp/decyzja/formularzZmiana.jsp");
    }

    public Resolution zapisz() {
        Pracownik pracownik = zalogowanyPracownik();
        Decyzja zmieniana = decyzja.getDecyzjaByIdWstrzymywanej();
        decyzja.setOstatnioAktualizowal(pracownik);
        // The replacement flag is inherited from the changed decision, not taken from the form.
        decyzja.setZastepcza(zmieniana.getZastepcza());
        decyzjaService.save(decyzja, pracownik.getFilia());
        // The multiAuto number is assigned under a lock on Decyzja.class so concurrent saves in
        // this JVM do not get the same number; it must run after save.
        synchronized (Decyzja.class) {
            decyzjaService.savePodmienMultiAuto(decyzja);
        }
        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
    }

    public List<SzablonWydruku> listaSzablonow() {
        return szablonWydrukuService.listaWgWlasciwosci(zalogowanyPracownik(), null, SzablonWydruku.Przeznaczenie.DECYZJA);
    }

    public List<Wniosek> listaWnioskow() {
        Osoba osoba = decyzja.getOsoba();
        // Only current requests of the person at the OPS_GM level are offered.
        return wniosekService.findByKryteria(osoba, Archiwum.AKTUALNE, Grupa.Poziom.OPS_GM, ImmutableList.of()).stream()
                // bez wniosków o pracę socjalną
                .filter(w -> w.getTyp() != Wniosek.TypWniosku.PRACA_SOCJALNA)
                // tylko określone rodzaje wniosków
                .filter(w -> w.getRodzajWniosku() == Wniosek.RodzajWniosku.UDZIELENIE_POMOCY || w.getRodzajWniosku() == Wniosek.RodzajWniosku.MODYFIKACJA_DECYZJI || w.getRodzajWniosku() == Wniosek.RodzajWniosku.COFNIECIE_WSTRZYMANIE_SWIADCZENIA || w.getRodzajWniosku() == Wniosek.RodzajWniosku.INNY && Objects.equals(w.getTyp(), Wniosek.TypWniosku.UKR_202202_40))
                // tylko zakwalifikowane i w realizacji
                .filter(w -> w.getStatus() != null && (w.getStatus() == Wniosek.StatusRozszerzony.WNIOSEK_ZAKWALIFIKOWANY || w.getStatus() == Wniosek.StatusRozszerzony.WNIOSEK_W_REALIZACJI))
                // tylko z bez wywiadu lub z zatwierdzonym wywiadem
                .filter(w -> w.getStanWywiadu() == null || w.getStanWywiadu() == Wniosek.StanWywiadu.NIE_DOTYCZY || w.getStanWywiadu() == Wniosek.StanWywiadu.ZATWIERDZONY)
                .sorted(Comparator.comparing((Wniosek w) -> LocalDates.from(w.getData())).thenComparing(Wniosek::getIdWniosku).reversed())
                .collect(Collectors.toList());
    }

    public List<Wywiad> listaWywiadow() {
        // Family membership is resolved as of the decision date; a null date is passed on as null.
        LocalDate naDzien = LocalDates.fromNullable(decyzja.getDataPodjecia());
        Osoba osoba = decyzja.getOsoba();
        Rodzina rodzina = rodzinaService.findByKlient(osoba, naDzien);
        // Without a family on that day, interviews are looked up by the person alone.
        List<Wywiad> listaWywiadow = rodzina != null ? wywiadService.findByRodzinaId(rodzina.getIdRodziny()) : wywiadService.findByOsobaId(osoba.getIdOsoby());
        // Interviews updated from the OTM template are never offered; this mutates the list
        // returned by the service.
        listaWywiadow.removeIf(w -> Wywiad.Aktualizacja.SZABLON_OTM.equals(w.getAktualizacja()));
        return listaWywiadow;
    }

    public WywiadOtm wywiadProfilowany() {
        WywiadOtm wywiadZTerminala = decyzja.getWywiad() != null ? wywiadOtmService.findByWywiad(decyzja.getWywiad()) : null;
        // Only the two listed form versions count as profiled; any other version, or no interview,
        // gives null.
        return wywiadZTerminala != null && (wywiadZTerminala.getWersja() == WersjaFormularzy.WERSJA_2021_893_2 || wywiadZTerminala.getWersja() == WersjaFormularzy.WERSJA_2021_893_3) ? wywiadZTerminala : null;
    }

    public List<Pracownik> listaPracownikow() {
        return pracownikService.findAktualne();
    }

    public List<WzorzecDecyzji> listaWzorcow() {
        return wzorzecDecyzjiService.listaWgWlasciwosci(zalogowanyPracownik(), null);
    }

    private DaneUzytkownika daneUzytkownika() {
        // Session data under "DANE_OPS"; null if absent, which makes zmien fail.
        return (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public InformacjeORodzinie getInformacjeORodzinie() {
        return informacjeORodzinie;
    }

    public void setInformacjeORodzinie(InformacjeORodzinie informacjeORodzinie) {
        this.informacjeORodzinie = informacjeORodzinie;
    }
}
