// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): a batch of payout orders of one
// sender.
// Only the members this project calls.
package pl.ixranix.jerzyk.model.wyplaty;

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
    private Nadawca nadawca;
    @Valid
    private List<Zlecenie> zlecenia = new ArrayList<>();

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public Nadawca getNadawca() {
        return nadawca;
    }

    public void setNadawca(Nadawca nadawca) {
        this.nadawca = nadawca;
    }

    public List<Zlecenie> getZlecenia() {
        return zlecenia;
    }

    public void setZlecenia(List<Zlecenie> zlecenia) {
        this.zlecenia = zlecenia;
    }
}
