package pl.ixranix.pomost.rest.zapytaniesql.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;

import lombok.Getter;

import pl.ixranix.common.web.config.databind.Widok;

/**
 * Each setter carries the same view as its field, so on input Jackson only binds properties
 * belonging to the active view.
 */
@Getter
public class ZapytanieSqlDTO {

  @JsonView(Widok.Id.class)
  private Integer id;

  @JsonView(Widok.Podstawowy.class)
  private LocalDate data;

  @JsonView(Widok.Podstawowy.class)
  private String nazwa;

  /**
   * Query text is heavy, so it appears only in the extended view.
   */
  @JsonView(Widok.Rozszerzony.class)
  private String tresc;

  @JsonView(Widok.Podstawowy.class)
  private String opis;

  @JsonView(Widok.Rozszerzony.class)
  private Boolean wywiadPierwotny;

  @JsonView(Widok.Id.class)
  public void setId(Integer id) {
    this.id = id;
  }

  @JsonView(Widok.Podstawowy.class)
  public void setData(LocalDate data) {
    this.data = data;
  }

  @JsonView(Widok.Podstawowy.class)
  public void setNazwa(String nazwa) {
    this.nazwa = nazwa;
  }

  @JsonView(Widok.Rozszerzony.class)
  public void setTresc(String tresc) {
    this.tresc = tresc;
  }

  @JsonView(Widok.Podstawowy.class)
  public void setOpis(String opis) {
    this.opis = opis;
  }

  @JsonView(Widok.Rozszerzony.class)
  public void setWywiadPierwotny(Boolean wywiadPierwotny) {
    this.wywiadPierwotny = wywiadPierwotny;
  }
}
