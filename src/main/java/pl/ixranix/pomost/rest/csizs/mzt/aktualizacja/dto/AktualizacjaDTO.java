package pl.ixranix.pomost.rest.csizs.mzt.aktualizacja.dto;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AktualizacjaDTO {

	/**
	 * Copied as-is from the entity by the mapper.
	 */
	private String wersja;

	private LocalDateTime ostatniaWysylka;
}
