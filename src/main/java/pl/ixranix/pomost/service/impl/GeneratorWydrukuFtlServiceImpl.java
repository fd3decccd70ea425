package pl.ixranix.pomost.service.impl;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.service.GeneratorFtlService;
import pl.ixranix.pomost.service.GeneratorWydrukuFtlService;

/**
 * FreeMarker printouts of decisions: the decision is in the model as "decyzja".
 */
@Service("generatorWydrukuFtlService")
public class GeneratorWydrukuFtlServiceImpl implements GeneratorWydrukuFtlService {

    @Autowired
    private GeneratorFtlService generatorFtlService;

    @Override
    public String generuj(Decyzja decyzja) throws Exception {
        // The decision must have a printout template. A null getSzablonWydruku() throws
        // NullPointerException here.
        return generuj(decyzja, decyzja.getSzablonWydruku().getTresc());
    }

    @Override
    public String generuj(String szablon, Map<String, Object> model) throws Exception {
        return generatorFtlService.generuj(szablon, model);
    }

    @Override
    public String generuj(Decyzja decyzja, String szablon) throws Exception {
        // A fresh model per call holds only decyzja, so the template reaches everything through
        // that one name.
        Map<String, Object> model = new HashMap<>();
        model.put("decyzja", decyzja);
        return generuj(szablon, model);
    }
}
