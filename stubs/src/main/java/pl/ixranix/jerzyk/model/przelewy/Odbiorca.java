// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the recipient of a transfer: name,
// address and account.
// Only the members this project calls.
package pl.ixranix.jerzyk.model.przelewy;

import javax.validation.constraints.NotNull;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.kontakty.Adres;

public class Odbiorca {

    @NotNull
    private String nazwa;
    private Adres adres;
    @NotNull
    private NRB konto;

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public Adres getAdres() {
        return adres;
    }

    public void setAdres(Adres adres) {
        this.adres = adres;
    }

    public NRB getKonto() {
        return konto;
    }

    public void setKonto(NRB konto) {
        this.konto = konto;
    }
}
