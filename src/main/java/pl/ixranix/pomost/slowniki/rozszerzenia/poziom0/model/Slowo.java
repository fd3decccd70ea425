package pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model;

import java.time.LocalDate;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import lombok.ToString;
import lombok.Value;
import lombok.experimental.Accessors;

@Value
@ToString
@Accessors(fluent = true)
public class Slowo {

    @NotNull
    private final String kod;

    @NotNull
    private final String kodSpr;

    /**
     * Either date may be null, so check both before comparing. Equality still includes them.
     */
    @Nullable
    private final LocalDate dataOd;

    @Nullable
    private final LocalDate dataDo;

    @NotNull
    private final String opis;

}
