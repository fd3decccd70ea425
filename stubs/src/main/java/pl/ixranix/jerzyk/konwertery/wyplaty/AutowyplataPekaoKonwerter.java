// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): takes the orders of a batch
// over into a autowypłaty Pekao batch, one for one,
// with the batch's day and sender.
package pl.ixranix.jerzyk.konwertery.wyplaty;

import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.jerzyk.model.wyplaty.pekao.AutowyplataPekaoPaczka;

public class AutowyplataPekaoKonwerter {

    public AutowyplataPekaoPaczka konwertuj(Paczka paczka) {
        AutowyplataPekaoPaczka wynik = new AutowyplataPekaoPaczka();
        wynik.setData(paczka.getData());
        wynik.setNadawca(paczka.getNadawca());
        wynik.getZlecenia().addAll(paczka.getZlecenia());
        return wynik;
    }
}
