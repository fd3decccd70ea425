package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.konwertery.wyplaty.AutowyplataPKOKonwerter;
import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.jerzyk.model.wyplaty.pko.AutowyplataPKOPaczka;
import pl.ixranix.jerzyk.serializatory.wyplaty.AutowyplataPKOXMLSerializator;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.IntegratorWyplat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.PlikiPIDWyplaty;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk.WeryfikatorPrzelewow;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;

/**
 * Autowypłata PKO BP (XML): the payout orders of the lists as a AutowyplataPKOPaczka, checked and written into a
 * file named by the bank's client id and the day (nazwaPlikuPID).
 */
@Component
public class PlikiAutowyplatyPKOXML implements PlikiPrzelewu, PlikiPIDWyplaty {

    @Autowired
    private IntegratorWyplat integratorJerzyk;

    @Autowired
    private WeryfikatorPrzelewow weryfikatorPrzelewow;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksportu) {
        // Problems from building and verifying the batch go into bledy. They do not stop the file
        // from being written and are returned with it.
        BledyEksportu bledy = new BledyEksportu();
        // The file name needs the client id, so a missing id fails before any order is read.
        String nazwaPliku = nazwaPlikuPID(parametryEksportu) + ".xml";

        Paczka paczka = integratorJerzyk.paczka(parametryEksportu, bledy);
        AutowyplataPKOPaczka _paczka = new AutowyplataPKOKonwerter().konwertuj(paczka);
        // Verification runs on the converted PKO batch, after conversion and before serialization,
        // so it sees the orders in the form they are written.
        weryfikatorPrzelewow.weryfikuj(_paczka, bledy);
        byte[] bajty = new AutowyplataPKOXMLSerializator().serializuj(_paczka, parametryEksportu.kodowanie());

        try {
            Path plik = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksportu.getDzis(), nazwaPliku);
            Files.write(plik, bajty);
            return new Wynik()
                    .withPliki(ImmutableList.of(plik.getFileName().toString()))
                    .withLiczbaRekordow(_paczka.getZlecenia().size())
                    .withBledyEksportu(bledy);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
