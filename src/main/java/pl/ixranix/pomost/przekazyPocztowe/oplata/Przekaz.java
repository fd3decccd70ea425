package pl.ixranix.pomost.przekazyPocztowe.oplata;

import java.math.BigDecimal;

/**
 * One money order whose postal fee is calculated: the amount sent.
 */
public class Przekaz {

    /**
     * Must be set before the fee is calculated; a null amount makes the calculation fail.
     */
    private BigDecimal kwota;

    public BigDecimal getKwota() {
        return kwota;
    }

    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }

    public Przekaz withKwota(BigDecimal kwota) {
        this.kwota = kwota;
        return this;
    }

}
