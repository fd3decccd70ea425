package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWydruku;

/**
 * The wlasciciel argument is a primitive int.
 */
public interface SzablonWydrukuService {

    public SzablonWydruku findById(String id);

    public List findAll();
    public List findAllOPSczyPCPR(int wlasciciel);

    /**
     * Returns the templates that are not archived.
     */
    public List findAllNotArchival();
    public List findAllNotArchivalOPSczyPCPR(int wlasciciel);

    public void remove(String id);

    public SzablonWydruku save(SzablonWydruku szablonWydruku);

    public List findListaSzablonowByKateroria(String kategoria);

    /**
     * Szablony wg poziomu grupy, archiwum, kategorii i przeznaczenia; argument null nie zawęża.
     */
    List<SzablonWydruku> listaWgWlasciwosci(pl.ixranix.pomost.orm.Grupa.Poziom poziom, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie);

    /**
     * Aktualne szablony dla poziomu grupy pracownika.
     */
    List<SzablonWydruku> listaWgWlasciwosci(pl.ixranix.pomost.orm.Pracownik pracownik, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie);

    /**
     * Szablony wg poziomu grupy, kategorii i przeznaczenia; archiwalne pomija, gdy ustawienia
     * filii (parametr 44 = "2") każą stosować tylko szablony niearchiwalne.
     */
    List<SzablonWydruku> listaWgWlasciwosciAutoArchiwum(pl.ixranix.pomost.orm.Grupa.Poziom poziom, Integer filia, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie);
}
