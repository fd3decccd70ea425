package pl.ixranix.pomost.rpc.faktura;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.springframework.http.HttpStatus.NOT_FOUND;
import static org.springframework.http.MediaType.TEXT_HTML_VALUE;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.FakturaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WydrukFakturyService;

@RestController
@RequestMapping("/rpc/faktury")
public class FakturaRPCController {

    private final FakturaService fakturaService;
    private final SzablonWydrukuService szablonWydrukuService;
    private final WydrukFakturyService wydrukFakturyService;

    public FakturaRPCController(FakturaService fakturaService, SzablonWydrukuService szablonWydrukuService, WydrukFakturyService wydrukFakturyService) {
        this.fakturaService = fakturaService;
        this.szablonWydrukuService = szablonWydrukuService;
        this.wydrukFakturyService = wydrukFakturyService;
    }

    @GetMapping(path = "/{id}/wydruk", produces = TEXT_HTML_VALUE)
    public byte[] wydruk(@PathVariable Integer id, @RequestParam(value = "szablonWydruku", required = false) Integer idSzablonu) throws Exception {
        Faktura faktura = fakturaService.getFakturaById(id);
        if (faktura == null) {
            throw new ResponseStatusException(NOT_FOUND, "Niepoprawny identyfikator faktury");
        }
        // An explicit template id overrides the invoice's own template; the id is passed to the
        // service as a string.
        SzablonWydruku szablonWydruku = idSzablonu != null ?
                szablonWydrukuService.findById(String.valueOf(idSzablonu)) :
                faktura.getSzablon();
        // Covers both an unknown template id and an invoice with no template assigned.
        if (szablonWydruku == null) {
            throw new ResponseStatusException(NOT_FOUND, "Niepoprawny identyfikator szablonu");
        }
        String wydruk = wydrukFakturyService.generujWydruk(faktura, szablonWydruku);
        // The parts are joined with newlines ahead of the generated print, so the charset meta tag
        // comes first. An empty slot is still joined, giving a blank line when the template has no
        // CSS.
        return Joiner.on("\n").join(
                "<meta charset=\"utf-8\" />",
                "<title>Wydruk faktury</title>",
                (!Strings.isNullOrEmpty(szablonWydruku.getCss()) ? "<style>" + szablonWydruku.getCss() + "</style>" : ""),
                wydruk
        ).getBytes(UTF_8);
    }
}
