package pl.ixranix.pomost.rest.faktura.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyMapper;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikMapper;
import pl.ixranix.pomost.rest.szablonwydruku.dto.SzablonWydrukuMapper;

public final class FakturaMapper {
  private FakturaMapper() {
  }

  /**
   * Null in gives null out, so callers can map optional invoices without a check.
   */
  public static FakturaDTO toDTO(Faktura faktura) {
    if (faktura == null) {
      return null;
    }

    FakturaDTO dto = new FakturaDTO();
    // The entity's getIdFaktury becomes the DTO's plain id field.
    dto.setId(faktura.getIdFaktury());
    dto.setData(LocalDates.fromNullable(faktura.getData()));
    dto.setNumer(faktura.getNumer());
    dto.setNazwa(faktura.getNazwa());
    dto.setPodmiotGospodarczy(PodmiotGospodarczyMapper.toDTO(faktura.getPodmiot()));
    dto.setWidocznosc(faktura.getWidocznosc());
    dto.setSzablon(SzablonWydrukuMapper.toDTO(faktura.getSzablon()));
    dto.setOstatniaAktualizacja(faktura.getOstatniaAktualizacja());
    // The second argument is passed as null here; PracownikMapper decides what that means for the
    // employee DTO.
    dto.setOstatnioAktualizowal(PracownikMapper.toDTO(faktura.getOstatnioAktualizowal(), null));

    return dto;
  }
}
