package pl.ixranix.pomost.rest.faktura.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyDTO;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikDTO;
import pl.ixranix.pomost.rest.szablonwydruku.dto.SzablonWydrukuDTO;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Invoice header as sent over REST; fields are included or omitted per the active Jackson view.
 */
@Data
public class FakturaDTO {
  /**
   * Only the id is written under the Widok.Id view; every other field needs the Widok.Podstawowy
   * view, so lookup lists carry just the identifier.
   */
  @JsonView(Widok.Id.class)
  private Integer id;
  @JsonView(Widok.Podstawowy.class)
  private LocalDate data;
  @JsonView(Widok.Podstawowy.class)
  private String numer;
  @JsonView(Widok.Podstawowy.class)
  private String nazwa;
  @JsonView(Widok.Podstawowy.class)
  private PodmiotGospodarczyDTO podmiotGospodarczy;
  @JsonView(Widok.Podstawowy.class)
  private Archiwum widocznosc;
  @JsonView(Widok.Podstawowy.class)
  private SzablonWydrukuDTO szablon;
  @JsonView(Widok.Podstawowy.class)
  private LocalDateTime ostatniaAktualizacja;
  @JsonView(Widok.Podstawowy.class)
  private PracownikDTO ostatnioAktualizowal;
}
