package pl.ixranix.pomost.rpc.slownik.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc;

/**
 * Jackson mix-in for Pozycja. It marks the prefix-less accessors as JSON properties, including the
 * nested pozycje list.
 */
public interface PozycjaMixin {

    @JsonProperty
    String kod();

    @JsonProperty
    Pozycja.Typ typ();

    @JsonProperty
    List<Wartosc> wartosci();

    @JsonProperty
    List<Pozycja> pozycje();
}
