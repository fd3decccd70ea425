// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): a batch of transfers of one
// sender, executed on one day.
// Only the members this project calls.
package pl.ixranix.jerzyk.model.przelewy;

import javax.validation.constraints.NotNull;
import javax.validation.Valid;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class Paczka {

    @NotNull
    private LocalDate data;
    @NotNull
    @Valid
    private pl.ixranix.jerzyk.model.wyplaty.Nadawca nadawca;
    @Valid
    private List<Zlecenie> zlecenia = new ArrayList<>();

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public pl.ixranix.jerzyk.model.wyplaty.Nadawca getNadawca() {
        return nadawca;
    }

    public void setNadawca(pl.ixranix.jerzyk.model.wyplaty.Nadawca nadawca) {
        this.nadawca = nadawca;
    }

    public List<Zlecenie> getZlecenia() {
        return zlecenia;
    }

    public void setZlecenia(List<Zlecenie> zlecenia) {
        this.zlecenia = zlecenia;
    }
}
