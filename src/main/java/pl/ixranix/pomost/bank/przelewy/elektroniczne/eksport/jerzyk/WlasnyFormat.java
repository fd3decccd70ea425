package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.ByteSource;
import com.google.common.io.MoreFiles;

import java.io.IOException;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.PlikiEksportu;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.WlasnyFormatSerializator;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;

@Component
public class WlasnyFormat implements PlikiEksportu {

    @Autowired
    private IntegratorWyplat integratorWyplat;
    @Autowired
    private IntegratorPrzelewow integratorPrzelewow;
    @Autowired
    private WlasnyFormatSerializator serializator;
    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) throws IOException {
        BledyEksportu bledy = new BledyEksportu();
        // Only bank transfers and cash payouts produce a file. Postal orders and any other purpose
        // return an empty Wynik with no files and no errors attached.
        switch (parametryEksprtu.getWlasnyFormat().getPrzeznaczenie()) {
            case PRZELEW_BANKOWY:
                pl.ixranix.jerzyk.model.przelewy.Paczka paczkaP = integratorPrzelewow.paczka(parametryEksprtu, bledy);
                return generujPrzelewy(parametryEksprtu, paczkaP, bledy);
            case PRZEKAZ_POCZTOWY:
                return new Wynik();
            case WYPLATA_GOTOWKOWA:
                Paczka paczkaW = integratorWyplat.paczka(parametryEksprtu, bledy);
                return generujWyplaty(parametryEksprtu, paczkaW, bledy);
            default:
                return new Wynik();
        }
    }

    private Wynik generujWyplaty(Parametry parametryEksportu, Paczka paczka, BledyEksportu bledy) throws IOException {
        byte[] bajty;
        // A serialization failure does not abort the export. The error is recorded and an empty
        // file is still written, so the caller must check the errors before sending the file.
        try {
            bajty = serializator.serializuj(parametryEksportu.getWlasnyFormat(), paczka, parametryEksportu.kodowanie());
        } catch (Exception e) {
            bajty = new byte[0];
            bledy.getGlobalneBledy().add(e.getLocalizedMessage());
        }
        String nazwaPliku1 = nazwaPliku1(parametryEksportu);
        // The repository creates the next free file for today's date under this name, and the
        // returned path is what gets written and reported.
        Path plik1 = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksportu.getDzis(), nazwaPliku1);
        ByteSource.wrap(bajty).copyTo(MoreFiles.asByteSink(plik1));
        // The record count is the number of orders in the batch, even when serialization failed
        // and the file is empty.
        return new Wynik().withPliki(ImmutableList.of(plik1.getFileName().toString())).withLiczbaRekordow(paczka.getZlecenia().size()).withBledyEksportu(bledy);
    }

    private Wynik generujPrzelewy(Parametry parametryEksportu, pl.ixranix.jerzyk.model.przelewy.Paczka paczka, BledyEksportu bledy) throws IOException {
        byte[] bajty;
        try {
            bajty = serializator.serializuj(parametryEksportu.getWlasnyFormat(), paczka, parametryEksportu.kodowanie());
        } catch (Exception e) {
            bajty = new byte[0];
            bledy.getGlobalneBledy().add(e.getLocalizedMessage());
        }
        String nazwaPliku1 = nazwaPliku1(parametryEksportu);
        Path plik1 = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksportu.getDzis(), nazwaPliku1);
        ByteSource.wrap(bajty).copyTo(MoreFiles.asByteSink(plik1));
        return new Wynik().withPliki(ImmutableList.of(plik1.getFileName().toString())).withLiczbaRekordow(paczka.getZlecenia().size()).withBledyEksportu(bledy);
    }

    private String nazwaPliku1(Parametry parametryEksportu) {
        return nazwaPlikuEksportu(parametryEksportu) + "." + parametryEksportu.getWlasnyFormat().getRozszerzenie();
    }

    private String nazwaPlikuEksportu(Parametry parametryEksportu) {
        // A user prefix is trimmed and followed by an underscore; a null or empty prefix adds
        // nothing. For example, prefix " gmina " and list 12 give "gmina_12_{000}".
        String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksportu.getPrefiksNazwyPliku()) ? parametryEksportu.getPrefiksNazwyPliku().trim() + "_" : "";
        String bezpiecznyPrefiksNazwy = Repozytorium.bezpiecznaNazwa(prefiksNazwyPliku);
        String bezpiecznaNazwaListy = Repozytorium.bezpiecznaNazwa(parametryEksportu.getNrListy() + "_");
        String nazwaPliku = bezpiecznyPrefiksNazwy + bezpiecznaNazwaListy;
        // The "{000}" placeholder is left in the name passed to the repository when the file is
        // created.
        nazwaPliku += "{000}";
        return nazwaPliku;
    }

}
