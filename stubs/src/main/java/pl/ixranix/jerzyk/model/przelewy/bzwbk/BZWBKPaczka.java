// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): a batch of orders laid out
// for BZ WBK; it keeps the orders of the batch it was made from.
package pl.ixranix.jerzyk.model.przelewy.bzwbk;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import pl.ixranix.jerzyk.model.przelewy.Zlecenie;

public class BZWBKPaczka {

    @Valid
    private final List<Zlecenie> zlecenia = new ArrayList<>();

    public List<Zlecenie> getZlecenia() {
        return zlecenia;
    }
}
