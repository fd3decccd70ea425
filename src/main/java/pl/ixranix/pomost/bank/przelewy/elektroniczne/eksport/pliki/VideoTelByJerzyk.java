package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.konwertery.przelewy.VideoTELKonwerter;
import pl.ixranix.jerzyk.model.przelewy.Paczka;
import pl.ixranix.jerzyk.model.przelewy.videotel.VideoTELPaczka;
import pl.ixranix.jerzyk.serializatory.przelewy.VideoTELSerializator;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.IntegratorPrzelewow;

/**
 * Builds the VIDEOTEL_BY_JERZYK export, using the przelewy package model, unlike the wyplaty model
 * in PrOfficeXCMByJerzyk.
 */
@Component
public class VideoTelByJerzyk implements PlikiPrzelewu {

    @Autowired
    private IntegratorPrzelewow integratorJerzyk;

    @Autowired
    private Pliki pliki;

    @Override
    public Wynik generuj(Parametry parametryEksportu) {
        BledyEksportu bledy = new BledyEksportu();

        // The integrator fills bledy with problems it finds. Export continues, and the errors
        // travel with the result.
        Paczka paczka = integratorJerzyk.paczka(parametryEksportu, bledy);
        VideoTELKonwerter konwerter = new VideoTELKonwerter();
        VideoTELPaczka _paczka = konwerter.konwertuj(paczka);
        // Counts orders after conversion into the VideoTEL batch, so it reflects what is actually
        // serialised.
        Integer liczbaRekordow = _paczka.getZlecenia().size();

        VideoTELSerializator serializator = new VideoTELSerializator();
        byte[] bajty = serializator.serializuj(_paczka, parametryEksportu.kodowanie());

        return pliki.zapisz(parametryEksportu, bajty, bledy, liczbaRekordow);
    }

}
