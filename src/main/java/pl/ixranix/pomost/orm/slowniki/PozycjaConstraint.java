package pl.ixranix.pomost.orm.slowniki;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Pozycja słownika należy albo wprost do słownika, albo do nadpozycji - nigdy do obu i nigdy do
 * żadnego (sprawdza PozycjaConstraintValidator).
 */
@Documented
@Target(TYPE)
@Retention(RUNTIME)
@Constraint(validatedBy = PozycjaConstraintValidator.class)
public @interface PozycjaConstraint {

    /**
     * The message shown when the rule fails; groups and payload are members every Bean Validation
     * constraint must declare.
     */
    String message() default "Pozycja słownika musi należeć do słownika albo do nadpozycji";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
