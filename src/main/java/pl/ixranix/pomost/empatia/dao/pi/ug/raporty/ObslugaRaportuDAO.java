package pl.ixranix.pomost.empatia.dao.pi.ug.raporty;

import java.util.List;

import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Queries of a person's benefits, decisions and payment schedules used when handling report
 * entries.
 */
public interface ObslugaRaportuDAO {
	List<Swiadczenie> trwajaceSwiadczeniaOsoby(Osoba osoba);

	List<Decyzja> trwajaceDecyzjeOsoby(Osoba osoba);

	List<Harmonogram> realizowaneWyplatyOsoby(Osoba osoba);

	List<Harmonogram> zrealizowaneWyplatyOsoby(Osoba osoba);

	List<pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja> pozycjeZInychRaportowOsoby(Osoba osoba, Raport raport);

}
