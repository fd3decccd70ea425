package pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class Slownik {

    @NotNull
    private final String identyfikator;

    @NotNull
    private final String nazwa;

    /**
     * Left out of equals, hashCode and toString, so dictionaries compare by identifier and name
     * alone.
     */
    @NotNull
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private final List<Slowo> slowa;
}
