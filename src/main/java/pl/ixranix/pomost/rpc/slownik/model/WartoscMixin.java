package pl.ixranix.pomost.rpc.slownik.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDate;

/**
 * Jackson mix-in for Wartosc. The data field's JSON form depends on the mapper's java.time
 * support.
 */
public interface WartoscMixin {

    @JsonProperty
    LocalDate data();

    @JsonProperty
    String kod();

    @JsonProperty
    String opis();
}
