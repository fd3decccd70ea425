package pl.ixranix.pomost.service;

import java.io.Writer;
import java.util.Map;

/**
 * Generator of the FreeMarker printouts.
 */
public interface GeneratorFtlService {

    /**
     * Gives the filled template back as text; the three-argument form writes it to out instead.
     */
    String generuj(String trescSzablonu, Map<String, Object> zmienne) throws Exception;

    void generuj(String trescSzablonu, Map<String, Object> zmienne, Writer out) throws Exception;

    String generujTemplate(String metaTemplate, Map<String, Object> kontekst) throws Exception;
}
