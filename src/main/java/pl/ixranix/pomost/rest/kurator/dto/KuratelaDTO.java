package pl.ixranix.pomost.rest.kurator.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyDTO;
import pl.ixranix.pomost.rest.wywiad.dto.WywiadOsobaDTO;

/**
 * Transport object for a kuratela; the JsonView annotations decide which fields each view writes.
 */
@Getter
@Setter
public class KuratelaDTO {

	@JsonView(Widok.Id.class)
	private Integer id;

	@JsonView(Widok.Podstawowy.class)
	private LocalDate dataOd;
	@JsonView(Widok.Podstawowy.class)
	private LocalDate dataDo;

	/**
	 * The grounds for granting and revoking are written only in the Rozszerzony view.
	 */
	@JsonView(Widok.Rozszerzony.class)
	private Kuratela.PowodPrzyznania powodPrzyznania;
	@JsonView(Widok.Rozszerzony.class)
	private Kuratela.PowodUchylenia powodUchylenia;

	@JsonView(Widok.Podstawowy.class)
	private KuratorDTO kurator;
	@JsonView(Widok.Podstawowy.class)
	private OsobaDTO objetyKuratela;
	@JsonView(Widok.Rozszerzony.class)
	private PodmiotGospodarczyDTO organOrzekajacy;

	@JsonView(Widok.Podstawowy.class)
	private List<WywiadOsobaDTO> wywiady;

}
