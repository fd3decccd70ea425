package pl.ixranix.pomost.action.listy;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;

/**
 * Reports, for every position of the list, whether its recipient is in the family of the person
 * from the decision on the chosen day.
 */
@Component
@Scope("prototype")
public class SprawdzOdbiorceListyActionBean extends MainActionBean {
    @Autowired
    private KlientRodzinaService klientRodzinaService;

    private Lista lista;

    private LocalDate naDzien;

    private Map<PozycjaListy, String> mapa;

    public Resolution formularz() {
        // The check date starts as today and may be changed on the form.
        naDzien = LocalDate.now();
        return new ForwardResolution("/jsp/listy/sprawdzenie/formularz.jsp");
    }

    public Resolution sprawdz() {
        mapa = new HashMap<>();
        for (PozycjaListy pozycja : lista.getPozycjeListy()) {
            // Only a person recipient can be checked against families; a business recipient or
            // none gets a fixed note.
            if (pozycja.getHarmonogram().getOsoba() != null) {
                List<OsobaRodzina> osryOdbiorcy = klientRodzinaService.findNaDzien(pozycja.getHarmonogram().getOsoba(), naDzien);
                Set<Integer> idkiRodzinOdbiorcy = osryOdbiorcy.stream().map(OsobaRodzina::getRodzina).map(Rodzina::getIdRodziny).collect(Collectors.toSet());
                List<OsobaRodzina> osryDecyzjobiorcy = klientRodzinaService.findNaDzien(pozycja.getHarmonogram().getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba(), naDzien);
                // Only memberships as member or client count; other family roles of the decision
                // person are ignored.
                osryDecyzjobiorcy = osryDecyzjobiorcy.stream()
                        .filter(osr -> OsobaRodzina.Typ.getByKod(osr.getTyp()) == OsobaRodzina.Typ.CZLONEK || OsobaRodzina.Typ.getByKod(osr.getTyp()) == OsobaRodzina.Typ.KLIENT)
                        .collect(Collectors.toList());
                // More than one family makes the answer ambiguous, so no comparison is made.
                if (osryDecyzjobiorcy.size() > 1) {
                    mapa.put(pozycja, "Osoba z decyzji jest członkiem lub klientem w więcej niż jednej rodzinie");
                } else {
                    // At this point the list holds at most one entry; an empty list means no
                    // family on that day.
                    Optional<OsobaRodzina> chosenOne = osryDecyzjobiorcy.stream().findFirst();
                    if (chosenOne.isPresent()) {
                        if (idkiRodzinOdbiorcy.contains(chosenOne.get().getRodzina().getIdRodziny())) {
                            mapa.put(pozycja, "Odbiorca w rodzinie osoby z decyzji");
                        } else {
                            mapa.put(pozycja, "Nie ma odbiorcy w rodzinie osoby z decyzji");
                        }
                    } else {
                        mapa.put(pozycja, "Osoba z decyzji nie ma przypisanej rodziny na dzień sprawdzenia (jako klient lub członek)");
                    }
                }
            } else if (pozycja.getHarmonogram().getPodmiotGospodarczy() != null) {
                mapa.put(pozycja, "nie dotyczy - odbiorcą jest podmiot");
            } else {
                mapa.put(pozycja, "pozycja nie posiada odbiorcy");
            }
        }
        return new ForwardResolution("/jsp/listy/sprawdzenie/wynik.jsp");
    }

    public Lista getLista() {
        return lista;
    }

    public void setLista(Lista lista) {
        this.lista = lista;
    }

    public LocalDate getNaDzien() {
        return naDzien;
    }

    public void setNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
    }

    public Map<PozycjaListy, String> getMapa() {
        return mapa;
    }

    public void setMapa(Map<PozycjaListy, String> mapa) {
        this.mapa = mapa;
    }
}
