package pl.ixranix.pomost.rest.lista.dto;

import java.time.LocalDate;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.rest.model.Stronicowanie;

/**
 * Lombok derives accessors, equals, hashCode and toString from every field, so a new field joins
 * equality and logging.
 */
@Data
public class ListaWyplatWyszukiwanie {

  private String numer;

  private String nazwa;

  private Set<String> sposobyRealizacji;

  private Set<String> terminyRealizacji;

  private LocalDate dataRealizacjiOd;

  private LocalDate dataRealizacjiDo;

  private LocalDate dataUtworzeniaOd;

  private LocalDate dataUtworzeniaDo;

  private Integer idPodmiotu;

  private Integer idPracownika;

  private Lista.Status status;

  private PozycjaListy.Status statusPozycji;

  private Set<String> kodySwiadczen;

  private Grupa.Poziom poziom;

  private Integer filia;

  /**
   * Bean Validation rejects this object when paging is missing; no other field carries a
   * constraint.
   */
  @NotNull
  private Stronicowanie stronicowanie;

}
