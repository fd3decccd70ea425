package pl.ixranix.pomost.edoreczenia.rest.wiadomosc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.pomost.edoreczenia.model.AdresatWiadomosci;
import pl.ixranix.pomost.edoreczenia.model.ParametryWyszukiwaniaAdresataWiadomosci;
import pl.ixranix.pomost.edoreczenia.service.AdresatWiadomosciService;

/**
 * REST endpoints for looking up message recipients by the criteria in
 * ParametryWyszukiwaniaAdresataWiadomosci.
 */
@RestController
@RequestMapping("/api/e-doreczenia/adresaci")
public class AdresatWiadomosciContoller {
	private final AdresatWiadomosciService adresatWiadomosciService;

	@Autowired
	public AdresatWiadomosciContoller(AdresatWiadomosciService adresatWiadomosciService) {
		this.adresatWiadomosciService = adresatWiadomosciService;
	}

	/**
	 * Search is exposed as POST so the criteria travel in a JSON body instead of query parameters;
	 * the matches come back as given by the service.
	 */
	@PostMapping
	public List<AdresatWiadomosci> wyszukaj(@RequestBody ParametryWyszukiwaniaAdresataWiadomosci parametry) {
		return adresatWiadomosciService.znajdz(parametry);
	}
}
