package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.SzablonWydruku;

/**
 * Prints invoices from FreeMarker print templates.
 */
public interface WydrukFakturyService {

    /** The invoice printed with the template, which sees it as "faktura". */
    String generujWydruk(Faktura faktura, SzablonWydruku szablon) throws Exception;
}
