package pl.ixranix.pomost.rest.podmiotosoba.dto;

import com.fasterxml.jackson.annotation.JsonView;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyDTO;

/**
 * Setters are per field so each one carries its own view; the id has only the Id view, the rest
 * the basic view.
 */
@Getter
public class PodmiotOsobaDTO {

  @Setter
  @JsonView(Widok.Id.class)
  private Integer id;

  @Setter
  @JsonView(Widok.Podstawowy.class)
  private String nrKonta;

  @Setter
  @JsonView(Widok.Podstawowy.class)
  private String bank;

  @Setter
  @JsonView(Widok.Podstawowy.class)
  private String uwagi;

  @Setter
  @JsonView(Widok.Podstawowy.class)
  private OsobaDTO osoba;

  @Setter
  @JsonView(Widok.Podstawowy.class)
  private PodmiotGospodarczyDTO podmiot;
}
