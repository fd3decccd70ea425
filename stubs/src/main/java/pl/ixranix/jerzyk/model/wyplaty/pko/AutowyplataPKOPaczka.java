// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): a batch of orders laid out
// for autowypłaty PKO BP (XML): the day of the batch, its sender
// (the institution's account, name and address) and the orders of the batch it was made from.
package pl.ixranix.jerzyk.model.wyplaty.pko;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import pl.ixranix.jerzyk.model.wyplaty.Nadawca;
import pl.ixranix.jerzyk.model.wyplaty.Zlecenie;

public class AutowyplataPKOPaczka {

    @NotNull
    private LocalDate data;
    @NotNull
    @Valid
    private Nadawca nadawca;
    @Valid
    private final List<Zlecenie> zlecenia = new ArrayList<>();

    public List<Zlecenie> getZlecenia() {
        return zlecenia;
    }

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
}
