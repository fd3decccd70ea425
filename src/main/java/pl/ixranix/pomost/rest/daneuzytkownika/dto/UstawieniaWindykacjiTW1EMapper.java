package pl.ixranix.pomost.rest.daneuzytkownika.dto;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;

public final class UstawieniaWindykacjiTW1EMapper {

    private UstawieniaWindykacjiTW1EMapper() {
    }

    /**
     * Returns null for null input so callers can map an absent settings record without a separate
     * check.
     */
    public static UstawieniaWindykacjiTW1EDTO toDTO(UstawieniaWindykacjiTW1E ustawienia) {
        if (ustawienia == null) {
            return null;
        }

        // Copies field by field. Any field added to the entity or DTO must be added here and in
        // fromDTO, or it is silently dropped in that direction.
        UstawieniaWindykacjiTW1EDTO dto = new UstawieniaWindykacjiTW1EDTO();
        dto.setKodWierzyciela(ustawienia.getKodWierzyciela());
        dto.setNazwaWierzyciela(ustawienia.getNazwaWierzyciela());
        dto.setAdres(ustawienia.getAdres());
        dto.setNazwaBanku(ustawienia.getNazwaBanku());
        dto.setNrb(ustawienia.getNrb());
        dto.setNip(ustawienia.getNip() != null ? ustawienia.getNip().value() : null);
        dto.setRegon(ustawienia.getRegon() != null ? ustawienia.getRegon().value() : null);
        dto.setOrganEgzekucyjny(ustawienia.getOrganEgzekucyjny());
        dto.setPodstawaPrawnaDoE7(ustawienia.getPodstawaPrawnaDoE7());
        dto.setPodstawaPrawnaDoE9(ustawienia.getPodstawaPrawnaDoE9());
        dto.setPodstawaPrawnaDoE11(ustawienia.getPodstawaPrawnaDoE11());
        dto.setXapikey(ustawienia.getXapikey());

        return dto;
    }

    /**
     * Builds a new, unattached entity and never loads an existing one. Any entity field the DTO
     * does not carry stays at its default.
     */
    public static UstawieniaWindykacjiTW1E fromDTO(UstawieniaWindykacjiTW1EDTO dto) {
        if (dto == null) {
            return null;
        }

        UstawieniaWindykacjiTW1E ustawienia = new UstawieniaWindykacjiTW1E();
        ustawienia.setKodWierzyciela(dto.getKodWierzyciela());
        ustawienia.setNazwaWierzyciela(dto.getNazwaWierzyciela());
        ustawienia.setAdres(dto.getAdres());
        ustawienia.setNazwaBanku(dto.getNazwaBanku());
        ustawienia.setNrb(dto.getNrb());
        // An empty number means none; an invalid one is rejected by NIP.valueOf / REGON.valueOf
        // (IllegalArgumentException).
        ustawienia.setNip(dto.getNip() == null || dto.getNip().isEmpty() ? null : NIP.valueOf(dto.getNip()));
        ustawienia.setRegon(dto.getRegon() == null || dto.getRegon().isEmpty() ? null : REGON.valueOf(dto.getRegon()));
        ustawienia.setOrganEgzekucyjny(dto.getOrganEgzekucyjny());
        ustawienia.setPodstawaPrawnaDoE7(dto.getPodstawaPrawnaDoE7());
        ustawienia.setPodstawaPrawnaDoE9(dto.getPodstawaPrawnaDoE9());
        ustawienia.setPodstawaPrawnaDoE11(dto.getPodstawaPrawnaDoE11());
        ustawienia.setXapikey(dto.getXapikey());

        return ustawienia;
    }
}
