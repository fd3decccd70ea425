package pl.ixranix.pomost.wywiady.pliki;

import java.io.IOException;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * The content of the interview documents received from the terminals, kept in the interview
 * repository under the path their history record names.
 */
@Component
public class TrescWywiadow {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Writes the received document as it came, under the path of its history record.
     */
    public void zapisz(@Nonnull WywiadOtm historia, @Nonnull byte[] dokument) throws IOException {
        // The path is relative to the repository and comes from the history record, so it must be
        // set before writing. trescWywiadu reads back the same path.
        repozytoriumWywiadow.zapisz(dokument, Paths.get(historia.getSciezka()));
    }

    /**
     * The stored content of the document a history record names.
     */
    public byte[] trescWywiadu(@Nonnull WywiadOtm historia) throws IOException {
        // The same record path as zapisz, so both must agree.
        return repozytoriumWywiadow.wczytajTresc(Paths.get(historia.getSciezka()));
    }
}
