// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): takes the orders of a batch
// over into a Citi Direct batch, one for one,
// with the batch's day and sender.
package pl.ixranix.jerzyk.konwertery.przelewy;

import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.citydirect.CityDirectPaczka;

public class CityDirectKonwerter {

    public CityDirectPaczka konwertuj(Paczka paczka) {
        CityDirectPaczka wynik = new CityDirectPaczka();
        wynik.setData(paczka.getData());
        wynik.setNadawca(paczka.getNadawca());
        wynik.getZlecenia().addAll(paczka.getZlecenia());
        return wynik;
    }
}
