package pl.ixranix.pomost.service;

import java.util.Map;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Each method returns a map from print placeholder keys to text; a null argument yields an empty
 * map.
 */
public interface MapaZmiennychWydrukuService {
	
	public Map<String, String> mapaZmiennych(DaneUzytkownika daneUzytkownika);
	
	public Map<String, String> mapaZmiennych(Decyzja decyzja);
	
	Map<String, String> mapaZmiennych(Osoba osoba);
	
	Map<String, String> mapaZmiennych(Wniosek wniosek);

	public Map<String, String> mapaZmiennych(Wywiad wywiadDB);
}
