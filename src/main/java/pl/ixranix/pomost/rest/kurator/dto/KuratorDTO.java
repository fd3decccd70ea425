package pl.ixranix.pomost.rest.kurator.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.TERYT;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Kurator;

/**
 * Shape used for both reading and saving a kurator; personal fields are copied to and from the
 * linked Osoba.
 */
@Getter
@Setter
public class KuratorDTO {

	@JsonView(Widok.Id.class)
	private Integer id;

	@JsonView(Widok.Podstawowy.class)
	private Kurator.Typ typ;
	@JsonView(Widok.Podstawowy.class)
	private String imie;
	@JsonView(Widok.Podstawowy.class)
	private String imieDrugie;
	@JsonView(Widok.Podstawowy.class)
	private String nazwisko;
	@JsonView(Widok.Podstawowy.class)
	private String nazwiskoDrugie;
	@JsonView(Widok.Rozszerzony.class)
	private String kodObywatelstwa;
	/**
	 * PESEL and TERYT use typed values; the controller stores their value() strings on the entity.
	 */
	@JsonView(Widok.Rozszerzony.class)
	private PESEL pesel;
	@JsonView(Widok.Rozszerzony.class)
	private LocalDate dataUrodzenia;
	@JsonView(Widok.Rozszerzony.class)
	private String kodRodzajuDokumentu;
	@JsonView(Widok.Rozszerzony.class)
	private String numerDokumentu;
	@JsonView(Widok.Podstawowy.class)
	private Adres adres;
	@JsonView(Widok.Rozszerzony.class)
	private TERYT teryt;
	@JsonView(Widok.Rozszerzony.class)
	private String telefon;
	/**
	 * Identifies the linked Osoba; 0 on save asks for a new person.
	 */
	@JsonView(Widok.Podstawowy.class)
	private Integer idOsoby;

}
