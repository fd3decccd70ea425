package pl.ixranix.pomost.rest.pracownik.dto;

import pl.ixranix.common.time.LocalDateTimes;
import pl.ixranix.pomost.orm.Logowanie;

public final class LogowanieMapper {

    private LogowanieMapper() {
    }

    /**
     * Returns null for null input; the nested worker has haslo and emailPassword cleared before it
     * is attached.
     */
    public static LogowanieDTO toDTO(Logowanie logowanie) {
        if (logowanie == null) {
            return null;
        }

        LogowanieDTO dto = new LogowanieDTO();

        dto.setId(logowanie.getId());
        dto.setData(LocalDateTimes.fromNullable(logowanie.getData()));
        dto.setCzyUdane(logowanie.getCzyUdane() != null ? logowanie.getCzyUdane() == 1 : null);
        dto.setIpHosta(logowanie.getIpHosta());
        // Passing null as the group leaves the nested worker's grupa null.
        PracownikDTO pracownik = PracownikMapper.toDTO(logowanie.getPracownik(), null);
        if (pracownik != null) {
            pracownik.setHaslo(null);
            pracownik.setEmailPassword(null);
        }
        dto.setPracownik(pracownik);

        return dto;
    }
}
