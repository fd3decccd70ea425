package pl.ixranix.pomost.pup.model;

import java.nio.file.Path;

/**
 * Chained holder for the output path, which stays null until set.
 */
public class Wynik {

    private Path sciezkaDoWyeksportowanychPlikow;

    public Path getSciezkaDoWyeksportowanychPlikow() {
        return sciezkaDoWyeksportowanychPlikow;
    }

    public Wynik withSciezkaDoWyeksportowanychPlikow(Path sciezkaDoWyeksportowanychPlikow) {
        this.sciezkaDoWyeksportowanychPlikow = sciezkaDoWyeksportowanychPlikow;
        return this;
    }

}
