package pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class Pozycja {

    public enum Typ {
        CENTRALNA, INDYWIDUALNA
    }

    private final String kod;

    private final Typ typ;

    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private final List<Wartosc> wartosci;

    /**
     * Excluded, like wartosci, so equality uses only kod and typ and never walks nested children.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private final List<Pozycja> pozycje;
}
