package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.konwertery.przelewy.ElixirKonwerter;
import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.elixir.ElixirPaczka;
import pl.ixranix.jerzyk.serializatory.przelewy.ElixirSerializator;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.IntegratorPrzelewow;

/**
 * Builds an Elixir-format transfer file: common package, Elixir conversion, then bytes in the
 * export's chosen encoding.
 */
@Component
public class Eliksir0ByJerzyk implements PlikiPrzelewu {

    @Autowired
    private IntegratorPrzelewow integratorJerzyk;

    @Autowired
    private Pliki pliki;

    @Override
    public Wynik generuj(Parametry parametryEksportu) {
        BledyEksportu bledy = new BledyEksportu();

        // Errors found while assembling the package land in bledy, which is later passed on with
        // the file.
        Paczka paczka = integratorJerzyk.paczka(parametryEksportu, bledy);

        ElixirKonwerter konwerter = new ElixirKonwerter();
        ElixirPaczka paczkaElixir = konwerter.konwertuj(paczka);
        // The record count comes from the converted Elixir package, so it matches the orders
        // actually serialized.
        Integer liczbaRekordow = paczkaElixir.getZlecenia().size();

        ElixirSerializator serializator = new ElixirSerializator();
        byte[] bajty = serializator.serializuj(paczkaElixir, parametryEksportu.kodowanie());

        return pliki.zapisz(parametryEksportu, bajty, bledy, liczbaRekordow);
    }

}
