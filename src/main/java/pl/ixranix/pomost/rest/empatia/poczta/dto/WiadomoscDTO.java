package pl.ixranix.pomost.rest.empatia.poczta.dto;

import lombok.Data;

/**
 * A mailbox message exposed by its id only.
 */
@Data
public class WiadomoscDTO {
    /**
     * This is the only field, so a message is referred to by this id alone.
     */
    private Integer id;
}
