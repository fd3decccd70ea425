package pl.ixranix.pomost.action.integracja.zone.obiekty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie.Stan;

/**
 * List filter; the state is left out of the generated equals and hashCode, so two filters
 * differing only in state are equal.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class FiltrListy {

    @EqualsAndHashCode.Exclude
    private Stan stan;
}
