package pl.ixranix.pomost.rest.faktura.dto;

import java.math.BigDecimal;
import java.util.Set;

import lombok.Data;

@Data
public class GrupowaZmianaPozycjiFaktury {
  /**
   * Identifiers of the invoice items that get the values below in one update.
   */
  private Set<Integer> idPozycji;
  private Integer iloscSwiadczen;
  private BigDecimal kwotaWlasna;
  private BigDecimal kwotaCentralna;
  private String opis;
}
