package pl.ixranix.pomost.rest.decyzja.dto;

import pl.ixranix.pomost.orm.WzorzecDecyzji;

public final class WzorzecDecyzjiMapper {

    private WzorzecDecyzjiMapper() {
    }

    /**
     * Copies the template fields one to one with no conversion; a null template gives null.
     */
    public static WzorzecDecyzjiDTO toDTO(WzorzecDecyzji wzorzecDecyzji) {
        if (wzorzecDecyzji == null) {
            return null;
        }
        WzorzecDecyzjiDTO dto = new WzorzecDecyzjiDTO();
        dto.setId(wzorzecDecyzji.getIdWzorca());
        dto.setOpis(wzorzecDecyzji.getOpis());
        dto.setPodstawaPrawna(wzorzecDecyzji.getPodstawaPrawna());
        dto.setUzasadnienie(wzorzecDecyzji.getUzasadnienie());
        dto.setPouczenie(wzorzecDecyzji.getPouczenie());
        return dto;
    }
}
