package pl.ixranix.pomost.rest.lista.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyDTO;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikDTO;

/**
 * Fields are shown by Jackson view: Id gives only id, Podstawowy adds list details, Rozszerzony
 * adds nested podmiot and pracownik.
 */
@Data
public class ListaWyplatDTO {

	@JsonView(Widok.Id.class)
	private Integer id;

	@JsonView(Widok.Podstawowy.class)
    private String numer;

	@JsonView(Widok.Podstawowy.class)
    private String nazwa;

	@JsonView(Widok.Podstawowy.class)
    private String sposobRealizacji;

	@JsonView(Widok.Podstawowy.class)
    private String terminRealizacji;

	@JsonView(Widok.Podstawowy.class)
    private LocalDate data;

	@JsonView(Widok.Podstawowy.class)
    private LocalDate dataUtworzenia;

	@JsonView(Widok.Podstawowy.class)
    private Lista.Status status;

	/**
	 * Nested objects only appear in the extended view.
	 */
	@JsonView(Widok.Rozszerzony.class)
	private PodmiotGospodarczyDTO podmiot;

	@JsonView(Widok.Rozszerzony.class)
    private PracownikDTO pracownik;
}
