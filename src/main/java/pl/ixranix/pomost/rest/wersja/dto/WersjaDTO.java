package pl.ixranix.pomost.rest.wersja.dto;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.pomost.system.wersjonowanie.KanalImplementacji;
import pl.ixranix.pomost.system.wersjonowanie.Wymagania.Poziom;

/**
 * Carries build and release details of the running system to the REST client, including the
 * required levels listed in poziomy.
 */
@Getter
@Setter
public class WersjaDTO {
	private String pelnyNumer;
	private String wersjaOpisuSystemu;
	private String wersjaOprogramowania;
	private String numerAktualizacji;
	private String wersjaScm;
	private String build;

	private LocalDate dataWydania;
	private LocalDateTime dataBudowy;

	private KanalImplementacji kanal;

	private List<Poziom> poziomy;
}
