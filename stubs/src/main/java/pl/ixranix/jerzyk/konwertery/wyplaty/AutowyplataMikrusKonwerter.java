// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): takes the orders of a batch
// over into a autowypłaty Mikrus batch, one for one,
// with the batch's day and sender.
package pl.ixranix.jerzyk.konwertery.wyplaty;

import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.jerzyk.model.wyplaty.mikrus.AutowyplataMikrusPaczka;

public class AutowyplataMikrusKonwerter {

    public AutowyplataMikrusPaczka konwertuj(Paczka paczka) {
        AutowyplataMikrusPaczka wynik = new AutowyplataMikrusPaczka();
        wynik.setData(paczka.getData());
        wynik.setNadawca(paczka.getNadawca());
        wynik.getZlecenia().addAll(paczka.getZlecenia());
        return wynik;
    }
}
