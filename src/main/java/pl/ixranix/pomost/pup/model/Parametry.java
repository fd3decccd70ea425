package pl.ixranix.pomost.pup.model;

import java.nio.file.Path;

import pl.gov.pup.pomost.RodzajPrzesyluEnumTyp;

/**
 * Mutable run parameters with chained setters. Unset paths and type stay null.
 */
public class Parametry {

    private Path sciezka;
    private Path plikConf;
    private RodzajPrzesyluEnumTyp typ;

    public Path getSciezka() {
        return sciezka;
    }

    public Path getPlikConf() {
        return plikConf;
    }

    public RodzajPrzesyluEnumTyp getTyp() {
        return typ;
    }

    public Parametry withSciezka(Path sciezka) {
        this.sciezka = sciezka;
        return this;
    }

    public Parametry withPlikConf(Path plikConf) {
        this.plikConf = plikConf;
        return this;
    }

    public Parametry withTyp(RodzajPrzesyluEnumTyp typ) {
        this.typ = typ;
        return this;
    }

}
