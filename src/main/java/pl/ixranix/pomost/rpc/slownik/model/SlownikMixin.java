package pl.ixranix.pomost.rpc.slownik.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik;

/**
 * Jackson mix-in for Slownik. Its accessors have no get prefix, so each one is marked as a JSON
 * property here.
 */
public interface SlownikMixin {

    /**
     * Mix-in for the nested Slownik.Identyfikator type, which needs its own annotations.
     */
    interface IdentyfikatorMixin {

        @JsonProperty
        Slownik.Identyfikator.Obszar obszar();

        @JsonProperty
        Slownik.Identyfikator.Typ typ();

        @JsonProperty
        String numer();
    }

    @JsonProperty
    Slownik.Identyfikator identyfikator();

    @JsonProperty
    String nazwa();

    @JsonProperty
    List<Pozycja> pozycje();
}
