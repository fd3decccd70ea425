// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): one payout order: amount, title,
// the days it can be collected and its recipient.
// Only the members this project calls.
package pl.ixranix.jerzyk.model.wyplaty;

import javax.validation.constraints.NotNull;
import javax.validation.Valid;
import java.math.BigDecimal;
import java.time.LocalDate;

public class Zlecenie {

    @NotNull
    private String identyfikator;
    @NotNull
    private BigDecimal kwota;
    private String tytul;
    private LocalDate dataOd;
    private LocalDate dataDo;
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

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
    }

    public Odbiorca getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(Odbiorca odbiorca) {
        this.odbiorca = odbiorca;
    }
}
