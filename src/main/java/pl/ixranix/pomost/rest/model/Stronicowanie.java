package pl.ixranix.pomost.rest.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Stronicowanie {

    /**
     * Offset and page size, plus sort orders applied in array order.
     */
    private Integer ilePominac;
    private Integer ilePokazac;
    private Sortowanie[] sortowania;

}
