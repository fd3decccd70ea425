package pl.ixranix.pomost.rest.faktura.dto;

import java.time.LocalDate;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.rest.model.Stronicowanie;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Search criteria for invoices.
 */
@Data
public class FakturaWyszukiwanie {
  private LocalDate dataOd;
  private LocalDate dataDo;
  private String numer;
  private String nazwa;
  private Integer idPodmiotu;
  private Archiwum widocznosc;
  /**
   * Paging is required; the other filters may be null.
   */
  @NotNull
  private Stronicowanie stronicowanie;
}
