package pl.ixranix.pomost.action.wnioski;

import com.google.common.base.MoreObjects;

import java.util.List;

import javax.annotation.Nonnull;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie.WnioskiWCBB;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WniosekOsobaService;
import pl.ixranix.pomost.service.WniosekService;

@Component
@Scope("prototype")
public class ZatwierdzanieWnioskuActionBean extends MainActionBean {

    @Autowired
    private WnioskiWCBB wnioskiWCBB;
    @Autowired
    private KlientService klientService;
    @Autowired
    private WniosekService wniosekService;
    @Autowired
    private WniosekOsobaService wniosekOsobaService;

    private Wniosek wniosek;
    private ListaWnioskowActionBean.ZrodloZdarzenia zrodlo;

    /**
     * Refuses approval while any approved application shares the official number. Otherwise it
     * checks the persons' data, approves, saves and registers the wniosek.
     */
    public Resolution zatwierdz() {
        List<Wniosek> wnioskiZatwierdzoneOTymNumerze = wniosekService.findZatwierdzoneWgNumeru(wniosek.getNrWniosku());
        boolean istniejaWnTenSamNumer = !wnioskiZatwierdzoneOTymNumerze.isEmpty();

        if (istniejaWnTenSamNumer) {
            // Only the first matching application is named in the message.
            Wniosek wniosekOTymNumerze = wnioskiZatwierdzoneOTymNumerze.get(0);
            Osoba osoba = wniosekOTymNumerze.getOsobaByIdOsoby();
            context.getMessages().add(
                    new SimpleMessage("Nie można zatwierdzić wywiadu dla tego wniosku. Wniosek o podanym numerze urzędowym '" +
                            wniosekOTymNumerze.getNrWniosku() + "' ma już zatwierdzony wywiad np. dla osoby '" +
                            osoba.getNazwiskoImie() + " [#" + osoba.getIdOsoby() + "]"));

            // Forward rather than redirect, so the messages added in this request reach the list
            // page.
            return new ForwardResolution(ListaWnioskowActionBean.class, "lista").addParameter("parametry.osoba", wniosek.getOsobaByIdOsoby());
        }

        // uzupelnioneDaneOsob adds its own messages for each missing item.
        if (!uzupelnioneDaneOsob(wniosek)) {
            return new ForwardResolution(ListaWnioskowActionBean.class, "lista").addParameter("parametry.osoba", wniosek.getOsobaByIdOsoby());
        }

        wniosek.setOstatnioAktualizowal(getAktualnyPracownik());
        wniosek.setStanWywiadu(Wniosek.StanWywiadu.ZATWIERDZONY);
        // Only WNIOSEK_ZLOZONY is advanced to WNIOSEK_ZAKWALIFIKOWANY. Any other status is kept.
        if (wniosek.getStatus() == Wniosek.StatusRozszerzony.WNIOSEK_ZLOZONY) {
            wniosek.setStatus(Wniosek.StatusRozszerzony.WNIOSEK_ZAKWALIFIKOWANY);
        }
        wniosekService.save(wniosek);
        // Registration in CBB under area PS happens only after the save.
        wnioskiWCBB.rejestruj(wniosek, Obszar.PS);
        // A missing zrodlo means LISTA. Any other unhandled value throws IllegalArgumentException.
        zrodlo = MoreObjects.firstNonNull(zrodlo, ListaWnioskowActionBean.ZrodloZdarzenia.LISTA);
        switch (zrodlo) {
            case PANEL_WNIOSKU:
                return new RedirectResolution(WniosekDispatchActionBean.class, "pokaz")
                        .addParameter("wniosek", wniosek.getIdWniosku());
            case LISTA:
                context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
                // flash(this) carries this bean and its message over the redirect.
                return new RedirectResolution(ListaWnioskowActionBean.class, "lista").addParameter("parametry.osoba", wniosek.getOsobaByIdOsoby()).flash(this);
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + zrodlo + "'");
        }
    }

    public Resolution odtwierdz() {
        // Any decision not ANULOWANA blocks withdrawing approval. With no decisions, or only
        // cancelled ones, withdrawal proceeds.
        boolean wydanoJuzDecyzje = wniosek.getDecyzje().stream().anyMatch(d -> d.getStatus() != Decyzja.Status.ANULOWANA);
        if (wydanoJuzDecyzje) {
            context.getMessages().add(
                    new SimpleMessage("Dla wniosku '" + wniosek.getNrWniosku() + "' wydano już decyzje. Nie można cofnąć zatwierdzenia wywiadu!"));

            return new ForwardResolution(ListaWnioskowActionBean.class, "lista").addParameter("parametry.osoba", wniosek.getOsobaByIdOsoby());
        }
        wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIEZATWIERDZONY);
        wniosekService.save(wniosek);
        zrodlo = MoreObjects.firstNonNull(zrodlo, ListaWnioskowActionBean.ZrodloZdarzenia.LISTA);
        switch (zrodlo) {
            case PANEL_WNIOSKU:
                return new RedirectResolution(WniosekDispatchActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
            case LISTA:
                return new RedirectResolution(ListaWnioskowActionBean.class, "lista").addParameter("parametry.osoba", wniosek.getOsobaByIdOsoby());
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + zrodlo + "'");
        }
    }

    /**
     * Both checks always run, so all missing-data messages appear together. An application with no
     * linked persons passes the kinship check, because allMatch on an empty stream is true.
     */
    private boolean uzupelnioneDaneOsob(@Nonnull Wniosek wniosek) {
        Osoba klient = klientService.znajdzPoId(wniosek.getOsobaByIdOsoby().getIdOsoby());
        boolean uzupelnionoDaneKlienta = klient.getDataUr() != null;
        if (!uzupelnionoDaneKlienta) {
            context.getMessages().add(
                    new SimpleMessage("Do zatwierdzenia wniosku wymagane jest podanie daty urodzenia osoby")
            );
        }

        // Each person needs a role other than BRAK_DANYCH and a degree of kinship.
        boolean uzupelnionoDaneOCzlonkostwachWRodzinie = wniosekOsobaService.znajdzDlaWniosku(wniosek).stream()
                .allMatch(wnOs -> (wnOs.getRolaWRodzinie() != null && wnOs.getRolaWRodzinie() != OsobaRodzina.RolaWRodzinie.BRAK_DANYCH)
                        && wnOs.getStopienPokrewienstwa() != null);
        if (!uzupelnionoDaneOCzlonkostwachWRodzinie) {
            context.getMessages().add(
                    new SimpleMessage("Do zatwierdzenia wniosku wymagane jest uzupełnienie danych o pokrewieństwie osób z wniosku")
            );
        }
        return uzupelnionoDaneKlienta && uzupelnionoDaneOCzlonkostwachWRodzinie;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public ListaWnioskowActionBean.ZrodloZdarzenia getZrodlo() {
        return zrodlo;
    }

    public void setZrodlo(ListaWnioskowActionBean.ZrodloZdarzenia zrodlo) {
        this.zrodlo = zrodlo;
    }
}
