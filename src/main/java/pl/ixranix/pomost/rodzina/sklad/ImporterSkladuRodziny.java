package pl.ixranix.pomost.rodzina.sklad;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzinaPK;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.KlientRodzinaService;

/**
 * Takes the make-up of a family from an interview (the people the interview lists, with their
 * role and relationship) and writes a chosen make-up into the family as of a day: the people
 * listed belong to it from that day, the others it had on that day leave it the day before.
 */
@Component
public class ImporterSkladuRodziny {

    @Autowired
    private KlientRodzinaService klientRodzinaService;

    /**
     * One person's membership in the family, as the form shows and binds it. Equal when the
     * family, person, type, role, relationship and household are the same.
     */
    public static class OsobaWSkladzieRodziny {

        /**
         * The no-argument constructor below gives an empty entry, so a form can bind into it.
         */
        private OsobaRodzina wpis;

        public OsobaWSkladzieRodziny() {
            this(new OsobaRodzina());
        }

        public OsobaWSkladzieRodziny(OsobaRodzina wpis) {
            this.wpis = wpis;
        }

        public OsobaRodzina getWpis() {
            return wpis;
        }

        public void setWpis(OsobaRodzina wpis) {
            this.wpis = wpis;
        }

        @Override
        public int hashCode() {
            // Dates and the key are left out of equals and hashCode. A Set therefore holds one
            // item per family, person, type, role, relationship and household, whatever the dates.
            return Objects.hash(wpis.getRodzina(), wpis.getOsoba(), wpis.getTyp(), wpis.getRolaWRodzinie(),
                    wpis.getPokrewienstwo(), wpis.getGospodarstwo());
        }

        @Override
        public boolean equals(Object inne) {
            if (inne instanceof OsobaWSkladzieRodziny) {
                OsobaRodzina wpis2 = ((OsobaWSkladzieRodziny) inne).getWpis();
                return Objects.equals(wpis.getRodzina(), wpis2.getRodzina())
                        && Objects.equals(wpis.getOsoba(), wpis2.getOsoba())
                        && wpis.getTyp() == wpis2.getTyp()
                        && wpis.getRolaWRodzinie() == wpis2.getRolaWRodzinie()
                        && wpis.getPokrewienstwo() == wpis2.getPokrewienstwo()
                        && Objects.equals(wpis.getGospodarstwo(), wpis2.getGospodarstwo());
            }
            return false;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(getClass()).add("wpis", wpis).toString();
        }
    }

    /**
     * The people of the interview as members of its family on the interview's day: the interview's
     * client as KLIENT, the others as CZLONEK unless the family already has them with another type
     * on that day; role and relationship from the interview's codes.
     */
    public List<OsobaWSkladzieRodziny> pobierzSkladRodzinyZ(Wywiad wywiad) {
        Rodzina rodzina = wywiad.getRodzina();
        // The make-up is taken as of the interview's day, both for lookup and for the start date.
        LocalDate naDzien = pl.ixranix.common.time.LocalDates.from(wywiad.getDataWywiadu());
        Map<Integer, OsobaRodzina> obecni = wgOsoby(klientRodzinaService.findNaDzien(rodzina, naDzien));
        List<OsobaWSkladzieRodziny> sklad = new ArrayList<>();
        // The list is typed as Object, so each element is cast. An element that is not a
        // WywiadOsoba throws ClassCastException.
        for (Object o : wywiad.getWywiadyOsoby()) {
            WywiadOsoba wywiadOsoba = (WywiadOsoba) o;
            Osoba osoba = wywiadOsoba.getOsoba();
            // A listed entry without a person cannot be a member and is left out.
            if (osoba == null) {
                continue;
            }
            OsobaRodzina wpis = new OsobaRodzina();
            wpis.setComp_id(new OsobaRodzinaPK(osoba.getIdOsoby(), rodzina.getIdRodziny()));
            wpis.setOsoba(osoba);
            wpis.setRodzina(rodzina);
            OsobaRodzina obecny = obecni.get(osoba.getIdOsoby());
            // The interview's own person is always KLIENT, even if the family has them with
            // another type on that day.
            if (wywiad.getOsoba() != null && Objects.equals(wywiad.getOsoba().getIdOsoby(), osoba.getIdOsoby())) {
                wpis.setTyp(OsobaRodzina.Typ.KLIENT.getWartosc());
            } else if (obecny != null) {
                wpis.setTyp(obecny.getTyp());
            } else {
                wpis.setTyp(OsobaRodzina.Typ.CZLONEK.getWartosc());
            }
            // The codes are trimmed before matching. A null or unknown code leaves the role or
            // relationship null.
            wpis.setRolaWRodzinie(wgKodu(OsobaRodzina.RolaWRodzinie.values(), OsobaRodzina.RolaWRodzinie::getKod, wywiadOsoba.getKodRoliWRodzinie()));
            wpis.setPokrewienstwo(wgKodu(OsobaRodzina.Pokrewienstwo.values(), OsobaRodzina.Pokrewienstwo::getKod, wywiadOsoba.getKodPokrewienstwa()));
            // The household comes only from the current entry; a new person gets none.
            if (obecny != null) {
                wpis.setGospodarstwo(obecny.getGospodarstwo());
            }
            // This is only a proposal. When saved through zaktualizuj, a person the family already
            // has keeps the earlier start.
            wpis.setPrzynaleznoscOd(Dates.from(naDzien));
            sklad.add(new OsobaWSkladzieRodziny(wpis));
        }
        return sklad;
    }

