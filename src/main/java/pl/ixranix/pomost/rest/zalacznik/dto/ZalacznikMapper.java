package pl.ixranix.pomost.rest.zalacznik.dto;

import pl.ixranix.pomost.orm.Zalacznik;

/**
 * Klasa mapująca obiekty ORM na obiekty transferowe (DTO).
 */
public final class ZalacznikMapper {

  private ZalacznikMapper() {
    // nop
  }
  /**
   * Mapuje obiekt ORM na obiekt transferowy (DTO).
   *
   * @param zalacznik obiekt ORM do mapowania
   * @return odpowiedni obiekt transferowy
   */
  public static ZalacznikDTO toDTO(Zalacznik zalacznik) {
    // A null attachment maps to null rather than an empty DTO, so callers can pass optional
    // relations straight through.
    if (zalacznik == null) {
      return null;
    }
    ZalacznikDTO dto = new ZalacznikDTO();
    dto.setIdentyfikator(zalacznik.getIdentyfikator());
    dto.setNazwa(zalacznik.getNazwa());
    return dto;
  }
}
