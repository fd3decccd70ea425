package pl.gov.telbelia.zbc.v20090722;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * JAXB callbacks of one {@link ZbiorCentralny}. Benefits, refusal decisions, applications and
 * family members point at family and person situations by id only (see SytuacjaRodzinyAdapter and
 * SytuacjaOsobyAdapter). After unmarshalling such id-only objects are replaced with the full
 * situations of the Sytuacje_Rodzin and Sytuacje_Osob lists; before marshalling every situation
 * referred to is added to those lists when missing there, so each written id has its situation.
 */
class ZbiorCentralnyListener {

    private final ZbiorCentralny zbiorCentralny;

    ZbiorCentralnyListener(ZbiorCentralny zbiorCentralny) {
        this.zbiorCentralny = zbiorCentralny;
    }

    public void beforeMarshal(Marshaller marshaller) {
        // LinkedHashMap keeps the list order, so situations already listed stay first and new ones
        // follow in the order they are found.
        Map<String, SytuacjaRodziny> sytuacjeRodzin = wgId(zbiorCentralny.getSytuacjeRodzin(), SytuacjaRodziny::getIdSytuacjiRodziny);
        Map<String, SytuacjaOsoby> sytuacjeOsob = wgId(zbiorCentralny.getSytuacjeOsob(), SytuacjaOsoby::getIdSytuacjiOsoby);
        // Situations are collected from benefits and their members, then decisions, then
        // applications; for a repeated id the first one met wins.
        for (SwiadczenieSprawozdawcze s : lista(zbiorCentralny.getSwiadczenia())) {
            dodaj(sytuacjeRodzin, s.getSytuacjaRodziny(), SytuacjaRodziny::getIdSytuacjiRodziny);
            for (SwiadczenieSprawozdawcze.CzlonekRodziny c : lista(s.getCzlonkowieRodziny())) {
                dodaj(sytuacjeOsob, c.getSytuacjaOsoby(), SytuacjaOsoby::getIdSytuacjiOsoby);
            }
        }
        for (SprawozdawczaDecyzjaOdmowna d : lista(zbiorCentralny.getDecyzjeOdmowne())) {
            dodaj(sytuacjeRodzin, d.getSytuacjaRodziny(), SytuacjaRodziny::getIdSytuacjiRodziny);
            dodaj(sytuacjeOsob, d.getSytuacjaOsoby(), SytuacjaOsoby::getIdSytuacjiOsoby);
        }
        for (WniosekSprawozdawczy w : lista(zbiorCentralny.getWnioski())) {
            dodaj(sytuacjeRodzin, w.getSytuacjaRodziny(), SytuacjaRodziny::getIdSytuacjiRodziny);
            dodaj(sytuacjeOsob, w.getSytuacjaOsoby(), SytuacjaOsoby::getIdSytuacjiOsoby);
        }
        // With nothing found the lists are left untouched, so a null list stays null instead of
        // turning into an empty one.
        if (!sytuacjeRodzin.isEmpty()) {
            zbiorCentralny.setSytuacjeRodzin(new ArrayList<>(sytuacjeRodzin.values()));
        }
        if (!sytuacjeOsob.isEmpty()) {
            zbiorCentralny.setSytuacjeOsob(new ArrayList<>(sytuacjeOsob.values()));
        }
    }

    public void afterMarshal(Marshaller marshaller) {
        // Nothing to undo: the lists filled before marshalling stay as part of the set.
    }

    public void beforeUnmarshal(Unmarshaller unmarshaller, Object parent) {
        // The lists are read only after the references, so nothing can be resolved yet.
    }

    public void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
        Map<String, SytuacjaRodziny> sytuacjeRodzin = wgId(zbiorCentralny.getSytuacjeRodzin(), SytuacjaRodziny::getIdSytuacjiRodziny);
        Map<String, SytuacjaOsoby> sytuacjeOsob = wgId(zbiorCentralny.getSytuacjeOsob(), SytuacjaOsoby::getIdSytuacjiOsoby);
        // An id with no situation in the list keeps its id-only object.
        for (SwiadczenieSprawozdawcze s : lista(zbiorCentralny.getSwiadczenia())) {
            s.setSytuacjaRodziny(rozwiaz(sytuacjeRodzin, s.getSytuacjaRodziny(), SytuacjaRodziny::getIdSytuacjiRodziny));
            for (SwiadczenieSprawozdawcze.CzlonekRodziny c : lista(s.getCzlonkowieRodziny())) {
                c.setSytuacjaOsoby(rozwiaz(sytuacjeOsob, c.getSytuacjaOsoby(), SytuacjaOsoby::getIdSytuacjiOsoby));
            }
        }
        for (SprawozdawczaDecyzjaOdmowna d : lista(zbiorCentralny.getDecyzjeOdmowne())) {
            d.setSytuacjaRodziny(rozwiaz(sytuacjeRodzin, d.getSytuacjaRodziny(), SytuacjaRodziny::getIdSytuacjiRodziny));
            d.setSytuacjaOsoby(rozwiaz(sytuacjeOsob, d.getSytuacjaOsoby(), SytuacjaOsoby::getIdSytuacjiOsoby));
        }
        for (WniosekSprawozdawczy w : lista(zbiorCentralny.getWnioski())) {
            w.setSytuacjaRodziny(rozwiaz(sytuacjeRodzin, w.getSytuacjaRodziny(), SytuacjaRodziny::getIdSytuacjiRodziny));
            w.setSytuacjaOsoby(rozwiaz(sytuacjeOsob, w.getSytuacjaOsoby(), SytuacjaOsoby::getIdSytuacjiOsoby));
        }
    }

    private static <T> List<T> lista(List<T> lista) {
        return lista != null ? lista : new ArrayList<>();
    }

    private static <T> Map<String, T> wgId(List<T> lista, Function<T, String> id) {
        Map<String, T> mapa = new LinkedHashMap<>();
        for (T t : lista(lista)) {
            // A duplicate id keeps the first situation. A null id becomes a key here too, unlike
            // in dodaj.
            mapa.putIfAbsent(id.apply(t), t);
        }
        return mapa;
    }

    private static <T> void dodaj(Map<String, T> mapa, T t, Function<T, String> id) {
        // A null reference or one without an id is not added.
        if (t != null && id.apply(t) != null) {
            mapa.putIfAbsent(id.apply(t), t);
        }
    }

    private static <T> T rozwiaz(Map<String, T> mapa, T t, Function<T, String> id) {
        if (t == null) {
            return null;
        }
        // An id with no match keeps the object passed in. A null id matches only when a listed
        // situation also has a null id.
        return mapa.getOrDefault(id.apply(t), t);
    }
}