    /**
     * Makes the family have exactly the given members from the day on: a member it already has
     * keeps the earlier start date and gets the new type, role, relationship and household, with
     * no end date; a new member starts that day; a person the family has on that day but who is
     * not listed leaves it the day before.
     */
    public void zaktualizuj(Rodzina rodzina, LocalDate naDzien, Set<OsobaWSkladzieRodziny> sklad) {
        // These entries are passed to odlacz before any of them is changed below. Every change is
        // then handed back through zapisz.
        List<OsobaRodzina> obecniWpisy = klientRodzinaService.findNaDzien(rodzina, naDzien);
        klientRodzinaService.odlacz(obecniWpisy);
        Map<Integer, OsobaRodzina> obecni = wgOsoby(obecniWpisy);
        List<OsobaRodzina> doZapisu = new ArrayList<>();
        for (OsobaWSkladzieRodziny osobaWSkladzie : sklad) {
            OsobaRodzina nowy = osobaWSkladzie.getWpis();
            // Each person still in the map after this loop is a member not listed in the new
            // make-up. Each listed person must have a person set.
            OsobaRodzina wpis = obecni.remove(nowy.getOsoba().getIdOsoby());
            if (wpis == null) {
                wpis = new OsobaRodzina();
                wpis.setComp_id(new OsobaRodzinaPK(nowy.getOsoba().getIdOsoby(), rodzina.getIdRodziny()));
                wpis.setOsoba(nowy.getOsoba());
                wpis.setRodzina(rodzina);
                // A new member starts on the given day itself.
                wpis.setPrzynaleznoscOd(Dates.from(naDzien));
                wpis.setAktualne(0);
            }
            wpis.setTyp(nowy.getTyp());
            wpis.setRolaWRodzinie(nowy.getRolaWRodzinie());
            wpis.setPokrewienstwo(nowy.getPokrewienstwo());
            wpis.setGospodarstwo(nowy.getGospodarstwo());
            // Every listed member becomes open-ended, even if the current entry had an end date.
            wpis.setPrzynaleznoscDo(null);
            doZapisu.add(wpis);
        }
        for (OsobaRodzina odchodzacy : obecni.values()) {
            // A leaver's last day is the day before, so a make-up applied from the 10th ends the
            // others on the 9th and the two periods do not overlap.
            odchodzacy.setPrzynaleznoscDo(Dates.from(naDzien.minusDays(1)));
            doZapisu.add(odchodzacy);
        }
        klientRodzinaService.zapisz(doZapisu);
    }

    private static Map<Integer, OsobaRodzina> wgOsoby(Collection<OsobaRodzina> wpisy) {
        // For a duplicate person the first entry wins. LinkedHashMap keeps the service's order, so
        // leavers are saved in that order.
        return wpisy.stream().collect(Collectors.toMap(w -> w.getOsoba().getIdOsoby(), Function.identity(), (a, b) -> a,
                java.util.LinkedHashMap::new));
    }

    private static <E> E wgKodu(E[] wartosci, Function<E, String> kod, String szukany) {
        if (szukany == null) {
            return null;
        }
        // Only the searched code is trimmed, not the constants' codes; the first match wins.
        return Arrays.stream(wartosci).filter(e -> kod.apply(e).equals(szukany.trim())).findFirst().orElse(null);
    }
}
