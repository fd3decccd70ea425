package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekInnaOsoba;
import pl.ixranix.pomost.orm.WniosekInnyPodmiot;

public interface WniosekPowiazaniService {

    List<WniosekInnaOsoba> znajdzOsobyDla(Wniosek wniosek);

    List<WniosekInnyPodmiot> znajdzPodmiotyDla(Wniosek wniosek);

    /**
     * Persons and entities are passed as sets in one call, so duplicates collapse under their
     * equals.
     */
    void powiazTylkoTe(Wniosek wniosek, Set<WniosekInnaOsoba> osoby, Set<WniosekInnyPodmiot> podmioty);
}
