package pl.ixranix.pomost.service;

import java.util.Map;

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Overloads that render printouts from FreeMarker templates into a String; callers must handle any
 * Exception.
 */
public interface GeneratorWydrukuFtlService {

    public String generuj(Decyzja decyzja) throws Exception;
    
    public String generuj(String szablon, Map<String, Object> model) throws Exception;
    
    public String generuj(Decyzja decyzja, String szablon) throws Exception;
    
}
