package pl.ixranix.pomost.rest.podmiotosoba.dto;

import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyMapper;

public final class PodmiotOsobaMapper {

  private PodmiotOsobaMapper() {
  }

  /**
   * The nested person and entity are mapped by their own mappers, so the DTO carries whatever
   * those mappers emit.
   */
  public static PodmiotOsobaDTO toDTO(PodmiotOsoba podmiotOsoba) {
    if (podmiotOsoba == null) {
      return null;
    }

    PodmiotOsobaDTO podmiotOsobaDTO = new PodmiotOsobaDTO();

    podmiotOsobaDTO.setId(podmiotOsoba.getIdPodmiotOsoba());
    podmiotOsobaDTO.setNrKonta(podmiotOsoba.getNrKonta());
    podmiotOsobaDTO.setBank(podmiotOsoba.getBank());
    podmiotOsobaDTO.setUwagi(podmiotOsoba.getUwagi());
    podmiotOsobaDTO.setOsoba(OsobaMapper.toDTO(podmiotOsoba.getOsoba()));
    podmiotOsobaDTO.setPodmiot(PodmiotGospodarczyMapper.toDTO(podmiotOsoba.getPodmiot()));

    return podmiotOsobaDTO;
  }
}
