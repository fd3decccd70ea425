package pl.ixranix.pomost.rest.csizs.mzt.aktualizacja;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.pomost.empatia.service.mzt.AktualizacjaService;
import pl.ixranix.pomost.rest.csizs.mzt.aktualizacja.dto.AktualizacjaDTO;
import pl.ixranix.pomost.rest.csizs.mzt.aktualizacja.dto.AktualizacjaMapper;

/**
 * Read-only endpoint; it exposes no write operations.
 */
@RestController
@RequestMapping("/api/csizs/mzt/aktualizacje")
public class AktualizacjaController {

	private final AktualizacjaService aktualizacjaService;

	@Autowired
	public AktualizacjaController(AktualizacjaService aktualizacjaService) {
		this.aktualizacjaService = aktualizacjaService;
	}

	@GetMapping
	public List<AktualizacjaDTO> znajdzWszystkie() {
		// Returns every record the service gives, unpaged, each mapped to a DTO; an empty service
		// result yields an empty JSON array.
		return aktualizacjaService.znajdzWszystko().stream().map(AktualizacjaMapper::toDTO).collect(Collectors.toList());
	}

}
