package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.naming.OperationNotSupportedException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.jerzyk.model.wyplaty.Paczka;
import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;
import pl.ixranix.pomost.service.GeneratorFtlService;

/**
 * Renders a user-defined transfer format from its FreeMarker-style template held in
 * WlasnyFormatPrzelewu.
 */
@Component
public class WlasnyFormatSerializator {

    @Autowired
    private GeneratorFtlService generatorFtl;

    /**
     * A template can choose its line ending: "znakKoncaLinii" follows the server OS, while the
     * Windows and Unix keys give a fixed line ending whatever the host. For example, a file built
     * with "znakKoncaLinii" on Linux gets "\n", not the "\r\n" that many bank importers expect.
     * The charset applies only when the text is turned into bytes, so characters missing from it
     * are replaced.
     */
    public byte[] serializuj(WlasnyFormatPrzelewu format, Paczka paczka, Charset charset) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("paczka", paczka);
        map.put("znakKoncaLinii", System.lineSeparator());
        map.put("znakKoncaLiniiWindows", "\r\n");
        map.put("znakKoncaLiniiUnix", "\n");
        return generatorFtl.generuj(format.getTrescSzablonu(), map).getBytes(charset);
    }

    /**
     * Same model keys as the payout overload, so one template can be used with either package
     * type.
     */
    public byte[] serializuj(WlasnyFormatPrzelewu format, pl.ixranix.jerzyk.model.przelewy.Paczka paczka, Charset charset) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("paczka", paczka);
        map.put("znakKoncaLinii", System.lineSeparator());
        map.put("znakKoncaLiniiWindows", "\r\n");
        map.put("znakKoncaLiniiUnix", "\n");
        return generatorFtl.generuj(format.getTrescSzablonu(), map).getBytes(charset);
    }

    /**
     * Postal orders are not supported for own formats; any call always throws.
     */
    public byte[] serializuj(WlasnyFormatPrzelewu format, pl.ixranix.jerzyk.model.przekazy.Paczka paczka, Charset charset) throws Exception {
        throw new OperationNotSupportedException("Metoda eksportu nie jest obecnie obsługiwana - brak metody integrującej z przekazami PP.");
    }

}
