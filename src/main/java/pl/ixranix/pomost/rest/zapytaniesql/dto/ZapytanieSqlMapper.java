package pl.ixranix.pomost.rest.zapytaniesql.dto;

import pl.ixranix.pomost.orm.ZapytanieSql;

public final class ZapytanieSqlMapper {

  private ZapytanieSqlMapper() {
  }

  /**
   * No null check here, unlike fromDTO; a null entity throws NullPointerException.
   */
  public static ZapytanieSqlDTO toDTO(ZapytanieSql zapytanieSql) {
    ZapytanieSqlDTO dto = new ZapytanieSqlDTO();
    dto.setId(zapytanieSql.getIdZapytania());
    dto.setData(zapytanieSql.getData());
    dto.setNazwa(zapytanieSql.getNazwa());
    dto.setTresc(zapytanieSql.getTresc());
    dto.setOpis(zapytanieSql.getOpis());
    dto.setWywiadPierwotny(zapytanieSql.getWywiadPierwotny());
    return dto;
  }

  public static ZapytanieSql fromDTO(ZapytanieSqlDTO dto) {
    if (dto == null) {
      return null;
    }
    ZapytanieSql zapytanieSql = new ZapytanieSql();
    // The id is copied too, but the controller ignores it and uses the loaded entity instead.
    zapytanieSql.setIdZapytania(dto.getId());
    zapytanieSql.setData(dto.getData());
    zapytanieSql.setNazwa(dto.getNazwa());
    zapytanieSql.setTresc(dto.getTresc());
    zapytanieSql.setOpis(dto.getOpis());
    zapytanieSql.setWywiadPierwotny(dto.getWywiadPierwotny());
    return zapytanieSql;
  }
}
