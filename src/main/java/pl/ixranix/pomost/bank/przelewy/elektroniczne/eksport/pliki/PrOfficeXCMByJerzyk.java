package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.konwertery.wyplaty.AutowyplataPekaoKonwerter;
import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.jerzyk.model.wyplaty.pekao.AutowyplataPekaoPaczka;
import pl.ixranix.jerzyk.serializatory.wyplaty.AutowyplataPekaoSerializator;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.IntegratorWyplat;

/**
 * Builds the PKO_PROOFFICE_XCM export from the wyplaty package model, converted and serialised as
 * an Autowyplata Pekao batch.
 */
@Component
public class PrOfficeXCMByJerzyk implements PlikiPrzelewu {

    @Autowired
    private IntegratorWyplat integratorJerzyk;

    @Autowired
    private Pliki pliki;

    @Override
    public Wynik generuj(Parametry parametryEksportu) {
        // Collects problems found while building the batch and passes them to zapisz along with
        // the file.
        BledyEksportu bledy = new BledyEksportu();

        Paczka paczka = integratorJerzyk.paczka(parametryEksportu, bledy);
        AutowyplataPekaoKonwerter konwerter = new AutowyplataPekaoKonwerter();
        AutowyplataPekaoPaczka _paczka = konwerter.konwertuj(paczka);
        // The record count is taken after conversion, so it counts orders in the converted batch
        // rather than the input.
        Integer liczbaRekordow = _paczka.getZlecenia().size();

        AutowyplataPekaoSerializator serializator = new AutowyplataPekaoSerializator();
        // Encoding comes from the export parameters, so the same batch can yield different bytes.
        byte[] bajty = serializator.serializuj(_paczka, parametryEksportu.kodowanie());

        return pliki.zapisz(parametryEksportu, bajty, bledy, liczbaRekordow);
    }

}
