package pl.ixranix.pomost.rest.tytulwykonawczy;

import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;

public final class ElektronicznyTytulWykonawczyMapper {

    private ElektronicznyTytulWykonawczyMapper() {
    }

    /**
     * Only the id is exposed; the argument must be non-null because there is no check.
     */
    public static ElektronicznyTytulWykonawczyDTO toDTO(ElektronicznyTytulWykonawczy tytulWykonawczy) {
        ElektronicznyTytulWykonawczyDTO dto = new ElektronicznyTytulWykonawczyDTO();
        dto.setId(tytulWykonawczy.getId());
        return dto;
    }

}
