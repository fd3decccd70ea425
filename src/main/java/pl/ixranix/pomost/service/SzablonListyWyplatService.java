package pl.ixranix.pomost.service;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.SzablonListyWyplat;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface SzablonListyWyplatService extends AbstractSpringDAOSupportService<SzablonListyWyplat, Integer> {

    byte[] serializuj(SzablonListyWyplat szablon) throws IOException;

    /**
     * Also fails with ClassNotFoundException when the bytes name a class missing from the
     * classpath.
     */
    SzablonListyWyplat deserializuj(byte[] bytes) throws IOException, ClassNotFoundException;

    /**
     * The paging total here is a Long, while sibling paging methods use Integer.
     */
    Map.Entry<Long, List<SzablonListyWyplat>> znajdzWszystkoPaging(Integer offset, Integer limit);

    List<SzablonListyWyplat> szablony(String nazwa, String gdzie, LocalDate data);

    void nadpisz(SzablonListyWyplat stary, SzablonListyWyplat nowy, String nowaNazwa);
}
