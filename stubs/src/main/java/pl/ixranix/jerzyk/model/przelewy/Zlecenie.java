// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): one transfer order.
// Only the members this project calls.
package pl.ixranix.jerzyk.model.przelewy;

import javax.validation.constraints.NotNull;
import javax.validation.Valid;
import java.math.BigDecimal;

public class Zlecenie {

    private String identyfikator;
    @NotNull
    private BigDecimal kwota;
    private String tytul;
    @NotNull
    @Valid
    private Odbiorca odbiorca;

    public String getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(String identyfikator) {
        this.identyfikator = identyfikator;
    }

    public BigDecimal getKwota() {
        return kwota;
    }

    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }

    public String getTytul() {
        return tytul;
    }

    public void setTytul(String tytul) {
        this.tytul = tytul;
    }

    public Odbiorca getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(Odbiorca odbiorca) {
        this.odbiorca = odbiorca;
    }
}
