// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): takes the orders of a batch
// over into a BZ WBK batch, one for one,
// with the batch's day and sender.
package pl.ixranix.jerzyk.konwertery.przelewy;

import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.bzwbk.BZWBKPaczka;

public class BZWBKKonwerter {

    public BZWBKPaczka konwertuj(Paczka paczka) {
        BZWBKPaczka wynik = new BZWBKPaczka();
        wynik.setData(paczka.getData());
        wynik.setNadawca(paczka.getNadawca());
        wynik.getZlecenia().addAll(paczka.getZlecenia());
        return wynik;
    }
}
