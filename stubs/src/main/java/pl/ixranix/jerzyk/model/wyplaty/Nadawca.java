// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the sender of a batch: the
// institution's account, name and address.
// Only the members this project calls.
package pl.ixranix.jerzyk.model.wyplaty;

import javax.validation.constraints.NotNull;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.kontakty.Adres;

public class Nadawca {

    @NotNull
    private NRB konto;
    @NotNull
    private String nazwa;
    private Adres adres;

    public NRB getKonto() {
        return konto;
    }

    public void setKonto(NRB konto) {
        this.konto = konto;
    }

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
}
