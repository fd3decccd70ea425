package pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model;

import java.time.LocalDate;

import lombok.Value;
import lombok.experimental.Accessors;

/**
 * Fluent accessors are data(), kod() and opis(). Equality covers all three.
 */
@Value
@Accessors(fluent = true)
public class Wartosc {

    private final LocalDate data;

    private final String kod;

    private final String opis;
}
