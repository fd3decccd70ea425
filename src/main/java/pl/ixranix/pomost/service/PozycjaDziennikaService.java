package pl.ixranix.pomost.service;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.PozycjaDziennika;

public interface PozycjaDziennikaService {

    <T extends PozycjaDziennika> void zapisz(T pozycja);

    List<PozycjaDziennika> pozycje();

    List<PozycjaDziennika> pozycje(PozycjaDziennika.Dziennik dziennik);

    /**
     * The entry pairs an Integer with one page of positions, bounded by offset and limit.
     */
    Map.Entry<Integer, List<PozycjaDziennika>> findPaging(Integer offset, Integer limit, PozycjaDziennika.Dziennik dziennik);
}
