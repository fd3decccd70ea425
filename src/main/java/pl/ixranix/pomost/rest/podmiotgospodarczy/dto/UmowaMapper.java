package pl.ixranix.pomost.rest.podmiotgospodarczy.dto;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.util.stream.Collectors;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.PodmiotUmowa;

/**
 * Static-only converter between the persisted contract entity and its REST DTO; both directions
 * pass null through as null.
 */
public final class UmowaMapper {

  private UmowaMapper() {
  }

  public static UmowaDTO toDTO(PodmiotUmowa podmiotUmowa) {
    if (podmiotUmowa == null) {
      return null;
    }
    UmowaDTO dto = new UmowaDTO();
    dto.setId(podmiotUmowa.getIdUmowy());
    dto.setData(LocalDates.fromNullable(podmiotUmowa.getDataUmowy()));
    dto.setNumer(podmiotUmowa.getUrzedNr());
    dto.setTresc(podmiotUmowa.getTrescUmowy());
    // The stored service scope is a comma-separated list; empty pieces are dropped and duplicates
    // collapse in the set, so "A,,B,A" becomes {A, B}. A null scope leaves the DTO's codes unset.
    if (podmiotUmowa.getZakresUslug() != null) {
      dto.setKodyUslug(
          Splitter.on(",").omitEmptyStrings().splitToList(podmiotUmowa.getZakresUslug()).stream().collect(Collectors.toSet()));
    }
    dto.setKwotaPobyt(podmiotUmowa.getKwotaPobyt());
    dto.setKwotaPowszednie(podmiotUmowa.getKwotaPowszednie());
    dto.setKwotaSwiateczne(podmiotUmowa.getKwotaSwiateczne());
    dto.setPodmiotGospodarczy(PodmiotGospodarczyMapper.toDTO(podmiotUmowa.getPodmiot()));
    return dto;
  }

  public static PodmiotUmowa fromDTO(UmowaDTO dto) {
    if (dto == null) {
      return null;
    }
    PodmiotUmowa umowa = new PodmiotUmowa();
    umowa.setIdUmowy(dto.getId());
    umowa.setDataUmowy(Dates.fromNullable(dto.getData()));
    umowa.setUrzedNr(dto.getNumer());
    umowa.setTrescUmowy(dto.getTresc());
    if (dto.getKodyUslug() != null) {
      // Set order is not fixed, so the joined string may list codes in any order; a null set
      // stores a null scope, not an empty string.
      umowa.setZakresUslug(Joiner.on(",").join(dto.getKodyUslug()));
    } else {
      umowa.setZakresUslug(null);
    }
    umowa.setKwotaPobyt(dto.getKwotaPobyt());
    umowa.setKwotaPowszednie(dto.getKwotaPowszednie());
    umowa.setKwotaSwiateczne(dto.getKwotaSwiateczne());
    umowa.setPodmiot(PodmiotGospodarczyMapper.fromDTO(dto.getPodmiotGospodarczy()));
    return umowa;
  }
}
