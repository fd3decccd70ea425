package pl.ixranix.pomost.rest.tytulwykonawczy;

import lombok.Data;

/**
 * An electronic enforcement title exposed by its id only.
 */
@Data
public class ElektronicznyTytulWykonawczyDTO {
    /**
     * This is the only field, so a title is referred to by this id alone.
     */
    private Integer id;
}
