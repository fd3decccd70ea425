package pl.ixranix.pomost.rest.sws.dto;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Sws;

public final class SwsMapper {

    private SwsMapper() {

    }

    /**
     * The id, amounts and dates are copied directly; wies is turned into a RodzajMiejscowosci
     * through getByKod.
     */
    public static SwsDTO toDTO(Sws sws) {
        SwsDTO dto = new SwsDTO();
        dto.setId(sws.getIdSws());
        dto.setKodRodzajuSwiadczenia(sws.getKodRodzSwiadEnum());
        dto.setData(LocalDates.fromNullable(sws.getData()));
        dto.setIlosc(sws.getIlosc());
        dto.setWartosc(sws.getWartosc());
        dto.setWartoscCentralna(sws.getWartoscCentralna());
        dto.setRodzajMiejscowosci(SwsDTO.RodzajMiejscowosci.getByKod(sws.getWies()));

        return dto;
    }

    /**
     * A null DTO gives null. getKodRodzajuSwiadczenia() must be non-null, since getKod() is called
     * on it without a check, while a null RodzajMiejscowosci becomes a null wies.
     */
    public static Sws fromDTO(SwsDTO dto) {
        if (dto == null) {
            return null;
        }
        Sws sws = new Sws();
        sws.setIdSws(dto.getId());
        sws.setKodRodzSwiad(dto.getKodRodzajuSwiadczenia().getKod());
        sws.setData(Dates.fromNullable(dto.getData()));
        sws.setIlosc(dto.getIlosc());
        sws.setWartosc(dto.getWartosc());
        sws.setWartoscCentralna(dto.getWartoscCentralna());
        sws.setWies(dto.getRodzajMiejscowosci() != null ? dto.getRodzajMiejscowosci().getKod() : null);
        return sws;
    }

}
