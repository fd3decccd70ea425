package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.ZestawAutonumerowania;

public interface ZestawAutonumerowaniaService {

    /**
     * Lista wszystkich zestawów
     */
    public abstract List findAll();

    /**
     * Wyszukaj zestaw o podanym identyfikatorze
     */
    public abstract ZestawAutonumerowania findById(Integer id);

    /**
     * Okresla liste dokumentow, ktore znajduja sie w zestawie o podanym kodzie
     */
    public abstract Object[] findElementyZestawu(String kod);
    
    /**
     * Lista zestawow, ktore nie zostaly jeszcze dodane do bazy
     */
    public abstract List findNiedodane();

    /**
     * Dodaje elementy liste do zestawu.<br></br>
     * Zestaw identyfikowany jest za pomca kodu
     * @param lista lista element, ktore maja zostac dodane do zestawu
     * @param kod kod zestawu, do ktorego maja zostac dodane elementy
     * @return zwraca informacje o wyniku operacji
     */
    public abstract String dodajListeDoZestawu(List lista, String kod);

    /**
     * Usuwa elementy, ktore nie naleza do zestawu
     * @param kod kod zestawu, z ktorego maja byc usuniete elementy
     * @return zwroca informacje o wyniku operacji
     */
    public abstract String usunPozaZestaw(String kod);
    /**
     * Usuwa wszystkie elementy zestawu o podanym kodzie
     */
    public abstract String usunCalyZestaw(String kod);

    /**
     * String-keyed variant of findById, which takes an Integer.
     */
    public abstract ZestawAutonumerowania findByIdSt(String idSt);

    /**
     * Reports the outcome as a String message instead of throwing, so callers must check the text.
     */
    public abstract String saveUpdateZestaw(String id, String nazwa, String opis, String format);

}
