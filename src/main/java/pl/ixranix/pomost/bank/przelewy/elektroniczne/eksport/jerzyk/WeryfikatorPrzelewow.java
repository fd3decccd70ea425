/*
 * Validates export batches of several bank-transfer and payout models with a Bean Validation
 * validator, and records each constraint violation as a text message in the shared error
 * collector. Each public overload passes its batch to the validator and hands the resulting
 * violations to one private method, which appends them to the global errors. Nothing is thrown or
 * returned for an invalid batch, so callers must read the collected errors.
 */
package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.model.przelewy.bzwbk.BZWBKPaczka;
import pl.ixranix.jerzyk.model.przelewy.citydirect.CityDirectPaczka;
import pl.ixranix.jerzyk.model.przelewy.elixir.ElixirPaczka;
import pl.ixranix.jerzyk.model.przelewy.videotel.VideoTELPaczka;
import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.jerzyk.model.wyplaty.mikrus.AutowyplataMikrusPaczka;
import pl.ixranix.jerzyk.model.wyplaty.pekao.AutowyplataPekaoPaczka;
import pl.ixranix.jerzyk.model.wyplaty.pko.AutowyplataPKOPaczka;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;

@Component
public class WeryfikatorPrzelewow {

    /**
     * Injected by Spring. Every overload delegates to it, so the checks that run are the
     * constraints declared on each batch's classes.
     */
    @Autowired
    private Validator validator;

    /**
     * The overloads differ only in static type, so each bean is validated as its own class. All
     * violations land in global errors, not per person.
     */
    public void weryfikuj(Paczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    /**
     * Takes the transfer-side Paczka, written out in full because the payout Paczka is already
     * imported under the same simple name.
     */
    public void weryfikuj(pl.ixranix.jerzyk.model.przelewy.Paczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    public void weryfikuj(AutowyplataMikrusPaczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    public void weryfikuj(AutowyplataPekaoPaczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    public void weryfikuj(AutowyplataPKOPaczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    public void weryfikuj(BZWBKPaczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    public void weryfikuj(CityDirectPaczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    public void weryfikuj(ElixirPaczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    public void weryfikuj(VideoTELPaczka paczka, BledyEksportu bledy) {
        przepisz(validator.validate(paczka), bledy);
    }

    /**
     * Generic over the bean type so one method serves every overload. An empty violation set adds
     * nothing, and messages are only appended, so errors already in bledy are kept.
     */
    private <T> void przepisz(Set<ConstraintViolation<T>> violations, BledyEksportu bledy) {
        for (ConstraintViolation<T> v : violations) {
            // Each message names the root bean class, the property path, the rejected value and
            // the constraint message, so the bad field can be found in the batch.
            bledy.getGlobalneBledy().add(
                    "[" + v.getRootBean().getClass().getCanonicalName() + "]." + v.getPropertyPath()
                    + " dla wartości [" + v.getInvalidValue() + "] " + v.getMessage());
        }
    }

}
