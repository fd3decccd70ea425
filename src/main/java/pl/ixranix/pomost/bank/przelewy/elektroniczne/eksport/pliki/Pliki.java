package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;

/**
 * Writes a ready transfer file of an export into the day's folder of the transfer repository.
 */
@Component
public class Pliki {

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    /**
     * The file is named by the prefix of the form, the format and the next free number of the
     * day, e.g. "gmina_elixir_0_by_jerzyk_001.txt". The result tells the file, the number of
     * records and the errors met while the batch was built.
     */
    public Wynik zapisz(Parametry parametryEksportu, byte[] bajty, BledyEksportu bledy, Integer liczbaRekordow) {
        // A null or empty prefix adds nothing; otherwise the trimmed prefix with its "_" goes
        // through bezpiecznaNazwa as one string.
        String prefiks = !Strings.isNullOrEmpty(parametryEksportu.getPrefiksNazwyPliku())
                ? Repozytorium.bezpiecznaNazwa(parametryEksportu.getPrefiksNazwyPliku().trim() + "_") : "";
        // The format's enum name is lowercased, and the {000} placeholder is left for
        // utworzKolejnyPlik to number.
        String wzorzec = prefiks + parametryEksportu.getFormat().name().toLowerCase() + "_{000}.txt";
        try {
            Path plik = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksportu.getDzis(), wzorzec);
            Files.write(plik, bajty);
            return new Wynik()
                    .withPliki(ImmutableList.of(plik.getFileName().toString()))
                    .withLiczbaRekordow(liczbaRekordow)
                    .withBledyEksportu(bledy);
        } catch (IOException e) {
            // Rethrown unchecked with the original IOException as cause, so callers need no throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

}
