package pl.ixranix.pomost.service.impl;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.google.common.base.Strings;

import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.GeneratorFtlService;
import pl.ixranix.pomost.service.WydrukFakturyService;

@Service("wydrukFakturyService")
public class WydrukFakturyServiceImpl implements WydrukFakturyService {

    @Autowired
    private GeneratorFtlService generatorFtlService;

    @Override
    public String generujWydruk(Faktura faktura, SzablonWydruku szablon) throws Exception {
        Map<String, Object> model = new HashMap<>();
        model.put("faktura", faktura);
        // The template sees the invoice under the name "faktura". szablon must not be null, and
        // null template content is passed on as an empty template.
        return generatorFtlService.generuj(Strings.nullToEmpty(szablon.getTresc()), model);
    }
}
