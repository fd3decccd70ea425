package pl.ixranix.pomost.service;

import java.io.IOException;

import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportService;

public interface WlasnyFormatPrzelewuService extends AbstractSpringDAOSupportService<WlasnyFormatPrzelewu, Integer> {

    /**
     * Besides IOException, fails with ClassNotFoundException when the bytes name a missing class.
     */
    WlasnyFormatPrzelewu deserializuj(byte[] bytes) throws IOException, ClassNotFoundException;

    byte[] serializuj(WlasnyFormatPrzelewu szablon) throws IOException;

    /**
     * Takes the existing and the new format together with a new name.
     */
    void nadpisz(WlasnyFormatPrzelewu stary, WlasnyFormatPrzelewu nowy, String nowaNazwa);

}
