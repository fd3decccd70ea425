package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.HaslaPracownikow;

/**
 * Zapis haseł pracowników
 *
 */
public interface HaslaPracownikowDAO {
    /**
     * Zapisuje hasło pracownika
     * @param haslo
     */    
    void save(HaslaPracownikow haslo);               
}
