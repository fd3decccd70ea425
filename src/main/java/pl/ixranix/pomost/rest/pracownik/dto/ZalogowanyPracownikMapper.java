package pl.ixranix.pomost.rest.pracownik.dto;

import pl.ixranix.pomost.util.Uzytkownik;

public final class ZalogowanyPracownikMapper {

    private ZalogowanyPracownikMapper() {
    }

    /**
     * Returns null for a null user; the nested worker is mapped without a group and has haslo and
     * emailPassword cleared.
     */
    public static ZalogowanyPracownikDTO toDTO(Uzytkownik uzytkownik) {
        if (uzytkownik == null) {
            return null;
        }

        ZalogowanyPracownikDTO dto = new ZalogowanyPracownikDTO();
        dto.setIp(uzytkownik.getIp());
        dto.setOstatniDostep(uzytkownik.getOstatniDostep());
        PracownikDTO pracownik = PracownikMapper.toDTO(uzytkownik.getPracownik(), null);
        if (pracownik != null) {
            pracownik.setHaslo(null);
            pracownik.setEmailPassword(null);
        }
        dto.setPracownik(pracownik);
        return dto;
    }
}
