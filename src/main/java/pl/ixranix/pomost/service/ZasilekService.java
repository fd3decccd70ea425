package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Zasilek;

public interface ZasilekService {

    public abstract Zasilek findById(Integer id);
    
    public abstract Zasilek findByKodZasilku(String kod);
    
    /**
     * Lookup by the alternative code rather than the main one.
     */
    public abstract Zasilek findByKodZasilkuAlternatywa(String alternatywa);
    
    public abstract List findAll();
    
    public abstract void save(Zasilek z);
    
    /**
     * Builds an entry from its name alone and returns the created instance.
     */
    public abstract Zasilek saveZasilek(String nazwa);

}
