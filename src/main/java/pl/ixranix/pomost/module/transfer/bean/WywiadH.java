package pl.ixranix.pomost.module.transfer.bean;

import java.math.BigDecimal;

import pl.ixranix.pomost.orm.Wywiad;

/**
 * Holder pairing a Wywiad with an identifier and family income; dochodRodziny stays null until
 * set, so callers must check before arithmetic.
 */
public class WywiadH {
    String identyfi;
    Wywiad wywiad;
    BigDecimal dochodRodziny;

    public BigDecimal getDochodRodziny() {
        return dochodRodziny;
    }

    public void setDochodRodziny(BigDecimal dochodRodziny) {
        this.dochodRodziny = dochodRodziny;
    }

    public String getIdentyfi() {
        return identyfi;
    }

    public void setIdentyfi(String identyfi) {
        this.identyfi = identyfi;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
}
