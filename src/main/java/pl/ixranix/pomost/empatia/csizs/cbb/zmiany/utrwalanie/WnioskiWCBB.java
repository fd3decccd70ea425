package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty.WyroznikiObiektow;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychOsobyZWniosku;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychWniosku;
import pl.ixranix.pomost.empatia.service.cbb.obiekty.ObiektService;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZmianaDanychService;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;

/**
 * Records, after an application is saved, the change of its data that is later sent to the
 * central register (CBB): official number, dates, kinds, applicant type, status and the persons
 * on it with their role and relationship. The first change of an application in an area creates
 * it there, later ones update it.
 */
@Component
public class WnioskiWCBB {

    @Autowired
    private ObiektService obiektService;
    @Autowired
    private ZmianaDanychService zmianaDanychService;
    @Autowired
    private ZnacznikiOperacji znacznikiOperacji;

    @Transactional
    public void rejestruj(@Nonnull Wniosek wniosek, @Nonnull Obszar obszar) {
        // The type is chosen by whether a change of this application in this area is already
        // recorded. The lookup runs before this change is saved below, so it cannot find this
        // change.
        TypOperacji operacja = zmianaDanychService.ostatnia(wniosek, obszar).isPresent() ? TypOperacji.AKTUALIZUJ : TypOperacji.UTWORZ;
        // One entry per person on the application. Each entry points to that person's object in
        // the same area, found or created here.
        Set<ZmianaDanychOsobyZWniosku> osoby = new HashSet<>();
        for (WniosekOsoba osoba : wniosek.getOsobyNaWniosku()) {
            osoby.add(new ZmianaDanychOsobyZWniosku()
                    .withOsoba(obiektService.znajdzAlboUtworzOsobe(osoba.getOsoba(), obszar))
                    .withRolaWRodzinie(osoba.getRolaWRodzinie())
                    .withPokrewienstwo(osoba.getStopienPokrewienstwa()));
        }
        ZmianaDanychWniosku zmiana = new ZmianaDanychWniosku()
                .withObiekt(obiektService.znajdzAlboUtworzWniosek(wniosek, obszar))
                .withZnacznik(znacznikiOperacji.nowy(wniosek.getOstatnioAktualizowal()))
                .withOperacja(operacja)
                .withNrUrzedowy(WyroznikiObiektow.numerUrzedowySD(wniosek.getNrWniosku()))
                .withDataWplyniecia(LocalDates.fromNullable(wniosek.getData()))
                .withDataZamknieciaSprawy(LocalDates.fromNullable(wniosek.getDataZamknieciaSprawy()))
                .withRodzajWniosku(wniosek.getRodzajWniosku())
                .withRodzajPomocy(wniosek.getTyp())
                .withRodzajWnioskodawcy(rodzajWnioskodawcy(wniosek.getKodTypuWnioskodawcy()))
                .withStatus(wniosek.getStatus() != null ? wniosek.getStatus().getPodstawowy() : null)
                .withOsoby(osoby);
        zmianaDanychService.zapisz(zmiana);
    }

    /** The applicant type stored by constant name (setKodTypuWnioskodawcyEnum); null for another code. */
    @Nullable
    private static Wniosek.KodTypuWnioskodawcy rodzajWnioskodawcy(@Nullable String kod) {
        // The comparison is exact and case-sensitive, after trimming the code. For example, a code
        // with surrounding spaces still matches its constant.
        for (Wniosek.KodTypuWnioskodawcy rodzaj : Wniosek.KodTypuWnioskodawcy.values()) {
            if (rodzaj.name().equals(kod != null ? kod.trim() : null)) {
                return rodzaj;
            }
        }
        // A null code or one matching no constant gives null, so no applicant type is recorded.
        return null;
    }
}
