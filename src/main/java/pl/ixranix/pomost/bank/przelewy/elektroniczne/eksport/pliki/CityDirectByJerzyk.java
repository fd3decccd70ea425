package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.konwertery.przelewy.CityDirectKonwerter;
import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.citydirect.CityDirectPaczka;
import pl.ixranix.jerzyk.serializatory.przelewy.CityDirectSerializator;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.IntegratorPrzelewow;

/**
 * Builds a CitiDirect transfer file from the common package built by the integrator, with errors
 * gathered along the way.
 */
@Component
public class CityDirectByJerzyk implements PlikiPrzelewu {

    @Autowired
    private IntegratorPrzelewow integratorJerzyk;

    @Autowired
    private Pliki pliki;

    @Override
    public Wynik generuj(Parametry parametryEksportu) {
        BledyEksportu bledy = new BledyEksportu();

        // Items the integrator rejects go into bledy and not into the package; the same collector
        // is handed to the file writer.
        Paczka paczka = integratorJerzyk.paczka(parametryEksportu, bledy);

        CityDirectKonwerter konwerter = new CityDirectKonwerter();
        CityDirectPaczka paczkaCityDirect = konwerter.konwertuj(paczka);
        // Counts the converted orders, not the input items, so skipped entries are not reported as
        // written.
        Integer liczbaRekordow = paczkaCityDirect.getZlecenia().size();

        CityDirectSerializator serializator = new CityDirectSerializator();
        byte[] bajty = serializator.serializuj(paczkaCityDirect, parametryEksportu.kodowanie());

        return pliki.zapisz(parametryEksportu, bajty, bledy, liczbaRekordow);
    }

}
