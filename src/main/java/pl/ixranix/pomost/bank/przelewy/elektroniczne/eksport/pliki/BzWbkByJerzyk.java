package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.konwertery.przelewy.BZWBKKonwerter;
import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.bzwbk.BZWBKPaczka;
import pl.ixranix.jerzyk.serializatory.przelewy.BZWBKSerializator;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.IntegratorPrzelewow;

/**
 * Builds a BZ WBK transfer file: a common package, then the bank-specific conversion and
 * serialization.
 */
@Component
public class BzWbkByJerzyk implements PlikiPrzelewu {

    @Autowired
    private IntegratorPrzelewow integratorJerzyk;

    @Autowired
    private Pliki pliki;

    @Override
    public Wynik generuj(Parametry parametryEksportu) {
        BledyEksportu bledy = new BledyEksportu();

        // The integrator records rejected items in bledy while building the package, so the
        // collector must exist before this call.
        Paczka paczka = integratorJerzyk.paczka(parametryEksportu, bledy);

        BZWBKKonwerter konwerter = new BZWBKKonwerter();
        BZWBKPaczka paczkaBzwbk = konwerter.konwertuj(paczka);
        // The record count is taken after conversion, so it reflects only the orders that made it
        // into the bank package.
        Integer liczbaRekordow = paczkaBzwbk.getZlecenia().size();

        BZWBKSerializator serializator = new BZWBKSerializator();
        byte[] bajty = serializator.serializuj(paczkaBzwbk, parametryEksportu.kodowanie());

        return pliki.zapisz(parametryEksportu, bajty, bledy, liczbaRekordow);
    }

}
