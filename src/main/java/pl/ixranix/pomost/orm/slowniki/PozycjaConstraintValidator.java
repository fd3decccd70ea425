package pl.ixranix.pomost.orm.slowniki;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class PozycjaConstraintValidator implements ConstraintValidator<PozycjaConstraint, Pozycja<?, ?, ?>> {

    @Override
    public void initialize(PozycjaConstraint constraint) {
    }

    @Override
    public boolean isValid(Pozycja<?, ?, ?> pozycja, ConstraintValidatorContext context) {
        Slownik<?, ?, ?> slownik = pozycja.getSlownik();
        Pozycja<?, ?, ?> nadpozycja = pozycja.getNadpozycja();
        return (slownik != null) ^ (nadpozycja != null);
    }
}
