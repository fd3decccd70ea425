package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWydruku;

/**
 * Data access for SzablonWydruku, with archival filtering.
 */
public interface SzablonWydrukuDAO {
    
    public SzablonWydruku findById(Integer id);
    
    public List findAll();
    
    public List findAllNotArchival();
    
    public void remove(Integer id);
    
    public void save(SzablonWydruku szablon);
    
    public List findListByKategoria(String kategoria);
    
    /**
     * The person id is a primitive int, so it cannot be null.
     */
    public List findAllNotArchivalOPSczyPCPR(int idOSoby);
    
    public List findAllOPSczyPCPR(int idOsoby);

    /**
     * Szablony wg właściwości; każdy argument null znaczy "bez ograniczenia". Kod poziomu jak w
     * kolumnie zastepcza grupy; szablony z ops_czy_pcpr null lub 0 pasują do każdego poziomu,
     * a szablony bez przeznaczenia do każdego przeznaczenia.
     */
    List<SzablonWydruku> listaWgWlasciwosci(Short kodPoziomu, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie);

    /** Poziom grupy o tym id; null, gdy grupy nie ma lub nie ma ona poziomu. */
    pl.ixranix.pomost.orm.Grupa.Poziom poziomGrupy(Integer idGrupy);
    
}
