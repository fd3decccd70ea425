package pl.ixranix.pomost.rest.zalacznik.dto;

import java.util.UUID;

import lombok.Data;

/**
 * Reprezentuje załącznik.
 */
@Data
public class ZalacznikDTO {

  /**
   * Globalny identyfikator obiektu binarnego zawierającego załącznik.
   */
  private UUID identyfikator;

  /**
   * Nazwa pliku załącznika.
   */
  private String nazwa;

}
